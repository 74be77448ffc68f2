/*
 * Builds filtered and ordered views of the Tax table and hands them to selector, updater and
 * deleter objects, and also offers an upsert for a Tax model. Each filter or ordering method adds
 * one condition on the __id or __last_insert column through the inherited where, whereBetween, in
 * and orderBy helpers. Each one returns a Tax_Relation, so calls can be chained. The schema given
 * at construction supplies every column definition these helpers use, and copies made through
 * clone keep that schema.
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;
import com.pelriria.android.core.data.source.local.adapter.PriceStaticAdapter;

import java.util.Arrays;
import java.util.Collection;

public class Tax_Relation extends RxRelation<Tax, Tax_Relation> {
    /**
     * The schema is read back through getSchema by clone, the copy constructor and the
     * Tax_Selector relation constructor, so all of them address the same column definitions.
     */
    final Tax_Schema schema;

    public Tax_Relation(RxOrmaConnection conn, Tax_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    @NonNull
    public Tax_Schema getSchema() {
        return schema;
    }

    /**
     * The varargs form wraps its values in a list and calls the collection overload. The In
     * variants pass false as the first argument of in and the NotIn variants pass true, which is
     * the only difference between the pairs.
     */
    public final Tax_Relation mIdIn(@NonNull Long... value) {
        return mIdIn(Arrays.asList(value));
    }

    public Tax_Relation mIdIn(@NonNull Collection<Long> value) {
        return in(false, schema.mId, value);
    }

    public final Tax_Relation mIdNotIn(@NonNull Long... value) {
        return mIdNotIn(Arrays.asList(value));
    }

    public Tax_Relation mIdNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mId, value);
    }

    public final Tax_Relation mLastInsertIn(@NonNull Long... value) {
        return mLastInsertIn(Arrays.asList(value));
    }

    public Tax_Relation mLastInsertIn(@NonNull Collection<Long> value) {
        return in(false, schema.mLastInsert, value);
    }

    public final Tax_Relation mLastInsertNotIn(@NonNull Long... value) {
        return mLastInsertNotIn(Arrays.asList(value));
    }

    public Tax_Relation mLastInsertNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mLastInsert, value);
    }

    @NonNull
    @Override
    public Tax_Deleter deleter() {
        return new Tax_Deleter(this);
    }

    @NonNull
    @Override
    public Tax_Selector selector() {
        return new Tax_Selector(this);
    }

    @NonNull
    @Override
    public Tax_Updater updater() {
        return new Tax_Updater(this);
    }

    @NonNull
    @Override
    public Tax upsertWithoutTransaction(@NonNull Tax model) {
        // The column keys here are backtick-quoted, while Tax_Schema.convertToContentValues uses
        // bare names. The total is written as the text that PriceStaticAdapter produces.
        final ContentValues _contentValues = new ContentValues();
        _contentValues.put("`__last_insert`", model.getLastInsert());
        _contentValues.put("`name`", model.getName() != null ? model.getName() : null);
        _contentValues.put("`total`", model.getTotal() != null ? PriceStaticAdapter.serialize(model.getTotal()) : null);
        // The method tries an update first and falls back to an insert. With id 0 the update is
        // skipped. With id 7 and an existing row 7, the update's nonzero count leads to re-reading
        // row 7. With id 7 and no such row, zero rows change and the values are inserted instead.
        // The values carry no __id key, so an inserted row takes the id the database assigns, and
        // the model is then read back by that row id.
        if (model.getId() != 0L && updater().mIdEq(model.getId()).putAll(_contentValues).execute()!= 0L) {
            return selector().mIdEq(model.getId()).value();
        }
        final long _id = conn.insert(schema, _contentValues, 0);
        return conn.findByRowId(schema, _id);
    }

    @Override
    public Tax_Relation clone() {
        return new Tax_Relation(this);
    }

    /**
     * Copies the inherited state of the older relation and reuses its schema; clone depends on
     * this constructor.
     */
    public Tax_Relation(Tax_Relation oldRelation) {
        super(oldRelation);
        this.schema = oldRelation.getSchema();
    }

    /**
     * The __id conditions: Between takes both bounds, and the others compare against one value
     * with the operator shown.
     */
    public Tax_Relation mIdBetween(long lowerValue, long upperValue) {
        return whereBetween(schema.mId, lowerValue, upperValue);
    }

    public Tax_Relation mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public Tax_Relation mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public Tax_Relation mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public Tax_Relation mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public Tax_Relation mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public Tax_Relation mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public Tax_Relation mLastInsertBetween(long lowerValue, long upperValue) {
        return whereBetween(schema.mLastInsert, lowerValue, upperValue);
    }

    public Tax_Relation mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public Tax_Relation mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public Tax_Relation mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public Tax_Relation mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public Tax_Relation mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public Tax_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    /**
     * Orders by __id or __last_insert, ascending or descending.
     */
    public Tax_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public Tax_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public Tax_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public Tax_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Queries the row whose __id equals the model's id and returns what the database holds. The
     * argument is only read for its id and is not changed.
     */
    @CheckResult
    public @NonNull Tax reload(@NonNull Tax model) {
        return selector().mIdEq(model.getId()).value();
    }
}
