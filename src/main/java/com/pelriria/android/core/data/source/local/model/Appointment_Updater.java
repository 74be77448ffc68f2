/*
 * Builds a row update for the Appointment table. Each setter records one column value in the
 * inherited `contents` map, and each condition method narrows which rows change through the base
 * class's where, whereBetween and in helpers. Every method returns an Appointment_Updater, so
 * calls chain, and setters and conditions can be mixed in any order before the update is run.
 * Related objects such as address, rating, spot and ticket are stored by their id, while dates and
 * adapter-backed types are first turned into column values by serializers. Conditions exist only
 * for the date, id and last-insert columns, whose definitions come from the held schema.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;
import com.pelriria.android.core.data.source.local.adapter.CustomerAgentStaticAdapter;
import com.pelriria.android.core.data.source.local.adapter.DistanceStaticAdapter;
import com.pelriria.android.core.data.source.local.adapter.EnablableStaticAdapter;
import com.pelriria.android.core.data.source.local.adapter.HeightStaticAdapter;
import com.pelriria.android.core.data.source.local.model.field.MediaField;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings("ALL")
public class Appointment_Updater extends RxUpdater<Appointment, Appointment_Updater> {
    /**
     * Column definitions read by every condition method and returned by getSchema; the copy
     * constructors take this from their source builder.
     */
    final Appointment_Schema schema;

    /**
     * The connection goes to the base class; the schema must be the Appointment schema, because
     * the condition methods read its mDate, mId and mLastInsert columns.
     */
    public Appointment_Updater(RxOrmaConnection conn, Appointment_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * A null address writes SQL NULL; otherwise only the address's id goes into the column, and
     * the Address object itself is not written by this call.
     */
    public Appointment_Updater mAddress(@Nullable Address value) {
        if (value == null) {
            contents.putNull("`address`");
        } else {
            contents.put("`address`", value.getId());
        }
        return this;
    }

    public Appointment_Updater mAgency(@Nullable String value) {
        if (value == null) {
            contents.putNull("`agency`");
        } else {
            contents.put("`agency`", value);
        }
        return this;
    }

    /**
     * The boxed Boolean allows three states: null clears the column, and true or false is stored
     * as given.
     */
    public Appointment_Updater mCheck(@Nullable Boolean value) {
        if (value == null) {
            contents.putNull("`check`");
        } else {
            contents.put("`check`", value);
        }
        return this;
    }

    /**
     * Writes the `ack` column, not a column named after the method; null clears it.
     */
    public Appointment_Updater mCompleted(@Nullable Boolean value) {
        if (value == null) {
            contents.putNull("`ack`");
        } else {
            contents.put("`ack`", value);
        }
        return this;
    }

    /**
     * The agent is converted by CustomerAgentStaticAdapter before it is stored, so the column
     * holds the adapter's serialized form rather than the object.
     */
    public Appointment_Updater mCustomerServiceAgent(@Nullable Appointment.CustomerAgent value) {
        if (value == null) {
            contents.putNull("`customerServiceAgent`");
        } else {
            contents.put("`customerServiceAgent`", CustomerAgentStaticAdapter.serialize(value));
        }
        return this;
    }

    /**
     * Dates go through BuiltInSerializers.serializeDate, the same conversion the date conditions
     * below apply to their arguments, so set values and compared values share one form.
     */
    public Appointment_Updater mDate(@Nullable java.util.Date value) {
        if (value == null) {
            contents.putNull("`date`");
        } else {
            contents.put("`date`", BuiltInSerializers.serializeDate(value));
        }
        return this;
    }

    /**
     * Both bounds are serialized before they are passed on, so the range is checked on serialized
     * Long values; neither start nor end may be null.
     */
    public Appointment_Updater mDateBetween(@NonNull java.util.Date start, @NonNull java.util.Date end) {
        return whereBetween(schema.mDate, BuiltInSerializers.serializeDate(start), BuiltInSerializers.serializeDate(end));
    }

    public Appointment_Updater mDateEq(@NonNull java.util.Date value) {
        return where(schema.mDate, "=", BuiltInSerializers.serializeDate(value));
    }

    public Appointment_Updater mDateGe(@NonNull java.util.Date value) {
        return where(schema.mDate, ">=", BuiltInSerializers.serializeDate(value));
    }

    public Appointment_Updater mDateGt(@NonNull java.util.Date value) {
        return where(schema.mDate, ">", BuiltInSerializers.serializeDate(value));
    }

    /**
     * The Function1 converts each date in the list to a Long before the condition is built; the
     * false flag makes it IN rather than NOT IN.
     */
    public Appointment_Updater mDateIn(@NonNull Collection<java.util.Date> list) {
        return in(false, schema.mDate, list, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    /**
     * Varargs form: wraps the array with Arrays.asList and defers to the collection overload, so
     * mDateIn(a, b) builds the same condition as mDateIn(Arrays.asList(a, b)).
     */
    @SuppressWarnings({"ConstantConditions", "NullableProblems"})
    public final Appointment_Updater mDateIn(@NonNull java.util.Date... value) {
        return mDateIn(Arrays.asList(value));
    }

    /**
     * No value is passed: the operator text alone completes the condition on the date column.
     */
    public Appointment_Updater mDateIsNotNull() {
        return where(schema.mDate, " IS NOT NULL");
    }

    public Appointment_Updater mDateIsNull() {
        return where(schema.mDate, " IS NULL");
    }

    public Appointment_Updater mDateLe(@NonNull java.util.Date value) {
        return where(schema.mDate, "<=", BuiltInSerializers.serializeDate(value));
    }

    public Appointment_Updater mDateLt(@NonNull java.util.Date value) {
        return where(schema.mDate, "<", BuiltInSerializers.serializeDate(value));
    }

    public Appointment_Updater mDateNotEq(@NonNull java.util.Date value) {
        return where(schema.mDate, "<>", BuiltInSerializers.serializeDate(value));
    }

    /**
     * Same as mDateIn, but the true flag negates the condition, so only rows whose date is not in
     * the list are updated.
     */
    public Appointment_Updater mDateNotIn(@NonNull Collection<java.util.Date> list) {
        return in(true, schema.mDate, list, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    @SuppressWarnings({"ConstantConditions", "NullableProblems"})
    public final Appointment_Updater mDateNotIn(@NonNull java.util.Date... value) {
        return mDateNotIn(Arrays.asList(value));
    }

    public Appointment_Updater mDescription(@Nullable String value) {
        if (value == null) {
            contents.putNull("`description`");
        } else {
            contents.put("`description`", value);
        }
        return this;
    }

    /**
     * Distance is serialized through DistanceStaticAdapter; a null value clears the column without
     * calling the adapter.
     */
    public Appointment_Updater mDistance(@Nullable Distance value) {
        if (value == null) {
            contents.putNull("`distance`");
        } else {
            contents.put("`distance`", DistanceStaticAdapter.serialize(value));
        }
        return this;
    }

    /**
     * Enablable values go through EnablableStaticAdapter, which this class also uses for the
     * terminal and walk columns.
     */
    public Appointment_Updater mDowntown(@Nullable Enablable value) {
        if (value == null) {
            contents.putNull("`downtown`");
        } else {
            contents.put("`downtown`", EnablableStaticAdapter.serialize(value));
        }
        return this;
    }

    /**
     * Id conditions take primitive longs, so they need no null check or serialization; for
     * example, mIdBetween(10, 20) limits the update to ids in that range.
     */
    public Appointment_Updater mIdBetween(long start, long end) {
        return whereBetween(schema.mId, start, end);
    }

    public Appointment_Updater mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public Appointment_Updater mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public Appointment_Updater mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * Example: mIdIn(3L, 5L) reaches here as a two-element list and adds an IN condition on the id
     * column for 3 and 5.
     */
    public Appointment_Updater mIdIn(@NonNull Collection<Long> list) {
        return in(false, schema.mId, list);
    }

    @SuppressWarnings({"ConstantConditions", "NullableProblems"})
    public final Appointment_Updater mIdIn(@NonNull Long... value) {
        return mIdIn(Arrays.asList(value));
    }

    public Appointment_Updater mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public Appointment_Updater mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public Appointment_Updater mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * The true flag turns this into NOT IN, so rows with the listed ids are left unchanged.
     */
    public Appointment_Updater mIdNotIn(@NonNull Collection<Long> list) {
        return in(true, schema.mId, list);
    }

    @SuppressWarnings({"ConstantConditions", "NullableProblems"})
    public final Appointment_Updater mIdNotIn(@NonNull Long... value) {
        return mIdNotIn(Arrays.asList(value));
    }

    public Appointment_Updater mInstructions(@Nullable String value) {
        if (value == null) {
            contents.putNull("`instructions`");
        } else {
            contents.put("`instructions`", value);
        }
        return this;
    }

    /**
     * Unlike the other setters, this one takes a primitive long, so the `__last_insert` column can
     * be set through this updater but never cleared to NULL.
     */
    public Appointment_Updater mLastInsert(long value) {
        contents.put("`__last_insert`", value);
        return this;
    }

    /**
     * The last-insert conditions mirror the id conditions, using schema.mLastInsert with raw long
     * values.
     */
    public Appointment_Updater mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    public Appointment_Updater mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public Appointment_Updater mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public Appointment_Updater mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public Appointment_Updater mLastInsertIn(@NonNull Collection<Long> list) {
        return in(false, schema.mLastInsert, list);
    }

    @SuppressWarnings({"ConstantConditions", "NullableProblems"})
    public final Appointment_Updater mLastInsertIn(@NonNull Long... value) {
        return mLastInsertIn(Arrays.asList(value));
    }

    public Appointment_Updater mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public Appointment_Updater mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public Appointment_Updater mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public Appointment_Updater mLastInsertNotIn(@NonNull Collection<Long> list) {
        return in(true, schema.mLastInsert, list);
    }

    @SuppressWarnings({"ConstantConditions", "NullableProblems"})
    public final Appointment_Updater mLastInsertNotIn(@NonNull Long... value) {
        return mLastInsertNotIn(Arrays.asList(value));
    }

    /**
     * Height is serialized through HeightStaticAdapter before it is stored; null clears the
     * column.
     */
    public Appointment_Updater mMaxHeight(@Nullable Height value) {
        if (value == null) {
            contents.putNull("`maxHeight`");
        } else {
            contents.put("`maxHeight`", HeightStaticAdapter.serialize(value));
        }
        return this;
    }

    public Appointment_Updater mName(@Nullable String value) {
        if (value == null) {
            contents.putNull("`name`");
        } else {
            contents.put("`name`", value);
        }
        return this;
    }

    public Appointment_Updater mPhoneNumber(@Nullable String value) {
        if (value == null) {
            contents.putNull("`phoneNumber`");
        } else {
            contents.put("`phoneNumber`", value);
        }
        return this;
    }

    /**
     * Writes the `logo` column with the media field's id; null clears it.
     */
    public Appointment_Updater mPictureField(@Nullable MediaField value) {
        if (value == null) {
            contents.putNull("`logo`");
        } else {
            contents.put("`logo`", value.getId());
        }
        return this;
    }

    public Appointment_Updater mRating(@Nullable Rating value) {
        if (value == null) {
            contents.putNull("`rating`");
        } else {
            contents.put("`rating`", value.getId());
        }
        return this;
    }

    public Appointment_Updater mShuttle(@Nullable AppointmentShuttle value) {
        if (value == null) {
            contents.putNull("`shuttle`");
        } else {
            contents.put("`shuttle`", value.getId());
        }
        return this;
    }

    public Appointment_Updater mSpot(@Nullable Spot value) {
        if (value == null) {
            contents.putNull("`spot`");
        } else {
            contents.put("`spot`", value.getId());
        }
        return this;
    }

    public Appointment_Updater mTerminal(@Nullable Enablable value) {
        if (value == null) {
            contents.putNull("`terminal`");
        } else {
            contents.put("`terminal`", EnablableStaticAdapter.serialize(value));
        }
        return this;
    }

    public Appointment_Updater mTicket(@Nullable Ticket value) {
        if (value == null) {
            contents.putNull("`ticket`");
        } else {
            contents.put("`ticket`", value.getId());
        }
        return this;
    }

    public Appointment_Updater mTimezone(@Nullable String value) {
        if (value == null) {
            contents.putNull("`timezone`");
        } else {
            contents.put("`timezone`", value);
        }
        return this;
    }

    public Appointment_Updater mValet(@Nullable AppointmentValet value) {
        if (value == null) {
            contents.putNull("`valet`");
        } else {
            contents.put("`valet`", value.getId());
        }
        return this;
    }

    public Appointment_Updater mWalk(@Nullable Enablable value) {
        if (value == null) {
            contents.putNull("`walk`");
        } else {
            contents.put("`walk`", EnablableStaticAdapter.serialize(value));
        }
        return this;
    }

    /**
     * Returns the schema given at construction or copied from the source builder.
     */
    @Override
    @NonNull
    public Appointment_Schema getSchema() {
        return schema;
    }

    /**
     * Clones through the copy constructor, so the copy's base-class state comes from
     * super(queryBuilder) and its schema from this updater.
     */
    @Override
    public Appointment_Updater clone() {
        return new Appointment_Updater(this);
    }

    /**
     * Copy constructor: the base class takes the source's state, and the schema is read through
     * getSchema.
     */
    public Appointment_Updater(Appointment_Updater queryBuilder) {
        super(queryBuilder);
        schema = queryBuilder.getSchema();
    }

    /**
     * Starts an updater from an Appointment_Relation, handing the relation to the base class and
     * taking the relation's schema.
     */
    public Appointment_Updater(Appointment_Relation queryBuilder) {
        super(queryBuilder);
        schema = queryBuilder.getSchema();
    }
}
