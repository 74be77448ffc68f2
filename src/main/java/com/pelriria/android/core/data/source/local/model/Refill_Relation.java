/*
 * Reads and writes Refill rows through an Orma reactive relation. Filter methods on the id,
 * lastInsert, modified, remoteId, status, from and to columns, plus matching orderBy methods,
 * return a relation for chaining. selector(), updater() and deleter() each build their query
 * object from this relation. upsertWithoutTransaction first writes each nested associated object
 * through its own relation, then stores the returned ids as foreign keys in the Refill row. It
 * updates an existing row by id, or inserts one when no row matches.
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
import com.pelriria.android.core.data.source.local.adapter.DiscountStaticAdapter;
import com.pelriria.android.core.data.source.local.adapter.PriceStaticAdapter;
import com.pelriria.android.core.data.source.local.adapter.QuantityStaticAdapter;
import com.pelriria.android.core.data.source.local.adapter.TimeStaticAdapter;
import com.pelriria.android.core.data.source.local.model.field.MediaField_Relation;
import com.pelriria.android.core.data.source.local.model.field.MediaField_Schema;

import java.util.Arrays;
import java.util.Collection;
import java.util.Date;

/**
 * Typed query builder for the Refill table; each filter method hands a column from the schema and
 * an SQL operator to the inherited where, whereBetween or in helpers.
 */
public class Refill_Relation extends RxRelation<Refill, Refill_Relation> {
    /**
     * Column metadata used by every filter, ordering and upsert; it comes from the constructor or
     * is copied from another relation.
     */
    final Refill_Schema schema;

    /**
     * Binds the relation to a reactive connection and a schema; the upsert uses the same
     * connection to write associated rows.
     */
    public Refill_Relation(@NonNull RxOrmaConnection conn, @NonNull Refill_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public Refill_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor used by clone(); the superclass copies the connection and builder state,
     * and the schema is taken from the source relation.
     */
    public Refill_Relation(@NonNull Refill_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @NonNull
    public Refill_Selector selector() {
        return new Refill_Selector(this);
    }

    @NonNull
    public Refill_Updater updater() {
        return new Refill_Updater(this);
    }

    @NonNull
    public Refill_Deleter deleter() {
        return new Refill_Deleter(this);
    }

    /**
     * Narrows the return type so a copied relation can keep chaining Refill-specific filters.
     */
    public Refill_Relation clone() {
        return new Refill_Relation(this);
    }

    /**
     * Precondition: getCustomer() must return a value, because the customer column is upserted
     * without a null guard while every other association is guarded. Nested rows are written
     * before the parent row and outside any transaction, so a failure part way through can leave
     * child rows stored; callers that need atomic writes should wrap this call in a transaction.
     */
    @NonNull
    public Refill upsertWithoutTransaction(@NonNull final Refill refill) {
        final ContentValues contentValues0 = new ContentValues();
        // Each column name is backtick-quoted so that names such as from and to, which are SQL
        // keywords, can be used as columns.
        contentValues0.put("`__last_insert`", refill.getLastInsert());
        contentValues0.put("`remoteId`", refill.getRemoteId());
        // Dates are stored as the long produced by BuiltInSerializers.serializeDate; the mModified
        // filters below use the same conversion so comparisons match what is stored.
        contentValues0.put("`created`", refill.getCreated() != null ? BuiltInSerializers.serializeDate(refill.getCreated()) : null );
        contentValues0.put("`modified`", refill.getModified() != null ? BuiltInSerializers.serializeDate(refill.getModified()) : null );
        contentValues0.put("`__v`", refill.getV() != null ? refill.getV(): null);
        contentValues0.put("`key`", refill.getKey() != null ? refill.getKey(): null);
        contentValues0.put("`reference`", refill.getReference() != null ? refill.getReference(): null);
        contentValues0.put("`status`", refill.getStatus() != null ? refill.getStatus(): null);
        contentValues0.put("`additionalData`", refill.getAdditionalData() != null ? refill.getAdditionalData(): null);
        contentValues0.put("`statusReason`", refill.getStatusReason() != null ? refill.getStatusReason(): null);
        // from and to both point to the Appointment table; each is upserted separately, and the id
        // it comes back with becomes the foreign key, so a new appointment gets its id before the
        // Refill row references it.
        contentValues0.put("`from`", refill.getFrom() != null ? new Appointment_Relation(conn, Appointment_Schema.INSTANCE).upsertWithoutTransaction(refill.getFrom()).getId(): null);
        contentValues0.put("`to`", refill.getTo() != null ? new Appointment_Relation(conn, Appointment_Schema.INSTANCE).upsertWithoutTransaction(refill.getTo()).getId(): null);
        contentValues0.put("`site`", refill.getSite() != null ? refill.getSite(): null);
        contentValues0.put("`discountCode`", refill.getDiscountCode() != null ? refill.getDiscountCode(): null);
        contentValues0.put("`passCode`", refill.getPassCode() != null ? refill.getPassCode(): null);
        contentValues0.put("`currency`", refill.getCurrency() != null ? refill.getCurrency(): null);
        contentValues0.put("`locale`", refill.getLocale() != null ? refill.getLocale(): null);
        // Duration, principal, price, quantity and discount are flattened by static adapters into
        // single column values rather than stored as separate rows.
        contentValues0.put("`duration`", refill.getDuration() != null ? TimeStaticAdapter.serialize(refill.getDuration()) : null);
        contentValues0.put("`specialOffer`", refill.getSpecialOffer() != null ? new SpecialOffer_Relation(conn, SpecialOffer_Schema.INSTANCE).upsertWithoutTransaction(refill.getSpecialOffer()).getId(): null);
        // payment and payout both reference the Payment table; each object is upserted separately,
        // even when the same object is passed for both.
        contentValues0.put("`payment`", refill.getPayment() != null ? new Payment_Relation(conn, Payment_Schema.INSTANCE).upsertWithoutTransaction(refill.getPayment()).getId(): null);
        contentValues0.put("`payout`", refill.getPayout() != null ? new Payment_Relation(conn, Payment_Schema.INSTANCE).upsertWithoutTransaction(refill.getPayout()).getId(): null);
        // The voucher is read through getVoucherField() and stored in the voucher column as the id
        // of its MediaField row.
        contentValues0.put("`voucher`", refill.getVoucherField() != null ? new MediaField_Relation(conn, MediaField_Schema.INSTANCE).upsertWithoutTransaction(refill.getVoucherField()).getId(): null);
        contentValues0.put("`principal`", refill.getPrincipal() != null ? CompanyStaticAdapter.serialize(refill.getPrincipal()) : null);
        // The check-in and check-out flags are read straight from fields rather than getters; a
        // null flag stores SQL NULL, not false.
        final Boolean checkInComplete = refill.checkInComplete;
        contentValues0.put("`checkInComplete`", checkInComplete == null ? null: checkInComplete);
        final Boolean checkOutComplete = refill.checkOutComplete;
        contentValues0.put("`checkOutComplete`", checkOutComplete == null ? null: checkOutComplete);
        contentValues0.put("`detail`", refill.getDetail() != null ? new RefillDetail_Relation(conn, RefillDetail_Schema.INSTANCE).upsertWithoutTransaction(refill.getDetail()).getId(): null);
        contentValues0.put("`price`", refill.getPrice() != null ? PriceStaticAdapter.serialize(refill.getPrice()) : null);
        contentValues0.put("`quantity`", refill.getQuantity() != null ? QuantityStaticAdapter.serialize(refill.getQuantity()) : null);
        // The customer is always upserted, so even an unchanged customer is written again on every
        // Refill upsert.
        contentValues0.put("`customer`", new DriverIdentity_Relation(conn, DriverIdentity_Schema.INSTANCE).upsertWithoutTransaction(refill.getCustomer()).getId());
        contentValues0.put("`pumpNumber`", refill.getPumpNumber() != null ? refill.getPumpNumber(): null);
        contentValues0.put("`fuel`", refill.getFuel() != null ? new Fuel_Relation(conn, Fuel_Schema.INSTANCE).upsertWithoutTransaction(refill.getFuel()).getId(): null);
        contentValues0.put("`payAtThePump`", refill.getPayAtPump() != null ? refill.getPayAtPump(): null);
        contentValues0.put("`discount`", refill.getDiscount() != null ? DiscountStaticAdapter.serialize(refill.getDiscount()) : null);
        // An id of 0 means the Refill has never been stored, so it goes straight to insert.
        long id = refill.getId();
        // When the id is nonzero but no row has it (for example id 42 after that row was deleted),
        // execute() returns 0 affected rows and control falls through to insert.
        if (id != 0 && updater().mIdEq(refill.getId()).putAll(contentValues0).execute() != 0) {
            // Reloads the updated row so the caller gets values as stored and decoded, not the
            // object it passed in.
            return selector().mIdEq(refill.getId()).value();
        }
        // On insert the id in contentValues0 is not set, so the database assigns the row id that
        // is then used to read the row back.
        long nativeId = conn.insert(schema, contentValues0, 0);
        // The returned Refill carries the database-assigned id, which later calls can use to take
        // the update path.
        return conn.findByRowId(schema, nativeId);
    }

    /**
     * Filters on fields of the linked Appointment: the caller's function adds conditions to an
     * association condition built on the from association schema, and appendTo merges them into
     * this relation.
     */
    public Refill_Relation mFrom(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> f) {
        return f.apply(new Appointment_AssociationCondition(getConnection(), schema.mFrom.associationSchema)).appendTo(this);
    }

    /**
     * Matches Refills whose from foreign key has been set, with no condition on the Appointment
     * row itself.
     */
    public Refill_Relation mFromIsNotNull() {
        return where(schema.mFrom, " IS NOT NULL");
    }

    public Refill_Relation mFromIsNull() {
        return where(schema.mFrom, " IS NULL");
    }

    /**
     * Compares the raw foreign key, so it needs the Appointment's database id, not a remote id.
     */
    public Refill_Relation mFromEq(long value) {
        return where(schema.mFrom, "=", value);
    }

    /**
     * Uses only the Appointment's id; its other fields play no part in the match.
     */
    public Refill_Relation mFromEq(@NonNull Appointment value) {
        return where(schema.mFrom, "=", value.getId());
    }

    /**
     * Uses SQL BETWEEN, so both bounds are included: mIdBetween(3, 5) matches ids 3, 4 and 5.
     */
    public Refill_Relation mIdBetween(long value, long value2) {
        return whereBetween(schema.mId, value, value2);
    }

    public Refill_Relation mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public Refill_Relation mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public Refill_Relation mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public Refill_Relation mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public Refill_Relation mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public Refill_Relation mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * The varargs form wraps the array in a list and delegates to the Collection overload.
     */
    public final Refill_Relation mIdIn(@NonNull Long... value) {
        return mIdIn(Arrays.asList(value));
    }

    public Refill_Relation mIdIn(@NonNull Collection<Long> value) {
        // The boolean passed to in selects IN (false) or NOT IN (true); the NotIn overloads below
        // pass true.
        return in(false, schema.mId, value);
    }

    public final Refill_Relation mIdNotIn(@NonNull Long... value) {
        return mIdNotIn(Arrays.asList(value));
    }

    public Refill_Relation mIdNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mId, value);
    }

    /**
     * lastInsert is a plain long column, so its bounds are compared directly with no conversion.
     */
    public Refill_Relation mLastInsertBetween(long value, long value2) {
        return whereBetween(schema.mLastInsert, value, value2);
    }

    public Refill_Relation mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public Refill_Relation mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public Refill_Relation mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public Refill_Relation mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public Refill_Relation mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public Refill_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public final Refill_Relation mLastInsertIn(@NonNull Long... value) {
        return mLastInsertIn(Arrays.asList(value));
    }

    public Refill_Relation mLastInsertIn(@NonNull Collection<Long> value) {
        return in(false, schema.mLastInsert, value);
    }

    public final Refill_Relation mLastInsertNotIn(@NonNull Long... value) {
        return mLastInsertNotIn(Arrays.asList(value));
    }

    public Refill_Relation mLastInsertNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mLastInsert, value);
    }

    /**
     * Both Date bounds are turned into the stored long form before the BETWEEN comparison.
     */
    public Refill_Relation mModifiedBetween(@NonNull Date value, @NonNull Date value2) {
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(value), BuiltInSerializers.serializeDate(value2));
    }

    public Refill_Relation mModifiedGe(@NonNull Date value) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(value));
    }

    public Refill_Relation mModifiedGt(@NonNull Date value) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(value));
    }

    public Refill_Relation mModifiedLe(@NonNull Date value) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(value));
    }

    public Refill_Relation mModifiedLt(@NonNull Date value) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(value));
    }

    public Refill_Relation mModifiedEq(@NonNull Date value) {
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(value));
    }

    public Refill_Relation mModifiedNotEq(@NonNull Date value) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(value));
    }

    public final Refill_Relation mModifiedIn(@NonNull Date... value) {
        return mModifiedIn(Arrays.asList(value));
    }

    public Refill_Relation mModifiedIn(@NonNull Collection<java.util.Date> value) {
      // The mapping function converts each Date in the collection to its stored long form before
      // it is bound into the IN list.
      return in(false, schema.mModified, value, new Function1<java.util.Date, Long>() {
          @Override
          public Long apply(java.util.Date value) {
              return BuiltInSerializers.serializeDate(value);
          }
      });
    }

    public final Refill_Relation mModifiedNotIn(@NonNull Date... value) {
        return mModifiedNotIn(Arrays.asList(value));
    }

    public Refill_Relation mModifiedNotIn(@NonNull Collection<java.util.Date> value) {
      return in(true, schema.mModified, value, new Function1<java.util.Date, Long>() {
          @Override
          public Long apply(java.util.Date value) {
              return BuiltInSerializers.serializeDate(value);
          }
      });
    }

    /**
     * Matches rows saved while getModified() was null, since the upsert writes NULL for that case.
     */
    public Refill_Relation mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public Refill_Relation mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    /**
     * Uses SQLite LIKE, where % and _ are wildcards and ASCII letters match regardless of case by
     * default.
     */
    public Refill_Relation mRemoteIdLike(@NonNull String value) {
        return where(schema.mRemoteId, "LIKE", value);
    }

    /**
     * Uses SQLite GLOB, which is case-sensitive and uses * and ? as wildcards.
     */
    public Refill_Relation mRemoteIdGlob(@NonNull String value) {
        return where(schema.mRemoteId, "GLOB", value);
    }

    /**
     * String ordering comparisons follow the column's collation, so they order by text, not by
     * number.
     */
    public Refill_Relation mRemoteIdGe(@NonNull String value) {
        return where(schema.mRemoteId, ">=", value);
    }

    public Refill_Relation mRemoteIdGt(@NonNull String value) {
        return where(schema.mRemoteId, ">", value);
    }

    public Refill_Relation mRemoteIdLe(@NonNull String value) {
        return where(schema.mRemoteId, "<=", value);
    }

    public Refill_Relation mRemoteIdLt(@NonNull String value) {
        return where(schema.mRemoteId, "<", value);
    }

    public Refill_Relation mRemoteIdEq(@NonNull String value) {
        return where(schema.mRemoteId, "=", value);
    }

    public Refill_Relation mRemoteIdNotEq(@NonNull String value) {
        return where(schema.mRemoteId, "<>", value);
    }

    public Refill_Relation mRemoteIdNotLike(@NonNull String value) {
        return where(schema.mRemoteId, "NOT LIKE", value);
    }

    public Refill_Relation mRemoteIdNotGlob(@NonNull String value) {
        return where(schema.mRemoteId, "NOT GLOB", value);
    }

    public final Refill_Relation mRemoteIdIn(@NonNull String... value) {
        return mRemoteIdIn(Arrays.asList(value));
    }

    public Refill_Relation mRemoteIdIn(@NonNull Collection<String> value) {
        return in(false, schema.mRemoteId, value);
    }

    public final Refill_Relation mRemoteIdNotIn(@NonNull String... value) {
        return mRemoteIdNotIn(Arrays.asList(value));
    }

    public Refill_Relation mRemoteIdNotIn(@NonNull Collection<String> value) {
        return in(true, schema.mRemoteId, value);
    }

    /**
     * status is stored as the string from getStatus(); these filters compare that raw text.
     */
    public Refill_Relation mStatusLike(@NonNull String value) {
        return where(schema.mStatus, "LIKE", value);
    }

    public Refill_Relation mStatusGlob(@NonNull String value) {
        return where(schema.mStatus, "GLOB", value);
    }

    public Refill_Relation mStatusGe(@NonNull String value) {
        return where(schema.mStatus, ">=", value);
    }

    public Refill_Relation mStatusGt(@NonNull String value) {
        return where(schema.mStatus, ">", value);
    }

    public Refill_Relation mStatusLe(@NonNull String value) {
        return where(schema.mStatus, "<=", value);
    }

    public Refill_Relation mStatusLt(@NonNull String value) {
        return where(schema.mStatus, "<", value);
    }

    public Refill_Relation mStatusEq(@NonNull String value) {
        return where(schema.mStatus, "=", value);
    }

    public Refill_Relation mStatusNotEq(@NonNull String value) {
        return where(schema.mStatus, "<>", value);
    }

    public Refill_Relation mStatusNotLike(@NonNull String value) {
        return where(schema.mStatus, "NOT LIKE", value);
    }

    public Refill_Relation mStatusNotGlob(@NonNull String value) {
        return where(schema.mStatus, "NOT GLOB", value);
    }

    public final Refill_Relation mStatusIn(@NonNull String... value) {
        return mStatusIn(Arrays.asList(value));
    }

    public Refill_Relation mStatusIn(@NonNull Collection<String> value) {
        return in(false, schema.mStatus, value);
    }

    public final Refill_Relation mStatusNotIn(@NonNull String... value) {
        return mStatusNotIn(Arrays.asList(value));
    }

    public Refill_Relation mStatusNotIn(@NonNull Collection<String> value) {
        return in(true, schema.mStatus, value);
    }

    /**
     * Matches rows whose status was null at upsert time.
     */
    public Refill_Relation mStatusIsNull() {
        return where(schema.mStatus, " IS NULL");
    }

    public Refill_Relation mStatusIsNotNull() {
        return where(schema.mStatus, " IS NOT NULL");
    }

    /**
     * Same as mFrom, but the Appointment conditions apply through the to association schema.
     */
    public Refill_Relation mTo(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> f) {
        return f.apply(new Appointment_AssociationCondition(getConnection(), schema.mTo.associationSchema)).appendTo(this);
    }

    public Refill_Relation mToIsNotNull() {
        return where(schema.mTo, " IS NOT NULL");
    }

    public Refill_Relation mToIsNull() {
        return where(schema.mTo, " IS NULL");
    }

    /**
     * Takes the Appointment's database id, the value stored in the to column.
     */
    public Refill_Relation mToEq(long value) {
        return where(schema.mTo, "=", value);
    }

    /**
     * Uses only the id of the given Appointment.
     */
    public Refill_Relation mToEq(@NonNull Appointment value) {
        return where(schema.mTo, "=", value.getId());
    }

    /**
     * Orders by the stored from foreign key, which is the appointment id and not any appointment
     * field.
     */
    public Refill_Relation orderByMFromAsc() {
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

    /**
     * Orders by the stored long form of modified; in SQLite, rows with a NULL value sort first in
     * ascending order.
     */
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

    /**
     * Orders by the to foreign key value, like orderByMFromAsc does for from.
     */
    public Refill_Relation orderByMToAsc() {
        return orderBy(schema.mTo.orderInAscending());
    }

    public Refill_Relation orderByMToDesc() {
        return orderBy(schema.mTo.orderInDescending());
    }

    @CheckResult
    @NonNull
    public Refill reload(@NonNull Refill value) {
        return selector().mIdEq(value.getId()).value();
    }
}
