// Stand-in for an ad SDK, which can't be had here: it shows no ads and logs each call.
package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class StartAppAd {

	public StartAppAd(Context context) {
	}

	private static void log(String method) {
		Log.i("StartAppAd", method);
	}

	public static void showSplash(Activity activity, Bundle savedInstanceState) {
		log("showSplash");
	}

	public static void showSlider(Activity activity) {
		log("showSlider");
	}

	public void showAd() {
		log("showAd");
	}

	public void loadAd() {
		log("loadAd");
	}

	public void onPause() {
		log("onPause");
	}

	public void onBackPressed() {
		log("onBackPressed");
	}
}
