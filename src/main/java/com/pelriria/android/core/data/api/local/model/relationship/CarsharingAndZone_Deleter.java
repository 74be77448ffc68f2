package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * Deleter for model com.pelriria.android.core.data.api.local.model.relationship.CarsharingAndZone
 */
public class CarsharingAndZone_Deleter
        extends RxDeleter<com.pelriria.android.core.data.api.local.model.relationship.CarsharingAndZone, com.pelriria.android.core.data.api.local.model.relationship.CarsharingAndZone_Deleter> {

    /**
     * Every delete condition takes its column handles from this schema, set once in each
     * constructor.
     */
    final CarsharingAndZone_Schema schema;

    /**
     * The schema must belong to CarsharingAndZone, because its columns go straight into the WHERE
     * clause.
     */
    public CarsharingAndZone_Deleter(RxOrmaConnection conn, CarsharingAndZone_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * WHERE model1 = value0
     */
    public CarsharingAndZone_Deleter mId1Eq(@NonNull String mId1) {
        // "=" never matches NULL, so rows whose `model1` is NULL are reached only through
        // mId1IsNull.
        return where(schema.mId1, "=", mId1);
    }

    /**
     * WHERE (model1 >= value0)
     */
    public CarsharingAndZone_Deleter mId1Ge(@NonNull String mId1) {
        return where(schema.mId1, ">=", mId1);
    }

    /**
     * WHERE (model1 GLOB value0)
     */
    public CarsharingAndZone_Deleter mId1Glob(@NonNull String pattern) {
        // SQLite GLOB matches case-sensitively with * and ? as wildcards. LIKE ignores ASCII case
        // and uses % and _.
        return where(schema.mId1, "GLOB", pattern);
    }

    /**
     * WHERE (model1 > value0)
     */
    public CarsharingAndZone_Deleter mId1Gt(@NonNull String mId1) {
        return where(schema.mId1, ">", mId1);
    }

    /**
     * WHERE (model1 IN value0)
     */
    public CarsharingAndZone_Deleter mId1In(@NonNull Collection<String> values) {
        // false builds IN and true builds NOT IN, as mId1NotIn does.
        return in(false, schema.mId1, values);
    }

    /**
     * WHERE (model1 IS NOT NULL)
     */
    public CarsharingAndZone_Deleter mId1IsNotNull() {
        // No value is bound for this condition. The leading space belongs to the operator string.
        return where(schema.mId1, " IS NOT NULL");
    }

    /**
     * WHERE (model1 IS NULL)
     */
    public CarsharingAndZone_Deleter mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    /**
     * WHERE (model1 <= value0)
     */
    public CarsharingAndZone_Deleter mId1Le(@NonNull String mId1) {
        return where(schema.mId1, "<=", mId1);
    }

    /**
     * WHERE (model1 LIKE value0)
     */
    public CarsharingAndZone_Deleter mId1Like(@NonNull String pattern) {
        return where(schema.mId1, "LIKE", pattern);
    }

    /**
     * WHERE (model1 < value0)
     */
    public CarsharingAndZone_Deleter mId1Lt(@NonNull String mId1) {
        return where(schema.mId1, "<", mId1);
    }

    /**
     * WHERE (model1 <> value0)
     */
    public CarsharingAndZone_Deleter mId1NotEq(@NonNull String mId1) {
        return where(schema.mId1, "<>", mId1);
    }

    /**
     * WHERE (model1 NOT GLOB value0)
     */
    public CarsharingAndZone_Deleter mId1NotGlob(@NonNull String pattern) {
        return where(schema.mId1, "NOT GLOB", pattern);
    }

    /**
     * WHERE (model1 NOT IN value0)
     */
    public CarsharingAndZone_Deleter mId1NotIn(@NonNull Collection<String> values) {
        return in(true, schema.mId1, values);
    }

    /**
     * WHERE (model1 NOT LIKE value0)
     */
    public CarsharingAndZone_Deleter mId1NotLike(@NonNull String pattern) {
        return where(schema.mId1, "NOT LIKE", pattern);
    }

    /**
     * WHERE (model1 IN (value0,value1,...))
     */
    public final CarsharingAndZone_Deleter mId1In(@NonNull String... values) {
        // This forwards to the collection overload through a list view that does not copy the
        // array. It is final, so the two forms cannot differ.
        return mId1In(Arrays.asList(values));
    }

    /**
     * WHERE (model1 NOT IN (value0,value1,...))
     */
    public final CarsharingAndZone_Deleter mId1NotIn(@NonNull String... values) {
        return mId1NotIn(Arrays.asList(values));
    }

    /**
     * WHERE mId BETWEEN value0 AND value1
     */
    public CarsharingAndZone_Deleter mIdBetween(long mIdA, long mIdB) {
        // The range is inclusive: mIdBetween(1, 3) deletes ids 1, 2 and 3. Reversed bounds delete
        // nothing.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * WHERE mId = value0
     */
    public CarsharingAndZone_Deleter mIdEq(long mId) {
        // mId is a primitive long, so it has no null or pattern conditions.
        return where(schema.mId, "=", mId);
    }

    /**
     * WHERE (mId >= value0)
     */
    public CarsharingAndZone_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * WHERE (mId > value0)
     */
    public CarsharingAndZone_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * WHERE (mId IN value0)
     */
    public CarsharingAndZone_Deleter mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * WHERE (mId <= value0)
     */
    public CarsharingAndZone_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * WHERE (mId < value0)
     */
    public CarsharingAndZone_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * WHERE (mId <> value0)
     */
    public CarsharingAndZone_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * WHERE (mId NOT IN value0)
     */
    public CarsharingAndZone_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * WHERE (mId IN (value0,value1,...))
     */
    public final CarsharingAndZone_Deleter mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    /**
     * WHERE (mId NOT IN (value0,value1,...))
     */
    public final CarsharingAndZone_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * WHERE __last_insert BETWEEN value0 AND value1
     */
    public CarsharingAndZone_Deleter mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    /**
     * WHERE __last_insert = value0
     */
    public CarsharingAndZone_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /**
     * WHERE (__last_insert >= value0)
     */
    public CarsharingAndZone_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /**
     * WHERE (__last_insert > value0)
     */
    public CarsharingAndZone_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * WHERE (__last_insert IN value0)
     */
    public CarsharingAndZone_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /**
     * WHERE (__last_insert <= value0)
     */
    public CarsharingAndZone_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * WHERE (__last_insert < value0)
     */
    public CarsharingAndZone_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * WHERE (__last_insert <> value0)
     */
    public CarsharingAndZone_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * WHERE (__last_insert NOT IN value0)
     */
    public CarsharingAndZone_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * WHERE (__last_insert IN (value0,value1,...))
     */
    public final CarsharingAndZone_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    /**
     * WHERE (__last_insert NOT IN (value0,value1,...))
     */
    public final CarsharingAndZone_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @Override
    @NonNull
    public CarsharingAndZone_Schema getSchema() {
        return schema;
    }

    /**
     * The copy shares the source's schema instance.
     */
    public CarsharingAndZone_Deleter(CarsharingAndZone_Deleter that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public CarsharingAndZone_Deleter clone() {
        // This returns a new deleter built by the copy constructor, not by Object.clone.
        return new CarsharingAndZone_Deleter(this);
    }

    /**
     * A deleter made from a relation takes that relation's schema.
     */
    public CarsharingAndZone_Deleter(CarsharingAndZone_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
