/*
 * Builds an Orma Rx delete over Invoice rows, where each filter method narrows which rows are
 * removed. Each filter hands a column from the schema field, an SQL operator and bound values to
 * the inherited where, whereBetween or in helpers, and returns the deleter so calls chain. Date
 * filters on mModified pass through BuiltInSerializers.s to Long first. The filters mirror
 * Invoice_AssociationCondition one for one. Only the base class differs: RxDeleter, whose
 * inherited methods carry out the deletion.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;
import java.util.Date;

public class Invoice_Deleter extends RxDeleter<Invoice, Invoice_Deleter> {
    
    /**
     * Source of the columns for every filter. getSchema returns it, and the copy constructor reads
     * it back through that accessor.
     */
    final Invoice_Schema schema;
    
    /**
     * The added filters are the only restriction on the delete, and each one narrows the set of
     * rows removed.
     */
    public Invoice_Deleter(RxOrmaConnection conn, Invoice_Schema schema) {
        super(conn);
        this.schema = schema;
    }
    
    
    /**
     * Inclusive range: mIdBetween(1, 3) deletes ids 1, 2 and 3. Reversed bounds such as
     * mIdBetween(3, 1) match nothing, so nothing is deleted.
     */
    public Invoice_Deleter mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }
    
    public Invoice_Deleter mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }
    
    public Invoice_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }
    
    public Invoice_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }
    
    /**
     * The false flag gives IN. mIdNotIn passes true for NOT IN, which deletes rows whose id is
     * outside the list.
     */
    public Invoice_Deleter mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }
    
    public Invoice_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }
    
    public Invoice_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }
    
    public Invoice_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }
    
    public Invoice_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }
    
    
    
    /**
     * The bounds are inclusive, as in mIdBetween, and are compared as plain long values.
     */
    public Invoice_Deleter mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }
    
    public Invoice_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }
    
    public Invoice_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }
    
    public Invoice_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }
    
    public Invoice_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }
    
    public Invoice_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }
    
    public Invoice_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }
    
    public Invoice_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }
    
    public Invoice_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }
    
    
    
    /**
     * Both Dates become their stored Long form before the BETWEEN test, so the range is checked on
     * those numbers.
     */
    public Invoice_Deleter mModifiedBetween(@NonNull Date mModifiedA, @NonNull Date mModifiedB) {
        return whereBetween(schema.mModified, BuiltInSerializers.s(mModifiedA), BuiltInSerializers.s(mModifiedB));
    }
    
    public Invoice_Deleter mModifiedEq(@NonNull Date mModified) {
        return where(schema.mModified, "=", BuiltInSerializers.s(mModified));
    }
    
    public Invoice_Deleter mModifiedGe(@NonNull Date mModified) {
        return where(schema.mModified, ">=", BuiltInSerializers.s(mModified));
    }
    
    public Invoice_Deleter mModifiedGt(@NonNull Date mModified) {
        return where(schema.mModified, ">", BuiltInSerializers.s(mModified));
    }
    
    public Invoice_Deleter mModifiedIn(@NonNull Collection<Date> values) {
        // The Function1 converts each Date to Long while the IN list is built.
        return in(false, schema.mModified, values, new Function1<Date, Long>() {
            @Override public Long apply(Date value) { return BuiltInSerializers.s(value); }
        });
    }
    
    public Invoice_Deleter mModifiedIsNotNull() {
        // No value is bound here. Among this deleter's columns, only mModified offers null checks.
        return where(schema.mModified, " IS NOT NULL");
    }
    
    public Invoice_Deleter mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }
    
    public Invoice_Deleter mModifiedLe(@NonNull Date mModified) {
        return where(schema.mModified, "<=", BuiltInSerializers.s(mModified));
    }
    
    public Invoice_Deleter mModifiedLt(@NonNull Date mModified) {
        return where(schema.mModified, "<", BuiltInSerializers.s(mModified));
    }
    
    public Invoice_Deleter mModifiedNotEq(@NonNull Date mModified) {
        return where(schema.mModified, "<>", BuiltInSerializers.s(mModified));
    }
    
    public Invoice_Deleter mModifiedNotIn(@NonNull Collection<Date> values) {
        return in(true, schema.mModified, values, new Function1<Date, Long>() {
            @Override public Long apply(Date value) { return BuiltInSerializers.s(value); }
        });
    }
    
    
    
    public Invoice_Deleter mRemoteIdEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "=", mRemoteId);
    }
    
    public Invoice_Deleter mRemoteIdGe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">=", mRemoteId);
    }
    
    public Invoice_Deleter mRemoteIdGlob(@NonNull String pattern) {
        // GLOB is case-sensitive and uses * and ?. LIKE below uses % and _ and by default ignores
        // ASCII case.
        return where(schema.mRemoteId, "GLOB", pattern);
    }
    
    public Invoice_Deleter mRemoteIdGt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">", mRemoteId);
    }
    
    public Invoice_Deleter mRemoteIdIn(@NonNull Collection<String> values) {
        return in(false, schema.mRemoteId, values);
    }
    
    public Invoice_Deleter mRemoteIdLe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<=", mRemoteId);
    }
    
    public Invoice_Deleter mRemoteIdLike(@NonNull String pattern) {
        return where(schema.mRemoteId, "LIKE", pattern);
    }
    
    public Invoice_Deleter mRemoteIdLt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<", mRemoteId);
    }
    
    public Invoice_Deleter mRemoteIdNotEq(@NonNull String mRemoteId) {
        // Rows whose mRemoteId is NULL are kept, because comparing NULL with <> is never true.
        return where(schema.mRemoteId, "<>", mRemoteId);
    }
    
    public Invoice_Deleter mRemoteIdNotGlob(@NonNull String pattern) {
        return where(schema.mRemoteId, "NOT GLOB", pattern);
    }
    
    public Invoice_Deleter mRemoteIdNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mRemoteId, values);
    }
    
    public Invoice_Deleter mRemoteIdNotLike(@NonNull String pattern) {
        return where(schema.mRemoteId, "NOT LIKE", pattern);
    }
    
    
    
    /**
     * Narrows the return type to Invoice_Schema so the copy constructor can read it without a
     * cast.
     */
    @NonNull
    @Override
    public Invoice_Schema getSchema() {
        return schema;
    }
    
    /**
     * Wraps the array as a fixed-size list view and delegates to the Collection overload. The
     * method is final, so this delegation cannot be overridden.
     */
    public final Invoice_Deleter mIdIn(@NonNull Long ... values) {
        return mIdIn(Arrays.asList(values));
    }
    
    public final Invoice_Deleter mIdNotIn(@NonNull Long ... values) {
        return mIdNotIn(Arrays.asList(values));
    }
    
    
    public final Invoice_Deleter mLastInsertIn(@NonNull Long ... values) {
        return mLastInsertIn(Arrays.asList(values));
    }
    
    public final Invoice_Deleter mLastInsertNotIn(@NonNull Long ... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }
    
    
    public final Invoice_Deleter mModifiedIn(@NonNull Date ... values) {
        return mModifiedIn(Arrays.asList(values));
    }
    
    public final Invoice_Deleter mModifiedNotIn(@NonNull Date ... values) {
        return mModifiedNotIn(Arrays.asList(values));
    }
    
    
    public final Invoice_Deleter mRemoteIdIn(@NonNull String ... values) {
        return mRemoteIdIn(Arrays.asList(values));
    }
    
    public final Invoice_Deleter mRemoteIdNotIn(@NonNull String ... values) {
        return mRemoteIdNotIn(Arrays.asList(values));
    }
    
    
    /**
     * The base class copies its own state from that, and the schema comes through getSchema.
     */
    public Invoice_Deleter(Invoice_Deleter that) {
        super(that);
        schema = that.getSchema();
    }
    
    @Override
    public Invoice_Deleter clone() {
        return new Invoice_Deleter(this);
    }
    
    // Deleter for relations
    public Invoice_Deleter(Invoice_Relation relation) {
        // The schema comes from the relation, so a deleter built this way needs no separate schema
        // argument.
        super(relation);
        schema = relation.getSchema();
    }
    
}
