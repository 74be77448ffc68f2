/*
 * Paper_AssociationCondition builds an Orma condition that filters Paper rows by the mId and
 * mLastInsert columns of a Paper_Schema. Each method adds one comparison (between, equal, greater,
 * less, in, not-in or not-equal) and returns the condition so that calls can chain. The schema is
 * fixed in the constructor and carried over by the copy constructor, clone and the relation
 * constructor, so every column reference resolves against the same schema.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class Paper_AssociationCondition extends AssociationCondition<Paper, Paper_AssociationCondition> {

    /**
     * Supplies the column objects used by every filter method, and getSchema returns it.
     */
    final Paper_Schema schema;

    public Paper_AssociationCondition(OrmaConnection conn, Paper_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public Paper_AssociationCondition mIdBetween(long mIdA, long mIdB) {
        // Passes both bounds to whereBetween; with SQL BETWEEN both ends are included, so
        // mIdBetween(3, 5) matches ids 3, 4 and 5.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public Paper_AssociationCondition mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public Paper_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public Paper_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public Paper_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        // The false flag makes this an IN test, while mIdNotIn passes true to negate it; the
        // collection is handed over unchanged.
        return in(false, schema.mId, values);
    }

    public final Paper_AssociationCondition mIdIn(@NonNull Long... values) {
        // The varargs form wraps the array with Arrays.asList and defers to the Collection
        // overload.
        return mIdIn(Arrays.asList(values));
    }

    public Paper_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public Paper_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public Paper_AssociationCondition mIdNotEq(long mId) {
        // "<>" is the SQL not-equal operator.
        return where(schema.mId, "<>", mId);
    }

    public Paper_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final Paper_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public Paper_AssociationCondition mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        // Works like mIdBetween, with both bounds included, but on the mLastInsert column.
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public Paper_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Paper_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public Paper_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public Paper_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final Paper_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public Paper_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public Paper_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public Paper_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public Paper_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final Paper_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @NonNull
    @Override
    public Paper_Schema getSchema() {
        return schema;
    }

    public Paper_AssociationCondition(Paper_AssociationCondition that) {
        super(that);
        // Copies the schema from the source through getSchema, so the clone filters against the
        // same columns.
        this.schema = that.getSchema();
    }

    @Override
    public Paper_AssociationCondition clone() {
        // Goes through the copy constructor, so the clone keeps the state copied by super(that)
        // and the same schema.
        return new Paper_AssociationCondition(this);
    }

    public Paper_AssociationCondition(Paper_Relation relation) {
        super(relation);
        // Takes its schema from the relation so that it matches the table the relation targets.
        this.schema = relation.getSchema();
    }

}
