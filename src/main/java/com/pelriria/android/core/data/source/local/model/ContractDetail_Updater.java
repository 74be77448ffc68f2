package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;
import com.pelriria.android.core.data.source.local.adapter.PriceStaticAdapter;

import java.util.Arrays;
import java.util.Collection;

/**
 * Updater for {@link ContractDetail}.
 */
public class ContractDetail_Updater extends RxUpdater<ContractDetail, ContractDetail_Updater> {
    /**
     * Column references for the where helpers come from this schema. Both copy constructors take
     * it from the source's getSchema(), so derived updaters point at the same table.
     */
    final ContractDetail_Schema schema;
    
    /**
     * Each setter and where helper below adds to this instance and returns it, so calls can be
     * chained.
     */
    public ContractDetail_Updater(RxOrmaConnection conn, ContractDetail_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
    * Setter for `balance`.
    * @param mBalance the value to set.
    */
    public ContractDetail_Updater mBalance(@Nullable Price mBalance) {
        // A null price is written as SQL NULL, not skipped, so passing null clears the stored
        // `balance`. Every Price setter in this class follows the same rule.
        if (mBalance == null) {
            contents.putNull("`balance`");
        } else {
            // The column holds whatever PriceStaticAdapter.serialize produces, so reading it back
            // needs the same adapter.
            contents.put("`balance`", PriceStaticAdapter.serialize(mBalance));
        }
        return this;
    }

    /**
    * Setter for `days`.
    * @param mDays the value to set.
    */
    public ContractDetail_Updater mDays(@Nullable Price mDays) {
        if (mDays == null) {
            contents.putNull("`days`");
        } else {
            contents.put("`days`", PriceStaticAdapter.serialize(mDays));
        }
        return this;
    }

    /**
    * Setter for `discount`.
    * @param mDiscount the value to set.
    */
    public ContractDetail_Updater mDiscount(@Nullable Price mDiscount) {
        if (mDiscount == null) {
            contents.putNull("`discount`");
        } else {
            contents.put("`discount`", PriceStaticAdapter.serialize(mDiscount));
        }
        return this;
    }

    /**
    * Setter for `gesture`.
    * @param mGesture the value to set.
    */
    public ContractDetail_Updater mGesture(@Nullable Price mGesture) {
        if (mGesture == null) {
            contents.putNull("`gesture`");
        } else {
            contents.put("`gesture`", PriceStaticAdapter.serialize(mGesture));
        }
        return this;
    }

    /**
    * Setter for `grandTotal`.
    * @param mGrandTotal the value to set.
    */
    public ContractDetail_Updater mGrandTotal(@Nullable Price mGrandTotal) {
        if (mGrandTotal == null) {
            contents.putNull("`grandTotal`");
        } else {
            contents.put("`grandTotal`", PriceStaticAdapter.serialize(mGrandTotal));
        }
        return this;
    }

    /**
     * Where condition shortcut for `id IN (?)`.
     * @return this
     */
    public ContractDetail_Updater mIdIn(@NonNull Collection<Long> subQuery) {
        // The false flag selects IN. The NotIn variants pass true to get NOT IN on the same
        // column.
        return in(false, schema.mId, subQuery);
    }

    /**
     * Where condition shortcut for `id IN (?)`.
     * @return this
     */
    public final ContractDetail_Updater mIdIn(@NonNull Long... args) {
        // This varargs form is wrapped by Arrays.asList and behaves like the collection overload.
        // For example, mIdIn(3L, 7L) matches ids 3 and 7.
        return mIdIn(Arrays.asList(args));
    }

    /**
     * Where condition shortcut for `id NOT IN (?)`.
     * @return this
     */
    public ContractDetail_Updater mIdNotIn(@NonNull Collection<Long> subQuery) {
        // With NOT IN, every row outside the list is updated, so a short list touches most of the
        // table.
        return in(true, schema.mId, subQuery);
    }

    /**
     * Where condition shortcut for `id NOT IN (?)`.
     * @return this
     */
    public final ContractDetail_Updater mIdNotIn(@NonNull Long... args) {
        return mIdNotIn(Arrays.asList(args));
    }

    /**
     * Where condition shortcut for `__last_insert IN (?)`.
     * @return this
     */
    public ContractDetail_Updater mLastInsertIn(@NonNull Collection<Long> subQuery) {
        return in(false, schema.mLastInsert, subQuery);
    }

    /**
     * Where condition shortcut for `__last_insert IN (?)`.
     * @return this
     */
    public final ContractDetail_Updater mLastInsertIn(@NonNull Long... args) {
        return mLastInsertIn(Arrays.asList(args));
    }

    /**
     * Where condition shortcut for `__last_insert NOT IN (?)`.
     * @return this
     */
    public ContractDetail_Updater mLastInsertNotIn(@NonNull Collection<Long> subQuery) {
        return in(true, schema.mLastInsert, subQuery);
    }

    /**
     * Where condition shortcut for `__last_insert NOT IN (?)`.
     * @return this
     */
    public final ContractDetail_Updater mLastInsertNotIn(@NonNull Long... args) {
        return mLastInsertNotIn(Arrays.asList(args));
    }

    /**
    * Setter for `offer`.
    * @param mOffer the value to set.
    */
    public ContractDetail_Updater mOffer(@Nullable Price mOffer) {
        if (mOffer == null) {
            contents.putNull("`offer`");
        } else {
            contents.put("`offer`", PriceStaticAdapter.serialize(mOffer));
        }
        return this;
    }

    /**
    * Setter for `options`.
    * @param mOptions the value to set.
    */
    public ContractDetail_Updater mOptions(@Nullable Price mOptions) {
        if (mOptions == null) {
            contents.putNull("`options`");
        } else {
            contents.put("`options`", PriceStaticAdapter.serialize(mOptions));
        }
        return this;
    }

    /**
    * Setter for `paid`.
    * @param mPaid the value to set.
    */
    public ContractDetail_Updater mPaid(@Nullable Price mPaid) {
        if (mPaid == null) {
            contents.putNull("`paid`");
        } else {
            contents.put("`paid`", PriceStaticAdapter.serialize(mPaid));
        }
        return this;
    }

    /**
    * Setter for `taxes`.
    * @param mTaxes the value to set.
    */
    public ContractDetail_Updater mTaxes(@Nullable Price mTaxes) {
        if (mTaxes == null) {
            contents.putNull("`taxes`");
        } else {
            contents.put("`taxes`", PriceStaticAdapter.serialize(mTaxes));
        }
        return this;
    }

    /**
    * Setter for `totalOnSite`.
    * @param mTotalOnSite the value to set.
    */
    public ContractDetail_Updater mTotalOnSite(@Nullable Price mTotalOnSite) {
        if (mTotalOnSite == null) {
            contents.putNull("`totalOnSite`");
        } else {
            contents.put("`totalOnSite`", PriceStaticAdapter.serialize(mTotalOnSite));
        }
        return this;
    }

    /**
    * Setter for `totalOnline`.
    * @param mTotalOnline the value to set.
    */
    public ContractDetail_Updater mTotalOnline(@Nullable Price mTotalOnline) {
        if (mTotalOnline == null) {
            contents.putNull("`totalOnline`");
        } else {
            contents.put("`totalOnline`", PriceStaticAdapter.serialize(mTotalOnline));
        }
        return this;
    }

    /**
    * Setter for `totalTaxExcl`.
    * @param mTotalTaxExcl the value to set.
    */
    public ContractDetail_Updater mTotalTaxExcl(@Nullable Price mTotalTaxExcl) {
        if (mTotalTaxExcl == null) {
            contents.putNull("`totalTaxExcl`");
        } else {
            contents.put("`totalTaxExcl`", PriceStaticAdapter.serialize(mTotalTaxExcl));
        }
        return this;
    }

    /**
     * Returns the schema given at construction or taken from the source object.
     */
    @Override
    @NonNull
    public ContractDetail_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor.
     */
    public ContractDetail_Updater(ContractDetail_Updater other) {
        // The base state comes from super(other). The schema is read through getSchema() because
        // the final field must be assigned here.
        super(other);
        this.schema = other.getSchema();
    }

    @Override
    public ContractDetail_Updater clone() {
        // Goes through the copy constructor rather than Object.clone, so the final schema field is
        // assigned.
        return new ContractDetail_Updater(this);
    }

    /**
     * Creates an updater from a relation.
     */
    public ContractDetail_Updater(ContractDetail_Relation other) {
        // The updater keeps the relation's schema, so it targets the same table.
        super(other);
        this.schema = other.getSchema();
    }

    public ContractDetail_Updater mIdBetween(long mIdLowerBound, long mIdUpperBound) {
        // As with SQL BETWEEN, both bounds are inclusive: mIdBetween(5, 8) matches 5, 6, 7 and 8.
        // A lower bound above the upper bound matches nothing.
        return whereBetween(schema.mId, mIdLowerBound, mIdUpperBound);
    }

    public ContractDetail_Updater mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public ContractDetail_Updater mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public ContractDetail_Updater mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public ContractDetail_Updater mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public ContractDetail_Updater mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public ContractDetail_Updater mIdNotEq(long mId) {
        // "<>" is the SQL not-equal operator.
        return where(schema.mId, "<>", mId);
    }

    /**
     * Setter for `__last_insert`.
     * @param mLastInsert the value to set.
     */
    public ContractDetail_Updater mLastInsert(long mLastInsert) {
        // Takes a primitive long, so unlike the Price setters there is no null branch, and this
        // setter cannot clear the column.
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }

    public ContractDetail_Updater mLastInsertBetween(long mLastInsertLowerBound, long mLastInsertUpperBound) {
        // Inclusive on both ends: mLastInsertBetween(10, 20) matches 10 and 20 as well.
        return whereBetween(schema.mLastInsert, mLastInsertLowerBound, mLastInsertUpperBound);
    }

    public ContractDetail_Updater mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public ContractDetail_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public ContractDetail_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public ContractDetail_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public ContractDetail_Updater mLastInsertLt(long mLastInsert) {
        // Strict comparison: mLastInsertLt(100) matches values up to 99 and leaves out 100.
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public ContractDetail_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }
}
