/** Stand-in for Google Mobile Ads' InterstitialAd: with no ad server, a load is done at once. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
	private String mAdUnitId = null;
	private boolean mLoaded = false;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		mAdUnitId = adUnitId;
	}

	public void loadAd(AdRequest request) {
		// Instant; real loads are asynchronous.
		mLoaded = true;
	}

	public boolean isLoaded() {
		return mLoaded;
	}

	public void show() {
		if(mLoaded){
			mLoaded = false;
			Log.i("Ads", "Showing interstitial " + mAdUnitId);
		}
	}
}
