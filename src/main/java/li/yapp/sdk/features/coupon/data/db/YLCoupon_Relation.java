/*
 * Represents a query over YLCoupon rows in Orma: filter methods on couponId and id, ordering
 * methods, and factories that start a selector, updater or deleter from this relation. reload and
 * upsertWithoutTransaction use those factories to read a row by id and to update or insert a
 * coupon, writing the coupon_id, used, last_used_date and updated_date columns.
 */
package li.yapp.sdk.features.coupon.data.db;

import android.content.ContentValues;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings("unchecked")
public class YLCoupon_Relation extends RxRelation<YLCoupon, YLCoupon_Relation> {

    /**
     * Column definitions shared with every selector, updater and deleter made from this relation.
     */
    public final YLCoupon_Schema schema;

    public YLCoupon_Relation(RxOrmaConnection conn, YLCoupon_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public YLCoupon_Relation couponIdEq(String value) {
        // Binds value as a parameter of an equality test on couponId; the other couponId filters
        // differ only in operator.
        return where(schema.couponId, "=", value);
    }

    public YLCoupon_Relation couponIdNotEq(String value) {
        return where(schema.couponId, "<>", value);
    }

    public YLCoupon_Relation couponIdIn(Collection<String> in) {
        // in(false, ...) builds IN and in(true, ...) NOT IN over the given values.
        return in(false, schema.couponId, in);
    }

    public final YLCoupon_Relation couponIdIn(String ... in) {
        return couponIdIn(Arrays.asList(in));
    }

    public YLCoupon_Relation couponIdNotIn(Collection<String> notIn) {
        return in(true, schema.couponId, notIn);
    }

    public final YLCoupon_Relation couponIdNotIn(String ... notIn) {
        return couponIdNotIn(Arrays.asList(notIn));
    }

    public YLCoupon_Relation couponIdGt(String value) {
        return where(schema.couponId, ">", value);
    }

    public YLCoupon_Relation couponIdGe(String value) {
        return where(schema.couponId, ">=", value);
    }

    public YLCoupon_Relation couponIdLt(String value) {
        return where(schema.couponId, "<", value);
    }

    public YLCoupon_Relation couponIdLe(String value) {
        return where(schema.couponId, "<=", value);
    }

    public YLCoupon_Relation couponIdLike(String value) {
        return where(schema.couponId, "LIKE", value);
    }

    public YLCoupon_Relation couponIdNotLike(String value) {
        return where(schema.couponId, "NOT LIKE", value);
    }

    public YLCoupon_Relation couponIdGlob(String value) {
        return where(schema.couponId, "GLOB", value);
    }

    public YLCoupon_Relation couponIdNotGlob(String value) {
        return where(schema.couponId, "NOT GLOB", value);
    }

    public YLCoupon_Relation idEq(long value) {
        return where(schema.id, "=", java.lang.Long.valueOf(value));
    }

    public YLCoupon_Relation idNotEq(long value) {
        return where(schema.id, "<>", java.lang.Long.valueOf(value));
    }

    public YLCoupon_Relation idIn(Collection<java.lang.Long> in) {
        return in(false, schema.id, in);
    }

    public final YLCoupon_Relation idIn(java.lang.Long ... in) {
        return idIn(Arrays.asList(in));
    }

    public YLCoupon_Relation idNotIn(Collection<java.lang.Long> notIn) {
        return in(true, schema.id, notIn);
    }

    public final YLCoupon_Relation idNotIn(java.lang.Long ... notIn) {
        return idNotIn(Arrays.asList(notIn));
    }

    public YLCoupon_Relation idGt(long value) {
        return where(schema.id, ">", java.lang.Long.valueOf(value));
    }

    public YLCoupon_Relation idGe(long value) {
        return where(schema.id, ">=", java.lang.Long.valueOf(value));
    }

    public YLCoupon_Relation idLt(long value) {
        return where(schema.id, "<", java.lang.Long.valueOf(value));
    }

    public YLCoupon_Relation idLe(long value) {
        return where(schema.id, "<=", java.lang.Long.valueOf(value));
    }

    public YLCoupon_Relation idBetween(long startInclusive, long endInclusive) {
        return whereBetween(schema.id, startInclusive, endInclusive);
    }

    public YLCoupon_Relation orderByCouponIdAsc() {
        // Returns this relation type with an ascending couponId sort term, so it chains with the
        // filters above.
        return orderBy(schema.couponId.orderInAscending());
    }

    public YLCoupon_Relation orderByCouponIdDesc() {
        return orderBy(schema.couponId.orderInDescending());
    }

    public YLCoupon_Relation orderByIdAsc() {
        return orderBy(schema.id.orderInAscending());
    }

    public YLCoupon_Relation orderByIdDesc() {
        return orderBy(schema.id.orderInDescending());
    }

    @Override
    public YLCoupon_Relation clone() {
        return new YLCoupon_Relation(this);
    }

    @Override
    public YLCoupon_Schema getSchema() {
        return schema;
    }

    @Override
    public YLCoupon_Deleter deleter() {
        // Passes this relation to the deleter, which takes its schema from it; selector() and
        // updater() below work the same way.
        return new YLCoupon_Deleter(this);
    }

    @Override
    public YLCoupon_Selector selector() {
        return new YLCoupon_Selector(this);
    }

    @Override
    public YLCoupon_Updater updater() {
        return new YLCoupon_Updater(this);
    }

    public YLCoupon_Relation(YLCoupon_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    public YLCoupon reload(YLCoupon model) {
        // Looks the row up again by the model's id alone, ignoring the other fields of the passed
        // object, and returns the row as stored now.
        return selector()
            .idEq(model.getId())
            .value();
    }

    @Override
    public YLCoupon upsertWithoutTransaction(YLCoupon model) {
        // The id is left out of these values, so the update below never changes it and the insert
        // path takes the id that conn.insert returns.
        ContentValues values = new ContentValues();
        // Column names are backtick-quoted, the SQLite form for quoting identifiers.
        values.put("`coupon_id`", model.getCouponId());
        values.put("`used`", model.getUsed());
        values.put("`last_used_date`", model.getLastUsedDate());
        values.put("`updated_date`", model.getUpdatedDate());
        // When the model carries an id that no longer exists, the insert goes through conn.insert with
        // the same values, and the row then gets whatever id that call returns.
        if (model.getId() == 0 || updater().idEq(model.getId()).putAll(values).execute() == 0) {
            long id =
                conn.insert(schema, values, 0);
            // Reads the inserted row back by the returned id, so the result reflects stored values
            // rather than the passed model.
            return conn.findByRowId(schema, id);
        } else {
            // Reads the updated row again so the caller gets what the database holds after the
            // update, not the passed object.
            return selector().idEq(model.getId()).value();
        }
    }
}
