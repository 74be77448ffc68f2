/*
 * Builds WHERE conditions on ParkingAndTax rows for Orma's AssociationCondition. It filters on the
 * first id, the row id and `__last_insert`; it has no conditions on the second id. Each method
 * passes a schema column to the base where, in or whereBetween and returns this object, so
 * conditions chain. Varargs overloads turn their arrays into lists and hand off to the collection
 * forms. Construction from a connection, another condition or a ParkingAndTax_Relation fixes the
 * schema once.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class ParkingAndTax_AssociationCondition extends AssociationCondition<ParkingAndTax, ParkingAndTax_AssociationCondition> {

    
    /**
     * Final reference whose columns every condition method reads; clones share the same instance.
     */
    final ParkingAndTax_Schema schema;

    
    /**
     * Takes a plain OrmaConnection, not the reactive connection the deleter uses.
     */
    public ParkingAndTax_AssociationCondition(OrmaConnection conn, ParkingAndTax_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    
    /**
     * For example, mId1Eq("p7") keeps only association rows whose first id is "p7".
     */
    public ParkingAndTax_AssociationCondition mId1Eq(@NonNull String mId1) {
        return where(schema.mId1, "=", mId1);
    }

    
    public ParkingAndTax_AssociationCondition mId1NotEq(@NonNull String mId1) {
        return where(schema.mId1, "<>", mId1);
    }

    /**
     * Converts the array with Arrays.asList and delegates, so both overloads produce one IN test.
     */
    public final ParkingAndTax_AssociationCondition mId1In(@NonNull String... mId1) {
        return mId1In(Arrays.asList(mId1));
    }

    
    public ParkingAndTax_AssociationCondition mId1In(@NonNull Collection<String> mId1) {
        return in(false, schema.mId1, mId1);
    }

    public final ParkingAndTax_AssociationCondition mId1NotIn(@NonNull String... mId1) {
        return mId1NotIn(Arrays.asList(mId1));
    }

    
    /**
     * Passes true to in, turning the membership test into NOT IN.
     */
    public ParkingAndTax_AssociationCondition mId1NotIn(@NonNull Collection<String> mId1) {
        return in(true, schema.mId1, mId1);
    }

    
    /**
     * No value is compared; the test is only whether the first id column is NULL.
     */
    public ParkingAndTax_AssociationCondition mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    
    public ParkingAndTax_AssociationCondition mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    
    /**
     * LIKE treats % as any run of characters and _ as one character, ignoring ASCII case.
     */
    public ParkingAndTax_AssociationCondition mId1Like(@NonNull String mId1) {
        return where(schema.mId1, "LIKE", mId1);
    }

    
    public ParkingAndTax_AssociationCondition mId1NotLike(@NonNull String mId1) {
        return where(schema.mId1, "NOT LIKE", mId1);
    }

    
    public ParkingAndTax_AssociationCondition mId1Gt(@NonNull String mId1) {
        return where(schema.mId1, ">", mId1);
    }

    
    public ParkingAndTax_AssociationCondition mId1Ge(@NonNull String mId1) {
        return where(schema.mId1, ">=", mId1);
    }

    
    public ParkingAndTax_AssociationCondition mId1Lt(@NonNull String mId1) {
        return where(schema.mId1, "<", mId1);
    }

    
    public ParkingAndTax_AssociationCondition mId1Le(@NonNull String mId1) {
        return where(schema.mId1, "<=", mId1);
    }

    
    /**
     * GLOB treats * and ? as wildcards and compares case-sensitively.
     */
    public ParkingAndTax_AssociationCondition mId1Glob(@NonNull String mId1) {
        return where(schema.mId1, "GLOB", mId1);
    }

    
    public ParkingAndTax_AssociationCondition mId1NotGlob(@NonNull String mId1) {
        return where(schema.mId1, "NOT GLOB", mId1);
    }

    /**
     * Conditions on the row id take primitive longs, so a null id can't be passed to the
     * single-value forms.
     */
    public ParkingAndTax_AssociationCondition mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public ParkingAndTax_AssociationCondition mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public final ParkingAndTax_AssociationCondition mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public ParkingAndTax_AssociationCondition mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    public final ParkingAndTax_AssociationCondition mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    public ParkingAndTax_AssociationCondition mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    /**
     * Both ends are inclusive: mIdBetween(10, 12) keeps ids 10, 11 and 12. Reversed bounds match
     * nothing.
     */
    public ParkingAndTax_AssociationCondition mIdBetween(long mId1, long mId2) {
        return whereBetween(schema.mId, mId1, mId2);
    }

    public ParkingAndTax_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public ParkingAndTax_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public ParkingAndTax_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public ParkingAndTax_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * The `__last_insert` conditions mirror the row-id set, including IN, NOT IN and BETWEEN.
     */
    public ParkingAndTax_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public ParkingAndTax_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public final ParkingAndTax_AssociationCondition mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public ParkingAndTax_AssociationCondition mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public final ParkingAndTax_AssociationCondition mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    public ParkingAndTax_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    /**
     * Inclusive on both bounds, as with mIdBetween.
     */
    public ParkingAndTax_AssociationCondition mLastInsertBetween(long mLastInsert1, long mLastInsert2) {
        return whereBetween(schema.mLastInsert, mLastInsert1, mLastInsert2);
    }

    public ParkingAndTax_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public ParkingAndTax_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public ParkingAndTax_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public ParkingAndTax_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * Returns the stored schema; the copy constructor reads it from its source through this
     * method.
     */
    @NonNull
    @Override
    public ParkingAndTax_Schema getSchema() {
        return schema;
    }

    /**
     * super(that) carries the base state and the schema comes from the source, so the copy filters
     * on the same columns.
     */
    public ParkingAndTax_AssociationCondition(ParkingAndTax_AssociationCondition that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Builds through the copy constructor, so callers get this class back rather than the base
     * type.
     */
    @Override
    public ParkingAndTax_AssociationCondition clone() {
        return new ParkingAndTax_AssociationCondition(this);
    }

    
    /**
     * Adopts the relation's schema, so conditions refer to the same table descriptors as the
     * relation.
     */
    public ParkingAndTax_AssociationCondition(ParkingAndTax_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
    
}
