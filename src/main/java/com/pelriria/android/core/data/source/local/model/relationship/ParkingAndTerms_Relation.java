/*
 * Builds filtered, ordered queries over the ParkingAndTerms table and saves single rows into it,
 * on top of Orma's RxRelation. Each where- and order-method adds a condition on one column, taking
 * the column definition from the shared schema, so calls chain into one query. Deleter, selector
 * and updater objects are built from this relation. upsertWithoutTransaction and reload both
 * narrow a selector or updater to a single __id value. Copies made through clone keep the same
 * schema object.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

public class ParkingAndTerms_Relation extends RxRelation<ParkingAndTerms, ParkingAndTerms_Relation> {
    /**
     * Column definitions and table name used by every condition and by the insert in
     * upsertWithoutTransaction; the copy constructor passes it on unchanged.
     */
    final ParkingAndTerms_Schema schema;

    public ParkingAndTerms_Relation(RxOrmaConnection conn, ParkingAndTerms_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copies the query state through the RxRelation copy constructor and reuses the source
     * relation's schema; clone relies on this.
     */
    public ParkingAndTerms_Relation(ParkingAndTerms_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    // --------------------------------------------------------------------------------
    // Relation methods

    /**
     * Gets the schema of the model.
     * @return the schema object of the model.
     */
    @NonNull
    @Override
    public ParkingAndTerms_Schema getSchema() {
        return schema;
    }

    @NonNull
    @Override
    public ParkingAndTerms_Deleter deleter() {
        return new ParkingAndTerms_Deleter(this);
    }

    /**
     * Returns a new selector on every call; upsertWithoutTransaction and reload each take one and
     * narrow it with mIdEq.
     */
    @NonNull
    @Override
    public ParkingAndTerms_Selector selector() {
        return new ParkingAndTerms_Selector(this);
    }

    /**
     * Returns a new updater on every call; upsertWithoutTransaction narrows it with mIdEq before
     * writing the values.
     */
    @NonNull
    @Override
    public ParkingAndTerms_Updater updater() {
        return new ParkingAndTerms_Updater(this);
    }

    @NonNull
    @Override
    public ParkingAndTerms_Relation clone() {
        return new ParkingAndTerms_Relation(this);
    }

    /**
     * Saves the model as one row, either by updating the row with the same __id or by inserting a
     * new one. It returns the row as read back from the database rather than the object passed in.
     * No transaction is started here, so the update and the following select are two separate
     * steps.
     */
    @Override
    @NonNull
    public ParkingAndTerms upsertWithoutTransaction(@NonNull ParkingAndTerms model) {
        // Column names are written with backticks, matching the quoting in the schema's SQL, and
        // an unset model1 or model2 goes in as null. __id is left out, so an insert lets SQLite
        // assign it.
        ContentValues values = new ContentValues();
        values.put("`__last_insert`", model.getLastInsert());
        values.put("`model1`", model.getId1() != null ? model.getId1() : null);
        values.put("`model2`", model.getId2() != null ? model.getId2() : null);
        // An id of 0 is treated as never saved and goes straight to insert. Example: a model with
        // id 7 first tries an update limited to __id = 7.
        if (model.getId() != 0) {
            long nrows = updater().mIdEq(model.getId()).putAll(values).execute();
            // Zero updated rows means no row has that id, for example after it was deleted, so the
            // code falls through and inserts.
            if (nrows != 0) {
                return selector().mIdEq(model.getId()).value();
            }
        }
        // Inserts with 0 as the conflict argument and reads the new row back by its row id.
        // Because the table has UNIQUE (model1, model2) ON CONFLICT REPLACE, inserting a pair that
        // is already stored, such as "a" and 5, makes SQLite delete the old row and keep this one
        // under a new __id.
        long rowId = conn.insert(schema, values, 0);
        return conn.findByRowId(schema, rowId);
    }

    // --------------------------------------------------------------------------------
    // RxRelation methods


    @NonNull
    @CheckResult
    public ParkingAndTerms reload(@NonNull ParkingAndTerms model) {
        // Reads the stored row with the model's __id, so unsaved edits to the passed object are
        // not in the result.
        return selector().mIdEq(model.getId()).value();
    }


    // --------------------------------------------------------------------------------
    // Where clause methods for mId1

    public ParkingAndTerms_Relation mId1IsNull() {
        // mId1 maps to the nullable TEXT column model1. Null checks need these two methods,
        // because = never matches NULL in SQL.
        return where(schema.mId1, " IS NULL");
    }

    public ParkingAndTerms_Relation mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    public ParkingAndTerms_Relation mId1Eq(@NonNull java.lang.String value) {
        return where(schema.mId1, "=", value);
    }

    public ParkingAndTerms_Relation mId1NotEq(@NonNull java.lang.String value) {
        return where(schema.mId1, "<>", value);
    }

    /**
     * Lt, Le, Gt and Ge compare model1 as text, so "10" sorts before "9".
     */
    public ParkingAndTerms_Relation mId1Lt(@NonNull java.lang.String value) {
        return where(schema.mId1, "<", value);
    }

    public ParkingAndTerms_Relation mId1Le(@NonNull java.lang.String value) {
        return where(schema.mId1, "<=", value);
    }

    public ParkingAndTerms_Relation mId1Gt(@NonNull java.lang.String value) {
        return where(schema.mId1, ">", value);
    }

    public ParkingAndTerms_Relation mId1Ge(@NonNull java.lang.String value) {
        return where(schema.mId1, ">=", value);
    }

    /**
     * LIKE patterns use % and _ as wildcards and, in SQLite, ignore ASCII case. GLOB below uses *
     * and ? and is case-sensitive.
     */
    public ParkingAndTerms_Relation mId1Like(@NonNull java.lang.String value) {
        return where(schema.mId1, "LIKE", value);
    }

    public ParkingAndTerms_Relation mId1NotLike(@NonNull java.lang.String value) {
        return where(schema.mId1, "NOT LIKE", value);
    }

    public ParkingAndTerms_Relation mId1Glob(@NonNull java.lang.String value) {
        return where(schema.mId1, "GLOB", value);
    }

    public ParkingAndTerms_Relation mId1NotGlob(@NonNull java.lang.String value) {
        return where(schema.mId1, "NOT GLOB", value);
    }

    /**
     * The boolean passed to in selects IN when false and NOT IN when true.
     */
    public ParkingAndTerms_Relation mId1In(@NonNull Collection<java.lang.String> values) {
        return in(false, schema.mId1, values);
    }

    /**
     * The varargs form wraps the array with Arrays.asList and delegates to the Collection
     * overload.
     */
    public final ParkingAndTerms_Relation mId1In(@NonNull java.lang.String... values) {
        return mId1In(Arrays.asList(values));
    }

    public ParkingAndTerms_Relation mId1NotIn(@NonNull Collection<java.lang.String> values) {
        return in(true, schema.mId1, values);
    }

    public final ParkingAndTerms_Relation mId1NotIn(@NonNull java.lang.String... values) {
        return mId1NotIn(Arrays.asList(values));
    }

    /**
     * Append the ORDER BY clause to sort the results in an ascending order by the
     * <code>model1</code> column.
     * @return relation object itself
     */
    public ParkingAndTerms_Relation orderByMId1Asc() {
        return orderBy(schema.mId1.orderInAscending());
    }

    /**
     * Append the ORDER BY clause to sort the results in a descending order by the
     * <code>model1</code> column.
     * @return relation object itself
     */
    public ParkingAndTerms_Relation orderByMId1Desc() {
        return orderBy(schema.mId1.orderInDescending());
    }

    // --------------------------------------------------------------------------------
    // Where clause methods for mId

    public ParkingAndTerms_Relation mIdEq(long value) {
        // mId is the __id primary key; upsertWithoutTransaction and reload filter on it with
        // mIdEq.
        return where(schema.mId, "=", value);
    }

    public ParkingAndTerms_Relation mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public ParkingAndTerms_Relation mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public ParkingAndTerms_Relation mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public ParkingAndTerms_Relation mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public ParkingAndTerms_Relation mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public ParkingAndTerms_Relation mIdBetween(long min, long max) {
        return whereBetween(schema.mId, min, max);
    }

    public ParkingAndTerms_Relation mIdIn(@NonNull Collection<java.lang.Long> values) {
        return in(false, schema.mId, values);
    }

    public final ParkingAndTerms_Relation mIdIn(@NonNull java.lang.Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public ParkingAndTerms_Relation mIdNotIn(@NonNull Collection<java.lang.Long> values) {
        return in(true, schema.mId, values);
    }

    public final ParkingAndTerms_Relation mIdNotIn(@NonNull java.lang.Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Append the ORDER BY clause to sort the results in an ascending order by the
     * <code>__id</code> column.
     * @return relation object itself
     */
    public ParkingAndTerms_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    /**
     * Append the ORDER BY clause to sort the results in a descending order by the
     * <code>__id</code> column.
     * @return relation object itself
     */
    public ParkingAndTerms_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    // --------------------------------------------------------------------------------
    // Where clause methods for mLastInsert

    public ParkingAndTerms_Relation mLastInsertEq(long value) {
        // mLastInsert is the NOT NULL INTEGER column __last_insert, which defaults to 0 in the
        // table definition and has its own index, which these filters and the ordering below can
        // use.
        return where(schema.mLastInsert, "=", value);
    }

    public ParkingAndTerms_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public ParkingAndTerms_Relation mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public ParkingAndTerms_Relation mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public ParkingAndTerms_Relation mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public ParkingAndTerms_Relation mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public ParkingAndTerms_Relation mLastInsertBetween(long min, long max) {
        return whereBetween(schema.mLastInsert, min, max);
    }

    public ParkingAndTerms_Relation mLastInsertIn(@NonNull Collection<java.lang.Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final ParkingAndTerms_Relation mLastInsertIn(@NonNull java.lang.Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public ParkingAndTerms_Relation mLastInsertNotIn(@NonNull Collection<java.lang.Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final ParkingAndTerms_Relation mLastInsertNotIn(@NonNull java.lang.Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Append the ORDER BY clause to sort the results in an ascending order by the
     * <code>__last_insert</code> column.
     * @return relation object itself
     */
    public ParkingAndTerms_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    /**
     * Append the ORDER BY clause to sort the results in a descending order by the
     * <code>__last_insert</code> column.
     * @return relation object itself
     */
    public ParkingAndTerms_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }
}
