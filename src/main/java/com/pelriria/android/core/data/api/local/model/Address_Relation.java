/*
 * Builds chainable query conditions over the Address table and performs an update-or-insert for
 * one Address. Each condition and ordering method hands a column from the held schema to the
 * inherited where, whereBetween, in or orderBy call and returns the relation that call yields, so
 * calls can be chained. Selector, updater and deleter are each constructed from this relation. The
 * upsert builds one set of column values, tries an update keyed on the model id, and falls back to
 * an insert whose row is then read back by row id.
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

public class Address_Relation extends RxRelation<Address, Address_Relation> {
    /**
     * Source of the column definitions every condition method refers to; the copy constructor
     * takes it from the other relation so a clone targets the same columns.
     */
    final Address_Schema schema;

    public Address_Relation(RxOrmaConnection conn, Address_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor used by clone, carrying over the schema of the relation being copied.
     */
    public Address_Relation(Address_Relation that) {
        super(that);

        this.schema = that.getSchema();
    }

    @NonNull
    @Override
    public Address_Selector selector() {
        return new Address_Selector(this);
    }

    @NonNull
    @Override
    public Address_Updater updater() {
        return new Address_Updater(this);
    }

    @NonNull
    @Override
    public Address_Deleter deleter() {
        return new Address_Deleter(this);
    }

    @NonNull
    @Override
    public Address_Schema getSchema() {
        return schema;
    }

    @Override
    public Address_Relation clone() {
        return new Address_Relation(this);
    }

    @CheckResult
    @NonNull
    public Address reload(@NonNull Address model) {
        return selector()
                .mIdEq(model.getId())
                .value();
    }

    /**
     * Each comparison method adds one condition on its column; for example mIdGt(5).mIdLt(10)
     * narrows the relation with two conditions on __id.
     */
    public Address_Relation mIdBetween(long mId1, long mId2) {
        return whereBetween(schema.mId, mId1, mId2);
    }

    public Address_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public Address_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public Address_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public Address_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public Address_Relation mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public Address_Relation mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public Address_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public Address_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public Address_Relation mLastInsertBetween(long mLastInsert1, long mLastInsert2) {
        return whereBetween(schema.mLastInsert, mLastInsert1, mLastInsert2);
    }

    public Address_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public Address_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public Address_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public Address_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public Address_Relation mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Address_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public Address_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public Address_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * The first argument of in is false here and true in the NotIn variants, which is the only
     * difference between the two forms.
     */
    public Address_Relation mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Varargs form wraps the array with Arrays.asList and delegates to the collection overload.
     */
    public final Address_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public Address_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final Address_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public Address_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final Address_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public Address_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final Address_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @NonNull
    @Override()
    public Address upsertWithoutTransaction(@NonNull Address model) {
        // Keys carry backtick-escaped column names; __id is never put, so neither the update nor
        // the insert below writes the key column.
        ContentValues values = new ContentValues();
        // __last_insert is put from the getter with no null branch, unlike the fields after it.
        values.put("`__last_insert`", model.getLastInsert());
        values.put("`name`", model.getName() != null ? model.getName() : null);
        values.put("`city`", model.getCity() != null ? model.getCity() : null);
        values.put("`country`", model.getCountry() != null ? model.getCountry() : null);
        values.put("`postalCode`", model.getPostalCode() != null ? model.getPostalCode() : null);
        values.put("`street`", model.getStreet() != null ? model.getStreet() : null);
        // Location is stored as the text LatLngStaticAdapter.serialize returns; a null location is
        // written as SQL NULL.
        values.put("`location`", model.getLocation() != null ? LatLngStaticAdapter.serialize(model.getLocation()) : null);
        values.put("`latitude`", model.getLatitude() != null ? model.getLatitude() : null);
        values.put("`longitude`", model.getLongitude() != null ? model.getLongitude() : null);
        values.put("`formatted`", model.getFormatted() != null ? BuiltInSerializers.x(model.getFormatted()) : null);

        // try update first
        if (model.getId() != 0L) {
            // Reached only for a nonzero id, since an id of 0 means the model has no stored row
            // yet. For id 42 the update runs first; if no row has that id, updated is 0 and
            // control falls through to the insert.
            int updated = updater()
                    .mIdEq(model.getId())
                    .putAll(values)
                    .execute();
            // Re-selects instead of returning the argument so the caller gets the row as stored.
            if (updated != 0) return selector().mIdEq(model.getId()).value();
        }

        // try insert
        long rowId = conn.insert(schema, values, 0);
        // Because values carries no __id, the AUTOINCREMENT key assigned the inserted row a fresh
        // id, so a model whose id 42 matched no row comes back under a different id; findByRowId
        // reads that new row.
        return conn.findByRowId(schema, rowId);
    }
}
