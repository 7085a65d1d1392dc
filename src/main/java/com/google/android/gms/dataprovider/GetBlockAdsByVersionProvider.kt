/*
 * Blocks ads when the app version appears in the remote comma list; a blank list returns
 * defaultValue.
 */
package com.google.android.gms.dataprovider

import android.content.Context
import com.google.android.gms.remoteconfig.initializer.RemoteConfigInitializer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class GetBlockAdsByVersionProvider {
    fun getBlockAds(context: Context, defaultValue: Boolean, appVersion: String): Boolean {
        val versions = FirebaseRemoteConfig.getInstance().getString(RemoteConfigInitializer.BLOCKED_VERSIONS)
        if (versions.isBlank()) return defaultValue
        // Exact match after trimming: with "1.0, 1.2", version 1.2 is blocked but 1.2.0 is not.
        return versions.split(",").any { it.trim() == appVersion }
    }
}
