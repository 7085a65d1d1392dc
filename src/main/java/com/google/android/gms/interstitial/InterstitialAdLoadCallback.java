/*
 * Load callback for the wrapped interstitial that receives wrapper types; both methods do nothing
 * by default.
 */
package com.google.android.gms.interstitial;

import com.google.android.gms.InterstitialAd;
import com.google.android.gms.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd interstitialAd) {}
    public void onAdFailedToLoad(LoadAdError loadAdError) {}
}
