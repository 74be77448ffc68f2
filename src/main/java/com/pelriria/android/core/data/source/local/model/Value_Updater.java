package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;
import com.pelriria.android.core.data.source.local.adapter.DistanceStaticAdapter;

import java.util.Arrays;
import java.util.Collection;

/**
 * The updater of {@link Value}.
 */
public class Value_Updater extends RxUpdater<Value, Value_Updater> {

    /**
     * Taken from the constructor argument or from the source relation or updater. It supplies the
     * columns used by the WHERE filters.
     */
    final Value_Schema schema;

    public Value_Updater(RxOrmaConnection conn, Value_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Built from a relation and takes that relation's schema through getSchema().
     * upsertWithoutTransaction reaches this through updater().
     */
    public Value_Updater(Value_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Copy constructor used by clone(). The schema reference is carried over from the other
     * updater.
     */
    public Value_Updater(Value_Updater other) {
        super(other);
        this.schema = other.getSchema();
    }

    /**
     * Returns a copy with the same schema, so more conditions or values can be added without
     * changing this updater.
     */
    @Override
    public Value_Updater clone() {
        return new Value_Updater(this);
    }

    /**
     * A short-hand method for building a {@code WHERE AND (c1 BETWEEN start AND end)} expression.
     *
     * @param start range start
     * @param end   range end
     * @return relation
     */
    @NonNull
    public Value_Updater mIdBetween(long start, long end) {
        // BETWEEN includes both ends, so mIdBetween(3, 5) updates rows 3, 4 and 5.
        return whereBetween(schema.mId, start, end);
    }

    /**
     * A short-hand method for building a {@code WHERE AND (c1 = ?)} expression.
     *
     * @param value the value to compare to
     * @return relation
     */
    @NonNull
    public Value_Updater mIdEq(long value) {
        // upsertWithoutTransaction uses this to limit its update to the single row with the
        // model's id.
        return where(schema.mId, "=", value);
    }

    /**
     * A short-hand method for building a {@code WHERE AND (c1 >= ?)} expression.
     *
     * @param lowerBound lower bound
     * @return relation
     */
    @NonNull
    public Value_Updater mIdGe(long lowerBound) {
        return where(schema.mId, ">=", lowerBound);
    }

    /**
     * A short-hand method for building a {@code WHERE AND (c1 > ?)} expression.
     *
     * @param lowerBound lower bound
     * @return relation
     */
    @NonNull
    public Value_Updater mIdGt(long lowerBound) {
        return where(schema.mId, ">", lowerBound);
    }

    /**
     * A short-hand method for building a {@code WHERE AND (c1 <= ?)} expression.
     *
     * @param upperBound upper bound
     * @return relation
     */
    @NonNull
    public Value_Updater mIdLe(long upperBound) {
        return where(schema.mId, "<=", upperBound);
    }


    /**
     * A short-hand method for building a {@code WHERE AND (c1 < ?)} expression.
     *
     * @param upperBound upper bound
     * @return relation
     */
    @NonNull
    public Value_Updater mIdLt(long upperBound) {
        return where(schema.mId, "<", upperBound);
    }

    /**
     * A short-hand method for building a {@code WHERE AND (c1 <> ?)} expression.
     *
     * @param value value
     * @return relation
     */
    @NonNull
    public Value_Updater mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * A short-hand method for building a {@code WHERE AND (c1 IN (v1, ...))} expression.
     */
    @NonNull
    public final Value_Updater mIdIn(@NonNull Long... choices) {
        return mIdIn(Arrays.asList(choices));
    }

    /**
     * A short-hand method for building a {@code WHERE AND (c1 NOT IN (v1, ...))} expression.
     */
    @NonNull
    public final Value_Updater mIdNotIn(@NonNull Long... choices) {
        return mIdNotIn(Arrays.asList(choices));
    }

    /**
     * A short-hand method for building a {@code WHERE AND (c1 IN (v1, ...))} expression.
     */
    @NonNull
    public Value_Updater mIdIn(@NonNull Collection<Long> choices) {
        return in(false, schema.mId, choices);
    }

    /**
     * A short-hand method for building a {@code WHERE AND (c1 NOT IN (v1, ...))} expression.
     */
    @NonNull
    public Value_Updater mIdNotIn(@NonNull Collection<Long> choices) {
        return in(true, schema.mId, choices);
    }

    /**
     * A short-hand method for building a {@code SET c1 = ?} expression.
     */
    @NonNull
    public Value_Updater mLastInsert(long value) {
        // The key is backquoted, like the keys built in upsertWithoutTransaction. A second call
        // uses the same key, so only the later value is kept.
        contents.put("`__last_insert`", value);
        return this;
    }

    /**
     * A short-hand method for building a {@code WHERE AND (c1 BETWEEN start AND end)} expression.
     *
     * @param start range start
     * @param end   range end
     * @return relation
     */
    @NonNull
    public Value_Updater mLastInsertBetween(long start, long end) {
        // BETWEEN includes both ends, so both boundary values are updated.
        return whereBetween(schema.mLastInsert, start, end);
    }

    /**
     * A short-hand method for building a {@code WHERE AND (c1 = ?)} expression.
     *
     * @param value the value to compare to
     * @return relation
     */
    @NonNull
    public Value_Updater mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    /**
     * A short-hand method for building a {@code WHERE AND (c1 >= ?)} expression.
     *
     * @param lowerBound lower bound
     * @return relation
     */
    @NonNull
    public Value_Updater mLastInsertGe(long lowerBound) {
        return where(schema.mLastInsert, ">=", lowerBound);
    }

    /**
     * A short-hand method for building a {@code WHERE AND (c1 > ?)} expression.
     *
     * @param lowerBound lower bound
     * @return relation
     */
    @NonNull
    public Value_Updater mLastInsertGt(long lowerBound) {
        return where(schema.mLastInsert, ">", lowerBound);
    }

    /**
     * A short-hand method for building a {@code WHERE AND (c1 <= ?)} expression.
     *
     * @param upperBound upper bound
     * @return relation
     */
    @NonNull
    public Value_Updater mLastInsertLe(long upperBound) {
        return where(schema.mLastInsert, "<=", upperBound);
    }


    /**
     * A short-hand method for building a {@code WHERE AND (c1 < ?)} expression.
     *
     * @param upperBound upper bound
     * @return relation
     */
    @NonNull
    public Value_Updater mLastInsertLt(long upperBound) {
        return where(schema.mLastInsert, "<", upperBound);
    }

    /**
     * A short-hand method for building a {@code WHERE AND (c1 <> ?)} expression.
     *
     * @param value value
     * @return relation
     */
    @NonNull
    public Value_Updater mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    /**
     * A short-hand method for building a {@code WHERE AND (c1 IN (v1, ...))} expression.
     */
    @NonNull
    public final Value_Updater mLastInsertIn(@NonNull Long... choices) {
        return mLastInsertIn(Arrays.asList(choices));
    }

    /**
     * A short-hand method for building a {@code WHERE AND (c1 NOT IN (v1, ...))} expression.
     */
    @NonNull
    public final Value_Updater mLastInsertNotIn(@NonNull Long... choices) {
        return mLastInsertNotIn(Arrays.asList(choices));
    }

    /**
     * A short-hand method for building a {@code WHERE AND (c1 IN (v1, ...))} expression.
     */
    @NonNull
    public Value_Updater mLastInsertIn(@NonNull Collection<Long> choices) {
        return in(false, schema.mLastInsert, choices);
    }

    /**
     * A short-hand method for building a {@code WHERE AND (c1 NOT IN (v1, ...))} expression.
     */
    @NonNull
    public Value_Updater mLastInsertNotIn(@NonNull Collection<Long> choices) {
        return in(true, schema.mLastInsert, choices);
    }

    /**
     * A short-hand method for building a {@code SET c1 = ?} expression.
     */
    @NonNull
    public Value_Updater mLte(@Nullable Distance value) {
        // null is written as an explicit SQL NULL, so mLte(null) clears the column rather than
        // leaving it unchanged.
        if (value == null) {
            contents.putNull("`lt`");
        } else {
            // Serialized with the same adapter that the schema uses to read the column back, so
            // stored text round-trips through getFromCursor.
            contents.put("`lt`", DistanceStaticAdapter.serialize(value));
        }
        return this;
    }

    /*
     *
     * SCHEMA
     *
     */

    @Override
    @NonNull
    public Value_Schema getSchema() {
        return this.schema;
    }
}
