/*
 * Builds filter conditions over the Appointment table for Orma association queries, covering the
 * date, id and last-insert columns. Id and last-insert filters pass long values straight to the
 * base class. Every date filter first converts each java.util.Date to a Long with
 * BuiltInSerializers.s, so comparisons run against that Long form. Each method returns the
 * condition object for chaining, and only the date column has IS NULL and IS NOT NULL checks.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.function.Function1;

import java.util.Arrays;
import java.util.Collection;

public class Appointment_AssociationCondition extends AssociationCondition<Appointment, Appointment_AssociationCondition> {
    /**
     * Holds the column metadata that every filter method reads.
     */
    final Appointment_Schema schema;

    public Appointment_AssociationCondition(OrmaConnection conn, Appointment_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor used by clone; the schema is recovered through the source's getSchema.
     */
    public Appointment_AssociationCondition(Appointment_AssociationCondition that) {
        super(that);
        this.schema = (Appointment_Schema) that.getSchema();
    }

    @Override
    public Appointment_AssociationCondition clone() {
        return new Appointment_AssociationCondition(this);
    }

    /**
     * Builds a condition from a relation, casting the relation's schema to the Appointment schema.
     */
    public Appointment_AssociationCondition(Appointment_Relation relation) {
        super(relation);
        this.schema = (Appointment_Schema) relation.getSchema();
    }

    
    /**
     * Varargs dates are wrapped with Arrays.asList and handled by the collection overload.
     */
    public final Appointment_AssociationCondition mDateIn(@NonNull java.util.Date... values) {
        return mDateIn(Arrays.asList(values));
    }

    public Appointment_AssociationCondition mDateIn(@NonNull Collection<java.util.Date> values) {
        // The Function1 converts each Date to the Long the column is compared against before the
        // base class builds the IN list. The false flag means IN rather than NOT IN.
        return in(false, schema.mDate, values, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.s(value);
            }
        });
    }

    
    /**
     * Both dates go through the same conversion, so the inclusive range is checked on the
     * converted values. Passing the larger converted value first matches nothing under SQL
     * BETWEEN.
     */
    public Appointment_AssociationCondition mDateBetween(@NonNull java.util.Date mDateA, @NonNull java.util.Date mDateB) {
        return whereBetween(schema.mDate, BuiltInSerializers.s(mDateA), BuiltInSerializers.s(mDateB));
    }

    
    public Appointment_AssociationCondition mDateEq(@NonNull java.util.Date mDate) {
        return where(schema.mDate, "=", BuiltInSerializers.s(mDate));
    }

    
    public Appointment_AssociationCondition mDateGe(@NonNull java.util.Date mDate) {
        return where(schema.mDate, ">=", BuiltInSerializers.s(mDate));
    }

    
    public Appointment_AssociationCondition mDateGt(@NonNull java.util.Date mDate) {
        return where(schema.mDate, ">", BuiltInSerializers.s(mDate));
    }

    
    /**
     * The operator string starts with a space and carries no value, so it is appended directly
     * after the column name.
     */
    public Appointment_AssociationCondition mDateIsNotNull() {
        return where(schema.mDate, " IS NOT NULL");
    }

    
    public Appointment_AssociationCondition mDateIsNull() {
        return where(schema.mDate, " IS NULL");
    }

    
    public Appointment_AssociationCondition mDateLe(@NonNull java.util.Date mDate) {
        return where(schema.mDate, "<=", BuiltInSerializers.s(mDate));
    }

    
    public Appointment_AssociationCondition mDateLt(@NonNull java.util.Date mDate) {
        return where(schema.mDate, "<", BuiltInSerializers.s(mDate));
    }

    
    /**
     * SQL <> is not true when the stored date is NULL, so rows with no date are left out here as
     * well.
     */
    public Appointment_AssociationCondition mDateNotEq(@NonNull java.util.Date mDate) {
        return where(schema.mDate, "<>", BuiltInSerializers.s(mDate));
    }

    
    public final Appointment_AssociationCondition mDateNotIn(@NonNull java.util.Date... values) {
        return mDateNotIn(Arrays.asList(values));
    }

    public Appointment_AssociationCondition mDateNotIn(@NonNull Collection<java.util.Date> values) {
        // Uses the same conversion as mDateIn, with true requesting NOT IN.
        return in(true, schema.mDate, values, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.s(value);
            }
        });
    }

    
    /**
     * The range is inclusive: mIdBetween(5, 8) matches ids 5 through 8.
     */
    public Appointment_AssociationCondition mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    
    public Appointment_AssociationCondition mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    
    public Appointment_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    
    public Appointment_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    
    public final Appointment_AssociationCondition mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    /**
     * Ids need no conversion, so this uses the three-argument in without a Function1.
     */
    public Appointment_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    
    public Appointment_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    
    public Appointment_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    
    public Appointment_AssociationCondition mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    
    public final Appointment_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public Appointment_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    
    /**
     * The last-insert filters mirror the id ones and take raw long values.
     */
    public Appointment_AssociationCondition mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    
    public Appointment_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    
    public Appointment_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    
    public Appointment_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    
    public final Appointment_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public Appointment_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    
    public Appointment_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    
    public Appointment_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    
    public Appointment_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    
    public final Appointment_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public Appointment_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * Gives the copy and relation constructors the schema they cast and reuse.
     */
    @Override
    @NonNull
    public Appointment_Schema getSchema() {
        return schema;
    }
}
