/*
 * Holds a feed's metadata, with its entries typed by E so one shape serves every screen. Each
 * field starts empty, so a missing key leaves a usable value, while an explicit JSON null replaces
 * it.
 */
package li.yapp.sdk.model.gson;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * An Atom feed of entries of type E.
 */
public class YLFeed<E> {
    public String id = "";
    public String title = "";
    public String subtitle = "";
    public Date updated;
    public List<YLLink> link = new ArrayList<>();
    public YLCategoryList category = new YLCategoryList();
    public List<YLContributor> contributor = new ArrayList<>();
    public List<E> entry = new ArrayList<>();
}
