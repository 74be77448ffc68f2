/*
 * Builds and runs queries over stored Charge rows, on top of the Orma RxRelation base class. The
 * per-column methods each add one WHERE condition through the inherited where, in or whereBetween
 * helpers. The columns are id, lastInsert, modified, remoteId, status, from and to. The orderBy
 * methods add sort terms, and selector, updater and deleter are each handed this relation to run
 * the query. Date arguments go through BuiltInSerializers.serializeDate first, so they are
 * compared in the same numeric form that upsertWithoutTransaction writes. That upsert flattens a
 * Charge into ContentValues, upserting each linked row first to get its id. It then tries an
 * UPDATE by id and falls back to an INSERT, and opens no transaction of its own.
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
import com.pelriria.android.core.data.api.local.adapter.PriceStaticAdapter;
import com.pelriria.android.core.data.api.local.adapter.TimeStaticAdapter;
import com.pelriria.android.core.data.api.local.model.field.MediaField_Relation;
import com.pelriria.android.core.data.api.local.model.field.MediaField_Schema;

import java.util.Arrays;
import java.util.Collection;
import java.util.Date;

public class Charge_Relation extends RxRelation<Charge,Charge_Relation> {
    /**
     * Column descriptors read by every filter, order and association method below. The copy
     * constructor takes the same instance from the source relation instead of building a new one.
     */
    final Charge_Schema schema;

    public Charge_Relation(RxOrmaConnection conn, Charge_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Used by clone, so a cloned relation shares the schema object with the one it was copied
     * from.
     */
    public Charge_Relation(Charge_Relation that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public Charge_Relation clone() {
        return new Charge_Relation(this);
    }

    /**
     * reload and upsertWithoutTransaction go through selector and updater, so each id lookup and
     * each UPDATE is run through the objects built here from this relation.
     */
    @Override
    @NonNull
    public Charge_Selector selector() {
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

    /**
     * The block gets a fresh condition over the Appointment association schema of the from column
     * and can add conditions on the linked Appointment. Whatever condition the block returns is
     * what gets appended, so it must return one: a null return fails with a NullPointerException
     * on appendTo.
     */
    public Charge_Relation mFrom(@NonNull Function1<Appointment_AssociationCondition,Appointment_AssociationCondition> block) {
        return block.apply(new Appointment_AssociationCondition(getConnection(), schema.mFrom.associationSchema))
            .appendTo(this);
    }

    /**
     * Compares the stored from value with a raw Appointment id. The overload below takes the model
     * and uses its getId(), so it needs an Appointment that already has an id.
     */
    public Charge_Relation mFromEq(long mFromMId) {
        return where(schema.mFrom, "=", mFromMId);
    }

    public Charge_Relation mFromEq(@NonNull Appointment mFromMModel) {
        return where(schema.mFrom, "=", mFromMModel.getId());
    }

    public Charge_Relation mFromIsNotNull() {
        return where(schema.mFrom, " IS NOT NULL");
    }

    public Charge_Relation mFromIsNull() {
        return where(schema.mFrom, " IS NULL");
    }

    /**
     * Bounds are inclusive as in SQL BETWEEN, so mIdBetween(5, 10) matches ids 5 through 10.
     * Reversed bounds such as (10, 5) match nothing.
     */
    public Charge_Relation mIdBetween(long mIdAMId, long mIdBMId) {
        return whereBetween(schema.mId, mIdAMId, mIdBMId);
    }

    public Charge_Relation mIdEq(long mIdMId) {
        return where(schema.mId, "=", mIdMId);
    }

    public Charge_Relation mIdGe(long mIdMId) {
        return where(schema.mId, ">=", mIdMId);
    }

    public Charge_Relation mIdGt(long mIdMId) {
        return where(schema.mId, ">", mIdMId);
    }

    /**
     * The first argument of in selects the form: false builds IN and true builds NOT IN, as
     * mIdNotIn shows.
     */
    public Charge_Relation mIdIn(@NonNull Collection<Long> mIdMValues) {
        return in(false, schema.mId, mIdMValues);
    }

    /**
     * The varargs form wraps the array with Arrays.asList, a fixed-size view, and delegates to the
     * collection overload. Passing a null array throws a NullPointerException before any condition
     * is added.
     */
    public final Charge_Relation mIdIn(@NonNull Long... mIdMValues) {
        return mIdIn( Arrays.asList(mIdMValues));
    }

    public Charge_Relation mIdLe(long mIdMId) {
        return where(schema.mId, "<=", mIdMId);
    }

    public Charge_Relation mIdLt(long mIdMId) {
        return where(schema.mId, "<", mIdMId);
    }

    public Charge_Relation mIdNotEq(long mIdMId) {
        return where(schema.mId, "<>", mIdMId);
    }

    public Charge_Relation mIdNotIn(@NonNull Collection<Long> mIdMValues) {
        return in(true, schema.mId, mIdMValues);
    }

    public final Charge_Relation mIdNotIn(@NonNull Long... mIdMValues) {
        return mIdNotIn( Arrays.asList(mIdMValues));
    }

    /**
     * lastInsert is compared as a plain long with no conversion, unlike modified below.
     */
    public Charge_Relation mLastInsertBetween(long mLastInsertAMLastInsert, long mLastInsertBMLastInsert) {
        return whereBetween(schema.mLastInsert, mLastInsertAMLastInsert, mLastInsertBMLastInsert);
    }

    public Charge_Relation mLastInsertEq(long mLastInsertMLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsertMLastInsert);
    }

    public Charge_Relation mLastInsertGe(long mLastInsertMLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsertMLastInsert);
    }

    public Charge_Relation mLastInsertGt(long mLastInsertMLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsertMLastInsert);
    }

    public Charge_Relation mLastInsertIn(@NonNull Collection<Long> mLastInsertMValues) {
        return in(false, schema.mLastInsert, mLastInsertMValues);
    }

    public final Charge_Relation mLastInsertIn(@NonNull Long... mLastInsertMValues) {
        return mLastInsertIn( Arrays.asList(mLastInsertMValues));
    }

    public Charge_Relation mLastInsertLe(long mLastInsertMLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsertMLastInsert);
    }

    public Charge_Relation mLastInsertLt(long mLastInsertMLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsertMLastInsert);
    }

    public Charge_Relation mLastInsertNotEq(long mLastInsertMLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsertMLastInsert);
    }

    public Charge_Relation mLastInsertNotIn(@NonNull Collection<Long> mLastInsertMValues) {
        return in(true, schema.mLastInsert, mLastInsertMValues);
    }

    public final Charge_Relation mLastInsertNotIn(@NonNull Long... mLastInsertMValues) {
        return mLastInsertNotIn( Arrays.asList(mLastInsertMValues));
    }

    public Charge_Relation mModifiedBetween(@NonNull Date mModifiedAMModified, @NonNull Date mModifiedBMModified) {
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(mModifiedAMModified), BuiltInSerializers.serializeDate(mModifiedBMModified));
    }

    public Charge_Relation mModifiedEq(@NonNull Date mModifiedMModified) {
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(mModifiedMModified));
    }

    public Charge_Relation mModifiedGe(@NonNull Date mModifiedMModified) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(mModifiedMModified));
    }

    public Charge_Relation mModifiedGt(@NonNull Date mModifiedMModified) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(mModifiedMModified));
    }

    /**
     * Unlike mIdIn, this passes a mapping function to in, so each Date in the collection becomes a
     * Long before it is bound. Raw Date objects would not compare with the stored numbers.
     */
    public Charge_Relation mModifiedIn(@NonNull Collection<Date> mModifiedMValues) {
        return in(false, schema.mModified, mModifiedMValues, new Function1<Date,Long>() {
            @Override
            public Long apply(Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    public final Charge_Relation mModifiedIn(@NonNull Date... mModifiedMValues) {
        return mModifiedIn( Arrays.asList(mModifiedMValues));
    }

    /**
     * The null checks take no value argument, since the condition needs none.
     */
    public Charge_Relation mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    public Charge_Relation mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public Charge_Relation mModifiedLe(@NonNull Date mModifiedMModified) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(mModifiedMModified));
    }

    public Charge_Relation mModifiedLt(@NonNull Date mModifiedMModified) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(mModifiedMModified));
    }

    public Charge_Relation mModifiedNotEq(@NonNull Date mModifiedMModified) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(mModifiedMModified));
    }

    public Charge_Relation mModifiedNotIn(@NonNull Collection<Date> mModifiedMValues) {
        return in(true, schema.mModified, mModifiedMValues, new Function1<Date,Long>() {
            @Override
            public Long apply(Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    public final Charge_Relation mModifiedNotIn(@NonNull Date... mModifiedMValues) {
        return mModifiedNotIn( Arrays.asList(mModifiedMValues));
    }

    /**
     * remoteId filters bind the string unchanged, and comparisons such as Ge or Lt follow SQLite
     * string ordering. There are no IsNull or IsNotNull forms here, unlike status.
     */
    public Charge_Relation mRemoteIdEq(@NonNull String mRemoteIdMRemoteId) {
        return where(schema.mRemoteId, "=", mRemoteIdMRemoteId);
    }

    public Charge_Relation mRemoteIdGe(@NonNull String mRemoteIdMRemoteId) {
        return where(schema.mRemoteId, ">=", mRemoteIdMRemoteId);
    }

    /**
     * GLOB uses * and ? wildcards and is case-sensitive in SQLite, while LIKE below uses % and _
     * and by default ignores case for ASCII letters.
     */
    public Charge_Relation mRemoteIdGlob(@NonNull String mRemoteIdMRemoteId) {
        return where(schema.mRemoteId, "GLOB", mRemoteIdMRemoteId);
    }

    public Charge_Relation mRemoteIdGt(@NonNull String mRemoteIdMRemoteId) {
        return where(schema.mRemoteId, ">", mRemoteIdMRemoteId);
    }

    public Charge_Relation mRemoteIdIn(@NonNull Collection<String> mRemoteIdMValues) {
        return in(false, schema.mRemoteId, mRemoteIdMValues);
    }

    public final Charge_Relation mRemoteIdIn(@NonNull String... mRemoteIdMValues) {
        return mRemoteIdIn( Arrays.asList(mRemoteIdMValues));
    }

    public Charge_Relation mRemoteIdLe(@NonNull String mRemoteIdMRemoteId) {
        return where(schema.mRemoteId, "<=", mRemoteIdMRemoteId);
    }

    public Charge_Relation mRemoteIdLike(@NonNull String mRemoteIdMRemoteId) {
        return where(schema.mRemoteId, "LIKE", mRemoteIdMRemoteId);
    }

    public Charge_Relation mRemoteIdLt(@NonNull String mRemoteIdMRemoteId) {
        return where(schema.mRemoteId, "<", mRemoteIdMRemoteId);
    }

    public Charge_Relation mRemoteIdNotEq(@NonNull String mRemoteIdMRemoteId) {
        return where(schema.mRemoteId, "<>", mRemoteIdMRemoteId);
    }

    public Charge_Relation mRemoteIdNotGlob(@NonNull String mRemoteIdMRemoteId) {
        return where(schema.mRemoteId, "NOT GLOB", mRemoteIdMRemoteId);
    }

    public Charge_Relation mRemoteIdNotIn(@NonNull Collection<String> mRemoteIdMValues) {
        return in(true, schema.mRemoteId, mRemoteIdMValues);
    }

    public final Charge_Relation mRemoteIdNotIn(@NonNull String... mRemoteIdMValues) {
        return mRemoteIdNotIn( Arrays.asList(mRemoteIdMValues));
    }

    public Charge_Relation mRemoteIdNotLike(@NonNull String mRemoteIdMRemoteId) {
        return where(schema.mRemoteId, "NOT LIKE", mRemoteIdMRemoteId);
    }

    /**
     * status offers the same operator set as remoteId, plus IsNull and IsNotNull checks.
     */
    public Charge_Relation mStatusEq(@NonNull String mStatusMStatus) {
        return where(schema.mStatus, "=", mStatusMStatus);
    }

    public Charge_Relation mStatusGe(@NonNull String mStatusMStatus) {
        return where(schema.mStatus, ">=", mStatusMStatus);
    }

    public Charge_Relation mStatusGlob(@NonNull String mStatusMStatus) {
        return where(schema.mStatus, "GLOB", mStatusMStatus);
    }

    public Charge_Relation mStatusGt(@NonNull String mStatusMStatus) {
        return where(schema.mStatus, ">", mStatusMStatus);
    }

    public Charge_Relation mStatusIn(@NonNull Collection<String> mStatusMValues) {
        return in(false, schema.mStatus, mStatusMValues);
    }

    public final Charge_Relation mStatusIn(@NonNull String... mStatusMValues) {
        return mStatusIn( Arrays.asList(mStatusMValues));
    }

    public Charge_Relation mStatusIsNotNull() {
        return where(schema.mStatus, " IS NOT NULL");
    }

    public Charge_Relation mStatusIsNull() {
        return where(schema.mStatus, " IS NULL");
    }

    public Charge_Relation mStatusLe(@NonNull String mStatusMStatus) {
        return where(schema.mStatus, "<=", mStatusMStatus);
    }

    public Charge_Relation mStatusLike(@NonNull String mStatusMStatus) {
        return where(schema.mStatus, "LIKE", mStatusMStatus);
    }

    public Charge_Relation mStatusLt(@NonNull String mStatusMStatus) {
        return where(schema.mStatus, "<", mStatusMStatus);
    }

    public Charge_Relation mStatusNotEq(@NonNull String mStatusMStatus) {
        return where(schema.mStatus, "<>", mStatusMStatus);
    }

    public Charge_Relation mStatusNotGlob(@NonNull String mStatusMStatus) {
        return where(schema.mStatus, "NOT GLOB", mStatusMStatus);
    }

    public Charge_Relation mStatusNotIn(@NonNull Collection<String> mStatusMValues) {
        return in(true, schema.mStatus, mStatusMValues);
    }

    public final Charge_Relation mStatusNotIn(@NonNull String... mStatusMValues) {
        return mStatusNotIn( Arrays.asList(mStatusMValues));
    }

    public Charge_Relation mStatusNotLike(@NonNull String mStatusMStatus) {
        return where(schema.mStatus, "NOT LIKE", mStatusMStatus);
    }

    /**
     * Mirrors mFrom but uses the association schema of the to column, so conditions apply to the
     * Appointment linked as to.
     */
    public Charge_Relation mTo(@NonNull Function1<Appointment_AssociationCondition,Appointment_AssociationCondition> block) {
        return block.apply(new Appointment_AssociationCondition(getConnection(), schema.mTo.associationSchema))
            .appendTo(this);
    }

    public Charge_Relation mToEq(long mToMId) {
        return where(schema.mTo, "=", mToMId);
    }

    public Charge_Relation mToEq(@NonNull Appointment mToMModel) {
        return where(schema.mTo, "=", mToMModel.getId());
    }

    public Charge_Relation mToIsNotNull() {
        return where(schema.mTo, " IS NOT NULL");
    }

    public Charge_Relation mToIsNull() {
        return where(schema.mTo, " IS NULL");
    }

    /**
     * from and to hold Appointment ids as written by the upsert, so these orders sort by that id
     * and not by any Appointment field.
     */
    public Charge_Relation orderByMFromAsc() {
        return orderBy(schema.mFrom.orderInAscending());
    }

    public Charge_Relation orderByMFromDesc() {
        return orderBy(schema.mFrom.orderInDescending());
    }

    public Charge_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public Charge_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public Charge_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public Charge_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Sorts on the serialized date value that the upsert stores, not on a Date object.
     */
    public Charge_Relation orderByMModifiedAsc() {
        return orderBy(schema.mModified.orderInAscending());
    }

    public Charge_Relation orderByMModifiedDesc() {
        return orderBy(schema.mModified.orderInDescending());
    }

    public Charge_Relation orderByMRemoteIdAsc() {
        return orderBy(schema.mRemoteId.orderInAscending());
    }

    public Charge_Relation orderByMRemoteIdDesc() {
        return orderBy(schema.mRemoteId.orderInDescending());
    }

    public Charge_Relation orderByMStatusAsc() {
        return orderBy(schema.mStatus.orderInAscending());
    }

    public Charge_Relation orderByMStatusDesc() {
        return orderBy(schema.mStatus.orderInDescending());
    }

    public Charge_Relation orderByMToAsc() {
        return orderBy(schema.mTo.orderInAscending());
    }

    public Charge_Relation orderByMToDesc() {
        return orderBy(schema.mTo.orderInDescending());
    }

    /**
     * Looks the row up again by model.getId() and returns a new object from the database. The
     * passed model is not updated, so callers must use the return value.
     */
    @CheckResult
    @NonNull
    public Charge reload(@NonNull Charge model) {
        return selector().mIdEq(model.getId()).value();
    }

    @NonNull
    @Override
    public Charge upsertWithoutTransaction(@NonNull Charge model) {
        // Keys are backtick-quoted column names. Each nullable value is either converted or stored
        // as SQL NULL.
        ContentValues values = new ContentValues();
        // lastInsert and remoteId are put as-is with no null branch, as is energy further down.
        values.put("`__last_insert`", model.getLastInsert());
        values.put("`remoteId`", model.getRemoteId());
        // Dates are stored as the Long from serializeDate, which is the same form the modified
        // filters above compare against.
        values.put("`created`", model.getCreated()!=null?BuiltInSerializers.serializeDate(model.getCreated()):null);
        values.put("`modified`", model.getModified()!=null?BuiltInSerializers.serializeDate(model.getModified()):null);
        values.put("`__v`", model.getV()!=null?model.getV():null);
        values.put("`key`", model.getKey()!=null?model.getKey():null);
        values.put("`reference`", model.getReference()!=null?model.getReference():null);
        values.put("`status`", model.getStatus()!=null?model.getStatus():null);
        values.put("`additionalData`", model.getAdditionalData()!=null?model.getAdditionalData():null);
        values.put("`statusReason`", model.getStatusReason()!=null?model.getStatusReason():null);
        // The linked Appointment is upserted first so its row id is known and can be stored in
        // this column. That nested write happens before this row's own write, and only an
        // enclosing transaction can undo it if a later step fails.
        values.put("`from`", model.getFrom()!=null?new Appointment_Relation(conn, Appointment_Schema.INSTANCE).upsertWithoutTransaction(model.getFrom()).getId():null);
        values.put("`to`", model.getTo()!=null?new Appointment_Relation(conn, Appointment_Schema.INSTANCE).upsertWithoutTransaction(model.getTo()).getId():null);
        values.put("`site`", model.getSite()!=null?model.getSite():null);
        values.put("`discountCode`", model.getDiscountCode()!=null?model.getDiscountCode():null);
        values.put("`passCode`", model.getPassCode()!=null?model.getPassCode():null);
        values.put("`currency`", model.getCurrency()!=null?model.getCurrency():null);
        values.put("`locale`", model.getLocale()!=null?model.getLocale():null);
        // duration is stored in the text form produced by TimeStaticAdapter.formatTime rather than
        // as a linked row.
        values.put("`duration`", model.getDuration()!=null?TimeStaticAdapter.formatTime(model.getDuration()):null);
        values.put("`specialOffer`", model.getSpecialOffer()!=null?new SpecialOffer_Relation(conn, SpecialOffer_Schema.INSTANCE).upsertWithoutTransaction(model.getSpecialOffer()).getId():null);
        values.put("`payment`", model.getPayment()!=null?new Payment_Relation(conn, Payment_Schema.INSTANCE).upsertWithoutTransaction(model.getPayment()).getId():null);
        // payment and payout both land in the Payment table as separate rows, each upserted
        // through its own relation.
        values.put("`payout`", model.getPayout()!=null?new Payment_Relation(conn, Payment_Schema.INSTANCE).upsertWithoutTransaction(model.getPayout()).getId():null);
        values.put("`voucher`", model.getVoucherField()!=null?new MediaField_Relation(conn, MediaField_Schema.INSTANCE).upsertWithoutTransaction(model.getVoucherField()).getId():null);
        // principal and, further down, price are serialized inline by their adapters instead of
        // being upserted as separate rows.
        values.put("`principal`", model.getPrincipal()!=null?CompanyStaticAdapter.serialize(model.getPrincipal()):null);
        // These two are read as fields rather than through getters. A null keeps the column NULL.
        values.put("`checkInComplete`", model.checkInComplete==null?null:model.checkInComplete);
        values.put("`checkOutComplete`", model.checkOutComplete==null?null:model.checkOutComplete);
        values.put("`price`", model.getPrice()!=null?PriceStaticAdapter.serialize(model.getPrice()):null);
        // The customer is upserted with no null check, so every Charge written here needs a
        // customer for the nested upsert to receive.
        values.put("`customer`", new UserIdentity_Relation(conn, UserIdentity_Schema.INSTANCE).upsertWithoutTransaction(model.getCustomer()).getId());
        values.put("`energy`", model.getEnergy());
        values.put("`station`", model.getStation()!=null?new ChargeStation_Relation(conn, ChargeStation_Schema.INSTANCE).upsertWithoutTransaction(model.getStation()).getId():null);
        // The UPDATE runs only for a nonzero id, because && short-circuits when the id is 0L. For
        // example, id 42 with a stored row gives an update count of 1, and that row is read back.
        // If no row 42 exists the count is 0, and the code falls through to insert. The values
        // carry no id column, so the new row gets a fresh id rather than 42.
        if (model.getId() != 0L && updater().mIdEq(model.getId()).putAll(values).execute() != 0) {
            // UPDATE succeeded.
            return selector().mIdEq(model.getId()).value();
        }
        // No row was updated: insert a new one and read it back by its row id.
        long id = conn.insert(schema, values, 0);

        // Reads the inserted row back by the row id returned from insert, so the returned Charge
        // carries the new id. The model passed in is given no id by this method.
        return conn.findByRowId(schema, id);
    }
}
