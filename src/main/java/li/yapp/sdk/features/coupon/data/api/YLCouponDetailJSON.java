/*
 * Describes the JSON shape of a coupon detail feed for Gson: a feed with entries, the strings for
 * expired, used and confirmation states, and countdown data. Entries reuse YLCouponJSON.Entry, so
 * each entry and the feed itself turn their category list into the same
 * YLCouponJSON.ParsedCategory form on demand.
 */
package li.yapp.sdk.features.coupon.data.api;

import android.content.Context;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import li.yapp.sdk.model.gson.YLCommonFeed;
import li.yapp.sdk.model.gson.YLContent;

@Keep
public class YLCouponDetailJSON {

    /** クーポン詳細FEED */
    public Feed feed = new Feed();

    @Keep
    public static class Entry extends YLCouponJSON.Entry {
    }

    @Keep
    public static class State {
        @SerializedName("expired_text")
        public String expiredText = "";
        @SerializedName("used_text")
        public String usedText = "";
    }

    @Keep
    public static class Confirm {
        @SerializedName("title")
        public String title = "";
        @SerializedName("summary_title")
        public String summaryTitle = "";
        @SerializedName("summary")
        public String summary = "";
        @SerializedName("use_text")
        public String useText = "";
        @SerializedName("cancel_text")
        public String cancelText = "";
    }

    @Keep
    public static class Countdown {
        public YLContent content = new YLContent();
        public String title = "";
        /**
         * Unlike the string fields, which start empty, this starts null, so readers must check it
         * before use.
         */
        public Date updated = null;
    }

    @Keep
    public static class Feed extends YLCommonFeed<Entry> {
        @SerializedName("icon")
        public String icon = "";
        @SerializedName("state")
        public State state = new State();
        @SerializedName("confirm")
        public Confirm confirm = new Confirm();
        @SerializedName("countdown")
        public Countdown countdown = new Countdown();

        /**
         * Transient, so Gson neither reads nor writes it; it only holds the cached parse result.
         */
        private transient YLCouponJSON.ParsedCategory parsedCategory = null;

        public YLCouponJSON.ParsedCategory getParsedCategory(Context context) {
            // Parsed once, on the first call and with that call's Context; later calls return the
            // cached object even if category changes or another Context is passed.
            if (parsedCategory == null) {
                parsedCategory = new YLCouponJSON.ParsedCategory();
                parsedCategory.parse(context, this.category);
            }

            return parsedCategory;
        }
    }
}
