/*
 * Wraps one Audience Network interstitial for a placement; onCreate must run before any other
 * method, as they all use the ad it creates and starts loading.
 */
package com.dalvitra.advertise;

import android.app.Activity;

import com.facebook.ads.InterstitialAd;

public class FBook {
	private InterstitialAd mInterstitial = null;

	public void onCreate(Activity activity, String placementId, String tag) {
		mInterstitial = new InterstitialAd(activity, placementId);
		cacheInterstitial();
	}

	public boolean isReady() {
		return mInterstitial.isAdLoaded();
	}

	public void cacheInterstitial() {
		mInterstitial.loadAd();
	}

	public void showInterstitial() {
		mInterstitial.show();
	}

	public void onDestroy() {
		mInterstitial.destroy();
	}
}
