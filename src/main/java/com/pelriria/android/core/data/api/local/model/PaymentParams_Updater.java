/*
 * Collects column values and row conditions for an UPDATE on PaymentParams rows, built on Orma's
 * Rx updater base class. Setter methods fill the inherited contents map, keyed by back-quoted
 * column names. Condition methods on mId and `__last_insert` add WHERE terms using columns held by
 * the shared PaymentParams_Schema. Each method returns the updater typed as this class, so setters
 * and conditions can be chained before the base class runs the statement. The updater can be
 * created from a connection, from another updater, or from a relation, and each constructor fixes
 * the schema once.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

/**
 * Updates {@link PaymentParams} records that match given conditions.
 */
@SuppressWarnings("all")
public class PaymentParams_Updater extends RxUpdater<PaymentParams, PaymentParams_Updater> {
    /**
     * Column metadata read by every condition method; each constructor sets it and nothing
     * reassigns it.
     */
    final PaymentParams_Schema schema;

    public PaymentParams_Updater(RxOrmaConnection conn, PaymentParams_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor used by clone; it takes the schema from the other updater, so both target
     * the same columns.
     */
    public PaymentParams_Updater(PaymentParams_Updater that) {
        super(that);
        this.schema = that.getSchema();
    }

    @NonNull
    @Override
    public PaymentParams_Schema getSchema() {
        return schema;
    }

    @Override
    public PaymentParams_Updater clone() {
        return new PaymentParams_Updater(this);
    }

    /**
     * Sets `__last_insert` column to a value.
     */
    public PaymentParams_Updater mLastInsert(long mLastInsert) {
        // The long is boxed to Long because the contents map stores objects, and the key keeps the
        // same back-quoted form as the other column keys here.
        contents.put("`__last_insert`", Long.valueOf(mLastInsert));
        return this;
    }

    /**
     * Sets `basePath` column to a value.
     */
    public PaymentParams_Updater mBasePath(@Nullable String mBasePath) {
        // A null argument writes SQL NULL through putNull instead of leaving the column out, so
        // passing null clears the stored value rather than keeping it.
        if (mBasePath == null) {
            contents.putNull("`basePath`");
        } else {
            contents.put("`basePath`", mBasePath);
        }
        return this;
    }

    /**
     * Sets `publicKey` column to a value.
     */
    public PaymentParams_Updater mPublicKey(@Nullable String mPublicKey) {
        if (mPublicKey == null) {
            contents.putNull("`publicKey`");
        } else {
            contents.put("`publicKey`", mPublicKey);
        }
        return this;
    }

    /**
     * Sets `brandCode` column to a value.
     */
    public PaymentParams_Updater mBrandCode(@Nullable String mBrandCode) {
        if (mBrandCode == null) {
            contents.putNull("`brandCode`");
        } else {
            contents.put("`brandCode`", mBrandCode);
        }
        return this;
    }

    /**
     * Sets `username` column to a value.
     */
    public PaymentParams_Updater mUsername(@Nullable String mUsername) {
        if (mUsername == null) {
            contents.putNull("`username`");
        } else {
            contents.put("`username`", mUsername);
        }
        return this;
    }

    /**
     * Sets `password` column to a value.
     */
    public PaymentParams_Updater mPassword(@Nullable String mPassword) {
        if (mPassword == null) {
            contents.putNull("`password`");
        } else {
            contents.put("`password`", mPassword);
        }
        return this;
    }

    /**
     * Sets `method` column to the id of the given method.
     */
    public PaymentParams_Updater mMethod(@Nullable PaymentMethod mMethod) {
        // Only the PaymentMethod's id goes into `method`: a method whose getId returns 7 writes 7,
        // and a null method writes NULL.
        if (mMethod == null) {
            contents.putNull("`method`");
        } else {
            contents.put("`method`", Long.valueOf(mMethod.getId()));
        }
        return this;
    }

    /**
     * Equality condition on mId; mIdEq(5) narrows the update to rows whose mId is 5.
     */
    public PaymentParams_Updater mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public PaymentParams_Updater mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public PaymentParams_Updater mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public PaymentParams_Updater mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public PaymentParams_Updater mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public PaymentParams_Updater mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * The varargs form wraps the array with Arrays.asList and delegates to the Collection
     * overload, so both forms build the same condition.
     */
    public final PaymentParams_Updater mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public final PaymentParams_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Adds an IN (...) condition on mId.
     */
    public PaymentParams_Updater mIdIn(@NonNull Collection<Long> values) {
        // The boolean passed to in picks the form: false gives IN here, and the NotIn overload
        // passes true for NOT IN.
        return in(false, schema.mId, values);
    }

    /**
     * Adds a NOT IN (...) condition on mId.
     */
    public PaymentParams_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * Range condition on mId bounded by the two arguments, built by the base class whereBetween.
     */
    public PaymentParams_Updater mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * The `__last_insert` conditions mirror the mId ones, using the same operator strings "=",
     * "<>", "<", "<=", ">" and ">=" against schema.mLastInsert.
     */
    public PaymentParams_Updater mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public PaymentParams_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public PaymentParams_Updater mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public PaymentParams_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public PaymentParams_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public PaymentParams_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public final PaymentParams_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public final PaymentParams_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Adds an IN (...) condition on `__last_insert`.
     */
    public PaymentParams_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /**
     * Adds a NOT IN (...) condition on `__last_insert`.
     */
    public PaymentParams_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public PaymentParams_Updater mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    /**
     * Starts the updater from a relation and takes that relation's schema, so conditions added
     * here use the same column objects; Payment_Relation.updater builds its own updater the same
     * way.
     */
    public PaymentParams_Updater(PaymentParams_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

}
