/*
 * Builds read queries over stored Insurance rows on top of Orma's RxSelector. The filter methods
 * add conditions on the mId and mLastInsert columns, and the order methods add sort clauses. Both
 * return a selector, so calls can be chained. The aggregate methods run one SQL aggregate over the
 * mQuantity or mLastInsert column and read back the single value. Every method takes its column
 * definitions from the schema field, which each constructor sets, so the schema must be set before
 * any query method runs.
 */
package com.pelriria.android.core.data.api.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class Insurance_Selector
    extends RxSelector<Insurance, Insurance_Selector> {

    /**
     * Keeps the schema so the column-based methods below can reach mId, mLastInsert and mQuantity;
     * the connection goes to RxSelector, which runs the query.
     */
    public Insurance_Selector(@NonNull RxOrmaConnection conn, @NonNull Insurance_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public Insurance_Schema getSchema() {
        return schema;
    }

    @Override
    public Insurance_Selector clone() {
        // Goes through the copy constructor, so the clone uses the same schema object plus
        // whatever builder state the RxSelector copy constructor carries over.
        return new Insurance_Selector(this);
    }

    public Insurance_Selector(@NonNull Insurance_Selector that) {
        super(that);
        schema = that.getSchema();
    }

    /**
     * Starts a selector from a relation and takes the relation's schema, so both work on the same
     * table definition.
     */
    public Insurance_Selector(@NonNull Insurance_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    public Insurance_Selector mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public Insurance_Selector mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public Insurance_Selector mIdIn(@NonNull Collection<Long> values) {
        // The boolean passed to in() picks IN (false) or NOT IN (true); mIdNotIn below uses the
        // same call with true.
        return in(false, schema.mId, values);
    }

    public final Insurance_Selector mIdIn(@NonNull Long... values) {
        // The varargs overload wraps the array with Arrays.asList and hands it to the Collection
        // overload, so both forms build the same condition.
        return mIdIn(Arrays.asList(values));
    }

    public Insurance_Selector mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final Insurance_Selector mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public Insurance_Selector mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public Insurance_Selector mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public Insurance_Selector mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public Insurance_Selector mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public Insurance_Selector mIdBetween(long mIdLeft, long mIdRight) {
        // SQL BETWEEN includes both ends: mIdBetween(3, 5) matches ids 3, 4 and 5, and a left
        // bound above the right bound matches nothing.
        return whereBetween(schema.mId, mIdLeft, mIdRight);
    }

    public Insurance_Selector mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Insurance_Selector mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public Insurance_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final Insurance_Selector mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public Insurance_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final Insurance_Selector mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public Insurance_Selector mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public Insurance_Selector mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public Insurance_Selector mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public Insurance_Selector mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public Insurance_Selector mLastInsertBetween(long mLastInsertLeft, long mLastInsertRight) {
        // Same inclusive BETWEEN as mIdBetween, applied to the mLastInsert column.
        return whereBetween(schema.mLastInsert, mLastInsertLeft, mLastInsertRight);
    }

    public Insurance_Selector orderByMIdAsc() {
        // orderInAscending and orderInDescending build the sort term from the column itself, so
        // the column name is never written by hand here.
        return orderBy(schema.mId.orderInAscending());
    }

    public Insurance_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public Insurance_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public Insurance_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @Nullable
    public Double avgByMQuantity() {
        // Runs a query whose only result column is AVG over mQuantity. An aggregate without GROUP
        // BY gives one row, which is why the result of moveToFirst is not checked. Over zero
        // matching rows that value is SQL NULL, and the method returns null for it.
        Cursor cursor = executeWithColumns(schema.mQuantity.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            else {
                // AVG gives a floating-point result, so it is read as a double: quantities 1 and 2
                // give 1.5.
                return cursor.getDouble(0);
            }
        }
        finally {
            // Closing in finally releases the cursor on both return paths and when a read throws.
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
            }
            else {
                return cursor.getDouble(0);
            }
        }
        finally {
            cursor.close();
        }
    }

    @Nullable
    public Integer maxByMQuantity() {
        Cursor cursor = executeWithColumns(schema.mQuantity.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            else {
                // MAX and MIN keep the column's own type, so the value is decoded by the column's
                // getFromCursor, which returns an Integer for mQuantity and a Long for
                // mLastInsert.
                return schema.mQuantity.getFromCursor(conn, cursor, 0);
            }
        }
        finally {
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
            }
            else {
                return schema.mLastInsert.getFromCursor(conn, cursor, 0);
            }
        }
        finally {
            cursor.close();
        }
    }

    @Nullable
    public Integer minByMQuantity() {
        Cursor cursor = executeWithColumns(schema.mQuantity.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            else {
                return schema.mQuantity.getFromCursor(conn, cursor, 0);
            }
        }
        finally {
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
            }
            else {
                return schema.mLastInsert.getFromCursor(conn, cursor, 0);
            }
        }
        finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMQuantity() {
        Cursor cursor = executeWithColumns(schema.mQuantity.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            else {
                // SUM is read as a long even though MIN and MAX of mQuantity return Integer: two
                // quantities of 2,000,000,000 add up to 4,000,000,000, which does not fit in an
                // int.
                return cursor.getLong(0);
            }
        }
        finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            else {
                return cursor.getLong(0);
            }
        }
        finally {
            cursor.close();
        }
    }

    /**
     * Set by every constructor and read by all the column methods above.
     */
    final Insurance_Schema schema;
}
