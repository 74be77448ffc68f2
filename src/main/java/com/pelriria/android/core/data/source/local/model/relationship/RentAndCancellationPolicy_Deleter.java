/*
 * Builds an SQL DELETE against RentAndCancellationPolicy rows. The chained In, NotIn, comparison,
 * pattern and Between methods add WHERE conditions that choose which rows the base RxDeleter
 * removes. Every condition takes its column from the schema field, which each constructor sets.
 * There are no value setters; the class only narrows the target set. Conditions can be added in
 * any order, because each call returns the deleter typed as this class.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * Deleter for {@link RentAndCancellationPolicy}.
 */
public class RentAndCancellationPolicy_Deleter extends RxDeleter<RentAndCancellationPolicy, RentAndCancellationPolicy_Deleter> {

    /**
     * Column descriptors for the table being deleted from; every filter method reads its column
     * here.
     */
    final RentAndCancellationPolicy_Schema schema;

    public RentAndCancellationPolicy_Deleter(RxOrmaConnection conn, RentAndCancellationPolicy_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * The false flag produces IN: only rows whose value is in the collection are deleted.
     */
    public RentAndCancellationPolicy_Deleter mId1In(@NonNull Collection<String> values) {
        return in(false, schema.mId1, values);
    }

    public final RentAndCancellationPolicy_Deleter mId1In(@NonNull String ... values) {
        return mId1In(Arrays.asList(values));
    }

    /**
     * The true flag produces NOT IN. Rows whose value is NULL are not matched by either form in
     * SQL, so neither variant deletes them.
     */
    public RentAndCancellationPolicy_Deleter mId1NotIn(@NonNull Collection<String> values) {
        return in(true, schema.mId1, values);
    }

    public final RentAndCancellationPolicy_Deleter mId1NotIn(@NonNull String ... values) {
        return mId1NotIn(Arrays.asList(values));
    }

    /**
     * Deletes by listed mId values; mIdIn(1L, 2L) targets exactly the rows with those ids.
     */
    public RentAndCancellationPolicy_Deleter mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final RentAndCancellationPolicy_Deleter mIdIn(@NonNull Long ... values) {
        return mIdIn(Arrays.asList(values));
    }

    public RentAndCancellationPolicy_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final RentAndCancellationPolicy_Deleter mIdNotIn(@NonNull Long ... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public RentAndCancellationPolicy_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final RentAndCancellationPolicy_Deleter mLastInsertIn(@NonNull Long ... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    /**
     * Keeps rows whose last-insert value is listed and targets the rest for deletion.
     */
    public RentAndCancellationPolicy_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final RentAndCancellationPolicy_Deleter mLastInsertNotIn(@NonNull Long ... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @NonNull
    @Override
    public RentAndCancellationPolicy_Schema getSchema() {
        return schema;
    }
    /**
     * Copy constructor behind clone. super(other) copies the base state, and the schema reference
     * is shared.
     */
    public RentAndCancellationPolicy_Deleter(@NonNull RentAndCancellationPolicy_Deleter other) {
        super(other);
        this.schema = other.getSchema();
    }

    @NonNull
    @Override
    public RentAndCancellationPolicy_Deleter clone() {
        return new RentAndCancellationPolicy_Deleter(this);
    }

    /**
     * A deleter made from a relation adopts that relation's schema, so its filters name the same
     * columns.
     */
    public RentAndCancellationPolicy_Deleter(@NonNull RentAndCancellationPolicy_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    public RentAndCancellationPolicy_Deleter mId1Eq(@NonNull String value) {
        return where(schema.mId1, "=", value);
    }

    /**
     * Text compares byte by byte under SQLite's default binary collation, so mId1Ge("9") does not
     * delete a row holding "10".
     */
    public RentAndCancellationPolicy_Deleter mId1Ge(@NonNull String value) {
        return where(schema.mId1, ">=", value);
    }

    /**
     * GLOB is case-sensitive with * and ? wildcards, so a pattern such as "ab*" leaves rows
     * starting with "AB" in place.
     */
    public RentAndCancellationPolicy_Deleter mId1Glob(@NonNull String value) {
        return where(schema.mId1, "GLOB", value);
    }

    public RentAndCancellationPolicy_Deleter mId1Gt(@NonNull String value) {
        return where(schema.mId1, ">", value);
    }

    /**
     * No value follows this operator, which is why its string starts with a space.
     */
    public RentAndCancellationPolicy_Deleter mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    public RentAndCancellationPolicy_Deleter mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    public RentAndCancellationPolicy_Deleter mId1Le(@NonNull String value) {
        return where(schema.mId1, "<=", value);
    }

    /**
     * LIKE in SQLite ignores ASCII case by default, so it can delete more rows than the matching
     * GLOB pattern.
     */
    public RentAndCancellationPolicy_Deleter mId1Like(@NonNull String value) {
        return where(schema.mId1, "LIKE", value);
    }

    public RentAndCancellationPolicy_Deleter mId1Lt(@NonNull String value) {
        return where(schema.mId1, "<", value);
    }

    /**
     * Rows holding NULL are not deleted, since <> against NULL never yields true.
     */
    public RentAndCancellationPolicy_Deleter mId1NotEq(@NonNull String value) {
        return where(schema.mId1, "<>", value);
    }

    public RentAndCancellationPolicy_Deleter mId1NotGlob(@NonNull String value) {
        return where(schema.mId1, "NOT GLOB", value);
    }

    public RentAndCancellationPolicy_Deleter mId1NotLike(@NonNull String value) {
        return where(schema.mId1, "NOT LIKE", value);
    }

    /**
     * Both bounds are inclusive: mIdBetween(3, 5) deletes ids 3, 4 and 5, and reversed bounds
     * delete nothing.
     */
    public RentAndCancellationPolicy_Deleter mIdBetween(long lowerBound, long upperBound) {
        return whereBetween(schema.mId, lowerBound, upperBound);
    }

    public RentAndCancellationPolicy_Deleter mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public RentAndCancellationPolicy_Deleter mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public RentAndCancellationPolicy_Deleter mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public RentAndCancellationPolicy_Deleter mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public RentAndCancellationPolicy_Deleter mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public RentAndCancellationPolicy_Deleter mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * Inclusive range on the last-insert column, following the same rule as mIdBetween.
     */
    public RentAndCancellationPolicy_Deleter mLastInsertBetween(long lowerBound, long upperBound) {
        return whereBetween(schema.mLastInsert, lowerBound, upperBound);
    }

    public RentAndCancellationPolicy_Deleter mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public RentAndCancellationPolicy_Deleter mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public RentAndCancellationPolicy_Deleter mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public RentAndCancellationPolicy_Deleter mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public RentAndCancellationPolicy_Deleter mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    /**
     * Deletes every row whose last-insert value is non-NULL and differs from value.
     */
    public RentAndCancellationPolicy_Deleter mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

}
