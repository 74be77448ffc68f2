/*
 * Builds the conditions of a DELETE on the ParkingAndParkingOption table, one typed method per
 * column and operator: mId1 takes strings, while mId and mLastInsert take longs. Each condition
 * method passes a column descriptor from the shared schema, plus an operator or range, to the base
 * class's where, in or whereBetween, and returns the deleter so calls chain. A deleter is made
 * from a connection and schema, copied through clone, or started from a relation, in which case it
 * takes that relation's schema. The varargs overloads at the end wrap their arrays and pass them
 * on to the Collection forms.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class ParkingAndParkingOption_Deleter
        extends RxDeleter<ParkingAndParkingOption,ParkingAndParkingOption_Deleter>
{
    /**
     * Every condition method reads its column descriptor from this schema, and getSchema hands it
     * to the copy constructor, so every copy works on the same table.
     */
    final ParkingAndParkingOption_Schema schema;

    /**
     * Starts on the given connection with no condition added.
     */
    public ParkingAndParkingOption_Deleter(RxOrmaConnection conn, ParkingAndParkingOption_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Each condition is added to the same deleter and all of them must hold, e.g.
     * mId1Eq("a").mIdGt(5) narrows by both columns; the returned deleter is what lets the calls
     * chain.
     */
    public ParkingAndParkingOption_Deleter mId1Eq(@NonNull String mId1) {
        return where(schema.mId1, "=", mId1);
    }

    public ParkingAndParkingOption_Deleter mId1Ge(@NonNull String mId1) {
        return where(schema.mId1, ">=", mId1);
    }

    /**
     * GLOB follows SQLite rules: it is case-sensitive and uses * and ? as wildcards, so "A*"
     * matches "Ab" but not "ab".
     */
    public ParkingAndParkingOption_Deleter mId1Glob(@NonNull String mId1) {
        return where(schema.mId1, "GLOB", mId1);
    }

    public ParkingAndParkingOption_Deleter mId1Gt(@NonNull String mId1) {
        return where(schema.mId1, ">", mId1);
    }

    /**
     * Matches rows whose mId1 equals any member of the collection; the first argument to in picks
     * IN here (false) and NOT IN in mId1NotIn (true).
     */
    public ParkingAndParkingOption_Deleter mId1In(@NonNull Collection<String> mId1s) {
        return in(false, schema.mId1, mId1s);
    }

    /**
     * No value is bound here; the operator text is added after the column on its own.
     */
    public ParkingAndParkingOption_Deleter mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    public ParkingAndParkingOption_Deleter mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    public ParkingAndParkingOption_Deleter mId1Le(@NonNull String mId1) {
        return where(schema.mId1, "<=", mId1);
    }

    /**
     * LIKE uses % and _ as wildcards and, under SQLite's default, ignores ASCII case, unlike
     * mId1Glob.
     */
    public ParkingAndParkingOption_Deleter mId1Like(@NonNull String mId1) {
        return where(schema.mId1, "LIKE", mId1);
    }

    public ParkingAndParkingOption_Deleter mId1Lt(@NonNull String mId1) {
        return where(schema.mId1, "<", mId1);
    }

    public ParkingAndParkingOption_Deleter mId1NotEq(@NonNull String mId1) {
        return where(schema.mId1, "<>", mId1);
    }

    public ParkingAndParkingOption_Deleter mId1NotGlob(@NonNull String mId1) {
        return where(schema.mId1, "NOT GLOB", mId1);
    }

    public ParkingAndParkingOption_Deleter mId1NotIn(@NonNull Collection<String> mId1s) {
        return in(true, schema.mId1, mId1s);
    }

    public ParkingAndParkingOption_Deleter mId1NotLike(@NonNull String mId1) {
        return where(schema.mId1, "NOT LIKE", mId1);
    }

    /**
     * BETWEEN includes both ends, so start 3 and end 5 match mId 3, 4 and 5; when start is greater
     * than end, no row matches.
     */
    public ParkingAndParkingOption_Deleter mIdBetween(long start, long end) {
        return whereBetween(schema.mId, start, end);
    }

    /**
     * mId holds a long, so these methods bind numbers, while the mId1 methods bind strings and
     * compare them as text.
     */
    public ParkingAndParkingOption_Deleter mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public ParkingAndParkingOption_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public ParkingAndParkingOption_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public ParkingAndParkingOption_Deleter mIdIn(@NonNull Collection<Long> mIds) {
        return in(false, schema.mId, mIds);
    }

    public ParkingAndParkingOption_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public ParkingAndParkingOption_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public ParkingAndParkingOption_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public ParkingAndParkingOption_Deleter mIdNotIn(@NonNull Collection<Long> mIds) {
        return in(true, schema.mId, mIds);
    }

    /**
     * The mLastInsert conditions mirror the mId ones, including the inclusive range for Between.
     */
    public ParkingAndParkingOption_Deleter mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    public ParkingAndParkingOption_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public ParkingAndParkingOption_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public ParkingAndParkingOption_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public ParkingAndParkingOption_Deleter mLastInsertIn(@NonNull Collection<Long> mLastInserts) {
        return in(false, schema.mLastInsert, mLastInserts);
    }

    public ParkingAndParkingOption_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public ParkingAndParkingOption_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public ParkingAndParkingOption_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public ParkingAndParkingOption_Deleter mLastInsertNotIn(@NonNull Collection<Long> mLastInserts) {
        return in(true, schema.mLastInsert, mLastInserts);
    }

    @NonNull
    @Override
    public ParkingAndParkingOption_Schema getSchema() {
        return schema;
    }

    /**
     * Used by clone: super(that) carries over the base state, and the schema comes from the source
     * deleter.
     */
    public ParkingAndParkingOption_Deleter(ParkingAndParkingOption_Deleter that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public ParkingAndParkingOption_Deleter clone() {
        return new ParkingAndParkingOption_Deleter(this);
    }

    /**
     * Reached through the relation's deleter(): the base class starts from the relation via
     * super(relation), and the schema is taken from it.
     */
    public ParkingAndParkingOption_Deleter(ParkingAndParkingOption_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Arrays.asList wraps the array as a fixed-size list for the Collection overload, so
     * mId1In("a", "b") acts like mId1In(Arrays.asList("a", "b")).
     */
    public final ParkingAndParkingOption_Deleter mId1In(@NonNull String... mId1s) 
    {
        return mId1In(Arrays.asList(mId1s));
    }

    public final ParkingAndParkingOption_Deleter mId1NotIn(@NonNull String... mId1s) 
    {
        return mId1NotIn(Arrays.asList(mId1s));
    }

    /**
     * Like the String forms, each Long varargs overload delegates to the Collection overload of
     * its column, for IN or NOT IN.
     */
    public final ParkingAndParkingOption_Deleter mIdIn(@NonNull Long... mIds) 
    {
        return mIdIn(Arrays.asList(mIds));
    }

    public final ParkingAndParkingOption_Deleter mIdNotIn(@NonNull Long... mIds) 
    {
        return mIdNotIn(Arrays.asList(mIds));
    }

    public final ParkingAndParkingOption_Deleter mLastInsertIn(@NonNull Long... mLastInserts) 
    {
        return mLastInsertIn(Arrays.asList(mLastInserts));
    }

    public final ParkingAndParkingOption_Deleter mLastInsertNotIn(@NonNull Long... mLastInserts) 
    {
        return mLastInsertNotIn(Arrays.asList(mLastInserts));
    }
}
