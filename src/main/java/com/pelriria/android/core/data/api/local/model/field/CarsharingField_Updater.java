package com.pelriria.android.core.data.api.local.model.field;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.Collection;

/**
 * Updater of {@link CarsharingField} which updates the records with given conditions.
 */
public class CarsharingField_Updater extends com.github.gfx.android.orma.rx.RxUpdater<com.pelriria.android.core.data.api.local.model.field.CarsharingField, CarsharingField_Updater> {

    /**
     * Supplies the column handles for the WHERE conditions. The SET values below are keyed by
     * quoted column name instead.
     */
    final CarsharingField_Schema schema;

    public CarsharingField_Updater(com.github.gfx.android.orma.rx.RxOrmaConnection conn, CarsharingField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    @NonNull
    public CarsharingField_Schema getSchema() {
        return schema;
    }

    /**
    * {@code mId BETWEEN pA AND pB}
    */
    public CarsharingField_Updater mIdBetween(long pA, long pB) {
        // Inclusive on both ends, as SQL BETWEEN is: mIdBetween(3, 5) updates ids 3, 4 and 5.
        return whereBetween(schema.mId, pA, pB);
    }

    /**
    * {@code mId = pValue}
    */
    public CarsharingField_Updater mIdEq(long pValue) {
        return where(schema.mId, "=", pValue);
    }

    /**
    * {@code mId >= pValue}
    */
    public CarsharingField_Updater mIdGe(long pValue) {
        return where(schema.mId, ">=", pValue);
    }

    /**
    * {@code mId > pValue}
    */
    public CarsharingField_Updater mIdGt(long pValue) {
        return where(schema.mId, ">", pValue);
    }


    /**
    * {@code mId IN (pValueList...)}
    */
    public final CarsharingField_Updater mIdIn(@NonNull Long... pValueList) {
        return mIdIn(Arrays.asList(pValueList));
    }

    /**
    * {@code mId IN (pValueList...)}
    */
    public CarsharingField_Updater mIdIn(@NonNull Collection<Long> pValueList) {
        // false gives IN; mIdNotIn passes true for NOT IN.
        return in(false, schema.mId, pValueList);
    }

    /**
    * {@code mId <= pValue}
    */
    public CarsharingField_Updater mIdLe(long pValue) {
        return where(schema.mId, "<=", pValue);
    }

    /**
    * {@code mId < pValue}
    */
    public CarsharingField_Updater mIdLt(long pValue) {
        return where(schema.mId, "<", pValue);
    }

    /**
    * {@code mId <> pValue}
    */
    public CarsharingField_Updater mIdNotEq(long pValue) {
        return where(schema.mId, "<>", pValue);
    }


    /**
    * {@code mId NOT IN (pValueList...)}
    */
    public final CarsharingField_Updater mIdNotIn(@NonNull Long... pValueList) {
        return mIdNotIn(Arrays.asList(pValueList));
    }

    /**
    * {@code mId NOT IN (pValueList...)}
    */
    public CarsharingField_Updater mIdNotIn(@NonNull Collection<Long> pValueList) {
        return in(true, schema.mId, pValueList);
    }


    /**
    * {@code __last_insert = pValue}
    */
    public CarsharingField_Updater mLastInsert(long pValue) {
        // Despite the "=" in its comment, this sets the new value written to __last_insert, while
        // mLastInsertEq only filters which rows change. A second call replaces the first value.
        contents.put("`__last_insert`", pValue);
        return this;
    }

    /**
    * {@code __last_insert BETWEEN pA AND pB}
    */
    public CarsharingField_Updater mLastInsertBetween(long pA, long pB) {
        return whereBetween(schema.mLastInsert, pA, pB);
    }

    /**
    * {@code __last_insert = pValue}
    */
    public CarsharingField_Updater mLastInsertEq(long pValue) {
        return where(schema.mLastInsert, "=", pValue);
    }

    /**
    * {@code __last_insert >= pValue}
    */
    public CarsharingField_Updater mLastInsertGe(long pValue) {
        return where(schema.mLastInsert, ">=", pValue);
    }

    /**
    * {@code __last_insert > pValue}
    */
    public CarsharingField_Updater mLastInsertGt(long pValue) {
        return where(schema.mLastInsert, ">", pValue);
    }


    /**
    * {@code __last_insert IN (pValueList...)}
    */
    public final CarsharingField_Updater mLastInsertIn(@NonNull Long... pValueList) {
        return mLastInsertIn(Arrays.asList(pValueList));
    }

    /**
    * {@code __last_insert IN (pValueList...)}
    */
    public CarsharingField_Updater mLastInsertIn(@NonNull Collection<Long> pValueList) {
        return in(false, schema.mLastInsert, pValueList);
    }

    /**
    * {@code __last_insert <= pValue}
    */
    public CarsharingField_Updater mLastInsertLe(long pValue) {
        return where(schema.mLastInsert, "<=", pValue);
    }

    /**
    * {@code __last_insert < pValue}
    */
    public CarsharingField_Updater mLastInsertLt(long pValue) {
        return where(schema.mLastInsert, "<", pValue);
    }

    /**
    * {@code __last_insert <> pValue}
    */
    public CarsharingField_Updater mLastInsertNotEq(long pValue) {
        return where(schema.mLastInsert, "<>", pValue);
    }


    /**
    * {@code __last_insert NOT IN (pValueList...)}
    */
    public final CarsharingField_Updater mLastInsertNotIn(@NonNull Long... pValueList) {
        return mLastInsertNotIn(Arrays.asList(pValueList));
    }

    /**
    * {@code __last_insert NOT IN (pValueList...)}
    */
    public CarsharingField_Updater mLastInsertNotIn(@NonNull Collection<Long> pValueList) {
        return in(true, schema.mLastInsert, pValueList);
    }

    /**
    * {@code unique_id = pValue}
    */
    public CarsharingField_Updater mUniqueId(@NonNull String pValue) {
        // unique_id can only be assigned here, since this updater offers no condition on that
        // column. The value must not be null.
        contents.put("`unique_id`", pValue);
        return this;
    }

    @Override
    public CarsharingField_Updater clone() {
        // Returns a new updater from the copy constructor, sharing this updater's schema.
        return new CarsharingField_Updater(this);
    }

    public CarsharingField_Updater(CarsharingField_Updater that) {
        super(that);
        this.schema = that.getSchema();
    }

    public CarsharingField_Updater(CarsharingField_Relation relation) {
        super(relation);
        // The schema comes from the relation, so conditions and values refer to that table's
        // columns.
        this.schema = relation.getSchema();
    }
}
