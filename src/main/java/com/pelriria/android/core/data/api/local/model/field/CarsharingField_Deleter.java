/*
 * Builds the condition set for a DELETE on the CarsharingField table. Each filter method pairs one
 * of two integer columns, the row id or the last-insert value, with a comparison and hands it to
 * the base deleter, returning the deleter so calls can be chained before the delete runs. Column
 * definitions come from the single schema field, which every constructor fills: directly, from
 * another deleter, or from a relation.
 */
package com.pelriria.android.core.data.api.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

public class CarsharingField_Deleter extends RxDeleter<CarsharingField, CarsharingField_Deleter> {

    /**
     * Supplies the column definitions every filter refers to; getSchema exposes it so copies and
     * the base class use the same one.
     */
    final CarsharingField_Schema schema;

    public CarsharingField_Deleter(RxOrmaConnection conn, CarsharingField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Uses SQL BETWEEN, which includes both ends: mIdBetween(3, 5) marks rows with id 3, 4 or 5
     * for deletion.
     */
    public CarsharingField_Deleter mIdBetween(long min, long max) {
        return whereBetween(schema.mId, min, max);
    }

    public CarsharingField_Deleter mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public CarsharingField_Deleter mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public CarsharingField_Deleter mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * The false flag makes this an IN test; the NotIn variants pass true for NOT IN, so a row
     * matches when its id is outside the collection.
     */
    public CarsharingField_Deleter mIdIn(@NonNull java.util.Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public CarsharingField_Deleter mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public CarsharingField_Deleter mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public CarsharingField_Deleter mIdNotEq(long value) {
        // Written with the SQL <> operator, so it matches every id except the given one.
        return where(schema.mId, "<>", value);
    }

    public CarsharingField_Deleter mIdNotIn(@NonNull java.util.Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public CarsharingField_Deleter mLastInsertBetween(long min, long max) {
        return whereBetween(schema.mLastInsert, min, max);
    }

    public CarsharingField_Deleter mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public CarsharingField_Deleter mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public CarsharingField_Deleter mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public CarsharingField_Deleter mLastInsertIn(@NonNull java.util.Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public CarsharingField_Deleter mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public CarsharingField_Deleter mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public CarsharingField_Deleter mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public CarsharingField_Deleter mLastInsertNotIn(@NonNull java.util.Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * Varargs forms wrap the array with Arrays.asList and reuse the collection overloads, so both
     * spellings build the same condition.
     */
    public final CarsharingField_Deleter mIdIn(@NonNull Long... values) {
        return mIdIn(java.util.Arrays.asList(values));
    }

    public final CarsharingField_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(java.util.Arrays.asList(values));
    }

    public final CarsharingField_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(java.util.Arrays.asList(values));
    }

    public final CarsharingField_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(java.util.Arrays.asList(values));
    }

    @Override
    @NonNull
    public CarsharingField_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor used by clone; it takes the schema from the source so the copy filters on
     * the same columns.
     */
    public CarsharingField_Deleter(CarsharingField_Deleter other) {
        super(other);
        this.schema = other.getSchema();
    }

    @Override
    public CarsharingField_Deleter clone() {
        return new CarsharingField_Deleter(this);
    }

    /**
     * Lets a relation produce a deleter for its table; the base class receives the relation and
     * the schema is taken from it.
     */
    public CarsharingField_Deleter(CarsharingField_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
