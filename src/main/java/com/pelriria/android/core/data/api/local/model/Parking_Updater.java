package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;
import com.pelriria.android.core.data.api.local.adapter.CompanyStaticAdapter;
import com.pelriria.android.core.data.api.local.adapter.TimeStaticAdapter;
import com.pelriria.android.core.data.api.local.model.field.MediaField;

import java.util.Arrays;
import java.util.Collection;

/**
 * Updater for {@link Parking}.
 */
public class Parking_Updater extends RxUpdater<Parking, Parking_Updater> {
    /**
     * Column metadata used to build every WHERE condition here; both copy constructors take it
     * from their source, so it is never reassigned.
     */
    final Parking_Schema schema;

    /**
     * Creates a new {@link Parking_Updater}.
     *
     * @param conn the connection
     * @param schema the metadata
     */
    public Parking_Updater(@NonNull RxOrmaConnection conn, @NonNull Parking_Schema schema) {
        // The connection is held by the superclass; schema supplies the column objects for where()
        // and in().
        super(conn);
        this.schema = schema;
    }

    /**
     * Sets {@code Parking#checkInComplete} to the column {@code `checkInComplete`}.
     * @param checkInComplete the value
     */
    @NonNull
    public Parking_Updater checkInComplete(@Nullable Boolean checkInComplete) {
        if (checkInComplete == null) {
            // An explicit SQL NULL clears the column; a column never put into contents is left
            // unchanged by the UPDATE.
            contents.putNull("`checkInComplete`");
        }
        else {
            // A Boolean put into contents is stored by SQLite as integer 1 or 0.
            contents.put("`checkInComplete`", checkInComplete);
        }
        return this;
    }

    /**
     * Sets {@code Parking#checkOutComplete} to the column {@code `checkOutComplete`}.
     * @param checkOutComplete the value
     */
    @NonNull
    public Parking_Updater checkOutComplete(@Nullable Boolean checkOutComplete) {
        if (checkOutComplete == null) {
            // Same null rule as checkInComplete: null clears the column rather than skipping it.
            contents.putNull("`checkOutComplete`");
        }
        else {
            contents.put("`checkOutComplete`", checkOutComplete);
        }
        return this;
    }

    /**
     * Sets {@code Parking#mAdditionalData} to the column {@code `additionalData`}.
     * @param mAdditionalData the value
     */
    @NonNull
    public Parking_Updater mAdditionalData(@Nullable String mAdditionalData) {
        if (mAdditionalData == null) {
            contents.putNull("`additionalData`");
        }
        else {
            contents.put("`additionalData`", mAdditionalData);
        }
        return this;
    }

    /**
     * Sets {@code Parking#mCar} to the column {@code `car`}.
     * @param mCar the value
     */
    @NonNull
    public Parking_Updater mCar(@Nullable ParkingCar mCar) {
        // Only the related row's id is written here; the ParkingCar's other fields are not saved
        // by this updater.
        contents.put("`car`", mCar.getId());
        return this;
    }

    /**
     * Sets {@code Parking#mCreated} to the column {@code `created`}.
     * @param mCreated the value
     */
    @NonNull
    public Parking_Updater mCreated(@Nullable java.util.Date mCreated) {
        if (mCreated == null) {
            contents.putNull("`created`");
        }
        else {
            // Dates are stored as the long from serializeDate, the same conversion the mModified
            // conditions use, so stored and compared values match.
            contents.put("`created`", BuiltInSerializers.serializeDate(mCreated));
        }
        return this;
    }

    /**
     * Sets {@code Parking#mCurrency} to the column {@code `currency`}.
     * @param mCurrency the value
     */
    @NonNull
    public Parking_Updater mCurrency(@Nullable String mCurrency) {
        if (mCurrency == null) {
            contents.putNull("`currency`");
        }
        else {
            contents.put("`currency`", mCurrency);
        }
        return this;
    }

    /**
     * Sets {@code Parking#mCustomer} to the column {@code `customer`}.
     * @param mCustomer the value
     */
    @NonNull
    public Parking_Updater mCustomer(@NonNull UserIdentity mCustomer) {
        // The parameter is @NonNull and only its id is written, so this setter has no putNull
        // branch.
        contents.put("`customer`", mCustomer.getId());
        return this;
    }

    /**
     * Sets {@code Parking#mDetail} to the column {@code `detail`}.
     * @param mDetail the value
     */
    @NonNull
    public Parking_Updater mDetail(@Nullable ParkingDetail mDetail) {
        // Stores the ParkingDetail's id as a reference, not the detail's own columns.
        contents.put("`detail`", mDetail.getId());
        return this;
    }

    /**
     * Sets {@code Parking#mDiscountCode} to the column {@code `discountCode`}.
     * @param mDiscountCode the value
     */
    @NonNull
    public Parking_Updater mDiscountCode(@Nullable String mDiscountCode) {
        if (mDiscountCode == null) {
            contents.putNull("`discountCode`");
        }
        else {
            contents.put("`discountCode`", mDiscountCode);
        }
        return this;
    }

    /**
     * Sets {@code Parking#mDuration} to the column {@code `duration`}.
     * @param mDuration the value
     */
    @NonNull
    public Parking_Updater mDuration(@Nullable Time mDuration) {
        if (mDuration == null) {
            contents.putNull("`duration`");
        }
        else {
            // The Time value goes through TimeStaticAdapter, so readers must parse this column
            // with the same adapter.
            contents.put("`duration`", TimeStaticAdapter.formatTime(mDuration));
        }
        return this;
    }

    /**
     * Sets {@code Parking#mFrom} to the column {@code `from`}.
     * @param mFrom the value
     */
    @NonNull
    public Parking_Updater mFrom(@Nullable Appointment mFrom) {
        // `from` and `to` are SQL keywords, so the back-quotes around these column names are
        // required.
        contents.put("`from`", mFrom.getId());
        return this;
    }

    /**
     * Adds an AND-separated WHERE condition {@code mFrom = ?} for {@code Parking[]}.
     *
     */
    @NonNull
    public Parking_Updater mFromEq(@NonNull Appointment mFrom) {
        // Matches on the Appointment's id; the long overload below builds the same condition from
        // a raw id.
        return where(schema.mFrom, "=", mFrom.getId());
    }

    /**
     * Adds an AND-separated WHERE condition {@code (mFrom IS NOT NULL)} for {@code Parking[]}.
     *
     */
    @NonNull
    public Parking_Updater mFromIsNotNull() {
        // This condition binds no argument; the operator text carries its own leading space.
        return where(schema.mFrom, " IS NOT NULL");
    }

    /**
     * Adds an AND-separated WHERE condition {@code (mFrom IS NULL)} for {@code Parking[]}.
     *
     */
    @NonNull
    public Parking_Updater mFromIsNull() {
        return where(schema.mFrom, " IS NULL");
    }

    /**
     * Adds an AND-separated WHERE condition {@code mId BETWEEN ? AND ?} for {@code Parking[]}.
     * @param mIdA a lower bound
     * @param mIdB a higher bound
     */
    @NonNull
    public Parking_Updater mIdBetween(long mIdA, long mIdB) {
        // BETWEEN includes both bounds: mIdBetween(3, 5) matches ids 3, 4 and 5, and mIdBetween(5,
        // 3) matches nothing.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * Adds an AND-separated WHERE condition {@code mId = ?} for {@code Parking[]}.
     *
     */
    @NonNull
    public Parking_Updater mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    /**
     * Adds an AND-separated WHERE condition {@code mId >= ?} for {@code Parking[]}.
     *
     */
    @NonNull
    public Parking_Updater mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * Adds an AND-separated WHERE condition {@code mId > ?} for {@code Parking[]}.
     *
     */
    @NonNull
    public Parking_Updater mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * Adds an AND-separated WHERE condition {@code mId IN ?} for {@code Parking[]}.
     *
     */
    @NonNull
    public Parking_Updater mIdIn(@NonNull Collection<Long> values) {
        // The false flag selects IN; mIdNotIn passes true for NOT IN over the same column.
        return in(false, schema.mId, values);
    }

    /**
     * Adds an AND-separated WHERE condition {@code mId IN ?} for {@code Parking[]}.
     *
     */
    @NonNull
    public final Parking_Updater mIdIn(@NonNull Long... values) {
        // The varargs form only wraps the array as a list and delegates, so both forms build the
        // same condition.
        return mIdIn(Arrays.asList(values));
    }

    /**
     * Adds an AND-separated WHERE condition {@code mId <= ?} for {@code Parking[]}.
     *
     */
    @NonNull
    public Parking_Updater mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * Adds an AND-separated WHERE condition {@code mId < ?} for {@code Parking[]}.
     *
     */
    @NonNull
    public Parking_Updater mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * Adds an AND-separated WHERE condition {@code mId <> ?} for {@code Parking[]}.
     *
     */
    @NonNull
    public Parking_Updater mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * Adds an AND-separated WHERE condition {@code mId NOT IN ?} for {@code Parking[]}.
     *
     */
    @NonNull
    public Parking_Updater mIdNotIn(@NonNull Collection<Long> values) {
        // NOT IN over ids: mIdNotIn(1L, 2L) keeps every row whose id is neither 1 nor 2.
        return in(true, schema.mId, values);
    }

    /**
     * Adds an AND-separated WHERE condition {@code mId NOT IN ?} for {@code Parking[]}.
     *
     */
    @NonNull
    public final Parking_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Sets {@code Parking#mKey} to the column {@code `key`}.
     * @param mKey the value
     */
    @NonNull
    public Parking_Updater mKey(@Nullable String mKey) {
        if (mKey == null) {
            contents.putNull("`key`");
        }
        else {
            contents.put("`key`", mKey);
        }
        return this;
    }

    /**
     * Sets {@code Parking#mLastInsert} to the column {@code `__last_insert`}.
     * @param mLastInsert the value
     */
    @NonNull
    public Parking_Updater mLastInsert(long mLastInsert) {
        // A primitive long cannot be null, so this column is always written with a value.
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }

    /**
     * Adds an AND-separated WHERE condition {@code mLastInsert BETWEEN ? AND ?} for {@code Parking[]}.
     * @param mLastInsertA a lower bound
     * @param mLastInsertB a higher bound
     */
    @NonNull
    public Parking_Updater mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        // Inclusive on both ends, as with mIdBetween: bounds 10 and 20 match 10 and 20 themselves.
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    /**
     * Adds an AND-separated WHERE condition {@code mLastInsert = ?} for {@code Parking[]}.
     *
     */
    @NonNull
    public Parking_Updater mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /**
     * Adds an AND-separated WHERE condition {@code mLastInsert >= ?} for {@code Parking[]}.
     *
     */
    @NonNull
    public Parking_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /**
     * Adds an AND-separated WHERE condition {@code mLastInsert > ?} for {@code Parking[]}.
     *
     */
    @NonNull
    public Parking_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * Adds an AND-separated WHERE condition {@code mLastInsert IN ?} for {@code Parking[]}.
     *
     */
    @NonNull
    public Parking_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /**
     * Adds an AND-separated WHERE condition {@code mLastInsert IN ?} for {@code Parking[]}.
     *
     */
    @NonNull
    public final Parking_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    /**
     * Adds an AND-separated WHERE condition {@code mLastInsert <= ?} for {@code Parking[]}.
     *
     */
    @NonNull
    public Parking_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * Adds an AND-separated WHERE condition {@code mLastInsert < ?} for {@code Parking[]}.
     *
     */
    @NonNull
    public Parking_Updater mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * Adds an AND-separated WHERE condition {@code mLastInsert <> ?} for {@code Parking[]}.
     *
     */
    @NonNull
    public Parking_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * Adds an AND-separated WHERE condition {@code mLastInsert NOT IN ?} for {@code Parking[]}.
     *
     */
    @NonNull
    public Parking_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * Adds an AND-separated WHERE condition {@code mLastInsert NOT IN ?} for {@code Parking[]}.
     *
     */
    @NonNull
    public final Parking_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Sets {@code Parking#mLocale} to the column {@code `locale`}.
     * @param mLocale the value
     */
    @NonNull
    public Parking_Updater mLocale(@Nullable String mLocale) {
        if (mLocale == null) {
            contents.putNull("`locale`");
        }
        else {
            contents.put("`locale`", mLocale);
        }
        return this;
    }

    /**
     * Sets {@code Parking#mModified} to the column {@code `modified`}.
     * @param mModified the value
     */
    @NonNull
    public Parking_Updater mModified(@Nullable java.util.Date mModified) {
        if (mModified == null) {
            contents.putNull("`modified`");
        }
        else {
            contents.put("`modified`", BuiltInSerializers.serializeDate(mModified));
        }
        return this;
    }

    /**
     * Adds an AND-separated WHERE condition {@code mModified BETWEEN ? AND ?} for {@code Parking[]}.
     * @param mModifiedA a lower bound
     * @param mModifiedB a higher bound
     */
    @NonNull
    public Parking_Updater mModifiedBetween(@NonNull java.util.Date mModifiedA, @NonNull java.util.Date mModifiedB) {
        // Both bounds pass through serializeDate before binding, so the range is compared on the
        // stored long values.
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(mModifiedA), BuiltInSerializers.serializeDate(mModifiedB));
    }

    /**
     * Adds an AND-separated WHERE condition {@code mModified = ?} for {@code Parking[]}.
     *
     */
    @NonNull
    public Parking_Updater mModifiedEq(@NonNull java.util.Date mModified) {
        // Equality on the serialized long, so the two Dates must be equal down to the stored
        // precision.
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(mModified));
    }

    /**
     * Adds an AND-separated WHERE condition {@code mModified >= ?} for {@code Parking[]}.
     *
     */
    @NonNull
    public Parking_Updater mModifiedGe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(mModified));
    }

    /**
     * Adds an AND-separated WHERE condition {@code mModified > ?} for {@code Parking[]}.
     *
     */
    @NonNull
    public Parking_Updater mModifiedGt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(mModified));
    }

    /**
     * Adds an AND-separated WHERE condition {@code mModified IN ?} for {@code Parking[]}.
     *
     */
    @NonNull
    public Parking_Updater mModifiedIn(@NonNull Collection<java.util.Date> values) {
        // Each Date is converted by the same serializer before binding, so the list matches the
        // stored representation.
        return in(false, schema.mModified, values, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    /**
     * Adds an AND-separated WHERE condition {@code mModified IN ?} for {@code Parking[]}.
     *
     */
    @NonNull
    public final Parking_Updater mModifiedIn(@NonNull java.util.Date... values) {
        return mModifiedIn(Arrays.asList(values));
    }

    /**
     * Adds an AND-separated WHERE condition {@code (mModified IS NOT NULL)} for {@code Parking[]}.
     *
     */
    @NonNull
    public Parking_Updater mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    /**
     * Adds an AND-separated WHERE condition {@code (mModified IS NULL)} for {@code Parking[]}.
     *
     */
    @NonNull
    public Parking_Updater mModifiedIsNull() {
        // Matches rows whose modified date was cleared with putNull or never set.
        return where(schema.mModified, " IS NULL");
    }

    /**
     * Adds an AND-separated WHERE condition {@code mModified <= ?} for {@code Parking[]}.
     *
     */
    @NonNull
    public Parking_Updater mModifiedLe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(mModified));
    }

    /**
     * Adds an AND-separated WHERE condition {@code mModified < ?} for {@code Parking[]}.
     *
     */
    @NonNull
    public Parking_Updater mModifiedLt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(mModified));
    }

    /**
     * Adds an AND-separated WHERE condition {@code mModified <> ?} for {@code Parking[]}.
     *
     */
    @NonNull
    public Parking_Updater mModifiedNotEq(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(mModified));
    }

    /**
     * Adds an AND-separated WHERE condition {@code mModified NOT IN ?} for {@code Parking[]}.
     *
     */
    @NonNull
    public Parking_Updater mModifiedNotIn(@NonNull Collection<java.util.Date> values) {
        // Same per-element conversion as mModifiedIn, with the true flag selecting NOT IN.
        return in(true, schema.mModified, values, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    /**
     * Adds an AND-separated WHERE condition {@code mModified NOT IN ?} for {@code Parking[]}.
     *
     */
    @NonNull
    public final Parking_Updater mModifiedNotIn(@NonNull java.util.Date... values) {
        return mModifiedNotIn(Arrays.asList(values));
    }

    /**
     * Sets {@code Parking#mPassCode} to the column {@code `passCode`}.
     * @param mPassCode the value
     */
    @NonNull
    public Parking_Updater mPassCode(@Nullable String mPassCode) {
        if (mPassCode == null) {
            contents.putNull("`passCode`");
        }
        else {
            contents.put("`passCode`", mPassCode);
        }
        return this;
    }

    /**
     * Sets {@code Parking#mPayment} to the column {@code `payment`}.
     * @param mPayment the value
     */
    @NonNull
    public Parking_Updater mPayment(@Nullable Payment mPayment) {
        // Payment and payout both reference Payment rows; each stores only its Payment's id in its
        // own column.
        contents.put("`payment`", mPayment.getId());
        return this;
    }

    /**
     * Sets {@code Parking#mPayout} to the column {@code `payout`}.
     * @param mPayout the value
     */
    @NonNull
    public Parking_Updater mPayout(@Nullable Payment mPayout) {
        contents.put("`payout`", mPayout.getId());
        return this;
    }

    /**
     * Sets {@code Parking#mPrincipal} to the column {@code `principal`}.
     * @param mPrincipal the value
     */
    @NonNull
    public Parking_Updater mPrincipal(@Nullable Company mPrincipal) {
        if (mPrincipal == null) {
            contents.putNull("`principal`");
        }
        else {
            // The Company is serialized into this column through CompanyStaticAdapter rather than
            // stored as a row id.
            contents.put("`principal`", CompanyStaticAdapter.serialize(mPrincipal));
        }
        return this;
    }

    /**
     * Sets {@code Parking#mRating} to the column {@code `rating`}.
     * @param mRating the value
     */
    @NonNull
    public Parking_Updater mRating(@Nullable ParkingRating mRating) {
        contents.put("`rating`", mRating.getId());
        return this;
    }

    /**
     * Sets {@code Parking#mReference} to the column {@code `reference`}.
     * @param mReference the value
     */
    @NonNull
    public Parking_Updater mReference(@Nullable String mReference) {
        if (mReference == null) {
            contents.putNull("`reference`");
        }
        else {
            contents.put("`reference`", mReference);
        }
        return this;
    }

    /**
     * Sets {@code Parking#mRemoteId} to the column {@code `remoteId`}.
     * @param mRemoteId the value
     */
    @NonNull
    public Parking_Updater mRemoteId(@NonNull String mRemoteId) {
        // remoteId is @NonNull here, so there is no putNull branch and the column always receives
        // a string.
        contents.put("`remoteId`", mRemoteId);
        return this;
    }

    /**
     * Adds an AND-separated WHERE condition {@code mRemoteId = ?} for {@code Parking[]}.
     *
     */
    @NonNull
    public Parking_Updater mRemoteIdEq(@NonNull String mRemoteId) {
        // String comparisons are textual, so for the ordering conditions "10" sorts before "9".
        return where(schema.mRemoteId, "=", mRemoteId);
    }

    /**
     * Adds an AND-separated WHERE condition {@code mRemoteId >= ?} for {@code Parking[]}.
     *
     */
    @NonNull
    public Parking_Updater mRemoteIdGe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">=", mRemoteId);
    }

    /**
     * Adds an AND-separated WHERE condition {@code mRemoteId GLOB ?} for {@code Parking[]}.
     *
     */
    @NonNull
    public Parking_Updater mRemoteIdGlob(@NonNull String pattern) {
        // SQLite GLOB is case-sensitive and uses * and ? as wildcards: "ab*" matches "abc" but not
        // "ABc".
        return where(schema.mRemoteId, "GLOB", pattern);
    }

    /**
     * Adds an AND-separated WHERE condition {@code mRemoteId > ?} for {@code Parking[]}.
     *
     */
    @NonNull
    public Parking_Updater mRemoteIdGt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">", mRemoteId);
    }

    /**
     * Adds an AND-separated WHERE condition {@code mRemoteId IN ?} for {@code Parking[]}.
     *
     */
    @NonNull
    public Parking_Updater mRemoteIdIn(@NonNull Collection<String> values) {
        return in(false, schema.mRemoteId, values);
    }

    /**
     * Adds an AND-separated WHERE condition {@code mRemoteId IN ?} for {@code Parking[]}.
     *
     */
    @NonNull
    public final Parking_Updater mRemoteIdIn(@NonNull String... values) {
        return mRemoteIdIn(Arrays.asList(values));
    }

    /**
     * Adds an AND-separated WHERE condition {@code mRemoteId <= ?} for {@code Parking[]}.
     *
     */
    @NonNull
    public Parking_Updater mRemoteIdLe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<=", mRemoteId);
    }

    /**
     * Adds an AND-separated WHERE condition {@code mRemoteId LIKE ?} for {@code Parking[]}.
     *
     */
    @NonNull
    public Parking_Updater mRemoteIdLike(@NonNull String pattern) {
        // SQLite LIKE uses % and _ as wildcards and ignores ASCII case by default: "ab%" also
        // matches "ABc".
        return where(schema.mRemoteId, "LIKE", pattern);
    }

    /**
     * Adds an AND-separated WHERE condition {@code mRemoteId < ?} for {@code Parking[]}.
     *
     */
    @NonNull
    public Parking_Updater mRemoteIdLt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<", mRemoteId);
    }

    /**
     * Adds an AND-separated WHERE condition {@code mRemoteId <> ?} for {@code Parking[]}.
     *
     */
    @NonNull
    public Parking_Updater mRemoteIdNotEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<>", mRemoteId);
    }

    /**
     * Adds an AND-separated WHERE condition {@code mRemoteId NOT GLOB ?} for {@code Parking[]}.
     *
     */
    @NonNull
    public Parking_Updater mRemoteIdNotGlob(@NonNull String pattern) {
        // NOT GLOB keeps the rows the same pattern would reject, still case-sensitive.
        return where(schema.mRemoteId, "NOT GLOB", pattern);
    }

    /**
     * Adds an AND-separated WHERE condition {@code mRemoteId NOT IN ?} for {@code Parking[]}.
     *
     */
    @NonNull
    public Parking_Updater mRemoteIdNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mRemoteId, values);
    }

    /**
     * Adds an AND-separated WHERE condition {@code mRemoteId NOT IN ?} for {@code Parking[]}.
     *
     */
    @NonNull
    public final Parking_Updater mRemoteIdNotIn(@NonNull String... values) {
        return mRemoteIdNotIn(Arrays.asList(values));
    }

    /**
     * Adds an AND-separated WHERE condition {@code mRemoteId NOT LIKE ?} for {@code Parking[]}.
     *
     */
    @NonNull
    public Parking_Updater mRemoteIdNotLike(@NonNull String pattern) {
        // NOT LIKE follows the same wildcard and case rules as LIKE, inverted.
        return where(schema.mRemoteId, "NOT LIKE", pattern);
    }

    /**
     * Sets {@code Parking#mSite} to the column {@code `site`}.
     * @param mSite the value
     */
    @NonNull
    public Parking_Updater mSite(@Nullable String mSite) {
        if (mSite == null) {
            contents.putNull("`site`");
        }
        else {
            contents.put("`site`", mSite);
        }
        return this;
    }

    /**
     * Sets {@code Parking#mSpecialOffer} to the column {@code `specialOffer`}.
     * @param mSpecialOffer the value
     */
    @NonNull
    public Parking_Updater mSpecialOffer(@Nullable SpecialOffer mSpecialOffer) {
        contents.put("`specialOffer`", mSpecialOffer.getId());
        return this;
    }

    /**
     * Sets {@code Parking#mStatus} to the column {@code `status`}.
     * @param mStatus the value
     */
    @NonNull
    public Parking_Updater mStatus(@Nullable String mStatus) {
        if (mStatus == null) {
            contents.putNull("`status`");
        }
        else {
            contents.put("`status`", mStatus);
        }
        return this;
    }

    /**
     * Adds an AND-separated WHERE condition {@code mStatus = ?} for {@code Parking[]}.
     *
     */
    @NonNull
    public Parking_Updater mStatusEq(@NonNull String mStatus) {
        return where(schema.mStatus, "=", mStatus);
    }

    /**
     * Adds an AND-separated WHERE condition {@code mStatus >= ?} for {@code Parking[]}.
     *
     */
    @NonNull
    public Parking_Updater mStatusGe(@NonNull String mStatus) {
        return where(schema.mStatus, ">=", mStatus);
    }

    /**
     * Adds an AND-separated WHERE condition {@code mStatus GLOB ?} for {@code Parking[]}.
     *
     */
    @NonNull
    public Parking_Updater mStatusGlob(@NonNull String pattern) {
        // Same GLOB rules as mRemoteIdGlob, applied to the status column.
        return where(schema.mStatus, "GLOB", pattern);
    }

    /**
     * Adds an AND-separated WHERE condition {@code mStatus > ?} for {@code Parking[]}.
     *
     */
    @NonNull
    public Parking_Updater mStatusGt(@NonNull String mStatus) {
        return where(schema.mStatus, ">", mStatus);
    }

    /**
     * Adds an AND-separated WHERE condition {@code mStatus IN ?} for {@code Parking[]}.
     *
     */
    @NonNull
    public Parking_Updater mStatusIn(@NonNull Collection<String> values) {
        return in(false, schema.mStatus, values);
    }

    /**
     * Adds an AND-separated WHERE condition {@code mStatus IN ?} for {@code Parking[]}.
     *
     */
    @NonNull
    public final Parking_Updater mStatusIn(@NonNull String... values) {
        return mStatusIn(Arrays.asList(values));
    }

    /**
     * Adds an AND-separated WHERE condition {@code (mStatus IS NOT NULL)} for {@code Parking[]}.
     *
     */
    @NonNull
    public Parking_Updater mStatusIsNotNull() {
        // Rows whose status was cleared with putNull fail this condition and match mStatusIsNull
        // instead.
        return where(schema.mStatus, " IS NOT NULL");
    }

    /**
     * Adds an AND-separated WHERE condition {@code (mStatus IS NULL)} for {@code Parking[]}.
     *
     */
    @NonNull
    public Parking_Updater mStatusIsNull() {
        return where(schema.mStatus, " IS NULL");
    }

    /**
     * Adds an AND-separated WHERE condition {@code mStatus <= ?} for {@code Parking[]}.
     *
     */
    @NonNull
    public Parking_Updater mStatusLe(@NonNull String mStatus) {
        return where(schema.mStatus, "<=", mStatus);
    }

    /**
     * Adds an AND-separated WHERE condition {@code mStatus LIKE ?} for {@code Parking[]}.
     *
     */
    @NonNull
    public Parking_Updater mStatusLike(@NonNull String pattern) {
        // Same LIKE rules as mRemoteIdLike, applied to the status column.
        return where(schema.mStatus, "LIKE", pattern);
    }

    /**
     * Adds an AND-separated WHERE condition {@code mStatus < ?} for {@code Parking[]}.
     *
     */
    @NonNull
    public Parking_Updater mStatusLt(@NonNull String mStatus) {
        return where(schema.mStatus, "<", mStatus);
    }

    /**
     * Adds an AND-separated WHERE condition {@code mStatus <> ?} for {@code Parking[]}.
     *
     */
    @NonNull
    public Parking_Updater mStatusNotEq(@NonNull String mStatus) {
        return where(schema.mStatus, "<>", mStatus);
    }

    /**
     * Adds an AND-separated WHERE condition {@code mStatus NOT GLOB ?} for {@code Parking[]}.
     *
     */
    @NonNull
    public Parking_Updater mStatusNotGlob(@NonNull String pattern) {
        return where(schema.mStatus, "NOT GLOB", pattern);
    }

    /**
     * Adds an AND-separated WHERE condition {@code mStatus NOT IN ?} for {@code Parking[]}.
     *
     */
    @NonNull
    public Parking_Updater mStatusNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mStatus, values);
    }

    /**
     * Adds an AND-separated WHERE condition {@code mStatus NOT IN ?} for {@code Parking[]}.
     *
     */
    @NonNull
    public final Parking_Updater mStatusNotIn(@NonNull String... values) {
        return mStatusNotIn(Arrays.asList(values));
    }

    /**
     * Adds an AND-separated WHERE condition {@code mStatus NOT LIKE ?} for {@code Parking[]}.
     *
     */
    @NonNull
    public Parking_Updater mStatusNotLike(@NonNull String pattern) {
        return where(schema.mStatus, "NOT LIKE", pattern);
    }

    /**
     * Sets {@code Parking#mStatusReason} to the column {@code `statusReason`}.
     * @param mStatusReason the value
     */
    @NonNull
    public Parking_Updater mStatusReason(@Nullable String mStatusReason) {
        if (mStatusReason == null) {
            contents.putNull("`statusReason`");
        }
        else {
            contents.put("`statusReason`", mStatusReason);
        }
        return this;
    }

    /**
     * Sets {@code Parking#mTo} to the column {@code `to`}.
     * @param mTo the value
     */
    @NonNull
    public Parking_Updater mTo(@Nullable Appointment mTo) {
        // Back-quoted for the same keyword reason as `from`; only the Appointment's id is stored.
        contents.put("`to`", mTo.getId());
        return this;
    }

    /**
     * Adds an AND-separated WHERE condition {@code mTo = ?} for {@code Parking[]}.
     *
     */
    @NonNull
    public Parking_Updater mToEq(@NonNull Appointment mTo) {
        return where(schema.mTo, "=", mTo.getId());
    }

    /**
     * Adds an AND-separated WHERE condition {@code (mTo IS NOT NULL)} for {@code Parking[]}.
     *
     */
    @NonNull
    public Parking_Updater mToIsNotNull() {
        return where(schema.mTo, " IS NOT NULL");
    }

    /**
     * Adds an AND-separated WHERE condition {@code (mTo IS NULL)} for {@code Parking[]}.
     *
     */
    @NonNull
    public Parking_Updater mToIsNull() {
        return where(schema.mTo, " IS NULL");
    }

    /**
     * Sets {@code Parking#mV} to the column {@code `__v`}.
     * @param mV the value
     */
    @NonNull
    public Parking_Updater mV(@Nullable Integer mV) {
        if (mV == null) {
            contents.putNull("`__v`");
        }
        else {
            // Integer is nullable, unlike the primitive long of mLastInsert, so null clears `__v`.
            contents.put("`__v`", mV);
        }
        return this;
    }

    /**
     * Sets {@code Parking#mVoucherField} to the column {@code `voucher`}.
     * @param mVoucherField the value
     */
    @NonNull
    public Parking_Updater mVoucherField(@Nullable MediaField mVoucherField) {
        // Only the MediaField's id is stored in `voucher`.
        contents.put("`voucher`", mVoucherField.getId());
        return this;
    }

    @NonNull
    @Override
    public Parking_Schema getSchema() {
        // Returns the same schema passed in or copied, which the copy constructor relies on.
        return schema;
    }

    @NonNull
    public Parking_Updater mFrom(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> block) {
        // The block gets a fresh condition on the Appointment table through the mFrom association;
        // whatever condition it returns is appended to this updater.
        return block.apply(new Appointment_AssociationCondition(getConnection(), schema.mFrom.associationSchema)).appendTo(this);
    }

    @NonNull
    public Parking_Updater mFromEq(long mFromMId) {
        // Compares the stored id directly, so no Appointment instance is needed.
        return where(schema.mFrom, "=", mFromMId);
    }

    @NonNull
    public Parking_Updater mTo(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> block) {
        // Same as the mFrom block form, but built over the mTo association schema.
        return block.apply(new Appointment_AssociationCondition(getConnection(), schema.mTo.associationSchema)).appendTo(this);
    }

    @NonNull
    public Parking_Updater mToEq(long mToMId) {
        return where(schema.mTo, "=", mToMId);
    }

    public Parking_Updater(Parking_Updater that) {
        // The superclass copies the connection and conditions; schema is copied here because it is
        // final in this class.
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public Parking_Updater clone() {
        // Uses the copy constructor instead of Object.clone so the final schema field is set.
        return new Parking_Updater(this);
    }

    public Parking_Updater(Parking_Relation relation) {
        // Starts from the relation's state and takes its schema, so the updater targets the same
        // table.
        super(relation);
        this.schema = relation.getSchema();
    }
}
