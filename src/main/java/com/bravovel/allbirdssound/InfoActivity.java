/*
 * Shows the info screen: on creation it initialises the ad SDKs, loads a banner and fires a run of
 * ads through the static MainActivity.air instance. Its two buttons open a web link and an email
 * chooser, and each press also shows another round of ads. Back first tries to show a cached ad,
 * then does the normal back behaviour.
 */
package com.bravovel.allbirdssound;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;

import com.dhoyxfwbuzimnf.AdController;
import com.mynrdqoxdt.jzxofkgrap196295.AdListener.AdType;
import com.mynrdqoxdt.jzxofkgrap196295.MA;
import com.purplebrain.adbuddiz.sdk.AdBuddiz;
import com.purplebrain.adbuddiz.sdk.AdBuddizLogLevel;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class InfoActivity extends Activity {

	private LinearLayout mLinear;
	private Activity act = this;
	private Button more_apps, contact_us;
	private AdController offer_wall;
	private AdController banner_ad;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StartAppSDK.init(this, "YOUR_STARTAPP_DEV_ID", "YOUR_STARTAPP_APP_ID", true);
		StartAppAd.showSplash(this, savedInstanceState);
		// setContentView has to come before initComponents, which looks up the buttons by id and
		// would get null without the layout in place.
		setContentView(R.layout.activity_info);
		StartAppAd.showSlider(this);
		AdBuddiz.setLogLevel(AdBuddizLogLevel.Info);
		AdBuddiz.setPublisherKey("YOUR_ADBUDDIZ_PUBLISHER_KEY");
		// Ads are cached here before initComponents calls AdBuddiz.showAd straight away.
		AdBuddiz.cacheAds(act);
		initComponents();
	}

	private void initComponents() {
		AdBuddiz.showAd(act);
		// setup banner
		banner_ad = new AdController(this, "YOUR_AD_CONTROLLER_ID");
		banner_ad.loadAd();
		more_apps = (Button) findViewById(R.id.more_app);
		contact_us = (Button) findViewById(R.id.contact);
		StartAppAd.showSlider(this);
		// MainActivity.air is static and assigned in MainActivity.onCreate, which has not run when
		// the process is restored straight into this screen.
		if (MainActivity.air == null) MainActivity.air = new MA(this, null, true);
		MainActivity.air.displayRichMediaInterstitialAd();// interstitial
		MainActivity.air.callLandingPageAd();// landingPage
		MainActivity.air.callVideoAd();// videoAd
		MainActivity.air.callSmartWallAd();// smartwall
		MainActivity.air.call360Ad(act, 0, false, null);// 360
		// Listeners are attached last, once both buttons have been found.
		setActions();
	}

	@Override
 public void onBackPressed() {
        // The default back behaviour runs whether or not showCachedAd throws.
        try{
        MainActivity.air.showCachedAd(this, AdType.smartwall);

        }catch (Exception e) {
        }
        super.onBackPressed();
    }
	private void setActions() {
		more_apps.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// ACTION_VIEW on an https URI goes to whatever app handles web links;
				// startActivity throws ActivityNotFoundException if none does.
				Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri
						.parse("https://play.google.com/store/apps/developer?id=Sample+Studio"));
				startActivity(browserIntent);
				AdBuddiz.showAd(act);
				MainActivity.air.callAppWall();// appwall
				MainActivity.air.displayRichMediaInterstitialAd();// interstitial
				MainActivity.air.callSmartWallAd();// smartwall
				MainActivity.air.call360Ad(act, 0, false, null);// 360
			}
		});
		contact_us.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// SENDTO with a mailto URI limits the choice to apps that handle email, and the
				// chooser asks the user to pick one each time.
				Intent emailIntent = new Intent(
						Intent.ACTION_SENDTO,
						Uri.fromParts("mailto", "contact@mail.example", null));
				emailIntent.putExtra(Intent.EXTRA_SUBJECT, "EXTRA_SUBJECT");
				startActivity(Intent.createChooser(emailIntent,
						"Send email..."));
				AdBuddiz.showAd(act);
				MainActivity.air.callLandingPageAd();// landingPage
				MainActivity.air.displayRichMediaInterstitialAd();// interstitial
				MainActivity.air.callSmartWallAd();// smartwall
				MainActivity.air.call360Ad(act, 0, false, null);// 360
			}
		});

	}
}
