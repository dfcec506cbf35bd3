package com.tortafen.english_free;

import android.graphics.drawable.Drawable;

/**
 * One row of a menu list: the image and the text that ListAdapter shows.
 */
public class ListItem
{
	private Drawable image;
	private String text;
	/**
	 * Image and text are stored as given, with no null check; a null text makes toString return
	 * null.
	 */
	public ListItem(Drawable image, String text)
	{
		this.image = image;
		this.text = text;
	}
	public Drawable getImage()
	{
		return image;
	}
	public String getText()
	{
		return text;
	}
	/** The text that the list's text filter matches. */
	public String toString()
	{
		return text;
	}
}
