/*
 * Builds WHERE conditions on the customer service agent table, one condition per chained call.
 * Email conditions cover text comparisons, LIKE and GLOB patterns, IN lists and null tests. Id and
 * last-insert conditions cover numeric comparisons, BETWEEN ranges and IN lists. Each method
 * resolves its column through the schema field and returns the result of the inherited where,
 * whereBetween or in helper.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Collection;

public class CustomerServiceAgent_AssociationCondition extends AssociationCondition<CustomerServiceAgent, CustomerServiceAgent_AssociationCondition> {

    /**
     * Column metadata for the agent table. Each condition reads its column from here, and
     * getSchema passes it on to copies.
     */
    final CustomerServiceAgent_Schema schema;

    /**
     * Binds the email string as the compared value. The other comparison methods differ only in
     * the operator.
     */
    public CustomerServiceAgent_AssociationCondition mEmailEq(@NonNull String mEmail) {
        return where(schema.mEmail, "=", mEmail);
    }

    public CustomerServiceAgent_AssociationCondition mEmailGe(@NonNull String mEmail) {
        return where(schema.mEmail, ">=", mEmail);
    }

    /**
     * GLOB matches with SQLite's case-sensitive * and ? wildcards. LIKE uses % and _ and, by
     * SQLite's default, ignores ASCII case. NOT forms invert either one.
     */
    public CustomerServiceAgent_AssociationCondition mEmailGlob(@NonNull String pattern) {
        return where(schema.mEmail, "GLOB", pattern);
    }

    public CustomerServiceAgent_AssociationCondition mEmailGt(@NonNull String mEmail) {
        return where(schema.mEmail, ">", mEmail);
    }

    /**
     * The false flag yields IN, and mEmailNotIn passes true to the same helper for NOT IN.
     */
    public CustomerServiceAgent_AssociationCondition mEmailIn(@NonNull Collection<String> values) {
        return in(false, schema.mEmail, values);
    }

    /**
     * Wraps the varargs array with Arrays.asList and delegates, so it builds the same condition as
     * the Collection overload.
     */
    public final CustomerServiceAgent_AssociationCondition mEmailIn(@NonNull String... values) {
        return mEmailIn(java.util.Arrays.asList(values));
    }

    /**
     * Null tests bind no value. Email is the only nullable column among those filtered here, so
     * only it has them.
     */
    public CustomerServiceAgent_AssociationCondition mEmailIsNotNull() {
        return where(schema.mEmail, " IS NOT NULL");
    }

    public CustomerServiceAgent_AssociationCondition mEmailIsNull() {
        return where(schema.mEmail, " IS NULL");
    }

    public CustomerServiceAgent_AssociationCondition mEmailLe(@NonNull String mEmail) {
        return where(schema.mEmail, "<=", mEmail);
    }

    public CustomerServiceAgent_AssociationCondition mEmailLike(@NonNull String pattern) {
        return where(schema.mEmail, "LIKE", pattern);
    }

    public CustomerServiceAgent_AssociationCondition mEmailLt(@NonNull String mEmail) {
        return where(schema.mEmail, "<", mEmail);
    }

    public CustomerServiceAgent_AssociationCondition mEmailNotEq(@NonNull String mEmail) {
        return where(schema.mEmail, "<>", mEmail);
    }

    public CustomerServiceAgent_AssociationCondition mEmailNotGlob(@NonNull String pattern) {
        return where(schema.mEmail, "NOT GLOB", pattern);
    }

    public CustomerServiceAgent_AssociationCondition mEmailNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mEmail, values);
    }

    public final CustomerServiceAgent_AssociationCondition mEmailNotIn(@NonNull String... values) {
        return mEmailNotIn(java.util.Arrays.asList(values));
    }

    public CustomerServiceAgent_AssociationCondition mEmailNotLike(@NonNull String pattern) {
        return where(schema.mEmail, "NOT LIKE", pattern);
    }

    /**
     * The range is inclusive at both ends, per SQL BETWEEN. mIdBetween(10, 12) matches ids 10, 11
     * and 12, and reversed bounds match nothing.
     */
    public CustomerServiceAgent_AssociationCondition mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public CustomerServiceAgent_AssociationCondition mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public CustomerServiceAgent_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public CustomerServiceAgent_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public CustomerServiceAgent_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final CustomerServiceAgent_AssociationCondition mIdIn(@NonNull Long... values) {
        return mIdIn(java.util.Arrays.asList(values));
    }

    public CustomerServiceAgent_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public CustomerServiceAgent_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public CustomerServiceAgent_AssociationCondition mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public CustomerServiceAgent_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final CustomerServiceAgent_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(java.util.Arrays.asList(values));
    }

    /**
     * Same inclusive BETWEEN range, applied to the last-insert column.
     */
    public CustomerServiceAgent_AssociationCondition mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public CustomerServiceAgent_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public CustomerServiceAgent_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public CustomerServiceAgent_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public CustomerServiceAgent_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final CustomerServiceAgent_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(java.util.Arrays.asList(values));
    }

    public CustomerServiceAgent_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public CustomerServiceAgent_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public CustomerServiceAgent_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public CustomerServiceAgent_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final CustomerServiceAgent_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(java.util.Arrays.asList(values));
    }

    /**
     * Returns the schema fixed at construction. The copy constructor uses it to carry the table
     * over.
     */
    @Override
    @NonNull
    public CustomerServiceAgent_Schema getSchema() {
        return schema;
    }

    /**
     * The base class copies its own condition state, and the schema comes from the source, so the
     * copy filters the same table.
     */
    public CustomerServiceAgent_AssociationCondition(CustomerServiceAgent_AssociationCondition that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public CustomerServiceAgent_AssociationCondition clone() {
        return new CustomerServiceAgent_AssociationCondition(this);
    }

    /**
     * Takes a plain OrmaConnection, where the coupon updater takes an RxOrmaConnection.
     */
    public CustomerServiceAgent_AssociationCondition(OrmaConnection conn, CustomerServiceAgent_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Takes the schema from the relation. AssociationCondition's constructor handles whatever else
     * comes from it.
     */
    public CustomerServiceAgent_AssociationCondition(CustomerServiceAgent_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
