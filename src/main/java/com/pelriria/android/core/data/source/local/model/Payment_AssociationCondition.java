package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * Association condition for {@link Payment}.
 */
@SuppressWarnings("all")
public class Payment_AssociationCondition extends AssociationCondition<Payment, Payment_AssociationCondition> {
    /**
     * Supplies the mId and mLastInsert columns that every condition below refers to.
     */
    final Payment_Schema schema;

    /**
     * Takes a plain OrmaConnection rather than the Rx connection that the relation, deleter and
     * updater take. This class only builds conditions on Payment rows.
     */
    public Payment_AssociationCondition(@NonNull OrmaConnection conn, @NonNull Payment_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Add where clause,  WHERE mId IN (...).
     */
    public Payment_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        // in(false, ...) means IN and in(true, ...) means NOT IN. Apart from that flag, the column
        // and the value list are handled the same way.
        return in(false, schema.mId, values);
    }

    /**
     * Add where clause,  WHERE mId IN (...).
     */
    public final Payment_AssociationCondition mIdIn(@NonNull Long... values) {
        // Arrays.asList wraps the varargs array as a fixed-size list without copying it.
        return mIdIn(Arrays.asList(values));
    }

    /**
     * Add where clause,  WHERE mId NOT IN (...).
     */
    public Payment_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * Add where clause,  WHERE mId NOT IN (...).
     */
    public final Payment_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Add where clause,  WHERE __last_insert IN (...).
     */
    public Payment_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /**
     * Add where clause,  WHERE __last_insert IN (...).
     */
    public final Payment_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    /**
     * Add where clause,  WHERE __last_insert NOT IN (...).
     */
    public Payment_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * Add where clause,  WHERE __last_insert NOT IN (...).
     */
    public final Payment_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @NonNull
    @Override
    public Payment_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor used by clone(); the copy keeps the same schema instance.
     */
    public Payment_AssociationCondition(Payment_AssociationCondition other) {
        super(other);
        schema = other.getSchema();
    }

    @Override
    public Payment_AssociationCondition clone() {
        return new Payment_AssociationCondition((Payment_AssociationCondition) this);
    }

    // for Relation methods
    public Payment_AssociationCondition(Payment_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    /**
     * Add condition: {@code WHERE mId BETWEEN lower AND upper} (inclusive).
     */
    public Payment_AssociationCondition mIdBetween(long lower, long upper) {
        // Inclusive at both ends: mIdBetween(10, 12) matches 10, 11 and 12. With lower above
        // upper, nothing matches.
        return whereBetween(schema.mId, lower, upper);
    }

    /**
     * Add condition: {@code WHERE mId = value}.
     */
    public Payment_AssociationCondition mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    /**
     * Add condition: {@code WHERE mId >= value}.
     */
    public Payment_AssociationCondition mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /**
     * Add condition: {@code WHERE mId > value}.
     */
    public Payment_AssociationCondition mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * Add condition: {@code WHERE mId <= value}.
     */
    public Payment_AssociationCondition mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    /**
     * Add condition: {@code WHERE mId < value}.
     */
    public Payment_AssociationCondition mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    /**
     * Add condition: {@code WHERE mId != value}.
     */
    public Payment_AssociationCondition mIdNotEq(long value) {
        // "<>" is SQL's not-equal operator.
        return where(schema.mId, "<>", value);
    }

    /**
     * Add condition: {@code WHERE __last_insert BETWEEN lower AND upper} (inclusive).
     */
    public Payment_AssociationCondition mLastInsertBetween(long lower, long upper) {
        // Same inclusive range as mIdBetween, applied to the `__last_insert` column.
        return whereBetween(schema.mLastInsert, lower, upper);
    }

    /**
     * Add condition: {@code WHERE __last_insert = value}.
     */
    public Payment_AssociationCondition mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    /**
     * Add condition: {@code WHERE __last_insert >= value}.
     */
    public Payment_AssociationCondition mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    /**
     * Add condition: {@code WHERE __last_insert > value}.
     */
    public Payment_AssociationCondition mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    /**
     * Add condition: {@code WHERE __last_insert <= value}.
     */
    public Payment_AssociationCondition mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    /**
     * Add condition: {@code WHERE __last_insert < value}.
     */
    public Payment_AssociationCondition mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    /**
     * Add condition: {@code WHERE __last_insert != value}.
     */
    public Payment_AssociationCondition mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }
}
