// Stand-in for Play Billing (com.android.billingclient:billing), which no registry here serves:
// the members this app calls. It answers as a store where nothing was bought.
package com.android.billingclient.api;

public class ProductDetails {
  final String productId;
  private final OneTimePurchaseOfferDetails mOffer;

  ProductDetails(String productId, String formattedPrice) {
    this.productId = productId;
    mOffer = new OneTimePurchaseOfferDetails(formattedPrice);
  }

  public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
    return mOffer;
  }

  public static final class OneTimePurchaseOfferDetails {
    private final String mFormattedPrice;

    OneTimePurchaseOfferDetails(String formattedPrice) {
      mFormattedPrice = formattedPrice;
    }

    public String getFormattedPrice() {
      return mFormattedPrice;
    }
  }
}
