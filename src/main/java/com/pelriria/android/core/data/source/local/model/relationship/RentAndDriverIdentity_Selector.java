package com.pelriria.android.core.data.source.local.model.relationship;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

/**
 * A helper class used by ORMA.
 */
public class RentAndDriverIdentity_Selector extends RxSelector<RentAndDriverIdentity, RentAndDriverIdentity_Selector> {

    /**
     * This is taken from the relation, the other selector or the caller, so conditions are
     * qualified against that schema's alias.
     */
    final RentAndDriverIdentity_Schema schema;

    @Override
    @NonNull
    public RentAndDriverIdentity_Schema getSchema() {
        return schema;
    }

    @Override
    public RentAndDriverIdentity_Selector clone() {
        // The copy constructor keeps this selector's schema in the clone.
        return new RentAndDriverIdentity_Selector(this);
    }

    public RentAndDriverIdentity_Selector(RentAndDriverIdentity_Relation relation) {
        super(relation);
        // The schema comes from the relation, so any alias on the relation carries over to this
        // selector.
        schema = relation.getSchema();
    }

    public RentAndDriverIdentity_Selector(RentAndDriverIdentity_Selector another) {
        super(another);
        schema = another.getSchema();
    }

    public RentAndDriverIdentity_Selector(RxOrmaConnection conn, RentAndDriverIdentity_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * The varargs form wraps the array with Arrays.asList and delegates to the collection form.
     */
    public final RentAndDriverIdentity_Selector mId1In(@NonNull String... values) {
        return mId1In(Arrays.asList(values));
    }

    @NonNull
    public RentAndDriverIdentity_Selector mId1In(@NonNull Collection<String> values) {
        // The first argument picks the operator: false gives IN.
        return in(false, schema.mId1, values);
    }

    public final RentAndDriverIdentity_Selector mId1NotIn(@NonNull String... values) {
        return mId1NotIn(Arrays.asList(values));
    }

    @NonNull
    public RentAndDriverIdentity_Selector mId1NotIn(@NonNull Collection<String> values) {
        // true gives NOT IN. Rows where model1 is NULL are not matched by NOT IN either.
        return in(true, schema.mId1, values);
    }

    public final RentAndDriverIdentity_Selector mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    @NonNull
    public RentAndDriverIdentity_Selector mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final RentAndDriverIdentity_Selector mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    @NonNull
    public RentAndDriverIdentity_Selector mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final RentAndDriverIdentity_Selector mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    @NonNull
    public RentAndDriverIdentity_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final RentAndDriverIdentity_Selector mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @NonNull
    public RentAndDriverIdentity_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * {@code WHERE model1 = ?}
     *
     * @param value Where value
     * @return {@code this}
     */
    @NonNull
    public RentAndDriverIdentity_Selector mId1Eq(@NonNull String value) {
        // Use mId1IsNull to find null rows. A comparison with NULL is never true in SQL, so Eq
        // cannot match a NULL model1.
        return this.where(schema.mId1, "=", value);
    }

    /**
     * {@code WHERE model1 != ?}
     *
     * @param value Where value
     * @return {@code this}
     */
    @NonNull
    public RentAndDriverIdentity_Selector mId1NotEq(@NonNull String value) {
        // <> with NULL is not true, so this also leaves out rows where model1 is NULL.
        return this.where(schema.mId1, "<>", value);
    }

    /**
     * {@code WHERE model1 < ?}
     *
     * @param value Where value
     * @return {@code this}
     */
    @NonNull
    public RentAndDriverIdentity_Selector mId1Lt(@NonNull String value) {
        // The column has no COLLATE clause, so SQLite compares with BINARY, byte by byte. For
        // example, 'B' sorts before 'a'.
        return this.where(schema.mId1, "<", value);
    }

    /**
     * {@code WHERE model1 > ?}
     *
     * @param value Where value
     * @return {@code this}
     */
    @NonNull
    public RentAndDriverIdentity_Selector mId1Gt(@NonNull String value) {
        return this.where(schema.mId1, ">", value);
    }

    /**
     * {@code WHERE model1 <= ?}
     *
     * @param value Where value
     * @return {@code this}
     */
    @NonNull
    public RentAndDriverIdentity_Selector mId1Le(@NonNull String value) {
        return this.where(schema.mId1, "<=", value);
    }

    /**
     * {@code WHERE model1 >= ?}
     *
     * @param value Where value
     * @return {@code this}
     */
    @NonNull
    public RentAndDriverIdentity_Selector mId1Ge(@NonNull String value) {
        return this.where(schema.mId1, ">=", value);
    }

    /**
     * {@code WHERE model1 IS NULL}
     *
     * @return {@code this}
     */
    @NonNull
    public RentAndDriverIdentity_Selector mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    /**
     * {@code WHERE model1 IS NOT NULL}
     *
     * @return {@code this}
     */
    @NonNull
    public RentAndDriverIdentity_Selector mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    /**
     * {@code WHERE model1 GLOB ?}
     *
     * @param value Where value
     * @return {@code this}
     */
    @NonNull
    public RentAndDriverIdentity_Selector mId1Glob(@NonNull String value) {
        // GLOB is case-sensitive and uses * and ? as wildcards.
        return where(schema.mId1, "GLOB", value);
    }

    /**
     * {@code WHERE model1 NOT GLOB ?}
     *
     * @param value Where value
     * @return {@code this}
     */
    @NonNull
    public RentAndDriverIdentity_Selector mId1NotGlob(@NonNull String value) {
        return where(schema.mId1, "NOT GLOB", value);
    }

    /**
     * {@code WHERE model1 LIKE ?}
     *
     * @param value Where value
     * @return {@code this}
     */
    @NonNull
    public RentAndDriverIdentity_Selector mId1Like(@NonNull String value) {
        // LIKE uses % and _ as wildcards. By default SQLite ignores case only for ASCII letters.
        return where(schema.mId1, "LIKE", value);
    }

    /**
     * {@code WHERE model1 NOT LIKE ?}
     *
     * @param value Where value
     * @return {@code this}
     */
    @NonNull
    public RentAndDriverIdentity_Selector mId1NotLike(@NonNull String value) {
        return where(schema.mId1, "NOT LIKE", value);
    }

    /**
     * {@code WHERE __id = ?}
     *
     * @param value Where value
     * @return {@code this}
     */
    @NonNull
    public RentAndDriverIdentity_Selector mIdEq(long value) {
        return this.where(schema.mId, "=", value);
    }

    /**
     * {@code WHERE __id != ?}
     *
     * @param value Where value
     * @return {@code this}
     */
    @NonNull
    public RentAndDriverIdentity_Selector mIdNotEq(long value) {
        return this.where(schema.mId, "<>", value);
    }

    /**
     * {@code WHERE __id < ?}
     *
     * @param value Where value
     * @return {@code this}
     */
    @NonNull
    public RentAndDriverIdentity_Selector mIdLt(long value) {
        return this.where(schema.mId, "<", value);
    }

    /**
     * {@code WHERE __id > ?}
     *
     * @param value Where value
     * @return {@code this}
     */
    @NonNull
    public RentAndDriverIdentity_Selector mIdGt(long value) {
        return this.where(schema.mId, ">", value);
    }

    /**
     * {@code WHERE __id <= ?}
     *
     * @param value Where value
     * @return {@code this}
     */
    @NonNull
    public RentAndDriverIdentity_Selector mIdLe(long value) {
        return this.where(schema.mId, "<=", value);
    }

    /**
     * {@code WHERE __id >= ?}
     *
     * @param value Where value
     * @return {@code this}
     */
    @NonNull
    public RentAndDriverIdentity_Selector mIdGe(long value) {
        return this.where(schema.mId, ">=", value);
    }

    /**
     * {@code WHERE __id BETWEEN ? AND ?}
     *
     * @param min Minimum value
     * @param max Maximum value
     * @return {@code this}
     */
    @NonNull
    public RentAndDriverIdentity_Selector mIdBetween(long min, long max) {
        // BETWEEN includes both ends. For example, mIdBetween(3, 5) matches 3, 4 and 5, and min
        // greater than max matches nothing.
        return whereBetween(schema.mId, min, max);
    }

    /**
     * {@code WHERE __last_insert = ?}
     *
     * @param value Where value
     * @return {@code this}
     */
    @NonNull
    public RentAndDriverIdentity_Selector mLastInsertEq(long value) {
        return this.where(schema.mLastInsert, "=", value);
    }

    /**
     * {@code WHERE __last_insert != ?}
     *
     * @param value Where value
     * @return {@code this}
     */
    @NonNull
    public RentAndDriverIdentity_Selector mLastInsertNotEq(long value) {
        return this.where(schema.mLastInsert, "<>", value);
    }

    /**
     * {@code WHERE __last_insert < ?}
     *
     * @param value Where value
     * @return {@code this}
     */
    @NonNull
    public RentAndDriverIdentity_Selector mLastInsertLt(long value) {
        return this.where(schema.mLastInsert, "<", value);
    }

    /**
     * {@code WHERE __last_insert > ?}
     *
     * @param value Where value
     * @return {@code this}
     */
    @NonNull
    public RentAndDriverIdentity_Selector mLastInsertGt(long value) {
        return this.where(schema.mLastInsert, ">", value);
    }

    /**
     * {@code WHERE __last_insert <= ?}
     *
     * @param value Where value
     * @return {@code this}
     */
    @NonNull
    public RentAndDriverIdentity_Selector mLastInsertLe(long value) {
        return this.where(schema.mLastInsert, "<=", value);
    }

    /**
     * {@code WHERE __last_insert >= ?}
     *
     * @param value Where value
     * @return {@code this}
     */
    @NonNull
    public RentAndDriverIdentity_Selector mLastInsertGe(long value) {
        return this.where(schema.mLastInsert, ">=", value);
    }

    /**
     * {@code WHERE __last_insert BETWEEN ? AND ?}
     *
     * @param min Minimum value
     * @param max Maximum value
     * @return {@code this}
     */
    @NonNull
    public RentAndDriverIdentity_Selector mLastInsertBetween(long min, long max) {
        return whereBetween(schema.mLastInsert, min, max);
    }

    /**
     * Add an {@code ORDER BY model1 ASC} clause
     *
     * @return A relation with an added clause
     */
    @NonNull
    public RentAndDriverIdentity_Selector orderByMId1Asc() {
        // In ascending order SQLite puts NULL model1 values first.
        return orderBy(schema.mId1.orderInAscending());
    }

    /**
     * Add an {@code ORDER BY model1 DESC} clause
     *
     * @return A relation with an added clause
     */
    @NonNull
    public RentAndDriverIdentity_Selector orderByMId1Desc() {
        // In descending order NULL model1 values come last.
        return orderBy(schema.mId1.orderInDescending());
    }

    /**
     * Add an {@code ORDER BY __id ASC} clause
     *
     * @return A relation with an added clause
     */
    @NonNull
    public RentAndDriverIdentity_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    /**
     * Add an {@code ORDER BY __id DESC} clause
     *
     * @return A relation with an added clause
     */
    @NonNull
    public RentAndDriverIdentity_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
     * Add an {@code ORDER BY __last_insert ASC} clause
     *
     * @return A relation with an added clause
     */
    @NonNull
    public RentAndDriverIdentity_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    /**
     * Add an {@code ORDER BY __last_insert DESC} clause
     *
     * @return A relation with an added clause
     */
    @NonNull
    public RentAndDriverIdentity_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * @return An average of values
     */
    @Nullable
    public Double avgByMId2() {
        // An aggregate without GROUP BY always returns exactly one row, so moveToFirst always
        // succeeds. If no rows match, or every model2 is NULL, the result is NULL and this method
        // returns null.
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            // The cursor is closed in finally, so it is released even when reading the value
            // throws.
            cursor.close();
        }
    }

    /**
     * @return A maximum value
     */
    @Nullable
    public Long maxByMId2() {
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // MAX and MIN are read back through the column definition, so the value is converted
            // the same way as an ordinary model2 read.
            return cursor.isNull(0) ? null : schema.mId2.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * @return A minimum value
     */
    @Nullable
    public Long minByMId2() {
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mId2.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * @return A sum of values
     */
    @Nullable
    public Long sumByMId2() {
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // SUM over integer values stays an integer and is read as a long. AVG yields a real,
            // which is why it is read as a double.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * @return An average of values
     */
    @Nullable
    public Double avgByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            // __last_insert is NOT NULL, so the result is null here only when no rows match.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * @return A maximum value
     */
    @Nullable
    public Long maxByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // This is null only when the selection is empty, because __last_insert itself is never
            // NULL.
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * @return A minimum value
     */
    @Nullable
    public Long minByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * @return A sum of values
     */
    @Nullable
    public Long sumByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }
}
