/*
 * Wraps one Google Mobile Ads interstitial; onCreate must run first, as the other methods use the
 * ad it creates and starts loading.
 */
package com.dalvitra.advertise;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdMob {
	private InterstitialAd mInterstitial = null;

	public void onCreate(Activity activity, String adUnitId, String tag) {
		mInterstitial = new InterstitialAd(activity);
		mInterstitial.setAdUnitId(adUnitId);
		cacheInterstitial();
	}

	public boolean isReady() {
		return mInterstitial.isLoaded();
	}

	public void cacheInterstitial() {
		mInterstitial.loadAd(new AdRequest.Builder().build());
	}

	/**
	 * Does not reload afterwards; that is left to cacheInterstitial.
	 */
	public void showInterstitial() {
		mInterstitial.show();
	}
}
