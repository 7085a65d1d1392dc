/*
 * Shared queue of callbacks waiting for remote data.
 */
package com.google.android.gms.utils

class StateProvider {
    companion object {
        val onHasDataListener: MutableList<() -> Unit> = ArrayList()

        /** Remote data has arrived: runs every waiting listener once. */
        fun hasData() {
            // Snapshot, then clear: a listener added while these run waits for the next hasData.
            val listeners = onHasDataListener.toList()
            onHasDataListener.clear()
            listeners.forEach { it() }
        }
    }
}
