package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * Builds a DELETE on AppConfigServices rows, narrowed by conditions on __last_insert and mId. Each
 * condition method returns this deleter for chaining.
 */
public class AppConfigServices_Deleter extends RxDeleter<AppConfigServices, AppConfigServices_Deleter> {

    /**
     * Set from the constructor argument or from the source query. The condition methods read their
     * column references from it.
     */
    final AppConfigServices_Schema schema;

    public AppConfigServices_Deleter(RxOrmaConnection conn, AppConfigServices_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Creates a {@code __last_insert BETWEEN ? AND ?} condition.
     * @param mLastInsertA A parameter for the BETWEEN operator
     * @param mLastInsertB A parameter for the BETWEEN operator
     */
    public AppConfigServices_Deleter mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        // Both bounds are inclusive. Bounds 10 and 20 match rows whose __last_insert is 10, 20 or
        // anything in between. A reversed pair matches nothing.
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public AppConfigServices_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public AppConfigServices_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public AppConfigServices_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public AppConfigServices_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public AppConfigServices_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * Creates a {@code __last_insert <> ?} condition.
     * @param mLastInsert A parameter to compare
     */
    public AppConfigServices_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * Creates a {@code __last_insert IN (?)} condition.
     * @param values A collection of values to compare
     */
    @SuppressWarnings("unchecked")
    public final AppConfigServices_Deleter mLastInsertIn(@NonNull Long... values) {
        // Arrays.asList keeps the varargs array as a list view and hands it to the Collection
        // overload below.
        return mLastInsertIn(Arrays.asList(values));
    }

    /**
     * Creates a {@code __last_insert IN (?)} condition.
     * @param values A collection of values to compare
     */
    public AppConfigServices_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /**
     * Creates a {@code __last_insert NOT IN (?)} condition.
     * @param values A collection of values to compare
     */
    @SuppressWarnings("unchecked")
    public final AppConfigServices_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Creates a {@code __last_insert NOT IN (?)} condition.
     * @param values A collection of values to compare
     */
    public AppConfigServices_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        // Passing true turns IN into NOT IN. Rows whose __last_insert is listed are kept, and all
        // others match the delete.
        return in(true, schema.mLastInsert, values);
    }

    /**
     * Creates a {@code mId BETWEEN ? AND ?} condition.
     * @param mIdA A parameter for the BETWEEN operator
     * @param mIdB A parameter for the BETWEEN operator
     */
    public AppConfigServices_Deleter mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public AppConfigServices_Deleter mIdEq(long mId) {
        // Equality on mId narrows the delete. For example, mIdEq(3) matches only rows whose mId is
        // 3.
        return where(schema.mId, "=", mId);
    }

    public AppConfigServices_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public AppConfigServices_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public AppConfigServices_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public AppConfigServices_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * Creates a {@code mId <> ?} condition.
     * @param mId A parameter to compare
     */
    public AppConfigServices_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * Creates a {@code mId IN (?)} condition.
     * @param values A collection of values to compare
     */
    @SuppressWarnings("unchecked")
    public final AppConfigServices_Deleter mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    /**
     * Creates a {@code mId IN (?)} condition.
     * @param values A collection of values to compare
     */
    public AppConfigServices_Deleter mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Creates a {@code mId NOT IN (?)} condition.
     * @param values A collection of values to compare
     */
    @SuppressWarnings("unchecked")
    public final AppConfigServices_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Creates a {@code mId NOT IN (?)} condition.
     * @param values A collection of values to compare
     */
    public AppConfigServices_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        // With NOT IN, listed mId values are spared and every other row matches the delete.
        return in(true, schema.mId, values);
    }

    @NonNull
    @Override
    public AppConfigServices_Schema getSchema() {
        return schema;
    }

    @Override
    public AppConfigServices_Deleter clone() {
        // Copies through the copy constructor, so the clone uses the same schema instance.
        return new AppConfigServices_Deleter(this);
    }

    /**
     * Lets a relation produce a deleter, which is how deleter() in AppConfigServices_Relation
     * builds one. The schema comes from that relation.
     */
    public AppConfigServices_Deleter(AppConfigServices_Relation query) {
        super(query);
        this.schema = query.getSchema();
    }

    public AppConfigServices_Deleter(AppConfigServices_Deleter query) {
        super(query);
        this.schema = query.getSchema();
    }
}
