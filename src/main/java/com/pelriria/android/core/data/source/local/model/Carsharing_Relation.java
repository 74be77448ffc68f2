/*
 * Builds typed SQL conditions, orderings, selects, updates and deletes for Carsharing rows on top
 * of RxRelation, and writes a Carsharing object back to its table. Each condition method passes
 * one column from the shared schema, an operator and a value to the inherited where, in or
 * whereBetween, turning Date arguments into the stored long first. The relation built this way is
 * then handed to the selector, updater or deleter factories. upsertWithoutTransaction flattens an
 * object into ContentValues, upserting each associated object through its own relation first so
 * that only its id is stored. It then tries an update by id and falls back to an insert.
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
import com.pelriria.android.core.data.source.local.adapter.DiscountStaticAdapter;
import com.pelriria.android.core.data.source.local.adapter.DistanceStaticAdapter;
import com.pelriria.android.core.data.source.local.adapter.PriceStaticAdapter;
import com.pelriria.android.core.data.source.local.adapter.TimeStaticAdapter;
import com.pelriria.android.core.data.source.local.model.field.MediaField_Relation;
import com.pelriria.android.core.data.source.local.model.field.MediaField_Schema;

import java.util.Arrays;
import java.util.Collection;

/**
 * Base relation class for {@link Carsharing}
 */
public class Carsharing_Relation extends RxRelation<Carsharing, Carsharing_Relation> {
    /**
     * Column metadata that every builder method reads to name its column; the copy constructor
     * carries this same instance into copies.
     */
    final Carsharing_Schema schema;

    /**
     * Binds the relation to a connection and the table metadata that all later conditions and
     * upserts use.
     */
    public Carsharing_Relation(
            RxOrmaConnection conn,
            Carsharing_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Used by clone: the source relation goes to the parent constructor and its schema reference
     * is reused as is, so both relations describe the same table.
     */
    public Carsharing_Relation(Carsharing_Relation rel) {
        super(rel);
        this.schema = rel.schema;
    }

    /**
     * Starts deleting records that the given condition matches.
     *
     * @return a deleter
     */
    @Override
    @NonNull
    public Carsharing_Deleter deleter() {
        return new Carsharing_Deleter(this);
    }

    /**
     * Executes SELECT statement.
     *
     * @return a selector.
     */
    @Override
    @NonNull
    public Carsharing_Selector selector() {
        // reload and upsertWithoutTransaction both read rows back through this selector, narrowed
        // by mIdEq.
        return new Carsharing_Selector(this);
    }

    /**
     * Return the corresponding schema.
     *
     * @return a schema as metadata
     */
    @Override
    @NonNull
    public Carsharing_Schema getSchema() {
        return schema;
    }

    /**
     * Starts updating records in the table.
     *
     * @return an updater
     */
    @Override
    @NonNull
    public Carsharing_Updater updater() {
        // upsertWithoutTransaction narrows this updater with mIdEq, fills it with putAll, and
        // treats a non-zero execute() result as a successful update.
        return new Carsharing_Updater(this);
    }

    /**
     * Clone this relation.
     *
     * @return a relation
     */
    @Override
    public Carsharing_Relation clone() {
        // Goes through the copy constructor, so the clone shares this relation's schema instance.
        return new Carsharing_Relation(this);
    }

    /**
     * Compares the from column with a raw id; nothing checks that an Appointment row with that id
     * exists.
     */
    public Carsharing_Relation mFromEq(long from) {
        return where(schema.mFrom, "=", from);
    }

    /**
     * Same comparison as the long overload, with the id read from the Appointment through getId();
     * the Appointment itself is neither saved nor checked.
     */
    public Carsharing_Relation mFromEq(@NonNull Appointment from) {
        return where(schema.mFrom, "=", from.getId());
    }

    /**
     * Filters on columns of the linked Appointment. The function receives a new condition built
     * from this connection and the from column's association schema and adds its own tests.
     * appendTo then merges the result into this relation, and that relation is what gets returned.
     */
    public Carsharing_Relation mFrom(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> associationConditionClause) {
        return associationConditionClause.apply(new Appointment_AssociationCondition(getConnection(), schema.mFrom.associationSchema))
                .appendTo(this);
    }

    /**
     * No value is passed here, so the operator text is the whole test; rows whose from column
     * holds NULL are dropped.
     */
    public Carsharing_Relation mFromIsNotNull() {
        return where(schema.mFrom, " IS NOT NULL");
    }

    public Carsharing_Relation mFromIsNull() {
        return where(schema.mFrom, " IS NULL");
    }

    /**
     * SQL BETWEEN includes both bounds, so mIdBetween(3, 5) keeps ids 3, 4 and 5, and swapped
     * bounds such as (5, 3) match nothing.
     */
    public Carsharing_Relation mIdBetween(long minimum, long maximum) {
        return whereBetween(schema.mId, minimum, maximum);
    }

    public Carsharing_Relation mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public Carsharing_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public Carsharing_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * The first argument of in chooses the form: false here gives IN, and true in mIdNotIn gives
     * NOT IN.
     */
    public Carsharing_Relation mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Varargs convenience that wraps the array with Arrays.asList and delegates, so mIdIn(1L, 2L)
     * behaves like mIdIn(Arrays.asList(1L, 2L)). Being final, only the Collection form can be
     * overridden.
     */
    public final Carsharing_Relation mIdIn(@NonNull Long ... values) {
        return mIdIn(Arrays.asList(values));
    }

    public Carsharing_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public Carsharing_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public Carsharing_Relation mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public Carsharing_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final Carsharing_Relation mIdNotIn(@NonNull Long ... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Same inclusive range as mIdBetween, applied to the column that upsertWithoutTransaction
     * fills from getLastInsert().
     */
    public Carsharing_Relation mLastInsertBetween(long minimum, long maximum) {
        return whereBetween(schema.mLastInsert, minimum, maximum);
    }

    public Carsharing_Relation mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Carsharing_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public Carsharing_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public Carsharing_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final Carsharing_Relation mLastInsertIn(@NonNull Long ... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public Carsharing_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public Carsharing_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public Carsharing_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public Carsharing_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final Carsharing_Relation mLastInsertNotIn(@NonNull Long ... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Both Date bounds go through serializeDate before reaching whereBetween, because the column
     * holds that long rather than a Date. upsertWithoutTransaction writes modified with the same
     * serializer, so the comparisons line up.
     */
    public Carsharing_Relation mModifiedBetween(@NonNull java.util.Date minimum,
                                                 @NonNull  java.util.Date maximum) {
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(minimum), BuiltInSerializers.serializeDate(maximum));
    }

    public Carsharing_Relation mModifiedEq(@NonNull  java.util.Date mModified) {
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(mModified));
    }

    public Carsharing_Relation mModifiedGe(@NonNull  java.util.Date mModified) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(mModified));
    }

    public Carsharing_Relation mModifiedGt(@NonNull  java.util.Date mModified) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(mModified));
    }

    /**
     * The Function1 is handed to in so that each Date in the collection is converted to the same
     * long form used when modified is written.
     */
    public Carsharing_Relation mModifiedIn(@NonNull Collection<java.util.Date> values) {
        return in(false, schema.mModified, values, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date date) {
                return BuiltInSerializers.serializeDate(date);
            }
        });
    }

    /**
     * Varargs form that wraps the dates with Arrays.asList and delegates to the Collection
     * overload.
     */
    public final Carsharing_Relation mModifiedIn(@NonNull java.util.Date ... values) {
        return mModifiedIn(Arrays.asList(values));
    }

    /**
     * modified has null tests because upsertWithoutTransaction writes NULL there when
     * getModified() returns null.
     */
    public Carsharing_Relation mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    public Carsharing_Relation mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public Carsharing_Relation mModifiedLe(@NonNull  java.util.Date mModified) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(mModified));
    }

    public Carsharing_Relation mModifiedLt(@NonNull  java.util.Date mModified) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(mModified));
    }

    public Carsharing_Relation mModifiedNotEq(@NonNull  java.util.Date mModified) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(mModified));
    }

    /**
     * Same per-element Date conversion as mModifiedIn, with the first argument of in set to true
     * for NOT IN.
     */
    public Carsharing_Relation mModifiedNotIn(@NonNull Collection<java.util.Date> values) {
        return in(true, schema.mModified, values, new Function1<java.util.Date, Long>(){
            @Override
            public Long apply(java.util.Date date) {
                return BuiltInSerializers.serializeDate(date);
            }
        });
    }

    public final Carsharing_Relation mModifiedNotIn(@NonNull java.util.Date ... values) {
        return mModifiedNotIn(Arrays.asList(values));
    }

    public Carsharing_Relation mRemoteIdEq(@NonNull String remoteId) {
        return where(schema.mRemoteId, "=", remoteId);
    }

    /**
     * Compares text, so ordering is SQLite text order rather than numeric order; for example "10"
     * comes before "9".
     */
    public Carsharing_Relation mRemoteIdGe(@NonNull String remoteId) {
        return where(schema.mRemoteId, ">=", remoteId);
    }

    /**
     * SQLite GLOB matches case-sensitively with * and ? wildcards, so "ab*" matches "abc" but not
     * "ABC".
     */
    public Carsharing_Relation mRemoteIdGlob(@NonNull String pattern) {
        return where(schema.mRemoteId, "GLOB", pattern);
    }

    public Carsharing_Relation mRemoteIdGt(@NonNull String remoteId) {
        return where(schema.mRemoteId, ">", remoteId);
    }

    public Carsharing_Relation mRemoteIdIn(@NonNull Collection<String> values) {
        return in(false, schema.mRemoteId, values);
    }

    public final Carsharing_Relation mRemoteIdIn(@NonNull String ... values) {
        return mRemoteIdIn(Arrays.asList(values));
    }

    public Carsharing_Relation mRemoteIdLe(@NonNull String remoteId) {
        return where(schema.mRemoteId, "<=", remoteId);
    }

    /**
     * SQLite LIKE uses % and _ wildcards and by default ignores ASCII case, so "ab%" matches both
     * "abc" and "ABC".
     */
    public Carsharing_Relation mRemoteIdLike(@NonNull String pattern) {
        return where(schema.mRemoteId, "LIKE", pattern);
    }

    public Carsharing_Relation mRemoteIdLt(@NonNull String remoteId) {
        return where(schema.mRemoteId, "<", remoteId);
    }

    public Carsharing_Relation mRemoteIdNotEq(@NonNull String remoteId) {
        return where(schema.mRemoteId, "<>", remoteId);
    }

    public Carsharing_Relation mRemoteIdNotGlob(@NonNull String pattern) {
        return where(schema.mRemoteId, "NOT GLOB", pattern);
    }

    public Carsharing_Relation mRemoteIdNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mRemoteId, values);
    }

    public final Carsharing_Relation mRemoteIdNotIn(@NonNull String ... values) {
        return mRemoteIdNotIn(Arrays.asList(values));
    }

    public Carsharing_Relation mRemoteIdNotLike(@NonNull String pattern) {
        return where(schema.mRemoteId, "NOT LIKE", pattern);
    }

    public Carsharing_Relation mStatusEq(@NonNull String status) {
        return where(schema.mStatus, "=", status);
    }

    public Carsharing_Relation mStatusGe(@NonNull String status) {
        return where(schema.mStatus, ">=", status);
    }

    public Carsharing_Relation mStatusGlob(@NonNull String pattern) {
        return where(schema.mStatus, "GLOB", pattern);
    }

    public Carsharing_Relation mStatusGt(@NonNull String status) {
        return where(schema.mStatus, ">", status);
    }

    public Carsharing_Relation mStatusIn(@NonNull Collection<String> values) {
        return in(false, schema.mStatus, values);
    }

    public final Carsharing_Relation mStatusIn(@NonNull String ... values) {
        return mStatusIn(Arrays.asList(values));
    }

    /**
     * status gets null tests because upsertWithoutTransaction stores NULL when getStatus() returns
     * null.
     */
    public Carsharing_Relation mStatusIsNotNull() {
        return where(schema.mStatus, " IS NOT NULL");
    }

    public Carsharing_Relation mStatusIsNull() {
        return where(schema.mStatus, " IS NULL");
    }

    public Carsharing_Relation mStatusLe(@NonNull String status) {
        return where(schema.mStatus, "<=", status);
    }

    public Carsharing_Relation mStatusLike(@NonNull String pattern) {
        return where(schema.mStatus, "LIKE", pattern);
    }

    public Carsharing_Relation mStatusLt(@NonNull String status) {
        return where(schema.mStatus, "<", status);
    }

    public Carsharing_Relation mStatusNotEq(@NonNull String status) {
        return where(schema.mStatus, "<>", status);
    }

    public Carsharing_Relation mStatusNotGlob(@NonNull String pattern) {
        return where(schema.mStatus, "NOT GLOB", pattern);
    }

    public Carsharing_Relation mStatusNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mStatus, values);
    }

    public final Carsharing_Relation mStatusNotIn(@NonNull String ... values) {
        return mStatusNotIn(Arrays.asList(values));
    }

    public Carsharing_Relation mStatusNotLike(@NonNull String pattern) {
        return where(schema.mStatus, "NOT LIKE", pattern);
    }

    /**
     * Mirrors mFromEq for the to column; both columns hold ids of Appointment rows.
     */
    public Carsharing_Relation mToEq(long to) {
        return where(schema.mTo, "=", to);
    }

    public Carsharing_Relation mToEq(@NonNull Appointment to) {
        return where(schema.mTo, "=", to.getId());
    }

    /**
     * Same pattern as mFrom, but the condition starts from the to column's association schema, so
     * its tests apply to the Appointment linked as to.
     */
    public Carsharing_Relation mTo(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> associationConditionClause) {
        return associationConditionClause.apply(new Appointment_AssociationCondition(getConnection(), schema.mTo.associationSchema))
                .appendTo(this);
    }

    public Carsharing_Relation mToIsNotNull() {
        return where(schema.mTo, " IS NOT NULL");
    }

    public Carsharing_Relation mToIsNull() {
        return where(schema.mTo, " IS NULL");
    }

    /**
     * Sorts by the stored appointment id in the from column, not by any field of the appointment.
     */
    public Carsharing_Relation orderByMFromAsc() {
        return orderBy(schema.mFrom.orderInAscending());
    }

    public Carsharing_Relation orderByMFromDesc() {
        return orderBy(schema.mFrom.orderInDescending());
    }

    public Carsharing_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public Carsharing_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public Carsharing_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public Carsharing_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Sorts by the serialized long written by serializeDate. In ascending order SQLite places NULL
     * modified values before all others.
     */
    public Carsharing_Relation orderByMModifiedAsc() {
        return orderBy(schema.mModified.orderInAscending());
    }

    public Carsharing_Relation orderByMModifiedDesc() {
        return orderBy(schema.mModified.orderInDescending());
    }

    /**
     * Sorts remote ids as text, following the same order as the remoteId comparison methods.
     */
    public Carsharing_Relation orderByMRemoteIdAsc() {
        return orderBy(schema.mRemoteId.orderInAscending());
    }

    public Carsharing_Relation orderByMRemoteIdDesc() {
        return orderBy(schema.mRemoteId.orderInDescending());
    }

    public Carsharing_Relation orderByMStatusAsc() {
        return orderBy(schema.mStatus.orderInAscending());
    }

    public Carsharing_Relation orderByMStatusDesc() {
        return orderBy(schema.mStatus.orderInDescending());
    }

    public Carsharing_Relation orderByMToAsc() {
        return orderBy(schema.mTo.orderInAscending());
    }

    public Carsharing_Relation orderByMToDesc() {
        return orderBy(schema.mTo.orderInDescending());
    }

    @CheckResult
    @NonNull
    public Carsharing reload(@NonNull Carsharing carsharing) {
        return selector().mIdEq(carsharing.getId()).value();
    }

    @NonNull
    @Override
    public Carsharing upsertWithoutTransaction(@NonNull Carsharing value) {
        // Column names are wrapped in backticks so that names such as from, to and check, which
        // are SQL keywords, can still be used as column names.
        ContentValues values = new ContentValues();
        // The lastInsert and remoteId values are put directly, while the nullable columns below
        // map a null property to SQL NULL.
        values.put("`__last_insert`", value.getLastInsert());
        values.put("`remoteId`", value.getRemoteId());
        // Dates are stored as the long from serializeDate, the same form the modified conditions
        // compare against.
        values.put("`created`", value.getCreated() != null ? BuiltInSerializers.serializeDate(value.getCreated()) : null);
        values.put("`modified`", value.getModified() != null ? BuiltInSerializers.serializeDate(value.getModified()) : null);
        values.put("`__v`", value.getV() != null ? value.getV() : null);
        values.put("`key`", value.getKey() != null ? value.getKey() : null);
        values.put("`reference`", value.getReference() != null ? value.getReference() : null);
        values.put("`status`", value.getStatus() != null ? value.getStatus() : null);
        values.put("`additionalData`", value.getAdditionalData() != null ? value.getAdditionalData() : null);
        values.put("`statusReason`", value.getStatusReason() != null ? value.getStatusReason() : null);
        // Each associated object is saved first with its own relation's upsertWithoutTransaction,
        // and only the returned row's id is stored here. Nothing in this method opens a
        // transaction, so each nested upsert is its own write unless the caller wraps the call in
        // one.
        values.put("`from`", value.getFrom() != null ? new Appointment_Relation(conn, Appointment_Schema.INSTANCE).upsertWithoutTransaction(value.getFrom()).getId() : null);
        values.put("`to`", value.getTo() != null ? new Appointment_Relation(conn, Appointment_Schema.INSTANCE).upsertWithoutTransaction(value.getTo()).getId() : null);
        values.put("`site`", value.getSite() != null ? value.getSite() : null);
        values.put("`discountCode`", value.getDiscountCode() != null ? value.getDiscountCode() : null);
        values.put("`passCode`", value.getPassCode() != null ? value.getPassCode() : null);
        values.put("`currency`", value.getCurrency() != null ? value.getCurrency() : null);
        values.put("`locale`", value.getLocale() != null ? value.getLocale() : null);
        // Values such as the duration go through static adapters and are stored in this row's own
        // column instead of in another table.
        values.put("`duration`", value.getDuration() != null ? TimeStaticAdapter.serialize(value.getDuration()) : null);
        // The special offer is saved as its own SpecialOffer row and only its id is kept here, the
        // same way as the other associations.
        values.put("`specialOffer`", value.getSpecialOffer() != null ? new SpecialOffer_Relation(conn, SpecialOffer_Schema.INSTANCE).upsertWithoutTransaction(value.getSpecialOffer()).getId() : null);
        // payment and payout both go through Payment_Relation, so each is a separate Payment row
        // referenced by its own id.
        values.put("`payment`", value.getPayment() != null ? new Payment_Relation(conn, Payment_Schema.INSTANCE).upsertWithoutTransaction(value.getPayment()).getId() : null);
        values.put("`payout`", value.getPayout() != null ? new Payment_Relation(conn, Payment_Schema.INSTANCE).upsertWithoutTransaction(value.getPayout()).getId() : null);
        values.put("`voucher`", value.getVoucherField() != null ? new MediaField_Relation(conn, MediaField_Schema.INSTANCE).upsertWithoutTransaction(value.getVoucherField()).getId() : null);
        values.put("`principal`", value.getPrincipal() != null ? CompanyStaticAdapter.serialize(value.getPrincipal()) : null);
        // These flags are read straight from fields, as are mRideStartedAt, mCarsharingRide and
        // mFleet below, while the other columns use getters.
        values.put("`checkInComplete`", value.checkInComplete != null ? value.checkInComplete : null);
        values.put("`checkOutComplete`", value.checkOutComplete != null ? value.checkOutComplete : null);
        values.put("`customerServiceAgent`", value.getCustomerServiceAgent() != null ? CustomerAgentStaticAdapter.serialize(value.getCustomerServiceAgent()) : null);
        values.put("`price`", value.getPrice() != null ? PriceStaticAdapter.serialize(value.getPrice()) : null);
        values.put("`car`", value.getCar() != null ? new Car_Relation(conn, Car_Schema.INSTANCE).upsertWithoutTransaction(value.getCar()).getId() : null);
        values.put("`rating`", value.getRating() != null ? new RentRating_Relation(conn, RentRating_Schema.INSTANCE).upsertWithoutTransaction(value.getRating()).getId() : null);
        values.put("`detail`", value.getDetail() != null ? new CarsharingDetail_Relation(conn, CarsharingDetail_Schema.INSTANCE).upsertWithoutTransaction(value.getDetail()).getId() : null);
        values.put("`deposit`", value.getDeposit() != null ? new Deposit_Relation(conn, Deposit_Schema.INSTANCE).upsertWithoutTransaction(value.getDeposit()).getId() : null);
        // Unlike every other association, customer is upserted with no null branch, so a value
        // passed here must carry a customer.
        values.put("`customer`", new DriverIdentity_Relation(conn, DriverIdentity_Schema.INSTANCE).upsertWithoutTransaction(value.getCustomer()).getId());
        values.put("`mileage`", value.getMileage() != null ? DistanceStaticAdapter.serialize(value.getMileage()) : null);
        values.put("`distance`", value.getDistance() != null ? DistanceStaticAdapter.serialize(value.getDistance()) : null);
        values.put("`departureLimit`", value.getDepartureLimit() != null ? BuiltInSerializers.serializeDate(value.getDepartureLimit()) : null);
        // Same date serialization as created and modified, read from the field directly.
        values.put("`mRideStartedAt`", value.mRideStartedAt != null ? BuiltInSerializers.serializeDate(value.mRideStartedAt) : null);
        values.put("`instructions`", value.getInstructions() != null ? new Instructions_Relation(conn, Instructions_Schema.INSTANCE).upsertWithoutTransaction(value.getInstructions()).getId() : null);
        values.put("`mCarsharingRide`", value.mCarsharingRide != null ? new CarsharingRide_Relation(conn, CarsharingRide_Schema.INSTANCE).upsertWithoutTransaction(value.mCarsharingRide).getId() : null);
        values.put("`check`", value.getCheck() != null ? new CarsharingCheck_Relation(conn, CarsharingCheck_Schema.INSTANCE).upsertWithoutTransaction(value.getCheck()).getId() : null);
        values.put("`discount`", value.getDiscount() != null ? DiscountStaticAdapter.serialize(value.getDiscount()) : null);
        values.put("`mFleet`", value.mFleet != null ? value.mFleet : null);
        values.put("`logo`", value.getLogo() != null ? value.getLogo() : null);
        // The && short-circuits, so with id 0 no UPDATE runs and control goes straight to the
        // insert. With id 42 and a matching row, execute() returns 1 and the row is reread. With
        // id 42 and no such row it returns 0, and since values holds no id column, the insert gets
        // a new row id rather than 42.
        if (value.getId() != 0 && updater().mIdEq(value.getId()).putAll(values).execute() != 0) {
            // Rereads the row instead of returning the argument, so the result reflects what the
            // database stored.
            return selector().mIdEq(value.getId()).value();
        }
        else {
            // Reached when the value has no id yet or the update changed no row. The 0 passed here
            // is the last argument to conn.insert.
            long id = conn.insert(schema, values, 0);
            // Reads the row back by the id that conn.insert returned, which gives the caller the
            // newly assigned id.
            return conn.findByRowId(schema, id);
        }
    }
}
