/*
 * Wraps the sign-in answer's feed, whose entries list the apps; the feed starts empty.
 */
package li.yapp.sdk.model.gson.fragmented;

import li.yapp.sdk.model.gson.YLEntry;
import li.yapp.sdk.model.gson.YLFeed;

/**
 * Answer of the account sign-in (api/app): the apps the account may open.
 */
public class YLAppJSON {
    public YLFeed<YLEntry> feed = new YLFeed<>();
}
