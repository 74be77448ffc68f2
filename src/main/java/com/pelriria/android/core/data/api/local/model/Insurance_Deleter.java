package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * Builds a DELETE on the Insurance table. The mId and mLastInsert methods narrow which rows are
 * removed.
 */
public class Insurance_Deleter extends RxDeleter<Insurance, Insurance_Deleter> {

    final Insurance_Schema schema;

    public Insurance_Deleter(RxOrmaConnection conn, Insurance_Schema schema) {
        super(conn);

        this.schema = schema;
    }

    public Insurance_Deleter mIdBetween(long mIdA, long mIdB) {
        // Both bounds are inclusive, as in SQL BETWEEN. For example, mIdBetween(3, 5) deletes ids
        // 3, 4 and 5. Reversed bounds match no row.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public Insurance_Deleter mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public Insurance_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public Insurance_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public Insurance_Deleter mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Add a 'in' condition with the column, an array of values, and a new subquery for chaining.
     *
     * @param values the array of values.
     * @return a new subquery.
     */
    public final Insurance_Deleter mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public Insurance_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public Insurance_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public Insurance_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public Insurance_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        // Rows whose mId is in the list are kept. Other rows matching the remaining conditions are
        // deleted.
        return in(true, schema.mId, values);
    }

    /**
     * Add a 'not in' condition with the column, an array of values, and a new subquery for chaining.
     *
     * @param values the array of values.
     * @return a new subquery.
     */
    public final Insurance_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public Insurance_Deleter mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        // The bounds are inclusive, as in mIdBetween, but apply to mLastInsert.
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public Insurance_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Insurance_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public Insurance_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public Insurance_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /**
     * Add a 'in' condition with the column, an array of values, and a new subquery for chaining.
     *
     * @param values the array of values.
     * @return a new subquery.
     */
    public final Insurance_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public Insurance_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public Insurance_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public Insurance_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public Insurance_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * Add a 'not in' condition with the column, an array of values, and a new subquery for chaining.
     *
     * @param values the array of values.
     * @return a new subquery.
     */
    public final Insurance_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @Override
    @NonNull
    public Insurance_Schema getSchema() {
        return schema;
    }

    /**
     * @param that the deleter to copy from
     */
    public Insurance_Deleter(Insurance_Deleter that) {
        super(that);

        // The copy keeps the source's schema, so a clone deletes from the same table.
        this.schema = that.getSchema();
    }

    @Override
    public Insurance_Deleter clone() {
        return new Insurance_Deleter(this);
    }

    /**
     * This is how Insurance_Relation.deleter() builds it. The schema comes from that relation, so
     * deletes hit the relation's table.
     */
    public Insurance_Deleter(Insurance_Relation relation) {
        super(relation);

        this.schema = relation.getSchema();
    }
}
