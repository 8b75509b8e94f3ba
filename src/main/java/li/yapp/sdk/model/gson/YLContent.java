/*
 * Holds an entry's content source and type, each empty unless the JSON sets it.
 */
package li.yapp.sdk.model.gson;

/**
 * Atom content: a source URL and its MIME type.
 */
public class YLContent {
    public String _src = "";
    public String _type = "";
}
