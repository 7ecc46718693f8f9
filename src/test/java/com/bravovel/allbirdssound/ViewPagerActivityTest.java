/*
 * Checks the bird pager screen under Robolectric, opened with the intent a home-screen tap
 * started. The tests cover the title and page count following the chosen category, the play button
 * starting that bird's raw sound, the info button opening the info screen, the eighth page change
 * firing a round of MA ad calls, and a restored process with neither statics nor extras still
 * opening the first category.
 */
package com.bravovel.allbirdssound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.bravovel.adapter.MyPageAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ViewPagerActivityTest {

	private static ViewPagerActivity openCategory(int cell) {
		return Robolectric.buildActivity(ViewPagerActivity.class, MainActivityTest.tapOnHome(cell))
				.setup().get();
	}

	/**
	 * MyPageAdapter.getItem returns the list's own fragment rather than a new one, so getView
	 * gives the view the pager has attached for the current item.
	 */
	private static View shownPage(ViewPagerActivity pager) {
		ViewPager view_pager = pager.findViewById(R.id.viewpager);
		return ((MyPageAdapter) view_pager.getAdapter()).getItem(view_pager.getCurrentItem())
				.getView();
	}

	@Test
	public void pagesThroughTheCategoryAndPlaysTheBird() {
		ViewPagerActivity pager = openCategory(1);
		String[] birds = pager.getResources().getStringArray(R.array.ducks);
		assertEquals("ducks", ((TextView) pager.findViewById(R.id.title)).getText().toString());
		assertEquals(birds.length,
				((ViewPager) pager.findViewById(R.id.viewpager)).getAdapter().getCount());

		View page = shownPage(pager);
		assertEquals(birds[0], ((TextView) page.findViewById(R.id.bird_txt)).getText().toString());
		int sound = pager.getResources().getIdentifier(birds[0], "raw", pager.getPackageName());
		// ShadowMediaPlayer rejects a data source it has no media info for, so the bird's raw
		// resource URI is registered first, with a 500 ms duration and no preparation delay.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(
				"android.resource://" + pager.getPackageName() + "/" + sound),
				new ShadowMediaPlayer.MediaInfo(500, 0));
		List<MediaPlayer> players = new ArrayList<MediaPlayer>();
		// FragmentPage keeps its player private, so the create listener collects each player made
		// during the click.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
		page.findViewById(R.id.play_button).performClick();
		// The player's source must be the raw resource named after the page's bird, and it must
		// already be playing after the single tap.
		assertEquals(sound, shadowOf(players.get(0)).getSourceResId());
		assertTrue(players.get(0).isPlaying());

		pager.findViewById(R.id.info_button).performClick();
		assertEquals(InfoActivity.class.getName(),
				shadowOf(pager).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void eighthPageChangeFiresTheAdRound() {
		ViewPager view_pager = openCategory(0).findViewById(R.id.viewpager);
		String[] round = { "callOverlayAd", "callAppWall", "displayRichMediaInterstitialAd",
				"callSmartWallAd", "call360Ad" };
		// With animation off, changes 1 to 7 set items 1, 0, 1, 0, 1, 0, 1, so each call moves to
		// another page.
		for (int change = 1; change <= 7; change++) {
			view_pager.setCurrentItem(change % 2, false);
		}
		// None of the five calls may have fired after seven changes.
		for (String call : round) {
			assertFalse(MainActivityTest.logged("MA", call));
		}
		// The move from page 1 back to 0 is the eighth change, after which all five calls are
		// expected.
		view_pager.setCurrentItem(0, false);
		for (String call : round) {
			assertTrue(MainActivityTest.logged("MA", call));
		}
	}

	@Test
	public void restoredWithoutHomeOrExtrasOpensTheFirstCategoryUntitled() throws Exception {
		MainActivityTest.restoreWithoutHome();
		ViewPagerActivity pager = Robolectric.buildActivity(ViewPagerActivity.class).setup().get();
		// Without extras the title is expected to be empty and the shown page to be the first owl.
		assertEquals("", ((TextView) pager.findViewById(R.id.title)).getText().toString());
		assertEquals(pager.getResources().getStringArray(R.array.owls)[0],
				((TextView) shownPage(pager).findViewById(R.id.bird_txt)).getText().toString());
		ViewPager view_pager = pager.findViewById(R.id.viewpager);
		// Eight changes ending on page 0 (8 % 2) reach the ad round here too, even though air was
		// cleared; only call360Ad is checked.
		for (int change = 1; change <= 8; change++) {
			view_pager.setCurrentItem(change % 2, false);
		}
		assertTrue(MainActivityTest.logged("MA", "call360Ad"));
	}
}
