/** Stand-in for Play services' GoogleApiClient: no sign-in service is here, so each connect fails. */
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public class GoogleApiClient {
	public interface ConnectionCallbacks {
		void onConnected(Bundle connectionHint);
	}

	public interface OnConnectionFailedListener {
		void onConnectionFailed(ConnectionResult result);
	}

	private OnConnectionFailedListener mFailedListener = null;

	/**
	 * Fails before returning; the library's connect returns at once and reports the result later.
	 */
	public void connect() {
		mFailedListener.onConnectionFailed(new ConnectionResult());
	}

	public void disconnect() {
	}

	public static class Builder {
		private GoogleApiClient mClient = new GoogleApiClient();

		public Builder(Context context, ConnectionCallbacks callbacks, OnConnectionFailedListener failedListener) {
			mClient.mFailedListener = failedListener;
		}

		public Builder addApi(Object api) {
			return this;
		}

		public GoogleApiClient build() {
			return mClient;
		}
	}
}
