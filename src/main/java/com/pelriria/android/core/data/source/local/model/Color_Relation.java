package com.pelriria.android.core.data.source.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

/**
 * Root query object for the Color table. It hands out selectors, updaters and deleters that share
 * its schema, and it performs upserts.
 */
public class Color_Relation
        extends
        RxRelation<Color, Color_Relation> {

    /**
     * Passed unchanged to every builder this relation creates and to every copy of it.
     */
    final Color_Schema schema;

    public Color_Relation(RxOrmaConnection conn, Color_Schema s) {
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
    public Color_Relation mIdIn(@NonNull Collection<Long> items) {
        return in(false, schema.mId, items);
    }

    public final Color_Relation mIdIn(@NonNull Long... items) {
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
    public Color_Relation mIdNotIn(@NonNull Collection<Long> items) {
        return in(true, schema.mId, items);
    }

    public final Color_Relation mIdNotIn(@NonNull Long... items) {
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
    public Color_Relation mLastInsertIn(@NonNull Collection<Long> items) {
        return in(false, schema.mLastInsert, items);
    }

    public final Color_Relation mLastInsertIn(@NonNull Long... items) {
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
    public Color_Relation mLastInsertNotIn(@NonNull Collection<Long> items) {
        return in(true, schema.mLastInsert, items);
    }

    public final Color_Relation mLastInsertNotIn(@NonNull Long... items) {
        return mLastInsertNotIn(Arrays.asList(items));
    }

    @NonNull
    @Override
    public Color upsertWithoutTransaction(@NonNull final Color model) {
        // `__id` is left out of these values, so the update below never changes a row's key.
        ContentValues values = new ContentValues();
        values.put("`__last_insert`", model.getLastInsert());
        // A null primary or secondary is stored as NULL. An update therefore clears any earlier
        // value rather than keeping it.
        values.put("`primary`", model.getPrimary() != null ? model.getPrimary() : null);
        values.put("`secondary`", model.getSecondary() != null ? model.getSecondary() : null);
        // Because && short-circuits, an id of 0 skips the update entirely. A nonzero id whose
        // update touches 0 rows also falls through to the insert.
        if (model.getId() != 0 && updater()
                .mIdEq(model.getId())
                .putAll(values)
                .execute() != 0) {

            // Re-reads the updated row, so the caller receives the stored state and not the
            // argument.
            return selector().mIdEq(model.getId()).value();

        } else {

            // Reached for id 0 or for an id with no row. These values hold no `__id`, so the
            // model's own id is not carried into the new row.
            long rowId = conn.insert(schema, values, 0);
            return conn.findByRowId(schema, rowId);
        }
    }

    @CheckResult
    @NonNull
    public Color reload(@NonNull Color object) {
        // Reads a fresh copy by id. The passed object is not modified.
        return selector().mIdEq(object.getId()).value();
    }

    @NonNull
    @Override
    public Color_Deleter deleter() {
        // Each call returns a new deleter built from this relation, sharing its schema.
        return new Color_Deleter(this);
    }

    @NonNull
    @Override
    public Color_Selector selector() {
        // Each call returns a new selector built from this relation.
        return new Color_Selector(this);
    }

    @NonNull
    @Override
    public Color_Updater updater() {
        // Each call returns a new updater. upsertWithoutTransaction relies on this for its update
        // step.
        return new Color_Updater(this);
    }

    /**
     * Copies the given relation.
     *
     * @param source the relation to copy
     */
    public Color_Relation(Color_Relation source) {
        super(source);
        // The copy shares the source's schema instance.
        this.schema = source.getSchema();
    }

    @Override
    public Color_Relation clone() {
        // The clone is a new relation through the copy constructor and shares this schema.
        return new Color_Relation(this);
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
    public Color_Relation mIdBetween(long lower, long upper) {
        // Inclusive range: lower 3 and upper 5 yields ids 3, 4 and 5.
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
    public Color_Relation mIdEq(long value) {
        // Matches at most one row, because `__id` is the primary key.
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
    public Color_Relation mIdGe(long value) {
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
    public Color_Relation mIdGt(long value) {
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
    public Color_Relation mIdLe(long value) {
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
    public Color_Relation mIdLt(long value) {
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
    public Color_Relation mIdNotEq(long value) {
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
    public Color_Relation mLastInsertBetween(long lower, long upper) {
        // Inclusive range on `__last_insert`. Rows that never set it hold the default 0.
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
    public Color_Relation mLastInsertEq(long value) {
        // Not unique, so this can match several rows.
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
    public Color_Relation mLastInsertGe(long value) {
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
    public Color_Relation mLastInsertGt(long value) {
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
    public Color_Relation mLastInsertLe(long value) {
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
    public Color_Relation mLastInsertLt(long value) {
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
    public Color_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    /**
     * Add ORDER BY clause as following:
     * <p>
     * ORDER BY `__id` ASC
     *
     * @return a query builder
     */
    public Color_Relation orderByMIdAsc() {
        // Sorts by the primary key. A later call to another ORDER BY method on the same relation
        // is handled by orderBy in the superclass.
        return orderBy(schema.mId.orderInAscending());
    }

    /**
     * Add ORDER BY clause as following:
     * <p>
     * ORDER BY `__id` DESC
     *
     * @return a query builder
     */
    public Color_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
     * Add ORDER BY clause as following:
     * <p>
     * ORDER BY `__last_insert` ASC
     *
     * @return a query builder
     */
    public Color_Relation orderByMLastInsertAsc() {
        // Sorts by the indexed `__last_insert` column. Ties between equal values are not ordered
        // by this clause alone.
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    /**
     * Add ORDER BY clause as following:
     * <p>
     * ORDER BY `__last_insert` DESC
     *
     * @return a query builder
     */
    public Color_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }
}
