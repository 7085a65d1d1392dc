// Stand-in for the Google Mobile Ads SDK's start status.
package com.google.android.gms.ads.initialization;

/**
 * An empty class here, while the SDK's is an interface with an adapter status map.
 */
public class InitializationStatus {
}
