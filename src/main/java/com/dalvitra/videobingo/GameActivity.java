/*
 * Hosts the game's Android activity and exposes static entry points through which game code opens
 * links, composes email, checks and shows interstitial ads, logs analytics and shares text.
 * onCreate builds the Flurry, Google, CBoost, AdMob, FBook and Share helpers and stores the
 * running instance in a static field, so each static method reaches those helpers through it.
 * Lifecycle overrides forward start, stop, pause, resume, destroy and back events to the helpers.
 * Several hooks keep the system bars hidden. Static methods that touch ad display post that work
 * to the UI thread with runOnUiThread.
 */
package com.dalvitra.videobingo;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.dalvitra.advertise.AdMob;
import com.dalvitra.advertise.CBoost;
import com.dalvitra.advertise.FBook;
import com.dalvitra.analytics.Flurry;
import com.dalvitra.analytics.Google;
import com.dalvitra.gamecenter.GameCenterActivity;
import com.dalvitra.social.Share;

public class GameActivity extends GameCenterActivity {
	/**
	 * Set in onCreate and read by the static methods that reach the helpers; while it is null,
	 * before onCreate or after onDestroy, those methods would throw NullPointerException.
	 */
	private static GameActivity mActivity = null;
	
	private String mPackageName = null;
	
	private Flurry mFlurry = null;
	private Google mGoogle = null;
	
	private AdMob mAdMob = null;
	private CBoost mCBoost = null;
	private FBook mFBook = null;
	
	private Share mShare = null;
	
	public GameActivity() {
        /** Games client */
        super(1);
    }

	@SuppressLint("InlinedApi")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// A newly created instance overwrites any older one here, which is why onDestroy only
		// clears this field when it still points at itself.
		mActivity = this;
		
	    // This tag is passed to the ad and sharing helpers and also sent as the first screen name
	    // to both analytics helpers.
	    mPackageName = getResources().getString(R.string.PackageTag);
	    
	    mFlurry = new Flurry();
	    mFlurry.onCreate(this, getResources().getString(R.string.FlurryAppId), true);
	    
	    mFlurry.nativeScreenName(mPackageName);
	    
	    mGoogle = new Google();
	    mGoogle.onCreate(this, getResources().getString(R.string.GAnalyticsAppId));
	    
	    mGoogle.nativeScreenName(mPackageName);
	    // Runs once per created instance, so every recreation of the activity logs another Startup
	    // event.
	    mGoogle.nativeLogEvent("Startup", "", "");
	    
	    mCBoost = new CBoost();
	    mCBoost.onCreate(this, getResources().getString(R.string.ChartboostAppId), getResources().getString(R.string.ChartboostAppSignature), mPackageName);
	    
	    mAdMob = new AdMob();
	    mAdMob.onCreate(this, getResources().getString(R.string.AdmobAppId), mPackageName);
	    
	    mFBook = new FBook();
	    mFBook.onCreate(this, getResources().getString(R.string.FbookANAppId), mPackageName);
	    
	    /** Sharing module */
	    mShare = new Share();
	    mShare.onCreate(this, mPackageName);
	    
	    /** Immersive Mode */
	    if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB){
	    	View decorView = getWindow().getDecorView();
	    	decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
	    	    @Override
	    	    public void onSystemUiVisibilityChange(int visibility) {
	    	        hideSystemUI();
	    	    }
	    	});
	    	
	    	decorView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
	            @Override
	            public void onFocusChange(View view, boolean hasFocus) {
	            	hideSystemUI();
	            }
	        });
	    }
	}
	
	@Override
	public void onSignInSucceeded() {
	}
	
	@Override
	public void onSignInFailed() {
	}
	
	/****************************************/
	/************ NATIVE OPENURL ************/
	/****************************************/
	public static boolean nativeOpenUrl(String url){
		// Stays true unless parsing or startActivity throws, for example when no installed app
		// handles the URL; the failure is then logged and false is returned.
		boolean success = true;
		
		try{
			Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse(url));
			mContext.startActivity(intent);
		}catch(Exception e){
			success = false;
			Log.e("----------------", "Url can't be opened: " + url);
		}
		
		return success;
	}

	/*****************************************/
	/********** NATIVE COMPOSE EMAIL *********/
	/*****************************************/
	public static void nativeComposeEmail(String address, String subject, String message){
		try{
			// The plain-text send goes through a chooser titled "Send email", so any app accepting
			// plain text may be offered. Errors are only logged and the caller gets no result.
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType("text/plain");
			intent.putExtra(Intent.EXTRA_EMAIL, new String[] {address});
			intent.putExtra(Intent.EXTRA_SUBJECT, subject);
			intent.putExtra(Intent.EXTRA_TEXT, message);
			mContext.startActivity(Intent.createChooser(intent, "Send email"));
		}catch(Exception e){
			Log.e("----------------", "Can't compose email: " + address);
		}
	}
	
	/****************************************/
	/************** ChartBoost **************/
	/****************************************/
	public static boolean nativeCBoostIsReady(){
		// Only reports readiness; unlike the FBook and AdMob checks, it starts no caching.
		return mActivity.mCBoost.isReady();
	}
	
	public static void nativeCBoostShowInterstitial(){
		final GameActivity app = mActivity;
		// Posted so the show call runs on the UI thread whatever thread calls this; the method
		// returns before the interstitial appears.
		app.runOnUiThread(new Runnable(){
			public void run(){
				app.mCBoost.showInterstitial();
			}
		});
	}
	
	/****************************************/
	/*************** FBook Ads **************/
	/****************************************/
	public static boolean nativeFBookIsReady(){
		// The check runs on the calling thread. When it is false, caching is queued on the UI
		// thread and false is still returned, so callers are expected to poll: a first call
		// returns false and starts the load, and a later call can return true.
		boolean isReady = mActivity.mFBook.isReady();
		if(!isReady){
			final GameActivity app = mActivity;
			app.runOnUiThread(new Runnable(){
				public void run(){
					app.mFBook.cacheInterstitial();
				}
			});
		}
		return isReady;
	}
	
	public static void nativeFBookShowInterstitial(){
		final GameActivity app = mActivity;
		app.runOnUiThread(new Runnable(){
			public void run(){
				app.mFBook.showInterstitial();
			}
		});
	}
	
	/****************************************/
	/************** ADMOB Ads ***************/
	/****************************************/
	public static boolean nativeAdMobIsReady(){
		// Same check-then-cache pattern as nativeFBookIsReady, applied to AdMob.
		boolean isReady = mActivity.mAdMob.isReady();
		if(!isReady){
			final GameActivity app = mActivity;
			app.runOnUiThread(new Runnable(){
				public void run(){
					app.mAdMob.cacheInterstitial();
				}
			});
		}
		return isReady;
	}
	
	public static void nativeAdMobShowInterstitial(){
		final GameActivity app = mActivity;
		app.runOnUiThread(new Runnable(){
			public void run(){
				app.mAdMob.showInterstitial();
			}
		});
	}
	
	/****************************************/
	/****************** Flurry **************/
	/****************************************/
	public static void nativeScreenName(String name){
		// Analytics calls are forwarded directly on the calling thread, with no hop to the UI
		// thread.
		mActivity.mFlurry.nativeScreenName(name);
	}
	
	public static void nativeLogEvent(String category, String action, String label){
		mActivity.mFlurry.nativeLogEvent(category, action, label);
	}
	
	public static void nativeLogTiming(String timerName){
		mActivity.mFlurry.nativeLogTiming(timerName);
	}
	
	/****************************************/
	/***************** Google ***************/
	/****************************************/
	public static void nativeGoogleScreenName(String name){
		mActivity.mGoogle.nativeScreenName(name);
	}
	
	public static void nativeGoogleLogEvent(String category, String action, String label){
		mActivity.mGoogle.nativeLogEvent(category, action, label);
	}
	
	public static void nativeGoogleLogTiming(String category, String variable, int value){
		mActivity.mGoogle.nativeLogTiming(category, variable, value);
	}
	
	/****************************************/
	/*************** Share NATIVE ***********/
	/****************************************/
	public static void nativeSharePlain(String title, String msg){
		mActivity.mShare.sharePlain(title, msg);
	}
	
	/****************************************/
	/************** LIFECYCLE - START *******/
	/****************************************/
	@Override
	public void onResume() {
		super.onResume();
		// Bars are hidden again on resume because they can reappear while the activity is in the
		// background.
		mCBoost.onResume(this);
		hideSystemUI();
	}
	
	@SuppressLint("NewApi")
	private void hideSystemUI(){
		/** --- Immersive Mode --- */
	    if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.ICE_CREAM_SANDWICH && Build.VERSION.SDK_INT<Build.VERSION_CODES.KITKAT){
	    	// On API 14 to 18, low profile plus fullscreen hides the status bar and dims the
	    	// navigation buttons.
	    	getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_FULLSCREEN);
	    }else if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT){
	    	// From KitKat, sticky immersive mode hides both bars. The layout flags lay the content
	    	// out as if the bars were already gone, so it does not shift when they slide in or
	    	// out.
	    	getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
	    }
	}
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus){
		super.onWindowFocusChanged(hasFocus);
		// Only on gaining focus, such as when a dialog or interstitial closes; losing focus needs
		// no change.
		if (hasFocus) {
			hideSystemUI();
        }
	}
	
	@Override
	public void onStart() {
	    super.onStart();
	    mFlurry.onStart(this);
	    mCBoost.onStart(this);
	}
	
	@Override
	public void onStop() {
		// Helpers are stopped before super.onStop, the reverse of onStart, where super runs first.
		mFlurry.onStop(this);
		mCBoost.onStop(this);
		super.onStop();
	}
	
	@Override
	public void onPause() {
	    mCBoost.onPause(this);
	    super.onPause();
	}
	
	@Override
	public void onDestroy() {
		mCBoost.onDestroy(this);
		mFBook.onDestroy();
		// Unless a newer instance replaced it.
		if(mActivity == this){
			mActivity = null;
			mContext = null;
		}
		super.onDestroy();
	}
	
	@Override
	public void onBackPressed() {
		// CBoost gets the back press first and returns true when it handled it; only otherwise
		// does the press reach the superclass.
		if(!mCBoost.onBackPressed()){
			super.onBackPressed();
		}
	}
}
