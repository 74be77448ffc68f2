/*
 * Collects the column values and row filters for one update of Invoice rows through chained calls
 * on a single updater. Setter-style methods such as mStatus or mGrandTotal put each column value
 * into the inherited contents map, first turning Dates, Prices and linked objects into storable
 * values. Filter methods such as mIdEq, mModifiedIn or mRemoteIdLike add conditions through the
 * inherited where, in and whereBetween helpers, reading their column definitions from the schema
 * field. Values and filters can be added in any order, and each call returns the updater so calls
 * chain.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;
import com.pelriria.android.core.data.source.local.adapter.PriceStaticAdapter;
import com.pelriria.android.core.data.source.local.model.field.MediaField;

import java.util.Arrays;
import java.util.Collection;
import java.util.Date;

public class Invoice_Updater extends RxUpdater<Invoice, Invoice_Updater> {

    /**
     * Column definitions for the Invoice table; every filter method reads its column from here,
     * and the copy and relation constructors take it from their source rather than building a new
     * one.
     */
    final Invoice_Schema schema;

    public Invoice_Updater(RxOrmaConnection connection, Invoice_Schema schema) {
        // The connection goes to the base updater; the schema supplies the columns used by the
        // filter methods.
        super(connection);
        this.schema = schema;
    }

    public Invoice_Updater mAdditionalData(@Nullable String additionalData) {
        // A null argument is stored with putNull, so the update sets the column to NULL; leaving
        // the key out instead would leave the column unchanged. The other nullable setters follow
        // the same pattern.
        if (additionalData == null) {
            contents.putNull("`additionalData`");
        }
        else {
            contents.put("`additionalData`", additionalData);
        }
        return this;
    }

    public Invoice_Updater mCreated(@Nullable Date created) {
        if (created == null) {
            contents.putNull("`created`");
        }
        else {
            // The Date is stored as the value from BuiltInSerializers.serializeDate. The mModified filters
            // below use the same conversion, so written values and filter values compare alike.
            contents.put("`created`", BuiltInSerializers.serializeDate(created));
        }
        return this;
    }

    public Invoice_Updater mGrandTotal(@Nullable Price grandTotal) {
        if (grandTotal == null) {
            contents.putNull("`grandTotal`");
        }
        else {
            // The Price is stored in the form PriceStaticAdapter.serialize returns, not as the
            // object itself.
            contents.put("`grandTotal`", PriceStaticAdapter.serialize(grandTotal));
        }
        return this;
    }

    public Invoice_Updater mIdIn(@NonNull Collection<Long> mId) {
        // Passing false asks in for an IN condition, and true, as in mIdNotIn, for NOT IN; for
        // example, mIdIn of ids 3 and 5 keeps only rows whose id is 3 or 5.
        return in(false, schema.mId, mId);
    }

    public Invoice_Updater mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public Invoice_Updater mKey(@Nullable String key) {
        if (key == null) {
            contents.putNull("`key`");
        }
        else {
            contents.put("`key`", key);
        }
        return this;
    }

    public Invoice_Updater mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public Invoice_Updater mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    public Invoice_Updater mModified(@Nullable Date modified) {
        if (modified == null) {
            contents.putNull("`modified`");
        }
        else {
            contents.put("`modified`", BuiltInSerializers.serializeDate(modified));
        }
        return this;
    }

    public Invoice_Updater mModifiedIn(@NonNull Collection<Date> modified) {
        // Each Date in the collection goes through the Function1 before it is bound, so the filter
        // compares against the same serializeDate form that mModified writes.
        return in(false, schema.mModified, modified, new Function1<Date, Long>() {
            @Override
            public Long apply(Date date) {
                return BuiltInSerializers.serializeDate(date);
            }
        });
    }

    public Invoice_Updater mModifiedNotIn(@NonNull Collection<Date> modified) {
        return in(true, schema.mModified, modified, new Function1<Date, Long>() {
            @Override
            public Long apply(Date date) {
                return BuiltInSerializers.serializeDate(date);
            }
        });
    }

    public Invoice_Updater mNumber(@Nullable String number) {
        if (number == null) {
            contents.putNull("`number`");
        }
        else {
            contents.put("`number`", number);
        }
        return this;
    }

    public Invoice_Updater mRemoteIdIn(@NonNull Collection<String> remoteId) {
        // Compares the raw strings with no conversion, unlike the Date filters.
        return in(false, schema.mRemoteId, remoteId);
    }

    public Invoice_Updater mRemoteIdNotIn(@NonNull Collection<String> remoteId) {
        return in(true, schema.mRemoteId, remoteId);
    }

    public Invoice_Updater mStatus(@Nullable String status) {
        if (status == null) {
            contents.putNull("`status`");
        }
        else {
            contents.put("`status`", status);
        }
        return this;
    }

    public Invoice_Updater mType(@Nullable String type) {
        if (type == null) {
            contents.putNull("`type`");
        }
        else {
            contents.put("`type`", type);
        }
        return this;
    }

    @Override
    @NonNull
    public Invoice_Schema getSchema() {
        return schema;
    }

    public final Invoice_Updater mIdIn(@NonNull Long... mId) {
        // The varargs forms wrap the array with Arrays.asList and hand it to the Collection
        // overload, so both forms build the same condition.
        return mIdIn(Arrays.asList(mId));
    }
    
    public final Invoice_Updater mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }
    
    public final Invoice_Updater mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }
    
    public final Invoice_Updater mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }
    
    public final Invoice_Updater mModifiedIn(@NonNull Date... modified) {
        // The same wrapping applies to Dates; each element is still serialized by the Collection
        // overload.
        return mModifiedIn(Arrays.asList(modified));
    }
    
    public final Invoice_Updater mModifiedNotIn(@NonNull Date... modified) {
        return mModifiedNotIn(Arrays.asList(modified));
    }
    
    public final Invoice_Updater mRemoteIdIn(@NonNull String... remoteId) {
        return mRemoteIdIn(Arrays.asList(remoteId));
    }
    
    public final Invoice_Updater mRemoteIdNotIn(@NonNull String... remoteId) {
        return mRemoteIdNotIn(Arrays.asList(remoteId));
    }

    /**
     * Copy constructor: the base constructor receives the source updater, and the schema reference
     * is taken from its getSchema, so both updaters share one schema.
     */
    public Invoice_Updater(Invoice_Updater updater) {
        super(updater);
        this.schema = updater.getSchema();
    }

    @Override
    public Invoice_Updater clone() {
        // Cloning goes through the copy constructor, so the clone keeps the same schema as this
        // updater.
        return new Invoice_Updater(this);
    }

    public Invoice_Updater(Invoice_Relation relation) {
        // Starts an updater from a relation, taking the schema the relation already uses.
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Only the MediaField's id, or NULL, is written, into the `copy` column.
     */
    public Invoice_Updater mCopyField(@Nullable MediaField copy) {
        if (copy == null) {
            contents.putNull("`copy`");
        }
        else {
            contents.put("`copy`", copy.getId());
        }
        return this;
    }

    public Invoice_Updater mIdBetween(long start, long end) {
        // SQL BETWEEN includes both ends: mIdBetween(10, 20) matches ids 10 through 20, and a
        // start above the end matches no row.
        return whereBetween(schema.mId, start, end);
    }

    public Invoice_Updater mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public Invoice_Updater mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public Invoice_Updater mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public Invoice_Updater mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public Invoice_Updater mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public Invoice_Updater mIdNotEq(long mId) {
        // <> is SQL's not-equal operator.
        return where(schema.mId, "<>", mId);
    }

    public Invoice_Updater mLastInsert(long lastInsert) {
        // Writes into the `__last_insert` column, whose filters use schema.mLastInsert; because
        // the parameter is a primitive long, this setter can never write NULL.
        contents.put("`__last_insert`", lastInsert);
        return this;
    }

    public Invoice_Updater mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    public Invoice_Updater mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Invoice_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public Invoice_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public Invoice_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public Invoice_Updater mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public Invoice_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public Invoice_Updater mModelHolder(@Nullable ModelHolder modelHolder) {
        // Only the holder's id, or NULL, is written, into the `modelHolder` column.
        if (modelHolder == null) {
            contents.putNull("`modelHolder`");
        }
        else {
            contents.put("`modelHolder`", modelHolder.getId());
        }
        return this;
    }

    public Invoice_Updater mModifiedBetween(@NonNull Date start, @NonNull Date end) {
        // Both bounds are converted with serializeDate before binding, so they compare in the same
        // form the column stores; the range is inclusive at both ends.
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(start), BuiltInSerializers.serializeDate(end));
    }

    public Invoice_Updater mModifiedEq(@NonNull Date modified) {
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(modified));
    }

    public Invoice_Updater mModifiedGe(@NonNull Date modified) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(modified));
    }

    public Invoice_Updater mModifiedGt(@NonNull Date modified) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(modified));
    }

    public Invoice_Updater mModifiedIsNotNull() {
        // Takes no bound value; the operator text alone tests the column for NULL, as
        // mModifiedIsNull below also does.
        return where(schema.mModified, " IS NOT NULL");
    }

    public Invoice_Updater mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public Invoice_Updater mModifiedLe(@NonNull Date modified) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(modified));
    }

    public Invoice_Updater mModifiedLt(@NonNull Date modified) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(modified));
    }

    public Invoice_Updater mModifiedNotEq(@NonNull Date modified) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(modified));
    }

    public Invoice_Updater mPayment(@Nullable Payment payment) {
        // Only the Payment's id, or NULL, is written, into the `payment` column.
        if (payment == null) {
            contents.putNull("`payment`");
        }
        else {
            contents.put("`payment`", payment.getId());
        }
        return this;
    }

    public Invoice_Updater mRemoteId(@NonNull String remoteId) {
        // Unlike the other setters there is no null branch, so this method cannot clear
        // `remoteId`.
        contents.put("`remoteId`", remoteId);
        return this;
    }

    public Invoice_Updater mRemoteIdEq(@NonNull String remoteId) {
        return where(schema.mRemoteId, "=", remoteId);
    }

    public Invoice_Updater mRemoteIdGe(@NonNull String remoteId) {
        return where(schema.mRemoteId, ">=", remoteId);
    }

    public Invoice_Updater mRemoteIdGlob(@NonNull String remoteId) {
        // GLOB follows SQLite's case-sensitive pattern rules, with * and ? as wildcards: "AB*"
        // matches "AB12" but not "ab12".
        return where(schema.mRemoteId, "GLOB", remoteId);
    }

    public Invoice_Updater mRemoteIdGt(@NonNull String remoteId) {
        return where(schema.mRemoteId, ">", remoteId);
    }

    public Invoice_Updater mRemoteIdLe(@NonNull String remoteId) {
        return where(schema.mRemoteId, "<=", remoteId);
    }

    public Invoice_Updater mRemoteIdLike(@NonNull String remoteId) {
        // LIKE uses % and _ as wildcards and, in SQLite, ignores case for ASCII letters by
        // default: "ab%" matches both "AB12" and "ab12".
        return where(schema.mRemoteId, "LIKE", remoteId);
    }

    public Invoice_Updater mRemoteIdLt(@NonNull String remoteId) {
        return where(schema.mRemoteId, "<", remoteId);
    }

    public Invoice_Updater mRemoteIdNotEq(@NonNull String remoteId) {
        return where(schema.mRemoteId, "<>", remoteId);
    }

    public Invoice_Updater mRemoteIdNotGlob(@NonNull String remoteId) {
        return where(schema.mRemoteId, "NOT GLOB", remoteId);
    }

    public Invoice_Updater mRemoteIdNotLike(@NonNull String remoteId) {
        return where(schema.mRemoteId, "NOT LIKE", remoteId);
    }

    public Invoice_Updater mVoucherField(@Nullable MediaField voucherField) {
        // The id goes into the `voucher` column, whose name differs from this method's name.
        if (voucherField == null) {
            contents.putNull("`voucher`");
        }
        else {
            contents.put("`voucher`", voucherField.getId());
        }
        return this;
    }

}
