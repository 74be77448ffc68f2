/*
 * Builds one SQL UPDATE on the Carsharing table through a fluent chain. Column setters record new
 * values in the inherited contents map, while the Eq, Gt, Between, In, Like and IsNull style
 * methods add WHERE conditions through the inherited where, whereBetween and in helpers. Every
 * method returns this, so setters and conditions can be mixed in any order. Values that are not
 * plain SQL types are converted first: objects pass through a static adapter's serialize method,
 * dates through BuiltInSerializers.serializeDate, and related rows are stored only by their getId
 * value. The schema field supplies the column objects that conditions refer to, and both copy
 * constructors take it from their source.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;
import com.pelriria.android.core.data.source.local.adapter.CompanyStaticAdapter;
import com.pelriria.android.core.data.source.local.adapter.CustomerAgentStaticAdapter;
import com.pelriria.android.core.data.source.local.adapter.DiscountStaticAdapter;
import com.pelriria.android.core.data.source.local.adapter.DistanceStaticAdapter;
import com.pelriria.android.core.data.source.local.adapter.PriceStaticAdapter;
import com.pelriria.android.core.data.source.local.adapter.TimeStaticAdapter;
import com.pelriria.android.core.data.source.local.model.field.MediaField;

import java.util.Arrays;
import java.util.Collection;

public class Carsharing_Updater extends RxUpdater<Carsharing, Carsharing_Updater> {
    /**
     * Column definitions used by every condition method. It is final and set in each constructor,
     * so one updater always filters the same table's columns.
     */
    final Carsharing_Schema schema;

    /**
     * Fresh updater with no values and no conditions; the connection is handed to the base class,
     * which runs the statement.
     */
    public Carsharing_Updater(RxOrmaConnection connection, Carsharing_Schema schema) {
        super(connection);
        this.schema = schema;
    }

    @NonNull
    public Carsharing_Schema getSchema() {
        return schema;
    }

    /**
     * A null argument writes SQL NULL through putNull; it does not leave the column unchanged. To
     * keep a column as it is, skip its setter entirely. Calling a setter twice for one column
     * keeps only the last value, because contents is keyed by column name.
     */
    public Carsharing_Updater checkInComplete(@Nullable Boolean v) {
        if (v == null) {
            contents.putNull("`checkInComplete`");
        } else {
            // Android's ContentValues keeps the Boolean as is, and SQLite stores it as the integer
            // 1 or 0.
            contents.put("`checkInComplete`", v);
        }
        return this;
    }

    public Carsharing_Updater checkOutComplete(@Nullable Boolean v) {
        if (v == null) {
            contents.putNull("`checkOutComplete`");
        } else {
            contents.put("`checkOutComplete`", v);
        }
        return this;
    }

    /**
     * Column names are quoted with backticks, so words that are SQL keywords, such as key, to,
     * from and check further down, are also valid identifiers.
     */
    public Carsharing_Updater mAdditionalData(@Nullable String v) {
        if (v == null) {
            contents.putNull("`additionalData`");
        } else {
            contents.put("`additionalData`", v);
        }
        return this;
    }

    /**
     * Only the related Car's id goes into the car column. The Car row itself is not written here,
     * so it needs an id before this call.
     */
    public Carsharing_Updater mCar(@Nullable Car v) {
        contents.put("`car`", v.getId());
        return this;
    }

    /**
     * Dates are turned into a Long by BuiltInSerializers.serializeDate. The setters and the date conditions
     * use the same conversion, so stored values and filter values compare as plain numbers.
     */
    public Carsharing_Updater mCreated(@Nullable java.util.Date v) {
        if (v == null) {
            contents.putNull("`created`");
        } else {
            contents.put("`created`", BuiltInSerializers.serializeDate(v));
        }
        return this;
    }

    public Carsharing_Updater mCurrency(@Nullable String v) {
        if (v == null) {
            contents.putNull("`currency`");
        } else {
            contents.put("`currency`", v);
        }
        return this;
    }

    /**
     * The agent object is flattened into a single column value by CustomerAgentStaticAdapter. New
     * writes hold whatever form that adapter produces.
     */
    public Carsharing_Updater mCustomerServiceAgent(@Nullable Appointment.CustomerAgent v) {
        if (v == null) {
            contents.putNull("`customerServiceAgent`");
        } else {
            contents.put("`customerServiceAgent`", CustomerAgentStaticAdapter.serialize(v));
        }
        return this;
    }

    /**
     * This column name keeps the m prefix, as do mFleet and mRideStartedAt. Each quoted string
     * must match the table's column name exactly, or the update fails.
     */
    public Carsharing_Updater mCarsharingRide(@Nullable CarsharingRide v) {
        contents.put("`mCarsharingRide`", v.getId());
        return this;
    }

    public Carsharing_Updater mDepartureLimit(@Nullable java.util.Date v) {
        if (v == null) {
            contents.putNull("`departureLimit`");
        } else {
            contents.put("`departureLimit`", BuiltInSerializers.serializeDate(v));
        }
        return this;
    }

    /**
     * Same shape as the other nullable setters: null clears the column, and anything else is
     * serialized by DiscountStaticAdapter into one stored value.
     */
    public Carsharing_Updater mDiscount(@Nullable Discount v) {
        if (v == null) {
            contents.putNull("`discount`");
        } else {
            contents.put("`discount`", DiscountStaticAdapter.serialize(v));
        }
        return this;
    }

    public Carsharing_Updater mDiscountCode(@Nullable String v) {
        if (v == null) {
            contents.putNull("`discountCode`");
        } else {
            contents.put("`discountCode`", v);
        }
        return this;
    }

    public Carsharing_Updater mDistance(@Nullable Distance v) {
        if (v == null) {
            contents.putNull("`distance`");
        } else {
            contents.put("`distance`", DistanceStaticAdapter.serialize(v));
        }
        return this;
    }

    public Carsharing_Updater mDuration(@Nullable Time v) {
        if (v == null) {
            contents.putNull("`duration`");
        } else {
            contents.put("`duration`", TimeStaticAdapter.serialize(v));
        }
        return this;
    }

    public Carsharing_Updater mFleet(@Nullable String v) {
        if (v == null) {
            contents.putNull("`mFleet`");
        } else {
            contents.put("`mFleet`", v);
        }
        return this;
    }

    /**
     * Setter for the from column. The Eq, IsNull and Function1 overloads with similar names filter
     * on this column instead of writing it.
     */
    public Carsharing_Updater mFrom(@Nullable Appointment v) {
        contents.put("`from`", v.getId());
        return this;
    }

    /**
     * Compares the from column with a raw appointment id. The overload below takes the Appointment
     * and uses its getId, so both build the same condition.
     */
    public Carsharing_Updater mFromEq(long v) {
        return where(schema.mFrom, "=", v);
    }

    public Carsharing_Updater mFromEq(@NonNull Appointment v) {
        return where(schema.mFrom, "=", v.getId());
    }

    /**
     * The first argument to in is the negation flag: false builds IN and true builds NOT IN over
     * the given ids.
     */
    public Carsharing_Updater mIdIn(@NonNull Collection<Long> v) {
        return in(false, schema.mId, v);
    }

    public Carsharing_Updater mIdNotIn(@NonNull Collection<Long> v) {
        return in(true, schema.mId, v);
    }

    /**
     * The varargs form wraps its arguments with Arrays.asList. For example, mIdIn(3L, 7L) gives
     * the same condition as mIdIn(Arrays.asList(3L, 7L)).
     */
    public final Carsharing_Updater mIdIn(@NonNull Long... v) {
        return mIdIn(Arrays.asList(v));
    }

    public final Carsharing_Updater mIdNotIn(@NonNull Long... v) {
        return mIdNotIn(Arrays.asList(v));
    }

    public Carsharing_Updater mKey(@Nullable String v) {
        if (v == null) {
            contents.putNull("`key`");
        } else {
            contents.put("`key`", v);
        }
        return this;
    }

    /**
     * Filters on the __last_insert column through the schema's mLastInsert. The setter for it
     * further down takes a primitive long.
     */
    public Carsharing_Updater mLastInsertIn(@NonNull Collection<Long> v) {
        return in(false, schema.mLastInsert, v);
    }

    public Carsharing_Updater mLastInsertNotIn(@NonNull Collection<Long> v) {
        return in(true, schema.mLastInsert, v);
    }

    public final Carsharing_Updater mLastInsertIn(@NonNull Long... v) {
        return mLastInsertIn(Arrays.asList(v));
    }

    public final Carsharing_Updater mLastInsertNotIn(@NonNull Long... v) {
        return mLastInsertNotIn(Arrays.asList(v));
    }

    public Carsharing_Updater mLocale(@Nullable String v) {
        if (v == null) {
            contents.putNull("`locale`");
        } else {
            contents.put("`locale`", v);
        }
        return this;
    }

    public Carsharing_Updater mLogo(@Nullable String v) {
        if (v == null) {
            contents.putNull("`logo`");
        } else {
            contents.put("`logo`", v);
        }
        return this;
    }

    /**
     * Mileage uses the same DistanceStaticAdapter as distance, so both columns hold values in one
     * stored format.
     */
    public Carsharing_Updater mMileage(@Nullable Distance v) {
        if (v == null) {
            contents.putNull("`mileage`");
        } else {
            contents.put("`mileage`", DistanceStaticAdapter.serialize(v));
        }
        return this;
    }

    public Carsharing_Updater mModified(@Nullable java.util.Date v) {
        if (v == null) {
            contents.putNull("`modified`");
        } else {
            contents.put("`modified`", BuiltInSerializers.serializeDate(v));
        }
        return this;
    }

    /**
     * The Function1 turns each Date into the Long that serializeDate produces. The IN list then
     * holds the same numbers that mModified stores, and no Date object reaches SQL.
     */
    public Carsharing_Updater mModifiedIn(@NonNull Collection<java.util.Date> v) {
        return in(false, schema.mModified, v, new Function1<java.util.Date, Long>() {

            @Override
            public Long apply(java.util.Date d) {
                return BuiltInSerializers.serializeDate(d);
            }
        });
    }

    /**
     * Same conversion as mModifiedIn, with the negation flag set to build NOT IN.
     */
    public Carsharing_Updater mModifiedNotIn(@NonNull Collection<java.util.Date> v) {
        return in(true, schema.mModified, v, new Function1<java.util.Date, Long>() {

            @Override
            public Long apply(java.util.Date d) {
                return BuiltInSerializers.serializeDate(d);
            }
        });
    }

    public final Carsharing_Updater mModifiedIn(@NonNull java.util.Date... v) {
        return mModifiedIn(Arrays.asList(v));
    }

    public final Carsharing_Updater mModifiedNotIn(@NonNull java.util.Date... v) {
        return mModifiedNotIn(Arrays.asList(v));
    }

    public Carsharing_Updater mPassCode(@Nullable String v) {
        if (v == null) {
            contents.putNull("`passCode`");
        } else {
            contents.put("`passCode`", v);
        }
        return this;
    }

    public Carsharing_Updater mPrice(@Nullable Price v) {
        if (v == null) {
            contents.putNull("`price`");
        } else {
            contents.put("`price`", PriceStaticAdapter.serialize(v));
        }
        return this;
    }

    /**
     * The principal company is serialized whole into this column by CompanyStaticAdapter; no id
     * lookup or reference to a separate row takes place.
     */
    public Carsharing_Updater mPrincipal(@Nullable Company v) {
        if (v == null) {
            contents.putNull("`principal`");
        } else {
            contents.put("`principal`", CompanyStaticAdapter.serialize(v));
        }
        return this;
    }

    public Carsharing_Updater mReference(@Nullable String v) {
        if (v == null) {
            contents.putNull("`reference`");
        } else {
            contents.put("`reference`", v);
        }
        return this;
    }

    public Carsharing_Updater mRemoteIdIn(@NonNull Collection<String> v) {
        return in(false, schema.mRemoteId, v);
    }

    public Carsharing_Updater mRemoteIdNotIn(@NonNull Collection<String> v) {
        return in(true, schema.mRemoteId, v);
    }

    public final Carsharing_Updater mRemoteIdIn(@NonNull String... v) {
        return mRemoteIdIn(Arrays.asList(v));
    }

    public final Carsharing_Updater mRemoteIdNotIn(@NonNull String... v) {
        return mRemoteIdNotIn(Arrays.asList(v));
    }

    /**
     * Stored with the same date conversion as created and modified. Only modified has filter
     * methods in this updater, so this column can be set here but not used in a WHERE.
     */
    public Carsharing_Updater mRideStartedAt(@Nullable java.util.Date v) {
        if (v == null) {
            contents.putNull("`mRideStartedAt`");
        } else {
            contents.put("`mRideStartedAt`", BuiltInSerializers.serializeDate(v));
        }
        return this;
    }

    public Carsharing_Updater mSite(@Nullable String v) {
        if (v == null) {
            contents.putNull("`site`");
        } else {
            contents.put("`site`", v);
        }
        return this;
    }

    public Carsharing_Updater mStatus(@Nullable String v) {
        if (v == null) {
            contents.putNull("`status`");
        } else {
            contents.put("`status`", v);
        }
        return this;
    }

    public Carsharing_Updater mStatusIn(@NonNull Collection<String> v) {
        return in(false, schema.mStatus, v);
    }

    public Carsharing_Updater mStatusNotIn(@NonNull Collection<String> v) {
        return in(true, schema.mStatus, v);
    }

    public final Carsharing_Updater mStatusIn(@NonNull String... v) {
        return mStatusIn(Arrays.asList(v));
    }

    public final Carsharing_Updater mStatusNotIn(@NonNull String... v) {
        return mStatusNotIn(Arrays.asList(v));
    }

    public Carsharing_Updater mStatusReason(@Nullable String v) {
        if (v == null) {
            contents.putNull("`statusReason`");
        } else {
            contents.put("`statusReason`", v);
        }
        return this;
    }

    public Carsharing_Updater mTo(@Nullable Appointment v) {
        contents.put("`to`", v.getId());
        return this;
    }

    public Carsharing_Updater mToEq(long v) {
        return where(schema.mTo, "=", v);
    }

    public Carsharing_Updater mToEq(@NonNull Appointment v) {
        return where(schema.mTo, "=", v.getId());
    }

    /**
     * Writes the __v column. Null clears it; any other Integer is stored as given.
     */
    public Carsharing_Updater mV(@Nullable Integer v) {
        if (v == null) {
            contents.putNull("`__v`");
        } else {
            contents.put("`__v`", v);
        }
        return this;
    }

    /**
     * Copy constructor. The base class receives the other updater, and the schema is read through
     * getSchema so conditions still target the same columns.
     */
    public Carsharing_Updater(Carsharing_Updater r) {
        super(r);
        this.schema = r.getSchema();
    }

    /**
     * Goes through the copy constructor instead of Object.clone, so the result is typed as
     * Carsharing_Updater and keeps the schema.
     */
    public Carsharing_Updater clone() {
        return new Carsharing_Updater(this);
    }

    /**
     * Starts an update from a relation so it can target that relation's rows. The schema is again
     * taken from the source object.
     */
    public Carsharing_Updater(Carsharing_Relation r) {
        super(r);
        this.schema = r.getSchema();
    }

    public Carsharing_Updater mDetail(@Nullable CarsharingDetail v) {
        contents.put("`detail`", v.getId());
        return this;
    }

    /**
     * This is the one id-reference setter marked NonNull. The customer column receives the
     * DriverIdentity's getId value.
     */
    public Carsharing_Updater mCustomer(@NonNull DriverIdentity v) {
        contents.put("`customer`", v.getId());
        return this;
    }

    public Carsharing_Updater mVoucherField(@Nullable MediaField v) {
        contents.put("`voucher`", v.getId());
        return this;
    }

    /**
     * mPayment and mPayout both take a Payment but write different columns, payment and payout.
     * Picking the wrong one updates the other relation.
     */
    public Carsharing_Updater mPayment(@Nullable Payment v) {
        contents.put("`payment`", v.getId());
        return this;
    }

    public Carsharing_Updater mRating(@Nullable RentRating v) {
        contents.put("`rating`", v.getId());
        return this;
    }

    public Carsharing_Updater mInstructions(@Nullable Instructions v) {
        contents.put("`instructions`", v.getId());
        return this;
    }

    public Carsharing_Updater mDeposit(@Nullable Deposit v) {
        contents.put("`deposit`", v.getId());
        return this;
    }

    public Carsharing_Updater mCheck(@Nullable CarsharingCheck v) {
        contents.put("`check`", v.getId());
        return this;
    }

    /**
     * Unlike mTo(Appointment), which sets the column, this overload filters on it. A condition
     * over the Appointment schema, reached through schema.mTo.associationSchema, is handed to the
     * caller's builder to refine, and appendTo then adds the result to this updater's WHERE.
     */
    public Carsharing_Updater mTo(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> conditionBuilder) {
        return conditionBuilder.apply(new Appointment_AssociationCondition(getConnection(), schema.mTo.associationSchema)).appendTo(this);
    }

    /**
     * Same pattern as the mTo builder, reached through the from column's association schema.
     */
    public Carsharing_Updater mFrom(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> conditionBuilder) {
        return conditionBuilder.apply(new Appointment_AssociationCondition(getConnection(), schema.mFrom.associationSchema)).appendTo(this);
    }

    public Carsharing_Updater mPayout(@Nullable Payment v) {
        contents.put("`payout`", v.getId());
        return this;
    }

    public Carsharing_Updater mSpecialOffer(@Nullable SpecialOffer v) {
        contents.put("`specialOffer`", v.getId());
        return this;
    }

    /**
     * Null tests pass their operator with a leading space and no bound value, unlike "=" and the
     * other comparisons, which bind an argument.
     */
    public Carsharing_Updater mFromIsNotNull() {
        return where(schema.mFrom, " IS NOT NULL");
    }

    public Carsharing_Updater mFromIsNull() {
        return where(schema.mFrom, " IS NULL");
    }

    /**
     * SQL BETWEEN includes both bounds. For example, mIdBetween(10, 20) matches ids 10, 15 and 20,
     * and excludes 21.
     */
    public Carsharing_Updater mIdBetween(long v1, long v2) {
        return whereBetween(schema.mId, v1, v2);
    }

    public Carsharing_Updater mIdEq(long v) {
        return where(schema.mId, "=", v);
    }

    public Carsharing_Updater mIdGe(long v) {
        return where(schema.mId, ">=", v);
    }

    public Carsharing_Updater mIdGt(long v) {
        return where(schema.mId, ">", v);
    }

    public Carsharing_Updater mIdLe(long v) {
        return where(schema.mId, "<=", v);
    }

    public Carsharing_Updater mIdLt(long v) {
        return where(schema.mId, "<", v);
    }

    /**
     * "<>" is the SQL not-equal operator.
     */
    public Carsharing_Updater mIdNotEq(long v) {
        return where(schema.mId, "<>", v);
    }

    /**
     * Takes a primitive long, so this setter has no null branch.
     */
    public Carsharing_Updater mLastInsert(long v) {
        contents.put("`__last_insert`", v);
        return this;
    }

    public Carsharing_Updater mLastInsertBetween(long v1, long v2) {
        return whereBetween(schema.mLastInsert, v1, v2);
    }

    public Carsharing_Updater mLastInsertEq(long v) {
        return where(schema.mLastInsert, "=", v);
    }

    public Carsharing_Updater mLastInsertGe(long v) {
        return where(schema.mLastInsert, ">=", v);
    }

    public Carsharing_Updater mLastInsertGt(long v) {
        return where(schema.mLastInsert, ">", v);
    }

    public Carsharing_Updater mLastInsertLe(long v) {
        return where(schema.mLastInsert, "<=", v);
    }

    public Carsharing_Updater mLastInsertLt(long v) {
        return where(schema.mLastInsert, "<", v);
    }

    public Carsharing_Updater mLastInsertNotEq(long v) {
        return where(schema.mLastInsert, "<>", v);
    }

    /**
     * Both bounds go through serializeDate, the same conversion the setter uses, so the range
     * compares stored numbers with numbers.
     */
    public Carsharing_Updater mModifiedBetween(@NonNull java.util.Date v1, @NonNull java.util.Date v2) {
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(v1), BuiltInSerializers.serializeDate(v2));
    }

    public Carsharing_Updater mModifiedEq(@NonNull java.util.Date v) {
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(v));
    }

    public Carsharing_Updater mModifiedGe(@NonNull java.util.Date v) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(v));
    }

    public Carsharing_Updater mModifiedGt(@NonNull java.util.Date v) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(v));
    }

    public Carsharing_Updater mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    public Carsharing_Updater mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public Carsharing_Updater mModifiedLe(@NonNull java.util.Date v) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(v));
    }

    public Carsharing_Updater mModifiedLt(@NonNull java.util.Date v) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(v));
    }

    /**
     * A row whose modified column is NULL does not match "<>", because comparing with NULL in SQL
     * is unknown rather than true. Use mModifiedIsNull to reach those rows.
     */
    public Carsharing_Updater mModifiedNotEq(@NonNull java.util.Date v) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(v));
    }

    /**
     * Marked NonNull and with no putNull branch, so this setter always writes a value.
     */
    public Carsharing_Updater mRemoteId(@NonNull String v) {
        contents.put("`remoteId`", v);
        return this;
    }

    public Carsharing_Updater mRemoteIdEq(@NonNull String v) {
        return where(schema.mRemoteId, "=", v);
    }

    public Carsharing_Updater mRemoteIdGe(@NonNull String v) {
        return where(schema.mRemoteId, ">=", v);
    }

    /**
     * SQLite GLOB is case-sensitive and uses * and ? as wildcards. For example, "ab*" matches
     * "abc" but not "ABC".
     */
    public Carsharing_Updater mRemoteIdGlob(@NonNull String v) {
        return where(schema.mRemoteId, "GLOB", v);
    }

    public Carsharing_Updater mRemoteIdGt(@NonNull String v) {
        return where(schema.mRemoteId, ">", v);
    }

    public Carsharing_Updater mRemoteIdLe(@NonNull String v) {
        return where(schema.mRemoteId, "<=", v);
    }

    /**
     * SQLite LIKE uses % and _ as wildcards and by default ignores ASCII case, so "ab%" matches
     * both "abc" and "ABC".
     */
    public Carsharing_Updater mRemoteIdLike(@NonNull String v) {
        return where(schema.mRemoteId, "LIKE", v);
    }

    public Carsharing_Updater mRemoteIdLt(@NonNull String v) {
        return where(schema.mRemoteId, "<", v);
    }

    public Carsharing_Updater mRemoteIdNotEq(@NonNull String v) {
        return where(schema.mRemoteId, "<>", v);
    }

    public Carsharing_Updater mRemoteIdNotGlob(@NonNull String v) {
        return where(schema.mRemoteId, "NOT GLOB", v);
    }

    public Carsharing_Updater mRemoteIdNotLike(@NonNull String v) {
        return where(schema.mRemoteId, "NOT LIKE", v);
    }

    public Carsharing_Updater mStatusEq(@NonNull String v) {
        return where(schema.mStatus, "=", v);
    }

    /**
     * Text comparisons follow SQLite's default BINARY collation, so order is by byte value. For
     * example, "B" < "a" holds, because uppercase letters come before lowercase.
     */
    public Carsharing_Updater mStatusGe(@NonNull String v) {
        return where(schema.mStatus, ">=", v);
    }

    public Carsharing_Updater mStatusGlob(@NonNull String v) {
        return where(schema.mStatus, "GLOB", v);
    }

    public Carsharing_Updater mStatusGt(@NonNull String v) {
        return where(schema.mStatus, ">", v);
    }

    /**
     * SQL "= NULL" never matches any row, which is why null checks get their own IS NOT NULL and
     * IS NULL methods.
     */
    public Carsharing_Updater mStatusIsNotNull() {
        return where(schema.mStatus, " IS NOT NULL");
    }

    public Carsharing_Updater mStatusIsNull() {
        return where(schema.mStatus, " IS NULL");
    }

    public Carsharing_Updater mStatusLe(@NonNull String v) {
        return where(schema.mStatus, "<=", v);
    }

    public Carsharing_Updater mStatusLike(@NonNull String v) {
        return where(schema.mStatus, "LIKE", v);
    }

    public Carsharing_Updater mStatusLt(@NonNull String v) {
        return where(schema.mStatus, "<", v);
    }

    /**
     * Rows whose status is NULL are left out by "<>", as with the other not-equal conditions.
     * Combine with mStatusIsNull to include them.
     */
    public Carsharing_Updater mStatusNotEq(@NonNull String v) {
        return where(schema.mStatus, "<>", v);
    }

    public Carsharing_Updater mStatusNotGlob(@NonNull String v) {
        return where(schema.mStatus, "NOT GLOB", v);
    }

    public Carsharing_Updater mStatusNotLike(@NonNull String v) {
        return where(schema.mStatus, "NOT LIKE", v);
    }

    /**
     * Restricts the update to rows that have a to reference. mToIsNull below selects the rows
     * without one.
     */
    public Carsharing_Updater mToIsNotNull() {
        return where(schema.mTo, " IS NOT NULL");
    }

    public Carsharing_Updater mToIsNull() {
        return where(schema.mTo, " IS NULL");
    }
}
