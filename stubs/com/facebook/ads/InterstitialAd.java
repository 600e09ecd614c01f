/** Stand-in for Audience Network's InterstitialAd: with no ad server, a load is done at once. */
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
	private String mPlacementId = null;
	private boolean mLoaded = false;

	public InterstitialAd(Context context, String placementId) {
		mPlacementId = placementId;
	}

	public void loadAd() {
		// Instant here; real loads are asynchronous.
		mLoaded = true;
	}

	public boolean isAdLoaded() {
		return mLoaded;
	}

	public void show() {
		if(mLoaded){
			mLoaded = false;
			Log.i("AudienceNetwork", "Showing interstitial " + mPlacementId);
		}
	}

	public void destroy() {
		mLoaded = false;
	}
}
