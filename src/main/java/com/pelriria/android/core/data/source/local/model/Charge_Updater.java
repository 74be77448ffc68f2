/*
 * Builds an UPDATE on the Charge table on top of Orma's RxUpdater. The value methods record new
 * column values in the inherited contents map, and the filter methods add WHERE conditions on the
 * id, __last_insert, modified, remoteId, status, from and to columns. The setters and filters
 * return an updater, so a caller chains any number of them before running the update through the
 * base class. Value setters name their columns with literal backquoted strings, while filters take
 * their columns from the shared schema object. Related rows are stored by id, dates as epoch
 * milliseconds, and Time, Price and Company values through their static adapters.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;
import com.pelriria.android.core.data.source.local.adapter.CompanyStaticAdapter;
import com.pelriria.android.core.data.source.local.adapter.PriceStaticAdapter;
import com.pelriria.android.core.data.source.local.adapter.TimeStaticAdapter;
import com.pelriria.android.core.data.source.local.model.field.MediaField;

import java.util.Arrays;
import java.util.Collection;
import java.util.Date;

public class Charge_Updater extends RxUpdater<Charge, Charge_Updater> {

    /**
     * Column descriptors that every filter method passes to where, in and whereBetween. It is set
     * once in each constructor and passed on to copies, so conditions always refer to the Charge
     * schema's columns.
     */
    final Charge_Schema schema;

    /**
     * Takes the connection the update will run on and the schema it targets. The other two
     * constructors below derive the schema from their argument instead.
     */
    public Charge_Updater(RxOrmaConnection connection, Charge_Schema schema) {
        super(connection);
        this.schema = schema;
    }

    @Override
    @NonNull
    public Charge_Schema getSchema() {
        return schema;
    }

    /**
     * Stores only the customer's id, not the object. The parameter is non-null and there is no
     * null branch, so this setter cannot write NULL to the customer column.
     */
    public Charge_Updater mCustomer(@NonNull UserIdentity value) {
        contents.put("`customer`", ((Long) value.getId()));
        return this;
    }

    /**
     * Primitive double, boxed before it is stored. There is no null path, so this column can only
     * be given a number through this setter.
     */
    public Charge_Updater mEnergy(double value) {
        contents.put("`energy`", ((Double) value));
        return this;
    }

    /**
     * A null argument writes SQL NULL rather than false, so the flag can be put back to unknown.
     * The check-out flag below follows the same pattern.
     */
    public Charge_Updater checkInComplete(@Nullable Boolean value) {
        if (value == null) {
            contents.putNull("`checkInComplete`");
        } else {
            contents.put("`checkInComplete`", ((Boolean) value));
        }
        return this;
    }

    public Charge_Updater checkOutComplete(@Nullable Boolean value) {
        if (value == null) {
            contents.putNull("`checkOutComplete`");
        } else {
            contents.put("`checkOutComplete`", ((Boolean) value));
        }
        return this;
    }

    /**
     * Same null-or-value pattern: null becomes putNull, which clears the column, and any other
     * string is stored unchanged. The setters for currency, discountCode, key, locale, passCode,
     * reference, site, status and statusReason work the same way.
     */
    public Charge_Updater mAdditionalData(@Nullable String value) {
        if (value == null) {
            contents.putNull("`additionalData`");
        } else {
            contents.put("`additionalData`", ((String) value));
        }
        return this;
    }

    /**
     * BuiltInSerializers.serializeDate turns a Date into its epoch milliseconds. For example, a
     * Date one second after the epoch is stored as 1000, and the modified filters further down
     * compare in that same unit.
     */
    public Charge_Updater mCreated(@Nullable Date value) {
        if (value == null) {
            contents.putNull("`created`");
        } else {
            contents.put("`created`", ((Long) (BuiltInSerializers.serializeDate(value))));
        }
        return this;
    }

    public Charge_Updater mCurrency(@Nullable String value) {
        if (value == null) {
            contents.putNull("`currency`");
        } else {
            contents.put("`currency`", ((String) value));
        }
        return this;
    }

    public Charge_Updater mDiscountCode(@Nullable String value) {
        if (value == null) {
            contents.putNull("`discountCode`");
        } else {
            contents.put("`discountCode`", ((String) value));
        }
        return this;
    }

    /**
     * Time is not written as-is; the column gets whatever TimeStaticAdapter.serialize returns for
     * the value.
     */
    public Charge_Updater mDuration(@Nullable Time value) {
        if (value == null) {
            contents.putNull("`duration`");
        } else {
            contents.put("`duration`", TimeStaticAdapter.serialize(value));
        }
        return this;
    }

    /**
     * Stores the appointment's id as the from value. The same-named mFrom further down takes a
     * Function1 and adds a condition instead of a value, so the argument type decides whether a
     * value is written or a filter is added.
     */
    public Charge_Updater mFrom(@Nullable Appointment value) {
        if (value == null) {
            contents.putNull("`from`");
        } else {
            contents.put("`from`", ((Long) value.getId()));
        }
        return this;
    }

    public Charge_Updater mKey(@Nullable String value) {
        if (value == null) {
            contents.putNull("`key`");
        } else {
            contents.put("`key`", ((String) value));
        }
        return this;
    }

    /**
     * Writes the __last_insert column from a primitive long, so this setter has no way to store
     * NULL there.
     */
    public Charge_Updater mLastInsert(long value) {
        contents.put("`__last_insert`", ((Long) (value)));
        return this;
    }

    public Charge_Updater mLocale(@Nullable String value) {
        if (value == null) {
            contents.putNull("`locale`");
        } else {
            contents.put("`locale`", ((String) value));
        }
        return this;
    }

    public Charge_Updater mModified(@Nullable Date value) {
        if (value == null) {
            contents.putNull("`modified`");
        } else {
            contents.put("`modified`", ((Long) (BuiltInSerializers.serializeDate(value))));
        }
        return this;
    }

    public Charge_Updater mPassCode(@Nullable String value) {
        if (value == null) {
            contents.putNull("`passCode`");
        } else {
            contents.put("`passCode`", ((String) value));
        }
        return this;
    }

    /**
     * Payment and payout both take a Payment, but each writes that payment's id into its own
     * column.
     */
    public Charge_Updater mPayment(@Nullable Payment value) {
        if (value == null) {
            contents.putNull("`payment`");
        } else {
            contents.put("`payment`", ((Long) value.getId()));
        }
        return this;
    }

    public Charge_Updater mPayout(@Nullable Payment value) {
        if (value == null) {
            contents.putNull("`payout`");
        } else {
            contents.put("`payout`", ((Long) value.getId()));
        }
        return this;
    }

    /**
     * Price and Company are stored through their static adapters, like Time, not by an id as the
     * other related objects are.
     */
    public Charge_Updater mPrice(@Nullable Price value) {
        if (value == null) {
            contents.putNull("`price`");
        } else {
            contents.put("`price`", PriceStaticAdapter.serialize(value));
        }
        return this;
    }

    public Charge_Updater mPrincipal(@Nullable Company value) {
        if (value == null) {
            contents.putNull("`principal`");
        } else {
            contents.put("`principal`", CompanyStaticAdapter.serialize(value));
        }
        return this;
    }

    public Charge_Updater mReference(@Nullable String value) {
        if (value == null) {
            contents.putNull("`reference`");
        } else {
            contents.put("`reference`", ((String) value));
        }
        return this;
    }

    /**
     * Non-null with no putNull branch, unlike most string setters here.
     */
    public Charge_Updater mRemoteId(@NonNull String value) {
        contents.put("`remoteId`", ((String) value));
        return this;
    }

    public Charge_Updater mSite(@Nullable String value) {
        if (value == null) {
            contents.putNull("`site`");
        } else {
            contents.put("`site`", ((String) value));
        }
        return this;
    }

    public Charge_Updater mSpecialOffer(@Nullable SpecialOffer value) {
        if (value == null) {
            contents.putNull("`specialOffer`");
        } else {
            contents.put("`specialOffer`", ((Long) value.getId()));
        }
        return this;
    }

    public Charge_Updater mStation(@Nullable ChargeStation value) {
        if (value == null) {
            contents.putNull("`station`");
        } else {
            contents.put("`station`", ((Long) value.getId()));
        }
        return this;
    }

    public Charge_Updater mStatus(@Nullable String value) {
        if (value == null) {
            contents.putNull("`status`");
        } else {
            contents.put("`status`", ((String) value));
        }
        return this;
    }

    public Charge_Updater mStatusReason(@Nullable String value) {
        if (value == null) {
            contents.putNull("`statusReason`");
        } else {
            contents.put("`statusReason`", ((String) value));
        }
        return this;
    }

    public Charge_Updater mTo(@Nullable Appointment value) {
        if (value == null) {
            contents.putNull("`to`");
        } else {
            contents.put("`to`", ((Long) value.getId()));
        }
        return this;
    }

    /**
     * Writes the __v column. A null Integer clears it; any other value is stored as an Integer.
     */
    public Charge_Updater mV(@Nullable Integer value) {
        if (value == null) {
            contents.putNull("`__v`");
        } else {
            contents.put("`__v`", ((Integer) value));
        }
        return this;
    }

    /**
     * Writes the column named voucher, not voucherField, and stores the MediaField's id.
     */
    public Charge_Updater mVoucherField(@Nullable MediaField value) {
        if (value == null) {
            contents.putNull("`voucher`");
        } else {
            contents.put("`voucher`", ((Long) value.getId()));
        }
        return this;
    }

    /**
     * Compares the from column with the appointment's id. The long overload below takes a raw id,
     * so mFromEq(appointment) and mFromEq(appointment.getId()) add the same condition.
     */
    public Charge_Updater mFromEq(@NonNull Appointment rightOperand) {
        return where(schema.mFrom, "=", ((Long) rightOperand.getId()));
    }

    public Charge_Updater mFromEq(long value) {
        return where(schema.mFrom, "=", ((Long) (value)));
    }

    /**
     * Creates an Appointment_AssociationCondition on this updater's connection for the schema
     * linked through the from column. The caller's function adds conditions on the appointment,
     * and appendTo attaches the result to this updater and supplies the return value.
     */
    public Charge_Updater mFrom(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> condition) {
        final Appointment_AssociationCondition ret = condition.apply(new Appointment_AssociationCondition(
                getConnection(),
                schema.mFrom.associationSchema));
        return ret.appendTo(this);
    }

    /**
     * Takes no operand because the operator needs none. It matches charges whose from column is
     * NULL, for example after mFrom(null).
     */
    public Charge_Updater mFromIsNull() {
        return where(schema.mFrom, " IS NULL");
    }

    public Charge_Updater mFromIsNotNull() {
        return where(schema.mFrom, " IS NOT NULL");
    }

    /**
     * Both bounds are included: mIdBetween(3, 7) matches ids 3, 4, 5, 6 and 7.
     */
    public Charge_Updater mIdBetween(long lowerInclusive, long upperInclusive) {
        return whereBetween(schema.mId, lowerInclusive, upperInclusive);
    }

    /**
     * Each comparison boxes the long and passes the SQL operator as a string. The NotEq variant
     * uses <> rather than !=.
     */
    public Charge_Updater mIdEq(long value) {
        return where(schema.mId, "=", ((Long) (value)));
    }

    public Charge_Updater mIdNotEq(long value) {
        return where(schema.mId, "<>", ((Long) (value)));
    }

    public Charge_Updater mIdGt(long value) {
        return where(schema.mId, ">", ((Long) (value)));
    }

    public Charge_Updater mIdGe(long value) {
        return where(schema.mId, ">=", ((Long) (value)));
    }

    public Charge_Updater mIdLt(long value) {
        return where(schema.mId, "<", ((Long) (value)));
    }

    public Charge_Updater mIdLe(long value) {
        return where(schema.mId, "<=", ((Long) (value)));
    }

    /**
     * The boolean chooses the form: false gives IN, and true, as in mIdNotIn, gives NOT IN.
     */
    public Charge_Updater mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Arrays.asList wraps the varargs array as a list, so mIdIn(1L, 5L) adds the same condition as
     * mIdIn with a list of 1 and 5.
     */
    public final Charge_Updater mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public Charge_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final Charge_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Same set of filters as for id, applied to the __last_insert column.
     */
    public Charge_Updater mLastInsertBetween(long lowerInclusive, long upperInclusive) {
        return whereBetween(schema.mLastInsert, lowerInclusive, upperInclusive);
    }

    public Charge_Updater mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", ((Long) (value)));
    }

    public Charge_Updater mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", ((Long) (value)));
    }

    public Charge_Updater mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", ((Long) (value)));
    }

    public Charge_Updater mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", ((Long) (value)));
    }

    public Charge_Updater mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", ((Long) (value)));
    }

    public Charge_Updater mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", ((Long) (value)));
    }

    public Charge_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final Charge_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public Charge_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final Charge_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Both bounds are converted to milliseconds before the comparison. Dates at 1000 ms and 5000
     * ms therefore match stored modified values from 1000 to 5000, both included.
     */
    public Charge_Updater mModifiedBetween(@NonNull Date lowerInclusive,
                                           @NonNull Date upperInclusive) {
        return whereBetween(schema.mModified,
                BuiltInSerializers.serializeDate(lowerInclusive),
                BuiltInSerializers.serializeDate(upperInclusive));
    }

    /**
     * Each single-date filter converts its argument with serializeDate, so it compares against the
     * millisecond value that mModified stores.
     */
    public Charge_Updater mModifiedEq(@NonNull Date value) {
        return where(schema.mModified, "=", ((Long) (BuiltInSerializers.serializeDate(value))));
    }

    public Charge_Updater mModifiedNotEq(@NonNull Date value) {
        return where(schema.mModified, "<>", ((Long) (BuiltInSerializers.serializeDate(value))));
    }

    public Charge_Updater mModifiedGt(@NonNull Date value) {
        return where(schema.mModified, ">", ((Long) (BuiltInSerializers.serializeDate(value))));
    }

    public Charge_Updater mModifiedGe(@NonNull Date value) {
        return where(schema.mModified, ">=", ((Long) (BuiltInSerializers.serializeDate(value))));
    }

    public Charge_Updater mModifiedLt(@NonNull Date value) {
        return where(schema.mModified, "<", ((Long) (BuiltInSerializers.serializeDate(value))));
    }

    public Charge_Updater mModifiedLe(@NonNull Date value) {
        return where(schema.mModified, "<=", ((Long) (BuiltInSerializers.serializeDate(value))));
    }

    /**
     * The Function1 converts each Date in the collection to its millisecond Long, so the IN list
     * holds the same form as the stored column.
     */
    public Charge_Updater mModifiedIn(@NonNull Collection<Date> values) {
        return in(false, schema.mModified, values, new Function1<Date, Long>() {
            @Override
            public Long apply(Date value) {
                return ((Long) (BuiltInSerializers.serializeDate(value)));
            }
        });
    }

    public final Charge_Updater mModifiedIn(@NonNull Date... values) {
        return mModifiedIn(Arrays.asList(values));
    }

    public Charge_Updater mModifiedNotIn(@NonNull Collection<Date> values) {
        // Same conversion as mModifiedIn, with true selecting NOT IN.
        return in(true, schema.mModified, values, new Function1<Date, Long>() {
            @Override
            public Long apply(Date value) {
                return ((Long) (BuiltInSerializers.serializeDate(value)));
            }
        });
    }

    public final Charge_Updater mModifiedNotIn(@NonNull Date... values) {
        return mModifiedNotIn(Arrays.asList(values));
    }

    /**
     * mModified can write NULL, so this matches rows whose modified value was cleared or never
     * set.
     */
    public Charge_Updater mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public Charge_Updater mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    /**
     * Ordinary comparison on remoteId. The operators >, >=, < and <= below compare strings rather
     * than numbers.
     */
    public Charge_Updater mRemoteIdEq(@NonNull String value) {
        return where(schema.mRemoteId, "=", ((String) value));
    }

    /**
     * SQLite GLOB matches case-sensitively with * and ? wildcards, while LIKE below uses % and _
     * and ignores ASCII case.
     */
    public Charge_Updater mRemoteIdGlob(@NonNull String value) {
        return where(schema.mRemoteId, "GLOB", ((String) value));
    }

    public Charge_Updater mRemoteIdLike(@NonNull String value) {
        return where(schema.mRemoteId, "LIKE", ((String) value));
    }

    public Charge_Updater mRemoteIdNotEq(@NonNull String value) {
        return where(schema.mRemoteId, "<>", ((String) value));
    }

    public Charge_Updater mRemoteIdGt(@NonNull String value) {
        return where(schema.mRemoteId, ">", ((String) value));
    }

    public Charge_Updater mRemoteIdGe(@NonNull String value) {
        return where(schema.mRemoteId, ">=", ((String) value));
    }

    public Charge_Updater mRemoteIdLt(@NonNull String value) {
        return where(schema.mRemoteId, "<", ((String) value));
    }

    public Charge_Updater mRemoteIdLe(@NonNull String value) {
        return where(schema.mRemoteId, "<=", ((String) value));
    }

    /**
     * Same in helper as the numeric filters, with true for NOT IN. The two String overloads wrap
     * their arrays with Arrays.asList first.
     */
    public Charge_Updater mRemoteIdNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mRemoteId, values);
    }

    public final Charge_Updater mRemoteIdNotIn(@NonNull String... values) {
        return mRemoteIdNotIn(Arrays.asList(values));
    }

    public Charge_Updater mRemoteIdIn(@NonNull Collection<String> values) {
        return in(false, schema.mRemoteId, values);
    }

    public final Charge_Updater mRemoteIdIn(@NonNull String... values) {
        return mRemoteIdIn(Arrays.asList(values));
    }

    /**
     * Negated forms of GLOB and LIKE, with the same wildcard rules as the positive ones.
     */
    public Charge_Updater mRemoteIdNotGlob(@NonNull String value) {
        return where(schema.mRemoteId, "NOT GLOB", ((String) value));
    }

    public Charge_Updater mRemoteIdNotLike(@NonNull String value) {
        return where(schema.mRemoteId, "NOT LIKE", ((String) value));
    }

    /**
     * The status filters follow the remoteId set and add IS NULL and IS NOT NULL, because mStatus
     * can write NULL.
     */
    public Charge_Updater mStatusEq(@NonNull String value) {
        return where(schema.mStatus, "=", ((String) value));
    }

    public Charge_Updater mStatusGlob(@NonNull String value) {
        return where(schema.mStatus, "GLOB", ((String) value));
    }

    public Charge_Updater mStatusLike(@NonNull String value) {
        return where(schema.mStatus, "LIKE", ((String) value));
    }

    public Charge_Updater mStatusNotEq(@NonNull String value) {
        return where(schema.mStatus, "<>", ((String) value));
    }

    public Charge_Updater mStatusGt(@NonNull String value) {
        return where(schema.mStatus, ">", ((String) value));
    }

    public Charge_Updater mStatusGe(@NonNull String value) {
        return where(schema.mStatus, ">=", ((String) value));
    }

    public Charge_Updater mStatusLt(@NonNull String value) {
        return where(schema.mStatus, "<", ((String) value));
    }

    public Charge_Updater mStatusLe(@NonNull String value) {
        return where(schema.mStatus, "<=", ((String) value));
    }

    public Charge_Updater mStatusIn(@NonNull Collection<String> values) {
        return in(false, schema.mStatus, values);
    }

    public final Charge_Updater mStatusIn(@NonNull String... values) {
        return mStatusIn(Arrays.asList(values));
    }

    public Charge_Updater mStatusNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mStatus, values);
    }

    public final Charge_Updater mStatusNotIn(@NonNull String... values) {
        return mStatusNotIn(Arrays.asList(values));
    }

    public Charge_Updater mStatusNotGlob(@NonNull String value) {
        return where(schema.mStatus, "NOT GLOB", ((String) value));
    }

    public Charge_Updater mStatusNotLike(@NonNull String value) {
        return where(schema.mStatus, "NOT LIKE", ((String) value));
    }

    public Charge_Updater mStatusIsNull() {
        return where(schema.mStatus, " IS NULL");
    }

    public Charge_Updater mStatusIsNotNull() {
        return where(schema.mStatus, " IS NOT NULL");
    }

    /**
     * Compares the to column with the appointment's id, mirroring mFromEq for the other
     * appointment link.
     */
    public Charge_Updater mToEq(@NonNull Appointment rightOperand) {
        return where(schema.mTo, "=", ((Long) rightOperand.getId()));
    }

    public Charge_Updater mToEq(long value) {
        return where(schema.mTo, "=", ((Long) (value)));
    }

    /**
     * Works like the mFrom condition builder, but uses the schema linked through the to column.
     */
    public Charge_Updater mTo(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> condition) {
        final Appointment_AssociationCondition ret = condition.apply(new Appointment_AssociationCondition(
                getConnection(),
                schema.mTo.associationSchema));
        return ret.appendTo(this);
    }

    public Charge_Updater mToIsNull() {
        return where(schema.mTo, " IS NULL");
    }

    public Charge_Updater mToIsNotNull() {
        return where(schema.mTo, " IS NOT NULL");
    }

    /**
     * Builds an updater from a relation and takes the schema from that relation, so the filters
     * use the relation's Charge columns.
     */
    public Charge_Updater(Charge_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Returns a new Charge_Updater made by the copy constructor. What it shares with this one
     * beyond the schema is decided by RxUpdater's copy constructor.
     */
    @Override
    public Charge_Updater clone() {
        return new Charge_Updater(this);
    }

    /**
     * Reads the schema through getSchema, so the copy targets the same Charge schema as the source
     * updater.
     */
    public Charge_Updater(Charge_Updater updater) {
        super(updater);
        this.schema = updater.getSchema();
    }
}
