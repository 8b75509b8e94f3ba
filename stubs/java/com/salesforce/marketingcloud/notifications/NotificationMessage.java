// Stand-in for Salesforce Marketing Cloud SDK (not the real library): Maven Central does not serve it.
package com.salesforce.marketingcloud.notifications;

/** A push message shown as a notification. */
public final class NotificationMessage {
    private NotificationMessage() {}
}
