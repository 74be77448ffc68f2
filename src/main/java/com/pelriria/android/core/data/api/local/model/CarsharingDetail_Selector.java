package com.pelriria.android.core.data.api.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

/**
 * Read side of CarsharingDetail queries. Besides the same filters and orderings as the relation,
 * it offers aggregates over __last_insert.
 */
@SuppressWarnings("all")
public class CarsharingDetail_Selector extends RxSelector<CarsharingDetail, CarsharingDetail_Selector> {
    /**
     * Column references used by the filters, orderings and aggregates. Set once and handed on to
     * copies.
     */
    final CarsharingDetail_Schema schema;

    public CarsharingDetail_Selector(RxOrmaConnection conn, CarsharingDetail_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Performs AVG(`__last_insert`)
     * @return the {Double}&#39;s average, or {@code null}
     */
    @Nullable
    public Double avgByMLastInsert() {
        // An aggregate without GROUP BY always returns exactly one row, so moveToFirst lands on
        // it. Over zero matching rows AVG is NULL, which comes back as null.
        Cursor cursor =
            executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            // Read as a double because an average of whole numbers can be fractional: stored
            // values 1 and 2 give 1.5.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            // Closed on every path, including when reading the value throws.
            cursor.close();
        }
    }

    /**
     * Adds a constraint with {@code `mId` BETWEEN mIdA AND mIdB}
     * @param mIdA a value for BETWEEN
     * @param mIdB another value for BETWEEN
     * @return the relation with the condition
     */
    public CarsharingDetail_Selector mIdBetween(long mIdA, long mIdB) {
        // Inclusive at both ends, so (3, 5) matches 3, 4 and 5. A lower bound above the upper one
        // matches no row.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * Adds a constraint with {@code `mId` = mId}
     * @param mId a value for =
     * @return the relation with the condition
     */
    public CarsharingDetail_Selector mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    /**
     * Adds a constraint with {@code `mId` >= mId}
     * @param mId a value for >=
     * @return the relation with the condition
     */
    public CarsharingDetail_Selector mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * Adds a constraint with {@code `mId` > mId}
     * @param mId a value for >
     * @return the relation with the condition
     */
    public CarsharingDetail_Selector mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * Adds a constraint with {@code `mId` IN mId}
     * @param mId values for IN
     * @return the relation with the condition
     */
    public CarsharingDetail_Selector mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    /**
     * Adds a constraint with {@code `mId` IN mId}
     * @param mId values for IN
     * @return the relation with the condition
     */
    public final CarsharingDetail_Selector mIdIn(@NonNull Long... mId) {
        // The array is wrapped as a list, not copied, and then handled by the collection overload.
        return mIdIn(Arrays.asList(mId));
    }

    /**
     * Adds a constraint with {@code `mId` <= mId}
     * @param mId a value for <=
     * @return the relation with the condition
     */
    public CarsharingDetail_Selector mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * Adds a constraint with {@code `mId` < mId}
     * @param mId a value for <
     * @return the relation with the condition
     */
    public CarsharingDetail_Selector mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * Adds a constraint with {@code `mId` <> mId}
     * @param mId a value for <>
     * @return the relation with the condition
     */
    public CarsharingDetail_Selector mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * Adds a constraint with {@code `mId` NOT IN mId}
     * @param mId values for NOT IN
     * @return the relation with the condition
     */
    public CarsharingDetail_Selector mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    /**
     * Adds a constraint with {@code `mId` NOT IN mId}
     * @param mId values for NOT IN
     * @return the relation with the condition
     */
    public final CarsharingDetail_Selector mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    /**
     * Adds a constraint with {@code `__last_insert` BETWEEN mLastInsertA AND mLastInsertB}
     * @param mLastInsertA a value for BETWEEN
     * @param mLastInsertB another value for BETWEEN
     * @return the relation with the condition
     */
    public CarsharingDetail_Selector mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        // Inclusive at both ends, like the id range. Swapped bounds match nothing.
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    /**
     * Adds a constraint with {@code `__last_insert` = mLastInsert}
     * @param mLastInsert a value for =
     * @return the relation with the condition
     */
    public CarsharingDetail_Selector mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /**
     * Adds a constraint with {@code `__last_insert` >= mLastInsert}
     * @param mLastInsert a value for >=
     * @return the relation with the condition
     */
    public CarsharingDetail_Selector mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /**
     * Adds a constraint with {@code `__last_insert` > mLastInsert}
     * @param mLastInsert a value for >
     * @return the relation with the condition
     */
    public CarsharingDetail_Selector mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * Adds a constraint with {@code `__last_insert` IN mLastInsert}
     * @param mLastInsert values for IN
     * @return the relation with the condition
     */
    public CarsharingDetail_Selector mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    /**
     * Adds a constraint with {@code `__last_insert` IN mLastInsert}
     * @param mLastInsert values for IN
     * @return the relation with the condition
     */
    public final CarsharingDetail_Selector mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    /**
     * Adds a constraint with {@code `__last_insert` <= mLastInsert}
     * @param mLastInsert a value for <=
     * @return the relation with the condition
     */
    public CarsharingDetail_Selector mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * Adds a constraint with {@code `__last_insert` < mLastInsert}
     * @param mLastInsert a value for <
     * @return the relation with the condition
     */
    public CarsharingDetail_Selector mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * Adds a constraint with {@code `__last_insert` <> mLastInsert}
     * @param mLastInsert a value for <>
     * @return the relation with the condition
     */
    public CarsharingDetail_Selector mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * Adds a constraint with {@code `__last_insert` NOT IN mLastInsert}
     * @param mLastInsert values for NOT IN
     * @return the relation with the condition
     */
    public CarsharingDetail_Selector mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    /**
     * Adds a constraint with {@code `__last_insert` NOT IN mLastInsert}
     * @param mLastInsert values for NOT IN
     * @return the relation with the condition
     */
    public final CarsharingDetail_Selector mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    /**
     * Performs MAX(`__last_insert`)
     * @return the long&#39;s maximum, or {@code null}
     */
    @Nullable
    public Long maxByMLastInsert() {
        // MAX over zero matching rows is NULL, so null here means nothing matched, not a stored
        // value.
        Cursor cursor =
            executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // The value is converted by the column's own cursor reader, the same as when it is
            // read in a row.
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Performs MIN(`__last_insert`)
     * @return the long&#39;s minimum, or {@code null}
     */
    @Nullable
    public Long minByMLastInsert() {
        // MIN over zero matching rows is NULL, so null means nothing matched. The cursor is closed
        // on every path.
        Cursor cursor =
            executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Adds the ORDER BY clause with {@code `mId` ASC}
     * @return the relation with ordering
     */
    public CarsharingDetail_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    /**
     * Adds the ORDER BY clause with {@code `mId` DESC}
     * @return the relation with ordering
     */
    public CarsharingDetail_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
     * Adds the ORDER BY clause with {@code `__last_insert` ASC}
     * @return the relation with ordering
     */
    public CarsharingDetail_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    /**
     * Adds the ORDER BY clause with {@code `__last_insert` DESC}
     * @return the relation with ordering
     */
    public CarsharingDetail_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Performs SUM(`__last_insert`)
     * @return the {Long}&#39;s sum, or {@code null}
     */
    @Nullable
    public Long sumByMLastInsert() {
        // SUM over zero matching rows is NULL, not 0, so an empty match returns null. Callers that
        // want 0 must map it themselves.
        Cursor cursor =
            executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // Read with getLong because a sum of integer values stays an integer; no column
            // conversion is applied, unlike MAX and MIN.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @NonNull
    @Override
    public CarsharingDetail_Schema getSchema() {
        return schema;
    }

    /**
     * Returns a separate selector that has the same schema, so further chaining can go on from the
     * copy.
     */
    @Override
    public CarsharingDetail_Selector clone() {
        return new CarsharingDetail_Selector(this);
    }

    /**
     * Only the schema is assigned here; the superclass constructor takes care of the rest of the
     * state.
     */
    @SuppressWarnings("CopyConstructorMissesField")
    public CarsharingDetail_Selector(CarsharingDetail_Selector that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Used by CarsharingDetail_Relation.selector() so that selection runs under that relation. The
     * schema is taken from the relation.
     */
    public CarsharingDetail_Selector(CarsharingDetail_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
