/*
 * Returns the remote app-open key, or defaultKey when the stored value is empty, as it is under
 * the neutral defaults.
 */
package com.google.android.gms.dataprovider

import android.content.Context
import com.google.android.gms.remoteconfig.initializer.RemoteConfigInitializer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class GetAppOpenKeyProvider {
    fun getAppOpenKey(context: Context, defaultKey: String): String =
        FirebaseRemoteConfig.getInstance().getString(RemoteConfigInitializer.APP_OPEN_KEY).ifEmpty { defaultKey }
}
