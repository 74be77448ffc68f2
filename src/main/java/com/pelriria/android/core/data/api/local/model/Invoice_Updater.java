/*
 * Builds an SQL UPDATE for Invoice rows through Orma's reactive updater. Setter methods record new
 * column values in the inherited contents map, and condition methods narrow which rows are hit by
 * adding WHERE clauses on the id, __last_insert, modified and remoteId columns. Every method
 * returns an Invoice_Updater, so a caller chains any mix of setters and conditions and then runs
 * the statement through the base class. Setters name columns by literal backticked strings, while
 * conditions reach columns through the shared Invoice_Schema, so both must describe the same
 * table. Dates are turned into their stored form by BuiltInSerializers on both paths, so a written
 * date and a compared date line up.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;
import com.pelriria.android.core.data.api.local.adapter.PriceStaticAdapter;
import com.pelriria.android.core.data.api.local.model.field.MediaField;

import java.util.Arrays;
import java.util.Collection;

public class Invoice_Updater extends RxUpdater<Invoice, Invoice_Updater> {

    /**
     * Column descriptors passed by every condition method to where, whereBetween or in. The field
     * is fixed at construction and handed on to copies.
     */
    final Invoice_Schema schema;

    /**
     * Starts an update on the given connection. The schema must be the Invoice schema that the
     * condition methods refer to.
     */
    public Invoice_Updater(RxOrmaConnection conn, Invoice_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    // setters


    public Invoice_Updater mAdditionalData(@Nullable String mAdditionalData) {
        // A null argument writes SQL NULL into the column rather than being skipped, so passing
        // null clears the stored value instead of leaving it unchanged.
        if (mAdditionalData == null) {
            contents.putNull("`additionalData`");
        } else {
            contents.put("`additionalData`", mAdditionalData);
        }
        return this;
    }
    /**
     * Stores only the related MediaField's id, boxed as a Long, so the media object must already
     * carry its id. Null clears the reference.
     */
    public Invoice_Updater mCopyField(@Nullable MediaField mCopyField) {
        if (mCopyField == null) {
            contents.putNull("`copy`");
        } else {
            contents.put("`copy`", Long.valueOf(mCopyField.getId()));
        }
        return this;
    }
    /**
     * The Date is stored through BuiltInSerializers.serializeDate, the same conversion the
     * mModified conditions apply to their arguments. Null writes NULL.
     */
    public Invoice_Updater mCreated(@Nullable java.util.Date mCreated) {
        if (mCreated == null) {
            contents.putNull("`created`");
        } else {
            contents.put("`created`", BuiltInSerializers.serializeDate(mCreated));
        }
        return this;
    }
    /**
     * The Price is turned into a single column value by PriceStaticAdapter.serialize. Null writes
     * NULL and never reaches the adapter.
     */
    public Invoice_Updater mGrandTotal(@Nullable Price mGrandTotal) {
        if (mGrandTotal == null) {
            contents.putNull("`grandTotal`");
        } else {
            contents.put("`grandTotal`", PriceStaticAdapter.serialize(mGrandTotal));
        }
        return this;
    }
    /**
     * Inclusive on both ends, as SQL BETWEEN is: mIdBetween(5, 9) matches ids 5, 6, 7, 8 and 9,
     * while reversed bounds (9, 5) match nothing.
     */
    public Invoice_Updater mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * Each comparison method adds one condition with its operator, and repeated calls are combined
     * with AND, so mIdGe(10).mIdLt(20) limits the update to ids 10 through 19.
     */
    public Invoice_Updater mIdEq(long mId) {
        return where(schema.mId, "=",  mId);
    }

    public Invoice_Updater mIdGe(long mId) {
        return where(schema.mId, ">=",  mId);
    }

    public Invoice_Updater mIdGt(long mId) {
        return where(schema.mId, ">",  mId);
    }

    /**
     * The false flag makes this an IN test on the id column; mIdNotIn passes true to get NOT IN.
     */
    public Invoice_Updater mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * The varargs form wraps the array with Arrays.asList and defers to the Collection overload,
     * so both forms build the same clause.
     */
    public final Invoice_Updater mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public Invoice_Updater mIdLe(long mId) {
        return where(schema.mId, "<=",  mId);
    }

    public Invoice_Updater mIdLt(long mId) {
        return where(schema.mId, "<",  mId);
    }

    public Invoice_Updater mIdNotEq(long mId) {
        return where(schema.mId, "<>",  mId);
    }

    public Invoice_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final Invoice_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }
    public Invoice_Updater mKey(@Nullable String mKey) {
        if (mKey == null) {
            contents.putNull("`key`");
        } else {
            contents.put("`key`", mKey);
        }
        return this;
    }
    /**
     * This setter takes a primitive long, so __last_insert can never be set to NULL through it,
     * unlike the nullable setters.
     */
    public Invoice_Updater mLastInsert(long mLastInsert) {
        contents.put("`__last_insert`", Long.valueOf(mLastInsert));
        return this;
    }
    /**
     * Offers the same inclusive range and comparison operators as the id conditions, applied to
     * the __last_insert column.
     */
    public Invoice_Updater mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public Invoice_Updater mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=",  mLastInsert);
    }

    public Invoice_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=",  mLastInsert);
    }

    public Invoice_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">",  mLastInsert);
    }

    public Invoice_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final Invoice_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public Invoice_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=",  mLastInsert);
    }

    public Invoice_Updater mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<",  mLastInsert);
    }

    public Invoice_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>",  mLastInsert);
    }

    public Invoice_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final Invoice_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }
    public Invoice_Updater mModelHolder(@Nullable ModelHolder mModelHolder) {
        if (mModelHolder == null) {
            contents.putNull("`modelHolder`");
        } else {
            contents.put("`modelHolder`", Long.valueOf(mModelHolder.getId()));
        }
        return this;
    }
    public Invoice_Updater mModified(@Nullable java.util.Date mModified) {
        if (mModified == null) {
            contents.putNull("`modified`");
        } else {
            contents.put("`modified`", BuiltInSerializers.serializeDate(mModified));
        }
        return this;
    }
    /**
     * Both bound Dates are serialized before binding, so the range is compared with the stored
     * form. Both are marked non-null and go straight to serializeDate.
     */
    public Invoice_Updater mModifiedBetween(@NonNull java.util.Date mModifiedA, @NonNull java.util.Date mModifiedB) {
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(mModifiedA), BuiltInSerializers.serializeDate(mModifiedB));
    }

    public Invoice_Updater mModifiedEq(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "=",  BuiltInSerializers.serializeDate(mModified));
    }

    public Invoice_Updater mModifiedGe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">=",  BuiltInSerializers.serializeDate(mModified));
    }

    public Invoice_Updater mModifiedGt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">",  BuiltInSerializers.serializeDate(mModified));
    }

    /**
     * The Function1 converts each Date in the collection with serializeDate before binding, so the
     * IN list holds the same values that mModified writes.
     */
    public Invoice_Updater mModifiedIn(@NonNull Collection<java.util.Date> values) {
        return in(false, schema.mModified, values, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    /**
     * These take no argument, and within this class they are the only way to match rows whose
     * modified column is NULL, because the Date-taking conditions require a non-null Date.
     */
    public Invoice_Updater mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    public Invoice_Updater mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public Invoice_Updater mModifiedLe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<=",  BuiltInSerializers.serializeDate(mModified));
    }

    public Invoice_Updater mModifiedLt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<",  BuiltInSerializers.serializeDate(mModified));
    }

    public Invoice_Updater mModifiedNotEq(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<>",  BuiltInSerializers.serializeDate(mModified));
    }

    public Invoice_Updater mModifiedNotIn(@NonNull Collection<java.util.Date> values) {
        return in(true, schema.mModified, values, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    /**
     * These varargs forms of the Date NOT IN and IN lists wrap the array and reuse the Collection
     * version together with its Date converter.
     */
    public final Invoice_Updater mModifiedNotIn(@NonNull java.util.Date... values) {
        return mModifiedNotIn(Arrays.asList(values));
    }
    public final Invoice_Updater mModifiedIn(@NonNull java.util.Date... values) {
        return mModifiedIn(Arrays.asList(values));
    }
    public Invoice_Updater mNumber(@Nullable String mNumber) {
        if (mNumber == null) {
            contents.putNull("`number`");
        } else {
            contents.put("`number`", mNumber);
        }
        return this;
    }
    public Invoice_Updater mRemoteId(@NonNull String mRemoteId) {
        contents.put("`remoteId`", mRemoteId);
        return this;
    }
    public Invoice_Updater mRemoteIdEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "=",  mRemoteId);
    }

    public Invoice_Updater mRemoteIdGe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">=",  mRemoteId);
    }

    /**
     * GLOB follows SQLite rules: it is case-sensitive and uses * and ? as wildcards, so
     * mRemoteIdGlob("ab*") matches "ab1" but not "AB1".
     */
    public Invoice_Updater mRemoteIdGlob(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "GLOB", mRemoteId);
    }

    public Invoice_Updater mRemoteIdGt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">",  mRemoteId);
    }

    public Invoice_Updater mRemoteIdIn(@NonNull Collection<String> values) {
        return in(false, schema.mRemoteId, values);
    }

    public final Invoice_Updater mRemoteIdIn(@NonNull String... values) {
        return mRemoteIdIn(Arrays.asList(values));
    }

    public Invoice_Updater mRemoteIdLe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<=",  mRemoteId);
    }

    /**
     * LIKE uses % and _ as wildcards and in SQLite ignores ASCII case by default, so
     * mRemoteIdLike("ab%") matches both "ab1" and "AB1".
     */
    public Invoice_Updater mRemoteIdLike(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "LIKE", mRemoteId);
    }

    public Invoice_Updater mRemoteIdLt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<",  mRemoteId);
    }

    public Invoice_Updater mRemoteIdNotEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<>",  mRemoteId);
    }

    /**
     * This negated pattern test leaves rows whose remoteId matches the pattern out of the update.
     */
    public Invoice_Updater mRemoteIdNotGlob(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "NOT GLOB", mRemoteId);
    }

    public Invoice_Updater mRemoteIdNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mRemoteId, values);
    }

    public final Invoice_Updater mRemoteIdNotIn(@NonNull String... values) {
        return mRemoteIdNotIn(Arrays.asList(values));
    }
    public Invoice_Updater mRemoteIdNotLike(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "NOT LIKE", mRemoteId);
    }

    public Invoice_Updater mStatus(@Nullable String mStatus) {
        if (mStatus == null) {
            contents.putNull("`status`");
        } else {
            contents.put("`status`", mStatus);
        }
        return this;
    }
    public Invoice_Updater mType(@Nullable String mType) {
        if (mType == null) {
            contents.putNull("`type`");
        } else {
            contents.put("`type`", mType);
        }
        return this;
    }
    /**
     * Works like mCopyField: it stores the MediaField's id as a Long in the voucher column, and
     * null clears it.
     */
    public Invoice_Updater mVoucherField(@Nullable MediaField mVoucherField) {
        if (mVoucherField == null) {
            contents.putNull("`voucher`");
        } else {
            contents.put("`voucher`", Long.valueOf(mVoucherField.getId()));
        }
        return this;
    }
    /**
     * Overrides the base accessor. The copy constructor reads the schema of its source through
     * this method.
     */
    @Override
    @NonNull
    public Invoice_Schema getSchema() {
        return schema;
    }

    /**
     * Duplicates the builder through the copy constructor, which takes the schema from the source
     * via getSchema.
     */
    @Override
    public Invoice_Updater clone() {
        return new Invoice_Updater(this);
    }

    public Invoice_Updater(Invoice_Updater that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Builds an updater from a relation and takes the schema from that relation, so the conditions
     * refer to its columns.
     */
    public Invoice_Updater(Invoice_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
