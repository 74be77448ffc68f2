package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

/**
 * Updater for {@link PaymentParams}.
 */
@SuppressWarnings("all")
public class PaymentParams_Updater extends RxUpdater<PaymentParams, PaymentParams_Updater> {
    /**
     * Column metadata used by every condition helper below; the copy and relation constructors
     * reuse this same schema instance.
     */
    final PaymentParams_Schema schema;

    public PaymentParams_Updater(@NonNull RxOrmaConnection conn, @NonNull PaymentParams_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Each setter writes into contents, the SET list of the pending UPDATE. A null argument stores
     * SQL NULL and does not leave the column unchanged; to keep a column as it is, don't call its
     * setter.
     */
    public PaymentParams_Updater mAdjustReason(@Nullable String value) {
        if (value == null) {
            contents.putNull("`adjustReason`");
        } else {
            contents.put("`adjustReason`", value);
        }
        return this;
    }

    public PaymentParams_Updater mBasePath(@Nullable String value) {
        if (value == null) {
            contents.putNull("`basePath`");
        } else {
            contents.put("`basePath`", value);
        }
        return this;
    }

    public PaymentParams_Updater mBrandCode(@Nullable String value) {
        if (value == null) {
            contents.putNull("`brandCode`");
        } else {
            contents.put("`brandCode`", value);
        }
        return this;
    }

    /**
     * Add where clause,  WHERE mId IN (...).
     */
    public PaymentParams_Updater mIdIn(@NonNull Collection<Long> values) {
        // in(false, ...) builds IN; the same call with true builds NOT IN, as mIdNotIn does.
        return in(false, schema.mId, values);
    }

    /**
     * Add where clause,  WHERE mId IN (...).
     */
    public final PaymentParams_Updater mIdIn(@NonNull Long... values) {
        // Arrays.asList wraps the varargs array as a fixed-size list without copying it.
        return mIdIn(Arrays.asList(values));
    }

    /**
     * Add where clause,  WHERE mId NOT IN (...).
     */
    public PaymentParams_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * Add where clause,  WHERE mId NOT IN (...).
     */
    public final PaymentParams_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Takes a primitive long, so this updater can never set __last_insert to NULL.
     */
    public PaymentParams_Updater mLastInsert(long value) {
        // The column is `__last_insert`, while the Java helpers are named mLastInsert.
        contents.put("`__last_insert`", value);
        return this;
    }

    /**
     * Add where clause,  WHERE __last_insert IN (...).
     */
    public PaymentParams_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /**
     * Add where clause,  WHERE __last_insert IN (...).
     */
    public final PaymentParams_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    /**
     * Add where clause,  WHERE __last_insert NOT IN (...).
     */
    public PaymentParams_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * Add where clause,  WHERE __last_insert NOT IN (...).
     */
    public final PaymentParams_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Only the method's id is stored in the `method` column, not the object itself.
     */
    public PaymentParams_Updater mMethod(@Nullable PaymentMethod value) {
        if (value == null) {
            contents.putNull("`method`");
        } else {
            contents.put("`method`", value.getId());
        }
        return this;
    }

    public PaymentParams_Updater mPassword(@Nullable String value) {
        if (value == null) {
            contents.putNull("`password`");
        } else {
            contents.put("`password`", value);
        }
        return this;
    }

    public PaymentParams_Updater mPublicKey(@Nullable String value) {
        if (value == null) {
            contents.putNull("`publicKey`");
        } else {
            contents.put("`publicKey`", value);
        }
        return this;
    }

    public PaymentParams_Updater mUsername(@Nullable String value) {
        if (value == null) {
            contents.putNull("`username`");
        } else {
            contents.put("`username`", value);
        }
        return this;
    }

    @NonNull
    @Override
    public PaymentParams_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor behind clone(); the copy keeps the same schema instance.
     */
    public PaymentParams_Updater(PaymentParams_Updater other) {
        super(other);
        schema = other.getSchema();
    }

    @Override
    public PaymentParams_Updater clone() {
        return new PaymentParams_Updater((PaymentParams_Updater) this);
    }

    // for Relation methods
    public PaymentParams_Updater(PaymentParams_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    /**
     * Add condition: {@code WHERE mId BETWEEN lower AND upper} (inclusive).
     */
    public PaymentParams_Updater mIdBetween(long lower, long upper) {
        // BETWEEN includes both ends: mIdBetween(3, 5) matches ids 3, 4 and 5. With lower above
        // upper, no row matches.
        return whereBetween(schema.mId, lower, upper);
    }

    /**
     * Add condition: {@code WHERE mId = value}.
     */
    public PaymentParams_Updater mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    /**
     * Add condition: {@code WHERE mId >= value}.
     */
    public PaymentParams_Updater mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /**
     * Add condition: {@code WHERE mId > value}.
     */
    public PaymentParams_Updater mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * Add condition: {@code WHERE mId <= value}.
     */
    public PaymentParams_Updater mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    /**
     * Add condition: {@code WHERE mId < value}.
     */
    public PaymentParams_Updater mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    /**
     * Add condition: {@code WHERE mId != value}.
     */
    public PaymentParams_Updater mIdNotEq(long value) {
        // "<>" is SQL's not-equal operator, matching the NotEq name.
        return where(schema.mId, "<>", value);
    }

    /**
     * Add condition: {@code WHERE __last_insert BETWEEN lower AND upper} (inclusive).
     */
    public PaymentParams_Updater mLastInsertBetween(long lower, long upper) {
        // Inclusive at both ends, like mIdBetween, but on the `__last_insert` column.
        return whereBetween(schema.mLastInsert, lower, upper);
    }

    /**
     * Add condition: {@code WHERE __last_insert = value}.
     */
    public PaymentParams_Updater mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    /**
     * Add condition: {@code WHERE __last_insert >= value}.
     */
    public PaymentParams_Updater mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    /**
     * Add condition: {@code WHERE __last_insert > value}.
     */
    public PaymentParams_Updater mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    /**
     * Add condition: {@code WHERE __last_insert <= value}.
     */
    public PaymentParams_Updater mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    /**
     * Add condition: {@code WHERE __last_insert < value}.
     */
    public PaymentParams_Updater mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    /**
     * Add condition: {@code WHERE __last_insert != value}.
     */
    public PaymentParams_Updater mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }
}
