// Stand-in for an ad SDK, which can't be had here: it shows no ads and logs each call.
package com.startapp.android.publish;

import android.content.Context;
import android.util.Log;

public class StartAppSDK {

	public static void init(Context context, String devId, String appId, boolean returnAds) {
		Log.i("StartAppSDK", "init");
	}
}
