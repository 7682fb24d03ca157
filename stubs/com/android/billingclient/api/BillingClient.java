// Stand-in for Play Billing (com.android.billingclient:billing), which no registry here serves:
// the members this app calls. It answers as a store where nothing was bought.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Connects at once and answers every call on the main thread soon after, as Play Billing does.
 */
public class BillingClient {
  /** The products this user owns. Empty, as nothing was bought; only test code adds to it. */
  static final List<Purchase> sPurchases = new ArrayList<>();

  /** What the next purchase flow ends with; null: the user cancels. Only test code sets it. */
  static Purchase sNextPurchase;

  static final String PRICE = "2,99 €";

  private static final Handler MAIN = new Handler(Looper.getMainLooper());

  private final PurchasesUpdatedListener mListener;

  private boolean mReady;

  private BillingClient(PurchasesUpdatedListener listener) {
    mListener = listener;
  }

  public static Builder newBuilder(Context context) {
    return new Builder();
  }

  public boolean isReady() {
    return mReady;
  }

  public void startConnection(BillingClientStateListener listener) {
    mReady = true;
    MAIN.post(() -> listener.onBillingSetupFinished(BillingResult.ok()));
  }

  public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
    List<Purchase> owned = new ArrayList<>(sPurchases);
    MAIN.post(() -> listener.onQueryPurchasesResponse(BillingResult.ok(), owned));
  }

  public void queryProductDetailsAsync(QueryProductDetailsParams params,
      ProductDetailsResponseListener listener) {
    List<ProductDetails> details = new ArrayList<>();
    for (QueryProductDetailsParams.Product product : params.products) {
      details.add(new ProductDetails(product.productId, PRICE));
    }
    MAIN.post(() -> listener.onProductDetailsResponse(BillingResult.ok(), details));
  }

  public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
    Purchase purchase = sNextPurchase;
    sNextPurchase = null;
    if (purchase == null) {
      MAIN.post(() -> mListener.onPurchasesUpdated(
          new BillingResult(BillingResponseCode.USER_CANCELED, "The purchase was cancelled."), null));
    } else {
      sPurchases.add(purchase);
      List<Purchase> bought = new ArrayList<>();
      bought.add(purchase);
      MAIN.post(() -> mListener.onPurchasesUpdated(BillingResult.ok(), bought));
    }
    return BillingResult.ok();
  }

  public void acknowledgePurchase(AcknowledgePurchaseParams params,
      AcknowledgePurchaseResponseListener listener) {
    for (Purchase purchase : sPurchases) {
      if (purchase.getPurchaseToken().equals(params.purchaseToken)) {
        purchase.acknowledged = true;
      }
    }
    MAIN.post(() -> listener.onAcknowledgePurchaseResponse(BillingResult.ok()));
  }

  public static final class Builder {
    private PurchasesUpdatedListener mListener;

    public Builder setListener(PurchasesUpdatedListener listener) {
      mListener = listener;
      return this;
    }

    public Builder enablePendingPurchases() {
      return this;
    }

    public BillingClient build() {
      return new BillingClient(mListener);
    }
  }

  public static final class BillingResponseCode {
    public static final int OK = 0;
    public static final int USER_CANCELED = 1;
  }

  public static final class ProductType {
    public static final String INAPP = "inapp";
  }
}
