package com.tortafen.english_free;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * The entry screen of a device whose access code was accepted before: Go opens the menu.
 */
public class Lilly1 extends Activity implements View.OnClickListener
{
	Button button;
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lilly1);
		button=findViewById(R.id.enter);
		button.setOnClickListener(this);
	}

	public void onClick(View v) {
		if(v.getId()==R.id.enter){
			Intent intent = new Intent();
			intent.setClass(Lilly1.this, MainMenu.class);
			startActivity(intent);
			// Finishing takes this entry screen off the back stack, so Back from the menu does not
			// return here.
			Lilly1.this.finish();
		}
	}
}
