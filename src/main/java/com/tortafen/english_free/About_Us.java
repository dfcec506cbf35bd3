/*
 * Shows the bundled About-The-IASLC.html asset in a WebView at an initial scale of 1 percent, with
 * the built-in zoom controls turned on.
 */
package com.tortafen.english_free;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class About_Us extends Activity
{
    protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aboutus);
		setTitle("About The IASLC");
		WebView wv=findViewById(R.id.webview);
		wv.setInitialScale(1);		
		wv.loadUrl("file:///android_asset/About-The-IASLC.html");
		wv.getSettings().setBuiltInZoomControls(true);
	}
}
