/*
 * Builds an UPDATE against the RideAndRideOption table in two parts. The setters mId1, mId2 and
 * mLastInsert write new column values into the inherited contents map. The condition methods add
 * WHERE clauses over columns taken from the shared schema. Every method returns a
 * RideAndRideOption_Updater, so setters and conditions chain in any order before the update runs.
 * The varargs In/NotIn overloads only wrap their arguments in a list and hand off to the
 * Collection overloads, which call in() with a negate flag.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

/**
 * This Updater is a partial updater and Orma does not validate invalid arguments.
 * You can break consistency of your DB files if you are not careful enough.
 */
@SuppressWarnings("unchecked")
public class RideAndRideOption_Updater extends RxUpdater<RideAndRideOption, RideAndRideOption_Updater> {
    /**
     * Column metadata that every condition reads its column from; the copy constructors hand this
     * same object on rather than building a new one.
     */
    final RideAndRideOption_Schema schema;

    public RideAndRideOption_Updater(RxOrmaConnection conn, RideAndRideOption_Schema schema) {
        super(conn);
        this.schema = schema;
    }
    
    public RideAndRideOption_Updater mId1(@Nullable String mId1) {
        // A null argument becomes SQL NULL through putNull, so mId1(null) sets model1 to NULL
        // instead of leaving the column out; the value goes into the SET part, not into any
        // condition.
        if (mId1 == null) { contents.putNull("`model1`"); } else { contents.put("`model1`", mId1); }
        return this;
    }
    
    public final RideAndRideOption_Updater mId1In(@NonNull String... mId1List) {
        // A null array makes Arrays.asList throw a NullPointerException before any condition is
        // added.
        return mId1In(Arrays.asList(mId1List));
    }
    
    public final RideAndRideOption_Updater mId1NotIn(@NonNull String... mId1List) {
        return mId1NotIn(Arrays.asList(mId1List));
    }
    
    public RideAndRideOption_Updater mId2(@Nullable Long mId2) {
        // Same null handling as mId1, applied to the model2 column.
        if (mId2 == null) { contents.putNull("`model2`"); } else { contents.put("`model2`", mId2); }
        return this;
    }
    
    public final RideAndRideOption_Updater mIdIn(@NonNull Long... mIdList) {
        return mIdIn(Arrays.asList(mIdList));
    }
    
    public final RideAndRideOption_Updater mIdNotIn(@NonNull Long... mIdList) {
        return mIdNotIn(Arrays.asList(mIdList));
    }
    
    public RideAndRideOption_Updater mLastInsert(long mLastInsert) {
        // Takes a primitive long, so unlike the other two setters it can never write NULL.
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }
    
    public final RideAndRideOption_Updater mLastInsertIn(@NonNull Long... mLastInsertList) {
        return mLastInsertIn(Arrays.asList(mLastInsertList));
    }
    
    public final RideAndRideOption_Updater mLastInsertNotIn(@NonNull Long... mLastInsertList) {
        return mLastInsertNotIn(Arrays.asList(mLastInsertList));
    }
    
    public RideAndRideOption_Updater mId1IsNull() {
        // The operator text carries its own leading space, and no value is bound because IS NULL
        // takes no operand.
        return where(schema.mId1, " IS NULL");
    }
    
    public RideAndRideOption_Updater mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }
    
    public RideAndRideOption_Updater mId1Eq(@NonNull String mId1) {
        return where(schema.mId1, "=", mId1);
    }
    
    public RideAndRideOption_Updater mId1NotEq(@NonNull String mId1) {
        return where(schema.mId1, "<>", mId1);
    }
    
    public RideAndRideOption_Updater mId1Ge(@NonNull String mId1) {
        // mId1 holds Strings, so the ordering comparisons here compare text, where for example
        // "10" sorts before "9".
        return where(schema.mId1, ">=", mId1);
    }
    
    public RideAndRideOption_Updater mId1Gt(@NonNull String mId1) {
        return where(schema.mId1, ">", mId1);
    }
    
    public RideAndRideOption_Updater mId1Le(@NonNull String mId1) {
        return where(schema.mId1, "<=", mId1);
    }
    
    public RideAndRideOption_Updater mId1Lt(@NonNull String mId1) {
        return where(schema.mId1, "<", mId1);
    }
    
    public RideAndRideOption_Updater mId1Like(@NonNull String mId1) {
        // SQL LIKE matches with the % and _ wildcards and, in SQLite by default, ignores ASCII
        // case.
        return where(schema.mId1, "LIKE", mId1);
    }
    
    public RideAndRideOption_Updater mId1NotLike(@NonNull String mId1) {
        return where(schema.mId1, "NOT LIKE", mId1);
    }
    
    public RideAndRideOption_Updater mId1Glob(@NonNull String mId1) {
        // GLOB uses the * and ? wildcards and is case-sensitive, unlike LIKE above.
        return where(schema.mId1, "GLOB", mId1);
    }
    
    public RideAndRideOption_Updater mId1NotGlob(@NonNull String mId1) {
        return where(schema.mId1, "NOT GLOB", mId1);
    }
    
    public RideAndRideOption_Updater mId1In(@NonNull Collection<String> mId1Collection) {
        // The first argument of in() is the negate flag: false builds IN, and true builds NOT IN,
        // as the NotIn twin below shows.
        return in(false, schema.mId1, mId1Collection);
    }
    
    public RideAndRideOption_Updater mId1NotIn(@NonNull Collection<String> mId1Collection) {
        return in(true, schema.mId1, mId1Collection);
    }
    
    public RideAndRideOption_Updater mIdBetween(long lowerValue, long upperValue) {
        // Bounds go to whereBetween lower first, then upper.
        return whereBetween(schema.mId, lowerValue, upperValue);
    }
    
    public RideAndRideOption_Updater mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }
    
    public RideAndRideOption_Updater mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }
    
    public RideAndRideOption_Updater mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }
    
    public RideAndRideOption_Updater mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }
    
    public RideAndRideOption_Updater mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }
    
    public RideAndRideOption_Updater mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }
    
    public RideAndRideOption_Updater mIdIn(@NonNull Collection<Long> mIdCollection) {
        return in(false, schema.mId, mIdCollection);
    }
    
    public RideAndRideOption_Updater mIdNotIn(@NonNull Collection<Long> mIdCollection) {
        return in(true, schema.mId, mIdCollection);
    }
    
    public RideAndRideOption_Updater mLastInsertBetween(long lowerValue, long upperValue) {
        return whereBetween(schema.mLastInsert, lowerValue, upperValue);
    }
    
    public RideAndRideOption_Updater mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }
    
    public RideAndRideOption_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }
    
    public RideAndRideOption_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }
    
    public RideAndRideOption_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }
    
    public RideAndRideOption_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }
    
    public RideAndRideOption_Updater mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }
    
    public RideAndRideOption_Updater mLastInsertIn(@NonNull Collection<Long> mLastInsertCollection) {
        return in(false, schema.mLastInsert, mLastInsertCollection);
    }
    
    public RideAndRideOption_Updater mLastInsertNotIn(@NonNull Collection<Long> mLastInsertCollection) {
        return in(true, schema.mLastInsert, mLastInsertCollection);
    }
    
    @NonNull
    @Override
    public RideAndRideOption_Schema getSchema() {
        // Returns the schema this builder was made with; the copy constructors read it from their
        // source.
        return schema;
    }
    
    /**
     * Creates a deep copy of this object.
     *
     * @param other a source object.
     */
    public RideAndRideOption_Updater(RideAndRideOption_Updater other) {
        // super(other) copies the inherited state, and the schema reference is taken over as is,
        // so both builders point at the same schema object.
        super(other);
        schema = other.getSchema();
    }
    
    @Override
    public RideAndRideOption_Updater clone() {
        // Goes through the copy constructor above rather than Object.clone, so the schema field is
        // set from getSchema().
        return new RideAndRideOption_Updater(this);
    }
    
    /**
     * Shallow copy constructor.
     * This constructor is called from {@link RideAndRideOption_Relation} class.
     *
     * @param other a source object.
     */
    public RideAndRideOption_Updater(RideAndRideOption_Relation other) {
        // Starts the updater from a relation, taking over its state through super and its schema
        // from getSchema().
        super(other);
        this.schema = other.getSchema();
    }
}
