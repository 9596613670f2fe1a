/*
 * String constants naming preference keys for load state, last request time and request count.
 */
package com.zaltaro.ads.util;

public interface PrefKeys {

	String	ALL_LOADED			= "all_loaded";
	String	LAST_REQUEST_TIME	= "last_request_time";
	String	REQUEST_COUNT		= "request_count";
}
