/*
 * Writes log lines under the AdsLibrary tag only while the global DEBUG flag is true.
 */
package com.ads.library

import android.util.Log

var DEBUG = false

fun message(text: String)
{
    if (DEBUG)
    {
        Log.d("AdsLibrary", text)
    }
}
