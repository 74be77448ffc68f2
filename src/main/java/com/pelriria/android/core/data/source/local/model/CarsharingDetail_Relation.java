/*
 * Builds CarsharingDetail queries and writes on top of the Orma Rx relation base class, for the
 * single table that CarsharingDetail_Schema describes. The relation passes its schema to every
 * deleter, selector and updater it creates, so all of them refer to the same columns. Filters and
 * sorts cover only the __last_insert and id columns. The price, mileage and tax columns are
 * written whole by upsertWithoutTransaction, which tries an update by id and falls back to an
 * insert.
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;
import com.pelriria.android.core.data.source.local.adapter.CarsharingTaxStaticAdapter;
import com.pelriria.android.core.data.source.local.adapter.OverMileageStaticAdapter;
import com.pelriria.android.core.data.source.local.adapter.PriceStaticAdapter;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings("all")
public class CarsharingDetail_Relation extends RxRelation<CarsharingDetail, CarsharingDetail_Relation> {
    /**
     * Column definitions used by every condition and sort here; set once in a constructor and
     * handed on through getSchema to each deleter, selector and updater built from this relation.
     */
    final CarsharingDetail_Schema schema;

    /**
     * Takes the connection that runs every statement, including the insert and findByRowId calls
     * in the upsert path, along with this table's schema.
     */
    public CarsharingDetail_Relation(RxOrmaConnection conn, CarsharingDetail_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public CarsharingDetail_Deleter deleter() {
        return new CarsharingDetail_Deleter(this);
    }

    @NonNull
    @Override
    public CarsharingDetail_Selector selector() {
        return new CarsharingDetail_Selector(this);
    }

    @NonNull
    @Override
    public CarsharingDetail_Updater updater() {
        return new CarsharingDetail_Updater(this);
    }

    @NonNull
    @Override
    public CarsharingDetail_Schema getSchema() {
        return schema;
    }

    /**
     * Delegates to the copy constructor below, which passes this relation to the base copy
     * constructor and reuses the same schema object.
     */
    @Override
    public CarsharingDetail_Relation clone() {
        return new CarsharingDetail_Relation(this);
    }

    public CarsharingDetail_Relation(CarsharingDetail_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    @NonNull
    @Override
    public CarsharingDetail upsertWithoutTransaction(@NonNull CarsharingDetail model) {
        // Every column except id goes into these values, so a matching update rewrites the whole
        // row. A null price, mileage or tax becomes SQL NULL, and a non-null one is serialized by
        // the static adapter for its type.
        ContentValues contentValues = new ContentValues();
        contentValues.put("`__last_insert`", model.getLastInsert());
        contentValues.put("`minute1`", (model.getMinuteOne() != null) ? PriceStaticAdapter.serialize(model.getMinuteOne()) : null);
        contentValues.put("`minute30`", (model.getMinute30() != null) ? PriceStaticAdapter.serialize(model.getMinute30()) : null);
        contentValues.put("`hour1`", (model.getHour1() != null) ? PriceStaticAdapter.serialize(model.getHour1()) : null);
        contentValues.put("`hour2`", (model.getHour2() != null) ? PriceStaticAdapter.serialize(model.getHour2()) : null);
        contentValues.put("`hour3`", (model.getHour3() != null) ? PriceStaticAdapter.serialize(model.getHour3()) : null);
        contentValues.put("`hour4`", (model.getHour4() != null) ? PriceStaticAdapter.serialize(model.getHour4()) : null);
        contentValues.put("`hour5`", (model.getHour5() != null) ? PriceStaticAdapter.serialize(model.getHour5()) : null);
        contentValues.put("`hour6`", (model.getHour6() != null) ? PriceStaticAdapter.serialize(model.getHour6()) : null);
        contentValues.put("`day1`", (model.getDay1() != null) ? PriceStaticAdapter.serialize(model.getDay1()) : null);
        contentValues.put("`day2`", (model.getDay2() != null) ? PriceStaticAdapter.serialize(model.getDay2()) : null);
        contentValues.put("`day3`", (model.getDay3() != null) ? PriceStaticAdapter.serialize(model.getDay3()) : null);
        contentValues.put("`day4`", (model.getDay4() != null) ? PriceStaticAdapter.serialize(model.getDay4()) : null);
        contentValues.put("`day5`", (model.getDay5() != null) ? PriceStaticAdapter.serialize(model.getDay5()) : null);
        contentValues.put("`day6`", (model.getDay6() != null) ? PriceStaticAdapter.serialize(model.getDay6()) : null);
        contentValues.put("`day7`", (model.getDay7() != null) ? PriceStaticAdapter.serialize(model.getDay7()) : null);
        contentValues.put("`unlock`", (model.getUnlock() != null) ? PriceStaticAdapter.serialize(model.getUnlock()) : null);
        contentValues.put("`overMileage`", (model.getOverMileage() != null) ? OverMileageStaticAdapter.serialize(model.getOverMileage()) : null);
        contentValues.put("`tax`", (model.getTax() != null) ? CarsharingTaxStaticAdapter.serialize(model.getTax()) : null);
        // An id of 0 marks a model never stored, so the update is skipped; otherwise the
        // changed-row count decides. Example: for id 5 with row 5 present, the update changes 1
        // row and the stored row is read back. For id 5 after row 5 was removed, it changes 0 rows
        // and control falls through to the insert.
        if (model.getId() != 0 && updater().mIdEq(model.getId()).putAll(contentValues).execute() != 0) {
            return selector().mIdEq(model.getId()).value();
        }
        // The values carry no id column, so SQLite gives the row a new rowid rather than the
        // model's id. The last argument 0 is the conflict-algorithm code, which Android's
        // SQLiteDatabase defines as CONFLICT_NONE.
        long id = conn.insert(schema, contentValues, 0);
        // The model returned is read back from the table, not the instance passed in, so callers
        // should take the stored id from it.
        return conn.findByRowId(schema, id);
    }

    @CheckResult
    @NonNull
    public CarsharingDetail reload(@NonNull CarsharingDetail model) {
        return selector().mIdEq(model.getId()).value();
    }

    /**
     * The varargs overloads only wrap their values in a list and defer to the Collection form.
     */
    public final CarsharingDetail_Relation mLastInsertIn(@NonNull Long... value) { return mLastInsertIn(Arrays.asList(value)); }

    /**
     * The first argument to in is a negation flag: false builds IN and true builds NOT IN, as the
     * NotIn variants below show.
     */
    public CarsharingDetail_Relation mLastInsertIn(@NonNull Collection<Long> value) { return in(false, schema.mLastInsert, value); }

    public final CarsharingDetail_Relation mLastInsertNotIn(@NonNull Long... value) { return mLastInsertNotIn(Arrays.asList(value)); }

    public CarsharingDetail_Relation mLastInsertNotIn(@NonNull Collection<Long> value) { return in(true, schema.mLastInsert, value); }

    /**
     * Between passes both bounds to whereBetween. The Eq to NotEq methods that follow each compare
     * the column with one SQL operator, and NotEq uses <>.
     */
    public CarsharingDetail_Relation mLastInsertBetween(long from, long to) { return whereBetween(schema.mLastInsert, from, to); }

    public CarsharingDetail_Relation mLastInsertEq(long value) { return where(schema.mLastInsert, "=", value); }

    public CarsharingDetail_Relation mLastInsertGe(long value) { return where(schema.mLastInsert, ">=", value); }

    public CarsharingDetail_Relation mLastInsertGt(long value) { return where(schema.mLastInsert, ">", value); }

    public CarsharingDetail_Relation mLastInsertLe(long value) { return where(schema.mLastInsert, "<=", value); }

    public CarsharingDetail_Relation mLastInsertLt(long value) { return where(schema.mLastInsert, "<", value); }

    public CarsharingDetail_Relation mLastInsertNotEq(long value) { return where(schema.mLastInsert, "<>", value); }

    /**
     * Sort direction comes from the schema column's ascending or descending order term.
     */
    public CarsharingDetail_Relation orderByMLastInsertAsc() { return orderBy(schema.mLastInsert.orderInAscending()); }

    public CarsharingDetail_Relation orderByMLastInsertDesc() { return orderBy(schema.mLastInsert.orderInDescending()); }

    /**
     * The id conditions mirror the __last_insert ones above, with the same negation flag and
     * operators, but target the schema's id column.
     */
    public final CarsharingDetail_Relation mIdIn(@NonNull Long... value) { return mIdIn(Arrays.asList(value)); }

    public CarsharingDetail_Relation mIdIn(@NonNull Collection<Long> value) { return in(false, schema.mId, value); }

    public final CarsharingDetail_Relation mIdNotIn(@NonNull Long... value) { return mIdNotIn(Arrays.asList(value)); }

    public CarsharingDetail_Relation mIdNotIn(@NonNull Collection<Long> value) { return in(true, schema.mId, value); }

    public CarsharingDetail_Relation mIdBetween(long from, long to) { return whereBetween(schema.mId, from, to); }

    public CarsharingDetail_Relation mIdEq(long value) { return where(schema.mId, "=", value); }

    public CarsharingDetail_Relation mIdGe(long value) { return where(schema.mId, ">=", value); }

    public CarsharingDetail_Relation mIdGt(long value) { return where(schema.mId, ">", value); }

    public CarsharingDetail_Relation mIdLe(long value) { return where(schema.mId, "<=", value); }

    public CarsharingDetail_Relation mIdLt(long value) { return where(schema.mId, "<", value); }

    public CarsharingDetail_Relation mIdNotEq(long value) { return where(schema.mId, "<>", value); }

    public CarsharingDetail_Relation orderByMIdAsc() { return orderBy(schema.mId.orderInAscending()); }

    public CarsharingDetail_Relation orderByMIdDesc() { return orderBy(schema.mId.orderInDescending()); }
}
