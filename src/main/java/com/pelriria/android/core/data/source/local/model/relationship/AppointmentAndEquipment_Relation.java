/*
 * Queries and writes AppointmentAndEquipment rows. Condition methods on mId and mLastInsert narrow
 * the relation, the orderBy methods sort it, and deleter(), selector() and updater() open builders
 * from it. upsertWithoutTransaction writes a model by updating its row by id or inserting a new
 * one, then reads the stored row back. reload reads a model's row by id, and the schema field
 * supplies every column these methods use.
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
Orma relation for {@link AppointmentAndEquipment}.
*/
@SuppressWarnings("all")
public class AppointmentAndEquipment_Relation extends RxRelation<AppointmentAndEquipment, AppointmentAndEquipment_Relation> {
    /**
     * Column definitions, read by every condition method and returned by getSchema(), which the
     * deleter built here uses for its own schema.
     */
    final AppointmentAndEquipment_Schema schema;
    
    public AppointmentAndEquipment_Relation(RxOrmaConnection conn, AppointmentAndEquipment_Schema schema) {
        super(conn);
        this.schema = schema;
    }
    
    
    /**
     * false gives IN: mIdIn([5, 8]) keeps rows with id 5 or 8, while mIdNotIn passes true for NOT
     * IN.
     */
    public AppointmentAndEquipment_Relation mIdIn(@NonNull Collection<Long> value) {
        return in(false, schema.mId, value);
    }
    
    public final AppointmentAndEquipment_Relation mIdIn(@NonNull Long... value) {
        return mIdIn(Arrays.asList(value));
    }
    
    public AppointmentAndEquipment_Relation mIdNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mId, value);
    }
    
    public final AppointmentAndEquipment_Relation mIdNotIn(@NonNull Long... value) {
        return mIdNotIn(Arrays.asList(value));
    }
    
    public AppointmentAndEquipment_Relation mLastInsertIn(@NonNull Collection<Long> value) {
        return in(false, schema.mLastInsert, value);
    }
    
    public final AppointmentAndEquipment_Relation mLastInsertIn(@NonNull Long... value) {
        return mLastInsertIn(Arrays.asList(value));
    }
    
    public AppointmentAndEquipment_Relation mLastInsertNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mLastInsert, value);
    }
    
    public final AppointmentAndEquipment_Relation mLastInsertNotIn(@NonNull Long... value) {
        return mLastInsertNotIn(Arrays.asList(value));
    }
    
    @Override
    @NonNull
    public AppointmentAndEquipment_Schema getSchema() {
        return schema;
    }
    
    @Override
    @NonNull
    public AppointmentAndEquipment upsertWithoutTransaction(@NonNull AppointmentAndEquipment model) {
        // Only __last_insert, model1 and model2 go into values and the id column is left out, so
        // an update keeps the row's id and an insert gets its row id from the database.
        ContentValues values = new ContentValues();
        values.put("`__last_insert`", model.getLastInsert());
        values.put("`model1`", model.getId1() != null ? model.getId1() : null);
        values.put("`model2`", model.getId2() != null ? model.getId2() : null);
        
        // Chooses between insert and update. An id of 0 short-circuits straight to insert;
        // otherwise the row with that id is updated, and if the update touched 0 rows the model is
        // inserted. For example, id 0 inserts, id 5 with an existing row updates that row, and id
        // 5 with no row inserts a new row with a database-chosen id.
        if ((model.getId() == 0L) || updater().mIdEq(model.getId()).putAll(values).execute() == 0) {
            // insert returns the new row id, which findByRowId uses to read back the stored row;
            // the table's UNIQUE (model1, model2) ON CONFLICT REPLACE rule means an existing pair
            // is replaced rather than duplicated.
            long id = conn.insert(schema, values, 0);
            return conn.findByRowId(schema, id);
        } else {
            // After a successful update, the row is read back by id so the result reflects what
            // was stored.
            return selector().mIdEq(model.getId()).value();
        }
    }
    
    public AppointmentAndEquipment_Relation(AppointmentAndEquipment_Relation clone) {
        super(clone);
        this.schema = clone.getSchema();
    }
    
    @Override
    @NonNull
    public AppointmentAndEquipment_Deleter deleter() {
        return new AppointmentAndEquipment_Deleter(this);
    }
    
    @Override
    @NonNull
    public AppointmentAndEquipment_Selector selector() {
        return new AppointmentAndEquipment_Selector(this);
    }
    
    @Override
    @NonNull
    public AppointmentAndEquipment_Updater updater() {
        return new AppointmentAndEquipment_Updater(this);
    }
    
    @Override
    public AppointmentAndEquipment_Relation clone() {
        return new AppointmentAndEquipment_Relation(this);
    }
    
    /**
     * BETWEEN includes both bounds: mIdBetween(2, 4) keeps ids 2, 3 and 4.
     */
    public AppointmentAndEquipment_Relation mIdBetween(long start, long end) {
        return whereBetween(schema.mId, start, end);
    }
    
    public AppointmentAndEquipment_Relation mIdEq(long value) {
        return where(schema.mId, "=", value);
    }
    
    public AppointmentAndEquipment_Relation mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }
    
    public AppointmentAndEquipment_Relation mIdGt(long value) {
        return where(schema.mId, ">", value);
    }
    
    public AppointmentAndEquipment_Relation mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }
    
    public AppointmentAndEquipment_Relation mIdLt(long value) {
        return where(schema.mId, "<", value);
    }
    
    public AppointmentAndEquipment_Relation mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }
    
    public AppointmentAndEquipment_Relation mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }
    
    public AppointmentAndEquipment_Relation mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }
    
    public AppointmentAndEquipment_Relation mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }
    
    public AppointmentAndEquipment_Relation mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }
    
    public AppointmentAndEquipment_Relation mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }
    
    public AppointmentAndEquipment_Relation mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }
    
    public AppointmentAndEquipment_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }
    
    /**
     * Sorts by mId ascending; the Desc and mLastInsert variants differ only in column and
     * direction.
     */
    public AppointmentAndEquipment_Relation orderByMIdAsc() {
            return orderBy(schema.mId.orderInAscending());
    }
    
    public AppointmentAndEquipment_Relation orderByMIdDesc() {    
            return orderBy(schema.mId.orderInDescending());
    }
    
    public AppointmentAndEquipment_Relation orderByMLastInsertAsc() {
            return orderBy(schema.mLastInsert.orderInAscending());
    }
    
    public AppointmentAndEquipment_Relation orderByMLastInsertDesc() {    
            return orderBy(schema.mLastInsert.orderInDescending());
    }
    
    /**
     * Reload all columns of model and return new object.
     * @return new object
     */
    @CheckResult
    @NonNull
    public AppointmentAndEquipment reload(@NonNull AppointmentAndEquipment model) {
        // Uses value() rather than valueOrNull(), so unlike the loaders in AppointmentAndEquipment
        // it does not answer a missing row with null.
        return selector().mIdEq(model.getId()).value();
    }
    
}
