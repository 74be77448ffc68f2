package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;
import com.pelriria.android.core.data.api.local.adapter.PriceStaticAdapter;

import java.util.Collection;

/**
 * Update builder for RideDetail rows. The value methods fill the inherited contents with the SET
 * part and return this. The WHERE methods return what where, whereBetween and in give back.
 */
public class RideDetail_Updater extends RxUpdater<RideDetail, RideDetail_Updater> {
    /**
     * Fixed at construction and used only for WHERE columns. The SET keys below are literal
     * backtick-quoted names, so renaming a column in the schema leaves them unchanged.
     */
    final RideDetail_Schema schema;

    public RideDetail_Updater(RxOrmaConnection conn, RideDetail_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor used by clone. It shares the source's schema instance.
     */
    public RideDetail_Updater(RideDetail_Updater that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public RideDetail_Updater clone() {
        return new RideDetail_Updater(this);
    }

    /**
     * Builds an updater from a relation and takes its schema from that relation.
     */
    public RideDetail_Updater(RideDetail_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    public RideDetail_Updater mBalance(@Nullable Price value) {
        // A null Price writes an explicit SQL NULL, so passing null clears the column instead of
        // leaving it untouched. A column with no setter call gets no entry in contents.
        if (value == null) {
            contents.putNull("`balance`");
        } else {
            // Non-null prices are stored as PriceStaticAdapter.serialize renders them, the same
            // conversion every Price setter in this class uses.
            contents.put("`balance`", PriceStaticAdapter.serialize(value));
        }
        return this;
    }

    /**
     * Same null-or-serialized rule as mBalance, for the days column.
     */
    public RideDetail_Updater mDays(@Nullable Price value) {
        if (value == null) {
            contents.putNull("`days`");
        } else {
            contents.put("`days`", PriceStaticAdapter.serialize(value));
        }
        return this;
    }

    /**
     * Same rule for discount. Null clears the stored value.
     */
    public RideDetail_Updater mDiscount(@Nullable Price value) {
        if (value == null) {
            contents.putNull("`discount`");
        } else {
            contents.put("`discount`", PriceStaticAdapter.serialize(value));
        }
        return this;
    }

    /**
     * Same rule for gesture.
     */
    public RideDetail_Updater mGesture(@Nullable Price value) {
        if (value == null) {
            contents.putNull("`gesture`");
        } else {
            contents.put("`gesture`", PriceStaticAdapter.serialize(value));
        }
        return this;
    }

    /**
     * Same rule for grandTotal. It is set independently of the other price columns; nothing here
     * recomputes it.
     */
    public RideDetail_Updater mGrandTotal(@Nullable Price value) {
        if (value == null) {
            contents.putNull("`grandTotal`");
        } else {
            contents.put("`grandTotal`", PriceStaticAdapter.serialize(value));
        }
        return this;
    }

    /**
     * Generates <code>WHERE `mId` BETWEEN 123 AND 456</code>.
     *
     * @return a new updater with <code>WHERE `mId` BETWEEN a AND b</code> condition
     */
    public RideDetail_Updater mIdBetween(long a, long b) {
        // Inclusive at both ends. mIdBetween(10, 5) matches no rows, so the update changes
        // nothing.
        return whereBetween(schema.mId, a, b);
    }

    /**
     * Generates <code>WHERE `mId` = 123</code>
     *
     * @return a new updater with <code>WHERE `mId` = value</code> condition
     */
    public RideDetail_Updater mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    /**
     * Generates <code>WHERE `mId` &gt;= 123</code>
     *
     * @return a new updater with <code>WHERE `mId` &gt;= value</code> condition
     */
    public RideDetail_Updater mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /**
     * Generates <code>WHERE `mId` &gt; 123</code>
     *
     * @return a new updater with <code>WHERE `mId` &gt; value</code> condition
     */
    public RideDetail_Updater mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * Generates <code>WHERE `mId` IN(123, 456)</code>
     *
     * @return a new updater with <code>WHERE `mId` IN(values)</code> condition
     */
    public RideDetail_Updater mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Delegates to the Collection overload through Arrays.asList, a fixed-size view of the given
     * array.
     */
    public final RideDetail_Updater mIdIn(@NonNull Long... values) {
        return mIdIn(java.util.Arrays.asList(values));
    }

    /**
     * Generates <code>WHERE `mId` &lt;= 123</code>
     *
     * @return a new updater with <code>WHERE `mId` &lt;= value</code> condition
     */
    public RideDetail_Updater mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    /**
     * Generates <code>WHERE `mId` &lt; 123</code>
     *
     * @return a new updater with <code>WHERE `mId` &lt; value</code> condition
     */
    public RideDetail_Updater mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    /**
     * Generates <code>WHERE `mId` &lt;&gt; 123</code>
     *
     * @return a new updater with <code>WHERE `mId` &lt;&gt; value</code> condition
     */
    public RideDetail_Updater mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * NOT IN operator
     * Generates <code>WHERE `mId` NOT IN(123, 456)</code>
     *
     * @return a new updater with <code>WHERE `mId` NOT IN(values)</code> condition
     */
    public RideDetail_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * NOT IN operator
     * Generates <code>WHERE `mId` NOT IN(123, 456)</code>
     *
     * @return a new updater with <code>WHERE `mId` NOT IN(values)</code> condition
     */
    public final RideDetail_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(java.util.Arrays.asList(values));
    }

    /**
     * Takes a primitive long, so unlike the Price setters this one can never write NULL to the
     * column.
     */
    public RideDetail_Updater mLastInsert(long value) {
        contents.put("`__last_insert`", value);
        return this;
    }

    /**
     * Generates <code>WHERE `__last_insert` BETWEEN 123 AND 456</code>.
     *
     * @return a new updater with <code>WHERE `__last_insert` BETWEEN a AND b</code> condition
     */
    public RideDetail_Updater mLastInsertBetween(long a, long b) {
        // Inclusive bounds, as with mIdBetween.
        return whereBetween(schema.mLastInsert, a, b);
    }

    /**
     * Generates <code>WHERE `__last_insert` = 123</code>
     *
     * @return a new updater with <code>WHERE `__last_insert` = value</code> condition
     */
    public RideDetail_Updater mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    /**
     * Generates <code>WHERE `__last_insert` &gt;= 123</code>
     *
     * @return a new updater with <code>WHERE `__last_insert` &gt;= value</code> condition
     */
    public RideDetail_Updater mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    /**
     * Generates <code>WHERE `__last_insert` &gt; 123</code>
     *
     * @return a new updater with <code>WHERE `__last_insert` &gt; value</code> condition
     */
    public RideDetail_Updater mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    /**
     * Generates <code>WHERE `__last_insert` IN(123, 456)</code>
     *
     * @return a new updater with <code>WHERE `__last_insert` IN(values)</code> condition
     */
    public RideDetail_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final RideDetail_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(java.util.Arrays.asList(values));
    }

    /**
     * Generates <code>WHERE `__last_insert` &lt;= 123</code>
     *
     * @return a new updater with <code>WHERE `__last_insert` &lt;= value</code> condition
     */
    public RideDetail_Updater mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    /**
     * Generates <code>WHERE `__last_insert` &lt; 123</code>
     *
     * @return a new updater with <code>WHERE `__last_insert` &lt; value</code> condition
     */
    public RideDetail_Updater mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    /**
     * Generates <code>WHERE `__last_insert` &lt;&gt; 123</code>
     *
     * @return a new updater with <code>WHERE `__last_insert` &lt;&gt; value</code> condition
     */
    public RideDetail_Updater mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    /**
     * NOT IN operator
     * Generates <code>WHERE `__last_insert` NOT IN(123, 456)</code>
     *
     * @return a new updater with <code>WHERE `__last_insert` NOT IN(values)</code> condition
     */
    public RideDetail_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        // Passes true to the shared in helper to get NOT IN. mLastInsertIn passes false for IN.
        return in(true, schema.mLastInsert, values);
    }

    /**
     * NOT IN operator
     * Generates <code>WHERE `__last_insert` NOT IN(123, 456)</code>
     *
     * @return a new updater with <code>WHERE `__last_insert` NOT IN(values)</code> condition
     */
    public final RideDetail_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(java.util.Arrays.asList(values));
    }

    /**
     * Same null-or-serialized rule for options.
     */
    public RideDetail_Updater mOptions(@Nullable Price value) {
        if (value == null) {
            contents.putNull("`options`");
        } else {
            contents.put("`options`", PriceStaticAdapter.serialize(value));
        }
        return this;
    }

    /**
     * Same rule for paid.
     */
    public RideDetail_Updater mPaid(@Nullable Price value) {
        if (value == null) {
            contents.putNull("`paid`");
        } else {
            contents.put("`paid`", PriceStaticAdapter.serialize(value));
        }
        return this;
    }

    /**
     * Same rule for taxes.
     */
    public RideDetail_Updater mTaxes(@Nullable Price value) {
        if (value == null) {
            contents.putNull("`taxes`");
        } else {
            contents.put("`taxes`", PriceStaticAdapter.serialize(value));
        }
        return this;
    }

    /**
     * Same rule for totalOnSite.
     */
    public RideDetail_Updater mTotalOnSite(@Nullable Price value) {
        if (value == null) {
            contents.putNull("`totalOnSite`");
        } else {
            contents.put("`totalOnSite`", PriceStaticAdapter.serialize(value));
        }
        return this;
    }

    /**
     * Same rule for totalOnline.
     */
    public RideDetail_Updater mTotalOnline(@Nullable Price value) {
        if (value == null) {
            contents.putNull("`totalOnline`");
        } else {
            contents.put("`totalOnline`", PriceStaticAdapter.serialize(value));
        }
        return this;
    }

    /**
     * Same rule for totalTaxExcl.
     */
    public RideDetail_Updater mTotalTaxExcl(@Nullable Price value) {
        if (value == null) {
            contents.putNull("`totalTaxExcl`");
        } else {
            contents.put("`totalTaxExcl`", PriceStaticAdapter.serialize(value));
        }
        return this;
    }

    // Accessors:
    @NonNull
    @Override
    public RideDetail_Schema getSchema() {
        // Returns the instance fixed at construction.
        return schema;
    }
}
