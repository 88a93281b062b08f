/*
 * Creates one analytics tracker for the whole process on the first request and hands that same
 * instance to every later getTracker call.
 */
package com.belrodex.consumer.acticty;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

/** The application: it holds the analytics tracker that the activities report to. */
public class BelrodexGoogle extends Application {

	/** A placeholder: the first commit does not give the analytics property id. */
	private static final String PROPERTY_ID = "UA-00000000-0";

	public enum TrackerName {
		APP_TRACKER
	}

	private Tracker tracker;

	/**
	 * synchronized so that two threads asking at once never build two trackers; the field is only
	 * written here.
	 */
	public synchronized Tracker getTracker(TrackerName trackerId) {
		if (tracker == null) {
			tracker = GoogleAnalytics.getInstance(this).newTracker(PROPERTY_ID);
		}
		return tracker;
	}
}
