/*
 * Builds an UPDATE on the Rating table. The value setters record new column values in contents,
 * and the where-style methods choose which rows the update changes. Both kinds of call return this
 * Rating_Updater, so setters and conditions chain in any order. The schema supplies the column
 * objects the conditions use.
 */
package com.pelriria.android.core.data.api.local.model;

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

    /**
     * Only the related RatingDistribution's id is stored in the distribution column, as a Long. A
     * null value writes an explicit SQL NULL rather than leaving the column out, so it clears the
     * stored link.
     */
    public Rating_Updater mDistribution(@Nullable RatingDistribution value) {
        if (value == null) {
            this.contents.putNull("`distribution`");
        } else {
            this.contents.put("`distribution`", Long.valueOf(value.getId()));
        }
        return this;
    }

    /**
     * The conditions limit which rows change. BETWEEN includes both bounds, so mIdBetween(1, 3)
     * updates rows 1, 2 and 3.
     */
    public Rating_Updater mIdBetween(long mIdA, long mIdB) {
        return whereBetween(this.schema.mId, mIdA, mIdB);
    }

    public Rating_Updater mIdEq(long mId) {
        return where(this.schema.mId, "=", mId);
    }

    public Rating_Updater mIdGe(long mId) {
        return where(this.schema.mId, ">=", mId);
    }

    public Rating_Updater mIdGt(long mId) {
        return where(this.schema.mId, ">", mId);
    }

    /**
     * false gives IN and true gives NOT IN, over the listed values.
     */
    public Rating_Updater mIdIn(@NonNull Collection<Long> values) {
        return in(false, this.schema.mId, values);
    }

    public final Rating_Updater mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public Rating_Updater mIdLe(long mId) {
        return where(this.schema.mId, "<=", mId);
    }

    public Rating_Updater mIdLt(long mId) {
        return where(this.schema.mId, "<", mId);
    }

    public Rating_Updater mIdNotEq(long mId) {
        return where(this.schema.mId, "<>", mId);
    }

    public Rating_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, this.schema.mId, values);
    }

    public final Rating_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Writes to the `__last_insert` column. The primitive parameter means this method cannot set
     * the column to null, unlike the score and total setters.
     */
    public Rating_Updater mLastInsert(long value) {
        this.contents.put("`__last_insert`", Long.valueOf(value));
        return this;
    }

    public Rating_Updater mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(this.schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public Rating_Updater mLastInsertEq(long mLastInsert) {
        return where(this.schema.mLastInsert, "=", mLastInsert);
    }

    public Rating_Updater mLastInsertGe(long mLastInsert) {
        return where(this.schema.mLastInsert, ">=", mLastInsert);
    }

    public Rating_Updater mLastInsertGt(long mLastInsert) {
        return where(this.schema.mLastInsert, ">", mLastInsert);
    }

    public Rating_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, this.schema.mLastInsert, values);
    }

    public final Rating_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public Rating_Updater mLastInsertLe(long mLastInsert) {
        return where(this.schema.mLastInsert, "<=", mLastInsert);
    }

    public Rating_Updater mLastInsertLt(long mLastInsert) {
        return where(this.schema.mLastInsert, "<", mLastInsert);
    }

    public Rating_Updater mLastInsertNotEq(long mLastInsert) {
        return where(this.schema.mLastInsert, "<>", mLastInsert);
    }

    public Rating_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, this.schema.mLastInsert, values);
    }

    public final Rating_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * A null value is written as SQL NULL, which clears the score; any other value is stored as
     * given.
     */
    public Rating_Updater mScore(@Nullable Double value) {
        if (value == null) {
            this.contents.putNull("`score`");
        } else {
            this.contents.put("`score`", value);
        }
        return this;
    }

    /**
     * Null is handled the same way as in mScore, here for the total column.
     */
    public Rating_Updater mTotal(@Nullable Integer value) {
        if (value == null) {
            this.contents.putNull("`total`");
        } else {
            this.contents.put("`total`", value);
        }
        return this;
    }

    @Override
    @NonNull
    public Rating_Schema getSchema() {
        return this.schema;
    }

    /**
     * Copy constructor behind clone. It reuses the source's schema, so the conditions still
     * resolve against the Rating columns.
     */
    public Rating_Updater(Rating_Updater that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public Rating_Updater clone() {
        return new Rating_Updater(this);
    }

    /**
     * Starts an updater from a relation, taking the relation's schema.
     */
    public Rating_Updater(Rating_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
