/*
 * Maps the coupon table's five columns between rows and the model. newModelFromCursor reads a
 * cursor by column position, and convertToContentValues writes the values to store. The ColumnDef
 * fields name the columns that the YLCoupon_Selector and YLCoupon_Updater filters use.
 */
package li.yapp.sdk.features.coupon.data.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.github.gfx.android.orma.ColumnDef;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Schema;

/**
 * Table definition of YLCoupon; columns are read in the order of the CREATE TABLE statement.
 */
public class YLCoupon_Schema implements Schema<YLCoupon> {

    public static final YLCoupon_Schema INSTANCE = new YLCoupon_Schema();

    public final ColumnDef<YLCoupon, String> couponId = new ColumnDef<>("coupon_id");

    public final ColumnDef<YLCoupon, Boolean> used = new ColumnDef<>("used");

    public final ColumnDef<YLCoupon, Long> lastUsedDate = new ColumnDef<>("last_used_date");

    public final ColumnDef<YLCoupon, Long> updatedDate = new ColumnDef<>("updated_date");

    public final ColumnDef<YLCoupon, Long> id = new ColumnDef<>("id");

    @Override
    public String getEscapedTableName() {
        return "`YLCoupon`";
    }

    @Override
    public String getCreateTableStatement() {
        // coupon_id, used and both dates are NOT NULL, so a model with a null coupon id cannot be
        // stored; id is the only column that may be left for the database to fill.
        return "CREATE TABLE IF NOT EXISTS `YLCoupon` (`coupon_id` TEXT NOT NULL, `used` INTEGER NOT NULL, `last_used_date` INTEGER NOT NULL, `updated_date` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)";
    }

    @Override
    public YLCoupon newModelFromCursor(OrmaConnection conn, Cursor cursor) {
        YLCoupon model = new YLCoupon();
        // Positions 0 to 4 follow the column order of the CREATE TABLE statement, so the cursor
        // must select all columns in that order; any nonzero used value reads back as true.
        model.setCouponId(cursor.getString(0));
        model.setUsed(cursor.getLong(1) != 0);
        model.setLastUsedDate(cursor.getLong(2));
        model.setUpdatedDate(cursor.getLong(3));
        model.setId(cursor.getLong(4));
        return model;
    }

    @Override
    public ContentValues convertToContentValues(YLCoupon model) {
        ContentValues values = new ContentValues();
        values.put("`coupon_id`", model.getCouponId());
        values.put("`used`", model.getUsed());
        values.put("`last_used_date`", model.getLastUsedDate());
        values.put("`updated_date`", model.getUpdatedDate());
        // An id of 0 is left out, so AUTOINCREMENT assigns a new key on insert; any other id is
        // written as the row's key.
        if (model.getId() != 0) {
            values.put("`id`", model.getId());
        }
        return values;
    }
}
