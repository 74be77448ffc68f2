/*
 * Builds one SQL UPDATE against the Rent table over an Rx Orma connection. Value methods write
 * column values into the inherited contents map, keyed by the backquoted column name. Complex
 * types are first converted by static adapters, and related objects are stored as their ids.
 * Condition methods add WHERE clauses through the inherited where, whereBetween and in helpers,
 * using column descriptors from the shared schema. Every method returns an updater, so value and
 * condition calls can be chained in any order before the base updater applies the collected values
 * to the rows that match the collected conditions.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;
import com.pelriria.android.core.data.api.local.adapter.CompanyStaticAdapter;
import com.pelriria.android.core.data.api.local.adapter.DistanceStaticAdapter;
import com.pelriria.android.core.data.api.local.adapter.PriceStaticAdapter;
import com.pelriria.android.core.data.api.local.adapter.TimeStaticAdapter;
import com.pelriria.android.core.data.api.local.model.field.MediaField;

import java.util.Arrays;
import java.util.Collection;

public class Rent_Updater extends RxUpdater<Rent, Rent_Updater> {

  /**
   * Column descriptors for Rent; condition methods read their columns from here, and mFrom/mTo
   * read the association schemas for Appointment from here.
   */
  final Rent_Schema schema;

  /**
   * Starts an updater with no values and no conditions on the given connection; the schema is kept
   * for later condition and association calls.
   */
  public Rent_Updater(RxOrmaConnection conn, Rent_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  public Rent_Updater checkInComplete(@Nullable Boolean checkInComplete) {
    // A null argument writes SQL NULL into the column rather than leaving the column out, so
    // passing null clears the stored value. Every nullable value setter below follows this
    // pattern.
    if (checkInComplete == null) {
      contents.putNull("`checkInComplete`");
    } else {
      contents.put("`checkInComplete`", checkInComplete);
    }
    return this;
  }

  public Rent_Updater checkOutComplete(@Nullable Boolean checkOutComplete) {
    if (checkOutComplete == null) {
      contents.putNull("`checkOutComplete`");
    } else {
      contents.put("`checkOutComplete`", checkOutComplete);
    }
    return this;
  }

  public Rent_Updater mAdditionalData(@Nullable String mAdditionalData) {
    if (mAdditionalData == null) {
      contents.putNull("`additionalData`");
    } else {
      contents.put("`additionalData`", mAdditionalData);
    }
    return this;
  }

  public Rent_Updater mAdditionalMileage(@Nullable Price mAdditionalMileage) {
    if (mAdditionalMileage == null) {
      contents.putNull("`additionalMileage`");
    } else {
      // Price values are not stored as objects; PriceStaticAdapter turns them into a column value.
      // The same adapter is used for additionalPrice and price, so those three columns share one
      // stored format.
      contents.put("`additionalMileage`", PriceStaticAdapter.serialize(mAdditionalMileage));
    }
    return this;
  }

  public Rent_Updater mAdditionalPrice(@Nullable Price mAdditionalPrice) {
    if (mAdditionalPrice == null) {
      contents.putNull("`additionalPrice`");
    } else {
      contents.put("`additionalPrice`", PriceStaticAdapter.serialize(mAdditionalPrice));
    }
    return this;
  }

  public Rent_Updater mCar(@Nullable Car mCar) {
    // Stores only the referenced Car's id in the car column. The other single-object setters
    // without a null branch (customer, deposit, detail, from, payment, payout, rating,
    // specialOffer, to, voucher) work the same way, each calling getId on its argument.
    contents.put("`car`", mCar.getId());
    return this;
  }

  public Rent_Updater mCreated(@Nullable java.util.Date mCreated) {
    if (mCreated == null) {
      contents.putNull("`created`");
    } else {
      // BuiltInSerializers.serializeDate yields a Long, which is what lands in the created column.
      // The modified setter and every modified condition below use the same conversion, so
      // comparisons run on these stored numbers.
      contents.put("`created`", BuiltInSerializers.serializeDate(mCreated));
    }
    return this;
  }

  public Rent_Updater mCurrency(@Nullable String mCurrency) {
    if (mCurrency == null) {
      contents.putNull("`currency`");
    } else {
      contents.put("`currency`", mCurrency);
    }
    return this;
  }

  public Rent_Updater mCustomer(@NonNull DriverIdentity mCustomer) {
    contents.put("`customer`", mCustomer.getId());
    return this;
  }

  public Rent_Updater mDeposit(@Nullable RentDeposit mDeposit) {
    contents.put("`deposit`", mDeposit.getId());
    return this;
  }

  public Rent_Updater mDetail(@Nullable RentDetail mDetail) {
    contents.put("`detail`", mDetail.getId());
    return this;
  }

  public Rent_Updater mDiscountCode(@Nullable String mDiscountCode) {
    if (mDiscountCode == null) {
      contents.putNull("`discountCode`");
    } else {
      contents.put("`discountCode`", mDiscountCode);
    }
    return this;
  }

  public Rent_Updater mDuration(@Nullable Time mDuration) {
    if (mDuration == null) {
      contents.putNull("`duration`");
    } else {
      // Duration is stored as the formatted form produced by TimeStaticAdapter, not through a
      // serializer like the other adapted types.
      contents.put("`duration`", TimeStaticAdapter.formatTime(mDuration));
    }
    return this;
  }

  public Rent_Updater mFrom(@Nullable Appointment mFrom) {
    contents.put("`from`", mFrom.getId());
    return this;
  }

  public Rent_Updater mIdBetween(long mIdA, long mIdB) {
    // SQL BETWEEN includes both bounds, so mIdBetween(3, 5) matches ids 3, 4 and 5. If the first
    // bound is larger than the second, no row matches.
    return whereBetween(schema.mId, mIdA, mIdB);
  }

  public Rent_Updater mIdEq(long mId) {
    return where(schema.mId, "=", mId);
  }

  /**
   * @see #mIdIn(Collection)
   */
  public final Rent_Updater mIdIn(@NonNull Long... mIds) {
    // The varargs form only wraps its array with Arrays.asList and delegates to the Collection
    // overload, so both forms build the same IN clause.
    return mIdIn(Arrays.asList(mIds));
  }

  public Rent_Updater mIdGe(long mId) {
    return where(schema.mId, ">=", mId);
  }

  public Rent_Updater mIdGt(long mId) {
    return where(schema.mId, ">", mId);
  }

  public Rent_Updater mIdIn(@NonNull Collection<Long> mIds) {
    // The first argument to in selects the form of the clause: false here gives IN, and the NotIn
    // overloads pass true to get NOT IN.
    return in(false, schema.mId, mIds);
  }

  public Rent_Updater mIdLe(long mId) {
    return where(schema.mId, "<=", mId);
  }

  public Rent_Updater mIdLt(long mId) {
    return where(schema.mId, "<", mId);
  }

  public Rent_Updater mIdNotEq(long mId) {
    return where(schema.mId, "<>", mId);
  }

  /**
   * @see #mIdNotIn(Collection)
   */
  public final Rent_Updater mIdNotIn(@NonNull Long... mIds) {
    return mIdNotIn(Arrays.asList(mIds));
  }

  public Rent_Updater mIdNotIn(@NonNull Collection<Long> mIds) {
    return in(true, schema.mId, mIds);
  }

  public Rent_Updater mKey(@Nullable String mKey) {
    if (mKey == null) {
      contents.putNull("`key`");
    } else {
      contents.put("`key`", mKey);
    }
    return this;
  }

  public Rent_Updater mLastInsert(long mLastInsert) {
    // Writes the __last_insert column directly as a primitive long, so unlike the nullable setters
    // there is no way to clear it to NULL here.
    contents.put("`__last_insert`", mLastInsert);
    return this;
  }

  public Rent_Updater mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
    // Same inclusive BETWEEN as for id, applied to the __last_insert column.
    return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
  }

  public Rent_Updater mLastInsertEq(long mLastInsert) {
    return where(schema.mLastInsert, "=", mLastInsert);
  }

  /**
   * @see #mLastInsertIn(Collection)
   */
  public final Rent_Updater mLastInsertIn(@NonNull Long... mLastInserts) {
    return mLastInsertIn(Arrays.asList(mLastInserts));
  }

  public Rent_Updater mLastInsertGe(long mLastInsert) {
    return where(schema.mLastInsert, ">=", mLastInsert);
  }

  public Rent_Updater mLastInsertGt(long mLastInsert) {
    return where(schema.mLastInsert, ">", mLastInsert);
  }

  public Rent_Updater mLastInsertIn(@NonNull Collection<Long> mLastInserts) {
    return in(false, schema.mLastInsert, mLastInserts);
  }

  public Rent_Updater mLastInsertLe(long mLastInsert) {
    return where(schema.mLastInsert, "<=", mLastInsert);
  }

  public Rent_Updater mLastInsertLt(long mLastInsert) {
    return where(schema.mLastInsert, "<", mLastInsert);
  }

  public Rent_Updater mLastInsertNotEq(long mLastInsert) {
    return where(schema.mLastInsert, "<>", mLastInsert);
  }

  /**
   * @see #mLastInsertNotIn(Collection)
   */
  public final Rent_Updater mLastInsertNotIn(@NonNull Long... mLastInserts) {
    return mLastInsertNotIn(Arrays.asList(mLastInserts));
  }

  public Rent_Updater mLastInsertNotIn(@NonNull Collection<Long> mLastInserts) {
    return in(true, schema.mLastInsert, mLastInserts);
  }

  public Rent_Updater mLocale(@Nullable String mLocale) {
    if (mLocale == null) {
      contents.putNull("`locale`");
    } else {
      contents.put("`locale`", mLocale);
    }
    return this;
  }

  public Rent_Updater mMileage(@Nullable Distance mMileage) {
    if (mMileage == null) {
      contents.putNull("`mileage`");
    } else {
      contents.put("`mileage`", DistanceStaticAdapter.serialize(mMileage));
    }
    return this;
  }

  public Rent_Updater mModified(@Nullable java.util.Date mModified) {
    if (mModified == null) {
      contents.putNull("`modified`");
    } else {
      contents.put("`modified`", BuiltInSerializers.serializeDate(mModified));
    }
    return this;
  }

  public Rent_Updater mModifiedBetween(@NonNull java.util.Date mModifiedA, @NonNull java.util.Date mModifiedB) {
    // Both dates are serialized before binding, so the inclusive range is tested against the
    // stored Long values rather than Date objects.
    return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(mModifiedA), BuiltInSerializers.serializeDate(mModifiedB));
  }

  public Rent_Updater mModifiedEq(@NonNull java.util.Date mModified) {
    return where(schema.mModified, "=", BuiltInSerializers.serializeDate(mModified));
  }

  /**
   * @see #mModifiedIn(Collection)
   */
  public final Rent_Updater mModifiedIn(@NonNull java.util.Date... mModifieds) {
    return mModifiedIn(Arrays.asList(mModifieds));
  }

  public Rent_Updater mModifiedGe(@NonNull java.util.Date mModified) {
    return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(mModified));
  }

  public Rent_Updater mModifiedGt(@NonNull java.util.Date mModified) {
    return where(schema.mModified, ">", BuiltInSerializers.serializeDate(mModified));
  }

  public Rent_Updater mModifiedIn(@NonNull Collection<java.util.Date> mModifieds) {
    // The Function1 converts each Date in the collection to its serialized Long before it is bound
    // into the IN list, which keeps these values in the same form as the stored column.
    return in(false, schema.mModified, mModifieds, new Function1<java.util.Date, Long>() {
      @Override
      public Long apply(java.util.Date v) {
        return BuiltInSerializers.serializeDate(v);
      }
    });
  }

  public Rent_Updater mModifiedIsNotNull() {
    // A condition with no bound value; it tests only whether the modified column holds NULL.
    return where(schema.mModified, " IS NOT NULL");
  }

  public Rent_Updater mModifiedIsNull() {
    return where(schema.mModified, " IS NULL");
  }

  public Rent_Updater mModifiedLe(@NonNull java.util.Date mModified) {
    return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(mModified));
  }

  public Rent_Updater mModifiedLt(@NonNull java.util.Date mModified) {
    return where(schema.mModified, "<", BuiltInSerializers.serializeDate(mModified));
  }

  public Rent_Updater mModifiedNotEq(@NonNull java.util.Date mModified) {
    return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(mModified));
  }

  /**
   * @see #mModifiedNotIn(Collection)
   */
  public final Rent_Updater mModifiedNotIn(@NonNull java.util.Date... mModifieds) {
    return mModifiedNotIn(Arrays.asList(mModifieds));
  }

  public Rent_Updater mModifiedNotIn(@NonNull Collection<java.util.Date> mModifieds) {
    // Same per-element Date-to-Long conversion as mModifiedIn, but with true as the first
    // argument, so the result is a NOT IN clause.
    return in(true, schema.mModified, mModifieds, new Function1<java.util.Date, Long>() {
      @Override
      public Long apply(java.util.Date v) {
        return BuiltInSerializers.serializeDate(v);
      }
    });
  }

  public Rent_Updater mPassCode(@Nullable String mPassCode) {
    if (mPassCode == null) {
      contents.putNull("`passCode`");
    } else {
      contents.put("`passCode`", mPassCode);
    }
    return this;
  }

  public Rent_Updater mPayment(@Nullable Payment mPayment) {
    contents.put("`payment`", mPayment.getId());
    return this;
  }

  public Rent_Updater mPayout(@Nullable Payment mPayout) {
    contents.put("`payout`", mPayout.getId());
    return this;
  }

  public Rent_Updater mPrice(@Nullable Price mPrice) {
    if (mPrice == null) {
      contents.putNull("`price`");
    } else {
      contents.put("`price`", PriceStaticAdapter.serialize(mPrice));
    }
    return this;
  }

  public Rent_Updater mPrincipal(@Nullable Company mPrincipal) {
    if (mPrincipal == null) {
      contents.putNull("`principal`");
    } else {
      contents.put("`principal`", CompanyStaticAdapter.serialize(mPrincipal));
    }
    return this;
  }

  public Rent_Updater mRating(@Nullable RentRating mRating) {
    contents.put("`rating`", mRating.getId());
    return this;
  }

  public Rent_Updater mReference(@Nullable String mReference) {
    if (mReference == null) {
      contents.putNull("`reference`");
    } else {
      contents.put("`reference`", mReference);
    }
    return this;
  }

  public Rent_Updater mRemoteId(@NonNull String mRemoteId) {
    // remoteId is @NonNull, so there is no putNull branch, and unlike the other string setters
    // this one cannot clear the column.
    contents.put("`remoteId`", mRemoteId);
    return this;
  }

  public Rent_Updater mRemoteIdEq(@NonNull String mRemoteId) {
    return where(schema.mRemoteId, "=", mRemoteId);
  }

  /**
   * @see #mRemoteIdIn(Collection)
   */
  public final Rent_Updater mRemoteIdIn(@NonNull String... mRemoteIds) {
    return mRemoteIdIn(Arrays.asList(mRemoteIds));
  }

  public Rent_Updater mRemoteIdGe(@NonNull String mRemoteId) {
    // The ordering operators compare remoteId as text rather than as a number.
    return where(schema.mRemoteId, ">=", mRemoteId);
  }

  public Rent_Updater mRemoteIdGlob(@NonNull String pattern) {
    // In SQLite, GLOB is case-sensitive and uses * and ? as wildcards. The LIKE variants below use
    // % and _ and ignore ASCII case by default.
    return where(schema.mRemoteId, "GLOB", pattern);
  }

  public Rent_Updater mRemoteIdGt(@NonNull String mRemoteId) {
    return where(schema.mRemoteId, ">", mRemoteId);
  }

  public Rent_Updater mRemoteIdIn(@NonNull Collection<String> mRemoteIds) {
    return in(false, schema.mRemoteId, mRemoteIds);
  }

  public Rent_Updater mRemoteIdLe(@NonNull String mRemoteId) {
    return where(schema.mRemoteId, "<=", mRemoteId);
  }

  public Rent_Updater mRemoteIdLike(@NonNull String pattern) {
    return where(schema.mRemoteId, "LIKE", pattern);
  }

  public Rent_Updater mRemoteIdLt(@NonNull String mRemoteId) {
    return where(schema.mRemoteId, "<", mRemoteId);
  }

  public Rent_Updater mRemoteIdNotEq(@NonNull String mRemoteId) {
    return where(schema.mRemoteId, "<>", mRemoteId);
  }

  /**
   * @see #mRemoteIdNotIn(Collection)
   */
  public final Rent_Updater mRemoteIdNotIn(@NonNull String... mRemoteIds) {
    return mRemoteIdNotIn(Arrays.asList(mRemoteIds));
  }

  public Rent_Updater mRemoteIdNotGlob(@NonNull String pattern) {
    return where(schema.mRemoteId, "NOT GLOB", pattern);
  }

  public Rent_Updater mRemoteIdNotIn(@NonNull Collection<String> mRemoteIds) {
    return in(true, schema.mRemoteId, mRemoteIds);
  }

  public Rent_Updater mRemoteIdNotLike(@NonNull String pattern) {
    return where(schema.mRemoteId, "NOT LIKE", pattern);
  }

  public Rent_Updater mSite(@Nullable String mSite) {
    if (mSite == null) {
      contents.putNull("`site`");
    } else {
      contents.put("`site`", mSite);
    }
    return this;
  }

  public Rent_Updater mSpecialOffer(@Nullable SpecialOffer mSpecialOffer) {
    contents.put("`specialOffer`", mSpecialOffer.getId());
    return this;
  }

  public Rent_Updater mStatus(@Nullable String mStatus) {
    if (mStatus == null) {
      contents.putNull("`status`");
    } else {
      contents.put("`status`", mStatus);
    }
    return this;
  }

  public Rent_Updater mStatusEq(@NonNull String mStatus) {
    // The status column has both a nullable setter and a full set of text conditions, including IS
    // NULL and IS NOT NULL. Rows whose status is NULL can therefore be matched or excluded
    // explicitly.
    return where(schema.mStatus, "=", mStatus);
  }

  /**
   * @see #mStatusIn(Collection)
   */
  public final Rent_Updater mStatusIn(@NonNull String... mStatuss) {
    return mStatusIn(Arrays.asList(mStatuss));
  }

  public Rent_Updater mStatusGe(@NonNull String mStatus) {
    return where(schema.mStatus, ">=", mStatus);
  }

  public Rent_Updater mStatusGlob(@NonNull String pattern) {
    return where(schema.mStatus, "GLOB", pattern);
  }

  public Rent_Updater mStatusGt(@NonNull String mStatus) {
    return where(schema.mStatus, ">", mStatus);
  }

  public Rent_Updater mStatusIn(@NonNull Collection<String> mStatuss) {
    // IN form of the status test; mStatusNotIn passes true for NOT IN.
    return in(false, schema.mStatus, mStatuss);
  }

  public Rent_Updater mStatusIsNotNull() {
    return where(schema.mStatus, " IS NOT NULL");
  }

  public Rent_Updater mStatusIsNull() {
    return where(schema.mStatus, " IS NULL");
  }

  public Rent_Updater mStatusLe(@NonNull String mStatus) {
    return where(schema.mStatus, "<=", mStatus);
  }

  public Rent_Updater mStatusLike(@NonNull String pattern) {
    return where(schema.mStatus, "LIKE", pattern);
  }

  public Rent_Updater mStatusLt(@NonNull String mStatus) {
    return where(schema.mStatus, "<", mStatus);
  }

  public Rent_Updater mStatusNotEq(@NonNull String mStatus) {
    return where(schema.mStatus, "<>", mStatus);
  }

  /**
   * @see #mStatusNotIn(Collection)
   */
  public final Rent_Updater mStatusNotIn(@NonNull String... mStatuss) {
    return mStatusNotIn(Arrays.asList(mStatuss));
  }

  public Rent_Updater mStatusNotGlob(@NonNull String pattern) {
    return where(schema.mStatus, "NOT GLOB", pattern);
  }

  public Rent_Updater mStatusNotIn(@NonNull Collection<String> mStatuss) {
    return in(true, schema.mStatus, mStatuss);
  }

  public Rent_Updater mStatusNotLike(@NonNull String pattern) {
    return where(schema.mStatus, "NOT LIKE", pattern);
  }

  public Rent_Updater mStatusReason(@Nullable String mStatusReason) {
    if (mStatusReason == null) {
      contents.putNull("`statusReason`");
    } else {
      contents.put("`statusReason`", mStatusReason);
    }
    return this;
  }

  public Rent_Updater mTo(@Nullable Appointment mTo) {
    contents.put("`to`", mTo.getId());
    return this;
  }

  public Rent_Updater mV(@Nullable Integer mV) {
    if (mV == null) {
      // A null version writes NULL to __v; otherwise the Integer is stored as-is.
      contents.putNull("`__v`");
    } else {
      contents.put("`__v`", mV);
    }
    return this;
  }

  public Rent_Updater mVoucherField(@Nullable MediaField mVoucherField) {
    // The voucher column receives the MediaField's id, even though the method is named after the
    // field type.
    contents.put("`voucher`", mVoucherField.getId());
    return this;
  }

  @Override
  @NonNull
  public Rent_Schema getSchema() {
    // Also used by the copy constructor to take the schema from the source updater.
    return schema;
  }

  public Rent_Updater mFrom(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> associationCondition) {
    // Builds an Appointment condition bound to this connection and to the from association's
    // schema. It hands that condition to the caller's function to refine, then appendTo merges the
    // refined conditions into this updater and returns it.
    return associationCondition.apply(new Appointment_AssociationCondition(getConnection(), schema.mFrom.associationSchema)).appendTo(this);
  }

  public Rent_Updater mFromEq(long mFromMId) {
    // Compares the from foreign-key column with an Appointment id. The Appointment overload below
    // does the same using the object's getId.
    return where(schema.mFrom, "=", mFromMId);
  }

  public Rent_Updater mFromEq(@NonNull Appointment mFrom) {
    return where(schema.mFrom, "=", mFrom.getId());
  }

  public Rent_Updater mFromIsNotNull() {
    return where(schema.mFrom, " IS NOT NULL");
  }

  public Rent_Updater mFromIsNull() {
    // Matches rents whose from reference is unset.
    return where(schema.mFrom, " IS NULL");
  }

  public Rent_Updater mTo(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> associationCondition) {
    // Same mechanism as the from association, but built on schema.mTo, so conditions apply to the
    // to appointment.
    return associationCondition.apply(new Appointment_AssociationCondition(getConnection(), schema.mTo.associationSchema)).appendTo(this);
  }

  public Rent_Updater mToEq(long mToMId) {
    // Compares the to foreign-key column with a raw Appointment id.
    return where(schema.mTo, "=", mToMId);
  }

  public Rent_Updater mToEq(@NonNull Appointment mTo) {
    return where(schema.mTo, "=", mTo.getId());
  }

  public Rent_Updater mToIsNotNull() {
    return where(schema.mTo, " IS NOT NULL");
  }

  public Rent_Updater mToIsNull() {
    return where(schema.mTo, " IS NULL");
  }

  public Rent_Updater(Rent_Updater other) {
    // The base constructor receives the other updater, and the schema is read through its
    // getSchema. Both updaters therefore work against the same column descriptors.
    super(other);
    this.schema = other.getSchema();
  }

  @Override
  public Rent_Updater clone() {
    // Returns a new updater built by the copy constructor rather than by Object.clone.
    return new Rent_Updater(this);
  }

  public Rent_Updater(Rent_Relation relation) {
    // Builds an updater from a Rent relation, taking that relation's schema.
    super(relation);
    this.schema = relation.getSchema();
  }
}
