/*
 * Builds read queries on the ListedCar table. The id and last-insert methods add filter conditions
 * and orderings to the selector, and four aggregate methods compute MAX, MIN, SUM or AVG of the
 * last-insert column over the matching rows. A selector starts from a connection and schema, from
 * a copy of another selector, or from a ListedCar_Relation, taking the schema from the source in
 * the last two cases. Each aggregate opens a cursor, reads one value and closes the cursor itself.
 */
package com.pelriria.android.core.data.source.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

/**
 * Selector of {@link ListedCar}.
 */
@SuppressWarnings("TryFinallyCanBeTryWithResources")
public class ListedCar_Selector
        extends RxSelector<ListedCar, ListedCar_Selector> {
    /**
     * Column definitions that every condition, ordering and aggregate here refers to.
     */
    final ListedCar_Schema schema;

    public ListedCar_Selector(@NonNull RxOrmaConnection conn, @NonNull ListedCar_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public ListedCar_Selector(@NonNull final ListedCar_Selector another) {
        super(another);
        schema = another.getSchema();
    }

    /**
     * Takes its schema from the relation, so a selector obtained from
     * ListedCar_Relation.selector() shares that relation's columns.
     */
    public ListedCar_Selector(@NonNull final ListedCar_Relation relation_) {
        super(relation_);
        schema = relation_.getSchema();
    }

    @Override
    public ListedCar_Selector clone() {
        return new ListedCar_Selector(this);
    }

    @Override
    @NonNull
    public ListedCar_Schema getSchema() {
        return schema;
    }

    public ListedCar_Selector mIdBetween(final long rangeStart, final long rangeEnd) {
        return whereBetween(schema.mId, rangeStart, rangeEnd);
    }

    public ListedCar_Selector mIdEq(final long mId) {
        return where(schema.mId, "=", mId);
    }

    public ListedCar_Selector mIdGe(final long mId) {
        return where(schema.mId, ">=", mId);
    }

    public ListedCar_Selector mIdGt(final long mId) {
        return where(schema.mId, ">", mId);
    }

    public ListedCar_Selector mIdIn(@NonNull final Collection<Long> mIds) {
        return in(false, schema.mId, mIds);
    }

    public final ListedCar_Selector mIdIn(@NonNull final Long... mIds) {
        return mIdIn(Arrays.asList(mIds));
    }

    public ListedCar_Selector mIdLe(final long mId) {
        return where(schema.mId, "<=", mId);
    }

    public ListedCar_Selector mIdLt(final long mId) {
        return where(schema.mId, "<", mId);
    }

    public ListedCar_Selector mIdNotEq(final long mId) {
        return where(schema.mId, "<>", mId);
    }

    public ListedCar_Selector mIdNotIn(@NonNull final Collection<Long> mIds) {
        return in(true, schema.mId, mIds);
    }

    public final ListedCar_Selector mIdNotIn(@NonNull final Long... mIds) {
        return mIdNotIn(Arrays.asList(mIds));
    }

    public ListedCar_Selector mLastInsertBetween(final long rangeStart, final long rangeEnd) {
        return whereBetween(schema.mLastInsert, rangeStart, rangeEnd);
    }

    public ListedCar_Selector mLastInsertEq(final long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public ListedCar_Selector mLastInsertGe(final long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public ListedCar_Selector mLastInsertGt(final long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public ListedCar_Selector mLastInsertIn(@NonNull final Collection<Long> mLastInserts) {
        return in(false, schema.mLastInsert, mLastInserts);
    }

    public final ListedCar_Selector mLastInsertIn(@NonNull final Long... mLastInserts) {
        return mLastInsertIn(Arrays.asList(mLastInserts));
    }

    public ListedCar_Selector mLastInsertLe(final long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public ListedCar_Selector mLastInsertLt(final long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public ListedCar_Selector mLastInsertNotEq(final long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public ListedCar_Selector mLastInsertNotIn(@NonNull final Collection<Long> mLastInserts) {
        return in(true, schema.mLastInsert, mLastInserts);
    }

    public final ListedCar_Selector mLastInsertNotIn(@NonNull final Long... mLastInserts) {
        return mLastInsertNotIn(Arrays.asList(mLastInserts));
    }

    public ListedCar_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public ListedCar_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public ListedCar_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public ListedCar_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * An aggregate without grouping yields one row even when nothing matches, so moveToFirst lands
     * on it and a NULL there means no matching rows. For stored values 10, 20 and 40 the result is
     * 40.
     */
    @Nullable
    public Long maxByMLastInsert() {
        final Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0)
                    ? null
                    : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        }
        finally {
            // Closed in finally so the cursor is released even if reading the value throws.
            cursor.close();
        }
    }

    @Nullable
    public Long minByMLastInsert() {
        // Same flow as maxByMLastInsert with MIN: values 10, 20 and 40 give 10, and no matching
        // rows give null.
        final Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0)
                    ? null
                    : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }

    /**
     * SUM over no rows is NULL in SQLite, so an empty selection returns null rather than 0; values
     * 10, 20 and 40 give 70. The result is read with getLong instead of the column's
     * getFromCursor.
     */
    @Nullable
    public Long sumByMLastInsert() {
        final Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0)
                    ? null
                    : cursor.getLong(0);
        }
        finally {
            cursor.close();
        }
    }

    /**
     * AVG is read as a double although the column holds integers: values 10, 20 and 40 give
     * 23.333..., and no matching rows give null.
     */
    @Nullable
    public Double avgByMLastInsert() {
        final Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0)
                    ? null
                    : cursor.getDouble(0);
        }
        finally {
            cursor.close();
        }
    }
}
