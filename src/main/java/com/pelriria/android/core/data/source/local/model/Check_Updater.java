/*
 * Builds an update of stored Check rows through chained calls: value methods put a column's new
 * value into the inherited contents, and filter methods add conditions through the inherited
 * where, whereBetween and in helpers, each returning this so calls chain. Dates are stored as the
 * Long from BuiltInSerializers.serializeDate, Distance through DistanceStaticAdapter, and linked
 * objects as their getId() value. Each filter on the modified column converts its Date argument
 * the same way before comparing. The schema field supplies the column objects used in conditions
 * and is carried into updaters built from another updater or a Check_Relation.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;
import com.pelriria.android.core.data.source.local.adapter.DistanceStaticAdapter;

import java.util.Arrays;
import java.util.Collection;
import java.util.Date;

public class Check_Updater extends RxUpdater<Check, Check_Updater> {
    /**
     * Column definitions for the Check table; every filter method reads its column object from
     * here and getSchema returns it, which is how updaters built by the other constructors get the
     * same columns.
     */
    final Check_Schema schema;

    /**
     * Starts with no values and no conditions of its own; the connection is handed to the base
     * class.
     */
    public Check_Updater(RxOrmaConnection conn, Check_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Every nullable value setter follows this pattern: a null argument stores SQL NULL through
     * putNull instead of being skipped, so passing null clears the column. Setting the same column
     * twice keeps the later value, because both calls use the same key.
     */
    public Check_Updater mComments(@Nullable String val) {
        if (val == null) {
            contents.putNull("`comments`");
        } else {
            contents.put("`comments`", val);
        }
        return this;
    }

    /**
     * created
     */
    public Check_Updater mCreated(@Nullable Date val) {
        if (val == null) {
            contents.putNull("`created`");
        } else {
            // Dates are written as the Long that BuiltInSerializers.serializeDate returns. Every filter on
            // `modified` below converts with the same serializer, so stored and compared values
            // match. Changing one side alone makes those filters miss rows.
            contents.put("`created`", BuiltInSerializers.serializeDate(val));
        }
        return this;
    }

    /**
     * fuel
     */
    public Check_Updater mFuel(@Nullable Float val) {
        if (val == null) {
            contents.putNull("`fuel`");
        } else {
            contents.put("`fuel`", val);
        }
        return this;
    }

    /**
     * IN filter on id; the first argument false gives IN, while the NotIn variants pass true for
     * NOT IN with the same column and values.
     */
    public Check_Updater mIdIn(@NonNull Collection<Long> vals) {
        return in(false, schema.mId, vals);
    }

    /**
     * The varargs form wraps the array with Arrays.asList and delegates, so mIdIn(1L, 2L) builds
     * the same condition as mIdIn(Arrays.asList(1L, 2L)).
     */
    public final Check_Updater mIdIn(@NonNull Long... vals) {
        return mIdIn(Arrays.asList(vals));
    }

    public Check_Updater mIdNotIn(@NonNull Collection<Long> vals) {
        return in(true, schema.mId, vals);
    }

    public final Check_Updater mIdNotIn(@NonNull Long... vals) {
        return mIdNotIn(Arrays.asList(vals));
    }

    public Check_Updater mLastInsertIn(@NonNull Collection<Long> vals) {
        return in(false, schema.mLastInsert, vals);
    }

    public final Check_Updater mLastInsertIn(@NonNull Long... vals) {
        return mLastInsertIn(Arrays.asList(vals));
    }

    public Check_Updater mLastInsertNotIn(@NonNull Collection<Long> vals) {
        return in(true, schema.mLastInsert, vals);
    }

    public final Check_Updater mLastInsertNotIn(@NonNull Long... vals) {
        return mLastInsertNotIn(Arrays.asList(vals));
    }

    /**
     * mileage
     */
    public Check_Updater mMileage(@Nullable Distance val) {
        if (val == null) {
            contents.putNull("`mileage`");
        } else {
            // Stores the result of DistanceStaticAdapter.serialize instead of the Distance object,
            // so reading the column back depends on that same adapter.
            contents.put("`mileage`", DistanceStaticAdapter.serialize(val));
        }
        return this;
    }

    /**
     * modified
     */
    public Check_Updater mModified(@Nullable Date val) {
        if (val == null) {
            contents.putNull("`modified`");
        } else {
            // Uses the same conversion as the mModified filters, so a row updated with a Date d is
            // later matched by mModifiedEq(d).
            contents.put("`modified`", BuiltInSerializers.serializeDate(val));
        }
        return this;
    }

    public Check_Updater mModifiedIn(@NonNull Collection<Date> vals) {
        // The Function1 turns each Date into its serialized Long before the IN list is built,
        // because the column holds those Longs; for [d1, d2] the condition tests against
        // [serializeDate(d1), serializeDate(d2)].
        return in(false, schema.mModified, vals, new Function1<Date, Long>() {
            @Override
            public Long apply(Date v) {
                return BuiltInSerializers.serializeDate(v);
            }
        });
    }

    public final Check_Updater mModifiedIn(@NonNull Date... vals) {
        return mModifiedIn(Arrays.asList(vals));
    }

    public Check_Updater mModifiedNotIn(@NonNull Collection<Date> vals) {
        // NOT IN counterpart of mModifiedIn, with the same per-element Date-to-Long conversion.
        return in(true, schema.mModified, vals, new Function1<Date, Long>() {
            @Override
            public Long apply(Date v) {
                return BuiltInSerializers.serializeDate(v);
            }
        });
    }

    public final Check_Updater mModifiedNotIn(@NonNull Date... vals) {
        return mModifiedNotIn(Arrays.asList(vals));
    }

    /**
     * remoteId is a string column, so its IN and NOT IN lists are passed as given, with no
     * conversion.
     */
    public Check_Updater mRemoteIdIn(@NonNull Collection<String> vals) {
        return in(false, schema.mRemoteId, vals);
    }

    public final Check_Updater mRemoteIdIn(@NonNull String... vals) {
        return mRemoteIdIn(Arrays.asList(vals));
    }

    public Check_Updater mRemoteIdNotIn(@NonNull Collection<String> vals) {
        return in(true, schema.mRemoteId, vals);
    }

    public final Check_Updater mRemoteIdNotIn(@NonNull String... vals) {
        return mRemoteIdNotIn(Arrays.asList(vals));
    }

    /**
     * site
     */
    public Check_Updater mSite(@Nullable String val) {
        if (val == null) {
            contents.putNull("`site`");
        } else {
            contents.put("`site`", val);
        }
        return this;
    }

    /**
     * status
     */
    public Check_Updater mStatus(@Nullable String val) {
        if (val == null) {
            contents.putNull("`status`");
        } else {
            contents.put("`status`", val);
        }
        return this;
    }

    /**
     * Status values are compared as stored strings, with no conversion.
     */
    public Check_Updater mStatusIn(@NonNull Collection<String> vals) {
        return in(false, schema.mStatus, vals);
    }

    public final Check_Updater mStatusIn(@NonNull String... vals) {
        return mStatusIn(Arrays.asList(vals));
    }

    public Check_Updater mStatusNotIn(@NonNull Collection<String> vals) {
        return in(true, schema.mStatus, vals);
    }

    public final Check_Updater mStatusNotIn(@NonNull String... vals) {
        return mStatusNotIn(Arrays.asList(vals));
    }

    /**
     * type
     */
    public Check_Updater mType(@Nullable String val) {
        if (val == null) {
            contents.putNull("`type`");
        } else {
            contents.put("`type`", val);
        }
        return this;
    }

    public Check_Updater mTypeIn(@NonNull Collection<String> vals) {
        return in(false, schema.mType, vals);
    }

    public final Check_Updater mTypeIn(@NonNull String... vals) {
        return mTypeIn(Arrays.asList(vals));
    }

    public Check_Updater mTypeNotIn(@NonNull Collection<String> vals) {
        return in(true, schema.mType, vals);
    }

    public final Check_Updater mTypeNotIn(@NonNull String... vals) {
        return mTypeNotIn(Arrays.asList(vals));
    }

    @Override
    @NonNull
    public Check_Schema getSchema() {
        // Overrides the base accessor; the copy constructor reads the schema of the updater it
        // copies through this method.
        return schema;
    }

    /**
     * The base state comes from super(r) and the schema from r.getSchema(); because schema is
     * final, each constructor must set it exactly once.
     */
    public Check_Updater(@NonNull Check_Updater r) {
        super(r);
        this.schema = r.getSchema();
    }

    @Override
    public Check_Updater clone() {
        // Delegates to the copy constructor, so the result is typed as Check_Updater rather than
        // Object.
        return new Check_Updater(this);
    }

    /**
     * Takes the schema from the relation, so the filter methods use the same column objects as
     * that Check_Relation.
     */
    public Check_Updater(@NonNull Check_Relation r) {
        super(r);
        this.schema = r.getSchema();
    }

    /**
     * car
     */
    public Check_Updater mCar(@Nullable CheckCarIdentity val) {
        if (val == null) {
            contents.putNull("`car`");
        } else {
            // Only the linked object's id is stored. mCustomer, mInside, mOutside, mModelHolder
            // and mSignature use the same pattern for their columns.
            contents.put("`car`", val.getId());
        }
        return this;
    }

    /**
     * customer
     */
    public Check_Updater mCustomer(@Nullable UserIdentity val) {
        if (val == null) {
            contents.putNull("`customer`");
        } else {
            contents.put("`customer`", val.getId());
        }
        return this;
    }

    public Check_Updater mIdBetween(long x, long y) {
        // SQL BETWEEN includes both ends, so mIdBetween(5, 8) matches ids 5, 6, 7 and 8.
        return whereBetween(schema.mId, x, y);
    }

    public Check_Updater mIdEq(long val) {
        // Comparison filters pass the operator text with the value; "<>" is SQL's not-equal.
        return where(schema.mId, "=", val);
    }

    public Check_Updater mIdGe(long val) {
        return where(schema.mId, ">=", val);
    }

    public Check_Updater mIdGt(long val) {
        return where(schema.mId, ">", val);
    }

    public Check_Updater mIdLe(long val) {
        return where(schema.mId, "<=", val);
    }

    public Check_Updater mIdLt(long val) {
        return where(schema.mId, "<", val);
    }

    public Check_Updater mIdNotEq(long val) {
        return where(schema.mId, "<>", val);
    }

    /**
     * inside
     */
    public Check_Updater mInside(@Nullable Side val) {
        if (val == null) {
            contents.putNull("`inside`");
        } else {
            contents.put("`inside`", val.getId());
        }
        return this;
    }

    /**
     * Takes a primitive long and has no putNull branch, so __last_insert cannot be cleared through
     * this updater.
     */
    public Check_Updater mLastInsert(long val) {
        contents.put("`__last_insert`", val);
        return this;
    }

    public Check_Updater mLastInsertBetween(long x, long y) {
        return whereBetween(schema.mLastInsert, x, y);
    }

    public Check_Updater mLastInsertEq(long val) {
        return where(schema.mLastInsert, "=", val);
    }

    public Check_Updater mLastInsertGe(long val) {
        return where(schema.mLastInsert, ">=", val);
    }

    public Check_Updater mLastInsertGt(long val) {
        return where(schema.mLastInsert, ">", val);
    }

    public Check_Updater mLastInsertLe(long val) {
        return where(schema.mLastInsert, "<=", val);
    }

    public Check_Updater mLastInsertLt(long val) {
        return where(schema.mLastInsert, "<", val);
    }

    public Check_Updater mLastInsertNotEq(long val) {
        return where(schema.mLastInsert, "<>", val);
    }

    /**
     * modelHolder
     */
    public Check_Updater mModelHolder(@Nullable ModelHolder val) {
        if (val == null) {
            contents.putNull("`modelHolder`");
        } else {
            contents.put("`modelHolder`", val.getId());
        }
        return this;
    }

    public Check_Updater mModifiedBetween(@NonNull Date x, @NonNull Date y) {
        // Both bounds are serialized before the range is built, so mModifiedBetween(a, b) matches
        // stored values from serializeDate(a) through serializeDate(b) inclusive.
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(x), BuiltInSerializers.serializeDate(y));
    }

    public Check_Updater mModifiedEq(@NonNull Date val) {
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(val));
    }

    public Check_Updater mModifiedGe(@NonNull Date val) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(val));
    }

    public Check_Updater mModifiedGt(@NonNull Date val) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(val));
    }

    public Check_Updater mModifiedIsNotNull() {
        // The IS NULL and IS NOT NULL tests take no value, so only the operator text is passed.
        return where(schema.mModified, " IS NOT NULL");
    }

    public Check_Updater mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public Check_Updater mModifiedLe(@NonNull Date val) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(val));
    }

    public Check_Updater mModifiedLt(@NonNull Date val) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(val));
    }

    public Check_Updater mModifiedNotEq(@NonNull Date val) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(val));
    }

    /**
     * outside
     */
    public Check_Updater mOutside(@Nullable Side val) {
        if (val == null) {
            contents.putNull("`outside`");
        } else {
            contents.put("`outside`", val.getId());
        }
        return this;
    }

    public Check_Updater mRemoteId(@NonNull String val) {
        contents.put("`remoteId`", val);
        return this;
    }

    public Check_Updater mRemoteIdEq(@NonNull String val) {
        return where(schema.mRemoteId, "=", val);
    }

    public Check_Updater mRemoteIdGe(@NonNull String val) {
        return where(schema.mRemoteId, ">=", val);
    }

    public Check_Updater mRemoteIdGlob(@NonNull String val) {
        // In SQLite, GLOB matches case-sensitively with * and ? wildcards, while LIKE uses % and _
        // and by default ignores ASCII letter case.
        return where(schema.mRemoteId, "GLOB", val);
    }

    public Check_Updater mRemoteIdGt(@NonNull String val) {
        return where(schema.mRemoteId, ">", val);
    }

    public Check_Updater mRemoteIdLe(@NonNull String val) {
        return where(schema.mRemoteId, "<=", val);
    }

    public Check_Updater mRemoteIdLike(@NonNull String val) {
        return where(schema.mRemoteId, "LIKE", val);
    }

    public Check_Updater mRemoteIdLt(@NonNull String val) {
        return where(schema.mRemoteId, "<", val);
    }

    public Check_Updater mRemoteIdNotEq(@NonNull String val) {
        return where(schema.mRemoteId, "<>", val);
    }

    public Check_Updater mRemoteIdNotGlob(@NonNull String val) {
        return where(schema.mRemoteId, "NOT GLOB", val);
    }

    public Check_Updater mRemoteIdNotLike(@NonNull String val) {
        return where(schema.mRemoteId, "NOT LIKE", val);
    }

    /**
     * signature
     */
    public Check_Updater mSignature(@Nullable Signature val) {
        if (val == null) {
            contents.putNull("`signature`");
        } else {
            contents.put("`signature`", val.getId());
        }
        return this;
    }

    /**
     * Status filters mirror the remoteId set, adding IS NULL and IS NOT NULL tests.
     */
    public Check_Updater mStatusEq(@NonNull String val) {
        return where(schema.mStatus, "=", val);
    }

    public Check_Updater mStatusGe(@NonNull String val) {
        return where(schema.mStatus, ">=", val);
    }

    public Check_Updater mStatusGlob(@NonNull String val) {
        return where(schema.mStatus, "GLOB", val);
    }

    public Check_Updater mStatusGt(@NonNull String val) {
        return where(schema.mStatus, ">", val);
    }

    public Check_Updater mStatusIsNotNull() {
        return where(schema.mStatus, " IS NOT NULL");
    }

    public Check_Updater mStatusIsNull() {
        return where(schema.mStatus, " IS NULL");
    }

    public Check_Updater mStatusLe(@NonNull String val) {
        return where(schema.mStatus, "<=", val);
    }

    public Check_Updater mStatusLike(@NonNull String val) {
        return where(schema.mStatus, "LIKE", val);
    }

    public Check_Updater mStatusLt(@NonNull String val) {
        return where(schema.mStatus, "<", val);
    }

    public Check_Updater mStatusNotEq(@NonNull String val) {
        return where(schema.mStatus, "<>", val);
    }

    public Check_Updater mStatusNotGlob(@NonNull String val) {
        return where(schema.mStatus, "NOT GLOB", val);
    }

    public Check_Updater mStatusNotLike(@NonNull String val) {
        return where(schema.mStatus, "NOT LIKE", val);
    }

    /**
     * Type filters repeat the status set on the type column.
     */
    public Check_Updater mTypeEq(@NonNull String val) {
        return where(schema.mType, "=", val);
    }

    public Check_Updater mTypeGe(@NonNull String val) {
        return where(schema.mType, ">=", val);
    }

    public Check_Updater mTypeGlob(@NonNull String val) {
        return where(schema.mType, "GLOB", val);
    }

    public Check_Updater mTypeGt(@NonNull String val) {
        return where(schema.mType, ">", val);
    }

    public Check_Updater mTypeIsNotNull() {
        return where(schema.mType, " IS NOT NULL");
    }

    public Check_Updater mTypeIsNull() {
        return where(schema.mType, " IS NULL");
    }

    public Check_Updater mTypeLe(@NonNull String val) {
        return where(schema.mType, "<=", val);
    }

    public Check_Updater mTypeLike(@NonNull String val) {
        return where(schema.mType, "LIKE", val);
    }

    public Check_Updater mTypeLt(@NonNull String val) {
        return where(schema.mType, "<", val);
    }

    public Check_Updater mTypeNotEq(@NonNull String val) {
        return where(schema.mType, "<>", val);
    }

    public Check_Updater mTypeNotGlob(@NonNull String val) {
        return where(schema.mType, "NOT GLOB", val);
    }

    public Check_Updater mTypeNotLike(@NonNull String val) {
        // In SQL, a NULL type matches neither LIKE nor NOT LIKE, so mTypeIsNull is needed to reach
        // those rows.
        return where(schema.mType, "NOT LIKE", val);
    }
}
