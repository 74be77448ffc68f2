/*
 * Builds UPDATE statements for the carsharing-to-invoices relationship table. The setters mId1,
 * mId2 and mLastInsert record new column values in the inherited contents map under
 * backtick-quoted column names. Filter methods add WHERE conditions that limit which rows are
 * changed. Both kinds return the updater, so calls chain in any order. Filters exist for mId1, mId
 * and mLastInsert, while mId2 can only be set.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

/**
 * A helper class to build UPDATE statements.
 */
public class CarsharingAndInvoices_Updater extends RxUpdater<CarsharingAndInvoices, CarsharingAndInvoices_Updater> {
    
    /**
     * Column handles for the filters, taken from the source updater or relation in the other
     * constructors.
     */
    final CarsharingAndInvoices_Schema schema;
    
    public CarsharingAndInvoices_Updater(RxOrmaConnection conn, CarsharingAndInvoices_Schema schema) {
        super(conn);
        this.schema = schema;
    }
    
    /**
     * Sets model1 to the given text. A null argument writes an explicit SQL NULL instead of
     * leaving the column out of the update.
     */
    public CarsharingAndInvoices_Updater mId1(@Nullable String mId1) {
        if (mId1 == null) {
            // The quoted name is written straight into the values map rather than taken from the
            // schema, so it must match the table's column name exactly.
            contents.putNull("`model1`");
        }
        else {
            contents.put("`model1`", mId1);
        }
        return this;
    }
    
    /**
     * The filter methods mirror the selector's: each adds one condition, with the operator and the
     * value passed as separate arguments.
     */
    public CarsharingAndInvoices_Updater mId1Eq(@NonNull String mId1) {
        return where(schema.mId1, "=", mId1);
    }
    
    public CarsharingAndInvoices_Updater mId1Ge(@NonNull String mId1) {
        return where(schema.mId1, ">=", mId1);
    }
    
    public CarsharingAndInvoices_Updater mId1Glob(@NonNull String pattern) {
        return where(schema.mId1, "GLOB", pattern);
    }
    
    public CarsharingAndInvoices_Updater mId1Gt(@NonNull String mId1) {
        return where(schema.mId1, ">", mId1);
    }
    
    /**
     * Passing false builds IN, while mId1NotIn passes true for NOT IN.
     */
    public CarsharingAndInvoices_Updater mId1In(@NonNull Collection<String> values) {
        return in(false, schema.mId1, values);
    }
    
    /**
     * Varargs form that wraps the array with Arrays.asList and reuses the collection overload.
     */
    public final CarsharingAndInvoices_Updater mId1In(@NonNull String... values) {
        return mId1In(Arrays.asList(values));
    }
    
    /**
     * No value argument is passed, and the operator text with its leading space completes the
     * condition.
     */
    public CarsharingAndInvoices_Updater mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }
    
    public CarsharingAndInvoices_Updater mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }
    
    public CarsharingAndInvoices_Updater mId1Le(@NonNull String mId1) {
        return where(schema.mId1, "<=", mId1);
    }
    
    public CarsharingAndInvoices_Updater mId1Like(@NonNull String pattern) {
        return where(schema.mId1, "LIKE", pattern);
    }
    
    public CarsharingAndInvoices_Updater mId1Lt(@NonNull String mId1) {
        return where(schema.mId1, "<", mId1);
    }
    
    public CarsharingAndInvoices_Updater mId1NotEq(@NonNull String mId1) {
        return where(schema.mId1, "<>", mId1);
    }
    
    public CarsharingAndInvoices_Updater mId1NotGlob(@NonNull String pattern) {
        return where(schema.mId1, "NOT GLOB", pattern);
    }
    
    public CarsharingAndInvoices_Updater mId1NotIn(@NonNull Collection<String> values) {
        return in(true, schema.mId1, values);
    }
    
    public final CarsharingAndInvoices_Updater mId1NotIn(@NonNull String... values) {
        return mId1NotIn(Arrays.asList(values));
    }
    
    public CarsharingAndInvoices_Updater mId1NotLike(@NonNull String pattern) {
        return where(schema.mId1, "NOT LIKE", pattern);
    }
    
    /**
     * Same null handling as mId1 but for model2, storing the boxed long when one is present.
     */
    public CarsharingAndInvoices_Updater mId2(@Nullable Long mId2) {
        if (mId2 == null) {
            contents.putNull("`model2`");
        }
        else {
            contents.put("`model2`", mId2);
        }
        return this;
    }
    
    /**
     * Inclusive at both ends: mIdBetween(5, 6) updates rows with id 5 or 6, and a reversed pair
     * updates none.
     */
    public CarsharingAndInvoices_Updater mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }
    
    public CarsharingAndInvoices_Updater mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }
    
    public CarsharingAndInvoices_Updater mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }
    
    public CarsharingAndInvoices_Updater mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }
    
    public CarsharingAndInvoices_Updater mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }
    
    public final CarsharingAndInvoices_Updater mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }
    
    public CarsharingAndInvoices_Updater mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }
    
    public CarsharingAndInvoices_Updater mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }
    
    public CarsharingAndInvoices_Updater mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }
    
    public CarsharingAndInvoices_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }
    
    public final CarsharingAndInvoices_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }
    
    /**
     * Takes a primitive long, so this updater can overwrite __last_insert but can never set it to
     * NULL.
     */
    public CarsharingAndInvoices_Updater mLastInsert(long mLastInsert) {
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }
    
    /**
     * Inclusive range on mLastInsert, with the lower bound first.
     */
    public CarsharingAndInvoices_Updater mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }
    
    public CarsharingAndInvoices_Updater mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }
    
    public CarsharingAndInvoices_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }
    
    public CarsharingAndInvoices_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }
    
    public CarsharingAndInvoices_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }
    
    public final CarsharingAndInvoices_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }
    
    public CarsharingAndInvoices_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }
    
    public CarsharingAndInvoices_Updater mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }
    
    public CarsharingAndInvoices_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }
    
    public CarsharingAndInvoices_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }
    
    public final CarsharingAndInvoices_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }
    
    @Override
    @NonNull
    public CarsharingAndInvoices_Schema getSchema() {
        return schema;
    }
    
    /**
     * Copy constructor behind clone. It hands the source to the superclass and shares its schema
     * reference.
     */
    public CarsharingAndInvoices_Updater(CarsharingAndInvoices_Updater that) {
        super(that);
        this.schema = that.getSchema();
    }
    
    @Override
    public CarsharingAndInvoices_Updater clone() {
        // Returns a separate updater, so further setters or filters on the copy go through a
        // distinct instance.
        return new CarsharingAndInvoices_Updater(this);
    }
    
    /**
     * Starts an updater from a relation and takes that relation's schema for its filters.
     */
    public CarsharingAndInvoices_Updater(CarsharingAndInvoices_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
