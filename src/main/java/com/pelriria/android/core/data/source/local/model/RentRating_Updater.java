package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

/**
 * A row updater states builder to update {@link RentRating} objects.
 */
public class RentRating_Updater extends RxUpdater<RentRating, RentRating_Updater> {
    /**
     * Shared with copies made from this updater.
     */
    final RentRating_Schema schema;

    public RentRating_Updater(RxOrmaConnection conn, RentRating_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Add a SET mComments to the builder.
     */
    public RentRating_Updater mComments(@Nullable String value) {
        // A null value sets comments to NULL rather than leaving the column unchanged.
        if (value == null) {
            // Keys are backtick-quoted column names, matching the escaping used in the generated
            // SQL.
            contents.putNull("`comments`");
        } else {
            contents.put("`comments`", value);
        }
        return this;
    }

    /**
     * Add a IN ( ... ) condition for mId to WHERE clause.
     */
    public RentRating_Updater mIdIn(@NonNull Collection<Long> items) {
        // WHERE conditions limit which rows the SET values are applied to.
        return in(false, schema.mId, items);
    }

    /**
     * Add a IN ( ... ) condition for mId to WHERE clause.
     */
    public final RentRating_Updater mIdIn(@NonNull Long... items) {
        return mIdIn(Arrays.asList(items));
    }

    /**
     * Add a NOT IN ( ... ) condition for mId to WHERE clause.
     */
    public RentRating_Updater mIdNotIn(@NonNull Collection<Long> items) {
        return in(true, schema.mId, items);
    }

    /**
     * Add a NOT IN ( ... ) condition for mId to WHERE clause.
     */
    public final RentRating_Updater mIdNotIn(@NonNull Long... items) {
        return mIdNotIn(Arrays.asList(items));
    }

    /**
     * Add a IN ( ... ) condition for mLastInsert to WHERE clause.
     */
    public RentRating_Updater mLastInsertIn(@NonNull Collection<Long> items) {
        return in(false, schema.mLastInsert, items);
    }

    /**
     * Add a IN ( ... ) condition for mLastInsert to WHERE clause.
     */
    public final RentRating_Updater mLastInsertIn(@NonNull Long... items) {
        return mLastInsertIn(Arrays.asList(items));
    }

    /**
     * Add a NOT IN ( ... ) condition for mLastInsert to WHERE clause.
     */
    public RentRating_Updater mLastInsertNotIn(@NonNull Collection<Long> items) {
        return in(true, schema.mLastInsert, items);
    }

    /**
     * Add a NOT IN ( ... ) condition for mLastInsert to WHERE clause.
     */
    public final RentRating_Updater mLastInsertNotIn(@NonNull Long... items) {
        return mLastInsertNotIn(Arrays.asList(items));
    }

    /**
     * Add a SET mScore to the builder.
     */
    public RentRating_Updater mScore(@Nullable Double value) {
        // A null value sets score to NULL; the column is nullable, so this is allowed.
        if (value == null) {
            contents.putNull("`score`");
        } else {
            contents.put("`score`", value);
        }
        return this;
    }

    @Override
    @NonNull
    public RentRating_Schema getSchema() {
        return schema;
    }

    /**
     * Make a deep copy of this object.
     */
    public RentRating_Updater(RentRating_Updater other) {
        // Pending state is copied by the superclass; the schema instance is shared.
        super(other);
        this.schema = other.getSchema();
    }

    /**
     * Make a deep copy of this object.
     */
    @Override
    public RentRating_Updater clone() {
        return new RentRating_Updater(this);
    }

    /**
     * Make a copy of the source {@link RentRating_Relation }.
     */
    public RentRating_Updater(RentRating_Relation source) {
        // Starts from the relation's conditions and schema.
        super(source);
        this.schema = source.getSchema();
    }

    /**
     * Add a BETWEEN ? AND ? condition for mId to WHERE clause.
     */
    public RentRating_Updater mIdBetween(long a0, long a1) {
        // BETWEEN includes both ends: mIdBetween(3, 5) updates ids 3, 4 and 5.
        return whereBetween(schema.mId, a0, a1);
    }

    /**
     * Add a = ? condition for mId to WHERE clause.
     */
    public RentRating_Updater mIdEq(long a0) {
        return where(schema.mId, "=", a0);
    }

    /**
     * Add a >= ? condition for mId to WHERE clause.
     */
    public RentRating_Updater mIdGe(long a0) {
        return where(schema.mId, ">=", a0);
    }

    /**
     * Add a > ? condition for mId to WHERE clause.
     */
    public RentRating_Updater mIdGt(long a0) {
        return where(schema.mId, ">", a0);
    }

    /**
     * Add a <= ? condition for mId to WHERE clause.
     */
    public RentRating_Updater mIdLe(long a0) {
        return where(schema.mId, "<=", a0);
    }

    /**
     * Add a < ? condition for mId to WHERE clause.
     */
    public RentRating_Updater mIdLt(long a0) {
        return where(schema.mId, "<", a0);
    }

    /**
     * Add a <> ? condition for mId to WHERE clause.
     */
    public RentRating_Updater mIdNotEq(long a0) {
        return where(schema.mId, "<>", a0);
    }

    /**
     * Add a SET mLastInsert to the builder.
     */
    public RentRating_Updater mLastInsert(long value) {
        // Takes a primitive long because __last_insert is NOT NULL, so it can never be set to NULL
        // through this updater.
        contents.put("`__last_insert`", value);
        return this;
    }

    /**
     * Add a BETWEEN ? AND ? condition for mLastInsert to WHERE clause.
     */
    public RentRating_Updater mLastInsertBetween(long a0, long a1) {
        // Inclusive at both ends; if a0 is greater than a1 no row is updated.
        return whereBetween(schema.mLastInsert, a0, a1);
    }

    /**
     * Add a = ? condition for mLastInsert to WHERE clause.
     */
    public RentRating_Updater mLastInsertEq(long a0) {
        return where(schema.mLastInsert, "=", a0);
    }

    /**
     * Add a >= ? condition for mLastInsert to WHERE clause.
     */
    public RentRating_Updater mLastInsertGe(long a0) {
        return where(schema.mLastInsert, ">=", a0);
    }

    /**
     * Add a > ? condition for mLastInsert to WHERE clause.
     */
    public RentRating_Updater mLastInsertGt(long a0) {
        return where(schema.mLastInsert, ">", a0);
    }

    /**
     * Add a <= ? condition for mLastInsert to WHERE clause.
     */
    public RentRating_Updater mLastInsertLe(long a0) {
        return where(schema.mLastInsert, "<=", a0);
    }

    /**
     * Add a < ? condition for mLastInsert to WHERE clause.
     */
    public RentRating_Updater mLastInsertLt(long a0) {
        return where(schema.mLastInsert, "<", a0);
    }

    /**
     * Add a <> ? condition for mLastInsert to WHERE clause.
     */
    public RentRating_Updater mLastInsertNotEq(long a0) {
        return where(schema.mLastInsert, "<>", a0);
    }
}
