/*
 * Builds Orma delete operations for CheckCarIdentity rows through the RxJava-based RxDeleter,
 * narrowing the target rows with predicates on the schema's mId and mLastInsert columns. It offers
 * the same comparisons as the association condition: equality, inequality, ranges, BETWEEN, IN and
 * NOT IN. Each comparison is handed to the inherited where, whereBetween or in helper. The final
 * schema field supplies the column objects and must be set by every constructor; clone relies on
 * the copy constructor to carry it over.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class CheckCarIdentity_Deleter extends RxDeleter<CheckCarIdentity, CheckCarIdentity_Deleter> {

    /**
     * Set once in each constructor: from the argument, from the relation's schema, or from the
     * deleter being copied.
     */
    final CheckCarIdentity_Schema schema;

    /**
     * Takes an RxOrmaConnection rather than a plain OrmaConnection, as the RxDeleter superclass
     * constructor requires.
     */
    public CheckCarIdentity_Deleter(RxOrmaConnection conn, CheckCarIdentity_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public CheckCarIdentity_Deleter(CheckCarIdentity_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    public CheckCarIdentity_Deleter(CheckCarIdentity_Deleter that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Returns a fresh deleter via the copy constructor so the copy keeps this schema. The
     * superclass copy cannot set a field declared here.
     */
    @Override
    public CheckCarIdentity_Deleter clone() {
        return new CheckCarIdentity_Deleter(this);
    }

    /**
     * Both bounds are inclusive under SQL BETWEEN, so mIdBetween(10, 12) targets ids 10, 11 and
     * 12.
     */
    public CheckCarIdentity_Deleter mIdBetween(
            long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public CheckCarIdentity_Deleter mIdEq(
            long mId) {
        return where(schema.mId, "=", mId);
    }

    public CheckCarIdentity_Deleter mIdGe(
            long mId) {
        return where(schema.mId, ">=", mId);
    }

    public CheckCarIdentity_Deleter mIdGt(
            long mId) {
        return where(schema.mId, ">", mId);
    }

    public CheckCarIdentity_Deleter mIdIn(
            @NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public CheckCarIdentity_Deleter mIdLe(
            long mId) {
        return where(schema.mId, "<=", mId);
    }

    public CheckCarIdentity_Deleter mIdLt(
            long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * <> leaves out only the given value. For example, mIdNotEq(7) drops the row with id 7 from
     * the targets.
     */
    public CheckCarIdentity_Deleter mIdNotEq(
            long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * Passing true selects NOT IN. The listed ids are kept, and the remaining rows become deletion
     * targets, subject to any other predicates in the chain.
     */
    public CheckCarIdentity_Deleter mIdNotIn(
            @NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public CheckCarIdentity_Deleter mLastInsertBetween(
            long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public CheckCarIdentity_Deleter mLastInsertEq(
            long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public CheckCarIdentity_Deleter mLastInsertGe(
            long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public CheckCarIdentity_Deleter mLastInsertGt(
            long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public CheckCarIdentity_Deleter mLastInsertIn(
            @NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public CheckCarIdentity_Deleter mLastInsertLe(
            long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public CheckCarIdentity_Deleter mLastInsertLt(
            long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public CheckCarIdentity_Deleter mLastInsertNotEq(
            long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public CheckCarIdentity_Deleter mLastInsertNotIn(
            @NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * The varargs forms convert with Arrays.asList and reuse the Collection overloads, so both
     * paths build the same clause.
     */
    public final CheckCarIdentity_Deleter mIdIn(
            @NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public final CheckCarIdentity_Deleter mIdNotIn(
            @NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public final CheckCarIdentity_Deleter mLastInsertIn(
            @NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public final CheckCarIdentity_Deleter mLastInsertNotIn(
            @NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * A covariant override that gives callers the concrete schema type holding the mId and
     * mLastInsert columns.
     */
    @NonNull
    @Override
    public CheckCarIdentity_Schema getSchema() {
        return schema;
    }

}
