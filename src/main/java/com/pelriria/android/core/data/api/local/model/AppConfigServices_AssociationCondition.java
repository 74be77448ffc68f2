package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * Builds WHERE conditions on AppConfigServices rows over the __last_insert and mId columns. Every
 * condition method returns this type, so calls can be chained.
 */
public class AppConfigServices_AssociationCondition extends AssociationCondition<AppConfigServices, AppConfigServices_AssociationCondition> {

    /**
     * Set once in each constructor and returned by getSchema. The copy constructors take it from
     * the source query, so a copy targets the same schema.
     */
    final AppConfigServices_Schema schema;

    public AppConfigServices_AssociationCondition(OrmaConnection conn, AppConfigServices_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Creates a {@code __last_insert BETWEEN ? AND ?} condition.
     * @param mLastInsertA A parameter for the BETWEEN operator
     * @param mLastInsertB A parameter for the BETWEEN operator
     */
    public AppConfigServices_AssociationCondition mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        // SQL BETWEEN includes both bounds, so bounds 5 and 7 match 5, 6 and 7. If the first bound
        // is above the second, no row matches.
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    /**
     * The comparison methods below differ only in the operator string. The value goes in as a
     * bound parameter, not as text in the SQL.
     */
    public AppConfigServices_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public AppConfigServices_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public AppConfigServices_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public AppConfigServices_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public AppConfigServices_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * Creates a {@code __last_insert <> ?} condition.
     * @param mLastInsert A parameter to compare
     */
    public AppConfigServices_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * Creates a {@code __last_insert IN (?)} condition.
     * @param values A collection of values to compare
     */
    @SuppressWarnings("unchecked")
    public final AppConfigServices_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        // Arrays.asList wraps the varargs array as a list view without copying. The call then
        // lands in the Collection overload.
        return mLastInsertIn(Arrays.asList(values));
    }

    /**
     * Creates a {@code __last_insert IN (?)} condition.
     * @param values A collection of values to compare
     */
    public AppConfigServices_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        // The first argument false selects IN. The NOT IN overloads pass true to the same call.
        return in(false, schema.mLastInsert, values);
    }

    /**
     * Creates a {@code __last_insert NOT IN (?)} condition.
     * @param values A collection of values to compare
     */
    @SuppressWarnings("unchecked")
    public final AppConfigServices_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Creates a {@code __last_insert NOT IN (?)} condition.
     * @param values A collection of values to compare
     */
    public AppConfigServices_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * Creates a {@code mId BETWEEN ? AND ?} condition.
     * @param mIdA A parameter for the BETWEEN operator
     * @param mIdB A parameter for the BETWEEN operator
     */
    public AppConfigServices_AssociationCondition mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * The mId methods mirror the __last_insert ones. Only the column reference taken from the
     * schema changes.
     */
    public AppConfigServices_AssociationCondition mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public AppConfigServices_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public AppConfigServices_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public AppConfigServices_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public AppConfigServices_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * Creates a {@code mId <> ?} condition.
     * @param mId A parameter to compare
     */
    public AppConfigServices_AssociationCondition mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * Creates a {@code mId IN (?)} condition.
     * @param values A collection of values to compare
     */
    @SuppressWarnings("unchecked")
    public final AppConfigServices_AssociationCondition mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    /**
     * Creates a {@code mId IN (?)} condition.
     * @param values A collection of values to compare
     */
    public AppConfigServices_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Creates a {@code mId NOT IN (?)} condition.
     * @param values A collection of values to compare
     */
    @SuppressWarnings("unchecked")
    public final AppConfigServices_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Creates a {@code mId NOT IN (?)} condition.
     * @param values A collection of values to compare
     */
    public AppConfigServices_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    @NonNull
    @Override
    public AppConfigServices_Schema getSchema() {
        return schema;
    }

    @Override
    public AppConfigServices_AssociationCondition clone() {
        // The clone is made through the copy constructor, so it shares this instance's schema.
        return new AppConfigServices_AssociationCondition(this);
    }

    /**
     * Lets a relation be turned into a condition of this type. The schema is taken from the
     * relation rather than passed separately.
     */
    public AppConfigServices_AssociationCondition(AppConfigServices_Relation query) {
        super(query);
        this.schema = query.getSchema();
    }

    /**
     * Copy constructor used by clone(). The schema reference comes from the source condition.
     */
    public AppConfigServices_AssociationCondition(AppConfigServices_AssociationCondition query) {
        super(query);
        this.schema = query.getSchema();
    }
}
