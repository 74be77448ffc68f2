/*
 * Builds read queries against the CountryAndFlag table over an Rx-aware Orma connection. Each
 * condition method passes a schema column, an SQL operator and a value to the inherited where,
 * whereBetween or in helpers and returns the selector, so conditions and orderings chain into one
 * query. The aggregate methods run the query built so far with a single computed column, read the
 * first row and close the cursor. Each method reaches its columns through the schema field, which
 * every constructor sets once, so copies read the same columns.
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
 * OrmaSelector for {@link CountryAndFlag}.
 */
public class CountryAndFlag_Selector
        extends RxSelector<com.pelriria.android.core.data.api.local.model.relationship.CountryAndFlag, CountryAndFlag_Selector> {


    /**
     * Column descriptors (mId, mLastInsert) behind every condition, ordering and aggregate. It is
     * final and set once per constructor, and getSchema returns it so the copy constructor can
     * reuse it.
     */
    final CountryAndFlag_Schema schema;

    public CountryAndFlag_Selector(RxOrmaConnection conn, CountryAndFlag_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Averages mLastInsert over the rows matching the current conditions, and returns null when no
     * row matches because SQL AVG over no rows is NULL. The value is read with getDouble, not the
     * column's own conversion, because an average of whole numbers can be fractional: values 1 and
     * 2 give 1.5.
     */
    @Nullable
    public Double avgByMLastInsert() {
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : c.getDouble(0);
        } finally {
            // Runs in the finally block so the cursor is closed even when reading the value
            // throws.
            c.close();
        }
    }

    public  CountryAndFlag_Selector mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public  CountryAndFlag_Selector mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public  CountryAndFlag_Selector mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public  CountryAndFlag_Selector mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * Passing false to in builds a positive membership test; the NotIn variants pass true, and
     * that flag is the only difference between the two.
     */
    public  CountryAndFlag_Selector mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    /**
     * Wraps the array with Arrays.asList and delegates, so it behaves the same as the Collection
     * overload. Being final, subclasses can only change the Collection form.
     */
    public final  CountryAndFlag_Selector mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public  CountryAndFlag_Selector mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public  CountryAndFlag_Selector mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public  CountryAndFlag_Selector mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public  CountryAndFlag_Selector mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public final  CountryAndFlag_Selector mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    public  CountryAndFlag_Selector mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public  CountryAndFlag_Selector mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public  CountryAndFlag_Selector mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public  CountryAndFlag_Selector mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public  CountryAndFlag_Selector mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public final  CountryAndFlag_Selector mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public  CountryAndFlag_Selector mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public  CountryAndFlag_Selector mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public  CountryAndFlag_Selector mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public  CountryAndFlag_Selector mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    public final  CountryAndFlag_Selector mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    /**
     * Returns the largest mLastInsert among matching rows, or null when none match. Unlike the
     * average, the value goes through the column's getFromCursor conversion, so it comes back as
     * the column's Long type.
     */
    @Nullable
    public Long maxByMLastInsert() {
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }

    @Nullable
    public Long minByMLastInsert() {
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }

    public  CountryAndFlag_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public  CountryAndFlag_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public  CountryAndFlag_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public  CountryAndFlag_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Totals mLastInsert over matching rows, read with getLong because a sum of whole values stays
     * whole. It returns null, not 0, when nothing matches, since SQL SUM over no rows is NULL.
     */
    @Nullable
    public Long sumByMLastInsert() {
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : c.getLong(0);
        } finally {
            c.close();
        }
    }

    @NonNull
    @Override
    public CountryAndFlag_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor behind clone: super(that) carries over the inherited query state, and the
     * schema comes from that.getSchema().
     */
    public CountryAndFlag_Selector(CountryAndFlag_Selector that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public CountryAndFlag_Selector clone() {
        return new CountryAndFlag_Selector(this);
    }

    /**
     * Starts a selector from a relation and takes the relation's schema, so its conditions use the
     * same columns as the relation.
     */
    public CountryAndFlag_Selector(CountryAndFlag_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

}
