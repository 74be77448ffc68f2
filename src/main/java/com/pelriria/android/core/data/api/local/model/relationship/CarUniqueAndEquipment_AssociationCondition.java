/*
 * Builds WHERE conditions over CarUniqueAndEquipment rows on Orma's AssociationCondition base, on
 * the string column mId1 and the long columns mId and mLastInsert. Each method pairs a schema
 * column with an SQL operator and passes them to the inherited where, whereBetween or in helpers.
 * Instances come from a connection and schema, from clone(), or from a relation whose schema they
 * adopt. Every condition resolves its column through that shared schema.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class CarUniqueAndEquipment_AssociationCondition extends AssociationCondition<CarUniqueAndEquipment, CarUniqueAndEquipment_AssociationCondition> {
    /**
     * Column metadata that is set once per instance and shared by reference with clones.
     */
    final CarUniqueAndEquipment_Schema schema;

    public CarUniqueAndEquipment_AssociationCondition(OrmaConnection conn, CarUniqueAndEquipment_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public CarUniqueAndEquipment_AssociationCondition(CarUniqueAndEquipment_AssociationCondition that) {
        super(that);
        schema = that.getSchema();
    }

    @Override
    @NonNull
    public CarUniqueAndEquipment_Schema getSchema() {
        return schema;
    }

    @Override
    public CarUniqueAndEquipment_AssociationCondition clone() {
        return new CarUniqueAndEquipment_AssociationCondition(this);
    }

    /**
     * Under SQLite's default BINARY collation, equality is exact and case-sensitive, so "A1" does
     * not match "a1".
     */
    public CarUniqueAndEquipment_AssociationCondition mId1Eq(@NonNull String mId1) {
        return where(schema.mId1, "=", mId1);
    }

    /**
     * Text is ordered character by character, so "10" sorts before "9"; mId1Ge("2") therefore
     * excludes "10" but includes "9".
     */
    public CarUniqueAndEquipment_AssociationCondition mId1Ge(@NonNull String mId1) {
        return where(schema.mId1, ">=", mId1);
    }

    /**
     * GLOB is case-sensitive and uses * and ? as wildcards: mId1Glob("ab*") matches "abc" but not
     * "ABC".
     */
    public CarUniqueAndEquipment_AssociationCondition mId1Glob(@NonNull String pattern) {
        return where(schema.mId1, "GLOB", pattern);
    }

    public CarUniqueAndEquipment_AssociationCondition mId1Gt(@NonNull String mId1) {
        return where(schema.mId1, ">", mId1);
    }

    public CarUniqueAndEquipment_AssociationCondition mId1In(@NonNull Collection<String> values) {
        return in(false, schema.mId1, values);
    }

    public final CarUniqueAndEquipment_AssociationCondition mId1In(@NonNull String... values) {
        return mId1In(Arrays.asList(values));
    }

    /**
     * This clause is a fixed fragment with no value, so no argument is bound.
     */
    public CarUniqueAndEquipment_AssociationCondition mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    public CarUniqueAndEquipment_AssociationCondition mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    public CarUniqueAndEquipment_AssociationCondition mId1Le(@NonNull String mId1) {
        return where(schema.mId1, "<=", mId1);
    }

    /**
     * LIKE uses % and _ as wildcards and in SQLite ignores ASCII case: mId1Like("ab%") matches
     * both "abc" and "ABC".
     */
    public CarUniqueAndEquipment_AssociationCondition mId1Like(@NonNull String pattern) {
        return where(schema.mId1, "LIKE", pattern);
    }

    public CarUniqueAndEquipment_AssociationCondition mId1Lt(@NonNull String mId1) {
        return where(schema.mId1, "<", mId1);
    }

    /**
     * In SQL a NULL mId1 fails every comparison, <> included, so those rows are dropped here;
     * mId1IsNull reaches them.
     */
    public CarUniqueAndEquipment_AssociationCondition mId1NotEq(@NonNull String mId1) {
        return where(schema.mId1, "<>", mId1);
    }

    /**
     * NOT GLOB and NOT LIKE also leave out NULL values, because the negated pattern test yields
     * NULL rather than true.
     */
    public CarUniqueAndEquipment_AssociationCondition mId1NotGlob(@NonNull String pattern) {
        return where(schema.mId1, "NOT GLOB", pattern);
    }

    /**
     * Passing true as the first argument negates the list test and produces NOT IN.
     */
    public CarUniqueAndEquipment_AssociationCondition mId1NotIn(@NonNull Collection<String> values) {
        return in(true, schema.mId1, values);
    }

    public final CarUniqueAndEquipment_AssociationCondition mId1NotIn(@NonNull String... values) {
        return mId1NotIn(Arrays.asList(values));
    }

    public CarUniqueAndEquipment_AssociationCondition mId1NotLike(@NonNull String pattern) {
        return where(schema.mId1, "NOT LIKE", pattern);
    }

    /**
     * Inclusive at both ends: mIdBetween(5, 5) matches only id 5.
     */
    public CarUniqueAndEquipment_AssociationCondition mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public CarUniqueAndEquipment_AssociationCondition mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public CarUniqueAndEquipment_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public CarUniqueAndEquipment_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public CarUniqueAndEquipment_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Wraps the varargs in a list view and reuses the collection overload.
     */
    public final CarUniqueAndEquipment_AssociationCondition mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public CarUniqueAndEquipment_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public CarUniqueAndEquipment_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public CarUniqueAndEquipment_AssociationCondition mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public CarUniqueAndEquipment_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final CarUniqueAndEquipment_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Same inclusive BETWEEN rule, applied to mLastInsert.
     */
    public CarUniqueAndEquipment_AssociationCondition mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public CarUniqueAndEquipment_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public CarUniqueAndEquipment_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public CarUniqueAndEquipment_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public CarUniqueAndEquipment_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final CarUniqueAndEquipment_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public CarUniqueAndEquipment_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public CarUniqueAndEquipment_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public CarUniqueAndEquipment_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public CarUniqueAndEquipment_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final CarUniqueAndEquipment_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Derives the condition from a relation and adopts its schema, so the conditions target that
     * relation's table.
     */
    public CarUniqueAndEquipment_AssociationCondition(CarUniqueAndEquipment_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }
}
