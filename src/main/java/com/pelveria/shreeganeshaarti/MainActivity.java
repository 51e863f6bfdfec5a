/*
 * Hosts the single screen: a DrawerLayout whose expandable list is filled from DataProvider,
 * beside a content frame whose fragments a FragmentReplacer swaps. onCreate wires the pieces in
 * order: data and adapter, the replacer and its swipe listener, the drawer toggle, the list header
 * and adapter, and the click listener. It finishes by showing the home fragment. The toggle is
 * synced after creation and on configuration changes. The back key and the exit menu item both
 * open the same confirmation dialog before finishing.
 */
package com.pelveria.shreeganeshaarti;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.pelveria.shreeganeshaarti.commons.CommonConfiguration;
import com.pelveria.shreeganeshaarti.commons.FragmentReplacer;
import com.pelveria.shreeganeshaarti.commons.SwipeListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class MainActivity extends Activity {

	private DrawerLayout dwLayout;
	private ActionBarDrawerHandler abDrawerHandler;
	ExpandableListView Exp_list;
	ExpandableListAdapter adapter;
	LinkedHashMap<String, List<String>> aartiMap;
	List<String> sectionList;
	FragmentManager fm;
	FragmentTransaction ft;
	FragmentReplacer fr;
	DrawerItemClickListener dclistener;
	View mainview;

	private CharSequence title;
	private CharSequence dwTitle;
	private ListView dwList;
	private String[] titlesarray;
	SwipeListener swlistener;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		fm = getFragmentManager();

		dwLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		dwLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);
		mainview = findViewById(R.id.content_frame);

		Exp_list = (ExpandableListView) findViewById(R.id.exp_list);

		aartiMap = DataProvider.getInfo(this);
		// The key list follows the map's insertion order, so sectionList matches the order in
		// which DataProvider put the sections.
		sectionList = new ArrayList<String>(aartiMap.keySet());
		adapter = new ExpandableListAdapter(this, aartiMap, sectionList);

		CommonConfiguration.populateArrayList();

		fm = getFragmentManager();
		fr = new FragmentReplacer(this, fm);

		// The swipe listener is built with the replacer and then registered back on it, so each
		// holds a reference to the other.
		swlistener = new SwipeListener(this, fr);

		fr.addSwipeListener(swlistener);

		getActionBar().setDisplayHomeAsUpEnabled(true);
		getActionBar().setHomeButtonEnabled(true);

		abDrawerHandler = new ActionBarDrawerHandler(this);
		abDrawerHandler.initializeactionbar(dwLayout);

		// The header is added before setAdapter; on older platform versions, calling addHeaderView
		// after setAdapter throws.
		addImagetoDrawer();

		Exp_list.setAdapter(adapter);

		// Registering the toggle as the drawer listener is what makes its onDrawerOpened and
		// onDrawerClosed overrides run.
		dwLayout.setDrawerListener(abDrawerHandler.getActionBarDrawerToggle());

		dclistener = new DrawerItemClickListener(this, Exp_list, dwLayout, adapter, aartiMap, sectionList, fr);

		Exp_list.setOnGroupExpandListener(dclistener);
		Exp_list.setOnChildClickListener(dclistener);

		displayHomeFragment(this, fm);

	}

	/**
	 * Replaces whatever content_frame holds with a new home fragment. commit schedules the
	 * transaction instead of running it at once.
	 */
	private void displayHomeFragment(Activity activity, FragmentManager fm2) {

		HomePageFragment hpf = new HomePageFragment(activity);

		FragmentTransaction ft = fm2.beginTransaction();
		ft.replace(R.id.content_frame, hpf);
		ft.commit();

	}

	private void addImagetoDrawer() {

		LayoutInflater lf = getLayoutInflater();
		View headerView = lf.inflate(R.layout.drawer_header_image, Exp_list, false);
		Exp_list.addHeaderView(headerView);

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean retValue = true;

		// When the toggle consumes a tap on the home icon, it opens or closes the drawer, and the
		// method returns true without checking the other items.
		if (abDrawerHandler.getActionBarDrawerToggle().onOptionsItemSelected(item) == true) {

		} else {
			switch (item.getItemId()) {

			case R.id.action_exit:
				showExitDialog();
				break;

			default:
				retValue = super.onOptionsItemSelected(item);
			}

		}
		return retValue;

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		boolean handled = true;

		// Back never reaches the default handling, so the activity does not close on back without
		// confirmation.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			showExitDialog();
		} else {
			handled = super.onKeyDown(keyCode, event);
		}
		return handled;
	}

	private void showExitDialog() {

		AlertDialog.Builder ab = new AlertDialog.Builder(this);
		ab.setIcon(R.drawable.ic_dialog_alert);
		ab.setTitle(R.string.exit_title);
		ab.setMessage(R.string.exit_message);
		ab.setPositiveButton(R.string.exit_yes, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				finish();
			}
		});
		// A null listener makes the negative button simply dismiss the dialog.
		ab.setNegativeButton(R.string.exit_no, null);
		ab.show();

	}

	@Override
	public void setTitle(CharSequence title) {
		// Sets only the action bar title and does not call super.setTitle.
		getActionBar().setTitle(title);
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Runs after state restoration, so the drawer indicator matches a drawer restored open or
		// closed.
		abDrawerHandler.getActionBarDrawerToggle().syncState();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Passing the change on lets the toggle reload its indicator for the new configuration.
		abDrawerHandler.getActionBarDrawerToggle().onConfigurationChanged(newConfig);
	}

}
