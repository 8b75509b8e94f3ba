/*
 * Holds one link's attributes; canLoadUrl checks only that an href is there.
 */
package li.yapp.sdk.model.gson;

/**
 * An Atom link; attributes carry a leading underscore as in the served JSON.
 */
public class YLLink {
    public String _href = "";
    public String _rel = "";
    public String _type = "";
    public String _title = "";

    public boolean canLoadUrl() {
        // Only null and "" are refused; " " counts as loadable.
        return _href != null && !_href.isEmpty();
    }
}
