// Stand-in for Salesforce Marketing Cloud SDK (not the real library): Maven Central does not serve it.
package com.salesforce.marketingcloud;

public final class MarketingCloudSdk {
    private MarketingCloudSdk() {}

    public interface InitializationListener {
        void complete(InitializationStatus status);
    }
}
