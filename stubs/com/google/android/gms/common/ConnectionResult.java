/** Stand-in for Play services' ConnectionResult: a failed connection. */
package com.google.android.gms.common;

/**
 * Carries no error code, unlike the real class.
 */
public class ConnectionResult {
}
