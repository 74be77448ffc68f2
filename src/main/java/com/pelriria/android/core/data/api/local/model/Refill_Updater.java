package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;
import com.pelriria.android.core.data.api.local.model.field.MediaField;

/** Fluent updater for {@link Refill} */
public class Refill_Updater extends RxUpdater<Refill, Refill_Updater> {
    /**
     * Every setter and condition below uses this schema's columns, so a copy or clone shares the
     * same schema object as its source.
     */
    final Refill_Schema schema;

    /**
     * Starts with no SET values and no WHERE terms. Columns that no setter touches keep their
     * stored value in the UPDATE.
     */
    public Refill_Updater(RxOrmaConnection conn, Refill_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public Refill_Schema getSchema() {
        return schema;
    }


    /** Set the value of {@code checkInComplete} column. */
    public Refill_Updater checkInComplete(@Nullable Boolean checkInComplete) {
        if (checkInComplete == null) {
            contents.putNull("`checkInComplete`");
        }
        else {
            contents.put("`checkInComplete`", checkInComplete);
        }
        return this;
    }


    /** Set the value of {@code checkOutComplete} column. */
    public Refill_Updater checkOutComplete(@Nullable Boolean checkOutComplete) {
        if (checkOutComplete == null) {
            contents.putNull("`checkOutComplete`");
        }
        else {
            contents.put("`checkOutComplete`", checkOutComplete);
        }
        return this;
    }


    /** Set the value of {@code additionalData} column. */
    public Refill_Updater mAdditionalData(@Nullable String mAdditionalData) {
        if (mAdditionalData == null) {
            contents.putNull("`additionalData`");
        }
        else {
            contents.put("`additionalData`", mAdditionalData);
        }
        return this;
    }


    /** Set the value of {@code created} column. */
    public Refill_Updater mCreated(@Nullable java.util.Date mCreated) {
        if (mCreated == null) {
            contents.putNull("`created`");
        }
        else {
            // Dates go through the same serializer as the WHERE helpers below. Stored values and
            // compared values are then in the same Long form, and Ge/Lt compare them numerically.
            contents.put("`created`", com.github.gfx.android.orma.BuiltInSerializers.serializeDate(mCreated));
        }
        return this;
    }


    /** Set the value of {@code currency} column. */
    public Refill_Updater mCurrency(@Nullable String mCurrency) {
        if (mCurrency == null) {
            contents.putNull("`currency`");
        }
        else {
            contents.put("`currency`", mCurrency);
        }
        return this;
    }


    /** Set the value of {@code customer} column. */
    public Refill_Updater mCustomer(@NonNull DriverIdentity mCustomer) {
        // The column holds only the referenced customer's id, not the object. The argument must be
        // non-null, since getId() is called on it with no check.
        contents.put("`customer`", mCustomer.getId());
        return this;
    }


    /** Set the value of {@code detail} column. */
    public Refill_Updater mDetail(@Nullable RefillDetail mDetail) {
        contents.put("`detail`", mDetail.getId());
        return this;
    }


    /** Set the value of {@code discount} column. */
    public Refill_Updater mDiscount(@Nullable Discount mDiscount) {
        if (mDiscount == null) {
            contents.putNull("`discount`");
        }
        else {
            // Discount is flattened into this single column by its static adapter, rather than
            // stored as a reference to another row. Reading it back relies on the matching
            // deserializer of that adapter.
            contents.put("`discount`", com.pelriria.android.core.data.api.local.adapter.DiscountStaticAdapter.serialize(mDiscount));
        }
        return this;
    }


    /** Set the value of {@code discountCode} column. */
    public Refill_Updater mDiscountCode(@Nullable String mDiscountCode) {
        if (mDiscountCode == null) {
            contents.putNull("`discountCode`");
        }
        else {
            contents.put("`discountCode`", mDiscountCode);
        }
        return this;
    }


    /** Set the value of {@code duration} column. */
    public Refill_Updater mDuration(@Nullable Time mDuration) {
        if (mDuration == null) {
            contents.putNull("`duration`");
        }
        else {
            // The duration is stored as the text produced by formatTime. Code that reads this
            // column must parse that same format.
            contents.put("`duration`", com.pelriria.android.core.data.api.local.adapter.TimeStaticAdapter.formatTime(mDuration));
        }
        return this;
    }


    /** Set the value of {@code from} column. */
    public Refill_Updater mFrom(@Nullable Appointment mFrom) {
        contents.put("`from`", mFrom.getId());
        return this;
    }

    /** Add {@code from = <value>} to WHERE clause. */
    public Refill_Updater mFromEq(@NonNull Appointment mFrom) {
        // Compares the stored reference id with the appointment's id. mFromEq(long) does the same
        // thing when only the id is at hand.
        return where(schema.mFrom, "=", mFrom.getId());
    }

    /** Add {@code from IS NOT NULL} to WHERE clause. */
    public Refill_Updater mFromIsNotNull() {
        // The operator string starts with a space because it is appended directly after the column
        // name with no value. Without the space the SQL would read `from`IS NOT NULL.
        return where(schema.mFrom, " IS NOT NULL");
    }

    /** Add {@code from IS NULL} to WHERE clause. */
    public Refill_Updater mFromIsNull() {
        return where(schema.mFrom, " IS NULL");
    }


    /** Set the value of {@code fuel} column. */
    public Refill_Updater mFuel(@Nullable Fuel mFuel) {
        contents.put("`fuel`", mFuel.getId());
        return this;
    }


    /** Add {@code id BETWEEN <a> AND <b>} to WHERE clause. */
    public Refill_Updater mIdBetween(long mIdA, long mIdB) {
        // SQL BETWEEN includes both ends. mIdBetween(3, 5) matches ids 3, 4 and 5, while
        // mIdBetween(5, 3) matches nothing.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /** Add {@code id = <value>} to WHERE clause. */
    public Refill_Updater mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    /** Add {@code id >= <value>} to WHERE clause. */
    public Refill_Updater mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /** Add {@code id > <value>} to WHERE clause. */
    public Refill_Updater mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /** Add {@code id IN (<#1>, <#2>, ..)} to WHERE clause. */
    public Refill_Updater mIdIn(@NonNull java.util.Collection<Long> mId) {
        // The boolean picks IN (false) or NOT IN (true). The collection's elements become the
        // bound values of the list.
        return this.in(false, schema.mId, mId);
    }

    /** Add {@code id <= <value>} to WHERE clause. */
    public Refill_Updater mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /** Add {@code id < <value>} to WHERE clause. */
    public Refill_Updater mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /** Add {@code id <> <value>} to WHERE clause. */
    public Refill_Updater mIdNotEq(long mId) {
        // SQL `<>` never matches a NULL column. This matters for the nullable columns below
        // (modified, status): rows holding NULL there are skipped by NotEq and NotIn.
        return where(schema.mId, "<>", mId);
    }

    /** Add {@code id NOT IN (<#1>, <#2>, ..)} to WHERE clause. */
    public Refill_Updater mIdNotIn(@NonNull java.util.Collection<Long> mId) {
        return this.in(true, schema.mId, mId);
    }

    /** Set the value of {@code key} column. */
    public Refill_Updater mKey(@Nullable String mKey) {
        if (mKey == null) {
            contents.putNull("`key`");
        }
        else {
            contents.put("`key`", mKey);
        }
        return this;
    }


    /** Set the value of {@code __last_insert} column. */
    public Refill_Updater mLastInsert(long mLastInsert) {
        // This takes a primitive long, so it can never be set to NULL, unlike most setters here.
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }

    /** Add {@code __last_insert BETWEEN <a> AND <b>} to WHERE clause. */
    public Refill_Updater mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    /** Add {@code __last_insert = <value>} to WHERE clause. */
    public Refill_Updater mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /** Add {@code __last_insert >= <value>} to WHERE clause. */
    public Refill_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /** Add {@code __last_insert > <value>} to WHERE clause. */
    public Refill_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /** Add {@code __last_insert IN (<#1>, <#2>, ..)} to WHERE clause. */
    public Refill_Updater mLastInsertIn(@NonNull java.util.Collection<Long> mLastInsert) {
        return this.in(false, schema.mLastInsert, mLastInsert);
    }

    /** Add {@code __last_insert <= <value>} to WHERE clause. */
    public Refill_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /** Add {@code __last_insert < <value>} to WHERE clause. */
    public Refill_Updater mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /** Add {@code __last_insert <> <value>} to WHERE clause. */
    public Refill_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /** Add {@code __last_insert NOT IN (<#1>, <#2>, ..)} to WHERE clause. */
    public Refill_Updater mLastInsertNotIn(@NonNull java.util.Collection<Long> mLastInsert) {
        return this.in(true, schema.mLastInsert, mLastInsert);
    }

    /** Set the value of {@code locale} column. */
    public Refill_Updater mLocale(@Nullable String mLocale) {
        if (mLocale == null) {
            contents.putNull("`locale`");
        }
        else {
            contents.put("`locale`", mLocale);
        }
        return this;
    }


    /** Set the value of {@code modified} column. */
    public Refill_Updater mModified(@Nullable java.util.Date mModified) {
        if (mModified == null) {
            contents.putNull("`modified`");
        }
        else {
            contents.put("`modified`", com.github.gfx.android.orma.BuiltInSerializers.serializeDate(mModified));
        }
        return this;
    }

    /** Add {@code modified BETWEEN <a> AND <b>} to WHERE clause. */
    public Refill_Updater mModifiedBetween(@NonNull java.util.Date mModifiedA, @NonNull java.util.Date mModifiedB) {
        // Both bounds are serialized the same way as the stored dates, so the range is inclusive
        // on their Long forms.
        return whereBetween(schema.mModified, com.github.gfx.android.orma.BuiltInSerializers.serializeDate(mModifiedA), com.github.gfx.android.orma.BuiltInSerializers.serializeDate(mModifiedB));
    }

    /** Add {@code modified = <value>} to WHERE clause. */
    public Refill_Updater mModifiedEq(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "=", com.github.gfx.android.orma.BuiltInSerializers.serializeDate(mModified));
    }

    /** Add {@code modified >= <value>} to WHERE clause. */
    public Refill_Updater mModifiedGe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">=", com.github.gfx.android.orma.BuiltInSerializers.serializeDate(mModified));
    }

    /** Add {@code modified > <value>} to WHERE clause. */
    public Refill_Updater mModifiedGt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">", com.github.gfx.android.orma.BuiltInSerializers.serializeDate(mModified));
    }

    /** Add {@code modified IN (<#1>, <#2>, ..)} to WHERE clause. */
    public Refill_Updater mModifiedIn(@NonNull java.util.Collection<java.util.Date> mModified) {
        // Each Date is mapped through serializeDate before binding. A raw Date would not compare
        // equal to the stored Long.
        return this.in(false, schema.mModified, mModified, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return com.github.gfx.android.orma.BuiltInSerializers.serializeDate(value);
            }
        });
    }

    /** Add {@code modified IS NOT NULL} to WHERE clause. */
    public Refill_Updater mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    /** Add {@code modified IS NULL} to WHERE clause. */
    public Refill_Updater mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    /** Add {@code modified <= <value>} to WHERE clause. */
    public Refill_Updater mModifiedLe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<=", com.github.gfx.android.orma.BuiltInSerializers.serializeDate(mModified));
    }

    /** Add {@code modified < <value>} to WHERE clause. */
    public Refill_Updater mModifiedLt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<", com.github.gfx.android.orma.BuiltInSerializers.serializeDate(mModified));
    }

    /** Add {@code modified <> <value>} to WHERE clause. */
    public Refill_Updater mModifiedNotEq(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<>", com.github.gfx.android.orma.BuiltInSerializers.serializeDate(mModified));
    }

    /** Add {@code modified NOT IN (<#1>, <#2>, ..)} to WHERE clause. */
    public Refill_Updater mModifiedNotIn(@NonNull java.util.Collection<java.util.Date> mModified) {
        return this.in(true, schema.mModified, mModified, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return com.github.gfx.android.orma.BuiltInSerializers.serializeDate(value);
            }
        });
    }

    /** Set the value of {@code passCode} column. */
    public Refill_Updater mPassCode(@Nullable String mPassCode) {
        if (mPassCode == null) {
            contents.putNull("`passCode`");
        }
        else {
            contents.put("`passCode`", mPassCode);
        }
        return this;
    }


    /** Set the value of {@code payAtThePump} column. */
    public Refill_Updater mPayAtPump(@Nullable Boolean mPayAtPump) {
        if (mPayAtPump == null) {
            contents.putNull("`payAtThePump`");
        }
        else {
            contents.put("`payAtThePump`", mPayAtPump);
        }
        return this;
    }


    /** Set the value of {@code payment} column. */
    public Refill_Updater mPayment(@Nullable Payment mPayment) {
        contents.put("`payment`", mPayment.getId());
        return this;
    }


    /** Set the value of {@code payout} column. */
    public Refill_Updater mPayout(@Nullable Payment mPayout) {
        contents.put("`payout`", mPayout.getId());
        return this;
    }


    /** Set the value of {@code price} column. */
    public Refill_Updater mPrice(@Nullable Price mPrice) {
        if (mPrice == null) {
            contents.putNull("`price`");
        }
        else {
            contents.put("`price`", com.pelriria.android.core.data.api.local.adapter.PriceStaticAdapter.serialize(mPrice));
        }
        return this;
    }


    /** Set the value of {@code principal} column. */
    public Refill_Updater mPrincipal(@Nullable Company mPrincipal) {
        if (mPrincipal == null) {
            contents.putNull("`principal`");
        }
        else {
            contents.put("`principal`", com.pelriria.android.core.data.api.local.adapter.CompanyStaticAdapter.serialize(mPrincipal));
        }
        return this;
    }


    /** Set the value of {@code pumpNumber} column. */
    public Refill_Updater mPumpNumber(@Nullable String mPumpNumber) {
        if (mPumpNumber == null) {
            contents.putNull("`pumpNumber`");
        }
        else {
            contents.put("`pumpNumber`", mPumpNumber);
        }
        return this;
    }


    /** Set the value of {@code quantity} column. */
    public Refill_Updater mQuantity(@Nullable Quantity mQuantity) {
        if (mQuantity == null) {
            contents.putNull("`quantity`");
        }
        else {
            contents.put("`quantity`", com.pelriria.android.core.data.api.local.adapter.QuantityStaticAdapter.serialize(mQuantity));
        }
        return this;
    }


    /** Set the value of {@code reference} column. */
    public Refill_Updater mReference(@Nullable String mReference) {
        if (mReference == null) {
            contents.putNull("`reference`");
        }
        else {
            contents.put("`reference`", mReference);
        }
        return this;
    }


    /** Set the value of {@code remoteId} column. */
    public Refill_Updater mRemoteId(@NonNull String mRemoteId) {
        // remoteId has no null branch. The argument is @NonNull and is written as given.
        contents.put("`remoteId`", mRemoteId);
        return this;
    }

    /** Add {@code remoteId = <value>} to WHERE clause. */
    public Refill_Updater mRemoteIdEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "=", mRemoteId);
    }

    /** Add {@code remoteId >= <value>} to WHERE clause. */
    public Refill_Updater mRemoteIdGe(@NonNull String mRemoteId) {
        // Text comparisons follow the column's collation. Under SQLite's default BINARY collation
        // "10" sorts before "9", so Ge/Gt/Le/Lt on strings are not numeric.
        return where(schema.mRemoteId, ">=", mRemoteId);
    }

    /** Add {@code remoteId GLOB <pattern>} to WHERE clause. */
    public Refill_Updater mRemoteIdGlob(@NonNull String pattern) {
        // GLOB is case-sensitive and uses * and ? as wildcards. LIKE, below, uses % and _ and is
        // case-insensitive for ASCII letters in SQLite by default.
        return where(schema.mRemoteId, "GLOB", pattern);
    }

    /** Add {@code remoteId > <value>} to WHERE clause. */
    public Refill_Updater mRemoteIdGt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">", mRemoteId);
    }

    /** Add {@code remoteId IN (<#1>, <#2>, ..)} to WHERE clause. */
    public Refill_Updater mRemoteIdIn(@NonNull java.util.Collection<String> mRemoteId) {
        return this.in(false, schema.mRemoteId, mRemoteId);
    }

    /** Add {@code remoteId <= <value>} to WHERE clause. */
    public Refill_Updater mRemoteIdLe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<=", mRemoteId);
    }

    /** Add {@code remoteId LIKE <pattern>} to WHERE clause. */
    public Refill_Updater mRemoteIdLike(@NonNull String pattern) {
        // The pattern is bound as a value, so callers must put the % or _ wildcards in the string
        // themselves. "ABC" alone matches only that exact text, ignoring ASCII case.
        return where(schema.mRemoteId, "LIKE", pattern);
    }

    /** Add {@code remoteId < <value>} to WHERE clause. */
    public Refill_Updater mRemoteIdLt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<", mRemoteId);
    }

    /** Add {@code remoteId <> <value>} to WHERE clause. */
    public Refill_Updater mRemoteIdNotEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<>", mRemoteId);
    }

    /** Add {@code remoteId NOT GLOB <pattern>} to WHERE clause. */
    public Refill_Updater mRemoteIdNotGlob(@NonNull String pattern) {
        // As with `<>`, rows whose remoteId is NULL match neither GLOB nor NOT GLOB.
        return where(schema.mRemoteId, "NOT GLOB", pattern);
    }

    /** Add {@code remoteId NOT IN (<#1>, <#2>, ..)} to WHERE clause. */
    public Refill_Updater mRemoteIdNotIn(@NonNull java.util.Collection<String> mRemoteId) {
        return this.in(true, schema.mRemoteId, mRemoteId);
    }

    /** Add {@code remoteId NOT LIKE <pattern>} to WHERE clause. */
    public Refill_Updater mRemoteIdNotLike(@NonNull String pattern) {
        return where(schema.mRemoteId, "NOT LIKE", pattern);
    }

    /** Set the value of {@code site} column. */
    public Refill_Updater mSite(@Nullable String mSite) {
        if (mSite == null) {
            contents.putNull("`site`");
        }
        else {
            contents.put("`site`", mSite);
        }
        return this;
    }


    /** Set the value of {@code specialOffer} column. */
    public Refill_Updater mSpecialOffer(@Nullable SpecialOffer mSpecialOffer) {
        contents.put("`specialOffer`", mSpecialOffer.getId());
        return this;
    }


    /** Set the value of {@code status} column. */
    public Refill_Updater mStatus(@Nullable String mStatus) {
        if (mStatus == null) {
            contents.putNull("`status`");
        }
        else {
            contents.put("`status`", mStatus);
        }
        return this;
    }

    /** Add {@code status = <value>} to WHERE clause. */
    public Refill_Updater mStatusEq(@NonNull String mStatus) {
        return where(schema.mStatus, "=", mStatus);
    }

    /** Add {@code status >= <value>} to WHERE clause. */
    public Refill_Updater mStatusGe(@NonNull String mStatus) {
        return where(schema.mStatus, ">=", mStatus);
    }

    /** Add {@code status GLOB <pattern>} to WHERE clause. */
    public Refill_Updater mStatusGlob(@NonNull String pattern) {
        return where(schema.mStatus, "GLOB", pattern);
    }

    /** Add {@code status > <value>} to WHERE clause. */
    public Refill_Updater mStatusGt(@NonNull String mStatus) {
        return where(schema.mStatus, ">", mStatus);
    }

    /** Add {@code status IN (<#1>, <#2>, ..)} to WHERE clause. */
    public Refill_Updater mStatusIn(@NonNull java.util.Collection<String> mStatus) {
        return this.in(false, schema.mStatus, mStatus);
    }

    /** Add {@code status IS NOT NULL} to WHERE clause. */
    public Refill_Updater mStatusIsNotNull() {
        // Needed because `status = NULL` is never true in SQL. NULL can only be tested with IS
        // NULL / IS NOT NULL.
        return where(schema.mStatus, " IS NOT NULL");
    }

    /** Add {@code status IS NULL} to WHERE clause. */
    public Refill_Updater mStatusIsNull() {
        return where(schema.mStatus, " IS NULL");
    }

    /** Add {@code status <= <value>} to WHERE clause. */
    public Refill_Updater mStatusLe(@NonNull String mStatus) {
        return where(schema.mStatus, "<=", mStatus);
    }

    /** Add {@code status LIKE <pattern>} to WHERE clause. */
    public Refill_Updater mStatusLike(@NonNull String pattern) {
        return where(schema.mStatus, "LIKE", pattern);
    }

    /** Add {@code status < <value>} to WHERE clause. */
    public Refill_Updater mStatusLt(@NonNull String mStatus) {
        return where(schema.mStatus, "<", mStatus);
    }

    /** Add {@code status <> <value>} to WHERE clause. */
    public Refill_Updater mStatusNotEq(@NonNull String mStatus) {
        return where(schema.mStatus, "<>", mStatus);
    }

    /** Add {@code status NOT GLOB <pattern>} to WHERE clause. */
    public Refill_Updater mStatusNotGlob(@NonNull String pattern) {
        return where(schema.mStatus, "NOT GLOB", pattern);
    }

    /** Add {@code status NOT IN (<#1>, <#2>, ..)} to WHERE clause. */
    public Refill_Updater mStatusNotIn(@NonNull java.util.Collection<String> mStatus) {
        return this.in(true, schema.mStatus, mStatus);
    }

    /** Add {@code status NOT LIKE <pattern>} to WHERE clause. */
    public Refill_Updater mStatusNotLike(@NonNull String pattern) {
        return where(schema.mStatus, "NOT LIKE", pattern);
    }

    /** Set the value of {@code statusReason} column. */
    public Refill_Updater mStatusReason(@Nullable String mStatusReason) {
        if (mStatusReason == null) {
            contents.putNull("`statusReason`");
        }
        else {
            contents.put("`statusReason`", mStatusReason);
        }
        return this;
    }


    /** Set the value of {@code to} column. */
    public Refill_Updater mTo(@Nullable Appointment mTo) {
        // `to` and `from` are SQL keywords. The backticks quote them as identifiers, and without
        // them the generated UPDATE would not parse.
        contents.put("`to`", mTo.getId());
        return this;
    }

    /** Add {@code to = <value>} to WHERE clause. */
    public Refill_Updater mToEq(@NonNull Appointment mTo) {
        return where(schema.mTo, "=", mTo.getId());
    }

    /** Add {@code to IS NOT NULL} to WHERE clause. */
    public Refill_Updater mToIsNotNull() {
        return where(schema.mTo, " IS NOT NULL");
    }

    /** Add {@code to IS NULL} to WHERE clause. */
    public Refill_Updater mToIsNull() {
        return where(schema.mTo, " IS NULL");
    }

    /** Set the value of {@code __v} column. */
    public Refill_Updater mV(@Nullable Integer mV) {
        if (mV == null) {
            contents.putNull("`__v`");
        }
        else {
            contents.put("`__v`", mV);
        }
        return this;
    }


    /** Set the value of {@code voucher} column. */
    public Refill_Updater mVoucherField(@Nullable MediaField mVoucherField) {
        contents.put("`voucher`", mVoucherField.getId());
        return this;
    }

    /** Add WHERE clause for mFrom association. */
    public Refill_Updater mFrom(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> block) {
        // The block gets a fresh condition bound to this connection and to Appointment's schema as
        // reached through the from column. Whatever condition it returns is appended to this
        // updater's WHERE clause, so the block must return a non-null condition.
        return block
                .apply(new Appointment_AssociationCondition(getConnection(), schema.mFrom.associationSchema))
                .appendTo(this);
    }

    /** Add WHERE {@code mFrom = :mFrom} clause for mFrom association. */
    public Refill_Updater mFromEq(long mFromMId) {
        // Matches on the raw appointment id, with no Appointment object needed. The result is the
        // same as mFromEq(Appointment) for an appointment with that id.
        return where(schema.mFrom, "=", mFromMId);
    }

    /** Add {@code id IN (<#1>, <#2>, ..)} to WHERE clause. */
    public final Refill_Updater mIdIn(@NonNull Long... value) {
        // Arrays.asList wraps the varargs array without copying it. Passing no values gives an
        // empty collection to mIdIn(Collection).
        return mIdIn(java.util.Arrays.asList(value));
    }

    /** Add {@code id NOT IN (<#1>, <#2>, ..)} to WHERE clause. */
    public final Refill_Updater mIdNotIn(@NonNull Long... value) {
        return mIdNotIn(java.util.Arrays.asList(value));
    }

    /** Add {@code __last_insert IN (<#1>, <#2>, ..)} to WHERE clause. */
    public final Refill_Updater mLastInsertIn(@NonNull Long... value) {
        return mLastInsertIn(java.util.Arrays.asList(value));
    }

    /** Add {@code __last_insert NOT IN (<#1>, <#2>, ..)} to WHERE clause. */
    public final Refill_Updater mLastInsertNotIn(@NonNull Long... value) {
        return mLastInsertNotIn(java.util.Arrays.asList(value));
    }

    /** Add {@code modified IN (<#1>, <#2>, ..)} to WHERE clause. */
    public final Refill_Updater mModifiedIn(@NonNull java.util.Date... value) {
        return mModifiedIn(java.util.Arrays.asList(value));
    }

    /** Add {@code modified NOT IN (<#1>, <#2>, ..)} to WHERE clause. */
    public final Refill_Updater mModifiedNotIn(@NonNull java.util.Date... value) {
        return mModifiedNotIn(java.util.Arrays.asList(value));
    }

    /** Add {@code remoteId IN (<#1>, <#2>, ..)} to WHERE clause. */
    public final Refill_Updater mRemoteIdIn(@NonNull String... value) {
        return mRemoteIdIn(java.util.Arrays.asList(value));
    }

    /** Add {@code remoteId NOT IN (<#1>, <#2>, ..)} to WHERE clause. */
    public final Refill_Updater mRemoteIdNotIn(@NonNull String... value) {
        return mRemoteIdNotIn(java.util.Arrays.asList(value));
    }

    /** Add {@code status IN (<#1>, <#2>, ..)} to WHERE clause. */
    public final Refill_Updater mStatusIn(@NonNull String... value) {
        return mStatusIn(java.util.Arrays.asList(value));
    }

    /** Add {@code status NOT IN (<#1>, <#2>, ..)} to WHERE clause. */
    public final Refill_Updater mStatusNotIn(@NonNull String... value) {
        return mStatusNotIn(java.util.Arrays.asList(value));
    }

    /** Add WHERE clause for mTo association. */
    public Refill_Updater mTo(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> block) {
        // Same as the mFrom block, but scoped to the to column's association schema. Conditions on
        // from and on to therefore apply to separate appointments.
        return block
                .apply(new Appointment_AssociationCondition(getConnection(), schema.mTo.associationSchema))
                .appendTo(this);
    }

    /** Add WHERE {@code mTo = :mTo} clause for mTo association. */
    public Refill_Updater mToEq(long mToMId) {
        // Compares the to column with a raw appointment id.
        return where(schema.mTo, "=", mToMId);
    }

    /**
     * Copy constructor. The base class copies the connection and state, and the schema is taken
     * from the source, so the copy builds on the same table.
     */
    public Refill_Updater(Refill_Updater that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Returns a new updater built by the copy constructor, so later calls on the clone go to a
     * separate instance from the original.
     */
    @Override
    public Refill_Updater clone() {
        return new Refill_Updater(this);
    }

    /**
     * Starts from a relation's state and takes its schema, so the update targets the same table
     * the relation was built for.
     */
    public Refill_Updater(Refill_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
