/*
 * Activity that asks for the first page of start ads as soon as it is created and gives the answer
 * to an AdCallbackHandler built around itself. onLoadFailed logs the message and closes the
 * screen. bindAdData attaches popupAdapter to the list, and showAds makes the list the visible
 * content, so popupAdapter has to be set before bindAdData is useful.
 */
package com.zaltaro.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ListView;

import com.zaltaro.ads.adapter.PopupAdapter;
import com.zaltaro.ads.net.AdData;
import com.zaltaro.ads.net.AdLoader;
import com.zaltaro.ads.util.Logger;

import java.util.HashMap;

public class StartPopupsActivity extends Activity {

	Context				context;
	SharedPreferences	prefs;
	AdCallbackHandler	callback;
	AdData				adData;
	int					pageIndex;
	PopupAdapter		popupAdapter;
	private ListView	listView;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.context = this;
		this.prefs = getPreferences(MODE_PRIVATE);
		this.callback = new AdCallbackHandler(this);
		this.listView = new ListView(this);
		final HashMap<String, String> param = new HashMap<>();
		// Pre-increment makes the first request ask for page 1, since pageIndex starts at 0.
		param.put("page", String.valueOf(++this.pageIndex));
		param.put("type", "start");
		// Returns at once, because the fetch runs on another thread and the result comes back
		// later through callback on the main looper.
		AdLoader.load(this.context, AdLoader.START_TYPE, param, this.callback);
	}

	void onLoadFailed(final String message) {
		Logger.log(message);
		finish();
	}

	void bindAdData() {
		this.listView.setAdapter(this.popupAdapter);
	}

	void showAds() {
		setContentView(this.listView);
	}
}
