// Stand-in for Play Billing (com.android.billingclient:billing), which no registry here serves:
// the members this app calls. It answers as a store where nothing was bought.
package com.android.billingclient.api;

import java.util.List;

public class BillingFlowParams {
  List<ProductDetailsParams> productDetailsParamsList;

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    private final BillingFlowParams mParams = new BillingFlowParams();

    public Builder setProductDetailsParamsList(List<ProductDetailsParams> list) {
      mParams.productDetailsParamsList = list;
      return this;
    }

    public BillingFlowParams build() {
      return mParams;
    }
  }

  public static class ProductDetailsParams {
    ProductDetails productDetails;

    public static Builder newBuilder() {
      return new Builder();
    }

    public static final class Builder {
      private final ProductDetailsParams mParams = new ProductDetailsParams();

      public Builder setProductDetails(ProductDetails productDetails) {
        mParams.productDetails = productDetails;
        return this;
      }

      public ProductDetailsParams build() {
        return mParams;
      }
    }
  }
}
