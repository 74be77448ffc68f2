package com.pelriria.android.core.data.source.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;
import com.pelriria.android.core.data.source.local.adapter.CustomerAgentStaticAdapter;
import com.pelriria.android.core.data.source.local.adapter.DistanceStaticAdapter;
import com.pelriria.android.core.data.source.local.adapter.EnablableStaticAdapter;
import com.pelriria.android.core.data.source.local.adapter.HeightStaticAdapter;
import com.pelriria.android.core.data.source.local.model.field.MediaField;
import com.pelriria.android.core.data.source.local.model.field.MediaField_Relation;
import com.pelriria.android.core.data.source.local.model.field.MediaField_Schema;

import java.util.Arrays;
import java.util.Collection;

/**
 * Relation class for {@link com.pelriria.android.core.data.source.local.model.Appointment}.
 */
public class Appointment_Relation extends RxRelation<Appointment, Appointment_Relation> {

    /**
     * Shared by every query, update and delete this relation builds. getSchema() hands it out, and
     * the copy constructor reuses it rather than copying it.
     */
    final Appointment_Schema schema;

    public Appointment_Relation(@NonNull RxOrmaConnection conn, @NonNull Appointment_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public Appointment_Schema getSchema() {
        return schema;
    }

    /**
     * Adds {@code mDate in (values)} to WHERE clause as disjunctive predicates.
     *
     * @param values a list of mDate
     */
    public Appointment_Relation mDateIn(@NonNull Collection<java.util.Date> values) {
        // The false flag gives IN. The callback runs each Date through the same serializer used
        // when the column is written, so values are compared in their stored form rather than as
        // Date objects.
        return in(false, schema.mDate, values,  new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date date) {
                return BuiltInSerializers.serializeDate(date);
            }
        });
    }

    /**
     * Adds {@code mDate in (values)} to WHERE clause as disjunctive predicates.
     *
     * @param values a list of mDate
     */
    public final Appointment_Relation mDateIn(@NonNull java.util.Date... values) {
        // Arrays.asList wraps the varargs array without copying it, then defers to the collection
        // form.
        return mDateIn(Arrays.asList(values));
    }

    /**
     * Adds {@code mDate not in (values)} to WHERE clause as disjunctive predicates.
     *
     * @param values a list of mDate
     */
    public Appointment_Relation mDateNotIn(@NonNull Collection<java.util.Date> values) {
        // The true flag negates the predicate to NOT IN. Dates are converted the same way as in
        // mDateIn.
        return in(true, schema.mDate, values,  new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date date) {
                return BuiltInSerializers.serializeDate(date);
            }
        });
    }

    /**
     * Adds {@code mDate not in (values)} to WHERE clause as disjunctive predicates.
     *
     * @param values a list of mDate
     */
    public final Appointment_Relation mDateNotIn(@NonNull java.util.Date... values) {
        return mDateNotIn(Arrays.asList(values));
    }

    /**
     * Adds {@code mId in (values)} to WHERE clause as disjunctive predicates.
     *
     * @param values a list of mId
     */
    public Appointment_Relation mIdIn(@NonNull Collection<Long> values) {
        // mId is stored as a plain long, so no conversion callback is needed.
        return in(false, schema.mId, values);
    }

    /**
     * Adds {@code mId in (values)} to WHERE clause as disjunctive predicates.
     *
     * @param values a list of mId
     */
    public final Appointment_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    /**
     * Adds {@code mId not in (values)} to WHERE clause as disjunctive predicates.
     *
     * @param values a list of mId
     */
    public Appointment_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * Adds {@code mId not in (values)} to WHERE clause as disjunctive predicates.
     *
     * @param values a list of mId
     */
    public final Appointment_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Adds {@code mLastInsert in (values)} to WHERE clause as disjunctive predicates.
     *
     * @param values a list of mLastInsert
     */
    public Appointment_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /**
     * Adds {@code mLastInsert in (values)} to WHERE clause as disjunctive predicates.
     *
     * @param values a list of mLastInsert
     */
    public final Appointment_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    /**
     * Adds {@code mLastInsert not in (values)} to WHERE clause as disjunctive predicates.
     *
     * @param values a list of mLastInsert
     */
    public Appointment_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * Adds {@code mLastInsert not in (values)} to WHERE clause as disjunctive predicates.
     *
     * @param values a list of mLastInsert
     */
    public final Appointment_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @NonNull
    @Override
    public Appointment_Updater updater() {
        // Built from this relation; a new updater is created on every call.
        return new Appointment_Updater(this);
    }

    @NonNull
    @Override
    public Appointment_Selector selector() {
        return new Appointment_Selector(this);
    }

    @NonNull
    @Override
    public Appointment_Deleter deleter() {
        return new Appointment_Deleter(this);
    }

    /**
     * Adds {@code mDate between start and end} (inclusive) to WHERE clause.
     * This is equivalent to {@code mDate >= start and mDate <= end}.
     */
    public Appointment_Relation mDateBetween(@NonNull java.util.Date start, @NonNull java.util.Date end) {
        // Both bounds go through the same serializer as the stored dates. BETWEEN is inclusive at
        // both ends, so a start later than end matches no row.
        return whereBetween(schema.mDate, BuiltInSerializers.serializeDate(start), BuiltInSerializers.serializeDate(end));
    }

    /**
     * Adds {@code mDate = value} to WHERE clause.
     */
    public Appointment_Relation mDateEq(@NonNull java.util.Date value) {
        return where(schema.mDate, "=", BuiltInSerializers.serializeDate(value));
    }

    /**
     * Adds {@code mDate >= value} to WHERE clause.
     */
    public Appointment_Relation mDateGe(@NonNull java.util.Date value) {
        return where(schema.mDate, ">=", BuiltInSerializers.serializeDate(value));
    }

    /**
     * Adds {@code mDate > value} to WHERE clause.
     */
    public Appointment_Relation mDateGt(@NonNull java.util.Date value) {
        return where(schema.mDate, ">", BuiltInSerializers.serializeDate(value));
    }

    /**
     * Adds {@code mDate IS NOT NULL} to WHERE clause.
     */
    public Appointment_Relation mDateIsNotNull() {
        // The operator string carries its own leading space and binds no value.
        return where(schema.mDate, " IS NOT NULL");
    }

    /**
     * Adds {@code mDate IS NULL} to WHERE clause.
     */
    public Appointment_Relation mDateIsNull() {
        return where(schema.mDate, " IS NULL");
    }

    /**
     * Adds {@code mDate <= value} to WHERE clause.
     */
    public Appointment_Relation mDateLe(@NonNull java.util.Date value) {
        return where(schema.mDate, "<=", BuiltInSerializers.serializeDate(value));
    }

    /**
     * Adds {@code mDate < value} to WHERE clause.
     */
    public Appointment_Relation mDateLt(@NonNull java.util.Date value) {
        return where(schema.mDate, "<", BuiltInSerializers.serializeDate(value));
    }

    /**
     * Adds {@code mDate <> value} to WHERE clause.
     */
    public Appointment_Relation mDateNotEq(@NonNull java.util.Date value) {
        return where(schema.mDate, "<>", BuiltInSerializers.serializeDate(value));
    }

    /**
     * Adds {@code ORDER BY mDate ASC} to the query.
     */
    public Appointment_Relation orderByMDateAsc() {
        return orderBy(schema.mDate.orderInAscending());
    }

    /**
     * Adds {@code ORDER BY mDate DESC} to the query.
     */
    public Appointment_Relation orderByMDateDesc() {
        return orderBy(schema.mDate.orderInDescending());
    }

    /**
     * Adds {@code mId between start and end} (inclusive) to WHERE clause.
     * This is equivalent to {@code mId >= start and mId <= end}.
     */
    public Appointment_Relation mIdBetween(long start, long end) {
        // Inclusive at both ends; start greater than end matches nothing.
        return whereBetween(schema.mId, start, end);
    }

    /**
     * Adds {@code mId = value} to WHERE clause.
     */
    public Appointment_Relation mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    /**
     * Adds {@code mId >= value} to WHERE clause.
     */
    public Appointment_Relation mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /**
     * Adds {@code mId > value} to WHERE clause.
     */
    public Appointment_Relation mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * Adds {@code mId <= value} to WHERE clause.
     */
    public Appointment_Relation mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    /**
     * Adds {@code mId < value} to WHERE clause.
     */
    public Appointment_Relation mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    /**
     * Adds {@code mId <> value} to WHERE clause.
     */
    public Appointment_Relation mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * Adds {@code ORDER BY mId ASC} to the query.
     */
    public Appointment_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    /**
     * Adds {@code ORDER BY mId DESC} to the query.
     */
    public Appointment_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
     * Adds {@code mLastInsert between start and end} (inclusive) to WHERE clause.
     * This is equivalent to {@code mLastInsert >= start and mLastInsert <= end}.
     */
    public Appointment_Relation mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    /**
     * Adds {@code mLastInsert = value} to WHERE clause.
     */
    public Appointment_Relation mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    /**
     * Adds {@code mLastInsert >= value} to WHERE clause.
     */
    public Appointment_Relation mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    /**
     * Adds {@code mLastInsert > value} to WHERE clause.
     */
    public Appointment_Relation mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    /**
     * Adds {@code mLastInsert <= value} to WHERE clause.
     */
    public Appointment_Relation mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    /**
     * Adds {@code mLastInsert < value} to WHERE clause.
     */
    public Appointment_Relation mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    /**
     * Adds {@code mLastInsert <> value} to WHERE clause.
     */
    public Appointment_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    /**
     * Adds {@code ORDER BY mLastInsert ASC} to the query.
     */
    public Appointment_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    /**
     * Adds {@code ORDER BY mLastInsert DESC} to the query.
     */
    public Appointment_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Copy constructor used by clone(). The schema instance is shared, not duplicated.
     */
    public Appointment_Relation(Appointment_Relation other) {
        super(other);
        this.schema = other.getSchema();
    }

    @Override
    public Appointment_Relation clone() {
        return new Appointment_Relation(this);
    }

    /**
     * Reload {@code model} using its primary key
     *
     * @param model the old model
     * @return new model
     */
    @CheckResult
    @NonNull
    public Appointment reload(@NonNull Appointment model) {
        // Looks the row up by primary key only; every other field of the passed model is ignored.
        // The result is a new instance read back from the table.
        return selector().mIdEq(model.getId()).value();
    }

    /**
     * No transaction is opened here. The child upserts and this row's write happen as separate
     * statements and are only atomic if the caller runs them inside one.
     */
    @NonNull
    @Override
    public Appointment upsertWithoutTransaction(@NonNull Appointment model) {
        ContentValues values = new ContentValues();
        // Every column is put into values, null included. An update therefore overwrites all
        // stored columns and clears any that the model leaves null.
        values.put("`__last_insert`", model.getLastInsert());

        MediaField pictureField = model.getPictureField();
        // Each child row is upserted first so that its id can be stored here as a reference. A
        // null child stores null in the column and does not touch any child row already saved.
        values.put("`logo`", pictureField != null ? (new MediaField_Relation(conn, MediaField_Schema.INSTANCE).upsertWithoutTransaction(model.getPictureField()).getId()) : null);


        values.put("`instructions`", model.getInstructions() != null ? (model.getInstructions()) : null);


        // Dates are stored through the same serializer that the mDate query methods use, so stored
        // and queried values line up.
        values.put("`date`", model.getDate() != null ? (BuiltInSerializers.serializeDate(model.getDate())) : null);


        values.put("`ticket`", model.getTicket() != null ? (new Ticket_Relation(conn, Ticket_Schema.INSTANCE).upsertWithoutTransaction(model.getTicket()).getId()) : null);


        values.put("`shuttle`", model.getShuttle() != null ? (new AppointmentShuttle_Relation(conn, AppointmentShuttle_Schema.INSTANCE).upsertWithoutTransaction(model.getShuttle()).getId()) : null);


        values.put("`spot`", model.getSpot() != null ? (new Spot_Relation(conn, Spot_Schema.INSTANCE).upsertWithoutTransaction(model.getSpot()).getId()) : null);


        values.put("`valet`", model.getValet() != null ? (new AppointmentValet_Relation(conn, AppointmentValet_Schema.INSTANCE).upsertWithoutTransaction(model.getValet()).getId()) : null);


        // This column is filled from the mCompleted field directly rather than through a getter.
        values.put("`ack`", model.mCompleted == null ? null : model.mCompleted);


        values.put("`check`", model.getCheck() != null ? (model.getCheck()) : null);


        values.put("`timezone`", model.getTimezone() != null ? (model.getTimezone()) : null);


        // Value types handled by a static adapter are serialized into this row's column instead of
        // being stored as rows of their own.
        values.put("`distance`", model.getDistance() != null ? (DistanceStaticAdapter.serialize(model.getDistance())) : null);


        values.put("`maxHeight`", model.getMaxHeight() != null ? (HeightStaticAdapter.serialize(model.getMaxHeight())) : null);


        values.put("`walk`", model.getWalk() != null ? (EnablableStaticAdapter.serialize(model.getWalk())) : null);


        values.put("`terminal`", model.getTerminal() != null ? (EnablableStaticAdapter.serialize(model.getTerminal())) : null);


        values.put("`downtown`", model.getDowntown() != null ? (EnablableStaticAdapter.serialize(model.getDowntown())) : null);


        values.put("`agency`", model.getAgency() != null ? (model.getAgency()) : null);


        values.put("`name`", model.getName() != null ? (model.getName()) : null);


        values.put("`description`", model.getDescription() != null ? (model.getDescription()) : null);


        values.put("`address`", model.getAddress() != null ? (new Address_Relation(conn, Address_Schema.INSTANCE).upsertWithoutTransaction(model.getAddress()).getId()) : null);


        values.put("`phoneNumber`", model.getPhoneNumber() != null ? (model.getPhoneNumber()) : null);


        values.put("`customerServiceAgent`", model.getCustomerServiceAgent() != null ? (CustomerAgentStaticAdapter.serialize(model.getCustomerServiceAgent())) : null);


        values.put("`rating`", model.getRating() != null ? (new Rating_Relation(conn, Rating_Schema.INSTANCE).upsertWithoutTransaction(model.getRating()).getId()) : null);


        // The update is tried only for a nonzero id; 0 is treated as never saved. If the update
        // changes no row, the insert branch runs instead.
        if (model.getId() != 0 && updater().mIdEq(model.getId()).putAll(values).execute() != 0) {
            // Reads the row back so the returned model reflects the stored values and the child
            // ids just written.
            return selector().mIdEq(model.getId()).value();
        } else {
            // Reached when the id is 0 or when no existing row matched it.
            long id = conn.insert(schema, values, 0);
            return conn.findByRowId(schema, id);
        }
    }

}
