/*
 * Checks the gate that holds waiters until both the remote data and MobileAds are ready. A waiter
 * added before any start is not called before the main looper drains, then gets false once. A
 * second round of initialize calls must not call it again, and a waiter added afterwards still
 * gets false by the next drain.
 */
package com.google.android.gms

import android.os.Looper
import com.ads.library.mediation.AdsTypeProvider
import com.google.android.gms.ads.initialization.InitializationStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** No remote config server is set: the fetch fails as offline and the neutral defaults stay. */
@RunWith(RobolectricTestRunner::class)
class AdsGateTest {
    @Test
    fun gateCallsEachWaiterOnceAfterTheRemoteDataAndTheSdk() {
        val context = RuntimeEnvironment.getApplication()
        val before = mutableListOf<Boolean>()
        AdsProvider.saveToWaiting { before += it }
        val adsTypes = mutableListOf<Int>()
        AdsTypeProvider.initialize(context) { adsTypes += it }
        MobileAds.initialize(context)
        assertEquals(emptyList<Boolean>(), before)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(false), before)

        val after = mutableListOf<Boolean>()
        AdsProvider.saveToWaiting { after += it }
        var status: InitializationStatus? = null
        MobileAds.initialize(context)
        AdsProvider.initialize(context) { status = it }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(false), before)
        assertEquals(listOf(false), after)
        assertNotNull(status)
        // With no remote data the type is ADS_TYPE_ADMOB, delivered once across both rounds.
        assertEquals(listOf(AdsTypeProvider.ADS_TYPE_ADMOB), adsTypes)
        // No remote banner key exists, so the given default comes back.
        assertEquals("default", AdsProvider.getBannerKey(context, "default"))
    }
}
