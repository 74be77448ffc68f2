/*
 * Builds WHERE conditions over the customer service agent table on Orma's AssociationCondition
 * base. Each method adds one test on a column of the held schema and returns the condition type
 * for chaining. Email gets the full set of text tests, including null checks and LIKE/GLOB
 * patterns. Id and last-insert get numeric comparisons, BETWEEN and IN lists. There are no value
 * setters, so this type only filters rows and never changes one.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * Helper class for fetching a related model objects.
 */
public class CustomerServiceAgent_AssociationCondition extends AssociationCondition<CustomerServiceAgent, CustomerServiceAgent_AssociationCondition> {

    /**
     * Column descriptors for the agent table; set once by each constructor and read by every
     * condition method.
     */
    final CustomerServiceAgent_Schema schema;

    /**
     * Fresh condition bound to a connection; the schema passed here supplies the columns named by
     * every condition method.
     */
    public CustomerServiceAgent_AssociationCondition(@NonNull OrmaConnection conn, @NonNull CustomerServiceAgent_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor: the base class receives the source condition, and the schema comes from
     * its getSchema, which returns the source's field, so both share one schema object.
     */
    public CustomerServiceAgent_AssociationCondition(@NonNull CustomerServiceAgent_AssociationCondition condition) {
        super(condition);
        this.schema = condition.getSchema();
    }

    /**
     * The clone goes through the copy constructor, so it is a separate object with the same
     * schema; what else carries over depends on the base class.
     */
    @Override
    @NonNull
    public CustomerServiceAgent_AssociationCondition clone() {
        return new CustomerServiceAgent_AssociationCondition(this);
    }

    /**
     * Starts from a relation: the relation goes to the base class and its schema is reused, so
     * conditions name the same columns.
     */
    public CustomerServiceAgent_AssociationCondition(@NonNull CustomerServiceAgent_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @NonNull
    @Override
    public CustomerServiceAgent_Schema getSchema() {
        return schema;
    }

    @NonNull
    public CustomerServiceAgent_AssociationCondition mEmailEq(@NonNull java.lang.String value) {
        // email is declared as an indexed column on the agent model, so SQLite can use that index
        // for equality and IN tests on it.
        return where(schema.mEmail, "=", value);
    }

    @NonNull
    public CustomerServiceAgent_AssociationCondition mEmailNotEq(@NonNull java.lang.String value) {
        // email is nullable, and in SQL a NULL email satisfies neither <> nor NOT IN, so such rows
        // fall outside these tests; mEmailIsNull reaches them.
        return where(schema.mEmail, "<>", value);
    }

    @NonNull
    public CustomerServiceAgent_AssociationCondition mEmailGe(@NonNull java.lang.String value) {
        // Range tests compare email text character by character under the column's collation:
        // mEmailLt("b") matches "alice@x" but not "bob@x".
        return where(schema.mEmail, ">=", value);
    }

    @NonNull
    public CustomerServiceAgent_AssociationCondition mEmailLe(@NonNull java.lang.String value) {
        return where(schema.mEmail, "<=", value);
    }

    @NonNull
    public CustomerServiceAgent_AssociationCondition mEmailGt(@NonNull java.lang.String value) {
        return where(schema.mEmail, ">", value);
    }

    @NonNull
    public CustomerServiceAgent_AssociationCondition mEmailLt(@NonNull java.lang.String value) {
        return where(schema.mEmail, "<", value);
    }

    @NonNull
    public CustomerServiceAgent_AssociationCondition mEmailIn(@NonNull Collection<java.lang.String> values) {
        // The false flag requests IN; mEmailNotIn passes true for NOT IN on the same column.
        return in(false, schema.mEmail, values);
    }

    @NonNull
    public final CustomerServiceAgent_AssociationCondition mEmailIn(@NonNull java.lang.String... values) {
        // The varargs form wraps the array with Arrays.asList and hands it to the Collection
        // overload, so both build the same condition.
        return mEmailIn(Arrays.asList(values));
    }

    @NonNull
    public CustomerServiceAgent_AssociationCondition mEmailNotIn(@NonNull Collection<java.lang.String> values) {
        return in(true, schema.mEmail, values);
    }

    @NonNull
    public final CustomerServiceAgent_AssociationCondition mEmailNotIn(@NonNull java.lang.String... values) {
        return mEmailNotIn(Arrays.asList(values));
    }

    @NonNull
    public CustomerServiceAgent_AssociationCondition mEmailIsNull() {
        // A test with no bound value; it is the only way here to select agents with no stored
        // email, since = and <> never match NULL.
        return where(schema.mEmail, " IS NULL");
    }

    @NonNull
    public CustomerServiceAgent_AssociationCondition mEmailIsNotNull() {
        return where(schema.mEmail, " IS NOT NULL");
    }

    @NonNull
    public CustomerServiceAgent_AssociationCondition mEmailLike(@NonNull java.lang.String value) {
        return where(schema.mEmail, "LIKE", value);
    }

    @NonNull
    public CustomerServiceAgent_AssociationCondition mEmailGlob(@NonNull java.lang.String value) {
        // GLOB uses * and ? as wildcards and is case-sensitive, unlike LIKE above.
        return where(schema.mEmail, "GLOB", value);
    }

    @NonNull
    public CustomerServiceAgent_AssociationCondition mEmailNotLike(@NonNull java.lang.String value) {
        return where(schema.mEmail, "NOT LIKE", value);
    }

    @NonNull
    public CustomerServiceAgent_AssociationCondition mEmailNotGlob(@NonNull java.lang.String value) {
        return where(schema.mEmail, "NOT GLOB", value);
    }

    @NonNull
    public CustomerServiceAgent_AssociationCondition mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    @NonNull
    public CustomerServiceAgent_AssociationCondition mIdBetween(long begin, long end) {
        // BETWEEN is inclusive: mIdBetween(3, 5) matches ids 3, 4 and 5, and with begin above end
        // it matches nothing.
        return whereBetween(schema.mId, begin, end);
    }

    @NonNull
    public CustomerServiceAgent_AssociationCondition mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    @NonNull
    public CustomerServiceAgent_AssociationCondition mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    @NonNull
    public CustomerServiceAgent_AssociationCondition mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    @NonNull
    public CustomerServiceAgent_AssociationCondition mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    @NonNull
    public CustomerServiceAgent_AssociationCondition mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    @NonNull
    public CustomerServiceAgent_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        // IN over the primary id; mIdIn(1L, 2L) matches rows 1 and 2.
        return in(false, schema.mId, values);
    }

    @NonNull
    public final CustomerServiceAgent_AssociationCondition mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    @NonNull
    public CustomerServiceAgent_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    @NonNull
    public final CustomerServiceAgent_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    @NonNull
    public CustomerServiceAgent_AssociationCondition mLastInsertEq(long value) {
        // last-insert takes the same plain long tests as id, with no conversion of the value.
        return where(schema.mLastInsert, "=", value);
    }

    @NonNull
    public CustomerServiceAgent_AssociationCondition mLastInsertBetween(long begin, long end) {
        // Inclusive at both ends, as with mIdBetween.
        return whereBetween(schema.mLastInsert, begin, end);
    }

    @NonNull
    public CustomerServiceAgent_AssociationCondition mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    @NonNull
    public CustomerServiceAgent_AssociationCondition mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    @NonNull
    public CustomerServiceAgent_AssociationCondition mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    @NonNull
    public CustomerServiceAgent_AssociationCondition mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    @NonNull
    public CustomerServiceAgent_AssociationCondition mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    @NonNull
    public CustomerServiceAgent_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    @NonNull
    public final CustomerServiceAgent_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    @NonNull
    public CustomerServiceAgent_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        // The true flag turns the IN helper into NOT IN over last-insert.
        return in(true, schema.mLastInsert, values);
    }

    @NonNull
    public final CustomerServiceAgent_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

}
