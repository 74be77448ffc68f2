/*
 * Builds SQL UPDATE statements for Carsharing rows through a fluent chain. Value methods record
 * new column values in the inherited contents map, and condition methods add WHERE terms through
 * the base class helpers where, in and whereBetween. Each method returns the updater, so calls can
 * be chained in any order. The shared schema supplies the column definitions that conditions refer
 * to. Related objects are written as their ids or through static adapters, and dates become Long
 * values from BuiltInSerializers.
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
import com.pelriria.android.core.data.api.local.adapter.DiscountStaticAdapter;
import com.pelriria.android.core.data.api.local.adapter.DistanceStaticAdapter;
import com.pelriria.android.core.data.api.local.adapter.PriceStaticAdapter;
import com.pelriria.android.core.data.api.local.adapter.TimeStaticAdapter;
import com.pelriria.android.core.data.api.local.model.field.MediaField;

import java.util.Arrays;
import java.util.Collection;

/**
 * Updater for Carsharing
 */
public  class Carsharing_Updater extends RxUpdater<Carsharing, Carsharing_Updater> {

    /**
     * Column definitions used by every where, in and whereBetween call below and by the
     * association schemas of `from` and `to`. It is final, so it is fixed at construction for the
     * updater's whole life.
     */
    final Carsharing_Schema schema;

    /**
     * Binds the updater to a connection with an explicitly supplied schema, for callers that have
     * no relation to start from.
     */
    public Carsharing_Updater(RxOrmaConnection conn, Carsharing_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Takes the relation's own schema, so conditions added here name the same column definitions
     * the relation uses. What else super(relation) carries over is left to the base class.
     */
    public Carsharing_Updater(Carsharing_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Copy constructor used by clone. Reading the schema through that.getSchema() gives the same
     * object as the field, because getSchema returns the field.
     */
    public Carsharing_Updater(@NonNull Carsharing_Updater that) {
        super(that);
        this.schema = that.getSchema();
    }

    @NonNull
    @Override
    public Carsharing_Schema getSchema() {
        return schema;
    }

    /**
     * Copies through the constructor rather than Object.clone. This lets the final schema field be
     * assigned and keeps the subclass return type for chaining.
     */
    @Override
    public Carsharing_Updater clone() {
        return new Carsharing_Updater(this);
    }

    // for column `car`
    public Carsharing_Updater mCar(@Nullable Car value) {
        contents.put("`car`", value.getId());
        return this;
    }

    // for column `mCarsharingRide`
    public Carsharing_Updater mCarsharingRide(@Nullable CarsharingRide value) {
        contents.put("`mCarsharingRide`", value.getId());
        return this;
    }

    // for column `checkInComplete`
    public Carsharing_Updater checkInComplete(@Nullable Boolean value) {
        if (value == null) {
            contents.putNull("`checkInComplete`");
        } else {
            contents.put("`checkInComplete`", value);
        }
        return this;
    }

    // for column `checkOutComplete`
    public Carsharing_Updater checkOutComplete(@Nullable Boolean value) {
        if (value == null) {
            contents.putNull("`checkOutComplete`");
        } else {
            contents.put("`checkOutComplete`", value);
        }
        return this;
    }

    // for column `check`
    public Carsharing_Updater mCheck(@Nullable CarsharingCheck value) {
        contents.put("`check`", value.getId());
        return this;
    }

    // for column `created`
    public Carsharing_Updater mCreated(@Nullable java.util.Date value) {
        if (value == null) {
            contents.putNull("`created`");
        } else {
            contents.put("`created`", BuiltInSerializers.serializeDate(value));
        }
        return this;
    }

    // for column `currency`
    public Carsharing_Updater mCurrency(@Nullable String value) {
        if (value == null) {
            contents.putNull("`currency`");
        } else {
            contents.put("`currency`", value);
        }
        return this;
    }

    // for column `customer`
    public Carsharing_Updater mCustomer(@NonNull DriverIdentity value) {
        contents.put("`customer`", value.getId());
        return this;
    }

    // for column `customerServiceAgent`
    public Carsharing_Updater mCustomerServiceAgent(@Nullable Appointment.CustomerAgent value) {
        if (value == null) {
            contents.putNull("`customerServiceAgent`");
        } else {
            contents.put("`customerServiceAgent`", CustomerAgentStaticAdapter.serialize(value));
        }
        return this;
    }

    // for column `departureLimit`
    public Carsharing_Updater mDepartureLimit(@Nullable java.util.Date value) {
        if (value == null) {
            contents.putNull("`departureLimit`");
        } else {
            contents.put("`departureLimit`", BuiltInSerializers.serializeDate(value));
        }
        return this;
    }

    // for column `additionalData`
    public Carsharing_Updater mAdditionalData(@Nullable String value) {
        if (value == null) {
            contents.putNull("`additionalData`");
        } else {
            contents.put("`additionalData`", value);
        }
        return this;
    }

    // for column `detail`
    public Carsharing_Updater mDetail(@Nullable CarsharingDetail value) {
        contents.put("`detail`", value.getId());
        return this;
    }

    // for column `discount`
    public Carsharing_Updater mDiscount(@Nullable Discount value) {
        if (value == null) {
            contents.putNull("`discount`");
        } else {
            contents.put("`discount`", DiscountStaticAdapter.serialize(value));
        }
        return this;
    }

    // for column `discountCode`
    public Carsharing_Updater mDiscountCode(@Nullable String value) {
        if (value == null) {
            contents.putNull("`discountCode`");
        } else {
            contents.put("`discountCode`", value);
        }
        return this;
    }

    // for column `distance`
    public Carsharing_Updater mDistance(@Nullable Distance value) {
        if (value == null) {
            contents.putNull("`distance`");
        } else {
            contents.put("`distance`", DistanceStaticAdapter.serialize(value));
        }
        return this;
    }

    // for column `duration`
    public Carsharing_Updater mDuration(@Nullable Time value) {
        if (value == null) {
            contents.putNull("`duration`");
        } else {
            contents.put("`duration`", TimeStaticAdapter.formatTime(value));
        }
        return this;
    }

    // for column `from`
    public Carsharing_Updater mFrom(@Nullable Appointment value) {
        contents.put("`from`", value.getId());
        return this;
    }

    // for column `from`
    public Carsharing_Updater mFrom(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> block) {
        return block.apply(new Appointment_AssociationCondition(getConnection(), schema.mFrom.associationSchema)).appendTo(this);
    }

    // for column `from`
    public Carsharing_Updater mFromEq(@NonNull Appointment value) {
        return where(schema.mFrom, "=", value.getId());
    }

    // for column `from`
    public Carsharing_Updater mFromEq(long mFromMId) {
        return where(schema.mFrom, "=", mFromMId);
    }

    // for column `from`
    public Carsharing_Updater mFromIsNotNull() {
        // IS NULL and IS NOT NULL have no right-hand operand, so these helpers take no value. They
        // select rows with or without a `from` appointment set.
        return where(schema.mFrom, " IS NOT NULL");
    }

    // for column `from`
    public Carsharing_Updater mFromIsNull() {
        return where(schema.mFrom, " IS NULL");
    }

    // for column `instructions`
    public Carsharing_Updater mInstructions(@Nullable Instructions value) {
        contents.put("`instructions`", value.getId());
        return this;
    }

    // for column `key`
    public Carsharing_Updater mKey(@Nullable String value) {
        if (value == null) {
            contents.putNull("`key`");
        } else {
            contents.put("`key`", value);
        }
        return this;
    }

    // for column `__last_insert`
    public Carsharing_Updater mLastInsert(long value) {
        // `__last_insert` is a primitive long with no null branch, so this updater can set it to a
        // number but cannot clear it.
        contents.put("`__last_insert`", value);
        return this;
    }

    // for column `__last_insert`
    public Carsharing_Updater mLastInsertEq(long value) {
        // The operator text goes straight into where. For example, mLastInsertGe(100) keeps rows
        // whose `__last_insert` is 100 or more, while mLastInsertGt(100) excludes 100 itself.
        return where(schema.mLastInsert, "=", value);
    }

    // for column `__last_insert`
    public Carsharing_Updater mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    // for column `__last_insert`
    public Carsharing_Updater mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public Carsharing_Updater mLastInsertIn(@NonNull final Collection<Long> values) {
        // The first argument to in selects the form: false builds IN and true builds NOT IN, as
        // mLastInsertNotIn shows for the same column.
        return in(false, schema.mLastInsert, values);
    }

    public final Carsharing_Updater mLastInsertIn(@NonNull final Long... values) {
        // Varargs convenience that wraps the array with Arrays.asList and defers to the collection
        // overload, so both forms build the same condition.
        return mLastInsertIn(Arrays.asList(values));
    }

    // for column `__last_insert`
    public Carsharing_Updater mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    // for column `__last_insert`
    public Carsharing_Updater mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    // for column `__last_insert`
    public Carsharing_Updater mLastInsertNotEq(long value) {
        // `<>` is SQL inequality. mLastInsertNotEq(0) keeps every row whose value is anything but
        // 0.
        return where(schema.mLastInsert, "<>", value);
    }

    public Carsharing_Updater mLastInsertNotIn(@NonNull final Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final Carsharing_Updater mLastInsertNotIn(@NonNull final Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    // for column `__last_insert`
    public Carsharing_Updater mLastInsertBetween(long start, long end) {
        // SQL BETWEEN is inclusive at both ends. mLastInsertBetween(10, 20) matches 10, 20 and
        // every value between them; with start greater than end it matches nothing.
        return whereBetween(schema.mLastInsert, start, end);
    }

    // for column `locale`
    public Carsharing_Updater mLocale(@Nullable String value) {
        if (value == null) {
            contents.putNull("`locale`");
        } else {
            contents.put("`locale`", value);
        }
        return this;
    }

    // for column `mileage`
    public Carsharing_Updater mMileage(@Nullable Distance value) {
        if (value == null) {
            contents.putNull("`mileage`");
        } else {
            contents.put("`mileage`", DistanceStaticAdapter.serialize(value));
        }
        return this;
    }

    // for column `modified`
    public Carsharing_Updater mModified(@Nullable java.util.Date value) {
        if (value == null) {
            contents.putNull("`modified`");
        } else {
            contents.put("`modified`", BuiltInSerializers.serializeDate(value));
        }
        return this;
    }

    // for column `modified`
    public Carsharing_Updater mModifiedEq(@NonNull java.util.Date value) {
        // Date conditions compare the serialized Long, not the Date object, which lines up with
        // how mModified writes the column. Later dates give larger numbers, so Gt, Lt and Between
        // follow calendar order.
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(value));
    }

    // for column `modified`
    public Carsharing_Updater mModifiedGe(@NonNull java.util.Date value) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(value));
    }

    // for column `modified`
    public Carsharing_Updater mModifiedGt(@NonNull java.util.Date value) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(value));
    }

    public Carsharing_Updater mModifiedIn(@NonNull final Collection<java.util.Date> values) {
        // Each Date is passed through the anonymous Function1 before binding, turning it into the
        // same Long that serializeDate produces for single-value conditions. mModifiedNotIn uses
        // an identical converter with the NOT flag set.
        return in(false, schema.mModified, values,
                new Function1<java.util.Date, Long>() {
                    @Override
                    public Long apply(@NonNull java.util.Date value) {
                        return BuiltInSerializers.serializeDate(value);
                    }
                }
        );
    }

    /**
     * Varargs form for Dates: Arrays.asList feeds the collection overload, so each element still
     * goes through the serializer.
     */
    public final Carsharing_Updater mModifiedIn(@NonNull final java.util.Date... values) {
        return mModifiedIn(Arrays.asList(values));
    }

    // for column `modified`
    public Carsharing_Updater mModifiedIsNotNull() {
        // Only `modified`, `from`, `to` and `status` get IS NULL and IS NOT NULL helpers here. For
        // `modified` they tell apart rows whose modification time was cleared through
        // mModified(null).
        return where(schema.mModified, " IS NOT NULL");
    }

    // for column `modified`
    public Carsharing_Updater mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    // for column `modified`
    public Carsharing_Updater mModifiedLe(@NonNull java.util.Date value) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(value));
    }

    // for column `modified`
    public Carsharing_Updater mModifiedLt(@NonNull java.util.Date value) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(value));
    }

    // for column `modified`
    public Carsharing_Updater mModifiedNotEq(@NonNull java.util.Date value) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(value));
    }

    public Carsharing_Updater mModifiedNotIn(@NonNull final Collection<java.util.Date> values) {
        return in(true, schema.mModified, values,
                new Function1<java.util.Date, Long>() {
                    @Override
                    public Long apply(@NonNull java.util.Date value) {
                        return BuiltInSerializers.serializeDate(value);
                    }
                }
        );
    }

    public final Carsharing_Updater mModifiedNotIn(@NonNull final java.util.Date... values) {
        return mModifiedNotIn(Arrays.asList(values));
    }

    // for column `modified`
    public Carsharing_Updater mModifiedBetween(@NonNull java.util.Date start, @NonNull java.util.Date end) {
        // Both bounds are serialized before the BETWEEN. With d1 before d2, mModifiedBetween(d1,
        // d2) keeps rows modified from d1 through d2 inclusive; with the bounds reversed it
        // matches nothing.
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(start), BuiltInSerializers.serializeDate(end));
    }

    // for column `passCode`
    public Carsharing_Updater mPassCode(@Nullable String value) {
        if (value == null) {
            contents.putNull("`passCode`");
        } else {
            contents.put("`passCode`", value);
        }
        return this;
    }

    // for column `payment`
    public Carsharing_Updater mPayment(@Nullable Payment value) {
        contents.put("`payment`", value.getId());
        return this;
    }

    // for column `payout`
    public Carsharing_Updater mPayout(@Nullable Payment value) {
        contents.put("`payout`", value.getId());
        return this;
    }

    // for column `price`
    public Carsharing_Updater mPrice(@Nullable Price value) {
        if (value == null) {
            contents.putNull("`price`");
        } else {
            contents.put("`price`", PriceStaticAdapter.serialize(value));
        }
        return this;
    }

    // for column `principal`
    public Carsharing_Updater mPrincipal(@Nullable Company value) {
        if (value == null) {
            contents.putNull("`principal`");
        } else {
            contents.put("`principal`", CompanyStaticAdapter.serialize(value));
        }
        return this;
    }

    // for column `rating`
    public Carsharing_Updater mRating(@Nullable RentRating value) {
        contents.put("`rating`", value.getId());
        return this;
    }

    // for column `reference`
    public Carsharing_Updater mReference(@Nullable String value) {
        if (value == null) {
            contents.putNull("`reference`");
        } else {
            contents.put("`reference`", value);
        }
        return this;
    }

    // for column `remoteId`
    public Carsharing_Updater mRemoteId(@NonNull String value) {
        // Marked @NonNull and has no null branch, so remoteId can be replaced but not cleared by
        // this updater.
        contents.put("`remoteId`", value);
        return this;
    }

    // for column `remoteId`
    public Carsharing_Updater mRemoteIdEq(@NonNull String value) {
        // Text comparisons follow SQLite's ordering of the stored strings. For example,
        // mRemoteIdGt("b") matches "ba" and "c" but not "a".
        return where(schema.mRemoteId, "=", value);
    }

    // for column `remoteId`
    public Carsharing_Updater mRemoteIdGe(@NonNull String value) {
        return where(schema.mRemoteId, ">=", value);
    }

    // for column `remoteId`
    public Carsharing_Updater mRemoteIdGlob(@NonNull String pattern) {
        // GLOB is SQLite's case-sensitive pattern match with the * and ? wildcards, so
        // mRemoteIdGlob("ab*") matches "abc" but not "ABc". LIKE uses % and _ and ignores ASCII
        // case by default.
        return where(schema.mRemoteId, "GLOB", pattern);
    }

    // for column `remoteId`
    public Carsharing_Updater mRemoteIdGt(@NonNull String value) {
        return where(schema.mRemoteId, ">", value);
    }

    public Carsharing_Updater mRemoteIdIn(@NonNull final Collection<String> values) {
        return in(false, schema.mRemoteId, values);
    }

    public final Carsharing_Updater mRemoteIdIn(@NonNull final String... values) {
        return mRemoteIdIn(Arrays.asList(values));
    }

    // for column `remoteId`
    public Carsharing_Updater mRemoteIdLe(@NonNull String value) {
        return where(schema.mRemoteId, "<=", value);
    }

    // for column `remoteId`
    public Carsharing_Updater mRemoteIdLike(@NonNull String pattern) {
        return where(schema.mRemoteId, "LIKE", pattern);
    }

    // for column `remoteId`
    public Carsharing_Updater mRemoteIdLt(@NonNull String value) {
        return where(schema.mRemoteId, "<", value);
    }

    // for column `remoteId`
    public Carsharing_Updater mRemoteIdNotEq(@NonNull String value) {
        return where(schema.mRemoteId, "<>", value);
    }

    // for column `remoteId`
    public Carsharing_Updater mRemoteIdNotGlob(@NonNull String pattern) {
        return where(schema.mRemoteId, "NOT GLOB", pattern);
    }

    public Carsharing_Updater mRemoteIdNotIn(@NonNull final Collection<String> values) {
        return in(true, schema.mRemoteId, values);
    }

    public final Carsharing_Updater mRemoteIdNotIn(@NonNull final String... values) {
        return mRemoteIdNotIn(Arrays.asList(values));
    }

    // for column `remoteId`
    public Carsharing_Updater mRemoteIdNotLike(@NonNull String pattern) {
        return where(schema.mRemoteId, "NOT LIKE", pattern);
    }

    // for column `mRideStartedAt`
    public Carsharing_Updater mRideStartedAt(@Nullable java.util.Date value) {
        if (value == null) {
            contents.putNull("`mRideStartedAt`");
        } else {
            contents.put("`mRideStartedAt`", BuiltInSerializers.serializeDate(value));
        }
        return this;
    }

    // for column `site`
    public Carsharing_Updater mSite(@Nullable String value) {
        if (value == null) {
            contents.putNull("`site`");
        } else {
            contents.put("`site`", value);
        }
        return this;
    }

    // for column `specialOffer`
    public Carsharing_Updater mSpecialOffer(@Nullable SpecialOffer value) {
        contents.put("`specialOffer`", value.getId());
        return this;
    }

    // for column `status`
    public Carsharing_Updater mStatus(@Nullable String value) {
        if (value == null) {
            contents.putNull("`status`");
        } else {
            contents.put("`status`", value);
        }
        return this;
    }

    // for column `status`
    public Carsharing_Updater mStatusEq(@NonNull String value) {
        // Status conditions mirror the remoteId set and add IsNull and IsNotNull, since mStatus
        // can write NULL. Eq, In and the ordering comparisons never match a row whose status is
        // NULL.
        return where(schema.mStatus, "=", value);
    }

    // for column `status`
    public Carsharing_Updater mStatusGe(@NonNull String value) {
        return where(schema.mStatus, ">=", value);
    }

    // for column `status`
    public Carsharing_Updater mStatusGlob(@NonNull String pattern) {
        return where(schema.mStatus, "GLOB", pattern);
    }

    // for column `status`
    public Carsharing_Updater mStatusGt(@NonNull String value) {
        return where(schema.mStatus, ">", value);
    }

    public Carsharing_Updater mStatusIn(@NonNull final Collection<String> values) {
        // mStatusIn("a", "b") keeps rows whose status equals either string. NotIn passes true to
        // in, and because NULL NOT IN a list is unknown in SQL, it also leaves out rows with a
        // NULL status.
        return in(false, schema.mStatus, values);
    }

    public final Carsharing_Updater mStatusIn(@NonNull final String... values) {
        return mStatusIn(Arrays.asList(values));
    }

    // for column `status`
    public Carsharing_Updater mStatusIsNotNull() {
        return where(schema.mStatus, " IS NOT NULL");
    }

    // for column `status`
    public Carsharing_Updater mStatusIsNull() {
        return where(schema.mStatus, " IS NULL");
    }

    // for column `status`
    public Carsharing_Updater mStatusLe(@NonNull String value) {
        return where(schema.mStatus, "<=", value);
    }

    // for column `status`
    public Carsharing_Updater mStatusLike(@NonNull String pattern) {
        return where(schema.mStatus, "LIKE", pattern);
    }

    // for column `status`
    public Carsharing_Updater mStatusLt(@NonNull String value) {
        return where(schema.mStatus, "<", value);
    }

    // for column `status`
    public Carsharing_Updater mStatusNotEq(@NonNull String value) {
        return where(schema.mStatus, "<>", value);
    }

    // for column `status`
    public Carsharing_Updater mStatusNotGlob(@NonNull String pattern) {
        return where(schema.mStatus, "NOT GLOB", pattern);
    }

    public Carsharing_Updater mStatusNotIn(@NonNull final Collection<String> values) {
        return in(true, schema.mStatus, values);
    }

    public final Carsharing_Updater mStatusNotIn(@NonNull final String... values) {
        return mStatusNotIn(Arrays.asList(values));
    }

    // for column `status`
    public Carsharing_Updater mStatusNotLike(@NonNull String pattern) {
        // NOT LIKE and NOT GLOB keep the rows their positive forms drop, except rows whose status
        // is NULL. A pattern test on NULL yields unknown, so those rows match neither form.
        return where(schema.mStatus, "NOT LIKE", pattern);
    }

    // for column `statusReason`
    public Carsharing_Updater mStatusReason(@Nullable String value) {
        if (value == null) {
            contents.putNull("`statusReason`");
        } else {
            contents.put("`statusReason`", value);
        }
        return this;
    }

    // for column `to`
    public Carsharing_Updater mTo(@Nullable Appointment value) {
        contents.put("`to`", value.getId());
        return this;
    }

    // for column `to`
    public Carsharing_Updater mTo(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> block) {
        // Same association pattern as mFrom(block), but built on schema.mTo's association schema.
        // The two blocks therefore filter different Appointment links of the same Carsharing row.
        return block.apply(new Appointment_AssociationCondition(getConnection(), schema.mTo.associationSchema)).appendTo(this);
    }

    // for column `to`
    public Carsharing_Updater mToEq(@NonNull Appointment value) {
        return where(schema.mTo, "=", value.getId());
    }

    // for column `to`
    public Carsharing_Updater mToEq(long mToMId) {
        // Takes the raw appointment id, matching the id that mTo(Appointment) writes into `to`.
        return where(schema.mTo, "=", mToMId);
    }

    // for column `to`
    public Carsharing_Updater mToIsNotNull() {
        return where(schema.mTo, " IS NOT NULL");
    }

    // for column `to`
    public Carsharing_Updater mToIsNull() {
        return where(schema.mTo, " IS NULL");
    }

    // for column `__v`
    public Carsharing_Updater mV(@Nullable Integer value) {
        // `__v` takes a boxed Integer, so null is allowed and clears the column. The updater
        // offers no conditions on this column.
        if (value == null) {
            contents.putNull("`__v`");
        } else {
            contents.put("`__v`", value);
        }
        return this;
    }

    // for column `voucher`
    public Carsharing_Updater mVoucherField(@Nullable MediaField value) {
        contents.put("`voucher`", value.getId());
        return this;
    }

    /**
     * Conditions on the primary id column. This class has no setter for it, so an updater can
     * select rows by id but never changes an id.
     */
    public Carsharing_Updater mIdIn(@NonNull final Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final Carsharing_Updater mIdIn(@NonNull final Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    /**
     * mIdEq(5) restricts the update to the row with id 5. The Ge, Gt, Le and Lt helpers below
     * bound the id range the same way with their own operators.
     */
    public Carsharing_Updater mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public Carsharing_Updater mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public Carsharing_Updater mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public Carsharing_Updater mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public Carsharing_Updater mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public Carsharing_Updater mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public Carsharing_Updater mIdNotIn(@NonNull final Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final Carsharing_Updater mIdNotIn(@NonNull final Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Inclusive range on id: mIdBetween(1, 3) covers ids 1, 2 and 3.
     */
    public Carsharing_Updater mIdBetween(long start, long end) {
        return whereBetween(schema.mId, start, end);
    }

}
