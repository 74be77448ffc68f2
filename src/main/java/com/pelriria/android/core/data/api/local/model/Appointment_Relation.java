package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;
import com.pelriria.android.core.data.api.local.adapter.CustomerAgentStaticAdapter;
import com.pelriria.android.core.data.api.local.adapter.DistanceStaticAdapter;
import com.pelriria.android.core.data.api.local.adapter.EnablableStaticAdapter;
import com.pelriria.android.core.data.api.local.adapter.HeightStaticAdapter;
import com.pelriria.android.core.data.api.local.model.field.MediaField_Relation;
import com.pelriria.android.core.data.api.local.model.field.MediaField_Schema;

import java.util.Arrays;
import java.util.Collection;

/**
 * Relation for {@link Appointment}
 */
public class Appointment_Relation extends RxRelation<Appointment, Appointment_Relation> {
    /**
     * Chainable query over the Appointment table. selector(), updater() and deleter() build new
     * objects from this relation, and upsertWithoutTransaction() writes an Appointment together
     * with its related rows.
     */
    @NonNull
    final Appointment_Schema schema;


    public Appointment_Relation(RxOrmaConnection conn, Appointment_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    @NonNull
    public Appointment_Schema getSchema() {
        return schema;
    }

    /**
     * where (Appointment.mDate BETWEEN mDateA and mDateB)
     *
     * @param mDateA lower bound
     * @param mDateB upper bound
     * @return this
     */
    public Appointment_Relation mDateBetween(@NonNull java.util.Date mDateA, @NonNull java.util.Date mDateB) {
        // Uses the same serialized, inclusive comparison as Appointment_Deleter.mDateBetween, so
        // reversed bounds match nothing.
        return whereBetween(schema.mDate, BuiltInSerializers.serializeDate(mDateA), BuiltInSerializers.serializeDate(mDateB));
    }

    /**
     * where (Appointment.mDate = mDate)
     *
     * @param mDate comparison value
     * @return this
     */
    public Appointment_Relation mDateEq(@NonNull java.util.Date mDate) {
        return where(schema.mDate, "=", BuiltInSerializers.serializeDate(mDate));
    }

    /**
     * where (Appointment.mDate >= mDate)
     *
     * @param mDate comparison value
     * @return this
     */
    public Appointment_Relation mDateGe(@NonNull java.util.Date mDate) {
        return where(schema.mDate, ">=", BuiltInSerializers.serializeDate(mDate));
    }

    /**
     * where (Appointment.mDate > mDate)
     *
     * @param mDate comparison value
     * @return this
     */
    public Appointment_Relation mDateGt(@NonNull java.util.Date mDate) {
        return where(schema.mDate, ">", BuiltInSerializers.serializeDate(mDate));
    }

    /**
     * where (Appointment.mDate IN values)
     *
     * @param values collection
     * @return this
     */
    public Appointment_Relation mDateIn(@NonNull Collection<java.util.Date> values) {
        return in(false, schema.mDate, values, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    /**
     * where (Appointment.mDate IN values)
     *
     * @param values collection
     * @return this
     */
    public final Appointment_Relation mDateIn(@NonNull java.util.Date... values) {
        return mDateIn(Arrays.asList(values));
    }

    /**
     * Add a condition: Appointment.mDate IS NOT NULL
     *
     * @return this
     */
    public Appointment_Relation mDateIsNotNull() {
        return where(schema.mDate, " IS NOT NULL");
    }

    /**
     * Add a condition: Appointment.mDate IS NULL
     *
     * @return this
     */
    public Appointment_Relation mDateIsNull() {
        return where(schema.mDate, " IS NULL");
    }

    /**
     * where (Appointment.mDate <= mDate)
     *
     * @param mDate comparison value
     * @return this
     */
    public Appointment_Relation mDateLe(@NonNull java.util.Date mDate) {
        return where(schema.mDate, "<=", BuiltInSerializers.serializeDate(mDate));
    }

    /**
     * where (Appointment.mDate < mDate)
     *
     * @param mDate comparison value
     * @return this
     */
    public Appointment_Relation mDateLt(@NonNull java.util.Date mDate) {
        return where(schema.mDate, "<", BuiltInSerializers.serializeDate(mDate));
    }

    /**
     * where (Appointment.mDate <> mDate)
     *
     * @param mDate comparison value
     * @return this
     */
    public Appointment_Relation mDateNotEq(@NonNull java.util.Date mDate) {
        // Rows with a NULL date never satisfy <>, so they are left out of the result.
        return where(schema.mDate, "<>", BuiltInSerializers.serializeDate(mDate));
    }

    /**
     * where (Appointment.mDate NOT IN values)
     *
     * @param values collection
     * @return this
     */
    public Appointment_Relation mDateNotIn(@NonNull Collection<java.util.Date> values) {
        // The true flag gives NOT IN over serialized Dates. A NULL date never matches.
        return in(true, schema.mDate, values, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    /**
     * where (Appointment.mDate NOT IN values)
     *
     * @param values collection
     * @return this
     */
    public final Appointment_Relation mDateNotIn(@NonNull java.util.Date... values) {
        return mDateNotIn(Arrays.asList(values));
    }

    /**
     * where (Appointment.mId BETWEEN mIdA and mIdB)
     *
     * @param mIdA lower bound
     * @param mIdB upper bound
     * @return this
     */
    public Appointment_Relation mIdBetween(long mIdA, long mIdB) {
        // Inclusive range on raw ids: mIdBetween(5, 10) covers 5 through 10.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * where (Appointment.mId = mId)
     *
     * @param mId comparison value
     * @return this
     */
    public Appointment_Relation mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    /**
     * where (Appointment.mId >= mId)
     *
     * @param mId comparison value
     * @return this
     */
    public Appointment_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * where (Appointment.mId > mId)
     *
     * @param mId comparison value
     * @return this
     */
    public Appointment_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * where (Appointment.mId IN values)
     *
     * @param values collection
     * @return this
     */
    public Appointment_Relation mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * where (Appointment.mId IN values)
     *
     * @param values collection
     * @return this
     */
    public final Appointment_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    /**
     * where (Appointment.mId <= mId)
     *
     * @param mId comparison value
     * @return this
     */
    public Appointment_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * where (Appointment.mId < mId)
     *
     * @param mId comparison value
     * @return this
     */
    public Appointment_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * where (Appointment.mId <> mId)
     *
     * @param mId comparison value
     * @return this
     */
    public Appointment_Relation mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * where (Appointment.mId NOT IN values)
     *
     * @param values collection
     * @return this
     */
    public Appointment_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * where (Appointment.mId NOT IN values)
     *
     * @param values collection
     * @return this
     */
    public final Appointment_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * where (Appointment.mLastInsert BETWEEN mLastInsertA and mLastInsertB)
     *
     * @param mLastInsertA lower bound
     * @param mLastInsertB upper bound
     * @return this
     */
    public Appointment_Relation mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    /**
     * where (Appointment.mLastInsert = mLastInsert)
     *
     * @param mLastInsert comparison value
     * @return this
     */
    public Appointment_Relation mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /**
     * where (Appointment.mLastInsert >= mLastInsert)
     *
     * @param mLastInsert comparison value
     * @return this
     */
    public Appointment_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /**
     * where (Appointment.mLastInsert > mLastInsert)
     *
     * @param mLastInsert comparison value
     * @return this
     */
    public Appointment_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * where (Appointment.__last_insert IN values)
     *
     * @param values collection
     * @return this
     */
    public Appointment_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        // mLastInsert and __last_insert name the same column in these comments.
        return in(false, schema.mLastInsert, values);
    }

    /**
     * where (Appointment.__last_insert IN values)
     *
     * @param values collection
     * @return this
     */
    public final Appointment_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    /**
     * where (Appointment.mLastInsert <= mLastInsert)
     *
     * @param mLastInsert comparison value
     * @return this
     */
    public Appointment_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * where (Appointment.mLastInsert < mLastInsert)
     *
     * @param mLastInsert comparison value
     * @return this
     */
    public Appointment_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * where (Appointment.mLastInsert <> mLastInsert)
     *
     * @param mLastInsert comparison value
     * @return this
     */
    public Appointment_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * where (Appointment.mLastInsert NOT IN values)
     *
     * @param values collection
     * @return this
     */
    public Appointment_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * where (Appointment.mLastInsert NOT IN values)
     *
     * @param values collection
     * @return this
     */
    public final Appointment_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * order by (Appointment.mDate)
     *
     * @return this
     */
    public Appointment_Relation orderByMDateAsc() {
        // Sorts on the serialized long value rather than on Date objects.
        return orderBy(schema.mDate.orderInAscending());
    }

    /**
     * order by (Appointment.mDate) in descending
     *
     * @return this
     */
    public Appointment_Relation orderByMDateDesc() {
        return orderBy(schema.mDate.orderInDescending());
    }

    /**
     * order by (Appointment.mId)
     *
     * @return this
     */
    public Appointment_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    /**
     * order by (Appointment.mId) in descending
     *
     * @return this
     */
    public Appointment_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
     * order by (Appointment.__last_insert)
     *
     * @return this
     */
    public Appointment_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    /**
     * order by (Appointment.__last_insert) in descending
     *
     * @return this
     */
    public Appointment_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Reload a model.
     *
     * @param model to be reloaded
     * @return a new instance of the model
     */
    @NonNull
    @CheckResult
    public Appointment reload(@NonNull Appointment model) {
        // Reads the row with the model's id into a new instance and leaves the passed model
        // unchanged. This only finds a row if the model was stored under getId().
        return selector().mIdEq(model.getId()).value();
    }

    @NonNull
    @Override
    public Appointment upsertWithoutTransaction(@NonNull Appointment model) {
        // Runs no transaction of its own. The child upserts, the update and the insert are
        // separate statements on conn, and they are atomic together only inside a transaction the
        // caller opens.
        ContentValues values = new ContentValues();
        // Always written, so every upsert overwrites `__last_insert` with the model's value.
        values.put("`__last_insert`", model.getLastInsert());
        // Each related object is upserted first so that its row id can be stored in this column as
        // a reference. The picture goes to the `logo` column. A null child stores NULL and writes
        // nothing.
        values.put("`logo`", model.getPictureField() != null ? new MediaField_Relation(conn, MediaField_Schema.INSTANCE).upsertWithoutTransaction(model.getPictureField()).getId() : null);
        values.put("`instructions`", model.getInstructions() != null ? model.getInstructions() : null);
        values.put("`date`", model.getDate() != null ? BuiltInSerializers.serializeDate(model.getDate()) : null);
        values.put("`ticket`", model.getTicket() != null ? new Ticket_Relation(conn, Ticket_Schema.INSTANCE).upsertWithoutTransaction(model.getTicket()).getId() : null);
        values.put("`shuttle`", model.getShuttle() != null ? new AppointmentShuttle_Relation(conn, AppointmentShuttle_Schema.INSTANCE).upsertWithoutTransaction(model.getShuttle()).getId() : null);
        values.put("`spot`", model.getSpot() != null ? new Spot_Relation(conn, Spot_Schema.INSTANCE).upsertWithoutTransaction(model.getSpot()).getId() : null);
        values.put("`valet`", model.getValet() != null ? new AppointmentValet_Relation(conn, AppointmentValet_Schema.INSTANCE).upsertWithoutTransaction(model.getValet()).getId() : null);
        // `ack` is filled from the mCompleted field directly, not through a getter.
        values.put("`ack`", model.mCompleted == null ? null : model.mCompleted);
        values.put("`check`", model.getCheck() != null ? model.getCheck() : null);
        values.put("`timezone`", model.getTimezone() != null ? model.getTimezone() : null);
        // Distance, height, the enablable flags and the customer agent have no table of their own.
        // Each one is flattened through its static adapter into a single column.
        values.put("`distance`", model.getDistance() != null ? DistanceStaticAdapter.serialize(model.getDistance()) : null);
        values.put("`maxHeight`", model.getMaxHeight() != null ? HeightStaticAdapter.serialize(model.getMaxHeight()) : null);
        values.put("`walk`", model.getWalk() != null ? EnablableStaticAdapter.serialize(model.getWalk()) : null);
        values.put("`terminal`", model.getTerminal() != null ? EnablableStaticAdapter.serialize(model.getTerminal()) : null);
        values.put("`downtown`", model.getDowntown() != null ? EnablableStaticAdapter.serialize(model.getDowntown()) : null);
        values.put("`name`", model.getName() != null ? model.getName() : null);
        values.put("`description`", model.getDescription() != null ? model.getDescription() : null);
        values.put("`address`", model.getAddress() != null ? new Address_Relation(conn, Address_Schema.INSTANCE).upsertWithoutTransaction(model.getAddress()).getId() : null);
        values.put("`phoneNumber`", model.getPhoneNumber() != null ? model.getPhoneNumber() : null);
        values.put("`customerServiceAgent`", model.getCustomerServiceAgent() != null ? CustomerAgentStaticAdapter.serialize(model.getCustomerServiceAgent()) : null);
        values.put("`rating`", model.getRating() != null ? new Rating_Relation(conn, Rating_Schema.INSTANCE).upsertWithoutTransaction(model.getRating()).getId() : null);
        // perform an upsert: update the existing row, or insert when nothing was updated
        if (model.getId() == 0 || 0 == updater().mIdEq(model.getId()).putAll(values).execute()) {
            // Reached when the id is 0, in which case the updater never runs, or when the update
            // changed no row. values has no id column, so the new row takes the id the insert
            // assigns, which need not equal model.getId().
            long id = conn.insert(schema, values, 0);
            // new instance is needed here
            return conn.findByRowId(schema, id);
        } else {
            // fetch the row that the update above altered
            return selector().mIdEq(model.getId()).value();
        }
    }

    /**
     * Copy constructor behind clone(). The schema is read from the source relation through
     * getSchema().
     */
    public Appointment_Relation(Appointment_Relation that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Each call builds a fresh deleter from this relation, with the same schema.
     */
    @NonNull
    @Override
    public Appointment_Deleter deleter() {
        return new Appointment_Deleter(this);
    }

    @NonNull
    @Override
    public Appointment_Selector selector() {
        // The selector is built fresh from this relation. reload() and the update branch of the
        // upsert depend on it to read rows by id.
        return new Appointment_Selector(this);
    }

    @NonNull
    @Override
    public Appointment_Updater updater() {
        // The updater is built fresh on every call, so the mIdEq condition added during an upsert
        // stays on that one updater.
        return new Appointment_Updater(this);
    }

    @Override
    public Appointment_Relation clone() {
        // Returns a new relation from the copy constructor with the same schema instance.
        return new Appointment_Relation(this);
    }
}
