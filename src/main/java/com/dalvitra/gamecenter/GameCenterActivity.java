/*
 * Base activity that can own a Play Games client: bit 1 of requestedClients asks for one, onCreate
 * builds it with this activity as both listeners, onStart connects it and onStop disconnects it.
 * The outcome of each connect reaches the subclass as onSignInSucceeded or onSignInFailed. With
 * bit 1 clear the client stays null and these steps are skipped.
 */
package com.dalvitra.gamecenter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;

public abstract class GameCenterActivity extends Activity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
	/**
	 * Static, so each instance's onCreate overwrites it with itself.
	 */
	protected static Context mContext = null;

	private int mRequestedClients = 0;
	private GoogleApiClient mGoogleApiClient = null;

	public GameCenterActivity(int requestedClients) {
		mRequestedClients = requestedClients;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = this;

		/** Games client */
		if((mRequestedClients & 1) != 0){
			mGoogleApiClient = new GoogleApiClient.Builder(this, this, this).addApi(Games.API).build();
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		if(mGoogleApiClient != null){
			mGoogleApiClient.connect();
		}
	}

	@Override
	public void onStop() {
		if(mGoogleApiClient != null){
			mGoogleApiClient.disconnect();
		}
		super.onStop();
	}

	@Override
	public void onConnected(Bundle connectionHint) {
		onSignInSucceeded();
	}

	@Override
	public void onConnectionFailed(ConnectionResult result) {
		onSignInFailed();
	}

	public abstract void onSignInSucceeded();

	public abstract void onSignInFailed();
}
