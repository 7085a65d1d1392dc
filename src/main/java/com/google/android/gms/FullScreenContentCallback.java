/*
 * Callback base with empty defaults, so subclasses override only the events they need.
 */
package com.google.android.gms;

public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {}
    public void onAdDismissedFullScreenContent() {}
    public void onAdFailedToShowFullScreenContent(AdError adError) {}
}
