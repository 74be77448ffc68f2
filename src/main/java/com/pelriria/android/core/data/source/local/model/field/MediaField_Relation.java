/*
 * Serves as the query root for the MediaField table over the reactive connection. It holds filters
 * and ordering on `__id` and `__last_insert`, and it hands out selectors, updaters and deleters,
 * each built from this relation. The filter and ordering methods forward the schema's columns to
 * inherited helpers and return this type for chaining. upsertWithoutTransaction and reload read
 * and write rows through those builders and open no transaction themselves.
 */
package com.pelriria.android.core.data.source.local.model.field;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class MediaField_Relation extends com.github.gfx.android.orma.rx.RxRelation<com.pelriria.android.core.data.source.local.model.field.MediaField, MediaField_Relation> {

    /**
     * Shared with every builder this relation creates, through their relation-taking constructors.
     */
    final com.pelriria.android.core.data.source.local.model.field.MediaField_Schema schema;

    public MediaField_Relation(RxOrmaConnection conn, MediaField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public MediaField_Relation mIdIn(@NonNull Collection<Long> targets) {
        return in(false, schema.mId, targets);
    }

    final public MediaField_Relation mIdIn(@NonNull  Long... targets) {
        return mIdIn(Arrays.asList(targets));
    }

    public MediaField_Relation mIdNotIn(@NonNull Collection<Long> targets) {
        return in(true, schema.mId, targets);
    }

    final public MediaField_Relation mIdNotIn(@NonNull  Long... targets) {
        return mIdNotIn(Arrays.asList(targets));
    }

    public MediaField_Relation mLastInsertIn(@NonNull Collection<Long> targets) {
        return in(false, schema.mLastInsert, targets);
    }

    final public MediaField_Relation mLastInsertIn(@NonNull  Long... targets) {
        return mLastInsertIn(Arrays.asList(targets));
    }

    public MediaField_Relation mLastInsertNotIn(@NonNull Collection<Long> targets) {
        return in(true, schema.mLastInsert, targets);
    }

    final public MediaField_Relation mLastInsertNotIn(@NonNull  Long... targets) {
        return mLastInsertNotIn(Arrays.asList(targets));
    }

    @Override
    @NonNull
    public MediaField_Schema getSchema() {
        return schema;
    }

    @Override
    @NonNull
    public MediaField upsertWithoutTransaction(@NonNull MediaField model) {
        // Only `__last_insert` and `unique_id` go into the values, with no `__id`, so an insert
        // lets the table assign the id.
        ContentValues values = new ContentValues();
        values.put("`__last_insert`", model.getLastInsert());
        values.put("`unique_id`", model.getUniqueId());
        // The update path is tried only for a nonzero id, and counts only if it touched a row. For
        // example, id 42 with a stored row 42 is updated, then read back through the selector, so
        // the result holds the stored values.
        if (model.getId() != 0 && updater().mIdEq(model.getId()).putAll(values).execute() != 0) {
            return selector().mIdEq(model.getId()).value();
        } else {
            // Reached for id 0, or when the update matched nothing. Because values carry no
            // `__id`, a model with id 42 but no stored row comes back under a newly assigned id,
            // found again by its row id.
            long __id = conn.insert(schema, values, 0);
            return conn.findByRowId(schema, __id);
        }
    }

    @Override
    @NonNull
    public MediaField_Deleter deleter() {
        // Each builder is constructed from this relation, the same way for delete, select and
        // update.
        return new MediaField_Deleter(this);
    }

    @Override
    @NonNull
    public MediaField_Selector selector() {
        return new MediaField_Selector(this);
    }

    @Override
    @NonNull
    public MediaField_Updater updater() {
        return new MediaField_Updater(this);
    }

    /**
     * Copy constructor used by clone. It keeps the same schema so the copy queries the same table
     * and alias.
     */
    public MediaField_Relation(MediaField_Relation self) {
        super(self);
        this.schema = self.getSchema();
    }

    @Override
    public MediaField_Relation clone() {
        return new MediaField_Relation(this);
    }

    public MediaField_Relation mIdBetween(long L, long R) {
        return whereBetween(schema.mId, L, R);
    }
    public MediaField_Relation mIdEq(long value) {
        return where(schema.mId, "=", value);

    }
    public MediaField_Relation mIdGe(long value) {
        return where(schema.mId, ">=", value);

    }
    public MediaField_Relation mIdGt(long value) {
        return where(schema.mId, ">", value);

    }
    public MediaField_Relation mIdLe(long value) {
        return where(schema.mId, "<=", value);

    }
    public MediaField_Relation mIdLt(long value) {
        return where(schema.mId, "<", value);

    }
    public MediaField_Relation mIdNotEq(long value) {
        return where(schema.mId, "<>", value);

    }
    public MediaField_Relation mLastInsertBetween(long L, long R) {
        return whereBetween(schema.mLastInsert, L, R);
    }
    public MediaField_Relation mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);

    }
    public MediaField_Relation mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);

    }
    public MediaField_Relation mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);

    }
    public MediaField_Relation mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);

    }
    public MediaField_Relation mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);

    }
    public MediaField_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);

    }
    /**
     * Ordering helpers pass the column's ascending or descending term to orderBy. For example,
     * orderByMLastInsertDesc puts the largest `__last_insert` values first.
     */
    public MediaField_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }
    public MediaField_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }
    public MediaField_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }
    public MediaField_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }
    @CheckResult
    @NonNull
    public MediaField reload(@NonNull MediaField model) {
        // The model is used only for its id. A new selector re-reads that row, and @CheckResult
        // flags callers that discard the returned object.
        return selector().mIdEq(model.getId()).value();
    }
}
