/*
 * Entry point for querying and changing CarsharingField rows. Filter and order methods add to the
 * relation, and selector, updater and deleter turn it into a read, update or delete builder that
 * starts from this relation. upsertWithoutTransaction combines those builders to either update a
 * row by id or insert a new one, then reads the stored row back; reload rereads one model by id.
 * All of them resolve columns through the single schema field set in each constructor.
 */
package com.pelriria.android.core.data.api.local.model.field;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

public class CarsharingField_Relation extends RxRelation<CarsharingField, CarsharingField_Relation> {

    final CarsharingField_Schema schema;

    public CarsharingField_Relation(RxOrmaConnection conn, CarsharingField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Inclusive at both ends, like SQL BETWEEN.
     */
    public CarsharingField_Relation mIdBetween(long min, long max) {
        return whereBetween(schema.mId, min, max);
    }

    public CarsharingField_Relation mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public CarsharingField_Relation mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public CarsharingField_Relation mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public CarsharingField_Relation mIdIn(@NonNull java.util.Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public CarsharingField_Relation mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public CarsharingField_Relation mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public CarsharingField_Relation mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public CarsharingField_Relation mIdNotIn(@NonNull java.util.Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public CarsharingField_Relation mLastInsertBetween(long min, long max) {
        return whereBetween(schema.mLastInsert, min, max);
    }

    public CarsharingField_Relation mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public CarsharingField_Relation mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public CarsharingField_Relation mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public CarsharingField_Relation mLastInsertIn(@NonNull java.util.Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public CarsharingField_Relation mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public CarsharingField_Relation mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public CarsharingField_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public CarsharingField_Relation mLastInsertNotIn(@NonNull java.util.Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * Ordering methods pass the column's ascending or descending order term to the base relation's
     * orderBy.
     */
    public CarsharingField_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public CarsharingField_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public CarsharingField_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public CarsharingField_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @CheckResult
    @NonNull
    public CarsharingField reload(@NonNull CarsharingField model) {
        // Builds a fresh selector from this relation, narrows it to the model's id and reads one
        // row, so the result reflects the stored state rather than the passed object.
        return selector().mIdEq(model.getId()).value();
    }

    public final CarsharingField_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(java.util.Arrays.asList(values));
    }

    public final CarsharingField_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(java.util.Arrays.asList(values));
    }

    public final CarsharingField_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(java.util.Arrays.asList(values));
    }

    public final CarsharingField_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(java.util.Arrays.asList(values));
    }

    @NonNull
    @Override
    public CarsharingField upsertWithoutTransaction(@NonNull CarsharingField model) {
        // Only the two data columns go into the values; leaving __id out means an insert gets a
        // new id from the AUTOINCREMENT primary key.
        android.content.ContentValues contentValues = new android.content.ContentValues();
        contentValues.put("`__last_insert`", (java.lang.Long) model.getLastInsert());
        contentValues.put("`unique_id`", model.getUniqueId());
        // Short-circuit order matters: an id of 0 skips the update and inserts at once, otherwise
        // the update runs first and an insert follows only if it changed no rows. Example: a model
        // with id 7 but no row 7 updates nothing, so it is inserted and the returned model carries
        // the new id rather than 7.
        if (model.getId() == 0 || updater().mIdEq(model.getId()).putAll(contentValues).execute() == 0) {
            long id = conn.insert(schema, contentValues, 0);
            // Reads the inserted row back by the id the insert returned, so the caller gets the
            // stored values.
            return conn.get(schema, id);
        } else {
            // After a successful update the row is reread by the model's id instead of returning
            // the argument.
            return selector().mIdEq(model.getId()).value();
        }
    }

    @Override
    @NonNull
    public CarsharingField_Schema getSchema() {
        return schema;
    }

    @Override
    @NonNull
    public CarsharingField_Selector selector() {
        // Each call creates a new builder from this relation; updater and deleter below do the
        // same.
        return new CarsharingField_Selector(this);
    }

    public CarsharingField_Relation(CarsharingField_Relation other) {
        super(other);
        this.schema = other.getSchema();
    }

    @Override
    public CarsharingField_Relation clone() {
        return new CarsharingField_Relation(this);
    }

    @NonNull
    @Override
    public CarsharingField_Updater updater() {
        return new CarsharingField_Updater(this);
    }

    @Override
    @NonNull
    public CarsharingField_Deleter deleter() {
        return new CarsharingField_Deleter(this);
    }
}
