package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * Deleter for {@link ContractOption}.
 */
public class ContractOption_Deleter extends RxDeleter<ContractOption, ContractOption_Deleter> {
    /**
     * Column references for the where helpers. Copies and relation-derived deleters take this
     * schema from their source.
     */
    final ContractOption_Schema schema;
    
    public ContractOption_Deleter(RxOrmaConnection conn, ContractOption_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Where condition shortcut for `id IN (?)`.<br>
     * This deletes all records with id in subQuery.
     * @return this
     */
    public ContractOption_Deleter mIdIn(@NonNull Collection<Long> subQuery) {
        // Rows matching this IN list are the ones deleted. The false flag selects IN.
        return in(false, schema.mId, subQuery);
    }

    /**
     * Where condition shortcut for `id IN (?)`.<br>
     * This deletes all records with id in subQuery.
     * @return this
     */
    public final ContractOption_Deleter mIdIn(@NonNull Long... args) {
        return mIdIn(Arrays.asList(args));
    }

    /**
     * Where condition shortcut for `id NOT IN (?)`.<br>
     * This deletes all records with id not in subQuery.
     * @return this
     */
    public ContractOption_Deleter mIdNotIn(@NonNull Collection<Long> subQuery) {
        // Inverts the match: every row whose id is outside the list is deleted, so a short list
        // removes most of the table.
        return in(true, schema.mId, subQuery);
    }

    /**
     * Where condition shortcut for `id NOT IN (?)`.<br>
     * This deletes all records with id not in subQuery.
     * @return this
     */
    public final ContractOption_Deleter mIdNotIn(@NonNull Long... args) {
        // For example, mIdNotIn(4L) deletes every row except the one with id 4.
        return mIdNotIn(Arrays.asList(args));
    }

    /**
     * Where condition shortcut for `__last_insert IN (?)`.<br>
     * This deletes all records with __last_insert in subQuery.
     * @return this
     */
    public ContractOption_Deleter mLastInsertIn(@NonNull Collection<Long> subQuery) {
        return in(false, schema.mLastInsert, subQuery);
    }

    /**
     * Where condition shortcut for `__last_insert IN (?)`.<br>
     * This deletes all records with __last_insert in subQuery.
     * @return this
     */
    public final ContractOption_Deleter mLastInsertIn(@NonNull Long... args) {
        return mLastInsertIn(Arrays.asList(args));
    }

    /**
     * Where condition shortcut for `__last_insert NOT IN (?)`.<br>
     * This deletes all records with __last_insert not in subQuery.
     * @return this
     */
    public ContractOption_Deleter mLastInsertNotIn(@NonNull Collection<Long> subQuery) {
        // Same inversion on `__last_insert`: every row whose value is not listed is deleted.
        return in(true, schema.mLastInsert, subQuery);
    }

    /**
     * Where condition shortcut for `__last_insert NOT IN (?)`.<br>
     * This deletes all records with __last_insert not in subQuery.
     * @return this
     */
    public final ContractOption_Deleter mLastInsertNotIn(@NonNull Long... args) {
        return mLastInsertNotIn(Arrays.asList(args));
    }

    @Override
    @NonNull
    public ContractOption_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor.
     */
    public ContractOption_Deleter(ContractOption_Deleter other) {
        super(other);
        this.schema = other.getSchema();
    }

    @Override
    public ContractOption_Deleter clone() {
        // Built through the copy constructor rather than Object.clone, so the final schema field
        // is assigned.
        return new ContractOption_Deleter(this);
    }

    /**
     * Creates a deleter from a relation.
     */
    public ContractOption_Deleter(ContractOption_Relation other) {
        // The schema is taken from the relation, so the deleter targets the same table.
        super(other);
        this.schema = other.getSchema();
    }

    public ContractOption_Deleter mIdBetween(long mIdLowerBound, long mIdUpperBound) {
        // Inclusive at both ends: mIdBetween(10, 12) deletes ids 10, 11 and 12.
        return whereBetween(schema.mId, mIdLowerBound, mIdUpperBound);
    }

    public ContractOption_Deleter mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public ContractOption_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public ContractOption_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public ContractOption_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public ContractOption_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public ContractOption_Deleter mIdNotEq(long mId) {
        // Deletes every row except the one with this id.
        return where(schema.mId, "<>", mId);
    }

    public ContractOption_Deleter mLastInsertBetween(long mLastInsertLowerBound, long mLastInsertUpperBound) {
        return whereBetween(schema.mLastInsert, mLastInsertLowerBound, mLastInsertUpperBound);
    }

    public ContractOption_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public ContractOption_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public ContractOption_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public ContractOption_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public ContractOption_Deleter mLastInsertLt(long mLastInsert) {
        // Strict comparison: mLastInsertLt(100) deletes rows up to 99 and keeps the row with 100.
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public ContractOption_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }
}
