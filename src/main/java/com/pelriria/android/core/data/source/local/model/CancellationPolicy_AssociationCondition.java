/*
 * Builds conditions that pick CancellationPolicy rows by id or by last-insert value, using Orma's
 * AssociationCondition base class. Each method turns its argument into a where, whereBetween or in
 * call on a column from the schema field and returns the same type, so conditions chain. Unlike
 * the Rx updater, it takes a plain OrmaConnection. It can also be started from a
 * CancellationPolicy_Relation or copied from another condition.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings("ALL")
public class CancellationPolicy_AssociationCondition extends AssociationCondition<CancellationPolicy, CancellationPolicy_AssociationCondition> {
    /**
     * Source of the mId and mLastInsert columns; each constructor sets it once.
     */
    final CancellationPolicy_Schema schema;

    public CancellationPolicy_AssociationCondition(OrmaConnection conn, CancellationPolicy_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Values are primitive longs, so no null handling is needed; for example, mIdBetween(1, 50)
     * restricts the condition to that id range.
     */
    public CancellationPolicy_AssociationCondition mIdBetween(long start, long end) {
        return whereBetween(schema.mId, start, end);
    }

    public CancellationPolicy_AssociationCondition mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public CancellationPolicy_AssociationCondition mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public CancellationPolicy_AssociationCondition mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * The false flag builds IN, while mIdNotIn passes true for NOT IN, so both share the base in
     * helper.
     */
    public CancellationPolicy_AssociationCondition mIdIn(@NonNull Collection<Long> list) {
        return in(false, schema.mId, list);
    }

    /**
     * Wraps the varargs array with Arrays.asList, so mIdIn(2L, 7L) adds the same condition as
     * passing a list of 2 and 7.
     */
    @SuppressWarnings({"ConstantConditions", "NullableProblems"})
    public final CancellationPolicy_AssociationCondition mIdIn(@NonNull Long... value) {
        return mIdIn(Arrays.asList(value));
    }

    public CancellationPolicy_AssociationCondition mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public CancellationPolicy_AssociationCondition mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public CancellationPolicy_AssociationCondition mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public CancellationPolicy_AssociationCondition mIdNotIn(@NonNull Collection<Long> list) {
        return in(true, schema.mId, list);
    }

    @SuppressWarnings({"ConstantConditions", "NullableProblems"})
    public final CancellationPolicy_AssociationCondition mIdNotIn(@NonNull Long... value) {
        return mIdNotIn(Arrays.asList(value));
    }

    /**
     * The last-insert conditions repeat the id set on schema.mLastInsert, with the same operators.
     */
    public CancellationPolicy_AssociationCondition mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    public CancellationPolicy_AssociationCondition mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public CancellationPolicy_AssociationCondition mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public CancellationPolicy_AssociationCondition mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public CancellationPolicy_AssociationCondition mLastInsertIn(@NonNull Collection<Long> list) {
        return in(false, schema.mLastInsert, list);
    }

    @SuppressWarnings({"ConstantConditions", "NullableProblems"})
    public final CancellationPolicy_AssociationCondition mLastInsertIn(@NonNull Long... value) {
        return mLastInsertIn(Arrays.asList(value));
    }

    public CancellationPolicy_AssociationCondition mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public CancellationPolicy_AssociationCondition mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public CancellationPolicy_AssociationCondition mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public CancellationPolicy_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> list) {
        return in(true, schema.mLastInsert, list);
    }

    @SuppressWarnings({"ConstantConditions", "NullableProblems"})
    public final CancellationPolicy_AssociationCondition mLastInsertNotIn(@NonNull Long... value) {
        return mLastInsertNotIn(Arrays.asList(value));
    }

    @Override
    @NonNull
    public CancellationPolicy_Schema getSchema() {
        return schema;
    }

    /**
     * Returns a new condition made by the copy constructor, carrying the same schema.
     */
    @Override
    public CancellationPolicy_AssociationCondition clone() {
        return new CancellationPolicy_AssociationCondition(this);
    }

    /**
     * Copy constructor: the base class takes the source's state, and the schema comes from the
     * source's getSchema.
     */
    public CancellationPolicy_AssociationCondition(CancellationPolicy_AssociationCondition queryBuilder) {
        super(queryBuilder);
        schema = queryBuilder.getSchema();
    }

    /**
     * Starts from a relation and reads the schema that the relation holds.
     */
    public CancellationPolicy_AssociationCondition(CancellationPolicy_Relation queryBuilder) {
        super(queryBuilder);
        schema = queryBuilder.getSchema();
    }
}
