/*
 * Maps Contract objects to and from their table rows and builds filtered, ordered queries over
 * them through the Orma RxRelation base. The relation holds the Contract_Schema, which the query
 * helpers read column metadata from, and the connection, which upserts use to write rows.
 * Selector, updater and deleter objects are each built from this relation. Upserting a contract
 * first writes each associated object through its own relation and then stores the ids it gets
 * back in the contract's foreign-key columns. Every condition and ordering helper returns a
 * Contract_Relation, so calls can be chained before a selector, updater or deleter is taken.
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
import com.pelriria.android.core.data.api.local.adapter.SubscriptionStaticAdapter;
import com.pelriria.android.core.data.api.local.adapter.TimeStaticAdapter;
import com.pelriria.android.core.data.api.local.model.field.MediaField_Relation;
import com.pelriria.android.core.data.api.local.model.field.MediaField_Schema;

import java.util.Arrays;
import java.util.Collection;

/**
 * Typed relation over Contract rows; the second type argument makes the inherited chaining methods
 * return this concrete class, so the column helpers below stay available after each call.
 */
public class Contract_Relation extends RxRelation<Contract, Contract_Relation> {

    /**
     * Main constructor; the schema passed here supplies every column object that the query helpers
     * read.
     */
    public Contract_Relation(final RxOrmaConnection conn, final Contract_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor used by clone(); it takes the schema from the other relation rather than a
     * fresh instance, so the copy queries the same table.
     */
    public Contract_Relation(Contract_Relation another) {
        super(another);
        this.schema = another.getSchema();
    }

    /**
     * Column metadata shared by all condition and ordering helpers; it is final, so one relation
     * never changes table.
     */
    final Contract_Schema schema;

    /**
     * Each call builds a new selector bound to this relation; updater() and deleter() below follow
     * the same pattern.
     */
    @Override
    @NonNull
    public Contract_Selector selector() {
        return new Contract_Selector(this);
    }

    @Override
    @NonNull
    public Contract_Updater updater() {
        return new Contract_Updater(this);
    }

    @Override
    @NonNull
    public Contract_Deleter deleter() {
        return new Contract_Deleter(this);
    }

    /**
     * Reloads the model from the database.
     */
    @CheckResult
    @NonNull
    public Contract reload(@NonNull Contract model) {
        // Looks the row up again by local id and returns a new object with the stored values; the
        // model passed in is not changed.
        return selector().mIdEq(model.getId()).value();
    }
    /**
     * Insert/Update a row without transaction
     * With relations
     */
    @Override
    @NonNull
    public Contract upsertWithoutTransaction(@NonNull Contract model) {
        // Column values for the contract row; keys are backquoted because some column names, such
        // as from and to, are SQL keywords.
        ContentValues values = new ContentValues();
        // The mId column is never put into these values, so an update keeps the row's id and only
        // the listed columns change.
        values.put("`__last_insert`", model.getLastInsert());
        values.put("`remoteId`", model.getRemoteId());
        // Dates are stored in the serialized form from BuiltInSerializers, the same form the
        // mModified query helpers compare against; a null date is stored as SQL NULL.
        values.put("`created`", model.getCreated() != null ? BuiltInSerializers.serializeDate(model.getCreated()) : null);
        values.put("`modified`", model.getModified() != null ? BuiltInSerializers.serializeDate(model.getModified()) : null);
        // For plain columns the ternary yields the same value either way, so a null getter result
        // is simply stored as NULL.
        values.put("`__v`", model.getV() != null ? model.getV() : null);
        values.put("`key`", model.getKey() != null ? model.getKey() : null);
        values.put("`reference`", model.getReference() != null ? model.getReference() : null);
        values.put("`status`", model.getStatus() != null ? model.getStatus() : null);
        values.put("`additionalData`", model.getAdditionalData() != null ? model.getAdditionalData() : null);
        values.put("`statusReason`", model.getStatusReason() != null ? model.getStatusReason() : null);
        // Associated rows are upserted before the contract row because the contract column stores
        // the id returned by that nested upsert; from and to both point at Appointment rows, while
        // payment and payout below both point at Payment rows.
        values.put("`from`", model.getFrom() != null ? new Appointment_Relation(conn, Appointment_Schema.INSTANCE).upsertWithoutTransaction(model.getFrom()).getId() : null);
        values.put("`to`", model.getTo() != null ? new Appointment_Relation(conn, Appointment_Schema.INSTANCE).upsertWithoutTransaction(model.getTo()).getId() : null);
        values.put("`site`", model.getSite() != null ? model.getSite() : null);
        values.put("`discountCode`", model.getDiscountCode() != null ? model.getDiscountCode() : null);
        values.put("`passCode`", model.getPassCode() != null ? model.getPassCode() : null);
        values.put("`currency`", model.getCurrency() != null ? model.getCurrency() : null);
        values.put("`locale`", model.getLocale() != null ? model.getLocale() : null);
        // Duration is stored as the text produced by TimeStaticAdapter.formatTime rather than as
        // an object reference.
        values.put("`duration`", model.getDuration() != null ? TimeStaticAdapter.formatTime(model.getDuration()) : null);
        values.put("`specialOffer`", model.getSpecialOffer() != null ? new SpecialOffer_Relation(conn, SpecialOffer_Schema.INSTANCE).upsertWithoutTransaction(model.getSpecialOffer()).getId() : null);
        values.put("`payment`", model.getPayment() != null ? new Payment_Relation(conn, Payment_Schema.INSTANCE).upsertWithoutTransaction(model.getPayment()).getId() : null);
        values.put("`payout`", model.getPayout() != null ? new Payment_Relation(conn, Payment_Schema.INSTANCE).upsertWithoutTransaction(model.getPayout()).getId() : null);
        values.put("`voucher`", model.getVoucherField() != null ? new MediaField_Relation(conn, MediaField_Schema.INSTANCE).upsertWithoutTransaction(model.getVoucherField()).getId() : null);
        // Principal is serialized into the column by CompanyStaticAdapter instead of being written
        // as its own row.
        values.put("`principal`", model.getPrincipal() != null ? CompanyStaticAdapter.serialize(model.getPrincipal()) : null);
        // These two flags are read straight from the model's fields, not through getters; null
        // stays NULL.
        values.put("`checkInComplete`", model.checkInComplete == null ? null : model.checkInComplete);
        values.put("`checkOutComplete`", model.checkOutComplete == null ? null : model.checkOutComplete);
        values.put("`detail`", model.getDetail() != null ? new ContractDetail_Relation(conn, ContractDetail_Schema.INSTANCE).upsertWithoutTransaction(model.getDetail()).getId() : null);
        // Offer, subscription and customer are written with no null check, unlike the optional
        // associations above, so these calls always receive the model's value as it is.
        values.put("`offer`", new Offer_Relation(conn, Offer_Schema.INSTANCE).upsertWithoutTransaction(model.getOffer()).getId());
        values.put("`subscription`", SubscriptionStaticAdapter.formatSubscription(model.getSubscription()));
        values.put("`customer`", new DriverIdentity_Relation(conn, DriverIdentity_Schema.INSTANCE).upsertWithoutTransaction(model.getCustomer()).getId());
        values.put("`customerServiceAgent`", model.getCustomerServiceAgent() != null ? new CustomerServiceAgent_Relation(conn, CustomerServiceAgent_Schema.INSTANCE).upsertWithoutTransaction(model.getCustomerServiceAgent()).getId() : null);
        // An id of 0 means the model has never been stored, so it goes straight to insert.
        // Otherwise the update is tried first: for example id 42 with an existing row updates one
        // row and the row is read back; id 42 with no matching row updates 0 rows and falls
        // through to insert.
        if(model.getId() != 0 && updater().mIdEq(model.getId()).putAll(values).execute() != 0) {
            return selector().mIdEq(model.getId()).value();
        }
        // This method opens no transaction itself, so the nested upserts and this final write are
        // only atomic together when the caller runs them inside one.
        long id = conn.insert(schema, values, 0);
        // The stored row is read back by the row id from insert, so the returned object reflects
        // what the database actually holds.
        return conn.findByRowId(schema, id);
    }

    @Override
    @NonNull
    public Contract_Schema getSchema() {
        return schema;
    }

    @Override
    public Contract_Relation clone() {
        return new Contract_Relation(this);
    }

    /**
     * Each where call adds one condition on a column and returns a Contract_Relation; chained
     * conditions narrow the same query.
     */
    public Contract_Relation mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public Contract_Relation mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * The boolean passed to in selects NOT IN when true and IN when false; mIdNotIn below passes
     * true.
     */
    public Contract_Relation mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }
    /**
     * Varargs convenience form; the array is wrapped with Arrays.asList and handed to the
     * collection overload.
     */
    public final Contract_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public Contract_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }
    public final Contract_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public Contract_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public Contract_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public Contract_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public Contract_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * Both bounds are included in the match, as SQL BETWEEN is inclusive: mIdBetween(3, 5) matches
     * ids 3, 4 and 5.
     */
    public Contract_Relation mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * Sorts by local id; the ordering helpers add to the same relation, so they can follow any
     * condition call.
     */
    public Contract_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public Contract_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
     * Filters on the stored foreign-key id directly; the overload below takes an Appointment and
     * uses its id.
     */
    public Contract_Relation mFromEq(long mFromMId) {
        return where(schema.mFrom, "=", mFromMId);
    }
    /**
     * The Appointment must already have an id; an Appointment that has not been stored yet gives
     * id 0 and matches no real row.
     */
    public Contract_Relation mFromEq(@NonNull Appointment mFrom) {
        return where(schema.mFrom, "=", mFrom.getId());
    }

    /**
     * The operator string carries its leading space and no value is bound, because IS NULL takes
     * no argument; it matches contracts stored with no from appointment.
     */
    public Contract_Relation mFromIsNull() {
        return where(schema.mFrom, " IS NULL");
    }

    public Contract_Relation mFromIsNotNull() {
        return where(schema.mFrom, " IS NOT NULL");
    }
    /**
     * Builds a condition on the joined Appointment table: the function receives a fresh condition
     * bound to this connection and the association schema, adds its own filters, and the result is
     * appended to this relation.
     */
    public Contract_Relation mFrom(@NonNull com.github.gfx.android.orma.function.Function1<com.pelriria.android.core.data.api.local.model.Appointment_AssociationCondition, com.pelriria.android.core.data.api.local.model.Appointment_AssociationCondition> mFromAssociation) {
        return mFromAssociation.apply(new com.pelriria.android.core.data.api.local.model.Appointment_AssociationCondition(super.getConnection(), schema.mFrom.associationSchema)).appendTo(this);
    }

    public Contract_Relation orderByMFromAsc() {
        return orderBy(schema.mFrom.orderInAscending());
    }

    public Contract_Relation orderByMFromDesc() {
        return orderBy(schema.mFrom.orderInDescending());
    }

    public Contract_Relation mToEq(long mToMId) {
        return where(schema.mTo, "=", mToMId);
    }
    public Contract_Relation mToEq(@NonNull Appointment mTo) {
        return where(schema.mTo, "=", mTo.getId());
    }

    public Contract_Relation mToIsNull() {
        return where(schema.mTo, " IS NULL");
    }

    public Contract_Relation mToIsNotNull() {
        return where(schema.mTo, " IS NOT NULL");
    }
    public Contract_Relation mTo(@NonNull com.github.gfx.android.orma.function.Function1<com.pelriria.android.core.data.api.local.model.Appointment_AssociationCondition, com.pelriria.android.core.data.api.local.model.Appointment_AssociationCondition> mToAssociation) {
        return mToAssociation.apply(new com.pelriria.android.core.data.api.local.model.Appointment_AssociationCondition(super.getConnection(), schema.mTo.associationSchema)).appendTo(this);
    }

    public Contract_Relation orderByMToAsc() {
        return orderBy(schema.mTo.orderInAscending());
    }

    public Contract_Relation orderByMToDesc() {
        return orderBy(schema.mTo.orderInDescending());
    }

        /**
         * String equality is exact; mRemoteIdLike and mRemoteIdGlob below are for patterns.
         */
        public Contract_Relation mRemoteIdEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "=", mRemoteId);
    }

    public Contract_Relation mRemoteIdNotEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<>", mRemoteId);
    }

    public Contract_Relation mRemoteIdIn(@NonNull Collection<String> values) {
        return in(false, schema.mRemoteId, values);
    }
    public final Contract_Relation mRemoteIdIn(@NonNull String... values) {
        return mRemoteIdIn(Arrays.asList(values));
    }

    public Contract_Relation mRemoteIdNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mRemoteId, values);
    }
    public final Contract_Relation mRemoteIdNotIn(@NonNull String... values) {
        return mRemoteIdNotIn(Arrays.asList(values));
    }

    /**
     * SQLite LIKE uses percent and underscore as wildcards and by default ignores ASCII case, so
     * mRemoteIdLike("ab%") also matches "ABc".
     */
    public Contract_Relation mRemoteIdLike(@NonNull String str) {
        return where(schema.mRemoteId, "LIKE", str);
    }

    public Contract_Relation mRemoteIdNotLike(@NonNull String str) {
        return where(schema.mRemoteId, "NOT LIKE", str);
    }

    /**
     * SQLite GLOB uses star and question-mark wildcards and is case-sensitive, unlike the LIKE
     * helpers.
     */
    public Contract_Relation mRemoteIdGlob(@NonNull String str) {
        return where(schema.mRemoteId, "GLOB", str);
    }

    public Contract_Relation mRemoteIdNotGlob(@NonNull String str) {
        return where(schema.mRemoteId, "NOT GLOB", str);
    }

    /**
     * Range comparisons on text columns follow the database's string ordering, not numeric order,
     * so "10" sorts before "9".
     */
    public Contract_Relation mRemoteIdLt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<", mRemoteId);
    }

    public Contract_Relation mRemoteIdLe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<=", mRemoteId);
    }

    public Contract_Relation mRemoteIdGt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">", mRemoteId);
    }

    public Contract_Relation mRemoteIdGe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">=", mRemoteId);
    }

    public Contract_Relation orderByMRemoteIdAsc() {
        return orderBy(schema.mRemoteId.orderInAscending());
    }

    public Contract_Relation orderByMRemoteIdDesc() {
        return orderBy(schema.mRemoteId.orderInDescending());
    }

        /**
         * Numeric conditions on the last-insert column, the same column that upsert fills from
         * getLastInsert.
         */
        public Contract_Relation mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Contract_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public Contract_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }
    public final Contract_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public Contract_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }
    public final Contract_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public Contract_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public Contract_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public Contract_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public Contract_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /**
     * Inclusive on both ends, like mIdBetween, and the bounds are bound as given with no
     * reordering.
     */
    public Contract_Relation mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public Contract_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public Contract_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

        /**
         * The Date argument is serialized before binding so it matches the stored form written by
         * upsert.
         */
        public Contract_Relation mModifiedEq(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(mModified));
    }

    public Contract_Relation mModifiedNotEq(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(mModified));
    }

    /**
     * The extra function converts each Date in the collection to its serialized long before the IN
     * list is built.
     */
    public Contract_Relation mModifiedIn(@NonNull Collection<java.util.Date> values) {
        return in(false, schema.mModified, values, new Function1<java.util.Date, Long>() {
            @NonNull
            @Override
            public Long apply(@NonNull java.util.Date value) {
                // The cast is needed because the function must return a Long matching its declared
                // type.
                return (long) BuiltInSerializers.serializeDate(value);
            }
        });
    }
    public final Contract_Relation mModifiedIn(@NonNull java.util.Date... values) {
        return mModifiedIn(Arrays.asList(values));
    }

    public Contract_Relation mModifiedNotIn(@NonNull Collection<java.util.Date> values) {
        return in(true, schema.mModified, values, new Function1<java.util.Date, Long>() {
            @NonNull
            @Override
            public Long apply(@NonNull java.util.Date value) {
                return (long) BuiltInSerializers.serializeDate(value);
            }
        });
    }
    public final Contract_Relation mModifiedNotIn(@NonNull java.util.Date... values) {
        return mModifiedNotIn(Arrays.asList(values));
    }

    public Contract_Relation mModifiedLt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(mModified));
    }

    public Contract_Relation mModifiedLe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(mModified));
    }

    public Contract_Relation mModifiedGt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(mModified));
    }

    public Contract_Relation mModifiedGe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(mModified));
    }

    /**
     * Both bounds are serialized with the same serializer, so the range is compared in stored form
     * and includes both ends.
     */
    public Contract_Relation mModifiedBetween(@NonNull java.util.Date mModifiedA, @NonNull java.util.Date mModifiedB) {
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(mModifiedA), BuiltInSerializers.serializeDate(mModifiedB));
    }

    /**
     * Matches contracts whose modified date was null when upserted.
     */
    public Contract_Relation mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public Contract_Relation mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    public Contract_Relation orderByMModifiedAsc() {
        return orderBy(schema.mModified.orderInAscending());
    }

    public Contract_Relation orderByMModifiedDesc() {
        return orderBy(schema.mModified.orderInDescending());
    }

        /**
         * Status is stored as plain text, so these helpers compare the exact string the model held
         * at upsert time.
         */
        public Contract_Relation mStatusEq(@NonNull String mStatus) {
        return where(schema.mStatus, "=", mStatus);
    }

    public Contract_Relation mStatusNotEq(@NonNull String mStatus) {
        return where(schema.mStatus, "<>", mStatus);
    }

    public Contract_Relation mStatusIn(@NonNull Collection<String> values) {
        return in(false, schema.mStatus, values);
    }
    public final Contract_Relation mStatusIn(@NonNull String... values) {
        return mStatusIn(Arrays.asList(values));
    }

    public Contract_Relation mStatusNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mStatus, values);
    }
    public final Contract_Relation mStatusNotIn(@NonNull String... values) {
        return mStatusNotIn(Arrays.asList(values));
    }

    /**
     * Same LIKE rules as for remote ids: percent and underscore wildcards, ASCII case ignored.
     */
    public Contract_Relation mStatusLike(@NonNull String str) {
        return where(schema.mStatus, "LIKE", str);
    }

    public Contract_Relation mStatusNotLike(@NonNull String str) {
        return where(schema.mStatus, "NOT LIKE", str);
    }

    public Contract_Relation mStatusGlob(@NonNull String str) {
        return where(schema.mStatus, "GLOB", str);
    }

    public Contract_Relation mStatusNotGlob(@NonNull String str) {
        return where(schema.mStatus, "NOT GLOB", str);
    }

    public Contract_Relation mStatusLt(@NonNull String mStatus) {
        return where(schema.mStatus, "<", mStatus);
    }

    public Contract_Relation mStatusLe(@NonNull String mStatus) {
        return where(schema.mStatus, "<=", mStatus);
    }

    public Contract_Relation mStatusGt(@NonNull String mStatus) {
        return where(schema.mStatus, ">", mStatus);
    }

    public Contract_Relation mStatusGe(@NonNull String mStatus) {
        return where(schema.mStatus, ">=", mStatus);
    }

    /**
     * Matches rows written while the model's status was null.
     */
    public Contract_Relation mStatusIsNull() {
        return where(schema.mStatus, " IS NULL");
    }

    public Contract_Relation mStatusIsNotNull() {
        return where(schema.mStatus, " IS NOT NULL");
    }

    /**
     * Sorts by status text in the database's string order.
     */
    public Contract_Relation orderByMStatusAsc() {
        return orderBy(schema.mStatus.orderInAscending());
    }

    public Contract_Relation orderByMStatusDesc() {
        return orderBy(schema.mStatus.orderInDescending());
    }

    
}
