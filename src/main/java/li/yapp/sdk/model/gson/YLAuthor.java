/*
 * Author JSON; name stays empty when Gson finds no name key.
 */
package li.yapp.sdk.model.gson;

public class YLAuthor {
    public String name = "";
}
