/*
 * Builds filtered, ordered queries over the stored Refill rows and writes Refill objects back, on
 * top of the Orma RxRelation base class. Each condition method turns one Refill column into a SQL
 * predicate via where, whereBetween or in, and each orderBy method adds one sort key; both return
 * a Refill_Relation so calls chain. The resulting conditions feed the selector, updater and
 * deleter, which are built from this relation and share its schema. Saving a Refill first saves
 * each linked object through that object's own relation and stores the returned row ids, then
 * updates or inserts the Refill row.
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
import com.pelriria.android.core.data.api.local.adapter.DiscountStaticAdapter;
import com.pelriria.android.core.data.api.local.adapter.PriceStaticAdapter;
import com.pelriria.android.core.data.api.local.adapter.QuantityStaticAdapter;
import com.pelriria.android.core.data.api.local.adapter.TimeStaticAdapter;
import com.pelriria.android.core.data.api.local.model.field.MediaField_Relation;
import com.pelriria.android.core.data.api.local.model.field.MediaField_Schema;

import java.util.Arrays;
import java.util.Collection;
import java.util.Date;

// @formatter:off
public class Refill_Relation extends RxRelation<Refill, Refill_Relation> {

    /**
     * Column descriptors for the Refill table; every condition and ordering method reads its
     * columns here, and the upsert uses it as the insert and lookup target.
     */
    final Refill_Schema schema;

    /**
     * Both constructors take the schema as given, so a relation is only as correct as the schema
     * object passed in.
     */
    public Refill_Relation(RxOrmaConnection conn, Refill_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor used by clone; the base class copies the query state and the schema is
     * taken from the source.
     */
    public Refill_Relation(Refill_Relation other) {
        super(other);
        this.schema = other.getSchema();
    }

    /**
     * The deleter, selector and updater are each built from this relation, so they start from
     * whatever conditions and ordering were chained onto it.
     */
    @Override
    @NonNull
    public Refill_Deleter deleter() {
        return new Refill_Deleter(this);
    }

    @Override
    @NonNull
    public Refill_Selector selector() {
        return new Refill_Selector(this);
    }

    @Override
    @NonNull
    public Refill_Updater updater() {
        return new Refill_Updater(this);
    }

    /**
     * Returns a new relation through the copy constructor instead of Object.clone, so the schema
     * field is carried over explicitly.
     */
    @Override
    public Refill_Relation clone() {
        return new Refill_Relation(this);
    }

    @Override
    @NonNull
    public Refill_Schema getSchema() {
        return schema;
    }

    /* Where ====================================== */

    public Refill_Relation mFrom(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> block) {
        // Lets the caller add conditions on the linked Appointment table: the block receives a
        // fresh condition object bound to the mFrom association and this connection, and appendTo
        // folds its result into this relation.
        return block.apply(new Appointment_AssociationCondition(getConnection(), schema.mFrom.associationSchema)).appendTo(this);
    }

    /**
     * Compares the foreign key column with the appointment's id only; no other field of the passed
     * Appointment affects the match.
     */
    public Refill_Relation mFromEq(@NonNull Appointment mFrom) {
        return where(schema.mFrom, "=", mFrom.getId());
    }

    public Refill_Relation mFromEq(long mFromMId) {
        return where(schema.mFrom, "=", mFromMId);
    }

    /**
     * The null checks bind no value; the operator text alone forms the predicate.
     */
    public Refill_Relation mFromIsNotNull() {
        return where(schema.mFrom, " IS NOT NULL");
    }

    public Refill_Relation mFromIsNull() {
        return where(schema.mFrom, " IS NULL");
    }

    /**
     * The bounds are passed through as given, so SQL BETWEEN includes both ends: mIdBetween(3, 5)
     * matches ids 3, 4 and 5.
     */
    public Refill_Relation mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public Refill_Relation mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public Refill_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public Refill_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * The boolean selects the form: false builds IN, true builds NOT IN over the same column.
     */
    public Refill_Relation mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    /**
     * The varargs overloads wrap their arguments with Arrays.asList and hand them to the
     * Collection version, so both forms build the same condition.
     */
    public final Refill_Relation mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public Refill_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public Refill_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public Refill_Relation mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public Refill_Relation mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public final Refill_Relation mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    /**
     * mLastInsert is compared as a plain long with no conversion, unlike the date column below.
     */
    public Refill_Relation mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public Refill_Relation mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Refill_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public Refill_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public Refill_Relation mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public final Refill_Relation mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public Refill_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public Refill_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public Refill_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public Refill_Relation mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    public final Refill_Relation mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    /**
     * Dates are stored as numbers, so each Date is turned into a long by
     * BuiltInSerializers.serializeDate before comparing; the range test is numeric on those
     * serialized values.
     */
    public Refill_Relation mModifiedBetween(@NonNull Date mModifiedA, @NonNull Date mModifiedB) {
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(mModifiedA), BuiltInSerializers.serializeDate(mModifiedB));
    }

    public Refill_Relation mModifiedEq(@NonNull Date mModified) {
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(mModified));
    }

    public Refill_Relation mModifiedGe(@NonNull Date mModified) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(mModified));
    }

    public Refill_Relation mModifiedGt(@NonNull Date mModified) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(mModified));
    }

    /**
     * Each Date in the collection is mapped to its serialized long through the Function1 before
     * the IN list is built, matching how the column is written in the upsert.
     */
    public Refill_Relation mModifiedIn(@NonNull Collection<Date> mModified) {
        return in(false, schema.mModified, mModified, new Function1<Date, Long>() {
            @Override
            public Long apply(Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    public final Refill_Relation mModifiedIn(@NonNull Date... mModified) {
        return mModifiedIn(Arrays.asList(mModified));
    }

    public Refill_Relation mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    public Refill_Relation mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public Refill_Relation mModifiedLe(@NonNull Date mModified) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(mModified));
    }

    public Refill_Relation mModifiedLt(@NonNull Date mModified) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(mModified));
    }

    public Refill_Relation mModifiedNotEq(@NonNull Date mModified) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(mModified));
    }

    /**
     * Same mapping as mModifiedIn, but with true so the condition becomes NOT IN.
     */
    public Refill_Relation mModifiedNotIn(@NonNull Collection<Date> mModified) {
        return in(true, schema.mModified, mModified, new Function1<Date, Long>() {
            @Override
            public Long apply(Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    public final Refill_Relation mModifiedNotIn(@NonNull Date... mModified) {
        return mModifiedNotIn(Arrays.asList(mModified));
    }

    /**
     * String comparisons on mRemoteId pass the text through unchanged; ordering tests such as Ge
     * and Lt follow SQLite's string comparison for the column.
     */
    public Refill_Relation mRemoteIdEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "=", mRemoteId);
    }

    public Refill_Relation mRemoteIdGe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">=", mRemoteId);
    }

    /**
     * GLOB uses SQLite's case-sensitive pattern matching with * and ? wildcards, for example "ab*"
     * matches values starting with ab.
     */
    public Refill_Relation mRemoteIdGlob(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "GLOB", mRemoteId);
    }

    public Refill_Relation mRemoteIdGt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">", mRemoteId);
    }

    public Refill_Relation mRemoteIdIn(@NonNull Collection<String> mRemoteId) {
        return in(false, schema.mRemoteId, mRemoteId);
    }

    public final Refill_Relation mRemoteIdIn(@NonNull String... mRemoteId) {
        return mRemoteIdIn(Arrays.asList(mRemoteId));
    }

    public Refill_Relation mRemoteIdLe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<=", mRemoteId);
    }

    /**
     * LIKE uses SQLite's pattern matching with % and _ wildcards, which ignores case for ASCII
     * letters by default.
     */
    public Refill_Relation mRemoteIdLike(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "LIKE", mRemoteId);
    }

    public Refill_Relation mRemoteIdLt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<", mRemoteId);
    }

    public Refill_Relation mRemoteIdNotEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<>", mRemoteId);
    }

    public Refill_Relation mRemoteIdNotGlob(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "NOT GLOB", mRemoteId);
    }

    public Refill_Relation mRemoteIdNotIn(@NonNull Collection<String> mRemoteId) {
        return in(true, schema.mRemoteId, mRemoteId);
    }

    public final Refill_Relation mRemoteIdNotIn(@NonNull String... mRemoteId) {
        return mRemoteIdNotIn(Arrays.asList(mRemoteId));
    }

    public Refill_Relation mRemoteIdNotLike(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "NOT LIKE", mRemoteId);
    }

    /**
     * The mStatus methods mirror the mRemoteId set, and add IsNull and IsNotNull checks.
     */
    public Refill_Relation mStatusEq(@NonNull String mStatus) {
        return where(schema.mStatus, "=", mStatus);
    }

    public Refill_Relation mStatusGe(@NonNull String mStatus) {
        return where(schema.mStatus, ">=", mStatus);
    }

    public Refill_Relation mStatusGlob(@NonNull String mStatus) {
        return where(schema.mStatus, "GLOB", mStatus);
    }

    public Refill_Relation mStatusGt(@NonNull String mStatus) {
        return where(schema.mStatus, ">", mStatus);
    }

    public Refill_Relation mStatusIn(@NonNull Collection<String> mStatus) {
        return in(false, schema.mStatus, mStatus);
    }

    public final Refill_Relation mStatusIn(@NonNull String... mStatus) {
        return mStatusIn(Arrays.asList(mStatus));
    }

    public Refill_Relation mStatusIsNotNull() {
        return where(schema.mStatus, " IS NOT NULL");
    }

    public Refill_Relation mStatusIsNull() {
        return where(schema.mStatus, " IS NULL");
    }

    public Refill_Relation mStatusLe(@NonNull String mStatus) {
        return where(schema.mStatus, "<=", mStatus);
    }

    public Refill_Relation mStatusLike(@NonNull String mStatus) {
        return where(schema.mStatus, "LIKE", mStatus);
    }

    public Refill_Relation mStatusLt(@NonNull String mStatus) {
        return where(schema.mStatus, "<", mStatus);
    }

    public Refill_Relation mStatusNotEq(@NonNull String mStatus) {
        return where(schema.mStatus, "<>", mStatus);
    }

    public Refill_Relation mStatusNotGlob(@NonNull String mStatus) {
        return where(schema.mStatus, "NOT GLOB", mStatus);
    }

    public Refill_Relation mStatusNotIn(@NonNull Collection<String> mStatus) {
        return in(true, schema.mStatus, mStatus);
    }

    public final Refill_Relation mStatusNotIn(@NonNull String... mStatus) {
        return mStatusNotIn(Arrays.asList(mStatus));
    }

    public Refill_Relation mStatusNotLike(@NonNull String mStatus) {
        return where(schema.mStatus, "NOT LIKE", mStatus);
    }

    /**
     * Same as mFrom but bound to the mTo association, so conditions apply to the appointment on
     * the other side of the refill.
     */
    public Refill_Relation mTo(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> block) {
        return block.apply(new Appointment_AssociationCondition(getConnection(), schema.mTo.associationSchema)).appendTo(this);
    }

    public Refill_Relation mToEq(@NonNull Appointment mTo) {
        return where(schema.mTo, "=", mTo.getId());
    }

    /**
     * Takes the appointment's row id directly, for callers that have the key without an
     * Appointment object.
     */
    public Refill_Relation mToEq(long mToMId) {
        return where(schema.mTo, "=", mToMId);
    }

    public Refill_Relation mToIsNotNull() {
        return where(schema.mTo, " IS NOT NULL");
    }

    public Refill_Relation mToIsNull() {
        return where(schema.mTo, " IS NULL");
    }

    /* OrderBy ==================================== */

    public Refill_Relation orderByMFromAsc() {
        // Each call adds one sort key; chaining orderByMFromAsc and then orderByMIdDesc sorts by
        // mFrom first and breaks ties by descending mId.
        return orderBy(schema.mFrom.orderInAscending());
    }

    public Refill_Relation orderByMFromDesc() {
        return orderBy(schema.mFrom.orderInDescending());
    }

    public Refill_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public Refill_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public Refill_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public Refill_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    public Refill_Relation orderByMModifiedAsc() {
        return orderBy(schema.mModified.orderInAscending());
    }

    public Refill_Relation orderByMModifiedDesc() {
        return orderBy(schema.mModified.orderInDescending());
    }

    public Refill_Relation orderByMRemoteIdAsc() {
        return orderBy(schema.mRemoteId.orderInAscending());
    }

    public Refill_Relation orderByMRemoteIdDesc() {
        return orderBy(schema.mRemoteId.orderInDescending());
    }

    public Refill_Relation orderByMStatusAsc() {
        return orderBy(schema.mStatus.orderInAscending());
    }

    public Refill_Relation orderByMStatusDesc() {
        return orderBy(schema.mStatus.orderInDescending());
    }

    public Refill_Relation orderByMToAsc() {
        return orderBy(schema.mTo.orderInAscending());
    }

    public Refill_Relation orderByMToDesc() {
        return orderBy(schema.mTo.orderInDescending());
    }

    /* Other ====================================== */

    @NonNull
    @CheckResult
    public Refill reload(@NonNull Refill model) {
        // Reads the stored row with the same id as the given model, so changes written by other
        // code become visible; only the id of the argument is used.
        return selector().mIdEq(model.getId()).value();
    }

    @NonNull
    @Override
    public Refill upsertWithoutTransaction(@NonNull Refill model) {
        // Collects every column to write for this refill; the same map serves both the update and
        // the insert path below.
        ContentValues values = new ContentValues();

        // Column names are quoted with backticks because some, such as from, to and key, are SQL
        // keywords.
        values.put("`__last_insert`", model.getLastInsert());
        values.put("`remoteId`", model.getRemoteId());
        // Dates are serialized to numbers the same way the query methods serialize them, so stored
        // values and query arguments compare consistently.
        values.put("`created`", model.getCreated() != null ? BuiltInSerializers.serializeDate(model.getCreated()) : null);
        values.put("`modified`", model.getModified() != null ? BuiltInSerializers.serializeDate(model.getModified()) : null);
        values.put("`__v`", model.getV() != null ? model.getV() : null);
        values.put("`key`", model.getKey() != null ? model.getKey() : null);
        values.put("`reference`", model.getReference() != null ? model.getReference() : null);
        values.put("`status`", model.getStatus() != null ? model.getStatus() : null);
        values.put("`additionalData`", model.getAdditionalData() != null ? model.getAdditionalData() : null);
        values.put("`statusReason`", model.getStatusReason() != null ? model.getStatusReason() : null);
        // Linked objects are saved first through their own relation, and the id returned by that
        // save becomes this row's foreign key; a null link writes SQL NULL. None of these calls
        // starts or commits a transaction, so the nested writes and this row's write are grouped
        // only if the caller wraps them in one.
        values.put("`from`", model.getFrom() != null ? new Appointment_Relation(conn, Appointment_Schema.INSTANCE).upsertWithoutTransaction(model.getFrom()).getId() : null);
        values.put("`to`", model.getTo() != null ? new Appointment_Relation(conn, Appointment_Schema.INSTANCE).upsertWithoutTransaction(model.getTo()).getId() : null);
        values.put("`site`", model.getSite() != null ? model.getSite() : null);
        values.put("`discountCode`", model.getDiscountCode() != null ? model.getDiscountCode() : null);
        values.put("`passCode`", model.getPassCode() != null ? model.getPassCode() : null);
        values.put("`currency`", model.getCurrency() != null ? model.getCurrency() : null);
        values.put("`locale`", model.getLocale() != null ? model.getLocale() : null);
        // The duration is stored in the text form produced by TimeStaticAdapter.formatTime rather
        // than as a linked row.
        values.put("`duration`", model.getDuration() != null ? TimeStaticAdapter.formatTime(model.getDuration()) : null);
        values.put("`specialOffer`", model.getSpecialOffer() != null ? new SpecialOffer_Relation(conn, SpecialOffer_Schema.INSTANCE).upsertWithoutTransaction(model.getSpecialOffer()).getId() : null);
        values.put("`payment`", model.getPayment() != null ? new Payment_Relation(conn, Payment_Schema.INSTANCE).upsertWithoutTransaction(model.getPayment()).getId() : null);
        values.put("`payout`", model.getPayout() != null ? new Payment_Relation(conn, Payment_Schema.INSTANCE).upsertWithoutTransaction(model.getPayout()).getId() : null);
        values.put("`voucher`", model.getVoucherField() != null ? new MediaField_Relation(conn, MediaField_Schema.INSTANCE).upsertWithoutTransaction(model.getVoucherField()).getId() : null);
        // Principal, price, quantity and discount are serialized into this row's own columns by
        // their adapters instead of being saved as separate rows.
        values.put("`principal`", model.getPrincipal() != null ? CompanyStaticAdapter.serialize(model.getPrincipal()) : null);
        values.put("`checkInComplete`", model.checkInComplete == null ? null : model.checkInComplete);
        values.put("`checkOutComplete`", model.checkOutComplete == null ? null : model.checkOutComplete);
        values.put("`detail`", model.getDetail() != null ? new RefillDetail_Relation(conn, RefillDetail_Schema.INSTANCE).upsertWithoutTransaction(model.getDetail()).getId() : null);
        values.put("`price`", model.getPrice() != null ? PriceStaticAdapter.serialize(model.getPrice()) : null);
        values.put("`quantity`", model.getQuantity() != null ? QuantityStaticAdapter.serialize(model.getQuantity()) : null);
        values.put("`customer`", new DriverIdentity_Relation(conn, DriverIdentity_Schema.INSTANCE).upsertWithoutTransaction(model.getCustomer()).getId());
        values.put("`pumpNumber`", model.getPumpNumber() != null ? model.getPumpNumber() : null);
        values.put("`fuel`", model.getFuel() != null ? new Fuel_Relation(conn, Fuel_Schema.INSTANCE).upsertWithoutTransaction(model.getFuel()).getId() : null);
        values.put("`payAtThePump`", model.getPayAtPump() != null ? model.getPayAtPump() : null);
        values.put("`discount`", model.getDiscount() != null ? DiscountStaticAdapter.serialize(model.getDiscount()) : null);

        // A model id of 0 means the row is not stored yet, so the update is skipped and the model
        // is inserted. Otherwise the update runs first, and a count of 0 means no row has that id,
        // which also falls through to the insert. For example, id 0 inserts at once, id 7 with a
        // stored row updates it, and id 7 with no stored row inserts.
        if (model.getId() == 0 || updater().mIdEq(model.getId()).putAll(values).execute() == 0) {
            // The values map carries no id column, so the inserted row's id is assigned by the
            // insert rather than copied from the model; the row is then read back by that row id
            // so the returned object holds the stored values.
            long insertId = conn.insert(schema, values, 0);
            return conn.findByRowId(schema, insertId);
        }
        else {
            // The update touched the row, so it is selected again by id to return the stored state
            // rather than the caller's object.
            return selector().mIdEq(model.getId()).value();
        }
    }
}
// @formatter:on
