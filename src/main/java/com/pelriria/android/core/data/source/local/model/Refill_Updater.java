package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;
import com.pelriria.android.core.data.source.local.adapter.CompanyStaticAdapter;
import com.pelriria.android.core.data.source.local.adapter.DiscountStaticAdapter;
import com.pelriria.android.core.data.source.local.adapter.PriceStaticAdapter;
import com.pelriria.android.core.data.source.local.adapter.QuantityStaticAdapter;
import com.pelriria.android.core.data.source.local.adapter.TimeStaticAdapter;
import com.pelriria.android.core.data.source.local.model.field.MediaField;

import java.util.Arrays;
import java.util.Collection;

/**
 * Builds one UPDATE on the Refill table. The where and in methods add conditions that choose the
 * rows, and the setters put the new column values into contents. Every method returns this
 * updater, so calls can be chained.
 */
public class Refill_Updater extends RxUpdater<Refill, Refill_Updater> {
    
    /**
     * Supplies the column objects used in every condition. It is set once at construction and is
     * shared by clones and by updaters built from a relation.
     */
    final Refill_Schema schema;
    
    public Refill_Updater(RxOrmaConnection conn, Refill_Schema schema) {
        super(conn);
        this.schema = schema;
    }
    
    @NonNull
    @Override
    public Refill_Schema getSchema() {
        return schema;
    }
    
    public Refill_Updater(Refill_Updater updater) {
        // Copy constructor used by clone(). The schema is taken from the source updater, so both
        // copies target the same table.
        super(updater);
        this.schema = updater.getSchema();
    }
    
    @NonNull
    @Override
    public Refill_Updater clone() {
        // Goes through the copy constructor rather than Object.clone, so the final schema field is
        // assigned in a constructor.
        return new Refill_Updater(this);
    }
    
    public Refill_Updater(Refill_Relation relation) {
        // Builds an updater from a relation, taking the relation's schema instead of a separately
        // passed one.
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * variadic version of {@link #mIdIn(java.util.Collection)}.
     *
     * @param mIds values
     */
    public final Refill_Updater mIdIn(@NonNull Long... mIds) {
        // Arrays.asList wraps the varargs array and hands it to the collection overload. For
        // example, mIdIn(1L, 2L, 3L) builds mId IN (1, 2, 3).
        return mIdIn(Arrays.asList(mIds));
    }
    
    /**
     * {@code mId IN (value1, value2, ...)}
     *
     * @param mIds values
     */
    public Refill_Updater mIdIn(@NonNull Collection<Long> mIds) {
        // false selects IN. mIdNotIn passes true to the same method to get NOT IN.
        return in(false, schema.mId, mIds);
    }
    
    /**
     * variadic version of {@link #mIdNotIn(java.util.Collection)}.
     *
     * @param mIds values
     */
    public final Refill_Updater mIdNotIn(@NonNull Long... mIds) {
        return mIdNotIn(Arrays.asList(mIds));
    }
    
    /**
     * {@code mId NOT IN (value1, value2, ...)}
     *
     * @param mIds values
     */
    public Refill_Updater mIdNotIn(@NonNull Collection<Long> mIds) {
        return in(true, schema.mId, mIds);
    }
    
    /**
     * {@code mId BETWEEN mId1 AND mId2}
     *
     * @param mId1 lower bound
     * @param mId2 upper bound
     */
    public Refill_Updater mIdBetween(long mId1, long mId2) {
        // Both bounds are inclusive. For example, mIdBetween(5, 10) matches ids 5 through 10,
        // including 5 and 10. If mId1 is greater than mId2, nothing matches.
        return whereBetween(schema.mId, mId1, mId2);
    }
    
    /**
     * {@code mId = value}
     *
     * @param value the value to be compared
     */
    public Refill_Updater mIdEq(long value) {
        return where(schema.mId, "=", value);
    }
    
    /**
     * {@code mId >= value}
     *
     * @param value the value to be compared
     */
    public Refill_Updater mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }
    
    /**
     * {@code mId > value}
     *
     * @param value the value to be compared
     */
    public Refill_Updater mIdGt(long value) {
        return where(schema.mId, ">", value);
    }
    
    /**
     * {@code mId <= value}
     *
     * @param value the value to be compared
     */
    public Refill_Updater mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }
    
    /**
     * {@code mId < value}
     *
     * @param value the value to be compared
     */
    public Refill_Updater mIdLt(long value) {
        return where(schema.mId, "<", value);
    }
    
    /**
     * {@code mId <> value}
     *
     * @param value the value to be compared
     */
    public Refill_Updater mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }
    
    /**
     * variadic version of {@link #mRemoteIdIn(java.util.Collection)}.
     *
     * @param mRemoteIds values
     */
    public final Refill_Updater mRemoteIdIn(@NonNull String... mRemoteIds) {
        return mRemoteIdIn(Arrays.asList(mRemoteIds));
    }
    
    /**
     * {@code mRemoteId IN (value1, value2, ...)}
     *
     * @param mRemoteIds values
     */
    public Refill_Updater mRemoteIdIn(@NonNull Collection<String> mRemoteIds) {
        return in(false, schema.mRemoteId, mRemoteIds);
    }
    
    /**
     * variadic version of {@link #mRemoteIdNotIn(java.util.Collection)}.
     *
     * @param mRemoteIds values
     */
    public final Refill_Updater mRemoteIdNotIn(@NonNull String... mRemoteIds) {
        return mRemoteIdNotIn(Arrays.asList(mRemoteIds));
    }
    
    /**
     * {@code mRemoteId NOT IN (value1, value2, ...)}
     *
     * @param mRemoteIds values
     */
    public Refill_Updater mRemoteIdNotIn(@NonNull Collection<String> mRemoteIds) {
        return in(true, schema.mRemoteId, mRemoteIds);
    }
    
    /**
     * {@code mRemoteId LIKE 'value'}
     *
     * @param value a string to be used in the LIKE clause
     */
    public Refill_Updater mRemoteIdLike(@NonNull String value) {
        // LIKE treats % and _ as wildcards and, in SQLite, ignores case for ASCII letters. The
        // value is used as the pattern exactly as given, so a literal % or _ in it also acts as a
        // wildcard.
        return where(schema.mRemoteId, "LIKE", value);
    }
    
    /**
     * {@code mRemoteId NOT LIKE 'value'}
     *
     * @param value a string to be used in the NOT LIKE clause
     */
    public Refill_Updater mRemoteIdNotLike(@NonNull String value) {
        return where(schema.mRemoteId, "NOT LIKE", value);
    }
    
    /**
     * {@code mRemoteId GLOB 'value'}
     *
     * @param value a string to be used in the GLOB clause
     */
    public Refill_Updater mRemoteIdGlob(@NonNull String value) {
        // GLOB treats * and ? as wildcards and is case-sensitive, unlike mRemoteIdLike.
        return where(schema.mRemoteId, "GLOB", value);
    }
    
    /**
     * {@code mRemoteId NOT GLOB 'value'}
     *
     * @param value a string to be used in the NOT GLOB clause
     */
    public Refill_Updater mRemoteIdNotGlob(@NonNull String value) {
        return where(schema.mRemoteId, "NOT GLOB", value);
    }
    
    /**
     * {@code mRemoteId = value}
     *
     * @param value the value to be compared
     */
    public Refill_Updater mRemoteIdEq(@NonNull String value) {
        return where(schema.mRemoteId, "=", value);
    }
    
    /**
     * {@code mRemoteId >= value}
     *
     * @param value the value to be compared
     */
    public Refill_Updater mRemoteIdGe(@NonNull String value) {
        // Text is compared by character order, not by numeric value. Under SQLite's default binary
        // collation "10" sorts before "9", so mRemoteIdGe("9") does not match "10".
        return where(schema.mRemoteId, ">=", value);
    }
    
    /**
     * {@code mRemoteId > value}
     *
     * @param value the value to be compared
     */
    public Refill_Updater mRemoteIdGt(@NonNull String value) {
        return where(schema.mRemoteId, ">", value);
    }
    
    /**
     * {@code mRemoteId <= value}
     *
     * @param value the value to be compared
     */
    public Refill_Updater mRemoteIdLe(@NonNull String value) {
        return where(schema.mRemoteId, "<=", value);
    }
    
    /**
     * {@code mRemoteId < value}
     *
     * @param value the value to be compared
     */
    public Refill_Updater mRemoteIdLt(@NonNull String value) {
        return where(schema.mRemoteId, "<", value);
    }
    
    /**
     * {@code mRemoteId <> value}
     *
     * @param value the value to be compared
     */
    public Refill_Updater mRemoteIdNotEq(@NonNull String value) {
        return where(schema.mRemoteId, "<>", value);
    }
    
    /**
     * {@code mRemoteId = value}
     *
     * Updates mRemoteId to a new value.
     */
    public Refill_Updater mRemoteId(@NonNull String mRemoteId) {
        // Unlike most setters here, this one has no NULL branch. The argument is declared non-null
        // and is written as given.
        contents.put("`remoteId`", mRemoteId);
        return this;
    }
    
    /**
     * {@code mKey = value(String object)}
     *
     * Updates mKey to a new value.
     * The value can be {@code null}.
     */
    public Refill_Updater mKey(@Nullable String mKey) {
        if (mKey == null) {
            // Passing null writes SQL NULL and clears the stored value. To leave the column
            // unchanged, do not call this setter at all. The same holds for every nullable setter
            // here.
            contents.putNull("`key`");
        } else {
            // Column names are quoted with backticks because some of them, such as `key`, `from`
            // and `to`, are SQL keywords and would not parse bare.
            contents.put("`key`", mKey);
        }
        return this;
    }
    
    /**
     * {@code mSite = value(String object)}
     *
     * Updates mSite to a new value.
     * The value can be {@code null}.
     */
    public Refill_Updater mSite(@Nullable String mSite) {
        if (mSite == null) {
            contents.putNull("`site`");
        } else {
            contents.put("`site`", mSite);
        }
        return this;
    }
    
    /**
     * variadic version of {@link #mStatusIn(java.util.Collection)}.
     *
     * @param mStatuss values
     */
    public final Refill_Updater mStatusIn(@NonNull String... mStatuss) {
        return mStatusIn(Arrays.asList(mStatuss));
    }
    
    /**
     * {@code mStatus IN (value1, value2, ...)}
     *
     * @param mStatuss values
     */
    public Refill_Updater mStatusIn(@NonNull Collection<String> mStatuss) {
        return in(false, schema.mStatus, mStatuss);
    }
    
    /**
     * variadic version of {@link #mStatusNotIn(java.util.Collection)}.
     *
     * @param mStatuss values
     */
    public final Refill_Updater mStatusNotIn(@NonNull String... mStatuss) {
        return mStatusNotIn(Arrays.asList(mStatuss));
    }
    
    /**
     * {@code mStatus NOT IN (value1, value2, ...)}
     *
     * @param mStatuss values
     */
    public Refill_Updater mStatusNotIn(@NonNull Collection<String> mStatuss) {
        return in(true, schema.mStatus, mStatuss);
    }
    
    /**
     * {@code mStatus LIKE 'value'}
     *
     * @param value a string to be used in the LIKE clause
     */
    public Refill_Updater mStatusLike(@NonNull String value) {
        return where(schema.mStatus, "LIKE", value);
    }
    
    /**
     * {@code mStatus NOT LIKE 'value'}
     *
     * @param value a string to be used in the NOT LIKE clause
     */
    public Refill_Updater mStatusNotLike(@NonNull String value) {
        return where(schema.mStatus, "NOT LIKE", value);
    }
    
    /**
     * {@code mStatus GLOB 'value'}
     *
     * @param value a string to be used in the GLOB clause
     */
    public Refill_Updater mStatusGlob(@NonNull String value) {
        return where(schema.mStatus, "GLOB", value);
    }
    
    /**
     * {@code mStatus NOT GLOB 'value'}
     *
     * @param value a string to be used in the NOT GLOB clause
     */
    public Refill_Updater mStatusNotGlob(@NonNull String value) {
        return where(schema.mStatus, "NOT GLOB", value);
    }
    
    /**
     * {@code mStatus = value}
     *
     * @param value the value to be compared
     */
    public Refill_Updater mStatusEq(@NonNull String value) {
        return where(schema.mStatus, "=", value);
    }
    
    /**
     * {@code mStatus >= value}
     *
     * @param value the value to be compared
     */
    public Refill_Updater mStatusGe(@NonNull String value) {
        return where(schema.mStatus, ">=", value);
    }
    
    /**
     * {@code mStatus > value}
     *
     * @param value the value to be compared
     */
    public Refill_Updater mStatusGt(@NonNull String value) {
        return where(schema.mStatus, ">", value);
    }
    
    /**
     * {@code mStatus <= value}
     *
     * @param value the value to be compared
     */
    public Refill_Updater mStatusLe(@NonNull String value) {
        return where(schema.mStatus, "<=", value);
    }
    
    /**
     * {@code mStatus < value}
     *
     * @param value the value to be compared
     */
    public Refill_Updater mStatusLt(@NonNull String value) {
        return where(schema.mStatus, "<", value);
    }
    
    /**
     * {@code mStatus <> value}
     *
     * @param value the value to be compared
     */
    public Refill_Updater mStatusNotEq(@NonNull String value) {
        // Rows whose status is NULL match neither <> nor NOT IN, because the comparison yields
        // NULL rather than true. Add mStatusIsNull() to include them.
        return where(schema.mStatus, "<>", value);
    }
    
    /**
     * {@code mStatus IS NULL}
     */
    public Refill_Updater mStatusIsNull() {
        // No value is bound here. IS NULL is the only way to match rows without a status, since =
        // NULL never matches.
        return where(schema.mStatus, " IS NULL");
    }
    
    /**
     * {@code mStatus IS NOT NULL}
     */
    public Refill_Updater mStatusIsNotNull() {
        return where(schema.mStatus, " IS NOT NULL");
    }
    
    /**
     * {@code mStatus = value(String object)}
     *
     * Updates mStatus to a new value.
     * The value can be {@code null}.
     */
    public Refill_Updater mStatus(@Nullable String mStatus) {
        if (mStatus == null) {
            contents.putNull("`status`");
        } else {
            contents.put("`status`", mStatus);
        }
        return this;
    }
    
    /**
     * {@code mReference = value(String object)}
     *
     * Updates mReference to a new value.
     * The value can be {@code null}.
     */
    public Refill_Updater mReference(@Nullable String mReference) {
        if (mReference == null) {
            contents.putNull("`reference`");
        } else {
            contents.put("`reference`", mReference);
        }
        return this;
    }
    
    /**
     * {@code mCurrency = value(String object)}
     *
     * Updates mCurrency to a new value.
     * The value can be {@code null}.
     */
    public Refill_Updater mCurrency(@Nullable String mCurrency) {
        if (mCurrency == null) {
            contents.putNull("`currency`");
        } else {
            contents.put("`currency`", mCurrency);
        }
        return this;
    }
    
    /**
     * {@code mLocale = value(String object)}
     *
     * Updates mLocale to a new value.
     * The value can be {@code null}.
     */
    public Refill_Updater mLocale(@Nullable String mLocale) {
        if (mLocale == null) {
            contents.putNull("`locale`");
        } else {
            contents.put("`locale`", mLocale);
        }
        return this;
    }
    
    /**
     * {@code mPumpNumber = value(String object)}
     *
     * Updates mPumpNumber to a new value.
     * The value can be {@code null}.
     */
    public Refill_Updater mPumpNumber(@Nullable String mPumpNumber) {
        if (mPumpNumber == null) {
            contents.putNull("`pumpNumber`");
        } else {
            contents.put("`pumpNumber`", mPumpNumber);
        }
        return this;
    }
    
    /**
     * {@code mDiscountCode = value(String object)}
     *
     * Updates mDiscountCode to a new value.
     * The value can be {@code null}.
     */
    public Refill_Updater mDiscountCode(@Nullable String mDiscountCode) {
        if (mDiscountCode == null) {
            contents.putNull("`discountCode`");
        } else {
            contents.put("`discountCode`", mDiscountCode);
        }
        return this;
    }
    
    /**
     * {@code mPassCode = value(String object)}
     *
     * Updates mPassCode to a new value.
     * The value can be {@code null}.
     */
    public Refill_Updater mPassCode(@Nullable String mPassCode) {
        if (mPassCode == null) {
            contents.putNull("`passCode`");
        } else {
            contents.put("`passCode`", mPassCode);
        }
        return this;
    }
    
    /**
     * {@code mStatusReason = value(String object)}
     *
     * Updates mStatusReason to a new value.
     * The value can be {@code null}.
     */
    public Refill_Updater mStatusReason(@Nullable String mStatusReason) {
        if (mStatusReason == null) {
            contents.putNull("`statusReason`");
        } else {
            contents.put("`statusReason`", mStatusReason);
        }
        return this;
    }
    
    /**
     * {@code checkInComplete = value(Boolean object)}
     *
     * Updates checkInComplete to a new value.
     * The value can be {@code null}.
     */
    public Refill_Updater checkInComplete(@Nullable Boolean checkInComplete) {
        if (checkInComplete == null) {
            contents.putNull("`checkInComplete`");
        } else {
            // The Boolean is written directly, and null clears the column.
            contents.put("`checkInComplete`", checkInComplete);
        }
        return this;
    }
    
    /**
     * {@code checkOutComplete = value(Boolean object)}
     *
     * Updates checkOutComplete to a new value.
     * The value can be {@code null}.
     */
    public Refill_Updater checkOutComplete(@Nullable Boolean checkOutComplete) {
        if (checkOutComplete == null) {
            contents.putNull("`checkOutComplete`");
        } else {
            contents.put("`checkOutComplete`", checkOutComplete);
        }
        return this;
    }
    
    /**
     * {@code mFrom = value(Appointment object)}
     *
     * Updates mFrom to a new value.
     */
    public Refill_Updater mFrom(@Nullable Appointment mFrom) {
        // Only the Appointment's id is written, as the foreign key in `from`. The Appointment row
        // itself is neither inserted nor updated by this call.
        contents.put("`from`", mFrom.getId());
        return this;
    }
    
    /**
     * {@code mFrom IN (subquery)}
     *
     * @param subCondition the subquery
     */
    public Refill_Updater mFrom(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> subCondition) {
        // The function receives a condition built on the Appointment association schema and
        // returns it refined. appendTo then adds it to this updater as a subquery on `from`, so
        // only refills whose from appointment matches are updated.
        return subCondition.apply(new Appointment_AssociationCondition(getConnection(), schema.mFrom.associationSchema)).appendTo(this);
    }
    
    /**
     * {@code mFrom = value}
     *
     * @param value the value to be compared
     */
    public Refill_Updater mFromEq(@NonNull Appointment value) {
        // Compares `from` with the given appointment's id. mFromEq(long) below does the same with
        // a raw id.
        return where(schema.mFrom, "=", value.getId());
    }
    
    /**
     * {@code mFrom = value}
     *
     * @param value the value to be compared
     */
    public Refill_Updater mFromEq(long value) {
        return where(schema.mFrom, "=", value);
    }
    
    /**
     * {@code mFrom IS NOT NULL}
     */
    public Refill_Updater mFromIsNotNull() {
        // Matches refills that have a from appointment set. mFromIsNull selects the rest.
        return where(schema.mFrom, " IS NOT NULL");
    }
    
    /**
     * {@code mFrom IS NULL}
     */
    public Refill_Updater mFromIsNull() {
        return where(schema.mFrom, " IS NULL");
    }
    
    /**
     * {@code mTo = value(Appointment object)}
     *
     * Updates mTo to a new value.
     */
    public Refill_Updater mTo(@Nullable Appointment mTo) {
        // As with `from`, only the Appointment's id goes into `to`.
        contents.put("`to`", mTo.getId());
        return this;
    }
    
    /**
     * {@code mTo IN (subquery)}
     *
     * @param subCondition the subquery
     */
    public Refill_Updater mTo(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> subCondition) {
        return subCondition.apply(new Appointment_AssociationCondition(getConnection(), schema.mTo.associationSchema)).appendTo(this);
    }
    
    /**
     * {@code mTo = value}
     *
     * @param value the value to be compared
     */
    public Refill_Updater mToEq(@NonNull Appointment value) {
        return where(schema.mTo, "=", value.getId());
    }
    
    /**
     * {@code mTo = value}
     *
     * @param value the value to be compared
     */
    public Refill_Updater mToEq(long value) {
        return where(schema.mTo, "=", value);
    }
    
    /**
     * {@code mTo IS NOT NULL}
     */
    public Refill_Updater mToIsNotNull() {
        return where(schema.mTo, " IS NOT NULL");
    }
    
    /**
     * {@code mTo IS NULL}
     */
    public Refill_Updater mToIsNull() {
        return where(schema.mTo, " IS NULL");
    }
    
    /**
     * {@code mCreated = value(Date object)}
     *
     * Updates mCreated to a new value.
     * The value can be {@code null}.
     */
    public Refill_Updater mCreated(@Nullable java.util.Date mCreated) {
        if (mCreated == null) {
            contents.putNull("`created`");
        } else {
            // Dates pass through BuiltInSerializers.serializeDate and are stored as a Long. Every mModified
            // condition below uses the same conversion, so comparisons run against the stored
            // form.
            contents.put("`created`", BuiltInSerializers.serializeDate(mCreated));
        }
        return this;
    }
    
    /**
     * variadic version of {@link #mModifiedIn(java.util.Collection)}.
     *
     * @param mModifieds values
     */
    public final Refill_Updater mModifiedIn(@NonNull java.util.Date... mModifieds) {
        return mModifiedIn(Arrays.asList(mModifieds));
    }
    
    /**
     * {@code mModified IN (value1, value2, ...)}
     *
     * @param mModifieds values
     */
    public Refill_Updater mModifiedIn(@NonNull Collection<java.util.Date> mModifieds) {
        // Each Date is converted with the same serializer the setter uses before it enters the IN
        // list. A Date therefore matches only a stored value written from an equal Date.
        return in(false, schema.mModified, mModifieds, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date v) {
                return BuiltInSerializers.serializeDate(v);
            }
        });
    }
    
    /**
     * variadic version of {@link #mModifiedNotIn(java.util.Collection)}.
     *
     * @param mModifieds values
     */
    public final Refill_Updater mModifiedNotIn(@NonNull java.util.Date... mModifieds) {
        return mModifiedNotIn(Arrays.asList(mModifieds));
    }
    
    /**
     * {@code mModified NOT IN (value1, value2, ...)}
     *
     * @param mModifieds values
     */
    public Refill_Updater mModifiedNotIn(@NonNull Collection<java.util.Date> mModifieds) {
        return in(true, schema.mModified, mModifieds, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date v) {
                return BuiltInSerializers.serializeDate(v);
            }
        });
    }
    
    /**
     * {@code mModified BETWEEN mModified1 AND mModified2}
     *
     * @param mModified1 lower bound
     * @param mModified2 upper bound
     */
    public Refill_Updater mModifiedBetween(@NonNull java.util.Date mModified1, @NonNull java.util.Date mModified2) {
        // Both bounds are serialized the same way and BETWEEN includes both ends. If the first
        // date is later than the second, no row matches.
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(mModified1), BuiltInSerializers.serializeDate(mModified2));
    }
    
    /**
     * {@code mModified = value}
     *
     * @param value the value to be compared
     */
    public Refill_Updater mModifiedEq(@NonNull java.util.Date value) {
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(value));
    }
    
    /**
     * {@code mModified >= value}
     *
     * @param value the value to be compared
     */
    public Refill_Updater mModifiedGe(@NonNull java.util.Date value) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(value));
    }
    
    /**
     * {@code mModified > value}
     *
     * @param value the value to be compared
     */
    public Refill_Updater mModifiedGt(@NonNull java.util.Date value) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(value));
    }
    
    /**
     * {@code mModified <= value}
     *
     * @param value the value to be compared
     */
    public Refill_Updater mModifiedLe(@NonNull java.util.Date value) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(value));
    }
    
    /**
     * {@code mModified < value}
     *
     * @param value the value to be compared
     */
    public Refill_Updater mModifiedLt(@NonNull java.util.Date value) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(value));
    }
    
    /**
     * {@code mModified <> value}
     *
     * @param value the value to be compared
     */
    public Refill_Updater mModifiedNotEq(@NonNull java.util.Date value) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(value));
    }
    
    /**
     * {@code mModified IS NULL}
     */
    public Refill_Updater mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }
    
    /**
     * {@code mModified IS NOT NULL}
     */
    public Refill_Updater mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }
    
    /**
     * {@code mModified = value(Date object)}
     *
     * Updates mModified to a new value.
     * The value can be {@code null}.
     */
    public Refill_Updater mModified(@Nullable java.util.Date mModified) {
        if (mModified == null) {
            contents.putNull("`modified`");
        } else {
            contents.put("`modified`", BuiltInSerializers.serializeDate(mModified));
        }
        return this;
    }
    
    /**
     * {@code mPayment = value(Payment object)}
     *
     * Updates mPayment to a new value.
     */
    public Refill_Updater mPayment(@Nullable Payment mPayment) {
        // mPayment and mPayout both take a Payment, but they write its id to separate columns,
        // `payment` and `payout`.
        contents.put("`payment`", mPayment.getId());
        return this;
    }
    
    /**
     * {@code mPayout = value(Payment object)}
     *
     * Updates mPayout to a new value.
     */
    public Refill_Updater mPayout(@Nullable Payment mPayout) {
        contents.put("`payout`", mPayout.getId());
        return this;
    }
    
    /**
     * {@code mCustomer = value(DriverIdentity object)}
     *
     * Updates mCustomer to a new value.
     */
    public Refill_Updater mCustomer(@NonNull DriverIdentity mCustomer) {
        // The customer is declared non-null, and only its id goes into `customer`.
        contents.put("`customer`", mCustomer.getId());
        return this;
    }
    
    /**
     * {@code __v = value(Integer object)}
     *
     * Updates __v to a new value.
     * The value can be {@code null}.
     */
    public Refill_Updater mV(@Nullable Integer mV) {
        if (mV == null) {
            contents.putNull("`__v`");
        } else {
            // The column is `__v`. The setter name mV drops the underscores.
            contents.put("`__v`", mV);
        }
        return this;
    }
    
    /**
     * {@code __last_insert = value(long)}
     *
     * Updates mLastInsert to a new value.
     */
    public Refill_Updater mLastInsert(long mLastInsert) {
        // The parameter is a primitive long, so this updater cannot set `__last_insert` to NULL.
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }
    
    /**
     * variadic version of {@link #mLastInsertIn(java.util.Collection)}.
     *
     * @param mLastInserts values
     */
    public final Refill_Updater mLastInsertIn(@NonNull Long... mLastInserts) {
        return mLastInsertIn(Arrays.asList(mLastInserts));
    }
    
    /**
     * {@code mLastInsert IN (value1, value2, ...)}
     *
     * @param mLastInserts values
     */
    public Refill_Updater mLastInsertIn(@NonNull Collection<Long> mLastInserts) {
        // IN over the stored `__last_insert` values, which the setter above writes from a
        // primitive long.
        return in(false, schema.mLastInsert, mLastInserts);
    }
    
    /**
     * variadic version of {@link #mLastInsertNotIn(java.util.Collection)}.
     *
     * @param mLastInserts values
     */
    public final Refill_Updater mLastInsertNotIn(@NonNull Long... mLastInserts) {
        return mLastInsertNotIn(Arrays.asList(mLastInserts));
    }
    
    /**
     * {@code mLastInsert NOT IN (value1, value2, ...)}
     *
     * @param mLastInserts values
     */
    public Refill_Updater mLastInsertNotIn(@NonNull Collection<Long> mLastInserts) {
        return in(true, schema.mLastInsert, mLastInserts);
    }
    
    /**
     * {@code mLastInsert BETWEEN mLastInsert1 AND mLastInsert2}
     *
     * @param mLastInsert1 lower bound
     * @param mLastInsert2 upper bound
     */
    public Refill_Updater mLastInsertBetween(long mLastInsert1, long mLastInsert2) {
        return whereBetween(schema.mLastInsert, mLastInsert1, mLastInsert2);
    }
    
    /**
     * {@code mLastInsert = value}
     *
     * @param value the value to be compared
     */
    public Refill_Updater mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }
    
    /**
     * {@code mLastInsert >= value}
     *
     * @param value the value to be compared
     */
    public Refill_Updater mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }
    
    /**
     * {@code mLastInsert > value}
     *
     * @param value the value to be compared
     */
    public Refill_Updater mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }
    
    /**
     * {@code mLastInsert <= value}
     *
     * @param value the value to be compared
     */
    public Refill_Updater mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }
    
    /**
     * {@code mLastInsert < value}
     *
     * @param value the value to be compared
     */
    public Refill_Updater mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }
    
    /**
     * {@code mLastInsert <> value}
     *
     * @param value the value to be compared
     */
    public Refill_Updater mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }
    
    /**
     * {@code mPrincipal = value(Company object)}
     *
     * Updates mPrincipal to a new value.
     * The value can be {@code null}.
     */
    public Refill_Updater mPrincipal(@Nullable Company mPrincipal) {
        if (mPrincipal == null) {
            contents.putNull("`principal`");
        } else {
            // The whole Company is serialized by CompanyStaticAdapter into the single `principal`
            // column. Reading it back needs the matching adapter, and any change to the serialized
            // form affects rows already stored.
            contents.put("`principal`", CompanyStaticAdapter.serialize(mPrincipal));
        }
        return this;
    }
    
    /**
     * {@code mDuration = value(Time object)}
     *
     * Updates mDuration to a new value.
     * The value can be {@code null}.
     */
    public Refill_Updater mDuration(@Nullable Time mDuration) {
        if (mDuration == null) {
            contents.putNull("`duration`");
        } else {
            // The Time value is serialized by TimeStaticAdapter into the single `duration` column.
            // Readers must use the same adapter.
            contents.put("`duration`", TimeStaticAdapter.serialize(mDuration));
        }
        return this;
    }
    
    /**
     * {@code mPrice = value(Price object)}
     *
     * Updates mPrice to a new value.
     * The value can be {@code null}.
     */
    public Refill_Updater mPrice(@Nullable Price mPrice) {
        if (mPrice == null) {
            contents.putNull("`price`");
        } else {
            // The Price is serialized by PriceStaticAdapter into the single `price` column.
            // Readers must use the same adapter.
            contents.put("`price`", PriceStaticAdapter.serialize(mPrice));
        }
        return this;
    }
    
    /**
     * {@code mQuantity = value(Quantity object)}
     *
     * Updates mQuantity to a new value.
     * The value can be {@code null}.
     */
    public Refill_Updater mQuantity(@Nullable Quantity mQuantity) {
        if (mQuantity == null) {
            contents.putNull("`quantity`");
        } else {
            // The Quantity is serialized by QuantityStaticAdapter into the single `quantity`
            // column. Readers must use the same adapter.
            contents.put("`quantity`", QuantityStaticAdapter.serialize(mQuantity));
        }
        return this;
    }
    
    /**
     * {@code mDiscount = value(Discount object)}
     *
     * Updates mDiscount to a new value.
     * The value can be {@code null}.
     */
    public Refill_Updater mDiscount(@Nullable Discount mDiscount) {
        if (mDiscount == null) {
            contents.putNull("`discount`");
        } else {
            // The Discount is serialized by DiscountStaticAdapter into the single `discount`
            // column. Readers must use the same adapter.
            contents.put("`discount`", DiscountStaticAdapter.serialize(mDiscount));
        }
        return this;
    }
    
    /**
     * {@code mAdditionalData = value(String object)}
     *
     * Updates mAdditionalData to a new value.
     * The value can be {@code null}.
     */
    public Refill_Updater mAdditionalData(@Nullable String mAdditionalData) {
        if (mAdditionalData == null) {
            contents.putNull("`additionalData`");
        } else {
            contents.put("`additionalData`", mAdditionalData);
        }
        return this;
    }
    
    /**
     * {@code mPayAtPump = value(Boolean object)}
     *
     * Updates mPayAtPump to a new value.
     * The value can be {@code null}.
     */
    public Refill_Updater mPayAtPump(@Nullable Boolean mPayAtPump) {
        if (mPayAtPump == null) {
            // The column is `payAtThePump`, while the setter is named mPayAtPump. A rename on
            // either side must keep this string in step with the schema column.
            contents.putNull("`payAtThePump`");
        } else {
            // The Boolean is written directly, and null clears `payAtThePump`.
            contents.put("`payAtThePump`", mPayAtPump);
        }
        return this;
    }
    
    /**
     * {@code mFuel = value(Fuel object)}
     *
     * Updates mFuel to a new value.
     */
    public Refill_Updater mFuel(@Nullable Fuel mFuel) {
        // Only the Fuel's id is written to `fuel`. The Fuel row itself is not touched.
        contents.put("`fuel`", mFuel.getId());
        return this;
    }
    
    /**
     * {@code mDetail = value(RefillDetail object)}
     *
     * Updates mDetail to a new value.
     */
    public Refill_Updater mDetail(@Nullable RefillDetail mDetail) {
        // Only the RefillDetail's id is written to `detail`.
        contents.put("`detail`", mDetail.getId());
        return this;
    }
    
    /**
     * {@code mVoucher = value(MediaField object)}
     *
     * Updates mVoucher to a new value.
     */
    public Refill_Updater mVoucherField(@Nullable MediaField mVoucher) {
        // The setter is named mVoucherField but writes the `voucher` column, using the
        // MediaField's id.
        contents.put("`voucher`", mVoucher.getId());
        return this;
    }
    
    /**
     * {@code mSpecialOffer = value(SpecialOffer object)}
     *
     * Updates mSpecialOffer to a new value.
     */
    public Refill_Updater mSpecialOffer(@Nullable SpecialOffer mSpecialOffer) {
        // Only the SpecialOffer's id is written to `specialOffer`.
        contents.put("`specialOffer`", mSpecialOffer.getId());
        return this;
    }
}
