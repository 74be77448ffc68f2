/*
 * Builds chained queries over RentAndTerms rows on top of Orma's Rx selector. Each condition or
 * ordering method hands a column definition from the held schema to the base class's where, in,
 * whereBetween or orderBy, and returns a RentAndTerms_Selector so calls can be chained. The
 * aggregate methods run a single SUM, AVG, MAX or MIN over the rows that match the current
 * conditions. Each one reads one value from the resulting cursor and closes it in a finally block.
 * Every constructor sets the schema, either from a source selector, from a relation, or directly.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

/**
 * Provides a selector for {@link RentAndTerms}.
 */
public class RentAndTerms_Selector extends RxSelector<RentAndTerms, RentAndTerms_Selector> {

    /**
     * Supplies the column definitions that every condition, ordering and aggregate below refers
     * to.
     */
    final RentAndTerms_Schema schema;

    public RentAndTerms_Selector(RentAndTerms_Selector left) {
        super(left);
        this.schema = left.getSchema();
    }

    @NonNull
    @Override
    public RentAndTerms_Selector clone() {
        // Copies through the copy constructor, so the copy keeps this selector's schema.
        return new RentAndTerms_Selector(this);
    }


    @Override
    @NonNull
    public RentAndTerms_Schema getSchema() {
        return schema;
    }

    public RentAndTerms_Selector(RentAndTerms_Relation source) {
        super(source);
        this.schema = source.getSchema();
    }


    public RentAndTerms_Selector(RxOrmaConnection conn, RentAndTerms_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Nullable
    public java.lang.Long sumByMLastInsert() {
        // SQL SUM gives NULL when no row matches, which is why null is returned instead of 0. The
        // result of moveToFirst is ignored because an aggregate with no GROUP BY always yields one
        // row.
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            c.moveToFirst();
            if (c.isNull(0)) {
                return null;
            }
            return c.getLong(0);
        }  finally {
            c.close();
        }
    }


    @Nullable
    public Double avgByMLastInsert() {
        // AVG is read as a double; for example, __last_insert values 1 and 2 average to 1.5.
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            c.moveToFirst();
            if (c.isNull(0)) {
                return null;
            }
            return c.getDouble(0);
        }  finally {
            c.close();
        }
    }


    @Nullable
    public java.lang.Long sumByMId2() {
        // SUM skips NULL model2 values; if every matching model2 is NULL, or no rows match, the
        // method returns null.
        Cursor c = executeWithColumns(schema.mId2.buildCallExpr("SUM"));
        try {
            c.moveToFirst();
            if (c.isNull(0)) {
                return null;
            }
            return c.getLong(0);
        }  finally {
            c.close();
        }
    }


    @Nullable
    public Double avgByMId2() {
        // Rows with a NULL model2 are left out of both the total and the count, so values 3, NULL
        // and 5 average to 4.0.
        Cursor c = executeWithColumns(schema.mId2.buildCallExpr("AVG"));
        try {
            c.moveToFirst();
            if (c.isNull(0)) {
                return null;
            }
            return c.getDouble(0);
        }  finally {
            c.close();
        }
    }


    @Nullable
    public java.lang.Long maxByMLastInsert() {
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            c.moveToFirst();
            if (c.isNull(0)) {
                return null;
            }
            // The value is read through the column definition, which calls getLong for this
            // column.
            return schema.mLastInsert.getFromCursor(conn, c, 0);
        }  finally {
            c.close();
        }
    }


    @Nullable
    public java.lang.Long minByMLastInsert() {
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            c.moveToFirst();
            if (c.isNull(0)) {
                return null;
            }
            // Returns null when no rows match, because MIN then yields NULL.
            return schema.mLastInsert.getFromCursor(conn, c, 0);
        }  finally {
            c.close();
        }
    }


    @Nullable
    public java.lang.Long maxByMId2() {
        Cursor c = executeWithColumns(schema.mId2.buildCallExpr("MAX"));
        try {
            c.moveToFirst();
            if (c.isNull(0)) {
                return null;
            }
            // The explicit isNull check returns null before the column definition's own null check
            // is reached.
            return schema.mId2.getFromCursor(conn, c, 0);
        }  finally {
            c.close();
        }
    }


    @Nullable
    public java.lang.Long minByMId2() {
        Cursor c = executeWithColumns(schema.mId2.buildCallExpr("MIN"));
        try {
            c.moveToFirst();
            if (c.isNull(0)) {
                return null;
            }
            // Same null handling as maxByMId2, applied to the smallest model2.
            return schema.mId2.getFromCursor(conn, c, 0);
        }  finally {
            c.close();
        }
    }


    /**
     * Each comparison method passes its operator string and value to where on the __last_insert
     * column.
     */
    public RentAndTerms_Selector mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public RentAndTerms_Selector mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public RentAndTerms_Selector mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public RentAndTerms_Selector mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public RentAndTerms_Selector mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public RentAndTerms_Selector mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /**
     * The flag passed to in selects IN when false and NOT IN when true; the varargs overloads wrap
     * their arguments with Arrays.asList.
     */
    public RentAndTerms_Selector mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public final RentAndTerms_Selector mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public RentAndTerms_Selector mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    public final RentAndTerms_Selector mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    /**
     * Both bounds are passed to whereBetween in the order given.
     */
    public RentAndTerms_Selector mLastInsertBetween(long mLastInsert0, long mLastInsert1) {
        return whereBetween(schema.mLastInsert, mLastInsert0, mLastInsert1);
    }

    public RentAndTerms_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public RentAndTerms_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * The mId1 conditions test the model1 column. In SQL, = and <> never match rows where model1
     * is NULL; use mId1IsNull or mId1IsNotNull for those rows.
     */
    public RentAndTerms_Selector mId1Eq(@NonNull java.lang.String mId1) {
        return where(schema.mId1, "=", mId1);
    }

    public RentAndTerms_Selector mId1NotEq(@NonNull java.lang.String mId1) {
        return where(schema.mId1, "<>", mId1);
    }

    public RentAndTerms_Selector mId1Lt(@NonNull java.lang.String mId1) {
        return where(schema.mId1, "<", mId1);
    }

    public RentAndTerms_Selector mId1Le(@NonNull java.lang.String mId1) {
        return where(schema.mId1, "<=", mId1);
    }

    public RentAndTerms_Selector mId1Gt(@NonNull java.lang.String mId1) {
        return where(schema.mId1, ">", mId1);
    }

    public RentAndTerms_Selector mId1Ge(@NonNull java.lang.String mId1) {
        return where(schema.mId1, ">=", mId1);
    }

    public RentAndTerms_Selector mId1In(@NonNull Collection<java.lang.String> mId1) {
        return in(false, schema.mId1, mId1);
    }

    public final RentAndTerms_Selector mId1In(@NonNull java.lang.String... mId1) {
        return mId1In(Arrays.asList(mId1));
    }

    public RentAndTerms_Selector mId1NotIn(@NonNull Collection<java.lang.String> mId1) {
        return in(true, schema.mId1, mId1);
    }

    public final RentAndTerms_Selector mId1NotIn(@NonNull java.lang.String... mId1) {
        return mId1NotIn(Arrays.asList(mId1));
    }

    /**
     * In SQLite, LIKE uses % and _ wildcards and ignores ASCII case, while GLOB below uses * and ?
     * and is case-sensitive.
     */
    public RentAndTerms_Selector mId1Like(@NonNull java.lang.String pattern) {
        return where(schema.mId1, "LIKE", pattern);
    }

    public RentAndTerms_Selector mId1NotLike(@NonNull java.lang.String pattern) {
        return where(schema.mId1, "NOT LIKE", pattern);
    }

    public RentAndTerms_Selector mId1Glob(@NonNull java.lang.String pattern) {
        return where(schema.mId1, "GLOB", pattern);
    }

    public RentAndTerms_Selector mId1NotGlob(@NonNull java.lang.String pattern) {
        return where(schema.mId1, "NOT GLOB", pattern);
    }

    /**
     * These overloads pass no value; the operator string carries its own leading space.
     */
    public RentAndTerms_Selector mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    public RentAndTerms_Selector mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    public RentAndTerms_Selector orderByMId1Asc() {
        return orderBy(schema.mId1.orderInAscending());
    }

    public RentAndTerms_Selector orderByMId1Desc() {
        return orderBy(schema.mId1.orderInDescending());
    }

    /**
     * The mId conditions test the __id primary key column.
     */
    public RentAndTerms_Selector mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public RentAndTerms_Selector mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public RentAndTerms_Selector mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public RentAndTerms_Selector mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public RentAndTerms_Selector mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public RentAndTerms_Selector mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public RentAndTerms_Selector mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    public final RentAndTerms_Selector mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public RentAndTerms_Selector mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public final RentAndTerms_Selector mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    /**
     * Both id bounds are passed to whereBetween in the order given.
     */
    public RentAndTerms_Selector mIdBetween(long mId0, long mId1) {
        return whereBetween(schema.mId, mId0, mId1);
    }

    public RentAndTerms_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    /**
     * Orders by descending __id.
     */
    public RentAndTerms_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }
}
