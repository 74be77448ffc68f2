package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;
import com.pelriria.android.core.data.api.local.adapter.CompanyStaticAdapter;
import com.pelriria.android.core.data.api.local.adapter.CustomerAgentStaticAdapter;
import com.pelriria.android.core.data.api.local.adapter.DiscountStaticAdapter;
import com.pelriria.android.core.data.api.local.adapter.DistanceStaticAdapter;
import com.pelriria.android.core.data.api.local.adapter.PriceStaticAdapter;
import com.pelriria.android.core.data.api.local.adapter.TimeStaticAdapter;
import com.pelriria.android.core.data.api.local.model.field.MediaField_Relation;
import com.pelriria.android.core.data.api.local.model.field.MediaField_Schema;

import java.util.Arrays;
import java.util.Collection;

/**
 * Query builder for Carsharing rows. Each condition or ordering method returns a relation to keep
 * chaining from, and CheckResult flags callers that drop that return value.
 */
public class Carsharing_Relation extends RxRelation<Carsharing, Carsharing_Relation> {

    /**
     * All column references in conditions, orderings and the returned schema come from this field.
     */
    final Carsharing_Schema schema;
    
    public Carsharing_Relation(@NonNull RxOrmaConnection conn, @NonNull Carsharing_Schema schema) {
        super(conn);
        this.schema = schema;
    }
    
    /**
     * Upsert a {@link Carsharing} without starting a transaction.
     * <p>
     * A user MUST start a transaction first.
     *
     * @param model model to upsert
     * @return upserted model
     */
    @Override
    @NonNull
    public Carsharing upsertWithoutTransaction(@NonNull Carsharing model) {
        // Every associated model is upserted before this row is written, because the foreign key
        // columns need the ids those upserts return. All of this runs inside the caller's
        // transaction, so a failure partway leaves nothing half stored once that transaction is
        // rolled back.
        ContentValues values = new ContentValues();
        // The last-insert value is written with every upsert, so the ordering and range conditions
        // on __last_insert see the value from the latest write.
        values.put("`__last_insert`", model.getLastInsert());
        values.put("`remoteId`", model.getRemoteId());
        // Created and modified are stored in the serialized date form that the modified conditions
        // below compare against.
        values.put("`created`", model.getCreated() != null ? BuiltInSerializers.serializeDate(model.getCreated()) : null);
        values.put("`modified`", model.getModified() != null ? BuiltInSerializers.serializeDate(model.getModified()) : null);
        values.put("`__v`", model.getV() != null ? model.getV() : null);
        values.put("`key`", model.getKey() != null ? model.getKey() : null);
        values.put("`reference`", model.getReference() != null ? model.getReference() : null);
        values.put("`status`", model.getStatus() != null ? model.getStatus() : null);
        values.put("`additionalData`", model.getAdditionalData() != null ? model.getAdditionalData() : null);
        values.put("`statusReason`", model.getStatusReason() != null ? model.getStatusReason() : null);
        // From and to are two separate Appointment upserts, each storing its own id in its own
        // column.
        values.put("`from`", model.getFrom() != null ? new Appointment_Relation(conn, Appointment_Schema.INSTANCE).upsertWithoutTransaction(model.getFrom()).getId() : null);
        values.put("`to`", model.getTo() != null ? new Appointment_Relation(conn, Appointment_Schema.INSTANCE).upsertWithoutTransaction(model.getTo()).getId() : null);
        values.put("`site`", model.getSite() != null ? model.getSite() : null);
        values.put("`discountCode`", model.getDiscountCode() != null ? model.getDiscountCode() : null);
        values.put("`passCode`", model.getPassCode() != null ? model.getPassCode() : null);
        values.put("`currency`", model.getCurrency() != null ? model.getCurrency() : null);
        values.put("`locale`", model.getLocale() != null ? model.getLocale() : null);
        values.put("`duration`", model.getDuration() != null ? TimeStaticAdapter.formatTime(model.getDuration()) : null);
        // The special offer, voucher, car, rating, detail, instructions, ride and check are each
        // upserted through their own relation, and only the returned id is stored here.
        values.put("`specialOffer`", model.getSpecialOffer() != null ? new SpecialOffer_Relation(conn, SpecialOffer_Schema.INSTANCE).upsertWithoutTransaction(model.getSpecialOffer()).getId() : null);
        // Payment and payout both go through the Payment relation. Each gets its own upsert and
        // its own id, even when the two models hold the same data.
        values.put("`payment`", model.getPayment() != null ? new Payment_Relation(conn, Payment_Schema.INSTANCE).upsertWithoutTransaction(model.getPayment()).getId() : null);
        values.put("`payout`", model.getPayout() != null ? new Payment_Relation(conn, Payment_Schema.INSTANCE).upsertWithoutTransaction(model.getPayout()).getId() : null);
        values.put("`voucher`", model.getVoucherField() != null ? new MediaField_Relation(conn, MediaField_Schema.INSTANCE).upsertWithoutTransaction(model.getVoucherField()).getId() : null);
        // Principal, customer service agent, price, mileage, distance and discount are turned into
        // a column value by static adapters. They are not upserted as associated rows and have no
        // id of their own.
        values.put("`principal`", model.getPrincipal() != null ? CompanyStaticAdapter.serialize(model.getPrincipal()) : null);
        // The check-in and check-out flags are read from the fields directly. A null flag stays
        // null in the column instead of becoming false.
        values.put("`checkInComplete`", model.checkInComplete == null ? null : model.checkInComplete);
        values.put("`checkOutComplete`", model.checkOutComplete == null ? null : model.checkOutComplete);
        values.put("`customerServiceAgent`", model.getCustomerServiceAgent() != null ? CustomerAgentStaticAdapter.serialize(model.getCustomerServiceAgent()) : null);
        values.put("`price`", model.getPrice() != null ? PriceStaticAdapter.serialize(model.getPrice()) : null);
        values.put("`car`", model.getCar() != null ? new Car_Relation(conn, Car_Schema.INSTANCE).upsertWithoutTransaction(model.getCar()).getId() : null);
        values.put("`rating`", model.getRating() != null ? new RentRating_Relation(conn, RentRating_Schema.INSTANCE).upsertWithoutTransaction(model.getRating()).getId() : null);
        values.put("`detail`", model.getDetail() != null ? new CarsharingDetail_Relation(conn, CarsharingDetail_Schema.INSTANCE).upsertWithoutTransaction(model.getDetail()).getId() : null);
        // This is the only association with no null guard, so every Carsharing passed to this
        // method must carry a customer.
        values.put("`customer`", new DriverIdentity_Relation(conn, DriverIdentity_Schema.INSTANCE).upsertWithoutTransaction(model.getCustomer()).getId());
        values.put("`mileage`", model.getMileage() != null ? DistanceStaticAdapter.serialize(model.getMileage()) : null);
        values.put("`distance`", model.getDistance() != null ? DistanceStaticAdapter.serialize(model.getDistance()) : null);
        values.put("`departureLimit`", model.getDepartureLimit() != null ? BuiltInSerializers.serializeDate(model.getDepartureLimit()) : null);
        // The ride start time and the ride are read from the fields directly rather than through
        // getters.
        values.put("`mRideStartedAt`", model.mRideStartedAt != null ? BuiltInSerializers.serializeDate(model.mRideStartedAt) : null);
        values.put("`instructions`", model.getInstructions() != null ? new Instructions_Relation(conn, Instructions_Schema.INSTANCE).upsertWithoutTransaction(model.getInstructions()).getId() : null);
        values.put("`mCarsharingRide`", model.mCarsharingRide != null ? new CarsharingRide_Relation(conn, CarsharingRide_Schema.INSTANCE).upsertWithoutTransaction(model.mCarsharingRide).getId() : null);
        values.put("`check`", model.getCheck() != null ? new CarsharingCheck_Relation(conn, CarsharingCheck_Schema.INSTANCE).upsertWithoutTransaction(model.getCheck()).getId() : null);
        // The full set of values, including the nested upserts, is built before the UPDATE or
        // INSERT is chosen. The associated rows are therefore written on both paths.
        values.put("`discount`", model.getDiscount() != null ? DiscountStaticAdapter.serialize(model.getDiscount()) : null);

        // An id of 0 marks a model that has never been stored, so it skips the UPDATE and goes
        // straight to INSERT. Any other id is tried as an UPDATE of that row first.
        if (model.getId() != 0) {
            final int count = updater()
                .mIdEq(model.getId())
                .putAll(values)
                .execute();

            // A count of 0 means no row has that id any more, for example because it was deleted.
            // Control then falls through to the INSERT below. The column values carry no id, so
            // the row gets a fresh one: a model with id 42 whose row is gone comes back with a new
            // id, not 42.
            if (count != 0) {
                // The row is read back rather than returning the argument, so the caller gets the
                // stored state with associations resolved from their own tables.
                return selector().mIdEq(model.getId()).value();
            }
        }

        // The INSERT is reached both for models never stored and for models whose row has
        // disappeared.
        final long rowId = conn.insert(schema, values, 0);
        // The inserted row is looked up by the row id that insert returned, and the model built
        // from it is returned in place of the argument.
        return conn.findByRowId(schema, rowId);
    }

    /**
     * Build a relation with an extra condition on the {@link Appointment} of `Carsharing#mFrom`.
     */
    @NonNull
    @CheckResult
    public Carsharing_Relation mFrom(
            @NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> block) {
    
        // The block receives a condition over the Appointment association schema. Whatever
        // conditions it adds are appended to this relation, and the combined relation is returned.
        return block.apply(
            new Appointment_AssociationCondition(getConnection(), schema.mFrom.associationSchema))
            .appendTo(this);
    }
    
    /**
     * Add a to-one association condition for `Carsharing#mFrom`.
     */
    @NonNull
    @CheckResult
    public Carsharing_Relation mFromEq(@NonNull Appointment mFrom) {
        // Only the Appointment's id is compared. Its other fields play no part in the match.
        return where(schema.mFrom, "=", mFrom.getId());
    }
    
    /**
     * Add a condition: `mFrom IS NOT NULL`.
     */
    @NonNull
    @CheckResult
    public Carsharing_Relation mFromIsNotNull() {
        // IS NOT NULL takes no operand, so only the column and operator are passed.
        return where(schema.mFrom, " IS NOT NULL");
    }
    
    /**
     * Add a condition `mFrom IS NULL`.
     */
    @NonNull
    @CheckResult
    public Carsharing_Relation mFromIsNull() {
        return where(schema.mFrom, " IS NULL");
    }
    
    /**
     * Add a condition: `mId BETWEEN left AND right`.
     */
    @NonNull
    @CheckResult
    public Carsharing_Relation mIdBetween(long mIdA, long mIdB) {
        // BETWEEN is inclusive: mIdBetween(3, 5) matches ids 3, 4 and 5, and swapping the bounds
        // matches nothing.
        return whereBetween(schema.mId, mIdA, mIdB);
    }
    
    /**
     * Add a condition: `mId = value`.
     */
    @NonNull
    @CheckResult
    public Carsharing_Relation mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }
    
    /**
     * Add a condition: `mId >= value`.
     */
    @NonNull
    @CheckResult
    public Carsharing_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }
    
    /**
     * Add a condition: `mId > value`.
     */
    @NonNull
    @CheckResult
    public Carsharing_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }
    
    /**
     * Add a condition: `mId IN (values)`.
     */
    @NonNull
    @CheckResult
    public Carsharing_Relation mIdIn(@NonNull Collection<Long> mId) {
        // The false flag builds IN. The NOT IN variants pass true.
        return in(false, schema.mId, mId);
    }
    
    /**
     * Add a condition: `mId IN (values)`.
     */
    @NonNull
    @CheckResult
    public final Carsharing_Relation mIdIn(@NonNull Long... mId) {
        // Arrays.asList wraps the varargs array as a fixed-size list view and passes it to the
        // collection overload.
        return mIdIn(Arrays.asList(mId));
    }
    
    /**
     * Add a condition: `mId <= value`.
     */
    @NonNull
    @CheckResult
    public Carsharing_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }
    
    /**
     * Add a condition: `mId < value`.
     */
    @NonNull
    @CheckResult
    public Carsharing_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }
    
    /**
     * Add a condition: `mId <> value`.
     */
    @NonNull
    @CheckResult
    public Carsharing_Relation mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }
    
    /**
     * Add a condition: `mId NOT IN (values)`.
     */
    @NonNull
    @CheckResult
    public Carsharing_Relation mIdNotIn(@NonNull Collection<Long> mId) {
        // The true flag negates the IN list into NOT IN.
        return in(true, schema.mId, mId);
    }
    
    /**
     * Add a condition: `mId NOT IN (values)`.
     */
    @NonNull
    @CheckResult
    public final Carsharing_Relation mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }
    
    /**
     * Add a condition: `__last_insert BETWEEN left AND right`.
     */
    @NonNull
    @CheckResult
    public Carsharing_Relation mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }
    
    /**
     * Add a condition: `__last_insert = value`.
     */
    @NonNull
    @CheckResult
    public Carsharing_Relation mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }
    
    /**
     * Add a condition: `__last_insert >= value`.
     */
    @NonNull
    @CheckResult
    public Carsharing_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }
    
    /**
     * Add a condition: `__last_insert > value`.
     */
    @NonNull
    @CheckResult
    public Carsharing_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }
    
    /**
     * Add a condition: `__last_insert IN (values)`.
     */
    @NonNull
    @CheckResult
    public Carsharing_Relation mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }
    
    /**
     * Add a condition: `__last_insert IN (values)`.
     */
    @NonNull
    @CheckResult
    public final Carsharing_Relation mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }
    
    /**
     * Add a condition: `__last_insert <= value`.
     */
    @NonNull
    @CheckResult
    public Carsharing_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }
    
    /**
     * Add a condition: `__last_insert < value`.
     */
    @NonNull
    @CheckResult
    public Carsharing_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }
    
    /**
     * Add a condition: `__last_insert <> value`.
     */
    @NonNull
    @CheckResult
    public Carsharing_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }
    
    /**
     * Add a condition: `__last_insert NOT IN (values)`.
     */
    @NonNull
    @CheckResult
    public Carsharing_Relation mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }
    
    /**
     * Add a condition: `__last_insert NOT IN (values)`.
     */
    @NonNull
    @CheckResult
    public final Carsharing_Relation mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }
    
    /**
     * Add a condition: `modified BETWEEN left AND right`.
     */
    @NonNull
    @CheckResult
    public Carsharing_Relation mModifiedBetween(@NonNull java.util.Date mModifiedA, @NonNull java.util.Date mModifiedB) {
        // Both bounds are serialized exactly as the modified column is written during upsert, so
        // the comparison is between values of the same form. SQL BETWEEN includes both ends; if A
        // is greater than B, no row matches.
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(mModifiedA), BuiltInSerializers.serializeDate(mModifiedB));
    }
    
    /**
     * Add a condition: `modified = value`.
     */
    @NonNull
    @CheckResult
    public Carsharing_Relation mModifiedEq(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(mModified));
    }
    
    /**
     * Add a condition: `modified >= value`.
     */
    @NonNull
    @CheckResult
    public Carsharing_Relation mModifiedGe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(mModified));
    }
    
    /**
     * Add a condition: `modified > value`.
     */
    @NonNull
    @CheckResult
    public Carsharing_Relation mModifiedGt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(mModified));
    }
    
    /**
     * Add a condition: `modified IN (values)`.
     */
    @NonNull
    @CheckResult
    public Carsharing_Relation mModifiedIn(@NonNull Collection<java.util.Date> mModified) {
        // Each Date is mapped to the same Long form used when the column is written. Binding raw
        // Date objects would compare values of a different form.
        return in(false, schema.mModified, mModified, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }
    
    /**
     * Add a condition: `modified IN (values)`.
     */
    @NonNull
    @CheckResult
    public final Carsharing_Relation mModifiedIn(@NonNull java.util.Date... mModified) {
        return mModifiedIn(Arrays.asList(mModified));
    }
    
    /**
     * Add a condition: `modified IS NOT NULL`.
     */
    @NonNull
    @CheckResult
    public Carsharing_Relation mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }
    
    /**
     * Add a condition `modified IS NULL`.
     *
     * Please note that a condition only matches with a relation as follows:
     * * `{"modified": null}`
     */
    @NonNull
    @CheckResult
    public Carsharing_Relation mModifiedIsNull() {
        // This matches only rows whose modified column is null, not rows holding some other empty
        // value.
        return where(schema.mModified, " IS NULL");
    }
    
    /**
     * Add a condition: `modified <= value`.
     */
    @NonNull
    @CheckResult
    public Carsharing_Relation mModifiedLe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(mModified));
    }
    
    /**
     * Add a condition: `modified < value`.
     */
    @NonNull
    @CheckResult
    public Carsharing_Relation mModifiedLt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(mModified));
    }
    
    /**
     * Add a condition: `modified <> value`.
     */
    @NonNull
    @CheckResult
    public Carsharing_Relation mModifiedNotEq(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(mModified));
    }
    
    /**
     * Add a condition: `modified NOT IN (values)`.
     */
    @NonNull
    @CheckResult
    public Carsharing_Relation mModifiedNotIn(@NonNull Collection<java.util.Date> mModified) {
        return in(true, schema.mModified, mModified, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }
    
    /**
     * Add a condition: `modified NOT IN (values)`.
     */
    @NonNull
    @CheckResult
    public final Carsharing_Relation mModifiedNotIn(@NonNull java.util.Date... mModified) {
        return mModifiedNotIn(Arrays.asList(mModified));
    }
    
    /**
     * Add a condition: `remoteId = value`.
     */
    @NonNull
    @CheckResult
    public Carsharing_Relation mRemoteIdEq(@NonNull String mRemoteId) {
        // The string is bound as a parameter, not spliced into the SQL text.
        return where(schema.mRemoteId, "=", mRemoteId);
    }
    
    /**
     * Add a condition: `remoteId >= value`.
     */
    @NonNull
    @CheckResult
    public Carsharing_Relation mRemoteIdGe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">=", mRemoteId);
    }
    
    /**
     * Add a condition: `remoteId > value`.
     */
    @NonNull
    @CheckResult
    public Carsharing_Relation mRemoteIdGt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">", mRemoteId);
    }
    
    /**
     * Add a condition: `remoteId IN (values)`.
     */
    @NonNull
    @CheckResult
    public Carsharing_Relation mRemoteIdIn(@NonNull Collection<String> mRemoteId) {
        return in(false, schema.mRemoteId, mRemoteId);
    }
    
    /**
     * Add a condition: `remoteId IN (values)`.
     */
    @NonNull
    @CheckResult
    public final Carsharing_Relation mRemoteIdIn(@NonNull String... mRemoteId) {
        return mRemoteIdIn(Arrays.asList(mRemoteId));
    }
    
    /**
     * Add a condition: `remoteId <= value`.
     */
    @NonNull
    @CheckResult
    public Carsharing_Relation mRemoteIdLe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<=", mRemoteId);
    }
    
    /**
     * Add a condition: `remoteId < value`.
     */
    @NonNull
    @CheckResult
    public Carsharing_Relation mRemoteIdLt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<", mRemoteId);
    }
    
    /**
     * Add a condition: `remoteId <> value`.
     */
    @NonNull
    @CheckResult
    public Carsharing_Relation mRemoteIdNotEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<>", mRemoteId);
    }
    
    /**
     * Add a condition: `remoteId NOT IN (values)`.
     */
    @NonNull
    @CheckResult
    public Carsharing_Relation mRemoteIdNotIn(@NonNull Collection<String> mRemoteId) {
        return in(true, schema.mRemoteId, mRemoteId);
    }
    
    /**
     * Add a condition: `remoteId NOT IN (values)`.
     */
    @NonNull
    @CheckResult
    public final Carsharing_Relation mRemoteIdNotIn(@NonNull String... mRemoteId) {
        return mRemoteIdNotIn(Arrays.asList(mRemoteId));
    }
    
    /**
     * Add a condition: `status = value`.
     */
    @NonNull
    @CheckResult
    public Carsharing_Relation mStatusEq(@NonNull String mStatus) {
        return where(schema.mStatus, "=", mStatus);
    }
    
    /**
     * Add a condition: `status >= value`.
     */
    @NonNull
    @CheckResult
    public Carsharing_Relation mStatusGe(@NonNull String mStatus) {
        return where(schema.mStatus, ">=", mStatus);
    }
    
    /**
     * Add a condition: `status > value`.
     */
    @NonNull
    @CheckResult
    public Carsharing_Relation mStatusGt(@NonNull String mStatus) {
        return where(schema.mStatus, ">", mStatus);
    }
    
    /**
     * Add a condition: `status IN (values)`.
     */
    @NonNull
    @CheckResult
    public Carsharing_Relation mStatusIn(@NonNull Collection<String> mStatus) {
        return in(false, schema.mStatus, mStatus);
    }
    
    /**
     * Add a condition: `status IN (values)`.
     */
    @NonNull
    @CheckResult
    public final Carsharing_Relation mStatusIn(@NonNull String... mStatus) {
        return mStatusIn(Arrays.asList(mStatus));
    }
    
    /**
     * Add a condition: `status IS NOT NULL`.
     */
    @NonNull
    @CheckResult
    public Carsharing_Relation mStatusIsNotNull() {
        return where(schema.mStatus, " IS NOT NULL");
    }
    
    /**
     * Add a condition `status IS NULL`.
     *
     * Please note that a condition only matches with a relation as follows:
     * * `{"status": null}`
     */
    @NonNull
    @CheckResult
    public Carsharing_Relation mStatusIsNull() {
        return where(schema.mStatus, " IS NULL");
    }
    
    /**
     * Add a condition: `status <= value`.
     */
    @NonNull
    @CheckResult
    public Carsharing_Relation mStatusLe(@NonNull String mStatus) {
        return where(schema.mStatus, "<=", mStatus);
    }
    
    /**
     * Add a condition: `status < value`.
     */
    @NonNull
    @CheckResult
    public Carsharing_Relation mStatusLt(@NonNull String mStatus) {
        return where(schema.mStatus, "<", mStatus);
    }
    
    /**
     * Add a condition: `status <> value`.
     */
    @NonNull
    @CheckResult
    public Carsharing_Relation mStatusNotEq(@NonNull String mStatus) {
        return where(schema.mStatus, "<>", mStatus);
    }
    
    /**
     * Add a condition: `status NOT IN (values)`.
     */
    @NonNull
    @CheckResult
    public Carsharing_Relation mStatusNotIn(@NonNull Collection<String> mStatus) {
        return in(true, schema.mStatus, mStatus);
    }
    
    /**
     * Add a condition: `status NOT IN (values)`.
     */
    @NonNull
    @CheckResult
    public final Carsharing_Relation mStatusNotIn(@NonNull String... mStatus) {
        return mStatusNotIn(Arrays.asList(mStatus));
    }
    
    /**
     * Add a condition: `remoteId GLOB value`.
     */
    @NonNull
    @CheckResult
    public Carsharing_Relation mRemoteIdGlob(@NonNull String mRemoteId) {
        // GLOB patterns use * and ? and are case-sensitive. The LIKE variants use % and _, and
        // SQLite's LIKE ignores ASCII case by default.
        return where(schema.mRemoteId, "GLOB", mRemoteId);
    }
    
    /**
     * Add a condition: `remoteId LIKE value`.
     */
    @NonNull
    @CheckResult
    public Carsharing_Relation mRemoteIdLike(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "LIKE", mRemoteId);
    }
    
    /**
     * Add a condition: `remoteId NOT GLOB value`.
     */
    @NonNull
    @CheckResult
    public Carsharing_Relation mRemoteIdNotGlob(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "NOT GLOB", mRemoteId);
    }
    
    /**
     * Add a condition: `remoteId NOT LIKE value`.
     */
    @NonNull
    @CheckResult
    public Carsharing_Relation mRemoteIdNotLike(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "NOT LIKE", mRemoteId);
    }
    
    /**
     * Add a condition: `status GLOB value`.
     */
    @NonNull
    @CheckResult
    public Carsharing_Relation mStatusGlob(@NonNull String mStatus) {
        return where(schema.mStatus, "GLOB", mStatus);
    }
    
    /**
     * Add a condition: `status LIKE value`.
     */
    @NonNull
    @CheckResult
    public Carsharing_Relation mStatusLike(@NonNull String mStatus) {
        return where(schema.mStatus, "LIKE", mStatus);
    }
    
    /**
     * Add a condition: `status NOT GLOB value`.
     */
    @NonNull
    @CheckResult
    public Carsharing_Relation mStatusNotGlob(@NonNull String mStatus) {
        return where(schema.mStatus, "NOT GLOB", mStatus);
    }
    
    /**
     * Add a condition: `status NOT LIKE value`.
     */
    @NonNull
    @CheckResult
    public Carsharing_Relation mStatusNotLike(@NonNull String mStatus) {
        return where(schema.mStatus, "NOT LIKE", mStatus);
    }
    
    /**
     * Build a relation with an extra condition on the {@link Appointment} of `Carsharing#mTo`.
     */
    @NonNull
    @CheckResult
    public Carsharing_Relation mTo(
            @NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> block) {
    
        return block.apply(
            new Appointment_AssociationCondition(getConnection(), schema.mTo.associationSchema))
            .appendTo(this);
    }
    
    /**
     * Add a to-one association condition for `Carsharing#mTo`.
     */
    @NonNull
    @CheckResult
    public Carsharing_Relation mToEq(@NonNull Appointment mTo) {
        // Only the Appointment's id is compared, as with mFromEq.
        return where(schema.mTo, "=", mTo.getId());
    }
    
    /**
     * Add a condition: `mTo IS NOT NULL`.
     */
    @NonNull
    @CheckResult
    public Carsharing_Relation mToIsNotNull() {
        return where(schema.mTo, " IS NOT NULL");
    }
    
    /**
     * Add a condition `mTo IS NULL`.
     */
    @NonNull
    @CheckResult
    public Carsharing_Relation mToIsNull() {
        return where(schema.mTo, " IS NULL");
    }
    
    /**
     * Add an `ORDER BY mFrom ASC` clause to the query.
     */
    @NonNull
    @CheckResult
    public Carsharing_Relation orderByMFromAsc() {
        // Ordering by mFrom sorts by the stored Appointment id in the foreign key column, not by
        // any field of the Appointment itself. The same applies to mTo.
        return orderBy(schema.mFrom.orderInAscending());
    }
    
    /**
     * Add an `ORDER BY mFrom DESC` clause to the query.
     */
    @NonNull
    @CheckResult
    public Carsharing_Relation orderByMFromDesc() {
        return orderBy(schema.mFrom.orderInDescending());
    }
    
    /**
     * Add an `ORDER BY mId ASC` clause to the query.
     */
    @NonNull
    @CheckResult
    public Carsharing_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }
    
    /**
     * Add an `ORDER BY mId DESC` clause to the query.
     */
    @NonNull
    @CheckResult
    public Carsharing_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }
    
    /**
     * Add an `ORDER BY __last_insert ASC` clause to the query.
     */
    @NonNull
    @CheckResult
    public Carsharing_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }
    
    /**
     * Add an `ORDER BY __last_insert DESC` clause to the query.
     */
    @NonNull
    @CheckResult
    public Carsharing_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }
    
    /**
     * Add an `ORDER BY modified ASC` clause to the query.
     */
    @NonNull
    @CheckResult
    public Carsharing_Relation orderByMModifiedAsc() {
        return orderBy(schema.mModified.orderInAscending());
    }
    
    /**
     * Add an `ORDER BY modified DESC` clause to the query.
     */
    @NonNull
    @CheckResult
    public Carsharing_Relation orderByMModifiedDesc() {
        return orderBy(schema.mModified.orderInDescending());
    }
    
    /**
     * Add an `ORDER BY remoteId ASC` clause to the query.
     */
    @NonNull
    @CheckResult
    public Carsharing_Relation orderByMRemoteIdAsc() {
        return orderBy(schema.mRemoteId.orderInAscending());
    }
    
    /**
     * Add an `ORDER BY remoteId DESC` clause to the query.
     */
    @NonNull
    @CheckResult
    public Carsharing_Relation orderByMRemoteIdDesc() {
        return orderBy(schema.mRemoteId.orderInDescending());
    }
    
    /**
     * Add an `ORDER BY status ASC` clause to the query.
     */
    @NonNull
    @CheckResult
    public Carsharing_Relation orderByMStatusAsc() {
        return orderBy(schema.mStatus.orderInAscending());
    }
    
    /**
     * Add an `ORDER BY status DESC` clause to the query.
     */
    @NonNull
    @CheckResult
    public Carsharing_Relation orderByMStatusDesc() {
        return orderBy(schema.mStatus.orderInDescending());
    }
    
    /**
     * Add an `ORDER BY mTo ASC` clause to the query.
     */
    @NonNull
    @CheckResult
    public Carsharing_Relation orderByMToAsc() {
        return orderBy(schema.mTo.orderInAscending());
    }
    
    /**
     * Add an `ORDER BY mTo DESC` clause to the query.
     */
    @NonNull
    @CheckResult
    public Carsharing_Relation orderByMToDesc() {
        return orderBy(schema.mTo.orderInDescending());
    }
    
    /**
     * Reload a {@link Carsharing} with the new state queried from a database.
     *
     * @param model model with a to-be-reloaded primary key
     */
    @CheckResult
    @NonNull
    public Carsharing reload(@NonNull Carsharing model) {
        // The argument supplies only its id. It is not changed, and the row's current state is
        // returned as a new instance.
        return selector().mIdEq(model.getId()).value();
    }
    
    @Override
    @NonNull
    public Carsharing_Schema getSchema() {
        return schema;
    }
    
    /**
     * Add a to-one condition on the id of `Carsharing#mFrom`.
     */
    @NonNull
    @CheckResult
    public Carsharing_Relation mFromEq(long mFromMId) {
        // This overload matches on a known Appointment id without needing an Appointment instance.
        return where(schema.mFrom, "=", mFromMId);
    }
    
    /**
     * Add a to-one condition on the id of `Carsharing#mTo`.
     */
    @NonNull
    @CheckResult
    public Carsharing_Relation mToEq(long mToMId) {
        // This overload matches on a known Appointment id for mTo without needing an Appointment
        // instance.
        return where(schema.mTo, "=", mToMId);
    }
    
    /**
     * Copies another relation and reuses its schema. Clone builds through this constructor.
     */
    public Carsharing_Relation(@NonNull Carsharing_Relation another) {
        super(another);
        this.schema = another.getSchema();
    }
    
    /**
     * Returns a {@link Carsharing_Deleter}, which deletes selected records.
     */
    @Override
    @NonNull
    public Carsharing_Deleter deleter() {
        // The deleter is built from this relation, which it receives as its argument.
        return new Carsharing_Deleter(this);
    }
    
    /**
     * Returns a {@link Carsharing_Selector}, which constructs a list of models.
     */
    @Override
    @NonNull
    public Carsharing_Selector selector() {
        // The selector is built from this relation. Upsert and reload both use it to read rows
        // back by id.
        return new Carsharing_Selector(this);
    }
    
    /**
     * Returns a {@link Carsharing_Updater}, which constructs an SQL {@code UPDATE} statement.
     */
    @Override
    @NonNull
    public Carsharing_Updater updater() {
        // The updater is built from this relation. Upsert adds an id condition to it before
        // writing the values.
        return new Carsharing_Updater(this);
    }
    
    /**
     * Creates a {@link Carsharing_Relation} instance having the same condition.
     */
    @Override
    public Carsharing_Relation clone() {
        // Returns a separate relation instance, built through the copy constructor, so further
        // conditions can be added to it without touching this one.
        return new Carsharing_Relation(this);
    }
}
