/*
 * Takes one interstitial through its whole life in a single test, so each step depends on the
 * state the previous one left: preload at start-up, show and auto-reload, waiting shows, an error
 * from an empty key, and reuse of the last key.
 */
package com.ads.library

import android.os.Looper
import com.brivavik.ronclenaer.MainActivity
import com.google.android.gms.LoadAdError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InterstitialTest {
    private val closed = mutableListOf<String>()

    private fun delegate(name: String) = object : AdsDelegate {
        override fun adsClosed() { closed += name }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun interstitialPreloadsShowsReloadsAndReportsErrors() {
        // Called before the gate opens: these wait for it.
        var loads = 0
        AdsManager.addAdsLoadedListener { loads++ }
        val removed = { loads += 100 }
        AdsManager.addAdsLoadedListener(removed)
        // Only the first listener stays; the removed one would add 100 per load.
        AdsManager.removeAdsLoadedListener(removed)
        val errors = mutableListOf<List<Any?>>()
        AdsManager.setOnAdsError { what, key, error -> errors += listOf(what, key, error) }
        AdsManager.setAdsDelegate(delegate("default"))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        assertTrue(AdsManager.checkAdsLoaded())
        // Exactly one load so far, the one MainActivity starts through autoReloadInterstitial.
        assertEquals(1, loads)

        // Shown: closed once, then reloaded by autoReloadInterstitial.
        AdsManager.showInterstitial(activity, null)
        // The slot empties on show; the ad's dismissal arrives only when the looper runs.
        assertFalse(AdsManager.checkAdsLoaded())
        // Nothing loaded: closed at once.
        AdsManager.showInterstitial(activity, delegate("none"))
        // "none" closes before "default" because the first ad's dismissal waits for idle.
        assertEquals(listOf("none"), closed)
        idle()
        assertEquals(listOf("none", "default"), closed)
        // Idling also completed the reload, so an ad is ready again.
        assertTrue(AdsManager.checkAdsLoaded())

        // need = true: shown once the reload has loaded, but not after notShowWhenLoaded().
        AdsManager.showInterstitial(activity, delegate("first"))
        // "first" took the ad, so this show waits; idling reloads, shows it and closes both in
        // order.
        AdsManager.showInterstitial(activity, delegate("needed"), need = true)
        idle()
        assertEquals(listOf("none", "default", "first", "needed"), closed)
        AdsManager.showInterstitial(activity, delegate("second"))
        AdsManager.showInterstitial(activity, delegate("not shown"), need = true)
        // Clears the waiter, so the reload only fills the slot.
        AdsManager.notShowWhenLoaded()
        idle()
        assertEquals(listOf("none", "default", "first", "needed", "second"), closed)
        assertTrue(AdsManager.checkAdsLoaded())

        // After a shown ad closes, auto-reload takes its new key: an empty one reaches the error callback.
        AdsManager.autoReloadInterstitial(activity, "")
        AdsManager.showInterstitial(activity, delegate("third"))
        idle()
        // The reload with the empty key failed, leaving the slot empty.
        assertFalse(AdsManager.checkAdsLoaded())
        val (what, key, error) = errors.single()
        assertEquals(listOf("interstitial", ""), listOf(what, key))
        // The error arrives as the wrapper type, with code 1 for this failed load.
        assertEquals(1, (error as LoadAdError).code)

        // reuseInterstitialBlocks: the next load takes the key of the last load instead.
        AdsManager.preloadAd(activity, "block")
        idle()
        AdsManager.reuseInterstitialBlocks()
        AdsManager.showInterstitial(activity, delegate("reused"))
        idle()
        // With reuse, the reload after "reused" takes "block" instead of the empty auto key, so it
        // succeeds and no new error appears.
        assertEquals(listOf("none", "default", "first", "needed", "second", "third", "reused"), closed)
        assertTrue(AdsManager.checkAdsLoaded())
        assertEquals(1, errors.size)
    }
}
