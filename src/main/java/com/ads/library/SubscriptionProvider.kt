/*
 * Tracks a Play Billing subscription and keeps a has-subscription flag in private
 * SharedPreferences. The single instance comes from getInstance, and init must run first to
 * register product ids, build the BillingClient and connect. A successful connection checks
 * existing subscriptions, stores the flag, acknowledges an owned purchase, then loads SkuDetails
 * and runs the setup callbacks; only after that can startSubscription launch a purchase. New
 * purchases arrive through purchasesUpdatedListener, which stores the flag, notifies the
 * subscription listeners and acknowledges the purchase.
 */
package com.ads.library

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.widget.Toast
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams

class SubscriptionProvider private constructor(context: Context)
{
    companion object
    {
        private var instance: SubscriptionProvider? = null
        // Only the context from the first call opens the preferences; a later context matters only
        // when passed to init or initPreferences.
        fun getInstance(context: Context): SubscriptionProvider
        {
            if (instance == null)
            {
                instance = SubscriptionProvider(context)
            }
            return instance!!
        }

        private const val PREFERENCES_NAME = "subscription"
        private const val HAS_SUBSCRIPTION = "has_subscription"
    }

    /**
     * The constructor, initPreferences and init all open the same private file, so reassigning
     * this field keeps the stored flag.
     */
    private var preferences: SharedPreferences

    init
    {
        preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    }

    fun initPreferences(context: Context)
    {
        preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    }

    private val subscriptionIds = arrayListOf<String>()
    private var billingClient: BillingClient? = null
    private var skuDetails = listOf<SkuDetails>()
    /**
     * Set as soon as the connection reports any result code; from then on setOnSetupFinished runs
     * a callback immediately instead of queueing it.
     */
    private var hasResult = false
    private var onSetupFinished = mutableListOf<() -> Unit>()
    private var hasSubscriptionListener = mutableListOf<() -> Unit>()

    private var emulate = false

    /**
     * Ids accumulate across calls because the list is never cleared, and each call builds and
     * connects a new client.
     */
    fun init(context: Context, vararg keys: String)
    {
        preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        this.subscriptionIds.addAll(keys)
        billingClient = BillingClient.newBuilder(context)
            .enablePendingPurchases()
            .setListener(purchasesUpdatedListener)
            .build()

        billingClient?.startConnection(object : BillingClientStateListener
            {
                override fun onBillingSetupFinished(billingResult: BillingResult)
                {
                    hasResult = true
                    // Only an OK setup goes on to read owned subscriptions and query product
                    // details; any other code is only logged.
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK)
                    {
                        checkExistInAppPurchase()
                        setupFinished()
                    }
                    message("Result = ${billingResult.responseCode}")
                }

                override fun onBillingServiceDisconnected()
                {
                }
            })
    }

    fun setOnSetupFinished(onSetupFinished: () -> Unit)
    {
        // Before a result, the callback waits for the product details. After a result it runs at
        // once, even if the details query has not returned yet, because hasResult is set before
        // that query starts.
        if (!hasResult)
            this.onSetupFinished += onSetupFinished
        else
            onSetupFinished()
    }

    private fun setupFinished()
    {
        hasResult = true
        val subscriptionParams = SkuDetailsParams.newBuilder()
        subscriptionParams
            .setSkusList(subscriptionIds)
            .setType(BillingClient.SkuType.SUBS)
        billingClient?.querySkuDetailsAsync(subscriptionParams.build())
        { result: BillingResult, details: MutableList<SkuDetails>? ->
            message("Purchase sku received. Result = $result. sku details = $details")
            if (details != null)
            {
                skuDetails = details
                for (setupFinished in onSetupFinished)
                {
                    setupFinished()
                }
            }
        }
    }

    private fun checkExistInAppPurchase()
    {
        // The first subscription in the PURCHASED state decides the flag, so a list holding only a
        // pending purchase stores false.
        val result: Purchase.PurchasesResult? =
            billingClient?.queryPurchases(BillingClient.SkuType.SUBS)
        message("Purchase result = ${result?.purchasesList}")
        val purchase = result?.purchasesList?.firstOrNull {
            it.purchaseState == Purchase.PurchaseState.PURCHASED
        }
        if (purchase != null)
        {
            hasSubscription(true)
            handlePurchase(purchase)
        }
        else
        {
            hasSubscription(false)
        }
    }

    private val purchasesUpdatedListener: PurchasesUpdatedListener = PurchasesUpdatedListener()
    { billingResult: BillingResult, purchases: MutableList<Purchase>? ->
        message("Perchase info. Status = ${billingResult.responseCode}")
        // Only OK changes state. On OK, onSubscriptionStart runs even when no purchase is
        // PURCHASED, for example when it is still pending. A cancel or an already-owned result is
        // only logged, and other codes do nothing.
        when (billingResult.responseCode)
        {
            BillingClient.BillingResponseCode.OK ->
            {
                val purchased = purchases.orEmpty().firstOrNull {
                    it.purchaseState == Purchase.PurchaseState.PURCHASED
                }
                if (purchased != null)
                {
                    message("User subscribed")
                    subscriptionDone()
                    handlePurchase(purchased)
                }
                onSubscriptionStart?.invoke()
            }

            BillingClient.BillingResponseCode.USER_CANCELED ->
            {
                message("user canceled")
            }

            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED ->
            {
                message("Already owned")
            }
        }
    }

    private fun handlePurchase(purchase: Purchase)
    {
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED)
        {
            // Acknowledges only a purchased subscription that is not yet acknowledged; the
            // acknowledgement callback does nothing.
            if (!purchase.isAcknowledged)
            {
                val acknowledgePurchaseParams: AcknowledgePurchaseParams =
                    AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                        .build()
                billingClient?.acknowledgePurchase(acknowledgePurchaseParams)
                {
                }
            }
        }
    }

    private fun hasSubscription(hasSubscription: Boolean)
    {
        // apply writes to disk in the background, but getBoolean on this same preferences object
        // sees the new value at once.
        preferences.edit().putBoolean(HAS_SUBSCRIPTION, hasSubscription).apply()
    }

    fun checkHasSubscription(): Boolean
    {
        return emulate || preferences.getBoolean(HAS_SUBSCRIPTION, false)
    }

    fun startSubscription(activity: Activity, id: String)
    {
        // Does nothing when the id is not among the loaded details, for example before the details
        // query has returned.
        val sku = skuDetails.firstOrNull { it.sku == id }
        if (sku != null)
        {
            val billingFlowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(sku)
                .build()
            billingClient?.launchBillingFlow(activity, billingFlowParams)
        }
    }

    /**
     * Stores true and notifies every listener; false is stored only by checkExistInAppPurchase.
     */
    private fun subscriptionDone()
    {
        hasSubscription(true)
        for (subscriptionListener in hasSubscriptionListener)
        {
            subscriptionListener()
        }
    }

    fun setSubscriptionListener(onSubscription: () -> Unit)
    {
        hasSubscriptionListener += onSubscription
    }

    fun getSku(id: String): SkuDetails?
    {
        return skuDetails.firstOrNull { it.sku == id }
    }

    /**
     * Kept in memory only: checkHasSubscription returns true for this instance's lifetime without
     * writing the flag, and listeners fire as if a real purchase had happened.
     */
    fun emulateSubscription()
    {
        emulate = true
        for (listener in hasSubscriptionListener)
        {
            listener()
        }
    }

    private var onSubscriptionStart: (() -> Unit)? = null
    fun setOnSubscriptionStart(onSubscriptionStart: () -> Unit)
    {
        this.onSubscriptionStart = onSubscriptionStart
    }

    private var toast: Toast? = null
    /**
     * Does not query billing; it cancels any earlier toast so messages do not stack, then shows a
     * short notice.
     */
    fun restorePurchase(context: Context)
    {
        toast?.cancel()
        toast = Toast.makeText(context, "Already restored", Toast.LENGTH_SHORT)
        toast?.show()
    }
}
