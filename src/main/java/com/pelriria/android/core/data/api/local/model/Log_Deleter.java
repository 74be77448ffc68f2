/*
 * Narrows which Log rows a deletion removes. Chainable methods on mId, mLastInsert, mModified and
 * mRemoteId hand the schema's column, an operator string and a value to the where, in and
 * whereBetween inherited from the Rx deleter. mModified arguments pass through BuiltInSerializers
 * before binding. Each of the three constructors sets the final schema field, and clone goes
 * through the copy constructor so a copied deleter keeps that schema.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;
import java.util.Date;

/**
 * Parameterized with itself, so the inherited where, in and whereBetween return Log_Deleter and
 * conditions chain, as in mIdGe(5).mRemoteIdEq(x).
 */
public class Log_Deleter extends RxDeleter<Log, Log_Deleter> {

    /**
     * Every condition method reads its column object from this schema, which is fixed once set.
     */
    final Log_Schema schema;


    /**
     * Takes the Rx connection that the RxDeleter base requires.
     */
    public Log_Deleter(RxOrmaConnection conn, Log_Schema schema) {
        super(conn);

        this.schema = schema;
    }

    /**
     * mIdLt(100) limits the delete to rows with mId below 100; mIdLe(100) would also remove the
     * row whose mId is 100.
     */
    public Log_Deleter mIdEq(long v) {
        return where(schema.mId, "=", v);
    }

    public Log_Deleter mIdNotEq(long v) {
        return where(schema.mId, "<>", v);
    }

    public Log_Deleter mIdGe(long v) {
        return where(schema.mId, ">=", v);
    }

    public Log_Deleter mIdGt(long v) {
        return where(schema.mId, ">", v);
    }

    public Log_Deleter mIdLe(long v) {
        return where(schema.mId, "<=", v);
    }

    public Log_Deleter mIdLt(long v) {
        return where(schema.mId, "<", v);
    }

    /**
     * The first argument picks the form: false builds IN and true builds NOT IN.
     */
    public Log_Deleter mIdIn(@NonNull Collection<Long> v) {
        return in(false, schema.mId, v);
    }

    public Log_Deleter mIdNotIn(@NonNull Collection<Long> v) {
        return in(true, schema.mId, v);
    }

    /**
     * Delegates through Arrays.asList; with no arguments the list passed on is empty.
     */
    public final Log_Deleter mIdIn(@NonNull Long... v) {
        return mIdIn(Arrays.asList(v));
    }

    public final Log_Deleter mIdNotIn(@NonNull Long... v) {
        return mIdNotIn(Arrays.asList(v));
    }

    /**
     * The range is inclusive, so mIdBetween(1, 3) covers ids 1, 2 and 3 that also meet any other
     * conditions.
     */
    public Log_Deleter mIdBetween(long va, long vb) {
        return whereBetween(schema.mId, va, vb);
    }

    public Log_Deleter mLastInsertEq(long v) {
        return where(schema.mLastInsert, "=", v);
    }

    public Log_Deleter mLastInsertNotEq(long v) {
        return where(schema.mLastInsert, "<>", v);
    }

    public Log_Deleter mLastInsertGe(long v) {
        return where(schema.mLastInsert, ">=", v);
    }

    public Log_Deleter mLastInsertGt(long v) {
        return where(schema.mLastInsert, ">", v);
    }

    public Log_Deleter mLastInsertLe(long v) {
        return where(schema.mLastInsert, "<=", v);
    }

    public Log_Deleter mLastInsertLt(long v) {
        return where(schema.mLastInsert, "<", v);
    }

    public Log_Deleter mLastInsertIn(@NonNull Collection<Long> v) {
        return in(false, schema.mLastInsert, v);
    }

    public Log_Deleter mLastInsertNotIn(@NonNull Collection<Long> v) {
        return in(true, schema.mLastInsert, v);
    }

    public final Log_Deleter mLastInsertIn(@NonNull Long... v) {
        return mLastInsertIn(Arrays.asList(v));
    }

    public final Log_Deleter mLastInsertNotIn(@NonNull Long... v) {
        return mLastInsertNotIn(Arrays.asList(v));
    }

    public Log_Deleter mLastInsertBetween(long va, long vb) {
        return whereBetween(schema.mLastInsert, va, vb);
    }

    /**
     * Serializes the Date to a Long first, so the delete compares the column against that number.
     */
    public Log_Deleter mModifiedEq(@NonNull Date v) {
        return where(schema.mModified, "=", BuiltInSerializers.s(v));
    }

    public Log_Deleter mModifiedNotEq(@NonNull Date v) {
        return where(schema.mModified, "<>", BuiltInSerializers.s(v));
    }

    public Log_Deleter mModifiedGe(@NonNull Date v) {
        return where(schema.mModified, ">=", BuiltInSerializers.s(v));
    }

    public Log_Deleter mModifiedGt(@NonNull Date v) {
        return where(schema.mModified, ">", BuiltInSerializers.s(v));
    }

    public Log_Deleter mModifiedLe(@NonNull Date v) {
        return where(schema.mModified, "<=", BuiltInSerializers.s(v));
    }

    public Log_Deleter mModifiedLt(@NonNull Date v) {
        return where(schema.mModified, "<", BuiltInSerializers.s(v));
    }

    /**
     * The anonymous Function1 applies the same Date-to-Long conversion to every element before the
     * IN list is built.
     */
    public Log_Deleter mModifiedIn(@NonNull Collection<Date> v) {
        return in(false, schema.mModified, v, new Function1<Date, Long>() {
            @Override
            public Long apply(Date v) {
                return BuiltInSerializers.s(v);
            }
        });
    }

    public Log_Deleter mModifiedNotIn(@NonNull Collection<Date> v) {
        return in(true, schema.mModified, v, new Function1<Date, Long>() {
            @Override
            public Long apply(Date v) {
                return BuiltInSerializers.s(v);
            }
        });
    }
    public final Log_Deleter mModifiedIn(@NonNull Date... v) {
        return mModifiedIn(Arrays.asList(v));
    }

    public final Log_Deleter mModifiedNotIn(@NonNull Date... v) {
        return mModifiedNotIn(Arrays.asList(v));
    }

    /**
     * Both bounds are serialized on their own, and both ends are included.
     */
    public Log_Deleter mModifiedBetween(@NonNull Date va, @NonNull Date vb) {
        return whereBetween(schema.mModified, BuiltInSerializers.s(va), BuiltInSerializers.s(vb));
    }

    /**
     * There is no value to bind; the operator string is placed straight after the column, hence
     * its leading space.
     */
    public Log_Deleter mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public Log_Deleter mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    /**
     * String values are bound as given, with no conversion.
     */
    public Log_Deleter mRemoteIdEq(@NonNull String v) {
        return where(schema.mRemoteId, "=", v);
    }

    public Log_Deleter mRemoteIdNotEq(@NonNull String v) {
        return where(schema.mRemoteId, "<>", v);
    }

    public Log_Deleter mRemoteIdGe(@NonNull String v) {
        return where(schema.mRemoteId, ">=", v);
    }

    public Log_Deleter mRemoteIdGt(@NonNull String v) {
        return where(schema.mRemoteId, ">", v);
    }

    public Log_Deleter mRemoteIdLe(@NonNull String v) {
        return where(schema.mRemoteId, "<=", v);
    }

    public Log_Deleter mRemoteIdLt(@NonNull String v) {
        return where(schema.mRemoteId, "<", v);
    }

    public Log_Deleter mRemoteIdIn(@NonNull Collection<String> v) {
        return in(false, schema.mRemoteId, v);
    }

    public Log_Deleter mRemoteIdNotIn(@NonNull Collection<String> v) {
        return in(true, schema.mRemoteId, v);
    }

    public final Log_Deleter mRemoteIdIn(@NonNull String... v) {
        return mRemoteIdIn(Arrays.asList(v));
    }

    public final Log_Deleter mRemoteIdNotIn(@NonNull String... v) {
        return mRemoteIdNotIn(Arrays.asList(v));
    }

    /**
     * A LIKE pattern uses % and _ wildcards and, with SQLite's default LIKE, ignores ASCII case;
     * GLOB below uses * and ? and is case-sensitive.
     */
    public Log_Deleter mRemoteIdLike(@NonNull String v) {
        return where(schema.mRemoteId, "LIKE", v);
    }

    public Log_Deleter mRemoteIdNotLike(@NonNull String v) {
        return where(schema.mRemoteId, "NOT LIKE", v);
    }

    public Log_Deleter mRemoteIdGlob(@NonNull String v) {
        return where(schema.mRemoteId, "GLOB", v);
    }

    public Log_Deleter mRemoteIdNotGlob(@NonNull String v) {
        return where(schema.mRemoteId, "NOT GLOB", v);
    }

    @NonNull
    @Override
    public Log_Schema getSchema() {
        return schema;
    }

    /**
     * Hands the source to the base class and copies its schema reference.
     */
    public Log_Deleter(Log_Deleter dc) {
        super(dc);
        schema = dc.getSchema();
    }

    /**
     * Returns a new deleter built by the copy constructor, not this.
     */
    @Override
    public Log_Deleter clone() {
        return new Log_Deleter(this);
    }

    /**
     * Built from a Log_Relation, whose schema it takes so the delete targets the same columns.
     */
    public Log_Deleter(Log_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }
}
