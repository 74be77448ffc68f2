/*
 * Builds filtered and ordered views of the ListedCar table on an Rx Orma connection, and turns
 * them into selectors, updaters and deleters that share one schema. Each condition or ordering
 * method passes one column of that schema, and an SQL operator where needed, to the inherited
 * where, whereBetween, in or orderBy helpers. The upsert first updates a row by its primary key.
 * When no row changed, it hands the values and the schema to the connection and reads the stored
 * model back by the id it gets in return.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

/**
 * Relation over the ListedCar table, with conditions and ordering on its columns.
 */
public class ListedCar_Relation extends RxRelation<ListedCar, ListedCar_Relation> {
    /**
     * Holds the column definitions that every condition and ordering method uses; the copy
     * constructor takes it from the source, so clones point at the same table and alias.
     */
    final ListedCar_Schema schema;

    public ListedCar_Relation(
        @NonNull RxOrmaConnection conn,
        @NonNull ListedCar_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public ListedCar_Relation mIdBetween(
        long mIdA,
        long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public ListedCar_Relation mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public ListedCar_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public ListedCar_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * Passes false to the inherited in helper. mIdNotIn passes true for the same column, so the
     * flag alone tells the two apart.
     */
    public ListedCar_Relation mIdIn(
    @NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * The varargs form is wrapped with Arrays.asList and sent to the Collection overload, so both
     * forms build the same condition.
     */
    public final ListedCar_Relation mIdIn(
    @NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public ListedCar_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public ListedCar_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public ListedCar_Relation mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public ListedCar_Relation mIdNotIn(
    @NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final ListedCar_Relation mIdNotIn(
    @NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public ListedCar_Relation mLastInsertBetween(
        long mLastInsertA,
        long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public ListedCar_Relation mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public ListedCar_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public ListedCar_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * Follows the same false/true flag pattern as the id pair, with mLastInsertNotIn passing true.
     */
    public ListedCar_Relation mLastInsertIn(
    @NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final ListedCar_Relation mLastInsertIn(
    @NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public ListedCar_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public ListedCar_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public ListedCar_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public ListedCar_Relation mLastInsertNotIn(
    @NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final ListedCar_Relation mLastInsertNotIn(
    @NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Ordering methods pass the column's ascending or descending term to orderBy and return the
     * relation for chaining.
     */
    public ListedCar_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public ListedCar_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public ListedCar_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public ListedCar_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Looks the row up again by the model's id through a selector built from this relation, and
     * returns what that selector's value call yields. The model passed in is only read.
     */
    @CheckResult
    @NonNull
    public ListedCar reload(
        @NonNull ListedCar model) {
        return selector()
            .mIdEq(model.getId())
            .value();
    }

    /**
     * Writes the last-insert time, make and model but never the id, so an update keeps the row's
     * key. Example: a model with id 7 whose row exists is updated in place and read back. A model
     * with id 7 and no matching row, or one with id 0, falls through to the connection call at the
     * end.
     */
    @Override
    @NonNull
    public ListedCar upsertWithoutTransaction(
    @NonNull ListedCar model) {
        // The keys here are backtick-quoted column names, unlike the bare names the schema's
        // convertToContentValues uses.
        ContentValues values = new ContentValues();
        values.put("`__last_insert`", model.getLastInsert());
        values.put("`make`", (model.getMake() != null ? model.getMake() : null));
        values.put("`model`", (model.getCarModel() != null ? model.getCarModel() : null));
        // Update the existing row first; insert only when nothing was updated
        if (model.getId() != 0) {
            if ((updater()
                .mIdEq(model.getId())
                .putAll(values)
                .execute() != 0)) {
                // Reads the row back so the returned model carries the stored values, including
                // its id.
                return selector()
                    .mIdEq(model.getId())
                    .value();
            }
        }
        // Reached when the id is 0 or when the update matched no row. OnConflict.NONE is passed
        // along with the values, and the returned id is used to fetch the stored model.
        long id = conn.s(schema, values, com.github.gfx.android.orma.annotation.OnConflict.NONE);
        return conn.g(schema, id);
    }

    /**
     * The copy constructor takes the schema from the source relation, so clone() keeps the same
     * table and alias.
     */
    public ListedCar_Relation(ListedCar_Relation other) {
        super(other);
        this.schema = other.getSchema();
    }

    @Override
    @NonNull
    public ListedCar_Schema getSchema() {
        return schema;
    }

    @Override
    @NonNull
    public ListedCar_Deleter deleter() {
        // Each of these factories passes this relation to the new object's constructor.
        return new ListedCar_Deleter(this);
    }

    @Override
    @NonNull
    public ListedCar_Selector selector() {
        return new ListedCar_Selector(this);
    }

    @Override
    @NonNull
    public ListedCar_Updater updater() {
        return new ListedCar_Updater(this);
    }

    /**
     * Copies through the copy constructor, so the clone shares the schema.
     */
    @Override
    public ListedCar_Relation clone() {
        return new ListedCar_Relation(this);
    }
}
