/*
 * Feeds an ExpandableListView from a list of section titles and a map from each title to its rows.
 * A group position indexes sectionList, and that group's children are the list the map holds under
 * that title. Group and child rows share one helper that fills a single TextView in an inflated or
 * recycled layout. Every title in sectionList needs an entry in the map; for a missing title get
 * returns null, and the child lookups then throw.
 */
package com.pelveria.shreeganeshaarti;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * The drawer's adapter: one group a section title, in sectionList's order, and as its children the
 * rows that the map holds under that title.
 */
public class ExpandableListAdapter extends BaseExpandableListAdapter {

	Context context;
	LinkedHashMap<String, List<String>> aartiMap;
	List<String> sectionList;

	public ExpandableListAdapter(Context context, LinkedHashMap<String, List<String>> aartiMap,
			List<String> sectionList) {
		this.context = context;
		this.aartiMap = aartiMap;
		this.sectionList = sectionList;
	}

	@Override
	public int getGroupCount() {
		return sectionList.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// Goes from position to title to row list. For example, with sectionList ["Aarti", ...],
		// group 0 returns the size of the list under "Aarti".
		return aartiMap.get(sectionList.get(groupPosition)).size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return sectionList.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return aartiMap.get(sectionList.get(groupPosition)).get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		// Ids are plain positions, so child ids repeat from group to group.
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		// Ids are not stable: positions are reused as ids, so they do not follow an item when the
		// data changes.
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		return row(R.layout.parent_layout, R.id.parent_txt, (String) getGroup(groupPosition), convertView, parent);
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
			ViewGroup parent) {
		return row(R.layout.child_layout, R.id.child_txt, (String) getChild(groupPosition, childPosition),
				convertView, parent);
	}

	/** Reuses convertView where the list hands one back, else inflates the layout. */
	private View row(int layout, int textId, String text, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// attachToRoot is false because the list adds the returned row to the parent itself.
			convertView = LayoutInflater.from(context).inflate(layout, parent, false);
		}
		((TextView) convertView.findViewById(textId)).setText(text);
		return convertView;
	}

	/** Children must be selectable, or the list never calls its OnChildClickListener. */
	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

}
