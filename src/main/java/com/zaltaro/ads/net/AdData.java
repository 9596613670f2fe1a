/*
 * Holds one parsed ad response: the item strings, the total reported by the server, and how many
 * items this response carried.
 */
package com.zaltaro.ads.net;

import java.util.Arrays;

public class AdData {

	public String[]	items;
	public int		total;
	public int		loadedCount;

	/**
	 * Grows items and appends more after the existing entries; for example, 3 items plus 2 gives
	 * 5, with the new ones at indexes 3 and 4.
	 */
	public void addItems(final String[] more) {
		final int count = this.items.length;
		this.items = Arrays.copyOf(this.items, count + more.length);
		System.arraycopy(more, 0, this.items, count, more.length);
	}
}
