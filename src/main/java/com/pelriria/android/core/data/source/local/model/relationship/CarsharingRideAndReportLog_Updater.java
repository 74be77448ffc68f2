/*
 * Builds UPDATE statements for the CarsharingRideAndReportLog table through Orma's Rx updater. The
 * setters mId1, mId2 and mLastInsert write new values into the inherited contents under
 * backtick-quoted column names and return this. The condition methods pass schema columns and SQL
 * operators to the inherited where, in and whereBetween to choose which rows change. Copies and
 * relation-derived updaters take the schema from their source.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

public class CarsharingRideAndReportLog_Updater extends RxUpdater<CarsharingRideAndReportLog, CarsharingRideAndReportLog_Updater> {
    /**
     * Column descriptors used by the condition methods; the setters name their columns by literal
     * string instead.
     */
    final CarsharingRideAndReportLog_Schema schema;

    public CarsharingRideAndReportLog_Updater(RxOrmaConnection conn, CarsharingRideAndReportLog_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public CarsharingRideAndReportLog_Updater mId1(@Nullable String value) {
        // A null value is stored with putNull, so the column is set to SQL NULL rather than left
        // out of the update.
        if (value == null) {
            contents.putNull("`model1`");
        } else {
            contents.put("`model1`", value);
        }
        return this;
    }

    public CarsharingRideAndReportLog_Updater mId1In(@NonNull Collection<String> values){
        // Conditions only narrow which rows are updated; false asks for a plain IN and the NotIn
        // form passes true.
        return in(false, schema.mId1, values);
    }

    public final CarsharingRideAndReportLog_Updater mId1In(@NonNull String... values) {
         // Wraps the varargs array as a list and defers to the Collection overload.
         return mId1In(Arrays.asList(values));
    }

    public CarsharingRideAndReportLog_Updater mId1NotIn(@NonNull Collection<String> values){
        return in(true, schema.mId1, values);
    }

    public final CarsharingRideAndReportLog_Updater mId1NotIn(@NonNull String... values) {
         return mId1NotIn(Arrays.asList(values));
    }

    public CarsharingRideAndReportLog_Updater mId2(@Nullable Long value) {
        if (value == null) {
            // The boxed Long allows null, which clears model2 through putNull; any other value is
            // stored as given.
            contents.putNull("`model2`");
        } else {
            contents.put("`model2`", value);
        }
        return this;
    }

    public CarsharingRideAndReportLog_Updater mIdIn(@NonNull Collection<Long> values){
        return in(false, schema.mId, values);
    }

    public final CarsharingRideAndReportLog_Updater mIdIn(@NonNull Long... values) {
         return mIdIn(Arrays.asList(values));
    }

    public CarsharingRideAndReportLog_Updater mIdNotIn(@NonNull Collection<Long> values){
        return in(true, schema.mId, values);
    }

    public final CarsharingRideAndReportLog_Updater mIdNotIn(@NonNull Long... values) {
         return mIdNotIn(Arrays.asList(values));
    }

    public CarsharingRideAndReportLog_Updater mLastInsert(long value) {
        // A primitive long cannot be null, so there is no null branch, and this setter cannot set
        // __last_insert to NULL.
        contents.put("`__last_insert`", value);
        return this;
    }

    public CarsharingRideAndReportLog_Updater mLastInsertIn(@NonNull Collection<Long> values){
        return in(false, schema.mLastInsert, values);
    }

    public final CarsharingRideAndReportLog_Updater mLastInsertIn(@NonNull Long... values) {
         return mLastInsertIn(Arrays.asList(values));
    }

    public CarsharingRideAndReportLog_Updater mLastInsertNotIn(@NonNull Collection<Long> values){
        return in(true, schema.mLastInsert, values);
    }

    public final CarsharingRideAndReportLog_Updater mLastInsertNotIn(@NonNull Long... values) {
         return mLastInsertNotIn(Arrays.asList(values));
    }

    @NonNull
    @Override
    public CarsharingRideAndReportLog_Schema getSchema() {
        return schema;
    }

    public CarsharingRideAndReportLog_Updater(CarsharingRideAndReportLog_Updater other) {
        super(other);
        // The schema comes from the source updater, so the copy targets the same table.
        schema = other.getSchema();
    }

    @Override
    public CarsharingRideAndReportLog_Updater clone() {
        // Clones through the copy constructor.
        return new CarsharingRideAndReportLog_Updater(this);
    }

    public CarsharingRideAndReportLog_Updater(CarsharingRideAndReportLog_Relation relation) {
        super(relation);
        // An updater started from a relation takes that relation's schema.
        schema = relation.getSchema();
    }

    public CarsharingRideAndReportLog_Updater mId1Eq(@NonNull String value) {
        // Selects rows to change and writes no value, unlike the mId1(String) setter.
        return where(schema.mId1, "=", value);
    }

    public CarsharingRideAndReportLog_Updater mId1Ge(@NonNull String value) {
        return where(schema.mId1, ">=", value);
    }

    public CarsharingRideAndReportLog_Updater mId1Glob(@NonNull String value) {
        return where(schema.mId1, "GLOB", value);
    }

    public CarsharingRideAndReportLog_Updater mId1Gt(@NonNull String value) {
        return where(schema.mId1, ">", value);
    }

    public CarsharingRideAndReportLog_Updater mId1IsNotNull() {
        // The operator string carries its own leading space and binds no value.
        return where(schema.mId1, " IS NOT NULL");
    }

    public CarsharingRideAndReportLog_Updater mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    public CarsharingRideAndReportLog_Updater mId1Le(@NonNull String value) {
        return where(schema.mId1, "<=", value);
    }

    public CarsharingRideAndReportLog_Updater mId1Like(@NonNull String value) {
        return where(schema.mId1, "LIKE", value);
    }

    public CarsharingRideAndReportLog_Updater mId1Lt(@NonNull String value) {
        return where(schema.mId1, "<", value);
    }

    public CarsharingRideAndReportLog_Updater mId1NotEq(@NonNull String value) {
        // Rows whose mId1 is NULL never match <>, so this condition leaves them unchanged.
        return where(schema.mId1, "<>", value);
    }

    public CarsharingRideAndReportLog_Updater mId1NotGlob(@NonNull String value) {
        return where(schema.mId1, "NOT GLOB", value);
    }

    public CarsharingRideAndReportLog_Updater mId1NotLike(@NonNull String value) {
        return where(schema.mId1, "NOT LIKE", value);
    }

    public CarsharingRideAndReportLog_Updater mIdBetween(long lowerValue, long upperValue) {
        // The lower bound comes first: mIdBetween(10, 20) passes 10 as the lower bound and 20 as
        // the upper bound.
        return whereBetween(schema.mId, lowerValue, upperValue);
    }

    public CarsharingRideAndReportLog_Updater mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public CarsharingRideAndReportLog_Updater mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public CarsharingRideAndReportLog_Updater mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public CarsharingRideAndReportLog_Updater mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public CarsharingRideAndReportLog_Updater mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public CarsharingRideAndReportLog_Updater mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public CarsharingRideAndReportLog_Updater mLastInsertBetween(long lowerValue, long upperValue) {
        return whereBetween(schema.mLastInsert, lowerValue, upperValue);
    }

    public CarsharingRideAndReportLog_Updater mLastInsertEq(long value) {
        // Matches rows by their current __last_insert value; the mLastInsert(long) setter writes
        // the new one.
        return where(schema.mLastInsert, "=", value);
    }

    public CarsharingRideAndReportLog_Updater mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public CarsharingRideAndReportLog_Updater mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public CarsharingRideAndReportLog_Updater mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public CarsharingRideAndReportLog_Updater mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public CarsharingRideAndReportLog_Updater mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

}
