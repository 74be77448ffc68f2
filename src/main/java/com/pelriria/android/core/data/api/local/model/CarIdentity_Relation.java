/*
 * Reads and writes CarIdentity rows through a reactive connection. It filters and orders on mId
 * and mLastInsert, and it hands out selector, updater and deleter objects built from itself, so
 * they share its schema. The upsert path turns every model field into a ContentValues column,
 * storing the registration paper first through a Paper_Relation on the same connection. It then
 * either updates the row whose id matches the model or inserts a new row. Both reload and the
 * update branch of upsert read the row back by mId rather than returning the object the caller
 * passed in.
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

public class CarIdentity_Relation extends RxRelation<CarIdentity, CarIdentity_Relation> {
    /**
     * Holds the column metadata; selector, updater and deleter get it through the constructors
     * that take this relation.
     */
    final CarIdentity_Schema schema;

    public CarIdentity_Relation(RxOrmaConnection conn, CarIdentity_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Adds mId = value; the mId methods below change only the operator, and the mLastInsert set
     * repeats them on that column.
     */
    @SuppressWarnings("unchecked")
    public CarIdentity_Relation mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    @SuppressWarnings("unchecked")
    public CarIdentity_Relation mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    @SuppressWarnings("unchecked")
    public CarIdentity_Relation mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    @SuppressWarnings("unchecked")
    public CarIdentity_Relation mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    @SuppressWarnings("unchecked")
    public CarIdentity_Relation mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    @SuppressWarnings("unchecked")
    public CarIdentity_Relation mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    @SuppressWarnings("unchecked")
    public  CarIdentity_Relation mIdBetween(long start, long end) {
        return whereBetween(schema.mId, start, end);
    }

    /**
     * in with false selects the listed ids and in with true excludes them; the varargs overloads
     * only wrap their arrays with Arrays.asList.
     */
    @SuppressWarnings("unchecked")
    public CarIdentity_Relation mIdIn(@NonNull Collection<Long> value) {
        return in(false, schema.mId, value);
    }

    @SuppressWarnings("unchecked")
    public final CarIdentity_Relation mIdIn(@NonNull Long... value) {
        return mIdIn(Arrays.asList(value));
    }

    @SuppressWarnings("unchecked")
    public CarIdentity_Relation mIdNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mId, value);
    }

    @SuppressWarnings("unchecked")
    public final CarIdentity_Relation mIdNotIn(@NonNull Long... value) {
        return mIdNotIn(Arrays.asList(value));
    }

    @SuppressWarnings("unchecked")
    public CarIdentity_Relation mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    @SuppressWarnings("unchecked")
    public CarIdentity_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    @SuppressWarnings("unchecked")
    public CarIdentity_Relation mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    @SuppressWarnings("unchecked")
    public CarIdentity_Relation mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    @SuppressWarnings("unchecked")
    public CarIdentity_Relation mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    @SuppressWarnings("unchecked")
    public CarIdentity_Relation mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    @SuppressWarnings("unchecked")
    public  CarIdentity_Relation mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    @SuppressWarnings("unchecked")
    public CarIdentity_Relation mLastInsertIn(@NonNull Collection<Long> value) {
        return in(false, schema.mLastInsert, value);
    }

    @SuppressWarnings("unchecked")
    public final CarIdentity_Relation mLastInsertIn(@NonNull Long... value) {
        return mLastInsertIn(Arrays.asList(value));
    }

    @SuppressWarnings("unchecked")
    public CarIdentity_Relation mLastInsertNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mLastInsert, value);
    }

    @SuppressWarnings("unchecked")
    public final CarIdentity_Relation mLastInsertNotIn(@NonNull Long... value) {
        return mLastInsertNotIn(Arrays.asList(value));
    }



    /**
     * Ordering uses the column helpers of schema; ascending and descending variants exist for both
     * mId and mLastInsert.
     */
    @SuppressWarnings("unchecked")
    public CarIdentity_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    @SuppressWarnings("unchecked")
    public CarIdentity_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    @SuppressWarnings("unchecked")
    public CarIdentity_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    @SuppressWarnings("unchecked")
    public CarIdentity_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Reloads {@link CarIdentity} instance.
     * <p>
     * This method does not mutate the given instance.
     * Instead, this gets a new {@link CarIdentity} instance.
     * </p>
     *
     * @param model The model instance to reload.
     * @return The new instance.
     */
    @CheckResult
    @NonNull
    public CarIdentity reload(@NonNull CarIdentity model) {
        // Builds a new selector from this relation and filters on the model's id, so only the id
        // of the argument is consulted.
        return selector().mIdEq(model.getId()).value();
    }

    @NonNull
    @Override
    public CarIdentity_Schema getSchema() {
        return schema;
    }

    /**
     * Upserts a {@link CarIdentity} instance: it inserts the model if doesn't exists, otherwise updates the existing model.
     *
     * @param model The model to upsert
     * @return The upserted model that should be a new instance
     */
    @NonNull
    @Override
    public CarIdentity upsertWithoutTransaction(@NonNull CarIdentity model) {
        // Column names are backtick-quoted SQL identifiers; the model's id is never put into
        // values, so the update below cannot change a row's key.
        ContentValues values = new ContentValues();
        
        values.put("`__last_insert`", model.getLastInsert());
        values.put("`make`", model.getMake() != null ? model.getMake() : null);
        values.put("`model`", model.getCarModel() != null ? model.getCarModel() : null);
        values.put("`range`", model.getRange() != null ? model.getRange() : null);
        values.put("`year`", model.getYear() != null ? model.getYear() : null);
        values.put("`plateNumber`", model.getPlateNumber() != null ? model.getPlateNumber() : null);
        values.put("`vin`", model.getVin() != null ? model.getVin() : null);
        values.put("`country`", model.getCountry() != null ? model.getCountry() : null);
        // Mileage is not stored as is: DistanceStaticAdapter.serialize turns it into the stored
        // form, and a null mileage stores null.
        values.put("`mileage`", model.getMileage() != null ? DistanceStaticAdapter.serialize(model.getMileage()) : null);
        values.put("`transmission`", model.getTransmission() != null ? model.getTransmission() : null);
        values.put("`fuel`", model.getFuel() != null ? model.getFuel() : null);
        values.put("`doors`", model.getDoors() != null ? model.getDoors() : null);
        values.put("`seats`", model.getSeats() != null ? model.getSeats() : null);
        // the registration paper is upserted first so its stored id is referenced
        values.put("`registration`", model.getRegistration() != null
                ? Long.valueOf(new Paper_Relation(conn, Paper_Schema.INSTANCE)
                .upsertWithoutTransaction(model.getRegistration()).getId()) : null);
        values.put("`driverSeatingPosition`", model.getDriverSeatingPosition() != null ? model.getDriverSeatingPosition() : null);
        // The update is tried only for a nonzero id, because && skips updater when getId is 0.
        // With id 42 and a matching row, execute returns the changed row count of 1 and that row
        // is read back. With id 0, or id 42 after the row was deleted, the check fails and control
        // falls through to the insert.
        if (model.getId() != 0 && updater().mIdEq(model.getId()).putAll(values).execute() != 0) {
            return selector().mIdEq(model.getId()).value();
        }
        
        // Inserts the same values; the id it returns is passed to conn.g, and that result goes to
        // the caller. The paper upsert above runs before this branch, so it happens whether the
        // car row is updated or inserted.
        long id = conn.s(schema, values, 0);
        return conn.g(schema, id);
    }

    /**
     * Copy constructor of CarIdentity_Relation.
     *
     * @param other The {@link CarIdentity_Relation} to copy.
     */
    public CarIdentity_Relation(CarIdentity_Relation other) {
        super(other);
        schema = other.getSchema();
    }

    @NonNull
    @Override
    public CarIdentity_Deleter deleter() {
        // Each factory passes this relation to the new object, which takes its schema from here.
        return new CarIdentity_Deleter(this);
    }

    @NonNull
    @Override
    public CarIdentity_Selector selector() {
        return new CarIdentity_Selector(this);
    }

    @NonNull
    @Override
    public CarIdentity_Updater updater() {
        return new CarIdentity_Updater(this);
    }

    @NonNull
    @Override
    public CarIdentity_Relation clone() {
        // Cloning uses the copy constructor, so the clone shares the same schema reference.
        return new CarIdentity_Relation(this);
    }
}
