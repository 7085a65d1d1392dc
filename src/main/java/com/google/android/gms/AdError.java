/*
 * Wraps an SDK error and passes its code and message through, so callers use this type instead of
 * the SDK's.
 */
package com.google.android.gms;

public class AdError {
    private final com.google.android.gms.ads.AdError adError;

    public AdError(com.google.android.gms.ads.AdError adError) {
        this.adError = adError;
    }

    public int getCode() {
        return adError.getCode();
    }

    public String getMessage() {
        return adError.getMessage();
    }
}
