/*
 * Builds association conditions for LogRecipient rows on the email, id and last-insert columns.
 * Each method hands a column from the schema, an operator and any value to the inherited where,
 * whereBetween or in helpers. It then returns a condition of this type, so filters chain. The
 * class only narrows rows and sets no column values. The copy and relation constructors carry the
 * schema over so derived conditions filter the same columns.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings("all")
public class LogRecipient_AssociationCondition extends AssociationCondition<LogRecipient,LogRecipient_AssociationCondition> {
    /**
     * Holds the column objects that every filter refers to; it is set once in each constructor.
     */
    final LogRecipient_Schema schema;

    public LogRecipient_AssociationCondition(OrmaConnection conn, LogRecipient_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Filters on email. The value is marked non-null, so use mEmailIsNull to match rows without an
     * email.
     */
    public LogRecipient_AssociationCondition mEmailEq(@NonNull String mEmail) {
        return where(schema.mEmail, "=", mEmail);
    }

    public LogRecipient_AssociationCondition mEmailNotEq(@NonNull String mEmail) {
        return where(schema.mEmail, "<>", mEmail);
    }

    /**
     * Ordering operators on text use the column's string comparison. For example, mEmailGt("m")
     * keeps emails that sort after "m".
     */
    public LogRecipient_AssociationCondition mEmailGt(@NonNull String mEmail) {
        return where(schema.mEmail, ">", mEmail);
    }

    public LogRecipient_AssociationCondition mEmailGe(@NonNull String mEmail) {
        return where(schema.mEmail, ">=", mEmail);
    }

    public LogRecipient_AssociationCondition mEmailLt(@NonNull String mEmail) {
        return where(schema.mEmail, "<", mEmail);
    }

    public LogRecipient_AssociationCondition mEmailLe(@NonNull String mEmail) {
        return where(schema.mEmail, "<=", mEmail);
    }

    public LogRecipient_AssociationCondition mEmailLike(@NonNull String pattern) {
        return where(schema.mEmail, "LIKE", pattern);
    }

    public LogRecipient_AssociationCondition mEmailNotLike(@NonNull String pattern) {
        return where(schema.mEmail, "NOT LIKE", pattern);
    }

    public LogRecipient_AssociationCondition mEmailGlob(@NonNull String pattern) {
        return where(schema.mEmail, "GLOB", pattern);
    }

    public LogRecipient_AssociationCondition mEmailNotGlob(@NonNull String pattern) {
        return where(schema.mEmail, "NOT GLOB", pattern);
    }

    /**
     * Takes no value; the operator text carries its own leading space and is passed without an
     * argument.
     */
    public LogRecipient_AssociationCondition mEmailIsNull() {
        return where(schema.mEmail, " IS NULL");
    }

    public LogRecipient_AssociationCondition mEmailIsNotNull() {
        return where(schema.mEmail, " IS NOT NULL");
    }

    /**
     * Arrays.asList wraps the varargs so both overloads reach the same Collection-based in call.
     */
    public final LogRecipient_AssociationCondition mEmailIn(@NonNull String... mEmail) {
        return mEmailIn(Arrays.asList(mEmail));
    }

    /**
     * The false flag makes in build IN; the NotIn overloads pass true for NOT IN.
     */
    public LogRecipient_AssociationCondition mEmailIn(@NonNull Collection<String> mEmail) {
        return in(false, schema.mEmail, mEmail);
    }

    public final LogRecipient_AssociationCondition mEmailNotIn(@NonNull String... mEmail) {
        return mEmailNotIn(Arrays.asList(mEmail));
    }

    public LogRecipient_AssociationCondition mEmailNotIn(@NonNull Collection<String> mEmail) {
        return in(true, schema.mEmail, mEmail);
    }

    /**
     * Id filters take primitive longs, so they cannot be null and have no IsNull form.
     */
    public LogRecipient_AssociationCondition mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public LogRecipient_AssociationCondition mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public LogRecipient_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public LogRecipient_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public LogRecipient_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public LogRecipient_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * Bounds go to whereBetween in the order given, e.g. mIdBetween(10, 20) passes 10 then 20.
     */
    public LogRecipient_AssociationCondition mIdBetween(long mId0, long mId1) {
        return whereBetween(schema.mId, mId0, mId1);
    }

    public final LogRecipient_AssociationCondition mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public LogRecipient_AssociationCondition mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    public final LogRecipient_AssociationCondition mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    public LogRecipient_AssociationCondition mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    /**
     * The last-insert column has the same comparison, range and membership filters as the id
     * column.
     */
    public LogRecipient_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public LogRecipient_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public LogRecipient_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public LogRecipient_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public LogRecipient_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public LogRecipient_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public LogRecipient_AssociationCondition mLastInsertBetween(long mLastInsert0, long mLastInsert1) {
        return whereBetween(schema.mLastInsert, mLastInsert0, mLastInsert1);
    }

    public final LogRecipient_AssociationCondition mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public LogRecipient_AssociationCondition mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public final LogRecipient_AssociationCondition mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    public LogRecipient_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    @NonNull
    @Override
    public LogRecipient_Schema getSchema() { return schema; }

    @Override
    public LogRecipient_AssociationCondition clone(){ return new LogRecipient_AssociationCondition(this); }

    public LogRecipient_AssociationCondition(LogRecipient_AssociationCondition that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Builds a condition from a relation, taking the relation's schema.
     */
    public LogRecipient_AssociationCondition(LogRecipient_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

}
