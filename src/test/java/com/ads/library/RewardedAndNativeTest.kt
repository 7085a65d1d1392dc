/*
 * Checks that a rewarded ad reports its reward before closing and is used only once, and that
 * native requests answer once each: an ad for a real key, null for an empty one.
 */
package com.ads.library

import android.os.Looper
import com.brivavik.ronclenaer.MainActivity
import com.google.android.gms.ads.nativead.NativeAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RewardedAndNativeTest {
    /**
     * Building the activity sets up the provider for each test.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun rewardedAdRewardsThenClosesAndWithoutOneOnlyCloses() {
        val events = mutableListOf<String>()
        AdsManager.setRewardAdsDelegate(object : AdsRewardDelegate {
            override fun adsRewarded() { events += "rewarded" }
            override fun adsClosed() { events += "closed" }
        })
        AdsManager.preloadRewardAd(activity, "key")
        idle()
        AdsManager.showRewardedAd(activity, null)
        idle()
        assertEquals(listOf("rewarded", "closed"), events)
        // The first show took the ad, so this one only closes, and does so without idling.
        AdsManager.showRewardedAd(activity, null)
        assertEquals(listOf("rewarded", "closed", "closed"), events)
    }

    @Test
    fun nativeAdsGiveAnAdOrNull() {
        val results = mutableListOf<Any?>()
        AdsManager.getNativeAds(activity, "key") { results += it }
        AdsManager.getNativeAds(activity, "") { results += it }
        idle()
        // Both answers arrive during idle, in the order they were requested.
        assertEquals(2, results.size)
        assertTrue(results[0] is NativeAd)
        assertEquals(null, results[1])
    }
}
