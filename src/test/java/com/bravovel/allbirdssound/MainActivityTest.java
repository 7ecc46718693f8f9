/*
 * Checks the home screen under Robolectric and holds the helpers the other screen tests share.
 * logged reads back the calls the ad classes record through android.util.Log, restoreWithoutHome
 * empties the statics MainActivity.onCreate fills, and tapOnHome returns the intent a tap on a
 * fresh home screen starts. The tests cover the category grid and the intent a cell sends, the
 * info button, and that ads are shown on a later resume but not on the first.
 */
package com.bravovel.allbirdssound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/** Whether the ad stand-in with this tag logged this call. */
	static boolean logged(String tag, String call) {
		// ShadowLog keeps each Log call with its tag, and the ad classes log the bare method name
		// as the message, so an exact match means that method was called.
		return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.equals(call));
	}

	/** Drops what MainActivity.onCreate left in statics, as when the process is restored elsewhere. */
	static void restoreWithoutHome() throws Exception {
		MainActivity.air = null;
		// all_birds is private, so it is reached by reflection; get(null) works because the field
		// is static, and the list is emptied in place.
		Field all_birds = MainActivity.class.getDeclaredField("all_birds");
		all_birds.setAccessible(true);
		((List<?>) all_birds.get(null)).clear();
	}

	/** Starts the home screen and taps the given cell, or the info button when cell is -1. */
	static Intent tapOnHome(int cell) {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Any negative cell, not just -1, taps the info button.
		if (cell < 0) {
			main.findViewById(R.id.info_button).performClick();
		} else {
			GridView grid = main.findViewById(R.id.main_gv);
			// performItemClick runs the grid's item listener with a view the adapter builds, so
			// the cell needs no layout on screen.
			grid.performItemClick(grid.getAdapter().getView(cell, null, grid), cell, 0);
		}
		// Null when the tap started no activity.
		return shadowOf(main).getNextStartedActivity();
	}

	@Test
	public void gridShowsEachCategoryAndATapOpensIt() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		GridView grid = main.findViewById(R.id.main_gv);
		String[] types = main.getResources().getStringArray(R.array.all_birds);
		// Cells come straight from the adapter and are compared with the all_birds array by index,
		// so their order must match.
		assertEquals(types.length, grid.getAdapter().getCount());
		for (int k = 0; k < types.length; k++) {
			View cell = grid.getAdapter().getView(k, null, grid);
			assertEquals(types[k], ((TextView) cell.findViewById(R.id.type_txt)).getText().toString());
			assertNotNull(cell.findViewById(R.id.type_img).getBackground());
			assertNotNull(cell.findViewById(R.id.border_img).getBackground());
		}

		// Cell 2 must carry its index as "position" and its category name as "type"; the default
		// of -1 makes a missing extra fail.
		Intent opened = tapOnHome(2);
		assertEquals(ViewPagerActivity.class.getName(), opened.getComponent().getClassName());
		assertEquals(2, opened.getIntExtra("position", -1));
		assertEquals(types[2], opened.getStringExtra("type"));
	}

	@Test
	public void infoButtonOpensInfoScreen() {
		assertEquals(InfoActivity.class.getName(), tapOnHome(-1).getComponent().getClassName());
	}

	@Test
	public void onlyALaterResumeFiresAds() {
		ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
		assertFalse(logged("MA", "showCachedAd") || logged("AdBuddiz", "showAd"));

		// A full stop and restart ends in a second resume, which is expected to show both the MA
		// cached ad and the AdBuddiz ad.
		home.pause().stop().restart().start().resume();
		assertTrue(logged("MA", "showCachedAd") && logged("AdBuddiz", "showAd"));
	}
}
