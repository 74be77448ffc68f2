/*
 * Entry point for reading and changing AgencyConfigInstructions rows. It collects WHERE terms and
 * sort order on the id and __last_insert columns, then hands them on to selector, updater and
 * deleter objects built from itself. upsertWithoutTransaction ties these together by trying an
 * update by id and inserting when that changes nothing, while reload reads a model's row again by
 * id. Copies made by clone or by the copy constructor take their schema from the source, so all of
 * them share it.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

/**
 * The self type lets inherited helpers such as where and orderBy return this class, so the typed
 * column methods stay usable in a chain.
 */
public class AgencyConfigInstructions_Relation extends RxRelation<AgencyConfigInstructions, AgencyConfigInstructions_Relation> {
    final AgencyConfigInstructions_Schema schema;

    public AgencyConfigInstructions_Relation(RxOrmaConnection conn, AgencyConfigInstructions_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * The new deleter is built from this relation, so it starts from the relation's state rather
     * than an empty one.
     */
    @Override
    @NonNull
    public AgencyConfigInstructions_Deleter deleter() {
        return new AgencyConfigInstructions_Deleter(this);
    }

    /**
     * Built from this relation so its conditions and ordering carry into the query.
     */
    @Override
    @NonNull
    public AgencyConfigInstructions_Selector selector() {
        return new AgencyConfigInstructions_Selector(this);
    }

    /**
     * Built from this relation, which is how upsertWithoutTransaction gets the updater it narrows
     * by id.
     */
    @Override
    @NonNull
    public AgencyConfigInstructions_Updater updater() {
        return new AgencyConfigInstructions_Updater(this);
    }

    /**
     * The comparison methods differ only in the operator string passed to where.
     */
    public AgencyConfigInstructions_Relation mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public AgencyConfigInstructions_Relation mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * false produces IN and true, used by mIdNotIn, produces NOT IN over the given collection.
     */
    public AgencyConfigInstructions_Relation mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final AgencyConfigInstructions_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public AgencyConfigInstructions_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final AgencyConfigInstructions_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public AgencyConfigInstructions_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public AgencyConfigInstructions_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public AgencyConfigInstructions_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public AgencyConfigInstructions_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * Inclusive range, so mIdBetween(1, 3) matches ids 1, 2 and 3.
     */
    public AgencyConfigInstructions_Relation mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public AgencyConfigInstructions_Relation mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public AgencyConfigInstructions_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public AgencyConfigInstructions_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final AgencyConfigInstructions_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public AgencyConfigInstructions_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final AgencyConfigInstructions_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public AgencyConfigInstructions_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public AgencyConfigInstructions_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public AgencyConfigInstructions_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public AgencyConfigInstructions_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public AgencyConfigInstructions_Relation mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    /**
     * Sort methods add an ascending or descending ORDER BY term for the id or __last_insert
     * column.
     */
    public AgencyConfigInstructions_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public AgencyConfigInstructions_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public AgencyConfigInstructions_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public AgencyConfigInstructions_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Selects the stored row by the model's id; fields changed on the passed object but not saved
     * are not reflected in the result.
     */
    @CheckResult
    @NonNull
    public AgencyConfigInstructions reload(@NonNull AgencyConfigInstructions model) {
        return selector().mIdEq(model.getId()).value();
    }

    /**
     * Writes a model without opening its own transaction, trying an update first and inserting
     * when that fails to match a row.
     */
    @NonNull
    @Override
    public AgencyConfigInstructions upsertWithoutTransaction(@NonNull AgencyConfigInstructions model) {
        // Only __last_insert, from and to are written; the id is not among the values.
        ContentValues values = new ContentValues();
        values.put("`__last_insert`", model.getLastInsert());
        // A null from or to is stored as SQL NULL, so an upsert clears those columns rather than
        // keeping old values.
        values.put("`from`", model.getFrom() != null ? model.getFrom() : null);
        values.put("`to`", model.getTo() != null ? model.getTo() : null);
        // An id of 0 short-circuits to the insert branch without running an update. Otherwise the
        // update narrowed by mIdEq runs, and a result of 0 changed rows also leads to the insert,
        // for example id 7 with no row 7 present.
        if (model.getId() != 0 && updater().mIdEq(model.getId()).putAll(values).execute() != 0) {
            // Reads the updated row back so the caller gets the stored state rather than the
            // object passed in.
            return selector().mIdEq(model.getId()).value();
        } else {
            // values carries no id, so the inserted row's id is not taken from the model. The
            // rowid that insert returns is what findByRowId uses to read the new row back.
            long rowId = conn.insert(schema, values, 0);
            return conn.findByRowId(schema, rowId);
        }
    }

    @NonNull
    @Override
    public AgencyConfigInstructions_Schema getSchema() {
        return schema;
    }

    /**
     * Copies the superclass state of another relation and reuses its schema reference.
     */
    public AgencyConfigInstructions_Relation(AgencyConfigInstructions_Relation that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Returns a separate relation, so conditions or sort terms added to the clone leave this one
     * unchanged.
     */
    @Override
    public AgencyConfigInstructions_Relation clone() {
        return new AgencyConfigInstructions_Relation(this);
    }
}
