/*
 * Shows each ad string of an AdData as one plain text row, using the platform's simple list item
 * layout.
 */
package com.zaltaro.ads.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.zaltaro.ads.net.AdData;

public class PopupAdapter extends ArrayAdapter<String> {

	public PopupAdapter(final Context context, final AdData adData) {
		super(context, android.R.layout.simple_list_item_1, adData.items);
	}
}
