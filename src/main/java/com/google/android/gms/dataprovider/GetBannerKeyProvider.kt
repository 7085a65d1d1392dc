/*
 * Returns the remote banner key, or defaultKey when remote config holds an empty string for it.
 */
package com.google.android.gms.dataprovider

import android.content.Context
import com.google.android.gms.remoteconfig.initializer.RemoteConfigInitializer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class GetBannerKeyProvider {
    fun getBannerKey(context: Context, defaultKey: String): String =
        FirebaseRemoteConfig.getInstance().getString(RemoteConfigInitializer.BANNER_KEY).ifEmpty { defaultKey }
}
