/*
 * Builds chainable row filters on the PassAndTerms table for Orma code that takes an
 * AssociationCondition, bound to one PassAndTerms_Schema. Each filter method passes a column from
 * that schema, an SQL operator or an IN/NOT IN flag, and the caller's value to the inherited
 * where, whereBetween or in helpers, then returns this condition type so calls can be chained. The
 * schema is fixed at construction: it is passed in with a connection, or taken from an existing
 * condition or from a PassAndTerms_Relation. Filters exist only for the mId1, mId and mLastInsert
 * columns.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class PassAndTerms_AssociationCondition extends AssociationCondition<PassAndTerms, PassAndTerms_AssociationCondition> {
    /**
     * Every filter reads its column from this schema; it is final, so a condition cannot switch
     * tables once built.
     */
    final PassAndTerms_Schema schema;

    public PassAndTerms_AssociationCondition(OrmaConnection conn, PassAndTerms_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * The boolean given to in chooses IN when false and NOT IN when true, so this method and
     * mId1NotIn differ only in that flag.
     */
    public PassAndTerms_AssociationCondition mId1In(@NonNull Collection<String> value) {
        return in(false, schema.mId1, value);
    }
    /**
     * The final varargs form wraps the array with Arrays.asList and delegates to the Collection
     * overload, so an override of that overload covers both call styles.
     */
    public final PassAndTerms_AssociationCondition mId1In(@NonNull String... value) {
        return mId1In(Arrays.asList(value));
    }

    public PassAndTerms_AssociationCondition mId1NotIn(@NonNull Collection<String> value) {
        return in(true, schema.mId1, value);
    }
    public final PassAndTerms_AssociationCondition mId1NotIn(@NonNull String... value) {
        return mId1NotIn(Arrays.asList(value));
    }

    /**
     * For example, mIdIn(3L, 7L) keeps rows whose mId is 3 or 7, and mIdNotIn(3L, 7L) keeps every
     * other row.
     */
    public PassAndTerms_AssociationCondition mIdIn(@NonNull Collection<Long> value) {
        return in(false, schema.mId, value);
    }
    public final PassAndTerms_AssociationCondition mIdIn(@NonNull Long... value) {
        return mIdIn(Arrays.asList(value));
    }

    public PassAndTerms_AssociationCondition mIdNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mId, value);
    }
    public final PassAndTerms_AssociationCondition mIdNotIn(@NonNull Long... value) {
        return mIdNotIn(Arrays.asList(value));
    }

    public PassAndTerms_AssociationCondition mLastInsertIn(@NonNull Collection<Long> value) {
        return in(false, schema.mLastInsert, value);
    }
    public final PassAndTerms_AssociationCondition mLastInsertIn(@NonNull Long... value) {
        return mLastInsertIn(Arrays.asList(value));
    }

    public PassAndTerms_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mLastInsert, value);
    }
    public final PassAndTerms_AssociationCondition mLastInsertNotIn(@NonNull Long... value) {
        return mLastInsertNotIn(Arrays.asList(value));
    }

    @NonNull
    @Override
    public PassAndTerms_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor used by clone; it rereads the schema through getSchema so the copy filters
     * the same columns as the original.
     */
    public PassAndTerms_AssociationCondition(PassAndTerms_AssociationCondition relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public PassAndTerms_AssociationCondition clone() {
        return new PassAndTerms_AssociationCondition(this);
    }

    /**
     * Starts a condition from a relation and takes that relation's schema, so the new condition
     * filters the same table.
     */
    public PassAndTerms_AssociationCondition(PassAndTerms_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * String filters require a non-null value because an SQL comparison with NULL never matches;
     * use mId1IsNull or mId1IsNotNull to test for NULL.
     */
    public PassAndTerms_AssociationCondition mId1Eq(@NonNull String value) {
        return where(schema.mId1, "=", value);
    }

    public PassAndTerms_AssociationCondition mId1Ge(@NonNull String value) {
        return where(schema.mId1, ">=", value);
    }

    /**
     * GLOB follows SQLite rules: it is case-sensitive and uses * and ? as wildcards, unlike LIKE,
     * which uses % and _ and ignores ASCII case by default.
     */
    public PassAndTerms_AssociationCondition mId1Glob(@NonNull String value) {
        return where(schema.mId1, "GLOB", value);
    }

    public PassAndTerms_AssociationCondition mId1Gt(@NonNull String value) {
        return where(schema.mId1, ">", value);
    }

    /**
     * No value is passed here because IS NOT NULL takes no operand; the operator string carries
     * its own leading space.
     */
    public PassAndTerms_AssociationCondition mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    public PassAndTerms_AssociationCondition mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    public PassAndTerms_AssociationCondition mId1Le(@NonNull String value) {
        return where(schema.mId1, "<=", value);
    }

    public PassAndTerms_AssociationCondition mId1Like(@NonNull String value) {
        return where(schema.mId1, "LIKE", value);
    }

    public PassAndTerms_AssociationCondition mId1Lt(@NonNull String value) {
        return where(schema.mId1, "<", value);
    }

    public PassAndTerms_AssociationCondition mId1NotEq(@NonNull String value) {
        return where(schema.mId1, "<>", value);
    }

    public PassAndTerms_AssociationCondition mId1NotGlob(@NonNull String value) {
        return where(schema.mId1, "NOT GLOB", value);
    }

    public PassAndTerms_AssociationCondition mId1NotLike(@NonNull String value) {
        return where(schema.mId1, "NOT LIKE", value);
    }

    /**
     * Both bounds go to whereBetween in the order given, so pass the lower bound as left; with SQL
     * BETWEEN, mIdBetween(5, 2) matches nothing.
     */
    public PassAndTerms_AssociationCondition mIdBetween(long left, long right) {
        return whereBetween(schema.mId, left, right);
    }

    public PassAndTerms_AssociationCondition mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public PassAndTerms_AssociationCondition mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public PassAndTerms_AssociationCondition mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public PassAndTerms_AssociationCondition mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public PassAndTerms_AssociationCondition mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public PassAndTerms_AssociationCondition mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * Works like mIdBetween but on mLastInsert, with the lower bound first.
     */
    public PassAndTerms_AssociationCondition mLastInsertBetween(long left, long right) {
        return whereBetween(schema.mLastInsert, left, right);
    }

    public PassAndTerms_AssociationCondition mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public PassAndTerms_AssociationCondition mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public PassAndTerms_AssociationCondition mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public PassAndTerms_AssociationCondition mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public PassAndTerms_AssociationCondition mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public PassAndTerms_AssociationCondition mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }
}
