/*
 * Query builder for the CarUniqueAndEquipment table, bound to an RxOrmaConnection and its schema.
 * The filter and ordering methods pass a schema column, an operator and a value to the inherited
 * where, whereBetween, in and orderBy calls. Each returns the relation, so calls can be chained.
 * selector, updater and deleter each create a new operation object from this relation.
 * upsertWithoutTransaction updates a row by primary key when it can and falls back to an insert.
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
 * The class passes itself as the second type argument, so inherited calls such as where return
 * this concrete type and the column filters below stay reachable without a cast.
 */
public class CarUniqueAndEquipment_Relation extends RxRelation<CarUniqueAndEquipment,
        CarUniqueAndEquipment_Relation> {

    /**
     * Every filter and ordering method reads its columns from this field; the copy constructor
     * takes it from the source relation so a clone queries the same table.
     */
    final CarUniqueAndEquipment_Schema schema;

    public CarUniqueAndEquipment_Relation(RxOrmaConnection conn, CarUniqueAndEquipment_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Used by clone(): super(relation) copies the base relation state, and the schema comes from
     * the source relation.
     */
    public CarUniqueAndEquipment_Relation(CarUniqueAndEquipment_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    @NonNull
    public CarUniqueAndEquipment_Schema getSchema() {
        return this.schema;
    }

    @Override
    @NonNull
    public CarUniqueAndEquipment_Updater updater() {
        return new CarUniqueAndEquipment_Updater(this);
    }

    @Override
    @NonNull
    public CarUniqueAndEquipment_Deleter deleter() {
        return new CarUniqueAndEquipment_Deleter(this);
    }

    @Override
    @NonNull
    public CarUniqueAndEquipment_Selector selector() {
        return new CarUniqueAndEquipment_Selector(this);
    }

    /**
     * Returns a fresh relation through the copy constructor, with the same schema and connection
     * state.
     */
    @Override
    public CarUniqueAndEquipment_Relation clone() {
        return new CarUniqueAndEquipment_Relation(this);
    }

    /**
     * Writes model1 and model2 from id1 and id2, plus __last_insert, but never __id. When the
     * model's id is nonzero it first updates the row with that id and, if one changed, returns
     * that row read back from the table. Otherwise it inserts the values and returns the stored
     * row found by its rowid. Example: a model with id 7 and no row 7 gets count 0, so it is
     * inserted under a new key chosen by SQLite rather than 7.
     */
    @NonNull
    @Override
    public CarUniqueAndEquipment upsertWithoutTransaction(@NonNull CarUniqueAndEquipment model) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("`__last_insert`", model.getLastInsert());
        contentValues.put("`model1`", model.getId1() != null ? model.getId1() : null);
        contentValues.put("`model2`", model.getId2() != null ? model.getId2() : null);
        // An id of 0 skips the update and goes straight to the insert.
        if (model.getId() != 0) {
            CarUniqueAndEquipment_Updater _updater = this.updater().mIdEq(model.getId());
            int count = _updater.putAll(contentValues).execute();
            // count is the number of rows the UPDATE changed; zero means no row has this id, so
            // control falls through to the insert.
            if (count != 0) {
                return this.selector().mIdEq(model.getId()).value();
            }
        }
        // The table's UNIQUE (model1, model2) ON CONFLICT REPLACE means inserting a pair that is
        // already stored replaces that row under a new __id instead of failing.
        long _id = conn.insert(schema, contentValues, 0);
        return conn.findByRowId(schema, _id);
    }

    /**
     * Reads the row with the model's id from the table again; the model passed in is only used for
     * its id and is not modified.
     */
    @CheckResult
    @NonNull
    public CarUniqueAndEquipment reload(@NonNull CarUniqueAndEquipment model) {
        return selector().mIdEq(model.getId()).value();
    }

    /**
     * Equality filter on the __id primary key; the same column also backs the comparison, range
     * and list filters that follow.
     */
    public CarUniqueAndEquipment_Relation mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public CarUniqueAndEquipment_Relation mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public CarUniqueAndEquipment_Relation mIdBetween(long start, long end) {
        return whereBetween(schema.mId, start, end);
    }

    public CarUniqueAndEquipment_Relation mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public CarUniqueAndEquipment_Relation mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public CarUniqueAndEquipment_Relation mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public CarUniqueAndEquipment_Relation mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /**
     * in(false, ...) builds an IN list over the collection; the NOT IN variants below call the
     * same helper with true.
     */
    public CarUniqueAndEquipment_Relation mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * The varargs form wraps the array with Arrays.asList and delegates to the Collection
     * overload.
     */
    public final CarUniqueAndEquipment_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public CarUniqueAndEquipment_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final CarUniqueAndEquipment_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Sorts by __id through the column's own ascending order term; the Desc variant below differs
     * only in direction.
     */
    public CarUniqueAndEquipment_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public CarUniqueAndEquipment_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
     * Filters on the indexed __last_insert column, with the same operator set as the __id filters.
     */
    public CarUniqueAndEquipment_Relation mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public CarUniqueAndEquipment_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public CarUniqueAndEquipment_Relation mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    public CarUniqueAndEquipment_Relation mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public CarUniqueAndEquipment_Relation mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public CarUniqueAndEquipment_Relation mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public CarUniqueAndEquipment_Relation mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public CarUniqueAndEquipment_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final CarUniqueAndEquipment_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public CarUniqueAndEquipment_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final CarUniqueAndEquipment_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public CarUniqueAndEquipment_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public CarUniqueAndEquipment_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * The model1 comparisons are on TEXT values, so SQLite orders them by text rather than by
     * number. For example, "10" sorts before "9".
     */
    public CarUniqueAndEquipment_Relation mId1Eq(@NonNull String value) {
        return where(schema.mId1, "=", value);
    }

    public CarUniqueAndEquipment_Relation mId1NotEq(@NonNull String value) {
        return where(schema.mId1, "<>", value);
    }

    public CarUniqueAndEquipment_Relation mId1Lt(@NonNull String value) {
        return where(schema.mId1, "<", value);
    }

    public CarUniqueAndEquipment_Relation mId1Gt(@NonNull String value) {
        return where(schema.mId1, ">", value);
    }

    public CarUniqueAndEquipment_Relation mId1Le(@NonNull String value) {
        return where(schema.mId1, "<=", value);
    }

    public CarUniqueAndEquipment_Relation mId1Ge(@NonNull String value) {
        return where(schema.mId1, ">=", value);
    }

    /**
     * No value is passed here; the operator string alone completes the condition on model1.
     */
    public CarUniqueAndEquipment_Relation mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    public CarUniqueAndEquipment_Relation mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    public CarUniqueAndEquipment_Relation mId1In(@NonNull Collection<String> values) {
        return in(false, schema.mId1, values);
    }

    public final CarUniqueAndEquipment_Relation mId1In(@NonNull String... values) {
        return mId1In(Arrays.asList(values));
    }

    public CarUniqueAndEquipment_Relation mId1NotIn(@NonNull Collection<String> values) {
        return in(true, schema.mId1, values);
    }

    public final CarUniqueAndEquipment_Relation mId1NotIn(@NonNull String... values) {
        return mId1NotIn(Arrays.asList(values));
    }

    /**
     * SQLite LIKE uses % and _ as wildcards and ignores ASCII case by default, so mId1Like("ab%")
     * also matches "ABc".
     */
    public CarUniqueAndEquipment_Relation mId1Like(@NonNull String value) {
        return where(schema.mId1, "LIKE", value);
    }

    public CarUniqueAndEquipment_Relation mId1NotLike(@NonNull String value) {
        return where(schema.mId1, "NOT LIKE", value);
    }

    /**
     * GLOB uses * and ? as wildcards and is case-sensitive, unlike LIKE.
     */
    public CarUniqueAndEquipment_Relation mId1Glob(@NonNull String value) {
        return where(schema.mId1, "GLOB", value);
    }

    public CarUniqueAndEquipment_Relation mId1NotGlob(@NonNull String value) {
        return where(schema.mId1, "NOT GLOB", value);
    }

    /**
     * Orders by the model1 text column; rows where model1 is NULL come first in ascending order
     * under SQLite.
     */
    public CarUniqueAndEquipment_Relation orderByMId1Asc() {
        return orderBy(schema.mId1.orderInAscending());
    }

    public CarUniqueAndEquipment_Relation orderByMId1Desc() {
        return orderBy(schema.mId1.orderInDescending());
    }

}
