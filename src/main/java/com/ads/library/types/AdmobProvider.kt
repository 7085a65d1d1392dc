/*
 * Keeps at most one interstitial, one app-open and one rewarded ad as singleton state, fills each
 * slot from load callbacks and clears it before showing, so an ad is used once. For interstitials,
 * preloadAd fills the slot and runs the loaded listeners; showInterstitial shows the ad, or parks
 * the caller in showWhenLoaded and loads, or closes the delegate at once; a close preloads again.
 * A started-activity counter shows a stored app-open ad when the app comes to the foreground.
 * deleteAds sets a one-way flag that every load and show checks, and init links it to subscription
 * events when autoDeleteAds is on.
 */
package com.ads.library.types

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.View
import com.ads.library.AdsDelegate
import com.ads.library.AdsRewardDelegate
import com.ads.library.SubscriptionProvider
import com.google.android.gms.AdError
import com.google.android.gms.AdRequest
import com.google.android.gms.AdView
import com.google.android.gms.AdsProvider
import com.google.android.gms.AppOpenAd
import com.google.android.gms.FullScreenContentCallback
import com.google.android.gms.InterstitialAd
import com.google.android.gms.LoadAdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.gms.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.FullScreenContentCallback as SdkFullScreenContentCallback
import com.google.android.gms.ads.LoadAdError as SdkLoadAdError

object AdmobProvider : BaseAdsProvider
{
    private var interstitialAd: InterstitialAd? = null
    // True from the start of a load until its callback; stops preloadAd from starting a second,
    // concurrent load.
    private var interstitialLoading = false
    // Key of the latest interstitial load; a show with need = true, and reuse mode, load again
    // with it.
    private var lastKey: String? = null
    // Set by autoReloadInterstitial; interstitialClosed reloads with it unless reuseBlocks is on.
    private var autoReloadKey: String? = null
    private var reuseBlocks = false
    // The one caller waiting for a loading interstitial; a later waiting show replaces it.
    private var showWhenLoaded: Pair<Activity, AdsDelegate?>? = null
    // Fallback delegate for shows that pass null.
    private var adsDelegate: AdsDelegate? = null
    private var onAdsError: ((String, String, Any?) -> Unit)? = null
    // Run after every successful interstitial load, not only the first.
    private val loadedListeners = mutableListOf<() -> Unit>()
    // Every banner passed to initBanner, kept so deleteAds can hide them.
    private val banners = mutableListOf<AdView>()
    // Never reset here: once set, all later loads and shows are skipped.
    private var adsDeleted = false
    private var autoDelete = false
    private var appOpenAd: AppOpenAd? = null
    // Set by skipNextAppOpen and consumed by the next showAppOpen, which keeps the ad for a later
    // start.
    private var skipAppOpen = false
    // Activities started but not yet stopped; 0 means the app is in the background.
    private var startedActivities = 0
    private var rewardedAd: RewardedAd? = null
    private var rewardDelegate: AdsRewardDelegate? = null

    /** Follows the app to the foreground for app-open ads, and the subscription for autoDeleteAds. */
    override fun init(activity: Activity, isDebug: Boolean)
    {
        activity.application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks
        {
            override fun onActivityStarted(activity: Activity)
            {
                val ad = appOpenAd
                // The post-increment tests the old value, so only the step from 0 to 1 (back to
                // the foreground) shows the ad; moving between activities keeps the count above 0.
                if (startedActivities++ == 0 && ad != null)
                {
                    showAppOpen(activity, ad)
                }
            }

            override fun onActivityStopped(activity: Activity)
            {
                // The guard keeps the count from going below 0 when a stop arrives for an activity
                // started before these callbacks were registered.
                if (startedActivities > 0) startedActivities--
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
        // The autoDelete flag is read on each event, so autoDeleteAds can be switched after init.
        SubscriptionProvider.getInstance(activity).setSubscriptionListener { if (autoDelete) deleteAds() }
    }

    override fun addAdsLoadedListener(onLoadedListener: () -> Unit)
    {
        // Duplicates are allowed; removal takes out one entry equal to the same lambda instance,
        // so the caller must keep its reference.
        loadedListeners += onLoadedListener
    }

    override fun removeAdsLoadedListener(onLoadedListener: () -> Unit)
    {
        loadedListeners -= onLoadedListener
    }

    override fun autoDeleteAds(enable: Boolean)
    {
        autoDelete = enable
    }

    override fun autoReloadInterstitial(activity: Activity, admobKey: String)
    {
        autoReloadKey = admobKey
        // Loads now with the new key; later loads happen in interstitialClosed.
        preloadAd(activity, admobKey)
    }

    /** Loads an interstitial unless one is loaded or loading. */
    override fun preloadAd(activity: Activity, key: String)
    {
        // Repeated calls start at most one request, and the key of an ignored call is dropped.
        if (adsDeleted || interstitialAd != null || interstitialLoading) return
        interstitialLoading = true
        // Recorded before the load, so a failed load still leaves it for a later show with need =
        // true.
        lastKey = key
        InterstitialAd.load(activity, key, AdRequest.Builder().build(), object : InterstitialAdLoadCallback()
        {
            override fun onAdLoaded(interstitialAd: InterstitialAd)
            {
                interstitialLoading = false
                this@AdmobProvider.interstitialAd = interstitialAd
                // Iterates over a copy, so a listener that removes itself does not break the loop.
                loadedListeners.toList().forEach { it() }
                // The waiter is cleared before showing, and the show passes need = false, so it
                // cannot park itself again.
                showWhenLoaded?.let { (waitingActivity, delegate) ->
                    showWhenLoaded = null
                    showInterstitial(waitingActivity, delegate, false)
                }
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError)
            {
                interstitialLoading = false
                // Reports (kind, key, error) with the key this load used.
                onAdsError?.invoke("interstitial", key, loadAdError)
                // A waiting caller gets adsClosed instead of an ad, so it never waits forever.
                showWhenLoaded?.let { (_, delegate) ->
                    showWhenLoaded = null
                    delegate?.adsClosed()
                }
            }
        })
    }

    override fun showInterstitial(activity: Activity, adsDelegate: AdsDelegate?, need: Boolean)
    {
        val delegate = adsDelegate ?: this.adsDelegate
        val ad = interstitialAd
        val key = lastKey
        if (!adsDeleted && ad != null)
        {
            // The slot is cleared before show, so checkAdsLoaded turns false at once and this ad
            // is never shown twice.
            interstitialAd = null
            ad.setFullScreenContentCallback(object : FullScreenContentCallback()
            {
                override fun onAdDismissedFullScreenContent() = interstitialClosed(activity, delegate)
                // Dismissal and failure both end in exactly one adsClosed followed by a reload.
                override fun onAdFailedToShowFullScreenContent(adError: AdError) = interstitialClosed(activity, delegate)
            })
            ad.show(activity)
        }
        else if (!adsDeleted && need && key != null)
        {
            // Needs a previous load to have set lastKey; with none, the call falls through to
            // closing at once.
            showWhenLoaded = activity to delegate
            preloadAd(activity, key)
        }
        else
        {
            // Deleted, or nothing ready and not needed: the caller is closed at once so it can
            // continue.
            delegate?.adsClosed()
        }
    }

    private fun interstitialClosed(activity: Activity, delegate: AdsDelegate?)
    {
        delegate?.adsClosed()
        // Example: autoReloadInterstitial with "" and a later preloadAd with "block": without
        // reuse the reload uses "", with reuse it uses "block".
        val key = if (reuseBlocks) lastKey else autoReloadKey
        if (key != null) preloadAd(activity, key)
    }

    // True only while an interstitial is loaded and not yet taken by a show.
    override fun checkAdsLoaded(): Boolean = interstitialAd != null

    /** A show with need = true that waits for its ad shows nothing when the ad loads. */
    override fun notShowWhenLoaded()
    {
        showWhenLoaded = null
    }

    override fun setAdsDelegate(adsDelegate: AdsDelegate?)
    {
        this.adsDelegate = adsDelegate
    }

    override fun reuseInterstitialBlocks()
    {
        // One-way: nothing here turns reuse off again.
        reuseBlocks = true
    }

    override fun setOnAdsError(onAdsError: (String, String, Any?) -> Unit)
    {
        this.onAdsError = onAdsError
    }

    override fun initBanner(adView: AdView)
    {
        // Kept for deleteAds; the list only grows.
        banners += adView
        adView.setAdListener(object : AdListener()
        {
            override fun onAdFailedToLoad(loadAdError: SdkLoadAdError)
            {
                // Banner errors carry an empty key.
                onAdsError?.invoke("banner", "", loadAdError)
            }
        })
    }

    override fun fetchAppOpenManager(activity: Activity, key: String, showImmediately: Boolean)
    {
        if (adsDeleted) return
        AppOpenAd.load(activity, key, AdRequest.Builder().build(), AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            object : AppOpenAd.AppOpenAdLoadCallback()
            {
                override fun onAdLoaded(appOpenAd: AppOpenAd)
                {
                    // Otherwise the ad waits in appOpenAd until onActivityStarted sees the app
                    // come to the foreground.
                    if (showImmediately) showAppOpen(activity, appOpenAd)
                    else this@AdmobProvider.appOpenAd = appOpenAd
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError)
                {
                    onAdsError?.invoke("app open", key, loadAdError)
                }
            })
    }

    private fun showAppOpen(activity: Activity, ad: AppOpenAd)
    {
        if (adsDeleted) return
        // A skipped ad is kept rather than dropped, so the next foreground start shows it.
        if (skipAppOpen)
        {
            skipAppOpen = false
            appOpenAd = ad
            return
        }
        // Cleared first so the same app-open ad is not shown on a later start.
        appOpenAd = null
        ad.show(activity)
    }

    override fun skipNextAppOpen()
    {
        skipAppOpen = true
    }

    override fun setRewardAdsDelegate(rewardDelegate: AdsRewardDelegate)
    {
        this.rewardDelegate = rewardDelegate
    }

    override fun preloadRewardAd(context: Context, key: String)
    {
        // The load waits in AdsProvider.saveToWaiting, which hands the block an isBlocked flag;
        // blocked or deleted means no load.
        AdsProvider.saveToWaiting { isBlocked ->
            if (!isBlocked && !adsDeleted)
            {
                // The key goes through AdsProvider.getRewardKey, and the wrapper's adRequest is
                // unwrapped for the SDK.
                RewardedAd.load(context, AdsProvider.getRewardKey(context, key), AdRequest.Builder().build().adRequest,
                    object : RewardedAdLoadCallback()
                    {
                        override fun onAdLoaded(rewardedAd: RewardedAd)
                        {
                            // Replaces any rewarded ad not yet shown.
                            this@AdmobProvider.rewardedAd = rewardedAd
                        }

                        override fun onAdFailedToLoad(loadAdError: SdkLoadAdError)
                        {
                            onAdsError?.invoke("reward", key, loadAdError)
                        }
                    })
            }
        }
    }

    override fun showRewardedAd(activity: Activity, adsRewardDelegate: AdsRewardDelegate?)
    {
        val delegate = adsRewardDelegate ?: rewardDelegate
        val ad = rewardedAd
        // Without an ad the delegate only gets adsClosed, never adsRewarded.
        if (adsDeleted || ad == null)
        {
            delegate?.adsClosed()
            return
        }
        // Cleared before show, so each rewarded ad is shown once.
        rewardedAd = null
        ad.fullScreenContentCallback = object : SdkFullScreenContentCallback()
        {
            override fun onAdDismissedFullScreenContent()
            {
                delegate?.adsClosed()
            }

            override fun onAdFailedToShowFullScreenContent(adError: com.google.android.gms.ads.AdError)
            {
                delegate?.adsClosed()
            }
        }
        // adsRewarded comes from the show's reward listener, separate from the dismissal's
        // adsClosed.
        ad.show(activity) { delegate?.adsRewarded() }
    }

    override fun getNativeAds(context: Context, nativeKey: String, onAdResult: (Any?) -> Unit)
    {
        // Each request answers through onAdResult: null when blocked, deleted or failed, otherwise
        // the native ad.
        AdsProvider.saveToWaiting { isBlocked ->
            if (isBlocked || adsDeleted)
            {
                onAdResult(null)
            }
            else
            {
                AdLoader.Builder(context, AdsProvider.getNativeKey(context, nativeKey))
                    .forNativeAd { onAdResult(it) }
                    .withAdListener(object : AdListener()
                    {
                        override fun onAdFailedToLoad(loadAdError: SdkLoadAdError)
                        {
                            onAdResult(null)
                        }
                    })
                    .build()
                    .loadAd(AdRequest.Builder().build().adRequest)
            }
        }
    }

    /** Drops every loaded ad and hides the banners: from now on no ad is shown. */
    override fun deleteAds()
    {
        adsDeleted = true
        // Later shows reach the close-at-once branches because adsDeleted is checked first.
        interstitialAd = null
        showWhenLoaded = null
        appOpenAd = null
        rewardedAd = null
        banners.forEach { it.visibility = View.GONE }
    }
}
