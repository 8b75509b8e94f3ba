/*
 * Gson fills screenName from the key screen-name; when that key is absent, the field stays empty.
 */
package li.yapp.sdk.model.gson;

import com.google.gson.annotations.SerializedName;

/**
 * Analytics screen attached to a feed.
 */
public class YLAnalyticsScreen {
    @SerializedName("screen-name")
    public String screenName = "";
}
