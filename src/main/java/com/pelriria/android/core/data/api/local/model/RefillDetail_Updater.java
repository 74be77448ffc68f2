package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;
import com.pelriria.android.core.data.api.local.adapter.PriceStaticAdapter;

import java.util.Arrays;
import java.util.Collection;

/**
 * An auto-generated class for Updater-Query-Builder of {@link RefillDetail}
 */
public class RefillDetail_Updater extends RxUpdater<RefillDetail, RefillDetail_Updater> {

    /**
     * Conditions added below refer to this schema's columns. It is fixed at construction and
     * shared with clones.
     */
    final RefillDetail_Schema schema;

    /**
     * An internal constructor
     */
    public RefillDetail_Updater(RxOrmaConnection conn, RefillDetail_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor (used in {@link RefillDetail_Updater#clone()})
     */
    public RefillDetail_Updater(RefillDetail_Updater that) {
        super(that);
        // The schema is read through the getter, so the copy points to the same schema as the
        // source.
        this.schema = that.getSchema();
    }

    @Override
    public RefillDetail_Updater clone() {
        // The clone is built by the copy constructor, so it keeps this updater's schema.
        return new RefillDetail_Updater(this);
    }

    @Override
    @NonNull
    public RefillDetail_Schema getSchema() {
        return schema;
    }

    public RefillDetail_Updater(@NonNull RefillDetail_Relation relation) {
        super(relation);
        // An updater made from a relation takes that relation's schema.
        this.schema = relation.getSchema();
    }

    /**
     * Adds 'ID' condition, if 'A' less than or equal to 'ID' and 'ID' less than or equal to 'B'.
     *
     * @param a The A value to be compared
     * @param b The B value to be compared
     * @return {@link RefillDetail_Updater} object
     */
    @NonNull
    public RefillDetail_Updater mIdBetween(long a, long b) {
        // Conditions limit which rows the update touches. Both bounds are inclusive, so a = 3, b =
        // 5 covers 3, 4 and 5.
        return whereBetween(schema.mId, a, b);
    }

    /**
     * Adds 'ID' condition, if 'ID' is equal to a parameter.
     *
     * @param mId The condition value to be compared
     * @return {@link RefillDetail_Updater} object
     */
    @NonNull
    public RefillDetail_Updater mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    /**
     * Adds 'ID' condition, if 'ID' is not equal to a parameter.
     *
     * @param mId The condition value to be compared
     * @return {@link RefillDetail_Updater} object
     */
    @NonNull
    public RefillDetail_Updater mIdNotEq(long mId) {
        // "<>" is the SQL not-equal operator. Rows whose ID equals the argument are left out of
        // the update.
        return where(schema.mId, "<>", mId);
    }

    /**
     * Adds 'ID' condition, if 'ID' is greater than or equal to a parameter.
     *
     * @param mId The condition value to be compared
     * @return {@link RefillDetail_Updater} object
     */
    @NonNull
    public RefillDetail_Updater mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * Adds 'ID' condition, if 'ID' is greater than a parameter.
     *
     * @param mId The condition value to be compared
     * @return {@link RefillDetail_Updater} object
     */
    @NonNull
    public RefillDetail_Updater mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * Adds 'ID' condition, if 'ID' is less than or equal to a parameter.
     *
     * @param mId The condition value to be compared
     * @return {@link RefillDetail_Updater} object
     */
    @NonNull
    public RefillDetail_Updater mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * Adds 'ID' condition, if 'ID' is less than a parameter.
     *
     * @param mId The condition value to be compared
     * @return {@link RefillDetail_Updater} object
     */
    @NonNull
    public RefillDetail_Updater mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * Adds 'ID' IN (...) condition.
     *
     * @param mIds The collection of values to be set
     * @return {@link RefillDetail_Updater} object
     */
    @NonNull
    public RefillDetail_Updater mIdIn(@NonNull Collection<Long> mIds) {
        // false selects IN, and the NOT IN variant below passes true.
        return in(false, schema.mId, mIds);
    }


    /**
     * Adds 'ID' NOT IN (...) condition.
     *
     * @param mIds The collection of values to be set
     * @return {@link RefillDetail_Updater} object
     */
    @NonNull
    public RefillDetail_Updater mIdNotIn(@NonNull Collection<Long> mIds) {
        return in(true, schema.mId, mIds);
    }

    /**
     * Varargs variant of {@link #mIdIn(Collection)}
     */
    public final RefillDetail_Updater mIdIn(@NonNull Long... mIds) {
        // A null varargs array throws NullPointerException in Arrays.asList before any condition
        // is added.
        return mIdIn(Arrays.asList(mIds));
    }

    /**
     * Varargs variant of {@link #mIdNotIn(Collection)}
     */
    public final RefillDetail_Updater mIdNotIn(@NonNull Long... mIds) {
        return mIdNotIn(Arrays.asList(mIds));
    }

    /**
     * Sets '__last_insert' with a value of {@code long}.
     *
     * @param mLastInsert The value to be bound
     * @return {@link RefillDetail_Updater} object
     */
    @NonNull
    public RefillDetail_Updater mLastInsert(long mLastInsert) {
        // The key has backquotes around the column name, and every setter in this class writes its
        // key the same way. The method returns this, so setters and conditions chain on one
        // updater.
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }

    /**
     * Adds '__last_insert' condition, if 'A' less than or equal to '__last_insert' and '__last_insert' less than or equal to 'B'.
     *
     * @param a The A value to be compared
     * @param b The B value to be compared
     * @return {@link RefillDetail_Updater} object
     */
    @NonNull
    public RefillDetail_Updater mLastInsertBetween(long a, long b) {
        return whereBetween(schema.mLastInsert, a, b);
    }

    /**
     * Adds '__last_insert' condition, if '__last_insert' is equal to a parameter.
     *
     * @param mLastInsert The condition value to be compared
     * @return {@link RefillDetail_Updater} object
     */
    @NonNull
    public RefillDetail_Updater mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /**
     * Adds '__last_insert' condition, if '__last_insert' is not equal to a parameter.
     *
     * @param mLastInsert The condition value to be compared
     * @return {@link RefillDetail_Updater} object
     */
    @NonNull
    public RefillDetail_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * Adds '__last_insert' condition, if '__last_insert' is greater than or equal to a parameter.
     *
     * @param mLastInsert The condition value to be compared
     * @return {@link RefillDetail_Updater} object
     */
    @NonNull
    public RefillDetail_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /**
     * Adds '__last_insert' condition, if '__last_insert' is greater than a parameter.
     *
     * @param mLastInsert The condition value to be compared
     * @return {@link RefillDetail_Updater} object
     */
    @NonNull
    public RefillDetail_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * Adds '__last_insert' condition, if '__last_insert' is less than or equal to a parameter.
     *
     * @param mLastInsert The condition value to be compared
     * @return {@link RefillDetail_Updater} object
     */
    @NonNull
    public RefillDetail_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * Adds '__last_insert' condition, if '__last_insert' is less than a parameter.
     *
     * @param mLastInsert The condition value to be compared
     * @return {@link RefillDetail_Updater} object
     */
    @NonNull
    public RefillDetail_Updater mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * Adds '__last_insert' IN (...) condition.
     *
     * @param mLastInserts The collection of values to be set
     * @return {@link RefillDetail_Updater} object
     */
    @NonNull
    public RefillDetail_Updater mLastInsertIn(@NonNull Collection<Long> mLastInserts) {
        return in(false, schema.mLastInsert, mLastInserts);
    }


    /**
     * Adds '__last_insert' NOT IN (...) condition.
     *
     * @param mLastInserts The collection of values to be set
     * @return {@link RefillDetail_Updater} object
     */
    @NonNull
    public RefillDetail_Updater mLastInsertNotIn(@NonNull Collection<Long> mLastInserts) {
        return in(true, schema.mLastInsert, mLastInserts);
    }

    /**
     * Varargs variant of {@link #mLastInsertIn(Collection)}
     */
    public final RefillDetail_Updater mLastInsertIn(@NonNull Long... mLastInserts) {
        return mLastInsertIn(Arrays.asList(mLastInserts));
    }

    /**
     * Varargs variant of {@link #mLastInsertNotIn(Collection)}
     */
    public final RefillDetail_Updater mLastInsertNotIn(@NonNull Long... mLastInserts) {
        return mLastInsertNotIn(Arrays.asList(mLastInserts));
    }

    public RefillDetail_Updater mBalance(@Nullable Price mBalance) {
        // A null Price is stored as an explicit SQL NULL, which clears the column.
        if (mBalance == null) {
            // The column name is backquoted, as in the other setters.
            contents.putNull("`balance`");
        } else            contents.put("`balance`", PriceStaticAdapter.serialize(mBalance));
        // Returning this lets further setters and conditions chain on the same updater.
        return this;
    }

    public RefillDetail_Updater mDays(@Nullable Price mDays) {
        // This follows the balance pattern: null clears the column, and any other value is stored
        // as PriceStaticAdapter.serialize returns it, not as the Price object.
        if (mDays == null) {
            contents.putNull("`days`");
        } else            contents.put("`days`", PriceStaticAdapter.serialize(mDays));
        return this;
    }

    public RefillDetail_Updater mDiscount(@Nullable Price mDiscount) {
        // Null clears the discount column; a non-null value is stored in its serialized form.
        if (mDiscount == null) {
            contents.putNull("`discount`");
        } else            contents.put("`discount`", PriceStaticAdapter.serialize(mDiscount));
        return this;
    }

    public RefillDetail_Updater mGesture(@Nullable Price mGesture) {
        // Null clears the gesture column; otherwise the serialized Price is written.
        if (mGesture == null) {
            contents.putNull("`gesture`");
        } else            contents.put("`gesture`", PriceStaticAdapter.serialize(mGesture));
        return this;
    }

    public RefillDetail_Updater mGrandTotal(@Nullable Price mGrandTotal) {
        // Null clears the grand total rather than writing zero; a non-null value is serialized
        // first.
        if (mGrandTotal == null) {
            contents.putNull("`grandTotal`");
        } else            contents.put("`grandTotal`", PriceStaticAdapter.serialize(mGrandTotal));
        return this;
    }

    public RefillDetail_Updater mOptions(@Nullable Price mOptions) {
        // Null clears the options column; otherwise the serialized Price is written.
        if (mOptions == null) {
            contents.putNull("`options`");
        } else            contents.put("`options`", PriceStaticAdapter.serialize(mOptions));
        return this;
    }

    public RefillDetail_Updater mPaid(@Nullable Price mPaid) {
        // Null clears the paid amount; a non-null Price is stored through PriceStaticAdapter.
        if (mPaid == null) {
            contents.putNull("`paid`");
        } else            contents.put("`paid`", PriceStaticAdapter.serialize(mPaid));
        return this;
    }

    public RefillDetail_Updater mTaxes(@Nullable Price mTaxes) {
        // Null clears the taxes column; otherwise the serialized Price is written.
        if (mTaxes == null) {
            contents.putNull("`taxes`");
        } else            contents.put("`taxes`", PriceStaticAdapter.serialize(mTaxes));
        return this;
    }

    public RefillDetail_Updater mTotalOnSite(@Nullable Price mTotalOnSite) {
        // Null clears the on-site total; a non-null value is serialized before it is stored.
        if (mTotalOnSite == null) {
            contents.putNull("`totalOnSite`");
        } else            contents.put("`totalOnSite`", PriceStaticAdapter.serialize(mTotalOnSite));
        return this;
    }

    public RefillDetail_Updater mTotalOnline(@Nullable Price mTotalOnline) {
        // Null clears the online total; a non-null value is serialized before it is stored.
        if (mTotalOnline == null) {
            contents.putNull("`totalOnline`");
        } else            contents.put("`totalOnline`", PriceStaticAdapter.serialize(mTotalOnline));
        return this;
    }

    public RefillDetail_Updater mTotalTaxExcl(@Nullable Price mTotalTaxExcl) {
        // Null clears the tax-excluded total; otherwise the serialized Price is written.
        if (mTotalTaxExcl == null) {
            contents.putNull("`totalTaxExcl`");
        } else            contents.put("`totalTaxExcl`", PriceStaticAdapter.serialize(mTotalTaxExcl));
        return this;
    }

}
