/*
 * Builds SELECT queries over the CarsharingRide table through Orma's chainable Rx selector. Each
 * condition method adds a WHERE term on one column (mId, mLastInsert, mModified or mRemoteId) and
 * returns the selector, so calls chain, as in mIdGe(3).mRemoteIdLike("a%").orderByMIdAsc(). Date
 * arguments go through BuiltInSerializers.serializeDate before binding, because the column holds
 * that serialized long and not a Date. The aggregate methods run the query at once with a single
 * SQL function over mLastInsert, under whatever conditions are already chained, and close their
 * cursor before returning. The schema field supplies the column objects that every method works
 * on.
 */
package com.pelriria.android.core.data.source.local.model;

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
 * Table-specific subclass whose methods all return CarsharingRide_Selector, which keeps a chain
 * typed to this table.
 */
public class CarsharingRide_Selector extends RxSelector<CarsharingRide, CarsharingRide_Selector> {

    /**
     * Column descriptors for the table; the copy and relation constructors take theirs from the
     * source, so builders derived from one another share the same schema instance.
     */
    final CarsharingRide_Schema schema;

    public CarsharingRide_Selector(RxOrmaConnection conn, CarsharingRide_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public CarsharingRide_Schema getSchema() {
        return schema;
    }

    @Nullable
    public Double avgByMLastInsert() {
        // Runs the query with AVG(mLastInsert) as its only result column, filtered by any
        // conditions added earlier in the chain.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            // An aggregate without GROUP BY yields exactly one row even when nothing matches, so
            // moving to the first row is enough. With no matching rows AVG gives NULL and the
            // method returns null rather than 0; values 10 and 20 give 15.0.
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        }
        finally {
            // Closing in finally releases the cursor even if reading the value throws.
            cursor.close();
        }
    }

    /**
     * Both ends are inclusive: mIdBetween(3, 5) matches ids 3, 4 and 5.
     */
    public CarsharingRide_Selector mIdBetween(long lowerInclusive, long upperInclusive) {
        return whereBetween(schema.mId, lowerInclusive, upperInclusive);
    }

    public CarsharingRide_Selector mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public CarsharingRide_Selector mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public CarsharingRide_Selector mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public CarsharingRide_Selector mIdIn(@NonNull Collection<Long> mId) {
        // The false flag builds IN; the NotIn variants pass true to build NOT IN.
        return in(false, schema.mId, mId);
    }

    /**
     * The varargs form wraps the array with Arrays.asList and delegates, so both overloads build
     * the same condition.
     */
    public final CarsharingRide_Selector mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public CarsharingRide_Selector mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public CarsharingRide_Selector mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public CarsharingRide_Selector mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public CarsharingRide_Selector mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public final CarsharingRide_Selector mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    public CarsharingRide_Selector mLastInsertBetween(long lowerInclusive, long upperInclusive) {
        return whereBetween(schema.mLastInsert, lowerInclusive, upperInclusive);
    }

    public CarsharingRide_Selector mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public CarsharingRide_Selector mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public CarsharingRide_Selector mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public CarsharingRide_Selector mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public final CarsharingRide_Selector mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public CarsharingRide_Selector mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public CarsharingRide_Selector mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public CarsharingRide_Selector mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public CarsharingRide_Selector mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    public final CarsharingRide_Selector mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    public CarsharingRide_Selector mModifiedBetween(@NonNull Date lowerInclusive, @NonNull Date upperInclusive) {
        // Both bounds are serialized the same way as the stored column, so the inclusive range
        // compares like with like.
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(lowerInclusive), BuiltInSerializers.serializeDate(upperInclusive));
    }

    public CarsharingRide_Selector mModifiedEq(@NonNull Date mModified) {
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(mModified));
    }

    public CarsharingRide_Selector mModifiedGe(@NonNull Date mModified) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(mModified));
    }

    public CarsharingRide_Selector mModifiedGt(@NonNull Date mModified) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(mModified));
    }

    public CarsharingRide_Selector mModifiedIn(@NonNull Collection<Date> mModified) {
        // Maps each Date in the collection to its serialized long before it is bound into the IN
        // list.
        return in(false, schema.mModified, mModified, new Function1<Date, Long>() {
            @Override
            public Long apply(Date modified1) {
                return BuiltInSerializers.serializeDate(modified1);
            }
        });
    }

    public final CarsharingRide_Selector mModifiedIn(@NonNull Date... mModified) {
        return mModifiedIn(Arrays.asList(mModified));
    }

    public CarsharingRide_Selector mModifiedIsNotNull() {
        // Takes no bound argument; the test is passed as text with its own leading space.
        return where(schema.mModified, " IS NOT NULL");
    }

    public CarsharingRide_Selector mModifiedIsNull() {
        // The only way here to match rows with no modified date, since in SQL a comparison with
        // NULL never holds.
        return where(schema.mModified, " IS NULL");
    }

    public CarsharingRide_Selector mModifiedLe(@NonNull Date mModified) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(mModified));
    }

    public CarsharingRide_Selector mModifiedLt(@NonNull Date mModified) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(mModified));
    }

    public CarsharingRide_Selector mModifiedNotEq(@NonNull Date mModified) {
        // In SQL a NULL mModified never satisfies "<>", so rows without a modified date are left
        // out of this match.
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(mModified));
    }

    public CarsharingRide_Selector mModifiedNotIn(@NonNull Collection<Date> mModified) {
        return in(true, schema.mModified, mModified, new Function1<Date, Long>() {
            @Override
            public Long apply(Date modified1) {
                return BuiltInSerializers.serializeDate(modified1);
            }
        });
    }

    public final CarsharingRide_Selector mModifiedNotIn(@NonNull Date... mModified) {
        return mModifiedNotIn(Arrays.asList(mModified));
    }

    public CarsharingRide_Selector mRemoteIdEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "=", mRemoteId);
    }

    public CarsharingRide_Selector mRemoteIdGe(@NonNull String mRemoteId) {
        // Remote ids compare as text, not as numbers: "10" sorts before "9".
        return where(schema.mRemoteId, ">=", mRemoteId);
    }

    public CarsharingRide_Selector mRemoteIdGlob(@NonNull String pattern) {
        // GLOB uses SQLite's case-sensitive * and ? wildcards: "AB*" matches "AB12" but not
        // "ab12".
        return where(schema.mRemoteId, "GLOB", pattern);
    }

    public CarsharingRide_Selector mRemoteIdGt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">", mRemoteId);
    }

    public CarsharingRide_Selector mRemoteIdIn(@NonNull Collection<String> mRemoteId) {
        return in(false, schema.mRemoteId, mRemoteId);
    }

    public final CarsharingRide_Selector mRemoteIdIn(@NonNull String... mRemoteId) {
        return mRemoteIdIn(Arrays.asList(mRemoteId));
    }

    public CarsharingRide_Selector mRemoteIdLe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<=", mRemoteId);
    }

    public CarsharingRide_Selector mRemoteIdLike(@NonNull String pattern) {
        // LIKE uses % and _ wildcards and by default ignores ASCII case in SQLite: "ab%" also
        // matches "AB12".
        return where(schema.mRemoteId, "LIKE", pattern);
    }

    public CarsharingRide_Selector mRemoteIdLt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<", mRemoteId);
    }

    public CarsharingRide_Selector mRemoteIdNotEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<>", mRemoteId);
    }

    public CarsharingRide_Selector mRemoteIdNotGlob(@NonNull String pattern) {
        return where(schema.mRemoteId, "NOT GLOB", pattern);
    }

    public CarsharingRide_Selector mRemoteIdNotIn(@NonNull Collection<String> mRemoteId) {
        return in(true, schema.mRemoteId, mRemoteId);
    }

    public final CarsharingRide_Selector mRemoteIdNotIn(@NonNull String... mRemoteId) {
        return mRemoteIdNotIn(Arrays.asList(mRemoteId));
    }

    public CarsharingRide_Selector mRemoteIdNotLike(@NonNull String pattern) {
        return where(schema.mRemoteId, "NOT LIKE", pattern);
    }

    @Nullable
    public Long maxByMLastInsert() {
        // Unlike the average, MAX reads its value through the column's getFromCursor conversion; a
        // NULL result from an empty match still becomes null.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }

    @Nullable
    public Long minByMLastInsert() {
        // Same steps as the maximum but with MIN; values 10 and 20 give 10.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }

    public CarsharingRide_Selector orderByMIdAsc() {
        // Adds an ORDER BY term on the id column; orderInAscending or orderInDescending sets the
        // direction.
        return orderBy(schema.mId.orderInAscending());
    }

    public CarsharingRide_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public CarsharingRide_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public CarsharingRide_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    public CarsharingRide_Selector orderByMModifiedAsc() {
        return orderBy(schema.mModified.orderInAscending());
    }

    public CarsharingRide_Selector orderByMModifiedDesc() {
        return orderBy(schema.mModified.orderInDescending());
    }

    public CarsharingRide_Selector orderByMRemoteIdAsc() {
        return orderBy(schema.mRemoteId.orderInAscending());
    }

    public CarsharingRide_Selector orderByMRemoteIdDesc() {
        return orderBy(schema.mRemoteId.orderInDescending());
    }

    @Nullable
    public Long sumByMLastInsert() {
        // In SQLite, SUM over no matching rows is NULL, so the method returns null, not 0; values
        // 10 and 20 give 30, read directly as a long.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        }
        finally {
            cursor.close();
        }
    }

    // for cloning
    public CarsharingRide_Selector(CarsharingRide_Selector another) {
        // The superclass copy constructor takes the other builder's state, and the schema is
        // reused from the source, not rebuilt.
        super(another);
        schema = another.getSchema();
    }

    @Override
    public CarsharingRide_Selector clone() {
        // Overridden with the copy constructor so the copy keeps this subclass type and its typed
        // condition methods.
        return new CarsharingRide_Selector(this);
    }

    public CarsharingRide_Selector(CarsharingRide_Relation relation) {
        // Starts the selector from a relation and reads the schema from it, so both describe the
        // same table.
        super(relation);
        schema = relation.getSchema();
    }
}
