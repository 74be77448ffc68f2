/*
 * Gives a chainable query and write handle for stored Parking rows, scoped to one Orma connection
 * and the Parking schema it was built with. Filter methods add WHERE conditions on id, lastInsert,
 * modified, remoteId, status, and the from/to appointment links, and orderBy methods add sort
 * terms. The relation then hands out a selector, updater or deleter built from itself. The upsert
 * writes each linked record through its own relation first, then stores the resulting ids as
 * foreign keys in the Parking row. All column references go through the shared schema field, so
 * filters, ordering and writes name the same columns.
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
import com.pelriria.android.core.data.source.local.adapter.TimeStaticAdapter;
import com.pelriria.android.core.data.source.local.model.field.MediaField_Relation;
import com.pelriria.android.core.data.source.local.model.field.MediaField_Schema;

import java.util.Arrays;
import java.util.Collection;

/**
 * Each method returns a Parking_Relation so calls can be chained, e.g.
 * mStatusEq(s).orderByMModifiedDesc(), before asking for a selector, updater or deleter.
 */
public class Parking_Relation extends RxRelation<Parking, Parking_Relation> {

    /**
     * Column descriptors used by every filter, sort and write below. The copy constructor carries
     * it over, so clones query the same table definition.
     */
    final Parking_Schema schema;

    public Parking_Relation(RxOrmaConnection conn, Parking_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    @NonNull
    public Parking_Deleter deleter() {
        return new Parking_Deleter(this);
    }

    @Override
    @NonNull
    public Parking_Updater updater() {
        return new Parking_Updater(this);
    }

    @Override
    @NonNull
    public Parking_Selector selector() {
        return new Parking_Selector(this);
    }

    @Override
    @NonNull
    public Parking_Schema getSchema() {
        return schema;
    }

    /**
     * Backs clone(): conditions and connection come from the superclass copy, and the schema is
     * read from the source relation.
     */
    public Parking_Relation(Parking_Relation other) {
        super(other);
        this.schema = other.getSchema();
    }

    @Override
    public Parking_Relation clone() {
        return new Parking_Relation(this);
    }

    @CheckResult
    @NonNull
    public Parking reload(@NonNull Parking model) {
        return selector().mIdEq(model.getId()).value();
    }

    @NonNull
    @Override
    public Parking upsertWithoutTransaction(@NonNull Parking model) {
        // Column names are backtick-quoted because some, such as from, to and key, are SQL
        // keywords that would not parse unquoted.
        ContentValues values = new ContentValues();
        values.put("`__last_insert`", model.getLastInsert());
        values.put("`remoteId`", model.getRemoteId());
        // Dates are stored as the numeric value from BuiltInSerializers, the same form the
        // mModified filters compare against. A null date is written as SQL NULL.
        values.put("`created`", model.getCreated() == null ? null : BuiltInSerializers.serializeDate(model.getCreated()));
        values.put("`modified`", model.getModified() == null ? null : BuiltInSerializers.serializeDate(model.getModified()));
        values.put("`__v`", model.getV() == null ? null : model.getV());
        values.put("`key`", model.getKey() == null ? null : model.getKey());
        values.put("`reference`", model.getReference() == null ? null : model.getReference());
        values.put("`status`", model.getStatus() == null ? null : model.getStatus());
        values.put("`additionalData`", model.getAdditionalData() == null ? null : model.getAdditionalData());
        values.put("`statusReason`", model.getStatusReason() == null ? null : model.getStatusReason());
        // A linked appointment is upserted first, and only its resulting id goes into this column.
        // The nested write therefore happens even if the Parking write later fails.
        values.put("`from`", model.getFrom() == null ? null : new Appointment_Relation(conn, Appointment_Schema.INSTANCE).upsertWithoutTransaction(model.getFrom()).getId());
        values.put("`to`", model.getTo() == null ? null : new Appointment_Relation(conn, Appointment_Schema.INSTANCE).upsertWithoutTransaction(model.getTo()).getId());
        values.put("`site`", model.getSite() == null ? null : model.getSite());
        values.put("`discountCode`", model.getDiscountCode() == null ? null : model.getDiscountCode());
        values.put("`passCode`", model.getPassCode() == null ? null : model.getPassCode());
        values.put("`currency`", model.getCurrency() == null ? null : model.getCurrency());
        values.put("`locale`", model.getLocale() == null ? null : model.getLocale());
        // Duration and principal are flattened through their static adapters rather than stored as
        // linked rows.
        values.put("`duration`", model.getDuration() == null ? null : TimeStaticAdapter.serialize(model.getDuration()));
        values.put("`specialOffer`", model.getSpecialOffer() == null ? null : new SpecialOffer_Relation(conn, SpecialOffer_Schema.INSTANCE).upsertWithoutTransaction(model.getSpecialOffer()).getId());
        values.put("`payment`", model.getPayment() == null ? null : new Payment_Relation(conn, Payment_Schema.INSTANCE).upsertWithoutTransaction(model.getPayment()).getId());
        values.put("`payout`", model.getPayout() == null ? null : new Payment_Relation(conn, Payment_Schema.INSTANCE).upsertWithoutTransaction(model.getPayout()).getId());
        values.put("`voucher`", model.getVoucherField() == null ? null : new MediaField_Relation(conn, MediaField_Schema.INSTANCE).upsertWithoutTransaction(model.getVoucherField()).getId());
        values.put("`principal`", model.getPrincipal() == null ? null : CompanyStaticAdapter.serialize(model.getPrincipal()));
        // Read straight from the fields instead of through getters.
        values.put("`checkInComplete`", model.checkInComplete == null ? null : model.checkInComplete);
        values.put("`checkOutComplete`", model.checkOutComplete == null ? null : model.checkOutComplete);
        values.put("`car`", model.getCar() == null ? null : new ParkingCar_Relation(conn, ParkingCar_Schema.INSTANCE).upsertWithoutTransaction(model.getCar()).getId());
        values.put("`rating`", model.getRating() == null ? null : new ParkingRating_Relation(conn, ParkingRating_Schema.INSTANCE).upsertWithoutTransaction(model.getRating()).getId());
        values.put("`detail`", model.getDetail() == null ? null : new ParkingDetail_Relation(conn, ParkingDetail_Schema.INSTANCE).upsertWithoutTransaction(model.getDetail()).getId());
        // Unlike the other links, customer has no null check and is always passed to the
        // UserIdentity upsert.
        values.put("`customer`", new UserIdentity_Relation(conn, UserIdentity_Schema.INSTANCE).upsertWithoutTransaction(model.getCustomer()).getId());
        // Update first when the model already has an id. An id of 0 skips straight to insert. A
        // non-zero id that matches no row makes the update return 0 affected rows, which also
        // falls through to insert. For example, a model with id 42 and no row 42 goes down the
        // insert path.
        if ((model.getId() == 0) || updater().mIdEq(model.getId()).putAll(values).execute() == 0) {
            // The values map never contains the id column, so an inserted row gets the id the
            // database assigns, which may differ from the model's id in the id-42 case.
            long id = conn.insert(schema, values, 0);
            // Re-reads by SQLite row id so the result carries the assigned id and any column
            // defaults.
            return conn.findByRowId(schema, id);
        } else {
            // The update matched at least one row, so it is selected again by id to return stored
            // values.
            return selector().mIdEq(model.getId()).value();
        }
    }

    /**
     * Filters through the from association. The callback receives a fresh condition on the
     * Appointment side of the link, refines it, and appendTo merges it into this relation.
     */
    public Parking_Relation mFrom(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> fn) {
        return fn.apply(new Appointment_AssociationCondition(getConnection(), schema.mFrom.associationSchema)).appendTo(this);
    }

    /**
     * Compares only the foreign key, so the appointment must already have its stored id. An
     * unsaved one carries whatever id it holds.
     */
    public Parking_Relation mFromEq(@NonNull Appointment value) {
        return where(schema.mFrom, "=", value.getId());
    }

    public Parking_Relation mFromEq(long value) {
        return where(schema.mFrom, "=", value);
    }

    public Parking_Relation mFromIsNotNull() {
        return where(schema.mFrom, " IS NOT NULL");
    }

    public Parking_Relation mFromIsNull() {
        return where(schema.mFrom, " IS NULL");
    }

    /**
     * Delegates to the superclass range helper with start and end as given.
     */
    public Parking_Relation mIdBetween(long start, long end) {
        return whereBetween(schema.mId, start, end);
    }

    public Parking_Relation mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public Parking_Relation mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public Parking_Relation mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * The boolean passed to in() picks IN when false and NOT IN when true. The NotIn variants pass
     * true.
     */
    public Parking_Relation mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * The varargs form wraps the arguments with Arrays.asList and forwards them to the collection
     * overload.
     */
    public final Parking_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public Parking_Relation mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public Parking_Relation mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public Parking_Relation mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public Parking_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final Parking_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public Parking_Relation mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    public Parking_Relation mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public Parking_Relation mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public Parking_Relation mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public Parking_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final Parking_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public Parking_Relation mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public Parking_Relation mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public Parking_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public Parking_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final Parking_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Both bounds are serialized like stored dates, so the range is compared numerically against
     * the column.
     */
    public Parking_Relation mModifiedBetween(@NonNull java.util.Date start, @NonNull java.util.Date end) {
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(start), BuiltInSerializers.serializeDate(end));
    }

    public Parking_Relation mModifiedEq(@NonNull java.util.Date value) {
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(value));
    }

    public Parking_Relation mModifiedGe(@NonNull java.util.Date value) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(value));
    }

    public Parking_Relation mModifiedGt(@NonNull java.util.Date value) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(value));
    }

    /**
     * Each date goes through the same serializer as on write. Passing raw Date objects would not
     * match the stored numbers.
     */
    public Parking_Relation mModifiedIn(@NonNull Collection<java.util.Date> values) {
        return in(false, schema.mModified, values, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    public final Parking_Relation mModifiedIn(@NonNull java.util.Date... values) {
        return mModifiedIn(Arrays.asList(values));
    }

    public Parking_Relation mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    public Parking_Relation mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public Parking_Relation mModifiedLe(@NonNull java.util.Date value) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(value));
    }

    public Parking_Relation mModifiedLt(@NonNull java.util.Date value) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(value));
    }

    public Parking_Relation mModifiedNotEq(@NonNull java.util.Date value) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(value));
    }

    /**
     * Mirrors mModifiedIn but with the negating flag set, so rows whose modified value is in the
     * list are excluded.
     */
    public Parking_Relation mModifiedNotIn(@NonNull Collection<java.util.Date> values) {
        return in(true, schema.mModified, values, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    public final Parking_Relation mModifiedNotIn(@NonNull java.util.Date... values) {
        return mModifiedNotIn(Arrays.asList(values));
    }

    public Parking_Relation mRemoteIdEq(@NonNull String value) {
        return where(schema.mRemoteId, "=", value);
    }

    public Parking_Relation mRemoteIdGe(@NonNull String value) {
        return where(schema.mRemoteId, ">=", value);
    }

    /**
     * SQLite GLOB matches case-sensitively with * and ? wildcards, while the Like variants use %
     * and _ and ignore ASCII case.
     */
    public Parking_Relation mRemoteIdGlob(@NonNull String value) {
        return where(schema.mRemoteId, "GLOB", value);
    }

    public Parking_Relation mRemoteIdGt(@NonNull String value) {
        return where(schema.mRemoteId, ">", value);
    }

    public Parking_Relation mRemoteIdIn(@NonNull Collection<String> values) {
        return in(false, schema.mRemoteId, values);
    }

    public final Parking_Relation mRemoteIdIn(@NonNull String... values) {
        return mRemoteIdIn(Arrays.asList(values));
    }

    public Parking_Relation mRemoteIdLe(@NonNull String value) {
        return where(schema.mRemoteId, "<=", value);
    }

    /**
     * The pattern is taken as given, so a caller wanting a substring match must add the %
     * wildcards itself.
     */
    public Parking_Relation mRemoteIdLike(@NonNull String value) {
        return where(schema.mRemoteId, "LIKE", value);
    }

    public Parking_Relation mRemoteIdLt(@NonNull String value) {
        return where(schema.mRemoteId, "<", value);
    }

    public Parking_Relation mRemoteIdNotEq(@NonNull String value) {
        return where(schema.mRemoteId, "<>", value);
    }

    public Parking_Relation mRemoteIdNotGlob(@NonNull String value) {
        return where(schema.mRemoteId, "NOT GLOB", value);
    }

    public Parking_Relation mRemoteIdNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mRemoteId, values);
    }

    public final Parking_Relation mRemoteIdNotIn(@NonNull String... values) {
        return mRemoteIdNotIn(Arrays.asList(values));
    }

    public Parking_Relation mRemoteIdNotLike(@NonNull String value) {
        return where(schema.mRemoteId, "NOT LIKE", value);
    }

    /**
     * Status filters offer the same operator set as remoteId, plus null checks, which remoteId
     * lacks.
     */
    public Parking_Relation mStatusEq(@NonNull String value) {
        return where(schema.mStatus, "=", value);
    }

    public Parking_Relation mStatusGe(@NonNull String value) {
        return where(schema.mStatus, ">=", value);
    }

    public Parking_Relation mStatusGlob(@NonNull String value) {
        return where(schema.mStatus, "GLOB", value);
    }

    public Parking_Relation mStatusGt(@NonNull String value) {
        return where(schema.mStatus, ">", value);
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

    public Parking_Relation mStatusLe(@NonNull String value) {
        return where(schema.mStatus, "<=", value);
    }

    public Parking_Relation mStatusLike(@NonNull String value) {
        return where(schema.mStatus, "LIKE", value);
    }

    public Parking_Relation mStatusLt(@NonNull String value) {
        return where(schema.mStatus, "<", value);
    }

    public Parking_Relation mStatusNotEq(@NonNull String value) {
        return where(schema.mStatus, "<>", value);
    }

    public Parking_Relation mStatusNotGlob(@NonNull String value) {
        return where(schema.mStatus, "NOT GLOB", value);
    }

    public Parking_Relation mStatusNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mStatus, values);
    }

    public final Parking_Relation mStatusNotIn(@NonNull String... values) {
        return mStatusNotIn(Arrays.asList(values));
    }

    public Parking_Relation mStatusNotLike(@NonNull String value) {
        return where(schema.mStatus, "NOT LIKE", value);
    }

    /**
     * Same pattern as mFrom, but built on the association schema of the to link.
     */
    public Parking_Relation mTo(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> fn) {
        return fn.apply(new Appointment_AssociationCondition(getConnection(), schema.mTo.associationSchema)).appendTo(this);
    }

    public Parking_Relation mToEq(@NonNull Appointment value) {
        return where(schema.mTo, "=", value.getId());
    }

    public Parking_Relation mToEq(long value) {
        return where(schema.mTo, "=", value);
    }

    public Parking_Relation mToIsNotNull() {
        return where(schema.mTo, " IS NOT NULL");
    }

    public Parking_Relation mToIsNull() {
        return where(schema.mTo, " IS NULL");
    }

    /**
     * Sorting by from or to orders by the stored foreign-key id, not by any appointment field.
     */
    public Parking_Relation orderByMFromAsc() {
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

    /**
     * Sorts on the serialized numeric date, so ascending runs from earliest to latest and null
     * values group together.
     */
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

    /**
     * Each orderBy call adds a sort term to the relation. Chaining several gives a multi-key
     * ordering in call order.
     */
    public Parking_Relation orderByMToAsc() {
        return orderBy(schema.mTo.orderInAscending());
    }

    public Parking_Relation orderByMToDesc() {
        return orderBy(schema.mTo.orderInDescending());
    }

}
