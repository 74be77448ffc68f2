/*
 * Builds queries over stored Address rows through the Orma RxJava connection: each filter or
 * ordering method adds a condition on the id or last-insert column, and selector, updater and
 * deleter turn the relation into read, update or delete operations. reload reads a row again by
 * id, and upsertWithoutTransaction writes an Address by trying an update on its id first and
 * inserting a new row only when no row was changed. The schema held here supplies the column
 * objects that every condition, ordering and write refers to.
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;
import com.pelriria.android.core.data.source.local.adapter.LatLngStaticAdapter;

import java.util.Arrays;
import java.util.Collection;

public class Address_Relation extends RxRelation<Address, Address_Relation> {

    /**
     * Set once by either constructor and shared by all conditions and writes built from this
     * relation.
     */
    final Address_Schema schema;

    public Address_Relation(RxOrmaConnection conn, Address_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    public Address_Relation clone() {
        // Copying through the copy constructor keeps the same schema, while the base class copies
        // the connection and any conditions already added.
        return new Address_Relation(this);
    }

    public Address_Relation(Address_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    @NonNull
    public Address_Selector selector() {
        return new Address_Selector(this);
    }

    @Override
    @NonNull
    public Address_Updater updater() {
        return new Address_Updater(this);
    }

    @Override
    @NonNull
    public Address_Deleter deleter() {
        return new Address_Deleter(this);
    }

    /**
     * Both bounds go to whereBetween unchanged, so a reversed pair such as start 9 and end 3 is
     * not swapped here.
     */
    public Address_Relation mIdBetween(long start, long end) {
        return whereBetween(schema.mId, start, end);
    }

    public Address_Relation mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public Address_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public Address_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public Address_Relation mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public Address_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public Address_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * The varargs form wraps its arguments in a list and delegates, so both overloads build the
     * same condition.
     */
    public final Address_Relation mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public Address_Relation mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    public final Address_Relation mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    public Address_Relation mIdNotIn(@NonNull Collection<Long> mId) {
        // Passing true to in negates the membership test, giving NOT IN where mIdIn gives IN.
        return in(true, schema.mId, mId);
    }

    public Address_Relation mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    public Address_Relation mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Address_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public Address_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public Address_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public Address_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public Address_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * Despite the parameter name, these values are compared against the last-insert column.
     */
    public final Address_Relation mLastInsertIn(@NonNull Long... mId) {
        return mLastInsertIn(Arrays.asList(mId));
    }

    public Address_Relation mLastInsertIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mLastInsert, mId);
    }

    public final Address_Relation mLastInsertNotIn(@NonNull Long... mId) {
        return mLastInsertNotIn(Arrays.asList(mId));
    }

    public Address_Relation mLastInsertNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mLastInsert, mId);
    }

    /**
     * Each ordering method hands the column's ascending or descending term to orderBy.
     */
    public Address_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public Address_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public Address_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public Address_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @NonNull
    @Override
    public Address_Schema getSchema() {
        return schema;
    }

    @CheckResult
    @NonNull
    public Address reload(@NonNull Address object) {
        // The result is a fresh read of the row whose id matches the argument's id.
        return selector().mIdEq(object.getId()).value();
    }

    @Override
    @NonNull
    public Address upsertWithoutTransaction(@NonNull Address object) {
        // The id column is never put into these values, so an insert leaves the new row's id to
        // the database.
        ContentValues values = new ContentValues();
        values.put("`__last_insert`", object.getLastInsert());
        values.put("`name`", (object.getName() != null)?object.getName():null);
        values.put("`city`", (object.getCity() != null)?object.getCity():null);
        values.put("`country`", (object.getCountry() != null)?object.getCountry():null);
        values.put("`postalCode`", (object.getPostalCode() != null)?object.getPostalCode():null);
        values.put("`street`", (object.getStreet() != null)?object.getStreet():null);
        values.put("`street2`", (object.getStreet2() != null)?object.getStreet2():null);
        values.put("`additionalInfo`", (object.getAdditionalInfo() != null)?object.getAdditionalInfo():null);
        // Location is stored in its serialized form from LatLngStaticAdapter, and formatted is a
        // string collection packed into one value by Orma's built-in serializer.
        values.put("`location`", (object.getLocation() != null)?LatLngStaticAdapter.serialize(object.getLocation()):null);
        values.put("`latitude`", (object.getLatitude() != null)?object.getLatitude():null);
        values.put("`longitude`", (object.getLongitude() != null)?object.getLongitude():null);
        values.put("`formatted`", (object.getFormatted() != null)?BuiltInSerializers.serializeStringCollection(object.getFormatted()):null);
        // An id of 0 skips the update and goes straight to insert; otherwise execute returns the
        // number of rows changed, so id 7 with a stored row gives 1 and that row is read back,
        // while id 7 with no stored row gives 0 and falls through.
        if (object.getId() != 0 && updater().mIdEq(object.getId()).putAll(values).execute() != 0) {
            return selector().mIdEq(object.getId()).value();
        }
        // When id 7 matched nothing, the inserted row still gets an id chosen by the database,
        // which need not be 7; findByRowId reads that new row back as the result.
        long lastInsertId = conn.insert(schema, values, 0);
        return conn.findByRowId(schema, lastInsertId);
    }

}
