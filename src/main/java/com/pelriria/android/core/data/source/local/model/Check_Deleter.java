/*
 * Builds the WHERE conditions for deleting Check rows, with one typed method for each pairing of
 * column and operator on the id, last-insert, modified, remote-id, status and type columns. Each
 * method takes its column object from the schema field and passes it, along with an operator
 * string and the argument, to the inherited where, whereBetween or in helpers of RxDeleter. Every
 * method returns a Check_Deleter, so conditions can be chained before the delete is executed. Date
 * arguments become longs through BuiltInSerializers before they are bound, so callers work with
 * Date while the column holds numbers.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * Typed delete builder for Check, where the second type argument makes the inherited helpers
 * return Check_Deleter and not a base type, which keeps chained calls on this class.
 */
public class Check_Deleter
    extends RxDeleter<Check, Check_Deleter> {

    /**
     * Set once by whichever constructor runs and read by every condition method for its column
     * objects, so it must not be null.
     */
    final Check_Schema schema;

    /**
     * Takes the schema from the relation so that the column objects used in conditions belong to
     * the same table as the relation.
     */
    public Check_Deleter(@NonNull Check_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Copy constructor used by clone; the schema reference is taken from the source deleter.
     */
    public Check_Deleter(@NonNull Check_Deleter source) {
        super(source);
        this.schema = source.getSchema();
    }

    /**
     * Builds a deleter straight from a connection with a schema supplied by the caller, with no
     * relation involved.
     */
    public Check_Deleter(@NonNull RxOrmaConnection conn, @NonNull Check_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    public Check_Deleter clone() {
        // Goes through the copy constructor, so the clone gets the same schema reference as this
        // deleter.
        return new Check_Deleter(this);
    }

    @NonNull
    @Override
    public Check_Schema getSchema() {
        return schema;
    }

    //region arg_*

    public Check_Deleter mIdBetween(long arg0, long arg1) {
        // Both bounds are passed in the order given, so mIdBetween(5, 9) covers ids 5 to 9; if the
        // first bound is larger than the second, a BETWEEN range matches no rows.
        return whereBetween(schema.mId, arg0, arg1);
    }

    public Check_Deleter mIdEq(long arg) {
        // The three-argument where puts the operator string between the column and a bound
        // argument, so this gives a condition of the form mId = arg.
        return where(schema.mId, "=", arg);
    }

    public Check_Deleter mIdGe(long arg) {
        return where(schema.mId, ">=", arg);
    }

    public Check_Deleter mIdGt(long arg) {
        return where(schema.mId, ">", arg);
    }

    public Check_Deleter mIdIn(@NonNull Collection<Long> args) {
        // The false flag asks for a plain IN test, and the NotIn methods pass true to negate it.
        return in(false, schema.mId, args);
    }

    public final Check_Deleter mIdIn(@NonNull Long... args) {
        // The varargs array is wrapped by Arrays.asList into a fixed-size list view and passed to
        // the Collection overload, so both forms build the same condition.
        return mIdIn(Arrays.asList(args));
    }

    public Check_Deleter mIdLe(long arg) {
        return where(schema.mId, "<=", arg);
    }

    public Check_Deleter mIdLt(long arg) {
        return where(schema.mId, "<", arg);
    }

    public Check_Deleter mIdNotEq(long arg) {
        return where(schema.mId, "<>", arg);
    }

    public Check_Deleter mIdNotIn(@NonNull Collection<Long> args) {
        // The true flag makes the membership test exclude the listed ids, so mIdNotIn(1L, 2L)
        // matches every row whose id is neither 1 nor 2.
        return in(true, schema.mId, args);
    }

    public final Check_Deleter mIdNotIn(@NonNull Long... args) {
        return mIdNotIn(Arrays.asList(args));
    }

    public Check_Deleter mLastInsertBetween(long arg0, long arg1) {
        // Same inclusive range as mIdBetween, but on the long mLastInsert column, with no
        // conversion of the arguments.
        return whereBetween(schema.mLastInsert, arg0, arg1);
    }

    public Check_Deleter mLastInsertEq(long arg) {
        return where(schema.mLastInsert, "=", arg);
    }

    public Check_Deleter mLastInsertGe(long arg) {
        return where(schema.mLastInsert, ">=", arg);
    }

    public Check_Deleter mLastInsertGt(long arg) {
        return where(schema.mLastInsert, ">", arg);
    }

    public Check_Deleter mLastInsertIn(@NonNull Collection<Long> args) {
        return in(false, schema.mLastInsert, args);
    }

    public final Check_Deleter mLastInsertIn(@NonNull Long... args) {
        return mLastInsertIn(Arrays.asList(args));
    }

    public Check_Deleter mLastInsertLe(long arg) {
        return where(schema.mLastInsert, "<=", arg);
    }

    public Check_Deleter mLastInsertLt(long arg) {
        return where(schema.mLastInsert, "<", arg);
    }

    public Check_Deleter mLastInsertNotEq(long arg) {
        return where(schema.mLastInsert, "<>", arg);
    }

    public Check_Deleter mLastInsertNotIn(@NonNull Collection<Long> args) {
        return in(true, schema.mLastInsert, args);
    }

    public final Check_Deleter mLastInsertNotIn(@NonNull Long... args) {
        return mLastInsertNotIn(Arrays.asList(args));
    }

    /**
     * Dates are turned into their stored long form by BuiltInSerializers.serializeDate before comparison. Both
     * bounds must be non-null, as the column is compared as a number, not as a Date.
     */
    public Check_Deleter mModifiedBetween(@NonNull java.util.Date arg0, @NonNull java.util.Date arg1) {
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(arg0), BuiltInSerializers.serializeDate(arg1));
    }

    public Check_Deleter mModifiedEq(@NonNull java.util.Date arg) {
        // The Date is serialized to the same long form used by the other mModified methods, so
        // that equality compares stored values on one scale.
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(arg));
    }

    public Check_Deleter mModifiedGe(@NonNull java.util.Date arg) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(arg));
    }

    public Check_Deleter mModifiedGt(@NonNull java.util.Date arg) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(arg));
    }

    /**
     * The Function1 turns each Date into a Long before binding, using the same serializer as the
     * single-value methods, so the values in the list are comparable with the stored column.
     */
    public Check_Deleter mModifiedIn(@NonNull Collection<java.util.Date> args) {
        return in(false, schema.mModified, args,
            new Function1<java.util.Date, Long>() {
                @Override
                public Long apply(java.util.Date arg) {
                    return BuiltInSerializers.serializeDate(arg);
                }
            }
        );
    }

    public final Check_Deleter mModifiedIn(@NonNull java.util.Date... args) {
        return mModifiedIn(Arrays.asList(args));
    }

    public Check_Deleter mModifiedIsNotNull() {
        // The two-argument where binds no value; the operator text starts with a space so it
        // follows the column name directly, and this is how null tests are expressed.
        return where(schema.mModified, " IS NOT NULL");
    }

    public Check_Deleter mModifiedIsNull() {
        // A null mModified cannot be matched by the comparison methods, because SQL comparisons
        // with NULL are never true, so this test is the only way here to select such rows.
        return where(schema.mModified, " IS NULL");
    }

    public Check_Deleter mModifiedLe(@NonNull java.util.Date arg) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(arg));
    }

    public Check_Deleter mModifiedLt(@NonNull java.util.Date arg) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(arg));
    }

    public Check_Deleter mModifiedNotEq(@NonNull java.util.Date arg) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(arg));
    }

    public Check_Deleter mModifiedNotIn(@NonNull Collection<java.util.Date> args) {
        // Same conversion as mModifiedIn, with the true flag turning the test into NOT IN.
        return in(true, schema.mModified, args,
            new Function1<java.util.Date, Long>() {
                @Override
                public Long apply(java.util.Date arg) {
                    return BuiltInSerializers.serializeDate(arg);
                }
            }
        );
    }

    public final Check_Deleter mModifiedNotIn(@NonNull java.util.Date... args) {
        return mModifiedNotIn(Arrays.asList(args));
    }

    /**
     * The string is bound as an argument and not pasted into the SQL, so quotes in the remote id
     * need no escaping.
     */
    public Check_Deleter mRemoteIdEq(@NonNull String arg) {
        return where(schema.mRemoteId, "=", arg);
    }

    /**
     * Ordering operators compare text as strings, so "10" sorts before "9"; numbers stored as text
     * in this column do not order numerically.
     */
    public Check_Deleter mRemoteIdGe(@NonNull String arg) {
        return where(schema.mRemoteId, ">=", arg);
    }

    /**
     * GLOB uses * and ? as wildcards and is case-sensitive in SQLite, unlike LIKE.
     */
    public Check_Deleter mRemoteIdGlob(@NonNull String arg) {
        return where(schema.mRemoteId, "GLOB", arg);
    }

    public Check_Deleter mRemoteIdGt(@NonNull String arg) {
        return where(schema.mRemoteId, ">", arg);
    }

    public Check_Deleter mRemoteIdIn(@NonNull Collection<String> args) {
        return in(false, schema.mRemoteId, args);
    }

    public final Check_Deleter mRemoteIdIn(@NonNull String... args) {
        return mRemoteIdIn(Arrays.asList(args));
    }

    public Check_Deleter mRemoteIdLe(@NonNull String arg) {
        return where(schema.mRemoteId, "<=", arg);
    }

    public Check_Deleter mRemoteIdLike(@NonNull String arg) {
        // LIKE uses % and _ as wildcards, and in SQLite it ignores ASCII case by default.
        return where(schema.mRemoteId, "LIKE", arg);
    }

    public Check_Deleter mRemoteIdLt(@NonNull String arg) {
        return where(schema.mRemoteId, "<", arg);
    }

    public Check_Deleter mRemoteIdNotEq(@NonNull String arg) {
        return where(schema.mRemoteId, "<>", arg);
    }

    public Check_Deleter mRemoteIdNotGlob(@NonNull String arg) {
        // The negated pattern operators are passed as whole operator strings, so the condition
        // reads mRemoteId NOT GLOB arg.
        return where(schema.mRemoteId, "NOT GLOB", arg);
    }

    public Check_Deleter mRemoteIdNotIn(@NonNull Collection<String> args) {
        return in(true, schema.mRemoteId, args);
    }

    public final Check_Deleter mRemoteIdNotIn(@NonNull String... args) {
        return mRemoteIdNotIn(Arrays.asList(args));
    }

    public Check_Deleter mRemoteIdNotLike(@NonNull String arg) {
        return where(schema.mRemoteId, "NOT LIKE", arg);
    }

    /**
     * The status methods follow the remote-id set and add IsNull and IsNotNull, since status may
     * be missing.
     */
    public Check_Deleter mStatusEq(@NonNull String arg) {
        return where(schema.mStatus, "=", arg);
    }

    public Check_Deleter mStatusGe(@NonNull String arg) {
        return where(schema.mStatus, ">=", arg);
    }

    public Check_Deleter mStatusGlob(@NonNull String arg) {
        return where(schema.mStatus, "GLOB", arg);
    }

    public Check_Deleter mStatusGt(@NonNull String arg) {
        return where(schema.mStatus, ">", arg);
    }

    public Check_Deleter mStatusIn(@NonNull Collection<String> args) {
        return in(false, schema.mStatus, args);
    }

    public final Check_Deleter mStatusIn(@NonNull String... args) {
        return mStatusIn(Arrays.asList(args));
    }

    public Check_Deleter mStatusIsNotNull() {
        // As with the mModified null tests, no argument is bound and the leading space separates
        // the operator from the column name.
        return where(schema.mStatus, " IS NOT NULL");
    }

    public Check_Deleter mStatusIsNull() {
        return where(schema.mStatus, " IS NULL");
    }

    public Check_Deleter mStatusLe(@NonNull String arg) {
        return where(schema.mStatus, "<=", arg);
    }

    public Check_Deleter mStatusLike(@NonNull String arg) {
        return where(schema.mStatus, "LIKE", arg);
    }

    public Check_Deleter mStatusLt(@NonNull String arg) {
        return where(schema.mStatus, "<", arg);
    }

    public Check_Deleter mStatusNotEq(@NonNull String arg) {
        return where(schema.mStatus, "<>", arg);
    }

    public Check_Deleter mStatusNotGlob(@NonNull String arg) {
        return where(schema.mStatus, "NOT GLOB", arg);
    }

    public Check_Deleter mStatusNotIn(@NonNull Collection<String> args) {
        // The true flag excludes the listed statuses; a row whose status is NULL is not matched by
        // NOT IN, because NULL compared with any value is unknown in SQL.
        return in(true, schema.mStatus, args);
    }

    public final Check_Deleter mStatusNotIn(@NonNull String... args) {
        return mStatusNotIn(Arrays.asList(args));
    }

    public Check_Deleter mStatusNotLike(@NonNull String arg) {
        return where(schema.mStatus, "NOT LIKE", arg);
    }

    /**
     * The type methods mirror the status methods one for one, with the same text ordering, pattern
     * and null rules.
     */
    public Check_Deleter mTypeEq(@NonNull String arg) {
        return where(schema.mType, "=", arg);
    }

    public Check_Deleter mTypeGe(@NonNull String arg) {
        return where(schema.mType, ">=", arg);
    }

    public Check_Deleter mTypeGlob(@NonNull String arg) {
        return where(schema.mType, "GLOB", arg);
    }

    public Check_Deleter mTypeGt(@NonNull String arg) {
        return where(schema.mType, ">", arg);
    }

    public Check_Deleter mTypeIn(@NonNull Collection<String> args) {
        return in(false, schema.mType, args);
    }

    public final Check_Deleter mTypeIn(@NonNull String... args) {
        return mTypeIn(Arrays.asList(args));
    }

    public Check_Deleter mTypeIsNotNull() {
        return where(schema.mType, " IS NOT NULL");
    }

    public Check_Deleter mTypeIsNull() {
        return where(schema.mType, " IS NULL");
    }

    public Check_Deleter mTypeLe(@NonNull String arg) {
        return where(schema.mType, "<=", arg);
    }

    public Check_Deleter mTypeLike(@NonNull String arg) {
        return where(schema.mType, "LIKE", arg);
    }

    public Check_Deleter mTypeLt(@NonNull String arg) {
        return where(schema.mType, "<", arg);
    }

    public Check_Deleter mTypeNotEq(@NonNull String arg) {
        return where(schema.mType, "<>", arg);
    }

    public Check_Deleter mTypeNotGlob(@NonNull String arg) {
        return where(schema.mType, "NOT GLOB", arg);
    }

    public Check_Deleter mTypeNotIn(@NonNull Collection<String> args) {
        // Like mStatusNotIn, rows with a NULL type are not matched by this exclusion; combine it
        // with mTypeIsNull to include them.
        return in(true, schema.mType, args);
    }

    public final Check_Deleter mTypeNotIn(@NonNull String... args) {
        return mTypeNotIn(Arrays.asList(args));
    }

    public Check_Deleter mTypeNotLike(@NonNull String arg) {
        // NOT LIKE keeps the LIKE wildcard rules, so mTypeNotLike("a%") matches types that do not
        // start with a or A.
        return where(schema.mType, "NOT LIKE", arg);
    }

    //endregion
}
