/*
 * Holds filter conditions over RideAndTerms rows and is built on a plain OrmaConnection, not the
 * Rx one. Each condition method adds one WHERE clause on mId1, mId or mLastInsert through the
 * inherited where, whereBetween or in helpers, and returns the condition object for chaining. The
 * schema given at construction supplies every column and is passed unchanged to copies made
 * through clone or the copy constructors.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings("unchecked")
public class RideAndTerms_AssociationCondition extends AssociationCondition<RideAndTerms, RideAndTerms_AssociationCondition> {
    /**
     * Column source for every condition; it is final and never reassigned after construction.
     */
    final RideAndTerms_Schema schema;

    public RideAndTerms_AssociationCondition(OrmaConnection conn, RideAndTerms_Schema schema) {
        super(conn);
        this.schema = schema;
    }
    
    public final RideAndTerms_AssociationCondition mId1In(@NonNull String... mId1List) {
        // Wraps the array with Arrays.asList and calls the Collection overload, so the varargs and
        // Collection forms build the same clause; a null array throws NullPointerException here.
        return mId1In(Arrays.asList(mId1List));
    }
    
    public final RideAndTerms_AssociationCondition mId1NotIn(@NonNull String... mId1List) {
        return mId1NotIn(Arrays.asList(mId1List));
    }
    
    public final RideAndTerms_AssociationCondition mIdIn(@NonNull Long... mIdList) {
        return mIdIn(Arrays.asList(mIdList));
    }
    
    public final RideAndTerms_AssociationCondition mIdNotIn(@NonNull Long... mIdList) {
        return mIdNotIn(Arrays.asList(mIdList));
    }
    
    public final RideAndTerms_AssociationCondition mLastInsertIn(@NonNull Long... mLastInsertList) {
        return mLastInsertIn(Arrays.asList(mLastInsertList));
    }
    
    public final RideAndTerms_AssociationCondition mLastInsertNotIn(@NonNull Long... mLastInsertList) {
        return mLastInsertNotIn(Arrays.asList(mLastInsertList));
    }
    
    public RideAndTerms_AssociationCondition mId1IsNull() {
        // The operator text carries a leading space, and no value is bound.
        return where(schema.mId1, " IS NULL");
    }
    
    public RideAndTerms_AssociationCondition mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }
    
    public RideAndTerms_AssociationCondition mId1Eq(@NonNull String mId1) {
        // On <> in the next method: it never matches a row whose mId1 is NULL, because SQL
        // comparisons with NULL are not true.
        return where(schema.mId1, "=", mId1);
    }
    
    public RideAndTerms_AssociationCondition mId1NotEq(@NonNull String mId1) {
        return where(schema.mId1, "<>", mId1);
    }
    
    public RideAndTerms_AssociationCondition mId1Ge(@NonNull String mId1) {
        // Text comparison: "b" >= "abc" holds because strings compare character by character.
        return where(schema.mId1, ">=", mId1);
    }
    
    public RideAndTerms_AssociationCondition mId1Gt(@NonNull String mId1) {
        return where(schema.mId1, ">", mId1);
    }
    
    public RideAndTerms_AssociationCondition mId1Le(@NonNull String mId1) {
        return where(schema.mId1, "<=", mId1);
    }
    
    public RideAndTerms_AssociationCondition mId1Lt(@NonNull String mId1) {
        return where(schema.mId1, "<", mId1);
    }
    
    public RideAndTerms_AssociationCondition mId1Like(@NonNull String mId1) {
        // LIKE takes % and _ as wildcards and, in SQLite by default, ignores ASCII case.
        return where(schema.mId1, "LIKE", mId1);
    }
    
    public RideAndTerms_AssociationCondition mId1NotLike(@NonNull String mId1) {
        return where(schema.mId1, "NOT LIKE", mId1);
    }
    
    public RideAndTerms_AssociationCondition mId1Glob(@NonNull String mId1) {
        // GLOB takes * and ? as wildcards and matches case exactly.
        return where(schema.mId1, "GLOB", mId1);
    }
    
    public RideAndTerms_AssociationCondition mId1NotGlob(@NonNull String mId1) {
        return where(schema.mId1, "NOT GLOB", mId1);
    }
    
    public RideAndTerms_AssociationCondition mId1In(@NonNull Collection<String> mId1Collection) {
        // in(false, ...) yields IN; the NotIn overload below passes true for NOT IN.
        return in(false, schema.mId1, mId1Collection);
    }
    
    public RideAndTerms_AssociationCondition mId1NotIn(@NonNull Collection<String> mId1Collection) {
        return in(true, schema.mId1, mId1Collection);
    }
    
    public RideAndTerms_AssociationCondition mIdBetween(long lowerValue, long upperValue) {
        // mIdBetween(3, 5) passes 3 as the lower bound and 5 as the upper bound to whereBetween.
        return whereBetween(schema.mId, lowerValue, upperValue);
    }
    
    public RideAndTerms_AssociationCondition mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }
    
    public RideAndTerms_AssociationCondition mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }
    
    public RideAndTerms_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }
    
    public RideAndTerms_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }
    
    public RideAndTerms_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }
    
    public RideAndTerms_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }
    
    public RideAndTerms_AssociationCondition mIdIn(@NonNull Collection<Long> mIdCollection) {
        return in(false, schema.mId, mIdCollection);
    }
    
    public RideAndTerms_AssociationCondition mIdNotIn(@NonNull Collection<Long> mIdCollection) {
        return in(true, schema.mId, mIdCollection);
    }
    
    public RideAndTerms_AssociationCondition mLastInsertBetween(long lowerValue, long upperValue) {
        return whereBetween(schema.mLastInsert, lowerValue, upperValue);
    }
    
    public RideAndTerms_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }
    
    public RideAndTerms_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }
    
    public RideAndTerms_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }
    
    public RideAndTerms_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }
    
    public RideAndTerms_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }
    
    public RideAndTerms_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }
    
    public RideAndTerms_AssociationCondition mLastInsertIn(@NonNull Collection<Long> mLastInsertCollection) {
        return in(false, schema.mLastInsert, mLastInsertCollection);
    }
    
    public RideAndTerms_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> mLastInsertCollection) {
        return in(true, schema.mLastInsert, mLastInsertCollection);
    }
    
    @NonNull
    @Override
    public RideAndTerms_Schema getSchema() {
        // Read by the copy constructors so that the same schema is passed on.
        return schema;
    }
    
    /**
     * Creates a deep copy of this object.
     *
     * @param other a source object.
     */
    public RideAndTerms_AssociationCondition(RideAndTerms_AssociationCondition other) {
        // Copies the inherited state through super and reuses the source's schema object.
        super(other);
        schema = other.getSchema();
    }
    
    @Override
    public RideAndTerms_AssociationCondition clone() {
        // Forks the condition through the copy constructor instead of Object.clone.
        return new RideAndTerms_AssociationCondition(this);
    }
    
    /**
     * Shallow copy constructor.
     * This constructor is called from {@link RideAndTerms_Relation} class.
     *
     * @param other a source object.
     */
    public RideAndTerms_AssociationCondition(RideAndTerms_Relation other) {
        // Seeds the condition from a relation, taking its schema from getSchema().
        super(other);
        this.schema = other.getSchema();
    }
}
