/*
 * Swaps the fragment in the content frame to show the current item or its neighbour in the master
 * list. replace finds the current code's index and, for a swipe, moves it one step and stores the
 * new code back in CommonConfiguration. It then builds the fragment for that index's group,
 * retitles the action bar and commits. The index ranges follow
 * CommonConfiguration.populateArrayList, which must have run before replace is called, and every
 * new fragment receives the listener given to addSwipeListener, or null if none was given.
 */
package com.pelveria.shreeganeshaarti.commons;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.widget.Toast;

import com.pelveria.shreeganeshaarti.R;
import com.pelveria.shreeganeshaarti.aarti.AartiFragment;
import com.pelveria.shreeganeshaarti.aarti.DailyAartiFragment;
import com.pelveria.shreeganeshaarti.ashtavinayak.AshtavinayakFragment;
import com.pelveria.shreeganeshaarti.more.AboutUsFragment;
import com.pelveria.shreeganeshaarti.more.EULAFragment;
import com.pelveria.shreeganeshaarti.more.HelpFragment;

import java.util.List;

public class FragmentReplacer {

    Activity activity;
    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;
    String cp;
    List<String> list;
    int pos;
    SwipeListener sw;

    public FragmentReplacer(Activity activity, FragmentManager fragmentManager) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        // Keeps the shared list object, so codes added to it later are still seen.
        list = CommonConfiguration.getMasterArrayList();
    }

    public void addSwipeListener(SwipeListener sw){
        this.sw = sw;
    }

    public void replace(String direction) {
        fragmentTransaction = fragmentManager.beginTransaction();
        cp=CommonConfiguration.getChildPosition();
        // indexOf returns -1 for a code not in the list, such as the empty starting code.
        pos = list.indexOf(cp);
        // A right swipe steps back one index but does not cross into the previous group. From
        // index 18 ("20"), pos becomes 17, and because the pos==17 test comes before the 14-to-17
        // range, only a toast appears and no fragment is replaced. Index 14 stops at 13 in the
        // same way, and index 0 stops at -1.
        if(direction.equalsIgnoreCase("SwipeRight")){
            pos--;
            fragmentTransaction.setCustomAnimations(R.animator.slide_in_right, R.animator.slide_out_left);
            if(pos>=18 && pos<=25){
                CommonConfiguration.setChildPosition(list.get(pos));
                AshtavinayakFragment avf = new AshtavinayakFragment(activity,sw);
                fragmentTransaction.replace(R.id.content_frame,avf);
            }else if(pos<18 && pos==17){
                pos++;
                Toast.makeText(activity,"Reached First Ashtavinayak",Toast.LENGTH_SHORT).show();
            }else if(pos>=14 && pos<=17){
                CommonConfiguration.setChildPosition(list.get(pos));
                DailyAartiFragment daf = new DailyAartiFragment(activity,sw);
                fragmentTransaction.replace(R.id.content_frame,daf);
            }else if(pos<14 && pos==13){
                pos++;
                Toast.makeText(activity,"Reached First Aarti",Toast.LENGTH_SHORT).show();
            }else if(pos>=0 && pos<=13){
                CommonConfiguration.setChildPosition(list.get(pos));
                AartiFragment af = new AartiFragment(activity,sw);
                fragmentTransaction.replace(R.id.content_frame,af);
            }else if(pos<0 || pos==-1){
                pos++;
                Toast.makeText(activity,"Reached First Aarti",Toast.LENGTH_SHORT).show();
            }
        }else if(direction.equalsIgnoreCase("SwipeLeft")){
            pos++;
            fragmentTransaction.setCustomAnimations(R.animator.slide_in_left, R.animator.slide_out_right);
            if(pos>=0 && pos<=13){
                CommonConfiguration.setChildPosition(list.get(pos));
                AartiFragment af = new AartiFragment(activity,sw);
                fragmentTransaction.replace(R.id.content_frame,af);
            }else if(pos>13 && pos==14){
                pos--;
                Toast.makeText(activity,"Reached Last Aarti",Toast.LENGTH_SHORT).show();
            }else if(pos>=14 && pos<=17){
                CommonConfiguration.setChildPosition(list.get(pos));
                DailyAartiFragment daf = new DailyAartiFragment(activity,sw);
                fragmentTransaction.replace(R.id.content_frame,daf);
            }else if(pos>17 && pos==18){
                pos--;
                Toast.makeText(activity,"Reached Last Aarti",Toast.LENGTH_SHORT).show();
            }else if(pos>=18 && pos<=25){
                CommonConfiguration.setChildPosition(list.get(pos));
                AshtavinayakFragment avf = new AshtavinayakFragment(activity,sw);
                fragmentTransaction.replace(R.id.content_frame,avf);
            }else if(pos>25){
                pos--;
                Toast.makeText(activity,"Ashtavinayak Tour Complete",Toast.LENGTH_SHORT).show();
            }
        }else{
            // Any other direction string redraws the current code without moving it, picking the
            // fragment by index range. A code not in the list gives index -1, and nothing is added
            // to the transaction.
            fragmentTransaction.setCustomAnimations(R.animator.slide_in_left, R.animator.slide_out_right);
            if(pos>=0 && pos<=13){
                AartiFragment af = new AartiFragment(activity,sw);
                fragmentTransaction.replace(R.id.content_frame,af);
            }else if(pos>13 && pos<=17){
                DailyAartiFragment daf = new DailyAartiFragment(activity,sw);
                fragmentTransaction.replace(R.id.content_frame,daf);
            }else if(pos>17 && pos<=25){
                AshtavinayakFragment avf = new AshtavinayakFragment(activity,sw);
                fragmentTransaction.replace(R.id.content_frame,avf);
            }else if(pos==26){
                AboutUsFragment auf = new AboutUsFragment(activity);
                fragmentTransaction.replace(R.id.content_frame,auf);
            }else if(pos==27){
                HelpFragment hf = new HelpFragment(activity);
                fragmentTransaction.replace(R.id.content_frame,hf);
            }else if(pos==28){
                EULAFragment euf = new EULAFragment(activity);
                fragmentTransaction.replace(R.id.content_frame,euf);
            }
        }

        // The title is read after the code may have changed, so it names the item now shown; when
        // a boundary was hit, the code and the title stay the same. The transaction is committed
        // even when nothing was replaced.
        activity.getActionBar().setTitle(CommonConfiguration.getCurrentTitle());
        fragmentTransaction.commit();
    }
}
