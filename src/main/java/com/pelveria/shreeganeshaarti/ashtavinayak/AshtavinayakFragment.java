/*
 * Shows the details of one of eight Ashtavinayak entries on a single card. onCreateView reads the
 * shared child position and picks the string array for codes "20" to "27". It writes that array's
 * first four items into the name, established, location and description views, then attaches the
 * swipe listener to the whole card so FragmentReplacer can move between entries.
 */
package com.pelveria.shreeganeshaarti.ashtavinayak;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelveria.shreeganeshaarti.R;
import com.pelveria.shreeganeshaarti.commons.CommonConfiguration;
import com.pelveria.shreeganeshaarti.commons.SwipeListener;

public class AshtavinayakFragment extends Fragment {

    String[] av;
    Activity activity;
    TextView name, established, location, description;
    TextView duration;
    SwipeListener sw;

    // The system re-creates a restored fragment through this constructor; onCreateView then takes
    // the activity from the attachment.
    public AshtavinayakFragment() {
    }

    /**
     * Called by FragmentReplacer with the listener that receives swipes. activity is read again
     * from getActivity() when the view is built.
     */
    public AshtavinayakFragment(Activity activity, SwipeListener sw) {
        this.activity = activity;
        this.sw = sw;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = getActivity();
        View rootView = inflater.inflate(R.layout.ashtavinayak_cardview, container, false);
        name = (TextView) rootView.findViewById(R.id.av_name);
        established = (TextView) rootView.findViewById(R.id.av_established);
        location = (TextView) rootView.findViewById(R.id.av_location);
        description = (TextView) rootView.findViewById(R.id.av_description);
        // Any code outside "20" to "27", including the empty starting code, shows the av_moreshwar
        // entry, the same as "20".
        String childPosition = CommonConfiguration.getChildPosition();
        switch (childPosition) {
            case "20":
                av = activity.getResources().getStringArray(R.array.av_moreshwar);
                break;
            case "21":
                av = activity.getResources().getStringArray(R.array.av_siddhivinayak);
                break;
            case "22":
                av = activity.getResources().getStringArray(R.array.av_ballaleshwar);
                break;
            case "23":
                av = activity.getResources().getStringArray(R.array.av_varadavinayak);
                break;
            case "24":
                av = activity.getResources().getStringArray(R.array.av_chintamani);
                break;
            case "25":
                av = activity.getResources().getStringArray(R.array.av_girijatmaj);
                break;
            case "26":
                av = activity.getResources().getStringArray(R.array.av_vighneshwar);
                break;
            case "27":
                av = activity.getResources().getStringArray(R.array.av_mahaganapati);
                break;
            default:
                av = activity.getResources().getStringArray(R.array.av_moreshwar);
                break;
        }
        // Each chosen array needs at least four items, in the order name, established, location,
        // description. A shorter array throws ArrayIndexOutOfBoundsException here.
        name.setText(av[0]);
        established.setText(av[1]);
        location.setText(av[2]);
        description.setText(av[3]);
        // The listener is set on the root view, so a swipe anywhere on the card reaches it. A null
        // sw after re-creation leaves the card without one.
        rootView.setOnTouchListener(sw);
        return rootView;
    }
}
