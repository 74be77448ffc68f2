/*
 * Builds filtered, ordered queries over the RideAndRideOption table for Orma's reactive API and
 * performs its upsert. Each condition method passes a column definition from the shared schema, an
 * SQL operator and a value to the base relation's where, in or whereBetween. Each order method
 * passes that column's ascending or descending ordering to orderBy, so calls chain into one query.
 * The selector, updater and deleter factories hand this relation to new objects, and reload and
 * upsertWithoutTransaction use them to read and write rows by the __id column. The schema field is
 * set once in either constructor and is shared with every clone.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

/**
 * The second type argument names this class, so the base relation's chaining methods can be typed
 * to return it and the column-specific methods below stay available in a chain.
 */
public class RideAndRideOption_Relation extends RxRelation<RideAndRideOption, RideAndRideOption_Relation> {
    /**
     * Supplies the column definitions that every condition and order method refers to. The copy
     * constructor takes it from the source relation, so a clone queries the same table.
     */
    final RideAndRideOption_Schema schema;

    public RideAndRideOption_Relation(RxOrmaConnection conn, RideAndRideOption_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Conditions on mId1 target the nullable TEXT column model1. Each one passes the column, the
     * operator text and the value to the base where.
     */
    public RideAndRideOption_Relation mId1Eq(@NonNull String value) {
        return where(schema.mId1, "=", value);
    }

    public RideAndRideOption_Relation mId1Ge(@NonNull String value) {
        return where(schema.mId1, ">=", value);
    }

    /**
     * GLOB matches with * and ? and is case-sensitive. The LIKE forms use % and _ and, by SQLite's
     * default, ignore ASCII case. For example, "ab*" matches "abc" but not "ABC".
     */
    public RideAndRideOption_Relation mId1Glob(@NonNull String value) {
        return where(schema.mId1, "GLOB", value);
    }

    public RideAndRideOption_Relation mId1Gt(@NonNull String value) {
        return where(schema.mId1, ">", value);
    }

    /**
     * The false flag builds an IN test; the NotIn forms pass true for NOT IN.
     */
    public RideAndRideOption_Relation mId1In(@NonNull Collection<String> values) {
        return in(false, schema.mId1, values);
    }

    /**
     * Arrays.asList wraps the varargs array without copying it and delegates to the collection
     * overload.
     */
    public final RideAndRideOption_Relation mId1In(@NonNull String... values) {
        return mId1In(Arrays.asList(values));
    }

    /**
     * No value is bound here; the operator text, with its leading space, follows the column name.
     * Only these two methods select or exclude NULL rows, because = and <> never match NULL in
     * SQL.
     */
    public RideAndRideOption_Relation mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    public RideAndRideOption_Relation mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    public RideAndRideOption_Relation mId1Le(@NonNull String value) {
        return where(schema.mId1, "<=", value);
    }

    public RideAndRideOption_Relation mId1Like(@NonNull String value) {
        return where(schema.mId1, "LIKE", value);
    }

    /**
     * The comparison is between strings, not numbers: under SQLite's default binary collation "10"
     * sorts before "9", so mId1Lt("9") matches "10".
     */
    public RideAndRideOption_Relation mId1Lt(@NonNull String value) {
        return where(schema.mId1, "<", value);
    }

    /**
     * Rows whose model1 is NULL are not returned, because <> against NULL is never true in SQL.
     */
    public RideAndRideOption_Relation mId1NotEq(@NonNull String value) {
        return where(schema.mId1, "<>", value);
    }

    public RideAndRideOption_Relation mId1NotGlob(@NonNull String value) {
        return where(schema.mId1, "NOT GLOB", value);
    }

    public RideAndRideOption_Relation mId1NotIn(@NonNull Collection<String> values) {
        return in(true, schema.mId1, values);
    }

    public final RideAndRideOption_Relation mId1NotIn(@NonNull String... values) {
        return mId1NotIn(Arrays.asList(values));
    }

    public RideAndRideOption_Relation mId1NotLike(@NonNull String value) {
        return where(schema.mId1, "NOT LIKE", value);
    }

    /**
     * Both bounds are included, so mIdBetween(3, 5) matches ids 3, 4 and 5.
     */
    public RideAndRideOption_Relation mIdBetween(long lowerInclusive, long upperInclusive) {
        return whereBetween(schema.mId, lowerInclusive, upperInclusive);
    }

    public RideAndRideOption_Relation mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public RideAndRideOption_Relation mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public RideAndRideOption_Relation mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public RideAndRideOption_Relation mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final RideAndRideOption_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public RideAndRideOption_Relation mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public RideAndRideOption_Relation mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public RideAndRideOption_Relation mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public RideAndRideOption_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final RideAndRideOption_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public RideAndRideOption_Relation mLastInsertBetween(long lowerInclusive, long upperInclusive) {
        return whereBetween(schema.mLastInsert, lowerInclusive, upperInclusive);
    }

    public RideAndRideOption_Relation mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public RideAndRideOption_Relation mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public RideAndRideOption_Relation mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public RideAndRideOption_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final RideAndRideOption_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public RideAndRideOption_Relation mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public RideAndRideOption_Relation mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public RideAndRideOption_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public RideAndRideOption_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final RideAndRideOption_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public RideAndRideOption_Relation orderByMId1Asc() {
        return orderBy(schema.mId1.orderInAscending());
    }

    public RideAndRideOption_Relation orderByMId1Desc() {
        return orderBy(schema.mId1.orderInDescending());
    }

    public RideAndRideOption_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public RideAndRideOption_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public RideAndRideOption_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public RideAndRideOption_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Reloads a new instance of {@link RideAndRideOption} from DB.
     *
     * @param model The model object to be reloaded
     * @return A new instance with the same ID
     */
    @NonNull
    @CheckResult
    public RideAndRideOption reload(@NonNull RideAndRideOption model) {
        // Queries through a fresh selector by the model's id, so the result is a new object read
        // from the table. Field values that were never saved are not carried over from the passed
        // model.
        return selector().mIdEq(model.getId()).value();
    }

    @Override
    public RideAndRideOption_Deleter deleter() {
        return new RideAndRideOption_Deleter(this);
    }

    @Override
    public RideAndRideOption_Selector selector() {
        return new RideAndRideOption_Selector(this);
    }

    @Override
    public RideAndRideOption_Schema getSchema() {
        return this.schema;
    }

    @Override
    public RideAndRideOption_Updater updater() {
        return new RideAndRideOption_Updater(this);
    }

    @Override
    public RideAndRideOption_Relation clone() {
        // Goes through the copy constructor below, which keeps the same schema.
        return new RideAndRideOption_Relation(this);
    }

    @NonNull
    @Override
    public RideAndRideOption upsertWithoutTransaction(@NonNull RideAndRideOption model) {
        // The values cover __last_insert, model1 and model2 but not __id. As a result, an update
        // never changes the key, and an insert gets its id from AUTOINCREMENT.
        ContentValues contentValues = new ContentValues();

        // Keys are backquoted, which quotes them as identifiers in the SQL built from them.
        contentValues.put("`__last_insert`", model.getLastInsert());
        contentValues.put("`model1`", model.getId1() != null ? model.getId1() : null);
        contentValues.put("`model2`", model.getId2() != null ? model.getId2() : null);

        // An id of 0 skips the update and goes straight to insert. Otherwise the update runs
        // first, and if it changed a row, that row is read back. If it changed none (for example,
        // id 7 with no row 7 left), control falls through to insert a new row, which gets a fresh
        // id instead of 7.
        if (model.getId() != 0 && updater().mIdEq(model.getId()).putAll(contentValues).execute() != 0) {
            return selector().mIdEq(model.getId()).value();
        }

        // The table declares UNIQUE (model1, model2) ON CONFLICT REPLACE. Under SQLite's rules,
        // inserting a pair that already exists therefore replaces that row rather than failing,
        // unless a statement-level algorithm overrides it. The returned rowid is the __id of this
        // INTEGER PRIMARY KEY table.
        long id = conn.insert(schema, contentValues, 0);
        // Reads the stored row back so the result carries the assigned __id.
        return conn.findByRowId(schema, id);
    }

    /**
     * Used by clone: the base copy constructor receives the source relation, and the schema is
     * taken from it.
     */
    public RideAndRideOption_Relation(RideAndRideOption_Relation rel) {
        super(rel);
        this.schema = rel.getSchema();
    }
}
