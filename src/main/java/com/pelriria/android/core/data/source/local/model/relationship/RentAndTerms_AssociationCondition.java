/*
 * Builds filter conditions on the RentAndTerms table for Orma association queries. Each public
 * filter adds one WHERE test on one of three columns held by the schema: the string column mId1,
 * or the long columns mId and mLastInsert. Each filter returns the same builder type, so calls
 * chain, as in mIdGe(10).mLastInsertLt(t). A builder can be made from a connection and schema,
 * from a copy, or from a relation. In every case the schema is fixed once in the constructor and
 * read back through getSchema.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class RentAndTerms_AssociationCondition extends AssociationCondition<RentAndTerms, RentAndTerms_AssociationCondition> {

    /**
     * Column descriptors that every filter reads; final and assigned in each constructor, so a
     * builder never switches to another table description.
     */
    final RentAndTerms_Schema schema;

    public RentAndTerms_AssociationCondition(OrmaConnection conn, RentAndTerms_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public RentAndTerms_AssociationCondition mId1Eq(@NonNull String value) {
        return where(schema.mId1, "=", value);
    }

    public RentAndTerms_AssociationCondition mId1NotEq(@NonNull String value) {
        return where(schema.mId1, "<>", value);
    }

    public RentAndTerms_AssociationCondition mId1Lt(@NonNull String value) {
        return where(schema.mId1, "<", value);
    }

    public RentAndTerms_AssociationCondition mId1Le(@NonNull String value) {
        return where(schema.mId1, "<=", value);
    }

    public RentAndTerms_AssociationCondition mId1Gt(@NonNull String value) {
        return where(schema.mId1, ">", value);
    }

    public RentAndTerms_AssociationCondition mId1Ge(@NonNull String value) {
        return where(schema.mId1, ">=", value);
    }

    /**
     * SQLite LIKE uses % for any run of characters and _ for one, and by default ignores ASCII
     * case, so "ab%" matches "ABc".
     */
    public RentAndTerms_AssociationCondition mId1Like(@NonNull String value) {
        return where(schema.mId1, "LIKE", value);
    }

    public RentAndTerms_AssociationCondition mId1NotLike(@NonNull String value) {
        return where(schema.mId1, "NOT LIKE", value);
    }

    /**
     * SQLite GLOB uses * and ? as wildcards and is case-sensitive, so "ab*" matches "abc" but not
     * "ABc".
     */
    public RentAndTerms_AssociationCondition mId1Glob(@NonNull String value) {
        return where(schema.mId1, "GLOB", value);
    }

    public RentAndTerms_AssociationCondition mId1NotGlob(@NonNull String value) {
        return where(schema.mId1, "NOT GLOB", value);
    }

    /**
     * This overload binds no value; the operator text carries its own leading space to keep it
     * apart from the column name.
     */
    public RentAndTerms_AssociationCondition mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    public RentAndTerms_AssociationCondition mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    /**
     * The boolean given to in picks negation: false builds IN and true builds NOT IN, as the NotIn
     * methods show.
     */
    public RentAndTerms_AssociationCondition mId1In(@NonNull Collection<String> values) {
        return in(false, schema.mId1, values);
    }

    /**
     * Wraps the array with Arrays.asList and delegates, so the varargs and collection forms build
     * the same clause; being final, it cannot be overridden to behave differently.
     */
    public final RentAndTerms_AssociationCondition mId1In(@NonNull String... values) {
        return mId1In(Arrays.asList(values));
    }

    public RentAndTerms_AssociationCondition mId1NotIn(@NonNull Collection<String> values) {
        return in(true, schema.mId1, values);
    }

    public final RentAndTerms_AssociationCondition mId1NotIn(@NonNull String... values) {
        return mId1NotIn(Arrays.asList(values));
    }

    /**
     * The long column mId offers only comparisons, IN lists and ranges, with no LIKE, GLOB or null
     * tests.
     */
    public RentAndTerms_AssociationCondition mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public RentAndTerms_AssociationCondition mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public RentAndTerms_AssociationCondition mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public RentAndTerms_AssociationCondition mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public RentAndTerms_AssociationCondition mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public RentAndTerms_AssociationCondition mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public RentAndTerms_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final RentAndTerms_AssociationCondition mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public RentAndTerms_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final RentAndTerms_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * SQL BETWEEN includes both ends: mIdBetween(3, 5) keeps rows whose mId is 3, 4 or 5, and a
     * reversed pair such as (5, 3) matches no row.
     */
    public RentAndTerms_AssociationCondition mIdBetween(long start, long end) {
        return whereBetween(schema.mId, start, end);
    }

    public RentAndTerms_AssociationCondition mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public RentAndTerms_AssociationCondition mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public RentAndTerms_AssociationCondition mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public RentAndTerms_AssociationCondition mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public RentAndTerms_AssociationCondition mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public RentAndTerms_AssociationCondition mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public RentAndTerms_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final RentAndTerms_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public RentAndTerms_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final RentAndTerms_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * The same inclusive range test, applied to mLastInsert.
     */
    public RentAndTerms_AssociationCondition mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    /**
     * Copy constructor used by clone; the schema is read through getSchema, so the copy uses the
     * same column descriptors.
     */
    public RentAndTerms_AssociationCondition(RentAndTerms_AssociationCondition that) {
        super(that);
        schema = that.getSchema();
    }

    /**
     * clone goes through the copy constructor instead of Object.clone, which is why that
     * inspection warning is suppressed.
     */
    @SuppressWarnings("CloneDoesntCallSuperClone")
    @Override
    public RentAndTerms_AssociationCondition clone() {
        return new RentAndTerms_AssociationCondition(this);
    }

    @NonNull
    @Override
    public RentAndTerms_Schema getSchema() {
        return schema;
    }

    /**
     * Ties the condition to a relation and takes the relation's schema, so column references match
     * the relation being filtered.
     */
    public RentAndTerms_AssociationCondition(RentAndTerms_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }
}
