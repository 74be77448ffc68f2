/*
 * Builds an UPDATE on the CarsharingRide table through Orma's chainable Rx updater. Value methods
 * such as mStatus or mParkDate put the new column value into the inherited contents map, keyed by
 * the column's back-quoted name. Condition methods such as mIdEq add WHERE terms that limit which
 * rows change. Both kinds return the updater, so they chain, as in mIdEq(7).mStatus("done"). Dates
 * become serialized longs, LatLng and Price values go through their static adapters, and the
 * nullable setters write SQL NULL when given null.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;
import com.pelriria.android.core.data.source.local.adapter.LatLngStaticAdapter;
import com.pelriria.android.core.data.source.local.adapter.PriceStaticAdapter;

import java.util.Arrays;
import java.util.Collection;
import java.util.Date;

/**
 * Every key written into contents must match the table's column name exactly, or the update names
 * a column that does not exist.
 */
public class CarsharingRide_Updater extends RxUpdater<CarsharingRide, CarsharingRide_Updater> {

    /**
     * Column descriptors used by the condition methods; the copy and relation constructors reuse
     * the source's instance.
     */
    final CarsharingRide_Schema schema;

    public CarsharingRide_Updater(RxOrmaConnection conn, CarsharingRide_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public CarsharingRide_Schema getSchema() {
        return schema;
    }

    /**
     * A null Created stores SQL NULL through putNull, which clears the column. Otherwise the Date
     * is stored as the same serialized long that the date conditions compare against. Calling the
     * setter again replaces the earlier value, since ContentValues keeps one value per key.
     */
    public CarsharingRide_Updater mCreated(@Nullable Date Created) {
        if (Created == null) {
            contents.putNull("`created`");
        }
        else {
            contents.put("`created`", BuiltInSerializers.serializeDate(Created));
        }
        return this;
    }

    public CarsharingRide_Updater mIdBetween(long lowerInclusive, long upperInclusive) {
        // Inclusive at both ends, as in the selector: bounds 3 and 5 update rows 3, 4 and 5.
        return whereBetween(schema.mId, lowerInclusive, upperInclusive);
    }

    public CarsharingRide_Updater mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public CarsharingRide_Updater mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public CarsharingRide_Updater mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public CarsharingRide_Updater mIdIn(@NonNull Collection<Long> mId) {
        // false builds IN; the NotIn variants pass true to build NOT IN.
        return in(false, schema.mId, mId);
    }

    /**
     * Wraps the array with Arrays.asList and delegates, so both overloads build the same
     * condition.
     */
    public final CarsharingRide_Updater mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public CarsharingRide_Updater mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public CarsharingRide_Updater mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public CarsharingRide_Updater mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public CarsharingRide_Updater mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public final CarsharingRide_Updater mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    /**
     * The parameter is a primitive long, so there is no null branch and a value is always written.
     */
    public CarsharingRide_Updater mLastInsert(long LastInsert) {
        // Back-quoting keeps names such as __last_insert usable as plain identifiers in the
        // statement.
        contents.put("`__last_insert`", LastInsert);
        return this;
    }

    public CarsharingRide_Updater mLastInsertBetween(long lowerInclusive, long upperInclusive) {
        return whereBetween(schema.mLastInsert, lowerInclusive, upperInclusive);
    }

    public CarsharingRide_Updater mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public CarsharingRide_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public CarsharingRide_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public CarsharingRide_Updater mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public final CarsharingRide_Updater mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public CarsharingRide_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public CarsharingRide_Updater mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public CarsharingRide_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public CarsharingRide_Updater mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    public final CarsharingRide_Updater mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    /**
     * LatLngStaticAdapter.serialize turns the point into the column's stored form; null clears the
     * column instead.
     */
    public CarsharingRide_Updater mLastLocation(@Nullable LatLng lastLocation) {
        if (lastLocation == null) {
            contents.putNull("`lastLocation`");
        }
        else {
            contents.put("`lastLocation`", LatLngStaticAdapter.serialize(lastLocation));
        }
        return this;
    }

    /**
     * The date conditions below filter on the same column, so one chain can pick rows by their old
     * value and write a new one, e.g. mModifiedLt(d).mModified(now).
     */
    public CarsharingRide_Updater mModified(@Nullable Date modified) {
        if (modified == null) {
            contents.putNull("`modified`");
        }
        else {
            contents.put("`modified`", BuiltInSerializers.serializeDate(modified));
        }
        return this;
    }

    public CarsharingRide_Updater mModifiedBetween(@NonNull Date lowerInclusive, @NonNull Date upperInclusive) {
        // Both bounds are serialized like the stored values, so the range compares longs with
        // longs.
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(lowerInclusive), BuiltInSerializers.serializeDate(upperInclusive));
    }

    public CarsharingRide_Updater mModifiedEq(@NonNull Date mModified) {
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(mModified));
    }

    public CarsharingRide_Updater mModifiedGe(@NonNull Date mModified) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(mModified));
    }

    public CarsharingRide_Updater mModifiedGt(@NonNull Date mModified) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(mModified));
    }

    public CarsharingRide_Updater mModifiedIn(@NonNull Collection<Date> mModified) {
        // Maps each Date to its serialized long before it joins the IN list.
        return in(false, schema.mModified, mModified, new Function1<Date, Long>() {
            @Override
            public Long apply(Date modified1) {
                return BuiltInSerializers.serializeDate(modified1);
            }
        });
    }

    public final CarsharingRide_Updater mModifiedIn(@NonNull Date... mModified) {
        return mModifiedIn(Arrays.asList(mModified));
    }

    public CarsharingRide_Updater mModifiedIsNotNull() {
        // Takes no bound value; the test text carries its own leading space.
        return where(schema.mModified, " IS NOT NULL");
    }

    public CarsharingRide_Updater mModifiedIsNull() {
        // Only this condition reaches rows with no modified date, since comparisons with NULL
        // never hold in SQL.
        return where(schema.mModified, " IS NULL");
    }

    public CarsharingRide_Updater mModifiedLe(@NonNull Date mModified) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(mModified));
    }

    public CarsharingRide_Updater mModifiedLt(@NonNull Date mModified) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(mModified));
    }

    public CarsharingRide_Updater mModifiedNotEq(@NonNull Date mModified) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(mModified));
    }

    public CarsharingRide_Updater mModifiedNotIn(@NonNull Collection<Date> mModified) {
        return in(true, schema.mModified, mModified, new Function1<Date, Long>() {
            @Override
            public Long apply(Date modified1) {
                return BuiltInSerializers.serializeDate(modified1);
            }
        });
    }

    public final CarsharingRide_Updater mModifiedNotIn(@NonNull Date... mModified) {
        return mModifiedNotIn(Arrays.asList(mModified));
    }

    /**
     * Same null-or-serialize rule as the other date setters, so parkDate values stay comparable
     * with the other date columns' storage.
     */
    public CarsharingRide_Updater mParkDate(@Nullable Date parkDate) {
        if (parkDate == null) {
            contents.putNull("`parkDate`");
        }
        else {
            contents.put("`parkDate`", BuiltInSerializers.serializeDate(parkDate));
        }
        return this;
    }

    /**
     * Uses the same adapter as lastLocation, so both location columns share one stored form.
     */
    public CarsharingRide_Updater mParkLocation(@Nullable LatLng parkLocation) {
        if (parkLocation == null) {
            contents.putNull("`parkLocation`");
        }
        else {
            contents.put("`parkLocation`", LatLngStaticAdapter.serialize(parkLocation));
        }
        return this;
    }

    public CarsharingRide_Updater mRemoteId(@NonNull String RemoteId) {
        contents.put("`remoteId`", RemoteId);
        return this;
    }

    public CarsharingRide_Updater mRemoteIdEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "=", mRemoteId);
    }

    public CarsharingRide_Updater mRemoteIdGe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">=", mRemoteId);
    }

    public CarsharingRide_Updater mRemoteIdGlob(@NonNull String pattern) {
        // GLOB is case-sensitive with * and ? wildcards: "AB*" matches "AB12" but not "ab12".
        return where(schema.mRemoteId, "GLOB", pattern);
    }

    public CarsharingRide_Updater mRemoteIdGt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">", mRemoteId);
    }

    public CarsharingRide_Updater mRemoteIdIn(@NonNull Collection<String> mRemoteId) {
        return in(false, schema.mRemoteId, mRemoteId);
    }

    public final CarsharingRide_Updater mRemoteIdIn(@NonNull String... mRemoteId) {
        return mRemoteIdIn(Arrays.asList(mRemoteId));
    }

    public CarsharingRide_Updater mRemoteIdLe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<=", mRemoteId);
    }

    public CarsharingRide_Updater mRemoteIdLike(@NonNull String pattern) {
        // LIKE uses % and _ wildcards and by default ignores ASCII case in SQLite.
        return where(schema.mRemoteId, "LIKE", pattern);
    }

    public CarsharingRide_Updater mRemoteIdLt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<", mRemoteId);
    }

    public CarsharingRide_Updater mRemoteIdNotEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<>", mRemoteId);
    }

    public CarsharingRide_Updater mRemoteIdNotGlob(@NonNull String pattern) {
        return where(schema.mRemoteId, "NOT GLOB", pattern);
    }

    public CarsharingRide_Updater mRemoteIdNotIn(@NonNull Collection<String> mRemoteId) {
        return in(true, schema.mRemoteId, mRemoteId);
    }

    public final CarsharingRide_Updater mRemoteIdNotIn(@NonNull String... mRemoteId) {
        return mRemoteIdNotIn(Arrays.asList(mRemoteId));
    }

    public CarsharingRide_Updater mRemoteIdNotLike(@NonNull String pattern) {
        return where(schema.mRemoteId, "NOT LIKE", pattern);
    }

    /**
     * The text is stored unchanged; null clears the column.
     */
    public CarsharingRide_Updater mRewardZone(@Nullable String rewardZone) {
        if (rewardZone == null) {
            contents.putNull("`rewardZone`");
        }
        else {
            contents.put("`rewardZone`", rewardZone);
        }
        return this;
    }

    public CarsharingRide_Updater mStartInformationShown(@NonNull Boolean startInformationShown) {
        contents.put("`startInformationShown`", startInformationShown);
        return this;
    }

    /**
     * Same null-or-value pattern as rewardZone: null writes SQL NULL, any string is stored as is.
     */
    public CarsharingRide_Updater mStatus(@Nullable String status) {
        if (status == null) {
            contents.putNull("`status`");
        }
        else {
            contents.put("`status`", status);
        }
        return this;
    }

    /**
     * PriceStaticAdapter.serialize converts the Price into its stored form; null clears the
     * column.
     */
    public CarsharingRide_Updater mUserCredits(@Nullable Price userCredits) {
        if (userCredits == null) {
            contents.putNull("`userCredits`");
        }
        else {
            contents.put("`userCredits`", PriceStaticAdapter.serialize(userCredits));
        }
        return this;
    }

    // for cloning
    public CarsharingRide_Updater(CarsharingRide_Updater another) {
        // The superclass copy constructor takes the other updater's state, and the schema instance
        // is reused from the source.
        super(another);
        schema = another.getSchema();
    }

    @Override
    public CarsharingRide_Updater clone() {
        // Overridden with the copy constructor so the copy keeps this subclass type and its typed
        // setters and conditions.
        return new CarsharingRide_Updater(this);
    }

    public CarsharingRide_Updater(CarsharingRide_Relation relation) {
        // Starts the updater from a relation and reads the schema from it, so both describe the
        // same table.
        super(relation);
        schema = relation.getSchema();
    }
}
