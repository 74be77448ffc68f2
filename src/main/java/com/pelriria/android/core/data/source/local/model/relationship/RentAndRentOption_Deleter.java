/*
 * Narrows which RentAndRentOption rows an Orma RxDeleter removes, offering one chainable condition
 * method per column and operator. Every method forwards the schema's column, an operator string
 * and the value to the inherited where, in or whereBetween, and returns the result as this type.
 * Several conditions can therefore be chained before the deletion is run through the superclass.
 * The one field, the schema, is filled by each of the three constructors;
 * RentAndRentOption_Relation.deleter() uses the constructor that takes a relation.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Collection;

public class RentAndRentOption_Deleter extends RxDeleter<RentAndRentOption, RentAndRentOption_Deleter> {

    /**
     * Final, and shared by reference with copies made through the copy constructor.
     */
    final RentAndRentOption_Schema schema;

    @Override
    @NonNull
    public RentAndRentOption_Schema getSchema() {
        return schema;
    }

    /**
     * The direct form takes the Rx connection that RxDeleter works with, plus the schema used for
     * column lookups.
     */
    public RentAndRentOption_Deleter(@NonNull RxOrmaConnection conn, @NonNull RentAndRentOption_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor behind clone(); the schema comes from getSchema() of the source deleter.
     */
    public RentAndRentOption_Deleter(@NonNull RentAndRentOption_Deleter o) {
        super(o);
        this.schema = o.getSchema();
    }

    @Override
    public RentAndRentOption_Deleter clone() {
        return new RentAndRentOption_Deleter(this);
    }

    /**
     * Called by RentAndRentOption_Relation.deleter(), which passes itself, so the deleter works on
     * the relation's schema.
     */
    public RentAndRentOption_Deleter(@NonNull RentAndRentOption_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Each added condition restricts the delete further; <> on mId1 spares rows whose mId1 equals
     * the value.
     */
    public RentAndRentOption_Deleter mId1NotEq(@NonNull String value) {
        return where(schema.mId1, "<>", value);
    }

    public RentAndRentOption_Deleter mId1Eq(@NonNull String value) {
        return where(schema.mId1, "=", value);
    }

    public RentAndRentOption_Deleter mId1Gt(@NonNull String value) {
        return where(schema.mId1, ">", value);
    }

    public RentAndRentOption_Deleter mId1Ge(@NonNull String value) {
        return where(schema.mId1, ">=", value);
    }

    public RentAndRentOption_Deleter mId1Lt(@NonNull String value) {
        return where(schema.mId1, "<", value);
    }

    public RentAndRentOption_Deleter mId1Le(@NonNull String value) {
        return where(schema.mId1, "<=", value);
    }

    /**
     * GLOB is case-sensitive with * and ?, while LIKE uses % and _; with the pattern "a*", GLOB
     * limits the delete to mId1 values that start with a lowercase a.
     */
    public RentAndRentOption_Deleter mId1Glob(@NonNull String value) {
        return where(schema.mId1, "GLOB", value);
    }

    public RentAndRentOption_Deleter mId1NotGlob(@NonNull String value) {
        return where(schema.mId1, "NOT GLOB", value);
    }

    public RentAndRentOption_Deleter mId1Like(@NonNull String value) {
        return where(schema.mId1, "LIKE", value);
    }

    public RentAndRentOption_Deleter mId1NotLike(@NonNull String value) {
        return where(schema.mId1, "NOT LIKE", value);
    }

    /**
     * No value is bound here; the operator string starts with its own space.
     */
    public RentAndRentOption_Deleter mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    public RentAndRentOption_Deleter mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    /**
     * in(false, …) builds IN and in(true, …) builds NOT IN; the varargs forms pass an
     * Arrays.asList view of their array into these.
     */
    public RentAndRentOption_Deleter mId1In(@NonNull Collection<String> value) {
        return in(false, schema.mId1, value);
    }

    public final RentAndRentOption_Deleter mId1In(@NonNull String... value) {
        return mId1In(java.util.Arrays.asList(value));
    }

    public RentAndRentOption_Deleter mId1NotIn(@NonNull Collection<String> value) {
        return in(true, schema.mId1, value);
    }

    public final RentAndRentOption_Deleter mId1NotIn(@NonNull String... value) {
        return mId1NotIn(java.util.Arrays.asList(value));
    }

    /**
     * Long-valued mId conditions; mIdEq(n) on its own limits the delete to rows whose mId is n.
     */
    public RentAndRentOption_Deleter mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public RentAndRentOption_Deleter mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public RentAndRentOption_Deleter mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public RentAndRentOption_Deleter mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public RentAndRentOption_Deleter mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public RentAndRentOption_Deleter mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public RentAndRentOption_Deleter mIdIn(@NonNull Collection<Long> value) {
        return in(false, schema.mId, value);
    }

    public final RentAndRentOption_Deleter mIdIn(@NonNull Long... value) {
        return mIdIn(java.util.Arrays.asList(value));
    }

    public RentAndRentOption_Deleter mIdNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mId, value);
    }

    public final RentAndRentOption_Deleter mIdNotIn(@NonNull Long... value) {
        return mIdNotIn(java.util.Arrays.asList(value));
    }

    /**
     * Inclusive range: mIdBetween(10, 12) deletes rows with mId 10, 11 or 12, unless another
     * chained condition excludes them.
     */
    public RentAndRentOption_Deleter mIdBetween(long lower, long upper) {
        return whereBetween(schema.mId, lower, upper);
    }

    /**
     * mLastInsert conditions follow the same pattern as those on mId, on a long column.
     */
    public RentAndRentOption_Deleter mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public RentAndRentOption_Deleter mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public RentAndRentOption_Deleter mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public RentAndRentOption_Deleter mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public RentAndRentOption_Deleter mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public RentAndRentOption_Deleter mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public RentAndRentOption_Deleter mLastInsertIn(@NonNull Collection<Long> value) {
        return in(false, schema.mLastInsert, value);
    }

    public final RentAndRentOption_Deleter mLastInsertIn(@NonNull Long... value) {
        return mLastInsertIn(java.util.Arrays.asList(value));
    }

    public RentAndRentOption_Deleter mLastInsertNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mLastInsert, value);
    }

    public final RentAndRentOption_Deleter mLastInsertNotIn(@NonNull Long... value) {
        return mLastInsertNotIn(java.util.Arrays.asList(value));
    }

    public RentAndRentOption_Deleter mLastInsertBetween(long lower, long upper) {
        return whereBetween(schema.mLastInsert, lower, upper);
    }
}
