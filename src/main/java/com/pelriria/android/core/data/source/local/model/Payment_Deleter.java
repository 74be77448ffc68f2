package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * Deleter for {@link Payment}.
 */
@SuppressWarnings("all")
public class Payment_Deleter extends RxDeleter<Payment, Payment_Deleter> {
    /**
     * Column metadata for the conditions below. Each condition narrows which Payment rows the
     * delete removes.
     */
    final Payment_Schema schema;

    public Payment_Deleter(@NonNull RxOrmaConnection conn, @NonNull Payment_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Add where clause,  WHERE mId IN (...).
     */
    public Payment_Deleter mIdIn(@NonNull Collection<Long> values) {
        // in(false, ...) adds IN; in(true, ...), used by mIdNotIn, adds NOT IN instead.
        return in(false, schema.mId, values);
    }

    /**
     * Add where clause,  WHERE mId IN (...).
     */
    public final Payment_Deleter mIdIn(@NonNull Long... values) {
        // Arrays.asList wraps the varargs array as a fixed-size list without copying it.
        return mIdIn(Arrays.asList(values));
    }

    /**
     * Add where clause,  WHERE mId NOT IN (...).
     */
    public Payment_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * Add where clause,  WHERE mId NOT IN (...).
     */
    public final Payment_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Add where clause,  WHERE __last_insert IN (...).
     */
    public Payment_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /**
     * Add where clause,  WHERE __last_insert IN (...).
     */
    public final Payment_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    /**
     * Add where clause,  WHERE __last_insert NOT IN (...).
     */
    public Payment_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * Add where clause,  WHERE __last_insert NOT IN (...).
     */
    public final Payment_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @NonNull
    @Override
    public Payment_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor behind clone(); the copy keeps the same schema instance.
     */
    public Payment_Deleter(Payment_Deleter other) {
        super(other);
        schema = other.getSchema();
    }

    @Override
    public Payment_Deleter clone() {
        return new Payment_Deleter((Payment_Deleter) this);
    }

    // for Relation methods
    public Payment_Deleter(Payment_Relation relation) {
        // Reached from Payment_Relation.deleter(), so the deleter uses the relation's schema.
        super(relation);
        schema = relation.getSchema();
    }

    /**
     * Add condition: {@code WHERE mId BETWEEN lower AND upper} (inclusive).
     */
    public Payment_Deleter mIdBetween(long lower, long upper) {
        // Inclusive range: mIdBetween(3, 5) deletes ids 3, 4 and 5. With lower above upper,
        // nothing matches.
        return whereBetween(schema.mId, lower, upper);
    }

    /**
     * Add condition: {@code WHERE mId = value}.
     */
    public Payment_Deleter mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    /**
     * Add condition: {@code WHERE mId >= value}.
     */
    public Payment_Deleter mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /**
     * Add condition: {@code WHERE mId > value}.
     */
    public Payment_Deleter mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * Add condition: {@code WHERE mId <= value}.
     */
    public Payment_Deleter mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    /**
     * Add condition: {@code WHERE mId < value}.
     */
    public Payment_Deleter mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    /**
     * Add condition: {@code WHERE mId != value}.
     */
    public Payment_Deleter mIdNotEq(long value) {
        // "<>" is SQL's not-equal operator.
        return where(schema.mId, "<>", value);
    }

    /**
     * Add condition: {@code WHERE __last_insert BETWEEN lower AND upper} (inclusive).
     */
    public Payment_Deleter mLastInsertBetween(long lower, long upper) {
        // Same inclusive range, applied to the `__last_insert` column.
        return whereBetween(schema.mLastInsert, lower, upper);
    }

    /**
     * Add condition: {@code WHERE __last_insert = value}.
     */
    public Payment_Deleter mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    /**
     * Add condition: {@code WHERE __last_insert >= value}.
     */
    public Payment_Deleter mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    /**
     * Add condition: {@code WHERE __last_insert > value}.
     */
    public Payment_Deleter mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    /**
     * Add condition: {@code WHERE __last_insert <= value}.
     */
    public Payment_Deleter mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    /**
     * Add condition: {@code WHERE __last_insert < value}.
     */
    public Payment_Deleter mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    /**
     * Add condition: {@code WHERE __last_insert != value}.
     */
    public Payment_Deleter mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }
}
