/*
 * Shows the main screen and sets up ads in order: provider init, subscription setup, the layout's
 * banner, then an interstitial that reloads after every show with the build's key.
 */
package com.brivavik.ronclenaer

import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import com.ads.library.AdsManager
import com.ads.library.SubscriptionProvider
import com.google.android.gms.AdView

class MainActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        AdsManager.init(this, BuildConfig.DEBUG)
        SubscriptionProvider.getInstance(this).init(this)
        AdsManager.initBanner(ActivityCompat.requireViewById<AdView>(this, R.id.adView))
        AdsManager.autoReloadInterstitial(this, BuildConfig.ADMOB_INTERSTITIAL)
    }
}
