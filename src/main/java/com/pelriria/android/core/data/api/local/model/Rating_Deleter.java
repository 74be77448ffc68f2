/*
 * Builds a DELETE on the Rating table by chaining conditions on its two long columns, the id and
 * the last-insert stamp. Each method passes a column from the held Rating_Schema to a helper
 * inherited from RxDeleter and returns a Rating_Deleter, so calls can be chained. All three
 * constructors set schema: one from a connection, one copied from another deleter for clone, and
 * one from a Rating_Relation, which is how that relation's deleter() builds it.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class Rating_Deleter extends RxDeleter<Rating, Rating_Deleter> {
    /**
     * Gives every condition method its column references; it is final and set in each constructor.
     */
    final Rating_Schema schema;

    public Rating_Deleter(RxOrmaConnection conn, Rating_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Both bounds go to whereBetween as given; nothing here checks that firstMId is not greater
     * than lastMId.
     */
    public Rating_Deleter mIdBetween(long firstMId, long lastMId) {
        return whereBetween(schema.mId, firstMId, lastMId);
    }

    public Rating_Deleter mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public Rating_Deleter mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public Rating_Deleter mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public Rating_Deleter mIdIn(@NonNull Collection<Long> values) {
        // The false flag is the only difference from mIdNotIn, which passes true for the same
        // column.
        return in(false, schema.mId, values);
    }

    public final Rating_Deleter mIdIn(@NonNull Long... values) {
        // Arrays.asList wraps the varargs array as a fixed-size list, so passing a null array
        // throws NullPointerException before any condition is added.
        return mIdIn(Arrays.asList(values));
    }

    public Rating_Deleter mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public Rating_Deleter mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public Rating_Deleter mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public Rating_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final Rating_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Same pattern as mIdBetween, applied to the last-insert column.
     */
    public Rating_Deleter mLastInsertBetween(long firstMLastInsert, long lastMLastInsert) {
        return whereBetween(schema.mLastInsert, firstMLastInsert, lastMLastInsert);
    }

    public Rating_Deleter mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public Rating_Deleter mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public Rating_Deleter mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public Rating_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final Rating_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public Rating_Deleter mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public Rating_Deleter mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public Rating_Deleter mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public Rating_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final Rating_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @Override
    @NonNull
    public Rating_Schema getSchema() {
        return schema;
    }

    /**
     * Used by clone, so the copy reads its schema through another.getSchema().
     */
    public Rating_Deleter(Rating_Deleter another) {
        super(another);
        schema = another.getSchema();
    }

    @Override public Rating_Deleter clone() {
        return new Rating_Deleter(this);
    }

    /**
     * Rating_Relation.deleter() calls this, so the deleter uses the relation's schema.
     */
    public Rating_Deleter(Rating_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }
}
