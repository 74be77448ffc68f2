/*
 * Builds filtered and ordered queries over the Spot table on top of the RxRelation base class.
 * Each condition method passes a column from the shared Spot_Schema, with an operator or bounds,
 * to the inherited where, whereBetween, in or orderBy helpers, and returns the Spot_Relation they
 * give back, so calls can be chained. selector, updater and deleter wrap this relation so that
 * reads, updates and deletes run with the conditions built so far. reload and
 * upsertWithoutTransaction find rows by the __id primary key through mIdEq.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import java.util.Collection;

public class Spot_Relation
        extends com.github.gfx.android.orma.rx.RxRelation<Spot, Spot_Relation> {

    /**
     * Column definitions used by every condition and order method; copies made by the copy
     * constructor take this same schema object from the source relation.
     */
    final Spot_Schema schema;

    public Spot_Relation(com.github.gfx.android.orma.rx.RxOrmaConnection conn,
            Spot_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor used by clone; the base class copies its own state and the schema is
     * carried over so the copy filters on the same columns.
     */
    public Spot_Relation(Spot_Relation that) {
        super(that);
        schema = that.getSchema();
    }

    @Override
    public Spot_Relation clone() {
        return new Spot_Relation(this);
    }

    @NonNull
    @Override
    public Spot_Selector selector() {
        return new Spot_Selector(this);
    }

    @NonNull
    @Override
    public Spot_Updater updater() {
        return new Spot_Updater(this);
    }

    @NonNull
    @Override
    public Spot_Deleter deleter() {
        return new Spot_Deleter(this);
    }

    @NonNull
    @Override
    public Spot_Schema getSchema() {
        return schema;
    }

    /**
     * mIdA goes in as the first bound and mIdB as the second, in that order.
     */
    public Spot_Relation mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public Spot_Relation mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * The leading true flag is the only difference from mIdIn, which passes false; it is what
     * makes this form NOT IN.
     */
    public Spot_Relation mIdNotIn(@androidx.annotation.NonNull Collection<java.lang.Long> mId) {
        return in(true, schema.mId, mId);
    }

    /**
     * The varargs form wraps the array with Arrays.asList and reuses the Collection overload, so
     * both forms build the same condition.
     */
    public final Spot_Relation mIdNotIn(@androidx.annotation.NonNull Long... mId) {
        return mIdNotIn(java.util.Arrays.asList(mId));
    }

    public Spot_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public Spot_Relation mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public Spot_Relation mIdIn(@androidx.annotation.NonNull Collection<java.lang.Long> mId) {
        return in(false, schema.mId, mId);
    }

    public final Spot_Relation mIdIn(@androidx.annotation.NonNull Long... mId) {
        return mIdIn(java.util.Arrays.asList(mId));
    }

    public Spot_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public Spot_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public Spot_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * The same pattern as the mId methods, applied to the indexed __last_insert column.
     */
    public Spot_Relation mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public Spot_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public Spot_Relation mLastInsertNotIn(
            @androidx.annotation.NonNull Collection<java.lang.Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    public final Spot_Relation mLastInsertNotIn(@androidx.annotation.NonNull Long... mLastInsert) {
        return mLastInsertNotIn(java.util.Arrays.asList(mLastInsert));
    }

    public Spot_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public Spot_Relation mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Spot_Relation mLastInsertIn(
            @androidx.annotation.NonNull Collection<java.lang.Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public final Spot_Relation mLastInsertIn(@androidx.annotation.NonNull Long... mLastInsert) {
        return mLastInsertIn(java.util.Arrays.asList(mLastInsert));
    }

    public Spot_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public Spot_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public Spot_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * Each orderBy method adds one sort term built from the column's ascending or descending order
     * helper.
     */
    public Spot_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public Spot_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public Spot_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public Spot_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @androidx.annotation.NonNull
    @CheckResult
    public Spot reload(@androidx.annotation.NonNull Spot model) {
        // Looks up the row whose __id equals the model's id and returns the result of value(); the
        // argument itself is not modified, so callers must use the returned Spot.
        return selector().mIdEq(model.getId()).value();
    }

    /**
     * Updates the row with the model's id, or inserts a new row when there is none.
     */
    @androidx.annotation.NonNull
    @Override
    public Spot upsertWithoutTransaction(@androidx.annotation.NonNull Spot model) {
        // Keys are backquoted column names, and __id is left out, so the update never rewrites the
        // key and the insert path leaves the key to the table.
        ContentValues values = new ContentValues();
        values.put("`__last_insert`", model.getLastInsert());
        // A null getter result is passed through as null, so the column is stored as NULL rather
        // than being skipped.
        values.put("`id`", model.getSpotId() != null ? model.getSpotId() : null);
        values.put("`source`", model.getSource() != null ? model.getSource() : null);
        values.put("`name`", model.getName() != null ? model.getName() : null);
        values.put("`iata`", model.getIata() != null ? model.getIata() : null);
        values.put("`latitude`", model.getLatitude() != null ? model.getLatitude() : null);
        values.put("`longitude`", model.getLongitude() != null ? model.getLongitude() : null);
        values.put("`type`", model.getType() != null ? model.getType() : null);
        values.put("`postalCode`", model.getPostalCode() != null ? model.getPostalCode() : null);
        // An id of 0 marks a model that was never stored and goes straight to the insert branch.
        // Otherwise the update runs first, and the insert runs only when execute reports 0 changed
        // rows. For example, a model with id 7 whose row was deleted updates nothing, so it is
        // inserted as a new row.
        if ((model.getId() == 0) || (updater()
                .mIdEq(model.getId())
                .putAll(values)
                .execute() == 0)) {
            // The value returned by conn.s is passed with the schema to conn.g, and that result is
            // what the insert branch returns.
            long insertedId = conn.s(schema, values, 0);
            return conn.g(schema, insertedId);
        }
        else {
            // On a successful update the row is read back by id, so the caller gets the stored
            // values rather than its own argument.
            return selector().mIdEq(model.getId()).value();
        }
    }

}
