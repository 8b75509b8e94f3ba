/*
 * Models a coupon list feed for Gson and turns each entry's category list into typed coupon
 * fields. ParsedCategory.parse reads optional category keys such as availability, expiration,
 * countdown timers and use dates, leaving each field at its default when the key is absent.
 * CouponStyle packs display options into bit flags taken from the first category whose scheme ends
 * with the style marker. Entry caches its ParsedCategory after the first request, so parsing runs
 * at most once per entry.
 */
package li.yapp.sdk.features.coupon.data.api;

import android.content.Context;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import li.yapp.sdk.model.gson.YLBaseParsedCategory;
import li.yapp.sdk.model.gson.YLCategory;
import li.yapp.sdk.model.gson.YLCategoryList;
import li.yapp.sdk.model.gson.YLCommonFeed;
import li.yapp.sdk.model.gson.YLEntry;
import li.yapp.sdk.util.YLISO8601Date;

@Keep
public class YLCouponJSON {

    /** クーポンフィードリスト定義 */
    public Feed feed = new Feed();

    @Keep
    public static class CouponStyle {
        /**
         * Each flag is a distinct power of two, so several combine in one int; e.g. 1|4|64 = 69
         * means action, favorite and QR.
         */
        public static final int STYLE_ACTION           = 1;
        public static final int STYLE_USE              = 2;
        public static final int STYLE_FAVORITE         = 4;
        public static final int STYLE_CURRENT_LOCATION = 8;
        public static final int STYLE_SIDE_SLIDE       = 16;
        public static final int STYLE_COUNTDOWN        = 32;
        public static final int STYLE_QR               = 64;

        /**
         * Holds only the low eight bits; zero means no flag is set, which is also the result when
         * no style category exists.
         */
        private int style = 0;

        /**
         * Scans categories in order and applies the term of the first one whose scheme ends with
         * the coupon style marker; later matches are ignored. With no match, or a non-numeric
         * term, the returned style has no flags set.
         */
        public static CouponStyle getStyleFromCategories(List<YLCategory> categories) {
            CouponStyle couponStyle = new CouponStyle();

            for (YLCategory category : categories) {
                if (category._scheme.endsWith("/#!/coupon?style")) {
                    couponStyle.update(category._term);
                    break;
                }
            }

            return couponStyle;
        }

        /**
         * Tests a flag, or several at once, returning true if any of them is set; e.g. style 5
         * gives true for STYLE_ACTION (5&1=1) and STYLE_FAVORITE (5&4=4) but false for STYLE_USE
         * (5&2=0).
         */
        public boolean has(int flag) {
            return (style & flag & 0xff) > 0;
        }

        /**
         * A term that Integer.parseInt rejects, such as "abc", throws inside the try and is
         * dropped, leaving the previous style in place.
         */
        public void update(String styleString) {
            try {
                int style = Integer.parseInt(styleString);
                update(style);
            }
            catch (Exception ignored) {}
        }

        public void update(int style) {
            // Masking keeps bits 0 to 7 only: 300 becomes 44 (32+8+4: countdown, current location,
            // favorite), and -1 becomes 255, which sets every flag.
            this.style = style & 0xff;
        }
    }

    /**
     * Typed view of an entry's or feed's category values; the int fields stay -1, the booleans
     * false and the dates null until parse finds the matching key.
     */
    @Keep
    public static class ParsedCategory extends YLBaseParsedCategory {
        public boolean available = false;               // 利用可能
        public YLISO8601Date expiration = null;         // 公開終了日
        public int consumable = -1;                     // 消費可能
        public int confirm_enabled = -1;                // 確認モーダル有効化
        public int countdown = -1;                      // カウントダウン有無
        public int in_countdown = -1;                   // 使用後カウントダウン中
        public int countdown_limitation_sec = -1;       // カウントダウン制限
        public int countdown_remaining_sec = -1;        // カウントダウン有効時間
        public YLISO8601Date action_use_time = null;    // アクション使用時間
        public YLISO8601Date now_time = null;           // 現在時間
        public boolean registration_required = false;   // ID必須
        public CouponStyle style = new CouponStyle();   // スタイル
        public boolean used = false;                    // 使用済みか
        public Long lastuseddate = null;                // 最終利用日時
        public Long openDate = null;                    // クーポンに遷移可能となる日時

        @Override
        public void parse(Context context, YLCategoryList categoryList) {
            super.parse(context, categoryList);

            // Each key is read only when hasCategoryValue reports it, so absent keys keep the
            // defaults above; flag keys count as true only for the exact string "1", so "true" or
            // "01" read as false.
            if (categoryList.hasCategoryValue(context, "coupon?available")) {
                this.available = categoryList.getCategoryValue(context, "coupon?available").equals("1");
            }

            if (categoryList.hasCategoryValue(context, "coupon?expiration")) {
                this.expiration = YLISO8601Date.parse(categoryList.getCategoryValue(context, "coupon?expiration"));
            }

            if (categoryList.hasCategoryValue(context, "coupon?consumable")) {
                // Integer.parseInt throws NumberFormatException for a non-numeric value, here and
                // in the other int keys below; nothing catches it, so parse stops midway with the
                // earlier fields already set.
                this.consumable = Integer.parseInt(categoryList.getCategoryValue(context, "coupon?consumable"));
            }

            if (categoryList.hasCategoryValue(context, "coupon?confirm-enabled")) {
                this.confirm_enabled = Integer.parseInt(
                        categoryList.getCategoryValue(context,
                                "coupon?confirm-enabled"));
            }

            if (categoryList.hasCategoryValue(context, "coupon?countdown")) {
                this.countdown = Integer.parseInt(categoryList.getCategoryValue(context, "coupon?countdown"));
            }

            if (categoryList.hasCategoryValue(context, "coupon?in-countdown")) {
                this.in_countdown = Integer.parseInt(categoryList.getCategoryValue(context,
                        "coupon?in-countdown"));
            }

            if (categoryList.hasCategoryValue(context, "coupon?countdown-limitation-sec")) {
                this.countdown_limitation_sec = Integer.parseInt(
                        categoryList.getCategoryValue(
                                context, "coupon?countdown-limitation-sec"));
            }

            if (categoryList.hasCategoryValue(context, "coupon?countdown-remaining-sec")) {
                this.countdown_remaining_sec = Integer.parseInt(
                        categoryList.getCategoryValue(
                                context, "coupon?countdown-remaining-sec"));
            }

            if (categoryList.hasCategoryValue(context, "coupon?action-use-time")) {
                this.action_use_time = YLISO8601Date.parse(categoryList.getCategoryValue(context, "coupon?action-use-time"));
            }

            if (categoryList.hasCategoryValue(context, "coupon?now-time")) {
                this.now_time = YLISO8601Date.parse(categoryList.getCategoryValue(context, "coupon?now-time"));
            }

            if (categoryList.hasCategoryValue(context, "coupon?registration-required")) {
                this.registration_required = categoryList.getCategoryValue(context, "coupon?registration-required").equals("1");
            }

            if (categoryList.hasCategoryValue(context, "coupon?used")) {
                used = categoryList.getCategoryValue(context, "coupon?used").equals("1");
            }

            if (categoryList.hasCategoryValue(context, "coupon?used-date")) {
                // Kept as epoch milliseconds taken from the parsed date, not as YLISO8601Date like
                // expiration and the other time fields; openDate below is stored the same way.
                lastuseddate = YLISO8601Date.parse(categoryList.getCategoryValue(context, "coupon?used-date")).getDate().getTime();
            }

            if (categoryList.hasCategoryValue(context, "coupon?open-date")) {
                openDate = YLISO8601Date.parse(categoryList.getCategoryValue(context, "coupon?open-date")).getDate().getTime();
            }
        }
    }

    @Keep
    public static class Entry extends YLEntry {
        /**
         * Transient so Gson skips it; it is filled only through getParsedCategory.
         */
        public transient ParsedCategory parsedCategory = null;

        public ParsedCategory getParsedCategory(Context context) {
            // The new object is cached before parse runs, so if parse throws, later calls return
            // that partly filled object without parsing again; otherwise the Context of the first
            // call decides the result for good.
            if (parsedCategory == null) {
                parsedCategory = new ParsedCategory();
                parsedCategory.parse(context, this.category);
            }

            return parsedCategory;
        }
    }

    @Keep
    public static class State {
        @SerializedName("expired_text")
        public String expiredText = "";
        @SerializedName("used_text")
        public String usedText = "";
    }

    @Keep
    public static class Feed extends YLCommonFeed<Entry> {
        @SerializedName("icon")
        public String icon = "";
        @SerializedName("state")
        public State state = new State();
    }
}
