// Stand-in for an ad SDK, which can't be had here: it shows no ads and logs each call.
package com.mynrdqoxdt.jzxofkgrap196295;

import android.app.Activity;
import android.util.Log;

public class MA {

	public MA(Activity activity, AdListener listener, boolean caching) {
	}

	private static void log(String method) {
		Log.i("MA", method);
	}

	public void displayRichMediaInterstitialAd() {
		log("displayRichMediaInterstitialAd");
	}

	public void callLandingPageAd() {
		log("callLandingPageAd");
	}

	public void callVideoAd() {
		log("callVideoAd");
	}

	public void callSmartWallAd() {
		log("callSmartWallAd");
	}

	public void callAppWall() {
		log("callAppWall");
	}

	public void callOverlayAd() {
		log("callOverlayAd");
	}

	public void call360Ad(Activity activity, int theme, boolean showAtStart, Object listener) {
		log("call360Ad");
	}

	// No ad is ever cached here.
	public void showCachedAd(Activity activity, AdListener.AdType type) {
		log("showCachedAd");
		throw new IllegalStateException("no " + type + " ad is cached");
	}
}
