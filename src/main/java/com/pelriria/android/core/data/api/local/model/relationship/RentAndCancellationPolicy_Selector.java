/*
 * Builds and runs read queries on the relationship table that RentAndCancellationPolicy_Schema
 * describes, as a fluent builder on Orma's RxSelector. Each filter or order method adds one clause
 * on mId, mId1 or mLastInsert to the inherited query state and returns the builder, so calls
 * chain. Each aggregate method runs the query built so far at once. It asks for a single SUM, AVG,
 * MIN or MAX column over mId2 or mLastInsert and reads the one result row. The schema field is
 * fixed at construction and supplies the column for every clause.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class RentAndCancellationPolicy_Selector extends RxSelector<RentAndCancellationPolicy, RentAndCancellationPolicy_Selector> {
    /**
     * Column metadata for every clause; the copy and relation constructors take it from their
     * source, so a clone targets the same columns.
     */
    final RentAndCancellationPolicy_Schema schema;

    
    /**
     * Starts an empty query on the given connection; filters and ordering are added afterwards by
     * the chained methods.
     */
    public RentAndCancellationPolicy_Selector(final RxOrmaConnection conn, final RentAndCancellationPolicy_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    @NonNull
    public RentAndCancellationPolicy_Schema getSchema() {
        return schema;
    }

    @Override
    public RentAndCancellationPolicy_Selector clone() {
        // Delegates to the copy constructor, which lets the library duplicate the query built so
        // far and keeps the same schema.
        return new RentAndCancellationPolicy_Selector(this);
    }

    public RentAndCancellationPolicy_Selector orderByMIdAsc() {
        // Ordering terms accumulate in call order, so the first orderBy call made becomes the
        // primary sort key and later ones break ties.
        return orderBy(schema.mId.orderInAscending());
    }

    public RentAndCancellationPolicy_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public RentAndCancellationPolicy_Selector mIdEq(final long mId) {
        // The operator text and the value go to the inherited where, which adds the comparison as
        // one more condition; several filter calls narrow the result together.
        return where(schema.mId, "=", mId);
    }

    public RentAndCancellationPolicy_Selector mIdNotEq(final long mId) {
        return where(schema.mId, "<>", mId);
    }

    public RentAndCancellationPolicy_Selector mIdGe(final long mId) {
        return where(schema.mId, ">=", mId);
    }

    public RentAndCancellationPolicy_Selector mIdGt(final long mId) {
        return where(schema.mId, ">", mId);
    }

    public RentAndCancellationPolicy_Selector mIdLe(final long mId) {
        return where(schema.mId, "<=", mId);
    }

    public RentAndCancellationPolicy_Selector mIdLt(final long mId) {
        return where(schema.mId, "<", mId);
    }

    public RentAndCancellationPolicy_Selector mIdBetween(final long mIdA, final long mIdB) {
        // SQL BETWEEN includes both ends, so mIdBetween(3, 5) matches ids 3, 4 and 5; if the first
        // bound exceeds the second, nothing matches.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public RentAndCancellationPolicy_Selector mIdIn(@NonNull Collection<Long> values) {
        // The boolean passed to in chooses negation: false builds IN and true builds NOT IN, as
        // mIdNotIn below shows.
        return in(false, schema.mId, values);
    }

    public final RentAndCancellationPolicy_Selector mIdIn(@NonNull Long... values) {
        // The varargs form wraps the array with Arrays.asList and hands it to the collection
        // overload, so both forms build the same clause.
        return mIdIn(Arrays.asList(values));
    }

    public RentAndCancellationPolicy_Selector mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final RentAndCancellationPolicy_Selector mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public RentAndCancellationPolicy_Selector orderByMId1Asc() {
        return orderBy(schema.mId1.orderInAscending());
    }

    public RentAndCancellationPolicy_Selector orderByMId1Desc() {
        return orderBy(schema.mId1.orderInDescending());
    }

    public RentAndCancellationPolicy_Selector mId1Eq(@NonNull final String mId1) {
        // mId1 holds text, so the range operators in this group compare strings, not numbers;
        // under SQLite's default binary collation "10" sorts before "9".
        return where(schema.mId1, "=", mId1);
    }

    public RentAndCancellationPolicy_Selector mId1NotEq(@NonNull final String mId1) {
        return where(schema.mId1, "<>", mId1);
    }

    public RentAndCancellationPolicy_Selector mId1Ge(@NonNull final String mId1) {
        return where(schema.mId1, ">=", mId1);
    }

    public RentAndCancellationPolicy_Selector mId1Gt(@NonNull final String mId1) {
        return where(schema.mId1, ">", mId1);
    }

    public RentAndCancellationPolicy_Selector mId1Le(@NonNull final String mId1) {
        return where(schema.mId1, "<=", mId1);
    }

    public RentAndCancellationPolicy_Selector mId1Lt(@NonNull final String mId1) {
        return where(schema.mId1, "<", mId1);
    }

    public RentAndCancellationPolicy_Selector mId1In(@NonNull Collection<String> values) {
        return in(false, schema.mId1, values);
    }

    public final RentAndCancellationPolicy_Selector mId1In(@NonNull String... values) {
        return mId1In(Arrays.asList(values));
    }

    public RentAndCancellationPolicy_Selector mId1NotIn(@NonNull Collection<String> values) {
        return in(true, schema.mId1, values);
    }

    public final RentAndCancellationPolicy_Selector mId1NotIn(@NonNull String... values) {
        return mId1NotIn(Arrays.asList(values));
    }

    public RentAndCancellationPolicy_Selector mId1Like(@NonNull final String pattern) {
        // In SQLite, LIKE matches % for any run and _ for one character and ignores ASCII case;
        // the GLOB variants below use * and ? and respect case.
        return where(schema.mId1, "LIKE", pattern);
    }

    public RentAndCancellationPolicy_Selector mId1NotLike(@NonNull final String pattern) {
        return where(schema.mId1, "NOT LIKE", pattern);
    }

    public RentAndCancellationPolicy_Selector mId1Glob(@NonNull final String pattern) {
        return where(schema.mId1, "GLOB", pattern);
    }

    public RentAndCancellationPolicy_Selector mId1NotGlob(@NonNull final String pattern) {
        return where(schema.mId1, "NOT GLOB", pattern);
    }

    public RentAndCancellationPolicy_Selector mId1IsNull() {
        // IS NULL needs no bound value, so the two-argument where overload is used.
        return where(schema.mId1, " IS NULL");
    }

    public RentAndCancellationPolicy_Selector mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    public RentAndCancellationPolicy_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public RentAndCancellationPolicy_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    public RentAndCancellationPolicy_Selector mLastInsertEq(final long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public RentAndCancellationPolicy_Selector mLastInsertNotEq(final long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public RentAndCancellationPolicy_Selector mLastInsertGe(final long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public RentAndCancellationPolicy_Selector mLastInsertGt(final long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public RentAndCancellationPolicy_Selector mLastInsertLe(final long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public RentAndCancellationPolicy_Selector mLastInsertLt(final long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public RentAndCancellationPolicy_Selector mLastInsertBetween(final long mLastInsertA, final long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public RentAndCancellationPolicy_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final RentAndCancellationPolicy_Selector mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public RentAndCancellationPolicy_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final RentAndCancellationPolicy_Selector mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @Nullable
    public Long sumByMId2() {
        // Runs the current filters with SUM over mId2 as the only column; an aggregate without
        // grouping always yields one row, so moveToFirst lands on it even when no rows match.
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // SUM over no matching rows, or over only NULLs, gives SQL NULL, which comes back as
            // null rather than 0.
            if (cursor.isNull(0)) {
                return null;
            } else {
                return cursor.getLong(0);
            }
        } finally {
            // Closing in finally releases the cursor even when reading the value throws.
            cursor.close();
        }
    }

    @Nullable
    public Double avgByMId2() {
        // AVG yields a floating value, so it is read with getDouble; rows holding 1 and 2 average
        // to 1.5.
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("AVG"));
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

    @Nullable
    public Long minByMId2() {
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            } else {
                // MIN keeps the column's own type, so the value is converted through the column's
                // cursor reader instead of being read raw.
                return schema.mId2.getFromCursor(conn, cursor, 0);
            }
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long maxByMId2() {
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            } else {
                return schema.mId2.getFromCursor(conn, cursor, 0);
            }
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMLastInsert() {
        // Same pattern as sumByMId2, applied to mLastInsert; in SQLite, a sum that overflows a
        // 64-bit integer raises an error instead of wrapping.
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

    /**
     * Copy constructor behind clone: the library copies the query state, and the schema comes from
     * the source so both builders name the same columns.
     */
    public RentAndCancellationPolicy_Selector(final RentAndCancellationPolicy_Selector that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Builds a selector from a relation; the library takes what it needs from the relation, and
     * the relation's schema is reused.
     */
    public RentAndCancellationPolicy_Selector(final RentAndCancellationPolicy_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    
}
