/*
 * Entry point to the CheckAndPicture table. Condition methods on mId and mLastInsert narrow the
 * relation, and the orderBy methods sort it; each returns the relation for chaining. selector,
 * updater and deleter each create a builder from this relation. upsertWithoutTransaction and
 * reload use those builders to write a model and read rows back, and inserts go through the
 * inherited connection conn.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

public  class  CheckAndPicture_Relation
extends RxRelation<CheckAndPicture, CheckAndPicture_Relation> {
    /**
     * Column source for every condition and ordering. The builders created from this relation
     * share it.
     */
    final CheckAndPicture_Schema schema;

    public CheckAndPicture_Relation(RxOrmaConnection conn, CheckAndPicture_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Each mId test boxes its long with Long.valueOf because where takes an object value.
     */
    public CheckAndPicture_Relation mIdEq(long value) {
        return where(schema.mId, "=", Long.valueOf(value));
    }

    
    public CheckAndPicture_Relation mIdNotEq(long value) {
        return where(schema.mId, "<>", Long.valueOf(value));
    }

    
    public CheckAndPicture_Relation mIdLt(long value) {
        return where(schema.mId, "<", Long.valueOf(value));
    }

    
    public CheckAndPicture_Relation mIdLe(long value) {
        return where(schema.mId, "<=", Long.valueOf(value));
    }

    
    public CheckAndPicture_Relation mIdGt(long value) {
        return where(schema.mId, ">", Long.valueOf(value));
    }

    
    public CheckAndPicture_Relation mIdGe(long value) {
        return where(schema.mId, ">=", Long.valueOf(value));
    }

    
    /**
     * Both bounds are inclusive: mIdBetween(2, 4) keeps ids 2, 3 and 4.
     */
    public CheckAndPicture_Relation mIdBetween(long lowerInclusive, long upperInclusive) {
        return whereBetween(schema.mId, lowerInclusive, upperInclusive);
    }

    
    /**
     * false gives IN and true gives NOT IN; the varargs overloads wrap their array with
     * Arrays.asList first.
     */
    public CheckAndPicture_Relation mIdIn(@NonNull Collection<Long> c) {
        return in(false, schema.mId, c);
    }

    
    public final CheckAndPicture_Relation mIdIn(@NonNull Long... c) {
        return mIdIn(Arrays.asList(c));
    }

    
    public CheckAndPicture_Relation mIdNotIn(@NonNull Collection<Long> c) {
        return in(true, schema.mId, c);
    }

    
    public final CheckAndPicture_Relation mIdNotIn(@NonNull Long... c) {
        return mIdNotIn(Arrays.asList(c));
    }

    public CheckAndPicture_Relation mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", Long.valueOf(value));
    }

    
    public CheckAndPicture_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", Long.valueOf(value));
    }

    
    public CheckAndPicture_Relation mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", Long.valueOf(value));
    }

    
    public CheckAndPicture_Relation mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", Long.valueOf(value));
    }

    
    public CheckAndPicture_Relation mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", Long.valueOf(value));
    }

    
    public CheckAndPicture_Relation mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", Long.valueOf(value));
    }

    
    public CheckAndPicture_Relation mLastInsertBetween(long lowerInclusive, long upperInclusive) {
        return whereBetween(schema.mLastInsert, lowerInclusive, upperInclusive);
    }

    
    public CheckAndPicture_Relation mLastInsertIn(@NonNull Collection<Long> c) {
        return in(false, schema.mLastInsert, c);
    }

    
    public final CheckAndPicture_Relation mLastInsertIn(@NonNull Long... c) {
        return mLastInsertIn(Arrays.asList(c));
    }

    
    public CheckAndPicture_Relation mLastInsertNotIn(@NonNull Collection<Long> c) {
        return in(true, schema.mLastInsert, c);
    }

    
    public final CheckAndPicture_Relation mLastInsertNotIn(@NonNull Long... c) {
        return mLastInsertNotIn(Arrays.asList(c));
    }

    
    @Override
    @NonNull
    public CheckAndPicture_Schema getSchema() {
        return schema;
    }

    
    /**
     * Writes one model with no transaction of its own. It returns the row as stored, read back
     * from the table rather than the argument.
     */
    @Override
    @NonNull
    public CheckAndPicture upsertWithoutTransaction(@NonNull CheckAndPicture model) {
        // Only the three data columns go into values. mId is left out, so the update path never
        // changes a row's id.
        ContentValues values = new ContentValues();
        values.put("`__last_insert`", Long.valueOf(model.getLastInsert()));
        values.put("`model1`", model.getId1() != null ? model.getId1() : null);
        values.put("`model2`", model.getId2() != null ? model.getId2() : null);
        // update the existing row first; insert only when nothing was updated
        if (model.getId() != 0L && updater().mIdEq(model.getId()).putAll(values).execute() != 0) {
            return selector().mIdEq(model.getId()).value();
        }
        // The table declares UNIQUE (model1, model2) ON CONFLICT REPLACE, so inserting a pair that
        // already exists replaces that older row. findByRowId then loads the row just written.
        long rowId = conn.insert(schema, values, 0);
        return conn.findByRowId(schema, rowId);
    }

    /**
     * Returns a fresh copy of the row with the model's id. The argument itself is not changed,
     * which is why the result must be used.
     */
    @CheckResult
    @NonNull
    public CheckAndPicture reload(@NonNull CheckAndPicture model) {
        return selector().mIdEq(model.getId()).value();
    }

    /**
     * Each ordering method adds an ORDER BY term on one column and returns the relation; the
     * ascending and descending forms differ only in direction.
     */
    public CheckAndPicture_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public CheckAndPicture_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public CheckAndPicture_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public CheckAndPicture_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    public CheckAndPicture_Relation(CheckAndPicture_Relation old) {
        super(old);
        schema = old.getSchema();
    }

    /**
     * Each builder factory passes this relation to the builder's constructor, which takes the
     * schema from it.
     */
    @NonNull
    @Override
    public CheckAndPicture_Deleter deleter() {
        return new CheckAndPicture_Deleter(this);
    }

    @NonNull
    @Override
    public CheckAndPicture_Selector selector() {
        return new CheckAndPicture_Selector(this);
    }

    @NonNull
    @Override
    public CheckAndPicture_Updater updater() {
        return new CheckAndPicture_Updater(this);
    }

    @Override
    public CheckAndPicture_Relation clone() {
        return new CheckAndPicture_Relation(this);
    }
}
