/*
 * Builds a reactive UPDATE for ContractDetail rows. The setters fill the inherited contents map
 * with column values: each Price is turned into its stored form by PriceStaticAdapter, and a null
 * argument becomes SQL NULL. The filter methods add WHERE conditions on the schema's mId and
 * mLastInsert columns. Every method returns this updater, so values and conditions can be chained
 * in any order before the base class runs the update. An updater can start from a connection and
 * schema, from an existing relation, or as a copy of another updater.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;
import com.pelriria.android.core.data.api.local.adapter.PriceStaticAdapter;

import java.util.Arrays;
import java.util.Collection;

public class ContractDetail_Updater extends RxUpdater<ContractDetail, ContractDetail_Updater> {

    /**
     * Supplies the mId and mLastInsert column objects that the filter methods pass to where, in
     * and whereBetween. It is assigned once in each constructor.
     */
    final ContractDetail_Schema schema;

    public ContractDetail_Updater(RxOrmaConnection conn, ContractDetail_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor: the base constructor receives the source, and the schema is read through
     * getSchema, so the copy filters on the same columns.
     */
    public ContractDetail_Updater(ContractDetail_Updater that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public ContractDetail_Updater clone() {
        // Returns a new updater from the copy constructor, so values or conditions added
        // afterwards go to that new object.
        return new ContractDetail_Updater(this);
    }

    @Override
    @NonNull
    public ContractDetail_Schema getSchema() {
        return schema;
    }

    /**
     * Starts from a relation and takes the schema from it rather than having it passed in
     * separately.
     */
    public ContractDetail_Updater(ContractDetail_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    // 'mLastInsert' setter
    public ContractDetail_Updater mLastInsert(long mLastInsert) {
        // The value is stored under the key __last_insert, not under the field name. The backticks
        // quote it as an SQL identifier.
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }

    // nullable 'balance' setter
    public ContractDetail_Updater mBalance(@Nullable Price balance) {
        // A null Price is written as an explicit SQL NULL rather than skipped, so passing null
        // clears the column instead of leaving it unchanged.
        if (balance == null) {
            contents.putNull("`balance`");
        } else {
            // A non-null value is stored in whatever form PriceStaticAdapter.serialize returns.
            // Every Price setter below uses the same conversion.
            contents.put("`balance`", PriceStaticAdapter.serialize(balance));
        }
        return this;
    }

    // nullable 'days' setter
    public ContractDetail_Updater mDays(@Nullable Price days) {
        if (days == null) {
            contents.putNull("`days`");
        } else {
            contents.put("`days`", PriceStaticAdapter.serialize(days));
        }
        return this;
    }

    // nullable 'discount' setter
    public ContractDetail_Updater mDiscount(@Nullable Price discount) {
        if (discount == null) {
            contents.putNull("`discount`");
        } else {
            contents.put("`discount`", PriceStaticAdapter.serialize(discount));
        }
        return this;
    }

    // nullable 'gesture' setter
    public ContractDetail_Updater mGesture(@Nullable Price gesture) {
        if (gesture == null) {
            contents.putNull("`gesture`");
        } else {
            contents.put("`gesture`", PriceStaticAdapter.serialize(gesture));
        }
        return this;
    }

    // nullable 'grandTotal' setter
    public ContractDetail_Updater mGrandTotal(@Nullable Price grandTotal) {
        if (grandTotal == null) {
            contents.putNull("`grandTotal`");
        } else {
            contents.put("`grandTotal`", PriceStaticAdapter.serialize(grandTotal));
        }
        return this;
    }

    // nullable 'offer' setter
    public ContractDetail_Updater mOffer(@Nullable Price offer) {
        if (offer == null) {
            contents.putNull("`offer`");
        } else {
            contents.put("`offer`", PriceStaticAdapter.serialize(offer));
        }
        return this;
    }

    // nullable 'options' setter
    public ContractDetail_Updater mOptions(@Nullable Price options) {
        if (options == null) {
            contents.putNull("`options`");
        } else {
            contents.put("`options`", PriceStaticAdapter.serialize(options));
        }
        return this;
    }

    // nullable 'paid' setter
    public ContractDetail_Updater mPaid(@Nullable Price paid) {
        if (paid == null) {
            contents.putNull("`paid`");
        } else {
            contents.put("`paid`", PriceStaticAdapter.serialize(paid));
        }
        return this;
    }

    // nullable 'taxes' setter
    public ContractDetail_Updater mTaxes(@Nullable Price taxes) {
        if (taxes == null) {
            contents.putNull("`taxes`");
        } else {
            contents.put("`taxes`", PriceStaticAdapter.serialize(taxes));
        }
        return this;
    }

    // nullable 'totalOnSite' setter
    public ContractDetail_Updater mTotalOnSite(@Nullable Price totalOnSite) {
        if (totalOnSite == null) {
            contents.putNull("`totalOnSite`");
        } else {
            contents.put("`totalOnSite`", PriceStaticAdapter.serialize(totalOnSite));
        }
        return this;
    }

    // nullable 'totalOnline' setter
    public ContractDetail_Updater mTotalOnline(@Nullable Price totalOnline) {
        if (totalOnline == null) {
            contents.putNull("`totalOnline`");
        } else {
            contents.put("`totalOnline`", PriceStaticAdapter.serialize(totalOnline));
        }
        return this;
    }

    // nullable 'totalTaxExcl' setter
    public ContractDetail_Updater mTotalTaxExcl(@Nullable Price totalTaxExcl) {
        if (totalTaxExcl == null) {
            contents.putNull("`totalTaxExcl`");
        } else {
            contents.put("`totalTaxExcl`", PriceStaticAdapter.serialize(totalTaxExcl));
        }
        return this;
    }

    /**
     * Each filter adds one condition comparing schema.mId with the argument, and "<>" is SQL
     * not-equal. Successive calls add further conditions to the same update.
     */
    public ContractDetail_Updater mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public ContractDetail_Updater mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public ContractDetail_Updater mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public ContractDetail_Updater mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public ContractDetail_Updater mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public ContractDetail_Updater mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * Passing false to in builds an IN condition, while the mIdNotIn methods below pass true to
     * get NOT IN.
     */
    public ContractDetail_Updater mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    /**
     * The varargs form wraps the array with Arrays.asList, a fixed-size list view, and delegates
     * to the collection overload. A null array makes Arrays.asList throw NullPointerException.
     */
    public final ContractDetail_Updater mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public ContractDetail_Updater mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public final ContractDetail_Updater mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    /**
     * Bounds go in call order and both ends are included. For example, mIdBetween(5, 10) matches
     * ids 5 to 10, while mIdBetween(10, 5) matches none.
     */
    public ContractDetail_Updater mIdBetween(long mId0, long mId1) {
        return whereBetween(schema.mId, mId0, mId1);
    }

    /**
     * Same set of operators as for mId, applied here to the column described by schema.mLastInsert
     * with long values.
     */
    public ContractDetail_Updater mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public ContractDetail_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public ContractDetail_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public ContractDetail_Updater mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public ContractDetail_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public ContractDetail_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public ContractDetail_Updater mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public final ContractDetail_Updater mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public ContractDetail_Updater mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    public final ContractDetail_Updater mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    /**
     * Inclusive range on mLastInsert, as in mIdBetween. For example, (100, 200) keeps rows whose
     * value lies from 100 to 200.
     */
    public ContractDetail_Updater mLastInsertBetween(long mLastInsert0, long mLastInsert1) {
        return whereBetween(schema.mLastInsert, mLastInsert0, mLastInsert1);
    }

}
