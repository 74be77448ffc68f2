/*
 * The main query object for Signature rows. It adds mId and mLastInsert filters and orderings, and
 * creates Selector, Updater and Deleter objects seeded with its own state. reload re-reads a model
 * by id. upsertWithoutTransaction writes every column by hand: it updates the row when the model
 * has an id that matches one, otherwise it inserts a new row, and in both cases it returns the
 * stored row read back from the database.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;
import com.pelriria.android.core.data.api.local.adapter.LatLngStaticAdapter;

import java.util.Arrays;
import java.util.Collection;

public class Signature_Relation extends RxRelation<com.pelriria.android.core.data.api.local.model.Signature, Signature_Relation> {
    /**
     * This schema supplies the column objects for filters and orderings, and is the target table
     * for insert and findByRowId.
     */
    final Signature_Schema schema;

    public Signature_Relation(RxOrmaConnection conn, Signature_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * With SQL BETWEEN semantics, mIdBetween(5, 9) keeps ids 5 through 9, including both ends.
     */
    public Signature_Relation mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public Signature_Relation mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public Signature_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public Signature_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * false produces IN; the NotIn variants pass true for NOT IN.
     */
    public Signature_Relation mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final Signature_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public Signature_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public Signature_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public Signature_Relation mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public Signature_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final Signature_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * The mLastInsert filters repeat the mId operator set for the other column.
     */
    public Signature_Relation mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public Signature_Relation mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Signature_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public Signature_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public Signature_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final Signature_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public Signature_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public Signature_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public Signature_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public Signature_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final Signature_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Each ordering method adds one ORDER BY term built from the schema column's ascending or
     * descending form.
     */
    public Signature_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public Signature_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public Signature_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public Signature_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @CheckResult
    @NonNull
    public Signature reload(@NonNull Signature model) {
        // Reload uses only the model's id and ignores its other fields, so the result reflects
        // what is stored, not what the in-memory model holds.
        return selector()
                .mIdEq(model.getId())
                .value();
    }

    @NonNull
    @Override
    public Signature_Deleter deleter() {
        // Passing this means the deleter, like the selector and updater below, starts from this
        // relation's filters.
        return new Signature_Deleter(this);
    }

    @NonNull
    @Override
    public Signature_Selector selector() {
        return new Signature_Selector(this);
    }

    @NonNull
    @Override
    public Signature_Updater updater() {
        return new Signature_Updater(this);
    }

    @NonNull
    @Override
    public Signature_Schema getSchema() {
        return schema;
    }

    /**
     * The copy keeps the same schema reference.
     */
    public Signature_Relation(Signature_Relation that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public Signature_Relation clone() {
        return new Signature_Relation(this);
    }

    @NonNull
    @Override
    public com.pelriria.android.core.data.api.local.model.Signature upsertWithoutTransaction(@NonNull com.pelriria.android.core.data.api.local.model.Signature model) {
        // The id is not among these values. The update path targets it through mIdEq, and the
        // insert path leaves the id to the insert.
        android.content.ContentValues values = new android.content.ContentValues();
        // The last-insert value is written on both the update and the insert paths.
        values.put("`__last_insert`", model.getLastInsert());

        // LatLng has no direct column type, so LatLngStaticAdapter converts it before storage, and
        // a null location is stored as null.
        values.put("`location`", model.getLocation() != null ? LatLngStaticAdapter.serialize(model.getLocation()) : null);
        values.put("`latitude`", model.getLatitude() != null ? model.getLatitude() : null);
        values.put("`longitude`", model.getLongitude() != null ? model.getLongitude() : null);
        values.put("`present`", model.getPresent() != null ? model.getPresent() : null);
        values.put("`picture`", model.getPicture() != null ? model.getPicture() : null);
        // The date goes through BuiltInSerializers.serializeDate and is boxed as a Long, so it is
        // stored as a number.
        values.put("`date`", model.getDate() != null ? Long.valueOf(BuiltInSerializers.serializeDate(model.getDate())) : null);

        // Id 0 marks a model that has never been saved, so it goes straight to insert. A nonzero
        // id that matches no row makes the update count 0, which also falls through to insert.
        // Example: id 42 with no stored row leads to an insert, and the returned model carries
        // whatever id that insert yields.
        if (model.getId() != 0 && updater().mIdEq(model.getId()).putAll(values).execute() != 0) {
            return selector().mIdEq(model.getId()).value();
        }
        else {
            // The new row is read back by the row id the insert returns, so the caller gets the
            // stored state rather than the argument.
            long id = conn.insert(schema, values, 0);
            return conn.findByRowId(schema, id);
        }
    }
}
