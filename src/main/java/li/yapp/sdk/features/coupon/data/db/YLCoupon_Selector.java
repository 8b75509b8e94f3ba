/*
 * Builds coupon queries on a relation: each Eq method adds a WHERE condition on one column and
 * returns the builder, so conditions chain.
 */
package li.yapp.sdk.features.coupon.data.db;

import com.github.gfx.android.orma.rx.RxSelector;

/**
 * Select builder for YLCoupon; made from a relation, it keeps that relation's filters and orders.
 */
public class YLCoupon_Selector extends RxSelector<YLCoupon, YLCoupon_Selector> {

    public final YLCoupon_Schema schema;

    public YLCoupon_Selector(YLCoupon_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    public YLCoupon_Selector couponIdEq(String value) {
        return where(schema.couponId, "=", value);
    }

    public YLCoupon_Selector idEq(long value) {
        // The long is boxed to match the column's Long type.
        return where(schema.id, "=", java.lang.Long.valueOf(value));
    }

    @Override
    public YLCoupon_Schema getSchema() {
        return schema;
    }
}
