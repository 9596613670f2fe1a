/*
 * Fetches a JSON ad list on a new thread and parses it into AdData. It then posts either that
 * AdData or a Failure back to the caller's main looper through Callback. The query string is built
 * from server and the type, then each param entry.
 */
package com.zaltaro.ads.net;

import android.content.Context;
import android.os.Handler;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.URL;
import java.util.HashMap;
import java.util.Scanner;

public class AdLoader {

	public static final int	START_TYPE	= 1;
	public static String	server;

	public static void load(final Context context, final int type, final HashMap<String, String> param, final Callback callback) {
		// With START_TYPE the URL holds ?adtype=1, followed by each param entry such as &page=1 in
		// HashMap iteration order, with values appended as given.
		final StringBuilder url = new StringBuilder(server + "?adtype=" + type);
		param.forEach((key, value) -> url.append('&').append(key).append('=').append(value));
		new Thread(() -> {
			Object result;
			try {
				// The \A delimiter makes next() return the whole response as one token.
				final JSONObject json = new JSONObject(new Scanner(new URL(url.toString()).openStream()).useDelimiter("\\A").next());
				final JSONArray items = json.optJSONArray("items");
				final AdData adData = new AdData();
				adData.total = json.getInt("total");
				// Without an items array, items stays null and loadedCount stays 0. total is still
				// required: if it is missing, getInt throws and the catch turns the error into a
				// Failure.
				if (items != null) {
					adData.loadedCount = items.length();
					adData.items = new String[adData.loadedCount];
					for (int i = 0; i < adData.loadedCount; i++) {
						adData.items[i] = items.getString(i);
					}
				}
				result = adData;
			} catch (final Exception e) {
				result = new Failure(e.toString());
			}
			final Object answer = result;
			// Posting to the main looper lets the callback touch views. answer is a final copy
			// because the lambda needs an effectively final value.
			new Handler(context.getMainLooper()).post(() -> callback.onResult(answer));
		}).start();
	}
}
