/*
 * Models a book SKU feed whose entries add no fields to the base entry.
 */
package li.yapp.sdk.features.ebook.data.api;

import li.yapp.sdk.model.gson.YLEntry;
import li.yapp.sdk.model.gson.YLFeed;

public class YLBookSkuJSON {
    public Feed feed = new Feed();

    public static class Feed extends YLFeed<Entry> {}

    public static class Entry extends YLEntry {
    }
}
