package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;
import com.pelriria.android.core.data.source.local.adapter.DateStaticAdapter;
import com.pelriria.android.core.data.source.local.adapter.PriceTotalStaticAdapter;

import java.util.Arrays;
import java.util.Collection;

/**
 * Update builder for the RideCancellationPolicy table. Where-methods narrow the rows to change,
 * setter methods add columns to `contents`, and every method returns this so calls can be chained.
 */
public class RideCancellationPolicy_Updater extends RxUpdater<RideCancellationPolicy, RideCancellationPolicy_Updater> {
    final RideCancellationPolicy_Schema schema;

    public RideCancellationPolicy_Updater(RxOrmaConnection connection, RideCancellationPolicy_Schema schema) {
        super(connection);
        this.schema = schema;
    }

    @NonNull
    @Override
    public RideCancellationPolicy_Schema getSchema() {
        return schema;
    }

    /**
     * adds {@code where `id` in (...)} clause.
     * @see #in(boolean, ColumnDef, Collection)
     */
    public RideCancellationPolicy_Updater mIdIn(@NonNull Collection<Long> values) {
        // The false flag makes this an "in" test; mIdNotIn passes true for "not in" on the same
        // column.
        return in(false, schema.mId, values);
    }

    /**
     * adds {@code where `id` not in (...)} clause.
     * @see #in(boolean, ColumnDef, Collection)
     */
    public RideCancellationPolicy_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * adds {@code where `id` in (...)} clause.
     * @see #in(boolean, ColumnDef, Collection)
     */
    public final RideCancellationPolicy_Updater mIdIn(@NonNull Long... values) {
        // The array is wrapped with Arrays.asList and passed to the Collection overload, so both
        // forms build the same clause.
        return mIdIn(Arrays.asList(values));
    }

    /**
     * adds {@code where `id` not in (...)} clause.
     * @see #in(boolean, ColumnDef, Collection)
     */
    public final RideCancellationPolicy_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * adds {@code where `id` between `a` and `b`} clause.
     */
    public RideCancellationPolicy_Updater mIdBetween(long a, long b) {
        return whereBetween(schema.mId, a, b);
    }

    /**
     * adds {@code where `id` = `value`} clause.
     */
    public RideCancellationPolicy_Updater mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    /**
     * adds {@code where `id` >= `value`} clause.
     */
    public RideCancellationPolicy_Updater mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /**
     * adds {@code where `id` > `value`} clause.
     */
    public RideCancellationPolicy_Updater mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * adds {@code where `id` <= `value`} clause.
     */
    public RideCancellationPolicy_Updater mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    /**
     * adds {@code where `id` < `value`} clause.
     */
    public RideCancellationPolicy_Updater mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    /**
     * adds {@code where `id` <> `value`} clause.
     */
    public RideCancellationPolicy_Updater mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * adds {@code where `__last_insert` in (...)} clause.
     * @see #in(boolean, ColumnDef, Collection)
     */
    public RideCancellationPolicy_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /**
     * adds {@code where `__last_insert` not in (...)} clause.
     * @see #in(boolean, ColumnDef, Collection)
     */
    public RideCancellationPolicy_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * adds {@code where `__last_insert` in (...)} clause.
     * @see #in(boolean, ColumnDef, Collection)
     */
    public final RideCancellationPolicy_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    /**
     * adds {@code where `__last_insert` not in (...)} clause.
     * @see #in(boolean, ColumnDef, Collection)
     */
    public final RideCancellationPolicy_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * adds {@code set `__last_insert` = `value`} clause.
     */
    public RideCancellationPolicy_Updater mLastInsert(long value) {
        // Keys are backquoted to match the schema's column names. This matters most for `from` and
        // `to` below, which are SQL keywords and cannot stand unquoted.
        contents.put("`__last_insert`", value);
        return this;
    }

    /**
     * adds {@code where `__last_insert` between `a` and `b`} clause.
     */
    public RideCancellationPolicy_Updater mLastInsertBetween(long a, long b) {
        return whereBetween(schema.mLastInsert, a, b);
    }

    /**
     * adds {@code where `__last_insert` = `value`} clause.
     */
    public RideCancellationPolicy_Updater mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    /**
     * adds {@code where `__last_insert` >= `value`} clause.
     */
    public RideCancellationPolicy_Updater mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    /**
     * adds {@code where `__last_insert` > `value`} clause.
     */
    public RideCancellationPolicy_Updater mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    /**
     * adds {@code where `__last_insert` <= `value`} clause.
     */
    public RideCancellationPolicy_Updater mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    /**
     * adds {@code where `__last_insert` < `value`} clause.
     */
    public RideCancellationPolicy_Updater mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    /**
     * adds {@code where `__last_insert` <> `value`} clause.
     */
    public RideCancellationPolicy_Updater mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    /**
     * adds {@code set `description` = `value`} clause.
     */
    public RideCancellationPolicy_Updater mDescription(@Nullable String val) {
        // Null is written with putNull, so passing null clears the column to SQL NULL rather than
        // leaving it out of the update.
        if (val == null) {
            contents.putNull("`description`");
        } else {
            contents.put("`description`", val);
        }
        return this;
    }

    /**
     * adds {@code set `from` = `value`} clause.
     */
    public RideCancellationPolicy_Updater mFrom(@Nullable Date val) {
        if (val == null) {
            contents.putNull("`from`");
        } else {
            // Dates are stored in the form DateStaticAdapter.serialize produces. Any value
            // compared against this column must be serialized the same way.
            contents.put("`from`", DateStaticAdapter.serialize(val));
        }
        return this;
    }

    /**
     * adds {@code set `to` = `value`} clause.
     */
    public RideCancellationPolicy_Updater mTo(@Nullable Date val) {
        if (val == null) {
            contents.putNull("`to`");
        } else {
            contents.put("`to`", DateStaticAdapter.serialize(val));
        }
        return this;
    }

    /**
     * adds {@code set `price` = `value`} clause.
     */
    public RideCancellationPolicy_Updater mPriceTotal(@Nullable CancellationPolicy.PriceTotal val) {
        if (val == null) {
            contents.putNull("`price`");
        } else {
            // The method is named mPriceTotal but writes the `price` column, serialized by
            // PriceTotalStaticAdapter.
            contents.put("`price`", PriceTotalStaticAdapter.serialize(val));
        }
        return this;
    }

    @Override
    public RideCancellationPolicy_Updater clone() {
        // Builds the copy through the copy constructor below, so the copy keeps this updater's
        // schema.
        return new RideCancellationPolicy_Updater(this);
    }

    public RideCancellationPolicy_Updater(RideCancellationPolicy_Updater other) {
        super(other);
        // The schema is taken from the source updater, so the copy targets the same table.
        schema = other.getSchema();
    }

    /**
     * Used when an update starts from a relation; the schema comes from that relation.
     */
    public RideCancellationPolicy_Updater(RideCancellationPolicy_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }
}
