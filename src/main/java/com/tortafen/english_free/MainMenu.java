/*
 * Builds a menu screen of seven labelled rows, each with the same arrow drawable, and opens a
 * different activity when a row is tapped. onCreate hands an empty myList to myAdapter and then
 * fills it from Menu_Items. The click listener maps the tapped row back to that row's index in
 * myList and picks the activity by that index, so the label order and the index checks must stay
 * in step.
 */
package com.tortafen.english_free;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

public class MainMenu extends ListActivity
{
	ListAdapter myAdapter;
	ArrayList<ListItem> myList;
	/**
	 * The array order decides the target: a label's index is the number tested in onItemClick, so
	 * "CT Atlas" at index 4 opens CTAtlas.
	 */
	String[] Menu_Items=new String[]{"Text","Table","Figures","TNM Atlas","CT Atlas","About The IASLC","Bookstore"};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        
        this.setTitle("Menu");
        myList=new ArrayList<ListItem>();
        // The list is still empty here; the loop below adds one row per label, all sharing the
        // arrow icon.
        myAdapter=new ListAdapter(MainMenu.this,R.layout.main, myList);
        setListAdapter(myAdapter);
        
        for(int i=0;i<Menu_Items.length;i++)
        {
        	myList.add(new ListItem(getResources().getDrawable(R.drawable.arrow),Menu_Items[i]));
        }
        getListView().setFocusable(true);
		getListView().setItemsCanFocus(true);
		getListView().setTextFilterEnabled(true);
		
		getListView().setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				// The view position is turned into the item's index in myList, so the branch
				// follows which item was tapped rather than where it sits in the view; if indexOf
				// returns -1, no branch matches and nothing opens.
				position = myList.indexOf(myAdapter.getItem(position));
				// Each index from 0 to 6 starts one activity through an explicit-class Intent; the
				// checks are separate ifs, but a single index can match only one of them.
				if(position==0)
				{
					Intent myintent=new Intent();
					myintent.setClass(MainMenu.this, TextMenu.class);
					startActivity(myintent);
				}
				if(position==1)
				{
					Intent myintent=new Intent();
					myintent.setClass(MainMenu.this, TableMenu.class);
					startActivity(myintent);
				}
				if(position==2)
				{
					Intent myintent=new Intent();
					myintent.setClass(MainMenu.this, FigureMenu.class);
					startActivity(myintent);
				}
				if(position==3)
				{
					Intent myintent=new Intent();
					myintent.setClass(MainMenu.this, TNMAtlas.class);
					startActivity(myintent);
				}
				if(position==4)
				{
					System.out.println("hi");
					Intent myintent=new Intent();
					myintent.setClass(MainMenu.this, CTAtlas.class);
					startActivity(myintent);
				}
				if(position==5)
				{
					System.out.println("hi");
					Intent myintent=new Intent();
					myintent.setClass(MainMenu.this, About_Us.class);
					startActivity(myintent);
				}
				if(position==6)
				{
					System.out.println("hi");
					Intent myintent=new Intent();
					myintent.setClass(MainMenu.this, BookStore.class);
					startActivity(myintent);
				}

				
			}
		});
    }

	@Override
	protected void onResume() {
		super.onResume();
	}
    
   
}
