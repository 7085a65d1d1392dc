/*
 * Checks that an emulated subscription reaches its listener and, with autoDeleteAds on, removes
 * ads: nothing stays loaded, shows close at once, loads are refused and banners are hidden.
 */
package com.ads.library

import android.os.Looper
import android.view.View
import com.brivavik.ronclenaer.MainActivity
import com.brivavik.ronclenaer.R
import com.google.android.gms.AdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EmulatedSubscriptionTest {
    @Test
    fun subscriptionTellsItsListenersHidesBannersAndRemovesAds() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val provider = SubscriptionProvider.getInstance(activity)
        var heard = 0
        provider.setSubscriptionListener { heard++ }
        AdsManager.autoDeleteAds(true)
        // Lets the gate and the first interstitial load finish on the main looper.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(AdsManager.checkAdsLoaded())

        provider.emulateSubscription()
        assertTrue(provider.checkHasSubscription())
        assertEquals(1, heard)
        assertFalse(AdsManager.checkAdsLoaded())
        var closed = 0
        AdsManager.showInterstitial(activity, object : AdsDelegate {
            override fun adsClosed() { closed++ }
        }, need = true)
        // Refused because ads are deleted, so idling leaves nothing loaded.
        AdsManager.preloadAd(activity, "key")
        shadowOf(Looper.getMainLooper()).idle()
        // The show with need = true closed at once instead of waiting.
        assertEquals(1, closed)
        assertFalse(AdsManager.checkAdsLoaded())
        assertEquals(View.GONE, activity.findViewById<AdView>(R.id.adView)!!.visibility)
        // A banner created after deletion starts hidden too.
        assertEquals(View.GONE, AdView(activity).visibility)
    }
}
