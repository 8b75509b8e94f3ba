/*
 * Holds a video source URL and its MIME type, both empty by default.
 */
package li.yapp.sdk.model.gson;

public class YLVideo {
    public String _src = "";
    public String _type = "";
}
