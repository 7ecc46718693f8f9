// Stand-in for an ad SDK, which can't be had here: a plain empty view that shows no ad.
package com.mynrdqoxdt.jzxofkgrap196295;

import android.app.Activity;
import android.view.View;

public class AdView extends View {

	public AdView(Activity activity, String placement, String type, boolean test, boolean autoClose,
			String animation) {
		super(activity);
	}
}
