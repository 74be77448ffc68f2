/*
 * Builds typed WHERE conditions on the mId and mLastInsert columns of the AppointmentShuttle
 * table, using Orma's association condition base class. Each filter method takes a column from the
 * shared schema, an operator and the caller's value. It passes them to the base class's in, where
 * or whereBetween and returns the result typed as this class, so filters can be chained. A
 * condition is built from a connection plus a schema, from a relation, or as a copy of another
 * condition, and each constructor sets the same final schema field.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class AppointmentShuttle_AssociationCondition extends AssociationCondition<AppointmentShuttle, AppointmentShuttle_AssociationCondition> {
    /**
     * Column source for every filter below; each constructor sets it once, and getSchema returns
     * it.
     */
    final AppointmentShuttle_Schema schema;

    public AppointmentShuttle_AssociationCondition(OrmaConnection conn, AppointmentShuttle_Schema schema) {
        super(conn);
        this.schema = schema;
    }






    /**
     * The first argument to in is the negation flag: false gives IN, and the NotIn variants pass
     * true for NOT IN.
     */
    public AppointmentShuttle_AssociationCondition mIdIn(@NonNull Collection<java.lang.Long> mId) {
        return in(false, schema.mId, mId);
    }

    public AppointmentShuttle_AssociationCondition mIdNotIn(@NonNull Collection<java.lang.Long> mId) {
        return in(true, schema.mId, mId);
    }

    public AppointmentShuttle_AssociationCondition mLastInsertIn(@NonNull Collection<java.lang.Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public AppointmentShuttle_AssociationCondition mLastInsertNotIn(@NonNull Collection<java.lang.Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }





    @NonNull
    @Override
    public AppointmentShuttle_Schema getSchema() {
        return schema;
    }



    /**
     * The varargs form wraps its array with Arrays.asList and delegates to the Collection
     * overload, so both forms build the same condition; mIdIn(3L, 7L) matches ids 3 or 7.
     */
    public final AppointmentShuttle_AssociationCondition mIdIn(@NonNull java.lang.Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public final AppointmentShuttle_AssociationCondition mIdNotIn(@NonNull java.lang.Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    public final AppointmentShuttle_AssociationCondition mLastInsertIn(@NonNull java.lang.Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public final AppointmentShuttle_AssociationCondition mLastInsertNotIn(@NonNull java.lang.Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }



    /**
     * The base class copies the other condition's state, and the schema is read through getSchema
     * rather than the field.
     */
    public AppointmentShuttle_AssociationCondition(AppointmentShuttle_AssociationCondition other) {
        super(other);
        this.schema = other.getSchema();
    }

    /**
     * Returns a new instance built by the copy constructor, so the copy keeps this condition's
     * schema.
     */
    @Override
    public AppointmentShuttle_AssociationCondition clone() {
        return new AppointmentShuttle_AssociationCondition(this);
    }








    /**
     * Takes its schema from the relation, so the condition targets the same table as that
     * relation.
     */
    public AppointmentShuttle_AssociationCondition(AppointmentShuttle_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }




    /**
     * Both bounds go to whereBetween unchanged; for example, mIdBetween(10, 20) filters ids in the
     * range the base class defines for begin 10 and end 20.
     */
    public AppointmentShuttle_AssociationCondition mIdBetween(long begin, long end) {
        return whereBetween(schema.mId, begin, end);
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


    public AppointmentShuttle_AssociationCondition mLastInsertBetween(long begin, long end) {
        return whereBetween(schema.mLastInsert, begin, end);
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
    public AppointmentShuttle_AssociationCondition mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }
    public AppointmentShuttle_AssociationCondition mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }
    public AppointmentShuttle_AssociationCondition mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }
}
