/*
 * Builds UPDATE statements for the CarsharingDetail table on the Orma Rx updater base. Value
 * methods store a new column value in the inherited contents map, keyed by the same
 * backtick-quoted names that CarsharingDetail_Relation writes on upsert. Condition methods on id
 * and __last_insert limit which rows the update touches. Value methods return this updater so they
 * can be chained with conditions before execution, which is how the upsert path chains mIdEq,
 * putAll and execute.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;
import com.pelriria.android.core.data.source.local.adapter.CarsharingTaxStaticAdapter;
import com.pelriria.android.core.data.source.local.adapter.OverMileageStaticAdapter;
import com.pelriria.android.core.data.source.local.adapter.PriceStaticAdapter;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings("all")
public class CarsharingDetail_Updater extends RxUpdater<CarsharingDetail, CarsharingDetail_Updater> {
    /**
     * Column definitions used by the conditions. The value methods use literal column names
     * instead, so a renamed column has to change in both places.
     */
    final CarsharingDetail_Schema schema;

    /**
     * Takes the connection that runs the update and the schema its conditions refer to.
     */
    public CarsharingDetail_Updater(RxOrmaConnection conn, CarsharingDetail_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public CarsharingDetail_Schema getSchema() {
        return schema;
    }

    /**
     * Delegates to the copy constructor, which passes this updater to the base copy constructor
     * and reuses its schema object.
     */
    @Override
    public CarsharingDetail_Updater clone() {
        return new CarsharingDetail_Updater(this);
    }

    public CarsharingDetail_Updater(CarsharingDetail_Updater updater) {
        super(updater);
        schema = updater.getSchema();
    }

    /**
     * Reached through CarsharingDetail_Relation.updater(), taking the relation's schema.
     */
    public CarsharingDetail_Updater(CarsharingDetail_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    /**
     * Only sets the new __last_insert value; unlike mLastInsertEq below, it does not filter rows.
     */
    public CarsharingDetail_Updater mLastInsert(long value) {
        contents.put("`__last_insert`", value);
        return this;
    }

    /**
     * Conditions on __last_insert: varargs forms wrap their values in a list, in takes false for
     * IN and true for NOT IN, and each comparison form passes one SQL operator.
     */
    public final CarsharingDetail_Updater mLastInsertIn(@NonNull Long... value) { return mLastInsertIn(Arrays.asList(value)); }

    public CarsharingDetail_Updater mLastInsertIn(@NonNull Collection<Long> value) { return in(false, schema.mLastInsert, value); }

    public final CarsharingDetail_Updater mLastInsertNotIn(@NonNull Long... value) { return mLastInsertNotIn(Arrays.asList(value)); }

    public CarsharingDetail_Updater mLastInsertNotIn(@NonNull Collection<Long> value) { return in(true, schema.mLastInsert, value); }

    public CarsharingDetail_Updater mLastInsertBetween(long from, long to) { return whereBetween(schema.mLastInsert, from, to); }

    public CarsharingDetail_Updater mLastInsertEq(long value) { return where(schema.mLastInsert, "=", value); }

    public CarsharingDetail_Updater mLastInsertGe(long value) { return where(schema.mLastInsert, ">=", value); }

    public CarsharingDetail_Updater mLastInsertGt(long value) { return where(schema.mLastInsert, ">", value); }

    public CarsharingDetail_Updater mLastInsertLe(long value) { return where(schema.mLastInsert, "<=", value); }

    public CarsharingDetail_Updater mLastInsertLt(long value) { return where(schema.mLastInsert, "<", value); }

    public CarsharingDetail_Updater mLastInsertNotEq(long value) { return where(schema.mLastInsert, "<>", value); }

    /**
     * The id conditions work the same way and are how the upsert path targets one row. For
     * example, mIdEq(7) limits the update to the row whose id is 7.
     */
    public final CarsharingDetail_Updater mIdIn(@NonNull Long... value) { return mIdIn(Arrays.asList(value)); }

    public CarsharingDetail_Updater mIdIn(@NonNull Collection<Long> value) { return in(false, schema.mId, value); }

    public final CarsharingDetail_Updater mIdNotIn(@NonNull Long... value) { return mIdNotIn(Arrays.asList(value)); }

    public CarsharingDetail_Updater mIdNotIn(@NonNull Collection<Long> value) { return in(true, schema.mId, value); }

    public CarsharingDetail_Updater mIdBetween(long from, long to) { return whereBetween(schema.mId, from, to); }

    public CarsharingDetail_Updater mIdEq(long value) { return where(schema.mId, "=", value); }

    public CarsharingDetail_Updater mIdGe(long value) { return where(schema.mId, ">=", value); }

    public CarsharingDetail_Updater mIdGt(long value) { return where(schema.mId, ">", value); }

    public CarsharingDetail_Updater mIdLe(long value) { return where(schema.mId, "<=", value); }

    public CarsharingDetail_Updater mIdLt(long value) { return where(schema.mId, "<", value); }

    public CarsharingDetail_Updater mIdNotEq(long value) { return where(schema.mId, "<>", value); }

      /**
       * A null price is written with putNull, so the column is set to SQL NULL instead of being
       * left out of the update. A non-null price is stored in the form
       * PriceStaticAdapter.serialize returns, the same form the upsert path writes for this
       * column.
       */
      public CarsharingDetail_Updater mMinuteOne(@Nullable Price value) {
        if (value == null) {
            contents.putNull("`minute1`");
        }
        else {
            contents.put("`minute1`", PriceStaticAdapter.serialize(value));
        }
        return this;
    }

      public CarsharingDetail_Updater mMinute30(@Nullable Price value) {
        if (value == null) {
            contents.putNull("`minute30`");
        }
        else {
            contents.put("`minute30`", PriceStaticAdapter.serialize(value));
        }
        return this;
    }

      /**
       * The hour1 to hour6 setters repeat this null-or-serialize pattern, and each writes only its
       * own column. For example, mHour2(null) clears hour2 while hour1 keeps its stored value.
       */
      public CarsharingDetail_Updater mHour1(@Nullable Price value) {
        if (value == null) {
            contents.putNull("`hour1`");
        }
        else {
            contents.put("`hour1`", PriceStaticAdapter.serialize(value));
        }
        return this;
    }

      public CarsharingDetail_Updater mHour2(@Nullable Price value) {
        if (value == null) {
            contents.putNull("`hour2`");
        }
        else {
            contents.put("`hour2`", PriceStaticAdapter.serialize(value));
        }
        return this;
    }

      public CarsharingDetail_Updater mHour3(@Nullable Price value) {
        if (value == null) {
            contents.putNull("`hour3`");
        }
        else {
            contents.put("`hour3`", PriceStaticAdapter.serialize(value));
        }
        return this;
    }

      public CarsharingDetail_Updater mHour4(@Nullable Price value) {
        if (value == null) {
            contents.putNull("`hour4`");
        }
        else {
            contents.put("`hour4`", PriceStaticAdapter.serialize(value));
        }
        return this;
    }

      public CarsharingDetail_Updater mHour5(@Nullable Price value) {
        if (value == null) {
            contents.putNull("`hour5`");
        }
        else {
            contents.put("`hour5`", PriceStaticAdapter.serialize(value));
        }
        return this;
    }

      public CarsharingDetail_Updater mHour6(@Nullable Price value) {
        if (value == null) {
            contents.putNull("`hour6`");
        }
        else {
            contents.put("`hour6`", PriceStaticAdapter.serialize(value));
        }
        return this;
    }

      /**
       * The day1 to day7 setters follow the same pattern. Setting one column twice before execute
       * keeps only the later value, because contents is keyed by column name and ContentValues.put
       * replaces an existing key.
       */
      public CarsharingDetail_Updater mDay1(@Nullable Price value) {
        if (value == null) {
            contents.putNull("`day1`");
        }
        else {
            contents.put("`day1`", PriceStaticAdapter.serialize(value));
        }
        return this;
    }

      public CarsharingDetail_Updater mDay2(@Nullable Price value) {
        if (value == null) {
            contents.putNull("`day2`");
        }
        else {
            contents.put("`day2`", PriceStaticAdapter.serialize(value));
        }
        return this;
    }

      public CarsharingDetail_Updater mDay3(@Nullable Price value) {
        if (value == null) {
            contents.putNull("`day3`");
        }
        else {
            contents.put("`day3`", PriceStaticAdapter.serialize(value));
        }
        return this;
    }

      public CarsharingDetail_Updater mDay4(@Nullable Price value) {
        if (value == null) {
            contents.putNull("`day4`");
        }
        else {
            contents.put("`day4`", PriceStaticAdapter.serialize(value));
        }
        return this;
    }

      public CarsharingDetail_Updater mDay5(@Nullable Price value) {
        if (value == null) {
            contents.putNull("`day5`");
        }
        else {
            contents.put("`day5`", PriceStaticAdapter.serialize(value));
        }
        return this;
    }

      public CarsharingDetail_Updater mDay6(@Nullable Price value) {
        if (value == null) {
            contents.putNull("`day6`");
        }
        else {
            contents.put("`day6`", PriceStaticAdapter.serialize(value));
        }
        return this;
    }

      public CarsharingDetail_Updater mDay7(@Nullable Price value) {
        if (value == null) {
            contents.putNull("`day7`");
        }
        else {
            contents.put("`day7`", PriceStaticAdapter.serialize(value));
        }
        return this;
    }

      /**
       * unlock also holds a Price and is serialized with PriceStaticAdapter, like the time-based
       * columns.
       */
      public CarsharingDetail_Updater mUnlock(@Nullable Price value) {
        if (value == null) {
            contents.putNull("`unlock`");
        }
        else {
            contents.put("`unlock`", PriceStaticAdapter.serialize(value));
        }
        return this;
    }

      /**
       * overMileage takes its own type and is serialized by OverMileageStaticAdapter, the same
       * adapter the upsert path uses for this column.
       */
      public CarsharingDetail_Updater mOverMileage(@Nullable OverMileage value) {
        if (value == null) {
            contents.putNull("`overMileage`");
        }
        else {
            contents.put("`overMileage`", OverMileageStaticAdapter.serialize(value));
        }
        return this;
    }

      /**
       * tax is the last value column and uses CarsharingTaxStaticAdapter; a null tax is written as
       * SQL NULL, like the others.
       */
      public CarsharingDetail_Updater mTax(@Nullable CarsharingTax value) {
        if (value == null) {
            contents.putNull("`tax`");
        }
        else {
            contents.put("`tax`", CarsharingTaxStaticAdapter.serialize(value));
        }
        return this;
    }
}
