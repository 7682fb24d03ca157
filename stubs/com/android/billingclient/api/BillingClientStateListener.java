// Stand-in for Play Billing (com.android.billingclient:billing), which no registry here serves:
// the members this app calls. It answers as a store where nothing was bought.
package com.android.billingclient.api;

public interface BillingClientStateListener {
  void onBillingSetupFinished(BillingResult billingResult);
  void onBillingServiceDisconnected();
}
