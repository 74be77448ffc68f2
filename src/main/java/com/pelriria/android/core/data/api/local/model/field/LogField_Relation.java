package com.pelriria.android.core.data.api.local.model.field;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

/**
 * A filtered, ordered view of the LogField table. selector(), updater() and deleter() are built
 * from it, so each starts with the conditions set here.
 */
public class LogField_Relation extends RxRelation<LogField, LogField_Relation> {

    final LogField_Schema schema;

    public LogField_Relation(RxOrmaConnection conn, LogField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public LogField_Relation(LogField_Relation that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public LogField_Relation clone() {
        return new LogField_Relation(this);
    }

    @NonNull
    @Override
    public LogField_Schema getSchema() {
        return schema;
    }

    /**
     * Find a record that matches the given model.
     * 
     * @param model a model to be found
     * @return a matched model
     */
    @CheckResult
    @NonNull
    public LogField reload(@NonNull LogField model) {
        // The lookup goes through selector(), so the row must match this relation's conditions as
        // well as the model's id.
        return selector().mIdEq(model.getId()).value();
    }

    @Override
    @NonNull
    public LogField upsertWithoutTransaction(@NonNull LogField model) {
        // Only the two data columns are written. __id is left out, so the insert below lets the
        // database choose it.
        ContentValues contentValues = new ContentValues();
        contentValues.put("`__last_insert`", model.getLastInsert());
        contentValues.put("`unique_id`", model.getUniqueId());
        // An id of 0 marks a model that was never stored. A stored model is updated first. If no
        // row changed, because the row was deleted or falls outside this relation's conditions,
        // the code falls through to an insert.
        if (model.getId() != 0 && updater().mIdEq(model.getId()).putAll(contentValues).execute() != 0) {
            return reload(model);
        }

        // The insert carries no __id, so AUTOINCREMENT assigns a new one and the model's old id is
        // not kept. The 0 asks for no conflict clause, as case 0 does in getInsertStatement.
        long rowId = conn.insert(schema, contentValues, 0);
        // Callers need this returned object, not the passed model, to see the assigned id.
        return conn.findByRowId(schema, rowId);
    }

    @NonNull
    @Override
    public LogField_Selector selector() {
        // Built from this relation, so the selector starts with the same conditions and ordering.
        return new LogField_Selector(this);
    }

    @NonNull
    @Override
    public LogField_Updater updater() {
        return new LogField_Updater(this);
    }

    @NonNull
    @Override
    public LogField_Deleter deleter() {
        return new LogField_Deleter(this);
    }

    /**
     * The primary key ID
     * 
     * @param mId A value for "__id"
     * @return this
     */
    public LogField_Relation mIdBetween(long mId, long mId2) {
        // Inclusive on both ends: (3, 5) matches ids 3, 4 and 5.
        return whereBetween(schema.mId, mId, mId2);
    }

    /**
     * The primary key ID
     * 
     * @param mId A value for "__id"
     * @return this
     */
    public LogField_Relation mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    /**
     * The primary key ID
     * 
     * @param mId A value for "__id"
     * @return this
     */
    public LogField_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * The primary key ID
     * 
     * @param mId A value for "__id"
     * @return this
     */
    public LogField_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * The primary key ID
     * 
     * @param mId A value for "__id"
     * @return this
     */
    public LogField_Relation mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    public final LogField_Relation mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    /**
     * The primary key ID
     * 
     * @param mId A value for "__id"
     * @return this
     */
    public LogField_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * The primary key ID
     * 
     * @param mId A value for "__id"
     * @return this
     */
    public LogField_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * The primary key ID
     * 
     * @param mId A value for "__id"
     * @return this
     */
    public LogField_Relation mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * The primary key ID
     * 
     * @param mId A value for "__id"
     * @return this
     */
    public LogField_Relation mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public final LogField_Relation mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    /**
     * The primary key ID
     * 
     * @return ordered relation
     */
    public LogField_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    /**
     * The primary key ID
     * 
     * @return ordered relation
     */
    public LogField_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
     * The last insert value
     * 
     * @param mLastInsert A value for "__last_insert"
     * @return this
     */
    public LogField_Relation mLastInsertBetween(long mLastInsert, long mLastInsert2) {
        return whereBetween(schema.mLastInsert, mLastInsert, mLastInsert2);
    }

    /**
     * The last insert value
     * 
     * @param mLastInsert A value for "__last_insert"
     * @return this
     */
    public LogField_Relation mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /**
     * The last insert value
     * 
     * @param mLastInsert A value for "__last_insert"
     * @return this
     */
    public LogField_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /**
     * The last insert value
     * 
     * @param mLastInsert A value for "__last_insert"
     * @return this
     */
    public LogField_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * The last insert value
     * 
     * @param mLastInsert A value for "__last_insert"
     * @return this
     */
    public LogField_Relation mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public final LogField_Relation mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    /**
     * The last insert value
     * 
     * @param mLastInsert A value for "__last_insert"
     * @return this
     */
    public LogField_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * The last insert value
     * 
     * @param mLastInsert A value for "__last_insert"
     * @return this
     */
    public LogField_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * The last insert value
     * 
     * @param mLastInsert A value for "__last_insert"
     * @return this
     */
    public LogField_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * The last insert value
     * 
     * @param mLastInsert A value for "__last_insert"
     * @return this
     */
    public LogField_Relation mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    public final LogField_Relation mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    /**
     * The last insert value
     * 
     * @return ordered relation
     */
    public LogField_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    /**
     * The last insert value
     * 
     * @return ordered relation
     */
    public LogField_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }
}
