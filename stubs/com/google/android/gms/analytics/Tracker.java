/** Stand-in for Google Analytics v4's Tracker: with no server here, each hit is logged. */
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker {
	private String mTrackingId = null;
	private String mScreenName = null;

	Tracker(String trackingId) {
		mTrackingId = trackingId;
	}

	public void setScreenName(String screenName) {
		mScreenName = screenName;
	}

	public void send(Map<String, String> hit) {
		hit.put("&tid", mTrackingId);
		hit.put("&cd", mScreenName);
		// Only logged, never sent.
		Log.i("GAv4", "Hit " + hit);
	}
}
