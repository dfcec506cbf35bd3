/*
 * Shows a splash image. Tapping it reads the "englishpromo" flag from the "MyPrefsFile"
 * preferences, then opens Lilly1 if the flag is true or Lilly if it is not. The splash then
 * finishes itself.
 */
package com.tortafen.english_free;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

public class Splash extends Activity implements View.OnClickListener
{
	public static final String PREFS_NAME = "MyPrefsFile";

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splashscreen);
        ImageView splash = findViewById(R.id.splashenglish); 
             
        splash.setOnClickListener(this);

    }

	@Override
	public void onClick(View v) 
	{
		System.out.println("This is tuched");
	       SharedPreferences settings =getSharedPreferences(PREFS_NAME, 0);
	       // A flag that was never stored reads as false, so that case opens Lilly.
	       boolean silent = settings.getBoolean("englishpromo", false);
	       
	       if(silent == true){
	    	   System.out.println("found");
	    	   Intent myintent=new Intent();
	   		myintent.setClass(Splash.this, Lilly1.class);
	   		startActivity(myintent);
	   		// Finishing here takes the splash off the back stack, so pressing back from the next
	   		// screen does not return to it.
	   		finish();
	       }
	       else{
	    	   System.out.println("not found");
	    	   Intent myintent=new Intent();
	   		myintent.setClass(Splash.this, Lilly.class);
	   		startActivity(myintent);
	   		finish();
	       }
	}
}
