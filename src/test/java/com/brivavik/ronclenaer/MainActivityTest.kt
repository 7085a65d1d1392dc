/*
 * Checks that starting MainActivity opens the ads gate unblocked and loads both the layout's
 * banner and the interstitial.
 */
package com.brivavik.ronclenaer

import android.os.Looper
import com.ads.library.AdsManager
import com.google.android.gms.AdView
import com.google.android.gms.AdsProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun startOpensTheGateAndLoadsTheBannerAndTheInterstitial() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val blocked = mutableListOf<Boolean>()
        // Once the gate is open, saveToWaiting runs its block at once, with isBlocked false.
        AdsProvider.saveToWaiting { blocked += it }
        assertEquals(listOf(false), blocked)
        assertTrue(activity.findViewById<AdView>(R.id.adView)!!.isAdLoaded)
        assertTrue(AdsManager.checkAdsLoaded())
    }
}
