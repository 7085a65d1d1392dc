/*
 * Static entry point that passes initialization straight to AdsProvider.
 */
package com.google.android.gms;

import android.content.Context;

/**
 * Opens the ads gate: AdsProvider starts Firebase, fetches the remote data and then the SDK.
 */
public class MobileAds {
    public static void initialize(Context context) {
        AdsProvider.initialize(context);
    }
}
