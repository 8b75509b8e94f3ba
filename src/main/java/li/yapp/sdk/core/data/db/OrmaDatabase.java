/*
 * Wraps one RxOrmaConnection and hands out query objects for the app's six tables. Builder
 * collects the Orma options from OrmaDatabaseBuilderBase, and build opens a connection over
 * SCHEMAS. The relationOf methods give query and modify access per table, while the analytics
 * table is reached only through separate selector, deleter and inserter methods. Every accessor
 * builds a new object around the same connection.
 */
package li.yapp.sdk.core.data.db;

import android.content.Context;

import com.github.gfx.android.orma.Inserter;
import com.github.gfx.android.orma.OrmaDatabaseBuilderBase;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.annotation.OnConflict;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.List;

import li.yapp.sdk.features.coupon.data.db.YLCoupon_Relation;
import li.yapp.sdk.features.coupon.data.db.YLCoupon_Schema;
import li.yapp.sdk.features.ecconnect.data.db.YLEcConnectSearchHistory_Relation;
import li.yapp.sdk.features.ecconnect.data.db.YLEcConnectSearchHistory_Schema;
import li.yapp.sdk.model.database.YLBarcodeReaderHistory_Relation;
import li.yapp.sdk.model.database.YLBarcodeReaderHistory_Schema;
import li.yapp.sdk.model.database.YLFavorite_Relation;
import li.yapp.sdk.model.database.YLFavorite_Schema;
import li.yapp.sdk.model.database.YLSearchBarHistory_Relation;
import li.yapp.sdk.model.database.YLSearchBarHistory_Schema;
import li.yapp.sdk.model.database.YLYappliAnalyticsData;
import li.yapp.sdk.model.database.YLYappliAnalyticsData_Deleter;
import li.yapp.sdk.model.database.YLYappliAnalyticsData_Schema;
import li.yapp.sdk.model.database.YLYappliAnalyticsData_Selector;

/**
 * Handle of the app's database file; each built handle opens its own connection to it, and the
 * tables are created on first open.
 */
public class OrmaDatabase {

    /**
     * The list passed to every connection built here; the connection handles only the tables
     * listed.
     */
    public static final List<Schema<?>> SCHEMAS = Arrays.<Schema<?>>asList(
        YLCoupon_Schema.INSTANCE,
        YLFavorite_Schema.INSTANCE,
        YLBarcodeReaderHistory_Schema.INSTANCE,
        YLSearchBarHistory_Schema.INSTANCE,
        YLYappliAnalyticsData_Schema.INSTANCE,
        YLEcConnectSearchHistory_Schema.INSTANCE
    );

    /**
     * Package-visible and final, so the getter and every accessor use the one connection set at
     * construction.
     */
    final RxOrmaConnection connection;

    /**
     * Public, so a connection made elsewhere can be wrapped without the Builder.
     */
    public OrmaDatabase(RxOrmaConnection connection) {
        this.connection = connection;
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    public RxOrmaConnection getConnection() {
        return connection;
    }

    public YLCoupon_Relation relationOfYLCoupon() {
        // Built anew on each call, so conditions added to one relation do not carry over to the
        // next.
        return new YLCoupon_Relation(connection, YLCoupon_Schema.INSTANCE);
    }

    public YLFavorite_Relation relationOfYLFavorite() {
        return new YLFavorite_Relation(connection, YLFavorite_Schema.INSTANCE);
    }

    public YLBarcodeReaderHistory_Relation relationOfYLBarcodeReaderHistory() {
        return new YLBarcodeReaderHistory_Relation(connection, YLBarcodeReaderHistory_Schema.INSTANCE);
    }

    public YLSearchBarHistory_Relation relationOfYLSearchBarHistory() {
        return new YLSearchBarHistory_Relation(connection, YLSearchBarHistory_Schema.INSTANCE);
    }

    public YLEcConnectSearchHistory_Relation relationOfYLEcConnectSearchHistory() {
        return new YLEcConnectSearchHistory_Relation(connection, YLEcConnectSearchHistory_Schema.INSTANCE);
    }

    public YLYappliAnalyticsData_Selector selectFromYLYappliAnalyticsData() {
        // A selector for reads only; this class offers no relation or updater for the analytics
        // table.
        return new YLYappliAnalyticsData_Selector(connection, YLYappliAnalyticsData_Schema.INSTANCE);
    }

    public YLYappliAnalyticsData_Deleter deleteFromYLYappliAnalyticsData() {
        return new YLYappliAnalyticsData_Deleter(connection, YLYappliAnalyticsData_Schema.INSTANCE);
    }

    /**
     * Returns the new row id.
     */
    public long insertIntoYLYappliAnalyticsData(YLYappliAnalyticsData model) {
        // OnConflict.NONE adds no conflict clause, so a row that breaks a constraint makes the
        // insert fail instead of replacing the old row.
        return new Inserter<>(connection, YLYappliAnalyticsData_Schema.INSTANCE, OnConflict.NONE).execute(model);
    }

    public static class Builder extends OrmaDatabaseBuilderBase {

        public Builder(Context context) {
            super(context);
        }

        public OrmaDatabase build() {
            return new OrmaDatabase(new RxOrmaConnection(this, SCHEMAS));
        }
    }
}
