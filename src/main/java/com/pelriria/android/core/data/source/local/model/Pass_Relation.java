/*
 * Maps Pass objects to and from rows of the Pass table on an RxOrmaConnection, with Pass_Schema as
 * the column metadata. Reads, updates and deletes go through the Pass_Selector, Pass_Updater and
 * Pass_Deleter that this relation creates from itself. Writes go through upsertWithoutTransaction,
 * which flattens a Pass into column values, writing each associated object to its own table first
 * so its id can be stored as a foreign key, and then updates by id or inserts. The remaining
 * methods narrow or sort the relation by id, last-insert value, modified date, remote id, status
 * and the two appointment links, returning Pass_Relation so calls can be chained.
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
import com.pelriria.android.core.data.source.local.adapter.PriceStaticAdapter;
import com.pelriria.android.core.data.source.local.adapter.TimeStaticAdapter;
import com.pelriria.android.core.data.source.local.model.field.MediaField_Relation;
import com.pelriria.android.core.data.source.local.model.field.MediaField_Schema;

import java.util.Arrays;
import java.util.Collection;

public class Pass_Relation extends RxRelation<Pass, Pass_Relation> {
    /**
     * Column definitions used by every filter and ordering method below, and passed to conn.insert
     * and conn.findByRowId during upsert.
     */
    final Pass_Schema schema;

    public Pass_Relation(RxOrmaConnection conn, Pass_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor used by clone; it passes the other relation to the superclass and reuses
     * its schema.
     */
    public Pass_Relation(Pass_Relation other) {
        super(other);
        this.schema = other.getSchema();
    }

    @Override
    @NonNull
    public Pass_Schema getSchema() {
        return schema;
    }

    @Override
    @NonNull
    public Pass_Deleter deleter() {
        // Each of these factory methods hands this relation to a new object, so the deleter,
        // selector or updater is built against this relation rather than against the table as a
        // whole.
        return new Pass_Deleter(this);
    }

    @Override
    @NonNull
    public Pass_Selector selector() {
        return new Pass_Selector(this);
    }

    @Override
    @NonNull
    public Pass_Updater updater() {
        return new Pass_Updater(this);
    }

    @Override
    @NonNull
    public Pass upsertWithoutTransaction(@NonNull Pass value) {
        // A fresh ContentValues is built on every call and holds every column except the primary
        // key, so the same map serves both the update and the insert path below.
        ContentValues cv = new ContentValues();
        cv.put("`__last_insert`", value.getLastInsert());
        cv.put("`remoteId`", value.getRemoteId());
        // Dates are stored as the Long value from BuiltInSerializers.serializeDate, so date filters below
        // convert their arguments the same way before comparing.
        cv.put("`created`", value.getCreated() != null ? BuiltInSerializers.serializeDate(value.getCreated()) : null);
        cv.put("`modified`", value.getModified() != null ? BuiltInSerializers.serializeDate(value.getModified()) : null);
        cv.put("`__v`", value.getV() != null ? value.getV() : null);
        cv.put("`key`", value.getKey() != null ? value.getKey() : null);
        cv.put("`reference`", value.getReference() != null ? value.getReference() : null);
        cv.put("`status`", value.getStatus() != null ? value.getStatus() : null);
        cv.put("`additionalData`", value.getAdditionalData() != null ? value.getAdditionalData() : null);
        cv.put("`statusReason`", value.getStatusReason() != null ? value.getStatusReason() : null);
        // Associated appointments are upserted first through a new Appointment_Relation on the
        // same connection, and only the id they come back with is stored, so the appointment rows
        // are written before the Pass row. A missing appointment stores SQL NULL rather than
        // skipping the column.
        cv.put("`from`", value.getFrom() != null ? new Appointment_Relation(conn, Appointment_Schema.INSTANCE).upsertWithoutTransaction(value.getFrom()).getId() : null);
        cv.put("`to`", value.getTo() != null ? new Appointment_Relation(conn, Appointment_Schema.INSTANCE).upsertWithoutTransaction(value.getTo()).getId() : null);
        cv.put("`site`", value.getSite() != null ? value.getSite() : null);
        cv.put("`discountCode`", value.getDiscountCode() != null ? value.getDiscountCode() : null);
        cv.put("`passCode`", value.getPassCode() != null ? value.getPassCode() : null);
        cv.put("`currency`", value.getCurrency() != null ? value.getCurrency() : null);
        cv.put("`locale`", value.getLocale() != null ? value.getLocale() : null);
        // Duration, principal and credit are stored in the form their static adapters produce, so
        // queries on these columns must compare against adapter output, not the raw objects.
        cv.put("`duration`", value.getDuration() != null ? TimeStaticAdapter.serialize(value.getDuration()) : null);
        // Special offer, payment and payout follow the same pattern as the appointments: each is
        // upserted through its own relation and replaced by its row id. Payment and payout both go
        // to the Payment table, as two separate rows.
        cv.put("`specialOffer`", value.getSpecialOffer() != null ? new SpecialOffer_Relation(conn, SpecialOffer_Schema.INSTANCE).upsertWithoutTransaction(value.getSpecialOffer()).getId() : null);
        cv.put("`payment`", value.getPayment() != null ? new Payment_Relation(conn, Payment_Schema.INSTANCE).upsertWithoutTransaction(value.getPayment()).getId() : null);
        cv.put("`payout`", value.getPayout() != null ? new Payment_Relation(conn, Payment_Schema.INSTANCE).upsertWithoutTransaction(value.getPayout()).getId() : null);
        // The voucher column takes its value from getVoucherField, the MediaField object, which is
        // upserted into the MediaField table and stored as its id.
        cv.put("`voucher`", value.getVoucherField() != null ? new MediaField_Relation(conn, MediaField_Schema.INSTANCE).upsertWithoutTransaction(value.getVoucherField()).getId() : null);
        cv.put("`principal`", value.getPrincipal() != null ? CompanyStaticAdapter.serialize(value.getPrincipal()) : null);
        // These two flags are read straight from the fields rather than through getters; null
        // stays null in the column.
        cv.put("`checkInComplete`", value.checkInComplete == null ? null : value.checkInComplete);
        cv.put("`checkOutComplete`", value.checkOutComplete == null ? null : value.checkOutComplete);
        cv.put("`detail`", value.getDetail() != null ? new ContractDetail_Relation(conn, ContractDetail_Schema.INSTANCE).upsertWithoutTransaction(value.getDetail()).getId() : null);
        cv.put("`expiry`", value.getExpiry() != null ? BuiltInSerializers.serializeDate(value.getExpiry()) : null);
        cv.put("`offer`", value.getOffer() != null ? value.getOffer() : null);
        // Unlike the other associations, the customer has no null check, so a DriverIdentity is
        // always upserted and its id is always written to this column.
        cv.put("`customer`", new DriverIdentity_Relation(conn, DriverIdentity_Schema.INSTANCE).upsertWithoutTransaction(value.getCustomer()).getId());
        cv.put("`credit`", value.getCredit() != null ? PriceStaticAdapter.serialize(value.getCredit()) : null);
        // An id of 0 marks an object with no stored row, and the short-circuit skips the update
        // entirely in that case. Otherwise the update is restricted to that id and its count of
        // changed rows decides the path. Example: with id 42 and an existing row, the count is 1
        // and the else branch re-reads row 42. If row 42 no longer exists, the count is 0 and the
        // values are inserted. Because cv carries no id, the new row gets a fresh row id, not 42.
        if (value.getId() == 0 || updater().mIdEq(value.getId())
                .putAll(cv)
                .execute() == 0) {
            // No transaction is opened here, so the nested upserts above and this write are
            // separate statements; a caller that needs all of them to succeed or fail together
            // must wrap the call in one.
            long insertedId = conn.insert(schema, cv, 0);
            // The result is read back from the database by row id rather than returned from the
            // argument, so it carries the generated id and the values as stored.
            return conn.findByRowId(schema, insertedId);
        } else {
            // After a successful update the stored row is re-read by id, so the returned object
            // reflects the database and not the caller's instance.
            return selector().mIdEq(value.getId()).value();
        }
    }

    @NonNull
    @CheckResult
    public Pass reload(@NonNull Pass object) {
        // Looks up the row by the object's id only; no other field of the argument is used.
        return selector().mIdEq(object.getId()).value();
    }

    @Override
    public Pass_Relation clone() {
        return new Pass_Relation(this);
    }

    /**
     * Builds a condition over the appointment table that the `from` column links to, lets the
     * caller add constraints to it, and then appendTo attaches the result to this relation. This
     * filters passes by properties of their start appointment rather than by its id.
     */
    public Pass_Relation mFrom(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> define) {
        return define.apply(new Appointment_AssociationCondition(getConnection(), schema.mFrom.associationSchema)).appendTo(this);
    }

    public Pass_Relation mIdIn(@NonNull Collection<Long> value) {
        // The boolean chooses between IN (false) and NOT IN (true) for the listed ids.
        return in(false, schema.mId, value);
    }

    public final Pass_Relation mIdIn(@NonNull Long... value) {
        // The varargs overloads only wrap their arguments with Arrays.asList and delegate to the
        // Collection form.
        return mIdIn(Arrays.asList(value));
    }

    public Pass_Relation mIdNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mId, value);
    }

    public final Pass_Relation mIdNotIn(@NonNull Long... value) {
        return mIdNotIn(Arrays.asList(value));
    }

    public Pass_Relation mLastInsertIn(@NonNull Collection<Long> value) {
        return in(false, schema.mLastInsert, value);
    }

    public final Pass_Relation mLastInsertIn(@NonNull Long... value) {
        return mLastInsertIn(Arrays.asList(value));
    }

    public Pass_Relation mLastInsertNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mLastInsert, value);
    }

    public final Pass_Relation mLastInsertNotIn(@NonNull Long... value) {
        return mLastInsertNotIn(Arrays.asList(value));
    }

    /**
     * Each date is converted with BuiltInSerializers.serializeDate so it matches the Long form written to
     * `modified`.
     */
    public Pass_Relation mModifiedIn(@NonNull Collection<java.util.Date> value) {
        // The fourth argument maps each element before binding, which is how Date values become
        // the stored Long form.
        return in(false, schema.mModified, value, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date val) {
                return BuiltInSerializers.serializeDate(val);
            }
        });
    }

    public final Pass_Relation mModifiedIn(@NonNull java.util.Date... value) {
        return mModifiedIn(Arrays.asList(value));
    }

    public Pass_Relation mModifiedNotIn(@NonNull Collection<java.util.Date> value) {
        // The same per-date conversion as mModifiedIn, with true selecting NOT IN.
        return in(true, schema.mModified, value, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date val) {
                return BuiltInSerializers.serializeDate(val);
            }
        });
    }

    public final Pass_Relation mModifiedNotIn(@NonNull java.util.Date... value) {
        return mModifiedNotIn(Arrays.asList(value));
    }

    public Pass_Relation mRemoteIdIn(@NonNull Collection<String> value) {
        // Remote ids are matched as plain strings with no conversion.
        return in(false, schema.mRemoteId, value);
    }

    public final Pass_Relation mRemoteIdIn(@NonNull String... value) {
        return mRemoteIdIn(Arrays.asList(value));
    }

    public Pass_Relation mRemoteIdNotIn(@NonNull Collection<String> value) {
        return in(true, schema.mRemoteId, value);
    }

    public final Pass_Relation mRemoteIdNotIn(@NonNull String... value) {
        return mRemoteIdNotIn(Arrays.asList(value));
    }

    public Pass_Relation mStatusIn(@NonNull Collection<String> value) {
        // Status values are matched exactly as stored; no normalisation is applied.
        return in(false, schema.mStatus, value);
    }

    public final Pass_Relation mStatusIn(@NonNull String... value) {
        return mStatusIn(Arrays.asList(value));
    }

    public Pass_Relation mStatusNotIn(@NonNull Collection<String> value) {
        return in(true, schema.mStatus, value);
    }

    public final Pass_Relation mStatusNotIn(@NonNull String... value) {
        return mStatusNotIn(Arrays.asList(value));
    }

    public Pass_Relation mTo(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> define) {
        // Same shape as mFrom, but built on the appointment schema behind the `to` column.
        return define.apply(new Appointment_AssociationCondition(getConnection(), schema.mTo.associationSchema)).appendTo(this);
    }

    public Pass_Relation mIdBetween(long start, long last) {
        // Both bounds go to whereBetween unchanged. For example, mIdBetween(10, 20) selects ids
        // from 10 through 20.
        return whereBetween(schema.mId, start, last);
    }

    public Pass_Relation mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public Pass_Relation mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public Pass_Relation mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public Pass_Relation mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public Pass_Relation mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public Pass_Relation mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public Pass_Relation mLastInsertBetween(long start, long last) {
        return whereBetween(schema.mLastInsert, start, last);
    }

    public Pass_Relation mLastInsertEq(long value) {
        // These compare the raw long stored in `__last_insert`, the value upsert copies from
        // getLastInsert.
        return where(schema.mLastInsert, "=", value);
    }

    public Pass_Relation mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public Pass_Relation mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public Pass_Relation mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public Pass_Relation mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public Pass_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public Pass_Relation mFromEq(@NonNull Appointment value) {
        // Compares the stored foreign key with the appointment's id, which is the value upsert
        // writes into `from` after saving the appointment.
        return where(schema.mFrom, "=", value.getId());
    }

    public Pass_Relation mFromEq(long value) {
        return where(schema.mFrom, "=", value);
    }

    public Pass_Relation mFromIsNotNull() {
        // The operator text starts with a space so it reads correctly when placed directly after
        // the column name; no value is bound.
        return where(schema.mFrom, " IS NOT NULL");
    }

    public Pass_Relation mFromIsNull() {
        return where(schema.mFrom, " IS NULL");
    }

    public Pass_Relation mToEq(@NonNull Appointment value) {
        return where(schema.mTo, "=", value.getId());
    }

    public Pass_Relation mToEq(long value) {
        // Matches a raw appointment id directly, for callers that hold only the key.
        return where(schema.mTo, "=", value);
    }

    public Pass_Relation mToIsNotNull() {
        return where(schema.mTo, " IS NOT NULL");
    }

    public Pass_Relation mToIsNull() {
        return where(schema.mTo, " IS NULL");
    }

    public Pass_Relation mModifiedIsNull() {
        // Finds passes whose modified date was never set, which upsert stores as SQL NULL.
        return where(schema.mModified, " IS NULL");
    }

    public Pass_Relation mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    public Pass_Relation mModifiedBetween(@NonNull java.util.Date s, @NonNull java.util.Date e) {
        // Both dates are serialised before comparison, so the range is checked on the stored Long
        // values.
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(s), BuiltInSerializers.serializeDate(e));
    }

    public Pass_Relation mModifiedEq(@NonNull java.util.Date value) {
        // Equality on the serialised value, so a Date matches only if it serialises to exactly the
        // stored number.
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(value));
    }

    public Pass_Relation mModifiedGe(@NonNull java.util.Date value) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(value));
    }

    public Pass_Relation mModifiedGt(@NonNull java.util.Date value) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(value));
    }

    public Pass_Relation mModifiedLe(@NonNull java.util.Date value) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(value));
    }

    public Pass_Relation mModifiedLt(@NonNull java.util.Date value) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(value));
    }

    public Pass_Relation mModifiedNotEq(@NonNull java.util.Date value) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(value));
    }

    public Pass_Relation mRemoteIdEq(@NonNull String value) {
        return where(schema.mRemoteId, "=", value);
    }

    public Pass_Relation mRemoteIdGe(@NonNull String value) {
        return where(schema.mRemoteId, ">=", value);
    }

    public Pass_Relation mRemoteIdGlob(@NonNull String value) {
        // GLOB uses SQLite's case-sensitive wildcard matching with * and ?, while LIKE below uses
        // % and _ and by default ignores ASCII case.
        return where(schema.mRemoteId, "GLOB", value);
    }

    public Pass_Relation mRemoteIdGt(@NonNull String value) {
        // Greater-than and less-than on strings follow SQLite's text ordering, not numeric order,
        // so "10" sorts before "9".
        return where(schema.mRemoteId, ">", value);
    }

    public Pass_Relation mRemoteIdLe(@NonNull String value) {
        return where(schema.mRemoteId, "<=", value);
    }

    public Pass_Relation mRemoteIdLike(@NonNull String value) {
        return where(schema.mRemoteId, "LIKE", value);
    }

    public Pass_Relation mRemoteIdLt(@NonNull String value) {
        return where(schema.mRemoteId, "<", value);
    }

    public Pass_Relation mRemoteIdNotEq(@NonNull String value) {
        return where(schema.mRemoteId, "<>", value);
    }

    public Pass_Relation mRemoteIdNotGlob(@NonNull String value) {
        return where(schema.mRemoteId, "NOT GLOB", value);
    }

    public Pass_Relation mRemoteIdNotLike(@NonNull String value) {
        return where(schema.mRemoteId, "NOT LIKE", value);
    }

    public Pass_Relation mStatusEq(@NonNull String value) {
        return where(schema.mStatus, "=", value);
    }

    public Pass_Relation mStatusGe(@NonNull String value) {
        return where(schema.mStatus, ">=", value);
    }

    public Pass_Relation mStatusGlob(@NonNull String value) {
        // Same pattern rules as mRemoteIdGlob, applied to the status column.
        return where(schema.mStatus, "GLOB", value);
    }

    public Pass_Relation mStatusGt(@NonNull String value) {
        return where(schema.mStatus, ">", value);
    }

    public Pass_Relation mStatusIsNull() {
        // Selects passes whose status was null at upsert time, since upsert writes null for a
        // missing status.
        return where(schema.mStatus, " IS NULL");
    }

    public Pass_Relation mStatusIsNotNull() {
        return where(schema.mStatus, " IS NOT NULL");
    }

    public Pass_Relation mStatusLe(@NonNull String value) {
        return where(schema.mStatus, "<=", value);
    }

    public Pass_Relation mStatusLike(@NonNull String value) {
        return where(schema.mStatus, "LIKE", value);
    }

    public Pass_Relation mStatusLt(@NonNull String value) {
        return where(schema.mStatus, "<", value);
    }

    public Pass_Relation mStatusNotEq(@NonNull String value) {
        return where(schema.mStatus, "<>", value);
    }

    public Pass_Relation mStatusNotGlob(@NonNull String value) {
        // Negated GLOB; rows with a NULL status match neither this nor mStatusGlob.
        return where(schema.mStatus, "NOT GLOB", value);
    }

    public Pass_Relation mStatusNotLike(@NonNull String value) {
        return where(schema.mStatus, "NOT LIKE", value);
    }

    public Pass_Relation orderByMFromAsc() {
        // Sorts by the stored appointment id in `from`, not by any field of the appointment
        // itself.
        return orderBy(schema.mFrom.orderInAscending());
    }

    public Pass_Relation orderByMFromDesc() {
        return orderBy(schema.mFrom.orderInDescending());
    }

    public Pass_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public Pass_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public Pass_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public Pass_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    public Pass_Relation orderByMModifiedAsc() {
        // Modified dates are stored in their serialised Long form, so this sorts by that stored
        // number; null dates are placed by SQLite's null ordering.
        return orderBy(schema.mModified.orderInAscending());
    }

    public Pass_Relation orderByMModifiedDesc() {
        return orderBy(schema.mModified.orderInDescending());
    }

    public Pass_Relation orderByMRemoteIdAsc() {
        return orderBy(schema.mRemoteId.orderInAscending());
    }

    public Pass_Relation orderByMRemoteIdDesc() {
        // Sorts remote ids as text, so numeric-looking ids follow string order.
        return orderBy(schema.mRemoteId.orderInDescending());
    }

    public Pass_Relation orderByMStatusAsc() {
        return orderBy(schema.mStatus.orderInAscending());
    }

    public Pass_Relation orderByMStatusDesc() {
        return orderBy(schema.mStatus.orderInDescending());
    }

    public Pass_Relation orderByMToAsc() {
        return orderBy(schema.mTo.orderInAscending());
    }

    public Pass_Relation orderByMToDesc() {
        // Like orderByMFromDesc, this orders by the foreign key value stored in `to`.
        return orderBy(schema.mTo.orderInDescending());
    }
}
