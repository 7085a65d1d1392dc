/*
 * Wraps AdMob's interstitial ad behind the AdsProvider readiness check, using static flags shared
 * by every instance. The first load waits on saveToWaiting and records whether ads are blocked.
 * After that, adsLoading lets only one SDK load run at a time, and adsLoaded tracks whether a
 * loaded ad has not yet been shown. SDK event and error types are wrapped in this package's
 * classes before they reach the caller.
 */
package com.google.android.gms;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.interstitial.InterstitialAdLoadCallback;

public class InterstitialAd {
    protected InterstitialAd(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    private final com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;
    private static boolean isInitialized = false, blockAds = false, adsLoading = false, adsLoaded = false;

    public static void load(Context context, String key, AdRequest adRequest, InterstitialAdLoadCallback interstitialAdLoadCallback) {
        if (isInitialized) initialized(context, key, adRequest, interstitialAdLoadCallback);
        else AdsProvider.saveToWaiting((Boolean isBlocked) -> {
            blockAds = isBlocked;
            isInitialized = true;
            InterstitialAd.initialized(context, key, adRequest, interstitialAdLoadCallback);
        });
    }

    private static void initialized(Context context, String key, AdRequest adRequest, InterstitialAdLoadCallback interstitialAdLoadCallback) {
        if(blockAds) return;
        // A load requested while another is in flight returns without calling its callback at all.
        if(adsLoading) return;
        adsLoading = true;
        // The key is mapped through getInterstitialKey, with the caller's key as the default.
        com.google.android.gms.ads.interstitial.InterstitialAd.load(context, AdsProvider.getInterstitialKey(context, key), adRequest.getAdRequest(), new com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                super.onAdLoaded(interstitialAd);
                // adsLoading is cleared before calling back, so the callback can start a new load.
                // The caller's onAdLoaded runs before adsLoaded is set, so checkAdsLoaded inside
                // that callback still returns the old value.
                adsLoading = false;
                interstitialAdLoadCallback.onAdLoaded(new InterstitialAd(interstitialAd));
                adsLoaded = true;
            }

            @Override
            public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // A failed load clears only adsLoading; adsLoaded keeps whatever value it had.
                adsLoading = false;
                interstitialAdLoadCallback.onAdFailedToLoad(new LoadAdError(loadAdError));
            }
        });
    }

    public void show(Activity activity) {
        // The flag is cleared before showing, so checkAdsLoaded reads false on every instance from
        // now until the next successful load.
        adsLoaded = false;
        if(blockAds) {
            // When ads are blocked, the dismissal callback registered on the inner ad is called
            // directly, so a flow waiting for dismissal continues without an ad being shown.
            interstitialAd.getFullScreenContentCallback().onAdDismissedFullScreenContent();
            return;
        }
        interstitialAd.show(activity);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback) {
        // Forwards each SDK full-screen event to the caller, wrapping the AdError for show
        // failures.
        interstitialAd.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
            @Override
            public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                fullScreenContentCallback.onAdFailedToShowFullScreenContent(new AdError(adError));
            }

            @Override
            public void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();
                fullScreenContentCallback.onAdShowedFullScreenContent();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                fullScreenContentCallback.onAdDismissedFullScreenContent();
            }
        });
    }

    /**
     * Reads the static flag, so every instance gives the same answer.
     */
    public boolean checkAdsLoaded() {
        return adsLoaded;
    }
}
