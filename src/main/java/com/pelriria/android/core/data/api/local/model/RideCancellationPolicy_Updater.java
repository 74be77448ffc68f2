/*
 * Builds an UPDATE for ride cancellation policy rows. Setter methods write new column values into
 * the inherited `contents`, and condition methods narrow which rows receive them. Every method
 * returns this updater, so calls can be chained in any order before the update runs. The `schema`
 * field supplies the column objects that each condition reads.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;
import com.pelriria.android.core.data.api.local.adapter.DateStaticAdapter;
import com.pelriria.android.core.data.api.local.adapter.PriceTotalStaticAdapter;

import java.util.Arrays;
import java.util.Collection;

public class RideCancellationPolicy_Updater extends RxUpdater<RideCancellationPolicy, RideCancellationPolicy_Updater> {
    /**
     * Column definitions for the table; the condition methods read `mId` and `mLastInsert` from
     * it, and the copy constructors carry it over unchanged.
     */
    final RideCancellationPolicy_Schema schema;
    @NonNull
    @Override
    public RideCancellationPolicy_Schema getSchema() {
        return schema;
    }
    public RideCancellationPolicy_Updater(RxOrmaConnection conn, RideCancellationPolicy_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * A null argument stores an explicit SQL NULL rather than leaving the column out, so passing
     * null clears the stored price; a non-null value is first turned into a storable form by
     * PriceTotalStaticAdapter.
     */
    public RideCancellationPolicy_Updater mPriceTotal(@Nullable CancellationPolicy.PriceTotal mPriceTotal) {
        if (mPriceTotal == null) {
            contents.putNull("`price`");
        } else {
            contents.put("`price`", PriceTotalStaticAdapter.serialize(mPriceTotal));
        }
        return this;
    }

    /**
     * Same null rule as the price setter; the text is stored as given, with no adapter step.
     */
    public RideCancellationPolicy_Updater mDescription(@Nullable String mDescription) {
        if (mDescription == null) {
            contents.putNull("`description`");
        } else {
            contents.put("`description`", mDescription);
        }
        return this;
    }

    /**
     * The start value goes through DateStaticAdapter before storage; null writes NULL into `from`.
     */
    public RideCancellationPolicy_Updater mFrom(@Nullable Date mFrom) {
        if (mFrom == null) {
            contents.putNull("`from`");
        } else {
            contents.put("`from`", DateStaticAdapter.serialize(mFrom));
        }
        return this;
    }

    /**
     * Mirrors the `from` setter for the `to` column, so both date bounds are stored in the same
     * serialized format.
     */
    public RideCancellationPolicy_Updater mTo(@Nullable Date mTo) {
        if (mTo == null) {
            contents.putNull("`to`");
        } else {
            contents.put("`to`", DateStaticAdapter.serialize(mTo));
        }
        return this;
    }

    /**
     * Adds an equality test on the id column to the WHERE part of the update; the setters above
     * decide what those matching rows receive.
     */
    public RideCancellationPolicy_Updater mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public RideCancellationPolicy_Updater mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * The false flag makes this a plain IN test, so a row matches when its id equals any listed
     * value.
     */
    public RideCancellationPolicy_Updater mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Varargs form: wraps the array with Arrays.asList and delegates to the Collection overload,
     * so both forms build the same condition.
     */
    public final RideCancellationPolicy_Updater mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    /**
     * The true flag negates the test into NOT IN.
     */
    public RideCancellationPolicy_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final RideCancellationPolicy_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public RideCancellationPolicy_Updater mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public RideCancellationPolicy_Updater mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public RideCancellationPolicy_Updater mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public RideCancellationPolicy_Updater mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * Both bounds are included, as in SQL BETWEEN; for example, bounds 3 and 7 match ids 3, 4, 5,
     * 6 and 7.
     */
    public RideCancellationPolicy_Updater mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * The argument is a primitive long, so there is no null branch here; the value is always
     * written into `__last_insert`.
     */
    public RideCancellationPolicy_Updater mLastInsert(long mLastInsert) {
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }

    /**
     * These conditions test `__last_insert` in the same way the id conditions test `mId`.
     */
    public RideCancellationPolicy_Updater mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public RideCancellationPolicy_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public RideCancellationPolicy_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final RideCancellationPolicy_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public RideCancellationPolicy_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final RideCancellationPolicy_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public RideCancellationPolicy_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public RideCancellationPolicy_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public RideCancellationPolicy_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public RideCancellationPolicy_Updater mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * Inclusive on both ends, like mIdBetween.
     */
    public RideCancellationPolicy_Updater mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    @Override
    public RideCancellationPolicy_Updater clone() {
        return new RideCancellationPolicy_Updater(this);
    }

    /**
     * The base constructor receives the whole source updater, and the schema is read from it, so
     * the copy addresses the same table.
     */
    public RideCancellationPolicy_Updater(RideCancellationPolicy_Updater that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Starts an update from a relation; the schema comes from that relation, so the update targets
     * the same table.
     */
    public RideCancellationPolicy_Updater(RideCancellationPolicy_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
