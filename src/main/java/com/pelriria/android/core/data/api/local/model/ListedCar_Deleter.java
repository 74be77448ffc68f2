/*
 * Builds an Orma reactive DELETE for ListedCar rows, narrowed by conditions on the id and
 * __last_insert columns only. Each condition call adds a WHERE clause through the inherited
 * helpers and returns the deleter, so calls chain and are joined by AND before the base class runs
 * the statement. Unlike the updater, it has no value setters and only chooses rows. Column
 * descriptors come from the ListedCar_Schema fixed at construction and carried into clones and
 * relation-built deleters.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class ListedCar_Deleter extends RxDeleter<ListedCar, ListedCar_Deleter> {

    /**
     * The column source for every condition below. It is final and set once per instance.
     */
    final ListedCar_Schema schema;

    public ListedCar_Deleter(RxOrmaConnection conn, ListedCar_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    // where statements

    public ListedCar_Deleter mIdBetween(long mIdA, long mIdB) {
        // Inclusive bounds: mIdBetween(4, 6) selects rows 4, 5 and 6 for deletion, as long as they
        // also meet any other conditions added.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public ListedCar_Deleter mIdEq(long mId) {
        return where(schema.mId, "=",  mId);
    }

    public ListedCar_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=",  mId);
    }

    public ListedCar_Deleter mIdGt(long mId) {
        return where(schema.mId, ">",  mId);
    }

    /**
     * in(false, ...) produces IN, while mIdNotIn calls in(true, ...) to get NOT IN. The varargs
     * forms wrap their arrays with Arrays.asList.
     */
    public ListedCar_Deleter mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final ListedCar_Deleter mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public ListedCar_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=",  mId);
    }

    public ListedCar_Deleter mIdLt(long mId) {
        return where(schema.mId, "<",  mId);
    }

    public ListedCar_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>",  mId);
    }

    public ListedCar_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final ListedCar_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }
    /**
     * Offers the same operators on __last_insert; for example,
     * mLastInsertGe(100).mLastInsertLt(200) deletes rows whose value is from 100 through 199.
     */
    public ListedCar_Deleter mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public ListedCar_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=",  mLastInsert);
    }

    public ListedCar_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=",  mLastInsert);
    }

    public ListedCar_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">",  mLastInsert);
    }

    public ListedCar_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final ListedCar_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public ListedCar_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=",  mLastInsert);
    }

    public ListedCar_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<",  mLastInsert);
    }

    public ListedCar_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>",  mLastInsert);
    }

    public ListedCar_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final ListedCar_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }
    @Override
    @NonNull
    public ListedCar_Schema getSchema() {
        return schema;
    }

    /**
     * Copies the deleter through the copy constructor, which reads the schema of its source
     * through getSchema.
     */
    @Override
    public ListedCar_Deleter clone() {
        return new ListedCar_Deleter(this);
    }

    public ListedCar_Deleter(ListedCar_Deleter that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Takes its schema from the relation it is built from, so the delete conditions refer to that
     * relation's columns.
     */
    public ListedCar_Deleter(ListedCar_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
