// Stand-in for an ad SDK, which can't be had here: it shows no ads and logs each call.
package com.dhoyxfwbuzimnf;

import android.content.Context;
import android.util.Log;

public class AdController {

	public AdController(Context context, String id) {
	}

	public void loadAd() {
		Log.i("AdController", "loadAd");
	}
}
