// Stand-in for the Google Mobile Ads SDK's reward.
package com.google.android.gms.ads.rewarded;

/**
 * Has no amount or type here, unlike the SDK's reward item.
 */
public class RewardItem {
}
