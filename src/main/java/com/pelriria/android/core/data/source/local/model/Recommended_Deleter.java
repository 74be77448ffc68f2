/*
 * Builds delete conditions for the Recommended table. Each filter method picks one column handle
 * from the held Recommended_Schema and hands it, with an operator and value, to one of the
 * inherited RxDeleter helpers: in, where or whereBetween. Each method returns that helper's result
 * typed as this deleter, so conditions can be chained. The schema is fixed once by whichever
 * constructor runs, and every filter reads its column from it. The columns differ in which
 * operators they get. Only mEnabled has IS NULL checks, only the numeric columns have ranges, and
 * only the text columns have pattern matches.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * The unchecked suppression covers the whole class, whose methods pass typed column handles and
 * value collections into the generic base helpers.
 */
@SuppressWarnings("unchecked")
public class Recommended_Deleter extends RxDeleter<Recommended, Recommended_Deleter> {

    /**
     * Every filter method reads its column from this field, so it must be set before any filter
     * runs; each constructor assigns it right after super.
     */
    final Recommended_Schema schema;

    /**
     * Starts a deleter on a connection, using the schema given by the caller.
     */
    public Recommended_Deleter(RxOrmaConnection connection, Recommended_Schema schema) {
        super(connection);
        this.schema = schema;
    }

    /**
     * Takes the schema from the relation, so the deleter filters the same table the relation
     * describes.
     */
    public Recommended_Deleter(Recommended_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Copies another deleter, reusing its schema object rather than building a new one.
     */
    public Recommended_Deleter(Recommended_Deleter appended) {
        super(appended);
        this.schema = appended.getSchema();
    }

    /**
     * Goes through the copy constructor, so the clone holds the same schema object as the
     * original.
     */
    @Override
    public Recommended_Deleter clone() {
        return new Recommended_Deleter(this);
    }

    /**
     * Marked non-null because the field is always assigned in a constructor; the copy constructor
     * relies on this when it reads another deleter's schema.
     */
    @Override
    @NonNull
    public Recommended_Schema getSchema() {
        return schema;
    }

    /**
     * Wraps the varargs with Arrays.asList and forwards them to the Collection overload. For
     * example, mCountryIn("a", "b") becomes in(false, schema.mCountry, [a, b]). A null array, as
     * opposed to zero arguments, makes Arrays.asList throw NullPointerException.
     */
    public final Recommended_Deleter mCountryIn(@NonNull String... _values) {
        return mCountryIn(Arrays.asList(_values));
    }

    
    /**
     * The false flag asks the base helper for a plain IN test; the NotIn variants pass true
     * instead.
     */
    public Recommended_Deleter mCountryIn(@NonNull Collection<String> _values) {
        return in(false, schema.mCountry, _values);
    }

    public final Recommended_Deleter mCountryNotIn(@NonNull String... _values) {
        return mCountryNotIn(Arrays.asList(_values));
    }

    
    /**
     * Identical to mCountryIn except for the true flag, which asks in for the negated form.
     */
    public Recommended_Deleter mCountryNotIn(@NonNull Collection<String> _values) {
        return in(true, schema.mCountry, _values);
    }

    
    /**
     * The operator is passed as literal SQL text, so each comparison method differs from its
     * neighbours only in this string.
     */
    public Recommended_Deleter mCountryEq(@NonNull String mCountry) {
        return where(schema.mCountry, "=", mCountry);
    }

    
    public Recommended_Deleter mCountryNotEq(@NonNull String mCountry) {
        return where(schema.mCountry, "<>", mCountry);
    }

    
    /**
     * In SQLite, LIKE uses % and _ as wildcards and ignores the case of ASCII letters.
     */
    public Recommended_Deleter mCountryLike(@NonNull String mCountry) {
        return where(schema.mCountry, "LIKE", mCountry);
    }

    
    public Recommended_Deleter mCountryNotLike(@NonNull String mCountry) {
        return where(schema.mCountry, "NOT LIKE", mCountry);
    }

    
    /**
     * In SQLite, GLOB uses * and ? as wildcards and, unlike LIKE, is case-sensitive.
     */
    public Recommended_Deleter mCountryGlob(@NonNull String mCountry) {
        return where(schema.mCountry, "GLOB", mCountry);
    }

    
    public Recommended_Deleter mCountryNotGlob(@NonNull String mCountry) {
        return where(schema.mCountry, "NOT GLOB", mCountry);
    }

    
    /**
     * With a text column, these range operators compare strings in the database's text order, not
     * in any numeric sense.
     */
    public Recommended_Deleter mCountryGe(@NonNull String mCountry) {
        return where(schema.mCountry, ">=", mCountry);
    }

    
    public Recommended_Deleter mCountryGt(@NonNull String mCountry) {
        return where(schema.mCountry, ">", mCountry);
    }

    
    public Recommended_Deleter mCountryLe(@NonNull String mCountry) {
        return where(schema.mCountry, "<=", mCountry);
    }

    
    public Recommended_Deleter mCountryLt(@NonNull String mCountry) {
        return where(schema.mCountry, "<", mCountry);
    }

    /**
     * The values are boxed Booleans, so the array may itself contain null elements.
     */
    public final Recommended_Deleter mEnabledIn(@NonNull Boolean... _values) {
        return mEnabledIn(Arrays.asList(_values));
    }

    
    public Recommended_Deleter mEnabledIn(@NonNull Collection<Boolean> _values) {
        return in(false, schema.mEnabled, _values);
    }

    public final Recommended_Deleter mEnabledNotIn(@NonNull Boolean... _values) {
        return mEnabledNotIn(Arrays.asList(_values));
    }

    
    public Recommended_Deleter mEnabledNotIn(@NonNull Collection<Boolean> _values) {
        return in(true, schema.mEnabled, _values);
    }

    /**
     * Uses the two-argument where with no bound value. The operator text carries its own leading
     * space and is the whole condition after the column.
     */
    public Recommended_Deleter mEnabledIsNull() {
        return where(schema.mEnabled, " IS NULL");
    }

    public Recommended_Deleter mEnabledIsNotNull() {
        return where(schema.mEnabled, " IS NOT NULL");
    }

    
    /**
     * Unlike mOneWay, this column takes a boxed Boolean, which is why it also has the IS NULL
     * variants above.
     */
    public Recommended_Deleter mEnabledEq(@NonNull Boolean mEnabled) {
        return where(schema.mEnabled, "=", mEnabled);
    }

    
    public Recommended_Deleter mEnabledNotEq(@NonNull Boolean mEnabled) {
        return where(schema.mEnabled, "<>", mEnabled);
    }

    
    /**
     * Range operators on a boolean column compare the stored values. For example, Ge(false)
     * matches both values and Gt(true) matches none, assuming the column holds 0 and 1.
     */
    public Recommended_Deleter mEnabledGe(@NonNull Boolean mEnabled) {
        return where(schema.mEnabled, ">=", mEnabled);
    }

    
    public Recommended_Deleter mEnabledGt(@NonNull Boolean mEnabled) {
        return where(schema.mEnabled, ">", mEnabled);
    }

    
    public Recommended_Deleter mEnabledLe(@NonNull Boolean mEnabled) {
        return where(schema.mEnabled, "<=", mEnabled);
    }

    
    public Recommended_Deleter mEnabledLt(@NonNull Boolean mEnabled) {
        return where(schema.mEnabled, "<", mEnabled);
    }

    public final Recommended_Deleter mIdIn(@NonNull Long... _values) {
        return mIdIn(Arrays.asList(_values));
    }

    
    public Recommended_Deleter mIdIn(@NonNull Collection<Long> _values) {
        return in(false, schema.mId, _values);
    }

    public final Recommended_Deleter mIdNotIn(@NonNull Long... _values) {
        return mIdNotIn(Arrays.asList(_values));
    }

    
    public Recommended_Deleter mIdNotIn(@NonNull Collection<Long> _values) {
        return in(true, schema.mId, _values);
    }

    
    /**
     * Takes a primitive long, so no null can reach the condition.
     */
    public Recommended_Deleter mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    
    public Recommended_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    
    /**
     * Passes both bounds to whereBetween. In SQL, BETWEEN includes its ends, so mIdBetween(1, 5)
     * matches ids 1 through 5, and min greater than max matches nothing.
     */
    public Recommended_Deleter mIdBetween(long _min, long _max) {
        return whereBetween(schema.mId, _min, _max);
    }

    
    public Recommended_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    
    public Recommended_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    
    public Recommended_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    
    public Recommended_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * Same shape as the mId filters, applied to the mLastInsert column.
     */
    public final Recommended_Deleter mLastInsertIn(@NonNull Long... _values) {
        return mLastInsertIn(Arrays.asList(_values));
    }

    
    public Recommended_Deleter mLastInsertIn(@NonNull Collection<Long> _values) {
        return in(false, schema.mLastInsert, _values);
    }

    public final Recommended_Deleter mLastInsertNotIn(@NonNull Long... _values) {
        return mLastInsertNotIn(Arrays.asList(_values));
    }

    
    public Recommended_Deleter mLastInsertNotIn(@NonNull Collection<Long> _values) {
        return in(true, schema.mLastInsert, _values);
    }

    
    public Recommended_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    
    public Recommended_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    
    /**
     * Includes both ends in the same way as mIdBetween.
     */
    public Recommended_Deleter mLastInsertBetween(long _min, long _max) {
        return whereBetween(schema.mLastInsert, _min, _max);
    }

    
    public Recommended_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    
    public Recommended_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    
    public Recommended_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    
    public Recommended_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public final Recommended_Deleter mOneWayIn(@NonNull Boolean... _values) {
        return mOneWayIn(Arrays.asList(_values));
    }

    
    public Recommended_Deleter mOneWayIn(@NonNull Collection<Boolean> _values) {
        return in(false, schema.mOneWay, _values);
    }

    public final Recommended_Deleter mOneWayNotIn(@NonNull Boolean... _values) {
        return mOneWayNotIn(Arrays.asList(_values));
    }

    
    public Recommended_Deleter mOneWayNotIn(@NonNull Collection<Boolean> _values) {
        return in(true, schema.mOneWay, _values);
    }

    
    /**
     * This column takes a primitive boolean and has no null checks, unlike mEnabled.
     */
    public Recommended_Deleter mOneWayEq(boolean mOneWay) {
        return where(schema.mOneWay, "=", mOneWay);
    }

    
    public Recommended_Deleter mOneWayNotEq(boolean mOneWay) {
        return where(schema.mOneWay, "<>", mOneWay);
    }

    
    public Recommended_Deleter mOneWayGe(boolean mOneWay) {
        return where(schema.mOneWay, ">=", mOneWay);
    }

    
    public Recommended_Deleter mOneWayGt(boolean mOneWay) {
        return where(schema.mOneWay, ">", mOneWay);
    }

    
    public Recommended_Deleter mOneWayLe(boolean mOneWay) {
        return where(schema.mOneWay, "<=", mOneWay);
    }

    
    public Recommended_Deleter mOneWayLt(boolean mOneWay) {
        return where(schema.mOneWay, "<", mOneWay);
    }

    /**
     * Same forwarding as the other In overloads, with boxed Integers for the mOrder column.
     */
    public final Recommended_Deleter mOrderIn(@NonNull Integer... _values) {
        return mOrderIn(Arrays.asList(_values));
    }

    
    public Recommended_Deleter mOrderIn(@NonNull Collection<Integer> _values) {
        return in(false, schema.mOrder, _values);
    }

    public final Recommended_Deleter mOrderNotIn(@NonNull Integer... _values) {
        return mOrderNotIn(Arrays.asList(_values));
    }

    
    public Recommended_Deleter mOrderNotIn(@NonNull Collection<Integer> _values) {
        return in(true, schema.mOrder, _values);
    }

    
    public Recommended_Deleter mOrderEq(int mOrder) {
        return where(schema.mOrder, "=", mOrder);
    }

    
    public Recommended_Deleter mOrderNotEq(int mOrder) {
        return where(schema.mOrder, "<>", mOrder);
    }

    
    /**
     * Int bounds, included at both ends as with the long columns.
     */
    public Recommended_Deleter mOrderBetween(int _min, int _max) {
        return whereBetween(schema.mOrder, _min, _max);
    }

    
    public Recommended_Deleter mOrderGe(int mOrder) {
        return where(schema.mOrder, ">=", mOrder);
    }

    
    public Recommended_Deleter mOrderGt(int mOrder) {
        return where(schema.mOrder, ">", mOrder);
    }

    
    public Recommended_Deleter mOrderLe(int mOrder) {
        return where(schema.mOrder, "<=", mOrder);
    }

    
    public Recommended_Deleter mOrderLt(int mOrder) {
        return where(schema.mOrder, "<", mOrder);
    }

    /**
     * The mType filters repeat the mCountry set, adding pattern and range operators for text.
     */
    public final Recommended_Deleter mTypeIn(@NonNull String... _values) {
        return mTypeIn(Arrays.asList(_values));
    }

    
    public Recommended_Deleter mTypeIn(@NonNull Collection<String> _values) {
        return in(false, schema.mType, _values);
    }

    public final Recommended_Deleter mTypeNotIn(@NonNull String... _values) {
        return mTypeNotIn(Arrays.asList(_values));
    }

    
    public Recommended_Deleter mTypeNotIn(@NonNull Collection<String> _values) {
        return in(true, schema.mType, _values);
    }

    
    public Recommended_Deleter mTypeEq(@NonNull String mType) {
        return where(schema.mType, "=", mType);
    }

    
    public Recommended_Deleter mTypeNotEq(@NonNull String mType) {
        return where(schema.mType, "<>", mType);
    }

    
    /**
     * Case-insensitive for ASCII letters, the same as mCountryLike.
     */
    public Recommended_Deleter mTypeLike(@NonNull String mType) {
        return where(schema.mType, "LIKE", mType);
    }

    
    public Recommended_Deleter mTypeNotLike(@NonNull String mType) {
        return where(schema.mType, "NOT LIKE", mType);
    }

    
    public Recommended_Deleter mTypeGlob(@NonNull String mType) {
        return where(schema.mType, "GLOB", mType);
    }

    
    public Recommended_Deleter mTypeNotGlob(@NonNull String mType) {
        return where(schema.mType, "NOT GLOB", mType);
    }

    
    /**
     * String ordering applies here too, so "b" counts as greater than "abc".
     */
    public Recommended_Deleter mTypeGe(@NonNull String mType) {
        return where(schema.mType, ">=", mType);
    }

    
    public Recommended_Deleter mTypeGt(@NonNull String mType) {
        return where(schema.mType, ">", mType);
    }

    
    public Recommended_Deleter mTypeLe(@NonNull String mType) {
        return where(schema.mType, "<=", mType);
    }

    
    public Recommended_Deleter mTypeLt(@NonNull String mType) {
        return where(schema.mType, "<", mType);
    }

}
