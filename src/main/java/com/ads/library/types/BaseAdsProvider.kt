/*
 * Contract for an ad backend: setup, interstitial preload and show with optional waiting, banners,
 * app-open, rewarded and native ads, error reporting, and a one-way deleteAds. Shows report back
 * through AdsDelegate or AdsRewardDelegate; native results arrive through a callback that may pass
 * null.
 */
package com.ads.library.types

import android.app.Activity
import android.content.Context
import com.ads.library.AdsDelegate
import com.ads.library.AdsRewardDelegate
import com.google.android.gms.AdView

interface BaseAdsProvider
{
    fun init(activity: Activity, isDebug: Boolean)
    fun addAdsLoadedListener(onLoadedListener: () -> Unit)
    fun autoDeleteAds(enable: Boolean)
    fun removeAdsLoadedListener(onLoadedListener: () -> Unit)
    fun autoReloadInterstitial(activity: Activity, admobKey: String)
    fun preloadAd(activity: Activity, key: String)
    // need = true asks the backend to wait for a load rather than close at once when nothing is
    // ready.
    fun showInterstitial(activity: Activity, adsDelegate: AdsDelegate?, need: Boolean)
    fun initBanner(adView: AdView)
    fun fetchAppOpenManager(activity: Activity, key: String, showImmediately: Boolean)
    fun setOnAdsError(onAdsError: (String, String, Any?) -> Unit)
    fun setAdsDelegate(adsDelegate: AdsDelegate?)
    fun notShowWhenLoaded()
    fun setRewardAdsDelegate(rewardDelegate: AdsRewardDelegate)
    fun preloadRewardAd(context: Context, key: String)
    fun showRewardedAd(activity: Activity, adsRewardDelegate: AdsRewardDelegate?)
    fun reuseInterstitialBlocks()
    fun skipNextAppOpen()
    fun checkAdsLoaded(): Boolean
    fun getNativeAds(context: Context, nativeKey: String, onAdResult: (Any?) -> Unit)
    fun deleteAds()
}
