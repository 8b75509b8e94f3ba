/*
 * Looks up a feed's or entry's categories by how their scheme ends. It gives either whether a
 * category is there or the term of the first match. The value methods build the suffix "/#!/" plus
 * the key, and the appearance methods put "appearance?" before the key and then call them.
 */
package li.yapp.sdk.model.gson;

import android.content.Context;

import java.util.ArrayList;

/**
 * Categories of a feed or entry. A value key such as "coupon?used" matches the scheme ending
 * "/#!/coupon?used"; an appearance key such as "margin" matches "/#!/appearance?margin".
 */
public class YLCategoryList extends ArrayList<YLCategory> {

    /**
     * Scans in list order and returns the first category whose scheme ends with suffix, skipping
     * null entries and null schemes. The "/#!/" part of the suffix keeps key "style" from matching
     * a scheme ending "/#!/coupon?style".
     */
    private YLCategory find(String suffix) {
        for (YLCategory category : this) {
            if (category != null && category._scheme != null && category._scheme.endsWith(suffix)) {
                return category;
            }
        }
        return null;
    }

    public boolean hasCategoryValue(Context context, String key) {
        return find("/#!/" + key) != null;
    }

    /** The term of the matching category, or null when there is none. */
    public String getCategoryValue(Context context, String key) {
        YLCategory category = find("/#!/" + key);
        // A matching category with an empty term gives "", which differs from the null given when
        // nothing matches.
        return category == null ? null : category._term;
    }

    public boolean hasCategoryAppearance(Context context, String key) {
        return hasCategoryValue(context, "appearance?" + key);
    }

    public String getCategoryAppearance(Context context, String key) {
        return getCategoryValue(context, "appearance?" + key);
    }
}
