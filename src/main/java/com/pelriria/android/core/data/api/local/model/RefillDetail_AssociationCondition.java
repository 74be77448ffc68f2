/*
 * Builds filter conditions on RefillDetail rows through Orma's AssociationCondition base class.
 * Each filter method turns one comparison on the mId or mLastInsert column into a call to the
 * inherited where, whereBetween or in helpers. The column objects come from the shared schema
 * field, and each method returns the condition so calls can be chained. The three constructors
 * differ only in where the schema comes from: given directly, read from another condition, or read
 * from a relation.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

public class RefillDetail_AssociationCondition extends AssociationCondition<RefillDetail, RefillDetail_AssociationCondition> {
    /**
     * Column source for every filter below; it is set once in each constructor and never
     * reassigned, so all filters on one instance refer to the same columns.
     */
    final RefillDetail_Schema schema;
    public RefillDetail_AssociationCondition(OrmaConnection conn, RefillDetail_Schema s) {
        super(conn);
        schema = s;
    }

    /**
     * Both bounds are handed to whereBetween unchanged and in argument order; the method does not
     * sort them.
     */
    public RefillDetail_AssociationCondition mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public RefillDetail_AssociationCondition mIdEq(long v) {
        return where(schema.mId, "=", v);
    }

    public RefillDetail_AssociationCondition mIdGe(long v) {
        return where(schema.mId, ">=", v);
    }

    public RefillDetail_AssociationCondition mIdGt(long v) {
        return where(schema.mId, ">", v);
    }

    /**
     * The first argument to in is false here and true in mIdNotIn, and that flag is the only
     * difference between the In and NotIn forms.
     */
    public RefillDetail_AssociationCondition mIdIn(@NonNull final java.util.Collection<Long> collection) {
        return in(false, schema.mId, collection);
    }

    public RefillDetail_AssociationCondition mIdLe(long v) {
        return where(schema.mId, "<=", v);
    }

    public RefillDetail_AssociationCondition mIdLt(long v) {
        return where(schema.mId, "<", v);
    }

    public RefillDetail_AssociationCondition mIdNotEq(long v) {
        // "<>" is the SQL not-equal operator, used the same way by mLastInsertNotEq.
        return where(schema.mId, "<>", v);
    }

    public RefillDetail_AssociationCondition mIdNotIn(@NonNull final java.util.Collection<Long> collection) {
        return in(true, schema.mId, collection);
    }

    public RefillDetail_AssociationCondition mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public RefillDetail_AssociationCondition mLastInsertEq(long v) {
        return where(schema.mLastInsert, "=", v);
    }

    public RefillDetail_AssociationCondition mLastInsertGe(long v) {
        return where(schema.mLastInsert, ">=", v);
    }

    public RefillDetail_AssociationCondition mLastInsertGt(long v) {
        return where(schema.mLastInsert, ">", v);
    }

    public RefillDetail_AssociationCondition mLastInsertIn(@NonNull final java.util.Collection<Long> collection) {
        return in(false, schema.mLastInsert, collection);
    }

    public RefillDetail_AssociationCondition mLastInsertLe(long v) {
        return where(schema.mLastInsert, "<=", v);
    }

    public RefillDetail_AssociationCondition mLastInsertLt(long v) {
        return where(schema.mLastInsert, "<", v);
    }

    public RefillDetail_AssociationCondition mLastInsertNotEq(long v) {
        return where(schema.mLastInsert, "<>", v);
    }

    public RefillDetail_AssociationCondition mLastInsertNotIn(@NonNull final java.util.Collection<Long> collection) {
        return in(true, schema.mLastInsert, collection);
    }

    @Override
    @NonNull
    public RefillDetail_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor behind clone(). The schema is read from the source, so the copy filters the
     * same columns.
     */
    public RefillDetail_AssociationCondition(RefillDetail_AssociationCondition condition) {
        super(condition);
        schema = condition.getSchema();
    }

    @Override
    public RefillDetail_AssociationCondition clone() {
        return new RefillDetail_AssociationCondition(this);
    }

    /**
     * Builds a condition from a relation and takes the relation's schema instead of one passed in
     * directly.
     */
    public RefillDetail_AssociationCondition(RefillDetail_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    /**
     * The varargs array is wrapped by Arrays.asList into a fixed-size list and passed to the
     * Collection overload, so mIdIn(1L, 2L) ends in the same in(false, ...) call as a two-element
     * collection; the other three varargs methods follow this pattern.
     */
    public final RefillDetail_AssociationCondition mIdIn(@NonNull Long... size) {
        return mIdIn(java.util.Arrays.asList(size));
    }

    public final RefillDetail_AssociationCondition mIdNotIn(@NonNull Long... size) {
        return mIdNotIn(java.util.Arrays.asList(size));
    }

    public final RefillDetail_AssociationCondition mLastInsertIn(@NonNull Long... size) {
        return mLastInsertIn(java.util.Arrays.asList(size));
    }

    public final RefillDetail_AssociationCondition mLastInsertNotIn(@NonNull Long... size) {
        return mLastInsertNotIn(java.util.Arrays.asList(size));
    }
}
