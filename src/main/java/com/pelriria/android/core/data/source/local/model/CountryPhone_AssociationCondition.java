/*
 * Fluent condition over CountryPhone rows that filters on the mId and mLastInsert columns of its
 * schema. Each method adds one comparison, an IN or NOT IN list, or a range to the base
 * AssociationCondition and returns the condition type so calls can be chained. An instance is
 * built from a connection and schema, from a CountryPhone_Relation whose schema it takes, or by
 * cloning another condition, whose schema it reuses.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class CountryPhone_AssociationCondition extends AssociationCondition<CountryPhone, CountryPhone_AssociationCondition> {

    /**
     * Supplies the column objects every filter method passes to the base class.
     */
    final CountryPhone_Schema schema;

    public CountryPhone_AssociationCondition(OrmaConnection conn, CountryPhone_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * The first argument to in selects the form: false gives IN, true gives NOT IN, as the NotIn
     * twin shows.
     */
    public CountryPhone_AssociationCondition mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    public CountryPhone_AssociationCondition mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public CountryPhone_AssociationCondition mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public CountryPhone_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    @Override
    public @NonNull CountryPhone_Schema getSchema() {
        return schema;
    }

    /**
     * The varargs forms wrap the ids with Arrays.asList and defer to the Collection overloads, so
     * both paths build the same clause.
     */
    public final CountryPhone_AssociationCondition mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public final CountryPhone_AssociationCondition mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    public final CountryPhone_AssociationCondition mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public final CountryPhone_AssociationCondition mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    /**
     * Cloning constructor.
     */
    public CountryPhone_AssociationCondition(CountryPhone_AssociationCondition orig) {
        super(orig);
        this.schema = orig.getSchema();
    }

    /**
     * Cloning method.
     *
     * @return a shallow copied instance.
     */
    @Override
    public CountryPhone_AssociationCondition clone() {
        // The copy reuses this schema through the cloning constructor.
        return new CountryPhone_AssociationCondition(this);
    }

    public CountryPhone_AssociationCondition(CountryPhone_Relation relation) {
        super(relation);
        // Takes the relation's schema so this condition filters through the same columns.
        schema = relation.getSchema();
    }

    public CountryPhone_AssociationCondition mIdBetween(long mId0, long mId1) {
        return whereBetween(schema.mId, mId0, mId1);
    }

    public CountryPhone_AssociationCondition mIdEq(long mId) {
        // Operator strings are passed as SQL text; "<>" in the NotEq forms is SQL's not-equal.
        return where(schema.mId, "=", mId);
    }

    public CountryPhone_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public CountryPhone_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public CountryPhone_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public CountryPhone_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public CountryPhone_AssociationCondition mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * Same comparison pattern as the mId methods, applied to the mLastInsert column.
     */
    public CountryPhone_AssociationCondition mLastInsertBetween(long mLastInsert0, long mLastInsert1) {
        return whereBetween(schema.mLastInsert, mLastInsert0, mLastInsert1);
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

    public CountryPhone_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public CountryPhone_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public CountryPhone_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }
}
