/*
 * Collects conditions on CountryField's id and last-insert columns for use as an association
 * condition. Unlike the updater and deleter beside it, it is built on a plain OrmaConnection
 * rather than the Rx one. Every method adds one condition and returns this same object for
 * chaining, and nothing here sets column values or ordering. Copies made through clone or from a
 * CountryField_Relation keep the schema that supplies the columns.
 */
package com.pelriria.android.core.data.api.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class CountryField_AssociationCondition extends AssociationCondition<CountryField, CountryField_AssociationCondition> {

    /**
     * Column source for every condition below; final and set in each constructor.
     */
    final CountryField_Schema schema;

    public CountryField_AssociationCondition(OrmaConnection conn, CountryField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public CountryField_AssociationCondition mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public CountryField_AssociationCondition mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public CountryField_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public CountryField_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public CountryField_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        // Passing false builds the plain membership test; mIdNotIn passes true over the same
        // column and values.
        return in(false, schema.mId, values);
    }

    public CountryField_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public CountryField_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public CountryField_AssociationCondition mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public CountryField_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * This group mirrors the id conditions on the last-insert column, with the same operators and
     * the same long-typed values.
     */
    public CountryField_AssociationCondition mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public CountryField_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public CountryField_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public CountryField_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public CountryField_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public CountryField_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public CountryField_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public CountryField_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public CountryField_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    @Override
    @NonNull
    public CountryField_Schema getSchema() {
        return schema;
    }

    /**
     * Varargs forms only turn the array into a list with Arrays.asList and delegate, so mIdIn(1L,
     * 2L) builds the same condition as mIdIn over a list of 1 and 2.
     */
    public final CountryField_AssociationCondition mIdIn(@NonNull Long... mIdVararg) {
        return mIdIn(Arrays.asList(mIdVararg));
    }

    public final CountryField_AssociationCondition mIdNotIn(@NonNull Long... mIdVararg) {
        return mIdNotIn(Arrays.asList(mIdVararg));
    }

    public final CountryField_AssociationCondition mLastInsertIn(@NonNull Long... mLastInsertVararg) {
        return mLastInsertIn(Arrays.asList(mLastInsertVararg));
    }

    public final CountryField_AssociationCondition mLastInsertNotIn(@NonNull Long... mLastInsertVararg) {
        return mLastInsertNotIn(Arrays.asList(mLastInsertVararg));
    }

    /**
     * Copy constructor used by clone; the schema is read back from the source so the copy refers
     * to the same columns.
     */
    public CountryField_AssociationCondition(CountryField_AssociationCondition that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public CountryField_AssociationCondition clone() {
        return new CountryField_AssociationCondition(this);
    }

    /**
     * Starts from a relation through the base constructor and adopts the relation's schema.
     */
    public CountryField_AssociationCondition(CountryField_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

}
