/*
 * Builds an UPDATE for RentDeposit rows. Methods named after a column with no suffix record new
 * column values in the inherited contents. Methods with a suffix (Ge, Gt, Eq, Between, In and so
 * on) add where conditions on mId or `__last_insert`, and those conditions pick which rows change.
 * Every method returns the builder so calls chain. Before an object value is recorded it is turned
 * into something storable: a Price through PriceStaticAdapter, a Date through BuiltInSerializers,
 * and the card and params models by their ids alone.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;
import com.pelriria.android.core.data.api.local.adapter.PriceStaticAdapter;

import java.util.Arrays;
import java.util.Collection;

public class RentDeposit_Updater
        extends RxUpdater<RentDeposit, RentDeposit_Updater> {

    /**
     * Column descriptors for RentDeposit. Every constructor sets this field, and the condition
     * methods read mId and mLastInsert from it, so a clone or a relation-derived updater filters
     * against the same columns.
     */
    final RentDeposit_Schema schema;

    public RentDeposit_Updater(RxOrmaConnection conn, RentDeposit_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /* for clone() */
    public RentDeposit_Updater(RentDeposit_Updater that) {
        // Takes the schema from the source so clone() returns an updater bound to the same
        // columns; the rest of the copy is left to the RxUpdater constructor.
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public RentDeposit_Updater clone() {
        return new RentDeposit_Updater(this);
    }

    /* for relation */
    public RentDeposit_Updater(RentDeposit_Relation relation) {
        // An updater built from a relation uses that relation's schema.
        super(relation);
        this.schema = relation.getSchema();
    }

    @NonNull
    @Override
    public RentDeposit_Schema getSchema() {
        return schema;
    }

    /**
     * `amount` = ?
     */
    public RentDeposit_Updater mAmount(@Nullable Price mAmount) {
        // A null argument writes SQL NULL into `amount` rather than leaving the column out, so
        // passing null clears the stored price.
        if (mAmount == null) {
            contents.putNull("`amount`");
        } else {
            // The Price is stored in the form PriceStaticAdapter.serialize produces, so reading it
            // back relies on the same adapter.
            contents.put("`amount`", PriceStaticAdapter.serialize(mAmount));
        }
        return this;
    }

    /**
     * `card` = ?
     */
    public RentDeposit_Updater mCard(@Nullable DepositPaymentCard mCard) {
        if (mCard == null) {
            contents.putNull("`card`");
        } else {
            // Only the card's id goes into `card`; none of the card's own fields are written here,
            // so the card must already hold the id the row should point to.
            contents.put("`card`", mCard.getId());
        }
        return this;
    }

    /**
     * `date` = ?
     */
    public RentDeposit_Updater mDate(@Nullable java.util.Date mDate) {
        if (mDate == null) {
            contents.putNull("`date`");
        } else {
            // The Date is written in the form BuiltInSerializers.serializeDate gives, and null
            // clears the column as it does for the other nullable setters.
            contents.put("`date`", BuiltInSerializers.serializeDate(mDate));
        }
        return this;
    }

    /**
     * mId &gt;= ?
     */
    public RentDeposit_Updater mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * mId &gt; ?
     */
    public RentDeposit_Updater mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * mId &lt;= ?
     */
    public RentDeposit_Updater mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * mId &lt; ?
     */
    public RentDeposit_Updater mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * mId = ?
     */
    public RentDeposit_Updater mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    /**
     * mId &gt;= ? and mId &lt;= ?
     */
    public RentDeposit_Updater mIdBetween(long mIdA, long mIdB) {
        // Both bounds are inclusive: mIdBetween(3, 5) matches ids 3, 4 and 5, while (5, 3) leaves
        // no row meeting both conditions.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * mId &lt;&gt; ?
     */
    public RentDeposit_Updater mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * mId in (?, ?, ...)
     */
    public RentDeposit_Updater mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    /**
     * mId in (?, ?, ...)
     */
    public final RentDeposit_Updater mIdIn(@NonNull Long... mId) {
        // The array is only wrapped and passed to the Collection overload, so an override of that
        // overload changes this form too.
        return mIdIn(Arrays.asList(mId));
    }

    /**
     * mId not in (?, ?, ...)
     */
    public RentDeposit_Updater mIdNotIn(@NonNull Collection<Long> mId) {
        // The true flag makes the membership test not in; mIdIn passes false.
        return in(true, schema.mId, mId);
    }

    /**
     * mId not in (?, ?, ...)
     */
    public final RentDeposit_Updater mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    /**
     * `__last_insert` = ?
     */
    public RentDeposit_Updater mLastInsert(long mLastInsert) {
        // Unlike mLastInsertEq, this sets the value to write, not a condition; the parameter is a
        // primitive long, so there is no null branch and this method cannot clear the column.
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }

    /**
     * `__last_insert` &gt;= ?
     */
    public RentDeposit_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /**
     * `__last_insert` &gt; ?
     */
    public RentDeposit_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * `__last_insert` &lt;= ?
     */
    public RentDeposit_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * `__last_insert` &lt; ?
     */
    public RentDeposit_Updater mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * `__last_insert` = ?
     */
    public RentDeposit_Updater mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /**
     * `__last_insert` &gt;= ? and `__last_insert` &lt;= ?
     */
    public RentDeposit_Updater mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    /**
     * `__last_insert` &lt;&gt; ?
     */
    public RentDeposit_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * `__last_insert` in (?, ?, ...)
     */
    public RentDeposit_Updater mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    /**
     * `__last_insert` in (?, ?, ...)
     */
    public final RentDeposit_Updater mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    /**
     * `__last_insert` not in (?, ?, ...)
     */
    public RentDeposit_Updater mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    /**
     * `__last_insert` not in (?, ?, ...)
     */
    public final RentDeposit_Updater mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    /**
     * `name` = ?
     */
    public RentDeposit_Updater mName(@Nullable String mName) {
        if (mName == null) {
            contents.putNull("`name`");
        } else {
            contents.put("`name`", mName);
        }
        return this;
    }

    /**
     * `params` = ?
     */
    public RentDeposit_Updater mParams(@Nullable PaymentParams mParams) {
        if (mParams == null) {
            contents.putNull("`params`");
        } else {
            // As with `card`, only the params id is stored, not the params object's own fields.
            contents.put("`params`", mParams.getId());
        }
        return this;
    }

    /**
     * `status` = ?
     */
    public RentDeposit_Updater mStatus(@Nullable String mStatus) {
        if (mStatus == null) {
            contents.putNull("`status`");
        } else {
            contents.put("`status`", mStatus);
        }
        return this;
    }

}
