/** Stand-in for the Chartboost SDK: with no ad server, caching is instant. */
package com.chartboost.sdk;

import android.app.Activity;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public class Chartboost {
	private static Set<String> mCached = new HashSet<>();
	private static String mShowing = null;

	public static void startWithAppId(Activity activity, String appId, String appSignature) {
	}

	public static void onCreate(Activity activity) {
	}

	public static void onStart(Activity activity) {
	}

	public static void onResume(Activity activity) {
	}

	public static void onPause(Activity activity) {
	}

	public static void onStop(Activity activity) {
	}

	public static void onDestroy(Activity activity) {
	}

	public static void cacheInterstitial(String location) {
		mCached.add(location);
	}

	public static boolean hasInterstitial(String location) {
		return mCached.contains(location);
	}

	/**
	 * Only records the location and logs it, with no ad view shown, unlike the real SDK, which
	 * displays the interstitial.
	 */
	public static void showInterstitial(String location) {
		if(mCached.remove(location)){
			mShowing = location;
			Log.i("Chartboost", "Showing interstitial " + location);
		}
	}

	public static boolean onBackPressed() {
		if(mShowing == null){
			return false;
		}
		mShowing = null;
		return true;
	}
}
