/*
 * Shows one CT image chosen by the label that CTAtlas sends in the intoduction extra, centered in
 * a zoomable WebView, and adds an options menu for going back or viewing abbreviations. The label
 * sets the title and, through an if-else chain, picks the asset image and its initial scale. Item
 * ids 0 and 1, set in onCreateOptionsMenu, are the cases onMenuItemSelected handles.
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

public class CTAtlasSub extends Activity
{	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tnmatlassub);
		Intent  i = getIntent();
		String s = i.getStringExtra("intoduction");
		setTitle("CT Atlas "+s);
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
		
		// img stays empty if the label matches none of the six branches; nothing is then loaded
		// and the WebView stays blank white.
		String img = "";
		String end = "</div></div></div></body></html>";
		
		if(s.equals("Axial #1"))
		{
			wv.setInitialScale(1);
		 img="<img src='1_AxialCT1.png'/>";
		 wv.loadDataWithBaseURL("file:///android_asset/", home+img+end, "text/html", "utf-8", null);
		}
		else if(s.equals("Axial #2"))
		{
			// Axial 2 and 3 open at 80 percent; the other four use 1, which opens them zoomed out
			// as far as the WebView allows.
			wv.setInitialScale(80);
			img="<img src='2_AxialCT2.png' />";
			wv.loadDataWithBaseURL("file:///android_asset/", home+img+end, "text/html", "utf-8", null);
		}
		else if(s.equals("Axial #3"))
		{
			wv.setInitialScale(80);
			img="<img src='3_AxialCT3.png' />";
			wv.loadDataWithBaseURL("file:///android_asset/", home+img+end, "text/html", "utf-8", null);
		}
		else if(s.equals("Sagittal Left"))
		{
			wv.setInitialScale(1);
			img="<img src='4_SagittalCTLeft.png' />";
			wv.loadDataWithBaseURL("file:///android_asset/", home+img+end, "text/html", "utf-8", null);
		}
		else if(s.equals("Sagittal Right"))
		{
			wv.setInitialScale(1);
			img="<img src='5_SagittalCTRight.png' />";
			wv.loadDataWithBaseURL("file:///android_asset/", home+img+end, "text/html", "utf-8", null);
		}
		else if(s.equals("Coronal"))
		{
			wv.setInitialScale(1);
			img="<img src='6_CoronalCT.png' />";
			wv.loadDataWithBaseURL("file:///android_asset/", home+img+end, "text/html", "utf-8", null);
		}
	
		wv.getSettings().setBuiltInZoomControls(true);
		WebSettings settings = wv.getSettings();
		settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
	}
	
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		// The arguments are group, item id, order and title; item ids 0 and 1 are the values the
		// switch in onMenuItemSelected compares.
		menu.add(0,0,0,"Menu");
		menu.add(0,1,1,"Abbreviations");
		menu.getItem(0).setIcon(R.drawable.icon1);
		menu.getItem(1).setIcon(R.drawable.icon2);
		return true;
	}
	
	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) 
	{
	switch (item.getItemId())
	{
		case 0:
			// Finishes this screen and returns to the previous one in the task.
			onBackPressed();
			break;
		case 1:
			// Opens the abbreviations image screen on top of this one.
			Intent mIntent = new Intent(this , Abbreviation2.class);
			startActivity(mIntent);
		    break;
		}
		return true;
	}
}
