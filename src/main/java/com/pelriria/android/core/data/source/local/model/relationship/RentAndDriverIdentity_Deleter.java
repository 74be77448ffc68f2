/*
 * Builds a DELETE statement for RentAndDriverIdentity rows through Orma's RxDeleter. It offers
 * comparisons, pattern matches, null checks and IN lists on mId1, and comparisons, ranges and IN
 * lists on mId and mLastInsert. Each method narrows the WHERE clause through the inherited where,
 * whereBetween or in helpers and returns the deleter typed as this class, so filters chain before
 * the delete runs. The schema field, set in each constructor, supplies the column objects.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * A deleter helps building DELETE query.
 */

public class RentAndDriverIdentity_Deleter extends RxDeleter<RentAndDriverIdentity, RentAndDriverIdentity_Deleter> {
    /**
     * Holds the column objects every filter reads; final, so a deleter always targets the table it
     * was built for.
     */
    final RentAndDriverIdentity_Schema schema;

    /**
     * Builds a deleter on an Rx connection with a schema chosen by the caller.
     */
    public RentAndDriverIdentity_Deleter(RxOrmaConnection conn, RentAndDriverIdentity_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor behind clone; the schema comes from other.getSchema(), so the copy deletes
     * from the same table.
     */
    public RentAndDriverIdentity_Deleter(RentAndDriverIdentity_Deleter other) {
        super(other);
        schema = other.getSchema();
    }

    /**
     * Returns a separate deleter built by the copy constructor and typed as this class.
     */
    @Override
    public RentAndDriverIdentity_Deleter clone() {
        return new RentAndDriverIdentity_Deleter(this);
    }

    /**
     * Used when a relation spawns a deleter; the schema is taken from that relation so both name
     * the same table.
     */
    public RentAndDriverIdentity_Deleter(RentAndDriverIdentity_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    /**
     * Chained conditions are joined with AND, so mIdEq(4).mLastInsertLt(100) removes row 4 only if
     * its mLastInsert is below 100.
     */
    public RentAndDriverIdentity_Deleter mId1Eq(@NonNull String value) {
        return where(schema.mId1, "=", value);
    }

    public RentAndDriverIdentity_Deleter mId1NotEq(@NonNull String value) {
        return where(schema.mId1, "<>", value);
    }


    public RentAndDriverIdentity_Deleter mId1Lt(@NonNull String value) {
        return where(schema.mId1, "<", value);
    }

    public RentAndDriverIdentity_Deleter mId1Gt(@NonNull String value) {
        return where(schema.mId1, ">", value);
    }

    public RentAndDriverIdentity_Deleter mId1Le(@NonNull String value) {
        return where(schema.mId1, "<=", value);
    }

    public RentAndDriverIdentity_Deleter mId1Ge(@NonNull String value) {
        return where(schema.mId1, ">=", value);
    }

    /**
     * SQLite LIKE: % matches any run of characters and _ one character, with ASCII case ignored by
     * default.
     */
    public RentAndDriverIdentity_Deleter mId1Like(@NonNull String value) {
        return where(schema.mId1, "LIKE", value);
    }

    public RentAndDriverIdentity_Deleter mId1NotLike(@NonNull String value) {
        return where(schema.mId1, "NOT LIKE", value);
    }

    /**
     * GLOB matches with * and ? and is case-sensitive, unlike LIKE.
     */
    public RentAndDriverIdentity_Deleter mId1Glob(@NonNull String value) {
        return where(schema.mId1, "GLOB", value);
    }

    public RentAndDriverIdentity_Deleter mId1NotGlob(@NonNull String value) {
        return where(schema.mId1, "NOT GLOB", value);
    }


    /**
     * The boolean passed to in picks IN (false) or NOT IN (true).
     */
    public RentAndDriverIdentity_Deleter mId1In(@NonNull Collection<String> values) {
        return in(false, schema.mId1, values);
    }

    /**
     * Varargs form converts the array with Arrays.asList and uses the Collection overload.
     */
    public final RentAndDriverIdentity_Deleter mId1In(@NonNull String... values) {
        return mId1In(java.util.Arrays.asList(values));
    }

    public RentAndDriverIdentity_Deleter mId1NotIn(@NonNull Collection<String> values) {
        return in(true, schema.mId1, values);
    }

    public final RentAndDriverIdentity_Deleter mId1NotIn(@NonNull String... values) {
        return mId1NotIn(java.util.Arrays.asList(values));
    }

    /**
     * Null checks pass no value, only the column and the operator text.
     */
    public RentAndDriverIdentity_Deleter mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    public RentAndDriverIdentity_Deleter mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    public RentAndDriverIdentity_Deleter mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public RentAndDriverIdentity_Deleter mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }


    public RentAndDriverIdentity_Deleter mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public RentAndDriverIdentity_Deleter mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public RentAndDriverIdentity_Deleter mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public RentAndDriverIdentity_Deleter mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /**
     * Inclusive range: mIdBetween(10, 12) deletes ids 10, 11 and 12; a range with a greater than b
     * deletes nothing.
     */
    public RentAndDriverIdentity_Deleter mIdBetween(long a, long b) {
        return whereBetween(schema.mId, a, b);
    }


    public RentAndDriverIdentity_Deleter mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final RentAndDriverIdentity_Deleter mIdIn(@NonNull Long... values) {
        return mIdIn(java.util.Arrays.asList(values));
    }

    public RentAndDriverIdentity_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final RentAndDriverIdentity_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(java.util.Arrays.asList(values));
    }

    public RentAndDriverIdentity_Deleter mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public RentAndDriverIdentity_Deleter mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }


    public RentAndDriverIdentity_Deleter mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public RentAndDriverIdentity_Deleter mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public RentAndDriverIdentity_Deleter mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public RentAndDriverIdentity_Deleter mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    /**
     * Same inclusive range rule as mIdBetween, applied to mLastInsert.
     */
    public RentAndDriverIdentity_Deleter mLastInsertBetween(long a, long b) {
        return whereBetween(schema.mLastInsert, a, b);
    }


    public RentAndDriverIdentity_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final RentAndDriverIdentity_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(java.util.Arrays.asList(values));
    }

    public RentAndDriverIdentity_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final RentAndDriverIdentity_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(java.util.Arrays.asList(values));
    }

    /**
     * Returns the schema fixed at construction; the copy constructor reads it from its source
     * through this method.
     */
    @NonNull
    @Override
    public RentAndDriverIdentity_Schema getSchema() {
        return schema;
    }
}
