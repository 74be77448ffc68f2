/*
 * Chooses which CarIdentity rows a delete removes, using the same chainable filters on mId and
 * mLastInsert as the query classes, on top of the reactive RxDeleter base. Each filter method
 * hands a column from the shared schema, with an operator or a value list, to the inherited where,
 * whereBetween or in helper. It returns this deleter type, so filters combine, as in
 * mIdLt(100).mLastInsertLe(0). A deleter is made from a reactive connection plus schema, from a
 * CarIdentity_Relation through its deleter method, or by copying another deleter.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class CarIdentity_Deleter extends RxDeleter<CarIdentity, CarIdentity_Deleter> {
    /**
     * Read by every filter method for its column; it is final and shared by copies and clones.
     */
    final CarIdentity_Schema schema;

    /**
     * Direct construction needs the schema passed in; the relation and copy constructors take it
     * from their source instead.
     */
    public CarIdentity_Deleter(RxOrmaConnection conn, CarIdentity_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Adds mId = value; the following mId methods vary only the operator string.
     */
    @SuppressWarnings("unchecked")
    public CarIdentity_Deleter mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    @SuppressWarnings("unchecked")
    public CarIdentity_Deleter mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    @SuppressWarnings("unchecked")
    public CarIdentity_Deleter mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    @SuppressWarnings("unchecked")
    public CarIdentity_Deleter mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    @SuppressWarnings("unchecked")
    public CarIdentity_Deleter mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    @SuppressWarnings("unchecked")
    public CarIdentity_Deleter mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    @SuppressWarnings("unchecked")
    public  CarIdentity_Deleter mIdBetween(long start, long end) {
        return whereBetween(schema.mId, start, end);
    }

    /**
     * in(false, ...) keeps rows whose mId is in the collection, and mIdNotIn uses in(true, ...)
     * for the opposite.
     */
    @SuppressWarnings("unchecked")
    public CarIdentity_Deleter mIdIn(@NonNull Collection<Long> value) {
        return in(false, schema.mId, value);
    }

    /**
     * The varargs overload only adapts the array through Arrays.asList, so both overloads build
     * the same filter.
     */
    @SuppressWarnings("unchecked")
    public final CarIdentity_Deleter mIdIn(@NonNull Long... value) {
        return mIdIn(Arrays.asList(value));
    }

    @SuppressWarnings("unchecked")
    public CarIdentity_Deleter mIdNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mId, value);
    }

    @SuppressWarnings("unchecked")
    public final CarIdentity_Deleter mIdNotIn(@NonNull Long... value) {
        return mIdNotIn(Arrays.asList(value));
    }

    /**
     * The mLastInsert family mirrors the mId family on schema.mLastInsert.
     */
    @SuppressWarnings("unchecked")
    public CarIdentity_Deleter mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    @SuppressWarnings("unchecked")
    public CarIdentity_Deleter mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    @SuppressWarnings("unchecked")
    public CarIdentity_Deleter mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    @SuppressWarnings("unchecked")
    public CarIdentity_Deleter mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    @SuppressWarnings("unchecked")
    public CarIdentity_Deleter mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    @SuppressWarnings("unchecked")
    public CarIdentity_Deleter mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    @SuppressWarnings("unchecked")
    public  CarIdentity_Deleter mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    @SuppressWarnings("unchecked")
    public CarIdentity_Deleter mLastInsertIn(@NonNull Collection<Long> value) {
        return in(false, schema.mLastInsert, value);
    }

    @SuppressWarnings("unchecked")
    public final CarIdentity_Deleter mLastInsertIn(@NonNull Long... value) {
        return mLastInsertIn(Arrays.asList(value));
    }

    @SuppressWarnings("unchecked")
    public CarIdentity_Deleter mLastInsertNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mLastInsert, value);
    }

    @SuppressWarnings("unchecked")
    public final CarIdentity_Deleter mLastInsertNotIn(@NonNull Long... value) {
        return mLastInsertNotIn(Arrays.asList(value));
    }



    @NonNull
    @Override
    public CarIdentity_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor of CarIdentity_Deleter.
     *
     * @param other The {@link CarIdentity_Deleter} to copy.
     */
    public CarIdentity_Deleter(CarIdentity_Deleter other) {
        super(other);
        schema = other.getSchema();
    }

    @NonNull
    @Override
    public CarIdentity_Deleter clone() {
        // clone delegates to the copy constructor, which reads schema from the source through
        // getSchema.
        return new CarIdentity_Deleter(this);
    }

    /**
     * Create a new CarIdentity_Deleter.
     *
     * @param relation The relation to use
     */
    public CarIdentity_Deleter(CarIdentity_Relation relation) {
        super(relation);
        // The relation's schema is reused, so a deleter obtained from CarIdentity_Relation.deleter
        // filters on that relation's columns.
        schema = relation.getSchema();
    }
}
