/*
 * Collects WHERE conditions over RentAndInsurance rows through a plain OrmaConnection, with only
 * filters and no value setters. Each filter passes a column from the schema field plus an SQL
 * operator or value list to the inherited where, whereBetween or in helpers, and returns this
 * condition type so filters chain. The varargs overloads convert arrays with Arrays.asList and
 * defer to the Collection versions. The copy and Relation constructors reuse the source's schema
 * so derived conditions address the same columns.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class RentAndInsurance_AssociationCondition extends AssociationCondition<RentAndInsurance, RentAndInsurance_AssociationCondition> {
    /**
     * Holds the mId1, mId and mLastInsert column objects that every filter reads; it is final and
     * set in each constructor.
     */
    final RentAndInsurance_Schema schema;

    public RentAndInsurance_AssociationCondition(OrmaConnection conn, RentAndInsurance_Schema s) {
        super(conn);
        this.schema = s;
    }

    @NonNull
    @Override
    public RentAndInsurance_Schema getSchema() {
        return schema;
    }

    /**
     * The false flag requests IN; the NotIn variant passes true to negate the same membership test
     * on mId1.
     */
    public RentAndInsurance_AssociationCondition mId1In(@NonNull Collection<String> list) {
        return in(false, schema.mId1, list);
    }

    /**
     * A call such as mId1In("r1", "r2") becomes a two-element fixed-size list and goes through the
     * Collection overload, so both paths add the same condition.
     */
    public final RentAndInsurance_AssociationCondition mId1In(@NonNull String... array) {
        return mId1In(Arrays.asList(array));
    }

    public RentAndInsurance_AssociationCondition mId1NotIn(@NonNull Collection<String> list) {
        return in(true, schema.mId1, list);
    }

    public final RentAndInsurance_AssociationCondition mId1NotIn(@NonNull String... array) {
        return mId1NotIn(Arrays.asList(array));
    }

    public RentAndInsurance_AssociationCondition mIdIn(@NonNull Collection<Long> list) {
        return in(false, schema.mId, list);
    }

    public final RentAndInsurance_AssociationCondition mIdIn(@NonNull Long... array) {
        return mIdIn(Arrays.asList(array));
    }

    public RentAndInsurance_AssociationCondition mIdNotIn(@NonNull Collection<Long> list) {
        return in(true, schema.mId, list);
    }

    public final RentAndInsurance_AssociationCondition mIdNotIn(@NonNull Long... array) {
        return mIdNotIn(Arrays.asList(array));
    }

    public RentAndInsurance_AssociationCondition mLastInsertIn(@NonNull Collection<Long> list) {
        return in(false, schema.mLastInsert, list);
    }

    public final RentAndInsurance_AssociationCondition mLastInsertIn(@NonNull Long... array) {
        return mLastInsertIn(Arrays.asList(array));
    }

    public RentAndInsurance_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> list) {
        return in(true, schema.mLastInsert, list);
    }

    public final RentAndInsurance_AssociationCondition mLastInsertNotIn(@NonNull Long... array) {
        return mLastInsertNotIn(Arrays.asList(array));
    }

    /**
     * Used by clone; the schema is read through the source's getSchema so the copy addresses the
     * same columns.
     */
    public RentAndInsurance_AssociationCondition(RentAndInsurance_AssociationCondition q) {
        super(q);
        this.schema = q.getSchema();
    }

    @Override
    public RentAndInsurance_AssociationCondition clone() {
        return new RentAndInsurance_AssociationCondition(this);
    }

    /**
     * Builds a condition from a RentAndInsurance_Relation, taking its schema so filters added here
     * match that relation's columns.
     */
    public RentAndInsurance_AssociationCondition(RentAndInsurance_Relation q) {
        super(q);
        this.schema = q.getSchema();
    }

    public RentAndInsurance_AssociationCondition mId1Eq(@NonNull String v) {
        return where(schema.mId1, "=", v);
    }

    public RentAndInsurance_AssociationCondition mId1Ge(@NonNull String v) {
        return where(schema.mId1, ">=", v);
    }

    /**
     * GLOB is case-sensitive with * and ? wildcards, while mId1Like uses % and _ and ignores ASCII
     * letter case.
     */
    public RentAndInsurance_AssociationCondition mId1Glob(@NonNull String v) {
        return where(schema.mId1, "GLOB", v);
    }

    public RentAndInsurance_AssociationCondition mId1Gt(@NonNull String v) {
        return where(schema.mId1, ">", v);
    }

    /**
     * No value is bound here; the operator text begins with a space because IS NOT NULL stands
     * after the column with no operand, as in mId1IsNull.
     */
    public RentAndInsurance_AssociationCondition mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    public RentAndInsurance_AssociationCondition mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    public RentAndInsurance_AssociationCondition mId1Le(@NonNull String v) {
        return where(schema.mId1, "<=", v);
    }

    public RentAndInsurance_AssociationCondition mId1Like(@NonNull String v) {
        return where(schema.mId1, "LIKE", v);
    }

    public RentAndInsurance_AssociationCondition mId1Lt(@NonNull String v) {
        return where(schema.mId1, "<", v);
    }

    public RentAndInsurance_AssociationCondition mId1NotEq(@NonNull String v) {
        return where(schema.mId1, "<>", v);
    }

    public RentAndInsurance_AssociationCondition mId1NotGlob(@NonNull String v) {
        return where(schema.mId1, "NOT GLOB", v);
    }

    public RentAndInsurance_AssociationCondition mId1NotLike(@NonNull String v) {
        return where(schema.mId1, "NOT LIKE", v);
    }

    /**
     * x is the lower and y the upper bound: mIdBetween(10, 20) keeps ids 10 to 20 inclusive, and
     * reversed bounds match nothing.
     */
    public RentAndInsurance_AssociationCondition mIdBetween(long x, long y) {
        return whereBetween(schema.mId, x, y);
    }

    public RentAndInsurance_AssociationCondition mIdEq(long v) {
        return where(schema.mId, "=", v);
    }

    public RentAndInsurance_AssociationCondition mIdGe(long v) {
        return where(schema.mId, ">=", v);
    }

    public RentAndInsurance_AssociationCondition mIdGt(long v) {
        return where(schema.mId, ">", v);
    }

    public RentAndInsurance_AssociationCondition mIdLe(long v) {
        return where(schema.mId, "<=", v);
    }

    public RentAndInsurance_AssociationCondition mIdLt(long v) {
        return where(schema.mId, "<", v);
    }

    public RentAndInsurance_AssociationCondition mIdNotEq(long v) {
        return where(schema.mId, "<>", v);
    }

    /**
     * Same inclusive range as mIdBetween, applied to the schema.mLastInsert column.
     */
    public RentAndInsurance_AssociationCondition mLastInsertBetween(long x, long y) {
        return whereBetween(schema.mLastInsert, x, y);
    }

    public RentAndInsurance_AssociationCondition mLastInsertEq(long v) {
        return where(schema.mLastInsert, "=", v);
    }

    public RentAndInsurance_AssociationCondition mLastInsertGe(long v) {
        return where(schema.mLastInsert, ">=", v);
    }

    public RentAndInsurance_AssociationCondition mLastInsertGt(long v) {
        return where(schema.mLastInsert, ">", v);
    }

    public RentAndInsurance_AssociationCondition mLastInsertLe(long v) {
        return where(schema.mLastInsert, "<=", v);
    }

    public RentAndInsurance_AssociationCondition mLastInsertLt(long v) {
        return where(schema.mLastInsert, "<", v);
    }

    /**
     * <> is SQL not-equal; rows whose value is NULL do not satisfy it, since any comparison with
     * NULL is unknown.
     */
    public RentAndInsurance_AssociationCondition mLastInsertNotEq(long v) {
        return where(schema.mLastInsert, "<>", v);
    }
}
