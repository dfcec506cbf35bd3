/*
 * Lists six CT views, each with an arrow icon, and opens CTAtlasSub for the one tapped. onCreate
 * fills myList through the custom ListAdapter. The click listener maps the tapped row back to its
 * index in Menu_Items and passes that view's label to CTAtlasSub as an Intent extra, which picks
 * the image to load.
 */
package com.tortafen.english_free;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

public class CTAtlas extends ListActivity
{
	ArrayList<ListItem> myList;
	ListAdapter myAdapter;
	/**
	 * Order matters: the click handler tests indexes 0 to 5 against this order, and each label
	 * sent must equal a string CTAtlasSub compares against.
	 */
	String Menu_Items[] = {"Axial #1", "Axial #2", "Axial #3", "Sagittal Left", "Sagittal Right", "Coronal" };
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setTitle("CT Atlas");
		setContentView(R.layout.main);
		myList = new ArrayList<ListItem>();
		myAdapter = new ListAdapter(this, R.layout.main, myList);
		setListAdapter(myAdapter);
		for(int i = 0; i < Menu_Items.length; i++)
		{
			// Rows are added after setListAdapter; the adapter was built over this same list, so
			// they appear when the list is first drawn.
			myList.add(new ListItem(getResources().getDrawable(R.drawable.arrow), Menu_Items[i]));
		}
		
		getListView().setTextFilterEnabled(true);
		getListView().setOnItemClickListener(new AdapterView.OnItemClickListener()
	    {
		    public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
		    {
		    	// Text filtering can make the row position differ from the list index, so the
		    	// tapped item is looked up in myList; if only Coronal is shown, position 0 becomes
		    	// 5.
		    	position = myList.indexOf(myAdapter.getItem(position));
		    	if(position ==0)
		        {
					Intent myintent = new Intent();
					// The key intoduction must be spelled exactly as CTAtlasSub reads it; changing
					// only one side leaves the extra null there.
					myintent.putExtra("intoduction","Axial #1");
					myintent.setClass(CTAtlas.this,CTAtlasSub.class);
					CTAtlas.this.startActivity (myintent);
		        }
		        if(position ==1)
		        {
					Intent myintent = new Intent();
					myintent.putExtra("intoduction","Axial #2");
					myintent.setClass(CTAtlas.this,CTAtlasSub.class);
					CTAtlas.this.startActivity (myintent);
		        }
		        if(position ==2)
		        {
					Intent myintent = new Intent();
					myintent.putExtra("intoduction","Axial #3");
					myintent.setClass(CTAtlas.this,CTAtlasSub.class);
					CTAtlas.this.startActivity (myintent);
		        }
		        if(position ==3)
		        {
					Intent myintent = new Intent();
					myintent.putExtra("intoduction","Sagittal Left");
					myintent.setClass(CTAtlas.this,CTAtlasSub.class);
					CTAtlas.this.startActivity (myintent);
		        }
		        if(position ==4)
		        {
					Intent myintent = new Intent();
					myintent.putExtra("intoduction","Sagittal Right");
					myintent.setClass(CTAtlas.this,CTAtlasSub.class);
					CTAtlas.this.startActivity (myintent);
		        }
		        if(position ==5)
		        {
					Intent myintent = new Intent();
					myintent.putExtra("intoduction","Coronal");
					myintent.setClass(CTAtlas.this,CTAtlasSub.class);
					CTAtlas.this.startActivity (myintent);
		        }
		    }
	    }); 
	}
}
