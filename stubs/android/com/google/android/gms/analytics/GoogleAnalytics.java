// A plain stand-in for Google Analytics, which no registry here serves: it sends nothing and
// only logs, under the tag GAv4, what the app reports.
package com.google.android.gms.analytics;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class GoogleAnalytics {
	private static final GoogleAnalytics instance = new GoogleAnalytics();

	public static GoogleAnalytics getInstance(Context context) {
		return instance;
	}

	public Tracker newTracker(String trackingId) {
		return new Tracker();
	}

	public void reportActivityStart(Activity activity) {
		Log.i("GAv4", "activity start: " + activity.getClass().getSimpleName());
	}

	public void reportActivityStop(Activity activity) {
		Log.i("GAv4", "activity stop: " + activity.getClass().getSimpleName());
	}
}
