// Stand-in for Play Billing (not the real library): Maven Central does not serve it; answers unpaid.
package com.android.billingclient.api;

public final class BillingResult {
    private final int responseCode;

    BillingResult(int responseCode) { this.responseCode = responseCode; }

    public int getResponseCode() { return responseCode; }
}
