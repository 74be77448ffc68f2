/*
 * Builds a DELETE on ParkingAndTax rows through RxDeleter. Conditions on the first id, the row id
 * and `__last_insert`, read from the shared schema, narrow which rows go. Every condition returns
 * this deleter so calls chain, and the varargs forms defer to their collection forms. It has no
 * value setters, only filters. Construction from a connection, another deleter or a
 * ParkingAndTax_Relation sets the schema once.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class ParkingAndTax_Deleter extends RxDeleter<ParkingAndTax, ParkingAndTax_Deleter> {

    
    /**
     * Final; every condition takes its columns from here, and copies reuse the same instance.
     */
    final ParkingAndTax_Schema schema;

    
    /**
     * Takes the reactive connection type that RxDeleter requires.
     */
    public ParkingAndTax_Deleter(RxOrmaConnection conn, ParkingAndTax_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    
    /**
     * For example, mId1Eq("p7") limits the delete to links whose first id is "p7".
     */
    public ParkingAndTax_Deleter mId1Eq(@NonNull String mId1) {
        return where(schema.mId1, "=", mId1);
    }

    
    public ParkingAndTax_Deleter mId1NotEq(@NonNull String mId1) {
        return where(schema.mId1, "<>", mId1);
    }

    /**
     * Arrays.asList wraps the values, and the collection overload builds the IN test.
     */
    public final ParkingAndTax_Deleter mId1In(@NonNull String... mId1) {
        return mId1In(Arrays.asList(mId1));
    }

    
    public ParkingAndTax_Deleter mId1In(@NonNull Collection<String> mId1) {
        return in(false, schema.mId1, mId1);
    }

    public final ParkingAndTax_Deleter mId1NotIn(@NonNull String... mId1) {
        return mId1NotIn(Arrays.asList(mId1));
    }

    
    /**
     * The true flag makes the membership test NOT IN, deleting rows whose first id is outside the
     * list.
     */
    public ParkingAndTax_Deleter mId1NotIn(@NonNull Collection<String> mId1) {
        return in(true, schema.mId1, mId1);
    }

    
    /**
     * No value is compared; the test is only whether the first id column holds NULL.
     */
    public ParkingAndTax_Deleter mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    
    public ParkingAndTax_Deleter mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    
    /**
     * LIKE matches % and _ wildcards without regard to ASCII case.
     */
    public ParkingAndTax_Deleter mId1Like(@NonNull String mId1) {
        return where(schema.mId1, "LIKE", mId1);
    }

    
    public ParkingAndTax_Deleter mId1NotLike(@NonNull String mId1) {
        return where(schema.mId1, "NOT LIKE", mId1);
    }

    
    public ParkingAndTax_Deleter mId1Gt(@NonNull String mId1) {
        return where(schema.mId1, ">", mId1);
    }

    
    public ParkingAndTax_Deleter mId1Ge(@NonNull String mId1) {
        return where(schema.mId1, ">=", mId1);
    }

    
    public ParkingAndTax_Deleter mId1Lt(@NonNull String mId1) {
        return where(schema.mId1, "<", mId1);
    }

    
    public ParkingAndTax_Deleter mId1Le(@NonNull String mId1) {
        return where(schema.mId1, "<=", mId1);
    }

    
    /**
     * GLOB matches * and ? wildcards and respects case.
     */
    public ParkingAndTax_Deleter mId1Glob(@NonNull String mId1) {
        return where(schema.mId1, "GLOB", mId1);
    }

    
    public ParkingAndTax_Deleter mId1NotGlob(@NonNull String mId1) {
        return where(schema.mId1, "NOT GLOB", mId1);
    }

    /**
     * Row-id conditions take primitive longs; only the IN forms accept boxed values.
     */
    public ParkingAndTax_Deleter mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public ParkingAndTax_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public final ParkingAndTax_Deleter mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public ParkingAndTax_Deleter mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    public final ParkingAndTax_Deleter mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    public ParkingAndTax_Deleter mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    /**
     * Inclusive range: mIdBetween(1, 3) deletes ids 1, 2 and 3. With the bounds reversed, nothing
     * is deleted.
     */
    public ParkingAndTax_Deleter mIdBetween(long mId1, long mId2) {
        return whereBetween(schema.mId, mId1, mId2);
    }

    public ParkingAndTax_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public ParkingAndTax_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public ParkingAndTax_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public ParkingAndTax_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * `__last_insert` conditions mirror the row-id operators.
     */
    public ParkingAndTax_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public ParkingAndTax_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public final ParkingAndTax_Deleter mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public ParkingAndTax_Deleter mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public final ParkingAndTax_Deleter mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    public ParkingAndTax_Deleter mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    /**
     * Inclusive on both bounds, like mIdBetween.
     */
    public ParkingAndTax_Deleter mLastInsertBetween(long mLastInsert1, long mLastInsert2) {
        return whereBetween(schema.mLastInsert, mLastInsert1, mLastInsert2);
    }

    public ParkingAndTax_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public ParkingAndTax_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public ParkingAndTax_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public ParkingAndTax_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    @NonNull
    @Override
    public ParkingAndTax_Schema getSchema() {
        return schema;
    }

    /**
     * super(that) copies the base state and the schema is read from the source, so the copy
     * targets the same columns.
     */
    public ParkingAndTax_Deleter(ParkingAndTax_Deleter that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Goes through the copy constructor so the returned type stays ParkingAndTax_Deleter.
     */
    @Override
    public ParkingAndTax_Deleter clone() {
        return new ParkingAndTax_Deleter(this);
    }

    
    /**
     * Takes its schema from the relation, so the delete targets the same table that relation
     * describes.
     */
    public ParkingAndTax_Deleter(ParkingAndTax_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
    
}
