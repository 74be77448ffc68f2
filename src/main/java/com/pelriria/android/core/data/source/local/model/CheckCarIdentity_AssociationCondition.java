/*
 * Builds filter conditions on CheckCarIdentity rows over two schema columns, mId and mLastInsert.
 * Every filter method passes a column from the held schema to an inherited helper (in, where or
 * whereBetween) and returns this same builder type, so calls can be chained. The collection
 * overloads do the work, and the varargs overloads only wrap their arrays in lists and delegate to
 * them. An instance is made from a connection plus schema, from a CheckCarIdentity_Relation, or by
 * copying another condition through clone.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class CheckCarIdentity_AssociationCondition
        extends AssociationCondition<CheckCarIdentity, CheckCarIdentity_AssociationCondition> {

    /**
     * Column descriptors used by every filter method. Each constructor sets it once, and getSchema
     * returns it, so a copy ends up with the same schema.
     */
    final CheckCarIdentity_Schema schema;

    public CheckCarIdentity_AssociationCondition(OrmaConnection conn, CheckCarIdentity_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * The first argument to in sets the sense of the test: false here keeps rows whose mId is in
     * the collection, while mIdNotIn passes true to exclude them.
     */
    public CheckCarIdentity_AssociationCondition mIdIn(@NonNull Collection<Long> mIds) {
        return in(false, schema.mId, mIds);
    }

    public CheckCarIdentity_AssociationCondition mIdNotIn(@NonNull Collection<Long> mIds) {
        return in(true, schema.mId, mIds);
    }

    public CheckCarIdentity_AssociationCondition mLastInsertIn(@NonNull Collection<Long> __last_inserts) {
        return in(false, schema.mLastInsert, __last_inserts);
    }

    public CheckCarIdentity_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> __last_inserts) {
        return in(true, schema.mLastInsert, __last_inserts);
    }

    @NonNull
    @Override
    public CheckCarIdentity_Schema getSchema() {
        return schema;
    }

    /**
     * Arrays.asList wraps the varargs array as a fixed-size list, so mIdIn(1L, 2L) acts like
     * mIdIn(Arrays.asList(1L, 2L)). A call with no arguments passes an empty list.
     */
    public final CheckCarIdentity_AssociationCondition mIdIn(@NonNull Long... mIds) {
        return mIdIn(Arrays.asList(mIds));
    }

    public final CheckCarIdentity_AssociationCondition mIdNotIn(@NonNull Long... mIds) {
        return mIdNotIn(Arrays.asList(mIds));
    }

    public final CheckCarIdentity_AssociationCondition mLastInsertIn(@NonNull Long... __last_inserts) {
        return mLastInsertIn(Arrays.asList(__last_inserts));
    }

    public final CheckCarIdentity_AssociationCondition mLastInsertNotIn(@NonNull Long... __last_inserts) {
        return mLastInsertNotIn(Arrays.asList(__last_inserts));
    }

    /**
     * Copy constructor behind clone. The schema is read through the source's getSchema, so the
     * copy names the same columns as the object it came from.
     */
    public CheckCarIdentity_AssociationCondition(CheckCarIdentity_AssociationCondition other) {
        super(other);
        this.schema = other.getSchema();
    }

    @Override
    public CheckCarIdentity_AssociationCondition clone() {
        return new CheckCarIdentity_AssociationCondition(this);
    }

    /**
     * Starts a condition from an existing relation and takes that relation's schema, so the
     * filters here name the same columns the relation uses.
     */
    public CheckCarIdentity_AssociationCondition(CheckCarIdentity_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * SQL BETWEEN includes both ends, so mIdBetween(3, 5) matches ids 3, 4 and 5.
     */
    public CheckCarIdentity_AssociationCondition mIdBetween(long begin, long end) {
        return whereBetween(schema.mId, begin, end);
    }

    public CheckCarIdentity_AssociationCondition mIdEq(long other) {
        return where(schema.mId, "=", other);
    }

    public CheckCarIdentity_AssociationCondition mIdGe(long other) {
        return where(schema.mId, ">=", other);
    }

    public CheckCarIdentity_AssociationCondition mIdGt(long other) {
        return where(schema.mId, ">", other);
    }

    public CheckCarIdentity_AssociationCondition mIdLe(long other) {
        return where(schema.mId, "<=", other);
    }

    public CheckCarIdentity_AssociationCondition mIdLt(long other) {
        return where(schema.mId, "<", other);
    }

    /**
     * <> is SQL's not-equal operator, so mIdNotEq(7) keeps every row whose mId differs from 7.
     */
    public CheckCarIdentity_AssociationCondition mIdNotEq(long other) {
        return where(schema.mId, "<>", other);
    }

    /**
     * Applies the same inclusive range test as mIdBetween, but to the mLastInsert column.
     */
    public CheckCarIdentity_AssociationCondition mLastInsertBetween(long begin, long end) {
        return whereBetween(schema.mLastInsert, begin, end);
    }

    public CheckCarIdentity_AssociationCondition mLastInsertEq(long other) {
        return where(schema.mLastInsert, "=", other);
    }

    public CheckCarIdentity_AssociationCondition mLastInsertGe(long other) {
        return where(schema.mLastInsert, ">=", other);
    }

    public CheckCarIdentity_AssociationCondition mLastInsertGt(long other) {
        return where(schema.mLastInsert, ">", other);
    }

    public CheckCarIdentity_AssociationCondition mLastInsertLe(long other) {
        return where(schema.mLastInsert, "<=", other);
    }

    public CheckCarIdentity_AssociationCondition mLastInsertLt(long other) {
        return where(schema.mLastInsert, "<", other);
    }

    public CheckCarIdentity_AssociationCondition mLastInsertNotEq(long other) {
        return where(schema.mLastInsert, "<>", other);
    }
}
