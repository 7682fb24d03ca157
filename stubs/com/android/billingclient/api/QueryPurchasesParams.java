// Stand-in for Play Billing (com.android.billingclient:billing), which no registry here serves:
// the members this app calls. It answers as a store where nothing was bought.
package com.android.billingclient.api;

public class QueryPurchasesParams {
  String productType;

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    private final QueryPurchasesParams mParams = new QueryPurchasesParams();

    public Builder setProductType(String productType) {
      mParams.productType = productType;
      return this;
    }

    public QueryPurchasesParams build() {
      return mParams;
    }
  }
}
