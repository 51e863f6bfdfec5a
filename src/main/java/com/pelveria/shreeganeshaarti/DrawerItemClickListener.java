/*
 * Handles taps in the drawer's expandable list. Expanding a group collapses the one opened before
 * it. Tapping a child records its group and child indices in CommonConfiguration, asks the
 * FragmentReplacer to swap the content, and then closes the drawer.
 */
package com.pelveria.shreeganeshaarti;

import android.app.Activity;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;

import com.pelveria.shreeganeshaarti.commons.CommonConfiguration;
import com.pelveria.shreeganeshaarti.commons.FragmentReplacer;

import java.util.HashMap;
import java.util.List;

public class DrawerItemClickListener implements AdapterView.OnItemClickListener,
		ExpandableListView.OnGroupExpandListener, ExpandableListView.OnChildClickListener {

	ExpandableListView expandableList;
	ExpandableListAdapter adapter;
	HashMap<String, List<String>> aartiMap;
	List<String> sectionList;
	Activity activity;
	DrawerLayout dwLayout;
	FragmentReplacer fragmentReplacer;
	/**
	 * Holds the position of the group expanded last, or -1 before any group has been expanded.
	 */
	int previousGroup;

	public DrawerItemClickListener(Activity activity, ExpandableListView expandableList, DrawerLayout dwLayout,
			ExpandableListAdapter adapter, HashMap<String, List<String>> aartiMap, List<String> sectionList,
			FragmentReplacer fragmentReplacer) {
		this.expandableList = expandableList;
		this.adapter = adapter;
		this.aartiMap = aartiMap;
		this.sectionList = sectionList;
		this.activity = activity;
		this.dwLayout = dwLayout;
		this.fragmentReplacer = fragmentReplacer;
		this.previousGroup = -1;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	}

	private void selectItem(int position) {
	}

	@Override
	public void onGroupExpand(int groupPosition) {
		// Re-expanding the same group skips the collapse. Any other group first collapses the
		// previous one, then becomes the remembered group.
		if (groupPosition != previousGroup) {
			expandableList.collapseGroup(previousGroup);
			previousGroup = groupPosition;
		}
	}

	@Override
	public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {

		String cp;

		// Joins the two indices as decimal text with no separator, so group 1, child 2 gives "12".
		cp = "" + groupPosition + childPosition;

		CommonConfiguration.setChildPosition(cp);

		fragmentReplacer.replace("None");

		dwLayout.closeDrawer(GravityCompat.START);

		// Returning false reports the click as unhandled, so the list still runs its default
		// child-click handling.
		return false;
	}

}
