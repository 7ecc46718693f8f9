/*
 * Pages through the items of one category: it reads the category position and name from the
 * launching intent, looks up that category's string array, wraps each item in a FragmentPage and
 * hands the list to MyPageAdapter on the ViewPager. Setup runs initComponents, then getFragments,
 * setAdapter and setActions in that order, so the page listener is attached only after the adapter
 * is set. Page changes are counted to show a round of ads periodically, and the info button opens
 * InfoActivity.
 */
package com.bravovel.allbirdssound;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravovel.adapter.MyPageAdapter;
import com.bravovel.fragments.FragmentPage;
import com.dhoyxfwbuzimnf.AdController;
import com.mynrdqoxdt.jzxofkgrap196295.MA;
import com.purplebrain.adbuddiz.sdk.AdBuddiz;
import com.purplebrain.adbuddiz.sdk.AdBuddizLogLevel;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerActivity extends FragmentActivity {

	private List<Fragment> mFragments;
	String[] birds_array;
	private ViewPager view_pager;
	private MyPageAdapter mPageAdapter;
	private TextView bird_name;
	private TextView page_num;
	private Context mContext = this;
	private Button info_bt;
	int index;
	String main_type;
	int position_selected = -1;
	private Activity act = this;
	private AdController banner_ad;
	private LinearLayout mLinear;
	private int adcounter = 0;
	/**
	 * Page selections since the last ad round.
	 */
	int count = 0;
	private StartAppAd startAppAd = new StartAppAd(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StartAppSDK.init(this, "YOUR_STARTAPP_DEV_ID", "YOUR_STARTAPP_APP_ID", true);
		setContentView(R.layout.activity_view_pager);
		// Defaults to 0, the first category, when the intent carries no position.
		index = getIntent().getIntExtra("position", 0);
		main_type = getIntent().getStringExtra("type");
		// call init function
		initComponents();
	}

	private void initComponents() {
		AdBuddiz.setLogLevel(AdBuddizLogLevel.Info);
		AdBuddiz.setPublisherKey("YOUR_ADBUDDIZ_PUBLISHER_KEY");
		AdBuddiz.cacheAds(act);
		
		// setup banner
		banner_ad = new AdController(this, "YOUR_AD_CONTROLLER_ID");
		banner_ad.loadAd();
		// MainActivity.onCreate, which assigns air, has not run when the process is restored here.
		if (MainActivity.air == null) MainActivity.air = new MA(this, null, true);
		bird_name = (TextView) findViewById(R.id.title);
		view_pager = (ViewPager) findViewById(R.id.viewpager);
		bird_name.setText(main_type);
		info_bt = (Button) findViewById(R.id.info_button);
		info_bt.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(ViewPagerActivity.this,
						InfoActivity.class);
				startActivity(intent);
				startAppAd.showAd();
				startAppAd.loadAd();

			}
		});

		getFragments();
	}

	private void setAdapter() {

		mPageAdapter = new MyPageAdapter(getSupportFragmentManager(), mFragments);
		view_pager.setAdapter(mPageAdapter);
		setActions();
	}

	private void setActions() {
		view_pager.setOnPageChangeListener(new OnPageChangeListener() {
			
			@Override
			public void onPageSelected(int position) {
				// Trace: selections 1 to 7 leave count at 1 to 7 with no ads; the 8th makes it 8,
				// which passes the check, so it resets to 0 and the ads run.
				count++;
				// show a round of ads after every eight page changes
				if (count > 7) {
					count = 0;
					MainActivity.air.callOverlayAd();// overlay
					MainActivity.air.callAppWall();// appwall
					MainActivity.air.displayRichMediaInterstitialAd();// interstitial
					MainActivity.air.callSmartWallAd();// smartwall
					MainActivity.air.call360Ad(act, 0, false, null);// 360
				}
			}
			
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}
			
			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
	}

	/**
	 * Example: with category names {"eagle","owl"}, index 1 looks up the string-array named "owl"
	 * and stores its items in birds_array, which then drives the fragment loop.
	 */
	private void getFragments() {
		// Read from the resources, as MainActivity.setUpArray does, because its static list is empty
		// when the process is restored here. A position outside the category count throws
		// ArrayIndexOutOfBoundsException.
		birds_array = getResources().getStringArray(getResources().getIdentifier(
				getResources().getStringArray(R.array.all_birds)[index], "array", getPackageName()));

		mFragments = new ArrayList<Fragment>();
		// Each fragment receives its item index, the category name and the whole item array; an
		// empty array builds no fragments.
		for (int i = 0; i < birds_array.length; i++) {
			mFragments
					.add(FragmentPage.newInstance(i, main_type, birds_array,mContext));
		}
		setAdapter();
	}

}
