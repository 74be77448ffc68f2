/*
 * Builds UPDATE statements for Appointment rows. The condition methods choose which rows change,
 * using the same mId, mDate and mLastInsert filters as the selector, while each value method
 * records one column assignment in the inherited contents map and returns this for chaining. A
 * null argument writes SQL NULL into the column instead of leaving it out, so passing null clears
 * that column. Dates go through BuiltInSerializers.serializeDate, enum-like values through the
 * static adapters, and linked model objects are stored as their id only. Column names are quoted
 * in backticks, which lets names such as check stand as identifiers.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;
import com.pelriria.android.core.data.api.local.adapter.CustomerAgentStaticAdapter;
import com.pelriria.android.core.data.api.local.adapter.DistanceStaticAdapter;
import com.pelriria.android.core.data.api.local.adapter.EnablableStaticAdapter;
import com.pelriria.android.core.data.api.local.adapter.HeightStaticAdapter;
import com.pelriria.android.core.data.api.local.model.field.MediaField;

import java.util.Arrays;
import java.util.Collection;

/**
 * The condition half of this builder mirrors Appointment_Selector, and the value half fills the
 * contents map with column assignments.
 */
public class Appointment_Updater
        extends RxUpdater<Appointment, Appointment_Updater> {
    /**
     * Column definitions used only by the condition methods; the value methods name their columns
     * with literal strings instead.
     */
    final Appointment_Schema schema;

    public
    Appointment_Updater(RxOrmaConnection conn, Appointment_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public
    Appointment_Updater(Appointment_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    public
    Appointment_Updater(Appointment_Updater that) {
        // Copy constructor behind clone; the schema is taken from the source updater.
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public
    @NonNull
    Appointment_Schema getSchema() {
        return schema;
    }

    @Override
    public
    Appointment_Updater clone() {
        return new Appointment_Updater(this);
    }

    public final
    Appointment_Updater mIdIn(@NonNull Long... values) {
        // Varargs overloads wrap the array with Arrays.asList and defer to the Collection form.
        return mIdIn(Arrays.asList(values));
    }

    public
    Appointment_Updater mIdIn(@NonNull Collection<Long> values) {
        // false selects IN and true selects NOT IN; these methods only narrow the rows affected
        // and set no values.
        return in(false, schema.mId, values);
    }

    public
    Appointment_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final
    Appointment_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public
    Appointment_Updater mIdGt(long value) {
        // The id is bound as a parameter; the comparison methods differ only in the operator
        // string.
        return where(schema.mId, ">", value);
    }

    public
    Appointment_Updater mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public
    Appointment_Updater mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public
    Appointment_Updater mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public
    Appointment_Updater mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public
    Appointment_Updater mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public
    Appointment_Updater mIdBetween(long valueA, long valueB) {
        // Both bounds are inclusive, so mIdBetween(5, 7) limits the update to ids 5, 6 and 7.
        return whereBetween(schema.mId, valueA, valueB);
    }


    public final
    Appointment_Updater mDateIn(@NonNull java.util.Date... values) {
        return mDateIn(Arrays.asList(values));
    }

    public
    Appointment_Updater mDateIn(@NonNull Collection<java.util.Date> values) {
        // Each Date is serialized to the Long stored in the date column before the IN list is
        // bound.
        return in(false, schema.mDate, values, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    public
    Appointment_Updater mDateNotIn(@NonNull Collection<java.util.Date> values) {
        return in(true, schema.mDate, values, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    public final
    Appointment_Updater mDateNotIn(@NonNull java.util.Date... values) {
        return mDateNotIn(Arrays.asList(values));
    }

    public
    Appointment_Updater mDateGt(@NonNull java.util.Date value) {
        // The Date is compared in its serialized Long form, the same form that mDate(value)
        // writes.
        return where(schema.mDate, ">", BuiltInSerializers.serializeDate(value));
    }

    public
    Appointment_Updater mDateGe(@NonNull java.util.Date value) {
        return where(schema.mDate, ">=", BuiltInSerializers.serializeDate(value));
    }

    public
    Appointment_Updater mDateLt(@NonNull java.util.Date value) {
        return where(schema.mDate, "<", BuiltInSerializers.serializeDate(value));
    }

    public
    Appointment_Updater mDateLe(@NonNull java.util.Date value) {
        return where(schema.mDate, "<=", BuiltInSerializers.serializeDate(value));
    }

    public
    Appointment_Updater mDateNotEq(@NonNull java.util.Date value) {
        return where(schema.mDate, "<>", BuiltInSerializers.serializeDate(value));
    }

    public
    Appointment_Updater mDateEq(@NonNull java.util.Date value) {
        return where(schema.mDate, "=", BuiltInSerializers.serializeDate(value));
    }

    public
    Appointment_Updater mDateBetween(
            @NonNull java.util.Date valueA,
            @NonNull java.util.Date valueB) {

        // Both bounds use the same serializer as the stored dates, so the range compares like with
        // like.
        return whereBetween(
                schema.mDate,
                BuiltInSerializers.serializeDate(valueA),
                BuiltInSerializers.serializeDate(valueB));
    }


    public
    Appointment_Updater mDateIsNull() {
        // IS NULL has no bound value, so only the operator text is passed; rows with a NULL date
        // are matched here and by no comparison method.
        return where(schema.mDate, " IS NULL");
    }

    public
    Appointment_Updater mDateIsNotNull() {
        return where(schema.mDate, " IS NOT NULL");
    }

    public final
    Appointment_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public
    Appointment_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        // Filters on the internal mLastInsert column, with the same IN and NOT IN split as mId.
        return in(false, schema.mLastInsert, values);
    }

    public
    Appointment_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final
    Appointment_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public
    Appointment_Updater mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public
    Appointment_Updater mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public
    Appointment_Updater mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public
    Appointment_Updater mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public
    Appointment_Updater mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public
    Appointment_Updater mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public
    Appointment_Updater mLastInsertBetween(long valueA, long valueB) {
        return whereBetween(schema.mLastInsert, valueA, valueB);
    }

    public
    Appointment_Updater mPhoneNumber(@Nullable String value) {
        if (value == null) {
            // putNull records an explicit NULL, so mPhoneNumber(null) clears the stored number
            // instead of skipping the column. Calling a setter twice keeps only the last value,
            // because contents is keyed by column name.
            contents.putNull("`phoneNumber`");
        } else {
            contents.put("`phoneNumber`", value);
        }
        return this;
    }

    public
    Appointment_Updater mInstructions(@Nullable String value) {
        if (value == null) {
            contents.putNull("`instructions`");
        } else {
            contents.put("`instructions`", value);
        }
        return this;
    }

    public
    Appointment_Updater mDowntown(@Nullable Enablable value) {
        if (value == null) {
            contents.putNull("`downtown`");
        } else {
            // EnablableStaticAdapter turns the Enablable into its stored form; the same adapter
            // serves mWalk and mTerminal.
            contents.put("`downtown`", EnablableStaticAdapter.serialize(value));
        }
        return this;
    }

    public
    Appointment_Updater mWalk(@Nullable Enablable value) {
        if (value == null) {
            contents.putNull("`walk`");
        } else {
            contents.put("`walk`", EnablableStaticAdapter.serialize(value));
        }
        return this;
    }

    public
    Appointment_Updater mMaxHeight(@Nullable Height value) {
        if (value == null) {
            contents.putNull("`maxHeight`");
        } else {
            // HeightStaticAdapter converts the Height into the value stored in maxHeight.
            contents.put("`maxHeight`", HeightStaticAdapter.serialize(value));
        }
        return this;
    }

    public
    Appointment_Updater mDistance(@Nullable Distance value) {
        if (value == null) {
            contents.putNull("`distance`");
        } else {
            // DistanceStaticAdapter converts the Distance into its stored value.
            contents.put("`distance`", DistanceStaticAdapter.serialize(value));
        }
        return this;
    }

    public
    Appointment_Updater mCustomerServiceAgent(@Nullable Appointment.CustomerAgent value) {
        if (value == null) {
            contents.putNull("`customerServiceAgent`");
        } else {
            // CustomerAgentStaticAdapter converts the agent into the value stored in
            // customerServiceAgent.
            contents.put("`customerServiceAgent`", CustomerAgentStaticAdapter.serialize(value));
        }
        return this;
    }

    public
    Appointment_Updater mDescription(@Nullable String value) {
        if (value == null) {
            contents.putNull("`description`");
        } else {
            contents.put("`description`", value);
        }
        return this;
    }

    public
    Appointment_Updater mName(@Nullable String value) {
        if (value == null) {
            contents.putNull("`name`");
        } else {
            contents.put("`name`", value);
        }
        return this;
    }

    public
    Appointment_Updater mAddress(@Nullable Address value) {
        if (value == null) {
            contents.putNull("`address`");
        } else {
            // Only the Address's id is stored, as a Long reference; this method records nothing
            // else from the Address.
            contents.put("`address`", Long.valueOf(value.getId()));
        }
        return this;
    }

    public
    Appointment_Updater mSpot(@Nullable Spot value) {
        if (value == null) {
            contents.putNull("`spot`");
        } else {
            // The same id-only reference pattern is used for spot, valet, shuttle, ticket and
            // rating.
            contents.put("`spot`", Long.valueOf(value.getId()));
        }
        return this;
    }

    public
    Appointment_Updater mDate(@Nullable java.util.Date value) {
        if (value == null) {
            contents.putNull("`date`");
        } else {
            // Serialized the same way as the date filters, so a row updated here is later matched
            // by mDateEq with an equal Date.
            contents.put("`date`", BuiltInSerializers.serializeDate(value));
        }
        return this;
    }

    public
    Appointment_Updater mCompleted(@Nullable Boolean value) {
        if (value == null) {
            // mCompleted writes the ack column, so the method name and the column name differ.
            contents.putNull("`ack`");
        } else {
            // The Boolean is put directly, with no adapter.
            contents.put("`ack`", value);
        }
        return this;
    }

    public
    Appointment_Updater mValet(@Nullable AppointmentValet value) {
        if (value == null) {
            contents.putNull("`valet`");
        } else {
            contents.put("`valet`", Long.valueOf(value.getId()));
        }
        return this;
    }

    public
    Appointment_Updater mCheck(@Nullable Boolean value) {
        if (value == null) {
            contents.putNull("`check`");
        } else {
            // The column is named check; the backticks let this SQL keyword stand as a column
            // name.
            contents.put("`check`", value);
        }
        return this;
    }

    public
    Appointment_Updater mShuttle(@Nullable AppointmentShuttle value) {
        if (value == null) {
            contents.putNull("`shuttle`");
        } else {
            contents.put("`shuttle`", Long.valueOf(value.getId()));
        }
        return this;
    }

    public
    Appointment_Updater mTicket(@Nullable Ticket value) {
        if (value == null) {
            contents.putNull("`ticket`");
        } else {
            contents.put("`ticket`", Long.valueOf(value.getId()));
        }
        return this;
    }

    public
    Appointment_Updater mRating(@Nullable Rating value) {
        if (value == null) {
            contents.putNull("`rating`");
        } else {
            contents.put("`rating`", Long.valueOf(value.getId()));
        }
        return this;
    }

    /* internal columns */
    public
    Appointment_Updater mLastInsert(long value) {
        // The primitive long cannot be null, so unlike the other setters there is no NULL branch.
        contents.put("`__last_insert`", Long.valueOf(value));
        return this;
    }

    public
    Appointment_Updater mTerminal(@Nullable Enablable mTerminal) {
        if (mTerminal == null) {
            contents.putNull("`terminal`");
        } else {
            contents.put("`terminal`", EnablableStaticAdapter.serialize(mTerminal));
        }
        return this;
    }

    public
    Appointment_Updater mTimezone(@Nullable String mTimezone) {
        if (mTimezone == null) {
            contents.putNull("`timezone`");
        } else {
            // The timezone is stored as the given string, unconverted.
            contents.put("`timezone`", mTimezone);
        }
        return this;
    }

    public
    Appointment_Updater mPictureField(@Nullable MediaField mPictureField) {
        if (mPictureField == null) {
            // mPictureField writes the logo column, storing only the MediaField's id.
            contents.putNull("`logo`");
        } else {
            contents.put("`logo`", Long.valueOf(mPictureField.getId()));
        }
        return this;
    }

}
