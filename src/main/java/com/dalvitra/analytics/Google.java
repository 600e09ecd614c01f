/*
 * Sends Google Analytics hits through one Tracker made in onCreate, which must run first. A screen
 * name is set on the tracker before its screen view is sent, so later hits from this tracker carry
 * it too.
 */
package com.dalvitra.analytics;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class Google {
	private Tracker mTracker = null;

	public void onCreate(Context context, String trackingId) {
		mTracker = GoogleAnalytics.getInstance(context).newTracker(trackingId);
	}

	public void nativeScreenName(String name) {
		mTracker.setScreenName(name);
		mTracker.send(new HitBuilders.ScreenViewBuilder().build());
	}

	public void nativeLogEvent(String category, String action, String label) {
		mTracker.send(new HitBuilders.EventBuilder().setCategory(category).setAction(action).setLabel(label).build());
	}

	public void nativeLogTiming(String category, String variable, int value) {
		mTracker.send(new HitBuilders.TimingBuilder().setCategory(category).setVariable(variable).setValue(value).build());
	}
}
