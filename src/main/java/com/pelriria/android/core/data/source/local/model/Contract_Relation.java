/*
 * Maps Contract objects to and from one SQLite table through the Orma RxRelation base class, which
 * this type specializes with the Contract schema. Query helpers each add a WHERE condition or
 * ORDER BY term on one column and return a Contract_Relation, so callers chain them before reading
 * through selector() or changing rows through updater() and deleter(), all built from this
 * relation. upsertWithoutTransaction writes a Contract by first upserting each linked object
 * through its own relation, storing that row's id as a foreign key, then either updating the
 * contract row by id or inserting it. Date columns go through BuiltInSerializers both when stored
 * and when used as query arguments, so stored values and filter values compare in the same Long
 * form.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

/**
 * The connection is held by the base class and the schema here; both constructors must leave
 * schema set, because every column reference below reads it.
 */
public class Contract_Relation extends RxRelation<Contract, Contract_Relation> {
    /**
     * Column descriptors for the table: the query methods take columns such as mId and mStatus
     * from it, and conn.insert and findByRowId receive it so rows are written to and read from
     * this table.
     */
    final Contract_Schema schema;

    /**
     * Builds a relation over a connection with no conditions of its own. upsertWithoutTransaction
     * builds the linked relations the same way, each from its schema's INSTANCE and this same
     * conn, so the nested writes share one connection.
     */
    public Contract_Relation(RxOrmaConnection conn, Contract_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor used by clone(): the base class copies the relation's state, and the schema
     * is taken from the source through getSchema().
     */
    public Contract_Relation(Contract_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    @NonNull
    public Contract_Schema getSchema() {
        return schema;
    }

    /**
     * selector(), updater() and deleter() each wrap this relation, so reads, updates and deletes
     * use this relation's conditions and schema.
     */
    @NonNull
    @Override
    public Contract_Selector selector() {
        return new Contract_Selector(this);
    }

    @NonNull
    @Override
    public Contract_Updater updater() {
        return new Contract_Updater(this);
    }

    @NonNull
    @Override
    public Contract_Deleter deleter() {
        return new Contract_Deleter(this);
    }

    /**
     * Writes v as one row and returns the stored Contract read back from the table. Each linked
     * object (appointments, special offer, payment, payout, voucher, detail, offer, customer,
     * agent) is upserted first through its own relation so that its id can be stored in the
     * matching column. No transaction is opened here, so the nested writes and the final update or
     * insert run as separate statements unless the caller wraps them in one.
     */
    @NonNull
    @Override
    public Contract upsertWithoutTransaction(@NonNull Contract v) {
        // Column names are backquoted because some of them, such as from, to and key, are SQL
        // keywords.
        android.content.ContentValues values = new android.content.ContentValues();
        values.put("`__last_insert`", v.getLastInsert());
        values.put("`remoteId`", v.getRemoteId());
        // A non-null Date is stored as the Long from BuiltInSerializers.serializeDate. A null Date
        // stays null, so the column holds SQL NULL, which is what mModifiedIsNull matches.
        values.put("`created`", v.getCreated() != null ? BuiltInSerializers.serializeDate(v.getCreated()) : null);
        values.put("`modified`", v.getModified() != null ? BuiltInSerializers.serializeDate(v.getModified()) : null);
        // These ternaries pass a non-null getter value through unchanged and write null otherwise,
        // so a missing value becomes NULL in the row.
        values.put("`__v`", v.getV() != null ? v.getV() : null);
        values.put("`key`", v.getKey() != null ? v.getKey() : null);
        values.put("`reference`", v.getReference() != null ? v.getReference() : null);
        values.put("`status`", v.getStatus() != null ? v.getStatus() : null);
        values.put("`additionalData`", v.getAdditionalData() != null ? v.getAdditionalData() : null);
        values.put("`statusReason`", v.getStatusReason() != null ? v.getStatusReason() : null);
        // The from appointment is upserted before the contract row, and the id it returns is what
        // mFromEq and mFrom later compare against. When getFrom() is null the column is NULL,
        // which mFromIsNull matches.
        values.put("`from`", v.getFrom() != null ? new com.pelriria.android.core.data.source.local.model.Appointment_Relation(conn, com.pelriria.android.core.data.source.local.model.Appointment_Schema.INSTANCE).upsertWithoutTransaction(v.getFrom()).getId() : null);
        values.put("`to`", v.getTo() != null ? new com.pelriria.android.core.data.source.local.model.Appointment_Relation(conn, com.pelriria.android.core.data.source.local.model.Appointment_Schema.INSTANCE).upsertWithoutTransaction(v.getTo()).getId() : null);
        values.put("`site`", v.getSite() != null ? v.getSite() : null);
        values.put("`discountCode`", v.getDiscountCode() != null ? v.getDiscountCode() : null);
        values.put("`passCode`", v.getPassCode() != null ? v.getPassCode() : null);
        values.put("`currency`", v.getCurrency() != null ? v.getCurrency() : null);
        values.put("`locale`", v.getLocale() != null ? v.getLocale() : null);
        // Duration, and later principal and subscription, go through static adapters that turn the
        // object into a single column value instead of a row in another table.
        values.put("`duration`", v.getDuration() != null ? com.pelriria.android.core.data.source.local.adapter.TimeStaticAdapter.serialize(v.getDuration()) : null);
        values.put("`specialOffer`", v.getSpecialOffer() != null ? new com.pelriria.android.core.data.source.local.model.SpecialOffer_Relation(conn, com.pelriria.android.core.data.source.local.model.SpecialOffer_Schema.INSTANCE).upsertWithoutTransaction(v.getSpecialOffer()).getId() : null);
        // Payment and payout both go through Payment_Relation, so both are stored in the same
        // table; they differ only in which contract column holds their id.
        values.put("`payment`", v.getPayment() != null ? new com.pelriria.android.core.data.source.local.model.Payment_Relation(conn, com.pelriria.android.core.data.source.local.model.Payment_Schema.INSTANCE).upsertWithoutTransaction(v.getPayment()).getId() : null);
        values.put("`payout`", v.getPayout() != null ? new com.pelriria.android.core.data.source.local.model.Payment_Relation(conn, com.pelriria.android.core.data.source.local.model.Payment_Schema.INSTANCE).upsertWithoutTransaction(v.getPayout()).getId() : null);
        // The voucher column takes getVoucherField(), a MediaField that is stored in its own table
        // and referenced here by id.
        values.put("`voucher`", v.getVoucherField() != null ? new com.pelriria.android.core.data.source.local.model.field.MediaField_Relation(conn, com.pelriria.android.core.data.source.local.model.field.MediaField_Schema.INSTANCE).upsertWithoutTransaction(v.getVoucherField()).getId() : null);
        values.put("`principal`", v.getPrincipal() != null ? com.pelriria.android.core.data.source.local.adapter.CompanyStaticAdapter.serialize(v.getPrincipal()) : null);
        // These two are read from the fields directly, not from getters; a null is kept as NULL
        // rather than being written as false.
        values.put("`checkInComplete`", v.checkInComplete == null ? null : v.checkInComplete);
        values.put("`checkOutComplete`", v.checkOutComplete == null ? null : v.checkOutComplete);
        values.put("`detail`", v.getDetail() != null ? new com.pelriria.android.core.data.source.local.model.ContractDetail_Relation(conn, com.pelriria.android.core.data.source.local.model.ContractDetail_Schema.INSTANCE).upsertWithoutTransaction(v.getDetail()).getId() : null);
        // Offer, subscription and customer have no null guard, unlike the linked values above.
        // Their values go straight to the relation upsert or the adapter, so callers set them
        // before calling.
        values.put("`offer`", new com.pelriria.android.core.data.source.local.model.Offer_Relation(conn, com.pelriria.android.core.data.source.local.model.Offer_Schema.INSTANCE).upsertWithoutTransaction(v.getOffer()).getId());
        values.put("`subscription`", com.pelriria.android.core.data.source.local.adapter.SubscriptionStaticAdapter.serialize(v.getSubscription()));
        values.put("`customer`", new com.pelriria.android.core.data.source.local.model.ContractOwner_Relation(conn, com.pelriria.android.core.data.source.local.model.ContractOwner_Schema.INSTANCE).upsertWithoutTransaction(v.getCustomer()).getId());
        values.put("`customerServiceAgent`", v.getCustomerServiceAgent() != null ? new com.pelriria.android.core.data.source.local.model.CustomerServiceAgent_Relation(conn, com.pelriria.android.core.data.source.local.model.CustomerServiceAgent_Schema.INSTANCE).upsertWithoutTransaction(v.getCustomerServiceAgent()).getId() : null);
        // Tries an update first when v already has an id. With id 7 and a row 7 present, execute()
        // returns 1 and row 7 is read back. An id of 0 skips the update, and an id with no
        // matching row makes execute() return 0; both cases fall through to the insert below.
        if (v.getId() != 0 && updater().mIdEq(v.getId()).putAll(values).execute() != 0) {
            return selector().mIdEq(v.getId()).value();
        }
        // values contains no id column, so the database assigns the new row id and findByRowId
        // reads that row back. For a v with id 7 and no row 7, the returned Contract can therefore
        // carry a different id from v.
        long id = conn.insert(schema, values, 0);
        return conn.findByRowId(schema, id);
    }

    /**
     * Returns a separate relation built through the copy constructor, keeping this schema.
     */
    @Override
    @NonNull
    public Contract_Relation clone() {
        return new Contract_Relation(this);
    }

    /**
     * Matches one row by its local id. reload and the update path of upsertWithoutTransaction use
     * the same condition through selector() and updater().
     */
    public Contract_Relation mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    /**
     * Each varargs form wraps its arguments with Arrays.asList and calls the Collection overload.
     * The first argument to in() is false for IN and true for NOT IN.
     */
    public final Contract_Relation mIdIn(@NonNull Long... mId) {
        return mIdIn(java.util.Arrays.asList(mId));
    }

    public Contract_Relation mIdIn(@NonNull java.util.Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    public final Contract_Relation mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(java.util.Arrays.asList(mId));
    }

    public Contract_Relation mIdNotIn(@NonNull java.util.Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public Contract_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public Contract_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public Contract_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public Contract_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public Contract_Relation mIdBetween(long mIdFrom, long mIdTo) {
        return whereBetween(schema.mId, mIdFrom, mIdTo);
    }

    public Contract_Relation mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * Conditions on the __last_insert column, which upsertWithoutTransaction fills from
     * getLastInsert().
     */
    public Contract_Relation mLastInsertEq(long m__last_insert) {
        return where(schema.mLastInsert, "=", m__last_insert);
    }

    public final Contract_Relation mLastInsertIn(@NonNull Long... m__last_insert) {
        return mLastInsertIn(java.util.Arrays.asList(m__last_insert));
    }

    public Contract_Relation mLastInsertIn(@NonNull java.util.Collection<Long> m__last_insert) {
        return in(false, schema.mLastInsert, m__last_insert);
    }

    public final Contract_Relation mLastInsertNotIn(@NonNull Long... m__last_insert) {
        return mLastInsertNotIn(java.util.Arrays.asList(m__last_insert));
    }

    public Contract_Relation mLastInsertNotIn(@NonNull java.util.Collection<Long> m__last_insert) {
        return in(true, schema.mLastInsert, m__last_insert);
    }

    public Contract_Relation mLastInsertLt(long m__last_insert) {
        return where(schema.mLastInsert, "<", m__last_insert);
    }

    public Contract_Relation mLastInsertGt(long m__last_insert) {
        return where(schema.mLastInsert, ">", m__last_insert);
    }

    public Contract_Relation mLastInsertLe(long m__last_insert) {
        return where(schema.mLastInsert, "<=", m__last_insert);
    }

    public Contract_Relation mLastInsertGe(long m__last_insert) {
        return where(schema.mLastInsert, ">=", m__last_insert);
    }

    public Contract_Relation mLastInsertBetween(long m__last_insert_from, long m__last_insert_to) {
        return whereBetween(schema.mLastInsert, m__last_insert_from, m__last_insert_to);
    }

    public Contract_Relation mLastInsertNotEq(long m__last_insert) {
        return where(schema.mLastInsert, "<>", m__last_insert);
    }

    /**
     * remoteId filters pass the String unchanged as the bound argument of the condition.
     */
    public Contract_Relation mRemoteIdEq(@NonNull String remoteId) {
        return where(schema.mRemoteId, "=", remoteId);
    }

    public final Contract_Relation mRemoteIdIn(@NonNull String... remoteId) {
        return mRemoteIdIn(java.util.Arrays.asList(remoteId));
    }

    public Contract_Relation mRemoteIdIn(@NonNull java.util.Collection<String> remoteId) {
        return in(false, schema.mRemoteId, remoteId);
    }

    public final Contract_Relation mRemoteIdNotIn(@NonNull String... remoteId) {
        return mRemoteIdNotIn(java.util.Arrays.asList(remoteId));
    }

    public Contract_Relation mRemoteIdNotIn(@NonNull java.util.Collection<String> remoteId) {
        return in(true, schema.mRemoteId, remoteId);
    }

    public Contract_Relation mRemoteIdLt(@NonNull String remoteId) {
        return where(schema.mRemoteId, "<", remoteId);
    }

    public Contract_Relation mRemoteIdGt(@NonNull String remoteId) {
        return where(schema.mRemoteId, ">", remoteId);
    }

    public Contract_Relation mRemoteIdLe(@NonNull String remoteId) {
        return where(schema.mRemoteId, "<=", remoteId);
    }

    public Contract_Relation mRemoteIdGe(@NonNull String remoteId) {
        return where(schema.mRemoteId, ">=", remoteId);
    }

    public Contract_Relation mRemoteIdNotEq(@NonNull String remoteId) {
        return where(schema.mRemoteId, "<>", remoteId);
    }

    /**
     * Glob and Like follow SQLite rules: GLOB uses * and ? as wildcards and is case-sensitive,
     * while LIKE uses % and _ and by default ignores ASCII case.
     */
    public Contract_Relation mRemoteIdGlob(@NonNull String remoteId) {
        return where(schema.mRemoteId, "GLOB", remoteId);
    }

    public Contract_Relation mRemoteIdLike(@NonNull String remoteId) {
        return where(schema.mRemoteId, "LIKE", remoteId);
    }

    public Contract_Relation mRemoteIdNotGlob(@NonNull String remoteId) {
        return where(schema.mRemoteId, "NOT GLOB", remoteId);
    }

    public Contract_Relation mRemoteIdNotLike(@NonNull String remoteId) {
        return where(schema.mRemoteId, "NOT LIKE", remoteId);
    }

    /**
     * The Date argument is serialized the same way upsertWithoutTransaction stores modified, so
     * equality and ordering compare matching Long values.
     */
    public Contract_Relation mModifiedEq(@NonNull java.util.Date modified) {
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(modified));
    }

    public final Contract_Relation mModifiedIn(@NonNull java.util.Date... modified) {
        return mModifiedIn(java.util.Arrays.asList(modified));
    }

    public Contract_Relation mModifiedIn(@NonNull java.util.Collection<java.util.Date> modified) {
        // The Function1 turns each Date in the collection into its Long form before the IN list is
        // built, matching how the column is stored.
        return in(false, schema.mModified, modified, new com.github.gfx.android.orma.function.Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date modified) {
                return BuiltInSerializers.serializeDate(modified);
            }
        });
    }

    public final Contract_Relation mModifiedNotIn(@NonNull java.util.Date... modified) {
        return mModifiedNotIn(java.util.Arrays.asList(modified));
    }

    public Contract_Relation mModifiedNotIn(@NonNull java.util.Collection<java.util.Date> modified) {
        return in(true, schema.mModified, modified, new com.github.gfx.android.orma.function.Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date modified) {
                return BuiltInSerializers.serializeDate(modified);
            }
        });
    }

    public Contract_Relation mModifiedLt(@NonNull java.util.Date modified) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(modified));
    }

    public Contract_Relation mModifiedGt(@NonNull java.util.Date modified) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(modified));
    }

    public Contract_Relation mModifiedLe(@NonNull java.util.Date modified) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(modified));
    }

    public Contract_Relation mModifiedGe(@NonNull java.util.Date modified) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(modified));
    }

    /**
     * Both bounds are serialized to Long before being passed to whereBetween, just as the
     * single-value comparisons do.
     */
    public Contract_Relation mModifiedBetween(@NonNull java.util.Date mModifiedFrom, @NonNull java.util.Date mModifiedTo) {
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(mModifiedFrom), BuiltInSerializers.serializeDate(mModifiedTo));
    }

    public Contract_Relation mModifiedNotEq(@NonNull java.util.Date modified) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(modified));
    }

    /**
     * Matches rows that were written while getModified() returned null.
     */
    public Contract_Relation mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public Contract_Relation mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    /**
     * Status filters compare the stored string directly; Lt, Gt, Le and Ge order by text, as the
     * column holds what getStatus() returned.
     */
    public Contract_Relation mStatusEq(@NonNull String status) {
        return where(schema.mStatus, "=", status);
    }

    public final Contract_Relation mStatusIn(@NonNull String... status) {
        return mStatusIn(java.util.Arrays.asList(status));
    }

    public Contract_Relation mStatusIn(@NonNull java.util.Collection<String> status) {
        return in(false, schema.mStatus, status);
    }

    public final Contract_Relation mStatusNotIn(@NonNull String... status) {
        return mStatusNotIn(java.util.Arrays.asList(status));
    }

    public Contract_Relation mStatusNotIn(@NonNull java.util.Collection<String> status) {
        return in(true, schema.mStatus, status);
    }

    public Contract_Relation mStatusLt(@NonNull String status) {
        return where(schema.mStatus, "<", status);
    }

    public Contract_Relation mStatusGt(@NonNull String status) {
        return where(schema.mStatus, ">", status);
    }

    public Contract_Relation mStatusLe(@NonNull String status) {
        return where(schema.mStatus, "<=", status);
    }

    public Contract_Relation mStatusGe(@NonNull String status) {
        return where(schema.mStatus, ">=", status);
    }

    public Contract_Relation mStatusNotEq(@NonNull String status) {
        return where(schema.mStatus, "<>", status);
    }

    public Contract_Relation mStatusGlob(@NonNull String status) {
        return where(schema.mStatus, "GLOB", status);
    }

    public Contract_Relation mStatusLike(@NonNull String status) {
        return where(schema.mStatus, "LIKE", status);
    }

    public Contract_Relation mStatusNotGlob(@NonNull String status) {
        return where(schema.mStatus, "NOT GLOB", status);
    }

    public Contract_Relation mStatusNotLike(@NonNull String status) {
        return where(schema.mStatus, "NOT LIKE", status);
    }

    /**
     * Matches rows that were written while getStatus() returned null.
     */
    public Contract_Relation mStatusIsNull() {
        return where(schema.mStatus, " IS NULL");
    }

    public Contract_Relation mStatusIsNotNull() {
        return where(schema.mStatus, " IS NOT NULL");
    }

    /**
     * Filters contracts by conditions on the linked from appointment. __f receives a condition
     * bound to the appointment schema held by the mFrom column, adds its own terms and returns it,
     * and appendTo adds those terms to this relation.
     */
    public Contract_Relation mFrom(@NonNull com.github.gfx.android.orma.function.Function1<com.pelriria.android.core.data.source.local.model.Appointment_AssociationCondition, com.pelriria.android.core.data.source.local.model.Appointment_AssociationCondition> __f) {
        com.pelriria.android.core.data.source.local.model.Appointment_AssociationCondition right = __f.apply(new com.pelriria.android.core.data.source.local.model.Appointment_AssociationCondition(getConnection(), schema.mFrom.associationSchema));
        return right.appendTo(this);
    }

    public Contract_Relation mFromIsNull() {
        return where(schema.mFrom, " IS NULL");
    }

    public Contract_Relation mFromIsNotNull() {
        return where(schema.mFrom, " IS NOT NULL");
    }

    /**
     * Compares the stored foreign key with the appointment's id, so the appointment must already
     * carry the id given to it by an earlier upsert.
     */
    public Contract_Relation mFromEq(@NonNull Appointment mFrom) {
        return where(schema.mFrom, "=", mFrom.getId());
    }

    public Contract_Relation mFromEq(long mFrom) {
        return where(schema.mFrom, "=", mFrom);
    }

    /**
     * Same as mFrom, but the condition is bound to the association schema of the to column.
     */
    public Contract_Relation mTo(@NonNull com.github.gfx.android.orma.function.Function1<com.pelriria.android.core.data.source.local.model.Appointment_AssociationCondition, com.pelriria.android.core.data.source.local.model.Appointment_AssociationCondition> __f) {
        com.pelriria.android.core.data.source.local.model.Appointment_AssociationCondition right = __f.apply(new com.pelriria.android.core.data.source.local.model.Appointment_AssociationCondition(getConnection(), schema.mTo.associationSchema));
        return right.appendTo(this);
    }

    public Contract_Relation mToIsNull() {
        return where(schema.mTo, " IS NULL");
    }

    public Contract_Relation mToIsNotNull() {
        return where(schema.mTo, " IS NOT NULL");
    }

    /**
     * Matches the to column against the appointment's id, the value upsertWithoutTransaction
     * stores for getTo().
     */
    public Contract_Relation mToEq(@NonNull Appointment mTo) {
        return where(schema.mTo, "=", mTo.getId());
    }

    public Contract_Relation mToEq(long mTo) {
        return where(schema.mTo, "=", mTo);
    }

    /**
     * Each ordering helper adds one ORDER BY term; chaining several adds them in call order.
     */
    public Contract_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public Contract_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public Contract_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public Contract_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    public Contract_Relation orderByMRemoteIdAsc() {
        return orderBy(schema.mRemoteId.orderInAscending());
    }

    public Contract_Relation orderByMRemoteIdDesc() {
        return orderBy(schema.mRemoteId.orderInDescending());
    }

    public Contract_Relation orderByMModifiedAsc() {
        return orderBy(schema.mModified.orderInAscending());
    }

    public Contract_Relation orderByMModifiedDesc() {
        return orderBy(schema.mModified.orderInDescending());
    }

    public Contract_Relation orderByMStatusAsc() {
        return orderBy(schema.mStatus.orderInAscending());
    }

    public Contract_Relation orderByMStatusDesc() {
        return orderBy(schema.mStatus.orderInDescending());
    }

    /**
     * Sorting by from or to orders by the stored appointment id, not by any field of the
     * appointment.
     */
    public Contract_Relation orderByMFromAsc() {
        return orderBy(schema.mFrom.orderInAscending());
    }

    public Contract_Relation orderByMFromDesc() {
        return orderBy(schema.mFrom.orderInDescending());
    }

    public Contract_Relation orderByMToAsc() {
        return orderBy(schema.mTo.orderInAscending());
    }

    public Contract_Relation orderByMToDesc() {
        return orderBy(schema.mTo.orderInDescending());
    }

    /**
     * Fetches a fresh copy of the row with object's id. The result comes from the table, so
     * changes made to object since it was read are not included.
     */
    @NonNull
    @CheckResult
    public Contract reload(@NonNull Contract object) {
        return selector().mIdEq(object.getId()).value();
    }
}
