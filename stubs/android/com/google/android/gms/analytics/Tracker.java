// A plain stand-in for Google Analytics' Tracker: it sends nothing and logs each hit under GAv4.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker {
	private String screenName;

	public void setScreenName(String screenName) {
		this.screenName = screenName;
	}

	public void send(Map<String, String> hit) {
		Log.i("GAv4", screenName + ": " + hit);
	}
}
