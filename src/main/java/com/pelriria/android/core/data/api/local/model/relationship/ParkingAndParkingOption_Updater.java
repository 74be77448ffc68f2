/*
 * Builds an UPDATE for the ParkingAndParkingOption table on top of RxUpdater. Setter methods put
 * new values for `model1`, `model2` and `__last_insert` into the inherited contents, and condition
 * methods add WHERE clauses on columns read from the shared schema. Every method returns this same
 * updater, so setters and conditions chain in one expression. The schema is fixed once by
 * whichever constructor runs: from a connection, from another updater or from a relation.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

public class ParkingAndParkingOption_Updater extends RxUpdater<ParkingAndParkingOption, ParkingAndParkingOption_Updater> {

    
    /**
     * Column descriptors that every condition method reads. It is final and never reassigned, and
     * the copy constructor takes the same instance from its source.
     */
    final ParkingAndParkingOption_Schema schema;

    
    /**
     * Used when starting from a reactive connection; the schema passed here is the one all later
     * conditions refer to.
     */
    public ParkingAndParkingOption_Updater(RxOrmaConnection conn, ParkingAndParkingOption_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    
    /**
     * A null argument goes through putNull, so the update writes SQL NULL into `model1`. Any other
     * value is stored as given.
     */
    public ParkingAndParkingOption_Updater mId1(@Nullable String mId1) {
        if (mId1 == null) {
            contents.putNull("`model1`");
        } else {
            contents.put("`model1`", mId1);
        }
        return this;
    }

    
    /**
     * Same null handling as mId1, for `model2`. The boxed Long is what lets a caller pass null
     * here.
     */
    public ParkingAndParkingOption_Updater mId2(@Nullable Long mId2) {
        if (mId2 == null) {
            contents.putNull("`model2`");
        } else {
            contents.put("`model2`", mId2);
        }
        return this;
    }

    /**
     * Takes a primitive long, so `__last_insert` can't be set to NULL through this updater.
     * Calling it twice keeps only the last value, because contents is keyed by column name.
     */
    public ParkingAndParkingOption_Updater mLastInsert(long mLastInsert) {
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }

    
    /**
     * Each condition passes a schema column, an SQL operator and the compared value to where. For
     * example, mId1Eq("a") limits the update to rows whose first id equals "a".
     */
    public ParkingAndParkingOption_Updater mId1Eq(@NonNull String mId1) {
        return where(schema.mId1, "=", mId1);
    }

    
    public ParkingAndParkingOption_Updater mId1NotEq(@NonNull String mId1) {
        return where(schema.mId1, "<>", mId1);
    }

    /**
     * Wraps the array with Arrays.asList and defers to the collection overload, so both forms
     * build the same IN test.
     */
    public final ParkingAndParkingOption_Updater mId1In(@NonNull String... mId1) {
        return mId1In(Arrays.asList(mId1));
    }

    
    public ParkingAndParkingOption_Updater mId1In(@NonNull Collection<String> mId1) {
        return in(false, schema.mId1, mId1);
    }

    public final ParkingAndParkingOption_Updater mId1NotIn(@NonNull String... mId1) {
        return mId1NotIn(Arrays.asList(mId1));
    }

    
    /**
     * The true flag negates the membership test, giving NOT IN over the same values.
     */
    public ParkingAndParkingOption_Updater mId1NotIn(@NonNull Collection<String> mId1) {
        return in(true, schema.mId1, mId1);
    }

    
    /**
     * Takes no value; the two-argument where gives only the column and the IS NULL test.
     */
    public ParkingAndParkingOption_Updater mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    
    public ParkingAndParkingOption_Updater mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    
    /**
     * SQLite LIKE matches the % and _ wildcards and ignores ASCII case.
     */
    public ParkingAndParkingOption_Updater mId1Like(@NonNull String mId1) {
        return where(schema.mId1, "LIKE", mId1);
    }

    
    public ParkingAndParkingOption_Updater mId1NotLike(@NonNull String mId1) {
        return where(schema.mId1, "NOT LIKE", mId1);
    }

    
    public ParkingAndParkingOption_Updater mId1Gt(@NonNull String mId1) {
        return where(schema.mId1, ">", mId1);
    }

    
    public ParkingAndParkingOption_Updater mId1Ge(@NonNull String mId1) {
        return where(schema.mId1, ">=", mId1);
    }

    
    public ParkingAndParkingOption_Updater mId1Lt(@NonNull String mId1) {
        return where(schema.mId1, "<", mId1);
    }

    
    public ParkingAndParkingOption_Updater mId1Le(@NonNull String mId1) {
        return where(schema.mId1, "<=", mId1);
    }

    
    /**
     * GLOB uses the * and ? wildcards and, unlike LIKE, is case-sensitive.
     */
    public ParkingAndParkingOption_Updater mId1Glob(@NonNull String mId1) {
        return where(schema.mId1, "GLOB", mId1);
    }

    
    public ParkingAndParkingOption_Updater mId1NotGlob(@NonNull String mId1) {
        return where(schema.mId1, "NOT GLOB", mId1);
    }

    /**
     * mId has conditions but no setter here, so this updater can filter on it but never change it.
     */
    public ParkingAndParkingOption_Updater mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public ParkingAndParkingOption_Updater mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public final ParkingAndParkingOption_Updater mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public ParkingAndParkingOption_Updater mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    public final ParkingAndParkingOption_Updater mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    public ParkingAndParkingOption_Updater mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    /**
     * BETWEEN includes both bounds, so mIdBetween(3, 5) matches ids 3, 4 and 5. If the first bound
     * is larger than the second, no row matches.
     */
    public ParkingAndParkingOption_Updater mIdBetween(long mId1, long mId2) {
        return whereBetween(schema.mId, mId1, mId2);
    }

    public ParkingAndParkingOption_Updater mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public ParkingAndParkingOption_Updater mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public ParkingAndParkingOption_Updater mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public ParkingAndParkingOption_Updater mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * `__last_insert` gets the same numeric operator set as mId, including IN, NOT IN and BETWEEN.
     */
    public ParkingAndParkingOption_Updater mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public ParkingAndParkingOption_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public final ParkingAndParkingOption_Updater mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public ParkingAndParkingOption_Updater mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public final ParkingAndParkingOption_Updater mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    public ParkingAndParkingOption_Updater mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    public ParkingAndParkingOption_Updater mLastInsertBetween(long mLastInsert1, long mLastInsert2) {
        return whereBetween(schema.mLastInsert, mLastInsert1, mLastInsert2);
    }

    public ParkingAndParkingOption_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public ParkingAndParkingOption_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public ParkingAndParkingOption_Updater mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public ParkingAndParkingOption_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    @NonNull
    @Override
    public ParkingAndParkingOption_Schema getSchema() {
        return schema;
    }

    /**
     * Copies the base state with super(that) and takes the schema from the source's getSchema(),
     * so the copy filters on the same columns.
     */
    public ParkingAndParkingOption_Updater(ParkingAndParkingOption_Updater that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Builds through the copy constructor, so the result is typed as this updater rather than the
     * base type.
     */
    @Override
    public ParkingAndParkingOption_Updater clone() {
        return new ParkingAndParkingOption_Updater(this);
    }

    
    /**
     * Starts from a ParkingAndParkingOption_Relation and adopts that relation's schema, so columns
     * match the relation's table.
     */
    public ParkingAndParkingOption_Updater(ParkingAndParkingOption_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
    
}
