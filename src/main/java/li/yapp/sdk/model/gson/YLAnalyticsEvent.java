/*
 * Gson fills these public fields from an event object; screenName comes from the hyphenated key
 * screen-name.
 */
package li.yapp.sdk.model.gson;

import com.google.gson.annotations.SerializedName;

/**
 * Analytics event attached to an entry.
 */
public class YLAnalyticsEvent {
    public String category;
    public String action;
    public String label;
    public String value;
    @SerializedName("screen-name")
    public String screenName;
}
