/*
 * Fills a grid with one cell per category name, taking the names from the first array of the list
 * it is given. Each cell gets a fixed border, an image looked up by drawable name and the name as
 * its label. Cells are inflated once per position and kept in a position-keyed map, so later calls
 * for a position return that same view and convertView is never used.
 */
package com.bravovel.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravovel.allbirdssound.R;

import java.util.ArrayList;
import java.util.HashMap;

@SuppressLint("NewApi")
public class GridImageAdapter extends BaseAdapter {

	private Context mcontext;
	private String[] birdtypes;
	private TextView text;
	private ArrayList<String[]> all_birds = new ArrayList<String[]>();
	/**
	 * Holds every cell built so far, keyed by position; nothing removes entries, so it grows to at
	 * most getCount() views.
	 */
	private HashMap<Integer, View> cell_view = new HashMap<Integer, View>();

	public GridImageAdapter(Context ctx, ArrayList<String[]> types) {
		mcontext = ctx;
		all_birds = types;
		// Only element 0 is read: getCount and getView index this array alone. An empty list
		// throws IndexOutOfBoundsException here.
		birdtypes = all_birds.get(0);
	}

	@Override
	public int getCount() {
		return birdtypes.length;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View cell = cell_view.get(position);

		if (cell == null) {

			LayoutInflater li = (LayoutInflater) mcontext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			cell = li.inflate(R.layout.gridview_row, null);

			// set image for border
			ImageView border = (ImageView) cell.findViewById(R.id.border_img);
			border.setBackground(mcontext.getResources().getDrawable(
					R.drawable.border1));

			// set image for bird
			ImageView imageview = (ImageView) cell.findViewById(R.id.type_img);
			// The drawable name is the category name with "1" appended, e.g. "owl" looks up
			// drawable "owl1"; getIdentifier returns 0 when no such drawable exists.
			int resourceId = mcontext.getResources().getIdentifier(
					birdtypes[position] + "1", "drawable",
					mcontext.getPackageName());
			imageview.setBackgroundResource(resourceId);
			

			// set name for bird
			TextView text = (TextView) cell.findViewById(R.id.type_txt);

			text.setText(birdtypes[position] + "");

			cell_view.put(position, cell);
		}
		return cell;
	}

}
