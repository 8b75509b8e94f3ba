/*
 * Reads a category list's appearance into public int fields. parse checks each key with
 * hasCategoryAppearance before converting it: the margin goes through cssPositionToAndroidPosition
 * with the screen's width ratio, and each colour through Color.parseColor, which gives an ARGB
 * int.
 */
package li.yapp.sdk.model.gson;

import android.content.Context;
import android.graphics.Color;

import li.yapp.sdk.util.YLIOSCompatibility;
import li.yapp.sdk.util.YLStringUtil;

/**
 * The appearance keys every screen's categories may carry: the margin ([left, top, right, bottom],
 * scaled to the screen width) and the colours; a colour left out stays 0. Subclasses read their
 * own keys after these.
 */
public class YLBaseParsedCategory {
    public int[] margin = new int[0];
    public int tint_color = 0;
    public int tint_text_color = 0;
    public int title_color = 0;
    public int detail_title_color = 0;
    public int detail_text_color = 0;
    public int background_color = 0;

    public void parse(Context context, YLCategoryList categoryList) {
        // With no margin key, the field keeps its previous value, which is empty on a new object;
        // the colours, unlike it, are reset to 0 on every call.
        if (categoryList.hasCategoryAppearance(context, "margin")) {
            margin = YLStringUtil.cssPositionToAndroidPosition(categoryList.getCategoryAppearance(context, "margin"), YLIOSCompatibility.widthRatio(context));
        }
        tint_color = color(context, categoryList, "tint-color");
        tint_text_color = color(context, categoryList, "tint-text-color");
        title_color = color(context, categoryList, "title-color");
        detail_title_color = color(context, categoryList, "detail-title-color");
        detail_text_color = color(context, categoryList, "detail-text-color");
        background_color = color(context, categoryList, "background-color");
    }

    private static int color(Context context, YLCategoryList categoryList, String key) {
        // Color.parseColor accepts #RRGGBB, #AARRGGBB or a colour name and throws
        // IllegalArgumentException otherwise, so a malformed value ends parse with the later
        // fields left as they were.
        return categoryList.hasCategoryAppearance(context, key) ? Color.parseColor(categoryList.getCategoryAppearance(context, key)) : 0;
    }
}
