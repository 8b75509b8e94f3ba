/*
 * Builds coupon updates. The Eq methods add WHERE conditions that choose the rows, and used,
 * lastUsedDate and updatedDate each put one new value into contents. Each returns the builder, so
 * calls chain.
 */
package li.yapp.sdk.features.coupon.data.db;

import com.github.gfx.android.orma.rx.RxUpdater;

/**
 * Update builder for YLCoupon; the setters name the columns to change, the filters the rows.
 */
public class YLCoupon_Updater extends RxUpdater<YLCoupon, YLCoupon_Updater> {

    public final YLCoupon_Schema schema;

    public YLCoupon_Updater(YLCoupon_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    public YLCoupon_Updater couponIdEq(String value) {
        return where(schema.couponId, "=", value);
    }

    public YLCoupon_Updater idEq(long value) {
        return where(schema.id, "=", java.lang.Long.valueOf(value));
    }

    public YLCoupon_Updater used(boolean used) {
        // Keys carry the same backticks as the schema's column names; setting the same column
        // twice keeps the last value.
        contents.put("`used`", used);
        return this;
    }

    public YLCoupon_Updater lastUsedDate(long lastUsedDate) {
        contents.put("`last_used_date`", lastUsedDate);
        return this;
    }

    public YLCoupon_Updater updatedDate(long updatedDate) {
        contents.put("`updated_date`", updatedDate);
        return this;
    }

    @Override
    public YLCoupon_Schema getSchema() {
        return schema;
    }
}
