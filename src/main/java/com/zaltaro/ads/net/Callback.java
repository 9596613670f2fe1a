/*
 * Receives a load result that AdLoader passes as either an AdData or a Failure, so implementations
 * must check its type.
 */
package com.zaltaro.ads.net;

public interface Callback {

	void onResult(Object obj);
}
