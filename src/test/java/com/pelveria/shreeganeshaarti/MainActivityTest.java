/*
 * Robolectric tests of the main screen, together with the helpers that ContentScreensTest reuses.
 * launch finds the launcher activity through the package manager instead of naming a class. settle
 * advances the paused main looper while drawing the window, so drawer slides and screen changes
 * complete. text reads a TextView. Each test starts the app fresh, drives it with menu clicks and
 * key events, and checks the action bar, the drawer or the exit dialog.
 */
package com.pelveria.shreeganeshaarti;

import static com.pelveria.shreeganeshaarti.ContentScreensTest.AARTI;
import static com.pelveria.shreeganeshaarti.ContentScreensTest.ASHTAVINAYAK;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

/** The main screen's jobs: start, drawer and exit, each from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts the activity that the manifest's launcher entry names, as a phone's launcher would. */
    @SuppressWarnings("unchecked")
    static ActivityController<? extends Activity> launch() throws Exception {
        // getLaunchIntentForPackage returns null without a launcher entry, and the next line would
        // then throw.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.pelveria.shreeganeshaarti");
        // The cast is unchecked, so a class that is not an Activity only fails once it is built.
        Class<? extends Activity> main = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        // setup runs the create, start and resume steps and makes the activity visible.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(main, launch).setup();
        // Settling here lets the first screen be in place before callers query its views.
        settle(controller.get());
        return controller;
    }

    static Activity start() throws Exception {
        return launch().get();
    }

    /**
     * Lets two seconds pass frame by frame, drawing the window each time as a phone does, since the
     * drawer slides from its draw pass.
     */
    static void settle(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // createBitmap rejects a zero width or height, so the window must already be laid out.
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        // 40 frames of 50 ms give the two seconds.
        for (int frame = 0; frame < 40; frame++) {
            // idleFor moves the paused looper's clock forward and runs the messages that fall due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            decor.draw(canvas);
        }
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void startShowsHomePage() throws Exception {
        Activity activity = start();
        String[] home = activity.getResources().getStringArray(R.array.home_array);

        assertTrue(activity instanceof MainActivity);
        assertEquals("Shree Ganesh Aarti", activity.getActionBar().getTitle().toString());
        // The home button shown as up is the item the drawer tests click.
        assertTrue((activity.getActionBar().getDisplayOptions() & android.app.ActionBar.DISPLAY_HOME_AS_UP) != 0);
        assertEquals(home[0], text(activity, R.id.home_verse));
        assertEquals(home[1], text(activity, R.id.home_instruction));
        assertNotNull(activity.findViewById(R.id.home_image).getBackground());
        System.out.println("Started " + activity.getActionBar().getTitle() + ": " + home[0] + " / " + home[1]);
    }

    @Test
    public void homeButtonOpensDrawerWithSectionsOneExpandedAtATime() throws Exception {
        Activity activity = start();
        DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
        ExpandableListView list = (ExpandableListView) activity.findViewById(R.id.exp_list);

        shadowOf(activity).clickMenuItem(android.R.id.home);
        settle(activity);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // The list carries one header above the sections; openRow's flat positions count it.
        assertEquals(1, list.getHeaderViewsCount());
        String[] sections = { "Aarti", "Daily Aarti", "Ashtavinayak", "More Options" };
        assertEquals(sections.length, list.getExpandableListAdapter().getGroupCount());
        for (int g = 0; g < sections.length; g++) {
            assertEquals(sections[g], list.getExpandableListAdapter().getGroup(g));
        }

        assertTrue(list.expandGroup(AARTI));
        assertEquals(14, list.getExpandableListAdapter().getChildrenCount(AARTI));
        assertTrue(list.expandGroup(ASHTAVINAYAK));
        // Expanding one group collapses the group that was open.
        assertFalse(list.isGroupExpanded(AARTI));
        assertEquals("Moreshwar(मोरेश्वर)", list.getExpandableListAdapter().getChild(ASHTAVINAYAK, 0));

        // A second click on the home item closes the drawer again.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        settle(activity);
        assertFalse(drawer.isDrawerVisible(GravityCompat.START));
    }

    @Test
    public void exitAsksFirstAndOnlyYesFinishes() throws Exception {
        Activity activity = start();

        shadowOf(activity).clickMenuItem(R.id.action_exit);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Exit", shadowOf(dialog).getTitle().toString());
        // The negative button only dismisses; the activity keeps running.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle(activity);
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // Back shows the same exit dialog instead of finishing at once.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        settle(activity);
        assertFalse(activity.isFinishing());
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // Only the positive button finishes the activity.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(activity);
        assertTrue(activity.isFinishing());
    }
}
