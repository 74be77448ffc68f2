/*
 * Builds a SQL UPDATE against the Pass table one call at a time, and every method returns this
 * updater so calls chain. The value setters write a column value into the inherited `contents`
 * map, keyed by the backquoted column name. Date, Price, Time and Company values are stored in
 * serialized form, and linked models are stored by their getId(). The condition methods add WHERE
 * terms through the inherited where, in and whereBetween helpers, using column objects from the
 * shared schema. Values and conditions both build up on this same instance, so the order of
 * chained calls does not matter.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;
import com.pelriria.android.core.data.source.local.model.field.MediaField;

import java.util.Arrays;
import java.util.Collection;

public class Pass_Updater extends RxUpdater<Pass, Pass_Updater> {

    /**
     * Column metadata that every condition method reads (schema.mId, schema.mStatus and so on) and
     * that getSchema returns. Each constructor assigns it once: from its argument, from the source
     * updater or from the relation.
     */
    final Pass_Schema schema;

    /**
     * Starts an updater with no values and no conditions on the given connection.
     */
    public Pass_Updater(RxOrmaConnection connection, Pass_Schema schema) {
        super(connection);
        this.schema = schema;
    }

    
    /**
     * Passing null calls putNull, which sets the column to SQL NULL. A column that is never set
     * has no key in contents and keeps its current value.
     */
    public Pass_Updater checkInComplete(@Nullable Boolean value) {
        if (value == null) {
            contents.putNull("`checkInComplete`");
        } else {
            contents.put("`checkInComplete`", value);
        }
        return this;
    }

    
    public Pass_Updater checkOutComplete(@Nullable Boolean value) {
        if (value == null) {
            contents.putNull("`checkOutComplete`");
        } else {
            contents.put("`checkOutComplete`", value);
        }
        return this;
    }

    
    /**
     * The key written is `additionalData`, without the method's m prefix. The other setters follow
     * the same pattern.
     */
    public Pass_Updater mAdditionalData(@Nullable String value) {
        if (value == null) {
            contents.putNull("`additionalData`");
        } else {
            contents.put("`additionalData`", value);
        }
        return this;
    }

    
    public Pass_Updater mCreated(@Nullable java.util.Date value) {
        if (value == null) {
            contents.putNull("`created`");
        } else {
            // Dates are stored through BuiltInSerializers.serializeDate. The mModified conditions below pass
            // their arguments through the same call, so comparisons line up with the stored form.
            contents.put("`created`", BuiltInSerializers.serializeDate(value));
        }
        return this;
    }

    
    public Pass_Updater mCredit(@Nullable Price value) {
        if (value == null) {
            contents.putNull("`credit`");
        } else {
            // The column receives whatever PriceStaticAdapter.serialize returns, not the Price
            // object.
            contents.put("`credit`", com.pelriria.android.core.data.source.local.adapter.PriceStaticAdapter.serialize(value));
        }
        return this;
    }

    
    public Pass_Updater mCurrency(@Nullable String value) {
        if (value == null) {
            contents.putNull("`currency`");
        } else {
            contents.put("`currency`", value);
        }
        return this;
    }

    
    public Pass_Updater mDiscountCode(@Nullable String value) {
        if (value == null) {
            contents.putNull("`discountCode`");
        } else {
            contents.put("`discountCode`", value);
        }
        return this;
    }

    
    public Pass_Updater mDuration(@Nullable Time value) {
        if (value == null) {
            contents.putNull("`duration`");
        } else {
            // Stored through TimeStaticAdapter.serialize, the same way mCredit uses the Price
            // adapter.
            contents.put("`duration`", com.pelriria.android.core.data.source.local.adapter.TimeStaticAdapter.serialize(value));
        }
        return this;
    }

    
    public Pass_Updater mExpiry(@Nullable java.util.Date value) {
        if (value == null) {
            contents.putNull("`expiry`");
        } else {
            // Uses the same date serializer as mCreated and mModified, but this updater has no
            // condition methods for `expiry`.
            contents.put("`expiry`", BuiltInSerializers.serializeDate(value));
        }
        return this;
    }

    
    public Pass_Updater mFrom(@Nullable Appointment value) {
        // Only the appointment's getId() is written, so `from` holds the id of the appointment,
        // not its fields.
        contents.put("`from`", value.getId());
        return this;
    }

    
    public Pass_Updater mKey(@Nullable String value) {
        if (value == null) {
            contents.putNull("`key`");
        } else {
            contents.put("`key`", value);
        }
        return this;
    }

    
    public Pass_Updater mLocale(@Nullable String value) {
        if (value == null) {
            contents.putNull("`locale`");
        } else {
            contents.put("`locale`", value);
        }
        return this;
    }

    
    public Pass_Updater mModified(@Nullable java.util.Date value) {
        if (value == null) {
            contents.putNull("`modified`");
        } else {
            contents.put("`modified`", BuiltInSerializers.serializeDate(value));
        }
        return this;
    }

    
    public Pass_Updater mOffer(@Nullable String value) {
        if (value == null) {
            contents.putNull("`offer`");
        } else {
            contents.put("`offer`", value);
        }
        return this;
    }

    
    public Pass_Updater mPassCode(@Nullable String value) {
        if (value == null) {
            contents.putNull("`passCode`");
        } else {
            contents.put("`passCode`", value);
        }
        return this;
    }

    
    public Pass_Updater mPrincipal(@Nullable Company value) {
        if (value == null) {
            contents.putNull("`principal`");
        } else {
            // Stored through CompanyStaticAdapter.serialize, so the column holds the adapter's
            // output.
            contents.put("`principal`", com.pelriria.android.core.data.source.local.adapter.CompanyStaticAdapter.serialize(value));
        }
        return this;
    }

    
    public Pass_Updater mReference(@Nullable String value) {
        if (value == null) {
            contents.putNull("`reference`");
        } else {
            contents.put("`reference`", value);
        }
        return this;
    }

    
    public Pass_Updater mSite(@Nullable String value) {
        if (value == null) {
            contents.putNull("`site`");
        } else {
            contents.put("`site`", value);
        }
        return this;
    }

    
    public Pass_Updater mStatus(@Nullable String value) {
        if (value == null) {
            contents.putNull("`status`");
        } else {
            contents.put("`status`", value);
        }
        return this;
    }

    
    public Pass_Updater mStatusReason(@Nullable String value) {
        if (value == null) {
            contents.putNull("`statusReason`");
        } else {
            contents.put("`statusReason`", value);
        }
        return this;
    }

    
    public Pass_Updater mTo(@Nullable Appointment value) {
        contents.put("`to`", value.getId());
        return this;
    }

    
    public Pass_Updater mV(@Nullable Integer value) {
        if (value == null) {
            // Writes the column named `__v`.
            contents.putNull("`__v`");
        } else {
            contents.put("`__v`", value);
        }
        return this;
    }


    /**
     * This is an internal accessor for the column metadata.
     */
    @Override
    @NonNull
    public Pass_Schema getSchema() {
        return schema;
    }

    
    /**
     * Creates an association condition over the appointment schema linked through schema.mFrom and
     * lets the caller's function add terms to it. appendTo then attaches the result to this
     * updater and returns this updater, so the chain continues.
     */
    public Pass_Updater mFrom(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> builder) {
        return builder
            .apply(new Appointment_AssociationCondition(getConnection(), (schema).mFrom.associationSchema))
            .appendTo(this);
    }

    
    public Pass_Updater mFromEq(long id) {
        // Compares the stored appointment id directly; mFromEq(Appointment) below does the same
        // with value.getId().
        return where(schema.mFrom, "=", id);
    }

    
    public Pass_Updater mFromIsNotNull() {
        // Passes no bound value, because the operator text " IS NOT NULL" is the whole test. The
        // mFromIsNull, mModified and mStatus null checks work the same way.
        return where(schema.mFrom, " IS NOT NULL");
    }

    
    public Pass_Updater mFromIsNull() {
        return where(schema.mFrom, " IS NULL");
    }

    
    public Pass_Updater mFromEq(@NonNull Appointment value) {
        return where(schema.mFrom, "=", value.getId());
    }

    
    /**
     * Wraps the varargs in a list with Arrays.asList and hands it to the Collection overload, so
     * both overloads build the same IN term.
     */
    public final Pass_Updater mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    
    public final Pass_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    
    public Pass_Updater mIdIn(@NonNull Collection<Long> values) {
        // The first argument to in chooses the form: false gives IN, and true (as in mIdNotIn)
        // gives NOT IN.
        return in(false, schema.mId, values);
    }

    
    public Pass_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    
    public Pass_Updater mIdBetween(long valueLeft, long valueRight) {
        // SQL BETWEEN includes both ends, so mIdBetween(3, 5) matches ids 3, 4 and 5.
        return whereBetween(schema.mId, valueLeft, valueRight);
    }

    
    public Pass_Updater mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    
    public Pass_Updater mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    
    public Pass_Updater mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    
    public Pass_Updater mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    
    public Pass_Updater mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    
    public Pass_Updater mIdNotEq(long value) {
        // "<>" is SQL's not-equal operator.
        return where(schema.mId, "<>", value);
    }

    
    public Pass_Updater mLastInsert(long value) {
        // Writes the `__last_insert` column as a value to set. The mLastInsert condition methods
        // below filter on the same column through schema.mLastInsert.
        contents.put("`__last_insert`", value);
        return this;
    }

    
    public final Pass_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    
    public final Pass_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    
    public Pass_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    
    public Pass_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    
    public Pass_Updater mLastInsertBetween(long valueLeft, long valueRight) {
        return whereBetween(schema.mLastInsert, valueLeft, valueRight);
    }

    
    public Pass_Updater mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    
    public Pass_Updater mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    
    public Pass_Updater mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    
    public Pass_Updater mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    
    public Pass_Updater mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    
    public Pass_Updater mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    
    public final Pass_Updater mModifiedIn(@NonNull java.util.Date... values) {
        return mModifiedIn(Arrays.asList(values));
    }

    
    public final Pass_Updater mModifiedNotIn(@NonNull java.util.Date... values) {
        return mModifiedNotIn(Arrays.asList(values));
    }

    
    public Pass_Updater mModifiedIn(@NonNull Collection<java.util.Date> values) {
        // The Function1 converts each Date with serializeDate into a Long before it is bound. The
        // list then matches the stored form that the mModified setter writes.
        return in(false, schema.mModified, values, new Function1<java.util.Date, Long>() {
                    @Override
                    public Long apply(java.util.Date s1) {
                        return BuiltInSerializers.serializeDate(s1);
                    }
                });
    }

    
    public Pass_Updater mModifiedNotIn(@NonNull Collection<java.util.Date> values) {
        return in(true, schema.mModified, values, new Function1<java.util.Date, Long>() {
                    @Override
                    public Long apply(java.util.Date s1) {
                        return BuiltInSerializers.serializeDate(s1);
                    }
                });
    }

    
    public Pass_Updater mModifiedBetween(@NonNull java.util.Date valueLeft, @NonNull java.util.Date valueRight) {
        // Both ends are serialized before binding, so the range compares the stored Long values
        // and includes both ends.
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(valueLeft), BuiltInSerializers.serializeDate(valueRight));
    }

    
    public Pass_Updater mModifiedEq(@NonNull java.util.Date value) {
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(value));
    }

    
    public Pass_Updater mModifiedGe(@NonNull java.util.Date value) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(value));
    }

    
    public Pass_Updater mModifiedGt(@NonNull java.util.Date value) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(value));
    }

    
    public Pass_Updater mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    
    public Pass_Updater mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    
    public Pass_Updater mModifiedLe(@NonNull java.util.Date value) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(value));
    }

    
    public Pass_Updater mModifiedLt(@NonNull java.util.Date value) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(value));
    }

    
    public Pass_Updater mModifiedNotEq(@NonNull java.util.Date value) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(value));
    }

    
    public Pass_Updater mPayment(@Nullable Payment value) {
        // Only getId() of the payment is stored. mPayout below writes the `payout` column the same
        // way.
        contents.put("`payment`", value.getId());
        return this;
    }

    
    public Pass_Updater mPayout(@Nullable Payment value) {
        contents.put("`payout`", value.getId());
        return this;
    }

    
    public Pass_Updater mRemoteId(@NonNull String value) {
        // Has no null branch; the argument is put as given.
        contents.put("`remoteId`", value);
        return this;
    }

    
    public final Pass_Updater mRemoteIdIn(@NonNull String... values) {
        return mRemoteIdIn(Arrays.asList(values));
    }

    
    public final Pass_Updater mRemoteIdNotIn(@NonNull String... values) {
        return mRemoteIdNotIn(Arrays.asList(values));
    }

    
    public Pass_Updater mRemoteIdIn(@NonNull Collection<String> values) {
        return in(false, schema.mRemoteId, values);
    }

    
    public Pass_Updater mRemoteIdNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mRemoteId, values);
    }

    
    public Pass_Updater mRemoteIdEq(@NonNull String value) {
        return where(schema.mRemoteId, "=", value);
    }

    
    /**
     * Strings are compared as text, so under SQLite's default binary collation mRemoteIdGe("9")
     * does not match "10", because "10" sorts before "9".
     */
    public Pass_Updater mRemoteIdGe(@NonNull String value) {
        return where(schema.mRemoteId, ">=", value);
    }

    
    public Pass_Updater mRemoteIdGlob(@NonNull String value) {
        // SQLite GLOB is case-sensitive and uses * and ? as wildcards, so mRemoteIdGlob("ab*")
        // matches "abc" but not "ABC".
        return where(schema.mRemoteId, "GLOB", value);
    }

    
    public Pass_Updater mRemoteIdGt(@NonNull String value) {
        return where(schema.mRemoteId, ">", value);
    }

    
    public Pass_Updater mRemoteIdLe(@NonNull String value) {
        return where(schema.mRemoteId, "<=", value);
    }

    
    public Pass_Updater mRemoteIdLike(@NonNull String value) {
        // SQLite LIKE uses % and _ as wildcards and by default ignores ASCII case, unlike the GLOB
        // form above.
        return where(schema.mRemoteId, "LIKE", value);
    }

    
    public Pass_Updater mRemoteIdLt(@NonNull String value) {
        return where(schema.mRemoteId, "<", value);
    }

    
    public Pass_Updater mRemoteIdNotEq(@NonNull String value) {
        return where(schema.mRemoteId, "<>", value);
    }

    
    public Pass_Updater mRemoteIdNotGlob(@NonNull String value) {
        return where(schema.mRemoteId, "NOT GLOB", value);
    }

    
    public Pass_Updater mRemoteIdNotLike(@NonNull String value) {
        return where(schema.mRemoteId, "NOT LIKE", value);
    }

    
    public Pass_Updater mSpecialOffer(@Nullable SpecialOffer value) {
        // Stores only the special offer's getId() in `specialOffer`.
        contents.put("`specialOffer`", value.getId());
        return this;
    }

    
    public final Pass_Updater mStatusIn(@NonNull String... values) {
        return mStatusIn(Arrays.asList(values));
    }

    
    public final Pass_Updater mStatusNotIn(@NonNull String... values) {
        return mStatusNotIn(Arrays.asList(values));
    }

    
    public Pass_Updater mStatusIn(@NonNull Collection<String> values) {
        // Builds the same IN form as mIdIn, over the `status` column.
        return in(false, schema.mStatus, values);
    }

    
    public Pass_Updater mStatusNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mStatus, values);
    }

    
    public Pass_Updater mStatusEq(@NonNull String value) {
        return where(schema.mStatus, "=", value);
    }

    
    public Pass_Updater mStatusGe(@NonNull String value) {
        return where(schema.mStatus, ">=", value);
    }

    
    public Pass_Updater mStatusGlob(@NonNull String value) {
        // Matches with the same case-sensitive GLOB rules as mRemoteIdGlob.
        return where(schema.mStatus, "GLOB", value);
    }

    
    public Pass_Updater mStatusGt(@NonNull String value) {
        return where(schema.mStatus, ">", value);
    }

    
    public Pass_Updater mStatusIsNotNull() {
        return where(schema.mStatus, " IS NOT NULL");
    }

    
    public Pass_Updater mStatusIsNull() {
        return where(schema.mStatus, " IS NULL");
    }

    
    public Pass_Updater mStatusLe(@NonNull String value) {
        return where(schema.mStatus, "<=", value);
    }

    
    public Pass_Updater mStatusLike(@NonNull String value) {
        return where(schema.mStatus, "LIKE", value);
    }

    
    public Pass_Updater mStatusLt(@NonNull String value) {
        return where(schema.mStatus, "<", value);
    }

    
    public Pass_Updater mStatusNotEq(@NonNull String value) {
        return where(schema.mStatus, "<>", value);
    }

    
    public Pass_Updater mStatusNotGlob(@NonNull String value) {
        return where(schema.mStatus, "NOT GLOB", value);
    }

    
    public Pass_Updater mStatusNotLike(@NonNull String value) {
        return where(schema.mStatus, "NOT LIKE", value);
    }

    
    /**
     * Works like mFrom(builder), but over the appointment schema linked through schema.mTo.
     */
    public Pass_Updater mTo(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> builder) {
        return builder
            .apply(new Appointment_AssociationCondition(getConnection(), (schema).mTo.associationSchema))
            .appendTo(this);
    }

    
    public Pass_Updater mToEq(long id) {
        return where(schema.mTo, "=", id);
    }

    
    public Pass_Updater mToIsNotNull() {
        return where(schema.mTo, " IS NOT NULL");
    }

    
    public Pass_Updater mToIsNull() {
        return where(schema.mTo, " IS NULL");
    }

    
    public Pass_Updater mToEq(@NonNull Appointment value) {
        // Compares `to` with the appointment's getId(). mToEq(long) binds an id that is already
        // known.
        return where(schema.mTo, "=", value.getId());
    }

    
    public Pass_Updater mVoucherField(@Nullable MediaField value) {
        // The method is named mVoucherField, but the column it writes is `voucher`, holding the
        // media field's getId().
        contents.put("`voucher`", value.getId());
        return this;
    }


    /**
     * Creates a copy of the given updater.
     * @param source the updater to copy
     */
    public Pass_Updater(Pass_Updater source) {
        super(source);
        // Takes its metadata from source.getSchema(), so the copy targets the same table as the
        // source.
        this.schema = source.getSchema();
    }

    /**
     * Clones the condition statement.
     */
    @Override
    public Pass_Updater clone() {
        // Goes through the copy constructor, so the clone and this updater share the same schema
        // object.
        return new Pass_Updater(this);
    }


    /**
     * Creates a specific condition builder.
     * @param relation a specific relation selected by the builder
     */
    public Pass_Updater(Pass_Relation relation) {
        super(relation);
        // Takes its schema from the relation, so conditions built here use that relation's column
        // metadata.
        this.schema = relation.getSchema();
    }

    
    public Pass_Updater mCustomer(@NonNull DriverIdentity value) {
        // The only setter for a linked model that is marked @NonNull; it stores the identity's
        // getId() in `customer`.
        contents.put("`customer`", value.getId());
        return this;
    }

    
    public Pass_Updater mDetail(@Nullable ContractDetail value) {
        // Stores the contract detail's getId() in `detail`.
        contents.put("`detail`", value.getId());
        return this;
    }

}
