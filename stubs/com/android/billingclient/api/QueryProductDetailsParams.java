// Stand-in for Play Billing (com.android.billingclient:billing), which no registry here serves:
// the members this app calls. It answers as a store where nothing was bought.
package com.android.billingclient.api;

import java.util.List;

public class QueryProductDetailsParams {
  List<Product> products;

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    private final QueryProductDetailsParams mParams = new QueryProductDetailsParams();

    public Builder setProductList(List<Product> products) {
      mParams.products = products;
      return this;
    }

    public QueryProductDetailsParams build() {
      return mParams;
    }
  }

  public static class Product {
    String productId;
    String productType;

    public static Builder newBuilder() {
      return new Builder();
    }

    public static final class Builder {
      private final Product mProduct = new Product();

      public Builder setProductId(String productId) {
        mProduct.productId = productId;
        return this;
      }

      public Builder setProductType(String productType) {
        mProduct.productType = productType;
        return this;
      }

      public Product build() {
        return mProduct;
      }
    }
  }
}
