/*
 * Builds filter conditions for association queries over CarsharingRideAndReportLog rows, with one
 * family of methods per column: mId1 holds text, while mId and mLastInsert hold long values. Each
 * method takes its column from the shared schema field and passes it, with an operator and a
 * value, to the inherited in, where or whereBetween helper. Each returns this builder type, so
 * calls can be chained. The schema is fixed at construction, from a connection with an explicit
 * schema, from a copy, or from a relation, and every column reference goes through it.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * A condition class for association queries of {@link CarsharingRideAndReportLog}
 */
@SuppressWarnings("ALL")
public class CarsharingRideAndReportLog_AssociationCondition extends AssociationCondition<CarsharingRideAndReportLog, CarsharingRideAndReportLog_AssociationCondition> {
    /**
     * Supplies every column object the condition methods use; it is final, so whichever
     * constructor runs sets it once and all later calls share it.
     */
    final CarsharingRideAndReportLog_Schema schema;

    /**
     * Used when a connection and a schema are at hand; the connection goes to the base class and
     * the schema is kept here.
     */
    public CarsharingRideAndReportLog_AssociationCondition(OrmaConnection conn, CarsharingRideAndReportLog_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * The varargs form only wraps the values in a list, so the Collection overload below holds the
     * real logic and changing it changes both forms.
     */
    public final CarsharingRideAndReportLog_AssociationCondition mId1In(@NonNull String... value) {
        return mId1In(Arrays.asList(value));
    }

    public CarsharingRideAndReportLog_AssociationCondition mId1In(@NonNull Collection<String> values) {
        // The false flag builds an IN test; the NotIn overloads pass true to build NOT IN.
        return in(false, schema.mId1, values);
    }

    public final CarsharingRideAndReportLog_AssociationCondition mId1NotIn(@NonNull String... value) {
        return mId1NotIn(Arrays.asList(value));
    }

    public CarsharingRideAndReportLog_AssociationCondition mId1NotIn(@NonNull Collection<String> values) {
        return in(true, schema.mId1, values);
    }

    public CarsharingRideAndReportLog_AssociationCondition mId1Eq(@NonNull String value) {
        return where(schema.mId1, "=", value);
    }

    public CarsharingRideAndReportLog_AssociationCondition mId1NotEq(@NonNull String value) {
        return where(schema.mId1, "<>", value);
    }

    /**
     * mId1 is text, so ordering comparisons are by string, not by number: mId1Gt("10") matches
     * "9", because '9' sorts after '1'.
     */
    public CarsharingRideAndReportLog_AssociationCondition mId1Gt(@NonNull String value) {
        return where(schema.mId1, ">", value);
    }

    public CarsharingRideAndReportLog_AssociationCondition mId1Ge(@NonNull String value) {
        return where(schema.mId1, ">=", value);
    }

    public CarsharingRideAndReportLog_AssociationCondition mId1Lt(@NonNull String value) {
        return where(schema.mId1, "<", value);
    }

    public CarsharingRideAndReportLog_AssociationCondition mId1Le(@NonNull String value) {
        return where(schema.mId1, "<=", value);
    }

    /**
     * No value is bound here; the operator text alone forms the test.
     */
    public CarsharingRideAndReportLog_AssociationCondition mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    public CarsharingRideAndReportLog_AssociationCondition mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    /**
     * In SQLite, GLOB uses * and ? as wildcards and is case-sensitive, while LIKE below uses % and
     * _ and by default ignores ASCII case.
     */
    public CarsharingRideAndReportLog_AssociationCondition mId1Glob(@NonNull String value) {
        return where(schema.mId1, "GLOB", value);
    }

    public CarsharingRideAndReportLog_AssociationCondition mId1NotGlob(@NonNull String value) {
        return where(schema.mId1, "NOT GLOB", value);
    }

    public CarsharingRideAndReportLog_AssociationCondition mId1Like(@NonNull String value) {
        return where(schema.mId1, "LIKE", value);
    }

    public CarsharingRideAndReportLog_AssociationCondition mId1NotLike(@NonNull String value) {
        return where(schema.mId1, "NOT LIKE", value);
    }

    public final CarsharingRideAndReportLog_AssociationCondition mIdIn(@NonNull Long... value) {
        return mIdIn(Arrays.asList(value));
    }

    public CarsharingRideAndReportLog_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final CarsharingRideAndReportLog_AssociationCondition mIdNotIn(@NonNull Long... value) {
        return mIdNotIn(Arrays.asList(value));
    }

    public CarsharingRideAndReportLog_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * mId takes a primitive long, so unlike the mId1 methods no null can be passed.
     */
    public CarsharingRideAndReportLog_AssociationCondition mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public CarsharingRideAndReportLog_AssociationCondition mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public CarsharingRideAndReportLog_AssociationCondition mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public CarsharingRideAndReportLog_AssociationCondition mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public CarsharingRideAndReportLog_AssociationCondition mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public CarsharingRideAndReportLog_AssociationCondition mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    /**
     * BETWEEN includes both ends: mIdBetween(5, 7) matches 5, 6 and 7, and reversed bounds such as
     * (7, 5) match nothing.
     */
    public CarsharingRideAndReportLog_AssociationCondition mIdBetween(long from, long to) {
        return whereBetween(schema.mId, from, to);
    }

    public final CarsharingRideAndReportLog_AssociationCondition mLastInsertIn(@NonNull Long... value) {
        return mLastInsertIn(Arrays.asList(value));
    }

    public CarsharingRideAndReportLog_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final CarsharingRideAndReportLog_AssociationCondition mLastInsertNotIn(@NonNull Long... value) {
        return mLastInsertNotIn(Arrays.asList(value));
    }

    public CarsharingRideAndReportLog_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public CarsharingRideAndReportLog_AssociationCondition mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public CarsharingRideAndReportLog_AssociationCondition mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public CarsharingRideAndReportLog_AssociationCondition mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public CarsharingRideAndReportLog_AssociationCondition mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public CarsharingRideAndReportLog_AssociationCondition mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public CarsharingRideAndReportLog_AssociationCondition mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    /**
     * The same inclusive range rule as mIdBetween, applied to mLastInsert.
     */
    public CarsharingRideAndReportLog_AssociationCondition mLastInsertBetween(long from, long to) {
        return whereBetween(schema.mLastInsert, from, to);
    }

    @Override
    @NonNull
    public CarsharingRideAndReportLog_Schema getSchema() {
        // The copy constructor reads the schema through this method, so an override here would
        // also decide what copies receive.
        return schema;
    }

    /**
     * Create a copy of the object.
     *
     * @param other The object you want to copy.
     */
    public CarsharingRideAndReportLog_AssociationCondition(CarsharingRideAndReportLog_AssociationCondition other) {
        // The base class copies the inherited condition state, then the schema is taken from the
        // source so the copy points at the same columns.
        super(other);
        schema = other.getSchema();
    }

    @Override
    public CarsharingRideAndReportLog_AssociationCondition clone() {
        // Builds the new object through the copy constructor rather than Object.clone, so the
        // final schema field is assigned properly.
        return new CarsharingRideAndReportLog_AssociationCondition(this);
    }

    public CarsharingRideAndReportLog_AssociationCondition(CarsharingRideAndReportLog_Relation relation) {
        // Takes both its base state and its schema from the relation, so conditions added
        // afterwards use the same column objects as that relation.
        super(relation);
        this.schema = relation.getSchema();
    }
}
