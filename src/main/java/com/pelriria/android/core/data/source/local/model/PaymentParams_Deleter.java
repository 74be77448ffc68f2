/*
 * Builds delete statements for PaymentParams rows by adding WHERE conditions on the mId and
 * mLastInsert columns through the RxDeleter base class. Each condition method passes a column from
 * the held schema, an operator or value list, and the argument to the base's where, in or
 * whereBetween, then returns the deleter so calls can be chained. A deleter can be made from a
 * connection plus schema, copied from another deleter, or made from a PaymentParams_Relation,
 * which is how PaymentParams_Relation.deleter() creates one.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class PaymentParams_Deleter extends RxDeleter<PaymentParams, PaymentParams_Deleter> {

    /**
     * Supplies the column objects that every condition method refers to, so this schema and the
     * columns used in conditions must describe the same table.
     */
    final PaymentParams_Schema schema;
    
    public PaymentParams_Deleter(@NonNull RxOrmaConnection conn, @NonNull PaymentParams_Schema schema) {
        super(conn);
        this.schema = schema;
    }
    
    /**
     * Copy constructor: the base copies the builder state, and the schema is taken from the source
     * so the copy filters on the same columns.
     */
    public PaymentParams_Deleter(@NonNull PaymentParams_Deleter querySet) {
        super(querySet);
        this.schema = querySet.getSchema();
    }
    
    /**
     * Passes the relation to the base constructor and takes the relation's schema, so a delete
     * started from a relation uses that relation's table.
     */
    public PaymentParams_Deleter(@NonNull PaymentParams_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
    
    /**
     * Goes through the copy constructor, so the clone keeps the schema and the base's copied state
     * rather than starting empty.
     */
    @Override
    @NonNull
    public PaymentParams_Deleter clone() {
        return new PaymentParams_Deleter(this);
    }
    
    @NonNull
    @Override
    public PaymentParams_Schema getSchema() {
        return schema;
    }
    
    /**
     * Each comparison method adds one condition of the form column, operator, value; chained calls
     * such as mIdGe(10).mIdLt(20) add both conditions to the same delete.
     */
    @NonNull
    public PaymentParams_Deleter mIdEq(long id) {
        return where(schema.mId, "=", id);
    }
    
    @NonNull
    public PaymentParams_Deleter mIdNotEq(long id) {
        return where(schema.mId, "<>", id);
    }
    
    @NonNull
    public PaymentParams_Deleter mIdGt(long id) {
        return where(schema.mId, ">", id);
    }
    
    @NonNull
    public PaymentParams_Deleter mIdGe(long id) {
        return where(schema.mId, ">=", id);
    }
    
    @NonNull
    public PaymentParams_Deleter mIdLt(long id) {
        return where(schema.mId, "<", id);
    }
    
    @NonNull
    public PaymentParams_Deleter mIdLe(long id) {
        return where(schema.mId, "<=", id);
    }
    
    /**
     * The varargs form only wraps the array with Arrays.asList and delegates, so mIdIn(1L, 2L)
     * matches rows whose mId is 1 or 2.
     */
    @NonNull
    public final PaymentParams_Deleter mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }
    
    @NonNull
    public PaymentParams_Deleter mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }
    
    @NonNull
    public final PaymentParams_Deleter mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }
    
    /**
     * The true flag makes the base negate the list test, so only rows whose mId is outside the
     * collection are deleted.
     */
    @NonNull
    public PaymentParams_Deleter mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }
    
    /**
     * Uses SQL BETWEEN, which includes both ends, so mIdBetween(5, 7) matches ids 5, 6 and 7.
     */
    @NonNull
    public PaymentParams_Deleter mIdBetween(long start, long end) {
        return whereBetween(schema.mId, start, end);
    }
    
    /**
     * The mLastInsert methods mirror the mId ones on the last-insert column, using the same
     * operators, list tests and inclusive range.
     */
    @NonNull
    public PaymentParams_Deleter mLastInsertEq(long lastInsert) {
        return where(schema.mLastInsert, "=", lastInsert);
    }
    
    @NonNull
    public PaymentParams_Deleter mLastInsertNotEq(long lastInsert) {
        return where(schema.mLastInsert, "<>", lastInsert);
    }
    
    @NonNull
    public PaymentParams_Deleter mLastInsertGt(long lastInsert) {
        return where(schema.mLastInsert, ">", lastInsert);
    }
    
    @NonNull
    public PaymentParams_Deleter mLastInsertGe(long lastInsert) {
        return where(schema.mLastInsert, ">=", lastInsert);
    }
    
    @NonNull
    public PaymentParams_Deleter mLastInsertLt(long lastInsert) {
        return where(schema.mLastInsert, "<", lastInsert);
    }
    
    @NonNull
    public PaymentParams_Deleter mLastInsertLe(long lastInsert) {
        return where(schema.mLastInsert, "<=", lastInsert);
    }
    
    @NonNull
    public final PaymentParams_Deleter mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }
    
    @NonNull
    public PaymentParams_Deleter mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }
    
    @NonNull
    public final PaymentParams_Deleter mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }
    
    @NonNull
    public PaymentParams_Deleter mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }
    
    @NonNull
    public PaymentParams_Deleter mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }
}
