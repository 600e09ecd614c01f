/*
 * Opens the system chooser to share plain text under a subject; onCreate stores the activity that
 * starts the chooser, so it must be called first.
 */
package com.dalvitra.social;

import android.app.Activity;
import android.content.Intent;

public class Share {
	private Activity mActivity = null;

	public void onCreate(Activity activity, String tag) {
		mActivity = activity;
	}

	public void sharePlain(String title, String msg) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, title);
		intent.putExtra(Intent.EXTRA_TEXT, msg);
		mActivity.startActivity(Intent.createChooser(intent, title));
	}
}
