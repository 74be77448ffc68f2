/*
 * Builds conditions on Suitable rows on a plain, non-Rx Orma connection, as the base
 * AssociationCondition used when filtering an association. Each method adds one WHERE term on mId
 * or mLastInsert and returns the condition so calls can be chained. The schema field supplies the
 * column objects, and the copy and relation constructors carry it over so a clone filters the same
 * table.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings("LineLength")
public class Suitable_AssociationCondition extends AssociationCondition<Suitable, Suitable_AssociationCondition> {

    /**
     * Column definitions for Suitable, read by every condition method.
     */
    final Suitable_Schema schema;

    public Suitable_AssociationCondition(OrmaConnection conn, Suitable_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public Suitable_AssociationCondition mIdBetween(long mIdA, long mIdB) {
        // BETWEEN includes both bounds: mIdBetween(2, 4) matches ids 2, 3 and 4, and reversed
        // bounds match nothing.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public Suitable_AssociationCondition mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public Suitable_AssociationCondition mIdGe(long mId) {
        // Ge and Le include the given value; Gt and Lt exclude it.
        return where(schema.mId, ">=", mId);
    }

    public Suitable_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public Suitable_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        // false builds an IN list; the NotIn methods pass true for NOT IN.
        return in(false, schema.mId, values);
    }

    public final Suitable_AssociationCondition mIdIn(@NonNull Long... values) {
        // The varargs overload wraps the array in a list and delegates, so both forms give the
        // same condition.
        return mIdIn(Arrays.asList(values));
    }

    public Suitable_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public Suitable_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public Suitable_AssociationCondition mIdNotEq(long mId) {
        // SQL's <> operator keeps every row whose mId differs from the value.
        return where(schema.mId, "<>", mId);
    }

    public Suitable_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final Suitable_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public Suitable_AssociationCondition mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        // Same inclusive range as the mId version, applied to the mLastInsert column.
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public Suitable_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Suitable_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public Suitable_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public Suitable_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final Suitable_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public Suitable_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public Suitable_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public Suitable_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public Suitable_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        // true negates the list: rows whose mLastInsert is in the collection are left out.
        return in(true, schema.mLastInsert, values);
    }

    public final Suitable_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @NonNull
    @Override
    public Suitable_Schema getSchema() {
        return schema;
    }

    public Suitable_AssociationCondition(Suitable_AssociationCondition that) {
        // Copy constructor used by clone(); the base class takes the other condition's state, and
        // the schema is reused.
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public Suitable_AssociationCondition clone() {
        // Returns a new condition built by the copy constructor, not this object.
        return new Suitable_AssociationCondition(this);
    }

    public Suitable_AssociationCondition(Suitable_Relation relation) {
        // Starts from the relation's state and takes its schema, so the condition targets the same
        // table.
        super(relation);
        this.schema = relation.getSchema();
    }
}
