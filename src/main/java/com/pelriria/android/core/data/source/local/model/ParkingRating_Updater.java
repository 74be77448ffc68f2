/*
 * Builds UPDATE operations on ParkingRating rows through an RxUpdater base. The setter methods
 * record new column values in the inherited contents map, keyed by backtick-quoted column names.
 * The id and last-insert condition methods limit which rows the update reaches. Setters return
 * this, and conditions return what the base returns, so calls can be chained. The schema supplies
 * the columns that the conditions refer to.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

public class ParkingRating_Updater
        extends RxUpdater<ParkingRating, ParkingRating_Updater>
{
    /**
     * Supplies the column definitions that the WHERE conditions refer to.
     */
    @NonNull
    final ParkingRating_Schema schema;

    public ParkingRating_Updater(
            RxOrmaConnection conn,
            ParkingRating_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * A null comment is stored as an explicit NULL, so the update clears the column instead of
     * leaving it out.
     */
    public ParkingRating_Updater mComments(@Nullable String comments) {
        if (comments == null) {
            contents.putNull("`comments`");
        }
        else {
            contents.put("`comments`", comments);
        }
        return this;
    }

    /**
     * Copy constructor; it takes the schema from the source updater.
     */
    public ParkingRating_Updater(ParkingRating_Updater subject) {
        super(subject);
        this.schema = subject.getSchema();
    }

    @Override
    public ParkingRating_Updater clone() {
        // Returns a new updater made through the copy constructor, so the copy shares this
        // updater's schema.
        return new ParkingRating_Updater(this);
    }

    /**
     * Builds an updater from a relation and takes that relation's schema.
     */
    public ParkingRating_Updater(ParkingRating_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @NonNull
    @Override
    public ParkingRating_Schema getSchema() {
        return schema;
    }

    /**
     * Condition methods choose which rows the update touches; they do not change values.
     */
    public ParkingRating_Updater mIdBetween(long lower, long upper) {
        return whereBetween(schema.mId, lower, upper);
    }

    public ParkingRating_Updater mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public ParkingRating_Updater mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public ParkingRating_Updater mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public final ParkingRating_Updater mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public ParkingRating_Updater mIdIn(@NonNull Collection<Long> mId) {
        // The false flag gives IN; the NotIn overloads pass true for NOT IN.
        return in(false, schema.mId, mId);
    }

    public ParkingRating_Updater mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public ParkingRating_Updater mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public ParkingRating_Updater mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public final ParkingRating_Updater mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    public ParkingRating_Updater mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    /**
     * Takes a primitive long, so this setter can never write NULL into the NOT NULL
     * `__last_insert` column.
     */
    public ParkingRating_Updater mLastInsert(long value) {
        contents.put("`__last_insert`", value);
        return this;
    }

    public ParkingRating_Updater mLastInsertBetween(long lower, long upper) {
        return whereBetween(schema.mLastInsert, lower, upper);
    }

    public ParkingRating_Updater mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public ParkingRating_Updater mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public ParkingRating_Updater mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public final ParkingRating_Updater mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public ParkingRating_Updater mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public ParkingRating_Updater mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public ParkingRating_Updater mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public ParkingRating_Updater mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public final ParkingRating_Updater mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    public ParkingRating_Updater mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    /**
     * Like mComments, a null score writes an explicit NULL rather than being skipped.
     */
    public ParkingRating_Updater mScore(@Nullable Double score) {
        if (score == null) {
            contents.putNull("`score`");
        }
        else {
            contents.put("`score`", score);
        }
        return this;
    }
}
