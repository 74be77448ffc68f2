/*
 * Builds chainable queries and writes for the ParkingAndParkingOption link table on top of Orma's
 * reactive relation. Each filter or sort method passes a column from the held
 * ParkingAndParkingOption_Schema to the base class's where, in, whereBetween or orderBy, and
 * returns a relation so calls can be chained. Selector, updater and deleter objects are built from
 * this relation. upsertWithoutTransaction tries an UPDATE by __id first, falls back to an INSERT,
 * and then reads the stored row back; it opens no transaction of its own.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.annotation.OnConflict;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

public class ParkingAndParkingOption_Relation extends RxRelation<ParkingAndParkingOption, ParkingAndParkingOption_Relation> {
    /**
     * Supplies the column definitions used by every filter and sort method and the table
     * description used by insert and read-back.
     */
    final ParkingAndParkingOption_Schema schema;
    public ParkingAndParkingOption_Relation(RxOrmaConnection conn,
                                            ParkingAndParkingOption_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Returns the row as read back after the write, not the object passed in. Example: id 0 skips
     * the update and inserts. Id 5 with no matching row makes the update report 0 rows, so it also
     * inserts, and because __id is not in the values the new row gets an autoincremented id
     * instead of 5.
     */
    @Override
    @NonNull
    public ParkingAndParkingOption upsertWithoutTransaction(@NonNull ParkingAndParkingOption relation) {
        final ContentValues contentValues = new ContentValues();

        contentValues.put("`__last_insert`", relation.getLastInsert());

        contentValues.put("`model1`", relation.getId1() == null ? null : relation.getId1());

        contentValues.put("`model2`", relation.getId2() == null ? null : relation.getId2());

        // The && short-circuits, so an id of 0 never runs the UPDATE. A non-zero count means a row
        // with that __id existed and was overwritten in place.
        if (relation.getId() != 0 && updater()
                .mIdEq(relation.getId())
                .putAll(contentValues)
                .execute() != 0) {
            return selector().mIdEq(relation.getId()).value();
        }

        // OnConflict.NONE adds no clause, but the table's UNIQUE (model1, model2) ON CONFLICT
        // REPLACE still applies, so inserting a pair that already exists deletes the old row and
        // stores this one under a new __id.
        long id = conn.insert(schema, contentValues, OnConflict.NONE);
        // The insert returns the SQLite rowid, which is __id because __id is an INTEGER PRIMARY
        // KEY, so this reads back exactly the row just written.
        return conn.findByRowId(schema, id);
    }

    /**
     * Fetches a fresh copy of the stored row. Only the argument's __id is used, and its other
     * fields are ignored.
     */
    @CheckResult
    @NonNull
    public ParkingAndParkingOption reload(@NonNull ParkingAndParkingOption relation) {
        return selector()
                .mIdEq(relation.getId())
                .value();
    }

    /**
     * Copy constructor used by clone. It takes the schema from the source, so an aliased schema
     * carries over to the copy.
     */
    public ParkingAndParkingOption_Relation(ParkingAndParkingOption_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    /**
     * Each call returns a new deleter built from this relation, so it works on the rows this
     * relation describes.
     */
    @Override
    @NonNull
    public ParkingAndParkingOption_Deleter deleter() {
        return new ParkingAndParkingOption_Deleter(this);
    }

    @Override
    @NonNull
    public ParkingAndParkingOption_Schema getSchema() {
        return schema;
    }

    /**
     * Like deleter and updater, this returns a new object built from this relation on every call,
     * rather than a shared one.
     */
    @Override
    @NonNull
    public ParkingAndParkingOption_Selector selector() {
        return new ParkingAndParkingOption_Selector(this);
    }

    @Override
    @NonNull
    public ParkingAndParkingOption_Updater updater() {
        return new ParkingAndParkingOption_Updater(this);
    }

    /**
     * Delegates to the copy constructor, so the copy has the same connection and schema.
     */
    @Override
    public ParkingAndParkingOption_Relation clone() {
        return new ParkingAndParkingOption_Relation(this);
    }

    /**
     * Filters on the model1 column, which the mId1 definition maps to. The operator string goes to
     * where together with the bound value.
     */
    public ParkingAndParkingOption_Relation mId1Eq(
            @NonNull String value) {
        return where(schema.mId1, "=", value);
    }

    /**
     * SQLite GLOB is case-sensitive and uses * and ? as wildcards.
     */
    public ParkingAndParkingOption_Relation mId1Glob(
            @NonNull String value) {
        return where(schema.mId1, "GLOB", value);
    }

    /**
     * SQLite LIKE uses % and _ as wildcards and, by default, ignores case only for ASCII letters.
     */
    public ParkingAndParkingOption_Relation mId1Like(
            @NonNull String value) {
        return where(schema.mId1, "LIKE", value);
    }

    /**
     * The false flag builds IN. The NotIn variants pass true to build NOT IN.
     */
    public ParkingAndParkingOption_Relation mId1In(
            @NonNull Collection<String> values) {
        return in(false, schema.mId1, values);
    }

    /**
     * Wraps the varargs array with Arrays.asList and delegates to the Collection overload.
     */
    public final ParkingAndParkingOption_Relation mId1In(@NonNull String ... values) {
        return mId1In(Arrays.asList(values));
    }

    public ParkingAndParkingOption_Relation mId1NotEq(
            @NonNull String value) {
        return where(schema.mId1, "<>", value);
    }

    public ParkingAndParkingOption_Relation mId1NotGlob(
            @NonNull String value) {
        return where(schema.mId1, "NOT GLOB", value);
    }

    public ParkingAndParkingOption_Relation mId1NotLike(
            @NonNull String value) {
        return where(schema.mId1, "NOT LIKE", value);
    }

    public ParkingAndParkingOption_Relation mId1NotIn(
            @NonNull Collection<String> values) {
        return in(true, schema.mId1, values);
    }

    public final ParkingAndParkingOption_Relation mId1NotIn(@NonNull String ... values) {
        return mId1NotIn(Arrays.asList(values));
    }

    /**
     * No value is bound because IS NULL takes no argument, and the operator string carries its own
     * leading space. Use this instead of Eq, since = NULL matches no row in SQL.
     */
    public ParkingAndParkingOption_Relation mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    public ParkingAndParkingOption_Relation mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    /**
     * model1 is TEXT, so comparisons use string order: "10" sorts before "9".
     */
    public ParkingAndParkingOption_Relation mId1Gt(
            @NonNull String value) {
        return where(schema.mId1, ">", value);
    }

    public ParkingAndParkingOption_Relation mId1Ge(
            @NonNull String value) {
        return where(schema.mId1, ">=", value);
    }

    public ParkingAndParkingOption_Relation mId1Lt(
            @NonNull String value) {
        return where(schema.mId1, "<", value);
    }

    public ParkingAndParkingOption_Relation mId1Le(
            @NonNull String value) {
        return where(schema.mId1, "<=", value);
    }

    /**
     * Filters on the __id primary key, which is read as a primitive long.
     */
    public ParkingAndParkingOption_Relation mIdEq(
            long value) {
        return where(schema.mId, "=", value);
    }

    public ParkingAndParkingOption_Relation mIdIn(
            @NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final ParkingAndParkingOption_Relation mIdIn(@NonNull Long ... values) {
        return mIdIn(Arrays.asList(values));
    }

    public ParkingAndParkingOption_Relation mIdNotEq(
            long value) {
        return where(schema.mId, "<>", value);
    }

    public ParkingAndParkingOption_Relation mIdNotIn(
            @NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final ParkingAndParkingOption_Relation mIdNotIn(@NonNull Long ... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public ParkingAndParkingOption_Relation mIdGt(
            long value) {
        return where(schema.mId, ">", value);
    }

    public ParkingAndParkingOption_Relation mIdGe(
            long value) {
        return where(schema.mId, ">=", value);
    }

    public ParkingAndParkingOption_Relation mIdLt(
            long value) {
        return where(schema.mId, "<", value);
    }

    public ParkingAndParkingOption_Relation mIdLe(
            long value) {
        return where(schema.mId, "<=", value);
    }

    /**
     * Both bounds go to whereBetween as a single range condition on __id.
     */
    public ParkingAndParkingOption_Relation mIdBetween(
            long value1, long value2) {
        return whereBetween(schema.mId, value1, value2);
    }

    /**
     * Filters on __last_insert, a NOT NULL indexed INTEGER column.
     */
    public ParkingAndParkingOption_Relation mLastInsertEq(
            long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public ParkingAndParkingOption_Relation mLastInsertIn(
            @NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final ParkingAndParkingOption_Relation mLastInsertIn(@NonNull Long ... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public ParkingAndParkingOption_Relation mLastInsertNotEq(
            long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public ParkingAndParkingOption_Relation mLastInsertNotIn(
            @NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final ParkingAndParkingOption_Relation mLastInsertNotIn(@NonNull Long ... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public ParkingAndParkingOption_Relation mLastInsertGt(
            long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public ParkingAndParkingOption_Relation mLastInsertGe(
            long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public ParkingAndParkingOption_Relation mLastInsertLt(
            long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public ParkingAndParkingOption_Relation mLastInsertLe(
            long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public ParkingAndParkingOption_Relation mLastInsertBetween(
            long value1, long value2) {
        return whereBetween(schema.mLastInsert, value1, value2);
    }

    /**
     * Each sort method hands the column's ascending or descending ordering term to orderBy.
     */
    public ParkingAndParkingOption_Relation orderByMId1Asc() {
        return orderBy(schema.mId1.orderInAscending());
    }

    public ParkingAndParkingOption_Relation orderByMId1Desc() {
        return orderBy(schema.mId1.orderInDescending());
    }

    public ParkingAndParkingOption_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public ParkingAndParkingOption_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public ParkingAndParkingOption_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public ParkingAndParkingOption_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }
}
