/*
 * Builds a reactive delete of LogRecipient rows. The email, id and last-insert filters each pass a
 * schema column, an operator and any value to the inherited where, whereBetween or in helpers.
 * Each filter returns a deleter of this type for chaining before the base class runs the delete.
 * Only the conditions chosen decide which rows are removed.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings("all")
public class LogRecipient_Deleter extends RxDeleter<LogRecipient,LogRecipient_Deleter> {
    /**
     * Column objects for the filters; the copy and relation constructors take it from their
     * source.
     */
    final LogRecipient_Schema schema;

    public LogRecipient_Deleter(RxOrmaConnection conn, LogRecipient_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * The email value is marked non-null; rows with no email are selected through mEmailIsNull
     * instead.
     */
    public LogRecipient_Deleter mEmailEq(@NonNull String mEmail) {
        return where(schema.mEmail, "=", mEmail);
    }

    public LogRecipient_Deleter mEmailNotEq(@NonNull String mEmail) {
        return where(schema.mEmail, "<>", mEmail);
    }

    public LogRecipient_Deleter mEmailGt(@NonNull String mEmail) {
        return where(schema.mEmail, ">", mEmail);
    }

    public LogRecipient_Deleter mEmailGe(@NonNull String mEmail) {
        return where(schema.mEmail, ">=", mEmail);
    }

    public LogRecipient_Deleter mEmailLt(@NonNull String mEmail) {
        return where(schema.mEmail, "<", mEmail);
    }

    public LogRecipient_Deleter mEmailLe(@NonNull String mEmail) {
        return where(schema.mEmail, "<=", mEmail);
    }

    /**
     * SQLite LIKE uses % and _ as wildcards and ignores ASCII case by default. For example, "a%"
     * deletes rows whose email starts with a or A.
     */
    public LogRecipient_Deleter mEmailLike(@NonNull String pattern) {
        return where(schema.mEmail, "LIKE", pattern);
    }

    public LogRecipient_Deleter mEmailNotLike(@NonNull String pattern) {
        return where(schema.mEmail, "NOT LIKE", pattern);
    }

    /**
     * SQLite GLOB uses * and ? as wildcards and matches case exactly, so "a*" leaves emails
     * starting with A.
     */
    public LogRecipient_Deleter mEmailGlob(@NonNull String pattern) {
        return where(schema.mEmail, "GLOB", pattern);
    }

    public LogRecipient_Deleter mEmailNotGlob(@NonNull String pattern) {
        return where(schema.mEmail, "NOT GLOB", pattern);
    }

    /**
     * Has no value argument; the operator string itself begins with a space.
     */
    public LogRecipient_Deleter mEmailIsNull() {
        return where(schema.mEmail, " IS NULL");
    }

    public LogRecipient_Deleter mEmailIsNotNull() {
        return where(schema.mEmail, " IS NOT NULL");
    }

    /**
     * Varargs become a list via Arrays.asList, so both overloads end in the same in call.
     */
    public final LogRecipient_Deleter mEmailIn(@NonNull String... mEmail) {
        return mEmailIn(Arrays.asList(mEmail));
    }

    /**
     * false selects IN; the NotIn overloads pass true for NOT IN.
     */
    public LogRecipient_Deleter mEmailIn(@NonNull Collection<String> mEmail) {
        return in(false, schema.mEmail, mEmail);
    }

    public final LogRecipient_Deleter mEmailNotIn(@NonNull String... mEmail) {
        return mEmailNotIn(Arrays.asList(mEmail));
    }

    public LogRecipient_Deleter mEmailNotIn(@NonNull Collection<String> mEmail) {
        return in(true, schema.mEmail, mEmail);
    }

    public LogRecipient_Deleter mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public LogRecipient_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public LogRecipient_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public LogRecipient_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public LogRecipient_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public LogRecipient_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * Passes both bounds as given, e.g. mIdBetween(1, 100) sends 1 then 100 to whereBetween.
     */
    public LogRecipient_Deleter mIdBetween(long mId0, long mId1) {
        return whereBetween(schema.mId, mId0, mId1);
    }

    public final LogRecipient_Deleter mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public LogRecipient_Deleter mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    public final LogRecipient_Deleter mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    public LogRecipient_Deleter mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    /**
     * Last-insert filters mirror the id filters; both columns take primitive longs, so there is no
     * null test for them.
     */
    public LogRecipient_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public LogRecipient_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public LogRecipient_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public LogRecipient_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public LogRecipient_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public LogRecipient_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public LogRecipient_Deleter mLastInsertBetween(long mLastInsert0, long mLastInsert1) {
        return whereBetween(schema.mLastInsert, mLastInsert0, mLastInsert1);
    }

    public final LogRecipient_Deleter mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public LogRecipient_Deleter mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public final LogRecipient_Deleter mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    public LogRecipient_Deleter mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    @NonNull
    @Override
    public LogRecipient_Schema getSchema() { return schema; }

    @Override
    public LogRecipient_Deleter clone(){ return new LogRecipient_Deleter(this); }

    public LogRecipient_Deleter(LogRecipient_Deleter that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Starts a deleter from a relation and takes that relation's schema.
     */
    public LogRecipient_Deleter(LogRecipient_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

}
