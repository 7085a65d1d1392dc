/*
 * Reports which ad network type to use once AdsProvider signals readiness, asking
 * AdsProvider.getAdsType with the AdMob constant as the fallback.
 */
package com.ads.library.mediation;

import android.content.Context;

import com.google.android.gms.AdsProvider;

public class AdsTypeProvider {
    public static int ADS_TYPE_IRONSOURCE = 1;
    public static int ADS_TYPE_APPLOVIN = 2;
    public static int ADS_TYPE_FACEBOOK = 3;
    public static int ADS_TYPE_CAS = 4;
    public static int ADS_TYPE_ADMOB = 0;

    public interface OnInitializationListener {
        void onInitialized(int adsType);
    }

    public static void initialize(Context context, OnInitializationListener onInitializationListener) {
        AdsProvider.saveToWaiting(new AdsProvider.OnInitializedListener() {
            @Override
            public void onInitialized(Boolean isBlocked) {
                // The blocked flag is not consulted here, so the listener gets a type even when
                // ads are blocked.
                onInitializationListener.onInitialized(AdsProvider.getAdsType(context, ADS_TYPE_ADMOB));
            }
        });
    }
}
