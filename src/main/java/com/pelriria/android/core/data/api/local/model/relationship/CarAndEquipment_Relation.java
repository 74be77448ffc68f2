/*
 * Builds typed queries over the CarAndEquipment table. Each filter method adds a comparison, range
 * or IN test on the id or last-insert column through the inherited where, whereBetween and in
 * helpers, and returns a CarAndEquipment_Relation so calls can be chained. deleter, selector and
 * updater each create an operation object bound to this relation. The schema field supplies the
 * column definitions that every filter and ordering uses, and copies made by clone or the copy
 * constructor keep the same schema. upsertWithoutTransaction first tries an update by primary key
 * and inserts only when that changes nothing.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

public class CarAndEquipment_Relation extends RxRelation<CarAndEquipment, CarAndEquipment_Relation> {
    /**
     * Supplies the column definitions that every filter and ordering passes on; a copy takes this
     * same object from its source through getSchema.
     */
    final CarAndEquipment_Schema schema;

    public CarAndEquipment_Relation(RxOrmaConnection conn, CarAndEquipment_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    @NonNull
    public CarAndEquipment_Deleter deleter() {
        return new CarAndEquipment_Deleter(this);
    }

    @Override
    @NonNull
    public CarAndEquipment_Selector selector() {
        return new CarAndEquipment_Selector(this);
    }

    @Override
    @NonNull
    public CarAndEquipment_Updater updater() {
        return new CarAndEquipment_Updater(this);
    }

    /**
     * Both bounds go to whereBetween in the order given, so mIdBetween(5, 10) tests __id against 5
     * and 10.
     */
    public CarAndEquipment_Relation mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public CarAndEquipment_Relation mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public CarAndEquipment_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public CarAndEquipment_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * Only the boolean passed to in differs between this method and mIdNotIn, which passes true
     * for the same column.
     */
    public CarAndEquipment_Relation mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public CarAndEquipment_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public CarAndEquipment_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * "<>" is the SQL not-equal operator.
     */
    public CarAndEquipment_Relation mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public CarAndEquipment_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public CarAndEquipment_Relation mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public CarAndEquipment_Relation mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public CarAndEquipment_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public CarAndEquipment_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public CarAndEquipment_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public CarAndEquipment_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public CarAndEquipment_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public CarAndEquipment_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public CarAndEquipment_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * Goes through the copy constructor, so the copy keeps this relation's schema object.
     */
    @Override
    public CarAndEquipment_Relation clone() {
        return new CarAndEquipment_Relation(this);
    }

    public CarAndEquipment_Relation orderByMIdAsc() {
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

    /**
     * Looks the row up only by the model's id, so the other fields of the passed model play no
     * part in the result.
     */
    @CheckResult
    @NonNull
    public CarAndEquipment reload(@NonNull CarAndEquipment model) {
        return selector().mIdEq(model.getId()).value();
    }

    @Override
    @NonNull
    public CarAndEquipment_Schema getSchema() {
        return schema;
    }

    /**
     * The varargs overloads wrap the array with Arrays.asList and delegate to the Collection
     * forms. Calling one with no arguments passes an empty list.
     */
    public final CarAndEquipment_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public final CarAndEquipment_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public final CarAndEquipment_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public final CarAndEquipment_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * super(that) copies the inherited state, and the schema reference is taken from the source
     * unchanged.
     */
    public CarAndEquipment_Relation(CarAndEquipment_Relation that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * The three non-key columns go into the values and __id is left out, so the update below can
     * never change a row's primary key.
     */
    @Override
    @NonNull
    public CarAndEquipment upsertWithoutTransaction(@NonNull CarAndEquipment model) {
        final ContentValues values = new ContentValues();
        values.put("`__last_insert`", model.getLastInsert());
        // A null model1 or model2 is stored as a null entry, so the update writes SQL NULL to that
        // column.
        values.put("`model1`", model.getId1() != null ? model.getId1() : null);
        values.put("`model2`", model.getId2() != null ? model.getId2() : null);
        // An id of 0 counts as not yet stored and skips straight to the insert.
        if (model.getId() != 0) {
            // For example, if id 7 exists, the update reports 1 row and row 7 is read back. If no
            // row has that id, the update reports 0 and control falls through to the insert.
            if (updater().mIdEq(model.getId()).putAll(values).execute() != 0) {
                return selector().mIdEq(model.getId()).value();
            }
        }
        // Reached when the id is 0 or the update changed no rows; the values hold no __id entry.
        final long insertedId = this.conn.s(schema, values, 0);
        return this.conn.g(schema, insertedId);
    }
}
