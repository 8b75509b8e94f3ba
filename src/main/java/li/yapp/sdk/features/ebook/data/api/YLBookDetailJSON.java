/*
 * Models a book detail feed whose entries carry an author list, and can join the author names into
 * one display string.
 */
package li.yapp.sdk.features.ebook.data.api;

import android.content.Context;
import android.text.TextUtils;

import com.google.common.base.Function;
import com.google.common.collect.Collections2;

import java.util.ArrayList;
import java.util.List;

import li.yapp.sdk.R;
import li.yapp.sdk.model.gson.YLAuthor;
import li.yapp.sdk.model.gson.YLEntry;
import li.yapp.sdk.model.gson.YLFeed;

public class YLBookDetailJSON {
    public Feed feed = new Feed();

    public static class Feed extends YLFeed<Entry> {}

    public static class Entry extends YLEntry {
        public List<YLAuthor> author = new ArrayList<>();

        public String authorsWithComma(Context context) {
            // The separator is read from the localized comma resource. Names A and B give A, the
            // separator, then B; an empty author list gives an empty string.
            return TextUtils.join(context.getString(R.string.shop_comma), Collections2.transform(author, new Function<YLAuthor, String>() {
                @Override
                public String apply(YLAuthor input) {
                    return input.name;
                }
            }));
        }
    }
}
