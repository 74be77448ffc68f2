/*
 * Builds an update of Contract rows. Setter methods record new column values in the inherited
 * contents map, keyed by backtick-quoted column names. Condition methods add WHERE terms through
 * the inherited where, in and whereBetween calls, using column descriptors from the schema field.
 * Every method returns an updater, so setters and conditions chain in any order. Associated
 * objects are written as their ids or through static adapters, and the date and association
 * conditions convert their arguments the same way, so comparisons run against the stored form.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;
import com.pelriria.android.core.data.source.local.adapter.CompanyStaticAdapter;
import com.pelriria.android.core.data.source.local.adapter.SubscriptionStaticAdapter;
import com.pelriria.android.core.data.source.local.adapter.TimeStaticAdapter;
import com.pelriria.android.core.data.source.local.model.field.MediaField;

import java.util.Arrays;
import java.util.Collection;

/**
 * The all-fields updater for {@link Contract}.
 */
public class Contract_Updater extends RxUpdater<Contract, Contract_Updater> {
    /**
     * Column descriptors that every condition method passes to where, in or whereBetween. Each
     * constructor sets it, so a copy or an updater derived from a relation keeps targeting the
     * same columns.
     */
    final Contract_Schema schema;

    /**
     * Starts from a connection and an explicit schema. Both setters and conditions rely on schema
     * being non-null once construction ends.
     */
    public Contract_Updater(RxOrmaConnection conn, Contract_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor that reads the schema through getSchema on the source. Which other state
     * travels along is decided by the RxUpdater copy constructor it calls first.
     */
    public Contract_Updater(Contract_Updater updater) {
        super(updater);
        schema = updater.getSchema();
    }

    /**
     * Builds an updater from a relation and takes the relation's schema, so condition methods here
     * name the same column descriptors the relation uses.
     */
    public Contract_Updater(Contract_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    @Override
    public Contract_Updater clone() {
        // Goes through the copy constructor instead of Object.clone, so the final schema field is
        // assigned in a constructor like any other instance.
        return new Contract_Updater(this);
    }

    public Contract_Updater checkInComplete(@Nullable Boolean value) {
        if (value == null) {
            // Column names are wrapped in backticks as SQL identifier quoting, which lets names
            // such as key, from and to, all SQL keywords, be used as column names. A null Boolean
            // becomes SQL NULL, which is distinct from false.
            contents.putNull("`checkInComplete`");
        } else {
            contents.put("`checkInComplete`", value);
        }
        return this;
    }

    public Contract_Updater checkOutComplete(@Nullable Boolean value) {
        if (value == null) {
            contents.putNull("`checkOutComplete`");
        } else {
            contents.put("`checkOutComplete`", value);
        }
        return this;
    }

    public Contract_Updater mAdditionalData(@Nullable String value) {
        if (value == null) {
            contents.putNull("`additionalData`");
        } else {
            contents.put("`additionalData`", value);
        }
        return this;
    }

    public Contract_Updater mCreated(@Nullable java.util.Date value) {
        if (value == null) {
            contents.putNull("`created`");
        } else {
            // A date is stored as the Long that BuiltInSerializers.serializeDate returns. Every date condition
            // below converts its argument with the same call, so comparisons run on the stored
            // numbers.
            contents.put("`created`", BuiltInSerializers.serializeDate(value));
        }
        return this;
    }

    public Contract_Updater mCurrency(@Nullable String value) {
        if (value == null) {
            contents.putNull("`currency`");
        } else {
            contents.put("`currency`", value);
        }
        return this;
    }

    public Contract_Updater mDiscountCode(@Nullable String value) {
        if (value == null) {
            contents.putNull("`discountCode`");
        } else {
            contents.put("`discountCode`", value);
        }
        return this;
    }

    /**
     * Time values are not stored directly. TimeStaticAdapter.serialize turns them into the
     * column's stored form, and null skips the adapter and writes NULL.
     */
    public Contract_Updater mDuration(@Nullable Time value) {
        if (value == null) {
            contents.putNull("`duration`");
        } else {
            contents.put("`duration`", TimeStaticAdapter.serialize(value));
        }
        return this;
    }

    /**
     * Stores only the appointment's id, not the object. The id written here is the same value that
     * mFromEq(Appointment) and mFromEq(long) later compare against.
     */
    public Contract_Updater mFrom(@Nullable Appointment value) {
        if (value == null) {
            contents.putNull("`from`");
        } else {
            contents.put("`from`", value.getId());
        }
        return this;
    }

    public Contract_Updater mFromEq(@NonNull Appointment value) {
        // Compares against value.getId(), so a null appointment would throw before any condition
        // is added. Use mFromIsNull to match rows with no appointment.
        return where(schema.mFrom, "=", value.getId());
    }

    /**
     * The boolean passed to in selects the form: false here and true in mIdNotIn. For example,
     * mIdIn(3L, 5L) restricts the update to rows whose id is 3 or 5.
     */
    public Contract_Updater mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * The varargs form wraps the array with Arrays.asList and delegates, so both overloads build
     * the same condition.
     */
    public final Contract_Updater mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public Contract_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final Contract_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public Contract_Updater mKey(@Nullable String value) {
        if (value == null) {
            contents.putNull("`key`");
        } else {
            contents.put("`key`", value);
        }
        return this;
    }

    /**
     * Takes a primitive long, so unlike most setters it has no null branch and always writes a
     * number to `__last_insert`.
     */
    public Contract_Updater mLastInsert(long value) {
        contents.put("`__last_insert`", value);
        return this;
    }

    public Contract_Updater mLastInsertIn(
            @NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final Contract_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public Contract_Updater mLastInsertNotIn(
            @NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final Contract_Updater mLastInsertNotIn(
            @NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public Contract_Updater mLocale(@Nullable String value) {
        if (value == null) {
            contents.putNull("`locale`");
        } else {
            contents.put("`locale`", value);
        }
        return this;
    }

    public Contract_Updater mModified(@Nullable java.util.Date value) {
        if (value == null) {
            contents.putNull("`modified`");
        } else {
            contents.put("`modified`", BuiltInSerializers.serializeDate(value));
        }
        return this;
    }

    public Contract_Updater mModifiedIn(
            @NonNull Collection<java.util.Date> values) {
        // Each Date in the collection goes through the Function1 before binding, becoming the same
        // Long that mModified stores. Without this step the IN list would hold Date objects that
        // could not match the stored numbers.
        return in(false, schema.mModified, values, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    public final Contract_Updater mModifiedIn(@NonNull java.util.Date... values) {
        return mModifiedIn(Arrays.asList(values));
    }

    public Contract_Updater mModifiedNotIn(
            @NonNull Collection<java.util.Date> values) {
        // Same conversion as mModifiedIn, with the flag set to true for the negated form.
        return in(true, schema.mModified, values, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    public final Contract_Updater mModifiedNotIn(@NonNull java.util.Date... values) {
        return mModifiedNotIn(Arrays.asList(values));
    }

    public Contract_Updater mPassCode(@Nullable String value) {
        if (value == null) {
            contents.putNull("`passCode`");
        } else {
            contents.put("`passCode`", value);
        }
        return this;
    }

    /**
     * A Company is written as whatever CompanyStaticAdapter.serialize returns. No condition method
     * here compares against that column.
     */
    public Contract_Updater mPrincipal(@Nullable Company value) {
        if (value == null) {
            contents.putNull("`principal`");
        } else {
            contents.put("`principal`", CompanyStaticAdapter.serialize(value));
        }
        return this;
    }

    public Contract_Updater mReference(@Nullable String value) {
        if (value == null) {
            contents.putNull("`reference`");
        } else {
            contents.put("`reference`", value);
        }
        return this;
    }

    public Contract_Updater mRemoteIdIn(
            @NonNull Collection<String> values) {
        return in(false, schema.mRemoteId, values);
    }

    public final Contract_Updater mRemoteIdIn(@NonNull String... values) {
        return mRemoteIdIn(Arrays.asList(values));
    }

    public Contract_Updater mRemoteIdNotIn(
            @NonNull Collection<String> values) {
        return in(true, schema.mRemoteId, values);
    }

    public final Contract_Updater mRemoteIdNotIn(@NonNull String... values) {
        return mRemoteIdNotIn(Arrays.asList(values));
    }

    public Contract_Updater mSite(@Nullable String value) {
        if (value == null) {
            contents.putNull("`site`");
        } else {
            contents.put("`site`", value);
        }
        return this;
    }

    public Contract_Updater mStatus(@Nullable String value) {
        if (value == null) {
            contents.putNull("`status`");
        } else {
            contents.put("`status`", value);
        }
        return this;
    }

    public Contract_Updater mStatusIn(@NonNull Collection<String> values) {
        return in(false, schema.mStatus, values);
    }

    public final Contract_Updater mStatusIn(@NonNull String... values) {
        return mStatusIn(Arrays.asList(values));
    }

    public Contract_Updater mStatusNotIn(
            @NonNull Collection<String> values) {
        return in(true, schema.mStatus, values);
    }

    public final Contract_Updater mStatusNotIn(@NonNull String... values) {
        return mStatusNotIn(Arrays.asList(values));
    }

    public Contract_Updater mStatusReason(@Nullable String value) {
        if (value == null) {
            contents.putNull("`statusReason`");
        } else {
            contents.put("`statusReason`", value);
        }
        return this;
    }

    /**
     * Mirrors mFrom for the `to` column: the appointment's id is stored, and null writes NULL.
     */
    public Contract_Updater mTo(@Nullable Appointment value) {
        if (value == null) {
            contents.putNull("`to`");
        } else {
            contents.put("`to`", value.getId());
        }
        return this;
    }

    public Contract_Updater mToEq(@NonNull Appointment value) {
        return where(schema.mTo, "=", value.getId());
    }

    /**
     * An Integer rather than int, so a null argument clears `__v` to NULL instead of forcing a
     * number.
     */
    public Contract_Updater mV(@Nullable Integer value) {
        if (value == null) {
            contents.putNull("`__v`");
        } else {
            contents.put("`__v`", value);
        }
        return this;
    }

    @Override
    @NonNull
    public Contract_Schema getSchema() {
        // The constructor that copies another updater reads the schema through this method.
        return schema;
    }

    public Contract_Updater mFrom(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> function) {
        // Creates an Appointment_AssociationCondition over the associated appointment schema of
        // the from column and hands it to the caller's function. appendTo then adds the returned
        // condition to this updater. The function must return a condition object, because appendTo
        // is called on its result.
        return function.apply(new Appointment_AssociationCondition(getConnection(), schema.mFrom.associationSchema))
                .appendTo(this);
    }

    public Contract_Updater mFromEq(long value) {
        // Matches a raw appointment id, giving the same condition as mFromEq(Appointment) without
        // needing the object.
        return where(schema.mFrom, "=", value);
    }

    public Contract_Updater mTo(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> function) {
        // Same pattern as the mFrom overload, built on the to column's association schema.
        return function.apply(new Appointment_AssociationCondition(getConnection(), schema.mTo.associationSchema))
                .appendTo(this);
    }

    public Contract_Updater mToEq(long value) {
        return where(schema.mTo, "=", value);
    }

    public Contract_Updater mCustomer(@NonNull ContractOwner value) {
        // Has no null branch, so the customer column always receives an id from this setter. A
        // null argument would fail on getId.
        contents.put("`customer`", value.getId());
        return this;
    }

    /**
     * Stores the agent's id, or NULL when no agent is given.
     */
    public Contract_Updater mCustomerServiceAgent(@Nullable CustomerServiceAgent value) {
        if (value == null) {
            contents.putNull("`customerServiceAgent`");
        } else {
            contents.put("`customerServiceAgent`", value.getId());
        }
        return this;
    }

    /**
     * Stores the detail row's id, or NULL.
     */
    public Contract_Updater mDetail(@Nullable ContractDetail value) {
        if (value == null) {
            contents.putNull("`detail`");
        } else {
            contents.put("`detail`", value.getId());
        }
        return this;
    }

    public Contract_Updater mFromIsNotNull() {
        // This where overload takes no bound value. The operator text, with its leading space,
        // follows the column name directly.
        return where(schema.mFrom, " IS NOT NULL");
    }

    public Contract_Updater mFromIsNull() {
        return where(schema.mFrom, " IS NULL");
    }

    public Contract_Updater mIdBetween(long min, long max) {
        // Both bounds are passed as given, so min and max must already be in ascending order;
        // nothing here swaps them.
        return whereBetween(schema.mId, min, max);
    }

    public Contract_Updater mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public Contract_Updater mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public Contract_Updater mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public Contract_Updater mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public Contract_Updater mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public Contract_Updater mIdNotEq(long value) {
        // "<>" is SQL's not-equal operator. It shares the long-based form of the other id
        // comparisons.
        return where(schema.mId, "<>", value);
    }

    /**
     * The same range condition as mIdBetween, applied to the last-insert column.
     */
    public Contract_Updater mLastInsertBetween(long min, long max) {
        return whereBetween(schema.mLastInsert, min, max);
    }

    public Contract_Updater mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public Contract_Updater mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public Contract_Updater mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public Contract_Updater mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public Contract_Updater mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public Contract_Updater mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public Contract_Updater mModifiedBetween(@NonNull java.util.Date min, @NonNull java.util.Date max) {
        // Both dates are serialized before whereBetween, so the range covers the stored Long
        // values between the two instants.
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(min), BuiltInSerializers.serializeDate(max));
    }

    public Contract_Updater mModifiedEq(@NonNull java.util.Date value) {
        // Converts with the same serializer that mModified uses, so equality holds only for the
        // exact stored number.
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(value));
    }

    public Contract_Updater mModifiedGe(@NonNull java.util.Date value) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(value));
    }

    public Contract_Updater mModifiedGt(@NonNull java.util.Date value) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(value));
    }

    public Contract_Updater mModifiedIsNotNull() {
        // The only modified-date conditions that need no conversion, because they test for NULL
        // alone.
        return where(schema.mModified, " IS NOT NULL");
    }

    public Contract_Updater mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public Contract_Updater mModifiedLe(@NonNull java.util.Date value) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(value));
    }

    public Contract_Updater mModifiedLt(@NonNull java.util.Date value) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(value));
    }

    public Contract_Updater mModifiedNotEq(@NonNull java.util.Date value) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(value));
    }

    public Contract_Updater mOffer(@NonNull Offer value) {
        // Like mCustomer, this is non-null only: the offer's id is always written.
        contents.put("`offer`", value.getId());
        return this;
    }

    public Contract_Updater mPayment(@Nullable Payment value) {
        if (value == null) {
            contents.putNull("`payment`");
        } else {
            // Payment rows are stored by id. mPayout below writes the same Payment type into a
            // separate column.
            contents.put("`payment`", value.getId());
        }
        return this;
    }

    public Contract_Updater mPayout(@Nullable Payment value) {
        if (value == null) {
            contents.putNull("`payout`");
        } else {
            contents.put("`payout`", value.getId());
        }
        return this;
    }

    public Contract_Updater mRemoteId(@NonNull String value) {
        // A non-null setter: remoteId cannot be cleared to NULL through this method.
        contents.put("`remoteId`", value);
        return this;
    }

    public Contract_Updater mRemoteIdEq(@NonNull String value) {
        // Text comparisons. The ordering operators (>=, >, <=, <) compare strings under the
        // column's collation rather than numerically.
        return where(schema.mRemoteId, "=", value);
    }

    public Contract_Updater mRemoteIdGe(@NonNull String value) {
        return where(schema.mRemoteId, ">=", value);
    }

    public Contract_Updater mRemoteIdGlob(@NonNull String value) {
        // SQLite GLOB matches case-sensitively using * and ? wildcards, while LIKE in
        // mRemoteIdLike uses % and _ and, by default, ignores ASCII case.
        return where(schema.mRemoteId, "GLOB", value);
    }

    public Contract_Updater mRemoteIdGt(@NonNull String value) {
        return where(schema.mRemoteId, ">", value);
    }

    public Contract_Updater mRemoteIdLe(@NonNull String value) {
        return where(schema.mRemoteId, "<=", value);
    }

    public Contract_Updater mRemoteIdLike(@NonNull String value) {
        return where(schema.mRemoteId, "LIKE", value);
    }

    public Contract_Updater mRemoteIdLt(@NonNull String value) {
        return where(schema.mRemoteId, "<", value);
    }

    public Contract_Updater mRemoteIdNotEq(@NonNull String value) {
        return where(schema.mRemoteId, "<>", value);
    }

    public Contract_Updater mRemoteIdNotGlob(@NonNull String value) {
        // Negated pattern conditions. NOT GLOB and NOT LIKE each pass their operator text to where
        // as one string.
        return where(schema.mRemoteId, "NOT GLOB", value);
    }

    public Contract_Updater mRemoteIdNotLike(@NonNull String value) {
        return where(schema.mRemoteId, "NOT LIKE", value);
    }

    public Contract_Updater mSpecialOffer(@Nullable SpecialOffer value) {
        if (value == null) {
            contents.putNull("`specialOffer`");
        } else {
            // The special offer is stored by id, and null clears the column.
            contents.put("`specialOffer`", value.getId());
        }
        return this;
    }

    public Contract_Updater mStatusEq(@NonNull String value) {
        // Status conditions follow the same operator set as remoteId, plus null tests, because
        // status is the nullable text column here.
        return where(schema.mStatus, "=", value);
    }

    public Contract_Updater mStatusGe(@NonNull String value) {
        return where(schema.mStatus, ">=", value);
    }

    public Contract_Updater mStatusGlob(@NonNull String value) {
        return where(schema.mStatus, "GLOB", value);
    }

    public Contract_Updater mStatusGt(@NonNull String value) {
        return where(schema.mStatus, ">", value);
    }

    public Contract_Updater mStatusIsNotNull() {
        // Tests for a missing status. Rows with NULL status never satisfy the =, <> or pattern
        // conditions, because SQL comparisons with NULL are not true.
        return where(schema.mStatus, " IS NOT NULL");
    }

    public Contract_Updater mStatusIsNull() {
        return where(schema.mStatus, " IS NULL");
    }

    public Contract_Updater mStatusLe(@NonNull String value) {
        return where(schema.mStatus, "<=", value);
    }

    public Contract_Updater mStatusLike(@NonNull String value) {
        return where(schema.mStatus, "LIKE", value);
    }

    public Contract_Updater mStatusLt(@NonNull String value) {
        return where(schema.mStatus, "<", value);
    }

    public Contract_Updater mStatusNotEq(@NonNull String value) {
        return where(schema.mStatus, "<>", value);
    }

    public Contract_Updater mStatusNotGlob(@NonNull String value) {
        return where(schema.mStatus, "NOT GLOB", value);
    }

    public Contract_Updater mStatusNotLike(@NonNull String value) {
        return where(schema.mStatus, "NOT LIKE", value);
    }

    public Contract_Updater mSubscription(@NonNull Subscription value) {
        // Subscription goes through SubscriptionStaticAdapter and has no null branch, so the
        // adapter always receives a non-null value.
        contents.put("`subscription`", SubscriptionStaticAdapter.serialize(value));
        return this;
    }

    public Contract_Updater mToIsNotNull() {
        // The null tests for the `to` appointment column use the same bare-operator where form as
        // the from column.
        return where(schema.mTo, " IS NOT NULL");
    }

    public Contract_Updater mToIsNull() {
        return where(schema.mTo, " IS NULL");
    }

    /**
     * The method name differs from the column: it writes the MediaField's id into `voucher`.
     */
    public Contract_Updater mVoucherField(@Nullable MediaField value) {
        if (value == null) {
            contents.putNull("`voucher`");
        } else {
            contents.put("`voucher`", value.getId());
        }
        return this;
    }
}
