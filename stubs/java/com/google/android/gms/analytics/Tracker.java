// Stand-in for Google Analytics v3 (not the real library): the served play-services-analytics AAR lacks these classes; it sends and records nothing.
package com.google.android.gms.analytics;

import java.util.Map;

public final class Tracker {
    Tracker() {}

    public void set(String key, String value) {}

    /**
     * Empty in this stub; the real Tracker dispatches the hit to Google Analytics.
     */
    public void send(Map<String, String> params) {}

    public void enableAdvertisingIdCollection(boolean enabled) {}
}
