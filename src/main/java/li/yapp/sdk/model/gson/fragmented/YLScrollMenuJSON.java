/*
 * Gson model of a scroll menu feed. The feed can filter its contributors by exact name, and
 * getFirstRightButtonEntry scans entries in order for the first one whose category marks it as the
 * right navigation bar button. signature gives the feed's updated value as text.
 */
package li.yapp.sdk.model.gson.fragmented;

import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import java.util.List;
import java.util.Objects;

import li.yapp.sdk.model.gson.YLCategory;
import li.yapp.sdk.model.gson.YLCommonJSON;
import li.yapp.sdk.model.gson.YLContributor;
import li.yapp.sdk.model.gson.YLEntry;
import li.yapp.sdk.model.gson.YLFeed;

public class YLScrollMenuJSON
extends YLCommonJSON {
    public static class Entry
    extends YLEntry {
    }


    public static class Feed
    extends YLFeed<Entry> {
        /**
         * Case-sensitive exact match on name; the result is an immutable copy, empty when no
         * contributor matches.
         */
        public List<YLContributor> contributorByName(final String value)
        {
            List<YLContributor> contributors = this.contributor;
            Predicate<YLContributor> matched = new Predicate<YLContributor>() {
                @Override
                public boolean apply(YLContributor input) {
                    return input.name.equals(value);
                }
            };
            // Throws NullPointerException when the feed has no contributor list.
            Objects.requireNonNull(contributors);
            // filter the contributors and copy the matches into an immutable list
            List<YLContributor> list = ImmutableList.copyOf(Iterables.filter(contributors, matched));
            return list;
        }
    }


    public Feed feed = new Feed();


    public Entry getFirstRightButtonEntry() {
        for (Entry entry : this.feed.entry) {
            for (YLCategory category : entry.category) {
                // endsWith lets any prefix precede the navigationbar?right scheme; the term must
                // be exactly "1". Entries and categories are checked in order, and null is
                // returned when none match.
                if (category._scheme.endsWith("navigationbar?right") &&
                    category._term.equals("1")) {
                    return entry;
                }
            }
        }
        return null;
    }

    @Override
    public String signature() {
        // Calls toString on updated directly, so the feed must carry an updated value.
        return this.feed.updated.toString();
    }
}
