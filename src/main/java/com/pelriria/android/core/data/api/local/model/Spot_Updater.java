package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

/**
 * The updater for {@link Spot}.
 */
public class Spot_Updater extends RxUpdater<Spot, Spot_Updater> {

    /**
     * Column definitions used by the WHERE conditions. The SET values go into contents by quoted
     * column name instead.
     */
    final Spot_Schema schema;

    /**
     * Builds an updater with no SET values and no conditions yet.
     */
    public Spot_Updater(RxOrmaConnection conn, Spot_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    @NonNull
    public Spot_Schema getSchema() {
        return schema;
    }

    /**
     * Sets `iata` = value for UPDATE.
     *
     * @param mIata The value for UPDATE.
     * @return this
     */
    public Spot_Updater mIata(@Nullable String mIata) {
        // A null argument writes SQL NULL into the column rather than leaving the column out of
        // the UPDATE. The other nullable setters follow the same rule.
        if (mIata == null) {
            contents.putNull("`iata`");
        } else {
            // The key is the backtick-quoted SQL column name. It must match the table column
            // exactly.
            contents.put("`iata`", mIata);
        }
        return this;
    }

    /**
     * Adds a {@code BETWEEN} condition.
     *
     * @param mIdA A min (inclusive) value for BETWEEN.
     * @param mIdB A max (inclusive) value for BETWEEN.
     * @return this object
     */
    public Spot_Updater mIdBetween(long mIdA, long mIdB) {
        // Conditions choose which rows the UPDATE touches. Both bounds are inclusive, and a first
        // bound larger than the second matches no row.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * Adds a {@code = {value}} condition.
     *
     * @param mId The value for =.
     * @return this object
     */
    public Spot_Updater mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    /**
     * Adds a {@code >= {value}} condition.
     *
     * @param mId The value for >=.
     * @return this object
     */
    public Spot_Updater mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * Adds a {@code > {value}} condition.
     *
     * @param mId The value for >.
     * @return this object
     */
    public Spot_Updater mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * Adds a {@code IN} (c1, c2...) condition.
     *
     * @param values The values for IN.
     * @return this object
     */
    public Spot_Updater mIdIn(@NonNull Collection<Long> values) {
        // The false flag builds IN. The NOT IN variants pass true.
        return in(false, schema.mId, values);
    }

    /**
     * Adds a {@code IN} (c1, c2...) condition.
     *
     * @param values The values for IN.
     * @return this object
     */
    public final Spot_Updater mIdIn(@NonNull Long... values) {
        // The varargs array is wrapped as a list and forwarded to the Collection overload.
        return mIdIn(Arrays.asList(values));
    }

    /**
     * Adds a {@code <= {value}} condition.
     *
     * @param mId The value for <=.
     * @return this object
     */
    public Spot_Updater mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * Adds a {@code < {value}} condition.
     *
     * @param mId The value for <.
     * @return this object
     */
    public Spot_Updater mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * Adds a {@code <> {value}} condition.
     *
     * @param mId The value for <>.
     * @return this object
     */
    public Spot_Updater mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * Adds a {@code NOT IN} (c1, c2...) condition.
     *
     * @param values The values for NOT IN.
     * @return this object
     */
    public Spot_Updater mIdNotIn(@NonNull Collection<Long> values) {
        // Rows whose mId is among the values are left unchanged.
        return in(true, schema.mId, values);
    }

    /**
     * Adds a {@code NOT IN} (c1, c2...) condition.
     *
     * @param values The values for NOT IN.
     * @return this object
     */
    public final Spot_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Sets `__last_insert` = value for UPDATE.
     *
     * @param mLastInsert The value for UPDATE.
     * @return this
     */
    public Spot_Updater mLastInsert(long mLastInsert) {
        // The parameter is a primitive long, so this setter can never write NULL into
        // `__last_insert`. The setters for nullable columns can.
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }

    /**
     * Adds a {@code BETWEEN} condition.
     *
     * @param mLastInsertA A min (inclusive) value for BETWEEN.
     * @param mLastInsertB A max (inclusive) value for BETWEEN.
     * @return this object
     */
    public Spot_Updater mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        // Condition on the same column this updater can also SET. Filtering on it and setting it
        // in one call are independent.
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    /**
     * Adds a {@code = {value}} condition.
     *
     * @param mLastInsert The value for =.
     * @return this object
     */
    public Spot_Updater mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /**
     * Adds a {@code >= {value}} condition.
     *
     * @param mLastInsert The value for >=.
     * @return this object
     */
    public Spot_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /**
     * Adds a {@code > {value}} condition.
     *
     * @param mLastInsert The value for >.
     * @return this object
     */
    public Spot_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * Adds a {@code IN} (c1, c2...) condition.
     *
     * @param values The values for IN.
     * @return this object
     */
    public Spot_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /**
     * Adds a {@code IN} (c1, c2...) condition.
     *
     * @param values The values for IN.
     * @return this object
     */
    public final Spot_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    /**
     * Adds a {@code <= {value}} condition.
     *
     * @param mLastInsert The value for <=.
     * @return this object
     */
    public Spot_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * Adds a {@code < {value}} condition.
     *
     * @param mLastInsert The value for <.
     * @return this object
     */
    public Spot_Updater mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * Adds a {@code <> {value}} condition.
     *
     * @param mLastInsert The value for <>.
     * @return this object
     */
    public Spot_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * Adds a {@code NOT IN} (c1, c2...) condition.
     *
     * @param values The values for NOT IN.
     * @return this object
     */
    public Spot_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * Adds a {@code NOT IN} (c1, c2...) condition.
     *
     * @param values The values for NOT IN.
     * @return this object
     */
    public final Spot_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Sets `latitude` = value for UPDATE.
     *
     * @param mLatitude The value for UPDATE.
     * @return this
     */
    public Spot_Updater mLatitude(@Nullable Double mLatitude) {
        if (mLatitude == null) {
            contents.putNull("`latitude`");
        } else {
            // Latitude and longitude are set by separate calls. Setting only one leaves the other
            // column as it is.
            contents.put("`latitude`", mLatitude);
        }
        return this;
    }

    /**
     * Sets `longitude` = value for UPDATE.
     *
     * @param mLongitude The value for UPDATE.
     * @return this
     */
    public Spot_Updater mLongitude(@Nullable Double mLongitude) {
        if (mLongitude == null) {
            contents.putNull("`longitude`");
        } else {
            contents.put("`longitude`", mLongitude);
        }
        return this;
    }

    /**
     * Sets `name` = value for UPDATE.
     *
     * @param mName The value for UPDATE.
     * @return this
     */
    public Spot_Updater mName(@Nullable String mName) {
        if (mName == null) {
            contents.putNull("`name`");
        } else {
            contents.put("`name`", mName);
        }
        return this;
    }

    /**
     * Sets `postalCode` = value for UPDATE.
     *
     * @param mPostalCode The value for UPDATE.
     * @return this
     */
    public Spot_Updater mPostalCode(@Nullable String mPostalCode) {
        if (mPostalCode == null) {
            contents.putNull("`postalCode`");
        } else {
            contents.put("`postalCode`", mPostalCode);
        }
        return this;
    }

    /**
     * Sets `source` = value for UPDATE.
     *
     * @param mSource The value for UPDATE.
     * @return this
     */
    public Spot_Updater mSource(@Nullable String mSource) {
        if (mSource == null) {
            contents.putNull("`source`");
        } else {
            contents.put("`source`", mSource);
        }
        return this;
    }

    /**
     * Sets `id` = value for UPDATE.
     *
     * @param mSpotId The value for UPDATE.
     * @return this
     */
    public Spot_Updater mSpotId(@Nullable String mSpotId) {
        // Writes the `id` column. This is a different column from mId, which the WHERE conditions
        // use.
        if (mSpotId == null) {
            contents.putNull("`id`");
        } else {
            contents.put("`id`", mSpotId);
        }
        return this;
    }

    /**
     * Sets `type` = value for UPDATE.
     *
     * @param mType The value for UPDATE.
     * @return this
     */
    public Spot_Updater mType(@Nullable String mType) {
        if (mType == null) {
            contents.putNull("`type`");
        } else {
            contents.put("`type`", mType);
        }
        return this;
    }

    /**
     * The schema field belongs to this class, so it is copied here explicitly after super(that).
     */
    public Spot_Updater(Spot_Updater that) {
        super(that);
        schema = that.getSchema();
    }

    @Override
    public Spot_Updater clone() {
        // Goes through the copy constructor so the clone keeps the schema.
        return new Spot_Updater(this);
    }

    /**
     * Starts from a relation and takes its schema from it.
     */
    public Spot_Updater(Spot_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

}
