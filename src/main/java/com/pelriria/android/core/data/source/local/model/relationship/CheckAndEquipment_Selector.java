/*
 * Builds and runs queries on the CheckAndEquipment table, filtering, ordering or aggregating rows
 * through the schema's column definitions. Each filter method adds one condition on a single
 * column through the inherited where, in or whereBetween and returns the selector, so calls chain.
 * The orderBy methods add sort terms in the same chained style. The aggregate methods run a
 * one-column SQL MAX, MIN, AVG or SUM over the rows matching the current conditions and close
 * their cursor before returning. Filters exist for mId1, mId and mLastInsert, while mId2 has only
 * aggregates.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class CheckAndEquipment_Selector extends RxSelector<CheckAndEquipment, CheckAndEquipment_Selector> {

    /**
     * Column definitions used by every condition and aggregate. It comes from the relation, from
     * the caller, or from the selector being copied.
     */
    final CheckAndEquipment_Schema schema;

    public CheckAndEquipment_Selector(CheckAndEquipment_Relation relation) {
        // Takes the schema from the relation, so the selector uses the relation's schema and any
        // alias it carries.
        super(relation);
        schema = relation.getSchema();
    }

    public CheckAndEquipment_Selector(RxOrmaConnection conn, CheckAndEquipment_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public CheckAndEquipment_Selector(CheckAndEquipment_Selector clone) {
        super(clone);
        schema = clone.getSchema();
    }

    @Override
    public CheckAndEquipment_Selector clone() {
        return new CheckAndEquipment_Selector(this);
    }

    public CheckAndEquipment_Selector mId1Eq(@NonNull String value) {
        // Adds the condition model1 = value.
        return where(schema.mId1, "=", value);
    }

    public CheckAndEquipment_Selector mId1NotEq(@NonNull String value) {
        return where(schema.mId1, "<>", value);
    }

    public CheckAndEquipment_Selector mId1Gt(@NonNull String value) {
        return where(schema.mId1, ">", value);
    }

    public CheckAndEquipment_Selector mId1Ge(@NonNull String value) {
        return where(schema.mId1, ">=", value);
    }

    public CheckAndEquipment_Selector mId1Lt(@NonNull String value) {
        return where(schema.mId1, "<", value);
    }

    public CheckAndEquipment_Selector mId1Le(@NonNull String value) {
        return where(schema.mId1, "<=", value);
    }

    public CheckAndEquipment_Selector mId1In(@NonNull Collection<String> value) {
        // The false flag makes this an IN test. mId1NotIn passes true to get NOT IN.
        return in(false, schema.mId1, value);
    }

    public final CheckAndEquipment_Selector mId1In(@NonNull String... value) {
        // Wraps the varargs as a list. mId1In("a", "b") therefore does the same as passing a list
        // of "a" and "b".
        return mId1In(Arrays.asList(value));
    }

    public CheckAndEquipment_Selector mId1NotIn(@NonNull Collection<String> value) {
        return in(true, schema.mId1, value);
    }

    public final CheckAndEquipment_Selector mId1NotIn(@NonNull String... value) {
        return mId1NotIn(Arrays.asList(value));
    }

    public CheckAndEquipment_Selector mId1Glob(@NonNull String value) {
        // SQLite GLOB matches case-sensitively with * and ? wildcards. LIKE below uses % and _
        // and, by default, ignores ASCII case.
        return where(schema.mId1, "GLOB", value);
    }

    public CheckAndEquipment_Selector mId1NotGlob(@NonNull String value) {
        return where(schema.mId1, "NOT GLOB", value);
    }

    public CheckAndEquipment_Selector mId1IsNull() {
        // This form takes no value. The operator string carries its own leading space and the
        // whole NULL test.
        return where(schema.mId1, " IS NULL");
    }

    public CheckAndEquipment_Selector mId1Like(@NonNull String value) {
        return where(schema.mId1, "LIKE", value);
    }

    public CheckAndEquipment_Selector mId1NotLike(@NonNull String value) {
        return where(schema.mId1, "NOT LIKE", value);
    }

    public CheckAndEquipment_Selector mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    public CheckAndEquipment_Selector mIdEq(long value) {
        // Conditions on the primary key __id follow the same pattern as those for model1.
        return where(schema.mId, "=", value);
    }

    public CheckAndEquipment_Selector mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public CheckAndEquipment_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public CheckAndEquipment_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public CheckAndEquipment_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public CheckAndEquipment_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public CheckAndEquipment_Selector mIdIn(@NonNull Collection<Long> value) {
        return in(false, schema.mId, value);
    }

    public final CheckAndEquipment_Selector mIdIn(@NonNull Long... value) {
        return mIdIn(Arrays.asList(value));
    }

    public CheckAndEquipment_Selector mIdNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mId, value);
    }

    public final CheckAndEquipment_Selector mIdNotIn(@NonNull Long... value) {
        return mIdNotIn(Arrays.asList(value));
    }

    public CheckAndEquipment_Selector mIdBetween(long low, long high) {
        // Passes low first and high second to whereBetween.
        return whereBetween(schema.mId, low, high);
    }

    public CheckAndEquipment_Selector mLastInsertEq(long value) {
        // Conditions on __last_insert follow the same pattern as those for __id.
        return where(schema.mLastInsert, "=", value);
    }

    public CheckAndEquipment_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public CheckAndEquipment_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public CheckAndEquipment_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public CheckAndEquipment_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public CheckAndEquipment_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public CheckAndEquipment_Selector mLastInsertIn(@NonNull Collection<Long> value) {
        return in(false, schema.mLastInsert, value);
    }

    public final CheckAndEquipment_Selector mLastInsertIn(@NonNull Long... value) {
        return mLastInsertIn(Arrays.asList(value));
    }

    public CheckAndEquipment_Selector mLastInsertNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mLastInsert, value);
    }

    public final CheckAndEquipment_Selector mLastInsertNotIn(@NonNull Long... value) {
        return mLastInsertNotIn(Arrays.asList(value));
    }

    public CheckAndEquipment_Selector mLastInsertBetween(long low, long high) {
        return whereBetween(schema.mLastInsert, low, high);
    }

    @Nullable
    public Long maxByMLastInsert() {
        // Runs SELECT MAX(__last_insert) under the current conditions. An aggregate without GROUP
        // BY returns exactly one row, so moveToFirst finds it. When no rows match, that cell is
        // NULL and the method returns null.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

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

    @Nullable
    public Double avgByMId2() {
        // AVG skips NULL model2 values and yields a real number. For example, stored values 1, 2
        // and NULL give 1.5.
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMLastInsert() {
        // SUM yields NULL when no rows match, and that case returns null rather than 0.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMId2() {
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long maxByMId2() {
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // Reads through the model2 column definition, which also maps NULL to null.
            return cursor.isNull(0) ? null : schema.mId2.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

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

    @NonNull
    @Override
    public CheckAndEquipment_Schema getSchema() {
        return schema;
    }

    public CheckAndEquipment_Selector orderByMId1Asc() {
        // Sort terms are added in call order. orderByMId1Asc().orderByMIdDesc() sorts by model1
        // first and then by __id.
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
}
