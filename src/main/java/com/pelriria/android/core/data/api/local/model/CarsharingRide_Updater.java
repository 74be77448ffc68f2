/*
 * Builds UPDATE statements for CarsharingRide rows on top of the Orma RxUpdater base class. Two
 * kinds of chained calls feed it. Setter methods named after a column put the new value into the
 * inherited contents map, keyed by the backtick-quoted column name. Condition methods, shaped like
 * the selector's, restrict which rows change through where, whereBetween or in. Dates pass through
 * BuiltInSerializers.serializeDate, and LatLng and Price values through their static adapters, so
 * contents only ever holds the stored form. Every method returns a CarsharingRide_Updater, so both
 * kinds of call chain together.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;
import com.pelriria.android.core.data.api.local.adapter.LatLngStaticAdapter;
import com.pelriria.android.core.data.api.local.adapter.PriceStaticAdapter;

import java.util.Arrays;
import java.util.Collection;

/**
 * The updater of {@link com.pelriria.android.core.data.api.local.model.CarsharingRide} model.
 */
public class CarsharingRide_Updater
        extends RxUpdater<CarsharingRide, CarsharingRide_Updater> {
    /**
     * Column descriptors used by every condition method. The copy and relation constructors take
     * them from their source.
     */
    final CarsharingRide_Schema schema;

    public CarsharingRide_Updater(RxOrmaConnection conn, CarsharingRide_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * A null argument writes an explicit NULL through putNull, which clears the column instead of
     * leaving it untouched. A Date is stored as its serialized long. The nullable setters below
     * follow the same two-branch pattern.
     */
    public CarsharingRide_Updater mCreated(@Nullable java.util.Date mCreated) {
        if (mCreated == null) {
            contents.putNull("`created`");
        } else {
            contents.put("`created`", BuiltInSerializers.serializeDate(mCreated));
        }
        return this;
    }

    public CarsharingRide_Updater mIdBetween(long mIdA,
                                                              long mIdB) {
        // Condition methods only add to the row filter and never to contents. The values written
        // come only from the setter methods. The range is inclusive at both ends, so (5, 7) covers
        // 5, 6 and 7.
        return whereBetween(schema.mId, mIdA, mIdB);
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

    public CarsharingRide_Updater mIdIn(@NonNull Collection<Long> mIdCollection) {
        // The false flag makes an IN list, and mIdNotIn passes true for NOT IN over the same
        // collection.
        return in(false, schema.mId, mIdCollection);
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

    public CarsharingRide_Updater mIdNotIn(@NonNull Collection<Long> mIdCollection) {
        return in(true, schema.mId, mIdCollection);
    }

    /**
     * Takes a primitive long, so this column can never be set to NULL through the updater. The key
     * written is `__last_insert`, spelled as it stands.
     */
    public CarsharingRide_Updater mLastInsert(long mLastInsert) {
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }

    public CarsharingRide_Updater mLastInsertBetween(long mLastInsertA,
                                                                      long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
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

    public CarsharingRide_Updater mLastInsertIn(@NonNull Collection<Long> mLastInsertCollection) {
        return in(false, schema.mLastInsert, mLastInsertCollection);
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

    public CarsharingRide_Updater mLastInsertNotIn(@NonNull Collection<Long> mLastInsertCollection) {
        return in(true, schema.mLastInsert, mLastInsertCollection);
    }

    /**
     * The adapter is called only for a non-null location. Null writes NULL without touching
     * LatLngStaticAdapter.
     */
    public CarsharingRide_Updater mLastLocation(@Nullable LatLng mLastLocation) {
        if (mLastLocation == null) {
            contents.putNull("`lastLocation`");
        } else {
            contents.put("`lastLocation`", LatLngStaticAdapter.serialize(mLastLocation));
        }
        return this;
    }

    public CarsharingRide_Updater mModified(@Nullable java.util.Date mModified) {
        if (mModified == null) {
            contents.putNull("`modified`");
        } else {
            contents.put("`modified`", BuiltInSerializers.serializeDate(mModified));
        }
        return this;
    }

    public CarsharingRide_Updater mModifiedBetween(@NonNull java.util.Date mModifiedA,
                                                                    @NonNull java.util.Date mModifiedB) {
        // The bounds are serialized the same way as the mModified setter's value, so filters and
        // newly written dates use one long form.
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(mModifiedA), BuiltInSerializers.serializeDate(mModifiedB));
    }

    public CarsharingRide_Updater mModifiedEq(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(mModified));
    }

    public CarsharingRide_Updater mModifiedGe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(mModified));
    }

    public CarsharingRide_Updater mModifiedGt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(mModified));
    }

    public CarsharingRide_Updater mModifiedIn(@NonNull Collection<java.util.Date> mModifiedCollection) {
        // Maps each Date to its serialized Long one element at a time, so the IN list matches the
        // stored form. mModifiedNotIn below uses the same mapping with the negation flag.
        return in(false, schema.mModified, mModifiedCollection, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    public CarsharingRide_Updater mModifiedIsNotNull() {
        // The operator string brings its own leading space and binds no value. These methods are
        // the only way here to filter on a missing modified date, because = NULL never matches in
        // SQL.
        return where(schema.mModified, " IS NOT NULL");
    }

    public CarsharingRide_Updater mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public CarsharingRide_Updater mModifiedLe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(mModified));
    }

    public CarsharingRide_Updater mModifiedLt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(mModified));
    }

    /**
     * Rows whose modified column is NULL are left unchanged by this filter, since a NULL
     * comparison in SQL is not true.
     */
    public CarsharingRide_Updater mModifiedNotEq(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(mModified));
    }

    public CarsharingRide_Updater mModifiedNotIn(@NonNull Collection<java.util.Date> mModifiedCollection) {
        return in(true, schema.mModified, mModifiedCollection, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    /**
     * A null parkDate clears the column. Any other date is stored as its serialized long.
     */
    public CarsharingRide_Updater mParkDate(@Nullable java.util.Date mParkDate) {
        if (mParkDate == null) {
            contents.putNull("`parkDate`");
        } else {
            contents.put("`parkDate`", BuiltInSerializers.serializeDate(mParkDate));
        }
        return this;
    }

    /**
     * A null park location writes NULL and skips LatLngStaticAdapter, the same as mLastLocation.
     */
    public CarsharingRide_Updater mParkLocation(@Nullable LatLng mParkLocation) {
        if (mParkLocation == null) {
            contents.putNull("`parkLocation`");
        } else {
            contents.put("`parkLocation`", LatLngStaticAdapter.serialize(mParkLocation));
        }
        return this;
    }

    public CarsharingRide_Updater mRemoteId(@NonNull String mRemoteId) {
        contents.put("`remoteId`", mRemoteId);
        return this;
    }

    public CarsharingRide_Updater mRemoteIdEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "=", mRemoteId);
    }

    public CarsharingRide_Updater mRemoteIdGe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">=", mRemoteId);
    }

    public CarsharingRide_Updater mRemoteIdGlob(@NonNull String value) {
        // GLOB matches case-sensitively with * and ?. The LIKE methods use % and _ and, by
        // default, ignore ASCII case.
        return where(schema.mRemoteId, "GLOB", value);
    }

    public CarsharingRide_Updater mRemoteIdGt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">", mRemoteId);
    }

    public CarsharingRide_Updater mRemoteIdIn(@NonNull Collection<String> mRemoteIdCollection) {
        return in(false, schema.mRemoteId, mRemoteIdCollection);
    }

    public CarsharingRide_Updater mRemoteIdLe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<=", mRemoteId);
    }

    public CarsharingRide_Updater mRemoteIdLike(@NonNull String value) {
        return where(schema.mRemoteId, "LIKE", value);
    }

    public CarsharingRide_Updater mRemoteIdLt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<", mRemoteId);
    }

    public CarsharingRide_Updater mRemoteIdNotEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<>", mRemoteId);
    }

    public CarsharingRide_Updater mRemoteIdNotGlob(@NonNull String value) {
        return where(schema.mRemoteId, "NOT GLOB", value);
    }

    public CarsharingRide_Updater mRemoteIdNotIn(@NonNull Collection<String> mRemoteIdCollection) {
        return in(true, schema.mRemoteId, mRemoteIdCollection);
    }

    public CarsharingRide_Updater mRemoteIdNotLike(@NonNull String value) {
        return where(schema.mRemoteId, "NOT LIKE", value);
    }

    public CarsharingRide_Updater mStartInformationShown(@NonNull Boolean mStartInformationShown) {
        contents.put("`startInformationShown`", mStartInformationShown);
        return this;
    }

    /**
     * Null writes NULL, and any other status string is stored unchanged.
     */
    public CarsharingRide_Updater mStatus(@Nullable String mStatus) {
        if (mStatus == null) {
            contents.putNull("`status`");
        } else {
            contents.put("`status`", mStatus);
        }
        return this;
    }

    /**
     * Only a non-null Price goes through PriceStaticAdapter.serialize. Null clears the column.
     */
    public CarsharingRide_Updater mUserCredits(@Nullable Price mUserCredits) {
        if (mUserCredits == null) {
            contents.putNull("`userCredits`");
        } else {
            contents.put("`userCredits`", PriceStaticAdapter.serialize(mUserCredits));
        }
        return this;
    }

    /**
     * Gives the base class this table's schema. The copy constructor reads it through this method.
     */
    @Override
    @NonNull
    public CarsharingRide_Schema getSchema() {
        return schema;
    }

    /**
     * Each varargs overload wraps its array in a fixed-size Arrays.asList view and delegates to
     * the Collection version, so both forms build the same filter.
     */
    public final CarsharingRide_Updater mIdIn(@NonNull Long... mIdCollection) {
        return mIdIn(Arrays.asList(mIdCollection));
    }

    public final CarsharingRide_Updater mIdNotIn(@NonNull Long... mIdCollection) {
        return mIdNotIn(Arrays.asList(mIdCollection));
    }

    public final CarsharingRide_Updater mLastInsertIn(@NonNull Long... mLastInsertCollection) {
        return mLastInsertIn(Arrays.asList(mLastInsertCollection));
    }

    public final CarsharingRide_Updater mLastInsertNotIn(@NonNull Long... mLastInsertCollection) {
        return mLastInsertNotIn(Arrays.asList(mLastInsertCollection));
    }

    public final CarsharingRide_Updater mModifiedIn(@NonNull java.util.Date... mModifiedCollection) {
        return mModifiedIn(Arrays.asList(mModifiedCollection));
    }

    public final CarsharingRide_Updater mModifiedNotIn(@NonNull java.util.Date... mModifiedCollection) {
        return mModifiedNotIn(Arrays.asList(mModifiedCollection));
    }

    public final CarsharingRide_Updater mRemoteIdIn(@NonNull String... mRemoteIdCollection) {
        return mRemoteIdIn(Arrays.asList(mRemoteIdCollection));
    }

    public final CarsharingRide_Updater mRemoteIdNotIn(@NonNull String... mRemoteIdCollection) {
        return mRemoteIdNotIn(Arrays.asList(mRemoteIdCollection));
    }

    /**
     * Builds an updater from another through the base copy constructor and reuses the other's
     * schema. clone below relies on it.
     */
    public CarsharingRide_Updater(CarsharingRide_Updater other) {
        super(other);
        schema = other.getSchema();
    }

    @Override
    public CarsharingRide_Updater clone() {
        return new CarsharingRide_Updater(this);
    }

    /**
     * Builds an updater from a relation of the same model, taking the relation's schema for its
     * columns.
     */
    public CarsharingRide_Updater(CarsharingRide_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }
}
