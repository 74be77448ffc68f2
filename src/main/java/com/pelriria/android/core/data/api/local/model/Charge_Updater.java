/*
 * Builds SQL UPDATE statements for stored Charge rows in two parts: setter methods put new column
 * values into the inherited contents map, and condition methods add WHERE clauses limiting which
 * rows change. Every method returns this updater (or the base class's result of where/in), so
 * calls chain, and the base RxUpdater runs the finished statement over the RxOrmaConnection.
 * Nullable setters write SQL NULL for a null argument; related objects are stored by their getId()
 * value; Date, Time, Price and Company values go through serializer or adapter calls first. The
 * schema field supplies the column definitions that every condition method names.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;
import com.pelriria.android.core.data.api.local.adapter.CompanyStaticAdapter;
import com.pelriria.android.core.data.api.local.adapter.PriceStaticAdapter;
import com.pelriria.android.core.data.api.local.adapter.TimeStaticAdapter;
import com.pelriria.android.core.data.api.local.model.field.MediaField;

import java.util.Arrays;
import java.util.Collection;
import java.util.Date;

/**
 * The two generic arguments tie the builder to Charge rows and make the inherited chaining methods
 * return Charge_Updater, so setters and conditions can be mixed in one chain.
 */
public class Charge_Updater extends RxUpdater<Charge, Charge_Updater> {

    /**
     * Holds the column definitions that the condition methods pass to where, whereBetween and in;
     * each constructor fills it, so it is never left unset.
     */
    @NonNull
    final Charge_Schema schema;


    /**
     * The connection goes to the base class, which runs the statement; the schema is kept here for
     * building conditions.
     */
    public Charge_Updater(@NonNull RxOrmaConnection conn, @NonNull Charge_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Returns the same schema object passed in at construction, which the copy constructor reads
     * to give a copy matching columns.
     */
    @NonNull
    @Override
    public Charge_Schema getSchema() {
        return schema;
    }

    /**
     * Column names are wrapped in backticks so that names which are SQL keywords, such as key, to
     * and from, still parse as identifiers.
     */
    public Charge_Updater mKey(@Nullable String mKey) {
        if (mKey == null) {
            contents.putNull("`key`");
        }
        else {
            contents.put("`key`", mKey);
        }
        return this;
    }

    /**
     * Takes a primitive long, so this column cannot be set to NULL through this method.
     */
    public Charge_Updater mLastInsert(long mLastInsert) {
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }

    /**
     * A non-null date is stored as the long from BuiltInSerializers.serializeDate, the same form
     * the mModified conditions compare against.
     */
    public Charge_Updater mCreated(@Nullable Date mCreated) {
        if (mCreated == null) {
            contents.putNull("`created`");
        }
        else {
            contents.put("`created`", BuiltInSerializers.serializeDate(mCreated));
        }
        return this;
    }

    public Charge_Updater mModified(@Nullable Date mModified) {
        if (mModified == null) {
            contents.putNull("`modified`");
        }
        else {
            contents.put("`modified`", BuiltInSerializers.serializeDate(mModified));
        }
        return this;
    }

    /**
     * Uses a boxed Integer so that passing null clears the column instead of writing zero.
     */
    public Charge_Updater mV(@Nullable Integer mV) {
        if (mV == null) {
            contents.putNull("`__v`");
        }
        else {
            contents.put("`__v`", mV);
        }
        return this;
    }

    /**
     * The Time value is stored in whatever form TimeStaticAdapter.formatTime returns, not as the
     * object itself.
     */
    public Charge_Updater mDuration(@Nullable Time mDuration) {
        if (mDuration == null) {
            contents.putNull("`duration`");
        }
        else {
            contents.put("`duration`", TimeStaticAdapter.formatTime(mDuration));
        }
        return this;
    }

    /**
     * Primitive double, so zero is written as a real value and NULL cannot be set here.
     */
    public Charge_Updater mEnergy(double mEnergy) {
        contents.put("`energy`", mEnergy);
        return this;
    }

    public Charge_Updater mCurrency(@Nullable String mCurrency) {
        if (mCurrency == null) {
            contents.putNull("`currency`");
        }
        else {
            contents.put("`currency`", mCurrency);
        }
        return this;
    }

    public Charge_Updater mDiscountCode(@Nullable String mDiscountCode) {
        if (mDiscountCode == null) {
            contents.putNull("`discountCode`");
        }
        else {
            contents.put("`discountCode`", mDiscountCode);
        }
        return this;
    }

    public Charge_Updater mReference(@Nullable String mReference) {
        if (mReference == null) {
            contents.putNull("`reference`");
        }
        else {
            contents.put("`reference`", mReference);
        }
        return this;
    }

    public Charge_Updater mStatusReason(@Nullable String mStatusReason) {
        if (mStatusReason == null) {
            contents.putNull("`statusReason`");
        }
        else {
            contents.put("`statusReason`", mStatusReason);
        }
        return this;
    }

    public Charge_Updater mSite(@Nullable String mSite) {
        if (mSite == null) {
            contents.putNull("`site`");
        }
        else {
            contents.put("`site`", mSite);
        }
        return this;
    }

    public Charge_Updater mPassCode(@Nullable String mPassCode) {
        if (mPassCode == null) {
            contents.putNull("`passCode`");
        }
        else {
            contents.put("`passCode`", mPassCode);
        }
        return this;
    }

    public Charge_Updater checkInComplete(@Nullable Boolean mCheckInComplete) {
        if (mCheckInComplete == null) {
            contents.putNull("`checkInComplete`");
        }
        else {
            contents.put("`checkInComplete`", mCheckInComplete);
        }
        return this;
    }

    public Charge_Updater checkOutComplete(@Nullable Boolean mCheckOutComplete) {
        if (mCheckOutComplete == null) {
            contents.putNull("`checkOutComplete`");
        }
        else {
            contents.put("`checkOutComplete`", mCheckOutComplete);
        }
        return this;
    }

    public Charge_Updater mStatus(@Nullable String mStatus) {
        if (mStatus == null) {
            contents.putNull("`status`");
        }
        else {
            contents.put("`status`", mStatus);
        }
        return this;
    }

    /**
     * The Price object is stored in the form PriceStaticAdapter.serialize returns, so later reads
     * must use the matching adapter to rebuild it.
     */
    public Charge_Updater mPrice(@Nullable Price mPrice) {
        if (mPrice == null) {
            contents.putNull("`price`");
        }
        else {
            contents.put("`price`", PriceStaticAdapter.serialize(mPrice));
        }
        return this;
    }

    /**
     * The Company is stored through CompanyStaticAdapter.serialize rather than by an id, unlike
     * the SpecialOffer, Payment and Appointment references below.
     */
    public Charge_Updater mPrincipal(@Nullable Company mPrincipal) {
        if (mPrincipal == null) {
            contents.putNull("`principal`");
        }
        else {
            contents.put("`principal`", CompanyStaticAdapter.serialize(mPrincipal));
        }
        return this;
    }

    /**
     * Only the related object's id is written, so the SpecialOffer row itself is not changed by
     * this update.
     */
    public Charge_Updater mSpecialOffer(@Nullable SpecialOffer mSpecialOffer) {
        if (mSpecialOffer == null) {
            contents.putNull("`specialOffer`");
        }
        else {
            contents.put("`specialOffer`", mSpecialOffer.getId());
        }
        return this;
    }

    /**
     * No null branch here: a null customer fails on the getId() call before anything is put into
     * contents.
     */
    public Charge_Updater mCustomer(@NonNull UserIdentity mCustomer) {
        contents.put("`customer`", mCustomer.getId());
        return this;
    }

    public Charge_Updater mAdditionalData(@Nullable String mAdditionalData) {
        if (mAdditionalData == null) {
            contents.putNull("`additionalData`");
        }
        else {
            contents.put("`additionalData`", mAdditionalData);
        }
        return this;
    }

    public Charge_Updater mPayout(@Nullable Payment mPayout) {
        if (mPayout == null) {
            contents.putNull("`payout`");
        }
        else {
            contents.put("`payout`", mPayout.getId());
        }
        return this;
    }

    /**
     * The method name says voucher field, but the column written is voucher, holding the
     * MediaField's id.
     */
    public Charge_Updater mVoucherField(@Nullable MediaField mVoucherField) {
        if (mVoucherField == null) {
            contents.putNull("`voucher`");
        }
        else {
            contents.put("`voucher`", mVoucherField.getId());
        }
        return this;
    }

    public Charge_Updater mLocale(@Nullable String mLocale) {
        if (mLocale == null) {
            contents.putNull("`locale`");
        }
        else {
            contents.put("`locale`", mLocale);
        }
        return this;
    }

    public Charge_Updater mStation(@Nullable ChargeStation mStation) {
        if (mStation == null) {
            contents.putNull("`station`");
        }
        else {
            contents.put("`station`", mStation.getId());
        }
        return this;
    }

    public Charge_Updater mPayment(@Nullable Payment mPayment) {
        if (mPayment == null) {
            contents.putNull("`payment`");
        }
        else {
            contents.put("`payment`", mPayment.getId());
        }
        return this;
    }

    /**
     * Non-null argument with no putNull branch, so this setter can only write a real remote id.
     */
    public Charge_Updater mRemoteId(@NonNull String mRemoteId) {
        contents.put("`remoteId`", mRemoteId);
        return this;
    }

    /**
     * This overload takes an Appointment and sets the column; the overload taking a Function1
     * further down adds a condition instead, and Java picks between them by argument type.
     */
    public Charge_Updater mTo(@Nullable Appointment mTo) {
        if (mTo == null) {
            contents.putNull("`to`");
        }
        else {
            contents.put("`to`", mTo.getId());
        }
        return this;
    }

    public Charge_Updater mFrom(@Nullable Appointment mFrom) {
        if (mFrom == null) {
            contents.putNull("`from`");
        }
        else {
            contents.put("`from`", mFrom.getId());
        }
        return this;
    }

    /**
     * Each of these id methods adds one comparison to the WHERE clause; for example, mIdGt(5)
     * limits the update to rows whose id is above 5.
     */
    public Charge_Updater mIdEq(long mIdA) {
        return where(schema.mId, "=", mIdA);
    }

    public Charge_Updater mIdNotEq(long mIdA) {
        return where(schema.mId, "<>", mIdA);
    }

    public Charge_Updater mIdGt(long mIdA) {
        return where(schema.mId, ">", mIdA);
    }

    public Charge_Updater mIdLt(long mIdA) {
        return where(schema.mId, "<", mIdA);
    }

    public Charge_Updater mIdGe(long mIdA) {
        return where(schema.mId, ">=", mIdA);
    }

    public Charge_Updater mIdLe(long mIdA) {
        return where(schema.mId, "<=", mIdA);
    }

    /**
     * SQL BETWEEN includes both ends, so mIdBetween(10, 20) matches ids 10 through 20 inclusive.
     */
    public Charge_Updater mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * The varargs form wraps its arguments with Arrays.asList and hands them to the Collection
     * overload, so both forms build the same clause.
     */
    public final Charge_Updater mIdIn(@NonNull Long... mIdA) {
        return mIdIn(Arrays.asList(mIdA));
    }

    public Charge_Updater mIdIn(@NonNull Collection<Long> mIdA) {
        // The first argument of in is the negation flag: false here builds IN, while the NotIn
        // methods pass true to build NOT IN.
        return this.in(false, schema.mId, mIdA);
    }

    public final Charge_Updater mIdNotIn(@NonNull Long... mIdA) {
        return mIdNotIn(Arrays.asList(mIdA));
    }

    public Charge_Updater mIdNotIn(@NonNull Collection<Long> mIdA) {
        return this.in(true, schema.mId, mIdA);
    }

    public Charge_Updater mLastInsertEq(long mLastInsertA) {
        return where(schema.mLastInsert, "=", mLastInsertA);
    }

    public Charge_Updater mLastInsertNotEq(long mLastInsertA) {
        return where(schema.mLastInsert, "<>", mLastInsertA);
    }

    public Charge_Updater mLastInsertGt(long mLastInsertA) {
        return where(schema.mLastInsert, ">", mLastInsertA);
    }

    public Charge_Updater mLastInsertLt(long mLastInsertA) {
        return where(schema.mLastInsert, "<", mLastInsertA);
    }

    public Charge_Updater mLastInsertGe(long mLastInsertA) {
        return where(schema.mLastInsert, ">=", mLastInsertA);
    }

    public Charge_Updater mLastInsertLe(long mLastInsertA) {
        return where(schema.mLastInsert, "<=", mLastInsertA);
    }

    public Charge_Updater mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public final Charge_Updater mLastInsertIn(@NonNull Long... mLastInsertA) {
        return mLastInsertIn(Arrays.asList(mLastInsertA));
    }

    public Charge_Updater mLastInsertIn(@NonNull Collection<Long> mLastInsertA) {
        return this.in(false, schema.mLastInsert, mLastInsertA);
    }

    public final Charge_Updater mLastInsertNotIn(@NonNull Long... mLastInsertA) {
        return mLastInsertNotIn(Arrays.asList(mLastInsertA));
    }

    public Charge_Updater mLastInsertNotIn(@NonNull Collection<Long> mLastInsertA) {
        return this.in(true, schema.mLastInsert, mLastInsertA);
    }

    /**
     * The date is serialized the same way the mModified setter stores it, so the comparison runs
     * on the stored long values.
     */
    public Charge_Updater mModifiedEq(@NonNull Date mModifiedA) {
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(mModifiedA));
    }

    public Charge_Updater mModifiedNotEq(@NonNull Date mModifiedA) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(mModifiedA));
    }

    public Charge_Updater mModifiedGt(@NonNull Date mModifiedA) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(mModifiedA));
    }

    public Charge_Updater mModifiedLt(@NonNull Date mModifiedA) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(mModifiedA));
    }

    public Charge_Updater mModifiedGe(@NonNull Date mModifiedA) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(mModifiedA));
    }

    public Charge_Updater mModifiedLe(@NonNull Date mModifiedA) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(mModifiedA));
    }

    /**
     * Both bounds are serialized before the BETWEEN clause is built, and both ends are inclusive,
     * as with the id version.
     */
    public Charge_Updater mModifiedBetween(@NonNull Date mModifiedA, @NonNull Date mModifiedB) {
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(mModifiedA), BuiltInSerializers.serializeDate(mModifiedB));
    }

    public final Charge_Updater mModifiedIn(@NonNull Date... mModifiedA) {
        return mModifiedIn(Arrays.asList(mModifiedA));
    }

    public Charge_Updater mModifiedIn(@NonNull Collection<Date> mModifiedA) {
        // The Function1 turns each Date in the collection into its serialized Long, so the IN list
        // holds the same long values the column stores.
        return this.in(false, schema.mModified, mModifiedA, new Function1<Date, Long>() {
            @Override
            public Long apply(Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    public final Charge_Updater mModifiedNotIn(@NonNull Date... mModifiedA) {
        return mModifiedNotIn(Arrays.asList(mModifiedA));
    }

    public Charge_Updater mModifiedNotIn(@NonNull Collection<Date> mModifiedA) {
        return this.in(true, schema.mModified, mModifiedA, new Function1<Date, Long>() {
            @Override
            public Long apply(Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    public Charge_Updater mModifiedIsNull() {
        // No value is bound; the text is appended after the column name, which is why it starts
        // with a space, giving a clause such as modified IS NULL.
        return where(schema.mModified, " IS NULL");
    }

    public Charge_Updater mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    public Charge_Updater mRemoteIdEq(@NonNull String mRemoteIdA) {
        return where(schema.mRemoteId, "=", mRemoteIdA);
    }

    public Charge_Updater mRemoteIdNotEq(@NonNull String mRemoteIdA) {
        return where(schema.mRemoteId, "<>", mRemoteIdA);
    }

    /**
     * On text columns these comparisons order strings by SQLite's collation rather than by number,
     * so "10" sorts before "9".
     */
    public Charge_Updater mRemoteIdGt(@NonNull String mRemoteIdA) {
        return where(schema.mRemoteId, ">", mRemoteIdA);
    }

    public Charge_Updater mRemoteIdLt(@NonNull String mRemoteIdA) {
        return where(schema.mRemoteId, "<", mRemoteIdA);
    }

    public Charge_Updater mRemoteIdGe(@NonNull String mRemoteIdA) {
        return where(schema.mRemoteId, ">=", mRemoteIdA);
    }

    public Charge_Updater mRemoteIdLe(@NonNull String mRemoteIdA) {
        return where(schema.mRemoteId, "<=", mRemoteIdA);
    }

    /**
     * GLOB uses SQLite's case-sensitive wildcards, * and ?, so "ab*" matches "abc" but not "ABC".
     */
    public Charge_Updater mRemoteIdGlob(@NonNull String mRemoteIdA) {
        return where(schema.mRemoteId, "GLOB", mRemoteIdA);
    }

    public Charge_Updater mRemoteIdNotGlob(@NonNull String mRemoteIdA) {
        return where(schema.mRemoteId, "NOT GLOB", mRemoteIdA);
    }

    /**
     * LIKE uses the wildcards % and _, and in SQLite it ignores case for ASCII letters by default.
     */
    public Charge_Updater mRemoteIdLike(@NonNull String mRemoteIdA) {
        return where(schema.mRemoteId, "LIKE", mRemoteIdA);
    }

    public Charge_Updater mRemoteIdNotLike(@NonNull String mRemoteIdA) {
        return where(schema.mRemoteId, "NOT LIKE", mRemoteIdA);
    }

    public final Charge_Updater mRemoteIdIn(@NonNull String... mRemoteIdA) {
        return mRemoteIdIn(Arrays.asList(mRemoteIdA));
    }

    public Charge_Updater mRemoteIdIn(@NonNull Collection<String> mRemoteIdA) {
        return this.in(false, schema.mRemoteId, mRemoteIdA);
    }

    public final Charge_Updater mRemoteIdNotIn(@NonNull String... mRemoteIdA) {
        return mRemoteIdNotIn(Arrays.asList(mRemoteIdA));
    }

    public Charge_Updater mRemoteIdNotIn(@NonNull Collection<String> mRemoteIdA) {
        return this.in(true, schema.mRemoteId, mRemoteIdA);
    }

    /**
     * The caller's function receives a fresh condition on the Appointment table built from this
     * connection and the association schema, adds conditions to it, and appendTo adds the result
     * to this updater's WHERE clause.
     */
    public Charge_Updater mTo(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> subConditionQuery) {
        return subConditionQuery.apply(new Appointment_AssociationCondition(getConnection(), this.schema.mTo.associationSchema)).appendTo(this);
    }

    public Charge_Updater mToEq(long mToMId) {
        return where(schema.mTo, "=", mToMId);
    }

    /**
     * Compares the stored reference with the given appointment's id, the same value the mTo setter
     * writes.
     */
    public Charge_Updater mToEq(@NonNull Appointment mTo) {
        return where(schema.mTo, "=", mTo.getId());
    }

    public Charge_Updater mFrom(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> subConditionQuery) {
        return subConditionQuery.apply(new Appointment_AssociationCondition(getConnection(), this.schema.mFrom.associationSchema)).appendTo(this);
    }

    public Charge_Updater mFromEq(long mFromMId) {
        return where(schema.mFrom, "=", mFromMId);
    }

    public Charge_Updater mFromEq(@NonNull Appointment mFrom) {
        return where(schema.mFrom, "=", mFrom.getId());
    }

    /**
     * Matches rows with no to appointment stored, such as after mTo(null) was set on them.
     */
    public Charge_Updater mToIsNull() {
        return where(schema.mTo, " IS NULL");
    }

    public Charge_Updater mToIsNotNull() {
        return where(schema.mTo, " IS NOT NULL");
    }

    public Charge_Updater mFromIsNull() {
        return where(schema.mFrom, " IS NULL");
    }

    public Charge_Updater mFromIsNotNull() {
        return where(schema.mFrom, " IS NOT NULL");
    }

    public Charge_Updater mStatusEq(@NonNull String mStatusA) {
        return where(schema.mStatus, "=", mStatusA);
    }

    public Charge_Updater mStatusNotEq(@NonNull String mStatusA) {
        return where(schema.mStatus, "<>", mStatusA);
    }

    public Charge_Updater mStatusGt(@NonNull String mStatusA) {
        return where(schema.mStatus, ">", mStatusA);
    }

    public Charge_Updater mStatusLt(@NonNull String mStatusA) {
        return where(schema.mStatus, "<", mStatusA);
    }

    public Charge_Updater mStatusGe(@NonNull String mStatusA) {
        return where(schema.mStatus, ">=", mStatusA);
    }

    public Charge_Updater mStatusLe(@NonNull String mStatusA) {
        return where(schema.mStatus, "<=", mStatusA);
    }

    public Charge_Updater mStatusGlob(@NonNull String mStatusA) {
        return where(schema.mStatus, "GLOB", mStatusA);
    }

    public Charge_Updater mStatusNotGlob(@NonNull String mStatusA) {
        return where(schema.mStatus, "NOT GLOB", mStatusA);
    }

    public Charge_Updater mStatusLike(@NonNull String mStatusA) {
        return where(schema.mStatus, "LIKE", mStatusA);
    }

    public Charge_Updater mStatusNotLike(@NonNull String mStatusA) {
        return where(schema.mStatus, "NOT LIKE", mStatusA);
    }

    public final Charge_Updater mStatusIn(@NonNull String... mStatusA) {
        return mStatusIn(Arrays.asList(mStatusA));
    }

    public Charge_Updater mStatusIn(@NonNull Collection<String> mStatusA) {
        return this.in(false, schema.mStatus, mStatusA);
    }

    public final Charge_Updater mStatusNotIn(@NonNull String... mStatusA) {
        return mStatusNotIn(Arrays.asList(mStatusA));
    }

    public Charge_Updater mStatusNotIn(@NonNull Collection<String> mStatusA) {
        return this.in(true, schema.mStatus, mStatusA);
    }

    public Charge_Updater mStatusIsNull() {
        return where(schema.mStatus, " IS NULL");
    }

    public Charge_Updater mStatusIsNotNull() {
        return where(schema.mStatus, " IS NOT NULL");
    }

    /**
     * Copies the base state through super(another) and reuses the other updater's schema, so the
     * copy targets the same table and columns.
     */
    public Charge_Updater(Charge_Updater another) {
        super(another);
        this.schema = another.getSchema();
    }

    @NonNull
    @Override
    public Charge_Updater clone() {
        return new Charge_Updater(this);
    }

    /**
     * Creates an updater from a relation, taking the relation's schema so that column references
     * match the table the relation reads.
     */
    public Charge_Updater(Charge_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

}
