/*
 * Holds the single adid field, "" until parsed; YLBigBangLocalDataSource stores it.
 */
package li.yapp.sdk.model.gson.fragmented;

/**
 * Answer of api/bigbang: the application device id the server issues for this install.
 */
public class YLBigBangJSON {
    public String adid = "";
}
