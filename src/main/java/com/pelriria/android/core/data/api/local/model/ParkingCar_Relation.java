/*
 * Entry point for typed queries on the ParkingCar table: it chains conditions on mId and
 * mLastInsert, adds orderings on those columns, and creates selectors, updaters and deleters from
 * itself. upsertWithoutTransaction turns a car's fields into ContentValues, tries an update by id,
 * inserts when that update changes nothing, and then reads the stored row back. reload re-reads a
 * single car by id through a fresh selector.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

public class ParkingCar_Relation extends RxRelation<ParkingCar, ParkingCar_Relation> {

    /**
     * Supplies the column objects for filters and orderings, and passes on to every selector,
     * updater and deleter created here.
     */
    final ParkingCar_Schema schema;

    public ParkingCar_Relation(RxOrmaConnection conn, ParkingCar_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * BETWEEN includes both ends, so mIdBetween(1, 3) keeps ids 1, 2 and 3.
     */
    public ParkingCar_Relation mIdBetween(long left, long right) {
        return whereBetween(schema.mId, left, right);
    }

    public ParkingCar_Relation mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public ParkingCar_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public ParkingCar_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * The boolean given to in is a negation flag: false means IN, and true, used by the NotIn
     * methods, means NOT IN.
     */
    public ParkingCar_Relation mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final ParkingCar_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public ParkingCar_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public ParkingCar_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public ParkingCar_Relation mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public ParkingCar_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final ParkingCar_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public ParkingCar_Relation mLastInsertBetween(long left, long right) {
        return whereBetween(schema.mLastInsert, left, right);
    }

    public ParkingCar_Relation mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public ParkingCar_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public ParkingCar_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public ParkingCar_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final ParkingCar_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public ParkingCar_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public ParkingCar_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public ParkingCar_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public ParkingCar_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final ParkingCar_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @NonNull
    @Override
    public ParkingCar_Schema getSchema() {
        return schema;
    }

    @CheckResult
    @NonNull
    public ParkingCar reload(@NonNull ParkingCar model) {
        // Looks the car up by its id instead of using the passed object's fields, so the result
        // carries the values now stored in the table.
        return this.selector().mIdEq(model.getId()).value();
    }

    @Override
    @NonNull
    public ParkingCar_Deleter deleter() {
        // Passing this relation lets the new deleter take over its schema; selector() and
        // updater() below do the same.
        return new ParkingCar_Deleter(this);
    }

    @Override
    @NonNull
    public ParkingCar_Selector selector() {
        return new ParkingCar_Selector(this);
    }

    @Override
    @NonNull
    public ParkingCar_Updater updater() {
        return new ParkingCar_Updater(this);
    }

    @Override
    @NonNull
    public ParkingCar upsertWithoutTransaction(@NonNull ParkingCar model) {
        // Column keys are back-quoted to match the table's column names; the id is not put in the
        // values, and a null field is stored as SQL NULL.
        ContentValues values = new ContentValues();
        values.put("`__last_insert`", model.getLastInsert());
        values.put("`make`", model.getMake() != null ? model.getMake() : null);
        values.put("`model`", model.getCarModel() != null ? model.getCarModel() : null);
        values.put("`plateNumber`", model.getPlateNumber() != null ? model.getPlateNumber() : null);
        values.put("`vin`", model.getVin() != null ? model.getVin() : null);
        // An id of 0 marks a car that was never saved, so it goes straight to insert. A non-zero
        // id tries an update first, and if no row matched (for example id 7 after that row was
        // deleted), the call falls through to insert, where the database assigns a fresh row id
        // because none is in the values.
        if (model.getId() != 0L && this.updater().mIdEq(model.getId()).putAll(values).execute() != 0) {
            return this.selector().mIdEq(model.getId()).value();
        } else {
            long insertedId = this.conn.insert(schema, values, 0);
            // The insert returns the new row id, which findByRowId uses to load the stored car.
            return this.conn.findByRowId(schema, insertedId);
        }
    }

    /**
     * The ordering helpers add an ORDER BY on mId or mLastInsert and return the relation for
     * chaining.
     */
    public ParkingCar_Relation orderByMIdAsc() {
        return this.orderBy(schema.mId.orderInAscending());
    }

    public ParkingCar_Relation orderByMIdDesc() {
        return this.orderBy(schema.mId.orderInDescending());
    }

    public ParkingCar_Relation orderByMLastInsertAsc() {
        return this.orderBy(schema.mLastInsert.orderInAscending());
    }

    public ParkingCar_Relation orderByMLastInsertDesc() {
        return this.orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Copy constructor behind clone(); the schema carries over from the source relation.
     */
    public ParkingCar_Relation(ParkingCar_Relation that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public ParkingCar_Relation clone() {
        return new ParkingCar_Relation(this);
    }
}
