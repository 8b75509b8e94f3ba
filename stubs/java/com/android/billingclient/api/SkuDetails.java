// Stand-in for Play Billing (not the real library): Maven Central does not serve it; answers unpaid.
package com.android.billingclient.api;

public final class SkuDetails {
    final String originalJson;

    public SkuDetails(String originalJson) { this.originalJson = originalJson; }
}
