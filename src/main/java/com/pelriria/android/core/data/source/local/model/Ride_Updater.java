/*
 * Builds one UPDATE against the Ride table on top of Orma's Rx updater. Setter methods stage new
 * column values in the inherited contents map, and predicate methods add WHERE conditions. Each
 * method returns this instance, so calls chain. Values are converted before staging: nullable
 * scalars become SQL NULL through putNull, related models are stored by their getId(),
 * java.util.Date values go through BuiltInSerializers.serializeDate, and custom types go through
 * their static adapters. Every predicate reads its column objects from the Ride_Schema held in
 * schema, so each constructor must leave that field set to the Ride table's schema.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;
import com.pelriria.android.core.data.source.local.adapter.EnablableStaticAdapter;

import java.util.Collection;

/**
 * The second type argument makes inherited builder calls such as where, in and whereBetween return
 * Ride_Updater, so the predicate methods below can return their result directly without a cast.
 */
public class Ride_Updater extends RxUpdater<Ride, Ride_Updater> {
    /**
     * Assigned once by whichever constructor runs. The predicates take their columns (mId,
     * mStatus, mFrom, mTo, mModified, mRemoteId, mLastInsert) from it, and getSchema hands it to
     * the copy constructor.
     */
    final Ride_Schema schema;

    /**
     * Keys are backtick-quoted column names, which lets columns such as `from`, `to` and `key`,
     * whose names are SQL keywords, appear in the generated statement.
     */
    public Ride_Updater mAdditionalData(@Nullable String value) {
        if (value == null) {
            // A null argument sets the column to SQL NULL rather than leaving it unchanged. A
            // column keeps its current value only when its setter is never called on this updater.
            contents.putNull("`additionalData`");
        } else {
            contents.put("`additionalData`", value);
        }
        return this;
    }
    public Ride_Updater mAgencyRating(@Nullable Rating value) {
        // Reference columns store only the related row's id, so this call writes the Rating's id
        // into `agencyRating` and does not save the Rating row itself.
        contents.put("`agencyRating`", value.getId());
        return this;
    }
    public Ride_Updater mCar(@Nullable Car value) {
        contents.put("`car`", value.getId());
        return this;
    }
    public Ride_Updater checkInComplete(@Nullable Boolean value) {
        if (value == null) {
            contents.putNull("`checkInComplete`");
        } else {
            // The Boolean is staged as-is, and SQLite keeps it as the integer 1 or 0.
            contents.put("`checkInComplete`", value);
        }
        return this;
    }
    public Ride_Updater checkOutComplete(@Nullable Boolean value) {
        if (value == null) {
            contents.putNull("`checkOutComplete`");
        } else {
            contents.put("`checkOutComplete`", value);
        }
        return this;
    }
    public Ride_Updater mCreated(@Nullable java.util.Date value) {
        if (value == null) {
            contents.putNull("`created`");
        } else {
            // Stored as the Long produced by BuiltInSerializers.serializeDate, the same form that
            // mModified and mPaymentLimit write for their dates.
            contents.put("`created`", BuiltInSerializers.serializeDate(value));
        }
        return this;
    }
    public Ride_Updater mCurrency(@Nullable String value) {
        if (value == null) {
            contents.putNull("`currency`");
        } else {
            contents.put("`currency`", value);
        }
        return this;
    }
    public Ride_Updater mCustomer(@NonNull DriverIdentity value) {
        // Declared @NonNull with no null branch, so this method has no way to clear `customer`.
        contents.put("`customer`", value.getId());
        return this;
    }
    public Ride_Updater mCustomerServiceAgent(@Nullable Appointment.CustomerAgent value) {
        if (value == null) {
            contents.putNull("`customerServiceAgent`");
        } else {
            // The static adapter turns the agent into a single column value. Readers of
            // `customerServiceAgent` must use the same adapter's format to read it back.
            contents.put("`customerServiceAgent`", com.pelriria.android.core.data.source.local.adapter.CustomerAgentStaticAdapter.serialize(value));
        }
        return this;
    }
    public Ride_Updater mDate(@Nullable Date value) {
        if (value == null) {
            contents.putNull("`date`");
        } else {
            // This Date is the model package's own type, not java.util.Date, which this file
            // always spells out in full. It is therefore serialized with DateStaticAdapter rather
            // than BuiltInSerializers.
            contents.put("`date`", com.pelriria.android.core.data.source.local.adapter.DateStaticAdapter.serialize(value));
        }
        return this;
    }
    public Ride_Updater mDetail(@Nullable RideDetail value) {
        contents.put("`detail`", value.getId());
        return this;
    }
    public Ride_Updater mDiscountCode(@Nullable String value) {
        if (value == null) {
            contents.putNull("`discountCode`");
        } else {
            contents.put("`discountCode`", value);
        }
        return this;
    }
    public Ride_Updater mDuration(@Nullable Time value) {
        if (value == null) {
            contents.putNull("`duration`");
        } else {
            // Both `duration` and `estimatedDuration` go through TimeStaticAdapter, so the two
            // columns hold values in the same serialized form.
            contents.put("`duration`", com.pelriria.android.core.data.source.local.adapter.TimeStaticAdapter.serialize(value));
        }
        return this;
    }
    public Ride_Updater mEstimatedDuration(@Nullable Time value) {
        if (value == null) {
            contents.putNull("`estimatedDuration`");
        } else {
            contents.put("`estimatedDuration`", com.pelriria.android.core.data.source.local.adapter.TimeStaticAdapter.serialize(value));
        }
        return this;
    }
    public Ride_Updater mFrom(@Nullable Appointment value) {
        // Writes the Appointment's id into `from`. mFromEq and mFrom(condition) later match rows
        // against that same stored id.
        contents.put("`from`", value.getId());
        return this;
    }
    public Ride_Updater mFromEq(@NonNull Appointment value) {
        // Compares on the stored id, so mFromEq(appointment) and mFromEq(appointment.getId())
        // build the same condition.
        return where(schema.mFrom, "=", value.getId());
    }
    public Ride_Updater mIdIn(@NonNull Collection<Long> values) {
        // A false first argument yields IN, and mIdNotIn passes true for NOT IN. For example, ids
        // [1, 2, 3] limit the update to those three rows with IN, or to the rows other than those
        // with NOT IN.
        return in(false, schema.mId, values);
    }
    public Ride_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }
    public Ride_Updater mInstructions(@Nullable String value) {
        if (value == null) {
            contents.putNull("`instructions`");
        } else {
            contents.put("`instructions`", value);
        }
        return this;
    }
    public Ride_Updater mKey(@Nullable String value) {
        if (value == null) {
            contents.putNull("`key`");
        } else {
            contents.put("`key`", value);
        }
        return this;
    }
    public Ride_Updater mLastInsert(long value) {
        // Takes a primitive long, unlike the nullable setters, so `__last_insert` cannot be set to
        // NULL through this method.
        contents.put("`__last_insert`", value);
        return this;
    }
    public Ride_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }
    public Ride_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }
    public Ride_Updater mLocale(@Nullable String value) {
        if (value == null) {
            contents.putNull("`locale`");
        } else {
            contents.put("`locale`", value);
        }
        return this;
    }
    public Ride_Updater mModified(@Nullable java.util.Date value) {
        if (value == null) {
            contents.putNull("`modified`");
        } else {
            contents.put("`modified`", BuiltInSerializers.serializeDate(value));
        }
        return this;
    }
    public Ride_Updater mModifiedIn(@NonNull Collection<java.util.Date> values) {
        // The Function1 converts each Date to the Long it is stored as before the IN list is
        // bound. Without it, the list would not compare in the same form that mModified writes.
        return in(false, schema.mModified, values, new com.github.gfx.android.orma.function.Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }
    public Ride_Updater mModifiedNotIn(@NonNull Collection<java.util.Date> values) {
        return in(true, schema.mModified, values, new com.github.gfx.android.orma.function.Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }
    public Ride_Updater mOverviewPolyline(@Nullable String value) {
        if (value == null) {
            contents.putNull("`overviewPolyline`");
        } else {
            contents.put("`overviewPolyline`", value);
        }
        return this;
    }
    public Ride_Updater mPassCode(@Nullable String value) {
        if (value == null) {
            contents.putNull("`passCode`");
        } else {
            contents.put("`passCode`", value);
        }
        return this;
    }
    public Ride_Updater mPassengers(@Nullable Integer value) {
        if (value == null) {
            contents.putNull("`passengers`");
        } else {
            contents.put("`passengers`", value);
        }
        return this;
    }
    public Ride_Updater mPayment(@Nullable Payment value) {
        contents.put("`payment`", value.getId());
        return this;
    }
    public Ride_Updater mPaymentLimit(@Nullable java.util.Date value) {
        if (value == null) {
            contents.putNull("`paymentLimit`");
        } else {
            contents.put("`paymentLimit`", BuiltInSerializers.serializeDate(value));
        }
        return this;
    }
    public Ride_Updater mPayout(@Nullable Payment value) {
        contents.put("`payout`", value.getId());
        return this;
    }
    public Ride_Updater mPhoneNumber(@Nullable String value) {
        if (value == null) {
            contents.putNull("`phoneNumber`");
        } else {
            contents.put("`phoneNumber`", value);
        }
        return this;
    }
    public Ride_Updater mPictureField(@Nullable com.pelriria.android.core.data.source.local.model.field.MediaField value) {
        // The MediaField's id lands in the `logo` column, so conditions on the stored picture have
        // to name `logo`.
        contents.put("`logo`", value.getId());
        return this;
    }
    public Ride_Updater mPrincipal(@Nullable Company value) {
        if (value == null) {
            contents.putNull("`principal`");
        } else {
            // CompanyStaticAdapter turns the Company into the single value stored in `principal`.
            contents.put("`principal`", com.pelriria.android.core.data.source.local.adapter.CompanyStaticAdapter.serialize(value));
        }
        return this;
    }
    public Ride_Updater mRating(@Nullable RentRating value) {
        contents.put("`rating`", value.getId());
        return this;
    }
    public Ride_Updater mReference(@Nullable String value) {
        if (value == null) {
            contents.putNull("`reference`");
        } else {
            contents.put("`reference`", value);
        }
        return this;
    }
    public Ride_Updater mRemoteId(@NonNull String value) {
        contents.put("`remoteId`", value);
        return this;
    }
    public Ride_Updater mRemoteIdIn(@NonNull Collection<String> values) {
        return in(false, schema.mRemoteId, values);
    }
    public Ride_Updater mRemoteIdNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mRemoteId, values);
    }
    public Ride_Updater mSite(@Nullable String value) {
        if (value == null) {
            contents.putNull("`site`");
        } else {
            contents.put("`site`", value);
        }
        return this;
    }
    public Ride_Updater mSpecialOffer(@Nullable SpecialOffer value) {
        contents.put("`specialOffer`", value.getId());
        return this;
    }
    public Ride_Updater mStatus(@Nullable String value) {
        if (value == null) {
            contents.putNull("`status`");
        } else {
            contents.put("`status`", value);
        }
        return this;
    }
    public Ride_Updater mStatusIn(@NonNull Collection<String> values) {
        return in(false, schema.mStatus, values);
    }
    public Ride_Updater mStatusNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mStatus, values);
    }
    public Ride_Updater mStatusReason(@Nullable String value) {
        if (value == null) {
            contents.putNull("`statusReason`");
        } else {
            contents.put("`statusReason`", value);
        }
        return this;
    }
    public Ride_Updater mTo(@Nullable Appointment value) {
        contents.put("`to`", value.getId());
        return this;
    }
    public Ride_Updater mToEq(@NonNull Appointment value) {
        return where(schema.mTo, "=", value.getId());
    }
    public Ride_Updater mTracking(@Nullable RideTracking value) {
        // Tracking uses two columns: the RideTracking id goes to `rideTracking`, while
        // mTrackingEnabled writes the Enablable value to `tracking`.
        contents.put("`rideTracking`", value.getId());
        return this;
    }
    public Ride_Updater mTrackingEnabled(@Nullable Enablable value) {
        if (value == null) {
            contents.putNull("`tracking`");
        } else {
            // EnablableStaticAdapter converts the Enablable into its stored column value.
            contents.put("`tracking`", EnablableStaticAdapter.serialize(value));
        }
        return this;
    }
    public Ride_Updater mV(@Nullable Integer value) {
        if (value == null) {
            contents.putNull("`__v`");
        } else {
            contents.put("`__v`", value);
        }
        return this;
    }
    public Ride_Updater mVoucherField(@Nullable com.pelriria.android.core.data.source.local.model.field.MediaField value) {
        contents.put("`voucher`", value.getId());
        return this;
    }

    @NonNull
    @Override
    public Ride_Schema getSchema() {
        // Returns the instance fixed at construction. The copy constructor reads it from its
        // source updater through this method.
        return schema;
    }

    public Ride_Updater mFrom(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> condition) {
        // Creates an association condition on this updater's connection, using the Appointment
        // schema reached through `from`. The caller's function adds Appointment predicates to it,
        // and appendTo merges the result into this updater and returns it.
        return condition.apply(new Appointment_AssociationCondition(getConnection(), schema.mFrom.associationSchema))
                .appendTo(this);
    }

    public Ride_Updater mFromEq(final long value) {
        // Use this overload when only the Appointment id is at hand, because it compares `from`
        // directly with the given long.
        return where(schema.mFrom, "=", value);
    }

    public final Ride_Updater mIdIn(@NonNull Long... values) {
        // Arrays.asList wraps the varargs array as a List, and the Collection overload does the
        // work, so mIdIn(1L, 2L) builds the same condition as mIdIn(Arrays.asList(1L, 2L)).
        return mIdIn(java.util.Arrays.asList(values));
    }

    public final Ride_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(java.util.Arrays.asList(values));
    }

    public final Ride_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(java.util.Arrays.asList(values));
    }

    public final Ride_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(java.util.Arrays.asList(values));
    }

    public final Ride_Updater mModifiedIn(@NonNull java.util.Date... values) {
        // Routing through the Collection overload means each Date is serialized there by the
        // Function1, not here.
        return mModifiedIn(java.util.Arrays.asList(values));
    }

    public final Ride_Updater mModifiedNotIn(@NonNull java.util.Date... values) {
        return mModifiedNotIn(java.util.Arrays.asList(values));
    }

    public final Ride_Updater mRemoteIdIn(@NonNull String... values) {
        return mRemoteIdIn(java.util.Arrays.asList(values));
    }

    public final Ride_Updater mRemoteIdNotIn(@NonNull String... values) {
        return mRemoteIdNotIn(java.util.Arrays.asList(values));
    }

    public final Ride_Updater mStatusIn(@NonNull String... values) {
        return mStatusIn(java.util.Arrays.asList(values));
    }

    public final Ride_Updater mStatusNotIn(@NonNull String... values) {
        return mStatusNotIn(java.util.Arrays.asList(values));
    }

    public Ride_Updater mTo(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> condition) {
        return condition.apply(new Appointment_AssociationCondition(getConnection(), schema.mTo.associationSchema))
                .appendTo(this);
    }

    public Ride_Updater mToEq(final long value) {
        return where(schema.mTo, "=", value);
    }

    public Ride_Updater(Ride_Updater updater) {
        super(updater);
        // Taking the schema from the source updater keeps both updaters on the same Ride_Schema
        // instance, and super(updater) carries over the inherited state.
        this.schema = updater.getSchema();
    }

    @Override
    @NonNull
    public Ride_Updater clone() {
        // Delegates to the copy constructor, so the clone is a Ride_Updater with this updater's
        // schema.
        return new Ride_Updater(this);
    }


    public Ride_Updater(final RxOrmaConnection conn, final Ride_Schema schema) {
        super(conn);
        // Every predicate takes its columns from this schema, so it must describe the Ride table.
        this.schema = schema;
    }
    public Ride_Updater mStatusNotLike(final java.lang.String __value) {
        // Rows whose status is NULL match neither LIKE nor NOT LIKE, so this condition leaves them
        // out as well.
        return where(schema.mStatus, "NOT LIKE", __value);
    }
    public Ride_Updater mToIsNotNull() {
        // Unary condition with no bound value. It keeps only the rows whose `to` column holds some
        // id.
        return where(schema.mTo, " IS NOT NULL");
    }
    public Ride_Updater mStatusNotGlob(final java.lang.String __value) {
        // GLOB is case-sensitive, so NOT GLOB "done*" still keeps a row whose status is "DONE".
        return where(schema.mStatus, "NOT GLOB", __value);
    }
    public Ride_Updater mStatusGe(final java.lang.String __value) {
        // Status comparisons are text comparisons: mStatusGe("b") matches "b" and "c" but not "a".
        return where(schema.mStatus, ">=", __value);
    }
    public Ride_Updater mIdLt(final long __value) {
        return where(schema.mId, "<", __value);
    }
    public Ride_Updater mToIsNull() {
        return where(schema.mTo, " IS NULL");
    }
    public Ride_Updater mStatusIsNotNull() {
        return where(schema.mStatus, " IS NOT NULL");
    }
    public Ride_Updater mIdNotEq(final long __value) {
        return where(schema.mId, "<>", __value);
    }
    public Ride_Updater mModifiedEq(final java.util.Date __value) {
        // The Date is serialized first, so equality holds only when the stored Long is exactly
        // equal to the serialized value.
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(__value));
    }
    public Ride_Updater mModifiedNotEq(final java.util.Date __value) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(__value));
    }
    public Ride_Updater mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }
    public Ride_Updater mStatusLike(final java.lang.String __value) {
        // LIKE uses the % and _ wildcards and, in SQLite, ignores ASCII case by default, so
        // mStatusLike("cancel%") matches "Cancelled".
        return where(schema.mStatus, "LIKE", __value);
    }
    public Ride_Updater mFromIsNull() {
        return where(schema.mFrom, " IS NULL");
    }
    public Ride_Updater mFromIsNotNull() {
        return where(schema.mFrom, " IS NOT NULL");
    }
    public Ride_Updater mStatusGt(final java.lang.String __value) {
        return where(schema.mStatus, ">", __value);
    }
    /**
     * Comparisons on `modified` operate on the serialized Long values, not on Date objects. This
     * depends on mModified and these predicates both using BuiltInSerializers.serializeDate.
     */
    public Ride_Updater mModifiedLt(final java.util.Date __value) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(__value));
    }
    public Ride_Updater mRemoteIdEq(final java.lang.String __value) {
        return where(schema.mRemoteId, "=", __value);
    }
    public Ride_Updater mModifiedGe(final java.util.Date __value) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(__value));
    }
    public Ride_Updater mStatusIsNull() {
        return where(schema.mStatus, " IS NULL");
    }
    public Ride_Updater mIdGt(final long __value) {
        return where(schema.mId, ">", __value);
    }
    public Ride_Updater mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }
    public Ride_Updater mModifiedLe(final java.util.Date __value) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(__value));
    }
    public Ride_Updater mLastInsertLt(final long __value) {
        return where(schema.mLastInsert, "<", __value);
    }
    public Ride_Updater mLastInsertGt(final long __value) {
        return where(schema.mLastInsert, ">", __value);
    }
    public Ride_Updater mIdLe(final long __value) {
        return where(schema.mId, "<=", __value);
    }
    public Ride_Updater mRemoteIdGlob(final java.lang.String __value) {
        // GLOB uses the * and ? wildcards and is case-sensitive: mRemoteIdGlob("ab*") matches
        // "abc" but not "ABc".
        return where(schema.mRemoteId, "GLOB", __value);
    }
    public Ride_Updater mModifiedGt(final java.util.Date __value) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(__value));
    }
    public Ride_Updater mLastInsertGe(final long __value) {
        return where(schema.mLastInsert, ">=", __value);
    }
    public Ride_Updater mIdBetween(final long __minValue, final long __maxValue) {
        // BETWEEN includes both ends, so mIdBetween(10, 20) matches ids 10 and 20. If min is
        // greater than max, no row matches.
        return whereBetween(schema.mId, __minValue, __maxValue);
    }
    public Ride_Updater mRemoteIdGt(final java.lang.String __value) {
        // remoteId is compared as text, character by character, so mRemoteIdGt("9") does not match
        // "10".
        return where(schema.mRemoteId, ">", __value);
    }
    public Ride_Updater mLastInsertBetween(final long __minValue, final long __maxValue) {
        return whereBetween(schema.mLastInsert, __minValue, __maxValue);
    }
    public Ride_Updater mStatusEq(final java.lang.String __value) {
        return where(schema.mStatus, "=", __value);
    }
    public Ride_Updater mLastInsertEq(final long __value) {
        return where(schema.mLastInsert, "=", __value);
    }
    public Ride_Updater mRemoteIdNotEq(final java.lang.String __value) {
        return where(schema.mRemoteId, "<>", __value);
    }
    public Ride_Updater mLastInsertLe(final long __value) {
        return where(schema.mLastInsert, "<=", __value);
    }
    public Ride_Updater mLastInsertNotEq(final long __value) {
        return where(schema.mLastInsert, "<>", __value);
    }
    public Ride_Updater mRemoteIdNotGlob(final java.lang.String __value) {
        return where(schema.mRemoteId, "NOT GLOB", __value);
    }
    public Ride_Updater mModifiedBetween(final java.util.Date __minValue, final java.util.Date __maxValue) {
        // Both bounds are serialized to Long before the inclusive BETWEEN, so a row stored exactly
        // at either bound is included.
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(__minValue), BuiltInSerializers.serializeDate(__maxValue));
    }
    public Ride_Updater mRemoteIdLe(final java.lang.String __value) {
        return where(schema.mRemoteId, "<=", __value);
    }
    public Ride_Updater mIdEq(final long __value) {
        return where(schema.mId, "=", __value);
    }
    public Ride_Updater mStatusNotEq(final java.lang.String __value) {
        // Under SQL null logic, <> never matches NULL, so mStatusNotEq("done") also leaves out
        // rows whose status is NULL.
        return where(schema.mStatus, "<>", __value);
    }
    public Ride_Updater mRemoteIdNotLike(final java.lang.String __value) {
        return where(schema.mRemoteId, "NOT LIKE", __value);
    }
    public Ride_Updater mRemoteIdLt(final java.lang.String __value) {
        return where(schema.mRemoteId, "<", __value);
    }
    public Ride_Updater mRemoteIdGe(final java.lang.String __value) {
        return where(schema.mRemoteId, ">=", __value);
    }
    public Ride_Updater mStatusLe(final java.lang.String __value) {
        return where(schema.mStatus, "<=", __value);
    }
    public Ride_Updater mRemoteIdLike(final java.lang.String __value) {
        return where(schema.mRemoteId, "LIKE", __value);
    }
    public Ride_Updater mIdGe(final long __value) {
        return where(schema.mId, ">=", __value);
    }
    public Ride_Updater mStatusLt(final java.lang.String __value) {
        return where(schema.mStatus, "<", __value);
    }
    public Ride_Updater mStatusGlob(final java.lang.String __value) {
        return where(schema.mStatus, "GLOB", __value);
    }
    public Ride_Updater(Ride_Relation updaterSourceRelation) {
        super(updaterSourceRelation);
        // Reuses the relation's schema, so the predicates added here refer to the same column
        // objects as the source relation.
        this.schema = updaterSourceRelation.getSchema();
    }
}
