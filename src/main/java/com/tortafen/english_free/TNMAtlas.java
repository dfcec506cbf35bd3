/*
 * Shows nine T, N and M categories as a list, each row built with the same arrow drawable. Tapping
 * a row opens TNMAtlasSub with that category's text as an intent extra. The click handler turns
 * the tapped row back into an index in myList and runs the branch for that index.
 */
package com.tortafen.english_free;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

public class TNMAtlas extends ListActivity { 
	/**
	 * The order of these entries fixes the index each click branch tests, and each branch sends
	 * the same text as the entry at its index, so changing one means changing the other.
	 */
	String[] Menu_Items = {"T1a,T1b","T2a,t2b","T3","T4","N0,N1","N2","N3","M1a","M1b"};
	ArrayList<ListItem> myList;
	ListAdapter myAdapter;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		setTitle("TNM Atlas");
		myList = new ArrayList<ListItem>();
		myAdapter = new ListAdapter(this,R.layout.main, myList);
		setListAdapter(myAdapter);
		for(int i=0; i<Menu_Items.length; i++){
		myList.add(new ListItem(getResources().getDrawable(R.drawable.arrow), Menu_Items[i]));
		}
		getListView().setFocusable(true);
		getListView().setItemsCanFocus(true);
		// With filtering on, the row that is tapped can be checked against its own index in myList
		// rather than its place on screen.
		getListView().setTextFilterEnabled(true);

		getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// If the item is not found in myList, indexOf gives -1 and none of the branches
				// below runs.
				position = myList.indexOf(myAdapter.getItem(position));
				if(position == 0)
				{
					Intent myintent= new Intent();
				// TNMAtlasSub has to read the extra under this same key; every branch uses this
				// key and sends its category text.
				myintent.putExtra("intoduction", "T1a,T1b");
				myintent.setClass(TNMAtlas.this,TNMAtlasSub.class);
				startActivity(myintent);
				}
				if(position == 1)
				{
					Intent myintent= new Intent();
				myintent.putExtra("intoduction", "T2a,t2b");
				myintent.setClass(TNMAtlas.this,TNMAtlasSub.class);
				startActivity(myintent);
				}
				if(position == 2)
				{
					Intent myintent= new Intent();
				myintent.putExtra("intoduction", "T3");
				myintent.setClass(TNMAtlas.this,TNMAtlasSub.class);
				startActivity(myintent);
				}
				if(position == 3)
				{
					Intent myintent= new Intent();
				myintent.putExtra("intoduction", "T4");
				myintent.setClass(TNMAtlas.this,TNMAtlasSub.class);
				startActivity(myintent);
				}
				if(position == 4)
				{
					Intent myintent= new Intent();
				myintent.putExtra("intoduction", "N0,N1");
				myintent.setClass(TNMAtlas.this,TNMAtlasSub.class);
				startActivity(myintent);
				}
				if(position == 5)
				{
					Intent myintent= new Intent();
				myintent.putExtra("intoduction", "N2");
				myintent.setClass(TNMAtlas.this,TNMAtlasSub.class);
				startActivity(myintent);
				}
				if(position == 6)
				{
					Intent myintent= new Intent();
				myintent.putExtra("intoduction", "N3");
				myintent.setClass(TNMAtlas.this,TNMAtlasSub.class);
				startActivity(myintent);
				}
				if(position == 7)
				{
					Intent myintent= new Intent();
				myintent.putExtra("intoduction", "M1a");
				myintent.setClass(TNMAtlas.this,TNMAtlasSub.class);
				startActivity(myintent);
				}
				if(position == 8)
				{
					Intent myintent= new Intent();
				myintent.putExtra("intoduction", "M1b");
				myintent.setClass(TNMAtlas.this,TNMAtlasSub.class);
				startActivity(myintent);
				}
			}
		});

	}
	
}
