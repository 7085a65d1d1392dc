/*
 * Single callback fired when an interstitial finishes, fails, or is skipped.
 */
package com.ads.library

interface AdsDelegate
{
    fun adsClosed()
}
