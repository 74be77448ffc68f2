/*
 * Builds and runs queries and writes for Rent rows on top of Orma's Rx relation base class. Each
 * condition and ordering method adds a clause for one column, read from the shared Rent_Schema,
 * and returns a Rent_Relation so calls chain; selector(), updater() and deleter() then act on the
 * relation they are built from. upsertWithoutTransaction turns a Rent into one ContentValues row,
 * upserting each nested object first and storing its id as a foreign key. Date columns are stored
 * as serialized longs, so Date arguments to the modified conditions are converted the same way
 * before they reach SQL.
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
import com.pelriria.android.core.data.source.local.adapter.DistanceStaticAdapter;
import com.pelriria.android.core.data.source.local.adapter.PriceStaticAdapter;
import com.pelriria.android.core.data.source.local.adapter.TimeStaticAdapter;
import com.pelriria.android.core.data.source.local.model.field.MediaField_Relation;
import com.pelriria.android.core.data.source.local.model.field.MediaField_Schema;

import java.util.Arrays;
import java.util.Collection;

/**
 * Query and write entry point for the Rent table; the schema it carries gives every column handle
 * used below, and copies made by clone() share that schema.
 */
public class Rent_Relation extends RxRelation<Rent, Rent_Relation> {


    /**
     * Column handles such as mId, mFrom and mModified come from here; it is set once in each
     * constructor and never reassigned.
     */
    final Rent_Schema schema;

    /**
     * Binds the relation to a connection; the connection is also used by the nested relations that
     * upsertWithoutTransaction creates for associations.
     */
    public Rent_Relation(RxOrmaConnection conn, Rent_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public Rent_Deleter deleter() {
        // The deleter is built from this relation, so clauses added before this call go with it.
        return new Rent_Deleter(this);
    }

    @NonNull
    @Override
    public Rent_Selector selector() {
        // Built from this relation, so clauses and orderings added so far go with the selector.
        return new Rent_Selector(this);
    }

    @NonNull
    @Override
    public Rent_Updater updater() {
        // upsertWithoutTransaction uses this updater with mIdEq to overwrite an existing row.
        return new Rent_Updater(this);
    }

    @Override
    public Rent_Relation clone() {
        // Goes through the copy constructor so the copy keeps the same schema as this relation.
        return new Rent_Relation(this);
    }

    public Rent_Relation(Rent_Relation relation) {
        // The base class copies its own state from the source relation; the schema is taken
        // through getSchema rather than the field.
        super(relation);
        this.schema = relation.getSchema();
    }

    @NonNull
    @Override
    public Rent_Schema getSchema() {
        return schema;
    }

    /**
     * INSERTs or UPDATEs a {@link Rent}.
     * <p/>
     * This method does not enclose the operation with a transaction.
     *
     * @return the stored Rent
     */
    @NonNull
    @Override
    public Rent upsertWithoutTransaction(@NonNull Rent element) {
        // Column names are wrapped in backticks because some of them, such as from, to and key,
        // are SQL keywords. Nothing sets the id column, so an insert gets a new row id from the
        // database.
        ContentValues values = new ContentValues();
        values.put("`__last_insert`", element.getLastInsert());
        values.put("`remoteId`", element.getRemoteId());
        // Dates go through BuiltInSerializers.serializeDate, which yields a Long. The mModified query methods
        // use the same conversion, so comparisons line up with the stored values.
        values.put("`created`", element.getCreated() != null
            ? BuiltInSerializers.serializeDate(element.getCreated())
            : null);
        values.put("`modified`", element.getModified() != null
            ? BuiltInSerializers.serializeDate(element.getModified())
            : null);
        // When a getter returns null the column gets SQL NULL, so an update through this method
        // clears any value stored before.
        values.put("`__v`", element.getV() != null
            ? element.getV()
            : null);
        values.put("`key`", element.getKey() != null
            ? element.getKey()
            : null);
        values.put("`reference`", element.getReference() != null
            ? element.getReference()
            : null);
        values.put("`status`", element.getStatus() != null
            ? element.getStatus()
            : null);
        values.put("`additionalData`", element.getAdditionalData() != null
            ? element.getAdditionalData()
            : null);
        values.put("`statusReason`", element.getStatusReason() != null
            ? element.getStatusReason()
            : null);
        // The Appointment is upserted first, on the same connection and with no transaction of its
        // own, and only its id is kept here. from and to are upserted separately, so one
        // Appointment object set in both is written twice.
        values.put("`from`", element.getFrom() != null
            ? new Appointment_Relation(conn, Appointment_Schema.INSTANCE).upsertWithoutTransaction(element.getFrom()).getId()
            : null);
        values.put("`to`", element.getTo() != null
            ? new Appointment_Relation(conn, Appointment_Schema.INSTANCE).upsertWithoutTransaction(element.getTo()).getId()
            : null);
        values.put("`site`", element.getSite() != null
            ? element.getSite()
            : null);
        values.put("`discountCode`", element.getDiscountCode() != null
            ? element.getDiscountCode()
            : null);
        values.put("`passCode`", element.getPassCode() != null
            ? element.getPassCode()
            : null);
        values.put("`currency`", element.getCurrency() != null
            ? element.getCurrency()
            : null);
        values.put("`locale`", element.getLocale() != null
            ? element.getLocale()
            : null);
        // Duration is stored in whatever form TimeStaticAdapter.serialize returns, not as a row in
        // another table.
        values.put("`duration`", element.getDuration() != null
            ? TimeStaticAdapter.serialize(element.getDuration())
            : null);
        values.put("`specialOffer`", element.getSpecialOffer() != null
            ? new SpecialOffer_Relation(conn, SpecialOffer_Schema.INSTANCE).upsertWithoutTransaction(element.getSpecialOffer()).getId()
            : null);
        // Payment and payout both go through Payment_Relation, so both end up as rows in the same
        // table, each referenced by its own id.
        values.put("`payment`", element.getPayment() != null
            ? new Payment_Relation(conn, Payment_Schema.INSTANCE).upsertWithoutTransaction(element.getPayment()).getId()
            : null);
        values.put("`payout`", element.getPayout() != null
            ? new Payment_Relation(conn, Payment_Schema.INSTANCE).upsertWithoutTransaction(element.getPayout()).getId()
            : null);
        // The voucher column takes the id of the upserted object returned by getVoucherField.
        values.put("`voucher`", element.getVoucherField() != null
            ? new MediaField_Relation(conn, MediaField_Schema.INSTANCE).upsertWithoutTransaction(element.getVoucherField()).getId()
            : null);
        // The principal company is serialized into this column by CompanyStaticAdapter rather than
        // upserted as a row of its own.
        values.put("`principal`", element.getPrincipal() != null
            ? CompanyStaticAdapter.serialize(element.getPrincipal())
            : null);
        // checkInComplete and checkOutComplete are read straight from the fields, not through
        // getters.
        values.put("`checkInComplete`", element.checkInComplete == null
            ? null
            : element.checkInComplete);
        values.put("`checkOutComplete`", element.checkOutComplete == null
            ? null
            : element.checkOutComplete);
        // price, additionalPrice and additionalMileage all use PriceStaticAdapter, so all three
        // columns hold the same serialized form.
        values.put("`price`", element.getPrice() != null
            ? PriceStaticAdapter.serialize(element.getPrice())
            : null);
        values.put("`additionalPrice`", element.getAdditionalPrice() != null
            ? PriceStaticAdapter.serialize(element.getAdditionalPrice())
            : null);
        values.put("`additionalMileage`", element.getAdditionalMileage() != null
            ? PriceStaticAdapter.serialize(element.getAdditionalMileage())
            : null);
        values.put("`deposit`", element.getDeposit() != null
            ? new Deposit_Relation(conn, Deposit_Schema.INSTANCE).upsertWithoutTransaction(element.getDeposit()).getId()
            : null);
        values.put("`car`", element.getCar() != null
            ? new Car_Relation(conn, Car_Schema.INSTANCE).upsertWithoutTransaction(element.getCar()).getId()
            : null);
        values.put("`rating`", element.getRating() != null
            ? new RentRating_Relation(conn, RentRating_Schema.INSTANCE).upsertWithoutTransaction(element.getRating()).getId()
            : null);
        values.put("`detail`", element.getDetail() != null
            ? new RentDetail_Relation(conn, RentDetail_Schema.INSTANCE).upsertWithoutTransaction(element.getDetail()).getId()
            : null);
        // Unlike the other associations there is no null check here: the customer is always passed
        // to the DriverIdentity upsert, so callers must set one.
        values.put("`customer`", new DriverIdentity_Relation(conn, DriverIdentity_Schema.INSTANCE).upsertWithoutTransaction(element.getCustomer()).getId());
        values.put("`mileage`", element.getMileage() != null
            ? DistanceStaticAdapter.serialize(element.getMileage())
            : null);
        // A non-zero id is tried as an update first. If the update changes no row, for example id
        // 42 with no row 42 in the table, control falls through to insert, and the new row gets a
        // fresh id rather than 42.
        if (element.getId() != 0 && updater().mIdEq(element.getId()).putAll(values).execute() != 0) {
            // The row is read back instead of returning element, so the caller gets what the table
            // now holds.
            return selector().mIdEq(element.getId()).value();
        } else {
            long id = conn.insert(schema, values, 0);
            // The inserted row is read back by its row id, so the returned Rent carries the id the
            // database assigned.
            return conn.findByRowId(schema, id);
        }
    }

    @CheckResult
    @NonNull
    public Rent reload(@NonNull Rent holder) {
        // Reads a new Rent from the table by id; holder itself is not changed and is used only for
        // its id.
        return selector().mIdEq(holder.getId()).value();
    }

    public Rent_Relation mFromEq(@NonNull Appointment target) {
        // Only the Appointment's id is used; the Appointment's other fields play no part in the
        // match.
        return where(schema.mFrom, "=", target.getId());
    }

    public Rent_Relation mFromEq(long id) {
        return where(schema.mFrom, "=", id);
    }

    /**
     * in(false, ...) builds an IN clause; the NotIn variants pass true for NOT IN.
     */
    public Rent_Relation mIdIn(@NonNull Collection<Long> rhs) {
        return in(false, schema.mId, rhs);
    }

    public final Rent_Relation mIdIn(@NonNull Long... rhs) {
        // The varargs form wraps its arguments with Arrays.asList and delegates to the Collection
        // overload.
        return mIdIn(Arrays.asList(rhs));
    }

    public Rent_Relation mIdNotIn(@NonNull Collection<Long> rhs) {
        return in(true, schema.mId, rhs);
    }

    public final Rent_Relation mIdNotIn(@NonNull Long... rhs) {
        return mIdNotIn(Arrays.asList(rhs));
    }

    public Rent_Relation mLastInsertIn(@NonNull Collection<Long> rhs) {
        return in(false, schema.mLastInsert, rhs);
    }

    public final Rent_Relation mLastInsertIn(@NonNull Long... rhs) {
        return mLastInsertIn(Arrays.asList(rhs));
    }

    public Rent_Relation mLastInsertNotIn(@NonNull Collection<Long> rhs) {
        return in(true, schema.mLastInsert, rhs);
    }

    public final Rent_Relation mLastInsertNotIn(@NonNull Long... rhs) {
        return mLastInsertNotIn(Arrays.asList(rhs));
    }

    public Rent_Relation mModifiedIn(@NonNull Collection<java.util.Date> rhs) {
        // Each Date in the list is converted by the same serializer used when writing, so the IN
        // list holds the same long values as the modified column.
        return in(false, schema.mModified, rhs, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date x) {
                return BuiltInSerializers.serializeDate(x);
            }
        });
    }

    public final Rent_Relation mModifiedIn(@NonNull java.util.Date... rhs) {
        return mModifiedIn(Arrays.asList(rhs));
    }

    public Rent_Relation mModifiedNotIn(@NonNull Collection<java.util.Date> rhs) {
        return in(true, schema.mModified, rhs, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date x) {
                return BuiltInSerializers.serializeDate(x);
            }
        });
    }

    public final Rent_Relation mModifiedNotIn(@NonNull java.util.Date... rhs) {
        return mModifiedNotIn(Arrays.asList(rhs));
    }

    public Rent_Relation mRemoteIdIn(@NonNull Collection<String> rhs) {
        return in(false, schema.mRemoteId, rhs);
    }

    public final Rent_Relation mRemoteIdIn(@NonNull String... rhs) {
        return mRemoteIdIn(Arrays.asList(rhs));
    }

    public Rent_Relation mRemoteIdNotIn(@NonNull Collection<String> rhs) {
        return in(true, schema.mRemoteId, rhs);
    }

    public final Rent_Relation mRemoteIdNotIn(@NonNull String... rhs) {
        return mRemoteIdNotIn(Arrays.asList(rhs));
    }

    public Rent_Relation mStatusIn(@NonNull Collection<String> rhs) {
        return in(false, schema.mStatus, rhs);
    }

    public final Rent_Relation mStatusIn(@NonNull String... rhs) {
        return mStatusIn(Arrays.asList(rhs));
    }

    public Rent_Relation mStatusNotIn(@NonNull Collection<String> rhs) {
        return in(true, schema.mStatus, rhs);
    }

    public final Rent_Relation mStatusNotIn(@NonNull String... rhs) {
        return mStatusNotIn(Arrays.asList(rhs));
    }

    public Rent_Relation mToEq(@NonNull Appointment target) {
        return where(schema.mTo, "=", target.getId());
    }

    public Rent_Relation mToEq(long id) {
        return where(schema.mTo, "=", id);
    }

    /**
     * The block gets a condition object for the Appointment table that from points to, adds
     * clauses on Appointment columns, and its result is appended to this relation, so rents are
     * filtered by the linked Appointment's values.
     */
    public Rent_Relation mFrom(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> block) {
        return block.apply(new Appointment_AssociationCondition(getConnection(), schema.mFrom.associationSchema))
                .appendTo(this);
    }

    public Rent_Relation mFromIsNotNull() {
        // The operator string carries its own leading space and takes no argument, unlike the
        // comparison forms.
        return where(schema.mFrom, " IS NOT NULL");
    }

    public Rent_Relation mFromIsNull() {
        return where(schema.mFrom, " IS NULL");
    }

    public Rent_Relation mIdBetween(long min, long max) {
        // Both bounds are passed as given; min is not checked against max.
        return whereBetween(schema.mId, min, max);
    }

    public Rent_Relation mIdEq(long rhs) {
        return where(schema.mId, "=", rhs);
    }

    public Rent_Relation mIdGe(long rhs) {
        return where(schema.mId, ">=", rhs);
    }

    public Rent_Relation mIdGt(long rhs) {
        return where(schema.mId, ">", rhs);
    }

    public Rent_Relation mIdLe(long rhs) {
        return where(schema.mId, "<=", rhs);
    }

    public Rent_Relation mIdLt(long rhs) {
        return where(schema.mId, "<", rhs);
    }

    public Rent_Relation mIdNotEq(long rhs) {
        return where(schema.mId, "<>", rhs);
    }

    public Rent_Relation mLastInsertBetween(long min, long max) {
        return whereBetween(schema.mLastInsert, min, max);
    }

    public Rent_Relation mLastInsertEq(long rhs) {
        return where(schema.mLastInsert, "=", rhs);
    }

    public Rent_Relation mLastInsertGe(long rhs) {
        return where(schema.mLastInsert, ">=", rhs);
    }

    public Rent_Relation mLastInsertGt(long rhs) {
        return where(schema.mLastInsert, ">", rhs);
    }

    public Rent_Relation mLastInsertLe(long rhs) {
        return where(schema.mLastInsert, "<=", rhs);
    }

    public Rent_Relation mLastInsertLt(long rhs) {
        return where(schema.mLastInsert, "<", rhs);
    }

    public Rent_Relation mLastInsertNotEq(long rhs) {
        return where(schema.mLastInsert, "<>", rhs);
    }

    public Rent_Relation mModifiedBetween(@NonNull java.util.Date min, @NonNull java.util.Date max) {
        // Both Date bounds are serialized before comparison, so the range is tested on stored
        // longs, not on Date objects.
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(min), BuiltInSerializers.serializeDate(max));
    }

    public Rent_Relation mModifiedEq(@NonNull java.util.Date rhs) {
        // An exact match needs the same serialized value as the stored one, so two Dates that
        // differ only below the serializer's resolution compare the same way their stored values
        // do.
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(rhs));
    }

    public Rent_Relation mModifiedGe(@NonNull java.util.Date rhs) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(rhs));
    }

    public Rent_Relation mModifiedGt(@NonNull java.util.Date rhs) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(rhs));
    }

    public Rent_Relation mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    public Rent_Relation mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public Rent_Relation mModifiedLe(@NonNull java.util.Date rhs) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(rhs));
    }

    public Rent_Relation mModifiedLt(@NonNull java.util.Date rhs) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(rhs));
    }

    public Rent_Relation mModifiedNotEq(@NonNull java.util.Date rhs) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(rhs));
    }

    public Rent_Relation mRemoteIdEq(@NonNull String rhs) {
        // Text comparison on remoteId; Ge, Gt, Le and Lt follow SQLite's text collation for the
        // column, not numeric order, so "10" sorts before "9".
        return where(schema.mRemoteId, "=", rhs);
    }

    public Rent_Relation mRemoteIdGe(@NonNull String rhs) {
        return where(schema.mRemoteId, ">=", rhs);
    }

    public Rent_Relation mRemoteIdGlob(@NonNull String rhs) {
        // GLOB uses Unix-style wildcards (* and ?) and is case-sensitive in SQLite.
        return where(schema.mRemoteId, "GLOB", rhs);
    }

    public Rent_Relation mRemoteIdGt(@NonNull String rhs) {
        return where(schema.mRemoteId, ">", rhs);
    }

    public Rent_Relation mRemoteIdLe(@NonNull String rhs) {
        return where(schema.mRemoteId, "<=", rhs);
    }

    public Rent_Relation mRemoteIdLike(@NonNull String rhs) {
        // LIKE uses % and _ as wildcards; in SQLite it is case-insensitive for ASCII letters by
        // default.
        return where(schema.mRemoteId, "LIKE", rhs);
    }

    public Rent_Relation mRemoteIdLt(@NonNull String rhs) {
        return where(schema.mRemoteId, "<", rhs);
    }

    public Rent_Relation mRemoteIdNotEq(@NonNull String rhs) {
        return where(schema.mRemoteId, "<>", rhs);
    }

    public Rent_Relation mRemoteIdNotGlob(@NonNull String rhs) {
        return where(schema.mRemoteId, "NOT GLOB", rhs);
    }

    public Rent_Relation mRemoteIdNotLike(@NonNull String rhs) {
        return where(schema.mRemoteId, "NOT LIKE", rhs);
    }

    public Rent_Relation mStatusEq(@NonNull String rhs) {
        // Status conditions follow the same pattern as remoteId, with IsNull and IsNotNull added
        // because status may be stored as NULL.
        return where(schema.mStatus, "=", rhs);
    }

    public Rent_Relation mStatusGe(@NonNull String rhs) {
        return where(schema.mStatus, ">=", rhs);
    }

    public Rent_Relation mStatusGlob(@NonNull String rhs) {
        return where(schema.mStatus, "GLOB", rhs);
    }

    public Rent_Relation mStatusGt(@NonNull String rhs) {
        return where(schema.mStatus, ">", rhs);
    }

    public Rent_Relation mStatusIsNotNull() {
        return where(schema.mStatus, " IS NOT NULL");
    }

    public Rent_Relation mStatusIsNull() {
        return where(schema.mStatus, " IS NULL");
    }

    public Rent_Relation mStatusLe(@NonNull String rhs) {
        return where(schema.mStatus, "<=", rhs);
    }

    public Rent_Relation mStatusLike(@NonNull String rhs) {
        return where(schema.mStatus, "LIKE", rhs);
    }

    public Rent_Relation mStatusLt(@NonNull String rhs) {
        return where(schema.mStatus, "<", rhs);
    }

    public Rent_Relation mStatusNotEq(@NonNull String rhs) {
        return where(schema.mStatus, "<>", rhs);
    }

    public Rent_Relation mStatusNotGlob(@NonNull String rhs) {
        return where(schema.mStatus, "NOT GLOB", rhs);
    }

    public Rent_Relation mStatusNotLike(@NonNull String rhs) {
        return where(schema.mStatus, "NOT LIKE", rhs);
    }

    public Rent_Relation mTo(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> block) {
        // Same as mFrom but through the to column, so the appended clauses test the Appointment
        // that to points to.
        return block.apply(new Appointment_AssociationCondition(getConnection(), schema.mTo.associationSchema))
                .appendTo(this);
    }

    public Rent_Relation mToIsNotNull() {
        return where(schema.mTo, " IS NOT NULL");
    }

    public Rent_Relation mToIsNull() {
        return where(schema.mTo, " IS NULL");
    }

    public Rent_Relation orderByMFromAsc() {
        // Orders by the stored foreign key id of the from Appointment, not by any field of the
        // Appointment itself.
        return orderBy(schema.mFrom.orderInAscending());
    }

    public Rent_Relation orderByMFromDesc() {
        return orderBy(schema.mFrom.orderInDescending());
    }

    public Rent_Relation orderByMIdAsc() {
        // Each orderBy call adds one ordering term, so call order sets which column sorts first.
        return orderBy(schema.mId.orderInAscending());
    }

    public Rent_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public Rent_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public Rent_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    public Rent_Relation orderByMModifiedAsc() {
        // The modified column holds serialized longs, so ascending order follows the serializer's
        // order rather than any text form of the date.
        return orderBy(schema.mModified.orderInAscending());
    }

    public Rent_Relation orderByMModifiedDesc() {
        return orderBy(schema.mModified.orderInDescending());
    }

    public Rent_Relation orderByMRemoteIdAsc() {
        // remoteId is ordered as text, with the same collation as the remoteId comparisons above.
        return orderBy(schema.mRemoteId.orderInAscending());
    }

    public Rent_Relation orderByMRemoteIdDesc() {
        return orderBy(schema.mRemoteId.orderInDescending());
    }

    public Rent_Relation orderByMStatusAsc() {
        // Status ordering is by text; rows with NULL status sort first in ascending order in
        // SQLite.
        return orderBy(schema.mStatus.orderInAscending());
    }

    public Rent_Relation orderByMStatusDesc() {
        return orderBy(schema.mStatus.orderInDescending());
    }

    public Rent_Relation orderByMToAsc() {
        return orderBy(schema.mTo.orderInAscending());
    }

    public Rent_Relation orderByMToDesc() {
        // Like orderByMFromDesc, this sorts by the stored Appointment id, here in descending
        // order.
        return orderBy(schema.mTo.orderInDescending());
    }

}
