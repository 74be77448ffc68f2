/*
 * Acts as the reactive Orma entry point for the PassAndTerms table: it holds the schema and makes
 * the selector, updater and deleter for it. Filter and orderBy methods add conditions or sort
 * terms on the mId1, mId and mLastInsert columns and return the relation for chaining.
 * upsertWithoutTransaction writes an object by trying an update keyed on its id, falls back to an
 * insert if that fails, and reads the stored row back. reload fetches a row again by id. The
 * selector, updater and deleter are each built from this relation, so they share its schema.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

public class PassAndTerms_Relation extends RxRelation<PassAndTerms, PassAndTerms_Relation> {
    /**
     * The schema shared with every selector, updater and deleter that this relation creates.
     */
    final PassAndTerms_Schema schema;

    public PassAndTerms_Relation(RxOrmaConnection conn, PassAndTerms_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * The boolean given to in picks IN when false and NOT IN when true; for example mIdIn(3L, 7L)
     * keeps rows with mId 3 or 7.
     */
    public PassAndTerms_Relation mId1In(@NonNull Collection<String> value) {
        return in(false, schema.mId1, value);
    }
    /**
     * The final varargs form wraps the array with Arrays.asList and delegates to the Collection
     * overload, so an override there covers both forms.
     */
    public final PassAndTerms_Relation mId1In(@NonNull String... value) {
        return mId1In(Arrays.asList(value));
    }

    public PassAndTerms_Relation mId1NotIn(@NonNull Collection<String> value) {
        return in(true, schema.mId1, value);
    }
    public final PassAndTerms_Relation mId1NotIn(@NonNull String... value) {
        return mId1NotIn(Arrays.asList(value));
    }

    public PassAndTerms_Relation mIdIn(@NonNull Collection<Long> value) {
        return in(false, schema.mId, value);
    }
    public final PassAndTerms_Relation mIdIn(@NonNull Long... value) {
        return mIdIn(Arrays.asList(value));
    }

    public PassAndTerms_Relation mIdNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mId, value);
    }
    public final PassAndTerms_Relation mIdNotIn(@NonNull Long... value) {
        return mIdNotIn(Arrays.asList(value));
    }

    public PassAndTerms_Relation mLastInsertIn(@NonNull Collection<Long> value) {
        return in(false, schema.mLastInsert, value);
    }
    public final PassAndTerms_Relation mLastInsertIn(@NonNull Long... value) {
        return mLastInsertIn(Arrays.asList(value));
    }

    public PassAndTerms_Relation mLastInsertNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mLastInsert, value);
    }
    public final PassAndTerms_Relation mLastInsertNotIn(@NonNull Long... value) {
        return mLastInsertNotIn(Arrays.asList(value));
    }

    /**
     * Opens no transaction of its own, so a caller that needs the update-or-insert step to be
     * atomic must wrap it. Example: an object with id 0 skips the update because the && stops
     * early, and is inserted. An object with id 5 is updated if a row with mId 5 exists, then
     * reselected by 5. If no row matches, the update count is 0 and the object is inserted
     * instead.
     */
    @NonNull
    @Override
    public PassAndTerms upsertWithoutTransaction(@NonNull PassAndTerms object) {
        // Only the last-insert value and the two model columns are written, never the id. An
        // update therefore keeps the row's id, and a fallback insert for id 5 need not create a
        // row whose mId is 5.
        ContentValues values = new ContentValues();
        values.put("`__last_insert`", object.getLastInsert());
        values.put("`model1`", object.getId1() != null ? object.getId1() : null);
        values.put("`model2`", object.getId2() != null ? object.getId2() : null);
        if (object.getId() != 0 && updater().mIdEq(object.getId()).putAll(values).execute() != 0) {
            return selector().mIdEq(object.getId()).value();
        } else {
            // insert the row, then read it back by its row id
            long rowId = conn.insert(schema, values, 0);
            // The returned object is read from the database, not taken from the argument, so
            // callers should use it in place of the object they passed.
            return conn.findByRowId(schema, rowId);
        }
    }

    @NonNull
    @Override
    public PassAndTerms_Deleter deleter() {
        // Passing this gives the deleter this relation's schema; selector() and updater() below do
        // the same.
        return new PassAndTerms_Deleter(this);
    }

    @NonNull
    @Override
    public PassAndTerms_Selector selector() {
        return new PassAndTerms_Selector(this);
    }

    @NonNull
    @Override
    public PassAndTerms_Updater updater() {
        return new PassAndTerms_Updater(this);
    }

    /**
     * Clones through the copy constructor, which carries over the schema and whatever the
     * inherited copy keeps.
     */
    @Override
    public PassAndTerms_Relation clone() {
        return new PassAndTerms_Relation(this);
    }

    @NonNull
    @Override
    public PassAndTerms_Schema getSchema() {
        return schema;
    }

    public PassAndTerms_Relation(PassAndTerms_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * A null value is not allowed because an SQL comparison with NULL never matches; use
     * mId1IsNull or mId1IsNotNull instead.
     */
    public PassAndTerms_Relation mId1Eq(@NonNull String value) {
        return where(schema.mId1, "=", value);
    }

    public PassAndTerms_Relation mId1Ge(@NonNull String value) {
        return where(schema.mId1, ">=", value);
    }

    public PassAndTerms_Relation mId1Glob(@NonNull String value) {
        return where(schema.mId1, "GLOB", value);
    }

    public PassAndTerms_Relation mId1Gt(@NonNull String value) {
        return where(schema.mId1, ">", value);
    }

    /**
     * No value is bound because IS NOT NULL takes no operand; the operator string carries its own
     * leading space.
     */
    public PassAndTerms_Relation mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    public PassAndTerms_Relation mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    public PassAndTerms_Relation mId1Le(@NonNull String value) {
        return where(schema.mId1, "<=", value);
    }

    public PassAndTerms_Relation mId1Like(@NonNull String value) {
        return where(schema.mId1, "LIKE", value);
    }

    public PassAndTerms_Relation mId1Lt(@NonNull String value) {
        return where(schema.mId1, "<", value);
    }

    public PassAndTerms_Relation mId1NotEq(@NonNull String value) {
        return where(schema.mId1, "<>", value);
    }

    /**
     * SQLite GLOB is case-sensitive and uses * and ?, unlike the LIKE pair, which uses % and _ and
     * ignores ASCII case by default.
     */
    public PassAndTerms_Relation mId1NotGlob(@NonNull String value) {
        return where(schema.mId1, "NOT GLOB", value);
    }

    public PassAndTerms_Relation mId1NotLike(@NonNull String value) {
        return where(schema.mId1, "NOT LIKE", value);
    }

    /**
     * Pass the lower bound first; with SQL BETWEEN, mIdBetween(5, 2) matches nothing.
     */
    public PassAndTerms_Relation mIdBetween(long left, long right) {
        return whereBetween(schema.mId, left, right);
    }

    public PassAndTerms_Relation mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public PassAndTerms_Relation mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public PassAndTerms_Relation mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public PassAndTerms_Relation mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public PassAndTerms_Relation mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public PassAndTerms_Relation mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public PassAndTerms_Relation mLastInsertBetween(long left, long right) {
        return whereBetween(schema.mLastInsert, left, right);
    }

    public PassAndTerms_Relation mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public PassAndTerms_Relation mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public PassAndTerms_Relation mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public PassAndTerms_Relation mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public PassAndTerms_Relation mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public PassAndTerms_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    /**
     * Each orderBy method adds one sort term on its column through the inherited orderBy, in
     * ascending or descending direction.
     */
    public PassAndTerms_Relation orderByMId1Asc() {
        return orderBy(schema.mId1.orderInAscending());
    }

    public PassAndTerms_Relation orderByMId1Desc() {
        return orderBy(schema.mId1.orderInDescending());
    }

    public PassAndTerms_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public PassAndTerms_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public PassAndTerms_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public PassAndTerms_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @NonNull
    @CheckResult
    public PassAndTerms reload(@NonNull PassAndTerms model) {
        return selector().mIdEq(model.getId()).value();
    }
}
