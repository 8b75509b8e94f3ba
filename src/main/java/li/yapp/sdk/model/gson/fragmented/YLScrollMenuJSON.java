package li.yapp.sdk.model.gson.fragmented;

import com.google.common.base.Predicate;
import com.google.common.collect.AbstractIterator;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables$4;
import com.google.common.collect.RegularImmutableList;
import com.google.common.collect.UnmodifiableListIterator;

import java.util.Collection;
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
         * Returns an immutable list of contributors whose name equals value; an empty list when
         * none match, and a null name throws NullPointerException.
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
            // Fails fast with NullPointerException when the feed has no contributor list.
            Objects.requireNonNull(contributors);
            // filter the contributors and copy the matches into an immutable list
            Iterables$4 filtered = new Iterables$4(contributors, matched);
            UnmodifiableListIterator<Object> emptyIterator = ImmutableList.k;
            ImmutableList list;
            // A collection is copied in one step; otherwise the matches are walked, with the zero
            // and one match cases getting their own shared or single-element lists.
            if ((Object) filtered instanceof Collection) {
                list = ImmutableList.w((Collection) (Object) filtered);
            } else {
                AbstractIterator<Object> iterator = (AbstractIterator) filtered.iterator();
                if (!iterator.hasNext()) {
                    list = RegularImmutableList.n;
                } else {
                    Object first = iterator.next();
                    if (!iterator.hasNext()) {
                        list = ImmutableList.B(first);
                    } else {
                        ImmutableList.Builder builder = new ImmutableList.Builder<>();
                        builder.b(first);
                        while (iterator.hasNext()) {
                            builder.b(iterator.next());
                        }
                        list = builder.c();
                    }
                }
            }
            return list;
        }
    }


    public Feed feed = new Feed();


    /**
     * Returns the first entry with a category whose scheme ends in "navigationbar?right" and whose
     * term is "1", or null when none has one.
     */
    public Entry getFirstRightButtonEntry() {
        for (Entry entry : this.feed.entry) {
            for (YLCategory category : entry.category) {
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
        return this.feed.updated.toString();
    }
}
