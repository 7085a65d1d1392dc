/*
 * Rewarded-ad callbacks; adsRewarded comes from the show's reward listener, before adsClosed.
 */
package com.ads.library

interface AdsRewardDelegate
{
    fun adsRewarded()

    /** The rewarded ad closed, or none could be shown. */
    fun adsClosed()
}
