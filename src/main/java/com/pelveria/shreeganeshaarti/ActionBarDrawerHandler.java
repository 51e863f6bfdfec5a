/*
 * Creates the action bar drawer toggle for an activity. Call initializeactionbar before
 * getActionBarDrawerToggle, because the toggle stays null until then.
 */
package com.pelveria.shreeganeshaarti;

import android.app.Activity;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

public class ActionBarDrawerHandler {

	Activity activity;
	ActionBarDrawerToggle dwToggle;

	public ActionBarDrawerHandler(Activity activity) {
		this.activity = activity;
	}

	public void initializeactionbar(DrawerLayout dwLayout) {
		dwToggle = new ActionBarDrawerToggle(this.activity, dwLayout, R.drawable.ic_drawer, R.string.drawer_open,
				R.string.drawer_close) {
			@Override
			public void onDrawerClosed(View view) {
				// Invalidating makes the framework rebuild the options menu, so the menu can
				// follow the drawer state each time the drawer opens or closes.
				activity.invalidateOptionsMenu();
			}

			@Override
			public void onDrawerOpened(View drawerView) {
				activity.invalidateOptionsMenu();
			}
		};
	}

	public ActionBarDrawerToggle getActionBarDrawerToggle() {
		return dwToggle;
	}

}
