/*
 * Collects column values and row filters for an UPDATE on the ParkingDetail table through the Orma
 * Rx updater. Setters put values into the inherited contents map under backquoted column names.
 * Price values are turned into their stored form by PriceStaticAdapter, and null is written as SQL
 * NULL. Filter methods on the id and last-insert columns add WHERE conditions using the held
 * schema's column objects. Every method returns this, so a caller chains setters and filters
 * before the base class runs the update.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ParkingDetail_Updater extends com.github.gfx.android.orma.rx.RxUpdater<ParkingDetail, ParkingDetail_Updater> {

    /**
     * Column definitions read by every filter method; the copy and relation constructors take it
     * from their source, so a clone or relation-built updater filters the same table.
     */
    final ParkingDetail_Schema schema;

    /**
     * Both arguments are kept as given and the schema is not checked, so a null schema only fails,
     * with a NullPointerException, at the first filter call.
     */
    public ParkingDetail_Updater(com.github.gfx.android.orma.rx.RxOrmaConnection conn, ParkingDetail_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public ParkingDetail_Schema getSchema() {
        return schema;
    }

    @Override
    public ParkingDetail_Updater clone() {
        // The copy goes through the copy constructor, so the new updater holds the same schema
        // object as this one.
        return new ParkingDetail_Updater(this);
    }

    public ParkingDetail_Updater(ParkingDetail_Updater updater) {
        super(updater);
        schema = updater.getSchema();
    }

    /**
     * Lets a ParkingDetail relation hand over to an updater; the schema is read from the relation,
     * so both refer to the same columns.
     */
    public ParkingDetail_Updater(ParkingDetail_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    /**
     * Written as a plain long with no null case, unlike the Price setters below; calling it twice
     * keeps only the last value, since contents is keyed by column name.
     */
    public ParkingDetail_Updater mLastInsert(long value) {
        contents.put("`__last_insert`", value);
        return this;
    }

    /**
     * Null becomes SQL NULL instead of being passed to the adapter; any other value is stored as
     * whatever PriceStaticAdapter.serialize returns. The same pattern repeats for each Price
     * column below, each writing only its own backquoted key.
     */
    public ParkingDetail_Updater mDays(@Nullable com.pelriria.android.core.data.source.local.model.Price value) {
        if (value == null) {
            contents.putNull("`days`");
        } else {
            contents.put("`days`", com.pelriria.android.core.data.source.local.adapter.PriceStaticAdapter.serialize(value));
        }
        return this;
    }
    public ParkingDetail_Updater mTaxes(@Nullable com.pelriria.android.core.data.source.local.model.Price value) {
        if (value == null) {
            contents.putNull("`taxes`");
        } else {
            contents.put("`taxes`", com.pelriria.android.core.data.source.local.adapter.PriceStaticAdapter.serialize(value));
        }
        return this;
    }
    public ParkingDetail_Updater mTotalTaxExcl(@Nullable com.pelriria.android.core.data.source.local.model.Price value) {
        if (value == null) {
            contents.putNull("`totalTaxExcl`");
        } else {
            contents.put("`totalTaxExcl`", com.pelriria.android.core.data.source.local.adapter.PriceStaticAdapter.serialize(value));
        }
        return this;
    }
    public ParkingDetail_Updater mTotalOnline(@Nullable com.pelriria.android.core.data.source.local.model.Price value) {
        if (value == null) {
            contents.putNull("`totalOnline`");
        } else {
            contents.put("`totalOnline`", com.pelriria.android.core.data.source.local.adapter.PriceStaticAdapter.serialize(value));
        }
        return this;
    }
    public ParkingDetail_Updater mTotalOnSite(@Nullable com.pelriria.android.core.data.source.local.model.Price value) {
        if (value == null) {
            contents.putNull("`totalOnSite`");
        } else {
            contents.put("`totalOnSite`", com.pelriria.android.core.data.source.local.adapter.PriceStaticAdapter.serialize(value));
        }
        return this;
    }
    public ParkingDetail_Updater mDiscount(@Nullable com.pelriria.android.core.data.source.local.model.Price value) {
        if (value == null) {
            contents.putNull("`discount`");
        } else {
            contents.put("`discount`", com.pelriria.android.core.data.source.local.adapter.PriceStaticAdapter.serialize(value));
        }
        return this;
    }
    public ParkingDetail_Updater mPaid(@Nullable com.pelriria.android.core.data.source.local.model.Price value) {
        if (value == null) {
            contents.putNull("`paid`");
        } else {
            contents.put("`paid`", com.pelriria.android.core.data.source.local.adapter.PriceStaticAdapter.serialize(value));
        }
        return this;
    }
    public ParkingDetail_Updater mBalance(@Nullable com.pelriria.android.core.data.source.local.model.Price value) {
        if (value == null) {
            contents.putNull("`balance`");
        } else {
            contents.put("`balance`", com.pelriria.android.core.data.source.local.adapter.PriceStaticAdapter.serialize(value));
        }
        return this;
    }
    public ParkingDetail_Updater mGrandTotal(@Nullable com.pelriria.android.core.data.source.local.model.Price value) {
        if (value == null) {
            contents.putNull("`grandTotal`");
        } else {
            contents.put("`grandTotal`", com.pelriria.android.core.data.source.local.adapter.PriceStaticAdapter.serialize(value));
        }
        return this;
    }
    public ParkingDetail_Updater mPass(@Nullable com.pelriria.android.core.data.source.local.model.Price value) {
        if (value == null) {
            contents.putNull("`pass`");
        } else {
            contents.put("`pass`", com.pelriria.android.core.data.source.local.adapter.PriceStaticAdapter.serialize(value));
        }
        return this;
    }
    public ParkingDetail_Updater mOptions(@Nullable com.pelriria.android.core.data.source.local.model.Price value) {
        if (value == null) {
            contents.putNull("`options`");
        } else {
            contents.put("`options`", com.pelriria.android.core.data.source.local.adapter.PriceStaticAdapter.serialize(value));
        }
        return this;
    }
    public ParkingDetail_Updater mGesture(@Nullable com.pelriria.android.core.data.source.local.model.Price value) {
        if (value == null) {
            contents.putNull("`gesture`");
        } else {
            contents.put("`gesture`", com.pelriria.android.core.data.source.local.adapter.PriceStaticAdapter.serialize(value));
        }
        return this;
    }

    /**
     * Each filter adds one condition to the WHERE clause and chained calls combine, so
     * mIdGe(10).mIdLt(20) limits the update to ids 10 through 19.
     */
    public ParkingDetail_Updater mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public ParkingDetail_Updater mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public ParkingDetail_Updater mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public ParkingDetail_Updater mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public ParkingDetail_Updater mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public ParkingDetail_Updater mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    /**
     * Both ends are inclusive, as in SQL BETWEEN: mIdBetween(5, 7) matches ids 5, 6 and 7, and
     * with min above max nothing matches.
     */
    public ParkingDetail_Updater mIdBetween(long min, long max) {
        return whereBetween(schema.mId, min, max);
    }

    /**
     * Same comparisons as the id filters, applied to the __last_insert column that mLastInsert
     * writes.
     */
    public ParkingDetail_Updater mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public ParkingDetail_Updater mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public ParkingDetail_Updater mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public ParkingDetail_Updater mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public ParkingDetail_Updater mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public ParkingDetail_Updater mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public ParkingDetail_Updater mLastInsertBetween(long min, long max) {
        return whereBetween(schema.mLastInsert, min, max);
    }

    /**
     * The boolean picks IN (false) or NOT IN (true), and the collection supplies the listed
     * values.
     */
    public ParkingDetail_Updater mIdIn(@NonNull java.util.Collection<Long> mIdCollection) {
        return in(false, schema.mId, mIdCollection);
    }

    /**
     * The varargs form wraps the array with Arrays.asList and defers to the collection overload,
     * so both build the same condition.
     */
    public final ParkingDetail_Updater mIdIn(@NonNull Long... mIdValues) {
        return mIdIn(java.util.Arrays.asList(mIdValues));
    }

    public ParkingDetail_Updater mIdNotIn(@NonNull java.util.Collection<Long> mIdCollection) {
        return in(true, schema.mId, mIdCollection);
    }

    public final ParkingDetail_Updater mIdNotIn(@NonNull Long... mIdValues) {
        return mIdNotIn(java.util.Arrays.asList(mIdValues));
    }

    /**
     * An update chained with mLastInsertIn(3L) changes only rows whose __last_insert is 3.
     */
    public ParkingDetail_Updater mLastInsertIn(@NonNull java.util.Collection<Long> mLastInsertCollection) {
        return in(false, schema.mLastInsert, mLastInsertCollection);
    }

    public final ParkingDetail_Updater mLastInsertIn(@NonNull Long... mLastInsertValues) {
        return mLastInsertIn(java.util.Arrays.asList(mLastInsertValues));
    }

    /**
     * mLastInsertNotIn(1L, 2L) leaves rows whose last-insert value is 1 or 2 untouched.
     */
    public ParkingDetail_Updater mLastInsertNotIn(@NonNull java.util.Collection<Long> mLastInsertCollection) {
        return in(true, schema.mLastInsert, mLastInsertCollection);
    }

    public final ParkingDetail_Updater mLastInsertNotIn(@NonNull Long... mLastInsertValues) {
        return mLastInsertNotIn(java.util.Arrays.asList(mLastInsertValues));
    }

    
}
