/*
 * Holds one category from a feed's JSON; all three attributes default to empty strings.
 */
package li.yapp.sdk.model.gson;

/**
 * An Atom category: _scheme names the setting (".../#!/coupon?style"), _term holds its value.
 */
public class YLCategory {
    public String _scheme = "";
    public String _term = "";
    public String _label = "";
}
