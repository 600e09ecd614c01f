/** Stand-in for Play Games' Games entry point. */
package com.google.android.gms.games;

public class Games {
	/**
	 * A plain string here, not the real Api object.
	 */
	public static final Object API = "Games.API";
}
