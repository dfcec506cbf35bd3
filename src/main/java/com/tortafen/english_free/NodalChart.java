/*
 * Shows a chart image in a zoomable WebView and picks the image from the "introduction" string
 * extra of the launching intent. The image markup is wrapped in an HTML shell whose styles centre
 * it on the page. The page is loaded against the asset folder, so bare image file names resolve to
 * packaged assets. The options menu either closes the screen or opens Abbreviation3.
 */
package com.tortafen.english_free;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.Toast;

public class NodalChart extends Activity {
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.nodalchart);
		
		Intent mIntent = getIntent();
		String chart = mIntent.getStringExtra("introduction");
		
		this.setTitle("Figures "+"Nodal...");
		
		WebView wv=findViewById(R.id.webview);
		wv.getSettings().setBuiltInZoomControls(true);
		wv.getSettings().setUseWideViewPort(true);
		wv.setMapTrackballToArrowKeys(true);
		// With the wide viewport on, an initial scale of 1 makes the page open zoomed out, and the
		// user enlarges it with the built-in zoom controls.
		wv.setInitialScale(1);
		
		wv.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);

		// The heading and end strings enclose the image markup. The table and table-cell rules
		// with vertical-align middle centre the content, and the other selectors give alternative
		// relative and absolute positioning at top 50%.
		String heading="<html xmlns='http://www.w3.org/1999/xhtml'><head><meta http-equiv='Content-Type' content='text/html; target-densitydpi=device-dpi; charset=utf-8' /><style type='text/css' media='all'>* { margin: 0; padding: 0; }#page{display:table;overflow:hidden;margin:0px auto;}*:first-child+html #page {position:relative;}* html #page{position:relative;}#content_container{display:table-cell;vertical-align: middle;}*:first-child+html #content_container{position:absolute;top:50%;}* html #content_container{position:absolute;top:50%;}*:first-child+html #content{position:relative;top:-50%;}* html #content{position:relative;top:-50%;}html,body{height:100%;}#page{height:100%;}</style></head><body><div id='page'> <div id='content_container'> <div id='content'>";
		String end="</div></div></div></body></html>";
		
		// Throws if the launching intent has no "introduction" extra, since chart is then null.
		if (chart.equals("Zonal Chart")){
		// The zonal chart is three images stacked at 888 by 1350, which makes the page much taller
		// than the screen; the toast below tells the user to scroll.
		String fullfile="<img src='frazier1.png' height='1350' width='888' /><br><img src='frazier2.png' height='1350' width='888' /><br><img src='frazier3.png' height='1350' width='888' />";
		wv.loadDataWithBaseURL("file:///android_asset/", heading+fullfile+end, "text/html", "utf-8", null);
		Toast.makeText(this, "Scroll for continuing image", Toast.LENGTH_LONG).show();
		}else{
			// Any value other than "Zonal Chart" shows the single nodal chart image.
			String fullfile="<img src='IASLC-Nodal-Chart-with-Stations.png' align='middle' />";
			wv.loadDataWithBaseURL("file:///android_asset/", heading+fullfile+end, "text/html", "utf-8", null);
		}
		wv.getSettings().setBuiltInZoomControls(true);

}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		 
		// Ids 0 and 1 are the values that onMenuItemSelected switches on, and the insertion order
		// sets the indexes used by getItem below.
		menu.add(0,0,0, "Menu");
		menu.add(0,1,1, "Abbreviations");
		   
		menu.getItem(0).setIcon(R.drawable.icon1);
		menu.getItem(1).setIcon(R.drawable.icon2);
		   
		return true;
	 }
	
	
	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
		
		
		switch(item.getItemId()){
		case 0:
			// Menu item 0 closes this screen through the same path as the back key.
			onBackPressed();
			break;
			
		case 1:
			Intent mIntent1 = new Intent(this, Abbreviation3.class);
			startActivity(mIntent1);
			break;

	
		}


		// Unknown ids fall through the switch, and the method still reports the event as handled.
		return true;
}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}
	
	
}
