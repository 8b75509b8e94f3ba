/*
 * Gson model for a product detail feed: a non-null Feed of Entry items, where both nested types
 * are empty subclasses that bind the shared YLFeed and YLEntry shapes to this type.
 */
package li.yapp.sdk.features.catalog.data.api;

import li.yapp.sdk.model.gson.YLEntry;
import li.yapp.sdk.model.gson.YLFeed;

/**
 * プロダクトページの階層構造を表す構造体
 */
public class YLProductDetailJSON
{
    public Feed feed = new Feed();

    public static class Entry
        extends YLEntry
    {
    }

    public static class Feed
        extends YLFeed<Entry>
    {
    }
}
