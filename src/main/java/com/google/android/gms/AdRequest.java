/*
 * Wraps an SDK ad request; Builder.build is the only way to make one and always builds a default
 * SDK request, which getAdRequest hands to SDK loaders.
 */
package com.google.android.gms;

public class AdRequest {
    private final com.google.android.gms.ads.AdRequest adRequest;

    private AdRequest(com.google.android.gms.ads.AdRequest adRequest) {
        this.adRequest = adRequest;
    }

    public com.google.android.gms.ads.AdRequest getAdRequest() {
        return adRequest;
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(new com.google.android.gms.ads.AdRequest.Builder().build());
        }
    }
}
