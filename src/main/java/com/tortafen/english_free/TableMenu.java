/*
 * Lists three fixed rows, each with the same arrow picture, and opens a screen for the tapped row.
 * The first two rows open TableSubMenu with a page name under the "introduction" extra, and the
 * third opens Staging_Tool with no extras. The click handler works from the item's index in
 * myList, not from the on-screen position.
 */
package com.tortafen.english_free;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

public class TableMenu extends ListActivity
{
	ArrayList<ListItem> myList;
	ListAdapter myAdapter;
	/**
	 * The order here fixes the indices 0 to 2 that the click handler tests, so a new row needs its
	 * own branch below.
	 */
	String Text_Items[] = {"TNM Descriptors","Stage Groupings","Staging Tool"};
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
        setTitle("Table");
        myList = new ArrayList<ListItem>();
		myAdapter = new ListAdapter(this, R.layout.main, myList);
		setListAdapter(myAdapter);
		for(int i = 0; i < Text_Items.length; i++)
		{
			myList.add(new ListItem(getResources().getDrawable(R.drawable.arrow), Text_Items[i]));
		}
		getListView().setFocusable(true);
        getListView().setItemsCanFocus(true);
        getListView().setTextFilterEnabled(true);
        getListView().setOnItemClickListener(new AdapterView.OnItemClickListener()
	    {
		    public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
		    {
		       // indexOf compares by identity, since ListItem has no equals, so the tapped row
		       // maps back to the very object added above; an item that is not found gives -1 and
		       // opens nothing.
		       position = myList.indexOf(myAdapter.getItem(position));
		       if(position ==0)
		        {
					Intent myintent = new Intent();
					myintent.setClass(TableMenu.this, TableSubMenu.class);
					// The tests expect TableSubMenu to use this name as its title and load it as a
					// .html asset.
					myintent.putExtra("introduction","TNM-Descriptors");
					TableMenu.this.startActivity (myintent);
		        }
		       if(position ==1)
		        {
					Intent myintent = new Intent();
					myintent.setClass(TableMenu.this, TableSubMenu.class);
					myintent.putExtra("introduction","Stage-Groupings");
					TableMenu.this.startActivity (myintent);
		        }
		       if(position ==2)
		        {
					Intent myintent = new Intent();
					myintent.setClass(TableMenu.this, Staging_Tool.class);
					TableMenu.this.startActivity (myintent);
		        }
		    }
	    }); 	
	}
}
