/*
 * Checks that AdView wrappers made before MobileAds starts load once the gate opens. They take
 * their size and unit id either from XML attributes or from setters called earlier. Each wrapper
 * holds the SDK banner as its first child, which the test inspects for the size.
 */
package com.google.android.gms

import android.app.Activity
import android.os.Looper
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.google.android.gms.ads.AdView as SdkAdView

/** Banners made before the gate opens: what they were given waits for it. */
@RunWith(RobolectricTestRunner::class)
class BannerTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Sets a listener that counts onAdLoaded calls and returns a reader of that count, so it can
     * be read after each drain.
     */
    private fun AdView.countLoads(): () -> Int {
        var loads = 0
        setAdListener(object : AdListener() {
            override fun onAdLoaded() { loads++ }
        })
        return { loads }
    }

    @Test
    fun bannerLoadsOnceWithItsAttributesOrItsSetters() {
        val attributes = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.adUnitId, "banner-key").addAttribute(R.attr.adSize, "MEDIUM_RECTANGLE").build()
        val banner = AdView(activity, attributes)
        val bannerLoads = banner.countLoads()
        val plain = AdView(activity)
        plain.setAdSize(AdSize.BANNER)
        plain.setAdUnitId("plain-key")
        val plainLoads = plain.countLoads()
        MobileAds.initialize(activity)
        idle()
        assertSame(AdSize.MEDIUM_RECTANGLE, (banner.getChildAt(0) as SdkAdView).adSize)
        assertTrue(banner.isAdLoaded)
        // An explicit loadAd on a banner that is already loaded must not load it again: the count
        // stays 1.
        banner.loadAd(AdRequest.Builder().build())
        idle()
        assertEquals(1, bannerLoads())
        assertSame(AdSize.BANNER, (plain.getChildAt(0) as SdkAdView).adSize)
        assertEquals(1, plainLoads())
    }
}
