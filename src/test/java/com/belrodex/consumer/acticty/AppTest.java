/*
 * Gives every test class the same setup: one stub API server per JVM, a fresh device state per
 * test and a geocoder the tests control. Its helpers start HorzScrollWithListMenu and drive its
 * views, waiting on the main looper after each step.
 */
package com.belrodex.consumer.acticty;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.belrodex.stub.BelrodexApiServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Starts the stub API server once, and the app as the launcher does, with a device location. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppTest.CityGeocoder.class)
public abstract class AppTest {
	static BelrodexApiServer server;
	ActivityController<HorzScrollWithListMenu> controller;
	HorzScrollWithListMenu activity;

	@BeforeClass
	public static void startServer() throws IOException {
		if (server == null) {
			// Port 0, with the real port taken from port(). The property must be set before Utils
			// is first loaded, since httpPath reads it then.
			server = new BelrodexApiServer(0, "stubs/api/data.tsv");
			System.setProperty("belrodex.api", "http://localhost:" + server.port() + "/");
		}
	}

	@Before
	public void setUpDevice() {
		// menuOut is static and would otherwise carry one test's menu state into the next.
		HorzScrollWithListMenu.menuOut = false; // as in a new process
		// Clears whatever city an earlier test left in the shared geocoder answer.
		geocode(null);
		// Each list request runs at once, its result waiting on the main looper.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		Application app = RuntimeEnvironment.getApplication();
		// Lets the activity's location lookups through; network location itself stays off until
		// networkLocation is called.
		shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
	}

	/** Turns network location on, with a last known fix or with none. */
	static void networkLocation(boolean withFix) {
		Application app = RuntimeEnvironment.getApplication();
		LocationManager manager = (LocationManager) app.getSystemService(Application.LOCATION_SERVICE);
		shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
		// Without a fix the provider is on but reports no last location, which the activity
		// answers with a dialog.
		if (withFix) {
			Location location = new Location(LocationManager.NETWORK_PROVIDER);
			// The coordinates only need to exist: CityGeocoder gives the same answer whatever they
			// are.
			location.setLatitude(33.68);
			location.setLongitude(-117.83);
			shadowOf(manager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, location);
		}
	}

	/** The geocoder answers with the city, or with no address when city is null. */
	static void geocode(String city) {
		Address address = new Address(Locale.US);
		address.setLocality(city);
		// With null the answer is an empty list, so the activity gets no locality at all rather
		// than a null one.
		CityGeocoder.addresses = city == null ? Collections.<Address>emptyList() : Collections.singletonList(address);
	}

	/** Robolectric's Geocoder, whose answers are set per instance, answering every instance alike. */
	@Implements(Geocoder.class)
	public static class CityGeocoder {
		/**
		 * Static so that a geocoder the activity creates itself still sees what geocode set.
		 */
		static List<Address> addresses = Collections.emptyList();

		@Implementation
		protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
			return addresses;
		}
	}

	HorzScrollWithListMenu start() {
		// setup() takes the activity through create, start, resume and visible. The idle then
		// delivers the list results queued by the run-at-once executor.
		controller = Robolectric.buildActivity(HorzScrollWithListMenu.class).setup();
		activity = controller.get();
		idle();
		return activity;
	}

	/** Bookmarks a business as the business list's bookmark control does. */
	static void bookmark(String websiteID) {
		// An empty adapter just to reach toggleBookmark, which uses only its context. Bookmarking
		// the same id twice takes it out again.
		new ProductListAdapterSimple(RuntimeEnvironment.getApplication(), new ArrayList<Product>()).toggleBookmark(
				new Product("Saved " + websiteID, "1 A St", "Irvine", "1", "", "http://localhost/" + websiteID, websiteID, "0", ""));
	}

	/** Starts the page activity that the intent names and gives the address its WebView loads. */
	static String pageOf(Class<? extends WebViewActivity> page, Intent started) {
		WebViewActivity activity = Robolectric.buildActivity(page, started).setup().get();
		// WebViewActivity sets the WebView itself as content, so it is the content frame's only
		// child.
		WebView webView = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		// Checks that the intent really names the page class, so a test notices when a tap starts
		// another activity.
		assertEquals(page.getName(), started.getComponent().getClassName());
		return shadowOf(webView).getLastLoadedUrl();
	}

	/** Taps a row of a list that is showing, as the list does when it is touched. */
	static void tap(ListView list, int position) {
		// Idles first so the list has laid out and getChildAt(position) returns the row, then
		// again to deliver what the tap queued.
		idle();
		list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position));
		idle();
	}

	static void click(View view) {
		view.performClick();
		idle();
	}

	/** The drawable resource that a compound drawable was made from, 0 for none. */
	static int drawableOf(TextView view, int side) {
		// side follows getCompoundDrawables: 0 left, 1 top, 2 right, 3 bottom.
		Drawable drawable = view.getCompoundDrawables()[side];
		return drawable == null ? 0 : shadowOf(drawable).getCreatedFromResId();
	}

	/** The titles of the businesses that the list shows. */
	static List<String> titles(ListView list) {
		List<String> titles = new ArrayList<String>();
		// A list with no adapter yet, as before any result, gives an empty list instead of
		// failing.
		for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
			titles.add(((Product) list.getAdapter().getItem(i)).title);
		}
		return titles;
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	<T extends View> T app(int id) {
		return activity.app.findViewById(id);
	}

	<T extends View> T menu(int id) {
		return activity.menu.findViewById(id);
	}

	ListView businesses() {
		return app(com.belrodex.consumer.R.id.list);
	}
}
