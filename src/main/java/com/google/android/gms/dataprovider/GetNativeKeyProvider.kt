/*
 * Returns the remote native key, or defaultKey when remote config holds an empty string for it.
 */
package com.google.android.gms.dataprovider

import android.content.Context
import com.google.android.gms.remoteconfig.initializer.RemoteConfigInitializer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class GetNativeKeyProvider {
    fun getNativeKey(context: Context, defaultKey: String): String =
        FirebaseRemoteConfig.getInstance().getString(RemoteConfigInitializer.NATIVE_KEY).ifEmpty { defaultKey }
}
