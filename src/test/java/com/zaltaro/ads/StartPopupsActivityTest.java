/*
 * Robolectric test that points AdLoader at a local JSON stub and starts the activity. It pumps the
 * main looper until popupAdapter is set, then checks that the adapter holds four rows.
 */
package com.zaltaro.ads;

import static org.junit.Assert.assertEquals;

import com.zaltaro.ads.net.AdLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class StartPopupsActivityTest {

	@Test(timeout = 60000)
	public void showsTheServersAds() {
		// Must be set before the activity starts, because onCreate builds the request URL from
		// server.
		AdLoader.server = "file:stubs/ads.json";
		final StartPopupsActivity activity = Robolectric.setupActivity(StartPopupsActivity.class);
		// The load runs on its own thread, so the loop keeps idling the main looper until the
		// posted callback runs. The test timeout ends the loop if the adapter never appears.
		while (activity.popupAdapter == null && !Thread.interrupted()) {
			ShadowLooper.idleMainLooper();
		}
		assertEquals(4, activity.popupAdapter.getCount());
	}
}
