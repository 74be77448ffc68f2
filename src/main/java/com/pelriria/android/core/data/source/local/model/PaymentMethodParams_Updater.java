package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

/**
 * RxUpdater for PaymentMethodParams
 */
public class PaymentMethodParams_Updater
        extends RxUpdater<PaymentMethodParams, PaymentMethodParams_Updater> {


    /**
     * Supplies the mId and mLastInsert references used in the WHERE helpers. The SET methods write
     * quoted column names directly.
     */
    final PaymentMethodParams_Schema schema;

    public PaymentMethodParams_Updater(RxOrmaConnection conn, PaymentMethodParams_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public PaymentMethodParams_Schema getSchema() {
        return schema;
    }

    /**
     * {@code UPDATE ... SET 3DSecure = ?} <p>Update "3DSecure" column. To set null, call m3ds(null).</p>
     */
    public PaymentMethodParams_Updater m3ds(@Nullable String value) {
        // A null argument stores an explicit NULL, so the column is cleared. If this setter is
        // never called, the column is left unchanged.
        if (value == null) {
            // The name is quoted in backticks because it starts with a digit, which an unquoted
            // SQL identifier cannot do.
            contents.putNull("`3DSecure`");
        } else {
            // Calling a setter twice for the same column replaces the earlier value, so the last
            // call wins.
            contents.put("`3DSecure`", value);
        }
        return this;
    }

    /**
     * {@code UPDATE ... SET brandCode = ?} <p>Update "brandCode" column. To set null, call mBrandCode(null).</p>
     */
    public PaymentMethodParams_Updater mBrandCode(@Nullable String value) {
        if (value == null) {
            contents.putNull("`brandCode`");
        } else {
            contents.put("`brandCode`", value);
        }
        return this;
    }

    /**
     * {@code UPDATE ... SET merchant = ?} <p>Update "merchant" column. To set null, call mMerchant(null).</p>
     */
    public PaymentMethodParams_Updater mMerchant(@Nullable String value) {
        if (value == null) {
            contents.putNull("`merchant`");
        } else {
            contents.put("`merchant`", value);
        }
        return this;
    }

    /**
     * {@code UPDATE ... SET merchantReference = ?} <p>Update "merchantReference" column. To set null, call mMerchantReference(null).</p>
     */
    public PaymentMethodParams_Updater mMerchantReference(@Nullable String value) {
        if (value == null) {
            contents.putNull("`merchantReference`");
        } else {
            contents.put("`merchantReference`", value);
        }
        return this;
    }

    /**
     * {@code UPDATE ... SET shopperReference = ?} <p>Update "shopperReference" column. To set null, call mShopperReference(null).</p>
     */
    public PaymentMethodParams_Updater mShopperReference(@Nullable String value) {
        if (value == null) {
            contents.putNull("`shopperReference`");
        } else {
            contents.put("`shopperReference`", value);
        }
        return this;
    }

    /**
     * Add "WHERE mId IN (value0, value1, ...)" to the query
     */
    public final PaymentMethodParams_Updater mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    /**
     * Add "WHERE mId IN (value0, value1, ...)" to the query
     */
    public PaymentMethodParams_Updater mIdIn(@NonNull Collection<Long> values) {
        // The false flag gives IN; mIdNotIn passes true to the same helper.
        return in(false, schema.mId, values);
    }

    /**
     * Add "WHERE mId NOT IN (value0, value1, ...)" to the query
     */
    public final PaymentMethodParams_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Add "WHERE mId NOT IN (value0, value1, ...)" to the query
     */
    public PaymentMethodParams_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * Add "WHERE mId > value" to the query
     */
    public PaymentMethodParams_Updater mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * Add "WHERE mId >= value" to the query
     */
    public PaymentMethodParams_Updater mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /**
     * Add "WHERE mId < value" to the query
     */
    public PaymentMethodParams_Updater mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    /**
     * Add "WHERE mId <= value" to the query
     */
    public PaymentMethodParams_Updater mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    /**
     * Add "WHERE mId BETWEEN lower AND upper" to the query
     */
    public PaymentMethodParams_Updater mIdBetween(long lower, long upper) {
        // Both bounds are inclusive: mIdBetween(3, 5) updates rows 3, 4 and 5.
        return whereBetween(schema.mId, lower, upper);
    }

    /**
     * Add "WHERE mId = value" to the query
     */
    public PaymentMethodParams_Updater mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    /**
     * Add "WHERE mId <> value" to the query
     */
    public PaymentMethodParams_Updater mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * Used by clone(); the copy keeps the same schema instance as the source.
     */
    public PaymentMethodParams_Updater(PaymentMethodParams_Updater another) {
        super(another);
        this.schema = another.getSchema();
    }

    /**
     * Returns a copy of this object
     */
    @Override
    public PaymentMethodParams_Updater clone() {
        return new PaymentMethodParams_Updater(this);
    }

    /**
     * Starts from the state held by the relation and takes that relation's schema.
     */
    public PaymentMethodParams_Updater(PaymentMethodParams_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * {@code UPDATE ... SET __last_insert = ?} <p>Update "__last_insert" column.</p>
     */
    public PaymentMethodParams_Updater mLastInsert(long value) {
        // Takes a primitive long, so unlike the String setters there is no null path and the
        // column always gets a value.
        contents.put("`__last_insert`", value);
        return this;
    }

    /**
     * Add "WHERE mLastInsert IN (value0, value1, ...)" to the query
     */
    public final PaymentMethodParams_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    /**
     * Add "WHERE mLastInsert IN (value0, value1, ...)" to the query
     */
    public PaymentMethodParams_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        // IN with false, NOT IN with true, as with mId.
        return in(false, schema.mLastInsert, values);
    }

    /**
     * Add "WHERE mLastInsert NOT IN (value0, value1, ...)" to the query
     */
    public final PaymentMethodParams_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Add "WHERE mLastInsert NOT IN (value0, value1, ...)" to the query
     */
    public PaymentMethodParams_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * Add "WHERE mLastInsert > value" to the query
     */
    public PaymentMethodParams_Updater mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    /**
     * Add "WHERE mLastInsert >= value" to the query
     */
    public PaymentMethodParams_Updater mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    /**
     * Add "WHERE mLastInsert < value" to the query
     */
    public PaymentMethodParams_Updater mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    /**
     * Add "WHERE mLastInsert <= value" to the query
     */
    public PaymentMethodParams_Updater mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    /**
     * Add "WHERE mLastInsert BETWEEN lower AND upper" to the query
     */
    public PaymentMethodParams_Updater mLastInsertBetween(long lower, long upper) {
        // Both bounds are inclusive, as with mIdBetween.
        return whereBetween(schema.mLastInsert, lower, upper);
    }

    /**
     * Add "WHERE mLastInsert = value" to the query
     */
    public PaymentMethodParams_Updater mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    /**
     * Add "WHERE mLastInsert <> value" to the query
     */
    public PaymentMethodParams_Updater mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

}
