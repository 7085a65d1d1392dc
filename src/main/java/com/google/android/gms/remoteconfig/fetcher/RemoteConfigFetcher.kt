/*
 * Fetches and activates remote config, then releases every StateProvider waiter, so ads go on even
 * without fresh values.
 */
package com.google.android.gms.remoteconfig.fetcher

import android.content.Context
import com.google.android.gms.utils.StateProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class RemoteConfigFetcher {
    /** Signals StateProvider when the fetch ends, whether it succeeded or failed. */
    fun fetch(context: Context) {
        FirebaseRemoteConfig.getInstance().fetchAndActivate().addOnCompleteListener { StateProvider.hasData() }
    }
}
