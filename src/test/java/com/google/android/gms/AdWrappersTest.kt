/*
 * Checks the interstitial and app-open wrappers of this package over StandInAd, where an empty ad
 * unit id fails with code 1 and any other id loads. Callbacks collect into lists, and every load
 * or show is followed by a drain of the main looper, where StandInAd posts all results. The
 * @Before step initializes MobileAds and drains first, so the gate is already open when each test
 * loads.
 */
package com.google.android.gms

import android.app.Activity
import android.os.Looper
import com.google.android.gms.interstitial.InterstitialAdLoadCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AdWrappersTest {
    /**
     * Built but never created: it serves only as the Context for loads and the Activity for show.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).get()

    @Before
    fun openGate() {
        MobileAds.initialize(activity)
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun interstitialLoadsShowsAndReportsItsDismissalOrItsError() {
        val loaded = mutableListOf<InterstitialAd>()
        val errors = mutableListOf<LoadAdError>()
        val callback = object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(interstitialAd: InterstitialAd) { loaded += interstitialAd }
            override fun onAdFailedToLoad(loadAdError: LoadAdError) { errors += loadAdError }
        }
        InterstitialAd.load(activity, "key", AdRequest.Builder().build(), callback)
        idle()
        val ad = loaded.single()
        assertTrue(ad.checkAdsLoaded())
        var dismissed = 0
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() { dismissed++ }
        })
        ad.show(activity)
        idle()
        assertEquals(1, dismissed)
        // A shown and dismissed ad no longer reports itself loaded.
        assertFalse(ad.checkAdsLoaded())

        // The same callback is reused, and the empty id gives the one error, with code 1.
        InterstitialAd.load(activity, "", AdRequest.Builder().build(), callback)
        idle()
        assertEquals(1, errors.single().code)
    }

    @Test
    fun appOpenAdLoadsShowsAndReportsItsDismissalOrItsError() {
        val loaded = mutableListOf<AppOpenAd>()
        val errors = mutableListOf<LoadAdError>()
        val callback = object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(appOpenAd: AppOpenAd) { loaded += appOpenAd }
            override fun onAdFailedToLoad(loadAdError: LoadAdError) { errors += loadAdError }
        }
        // Both loads are queued before a single drain, so one success and one code 1 failure
        // arrive in the same drain.
        AppOpenAd.load(activity, "key", AdRequest.Builder().build(), AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, callback)
        AppOpenAd.load(activity, "", AdRequest.Builder().build(), AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, callback)
        idle()
        val events = mutableListOf<String>()
        loaded.single().setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() { events += "shown" }
            override fun onAdDismissedFullScreenContent() { events += "dismissed" }
        })
        loaded.single().show(activity)
        idle()
        // StandInAd logs its class name plus "shown" under the tag Ads, so exactly one such line
        // means exactly one show.
        assertEquals(listOf("AppOpenAd shown"), ShadowLog.getLogsForTag("Ads").map { it.msg })
        assertEquals(listOf("shown", "dismissed"), events)
        assertEquals(1, errors.single().code)
    }
}
