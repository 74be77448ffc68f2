/*
 * Builds query conditions on the CancellationPolicy table for Orma association lookups, limited to
 * the id and last-insert columns that the schema describes. Each helper passes a column, an SQL
 * operator and a value to the base class's where, whereBetween or in, then returns that call's
 * result so helpers can be chained. The schema is fixed for each instance, and the copy and
 * relation constructors carry it over, which clone relies on.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class CancellationPolicy_AssociationCondition extends AssociationCondition<CancellationPolicy, CancellationPolicy_AssociationCondition> {
    /**
     * Supplies the column objects that every helper filters on. It is set once in each constructor
     * and never reassigned.
     */
    final CancellationPolicy_Schema schema;

    public CancellationPolicy_AssociationCondition(OrmaConnection conn, CancellationPolicy_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor. It passes the source condition to the base class and takes the source's
     * schema, so the copy filters on the same columns.
     */
    public CancellationPolicy_AssociationCondition(CancellationPolicy_AssociationCondition that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Starts a condition from a relation and takes the relation's schema, so both refer to the
     * same table columns.
     */
    public CancellationPolicy_AssociationCondition(CancellationPolicy_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public CancellationPolicy_AssociationCondition clone() {
        // Delegates to the copy constructor, so a clone shares its source's schema object.
        return new CancellationPolicy_AssociationCondition(this);
    }

    //region where helper methods
    public CancellationPolicy_AssociationCondition mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public CancellationPolicy_AssociationCondition mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public CancellationPolicy_AssociationCondition mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * Varargs form that wraps the array with Arrays.asList and forwards it to the Collection
     * overload, so both forms build the same condition. It is final, so subclasses cannot make the
     * two forms differ.
     */
    public final CancellationPolicy_AssociationCondition mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public CancellationPolicy_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        // The boolean passed to in selects the form: false here gives IN, and true in mIdNotIn
        // gives NOT IN.
        return in(false, schema.mId, values);
    }

    public final CancellationPolicy_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public CancellationPolicy_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * Lt, Gt, Le and Ge map to <, >, <= and >= with the argument on the right, so mIdLt(10) keeps
     * rows whose id is below 10.
     */
    public CancellationPolicy_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public CancellationPolicy_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public CancellationPolicy_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public CancellationPolicy_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public CancellationPolicy_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public CancellationPolicy_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public CancellationPolicy_AssociationCondition mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        // whereBetween receives both bounds in argument order, A first and then B.
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public final CancellationPolicy_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public CancellationPolicy_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final CancellationPolicy_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public CancellationPolicy_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public CancellationPolicy_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public CancellationPolicy_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public CancellationPolicy_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public CancellationPolicy_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }
    //endregion


    @Override
    public @NonNull
    CancellationPolicy_Schema getSchema() {
        return schema;
    }
}
