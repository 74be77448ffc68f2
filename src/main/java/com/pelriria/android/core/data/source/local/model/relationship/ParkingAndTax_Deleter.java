/*
 * Narrows which ParkingAndTax rows an Orma RxDeleter removes, using the same filter set over mId1,
 * mId and mLastInsert. Each filter forwards its column from the held schema to the inherited
 * where, whereBetween or in helpers and returns this deleter so filters chain before the delete
 * runs. A deleter comes from a raw connection plus schema, from a copy of another deleter, or from
 * ParkingAndTax_Relation.deleter(), which passes the relation itself in. The schema reference is
 * the only state held here.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * A deleter for deleting rows of {@link ParkingAndTax}.
 * 
 */
public class ParkingAndTax_Deleter extends RxDeleter<ParkingAndTax, ParkingAndTax_Deleter> {
    /**
     * Supplies the column handles for every filter; set in each constructor and exposed through
     * getSchema.
     */
    final ParkingAndTax_Schema schema;

    /**
     * Builds a deleter straight from an Rx connection and schema, with no relation behind it.
     */
    public ParkingAndTax_Deleter(RxOrmaConnection conn, ParkingAndTax_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * in(false, ...) tests membership in the list; the NotIn variant passes true to negate it.
     */
    public ParkingAndTax_Deleter mId1In(@NonNull Collection<String> values) {
            return in(false, schema.mId1, values);
    }

    /**
     * Wraps the varargs array with Arrays.asList and defers to the Collection overload, which is
     * the one to override.
     */
    public final ParkingAndTax_Deleter mId1In(@NonNull String... values) {
        return mId1In(Arrays.asList(values));
    }

    public ParkingAndTax_Deleter mId1NotIn(@NonNull Collection<String> values) {
            return in(true, schema.mId1, values);
    }

    public final ParkingAndTax_Deleter mId1NotIn(@NonNull String... values) {
        return mId1NotIn(Arrays.asList(values));
    }

    public ParkingAndTax_Deleter mIdIn(@NonNull Collection<Long> values) {
            return in(false, schema.mId, values);
    }

    public final ParkingAndTax_Deleter mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public ParkingAndTax_Deleter mIdNotIn(@NonNull Collection<Long> values) {
            return in(true, schema.mId, values);
    }

    public final ParkingAndTax_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public ParkingAndTax_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
            return in(false, schema.mLastInsert, values);
    }

    public final ParkingAndTax_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public ParkingAndTax_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
            return in(true, schema.mLastInsert, values);
    }

    public final ParkingAndTax_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }


    @NonNull
    @Override
    public ParkingAndTax_Schema getSchema() {
        return this.schema;
    }

    /**
     * Copies another deleter; the schema comes from query.getSchema(), and clone uses this
     * constructor to produce its copy.
     */
    public ParkingAndTax_Deleter(ParkingAndTax_Deleter query) {
        super(query);
        this.schema = query.getSchema();
    }

    /**
     * Used by ParkingAndTax_Relation.deleter(): the deleter starts from that relation and takes
     * its schema.
     */
    public ParkingAndTax_Deleter(ParkingAndTax_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public ParkingAndTax_Deleter clone() {
        return new ParkingAndTax_Deleter(this);
    }


    public ParkingAndTax_Deleter mId1Eq(@NonNull String value) {
        return where(schema.mId1, "=", value);
    }

    public ParkingAndTax_Deleter mId1Ge(@NonNull String value) {
        return where(schema.mId1, ">=", value);
    }

    public ParkingAndTax_Deleter mId1Glob(@NonNull String value) {
        return where(schema.mId1, "GLOB", value);
    }

    public ParkingAndTax_Deleter mId1Gt(@NonNull String value) {
        return where(schema.mId1, ">", value);
    }

    /**
     * Two-argument where binds no value; the operator text is the whole test.
     */
    public ParkingAndTax_Deleter mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    public ParkingAndTax_Deleter mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    public ParkingAndTax_Deleter mId1Le(@NonNull String value) {
        return where(schema.mId1, "<=", value);
    }

    public ParkingAndTax_Deleter mId1Like(@NonNull String value) {
        return where(schema.mId1, "LIKE", value);
    }

    public ParkingAndTax_Deleter mId1Lt(@NonNull String value) {
        return where(schema.mId1, "<", value);
    }

    /**
     * A NULL mId1 satisfies neither "=" nor "<>", so this never deletes rows where mId1 is NULL.
     */
    public ParkingAndTax_Deleter mId1NotEq(@NonNull String value) {
        return where(schema.mId1, "<>", value);
    }

    public ParkingAndTax_Deleter mId1NotGlob(@NonNull String value) {
        return where(schema.mId1, "NOT GLOB", value);
    }

    public ParkingAndTax_Deleter mId1NotLike(@NonNull String value) {
        return where(schema.mId1, "NOT LIKE", value);
    }


    /**
     * Inclusive on both ends: mIdBetween(10, 12) deletes ids 10, 11 and 12 if they exist.
     */
    public ParkingAndTax_Deleter mIdBetween(long min, long max) {
        return whereBetween(schema.mId, min, max);
    }

    public ParkingAndTax_Deleter mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public ParkingAndTax_Deleter mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public ParkingAndTax_Deleter mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public ParkingAndTax_Deleter mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public ParkingAndTax_Deleter mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public ParkingAndTax_Deleter mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }


    /**
     * The same inclusive range test, applied to mLastInsert.
     */
    public ParkingAndTax_Deleter mLastInsertBetween(long min, long max) {
        return whereBetween(schema.mLastInsert, min, max);
    }

    public ParkingAndTax_Deleter mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public ParkingAndTax_Deleter mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public ParkingAndTax_Deleter mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public ParkingAndTax_Deleter mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public ParkingAndTax_Deleter mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public ParkingAndTax_Deleter mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }


}
