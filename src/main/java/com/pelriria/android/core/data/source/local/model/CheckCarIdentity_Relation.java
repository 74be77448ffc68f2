/*
 * Gives query access to the CheckCarIdentity table over an RxOrmaConnection. The relation holds
 * filters and orderings on mId and mLastInsert and creates the selector, updater and deleter that
 * act on those conditions. Its main logic is upsertWithoutTransaction, which maps a model's fields
 * to named columns, tries an update by id through updater, and falls back to an insert whose row
 * is then read back by row id. reload fetches the stored copy of a model by its id through
 * selector. The schema field supplies columns to every filter and to the insert, and it is passed
 * on to copies.
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;
import com.pelriria.android.core.data.source.local.adapter.DistanceStaticAdapter;

import java.util.Arrays;
import java.util.Collection;

public class CheckCarIdentity_Relation
        extends RxRelation<CheckCarIdentity, CheckCarIdentity_Relation> {

    /**
     * Passed on to clones, and read through getSchema by the deleter built from this relation.
     */
    final CheckCarIdentity_Schema schema;

    public CheckCarIdentity_Relation(RxOrmaConnection conn, CheckCarIdentity_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public CheckCarIdentity_Relation mIdIn(@NonNull Collection<Long> mIds) {
        return in(false, schema.mId, mIds);
    }

    public CheckCarIdentity_Relation mIdNotIn(@NonNull Collection<Long> mIds) {
        return in(true, schema.mId, mIds);
    }

    public CheckCarIdentity_Relation mLastInsertIn(@NonNull Collection<Long> __last_inserts) {
        return in(false, schema.mLastInsert, __last_inserts);
    }

    public CheckCarIdentity_Relation mLastInsertNotIn(@NonNull Collection<Long> __last_inserts) {
        return in(true, schema.mLastInsert, __last_inserts);
    }

    @NonNull
    @Override
    public CheckCarIdentity_Schema getSchema() {
        return schema;
    }

    public final CheckCarIdentity_Relation mIdIn(@NonNull Long... mIds) {
        return mIdIn(Arrays.asList(mIds));
    }

    public final CheckCarIdentity_Relation mIdNotIn(@NonNull Long... mIds) {
        return mIdNotIn(Arrays.asList(mIds));
    }

    public final CheckCarIdentity_Relation mLastInsertIn(@NonNull Long... __last_inserts) {
        return mLastInsertIn(Arrays.asList(__last_inserts));
    }

    public final CheckCarIdentity_Relation mLastInsertNotIn(@NonNull Long... __last_inserts) {
        return mLastInsertNotIn(Arrays.asList(__last_inserts));
    }


    /**
     * Opens no transaction of its own, so the update attempt and the fallback insert run as
     * separate statements.
     */
    @Override
    @NonNull
    public  CheckCarIdentity upsertWithoutTransaction(@NonNull CheckCarIdentity model) {
        // Column names are quoted with backticks so SQLite reads each one as an identifier. The id
        // is never put into these values.
        ContentValues values = new ContentValues();
        values.put("`__last_insert`", model.getLastInsert());
        // Each nullable field is written even when it is null. An update through putAll therefore
        // sets those columns to NULL instead of keeping their old values.
        values.put("`make`", model.getMake() != null ? model.getMake() : null);
        // The model column is filled from getCarModel.
        values.put("`model`", model.getCarModel() != null ? model.getCarModel() : null);
        values.put("`range`", model.getRange() != null ? model.getRange() : null);
        values.put("`year`", model.getYear() != null ? model.getYear() : null);
        values.put("`plateNumber`", model.getPlateNumber() != null ? model.getPlateNumber() : null);
        values.put("`vin`", model.getVin() != null ? model.getVin() : null);
        values.put("`country`", model.getCountry() != null ? model.getCountry() : null);
        // Mileage is the only field converted before it is stored. DistanceStaticAdapter.serialize
        // runs only for a non-null mileage, and a null mileage is stored as NULL without calling
        // the adapter.
        values.put("`mileage`", model.getMileage() != null ? DistanceStaticAdapter.serialize(model.getMileage()) : null);
        values.put("`transmission`", model.getTransmission() != null ? model.getTransmission() : null);
        values.put("`fuel`", model.getFuel() != null ? model.getFuel() : null);
        values.put("`doors`", model.getDoors() != null ? model.getDoors() : null);
        values.put("`seats`", model.getSeats() != null ? model.getSeats() : null);
        values.put("`driverSeatingPosition`", model.getDriverSeatingPosition() != null ? model.getDriverSeatingPosition() : null);

        // Update the existing row when one matched, otherwise insert a new one.
        if (model.getId() != 0 && updater().mIdEq(model.getId()).putAll(values).execute() != 0) {
            return selector().mIdEq(model.getId()).value();
        }

        // Reached when the id is 0 or when no row had the model's id. The row id returned by
        // insert is used to load the new row, so the result carries the id the database gave it.
        long id = conn.insert(schema, values, 0);
        return conn.findByRowId(schema, id);
    }

    public CheckCarIdentity_Relation(CheckCarIdentity_Relation other) {
        super(other);
        this.schema = other.getSchema();
    }

    @NonNull
    @Override
    public CheckCarIdentity_Deleter deleter() {
        return new CheckCarIdentity_Deleter(this);
    }

    @NonNull
    @Override
    public CheckCarIdentity_Selector selector() {
        return new CheckCarIdentity_Selector(this);
    }

    @NonNull
    @Override
    public CheckCarIdentity_Updater updater() {
        return new CheckCarIdentity_Updater(this);
    }

    @Override
    public CheckCarIdentity_Relation clone() {
        return new CheckCarIdentity_Relation(this);
    }

    /**
     * SQL BETWEEN includes both ends, so mIdBetween(1, 2) matches ids 1 and 2.
     */
    public CheckCarIdentity_Relation mIdBetween(long begin, long end) {
        return whereBetween(schema.mId, begin, end);
    }

    public CheckCarIdentity_Relation mIdEq(long other) {
        return where(schema.mId, "=", other);
    }

    public CheckCarIdentity_Relation mIdGe(long other) {
        return where(schema.mId, ">=", other);
    }

    public CheckCarIdentity_Relation mIdGt(long other) {
        return where(schema.mId, ">", other);
    }

    public CheckCarIdentity_Relation mIdLe(long other) {
        return where(schema.mId, "<=", other);
    }

    public CheckCarIdentity_Relation mIdLt(long other) {
        return where(schema.mId, "<", other);
    }

    public CheckCarIdentity_Relation mIdNotEq(long other) {
        return where(schema.mId, "<>", other);
    }

    /**
     * Applies the same inclusive range test as mIdBetween to mLastInsert.
     */
    public CheckCarIdentity_Relation mLastInsertBetween(long begin, long end) {
        return whereBetween(schema.mLastInsert, begin, end);
    }

    public CheckCarIdentity_Relation mLastInsertEq(long other) {
        return where(schema.mLastInsert, "=", other);
    }

    public CheckCarIdentity_Relation mLastInsertGe(long other) {
        return where(schema.mLastInsert, ">=", other);
    }

    public CheckCarIdentity_Relation mLastInsertGt(long other) {
        return where(schema.mLastInsert, ">", other);
    }

    public CheckCarIdentity_Relation mLastInsertLe(long other) {
        return where(schema.mLastInsert, "<=", other);
    }

    public CheckCarIdentity_Relation mLastInsertLt(long other) {
        return where(schema.mLastInsert, "<", other);
    }

    public CheckCarIdentity_Relation mLastInsertNotEq(long other) {
        return where(schema.mLastInsert, "<>", other);
    }

    /**
     * Each of the four ordering methods passes the ascending or descending order term of one
     * schema column to orderBy.
     */
    public CheckCarIdentity_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public CheckCarIdentity_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public CheckCarIdentity_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public CheckCarIdentity_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @NonNull
    @CheckResult
    public CheckCarIdentity reload(@NonNull CheckCarIdentity object) {
        return selector().mIdEq(object.getId()).value();
    }
}
