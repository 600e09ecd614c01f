/*
 * Drives the static Chartboost SDK for one interstitial location, the tag given to onCreate.
 * onCreate starts the SDK and caches the first ad, each show caches the next, and the lifecycle
 * methods pass the activity's callbacks straight through.
 */
package com.dalvitra.advertise;

import android.app.Activity;

import com.chartboost.sdk.Chartboost;

public class CBoost {
	/** The tag is the interstitial's location */
	private String mLocation = null;

	public void onCreate(Activity activity, String appId, String appSignature, String tag) {
		mLocation = tag;
		Chartboost.startWithAppId(activity, appId, appSignature);
		Chartboost.onCreate(activity);
		Chartboost.cacheInterstitial(mLocation);
	}

	public boolean isReady() {
		return Chartboost.hasInterstitial(mLocation);
	}

	public void showInterstitial() {
		Chartboost.showInterstitial(mLocation);
		Chartboost.cacheInterstitial(mLocation);
	}

	public void onStart(Activity activity) {
		Chartboost.onStart(activity);
	}

	public void onResume(Activity activity) {
		Chartboost.onResume(activity);
	}

	public void onPause(Activity activity) {
		Chartboost.onPause(activity);
	}

	public void onStop(Activity activity) {
		Chartboost.onStop(activity);
	}

	public void onDestroy(Activity activity) {
		Chartboost.onDestroy(activity);
	}

	/**
	 * True means the SDK handled the back press, so the activity should not act on it.
	 */
	public boolean onBackPressed() {
		return Chartboost.onBackPressed();
	}
}
