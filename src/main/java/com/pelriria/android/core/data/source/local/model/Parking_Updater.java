package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;
import com.pelriria.android.core.data.source.local.adapter.CompanyStaticAdapter;
import com.pelriria.android.core.data.source.local.adapter.TimeStaticAdapter;
import com.pelriria.android.core.data.source.local.model.field.MediaField;

import java.util.Arrays;
import java.util.Collection;

/**
 * Builder for updating statements, which will update records.
 */
@SuppressWarnings("all")
public class Parking_Updater extends RxUpdater<Parking, Parking_Updater> {

    /**
     * Column descriptors used by every WHERE method; both copy constructors take it from their
     * source, so a clone or a relation-derived updater targets the same table.
     */
    final Parking_Schema schema;

    /**
     * @param connection a database connection
     */
    public Parking_Updater(RxOrmaConnection connection, Parking_Schema schema) {
        // The setters below fill the inherited contents with the values to write, while the where
        // and in calls add the row conditions.
        super(connection);
        this.schema = schema;
    }

    /**
     * Set containerValues for `checkInComplete`
     * Needs null valid
     */
    public Parking_Updater checkInComplete(@Nullable Boolean value) {
        // An explicit null writes SQL NULL into the column; to leave the column unchanged, do not
        // call this setter at all.
        if (value == null) {
            contents.putNull("`checkInComplete`");
        }
        else {
            contents.put("`checkInComplete`", value);
        }
        return this;
    }

    /**
     * Set containerValues for `checkOutComplete`
     * Needs null valid
     */
    public Parking_Updater checkOutComplete(@Nullable Boolean value) {
        if (value == null) {
            contents.putNull("`checkOutComplete`");
        }
        else {
            contents.put("`checkOutComplete`", value);
        }
        return this;
    }

    /**
     * Set containerValues for `additionalData`
     * Needs null valid
     */
    public Parking_Updater mAdditionalData(@Nullable String value) {
        if (value == null) {
            contents.putNull("`additionalData`");
        }
        else {
            contents.put("`additionalData`", value);
        }
        return this;
    }

    /**
     * Set containerValues for `created`
     * Needs null valid
     */
    public Parking_Updater mCreated(@Nullable java.util.Date value) {
        if (value == null) {
            contents.putNull("`created`");
        }
        else {
            // The Date is converted by BuiltInSerializers.serializeDate to a Long, the same conversion the
            // `modified` filters below apply, so stored values and filter arguments share one
            // form.
            contents.put("`created`", BuiltInSerializers.serializeDate(value));
        }
        return this;
    }

    /**
     * Set containerValues for `currency`
     * Needs null valid
     */
    public Parking_Updater mCurrency(@Nullable String value) {
        if (value == null) {
            contents.putNull("`currency`");
        }
        else {
            contents.put("`currency`", value);
        }
        return this;
    }

    /**
     * Set containerValues for `discountCode`
     * Needs null valid
     */
    public Parking_Updater mDiscountCode(@Nullable String value) {
        if (value == null) {
            contents.putNull("`discountCode`");
        }
        else {
            contents.put("`discountCode`", value);
        }
        return this;
    }

    /**
     * Set containerValues for `duration`
     * Needs null valid
     */
    public Parking_Updater mDuration(@Nullable Time value) {
        if (value == null) {
            contents.putNull("`duration`");
        }
        else {
            // The Time is reduced to whatever TimeStaticAdapter.serialize produces; reading it
            // back depends on the matching adapter, and no WHERE method here filters on
            // `duration`.
            contents.put("`duration`", TimeStaticAdapter.serialize(value));
        }
        return this;
    }

    /**
     * Set containerValues for `from`
     * Needs non-null value
     */
    public Parking_Updater mFrom(@Nullable Appointment value) {
        // Only the referenced Appointment's id is written to the `from` column; value.getId() is
        // called without a check, so a null argument throws NullPointerException before anything
        // is stored.
        contents.put("`from`", value.getId());
        return this;
    }

    /**
     * Add WHERE clause for `from`
     * Needs non-null value
     */
    public Parking_Updater mFromEq(@NonNull Appointment value) {
        return where(schema.mFrom, "=", value.getId());
    }

    /**
     * Add WHERE clause for `id`
     * Needs non-null value
     */
    public Parking_Updater mIdIn(@NonNull Collection<Long> value) {
        // The first argument of in() selects the operator: false builds IN, true builds NOT IN, as
        // the NotIn methods below show.
        return in(false, schema.mId, value);
    }

    /**
     * Add WHERE clause for `id`
     * Needs non-null value
     */
    public final Parking_Updater mIdIn(@NonNull Long... args) {
        // Arrays.asList wraps the varargs array without copying, so this overload behaves exactly
        // like the Collection one.
        return mIdIn(Arrays.asList(args));
    }

    /**
     * Add WHERE clause for `id`
     * Needs non-null value
     */
    public Parking_Updater mIdNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mId, value);
    }

    /**
     * Add WHERE clause for `id`
     * Needs non-null value
     */
    public final Parking_Updater mIdNotIn(@NonNull Long... args) {
        return mIdNotIn(Arrays.asList(args));
    }

    /**
     * Set containerValues for `key`
     * Needs null valid
     */
    public Parking_Updater mKey(@Nullable String value) {
        if (value == null) {
            // Column names are wrapped in backticks so that names that are SQL keywords, such as
            // `key`, `from` and `to`, are accepted.
            contents.putNull("`key`");
        }
        else {
            contents.put("`key`", value);
        }
        return this;
    }

    /**
     * Add WHERE clause for `__last_insert`
     * Needs non-null value
     */
    public Parking_Updater mLastInsertIn(@NonNull Collection<Long> value) {
        return in(false, schema.mLastInsert, value);
    }

    /**
     * Add WHERE clause for `__last_insert`
     * Needs non-null value
     */
    public final Parking_Updater mLastInsertIn(@NonNull Long... args) {
        return mLastInsertIn(Arrays.asList(args));
    }

    /**
     * Add WHERE clause for `__last_insert`
     * Needs non-null value
     */
    public Parking_Updater mLastInsertNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mLastInsert, value);
    }

    /**
     * Add WHERE clause for `__last_insert`
     * Needs non-null value
     */
    public final Parking_Updater mLastInsertNotIn(@NonNull Long... args) {
        return mLastInsertNotIn(Arrays.asList(args));
    }

    /**
     * Set containerValues for `locale`
     * Needs null valid
     */
    public Parking_Updater mLocale(@Nullable String value) {
        if (value == null) {
            contents.putNull("`locale`");
        }
        else {
            contents.put("`locale`", value);
        }
        return this;
    }

    /**
     * Set containerValues for `modified`
     * Needs null valid
     */
    public Parking_Updater mModified(@Nullable java.util.Date value) {
        if (value == null) {
            contents.putNull("`modified`");
        }
        else {
            // Stored as the Long from BuiltInSerializers.serializeDate; the `modified` Eq, range, BETWEEN and
            // IN filters convert their Date arguments the same way, so a Date written here matches
            // an equal Date used there.
            contents.put("`modified`", BuiltInSerializers.serializeDate(value));
        }
        return this;
    }

    /**
     * Add WHERE clause for `modified`
     * Needs non-null value
     */
    public Parking_Updater mModifiedIn(@NonNull Collection<java.util.Date> value) {
        // Each Date is mapped through the same serializer as the setter, so the IN list holds Long
        // values comparable with the stored column.
        return in(false, schema.mModified, value, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date val) {
                return BuiltInSerializers.serializeDate(val);
            }
        });
    }

    /**
     * Add WHERE clause for `modified`
     * Needs non-null value
     */
    public final Parking_Updater mModifiedIn(@NonNull java.util.Date... args) {
        return mModifiedIn(Arrays.asList(args));
    }

    /**
     * Add WHERE clause for `modified`
     * Needs non-null value
     */
    public Parking_Updater mModifiedNotIn(@NonNull Collection<java.util.Date> value) {
        return in(true, schema.mModified, value, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date val) {
                return BuiltInSerializers.serializeDate(val);
            }
        });
    }

    /**
     * Add WHERE clause for `modified`
     * Needs non-null value
     */
    public final Parking_Updater mModifiedNotIn(@NonNull java.util.Date... args) {
        return mModifiedNotIn(Arrays.asList(args));
    }

    /**
     * Set containerValues for `passCode`
     * Needs null valid
     */
    public Parking_Updater mPassCode(@Nullable String value) {
        if (value == null) {
            contents.putNull("`passCode`");
        }
        else {
            contents.put("`passCode`", value);
        }
        return this;
    }

    /**
     * Set containerValues for `principal`
     * Needs null valid
     */
    public Parking_Updater mPrincipal(@Nullable Company value) {
        if (value == null) {
            contents.putNull("`principal`");
        }
        else {
            // The Company is embedded as one serialized column value via CompanyStaticAdapter
            // rather than linked by id, unlike the Appointment and Payment columns.
            contents.put("`principal`", CompanyStaticAdapter.serialize(value));
        }
        return this;
    }

    /**
     * Set containerValues for `reference`
     * Needs null valid
     */
    public Parking_Updater mReference(@Nullable String value) {
        if (value == null) {
            contents.putNull("`reference`");
        }
        else {
            contents.put("`reference`", value);
        }
        return this;
    }

    /**
     * Add WHERE clause for `remoteId`
     * Needs non-null value
     */
    public Parking_Updater mRemoteIdIn(@NonNull Collection<String> value) {
        return in(false, schema.mRemoteId, value);
    }

    /**
     * Add WHERE clause for `remoteId`
     * Needs non-null value
     */
    public final Parking_Updater mRemoteIdIn(@NonNull String... args) {
        return mRemoteIdIn(Arrays.asList(args));
    }

    /**
     * Add WHERE clause for `remoteId`
     * Needs non-null value
     */
    public Parking_Updater mRemoteIdNotIn(@NonNull Collection<String> value) {
        return in(true, schema.mRemoteId, value);
    }

    /**
     * Add WHERE clause for `remoteId`
     * Needs non-null value
     */
    public final Parking_Updater mRemoteIdNotIn(@NonNull String... args) {
        return mRemoteIdNotIn(Arrays.asList(args));
    }

    /**
     * Set containerValues for `site`
     * Needs null valid
     */
    public Parking_Updater mSite(@Nullable String value) {
        if (value == null) {
            contents.putNull("`site`");
        }
        else {
            contents.put("`site`", value);
        }
        return this;
    }

    /**
     * Set containerValues for `status`
     * Needs null valid
     */
    public Parking_Updater mStatus(@Nullable String value) {
        if (value == null) {
            contents.putNull("`status`");
        }
        else {
            contents.put("`status`", value);
        }
        return this;
    }

    /**
     * Add WHERE clause for `status`
     * Needs non-null value
     */
    public Parking_Updater mStatusIn(@NonNull Collection<String> value) {
        return in(false, schema.mStatus, value);
    }

    /**
     * Add WHERE clause for `status`
     * Needs non-null value
     */
    public final Parking_Updater mStatusIn(@NonNull String... args) {
        return mStatusIn(Arrays.asList(args));
    }

    /**
     * Add WHERE clause for `status`
     * Needs non-null value
     */
    public Parking_Updater mStatusNotIn(@NonNull Collection<String> value) {
        return in(true, schema.mStatus, value);
    }

    /**
     * Add WHERE clause for `status`
     * Needs non-null value
     */
    public final Parking_Updater mStatusNotIn(@NonNull String... args) {
        return mStatusNotIn(Arrays.asList(args));
    }

    /**
     * Set containerValues for `statusReason`
     * Needs null valid
     */
    public Parking_Updater mStatusReason(@Nullable String value) {
        if (value == null) {
            contents.putNull("`statusReason`");
        }
        else {
            contents.put("`statusReason`", value);
        }
        return this;
    }

    /**
     * Set containerValues for `to`
     * Needs non-null value
     */
    public Parking_Updater mTo(@Nullable Appointment value) {
        // Only the Appointment's id is written into `to`; getId() is called unconditionally, so a
        // null argument throws NullPointerException.
        contents.put("`to`", value.getId());
        return this;
    }

    /**
     * Add WHERE clause for `to`
     * Needs non-null value
     */
    public Parking_Updater mToEq(@NonNull Appointment value) {
        return where(schema.mTo, "=", value.getId());
    }

    /**
     * Set containerValues for `__v`
     * Needs null valid
     */
    public Parking_Updater mV(@Nullable Integer value) {
        if (value == null) {
            contents.putNull("`__v`");
        }
        else {
            contents.put("`__v`", value);
        }
        return this;
    }

    @NonNull
    @Override
    public Parking_Schema getSchema() {
        return schema;
    }

    /**
     * Add WHERE clause for `from`
     * @param builderFunction returns a new Appointment_AssociationCondition
     */
    public Parking_Updater mFrom(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> builderFunction) {
        // The function receives a fresh condition bound to the `from` association schema, and
        // whatever it returns is appended to this updater's WHERE clause, so the function must
        // return the condition it built on.
        return builderFunction.apply(new Appointment_AssociationCondition(getConnection(), schema.mFrom.associationSchema)).appendTo(this);
    }

    /**
     * Add WHERE clause for `from`
     * Needs non-null value
     */
    public Parking_Updater mFromEq(long value) {
        // Matches the raw id stored in `from`, without needing an Appointment instance.
        return where(schema.mFrom, "=", value);
    }

    /**
     * Add WHERE clause for `to`
     * @param builderFunction returns a new Appointment_AssociationCondition
     */
    public Parking_Updater mTo(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> builderFunction) {
        // Same as the `from` variant but bound to the `to` association schema; the condition the
        // function returns, not the one passed in, is the one appended.
        return builderFunction.apply(new Appointment_AssociationCondition(getConnection(), schema.mTo.associationSchema)).appendTo(this);
    }

    /**
     * Add WHERE clause for `to`
     * Needs non-null value
     */
    public Parking_Updater mToEq(long value) {
        return where(schema.mTo, "=", value);
    }

    /**
     * Copy constructor behind clone(); the schema is taken from the source updater rather than
     * passed in.
     */
    public Parking_Updater(Parking_Updater s) {
        super(s);
        this.schema = s.getSchema();
    }

    @Override
    public Parking_Updater clone() {
        // Returns a new updater built by the copy constructor rather than by Object.clone.
        return new Parking_Updater(this);
    }

    /**
     * Starts an update from a relation; the schema is read from that relation so both address the
     * same table.
     */
    public Parking_Updater(Parking_Relation s) {
        super(s);
        this.schema = s.getSchema();
    }

    /**
     * Set containerValues for `car`
     * Needs non-null value
     */
    public Parking_Updater mCar(@Nullable ParkingCar value) {
        // Stores the ParkingCar's id as a foreign key value; this call writes no other data of the
        // car, and a null argument throws on getId().
        contents.put("`car`", value.getId());
        return this;
    }

    /**
     * Set containerValues for `customer`
     * Needs non-null value
     */
    public Parking_Updater mCustomer(@NonNull UserIdentity value) {
        // Writes only the UserIdentity's id into `customer`.
        contents.put("`customer`", value.getId());
        return this;
    }

    /**
     * Set containerValues for `detail`
     * Needs non-null value
     */
    public Parking_Updater mDetail(@Nullable ParkingDetail value) {
        contents.put("`detail`", value.getId());
        return this;
    }

    /**
     * Add WHERE clause for `from`
     */
    public Parking_Updater mFromIsNotNull() {
        return where(schema.mFrom, " IS NOT NULL");
    }

    /**
     * Add WHERE clause for `from`
     */
    public Parking_Updater mFromIsNull() {
        return where(schema.mFrom, " IS NULL");
    }

    /**
     * Add WHERE clause for `id`
     */
    public Parking_Updater mIdBetween(long lower, long upper) {
        // SQL BETWEEN includes both ends: mIdBetween(3, 5) matches ids 3, 4 and 5, and a lower
        // bound above the upper bound matches nothing.
        return whereBetween(schema.mId, lower, upper);
    }

    /**
     * Add WHERE clause for `id`
     */
    public Parking_Updater mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    /**
     * Add WHERE clause for `id`
     */
    public Parking_Updater mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /**
     * Add WHERE clause for `id`
     */
    public Parking_Updater mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * Add WHERE clause for `id`
     */
    public Parking_Updater mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    /**
     * Add WHERE clause for `id`
     */
    public Parking_Updater mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    /**
     * Add WHERE clause for `id`
     */
    public Parking_Updater mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * Set containerValues for `__last_insert`
     * Needs non-null value
     */
    public Parking_Updater mLastInsert(long value) {
        // This takes a primitive long, so `__last_insert` can never be set to NULL through this
        // updater.
        contents.put("`__last_insert`", value);
        return this;
    }

    /**
     * Add WHERE clause for `__last_insert`
     */
    public Parking_Updater mLastInsertBetween(long lower, long upper) {
        return whereBetween(schema.mLastInsert, lower, upper);
    }

    /**
     * Add WHERE clause for `__last_insert`
     */
    public Parking_Updater mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    /**
     * Add WHERE clause for `__last_insert`
     */
    public Parking_Updater mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    /**
     * Add WHERE clause for `__last_insert`
     */
    public Parking_Updater mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    /**
     * Add WHERE clause for `__last_insert`
     */
    public Parking_Updater mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    /**
     * Add WHERE clause for `__last_insert`
     */
    public Parking_Updater mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    /**
     * Add WHERE clause for `__last_insert`
     */
    public Parking_Updater mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    /**
     * Add WHERE clause for `modified`
     */
    public Parking_Updater mModifiedBetween(@NonNull java.util.Date lower, @NonNull java.util.Date upper) {
        // Both bounds go through the same Date-to-Long serializer as the stored values; as with
        // every BETWEEN filter, both ends are inclusive.
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(lower), BuiltInSerializers.serializeDate(upper));
    }

    /**
     * Add WHERE clause for `modified`
     */
    public Parking_Updater mModifiedEq(@NonNull java.util.Date value) {
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(value));
    }

    /**
     * Add WHERE clause for `modified`
     */
    public Parking_Updater mModifiedGe(@NonNull java.util.Date value) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(value));
    }

    /**
     * Add WHERE clause for `modified`
     */
    public Parking_Updater mModifiedGt(@NonNull java.util.Date value) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(value));
    }

    /**
     * Add WHERE clause for `modified`
     */
    public Parking_Updater mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    /**
     * Add WHERE clause for `modified`
     */
    public Parking_Updater mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    /**
     * Add WHERE clause for `modified`
     */
    public Parking_Updater mModifiedLe(@NonNull java.util.Date value) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(value));
    }

    /**
     * Add WHERE clause for `modified`
     */
    public Parking_Updater mModifiedLt(@NonNull java.util.Date value) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(value));
    }

    /**
     * Add WHERE clause for `modified`
     */
    public Parking_Updater mModifiedNotEq(@NonNull java.util.Date value) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(value));
    }

    /**
     * Set containerValues for `payment`
     * Needs non-null value
     */
    public Parking_Updater mPayment(@Nullable Payment value) {
        contents.put("`payment`", value.getId());
        return this;
    }

    /**
     * Set containerValues for `payout`
     * Needs non-null value
     */
    public Parking_Updater mPayout(@Nullable Payment value) {
        // `payout` and `payment` both store a Payment id and take the same type, so swapping the
        // two calls is not caught at compile time.
        contents.put("`payout`", value.getId());
        return this;
    }

    /**
     * Set containerValues for `rating`
     * Needs non-null value
     */
    public Parking_Updater mRating(@Nullable ParkingRating value) {
        contents.put("`rating`", value.getId());
        return this;
    }

    /**
     * Set containerValues for `remoteId`
     * Needs non-null value
     */
    public Parking_Updater mRemoteId(@NonNull String value) {
        // There is no null branch here, unlike the nullable String setters, so this updater cannot
        // clear `remoteId`.
        contents.put("`remoteId`", value);
        return this;
    }

    /**
     * Add WHERE clause for `remoteId`
     */
    public Parking_Updater mRemoteIdEq(@NonNull String value) {
        return where(schema.mRemoteId, "=", value);
    }

    /**
     * Add WHERE clause for `remoteId`
     */
    public Parking_Updater mRemoteIdGe(@NonNull String value) {
        // remoteId is compared as text, so range filters order by characters rather than by
        // number: "10" sorts before "9".
        return where(schema.mRemoteId, ">=", value);
    }

    /**
     * Add WHERE clause for `remoteId`
     */
    public Parking_Updater mRemoteIdGlob(@NonNull String pattern) {
        // GLOB uses * and ? as wildcards and is case-sensitive, so "abc*" matches "abcdef" but not
        // "ABCdef".
        return where(schema.mRemoteId, "GLOB", pattern);
    }

    /**
     * Add WHERE clause for `remoteId`
     */
    public Parking_Updater mRemoteIdGt(@NonNull String value) {
        return where(schema.mRemoteId, ">", value);
    }

    /**
     * Add WHERE clause for `remoteId`
     */
    public Parking_Updater mRemoteIdLe(@NonNull String value) {
        return where(schema.mRemoteId, "<=", value);
    }

    /**
     * Add WHERE clause for `remoteId`
     */
    public Parking_Updater mRemoteIdLike(@NonNull String pattern) {
        // In SQLite, LIKE uses % and _ and ignores ASCII case by default, so "abc%" also matches
        // "ABCdef"; the Glob variant keeps case.
        return where(schema.mRemoteId, "LIKE", pattern);
    }

    /**
     * Add WHERE clause for `remoteId`
     */
    public Parking_Updater mRemoteIdLt(@NonNull String value) {
        return where(schema.mRemoteId, "<", value);
    }

    /**
     * Add WHERE clause for `remoteId`
     */
    public Parking_Updater mRemoteIdNotEq(@NonNull String value) {
        return where(schema.mRemoteId, "<>", value);
    }

    /**
     * Add WHERE clause for `remoteId`
     */
    public Parking_Updater mRemoteIdNotGlob(@NonNull String pattern) {
        return where(schema.mRemoteId, "NOT GLOB", pattern);
    }

    /**
     * Add WHERE clause for `remoteId`
     */
    public Parking_Updater mRemoteIdNotLike(@NonNull String pattern) {
        return where(schema.mRemoteId, "NOT LIKE", pattern);
    }

    /**
     * Set containerValues for `specialOffer`
     * Needs non-null value
     */
    public Parking_Updater mSpecialOffer(@Nullable SpecialOffer value) {
        contents.put("`specialOffer`", value.getId());
        return this;
    }

    /**
     * Add WHERE clause for `status`
     */
    public Parking_Updater mStatusEq(@NonNull String value) {
        return where(schema.mStatus, "=", value);
    }

    /**
     * Add WHERE clause for `status`
     */
    public Parking_Updater mStatusGe(@NonNull String value) {
        return where(schema.mStatus, ">=", value);
    }

    /**
     * Add WHERE clause for `status`
     */
    public Parking_Updater mStatusGlob(@NonNull String pattern) {
        return where(schema.mStatus, "GLOB", pattern);
    }

    /**
     * Add WHERE clause for `status`
     */
    public Parking_Updater mStatusGt(@NonNull String value) {
        return where(schema.mStatus, ">", value);
    }

    /**
     * Add WHERE clause for `status`
     */
    public Parking_Updater mStatusIsNotNull() {
        // IS NOT NULL is needed because comparing NULL with = or <> never yields true in SQL; no
        // value is bound for this condition.
        return where(schema.mStatus, " IS NOT NULL");
    }

    /**
     * Add WHERE clause for `status`
     */
    public Parking_Updater mStatusIsNull() {
        return where(schema.mStatus, " IS NULL");
    }

    /**
     * Add WHERE clause for `status`
     */
    public Parking_Updater mStatusLe(@NonNull String value) {
        return where(schema.mStatus, "<=", value);
    }

    /**
     * Add WHERE clause for `status`
     */
    public Parking_Updater mStatusLike(@NonNull String pattern) {
        return where(schema.mStatus, "LIKE", pattern);
    }

    /**
     * Add WHERE clause for `status`
     */
    public Parking_Updater mStatusLt(@NonNull String value) {
        return where(schema.mStatus, "<", value);
    }

    /**
     * Add WHERE clause for `status`
     */
    public Parking_Updater mStatusNotEq(@NonNull String value) {
        return where(schema.mStatus, "<>", value);
    }

    /**
     * Add WHERE clause for `status`
     */
    public Parking_Updater mStatusNotGlob(@NonNull String pattern) {
        return where(schema.mStatus, "NOT GLOB", pattern);
    }

    /**
     * Add WHERE clause for `status`
     */
    public Parking_Updater mStatusNotLike(@NonNull String pattern) {
        return where(schema.mStatus, "NOT LIKE", pattern);
    }

    /**
     * Add WHERE clause for `to`
     */
    public Parking_Updater mToIsNotNull() {
        return where(schema.mTo, " IS NOT NULL");
    }

    /**
     * Add WHERE clause for `to`
     */
    public Parking_Updater mToIsNull() {
        return where(schema.mTo, " IS NULL");
    }

    /**
     * Set containerValues for `voucher`
     * Needs non-null value
     */
    public Parking_Updater mVoucherField(@Nullable MediaField value) {
        // The `voucher` column stores only the MediaField's id.
        contents.put("`voucher`", value.getId());
        return this;
    }
}
