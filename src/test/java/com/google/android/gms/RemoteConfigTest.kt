/*
 * Feeds remote values to the ad gating through the stub FirebaseRemoteConfig, whose server is a
 * temporary properties file named by the remoteconfig.server system property. The first test
 * checks that the remote banner key, the ads type and a version block reach AdsProvider, and that
 * a block stops interstitial loads and hides banners. The second test calls the version and locale
 * block rules directly under an fr-CA locale.
 */
package com.google.android.gms

import android.os.Looper
import android.view.View
import com.ads.library.mediation.AdsTypeProvider
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.dataprovider.GetBlockAdsByLocaleProvider
import com.google.android.gms.dataprovider.GetBlockAdsByVersionProvider
import com.google.android.gms.interstitial.InterstitialAdLoadCallback
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
class RemoteConfigTest {
    private val context = RuntimeEnvironment.getApplication()
    private val server = File.createTempFile("remote-config", ".properties").apply { deleteOnExit() }

    /**
     * The stub reads the property on every fetch, so rewriting the file before a fetch changes
     * what gets activated.
     */
    private fun serve(values: String) {
        server.writeText(values)
        System.setProperty("remoteconfig.server", server.path)
    }

    @Test
    fun remoteValuesGiveTheKeysTheTypeAndTheVersionBlock() {
        serve("banner_key=remote-banner\nads_type=2\nblocked_versions=2.9, 2.10\n")
        val blocked = mutableListOf<Boolean>()
        AdsProvider.saveToWaiting { blocked += it }
        val adsTypes = mutableListOf<Int>()
        AdsTypeProvider.initialize(context) { adsTypes += it }
        var status: InitializationStatus? = null
        AdsProvider.initialize(context) { status = it }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(true), blocked)
        assertEquals(listOf(AdsTypeProvider.ADS_TYPE_APPLOVIN), adsTypes)
        assertNotNull(status)
        assertEquals("remote-banner", AdsProvider.getBannerKey(context, "default"))
        assertEquals("default", AdsProvider.getInterstitialKey(context, "default"))

        var callbacks = 0
        InterstitialAd.load(context, "key", AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(interstitialAd: InterstitialAd) { callbacks++ }
            override fun onAdFailedToLoad(loadAdError: LoadAdError) { callbacks++ }
        })
        val banner = AdView(context)
        banner.setAdUnitId("key")
        shadowOf(Looper.getMainLooper()).idle()
        // While blocked, the load gets neither its loaded nor its failed callback, and the banner
        // stays unloaded and GONE.
        assertEquals(0, callbacks)
        assertFalse(banner.isAdLoaded)
        assertEquals(View.GONE, banner.visibility)
    }

    @Test
    @Config(qualifiers = "fr-rCA")
    fun blockRulesMatchTheVersionListAndTheLocalesCountryOrLanguage() {
        // The stub's fetch stores the file's values before returning, so the providers read them
        // at once without a looper drain.
        val blockedFor = { values: String ->
            serve(values)
            FirebaseRemoteConfig.getInstance().fetchAndActivate()
            listOf(GetBlockAdsByVersionProvider().getBlockAds(context, true, "2.10"),
                GetBlockAdsByLocaleProvider().getBlockAds(context))
        }
        // An empty file leaves only defaults: version 2.10 still counts as blocked, while the
        // fr-CA locale does not.
        assertEquals(listOf(true, false), blockedFor(""))
        // 2.1 does not block 2.10, so versions match as whole entries, and ca blocks through the
        // country CA, with case ignored.
        assertEquals(listOf(false, true), blockedFor("blocked_versions=2.1\nblocked_locales=ca"))
        // FR blocks through the language fr, with the space after the comma ignored.
        assertEquals(listOf(false, true), blockedFor("blocked_versions=2.1\nblocked_locales=de, FR"))
        assertEquals(listOf(false, false), blockedFor("blocked_versions=2.1\nblocked_locales=US,en"))
    }
}
