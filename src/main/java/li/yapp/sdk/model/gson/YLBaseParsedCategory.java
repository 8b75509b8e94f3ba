package li.yapp.sdk.model.gson;

import android.content.Context;

/**
 * Base of the typed views over a category list; subclasses read their own keys in parse.
 */
public class YLBaseParsedCategory {
    public void parse(Context context, YLCategoryList categoryList) {
    }
}
