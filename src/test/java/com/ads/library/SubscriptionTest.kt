/*
 * Checks the subscription provider without billing: its setup callbacks, no subscription, a start
 * that opens nothing, no product details, and a restore toast that replaces the one before.
 */
package com.ads.library

import com.brivavik.ronclenaer.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** No Play Store here: billing reports itself unavailable and the app runs unpaid. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionTest {
    @Test
    fun unavailableBillingLeavesTheAppUnpaid() {
        var setupsBefore = 0
        SubscriptionProvider.getInstance(RuntimeEnvironment.getApplication()).setOnSetupFinished { setupsBefore++ }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val provider = SubscriptionProvider.getInstance(activity)
        var setupsAfter = 0
        provider.setOnSetupFinished { setupsAfter++ }
        // A listener set after setup has finished is still called once, while the earlier one
        // never is.
        assertEquals(listOf(0, 1), listOf(setupsBefore, setupsAfter))
        assertFalse(provider.checkHasSubscription())
        provider.startSubscription(activity, "subscription")
        // Without billing, no purchase screen is launched.
        assertNull(shadowOf(activity).nextStartedActivity)
        // No product details are known for the id.
        assertNull(provider.getSku("subscription"))
    }

    @Test
    fun restorePurchaseReplacesItsToast() {
        val provider = SubscriptionProvider.getInstance(RuntimeEnvironment.getApplication())
        provider.restorePurchase(RuntimeEnvironment.getApplication())
        val first = ShadowToast.getLatestToast()
        provider.restorePurchase(RuntimeEnvironment.getApplication())
        // The second restore shows the already-restored text and cancels the first toast, so
        // toasts never stack.
        assertEquals("Already restored", ShadowToast.getTextOfLatestToast())
        assertTrue(shadowOf(first).isCancelled)
    }
}
