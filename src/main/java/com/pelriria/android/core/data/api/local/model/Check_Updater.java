/*
 * Builds an update of Check rows on top of Orma's RxUpdater. Setter methods named after columns
 * put new values into the inherited contents map. The Eq, Between, In, Like, Glob and IsNull style
 * methods add row filters through the inherited where, whereBetween and in helpers. Every method
 * returns this, so a caller chains any mix of setters and filters on one instance. Dates become
 * Long values through BuiltInSerializers and associated objects become their ids, so written
 * values and compared values share one stored form. The schema field supplies the column objects
 * that every filter needs.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;
import com.pelriria.android.core.data.api.local.adapter.DistanceStaticAdapter;

import java.util.Arrays;
import java.util.Collection;

/**
 * The self type argument lets inherited helpers such as where and in return Check_Updater, so
 * chains stay typed without casts.
 */
public class Check_Updater extends RxUpdater<Check, Check_Updater> {
    /**
     * Column metadata read by every filter method and returned by getSchema; each constructor
     * assigns it once and nothing reassigns it.
     */
    final Check_Schema schema;

    /**
     * Stores the car's getId() rather than the object, and null writes SQL NULL to clear the link;
     * customer, inside, outside, modelHolder and signature follow the same id-or-NULL pattern.
     */
    public Check_Updater mCar(@Nullable CheckCarIdentity mCar) {
        if (mCar == null) {
            contents.putNull("`car`");
        } else {
            contents.put("`car`", mCar.getId());
        }
        return this;
    }

    /**
     * Text setters store the string as given. Passing null writes NULL; it does not leave the
     * column as it was, so skip the setter call to keep a column unchanged.
     */
    public Check_Updater mComments(@Nullable String mComments) {
        if (mComments == null) {
            contents.putNull("`comments`");
        } else {
            contents.put("`comments`", mComments);
        }
        return this;
    }

    /**
     * Dates go through BuiltInSerializers.serializeDate to a Long, the same conversion the
     * mModified filters use, so a Date written and a Date compared line up.
     */
    public Check_Updater mCreated(@Nullable java.util.Date mCreated) {
        if (mCreated == null) {
            contents.putNull("`created`");
        } else {
            contents.put("`created`", BuiltInSerializers.serializeDate(mCreated));
        }
        return this;
    }

    public Check_Updater mCustomer(@Nullable UserIdentity mCustomer) {
        if (mCustomer == null) {
            contents.putNull("`customer`");
        } else {
            contents.put("`customer`", mCustomer.getId());
        }
        return this;
    }

    /**
     * Takes a boxed Float so that null can reach the NULL branch; a primitive float could not
     * express "clear this column".
     */
    public Check_Updater mFuel(@Nullable Float mFuel) {
        if (mFuel == null) {
            contents.putNull("`fuel`");
        } else {
            contents.put("`fuel`", mFuel);
        }
        return this;
    }

    /**
     * Adds an inclusive SQL BETWEEN on the id column. For example, mIdBetween(3, 7) matches ids 3
     * through 7, while reversed bounds such as (7, 3) match no row.
     */
    public Check_Updater mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * Each comparison passes its operator text and value to the inherited where. Successive
     * filters are applied by the base class, so calling mIdGe(5) then mIdLt(9) narrows to ids 5
     * through 8.
     */
    public Check_Updater mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public Check_Updater mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public Check_Updater mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public Check_Updater mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public Check_Updater mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public Check_Updater mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public Check_Updater mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public Check_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public Check_Updater mInside(@Nullable Side mInside) {
        if (mInside == null) {
            contents.putNull("`inside`");
        } else {
            contents.put("`inside`", mInside.getId());
        }
        return this;
    }

    /**
     * The argument is a primitive long, so unlike the nullable setters this column can never be
     * set to NULL here. The key is the backtick-quoted __last_insert column name.
     */
    public Check_Updater mLastInsert(long mLastInsert) {
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }

    /**
     * The __last_insert filters mirror the id filters one for one, with the same inclusive BETWEEN
     * and IN/NOT IN forms.
     */
    public Check_Updater mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public Check_Updater mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Check_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public Check_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public Check_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public Check_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public Check_Updater mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public Check_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public Check_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * Mileage is stored as the value returned by DistanceStaticAdapter.serialize. This updater
     * offers no filter on mileage, only this setter.
     */
    public Check_Updater mMileage(@Nullable Distance mMileage) {
        if (mMileage == null) {
            contents.putNull("`mileage`");
        } else {
            contents.put("`mileage`", DistanceStaticAdapter.serialize(mMileage));
        }
        return this;
    }

    public Check_Updater mModelHolder(@Nullable ModelHolder mModelHolder) {
        if (mModelHolder == null) {
            contents.putNull("`modelHolder`");
        } else {
            contents.put("`modelHolder`", mModelHolder.getId());
        }
        return this;
    }

    public Check_Updater mModified(@Nullable java.util.Date mModified) {
        if (mModified == null) {
            contents.putNull("`modified`");
        } else {
            contents.put("`modified`", BuiltInSerializers.serializeDate(mModified));
        }
        return this;
    }

    /**
     * Both bounds are serialized to Long before the BETWEEN, so the comparison runs on stored
     * numbers and not on Date objects. Each bound must be non-null because serializeDate is called
     * on both.
     */
    public Check_Updater mModifiedBetween(@NonNull java.util.Date mModifiedA,
            @NonNull java.util.Date mModifiedB) {
        return whereBetween(
                schema.mModified,
                BuiltInSerializers.serializeDate(mModifiedA),
                BuiltInSerializers.serializeDate(mModifiedB)
        );
    }

    /**
     * The comparison uses the serialized Long form: a Date whose epoch milliseconds are 1000
     * matches a stored modified value of 1000.
     */
    public Check_Updater mModifiedEq(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(mModified));
    }

    public Check_Updater mModifiedGe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(mModified));
    }

    public Check_Updater mModifiedGt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(mModified));
    }

    /**
     * The Function1 converts each Date before the IN list is built, which matches the Long form
     * that mModified stores.
     */
    public Check_Updater mModifiedIn(@NonNull Collection<java.util.Date> values) {
        return in(false, schema.mModified, values, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    /**
     * Null tests pass only the operator text, with no bound value. They exist for modified, status
     * and type; remoteId has none because its setter never writes NULL.
     */
    public Check_Updater mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    public Check_Updater mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public Check_Updater mModifiedLe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(mModified));
    }

    public Check_Updater mModifiedLt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(mModified));
    }

    public Check_Updater mModifiedNotEq(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(mModified));
    }

    public Check_Updater mModifiedNotIn(@NonNull Collection<java.util.Date> values) {
        return in(true, schema.mModified, values, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    public Check_Updater mOutside(@Nullable Side mOutside) {
        if (mOutside == null) {
            contents.putNull("`outside`");
        } else {
            contents.put("`outside`", mOutside.getId());
        }
        return this;
    }

    public Check_Updater mRemoteId(@NonNull String mRemoteId) {
        contents.put("`remoteId`", mRemoteId);
        return this;
    }

    public Check_Updater mRemoteIdEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "=", mRemoteId);
    }

    public Check_Updater mRemoteIdGe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">=", mRemoteId);
    }

    /**
     * GLOB follows SQLite rules: it is case-sensitive and uses * and ? as wildcards. For example,
     * abc* matches abc1 but not ABC1.
     */
    public Check_Updater mRemoteIdGlob(@NonNull String pattern) {
        return where(schema.mRemoteId, "GLOB", pattern);
    }

    public Check_Updater mRemoteIdGt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">", mRemoteId);
    }

    public Check_Updater mRemoteIdIn(@NonNull Collection<String> values) {
        return in(false, schema.mRemoteId, values);
    }

    public Check_Updater mRemoteIdLe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<=", mRemoteId);
    }

    /**
     * LIKE uses % and _ as wildcards and ignores ASCII case, so ab% matches both abc and ABC.
     */
    public Check_Updater mRemoteIdLike(@NonNull String pattern) {
        return where(schema.mRemoteId, "LIKE", pattern);
    }

    public Check_Updater mRemoteIdLt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<", mRemoteId);
    }

    public Check_Updater mRemoteIdNotEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<>", mRemoteId);
    }

    public Check_Updater mRemoteIdNotGlob(@NonNull String pattern) {
        return where(schema.mRemoteId, "NOT GLOB", pattern);
    }

    public Check_Updater mRemoteIdNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mRemoteId, values);
    }

    public Check_Updater mRemoteIdNotLike(@NonNull String pattern) {
        return where(schema.mRemoteId, "NOT LIKE", pattern);
    }

    public Check_Updater mSignature(@Nullable Signature mSignature) {
        if (mSignature == null) {
            contents.putNull("`signature`");
        } else {
            contents.put("`signature`", mSignature.getId());
        }
        return this;
    }

    public Check_Updater mSite(@Nullable String mSite) {
        if (mSite == null) {
            contents.putNull("`site`");
        } else {
            contents.put("`site`", mSite);
        }
        return this;
    }

    public Check_Updater mStatus(@Nullable String mStatus) {
        if (mStatus == null) {
            contents.putNull("`status`");
        } else {
            contents.put("`status`", mStatus);
        }
        return this;
    }

    /**
     * The status filters repeat the remoteId set and add IsNull and IsNotNull, because status,
     * unlike remoteId, can hold NULL.
     */
    public Check_Updater mStatusEq(@NonNull String mStatus) {
        return where(schema.mStatus, "=", mStatus);
    }

    public Check_Updater mStatusGe(@NonNull String mStatus) {
        return where(schema.mStatus, ">=", mStatus);
    }

    public Check_Updater mStatusGlob(@NonNull String pattern) {
        return where(schema.mStatus, "GLOB", pattern);
    }

    public Check_Updater mStatusGt(@NonNull String mStatus) {
        return where(schema.mStatus, ">", mStatus);
    }

    public Check_Updater mStatusIn(@NonNull Collection<String> values) {
        return in(false, schema.mStatus, values);
    }

    public Check_Updater mStatusIsNotNull() {
        return where(schema.mStatus, " IS NOT NULL");
    }

    public Check_Updater mStatusIsNull() {
        return where(schema.mStatus, " IS NULL");
    }

    public Check_Updater mStatusLe(@NonNull String mStatus) {
        return where(schema.mStatus, "<=", mStatus);
    }

    public Check_Updater mStatusLike(@NonNull String pattern) {
        return where(schema.mStatus, "LIKE", pattern);
    }

    public Check_Updater mStatusLt(@NonNull String mStatus) {
        return where(schema.mStatus, "<", mStatus);
    }

    public Check_Updater mStatusNotEq(@NonNull String mStatus) {
        return where(schema.mStatus, "<>", mStatus);
    }

    public Check_Updater mStatusNotGlob(@NonNull String pattern) {
        return where(schema.mStatus, "NOT GLOB", pattern);
    }

    public Check_Updater mStatusNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mStatus, values);
    }

    public Check_Updater mStatusNotLike(@NonNull String pattern) {
        return where(schema.mStatus, "NOT LIKE", pattern);
    }

    public Check_Updater mType(@Nullable String mType) {
        if (mType == null) {
            contents.putNull("`type`");
        } else {
            contents.put("`type`", mType);
        }
        return this;
    }

    /**
     * The type filters follow the status pattern exactly, including the null tests for this
     * nullable column.
     */
    public Check_Updater mTypeEq(@NonNull String mType) {
        return where(schema.mType, "=", mType);
    }

    public Check_Updater mTypeGe(@NonNull String mType) {
        return where(schema.mType, ">=", mType);
    }

    public Check_Updater mTypeGlob(@NonNull String pattern) {
        return where(schema.mType, "GLOB", pattern);
    }

    public Check_Updater mTypeGt(@NonNull String mType) {
        return where(schema.mType, ">", mType);
    }

    public Check_Updater mTypeIn(@NonNull Collection<String> values) {
        return in(false, schema.mType, values);
    }

    public Check_Updater mTypeIsNotNull() {
        return where(schema.mType, " IS NOT NULL");
    }

    public Check_Updater mTypeIsNull() {
        return where(schema.mType, " IS NULL");
    }

    public Check_Updater mTypeLe(@NonNull String mType) {
        return where(schema.mType, "<=", mType);
    }

    public Check_Updater mTypeLike(@NonNull String pattern) {
        return where(schema.mType, "LIKE", pattern);
    }

    public Check_Updater mTypeLt(@NonNull String mType) {
        return where(schema.mType, "<", mType);
    }

    public Check_Updater mTypeNotEq(@NonNull String mType) {
        return where(schema.mType, "<>", mType);
    }

    public Check_Updater mTypeNotGlob(@NonNull String pattern) {
        return where(schema.mType, "NOT GLOB", pattern);
    }

    public Check_Updater mTypeNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mType, values);
    }

    public Check_Updater mTypeNotLike(@NonNull String pattern) {
        return where(schema.mType, "NOT LIKE", pattern);
    }

    /**
     * Main constructor: the connection goes to RxUpdater and the schema is kept for column
     * lookups. A fresh instance holds no values or filters set by this class.
     */
    public Check_Updater(RxOrmaConnection conn, Check_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Returns the same schema instance that the constructor received, which the copy constructor
     * reads to share it.
     */
    @NonNull
    @Override
    public Check_Schema getSchema() {
        return schema;
    }

    /**
     * The varargs forms wrap the caller's array with Arrays.asList, a fixed-size view, and
     * delegate to the Collection overload. For example, mIdIn(1L, 2L) becomes mIdIn of a list
     * holding 1 and 2.
     */
    public final Check_Updater mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.<Long>asList(values));
    }

    public final Check_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.<Long>asList(values));
    }

    public final Check_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.<Long>asList(values));
    }

    public final Check_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.<Long>asList(values));
    }

    /**
     * The Date varargs still pass through the Collection overload, so each element is serialized
     * by the same Function1 before the IN list is built.
     */
    public final Check_Updater mModifiedIn(@NonNull java.util.Date... values) {
        return mModifiedIn(Arrays.<java.util.Date>asList(values));
    }

    public final Check_Updater mModifiedNotIn(@NonNull java.util.Date... values) {
        return mModifiedNotIn(Arrays.<java.util.Date>asList(values));
    }

    public final Check_Updater mRemoteIdIn(@NonNull String... values) {
        return mRemoteIdIn(Arrays.<String>asList(values));
    }

    public final Check_Updater mRemoteIdNotIn(@NonNull String... values) {
        return mRemoteIdNotIn(Arrays.<String>asList(values));
    }

    public final Check_Updater mStatusIn(@NonNull String... values) {
        return mStatusIn(Arrays.<String>asList(values));
    }

    public final Check_Updater mStatusNotIn(@NonNull String... values) {
        return mStatusNotIn(Arrays.<String>asList(values));
    }

    public final Check_Updater mTypeIn(@NonNull String... values) {
        return mTypeIn(Arrays.<String>asList(values));
    }

    public final Check_Updater mTypeNotIn(@NonNull String... values) {
        return mTypeNotIn(Arrays.<String>asList(values));
    }

    /**
     * Copy constructor used by clone. The source is handed to RxUpdater, and the schema reference
     * is shared with the source, not duplicated.
     */
    public Check_Updater(Check_Updater that) {
        super(that);
        schema = that.getSchema();
    }

    /**
     * Returns a new instance built by the copy constructor, typed as Check_Updater so chaining
     * continues without a cast.
     */
    @Override
    public Check_Updater clone() {
        return new Check_Updater(this);
    }

    /**
     * Builds an updater from a relation. The schema comes from relation.getSchema() instead of
     * being passed in.
     */
    public Check_Updater(Check_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }
}
