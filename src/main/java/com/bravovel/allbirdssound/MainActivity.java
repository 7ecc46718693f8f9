/*
 * Runs the start screen: it loads the category names and each category's item list from
 * string-array resources into the static all_birds, shows the categories in a grid, and opens
 * ViewPagerActivity for a tapped category or InfoActivity from the info button. It creates the
 * static air instance that the other two activities reuse, and shows ads on creation, on
 * navigation and on every resume after the first. setUpArray runs before initComponent because the
 * grid adapter reads all_birds.get(0).
 */
package com.bravovel.allbirdssound;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.bravovel.adapter.GridImageAdapter;
import com.dhoyxfwbuzimnf.AdController;
import com.mynrdqoxdt.jzxofkgrap196295.AdListener.AdType;
import com.mynrdqoxdt.jzxofkgrap196295.AdView;
import com.mynrdqoxdt.jzxofkgrap196295.MA;
import com.purplebrain.adbuddiz.sdk.AdBuddiz;
import com.purplebrain.adbuddiz.sdk.AdBuddizLogLevel;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.util.ArrayList;

public class MainActivity extends Activity {

	private GridView gridview;
	private GridImageAdapter adapter;
	private Context mContext = this;
	private String bird_types[] = null;
	/**
	 * Static, so it outlives this activity. getArray reads it.
	 */
	private static ArrayList<String[]> all_birds = new ArrayList<String[]>();
	private Button info_bt;
	Activity act = this;
	private LinearLayout mLinear;
	static MA air = null;
	/**
	 * 0 until the first onResume, then 1 for the rest of this instance's life.
	 */
	int onresume = 0;
	private StartAppAd startAppAd = new StartAppAd(this);
	private AdView adView;
	private AdController banner_ad;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		air = new MA(this, null, true);
		StartAppSDK.init(this, "YOUR_STARTAPP_DEV_ID", "YOUR_STARTAPP_APP_ID", true);
		StartAppAd.showSplash(this, savedInstanceState);

		setContentView(R.layout.activity_main);
		StartAppAd.showSlider(this);
		setUpArray();
		initComponent();
	}

	LinearLayout layout;

	private void initComponent() {
		DynamicBannerAd();
		AdBuddiz.setLogLevel(AdBuddizLogLevel.Info);
		AdBuddiz.setPublisherKey("YOUR_ADBUDDIZ_PUBLISHER_KEY");
		AdBuddiz.cacheAds(act);
		
		banner_ad = new AdController(this, "YOUR_AD_CONTROLLER_ID");
		banner_ad.loadAd();
		gridview = (GridView) findViewById(R.id.main_gv);
		info_bt = (Button) findViewById(R.id.info_button);
		info_bt.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(MainActivity.this,
						InfoActivity.class);
				startActivity(intent);	
				startAppAd.showAd();
				startAppAd.loadAd();
			}
		});

		adapter = new GridImageAdapter(mContext, all_birds);
		gridview.setAdapter(adapter);
		gridview.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				Intent intent = new Intent(MainActivity.this,
						ViewPagerActivity.class);
				// ViewPagerActivity shows the string array named after category position.
				intent.putExtra("position", position);
				// bird_types is the array filled by setUpArray, so position indexes the same
				// category list the grid shows.
				intent.putExtra("type", bird_types[position]);

				Log.i("== type in grid view :", bird_types[position] + "");

				startActivity(intent);
				startAppAd.showAd();
				startAppAd.loadAd();
				

			}
		});

	}
	void DynamicBannerAd() 
	{
		// The layout fills the window and is added on top of the activity_main content rather than
		// replacing it, so the ad view sits over the grid at the top.
		layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.HORIZONTAL);
		layout.setGravity(Gravity.TOP);
		addContentView(layout, new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT));

		adView = new AdView(this, "inappad", "interstitial", false, false, "left_to_right");
		layout.addView(adView);

	}
	

	@Override
	public void onResume() {
		super.onResume();
		// The first onResume follows onCreate and only sets the flag; later ones, such as coming
		// back from a started activity, show ads. A failure in the air calls is logged and does
		// not stop the AdBuddiz.showAd call after it.
		if (onresume == 1) {
			try{
			air.showCachedAd(this, AdType.smartwall);
			air.call360Ad(act, 0, false, null);// 360
			}catch (Exception e) {
				e.printStackTrace();
			}
			AdBuddiz.showAd(act);

		}
		if (onresume == 0) {
			onresume = 1;
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		startAppAd.onPause();
	}

	@Override
	public void onBackPressed() {
		startAppAd.onBackPressed();
		super.onBackPressed();
	}
	@Override
	public void onDestroy(){
	    super.onDestroy();
	    AdBuddiz.onDestroy();
	}
	private void setUpArray() {
		bird_types = getResources().getStringArray(R.array.all_birds);
		// all_birds is static and never cleared, so each new instance appends again and index 0
		// stays the list from the first call in the process. Example: names {"eagle","owl"} give
		// [names, eagle items, owl items].
		all_birds.add(bird_types);
		for (int i = 0; i < bird_types.length; i++) {
			String type_name = bird_types[i];
			// Each category name must also name a string-array resource; otherwise getIdentifier
			// returns 0 and getStringArray throws Resources.NotFoundException.
			int resId = getResources().getIdentifier(type_name, "array",
					getPackageName());
			String[] array = getResources().getStringArray(resId);
			all_birds.add(array);
		}
	}

	public static String[] getArray(int index) {
		// Index 0 is the category list and index n + 1 the items of category n, e.g. grid position
		// 1 maps to getArray(2).
		return all_birds.get(index);
	}
}
