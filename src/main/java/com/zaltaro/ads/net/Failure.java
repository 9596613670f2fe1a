/*
 * Carries the text of the exception that stopped a load, so a callback can tell a failure from
 * AdData.
 */
package com.zaltaro.ads.net;

public class Failure {

	public final String	message;

	public Failure(final String message) {
		this.message = message;
	}
}
