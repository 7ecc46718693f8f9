/*
 * Checks the info screen under Robolectric, reaching it the way a user does: a freshly set-up home
 * screen has its info button tapped, and the intent that tap started is replayed, so
 * MainActivity.onCreate has always run first. The tests cover the intents the screen's two buttons
 * send, that back finishes the screen whether or not a cached ad is shown, that a process restored
 * without the home screen's statics still opens it, and how InfoActivityAdapter fills its rows.
 */
package com.bravovel.allbirdssound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.bravovel.adapter.InfoActivityAdapter;
import com.mynrdqoxdt.jzxofkgrap196295.AdListener;
import com.mynrdqoxdt.jzxofkgrap196295.MA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InfoActivityTest {

	/**
	 * Builds InfoActivity from the intent the home screen's info button started, so it gets the
	 * same extras as a real start.
	 */
	private static InfoActivity openInfo() {
		return Robolectric.buildActivity(InfoActivity.class, MainActivityTest.tapOnHome(-1))
				.setup().get();
	}

	@Test
	public void buttonsSendTheirIntents() {
		InfoActivity info = openInfo();
		info.findViewById(R.id.more_app).performClick();
		// getNextStartedActivity removes intents from the queue in start order, so each click is
		// checked only against the intent it started.
		Intent store = shadowOf(info).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("https://play.google.com/store/apps/developer?id=Sample+Studio",
				store.getDataString());

		info.findViewById(R.id.contact).performClick();
		Intent chooser = shadowOf(info).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The mail intent is wrapped in a chooser, so it is taken out of EXTRA_INTENT before its
		// action, address and subject are checked.
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertEquals("mailto", mail.getData().getScheme());
		assertEquals("contact@mail.example", mail.getData().getSchemeSpecificPart());
		assertEquals("EXTRA_SUBJECT", mail.getStringExtra(Intent.EXTRA_SUBJECT));
	}

	@Test
	public void backLeavesTheScreen() {
		InfoActivity info = openInfo();
		info.onBackPressed();
		assertTrue(info.isFinishing());

		// An ad that is cached is shown, and back still leaves.
		InfoActivity shown = openInfo();
		// Assigned after openInfo because building the home screen there sets air again. MA's own
		// showCachedAd throws, so the first half covers back when showing fails; this override
		// returns normally, so back takes the path where an ad was shown.
		MainActivity.air = new MA(shown, null, true) {
			@Override
			public void showCachedAd(Activity activity, AdListener.AdType type) {
			}
		};
		shown.onBackPressed();
		assertTrue(shown.isFinishing());
	}

	@Test
	public void restoredStraightIntoTheScreenOpens() throws Exception {
		// With the statics emptied and no intent given, the activity is built the way a restored
		// process would start it, straight onto this screen.
		MainActivityTest.restoreWithoutHome();
		InfoActivity info = Robolectric.buildActivity(InfoActivity.class).setup().get();
		assertTrue(MainActivityTest.logged("MA", "call360Ad"));
		info.onBackPressed();
		assertTrue(info.isFinishing());
	}

	@Test
	public void adapterRowsCarryEachApp() {
		ListView list = new ListView(RuntimeEnvironment.getApplication());
		// Four parallel arrays, one entry per row: titles, descriptions, a third array of empty
		// strings, and picture names, of which the second matches no drawable.
		InfoActivityAdapter adapter = new InfoActivityAdapter(RuntimeEnvironment.getApplication(),
				new String[] { "Owl Calls", "Duck Calls" }, new String[] { "Hoots", "Quacks" },
				new String[] { "", "" }, new String[] { "barnowl", "no_such_picture" });
		assertEquals(2, adapter.getCount());
		View first = adapter.getView(0, null, list);
		View second = adapter.getView(1, null, list);
		assertEquals("Owl Calls", ((TextView) first.findViewById(R.id.app_title)).getText().toString());
		assertEquals("Quacks", ((TextView) second.findViewById(R.id.app_desc)).getText().toString());
		// A known picture name gives the row's image a background, and an unknown one leaves it
		// null instead of failing.
		assertNotNull(first.findViewById(R.id.app_img).getBackground());
		assertNull(second.findViewById(R.id.app_img).getBackground());
	}
}
