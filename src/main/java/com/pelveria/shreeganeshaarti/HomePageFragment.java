/*
 * Shows the home screen. It inflates fragment_main, fills the verse and instruction text from the
 * first two entries of home_array, and sets the image from a drawable.
 */
package com.pelveria.shreeganeshaarti;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public class HomePageFragment extends Fragment {

	TextView verse;
	TextView instruction;
	ImageView image;
	String[] home;
	Activity activity;

	// The system re-creates a restored fragment through this constructor; onCreateView then takes
	// the activity from the attachment.
	public HomePageFragment() {
	}

	public HomePageFragment(Activity activity) {
		this.activity = activity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The activity is always re-read from the attachment, so a fragment built with either
		// constructor gets its resources the same way.
		activity = getActivity();

		View rootView = inflater.inflate(R.layout.fragment_main, container, false);

		verse = (TextView) rootView.findViewById(R.id.home_verse);
		instruction = (TextView) rootView.findViewById(R.id.home_instruction);
		image = (ImageView) rootView.findViewById(R.id.home_image);

		// home_array needs at least two entries; with fewer, home[1] throws
		// ArrayIndexOutOfBoundsException.
		home = activity.getResources().getStringArray(R.array.home_array);

		verse.setText(home[0]);
		instruction.setText(home[1]);
		image.setBackgroundResource(R.drawable.ganesha_home);

		return rootView;
	}

}
