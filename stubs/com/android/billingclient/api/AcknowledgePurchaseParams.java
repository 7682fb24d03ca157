// Stand-in for Play Billing (com.android.billingclient:billing), which no registry here serves:
// the members this app calls. It answers as a store where nothing was bought.
package com.android.billingclient.api;

public class AcknowledgePurchaseParams {
  String purchaseToken;

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    private final AcknowledgePurchaseParams mParams = new AcknowledgePurchaseParams();

    public Builder setPurchaseToken(String purchaseToken) {
      mParams.purchaseToken = purchaseToken;
      return this;
    }

    public AcknowledgePurchaseParams build() {
      return mParams;
    }
  }
}
