/*
 * Names the remote config parameters the data providers read, and installs defaults for them.
 */
package com.google.android.gms.remoteconfig.initializer

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class RemoteConfigInitializer {
    companion object {
        const val BANNER_KEY = "banner_key"
        const val INTER_KEY = "inter_key"
        const val APP_OPEN_KEY = "app_open_key"
        const val REWARD_KEY = "reward_key"
        const val NATIVE_KEY = "native_key"
        const val ADS_TYPE = "ads_type"
        /** Comma-separated versionNames whose ads are blocked. */
        const val BLOCKED_VERSIONS = "blocked_versions"
        /** Comma-separated countries or languages whose ads are blocked. */
        const val BLOCKED_LOCALES = "blocked_locales"
    }

    /** Neutral defaults (no key, no block, no type), with [defaults] over them when given. */
    fun startInit(context: Context, defaults: Map<String, Any>?) {
        // Every key maps to an empty string, which the key providers read as "use the caller's
        // default", the ads type as unparseable, the version list as "use defaultValue" and the
        // locale list as no match.
        val neutral = listOf(BANNER_KEY, INTER_KEY, APP_OPEN_KEY, REWARD_KEY, NATIVE_KEY, ADS_TYPE,
            BLOCKED_VERSIONS, BLOCKED_LOCALES).associateWith { "" as Any }
        // Map plus takes the right side last, so the caller's defaults win for shared keys; null
        // defaults add nothing.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(neutral + defaults.orEmpty())
    }
}
