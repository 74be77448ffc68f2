/*
 * Builds UPDATE statements for ParkingAndParkingOption rows through Orma's RxUpdater. Setter
 * methods such as mId1(value) record new values in the inherited contents under the backquoted
 * column names `model1`, `model2` and `__last_insert`. The condition methods add WHERE clauses
 * from the shared schema to choose which rows change. Every method returns the updater, so new
 * values and conditions chain before the base class runs the update.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

public class ParkingAndParkingOption_Updater
        extends RxUpdater<ParkingAndParkingOption, ParkingAndParkingOption_Updater>
{
    /**
     * Column definitions used by every condition below; set once per constructor and never
     * changed.
     */
    final ParkingAndParkingOption_Schema schema;

    public ParkingAndParkingOption_Updater(@NonNull RxOrmaConnection conn,
            @NonNull ParkingAndParkingOption_Schema schema)
    {
        super(conn);
        this.schema = schema;
    }

    public ParkingAndParkingOption_Updater mId1Eq(@NonNull String value)
    {
        return where(schema.mId1, "=", value);
    }

    /**
     * A null argument writes an explicit SQL NULL into `model1` rather than leaving the column
     * out, so mId1(null) clears the stored value.
     */
    public ParkingAndParkingOption_Updater mId1(
            @Nullable String value)
    {
        if (value == null) {
            contents.putNull("`model1`");
        } else {
            contents.put("`model1`", value);
        }
        return this;
    }

    public ParkingAndParkingOption_Updater mId1In(
            @NonNull Collection<java.lang.String> values)
    {
        // false builds an IN test over the values, and the NotIn variants pass true to negate it.
        return in(false, schema.mId1, values);
    }

    public final ParkingAndParkingOption_Updater mId1In(
            @NonNull String... values)
    {
        // Arrays.asList gives a fixed-size view of the varargs array, and the Collection overload
        // then builds the clause.
        return mId1In(Arrays.asList(values));
    }

    public ParkingAndParkingOption_Updater mId1NotIn(
            @NonNull Collection<java.lang.String> values)
    {
        return in(true, schema.mId1, values);
    }

    public final ParkingAndParkingOption_Updater mId1NotIn(
            @NonNull String... values)
    {
        return mId1NotIn(Arrays.asList(values));
    }

    public ParkingAndParkingOption_Updater mId1Lt(@NonNull String value)
    {
        return where(schema.mId1, "<", value);
    }

    public ParkingAndParkingOption_Updater mId1Le(@NonNull String value)
    {
        return where(schema.mId1, "<=", value);
    }

    public ParkingAndParkingOption_Updater mId1Gt(@NonNull String value)
    {
        return where(schema.mId1, ">", value);
    }

    public ParkingAndParkingOption_Updater mId1Ge(@NonNull String value)
    {
        return where(schema.mId1, ">=", value);
    }

    public ParkingAndParkingOption_Updater mId1NotEq(
            @NonNull String value)
    {
        return where(schema.mId1, "<>", value);
    }

    public ParkingAndParkingOption_Updater mId1Glob(@NonNull String value)
    {
        // In SQLite, GLOB is case-sensitive with * and ? wildcards, so a pattern of P* skips rows
        // holding p12.
        return where(schema.mId1, "GLOB", value);
    }

    public ParkingAndParkingOption_Updater mId1NotGlob(@NonNull String value)
    {
        return where(schema.mId1, "NOT GLOB", value);
    }

    public ParkingAndParkingOption_Updater mId1Like(@NonNull String value)
    {
        // In SQLite, LIKE ignores ASCII case by default, so a pattern of p% also matches P12.
        return where(schema.mId1, "LIKE", value);
    }

    public ParkingAndParkingOption_Updater mId1NotLike(@NonNull String value)
    {
        return where(schema.mId1, "NOT LIKE", value);
    }

    public ParkingAndParkingOption_Updater mId1IsNull()
    {
        // Two-argument where with no value, because IS NULL takes no operand.
        return where(schema.mId1, " IS NULL");
    }

    public ParkingAndParkingOption_Updater mId1IsNotNull()
    {
        return where(schema.mId1, " IS NOT NULL");
    }

    /**
     * Takes a primitive long, so, unlike the mId1 and mId2 setters, there is no null branch and
     * the column always gets a number.
     */
    public ParkingAndParkingOption_Updater mLastInsert(long value)
    {
        contents.put("`__last_insert`", value);
        return this;
    }

    public ParkingAndParkingOption_Updater mLastInsertEq(long value)
    {
        return where(schema.mLastInsert, "=", value);
    }

    public ParkingAndParkingOption_Updater mLastInsertNotEq(long value)
    {
        return where(schema.mLastInsert, "<>", value);
    }

    public ParkingAndParkingOption_Updater mLastInsertIn(
            @NonNull Collection<java.lang.Long> values)
    {
        return in(false, schema.mLastInsert, values);
    }

    public final ParkingAndParkingOption_Updater mLastInsertIn(
            @NonNull Long... values)
    {
        return mLastInsertIn(Arrays.asList(values));
    }

    public ParkingAndParkingOption_Updater mLastInsertNotIn(
            @NonNull Collection<java.lang.Long> values)
    {
        return in(true, schema.mLastInsert, values);
    }

    public final ParkingAndParkingOption_Updater mLastInsertNotIn(
            @NonNull Long... values)
    {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public ParkingAndParkingOption_Updater mLastInsertLt(long value)
    {
        return where(schema.mLastInsert, "<", value);
    }

    public ParkingAndParkingOption_Updater mLastInsertLe(long value)
    {
        return where(schema.mLastInsert, "<=", value);
    }

    public ParkingAndParkingOption_Updater mLastInsertGt(long value)
    {
        return where(schema.mLastInsert, ">", value);
    }

    public ParkingAndParkingOption_Updater mLastInsertGe(long value)
    {
        return where(schema.mLastInsert, ">=", value);
    }

    public ParkingAndParkingOption_Updater mLastInsertBetween(long lowerValue, long upperValue)
    {
        // whereBetween receives the lower bound first, so mLastInsertBetween(100, 200) passes 100,
        // then 200.
        return whereBetween(schema.mLastInsert, lowerValue, upperValue);
    }

    public ParkingAndParkingOption_Updater mIdEq(long value)
    {
        return where(schema.mId, "=", value);
    }

    public ParkingAndParkingOption_Updater mIdNotEq(long value)
    {
        return where(schema.mId, "<>", value);
    }

    /**
     * null puts an explicit NULL into `model2` and a Long puts its value; the conditions around it
     * filter on schema.mId instead.
     */
    public ParkingAndParkingOption_Updater mId2(
            @Nullable Long value)
    {
        // The boxed Long allows null, which the primitive mLastInsert setter cannot receive.
        if (value == null) {
            contents.putNull("`model2`");
        } else {
            contents.put("`model2`", value);
        }
        return this;
    }

    public ParkingAndParkingOption_Updater mIdIn(
            @NonNull Collection<java.lang.Long> values)
    {
        return in(false, schema.mId, values);
    }

    public final ParkingAndParkingOption_Updater mIdIn(
            @NonNull Long... values)
    {
        return mIdIn(Arrays.asList(values));
    }

    public ParkingAndParkingOption_Updater mIdNotIn(
            @NonNull Collection<java.lang.Long> values)
    {
        return in(true, schema.mId, values);
    }

    public final ParkingAndParkingOption_Updater mIdNotIn(
            @NonNull Long... values)
    {
        return mIdNotIn(Arrays.asList(values));
    }

    public ParkingAndParkingOption_Updater mIdLt(long value)
    {
        return where(schema.mId, "<", value);
    }

    public ParkingAndParkingOption_Updater mIdLe(long value)
    {
        return where(schema.mId, "<=", value);
    }

    public ParkingAndParkingOption_Updater mIdGt(long value)
    {
        return where(schema.mId, ">", value);
    }

    public ParkingAndParkingOption_Updater mIdGe(long value)
    {
        return where(schema.mId, ">=", value);
    }

    public ParkingAndParkingOption_Updater mIdBetween(long lowerValue, long upperValue)
    {
        return whereBetween(schema.mId, lowerValue, upperValue);
    }

    @Override
    public ParkingAndParkingOption_Updater clone()
    {
        // The copy is made by the copy constructor below, which carries over the schema.
        return new ParkingAndParkingOption_Updater(this);
    }

    @NonNull
    @Override
    public ParkingAndParkingOption_Schema getSchema()
    {
        return schema;
    }

    public ParkingAndParkingOption_Updater(ParkingAndParkingOption_Updater other)
    {
        super(other);
        // The schema is taken from the source updater, so the copy's conditions use the same
        // columns.
        this.schema = other.getSchema();
    }

    public ParkingAndParkingOption_Updater(ParkingAndParkingOption_Relation relation)
    {
        // Builds an updater from a relation and takes that relation's schema for its conditions.
        super(relation);
        this.schema = relation.getSchema();
    }

}
