/*
 * Shows a bundled HTML text page named by the "introduction" extra, titled from that name,
 * starting zoomed out with zoom controls enabled.
 */
package com.tortafen.english_free;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

public class TextSubMenu extends Activity {
	private WebView myWebView;
	private static final FrameLayout.LayoutParams ZOOM_PARAMS =
	        new FrameLayout.LayoutParams(
	            ViewGroup.LayoutParams.FILL_PARENT,
	            ViewGroup.LayoutParams.WRAP_CONTENT,
	            Gravity.BOTTOM
	    );

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aboutus);		
		Intent iin= getIntent();
		String introduction=iin.getStringExtra("introduction");
		// Capitalises only the first character, so "site-specific" becomes "Site-specific"; the
		// string needs at least one character for substring(0, 1).
		setTitle(introduction.substring(0, 1).toUpperCase()+introduction.substring(1));
		String filename="file:///android_asset/"+introduction+".html";	    
		WebView wv;
		wv=findViewById(R.id.webview);
        wv.setInitialScale(1);
		wv.loadUrl(filename);		
        wv.getSettings().setBuiltInZoomControls(true);		
    }
}
