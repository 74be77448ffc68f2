package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * Deleter for model class.
 *
 * @see Rent
 * @see Rent_Schema
 * @see Rent_Relation
 * @see RxDeleter
 */
public class Rent_Deleter
        extends RxDeleter<Rent, Rent_Deleter> {

    /**
     * The schema is set once in every constructor and never reassigned. The copy and relation
     * constructors take it from their source, so any derived deleter targets the same table.
     */
    final Rent_Schema schema;

    public Rent_Deleter(RxOrmaConnection conn, Rent_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public Rent_Schema getSchema() {
        // This returns the schema fixed at construction; the copy constructor relies on it to
        // carry the schema over.
        return schema;
    }

    /**
     * This copy constructor reads the schema from the source deleter through getSchema, so a copy
     * always shares its schema with the deleter it was made from.
     */
    public Rent_Deleter(final Rent_Deleter applier) {
        super(applier);
        this.schema = applier.getSchema();
    }

    @Override
    @CheckResult
    @NonNull
    public Rent_Deleter clone() {
        // A new deleter is built from this one through the copy constructor, so the copy keeps the
        // same schema.
        return new Rent_Deleter(this);
    }


    /**
     * The schema comes from the relation, so a deleter made this way addresses the same table as
     * the relation it was made from.
     */
    public Rent_Deleter(Rent_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * {@code WHERE (Rent.mFrom = ?)}
     *
     * @return this instance for chaining
     */
    @CheckResult
    @NonNull
    public Rent_Deleter mFromEq(@NonNull final Appointment value) {
        // Only the Appointment's id is bound, not the object itself. A null value fails on getId()
        // before any condition is built.
        return where(schema.mFrom, "=", value.getId());
    }

    /**
     * {@code WHERE (Rent.mFrom = ?)}
     *
     * @return this instance for chaining
     */
    @CheckResult
    @NonNull
    public Rent_Deleter mFromEq(long value) {
        // The raw id is bound as given; nothing here checks that an Appointment with that id
        // exists.
        return where(schema.mFrom, "=", value);
    }

    /**
     * {@code WHERE (Rent.mFrom NOT NULL)}
     *
     * @return this instance for chaining
     */
    @CheckResult
    @NonNull
    public Rent_Deleter mFromIsNotNull() {
        // This two-argument form binds no value. The operator text carries its own leading space,
        // unlike the binary operators used elsewhere in this class.
        return where(schema.mFrom, " IS NOT NULL");
    }

    /**
     * {@code WHERE (Rent.mFrom NULL)}
     *
     * @return this instance for chaining
     */
    @CheckResult
    @NonNull
    public Rent_Deleter mFromIsNull() {
        return where(schema.mFrom, " IS NULL");
    }

    /**
     * {@code WHERE (Rent.mFrom = (SELECT ...))}
     *
     * @param subQuery a function building a condition on the associated Appointment
     * @return this instance for chaining
     */
    @CheckResult
    @NonNull
    public Rent_Deleter mFrom(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> subQuery) {
        // The subquery function receives a fresh Appointment_AssociationCondition bound to this
        // connection and to the association schema of mFrom. Whatever condition it returns is then
        // appended to this deleter, so the function must return a non-null condition.
        return subQuery.apply(new Appointment_AssociationCondition(getConnection(), schema.mFrom.associationSchema)).appendTo(this);
    }

    /**
     * {@code WHERE (Rent.mId = ?) }
     *
     * @return this instance for chaining
     */
    @CheckResult
    @NonNull
    public Rent_Deleter mIdEq(long valueToCompare) {
        return where(schema.mId, "=", valueToCompare);
    }

    /**
     * {@code WHERE (Rent.mId >= ?)}
     *
     * @return this instance for chaining
     */
    @CheckResult
    @NonNull
    public Rent_Deleter mIdGe(long valueToCompare) {
        return where(schema.mId, ">=", valueToCompare);
    }

    /**
     * {@code WHERE (Rent.mId > ?)}
     *
     * @return this instance for chaining
     */
    @CheckResult
    @NonNull
    public Rent_Deleter mIdGt(long valueToCompare) {
        return where(schema.mId, ">", valueToCompare);
    }

    /**
     * {@code WHERE (Rent.mId <= ?)}
     *
     * @return this instance for chaining
     */
    @CheckResult
    @NonNull
    public Rent_Deleter mIdLe(long valueToCompare) {
        return where(schema.mId, "<=", valueToCompare);
    }

    /**
     * {@code WHERE (Rent.mId < ?)}
     *
     * @return this instance for chaining
     */
    @CheckResult
    @NonNull
    public Rent_Deleter mIdLt(long valueToCompare) {
        return where(schema.mId, "<", valueToCompare);
    }

    /**
     * {@code WHERE (Rent.mId != ?)}
     *
     * @return this instance for chaining
     */
    @CheckResult
    @NonNull
    public Rent_Deleter mIdNotEq(long valueToCompare) {
        // "<>" is SQL's not-equal operator, the same test that the Javadoc writes as !=.
        return where(schema.mId, "<>", valueToCompare);
    }

    /**
     * {@code WHERE (Rent.mId BETWEEN ? AND ?)}
     *
     * @param start The start value of the range (inclusive)
     * @param end   The end value of the range (inclusive)
     * @return this instance for chaining
     */
    @CheckResult
    @NonNull
    public Rent_Deleter mIdBetween(long start, long end) {
        // BETWEEN includes both bounds, so mIdBetween(5, 10) matches ids 5 through 10. If start is
        // greater than end, as in mIdBetween(10, 5), no row matches.
        return whereBetween(schema.mId, start, end);
    }

    /**
     * {@code WHERE (Rent.mId IN ?)}
     *
     * @param value a value-list
     * @return this instance
     * @see #mIdIn(Long[])
     */
    @CheckResult
    @NonNull
    public Rent_Deleter mIdIn(@NonNull Collection<Long> value) {
        // The first argument selects negation: false yields IN and true yields NOT IN, which is
        // how mIdNotIn below differs from this method.
        return in(false, schema.mId, value);
    }

    /**
     * {@code WHERE (Rent.mId IN ?)}
     *
     * @param value a value-list
     * @return this instance
     * @see #mIdIn(Collection)
     */
    @CheckResult
    @NonNull
    public final Rent_Deleter mIdIn(@NonNull Long... value) {
        // The varargs overload is final and only wraps the array with Arrays.asList. It always
        // behaves exactly like the Collection overload it delegates to.
        return mIdIn(Arrays.asList(value));
    }

    /**
     * {@code WHERE (Rent.mId NOT IN ?)}
     *
     * @param value a value-list
     * @return this instance
     * @see #mIdNotIn(Long[])
     */
    @CheckResult
    @NonNull
    public Rent_Deleter mIdNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mId, value);
    }

    /**
     * {@code WHERE (Rent.mId NOT IN ?)}
     *
     * @param value a value-list
     * @return this instance
     * @see #mIdNotIn(Collection)
     */
    @CheckResult
    @NonNull
    public final Rent_Deleter mIdNotIn(@NonNull Long... value) {
        return mIdNotIn(Arrays.asList(value));
    }

    /**
     * {@code WHERE (Rent.mLastInsert = ?) }
     *
     * @return this instance for chaining
     */
    @CheckResult
    @NonNull
    public Rent_Deleter mLastInsertEq(long valueToCompare) {
        return where(schema.mLastInsert, "=", valueToCompare);
    }

    /**
     * {@code WHERE (Rent.mLastInsert >= ?)}
     *
     * @return this instance for chaining
     */
    @CheckResult
    @NonNull
    public Rent_Deleter mLastInsertGe(long valueToCompare) {
        return where(schema.mLastInsert, ">=", valueToCompare);
    }

    /**
     * {@code WHERE (Rent.mLastInsert > ?)}
     *
     * @return this instance for chaining
     */
    @CheckResult
    @NonNull
    public Rent_Deleter mLastInsertGt(long valueToCompare) {
        return where(schema.mLastInsert, ">", valueToCompare);
    }

    /**
     * {@code WHERE (Rent.mLastInsert <= ?)}
     *
     * @return this instance for chaining
     */
    @CheckResult
    @NonNull
    public Rent_Deleter mLastInsertLe(long valueToCompare) {
        return where(schema.mLastInsert, "<=", valueToCompare);
    }

    /**
     * {@code WHERE (Rent.mLastInsert < ?)}
     *
     * @return this instance for chaining
     */
    @CheckResult
    @NonNull
    public Rent_Deleter mLastInsertLt(long valueToCompare) {
        return where(schema.mLastInsert, "<", valueToCompare);
    }

    /**
     * {@code WHERE (Rent.mLastInsert != ?)}
     *
     * @return this instance for chaining
     */
    @CheckResult
    @NonNull
    public Rent_Deleter mLastInsertNotEq(long valueToCompare) {
        return where(schema.mLastInsert, "<>", valueToCompare);
    }

    /**
     * {@code WHERE (Rent.mLastInsert BETWEEN ? AND ?)}
     *
     * @param start The start value of the range (inclusive)
     * @param end   The end value of the range (inclusive)
     * @return this instance for chaining
     */
    @CheckResult
    @NonNull
    public Rent_Deleter mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    /**
     * {@code WHERE (Rent.mLastInsert IN ?)}
     *
     * @param value a value-list
     * @return this instance
     * @see #mLastInsertIn(Long[])
     */
    @CheckResult
    @NonNull
    public Rent_Deleter mLastInsertIn(@NonNull Collection<Long> value) {
        return in(false, schema.mLastInsert, value);
    }

    /**
     * {@code WHERE (Rent.mLastInsert IN ?)}
     *
     * @param value a value-list
     * @return this instance
     * @see #mLastInsertIn(Collection)
     */
    @CheckResult
    @NonNull
    public final Rent_Deleter mLastInsertIn(@NonNull Long... value) {
        return mLastInsertIn(Arrays.asList(value));
    }

    /**
     * {@code WHERE (Rent.mLastInsert NOT IN ?)}
     *
     * @param value a value-list
     * @return this instance
     * @see #mLastInsertNotIn(Long[])
     */
    @CheckResult
    @NonNull
    public Rent_Deleter mLastInsertNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mLastInsert, value);
    }

    /**
     * {@code WHERE (Rent.mLastInsert NOT IN ?)}
     *
     * @param value a value-list
     * @return this instance
     * @see #mLastInsertNotIn(Collection)
     */
    @CheckResult
    @NonNull
    public final Rent_Deleter mLastInsertNotIn(@NonNull Long... value) {
        return mLastInsertNotIn(Arrays.asList(value));
    }

    /**
     * {@code WHERE (Rent.mModified = ?)}
     *
     * @return this instance for chaining
     */
    @CheckResult
    @NonNull
    public Rent_Deleter mModifiedEq(@NonNull java.util.Date value) {
        // The Date is passed through BuiltInSerializers.serializeDate, which yields a Long, so the comparison
        // runs against the serialized form the column holds rather than against a Date object.
        // Every mModified filter below converts the same way, so values stay comparable with one
        // another.
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(value));
    }

    /**
     * {@code WHERE (Rent.mModified >= ?)}
     *
     * @return this instance for chaining
     */
    @CheckResult
    @NonNull
    public Rent_Deleter mModifiedGe(@NonNull java.util.Date value) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(value));
    }

    /**
     * {@code WHERE (Rent.mModified > ?)}
     *
     * @return this instance for chaining
     */
    @CheckResult
    @NonNull
    public Rent_Deleter mModifiedGt(@NonNull java.util.Date value) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(value));
    }

    /**
     * {@code WHERE (Rent.mModified <= ?)}
     *
     * @return this instance for chaining
     */
    @CheckResult
    @NonNull
    public Rent_Deleter mModifiedLe(@NonNull java.util.Date value) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(value));
    }

    /**
     * {@code WHERE (Rent.mModified < ?)}
     *
     * @return this instance for chaining
     */
    @CheckResult
    @NonNull
    public Rent_Deleter mModifiedLt(@NonNull java.util.Date value) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(value));
    }

    /**
     * {@code WHERE (Rent.mModified != ?)}
     *
     * @return this instance for chaining
     */
    @CheckResult
    @NonNull
    public Rent_Deleter mModifiedNotEq(@NonNull java.util.Date value) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(value));
    }

    /**
     * {@code WHERE (Rent.mModified BETWEEN ? AND ?)}
     *
     * @param start The start value of the range (inclusive)
     * @param end   The end value of the range (inclusive)
     * @return this instance for chaining
     */
    @CheckResult
    @NonNull
    public Rent_Deleter mModifiedBetween(@NonNull java.util.Date start, @NonNull java.util.Date end) {
        // Both ends are serialized by the same call, so the range is taken over the stored Long
        // values, inclusive at both ends as BETWEEN is in SQL.
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(start), BuiltInSerializers.serializeDate(end));
    }

    /**
     * {@code WHERE (Rent.mModified IN ?)}
     *
     * @param value a value-list
     * @return this instance
     * @see #mModifiedIn(java.util.Date[])
     */
    @CheckResult
    @NonNull
    public Rent_Deleter mModifiedIn(@NonNull Collection<java.util.Date> value) {
        // Each Date in the collection goes through the same BuiltInSerializers.serializeDate mapping before it
        // is bound, so IN matches stored values exactly as mModifiedEq would, one element at a
        // time.
        return in(false, schema.mModified, value, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date x) {
                return BuiltInSerializers.serializeDate(x);
            }
        });
    }

    /**
     * {@code WHERE (Rent.mModified IN ?)}
     *
     * @param value a value-list
     * @return this instance
     * @see #mModifiedIn(Collection)
     */
    @CheckResult
    @NonNull
    public final Rent_Deleter mModifiedIn(@NonNull java.util.Date... value) {
        return mModifiedIn(Arrays.asList(value));
    }

    /**
     * {@code WHERE (Rent.mModified NOT IN ?)}
     *
     * @param value a value-list
     * @return this instance
     * @see #mModifiedNotIn(java.util.Date[])
     */
    @CheckResult
    @NonNull
    public Rent_Deleter mModifiedNotIn(@NonNull Collection<java.util.Date> value) {
        // The true flag turns this into NOT IN; the per-element Date to Long mapping is the same
        // as in mModifiedIn, so the two filters stay exact complements over non-null rows.
        return in(true, schema.mModified, value, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date x) {
                return BuiltInSerializers.serializeDate(x);
            }
        });
    }

    /**
     * {@code WHERE (Rent.mModified NOT IN ?)}
     *
     * @param value a value-list
     * @return this instance
     * @see #mModifiedNotIn(Collection)
     */
    @CheckResult
    @NonNull
    public final Rent_Deleter mModifiedNotIn(@NonNull java.util.Date... value) {
        return mModifiedNotIn(Arrays.asList(value));
    }

    /**
     * {@code WHERE (Rent.mModified NOTNULL)}
     *
     * @return this instance for chaining
     */
    @CheckResult
    @NonNull
    public Rent_Deleter mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    /**
     * {@code WHERE (Rent.mModified ISNULL)}
     *
     * @return this instance for chaining
     */
    @CheckResult
    @NonNull
    public Rent_Deleter mModifiedIsNull() {
        // Use this rather than an equality test to find missing dates, because in SQL "= NULL"
        // never matches any row.
        return where(schema.mModified, " IS NULL");
    }

    /**
     * {@code WHERE (Rent.mRemoteId = ?) }
     *
     * @return this instance for chaining
     */
    @CheckResult
    @NonNull
    public Rent_Deleter mRemoteIdEq(@NonNull String valueToCompare) {
        return where(schema.mRemoteId, "=", valueToCompare);
    }

    /**
     * {@code WHERE (Rent.mRemoteId >= ?)}
     *
     * @return this instance for chaining
     */
    @CheckResult
    @NonNull
    public Rent_Deleter mRemoteIdGe(@NonNull String valueToCompare) {
        // This is a text comparison, not a numeric one, so "10" sorts before "9" and
        // mRemoteIdGe("9") leaves "10" out.
        return where(schema.mRemoteId, ">=", valueToCompare);
    }

    /**
     * {@code WHERE (Rent.mRemoteId > ?)}
     *
     * @return this instance for chaining
     */
    @CheckResult
    @NonNull
    public Rent_Deleter mRemoteIdGt(@NonNull String valueToCompare) {
        return where(schema.mRemoteId, ">", valueToCompare);
    }

    /**
     * {@code WHERE (Rent.mRemoteId <= ?)}
     *
     * @return this instance for chaining
     */
    @CheckResult
    @NonNull
    public Rent_Deleter mRemoteIdLe(@NonNull String valueToCompare) {
        return where(schema.mRemoteId, "<=", valueToCompare);
    }

    /**
     * {@code WHERE (Rent.mRemoteId < ?)}
     *
     * @return this instance for chaining
     */
    @CheckResult
    @NonNull
    public Rent_Deleter mRemoteIdLt(@NonNull String valueToCompare) {
        return where(schema.mRemoteId, "<", valueToCompare);
    }

    /**
     * {@code WHERE (Rent.mRemoteId != ?)}
     *
     * @return this instance for chaining
     */
    @CheckResult
    @NonNull
    public Rent_Deleter mRemoteIdNotEq(@NonNull String valueToCompare) {
        return where(schema.mRemoteId, "<>", valueToCompare);
    }

    /**
     * {@code WHERE (Rent.mRemoteId LIKE ?)}
     *
     * @return this instance for chaining
     */
    @CheckResult
    @NonNull
    public Rent_Deleter mRemoteIdLike(@NonNull String valueToCompare) {
        // In SQLite, LIKE uses % and _ as wildcards and ignores ASCII case by default. With
        // mRemoteIdLike("ab%"), "ABc" matches.
        return where(schema.mRemoteId, "LIKE", valueToCompare);
    }

    /**
     * {@code WHERE (Rent.mRemoteId GLOB ?)}
     *
     * @return this instance for chaining
     */
    @CheckResult
    @NonNull
    public Rent_Deleter mRemoteIdGlob(@NonNull String valueToCompare) {
        // GLOB uses * and ? as wildcards and is case-sensitive. With mRemoteIdGlob("ab*"), "ABc"
        // does not match, unlike the LIKE form.
        return where(schema.mRemoteId, "GLOB", valueToCompare);
    }

    /**
     * {@code WHERE (Rent.mRemoteId NOT LIKE ?)}
     *
     * @return this instance for chaining
     */
    @CheckResult
    @NonNull
    public Rent_Deleter mRemoteIdNotLike(@NonNull String valueToCompare) {
        return where(schema.mRemoteId, "NOT LIKE", valueToCompare);
    }

    /**
     * {@code WHERE (Rent.mRemoteId NOT GLOB ?)}
     *
     * @return this instance for chaining
     */
    @CheckResult
    @NonNull
    public Rent_Deleter mRemoteIdNotGlob(@NonNull String valueToCompare) {
        return where(schema.mRemoteId, "NOT GLOB", valueToCompare);
    }

    /**
     * {@code WHERE (Rent.mRemoteId IN ?)}
     *
     * @param value a value-list
     * @return this instance
     * @see #mRemoteIdIn(String[])
     */
    @CheckResult
    @NonNull
    public Rent_Deleter mRemoteIdIn(@NonNull Collection<String> value) {
        return in(false, schema.mRemoteId, value);
    }

    /**
     * {@code WHERE (Rent.mRemoteId IN ?)}
     *
     * @param value a value-list
     * @return this instance
     * @see #mRemoteIdIn(Collection)
     */
    @CheckResult
    @NonNull
    public final Rent_Deleter mRemoteIdIn(@NonNull String... value) {
        return mRemoteIdIn(Arrays.asList(value));
    }

    /**
     * {@code WHERE (Rent.mRemoteId NOT IN ?)}
     *
     * @param value a value-list
     * @return this instance
     * @see #mRemoteIdNotIn(String[])
     */
    @CheckResult
    @NonNull
    public Rent_Deleter mRemoteIdNotIn(@NonNull Collection<String> value) {
        return in(true, schema.mRemoteId, value);
    }

    /**
     * {@code WHERE (Rent.mRemoteId NOT IN ?)}
     *
     * @param value a value-list
     * @return this instance
     * @see #mRemoteIdNotIn(Collection)
     */
    @CheckResult
    @NonNull
    public final Rent_Deleter mRemoteIdNotIn(@NonNull String... value) {
        return mRemoteIdNotIn(Arrays.asList(value));
    }

    /**
     * {@code WHERE (Rent.mStatus = ?) }
     *
     * @return this instance for chaining
     */
    @CheckResult
    @NonNull
    public Rent_Deleter mStatusEq(@NonNull String valueToCompare) {
        return where(schema.mStatus, "=", valueToCompare);
    }

    /**
     * {@code WHERE (Rent.mStatus >= ?)}
     *
     * @return this instance for chaining
     */
    @CheckResult
    @NonNull
    public Rent_Deleter mStatusGe(@NonNull String valueToCompare) {
        // Status values compare as text, in the same order as the mRemoteId comparisons above.
        return where(schema.mStatus, ">=", valueToCompare);
    }

    /**
     * {@code WHERE (Rent.mStatus > ?)}
     *
     * @return this instance for chaining
     */
    @CheckResult
    @NonNull
    public Rent_Deleter mStatusGt(@NonNull String valueToCompare) {
        return where(schema.mStatus, ">", valueToCompare);
    }

    /**
     * {@code WHERE (Rent.mStatus <= ?)}
     *
     * @return this instance for chaining
     */
    @CheckResult
    @NonNull
    public Rent_Deleter mStatusLe(@NonNull String valueToCompare) {
        return where(schema.mStatus, "<=", valueToCompare);
    }

    /**
     * {@code WHERE (Rent.mStatus < ?)}
     *
     * @return this instance for chaining
     */
    @CheckResult
    @NonNull
    public Rent_Deleter mStatusLt(@NonNull String valueToCompare) {
        return where(schema.mStatus, "<", valueToCompare);
    }

    /**
     * {@code WHERE (Rent.mStatus != ?)}
     *
     * @return this instance for chaining
     */
    @CheckResult
    @NonNull
    public Rent_Deleter mStatusNotEq(@NonNull String valueToCompare) {
        return where(schema.mStatus, "<>", valueToCompare);
    }

    /**
     * {@code WHERE (Rent.mStatus LIKE ?)}
     *
     * @return this instance for chaining
     */
    @CheckResult
    @NonNull
    public Rent_Deleter mStatusLike(@NonNull String valueToCompare) {
        return where(schema.mStatus, "LIKE", valueToCompare);
    }

    /**
     * {@code WHERE (Rent.mStatus GLOB ?)}
     *
     * @return this instance for chaining
     */
    @CheckResult
    @NonNull
    public Rent_Deleter mStatusGlob(@NonNull String valueToCompare) {
        return where(schema.mStatus, "GLOB", valueToCompare);
    }

    /**
     * {@code WHERE (Rent.mStatus NOT LIKE ?)}
     *
     * @return this instance for chaining
     */
    @CheckResult
    @NonNull
    public Rent_Deleter mStatusNotLike(@NonNull String valueToCompare) {
        return where(schema.mStatus, "NOT LIKE", valueToCompare);
    }

    /**
     * {@code WHERE (Rent.mStatus NOT GLOB ?)}
     *
     * @return this instance for chaining
     */
    @CheckResult
    @NonNull
    public Rent_Deleter mStatusNotGlob(@NonNull String valueToCompare) {
        return where(schema.mStatus, "NOT GLOB", valueToCompare);
    }

    /**
     * {@code WHERE (Rent.mStatus IN ?)}
     *
     * @param value a value-list
     * @return this instance
     * @see #mStatusIn(String[])
     */
    @CheckResult
    @NonNull
    public Rent_Deleter mStatusIn(@NonNull Collection<String> value) {
        return in(false, schema.mStatus, value);
    }

    /**
     * {@code WHERE (Rent.mStatus IN ?)}
     *
     * @param value a value-list
     * @return this instance
     * @see #mStatusIn(Collection)
     */
    @CheckResult
    @NonNull
    public final Rent_Deleter mStatusIn(@NonNull String... value) {
        return mStatusIn(Arrays.asList(value));
    }

    /**
     * {@code WHERE (Rent.mStatus NOT IN ?)}
     *
     * @param value a value-list
     * @return this instance
     * @see #mStatusNotIn(String[])
     */
    @CheckResult
    @NonNull
    public Rent_Deleter mStatusNotIn(@NonNull Collection<String> value) {
        // As with the other NOT IN filters, the true flag negates the list test.
        return in(true, schema.mStatus, value);
    }

    /**
     * {@code WHERE (Rent.mStatus NOT IN ?)}
     *
     * @param value a value-list
     * @return this instance
     * @see #mStatusNotIn(Collection)
     */
    @CheckResult
    @NonNull
    public final Rent_Deleter mStatusNotIn(@NonNull String... value) {
        return mStatusNotIn(Arrays.asList(value));
    }

    /**
     * {@code WHERE (Rent.mStatus NOTNULL)}
     *
     * @return this instance for chaining
     */
    @CheckResult
    @NonNull
    public Rent_Deleter mStatusIsNotNull() {
        return where(schema.mStatus, " IS NOT NULL");
    }

    /**
     * {@code WHERE (Rent.mStatus ISNULL)}
     *
     * @return this instance for chaining
     */
    @CheckResult
    @NonNull
    public Rent_Deleter mStatusIsNull() {
        // A null status is found only through IS NULL; mStatusEq cannot match it, because its
        // argument is non-null.
        return where(schema.mStatus, " IS NULL");
    }

    /**
     * {@code WHERE (Rent.mTo = ?)}
     *
     * @return this instance for chaining
     */
    @CheckResult
    @NonNull
    public Rent_Deleter mToEq(@NonNull final Appointment value) {
        // The referenced Appointment is matched through its id, as in mFromEq. A null value fails
        // on getId().
        return where(schema.mTo, "=", value.getId());
    }

    /**
     * {@code WHERE (Rent.mTo = ?)}
     *
     * @return this instance for chaining
     */
    @CheckResult
    @NonNull
    public Rent_Deleter mToEq(long value) {
        // As with mFromEq(long), the id is bound directly with no lookup of the Appointment.
        return where(schema.mTo, "=", value);
    }

    /**
     * {@code WHERE (Rent.mTo NOT NULL)}
     *
     * @return this instance for chaining
     */
    @CheckResult
    @NonNull
    public Rent_Deleter mToIsNotNull() {
        return where(schema.mTo, " IS NOT NULL");
    }

    /**
     * {@code WHERE (Rent.mTo NULL)}
     *
     * @return this instance for chaining
     */
    @CheckResult
    @NonNull
    public Rent_Deleter mToIsNull() {
        return where(schema.mTo, " IS NULL");
    }

    /**
     * {@code WHERE (Rent.mTo = (SELECT ...))}
     *
     * @param subQuery a function building a condition on the associated Appointment
     * @return this instance for chaining
     */
    @CheckResult
    @NonNull
    public Rent_Deleter mTo(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> subQuery) {
        // This works like mFrom(subQuery) but reads the association schema of mTo, so the function
        // filters on the Appointment referenced by mTo.
        return subQuery.apply(new Appointment_AssociationCondition(getConnection(), schema.mTo.associationSchema)).appendTo(this);
    }

}
