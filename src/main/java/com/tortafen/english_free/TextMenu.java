/*
 * Lists five text chapters, each with an arrow icon, and opens the chosen one in TextSubMenu.
 * Titles from Text_Items are wrapped in ListItem objects held in myList, the list given to the
 * ListAdapter; a click maps the item to its index in myList and sends the matching asset name as
 * the "introduction" extra.
 */
package com.tortafen.english_free;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

public class TextMenu extends ListActivity {

	/**
	 * Order matters: each title's index is the position tested in onItemClick, so reordering
	 * titles without the branches below opens the wrong page.
	 */
	String[] Text_Items = {"Introduction","7th Edition on TNM for Lung and Pleural Tumours",
			"Site-Specific ExplanatoryNotes for Lung and Pleural Tumours","Site-Specific Recommendations  for pT and pN Categories",
			"New TNM Classifications for Testing"};
	ListAdapter myAdapter;
	ArrayList<ListItem> myList;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		setTitle("Text");
		myList=new ArrayList<ListItem>();
		myAdapter=new ListAdapter(this, R.layout.main, myList);
		setListAdapter(myAdapter);
		
		for(int i =0;i<Text_Items.length;i++){
			myList.add(new ListItem(this.getResources().getDrawable(R.drawable.arrow),Text_Items[i]));
		}
		
		getListView().setFocusable(true);
		getListView().setItemsCanFocus(true);
		getListView().setTextFilterEnabled(true);
		getListView().setOnItemClickListener(new AdapterView.OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// Maps the clicked row back to the item's index in myList, so the choice follows
				// the item even if text filtering changes which rows are shown; if the item is not
				// in myList, indexOf gives -1 and no branch runs.
				position = myList.indexOf(myAdapter.getItem(position));
				if(position ==0){
					Intent myintent=new Intent();
					myintent.setClass(TextMenu.this, TextSubMenu.class);
					// Names the asset page to load: "introduction" makes TextSubMenu open
					// introduction.html with the title "Introduction".
					myintent.putExtra("introduction", "introduction");
					startActivity(myintent);
				}
				if(position ==1){
					Intent myintent=new Intent();
					myintent.setClass(TextMenu.this, TextSubMenu.class);
					myintent.putExtra("introduction", "7th-edition");
					startActivity(myintent);
				}
				if(position ==2){
					Intent myintent=new Intent();
					myintent.setClass(TextMenu.this, TextSubMenu.class);
					myintent.putExtra("introduction", "site-specific");
					startActivity(myintent);
				}
				if(position ==3){
					Intent myintent=new Intent();
					myintent.setClass(TextMenu.this, TextSubMenu.class);
					myintent.putExtra("introduction", "site-specific_recommendations");
					startActivity(myintent);
				}
				if(position ==4){
					Intent myintent=new Intent();
					myintent.setClass(TextMenu.this, TextSubMenu.class);
					myintent.putExtra("introduction", "NewTNM");
					startActivity(myintent);
				}
			}				
		});
	}
}
