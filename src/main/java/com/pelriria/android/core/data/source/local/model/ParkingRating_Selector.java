/*
 * Builds SELECT queries over ParkingRating rows through an RxSelector base. Filter methods on the
 * id and last-insert columns add WHERE conditions, and order methods add ORDER BY terms; each one
 * returns the selector that the base returns, so calls can be chained. Aggregate methods run one
 * SQL function over the column for the rows matched so far. The schema supplies the column
 * definitions that every filter, order and aggregate refers to. A selector can be made from a
 * connection, copied from another selector, or made from a relation, and in each case it keeps
 * that source's schema.
 */
package com.pelriria.android.core.data.source.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class ParkingRating_Selector
        extends RxSelector<ParkingRating, ParkingRating_Selector>
{
    /**
     * Source of the column definitions passed to every condition, order term and aggregate in this
     * class.
     */
    @NonNull
    final ParkingRating_Schema schema;

    public ParkingRating_Selector(
            RxOrmaConnection conn,
            ParkingRating_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor; it takes the schema from the source selector rather than requiring one to
     * be passed in.
     */
    public ParkingRating_Selector(ParkingRating_Selector subject) {
        super(subject);
        this.schema = subject.getSchema();
    }

    /**
     * Returns a new selector made through the copy constructor, so the copy shares this selector's
     * schema.
     */
    @Override
    public ParkingRating_Selector clone() {
        return new ParkingRating_Selector(this);
    }

    /**
     * Builds a selector from a relation and takes that relation's schema.
     */
    public ParkingRating_Selector(ParkingRating_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @NonNull
    @Override
    public ParkingRating_Schema getSchema() {
        return schema;
    }

    public ParkingRating_Selector mIdBetween(long lower, long upper) {
        return whereBetween(schema.mId, lower, upper);
    }

    public ParkingRating_Selector mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public ParkingRating_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public ParkingRating_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * Varargs form that wraps the ids in a list and passes them to the collection overload.
     */
    public final ParkingRating_Selector mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public ParkingRating_Selector mIdIn(@NonNull Collection<Long> mId) {
        // The false flag makes this an IN condition; the NotIn methods pass true for NOT IN.
        return in(false, schema.mId, mId);
    }

    public ParkingRating_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public ParkingRating_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public ParkingRating_Selector mIdNotEq(long value) {
        // SQL "<>" means not equal.
        return where(schema.mId, "<>", value);
    }

    public final ParkingRating_Selector mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    public ParkingRating_Selector mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public ParkingRating_Selector mLastInsertBetween(long lower, long upper) {
        return whereBetween(schema.mLastInsert, lower, upper);
    }

    public ParkingRating_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public ParkingRating_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public ParkingRating_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public final ParkingRating_Selector mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public ParkingRating_Selector mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public ParkingRating_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public ParkingRating_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public ParkingRating_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public final ParkingRating_Selector mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    public ParkingRating_Selector mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    public ParkingRating_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public ParkingRating_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public ParkingRating_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public ParkingRating_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Averages the last-insert values of the matching rows. AVG always yields a REAL, so the
     * result is read as a double; with no matching rows SQL returns NULL and this returns null.
     */
    @Nullable
    public Double avgByMLastInsert() {
        Cursor result = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        // The finally block closes the cursor whether the read succeeds or throws.
        try {
            result.moveToFirst();
            return (result.isNull(0) ? null : result.getDouble(0));
        }
        finally {
            result.close();
        }
    }

    @Nullable
    public Double avgByMScore() {
        // SQL AVG skips NULL scores; for example, scores 3.0, 4.5 and NULL give 3.75.
        Cursor result = executeWithColumns(schema.mScore.buildCallExpr("AVG"));
        try {
            result.moveToFirst();
            return (result.isNull(0) ? null : result.getDouble(0));
        }
        finally {
            result.close();
        }
    }

    @Nullable
    public Long maxByMLastInsert() {
        // MAX keeps the column's type, so the value is converted through the column definition's
        // cursor reader instead of a fixed getter.
        Cursor result = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            result.moveToFirst();
            return (result.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, result, 0));
        }
        finally {
            result.close();
        }
    }

    @Nullable
    public Double maxByMScore() {
        Cursor result = executeWithColumns(schema.mScore.buildCallExpr("MAX"));
        try {
            result.moveToFirst();
            return (result.isNull(0) ? null : schema.mScore.getFromCursor(conn, result, 0));
        }
        finally {
            result.close();
        }
    }

    @Nullable
    public Long minByMLastInsert() {
        Cursor result = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            result.moveToFirst();
            return (result.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, result, 0));
        }
        finally {
            result.close();
        }
    }

    @Nullable
    public Double minByMScore() {
        Cursor result = executeWithColumns(schema.mScore.buildCallExpr("MIN"));
        try {
            result.moveToFirst();
            return (result.isNull(0) ? null : schema.mScore.getFromCursor(conn, result, 0));
        }
        finally {
            result.close();
        }
    }

    @Nullable
    public Long sumByMLastInsert() {
        // SUM of an integer column is an integer, so it is read as a long; null means no matching
        // row had a value.
        Cursor result = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            result.moveToFirst();
            return (result.isNull(0) ? null : result.getLong(0));
        }
        finally {
            result.close();
        }
    }

    @Nullable
    public Double sumByMScore() {
        // Sum of the non-null scores, read as a double; null when every matched score is NULL or
        // no row matches.
        Cursor result = executeWithColumns(schema.mScore.buildCallExpr("SUM"));
        try {
            result.moveToFirst();
            return (result.isNull(0) ? null : result.getDouble(0));
        }
        finally {
            result.close();
        }
    }
}
