package com.tortafen.english_free;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

public class TableSubMenu extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.figuresubmenu);
		Intent iin= getIntent();
		String introduction=iin.getStringExtra("introduction");
		setTitle(introduction);
		// The extra is used as an asset file name without checking, so it must name an existing
		// .html file in the assets folder.
		String filename="file:///android_asset/"+introduction+".html";	    
		WebView wv;
		wv=findViewById(R.id.webview);
        wv.setInitialScale(1);
		wv.loadUrl(filename);		
        wv.getSettings().setBuiltInZoomControls(true);
    }
}
