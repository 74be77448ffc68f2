/*
 * Builds SQL conditions and orderings over the Ride table and writes Ride models to it through an
 * Orma RxRelation. Each filter method pairs one column and an operator with the base class's
 * where, in or whereBetween, turning Appointment arguments into their ids and Date arguments into
 * serialized Longs so they match the stored values. selector, updater and deleter hand this
 * relation to the objects that run statements, and reload and upsertWithoutTransaction use them.
 * An upsert first upserts each attached associated object through its own relation on the same
 * connection and stores the returned ids as foreign keys, then updates the Ride by id or inserts
 * it.
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;
import com.pelriria.android.core.data.source.local.adapter.CompanyStaticAdapter;
import com.pelriria.android.core.data.source.local.adapter.CustomerAgentStaticAdapter;
import com.pelriria.android.core.data.source.local.adapter.DateStaticAdapter;
import com.pelriria.android.core.data.source.local.adapter.EnablableStaticAdapter;
import com.pelriria.android.core.data.source.local.adapter.TimeStaticAdapter;
import com.pelriria.android.core.data.source.local.model.field.MediaField_Relation;
import com.pelriria.android.core.data.source.local.model.field.MediaField_Schema;

import java.util.Arrays;
import java.util.Collection;

/**
 * The second type argument is this class itself, so the inherited where, in, whereBetween and
 * orderBy calls return Ride_Relation and the column helpers below can be chained.
 */
public class Ride_Relation extends RxRelation<Ride, Ride_Relation>  {
    /**
     * Column descriptors that every condition and ordering refers to; the copy constructor shares
     * this reference instead of building a new schema.
     */
    final Ride_Schema schema;

    /**
     * Starts a relation on the given connection; upsertWithoutTransaction passes the same
     * connection to every nested association relation it creates.
     */
    public Ride_Relation(RxOrmaConnection conn, Ride_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor behind clone(); super receives the source relation, and the schema is taken
     * from it so both relations name the same columns.
     */
    public Ride_Relation(Ride_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @NonNull
    @Override
    public Ride_Schema getSchema() {
        return schema;
    }

    @NonNull
    @Override
    public Ride_Selector selector() {
        // reload and upsertWithoutTransaction narrow a selector from here by id to read a row
        // back.
        return new Ride_Selector(this);
    }

    @NonNull
    @Override
    public Ride_Updater updater() {
        // upsertWithoutTransaction tries an update through this first and inserts only when it
        // changes no row.
        return new Ride_Updater(this);
    }

    @NonNull
    @Override
    public Ride_Deleter deleter() {
        return new Ride_Deleter(this);
    }

    /**
     * Each comparison helper hands where the column, an SQL operator and the bound value; Eq,
     * NotEq, Gt, Ge, Lt and Le differ only in the operator string.
     */
    public Ride_Relation mIdEq(long mId) {
        return where(schema.mId, "=",  mId);
    }

    public Ride_Relation mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public Ride_Relation mIdGt(long mId) {
        return where(schema.mId, ">",  mId);
    }

    public Ride_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public Ride_Relation mIdLt(long mId) {
        return where(schema.mId, "<",  mId);
    }

    public Ride_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * The leading boolean chooses the negated form: false here gives IN, and mIdNotIn passes true
     * for NOT IN.
     */
    public Ride_Relation mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    public Ride_Relation mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    /**
     * Varargs form: Arrays.asList wraps the array, so mIdIn(1L, 2L) builds the same condition as
     * mIdIn(Arrays.asList(1L, 2L)).
     */
    public final Ride_Relation mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public final Ride_Relation mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    /**
     * Both bounds are passed as given, with no check that min is not greater than max.
     */
    public Ride_Relation mIdBetween(long min, long max) {
        return whereBetween(schema.mId, min, max);
    }

    /**
     * Matches rides whose from column holds this appointment's id; the Appointment row itself is
     * neither read nor written.
     */
    public Ride_Relation mFromEq(@NonNull Appointment mFrom) {
        return where(schema.mFrom, "=", mFrom.getId());
    }

    public Ride_Relation mFromEq(long mFrom) {
        return where(schema.mFrom, "=",  mFrom);
    }

    /**
     * Builds a condition over Appointment columns through the from column's association schema,
     * lets the caller add to it, then appendTo(this) attaches it, so rides are filtered by
     * properties of their from appointment.
     */
    public Ride_Relation mFrom(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> transform) {
        return transform.apply(new Appointment_AssociationCondition(getConnection(), schema.mFrom.associationSchema)).appendTo(this);
    }

    /**
     * This where overload takes no bound value; the operator string carries its own leading space,
     * unlike the binary operators above.
     */
    public Ride_Relation mFromIsNull() {
        return where(schema.mFrom, " IS NULL");
    }

    public Ride_Relation mFromIsNotNull() {
        return where(schema.mFrom, " IS NOT NULL");
    }

    /**
     * Same as mFromEq, but on the to column.
     */
    public Ride_Relation mToEq(@NonNull Appointment mTo) {
        return where(schema.mTo, "=", mTo.getId());
    }

    public Ride_Relation mToEq(long mTo) {
        return where(schema.mTo, "=",  mTo);
    }

    /**
     * Same as mFrom, but joins through the to column's association schema.
     */
    public Ride_Relation mTo(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> transform) {
        return transform.apply(new Appointment_AssociationCondition(getConnection(), schema.mTo.associationSchema)).appendTo(this);
    }

    public Ride_Relation mToIsNull() {
        return where(schema.mTo, " IS NULL");
    }

    public Ride_Relation mToIsNotNull() {
        return where(schema.mTo, " IS NOT NULL");
    }

    /**
     * Dates are run through BuiltInSerializers.serializeDate, the same conversion upsertWithoutTransaction
     * uses for the stored column. Comparisons therefore work on the serialized Long values, and
     * this helper must stay in step with the write path.
     */
    public Ride_Relation mModifiedEq(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(mModified));
    }

    public Ride_Relation mModifiedNotEq(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(mModified));
    }

    public Ride_Relation mModifiedGt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">",  BuiltInSerializers.serializeDate(mModified));
    }

    public Ride_Relation mModifiedGe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(mModified));
    }

    public Ride_Relation mModifiedLt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<",  BuiltInSerializers.serializeDate(mModified));
    }

    public Ride_Relation mModifiedLe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(mModified));
    }

    /**
     * Every Date in the collection passes through this Function1 before binding, so a list of two
     * dates becomes two serialized Longs compared against the stored modified values.
     */
    public Ride_Relation mModifiedIn(@NonNull Collection<java.util.Date> mModified) {
        return in(false, schema.mModified, mModified, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date x) {
                return BuiltInSerializers.serializeDate(x);
            }
        });
    }

    public Ride_Relation mModifiedNotIn(@NonNull Collection<java.util.Date> mModified) {
        return in(true, schema.mModified, mModified, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date x) {
                return BuiltInSerializers.serializeDate(x);
            }
        });
    }

    public final Ride_Relation mModifiedIn(@NonNull java.util.Date... mModified) {
        return mModifiedIn(Arrays.asList(mModified));
    }

    public final Ride_Relation mModifiedNotIn(@NonNull java.util.Date... mModified) {
        return mModifiedNotIn(Arrays.asList(mModified));
    }

    /**
     * Both bounds go through serializeDate, so the range is checked on the same Long form the
     * write path stores.
     */
    public Ride_Relation mModifiedBetween(@NonNull java.util.Date min, @NonNull java.util.Date max) {
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(min), BuiltInSerializers.serializeDate(max));
    }

    public Ride_Relation mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public Ride_Relation mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    /**
     * Plain long column, bound unchanged; upsertWithoutTransaction fills it from
     * model.getLastInsert().
     */
    public Ride_Relation mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=",  mLastInsert);
    }

    public Ride_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public Ride_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">",  mLastInsert);
    }

    public Ride_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public Ride_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<",  mLastInsert);
    }

    public Ride_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public Ride_Relation mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public Ride_Relation mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    public final Ride_Relation mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public final Ride_Relation mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    public Ride_Relation mLastInsertBetween(long min, long max) {
        return whereBetween(schema.mLastInsert, min, max);
    }

    public Ride_Relation mRemoteIdEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "=", mRemoteId);
    }

    public Ride_Relation mRemoteIdNotEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<>", mRemoteId);
    }

    /**
     * On text, Gt/Ge/Lt/Le compare strings rather than numbers, so under SQLite's default binary
     * ordering "10" comes before "9".
     */
    public Ride_Relation mRemoteIdGt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">", mRemoteId);
    }

    public Ride_Relation mRemoteIdGe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">=", mRemoteId);
    }

    public Ride_Relation mRemoteIdLt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<", mRemoteId);
    }

    public Ride_Relation mRemoteIdLe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<=", mRemoteId);
    }

    public Ride_Relation mRemoteIdIn(@NonNull Collection<String> mRemoteId) {
        return in(false, schema.mRemoteId, mRemoteId);
    }

    public Ride_Relation mRemoteIdNotIn(@NonNull Collection<String> mRemoteId) {
        return in(true, schema.mRemoteId, mRemoteId);
    }

    public final Ride_Relation mRemoteIdIn(@NonNull String... mRemoteId) {
        return mRemoteIdIn(Arrays.asList(mRemoteId));
    }

    public final Ride_Relation mRemoteIdNotIn(@NonNull String... mRemoteId) {
        return mRemoteIdNotIn(Arrays.asList(mRemoteId));
    }

    /**
     * The argument is a pattern, not escaped: in SQLite LIKE, % and _ are wildcards and ASCII case
     * is ignored by default, so "ab%" matches "ABC".
     */
    public Ride_Relation mRemoteIdLike(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "LIKE", mRemoteId);
    }

    public Ride_Relation mRemoteIdNotLike(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "NOT LIKE", mRemoteId);
    }

    /**
     * GLOB uses * and ? as wildcards and is case-sensitive, so "ab*" matches "abc" but not "ABC".
     */
    public Ride_Relation mRemoteIdGlob(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "GLOB", mRemoteId);
    }

    public Ride_Relation mRemoteIdNotGlob(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "NOT GLOB", mRemoteId);
    }

    /**
     * Same string helpers as remoteId; upsertWithoutTransaction stores a null status as SQL NULL,
     * which mStatusIsNull below finds.
     */
    public Ride_Relation mStatusEq(@NonNull String mStatus) {
        return where(schema.mStatus, "=", mStatus);
    }

    public Ride_Relation mStatusNotEq(@NonNull String mStatus) {
        return where(schema.mStatus, "<>", mStatus);
    }

    public Ride_Relation mStatusGt(@NonNull String mStatus) {
        return where(schema.mStatus, ">", mStatus);
    }

    public Ride_Relation mStatusGe(@NonNull String mStatus) {
        return where(schema.mStatus, ">=", mStatus);
    }

    public Ride_Relation mStatusLt(@NonNull String mStatus) {
        return where(schema.mStatus, "<", mStatus);
    }

    public Ride_Relation mStatusLe(@NonNull String mStatus) {
        return where(schema.mStatus, "<=", mStatus);
    }

    public Ride_Relation mStatusIn(@NonNull Collection<String> mStatus) {
        return in(false, schema.mStatus, mStatus);
    }

    public Ride_Relation mStatusNotIn(@NonNull Collection<String> mStatus) {
        return in(true, schema.mStatus, mStatus);
    }

    public final Ride_Relation mStatusIn(@NonNull String... mStatus) {
        return mStatusIn(Arrays.asList(mStatus));
    }

    public final Ride_Relation mStatusNotIn(@NonNull String... mStatus) {
        return mStatusNotIn(Arrays.asList(mStatus));
    }

    public Ride_Relation mStatusLike(@NonNull String mStatus) {
        return where(schema.mStatus, "LIKE", mStatus);
    }

    public Ride_Relation mStatusNotLike(@NonNull String mStatus) {
        return where(schema.mStatus, "NOT LIKE", mStatus);
    }

    public Ride_Relation mStatusGlob(@NonNull String mStatus) {
        return where(schema.mStatus, "GLOB", mStatus);
    }

    public Ride_Relation mStatusNotGlob(@NonNull String mStatus) {
        return where(schema.mStatus, "NOT GLOB", mStatus);
    }

    public Ride_Relation mStatusIsNull() {
        return where(schema.mStatus, " IS NULL");
    }

    public Ride_Relation mStatusIsNotNull() {
        return where(schema.mStatus, " IS NOT NULL");
    }

    /**
     * Each orderBy helper passes the column's ascending or descending term to the base orderBy.
     */
    public Ride_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public Ride_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public Ride_Relation orderByMFromAsc() {
        return orderBy(schema.mFrom.orderInAscending());
    }

    public Ride_Relation orderByMFromDesc() {
        return orderBy(schema.mFrom.orderInDescending());
    }

    public Ride_Relation orderByMToAsc() {
        return orderBy(schema.mTo.orderInAscending());
    }

    public Ride_Relation orderByMToDesc() {
        return orderBy(schema.mTo.orderInDescending());
    }

    public Ride_Relation orderByMModifiedAsc() {
        return orderBy(schema.mModified.orderInAscending());
    }

    public Ride_Relation orderByMModifiedDesc() {
        return orderBy(schema.mModified.orderInDescending());
    }

    public Ride_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public Ride_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    public Ride_Relation orderByMRemoteIdAsc() {
        return orderBy(schema.mRemoteId.orderInAscending());
    }

    public Ride_Relation orderByMRemoteIdDesc() {
        return orderBy(schema.mRemoteId.orderInDescending());
    }

    public Ride_Relation orderByMStatusAsc() {
        return orderBy(schema.mStatus.orderInAscending());
    }

    public Ride_Relation orderByMStatusDesc() {
        return orderBy(schema.mStatus.orderInDescending());
    }

    @CheckResult
    @NonNull
    public Ride reload(@NonNull Ride model) {
        // Reads the current row by the model's id into a new Ride; the argument itself is left
        // unchanged.
        return selector().mIdEq(model.getId()).value();
    }

    @Override
    public Ride_Relation clone() {
        // Returns a copy built by the copy constructor, sharing the same schema.
        return new Ride_Relation(this);
    }

    /**
     * Opens no transaction itself: each nested upsert and the final update or insert run as
     * separate statements on conn, so a caller that needs them applied together must wrap the call
     * in one.
     */
    @NonNull
    @Override
    public Ride upsertWithoutTransaction(@NonNull Ride model) {
        // Updates the row with the model's id if present, otherwise inserts a new one
        ContentValues values = new ContentValues();
        // Every column is put, nulls included, so the update path overwrites all of them and a
        // model field left null clears the stored value. No id column is put, so an insert lets
        // the database assign the row id.
        values.put("`__last_insert`", model.getLastInsert());
        values.put("`remoteId`", model.getRemoteId());
        // created, modified and paymentLimit use serializeDate, the same conversion the mModified
        // query helpers apply.
        values.put("`created`", model.getCreated() != null ? BuiltInSerializers.serializeDate(model.getCreated()) : null);
        values.put("`modified`", model.getModified() != null ? BuiltInSerializers.serializeDate(model.getModified()) : null);
        values.put("`__v`", model.getV() != null ? model.getV() : null);
        values.put("`key`", model.getKey() != null ? model.getKey() : null);
        values.put("`reference`", model.getReference() != null ? model.getReference() : null);
        values.put("`status`", model.getStatus() != null ? model.getStatus() : null);
        values.put("`additionalData`", model.getAdditionalData() != null ? model.getAdditionalData() : null);
        values.put("`statusReason`", model.getStatusReason() != null ? model.getStatusReason() : null);
        // The nested upsert returns the stored Appointment, so a new appointment with id 0 is
        // inserted first and its assigned id is what lands in the from column; to works the same
        // way.
        values.put("`from`", model.getFrom() != null ? new Appointment_Relation(conn, Appointment_Schema.INSTANCE).upsertWithoutTransaction(model.getFrom()).getId() : null);
        values.put("`to`", model.getTo() != null ? new Appointment_Relation(conn, Appointment_Schema.INSTANCE).upsertWithoutTransaction(model.getTo()).getId() : null);
        values.put("`site`", model.getSite() != null ? model.getSite() : null);
        values.put("`discountCode`", model.getDiscountCode() != null ? model.getDiscountCode() : null);
        values.put("`passCode`", model.getPassCode() != null ? model.getPassCode() : null);
        values.put("`currency`", model.getCurrency() != null ? model.getCurrency() : null);
        values.put("`locale`", model.getLocale() != null ? model.getLocale() : null);
        // duration and estimatedDuration both go through TimeStaticAdapter.
        values.put("`duration`", model.getDuration() != null ? TimeStaticAdapter.serialize(model.getDuration()) : null);
        values.put("`specialOffer`", model.getSpecialOffer() != null ? new SpecialOffer_Relation(conn, SpecialOffer_Schema.INSTANCE).upsertWithoutTransaction(model.getSpecialOffer()).getId() : null);
        // payment and payout are two columns pointing into the same Payment table, each holding
        // its own upserted row id.
        values.put("`payment`", model.getPayment() != null ? new Payment_Relation(conn, Payment_Schema.INSTANCE).upsertWithoutTransaction(model.getPayment()).getId() : null);
        values.put("`payout`", model.getPayout() != null ? new Payment_Relation(conn, Payment_Schema.INSTANCE).upsertWithoutTransaction(model.getPayout()).getId() : null);
        // voucher and logo both point into MediaField; their getters are getVoucherField and
        // getPictureField, not named after the columns.
        values.put("`voucher`", model.getVoucherField() != null ? new MediaField_Relation(conn, MediaField_Schema.INSTANCE).upsertWithoutTransaction(model.getVoucherField()).getId() : null);
        values.put("`principal`", model.getPrincipal() != null ? CompanyStaticAdapter.serialize(model.getPrincipal()) : null);
        // These two columns read the model's fields directly rather than through getters.
        values.put("`checkInComplete`", model.checkInComplete != null ? model.checkInComplete : null);
        values.put("`checkOutComplete`", model.checkOutComplete != null ? model.checkOutComplete : null);
        // date uses DateStaticAdapter, unlike created and modified, which use serializeDate.
        values.put("`date`", model.getDate() != null ? DateStaticAdapter.serialize(model.getDate()) : null);
        values.put("`agencyRating`", model.getAgencyRating() != null ? new Rating_Relation(conn, Rating_Schema.INSTANCE).upsertWithoutTransaction(model.getAgencyRating()).getId() : null);
        values.put("`paymentLimit`", model.getPaymentLimit() != null ? BuiltInSerializers.serializeDate(model.getPaymentLimit()) : null);
        values.put("`logo`", model.getPictureField() != null ? new MediaField_Relation(conn, MediaField_Schema.INSTANCE).upsertWithoutTransaction(model.getPictureField()).getId() : null);
        values.put("`passengers`", model.getPassengers() != null ? model.getPassengers() : null);
        values.put("`instructions`", model.getInstructions() != null ? model.getInstructions() : null);
        values.put("`phoneNumber`", model.getPhoneNumber() != null ? model.getPhoneNumber() : null);
        // The tracking column comes from getTrackingEnabled through EnablableStaticAdapter, while
        // getTracking feeds the separate rideTracking column below.
        values.put("`tracking`", model.getTrackingEnabled() != null ? EnablableStaticAdapter.serialize(model.getTrackingEnabled()) : null);
        values.put("`overviewPolyline`", model.getOverviewPolyline() != null ? model.getOverviewPolyline() : null);
        values.put("`estimatedDuration`", model.getEstimatedDuration() != null ? TimeStaticAdapter.serialize(model.getEstimatedDuration()) : null);
        values.put("`car`", model.getCar() != null ? new Car_Relation(conn, Car_Schema.INSTANCE).upsertWithoutTransaction(model.getCar()).getId() : null);
        values.put("`rating`", model.getRating() != null ? new RentRating_Relation(conn, RentRating_Schema.INSTANCE).upsertWithoutTransaction(model.getRating()).getId() : null);
        values.put("`detail`", model.getDetail() != null ? new RideDetail_Relation(conn, RideDetail_Schema.INSTANCE).upsertWithoutTransaction(model.getDetail()).getId() : null);
        // Unlike the other associations, customer has no null check: the DriverIdentity relation
        // is always called with the ride's customer and its id is stored.
        values.put("`customer`", new DriverIdentity_Relation(conn, DriverIdentity_Schema.INSTANCE).upsertWithoutTransaction(model.getCustomer()).getId());
        values.put("`rideTracking`", model.getTracking() != null ? new RideTracking_Relation(conn, RideTracking_Schema.INSTANCE).upsertWithoutTransaction(model.getTracking()).getId() : null);
        values.put("`customerServiceAgent`", model.getCustomerServiceAgent() != null ? CustomerAgentStaticAdapter.serialize(model.getCustomerServiceAgent()) : null);
        // An id of 0 skips the update. Otherwise the update's changed-row count decides: 1 means
        // the row existed, and 0 means none matched, so control falls through to insert.
        if (model.getId() != 0 && updater().mIdEq(model.getId()).putAll(values).execute() != 0) {
            // Re-reads the updated row so the caller gets the stored state rather than the model
            // passed in.
            return selector().mIdEq(model.getId()).value();
        }
        // Insert path. For example, a model with id 42 whose row was deleted updates nothing and
        // reaches this line; because no id column is put, the new row gets a fresh id, not 42.
        long id = conn.insert(schema, values, 0);
        // Reads back the row just inserted by the row id the insert returned, so the result
        // carries the assigned id.
        return conn.findByRowId(schema, id);
    }
}
