package com.pelriria.android.core.data.api.local.model.field;

import android.database.Cursor;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

/**
 * A query builder for {@link com.pelriria.android.core.data.api.local.model.field.MediaField}.
 */
@SuppressWarnings("ConstantConditions")
public class MediaField_Selector extends RxSelector<com.pelriria.android.core.data.api.local.model.field.MediaField, com.pelriria.android.core.data.api.local.model.field.MediaField_Selector> {

    /**
     * Shared with copies and clones, so every copy uses the same column definitions and alias.
     */
    @NonNull
    final com.pelriria.android.core.data.api.local.model.field.MediaField_Schema schema;

    /**
     * Creates a selector on the given connection and schema.
     */
    public MediaField_Selector(@NonNull RxOrmaConnection conn, @NonNull com.pelriria.android.core.data.api.local.model.field.MediaField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    @NonNull
    public com.pelriria.android.core.data.api.local.model.field.MediaField_Schema getSchema() {
        return schema;
    }

    @Nullable
    @CheckResult
    public Double avgByMLastInsert() {
        // AVG gives a floating result, hence Double. It is null when no rows match.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            // An aggregate query without GROUP BY always returns exactly one row, so the
            // moveToFirst result is not checked.
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            // Closed in finally so the cursor is released even if reading the value throws.
            cursor.close();
        }
    }

    /**
     * Add {@code column BETWEEN minimum AND maximum} expression to WHERE clause.
     */
    @CheckResult
    public com.pelriria.android.core.data.api.local.model.field.MediaField_Selector mIdBetween(long minimum, long maximum) {
        // BETWEEN includes both ends. Example: 3 and 5 match ids 3, 4 and 5.
        return whereBetween(schema.mId, minimum, maximum);
    }

    /**
     * Add {@code column = mId} expression to WHERE clause.
     */
    @CheckResult
    public com.pelriria.android.core.data.api.local.model.field.MediaField_Selector mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    /**
     * Add {@code column >= mId} expression to WHERE clause.
     */
    @CheckResult
    public com.pelriria.android.core.data.api.local.model.field.MediaField_Selector mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * Add {@code column > mId} expression to WHERE clause.
     */
    @CheckResult
    public com.pelriria.android.core.data.api.local.model.field.MediaField_Selector mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * @see java.util.Collection#contains(Object)
     */
    @CheckResult
    public com.pelriria.android.core.data.api.local.model.field.MediaField_Selector mIdIn(@NonNull Collection<Long> values) {
        // The false flag builds IN; mIdNotIn passes true for NOT IN.
        return in(false, schema.mId, values);
    }

    /**
     * Add {@code column <= mId} expression to WHERE clause.
     */
    @CheckResult
    public com.pelriria.android.core.data.api.local.model.field.MediaField_Selector mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * Add {@code column < mId} expression to WHERE clause.
     */
    @CheckResult
    public com.pelriria.android.core.data.api.local.model.field.MediaField_Selector mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * Add {@code column <> mId} expression to WHERE clause.
     */
    @CheckResult
    public com.pelriria.android.core.data.api.local.model.field.MediaField_Selector mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * @see java.util.Collection#contains(Object)
     */
    @CheckResult
    public com.pelriria.android.core.data.api.local.model.field.MediaField_Selector mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * Add {@code column BETWEEN minimum AND maximum} expression to WHERE clause.
     */
    @CheckResult
    public com.pelriria.android.core.data.api.local.model.field.MediaField_Selector mLastInsertBetween(long minimum, long maximum) {
        return whereBetween(schema.mLastInsert, minimum, maximum);
    }

    /**
     * Add {@code column = mLastInsert} expression to WHERE clause.
     */
    @CheckResult
    public com.pelriria.android.core.data.api.local.model.field.MediaField_Selector mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /**
     * Add {@code column >= mLastInsert} expression to WHERE clause.
     */
    @CheckResult
    public com.pelriria.android.core.data.api.local.model.field.MediaField_Selector mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /**
     * Add {@code column > mLastInsert} expression to WHERE clause.
     */
    @CheckResult
    public com.pelriria.android.core.data.api.local.model.field.MediaField_Selector mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * @see java.util.Collection#contains(Object)
     */
    @CheckResult
    public com.pelriria.android.core.data.api.local.model.field.MediaField_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /**
     * Add {@code column <= mLastInsert} expression to WHERE clause.
     */
    @CheckResult
    public com.pelriria.android.core.data.api.local.model.field.MediaField_Selector mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * Add {@code column < mLastInsert} expression to WHERE clause.
     */
    @CheckResult
    public com.pelriria.android.core.data.api.local.model.field.MediaField_Selector mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * Add {@code column <> mLastInsert} expression to WHERE clause.
     */
    @CheckResult
    public com.pelriria.android.core.data.api.local.model.field.MediaField_Selector mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * @see java.util.Collection#contains(Object)
     */
    @CheckResult
    public com.pelriria.android.core.data.api.local.model.field.MediaField_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    @Nullable
    @CheckResult
    public Long maxByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // MAX and MIN are read back through the column definition, so the result has the
            // column's Long type. They are null on an empty selection.
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    @CheckResult
    public Long minByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /// Order the query results by {@link com.pelriria.android.core.data.api.local.model.field.MediaField#mId} field in the ascending order.

    @CheckResult
    public com.pelriria.android.core.data.api.local.model.field.MediaField_Selector orderByMIdAsc() {
        // Repeated orderBy calls add sort terms in call order.
        return orderBy(schema.mId.orderInAscending());
    }

    /// Order the query results by {@link com.pelriria.android.core.data.api.local.model.field.MediaField#mId} field in the descending order.

    @CheckResult
    public com.pelriria.android.core.data.api.local.model.field.MediaField_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /// Order the query results by {@link com.pelriria.android.core.data.api.local.model.field.MediaField#mLastInsert} field in the ascending order.

    @CheckResult
    public com.pelriria.android.core.data.api.local.model.field.MediaField_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    /// Order the query results by {@link com.pelriria.android.core.data.api.local.model.field.MediaField#mLastInsert} field in the descending order.

    @CheckResult
    public com.pelriria.android.core.data.api.local.model.field.MediaField_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @Nullable
    @CheckResult
    public Long sumByMLastInsert() {

        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // SUM over no rows is NULL in SQL, so this returns null rather than 0.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * @see java.util.Collection#contains(Object)
     */
    @SuppressWarnings("unchecked")
    @CheckResult
    public final com.pelriria.android.core.data.api.local.model.field.MediaField_Selector mIdIn(@NonNull Long... values) {
        // Varargs are wrapped as a list and passed to the Collection overload, so both overloads
        // build the same clause.
        return mIdIn(Arrays.asList(values));
    }

    /**
     * @see java.util.Collection#contains(Object)
     */
    @SuppressWarnings("unchecked")
    @CheckResult
    public final com.pelriria.android.core.data.api.local.model.field.MediaField_Selector mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * @see java.util.Collection#contains(Object)
     */
    @SuppressWarnings("unchecked")
    @CheckResult
    public final com.pelriria.android.core.data.api.local.model.field.MediaField_Selector mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    /**
     * @see java.util.Collection#contains(Object)
     */
    @SuppressWarnings("unchecked")
    @CheckResult
    public final com.pelriria.android.core.data.api.local.model.field.MediaField_Selector mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * The copy keeps the source's schema; super copies the query state.
     */
    public MediaField_Selector(com.pelriria.android.core.data.api.local.model.field.MediaField_Selector other) {
        super(other);
        this.schema = other.getSchema();
    }

    @NonNull
    @Override
    @SuppressWarnings("CloneDoesntCallSuperClone")
    public com.pelriria.android.core.data.api.local.model.field.MediaField_Selector clone() {
        // Cloning goes through the copy constructor rather than Object.clone, so the final schema
        // field is set properly.
        return new com.pelriria.android.core.data.api.local.model.field.MediaField_Selector(this);
    }

    /**
     * Takes the relation's schema, so a selector made from a relation keeps its alias.
     */
    public MediaField_Selector(com.pelriria.android.core.data.api.local.model.field.MediaField_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
