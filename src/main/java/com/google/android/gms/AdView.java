/*
 * A FrameLayout banner that waits for AdsProvider to report readiness before creating and loading
 * an AdMob banner, holding any size, unit id, listener and request set before then. Each
 * constructor runs init, which reads XML attributes and queues initAdmob, and then initBanner,
 * which queues the subscription check. Both are listeners on AdsProvider.saveToWaiting and run in
 * that order. Until initAdmob builds the inner view, the setters store values in fields;
 * afterwards they act on the inner view directly. At most one ad request is made, guarded by
 * adLoaded.
 */
package com.google.android.gms;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ads.library.SubscriptionProvider;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.R;

public class AdView extends FrameLayout {
    private com.google.android.gms.ads.AdView adView;
    /**
     * Set only by initAdmob; while it is false, the inner adView is still null and setters must
     * store their values.
     */
    private boolean isReady = false;
    /**
     * A default request, so initAdmob can load even if loadAd was never called before readiness.
     */
    private com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
    private String adUnitId = null;
    private AdSize adSize = null;
    private com.google.android.gms.ads.AdListener adListener = null;
    private boolean blockAds = false;
    private boolean adLoaded = false;

    public AdView(Context context) {
        super(context);
        init(context, null);
        initBanner();
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
        initBanner();
    }

    public AdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
        initBanner();
    }

    public AdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
        initBanner();
    }

    private void initBanner() {
        AdsProvider.saveToWaiting(new AdsProvider.OnInitializedListener() {
            @Override
            public void onInitialized(Boolean isBlocked) {
                try {
                    // Runs after the listener queued in init, so when ads are not blocked the
                    // banner has already been requested and the loadAd call below only overwrites
                    // the stored request. Exceptions here are caught and ignored.
                    if (SubscriptionProvider.Companion.getInstance(getContext()).checkHasSubscription() || isBlocked)
                        setVisibility(GONE);
                    else loadAd(new AdRequest.Builder().build());
                } catch (Exception ex) {
                }
            }
        });
    }

    private void init(Context context, AttributeSet attrs) {
        if(attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AdsAttrs);
            String adUnitId = typedArray.getString(R.styleable.AdsAttrs_adUnitId);
            if (adUnitId != null) {
                setAdUnitId(adUnitId);
            }
            String adSize = typedArray.getString(R.styleable.AdsAttrs_adSize);
            // Any value containing MEDIUM picks the rectangle; every other value, including a
            // missing attribute, gives BANNER.
            if (adSize != null && adSize.contains("MEDIUM")) {
                setAdSize(AdSize.MEDIUM_RECTANGLE);
            } else {
                setAdSize(AdSize.BANNER);
            }
            typedArray.recycle();
        }
        AdsProvider.saveToWaiting(new AdsProvider.OnInitializedListener() {
            @Override
            public void onInitialized(Boolean isBlocked) {
                blockAds = isBlocked;
                initAdmob(context);
            }
        });
    }

    private void initAdmob(Context context) {
        // When blocked, isReady stays false and adView stays null, so later setters keep only
        // storing values.
        if(blockAds) return;
        isReady = true;
        adView = new com.google.android.gms.ads.AdView(context);
        adView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT , ViewGroup.LayoutParams.WRAP_CONTENT));
        if(adSize != null) adView.setAdSize(adSize);
        // The stored id goes through getBannerKey here, the same way setAdUnitId maps it once
        // ready.
        if(adUnitId != null) adView.setAdUnitId(AdsProvider.getBannerKey(context, adUnitId));
        if(adListener != null) adView.setAdListener(adListener);
        addView(adView);
        if(adRequest != null && !adLoaded) { adView.loadAd(adRequest); adLoaded = true; }
    }

    public boolean isAdLoaded() {
        return adLoaded;
    }

    public void setAdListener(AdListener adListener) {
        if(isReady) adView.setAdListener(adListener);
        else this.adListener = adListener;
    }

    public void setAdUnitId(String adUnitId) {
        if(isReady) adView.setAdUnitId(AdsProvider.getBannerKey(getContext(), adUnitId));
        else this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        if(isReady) adView.setAdSize(adSize);
        else this.adSize = adSize;
    }

    public void loadAd(AdRequest adRequest) {
        // Before readiness, or after a load has already happened, the request is only stored;
        // initAdmob is the only reader of that field.
        if(isReady && !adLoaded) { adView.loadAd(adRequest.getAdRequest()); adLoaded = true; }
        else this.adRequest = adRequest.getAdRequest();
    }
}
