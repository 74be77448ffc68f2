/*
 * Chains filter and ordering conditions over the AppointmentAndPicture table, on the `__id` and
 * `__last_insert` columns. It hands itself to new Deleter, Selector and Updater objects, so each
 * one starts from this relation. `reload` reads a stored model again by its id.
 * `upsertWithoutTransaction` first tries an update by id; if no row was stored or none matched, it
 * inserts. Either way it returns the row as read back from the database.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

public class AppointmentAndPicture_Relation extends RxRelation<AppointmentAndPicture, AppointmentAndPicture_Relation> {

    /**
     * Supplies the column definitions for every filter and ordering method. It is also handed on
     * through `getSchema()` to copies and to the deleters built from this relation.
     */
    final AppointmentAndPicture_Schema schema;

    public AppointmentAndPicture_Relation(RxOrmaConnection conn, AppointmentAndPicture_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Passes both bounds to `whereBetween` on `__id`, in the order given.
     */
    public AppointmentAndPicture_Relation mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public AppointmentAndPicture_Relation mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public AppointmentAndPicture_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public AppointmentAndPicture_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * `in(false, ...)` gives IN, and the `NotIn` variants pass `true` to negate it. The collection
     * must not be null.
     */
    public AppointmentAndPicture_Relation mIdIn(@NonNull Collection<Long > mId) {
        return in(false, schema.mId, mId);
    }

    public AppointmentAndPicture_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public AppointmentAndPicture_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public AppointmentAndPicture_Relation mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public AppointmentAndPicture_Relation mIdNotIn(@NonNull Collection<Long > mId) {
        return in(true, schema.mId, mId);
    }

    public AppointmentAndPicture_Relation mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public AppointmentAndPicture_Relation mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public AppointmentAndPicture_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public AppointmentAndPicture_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public AppointmentAndPicture_Relation mLastInsertIn(@NonNull Collection<Long > mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public AppointmentAndPicture_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public AppointmentAndPicture_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public AppointmentAndPicture_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public AppointmentAndPicture_Relation mLastInsertNotIn(@NonNull Collection<Long > mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    /**
     * Each `orderBy` method adds a sort on one column, built by that column's `orderInAscending`
     * or `orderInDescending`.
     */
    public AppointmentAndPicture_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public AppointmentAndPicture_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public AppointmentAndPicture_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public AppointmentAndPicture_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @Override
    @NonNull
    public AppointmentAndPicture_Deleter deleter() {
        // Builds a deleter from this relation through the Deleter's relation constructor.
        return new AppointmentAndPicture_Deleter(this);
    }

    @Override
    @NonNull
    public AppointmentAndPicture_Selector selector() {
        // The selector is built with this relation, so `reload` and `upsertWithoutTransaction`
        // query through it.
        return new AppointmentAndPicture_Selector(this);
    }

    @Override
    @NonNull
    public AppointmentAndPicture_Updater updater() {
        // The updater is built with this relation; `upsertWithoutTransaction` filters it by id
        // before `putAll`.
        return new AppointmentAndPicture_Updater(this);
    }

    @Override
    @NonNull
    public AppointmentAndPicture_Schema getSchema() {
        return schema;
    }

    public AppointmentAndPicture_Relation(AppointmentAndPicture_Relation that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Selects the row whose `__id` equals `model.getId()` and returns a new object from `value()`,
     * leaving the passed model untouched. That is why the result must be used.
     */
    @CheckResult
    @NonNull
    public AppointmentAndPicture reload(@NonNull AppointmentAndPicture model) {
        return selector().mIdEq(model.getId()).value();
    }

    @Override
    public AppointmentAndPicture_Relation clone() {
        return new AppointmentAndPicture_Relation(this);
    }

    public final AppointmentAndPicture_Relation mIdIn(@NonNull Long... mId) {
        return mIdIn(java.util.Arrays.asList(mId));
    }

    public final AppointmentAndPicture_Relation mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(java.util.Arrays.asList(mId));
    }

    public final AppointmentAndPicture_Relation mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(java.util.Arrays.asList(mLastInsert));
    }

    public final AppointmentAndPicture_Relation mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(java.util.Arrays.asList(mLastInsert));
    }


    @Override
    @NonNull
    public AppointmentAndPicture upsertWithoutTransaction(@NonNull AppointmentAndPicture model) {
        // Keys are the backtick-quoted column names. `__id` is left out, so the update path never
        // changes a row's id and the insert path lets AUTOINCREMENT choose it.
        ContentValues iv = new ContentValues();
        iv.put("`__last_insert`", model.getLastInsert());
        iv.put("`model1`", model.getId1());
        iv.put("`model2`", model.getId2());
        long rowId = model.getId();
        // An id of 0 is taken as a model that was never stored, so the update is skipped and the
        // code goes straight to the insert.
        if (rowId != 0) {
            int count = updater()
                    .mIdEq(model.getId())
                    .putAll(iv)
                    .execute();
            // A count of 0 means no row has that id any more, so control falls through to the
            // insert. Otherwise the updated row is selected again and returned.
            if (count != 0) {
                return selector().mIdEq(model.getId()).value();
            }
        }
        // 0: plain INSERT without an ON CONFLICT clause
        rowId = conn.insert(schema, iv, 0);
        // The row is read back by the rowid that `insert` returned. Because the table declares
        // `UNIQUE (model1, model2) ON CONFLICT REPLACE`, inserting a pair already present deletes
        // the older row. For example, a model with id 0 and pair (5, "a") replaces the stored (5,
        // "a") row, and the new row gets a fresh `__id`.
        return conn.findByRowId(schema, rowId);
    }

}
