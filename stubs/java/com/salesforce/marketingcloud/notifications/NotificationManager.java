// Stand-in for Salesforce Marketing Cloud SDK (not the real library): Maven Central does not serve it.
package com.salesforce.marketingcloud.notifications;

import android.content.Context;

public final class NotificationManager {
    private NotificationManager() {}

    public interface NotificationChannelIdProvider {
        String getNotificationChannelId(Context context, NotificationMessage message);
    }
}
