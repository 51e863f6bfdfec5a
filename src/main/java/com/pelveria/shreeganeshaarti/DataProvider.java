/*
 * Builds the drawer's section map from four string-array resources. Each map key is a section
 * heading, and its value is that section's entries.
 */
package com.pelveria.shreeganeshaarti;

import android.app.Activity;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

public class DataProvider {

	public static LinkedHashMap<String, List<String>> getInfo(Activity activity) {

		// A LinkedHashMap keeps the put order below. After MainActivity copies the keys into a
		// list, "Aarti" is group 0 and "More Options" is group 3.
		LinkedHashMap<String, List<String>> aartiMap = new LinkedHashMap<String, List<String>>();

		String[] aartiDataList = activity.getResources().getStringArray(R.array.aarti_list);
		// Arrays.asList returns a fixed-size list backed by the array, so adding to or removing
		// from these lists throws UnsupportedOperationException.
		List<String> Aarti = Arrays.asList(aartiDataList);

		String[] dailyAartiDataList = activity.getResources().getStringArray(R.array.dailyaarti_list);
		List<String> DailyAarti = Arrays.asList(dailyAartiDataList);

		String[] ashtavinayakDataList = activity.getResources().getStringArray(R.array.ashtavinayak_list);
		List<String> Ashtavinayak = Arrays.asList(ashtavinayakDataList);

		String[] moreOptionsList = activity.getResources().getStringArray(R.array.more_list);
		List<String> MoreOptions = Arrays.asList(moreOptionsList);

		aartiMap.put("Aarti", Aarti);
		aartiMap.put("Daily Aarti", DailyAarti);
		aartiMap.put("Ashtavinayak", Ashtavinayak);
		aartiMap.put("More Options", MoreOptions);

		return aartiMap;
	}

}
