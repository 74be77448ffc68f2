/*
 * Builds filter conditions over Log rows, passing a column from the shared Log_Schema, an operator
 * and a value to the inherited where, in or whereBetween, and returning the condition type so
 * filters chain. Filters cover the id, remoteId, modified and last-insert columns, and the class
 * sets no column values. Date arguments for modified become Long values through
 * BuiltInSerializers.serializeDate before they reach SQL. That holds for single values, for both
 * range bounds and for each element of an In list, so every Date comparison here is made against
 * the same numeric form. Copy and relation constructors share the schema with new instances.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;
import java.util.Date;

public class Log_AssociationCondition extends AssociationCondition<Log, Log_AssociationCondition> {
    /**
     * Column descriptors read by every filter; final, assigned once in each constructor, and
     * copies share this instance.
     */
    final Log_Schema schema;

    /**
     * Takes a plain OrmaConnection; the schema given here is what getSchema returns and what
     * copies inherit.
     */
    public Log_AssociationCondition(OrmaConnection conn, Log_Schema s) {
        super(conn);
        this.schema = s;
    }

    @NonNull
    @Override
    public Log_Schema getSchema() {
        return this.schema;
    }


    /**
     * &gt;=
     */
    public Log_AssociationCondition mIdGe(long value) {
        // Id filters bind the primitive long directly, so no conversion step is involved, unlike
        // the Date filters on modified.
        return where(schema.mId, ">=", value);
    }


    public Log_AssociationCondition mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }


    public Log_AssociationCondition mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }


    public Log_AssociationCondition mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }


    public Log_AssociationCondition mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }


    /**
     * &gt; ?
     */
    public Log_AssociationCondition mModifiedGt(@NonNull Date value) {
        // The Date is converted to its Long form by BuiltInSerializers.serializeDate before comparing. The SQL
        // comparison is therefore numeric, and the Date itself is never bound.
        return where(schema.mModified, ">", com.github.gfx.android.orma.BuiltInSerializers.serializeDate(value));
    }


    /**
     * where n in ('value0', 'value1', 'value2', ...)
     */
    @NonNull
    public Log_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }


    /**
     * where n not in ('value0', 'value1', 'value2', ...)
     */
    @NonNull
    public Log_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }


    public Log_AssociationCondition mIdBetween(long start, long end) {
        return whereBetween(schema.mId, start, end);
    }


    /**
     * GLOB ?
     */
    public Log_AssociationCondition mRemoteIdGlob(@NonNull String value) {
        // remoteId is a text column, so GLOB matching is case-sensitive with * and ? wildcards,
        // and the LIKE variant uses % and _ instead.
        return where(schema.mRemoteId, "GLOB", value);
    }


    /**
     * NOT LIKE ?
     */
    public Log_AssociationCondition mRemoteIdNotLike(@NonNull String value) {
        return where(schema.mRemoteId, "NOT LIKE", value);
    }


    /**
     * !=
     */
    public Log_AssociationCondition mRemoteIdNotEq(@NonNull String value) {
        // The "not equal" condition is written with SQL's <> operator.
        return where(schema.mRemoteId, "<>", value);
    }


    /**
     * &lt;=
     */
    public Log_AssociationCondition mModifiedLe(@NonNull Date value) {
        return where(schema.mModified, "<=", com.github.gfx.android.orma.BuiltInSerializers.serializeDate(value));
    }


    /**
     * &gt;=
     */
    public Log_AssociationCondition mModifiedGe(@NonNull Date value) {
        return where(schema.mModified, ">=", com.github.gfx.android.orma.BuiltInSerializers.serializeDate(value));
    }


    /**
     * where n in ('value0', 'value1', 'value2', ...)
     */
    @NonNull
    public Log_AssociationCondition mRemoteIdIn(@NonNull Collection<String> values) {
        return in(false, schema.mRemoteId, values);
    }


    /**
     * where n not in ('value0', 'value1', 'value2', ...)
     */
    @NonNull
    public Log_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }


    /**
     * where n in ('value0', 'value1', 'value2', ...)
     */
    @NonNull
    public Log_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }


    /**
     * IS NULL
     */
    public Log_AssociationCondition mModifiedIsNull() {
        // The IS NULL and IS NOT NULL checks are the only modified filters that take no Date, so
        // nothing is serialized and no parameter is bound.
        return where(schema.mModified, " IS NULL");
    }


    /**
     * where n in ('value0', 'value1', 'value2', ...)
     */
    @NonNull
    public Log_AssociationCondition mModifiedIn(@NonNull Collection<Date> values) {
        // The Function1 is applied to each Date in the collection, so the IN list holds serialized
        // Long values and matches rows stored in that same form.
        return in(false, schema.mModified, values, new com.github.gfx.android.orma.function.Function1<Date, Long>() {
            @Override
            public Long apply(Date v) {
                return com.github.gfx.android.orma.BuiltInSerializers.serializeDate(v);
            }
        });
    }


    /**
     * where n not in ('value0', 'value1', 'value2', ...)
     */
    @NonNull
    public Log_AssociationCondition mModifiedNotIn(@NonNull Collection<Date> values) {
        // Passing true as the first argument turns the same conversion into a NOT IN list.
        return in(true, schema.mModified, values, new com.github.gfx.android.orma.function.Function1<Date, Long>() {
            @Override
            public Long apply(Date v) {
                return com.github.gfx.android.orma.BuiltInSerializers.serializeDate(v);
            }
        });
    }


    public Log_AssociationCondition mIdLt(long value) {
        return where(schema.mId, "<", value);
    }


    public Log_AssociationCondition mIdGt(long value) {
        return where(schema.mId, ">", value);
    }


    /**
     * IS NOT NULL
     */
    public Log_AssociationCondition mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }


    /**
     * LIKE ?
     */
    public Log_AssociationCondition mRemoteIdLike(@NonNull String value) {
        return where(schema.mRemoteId, "LIKE", value);
    }


    /**
     * = ?
     */
    public Log_AssociationCondition mModifiedEq(@NonNull Date value) {
        return where(schema.mModified, "=", com.github.gfx.android.orma.BuiltInSerializers.serializeDate(value));
    }


    /**
     * where n in ('value0', 'value1', 'value2', ...)
     */
    @NonNull
    public final Log_AssociationCondition mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }


    /**
     * where n not in ('value0', 'value1', 'value2', ...)
     */
    @NonNull
    public Log_AssociationCondition mRemoteIdNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mRemoteId, values);
    }


    public Log_AssociationCondition mModifiedLt(@NonNull Date value) {
        return where(schema.mModified, "<", com.github.gfx.android.orma.BuiltInSerializers.serializeDate(value));
    }


    /**
     * NOT GLOB ?
     */
    public Log_AssociationCondition mRemoteIdNotGlob(@NonNull String value) {
        return where(schema.mRemoteId, "NOT GLOB", value);
    }


    /**
     * &lt;&gt;?
     */
    public Log_AssociationCondition mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }


    /**
     * Each bound is serialized on its own and passed in the given order, so start must be the
     * earlier Date for the range to describe what the caller means.
     */
    public Log_AssociationCondition mModifiedBetween(@NonNull Date start, @NonNull Date end) {
        return whereBetween(schema.mModified, com.github.gfx.android.orma.BuiltInSerializers.serializeDate(start), com.github.gfx.android.orma.BuiltInSerializers.serializeDate(end));
    }


    /**
     * &lt;=
     */
    public Log_AssociationCondition mRemoteIdLe(@NonNull String value) {
        // Text ordering follows SQLite's comparison for the column; under the default binary
        // collation, mRemoteIdLe("m") matches "apple" but not "zebra", and uppercase letters sort
        // before lowercase.
        return where(schema.mRemoteId, "<=", value);
    }


    /**
     * &gt;
     */
    public Log_AssociationCondition mRemoteIdGt(@NonNull String value) {
        return where(schema.mRemoteId, ">", value);
    }


    /**
     * &lt;&gt;?
     */
    public Log_AssociationCondition mModifiedNotEq(@NonNull Date value) {
        return where(schema.mModified, "<>", com.github.gfx.android.orma.BuiltInSerializers.serializeDate(value));
    }


    /**
     * = ?
     */
    public Log_AssociationCondition mRemoteIdEq(@NonNull String value) {
        return where(schema.mRemoteId, "=", value);
    }


    /**
     * where n in ('value0', 'value1', 'value2', ...)
     */
    @NonNull
    public final Log_AssociationCondition mModifiedIn(@NonNull Date... values) {
        // The Date varargs overloads wrap the array with Arrays.asList and reuse the Collection
        // overload, so each element goes through the same serializeDate step.
        return mModifiedIn(Arrays.asList(values));
    }


    /**
     * Both bounds are raw longs, handed to whereBetween without conversion.
     */
    public Log_AssociationCondition mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }


    /**
     * where n in ('value0', 'value1', 'value2', ...)
     */
    @NonNull
    public final Log_AssociationCondition mRemoteIdIn(@NonNull String... values) {
        return mRemoteIdIn(Arrays.asList(values));
    }


    /**
     * where n not in ('value0', 'value1', 'value2', ...)
     */
    @NonNull
    public final Log_AssociationCondition mRemoteIdNotIn(@NonNull String... values) {
        return mRemoteIdNotIn(Arrays.asList(values));
    }


    public Log_AssociationCondition mIdEq(long value) {
        return where(schema.mId, "=", value);
    }


    /**
     * &gt;=
     */
    public Log_AssociationCondition mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }


    public Log_AssociationCondition mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }


    /**
     * &lt;
     */
    public Log_AssociationCondition mRemoteIdLt(@NonNull String value) {
        return where(schema.mRemoteId, "<", value);
    }


    /**
     * where n not in ('value0', 'value1', 'value2', ...)
     */
    @NonNull
    public final Log_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }


    /**
     * where n in ('value0', 'value1', 'value2', ...)
     */
    @NonNull
    public final Log_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }


    /**
     * &gt;
     */
    public Log_AssociationCondition mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }


    /**
     * &gt;=
     */
    public Log_AssociationCondition mRemoteIdGe(@NonNull String value) {
        return where(schema.mRemoteId, ">=", value);
    }


    /**
     * where n not in ('value0', 'value1', 'value2', ...)
     */
    @NonNull
    public final Log_AssociationCondition mModifiedNotIn(@NonNull Date... values) {
        // This delegates to the Collection form, which applies NOT IN with per-element Date
        // conversion.
        return mModifiedNotIn(Arrays.asList(values));
    }


    /**
     * where n not in ('value0', 'value1', 'value2', ...)
     */
    @NonNull
    public final Log_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * super(clone) copies the base state, and the schema reference is shared rather than
     * duplicated.
     */
    public Log_AssociationCondition(Log_AssociationCondition clone) {
        super(clone);
        this.schema = clone.getSchema();
    }

    @Override
    @NonNull
    public Log_AssociationCondition clone() {
        // Returns a separate condition built by the copy constructor, so further filters on the
        // clone do not reach this instance through the returned object.
        return new Log_AssociationCondition(this);
    }

    /**
     * Builds a condition from a relation and takes the relation's schema, so column descriptors
     * match the relation's table.
     */
    public Log_AssociationCondition(Log_Relation r) {
        super(r);
        this.schema = r.getSchema();
    }
}
