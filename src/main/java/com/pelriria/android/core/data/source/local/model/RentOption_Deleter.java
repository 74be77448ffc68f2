package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * Builds DELETE statements for RentOption. Each condition narrows the set of rows that will be
 * removed.
 */
public class RentOption_Deleter extends RxDeleter<RentOption, RentOption_Deleter> {
    final RentOption_Schema schema;

    public RentOption_Deleter(RxOrmaConnection conn, RentOption_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copies the conditions and the schema; clone() relies on this so a copy can be changed on its
     * own.
     */
    public RentOption_Deleter(RentOption_Deleter other) {
        super(other);
        this.schema = other.getSchema();
    }

    @Override
    public RentOption_Deleter clone() {
        return new RentOption_Deleter(this);
    }

    @Override
    @NonNull
    public RentOption_Schema getSchema() {
        return schema;
    }

    /**
     * Reuses the relation's schema so the delete names the same columns as the relation.
     */
    public RentOption_Deleter(RentOption_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Adds a {@code BETWEEN} condition with {@code RentOption.mId} for deleting RentOption.
     *
     * @param x RentOption.mId
     */
    public RentOption_Deleter mIdBetween(long x, long y) {
        // Both bounds are included; mIdBetween(3, 5) deletes ids 3, 4 and 5, and x greater than y
        // deletes nothing.
        return whereBetween(schema.mId, x, y);
    }

    /**
     * Adds an {@code =} condition with {@code RentOption.mId} for deleting RentOption.
     *
     * @param value RentOption.mId
     */
    public RentOption_Deleter mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    /**
     * Adds an {@code >=} condition with {@code RentOption.mId} for deleting RentOption.
     *
     * @param value RentOption.mId
     */
    public RentOption_Deleter mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /**
     * Adds an {@code >} condition with {@code RentOption.mId} for deleting RentOption.
     *
     * @param value RentOption.mId
     */
    public RentOption_Deleter mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * Adds a {@code IN} condition with {@code RentOption.mId} for deleting RentOption.
     *
     * @param values RentOption.mId
     */
    public RentOption_Deleter mIdIn(@NonNull Collection<Long> values) {
        // The false flag gives IN, so only rows whose id is in the list are deleted.
        return in(false, schema.mId, values);
    }

    /**
     * Adds a {@code IN} condition with {@code RentOption.mId} for deleting RentOption.
     *
     * @param values RentOption.mId
     */
    public final RentOption_Deleter mIdIn(@NonNull Long ... values) {
        // Arrays.asList passes the varargs on as a list, so this behaves like the Collection
        // overload.
        return mIdIn(Arrays.asList(values));
    }

    /**
     * Adds an {@code <=} condition with {@code RentOption.mId} for deleting RentOption.
     *
     * @param value RentOption.mId
     */
    public RentOption_Deleter mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    /**
     * Adds an {@code <} condition with {@code RentOption.mId} for deleting RentOption.
     *
     * @param value RentOption.mId
     */
    public RentOption_Deleter mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    /**
     * Adds an {@code <>} condition with {@code RentOption.mId} for deleting RentOption.
     *
     * @param value RentOption.mId
     */
    public RentOption_Deleter mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * Adds a {@code NOT IN} condition with {@code RentOption.mId} for deleting RentOption.
     *
     * @param values RentOption.mId
     */
    public RentOption_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        // True gives NOT IN, so every row whose id is outside the list is deleted. A short list
        // can therefore remove most of the table.
        return in(true, schema.mId, values);
    }

    /**
     * Adds a {@code NOT IN} condition with {@code RentOption.mId} for deleting RentOption.
     *
     * @param values RentOption.mId
     */
    public final RentOption_Deleter mIdNotIn(@NonNull Long ... values) {
        // Same NOT IN rule as the Collection form.
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Adds an {@code =} condition with {@code RentOption.mLastInsert} for deleting RentOption.
     *
     * @param value RentOption.mLastInsert
     */
    public RentOption_Deleter mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    /**
     * Adds an {@code >=} condition with {@code RentOption.mLastInsert} for deleting RentOption.
     *
     * @param value RentOption.mLastInsert
     */
    public RentOption_Deleter mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    /**
     * Adds an {@code >} condition with {@code RentOption.mLastInsert} for deleting RentOption.
     *
     * @param value RentOption.mLastInsert
     */
    public RentOption_Deleter mLastInsertGt(long value) {
        // A strict comparison; a row whose mLastInsert equals the value is kept.
        return where(schema.mLastInsert, ">", value);
    }

    /**
     * Adds a {@code IN} condition with {@code RentOption.mLastInsert} for deleting RentOption.
     *
     * @param values RentOption.mLastInsert
     */
    public RentOption_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /**
     * Adds a {@code IN} condition with {@code RentOption.mLastInsert} for deleting RentOption.
     *
     * @param values RentOption.mLastInsert
     */
    public final RentOption_Deleter mLastInsertIn(@NonNull Long ... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    /**
     * Adds a {@code <} condition with {@code RentOption.mLastInsert} for deleting RentOption.
     */
    public RentOption_Deleter mLastInsertLt(long value) {
        // A strict comparison; rows equal to the value are not deleted.
        return where(schema.mLastInsert, "<", value);
    }

    /**
     * Adds a {@code <=} condition with {@code RentOption.mLastInsert} for deleting RentOption.
     */
    public RentOption_Deleter mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    /**
     * Adds a {@code <>} condition with {@code RentOption.mLastInsert} for deleting RentOption.
     */
    public RentOption_Deleter mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    /**
     * Adds a {@code BETWEEN} condition with {@code RentOption.mLastInsert} for deleting RentOption.
     */
    public RentOption_Deleter mLastInsertBetween(long x, long y) {
        // Inclusive on both bounds, as with mIdBetween.
        return whereBetween(schema.mLastInsert, x, y);
    }

    /**
     * Adds a {@code NOT IN} condition with {@code RentOption.mLastInsert} for deleting RentOption.
     *
     * @param values RentOption.mLastInsert
     */
    public RentOption_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        // NOT IN deletes every row whose mLastInsert is outside the given values.
        return in(true, schema.mLastInsert, values);
    }

    /**
     * Adds a {@code NOT IN} condition with {@code RentOption.mLastInsert} for deleting RentOption.
     *
     * @param values RentOption.mLastInsert
     */
    public final RentOption_Deleter mLastInsertNotIn(@NonNull Long ... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }
}
