// Stand-in for an ad SDK, which can't be had here: it shows no ads and logs each call.
package com.purplebrain.adbuddiz.sdk;

import android.app.Activity;
import android.util.Log;

public class AdBuddiz {

	private static void log(String method) {
		Log.i("AdBuddiz", method);
	}

	public static void setLogLevel(AdBuddizLogLevel level) {
		log("setLogLevel");
	}

	public static void setPublisherKey(String key) {
		log("setPublisherKey");
	}

	public static void cacheAds(Activity activity) {
		log("cacheAds");
	}

	public static void showAd(Activity activity) {
		log("showAd");
	}

	public static void onDestroy() {
		log("onDestroy");
	}
}
