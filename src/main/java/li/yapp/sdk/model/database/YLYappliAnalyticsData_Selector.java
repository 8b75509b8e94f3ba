/*
 * Builds SELECT queries on the analytics queue directly from a connection and schema; orderByIdAsc
 * sorts by ascending id, and since AUTOINCREMENT ids only grow, rows come back in the order they
 * were inserted.
 */
package li.yapp.sdk.model.database;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

/**
 * Select builder for YLYappliAnalyticsData.
 */
public class YLYappliAnalyticsData_Selector extends RxSelector<YLYappliAnalyticsData, YLYappliAnalyticsData_Selector> {

    public final YLYappliAnalyticsData_Schema schema;

    public YLYappliAnalyticsData_Selector(RxOrmaConnection conn, YLYappliAnalyticsData_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public YLYappliAnalyticsData_Selector orderByIdAsc() {
        return orderBy(schema.id.orderInAscending());
    }

    @Override
    public YLYappliAnalyticsData_Schema getSchema() {
        return schema;
    }
}
