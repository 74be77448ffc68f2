/*
 * Builds and runs queries on the RentAndCancellationPolicy table. Every filter and ordering method
 * appends one SQL condition or sort term and returns a relation, so calls chain into a single
 * query. Selector, updater and deleter objects are all built from the current relation, so they
 * act on the rows its conditions match. The schema passed in at construction supplies the column
 * definitions used everywhere here. Upsert tries an update by primary key first and inserts only
 * when that changes no row.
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
 * Query builder over RentAndCancellationPolicy rows, typed so chained calls keep returning this
 * relation class.
 */
public class RentAndCancellationPolicy_Relation extends RxRelation<RentAndCancellationPolicy, RentAndCancellationPolicy_Relation> {

    /**
     * Column definitions for the table; each condition and ordering below refers to one of its
     * columns, so it must be set before any of them are called.
     */
    final RentAndCancellationPolicy_Schema schema;

    public RentAndCancellationPolicy_Relation(
            RxOrmaConnection conn,
            RentAndCancellationPolicy_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copies another relation, including its connection state from the superclass, and shares its
     * schema object rather than building a new one.
     */
    public RentAndCancellationPolicy_Relation(RentAndCancellationPolicy_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    /**
     * Each of deleter, selector and updater gets a new object tied to this relation, so conditions
     * already chained here limit which rows it deletes, reads or changes.
     */
    @Override
    @NonNull
    public RentAndCancellationPolicy_Deleter deleter() {
        return new RentAndCancellationPolicy_Deleter(this);
    }

    @Override
    @NonNull
    public RentAndCancellationPolicy_Selector selector() {
        return new RentAndCancellationPolicy_Selector(this);
    }

    @Override
    @NonNull
    public RentAndCancellationPolicy_Updater updater() {
        return new RentAndCancellationPolicy_Updater(this);
    }

    @Override
    @NonNull
    public RentAndCancellationPolicy_Schema getSchema() {
        return schema;
    }

    /**
     * Returns a copy made through the copy constructor, so conditions added to the copy can be
     * kept apart from this relation.
     */
    @Override
    public RentAndCancellationPolicy_Relation clone() {
        return new RentAndCancellationPolicy_Relation(this);
    }

    /**
     * Looks the row up again by the model's __id alone and returns a fresh object built from the
     * stored values; any other conditions on this relation still apply to the lookup.
     */
    @CheckResult
    @NonNull
    public RentAndCancellationPolicy reload(@NonNull RentAndCancellationPolicy model) {
        return selector()
                .mIdEq(model.getId())
                .value();
    }

    @Override
    @NonNull
    public RentAndCancellationPolicy upsertWithoutTransaction(@NonNull RentAndCancellationPolicy model) {
        // Keys are backtick-quoted column names, and __id is left out, so neither the update nor
        // the insert below writes the primary key.
        ContentValues contentValues = new ContentValues();
        contentValues.put("`__last_insert`", model.getLastInsert());
        contentValues.put("`model1`", model.getId1() != null ? model.getId1() : null);
        contentValues.put("`model2`", model.getId2() != null ? model.getId2() : null);

        // An __id of 0 means the model has no stored row yet, so the update is skipped and the
        // code goes straight to the insert.
        if (model.getId() != 0) {
            // update if primary key is given
            int changed = updater()
                    .mIdEq(model.getId())
                    .putAll(contentValues)
                    .execute();

            // Zero changed rows means no row has this __id, for example model id 7 after row 7 was
            // deleted; control then falls through to the insert.
            if (changed != 0) {
                return selector()
                        .mIdEq(model.getId())
                        .value();
            }
        }

        // Conflict code 0 yields a plain INSERT with no OR clause; SQLite assigns a new __id, so a
        // model with id 7 that matched nothing comes back with a different id, and a row with the
        // same model1 and model2 pair is replaced by the table's UNIQUE rule.
        long id = conn.insert(schema, contentValues, 0);
        return conn.findByRowId(schema, id);
    }

    /**
     * The methods down to mId1IsNotNull filter on the model1 text column, each comparing it with
     * one bound value using the named SQL operator.
     */
    public RentAndCancellationPolicy_Relation mId1Eq(@NonNull String value) {
        return where(schema.mId1, "=", value);
    }

    public RentAndCancellationPolicy_Relation mId1NotEq(@NonNull String value) {
        return where(schema.mId1, "<>", value);
    }

    /**
     * The boolean to in() picks IN when false and NOT IN when true.
     */
    public RentAndCancellationPolicy_Relation mId1In(@NonNull Collection<String> values) {
        return in(false, schema.mId1, values);
    }

    /**
     * Varargs form wraps the values in a list and defers to the collection overload, so both forms
     * build the same condition.
     */
    public final RentAndCancellationPolicy_Relation mId1In(@NonNull String... value) {
        return mId1In(Arrays.asList(value));
    }

    public RentAndCancellationPolicy_Relation mId1NotIn(@NonNull Collection<String> values) {
        return in(true, schema.mId1, values);
    }

    public final RentAndCancellationPolicy_Relation mId1NotIn(@NonNull String... value) {
        return mId1NotIn(Arrays.asList(value));
    }

    public RentAndCancellationPolicy_Relation mId1Like(@NonNull String value) {
        return where(schema.mId1, "LIKE", value);
    }

    public RentAndCancellationPolicy_Relation mId1NotLike(@NonNull String value) {
        return where(schema.mId1, "NOT LIKE", value);
    }

    public RentAndCancellationPolicy_Relation mId1Glob(@NonNull String value) {
        return where(schema.mId1, "GLOB", value);
    }

    public RentAndCancellationPolicy_Relation mId1NotGlob(@NonNull String value) {
        return where(schema.mId1, "NOT GLOB", value);
    }

    public RentAndCancellationPolicy_Relation mId1Lt(@NonNull String value) {
        return where(schema.mId1, "<", value);
    }

    public RentAndCancellationPolicy_Relation mId1Le(@NonNull String value) {
        return where(schema.mId1, "<=", value);
    }

    public RentAndCancellationPolicy_Relation mId1Gt(@NonNull String value) {
        return where(schema.mId1, ">", value);
    }

    public RentAndCancellationPolicy_Relation mId1Ge(@NonNull String value) {
        return where(schema.mId1, ">=", value);
    }

    /**
     * The operator carries its own leading space and takes no bound value, since the condition is
     * just the column name followed by IS NULL.
     */
    public RentAndCancellationPolicy_Relation mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    public RentAndCancellationPolicy_Relation mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    /**
     * The methods down to mIdBetween filter on the __id primary key column.
     */
    public RentAndCancellationPolicy_Relation mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public RentAndCancellationPolicy_Relation mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public RentAndCancellationPolicy_Relation mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final RentAndCancellationPolicy_Relation mIdIn(@NonNull Long... value) {
        return mIdIn(Arrays.asList(value));
    }

    public RentAndCancellationPolicy_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final RentAndCancellationPolicy_Relation mIdNotIn(@NonNull Long... value) {
        return mIdNotIn(Arrays.asList(value));
    }

    public RentAndCancellationPolicy_Relation mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public RentAndCancellationPolicy_Relation mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public RentAndCancellationPolicy_Relation mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public RentAndCancellationPolicy_Relation mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /**
     * Restricts __id to the range from value1 to value2 through whereBetween.
     */
    public RentAndCancellationPolicy_Relation mIdBetween(long value1, long value2) {
        return whereBetween(schema.mId, value1, value2);
    }

    /**
     * The methods down to mLastInsertBetween filter on the __last_insert column, which the schema
     * indexes.
     */
    public RentAndCancellationPolicy_Relation mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public RentAndCancellationPolicy_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public RentAndCancellationPolicy_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final RentAndCancellationPolicy_Relation mLastInsertIn(@NonNull Long... value) {
        return mLastInsertIn(Arrays.asList(value));
    }

    public RentAndCancellationPolicy_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final RentAndCancellationPolicy_Relation mLastInsertNotIn(@NonNull Long... value) {
        return mLastInsertNotIn(Arrays.asList(value));
    }

    public RentAndCancellationPolicy_Relation mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public RentAndCancellationPolicy_Relation mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public RentAndCancellationPolicy_Relation mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public RentAndCancellationPolicy_Relation mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public RentAndCancellationPolicy_Relation mLastInsertBetween(long value1, long value2) {
        return whereBetween(schema.mLastInsert, value1, value2);
    }

    /**
     * The six ordering methods sort by model1, __id or __last_insert; each call adds a sort term
     * to the ones already chained.
     */
    public RentAndCancellationPolicy_Relation orderByMId1Asc() {
        return orderBy(schema.mId1.orderInAscending());
    }

    public RentAndCancellationPolicy_Relation orderByMId1Desc() {
        return orderBy(schema.mId1.orderInDescending());
    }

    public RentAndCancellationPolicy_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public RentAndCancellationPolicy_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public RentAndCancellationPolicy_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public RentAndCancellationPolicy_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }
}
