/*
 * Builds filtered, ordered SELECT queries over DriverInfo rows on top of Orma's RxSelector. Each
 * condition method passes a column from the shared schema, an SQL operator and a value to the base
 * class's where, in or whereBetween, and returns a DriverInfo_Selector so calls can be chained.
 * Date arguments are turned into Long with BuiltInSerializers.s before they are bound, so they are
 * compared as numbers. Ordering methods add ORDER BY terms. The aggregate methods run a one-column
 * query over the conditions built so far and close the cursor in every case.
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

/**
 * Represents a SELECT statement for the model.
 */
public class DriverInfo_Selector extends RxSelector<DriverInfo, DriverInfo_Selector> {

    /**
     * Column definitions that every condition, ordering and aggregate method reads; each
     * constructor sets it exactly once.
     */
    final DriverInfo_Schema schema;

    /**
     * The connection goes to the base class, which runs the query; the schema supplies the column
     * objects the builder methods refer to.
     */
    public DriverInfo_Selector(RxOrmaConnection conn, DriverInfo_Schema schema) {
        super(conn);

        this.schema = schema;
    }

    public DriverInfo_Selector mEmailEq(@NonNull String mEmail) {
        return where(schema.mEmail, "=", mEmail);
    }

    public DriverInfo_Selector mEmailGe(@NonNull String mEmail) {
        return where(schema.mEmail, ">=", mEmail);
    }

    /**
     * GLOB in SQLite is case-sensitive and uses * and ? as wildcards, unlike LIKE.
     */
    public DriverInfo_Selector mEmailGlob(@NonNull String pattern) {
        return where(schema.mEmail, "GLOB", pattern);
    }

    public DriverInfo_Selector mEmailGt(@NonNull String mEmail) {
        return where(schema.mEmail, ">", mEmail);
    }

    /**
     * Arrays.asList wraps the varargs array without copying it, then the call hands off to the
     * Collection overload, so both forms build the same clause.
     */
    public final DriverInfo_Selector mEmailIn(@NonNull String... mEmails) {
        return mEmailIn(Arrays.asList(mEmails));
    }

    public DriverInfo_Selector mEmailIn(@NonNull Collection<String> mEmails) {
        // The false flag selects IN; the NotIn overloads pass true for NOT IN with the same column
        // and values.
        return in(false, schema.mEmail, mEmails);
    }

    public DriverInfo_Selector mEmailIsNotNull() {
        // The two-argument where binds no value, and the operator text carries its own leading
        // space, unlike the bare operators passed to the three-argument form.
        return where(schema.mEmail, " IS NOT NULL");
    }

    public DriverInfo_Selector mEmailIsNull() {
        return where(schema.mEmail, " IS NULL");
    }

    public DriverInfo_Selector mEmailLe(@NonNull String mEmail) {
        return where(schema.mEmail, "<=", mEmail);
    }

    public DriverInfo_Selector mEmailLike(@NonNull String pattern) {
        return where(schema.mEmail, "LIKE", pattern);
    }

    public DriverInfo_Selector mEmailLt(@NonNull String mEmail) {
        return where(schema.mEmail, "<", mEmail);
    }

    public DriverInfo_Selector mEmailNotEq(@NonNull String mEmail) {
        return where(schema.mEmail, "<>", mEmail);
    }

    public DriverInfo_Selector mEmailNotGlob(@NonNull String pattern) {
        return where(schema.mEmail, "NOT GLOB", pattern);
    }

    public final DriverInfo_Selector mEmailNotIn(@NonNull String... mEmails) {
        return mEmailNotIn(Arrays.asList(mEmails));
    }

    public DriverInfo_Selector mEmailNotIn(@NonNull Collection<String> mEmails) {
        return in(true, schema.mEmail, mEmails);
    }

    public DriverInfo_Selector mEmailNotLike(@NonNull String pattern) {
        return where(schema.mEmail, "NOT LIKE", pattern);
    }

    /**
     * Orma's whereBetween emits SQL BETWEEN, which includes both ends: mIdBetween(3, 5) matches 3,
     * 4 and 5. With the bounds reversed, as in (5, 3), no row matches.
     */
    public DriverInfo_Selector mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public DriverInfo_Selector mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public DriverInfo_Selector mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public DriverInfo_Selector mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public final DriverInfo_Selector mIdIn(@NonNull Long... mIds) {
        return mIdIn(Arrays.asList(mIds));
    }

    public DriverInfo_Selector mIdIn(@NonNull Collection<Long> mIds) {
        return in(false, schema.mId, mIds);
    }

    public DriverInfo_Selector mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public DriverInfo_Selector mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public DriverInfo_Selector mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public final DriverInfo_Selector mIdNotIn(@NonNull Long... mIds) {
        return mIdNotIn(Arrays.asList(mIds));
    }

    public DriverInfo_Selector mIdNotIn(@NonNull Collection<Long> mIds) {
        return in(true, schema.mId, mIds);
    }

    /**
     * mId and mLastInsert take primitive longs and have no IsNull or IsNotNull variants, unlike
     * the String and Date columns.
     */
    public DriverInfo_Selector mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public DriverInfo_Selector mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public DriverInfo_Selector mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public DriverInfo_Selector mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public final DriverInfo_Selector mLastInsertIn(@NonNull Long... mLastInserts) {
        return mLastInsertIn(Arrays.asList(mLastInserts));
    }

    public DriverInfo_Selector mLastInsertIn(@NonNull Collection<Long> mLastInserts) {
        return in(false, schema.mLastInsert, mLastInserts);
    }

    public DriverInfo_Selector mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public DriverInfo_Selector mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public DriverInfo_Selector mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public final DriverInfo_Selector mLastInsertNotIn(@NonNull Long... mLastInserts) {
        return mLastInsertNotIn(Arrays.asList(mLastInserts));
    }

    public DriverInfo_Selector mLastInsertNotIn(@NonNull Collection<Long> mLastInserts) {
        return in(true, schema.mLastInsert, mLastInserts);
    }

    /**
     * Both bounds go through the same Date-to-Long serializer as stored values, so the range is
     * compared on the stored numbers rather than on Date objects.
     */
    public DriverInfo_Selector mModifiedBetween(@NonNull Date mModifiedA, @NonNull Date mModifiedB) {
        return whereBetween(schema.mModified,
                BuiltInSerializers.s(mModifiedA),
                BuiltInSerializers.s(mModifiedB));
    }

    public DriverInfo_Selector mModifiedEq(@NonNull Date mModified) {
        return where(schema.mModified, "=", BuiltInSerializers.s(mModified));
    }

    public DriverInfo_Selector mModifiedGe(@NonNull Date mModified) {
        return where(schema.mModified, ">=", BuiltInSerializers.s(mModified));
    }

    public DriverInfo_Selector mModifiedGt(@NonNull Date mModified) {
        return where(schema.mModified, ">", BuiltInSerializers.s(mModified));
    }

    public final DriverInfo_Selector mModifiedIn(@NonNull Date... mModifieds) {
        return mModifiedIn(Arrays.asList(mModifieds));
    }

    public DriverInfo_Selector mModifiedIn(@NonNull Collection<Date> mModifieds) {
        // Collection elements are Dates, but the column holds the serialized Long, so this
        // converter maps each element before it is bound. The String and long columns pass no
        // converter because their values are bound as they are.
        return in(false, schema.mModified, mModifieds, new Function1<Date, Long>() {
            @Override
            public Long apply(Date value) {
                return BuiltInSerializers.s(value);
            }});
    }

    public DriverInfo_Selector mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    public DriverInfo_Selector mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public DriverInfo_Selector mModifiedLe(@NonNull Date mModified) {
        return where(schema.mModified, "<=", BuiltInSerializers.s(mModified));
    }

    public DriverInfo_Selector mModifiedLt(@NonNull Date mModified) {
        return where(schema.mModified, "<", BuiltInSerializers.s(mModified));
    }

    public DriverInfo_Selector mModifiedNotEq(@NonNull Date mModified) {
        return where(schema.mModified, "<>", BuiltInSerializers.s(mModified));
    }

    public final DriverInfo_Selector mModifiedNotIn(@NonNull Date... mModifieds) {
        return mModifiedNotIn(Arrays.asList(mModifieds));
    }

    public DriverInfo_Selector mModifiedNotIn(@NonNull Collection<Date> mModifieds) {
        // Same per-element Date-to-Long conversion as mModifiedIn, with the flag set to true for
        // NOT IN.
        return in(true, schema.mModified, mModifieds, new Function1<Date, Long>() {
            @Override
            public Long apply(Date value) {
                return BuiltInSerializers.s(value);
            }});
    }

    public DriverInfo_Selector mRemoteIdEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "=", mRemoteId);
    }

    public DriverInfo_Selector mRemoteIdGe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">=", mRemoteId);
    }

    public DriverInfo_Selector mRemoteIdGlob(@NonNull String pattern) {
        return where(schema.mRemoteId, "GLOB", pattern);
    }

    public DriverInfo_Selector mRemoteIdGt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">", mRemoteId);
    }

    public final DriverInfo_Selector mRemoteIdIn(@NonNull String... mRemoteIds) {
        return mRemoteIdIn(Arrays.asList(mRemoteIds));
    }

    public DriverInfo_Selector mRemoteIdIn(@NonNull Collection<String> mRemoteIds) {
        return in(false, schema.mRemoteId, mRemoteIds);
    }

    public DriverInfo_Selector mRemoteIdLe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<=", mRemoteId);
    }

    public DriverInfo_Selector mRemoteIdLike(@NonNull String pattern) {
        return where(schema.mRemoteId, "LIKE", pattern);
    }

    public DriverInfo_Selector mRemoteIdLt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<", mRemoteId);
    }

    public DriverInfo_Selector mRemoteIdNotEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<>", mRemoteId);
    }

    public DriverInfo_Selector mRemoteIdNotGlob(@NonNull String pattern) {
        return where(schema.mRemoteId, "NOT GLOB", pattern);
    }

    public final DriverInfo_Selector mRemoteIdNotIn(@NonNull String... mRemoteIds) {
        return mRemoteIdNotIn(Arrays.asList(mRemoteIds));
    }

    public DriverInfo_Selector mRemoteIdNotIn(@NonNull Collection<String> mRemoteIds) {
        return in(true, schema.mRemoteId, mRemoteIds);
    }

    public DriverInfo_Selector mRemoteIdNotLike(@NonNull String pattern) {
        return where(schema.mRemoteId, "NOT LIKE", pattern);
    }

    /**
     * Each orderBy call adds one sort term, and earlier calls take priority. For example,
     * orderByMEmailAsc().orderByMIdDesc() sorts by email first and breaks ties by descending id.
     */
    public DriverInfo_Selector orderByMEmailAsc() {
        return orderBy(schema.mEmail.orderInAscending());
    }

    public DriverInfo_Selector orderByMEmailDesc() {
        return orderBy(schema.mEmail.orderInDescending());
    }

    public DriverInfo_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public DriverInfo_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public DriverInfo_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public DriverInfo_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    public DriverInfo_Selector orderByMModifiedAsc() {
        return orderBy(schema.mModified.orderInAscending());
    }

    public DriverInfo_Selector orderByMModifiedDesc() {
        return orderBy(schema.mModified.orderInDescending());
    }

    public DriverInfo_Selector orderByMRemoteIdAsc() {
        return orderBy(schema.mRemoteId.orderInAscending());
    }

    public DriverInfo_Selector orderByMRemoteIdDesc() {
        return orderBy(schema.mRemoteId.orderInDescending());
    }

    /**
     * super(old) carries over the query state built so far, and the schema is taken from the
     * source so the copy refers to the same columns.
     */
    public DriverInfo_Selector(DriverInfo_Selector old) {
        super(old);

        schema = old.getSchema();
    }

    /**
     * Turns a relation into a selector over the same schema, which lets relation-level state be
     * queried with these builder methods.
     */
    public DriverInfo_Selector(DriverInfo_Relation old) {
        super(old);

        schema = old.getSchema();
    }

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public DriverInfo_Schema getSchema() {
        return schema;
    }

    @Override
    public DriverInfo_Selector clone() {
        // Builds the copy through the copy constructor instead of Object.clone, so the schema
        // field is set in the usual way.
        return new DriverInfo_Selector(this);
    }

    @Nullable
    public Double avgByMLastInsert() {
        // AVG is computed over the rows matching the current conditions. For values 10, 20 and 30
        // the result is 20.0. With no matching rows, or only NULL values, SQL returns NULL.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            // An aggregate with no GROUP BY always yields exactly one row, so the result of
            // moveToFirst is not checked.
            cursor.moveToFirst();

            // The NULL check must come before getDouble, because getDouble would turn NULL into
            // 0.0 and hide the empty case.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            // Closing in finally releases the cursor even if reading the column throws.
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMLastInsert() {
        // SUM yields NULL rather than 0 when no rows match, which is why the return type is a
        // nullable Long.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();

            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long maxByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();

            // MAX is read through the column's own getFromCursor rather than cursor.getLong as in
            // SUM, so the value is decoded as the column's type. NULL still maps to null when no
            // rows match.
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

            // Same decoding path as maxByMLastInsert. MIN also returns null when no rows match the
            // current conditions.
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }
}
