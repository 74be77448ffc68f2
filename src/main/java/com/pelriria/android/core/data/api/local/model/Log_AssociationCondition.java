/*
 * Builds SQL conditions on Log rows. There is one chainable method per column and operator, and
 * each hands the schema's column object, an operator string and a value to the inherited where, in
 * or whereBetween. Date arguments for mModified are first turned into Long by BuiltInSerializers,
 * so the database compares numbers. The schema field ties every column reference to the Log table.
 * All three constructors set it, and the copy constructor, used by clone, carries it over so a
 * copy still targets the same columns.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.function.Function1;

import java.util.Arrays;
import java.util.Collection;
import java.util.Date;

/**
 * The self-typed generic parameter lets the inherited where, in and whereBetween return
 * Log_AssociationCondition, which is why each column method can return their result directly and
 * calls can be chained.
 */
public class Log_AssociationCondition extends AssociationCondition<Log, Log_AssociationCondition> {

    /**
     * Holds the column handles that every condition method dereferences; it is final, so it is
     * fixed for the life of the object.
     */
    final Log_Schema schema;


    /**
     * The connection goes to the base class and the schema is kept for column lookups; a null
     * schema would only surface later, as a NullPointerException inside the first column method
     * called.
     */
    public Log_AssociationCondition(OrmaConnection conn, Log_Schema schema) {
        super(conn);

        this.schema = schema;
    }

    /**
     * The operator text is passed as-is: mIdGe(10) adds mId >= 10, so a row with mId 10 matches,
     * while mIdGt(10) would exclude it.
     */
    public Log_AssociationCondition mIdEq(long v) {
        return where(schema.mId, "=", v);
    }

    public Log_AssociationCondition mIdNotEq(long v) {
        return where(schema.mId, "<>", v);
    }

    public Log_AssociationCondition mIdGe(long v) {
        return where(schema.mId, ">=", v);
    }

    public Log_AssociationCondition mIdGt(long v) {
        return where(schema.mId, ">", v);
    }

    public Log_AssociationCondition mIdLe(long v) {
        return where(schema.mId, "<=", v);
    }

    public Log_AssociationCondition mIdLt(long v) {
        return where(schema.mId, "<", v);
    }

    /**
     * The false flag selects IN; the NotIn twin below passes true to get NOT IN over the same
     * collection.
     */
    public Log_AssociationCondition mIdIn(@NonNull Collection<Long> v) {
        return in(false, schema.mId, v);
    }

    public Log_AssociationCondition mIdNotIn(@NonNull Collection<Long> v) {
        return in(true, schema.mId, v);
    }

    /**
     * Wraps the varargs array with Arrays.asList and delegates to the Collection overload, so a
     * call with no arguments passes an empty list.
     */
    public final Log_AssociationCondition mIdIn(@NonNull Long... v) {
        return mIdIn(Arrays.asList(v));
    }

    public final Log_AssociationCondition mIdNotIn(@NonNull Long... v) {
        return mIdNotIn(Arrays.asList(v));
    }

    /**
     * BETWEEN includes both ends: mIdBetween(3, 5) matches 3, 4 and 5, and if va is greater than
     * vb no row matches.
     */
    public Log_AssociationCondition mIdBetween(long va, long vb) {
        return whereBetween(schema.mId, va, vb);
    }

    /**
     * mLastInsert offers the same long operators as mId, bound as plain numbers with no
     * conversion.
     */
    public Log_AssociationCondition mLastInsertEq(long v) {
        return where(schema.mLastInsert, "=", v);
    }

    public Log_AssociationCondition mLastInsertNotEq(long v) {
        return where(schema.mLastInsert, "<>", v);
    }

    public Log_AssociationCondition mLastInsertGe(long v) {
        return where(schema.mLastInsert, ">=", v);
    }

    public Log_AssociationCondition mLastInsertGt(long v) {
        return where(schema.mLastInsert, ">", v);
    }

    public Log_AssociationCondition mLastInsertLe(long v) {
        return where(schema.mLastInsert, "<=", v);
    }

    public Log_AssociationCondition mLastInsertLt(long v) {
        return where(schema.mLastInsert, "<", v);
    }

    public Log_AssociationCondition mLastInsertIn(@NonNull Collection<Long> v) {
        return in(false, schema.mLastInsert, v);
    }

    public Log_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> v) {
        return in(true, schema.mLastInsert, v);
    }

    public final Log_AssociationCondition mLastInsertIn(@NonNull Long... v) {
        return mLastInsertIn(Arrays.asList(v));
    }

    public final Log_AssociationCondition mLastInsertNotIn(@NonNull Long... v) {
        return mLastInsertNotIn(Arrays.asList(v));
    }

    public Log_AssociationCondition mLastInsertBetween(long va, long vb) {
        return whereBetween(schema.mLastInsert, va, vb);
    }

    /**
     * BuiltInSerializers.s turns the Date into a Long before binding, so equality and ordering are
     * decided on that number, not on the Date object.
     */
    public Log_AssociationCondition mModifiedEq(@NonNull Date v) {
        return where(schema.mModified, "=", BuiltInSerializers.s(v));
    }

    public Log_AssociationCondition mModifiedNotEq(@NonNull Date v) {
        return where(schema.mModified, "<>", BuiltInSerializers.s(v));
    }

    public Log_AssociationCondition mModifiedGe(@NonNull Date v) {
        return where(schema.mModified, ">=", BuiltInSerializers.s(v));
    }

    public Log_AssociationCondition mModifiedGt(@NonNull Date v) {
        return where(schema.mModified, ">", BuiltInSerializers.s(v));
    }

    public Log_AssociationCondition mModifiedLe(@NonNull Date v) {
        return where(schema.mModified, "<=", BuiltInSerializers.s(v));
    }

    public Log_AssociationCondition mModifiedLt(@NonNull Date v) {
        return where(schema.mModified, "<", BuiltInSerializers.s(v));
    }

    /**
     * The Function1 converts each Date with the same serializer as the single-value methods, so
     * the IN list holds serialized Longs.
     */
    public Log_AssociationCondition mModifiedIn(@NonNull Collection<Date> v) {
        return in(false, schema.mModified, v, new Function1<Date, Long>() {
            @Override
            public Long apply(Date v) {
                return BuiltInSerializers.s(v);
            }
        });
    }

    public Log_AssociationCondition mModifiedNotIn(@NonNull Collection<Date> v) {
        return in(true, schema.mModified, v, new Function1<Date, Long>() {
            @Override
            public Long apply(Date v) {
                return BuiltInSerializers.s(v);
            }
        });
    }
    public final Log_AssociationCondition mModifiedIn(@NonNull Date... v) {
        return mModifiedIn(Arrays.asList(v));
    }

    public final Log_AssociationCondition mModifiedNotIn(@NonNull Date... v) {
        return mModifiedNotIn(Arrays.asList(v));
    }

    /**
     * Each bound is serialized separately, and the range is inclusive on the serialized values.
     */
    public Log_AssociationCondition mModifiedBetween(@NonNull Date va, @NonNull Date vb) {
        return whereBetween(schema.mModified, BuiltInSerializers.s(va), BuiltInSerializers.s(vb));
    }

    /**
     * There is no bound value here, so the operator string carries its own leading space to follow
     * the column name; in this class only mModified has null tests.
     */
    public Log_AssociationCondition mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public Log_AssociationCondition mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    /**
     * String arguments are bound as given, with no serializer.
     */
    public Log_AssociationCondition mRemoteIdEq(@NonNull String v) {
        return where(schema.mRemoteId, "=", v);
    }

    public Log_AssociationCondition mRemoteIdNotEq(@NonNull String v) {
        return where(schema.mRemoteId, "<>", v);
    }

    public Log_AssociationCondition mRemoteIdGe(@NonNull String v) {
        return where(schema.mRemoteId, ">=", v);
    }

    public Log_AssociationCondition mRemoteIdGt(@NonNull String v) {
        return where(schema.mRemoteId, ">", v);
    }

    public Log_AssociationCondition mRemoteIdLe(@NonNull String v) {
        return where(schema.mRemoteId, "<=", v);
    }

    public Log_AssociationCondition mRemoteIdLt(@NonNull String v) {
        return where(schema.mRemoteId, "<", v);
    }

    public Log_AssociationCondition mRemoteIdIn(@NonNull Collection<String> v) {
        return in(false, schema.mRemoteId, v);
    }

    public Log_AssociationCondition mRemoteIdNotIn(@NonNull Collection<String> v) {
        return in(true, schema.mRemoteId, v);
    }

    public final Log_AssociationCondition mRemoteIdIn(@NonNull String... v) {
        return mRemoteIdIn(Arrays.asList(v));
    }

    public final Log_AssociationCondition mRemoteIdNotIn(@NonNull String... v) {
        return mRemoteIdNotIn(Arrays.asList(v));
    }

    /**
     * In a LIKE pattern, % matches any run of characters and _ matches one character; with
     * SQLite's default LIKE, ASCII case is ignored, so "ab%" matches "ABc".
     */
    public Log_AssociationCondition mRemoteIdLike(@NonNull String v) {
        return where(schema.mRemoteId, "LIKE", v);
    }

    public Log_AssociationCondition mRemoteIdNotLike(@NonNull String v) {
        return where(schema.mRemoteId, "NOT LIKE", v);
    }

    /**
     * GLOB uses * and ? wildcards and, unlike the default LIKE, is case-sensitive.
     */
    public Log_AssociationCondition mRemoteIdGlob(@NonNull String v) {
        return where(schema.mRemoteId, "GLOB", v);
    }

    public Log_AssociationCondition mRemoteIdNotGlob(@NonNull String v) {
        return where(schema.mRemoteId, "NOT GLOB", v);
    }

    /**
     * Returns the instance held in the field; the copy constructor reads the source's schema
     * through this method.
     */
    @NonNull
    @Override
    public Log_Schema getSchema() {
        return schema;
    }

    /**
     * Passes the source to the base class and takes its schema, so the copy still refers to the
     * same Log columns.
     */
    public Log_AssociationCondition(Log_AssociationCondition ac) {
        super(ac);
        schema = ac.getSchema();
    }

    /**
     * Goes through the copy constructor, so the result is a new object rather than this.
     */
    @Override
    public Log_AssociationCondition clone() {
        return new Log_AssociationCondition(this);
    }

    /**
     * Starts from a Log_Relation and reuses its schema, keeping this condition on the same table
     * as the relation.
     */
    public Log_AssociationCondition(Log_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }
}
