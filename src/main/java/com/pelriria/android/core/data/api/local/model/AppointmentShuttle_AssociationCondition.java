/*
 * Builds filter conditions on the AppointmentShuttle table through the Orma AssociationCondition
 * base, with one chainable method per comparison on the mId and mLastInsert columns. Every filter
 * passes its column from the held schema, plus an SQL operator, bounds or value list, to the base
 * class's where, whereBetween or in helpers, and returns their result so calls can be chained. The
 * schema comes from the connection constructor, from a relation, or from another condition when
 * copied, and getSchema exposes it to the base.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class AppointmentShuttle_AssociationCondition extends AssociationCondition<AppointmentShuttle, AppointmentShuttle_AssociationCondition> {

    /**
     * Schema whose column objects (mId and mLastInsert) every filter method hands to the base
     * class; it is set once in each constructor and, being final, is never reassigned.
     */
    final AppointmentShuttle_Schema schema;

    public AppointmentShuttle_AssociationCondition(OrmaConnection conn, AppointmentShuttle_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Takes the schema from the relation rather than from a parameter, so the condition targets
     * the same table description as the relation it was built from.
     */
    public AppointmentShuttle_AssociationCondition(AppointmentShuttle_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * copy constructor.
     */
    public AppointmentShuttle_AssociationCondition(AppointmentShuttle_AssociationCondition that) {
        // Copies the base state through super and reuses the source's schema object, so a copy
        // filters the same columns.
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Returns a new instance through the copy constructor rather than Object.clone, so the result
     * has the concrete type and keeps the schema.
     */
    @Override
    public AppointmentShuttle_AssociationCondition clone() {
        return new AppointmentShuttle_AssociationCondition(this);
    }

    /**
     * Passes both bounds unchanged to whereBetween; nothing here checks that a is not greater than
     * b.
     */
    public AppointmentShuttle_AssociationCondition mIdBetween(long a, long b) {
        return whereBetween(schema.mId, a, b);
    }

    public AppointmentShuttle_AssociationCondition mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public AppointmentShuttle_AssociationCondition mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public AppointmentShuttle_AssociationCondition mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * Wraps the varargs in a fixed-size list view and delegates to the Collection overload, so
     * mIdIn(1L, 2L) forwards the list [1, 2]. A null array makes Arrays.asList throw
     * NullPointerException.
     */
    public final AppointmentShuttle_AssociationCondition mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    /**
     * The false flag passed to in selects inclusion; the NotIn overloads pass true in the same
     * call.
     */
    public AppointmentShuttle_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public AppointmentShuttle_AssociationCondition mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public AppointmentShuttle_AssociationCondition mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    /**
     * Uses the SQL not-equal operator <> rather than !=.
     */
    public AppointmentShuttle_AssociationCondition mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public final AppointmentShuttle_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public AppointmentShuttle_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * Same pattern as the mId filters, applied to the mLastInsert column.
     */
    public AppointmentShuttle_AssociationCondition mLastInsertBetween(long a, long b) {
        return whereBetween(schema.mLastInsert, a, b);
    }

    public AppointmentShuttle_AssociationCondition mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public AppointmentShuttle_AssociationCondition mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public AppointmentShuttle_AssociationCondition mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public final AppointmentShuttle_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public AppointmentShuttle_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public AppointmentShuttle_AssociationCondition mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public AppointmentShuttle_AssociationCondition mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public AppointmentShuttle_AssociationCondition mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public final AppointmentShuttle_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public AppointmentShuttle_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * Overrides the base accessor with the covariant schema type, so callers get
     * AppointmentShuttle_Schema without a cast.
     */
    @NonNull
    @Override
    public AppointmentShuttle_Schema getSchema() {
        return schema;
    }
}
