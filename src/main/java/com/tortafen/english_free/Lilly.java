/*
 * Checks an access code with a remote service and, if it is accepted, records this in shared
 * preferences and moves on to MainMenu. Tapping the enter button shows a progress dialog and runs
 * run() on a new thread, which posts the device id and the typed code, reads the reply and parses
 * its status id. The worker thread only signals one of two Handlers, and they dismiss the dialog
 * and either alert or continue. The status_id field carries the parsed result from the worker
 * thread to handler.
 */
package com.tortafen.english_free;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class Lilly extends Activity implements View.OnClickListener,Runnable
{
	private static final int SPLASHTIME = 3000;
	private static final int WHAT_STOPSPLASH = 0;
	EditText tv;
	Button button;
	protected static boolean register=true;
	 private Handler mSplashHandler;
	 private ProgressDialog myProgressDialog;
	 String url="http://www.appvendor.example/promocode/promocode_api/promocode_api.php";
	 /**
	  * This object is reused on every attempt; put() replaces device_id and promocode, so each tap
	  * sends only the latest code.
	  */
	 final JSONObject schObject1 = new JSONObject();
	 JSONObject schObject = new JSONObject();
	 String response=new String();
	 String status_id;
	 public void onCreate(Bundle savedInstanceState)
	 {
		 super.onCreate(savedInstanceState);
		 setContentView(R.layout.lilly);
		 tv=(EditText) findViewById(R.id.promocode);
		 button=(Button) findViewById(R.id.enter);
		 button.setOnClickListener(this);
	 } 

	public void onClick(View v) {
		if(v.getId()==R.id.enter){
			myProgressDialog = ProgressDialog.show(Lilly.this, "Please Wait", "Loading Data..", true);
			Thread thread = new Thread(this);thread.start();

		}
		
	}
	 /**
	  * Reads the stream to its end in 4028-byte chunks and decodes each chunk with the platform
	  * default charset. If a read throws, the text read so far is returned.
	  */
	 public String inputSteamToString(InputStream is)
	    {
	        StringBuffer responseInBuffer=new StringBuffer();
	        int n=0;
	        byte[] b=new byte[4028];
	        try {
				while((n=is.read(b))!=-1)
				{
					responseInBuffer.append(new String(b,0,n));
				}
			} catch (IOException e) 
			{
				e.printStackTrace();
			}
	        
	        return new String(responseInBuffer.toString());
	    }
	 /**
	  * Sends ArrayStr as a form-encoded POST, with element 0 of each array as the name and element
	  * 1 as the value. Returns the response body stream only for HTTP 200; any other status or any
	  * exception gives null.
	  */
	 public static InputStream doPost(String mUrl, ArrayList<String[]> ArrayStr,String s,String password,String[] fields,DefaultHttpClient httpClient)
	    {
	        InputStream inputStream = null;
	        HttpPost postMethod = new HttpPost(mUrl);
        	List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        	for(int i=0;i<ArrayStr.size();i++)
        		nameValuePairs.add(new BasicNameValuePair(ArrayStr.get(i)[0], ArrayStr.get(i)[1]));
              
        	try { 
        	  postMethod.setEntity(new UrlEncodedFormEntity(nameValuePairs)); 
        	} catch (Exception ex) { 
        	ex.printStackTrace(); 
        	} 
        	try {
	          
	            HttpResponse response = httpClient.execute(postMethod);
	           
	            
	            if (response.getStatusLine().getStatusCode() == 200) 
	            {
	                inputStream = response.getEntity().getContent();
	            }
	        } catch (Exception e) {
	           e.printStackTrace();
	        }
	        return inputStream;
	    }
	
	 
	 /**
	  * Both Handlers are created with the activity on the main thread, so handleMessage runs there
	  * and can safely touch the dialogs when signalled from the worker thread.
	  */
	 private Handler handler1 = new Handler() 
	 {
		 @Override
		 public void handleMessage(Message msg)
		 {
			 myProgressDialog.dismiss();
			 AlertDialog ad=new AlertDialog.Builder(Lilly.this).create();  
			 ad.setMessage("Connection Failed");  
			 ad.setButton("OK", new DialogInterface.OnClickListener() 
		    {  
				public void onClick(DialogInterface dialog, int which) 
		      {  
					dialog.dismiss();                      
		      }  
		    });  
			 ad.show();  
		}
	 };
	 private Handler handler = new Handler() 
	 {
		 @Override
		 public void handleMessage(Message msg)
		 {
			 myProgressDialog.dismiss();
			 // Status ids 0 and 3 get the enter-a-valid-code alert; every other value takes the
			 // accepted path.
			 if(status_id.equals("0") || status_id.equals("3"))
			 {
				 AlertDialog ad=new AlertDialog.Builder(Lilly.this).create();  
				 ad.setMessage("Please enter a valid Access Code then press Go");  
				 ad.setButton("OK", new DialogInterface.OnClickListener() 
			    {  
					public void onClick(DialogInterface dialog, int which) 
			      {  
						dialog.dismiss();                      
			      }  
			    }); 
				 ad.show(); 
			 }		
			 else
			 {
				 Intent intent = new Intent();
				 intent.setClass(Lilly.this, MainMenu.class);
				 startActivity(intent);
				 // The englishpromo flag goes into MyPrefsFile in private mode 0; finish() then
				 // removes this screen, so Back does not return to it.
				 SharedPreferences settings = getSharedPreferences("MyPrefsFile", 0);
				 SharedPreferences.Editor editor = settings.edit();
				 editor.putBoolean("englishpromo", true);
				 editor.commit();
				 Lilly.this.finish();
			 }
		}
	};
	
	
	 /**
	  * Parses a reply shaped as {"status":{"status_id":..,"status_msg":..}} and returns status_id,
	  * also replacing schObject with the parsed object; if the text does not have that shape, the
	  * exception is printed and an empty string is returned.
	  */
	 public String status_id(String string)
	 {
		 String status_id = "";
		 try 
		 {
			 schObject=new JSONObject(string);
			 JSONObject status = schObject.getJSONObject("status");
			 status_id=status.getString("status_id");
			 String status_msg=status.getString("status_msg");
			  System.out.println(status_id+status_msg);
		 } 
		 catch (Exception e) 
		 {
			 e.printStackTrace();
		 }
		 return status_id;
	}

	@Override
	public void run()
	{
		String device_id = android.provider.Settings.Secure.getString(getBaseContext().getContentResolver(), Settings.Secure.ANDROID_ID);			
		 try
		 {
		
			  schObject1.put("device_id", device_id);
			  schObject1.put("promocode", tv.getText().toString());
			  String jsonText = schObject1.toString();
			  // The json form field carries this percent-encoded text, and UrlEncodedFormEntity in
			  // doPost encodes the whole form again on top of it.
			  jsonText=URLEncoder.encode(jsonText,"UTF-8");
			  ArrayList<String[]> m_fields = new ArrayList<String[]>();
				String field1[] = { "functionName", "getPromocodeStatus"};
				String field2[] = {"json", jsonText};
				m_fields.add(field1);
				m_fields.add(field2);

			     InputStream is = doPost(url, m_fields, null, null,null,new DefaultHttpClient());
			    // A null stream means there was no HTTP 200 reply, so handler1 shows Connection
			    // Failed instead of parsing anything.
			    if (is != null)
		        {
		        	response=new String(this.inputSteamToString(is));
		        	// status_id is assigned before the message is sent, so handler reads the new
		        	// value when it runs.
		        	status_id=status_id(response);
		        	 handler.sendEmptyMessage(0);
		        	
		        }
		        else
		        {
		        	 handler1.sendEmptyMessage(0);
		        }
		 }
		 catch (Exception e)
		 {
			e.printStackTrace();
		 }
		
		 
	}
	
}
