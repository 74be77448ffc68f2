/*
 * Builds a row filter over the Log table and deletes the rows it matches, through Orma's RxDeleter
 * base class. Each filter method turns one column test into a call to the base class's where,
 * whereBetween or in, and returns a Log_Deleter so calls can chain. It reads the column from the
 * shared Log_Schema held in schema. Date columns are turned into longs with
 * BuiltInSerializers.serializeDate before any comparison, so date tests compare numbers.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;
import java.util.Date;

/** Delete specified rows that match the conditions. */
public class Log_Deleter extends RxDeleter<Log, Log_Deleter> {

    /**
     * Column definitions that every filter method reads. The copy constructors take it from the
     * source deleter or relation, so a clone and its source hold the same Log_Schema object.
     */
    final Log_Schema schema;

    /**
     * Starts from a bare connection; the schema argument supplies every column this class filters
     * on.
     */
    public Log_Deleter(@NonNull RxOrmaConnection conn, @NonNull Log_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Backs clone. The schema is taken from deleter, so the copy shares one Log_Schema with it.
     */
    public Log_Deleter(@NonNull Log_Deleter deleter) {
        super(deleter);
        this.schema = deleter.getSchema();
    }

    /**
     * Lets Log_Relation.deleter build a deleter from a relation; the schema comes from that
     * relation.
     */
    public Log_Deleter(@NonNull Log_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @NonNull
    @Override
    public Log_Schema getSchema() {
        return schema;
    }

    @Override
    public Log_Deleter clone() {
        return new Log_Deleter(this);
    }

    /**
     * SQL BETWEEN includes both ends, so mIdBetween(10, 20) matches ids 10 through 20. Reversed
     * bounds such as (20, 10) match no row.
     */
    public Log_Deleter mIdBetween(long start, long end) {
        return whereBetween(schema.mId, start, end);
    }

    public Log_Deleter mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    /**
     * The false flag asks for IN; each NotIn variant passes true for NOT IN on the same column.
     */
    public Log_Deleter mIdIn(@NonNull Collection<Long> value) {
        return in(false, schema.mId, value);
    }

    /**
     * Wraps the varargs array with Arrays.asList and delegates to the Collection overload, so both
     * forms build the same condition.
     */
    public final Log_Deleter mIdIn(@NonNull Long... value) {
        return this.mIdIn(Arrays.asList(value));
    }

    public Log_Deleter mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public Log_Deleter mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public Log_Deleter mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public Log_Deleter mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public Log_Deleter mIdNotEq(long value) {
        // In SQL, <> is never true against NULL, so this method and the other NotEq methods leave
        // rows whose column is NULL out of the match.
        return where(schema.mId, "<>", value);
    }

    public Log_Deleter mIdNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mId, value);
    }

    public final Log_Deleter mIdNotIn(@NonNull Long... value) {
        return this.mIdNotIn(Arrays.asList(value));
    }

    public Log_Deleter mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    public Log_Deleter mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public Log_Deleter mLastInsertIn(@NonNull Collection<Long> value) {
        return in(false, schema.mLastInsert, value);
    }

    public final Log_Deleter mLastInsertIn(@NonNull Long... value) {
        return this.mLastInsertIn(Arrays.asList(value));
    }

    public Log_Deleter mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public Log_Deleter mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public Log_Deleter mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public Log_Deleter mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public Log_Deleter mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public Log_Deleter mLastInsertNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mLastInsert, value);
    }

    public final Log_Deleter mLastInsertNotIn(@NonNull Long... value) {
        return this.mLastInsertNotIn(Arrays.asList(value));
    }

    /**
     * Both Dates become longs through serializeDate, so the range is compared numerically and
     * includes both ends. As with mIdBetween, start must come before end or nothing matches.
     */
    public Log_Deleter mModifiedBetween(@NonNull Date start, @NonNull Date end) {
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(start), BuiltInSerializers.serializeDate(end));
    }

    public Log_Deleter mModifiedEq(@NonNull Date value) {
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(value));
    }

    public Log_Deleter mModifiedIn(@NonNull Collection<Date> value) {
        // The converter maps each Date to the same long form the single-value date filters use, so
        // a Date in this list matches exactly the rows mModifiedEq would match for it.
        return in(false, schema.mModified, value, new Function1<Date, Long>() {
            @Override
            public Long apply(Date elem) {
                return BuiltInSerializers.serializeDate(elem);
            }
        });
    }

    public final Log_Deleter mModifiedIn(@NonNull Date... value) {
        return this.mModifiedIn(Arrays.asList(value));
    }

    public Log_Deleter mModifiedGe(@NonNull Date value) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(value));
    }

    public Log_Deleter mModifiedGt(@NonNull Date value) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(value));
    }

    /**
     * No value is bound here; the operator alone forms the test. mModifiedEq needs a non-null
     * Date, so a NULL modified column can only be reached through this method or mModifiedIsNull.
     */
    public Log_Deleter mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    public Log_Deleter mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public Log_Deleter mModifiedLe(@NonNull Date value) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(value));
    }

    public Log_Deleter mModifiedLt(@NonNull Date value) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(value));
    }

    public Log_Deleter mModifiedNotEq(@NonNull Date value) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(value));
    }

    public Log_Deleter mModifiedNotIn(@NonNull Collection<Date> value) {
        return in(true, schema.mModified, value, new Function1<Date, Long>() {
            @Override
            public Long apply(Date elem) {
                return BuiltInSerializers.serializeDate(elem);
            }
        });
    }

    public final Log_Deleter mModifiedNotIn(@NonNull Date... value) {
        return this.mModifiedNotIn(Arrays.asList(value));
    }

    public Log_Deleter mRemoteIdEq(@NonNull String value) {
        return where(schema.mRemoteId, "=", value);
    }

    public Log_Deleter mRemoteIdGe(@NonNull String value) {
        return where(schema.mRemoteId, ">=", value);
    }

    /**
     * GLOB uses SQLite's * and ? wildcards and is case-sensitive, so mRemoteIdGlob("ab*") matches
     * "abc" but not "ABc".
     */
    public Log_Deleter mRemoteIdGlob(@NonNull String value) {
        return where(schema.mRemoteId, "GLOB", value);
    }

    public Log_Deleter mRemoteIdGt(@NonNull String value) {
        return where(schema.mRemoteId, ">", value);
    }

    public Log_Deleter mRemoteIdLe(@NonNull String value) {
        return where(schema.mRemoteId, "<=", value);
    }

    /**
     * LIKE uses % and _ as wildcards and, in SQLite, ignores ASCII case, so mRemoteIdLike("ab%")
     * matches both "abc" and "ABc".
     */
    public Log_Deleter mRemoteIdLike(@NonNull String value) {
        return where(schema.mRemoteId, "LIKE", value);
    }

    public Log_Deleter mRemoteIdLt(@NonNull String value) {
        return where(schema.mRemoteId, "<", value);
    }

    public Log_Deleter mRemoteIdNotEq(@NonNull String value) {
        return where(schema.mRemoteId, "<>", value);
    }

    public Log_Deleter mRemoteIdIn(@NonNull Collection<String> value) {
        return in(false, schema.mRemoteId, value);
    }

    public final Log_Deleter mRemoteIdIn(@NonNull String... value) {
        return this.mRemoteIdIn(Arrays.asList(value));
    }

    public Log_Deleter mRemoteIdNotGlob(@NonNull String value) {
        return where(schema.mRemoteId, "NOT GLOB", value);
    }

    public Log_Deleter mRemoteIdNotIn(@NonNull Collection<String> value) {
        return in(true, schema.mRemoteId, value);
    }

    public final Log_Deleter mRemoteIdNotIn(@NonNull String... value) {
        return this.mRemoteIdNotIn(Arrays.asList(value));
    }

    public Log_Deleter mRemoteIdNotLike(@NonNull String value) {
        // NOT LIKE on a NULL remoteId yields NULL rather than true, so such rows are not deleted
        // by this filter.
        return where(schema.mRemoteId, "NOT LIKE", value);
    }
}
