/*
 * Builds and runs queries on the ParkingAndParkingOption table. Callers narrow the rows with typed
 * condition methods, set row order with orderBy methods, and then derive a selector, deleter or
 * updater that starts from this relation. reload and upsertWithoutTransaction build on those
 * derived objects. upsertWithoutTransaction tries an update by id, falls back to an insert, and in
 * both cases reads the stored row back. Every object derived here shares the one schema instance,
 * which supplies the column descriptors used in each condition.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

public class ParkingAndParkingOption_Relation
        extends RxRelation<ParkingAndParkingOption,ParkingAndParkingOption_Relation>
{
    /**
     * This is the source of the column descriptors for conditions and ordering; the copy
     * constructor and the derived deleter, selector and updater all take the same instance.
     */
    final ParkingAndParkingOption_Schema schema;

    /**
     * Starts on the given connection with no conditions and no ordering.
     */
    public ParkingAndParkingOption_Relation(RxOrmaConnection conn, ParkingAndParkingOption_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Each condition is added to this relation and all of them must hold; the relation is returned
     * so calls chain, e.g. mId1Eq("a").mLastInsertGe(100).
     */
    public ParkingAndParkingOption_Relation mId1Eq(@NonNull String mId1) {
        return where(schema.mId1, "=", mId1);
    }

    public ParkingAndParkingOption_Relation mId1Ge(@NonNull String mId1) {
        return where(schema.mId1, ">=", mId1);
    }

    /**
     * GLOB is case-sensitive with * and ? wildcards, while the LIKE forms below use % and _ and
     * ignore ASCII case by SQLite default.
     */
    public ParkingAndParkingOption_Relation mId1Glob(@NonNull String mId1) {
        return where(schema.mId1, "GLOB", mId1);
    }

    public ParkingAndParkingOption_Relation mId1Gt(@NonNull String mId1) {
        return where(schema.mId1, ">", mId1);
    }

    /**
     * The false argument selects IN, and mId1NotIn passes true for NOT IN, with the collection's
     * members as the candidate values.
     */
    public ParkingAndParkingOption_Relation mId1In(@NonNull Collection<String> mId1s) {
        return in(false, schema.mId1, mId1s);
    }

    public ParkingAndParkingOption_Relation mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    public ParkingAndParkingOption_Relation mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    public ParkingAndParkingOption_Relation mId1Le(@NonNull String mId1) {
        return where(schema.mId1, "<=", mId1);
    }

    public ParkingAndParkingOption_Relation mId1Like(@NonNull String mId1) {
        return where(schema.mId1, "LIKE", mId1);
    }

    public ParkingAndParkingOption_Relation mId1Lt(@NonNull String mId1) {
        return where(schema.mId1, "<", mId1);
    }

    public ParkingAndParkingOption_Relation mId1NotEq(@NonNull String mId1) {
        return where(schema.mId1, "<>", mId1);
    }

    public ParkingAndParkingOption_Relation mId1NotGlob(@NonNull String mId1) {
        return where(schema.mId1, "NOT GLOB", mId1);
    }

    public ParkingAndParkingOption_Relation mId1NotIn(@NonNull Collection<String> mId1s) {
        return in(true, schema.mId1, mId1s);
    }

    public ParkingAndParkingOption_Relation mId1NotLike(@NonNull String mId1) {
        return where(schema.mId1, "NOT LIKE", mId1);
    }

    /**
     * BETWEEN includes both ends, so start 3 and end 5 match mId 3, 4 and 5.
     */
    public ParkingAndParkingOption_Relation mIdBetween(long start, long end) {
        return whereBetween(schema.mId, start, end);
    }

    public ParkingAndParkingOption_Relation mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public ParkingAndParkingOption_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public ParkingAndParkingOption_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public ParkingAndParkingOption_Relation mIdIn(@NonNull Collection<Long> mIds) {
        return in(false, schema.mId, mIds);
    }

    public ParkingAndParkingOption_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public ParkingAndParkingOption_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public ParkingAndParkingOption_Relation mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public ParkingAndParkingOption_Relation mIdNotIn(@NonNull Collection<Long> mIds) {
        return in(true, schema.mId, mIds);
    }

    public ParkingAndParkingOption_Relation mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    public ParkingAndParkingOption_Relation mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public ParkingAndParkingOption_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public ParkingAndParkingOption_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public ParkingAndParkingOption_Relation mLastInsertIn(@NonNull Collection<Long> mLastInserts) {
        return in(false, schema.mLastInsert, mLastInserts);
    }

    public ParkingAndParkingOption_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public ParkingAndParkingOption_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public ParkingAndParkingOption_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public ParkingAndParkingOption_Relation mLastInsertNotIn(@NonNull Collection<Long> mLastInserts) {
        return in(true, schema.mLastInsert, mLastInserts);
    }

    /**
     * Each orderBy call adds a sort term, and the terms apply in call order, so
     * orderByMLastInsertDesc().orderByMIdAsc() sorts the largest mLastInsert first and breaks ties
     * by ascending mId.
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

    /**
     * Looks the row up again by the model's id through a selector built from this relation, so any
     * conditions already on the relation also limit the lookup; value() yields the single matching
     * row.
     */
    @CheckResult
    @NonNull
    public ParkingAndParkingOption reload(@NonNull ParkingAndParkingOption model) {
        return selector().mIdEq(model.getId()).value();
    }

    @NonNull
    @Override
    public ParkingAndParkingOption_Schema getSchema() {
        return schema;
    }

    /**
     * Used by clone: super(that) carries over the base state, and the schema comes from the source
     * relation.
     */
    public ParkingAndParkingOption_Relation(ParkingAndParkingOption_Relation that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * deleter, selector and updater are each built from this relation, so each one starts from the
     * relation's state and the same schema.
     */
    @NonNull
    @Override
    public ParkingAndParkingOption_Deleter deleter() {
        return new ParkingAndParkingOption_Deleter(this);
    }

    @NonNull
    @Override
    public ParkingAndParkingOption_Selector selector() {
        return new ParkingAndParkingOption_Selector(this);
    }

    @NonNull
    @Override
    public ParkingAndParkingOption_Updater updater() {
        return new ParkingAndParkingOption_Updater(this);
    }

    @Override
    public ParkingAndParkingOption_Relation clone() {
        return new ParkingAndParkingOption_Relation(this);
    }

    /**
     * Opens no transaction of its own. Because the update goes through updater(), which starts
     * from this relation, a row with the right id that lies outside the relation's conditions
     * counts as zero updated rows and leads to an insert.
     */
    @NonNull
    @Override
    public ParkingAndParkingOption upsertWithoutTransaction(@NonNull ParkingAndParkingOption model) {
        // Only __last_insert, model1 and model2 are put, so neither the update nor the insert
        // writes model.getId() into the row.
        ContentValues values = new ContentValues();
        values.put("`__last_insert`", model.getLastInsert());
        values.put("`model1`", model.getId1() != null ? model.getId1() : null);
        values.put("`model2`", model.getId2() != null ? model.getId2() : null);
        // Update an existing row first; insert when there is none to update
        if (model.getId() == 0 || updater().mIdEq(model.getId()).putAll(values).execute() == 0) {
            // Reached when the id is 0, where || skips the update, or when the update changed no
            // row, e.g. id 7 with no row 7 under this relation; the new row is not given id 7,
            // since the values carry no id.
            long insertId = conn.insert(schema, values, 0);
            // Reads the new row back by the row id returned from the insert, so the result is the
            // stored row rather than the argument.
            return conn.findByRowId(schema, insertId);
        } else {
            // The update touched at least one row, so that row is read back by id to return what
            // is stored.
            return selector().mIdEq(model.getId()).value();
        }
    }

    /**
     * Arrays.asList wraps the array and hands it to the Collection overload; the Long varargs
     * forms below do the same for their columns.
     */
    public final ParkingAndParkingOption_Relation mId1In(@NonNull String... mId1s) 
    {
        return mId1In(Arrays.asList(mId1s));
    }

    public final ParkingAndParkingOption_Relation mId1NotIn(@NonNull String... mId1s) 
    {
        return mId1NotIn(Arrays.asList(mId1s));
    }

    public final ParkingAndParkingOption_Relation mIdIn(@NonNull Long... mIds) 
    {
        return mIdIn(Arrays.asList(mIds));
    }

    public final ParkingAndParkingOption_Relation mIdNotIn(@NonNull Long... mIds) 
    {
        return mIdNotIn(Arrays.asList(mIds));
    }

    public final ParkingAndParkingOption_Relation mLastInsertIn(@NonNull Long... mLastInserts) 
    {
        return mLastInsertIn(Arrays.asList(mLastInserts));
    }

    public final ParkingAndParkingOption_Relation mLastInsertNotIn(@NonNull Long... mLastInserts) 
    {
        return mLastInsertNotIn(Arrays.asList(mLastInserts));
    }
}
