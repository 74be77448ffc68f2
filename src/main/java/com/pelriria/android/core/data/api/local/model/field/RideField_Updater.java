/*
 * Builds an Orma update statement for RideField rows. Setter methods such as mLastInsert and
 * mUniqueId stage new column values in the inherited contents map. The mId and mLastInsert
 * comparison methods add WHERE conditions against the columns held in the RideField_Schema. Each
 * method returns the updater itself, so values and conditions can be chained in any order before
 * the inherited execution runs. The three constructors differ only in how they get the schema: it
 * is passed in directly, copied from another updater, or taken from a RideField_Relation handed to
 * the base class.
 */
package com.pelriria.android.core.data.api.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

public class RideField_Updater extends RxUpdater<RideField, RideField_Updater> {
    /**
     * Supplies the column descriptors that every condition method passes to the base class; copies
     * made by clone share this same schema instance.
     */
    final RideField_Schema schema;

    public RideField_Updater(RxOrmaConnection connection, RideField_Schema schema) {
        super(connection);
        this.schema = schema;
    }

    /**
     * {@link RideField#getId()}
     */
    public RideField_Updater mIdBetween(long startInclusive, long endInclusive) {
        // Both ends are inclusive: with 5 and 9 the update matches ids 5, 6, 7, 8 and 9. If start
        // is greater than end, SQL BETWEEN matches no row.
        return whereBetween(schema.mId, startInclusive, endInclusive);
    }

    /**
     * {@link RideField#getId()}
     */
    public RideField_Updater mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    /**
     * {@link RideField#getId()}
     */
    public RideField_Updater mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * {@link RideField#getId()}
     */
    public RideField_Updater mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * {@link RideField#getId()}
     */
    public RideField_Updater mIdIn(@NonNull Collection<Long> values) {
        // The false flag makes the base class emit IN; mIdNotIn passes true for NOT IN over the
        // same column.
        return in(false, schema.mId, values);
    }

    /**
     * {@link RideField#getId()}
     */
    public final RideField_Updater mIdIn(@NonNull Long... values) {
        // Arrays.asList wraps the varargs array as a fixed-size list, so mIdIn(1L, 2L) reuses the
        // Collection overload with [1, 2].
        return mIdIn(Arrays.asList(values));
    }

    /**
     * {@link RideField#getId()}
     */
    public RideField_Updater mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * {@link RideField#getId()}
     */
    public RideField_Updater mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * {@link RideField#getId()}
     */
    public RideField_Updater mIdNotEq(long mId) {
        // SQL spells not-equal as <>, so this keeps every row except the one with the given id.
        return where(schema.mId, "<>", mId);
    }

    /**
     * {@link RideField#getId()}
     */
    public RideField_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * {@link RideField#getId()}
     */
    public final RideField_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Column[__last_insert](long)
     * {@link RideField#getLastInsert()}
     */
    public RideField_Updater mLastInsert(long mLastInsert) {
        // Only stages a value for the SET part of the statement and adds no condition; calling it
        // twice keeps the later value, because the second put replaces the first under the same
        // backquoted key.
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }

    /**
     * Column[__last_insert](long)
     * {@link RideField#getLastInsert()}
     */
    public RideField_Updater mLastInsertBetween(long startInclusive, long endInclusive) {
        // Works like mIdBetween but on the __last_insert column, inclusive at both ends.
        return whereBetween(schema.mLastInsert, startInclusive, endInclusive);
    }

    /**
     * Column[__last_insert](long)
     * {@link RideField#getLastInsert()}
     */
    public RideField_Updater mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /**
     * Column[__last_insert](long)
     * {@link RideField#getLastInsert()}
     */
    public RideField_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /**
     * Column[__last_insert](long)
     * {@link RideField#getLastInsert()}
     */
    public RideField_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * Column[__last_insert](long)
     * {@link RideField#getLastInsert()}
     */
    public RideField_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /**
     * Column[__last_insert](long)
     * {@link RideField#getLastInsert()}
     */
    public final RideField_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    /**
     * Column[__last_insert](long)
     * {@link RideField#getLastInsert()}
     */
    public RideField_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * Column[__last_insert](long)
     * {@link RideField#getLastInsert()}
     */
    public RideField_Updater mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * Column[__last_insert](long)
     * {@link RideField#getLastInsert()}
     */
    public RideField_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * Column[__last_insert](long)
     * {@link RideField#getLastInsert()}
     */
    public RideField_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        // The true flag selects NOT IN, the inverse of mLastInsertIn over the same column.
        return in(true, schema.mLastInsert, values);
    }

    /**
     * Column[__last_insert](long)
     * {@link RideField#getLastInsert()}
     */
    public final RideField_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Column[unique_id](String)
     * {@link RideField#getUniqueId()}
     */
    public RideField_Updater mUniqueId(@NonNull String mUniqueId) {
        // Stages the new unique_id value for SET. This class has no condition methods for
        // unique_id, so rows can be chosen only by id or __last_insert.
        contents.put("`unique_id`", mUniqueId);
        return this;
    }

    /**
     * The base class reads the table and columns for the statement through this method, so it must
     * return the schema given at construction.
     */
    @NonNull
    @Override
    public RideField_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor: the base class copies its own state, and the schema is taken from the
     * source updater so both address the same table.
     */
    public RideField_Updater(RideField_Updater another) {
        super(another);
        this.schema = another.getSchema();
    }
    @NonNull
    @Override
    public RideField_Updater clone() {
        // Returns an independent copy, so a caller can branch a partly built update without the
        // two branches sharing later conditions or values.
        return new RideField_Updater(this);
    }

    /**
     * Builds an updater from a relation. The base class receives the relation, and the schema
     * comes from it, so the update targets the relation's table.
     */
    public RideField_Updater(RideField_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
