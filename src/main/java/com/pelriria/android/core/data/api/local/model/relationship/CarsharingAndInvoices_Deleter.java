/*
 * Builds a reactive DELETE over the CarsharingAndInvoices table. Each condition method adds a
 * WHERE term on `model1`, mId or `__last_insert` by passing a column from the shared schema field
 * to the base where, in or whereBetween helper, and returns the deleter so terms chain. The
 * conditions decide which link rows are removed; the statement itself runs when the base class
 * executes it. Copies made through the copy constructor or clone keep the same schema.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class CarsharingAndInvoices_Deleter extends RxDeleter<CarsharingAndInvoices, CarsharingAndInvoices_Deleter> {

    /**
     * Column objects for every condition; final and set by each constructor.
     */
    final CarsharingAndInvoices_Schema schema;

    /**
     * Takes the reactive connection the deletion will run on.
     */
    public CarsharingAndInvoices_Deleter(RxOrmaConnection conn, CarsharingAndInvoices_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * <code>WHERE `model1` <code>=</code> ?</code>
     */
    public CarsharingAndInvoices_Deleter mId1Eq(@NonNull String mId1) {
        // Bound as a parameter: mId1Eq("c1") deletes only rows whose `model1` is exactly "c1".
        return where(schema.mId1, "=", mId1);
    }

    /**
     * <code>WHERE `model1` <code>&lt;&gt;</code> ?</code>
     */
    public CarsharingAndInvoices_Deleter mId1NotEq(@NonNull String mId1) {
        return where(schema.mId1, "<>", mId1);
    }

    /**
     * <code>WHERE `model1` <code><code>&lt;</code></code> ?</code>
     */
    public CarsharingAndInvoices_Deleter mId1Lt(@NonNull String mId1) {
        // String order, not numeric: under SQLite's default binary collation "10" < "9", so
        // numeric-looking ids compare by their characters.
        return where(schema.mId1, "<", mId1);
    }

    /**
     * <code>WHERE `model1` <code><code>&gt;</code></code> ?</code>
     */
    public CarsharingAndInvoices_Deleter mId1Gt(@NonNull String mId1) {
        return where(schema.mId1, ">", mId1);
    }

    /**
     * <code>WHERE `model1` <code><code>&lt;=</code></code> ?</code>
     */
    public CarsharingAndInvoices_Deleter mId1Le(@NonNull String mId1) {
        return where(schema.mId1, "<=", mId1);
    }

    /**
     * <code>WHERE `model1` <code><code>&gt;=</code></code> ?</code>
     */
    public CarsharingAndInvoices_Deleter mId1Ge(@NonNull String mId1) {
        return where(schema.mId1, ">=", mId1);
    }

    /**
     * <code>WHERE `model1` is null</code>
     */
    public CarsharingAndInvoices_Deleter mId1IsNull() {
        // Passes no value, so nothing is bound; the leading space keeps the operator apart from
        // the column name.
        return where(schema.mId1, " IS NULL");
    }

    /**
     * <code>WHERE `model1` is not null</code>
     */
    public CarsharingAndInvoices_Deleter mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    /**
     * A false flag gives an IN list with one placeholder per element; a collection of "a" and "b"
     * removes rows whose `model1` is "a" or "b".
     */
    public CarsharingAndInvoices_Deleter mId1In(@NonNull Collection<String> values) {
        return in(false, schema.mId1, values);
    }

    /**
     * The varargs are wrapped with Arrays.asList, without copying, then handled by the collection
     * form.
     */
    public final CarsharingAndInvoices_Deleter mId1In(@NonNull String... values) {
        return mId1In(Arrays.asList(values));
    }

    /**
     * A true flag gives NOT IN, removing rows whose `model1` is outside the list. Rows with a NULL
     * `model1` are kept, since NULL NOT IN (...) is not true in SQL.
     */
    public CarsharingAndInvoices_Deleter mId1NotIn(@NonNull Collection<String> values) {
        return in(true, schema.mId1, values);
    }

    public final CarsharingAndInvoices_Deleter mId1NotIn(@NonNull String... values) {
        return mId1NotIn(Arrays.asList(values));
    }

    /**
     * <code>WHERE `model1` Like ?</code>
     */
    public CarsharingAndInvoices_Deleter mId1Like(@NonNull String pattern) {
        // LIKE wildcards are % and _, and SQLite ignores ASCII case by default.
        return where(schema.mId1, "LIKE", pattern);
    }

    /**
     * <code>WHERE `model1` NOT Like ?</code>
     */
    public CarsharingAndInvoices_Deleter mId1NotLike(@NonNull String pattern) {
        return where(schema.mId1, "NOT LIKE", pattern);
    }

    /**
     * <code>WHERE `model1` Glob ?</code>
     */
    public CarsharingAndInvoices_Deleter mId1Glob(@NonNull String pattern) {
        // GLOB wildcards are * and ?, and matching is case-sensitive.
        return where(schema.mId1, "GLOB", pattern);
    }

    /**
     * <code>WHERE `model1` NOT Glob ?</code>
     */
    public CarsharingAndInvoices_Deleter mId1NotGlob(@NonNull String pattern) {
        return where(schema.mId1, "NOT GLOB", pattern);
    }

    /**
     * <code>WHERE mId <code>=</code> ?</code>
     */
    public CarsharingAndInvoices_Deleter mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    /**
     * <code>WHERE mId <code>&lt;&gt;</code> ?</code>
     */
    public CarsharingAndInvoices_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * <code>WHERE mId <code><code>&lt;</code></code> ?</code>
     */
    public CarsharingAndInvoices_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * <code>WHERE mId <code><code>&gt;</code></code> ?</code>
     */
    public CarsharingAndInvoices_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * <code>WHERE mId <code><code>&lt;=</code></code> ?</code>
     */
    public CarsharingAndInvoices_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * <code>WHERE mId <code><code>&gt;=</code></code> ?</code>
     */
    public CarsharingAndInvoices_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public CarsharingAndInvoices_Deleter mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final CarsharingAndInvoices_Deleter mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public CarsharingAndInvoices_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final CarsharingAndInvoices_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * <code>WHERE mId BETWEEN ? AND ?</code>
     * @param mIdA first parameter to bind.
     * @param mIdB second parameter to bind.
     */
    public CarsharingAndInvoices_Deleter mIdBetween(long mIdA, long mIdB) {
        // Inclusive: mIdBetween(1, 3) deletes ids 1, 2 and 3; reversed bounds delete nothing.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * <code>WHERE `__last_insert` <code>=</code> ?</code>
     */
    public CarsharingAndInvoices_Deleter mLastInsertEq(long mLastInsert) {
        // Matches rows by their `__last_insert` value.
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /**
     * <code>WHERE `__last_insert` <code>&lt;&gt;</code> ?</code>
     */
    public CarsharingAndInvoices_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * <code>WHERE `__last_insert` <code><code>&lt;</code></code> ?</code>
     */
    public CarsharingAndInvoices_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * <code>WHERE `__last_insert` <code><code>&gt;</code></code> ?</code>
     */
    public CarsharingAndInvoices_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * <code>WHERE `__last_insert` <code><code>&lt;=</code></code> ?</code>
     */
    public CarsharingAndInvoices_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * <code>WHERE `__last_insert` <code><code>&gt;=</code></code> ?</code>
     */
    public CarsharingAndInvoices_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public CarsharingAndInvoices_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final CarsharingAndInvoices_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public CarsharingAndInvoices_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final CarsharingAndInvoices_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * <code>WHERE `__last_insert` BETWEEN ? AND ?</code>
     * @param mLastInsertA first parameter to bind.
     * @param mLastInsertB second parameter to bind.
     */
    public CarsharingAndInvoices_Deleter mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        // Inclusive on both ends, like mIdBetween.
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    @NonNull
    @Override
    public CarsharingAndInvoices_Schema getSchema() {
        // Read by the copy constructor so copies share the schema.
        return schema;
    }

    public CarsharingAndInvoices_Deleter(CarsharingAndInvoices_Deleter that) {
        // The base constructor takes over the source deleter's state; the schema comes from the
        // source.
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public CarsharingAndInvoices_Deleter clone() {
        // Builds the clone through the copy constructor.
        return new CarsharingAndInvoices_Deleter(this);
    }

    public CarsharingAndInvoices_Deleter(CarsharingAndInvoices_Relation relation) {
        // Starts from a relation and uses the relation's schema for its columns.
        super(relation);
        this.schema = relation.getSchema();
    }
}
