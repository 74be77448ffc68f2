package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

/**
 * Updater with type-safe WHERE clauses for the model class {@link RentDetail}.
 */
public class RentDetail_Updater extends RxUpdater<RentDetail, RentDetail_Updater> {
    /**
     * The WHERE conditions of this updater take their columns from this schema; copy constructors
     * take it from their source.
     */
    final RentDetail_Schema schema;

    public RentDetail_Updater(RxOrmaConnection conn, RentDetail_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public RentDetail_Schema getSchema() {
        return schema;
    }

    /**
     * Add {@code (this.`__id` = [right]) } condition to the WHERE clause
     */
    public RentDetail_Updater mIdEq(long right) {
        // Conditions pick which rows the update touches; setters such as mLastInsert pick the
        // columns and values written.
        return where(schema.mId, "=", right);
    }

    /**
     * Add (this.`__id` &lt;= [right]) condition to the WHERE clause
     */
    public RentDetail_Updater mIdLe(long right) {
        return where(schema.mId, "<=", right);
    }

    /**
     * Add (this.`__id` &lt; [right]) condition to the WHERE clause
     */
    public RentDetail_Updater mIdLt(long right) {
        return where(schema.mId, "<", right);
    }

    /**
     * Add (this.`__id` &gt;= [right]) condition to the WHERE clause
     */
    public RentDetail_Updater mIdGe(long right) {
        return where(schema.mId, ">=", right);
    }

    /**
     * Add (this.`__id` &gt; [right]) condition to the WHERE clause
     */
    public RentDetail_Updater mIdGt(long right) {
        return where(schema.mId, ">", right);
    }

    /**
     * Add (this.`__id` BETWEEN [left] AND [right]) condition to the WHERE clause
     */
    public RentDetail_Updater mIdBetween(long left, long right) {
        // Both bounds are included: mIdBetween(10, 12) matches ids 10, 11 and 12.
        return whereBetween(schema.mId, left, right);
    }

    /**
     * Add (this.`__id` &lt;&gt; [right]) condition to the WHERE clause
     */
    public RentDetail_Updater mIdNotEq(long right) {
        return where(schema.mId, "<>", right);
    }

    /**
     * Add (this.`__id` IN (values...)) condition to the WHERE clause
     */
    public RentDetail_Updater mIdIn(@NonNull Collection<Long> values) {
        // False selects IN; the NotIn methods pass true for NOT IN.
        return in(false, schema.mId, values);
    }

    /**
     * Add (this.`__id` IN (values...)) condition to the WHERE clause
     */
    public final RentDetail_Updater mIdIn(@NonNull Long... values) {
        // The varargs overload turns the array into a list and defers to the Collection form.
        return mIdIn(Arrays.asList(values));
    }

    /**
     * Add (this.`__id` NOT IN (values...)) condition to the WHERE clause
     */
    public RentDetail_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * Add (this.`__id` NOT IN (values...)) condition to the WHERE clause
     */
    public final RentDetail_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }


    /**
     * Set {@code (`__last_insert` = [value]) } to update the entries.
     */
    public RentDetail_Updater mLastInsert(long value) {
        // The key is the column name in backquotes, the same form every other setter in this class
        // uses.
        contents.put("`__last_insert`", value);
        // Returns this so setters and conditions can be chained in one expression.
        return this;
    }

    /**
     * Add {@code (this.`__last_insert` = [right]) } condition to the WHERE clause
     */
    public RentDetail_Updater mLastInsertEq(long right) {
        return where(schema.mLastInsert, "=", right);
    }

    /**
     * Add (this.`__last_insert` &lt;= [right]) condition to the WHERE clause
     */
    public RentDetail_Updater mLastInsertLe(long right) {
        return where(schema.mLastInsert, "<=", right);
    }

    /**
     * Add (this.`__last_insert` &lt; [right]) condition to the WHERE clause
     */
    public RentDetail_Updater mLastInsertLt(long right) {
        return where(schema.mLastInsert, "<", right);
    }

    /**
     * Add (this.`__last_insert` &gt;= [right]) condition to the WHERE clause
     */
    public RentDetail_Updater mLastInsertGe(long right) {
        return where(schema.mLastInsert, ">=", right);
    }

    /**
     * Add (this.`__last_insert` &gt; [right]) condition to the WHERE clause
     */
    public RentDetail_Updater mLastInsertGt(long right) {
        return where(schema.mLastInsert, ">", right);
    }

    /**
     * Add (this.`__last_insert` BETWEEN [left] AND [right]) condition to the WHERE clause
     */
    public RentDetail_Updater mLastInsertBetween(long left, long right) {
        return whereBetween(schema.mLastInsert, left, right);
    }

    /**
     * Add (this.`__last_insert` &lt;&gt; [right]) condition to the WHERE clause
     */
    public RentDetail_Updater mLastInsertNotEq(long right) {
        return where(schema.mLastInsert, "<>", right);
    }

    /**
     * Add (this.`__last_insert` IN (values...)) condition to the WHERE clause
     */
    public RentDetail_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /**
     * Add (this.`__last_insert` IN (values...)) condition to the WHERE clause
     */
    public final RentDetail_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    /**
     * Add (this.`__last_insert` NOT IN (values...)) condition to the WHERE clause
     */
    public RentDetail_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * Add (this.`__last_insert` NOT IN (values...)) condition to the WHERE clause
     */
    public final RentDetail_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }


    /**
     * Set {@code (`balance` = [value]) } to update the entries.
     */
    public RentDetail_Updater mBalance(@Nullable Price value) {
        // A null price writes SQL NULL into the column instead of leaving it as it was, so passing
        // null clears the stored value.
        if (value == null) {
            contents.putNull("`balance`");
        } else {
            // A price is stored in its serialized form from PriceStaticAdapter. Every price setter
            // below uses the same adapter, so all price columns hold the same form.
            contents.put("`balance`", com.pelriria.android.core.data.api.local.adapter.PriceStaticAdapter.serialize(value));
        }
        return this;
    }


    /**
     * Set {@code (`taxes` = [value]) } to update the entries.
     */
    public RentDetail_Updater mTaxes(@Nullable Price value) {
        if (value == null) {
            contents.putNull("`taxes`");
        } else {
            contents.put("`taxes`", com.pelriria.android.core.data.api.local.adapter.PriceStaticAdapter.serialize(value));
        }
        return this;
    }


    /**
     * Set {@code (`days` = [value]) } to update the entries.
     */
    public RentDetail_Updater mDays(@Nullable Price value) {
        if (value == null) {
            contents.putNull("`days`");
        } else {
            contents.put("`days`", com.pelriria.android.core.data.api.local.adapter.PriceStaticAdapter.serialize(value));
        }
        return this;
    }


    /**
     * Set {@code (`options` = [value]) } to update the entries.
     */
    public RentDetail_Updater mOptions(@Nullable Price value) {
        if (value == null) {
            contents.putNull("`options`");
        } else {
            contents.put("`options`", com.pelriria.android.core.data.api.local.adapter.PriceStaticAdapter.serialize(value));
        }
        return this;
    }


    /**
     * Set {@code (`totalTaxExcl` = [value]) } to update the entries.
     */
    public RentDetail_Updater mTotalTaxExcl(@Nullable Price value) {
        if (value == null) {
            contents.putNull("`totalTaxExcl`");
        } else {
            contents.put("`totalTaxExcl`", com.pelriria.android.core.data.api.local.adapter.PriceStaticAdapter.serialize(value));
        }
        return this;
    }


    /**
     * Set {@code (`grandTotal` = [value]) } to update the entries.
     */
    public RentDetail_Updater mGrandTotal(@Nullable Price value) {
        if (value == null) {
            contents.putNull("`grandTotal`");
        } else {
            contents.put("`grandTotal`", com.pelriria.android.core.data.api.local.adapter.PriceStaticAdapter.serialize(value));
        }
        return this;
    }


    /**
     * Set {@code (`gesture` = [value]) } to update the entries.
     */
    public RentDetail_Updater mGesture(@Nullable Price value) {
        if (value == null) {
            contents.putNull("`gesture`");
        } else {
            contents.put("`gesture`", com.pelriria.android.core.data.api.local.adapter.PriceStaticAdapter.serialize(value));
        }
        return this;
    }


    /**
     * Set {@code (`totalOnSite` = [value]) } to update the entries.
     */
    public RentDetail_Updater mTotalOnSite(@Nullable Price value) {
        if (value == null) {
            contents.putNull("`totalOnSite`");
        } else {
            contents.put("`totalOnSite`", com.pelriria.android.core.data.api.local.adapter.PriceStaticAdapter.serialize(value));
        }
        return this;
    }


    /**
     * Set {@code (`paid` = [value]) } to update the entries.
     */
    public RentDetail_Updater mPaid(@Nullable Price value) {
        if (value == null) {
            contents.putNull("`paid`");
        } else {
            contents.put("`paid`", com.pelriria.android.core.data.api.local.adapter.PriceStaticAdapter.serialize(value));
        }
        return this;
    }


    /**
     * Set {@code (`totalOnline` = [value]) } to update the entries.
     */
    public RentDetail_Updater mTotalOnline(@Nullable Price value) {
        if (value == null) {
            contents.putNull("`totalOnline`");
        } else {
            contents.put("`totalOnline`", com.pelriria.android.core.data.api.local.adapter.PriceStaticAdapter.serialize(value));
        }
        return this;
    }


    /**
     * Set {@code (`discount` = [value]) } to update the entries.
     */
    public RentDetail_Updater mDiscount(@Nullable Price value) {
        if (value == null) {
            contents.putNull("`discount`");
        } else {
            contents.put("`discount`", com.pelriria.android.core.data.api.local.adapter.PriceStaticAdapter.serialize(value));
        }
        return this;
    }


    /**
     * Copy constructor used by clone; the schema is taken from the source updater.
     */
    public RentDetail_Updater(RentDetail_Updater that) {
        super(that);
        schema = that.getSchema();
    }

    @Override
    public RentDetail_Updater clone() {
        return new RentDetail_Updater(this);
    }

    /**
     * Builds an updater from a relation and reuses that relation's schema.
     */
    public RentDetail_Updater(RentDetail_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }
}
