/*
 * Queries and writes CheckCarIdentity rows through Orma's Rx relation base. Every condition and
 * ordering helper reads its column from the single schema held here: mId or mLastInsert. It then
 * hands the work to the base class's where, in, whereBetween or orderBy, so helpers can be
 * chained. Selectors, updaters and deleters are built from this relation. Upsert and reload go
 * through those, keyed by the model's id. Clones keep the same schema.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;
import com.pelriria.android.core.data.api.local.adapter.DistanceStaticAdapter;

import java.util.Arrays;
import java.util.Collection;

public class CheckCarIdentity_Relation extends RxRelation<CheckCarIdentity, CheckCarIdentity_Relation> {
    /**
     * Column metadata shared by every condition, ordering and write in this relation; copies reuse
     * the same instance.
     */
    final CheckCarIdentity_Schema schema;

    public CheckCarIdentity_Relation(RxOrmaConnection conn, CheckCarIdentity_Schema schema) {
        super(conn);
        this.schema = schema;
    }



    /**
     * The selector is built from this relation, so it works from the conditions chained here.
     */
    @Override
    @NonNull
    public CheckCarIdentity_Selector selector() {
        return new CheckCarIdentity_Selector(this);
    }

    @Override
    @NonNull
    public CheckCarIdentity_Updater updater() {
        return new CheckCarIdentity_Updater(this);
    }

    @Override
    @NonNull
    public CheckCarIdentity_Deleter deleter() {
        return new CheckCarIdentity_Deleter(this);
    }

    @Override
    @NonNull
    public CheckCarIdentity_Schema getSchema() {
        return schema;
    }

    /**
     * The id helpers below turn a long or a set of longs into a condition on the mId column with
     * the matching SQL operator.
     */
    public CheckCarIdentity_Relation mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public CheckCarIdentity_Relation mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public CheckCarIdentity_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public CheckCarIdentity_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public CheckCarIdentity_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public CheckCarIdentity_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * The false flag asks the base in() for a plain IN; the NotIn variant passes true for the
     * negated form.
     */
    public CheckCarIdentity_Relation mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public CheckCarIdentity_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * Varargs overload: the array is wrapped by Arrays.asList and passed to the collection
     * version, so both give the same condition.
     */
    public final CheckCarIdentity_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public final CheckCarIdentity_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Both bounds go straight to the base whereBetween together with the mId column.
     */
    public CheckCarIdentity_Relation mIdBetween(long minimum, long maximum) {
        return whereBetween(schema.mId, minimum, maximum);
    }

    public CheckCarIdentity_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public CheckCarIdentity_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
     * These mirror the id helpers for the mLastInsert column.
     */
    public CheckCarIdentity_Relation mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public CheckCarIdentity_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public CheckCarIdentity_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public CheckCarIdentity_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public CheckCarIdentity_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public CheckCarIdentity_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public CheckCarIdentity_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public CheckCarIdentity_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final CheckCarIdentity_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public final CheckCarIdentity_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public CheckCarIdentity_Relation mLastInsertBetween(long minimum, long maximum) {
        return whereBetween(schema.mLastInsert, minimum, maximum);
    }

    public CheckCarIdentity_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public CheckCarIdentity_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Cloning uses the copy constructor below, so the copy carries the same schema.
     */
    @Override
    @NonNull 
    public CheckCarIdentity_Relation clone() {
        return new CheckCarIdentity_Relation(this);
    }

    /**
     * The schema is read from the source relation, so a clone never needs it passed in again.
     */
    public CheckCarIdentity_Relation(CheckCarIdentity_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    @Override
    @NonNull
    public CheckCarIdentity upsertWithoutTransaction(@NonNull CheckCarIdentity model) {
        // Builds one ContentValues used for both the update attempt and a possible insert, so both
        // write the same columns.
        ContentValues contentValues = new ContentValues();
        contentValues.put("`__last_insert`", model.getLastInsert());

        // A null field is still put as null, so an update sets that column to NULL instead of
        // leaving the old value.
        contentValues.put("`make`", model.getMake() != null ? model.getMake() : null);
        contentValues.put("`model`", model.getCarModel() != null ? model.getCarModel() : null);
        contentValues.put("`range`", model.getRange() != null ? model.getRange() : null);
        contentValues.put("`year`", model.getYear() != null ? model.getYear() : null);
        contentValues.put("`plateNumber`", model.getPlateNumber() != null ? model.getPlateNumber() : null);
        contentValues.put("`vin`", model.getVin() != null ? model.getVin() : null);
        contentValues.put("`country`", model.getCountry() != null ? model.getCountry() : null);
        // Mileage is not stored as is; DistanceStaticAdapter.serialize turns it into the column
        // value, and only when it is present.
        contentValues.put("`mileage`", model.getMileage() != null ? DistanceStaticAdapter.serialize(model.getMileage()) : null);
        contentValues.put("`transmission`", model.getTransmission() != null ? model.getTransmission() : null);
        contentValues.put("`fuel`", model.getFuel() != null ? model.getFuel() : null);
        contentValues.put("`doors`", model.getDoors() != null ? model.getDoors() : null);
        contentValues.put("`seats`", model.getSeats() != null ? model.getSeats() : null);
        contentValues.put("`driverSeatingPosition`", model.getDriverSeatingPosition() != null ? model.getDriverSeatingPosition() : null);

        // Insert a new row unless an existing one with this id was updated
        if (model.getId() == 0 || updater().mIdEq(model.getId()).putAll(contentValues).execute() == 0) {
            // Reached when the id is 0, so the update is skipped by short-circuit, or when no row
            // had this id. For example, id 42 with no stored row gets 0 rows updated and ends
            // here. The values and schema go to conn.s, and its returned id is passed to conn.g
            // for the result.
            long id = conn.s(schema, contentValues, 0);
            return conn.g(schema, id);
        } else {
            // An existing row was updated, so it is read back by id rather than returning the
            // given model.
            return selector().mIdEq(model.getId()).value();
        }
    }

    /**
     * Looks the row up again by the model's id. It only finds a stored row when that id came from
     * the database.
     */
    @CheckResult
    @NonNull
    public CheckCarIdentity reload(@NonNull CheckCarIdentity model) {
        return selector().mIdEq(model.getId()).value();
    }
}
