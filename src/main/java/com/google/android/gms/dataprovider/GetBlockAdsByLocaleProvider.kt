/*
 * Decides from the remote blocked-locales list whether ads are blocked for the device's first
 * locale.
 */
package com.google.android.gms.dataprovider

import android.content.Context
import androidx.core.os.ConfigurationCompat
import com.google.android.gms.remoteconfig.initializer.RemoteConfigInitializer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class GetBlockAdsByLocaleProvider {
    fun getBlockAds(context: Context): Boolean {
        // No locale means no block.
        val locale = ConfigurationCompat.getLocales(context.resources.configuration)[0] ?: return false
        // Trimmed entries match country or language, ignoring case: with "us, FR", en-US matches
        // "us" and fr-CA matches "FR"; empty entries never match.
        return FirebaseRemoteConfig.getInstance().getString(RemoteConfigInitializer.BLOCKED_LOCALES).split(",")
            .map { it.trim() }
            .any { it.isNotEmpty() && (it.equals(locale.country, true) || it.equals(locale.language, true)) }
    }
}
