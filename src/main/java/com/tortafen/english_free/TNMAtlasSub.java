/*
 * Shows one TNM atlas image in a WebView, picked by a string extra from the launching Intent.
 * onCreate wraps the matching asset image in an HTML page that centres it, loads that page against
 * the assets folder, and enables zoom; the options menu either goes back or opens Abbreviation1.
 */
package com.tortafen.english_free;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class TNMAtlasSub extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tnmatlassub);
		Intent iin= getIntent();
		String introduction=iin.getStringExtra("intoduction");
		// One string both ends the title and picks the image: "T3" gives the title "TNM Atlas T3"
		// and loads T3-NoLabels.png.
		setTitle("TNM Atlas "+introduction);
		WebView wv;
		String html;
		wv=findViewById(R.id.webview);
        wv.setBackgroundColor(Color.WHITE);
        // A 1 percent initial scale asks for the smallest zoom allowed, so the image opens zoomed
        // out rather than at full pixel size.
        wv.setInitialScale(1);
		// The table and table-cell rules centre the image vertically and horizontally; the
		// *:first-child+html and * html rules only match old Internet Explorer and use 50% offsets
		// for the same effect. The three divs opened here are closed in each load call below.
		html = "<html xmlns='http://www.w3.org/1999/xhtml'><head><meta http-equiv='Content-Type' content='text/html; charset=utf-8' /><style type='text/css' media='all'>* { margin: 0; padding: 0; }#page{display:table;overflow:hidden;margin:0px auto;}*:first-child+html #page {position:relative;}* html #page{position:relative;}#content_container{display:table-cell;vertical-align: middle;}*:first-child+html #content_container{position:absolute;top:50%;}* html #content_container{position:absolute;top:50%;}*:first-child+html #content{position:relative;top:-50%;}* html #content{position:relative;top:-50%;}html,body{height:100%;}#page{height:100%;}</style></head><body><div id='page'> <div id='content_container'> <div id='content'>";
        String line2="";
		// Matching is exact and case-sensitive; an extra that matches none of these keys loads
		// nothing, leaving the white WebView empty.
		if(introduction.equals("T1a,T1b")){
		line2="<img src='"+"T1a,b-NoLabels.png"+"' />";
		wv.loadDataWithBaseURL("file:///android_asset/", html+line2+"</div></div></div></body></html>", "text/html", "utf-8",null);
		}
		else if(introduction.equals("T2a,t2b")){
			line2="<img src='"+"T2a,T2b.png"+"' />";
			wv.loadDataWithBaseURL("file:///android_asset/", html+line2+"</div></div></div></body></html>", "text/html", "utf-8",null);
		}
		else if(introduction.equals("T3")){
			line2="<img src='"+"T3-NoLabels.png"+"' />";
			wv.loadDataWithBaseURL("file:///android_asset/", html+line2+"</div></div></div></body></html>", "text/html", "utf-8",null);
		}
		else if(introduction.equals("T4")){
			line2="<img src='"+"T4-NoLabels.png"+"' />";
			wv.loadDataWithBaseURL("file:///android_asset/", html+line2+"</div></div></div></body></html>", "text/html", "utf-8",null);
		}
		else if(introduction.equals("N0,N1")){
			line2="<img src='"+"N0,N1-NoLabels.png"+"' />";
			wv.loadDataWithBaseURL("file:///android_asset/", html+line2+"</div></div></div></body></html>", "text/html", "utf-8",null);
		}
		
		else if(introduction.equals("N2")){
			line2="<img src='"+"N2-NoLabels.png"+"' />";
			wv.loadDataWithBaseURL("file:///android_asset/", html+line2+"</div></div></div></body></html>", "text/html", "utf-8",null);
		}
		else if(introduction.equals("N3")){
			line2="<img src='"+"N3-NoLabels.png"+"' />";
			wv.loadDataWithBaseURL("file:///android_asset/", html+line2+"</div></div></div></body></html>", "text/html", "utf-8",null);
		}
		else if(introduction.equals("M1a")){
			line2="<img src='"+"M1a-NoLabels.png"+"' />";
			wv.loadDataWithBaseURL("file:///android_asset/", html+line2+"</div></div></div></body></html>", "text/html", "utf-8",null);
		}
		else if(introduction.equals("M1b")){
			line2="<img src='"+"M1b-NoLabels.png"+"' />";
			wv.loadDataWithBaseURL("file:///android_asset/", html+line2+"</div></div></div></body></html>", "text/html", "utf-8",null);
		}
		
        // Zoom controls let the user enlarge the image from its zoomed-out start.
        wv.getSettings().setBuiltInZoomControls(true);
        WebSettings settings = wv.getSettings();
        settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);		
    }
	private static final int myMENU_MENU=0;
	private static final int myMENU_Abb=1;
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(0, myMENU_MENU,0,"Menu");
		menu.add(0, myMENU_Abb,1,"Abbreviations");
		// getItem works by position, so 0 and 1 are the items in the order they were added, not
		// their ids.
		menu.getItem(0).setIcon(R.drawable.icon1);
		menu.getItem(1).setIcon(R.drawable.icon2);	
		return true;
	}
	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item){
		switch(item.getItemId()){
		case myMENU_MENU:
			// Acts like the Back key, returning to the screen that launched this one.
			onBackPressed();
			break;
		case myMENU_Abb:
			Intent mIntent=new Intent(this, Abbreviation1.class);
			startActivity(mIntent);
			break;
		}
		// Every item, known or not, is reported as handled.
		return true;
	}
}
