/*
 * Builds an update on the Ride table through chained calls. Value methods write a new column value
 * into the inherited contents, keyed by the backtick-quoted column name. Condition methods narrow
 * the affected rows through the inherited where, whereBetween and in helpers, using column
 * definitions from the shared Ride_Schema. Every method returns an updater, so setters and
 * conditions can be mixed in one chain. Dates become longs through BuiltInSerializers, durations
 * become text through TimeStaticAdapter, other value types go through static adapters, and related
 * models are stored by their getId().
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;
import com.pelriria.android.core.data.api.local.adapter.CompanyStaticAdapter;
import com.pelriria.android.core.data.api.local.adapter.CustomerAgentStaticAdapter;
import com.pelriria.android.core.data.api.local.adapter.DateStaticAdapter;
import com.pelriria.android.core.data.api.local.adapter.EnablableStaticAdapter;
import com.pelriria.android.core.data.api.local.adapter.TimeStaticAdapter;
import com.pelriria.android.core.data.api.local.model.field.MediaField;

import java.util.Arrays;
import java.util.Collection;

/**
 * The self type passed to RxUpdater lets the inherited chaining helpers return Ride_Updater, so
 * the Ride-specific methods below stay reachable after them.
 */
public class Ride_Updater extends RxUpdater<Ride, Ride_Updater> {
    /**
     * Supplies the column objects the condition methods pass to where, whereBetween and in. Each
     * of the three constructors sets it, and getSchema returns it.
     */
    final Ride_Schema schema;

    /**
     * Both the connection and the schema are needed before any condition method runs, because
     * those methods read schema columns.
     */
    public Ride_Updater(RxOrmaConnection conn, Ride_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * A null argument writes SQL NULL instead of leaving the column out; a column reaches contents
     * only when its setter is called.
     */
    public Ride_Updater checkInComplete(@Nullable Boolean checkInComplete) {
        if (checkInComplete == null) {
            contents.putNull("`checkInComplete`");
        } else {
            contents.put("`checkInComplete`", checkInComplete);
        }
        return this;
    }

    public Ride_Updater checkOutComplete(@Nullable Boolean checkOutComplete) {
        if (checkOutComplete == null) {
            contents.putNull("`checkOutComplete`");
        } else {
            contents.put("`checkOutComplete`", checkOutComplete);
        }
        return this;
    }

    /**
     * The method name and the column key differ: this writes `additionalData`, and only the key
     * inside contents decides which column changes.
     */
    public Ride_Updater mAdditionalData(@Nullable String mAdditionalData) {
        if (mAdditionalData == null) {
            contents.putNull("`additionalData`");
        } else {
            contents.put("`additionalData`", mAdditionalData);
        }
        return this;
    }

    /**
     * Only the related Rating's id goes into `agencyRating`; the Rating row itself is not written
     * by this updater.
     */
    public Ride_Updater mAgencyRating(@Nullable Rating mAgencyRating) {
        contents.put("`agencyRating`", mAgencyRating.getId());
        return this;
    }

    public Ride_Updater mCar(@Nullable Car mCar) {
        contents.put("`car`", mCar.getId());
        return this;
    }

    /**
     * serializeDate turns the java.util.Date into a long, the same encoding the mModified
     * conditions use for their bounds.
     */
    public Ride_Updater mCreated(@Nullable java.util.Date mCreated) {
        if (mCreated == null) {
            contents.putNull("`created`");
        } else {
            contents.put("`created`", BuiltInSerializers.serializeDate(mCreated));
        }
        return this;
    }

    public Ride_Updater mCurrency(@Nullable String mCurrency) {
        if (mCurrency == null) {
            contents.putNull("`currency`");
        } else {
            contents.put("`currency`", mCurrency);
        }
        return this;
    }

    /**
     * Marked NonNull and has no null branch, so `customer` always receives the customer's id.
     */
    public Ride_Updater mCustomer(@NonNull DriverIdentity mCustomer) {
        contents.put("`customer`", mCustomer.getId());
        return this;
    }

    /**
     * The agent object is turned into a single column value by CustomerAgentStaticAdapter instead
     * of being stored as a row reference.
     */
    public Ride_Updater mCustomerServiceAgent(@Nullable Appointment.CustomerAgent mCustomerServiceAgent) {
        if (mCustomerServiceAgent == null) {
            contents.putNull("`customerServiceAgent`");
        } else {
            contents.put("`customerServiceAgent`", CustomerAgentStaticAdapter.serialize(mCustomerServiceAgent));
        }
        return this;
    }

    /**
     * The unqualified Date here is a type from this package, not java.util.Date as in mCreated, so
     * it goes through DateStaticAdapter rather than BuiltInSerializers.
     */
    public Ride_Updater mDate(@Nullable Date mDate) {
        if (mDate == null) {
            contents.putNull("`date`");
        } else {
            contents.put("`date`", DateStaticAdapter.serialize(mDate));
        }
        return this;
    }

    public Ride_Updater mDetail(@Nullable RideDetail mDetail) {
        contents.put("`detail`", mDetail.getId());
        return this;
    }

    public Ride_Updater mDiscountCode(@Nullable String mDiscountCode) {
        if (mDiscountCode == null) {
            contents.putNull("`discountCode`");
        } else {
            contents.put("`discountCode`", mDiscountCode);
        }
        return this;
    }

    /**
     * formatTime renders the Time as the stored column value; mEstimatedDuration below uses the
     * same conversion for its own column.
     */
    public Ride_Updater mDuration(@Nullable Time mDuration) {
        if (mDuration == null) {
            contents.putNull("`duration`");
        } else {
            contents.put("`duration`", TimeStaticAdapter.formatTime(mDuration));
        }
        return this;
    }

    public Ride_Updater mEstimatedDuration(@Nullable Time mEstimatedDuration) {
        if (mEstimatedDuration == null) {
            contents.putNull("`estimatedDuration`");
        } else {
            contents.put("`estimatedDuration`", TimeStaticAdapter.formatTime(mEstimatedDuration));
        }
        return this;
    }

    /**
     * This overload changes the `from` column to the appointment's id, while the mFromEq overloads
     * only choose which rows are updated.
     */
    public Ride_Updater mFrom(@Nullable Appointment mFrom) {
        contents.put("`from`", mFrom.getId());
        return this;
    }

    /**
     * Matches rows whose `from` column holds this appointment's id; the long overload below does
     * the same with a raw id.
     */
    public Ride_Updater mFromEq(@NonNull Appointment mFrom) {
        return where(schema.mFrom, "=", mFrom.getId());
    }

    /**
     * The block receives a fresh Appointment_AssociationCondition built on the associated
     * Appointment schema. Whatever condition it returns is appended to this updater, so conditions
     * on Appointment columns decide which rides are updated.
     */
    public Ride_Updater mFrom(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> block) {
        return block.apply(new Appointment_AssociationCondition(getConnection(), schema.mFrom.associationSchema)).appendTo(this);
    }

    public Ride_Updater mFromEq(long mFromMId) {
        return where(schema.mFrom, "=", mFromMId);
    }

    /**
     * These null checks take no value; the operator text alone completes the clause on the `from`
     * column.
     */
    public Ride_Updater mFromIsNotNull() {
        return where(schema.mFrom, " IS NOT NULL");
    }

    public Ride_Updater mFromIsNull() {
        return where(schema.mFrom, " IS NULL");
    }

    /**
     * The two ids are passed through unchanged as the lower and upper bound on the id column.
     */
    public Ride_Updater mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public Ride_Updater mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public Ride_Updater mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public Ride_Updater mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * The boolean given to in picks the form: false keeps rows whose id is in the collection, and
     * true (mIdNotIn) keeps rows whose id is not.
     */
    public Ride_Updater mIdIn(@NonNull Collection<Long> value) {
        return in(false, schema.mId, value);
    }

    public Ride_Updater mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public Ride_Updater mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public Ride_Updater mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public Ride_Updater mIdNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mId, value);
    }

    /**
     * The varargs form wraps its arguments with Arrays.asList and forwards to the Collection
     * overload, so both forms build the same condition.
     */
    public final Ride_Updater mIdIn(@NonNull Long... value) {
        return mIdIn(Arrays.asList(value));
    }

    public final Ride_Updater mIdNotIn(@NonNull Long... value) {
        return mIdNotIn(Arrays.asList(value));
    }

    public Ride_Updater mInstructions(@Nullable String mInstructions) {
        if (mInstructions == null) {
            contents.putNull("`instructions`");
        } else {
            contents.put("`instructions`", mInstructions);
        }
        return this;
    }

    public Ride_Updater mKey(@Nullable String mKey) {
        if (mKey == null) {
            contents.putNull("`key`");
        } else {
            contents.put("`key`", mKey);
        }
        return this;
    }

    /**
     * Takes a primitive long, so there is no null case; the value goes to the `__last_insert`
     * column.
     */
    public Ride_Updater mLastInsert(long mLastInsert) {
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }

    /**
     * The same set of comparisons as for the id column, here applied to `__last_insert`.
     */
    public Ride_Updater mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public Ride_Updater mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Ride_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public Ride_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public Ride_Updater mLastInsertIn(@NonNull Collection<Long> value) {
        return in(false, schema.mLastInsert, value);
    }

    public Ride_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public Ride_Updater mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public Ride_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public Ride_Updater mLastInsertNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mLastInsert, value);
    }

    public final Ride_Updater mLastInsertIn(@NonNull Long... value) {
        return mLastInsertIn(Arrays.asList(value));
    }

    public final Ride_Updater mLastInsertNotIn(@NonNull Long... value) {
        return mLastInsertNotIn(Arrays.asList(value));
    }

    public Ride_Updater mLocale(@Nullable String mLocale) {
        if (mLocale == null) {
            contents.putNull("`locale`");
        } else {
            contents.put("`locale`", mLocale);
        }
        return this;
    }

    public Ride_Updater mModified(@Nullable java.util.Date mModified) {
        if (mModified == null) {
            contents.putNull("`modified`");
        } else {
            contents.put("`modified`", BuiltInSerializers.serializeDate(mModified));
        }
        return this;
    }

    /**
     * Both bounds are serialized the same way as mModified stores its value, so comparisons run on
     * the stored longs rather than on Date objects.
     */
    public Ride_Updater mModifiedBetween(@NonNull java.util.Date mModifiedA, @NonNull java.util.Date mModifiedB) {
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(mModifiedA), BuiltInSerializers.serializeDate(mModifiedB));
    }

    public Ride_Updater mModifiedEq(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(mModified));
    }

    public Ride_Updater mModifiedGe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(mModified));
    }

    public Ride_Updater mModifiedGt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(mModified));
    }

    /**
     * The Function1 converts each Date to its serialized Long before in binds it, keeping the IN
     * list in the same encoding as the column.
     */
    public Ride_Updater mModifiedIn(@NonNull Collection<java.util.Date> value) {
        return in(false, schema.mModified, value, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    public Ride_Updater mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    public Ride_Updater mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public Ride_Updater mModifiedLe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(mModified));
    }

    public Ride_Updater mModifiedLt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(mModified));
    }

    public Ride_Updater mModifiedNotEq(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(mModified));
    }

    /**
     * The same per-element conversion as mModifiedIn, with the negated form selected by passing
     * true.
     */
    public Ride_Updater mModifiedNotIn(@NonNull Collection<java.util.Date> value) {
        return in(true, schema.mModified, value, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    public final Ride_Updater mModifiedIn(@NonNull java.util.Date... value) {
        return mModifiedIn(Arrays.asList(value));
    }

    public final Ride_Updater mModifiedNotIn(@NonNull java.util.Date... value) {
        return mModifiedNotIn(Arrays.asList(value));
    }

    public Ride_Updater mOverviewPolyline(@Nullable String mOverviewPolyline) {
        if (mOverviewPolyline == null) {
            contents.putNull("`overviewPolyline`");
        } else {
            contents.put("`overviewPolyline`", mOverviewPolyline);
        }
        return this;
    }

    public Ride_Updater mPassCode(@Nullable String mPassCode) {
        if (mPassCode == null) {
            contents.putNull("`passCode`");
        } else {
            contents.put("`passCode`", mPassCode);
        }
        return this;
    }

    public Ride_Updater mPassengers(@Nullable Integer mPassengers) {
        if (mPassengers == null) {
            contents.putNull("`passengers`");
        } else {
            contents.put("`passengers`", mPassengers);
        }
        return this;
    }

    /**
     * Payment and payout both take a Payment but write separate columns, `payment` and `payout`,
     * each holding that object's id.
     */
    public Ride_Updater mPayment(@Nullable Payment mPayment) {
        contents.put("`payment`", mPayment.getId());
        return this;
    }

    public Ride_Updater mPaymentLimit(@Nullable java.util.Date mPaymentLimit) {
        if (mPaymentLimit == null) {
            contents.putNull("`paymentLimit`");
        } else {
            contents.put("`paymentLimit`", BuiltInSerializers.serializeDate(mPaymentLimit));
        }
        return this;
    }

    public Ride_Updater mPayout(@Nullable Payment mPayout) {
        contents.put("`payout`", mPayout.getId());
        return this;
    }

    public Ride_Updater mPhoneNumber(@Nullable String mPhoneNumber) {
        if (mPhoneNumber == null) {
            contents.putNull("`phoneNumber`");
        } else {
            contents.put("`phoneNumber`", mPhoneNumber);
        }
        return this;
    }

    /**
     * The picture is written to the `logo` column, not to a column named after the method.
     */
    public Ride_Updater mPictureField(@Nullable MediaField mPictureField) {
        contents.put("`logo`", mPictureField.getId());
        return this;
    }

    /**
     * Company is stored as one serialized column value from CompanyStaticAdapter, unlike the
     * id-based relations such as mCar.
     */
    public Ride_Updater mPrincipal(@Nullable Company mPrincipal) {
        if (mPrincipal == null) {
            contents.putNull("`principal`");
        } else {
            contents.put("`principal`", CompanyStaticAdapter.serialize(mPrincipal));
        }
        return this;
    }

    public Ride_Updater mRating(@Nullable RentRating mRating) {
        contents.put("`rating`", mRating.getId());
        return this;
    }

    public Ride_Updater mReference(@Nullable String mReference) {
        if (mReference == null) {
            contents.putNull("`reference`");
        } else {
            contents.put("`reference`", mReference);
        }
        return this;
    }

    /**
     * Marked NonNull and has no null branch, so `remoteId` is always set to the given string.
     */
    public Ride_Updater mRemoteId(@NonNull String mRemoteId) {
        contents.put("`remoteId`", mRemoteId);
        return this;
    }

    public Ride_Updater mRemoteIdEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "=", mRemoteId);
    }

    public Ride_Updater mRemoteIdGe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">=", mRemoteId);
    }

    /**
     * GLOB follows SQLite rules and is case-sensitive, with * and ? as wildcards; for example,
     * mRemoteIdGlob("ab*") matches remote ids that begin with "ab".
     */
    public Ride_Updater mRemoteIdGlob(@NonNull String pattern) {
        return where(schema.mRemoteId, "GLOB", pattern);
    }

    public Ride_Updater mRemoteIdGt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">", mRemoteId);
    }

    public Ride_Updater mRemoteIdIn(@NonNull Collection<String> value) {
        return in(false, schema.mRemoteId, value);
    }

    public Ride_Updater mRemoteIdLe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<=", mRemoteId);
    }

    /**
     * LIKE uses % and _ as wildcards and, in SQLite by default, ignores case for ASCII letters,
     * unlike GLOB.
     */
    public Ride_Updater mRemoteIdLike(@NonNull String pattern) {
        return where(schema.mRemoteId, "LIKE", pattern);
    }

    public Ride_Updater mRemoteIdLt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<", mRemoteId);
    }

    public Ride_Updater mRemoteIdNotEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<>", mRemoteId);
    }

    public Ride_Updater mRemoteIdNotGlob(@NonNull String pattern) {
        return where(schema.mRemoteId, "NOT GLOB", pattern);
    }

    public Ride_Updater mRemoteIdNotIn(@NonNull Collection<String> value) {
        return in(true, schema.mRemoteId, value);
    }

    public Ride_Updater mRemoteIdNotLike(@NonNull String pattern) {
        return where(schema.mRemoteId, "NOT LIKE", pattern);
    }

    public final Ride_Updater mRemoteIdIn(@NonNull String... value) {
        return mRemoteIdIn(Arrays.asList(value));
    }

    public final Ride_Updater mRemoteIdNotIn(@NonNull String... value) {
        return mRemoteIdNotIn(Arrays.asList(value));
    }

    public Ride_Updater mSite(@Nullable String mSite) {
        if (mSite == null) {
            contents.putNull("`site`");
        } else {
            contents.put("`site`", mSite);
        }
        return this;
    }

    public Ride_Updater mSpecialOffer(@Nullable SpecialOffer mSpecialOffer) {
        contents.put("`specialOffer`", mSpecialOffer.getId());
        return this;
    }

    public Ride_Updater mStatus(@Nullable String mStatus) {
        if (mStatus == null) {
            contents.putNull("`status`");
        } else {
            contents.put("`status`", mStatus);
        }
        return this;
    }

    /**
     * The status conditions compare text, so ordered forms such as mStatusGe("b") match by string
     * order: "c" passes and "a" does not.
     */
    public Ride_Updater mStatusEq(@NonNull String mStatus) {
        return where(schema.mStatus, "=", mStatus);
    }

    public Ride_Updater mStatusGe(@NonNull String mStatus) {
        return where(schema.mStatus, ">=", mStatus);
    }

    public Ride_Updater mStatusGlob(@NonNull String pattern) {
        return where(schema.mStatus, "GLOB", pattern);
    }

    public Ride_Updater mStatusGt(@NonNull String mStatus) {
        return where(schema.mStatus, ">", mStatus);
    }

    public Ride_Updater mStatusIn(@NonNull Collection<String> value) {
        return in(false, schema.mStatus, value);
    }

    /**
     * Unlike mRemoteId, status can be null, so this column also has IS NULL and IS NOT NULL
     * checks.
     */
    public Ride_Updater mStatusIsNotNull() {
        return where(schema.mStatus, " IS NOT NULL");
    }

    public Ride_Updater mStatusIsNull() {
        return where(schema.mStatus, " IS NULL");
    }

    public Ride_Updater mStatusLe(@NonNull String mStatus) {
        return where(schema.mStatus, "<=", mStatus);
    }

    public Ride_Updater mStatusLike(@NonNull String pattern) {
        return where(schema.mStatus, "LIKE", pattern);
    }

    public Ride_Updater mStatusLt(@NonNull String mStatus) {
        return where(schema.mStatus, "<", mStatus);
    }

    public Ride_Updater mStatusNotEq(@NonNull String mStatus) {
        return where(schema.mStatus, "<>", mStatus);
    }

    public Ride_Updater mStatusNotGlob(@NonNull String pattern) {
        return where(schema.mStatus, "NOT GLOB", pattern);
    }

    public Ride_Updater mStatusNotIn(@NonNull Collection<String> value) {
        return in(true, schema.mStatus, value);
    }

    public Ride_Updater mStatusNotLike(@NonNull String pattern) {
        return where(schema.mStatus, "NOT LIKE", pattern);
    }

    public final Ride_Updater mStatusIn(@NonNull String... value) {
        return mStatusIn(Arrays.asList(value));
    }

    public final Ride_Updater mStatusNotIn(@NonNull String... value) {
        return mStatusNotIn(Arrays.asList(value));
    }

    public Ride_Updater mStatusReason(@Nullable String mStatusReason) {
        if (mStatusReason == null) {
            contents.putNull("`statusReason`");
        } else {
            contents.put("`statusReason`", mStatusReason);
        }
        return this;
    }

    /**
     * This overload writes the `to` column; the mToEq overloads and the block overload below
     * filter rows instead of writing a value.
     */
    public Ride_Updater mTo(@Nullable Appointment mTo) {
        contents.put("`to`", mTo.getId());
        return this;
    }

    public Ride_Updater mToEq(@NonNull Appointment mTo) {
        return where(schema.mTo, "=", mTo.getId());
    }

    /**
     * Works like the mFrom block overload, but on the association reached through the `to` column.
     */
    public Ride_Updater mTo(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> block) {
        return block.apply(new Appointment_AssociationCondition(getConnection(), schema.mTo.associationSchema)).appendTo(this);
    }

    public Ride_Updater mToEq(long mToMId) {
        return where(schema.mTo, "=", mToMId);
    }

    public Ride_Updater mToIsNotNull() {
        return where(schema.mTo, " IS NOT NULL");
    }

    public Ride_Updater mToIsNull() {
        return where(schema.mTo, " IS NULL");
    }

    /**
     * The names cross here: mTracking writes the RideTracking id into `rideTracking`, while
     * mTrackingEnabled writes the `tracking` column.
     */
    public Ride_Updater mTracking(@Nullable RideTracking mTracking) {
        contents.put("`rideTracking`", mTracking.getId());
        return this;
    }

    /**
     * EnablableStaticAdapter converts the Enablable into the value stored in `tracking`.
     */
    public Ride_Updater mTrackingEnabled(@Nullable Enablable mTrackingEnabled) {
        if (mTrackingEnabled == null) {
            contents.putNull("`tracking`");
        } else {
            contents.put("`tracking`", EnablableStaticAdapter.serialize(mTrackingEnabled));
        }
        return this;
    }

    /**
     * The value goes to the `__v` column; a null argument stores SQL NULL.
     */
    public Ride_Updater mV(@Nullable Integer mV) {
        if (mV == null) {
            contents.putNull("`__v`");
        } else {
            contents.put("`__v`", mV);
        }
        return this;
    }

    /**
     * The voucher media is stored by its id in the `voucher` column.
     */
    public Ride_Updater mVoucherField(@Nullable MediaField mVoucherField) {
        contents.put("`voucher`", mVoucherField.getId());
        return this;
    }

    @Override
    @NonNull
    public Ride_Schema getSchema() {
        // Returns the schema given at construction; the copy constructor reads it through this
        // method.
        return schema;
    }

    /**
     * super(that) copies the inherited state, and the schema is taken from the source updater, so
     * the copy filters and writes against the same columns.
     */
    public Ride_Updater(Ride_Updater that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Builds a new updater through the copy constructor rather than through Object.clone, so the
     * schema field is set the same way as in every other constructor.
     */
    @Override
    public Ride_Updater clone() {
        return new Ride_Updater(this);
    }

    /**
     * Starts an updater from a Ride_Relation and takes its schema from that relation, so the
     * relation and the updater share the same column definitions.
     */
    public Ride_Updater(Ride_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
