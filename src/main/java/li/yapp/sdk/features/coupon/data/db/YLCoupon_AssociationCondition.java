/*
 * Builds filter conditions on YLCoupon rows for Orma association queries, one method per column
 * and SQL operator. Each method hands its column, operator and value to the base class and returns
 * this condition type, so calls can be chained; the schema field supplies the column objects for
 * both couponId and id.
 */
package li.yapp.sdk.features.coupon.data.db;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class YLCoupon_AssociationCondition extends AssociationCondition<YLCoupon, YLCoupon_AssociationCondition> {

    /**
     * Source of the column definitions every filter method uses; the copy constructors take it
     * from the relation or condition they copy.
     */
    public final YLCoupon_Schema schema;

    public YLCoupon_AssociationCondition(OrmaConnection conn, YLCoupon_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public YLCoupon_AssociationCondition couponIdEq(String value) {
        return where(schema.couponId, "=", value);
    }

    public YLCoupon_AssociationCondition couponIdNotEq(String value) {
        return where(schema.couponId, "<>", value);
    }

    /**
     * in(false, ...) builds an IN test and in(true, ...) a NOT IN test against the given values.
     */
    public YLCoupon_AssociationCondition couponIdIn(Collection<String> in) {
        return in(false, schema.couponId, in);
    }

    /**
     * The varargs form wraps the array with Arrays.asList and delegates, so both forms build the
     * same condition.
     */
    public final YLCoupon_AssociationCondition couponIdIn(String ... in) {
        return couponIdIn(Arrays.asList(in));
    }

    public YLCoupon_AssociationCondition couponIdNotIn(Collection<String> notIn) {
        return in(true, schema.couponId, notIn);
    }

    public final YLCoupon_AssociationCondition couponIdNotIn(String ... notIn) {
        return couponIdNotIn(Arrays.asList(notIn));
    }

    public YLCoupon_AssociationCondition couponIdGt(String value) {
        return where(schema.couponId, ">", value);
    }

    public YLCoupon_AssociationCondition couponIdGe(String value) {
        return where(schema.couponId, ">=", value);
    }

    public YLCoupon_AssociationCondition couponIdLt(String value) {
        return where(schema.couponId, "<", value);
    }

    public YLCoupon_AssociationCondition couponIdLe(String value) {
        return where(schema.couponId, "<=", value);
    }

    /**
     * SQL LIKE matching: % matches any run of characters and _ a single one; SQLite's LIKE ignores
     * ASCII case by default.
     */
    public YLCoupon_AssociationCondition couponIdLike(String value) {
        return where(schema.couponId, "LIKE", value);
    }

    public YLCoupon_AssociationCondition couponIdNotLike(String value) {
        return where(schema.couponId, "NOT LIKE", value);
    }

    /**
     * GLOB uses * and ? as wildcards and, unlike LIKE, is case-sensitive in SQLite.
     */
    public YLCoupon_AssociationCondition couponIdGlob(String value) {
        return where(schema.couponId, "GLOB", value);
    }

    public YLCoupon_AssociationCondition couponIdNotGlob(String value) {
        return where(schema.couponId, "NOT GLOB", value);
    }

    /**
     * The primitive long is boxed to Long before being passed as the bound value; the other id
     * methods do the same.
     */
    public YLCoupon_AssociationCondition idEq(long value) {
        return where(schema.id, "=", java.lang.Long.valueOf(value));
    }

    public YLCoupon_AssociationCondition idNotEq(long value) {
        return where(schema.id, "<>", java.lang.Long.valueOf(value));
    }

    public YLCoupon_AssociationCondition idIn(Collection<java.lang.Long> in) {
        return in(false, schema.id, in);
    }

    public final YLCoupon_AssociationCondition idIn(java.lang.Long ... in) {
        return idIn(Arrays.asList(in));
    }

    public YLCoupon_AssociationCondition idNotIn(Collection<java.lang.Long> notIn) {
        return in(true, schema.id, notIn);
    }

    public final YLCoupon_AssociationCondition idNotIn(java.lang.Long ... notIn) {
        return idNotIn(Arrays.asList(notIn));
    }

    public YLCoupon_AssociationCondition idGt(long value) {
        return where(schema.id, ">", java.lang.Long.valueOf(value));
    }

    public YLCoupon_AssociationCondition idGe(long value) {
        return where(schema.id, ">=", java.lang.Long.valueOf(value));
    }

    public YLCoupon_AssociationCondition idLt(long value) {
        return where(schema.id, "<", java.lang.Long.valueOf(value));
    }

    public YLCoupon_AssociationCondition idLe(long value) {
        return where(schema.id, "<=", java.lang.Long.valueOf(value));
    }

    /**
     * Both ends are included: idBetween(3, 5) matches ids 3, 4 and 5.
     */
    public YLCoupon_AssociationCondition idBetween(long startInclusive, long endInclusive) {
        return whereBetween(schema.id, startInclusive, endInclusive);
    }

    @Override
    public YLCoupon_AssociationCondition clone() {
        // Copies through the copy constructor, so the copy keeps the same schema.
        return new YLCoupon_AssociationCondition(this);
    }

    @Override
    public YLCoupon_Schema getSchema() {
        return schema;
    }

    public YLCoupon_AssociationCondition(YLCoupon_Relation relation) {
        // Takes the schema from the relation, so conditions built here use the same columns as
        // that relation.
        super(relation);
        this.schema = relation.getSchema();
    }

    public YLCoupon_AssociationCondition(YLCoupon_AssociationCondition condition) {
        super(condition);
        this.schema = condition.getSchema();
    }
}
