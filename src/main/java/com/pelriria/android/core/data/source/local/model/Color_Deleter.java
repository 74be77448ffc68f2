package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * Delete builder for the Color table. Conditions added here narrow which rows are removed.
 * Color_Relation.deleter() creates it from a relation.
 */
public class Color_Deleter
        extends
        RxDeleter<Color, Color_Deleter> {

    /**
     * Shared by reference with copies, so a cloned deleter targets the same table and alias.
     */
    final Color_Schema schema;

    public Color_Deleter(RxOrmaConnection conn, Color_Schema s) {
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
    public Color_Deleter mIdIn(@NonNull Collection<Long> items) {
        // Passing false produces IN. mIdNotIn reuses the same call with true.
        return in(false, schema.mId, items);
    }

    public final Color_Deleter mIdIn(@NonNull Long... items) {
        // The varargs form delegates to the collection form through an array-backed list view. A
        // null array throws NullPointerException.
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
    public Color_Deleter mIdNotIn(@NonNull Collection<Long> items) {
        // NOT IN on the id removes every row except the listed ids.
        return in(true, schema.mId, items);
    }

    public final Color_Deleter mIdNotIn(@NonNull Long... items) {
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
    public Color_Deleter mLastInsertIn(@NonNull Collection<Long> items) {
        // Selects rows for deletion by the indexed `__last_insert` column.
        return in(false, schema.mLastInsert, items);
    }

    public final Color_Deleter mLastInsertIn(@NonNull Long... items) {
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
    public Color_Deleter mLastInsertNotIn(@NonNull Collection<Long> items) {
        return in(true, schema.mLastInsert, items);
    }

    public final Color_Deleter mLastInsertNotIn(@NonNull Long... items) {
        return mLastInsertNotIn(Arrays.asList(items));
    }

    /**
     * Copies the given deleter.
     *
     * @param source the deleter to copy
     */
    public Color_Deleter(Color_Deleter source) {
        super(source);
        // Only the schema reference is taken from the source here. Everything else is left to the
        // superclass constructor.
        this.schema = source.getSchema();
    }

    @Override
    public Color_Deleter clone() {
        // Uses the copy constructor, so the clone shares this deleter's schema.
        return new Color_Deleter(this);
    }

    public Color_Deleter(Color_Relation source) {
        super(source);
        // This is the constructor used by Color_Relation.deleter(), so a fresh deleter starts from
        // the relation's schema and alias.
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
    public Color_Deleter mIdBetween(long lower, long upper) {
        // Both bounds are inclusive: lower 3 and upper 5 deletes ids 3, 4 and 5. lower greater
        // than upper deletes nothing.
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
    public Color_Deleter mIdEq(long value) {
        // Removes at most one row, because `__id` is the primary key.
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
    public Color_Deleter mIdGe(long value) {
        // Ge includes the bound: mIdGe(10) deletes id 10, mIdGt(10) keeps it.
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
    public Color_Deleter mIdGt(long value) {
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
    public Color_Deleter mIdLe(long value) {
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
    public Color_Deleter mIdLt(long value) {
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
    public Color_Deleter mIdNotEq(long value) {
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
    public Color_Deleter mLastInsertBetween(long lower, long upper) {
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
    public Color_Deleter mLastInsertEq(long value) {
        // Many rows can share a `__last_insert` value, so this may delete several rows at once.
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
    public Color_Deleter mLastInsertGe(long value) {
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
    public Color_Deleter mLastInsertGt(long value) {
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
    public Color_Deleter mLastInsertLe(long value) {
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
    public Color_Deleter mLastInsertLt(long value) {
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
    public Color_Deleter mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

}
