/*
 * Collects WHERE conditions on the mId and __last_insert columns of the CarsharingRideField table,
 * working on a plain OrmaConnection rather than the Rx connection the deleter in this package
 * takes. Every method hands a schema column, an SQL operator and its arguments to the inherited
 * where, whereBetween or in helpers and returns the condition type, so filters chain. It declares
 * no method of its own that reads, changes or removes rows; it only accumulates filters.
 */
package com.pelriria.android.core.data.api.local.model.field;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.Collection;

/**
 * Association condition of {@link CarsharingRideField} with given conditions.
 */
public class CarsharingRideField_AssociationCondition extends com.github.gfx.android.orma.AssociationCondition<com.pelriria.android.core.data.api.local.model.field.CarsharingRideField, CarsharingRideField_AssociationCondition> {

    /**
     * Source of the column objects every condition reads; final and assigned once in each of the
     * three constructors.
     */
    final CarsharingRideField_Schema schema;

    /**
     * The connection goes to the base AssociationCondition; the schema's type ties every column
     * below to the CarsharingRideField table.
     */
    public CarsharingRideField_AssociationCondition(com.github.gfx.android.orma.OrmaConnection conn, CarsharingRideField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    @NonNull
    public CarsharingRideField_Schema getSchema() {
        return schema;
    }

    /**
    * {@code mId BETWEEN pA AND pB}
    */
    public com.pelriria.android.core.data.api.local.model.field.CarsharingRideField_AssociationCondition mIdBetween(long pA, long pB) {
        // Inclusive on both ends, so bounds 100 and 200 keep rows with 100 and 200 themselves; if
        // the first bound is larger, no row matches.
        return whereBetween(schema.mId, pA, pB);
    }

    /**
    * {@code mId = pValue}
    */
    public com.pelriria.android.core.data.api.local.model.field.CarsharingRideField_AssociationCondition mIdEq(long pValue) {
        return where(schema.mId, "=", pValue);
    }

    /**
    * {@code mId >= pValue}
    */
    public com.pelriria.android.core.data.api.local.model.field.CarsharingRideField_AssociationCondition mIdGe(long pValue) {
        // Conditions chain with AND: mIdGe(3) followed by mIdLe(5) keeps the same rows as
        // mIdBetween(3, 5).
        return where(schema.mId, ">=", pValue);
    }

    /**
    * {@code mId > pValue}
    */
    public com.pelriria.android.core.data.api.local.model.field.CarsharingRideField_AssociationCondition mIdGt(long pValue) {
        return where(schema.mId, ">", pValue);
    }


    /**
    * {@code mId IN (pValueList...)}
    */
    public final com.pelriria.android.core.data.api.local.model.field.CarsharingRideField_AssociationCondition mIdIn(@NonNull Long... pValueList) {
        // Wraps the varargs array with Arrays.asList and defers to the Collection overload; being
        // final, only that overload can be overridden to change both.
        return mIdIn(Arrays.asList(pValueList));
    }

    /**
    * {@code mId IN (pValueList...)}
    */
    public com.pelriria.android.core.data.api.local.model.field.CarsharingRideField_AssociationCondition mIdIn(@NonNull Collection<Long> pValueList) {
        // The false flag gives IN: a list of 1, 2 and 3 keeps only those three ids.
        return in(false, schema.mId, pValueList);
    }

    /**
    * {@code mId <= pValue}
    */
    public com.pelriria.android.core.data.api.local.model.field.CarsharingRideField_AssociationCondition mIdLe(long pValue) {
        return where(schema.mId, "<=", pValue);
    }

    /**
    * {@code mId < pValue}
    */
    public com.pelriria.android.core.data.api.local.model.field.CarsharingRideField_AssociationCondition mIdLt(long pValue) {
        return where(schema.mId, "<", pValue);
    }

    /**
    * {@code mId <> pValue}
    */
    public com.pelriria.android.core.data.api.local.model.field.CarsharingRideField_AssociationCondition mIdNotEq(long pValue) {
        // With value 7, every row whose id differs from 7 matches.
        return where(schema.mId, "<>", pValue);
    }


    /**
    * {@code mId NOT IN (pValueList...)}
    */
    public final com.pelriria.android.core.data.api.local.model.field.CarsharingRideField_AssociationCondition mIdNotIn(@NonNull Long... pValueList) {
        return mIdNotIn(Arrays.asList(pValueList));
    }

    /**
    * {@code mId NOT IN (pValueList...)}
    */
    public com.pelriria.android.core.data.api.local.model.field.CarsharingRideField_AssociationCondition mIdNotIn(@NonNull Collection<Long> pValueList) {
        // Passing true turns the same helper into NOT IN, so the listed ids are the ones excluded.
        return in(true, schema.mId, pValueList);
    }


    /**
    * {@code __last_insert BETWEEN pA AND pB}
    */
    public com.pelriria.android.core.data.api.local.model.field.CarsharingRideField_AssociationCondition mLastInsertBetween(long pA, long pB) {
        // The same helpers as for mId, applied to the __last_insert column object from the schema.
        return whereBetween(schema.mLastInsert, pA, pB);
    }

    /**
    * {@code __last_insert = pValue}
    */
    public com.pelriria.android.core.data.api.local.model.field.CarsharingRideField_AssociationCondition mLastInsertEq(long pValue) {
        return where(schema.mLastInsert, "=", pValue);
    }

    /**
    * {@code __last_insert >= pValue}
    */
    public com.pelriria.android.core.data.api.local.model.field.CarsharingRideField_AssociationCondition mLastInsertGe(long pValue) {
        // Ge and Lt split at the same point: for 50, Ge keeps 50 and above while Lt keeps values
        // below 50, so together they cover every non-NULL value.
        return where(schema.mLastInsert, ">=", pValue);
    }

    /**
    * {@code __last_insert > pValue}
    */
    public com.pelriria.android.core.data.api.local.model.field.CarsharingRideField_AssociationCondition mLastInsertGt(long pValue) {
        return where(schema.mLastInsert, ">", pValue);
    }


    /**
    * {@code __last_insert IN (pValueList...)}
    */
    public final com.pelriria.android.core.data.api.local.model.field.CarsharingRideField_AssociationCondition mLastInsertIn(@NonNull Long... pValueList) {
        // Delegates to the Collection overload through Arrays.asList, as the mId variant does.
        return mLastInsertIn(Arrays.asList(pValueList));
    }

    /**
    * {@code __last_insert IN (pValueList...)}
    */
    public com.pelriria.android.core.data.api.local.model.field.CarsharingRideField_AssociationCondition mLastInsertIn(@NonNull Collection<Long> pValueList) {
        return in(false, schema.mLastInsert, pValueList);
    }

    /**
    * {@code __last_insert <= pValue}
    */
    public com.pelriria.android.core.data.api.local.model.field.CarsharingRideField_AssociationCondition mLastInsertLe(long pValue) {
        return where(schema.mLastInsert, "<=", pValue);
    }

    /**
    * {@code __last_insert < pValue}
    */
    public com.pelriria.android.core.data.api.local.model.field.CarsharingRideField_AssociationCondition mLastInsertLt(long pValue) {
        return where(schema.mLastInsert, "<", pValue);
    }

    /**
    * {@code __last_insert <> pValue}
    */
    public com.pelriria.android.core.data.api.local.model.field.CarsharingRideField_AssociationCondition mLastInsertNotEq(long pValue) {
        return where(schema.mLastInsert, "<>", pValue);
    }


    /**
    * {@code __last_insert NOT IN (pValueList...)}
    */
    public final com.pelriria.android.core.data.api.local.model.field.CarsharingRideField_AssociationCondition mLastInsertNotIn(@NonNull Long... pValueList) {
        return mLastInsertNotIn(Arrays.asList(pValueList));
    }

    /**
    * {@code __last_insert NOT IN (pValueList...)}
    */
    public com.pelriria.android.core.data.api.local.model.field.CarsharingRideField_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> pValueList) {
        return in(true, schema.mLastInsert, pValueList);
    }


    @Override
    public CarsharingRideField_AssociationCondition clone() {
        // Uses the copy constructor, which is how the copy's final schema field is filled.
        return new CarsharingRideField_AssociationCondition(this);
    }

    public CarsharingRideField_AssociationCondition(CarsharingRideField_AssociationCondition that) {
        super(that);
        // The schema reference is shared with the source condition, not duplicated.
        this.schema = that.getSchema();
    }

    public CarsharingRideField_AssociationCondition(CarsharingRideField_Relation relation) {
        super(relation);
        // The schema comes from the relation, so conditions built here use that relation's
        // columns.
        this.schema = relation.getSchema();
    }
}
