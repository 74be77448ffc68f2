package com.pelriria.android.core.data.source.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

// DO NOT EDIT THIS GENERATED FILE !

public class ChargeStation_Selector extends RxSelector<ChargeStation, ChargeStation_Selector> {

    @NonNull
    final ChargeStation_Schema schema;

    public ChargeStation_Selector(RxOrmaConnection conn, ChargeStation_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public ChargeStation_Selector(ChargeStation_Selector r) {
        super(r);
        this.schema = r.getSchema();
    }

    public ChargeStation_Selector(ChargeStation_Relation r) {
        super(r);
        this.schema = r.getSchema();
    }

    @NonNull
    @Override
    public ChargeStation_Selector clone() {
        return new ChargeStation_Selector(this);
    }

    /**
     * The {@code ChargeStation_Selector.getSchema} returns the schema object.
     *
     * The schema declares the columns in the table.
     */
    @NonNull
    @Override
    public ChargeStation_Schema getSchema() {
        return schema;
    }

    public ChargeStation_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public ChargeStation_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    public ChargeStation_Selector orderByMRemoteIdAsc() {
        return orderBy(schema.mRemoteId.orderInAscending());
    }

    public ChargeStation_Selector orderByMRemoteIdDesc() {
        return orderBy(schema.mRemoteId.orderInDescending());
    }

    public ChargeStation_Selector orderByMModifiedAsc() {
        return orderBy(schema.mModified.orderInAscending());
    }

    public ChargeStation_Selector orderByMModifiedDesc() {
        return orderBy(schema.mModified.orderInDescending());
    }

    public ChargeStation_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public ChargeStation_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public ChargeStation_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final ChargeStation_Selector mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public ChargeStation_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final ChargeStation_Selector mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public ChargeStation_Selector mRemoteIdIn(@NonNull Collection<String> values) {
        return in(false, schema.mRemoteId, values);
    }

    public final ChargeStation_Selector mRemoteIdIn(@NonNull String... values) {
        return mRemoteIdIn(Arrays.asList(values));
    }

    public ChargeStation_Selector mRemoteIdNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mRemoteId, values);
    }

    public final ChargeStation_Selector mRemoteIdNotIn(@NonNull String... values) {
        return mRemoteIdNotIn(Arrays.asList(values));
    }

    public ChargeStation_Selector mModifiedIn(@NonNull Collection<java.util.Date> values) {
        return in(false, schema.mModified, values, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    public final ChargeStation_Selector mModifiedIn(@NonNull java.util.Date... values) {
        return mModifiedIn(Arrays.asList(values));
    }

    public ChargeStation_Selector mModifiedNotIn(@NonNull Collection<java.util.Date> values) {
        return in(true, schema.mModified, values, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    public final ChargeStation_Selector mModifiedNotIn(@NonNull java.util.Date... values) {
        return mModifiedNotIn(Arrays.asList(values));
    }

    public ChargeStation_Selector mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final ChargeStation_Selector mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public ChargeStation_Selector mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final ChargeStation_Selector mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public ChargeStation_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public ChargeStation_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public ChargeStation_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public ChargeStation_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public ChargeStation_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public ChargeStation_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public ChargeStation_Selector mLastInsertBetween(long from, long to) {
        return whereBetween(schema.mLastInsert, from, to);
    }

    public ChargeStation_Selector mRemoteIdGe(@NonNull String value) {
        return where(schema.mRemoteId, ">=", value);
    }

    public ChargeStation_Selector mRemoteIdGt(@NonNull String value) {
        return where(schema.mRemoteId, ">", value);
    }

    public ChargeStation_Selector mRemoteIdEq(@NonNull String value) {
        return where(schema.mRemoteId, "=", value);
    }

    public ChargeStation_Selector mRemoteIdLe(@NonNull String value) {
        return where(schema.mRemoteId, "<=", value);
    }

    public ChargeStation_Selector mRemoteIdLt(@NonNull String value) {
        return where(schema.mRemoteId, "<", value);
    }

    public ChargeStation_Selector mRemoteIdNotEq(@NonNull String value) {
        return where(schema.mRemoteId, "<>", value);
    }

    public ChargeStation_Selector mRemoteIdGlob(@NonNull String value) {
        return where(schema.mRemoteId, "GLOB", value);
    }

    public ChargeStation_Selector mRemoteIdNotGlob(@NonNull String value) {
        return where(schema.mRemoteId, "NOT GLOB", value);
    }

    public ChargeStation_Selector mRemoteIdLike(@NonNull String value) {
        return where(schema.mRemoteId, "LIKE", value);
    }

    public ChargeStation_Selector mRemoteIdNotLike(@NonNull String value) {
        return where(schema.mRemoteId, "NOT LIKE", value);
    }

    public ChargeStation_Selector mModifiedGe(@NonNull java.util.Date value) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(value));
    }

    public ChargeStation_Selector mModifiedGt(@NonNull java.util.Date value) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(value));
    }

    public ChargeStation_Selector mModifiedEq(@NonNull java.util.Date value) {
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(value));
    }

    public ChargeStation_Selector mModifiedLe(@NonNull java.util.Date value) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(value));
    }

    public ChargeStation_Selector mModifiedLt(@NonNull java.util.Date value) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(value));
    }

    public ChargeStation_Selector mModifiedNotEq(@NonNull java.util.Date value) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(value));
    }

    public ChargeStation_Selector mModifiedBetween(@NonNull java.util.Date from, @NonNull java.util.Date to) {
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(from), BuiltInSerializers.serializeDate(to));
    }

    public ChargeStation_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public ChargeStation_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public ChargeStation_Selector mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public ChargeStation_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public ChargeStation_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public ChargeStation_Selector mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public ChargeStation_Selector mIdBetween(long from, long to) {
        return whereBetween(schema.mId, from, to);
    }

    public ChargeStation_Selector mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public ChargeStation_Selector mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    @WorkerThread
    @Nullable
    public Long sumByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            } else {
                return cursor.getLong(0);
            }
        } finally {
            cursor.close();
        }
    }

    @WorkerThread
    @Nullable
    public Double avgByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            } else {
                return cursor.getDouble(0);
            }
        } finally {
            cursor.close();
        }
    }

    @WorkerThread
    @Nullable
    public Long maxByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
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

    @WorkerThread
    @Nullable
    public Long minByMLastInsert() {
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
}
