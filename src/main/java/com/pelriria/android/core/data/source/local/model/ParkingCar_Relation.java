/*
 * Queries and writes ParkingCar rows through a reactive connection. It is also the factory for
 * this table's selector, deleter and updater, each built from this relation.
 * upsertWithoutTransaction copies a car's columns into ContentValues and either updates the row
 * matching its id or inserts a new row, then reads the stored row back; it opens no transaction
 * itself. reload fetches the current row for a model's id. The id and mLastInsert filter and order
 * methods narrow or sort the relation through the base class.
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

public class ParkingCar_Relation extends RxRelation<ParkingCar, ParkingCar_Relation> {
    /**
     * The schema is passed on to clones, and ParkingCar_Deleter reads it from this relation when
     * deleter builds one.
     */
    final ParkingCar_Schema schema;

    public ParkingCar_Relation(@NonNull RxOrmaConnection conn, @NonNull ParkingCar_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public ParkingCar_Relation(@NonNull ParkingCar_Relation that) {
        super(that);
        schema = that.getSchema();
    }

    @NonNull
    @Override
    public ParkingCar_Relation clone() {
        return new ParkingCar_Relation(this);
    }

    @Override
    @NonNull
    public ParkingCar_Selector selector() {
        // Each call makes a new ParkingCar_Selector from this relation. upsert and reload both
        // rely on it to read rows by id.
        return new ParkingCar_Selector(this);
    }

    @Override
    @NonNull
    public ParkingCar_Deleter deleter() {
        // The new deleter takes its schema from this relation through its relation constructor.
        return new ParkingCar_Deleter(this);
    }

    @Override
    @NonNull
    public ParkingCar_Updater updater() {
        return new ParkingCar_Updater(this);
    }

    @Override
    @NonNull
    public ParkingCar_Schema getSchema() {
        return schema;
    }

    /**
     * Updates the {@code ParkingCar}, or inserts it if the relevant record doesn't exist.
     */
    @Override
    @NonNull
    public ParkingCar upsertWithoutTransaction(@NonNull ParkingCar model) {
        // The id column is not put into values. An insert therefore leaves the row id to the
        // database, and an update never changes a row's id.
        ContentValues values = new ContentValues();
        // These column names match the MEMBER_ constants in ParkingCar. The car-model value is
        // stored under `model`, and `__last_insert` takes the model's getLastInsert value.
        values.put("`__last_insert`", model.getLastInsert());
        values.put("`make`", model.getMake() != null ? model.getMake() : null);
        values.put("`model`", model.getCarModel() != null ? model.getCarModel() : null);
        values.put("`plateNumber`", model.getPlateNumber() != null ? model.getPlateNumber() : null);
        values.put("`vin`", model.getVin() != null ? model.getVin() : null);

        // The update runs only for a non-zero id; the insert path is taken when the id is 0 or the
        // update matched no row. Example: id 0 inserts directly. Id 12 with a stored row 12
        // updates that row and skips the insert. Id 12 with no such row makes the update return 0,
        // so a new row is inserted under whatever id the database assigns, not 12.
        if (model.getId() == 0 || updater().mIdEq(model.getId()).putAll(values).execute() == 0) {
            // The row id returned by the insert is used to read the new row back, so the caller
            // receives the stored values as a new object rather than the model passed in.
            long insertId = conn.insert(schema, values, 0);
            return conn.findByRowId(schema, insertId);
        } else {
            // After a successful update, the row is selected again by id, so the result again
            // reflects what was stored, not the passed object.
            return selector().mIdEq(model.getId()).value();
        }
    }

    @CheckResult
    @NonNull
    public ParkingCar reload(@NonNull ParkingCar model) {
        // Only the model's id is used, and the passed object is left unchanged. The returned
        // object carries what is stored for that id, which is why @CheckResult flags callers that
        // ignore it.
        return selector().mIdEq(model.getId()).value();
    }

    @NonNull
    public ParkingCar_Relation mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    @NonNull
    public ParkingCar_Relation mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    @NonNull
    public ParkingCar_Relation mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    @NonNull
    public ParkingCar_Relation mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    @NonNull
    public ParkingCar_Relation mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    @NonNull
    public ParkingCar_Relation mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    @NonNull
    public ParkingCar_Relation mIdBetween(long min, long max) {
        return whereBetween(schema.mId, min, max);
    }

    @NonNull
    public  ParkingCar_Relation mIdIn(@NonNull Collection<Long> values) {
        // false gives IN; mIdNotIn passes true for NOT IN on the same column.
        return in(false, schema.mId, values);
    }

    @NonNull
    public final ParkingCar_Relation mIdIn(@NonNull Long... values) {
        // Example: mIdIn(4L, 9L) becomes the list [4, 9] and delegates to the Collection overload.
        return mIdIn(Arrays.asList(values));
    }

    @NonNull
    public  ParkingCar_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    @NonNull
    public final ParkingCar_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    @NonNull
    public ParkingCar_Relation orderByMIdAsc() {
        // Sorting uses the ascending ordering term of the schema's mId column; the Desc variant
        // uses its descending term.
        return orderBy(schema.mId.orderInAscending());
    }

    @NonNull
    public ParkingCar_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
     * The mLastInsert filters and order methods mirror the id ones, with the same operators and
     * overloads, on the schema's mLastInsert column.
     */
    @NonNull
    public ParkingCar_Relation mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    @NonNull
    public ParkingCar_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    @NonNull
    public ParkingCar_Relation mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    @NonNull
    public ParkingCar_Relation mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    @NonNull
    public ParkingCar_Relation mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    @NonNull
    public ParkingCar_Relation mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    @NonNull
    public ParkingCar_Relation mLastInsertBetween(long min, long max) {
        return whereBetween(schema.mLastInsert, min, max);
    }

    @NonNull
    public  ParkingCar_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        // false gives IN over mLastInsert; mLastInsertNotIn passes true for NOT IN.
        return in(false, schema.mLastInsert, values);
    }

    @NonNull
    public final ParkingCar_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    @NonNull
    public  ParkingCar_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    @NonNull
    public final ParkingCar_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @NonNull
    public ParkingCar_Relation orderByMLastInsertAsc() {
        // Orders by mLastInsert ascending; orderByMLastInsertDesc below uses the descending term
        // of the same column.
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    @NonNull
    public ParkingCar_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

}
