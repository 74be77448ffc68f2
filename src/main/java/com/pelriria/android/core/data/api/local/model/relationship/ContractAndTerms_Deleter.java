/*
 * Builds a DELETE on the ContractAndTerms table. Each chained call adds one WHERE term on mId1,
 * mId or mLastInsert through the schema's column objects and returns the builder. The inherited Rx
 * execution then removes the matching rows. The schema is fixed at construction and is carried
 * into clones and into deleters built from a relation.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class ContractAndTerms_Deleter extends RxDeleter<ContractAndTerms, ContractAndTerms_Deleter> {
    /**
     * Column definitions named by every condition method. The field is final and is set by each
     * constructor.
     */
    final ContractAndTerms_Schema schema;

    public ContractAndTerms_Deleter(RxOrmaConnection conn, ContractAndTerms_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Binds the string as a value. A row whose mId1 is NULL is never removed by an = test, so
     * mId1IsNull is needed to reach it.
     */
    public ContractAndTerms_Deleter mId1Eq(@NonNull String mId1) {
        return where(schema.mId1, "=", mId1);
    }

    /**
     * Compares as text: under SQLite's default collation "2" is greater than "10", so mId1Ge("2")
     * does not select "10".
     */
    public ContractAndTerms_Deleter mId1Ge(@NonNull String mId1) {
        return where(schema.mId1, ">=", mId1);
    }

    /**
     * Uses a case-sensitive pattern with * and ? wildcards. For example, "C*" removes "C1" but not
     * "c1".
     */
    public ContractAndTerms_Deleter mId1Glob(@NonNull String mId1) {
        return where(schema.mId1, "GLOB", mId1);
    }

    public ContractAndTerms_Deleter mId1Gt(@NonNull String mId1) {
        return where(schema.mId1, ">", mId1);
    }

    /**
     * Builds an IN test over the strings. The leading boolean chooses IN (false) or NOT IN (true).
     */
    public ContractAndTerms_Deleter mId1In(@NonNull Collection<String> values) {
        return in(false, schema.mId1, values);
    }

    public final ContractAndTerms_Deleter mId1In(@NonNull String... values) {
        return mId1In(Arrays.asList(values));
    }

    public ContractAndTerms_Deleter mId1IsNotNull() {
        // The operator string carries its own leading space and needs no value argument.
        return where(schema.mId1, " IS NOT NULL");
    }

    public ContractAndTerms_Deleter mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    public ContractAndTerms_Deleter mId1Le(@NonNull String mId1) {
        return where(schema.mId1, "<=", mId1);
    }

    /**
     * Uses % and _ wildcards and ignores ASCII case by default in SQLite, so "c%" removes both
     * "c1" and "C1".
     */
    public ContractAndTerms_Deleter mId1Like(@NonNull String mId1) {
        return where(schema.mId1, "LIKE", mId1);
    }

    public ContractAndTerms_Deleter mId1Lt(@NonNull String mId1) {
        return where(schema.mId1, "<", mId1);
    }

    /**
     * Rows whose mId1 is NULL are not removed, because in SQL a <> comparison with NULL is not
     * true.
     */
    public ContractAndTerms_Deleter mId1NotEq(@NonNull String mId1) {
        return where(schema.mId1, "<>", mId1);
    }

    public ContractAndTerms_Deleter mId1NotGlob(@NonNull String mId1) {
        return where(schema.mId1, "NOT GLOB", mId1);
    }

    /**
     * With NOT IN, rows whose mId1 is NULL are not removed either, because the test yields NULL
     * for them.
     */
    public ContractAndTerms_Deleter mId1NotIn(@NonNull Collection<String> values) {
        return in(true, schema.mId1, values);
    }

    /**
     * The varargs array is wrapped with Arrays.asList before it reaches the Collection overload.
     */
    public final ContractAndTerms_Deleter mId1NotIn(@NonNull String... values) {
        return mId1NotIn(Arrays.asList(values));
    }

    public ContractAndTerms_Deleter mId1NotLike(@NonNull String mId1) {
        return where(schema.mId1, "NOT LIKE", mId1);
    }

    /**
     * Inclusive range: mIdBetween(7, 9) removes rows with mId 7, 8 and 9.
     */
    public ContractAndTerms_Deleter mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public ContractAndTerms_Deleter mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public ContractAndTerms_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public ContractAndTerms_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public ContractAndTerms_Deleter mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Wraps the boxed Long values with Arrays.asList and defers to the Collection overload.
     */
    public final ContractAndTerms_Deleter mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public ContractAndTerms_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public ContractAndTerms_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public ContractAndTerms_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public ContractAndTerms_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final ContractAndTerms_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Offers the same comparisons as on mId, applied to mLastInsert. For example,
     * mLastInsertLt(100) removes rows whose value is below 100.
     */
    public ContractAndTerms_Deleter mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public ContractAndTerms_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public ContractAndTerms_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public ContractAndTerms_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public ContractAndTerms_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final ContractAndTerms_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public ContractAndTerms_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public ContractAndTerms_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public ContractAndTerms_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public ContractAndTerms_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final ContractAndTerms_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Returns the schema set at construction. The copy constructor relies on it.
     */
    @Override
    @NonNull
    public ContractAndTerms_Schema getSchema() {
        return schema;
    }

    /* Internal methods */
    public ContractAndTerms_Deleter(ContractAndTerms_Deleter that) {
        // The superclass copies the accumulated conditions first, and the schema is then read from
        // the source.
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public ContractAndTerms_Deleter clone() {
        // Goes through the copy constructor, so the clone keeps the source's schema.
        return new ContractAndTerms_Deleter(this);
    }

    public ContractAndTerms_Deleter(ContractAndTerms_Relation relation) {
        // Takes the schema from the relation, so the deleter names the same columns as that
        // relation.
        super(relation);
        this.schema = relation.getSchema();
    }

}
