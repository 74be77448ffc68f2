/*
 * Builds an SQL DELETE on the CarsharingAndStatusLog table on top of Orma's Rx deleter base class.
 * Each condition method adds a WHERE term on a column from the shared schema. These terms cover IN
 * and NOT IN lists, single comparisons, GLOB and LIKE patterns, null tests and inclusive ranges.
 * The deleter only narrows which rows are removed; the inherited methods run the delete once the
 * conditions are in place.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class CarsharingAndStatusLog_Deleter extends RxDeleter<CarsharingAndStatusLog,
                                                    	 CarsharingAndStatusLog_Deleter> {
    /**
     * Column descriptors. They are set once in each constructor and read by every condition method
     * and by getSchema.
     */
    final CarsharingAndStatusLog_Schema schema;

    public CarsharingAndStatusLog_Deleter(RxOrmaConnection conn, CarsharingAndStatusLog_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public CarsharingAndStatusLog_Schema getSchema() {
        return schema;
    }


    /**
     * Adds an IN term on mId1. The flag false gives IN, and the NotIn variant passes true for NOT
     * IN.
     */
    public CarsharingAndStatusLog_Deleter mId1In(@NonNull Collection<java.lang.String> values) {
        return in(false, schema.mId1, values);
    }

    /**
     * The varargs overload wraps the array with Arrays.asList and reuses the collection form.
     */
    public final CarsharingAndStatusLog_Deleter mId1In(@NonNull java.lang.String... values) {
        return mId1In(Arrays.asList(values));
    }

    public CarsharingAndStatusLog_Deleter mId1NotIn(
            @NonNull Collection<java.lang.String> values) {
        return in(true, schema.mId1, values);
    }

    public final CarsharingAndStatusLog_Deleter mId1NotIn(@NonNull java.lang.String... values) {
        return mId1NotIn(Arrays.asList(values));
    }

    /**
     * Uses the same IN and NOT IN pair for the Long columns mId and, further down, mLastInsert.
     */
    public CarsharingAndStatusLog_Deleter mIdIn(@NonNull Collection<java.lang.Long> values) {
        return in(false, schema.mId, values);
    }

    public final CarsharingAndStatusLog_Deleter mIdIn(@NonNull java.lang.Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public CarsharingAndStatusLog_Deleter mIdNotIn(
            @NonNull Collection<java.lang.Long> values) {
        return in(true, schema.mId, values);
    }

    public final CarsharingAndStatusLog_Deleter mIdNotIn(@NonNull java.lang.Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public CarsharingAndStatusLog_Deleter mLastInsertIn(@NonNull Collection<java.lang.Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final CarsharingAndStatusLog_Deleter mLastInsertIn(@NonNull java.lang.Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public CarsharingAndStatusLog_Deleter mLastInsertNotIn(
            @NonNull Collection<java.lang.Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final CarsharingAndStatusLog_Deleter mLastInsertNotIn(@NonNull java.lang.Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Copy constructor behind clone(): the base constructor gets the source, and the schema is
     * read from it with getSchema.
     */
    public CarsharingAndStatusLog_Deleter(CarsharingAndStatusLog_Deleter clone) {
        super(clone);
        this.schema = clone.getSchema();
    }

    @Override
    public CarsharingAndStatusLog_Deleter clone() {
        return new CarsharingAndStatusLog_Deleter(this);
    }

    /**
     * Builds a deleter from a relation, passing the relation to the base constructor and taking
     * the schema from the relation.
     */
    public CarsharingAndStatusLog_Deleter(CarsharingAndStatusLog_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    public CarsharingAndStatusLog_Deleter mId1Eq(@NonNull java.lang.String value) {
        return where(schema.mId1, "=", value);
    }

    public CarsharingAndStatusLog_Deleter mId1Ge(@NonNull java.lang.String value) {
        return where(schema.mId1, ">=", value);
    }

    /**
     * SQLite GLOB is case-sensitive with * and ?; mId1Glob("a?") matches "ab" but not "Ab" or
     * "abc".
     */
    public CarsharingAndStatusLog_Deleter mId1Glob(@NonNull java.lang.String value) {
        return where(schema.mId1, "GLOB", value);
    }

    public CarsharingAndStatusLog_Deleter mId1Gt(@NonNull java.lang.String value) {
        return where(schema.mId1, ">", value);
    }

    /**
     * Binds no value. The space at the start of the operator keeps it apart from the column name.
     */
    public CarsharingAndStatusLog_Deleter mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    public CarsharingAndStatusLog_Deleter mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    public CarsharingAndStatusLog_Deleter mId1Le(@NonNull java.lang.String value) {
        return where(schema.mId1, "<=", value);
    }

    /**
     * By default SQLite LIKE ignores ASCII case and uses % and _, so mId1Like("a_") matches "AB".
     */
    public CarsharingAndStatusLog_Deleter mId1Like(@NonNull java.lang.String value) {
        return where(schema.mId1, "LIKE", value);
    }

    public CarsharingAndStatusLog_Deleter mId1Lt(@NonNull java.lang.String value) {
        return where(schema.mId1, "<", value);
    }

    /**
     * A row with a NULL in this column matches neither = nor <>, so a delete built only from
     * mId1NotEq leaves such rows in place.
     */
    public CarsharingAndStatusLog_Deleter mId1NotEq(@NonNull java.lang.String value) {
        return where(schema.mId1, "<>", value);
    }

    public CarsharingAndStatusLog_Deleter mId1NotGlob(@NonNull java.lang.String value) {
        return where(schema.mId1, "NOT GLOB", value);
    }

    public CarsharingAndStatusLog_Deleter mId1NotLike(@NonNull java.lang.String value) {
        return where(schema.mId1, "NOT LIKE", value);
    }

    /**
     * BETWEEN includes both ends: mIdBetween(7, 9) removes ids 7, 8 and 9, and a min above max
     * matches no row.
     */
    public CarsharingAndStatusLog_Deleter mIdBetween(long min, long max) {
        return whereBetween(schema.mId, min, max);
    }

    public CarsharingAndStatusLog_Deleter mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public CarsharingAndStatusLog_Deleter mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public CarsharingAndStatusLog_Deleter mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public CarsharingAndStatusLog_Deleter mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public CarsharingAndStatusLog_Deleter mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public CarsharingAndStatusLog_Deleter mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * Applies the same inclusive range rule to the mLastInsert column.
     */
    public CarsharingAndStatusLog_Deleter mLastInsertBetween(long min, long max) {
        return whereBetween(schema.mLastInsert, min, max);
    }

    public CarsharingAndStatusLog_Deleter mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public CarsharingAndStatusLog_Deleter mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public CarsharingAndStatusLog_Deleter mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public CarsharingAndStatusLog_Deleter mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public CarsharingAndStatusLog_Deleter mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public CarsharingAndStatusLog_Deleter mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }
}
