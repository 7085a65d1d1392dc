/*
 * Fragment helpers for an interstitial ad. showAds fades out the percentage text, fades in the
 * done icon, and two seconds later shows the ad, calling onClosed once the ad is closed. preloadAd
 * asks for an ad only when none is loaded yet.
 */
package com.brivavik.ronclenaer.ui.ads

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.ads.library.AdsDelegate
import com.ads.library.AdsManager
import com.brivavik.ronclenaer.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun Fragment.showAds(
    modeText: TextView,
    percents: TextView,
    done: ImageView,
    onClosed: () -> Unit
) {
    this.lifecycleScope.launch(Dispatchers.Main) {
        modeText.text = getString(R.string.done)
        percents.animate().alpha(0f).setDuration(300).start()
        // The 300 ms start delay lets the percentage finish fading before the icon appears.
        done.animate().alpha(1f).setStartDelay(300).setDuration(300).start()
    }
    this.lifecycleScope.launch(Dispatchers.Default) {
        // Both launches start together, so this wait covers the 600 ms animation before the ad
        // appears.
        delay(2000)
        withContext(Dispatchers.Main) {
            AdsManager.showInterstitial(
                this@showAds.requireActivity(),
                object : AdsDelegate {
                    override fun adsClosed() {
                        onClosed.invoke()
                    }
                }
            )
        }
    }

}

fun Fragment.preloadAd() {
    // Skipping when an ad is already loaded avoids a second load request.
    if (!AdsManager.checkAdsLoaded()) {
        AdsManager.preloadAd(
            this@preloadAd.requireActivity(),
            "ca-app-pub-0000000000000000/0000000000"
        )
    }
}
