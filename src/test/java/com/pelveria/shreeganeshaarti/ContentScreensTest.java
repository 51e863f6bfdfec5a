/*
 * Robolectric tests that start the app from its launcher entry and open each drawer row the way a
 * user would: home button, expand the group, tap the child. Each test then compares the action-bar
 * title and the shown views with the string arrays they should come from. Flings are built as raw
 * MotionEvents dispatched to the activity. Every step ends with settle, so drawer slides and
 * screen changes finish before the assertions read views. The launch, settle and text helpers come
 * from MainActivityTest.
 */
package com.pelveria.shreeganeshaarti;

import static com.pelveria.shreeganeshaarti.MainActivityTest.launch;
import static com.pelveria.shreeganeshaarti.MainActivityTest.settle;
import static com.pelveria.shreeganeshaarti.MainActivityTest.start;
import static com.pelveria.shreeganeshaarti.MainActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.SystemClock;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.pelveria.shreeganeshaarti.aarti.CardViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The screens that the drawer opens, and the swipes between items, each from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class ContentScreensTest {

    /**
     * Group positions, in the section order that MainActivityTest checks on the adapter.
     */
    static final int AARTI = 0, DAILY = 1, ASHTAVINAYAK = 2, MORE = 3;
    /**
     * Finger direction along an axis: RIGHT moves toward larger x, which the swipe listener maps
     * to the previous item.
     */
    static final int RIGHT = 1, LEFT = -1;

    /** Opens the drawer with the home button, expands the section and taps the row. */
    static void openRow(Activity activity, int group, int child) {
        // The home item toggles the drawer, so each call opens it from a closed state.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        settle(activity);
        ExpandableListView list = (ExpandableListView) activity.findViewById(R.id.exp_list);
        list.expandGroup(group);
        list.performItemClick(null,
                list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child)), 0);
        settle(activity);
    }

    /** A finger moving 180 pixels across the middle of the screen in 30 ms, or down it. */
    static void fling(Activity activity, int dx, int dy) {
        long down = SystemClock.uptimeMillis();
        // The start point sits 90 pixels before the centre (160, 240) along the chosen axis. For
        // LEFT, x runs from 250 down to 70 while y stays 240. For dy 1, y runs from 150 to 330
        // while x stays 160.
        float x = 160 - 90 * dx, y = 240 - 90 * dy;
        activity.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Two moves and an up, 10 ms apart and 60 pixels each, give the velocity tracker several
        // samples for the 180 pixels over 30 ms.
        for (int step = 1; step <= 3; step++) {
            int action = step == 3 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            activity.dispatchTouchEvent(MotionEvent.obtain(down, down + 10 * step, action, x + 60 * step * dx,
                    y + 60 * step * dy, 0));
        }
        settle(activity);
    }

    static String title(Activity activity) {
        return activity.getActionBar().getTitle().toString();
    }

    static String[] array(Activity activity, String name) {
        Resources res = activity.getResources();
        // The array name is built at run time, such as "Aarti010". getIdentifier returns 0 for an
        // unknown name, and getStringArray then throws, which fails the test.
        return res.getStringArray(res.getIdentifier(name, "array", activity.getPackageName()));
    }

    /** The verse list shows the named array, one card a verse. */
    static void assertVerses(Activity activity, String name) {
        String[] verses = array(activity, name);
        RecyclerView rv = (RecyclerView) activity.findViewById(R.id.rv);
        // The array name is the message, so a failure shows which screen was wrong.
        assertEquals(name, verses.length, rv.getAdapter().getItemCount());
        // Only the first card's text is checked, and it needs at least one card laid out.
        assertEquals(name, verses[0], ((TextView) rv.getChildAt(0).findViewById(R.id.verse)).getText().toString());
    }

    /** Each of the views shows the named array's entry of the same index. */
    static void assertShows(Activity activity, String name, int... views) {
        String[] entries = array(activity, name);
        for (int i = 0; i < views.length; i++) {
            // Entries past the number of views are ignored; more views than entries would throw.
            assertEquals(entries[i], text(activity, views[i]));
        }
    }

    static void assertTemple(Activity activity, String name) {
        // The view order matches the temple arrays' order: name, established, location,
        // description.
        assertShows(activity, name, R.id.av_name, R.id.av_established, R.id.av_location, R.id.av_description);
    }

    @Test
    public void eachAartiRowShowsItsVersesWithItsTitle() throws Exception {
        Activity activity = start();
        DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
        String[] titles = activity.getResources().getStringArray(R.array.aarti_list);
        for (int n = 0; n < titles.length; n++) {
            openRow(activity, AARTI, n);
            assertEquals(titles[n], title(activity));
            // Verse arrays are named "Aarti0" plus the row index, so row 10 reads "Aarti010", not
            // "Aarti10".
            assertVerses(activity, "Aarti0" + n);
            // Tapping a row must also close the drawer.
            assertFalse(drawer.isDrawerVisible(GravityCompat.START));
        }
    }

    @Test
    public void eachDailyAartiRowShowsItsVersesWithItsTitle() throws Exception {
        Activity activity = start();
        String[] titles = activity.getResources().getStringArray(R.array.dailyaarti_list);
        for (int n = 0; n < titles.length; n++) {
            openRow(activity, DAILY, n);
            // The shown title is trimmed before the comparison, so padding around it does not
            // count.
            assertEquals(titles[n], title(activity).trim());
            assertVerses(activity, "DailyAarti0" + n);
        }
    }

    @Test
    public void eachAshtavinayakRowShowsItsTemple() throws Exception {
        Activity activity = start();
        String[] titles = activity.getResources().getStringArray(R.array.ashtavinayak_list);
        // Resource names in the drawer's row order; row n must show temples[n].
        String[] temples = { "av_moreshwar", "av_siddhivinayak", "av_ballaleshwar", "av_varadavinayak",
                "av_chintamani", "av_girijatmaj", "av_vighneshwar", "av_mahaganapati" };
        for (int n = 0; n < temples.length; n++) {
            openRow(activity, ASHTAVINAYAK, n);
            assertEquals(titles[n], title(activity));
            assertTemple(activity, temples[n]);
        }
    }

    @Test
    public void moreOptionsOpenAboutUsHelpAndEula() throws Exception {
        Activity activity = start();
        String[] titles = activity.getResources().getStringArray(R.array.more_list);
        // One row of view ids for each option, matched index for index with the array of the same
        // position in arrays.
        int[][] views = { { R.id.aboutus_description, R.id.aboutus_team }, { R.id.help_1, R.id.help_2, R.id.help_3,
                R.id.help_4 }, { R.id.eula_1, R.id.eula_2, R.id.eula_3, R.id.eula_4, R.id.eula_5, R.id.eula_6,
                R.id.eula_7 } };
        String[] arrays = { "about_us", "help", "eula" };
        for (int n = 0; n < arrays.length; n++) {
            openRow(activity, MORE, n);
            assertEquals(titles[n], title(activity));
            assertShows(activity, arrays[n], views[n]);
        }
    }

    @Test
    public void flingsStepThroughTheSectionAndVerticalOnesDoNot() throws Exception {
        Activity activity = start();
        String[] aartis = activity.getResources().getStringArray(R.array.aarti_list);
        // Row 9 has neighbours on both sides: the left fling moves to 10, and the right fling
        // comes back to 9.
        openRow(activity, AARTI, 9);
        fling(activity, LEFT, 0);
        assertEquals(aartis[10], title(activity));
        assertVerses(activity, "Aarti010");
        fling(activity, RIGHT, 0);
        assertVerses(activity, "Aarti09");
        // With dx 0, the vertical travel outweighs the sideways travel, so the listener declines
        // the fling and row 9 stays.
        fling(activity, 0, 1);
        assertEquals(aartis[9], title(activity));

        String[] temples = activity.getResources().getStringArray(R.array.ashtavinayak_list);
        openRow(activity, ASHTAVINAYAK, 0);
        fling(activity, LEFT, 0);
        assertEquals(temples[1], title(activity));
        assertTemple(activity, "av_siddhivinayak");
        fling(activity, RIGHT, 0);
        assertTemple(activity, "av_moreshwar");
        // None of these flings reaches a section edge, so no toast appears.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void flingPastASectionsEdgeStaysAndSaysSo() throws Exception {
        Activity activity = start();
        // Each entry holds group, row, direction and expected toast. Row 13 is the last of the 14
        // Aarti rows, row 7 the last of the eight temples, and row 3 is the row used as the last
        // daily one.
        Object[][] edges = { { AARTI, 0, RIGHT, "Reached First Aarti" }, { AARTI, 13, LEFT, "Reached Last Aarti" },
                { DAILY, 0, RIGHT, "Reached First Aarti" }, { DAILY, 3, LEFT, "Reached Last Aarti" },
                { ASHTAVINAYAK, 0, RIGHT, "Reached First Ashtavinayak" },
                { ASHTAVINAYAK, 7, LEFT, "Ashtavinayak Tour Complete" } };
        for (Object[] edge : edges) {
            openRow(activity, (Integer) edge[0], (Integer) edge[1]);
            String before = title(activity);
            fling(activity, (Integer) edge[2], 0);
            assertEquals(edge[3], ShadowToast.getTextOfLatestToast());
            // An unchanged title shows the screen stayed on the edge item.
            assertEquals(before, title(activity));
        }
        // The last case leaves the eighth temple on screen, so a fling past the end keeps its
        // content as well as its title.
        assertTemple(activity, "av_mahaganapati");
    }

    /** As after a configuration change or a restore: the saved fragment is re-created, then home replaces it. */
    @Test
    public void recreatingTheActivityOnAnyScreenComesBackToHome() throws Exception {
        ActivityController<? extends Activity> controller = launch();
        // controller.get() returns the new instance after each recreate, so it is fetched again
        // every time instead of being held.
        String home = array(controller.get(), "home_array")[0];
        // The first row stays on home itself.
        int[][] rows = { { -1, -1 }, { AARTI, 0 }, { DAILY, 0 }, { ASHTAVINAYAK, 0 }, { MORE, 0 }, { MORE, 1 },
                { MORE, 2 } };
        for (int[] row : rows) {
            if (row[0] >= 0) {
                openRow(controller.get(), row[0], row[1]);
            }
            // Recreation destroys the activity and builds a new one from the saved state,
            // re-creating any saved fragment.
            controller.recreate();
            settle(controller.get());
            assertEquals(home, text(controller.get(), R.id.home_verse));
        }
    }

    @Test
    public void cardViewActivityShowsItsSampleVerse() {
        Activity activity = Robolectric.buildActivity(CardViewActivity.class,
                new Intent(Intent.ACTION_VIEW).setClassName("com.pelveria.shreeganeshaarti",
                        CardViewActivity.class.getName())).setup().get();
        // Built from an explicit intent naming the class; the verse view must hold the fixed
        // sample text.
        assertEquals("Alex Example", text(activity, R.id.verse));
    }
}
