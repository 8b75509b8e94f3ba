/*
 * Extends the common entry with content and a cell type. From these it works out the image to show
 * and the size to load it at.
 */
package li.yapp.sdk.model.gson;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

/**
 * An Atom entry with content; cell_type tells special cells ("searchbar", "countdown") apart.
 */
public class YLEntry extends YLCommonEntry {
    public YLContent content = new YLContent();
    @SerializedName("cell-type")
    public String cell_type = "";

    public String getContentImageUrl() {
        // Null when content is null; otherwise whatever src holds, "" when the JSON gave none.
        return content == null ? null : content._src;
    }

    /** Pixels a side to load the content image at: a third of the screen width, as photo grids show three a row. */
    public int getContentImageSize(Context context) {
        // Integer division: a 1080 pixel wide screen gives 360, and a 1081 pixel one also gives
        // 360.
        return context.getResources().getDisplayMetrics().widthPixels / 3;
    }

    /** The first link to an image (its type starts with "image"), or null. */
    public YLLink findImageLink() {
        if (link != null) {
            for (YLLink l : link) {
                // The prefix test is case-sensitive: "image/png" matches, "Image/png" does not,
                // and later image links are never reached.
                if (l != null && l._type != null && l._type.startsWith("image")) {
                    return l;
                }
            }
        }
        return null;
    }
}
