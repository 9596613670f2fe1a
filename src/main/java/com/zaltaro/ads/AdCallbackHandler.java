/*
 * Merges each ad-request result into StartPopupsActivity's shared adData, requesting further pages
 * through AdLoader while fewer than four items are held, then records request time and count in
 * prefs and has the activity bind and show the ads.
 */
package com.zaltaro.ads;

import com.zaltaro.ads.adapter.PopupAdapter;
import com.zaltaro.ads.net.AdData;
import com.zaltaro.ads.net.AdLoader;
import com.zaltaro.ads.net.Callback;
import com.zaltaro.ads.net.Failure;
import com.zaltaro.ads.util.Logger;
import com.zaltaro.ads.util.PrefKeys;

import java.util.HashMap;

class AdCallbackHandler implements Callback {

	private final StartPopupsActivity	activity;

	AdCallbackHandler(final StartPopupsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(final Object aobj) {
		Logger.log("StartpopupsActivity.requestCallBack()" + aobj);
		if (aobj instanceof Failure) {
			this.activity.onLoadFailed(((Failure) aobj).message);
		} else if (aobj instanceof AdData) {
			final AdData adData = (AdData) aobj;
			// Fails only when nothing is held yet and this response brings no item array.
			if (activity.adData == null && adData.items == null) {
				this.activity.onLoadFailed("\u6ca1\u6709\u6709\u6548\u5e7f\u544a\u6570\u636e");
				return;
			}
			if (adData.items != null) {
				if (adData.items.length > 0) {
					// The first response becomes the held data; later ones append their items and
					// add their loadedCount.
					if (activity.adData == null) {
						activity.adData = adData;
					} else {
						activity.adData.addItems(adData.items);
						activity.adData.loadedCount += adData.loadedCount;
						// 累加
					}
				} else if (activity.adData == null) {
					activity.adData = adData;
				} else {
					activity.adData.loadedCount += adData.loadedCount;
				}
			}
			if (activity.adData.items.length < 4) {
				// get totalpages
				final int pages = activity.adData.total / 4 + (activity.adData.total % 4 > 0 ? 1 : 0);
				// 进一法
				if (activity.pageIndex + 1 > pages) {
					// Past the last page, the flag marks everything loaded before failing.
					activity.prefs.edit().putInt(PrefKeys.ALL_LOADED, 1).commit();
					this.activity.onLoadFailed("\u5df2\u52a0\u8f7d\u6240\u6709\u6570\u636e");
					return;
				}
				if (activity.adData.loadedCount < activity.adData.total) {
					final HashMap<String, String> param = new HashMap<String, String>();
					// pageIndex is pre-incremented so the next page is requested, and its result
					// goes to the activity's callback.
					param.put("page", String.valueOf(++activity.pageIndex));
					param.put("type", "start");
					AdLoader.load(activity.context, AdLoader.START_TYPE, param, activity.callback);
					return;
				}
				if (activity.adData.items.length < 1) {
					this.activity.onLoadFailed("\u6ca1\u6709\u6709\u6548\u5e7f\u544a\u6570\u636e");
					return;
				}
			}
			activity.prefs.edit().putLong(PrefKeys.LAST_REQUEST_TIME, System.currentTimeMillis()).commit();// 修改广告请求时间标志
			// 广告信息请求成功,更新数量statistics
			activity.prefs.edit().putInt(PrefKeys.REQUEST_COUNT, activity.prefs.getInt(PrefKeys.REQUEST_COUNT, 0) + 1).commit();

			// The adapter is built only on the first successful load.
			if (activity.popupAdapter == null) {
				activity.popupAdapter = new PopupAdapter(activity, activity.adData);
				activity.popupAdapter.notifyDataSetChanged();
			}
			activity.bindAdData();
			activity.showAds();
		}

	}
}
