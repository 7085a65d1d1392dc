// Stand-in for the Google Mobile Ads SDK, whose ad service can't be reached here: what every ad of
// this stand-in does. It is no class of the SDK.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import java.util.function.Consumer;

public abstract class StandInAd {
    private FullScreenContentCallback fullScreenContentCallback;

    /** Runs later on the main thread, as the SDK's results arrive. */
    protected static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** An empty ad unit id fails to load with code 1; any other id loads. */
    protected static void load(String adUnitId, Runnable onLoaded, Consumer<LoadAdError> onFailed) {
        post(() -> {
            if (TextUtils.isEmpty(adUnitId)) onFailed.accept(new LoadAdError(1, "Invalid ad unit id"));
            else onLoaded.run();
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback) {
        this.fullScreenContentCallback = fullScreenContentCallback;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    /** The ad is shown, then dismissed, as when the user closes it. */
    public void show(Activity activity) {
        post(() -> {
            Log.i("Ads", getClass().getSimpleName() + " shown");
            if (fullScreenContentCallback == null) return;
            fullScreenContentCallback.onAdShowedFullScreenContent();
            // Dismissal follows in the same task with no user action, unlike the SDK, which waits
            // for the user to close the ad.
            fullScreenContentCallback.onAdDismissedFullScreenContent();
        });
    }
}
