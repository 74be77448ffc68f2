/*
 * Serves as the main query entry point for the appointment-picture link table on an Orma Rx
 * connection, with id and last-insert filters and orderings. The factory methods build the
 * selector, updater and deleter by passing this relation to their constructors.
 * upsertWithoutTransaction writes a link. It updates the row carrying the model's id when such a
 * row exists and otherwise inserts a new one, then returns the row as read back from the database.
 * The method opens no transaction itself, so callers that need one must wrap the call.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

/**
 * Relation of AppointmentAndPicture.
 */
public class AppointmentAndPicture_Relation
        extends RxRelation<AppointmentAndPicture, AppointmentAndPicture_Relation> {

    /**
     * Column definitions shared by every filter and by the insert and row lookup in the upsert.
     */
    final AppointmentAndPicture_Schema schema;

    public AppointmentAndPicture_Relation(RxOrmaConnection conn,
            AppointmentAndPicture_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    @NonNull
    public AppointmentAndPicture_Schema getSchema() {
        return schema;
    }

    public final AppointmentAndPicture_Relation mIdIn(
            @NonNull Long... mIds) {
        return mIdIn(Arrays.asList(mIds));
    }

    public AppointmentAndPicture_Relation mIdIn(
            @NonNull Collection<Long> mIds) {
        // The false flag selects IN, and true, in the NotIn forms, selects NOT IN.
        return in(false, schema.mId, mIds);
    }

    public final AppointmentAndPicture_Relation mIdNotIn(
            @NonNull Long... mIds) {
        return mIdNotIn(Arrays.asList(mIds));
    }

    public AppointmentAndPicture_Relation mIdNotIn(
            @NonNull Collection<Long> mIds) {
        return in(true, schema.mId, mIds);
    }
    public final AppointmentAndPicture_Relation mLastInsertIn(
            @NonNull Long... mLastInserts) {
        return mLastInsertIn(Arrays.asList(mLastInserts));
    }

    public AppointmentAndPicture_Relation mLastInsertIn(
            @NonNull Collection<Long> mLastInserts) {
        return in(false, schema.mLastInsert, mLastInserts);
    }

    public final AppointmentAndPicture_Relation mLastInsertNotIn(
            @NonNull Long... mLastInserts) {
        return mLastInsertNotIn(Arrays.asList(mLastInserts));
    }

    public AppointmentAndPicture_Relation mLastInsertNotIn(
            @NonNull Collection<Long> mLastInserts) {
        return in(true, schema.mLastInsert, mLastInserts);
    }

    @NonNull
    @Override
    public AppointmentAndPicture upsertWithoutTransaction(@NonNull AppointmentAndPicture model) {
        // Only the three data columns are put; the id column is left out, so an update never
        // changes a row's id and an insert lets the database assign one.
        final ContentValues values = new ContentValues();
        values.put("`__last_insert`", model.getLastInsert());
        values.put("`model1`",model.getId1() != null ? model.getId1() : null);
        values.put("`model2`",model.getId2() != null ? model.getId2() : null);

        long id = model.getId();
        // An id of 0 skips the update and goes straight to insert. For example, a model with id 7
        // updates row 7 if it exists. If no row 7 exists, the update touches 0 rows and control
        // falls through to an insert, whose new row gets a database-assigned id rather than 7.
        if (id != 0L) {
            final int numRowsUpdated = this.updater()
                    .mIdEq(model.getId())
                    .putAll(values)
                    .execute();
            if (numRowsUpdated != 0) {
                // Reads the row back so the caller gets the stored state rather than the passed-in
                // model.
                return selector().mIdEq(model.getId()).value();
            }
        }

        // Because of the table's UNIQUE (model1, model2) ON CONFLICT REPLACE constraint, inserting
        // a pair that already exists replaces the old row instead of failing.
        id = conn.insert(schema, values, 0);

        // Make the new instance of a model.
        return conn.findByRowId(schema, id);
    }


    /**
     * Make a copy of this relation.
     *
     * @param other The relation
     */
    public AppointmentAndPicture_Relation(AppointmentAndPicture_Relation other) {
        super(other);
        this.schema = other.getSchema();
    }

    /**
     * Get a AppointmentAndPicture_Deleter to remove some models.
     *
     * @return A new deleter.
     * @see AppointmentAndPicture_Deleter
     */
    @Override
    @NonNull
    public AppointmentAndPicture_Deleter deleter() {
        // Each factory passes this relation to the new object's constructor, so the deleter,
        // selector and updater are all built from this relation.
        return new AppointmentAndPicture_Deleter(this);
    }

    /**
     * Get a AppointmentAndPicture_Selector to load a list of AppointmentAndPicture.
     *
     * @return A new selector.
     * @see AppointmentAndPicture_Selector
     */
    @Override
    @NonNull
    public AppointmentAndPicture_Selector selector() {
        return new AppointmentAndPicture_Selector(this);
    }

    /**
     * Get a AppointmentAndPicture_Updater to update some AppointmentAndPicture.
     *
     * @return A new updater.
     * @see AppointmentAndPicture_Updater
     */
    @Override
    @NonNull
    public AppointmentAndPicture_Updater updater() {
        return new AppointmentAndPicture_Updater(this);
    }

    @Override
    public AppointmentAndPicture_Relation clone() {
        // The copy goes through the copy constructor, which also takes over the schema.
        return new AppointmentAndPicture_Relation(this);
    }

    public AppointmentAndPicture_Relation mIdBetween(long start, long end) {
        // Bounds are passed to whereBetween unchanged and in the given order.
        return whereBetween(schema.mId, start, end);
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

    public AppointmentAndPicture_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public AppointmentAndPicture_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public AppointmentAndPicture_Relation mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public AppointmentAndPicture_Relation mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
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

    public AppointmentAndPicture_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public AppointmentAndPicture_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public AppointmentAndPicture_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public AppointmentAndPicture_Relation orderByMIdAsc() {
        // For example, orderByMLastInsertDesc returns rows with the largest last-insert value
        // first; the id orderings work the same way on mId.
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

    @CheckResult
    @NonNull
    public AppointmentAndPicture reload(@NonNull AppointmentAndPicture object) {
        // Builds a fresh selector on each call and looks the row up by the object's id; the object
        // passed in is only read for its id here.
        return selector().mIdEq(object.getId()).value();
    }
}
