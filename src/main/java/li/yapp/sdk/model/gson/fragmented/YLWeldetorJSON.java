/*
 * Gson model of a stamp feed: each entry carries analytics data and a StampImage made of
 * background, stamp and badge images, each with a size, source and type. The feed has header,
 * footer and history sections of one shared Header shape, plus its own appearance; signature gives
 * the updated value as text.
 */
package li.yapp.sdk.model.gson.fragmented;

import java.util.ArrayList;
import java.util.List;

import li.yapp.sdk.model.gson.YLAnalyticsEvent;
import li.yapp.sdk.model.gson.YLAppearance;
import li.yapp.sdk.model.gson.YLCommonEntry;
import li.yapp.sdk.model.gson.YLCommonJSON;
import li.yapp.sdk.model.gson.YLContent;
import li.yapp.sdk.model.gson.YLFeed;
import li.yapp.sdk.model.gson.YLLink;

public class YLWeldetorJSON
        extends YLCommonJSON {
    public static class Entry
            extends YLCommonEntry {
        public YLAnalyticsEvent analytics;
        /**
         * Default objects keep the image parts non-null when the JSON omits them.
         */
        public StampImage image = new StampImage();
    }

    public static class Feed
            extends YLFeed<Entry> {
        /**
         * No defaults, so any section missing from the JSON stays null.
         */
        public Header footer;
        public Header header;
        public Header history;
        public YLAppearance appearance = new YLAppearance();
    }

    public static class Header {
        public YLAppearance appearance = new YLAppearance();
        public YLContent content = new YLContent();
        public String title = "";
        public String summary = "";
        public List<YLLink> link = new ArrayList<>();
    }

    public static class StampImage {
        public Image background = new Image();
        public Image stamp = new Image();
        public Image badge = new Image();

        public static class Size {
            /**
             * Both sizes stay 0 when the JSON gives none.
             */
            public int width = 0;
            public int height = 0;
        }

        public static class Image {
            public Size size = new Size();
            public String _src = "";
            public String _type = "";
        }
    }

    public Feed feed = new Feed();

    @Override
    public String signature() {
        return this.feed.updated.toString();
    }
}
