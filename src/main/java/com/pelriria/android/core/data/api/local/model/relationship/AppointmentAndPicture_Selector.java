/*
 * Builds and runs SELECT queries over the AppointmentAndPicture table. Each condition or ordering
 * method adds a clause through the inherited where, in, whereBetween or orderBy helpers and
 * returns the selector, so calls chain before the query runs. The aggregate methods work
 * differently: they execute at once, read one value from the single row of a cursor, and open and
 * close that cursor themselves. The schema given at construction supplies every column object the
 * methods use, and copies share it.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

/**
*
* A class that aggregates condition clauses for the SELECT statement.
* <p>
* In addition to the simple {@code where} method, many condition methods are defined in generated code.
* </p>
*/

@SuppressWarnings({"unused", "unchecked"})
public class AppointmentAndPicture_Selector extends RxSelector<AppointmentAndPicture, AppointmentAndPicture_Selector> {

    // Column definitions used by every condition and aggregate method. Each constructor sets it
    // once, and the copy constructor takes it from the other selector through getSchema.
    final AppointmentAndPicture_Schema schema;

    // Starts a selector on the given connection with no conditions yet.
    public AppointmentAndPicture_Selector(RxOrmaConnection conn, AppointmentAndPicture_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    // Takes the other selector's state through the superclass copy constructor and shares its
    // schema object.
    public AppointmentAndPicture_Selector(AppointmentAndPicture_Selector that) {
        super(that);
        schema = that.getSchema();
    }

    // Builds a selector from a relation and takes the relation's schema, so the columns match the
    // table it wraps.
    public AppointmentAndPicture_Selector(AppointmentAndPicture_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    // Goes through the copy constructor, so the result has this selector's exact type rather than
    // a superclass type.
    @Override
    public AppointmentAndPicture_Selector clone() {
        return new AppointmentAndPicture_Selector(this);
    }


    // Adds an equality clause on the mId column. Like every condition method here, it returns what
    // where returns, so calls chain.
    public AppointmentAndPicture_Selector mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public AppointmentAndPicture_Selector mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    // The false flag makes this a plain IN clause; the NotIn variants pass true for NOT IN. What
    // an empty collection produces is decided by the inherited in method.
    public AppointmentAndPicture_Selector mIdIn(@NonNull Collection<Long> mIds) {
        return in(false, schema.mId, mIds);
    }

    // Varargs form that wraps the arguments in a list view and delegates, so mIdIn(1L, 2L) behaves
    // like mIdIn given a two-element list.
    public final AppointmentAndPicture_Selector mIdIn(@NonNull Long... mIds) {
        return mIdIn(Arrays.asList(mIds));
    }

    public AppointmentAndPicture_Selector mIdNotIn(@NonNull Collection<Long> mIds) {
        return in(true, schema.mId, mIds);
    }

    public final AppointmentAndPicture_Selector mIdNotIn(@NonNull Long... mIds) {
        return mIdNotIn(Arrays.asList(mIds));
    }

    public AppointmentAndPicture_Selector mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public AppointmentAndPicture_Selector mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public AppointmentAndPicture_Selector mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public AppointmentAndPicture_Selector mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    // SQL BETWEEN includes both ends, so bounds 5 and 10 match mId values 5 through 10 inclusive.
    // The lower bound must come first.
    public AppointmentAndPicture_Selector mIdBetween(long mId0, long mId1) {
        return whereBetween(schema.mId, mId0, mId1);
    }

    // Adds an ascending sort term on mId, built by the column object.
    public AppointmentAndPicture_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public AppointmentAndPicture_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
    * @return the max value or {@code null}
    */
    @Nullable
    public Long maxByMId1() {
        // Runs the query now with the current conditions, selecting only MAX over mId1 instead of
        // the row columns.
        Cursor cursor = executeWithColumns(schema.mId1.buildCallExpr("MAX"));
        try {
            // An aggregate query returns one row even when no rows match. In that case the value
            // is NULL, and the next line maps it to null.
            cursor.moveToFirst();
            // The column object converts non-null values, so the result uses the same conversion
            // as ordinary reads of mId1.
            return cursor.isNull(0) ? null : schema.mId1.getFromCursor(conn, cursor, 0);
        } finally {
            // Closing in finally releases the cursor even if reading the value throws.
            cursor.close();
        }
    }

    /**
    * @return the min value or {@code null}
    */
    @Nullable
    public Long minByMId1() {
        // Same pattern as maxByMId1 but with MIN: matching values 3, 7 and 9 give 3.
        Cursor cursor = executeWithColumns(schema.mId1.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mId1.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
    * @return the average value or {@code null}
    */
    @Nullable
    public Double avgByMId1() {
        // AVG is read as a double because averages can be fractional: values 3 and 4 give 3.5, not
        // a truncated 3.
        Cursor cursor = executeWithColumns(schema.mId1.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
    * @return the sum value or {@code null}
    */
    @Nullable
    public Long sumByMId1() {
        // SUM is read directly as a long, not through the column object. Values 3, 7 and 9 give
        // 19, and no matching rows gives null.
        Cursor cursor = executeWithColumns(schema.mId1.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    // The mLastInsert conditions mirror the mId set but target the schema's mLastInsert column.
    public AppointmentAndPicture_Selector mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public AppointmentAndPicture_Selector mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public AppointmentAndPicture_Selector mLastInsertIn(@NonNull Collection<Long> mLastInserts) {
        return in(false, schema.mLastInsert, mLastInserts);
    }

    public final AppointmentAndPicture_Selector mLastInsertIn(@NonNull Long... mLastInserts) {
        return mLastInsertIn(Arrays.asList(mLastInserts));
    }

    public AppointmentAndPicture_Selector mLastInsertNotIn(@NonNull Collection<Long> mLastInserts) {
        return in(true, schema.mLastInsert, mLastInserts);
    }

    public final AppointmentAndPicture_Selector mLastInsertNotIn(@NonNull Long... mLastInserts) {
        return mLastInsertNotIn(Arrays.asList(mLastInserts));
    }

    public AppointmentAndPicture_Selector mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public AppointmentAndPicture_Selector mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public AppointmentAndPicture_Selector mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public AppointmentAndPicture_Selector mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public AppointmentAndPicture_Selector mLastInsertBetween(long mLastInsert0, long mLastInsert1) {
        return whereBetween(schema.mLastInsert, mLastInsert0, mLastInsert1);
    }

    public AppointmentAndPicture_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public AppointmentAndPicture_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
    * @return the max value or {@code null}
    */
    @Nullable
    public Long maxByMLastInsert() {
        // Repeats the mId1 pattern for mLastInsert: run the query now, read the single row, map
        // NULL to null, and close the cursor in finally.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
    * @return the min value or {@code null}
    */
    @Nullable
    public Long minByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
    * @return the average value or {@code null}
    */
    @Nullable
    public Double avgByMLastInsert() {
        // The average over mLastInsert comes back as a double, so values 10 and 15 give 12.5.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
    * @return the sum value or {@code null}
    */
    @Nullable
    public Long sumByMLastInsert() {
        // The sum of mLastInsert is read as a long. When nothing matches it returns null, not
        // zero.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    // Gives the superclass and the copy constructors the schema they need.
    @NonNull
    @Override
    public AppointmentAndPicture_Schema getSchema() {
        return schema;
    }

}
