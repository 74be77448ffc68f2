/*
 * Narrows which AppointmentShuttle rows a delete removes, building on Orma's RxDeleter with one
 * chainable filter per comparison on the mId and mLastInsert columns. Each filter passes the
 * column from the held schema, plus an operator, bounds or value list, to the base's where,
 * whereBetween or in helpers, and returns their result for chaining. The schema comes with the
 * connection, is taken from a relation (AppointmentShuttle_Relation.deleter builds it this way),
 * or is copied from another deleter.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class AppointmentShuttle_Deleter extends RxDeleter<AppointmentShuttle, AppointmentShuttle_Deleter> {

    /**
     * Final schema that supplies the column objects used by every filter below; it is taken from
     * the connection caller, the source relation or the source deleter.
     */
    final AppointmentShuttle_Schema schema;

    public AppointmentShuttle_Deleter(RxOrmaConnection conn, AppointmentShuttle_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * AppointmentShuttle_Relation.deleter calls this constructor with itself, so the deleter uses
     * that relation's schema.
     */
    public AppointmentShuttle_Deleter(AppointmentShuttle_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * copy constructor.
     */
    public AppointmentShuttle_Deleter(AppointmentShuttle_Deleter that) {
        // Reuses the source deleter's schema object, so a copy deletes from the same table
        // description.
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Builds the copy through the copy constructor, so the result keeps the concrete deleter type.
     */
    @Override
    public AppointmentShuttle_Deleter clone() {
        return new AppointmentShuttle_Deleter(this);
    }

    /**
     * Both bounds go to whereBetween as given; mIdBetween(10, 20) and mIdBetween(20, 10) are not
     * swapped here.
     */
    public AppointmentShuttle_Deleter mIdBetween(long a, long b) {
        return whereBetween(schema.mId, a, b);
    }

    public AppointmentShuttle_Deleter mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public AppointmentShuttle_Deleter mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public AppointmentShuttle_Deleter mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * Converts the varargs array to a list and forwards it. Being final, this bridge cannot be
     * overridden; only the Collection overload can.
     */
    public final AppointmentShuttle_Deleter mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public AppointmentShuttle_Deleter mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public AppointmentShuttle_Deleter mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public AppointmentShuttle_Deleter mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public AppointmentShuttle_Deleter mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public final AppointmentShuttle_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * The true flag asks in for a negated list, so rows whose id appears in values are spared from
     * the delete.
     */
    public AppointmentShuttle_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * The mLastInsert filters mirror the mId ones and differ only in the column taken from the
     * schema.
     */
    public AppointmentShuttle_Deleter mLastInsertBetween(long a, long b) {
        return whereBetween(schema.mLastInsert, a, b);
    }

    public AppointmentShuttle_Deleter mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public AppointmentShuttle_Deleter mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public AppointmentShuttle_Deleter mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public final AppointmentShuttle_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public AppointmentShuttle_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public AppointmentShuttle_Deleter mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public AppointmentShuttle_Deleter mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public AppointmentShuttle_Deleter mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public final AppointmentShuttle_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public AppointmentShuttle_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * Covariant override, so chained code can reach the AppointmentShuttle_Schema columns without
     * casting.
     */
    @NonNull
    @Override
    public AppointmentShuttle_Schema getSchema() {
        return schema;
    }
}
