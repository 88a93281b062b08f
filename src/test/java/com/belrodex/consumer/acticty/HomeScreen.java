/*
 * Runs the whole app once on the host and prints the menu and the business list, with real
 * background threads, since no executor is overridden here.
 */
package com.belrodex.consumer.acticty;

import android.widget.Adapter;
import android.widget.ListView;
import android.widget.TextView;

import com.belrodex.consumer.R;
import com.belrodex.consumer.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start here, not a test: HorzScrollWithListMenu under Robolectric, the Android host,
 * against the Belrodex API at Utils.httpPath (the stub server of stubs/api), on a device with
 * network location on and a fix. It prints what the home screen shows. Surefire runs it only when
 * asked: mvn -q test -Dtest=HomeScreen
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreen {
	/**
	 * NAMES and LISTS run in parallel: entry i of NAMES labels the list whose id is LISTS[i].
	 */
	private static final String[] NAMES = {"Cities", "Cuisines", "Entertainment", "Belrodex", "More"};
	private static final int[] LISTS = {R.id.list, R.id.Cuisineslist, R.id.Entlist, R.id.Vemuzlist, R.id.Morelist};

	@Test
	public void start() throws InterruptedException {
		AppTest.networkLocation(true);

		HorzScrollWithListMenu activity = Robolectric.buildActivity(HorzScrollWithListMenu.class).setup().get();
		ListView businesses = activity.app.findViewById(R.id.list);
		// The lists come from the API one after the other on a worker thread, the businesses last;
		// their results wait on the main looper.
		for (int tries = 0; tries < 100 && businesses.getAdapter() == null; tries++) {
			// Waits at most 100 tries of 100 ms, about ten seconds. A list still missing after
			// that prints as empty rather than failing.
			Thread.sleep(100);
			AppTest.idle();
		}
		System.out.println("Belrodex, against " + Utils.httpPath);
		System.out.println("Menu (" + (HorzScrollWithListMenu.menuOut ? "shown" : "hidden") + "): Near By, Bookmarks "
				+ ((TextView) activity.menu.findViewById(R.id.selectBookMarkCount)).getText());
		for (int i = 0; i < LISTS.length; i++) {
			System.out.println("  " + NAMES[i] + ": " + items(menuList(activity, i).getAdapter()));
		}
		System.out.println("Businesses: " + items(businesses.getAdapter()));
	}

	private static ListView menuList(HorzScrollWithListMenu activity, int i) {
		return activity.menu.findViewById(LISTS[i]);
	}

	/**
	 * Joins the items' toString values, which are titles for these types, with commas; a null
	 * adapter gives an empty string.
	 */
	private static String items(Adapter adapter) {
		StringBuilder items = new StringBuilder();
		for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
			items.append(i == 0 ? "" : ", ").append(adapter.getItem(i));
		}
		return items.toString();
	}
}
