/*
 * Builds an UPDATE for ParkingRating rows through chained calls on one object. The setter methods
 * record new column values in the inherited contents, and the filter methods add conditions on the
 * id and last-insert columns, each returning this same updater. The schema, passed in or copied
 * from another updater or a relation, supplies the column objects the filters name. None of these
 * methods runs a statement; they only prepare one for the RxUpdater base class.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Collection;

@SuppressWarnings("all")
public  class ParkingRating_Updater extends RxUpdater<ParkingRating, ParkingRating_Updater> {

    /**
     * Column definitions used by every filter method, set once in each constructor and returned by
     * getSchema.
     */
    final ParkingRating_Schema schema;

    public ParkingRating_Updater(RxOrmaConnection conn, ParkingRating_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * A null score goes through putNull, so callers can clear the column to SQL NULL; any other
     * value is stored under the backtick-quoted column name.
     */
    public ParkingRating_Updater mScore(@Nullable Double mScore) {
        if (mScore == null) {
            contents.putNull("`score`");
        } else {
            contents.put("`score`", mScore);
        }
        return this;
    }

    /**
     * Same null handling as mScore: null clears the comments column, and any other string replaces
     * it.
     */
    public ParkingRating_Updater mComments(@Nullable String mComments) {
        if (mComments == null) {
            contents.putNull("`comments`");
        } else {
            contents.put("`comments`", mComments);
        }
        return this;
    }

    /**
     * Takes a primitive long, so this setter cannot clear the column to NULL.
     */
    public ParkingRating_Updater mLastInsert(long mLastInsert) {
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }


    public ParkingRating_Updater mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public ParkingRating_Updater mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public ParkingRating_Updater mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public ParkingRating_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * Wraps the array with Arrays.asList, a fixed-size view rather than a copy, and defers to the
     * collection overload; calling it with no arguments passes an empty list.
     */
    public final ParkingRating_Updater mIdIn(@NonNull Long... values) {
        return mIdIn(java.util.Arrays.asList(values));
    }

    public final ParkingRating_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(java.util.Arrays.asList(values));
    }

    /**
     * With inclusive bounds as the parameters name them, mIdBetween(3, 5) keeps ids 3, 4 and 5;
     * the two values are not reordered here, so the smaller one goes first.
     */
    public ParkingRating_Updater mIdBetween(long minInclusive, long maxInclusive) {
        return whereBetween(schema.mId, minInclusive, maxInclusive);
    }

    public ParkingRating_Updater mIdGt(long n) {
        return where(schema.mId, ">", n);
    }

    public ParkingRating_Updater mIdGe(long n) {
        return where(schema.mId, ">=", n);
    }

    public ParkingRating_Updater mIdLt(long n) {
        return where(schema.mId, "<", n);
    }

    public ParkingRating_Updater mIdLe(long n) {
        return where(schema.mId, "<=", n);
    }

    public ParkingRating_Updater mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public ParkingRating_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public ParkingRating_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public ParkingRating_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final ParkingRating_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(java.util.Arrays.asList(values));
    }

    public final ParkingRating_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(java.util.Arrays.asList(values));
    }

    public ParkingRating_Updater mLastInsertBetween(long minInclusive, long maxInclusive) {
        return whereBetween(schema.mLastInsert, minInclusive, maxInclusive);
    }

    public ParkingRating_Updater mLastInsertGt(long n) {
        return where(schema.mLastInsert, ">", n);
    }

    public ParkingRating_Updater mLastInsertGe(long n) {
        return where(schema.mLastInsert, ">=", n);
    }

    public ParkingRating_Updater mLastInsertLt(long n) {
        return where(schema.mLastInsert, "<", n);
    }

    public ParkingRating_Updater mLastInsertLe(long n) {
        return where(schema.mLastInsert, "<=", n);
    }


    @NonNull
    @Override
    public ParkingRating_Schema getSchema() {
        return schema;
    }


    /**
     * Copy constructor behind clone: the base class receives the source builder, and the schema is
     * read from the source's getSchema so both filter the same table.
     */
    public ParkingRating_Updater(ParkingRating_Updater that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public ParkingRating_Updater clone() {
        return new ParkingRating_Updater(this);
    }

    /**
     * Starts an updater from a relation and takes that relation's schema, so the filters name the
     * relation's columns.
     */
    public ParkingRating_Updater(ParkingRating_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

}
