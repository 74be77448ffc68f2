/*
 * Builds filtered, ordered queries over the RentAndTax table and writes single models to it, on
 * top of Orma's RxRelation. Each condition method hands a column from the held RentAndTax_Schema,
 * an SQL operator and a value to the inherited where, whereBetween, in or orderBy, and returns the
 * resulting relation, so calls can be chained. The deleter, selector and updater factories pass
 * this relation to the matching helper. upsertWithoutTransaction combines the updater and selector
 * with a direct insert through the connection.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

public class RentAndTax_Relation extends RxRelation<RentAndTax, RentAndTax_Relation> {

    /**
     * Column definitions used by every condition and ordering method; set in both constructors.
     */
    final RentAndTax_Schema schema;

    public RentAndTax_Relation(@NonNull RxOrmaConnection conn, @NonNull RentAndTax_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Passes the other relation to the superclass constructor and takes its schema, so clone()
     * gives a relation over the same table and columns.
     */
    public RentAndTax_Relation(@NonNull RentAndTax_Relation relation) {
        super(relation);

        this.schema = relation.getSchema();
    }

    @Override
    public RentAndTax_Relation clone() {
        return new RentAndTax_Relation(this);
    }

    @Override
    @NonNull
    public RentAndTax_Deleter deleter() {
        return new RentAndTax_Deleter(this);
    }

    @Override
    @NonNull
    public RentAndTax_Selector selector() {
        return new RentAndTax_Selector(this);
    }

    @Override
    @NonNull
    public RentAndTax_Updater updater() {
        return new RentAndTax_Updater(this);
    }

    @Override
    @NonNull
    public RentAndTax_Schema getSchema() {
        return schema;
    }

    /**
     * String conditions on the model1 column, held as schema.mId1; GLOB is case-sensitive with *
     * and ? wildcards, while SQLite's LIKE uses % and _ and ignores ASCII case.
     */
    public RentAndTax_Relation mId1Eq(@NonNull String value) {
        return where(schema.mId1, "=", value);
    }

    public RentAndTax_Relation mId1Glob(@NonNull String value) {
        return where(schema.mId1, "GLOB", value);
    }

    public RentAndTax_Relation mId1NotGlob(@NonNull String value) {
        return where(schema.mId1, "NOT GLOB", value);
    }

    public RentAndTax_Relation mId1Like(@NonNull String value) {
        return where(schema.mId1, "LIKE", value);
    }

    public RentAndTax_Relation mId1NotLike(@NonNull String value) {
        return where(schema.mId1, "NOT LIKE", value);
    }

    public RentAndTax_Relation mId1NotEq(@NonNull String value) {
        return where(schema.mId1, "<>", value);
    }

    /**
     * On TEXT these comparisons follow text order, not number order, so "10" < "9".
     */
    public RentAndTax_Relation mId1Gt(@NonNull String value) {
        return where(schema.mId1, ">", value);
    }

    public RentAndTax_Relation mId1Ge(@NonNull String value) {
        return where(schema.mId1, ">=", value);
    }

    public RentAndTax_Relation mId1Lt(@NonNull String value) {
        return where(schema.mId1, "<", value);
    }

    public RentAndTax_Relation mId1Le(@NonNull String value) {
        return where(schema.mId1, "<=", value);
    }

    /**
     * Only the column and a suffix with its own leading space are passed; no value is bound.
     */
    public RentAndTax_Relation mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    public RentAndTax_Relation mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    /**
     * The boolean passed to in selects IN (false) or NOT IN (true).
     */
    public RentAndTax_Relation mId1In(@NonNull Collection<String> values) {
        return in(false, schema.mId1, values);
    }

    public RentAndTax_Relation mId1NotIn(@NonNull Collection<String> values) {
        return in(true, schema.mId1, values);
    }

    public RentAndTax_Relation orderByMId1Asc() {
        return orderBy(schema.mId1.orderInAscending());
    }

    public RentAndTax_Relation orderByMId1Desc() {
        return orderBy(schema.mId1.orderInDescending());
    }

    /**
     * Numeric conditions on the __id primary key; its ColumnDef lacks NULLABLE, so there are no
     * null checks, and there are no GLOB or LIKE forms.
     */
    public RentAndTax_Relation mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    /**
     * SQL BETWEEN includes both bounds, so mIdBetween(3, 5) matches ids 3, 4 and 5.
     */
    public RentAndTax_Relation mIdBetween(long valueFrom, long valueTo) {
        return whereBetween(schema.mId, valueFrom, valueTo);
    }

    public RentAndTax_Relation mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public RentAndTax_Relation mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public RentAndTax_Relation mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public RentAndTax_Relation mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public RentAndTax_Relation mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public RentAndTax_Relation mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public RentAndTax_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public RentAndTax_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public RentAndTax_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
     * __last_insert is INDEXED in the schema, so these filters and orderings can use its index.
     */
    public RentAndTax_Relation mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public RentAndTax_Relation mLastInsertBetween(long valueFrom, long valueTo) {
        return whereBetween(schema.mLastInsert, valueFrom, valueTo);
    }

    public RentAndTax_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public RentAndTax_Relation mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public RentAndTax_Relation mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public RentAndTax_Relation mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public RentAndTax_Relation mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public RentAndTax_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public RentAndTax_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public RentAndTax_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public RentAndTax_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Tries an update by id first and falls back to an insert, then returns the row as read back
     * from the database rather than the passed model.
     */
    @Override
    @NonNull
    public RentAndTax upsertWithoutTransaction(@NonNull RentAndTax model) {
        // __id is left out of the values, so an insert gets a new id from AUTOINCREMENT.
        ContentValues values = new ContentValues();
        values.put("`__last_insert`", model.getLastInsert());
        values.put("`model1`", model.getId1());
        values.put("`model2`", model.getId2());
        // An id of 0 skips the update and goes straight to the insert.
        if (model.getId() != 0) {
            // The update count picks the path: for id 7 with a matching row the count is 1 and row
            // 7 is re-read; with no row 7 the count is 0 and the code falls through to insert,
            // which assigns a new id rather than 7.
            if (updater()
                        .mIdEq(model.getId())
                        .putAll(values)
                        .execute()
                    != 0) {
                return selector().mIdEq(model.getId()).value();
            }
        }
        // The table declares UNIQUE (model1, model2) ON CONFLICT REPLACE, so an existing row with
        // the same non-null pair is replaced by this one under a new id.
        long insertedId = conn.insert(schema, values, 0);
        // The id returned by insert is used as the rowid to read the stored row back.
        return conn.findByRowId(schema, insertedId);
    }

    /**
     * Reads a fresh copy of the row with the model's id; the argument itself is left as it was.
     */
    @CheckResult
    @NonNull
    public RentAndTax reload(@NonNull RentAndTax model) {
        return selector().mIdEq(model.getId()).value();
    }

    /**
     * Varargs forms wrap the array with Arrays.asList and delegate to the Collection overloads
     * above.
     */
    public final RentAndTax_Relation mId1In(@NonNull String... values) {
        return this.mId1In(Arrays.asList(values));
    }

    public final RentAndTax_Relation mId1NotIn(@NonNull String... values) {
        return this.mId1NotIn(Arrays.asList(values));
    }

    public final RentAndTax_Relation mIdIn(@NonNull Long... values) {
        return this.mIdIn(Arrays.asList(values));
    }

    public final RentAndTax_Relation mIdNotIn(@NonNull Long... values) {
        return this.mIdNotIn(Arrays.asList(values));
    }

    public final RentAndTax_Relation mLastInsertIn(@NonNull Long... values) {
        return this.mLastInsertIn(Arrays.asList(values));
    }

    public final RentAndTax_Relation mLastInsertNotIn(@NonNull Long... values) {
        return this.mLastInsertNotIn(Arrays.asList(values));
    }
}
