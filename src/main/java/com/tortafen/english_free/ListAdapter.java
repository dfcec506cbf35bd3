/*
 * Draws each ListItem as a row with its image and text for the menu list screens. getView reuses a
 * recycled row when it gets one and otherwise inflates the mainmenu layout. It then picks a
 * rounded top, bottom or middle background by position.
 */
package com.tortafen.english_free;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class ListAdapter extends ArrayAdapter<ListItem>
{
	ArrayList<ListItem> items;
    public ListAdapter(Context context, int textViewResourceId, ArrayList<ListItem> objects) 
    {
            super(context, textViewResourceId, objects);
            items = objects;
    }
    public View getView(int position, View convertView, ViewGroup parent) 
    {
            View v = convertView;
            if (v == null) 
            {
                    LayoutInflater vi = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    v = vi.inflate(R.layout.mainmenu, null);
            }
            // rounded top, bottom and middle backgrounds by row position
            int l = getCount();
            // The background is set on every call because a recycled row may still carry another
            // position's background. With 6 rows, row 0 gets top, row 5 gets bottom and rows 1 to
            // 4 get middle; a single row gets top.
            if(position == 0)
                        v.setBackgroundResource(R.drawable.menu_top);
                    else if(position == (l - 1))
                    	v.setBackgroundResource(R.drawable.menu_bottom);
                    else
                    	v.setBackgroundResource(R.drawable.menu_mid);
            ListItem current = getItem(position);
            
            ImageView image = v.findViewById(R.id.arrow);
            TextView text = v.findViewById(R.id.list_text);
            WindowManager mWinMgr = (WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE);
            // The text width is the display width minus 55 pixels, leaving room in the row for the
            // arrow image.
            text.setWidth(mWinMgr.getDefaultDisplay().getWidth() -55);
            image.setImageDrawable(current.getImage());
            text.setText(current.getText());

            return v;
    }
}
