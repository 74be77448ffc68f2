/*
 * Builds SQLite queries and writes over the Ride table through the Orma Rx relation API. Condition
 * methods turn a column from the shared schema plus an operator and value into a where, in or
 * between clause, and orderBy methods add sort terms, so calls can be chained before a selector,
 * updater or deleter runs them. The upsert turns a Ride into ContentValues, first upserting each
 * nested model into its own table to get the row id stored as a foreign key, then updates by id or
 * falls back to an insert. The schema field and the superclass connection are the only state every
 * method reads.
 */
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
import com.pelriria.android.core.data.api.local.adapter.DateStaticAdapter;
import com.pelriria.android.core.data.api.local.adapter.EnablableStaticAdapter;
import com.pelriria.android.core.data.api.local.adapter.TimeStaticAdapter;
import com.pelriria.android.core.data.api.local.model.field.MediaField_Relation;
import com.pelriria.android.core.data.api.local.model.field.MediaField_Schema;

import java.util.Arrays;
import java.util.Collection;

/**
 * Relation typed to Ride, whose base class supplies where, in, whereBetween, orderBy and the
 * connection that all methods here build on.
 */
public class Ride_Relation
    extends RxRelation<Ride, Ride_Relation> {
    /**
     * Column definitions used by every condition and order method, and by the insert and row-id
     * lookup in the upsert.
     */
    final Ride_Schema schema;

    /**
     * Uses the given schema as is, so every condition resolves columns against that instance.
     */
    public Ride_Relation(@NonNull RxOrmaConnection conn, @NonNull Ride_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    @NonNull
    public Ride_Deleter deleter() {
        // Deleter is built from this relation, handing it this relation's connection and schema.
        return new Ride_Deleter(this);
    }

    @Override
    @NonNull
    public Ride_Selector selector() {
        // Selector is built from this relation; reload and the update path of the upsert read rows
        // back through it.
        return new Ride_Selector(this);
    }

    @Override
    @NonNull
    public Ride_Updater updater() {
        // Updater is built from this relation; the upsert uses it to try an update by primary key
        // before inserting.
        return new Ride_Updater(this);
    }

    @Override
    @NonNull
    public Ride_Schema getSchema() {
        return schema;
    }

    @NonNull
    @Override
    public Ride_Relation clone() {
        // Goes through the copy constructor, so the clone has the superclass state copied by
        // super(that) and the same schema object.
        return new Ride_Relation(this);
    }

    /**
     * Pseudo constructor to copy this relation
     */
    public Ride_Relation(Ride_Relation that) {
        super(that);
        // The schema instance is reused rather than rebuilt, so the copy and the original resolve
        // the same column objects.
        this.schema = that.getSchema();
    }

    @CheckResult
    @NonNull
    public Ride reload(@NonNull Ride model) {
        // Re-reads the row by the model's primary key, so the model must already have an id from
        // the database; any changes held only in the object are replaced by the stored values.
        return selector().mIdEq(model.getId()).value();
    }

    @NonNull
    @Override
    public Ride upsertWithoutTransaction(@NonNull Ride model) {
        // Runs without starting a transaction of its own; each nested upsert below writes on the
        // same connection first, so if a later step throws, rows already written stay unless a
        // caller's transaction rolls them back.
        final ContentValues cv = new ContentValues();
        // Keys are backquoted column names, which keeps names such as from and to, both SQL
        // keywords, valid in the generated statements.
        cv.put("`__last_insert`", model.getLastInsert());
        cv.put("`remoteId`", model.getRemoteId());
        // Dates go through BuiltInSerializers.serializeDate, the same conversion the date
        // conditions use, so stored values and query arguments compare alike; a null date stores
        // SQL NULL.
        cv.put("`created`", model.getCreated() != null ? BuiltInSerializers.serializeDate(model.getCreated()) : null);
        cv.put("`modified`", model.getModified() != null ? BuiltInSerializers.serializeDate(model.getModified()) : null);
        // The null check returns the value unchanged either way, so a null field simply writes SQL
        // NULL into its column.
        cv.put("`__v`", model.getV() != null ? model.getV() : null);
        cv.put("`key`", model.getKey() != null ? model.getKey() : null);
        cv.put("`reference`", model.getReference() != null ? model.getReference() : null);
        cv.put("`status`", model.getStatus() != null ? model.getStatus() : null);
        cv.put("`additionalData`", model.getAdditionalData() != null ? model.getAdditionalData() : null);
        cv.put("`statusReason`", model.getStatusReason() != null ? model.getStatusReason() : null);
        // The Appointment is upserted into its own table first and only its row id is kept here;
        // mFrom and mFromEq query this id column.
        cv.put("`from`", model.getFrom() != null ? new Appointment_Relation(conn, Appointment_Schema.INSTANCE).upsertWithoutTransaction(model.getFrom()).getId() : null);
        // Same pattern as from, on a separate Appointment_Relation, so the two endpoints are
        // written as two independent upserts.
        cv.put("`to`", model.getTo() != null ? new Appointment_Relation(conn, Appointment_Schema.INSTANCE).upsertWithoutTransaction(model.getTo()).getId() : null);
        cv.put("`site`", model.getSite() != null ? model.getSite() : null);
        cv.put("`discountCode`", model.getDiscountCode() != null ? model.getDiscountCode() : null);
        cv.put("`passCode`", model.getPassCode() != null ? model.getPassCode() : null);
        cv.put("`currency`", model.getCurrency() != null ? model.getCurrency() : null);
        cv.put("`locale`", model.getLocale() != null ? model.getLocale() : null);
        // Durations are stored in the text or numeric form produced by
        // TimeStaticAdapter.formatTime rather than as a nested row.
        cv.put("`duration`", model.getDuration() != null ? TimeStaticAdapter.formatTime(model.getDuration()) : null);
        // A fresh relation is created per nested field; each runs its own update-or-insert against
        // the shared connection.
        cv.put("`specialOffer`", model.getSpecialOffer() != null ? new SpecialOffer_Relation(conn, SpecialOffer_Schema.INSTANCE).upsertWithoutTransaction(model.getSpecialOffer()).getId() : null);
        cv.put("`payment`", model.getPayment() != null ? new Payment_Relation(conn, Payment_Schema.INSTANCE).upsertWithoutTransaction(model.getPayment()).getId() : null);
        // Payout is written to the same Payment table as payment, so the two columns may point at
        // different rows of one table.
        cv.put("`payout`", model.getPayout() != null ? new Payment_Relation(conn, Payment_Schema.INSTANCE).upsertWithoutTransaction(model.getPayout()).getId() : null);
        // Voucher and logo both go to the MediaField table, each storing its own row id.
        cv.put("`voucher`", model.getVoucherField() != null ? new MediaField_Relation(conn, MediaField_Schema.INSTANCE).upsertWithoutTransaction(model.getVoucherField()).getId() : null);
        // Principal is serialized inline by CompanyStaticAdapter into this column instead of being
        // upserted as a separate row.
        cv.put("`principal`", model.getPrincipal() != null ? CompanyStaticAdapter.serialize(model.getPrincipal()) : null);
        // These two values are read straight from the model's fields rather than through getters.
        cv.put("`checkInComplete`", model.checkInComplete != null ? model.checkInComplete : null);
        cv.put("`checkOutComplete`", model.checkOutComplete != null ? model.checkOutComplete : null);
        // The ride date uses DateStaticAdapter, a different conversion from the BuiltInSerializers
        // one used for created, modified and paymentLimit.
        cv.put("`date`", model.getDate() != null ? DateStaticAdapter.serialize(model.getDate()) : null);
        cv.put("`agencyRating`", model.getAgencyRating() != null ? new Rating_Relation(conn, Rating_Schema.INSTANCE).upsertWithoutTransaction(model.getAgencyRating()).getId() : null);
        cv.put("`paymentLimit`", model.getPaymentLimit() != null ? BuiltInSerializers.serializeDate(model.getPaymentLimit()) : null);
        cv.put("`logo`", model.getPictureField() != null ? new MediaField_Relation(conn, MediaField_Schema.INSTANCE).upsertWithoutTransaction(model.getPictureField()).getId() : null);
        cv.put("`passengers`", model.getPassengers() != null ? model.getPassengers() : null);
        cv.put("`instructions`", model.getInstructions() != null ? model.getInstructions() : null);
        cv.put("`phoneNumber`", model.getPhoneNumber() != null ? model.getPhoneNumber() : null);
        // Tracking is stored through EnablableStaticAdapter; the separate tracking object below
        // goes to the rideTracking column.
        cv.put("`tracking`", model.getTrackingEnabled() != null ? EnablableStaticAdapter.serialize(model.getTrackingEnabled()) : null);
        cv.put("`overviewPolyline`", model.getOverviewPolyline() != null ? model.getOverviewPolyline() : null);
        cv.put("`estimatedDuration`", model.getEstimatedDuration() != null ? TimeStaticAdapter.formatTime(model.getEstimatedDuration()) : null);
        cv.put("`car`", model.getCar() != null ? new Car_Relation(conn, Car_Schema.INSTANCE).upsertWithoutTransaction(model.getCar()).getId() : null);
        cv.put("`rating`", model.getRating() != null ? new RentRating_Relation(conn, RentRating_Schema.INSTANCE).upsertWithoutTransaction(model.getRating()).getId() : null);
        cv.put("`detail`", model.getDetail() != null ? new RideDetail_Relation(conn, RideDetail_Schema.INSTANCE).upsertWithoutTransaction(model.getDetail()).getId() : null);
        // Unlike every other nested field, customer is upserted with no null check, so the model
        // must carry a customer for this method to succeed.
        cv.put("`customer`", new DriverIdentity_Relation(conn, DriverIdentity_Schema.INSTANCE).upsertWithoutTransaction(model.getCustomer()).getId());
        cv.put("`rideTracking`", model.getTracking() != null ? new RideTracking_Relation(conn, RideTracking_Schema.INSTANCE).upsertWithoutTransaction(model.getTracking()).getId() : null);
        cv.put("`customerServiceAgent`", model.getCustomerServiceAgent() != null ? CustomerAgentStaticAdapter.serialize(model.getCustomerServiceAgent()) : null);
        // An id of zero marks a model never stored, so only a nonzero id tries an update; for
        // example id 5 with a matching row updates one row and the row is read back, while id 5
        // with no row updates zero rows and falls through to insert.
        if(model.getId() != 0 && updater().mIdEq(model.getId()).putAll(cv).execute() != 0) {
            return selector().mIdEq(model.getId()).value();
        }

        // The values hold no id column, so the insert always gets a fresh row id, even when the
        // model had a nonzero id whose row was missing.
        long id = conn.insert(schema, cv, 0);
        // Reads the new row back by its row id, so the result carries the database-assigned id
        // rather than the one on the input model.
        return conn.findByRowId(schema, id);
    }

    /**
     * The closure receives a condition over the Appointment association schema, adds its own
     * filters, and the result is appended to this relation, filtering rides by their from
     * appointment.
     */
    public Ride_Relation mFrom(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> conditionClosure) {
        return conditionClosure.apply(new Appointment_AssociationCondition(getConnection(), schema.mFrom.associationSchema)).appendTo(this);
    }

    public Ride_Relation mFromEq(@NonNull Appointment model) {
        // Compares the stored foreign key with the appointment's id, so the appointment must
        // already have its database id.
        return where(schema.mFrom, "=", model.getId());
    }

    public Ride_Relation mTo(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> conditionClosure) {
        return conditionClosure.apply(new Appointment_AssociationCondition(getConnection(), schema.mTo.associationSchema)).appendTo(this);
    }

    public Ride_Relation mToEq(@NonNull Appointment model) {
        return where(schema.mTo, "=", model.getId());
    }

    /**
     * Sorts by the stored from row id, not by any field of the appointment.
     */
    public Ride_Relation orderByMFromAsc() {
        return orderBy(schema.mFrom.orderInAscending());
    }

    public Ride_Relation orderByMFromDesc() {
        return orderBy(schema.mFrom.orderInDescending());
    }

    public Ride_Relation mFromEq(long mFrom) {
        return where(schema.mFrom, "=", mFrom);
    }

    public Ride_Relation mFromIsNotNull() {
        // The null checks pass no value; the operator string carries a leading space because it
        // follows the column name directly.
        return where(schema.mFrom, " IS NOT NULL");
    }

    public Ride_Relation mFromIsNull() {
        return where(schema.mFrom, " IS NULL");
    }

    /**
     * SQL BETWEEN includes both ends, so mIdBetween(3, 5) matches ids 3, 4 and 5.
     */
    public Ride_Relation mIdBetween(long start, long end) {
        return whereBetween(schema.mId, start, end);
    }

    public Ride_Relation mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public Ride_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public Ride_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public Ride_Relation mIdIn(@NonNull Collection<Long> mIdCollection) {
        // The boolean picks IN when false and NOT IN when true; the NotIn methods below pass true.
        return in(false, schema.mId, mIdCollection);
    }

    public final Ride_Relation mIdIn(@NonNull Long... mIdArgs) {
        // Varargs are wrapped with Arrays.asList and forwarded to the collection overload, so both
        // forms build the same clause.
        return mIdIn(Arrays.asList(mIdArgs));
    }

    public Ride_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public Ride_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public Ride_Relation mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public Ride_Relation mIdNotIn(@NonNull Collection<Long> mIdCollection) {
        return in(true, schema.mId, mIdCollection);
    }

    public final Ride_Relation mIdNotIn(@NonNull Long... mIdArgs) {
        return mIdNotIn(Arrays.asList(mIdArgs));
    }

    public Ride_Relation mLastInsertBetween(long start, long end) {
        // Compares the __last_insert column written from getLastInsert in the upsert.
        return whereBetween(schema.mLastInsert, start, end);
    }

    public Ride_Relation mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Ride_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public Ride_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public Ride_Relation mLastInsertIn(@NonNull Collection<Long> mLastInsertCollection) {
        return in(false, schema.mLastInsert, mLastInsertCollection);
    }

    public final Ride_Relation mLastInsertIn(@NonNull Long... mLastInsertArgs) {
        return mLastInsertIn(Arrays.asList(mLastInsertArgs));
    }

    public Ride_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public Ride_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public Ride_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public Ride_Relation mLastInsertNotIn(@NonNull Collection<Long> mLastInsertCollection) {
        return in(true, schema.mLastInsert, mLastInsertCollection);
    }

    public final Ride_Relation mLastInsertNotIn(@NonNull Long... mLastInsertArgs) {
        return mLastInsertNotIn(Arrays.asList(mLastInsertArgs));
    }

    public Ride_Relation mModifiedBetween(@NonNull java.util.Date start, @NonNull java.util.Date end) {
        // Both bounds are serialized the same way as stored dates, so the range compares like
        // values.
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(start), BuiltInSerializers.serializeDate(end));
    }

    public Ride_Relation mModifiedEq(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(mModified));
    }

    public Ride_Relation mModifiedGe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(mModified));
    }

    public Ride_Relation mModifiedGt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(mModified));
    }

    public Ride_Relation mModifiedIn(@NonNull Collection<java.util.Date> mModifiedCollection) {
        // The Function1 serializes each Date in the collection before it becomes an IN argument.
        return in(false, schema.mModified, mModifiedCollection, new Function1<java.util.Date, Long>() { @Override public Long apply(java.util.Date value) { return BuiltInSerializers.serializeDate(value); } });
    }

    public final Ride_Relation mModifiedIn(@NonNull java.util.Date... mModifiedArgs) {
        return mModifiedIn(Arrays.asList(mModifiedArgs));
    }

    public Ride_Relation mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    public Ride_Relation mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public Ride_Relation mModifiedLe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(mModified));
    }

    public Ride_Relation mModifiedLt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(mModified));
    }

    public Ride_Relation mModifiedNotEq(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(mModified));
    }

    public Ride_Relation mModifiedNotIn(@NonNull Collection<java.util.Date> mModifiedCollection) {
        return in(true, schema.mModified, mModifiedCollection, new Function1<java.util.Date, Long>() { @Override public Long apply(java.util.Date value) { return BuiltInSerializers.serializeDate(value); } });
    }

    public final Ride_Relation mModifiedNotIn(@NonNull java.util.Date... mModifiedArgs) {
        return mModifiedNotIn(Arrays.asList(mModifiedArgs));
    }

    public Ride_Relation mRemoteIdEq(@NonNull String mRemoteId) {
        // String comparisons follow SQLite's text ordering, so Ge, Gt, Le and Lt compare by
        // collation rather than as numbers.
        return where(schema.mRemoteId, "=", mRemoteId);
    }

    public Ride_Relation mRemoteIdGe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">=", mRemoteId);
    }

    public Ride_Relation mRemoteIdGlob(@NonNull String mRemoteId) {
        // GLOB is case-sensitive and uses * and ? wildcards, while LIKE uses % and _ and by
        // default ignores ASCII case in SQLite.
        return where(schema.mRemoteId, "GLOB", mRemoteId);
    }

    public Ride_Relation mRemoteIdGt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">", mRemoteId);
    }

    public Ride_Relation mRemoteIdIn(@NonNull Collection<String> mRemoteIdCollection) {
        return in(false, schema.mRemoteId, mRemoteIdCollection);
    }

    public final Ride_Relation mRemoteIdIn(@NonNull String... mRemoteIdArgs) {
        return mRemoteIdIn(Arrays.asList(mRemoteIdArgs));
    }

    public Ride_Relation mRemoteIdLe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<=", mRemoteId);
    }

    public Ride_Relation mRemoteIdLike(@NonNull String mRemoteId) {
        // The pattern is passed as given, so the caller supplies any % or _ wildcards.
        return where(schema.mRemoteId, "LIKE", mRemoteId);
    }

    public Ride_Relation mRemoteIdLt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<", mRemoteId);
    }

    public Ride_Relation mRemoteIdNotEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<>", mRemoteId);
    }

    public Ride_Relation mRemoteIdNotGlob(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "NOT GLOB", mRemoteId);
    }

    public Ride_Relation mRemoteIdNotIn(@NonNull Collection<String> mRemoteIdCollection) {
        return in(true, schema.mRemoteId, mRemoteIdCollection);
    }

    public final Ride_Relation mRemoteIdNotIn(@NonNull String... mRemoteIdArgs) {
        return mRemoteIdNotIn(Arrays.asList(mRemoteIdArgs));
    }

    public Ride_Relation mRemoteIdNotLike(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "NOT LIKE", mRemoteId);
    }

    public Ride_Relation mStatusEq(@NonNull String mStatus) {
        // Status conditions use the same operator set as remoteId; only this column and those two
        // offer GLOB and LIKE here.
        return where(schema.mStatus, "=", mStatus);
    }

    public Ride_Relation mStatusGe(@NonNull String mStatus) {
        return where(schema.mStatus, ">=", mStatus);
    }

    public Ride_Relation mStatusGlob(@NonNull String mStatus) {
        return where(schema.mStatus, "GLOB", mStatus);
    }

    public Ride_Relation mStatusGt(@NonNull String mStatus) {
        return where(schema.mStatus, ">", mStatus);
    }

    public Ride_Relation mStatusIn(@NonNull Collection<String> mStatusCollection) {
        // Matches rides whose status equals any string in the collection.
        return in(false, schema.mStatus, mStatusCollection);
    }

    public final Ride_Relation mStatusIn(@NonNull String... mStatusArgs) {
        return mStatusIn(Arrays.asList(mStatusArgs));
    }

    public Ride_Relation mStatusIsNotNull() {
        return where(schema.mStatus, " IS NOT NULL");
    }

    public Ride_Relation mStatusIsNull() {
        return where(schema.mStatus, " IS NULL");
    }

    public Ride_Relation mStatusLe(@NonNull String mStatus) {
        return where(schema.mStatus, "<=", mStatus);
    }

    public Ride_Relation mStatusLike(@NonNull String mStatus) {
        return where(schema.mStatus, "LIKE", mStatus);
    }

    public Ride_Relation mStatusLt(@NonNull String mStatus) {
        return where(schema.mStatus, "<", mStatus);
    }

    public Ride_Relation mStatusNotEq(@NonNull String mStatus) {
        return where(schema.mStatus, "<>", mStatus);
    }

    public Ride_Relation mStatusNotGlob(@NonNull String mStatus) {
        return where(schema.mStatus, "NOT GLOB", mStatus);
    }

    public Ride_Relation mStatusNotIn(@NonNull Collection<String> mStatusCollection) {
        return in(true, schema.mStatus, mStatusCollection);
    }

    public final Ride_Relation mStatusNotIn(@NonNull String... mStatusArgs) {
        return mStatusNotIn(Arrays.asList(mStatusArgs));
    }

    public Ride_Relation mStatusNotLike(@NonNull String mStatus) {
        return where(schema.mStatus, "NOT LIKE", mStatus);
    }

    public Ride_Relation mToEq(long mTo) {
        // Takes a raw row id, for callers that hold the foreign key value without an Appointment
        // object.
        return where(schema.mTo, "=", mTo);
    }

    public Ride_Relation mToIsNotNull() {
        return where(schema.mTo, " IS NOT NULL");
    }

    public Ride_Relation mToIsNull() {
        return where(schema.mTo, " IS NULL");
    }

    public Ride_Relation orderByMIdAsc() {
        // Each orderBy call adds a sort term on the relation; the order of calls sets which term
        // sorts first.
        return orderBy(schema.mId.orderInAscending());
    }

    public Ride_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public Ride_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public Ride_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    public Ride_Relation orderByMModifiedAsc() {
        // Modified holds serialized dates, so ascending order runs from earliest to latest as long
        // as the serialized values keep date order.
        return orderBy(schema.mModified.orderInAscending());
    }

    public Ride_Relation orderByMModifiedDesc() {
        return orderBy(schema.mModified.orderInDescending());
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

    public Ride_Relation orderByMToAsc() {
        // Sorts by the stored to appointment row id, which reflects insert order of appointments,
        // not their times.
        return orderBy(schema.mTo.orderInAscending());
    }

    public Ride_Relation orderByMToDesc() {
        return orderBy(schema.mTo.orderInDescending());
    }
}
