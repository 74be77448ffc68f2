/*
 * Narrows a DELETE on the CarsharingRideAndReportLog table. Each condition method appends a WHERE
 * clause for mLastInsert, mId1 or mId and returns the deleter. Calls therefore chain, and their
 * clauses combine with AND before the inherited delete runs on the Rx connection. Fewer conditions
 * widen the set of rows removed, so dropping a call from a chain deletes more. The only state
 * added here is the schema, which supplies the column objects and is passed on by clone, the copy
 * constructor and the relation constructor.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class CarsharingRideAndReportLog_Deleter extends RxDeleter<CarsharingRideAndReportLog, CarsharingRideAndReportLog_Deleter> {
    /**
     * Set once per instance and read by every condition method; getSchema exposes it to the copy
     * constructor.
     */
    final CarsharingRideAndReportLog_Schema schema;

    public CarsharingRideAndReportLog_Deleter(RxOrmaConnection conn, CarsharingRideAndReportLog_Schema schema) {
        super(conn);
        this.schema = schema;
    }
    public CarsharingRideAndReportLog_Deleter(CarsharingRideAndReportLog_Deleter other) {
        super(other);
        this.schema = other.getSchema();
    }

    @Override
    public CarsharingRideAndReportLog_Deleter clone() {
        // Builds the copy through the copy constructor, so the clone gets the schema as well as
        // the superclass state.
        return new CarsharingRideAndReportLog_Deleter(this);
    }

    /**
     * Starting from a relation carries its conditions over, so the delete removes only the rows
     * that relation selects, narrowed further by any calls here.
     */
    public CarsharingRideAndReportLog_Deleter(CarsharingRideAndReportLog_Relation from) {
        super(from);
        this.schema = from.getSchema();
    }

    

    public CarsharingRideAndReportLog_Deleter mLastInsertEq(long mLastInsert) {
        // The value is bound as an argument; with mLastInsertLt(100) chained, a row must satisfy
        // both clauses to be deleted.
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public CarsharingRideAndReportLog_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public CarsharingRideAndReportLog_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public CarsharingRideAndReportLog_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public CarsharingRideAndReportLog_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public CarsharingRideAndReportLog_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public CarsharingRideAndReportLog_Deleter mLastInsertBetween(long mLastInsertLowerBound, long mLastInsertUpperBound) {
        // Both bounds are included, so (100, 200) deletes rows at exactly 100 and 200 as well.
        return whereBetween(schema.mLastInsert, mLastInsertLowerBound, mLastInsertUpperBound);
    }

    public CarsharingRideAndReportLog_Deleter mId1Eq(@NonNull String mId1) {
        return where(schema.mId1, "=", mId1);
    }

    public CarsharingRideAndReportLog_Deleter mId1NotEq(@NonNull String mId1) {
        return where(schema.mId1, "<>", mId1);
    }

    public CarsharingRideAndReportLog_Deleter mId1Gt(@NonNull String mId1) {
        return where(schema.mId1, ">", mId1);
    }

    public CarsharingRideAndReportLog_Deleter mId1Ge(@NonNull String mId1) {
        return where(schema.mId1, ">=", mId1);
    }

    public CarsharingRideAndReportLog_Deleter mId1Lt(@NonNull String mId1) {
        return where(schema.mId1, "<", mId1);
    }

    public CarsharingRideAndReportLog_Deleter mId1Le(@NonNull String mId1) {
        return where(schema.mId1, "<=", mId1);
    }

    public CarsharingRideAndReportLog_Deleter mId1Glob(@NonNull String mId1) {
        // GLOB is case-sensitive with * and ? as wildcards; a pattern with no wildcard, such as
        // "abc", behaves like Eq.
        return where(schema.mId1, "GLOB", mId1);
    }

    public CarsharingRideAndReportLog_Deleter mId1Like(@NonNull String mId1) {
        // LIKE ignores ASCII case, so "ABC" also deletes rows holding "abc"; % and _ are its
        // wildcards.
        return where(schema.mId1, "LIKE", mId1);
    }

    public CarsharingRideAndReportLog_Deleter mId1NotGlob(@NonNull String mId1) {
        return where(schema.mId1, "NOT GLOB", mId1);
    }

    public CarsharingRideAndReportLog_Deleter mId1NotLike(@NonNull String mId1) {
        return where(schema.mId1, "NOT LIKE", mId1);
    }

    public CarsharingRideAndReportLog_Deleter mId1IsNull() {
        // Appended directly after the column name, hence the leading space; there is no value to
        // bind.
        return where(schema.mId1, " IS NULL");
    }

    public CarsharingRideAndReportLog_Deleter mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    public CarsharingRideAndReportLog_Deleter mId1In(@NonNull Collection<String> mId1) {
        // false requests IN, and mId1NotIn passes true for NOT IN; rows with a NULL mId1 satisfy
        // neither.
        return in(false, schema.mId1, mId1);
    }

    public final CarsharingRideAndReportLog_Deleter mId1In(@NonNull String... mId1) {
        // Builds the same clause as the Collection overload, reached through an Arrays.asList view
        // of the varargs.
        return mId1In(Arrays.asList(mId1));
    }

    public CarsharingRideAndReportLog_Deleter mId1NotIn(@NonNull Collection<String> mId1) {
        return in(true, schema.mId1, mId1);
    }

    public final CarsharingRideAndReportLog_Deleter mId1NotIn(@NonNull String... mId1) {
        return mId1NotIn(Arrays.asList(mId1));
    }

    public CarsharingRideAndReportLog_Deleter mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public CarsharingRideAndReportLog_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public CarsharingRideAndReportLog_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public CarsharingRideAndReportLog_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public CarsharingRideAndReportLog_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public CarsharingRideAndReportLog_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public CarsharingRideAndReportLog_Deleter mIdBetween(long mIdLowerBound, long mIdUpperBound) {
        // mIdBetween(5, 5) is equivalent to mIdEq(5); swapped bounds, as (10, 5), remove nothing.
        return whereBetween(schema.mId, mIdLowerBound, mIdUpperBound);
    }

    public CarsharingRideAndReportLog_Deleter mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    public final CarsharingRideAndReportLog_Deleter mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public CarsharingRideAndReportLog_Deleter mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public final CarsharingRideAndReportLog_Deleter mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    public CarsharingRideAndReportLog_Deleter mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public final CarsharingRideAndReportLog_Deleter mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public CarsharingRideAndReportLog_Deleter mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    public final CarsharingRideAndReportLog_Deleter mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }



    @Override
    @NonNull
    public CarsharingRideAndReportLog_Schema getSchema() {
        return this.schema;
    }


}
