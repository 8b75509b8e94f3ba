/*
 * Parses the tab bar answer into a feed whose entries are the tabs, plus its contributors and
 * settings. contributorByName filters the contributors by name. signature() uses the feed's update
 * time to tell whether the content changed.
 */
package li.yapp.sdk.model.gson.fragmented;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import li.yapp.sdk.model.gson.YLCommonJSON;
import li.yapp.sdk.model.gson.YLContributor;
import li.yapp.sdk.model.gson.YLEntry;
import li.yapp.sdk.model.gson.YLFeed;

/**
 * The app's tab bar: one entry per tab, contributors for purchasable items and app settings.
 */
public class YLTabbarJSON extends YLCommonJSON {
    public static class Entry extends YLEntry {
    }

    public static class Feed extends YLFeed<Entry> {
        public static class Setting {
            /** Prefixes of the URLs deep links may open; applied only when enabled is "1". */
            public static class DeepLinkAllowList {
                /**
                 * Defaults to "0", so when the JSON has no setting the allow list stays off and
                 * the list is empty.
                 */
                public String enabled = "0";
                public List<String> list = new ArrayList<>();
            }

            @SerializedName("deep-link-allow-list")
            public DeepLinkAllowList deepLinkAllowList = new DeepLinkAllowList();
        }

        public Setting setting = new Setting();

        /** Contributors whose name equals value, ignoring case (the router lowercases names). */
        public List<YLContributor> contributorByName(String value) {
            List<YLContributor> list = new ArrayList<>();
            if (contributor != null) {
                for (YLContributor c : contributor) {
                    // A null value matches nothing, since equalsIgnoreCase(null) is false. The
                    // result is always a new list, empty rather than null when none match.
                    if (c.name != null && c.name.equalsIgnoreCase(value)) {
                        list.add(c);
                    }
                }
            }
            return list;
        }
    }

    public Feed feed = new Feed();

    @Override
    public String signature() {
        // Date.toString shows whole seconds only, so two updates within one second give the same
        // signature; a missing updated gives "null".
        return String.valueOf(feed.updated);
    }
}
