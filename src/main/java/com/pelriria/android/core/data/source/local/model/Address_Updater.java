package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;
import com.pelriria.android.core.data.source.local.adapter.LatLngStaticAdapter;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Builds an UPDATE on Address. The column setters fill contents for the SET clause. The In, Eq,
 * Between and similar methods restrict which rows change.
 */
public class Address_Updater extends RxUpdater<Address, Address_Updater> {
    final Address_Schema schema;

    public Address_Updater(RxOrmaConnection conn, Address_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Represents "SET additionalInfo = value"
     *
     * @return the builder object to fluent style method call chains
     */
    @NonNull
    public Address_Updater mAdditionalInfo(@Nullable String value) {
        // A null value stores an explicit SQL NULL. A setter that is never called leaves that
        // column out of the SET clause, so its stored value stays as it was.
        if (value == null) {
            // Column names are backquoted, as in the SQL the SET clause is built for.
            contents.putNull("`additionalInfo`");
        } else {
            contents.put("`additionalInfo`", value);
        }
        return this;
    }

    /**
     * Represents "SET city = value"
     *
     * @return the builder object to fluent style method call chains
     */
    @NonNull
    public Address_Updater mCity(@Nullable String value) {
        if (value == null) {
            contents.putNull("`city`");
        } else {
            contents.put("`city`", value);
        }
        return this;
    }

    /**
     * Represents "SET country = value"
     *
     * @return the builder object to fluent style method call chains
     */
    @NonNull
    public Address_Updater mCountry(@Nullable String value) {
        if (value == null) {
            contents.putNull("`country`");
        } else {
            contents.put("`country`", value);
        }
        return this;
    }

    /**
     * Represents "SET formatted = value"
     *
     * @return the builder object to fluent style method call chains
     */
    @NonNull
    public Address_Updater mFormatted(@Nullable List<String> value) {
        if (value == null) {
            contents.putNull("`formatted`");
        } else {
            // Unlike the String setters, the list is not stored as is. It is passed through
            // BuiltInSerializers.serializeStringCollection before it goes into contents.
            contents.put("`formatted`", BuiltInSerializers.serializeStringCollection(value));
        }
        return this;
    }

    /**
     * IN clause in SQL.
     *
     * @param allValues a list of ids
     */
    @NonNull
    public Address_Updater mIdIn(@NonNull Collection<Long> allValues) {
        // false gives IN and true gives NOT IN, as in the selector.
        return in(false, schema.mId, allValues);
    }

    /**
     * IN clause in SQL
     */
    @NonNull
    public final Address_Updater mIdIn(@NonNull Long ...allValues) {
        // With no arguments this passes an empty list.
        return mIdIn(Arrays.asList(allValues));
    }

    /**
     * NOT IN clause in SQL.
     *
     * @param allValues a list of ids
     */
    @NonNull
    public Address_Updater mIdNotIn(@NonNull Collection<Long> allValues) {
        return in(true, schema.mId, allValues);
    }

    /**
     * NOT IN clause in SQL
     */
    @NonNull
    public final Address_Updater mIdNotIn(@NonNull Long ...allValues) {
        return mIdNotIn(Arrays.asList(allValues));
    }


    /**
     * IN clause in SQL.
     *
     * @param allValues a list of mLastInserts
     */
    @NonNull
    public Address_Updater mLastInsertIn(@NonNull Collection<Long> allValues) {
        return in(false, schema.mLastInsert, allValues);
    }

    /**
     * IN clause in SQL
     */
    @NonNull
    public final Address_Updater mLastInsertIn(@NonNull Long ...allValues) {
        return mLastInsertIn(Arrays.asList(allValues));
    }

    /**
     * NOT IN clause in SQL.
     *
     * @param allValues a list of mLastInserts
     */
    @NonNull
    public Address_Updater mLastInsertNotIn(@NonNull Collection<Long> allValues) {
        return in(true, schema.mLastInsert, allValues);
    }

    /**
     * NOT IN clause in SQL
     */
    @NonNull
    public final Address_Updater mLastInsertNotIn(@NonNull Long ...allValues) {
        return mLastInsertNotIn(Arrays.asList(allValues));
    }


    /**
     * Represents "SET latitude = value"
     *
     * @return the builder object to fluent style method call chains
     */
    @NonNull
    public Address_Updater mLatitude(@Nullable Double value) {
        // Stored as the boxed Double. Null becomes SQL NULL instead of 0.0.
        if (value == null) {
            contents.putNull("`latitude`");
        } else {
            contents.put("`latitude`", value);
        }
        return this;
    }

    /**
     * Represents "SET location = value"
     *
     * @return the builder object to fluent style method call chains
     */
    @NonNull
    public Address_Updater mLocation(@Nullable LatLng value) {
        if (value == null) {
            contents.putNull("`location`");
        } else {
            // The LatLng is serialized with LatLngStaticAdapter. It is set independently of
            // latitude and longitude, and nothing here keeps the three in agreement.
            contents.put("`location`", LatLngStaticAdapter.serialize(value));
        }
        return this;
    }

    /**
     * Represents "SET longitude = value"
     *
     * @return the builder object to fluent style method call chains
     */
    @NonNull
    public Address_Updater mLongitude(@Nullable Double value) {
        if (value == null) {
            contents.putNull("`longitude`");
        } else {
            contents.put("`longitude`", value);
        }
        return this;
    }

    /**
     * Represents "SET name = value"
     *
     * @return the builder object to fluent style method call chains
     */
    @NonNull
    public Address_Updater mName(@Nullable String value) {
        if (value == null) {
            contents.putNull("`name`");
        } else {
            contents.put("`name`", value);
        }
        return this;
    }

    /**
     * Represents "SET postalCode = value"
     *
     * @return the builder object to fluent style method call chains
     */
    @NonNull
    public Address_Updater mPostalCode(@Nullable String value) {
        if (value == null) {
            contents.putNull("`postalCode`");
        } else {
            contents.put("`postalCode`", value);
        }
        return this;
    }

    /**
     * Represents "SET street = value"
     *
     * @return the builder object to fluent style method call chains
     */
    @NonNull
    public Address_Updater mStreet(@Nullable String value) {
        if (value == null) {
            contents.putNull("`street`");
        } else {
            contents.put("`street`", value);
        }
        return this;
    }

    /**
     * Represents "SET street2 = value"
     *
     * @return the builder object to fluent style method call chains
     */
    @NonNull
    public Address_Updater mStreet2(@Nullable String value) {
        if (value == null) {
            contents.putNull("`street2`");
        } else {
            contents.put("`street2`", value);
        }
        return this;
    }

    @NonNull
    @Override
    public Address_Schema getSchema() {
        return schema;
    }

    @Override
    public Address_Updater clone() {
        // Uses the copy constructor so the clone keeps the schema.
        return new Address_Updater(this);
    }

    public Address_Updater(Address_Updater other) {
        super(other);
        this.schema = other.getSchema();
    }

    public Address_Updater(Address_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Inclusive range: mIdBetween(3, 5) limits the update to ids 3, 4 and 5.
     */
    public Address_Updater mIdBetween(long lowerBound, long upperBound) {
        return whereBetween(schema.mId, lowerBound, upperBound);
    }

    public Address_Updater mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public Address_Updater mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public Address_Updater mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public Address_Updater mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public Address_Updater mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public Address_Updater mIdNotEq(long value) {
        // Rows whose column is NULL match neither Eq nor NotEq.
        return where(schema.mId, "<>", value);
    }

    /**
     * Represents "SET __last_insert = value"
     *
     * @return the builder object to fluent style method call chains
     */
    @NonNull
    public Address_Updater mLastInsert(long value) {
        // The parameter is a primitive long, so unlike the other setters this one cannot set the
        // column to NULL.
        contents.put("`__last_insert`", value);
        return this;
    }

    public Address_Updater mLastInsertBetween(long lowerBound, long upperBound) {
        return whereBetween(schema.mLastInsert, lowerBound, upperBound);
    }

    public Address_Updater mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public Address_Updater mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public Address_Updater mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public Address_Updater mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public Address_Updater mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public Address_Updater mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }
}
