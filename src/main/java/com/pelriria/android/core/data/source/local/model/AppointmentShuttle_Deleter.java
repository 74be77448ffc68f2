/*
 * Builds a delete statement for AppointmentShuttle rows through the RxDeleter base class from
 * Orma's Rx layer. Typed conditions on the mId and mLastInsert columns narrow which rows are
 * removed. Each filter method hands a schema column, an operator and a value to the base class's
 * in, where or whereBetween, and returns the builder typed as this class so calls can be chained.
 * A deleter is made from an Rx connection plus a schema, from a relation, or by copying another
 * deleter.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class AppointmentShuttle_Deleter extends RxDeleter<AppointmentShuttle, AppointmentShuttle_Deleter> {
    /**
     * This final schema is shared by every filter, and each constructor sets it once.
     */
    final AppointmentShuttle_Schema schema;

    public AppointmentShuttle_Deleter(RxOrmaConnection conn, AppointmentShuttle_Schema schema) {
        super(conn);
        this.schema = schema;
    }






    /**
     * A negation flag of false builds IN; mIdNotIn below passes true for NOT IN.
     */
    public AppointmentShuttle_Deleter mIdIn(@NonNull Collection<java.lang.Long> mId) {
        return in(false, schema.mId, mId);
    }

    public AppointmentShuttle_Deleter mIdNotIn(@NonNull Collection<java.lang.Long> mId) {
        return in(true, schema.mId, mId);
    }

    public AppointmentShuttle_Deleter mLastInsertIn(@NonNull Collection<java.lang.Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public AppointmentShuttle_Deleter mLastInsertNotIn(@NonNull Collection<java.lang.Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }





    @NonNull
    @Override
    public AppointmentShuttle_Schema getSchema() {
        return schema;
    }



    /**
     * Wraps the varargs array with Arrays.asList and delegates to the Collection overload, so
     * mIdIn(4L) builds the same filter as mIdIn(Arrays.asList(4L)).
     */
    public final AppointmentShuttle_Deleter mIdIn(@NonNull java.lang.Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public final AppointmentShuttle_Deleter mIdNotIn(@NonNull java.lang.Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    public final AppointmentShuttle_Deleter mLastInsertIn(@NonNull java.lang.Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public final AppointmentShuttle_Deleter mLastInsertNotIn(@NonNull java.lang.Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }



    /**
     * Copies the base state from the other deleter and reads its schema through getSchema.
     */
    public AppointmentShuttle_Deleter(AppointmentShuttle_Deleter other) {
        super(other);
        this.schema = other.getSchema();
    }

    /**
     * Clone goes through the copy constructor, which keeps the schema.
     */
    @Override
    public AppointmentShuttle_Deleter clone() {
        return new AppointmentShuttle_Deleter(this);
    }








    /**
     * The relation's deleter method uses this constructor, and the schema comes from that
     * relation.
     */
    public AppointmentShuttle_Deleter(AppointmentShuttle_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }




    public AppointmentShuttle_Deleter mIdBetween(long begin, long end) {
        return whereBetween(schema.mId, begin, end);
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
    public AppointmentShuttle_Deleter mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }
    public AppointmentShuttle_Deleter mIdLt(long value) {
        return where(schema.mId, "<", value);
    }
    /**
     * <> is the SQL not-equal operator, so mIdNotEq(5) limits the delete to rows whose id is not
     * 5.
     */
    public AppointmentShuttle_Deleter mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }


    public AppointmentShuttle_Deleter mLastInsertBetween(long begin, long end) {
        return whereBetween(schema.mLastInsert, begin, end);
    }
    /**
     * Uses the same operators as the mId group, applied to the mLastInsert column instead.
     */
    public AppointmentShuttle_Deleter mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }
    public AppointmentShuttle_Deleter mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }
    public AppointmentShuttle_Deleter mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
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
}
