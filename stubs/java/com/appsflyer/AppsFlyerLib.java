// Stand-in for the AppsFlyer SDK (not the real library): Maven Central does not serve it; sends nothing.
package com.appsflyer;

import android.content.Context;
import java.util.Map;

public final class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private AppsFlyerLib() {}

    public static AppsFlyerLib getInstance() { return INSTANCE; }

    /**
     * Does nothing here, where the AppsFlyer SDK records and sends the event.
     */
    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {}
}
