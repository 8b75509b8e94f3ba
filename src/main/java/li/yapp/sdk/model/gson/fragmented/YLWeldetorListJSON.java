/*
 * Wraps a feed of entries without content. signature() is the update time as text, so a feed with
 * a new updated value counts as changed.
 */
package li.yapp.sdk.model.gson.fragmented;

import li.yapp.sdk.model.gson.YLCommonEntry;
import li.yapp.sdk.model.gson.YLCommonJSON;
import li.yapp.sdk.model.gson.YLFeed;

/**
 * The stamp cards of a tab; each entry links to one card's JSON.
 */
public class YLWeldetorListJSON extends YLCommonJSON {
    public YLFeed<YLCommonEntry> feed = new YLFeed<>();

    @Override
    public String signature() {
        return String.valueOf(feed.updated);
    }
}
