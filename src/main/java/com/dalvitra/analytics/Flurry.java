/*
 * Sends analytics through the static FlurryAgent: onCreate configures it, onStart and onStop bound
 * a session, screen names go out as plain events, and events carry action and label as parameters.
 */
package com.dalvitra.analytics;

import android.content.Context;

import com.flurry.android.FlurryAgent;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class Flurry {
	private Set<String> mTimers = new HashSet<>();

	public void onCreate(Context context, String apiKey, boolean logEnabled) {
		new FlurryAgent.Builder().withLogEnabled(logEnabled).build(context, apiKey);
	}

	public void onStart(Context context) {
		FlurryAgent.onStartSession(context);
	}

	public void onStop(Context context) {
		FlurryAgent.onEndSession(context);
	}

	public void nativeScreenName(String name) {
		FlurryAgent.logEvent(name);
	}

	public void nativeLogEvent(String category, String action, String label) {
		Map<String, String> params = new HashMap<>();
		params.put("action", action);
		params.put("label", label);
		FlurryAgent.logEvent(category, params);
	}

	public void nativeLogTiming(String timerName) {
		// Toggles per name: the first call adds it to mTimers and starts a timed event, the next
		// removes it and ends the event, and a third starts it over.
		if(mTimers.add(timerName)){
			FlurryAgent.logEvent(timerName, true);
		}else{
			mTimers.remove(timerName);
			FlurryAgent.endTimedEvent(timerName);
		}
	}
}
