package com.android.billingclient.api

/**
 * Test code's hand on the billing stand-in: the only place that gives it a PURCHASED purchase.
 */
object TestStore {
    fun reset() {
        BillingClient.sPurchases.clear()
        BillingClient.sNextPurchase = null
    }

    /** The Plus package was bought earlier and is owned now. */
    fun own(acknowledged: Boolean): Purchase =
        Purchase("owned-token", Purchase.PurchaseState.PURCHASED).also {
            it.acknowledged = acknowledged
            BillingClient.sPurchases.add(it)
        }

    /** The next purchase flow ends with this purchase instead of being cancelled. */
    fun payNextFlow(): Purchase =
        Purchase("flow-token", Purchase.PurchaseState.PURCHASED).also { BillingClient.sNextPurchase = it }
}
