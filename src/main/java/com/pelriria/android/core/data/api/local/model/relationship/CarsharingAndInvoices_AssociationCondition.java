/*
 * Collects WHERE terms over the `model1`, mId and `__last_insert` columns of the
 * CarsharingAndInvoices table for use as an Orma association condition. It holds no SET values and
 * runs no statement of its own. Each method hands a column object from the shared schema field,
 * plus an operator and bound values, to the base where, in or whereBetween helper, and returns the
 * condition so terms can be chained. Unlike the updater and deleter, it is built on a plain,
 * non-reactive OrmaConnection.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class CarsharingAndInvoices_AssociationCondition
        extends AssociationCondition<CarsharingAndInvoices, CarsharingAndInvoices_AssociationCondition> {

    /**
     * Holds the column objects every condition reads; set once per constructor and carried into
     * copies.
     */
    final CarsharingAndInvoices_Schema schema;

    /**
     * Takes a plain connection and the schema; no statement runs here.
     */
    public CarsharingAndInvoices_AssociationCondition(OrmaConnection conn,
            CarsharingAndInvoices_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * <code>WHERE `model1` <code>=</code> ?</code>
     */
    public CarsharingAndInvoices_AssociationCondition mId1Eq(@NonNull String mId1) {
        // The value goes in as a bound parameter, so a string such as "a'b" needs no escaping.
        return where(schema.mId1, "=", mId1);
    }

    /**
     * <code>WHERE `model1` <code>&lt;&gt;</code> ?</code>
     */
    public CarsharingAndInvoices_AssociationCondition mId1NotEq(@NonNull String mId1) {
        return where(schema.mId1, "<>", mId1);
    }

    /**
     * <code>WHERE `model1` <code><code>&lt;</code></code> ?</code>
     */
    public CarsharingAndInvoices_AssociationCondition mId1Lt(@NonNull String mId1) {
        // Compares `model1` in text order; with SQLite's default binary collation "10" counts as
        // less than "9".
        return where(schema.mId1, "<", mId1);
    }

    /**
     * <code>WHERE `model1` <code><code>&gt;</code></code> ?</code>
     */
    public CarsharingAndInvoices_AssociationCondition mId1Gt(@NonNull String mId1) {
        return where(schema.mId1, ">", mId1);
    }

    /**
     * <code>WHERE `model1` <code><code>&lt;=</code></code> ?</code>
     */
    public CarsharingAndInvoices_AssociationCondition mId1Le(@NonNull String mId1) {
        return where(schema.mId1, "<=", mId1);
    }

    /**
     * <code>WHERE `model1` <code><code>&gt;=</code></code> ?</code>
     */
    public CarsharingAndInvoices_AssociationCondition mId1Ge(@NonNull String mId1) {
        return where(schema.mId1, ">=", mId1);
    }

    /**
     * <code>WHERE `model1` is null</code>
     */
    public CarsharingAndInvoices_AssociationCondition mId1IsNull() {
        // No value is bound; only the operator text is passed, with a leading space separating it
        // from the column name.
        return where(schema.mId1, " IS NULL");
    }

    /**
     * <code>WHERE `model1` is not null</code>
     */
    public CarsharingAndInvoices_AssociationCondition mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    /**
     * A false negation flag yields IN with one placeholder per element, so a collection of "a" and
     * "b" binds two values.
     */
    public CarsharingAndInvoices_AssociationCondition mId1In(@NonNull Collection<String> values) {
        return in(false, schema.mId1, values);
    }

    /**
     * Arrays.asList wraps the varargs array without copying, so this builds the same condition as
     * the collection form.
     */
    public final CarsharingAndInvoices_AssociationCondition mId1In(@NonNull String... values) {
        return mId1In(Arrays.asList(values));
    }

    /**
     * A true flag turns the same list into NOT IN.
     */
    public CarsharingAndInvoices_AssociationCondition mId1NotIn(@NonNull Collection<String> values) {
        return in(true, schema.mId1, values);
    }

    public final CarsharingAndInvoices_AssociationCondition mId1NotIn(@NonNull String... values) {
        return mId1NotIn(Arrays.asList(values));
    }

    /**
     * <code>WHERE `model1` Like ?</code>
     */
    public CarsharingAndInvoices_AssociationCondition mId1Like(@NonNull String pattern) {
        // LIKE treats % and _ as wildcards and by default ignores ASCII case, so "car%" matches
        // "CAR1".
        return where(schema.mId1, "LIKE", pattern);
    }

    /**
     * <code>WHERE `model1` NOT Like ?</code>
     */
    public CarsharingAndInvoices_AssociationCondition mId1NotLike(@NonNull String pattern) {
        return where(schema.mId1, "NOT LIKE", pattern);
    }

    /**
     * <code>WHERE `model1` Glob ?</code>
     */
    public CarsharingAndInvoices_AssociationCondition mId1Glob(@NonNull String pattern) {
        // GLOB uses * and ? and is case-sensitive, so "car*" matches "car1" but not "CAR1".
        return where(schema.mId1, "GLOB", pattern);
    }

    /**
     * <code>WHERE `model1` NOT Glob ?</code>
     */
    public CarsharingAndInvoices_AssociationCondition mId1NotGlob(@NonNull String pattern) {
        return where(schema.mId1, "NOT GLOB", pattern);
    }

    /**
     * <code>WHERE mId <code>=</code> ?</code>
     */
    public CarsharingAndInvoices_AssociationCondition mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    /**
     * <code>WHERE mId <code>&lt;&gt;</code> ?</code>
     */
    public CarsharingAndInvoices_AssociationCondition mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * <code>WHERE mId <code><code>&lt;</code></code> ?</code>
     */
    public CarsharingAndInvoices_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * <code>WHERE mId <code><code>&gt;</code></code> ?</code>
     */
    public CarsharingAndInvoices_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * <code>WHERE mId <code><code>&lt;=</code></code> ?</code>
     */
    public CarsharingAndInvoices_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * <code>WHERE mId <code><code>&gt;=</code></code> ?</code>
     */
    public CarsharingAndInvoices_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * Collection form used by the Long varargs overload below; the boxed Longs are bound one per
     * placeholder.
     */
    public CarsharingAndInvoices_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final CarsharingAndInvoices_AssociationCondition mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public CarsharingAndInvoices_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final CarsharingAndInvoices_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * <code>WHERE mId BETWEEN ? AND ?</code>
     * @param mIdA first parameter to bind.
     * @param mIdB second parameter to bind.
     */
    public CarsharingAndInvoices_AssociationCondition mIdBetween(long mIdA, long mIdB) {
        // BETWEEN includes both ends: mIdBetween(10, 12) matches 10, 11 and 12, while reversed
        // bounds such as (12, 10) match nothing.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * <code>WHERE `__last_insert` <code>=</code> ?</code>
     */
    public CarsharingAndInvoices_AssociationCondition mLastInsertEq(long mLastInsert) {
        // Tests the `__last_insert` column, bound as a long like mId.
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /**
     * <code>WHERE `__last_insert` <code>&lt;&gt;</code> ?</code>
     */
    public CarsharingAndInvoices_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * <code>WHERE `__last_insert` <code><code>&lt;</code></code> ?</code>
     */
    public CarsharingAndInvoices_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * <code>WHERE `__last_insert` <code><code>&gt;</code></code> ?</code>
     */
    public CarsharingAndInvoices_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * <code>WHERE `__last_insert` <code><code>&lt;=</code></code> ?</code>
     */
    public CarsharingAndInvoices_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * <code>WHERE `__last_insert` <code><code>&gt;=</code></code> ?</code>
     */
    public CarsharingAndInvoices_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public CarsharingAndInvoices_AssociationCondition mLastInsertIn(
            @NonNull Collection<Long> values) {
        // Same IN construction as for the other columns, here over `__last_insert`.
        return in(false, schema.mLastInsert, values);
    }

    public final CarsharingAndInvoices_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public CarsharingAndInvoices_AssociationCondition mLastInsertNotIn(
            @NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final CarsharingAndInvoices_AssociationCondition mLastInsertNotIn(
            @NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * <code>WHERE `__last_insert` BETWEEN ? AND ?</code>
     * @param mLastInsertA first parameter to bind.
     * @param mLastInsertB second parameter to bind.
     */
    public CarsharingAndInvoices_AssociationCondition mLastInsertBetween(long mLastInsertA,
            long mLastInsertB) {
        // Both bounds are inclusive, as with mIdBetween.
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    @NonNull
    @Override
    public CarsharingAndInvoices_Schema getSchema() {
        // Read by the copy constructor so a copy keeps the same schema.
        return schema;
    }

    public CarsharingAndInvoices_AssociationCondition(
            CarsharingAndInvoices_AssociationCondition that) {
        // The base constructor takes over the source condition's state; only the schema is copied
        // here.
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public CarsharingAndInvoices_AssociationCondition clone() {
        // Delegates to the copy constructor, so the clone addresses the same schema.
        return new CarsharingAndInvoices_AssociationCondition(this);
    }

    public CarsharingAndInvoices_AssociationCondition(
            CarsharingAndInvoices_Relation relation) {
        // Starts from a relation's state and takes its schema from the relation.
        super(relation);
        this.schema = relation.getSchema();
    }
}
