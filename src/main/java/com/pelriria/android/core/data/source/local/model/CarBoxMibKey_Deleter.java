/*
 * Builds DELETE statements for CarBoxMibKey rows on the Rx Orma connection. Callers narrow the
 * target rows with the mId and mLastInsert filter methods. Each one adds a WHERE clause through
 * the inherited where, whereBetween or in and returns the builder for chaining. The schema
 * supplies the column objects and is shared with clones, and the relation's deleter() builds one
 * of these from itself.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class CarBoxMibKey_Deleter extends RxDeleter<CarBoxMibKey, CarBoxMibKey_Deleter> {

    /**
     * Column metadata for the filters. Clones and relation-built deleters receive it by reference
     * rather than as a copy.
     */
    final CarBoxMibKey_Schema schema;

    @NonNull
    @Override
    public CarBoxMibKey_Schema getSchema() {
        return schema;
    }

    @Override
    public CarBoxMibKey_Deleter clone() {
        // The copy constructor hands the same schema object to the new deleter.
        return new CarBoxMibKey_Deleter(this);
    }

    public CarBoxMibKey_Deleter(CarBoxMibKey_Deleter other) {
        super(other);
        schema = other.getSchema();
    }

    /**
     * Used by CarBoxMibKey_Relation.deleter(); the schema comes from that relation.
     */
    public CarBoxMibKey_Deleter(CarBoxMibKey_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    /**
     * The caller pairs the connection with a schema directly, with no relation involved.
     */
    public CarBoxMibKey_Deleter(RxOrmaConnection conn, CarBoxMibKey_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public CarBoxMibKey_Deleter mIdBetween(long start, long end) {
        return whereBetween(schema.mId, start, end);
    }

    /**
     * Example: mIdNotEq(3) removes every row that otherwise matches, except the one whose mId is
     * 3.
     */
    public CarBoxMibKey_Deleter mIdNotEq(long value) {
        return where(schema.mId, "<>", Long.valueOf(value));
    }

    public CarBoxMibKey_Deleter mIdEq(long value) {
        return where(schema.mId, "=", Long.valueOf(value));
    }

    public CarBoxMibKey_Deleter mIdGt(long value) {
        return where(schema.mId, ">", Long.valueOf(value));
    }

    public CarBoxMibKey_Deleter mIdGe(long value) {
        return where(schema.mId, ">=", Long.valueOf(value));
    }

    public CarBoxMibKey_Deleter mIdLt(long value) {
        return where(schema.mId, "<", Long.valueOf(value));
    }

    public CarBoxMibKey_Deleter mIdLe(long value) {
        return where(schema.mId, "<=", Long.valueOf(value));
    }

    /**
     * Passes true to in for NOT IN; mIdIn passes false for IN.
     */
    public CarBoxMibKey_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * Turns the varargs into a fixed-size list with Arrays.asList before delegating.
     */
    public final CarBoxMibKey_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public CarBoxMibKey_Deleter mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final CarBoxMibKey_Deleter mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    /**
     * Passes the bounds through as given. Example: mLastInsertBetween(100, 200) limits the delete
     * by schema.mLastInsert within that range.
     */
    public CarBoxMibKey_Deleter mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    public CarBoxMibKey_Deleter mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", Long.valueOf(value));
    }

    public CarBoxMibKey_Deleter mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", Long.valueOf(value));
    }

    public CarBoxMibKey_Deleter mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", Long.valueOf(value));
    }

    public CarBoxMibKey_Deleter mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", Long.valueOf(value));
    }

    public CarBoxMibKey_Deleter mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", Long.valueOf(value));
    }

    public CarBoxMibKey_Deleter mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", Long.valueOf(value));
    }

    /**
     * As with mId, the boolean chooses NOT IN (true) or IN (false).
     */
    public CarBoxMibKey_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final CarBoxMibKey_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public CarBoxMibKey_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final CarBoxMibKey_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }
}
