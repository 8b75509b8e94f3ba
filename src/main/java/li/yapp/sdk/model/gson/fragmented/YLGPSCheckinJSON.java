/*
 * Wraps a feed of check-in entries, each extending YLEntry with an analytics event and a
 * transition link.
 */
package li.yapp.sdk.model.gson.fragmented;

import li.yapp.sdk.model.gson.YLAnalyticsEvent;
import li.yapp.sdk.model.gson.YLEntry;
import li.yapp.sdk.model.gson.YLFeed;
import li.yapp.sdk.model.gson.YLLink;

/**
 * Shops near the device for a GPS check-in; transition links to the completion page.
 */
public class YLGPSCheckinJSON {
    public static class Entry extends YLEntry {
        public YLAnalyticsEvent analytics;
        /**
         * Neither added field has a default, so both stay null when the JSON leaves them out.
         */
        public YLLink transition;
    }

    public YLFeed<Entry> feed = new YLFeed<>();
}
