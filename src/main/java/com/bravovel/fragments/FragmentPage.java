package com.bravovel.fragments;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravovel.allbirdssound.R;

/**
 * One bird's page: its name, its picture and a button that plays its sound. The bird's name is
 * also the name of its drawable and of its raw sound.
 */
public class FragmentPage extends Fragment {

	private MediaPlayer player;

	/**
	 * The page of birds[position] in category type. The arguments keep the bird, so that a page
	 * the system recreates shows the same one; resources come from the page's own activity, and
	 * the pager's title already names the category.
	 */
	public static FragmentPage newInstance(int position, String type, String[] birds, Context ctx) {
		FragmentPage page = new FragmentPage();
		Bundle args = new Bundle();
		args.putString("bird", birds[position]);
		page.setArguments(args);
		return page;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		final Context mcontext = getActivity();
		final String bird = getArguments().getString("bird");
		View page = inflater.inflate(R.layout.fragment_page, container, false);

		// set name for bird
		TextView name = (TextView) page.findViewById(R.id.bird_txt);
		name.setText(bird);

		// set image for bird; getIdentifier returns 0 when no such drawable exists
		ImageView imageview = (ImageView) page.findViewById(R.id.bird_img);
		imageview.setBackgroundResource(mcontext.getResources().getIdentifier(bird,
				"drawable", mcontext.getPackageName()));

		// play the bird's own sound, from the start on each tap
		Button play = (Button) page.findViewById(R.id.play_button);
		play.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				releasePlayer();
				int soundId = mcontext.getResources().getIdentifier(bird, "raw",
						mcontext.getPackageName());
				player = MediaPlayer.create(mcontext, soundId);
				player.start();
			}
		});
		return page;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		releasePlayer();
	}

	private void releasePlayer() {
		if (player != null) {
			player.release();
			player = null;
		}
	}
}
