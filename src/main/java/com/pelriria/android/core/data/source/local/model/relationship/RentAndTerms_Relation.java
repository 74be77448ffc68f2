/*
 * Main query object for RentAndTerms rows over an Rx-enabled Orma connection. Its filters and
 * orderBy methods add WHERE tests and sort keys on mId1, mId and mLastInsert. selector(),
 * updater() and deleter() then build a specific statement from the relation.
 * upsertWithoutTransaction writes an element by updating the row with its id, or by inserting a
 * new row when there is no such row. reload reads a row back by its id.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

public class RentAndTerms_Relation extends RxRelation<RentAndTerms, RentAndTerms_Relation> {

    /**
     * Supplies every column reference; it is handed to copies and, through getSchema, to the
     * selector, updater and deleter built from this relation.
     */
    final RentAndTerms_Schema schema;

    public RentAndTerms_Relation(RxOrmaConnection conn, RentAndTerms_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public RentAndTerms_Relation mId1Eq(@NonNull String value) {
        return where(schema.mId1, "=", value);
    }

    public RentAndTerms_Relation mId1NotEq(@NonNull String value) {
        return where(schema.mId1, "<>", value);
    }

    public RentAndTerms_Relation mId1Lt(@NonNull String value) {
        return where(schema.mId1, "<", value);
    }

    public RentAndTerms_Relation mId1Le(@NonNull String value) {
        return where(schema.mId1, "<=", value);
    }

    public RentAndTerms_Relation mId1Gt(@NonNull String value) {
        return where(schema.mId1, ">", value);
    }

    public RentAndTerms_Relation mId1Ge(@NonNull String value) {
        return where(schema.mId1, ">=", value);
    }

    /**
     * SQLite LIKE: % and _ are wildcards, and ASCII letters compare without regard to case by
     * default.
     */
    public RentAndTerms_Relation mId1Like(@NonNull String value) {
        return where(schema.mId1, "LIKE", value);
    }

    public RentAndTerms_Relation mId1NotLike(@NonNull String value) {
        return where(schema.mId1, "NOT LIKE", value);
    }

    public RentAndTerms_Relation mId1Glob(@NonNull String value) {
        return where(schema.mId1, "GLOB", value);
    }

    public RentAndTerms_Relation mId1NotGlob(@NonNull String value) {
        return where(schema.mId1, "NOT GLOB", value);
    }

    /**
     * Null test with no bound value; the operator text starts with a space to separate it from the
     * column name.
     */
    public RentAndTerms_Relation mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    public RentAndTerms_Relation mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    /**
     * false means IN; the matching NotIn method passes true to get NOT IN.
     */
    public RentAndTerms_Relation mId1In(@NonNull Collection<String> values) {
        return in(false, schema.mId1, values);
    }

    public final RentAndTerms_Relation mId1In(@NonNull String... values) {
        return mId1In(Arrays.asList(values));
    }

    public RentAndTerms_Relation mId1NotIn(@NonNull Collection<String> values) {
        return in(true, schema.mId1, values);
    }

    public final RentAndTerms_Relation mId1NotIn(@NonNull String... values) {
        return mId1NotIn(Arrays.asList(values));
    }

    public RentAndTerms_Relation mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public RentAndTerms_Relation mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public RentAndTerms_Relation mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public RentAndTerms_Relation mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public RentAndTerms_Relation mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public RentAndTerms_Relation mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public RentAndTerms_Relation mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final RentAndTerms_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public RentAndTerms_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final RentAndTerms_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Both bounds are included: mIdBetween(3, 5) keeps ids 3, 4 and 5.
     */
    public RentAndTerms_Relation mIdBetween(long start, long end) {
        return whereBetween(schema.mId, start, end);
    }

    public RentAndTerms_Relation mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public RentAndTerms_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public RentAndTerms_Relation mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public RentAndTerms_Relation mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public RentAndTerms_Relation mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public RentAndTerms_Relation mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public RentAndTerms_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final RentAndTerms_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public RentAndTerms_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final RentAndTerms_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public RentAndTerms_Relation mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    /**
     * Opens no transaction itself, so a caller that needs atomicity must supply one. The result is
     * always a fresh row read back from the database, never the element that was passed in.
     */
    @Override
    @NonNull
    public RentAndTerms upsertWithoutTransaction(@NonNull RentAndTerms element) {
        // Column values for both the update and the insert paths; the id is not among them, so
        // neither path writes mId directly.
        ContentValues values = new ContentValues();
        values.put("`__last_insert`", element.getLastInsert());
        // Null ids are stored as SQL NULL in their columns.
        values.put("`model1`",element.getId1() != null ? element.getId1() : null);
        values.put("`model2`", element.getId2() != null ? element.getId2() : null );
        //noinspection SimplifiableIfStatement
        if (element.getId() != 0 && updater().mIdEq(element.getId()).putAll(values).execute() != 0) {
            // Reached only when the id is non-zero and the update changed at least one row. The &&
            // skips the update entirely when the id is 0, so an unsaved element goes straight to
            // insert.
            return selector().mIdEq(element.getId()).value();
        }
        else {
            // Taken when the id is 0 or no row has that id. For example, an element with id 7
            // whose row was deleted makes the update return 0, and a new row is inserted.
            long id = conn.insert(schema, values, 0);
            // The new row is looked up by the row id that insert returned and is returned in place
            // of element.
            return conn.findByRowId(schema, id);
        }
    }

    /**
     * Copy constructor used by clone; it copies base state through super and reuses the source's
     * schema.
     */
    public RentAndTerms_Relation(RentAndTerms_Relation that) {
        super(that);
        schema = that.getSchema();
    }

    /**
     * The deleter is built from this relation, taking its schema through the Relation constructor
     * shown in RentAndTerms_Deleter.
     */
    @NonNull
    @Override
    public RentAndTerms_Deleter deleter() {
        return new RentAndTerms_Deleter(this);
    }

    /**
     * Selector built from this relation; upsertWithoutTransaction and reload use it to read rows
     * by id.
     */
    @NonNull
    @Override
    public RentAndTerms_Selector selector() {
        return new RentAndTerms_Selector(this);
    }

    /**
     * Updater built from this relation; upsertWithoutTransaction relies on its execute count to
     * choose between update and insert.
     */
    @NonNull
    @Override
    public RentAndTerms_Updater updater() {
        return new RentAndTerms_Updater(this);
    }

    /**
     * Queries by element's id and returns the stored row; element itself is left unchanged, so the
     * result must be used.
     */
    @CheckResult
    @NonNull
    public RentAndTerms reload(@NonNull RentAndTerms element) {
        return selector().mIdEq(element.getId()).value();
    }

    /**
     * Duplicates the relation through the copy constructor instead of Object.clone, hence the
     * suppressed warning.
     */
    @SuppressWarnings("CloneDoesntCallSuperClone")
    @Override
    public RentAndTerms_Relation clone() {
        return new RentAndTerms_Relation(this);
    }

    @NonNull
    @Override
    public RentAndTerms_Schema getSchema() {
        return schema;
    }

    /**
     * Each orderBy method hands the column's ascending or descending sort term to the base class.
     */
    public RentAndTerms_Relation orderByMId1Asc() {
        return orderBy(schema.mId1.orderInAscending());
    }

    public RentAndTerms_Relation orderByMId1Desc() {
        return orderBy(schema.mId1.orderInDescending());
    }

    public RentAndTerms_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public RentAndTerms_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public RentAndTerms_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public RentAndTerms_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

}
