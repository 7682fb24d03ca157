/*
 * Sells one one-time in-app product through the Play Billing client and records ownership as a
 * flag in SharedPref. onCreate builds the client with purchasesUpdatedListener and connects it.
 * Once setup succeeds, queryPurchases looks for an earlier purchase, and queryProductDetails loads
 * the product, shows its price and enables the buy button. Tapping buy runs initPurchase. Its
 * outcome arrives in onPurchasesUpdated and then handlePurchase, which saves the flag, shows a
 * success dialog and acknowledges the purchase if needed. Errors go to handleError, whose dialog
 * closes the screen.
 */
package com.dratalin.huntingplus.Activities

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.example.ecolime.Interface.MessageListener
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableList
import com.dratalin.huntingplus.R
import com.dratalin.huntingplus.SharedPref
import com.dratalin.huntingplus.Util
import com.dratalin.huntingplus.databinding.ActivityPayWellBinding

class PayWellActivity : AppCompatActivity() {

    /**
     * Assigned only in the queryProductDetails callback. The buy button that calls initPurchase is
     * enabled and given its listener only after that assignment, so initPurchase never reads it
     * unset through the button.
     */
    private lateinit var product: ProductDetails

    private lateinit var billingClient: BillingClient

    /**
     * Receives every result of the billing flow started by initPurchase and passes it to
     * onPurchasesUpdated. It has to be registered on the builder in onCreate, because results
     * reach the activity through no other path.
     */
    private val purchasesUpdatedListener =
        PurchasesUpdatedListener { billingResult, purchases ->
            onPurchasesUpdated(billingResult, purchases)
        }

    private lateinit var binding: ActivityPayWellBinding

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        binding = ActivityPayWellBinding.inflate(layoutInflater)

        setContentView(binding.root)

        billingClient =
            BillingClient.newBuilder(this)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build()

        // The two queries run only after a successful setup. Any other response code opens the
        // error dialog, which finishes the activity when it is dismissed.
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    queryPurchases()
                    queryProductDetails()
                } else {
                    handleError(billingResult.debugMessage)
                }
            }

            // Only a toast is shown; nothing here tries to connect again.
            override fun onBillingServiceDisconnected() {
                Toast.makeText(
                    this@PayWellActivity,
                    "ERROR : onBillingServiceDisconnected",
                    Toast.LENGTH_LONG
                ).show()
            }
        })

        binding.imageView.setOnClickListener {
            onBackPressed()
        }
    }


    /**
     * Asks for the details of the single product whose id comes from the
     * google_in_app_product_name string resource, typed as INAPP (one-time).
     */
    private fun queryProductDetails() {
        val params =
            QueryProductDetailsParams.newBuilder().setProductList(
                ImmutableList.of(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(
                            getString(R.string.google_in_app_product_name)
                        ).setProductType(BillingClient.ProductType.INAPP).build()
                )
            ).build()

        billingClient.queryProductDetailsAsync(
            params
        ) { billingResult,
            productDetailsList ->

            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // An OK result with an empty list leaves product unset and the button untouched,
                // and shows no message.
                if (productDetailsList.isNotEmpty()) {
                    product = productDetailsList[0]

                    // For INAPP products the price sits in the one-time offer details; the !!
                    // expects that offer to be present.
                    val price =
                        product.oneTimePurchaseOfferDetails!!.formattedPrice

                    // plus_paket_price is a format string that takes the formatted price as its
                    // argument.
                    binding.txtPrice.text = String.format(getString(R.string.plus_paket_price), price)

                    binding.btnBuy.isEnabled = true

                    binding.btnBuy.setOnClickListener { initPurchase() }
                }
            } else {
                handleError(billingResult.debugMessage)
            }
        }
    }

    /**
     * Opens the Play purchase sheet for the loaded product. The result is not returned here; it
     * comes back through purchasesUpdatedListener.
     */
    private fun initPurchase() {
        val productDetailsParamsList =
            listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(product)
                    .build()
            )

        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .build()

        billingClient.launchBillingFlow(
            this@PayWellActivity,
            billingFlowParams
        )
    }

    /**
     * Returns at once if the client is not connected. Otherwise it checks the INAPP purchases the
     * user already owns.
     */
    fun queryPurchases() {
        if (!billingClient.isReady) return

        billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP).build(),
            PurchasesResponseListener { billingResult, purchases ->
                // check billingResult
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK
                    && purchases.any { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                ) {
                    // Only a purchase in the PURCHASED state counts, so pending ones do not
                    // unlock. The toast is wrapped in runOnUiThread so it is shown on the main
                    // thread whatever thread delivers this callback.
                    savePurchase()
                    finish()
                    runOnUiThread {
                        Toast.makeText(
                            this@PayWellActivity,
                            "Plus paket already bought",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
        )
    }

    /**
     * An OK code with a list sends each purchase to handlePurchase. USER_CANCELED and every other
     * code both open the error dialog with the debug message, so a cancel also closes the screen
     * once the dialog is dismissed.
     */
    private fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?,
    ) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (purchase in purchases) {
                handlePurchase(purchase)
            }
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            handleError(billingResult.debugMessage)
        } else {
            // Handle any other error codes.
            handleError(billingResult.debugMessage)
        }
    }

    /**
     * Shows a non-cancelable dialog with only an Ok button. Its listener finishes the activity
     * whatever choice is reported.
     */
    private fun handleError(errorMsg: String) {
        Util.showMessageDialog(
            this@PayWellActivity,
            "Error",
            errorMsg,
            negativeButtonMsg = "Ok",
            showPositiveButton = false,
            isCancelable = false,
            messageListener =
            object : MessageListener {
                override fun onSelected(isYesSelected: Boolean) {
                    this@PayWellActivity.finish()
                }
            }
        )
    }

    /**
     * Only PURCHASED purchases unlock; a PENDING one falls through with no effect.
     */
    fun handlePurchase(purchase: Purchase) {
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            savePurchase()
            successMessage(message = "Plus paket purchased successfully")
            // Play Billing refunds purchases that stay unacknowledged, so each purchase not yet
            // acknowledged is acknowledged here. The empty callback ignores the result.
            if (!purchase.isAcknowledged) {
                val acknowledgePurchaseParams =
                    AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                billingClient.acknowledgePurchase(
                    acknowledgePurchaseParams.build()
                ) { }
            }
        }
    }

    /**
     * Posts the dialog to the UI thread because it is reached from billing callbacks. The title
     * defaults to empty, and choosing "Great" finishes the activity.
     */
    private fun successMessage(title: String = "", message: String) {
        this@PayWellActivity.runOnUiThread {
            Util.showMessageDialog(
                this@PayWellActivity,
                title,
                message,
                "Great",
                showNegativeButton = false,
                isCancelable = false,
                messageListener =
                object : MessageListener {
                    override fun onSelected(isYesSelected: Boolean) {
                        this@PayWellActivity.finish()
                    }
                }
            )
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * Both an earlier purchase found by queryPurchases and a new one from handlePurchase set this
     * flag to true; nothing here ever clears it.
     */
    private fun savePurchase() {
        SharedPref(
            this@PayWellActivity
        ).saveBool(
            SharedPref.KEY_PLUS_PAKET_UNLOCKED,
            true
        )
    }
}
