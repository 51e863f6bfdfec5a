/*
 * Shows the end-user license text as seven separate lines of text. All work happens in
 * onCreateView, which inflates the layout, finds the seven text views, reads a string-array
 * resource and copies entry i into line i+1.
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

public class EULAFragment extends Fragment {
	
	String[] eula;
	TextView eulaLine1, eulaLine2, eulaLine3, eulaLine4, eulaLine5, eulaLine6, eulaLine7;
	Activity activity;

	// The system re-creates a restored fragment through this constructor; onCreateView then takes
	// the activity from the attachment.
	public EULAFragment() {
	}

	public EULAFragment(Activity activity) {
		this.activity = activity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Replaces any activity passed to the constructor, so the resources are read from the
		// activity the fragment is attached to.
		activity = getActivity();
		View rootView = inflater.inflate(R.layout.more_eula, container, false);
		eulaLine1 = (TextView) rootView.findViewById(R.id.eula_1);
		eulaLine2 = (TextView) rootView.findViewById(R.id.eula_2);
		eulaLine3 = (TextView) rootView.findViewById(R.id.eula_3);
		eulaLine4 = (TextView) rootView.findViewById(R.id.eula_4);
		eulaLine5 = (TextView) rootView.findViewById(R.id.eula_5);
		eulaLine6 = (TextView) rootView.findViewById(R.id.eula_6);
		eulaLine7 = (TextView) rootView.findViewById(R.id.eula_7);
		// The array needs at least seven entries: a shorter array throws
		// ArrayIndexOutOfBoundsException, and entries past the seventh are never shown.
		eula = activity.getResources().getStringArray(R.array.eula);
		eulaLine1.setText(eula[0]);
		eulaLine2.setText(eula[1]);
		eulaLine3.setText(eula[2]);
		eulaLine4.setText(eula[3]);
		eulaLine5.setText(eula[4]);
		eulaLine6.setText(eula[5]);
		eulaLine7.setText(eula[6]);
		return rootView;
	}
}
