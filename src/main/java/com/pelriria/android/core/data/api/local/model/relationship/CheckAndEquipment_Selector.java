/*
 * Builds and runs queries over the CheckAndEquipment table through the Orma RxSelector base,
 * taking its column definitions from a CheckAndEquipment_Schema. Condition methods add a test
 * through where, whereBetween or in, and ordering methods add a term through orderBy; each returns
 * a CheckAndEquipment_Selector so calls can be chained. Conditions and ordering cover mId, mId1
 * and mLastInsert. The AVG, MAX, MIN and SUM methods cover mId2 and mLastInsert, run a one-column
 * query at once and close the cursor before returning. The schema comes from the constructor, from
 * another selector or from a relation.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class CheckAndEquipment_Selector extends RxSelector<CheckAndEquipment, CheckAndEquipment_Selector> {

    /**
     * Source of every ColumnDef this selector filters, orders or aggregates on; copies and clones
     * take the same object.
     */
    final CheckAndEquipment_Schema schema;


    public CheckAndEquipment_Selector(RxOrmaConnection conn, CheckAndEquipment_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Nullable
    public Double avgByMId2() {
        // An aggregate without GROUP BY yields one row, so column 0 of the first row holds the
        // result. SQL AVG yields NULL when no row matches or all values are NULL, which maps to
        // null here.
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("AVG"));

        // The finally block closes the cursor whether reading succeeds or throws.
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByMLastInsert() {
        // Same pattern over __last_insert, which is NOT NULL with default 0, so null here means no
        // row matched.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));

        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * A SQL comparison with NULL is never true, so this and the other value tests on mId1 skip
     * rows whose model1 is NULL; mId1IsNull reaches those rows.
     */
    public CheckAndEquipment_Selector mId1Eq(@NonNull String value) {
        return where(schema.mId1, "=", value);
    }

    public CheckAndEquipment_Selector mId1Ge(@NonNull String value) {
        return where(schema.mId1, ">=", value);
    }

    /**
     * In SQLite, GLOB is case-sensitive and uses * and ?, while LIKE uses % and _ and by default
     * ignores ASCII case.
     */
    public CheckAndEquipment_Selector mId1Glob(@NonNull String value) {
        return where(schema.mId1, "GLOB", value);
    }

    public CheckAndEquipment_Selector mId1Gt(@NonNull String value) {
        return where(schema.mId1, ">", value);
    }

    /**
     * The varargs form wraps its array with Arrays.asList and passes it to the Collection
     * overload.
     */
    public final CheckAndEquipment_Selector mId1In(@NonNull String... value) {
        return mId1In(Arrays.asList(value));
    }

    /**
     * The first argument of in is false here and true in mId1NotIn, which is the only difference
     * between the two.
     */
    public CheckAndEquipment_Selector mId1In(@NonNull Collection<String> value) {
        return in(false, schema.mId1, value);
    }

    public CheckAndEquipment_Selector mId1IsNotNull() {
            return where(schema.mId1, " IS NOT NULL");
    }

    public CheckAndEquipment_Selector mId1IsNull() {
            return where(schema.mId1, " IS NULL");
    }

    public CheckAndEquipment_Selector mId1Le(@NonNull String value) {
        return where(schema.mId1, "<=", value);
    }

    public CheckAndEquipment_Selector mId1Like(@NonNull String value) {
        return where(schema.mId1, "LIKE", value);
    }

    public CheckAndEquipment_Selector mId1Lt(@NonNull String value) {
        return where(schema.mId1, "<", value);
    }

    public CheckAndEquipment_Selector mId1NotEq(@NonNull String value) {
        return where(schema.mId1, "<>", value);
    }

    public CheckAndEquipment_Selector mId1NotGlob(@NonNull String value) {
        return where(schema.mId1, "NOT GLOB", value);
    }

    public final CheckAndEquipment_Selector mId1NotIn(@NonNull String... value) {
        return mId1NotIn(Arrays.asList(value));
    }

    public CheckAndEquipment_Selector mId1NotIn(@NonNull Collection<String> value) {
        return in(true, schema.mId1, value);
    }

    public CheckAndEquipment_Selector mId1NotLike(@NonNull String value) {
        return where(schema.mId1, "NOT LIKE", value);
    }

    public CheckAndEquipment_Selector mIdBetween(long a, long b) {
            return whereBetween(schema.mId, a, b);
    }

    public CheckAndEquipment_Selector mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public CheckAndEquipment_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public CheckAndEquipment_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public final CheckAndEquipment_Selector mIdIn(@NonNull Long... value) {
        return mIdIn(Arrays.asList(value));
    }

    public CheckAndEquipment_Selector mIdIn(@NonNull Collection<Long> value) {
        return in(false, schema.mId, value);
    }

    public CheckAndEquipment_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public CheckAndEquipment_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public CheckAndEquipment_Selector mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public final CheckAndEquipment_Selector mIdNotIn(@NonNull Long... value) {
        return mIdNotIn(Arrays.asList(value));
    }

    public CheckAndEquipment_Selector mIdNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mId, value);
    }

    public CheckAndEquipment_Selector mLastInsertBetween(long a, long b) {
            return whereBetween(schema.mLastInsert, a, b);
    }

    public CheckAndEquipment_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public CheckAndEquipment_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public CheckAndEquipment_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public final CheckAndEquipment_Selector mLastInsertIn(@NonNull Long... value) {
        return mLastInsertIn(Arrays.asList(value));
    }

    public CheckAndEquipment_Selector mLastInsertIn(@NonNull Collection<Long> value) {
        return in(false, schema.mLastInsert, value);
    }

    public CheckAndEquipment_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public CheckAndEquipment_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public CheckAndEquipment_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public final CheckAndEquipment_Selector mLastInsertNotIn(@NonNull Long... value) {
        return mLastInsertNotIn(Arrays.asList(value));
    }

    public CheckAndEquipment_Selector mLastInsertNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mLastInsert, value);
    }

    @Nullable
    public Long maxByMId2() {
        // Unlike the AVG and SUM methods, MAX and MIN decode through the column's getFromCursor,
        // which applies the same isNull check used when reading a model row.
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("MAX"));

        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mId2.getFromCursor(this.conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long maxByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));

        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(this.conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long minByMId2() {
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("MIN"));

        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mId2.getFromCursor(this.conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long minByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));

        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(this.conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Ordering on mId1 compares TEXT values, so under SQLite's default collation '10' sorts before
     * '9'.
     */
    public CheckAndEquipment_Selector orderByMId1Asc() {
        return orderBy(schema.mId1.orderInAscending());
    }

    public CheckAndEquipment_Selector orderByMId1Desc() {
        return orderBy(schema.mId1.orderInDescending());
    }

    public CheckAndEquipment_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public CheckAndEquipment_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public CheckAndEquipment_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public CheckAndEquipment_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @Nullable
    public Long sumByMId2() {
        // The SUM of the INTEGER column is read with getLong; with no matching rows, or only
        // NULLs, SQLite SUM gives NULL and this returns null.
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("SUM"));

        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMLastInsert() {
        // __last_insert is NOT NULL, so a null sum means no row matched; for matching rows holding
        // 3 and 4 the result is 7.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));

        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @Override
    @NonNull
    public CheckAndEquipment_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor: super(other) copies the base state and the schema is taken from other, so
     * the copy shares its schema object.
     */
    public CheckAndEquipment_Selector(CheckAndEquipment_Selector other) {
        super(other);
        schema = other.getSchema();
    }

    @Override
    public CheckAndEquipment_Selector clone() {
        return new CheckAndEquipment_Selector(this);
    }

    /**
     * Builds a selector from a relation, reading the schema from that relation.
     */
    public CheckAndEquipment_Selector(CheckAndEquipment_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

}
