/*
 * Holds the federation list, empty by default; YLBigBangLocalDataSource takes KARTE's id from it.
 */
package li.yapp.sdk.model.gson.fragmented;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer of api/bootstrap.
 */
public class YLBootstrapJSON {
    public List<YLFederation> federations = new ArrayList<>();
}
