/*
 * Builds conditions over the CountryAndFlag table for use as an association condition, on its mId
 * and mLastInsert columns only. Each method passes a column from the held schema to an inherited
 * where, in or whereBetween call and returns the condition, so several can be chained. Unlike the
 * Rx selector and updater, it is built on a plain OrmaConnection. Copies and relation-based
 * instances reuse the source's schema.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class CountryAndFlag_AssociationCondition
        extends AssociationCondition<CountryAndFlag, CountryAndFlag_AssociationCondition> {
    /**
     * Supplies the mId and mLastInsert columns to every condition; each constructor sets it once.
     */
    final CountryAndFlag_Schema schema;

    public CountryAndFlag_AssociationCondition(OrmaConnection conn, CountryAndFlag_Schema schema) {
        super(conn);

        this.schema = schema;
    }

    @Override
    @NonNull
    public CountryAndFlag_Schema getSchema() {
        return schema;
    }

    /**
     * Hands both bounds to whereBetween, lower first and then upper.
     */
    public CountryAndFlag_AssociationCondition mIdBetween(long lower, long upper) {
        return whereBetween(schema.mId, lower, upper);
    }

    public CountryAndFlag_AssociationCondition mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    /**
     * Varargs values are wrapped by Arrays.asList and passed to the Collection overload, so
     * mIdIn(1L, 2L) and mIdIn(Arrays.asList(1L, 2L)) build the same IN condition.
     */
    public final CountryAndFlag_AssociationCondition mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    /**
     * in() with false gives IN; the NotIn overloads below pass true for NOT IN.
     */
    public CountryAndFlag_AssociationCondition mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    public CountryAndFlag_AssociationCondition mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public final CountryAndFlag_AssociationCondition mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    public CountryAndFlag_AssociationCondition mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public CountryAndFlag_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public CountryAndFlag_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public CountryAndFlag_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public CountryAndFlag_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public CountryAndFlag_AssociationCondition mLastInsertBetween(long lower, long upper) {
        return whereBetween(schema.mLastInsert, lower, upper);
    }

    public CountryAndFlag_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public final CountryAndFlag_AssociationCondition mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public CountryAndFlag_AssociationCondition mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public CountryAndFlag_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public final CountryAndFlag_AssociationCondition mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    public CountryAndFlag_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    /**
     * mLastInsert compares as a number, so mLastInsertGt(100) keeps a row holding 101 and drops
     * one holding 100.
     */
    public CountryAndFlag_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public CountryAndFlag_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public CountryAndFlag_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public CountryAndFlag_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    @Override
    public CountryAndFlag_AssociationCondition clone() {
        // Copies the condition through the copy constructor below, which reads the schema from the
        // source through getSchema.
        return new CountryAndFlag_AssociationCondition(this);
    }

    public CountryAndFlag_AssociationCondition(CountryAndFlag_AssociationCondition that) {
        super(that);

        this.schema = that.getSchema();
    }

    /**
     * Starts from a relation and reuses its schema, so the conditions name the same columns as
     * that relation.
     */
    public CountryAndFlag_AssociationCondition(CountryAndFlag_Relation relation) {
        super(relation);

        this.schema = relation.getSchema();
    }
}
