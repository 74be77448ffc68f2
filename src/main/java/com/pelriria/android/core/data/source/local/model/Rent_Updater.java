/*
 * Builds an SQL UPDATE against the Rent table through Orma's RxUpdater. Condition methods add
 * WHERE terms on the column objects held in schema, and setter methods below the UPDATE marker put
 * new column values into the inherited contents map, keyed by back-quoted column names. Each call
 * returns this updater, so conditions and values can be chained in any order before the inherited
 * execution runs. Dates are stored through BuiltInSerializers.serializeDate, and Price, Time,
 * Distance and Company values go through their static adapters. Associated models are stored as
 * their ids. Two copy constructors let an updater start from another updater or from a
 * Rent_Relation.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collection;

/**
 * The second type argument is this class itself, so condition methods inherited from RxUpdater
 * return Rent_Updater and chains keep access to the column methods declared here.
 */
public class Rent_Updater extends com.github.gfx.android.orma.rx.RxUpdater<Rent, Rent_Updater> {
    /**
     * Column definitions for every condition in this class; set once by each constructor and never
     * reassigned, so a clone or relation-derived updater points at the same schema object as its
     * source.
     */
    final Rent_Schema schema;

    /**
     * Starts an empty updater on the given connection; the caller supplies the schema whose
     * columns the conditions refer to.
     */
    public Rent_Updater(com.github.gfx.android.orma.rx.RxOrmaConnection conn, Rent_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public Rent_Schema getSchema() {
        return this.schema;
    }

    /**
     * Adds a WHERE clause for mFrom.
     */
    public Rent_Updater mFromEq(@NonNull com.pelriria.android.core.data.source.local.model.Appointment value) {
        // Compares the stored foreign key with the appointment's id, not the object itself, so it
        // matches exactly the rows that mFromEq(value.getId()) would match.
        return where(schema.mFrom, "=", value.getId());
    }

    public Rent_Updater mFromEq(long value) {
        // Use this overload when only the appointment id is at hand; no appointment object has to
        // be loaded.
        return where(schema.mFrom, "=", value);
    }

    /**
     * Adds the conditions built on the associated mFrom appointment.
     */
    public Rent_Updater mFrom(
            @NonNull com.github.gfx.android.orma.function.Function1<com.pelriria.android.core.data.source.local.model.Appointment_AssociationCondition, com.pelriria.android.core.data.source.local.model.Appointment_AssociationCondition> f) {
        // Creates a condition scoped to the appointment schema linked through mFrom and lets f add
        // conditions on appointment columns. appendTo is then called on whatever f returns, so f
        // must return the condition it received or one built from it.
        return f.apply(new com.pelriria.android.core.data.source.local.model.Appointment_AssociationCondition(getConnection(), schema.mFrom.associationSchema))
                .appendTo(this);
    }

    /**
     * Set a NULL constraint on the mFrom column
     */
    public Rent_Updater mFromIsNotNull() {
        // The two-argument where takes the whole operator text, with its leading space, and binds
        // no value, because IS NOT NULL has no right-hand operand.
        return where(schema.mFrom, " IS NOT NULL");
    }

    /**
     * Set a NULL constraint on the mFrom column
     */
    public Rent_Updater mFromIsNull() {
        // Matches rows with no linked appointment in mFrom; a plain "=" with null would never
        // match in SQL, which is why a separate method exists.
        return where(schema.mFrom, " IS NULL");
    }

    /**
     * Adds a WHERE clause for mId.
     */
    public Rent_Updater mIdEq(long value) {
        // The value is bound as a parameter of the WHERE clause, not pasted into the SQL text.
        return where(schema.mId, "=", value);
    }

    /**
     * Adds a WHERE clause for mId.
     */
    public Rent_Updater mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * Adds a WHERE clause for mId.
     */
    public Rent_Updater mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /**
     * Adds a WHERE clause for mId.
     */
    public Rent_Updater mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * Adds a WHERE clause for mId.
     */
    public Rent_Updater mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    /**
     * Adds a WHERE clause for mId.
     */
    public Rent_Updater mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public Rent_Updater mIdBetween(long from, long to) {
        // SQL BETWEEN includes both ends, so mIdBetween(3, 5) matches ids 3, 4 and 5. If from is
        // greater than to, no row matches.
        return whereBetween(schema.mId, from, to);
    }

    public Rent_Updater mIdIn(@NonNull Collection<Long> values) {
        // The first argument of in selects the negated form: false builds IN, true builds NOT IN,
        // as the matching mIdNotIn shows.
        return in(false, schema.mId, values);
    }

    public Rent_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final Rent_Updater mIdIn(@NonNull Long... values) {
        // The varargs form only wraps the array with Arrays.asList and hands it to the collection
        // overload, so both forms build the same condition.
        return mIdIn(java.util.Arrays.asList(values));
    }

    public final Rent_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(java.util.Arrays.asList(values));
    }

    /**
     * Adds a WHERE clause for mLastInsert.
     */
    public Rent_Updater mLastInsertEq(long value) {
        // Same pattern as the mId conditions, applied to the column behind schema.mLastInsert.
        return where(schema.mLastInsert, "=", value);
    }

    /**
     * Adds a WHERE clause for mLastInsert.
     */
    public Rent_Updater mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    /**
     * Adds a WHERE clause for mLastInsert.
     */
    public Rent_Updater mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    /**
     * Adds a WHERE clause for mLastInsert.
     */
    public Rent_Updater mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    /**
     * Adds a WHERE clause for mLastInsert.
     */
    public Rent_Updater mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    /**
     * Adds a WHERE clause for mLastInsert.
     */
    public Rent_Updater mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public Rent_Updater mLastInsertBetween(long from, long to) {
        // Inclusive on both ends, as with mIdBetween.
        return whereBetween(schema.mLastInsert, from, to);
    }

    public Rent_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public Rent_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final Rent_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(java.util.Arrays.asList(values));
    }

    public final Rent_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(java.util.Arrays.asList(values));
    }

    /**
     * Adds a WHERE clause for mModified.
     */
    public Rent_Updater mModifiedEq(@NonNull java.util.Date value) {
        // The date is converted with BuiltInSerializers.serializeDate before comparison, the same conversion
        // mModified(Date) uses when writing. Both places must keep using the same serializer, or
        // stored and compared values would no longer line up.
        return where(schema.mModified, "=", com.github.gfx.android.orma.BuiltInSerializers.serializeDate(value));
    }

    /**
     * Adds a WHERE clause for mModified.
     */
    public Rent_Updater mModifiedNotEq(@NonNull java.util.Date value) {
        // The date is serialized the same way as in mModifiedEq, so the comparison runs on stored
        // values rather than on Date objects.
        return where(schema.mModified, "<>", com.github.gfx.android.orma.BuiltInSerializers.serializeDate(value));
    }

    /**
     * Adds a WHERE clause for mModified.
     */
    public Rent_Updater mModifiedGe(@NonNull java.util.Date value) {
        return where(schema.mModified, ">=", com.github.gfx.android.orma.BuiltInSerializers.serializeDate(value));
    }

    /**
     * Adds a WHERE clause for mModified.
     */
    public Rent_Updater mModifiedGt(@NonNull java.util.Date value) {
        return where(schema.mModified, ">", com.github.gfx.android.orma.BuiltInSerializers.serializeDate(value));
    }

    /**
     * Adds a WHERE clause for mModified.
     */
    public Rent_Updater mModifiedLe(@NonNull java.util.Date value) {
        return where(schema.mModified, "<=", com.github.gfx.android.orma.BuiltInSerializers.serializeDate(value));
    }

    /**
     * Adds a WHERE clause for mModified.
     */
    public Rent_Updater mModifiedLt(@NonNull java.util.Date value) {
        return where(schema.mModified, "<", com.github.gfx.android.orma.BuiltInSerializers.serializeDate(value));
    }

    public Rent_Updater mModifiedBetween(@NonNull java.util.Date from, @NonNull java.util.Date to) {
        // Both endpoints are serialized before binding, so the range is checked on stored values;
        // pass the earlier date as from, or no row matches.
        return whereBetween(schema.mModified, com.github.gfx.android.orma.BuiltInSerializers.serializeDate(from), com.github.gfx.android.orma.BuiltInSerializers.serializeDate(to));
    }

    public Rent_Updater mModifiedIn(@NonNull Collection<java.util.Date> values) {
        // The anonymous Function1 turns each Date into its serialized Long while in builds the
        // list, so the IN list holds values of the same kind as the column.
        return in(false, schema.mModified, values, new com.github.gfx.android.orma.function.Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return com.github.gfx.android.orma.BuiltInSerializers.serializeDate(value);
            }
        });
    }

    public Rent_Updater mModifiedNotIn(@NonNull Collection<java.util.Date> values) {
        return in(true, schema.mModified, values, new com.github.gfx.android.orma.function.Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return com.github.gfx.android.orma.BuiltInSerializers.serializeDate(value);
            }
        });
    }

    public final Rent_Updater mModifiedIn(@NonNull java.util.Date... values) {
        // The varargs dates are wrapped in a list and serialized one by one by the collection
        // overload.
        return mModifiedIn(java.util.Arrays.asList(values));
    }

    public final Rent_Updater mModifiedNotIn(@NonNull java.util.Date... values) {
        return mModifiedNotIn(java.util.Arrays.asList(values));
    }

    /**
     * Set a NULL constraint on the mModified column
     */
    public Rent_Updater mModifiedIsNotNull() {
        // Null checks need no serialization because nothing is bound.
        return where(schema.mModified, " IS NOT NULL");
    }

    /**
     * Set a NULL constraint on the mModified column
     */
    public Rent_Updater mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    /**
     * Adds the conditions built on the associated mTo appointment.
     */
    public Rent_Updater mTo(
            @NonNull com.github.gfx.android.orma.function.Function1<com.pelriria.android.core.data.source.local.model.Appointment_AssociationCondition, com.pelriria.android.core.data.source.local.model.Appointment_AssociationCondition> f) {
        // Same as the mFrom association condition, but it follows the appointment linked through
        // mTo.
        return f.apply(new com.pelriria.android.core.data.source.local.model.Appointment_AssociationCondition(getConnection(), schema.mTo.associationSchema))
                .appendTo(this);
    }

    public Rent_Updater mToEq(@NonNull com.pelriria.android.core.data.source.local.model.Appointment value) {
        // Compares with the appointment's id, the value stored in the mTo column.
        return where(schema.mTo, "=", value.getId());
    }

    public Rent_Updater mToEq(long value) {
        return where(schema.mTo, "=", value);
    }

    /**
     * Set a NULL constraint on the mTo column
     */
    public Rent_Updater mToIsNotNull() {
        return where(schema.mTo, " IS NOT NULL");
    }

    /**
     * Set a NULL constraint on the mTo column
     */
    public Rent_Updater mToIsNull() {
        return where(schema.mTo, " IS NULL");
    }

    /**
     * Adds a WHERE clause for mRemoteId.
     */
    public Rent_Updater mRemoteIdEq(@NonNull String value) {
        // String conditions bind the text as given. The Ge, Gt, Le and Lt variants compare text
        // order, not numbers, so "10" sorts before "9".
        return where(schema.mRemoteId, "=", value);
    }

    /**
     * Adds a WHERE clause for mRemoteId.
     */
    public Rent_Updater mRemoteIdNotEq(@NonNull String value) {
        return where(schema.mRemoteId, "<>", value);
    }

    /**
     * Adds a WHERE clause for mRemoteId.
     */
    public Rent_Updater mRemoteIdGe(@NonNull String value) {
        return where(schema.mRemoteId, ">=", value);
    }

    /**
     * Adds a WHERE clause for mRemoteId.
     */
    public Rent_Updater mRemoteIdGt(@NonNull String value) {
        return where(schema.mRemoteId, ">", value);
    }

    /**
     * Adds a WHERE clause for mRemoteId.
     */
    public Rent_Updater mRemoteIdLe(@NonNull String value) {
        return where(schema.mRemoteId, "<=", value);
    }

    /**
     * Adds a WHERE clause for mRemoteId.
     */
    public Rent_Updater mRemoteIdLt(@NonNull String value) {
        return where(schema.mRemoteId, "<", value);
    }

    public Rent_Updater mRemoteIdIn(@NonNull Collection<String> values) {
        return in(false, schema.mRemoteId, values);
    }

    public Rent_Updater mRemoteIdNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mRemoteId, values);
    }

    public final Rent_Updater mRemoteIdIn(@NonNull String... values) {
        return mRemoteIdIn(java.util.Arrays.asList(values));
    }

    public final Rent_Updater mRemoteIdNotIn(@NonNull String... values) {
        return mRemoteIdNotIn(java.util.Arrays.asList(values));
    }

    /**
     * Adds a WHERE clause for mRemoteId.
     */
    public Rent_Updater mRemoteIdLike(@NonNull String value) {
        // SQL LIKE uses % and _ as wildcards, and in SQLite it ignores case for ASCII letters, so
        // "ab%" also matches "ABc".
        return where(schema.mRemoteId, "LIKE", value);
    }

    /**
     * Adds a WHERE clause for mRemoteId.
     */
    public Rent_Updater mRemoteIdGlob(@NonNull String value) {
        // GLOB uses * and ? as wildcards and is case-sensitive, unlike LIKE.
        return where(schema.mRemoteId, "GLOB", value);
    }

    /**
     * Adds a WHERE clause for mRemoteId.
     */
    public Rent_Updater mRemoteIdNotLike(@NonNull String value) {
        return where(schema.mRemoteId, "NOT LIKE", value);
    }

    /**
     * Adds a WHERE clause for mRemoteId.
     */
    public Rent_Updater mRemoteIdNotGlob(@NonNull String value) {
        return where(schema.mRemoteId, "NOT GLOB", value);
    }

    /**
     * Adds a WHERE clause for mStatus.
     */
    public Rent_Updater mStatusEq(@NonNull String value) {
        // Same set of text conditions as mRemoteId, applied to the status column.
        return where(schema.mStatus, "=", value);
    }

    /**
     * Adds a WHERE clause for mStatus.
     */
    public Rent_Updater mStatusNotEq(@NonNull String value) {
        return where(schema.mStatus, "<>", value);
    }

    /**
     * Adds a WHERE clause for mStatus.
     */
    public Rent_Updater mStatusGe(@NonNull String value) {
        return where(schema.mStatus, ">=", value);
    }

    /**
     * Adds a WHERE clause for mStatus.
     */
    public Rent_Updater mStatusGt(@NonNull String value) {
        return where(schema.mStatus, ">", value);
    }

    /**
     * Adds a WHERE clause for mStatus.
     */
    public Rent_Updater mStatusLe(@NonNull String value) {
        return where(schema.mStatus, "<=", value);
    }

    /**
     * Adds a WHERE clause for mStatus.
     */
    public Rent_Updater mStatusLt(@NonNull String value) {
        return where(schema.mStatus, "<", value);
    }

    public Rent_Updater mStatusIn(@NonNull Collection<String> values) {
        return in(false, schema.mStatus, values);
    }

    public Rent_Updater mStatusNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mStatus, values);
    }

    public final Rent_Updater mStatusIn(@NonNull String... values) {
        return mStatusIn(java.util.Arrays.asList(values));
    }

    public final Rent_Updater mStatusNotIn(@NonNull String... values) {
        return mStatusNotIn(java.util.Arrays.asList(values));
    }

    /**
     * Adds a WHERE clause for mStatus.
     */
    public Rent_Updater mStatusLike(@NonNull String value) {
        // As with mRemoteIdLike, % and _ act as wildcards here.
        return where(schema.mStatus, "LIKE", value);
    }

    /**
     * Adds a WHERE clause for mStatus.
     */
    public Rent_Updater mStatusGlob(@NonNull String value) {
        return where(schema.mStatus, "GLOB", value);
    }

    /**
     * Adds a WHERE clause for mStatus.
     */
    public Rent_Updater mStatusNotLike(@NonNull String value) {
        return where(schema.mStatus, "NOT LIKE", value);
    }

    /**
     * Adds a WHERE clause for mStatus.
     */
    public Rent_Updater mStatusNotGlob(@NonNull String value) {
        return where(schema.mStatus, "NOT GLOB", value);
    }

    /**
     * Set a NULL constraint on the mStatus column
     */
    public Rent_Updater mStatusIsNotNull() {
        // Null constraints are offered for status but not for remoteId, matching which of the two
        // setters accepts null.
        return where(schema.mStatus, " IS NOT NULL");
    }

    /**
     * Set a NULL constraint on the mStatus column
     */
    public Rent_Updater mStatusIsNull() {
        return where(schema.mStatus, " IS NULL");
    }

    //---------------------------------------------------------
    // UPDATE

    public Rent_Updater mCar(@Nullable com.pelriria.android.core.data.source.local.model.Car value) {
        // Each setter from here on writes one entry into contents, keyed by the back-quoted column
        // name. The car is stored as its id, the foreign key, not as the object.
        contents.put("`car`", value.getId());
        return this;
    }

    public Rent_Updater mCustomer(@NonNull com.pelriria.android.core.data.source.local.model.DriverIdentity value) {
        // The customer column holds the DriverIdentity's id.
        contents.put("`customer`", value.getId());
        return this;
    }

    public Rent_Updater mDeposit(@Nullable com.pelriria.android.core.data.source.local.model.Deposit value) {
        contents.put("`deposit`", value.getId());
        return this;
    }

    public Rent_Updater mDetail(@Nullable com.pelriria.android.core.data.source.local.model.RentDetail value) {
        contents.put("`detail`", value.getId());
        return this;
    }

    public Rent_Updater mFrom(@Nullable com.pelriria.android.core.data.source.local.model.Appointment value) {
        // The key is `from`, back-quoted because FROM is an SQL keyword; the same applies to `to`
        // and `key` below.
        contents.put("`from`", value.getId());
        return this;
    }

    public Rent_Updater mLastInsert(long value) {
        // A plain long column with no conversion.
        contents.put("`__last_insert`", value);
        return this;
    }

    public Rent_Updater mModified(@Nullable java.util.Date value) {
        // putNull sets the column to SQL NULL in the update, rather than leaving the column out of
        // the SET list.
        if (value == null) {
            contents.putNull("`modified`");
        } else {
            // Uses the same serializer as the mModified conditions, so rows written here can be
            // found with mModifiedEq.
            contents.put("`modified`", com.github.gfx.android.orma.BuiltInSerializers.serializeDate(value));
        }
        return this;
    }

    public Rent_Updater mPayment(@Nullable com.pelriria.android.core.data.source.local.model.Payment value) {
        contents.put("`payment`", value.getId());
        return this;
    }

    public Rent_Updater mPayout(@Nullable com.pelriria.android.core.data.source.local.model.Payment value) {
        // Payout also takes a Payment, but it is written to its own `payout` column.
        contents.put("`payout`", value.getId());
        return this;
    }

    public Rent_Updater mRating(@Nullable com.pelriria.android.core.data.source.local.model.RentRating value) {
        contents.put("`rating`", value.getId());
        return this;
    }

    public Rent_Updater mRemoteId(@NonNull String value) {
        // Only the id is stored.
        contents.put("`remoteId`", value);
        return this;
    }

    public Rent_Updater mSpecialOffer(@Nullable com.pelriria.android.core.data.source.local.model.SpecialOffer value) {
        contents.put("`specialOffer`", value.getId());
        return this;
    }

    public Rent_Updater mTo(@Nullable com.pelriria.android.core.data.source.local.model.Appointment value) {
        contents.put("`to`", value.getId());
        return this;
    }

    public Rent_Updater mVoucherField(@Nullable com.pelriria.android.core.data.source.local.model.field.MediaField value) {
        // The method name differs from its column: the id goes into `voucher`.
        contents.put("`voucher`", value.getId());
        return this;
    }

    public Rent_Updater mAdditionalData(@Nullable String value) {
        if (value == null) {
            contents.putNull("`additionalData`");
        } else {
            contents.put("`additionalData`", value);
        }
        return this;
    }

    public Rent_Updater mAdditionalMileage(@Nullable com.pelriria.android.core.data.source.local.model.Price value) {
        if (value == null) {
            contents.putNull("`additionalMileage`");
        } else {
            // The same PriceStaticAdapter serializer is used for additionalMileage,
            // additionalPrice and price.
            contents.put("`additionalMileage`", com.pelriria.android.core.data.source.local.adapter.PriceStaticAdapter.serialize(value));
        }
        return this;
    }

    public Rent_Updater mAdditionalPrice(@Nullable com.pelriria.android.core.data.source.local.model.Price value) {
        if (value == null) {
            contents.putNull("`additionalPrice`");
        } else {
            contents.put("`additionalPrice`", com.pelriria.android.core.data.source.local.adapter.PriceStaticAdapter.serialize(value));
        }
        return this;
    }

    public Rent_Updater mCreated(@Nullable java.util.Date value) {
        if (value == null) {
            contents.putNull("`created`");
        } else {
            // Stored with the same date serializer as modified.
            contents.put("`created`", com.github.gfx.android.orma.BuiltInSerializers.serializeDate(value));
        }
        return this;
    }

    public Rent_Updater mCurrency(@Nullable String value) {
        if (value == null) {
            contents.putNull("`currency`");
        } else {
            contents.put("`currency`", value);
        }
        return this;
    }

    public Rent_Updater mDiscountCode(@Nullable String value) {
        if (value == null) {
            contents.putNull("`discountCode`");
        } else {
            contents.put("`discountCode`", value);
        }
        return this;
    }

    public Rent_Updater mDuration(@Nullable com.pelriria.android.core.data.source.local.model.Time value) {
        if (value == null) {
            contents.putNull("`duration`");
        } else {
            // The duration is converted through TimeStaticAdapter before it is stored.
            contents.put("`duration`", com.pelriria.android.core.data.source.local.adapter.TimeStaticAdapter.serialize(value));
        }
        return this;
    }

    public Rent_Updater mKey(@Nullable String value) {
        if (value == null) {
            contents.putNull("`key`");
        } else {
            contents.put("`key`", value);
        }
        return this;
    }

    public Rent_Updater mLocale(@Nullable String value) {
        if (value == null) {
            contents.putNull("`locale`");
        } else {
            contents.put("`locale`", value);
        }
        return this;
    }

    public Rent_Updater mMileage(@Nullable com.pelriria.android.core.data.source.local.model.Distance value) {
        if (value == null) {
            contents.putNull("`mileage`");
        } else {
            // The mileage is converted through DistanceStaticAdapter.
            contents.put("`mileage`", com.pelriria.android.core.data.source.local.adapter.DistanceStaticAdapter.serialize(value));
        }
        return this;
    }

    public Rent_Updater mPassCode(@Nullable String value) {
        if (value == null) {
            contents.putNull("`passCode`");
        } else {
            contents.put("`passCode`", value);
        }
        return this;
    }

    public Rent_Updater mPrice(@Nullable com.pelriria.android.core.data.source.local.model.Price value) {
        if (value == null) {
            contents.putNull("`price`");
        } else {
            contents.put("`price`", com.pelriria.android.core.data.source.local.adapter.PriceStaticAdapter.serialize(value));
        }
        return this;
    }

    public Rent_Updater mPrincipal(@Nullable com.pelriria.android.core.data.source.local.model.Company value) {
        if (value == null) {
            contents.putNull("`principal`");
        } else {
            // The whole Company goes through CompanyStaticAdapter into one column, not as an id.
            contents.put("`principal`", com.pelriria.android.core.data.source.local.adapter.CompanyStaticAdapter.serialize(value));
        }
        return this;
    }

    public Rent_Updater mReference(@Nullable String value) {
        if (value == null) {
            contents.putNull("`reference`");
        } else {
            contents.put("`reference`", value);
        }
        return this;
    }

    public Rent_Updater mSite(@Nullable String value) {
        if (value == null) {
            contents.putNull("`site`");
        } else {
            contents.put("`site`", value);
        }
        return this;
    }

    public Rent_Updater mStatus(@Nullable String value) {
        if (value == null) {
            contents.putNull("`status`");
        } else {
            contents.put("`status`", value);
        }
        return this;
    }

    public Rent_Updater mStatusReason(@Nullable String value) {
        if (value == null) {
            contents.putNull("`statusReason`");
        } else {
            contents.put("`statusReason`", value);
        }
        return this;
    }

    public Rent_Updater mV(@Nullable Integer value) {
        if (value == null) {
            contents.putNull("`__v`");
        } else {
            // The Integer is stored as is under the `__v` column.
            contents.put("`__v`", value);
        }
        return this;
    }

    public Rent_Updater checkInComplete(@Nullable Boolean value) {
        if (value == null) {
            contents.putNull("`checkInComplete`");
        } else {
            // The Boolean is handed to contents unchanged; null takes the putNull branch above.
            contents.put("`checkInComplete`", value);
        }
        return this;
    }

    public Rent_Updater checkOutComplete(@Nullable Boolean value) {
        if (value == null) {
            contents.putNull("`checkOutComplete`");
        } else {
            contents.put("`checkOutComplete`", value);
        }
        return this;
    }

    @Override
    public Rent_Updater clone() {
        // Delegates to the copy constructor, so the clone carries the inherited state that
        // super(other) takes over, plus the same schema.
        return new Rent_Updater(this);
    }

    public Rent_Updater(Rent_Updater other) {
        // The schema is read from the source so that the clone targets the same table columns.
        super(other);
        this.schema = other.getSchema();
    }

    public Rent_Updater(Rent_Relation relation) {
        // Starts from a relation's inherited state, so conditions on that relation can become the
        // WHERE part of the update; the schema is taken from the relation.
        super(relation);
        this.schema = relation.getSchema();
    }
}
