/*
 * Filters the CarsharingRideAndReportLog table when it is reached through an association. Each
 * method adds one WHERE clause on mLastInsert, mId1 or mId through the schema's column objects. It
 * returns the same condition, so clauses chain and combine with AND. The schema, fixed at
 * construction and handed to copies, is the only state added here. Unlike the Deleter for this
 * table, it is built on a plain OrmaConnection rather than the Rx one.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class CarsharingRideAndReportLog_AssociationCondition extends AssociationCondition<CarsharingRideAndReportLog, CarsharingRideAndReportLog_AssociationCondition> {
    public CarsharingRideAndReportLog_AssociationCondition(OrmaConnection conn, CarsharingRideAndReportLog_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public CarsharingRideAndReportLog_AssociationCondition(CarsharingRideAndReportLog_AssociationCondition other) {
        super(other);
        this.schema = other.getSchema();
    }

    @Override
    public CarsharingRideAndReportLog_AssociationCondition clone() {
        return new CarsharingRideAndReportLog_AssociationCondition(this);
    }

    /**
     * Declared after the constructors but assigned in each of them; being final, a constructor
     * that left it unset would not compile.
     */
    final CarsharingRideAndReportLog_Schema schema;

    /**
     * Seeds the condition from a relation so its clauses carry over and further calls only add to
     * them.
     */
    public CarsharingRideAndReportLog_AssociationCondition(CarsharingRideAndReportLog_Relation from) {
        super(from);
        this.schema = from.getSchema();
    }


    public CarsharingRideAndReportLog_AssociationCondition mLastInsertEq(long mLastInsert) {
        // mLastInsertEq(5) requires the column to equal 5, bound as an argument; chained with
        // mLastInsertNotEq(7), both clauses must hold.
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public CarsharingRideAndReportLog_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public CarsharingRideAndReportLog_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public CarsharingRideAndReportLog_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public CarsharingRideAndReportLog_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public CarsharingRideAndReportLog_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public CarsharingRideAndReportLog_AssociationCondition mLastInsertBetween(long mLastInsertLowerBound, long mLastInsertUpperBound) {
        // Inclusive at both ends: (3, 3) matches only 3, and a lower bound above the upper matches
        // nothing.
        return whereBetween(schema.mLastInsert, mLastInsertLowerBound, mLastInsertUpperBound);
    }

    public CarsharingRideAndReportLog_AssociationCondition mId1Eq(@NonNull String mId1) {
        return where(schema.mId1, "=", mId1);
    }

    public CarsharingRideAndReportLog_AssociationCondition mId1NotEq(@NonNull String mId1) {
        return where(schema.mId1, "<>", mId1);
    }

    public CarsharingRideAndReportLog_AssociationCondition mId1Gt(@NonNull String mId1) {
        // Text comparison, so under SQLite's default BINARY collation "10" is less than "9"
        // because characters are compared one by one.
        return where(schema.mId1, ">", mId1);
    }

    public CarsharingRideAndReportLog_AssociationCondition mId1Ge(@NonNull String mId1) {
        return where(schema.mId1, ">=", mId1);
    }

    public CarsharingRideAndReportLog_AssociationCondition mId1Lt(@NonNull String mId1) {
        return where(schema.mId1, "<", mId1);
    }

    public CarsharingRideAndReportLog_AssociationCondition mId1Le(@NonNull String mId1) {
        return where(schema.mId1, "<=", mId1);
    }

    public CarsharingRideAndReportLog_AssociationCondition mId1Glob(@NonNull String mId1) {
        return where(schema.mId1, "GLOB", mId1);
    }

    public CarsharingRideAndReportLog_AssociationCondition mId1Like(@NonNull String mId1) {
        // LIKE treats % as any run of characters and _ as one, and ignores ASCII case, so "ride%"
        // matches "RIDE-1".
        return where(schema.mId1, "LIKE", mId1);
    }

    public CarsharingRideAndReportLog_AssociationCondition mId1NotGlob(@NonNull String mId1) {
        // NOT GLOB keeps rows whose value fails the case-sensitive pattern, so "R*" drops "R1" but
        // keeps "r1"; a NULL mId1 satisfies neither GLOB nor NOT GLOB.
        return where(schema.mId1, "NOT GLOB", mId1);
    }

    public CarsharingRideAndReportLog_AssociationCondition mId1NotLike(@NonNull String mId1) {
        return where(schema.mId1, "NOT LIKE", mId1);
    }

    public CarsharingRideAndReportLog_AssociationCondition mId1IsNull() {
        // Null tests bind no argument; the leading space separates this text from the column name
        // it is appended to.
        return where(schema.mId1, " IS NULL");
    }

    public CarsharingRideAndReportLog_AssociationCondition mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    public CarsharingRideAndReportLog_AssociationCondition mId1In(@NonNull Collection<String> mId1) {
        // Like Eq and NotEq, IN never matches a NULL mId1, so IsNull is the only way here to
        // select rows with no value.
        return in(false, schema.mId1, mId1);
    }

    public final CarsharingRideAndReportLog_AssociationCondition mId1In(@NonNull String... mId1) {
        // Arrays.asList gives a fixed-size view over the varargs array and hands it to the
        // Collection overload.
        return mId1In(Arrays.asList(mId1));
    }

    public CarsharingRideAndReportLog_AssociationCondition mId1NotIn(@NonNull Collection<String> mId1) {
        return in(true, schema.mId1, mId1);
    }

    public final CarsharingRideAndReportLog_AssociationCondition mId1NotIn(@NonNull String... mId1) {
        return mId1NotIn(Arrays.asList(mId1));
    }

    public CarsharingRideAndReportLog_AssociationCondition mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public CarsharingRideAndReportLog_AssociationCondition mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public CarsharingRideAndReportLog_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public CarsharingRideAndReportLog_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public CarsharingRideAndReportLog_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public CarsharingRideAndReportLog_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public CarsharingRideAndReportLog_AssociationCondition mIdBetween(long mIdLowerBound, long mIdUpperBound) {
        return whereBetween(schema.mId, mIdLowerBound, mIdUpperBound);
    }

    public CarsharingRideAndReportLog_AssociationCondition mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    public final CarsharingRideAndReportLog_AssociationCondition mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public CarsharingRideAndReportLog_AssociationCondition mIdNotIn(@NonNull Collection<Long> mId) {
        // true selects NOT IN; a NULL value does not satisfy NOT IN, so such rows are not
        // returned.
        return in(true, schema.mId, mId);
    }

    public final CarsharingRideAndReportLog_AssociationCondition mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    public CarsharingRideAndReportLog_AssociationCondition mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public final CarsharingRideAndReportLog_AssociationCondition mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public CarsharingRideAndReportLog_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    public final CarsharingRideAndReportLog_AssociationCondition mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }



    @Override
    @NonNull
    public CarsharingRideAndReportLog_Schema getSchema() {
        return this.schema;
    }


}
