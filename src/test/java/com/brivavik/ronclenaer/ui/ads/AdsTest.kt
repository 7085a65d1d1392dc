/*
 * Runs the Fragment ad helpers of this package against AdsManager inside a fully set-up
 * MainActivity. A first preloadAd must give exactly one load. showAds must reach its Done state
 * within 700 ms of looper time and call its close callback only later. A second preloadAd must
 * load again once the shown ad is gone. Each call is followed by a drain of the main looper before
 * the asserts.
 */
package com.brivavik.ronclenaer.ui.ads

import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ads.library.AdsManager
import com.brivavik.ronclenaer.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    @Test
    fun showAdsMarksDoneThenShowsTheInterstitialAndPreloadAdLoadsOnlyWhenNoneIsLoaded() {
        var loads = 0
        AdsManager.addAdsLoadedListener { loads++ }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragment = Fragment()
        // commitNow attaches the fragment before the next line, so the helpers below run on an
        // added fragment.
        activity.supportFragmentManager.beginTransaction().add(fragment, "ads").commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        fragment.preloadAd()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, loads)

        val modeText = TextView(activity)
        val percents = TextView(activity)
        val done = ImageView(activity).apply { alpha = 0f }
        var closed = 0
        AdsManager.autoReloadInterstitial(activity, "")
        fragment.showAds(modeText, percents, done) { closed++ }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        assertEquals("Done", modeText.text.toString())
        assertEquals(listOf(0f, 1f), listOf(percents.alpha, done.alpha))
        assertEquals(0, closed)
        // The close callback is expected only after three seconds of real time plus another drain,
        // not within the 700 ms of looper time.
        Thread.sleep(3000)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, closed)

        fragment.preloadAd()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, loads)
    }
}
