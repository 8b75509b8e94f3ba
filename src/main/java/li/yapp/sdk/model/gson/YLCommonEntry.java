/*
 * Models an entry without content and builds entries that carry a single link. Code that reads an
 * entry's first link can then be given a bare URL too.
 */
package li.yapp.sdk.model.gson;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * An Atom entry without content; the router reads its first link.
 */
public class YLCommonEntry {
    public String id = "";
    public String title = "";
    public String summary = "";
    public Date updated;
    public List<YLLink> link = new ArrayList<>();
    public YLCategoryList category = new YLCategoryList();

    /** The first link's href, or "" without links. */
    public String getUrlLink() {
        // Only the first link counts; a null list, an empty list or a null href all give "", never
        // null.
        return link == null || link.isEmpty() || link.get(0)._href == null ? "" : link.get(0)._href;
    }

    public boolean hasText() {
        return (title != null && !title.isEmpty()) || (summary != null && !summary.isEmpty());
    }

    /** An entry whose only link is the given one (an empty link when null). */
    public static YLCommonEntry makeFakeEntry(YLLink link) {
        YLCommonEntry entry = new YLCommonEntry();
        // A null link becomes an empty YLLink, so getUrlLink then gives "" and canLoadUrl is
        // false.
        entry.link.add(link == null ? new YLLink() : link);
        return entry;
    }

    public static YLCommonEntry makeFakeEntry(String url) {
        YLLink link = new YLLink();
        // Example: a null url gives an entry whose href is "", not null.
        link._href = url == null ? "" : url;
        return makeFakeEntry(link);
    }
}
