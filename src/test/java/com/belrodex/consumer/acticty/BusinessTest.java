/*
 * Runs the business-list jobs from Irvine with a fix, so start() shows Irvine's two stub
 * businesses in the order Luigi's Trattoria, Casa Verde.
 */
package com.belrodex.consumer.acticty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.belrodex.consumer.R;
import com.belrodex.consumer.Utils;
import com.flipboard.bottomsheet.BottomSheetLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 7, 8, 9 and 15: the business list, its rows and the bookmarks. */
public class BusinessTest extends AppTest {

	@Before
	public void startInIrvine() {
		networkLocation(true);
		geocode("Irvine");
	}

	@Test
	public void tappingABusinessOpensItsPage() {
		start();
		tap(businesses(), 1);
		// Row 1 is Casa Verde, so its page is the stub server's pages/casa-verde.
		assertEquals(Utils.httpPath + "pages/casa-verde", pageOf(WebViewActivity.class, shadowOf(activity).getNextStartedActivity()));
	}

	/** An app whose activity takes text/plain shares. */
	private void shareApp(String packageName, String label) {
		ResolveInfo info = new ResolveInfo();
		info.activityInfo = new ActivityInfo();
		info.activityInfo.packageName = packageName;
		info.activityInfo.name = packageName + ".Share";
		info.nonLocalizedLabel = label;
		// Registered for ACTION_SEND of text/plain; each call adds one more app to what the
		// package manager reports for that intent.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), info);
	}

	@Test
	public void shareShowsTheTextAppsWithoutAndroidOnesInReverseOrderAndStartsThePickedOne() {
		// An app under com.android is registered too, so the test checks that the picker leaves it
		// out.
		shareApp("com.android.mms", "Messages");
		shareApp("org.alpha.mail", "Alpha Mail");
		shareApp("net.zeta.chat", "Zeta Chat");
		start();
		BottomSheetLayout sheet = app(R.id.bottomsheet);
		click(businesses().getChildAt(0).findViewById(R.id.productShare));
		// The sheet shows the picker as its last child. The picker's child 0 is not an app row, so
		// rows start at index 1.
		ViewGroup picker = (ViewGroup) sheet.getChildAt(sheet.getChildCount() - 1);
		List<String> rows = new ArrayList<String>();
		for (int i = 1; i < picker.getChildCount(); i++) {
			rows.add(((TextView) picker.getChildAt(i)).getText().toString());
		}
		assertEquals(Arrays.asList("Zeta Chat", "Alpha Mail"), rows);

		// Child 2 is the second row, Alpha Mail. The shared text is row 0's address, Luigi's
		// Trattoria's page.
		click(picker.getChildAt(2));
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals("org.alpha.mail", started.getComponent().getPackageName());
		assertEquals(Utils.httpPath + "pages/luigis-trattoria", started.getStringExtra(Intent.EXTRA_TEXT));
		assertFalse(sheet.isSheetShowing());

		click(businesses().getChildAt(0).findViewById(R.id.productShare));
		// Back must be consumed while the sheet is open, and it must close the sheet.
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertFalse(sheet.isSheetShowing());
	}

	@Test
	public void bookmarksAreKeptCountedAndListed() {
		start();
		// With no bookmarks saved, the bookmark entry changes nothing: the near-by list stays and
		// no tick appears.
		click(menu(R.id.selectBookMark));
		assertEquals(Arrays.asList("Luigi's Trattoria", "Casa Verde"), titles(businesses()));
		assertEquals(0, drawableOf(menu(R.id.selectBookMark), 0));

		// The row view is kept, not looked up again, and its listener stays bound to Luigi's
		// Trattoria through the later taps.
		View first = businesses().getChildAt(0).findViewById(R.id.productBookmark);
		click(first);
		click(businesses().getChildAt(1).findViewById(R.id.productBookmark));
		click(first); // a second tap takes it out
		// The count is read when the slide button is pressed; only Casa Verde is saved, so it
		// shows 1.
		click(activity.btnSlide);
		assertEquals("1", ((TextView) menu(R.id.selectBookMarkCount)).getText().toString());
		click(first);
		click(activity.btnSlide);
		assertEquals("2", ((TextView) menu(R.id.selectBookMarkCount)).getText().toString());

		click(menu(R.id.selectBelrodex));
		// Opening the web area first lets the test check that the bookmarks hide it and bring the
		// list bar back.
		tap((ListView) menu(R.id.Vemuzlist), 0); // the web area first
		click(menu(R.id.selectBookMark));
		assertEquals(View.VISIBLE, app(R.id.listBar).getVisibility());
		assertEquals(View.GONE, app(R.id.webViewArea).getVisibility());
		assertTrue(businesses().getAdapter() instanceof BookMarkListAdapterSimple);
		// Bookmarks come out in save order: Casa Verde first, then Luigi's Trattoria, added back
		// last.
		assertEquals(Arrays.asList("Casa Verde", "Luigi's Trattoria"), titles(businesses()));
		assertEquals(R.drawable.tickmark, drawableOf(menu(R.id.selectBookMark), 0));
		tap(businesses(), 1);
		assertEquals(Utils.httpPath + "pages/luigis-trattoria", pageOf(WebViewActivity.class, shadowOf(activity).getNextStartedActivity()));
	}

	@Test
	public void aListResultReplacesTheOtherAreasAfterItsProgressDialog() {
		start();
		click(menu(R.id.selectBelrodex));
		tap((ListView) menu(R.id.Vemuzlist), 0);
		assertEquals(View.VISIBLE, app(R.id.webViewArea).getVisibility());

		click(menu(R.id.selectCities));
		ListView cities = menu(R.id.list);
		// Clicked directly, without idling, so the progress dialog is seen before the result
		// arrives.
		cities.performItemClick(cities.getChildAt(2), 2, 2);
		Dialog progress = ShadowDialog.getLatestDialog();
		assertTrue(progress instanceof ProgressDialog && progress.isShowing());
		idle();
		// The result, delivered by idle, closes the dialog and replaces the web area with the
		// list.
		assertFalse(progress.isShowing());
		assertEquals(View.VISIBLE, app(R.id.listBar).getVisibility());
		assertEquals(View.GONE, app(R.id.webViewArea).getVisibility());
		assertEquals(Arrays.asList("Blue Note Lounge", "Trattoria Roma"), titles(businesses()));

		// A data error: the server knows no such request.
		activity.webListUrl = Utils.httpPath + "NoSuchRequest";
		activity.new GetWebsiteList().execute();
		idle();
		// A request the server does not know still leaves an adapter, an empty one, not the old
		// list.
		assertEquals(0, businesses().getAdapter().getCount());
	}
}
