/*
 * Narrows which CarsharingRideField rows a delete through the Rx-enabled Orma connection removes,
 * by adding conditions on mId and __last_insert. Each method forwards a schema column, an operator
 * and its arguments to the inherited where, whereBetween or in helpers and returns the deleter so
 * calls chain. The deletion itself is inherited from RxDeleter and uses whatever conditions have
 * been added by then.
 */
package com.pelriria.android.core.data.api.local.model.field;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.Collection;

/**
 * Deleter of {@link CarsharingRideField} which deletes the records with given conditions.
 */
public class CarsharingRideField_Deleter extends com.github.gfx.android.orma.rx.RxDeleter<com.pelriria.android.core.data.api.local.model.field.CarsharingRideField, CarsharingRideField_Deleter> {

    /**
     * Supplies the column objects the conditions read; final and set once by each constructor.
     */
    final CarsharingRideField_Schema schema;

    /**
     * The connection goes to RxDeleter, which performs the delete; the schema provides the
     * columns.
     */
    public CarsharingRideField_Deleter(com.github.gfx.android.orma.rx.RxOrmaConnection conn, CarsharingRideField_Schema schema) {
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
    public CarsharingRideField_Deleter mIdBetween(long pA, long pB) {
        // Inclusive range: mIdBetween(3, 5) selects ids 3, 4 and 5 for removal, while reversed
        // bounds select nothing.
        return whereBetween(schema.mId, pA, pB);
    }

    /**
    * {@code mId = pValue}
    */
    public CarsharingRideField_Deleter mIdEq(long pValue) {
        return where(schema.mId, "=", pValue);
    }

    /**
    * {@code mId >= pValue}
    */
    public CarsharingRideField_Deleter mIdGe(long pValue) {
        // For value 10, Ge includes id 10 itself while Gt starts at 11.
        return where(schema.mId, ">=", pValue);
    }

    /**
    * {@code mId > pValue}
    */
    public CarsharingRideField_Deleter mIdGt(long pValue) {
        return where(schema.mId, ">", pValue);
    }


    /**
    * {@code mId IN (pValueList...)}
    */
    public final CarsharingRideField_Deleter mIdIn(@NonNull Long... pValueList) {
        // Arrays.asList wraps the array for the Collection overload, so both forms build the same
        // IN condition.
        return mIdIn(Arrays.asList(pValueList));
    }

    /**
    * {@code mId IN (pValueList...)}
    */
    public CarsharingRideField_Deleter mIdIn(@NonNull Collection<Long> pValueList) {
        return in(false, schema.mId, pValueList);
    }

    /**
    * {@code mId <= pValue}
    */
    public CarsharingRideField_Deleter mIdLe(long pValue) {
        return where(schema.mId, "<=", pValue);
    }

    /**
    * {@code mId < pValue}
    */
    public CarsharingRideField_Deleter mIdLt(long pValue) {
        return where(schema.mId, "<", pValue);
    }

    /**
    * {@code mId <> pValue}
    */
    public CarsharingRideField_Deleter mIdNotEq(long pValue) {
        // A broad filter: mIdNotEq(7) selects every row except id 7 for deletion.
        return where(schema.mId, "<>", pValue);
    }


    /**
    * {@code mId NOT IN (pValueList...)}
    */
    public final CarsharingRideField_Deleter mIdNotIn(@NonNull Long... pValueList) {
        return mIdNotIn(Arrays.asList(pValueList));
    }

    /**
    * {@code mId NOT IN (pValueList...)}
    */
    public CarsharingRideField_Deleter mIdNotIn(@NonNull Collection<Long> pValueList) {
        // With true the helper builds NOT IN, so listing 1 and 2 selects every other row that
        // meets the remaining conditions.
        return in(true, schema.mId, pValueList);
    }


    /**
    * {@code __last_insert BETWEEN pA AND pB}
    */
    public CarsharingRideField_Deleter mLastInsertBetween(long pA, long pB) {
        // Same inclusive rule as for mId: bounds 10 and 20 select rows whose __last_insert is 10,
        // 20 or anything between.
        return whereBetween(schema.mLastInsert, pA, pB);
    }

    /**
    * {@code __last_insert = pValue}
    */
    public CarsharingRideField_Deleter mLastInsertEq(long pValue) {
        return where(schema.mLastInsert, "=", pValue);
    }

    /**
    * {@code __last_insert >= pValue}
    */
    public CarsharingRideField_Deleter mLastInsertGe(long pValue) {
        return where(schema.mLastInsert, ">=", pValue);
    }

    /**
    * {@code __last_insert > pValue}
    */
    public CarsharingRideField_Deleter mLastInsertGt(long pValue) {
        return where(schema.mLastInsert, ">", pValue);
    }


    /**
    * {@code __last_insert IN (pValueList...)}
    */
    public final CarsharingRideField_Deleter mLastInsertIn(@NonNull Long... pValueList) {
        return mLastInsertIn(Arrays.asList(pValueList));
    }

    /**
    * {@code __last_insert IN (pValueList...)}
    */
    public CarsharingRideField_Deleter mLastInsertIn(@NonNull Collection<Long> pValueList) {
        return in(false, schema.mLastInsert, pValueList);
    }

    /**
    * {@code __last_insert <= pValue}
    */
    public CarsharingRideField_Deleter mLastInsertLe(long pValue) {
        return where(schema.mLastInsert, "<=", pValue);
    }

    /**
    * {@code __last_insert < pValue}
    */
    public CarsharingRideField_Deleter mLastInsertLt(long pValue) {
        // For value 50, Lt selects rows below 50, while Le also includes 50.
        return where(schema.mLastInsert, "<", pValue);
    }

    /**
    * {@code __last_insert <> pValue}
    */
    public CarsharingRideField_Deleter mLastInsertNotEq(long pValue) {
        return where(schema.mLastInsert, "<>", pValue);
    }


    /**
    * {@code __last_insert NOT IN (pValueList...)}
    */
    public final CarsharingRideField_Deleter mLastInsertNotIn(@NonNull Long... pValueList) {
        return mLastInsertNotIn(Arrays.asList(pValueList));
    }

    /**
    * {@code __last_insert NOT IN (pValueList...)}
    */
    public CarsharingRideField_Deleter mLastInsertNotIn(@NonNull Collection<Long> pValueList) {
        return in(true, schema.mLastInsert, pValueList);
    }


    @Override
    public CarsharingRideField_Deleter clone() {
        // Built through the copy constructor so the new deleter's final schema field is set.
        return new CarsharingRideField_Deleter(this);
    }

    public CarsharingRideField_Deleter(CarsharingRideField_Deleter that) {
        super(that);
        // The schema reference is shared with the source deleter, not duplicated.
        this.schema = that.getSchema();
    }

    public CarsharingRideField_Deleter(CarsharingRideField_Relation relation) {
        super(relation);
        // The schema comes from the relation, so the conditions here use that relation's columns.
        this.schema = relation.getSchema();
    }
}
