package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * Deleter for {@link Appointment}
 */
public class Appointment_Deleter extends RxDeleter<Appointment, Appointment_Deleter> {
    /**
     * Schema whose columns every condition below refers to. It is never null and is passed along
     * unchanged by the copy and relation constructors. Each condition method returns the deleter,
     * so calls can be chained before execution.
     */
    @NonNull
    final Appointment_Schema schema;


    public Appointment_Deleter(RxOrmaConnection conn, Appointment_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public Appointment_Schema getSchema() {
        return schema;
    }

    /**
     * where (Appointment.mDate BETWEEN mDateA and mDateB)
     *
     * @param mDateA lower bound
     * @param mDateB upper bound
     * @return this
     */
    public Appointment_Deleter mDateBetween(@NonNull java.util.Date mDateA, @NonNull java.util.Date mDateB) {
        // Both Dates are converted to the long form the column stores before binding, so the range
        // is compared numerically. SQL BETWEEN is inclusive and expects mDateA not after mDateB;
        // reversed bounds match no row.
        return whereBetween(schema.mDate, BuiltInSerializers.serializeDate(mDateA), BuiltInSerializers.serializeDate(mDateB));
    }

    /**
     * where (Appointment.mDate = mDate)
     *
     * @param mDate comparison value
     * @return this
     */
    public Appointment_Deleter mDateEq(@NonNull java.util.Date mDate) {
        // Matches only rows whose stored value equals the serialized Date exactly.
        return where(schema.mDate, "=", BuiltInSerializers.serializeDate(mDate));
    }

    /**
     * where (Appointment.mDate >= mDate)
     *
     * @param mDate comparison value
     * @return this
     */
    public Appointment_Deleter mDateGe(@NonNull java.util.Date mDate) {
        return where(schema.mDate, ">=", BuiltInSerializers.serializeDate(mDate));
    }

    /**
     * where (Appointment.mDate > mDate)
     *
     * @param mDate comparison value
     * @return this
     */
    public Appointment_Deleter mDateGt(@NonNull java.util.Date mDate) {
        return where(schema.mDate, ">", BuiltInSerializers.serializeDate(mDate));
    }

    /**
     * where (Appointment.mDate IN values)
     *
     * @param values collection
     * @return this
     */
    public Appointment_Deleter mDateIn(@NonNull Collection<java.util.Date> values) {
        // Each Date passes through the Function1 so the IN list holds the same long form the
        // column stores. The false flag selects IN rather than NOT IN.
        return in(false, schema.mDate, values, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    /**
     * where (Appointment.mDate IN values)
     *
     * @param values collection
     * @return this
     */
    public final Appointment_Deleter mDateIn(@NonNull java.util.Date... values) {
        // Varargs form. Arrays.asList wraps the array without copying, and the Collection overload
        // then serializes each element.
        return mDateIn(Arrays.asList(values));
    }

    /**
     * Add a condition: Appointment.mDate IS NOT NULL
     *
     * @return this
     */
    public Appointment_Deleter mDateIsNotNull() {
        // No value is bound; the operator text alone forms the test.
        return where(schema.mDate, " IS NOT NULL");
    }

    /**
     * Add a condition: Appointment.mDate IS NULL
     *
     * @return this
     */
    public Appointment_Deleter mDateIsNull() {
        return where(schema.mDate, " IS NULL");
    }

    /**
     * where (Appointment.mDate <= mDate)
     *
     * @param mDate comparison value
     * @return this
     */
    public Appointment_Deleter mDateLe(@NonNull java.util.Date mDate) {
        return where(schema.mDate, "<=", BuiltInSerializers.serializeDate(mDate));
    }

    /**
     * where (Appointment.mDate < mDate)
     *
     * @param mDate comparison value
     * @return this
     */
    public Appointment_Deleter mDateLt(@NonNull java.util.Date mDate) {
        return where(schema.mDate, "<", BuiltInSerializers.serializeDate(mDate));
    }

    /**
     * where (Appointment.mDate <> mDate)
     *
     * @param mDate comparison value
     * @return this
     */
    public Appointment_Deleter mDateNotEq(@NonNull java.util.Date mDate) {
        // SQL <> is never true against NULL, so rows whose date is NULL are not matched by this
        // condition.
        return where(schema.mDate, "<>", BuiltInSerializers.serializeDate(mDate));
    }

    /**
     * where (Appointment.mDate NOT IN values)
     *
     * @param values collection
     * @return this
     */
    public Appointment_Deleter mDateNotIn(@NonNull Collection<java.util.Date> values) {
        // The true flag turns this into NOT IN. As with <>, a row with a NULL date is never
        // matched.
        return in(true, schema.mDate, values, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    /**
     * where (Appointment.mDate NOT IN values)
     *
     * @param values collection
     * @return this
     */
    public final Appointment_Deleter mDateNotIn(@NonNull java.util.Date... values) {
        return mDateNotIn(Arrays.asList(values));
    }

    /**
     * where (Appointment.mId BETWEEN mIdA and mIdB)
     *
     * @param mIdA lower bound
     * @param mIdB upper bound
     * @return this
     */
    public Appointment_Deleter mIdBetween(long mIdA, long mIdB) {
        // Ids bind directly, with no serializer. The range is inclusive: mIdBetween(5, 10) matches
        // ids 5 through 10, while mIdBetween(10, 5) matches none.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * where (Appointment.mId = mId)
     *
     * @param mId comparison value
     * @return this
     */
    public Appointment_Deleter mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    /**
     * where (Appointment.mId >= mId)
     *
     * @param mId comparison value
     * @return this
     */
    public Appointment_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * where (Appointment.mId > mId)
     *
     * @param mId comparison value
     * @return this
     */
    public Appointment_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * where (Appointment.mId IN values)
     *
     * @param values collection
     * @return this
     */
    public Appointment_Deleter mIdIn(@NonNull Collection<Long> values) {
        // Ids are already Long, so no Function1 conversion is passed, unlike the Date overloads.
        return in(false, schema.mId, values);
    }

    /**
     * where (Appointment.mId IN values)
     *
     * @param values collection
     * @return this
     */
    public final Appointment_Deleter mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    /**
     * where (Appointment.mId <= mId)
     *
     * @param mId comparison value
     * @return this
     */
    public Appointment_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * where (Appointment.mId < mId)
     *
     * @param mId comparison value
     * @return this
     */
    public Appointment_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * where (Appointment.mId <> mId)
     *
     * @param mId comparison value
     * @return this
     */
    public Appointment_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * where (Appointment.mId NOT IN values)
     *
     * @param values collection
     * @return this
     */
    public Appointment_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * where (Appointment.mId NOT IN values)
     *
     * @param values collection
     * @return this
     */
    public final Appointment_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * where (Appointment.mLastInsert BETWEEN mLastInsertA and mLastInsertB)
     *
     * @param mLastInsertA lower bound
     * @param mLastInsertB upper bound
     * @return this
     */
    public Appointment_Deleter mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        // mLastInsert is the `__last_insert` column, which
        // Appointment_Relation.upsertWithoutTransaction always writes.
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    /**
     * where (Appointment.mLastInsert = mLastInsert)
     *
     * @param mLastInsert comparison value
     * @return this
     */
    public Appointment_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /**
     * where (Appointment.mLastInsert >= mLastInsert)
     *
     * @param mLastInsert comparison value
     * @return this
     */
    public Appointment_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /**
     * where (Appointment.mLastInsert > mLastInsert)
     *
     * @param mLastInsert comparison value
     * @return this
     */
    public Appointment_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * where (Appointment.__last_insert IN values)
     *
     * @param values collection
     * @return this
     */
    public Appointment_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /**
     * where (Appointment.__last_insert IN values)
     *
     * @param values collection
     * @return this
     */
    public final Appointment_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    /**
     * where (Appointment.mLastInsert <= mLastInsert)
     *
     * @param mLastInsert comparison value
     * @return this
     */
    public Appointment_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * where (Appointment.mLastInsert < mLastInsert)
     *
     * @param mLastInsert comparison value
     * @return this
     */
    public Appointment_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * where (Appointment.mLastInsert <> mLastInsert)
     *
     * @param mLastInsert comparison value
     * @return this
     */
    public Appointment_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * where (Appointment.mLastInsert NOT IN values)
     *
     * @param values collection
     * @return this
     */
    public Appointment_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * where (Appointment.mLastInsert NOT IN values)
     *
     * @param values collection
     * @return this
     */
    public final Appointment_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public Appointment_Deleter(Appointment_Deleter that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Returns a new deleter built by the copy constructor with the same schema instance, rather
     * than using Object.clone().
     */
    @Override
    public Appointment_Deleter clone() {
        return new Appointment_Deleter(this);
    }

    /**
     * Used by Appointment_Relation.deleter(). The deleter is built from that relation and reuses
     * its schema.
     */
    public Appointment_Deleter(Appointment_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }
}
