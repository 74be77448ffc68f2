/*
 * Builds UPDATE statements for the Rating table through Orma's RxUpdater. Condition methods, which
 * mirror the selector's, choose which rows change. Value methods such as mScore, mTotal,
 * mDistribution and mLastInsert record new column values in the inherited contents map and return
 * this, so the calls chain. Only columns placed in contents are written, and columns never set
 * keep their stored values.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

public class Rating_Updater extends RxUpdater<Rating, Rating_Updater> {
    final Rating_Schema schema;

    public Rating_Updater(RxOrmaConnection conn, Rating_Schema schema) {
        super(conn);
        this.schema = schema;
    }
    
    
    public Rating_Updater mIdIn(@NonNull Collection<Long> rhs) {
        // in(false, …) builds IN and in(true, …) builds NOT IN over the given ids.
        return in(false, schema.mId, rhs);
    }
    
    public final Rating_Updater mIdIn(@NonNull Long... rhs) {
        return mIdIn(Arrays.asList(rhs));
    }
    
    public Rating_Updater mIdNotIn(@NonNull Collection<Long> rhs) {
        return in(true, schema.mId, rhs);
    }
    
    public final Rating_Updater mIdNotIn(@NonNull Long... rhs) {
        return mIdNotIn(Arrays.asList(rhs));
    }
    
    public Rating_Updater mLastInsertIn(@NonNull Collection<Long> rhs) {
        return in(false, schema.mLastInsert, rhs);
    }
    
    public final Rating_Updater mLastInsertIn(@NonNull Long... rhs) {
        return mLastInsertIn(Arrays.asList(rhs));
    }
    
    public Rating_Updater mLastInsertNotIn(@NonNull Collection<Long> rhs) {
        return in(true, schema.mLastInsert, rhs);
    }
    
    public final Rating_Updater mLastInsertNotIn(@NonNull Long... rhs) {
        return mLastInsertNotIn(Arrays.asList(rhs));
    }
    
    public Rating_Updater mScore(@Nullable Double value) {
        // A null argument sets the column to NULL through putNull; otherwise the value is stored
        // under the backtick-quoted column name. A second call for the same column replaces the
        // first.
        if (value == null) {
            contents.putNull("`score`");
        } else {
            contents.put("`score`", value);
        }
        return this;
    }
    
    public Rating_Updater mTotal(@Nullable Integer value) {
        if (value == null) {
            contents.putNull("`total`");
        } else {
            contents.put("`total`", value);
        }
        return this;
    }
    
    
    @NonNull
    @Override
    public Rating_Schema getSchema() {
        return schema;
    }
    
    /**
     * Hands the source updater to the base class and takes its schema, so the copy updates the
     * same table.
     */
    public Rating_Updater(Rating_Updater another) {
        super(another);
        schema = another.getSchema();
    }
    
    @Override
    public Rating_Updater clone() {
        return new Rating_Updater(this);
    }
    
    public Rating_Updater(Rating_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }
    
    
    public Rating_Updater mDistribution(@Nullable RatingDistribution value) {
        if (value == null) {
            contents.putNull("`distribution`");
        } else {
            // Only the related object's id is stored, as the value of the distribution column, so
            // this call does not save the RatingDistribution itself.
            contents.put("`distribution`", value.getId());
        }
        return this;
    }
    
    /**
     * BETWEEN includes both ends: mIdBetween(3, 5) updates ids 3, 4 and 5.
     */
    public Rating_Updater mIdBetween(long lower, long upper) {
        return whereBetween(schema.mId, lower, upper);
    }
    
    
    public Rating_Updater mIdEq(long value) {
        return where(schema.mId, "=", value);
    }
    
    
    public Rating_Updater mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }
    
    
    public Rating_Updater mIdGt(long value) {
        return where(schema.mId, ">", value);
    }
    
    
    public Rating_Updater mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }
    
    
    public Rating_Updater mIdLt(long value) {
        return where(schema.mId, "<", value);
    }
    
    
    public Rating_Updater mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }
    
    public Rating_Updater mLastInsert(long value) {
        // Takes a primitive long, so unlike the score and total setters this one can't set the
        // column to NULL.
        contents.put("`__last_insert`", value);
        return this;
    }
    
    
    public Rating_Updater mLastInsertBetween(long lower, long upper) {
        return whereBetween(schema.mLastInsert, lower, upper);
    }
    
    
    public Rating_Updater mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }
    
    
    public Rating_Updater mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }
    
    
    public Rating_Updater mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }
    
    
    public Rating_Updater mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }
    
    
    public Rating_Updater mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }
    
    
    public Rating_Updater mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }
    
}
