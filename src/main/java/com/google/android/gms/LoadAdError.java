/*
 * Load-failure wrapper; its code and message come from the wrapped SDK error.
 */
package com.google.android.gms;

public class LoadAdError extends AdError {
    public LoadAdError(com.google.android.gms.ads.LoadAdError loadAdError) {
        super(loadAdError);
    }
}
