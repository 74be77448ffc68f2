/*
 * Describes a filtered, optionally ordered set of CarsharingCheck rows and is the starting point
 * for reading, deleting, updating and upserting them. Condition and orderBy methods chain on the
 * RxRelation base, and selector, deleter and updater each pass this relation to the matching
 * class's constructor. reload and upsertWithoutTransaction combine those builders. Both look rows
 * up by id through a fresh selector, and the upsert tries an update by id before falling back to
 * an insert through the connection.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.annotation.OnConflict;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

public class CarsharingCheck_Relation extends RxRelation<CarsharingCheck, CarsharingCheck_Relation> {

    /**
     * Supplies the column definitions for conditions and ordering; the copy constructor carries it
     * over unchanged.
     */
    final CarsharingCheck_Schema schema;

    public CarsharingCheck_Relation mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public CarsharingCheck_Relation mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public CarsharingCheck_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public CarsharingCheck_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public CarsharingCheck_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public CarsharingCheck_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public CarsharingCheck_Relation mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    public final CarsharingCheck_Relation mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public CarsharingCheck_Relation mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public final CarsharingCheck_Relation mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    public CarsharingCheck_Relation mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public CarsharingCheck_Relation mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public CarsharingCheck_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public CarsharingCheck_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public CarsharingCheck_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public CarsharingCheck_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public CarsharingCheck_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public CarsharingCheck_Relation mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public final CarsharingCheck_Relation mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public CarsharingCheck_Relation mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    public final CarsharingCheck_Relation mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    public CarsharingCheck_Relation mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    /**
     * Each orderBy method passes the ordering term built by the matching column definition in the
     * schema.
     */
    public CarsharingCheck_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public CarsharingCheck_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public CarsharingCheck_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public CarsharingCheck_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    public CarsharingCheck_Relation(RxOrmaConnection conn, CarsharingCheck_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public CarsharingCheck_Selector selector() {
        // Each of selector, deleter and updater is a new object built from this relation, so
        // changes to it do not alter the relation.
        return new CarsharingCheck_Selector(this);
    }

    @NonNull
    @Override
    public CarsharingCheck_Deleter deleter() {
        return new CarsharingCheck_Deleter(this);
    }

    @NonNull
    @Override
    public CarsharingCheck_Updater updater() {
        return new CarsharingCheck_Updater(this);
    }

    /**
     * Reloads the column values of the specified model.
     *
     * @param model A model to be reloaded
     * @return a reloaded model
     */
    @NonNull
    @CheckResult
    public CarsharingCheck reload(@NonNull CarsharingCheck model) {
            // Reads the row whose id equals the model's id and returns a new model built from it;
            // the argument is not modified here.
            return selector().mIdEq(model.getId()).value();
    }


    @NonNull
    @Override
    public CarsharingCheck upsertWithoutTransaction(@NonNull CarsharingCheck model) {

        // Only the last insert column goes into the values. The id is left out, so neither the
        // update nor the insert below writes it.
        ContentValues values = new ContentValues();

        values.put("`__last_insert`", model.getLastInsert());

        // An id of 0 skips the update and goes straight to the insert. For a nonzero id, the
        // affected-row count decides: nonzero means the row existed, and it is read back by id.
        if (model.getId() != 0 && updater().mIdEq(model.getId()).putAll(values).execute() != 0) {
            return selector().mIdEq(model.getId()).value();
        }

        // Because the values hold no id, the new row's id comes from the table's autoincrement.
        // Example: a model with id 7 and no matching row updates 0 rows, is inserted, and comes
        // back with a newly assigned id rather than 7.
        long id = conn.insert(schema, values, OnConflict.NONE);

        // Reads the inserted row back by the row id the insert returned, so the result carries the
        // assigned id.
        return conn.findByRowId(schema, id);
    }

    @NonNull
    @Override
    public CarsharingCheck_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor behind clone; the schema is taken from the source relation.
     */
    public CarsharingCheck_Relation(CarsharingCheck_Relation that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public CarsharingCheck_Relation clone() {
        return new CarsharingCheck_Relation(this);
    }
}
