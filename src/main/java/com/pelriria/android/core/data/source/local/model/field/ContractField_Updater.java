/*
 * Builds an UPDATE on ContractField rows. Condition methods on mId and mLastInsert narrow which
 * rows are hit. The two assignment methods record new values for the unique_id and __last_insert
 * columns in the inherited contents. Each method only adds to this builder before the update runs
 * through the inherited RxUpdater API. The schema field supplies the column objects for the
 * conditions, while the assignments name their columns by a quoted key.
 */
package com.pelriria.android.core.data.source.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

public class ContractField_Updater
        extends RxUpdater<ContractField, ContractField_Updater> {


    /* package */ final ContractField_Schema schema;

    public ContractField_Updater(RxOrmaConnection conn, ContractField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public ContractField_Schema getSchema() {
        return schema;
    }

// region Conditional Clauses

    public ContractField_Updater(ContractField_Relation relation) {
        // Built from a relation; the schema is copied from it so that the conditions and the
        // relation refer to the same table.
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * The range is inclusive, so with v1 = 3 and v2 = 5 the update reaches rows with mId 3, 4 and
     * 5.
     */
    public ContractField_Updater mIdBetween(long v1, long v2) {
        return whereBetween(schema.mId, v1, v2);
    }

    public ContractField_Updater mIdEq(long v) {
        return where(schema.mId, "=", v);
    }

    public ContractField_Updater mIdGe(long v) {
        return where(schema.mId, ">=", v);
    }

    public ContractField_Updater mIdGt(long v) {
        return where(schema.mId, ">", v);
    }

    public ContractField_Updater mIdIn(@NonNull Collection<Long> list) {
        return in(false, schema.mId, list);
    }

    public final ContractField_Updater mIdIn(@NonNull Long... list) {
        return mIdIn(Arrays.asList(list));
    }

    public ContractField_Updater mIdLe(long v) {
        return where(schema.mId, "<=", v);
    }

    public ContractField_Updater mIdLt(long v) {
        return where(schema.mId, "<", v);
    }

    public ContractField_Updater mIdNotEq(long v) {
        return where(schema.mId, "<>", v);
    }

    /**
     * Passing true to in() turns the test into NOT IN; the In methods pass false.
     */
    public ContractField_Updater mIdNotIn(@NonNull Collection<Long> list) {
        return in(true, schema.mId, list);
    }

    public final ContractField_Updater mIdNotIn(@NonNull Long... list) {
        return mIdNotIn(Arrays.asList(list));
    }

    public ContractField_Updater mLastInsertBetween(long v1, long v2) {
        return whereBetween(schema.mLastInsert, v1, v2);
    }

    public ContractField_Updater mLastInsertEq(long v) {
        return where(schema.mLastInsert, "=", v);
    }

    public ContractField_Updater mLastInsertGe(long v) {
        return where(schema.mLastInsert, ">=", v);
    }

    public ContractField_Updater mLastInsertGt(long v) {
        return where(schema.mLastInsert, ">", v);
    }

    public ContractField_Updater mLastInsertIn(@NonNull Collection<Long> list) {
        return in(false, schema.mLastInsert, list);
    }

    public final ContractField_Updater mLastInsertIn(@NonNull Long... list) {
        return mLastInsertIn(Arrays.asList(list));
    }

    public ContractField_Updater mLastInsertLe(long v) {
        return where(schema.mLastInsert, "<=", v);
    }

    public ContractField_Updater mLastInsertLt(long v) {
        return where(schema.mLastInsert, "<", v);
    }

    public ContractField_Updater mLastInsertNotEq(long v) {
        return where(schema.mLastInsert, "<>", v);
    }

    public ContractField_Updater mLastInsertNotIn(@NonNull Collection<Long> list) {
        return in(true, schema.mLastInsert, list);
    }

    public final ContractField_Updater mLastInsertNotIn(@NonNull Long... list) {
        return mLastInsertNotIn(Arrays.asList(list));
    }

// end-region Conditional Clauses


// region Assignments Clauses

    public ContractField_Updater mUniqueId(@NonNull String v) {
        // The key keeps its backticks, so it is stored as a quoted column name; calling this twice
        // keeps only the last value, because contents holds one entry per key.
        contents.put("`unique_id`", v);
        return this;
    }

    public ContractField_Updater mLastInsert(long v) {
        // Takes a primitive long, so this method cannot set the column to null; like mUniqueId, it
        // returns this to keep chaining.
        contents.put("`__last_insert`", v);
        return this;
    }

// end-region Assignments Clauses



    @Override
    public ContractField_Updater clone() {
        return new ContractField_Updater(this);
    }

    public ContractField_Updater(ContractField_Updater updater) {
        // The schema comes from the source's getSchema, so the copy and the original share one
        // schema object.
        super(updater);
        this.schema = updater.getSchema();
    }
}
