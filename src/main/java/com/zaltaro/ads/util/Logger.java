/*
 * Writes messages to the Android debug log under the tag ads.
 */
package com.zaltaro.ads.util;

public class Logger {

	public static void log(final String message) {
		android.util.Log.d("ads", message);
	}
}
