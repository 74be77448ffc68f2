/*
 * Builds filtered, ordered queries over the `UserGroup` table on top of Orma's RxSelector. Each
 * condition method passes a column from the UserGroup_Schema and a value to where, whereBetween,
 * in or orderBy, and returns the resulting selector, so calls can be chained. Date arguments are
 * first converted the way UserGroup_Schema stores them, so comparisons run against the stored
 * INTEGER values. The aggregate methods run a single-column query on `__last_insert` and close the
 * cursor before returning.
 */
package com.pelriria.android.core.data.api.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;
import java.util.Date;

public class UserGroup_Selector extends RxSelector<UserGroup, UserGroup_Selector> {
    /**
     * Supplies the column definitions used by every condition. Its alias decides how those columns
     * are qualified in the SQL.
     */
    final UserGroup_Schema schema;

    /**
     * Starts a selector from a connection and an explicit schema. Pass an aliased schema to get
     * aliased column names.
     */
    public UserGroup_Selector(RxOrmaConnection conn, UserGroup_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Takes the schema from the relation, so conditions use the same aliasing as the relation.
     */
    public UserGroup_Selector(UserGroup_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Copy constructor used by clone. It keeps the source selector's schema.
     */
    public UserGroup_Selector(UserGroup_Selector that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public UserGroup_Selector clone() {
        return new UserGroup_Selector(this);
    }

    @Nullable
    public Double avgByMLastInsert() {
        // Aggregates run on the rows the current conditions match. SQLite's AVG yields NULL when
        // no rows match, which is returned as null rather than 0.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    public UserGroup_Selector mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public UserGroup_Selector mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public UserGroup_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public UserGroup_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * Varargs form that wraps the values in a list and delegates to the Collection overload.
     */
    public final UserGroup_Selector mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public UserGroup_Selector mIdIn(@NonNull Collection<Long> values) {
        // The false flag selects IN; the NotIn variants pass true for NOT IN.
        return in(false, schema.mId, values);
    }

    public UserGroup_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public UserGroup_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public UserGroup_Selector mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public final UserGroup_Selector mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public UserGroup_Selector mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public UserGroup_Selector mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public UserGroup_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public UserGroup_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public UserGroup_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public final UserGroup_Selector mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public UserGroup_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public UserGroup_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public UserGroup_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public UserGroup_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public final UserGroup_Selector mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public UserGroup_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public UserGroup_Selector mModifiedBetween(@NonNull Date mModifiedA, @NonNull Date mModifiedB) {
        // Both bounds go through the same serializer the schema uses for `modified`, so the
        // comparison is against stored values.
        return whereBetween(schema.mModified, BuiltInSerializers.s(mModifiedA), BuiltInSerializers.s(mModifiedB));
    }

    public UserGroup_Selector mModifiedEq(@NonNull Date value) {
        return where(schema.mModified, "=", BuiltInSerializers.s(value));
    }

    public UserGroup_Selector mModifiedGe(@NonNull Date value) {
        return where(schema.mModified, ">=", BuiltInSerializers.s(value));
    }

    public UserGroup_Selector mModifiedGt(@NonNull Date value) {
        return where(schema.mModified, ">", BuiltInSerializers.s(value));
    }

    public final UserGroup_Selector mModifiedIn(@NonNull Date... values) {
        return mModifiedIn(Arrays.asList(values));
    }

    public UserGroup_Selector mModifiedIn(@NonNull Collection<Date> values) {
        // Each Date in the collection is mapped through the Function1 before it is used, matching
        // the stored form.
        return in(false, schema.mModified,
                values,
                new Function1<Date, Long>() {
                    @Override
                    public Long apply(Date v) {
                        return BuiltInSerializers.s(v);
                    }
                });
    }

    public UserGroup_Selector mModifiedIsNotNull() {
        // Takes no argument; the condition text is appended directly after the column.
        return where(schema.mModified, " IS NOT NULL");
    }

    public UserGroup_Selector mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public UserGroup_Selector mModifiedLe(@NonNull Date value) {
        return where(schema.mModified, "<=", BuiltInSerializers.s(value));
    }

    public UserGroup_Selector mModifiedLt(@NonNull Date value) {
        return where(schema.mModified, "<", BuiltInSerializers.s(value));
    }

    public UserGroup_Selector mModifiedNotEq(@NonNull Date value) {
        return where(schema.mModified, "<>", BuiltInSerializers.s(value));
    }

    public final UserGroup_Selector mModifiedNotIn(@NonNull Date... values) {
        return mModifiedNotIn(Arrays.asList(values));
    }

    public UserGroup_Selector mModifiedNotIn(@NonNull Collection<Date> values) {
        return in(true, schema.mModified,
                values,
                new Function1<Date, Long>() {
                    @Override
                    public Long apply(Date v) {
                        return BuiltInSerializers.s(v);
                    }
                });
    }

    public UserGroup_Selector mRemoteIdEq(@NonNull String value) {
        return where(schema.mRemoteId, "=", value);
    }

    public UserGroup_Selector mRemoteIdGe(@NonNull String value) {
        return where(schema.mRemoteId, ">=", value);
    }

    public UserGroup_Selector mRemoteIdGlob(@NonNull String pattern) {
        // Uses SQLite GLOB, which is case-sensitive and takes * and ? as wildcards.
        return where(schema.mRemoteId, "GLOB", pattern);
    }

    public UserGroup_Selector mRemoteIdGt(@NonNull String value) {
        return where(schema.mRemoteId, ">", value);
    }

    public final UserGroup_Selector mRemoteIdIn(@NonNull String... values) {
        return mRemoteIdIn(Arrays.asList(values));
    }

    public UserGroup_Selector mRemoteIdIn(@NonNull java.util.Collection<String> values) {
        return in(false, schema.mRemoteId, values);
    }

    public UserGroup_Selector mRemoteIdLe(@NonNull String value) {
        return where(schema.mRemoteId, "<=", value);
    }

    public UserGroup_Selector mRemoteIdLike(@NonNull String pattern) {
        // Uses SQLite LIKE, which takes % and _ as wildcards and by default ignores ASCII case.
        return where(schema.mRemoteId, "LIKE", pattern);
    }

    public UserGroup_Selector mRemoteIdLt(@NonNull String value) {
        return where(schema.mRemoteId, "<", value);
    }

    public UserGroup_Selector mRemoteIdNotEq(@NonNull String value) {
        return where(schema.mRemoteId, "<>", value);
    }

    public UserGroup_Selector mRemoteIdNotGlob(@NonNull String pattern) {
        return where(schema.mRemoteId, "NOT GLOB", pattern);
    }

    public final UserGroup_Selector mRemoteIdNotIn(@NonNull String... values) {
        return mRemoteIdNotIn(Arrays.asList(values));
    }

    public UserGroup_Selector mRemoteIdNotIn(@NonNull java.util.Collection<String> values) {
        return in(true, schema.mRemoteId, values);
    }

    public UserGroup_Selector mRemoteIdNotLike(@NonNull String pattern) {
        return where(schema.mRemoteId, "NOT LIKE", pattern);
    }

    @Nullable
    public Long maxByMLastInsert() {
        // Reads the result through the column's own getFromCursor, so it is converted the same way
        // as a normal row. With no matching rows, MAX is NULL and null is returned.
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
        // Works like maxByMLastInsert, returning null when no rows match.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    public UserGroup_Selector orderByMIdAsc() {
        // Adds an ordering term through orderBy. Terms from chained calls combine in the order
        // they are added.
        return orderBy(schema.mId.orderInAscending());
    }

    public UserGroup_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public UserGroup_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public UserGroup_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    public UserGroup_Selector orderByMModifiedAsc() {
        return orderBy(schema.mModified.orderInAscending());
    }

    public UserGroup_Selector orderByMModifiedDesc() {
        return orderBy(schema.mModified.orderInDescending());
    }

    public UserGroup_Selector orderByMRemoteIdAsc() {
        return orderBy(schema.mRemoteId.orderInAscending());
    }

    public UserGroup_Selector orderByMRemoteIdDesc() {
        return orderBy(schema.mRemoteId.orderInDescending());
    }

    @Nullable
    public Long sumByMLastInsert() {
        // SQLite's SUM returns NULL over no rows, which is returned as null. Otherwise the integer
        // total is read as a long.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @NonNull
    @Override
    public UserGroup_Schema getSchema() {
        return schema;
    }
}
