/*
 * Builds an update of stored Deposit rows through the Orma Rx updater base. Condition methods on
 * mId and __last_insert choose which rows change, and setter methods record new column values in
 * the inherited contents map under quoted column names. Both kinds return the same updater, so
 * conditions and values can be chained in any order. Conditions read their column from the
 * Deposit_Schema kept from construction, while setters name the column text directly.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;
import com.pelriria.android.core.data.source.local.adapter.PriceStaticAdapter;

import java.util.Arrays;
import java.util.Collection;

public class Deposit_Updater extends RxUpdater<Deposit, Deposit_Updater> {

    /**
     * Shared with copies and with relation-built updaters; only the where, in and between methods
     * use it.
     */
    final Deposit_Schema schema;

    public Deposit_Updater(RxOrmaConnection conn, Deposit_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public Deposit_Updater(Deposit_Updater updater) {
        super(updater);
        this.schema = updater.getSchema();
    }

    @Override
    public Deposit_Updater clone() {
        return new Deposit_Updater(this);
    }

    @Override
    @NonNull
    public Deposit_Schema getSchema() {
        return schema;
    }

    public Deposit_Updater(Deposit_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * This condition family mirrors the selector's: each call adds one comparison on the id
     * column.
     */
    public Deposit_Updater mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public Deposit_Updater mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public Deposit_Updater mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public Deposit_Updater mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public Deposit_Updater mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public Deposit_Updater mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public Deposit_Updater mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    @SuppressWarnings("unchecked")
    public final Deposit_Updater mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public Deposit_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    @SuppressWarnings("unchecked")
    public final Deposit_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public Deposit_Updater mIdBetween(long min, long max) {
        return whereBetween(schema.mId, min, max);
    }

    /**
     * A null date writes SQL NULL; any other date goes through Orma's built-in date serializer
     * before it is put into contents.
     */
    public Deposit_Updater mDate(@Nullable java.util.Date date) {
        if (date == null) {
            contents.putNull("`date`");
        } else {
            contents.put("`date`", BuiltInSerializers.serializeDate(date));
        }
        return this;
    }

    /**
     * The price is stored in the form PriceStaticAdapter.serialize produces, not as the object
     * itself; null writes SQL NULL.
     */
    public Deposit_Updater mAmount(@Nullable com.pelriria.android.core.data.source.local.model.Price amount) {
        if (amount == null) {
            contents.putNull("`amount`");
        } else {
            contents.put("`amount`", PriceStaticAdapter.serialize(amount));
        }
        return this;
    }

    /**
     * Only the card's id is written, so the column holds a reference by id; the card object itself
     * is not stored by this call.
     */
    public Deposit_Updater mCard(@Nullable com.pelriria.android.core.data.source.local.model.DepositPaymentCard card) {
        if (card == null) {
            contents.putNull("`card`");
        } else {
            contents.put("`card`", card.getId());
        }
        return this;
    }

    /**
     * Like mCard, this stores only the PaymentParams id, and null clears the column.
     */
    public Deposit_Updater mParams(@Nullable com.pelriria.android.core.data.source.local.model.PaymentParams params) {
        if (params == null) {
            contents.putNull("`params`");
        } else {
            contents.put("`params`", params.getId());
        }
        return this;
    }

    /**
     * The string is stored as given; null writes SQL NULL rather than leaving the column out of
     * the update.
     */
    public Deposit_Updater mName(@Nullable java.lang.String name) {
        if (name == null) {
            contents.putNull("`name`");
        } else {
            contents.put("`name`", name);
        }
        return this;
    }

    public Deposit_Updater mStatus(@Nullable java.lang.String status) {
        if (status == null) {
            contents.putNull("`status`");
        } else {
            contents.put("`status`", status);
        }
        return this;
    }

    /**
     * A primitive long can't be null, so there is no NULL branch; the value goes straight into the
     * __last_insert column.
     */
    public Deposit_Updater mLastInsert(long lastInsert) {
        contents.put("`__last_insert`", lastInsert);
        return this;
    }

    /**
     * Conditions on __last_insert, matching the selector's comparison set.
     */
    public Deposit_Updater mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public Deposit_Updater mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public Deposit_Updater mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public Deposit_Updater mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public Deposit_Updater mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public Deposit_Updater mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    /**
     * false asks for IN and true, in the NotIn variant, for NOT IN. The varargs overloads below
     * wrap their arrays with Arrays.asList.
     */
    public Deposit_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    @SuppressWarnings("unchecked")
    public final Deposit_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public Deposit_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    @SuppressWarnings("unchecked")
    public final Deposit_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Both bounds go to whereBetween, so rows equal to min or max are included.
     */
    public Deposit_Updater mLastInsertBetween(long min, long max) {
        return whereBetween(schema.mLastInsert, min, max);
    }
}
