package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;
import com.pelriria.android.core.data.api.local.adapter.CompanyStaticAdapter;
import com.pelriria.android.core.data.api.local.adapter.SubscriptionStaticAdapter;
import com.pelriria.android.core.data.api.local.adapter.TimeStaticAdapter;
import com.pelriria.android.core.data.api.local.model.field.MediaField;

import java.util.Arrays;
import java.util.Collection;

/**
 * Updater for {@link Contract}.
 * 
 * @see RxUpdater
 */
public class Contract_Updater
        extends RxUpdater<Contract, Contract_Updater> {
    /**
     * Column definitions used by every condition method come from this schema. The copy
     * constructors take it from their source, so copies refer to the same table description.
     */
    final Contract_Schema schema;

    @SuppressWarnings("unchecked")
    public Contract_Updater(RxOrmaConnection conn, Contract_Schema schema) {
        // The connection held by the superclass is what getConnection() passes to the association
        // conditions built in the mFrom and mTo blocks.
        super(conn);
        this.schema = schema;
    }

    /**
     * Equivalent to calling {@code checkInComplete(Boolean)}, it binds the given value to the argument.
     * @param checkInComplete the updating column value
     * @return this relation
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Contract_Updater checkInComplete(@Nullable Boolean checkInComplete) {
        if (checkInComplete == null) {
            // Passing null stores SQL NULL in the column rather than leaving the call out. The
            // same null branch pattern is repeated in every nullable setter of this class.
            contents.putNull("`checkInComplete`");
        }
        else {
            // SQLite has no boolean type, so the value is kept as the integer 1 or 0.
            contents.put("`checkInComplete`", checkInComplete);
        }

        // Every setter changes this updater in place and returns it. Chained calls therefore
        // collect their values on one instance, and a later call for the same column replaces the
        // earlier value.
        return this;
    }

    /**
     * Equivalent to calling {@code checkOutComplete(Boolean)}, it binds the given value to the argument.
     * @param checkOutComplete the updating column value
     * @return this relation
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Contract_Updater checkOutComplete(@Nullable Boolean checkOutComplete) {
        if (checkOutComplete == null) {
            contents.putNull("`checkOutComplete`");
        }
        else {
            contents.put("`checkOutComplete`", checkOutComplete);
        }

        return this;
    }

    /**
     * Equivalent to calling {@code mAdditionalData(String)}, it binds the given value to the argument.
     * @param mAdditionalData the updating column value
     * @return this relation
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Contract_Updater mAdditionalData(@Nullable String mAdditionalData) {
        if (mAdditionalData == null) {
            contents.putNull("`additionalData`");
        }
        else {
            contents.put("`additionalData`", mAdditionalData);
        }

        return this;
    }

    /**
     * Equivalent to calling {@code mCreated(Date)}, it binds the given value to the argument.
     * @param mCreated the updating column value
     * @return this relation
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Contract_Updater mCreated(@Nullable java.util.Date mCreated) {
        if (mCreated == null) {
            contents.putNull("`created`");
        }
        else {
            // The Date is stored as the serialized long, the same form the date conditions bind. A
            // Date written one way and compared another would never match.
            contents.put("`created`", BuiltInSerializers.serializeDate(mCreated));
        }

        return this;
    }

    /**
     * Equivalent to calling {@code mCurrency(String)}, it binds the given value to the argument.
     * @param mCurrency the updating column value
     * @return this relation
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Contract_Updater mCurrency(@Nullable String mCurrency) {
        if (mCurrency == null) {
            contents.putNull("`currency`");
        }
        else {
            contents.put("`currency`", mCurrency);
        }

        return this;
    }

    /**
     * Equivalent to calling {@code mCustomer(DriverIdentity)}, it binds the given value's id to the argument.
     * @param mCustomer the updating column value
     * @return this relation
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Contract_Updater mCustomer(@NonNull DriverIdentity mCustomer) {
        // Only the id is written, so the DriverIdentity must already carry the id the row should
        // point to. There is no null branch, so this setter cannot clear the column.
        contents.put("`customer`", mCustomer.getId());

        return this;
    }

    /**
     * Equivalent to calling {@code mCustomerServiceAgent(CustomerServiceAgent)}, it binds the given value's id to the argument.
     * @param mCustomerServiceAgent the updating column value
     * @return this relation
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Contract_Updater mCustomerServiceAgent(@Nullable CustomerServiceAgent mCustomerServiceAgent) {
        if (mCustomerServiceAgent == null) {
            contents.putNull("`customerServiceAgent`");
        }
        else {
            contents.put("`customerServiceAgent`", mCustomerServiceAgent.getId());
        }

        return this;
    }

    /**
     * Equivalent to calling {@code mDetail(ContractDetail)}, it binds the given value's id to the argument.
     * @param mDetail the updating column value
     * @return this relation
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Contract_Updater mDetail(@Nullable ContractDetail mDetail) {
        if (mDetail == null) {
            contents.putNull("`detail`");
        }
        else {
            contents.put("`detail`", mDetail.getId());
        }

        return this;
    }

    /**
     * Equivalent to calling {@code mDiscountCode(String)}, it binds the given value to the argument.
     * @param mDiscountCode the updating column value
     * @return this relation
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Contract_Updater mDiscountCode(@Nullable String mDiscountCode) {
        if (mDiscountCode == null) {
            contents.putNull("`discountCode`");
        }
        else {
            contents.put("`discountCode`", mDiscountCode);
        }

        return this;
    }

    /**
     * Equivalent to calling {@code mDuration(Time)}, it binds the given value to the argument.
     * @param mDuration the updating column value
     * @return this relation
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Contract_Updater mDuration(@Nullable Time mDuration) {
        if (mDuration == null) {
            contents.putNull("`duration`");
        }
        else {
            // Null is handled before the adapter is called, so TimeStaticAdapter.formatTime only
            // ever receives a non-null Time from this method.
            contents.put("`duration`", TimeStaticAdapter.formatTime(mDuration));
        }

        return this;
    }

    /**
     * Equivalent to calling {@code mFrom(Appointment)}, it binds the given value's id to the argument.
     * @param mFrom the updating column value
     * @return this relation
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Contract_Updater mFrom(@Nullable Appointment mFrom) {
        // Only the appointment's id is written, not its other fields. The column name is quoted
        // with backticks because FROM is an SQL keyword and would otherwise break the statement.
        if (mFrom == null) {
            contents.putNull("`from`");
        }
        else {
            contents.put("`from`", mFrom.getId());
        }

        return this;
    }

    /**
     * Equivalent to calling {@code mFromEq(Appointment)}, it adds a condition {@code mFrom = ?}
     * with a escaped value.
     * @param mFrom the right-hand object for {@code =} operator
     * @return this relation
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Contract_Updater mFromEq(@NonNull Appointment mFrom) {
        // Matches by the appointment's id, because the `from` column holds only that id. No other
        // field of the passed Appointment plays a part.
        return where(schema.mFrom, "=", mFrom.getId());
    }

    /**
     * Equivalent to calling {@code mFrom(Function)}, it invokes the block for making a subquery to be used in conditions.
     * @param block the callback block
     * @return this relation
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Contract_Updater mFrom(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> block) {
        // Same pattern as mTo(block), but bound to the association schema of the `from` column.
        // The block must return the condition it received or one derived from it, because the
        // returned object is what appendTo adds to this updater.
        return block.apply(new Appointment_AssociationCondition(getConnection(), schema.mFrom.associationSchema)).appendTo(this);
    }

    /**
     * Equivalent to calling {@code mFromEq(long)}, it adds a condition {@code mFrom = ?}
     * with a escaped value.
     * @param mFrom the right-hand object for {@code =} operator
     * @return this relation
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Contract_Updater mFromEq(long mFrom) {
        // Binds the raw id directly, for callers that hold an id without an Appointment object.
        // The result is the same condition mFromEq(Appointment) builds from getId().
        return where(schema.mFrom, "=", mFrom);
    }

    /**
     * Adds a condition {@code mFrom IS NOT NULL}.
     * @return this relation
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Contract_Updater mFromIsNotNull() {
        // The leading space keeps the keyword apart from the column name in the built condition.
        // This form binds no value. A comparison such as = with a null value would never match, so
        // null checks go through here.
        return where(schema.mFrom, " IS NOT NULL");
    }

    /**
     * Adds a condition {@code mFrom IS NULL}.
     * @return this relation
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Contract_Updater mFromIsNull() {
        return where(schema.mFrom, " IS NULL");
    }

    /**
     * Equivalent to calling {@code mIdBetween(long, long)}, it adds a condition {@code mId BETWEEN ? AND ?}.
     * @param mIdA the minimum range
     * @param mIdB the max range
     * @return this relation
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Contract_Updater mIdBetween(long mIdA, long mIdB) {
        // BETWEEN is inclusive: mIdBetween(3, 5) matches ids 3, 4 and 5, while mIdBetween(5, 3)
        // matches none. Order the bounds low to high.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * Equivalent to calling {@code mIdEq(long)}, it adds a condition {@code mId = ?}
     * with a escaped value.
     * @param mId the right-hand object for {@code =} operator
     * @return this relation
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Contract_Updater mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    /**
     * Equivalent to calling {@code mIdGe(long)}, it adds a condition {@code mId >= ?}
     * with a escaped value.
     * @param mId the right-hand object for {@code >=} operator
     * @return this relation
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Contract_Updater mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * Equivalent to calling {@code mIdGt(long)}, it adds a condition {@code mId > ?}
     * with a escaped value.
     * @param mId the right-hand object for {@code >} operator
     * @return this relation
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Contract_Updater mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * Equivalent to calling {@code mIdIn(Collection)}, it adds a condition {@code mId IN (<values>)}.
     * @param mIds the right-hand objects for {@code IN} operator
     * @return this relation
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Contract_Updater mIdIn(@NonNull Collection<Long> mIds) {
        // The false flag selects IN. mIdNotIn passes true over the same column to build NOT IN.
        return in(false, schema.mId, mIds);
    }

    /**
     * Equivalent to calling {@code mIdLe(long)}, it adds a condition {@code mId <= ?}
     * with a escaped value.
     * @param mId the right-hand object for {@code <=} operator
     * @return this relation
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Contract_Updater mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * Equivalent to calling {@code mIdLt(long)}, it adds a condition {@code mId < ?}
     * with a escaped value.
     * @param mId the right-hand object for {@code <} operator
     * @return this relation
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Contract_Updater mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * Equivalent to calling {@code mIdNotEq(long)}, it adds a condition {@code mId <> ?}
     * with a escaped value.
     * @param mId the right-hand object for {@code <>} operator
     * @return this relation
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Contract_Updater mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * Equivalent to calling {@code mIdNotIn(Collection)}, it adds a condition {@code mId NOT IN (<values>)}.
     * @param mIds the right-hand objects for {@code NOT IN} operator
     * @return this relation
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Contract_Updater mIdNotIn(@NonNull Collection<Long> mIds) {
        return in(true, schema.mId, mIds);
    }

    /**
     * Equivalent to calling {@code mKey(String)}, it binds the given value to the argument.
     * @param mKey the updating column value
     * @return this relation
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Contract_Updater mKey(@Nullable String mKey) {
        if (mKey == null) {
            // KEY is an SQL keyword, so the backticks around the column name are required.
            contents.putNull("`key`");
        }
        else {
            contents.put("`key`", mKey);
        }

        return this;
    }

    /**
     * Equivalent to calling {@code mLastInsert(long)}, it binds the given value to the argument.
     * @param mLastInsert the updating column value
     * @return this relation
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Contract_Updater mLastInsert(long mLastInsert) {
        // Takes a primitive long, so this column can be set to a number but never to NULL from
        // here.
        contents.put("`__last_insert`", mLastInsert);

        return this;
    }

    /**
     * Equivalent to calling {@code mLastInsertBetween(long, long)}, it adds a condition {@code mLastInsert BETWEEN ? AND ?}.
     * @param mLastInsertA the minimum range
     * @param mLastInsertB the max range
     * @return this relation
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Contract_Updater mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        // Inclusive on both ends, as with mIdBetween. Swapped bounds match no rows.
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    /**
     * Equivalent to calling {@code mLastInsertEq(long)}, it adds a condition {@code mLastInsert = ?}
     * with a escaped value.
     * @param mLastInsert the right-hand object for {@code =} operator
     * @return this relation
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Contract_Updater mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /**
     * Equivalent to calling {@code mLastInsertGe(long)}, it adds a condition {@code mLastInsert >= ?}
     * with a escaped value.
     * @param mLastInsert the right-hand object for {@code >=} operator
     * @return this relation
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Contract_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /**
     * Equivalent to calling {@code mLastInsertGt(long)}, it adds a condition {@code mLastInsert > ?}
     * with a escaped value.
     * @param mLastInsert the right-hand object for {@code >} operator
     * @return this relation
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Contract_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * Equivalent to calling {@code mLastInsertIn(Collection)}, it adds a condition {@code mLastInsert IN (<values>)}.
     * @param mLastInserts the right-hand objects for {@code IN} operator
     * @return this relation
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Contract_Updater mLastInsertIn(@NonNull Collection<Long> mLastInserts) {
        // The false flag selects IN; mLastInsertNotIn passes true for NOT IN.
        return in(false, schema.mLastInsert, mLastInserts);
    }

    /**
     * Equivalent to calling {@code mLastInsertLe(long)}, it adds a condition {@code mLastInsert <= ?}
     * with a escaped value.
     * @param mLastInsert the right-hand object for {@code <=} operator
     * @return this relation
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Contract_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * Equivalent to calling {@code mLastInsertLt(long)}, it adds a condition {@code mLastInsert < ?}
     * with a escaped value.
     * @param mLastInsert the right-hand object for {@code <} operator
     * @return this relation
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Contract_Updater mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * Equivalent to calling {@code mLastInsertNotEq(long)}, it adds a condition {@code mLastInsert <> ?}
     * with a escaped value.
     * @param mLastInsert the right-hand object for {@code <>} operator
     * @return this relation
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Contract_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * Equivalent to calling {@code mLastInsertNotIn(Collection)}, it adds a condition {@code mLastInsert NOT IN (<values>)}.
     * @param mLastInserts the right-hand objects for {@code NOT IN} operator
     * @return this relation
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Contract_Updater mLastInsertNotIn(@NonNull Collection<Long> mLastInserts) {
        return in(true, schema.mLastInsert, mLastInserts);
    }

    /**
     * Equivalent to calling {@code mLocale(String)}, it binds the given value to the argument.
     * @param mLocale the updating column value
     * @return this relation
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Contract_Updater mLocale(@Nullable String mLocale) {
        if (mLocale == null) {
            contents.putNull("`locale`");
        }
        else {
            contents.put("`locale`", mLocale);
        }

        return this;
    }

    /**
     * Equivalent to calling {@code mModified(Date)}, it binds the given value to the argument.
     * @param mModified the updating column value
     * @return this relation
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Contract_Updater mModified(@Nullable java.util.Date mModified) {
        if (mModified == null) {
            contents.putNull("`modified`");
        }
        else {
            // Written with the same serializer as the mModified conditions use, so values stored
            // here are found by mModifiedEq, mModifiedBetween and mModifiedIn.
            contents.put("`modified`", BuiltInSerializers.serializeDate(mModified));
        }

        return this;
    }

    /**
     * Equivalent to calling {@code mModifiedBetween(Date, Date)}, it adds a condition {@code mModified BETWEEN ? AND ?}.
     * @param mModifiedA the minimum range
     * @param mModifiedB the max range
     * @return this relation
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Contract_Updater mModifiedBetween(@NonNull java.util.Date mModifiedA, @NonNull java.util.Date mModifiedB) {
        // Both bounds go through the same date serializer used when the column is written, so the
        // comparison is long against long. BETWEEN includes both ends. It matches nothing when the
        // first date is later than the second.
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(mModifiedA), BuiltInSerializers.serializeDate(mModifiedB));
    }

    /**
     * Equivalent to calling {@code mModifiedEq(Date)}, it adds a condition {@code mModified = ?}
     * with a escaped value.
     * @param mModified the right-hand object for {@code =} operator
     * @return this relation
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Contract_Updater mModifiedEq(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(mModified));
    }

    /**
     * Equivalent to calling {@code mModifiedGe(Date)}, it adds a condition {@code mModified >= ?}
     * with a escaped value.
     * @param mModified the right-hand object for {@code >=} operator
     * @return this relation
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Contract_Updater mModifiedGe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(mModified));
    }

    /**
     * Equivalent to calling {@code mModifiedGt(Date)}, it adds a condition {@code mModified > ?}
     * with a escaped value.
     * @param mModified the right-hand object for {@code >} operator
     * @return this relation
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Contract_Updater mModifiedGt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(mModified));
    }

    /**
     * Equivalent to calling {@code mModifiedIn(Collection)}, it adds a condition {@code mModified IN (<values>)}.
     * @param mModifieds the right-hand objects for {@code IN} operator
     * @return this relation
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Contract_Updater mModifiedIn(@NonNull Collection<java.util.Date> mModifieds) {
        // Each Date is converted with the same serializer used on write, so the IN list holds
        // longs that compare equal to stored values. Date objects themselves are never bound.
        return in(false, schema.mModified, mModifieds, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    /**
     * Adds a condition {@code mModified IS NOT NULL}.
     * @return this relation
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Contract_Updater mModifiedIsNotNull() {
        // Same form as mFromIsNotNull. Date conditions that bind a value cannot express a NULL
        // check.
        return where(schema.mModified, " IS NOT NULL");
    }

    /**
     * Adds a condition {@code mModified IS NULL}.
     * @return this relation
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Contract_Updater mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    /**
     * Equivalent to calling {@code mModifiedLe(Date)}, it adds a condition {@code mModified <= ?}
     * with a escaped value.
     * @param mModified the right-hand object for {@code <=} operator
     * @return this relation
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Contract_Updater mModifiedLe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(mModified));
    }

    /**
     * Equivalent to calling {@code mModifiedLt(Date)}, it adds a condition {@code mModified < ?}
     * with a escaped value.
     * @param mModified the right-hand object for {@code <} operator
     * @return this relation
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Contract_Updater mModifiedLt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(mModified));
    }

    /**
     * Equivalent to calling {@code mModifiedNotEq(Date)}, it adds a condition {@code mModified <> ?}
     * with a escaped value.
     * @param mModified the right-hand object for {@code <>} operator
     * @return this relation
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Contract_Updater mModifiedNotEq(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(mModified));
    }

    /**
     * Equivalent to calling {@code mModifiedNotIn(Collection)}, it adds a condition {@code mModified NOT IN (<values>)}.
     * @param mModifieds the right-hand objects for {@code NOT IN} operator
     * @return this relation
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Contract_Updater mModifiedNotIn(@NonNull Collection<java.util.Date> mModifieds) {
        // Same per-element conversion as mModifiedIn, with the negation flag set. Rows whose
        // `modified` is NULL are not matched by NOT IN, since a comparison with NULL is never true
        // in SQL. Combine with mModifiedIsNull if those rows should be included.
        return in(true, schema.mModified, mModifieds, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    /**
     * Equivalent to calling {@code mOffer(Offer)}, it binds the given value's id to the argument.
     * @param mOffer the updating column value
     * @return this relation
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Contract_Updater mOffer(@NonNull Offer mOffer) {
        // Only the offer's id is stored. With no null branch, this setter cannot set `offer` to
        // NULL.
        contents.put("`offer`", mOffer.getId());

        return this;
    }

    /**
     * Equivalent to calling {@code mPassCode(String)}, it binds the given value to the argument.
     * @param mPassCode the updating column value
     * @return this relation
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Contract_Updater mPassCode(@Nullable String mPassCode) {
        if (mPassCode == null) {
            contents.putNull("`passCode`");
        }
        else {
            contents.put("`passCode`", mPassCode);
        }

        return this;
    }

    /**
     * Equivalent to calling {@code mPayment(Payment)}, it binds the given value's id to the argument.
     * @param mPayment the updating column value
     * @return this relation
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Contract_Updater mPayment(@Nullable Payment mPayment) {
        if (mPayment == null) {
            contents.putNull("`payment`");
        }
        else {
            contents.put("`payment`", mPayment.getId());
        }

        return this;
    }

    /**
     * Equivalent to calling {@code mPayout(Payment)}, it binds the given value's id to the argument.
     * @param mPayout the updating column value
     * @return this relation
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Contract_Updater mPayout(@Nullable Payment mPayout) {
        if (mPayout == null) {
            contents.putNull("`payout`");
        }
        else {
            contents.put("`payout`", mPayout.getId());
        }

        return this;
    }

    /**
     * Equivalent to calling {@code mPrincipal(Company)}, it binds the given value to the argument.
     * @param mPrincipal the updating column value
     * @return this relation
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Contract_Updater mPrincipal(@Nullable Company mPrincipal) {
        if (mPrincipal == null) {
            contents.putNull("`principal`");
        }
        else {
            // The null check comes first, so CompanyStaticAdapter.serialize is only called with a
            // real Company. A null principal becomes SQL NULL directly.
            contents.put("`principal`", CompanyStaticAdapter.serialize(mPrincipal));
        }

        return this;
    }

    /**
     * Equivalent to calling {@code mReference(String)}, it binds the given value to the argument.
     * @param mReference the updating column value
     * @return this relation
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Contract_Updater mReference(@Nullable String mReference) {
        if (mReference == null) {
            contents.putNull("`reference`");
        }
        else {
            contents.put("`reference`", mReference);
        }

        return this;
    }

    /**
     * Equivalent to calling {@code mRemoteId(String)}, it binds the given value to the argument.
     * @param mRemoteId the updating column value
     * @return this relation
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Contract_Updater mRemoteId(@NonNull String mRemoteId) {
        // Unlike the other string setters there is no null branch, so `remoteId` can only be
        // replaced, never cleared, through this updater.
        contents.put("`remoteId`", mRemoteId);

        return this;
    }

    /**
     * Equivalent to calling {@code mRemoteIdEq(String)}, it adds a condition {@code mRemoteId = ?}
     * with a escaped value.
     * @param mRemoteId the right-hand object for {@code =} operator
     * @return this relation
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Contract_Updater mRemoteIdEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "=", mRemoteId);
    }

    /**
     * Equivalent to calling {@code mRemoteIdGe(String)}, it adds a condition {@code mRemoteId >= ?}
     * with a escaped value.
     * @param mRemoteId the right-hand object for {@code >=} operator
     * @return this relation
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Contract_Updater mRemoteIdGe(@NonNull String mRemoteId) {
        // This is text ordering, not numeric ordering. Under SQLite's default BINARY collation
        // "10" sorts before "9", so a remote id of "10" does not satisfy >= "9". Pad or compare as
        // numbers elsewhere if numeric order is wanted.
        return where(schema.mRemoteId, ">=", mRemoteId);
    }

    /**
     * Equivalent to calling {@code mRemoteIdGlob(String)}, it adds a {@code mRemoteId GLOB ?} condition
     * with a escaped value.
     * @param mRemoteId the right-hand object for {@code GLOB} clause
     * @return this relation
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Contract_Updater mRemoteIdGlob(@NonNull String mRemoteId) {
        // GLOB uses * and ? as wildcards and is case-sensitive in SQLite. Binding the value keeps
        // it out of the SQL text but not out of the pattern, so a * or ? inside the value still
        // acts as a wildcard.
        return where(schema.mRemoteId, "GLOB", mRemoteId);
    }

    /**
     * Equivalent to calling {@code mRemoteIdGt(String)}, it adds a condition {@code mRemoteId > ?}
     * with a escaped value.
     * @param mRemoteId the right-hand object for {@code >} operator
     * @return this relation
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Contract_Updater mRemoteIdGt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">", mRemoteId);
    }

    /**
     * Equivalent to calling {@code mRemoteIdIn(Collection)}, it adds a condition {@code mRemoteId IN (<values>)}.
     * @param mRemoteIds the right-hand objects for {@code IN} operator
     * @return this relation
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Contract_Updater mRemoteIdIn(@NonNull Collection<String> mRemoteIds) {
        return in(false, schema.mRemoteId, mRemoteIds);
    }

    /**
     * Equivalent to calling {@code mRemoteIdLe(String)}, it adds a condition {@code mRemoteId <= ?}
     * with a escaped value.
     * @param mRemoteId the right-hand object for {@code <=} operator
     * @return this relation
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Contract_Updater mRemoteIdLe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<=", mRemoteId);
    }

    /**
     * Equivalent to calling {@code mRemoteIdLike(String)}, it adds a {@code mRemoteId LIKE ?} condition
     * with a escaped value.
     * @param mRemoteId the right-hand object for {@code LIKE} clause
     * @return this relation
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Contract_Updater mRemoteIdLike(@NonNull String mRemoteId) {
        // LIKE uses % and _ as wildcards and, by default in SQLite, ignores case only for ASCII
        // letters. A % or _ inside the bound value is still treated as a wildcard.
        return where(schema.mRemoteId, "LIKE", mRemoteId);
    }

    /**
     * Equivalent to calling {@code mRemoteIdLt(String)}, it adds a condition {@code mRemoteId < ?}
     * with a escaped value.
     * @param mRemoteId the right-hand object for {@code <} operator
     * @return this relation
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Contract_Updater mRemoteIdLt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<", mRemoteId);
    }

    /**
     * Equivalent to calling {@code mRemoteIdNotEq(String)}, it adds a condition {@code mRemoteId <> ?}
     * with a escaped value.
     * @param mRemoteId the right-hand object for {@code <>} operator
     * @return this relation
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Contract_Updater mRemoteIdNotEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<>", mRemoteId);
    }

    /**
     * Equivalent to calling {@code mRemoteIdNotGlob(String)}, it adds a {@code mRemoteId NOT GLOB ?} condition
     * with a escaped value.
     * @param mRemoteId the right-hand object for {@code GLOB} clause
     * @return this relation
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Contract_Updater mRemoteIdNotGlob(@NonNull String mRemoteId) {
        // The negated form of mRemoteIdGlob has the same wildcard and case rules. Rows with NULL
        // in the column are not matched.
        return where(schema.mRemoteId, "NOT GLOB", mRemoteId);
    }

    /**
     * Equivalent to calling {@code mRemoteIdNotIn(Collection)}, it adds a condition {@code mRemoteId NOT IN (<values>)}.
     * @param mRemoteIds the right-hand objects for {@code NOT IN} operator
     * @return this relation
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Contract_Updater mRemoteIdNotIn(@NonNull Collection<String> mRemoteIds) {
        return in(true, schema.mRemoteId, mRemoteIds);
    }

    /**
     * Equivalent to calling {@code mRemoteIdNotLike(String)}, it adds a {@code mRemoteId NOT LIKE ?} condition
     * with a escaped value.
     * @param mRemoteId the right-hand object for {@code LIKE} clause
     * @return this relation
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Contract_Updater mRemoteIdNotLike(@NonNull String mRemoteId) {
        // The negated form of mRemoteIdLike has the same wildcard rules. A pattern without
        // wildcards excludes only exact, case-folded ASCII matches.
        return where(schema.mRemoteId, "NOT LIKE", mRemoteId);
    }

    /**
     * Equivalent to calling {@code mSite(String)}, it binds the given value to the argument.
     * @param mSite the updating column value
     * @return this relation
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Contract_Updater mSite(@Nullable String mSite) {
        if (mSite == null) {
            contents.putNull("`site`");
        }
        else {
            contents.put("`site`", mSite);
        }

        return this;
    }

    /**
     * Equivalent to calling {@code mSpecialOffer(SpecialOffer)}, it binds the given value's id to the argument.
     * @param mSpecialOffer the updating column value
     * @return this relation
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Contract_Updater mSpecialOffer(@Nullable SpecialOffer mSpecialOffer) {
        if (mSpecialOffer == null) {
            contents.putNull("`specialOffer`");
        }
        else {
            contents.put("`specialOffer`", mSpecialOffer.getId());
        }

        return this;
    }

    /**
     * Equivalent to calling {@code mStatus(String)}, it binds the given value to the argument.
     * @param mStatus the updating column value
     * @return this relation
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Contract_Updater mStatus(@Nullable String mStatus) {
        if (mStatus == null) {
            contents.putNull("`status`");
        }
        else {
            contents.put("`status`", mStatus);
        }

        return this;
    }

    /**
     * Equivalent to calling {@code mStatusEq(String)}, it adds a condition {@code mStatus = ?}
     * with a escaped value.
     * @param mStatus the right-hand object for {@code =} operator
     * @return this relation
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Contract_Updater mStatusEq(@NonNull String mStatus) {
        // = never matches a NULL status. Use mStatusIsNull for that case.
        return where(schema.mStatus, "=", mStatus);
    }

    /**
     * Equivalent to calling {@code mStatusGe(String)}, it adds a condition {@code mStatus >= ?}
     * with a escaped value.
     * @param mStatus the right-hand object for {@code >=} operator
     * @return this relation
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Contract_Updater mStatusGe(@NonNull String mStatus) {
        return where(schema.mStatus, ">=", mStatus);
    }

    /**
     * Equivalent to calling {@code mStatusGlob(String)}, it adds a {@code mStatus GLOB ?} condition
     * with a escaped value.
     * @param mStatus the right-hand object for {@code GLOB} clause
     * @return this relation
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Contract_Updater mStatusGlob(@NonNull String mStatus) {
        // The GLOB rules of mRemoteIdGlob apply here too: case-sensitive, and * or ? in the value
        // act as wildcards.
        return where(schema.mStatus, "GLOB", mStatus);
    }

    /**
     * Equivalent to calling {@code mStatusGt(String)}, it adds a condition {@code mStatus > ?}
     * with a escaped value.
     * @param mStatus the right-hand object for {@code >} operator
     * @return this relation
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Contract_Updater mStatusGt(@NonNull String mStatus) {
        return where(schema.mStatus, ">", mStatus);
    }

    /**
     * Equivalent to calling {@code mStatusIn(Collection)}, it adds a condition {@code mStatus IN (<values>)}.
     * @param mStatuss the right-hand objects for {@code IN} operator
     * @return this relation
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Contract_Updater mStatusIn(@NonNull Collection<String> mStatuss) {
        return in(false, schema.mStatus, mStatuss);
    }

    /**
     * Adds a condition {@code mStatus IS NOT NULL}.
     * @return this relation
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Contract_Updater mStatusIsNotNull() {
        // Bound-value conditions on status cannot test for NULL, so this form exists separately.
        return where(schema.mStatus, " IS NOT NULL");
    }

    /**
     * Adds a condition {@code mStatus IS NULL}.
     * @return this relation
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Contract_Updater mStatusIsNull() {
        return where(schema.mStatus, " IS NULL");
    }

    /**
     * Equivalent to calling {@code mStatusLe(String)}, it adds a condition {@code mStatus <= ?}
     * with a escaped value.
     * @param mStatus the right-hand object for {@code <=} operator
     * @return this relation
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Contract_Updater mStatusLe(@NonNull String mStatus) {
        return where(schema.mStatus, "<=", mStatus);
    }

    /**
     * Equivalent to calling {@code mStatusLike(String)}, it adds a {@code mStatus LIKE ?} condition
     * with a escaped value.
     * @param mStatus the right-hand object for {@code LIKE} clause
     * @return this relation
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Contract_Updater mStatusLike(@NonNull String mStatus) {
        // The LIKE rules of mRemoteIdLike apply here too: % and _ in the value act as wildcards,
        // and ASCII case is ignored by default.
        return where(schema.mStatus, "LIKE", mStatus);
    }

    /**
     * Equivalent to calling {@code mStatusLt(String)}, it adds a condition {@code mStatus < ?}
     * with a escaped value.
     * @param mStatus the right-hand object for {@code <} operator
     * @return this relation
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Contract_Updater mStatusLt(@NonNull String mStatus) {
        return where(schema.mStatus, "<", mStatus);
    }

    /**
     * Equivalent to calling {@code mStatusNotEq(String)}, it adds a condition {@code mStatus <> ?}
     * with a escaped value.
     * @param mStatus the right-hand object for {@code <>} operator
     * @return this relation
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Contract_Updater mStatusNotEq(@NonNull String mStatus) {
        // <> also skips rows whose status is NULL. Only mStatusIsNull selects those rows.
        return where(schema.mStatus, "<>", mStatus);
    }

    /**
     * Equivalent to calling {@code mStatusNotGlob(String)}, it adds a {@code mStatus NOT GLOB ?} condition
     * with a escaped value.
     * @param mStatus the right-hand object for {@code GLOB} clause
     * @return this relation
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Contract_Updater mStatusNotGlob(@NonNull String mStatus) {
        // NOT GLOB never matches a NULL status. Add mStatusIsNull if those rows must be included.
        return where(schema.mStatus, "NOT GLOB", mStatus);
    }

    /**
     * Equivalent to calling {@code mStatusNotIn(Collection)}, it adds a condition {@code mStatus NOT IN (<values>)}.
     * @param mStatuss the right-hand objects for {@code NOT IN} operator
     * @return this relation
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Contract_Updater mStatusNotIn(@NonNull Collection<String> mStatuss) {
        // Rows whose status is NULL are not matched by NOT IN, because comparing NULL yields no
        // true result. Combine with mStatusIsNull if they should be part of the update.
        return in(true, schema.mStatus, mStatuss);
    }

    /**
     * Equivalent to calling {@code mStatusNotLike(String)}, it adds a {@code mStatus NOT LIKE ?} condition
     * with a escaped value.
     * @param mStatus the right-hand object for {@code LIKE} clause
     * @return this relation
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Contract_Updater mStatusNotLike(@NonNull String mStatus) {
        // NOT LIKE never matches a NULL status, since the comparison with NULL is not true.
        return where(schema.mStatus, "NOT LIKE", mStatus);
    }

    /**
     * Equivalent to calling {@code mStatusReason(String)}, it binds the given value to the argument.
     * @param mStatusReason the updating column value
     * @return this relation
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Contract_Updater mStatusReason(@Nullable String mStatusReason) {
        if (mStatusReason == null) {
            contents.putNull("`statusReason`");
        }
        else {
            contents.put("`statusReason`", mStatusReason);
        }

        return this;
    }

    /**
     * Equivalent to calling {@code mSubscription(Subscription)}, it binds the given value to the argument.
     * @param mSubscription the updating column value
     * @return this relation
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Contract_Updater mSubscription(@NonNull Subscription mSubscription) {
        // There is no null branch, and the argument goes straight to the adapter. The
        // `subscription` column therefore cannot be cleared through this updater.
        contents.put("`subscription`", SubscriptionStaticAdapter.formatSubscription(mSubscription));

        return this;
    }

    /**
     * Equivalent to calling {@code mTo(Appointment)}, it binds the given value's id to the argument.
     * @param mTo the updating column value
     * @return this relation
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Contract_Updater mTo(@Nullable Appointment mTo) {
        // Only the appointment's id is stored. TO is an SQL keyword, which is why the column name
        // is in backticks.
        if (mTo == null) {
            contents.putNull("`to`");
        }
        else {
            contents.put("`to`", mTo.getId());
        }

        return this;
    }

    /**
     * Equivalent to calling {@code mToEq(Appointment)}, it adds a condition {@code mTo = ?}
     * with a escaped value.
     * @param mTo the right-hand object for {@code =} operator
     * @return this relation
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Contract_Updater mToEq(@NonNull Appointment mTo) {
        // Only the id of the passed Appointment is compared, matching how mTo stores the column.
        return where(schema.mTo, "=", mTo.getId());
    }

    /**
     * Equivalent to calling {@code mTo(Function)}, it invokes the block for making a subquery to be used in conditions.
     * @param block the callback block
     * @return this relation
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Contract_Updater mTo(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> block) {
        // The condition object is bound to the Appointment association schema of the `to` column.
        // The block narrows appointments, and appendTo adds that narrowing to this updater's
        // conditions. Whatever the block returns is what gets appended, so it must return the
        // condition it was given or one built from it.
        return block.apply(new Appointment_AssociationCondition(getConnection(), schema.mTo.associationSchema)).appendTo(this);
    }

    /**
     * Equivalent to calling {@code mToEq(long)}, it adds a condition {@code mTo = ?}
     * with a escaped value.
     * @param mTo the right-hand object for {@code =} operator
     * @return this relation
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Contract_Updater mToEq(long mTo) {
        return where(schema.mTo, "=", mTo);
    }

    /**
     * Adds a condition {@code mTo IS NOT NULL}.
     * @return this relation
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Contract_Updater mToIsNotNull() {
        return where(schema.mTo, " IS NOT NULL");
    }

    /**
     * Adds a condition {@code mTo IS NULL}.
     * @return this relation
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Contract_Updater mToIsNull() {
        return where(schema.mTo, " IS NULL");
    }

    /**
     * Equivalent to calling {@code mV(Integer)}, it binds the given value to the argument.
     * @param mV the updating column value
     * @return this relation
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Contract_Updater mV(@Nullable Integer mV) {
        if (mV == null) {
            contents.putNull("`__v`");
        }
        else {
            contents.put("`__v`", mV);
        }

        return this;
    }

    /**
     * Equivalent to calling {@code mVoucherField(MediaField)}, it binds the given value's id to the argument.
     * @param mVoucherField the updating column value
     * @return this relation
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Contract_Updater mVoucherField(@Nullable MediaField mVoucherField) {
        if (mVoucherField == null) {
            contents.putNull("`voucher`");
        }
        else {
            contents.put("`voucher`", mVoucherField.getId());
        }

        return this;
    }

    /**
     * Returns the corresponding schema which this relation holds.
     * @return the current schema instance
     */
    @NonNull
    @Override
    public Contract_Schema getSchema() {
        // The copy constructors read the schema through this method when building a new updater
        // from an existing one.
        return schema;
    }

    /**
     * @see Contract_Updater#mIdIn(Collection)
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public final Contract_Updater mIdIn(@NonNull Long... mIds) {
        // Arrays.asList wraps the varargs array without building a new collection. Calling with no
        // arguments gives an empty list. Passing a null array makes Arrays.asList throw
        // NullPointerException.
        return mIdIn(Arrays.asList(mIds));
    }

    /**
     * @see Contract_Updater#mIdNotIn(Collection)
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public final Contract_Updater mIdNotIn(@NonNull Long... mIds) {
        return mIdNotIn(Arrays.asList(mIds));
    }

    /**
     * @see Contract_Updater#mLastInsertIn(Collection)
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public final Contract_Updater mLastInsertIn(@NonNull Long... mLastInserts) {
        return mLastInsertIn(Arrays.asList(mLastInserts));
    }

    /**
     * @see Contract_Updater#mLastInsertNotIn(Collection)
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public final Contract_Updater mLastInsertNotIn(@NonNull Long... mLastInserts) {
        return mLastInsertNotIn(Arrays.asList(mLastInserts));
    }

    /**
     * @see Contract_Updater#mModifiedIn(Collection)
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public final Contract_Updater mModifiedIn(@NonNull java.util.Date... mModifieds) {
        // The array is wrapped as a list and passed to the collection overload. There each Date is
        // serialized before binding.
        return mModifiedIn(Arrays.asList(mModifieds));
    }

    /**
     * @see Contract_Updater#mModifiedNotIn(Collection)
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public final Contract_Updater mModifiedNotIn(@NonNull java.util.Date... mModifieds) {
        return mModifiedNotIn(Arrays.asList(mModifieds));
    }

    /**
     * @see Contract_Updater#mRemoteIdIn(Collection)
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public final Contract_Updater mRemoteIdIn(@NonNull String... mRemoteIds) {
        return mRemoteIdIn(Arrays.asList(mRemoteIds));
    }

    /**
     * @see Contract_Updater#mRemoteIdNotIn(Collection)
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public final Contract_Updater mRemoteIdNotIn(@NonNull String... mRemoteIds) {
        return mRemoteIdNotIn(Arrays.asList(mRemoteIds));
    }

    /**
     * @see Contract_Updater#mStatusIn(Collection)
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public final Contract_Updater mStatusIn(@NonNull String... mStatuss) {
        return mStatusIn(Arrays.asList(mStatuss));
    }

    /**
     * @see Contract_Updater#mStatusNotIn(Collection)
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public final Contract_Updater mStatusNotIn(@NonNull String... mStatuss) {
        return mStatusNotIn(Arrays.asList(mStatuss));
    }

    /**
     * Creates a new relation that selects the same columns from the same table with the same condition.
     *
     * @param relation a relation
     */
    public Contract_Updater(Contract_Updater relation) {
        // The superclass copies the conditions, as described above. The schema is then read from
        // the source so both updaters describe the same table.
        super(relation);
        this.schema = relation.getSchema();
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Contract_Updater clone() {
        // Goes through the copy constructor, so the clone carries this updater's schema and
        // conditions. Setters on this instance then no longer change what the clone holds in its
        // own fields.
        return new Contract_Updater(this);
    }

    @SuppressWarnings("unchecked")
    public Contract_Updater(Contract_Relation relation) {
        super(relation);
        // Lets an updater start from a Contract_Relation. Its schema is taken over so column
        // references resolve against the same table description.
        this.schema = relation.getSchema();
    }
}
