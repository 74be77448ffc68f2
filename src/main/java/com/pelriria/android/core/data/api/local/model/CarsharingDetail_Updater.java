/*
 * Builds an update for CarsharingDetail rows by collecting column assignments and filter
 * conditions on one chained object. Each price, mileage and tax method writes a column value into
 * the inherited contents under a backquoted column name. A null argument stores SQL NULL, and any
 * other value is stored as converted by the matching static adapter. The mId and mLastInsert
 * comparison methods instead add WHERE conditions through the inherited where, whereBetween and in
 * helpers, using column objects from the schema field. The schema reaches the object through
 * whichever constructor is used, including the copy made by clone.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

public class CarsharingDetail_Updater extends RxUpdater<CarsharingDetail, CarsharingDetail_Updater> {
    /**
     * Column definitions used by every condition method; each constructor assigns it once and it
     * is final, so an updater keeps the same schema for its whole life.
     */
    final CarsharingDetail_Schema schema;

    /**
     * Starts from a connection with the schema given directly, rather than taking it from a
     * relation or another updater.
     */
    public CarsharingDetail_Updater(RxOrmaConnection conn, CarsharingDetail_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Takes the schema from the relation, so column conditions added later refer to the same table
     * that relation uses.
     */
    public CarsharingDetail_Updater(CarsharingDetail_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Returns a new updater made by the copy constructor below, so chained calls on the clone use
     * the same schema as this one.
     */
    @Override
    public CarsharingDetail_Updater clone() {
        return new CarsharingDetail_Updater(this);
    }

    /**
     * Reads the schema through getSchema, which returns that updater's schema field, so the copy
     * carries the same column definitions.
     */
    public CarsharingDetail_Updater(CarsharingDetail_Updater that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Queues the day1 value for the update and returns this for chaining. A null Price goes to
     * putNull instead of the adapter, so passing null clears the column rather than failing in
     * serialization.
     */
    public CarsharingDetail_Updater mDay1(@Nullable Price mDay1) {
        if (mDay1 == null) {
            contents.putNull("`day1`");
        } else {
            contents.put("`day1`", com.pelriria.android.core.data.api.local.adapter.PriceStaticAdapter.serialize(mDay1));
        }
        return this;
    }

    /**
     * Same null-or-serialize rule as mDay1, applied to the day2 column; day3 through day7 repeat
     * it with their own column names.
     */
    public CarsharingDetail_Updater mDay2(@Nullable Price mDay2) {
        if (mDay2 == null) {
            contents.putNull("`day2`");
        } else {
            contents.put("`day2`", com.pelriria.android.core.data.api.local.adapter.PriceStaticAdapter.serialize(mDay2));
        }
        return this;
    }

    public CarsharingDetail_Updater mDay3(@Nullable Price mDay3) {
        if (mDay3 == null) {
            contents.putNull("`day3`");
        } else {
            contents.put("`day3`", com.pelriria.android.core.data.api.local.adapter.PriceStaticAdapter.serialize(mDay3));
        }
        return this;
    }

    public CarsharingDetail_Updater mDay4(@Nullable Price mDay4) {
        if (mDay4 == null) {
            contents.putNull("`day4`");
        } else {
            contents.put("`day4`", com.pelriria.android.core.data.api.local.adapter.PriceStaticAdapter.serialize(mDay4));
        }
        return this;
    }

    public CarsharingDetail_Updater mDay5(@Nullable Price mDay5) {
        if (mDay5 == null) {
            contents.putNull("`day5`");
        } else {
            contents.put("`day5`", com.pelriria.android.core.data.api.local.adapter.PriceStaticAdapter.serialize(mDay5));
        }
        return this;
    }

    public CarsharingDetail_Updater mDay6(@Nullable Price mDay6) {
        if (mDay6 == null) {
            contents.putNull("`day6`");
        } else {
            contents.put("`day6`", com.pelriria.android.core.data.api.local.adapter.PriceStaticAdapter.serialize(mDay6));
        }
        return this;
    }

    public CarsharingDetail_Updater mDay7(@Nullable Price mDay7) {
        if (mDay7 == null) {
            contents.putNull("`day7`");
        } else {
            contents.put("`day7`", com.pelriria.android.core.data.api.local.adapter.PriceStaticAdapter.serialize(mDay7));
        }
        return this;
    }

    /**
     * Hourly prices follow the same pattern as the daily ones, each keyed by its own backquoted
     * column name and serialized by the Price adapter.
     */
    public CarsharingDetail_Updater mHour1(@Nullable Price mHour1) {
        if (mHour1 == null) {
            contents.putNull("`hour1`");
        } else {
            contents.put("`hour1`", com.pelriria.android.core.data.api.local.adapter.PriceStaticAdapter.serialize(mHour1));
        }
        return this;
    }

    public CarsharingDetail_Updater mHour2(@Nullable Price mHour2) {
        if (mHour2 == null) {
            contents.putNull("`hour2`");
        } else {
            contents.put("`hour2`", com.pelriria.android.core.data.api.local.adapter.PriceStaticAdapter.serialize(mHour2));
        }
        return this;
    }

    public CarsharingDetail_Updater mHour3(@Nullable Price mHour3) {
        if (mHour3 == null) {
            contents.putNull("`hour3`");
        } else {
            contents.put("`hour3`", com.pelriria.android.core.data.api.local.adapter.PriceStaticAdapter.serialize(mHour3));
        }
        return this;
    }

    public CarsharingDetail_Updater mHour4(@Nullable Price mHour4) {
        if (mHour4 == null) {
            contents.putNull("`hour4`");
        } else {
            contents.put("`hour4`", com.pelriria.android.core.data.api.local.adapter.PriceStaticAdapter.serialize(mHour4));
        }
        return this;
    }

    public CarsharingDetail_Updater mHour5(@Nullable Price mHour5) {
        if (mHour5 == null) {
            contents.putNull("`hour5`");
        } else {
            contents.put("`hour5`", com.pelriria.android.core.data.api.local.adapter.PriceStaticAdapter.serialize(mHour5));
        }
        return this;
    }

    public CarsharingDetail_Updater mHour6(@Nullable Price mHour6) {
        if (mHour6 == null) {
            contents.putNull("`hour6`");
        } else {
            contents.put("`hour6`", com.pelriria.android.core.data.api.local.adapter.PriceStaticAdapter.serialize(mHour6));
        }
        return this;
    }

    /**
     * Passes A and then B to whereBetween as the two bounds on mId. For example, mIdBetween(10,
     * 20) adds one range condition with 10 as the first bound and 20 as the second.
     */
    public CarsharingDetail_Updater mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * Comparison methods pass the operator text straight to where, so mIdEq(5) adds the condition
     * mId = 5. The Ge, Gt, Le, Lt and NotEq variants differ only in the operator string.
     */
    public CarsharingDetail_Updater mIdEq(long mId) {
        return where(schema.mId, "=",mId);
    }

    public CarsharingDetail_Updater mIdGe(long mId) {
        return where(schema.mId, ">=",mId);
    }

    public CarsharingDetail_Updater mIdGt(long mId) {
        return where(schema.mId, ">",mId);
    }

    /**
     * Wraps the varargs array with Arrays.asList and defers to the Collection overload, so both
     * forms build the same membership condition.
     */
    public final CarsharingDetail_Updater mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    /**
     * The false flag asks in for a plain membership test; the NotIn overloads pass true instead.
     */
    public CarsharingDetail_Updater mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public CarsharingDetail_Updater mIdLe(long mId) {
        return where(schema.mId, "<=",mId);
    }

    public CarsharingDetail_Updater mIdLt(long mId) {
        return where(schema.mId, "<",mId);
    }

    /**
     * Inequality uses the SQL <> operator.
     */
    public CarsharingDetail_Updater mIdNotEq(long mId) {
        return where(schema.mId, "<>",mId);
    }

    public final CarsharingDetail_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Passing true to in negates the membership test, so listed ids are excluded rather than
     * selected.
     */
    public CarsharingDetail_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * Unlike the mId methods, this one assigns a value. It puts the primitive long straight into
     * the __last_insert column, with no adapter and no null case, whereas mLastInsertEq and its
     * siblings only filter on that column.
     */
    public CarsharingDetail_Updater mLastInsert(long mLastInsert) {
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }

    /**
     * Range and comparison filters on the last-insert column mirror the mId ones, with
     * schema.mLastInsert as the column.
     */
    public CarsharingDetail_Updater mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public CarsharingDetail_Updater mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=",mLastInsert);
    }

    public CarsharingDetail_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=",mLastInsert);
    }

    public CarsharingDetail_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">",mLastInsert);
    }

    /**
     * Same varargs-to-Collection delegation as mIdIn, for the last-insert column.
     */
    public final CarsharingDetail_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public CarsharingDetail_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public CarsharingDetail_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=",mLastInsert);
    }

    public CarsharingDetail_Updater mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<",mLastInsert);
    }

    public CarsharingDetail_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>",mLastInsert);
    }

    public final CarsharingDetail_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public CarsharingDetail_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * The minute30 column uses the Price adapter with the same null rule.
     */
    public CarsharingDetail_Updater mMinute30(@Nullable Price mMinute30) {
        if (mMinute30 == null) {
            contents.putNull("`minute30`");
        } else {
            contents.put("`minute30`", com.pelriria.android.core.data.api.local.adapter.PriceStaticAdapter.serialize(mMinute30));
        }
        return this;
    }

    /**
     * This method writes to the column named minute1, so the column name differs from the method
     * name.
     */
    public CarsharingDetail_Updater mMinuteOne(@Nullable Price mMinuteOne) {
        if (mMinuteOne == null) {
            contents.putNull("`minute1`");
        } else {
            contents.put("`minute1`", com.pelriria.android.core.data.api.local.adapter.PriceStaticAdapter.serialize(mMinuteOne));
        }
        return this;
    }

    /**
     * OverMileage values go through their own static adapter rather than the Price one, but keep
     * the same rule of writing NULL for a null argument.
     */
    public CarsharingDetail_Updater mOverMileage(@Nullable OverMileage mOverMileage) {
        if (mOverMileage == null) {
            contents.putNull("`overMileage`");
        } else {
            contents.put("`overMileage`", com.pelriria.android.core.data.api.local.adapter.OverMileageStaticAdapter.serialize(mOverMileage));
        }
        return this;
    }

    /**
     * Tax values likewise use their own adapter, with NULL stored for a null argument.
     */
    public CarsharingDetail_Updater mTax(@Nullable CarsharingTax mTax) {
        if (mTax == null) {
            contents.putNull("`tax`");
        } else {
            contents.put("`tax`", com.pelriria.android.core.data.api.local.adapter.CarsharingTaxStaticAdapter.serialize(mTax));
        }
        return this;
    }

    public CarsharingDetail_Updater mUnlock(@Nullable Price mUnlock) {
        if (mUnlock == null) {
            contents.putNull("`unlock`");
        } else {
            contents.put("`unlock`", com.pelriria.android.core.data.api.local.adapter.PriceStaticAdapter.serialize(mUnlock));
        }
        return this;
    }

    /**
     * Returns the schema set by the constructors; the copy constructor reads it to carry the
     * schema over to clones.
     */
    @Override
    @NonNull
    public CarsharingDetail_Schema getSchema() {
        return schema;
    }
}
