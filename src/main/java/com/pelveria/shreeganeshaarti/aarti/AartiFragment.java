/*
 * Shows one aarti as a vertical list of verse cards. When the view is built, it reads the shared
 * child position from CommonConfiguration and loads the matching string array resource. It then
 * copies that array into a list, hands the list to an RVAdapter and attaches the swipe listener,
 * so touches on the list can make FragmentReplacer move to the neighbouring item. The child
 * position must be set before the view is created, because it is read only at that point.
 */
package com.pelveria.shreeganeshaarti.aarti;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelveria.shreeganeshaarti.R;
import com.pelveria.shreeganeshaarti.commons.CommonConfiguration;
import com.pelveria.shreeganeshaarti.commons.SwipeListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AartiFragment extends Fragment {

    private List<String> aarti;
    private RecyclerView rv;
    /**
     * Set by the two-argument constructor but overwritten in onCreateView with the attached
     * activity, which is what the layout manager is built from.
     */
    Activity activity;
    TextView tv;
    String cp;
    SwipeListener sw;

    // The system re-creates a restored fragment through this constructor; onCreateView then takes
    // the activity from the attachment.
    public AartiFragment() {
    }

    /**
     * Called by FragmentReplacer. sw becomes the list's touch listener, so a fragment re-created
     * through the empty constructor has none.
     */
    public AartiFragment(Activity activity, SwipeListener sw) {
        this.activity = activity;
        this.sw=sw;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = getActivity();
        View rootView = inflater.inflate(R.layout.aarti_verse_recyclerview,container,false);

        rv=(RecyclerView)rootView.findViewById(R.id.rv);

        LinearLayoutManager llm = new LinearLayoutManager(activity);
        rv.setLayoutManager(llm);
        rv.setHasFixedSize(true);
        cp=CommonConfiguration.getChildPosition();
        initializeData(cp);
        initializeAdapter();

        rv.setOnTouchListener(sw);
        return rootView;
    }

    /**
     * Maps the codes "00" to "013" to the aarti array with the same suffix. Any other code,
     * including the empty starting value or a code like "20", falls back to Aarti01.
     */
    private void initializeData(String cp) {
        String[] singleaarti;
        switch(cp){
            case "00": singleaarti=getResources().getStringArray(R.array.Aarti00);
                break;
            case "01": singleaarti=getResources().getStringArray(R.array.Aarti01);
                break;
            case "02": singleaarti=getResources().getStringArray(R.array.Aarti02);
                break;
            case "03": singleaarti=getResources().getStringArray(R.array.Aarti03);
                break;
            case "04": singleaarti=getResources().getStringArray(R.array.Aarti04);
                break;
            case "05": singleaarti=getResources().getStringArray(R.array.Aarti05);
                break;
            case "06": singleaarti=getResources().getStringArray(R.array.Aarti06);
                break;
            case "07": singleaarti=getResources().getStringArray(R.array.Aarti07);
                break;
            case "08": singleaarti=getResources().getStringArray(R.array.Aarti08);
                break;
            case "09": singleaarti=getResources().getStringArray(R.array.Aarti09);
                break;
            case "010": singleaarti=getResources().getStringArray(R.array.Aarti010);
                break;
            case "011": singleaarti=getResources().getStringArray(R.array.Aarti011);
                break;
            case "012": singleaarti=getResources().getStringArray(R.array.Aarti012);
                break;
            case "013": singleaarti=getResources().getStringArray(R.array.Aarti013);
                break;
            default: singleaarti=getResources().getStringArray(R.array.Aarti01);
                break;
        }
        // Arrays.asList is wrapped in a new ArrayList, so the adapter reads a modifiable list that
        // is separate from the resource array.
        aarti=new ArrayList<>(Arrays.asList(singleaarti));
    }

    private void initializeAdapter(){
        RVAdapter adapter = new RVAdapter(aarti);
        rv.setAdapter(adapter);
    }
}
