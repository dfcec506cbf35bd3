/*
 * Shows one bundled image, centered on a white page, in a WebView with zoom controls. onCreate
 * builds a small HTML page around an img tag and passes it to the WebView as a string, so no HTML
 * file is needed in the assets.
 */
package com.tortafen.english_free;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class Abbreviation1 extends Activity 
{
    
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tnmatlassub);
		setTitle("Abbreviation");
		WebView wv=findViewById(R.id.webview);
		wv.setBackgroundColor(Color.WHITE);
		
		// page wrapper that centers the image in the view
		String home="<html xmlns='http://www.w3.org/1999/xhtml'>"+
		"<head><meta http-equiv='Content-Type' content='text/html; charset=utf-8' /><style type='text/css' media='all'>"+
		"* { margin: 0; padding: 0; }"+
		"#page{display:table;overflow:hidden;margin:0px auto;}"+
		"*:first-child+html #page {position:relative;}"+
		"* html #page{position:relative;}"+
		"#content_container{display:table-cell;vertical-align: middle;}"+
		"*:first-child+html #content_container{position:absolute;top:50%;}"+
		"* html #content_container{position:absolute;top:50%;}"+
		"*:first-child+html #content{position:relative;top:-50%;}"+
		"* html #content{position:relative;top:-50%;}"+
		"html,body{height:100%;}"+
		"#page{height:100%;}"+
		"</style></head><body><div id='page'>"+
		" <div id='content_container'>"+
		" <div id='content'>";
		
		String img = "<img src='abrevation2.png' />";
		String end = "</div></div></div></body></html>";
		
		// The base URL makes the relative src in the img tag resolve against the app's assets
		// folder; without it the image file would not be found.
		wv.loadDataWithBaseURL("file:///android_asset/", home+img+end, "text/html", "utf-8", null);
		wv.getSettings().setBuiltInZoomControls(true);
		WebSettings settings = wv.getSettings();
		// Starts the page at the far, zoomed-out default density; the built-in controls enabled
		// above let the user enlarge it.
		settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
	}

}
