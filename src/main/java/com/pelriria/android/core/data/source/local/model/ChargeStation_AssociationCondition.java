/*
 * Builds SQL WHERE filters on the ChargeStation table's columns through Orma's
 * AssociationCondition, with one group of methods for each of mId, mLastInsert, mModified and
 * mRemoteId. Each method takes the column from the shared schema and passes it, with an SQL
 * operator and the value, to the library's where, in or whereBetween. It returns the condition so
 * that filters can be chained. Date arguments are turned into the column's stored numeric form
 * first. Each varargs overload wraps its array in a list and calls the Collection version.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.function.Function1;

import java.util.Arrays;
import java.util.Collection;

public class ChargeStation_AssociationCondition extends AssociationCondition<ChargeStation, ChargeStation_AssociationCondition> {
    /**
     * Column definitions used by every filter; it is final and both copy constructors take it from
     * their source, so a copy shares the same schema object.
     */
    final ChargeStation_Schema schema;

    public ChargeStation_AssociationCondition(OrmaConnection conn, ChargeStation_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public ChargeStation_Schema getSchema() {
        return schema;
    }

    /**
     * Used by clone(); it takes the schema from the source instead of building a new one.
     */
    public ChargeStation_AssociationCondition(ChargeStation_AssociationCondition source) {
        super(source);
        this.schema = source.getSchema();
    }

    @Override
    public ChargeStation_AssociationCondition clone() {
        return new ChargeStation_AssociationCondition(this);
    }

    /**
     * Starts a condition from a relation and reuses that relation's schema.
     */
    public ChargeStation_AssociationCondition(ChargeStation_Relation source) {
        super(source);
        this.schema = source.getSchema();
    }

    /**
     * Inclusive at both ends, as in SQL BETWEEN: mIdBetween(3, 5) matches ids 3, 4 and 5.
     */
    public ChargeStation_AssociationCondition mIdBetween(long lower, long upper) {
        return whereBetween(schema.mId, lower, upper);
    }

    public ChargeStation_AssociationCondition mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    /**
     * The first argument of in picks the form: false gives IN and true gives NOT IN, as mIdNotIn
     * below shows.
     */
    public ChargeStation_AssociationCondition mIdIn(@NonNull Collection<Long> args) {
        return in(false, schema.mId, args);
    }

    public final ChargeStation_AssociationCondition mIdIn(@NonNull Long... args) {
        // Arrays.asList gives a fixed-size view of the array, which is passed straight to the
        // Collection overload.
        return mIdIn(Arrays.asList(args));
    }

    public ChargeStation_AssociationCondition mIdNotIn(@NonNull Collection<Long> args) {
        return in(true, schema.mId, args);
    }

    public final ChargeStation_AssociationCondition mIdNotIn(@NonNull Long... args) {
        return mIdNotIn(Arrays.asList(args));
    }

    public ChargeStation_AssociationCondition mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public ChargeStation_AssociationCondition mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public ChargeStation_AssociationCondition mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public ChargeStation_AssociationCondition mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public ChargeStation_AssociationCondition mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * The mLastInsert group has the same operators as mId, applied to the mLastInsert column.
     */
    public ChargeStation_AssociationCondition mLastInsertBetween(long lower, long upper) {
        return whereBetween(schema.mLastInsert, lower, upper);
    }

    public ChargeStation_AssociationCondition mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public ChargeStation_AssociationCondition mLastInsertIn(@NonNull Collection<Long> args) {
        return in(false, schema.mLastInsert, args);
    }

    public final ChargeStation_AssociationCondition mLastInsertIn(@NonNull Long... args) {
        return mLastInsertIn(Arrays.asList(args));
    }

    public ChargeStation_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> args) {
        return in(true, schema.mLastInsert, args);
    }

    public final ChargeStation_AssociationCondition mLastInsertNotIn(@NonNull Long... args) {
        return mLastInsertNotIn(Arrays.asList(args));
    }

    public ChargeStation_AssociationCondition mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public ChargeStation_AssociationCondition mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public ChargeStation_AssociationCondition mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public ChargeStation_AssociationCondition mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public ChargeStation_AssociationCondition mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public ChargeStation_AssociationCondition mModifiedBetween(@NonNull java.util.Date lower, @NonNull java.util.Date upper) {
        // Dates are converted with BuiltInSerializers.serializeDate to the column's stored numeric form, so
        // comparisons run on those numbers rather than on Date objects.
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(lower), BuiltInSerializers.serializeDate(upper));
    }

    public ChargeStation_AssociationCondition mModifiedEq(@NonNull java.util.Date value) {
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(value));
    }

    public ChargeStation_AssociationCondition mModifiedIn(@NonNull Collection<java.util.Date> args) {
        // Function1 maps each Date to the Long that is stored in the column, so two dates become
        // two numbers in the IN list.
        return in(false, schema.mModified, args, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    public final ChargeStation_AssociationCondition mModifiedIn(@NonNull java.util.Date... args) {
        return mModifiedIn(Arrays.asList(args));
    }

    public ChargeStation_AssociationCondition mModifiedNotIn(@NonNull Collection<java.util.Date> args) {
        return in(true, schema.mModified, args, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    public final ChargeStation_AssociationCondition mModifiedNotIn(@NonNull java.util.Date... args) {
        return mModifiedNotIn(Arrays.asList(args));
    }

    public ChargeStation_AssociationCondition mModifiedGe(@NonNull java.util.Date value) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(value));
    }

    public ChargeStation_AssociationCondition mModifiedGt(@NonNull java.util.Date value) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(value));
    }

    /**
     * Of the four columns filtered here, only mModified has IS NULL and IS NOT NULL tests; the
     * operator string carries its own leading space, and no value is bound.
     */
    public ChargeStation_AssociationCondition mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    public ChargeStation_AssociationCondition mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public ChargeStation_AssociationCondition mModifiedLe(@NonNull java.util.Date value) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(value));
    }

    public ChargeStation_AssociationCondition mModifiedLt(@NonNull java.util.Date value) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(value));
    }

    public ChargeStation_AssociationCondition mModifiedNotEq(@NonNull java.util.Date value) {
        // In SQL, a NULL mModified is neither equal nor unequal to any date, so rows whose
        // mModified is NULL are not matched by this filter.
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(value));
    }

    /**
     * mRemoteId has no Between filter; under SQLite's default BINARY collation, strings compare by
     * bytes, so "A" sorts before "a".
     */
    public ChargeStation_AssociationCondition mRemoteIdEq(@NonNull String value) {
        return where(schema.mRemoteId, "=", value);
    }

    public ChargeStation_AssociationCondition mRemoteIdIn(@NonNull Collection<String> args) {
        return in(false, schema.mRemoteId, args);
    }

    public final ChargeStation_AssociationCondition mRemoteIdIn(@NonNull String... args) {
        return mRemoteIdIn(Arrays.asList(args));
    }

    public ChargeStation_AssociationCondition mRemoteIdNotIn(@NonNull Collection<String> args) {
        return in(true, schema.mRemoteId, args);
    }

    public final ChargeStation_AssociationCondition mRemoteIdNotIn(@NonNull String... args) {
        return mRemoteIdNotIn(Arrays.asList(args));
    }

    public ChargeStation_AssociationCondition mRemoteIdGe(@NonNull String value) {
        return where(schema.mRemoteId, ">=", value);
    }

    /**
     * SQLite GLOB is case-sensitive and uses * and ? as wildcards: "st*" matches "st42" but not
     * "ST42".
     */
    public ChargeStation_AssociationCondition mRemoteIdGlob(@NonNull String value) {
        return where(schema.mRemoteId, "GLOB", value);
    }

    public ChargeStation_AssociationCondition mRemoteIdGt(@NonNull String value) {
        return where(schema.mRemoteId, ">", value);
    }

    public ChargeStation_AssociationCondition mRemoteIdLe(@NonNull String value) {
        return where(schema.mRemoteId, "<=", value);
    }

    /**
     * SQLite LIKE uses % and _ as wildcards and by default ignores ASCII case: "st%" matches both
     * "st42" and "ST42".
     */
    public ChargeStation_AssociationCondition mRemoteIdLike(@NonNull String value) {
        return where(schema.mRemoteId, "LIKE", value);
    }

    public ChargeStation_AssociationCondition mRemoteIdLt(@NonNull String value) {
        return where(schema.mRemoteId, "<", value);
    }

    public ChargeStation_AssociationCondition mRemoteIdNotEq(@NonNull String value) {
        return where(schema.mRemoteId, "<>", value);
    }

    /**
     * The negated forms keep the same wildcard rules, and like NotEq they never match a row whose
     * value is NULL.
     */
    public ChargeStation_AssociationCondition mRemoteIdNotGlob(@NonNull String value) {
        return where(schema.mRemoteId, "NOT GLOB", value);
    }

    public ChargeStation_AssociationCondition mRemoteIdNotLike(@NonNull String value) {
        return where(schema.mRemoteId, "NOT LIKE", value);
    }
}
