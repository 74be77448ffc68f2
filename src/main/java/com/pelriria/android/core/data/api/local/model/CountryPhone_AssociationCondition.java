/*
 * Adds filter clauses on the mId and mLastInsert columns of CountryPhone for use as an Orma
 * association condition. Each method passes the column from the held schema, an operator and the
 * values to the superclass where, whereBetween or in helpers, and returns the typed condition so
 * calls can be chained. The varargs forms wrap their arguments with Arrays.asList and delegate to
 * the Collection forms. Copies made through the copy constructor or clone(), and instances built
 * from a relation, take their schema from the source.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * AssociationCondition of {@link CountryPhone}.
 */
public class CountryPhone_AssociationCondition
        extends AssociationCondition<CountryPhone, CountryPhone_AssociationCondition> {
    /**
     * Column definitions that every filter method here reads its columns from.
     */
    final CountryPhone_Schema schema;

    public CountryPhone_AssociationCondition(OrmaConnection conn, CountryPhone_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public CountryPhone_AssociationCondition mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public CountryPhone_AssociationCondition mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public CountryPhone_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public CountryPhone_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * The boolean passed to in() selects the form: false gives IN and true gives NOT IN, as the
     * NotIn methods show.
     */
    public CountryPhone_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final CountryPhone_AssociationCondition mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public CountryPhone_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public CountryPhone_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * Uses the SQL not-equal operator <> on the id column.
     */
    public CountryPhone_AssociationCondition mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public CountryPhone_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final CountryPhone_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Same set of comparisons as the mId methods, applied to the mLastInsert column.
     */
    public CountryPhone_AssociationCondition mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public CountryPhone_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public CountryPhone_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public CountryPhone_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public CountryPhone_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final CountryPhone_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public CountryPhone_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public CountryPhone_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public CountryPhone_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public CountryPhone_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final CountryPhone_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @Override
    @NonNull
    public CountryPhone_Schema getSchema() {
        return schema;
    }

    /**
     * The schema is taken from the source, so the copy filters the same table.
     */
    public CountryPhone_AssociationCondition(CountryPhone_AssociationCondition that) {
        super(that);
        schema = that.getSchema();
    }

    @Override
    public CountryPhone_AssociationCondition clone() {
        return new CountryPhone_AssociationCondition(this);
    }

    /**
     * A condition created from a relation uses that relation's schema.
     */
    public CountryPhone_AssociationCondition(CountryPhone_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }
}
