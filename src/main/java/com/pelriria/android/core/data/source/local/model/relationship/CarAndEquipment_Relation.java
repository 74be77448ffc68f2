/*
 * Entry point for reading and changing CarAndEquipment rows: it collects filters and ordering on
 * mId and mLastInsert, and passes itself to a fresh Selector, Updater or Deleter through
 * selector(), updater() and deleter(). upsertWithoutTransaction writes a model's last-insert value
 * and its model1 and model2 references, updating the row with the model's id when one matches and
 * inserting otherwise. In both branches the stored row is read back and returned. reload re-reads
 * a model by id through the selector. Every filter and ordering method returns this relation type,
 * so calls can be chained.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

/**
 * Relation extends its super class to provide type-aware methods.
 *
 * Relation has-a {@link CarAndEquipment_Schema} to specify the bound table.
 */
public class CarAndEquipment_Relation extends RxRelation<CarAndEquipment, CarAndEquipment_Relation> {
    /**
     * Names the bound table and its columns; filters, ordering, insert and findByRowId all use it.
     */
    final CarAndEquipment_Schema schema;

    public CarAndEquipment_Relation(RxOrmaConnection conn, CarAndEquipment_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public CarAndEquipment_Schema getSchema() {
        return schema;
    }


    // section: mId



    public CarAndEquipment_Relation mIdEq(long value) {
        return where(schema.mId, "=", value);
    }
    public CarAndEquipment_Relation mIdIn(@NonNull Collection<Long> collection) {
        // false requests IN; the NotIn variants pass true to negate the test.
        return in(false, schema.mId, collection);
    }
    public final CarAndEquipment_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }
    public CarAndEquipment_Relation mIdNotIn(@NonNull  Collection<Long> collection) {
        return in(true, schema.mId, collection);
    }
    public final CarAndEquipment_Relation mIdNotIn(@NonNull Long... values) {
      return mIdNotIn(Arrays.asList(values));
    }
    public CarAndEquipment_Relation mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }
    public CarAndEquipment_Relation mIdLt(long value) {
        return where(schema.mId, "<", value);
    }
    public CarAndEquipment_Relation mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }
    public CarAndEquipment_Relation mIdGt(long value) {
        return where(schema.mId, ">", value);
    }
    public CarAndEquipment_Relation mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }
    public CarAndEquipment_Relation mIdBetween(long start, long end) {
        // Both bounds are inclusive under SQL BETWEEN, so mIdBetween(10, 12) matches three
        // possible ids.
        return whereBetween(schema.mId, start, end);
    }


    // section: mLastInsert



    public CarAndEquipment_Relation mLastInsertEq(long value) {
        // The mLastInsert filters copy the mId section with a different column.
        return where(schema.mLastInsert, "=", value);
    }
    public CarAndEquipment_Relation mLastInsertIn(@NonNull Collection<Long> collection) {
        return in(false, schema.mLastInsert, collection);
    }
    public final CarAndEquipment_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }
    public CarAndEquipment_Relation mLastInsertNotIn(@NonNull  Collection<Long> collection) {
        return in(true, schema.mLastInsert, collection);
    }
    public final CarAndEquipment_Relation mLastInsertNotIn(@NonNull Long... values) {
      return mLastInsertNotIn(Arrays.asList(values));
    }
    public CarAndEquipment_Relation mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }
    public CarAndEquipment_Relation mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }
    public CarAndEquipment_Relation mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }
    public CarAndEquipment_Relation mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }
    public CarAndEquipment_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }
    public CarAndEquipment_Relation mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }


    @NonNull
    @Override
    public CarAndEquipment_Selector selector() {
        // Each call creates a new selector from this relation; updater() and deleter() below do
        // the same, and upsertWithoutTransaction and reload depend on them.
        return new CarAndEquipment_Selector(this);
    }

    @NonNull
    @Override
    public CarAndEquipment_Updater updater() {
        return new CarAndEquipment_Updater(this);
    }

    @NonNull
    @Override
    public CarAndEquipment_Deleter deleter() {
        return new CarAndEquipment_Deleter(this);
    }

    @Override
    public CarAndEquipment_Relation clone() {
        return new CarAndEquipment_Relation(this);
    }

    @NonNull
    @Override
    public CarAndEquipment upsertWithoutTransaction(@NonNull final CarAndEquipment model) {
        // One set of values serves both the update and the insert branch, so either path writes
        // the same three backquoted columns and never mId.
        ContentValues contentValues = new ContentValues();
        contentValues.put("`__last_insert`", model.getLastInsert());
        // When getId1() is null, model1 is stored as SQL NULL; model2 is filled the same way from
        // getId2().
        contentValues.put("`model1`", model.getId1() != null ? model.getId1() : null);
        contentValues.put("`model2`", model.getId2() != null ? model.getId2() : null);

        // An id of 0 skips the update because of short-circuit evaluation and goes straight to
        // insert. With a nonzero id the update runs first, and a count of 0 also falls through to
        // insert: a model with id 42 that is no longer in the table is inserted as a new row, not
        // as row 42.
        if (model.getId() != 0
            && updater().mIdEq(model.getId()).putAll(contentValues).execute() != 0) {
            // Returns the row as re-read by id, not the model passed in.
            return selector().mIdEq(model.getId()).value();
        } else {
            // insert returns the new row id, which is used to read the stored row back, so the
            // caller receives the id the database assigned.
            long id = conn.insert(schema, contentValues, 0);
            return conn.findByRowId(schema, id);
        }
    }

    public CarAndEquipment_Relation(CarAndEquipment_Relation source) {
        super(source);
        // The copy takes its schema from the source, keeping both bound to the same table.
        schema = source.getSchema();
    }

    @CheckResult
    @NonNull
    public CarAndEquipment reload(@NonNull CarAndEquipment model) {
        // Queries by the model's id and returns a newly read object; the argument itself is not
        // modified.
        return selector().mIdEq(model.getId()).value();
    }

    public CarAndEquipment_Relation orderByMIdAsc() {
    // Each ordering method passes one column's ascending or descending order to the inherited
    // orderBy and returns this relation for further chaining.
    return orderBy(schema.mId.orderInAscending());
    }
    public CarAndEquipment_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }
    public CarAndEquipment_Relation orderByMLastInsertAsc() {
    return orderBy(schema.mLastInsert.orderInAscending());
    }
    public CarAndEquipment_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }
}
