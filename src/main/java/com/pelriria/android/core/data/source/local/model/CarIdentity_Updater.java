/*
 * Builds an SQL UPDATE for CarIdentity rows through chained calls on the Orma RxUpdater base
 * class. Each filter method such as mIdEq or mLastInsertIn adds a WHERE condition on a column that
 * schema supplies. Each setter such as mCountry or mMileage records a column value in the
 * inherited contents map, and returns this so calls can be chained. Filters and setters can be
 * called in any order before the update runs. The update writes only the columns that were set.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;
import com.pelriria.android.core.data.source.local.adapter.DistanceStaticAdapter;

@SuppressWarnings("unused")
public class CarIdentity_Updater extends RxUpdater<CarIdentity, CarIdentity_Updater> {
    /**
     * Column metadata used to build every WHERE condition; the constructors fill it from the
     * connection's caller, a relation or another updater.
     */
    final CarIdentity_Schema schema;

    /**
     * Starts an updater that covers the whole table, with no conditions yet.
     */
    public CarIdentity_Updater(RxOrmaConnection conn, CarIdentity_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    @NonNull
    public CarIdentity_Schema getSchema() {
        return schema;
    }

    /**
     * Takes the relation's conditions through super and reuses that relation's schema, so both
     * agree on the same column objects.
     */
    public CarIdentity_Updater(CarIdentity_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Returns a copy made by the copy constructor, so later filters or values added to the copy do
     * not touch this updater.
     */
    @Override
    public CarIdentity_Updater clone() {
        return new CarIdentity_Updater(this);
    }

    /**
     * Copies the parent state through super and shares the same schema instance.
     */
    public CarIdentity_Updater(CarIdentity_Updater updater) {
        super(updater);
        this.schema = updater.getSchema();
    }

    /**
     * The id column has filters only and no setter, so this updater can select rows by id but
     * cannot change it.
     */
    public CarIdentity_Updater mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public CarIdentity_Updater mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * Both bounds go straight to whereBetween, so a call such as mIdBetween(3, 7) limits the
     * update to ids from 3 through 7.
     */
    public CarIdentity_Updater mIdBetween(long from, long to) {
        return whereBetween(schema.mId, from, to);
    }

    public CarIdentity_Updater mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public CarIdentity_Updater mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public CarIdentity_Updater mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public CarIdentity_Updater mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /**
     * The false flag makes this a plain IN test, while mIdNotIn passes true to negate it.
     */
    public CarIdentity_Updater mIdIn(@NonNull java.util.Collection<java.lang.Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Varargs wrapper: mIdIn(1L, 2L) becomes a two-element list and takes the collection path.
     */
    public final CarIdentity_Updater mIdIn(@NonNull java.lang.Long... values) {
        return mIdIn(java.util.Arrays.asList(values));
    }

    public CarIdentity_Updater mIdNotIn(@NonNull java.util.Collection<java.lang.Long> values) {
        return in(true, schema.mId, values);
    }

    public final CarIdentity_Updater mIdNotIn(@NonNull java.lang.Long... values) {
        return mIdNotIn(java.util.Arrays.asList(values));
    }

    /**
     * The setter writes the `__last_insert` column, while the mLastInsert filter methods below
     * read that column's schema entry.
     */
    public CarIdentity_Updater mLastInsert(long value) {
        contents.put("`__last_insert`", value);
        return this;
    }

    public CarIdentity_Updater mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public CarIdentity_Updater mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public CarIdentity_Updater mLastInsertBetween(long from, long to) {
        return whereBetween(schema.mLastInsert, from, to);
    }

    public CarIdentity_Updater mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public CarIdentity_Updater mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public CarIdentity_Updater mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public CarIdentity_Updater mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public CarIdentity_Updater mLastInsertIn(@NonNull java.util.Collection<java.lang.Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final CarIdentity_Updater mLastInsertIn(@NonNull java.lang.Long... values) {
        return mLastInsertIn(java.util.Arrays.asList(values));
    }

    public CarIdentity_Updater mLastInsertNotIn(@NonNull java.util.Collection<java.lang.Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final CarIdentity_Updater mLastInsertNotIn(@NonNull java.lang.Long... values) {
        return mLastInsertNotIn(java.util.Arrays.asList(values));
    }

    /**
     * A null argument is stored with putNull, so the column is set to SQL NULL rather than left
     * out of the update; every nullable setter below follows this pattern.
     */
    public CarIdentity_Updater mCountry(@Nullable java.lang.String value) {
        if (value == null) {
            contents.putNull("`country`");
        } else {
            contents.put("`country`", value);
        }
        return this;
    }

    public CarIdentity_Updater mDoors(@Nullable java.lang.Integer value) {
        if (value == null) {
            contents.putNull("`doors`");
        } else {
            contents.put("`doors`", value);
        }
        return this;
    }

    public CarIdentity_Updater mDriverSeatingPosition(@Nullable java.lang.String value) {
        if (value == null) {
            contents.putNull("`driverSeatingPosition`");
        } else {
            contents.put("`driverSeatingPosition`", value);
        }
        return this;
    }

    public CarIdentity_Updater mFuel(@Nullable java.lang.String value) {
        if (value == null) {
            contents.putNull("`fuel`");
        } else {
            contents.put("`fuel`", value);
        }
        return this;
    }

    public CarIdentity_Updater mMake(@Nullable java.lang.String value) {
        if (value == null) {
            contents.putNull("`make`");
        } else {
            contents.put("`make`", value);
        }
        return this;
    }

    /**
     * A Distance is not stored directly; DistanceStaticAdapter.serialize turns it into the column
     * value before it is stored.
     */
    public CarIdentity_Updater mMileage(@Nullable Distance value) {
        if (value == null) {
            contents.putNull("`mileage`");
        } else {
            contents.put("`mileage`", DistanceStaticAdapter.serialize(value));
        }
        return this;
    }

    public CarIdentity_Updater mModel(@Nullable java.lang.String value) {
        if (value == null) {
            contents.putNull("`model`");
        } else {
            contents.put("`model`", value);
        }
        return this;
    }

    public CarIdentity_Updater mPlateNumber(@Nullable java.lang.String value) {
        if (value == null) {
            contents.putNull("`plateNumber`");
        } else {
            contents.put("`plateNumber`", value);
        }
        return this;
    }

    public CarIdentity_Updater mRange(@Nullable java.lang.String value) {
        if (value == null) {
            contents.putNull("`range`");
        } else {
            contents.put("`range`", value);
        }
        return this;
    }

    /**
     * Only the Paper's getId() value is written, so the row stores a reference to the registration
     * and not the object's fields.
     */
    public CarIdentity_Updater mRegistration(@Nullable Paper value) {
        if (value == null) {
            contents.putNull("`registration`");
        } else {
            contents.put("`registration`", value.getId());
        }
        return this;
    }

    public CarIdentity_Updater mSeats(@Nullable java.lang.Integer value) {
        if (value == null) {
            contents.putNull("`seats`");
        } else {
            contents.put("`seats`", value);
        }
        return this;
    }

    public CarIdentity_Updater mTransmission(@Nullable java.lang.String value) {
        if (value == null) {
            contents.putNull("`transmission`");
        } else {
            contents.put("`transmission`", value);
        }
        return this;
    }

    public CarIdentity_Updater mVin(@Nullable java.lang.String value) {
        if (value == null) {
            contents.putNull("`vin`");
        } else {
            contents.put("`vin`", value);
        }
        return this;
    }

    /**
     * Like doors and seats, year is a boxed Integer so that null can clear the column; any
     * non-null value is stored as given.
     */
    public CarIdentity_Updater mYear(@Nullable java.lang.Integer value) {
        if (value == null) {
            contents.putNull("`year`");
        } else {
            contents.put("`year`", value);
        }
        return this;
    }
}
