/*
 * Builds the conditions Orma uses when querying ListedCar as the target of an association, with
 * filters limited to the id and __last_insert columns. Each method adds a clause through the
 * inherited where, whereBetween or in helpers and returns the condition object so that calls
 * chain, and repeated calls are joined by AND. Column descriptors come from the ListedCar_Schema
 * given at construction, and copies and relation-based instances take theirs from their source.
 * The varargs overloads wrap their arrays with Arrays.asList and defer to the Collection
 * overloads.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class ListedCar_AssociationCondition extends AssociationCondition<ListedCar, ListedCar_AssociationCondition> {

    /**
     * The column source for every condition below. It is final and set once per instance.
     */
    final ListedCar_Schema schema;

    public ListedCar_AssociationCondition(OrmaConnection conn, ListedCar_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    // where statements

    public ListedCar_AssociationCondition mIdBetween(long mIdA, long mIdB) {
        // Inclusive range: mIdBetween(1, 3) accepts ids 1, 2 and 3, and combining it with
        // mIdNotEq(2) leaves ids 1 and 3.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public ListedCar_AssociationCondition mIdEq(long mId) {
        return where(schema.mId, "=",  mId);
    }

    public ListedCar_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=",  mId);
    }

    public ListedCar_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">",  mId);
    }

    /**
     * The false flag selects IN, and the NotIn methods pass true to negate it. Duplicate ids in
     * the collection do not change which rows match.
     */
    public ListedCar_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final ListedCar_AssociationCondition mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public ListedCar_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=",  mId);
    }

    public ListedCar_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<",  mId);
    }

    public ListedCar_AssociationCondition mIdNotEq(long mId) {
        return where(schema.mId, "<>",  mId);
    }

    public ListedCar_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final ListedCar_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }
    /**
     * Offers the same operator set as the id conditions, pointed at the __last_insert column; for
     * example, mLastInsertGt(50) accepts rows whose value is 51 or more.
     */
    public ListedCar_AssociationCondition mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public ListedCar_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=",  mLastInsert);
    }

    public ListedCar_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=",  mLastInsert);
    }

    public ListedCar_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">",  mLastInsert);
    }

    public ListedCar_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final ListedCar_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public ListedCar_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=",  mLastInsert);
    }

    public ListedCar_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<",  mLastInsert);
    }

    public ListedCar_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>",  mLastInsert);
    }

    public ListedCar_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final ListedCar_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * The copy constructor reads this from its source, so a clone keeps the same column set.
     */
    @Override
    @NonNull
    public ListedCar_Schema getSchema() {
        return schema;
    }

    @Override
    public ListedCar_AssociationCondition clone() {
        return new ListedCar_AssociationCondition(this);
    }

    public ListedCar_AssociationCondition(ListedCar_AssociationCondition that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Takes its schema from the relation it is derived from, which keeps the conditions on that
     * relation's columns.
     */
    public ListedCar_AssociationCondition(ListedCar_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
