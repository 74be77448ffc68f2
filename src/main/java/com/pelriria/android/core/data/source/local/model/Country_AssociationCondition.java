/*
 * Collects filter conditions on Country columns for use as an association condition, backed by a
 * plain OrmaConnection. Each helper pairs one schema column (mLastInsert, mId, mCca2, mRemoteId or
 * mModified) with an SQL operator. It hands the pair to the inherited where, whereBetween or in
 * and returns the result, so calls chain. Date arguments for mModified are first turned into longs
 * with BuiltInSerializers.serializeDate, and that long form is what gets compared. The schema
 * field is fixed at construction and is the only state this class adds.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.function.Function1;

public class Country_AssociationCondition extends AssociationCondition<Country, Country_AssociationCondition> {
    /**
     * Source of every column object the helpers name; it is final and assigned in each of the
     * three constructors.
     */
    final Country_Schema schema;
    
    /**
     * Built directly from a connection; the caller supplies the schema because the base class
     * receives only the connection.
     */
    public Country_AssociationCondition(OrmaConnection conn, Country_Schema schema) {
        super(conn);
        this.schema = schema;
    }
    
    /**
     * Derives the schema from the relation, so the condition names the same column objects that
     * relation reports.
     */
    public Country_AssociationCondition(Country_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
    
    /**
     * Copy constructor behind clone; the copy shares the source's schema reference.
     */
    public Country_AssociationCondition(Country_AssociationCondition other) {
        super(other);
        this.schema = other.getSchema();
    }
    
    @NonNull
    @Override
    public Country_Schema getSchema() {
        return schema;
    }
    
    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Country_AssociationCondition clone() {
        // Goes through the copy constructor, so the returned object is a new instance built from
        // this one.
        return new Country_AssociationCondition(this);
    }

    
    /**
     * Comparison helpers pass the operator string straight to where; mLastInsertGe(100) adds
     * mLastInsert >= 100. The result of where is returned unchanged, so further conditions chain
     * on it.
     */
    public Country_AssociationCondition mLastInsertEq(final long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public Country_AssociationCondition mLastInsertNotEq(final long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public Country_AssociationCondition mLastInsertLt(final long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public Country_AssociationCondition mLastInsertGt(final long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public Country_AssociationCondition mLastInsertGe(final long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public Country_AssociationCondition mLastInsertLe(final long value) {
        return where(schema.mLastInsert, "<=", value);
    }
    
    /**
     * Forwards minimum and maximum to whereBetween in that order; it does not swap them if they
     * are reversed.
     */
    public Country_AssociationCondition mLastInsertBetween(final long minimum, final long maximum) {
        return whereBetween(schema.mLastInsert, minimum, maximum);
    }
    
    /**
     * The first argument of in selects negation: false builds IN and true builds NOT IN, as
     * mLastInsertNotIn shows.
     */
    public Country_AssociationCondition mLastInsertIn(@NonNull final java.util.Collection<Long> objects) {
        return in(false, schema.mLastInsert, objects);
    }
    
    public Country_AssociationCondition mLastInsertNotIn(@NonNull final java.util.Collection<Long> objects) {
        return in(true, schema.mLastInsert, objects);
    }

    /**
     * The varargs overloads wrap the array with Arrays.asList, a fixed-size view of the same
     * array, and defer to the Collection overload, so both forms build identical conditions.
     */
    public final Country_AssociationCondition mLastInsertIn(@NonNull final Long... objects) {
        return mLastInsertIn(java.util.Arrays.asList(objects));
    }
    
    public final Country_AssociationCondition mLastInsertNotIn(@NonNull final Long... objects) {
        return mLastInsertNotIn(java.util.Arrays.asList(objects));
    }
    
    public Country_AssociationCondition mIdEq(final long value) {
        return where(schema.mId, "=", value);
    }

    public Country_AssociationCondition mIdNotEq(final long value) {
        return where(schema.mId, "<>", value);
    }

    public Country_AssociationCondition mIdLt(final long value) {
        return where(schema.mId, "<", value);
    }

    public Country_AssociationCondition mIdGt(final long value) {
        return where(schema.mId, ">", value);
    }

    public Country_AssociationCondition mIdGe(final long value) {
        return where(schema.mId, ">=", value);
    }

    public Country_AssociationCondition mIdLe(final long value) {
        return where(schema.mId, "<=", value);
    }
    
    public Country_AssociationCondition mIdBetween(final long minimum, final long maximum) {
        return whereBetween(schema.mId, minimum, maximum);
    }
    
    public Country_AssociationCondition mIdIn(@NonNull final java.util.Collection<Long> objects) {
        return in(false, schema.mId, objects);
    }
    
    public Country_AssociationCondition mIdNotIn(@NonNull final java.util.Collection<Long> objects) {
        return in(true, schema.mId, objects);
    }

    public final Country_AssociationCondition mIdIn(@NonNull final Long... objects) {
        return mIdIn(java.util.Arrays.asList(objects));
    }
    
    public final Country_AssociationCondition mIdNotIn(@NonNull final Long... objects) {
        return mIdNotIn(java.util.Arrays.asList(objects));
    }
    
    /**
     * The operator string is a complete suffix with its own leading space, and no value is passed,
     * so the condition reads as the column followed by IS NULL.
     */
    public Country_AssociationCondition mCca2IsNull() {
        return where(schema.mCca2, " IS NULL");
    }
    
    public Country_AssociationCondition mCca2IsNotNull() {
        return where(schema.mCca2, " IS NOT NULL");
    }
    
    /**
     * The value helpers are marked NonNull. A null test on this column goes through mCca2IsNull or
     * mCca2IsNotNull, because an = comparison against NULL is never true in SQL.
     */
    public Country_AssociationCondition mCca2Eq(@NonNull final String value) {
        return where(schema.mCca2, "=", value);
    }

    public Country_AssociationCondition mCca2NotEq(@NonNull final String value) {
        return where(schema.mCca2, "<>", value);
    }

    /**
     * String comparisons such as Lt and Gt follow the database's text ordering, so mCca2Lt("M")
     * matches codes that sort before M.
     */
    public Country_AssociationCondition mCca2Lt(@NonNull final String value) {
        return where(schema.mCca2, "<", value);
    }

    public Country_AssociationCondition mCca2Gt(@NonNull final String value) {
        return where(schema.mCca2, ">", value);
    }

    public Country_AssociationCondition mCca2Ge(@NonNull final String value) {
        return where(schema.mCca2, ">=", value);
    }

    public Country_AssociationCondition mCca2Le(@NonNull final String value) {
        return where(schema.mCca2, "<=", value);
    }

    /**
     * GLOB uses SQLite's case-sensitive pattern syntax with * and ?, so mCca2Glob("U*") matches
     * values that start with an upper-case U.
     */
    public Country_AssociationCondition mCca2Glob(@NonNull final String value) {
        return where(schema.mCca2, "GLOB", value);
    }

    public Country_AssociationCondition mCca2NotGlob(@NonNull final String value) {
        return where(schema.mCca2, "NOT GLOB", value);
    }

    /**
     * LIKE uses the % and _ wildcards, and in SQLite it ignores ASCII letter case by default, so
     * mCca2Like("u%") also matches values that start with U.
     */
    public Country_AssociationCondition mCca2Like(@NonNull final String value) {
        return where(schema.mCca2, "LIKE", value);
    }

    public Country_AssociationCondition mCca2NotLike(@NonNull final String value) {
        return where(schema.mCca2, "NOT LIKE", value);
    }
    
    public Country_AssociationCondition mCca2In(@NonNull final java.util.Collection<String> objects) {
        return in(false, schema.mCca2, objects);
    }
    
    public Country_AssociationCondition mCca2NotIn(@NonNull final java.util.Collection<String> objects) {
        return in(true, schema.mCca2, objects);
    }

    public final Country_AssociationCondition mCca2In(@NonNull final String... objects) {
        return mCca2In(java.util.Arrays.asList(objects));
    }
    
    public final Country_AssociationCondition mCca2NotIn(@NonNull final String... objects) {
        return mCca2NotIn(java.util.Arrays.asList(objects));
    }
    
    public Country_AssociationCondition mRemoteIdEq(@NonNull final String value) {
        return where(schema.mRemoteId, "=", value);
    }

    public Country_AssociationCondition mRemoteIdNotEq(@NonNull final String value) {
        return where(schema.mRemoteId, "<>", value);
    }

    public Country_AssociationCondition mRemoteIdLt(@NonNull final String value) {
        return where(schema.mRemoteId, "<", value);
    }

    public Country_AssociationCondition mRemoteIdGt(@NonNull final String value) {
        return where(schema.mRemoteId, ">", value);
    }

    public Country_AssociationCondition mRemoteIdGe(@NonNull final String value) {
        return where(schema.mRemoteId, ">=", value);
    }

    public Country_AssociationCondition mRemoteIdLe(@NonNull final String value) {
        return where(schema.mRemoteId, "<=", value);
    }

    public Country_AssociationCondition mRemoteIdGlob(@NonNull final String value) {
        return where(schema.mRemoteId, "GLOB", value);
    }

    public Country_AssociationCondition mRemoteIdNotGlob(@NonNull final String value) {
        return where(schema.mRemoteId, "NOT GLOB", value);
    }

    public Country_AssociationCondition mRemoteIdLike(@NonNull final String value) {
        return where(schema.mRemoteId, "LIKE", value);
    }

    public Country_AssociationCondition mRemoteIdNotLike(@NonNull final String value) {
        return where(schema.mRemoteId, "NOT LIKE", value);
    }
    
    /**
     * mRemoteIdIn("a", "b") routes through this overload and yields a single IN condition on
     * mRemoteId with both strings.
     */
    public Country_AssociationCondition mRemoteIdIn(@NonNull final java.util.Collection<String> objects) {
        return in(false, schema.mRemoteId, objects);
    }
    
    public Country_AssociationCondition mRemoteIdNotIn(@NonNull final java.util.Collection<String> objects) {
        return in(true, schema.mRemoteId, objects);
    }

    public final Country_AssociationCondition mRemoteIdIn(@NonNull final String... objects) {
        return mRemoteIdIn(java.util.Arrays.asList(objects));
    }
    
    public final Country_AssociationCondition mRemoteIdNotIn(@NonNull final String... objects) {
        return mRemoteIdNotIn(java.util.Arrays.asList(objects));
    }
    
    /**
     * Null checks on mModified test the column directly with no serialization, since no Date value
     * is involved.
     */
    public Country_AssociationCondition mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }
    
    public Country_AssociationCondition mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }
    
    public Country_AssociationCondition mModifiedEq(@NonNull final java.util.Date value) {
        // The Date is passed through BuiltInSerializers.serializeDate and boxed as a Long before binding.
        // Comparisons therefore run on that long form and not on the Date object, and Lt/Gt follow
        // the order of the long values.
        return where(schema.mModified, "=", Long.valueOf(BuiltInSerializers.serializeDate(value)));
    }

    public Country_AssociationCondition mModifiedNotEq(@NonNull final java.util.Date value) {
        return where(schema.mModified, "<>", Long.valueOf(BuiltInSerializers.serializeDate(value)));
    }

    public Country_AssociationCondition mModifiedLt(@NonNull final java.util.Date value) {
        return where(schema.mModified, "<", Long.valueOf(BuiltInSerializers.serializeDate(value)));
    }

    public Country_AssociationCondition mModifiedGt(@NonNull final java.util.Date value) {
        return where(schema.mModified, ">", Long.valueOf(BuiltInSerializers.serializeDate(value)));
    }

    public Country_AssociationCondition mModifiedGe(@NonNull final java.util.Date value) {
        return where(schema.mModified, ">=", Long.valueOf(BuiltInSerializers.serializeDate(value)));
    }

    public Country_AssociationCondition mModifiedLe(@NonNull final java.util.Date value) {
        return where(schema.mModified, "<=", Long.valueOf(BuiltInSerializers.serializeDate(value)));
    }
    
    /**
     * Both Dates are serialized before whereBetween sees them, so the range is compared on their
     * long forms. Here the primitive results are autoboxed, not wrapped with Long.valueOf as in
     * the single-value helpers.
     */
    public Country_AssociationCondition mModifiedBetween(@NonNull final java.util.Date minimum, @NonNull final java.util.Date maximum) {
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(minimum), BuiltInSerializers.serializeDate(maximum));
    }
    
    /**
     * The varargs Date form delegates to the Collection overload below, which supplies the
     * serialization.
     */
    public final Country_AssociationCondition mModifiedIn(@NonNull final java.util.Date... objects) {
        return mModifiedIn(java.util.Arrays.asList(objects));
    }

    /**
     * Instead of converting the list up front, supplies a Function1 that maps each Date to its
     * serialized Long; the inherited in receives the Dates together with that mapping.
     */
    public Country_AssociationCondition mModifiedIn(@NonNull final java.util.Collection<java.util.Date> objects) {
        return in(false, schema.mModified, objects, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(final java.util.Date source) {
                return BuiltInSerializers.serializeDate(source);
            }
        });
    }
    
    public final Country_AssociationCondition mModifiedNotIn(@NonNull final java.util.Date... objects) {
        return mModifiedNotIn(java.util.Arrays.asList(objects));
    }

    /**
     * Uses the same mapping as mModifiedIn but passes true for the negation flag, producing NOT IN
     * over the serialized values.
     */
    public Country_AssociationCondition mModifiedNotIn(@NonNull final java.util.Collection<java.util.Date> objects) {
        return in(true, schema.mModified, objects, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(final java.util.Date source) {
                return BuiltInSerializers.serializeDate(source);
            }
        });
    }
}
