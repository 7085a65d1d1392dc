/*
 * Initializes the default Firebase app, which remote config needs before it can be used.
 */
package com.google.android.gms.firebase.initializer

import android.content.Context
import com.google.firebase.FirebaseApp

class FirebaseAppCreator {
    fun startInit(context: Context) {
        FirebaseApp.initializeApp(context)
    }
}
