// Stand-in for Play Billing (not the real library): Maven Central does not serve it; answers unpaid.
package com.android.billingclient.api;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult result, java.util.List<Purchase> purchases);
}
