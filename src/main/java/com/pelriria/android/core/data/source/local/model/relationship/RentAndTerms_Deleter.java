/*
 * Builds a DELETE on the RentAndTerms table for the Rx flavour of Orma. Each filter adds one WHERE
 * test on mId1, mId or mLastInsert through the schema field and returns the deleter, so tests
 * chain before the statement runs. The RxDeleter base class runs the statement. A deleter can be
 * made from a connection and schema, copied through clone, or derived from a relation;
 * RentAndTerms_Relation.deleter() takes that last path.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class RentAndTerms_Deleter extends RxDeleter<RentAndTerms, RentAndTerms_Deleter> {

    /**
     * Column descriptors the WHERE tests refer to; final, so every clone and every chained call
     * targets the same table description.
     */
    final RentAndTerms_Schema schema;

    public RentAndTerms_Deleter(RxOrmaConnection conn, RentAndTerms_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Exact match on mId1; chaining several filters narrows the set of rows that the delete will
     * touch.
     */
    public RentAndTerms_Deleter mId1Eq(@NonNull String value) {
        return where(schema.mId1, "=", value);
    }

    public RentAndTerms_Deleter mId1NotEq(@NonNull String value) {
        return where(schema.mId1, "<>", value);
    }

    public RentAndTerms_Deleter mId1Lt(@NonNull String value) {
        return where(schema.mId1, "<", value);
    }

    public RentAndTerms_Deleter mId1Le(@NonNull String value) {
        return where(schema.mId1, "<=", value);
    }

    public RentAndTerms_Deleter mId1Gt(@NonNull String value) {
        return where(schema.mId1, ">", value);
    }

    public RentAndTerms_Deleter mId1Ge(@NonNull String value) {
        return where(schema.mId1, ">=", value);
    }

    /**
     * LIKE pattern: % matches any run of characters and _ matches one, and in SQLite ASCII case is
     * ignored by default.
     */
    public RentAndTerms_Deleter mId1Like(@NonNull String value) {
        return where(schema.mId1, "LIKE", value);
    }

    public RentAndTerms_Deleter mId1NotLike(@NonNull String value) {
        return where(schema.mId1, "NOT LIKE", value);
    }

    /**
     * GLOB pattern: * and ? are the wildcards and matching is case-sensitive, unlike LIKE.
     */
    public RentAndTerms_Deleter mId1Glob(@NonNull String value) {
        return where(schema.mId1, "GLOB", value);
    }

    public RentAndTerms_Deleter mId1NotGlob(@NonNull String value) {
        return where(schema.mId1, "NOT GLOB", value);
    }

    /**
     * No value is bound here; the operator string carries its own leading space after the column
     * name.
     */
    public RentAndTerms_Deleter mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    public RentAndTerms_Deleter mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    /**
     * Passing false builds IN; the NotIn methods below pass true to build NOT IN over the same
     * column.
     */
    public RentAndTerms_Deleter mId1In(@NonNull Collection<String> values) {
        return in(false, schema.mId1, values);
    }

    /**
     * Varargs overload that only converts the array with Arrays.asList and delegates, so both
     * forms produce one clause.
     */
    public final RentAndTerms_Deleter mId1In(@NonNull String... values) {
        return mId1In(Arrays.asList(values));
    }

    public RentAndTerms_Deleter mId1NotIn(@NonNull Collection<String> values) {
        return in(true, schema.mId1, values);
    }

    public final RentAndTerms_Deleter mId1NotIn(@NonNull String... values) {
        return mId1NotIn(Arrays.asList(values));
    }

    public RentAndTerms_Deleter mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public RentAndTerms_Deleter mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public RentAndTerms_Deleter mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public RentAndTerms_Deleter mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public RentAndTerms_Deleter mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public RentAndTerms_Deleter mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public RentAndTerms_Deleter mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final RentAndTerms_Deleter mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public RentAndTerms_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final RentAndTerms_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Inclusive range: mIdBetween(10, 12) deletes rows whose mId is 10, 11 or 12, and (12, 10)
     * matches none.
     */
    public RentAndTerms_Deleter mIdBetween(long start, long end) {
        return whereBetween(schema.mId, start, end);
    }

    public RentAndTerms_Deleter mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public RentAndTerms_Deleter mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public RentAndTerms_Deleter mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public RentAndTerms_Deleter mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public RentAndTerms_Deleter mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public RentAndTerms_Deleter mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public RentAndTerms_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final RentAndTerms_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public RentAndTerms_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final RentAndTerms_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public RentAndTerms_Deleter mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    /**
     * Copy constructor behind clone; it copies base state through super and takes the schema from
     * the source.
     */
    public RentAndTerms_Deleter(RentAndTerms_Deleter that) {
        super(that);
        schema = that.getSchema();
    }

    /**
     * Copies come from the copy constructor rather than Object.clone, hence the suppressed
     * inspection.
     */
    @SuppressWarnings("CloneDoesntCallSuperClone")
    @Override
    public RentAndTerms_Deleter clone() {
        return new RentAndTerms_Deleter(this);
    }

    @NonNull
    @Override
    public RentAndTerms_Schema getSchema() {
        return schema;
    }

    /**
     * Derives a deleter from a relation and reuses the relation's schema, so column references
     * match it.
     */
    public RentAndTerms_Deleter(RentAndTerms_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }
}
