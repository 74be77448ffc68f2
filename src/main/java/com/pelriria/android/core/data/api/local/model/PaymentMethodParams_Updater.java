/*
 * Collects new column values and row conditions for an update of PaymentMethodParams rows. The
 * setters write into the inherited contents map keyed by backtick-quoted column names, with a null
 * string becoming SQL NULL. The condition methods pass schema columns to the inherited where,
 * whereBetween and in to narrow which rows change. Every method returns an updater, so setters and
 * conditions chain in any order.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

public class PaymentMethodParams_Updater extends RxUpdater<PaymentMethodParams, PaymentMethodParams_Updater> {

    /**
     * Read only by the condition methods; the setters name their columns as literal strings.
     */
    final PaymentMethodParams_Schema schema;

    public PaymentMethodParams_Updater(@NonNull RxOrmaConnection conn,
            @NonNull PaymentMethodParams_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public PaymentMethodParams_Updater(@NonNull PaymentMethodParams_Updater that) {
        super(that);
        this.schema = that.getSchema();
    }

    @NonNull
    @Override
    public PaymentMethodParams_Updater clone() {
        return new PaymentMethodParams_Updater(this);
    }

    public PaymentMethodParams_Updater(@NonNull PaymentMethodParams_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * The backticks quote the column name, which SQLite needs here because an unquoted identifier
     * cannot start with a digit.
     */
    public PaymentMethodParams_Updater m3ds(@Nullable String value) {
        if (value == null) {
            // A null argument writes SQL NULL rather than skipping the column, so passing null
            // clears the stored value.
            contents.putNull("`3DSecure`");
        } else {
            // Calling the same setter again replaces the earlier entry in contents, so the last
            // value wins.
            contents.put("`3DSecure`", value);
        }
        return this;
    }

    public PaymentMethodParams_Updater mBrandCode(@Nullable String value) {
        if (value == null) {
            contents.putNull("`brandCode`");
        } else {
            contents.put("`brandCode`", value);
        }
        return this;
    }

    /**
     * Inclusive on both ends: mIdBetween(1, 3) targets rows with ids 1, 2 and 3.
     */
    public PaymentMethodParams_Updater mIdBetween(long a, long b) {
        return whereBetween(schema.mId, a, b);
    }

    public PaymentMethodParams_Updater mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public PaymentMethodParams_Updater mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public PaymentMethodParams_Updater mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * false selects IN; the NotIn variants pass true for NOT IN.
     */
    public PaymentMethodParams_Updater mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final PaymentMethodParams_Updater mIdIn(@NonNull Long ... values) {
        return mIdIn(Arrays.asList(values));
    }

    public PaymentMethodParams_Updater mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public PaymentMethodParams_Updater mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public PaymentMethodParams_Updater mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public PaymentMethodParams_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final PaymentMethodParams_Updater mIdNotIn(@NonNull Long ... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Takes a primitive long, so unlike the string setters it has no null branch; it writes the
     * literal `__last_insert` key, while the conditions below go through schema.mLastInsert.
     */
    public PaymentMethodParams_Updater mLastInsert(long value) {
        contents.put("`__last_insert`", value);
        return this;
    }

    public PaymentMethodParams_Updater mLastInsertBetween(long a, long b) {
        return whereBetween(schema.mLastInsert, a, b);
    }

    public PaymentMethodParams_Updater mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public PaymentMethodParams_Updater mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public PaymentMethodParams_Updater mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public PaymentMethodParams_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final PaymentMethodParams_Updater mLastInsertIn(@NonNull Long ... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public PaymentMethodParams_Updater mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public PaymentMethodParams_Updater mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public PaymentMethodParams_Updater mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public PaymentMethodParams_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final PaymentMethodParams_Updater mLastInsertNotIn(@NonNull Long ... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public PaymentMethodParams_Updater mMerchant(@Nullable String value) {
        if (value == null) {
            contents.putNull("`merchant`");
        } else {
            contents.put("`merchant`", value);
        }
        return this;
    }

    public PaymentMethodParams_Updater mMerchantReference(@Nullable String value) {
        if (value == null) {
            contents.putNull("`merchantReference`");
        } else {
            contents.put("`merchantReference`", value);
        }
        return this;
    }

    public PaymentMethodParams_Updater mShopperReference(@Nullable String value) {
        if (value == null) {
            contents.putNull("`shopperReference`");
        } else {
            contents.put("`shopperReference`", value);
        }
        return this;
    }

    @NonNull
    @Override
    public PaymentMethodParams_Schema getSchema() {
        // The copy constructor reads this to carry the schema into a clone.
        return schema;
    }
}
