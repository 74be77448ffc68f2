/*
 * Builds queries and writes for the Car table on top of an RxRelation base. Filter and order
 * methods each pass one column from the shared schema, an SQL operator and a value to the base
 * class's where, whereBetween, in or orderBy, and return the resulting relation so calls can
 * chain. deleter, selector and updater hand this relation to a matching helper.
 * upsertWithoutTransaction flattens a Car into column values, first saving its nested media, paper
 * and car-box objects and storing their ids, then updates the row by id or inserts it and reads
 * the stored row back.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;
import com.pelriria.android.core.data.api.local.adapter.DistanceStaticAdapter;
import com.pelriria.android.core.data.api.local.model.field.MediaField_Relation;
import com.pelriria.android.core.data.api.local.model.field.MediaField_Schema;

import java.util.Arrays;
import java.util.Collection;

public class Car_Relation extends RxRelation<Car, Car_Relation> {

    /**
     * Column descriptors used by every filter, ordering and write below; a copy made through the
     * copy constructor keeps the same schema.
     */
    final Car_Schema schema;

    public Car_Relation(RxOrmaConnection conn, Car_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Takes the schema through getSchema() so that clone() yields a relation over the same
     * columns.
     */
    public Car_Relation(Car_Relation that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Both bounds go to the base class's whereBetween unchanged, so their order and inclusiveness
     * follow that method.
     */
    public Car_Relation mIdBetween(long valueA, long valueB) {
        return whereBetween(schema.mId, valueA, valueB);
    }

    public Car_Relation mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public Car_Relation mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public Car_Relation mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * The boolean passed to in chooses IN when false and NOT IN when true, as the matching NotIn
     * methods show.
     */
    public Car_Relation mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Varargs are wrapped with Arrays.asList, a fixed-size list view over the array, and then go
     * through the Collection overload.
     */
    public final Car_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public Car_Relation mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public Car_Relation mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    /**
     * "<>" is SQL's not-equal operator.
     */
    public Car_Relation mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public Car_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final Car_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public Car_Relation mLastInsertBetween(long valueA, long valueB) {
        return whereBetween(schema.mLastInsert, valueA, valueB);
    }

    public Car_Relation mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public Car_Relation mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public Car_Relation mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public Car_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final Car_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public Car_Relation mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public Car_Relation mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public Car_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public Car_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final Car_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public Car_Relation mPlateNumberEq(@NonNull String value) {
        return where(schema.mPlateNumber, "=", value);
    }

    public Car_Relation mPlateNumberGe(@NonNull String value) {
        return where(schema.mPlateNumber, ">=", value);
    }

    /**
     * In SQLite, GLOB matches case-sensitively with * and ? wildcards, while LIKE uses % and _ and
     * by default ignores case for ASCII letters.
     */
    public Car_Relation mPlateNumberGlob(@NonNull String pattern) {
        return where(schema.mPlateNumber, "GLOB", pattern);
    }

    public Car_Relation mPlateNumberGt(@NonNull String value) {
        return where(schema.mPlateNumber, ">", value);
    }

    public Car_Relation mPlateNumberIn(@NonNull Collection<String> values) {
        return in(false, schema.mPlateNumber, values);
    }

    public final Car_Relation mPlateNumberIn(@NonNull String... values) {
        return mPlateNumberIn(Arrays.asList(values));
    }

    /**
     * Calls the two-argument where with no bound value; the operator text carries its own leading
     * space because it is written straight after the column name.
     */
    public Car_Relation mPlateNumberIsNotNull() {
        return where(schema.mPlateNumber, " IS NOT NULL");
    }

    public Car_Relation mPlateNumberIsNull() {
        return where(schema.mPlateNumber, " IS NULL");
    }

    public Car_Relation mPlateNumberLe(@NonNull String value) {
        return where(schema.mPlateNumber, "<=", value);
    }

    public Car_Relation mPlateNumberLike(@NonNull String pattern) {
        return where(schema.mPlateNumber, "LIKE", pattern);
    }

    public Car_Relation mPlateNumberLt(@NonNull String value) {
        return where(schema.mPlateNumber, "<", value);
    }

    public Car_Relation mPlateNumberNotEq(@NonNull String value) {
        return where(schema.mPlateNumber, "<>", value);
    }

    public Car_Relation mPlateNumberNotGlob(@NonNull String pattern) {
        return where(schema.mPlateNumber, "NOT GLOB", pattern);
    }

    public Car_Relation mPlateNumberNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mPlateNumber, values);
    }

    public final Car_Relation mPlateNumberNotIn(@NonNull String... values) {
        return mPlateNumberNotIn(Arrays.asList(values));
    }

    public Car_Relation mPlateNumberNotLike(@NonNull String pattern) {
        return where(schema.mPlateNumber, "NOT LIKE", pattern);
    }

    public Car_Relation mVinEq(@NonNull String value) {
        return where(schema.mVin, "=", value);
    }

    public Car_Relation mVinGe(@NonNull String value) {
        return where(schema.mVin, ">=", value);
    }

    public Car_Relation mVinGlob(@NonNull String pattern) {
        return where(schema.mVin, "GLOB", pattern);
    }

    public Car_Relation mVinGt(@NonNull String value) {
        return where(schema.mVin, ">", value);
    }

    public Car_Relation mVinIn(@NonNull Collection<String> values) {
        return in(false, schema.mVin, values);
    }

    public final Car_Relation mVinIn(@NonNull String... values) {
        return mVinIn(Arrays.asList(values));
    }

    public Car_Relation mVinIsNotNull() {
        return where(schema.mVin, " IS NOT NULL");
    }

    public Car_Relation mVinIsNull() {
        return where(schema.mVin, " IS NULL");
    }

    public Car_Relation mVinLe(@NonNull String value) {
        return where(schema.mVin, "<=", value);
    }

    public Car_Relation mVinLike(@NonNull String pattern) {
        return where(schema.mVin, "LIKE", pattern);
    }

    public Car_Relation mVinLt(@NonNull String value) {
        return where(schema.mVin, "<", value);
    }

    public Car_Relation mVinNotEq(@NonNull String value) {
        return where(schema.mVin, "<>", value);
    }

    public Car_Relation mVinNotGlob(@NonNull String pattern) {
        return where(schema.mVin, "NOT GLOB", pattern);
    }

    public Car_Relation mVinNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mVin, values);
    }

    public final Car_Relation mVinNotIn(@NonNull String... values) {
        return mVinNotIn(Arrays.asList(values));
    }

    public Car_Relation mVinNotLike(@NonNull String pattern) {
        return where(schema.mVin, "NOT LIKE", pattern);
    }

    /**
     * Each orderBy call adds one sort term taken from the column's orderInAscending or
     * orderInDescending.
     */
    public Car_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public Car_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public Car_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public Car_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    public Car_Relation orderByMPlateNumberAsc() {
        return orderBy(schema.mPlateNumber.orderInAscending());
    }

    public Car_Relation orderByMPlateNumberDesc() {
        return orderBy(schema.mPlateNumber.orderInDescending());
    }

    public Car_Relation orderByMVinAsc() {
        return orderBy(schema.mVin.orderInAscending());
    }

    public Car_Relation orderByMVinDesc() {
        return orderBy(schema.mVin.orderInDescending());
    }

    /**
     * deleter, selector and updater each receive this relation, so they start from it rather than
     * from a bare table.
     */
    @Override
    @NonNull
    public Car_Deleter deleter() {
        return new Car_Deleter(this);
    }

    @Override
    @NonNull
    public Car_Selector selector() {
        return new Car_Selector(this);
    }

    @Override
    @NonNull
    public Car_Updater updater() {
        return new Car_Updater(this);
    }

    /**
     * Looks the model up again only by its id through a selector and returns the single value
     * found, giving the state now stored instead of the in-memory object.
     */
    @CheckResult
    @NonNull
    public Car reload(@NonNull Car model) {
        return selector()
                .mIdEq(model.getId())
                .value();
    }

    @Override
    @NonNull
    public Car_Schema getSchema() {
        return schema;
    }

    /**
     * Opens no transaction of its own, so the nested writes and this row's write run as separate
     * statements. A caller that needs all of them to succeed or fail together must wrap the call
     * in a transaction.
     */
    @Override
    @NonNull
    public Car upsertWithoutTransaction(@NonNull Car model) {
        ContentValues values = new ContentValues();
        // The last-insert value is written on every call, with no null check.
        values.put("`__last_insert`", model.getLastInsert());
        // A getter that returns null makes the ternary yield null, and ContentValues stores that
        // as SQL NULL for the column.
        values.put("`make`", model.getMake() != null ? model.getMake() : null);
        values.put("`model`", model.getCarModel() != null ? model.getCarModel() : null);
        // Distances go through DistanceStaticAdapter.serialize before storage. Mileage and
        // autonomy are the only two fields that get this treatment here.
        values.put("`mileage`", model.getMileage() != null ? DistanceStaticAdapter.serialize(model.getMileage()) : null);
        values.put("`doors`", model.getDoors() != null ? model.getDoors() : null);
        values.put("`seats`", model.getSeats() != null ? model.getSeats() : null);
        values.put("`maxSeats`", model.getMaxSeats() != null ? model.getMaxSeats() : null);
        values.put("`minSeats`", model.getMinSeats() != null ? model.getMinSeats() : null);
        values.put("`luggage`", model.getLuggage() != null ? model.getLuggage() : null);
        values.put("`fuel`", model.getFuel() != null ? model.getFuel() : null);
        values.put("`autonomy`", model.getAutonomy() != null ? DistanceStaticAdapter.serialize(model.getAutonomy()) : null);
        values.put("`range`", model.getRange() != null ? model.getRange() : null);
        values.put("`transmission`", model.getTransmission() != null ? model.getTransmission() : null);
        values.put("`color`", model.getColor() != null ? model.getColor() : null);
        {
            // A present picture is upserted first through a fresh MediaField relation on the same
            // connection. The id returned by that upsert is what goes into the column, so the
            // nested row exists before this row points to it.
            values.put("`picture`", model.getPictureField() != null ? new MediaField_Relation(conn, MediaField_Schema.INSTANCE).upsertWithoutTransaction(model.getPictureField()).getId() : null);
        }
        {
            // Same pattern as picture. The insurance media row is saved first and its id is
            // stored.
            values.put("`insurance`", model.getInsuranceField() != null ? new MediaField_Relation(conn, MediaField_Schema.INSTANCE).upsertWithoutTransaction(model.getInsuranceField()).getId() : null);
        }
        {
            // The registration is saved through a Paper relation, and only its resulting id is
            // kept in this row.
            values.put("`registration`", model.getRegistration() != null ? new Paper_Relation(conn, Paper_Schema.INSTANCE).upsertWithoutTransaction(model.getRegistration()).getId() : null);
        }
        values.put("`plateNumber`", model.getPlateNumber() != null ? model.getPlateNumber() : null);
        values.put("`code`", model.getCode() != null ? model.getCode() : null);
        values.put("`vin`", model.getVin() != null ? model.getVin() : null);
        values.put("`country`", model.getCountry() != null ? model.getCountry() : null);
        values.put("`year`", model.getYear() != null ? model.getYear() : null);
        values.put("`driverSeatingPosition`", model.getDriverSeatingPosition() != null ? model.getDriverSeatingPosition() : null);
        {
            // The car box is saved through its own relation, and its id fills the carbox column.
            values.put("`carbox`", model.getCarBox() != null ? new CarBox_Relation(conn, CarBox_Schema.INSTANCE).upsertWithoutTransaction(model.getCarBox()).getId() : null);
        }
        values.put("`airConditioning`", model.getAirConditioning() != null ? model.getAirConditioning() : null);
        values.put("`cruiseControl`", model.getCruiseControl() != null ? model.getCruiseControl() : null);
        values.put("`gps`", model.getGps() != null ? model.getGps() : null);
        values.put("`rearViewCamera`", model.getRearViewCamera() != null ? model.getRearViewCamera() : null);
        values.put("`trailerHitch`", model.getTrailerHitch() != null ? model.getTrailerHitch() : null);
        values.put("`battery`", model.getBattery() != null ? model.getBattery() : null);
        {
            // Same nested-save pattern with the null test written the other way round. A null
            // marker stores NULL, otherwise the saved media row's id is stored.
            values.put("`mapMarker`", model.getMapMarkerField() == null ? null : new MediaField_Relation(conn, MediaField_Schema.INSTANCE).upsertWithoutTransaction(model.getMapMarkerField()).getId());
        }
        // Update the existing row when possible, otherwise insert a new one
        if ((model.getId() == 0 || updater().mIdEq(model.getId()).putAll(values).execute() == 0)) {
            // The row id that insert returns is used at once by findByRowId, so the Car returned
            // here carries the id the database gave it.
            long insertId = conn.insert(schema, values, 0);
            return conn.findByRowId(schema, insertId);
        }
        // Reached only when the update changed at least one row. The row is read back by id so the
        // caller gets the stored state, including the nested ids written above.
        return selector().mIdEq(model.getId()).value();
    }

    /**
     * Copies through the copy constructor, so the clone shares this relation's schema.
     */
    @Override
    public Car_Relation clone() {
        return new Car_Relation(this);
    }

}
