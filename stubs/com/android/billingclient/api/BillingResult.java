// Stand-in for Play Billing (com.android.billingclient:billing), which no registry here serves:
// the members this app calls. It answers as a store where nothing was bought.
package com.android.billingclient.api;

public class BillingResult {
  private final int mResponseCode;
  private final String mDebugMessage;

  BillingResult(int responseCode, String debugMessage) {
    mResponseCode = responseCode;
    mDebugMessage = debugMessage;
  }

  static BillingResult ok() {
    return new BillingResult(BillingClient.BillingResponseCode.OK, "");
  }

  public int getResponseCode() {
    return mResponseCode;
  }

  public String getDebugMessage() {
    return mDebugMessage;
  }
}
