/*
 * Runs one-time startup for the ad wrappers: initialize prepares Firebase, starts Remote Config
 * and registers a has-data listener on StateProvider. When that listener runs, it computes the
 * blocked flag from version and locale checks, sets isReady, then initializes MobileAds. When
 * MobileAds completes, the queued OnInitializedListeners receive the flag and the completion
 * listeners receive the status. Wrappers call saveToWaiting to run code after readiness, and call
 * the get*Key methods to map a default key through the matching data provider. All state is static
 * and shared by every caller.
 */
package com.google.android.gms;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.dataprovider.GetAdsTypeProvider;
import com.google.android.gms.dataprovider.GetAppOpenKeyProvider;
import com.google.android.gms.dataprovider.GetBannerKeyProvider;
import com.google.android.gms.dataprovider.GetBlockAdsByLocaleProvider;
import com.google.android.gms.dataprovider.GetBlockAdsByVersionProvider;
import com.google.android.gms.dataprovider.GetInterKeyProvider;
import com.google.android.gms.dataprovider.GetNativeKeyProvider;
import com.google.android.gms.dataprovider.GetRewardKeyProvider;
import com.google.android.gms.firebase.initializer.FirebaseAppCreator;
import com.google.android.gms.remoteconfig.fetcher.RemoteConfigFetcher;
import com.google.android.gms.remoteconfig.initializer.RemoteConfigInitializer;
import com.google.android.gms.utils.StateProvider;

import java.util.ArrayList;

public class AdsProvider {
    /**
     * Listeners queued by saveToWaiting before isReady is set; they are run and cleared in
     * sendInitialized.
     */
    private static ArrayList<OnInitializedListener> listeners = new ArrayList<>();
    private static boolean isReady = false, isInitialized = false, adsBlocked = false;
    /**
     * Stays null until MobileAds reports completion; the two-argument initialize uses null to
     * decide whether to queue a listener or answer it at once.
     */
    private static InitializationStatus initializationStatus;
    private static ArrayList<OnInitializationCompleteListener> completeListeners = new ArrayList<>();

    private static void prepare(Context context) {
        new FirebaseAppCreator().startInit(context);
    }

    public static void initialize(Context context) {
        // isInitialized prevents a second start; a later call to either overload does nothing
        // here.
        if(!isInitialized) {
            isInitialized = true;
            AdsProvider.prepare(context);
            AdsProvider.requestData(context, null);
        }
    }

    public static void initialize(Context context, OnInitializationCompleteListener onInitializationCompleteListener) {
        // A repeat call gets the stored status at once, or once MobileAds has completed for the
        // first time.
        if(isInitialized && initializationStatus == null) completeListeners.add(onInitializationCompleteListener);
        else if(isInitialized) onInitializationCompleteListener.onInitializationComplete(initializationStatus);
        if(!isInitialized) {
            isInitialized = true;
            AdsProvider.prepare(context);
            // Only the first caller's listener is passed along this path; later ones go through
            // completeListeners.
            AdsProvider.requestData(context, onInitializationCompleteListener);
        }
    }

    private static void requestData(Context context, OnInitializationCompleteListener onInitializationCompleteListener) {
        new RemoteConfigInitializer().startInit(context, null);
        new RemoteConfigFetcher().fetch(context);
        // The lambda returns null to satisfy the listener's return type; the blocked flag is
        // computed only when StateProvider runs this listener.
        StateProvider.Companion.getOnHasDataListener().add(() -> {
            adsBlocked = getAdsBlocked(context);
            initialized(context, onInitializationCompleteListener);
            return null;
        });
    }

    private static void initialized(Context context, OnInitializationCompleteListener onInitializationCompleteListener) {
        // isReady is set before MobileAds finishes, so any saveToWaiting call made in this gap
        // runs its listener at once, while earlier listeners wait for sendInitialized.
        isReady = true;
        com.google.android.gms.ads.MobileAds.initialize(context, initializationStatus -> {
            // Ready listeners run before initializationStatus is stored, so a two-argument
            // initialize called from inside one of them is queued in completeListeners and
            // answered a few lines below.
            sendInitialized();
            AdsProvider.initializationStatus = initializationStatus;
            if(onInitializationCompleteListener != null)
                onInitializationCompleteListener.onInitializationComplete(initializationStatus);
            for(OnInitializationCompleteListener listener: completeListeners) listener.onInitializationComplete(initializationStatus);
            completeListeners.clear();
        });
    }

    private static boolean getAdsBlocked(Context context) {
        // Ads are blocked if either the version check, given the app's version name, or the locale
        // check says so.
        return new GetBlockAdsByVersionProvider().getBlockAds(context, false, AdsProvider.getAppVersion(context)) ||
                new GetBlockAdsByLocaleProvider().getBlockAds(context);
    }

    private static void sendInitialized() {
        for(OnInitializedListener onInitializedListener: listeners) onInitializedListener.onInitialized(adsBlocked);
        listeners.clear();
    }

    private static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package info is not found, the string "_" is passed to the version check as
            // the version.
            return "_";
        }
    }

    /**
     * Each key getter creates a fresh data provider and passes the caller's default key through
     * it.
     */
    public static String getBannerKey(Context context, String defaultKey) {
        return new GetBannerKeyProvider().getBannerKey(context, defaultKey);
    }

    public static String getInterstitialKey(Context context, String defaultKey) {
        return new GetInterKeyProvider().getInterKey(context, defaultKey);
    }

    public static String getAppOpenKey(Context context, String defaultKey) {
        return new GetAppOpenKeyProvider().getAppOpenKey(context, defaultKey);
    }

    public static String getRewardKey(Context context, String defaultKey) {
        return new GetRewardKeyProvider().getRewardKey(context, defaultKey);
    }

    public static String getNativeKey(Context context, String defaultKey) {
        return new GetNativeKeyProvider().getNativeKey(context, defaultKey);
    }

    public static int getAdsType(Context context, int defaultType) {
        return new GetAdsTypeProvider().getAdsType(context, defaultType);
    }
    public interface OnInitializedListener {
        void onInitialized(Boolean isBlocked);
    }

    public static void saveToWaiting(OnInitializedListener onInitializedListener) {
        // After readiness the listener runs synchronously on the caller's thread; before that, it
        // is queued and run once in sendInitialized.
        if(isReady) onInitializedListener.onInitialized(adsBlocked);
        else listeners.add(onInitializedListener);
    }
}
