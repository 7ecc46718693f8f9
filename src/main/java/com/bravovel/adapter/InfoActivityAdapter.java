/*
 * Builds one list row per index of parallel title, description and image-name arrays, showing a
 * title, an image found by drawable name and a description. Rows are inflated once per position
 * and cached in a map the same way GridImageAdapter caches its cells, with convertView never used.
 */
package com.bravovel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravovel.allbirdssound.R;

import java.util.HashMap;

public class InfoActivityAdapter extends BaseAdapter {
	private Context mcontext;
	private HashMap<Integer, View> cell_view = new HashMap<Integer, View>();
	private String apps_titles[], apps_desc[], apps_url[], apps_images[];

	public InfoActivityAdapter(Context ctx, String titles[], String desc[],
			String url[], String images[]) {
		mcontext = ctx;
		apps_titles = titles;
		apps_desc = desc;
		apps_url = url;
		apps_images = images;
	}

	@Override
	public int getCount() {
		// The title array sets the row count, so the description and image arrays need at least as
		// many entries or getView throws ArrayIndexOutOfBoundsException.
		return apps_titles.length;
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
			cell = li.inflate(R.layout.info_row, null);

			// set title for app
			TextView app_title = (TextView) cell.findViewById(R.id.app_title);
			app_title.setText(apps_titles[position] + "");

			ImageView imageview = (ImageView) cell.findViewById(R.id.app_img);
			// The image name is used exactly as given, with no suffix added; a name with no
			// matching drawable yields resource id 0.
			int resourceId = mcontext.getResources().getIdentifier(
					apps_images[position], "drawable", mcontext.getPackageName());
			imageview.setBackgroundResource(resourceId);

			// set description for app
			TextView app_desc = (TextView) cell.findViewById(R.id.app_desc);
			app_desc.setText(apps_desc[position] + "");

			cell_view.put(position, cell);
		}
		return cell;
	}

}
