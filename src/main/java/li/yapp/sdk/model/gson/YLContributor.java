/*
 * Holds one contributor's four string fields, all empty unless the JSON supplies them;
 * YLTabbarJSON.Feed looks them up by name.
 */
package li.yapp.sdk.model.gson;

/**
 * A feed contributor; the tab bar uses them for purchasable items (uri holds the SKU, inAppId the
 * store id, share_code the activation code that shares the purchase).
 */
public class YLContributor {
    public String name = "";
    public String uri = "";
    public String inAppId = "";
    public String share_code = "";
}
