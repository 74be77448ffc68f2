/*
 * Builds typed SQL conditions, orderings and saves for Charge rows, on top of the Orma RxRelation
 * base. Each condition or ordering method passes one column from the shared Charge_Schema, an
 * operator and a value to the base where, in, whereBetween or orderBy calls, then returns a
 * Charge_Relation so calls can be chained. Date values are first turned into the long form that
 * BuiltInSerializers produces, so stored and compared values match. selector, updater and deleter
 * are built from this relation, and reload and upsertWithoutTransaction use them to read rows back
 * by id. The upsert saves each linked object before the charge row, so their ids can be stored as
 * column values.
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

/**
 * Type-safe SQL database query/update query builder for Charge class.
 */
@SuppressWarnings("unchecked")
public class Charge_Relation extends RxRelation<Charge, Charge_Relation> {

    /**
     * Column definitions that every condition, ordering and save method reads; the copy
     * constructor takes it from the source relation, so a clone targets the same table.
     */
    final Charge_Schema schema;

    public Charge_Relation(@NonNull RxOrmaConnection conn, @NonNull Charge_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    @NonNull
    public Charge_Selector selector() {
        // Built from this relation, so reading starts from the conditions already added here.
        return new Charge_Selector(this);
    }

    @Override
    @NonNull
    public Charge_Updater updater() {
        return new Charge_Updater(this);
    }

    @Override
    @NonNull
    public Charge_Deleter deleter() {
        return new Charge_Deleter(this);
    }

    @Override
    @NonNull
    public Charge_Schema getSchema() {
        return schema;
    }

    @Override
    @NonNull
    public Charge_Relation clone() {
        // Goes through the copy constructor below, which takes both the base state and the schema
        // from this relation.
        return new Charge_Relation(this);
    }

    public Charge_Relation(@NonNull Charge_Relation other) {
        super(other);
        // getSchema is declared in the base class with a wider return type, so the cast gives the
        // Charge-specific column fields back.
        this.schema = (Charge_Schema) other.getSchema();
    }

    /**
     * Each mLastInsert method binds a long against the __last_insert column with the SQL operator
     * given in its body.
     */
    public Charge_Relation mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public Charge_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public Charge_Relation mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public Charge_Relation mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public Charge_Relation mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public Charge_Relation mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public Charge_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /**
     * The varargs form wraps the array with Arrays.asList and uses the Collection overload, so
     * both forms build the same IN clause.
     */
    public final Charge_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public Charge_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        // The true flag makes this the negated form, NOT IN, of mLastInsertIn.
        return in(true, schema.mLastInsert, values);
    }

    public final Charge_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * SQL BETWEEN includes both ends, so mLastInsertBetween(3, 5) matches 3, 4 and 5; with value0
     * greater than value1 nothing matches.
     */
    public Charge_Relation mLastInsertBetween(long value0, long value1) {
        return whereBetween(schema.mLastInsert, value0, value1);
    }

    /**
     * The mId methods follow the same pattern as the mLastInsert ones, but test the row id that
     * reload and upsertWithoutTransaction also use.
     */
    public Charge_Relation mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public Charge_Relation mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public Charge_Relation mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public Charge_Relation mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public Charge_Relation mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public Charge_Relation mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public Charge_Relation mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final Charge_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public Charge_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final Charge_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public Charge_Relation mIdBetween(long value0, long value1) {
        return whereBetween(schema.mId, value0, value1);
    }

    public Charge_Relation mRemoteIdEq(@NonNull String value) {
        return where(schema.mRemoteId, "=", value);
    }

    public Charge_Relation mRemoteIdNotEq(@NonNull String value) {
        return where(schema.mRemoteId, "<>", value);
    }

    /**
     * On text columns, Gt, Ge, Lt and Le compare by SQLite text collation, not by number, so "10"
     * sorts before "9".
     */
    public Charge_Relation mRemoteIdGt(@NonNull String value) {
        return where(schema.mRemoteId, ">", value);
    }

    public Charge_Relation mRemoteIdGe(@NonNull String value) {
        return where(schema.mRemoteId, ">=", value);
    }

    public Charge_Relation mRemoteIdLt(@NonNull String value) {
        return where(schema.mRemoteId, "<", value);
    }

    public Charge_Relation mRemoteIdLe(@NonNull String value) {
        return where(schema.mRemoteId, "<=", value);
    }

    public Charge_Relation mRemoteIdIn(@NonNull Collection<String> values) {
        return in(false, schema.mRemoteId, values);
    }

    public final Charge_Relation mRemoteIdIn(@NonNull String... values) {
        return mRemoteIdIn(Arrays.asList(values));
    }

    public Charge_Relation mRemoteIdNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mRemoteId, values);
    }

    public final Charge_Relation mRemoteIdNotIn(@NonNull String... values) {
        return mRemoteIdNotIn(Arrays.asList(values));
    }

    /**
     * LIKE uses % for any run of characters and _ for a single one, and in SQLite it ignores case
     * for ASCII letters by default.
     */
    public Charge_Relation mRemoteIdLike(@NonNull String value) {
        return where(schema.mRemoteId, "LIKE", value);
    }

    public Charge_Relation mRemoteIdNotLike(@NonNull String value) {
        return where(schema.mRemoteId, "NOT LIKE", value);
    }

    /**
     * GLOB uses * and ? as wildcards and, unlike LIKE, is case-sensitive.
     */
    public Charge_Relation mRemoteIdGlob(@NonNull String value) {
        return where(schema.mRemoteId, "GLOB", value);
    }

    public Charge_Relation mRemoteIdNotGlob(@NonNull String value) {
        return where(schema.mRemoteId, "NOT GLOB", value);
    }

    public Charge_Relation mModifiedEq(@NonNull java.util.Date value) {
        // The Date is serialized to the same long form the upsert writes into the modified column,
        // so the comparison runs on time order.
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(value));
    }

    public Charge_Relation mModifiedNotEq(@NonNull java.util.Date value) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(value));
    }

    public Charge_Relation mModifiedGt(@NonNull java.util.Date value) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(value));
    }

    public Charge_Relation mModifiedGe(@NonNull java.util.Date value) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(value));
    }

    public Charge_Relation mModifiedLt(@NonNull java.util.Date value) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(value));
    }

    public Charge_Relation mModifiedLe(@NonNull java.util.Date value) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(value));
    }

    public Charge_Relation mModifiedIn(@NonNull Collection<java.util.Date> values) {
        // The Function1 turns each Date into its Long before binding, because the column holds
        // serialized longs rather than Date objects.
        return in(false, schema.mModified, values, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    public final Charge_Relation mModifiedIn(@NonNull java.util.Date... values) {
        return mModifiedIn(Arrays.asList(values));
    }

    public Charge_Relation mModifiedNotIn(@NonNull Collection<java.util.Date> values) {
        return in(true, schema.mModified, values, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    public final Charge_Relation mModifiedNotIn(@NonNull java.util.Date... values) {
        return mModifiedNotIn(Arrays.asList(values));
    }

    public Charge_Relation mModifiedBetween(@NonNull java.util.Date value0,
            @NonNull java.util.Date value1) {
        // Both bounds are serialized separately; as with the other between methods, both ends are
        // included.
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(value0), BuiltInSerializers.serializeDate(value1));
    }

    /**
     * No value is bound here; the clause text carries the whole test. Among the columns handled in
     * this relation, only modified, from and to get null tests.
     */
    public Charge_Relation mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public Charge_Relation mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    public Charge_Relation mStatusEq(@NonNull String value) {
        return where(schema.mStatus, "=", value);
    }

    public Charge_Relation mStatusNotEq(@NonNull String value) {
        return where(schema.mStatus, "<>", value);
    }

    public Charge_Relation mStatusGt(@NonNull String value) {
        return where(schema.mStatus, ">", value);
    }

    public Charge_Relation mStatusGe(@NonNull String value) {
        return where(schema.mStatus, ">=", value);
    }

    public Charge_Relation mStatusLt(@NonNull String value) {
        return where(schema.mStatus, "<", value);
    }

    public Charge_Relation mStatusLe(@NonNull String value) {
        return where(schema.mStatus, "<=", value);
    }

    public Charge_Relation mStatusIn(@NonNull Collection<String> values) {
        return in(false, schema.mStatus, values);
    }

    public final Charge_Relation mStatusIn(@NonNull String... values) {
        return mStatusIn(Arrays.asList(values));
    }

    public Charge_Relation mStatusNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mStatus, values);
    }

    public final Charge_Relation mStatusNotIn(@NonNull String... values) {
        return mStatusNotIn(Arrays.asList(values));
    }

    public Charge_Relation mStatusLike(@NonNull String value) {
        return where(schema.mStatus, "LIKE", value);
    }

    public Charge_Relation mStatusNotLike(@NonNull String value) {
        return where(schema.mStatus, "NOT LIKE", value);
    }

    public Charge_Relation mStatusGlob(@NonNull String value) {
        return where(schema.mStatus, "GLOB", value);
    }

    public Charge_Relation mStatusNotGlob(@NonNull String value) {
        return where(schema.mStatus, "NOT GLOB", value);
    }

    @NonNull
    public Charge_Relation mFrom(
            @NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> expr) {
        // The condition targets the Appointment table through the association held by the from
        // column, and it shares this relation's connection.
        Appointment_AssociationCondition condition = new Appointment_AssociationCondition(getConnection(), schema.mFrom.associationSchema);
        // The caller's function narrows the Appointment condition, and appendTo then adds the
        // result to this relation and returns it.
        return expr.apply(condition).appendTo(this);
    }

    public Charge_Relation mFromEq(long value) {
        // Compares the stored foreign key directly, with no join to the Appointment table.
        return where(schema.mFrom, "=", value);
    }

    public Charge_Relation mFromEq(@NonNull Appointment value) {
        // Only the appointment's id is used, so an Appointment that was never saved carries id 0
        // and matches no stored link.
        return where(schema.mFrom, "=", value.getId());
    }

    public Charge_Relation mFromIsNull() {
        return where(schema.mFrom, " IS NULL");
    }

    public Charge_Relation mFromIsNotNull() {
        return where(schema.mFrom, " IS NOT NULL");
    }

    @NonNull
    public Charge_Relation mTo(
            @NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> expr) {
        // Same as mFrom, but for the association held by the to column; both point to Appointment
        // rows.
        Appointment_AssociationCondition condition = new Appointment_AssociationCondition(getConnection(), schema.mTo.associationSchema);
        return expr.apply(condition).appendTo(this);
    }

    public Charge_Relation mToEq(long value) {
        return where(schema.mTo, "=", value);
    }

    public Charge_Relation mToEq(@NonNull Appointment value) {
        return where(schema.mTo, "=", value.getId());
    }

    public Charge_Relation mToIsNull() {
        return where(schema.mTo, " IS NULL");
    }

    public Charge_Relation mToIsNotNull() {
        return where(schema.mTo, " IS NOT NULL");
    }

    /**
     * Each orderBy method adds one sort term; the order of the calls sets the sort priority, with
     * the first call as the main key.
     */
    public Charge_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public Charge_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    public Charge_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public Charge_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public Charge_Relation orderByMRemoteIdAsc() {
        return orderBy(schema.mRemoteId.orderInAscending());
    }

    public Charge_Relation orderByMRemoteIdDesc() {
        return orderBy(schema.mRemoteId.orderInDescending());
    }

    public Charge_Relation orderByMModifiedAsc() {
        return orderBy(schema.mModified.orderInAscending());
    }

    public Charge_Relation orderByMModifiedDesc() {
        return orderBy(schema.mModified.orderInDescending());
    }

    public Charge_Relation orderByMStatusAsc() {
        return orderBy(schema.mStatus.orderInAscending());
    }

    public Charge_Relation orderByMStatusDesc() {
        return orderBy(schema.mStatus.orderInDescending());
    }

    public Charge_Relation orderByMFromAsc() {
        return orderBy(schema.mFrom.orderInAscending());
    }

    public Charge_Relation orderByMFromDesc() {
        return orderBy(schema.mFrom.orderInDescending());
    }

    public Charge_Relation orderByMToAsc() {
        return orderBy(schema.mTo.orderInAscending());
    }

    public Charge_Relation orderByMToDesc() {
        return orderBy(schema.mTo.orderInDescending());
    }

    @CheckResult
    @NonNull
    public Charge reload(@NonNull Charge model) {
        // Reads the row again by the model's id, which gives a new Charge with the stored values;
        // the model passed in is not changed, which is why CheckResult asks callers to use the
        // return value.
        return selector().mIdEq(model.getId()).value();
    }

    @Override
    @NonNull
    public Charge upsertWithoutTransaction(@NonNull Charge model) {
        // Every column except the id is filled; the id picks the row to update below and is never
        // written as a value.
        ContentValues cv = new ContentValues();
        cv.put("`__last_insert`", model.getLastInsert());
        cv.put("`remoteId`", model.getRemoteId());
        // Dates are stored as the serialized long, and a null Date stays SQL NULL rather than
        // being serialized.
        cv.put("`created`", model.getCreated() == null ? null : BuiltInSerializers.serializeDate(model.getCreated()));
        cv.put("`modified`", model.getModified() == null ? null : BuiltInSerializers.serializeDate(model.getModified()));
        cv.put("`__v`", model.getV() == null ? null : model.getV());
        cv.put("`key`", model.getKey() == null ? null : model.getKey());
        cv.put("`reference`", model.getReference() == null ? null : model.getReference());
        cv.put("`status`", model.getStatus() == null ? null : model.getStatus());
        cv.put("`additionalData`", model.getAdditionalData() == null ? null : model.getAdditionalData());
        cv.put("`statusReason`", model.getStatusReason() == null ? null : model.getStatusReason());
        // The linked Appointment is upserted first and its saved id is stored; an Appointment with
        // id 0 is inserted, so the key written is the new row's id, such as 17, and not 0.
        cv.put("`from`", model.getFrom() == null ? null : new Appointment_Relation(conn, Appointment_Schema.INSTANCE).upsertWithoutTransaction(model.getFrom()).getId());
        cv.put("`to`", model.getTo() == null ? null : new Appointment_Relation(conn, Appointment_Schema.INSTANCE).upsertWithoutTransaction(model.getTo()).getId());
        cv.put("`site`", model.getSite() == null ? null : model.getSite());
        cv.put("`discountCode`", model.getDiscountCode() == null ? null : model.getDiscountCode());
        cv.put("`passCode`", model.getPassCode() == null ? null : model.getPassCode());
        cv.put("`currency`", model.getCurrency() == null ? null : model.getCurrency());
        cv.put("`locale`", model.getLocale() == null ? null : model.getLocale());
        // Duration, principal and price go through their static adapters and are stored in this
        // row, not as separate linked rows.
        cv.put("`duration`", model.getDuration() == null ? null : TimeStaticAdapter.serialize(model.getDuration()));
        cv.put("`specialOffer`", model.getSpecialOffer() == null ? null : new SpecialOffer_Relation(conn, SpecialOffer_Schema.INSTANCE).upsertWithoutTransaction(model.getSpecialOffer()).getId());
        cv.put("`payment`", model.getPayment() == null ? null : new Payment_Relation(conn, Payment_Schema.INSTANCE).upsertWithoutTransaction(model.getPayment()).getId());
        // Payout is saved through the same Payment relation as payment, so the two columns both
        // point into the Payment table.
        cv.put("`payout`", model.getPayout() == null ? null : new Payment_Relation(conn, Payment_Schema.INSTANCE).upsertWithoutTransaction(model.getPayout()).getId());
        cv.put("`voucher`", model.getVoucherField() == null ? null : new MediaField_Relation(conn, MediaField_Schema.INSTANCE).upsertWithoutTransaction(model.getVoucherField()).getId());
        cv.put("`principal`", model.getPrincipal() == null ? null : CompanyStaticAdapter.serialize(model.getPrincipal()));
        // The check-in and check-out flags are read from the fields directly rather than through
        // getters.
        cv.put("`checkInComplete`", model.checkInComplete == null ? null : model.checkInComplete);
        cv.put("`checkOutComplete`", model.checkOutComplete == null ? null : model.checkOutComplete);
        cv.put("`price`", model.getPrice() == null ? null : PriceStaticAdapter.serialize(model.getPrice()));
        // Unlike the other linked objects, customer has no null branch: getCustomer() goes
        // straight to a @NonNull parameter, so a Charge is expected to carry a customer.
        cv.put("`customer`", new UserIdentity_Relation(conn, UserIdentity_Schema.INSTANCE).upsertWithoutTransaction(model.getCustomer()).getId());
        cv.put("`energy`", model.getEnergy());
        cv.put("`station`", model.getStation() == null ? null : new ChargeStation_Relation(conn, ChargeStation_Schema.INSTANCE).upsertWithoutTransaction(model.getStation()).getId());

        // An id of 0 marks a model that was never saved, and the && skips the update for it.
        // Otherwise execute returns the number of rows changed: for id 42 with an existing row it
        // returns 1 and the row is read back, and if row 42 is gone it returns 0 and the code
        // falls through to an insert.
        if (model.getId() != 0 && updater().mIdEq(model.getId()).putAll(cv).execute() != 0) {
            // Reads the row back so the caller gets the stored state, including the ids of the
            // linked objects saved above.
            return selector().mIdEq(model.getId()).value();
        }

        // The inserted values carry no id, so the row gets whatever id the insert returns. No
        // transaction is opened here, so the linked saves and this write are atomic only when the
        // caller wraps the call in one.
        long insertedId = conn.insert(schema, cv, 0);
        // Fetching by the returned row id gives a Charge whose id is the one just assigned.
        return conn.findByRowId(schema, insertedId);
    }
}
