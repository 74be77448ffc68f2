/*
 * Builds the filter for deleting CustomerServiceAgent rows over a connection. Each condition
 * method pairs a typed argument with a column from the schema (id, last insert or email) and an
 * SQL operator. It hands these to the inherited where, in or whereBetween and returns the deleter,
 * so conditions can be chained. The schema field supplies those column objects and is set once by
 * whichever constructor runs, taking it from the caller, from another deleter or from a relation.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * The second type argument makes the inherited builder methods return this class, which is why
 * each condition method can return their result directly without a cast.
 */
public class CustomerServiceAgent_Deleter extends RxDeleter<CustomerServiceAgent, CustomerServiceAgent_Deleter> {
    /**
     * Column definitions that every condition method reads; being final, each of the three
     * constructors must assign it.
     */
    final CustomerServiceAgent_Schema schema;

    /**
     * Starts an empty filter on the given connection; schema must not be null, since every
     * condition method dereferences it.
     */
    public CustomerServiceAgent_Deleter(RxOrmaConnection conn, CustomerServiceAgent_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Conditions chain, so a call like mIdEq(4).mEmailIsNotNull() carries both rules on one
     * deleter.
     */
    public CustomerServiceAgent_Deleter mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public CustomerServiceAgent_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public CustomerServiceAgent_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public CustomerServiceAgent_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public CustomerServiceAgent_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public CustomerServiceAgent_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * The boolean picks the operator: false here for IN, true in the NotIn variants below for NOT
     * IN over the same column and values.
     */
    public CustomerServiceAgent_Deleter mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    /**
     * Wraps the varargs array in a fixed-size list view and forwards, so mIdIn(1L, 2L) behaves
     * like mIdIn(Arrays.asList(1L, 2L)).
     */
    public final CustomerServiceAgent_Deleter mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public CustomerServiceAgent_Deleter mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public final CustomerServiceAgent_Deleter mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    /**
     * SQL BETWEEN includes both ends: mIdBetween(3, 5) matches ids 3, 4 and 5, while a begin
     * greater than end matches nothing.
     */
    public CustomerServiceAgent_Deleter mIdBetween(long begin, long end) {
        return whereBetween(schema.mId, begin, end);
    }

    /**
     * Same operator set as the id column, applied to the last-insert value.
     */
    public CustomerServiceAgent_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public CustomerServiceAgent_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public CustomerServiceAgent_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public CustomerServiceAgent_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public CustomerServiceAgent_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public CustomerServiceAgent_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public CustomerServiceAgent_Deleter mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public final CustomerServiceAgent_Deleter mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public CustomerServiceAgent_Deleter mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    public final CustomerServiceAgent_Deleter mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    public CustomerServiceAgent_Deleter mLastInsertBetween(long begin, long end) {
        return whereBetween(schema.mLastInsert, begin, end);
    }

    public CustomerServiceAgent_Deleter mEmailEq(@NonNull String mEmail) {
        return where(schema.mEmail, "=", mEmail);
    }

    public CustomerServiceAgent_Deleter mEmailNotEq(@NonNull String mEmail) {
        return where(schema.mEmail, "<>", mEmail);
    }

    /**
     * On text these compare in SQL string order, so mEmailGt("m") keeps "n@a" but not "a@n".
     */
    public CustomerServiceAgent_Deleter mEmailGt(@NonNull String mEmail) {
        return where(schema.mEmail, ">", mEmail);
    }

    public CustomerServiceAgent_Deleter mEmailGe(@NonNull String mEmail) {
        return where(schema.mEmail, ">=", mEmail);
    }

    public CustomerServiceAgent_Deleter mEmailLt(@NonNull String mEmail) {
        return where(schema.mEmail, "<", mEmail);
    }

    public CustomerServiceAgent_Deleter mEmailLe(@NonNull String mEmail) {
        return where(schema.mEmail, "<=", mEmail);
    }

    public CustomerServiceAgent_Deleter mEmailIn(@NonNull Collection<String> mEmail) {
        return in(false, schema.mEmail, mEmail);
    }

    public final CustomerServiceAgent_Deleter mEmailIn(@NonNull String... mEmail) {
        return mEmailIn(Arrays.asList(mEmail));
    }

    public CustomerServiceAgent_Deleter mEmailNotIn(@NonNull Collection<String> mEmail) {
        return in(true, schema.mEmail, mEmail);
    }

    public final CustomerServiceAgent_Deleter mEmailNotIn(@NonNull String... mEmail) {
        return mEmailNotIn(Arrays.asList(mEmail));
    }

    /**
     * In SQLite, LIKE uses % and _ as wildcards and ignores ASCII case; the GLOB pair below uses *
     * and ? and matches case exactly.
     */
    public CustomerServiceAgent_Deleter mEmailLike(@NonNull String mEmail) {
        return where(schema.mEmail, "LIKE", mEmail);
    }

    public CustomerServiceAgent_Deleter mEmailNotLike(@NonNull String mEmail) {
        return where(schema.mEmail, "NOT LIKE", mEmail);
    }

    public CustomerServiceAgent_Deleter mEmailGlob(@NonNull String mEmail) {
        return where(schema.mEmail, "GLOB", mEmail);
    }

    public CustomerServiceAgent_Deleter mEmailNotGlob(@NonNull String mEmail) {
        return where(schema.mEmail, "NOT GLOB", mEmail);
    }

    /**
     * Takes no value: the operator text, including its leading space, is the whole condition after
     * the column.
     */
    public CustomerServiceAgent_Deleter mEmailIsNull() {
        return where(schema.mEmail, " IS NULL");
    }

    public CustomerServiceAgent_Deleter mEmailIsNotNull() {
        return where(schema.mEmail, " IS NOT NULL");
    }

    @NonNull
    @Override
    public CustomerServiceAgent_Schema getSchema() {
        return schema;
    }

    /**
     * Copies through the constructor below rather than Object.clone, so the final schema field is
     * assigned explicitly.
     */
    @Override
    public CustomerServiceAgent_Deleter clone() {
        return new CustomerServiceAgent_Deleter(this);
    }

    public CustomerServiceAgent_Deleter(CustomerServiceAgent_Deleter other) {
        super(other);
        this.schema = other.getSchema();
    }

    /**
     * Lets a relation turn itself into a deleter; the relation's deleter() calls this, and the
     * schema comes from that relation.
     */
    public CustomerServiceAgent_Deleter(CustomerServiceAgent_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
