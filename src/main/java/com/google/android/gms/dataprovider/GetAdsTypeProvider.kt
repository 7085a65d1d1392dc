/*
 * Reads the ads type from remote config as an integer; an empty or non-numeric value, such as
 * "abc", yields defaultType.
 */
package com.google.android.gms.dataprovider

import android.content.Context
import com.google.android.gms.remoteconfig.initializer.RemoteConfigInitializer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class GetAdsTypeProvider {
    fun getAdsType(context: Context, defaultType: Int): Int =
        FirebaseRemoteConfig.getInstance().getString(RemoteConfigInitializer.ADS_TYPE).toIntOrNull() ?: defaultType
}
