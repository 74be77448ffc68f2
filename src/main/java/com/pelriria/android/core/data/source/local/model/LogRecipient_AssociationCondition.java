/*
 * Builds WHERE conditions on LogRecipient rows for use when an association to LogRecipient is
 * queried. Each method adds one condition against a column from the shared schema and returns the
 * builder, so calls chain and combine. Email supports ordering comparisons, LIKE and GLOB
 * patterns, null checks and set membership. The id and __last_insert columns take numeric
 * comparisons, inclusive ranges and set membership.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class LogRecipient_AssociationCondition extends AssociationCondition<LogRecipient, LogRecipient_AssociationCondition> {
    /**
     * Column definitions for LogRecipient. Builders made by clone or from a relation reuse the
     * source's schema, so their conditions name the same columns.
     */
    final LogRecipient_Schema schema;

    public LogRecipient_AssociationCondition(OrmaConnection connection, final LogRecipient_Schema schema) {
        super(connection);
        this.schema = schema;
    }

    @NonNull
    @Override
    public LogRecipient_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor behind clone: the superclass receives the source's collected state, and the
     * schema is carried over.
     */
    public LogRecipient_AssociationCondition(LogRecipient_AssociationCondition other) {
        super(other);
        schema = other.getSchema();
    }

    @Override
    public LogRecipient_AssociationCondition clone() {
        return new LogRecipient_AssociationCondition(this);
    }

    /**
     * Starts from an existing relation: the relation goes to the superclass, and its schema is
     * kept for the condition methods.
     */
    public LogRecipient_AssociationCondition(LogRecipient_Relation other) {
        super(other);
        schema = other.getSchema();
    }

    public LogRecipient_AssociationCondition mEmailEq(@NonNull final String email) {
        return where(schema.mEmail, "=", email);
    }

    public LogRecipient_AssociationCondition mEmailNotEq(@NonNull final String email) {
        return where(schema.mEmail, "<>", email);
    }

    /**
     * Ordering comparisons on email compare plain strings using the column's SQLite collation; no
     * email-specific rule applies.
     */
    public LogRecipient_AssociationCondition mEmailLt(@NonNull final String email) {
        return where(schema.mEmail, "<", email);
    }

    public LogRecipient_AssociationCondition mEmailLe(@NonNull final String email) {
        return where(schema.mEmail, "<=", email);
    }

    public LogRecipient_AssociationCondition mEmailGt(@NonNull final String email) {
        return where(schema.mEmail, ">", email);
    }

    public LogRecipient_AssociationCondition mEmailGe(@NonNull final String email) {
        return where(schema.mEmail, ">=", email);
    }

    /**
     * LIKE uses % for any run of characters and _ for exactly one, and SQLite's LIKE ignores ASCII
     * case by default, so the pattern "a%" matches values starting with a or A.
     */
    public LogRecipient_AssociationCondition mEmailLike(@NonNull final String email) {
        return where(schema.mEmail, "LIKE", email);
    }

    public LogRecipient_AssociationCondition mEmailNotLike(@NonNull final String email) {
        return where(schema.mEmail, "NOT LIKE", email);
    }

    /**
     * GLOB uses * and ? as wildcards and is case-sensitive in SQLite, so "a*" matches "abc" but
     * not "Abc".
     */
    public LogRecipient_AssociationCondition mEmailGlob(@NonNull final String email) {
        return where(schema.mEmail, "GLOB", email);
    }

    public LogRecipient_AssociationCondition mEmailNotGlob(@NonNull final String email) {
        return where(schema.mEmail, "NOT GLOB", email);
    }

    public LogRecipient_AssociationCondition mEmailIsNull() {
        // No value is bound here. The operator text, with its leading space, follows the column
        // name directly, so the condition reads as email IS NULL.
        return where(schema.mEmail, " IS NULL");
    }

    public LogRecipient_AssociationCondition mEmailIsNotNull() {
        return where(schema.mEmail, " IS NOT NULL");
    }

    public LogRecipient_AssociationCondition mEmailIn(@NonNull final Collection<String> email) {
        // false builds IN and true builds NOT IN over the given strings.
        return in(false, schema.mEmail, email);
    }

    /**
     * Varargs form: Arrays.asList wraps the array, and the collection overload does the work.
     */
    public final LogRecipient_AssociationCondition mEmailIn(@NonNull final String... email) {
        return mEmailIn(Arrays.asList(email));
    }

    public LogRecipient_AssociationCondition mEmailNotIn(@NonNull final Collection<String> email) {
        return in(true, schema.mEmail, email);
    }

    public final LogRecipient_AssociationCondition mEmailNotIn(@NonNull final String... email) {
        return mEmailNotIn(Arrays.asList(email));
    }

    public LogRecipient_AssociationCondition mIdEq(final long mId) {
        return where(schema.mId, "=", mId);
    }

    public LogRecipient_AssociationCondition mIdNotEq(final long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * Inclusive range: mIdBetween(10, 20) matches every id from 10 through 20, including both
     * ends.
     */
    public LogRecipient_AssociationCondition mIdBetween(final long mIdLeft, final long mIdRight) {
        return whereBetween(schema.mId, mIdLeft, mIdRight);
    }

    public LogRecipient_AssociationCondition mIdLt(final long mId) {
        return where(schema.mId, "<", mId);
    }

    public LogRecipient_AssociationCondition mIdLe(final long mId) {
        return where(schema.mId, "<=", mId);
    }

    public LogRecipient_AssociationCondition mIdGt(final long mId) {
        return where(schema.mId, ">", mId);
    }

    public LogRecipient_AssociationCondition mIdGe(final long mId) {
        return where(schema.mId, ">=", mId);
    }

    public LogRecipient_AssociationCondition mIdIn(@NonNull final Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    public final LogRecipient_AssociationCondition mIdIn(@NonNull final Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public LogRecipient_AssociationCondition mIdNotIn(@NonNull final Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public final LogRecipient_AssociationCondition mIdNotIn(@NonNull final Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    /**
     * The __last_insert conditions mirror the id conditions, but use the schema's mLastInsert
     * column.
     */
    public LogRecipient_AssociationCondition mLastInsertEq(final long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public LogRecipient_AssociationCondition mLastInsertNotEq(final long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * Also inclusive at both ends, as with mIdBetween.
     */
    public LogRecipient_AssociationCondition mLastInsertBetween(final long mLastInsertLeft, final long mLastInsertRight) {
        return whereBetween(schema.mLastInsert, mLastInsertLeft, mLastInsertRight);
    }

    public LogRecipient_AssociationCondition mLastInsertLt(final long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public LogRecipient_AssociationCondition mLastInsertLe(final long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public LogRecipient_AssociationCondition mLastInsertGt(final long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public LogRecipient_AssociationCondition mLastInsertGe(final long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public LogRecipient_AssociationCondition mLastInsertIn(@NonNull final Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public final LogRecipient_AssociationCondition mLastInsertIn(@NonNull final Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public LogRecipient_AssociationCondition mLastInsertNotIn(@NonNull final Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    public final LogRecipient_AssociationCondition mLastInsertNotIn(@NonNull final Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

}
