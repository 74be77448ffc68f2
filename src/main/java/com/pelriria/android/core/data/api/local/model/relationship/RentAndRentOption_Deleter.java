/*
 * Collects filter conditions for deleting RentAndRentOption rows through the reactive Orma deleter
 * base class, with the same per-column filters as the association condition class. Each filter
 * method passes a column from the stored schema, an operator and a value to where, in or
 * whereBetween and returns this class type for chaining. A deleter gets its schema from the
 * constructor, from another deleter when cloned, or from a relation, which is how the relation's
 * deleter() creates one.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * @see RxDeleter
 */
public class RentAndRentOption_Deleter extends RxDeleter<RentAndRentOption, RentAndRentOption_Deleter> {
    /**
     * Final schema used as the column source for every filter; it is never reassigned after
     * construction.
     */
    final RentAndRentOption_Schema schema;

    public RentAndRentOption_Deleter(RxOrmaConnection conn, RentAndRentOption_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public RentAndRentOption_Deleter mId1Eq(@NonNull String value) {
        return where(schema.mId1, "=", value);
    }

    public RentAndRentOption_Deleter mId1Ge(@NonNull String value) {
        return where(schema.mId1, ">=", value);
    }

    public RentAndRentOption_Deleter mId1Glob(@NonNull String pattern) {
        // Case-sensitive SQLite glob match on mId1; mId1NotGlob below uses the NOT GLOB operator
        // for the opposite test.
        return where(schema.mId1, "GLOB", pattern);
    }

    public RentAndRentOption_Deleter mId1Gt(@NonNull String value) {
        return where(schema.mId1, ">", value);
    }

    public RentAndRentOption_Deleter mId1In(@NonNull Collection<String> values) {
        // Builds an IN filter from the collection; mId1NotIn calls the same in helper with true
        // instead of false.
        return in(false, schema.mId1, values);
    }

    public RentAndRentOption_Deleter mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    public RentAndRentOption_Deleter mId1IsNull() {
        // Null test with no argument; the operator string itself holds the whole IS NULL clause.
        return where(schema.mId1, " IS NULL");
    }

    public RentAndRentOption_Deleter mId1Le(@NonNull String value) {
        return where(schema.mId1, "<=", value);
    }

    public RentAndRentOption_Deleter mId1Like(@NonNull String pattern) {
        // SQLite LIKE with % and _ wildcards, case-insensitive for ASCII letters by default.
        return where(schema.mId1, "LIKE", pattern);
    }

    public RentAndRentOption_Deleter mId1Lt(@NonNull String value) {
        return where(schema.mId1, "<", value);
    }

    public RentAndRentOption_Deleter mId1NotEq(@NonNull String value) {
        return where(schema.mId1, "<>", value);
    }

    public RentAndRentOption_Deleter mId1NotGlob(@NonNull String pattern) {
        return where(schema.mId1, "NOT GLOB", pattern);
    }

    public RentAndRentOption_Deleter mId1NotIn(@NonNull Collection<String> values) {
        return in(true, schema.mId1, values);
    }

    public RentAndRentOption_Deleter mId1NotLike(@NonNull String pattern) {
        return where(schema.mId1, "NOT LIKE", pattern);
    }

    /**
     * Adapts varargs to the Collection overload via Arrays.asList, so mId1In("x") filters the same
     * as a one-element list holding "x".
     */
    public final RentAndRentOption_Deleter mId1In(@NonNull String... values) {
        return mId1In(Arrays.asList(values));
    }

    public final RentAndRentOption_Deleter mId1NotIn(@NonNull String... values) {
        return mId1NotIn(Arrays.asList(values));
    }

    /**
     * Hands a then b to whereBetween unchanged; nothing here swaps them when a is greater than b.
     */
    public RentAndRentOption_Deleter mIdBetween(long a, long b) {
        return whereBetween(schema.mId, a, b);
    }

    public RentAndRentOption_Deleter mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public RentAndRentOption_Deleter mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public RentAndRentOption_Deleter mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public RentAndRentOption_Deleter mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public RentAndRentOption_Deleter mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public RentAndRentOption_Deleter mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public RentAndRentOption_Deleter mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public RentAndRentOption_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * Takes boxed Long varargs rather than long, because Arrays.asList needs object elements to
     * produce a Collection<Long>.
     */
    public final RentAndRentOption_Deleter mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public final RentAndRentOption_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Range filter on mLastInsert; like mId it takes long values, so the same set of comparisons
     * applies.
     */
    public RentAndRentOption_Deleter mLastInsertBetween(long a, long b) {
        return whereBetween(schema.mLastInsert, a, b);
    }

    public RentAndRentOption_Deleter mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public RentAndRentOption_Deleter mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public RentAndRentOption_Deleter mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public RentAndRentOption_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public RentAndRentOption_Deleter mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public RentAndRentOption_Deleter mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public RentAndRentOption_Deleter mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public RentAndRentOption_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final RentAndRentOption_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public final RentAndRentOption_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }


    @Override
    @NonNull
    public RentAndRentOption_Schema getSchema() {
        return schema;
    }


    /**
     * Returns a separate deleter made by the copy constructor, carrying the same schema.
     */
    @Override
    public RentAndRentOption_Deleter clone() {
        return new RentAndRentOption_Deleter(this);
    }

    public RentAndRentOption_Deleter(RentAndRentOption_Deleter another) {
        super(another);
        this.schema = another.getSchema();
    }

    /**
     * Used by RentAndRentOption_Relation.deleter(), which passes itself, so the new deleter is
     * seeded from that relation and takes its schema.
     */
    public RentAndRentOption_Deleter(RentAndRentOption_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();

    }
}
