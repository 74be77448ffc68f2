/*
 * Builds type-checked WHERE conditions over the columns mId1 (text), mId and mLastInsert (numbers)
 * of CheckAndEquipment. Each column method pairs one schema column with one SQL operator and
 * passes it to the base class's in, where or whereBetween. Each returns this class's type so calls
 * can chain. The schema is set once from a connection, another condition or a relation, and every
 * column method reads its column from that shared field.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * AssociationCondition is a type-safe condition in CheckAndEquipment
 */
public class CheckAndEquipment_AssociationCondition
        extends AssociationCondition<CheckAndEquipment, CheckAndEquipment_AssociationCondition> {

    /**
     * Column definitions read by every filter method below; it is set once in each constructor,
     * and a null schema would throw on the first column method called.
     */
    final CheckAndEquipment_Schema schema;

    /**
     * Starts a condition on the given connection, using the schema the caller supplies for all
     * column references.
     */
    public CheckAndEquipment_AssociationCondition(OrmaConnection conn,
            CheckAndEquipment_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Returns the stored schema with its concrete type, which lets the copy constructors take it
     * from another instance without a cast.
     */
    @Override
    @NonNull
    public CheckAndEquipment_Schema getSchema() {
        return schema;
    }

    /**
     * Clones through the copy constructor, so the copy keeps this class's type and refers to the
     * same schema object.
     */
    @Override
    public CheckAndEquipment_AssociationCondition clone() {
        return new CheckAndEquipment_AssociationCondition(this);
    }

    // Copy constructor
    public CheckAndEquipment_AssociationCondition(CheckAndEquipment_AssociationCondition condition) {
        // The base class copies its own state from the source first; the schema is then taken from
        // the source, so both refer to the same column definitions.
        super(condition);
        schema = condition.getSchema();
    }

    public CheckAndEquipment_AssociationCondition(CheckAndEquipment_Relation relation) {
        // Builds a condition from a relation and takes the schema from that relation, so the
        // filters address the relation's table.
        super(relation);
        this.schema = relation.getSchema();
    }

    // Columns

    @NonNull
    public final CheckAndEquipment_AssociationCondition mId1In(@NonNull String... values) {
        // Wraps the arguments in a fixed-size list view and defers to the Collection overload, so
        // both forms end in the same in call; no arguments gives an empty list.
        return mId1In(Arrays.asList(values));
    }

    @NonNull
    public CheckAndEquipment_AssociationCondition mId1In(@NonNull Collection<String> values) {
        // The first argument false selects IN rather than NOT IN; mId1In("a", "b") asks for mId1
        // to equal one of those two strings.
        return in(false, schema.mId1, values);
    }

    @NonNull
    public final CheckAndEquipment_AssociationCondition mId1NotIn(@NonNull String... values) {
        return mId1NotIn(Arrays.asList(values));
    }

    @NonNull
    public CheckAndEquipment_AssociationCondition mId1NotIn(@NonNull Collection<String> values) {
        // Same call as mId1In with true, which turns the test into NOT IN over the same values.
        return in(true, schema.mId1, values);
    }

    @NonNull
    public CheckAndEquipment_AssociationCondition mId1Eq(@NonNull String value) {
        // Column, operator text and value go to the base where as three separate arguments; the
        // value is not joined into the operator string here.
        return where(schema.mId1, "=", value);
    }

    @NonNull
    public CheckAndEquipment_AssociationCondition mId1NotEq(@NonNull String value) {
        return where(schema.mId1, "<>", value);
    }

    @NonNull
    public CheckAndEquipment_AssociationCondition mId1Lt(@NonNull String value) {
        return where(schema.mId1, "<", value);
    }

    @NonNull
    public CheckAndEquipment_AssociationCondition mId1Gt(@NonNull String value) {
        return where(schema.mId1, ">", value);
    }

    @NonNull
    public CheckAndEquipment_AssociationCondition mId1Le(@NonNull String value) {
        return where(schema.mId1, "<=", value);
    }

    @NonNull
    public CheckAndEquipment_AssociationCondition mId1Ge(@NonNull String value) {
        return where(schema.mId1, ">=", value);
    }

    @NonNull
    public CheckAndEquipment_AssociationCondition mId1Glob(@NonNull String value) {
        // In SQLite, GLOB uses * and ? as wildcards and is case-sensitive, so mId1Glob("ab*")
        // matches "abc" but not "ABC".
        return where(schema.mId1, "GLOB", value);
    }

    @NonNull
    public CheckAndEquipment_AssociationCondition mId1NotGlob(@NonNull String value) {
        return where(schema.mId1, "NOT GLOB", value);
    }

    @NonNull
    public CheckAndEquipment_AssociationCondition mId1Like(@NonNull String value) {
        // In SQLite, LIKE uses % and _ as wildcards and by default ignores case for ASCII letters,
        // unlike GLOB.
        return where(schema.mId1, "LIKE", value);
    }

    @NonNull
    public CheckAndEquipment_AssociationCondition mId1NotLike(@NonNull String value) {
        return where(schema.mId1, "NOT LIKE", value);
    }

    @NonNull
    public CheckAndEquipment_AssociationCondition mId1IsNull() {
        // Uses the two-argument where with no value; the leading space is part of the passed
        // clause text, unlike the bare operators above.
        return where(schema.mId1, " IS NULL");
    }

    @NonNull
    public CheckAndEquipment_AssociationCondition mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    @NonNull
    public final CheckAndEquipment_AssociationCondition mIdIn(@NonNull Long... values) {
        // The numeric IN filters take boxed Long values because they travel in a Collection.
        return mIdIn(Arrays.asList(values));
    }

    @NonNull
    public CheckAndEquipment_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    @NonNull
    public final CheckAndEquipment_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    @NonNull
    public CheckAndEquipment_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    @NonNull
    public CheckAndEquipment_AssociationCondition mIdEq(long value) {
        // mIdEq(42) keeps only rows whose mId is 42; the primitive long parameter cannot be null.
        return where(schema.mId, "=", value);
    }

    @NonNull
    public CheckAndEquipment_AssociationCondition mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    @NonNull
    public CheckAndEquipment_AssociationCondition mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    @NonNull
    public CheckAndEquipment_AssociationCondition mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    @NonNull
    public CheckAndEquipment_AssociationCondition mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    @NonNull
    public CheckAndEquipment_AssociationCondition mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    @NonNull
    public CheckAndEquipment_AssociationCondition mIdBetween(long start, long end) {
        // Start and end go to the base whereBetween in the order given; mIdBetween(10, 20) narrows
        // mId to the range between 10 and 20 as the base class defines it.
        return whereBetween(schema.mId, start, end);
    }

    @NonNull
    public final CheckAndEquipment_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    @NonNull
    public CheckAndEquipment_AssociationCondition mLastInsertIn(
            @NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    @NonNull
    public final CheckAndEquipment_AssociationCondition mLastInsertNotIn(
            @NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @NonNull
    public CheckAndEquipment_AssociationCondition mLastInsertNotIn(
            @NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    @NonNull
    public CheckAndEquipment_AssociationCondition mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    @NonNull
    public CheckAndEquipment_AssociationCondition mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    @NonNull
    public CheckAndEquipment_AssociationCondition mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    @NonNull
    public CheckAndEquipment_AssociationCondition mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    @NonNull
    public CheckAndEquipment_AssociationCondition mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    @NonNull
    public CheckAndEquipment_AssociationCondition mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    @NonNull
    public CheckAndEquipment_AssociationCondition mLastInsertBetween(long start, long end) {
        // Same range filter as for mId, applied to mLastInsert.
        return whereBetween(schema.mLastInsert, start, end);
    }
}
