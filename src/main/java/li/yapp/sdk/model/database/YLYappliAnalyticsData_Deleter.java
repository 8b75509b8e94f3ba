/*
 * Builds DELETE statements on the analytics queue directly from a connection and schema, so it
 * starts with no conditions; idEq limits it to one primary key, e.g. idEq(3) deletes only the row
 * with id 3.
 */
package li.yapp.sdk.model.database;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxDeleter;

/**
 * Delete builder for YLYappliAnalyticsData; with no conditions added, a delete applies to every row.
 */
public class YLYappliAnalyticsData_Deleter extends RxDeleter<YLYappliAnalyticsData, YLYappliAnalyticsData_Deleter> {

    public final YLYappliAnalyticsData_Schema schema;

    public YLYappliAnalyticsData_Deleter(RxOrmaConnection conn, YLYappliAnalyticsData_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public YLYappliAnalyticsData_Deleter idEq(long value) {
        return where(schema.id, "=", java.lang.Long.valueOf(value));
    }

    @Override
    public YLYappliAnalyticsData_Schema getSchema() {
        return schema;
    }
}
