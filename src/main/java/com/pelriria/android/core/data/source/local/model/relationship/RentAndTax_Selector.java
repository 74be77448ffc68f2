/*
 * Builds read queries over the RentAndTax table through Orma's RxSelector. Condition methods add
 * WHERE clauses on the mId1, mId and mLastInsert columns, and order methods add sort terms. The
 * aggregate methods run a one-column query over mId2 or mLastInsert and read a single value back.
 * Every condition and order method returns the selector type, so calls chain, for example
 * mIdGt(10).orderByMLastInsertDesc(). Each column comes from the schema field, which every
 * constructor sets once.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

/**
 * Selects {@link RentAndTax}.
 */
public class RentAndTax_Selector extends RxSelector<RentAndTax, RentAndTax_Selector> {
    /**
     * Holds the column metadata for the table. Every condition, ordering and aggregate reads its
     * column from here, and the field is final, so it cannot change after construction.
     */
    final RentAndTax_Schema schema;

    
    /**
     * Builds a selector bound directly to a connection and the given schema.
     */
    public RentAndTax_Selector(RxOrmaConnection conn, RentAndTax_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor that clone uses. The schema is taken from the source selector through
     * getSchema.
     */
    public RentAndTax_Selector(RentAndTax_Selector another) {
        super(another);
        schema = another.getSchema();
    }
    
    @Override
    public RentAndTax_Selector clone() {
        return new RentAndTax_Selector(this);
    }

    /**
     * Builds a selector from a relation and reuses the relation's schema, so both resolve the same
     * columns.
     */
    public RentAndTax_Selector(RentAndTax_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    @Override
    @NonNull
    public RentAndTax_Schema getSchema() {
        return schema;
    }

    /**
     * Each mId1 comparison passes its operator text to where unchanged, together with the given
     * string.
     */
    public RentAndTax_Selector mId1Eq(@NonNull String value) {
        return where(schema.mId1, "=", value);
    }

    public RentAndTax_Selector mId1NotEq(@NonNull String value) {
        return where(schema.mId1, "<>", value);
    }

    public RentAndTax_Selector mId1Gt(@NonNull String value) {
        return where(schema.mId1, ">", value);
    }

    public RentAndTax_Selector mId1Ge(@NonNull String value) {
        return where(schema.mId1, ">=", value);
    }

    public RentAndTax_Selector mId1Lt(@NonNull String value) {
        return where(schema.mId1, "<", value);
    }

    public RentAndTax_Selector mId1Le(@NonNull String value) {
        return where(schema.mId1, "<=", value);
    }

    /**
     * In SQLite, LIKE uses the case-insensitive % and _ wildcards, while GLOB below uses the
     * case-sensitive * and ? ones.
     */
    public RentAndTax_Selector mId1Like(@NonNull String value) {
        return where(schema.mId1, "LIKE", value);
    }

    public RentAndTax_Selector mId1NotLike(@NonNull String value) {
        return where(schema.mId1, "NOT LIKE", value);
    }

    public RentAndTax_Selector mId1Glob(@NonNull String value) {
        return where(schema.mId1, "GLOB", value);
    }

    public RentAndTax_Selector mId1NotGlob(@NonNull String value) {
        return where(schema.mId1, "NOT GLOB", value);
    }

    /**
     * The first argument to in chooses NOT IN when true, as mId1NotIn shows. The varargs overload
     * wraps its array with Arrays.asList, a fixed-size view, and delegates here.
     */
    public RentAndTax_Selector mId1In(@NonNull Collection<String> values) {
        return in(false, schema.mId1, values);
    }

    public final RentAndTax_Selector mId1In(@NonNull String... values) {
        return mId1In(Arrays.asList(values));
    }

    public RentAndTax_Selector mId1NotIn(@NonNull Collection<String> values) {
        return in(true, schema.mId1, values);
    }

    public final RentAndTax_Selector mId1NotIn(@NonNull String... values) {
        return mId1NotIn(Arrays.asList(values));
    }

    /**
     * Long.valueOf boxes the primitive for where's object parameter. The mId and mLastInsert
     * conditions all follow this pattern.
     */
    public RentAndTax_Selector mIdEq(long value) {
        return where(schema.mId, "=", Long.valueOf(value));
    }

    public RentAndTax_Selector mIdNotEq(long value) {
        return where(schema.mId, "<>", Long.valueOf(value));
    }

    public RentAndTax_Selector mIdGt(long value) {
        return where(schema.mId, ">", Long.valueOf(value));
    }

    public RentAndTax_Selector mIdGe(long value) {
        return where(schema.mId, ">=", Long.valueOf(value));
    }

    public RentAndTax_Selector mIdLt(long value) {
        return where(schema.mId, "<", Long.valueOf(value));
    }

    public RentAndTax_Selector mIdLe(long value) {
        return where(schema.mId, "<=", Long.valueOf(value));
    }

    /**
     * Passes the lower bound first. If whereBetween emits SQL BETWEEN, which includes both ends,
     * mIdBetween(3, 5) keeps ids 3, 4 and 5.
     */
    public RentAndTax_Selector mIdBetween(long lower, long upper) {
        return whereBetween(schema.mId, lower, upper);
    }

    public RentAndTax_Selector mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final RentAndTax_Selector mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public RentAndTax_Selector mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final RentAndTax_Selector mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public RentAndTax_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", Long.valueOf(value));
    }

    public RentAndTax_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", Long.valueOf(value));
    }

    public RentAndTax_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", Long.valueOf(value));
    }

    public RentAndTax_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", Long.valueOf(value));
    }

    public RentAndTax_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", Long.valueOf(value));
    }

    public RentAndTax_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", Long.valueOf(value));
    }

    public RentAndTax_Selector mLastInsertBetween(long lower, long upper) {
        return whereBetween(schema.mLastInsert, lower, upper);
    }

    public RentAndTax_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final RentAndTax_Selector mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public RentAndTax_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final RentAndTax_Selector mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * This null test passes no value, only the predicate text.
     */
    public RentAndTax_Selector mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    public RentAndTax_Selector mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    /**
     * Each order method appends one term that the column itself builds, ascending or descending.
     */
    public RentAndTax_Selector orderByMId1Asc() {
        return orderBy(schema.mId1.orderInAscending());
    }

    public RentAndTax_Selector orderByMId1Desc() {
        return orderBy(schema.mId1.orderInDescending());
    }

    public RentAndTax_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public RentAndTax_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public RentAndTax_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public RentAndTax_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Runs AVG over mId2. In SQL, AVG is NULL when no rows take part, and that maps to null here;
     * for the values 2 and 3 it returns 2.5.
     */
    @Nullable
    public Double avgByMId2() {
        Cursor c = executeWithColumns(this.schema.mId2.buildCallExpr("AVG"));
        try {
            // An aggregate query without grouping yields one row, so the first row holds the
            // answer.
            c.moveToFirst();
            return c.isNull(0) ? null : c.getDouble(0);
        } finally {
            // Closing in finally releases the cursor even if reading throws.
            c.close();
        }
    }
    @Nullable
    public Long maxByMId2() {
        // MAX and MIN are converted through the column's getFromCursor, so the result follows the
        // column's own Long mapping rather than a raw getLong.
        Cursor c = executeWithColumns(this.schema.mId2.buildCallExpr("MAX"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : this.schema.mId2.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }
    @Nullable
    public Long minByMId2() {
        Cursor c = executeWithColumns(this.schema.mId2.buildCallExpr("MIN"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : this.schema.mId2.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }
    @Nullable
    public Long sumByMId2() {
        // Reads SUM with getLong. Over no rows SQL SUM is NULL, which is returned as null rather
        // than 0; for the values 4 and 6 it returns 10.
        Cursor c = executeWithColumns(this.schema.mId2.buildCallExpr("SUM"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : c.getLong(0);
        } finally {
            c.close();
        }
    }
    @Nullable
    public Double avgByMLastInsert() {
        // Uses the same pattern on mLastInsert: for the values 10 and 20, AVG returns 15.0.
        Cursor c = executeWithColumns(this.schema.mLastInsert.buildCallExpr("AVG"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : c.getDouble(0);
        } finally {
            c.close();
        }
    }
    @Nullable
    public Long maxByMLastInsert() {
        // Maximum of mLastInsert, converted by the column, or null when there are no values.
        Cursor c = executeWithColumns(this.schema.mLastInsert.buildCallExpr("MAX"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : this.schema.mLastInsert.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }
    @Nullable
    public Long minByMLastInsert() {
        // Minimum of mLastInsert, converted by the column, or null when there are no values.
        Cursor c = executeWithColumns(this.schema.mLastInsert.buildCallExpr("MIN"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : this.schema.mLastInsert.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }
    @Nullable
    public Long sumByMLastInsert() {
        // Sum of mLastInsert as a long, or null when SQL SUM is NULL.
        Cursor c = executeWithColumns(this.schema.mLastInsert.buildCallExpr("SUM"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : c.getLong(0);
        } finally {
            c.close();
        }
    }
}
