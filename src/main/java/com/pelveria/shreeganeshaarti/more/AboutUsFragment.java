/*
 * Inflates more_about_us and fills its two TextViews from the first two entries of the about_us
 * string array. It reads the array through the attached activity each time the view is created.
 */
package com.pelveria.shreeganeshaarti.more;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelveria.shreeganeshaarti.R;

/**
 * Shows the about_us string array in more_about_us: its first entry describes the app, its second
 * the team.
 */
public class AboutUsFragment extends Fragment {

	String[] aboutUs;
	TextView description, team;
	Activity activity;

	// The system re-creates a restored fragment through this constructor; onCreateView then takes
	// the activity from the attachment.
	public AboutUsFragment() {
	}

	/**
	 * The activity stored here is replaced in onCreateView by the one the fragment is attached to.
	 */
	public AboutUsFragment(Activity activity) {
		this.activity = activity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Both constructors therefore read resources from the attached activity.
		activity = getActivity();
		View rootView = inflater.inflate(R.layout.more_about_us, container, false);
		description = (TextView) rootView.findViewById(R.id.aboutus_description);
		team = (TextView) rootView.findViewById(R.id.aboutus_team);
		aboutUs = activity.getResources().getStringArray(R.array.about_us);
		// about_us needs at least two entries, or indexing 1 throws.
		description.setText(aboutUs[0]);
		team.setText(aboutUs[1]);
		return rootView;
	}
}
