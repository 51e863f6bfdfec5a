/*
 * Shows one daily prayer as a vertical list of verse cards, built the same way as the aarti list.
 * onCreateView reads the shared child position, loads the matching string array, wraps it for an
 * RVAdapter and attaches the swipe listener that lets FragmentReplacer move to the neighbouring
 * entry.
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

public class DailyAartiFragment extends Fragment {

    private List<String> aarti;
    private RecyclerView rv;
    Activity activity;
    TextView tv;
    String cp;
    SwipeListener sw;

    // The system re-creates a restored fragment through this constructor; onCreateView then takes
    // the activity from the attachment.
    public DailyAartiFragment() {
    }

    /**
     * FragmentReplacer passes its swipe listener here. The activity argument is replaced by
     * getActivity() once the view is created.
     */
    public DailyAartiFragment(Activity activity, SwipeListener sw) {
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

        // sw is null after a system re-creation, and then the list gets no touch listener.
        rv.setOnTouchListener(sw);
        return rootView;
    }

    /**
     * Codes "10" to "13" pick DailyAarti00 to DailyAarti03, so the code's second digit is the
     * array suffix; for example, "12" loads DailyAarti02. Anything else, including the empty
     * starting code, shows DailyAarti00.
     */
    private void initializeData(String cp) {
        String[] singleaarti;
        switch(cp){
            case "10": singleaarti=getResources().getStringArray(R.array.DailyAarti00);
                break;
            case "11": singleaarti=getResources().getStringArray(R.array.DailyAarti01);
                break;
            case "12": singleaarti=getResources().getStringArray(R.array.DailyAarti02);
                break;
            case "13": singleaarti=getResources().getStringArray(R.array.DailyAarti03);
                break;
            default: singleaarti=getResources().getStringArray(R.array.DailyAarti00);
                break;
        }
        aarti=new ArrayList<>(Arrays.asList(singleaarti));
    }

    private void initializeAdapter(){
        RVAdapter adapter = new RVAdapter(aarti);
        rv.setAdapter(adapter);
    }
}
