/*
 * Builds and runs queries over stored Car rows on top of Orma's reactive relation base. Filter
 * methods turn a column, an operator and a value into a WHERE condition on the schema's column,
 * and order methods add ORDER BY terms. Selector, updater and deleter hand this relation to the
 * statement builders. Upsert writes a whole Car: it first upserts the nested picture, insurance,
 * map marker, registration and car box objects and stores their ids, then updates the row by id or
 * inserts a new one. The schema given at construction supplies the column references for filters
 * and ordering, and it is carried over when the relation is copied.
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;
import com.pelriria.android.core.data.source.local.adapter.DistanceStaticAdapter;
import com.pelriria.android.core.data.source.local.model.field.MediaField_Relation;
import com.pelriria.android.core.data.source.local.model.field.MediaField_Schema;

import java.util.Arrays;
import java.util.Collection;

/**
 * Every filter and order method returns a Car_Relation, so calls chain, for example
 * mVinLike(...).orderByMIdDesc(), before a selector, updater or deleter is built from the result.
 */
public class Car_Relation
        extends
            RxRelation<Car, Car_Relation> {

    /**
     * Column descriptors for mId, mLastInsert, mPlateNumber and mVin are read from this schema; it
     * is what getSchema returns and what the copy constructor takes over.
     */
    final Car_Schema schema;

    /**
     * The connection goes to the base class, which keeps it as conn; upsert uses it for its nested
     * upserts, its insert and its row-id lookup.
     */
    public Car_Relation(final RxOrmaConnection conn, final Car_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Filter the relation by mIdIn()
     */
    public Car_Relation mIdIn(@NonNull final Collection<Long> mId) {
        // The false flag selects IN; the NotIn variant below passes true for NOT IN over the same
        // column.
        return in(false, schema.mId, mId);
    }

    /**
     * Filter the relation by mIdNotIn()
     */
    public Car_Relation mIdNotIn(@NonNull final Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    /**
     * Filter the relation by mIdIn()
     */
    public final Car_Relation mIdIn(@NonNull final Long... mId) {
        // Arrays.asList wraps the varargs array as a fixed-size list and hands it to the
        // Collection overload, so mIdIn(1L, 2L) and mIdIn(Arrays.asList(1L, 2L)) build the same
        // condition.
        return mIdIn(Arrays.asList(mId));
    }

    /**
     * Filter the relation by mIdNotIn()
     */
    public final Car_Relation mIdNotIn(@NonNull final Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    /**
     * Filter the relation by mLastInsertIn()
     */
    public Car_Relation mLastInsertIn(@NonNull final Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    /**
     * Filter the relation by mLastInsertNotIn()
     */
    public Car_Relation mLastInsertNotIn(@NonNull final Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    /**
     * Filter the relation by mLastInsertIn()
     */
    public final Car_Relation mLastInsertIn(@NonNull final Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    /**
     * Filter the relation by mLastInsertNotIn()
     */
    public final Car_Relation mLastInsertNotIn(@NonNull final Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    /**
     * Filter the relation by mPlateNumberIn()
     */
    public Car_Relation mPlateNumberIn(@NonNull final Collection<String> mPlateNumber) {
        // Each listed string is compared as a whole value, not as a pattern; mPlateNumberLike or
        // mPlateNumberGlob are the ones that take wildcards.
        return in(false, schema.mPlateNumber, mPlateNumber);
    }

    /**
     * Filter the relation by mPlateNumberNotIn()
     */
    public Car_Relation mPlateNumberNotIn(@NonNull final Collection<String> mPlateNumber) {
        return in(true, schema.mPlateNumber, mPlateNumber);
    }

    /**
     * Filter the relation by mPlateNumberIn()
     */
    public final Car_Relation mPlateNumberIn(@NonNull final String... mPlateNumber) {
        return mPlateNumberIn(Arrays.asList(mPlateNumber));
    }

    /**
     * Filter the relation by mPlateNumberNotIn()
     */
    public final Car_Relation mPlateNumberNotIn(@NonNull final String... mPlateNumber) {
        return mPlateNumberNotIn(Arrays.asList(mPlateNumber));
    }

    /**
     * Filter the relation by mVinIn()
     */
    public Car_Relation mVinIn(@NonNull final Collection<String> mVin) {
        // Same whole-value IN matching as for plate numbers, applied to the VIN column.
        return in(false, schema.mVin, mVin);
    }

    /**
     * Filter the relation by mVinNotIn()
     */
    public Car_Relation mVinNotIn(@NonNull final Collection<String> mVin) {
        return in(true, schema.mVin, mVin);
    }

    /**
     * Filter the relation by mVinIn()
     */
    public final Car_Relation mVinIn(@NonNull final String... mVin) {
        return mVinIn(Arrays.asList(mVin));
    }

    /**
     * Filter the relation by mVinNotIn()
     */
    public final Car_Relation mVinNotIn(@NonNull final String... mVin) {
        return mVinNotIn(Arrays.asList(mVin));
    }


    /**
     * Puts every Car column into one ContentValues, then tries an UPDATE by id and falls back to
     * INSERT. A null getter stores SQL NULL in that column rather than leaving it out, so an
     * upsert clears any column the model leaves unset. No transaction is opened here, so a caller
     * that needs the nested upserts and the car row to commit together must wrap this call in one.
     */
    @Override
    @NonNull
    public Car upsertWithoutTransaction(@NonNull final Car model) {
        final ContentValues values = new ContentValues();
        // Unlike the nullable columns below, this one is written unconditionally, so __last_insert
        // takes getLastInsert's value on both the update path and the insert path.
        values.put("`__last_insert`", model.getLastInsert());
        values.put("`make`", model.getMake() != null ? model.getMake() : null);
        values.put("`model`", model.getCarModel() != null ? model.getCarModel() : null);
        // Distances are stored in the serialized form produced by DistanceStaticAdapter; the null
        // check keeps the adapter from being called when there is no mileage. Autonomy below is
        // handled the same way.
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
        // Each nested object is upserted before the car row, so that its id exists and can be
        // stored here as a reference. A new MediaField_Relation is built on the same connection
        // for each call, and picture, insurance and map marker all use the MediaField schema. If
        // the car write later fails, these nested rows remain written.
        values.put("`picture`", model.getPictureField() != null ? new MediaField_Relation(conn, MediaField_Schema.INSTANCE).upsertWithoutTransaction(model.getPictureField()).getId() : null);
        values.put("`fleetLogo`", model.getFleetLogo() != null ? model.getFleetLogo() : null);
        values.put("`insurance`", model.getInsuranceField() != null ? new MediaField_Relation(conn, MediaField_Schema.INSTANCE).upsertWithoutTransaction(model.getInsuranceField()).getId() : null);
        // Registration is stored as the id of its Paper row, and carbox below as the id of its
        // CarBox row, following the same upsert-first order.
        values.put("`registration`", model.getRegistration() != null ? new Paper_Relation(conn, Paper_Schema.INSTANCE).upsertWithoutTransaction(model.getRegistration()).getId() : null);
        values.put("`plateNumber`", model.getPlateNumber() != null ? model.getPlateNumber() : null);
        values.put("`code`", model.getCode() != null ? model.getCode() : null);
        values.put("`vin`", model.getVin() != null ? model.getVin() : null);
        values.put("`country`", model.getCountry() != null ? model.getCountry() : null);
        values.put("`year`", model.getYear() != null ? model.getYear() : null);
        values.put("`driverSeatingPosition`", model.getDriverSeatingPosition() != null ? model.getDriverSeatingPosition() : null);
        values.put("`carbox`", model.getCarBox() != null ? new CarBox_Relation(conn, CarBox_Schema.INSTANCE).upsertWithoutTransaction(model.getCarBox()).getId() : null);
        values.put("`airConditioning`", model.getAirConditioning() != null ? model.getAirConditioning() : null);
        values.put("`cruiseControl`", model.getCruiseControl() != null ? model.getCruiseControl() : null);
        values.put("`gps`", model.getGps() != null ? model.getGps() : null);
        values.put("`rearViewCamera`", model.getRearViewCamera() != null ? model.getRearViewCamera() : null);
        values.put("`trailerHitch`", model.getTrailerHitch() != null ? model.getTrailerHitch() : null);
        values.put("`battery`", model.getBattery() != null ? model.getBattery() : null);
        values.put("`mapMarker`", model.getMapMarkerField() != null ? new MediaField_Relation(conn, MediaField_Schema.INSTANCE).upsertWithoutTransaction(model.getMapMarkerField()).getId() : null);
        // These three columns are read straight from the model's fields rather than through
        // getters, with the same null-to-NULL rule.
        values.put("`babySeat`", model.mHasBabySeat != null ? (model.mHasBabySeat) : null);
        values.put("`boosterSeat`", model.mHasBoosterSeat != null ? (model.mHasBoosterSeat) : null);
        values.put("`freeFloating`", model.mIsFreeFloating != null ? (model.mIsFreeFloating) : null);
        values.put("`discounted`", model.getDiscounted() != null ? model.getDiscounted() : null);
        // An id of 0 marks a car that was never stored, and && short-circuits so no UPDATE runs
        // for it. For a nonzero id, the affected-row count decides the path. An existing row gives
        // 1, and that row is reselected by id and returned. Zero rows, for example id 5 after row
        // 5 was deleted, falls through to insert.
        if (model.getId() != 0 && updater().mIdEq(model.getId()).putAll(values).execute() != 0) {
            return selector().mIdEq(model.getId()).value();
        } else {
            // The values carry no id column, so the inserted row is located again by the rowid the
            // insert returns. Callers should use the returned Car, not the passed model, as the
            // record of what was stored.
            final long rowid = conn.insert(schema, values, 0);
            return conn.findByRowId(schema, rowid);
        }
    }

    /**
     * Build DELETE statement.
     */
    @Override
    @NonNull
    public Car_Deleter deleter() {
        // The deleter is built from this relation, so it works on the conditions chained onto it
        // before the call.
        return new Car_Deleter(this);
    }

    /**
     * Build SELECT statement.
     */
    @Override
    @NonNull
    public Car_Selector selector() {
        // Upsert and reload both use selector().mIdEq(id).value() to read back a single car by its
        // id.
        return new Car_Selector(this);
    }

    /**
     * Build UPDATE statement.
     */
    @Override
    @NonNull
    public Car_Updater updater() {
        // The updater is built from this relation; upsert narrows it to one id and applies all
        // column values with putAll before execute.
        return new Car_Updater(this);
    }

    @Override
    public Car_Relation clone() {
        // Goes through the copy constructor below, so the clone keeps the same schema along with
        // whatever the base class copies from this relation.
        return new Car_Relation(this);
    }

    @NonNull
    @Override
    public Car_Schema getSchema() {
        return schema;
    }

    public Car_Relation(Car_Relation relation) {
        // super(relation) lets the base class copy its own state, and reading the schema through
        // getSchema keeps the copy on the same columns as its source.
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * <code>WHERE mId BETWEEN (left, right)</code>
     */
    public Car_Relation mIdBetween(long left, long right) {
        // SQL BETWEEN includes both ends, so mIdBetween(3, 5) matches ids 3, 4 and 5, while left
        // greater than right matches nothing.
        return whereBetween(schema.mId, left, right);
    }

    /**
     * <code>WHERE mId = ?</code>
     */
    public Car_Relation mIdEq(long mId) {
        // This is the single-row condition that upsert and reload use to target one car.
        return where(schema.mId, "=", mId);
    }

    /**
     * <code>WHERE mId >= ?</code>
     */
    public Car_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * <code>WHERE mId > ?</code>
     */
    public Car_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * <code>WHERE mId <= ?</code>
     */
    public Car_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * <code>WHERE mId < ?</code>
     */
    public Car_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * <code>WHERE mId <> ?</code>
     */
    public Car_Relation mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * <code>WHERE mLastInsert BETWEEN (left, right)</code>
     */
    public Car_Relation mLastInsertBetween(long left, long right) {
        // Inclusive on both ends as with mIdBetween: mLastInsertBetween(100, 200) keeps rows where
        // 100 <= mLastInsert <= 200.
        return whereBetween(schema.mLastInsert, left, right);
    }

    /**
     * <code>WHERE mLastInsert = ?</code>
     */
    public Car_Relation mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /**
     * <code>WHERE mLastInsert >= ?</code>
     */
    public Car_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /**
     * <code>WHERE mLastInsert > ?</code>
     */
    public Car_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * <code>WHERE mLastInsert <= ?</code>
     */
    public Car_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * <code>WHERE mLastInsert < ?</code>
     */
    public Car_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * <code>WHERE mLastInsert <> ?</code>
     */
    public Car_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * <code>WHERE mPlateNumber = ?</code>
     */
    public Car_Relation mPlateNumberEq(@NonNull String mPlateNumber) {
        // String comparisons go character by character, so mPlateNumberLt("AB-9") also matches
        // "AB-10", because '1' sorts before '9'.
        return where(schema.mPlateNumber, "=", mPlateNumber);
    }

    /**
     * <code>WHERE mPlateNumber >= ?</code>
     */
    public Car_Relation mPlateNumberGe(@NonNull String mPlateNumber) {
        return where(schema.mPlateNumber, ">=", mPlateNumber);
    }

    /**
     * <code>WHERE mPlateNumber GLOB ?</code>
     */
    public Car_Relation mPlateNumberGlob(@NonNull String mPlateNumber) {
        // In SQLite, GLOB uses * and ? as wildcards and is case-sensitive, so
        // mPlateNumberGlob("AB*") does not match "ab12".
        return where(schema.mPlateNumber, "GLOB", mPlateNumber);
    }

    /**
     * <code>WHERE mPlateNumber > ?</code>
     */
    public Car_Relation mPlateNumberGt(@NonNull String mPlateNumber) {
        return where(schema.mPlateNumber, ">", mPlateNumber);
    }

    /**
     * <code>WHERE mPlateNumber IS NOT NULL</code>
     */
    public Car_Relation mPlateNumberIsNotNull() {
        // No value is bound here, only the operator text after the column. The comparison methods
        // cannot test for NULL, because = NULL is never true in SQL.
        return where(schema.mPlateNumber, " IS NOT NULL");
    }

    /**
     * <code>WHERE mPlateNumber IS NULL</code>
     */
    public Car_Relation mPlateNumberIsNull() {
        return where(schema.mPlateNumber, " IS NULL");
    }

    /**
     * <code>WHERE mPlateNumber <= ?</code>
     */
    public Car_Relation mPlateNumberLe(@NonNull String mPlateNumber) {
        return where(schema.mPlateNumber, "<=", mPlateNumber);
    }

    /**
     * <code>WHERE mPlateNumber LIKE ?</code>
     */
    public Car_Relation mPlateNumberLike(@NonNull String mPlateNumber) {
        // In SQLite, LIKE uses % and _ as wildcards and by default ignores ASCII case, so
        // mPlateNumberLike("ab%") matches "AB12".
        return where(schema.mPlateNumber, "LIKE", mPlateNumber);
    }

    /**
     * <code>WHERE mPlateNumber < ?</code>
     */
    public Car_Relation mPlateNumberLt(@NonNull String mPlateNumber) {
        return where(schema.mPlateNumber, "<", mPlateNumber);
    }

    /**
     * <code>WHERE mPlateNumber <> ?</code>
     */
    public Car_Relation mPlateNumberNotEq(@NonNull String mPlateNumber) {
        // A NULL plate number makes the comparison unknown rather than true, so rows without a
        // plate are excluded here as well.
        return where(schema.mPlateNumber, "<>", mPlateNumber);
    }

    /**
     * <code>WHERE mPlateNumber NOT GLOB ?</code>
     */
    public Car_Relation mPlateNumberNotGlob(@NonNull String mPlateNumber) {
        return where(schema.mPlateNumber, "NOT GLOB", mPlateNumber);
    }

    /**
     * <code>WHERE mPlateNumber NOT LIKE ?</code>
     */
    public Car_Relation mPlateNumberNotLike(@NonNull String mPlateNumber) {
        return where(schema.mPlateNumber, "NOT LIKE", mPlateNumber);
    }

    /**
     * <code>WHERE mVin = ?</code>
     */
    public Car_Relation mVinEq(@NonNull String mVin) {
        // The VIN filters follow the plate number ones above, with the same collation, wildcard
        // and NULL rules.
        return where(schema.mVin, "=", mVin);
    }

    /**
     * <code>WHERE mVin >= ?</code>
     */
    public Car_Relation mVinGe(@NonNull String mVin) {
        return where(schema.mVin, ">=", mVin);
    }

    /**
     * <code>WHERE mVin GLOB ?</code>
     */
    public Car_Relation mVinGlob(@NonNull String mVin) {
        return where(schema.mVin, "GLOB", mVin);
    }

    /**
     * <code>WHERE mVin > ?</code>
     */
    public Car_Relation mVinGt(@NonNull String mVin) {
        return where(schema.mVin, ">", mVin);
    }

    /**
     * <code>WHERE mVin IS NOT NULL</code>
     */
    public Car_Relation mVinIsNotNull() {
        return where(schema.mVin, " IS NOT NULL");
    }

    /**
     * <code>WHERE mVin IS NULL</code>
     */
    public Car_Relation mVinIsNull() {
        return where(schema.mVin, " IS NULL");
    }

    /**
     * <code>WHERE mVin <= ?</code>
     */
    public Car_Relation mVinLe(@NonNull String mVin) {
        return where(schema.mVin, "<=", mVin);
    }

    /**
     * <code>WHERE mVin LIKE ?</code>
     */
    public Car_Relation mVinLike(@NonNull String mVin) {
        return where(schema.mVin, "LIKE", mVin);
    }

    /**
     * <code>WHERE mVin < ?</code>
     */
    public Car_Relation mVinLt(@NonNull String mVin) {
        return where(schema.mVin, "<", mVin);
    }

    /**
     * <code>WHERE mVin <> ?</code>
     */
    public Car_Relation mVinNotEq(@NonNull String mVin) {
        return where(schema.mVin, "<>", mVin);
    }

    /**
     * <code>WHERE mVin NOT GLOB ?</code>
     */
    public Car_Relation mVinNotGlob(@NonNull String mVin) {
        return where(schema.mVin, "NOT GLOB", mVin);
    }

    /**
     * <code>WHERE mVin NOT LIKE ?</code>
     */
    public Car_Relation mVinNotLike(@NonNull String mVin) {
        return where(schema.mVin, "NOT LIKE", mVin);
    }

    /**
     * <code>ORDER BY mId ASC</code>
     */
    public Car_Relation orderByMIdAsc() {
        // orderInAscending gives the column's ascending order term, which orderBy attaches to this
        // relation.
        return orderBy(schema.mId.orderInAscending());
    }

    /**
     * <code>ORDER BY mId DESC</code>
     */
    public Car_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
     * <code>ORDER BY mLastInsert ASC</code>
     */
    public Car_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    /**
     * <code>ORDER BY mLastInsert DESC</code>
     */
    public Car_Relation orderByMLastInsertDesc() {
        // Descending order on mLastInsert puts the rows with the highest value first.
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * <code>ORDER BY mPlateNumber ASC</code>
     */
    public Car_Relation orderByMPlateNumberAsc() {
        return orderBy(schema.mPlateNumber.orderInAscending());
    }

    /**
     * <code>ORDER BY mPlateNumber DESC</code>
     */
    public Car_Relation orderByMPlateNumberDesc() {
        return orderBy(schema.mPlateNumber.orderInDescending());
    }

    /**
     * <code>ORDER BY mVin ASC</code>
     */
    public Car_Relation orderByMVinAsc() {
        return orderBy(schema.mVin.orderInAscending());
    }

    /**
     * <code>ORDER BY mVin DESC</code>
     */
    public Car_Relation orderByMVinDesc() {
        return orderBy(schema.mVin.orderInDescending());
    }

    /**
     * Return an object reloaded from the database.
     */
    @CheckResult
    @NonNull
    public Car reload(@NonNull Car model) {
        // Returns the row stored under model.getId(); the passed model supplies only its id, so
        // changes made to it and not yet upserted do not appear in the result.
        return selector().mIdEq(model.getId()).value();
    }
}
