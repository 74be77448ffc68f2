/*
 * Builds filter clauses for Check rows reached through an association, with one family of typed
 * methods per column. Each method takes a column object from the Check_Schema held in schema,
 * pairs it with an SQL operator and the argument, and passes them to the inherited where,
 * whereBetween or in helpers, returning a Check_AssociationCondition so calls can be chained. Date
 * arguments are turned into Long with BuiltInSerializers.serializeDate before binding, while long
 * and String arguments are passed as given. Every constructor must set schema, since each filter
 * reads its column from it.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.function.Function1;

import java.util.Arrays;
import java.util.Collection;
import java.util.Date;

/**
 * Names itself as the second type argument so the inherited helpers return this concrete type,
 * which lets the typed filters below return their results directly and be chained.
 */
public class Check_AssociationCondition extends AssociationCondition<Check, Check_AssociationCondition> {
    /**
     * Hands the connection to the base class and keeps the schema that supplies every column used
     * below; a null schema would surface only when a filter later reads a column from it.
     */
    public Check_AssociationCondition(OrmaConnection conn, Check_Schema s) {
        super(conn);
        schema = s;
    }

    /**
     * The one source of column objects for all filter methods; it is final, so each of the three
     * constructors must assign it exactly once.
     */
    final Check_Schema schema;

    /**
     * Tells the target table and the primary key column
     * to the association (one-to-many or many-to-many).
     *
     * @return The schema.
     */
    @NonNull
    @Override
    public Check_Schema getSchema() {
        // Returns whatever schema was given at construction or taken from the condition or
        // relation passed to a copying constructor.
        return schema;
    }

    public Check_AssociationCondition mIdEq(long value) {
        // The long is bound as the comparison value, so mIdEq(42) adds a test that the mId column
        // equals 42.
        return where(schema.mId, "=", value);
    }

    public Check_AssociationCondition mIdBetween(long begin, long end) {
        // BETWEEN is inclusive at both ends in SQL: mIdBetween(5, 10) keeps ids 5 through 10, and
        // mIdBetween(10, 5) keeps none because no value is both at least 10 and at most 5.
        return whereBetween(schema.mId, begin, end);
    }

    public Check_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        // The true flag asks the helper for the negated NOT IN form; the matching In methods pass
        // false to the same helper.
        return in(true, schema.mId, values);
    }

    public final Check_AssociationCondition mIdNotIn(@NonNull Long... values) {
        // Wraps the array with Arrays.asList, a fixed-size list view, and defers to the Collection
        // overload so both forms build the same clause.
        return mIdNotIn(Arrays.asList(values));
    }

    public Check_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final Check_AssociationCondition mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public Check_AssociationCondition mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public Check_AssociationCondition mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public Check_AssociationCondition mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public Check_AssociationCondition mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public Check_AssociationCondition mIdNotEq(long value) {
        // "<>" is the SQL not-equal operator; like the other comparisons it is never true when the
        // column holds NULL.
        return where(schema.mId, "<>", value);
    }

    public Check_AssociationCondition mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public Check_AssociationCondition mLastInsertBetween(long begin, long end) {
        // Same inclusive rule as mIdBetween, applied to the mLastInsert column, so begin and end
        // themselves both match.
        return whereBetween(schema.mLastInsert, begin, end);
    }

    public Check_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final Check_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public Check_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final Check_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public Check_AssociationCondition mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public Check_AssociationCondition mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public Check_AssociationCondition mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public Check_AssociationCondition mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public Check_AssociationCondition mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public Check_AssociationCondition mModifiedEq(@NonNull Date value) {
        // Dates are matched in the Long form BuiltInSerializers.serializeDate gives them, so a Date only
        // equals a stored value that was serialized the same way.
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(value));
    }

    public Check_AssociationCondition mModifiedBetween(@NonNull Date begin, @NonNull Date end) {
        // Both ends are serialized before binding, so the range is checked on the Long form; a
        // begin Date later than end gives an empty range.
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(begin), BuiltInSerializers.serializeDate(end));
    }

    public Check_AssociationCondition mModifiedNotIn(@NonNull Collection<Date> values) {
        // The Function1 converts each Date with serializeDate as the helper binds the values, so
        // the list is compared in the same Long encoding as the single-value Date filters.
        return in(true, schema.mModified, values, new Function1<Date, Long>() {
            @Override
            public Long apply(Date arg) {
                return BuiltInSerializers.serializeDate(arg);
            }
        });
    }

    public final Check_AssociationCondition mModifiedNotIn(@NonNull Date... values) {
        return mModifiedNotIn(Arrays.asList(values));
    }

    public Check_AssociationCondition mModifiedIn(@NonNull Collection<Date> values) {
        // Same conversion as mModifiedNotIn, with false selecting the plain IN form.
        return in(false, schema.mModified, values, new Function1<Date, Long>() {
            @Override
            public Long apply(Date arg) {
                return BuiltInSerializers.serializeDate(arg);
            }
        });
    }

    public final Check_AssociationCondition mModifiedIn(@NonNull Date... values) {
        return mModifiedIn(Arrays.asList(values));
    }

    public Check_AssociationCondition mModifiedGt(@NonNull Date value) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(value));
    }

    public Check_AssociationCondition mModifiedIsNotNull() {
        // The operator text carries a leading space and no value is bound, so the column name is
        // followed directly by IS NOT NULL; a null test has to take this form because comparisons
        // with = or <> never match NULL.
        return where(schema.mModified, " IS NOT NULL");
    }

    public Check_AssociationCondition mModifiedIsNull() {
        // Selects rows whose mModified column holds no value, which none of the Date comparison
        // methods can reach.
        return where(schema.mModified, " IS NULL");
    }

    public Check_AssociationCondition mModifiedLe(@NonNull Date value) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(value));
    }

    public Check_AssociationCondition mModifiedLt(@NonNull Date value) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(value));
    }

    public Check_AssociationCondition mModifiedGe(@NonNull Date value) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(value));
    }

    public Check_AssociationCondition mModifiedNotEq(@NonNull Date value) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(value));
    }

    public Check_AssociationCondition mRemoteIdLike(@NonNull String value) {
        // LIKE follows SQLite rules: % and _ are wildcards and, by default, ASCII letters match
        // regardless of case, so the pattern "ab%" matches "ABC".
        return where(schema.mRemoteId, "LIKE", value);
    }

    public Check_AssociationCondition mRemoteIdNotGlob(@NonNull String value) {
        // GLOB uses * and ? as wildcards and is case-sensitive, so NOT GLOB with "ab*" still keeps
        // a row holding "ABC".
        return where(schema.mRemoteId, "NOT GLOB", value);
    }

    public Check_AssociationCondition mRemoteIdGt(@NonNull String value) {
        // The String is compared as text, not as a number: under byte-wise ordering "9" is greater
        // than "10" because the character 9 sorts after 1.
        return where(schema.mRemoteId, ">", value);
    }

    public Check_AssociationCondition mRemoteIdLt(@NonNull String value) {
        return where(schema.mRemoteId, "<", value);
    }

    public Check_AssociationCondition mRemoteIdGlob(@NonNull String value) {
        return where(schema.mRemoteId, "GLOB", value);
    }

    public Check_AssociationCondition mRemoteIdLe(@NonNull String value) {
        return where(schema.mRemoteId, "<=", value);
    }

    public Check_AssociationCondition mRemoteIdIn(@NonNull Collection<String> values) {
        // Binds each String as its own value in the list; the pattern characters of LIKE and GLOB
        // have no special meaning here.
        return in(false, schema.mRemoteId, values);
    }

    public final Check_AssociationCondition mRemoteIdIn(@NonNull String... values) {
        return mRemoteIdIn(Arrays.asList(values));
    }

    public Check_AssociationCondition mRemoteIdEq(@NonNull String value) {
        return where(schema.mRemoteId, "=", value);
    }

    public Check_AssociationCondition mRemoteIdGe(@NonNull String value) {
        return where(schema.mRemoteId, ">=", value);
    }

    public Check_AssociationCondition mRemoteIdNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mRemoteId, values);
    }

    public final Check_AssociationCondition mRemoteIdNotIn(@NonNull String... values) {
        return mRemoteIdNotIn(Arrays.asList(values));
    }

    public Check_AssociationCondition mRemoteIdNotLike(@NonNull String value) {
        // Keeps rows whose mRemoteId does not match the LIKE pattern; a NULL column matches
        // neither LIKE nor NOT LIKE.
        return where(schema.mRemoteId, "NOT LIKE", value);
    }

    public Check_AssociationCondition mRemoteIdNotEq(@NonNull String value) {
        return where(schema.mRemoteId, "<>", value);
    }

    public Check_AssociationCondition mStatusIn(@NonNull Collection<String> values) {
        // The mStatus family mirrors the mRemoteId one and adds the null tests that mStatus and
        // mType have here.
        return in(false, schema.mStatus, values);
    }

    public final Check_AssociationCondition mStatusIn(@NonNull String... values) {
        return mStatusIn(Arrays.asList(values));
    }

    public Check_AssociationCondition mStatusNotGlob(@NonNull String value) {
        // Case-sensitive like mRemoteIdNotGlob, so text differing only in letter case is treated
        // as different.
        return where(schema.mStatus, "NOT GLOB", value);
    }

    public Check_AssociationCondition mStatusGt(@NonNull String value) {
        return where(schema.mStatus, ">", value);
    }

    public Check_AssociationCondition mStatusLt(@NonNull String value) {
        return where(schema.mStatus, "<", value);
    }

    public Check_AssociationCondition mStatusGlob(@NonNull String value) {
        return where(schema.mStatus, "GLOB", value);
    }

    public Check_AssociationCondition mStatusLe(@NonNull String value) {
        return where(schema.mStatus, "<=", value);
    }

    public Check_AssociationCondition mStatusNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mStatus, values);
    }

    public final Check_AssociationCondition mStatusNotIn(@NonNull String... values) {
        return mStatusNotIn(Arrays.asList(values));
    }

    public Check_AssociationCondition mStatusLike(@NonNull String value) {
        return where(schema.mStatus, "LIKE", value);
    }

    public Check_AssociationCondition mStatusGe(@NonNull String value) {
        return where(schema.mStatus, ">=", value);
    }

    public Check_AssociationCondition mStatusNotEq(@NonNull String value) {
        return where(schema.mStatus, "<>", value);
    }

    public Check_AssociationCondition mStatusEq(@NonNull String value) {
        return where(schema.mStatus, "=", value);
    }

    public Check_AssociationCondition mStatusIsNotNull() {
        // Same leading-space form as mModifiedIsNotNull, applied to mStatus.
        return where(schema.mStatus, " IS NOT NULL");
    }

    public Check_AssociationCondition mStatusIsNull() {
        return where(schema.mStatus, " IS NULL");
    }

    public Check_AssociationCondition mStatusNotLike(@NonNull String value) {
        return where(schema.mStatus, "NOT LIKE", value);
    }

    public Check_AssociationCondition mTypeIn(@NonNull Collection<String> values) {
        // The mType family repeats the mStatus family on its own column, so the two behave the
        // same way for equal arguments.
        return in(false, schema.mType, values);
    }

    public final Check_AssociationCondition mTypeIn(@NonNull String... values) {
        return mTypeIn(Arrays.asList(values));
    }

    public Check_AssociationCondition mTypeNotGlob(@NonNull String value) {
        return where(schema.mType, "NOT GLOB", value);
    }

    public Check_AssociationCondition mTypeGt(@NonNull String value) {
        return where(schema.mType, ">", value);
    }

    public Check_AssociationCondition mTypeLt(@NonNull String value) {
        return where(schema.mType, "<", value);
    }

    public Check_AssociationCondition mTypeGlob(@NonNull String value) {
        return where(schema.mType, "GLOB", value);
    }

    public Check_AssociationCondition mTypeLe(@NonNull String value) {
        return where(schema.mType, "<=", value);
    }

    public Check_AssociationCondition mTypeNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mType, values);
    }

    public final Check_AssociationCondition mTypeNotIn(@NonNull String... values) {
        return mTypeNotIn(Arrays.asList(values));
    }

    public Check_AssociationCondition mTypeLike(@NonNull String value) {
        // Case-insensitive for ASCII by default as with mRemoteIdLike, so use mTypeGlob or mTypeEq
        // when letter case must count.
        return where(schema.mType, "LIKE", value);
    }

    public Check_AssociationCondition mTypeGe(@NonNull String value) {
        return where(schema.mType, ">=", value);
    }

    public Check_AssociationCondition mTypeNotEq(@NonNull String value) {
        return where(schema.mType, "<>", value);
    }

    public Check_AssociationCondition mTypeEq(@NonNull String value) {
        return where(schema.mType, "=", value);
    }

    public Check_AssociationCondition mTypeIsNotNull() {
        return where(schema.mType, " IS NOT NULL");
    }

    public Check_AssociationCondition mTypeIsNull() {
        return where(schema.mType, " IS NULL");
    }

    public Check_AssociationCondition mTypeNotLike(@NonNull String value) {
        return where(schema.mType, "NOT LIKE", value);
    }

    @Override
    public Check_AssociationCondition clone() {
        // Delegates to the copy constructor, so the clone keeps the same schema object and
        // whatever the base class copies from the original.
        return new Check_AssociationCondition(this);
    }

    public Check_AssociationCondition(Check_AssociationCondition other) {
        super(other);

        // Shares the other condition's schema object instead of building a new one, which keeps
        // the final field set on this path.
        schema = other.getSchema();
    }

    public Check_AssociationCondition(Check_Relation other) {
        super(other);

        // Takes the schema the relation reports, so a condition started from a relation filters on
        // the same table and columns as conditions built directly.
        schema = other.getSchema();
    }
}
