/*
 * Builds and runs read queries over the CarsharingField table through an Rx-enabled Orma
 * connection. Each condition method hands one column object from the schema field, an SQL operator
 * and its arguments to the inherited where, whereBetween or in helpers. The order methods add
 * ascending or descending terms for mId or __last_insert, and every builder method returns the
 * selector type so calls chain before a query runs. The four aggregate methods execute the
 * accumulated conditions with a single computed column, read its one result row and close the
 * cursor before returning.
 */
package com.pelriria.android.core.data.api.local.model.field;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.Collection;

/**
 * Selector of {@link CarsharingField} which executes a query with given conditions.
 */
public class CarsharingField_Selector extends com.github.gfx.android.orma.rx.RxSelector<com.pelriria.android.core.data.api.local.model.field.CarsharingField, com.pelriria.android.core.data.api.local.model.field.CarsharingField_Selector> {

    /**
     * Source of the mId and __last_insert column objects used by every condition, ordering and
     * aggregate below; it is final and each of the three constructors assigns it exactly once.
     */
    final CarsharingField_Schema schema;

    /**
     * The connection goes to the base class, which executes the queries; the schema supplies the
     * column objects the methods below read.
     */
    public CarsharingField_Selector(com.github.gfx.android.orma.rx.RxOrmaConnection conn, CarsharingField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Returns the same instance held in the field, which the copy constructor reads back to fill
     * the new selector's own field.
     */
    @Override
    @NonNull
    public CarsharingField_Schema getSchema() {
        return schema;
    }

    /**
    * {@code mId BETWEEN pA AND pB}
    */
    public com.pelriria.android.core.data.api.local.model.field.CarsharingField_Selector mIdBetween(long pA, long pB) {
        // BETWEEN is inclusive at both ends: mIdBetween(3, 5) matches ids 3, 4 and 5, while
        // mIdBetween(5, 3) matches nothing because the bounds are not swapped.
        return whereBetween(schema.mId, pA, pB);
    }

    /**
    * {@code mId = pValue}
    */
    public com.pelriria.android.core.data.api.local.model.field.CarsharingField_Selector mIdEq(long pValue) {
        return where(schema.mId, "=", pValue);
    }

    /**
    * {@code mId >= pValue}
    */
    public com.pelriria.android.core.data.api.local.model.field.CarsharingField_Selector mIdGe(long pValue) {
        // Successive conditions are combined with AND, so mIdGe(3) followed by mIdLe(5) keeps the
        // same rows as mIdBetween(3, 5).
        return where(schema.mId, ">=", pValue);
    }

    /**
    * {@code mId > pValue}
    */
    public com.pelriria.android.core.data.api.local.model.field.CarsharingField_Selector mIdGt(long pValue) {
        return where(schema.mId, ">", pValue);
    }


    /**
    * {@code mId IN (pValueList...)}
    */
    public final com.pelriria.android.core.data.api.local.model.field.CarsharingField_Selector mIdIn(@NonNull Long... pValueList) {
        // Arrays.asList wraps the varargs array and passes it to the Collection overload, so both
        // forms share one path; since this one is final, overriding the Collection version changes
        // both.
        return mIdIn(Arrays.asList(pValueList));
    }

    /**
    * {@code mId IN (pValueList...)}
    */
    public com.pelriria.android.core.data.api.local.model.field.CarsharingField_Selector mIdIn(@NonNull Collection<Long> pValueList) {
        // The false flag selects IN; the NotIn variants pass true to the same helper for NOT IN.
        return in(false, schema.mId, pValueList);
    }

    /**
    * {@code mId <= pValue}
    */
    public com.pelriria.android.core.data.api.local.model.field.CarsharingField_Selector mIdLe(long pValue) {
        return where(schema.mId, "<=", pValue);
    }

    /**
    * {@code mId < pValue}
    */
    public com.pelriria.android.core.data.api.local.model.field.CarsharingField_Selector mIdLt(long pValue) {
        return where(schema.mId, "<", pValue);
    }

    /**
    * {@code mId <> pValue}
    */
    public com.pelriria.android.core.data.api.local.model.field.CarsharingField_Selector mIdNotEq(long pValue) {
        return where(schema.mId, "<>", pValue);
    }


    /**
    * {@code mId NOT IN (pValueList...)}
    */
    public final com.pelriria.android.core.data.api.local.model.field.CarsharingField_Selector mIdNotIn(@NonNull Long... pValueList) {
        return mIdNotIn(Arrays.asList(pValueList));
    }

    /**
    * {@code mId NOT IN (pValueList...)}
    */
    public com.pelriria.android.core.data.api.local.model.field.CarsharingField_Selector mIdNotIn(@NonNull Collection<Long> pValueList) {
        return in(true, schema.mId, pValueList);
    }


    /**
    * {@code __last_insert BETWEEN pA AND pB}
    */
    public com.pelriria.android.core.data.api.local.model.field.CarsharingField_Selector mLastInsertBetween(long pA, long pB) {
        return whereBetween(schema.mLastInsert, pA, pB);
    }

    /**
    * {@code __last_insert = pValue}
    */
    public com.pelriria.android.core.data.api.local.model.field.CarsharingField_Selector mLastInsertEq(long pValue) {
        return where(schema.mLastInsert, "=", pValue);
    }

    /**
    * {@code __last_insert >= pValue}
    */
    public com.pelriria.android.core.data.api.local.model.field.CarsharingField_Selector mLastInsertGe(long pValue) {
        return where(schema.mLastInsert, ">=", pValue);
    }

    /**
    * {@code __last_insert > pValue}
    */
    public com.pelriria.android.core.data.api.local.model.field.CarsharingField_Selector mLastInsertGt(long pValue) {
        return where(schema.mLastInsert, ">", pValue);
    }


    /**
    * {@code __last_insert IN (pValueList...)}
    */
    public final com.pelriria.android.core.data.api.local.model.field.CarsharingField_Selector mLastInsertIn(@NonNull Long... pValueList) {
        return mLastInsertIn(Arrays.asList(pValueList));
    }

    /**
    * {@code __last_insert IN (pValueList...)}
    */
    public com.pelriria.android.core.data.api.local.model.field.CarsharingField_Selector mLastInsertIn(@NonNull Collection<Long> pValueList) {
        return in(false, schema.mLastInsert, pValueList);
    }

    /**
    * {@code __last_insert <= pValue}
    */
    public com.pelriria.android.core.data.api.local.model.field.CarsharingField_Selector mLastInsertLe(long pValue) {
        return where(schema.mLastInsert, "<=", pValue);
    }

    /**
    * {@code __last_insert < pValue}
    */
    public com.pelriria.android.core.data.api.local.model.field.CarsharingField_Selector mLastInsertLt(long pValue) {
        return where(schema.mLastInsert, "<", pValue);
    }

    /**
    * {@code __last_insert <> pValue}
    */
    public com.pelriria.android.core.data.api.local.model.field.CarsharingField_Selector mLastInsertNotEq(long pValue) {
        return where(schema.mLastInsert, "<>", pValue);
    }


    /**
    * {@code __last_insert NOT IN (pValueList...)}
    */
    public final com.pelriria.android.core.data.api.local.model.field.CarsharingField_Selector mLastInsertNotIn(@NonNull Long... pValueList) {
        return mLastInsertNotIn(Arrays.asList(pValueList));
    }

    /**
    * {@code __last_insert NOT IN (pValueList...)}
    */
    public com.pelriria.android.core.data.api.local.model.field.CarsharingField_Selector mLastInsertNotIn(@NonNull Collection<Long> pValueList) {
        return in(true, schema.mLastInsert, pValueList);
    }


    /**
    * {@code ORDER BY mId ASC}
    */
    public CarsharingField_Selector orderByMIdAsc() {
        // The direction comes from the column's orderInAscending or orderInDescending term handed
        // to orderBy, not from an SQL string.
        return orderBy(schema.mId.orderInAscending());
    }

    /**
    * {@code ORDER BY mId DESC}
    */
    public CarsharingField_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
    * {@code ORDER BY __last_insert ASC}
    */
    public CarsharingField_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    /**
    * {@code ORDER BY __last_insert DESC}
    */
    public CarsharingField_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
    * {@code SELECT AVG(__last_insert)}
    */
    @Nullable
    public java.lang.Double avgByMLastInsert() {
        // Runs the current conditions with AVG over __last_insert as the only selected column, so
        // column 0 holds the aggregate.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            // An aggregate query without GROUP BY yields exactly one row even when nothing
            // matches, so the boolean from moveToFirst is not checked.
            cursor.moveToFirst();
            // An SQL aggregate over zero rows is NULL, so when no row meets the conditions the
            // method returns null rather than 0.
            if (cursor.isNull(0)) {
                return null;
            } else {
                // Read as a double because a mean of whole numbers can be fractional: values 1 and
                // 2 give 1.5.
                return cursor.getDouble(0);
            }
        } finally {
            // The finally block closes the cursor after either return and also when reading
            // throws.
            cursor.close();
        }
    }

    /**
    * {@code SELECT MAX(__last_insert)}
    */
    @Nullable
    public java.lang.Long maxByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            } else {
                // MAX yields one of the stored values, so it is decoded through the column's own
                // getFromCursor with the connection rather than a bare cursor getter.
                return schema.mLastInsert.getFromCursor(conn, cursor, 0);
            }
        } finally {
            cursor.close();
        }
    }

    /**
    * {@code SELECT MIN(__last_insert)}
    */
    @Nullable
    public java.lang.Long minByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            } else {
                return schema.mLastInsert.getFromCursor(conn, cursor, 0);
            }
        } finally {
            cursor.close();
        }
    }

    /**
    * {@code SELECT SUM(__last_insert)}
    */
    @Nullable
    public java.lang.Long sumByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            } else {
                // Unlike MAX and MIN, the total is read straight from the cursor with getLong:
                // stored values 5 and 7 give 12.
                return cursor.getLong(0);
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Builds the copy through the copy constructor, which is how the final schema field gets set
     * on the new object.
     */
    @Override
    public CarsharingField_Selector clone() {
        return new CarsharingField_Selector(this);
    }

    public CarsharingField_Selector(CarsharingField_Selector that) {
        super(that);
        // The schema reference is shared between the original and the copy, not duplicated.
        this.schema = that.getSchema();
    }

    public CarsharingField_Selector(CarsharingField_Relation relation) {
        super(relation);
        // The schema is taken from the relation passed in, so the columns used here belong to that
        // relation's table.
        this.schema = relation.getSchema();
    }
}
