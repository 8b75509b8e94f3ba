/*
 * Models a book feed whose entries add an author list, which starts empty, so it stays empty when
 * that field is absent.
 */
package li.yapp.sdk.features.ebook.data.api;

import java.util.ArrayList;
import java.util.List;

import li.yapp.sdk.model.gson.YLAuthor;
import li.yapp.sdk.model.gson.YLEntry;
import li.yapp.sdk.model.gson.YLFeed;

public class YLBookJSON {
    public Feed feed = new Feed();

    public static class Feed extends YLFeed<Entry> {}

    public static class Entry extends YLEntry {
        @SuppressWarnings("unused")
        public List<YLAuthor> author = new ArrayList<>();
    }
}
