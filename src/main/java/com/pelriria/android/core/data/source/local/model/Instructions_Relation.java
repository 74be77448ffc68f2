/*
 * Represents a query over the Instructions table through Orma's reactive RxRelation, and is the
 * source from which selector, updater and deleter builders are made. Filter and ordering methods
 * add terms on __id and __last_insert and return the relation for chaining. Child builders are
 * constructed from this relation and take its schema. upsertWithoutTransaction writes a model by
 * first trying an update keyed on __id, falling back to an insert, and then reading the stored row
 * back; reload fetches the current row for a model's id.
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

public class Instructions_Relation
        extends RxRelation<Instructions, Instructions_Relation> {

    /**
     * Column definitions shared with every builder made from this relation, since their
     * constructors read getSchema().
     */
    final Instructions_Schema schema;

    
    public Instructions_Relation(@NonNull RxOrmaConnection conn,
            @NonNull Instructions_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public Instructions_Deleter deleter() {
        return new Instructions_Deleter(this);
    }

    @NonNull
    @Override
    public Instructions_Selector selector() {
        return new Instructions_Selector(this);
    }

    @NonNull
    @Override
    public Instructions_Updater updater() {
        return new Instructions_Updater(this);
    }

    @Override
    @NonNull
    public Instructions_Schema getSchema() {
        return schema;
    }

    @NonNull
    public final Instructions_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    @NonNull
    public Instructions_Relation mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    @NonNull
    public final Instructions_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    @NonNull
    public Instructions_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    @NonNull
    public final Instructions_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    @NonNull
    public Instructions_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    @NonNull
    public final Instructions_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @NonNull
    public Instructions_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    @NonNull
    @Override
    public Instructions upsertWithoutTransaction(@NonNull Instructions model) {
        // The keys are backtick-quoted because from and to are SQL keywords. __id is left out, so
        // an insert lets the AUTOINCREMENT key choose the id.
        ContentValues cv = new ContentValues();
        cv.put("`__last_insert`", model.getLastInsert());
        cv.put("`from`", model.from != null ? model.from : null);
        cv.put("`to`", model.to != null ? model.to : null);

        // try to update by primary key
        if (model.getId() != 0) {
            // A model id of 0 skips this update and is treated as not yet stored. Otherwise the
            // row with that __id, of which there is at most one since it is the primary key, gets
            // the new values, and the returned count decides the path.
            int updated = updater().mIdEq(model.getId()).putAll(cv).execute();
            if (updated != 0) {
                // Re-reads by id so the caller gets the row as stored rather than the model it
                // passed in.
                return selector().mIdEq(model.getId()).value();
            }
        }

        // create a new object
        long rowId = conn.insert(schema, cv, 0);
        // Reached when the id is 0 or no row matched. The 0 passed to insert is the value
        // getInsertStatement maps to a plain INSERT with no OR clause. The returned row id equals
        // __id, because SQLite aliases an INTEGER PRIMARY KEY to rowid. Example: a model with id 7
        // but no row 7 is inserted under a fresh id such as 12, not 7.
        return conn.findByRowId(schema, rowId);
    }

    /**
     * Copy constructor behind clone. It passes previous to the superclass and keeps its schema.
     */
    public Instructions_Relation(@NonNull Instructions_Relation previous) {
        super(previous);
        schema = previous.getSchema();
    }

    @Override
    @NonNull
    public Instructions_Relation clone() {
        return new Instructions_Relation(this);
    }

    public Instructions_Relation mIdBetween( long value1,  long value2) {
        return whereBetween(schema.mId, value1, value2);
    }

    public Instructions_Relation mIdEq( long value) {
        return where(schema.mId, "=", value);
    }

    public Instructions_Relation mIdGe( long value) {
        return where(schema.mId, ">=", value);
    }

    public Instructions_Relation mIdGt( long value) {
        return where(schema.mId, ">", value);
    }

    public Instructions_Relation mIdLe( long value) {
        return where(schema.mId, "<=", value);
    }

    public Instructions_Relation mIdLt( long value) {
        return where(schema.mId, "<", value);
    }

    public Instructions_Relation mIdNotEq( long value) {
        return where(schema.mId, "<>", value);
    }

    public Instructions_Relation mLastInsertBetween( long value1,  long value2) {
        return whereBetween(schema.mLastInsert, value1, value2);
    }

    public Instructions_Relation mLastInsertEq( long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public Instructions_Relation mLastInsertGe( long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public Instructions_Relation mLastInsertGt( long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public Instructions_Relation mLastInsertLe( long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public Instructions_Relation mLastInsertLt( long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public Instructions_Relation mLastInsertNotEq( long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    /**
     * Orders by __id ascending through the column's orderInAscending term. The Desc and
     * __last_insert variants differ only in column and direction.
     */
    public Instructions_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public Instructions_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public Instructions_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public Instructions_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @CheckResult
    @NonNull
    public Instructions reload(@NonNull Instructions model) {
        // Looks the row up by the model's id alone; the other fields of model are ignored, and
        // model itself is not changed. As @CheckResult marks, callers must use the returned
        // object.
        return selector().mIdEq(model.getId()).value();
    }

}
