/*
 * Routes every ad call through one provider that is chosen once, and queues any call made before
 * that provider exists. The first init marks itself initialized and hands a callback to
 * AdsTypeProvider.initialize. That callback installs AdmobProvider, initializes it, replays every
 * queued action in call order, and then clears the queue. Every public method except
 * checkAdsLoaded goes through doOrSave, so it either runs at once or waits for that callback.
 */
package com.ads.library

import android.app.Activity
import android.content.Context
import com.ads.library.mediation.AdsTypeProvider
import com.ads.library.types.AdmobProvider
import com.ads.library.types.BaseAdsProvider
import com.google.android.gms.AdView
import com.google.android.gms.MobileAds

object AdsManager
{
    // Holds the actions doOrSave queued before a provider existed; it is emptied after init's
    // callback replays them.
    private val waiting: MutableList<(BaseAdsProvider) -> Unit> = ArrayList()
    private var adsProvider: BaseAdsProvider? = null
    private var initialized = false

    fun init(activity: Activity, isDebug: Boolean)
    {
        DEBUG = isDebug
        message("Start adslib initialize...")
        // A repeated call only updates DEBUG; provider setup and MobileAds.initialize run at most
        // once in the process, because this object is a singleton.
        if (!initialized)
        {
            initialized = true
            AdsTypeProvider.initialize(activity)
            {
                message("Adslib initialized")
                // The provider is assigned before the queue is replayed, so a queued action that
                // calls back into AdsManager runs directly instead of being added to the list
                // being iterated.
                adsProvider = AdmobProvider
                adsProvider!!.init(activity, isDebug)
                for (action in waiting)
                {
                    action(this.adsProvider!!)
                }
                waiting.clear()
            }
            MobileAds.initialize(activity)
        }
    }

    fun addAdsLoadedListener(onLoadedListener: () -> Unit) =
        doOrSave { it.addAdsLoadedListener(onLoadedListener) }

    fun autoDeleteAds(enable: Boolean) =
        doOrSave { it.autoDeleteAds(enable) }

    fun removeAdsLoadedListener(onLoadedListener: () -> Unit) =
        doOrSave { it.removeAdsLoadedListener(onLoadedListener) }

    fun autoReloadInterstitial(activity: Activity, admobKey: String) =
        doOrSave { it.autoReloadInterstitial(activity, admobKey) }

    fun preloadAd(activity: Activity, key: String) =
        doOrSave { it.preloadAd(activity, key) }

    fun showInterstitial(activity: Activity, adsDelegate: AdsDelegate?, need: Boolean = false)
    {
        doOrSave { it.showInterstitial(activity, adsDelegate, need) }
    }

    fun initBanner(adView: AdView) =
        doOrSave { it.initBanner(adView) }

    fun fetchAppOpenManager(
        activity: Activity,
        key: String,
        showImmediately: Boolean,
    ) = doOrSave { it.fetchAppOpenManager(activity, key, showImmediately) }

    fun setOnAdsError(onAdsError: (String, String, Any?) -> Unit) =
        doOrSave { it.setOnAdsError(onAdsError) }

    fun setAdsDelegate(adsDelegate: AdsDelegate?) =
        doOrSave { it.setAdsDelegate(adsDelegate) }

    fun notShowWhenLoaded() =
        doOrSave { it.notShowWhenLoaded() }

    fun setRewardAdsDelegate(rewardDelegate: AdsRewardDelegate) =
        doOrSave { it.setRewardAdsDelegate(rewardDelegate) }

    fun preloadRewardAd(context: Context, key: String) =
        doOrSave { it.preloadRewardAd(context, key) }

    fun showRewardedAd(activity: Activity, adsRewardDelegate: AdsRewardDelegate?) =
        doOrSave { it.showRewardedAd(activity, adsRewardDelegate) }

    fun reuseInterstitialBlocks() =
        doOrSave { it.reuseInterstitialBlocks() }

    fun skipNextAppOpen() =
        doOrSave { it.skipNextAppOpen() }

    // This call is not queued because it must return a Boolean now, so it reports false until the
    // provider is installed.
    fun checkAdsLoaded(): Boolean =
        adsProvider?.checkAdsLoaded() ?: false

    fun getNativeAds(context: Context, nativeKey: String, onAdResult: (Any?) -> Unit) =
        doOrSave { it.getNativeAds(context, nativeKey, onAdResult) }

    fun deleteAds() =
        doOrSave { it.deleteAds() }

    // Runs the action at once when a provider is installed, or appends it for init's callback to
    // replay. For example, setAdsDelegate then preloadAd, both called before setup, later run in
    // that same order.
    private fun doOrSave(action: (BaseAdsProvider) -> Unit)
    {
        if (adsProvider != null)
        {
            action(adsProvider!!)
        }
        else
        {
            waiting += action
        }
    }
}
