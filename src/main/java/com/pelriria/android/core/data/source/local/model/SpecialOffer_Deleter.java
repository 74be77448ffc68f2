/*
 * Builds a delete on the special offer table. Each chained call adds one filter on the id or
 * last-insert column and returns the same deleter, and the accumulated filters limit which rows
 * the base class removes. The schema supplies those columns. The copy and relation constructors
 * carry it over, so clones and deleters begun from a relation target the same table.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class SpecialOffer_Deleter
       extends RxDeleter<SpecialOffer, SpecialOffer_Deleter> {

    /**
     * Read by every filter method and assigned once per constructor.
     */
    final SpecialOffer_Schema schema;

    public SpecialOffer_Deleter(RxOrmaConnection conn, SpecialOffer_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public SpecialOffer_Schema getSchema() {
        return schema;
    }

    public SpecialOffer_Deleter mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Passing true to in negates it, giving NOT IN: every listed id is kept, and all other rows
     * become candidates for deletion.
     */
    public SpecialOffer_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public SpecialOffer_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public SpecialOffer_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final SpecialOffer_Deleter mIdIn(@NonNull Long... values){
        return mIdIn(Arrays.asList(values));
    }

    public final SpecialOffer_Deleter mIdNotIn(@NonNull Long... values){
        return mIdNotIn(Arrays.asList(values));
    }

    public final SpecialOffer_Deleter mLastInsertIn(@NonNull Long... values){
        return mLastInsertIn(Arrays.asList(values));
    }

    /**
     * All four varargs methods wrap the array with Arrays.asList and defer to the Collection
     * overloads, so both forms build the same filter.
     */
    public final SpecialOffer_Deleter mLastInsertNotIn(@NonNull Long... values){
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public SpecialOffer_Deleter(SpecialOffer_Deleter deleter) {
        super(deleter);
        schema = deleter.getSchema();
    }

    @Override
    public SpecialOffer_Deleter clone() {
        return new SpecialOffer_Deleter(this);
    }

    /**
     * Used by the relation's deleter(); the schema comes from that relation.
     */
    public SpecialOffer_Deleter(SpecialOffer_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    public SpecialOffer_Deleter mIdBetween(long lower, long upper) {
        return whereBetween(schema.mId, lower, upper);
    }

    public SpecialOffer_Deleter mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public SpecialOffer_Deleter mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public SpecialOffer_Deleter mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public SpecialOffer_Deleter mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public SpecialOffer_Deleter mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public SpecialOffer_Deleter mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * Inclusive on both ends as in SQL BETWEEN: mLastInsertBetween(100, 200) deletes rows whose
     * last-insert value is 100, 200 or anything between.
     */
    public SpecialOffer_Deleter mLastInsertBetween(long lower, long upper) {
        return whereBetween(schema.mLastInsert, lower, upper);
    }

    public SpecialOffer_Deleter mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public SpecialOffer_Deleter mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public SpecialOffer_Deleter mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public SpecialOffer_Deleter mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public SpecialOffer_Deleter mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    /**
     * Filters with SQL <>, so only rows whose last-insert value differs from the argument are
     * deleted.
     */
    public SpecialOffer_Deleter mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }
}
