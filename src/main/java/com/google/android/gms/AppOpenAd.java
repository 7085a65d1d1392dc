/*
 * Wraps AdMob's app-open ad so that loading waits for AdsProvider readiness and is skipped when
 * ads are blocked. The first load queues itself through saveToWaiting and records the blocked flag
 * in static state; later loads go straight to initialized. Loaded SDK ads and their errors are
 * wrapped in this package's AppOpenAd, LoadAdError and AdError types before they reach the caller.
 */
package com.google.android.gms;

import android.app.Activity;
import android.content.Context;

public class AppOpenAd {
    private final com.google.android.gms.ads.appopen.AppOpenAd appOpenAd;

    public AppOpenAd(com.google.android.gms.ads.appopen.AppOpenAd appOpenAd) {
        this.appOpenAd = appOpenAd;
    }

    public static int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;
    /**
     * Class-wide flags set by the readiness listener and shared by every instance and every load.
     */
    private static boolean isInitialized = false, blockAds = false;

    public static void load(Context context, String key, AdRequest adRequest, int orientation, AppOpenAdLoadCallback appOpenAdLoadCallback) {
        // Each load issued before readiness queues its own listener, and each listener sets these
        // flags again to the same blocked value.
        if (isInitialized) initialized(context, key, adRequest, orientation, appOpenAdLoadCallback);
        else AdsProvider.saveToWaiting(isBlocked -> {
            blockAds = isBlocked;
            isInitialized = true;
            AppOpenAd.initialized(context, key, adRequest, orientation, appOpenAdLoadCallback);
        });
    }

    private static void initialized(Context context, String key, AdRequest adRequest, int orientation, AppOpenAdLoadCallback appOpenAdLoadCallback) {
        // When ads are blocked, neither callback method is called, so a caller waiting for a
        // result gets nothing.
        if(blockAds) return;
        // The key is passed through getAppOpenKey, with the caller's key as the default.
        com.google.android.gms.ads.appopen.AppOpenAd.load(context, AdsProvider.getAppOpenKey(context, key), adRequest.getAdRequest(), orientation, new com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(com.google.android.gms.ads.appopen.AppOpenAd appOpenAd) {
                super.onAdLoaded(appOpenAd);
                appOpenAdLoadCallback.onAdLoaded(new AppOpenAd(appOpenAd));
            }

            @Override
            public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                appOpenAdLoadCallback.onAdFailedToLoad(new LoadAdError(loadAdError));
            }
        });
    }

    /**
     * Forwards each SDK full-screen event to the caller's callback, wrapping the AdError in the
     * failure case.
     */
    public void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback) {
        appOpenAd.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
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

    public void show(Activity activity) {
        if(blockAds) return;
        appOpenAd.show(activity);
    }

    /**
     * The empty default methods let callers override only the events they need.
     */
    public static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd appOpenAd) {}
        public void onAdFailedToLoad(LoadAdError loadAdError) {}
    }
}
