/*
 * Builds an update of RentAndInsurance rows on Orma's Rx updater base. Setters named after a field
 * (mId1, mId2, mLastInsert) store the new value under a literal backquoted column name in the
 * inherited contents. The In, NotIn, comparison and Between methods add WHERE conditions through
 * the shared schema's columns. The setters choose what is written and the conditions choose which
 * rows change. Every method returns the updater, so both kinds chain in any order.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

public class RentAndInsurance_Updater extends RxUpdater<RentAndInsurance, RentAndInsurance_Updater> {

    /**
     * The schema supplies columns only for the WHERE conditions, while the setters name their
     * columns directly. Renaming a column therefore means changing both places.
     */
    final RentAndInsurance_Schema schema;

    public RentAndInsurance_Updater(RxOrmaConnection conn, RentAndInsurance_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    @NonNull
    public RentAndInsurance_Schema getSchema() {
                return schema;
                                                    }
        
    
    /**
     * A null mId1 is written as SQL NULL through putNull rather than left out, so mId1(null)
     * clears model1 in every matching row.
     */
    public RentAndInsurance_Updater mId1(@Nullable String mId1) {
        if (mId1 == null) {
            contents.putNull("`model1`");
        } else {
            contents.put("`model1`", mId1);
        }
        return this;
    }

    public RentAndInsurance_Updater mId1In(@NonNull Collection<String> mId1) {
        return in(false, schema.mId1, mId1);
    }

    public final RentAndInsurance_Updater mId1In(@NonNull String... mId1) {
        return mId1In(Arrays.asList(mId1));
    }
    /**
     * NOT IN leaves out rows whose mId1 is NULL, because NULL NOT IN (...) is not true in SQL.
     */
    public RentAndInsurance_Updater mId1NotIn(@NonNull Collection<String> mId1) {
        return in(true, schema.mId1, mId1);
    }

    public final RentAndInsurance_Updater mId1NotIn(@NonNull String... mId1) {
        return mId1NotIn(Arrays.asList(mId1));
    }
    
    
    /**
     * Null handling matches mId1, for model2 with a Long: mId2(7L) stores 7 and mId2(null) stores
     * NULL.
     */
    public RentAndInsurance_Updater mId2(@Nullable Long mId2) {
        if (mId2 == null) {
            contents.putNull("`model2`");
        } else {
            contents.put("`model2`", mId2);
        }
        return this;
    }

    /**
     * mIdIn(1L, 2L) limits the update to rows whose mId is 1 or 2, and the varargs overload wraps
     * its arguments with Arrays.asList.
     */
    public RentAndInsurance_Updater mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    public final RentAndInsurance_Updater mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }
    public RentAndInsurance_Updater mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public final RentAndInsurance_Updater mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    
    /**
     * This setter takes a primitive long, so it has no null branch: mLastInsert(0) stores 0, never
     * NULL.
     */
    public RentAndInsurance_Updater mLastInsert(long mLastInsert) {
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }

    public RentAndInsurance_Updater mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public final RentAndInsurance_Updater mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }
    public RentAndInsurance_Updater mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    public final RentAndInsurance_Updater mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    
    /**
     * This is the copy constructor behind clone, and it keeps orig's schema.
     */
    public RentAndInsurance_Updater(RentAndInsurance_Updater orig) {
        super(orig);
        schema = orig.getSchema();
    }

    @Override
    public RentAndInsurance_Updater clone() {
        return new RentAndInsurance_Updater(this);
    }

    /**
     * Starts an updater from a relation and takes that relation's schema.
     */
    public RentAndInsurance_Updater(RentAndInsurance_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    public RentAndInsurance_Updater mId1Eq(@NonNull String mId1) {
        return where(schema.mId1, "=", mId1);
    }

    public RentAndInsurance_Updater mId1Ge(@NonNull String mId1) {
        return where(schema.mId1, ">=", mId1);
    }

    /**
     * GLOB is case-sensitive with * and ?, while mId1Like is ASCII case-insensitive with % and _.
     */
    public RentAndInsurance_Updater mId1Glob(@NonNull String mId1) {
        return where(schema.mId1, "GLOB", mId1);
    }

    public RentAndInsurance_Updater mId1Gt(@NonNull String mId1) {
        return where(schema.mId1, ">", mId1);
    }

    /**
     * These take no value. mId1Eq cannot select NULL rows, because = NULL never matches.
     */
    public RentAndInsurance_Updater mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    public RentAndInsurance_Updater mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    public RentAndInsurance_Updater mId1Le(@NonNull String mId1) {
        return where(schema.mId1, "<=", mId1);
    }

    public RentAndInsurance_Updater mId1Like(@NonNull String mId1) {
        return where(schema.mId1, "LIKE", mId1);
    }

    public RentAndInsurance_Updater mId1Lt(@NonNull String mId1) {
        return where(schema.mId1, "<", mId1);
    }

    public RentAndInsurance_Updater mId1NotEq(@NonNull String mId1) {
        return where(schema.mId1, "<>", mId1);
    }

    public RentAndInsurance_Updater mId1NotGlob(@NonNull String mId1) {
        return where(schema.mId1, "NOT GLOB", mId1);
    }

    public RentAndInsurance_Updater mId1NotLike(@NonNull String mId1) {
        return where(schema.mId1, "NOT LIKE", mId1);
    }

    /**
     * BETWEEN is inclusive, so mIdBetween(2, 5) updates rows with mId 2 through 5 and start
     * greater than end updates none.
     */
    public RentAndInsurance_Updater mIdBetween(long start, long end) {
        return whereBetween(schema.mId, start, end);
    }

    public RentAndInsurance_Updater mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public RentAndInsurance_Updater mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public RentAndInsurance_Updater mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public RentAndInsurance_Updater mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public RentAndInsurance_Updater mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * Rows with a NULL mId are not matched by <> either.
     */
    public RentAndInsurance_Updater mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * Inclusive at both ends, like mIdBetween.
     */
    public RentAndInsurance_Updater mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    public RentAndInsurance_Updater mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public RentAndInsurance_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public RentAndInsurance_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public RentAndInsurance_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public RentAndInsurance_Updater mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public RentAndInsurance_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

                
}
