/*
 * Builds filtered, ordered views of the ListedCar table and hands out selector, updater and
 * deleter objects that start from them, all tied to the same ListedCar_Schema. The filter and
 * order methods turn a Java argument into a condition or ordering on the id or last-insert column
 * of that schema. upsertWithoutTransaction chains updater, selector and a direct connection insert
 * into one write path: it tries an update by id, falls back to an insert, then reads the stored
 * row back.
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

/**
 * Relational class of {@link ListedCar}.
 */
@SuppressWarnings("TryFinallyCanBeTryWithResources")
public class ListedCar_Relation
        extends RxRelation<ListedCar, ListedCar_Relation> {
    /**
     * Column definitions used by every condition and ordering method; the copy constructor takes
     * them from the source relation, so clones filter against the same columns.
     */
    final ListedCar_Schema schema;

    public ListedCar_Relation(@NonNull RxOrmaConnection conn, @NonNull ListedCar_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public ListedCar_Relation(@NonNull final ListedCar_Relation another) {
        super(another);
        schema = another.getSchema();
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

    @Override
    @NonNull
    public ListedCar_Deleter deleter() {
        return new ListedCar_Deleter(this);
    }

    @Override
    public ListedCar_Relation clone() {
        return new ListedCar_Relation(this);
    }

    @Override
    @NonNull
    public ListedCar_Schema getSchema() {
        return schema;
    }

    /**
     * Re-reads the stored row whose id equals the model's id; only the id of the argument is used,
     * so changes made in the database since the model was loaded come back.
     */
    @SuppressWarnings("ConstantConditions")
    @CheckResult
    @NonNull
    public ListedCar reload(@NonNull final ListedCar model) {
        return selector().mIdEq(model.getId()).value();
    }

    public ListedCar_Relation mIdBetween(final long rangeStart, final long rangeEnd) {
        return whereBetween(schema.mId, rangeStart, rangeEnd);
    }

    public ListedCar_Relation mIdEq(final long mId) {
        return where(schema.mId, "=", mId);
    }

    public ListedCar_Relation mIdGe(final long mId) {
        return where(schema.mId, ">=", mId);
    }

    public ListedCar_Relation mIdGt(final long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * The first argument to in is false in the In methods and true in the NotIn methods; that flag
     * is the only difference between the two families.
     */
    public ListedCar_Relation mIdIn(@NonNull final Collection<Long> mIds) {
        return in(false, schema.mId, mIds);
    }

    /**
     * Wraps the varargs array with Arrays.asList and delegates, so mIdIn(1L, 2L) builds the same
     * condition as passing a collection of 1 and 2.
     */
    public final ListedCar_Relation mIdIn(@NonNull final Long... mIds) {
        return mIdIn(Arrays.asList(mIds));
    }

    public ListedCar_Relation mIdLe(final long mId) {
        return where(schema.mId, "<=", mId);
    }

    public ListedCar_Relation mIdLt(final long mId) {
        return where(schema.mId, "<", mId);
    }

    public ListedCar_Relation mIdNotEq(final long mId) {
        return where(schema.mId, "<>", mId);
    }

    public ListedCar_Relation mIdNotIn(@NonNull final Collection<Long> mIds) {
        return in(true, schema.mId, mIds);
    }

    public final ListedCar_Relation mIdNotIn(@NonNull final Long... mIds) {
        return mIdNotIn(Arrays.asList(mIds));
    }

    public ListedCar_Relation mLastInsertBetween(final long rangeStart, final long rangeEnd) {
        return whereBetween(schema.mLastInsert, rangeStart, rangeEnd);
    }

    public ListedCar_Relation mLastInsertEq(final long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public ListedCar_Relation mLastInsertGe(final long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public ListedCar_Relation mLastInsertGt(final long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public ListedCar_Relation mLastInsertIn(@NonNull final Collection<Long> mLastInserts) {
        return in(false, schema.mLastInsert, mLastInserts);
    }

    public final ListedCar_Relation mLastInsertIn(@NonNull final Long... mLastInserts) {
        return mLastInsertIn(Arrays.asList(mLastInserts));
    }

    public ListedCar_Relation mLastInsertLe(final long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public ListedCar_Relation mLastInsertLt(final long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public ListedCar_Relation mLastInsertNotEq(final long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public ListedCar_Relation mLastInsertNotIn(@NonNull final Collection<Long> mLastInserts) {
        return in(true, schema.mLastInsert, mLastInserts);
    }

    public final ListedCar_Relation mLastInsertNotIn(@NonNull final Long... mLastInserts) {
        return mLastInsertNotIn(Arrays.asList(mLastInserts));
    }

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
     * Returns a model re-read from the table rather than the argument, so defaults and the
     * assigned id are visible. No transaction is opened here, so the update, select and insert run
     * as separate statements.
     */
    @Override
    @NonNull
    public ListedCar upsertWithoutTransaction(@NonNull final ListedCar model) {
        // __id is left out of the values, so an insert lets SQLite assign the key. A null make or
        // model is stored as NULL.
        final ContentValues values = new ContentValues();
        values.put("`__last_insert`", model.getLastInsert());
        values.put("`make`", model.getMake() != null ? model.getMake() : null);
        values.put("`model`", model.getCarModel() != null ? model.getCarModel() : null);

        // An id of 0 is treated as never stored, so no update is tried. For id 7 the updater
        // touches only row 7; if that row is gone, changed is 0 and control drops through to the
        // insert.
        if (model.getId() != 0/* default value */) {
            long changed = updater()
                    .mIdEq(model.getId())
                    .putAll(values)
                    .execute();
            if (changed != 0) {
                return selector()
                        .mIdEq(model.getId())
                        .value();
            }
        }

        // The table's UNIQUE (make, model) ON CONFLICT REPLACE rule means an existing row with the
        // same make and model is deleted and the new row gets a fresh id; findByRowId reads back
        // the row the insert created.
        final long id = conn.insert(schema, values, 0);
        return conn.findByRowId(schema, id);
    }
}
