/*
 * Narrows which YLCoupon rows an Orma delete removes, on top of the Rx-based RxDeleter. Each
 * filter method adds a test on couponId or id and returns this deleter type for chaining; the
 * delete itself is run through the base class.
 */
package li.yapp.sdk.features.coupon.data.db;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings("unchecked")
public class YLCoupon_Deleter extends RxDeleter<YLCoupon, YLCoupon_Deleter> {

    /**
     * Column definitions used by every filter; a relation passes its own in through the relation
     * constructor.
     */
    public final YLCoupon_Schema schema;

    public YLCoupon_Deleter(RxOrmaConnection conn, YLCoupon_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public YLCoupon_Deleter couponIdEq(String value) {
        // Binds value as a parameter of an equality test on couponId; the other couponId methods
        // differ only in operator.
        return where(schema.couponId, "=", value);
    }

    public YLCoupon_Deleter couponIdNotEq(String value) {
        return where(schema.couponId, "<>", value);
    }

    public YLCoupon_Deleter couponIdIn(Collection<String> in) {
        // Rows matching any value in the collection are selected for deletion; couponIdNotIn
        // selects all other rows instead.
        return in(false, schema.couponId, in);
    }

    public final YLCoupon_Deleter couponIdIn(String ... in) {
        return couponIdIn(Arrays.asList(in));
    }

    public YLCoupon_Deleter couponIdNotIn(Collection<String> notIn) {
        return in(true, schema.couponId, notIn);
    }

    public final YLCoupon_Deleter couponIdNotIn(String ... notIn) {
        return couponIdNotIn(Arrays.asList(notIn));
    }

    public YLCoupon_Deleter couponIdGt(String value) {
        return where(schema.couponId, ">", value);
    }

    public YLCoupon_Deleter couponIdGe(String value) {
        return where(schema.couponId, ">=", value);
    }

    public YLCoupon_Deleter couponIdLt(String value) {
        return where(schema.couponId, "<", value);
    }

    public YLCoupon_Deleter couponIdLe(String value) {
        return where(schema.couponId, "<=", value);
    }

    public YLCoupon_Deleter couponIdLike(String value) {
        // LIKE treats % and _ as wildcards, so a value containing them can match more rows than
        // the exact id.
        return where(schema.couponId, "LIKE", value);
    }

    public YLCoupon_Deleter couponIdNotLike(String value) {
        return where(schema.couponId, "NOT LIKE", value);
    }

    public YLCoupon_Deleter couponIdGlob(String value) {
        // GLOB uses * and ? as wildcards and is case-sensitive in SQLite.
        return where(schema.couponId, "GLOB", value);
    }

    public YLCoupon_Deleter couponIdNotGlob(String value) {
        return where(schema.couponId, "NOT GLOB", value);
    }

    public YLCoupon_Deleter idEq(long value) {
        return where(schema.id, "=", java.lang.Long.valueOf(value));
    }

    public YLCoupon_Deleter idNotEq(long value) {
        return where(schema.id, "<>", java.lang.Long.valueOf(value));
    }

    public YLCoupon_Deleter idIn(Collection<java.lang.Long> in) {
        return in(false, schema.id, in);
    }

    public final YLCoupon_Deleter idIn(java.lang.Long ... in) {
        return idIn(Arrays.asList(in));
    }

    public YLCoupon_Deleter idNotIn(Collection<java.lang.Long> notIn) {
        return in(true, schema.id, notIn);
    }

    public final YLCoupon_Deleter idNotIn(java.lang.Long ... notIn) {
        return idNotIn(Arrays.asList(notIn));
    }

    public YLCoupon_Deleter idGt(long value) {
        return where(schema.id, ">", java.lang.Long.valueOf(value));
    }

    public YLCoupon_Deleter idGe(long value) {
        return where(schema.id, ">=", java.lang.Long.valueOf(value));
    }

    public YLCoupon_Deleter idLt(long value) {
        return where(schema.id, "<", java.lang.Long.valueOf(value));
    }

    public YLCoupon_Deleter idLe(long value) {
        return where(schema.id, "<=", java.lang.Long.valueOf(value));
    }

    public YLCoupon_Deleter idBetween(long startInclusive, long endInclusive) {
        // Both ends are included: idBetween(10, 12) targets ids 10, 11 and 12, as far as the other
        // conditions allow.
        return whereBetween(schema.id, startInclusive, endInclusive);
    }

    @Override
    public YLCoupon_Deleter clone() {
        // Copies through the copy constructor, keeping the same schema.
        return new YLCoupon_Deleter(this);
    }

    @Override
    public YLCoupon_Schema getSchema() {
        return schema;
    }

    public YLCoupon_Deleter(YLCoupon_Relation relation) {
        // This is the constructor YLCoupon_Relation.deleter() uses, so the deleter takes that
        // relation's schema.
        super(relation);
        this.schema = relation.getSchema();
    }

    public YLCoupon_Deleter(YLCoupon_Deleter deleter) {
        super(deleter);
        this.schema = deleter.getSchema();
    }
}
