package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * Condition builder for Color rows reached through an association. Every where method returns this
 * same builder type, so calls chain.
 */
public class Color_AssociationCondition
        extends AssociationCondition<Color, Color_AssociationCondition> {

    /**
     * Assigned by reference in every constructor, so all copies of a condition use the same schema
     * instance and the same table alias.
     */
    final Color_Schema schema;

    public Color_AssociationCondition(OrmaConnection conn, Color_Schema s) {
        super(conn);
        this.schema = s;
    }

    @NonNull
    @Override
    public Color_Schema getSchema() {
        return schema;
    }

    /**
     * Add where clause as following:
     * <p>
     * WHERE `__id` IN (...)
     *
     * @param items to add into where clause
     * @return this query builder
     */
    public Color_AssociationCondition mIdIn(@NonNull Collection<Long> items) {
        // The false flag gives IN. mIdNotIn below makes the same call with true for NOT IN.
        return in(false, schema.mId, items);
    }

    public final Color_AssociationCondition mIdIn(@NonNull Long... items) {
        // Arrays.asList wraps the varargs array as a list view. Passing a null array itself,
        // rather than null elements, throws NullPointerException here.
        return mIdIn(Arrays.asList(items));
    }

    /**
     * Add where clause as following:
     * <p>
     * WHERE `__id` NOT IN (...)
     *
     * @param items to add into where clause
     * @return this query builder
     */
    public Color_AssociationCondition mIdNotIn(@NonNull Collection<Long> items) {
        // NOT IN on the primary key keeps every row except the listed ids.
        return in(true, schema.mId, items);
    }

    public final Color_AssociationCondition mIdNotIn(@NonNull Long... items) {
        return mIdNotIn(Arrays.asList(items));
    }

    /**
     * Add where clause as following:
     * <p>
     * WHERE `__last_insert` IN (...)
     *
     * @param items to add into where clause
     * @return this query builder
     */
    public Color_AssociationCondition mLastInsertIn(@NonNull Collection<Long> items) {
        // Filters on the indexed `__last_insert` column instead of the primary key. Many rows may
        // share one value.
        return in(false, schema.mLastInsert, items);
    }

    public final Color_AssociationCondition mLastInsertIn(@NonNull Long... items) {
        return mLastInsertIn(Arrays.asList(items));
    }

    /**
     * Add where clause as following:
     * <p>
     * WHERE `__last_insert` NOT IN (...)
     *
     * @param items to add into where clause
     * @return this query builder
     */
    public Color_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> items) {
        return in(true, schema.mLastInsert, items);
    }

    public final Color_AssociationCondition mLastInsertNotIn(@NonNull Long... items) {
        return mLastInsertNotIn(Arrays.asList(items));
    }

    /**
     * Copies the given condition.
     *
     * @param source the condition to copy
     */
    public Color_AssociationCondition(Color_AssociationCondition source) {
        super(source);
        // The schema comes from the source condition, so the copy keeps the source's alias.
        this.schema = source.getSchema();
    }

    @Override
    public Color_AssociationCondition clone() {
        // Goes through the copy constructor, so the clone is a separate builder object that shares
        // the schema.
        return new Color_AssociationCondition(this);
    }

    public Color_AssociationCondition(Color_Relation source) {
        super(source);
        // Lets a condition start from a Color_Relation, taking that relation's schema and
        // therefore its alias.
        this.schema = source.getSchema();
    }

    /**
     * Add where clause as following:
     * <p>
     * WHERE `__id` BETWEEN ? AND ?
     *
     * @param lower LHS of BETWEEN operator
     * @param upper RHS of BETWEEN operator
     * @return a query builder
     */
    public Color_AssociationCondition mIdBetween(long lower, long upper) {
        // BETWEEN includes both bounds, so lower 3 and upper 5 matches ids 3, 4 and 5. A lower
        // bound above the upper bound matches no row.
        return whereBetween(schema.mId, lower, upper);
    }

    /**
     * Add where clause as following:
     * <p>
     * WHERE `__id` = ?
     *
     * @param value RHS of = operator
     * @return a query builder
     */
    public Color_AssociationCondition mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    /**
     * Add where clause as following:
     * <p>
     * WHERE `__id` >= ?
     *
     * @param value RHS of >= operator
     * @return a query builder
     */
    public Color_AssociationCondition mIdGe(long value) {
        // Ge keeps the bound and Gt drops it: mIdGe(10) matches id 10, mIdGt(10) does not.
        return where(schema.mId, ">=", value);
    }

    /**
     * Add where clause as following:
     * <p>
     * WHERE `__id` > ?
     *
     * @param value RHS of > operator
     * @return a query builder
     */
    public Color_AssociationCondition mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * Add where clause as following:
     * <p>
     * WHERE `__id` <= ?
     *
     * @param value RHS of <= operator
     * @return a query builder
     */
    public Color_AssociationCondition mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    /**
     * Add where clause as following:
     * <p>
     * WHERE `__id` < ?
     *
     * @param value RHS of < operator
     * @return a query builder
     */
    public Color_AssociationCondition mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    /**
     * Add where clause as following:
     * <p>
     * WHERE `__id` <> ?
     *
     * @param value RHS of <> operator
     * @return a query builder
     */
    public Color_AssociationCondition mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * Add where clause as following:
     * <p>
     * WHERE `__last_insert` BETWEEN ? AND ?
     *
     * @param lower LHS of BETWEEN operator
     * @param upper RHS of BETWEEN operator
     * @return a query builder
     */
    public Color_AssociationCondition mLastInsertBetween(long lower, long upper) {
        // The same inclusive range applies here. Rows inserted without this column hold 0, because
        // the table declares DEFAULT 0.
        return whereBetween(schema.mLastInsert, lower, upper);
    }

    /**
     * Add where clause as following:
     * <p>
     * WHERE `__last_insert` = ?
     *
     * @param value RHS of = operator
     * @return a query builder
     */
    public Color_AssociationCondition mLastInsertEq(long value) {
        // `__last_insert` is not unique, so one value can match several rows.
        return where(schema.mLastInsert, "=", value);
    }

    /**
     * Add where clause as following:
     * <p>
     * WHERE `__last_insert` >= ?
     *
     * @param value RHS of >= operator
     * @return a query builder
     */
    public Color_AssociationCondition mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    /**
     * Add where clause as following:
     * <p>
     * WHERE `__last_insert` > ?
     *
     * @param value RHS of > operator
     * @return a query builder
     */
    public Color_AssociationCondition mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    /**
     * Add where clause as following:
     * <p>
     * WHERE `__last_insert` <= ?
     *
     * @param value RHS of <= operator
     * @return a query builder
     */
    public Color_AssociationCondition mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    /**
     * Add where clause as following:
     * <p>
     * WHERE `__last_insert` < ?
     *
     * @param value RHS of < operator
     * @return a query builder
     */
    public Color_AssociationCondition mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    /**
     * Add where clause as following:
     * <p>
     * WHERE `__last_insert` <> ?
     *
     * @param value RHS of <> operator
     * @return a query builder
     */
    public Color_AssociationCondition mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

}
