/*
 * Builds SELECT queries over search history from the relation's conditions; urlEq and keywordEq
 * each add an equality test, so chaining both finds whether a keyword is already stored for a
 * page.
 */
package li.yapp.sdk.model.database;

import com.github.gfx.android.orma.rx.RxSelector;

/**
 * Select builder for YLSearchBarHistory.
 */
public class YLSearchBarHistory_Selector extends RxSelector<YLSearchBarHistory, YLSearchBarHistory_Selector> {

    public final YLSearchBarHistory_Schema schema;

    public YLSearchBarHistory_Selector(YLSearchBarHistory_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    public YLSearchBarHistory_Selector urlEq(String value) {
        return where(schema.url, "=", value);
    }

    public YLSearchBarHistory_Selector keywordEq(String value) {
        return where(schema.keyword, "=", value);
    }

    @Override
    public YLSearchBarHistory_Schema getSchema() {
        return schema;
    }
}
