/*
 * Builds filtered, ordered queries over the Parking table and writes Parking rows, each with the
 * rows it links to. Each condition method adds one clause through the inherited where, in or
 * whereBetween, using a column object from the shared schema, and returns a Parking_Relation so
 * calls can be chained. The order methods add sort terms the same way. Date arguments go through
 * BuiltInSerializers.serializeDate before comparison, which is the same conversion the upsert uses
 * when it stores dates. The upsert stores linked objects first, then tries an update by id and
 * falls back to an insert.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;
import com.pelriria.android.core.data.api.local.adapter.CompanyStaticAdapter;
import com.pelriria.android.core.data.api.local.adapter.TimeStaticAdapter;
import com.pelriria.android.core.data.api.local.model.field.MediaField_Relation;
import com.pelriria.android.core.data.api.local.model.field.MediaField_Schema;

import java.util.Arrays;
import java.util.Collection;
import java.util.Date;

@SuppressWarnings("unchecked")
public class Parking_Relation extends RxRelation<Parking, Parking_Relation>{

    /**
     * Column definitions for the Parking table that every condition, order and upsert step reads.
     * The copy constructor carries it over, so a clone targets the same table.
     */
    final Parking_Schema schema;

    public Parking_Relation(RxOrmaConnection conn, Parking_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public Parking_Deleter deleter() {
        // The deleter is built from this relation, so it works on the same connection and schema
        // as the chain that created it.
        return new Parking_Deleter(this);
    }

    @NonNull
    @Override
    public Parking_Selector selector() {
        // Built from this relation in the same way as the deleter.
        return new Parking_Selector(this);
    }

    @NonNull
    @Override
    public Parking_Updater updater() {
        // Built from this relation. The upsert below uses it for its update-by-id attempt.
        return new Parking_Updater(this);
    }

    @CheckResult @NonNull
    public Parking reload(@NonNull Parking model) {
        // Reads the row whose id matches the model's id, so values changed in the database since
        // the model was loaded come back. A model with id 0 is one the upsert treats as never
        // stored, so it has no row to match.
        return selector().mIdEq(model.getId()).value();
    }

    @NonNull @Override
    public Parking_Schema getSchema() {
        return schema;
    }

    @Override
    public Parking_Relation clone() {
        // Goes through the copy constructor, which keeps the same schema.
        return new Parking_Relation(this);
    }

    public Parking_Relation(Parking_Relation that) {
        // The base class copies the connection and the relation state, and the next line reuses
        // the same schema object.
        super(that);
        this.schema = that.getSchema();
    }

    public Parking_Relation mFrom(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> block) {
        // Wraps the Appointment association schema of the from column in a condition object and
        // passes it to block, which adds conditions on Appointment columns. appendTo then merges
        // the result into this relation. The result is a filter on Parking rows by properties of
        // their linked from-appointment, not only by its id.
        return block.apply(new Appointment_AssociationCondition(getConnection(), schema.mFrom.associationSchema)).appendTo(this);
    }

    public Parking_Relation mFromEq(long mFromMId) {
        // Compares the stored foreign key, which is the id the upsert writes after storing the
        // linked Appointment.
        return where(schema.mFrom, "=", mFromMId);
    }

    public Parking_Relation mFromEq(@NonNull Appointment mFrom) {
        // Uses only the appointment's id, so the appointment must already be stored. An unsaved
        // one would carry id 0, which the upsert treats as not stored.
        return where(schema.mFrom, "=", mFrom.getId());
    }

    public Parking_Relation mFromIsNotNull() {
        // Matches rows whose from link was written. The upsert writes NULL here when getFrom() is
        // null.
        return where(schema.mFrom, " IS NOT NULL");
    }

    public Parking_Relation mFromIsNull() {
        return where(schema.mFrom, " IS NULL");
    }

    public Parking_Relation mIdBetween(long mIdA, long mIdB) {
        // Filters rows whose mId lies between the two bounds, inclusive under SQL BETWEEN.
        // mIdBetween(5, 10) keeps ids 5 through 10, while mIdBetween(10, 5) matches nothing.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public Parking_Relation mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public Parking_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public Parking_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public Parking_Relation mIdIn(@NonNull Collection<Long> values) {
        // The first argument selects NOT IN when true, as mIdNotIn shows by passing true for the
        // same column.
        return in(false, schema.mId, values);
    }

    public final Parking_Relation mIdIn(@NonNull Long... values) {
        // The varargs form wraps its array with Arrays.asList and delegates, so both forms build
        // the same clause.
        return mIdIn(Arrays.asList(values));
    }

    public Parking_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public Parking_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public Parking_Relation mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public Parking_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final Parking_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * The last-insert column is written as a raw long by the upsert, so these comparisons need no
     * conversion.
     */
    public Parking_Relation mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public Parking_Relation mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Parking_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public Parking_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public Parking_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final Parking_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public Parking_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public Parking_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public Parking_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public Parking_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final Parking_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public Parking_Relation mModifiedBetween(@NonNull Date mModifiedA, @NonNull Date mModifiedB) {
        // Both dates are turned into the stored numeric form first, so the range test runs on the
        // same values the upsert wrote into the modified column.
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(mModifiedA), BuiltInSerializers.serializeDate(mModifiedB));
    }

    public Parking_Relation mModifiedEq(@NonNull Date mModified) {
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(mModified));
    }

    public Parking_Relation mModifiedGe(@NonNull Date mModified) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(mModified));
    }

    public Parking_Relation mModifiedGt(@NonNull Date mModified) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(mModified));
    }

    public Parking_Relation mModifiedIn(@NonNull Collection<Date> values) {
        // The converter is applied to each Date before binding, so the IN list holds serialized
        // values rather than Date objects.
        return in(false, schema.mModified, values, new Function1<Date, Long>() {
            @Override
            public Long apply(Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    public final Parking_Relation mModifiedIn(@NonNull Date... values) {
        return mModifiedIn(Arrays.asList(values));
    }

    /**
     * Only the modified column among the date filters offers null tests. The upsert stores NULL
     * when getModified() is null.
     */
    public Parking_Relation mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    public Parking_Relation mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public Parking_Relation mModifiedLe(@NonNull Date mModified) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(mModified));
    }

    public Parking_Relation mModifiedLt(@NonNull Date mModified) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(mModified));
    }

    public Parking_Relation mModifiedNotEq(@NonNull Date mModified) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(mModified));
    }

    public Parking_Relation mModifiedNotIn(@NonNull Collection<Date> values) {
        // Same conversion as mModifiedIn. Passing true turns the clause into NOT IN.
        return in(true, schema.mModified, values, new Function1<Date, Long>() {
            @Override
            public Long apply(Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    public final Parking_Relation mModifiedNotIn(@NonNull Date... values) {
        return mModifiedNotIn(Arrays.asList(values));
    }

    public Parking_Relation mRemoteIdEq(@NonNull String mRemoteId) {
        // When the column holds text, ordering comparisons here and below compare strings
        // character by character, not numerically. For example, "10" sorts before "9".
        return where(schema.mRemoteId, "=", mRemoteId);
    }

    public Parking_Relation mRemoteIdGe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">=", mRemoteId);
    }

    public Parking_Relation mRemoteIdGlob(@NonNull String pattern) {
        // SQLite GLOB is case-sensitive and uses * and ? as wildcards, so "AB*" matches "ABC" but
        // not "abc".
        return where(schema.mRemoteId, "GLOB", pattern);
    }

    public Parking_Relation mRemoteIdGt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">", mRemoteId);
    }

    public Parking_Relation mRemoteIdIn(@NonNull Collection<String> values) {
        return in(false, schema.mRemoteId, values);
    }

    public final Parking_Relation mRemoteIdIn(@NonNull String... values) {
        return mRemoteIdIn(Arrays.asList(values));
    }

    public Parking_Relation mRemoteIdLe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<=", mRemoteId);
    }

    public Parking_Relation mRemoteIdLike(@NonNull String pattern) {
        // SQLite LIKE uses % and _ as wildcards and by default ignores ASCII case, so "ab%" also
        // matches "ABC".
        return where(schema.mRemoteId, "LIKE", pattern);
    }

    public Parking_Relation mRemoteIdLt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<", mRemoteId);
    }

    public Parking_Relation mRemoteIdNotEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<>", mRemoteId);
    }

    public Parking_Relation mRemoteIdNotGlob(@NonNull String pattern) {
        return where(schema.mRemoteId, "NOT GLOB", pattern);
    }

    public Parking_Relation mRemoteIdNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mRemoteId, values);
    }

    public final Parking_Relation mRemoteIdNotIn(@NonNull String... values) {
        return mRemoteIdNotIn(Arrays.asList(values));
    }

    public Parking_Relation mRemoteIdNotLike(@NonNull String pattern) {
        return where(schema.mRemoteId, "NOT LIKE", pattern);
    }

    public Parking_Relation mStatusEq(@NonNull String mStatus) {
        // Status filters mirror the remoteId set and add null tests, since the upsert writes NULL
        // when getStatus() is null.
        return where(schema.mStatus, "=", mStatus);
    }

    public Parking_Relation mStatusGe(@NonNull String mStatus) {
        return where(schema.mStatus, ">=", mStatus);
    }

    public Parking_Relation mStatusGlob(@NonNull String pattern) {
        return where(schema.mStatus, "GLOB", pattern);
    }

    public Parking_Relation mStatusGt(@NonNull String mStatus) {
        return where(schema.mStatus, ">", mStatus);
    }

    public Parking_Relation mStatusIn(@NonNull Collection<String> values) {
        return in(false, schema.mStatus, values);
    }

    public final Parking_Relation mStatusIn(@NonNull String... values) {
        return mStatusIn(Arrays.asList(values));
    }

    public Parking_Relation mStatusIsNotNull() {
        return where(schema.mStatus, " IS NOT NULL");
    }

    public Parking_Relation mStatusIsNull() {
        return where(schema.mStatus, " IS NULL");
    }

    public Parking_Relation mStatusLe(@NonNull String mStatus) {
        return where(schema.mStatus, "<=", mStatus);
    }

    public Parking_Relation mStatusLike(@NonNull String pattern) {
        return where(schema.mStatus, "LIKE", pattern);
    }

    public Parking_Relation mStatusLt(@NonNull String mStatus) {
        return where(schema.mStatus, "<", mStatus);
    }

    public Parking_Relation mStatusNotEq(@NonNull String mStatus) {
        return where(schema.mStatus, "<>", mStatus);
    }

    public Parking_Relation mStatusNotGlob(@NonNull String pattern) {
        return where(schema.mStatus, "NOT GLOB", pattern);
    }

    public Parking_Relation mStatusNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mStatus, values);
    }

    public final Parking_Relation mStatusNotIn(@NonNull String... values) {
        return mStatusNotIn(Arrays.asList(values));
    }

    public Parking_Relation mStatusNotLike(@NonNull String pattern) {
        return where(schema.mStatus, "NOT LIKE", pattern);
    }

    public Parking_Relation mTo(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> block) {
        // Same mechanism as mFrom, but over the Appointment association schema of the to column.
        return block.apply(new Appointment_AssociationCondition(getConnection(), schema.mTo.associationSchema)).appendTo(this);
    }

    public Parking_Relation mToEq(long mToMId) {
        // Compares the stored id of the to-appointment, written by the upsert after that
        // appointment is stored.
        return where(schema.mTo, "=", mToMId);
    }

    public Parking_Relation mToEq(@NonNull Appointment mTo) {
        return where(schema.mTo, "=", mTo.getId());
    }

    public Parking_Relation mToIsNotNull() {
        return where(schema.mTo, " IS NOT NULL");
    }

    public Parking_Relation mToIsNull() {
        return where(schema.mTo, " IS NULL");
    }

    public Parking_Relation orderByMFromAsc() {
        // Each order call adds one sort term. Calling orderByMFromAsc then orderByMIdDesc sorts by
        // from first and breaks ties by id.
        return orderBy(schema.mFrom.orderInAscending());
    }

    public Parking_Relation orderByMFromDesc() {
        return orderBy(schema.mFrom.orderInDescending());
    }

    public Parking_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public Parking_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public Parking_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public Parking_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    public Parking_Relation orderByMModifiedAsc() {
        return orderBy(schema.mModified.orderInAscending());
    }

    public Parking_Relation orderByMModifiedDesc() {
        return orderBy(schema.mModified.orderInDescending());
    }

    public Parking_Relation orderByMRemoteIdAsc() {
        return orderBy(schema.mRemoteId.orderInAscending());
    }

    public Parking_Relation orderByMRemoteIdDesc() {
        return orderBy(schema.mRemoteId.orderInDescending());
    }

    public Parking_Relation orderByMStatusAsc() {
        return orderBy(schema.mStatus.orderInAscending());
    }

    public Parking_Relation orderByMStatusDesc() {
        return orderBy(schema.mStatus.orderInDescending());
    }

    public Parking_Relation orderByMToAsc() {
        return orderBy(schema.mTo.orderInAscending());
    }

    public Parking_Relation orderByMToDesc() {
        return orderBy(schema.mTo.orderInDescending());
    }

    @NonNull
    @Override
    public Parking upsertWithoutTransaction(@NonNull Parking model) {
        // Keys are backquoted column names. The id column is never put, so an insert lets SQLite
        // assign a new row id.
        final ContentValues values = new ContentValues();
        values.put("`__last_insert`", model.getLastInsert());
        values.put("`remoteId`", model.getRemoteId());
        // The created and modified dates are serialized to numbers, and a null date is stored as
        // SQL NULL. This is the form the mModified filters compare against.
        values.put("`created`", model.getCreated() != null ? BuiltInSerializers.serializeDate(model.getCreated()) : null);
        values.put("`modified`", model.getModified() != null ? BuiltInSerializers.serializeDate(model.getModified()) : null);
        values.put("`__v`", model.getV() != null ? model.getV() : null);
        values.put("`key`", model.getKey() != null ? model.getKey() : null);
        values.put("`reference`", model.getReference() != null ? model.getReference() : null);
        values.put("`status`", model.getStatus() != null ? model.getStatus() : null);
        values.put("`additionalData`", model.getAdditionalData() != null ? model.getAdditionalData() : null);
        values.put("`statusReason`", model.getStatusReason() != null ? model.getStatusReason() : null);
        // The linked Appointment goes through the same update-or-insert logic first, and the id it
        // returns is stored as the foreign key. A new appointment is therefore inserted before
        // this row refers to it.
        values.put("`from`", model.getFrom() != null ? new Appointment_Relation(conn, Appointment_Schema.INSTANCE).upsertWithoutTransaction(model.getFrom()).getId() : null);
        values.put("`to`", model.getTo() != null ? new Appointment_Relation(conn, Appointment_Schema.INSTANCE).upsertWithoutTransaction(model.getTo()).getId() : null);
        values.put("`site`", model.getSite() != null ? model.getSite() : null);
        values.put("`discountCode`", model.getDiscountCode() != null ? model.getDiscountCode() : null);
        values.put("`passCode`", model.getPassCode() != null ? model.getPassCode() : null);
        values.put("`currency`", model.getCurrency() != null ? model.getCurrency() : null);
        values.put("`locale`", model.getLocale() != null ? model.getLocale() : null);
        // The duration is stored in the text form produced by TimeStaticAdapter.formatTime, not as
        // a raw value.
        values.put("`duration`", model.getDuration() != null ? TimeStaticAdapter.formatTime(model.getDuration()) : null);
        // The special offer, payment and payout are each upserted through their own relation
        // before their ids are stored. Payment and payout use the same Payment table.
        values.put("`specialOffer`", model.getSpecialOffer() != null ? new SpecialOffer_Relation(conn, SpecialOffer_Schema.INSTANCE).upsertWithoutTransaction(model.getSpecialOffer()).getId() : null);
        values.put("`payment`", model.getPayment() != null ? new Payment_Relation(conn, Payment_Schema.INSTANCE).upsertWithoutTransaction(model.getPayment()).getId() : null);
        values.put("`payout`", model.getPayout() != null ? new Payment_Relation(conn, Payment_Schema.INSTANCE).upsertWithoutTransaction(model.getPayout()).getId() : null);
        // The voucher column takes its value from getVoucherField(), stored as a MediaField row.
        values.put("`voucher`", model.getVoucherField() != null ? new MediaField_Relation(conn, MediaField_Schema.INSTANCE).upsertWithoutTransaction(model.getVoucherField()).getId() : null);
        // The principal is not a linked row. It is serialized into this column by
        // CompanyStaticAdapter.
        values.put("`principal`", model.getPrincipal() != null ? CompanyStaticAdapter.serialize(model.getPrincipal()) : null);
        // These two values are read straight from the fields rather than through getters, and a
        // null stays NULL.
        values.put("`checkInComplete`", model.checkInComplete == null ? null : model.checkInComplete);
        values.put("`checkOutComplete`", model.checkOutComplete == null ? null : model.checkOutComplete);
        // Car, rating and detail each go into their own table, and only their ids are kept here.
        values.put("`car`", model.getCar() != null ? new ParkingCar_Relation(conn, ParkingCar_Schema.INSTANCE).upsertWithoutTransaction(model.getCar()).getId() : null);
        values.put("`rating`", model.getRating() != null ? new ParkingRating_Relation(conn, ParkingRating_Schema.INSTANCE).upsertWithoutTransaction(model.getRating()).getId() : null);
        values.put("`detail`", model.getDetail() != null ? new ParkingDetail_Relation(conn, ParkingDetail_Schema.INSTANCE).upsertWithoutTransaction(model.getDetail()).getId() : null);
        // The customer is upserted with no null check, unlike the other links, and its id is
        // stored.
        values.put("`customer`", new UserIdentity_Relation(conn, UserIdentity_Schema.INSTANCE).upsertWithoutTransaction(model.getCustomer()).getId());
        // Id 0 marks a model never stored, so it goes straight to insert. A nonzero id is tried as
        // an update first, and a nonzero updated-row count means the row existed, so it is read
        // back. For example, a model with id 42 whose row was deleted updates 0 rows and is
        // inserted under a new id, not 42.
        if (model.getId() != 0 && updater().mIdEq(model.getId()).putAll(values).execute() != 0) {
            return selector().mIdEq(model.getId()).value();
        }
        else {
            // No ON CONFLICT action is requested, so a constraint violation is not resolved by
            // replacing or ignoring. None of these relations opens a transaction here, so the
            // caller must supply one for the linked writes and this insert to succeed or fail
            // together.
            long id = conn.insert(schema, values, SQLiteDatabase.CONFLICT_NONE);
            // Reads the inserted row back by its row id, so the returned model carries the
            // database-assigned id.
            return conn.findByRowId(schema, id);
        }
    }

}
