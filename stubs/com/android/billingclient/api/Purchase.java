// Stand-in for Play Billing (com.android.billingclient:billing), which no registry here serves:
// the members this app calls. It answers as a store where nothing was bought.
package com.android.billingclient.api;

public class Purchase {
  private final String mPurchaseToken;
  private final int mPurchaseState;
  boolean acknowledged;

  /** Package-private: only the store, or test code standing in for it, makes a purchase. */
  Purchase(String purchaseToken, int purchaseState) {
    mPurchaseToken = purchaseToken;
    mPurchaseState = purchaseState;
  }

  public int getPurchaseState() {
    return mPurchaseState;
  }

  public boolean isAcknowledged() {
    return acknowledged;
  }

  public String getPurchaseToken() {
    return mPurchaseToken;
  }

  public static final class PurchaseState {
    public static final int PURCHASED = 1;
  }
}
