/*
 * Shows help text as four separate lines of text, filled in order from a string-array resource
 * when onCreateView inflates the layout and finds the four text views.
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

public class HelpFragment extends Fragment {
	
	String[] help;
	TextView helpLine1, helpLine2, helpLine3, helpLine4;
	Activity activity;

	// The system re-creates a restored fragment through this constructor; onCreateView then takes
	// the activity from the attachment.
	public HelpFragment() {
	}

	public HelpFragment(Activity activity) {
		this.activity = activity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Replaces any activity passed to the constructor with the attached one before its
		// resources are read.
		activity = getActivity();
		View rootView = inflater.inflate(R.layout.more_help, container, false);
		helpLine1 = (TextView) rootView.findViewById(R.id.help_1);
		helpLine2 = (TextView) rootView.findViewById(R.id.help_2);
		helpLine3 = (TextView) rootView.findViewById(R.id.help_3);
		helpLine4 = (TextView) rootView.findViewById(R.id.help_4);
		// The array needs at least four entries: a shorter array throws
		// ArrayIndexOutOfBoundsException, and entries past the fourth are never shown.
		help = activity.getResources().getStringArray(R.array.help);
		helpLine1.setText(help[0]);
		helpLine2.setText(help[1]);
		helpLine3.setText(help[2]);
		helpLine4.setText(help[3]);
		return rootView;
	}
}
