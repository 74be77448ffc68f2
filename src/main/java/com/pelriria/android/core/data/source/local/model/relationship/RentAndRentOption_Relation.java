/*
 * Acts as the Orma RxRelation for RentAndRentOption rows: the entry point that holds column
 * conditions and ordering and creates typed deleters, selectors and updaters. Its condition
 * methods mirror those of the association-condition and deleter classes, and each orderBy method
 * sorts by one column. upsertWithoutTransaction first tries an update keyed on the model's id.
 * When that changes nothing, it inserts the model and reads the stored row back. reload re-reads a
 * model by id, and the schema field, filled by both constructors, ties every column reference to
 * the table.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Collection;

public class RentAndRentOption_Relation extends RxRelation<RentAndRentOption, RentAndRentOption_Relation> {

    /**
     * Final; the copy constructor reuses the same schema object.
     */
    final RentAndRentOption_Schema schema;

    @Override
    @NonNull
    public RentAndRentOption_Schema getSchema() {
        return schema;
    }

    public RentAndRentOption_Relation(@NonNull RxOrmaConnection conn, @NonNull RentAndRentOption_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor used by clone(); super(relation) handles the superclass's part of the copy.
     */
    public RentAndRentOption_Relation(@NonNull RentAndRentOption_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }


    /**
     * The deleter takes its schema from this relation through its relation constructor; selector()
     * and updater() are built the same way and are what upsertWithoutTransaction and reload call.
     */
    @NonNull
    @Override
    public RentAndRentOption_Deleter deleter() {
        return new RentAndRentOption_Deleter(this);
    }

    @NonNull
    @Override
    public RentAndRentOption_Selector selector() {
        return new RentAndRentOption_Selector(this);
    }

    @NonNull
    @Override
    public RentAndRentOption_Updater updater() {
        return new RentAndRentOption_Updater(this);
    }

    @Override
    public RentAndRentOption_Relation clone() {
        return new RentAndRentOption_Relation(this);
    }

    /**
     * Each call passes column, operator and value to the inherited where and returns this type for
     * chaining.
     */
    public RentAndRentOption_Relation mId1NotEq(@NonNull String value) {
        return where(schema.mId1, "<>", value);
    }

    public RentAndRentOption_Relation mId1Eq(@NonNull String value) {
        return where(schema.mId1, "=", value);
    }

    public RentAndRentOption_Relation mId1Gt(@NonNull String value) {
        return where(schema.mId1, ">", value);
    }

    public RentAndRentOption_Relation mId1Ge(@NonNull String value) {
        return where(schema.mId1, ">=", value);
    }

    public RentAndRentOption_Relation mId1Lt(@NonNull String value) {
        return where(schema.mId1, "<", value);
    }

    public RentAndRentOption_Relation mId1Le(@NonNull String value) {
        return where(schema.mId1, "<=", value);
    }

    /**
     * GLOB matches case-sensitively with * and ?, LIKE uses % and _ and in SQLite ignores ASCII
     * case by default; "Ab*" through GLOB misses "abc", while "Ab%" through LIKE finds it.
     */
    public RentAndRentOption_Relation mId1Glob(@NonNull String value) {
        return where(schema.mId1, "GLOB", value);
    }

    public RentAndRentOption_Relation mId1NotGlob(@NonNull String value) {
        return where(schema.mId1, "NOT GLOB", value);
    }

    public RentAndRentOption_Relation mId1Like(@NonNull String value) {
        return where(schema.mId1, "LIKE", value);
    }

    public RentAndRentOption_Relation mId1NotLike(@NonNull String value) {
        return where(schema.mId1, "NOT LIKE", value);
    }

    /**
     * Null tests bind no value; the operator text brings its own leading space.
     */
    public RentAndRentOption_Relation mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    public RentAndRentOption_Relation mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    /**
     * false asks in for IN and true for NOT IN; the final varargs forms feed their arrays in
     * through Arrays.asList.
     */
    public RentAndRentOption_Relation mId1In(@NonNull Collection<String> value) {
        return in(false, schema.mId1, value);
    }

    public final RentAndRentOption_Relation mId1In(@NonNull String... value) {
        return mId1In(java.util.Arrays.asList(value));
    }

    public RentAndRentOption_Relation mId1NotIn(@NonNull Collection<String> value) {
        return in(true, schema.mId1, value);
    }

    public final RentAndRentOption_Relation mId1NotIn(@NonNull String... value) {
        return mId1NotIn(java.util.Arrays.asList(value));
    }

    public RentAndRentOption_Relation mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public RentAndRentOption_Relation mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public RentAndRentOption_Relation mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public RentAndRentOption_Relation mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public RentAndRentOption_Relation mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public RentAndRentOption_Relation mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public RentAndRentOption_Relation mIdIn(@NonNull Collection<Long> value) {
        return in(false, schema.mId, value);
    }

    public final RentAndRentOption_Relation mIdIn(@NonNull Long... value) {
        return mIdIn(java.util.Arrays.asList(value));
    }

    public RentAndRentOption_Relation mIdNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mId, value);
    }

    public final RentAndRentOption_Relation mIdNotIn(@NonNull Long... value) {
        return mIdNotIn(java.util.Arrays.asList(value));
    }

    /**
     * Inclusive: mIdBetween(1, 3) keeps ids 1 to 3, and reversed bounds keep nothing.
     */
    public RentAndRentOption_Relation mIdBetween(long lower, long upper) {
        return whereBetween(schema.mId, lower, upper);
    }

    public RentAndRentOption_Relation mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public RentAndRentOption_Relation mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public RentAndRentOption_Relation mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public RentAndRentOption_Relation mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public RentAndRentOption_Relation mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public RentAndRentOption_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public RentAndRentOption_Relation mLastInsertIn(@NonNull Collection<Long> value) {
        return in(false, schema.mLastInsert, value);
    }

    public final RentAndRentOption_Relation mLastInsertIn(@NonNull Long... value) {
        return mLastInsertIn(java.util.Arrays.asList(value));
    }

    public RentAndRentOption_Relation mLastInsertNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mLastInsert, value);
    }

    public final RentAndRentOption_Relation mLastInsertNotIn(@NonNull Long... value) {
        return mLastInsertNotIn(java.util.Arrays.asList(value));
    }

    public RentAndRentOption_Relation mLastInsertBetween(long lower, long upper) {
        return whereBetween(schema.mLastInsert, lower, upper);
    }

    /**
     * Each ordering method hands the column's ascending or descending term to orderBy; Asc/Desc
     * pairs cover mId1, mId and mLastInsert.
     */
    public RentAndRentOption_Relation orderByMId1Asc() {
        return orderBy(schema.mId1.orderInAscending());
    }

    public RentAndRentOption_Relation orderByMId1Desc() {
        return orderBy(schema.mId1.orderInDescending());
    }

    public RentAndRentOption_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public RentAndRentOption_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public RentAndRentOption_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public RentAndRentOption_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Nothing here opens a transaction, so the update attempt and any fallback insert run as
     * separate statements; wrap the call when both must succeed or fail together.
     */
    @NonNull
    @Override
    public RentAndRentOption upsertWithoutTransaction(@NonNull RentAndRentOption model) {
        // The values cover the __last_insert, model1 and model2 columns but not the id, so an
        // insert does not reuse model.getId().
        ContentValues contentValues = new ContentValues();
        contentValues.put("`__last_insert`", model.getLastInsert());
        contentValues.put("`model1`", (model.getId1() != null ? model.getId1() : null));
        contentValues.put("`model2`", (model.getId2() != null ? model.getId2() : null));
        // Update first: an id of 0 skips the update through the short-circuiting &&, and otherwise
        // execute() returns the number of changed rows. Example: id 7 with a stored row 7 changes
        // 1 row and returns the re-read row 7, while id 7 with no such row changes 0 and falls
        // through to the insert.
        if (model.getId() != 0 && updater().mIdEq(model.getId()).putAll(contentValues).execute() != 0)
        {
            // The row is read back, so the caller gets the values as stored rather than the model
            // that was passed in.
            return selector().mIdEq(model.getId()).value();
        }
        // conn.insert returns the new row id, which findByRowId uses to load the stored model.
        long id = conn.insert(schema, contentValues, 0);
        return conn.findByRowId(schema, id);
    }

    @CheckResult
    @NonNull
    public RentAndRentOption reload(@NonNull RentAndRentOption model) {
        return selector().mIdEq(model.getId()).value();
    }
}
