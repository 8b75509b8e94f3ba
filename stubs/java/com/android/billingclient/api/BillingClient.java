// Stand-in for Play Billing (not the real library): Maven Central does not serve it; answers unpaid.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class BillingClient {
    public static final class BillingResponseCode {
        public static final int OK = 0, USER_CANCELED = 1, ITEM_ALREADY_OWNED = 7, ITEM_NOT_OWNED = 8;
    }

    public static final class SkuType {
        public static final String INAPP = "inapp", SUBS = "subs";
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder enablePendingPurchases() { return this; }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * No checks are made, while the library's build throws when no listener is set or
         * enablePendingPurchases was not called.
         */
        public BillingClient build() { return new BillingClient(listener); }
    }

    // Purchases by SKU type; empty unless a test sets some.
    private static final Map<String, List<Purchase>> purchases = new HashMap<>();

    /** Test hook: the purchases queryPurchases answers for skuType (none clears them). */
    public static void setTestPurchases(String skuType, Purchase... list) {
        purchases.put(skuType, new ArrayList<>(Arrays.asList(list)));
    }

    private final PurchasesUpdatedListener listener;

    private BillingClient(PurchasesUpdatedListener listener) { this.listener = listener; }

    public static Builder newBuilder(Context context) { return new Builder(); }

    public void startConnection(BillingClientStateListener listener) {
        // Setup is reported OK at once on the calling thread without connecting, while the library
        // answers asynchronously.
        listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
    }

    public void endConnection() {}

    // Details of each SKU asked about, so a purchase flow can start.
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.skus) details.add(new SkuDetails("{\"productId\":\"" + sku + "\",\"type\":\"" + params.type + "\"}"));
        listener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), details);
    }

    // The flow starts but never completes: the listener is not called.
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        return new BillingResult(BillingResponseCode.OK);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        // Any token is acknowledged OK at once.
        listener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK));
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        List<Purchase> list = purchases.get(skuType);
        return new Purchase.PurchasesResult(new BillingResult(BillingResponseCode.OK),
                list == null ? Collections.emptyList() : new ArrayList<>(list));
    }
}
