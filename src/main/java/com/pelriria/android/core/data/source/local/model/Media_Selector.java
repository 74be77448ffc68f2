/*
 * Builds filtered, sorted queries over Media rows and runs single-value aggregate queries on them,
 * on top of Orma's RxSelector. Each filter method turns its typed Java argument into the form kept
 * in the column: File goes through FileAdapter.serialize, Date goes through
 * BuiltInSerializers.serializeDate, and numbers and strings pass as they are. The method then
 * hands that value and an SQL operator to where, in or whereBetween and returns a Media_Selector,
 * so calls can be chained. Aggregate methods run the conditions gathered so far with one MAX, MIN,
 * SUM or AVG column and read a single value back from a cursor. Every column reference comes from
 * the Media_Schema held in schema, which each constructor sets.
 */
package com.pelriria.android.core.data.source.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;
import com.pelriria.android.core.data.source.local.adapter.FileAdapter;

import java.io.File;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;

/**
 * The type arguments tie query results to Media and make inherited chainable methods such as
 * where, in and orderBy return a Media_Selector, so typed filters and inherited ones mix in one
 * chain.
 */
public class Media_Selector extends RxSelector<Media, Media_Selector> {

    /**
     * Source of every column object used below; it is final and set in each constructor, so no
     * method here can run without a schema.
     */
    final Media_Schema schema;

    /**
     * Starts a fresh selector on a connection; super keeps the connection, which the aggregate
     * methods later pass as conn to getFromCursor.
     */
    public Media_Selector(RxOrmaConnection conn, Media_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Returning the stored schema lets the copy constructor and the base class reach the same
     * column definitions.
     */
    @Override
    @NonNull
    public Media_Schema getSchema() {
        return schema;
    }

    @Override
    public Media_Selector clone() {
        // Goes through the copy constructor, so the clone shares this selector's schema object and
        // whatever state super(sel) takes over.
        return new Media_Selector(this);
    }

    public Media_Selector(Media_Selector sel) {
        super(sel);
        this.schema = sel.getSchema();
    }

    /**
     * Builds a selector from a Media_Relation and takes the relation's schema, so column
     * references match the ones the relation uses.
     */
    public Media_Selector(Media_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Nullable
    public Integer maxByMFailureCount() {
        // buildCallExpr wraps the column in the named SQL function, and executeWithColumns runs
        // the current conditions selecting only that expression, so the cursor holds one column.
        Cursor c = executeWithColumns(schema.mFailureCount.buildCallExpr("MAX"));
        try {
            // An aggregate with no GROUP BY yields exactly one row even when nothing matches, so
            // the first row is always there to read.
            c.moveToFirst();
            // MAX over no matching rows is NULL, which maps to null here; otherwise the column's
            // own reader converts column 0 into the Integer the column holds.
            return c.isNull(0) ? null : schema.mFailureCount.getFromCursor(
                conn, c, 0);
        } finally {
            // Closing in finally releases the cursor even if reading the value throws.
            c.close();
        }

    }


    @Nullable
    public Integer minByMFailureCount() {
        // Same path as the maximum with MIN: for failure counts 0, 2 and 5 the result is 0, and
        // null when no row matches.
        Cursor c = executeWithColumns(schema.mFailureCount.buildCallExpr("MIN"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : schema.mFailureCount.getFromCursor(
                conn, c, 0);
        } finally {
            c.close();
        }

    }


    @Nullable
    public Long sumByMFailureCount() {
        Cursor c = executeWithColumns(schema.mFailureCount.buildCallExpr("SUM"));
        try {
            c.moveToFirst();
            // Read as a long instead of through the column's int reader, because a total can pass
            // the int range: two rows of 2,000,000,000 sum to 4,000,000,000.
            return c.isNull(0) ? null : c.getLong(0);
        } finally {
            c.close();
        }

    }


    @Nullable
    public Double avgByMFailureCount() {
        Cursor c = executeWithColumns(schema.mFailureCount.buildCallExpr("AVG"));
        try {
            c.moveToFirst();
            // AVG gives a fractional value, so failure counts 1 and 2 yield 1.5, which an int
            // reader would cut to 1.
            return c.isNull(0) ? null : c.getDouble(0);
        } finally {
            c.close();
        }
    }

    /**
     * The int is bound as the compared value; the returned selector carries this condition into
     * later calls.
     */
    public Media_Selector mFailureCountEq(int mFailureCount) {
        return where(schema.mFailureCount, "=", mFailureCount);
    }

    public Media_Selector mFailureCountLt(int mFailureCount) {
        return where(schema.mFailureCount, "<", mFailureCount);
    }

    public Media_Selector mFailureCountGt(int mFailureCount) {
        return where(schema.mFailureCount, ">", mFailureCount);
    }

    public Media_Selector mFailureCountLe(int mFailureCount) {
        return where(schema.mFailureCount, "<=", mFailureCount);
    }

    public Media_Selector mFailureCountGe(int mFailureCount) {
        return where(schema.mFailureCount, ">=", mFailureCount);
    }

    public Media_Selector mFailureCountNotEq(int mFailureCount) {
        return where(schema.mFailureCount, "<>", mFailureCount);
    }

    /**
     * Passing false to in builds a plain IN test, and the NotIn variant below passes true to
     * negate it.
     */
    public Media_Selector mFailureCountIn(@NonNull Collection<Integer> mFailureCount) {
        return in(false, schema.mFailureCount, mFailureCount);
    }

    public Media_Selector mFailureCountNotIn(@NonNull Collection<Integer> mFailureCount) {
        return in(true, schema.mFailureCount, mFailureCount);
    }

    /**
     * BETWEEN includes both ends, so mFailureCountBetween(1, 3) matches counts 1, 2 and 3; with
     * begin greater than end nothing matches.
     */
    public Media_Selector mFailureCountBetween(int begin, int end) {
        return whereBetween(schema.mFailureCount, begin, end);
    }

    /**
     * Arrays.asList wraps the varargs array as a fixed-size list and defers to the Collection
     * overload, so both forms build the same condition; final stops subclasses from changing that
     * routing.
     */
    public final Media_Selector mFailureCountIn(@NonNull Integer... mFailureCount) {
        return mFailureCountIn(Arrays.asList(mFailureCount));
    }

    public final Media_Selector mFailureCountNotIn(@NonNull Integer... mFailureCount) {
        return mFailureCountNotIn(Arrays.asList(mFailureCount));
    }

    /**
     * Sorts results by failure count from lowest to highest; the Desc variant reverses it.
     */
    public com.pelriria.android.core.data.source.local.model.Media_Selector orderByMFailureCountAsc() {
        return orderBy(schema.mFailureCount.orderInAscending());
    }

    public com.pelriria.android.core.data.source.local.model.Media_Selector orderByMFailureCountDesc() {
        return orderBy(schema.mFailureCount.orderInDescending());
    }


    public Media_Selector mFileToUploadEq(@NonNull File mFileToUpload) {

        // FileAdapter.serialize turns the File into the String form kept in the column before
        // binding, so the test compares against the stored value, not the File object.
        return where(schema.mFileToUpload, "=", FileAdapter.serialize(mFileToUpload));
    }

    public Media_Selector mFileToUploadLt(@NonNull File mFileToUpload) {

        // The comparison acts on the serialized strings, so "less than" follows the ordering of
        // those strings, not any property of the files themselves.
        return where(schema.mFileToUpload, "<", FileAdapter.serialize(mFileToUpload));
    }

    public Media_Selector mFileToUploadGt(@NonNull File mFileToUpload) {

        return where(schema.mFileToUpload, ">", FileAdapter.serialize(mFileToUpload));
    }

    public Media_Selector mFileToUploadLe(@NonNull File mFileToUpload) {

        return where(schema.mFileToUpload, "<=", FileAdapter.serialize(mFileToUpload));
    }

    public Media_Selector mFileToUploadGe(@NonNull File mFileToUpload) {

        return where(schema.mFileToUpload, ">=", FileAdapter.serialize(mFileToUpload));
    }

    public Media_Selector mFileToUploadNotEq(@NonNull File mFileToUpload) {

        return where(schema.mFileToUpload, "<>", FileAdapter.serialize(mFileToUpload));
    }
    public Media_Selector mFileToUploadIn(@NonNull Collection<File> mFileToUpload) {
        // The Function1 applies the same FileAdapter.serialize to each element, so every File in
        // the collection is matched in the same stored form that mFileToUploadEq uses.
        return in(false, schema.mFileToUpload, mFileToUpload,
            new Function1<File, String>() {
                @Override
                public String apply(File x) {
                    return FileAdapter.serialize(x);
                }
            });
    }


    public Media_Selector mFileToUploadNotIn(@NonNull Collection<File> mFileToUpload) {
        return in(true, schema.mFileToUpload, mFileToUpload,
            new Function1<File, String>() {
                @Override
                public String apply(File x) {
                    return FileAdapter.serialize(x);
                }
            });
    }

    public Media_Selector mFileToUploadIsNotNull() {
        // No value is bound here; the operator text, with its leading space, is joined to the
        // column to test for a missing file value.
        return where(schema.mFileToUpload, " IS NOT NULL");
    }

    public Media_Selector mFileToUploadIsNull() {
        return where(schema.mFileToUpload, " IS NULL");
    }
    /**
     * Varargs form of the File IN test; each element still goes through FileAdapter.serialize in
     * the Collection overload.
     */
    public final Media_Selector mFileToUploadIn(@NonNull File... mFileToUpload) {
        return mFileToUploadIn(Arrays.asList(mFileToUpload));
    }

    public final Media_Selector mFileToUploadNotIn(@NonNull File... mFileToUpload) {
        return mFileToUploadNotIn(Arrays.asList(mFileToUpload));
    }

    public com.pelriria.android.core.data.source.local.model.Media_Selector orderByMFileToUploadAsc() {
        return orderBy(schema.mFileToUpload.orderInAscending());
    }

    public com.pelriria.android.core.data.source.local.model.Media_Selector orderByMFileToUploadDesc() {
        return orderBy(schema.mFileToUpload.orderInDescending());
    }


    /**
     * Ids are bound as long, matching the column's type, with no conversion step.
     */
    public Media_Selector mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public Media_Selector mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public Media_Selector mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public Media_Selector mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public Media_Selector mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public Media_Selector mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * Matches rows whose id is any member of the collection, for example ids 4 and 9 from a list
     * holding 4 and 9.
     */
    public Media_Selector mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    public Media_Selector mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    /**
     * Inclusive range over ids: mIdBetween(10, 12) matches ids 10, 11 and 12.
     */
    public Media_Selector mIdBetween(long begin, long end) {
        return whereBetween(schema.mId, begin, end);
    }

    public final Media_Selector mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public final Media_Selector mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    /**
     * Sorts results by id in ascending order; the Desc variant gives newest ids first if ids grow
     * with each insert.
     */
    public com.pelriria.android.core.data.source.local.model.Media_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public com.pelriria.android.core.data.source.local.model.Media_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }


    @Nullable
    public Integer maxByMHeight() {
        // Height aggregates follow the same single-row cursor path as the failure-count ones, with
        // null when no row matches.
        Cursor c = executeWithColumns(schema.mHeight.buildCallExpr("MAX"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : schema.mHeight.getFromCursor(
                conn, c, 0);
        } finally {
            c.close();
        }

    }


    @Nullable
    public Integer minByMHeight() {
        Cursor c = executeWithColumns(schema.mHeight.buildCallExpr("MIN"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : schema.mHeight.getFromCursor(
                conn, c, 0);
        } finally {
            c.close();
        }

    }


    @Nullable
    public Long sumByMHeight() {
        Cursor c = executeWithColumns(schema.mHeight.buildCallExpr("SUM"));
        try {
            c.moveToFirst();
            // As with failure counts, the sum is read as a long so totals over many int heights do
            // not overflow an int.
            return c.isNull(0) ? null : c.getLong(0);
        } finally {
            c.close();
        }

    }


    @Nullable
    public Double avgByMHeight() {
        Cursor c = executeWithColumns(schema.mHeight.buildCallExpr("AVG"));
        try {
            c.moveToFirst();
            // The average of heights 100 and 101 is 100.5, so the value is read with getDouble.
            return c.isNull(0) ? null : c.getDouble(0);
        } finally {
            c.close();
        }
    }


    @Nullable
    public Integer maxByMWidth() {
        // Width aggregates use the same cursor path as the height ones.
        Cursor c = executeWithColumns(schema.mWidth.buildCallExpr("MAX"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : schema.mWidth.getFromCursor(
                conn, c, 0);
        } finally {
            c.close();
        }

    }


    @Nullable
    public Integer minByMWidth() {
        Cursor c = executeWithColumns(schema.mWidth.buildCallExpr("MIN"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : schema.mWidth.getFromCursor(
                conn, c, 0);
        } finally {
            c.close();
        }

    }


    @Nullable
    public Long sumByMWidth() {
        Cursor c = executeWithColumns(schema.mWidth.buildCallExpr("SUM"));
        try {
            c.moveToFirst();
            // Summing int widths is read as a long for the same reason as the height sum.
            return c.isNull(0) ? null : c.getLong(0);
        } finally {
            c.close();
        }

    }


    @Nullable
    public Double avgByMWidth() {
        Cursor c = executeWithColumns(schema.mWidth.buildCallExpr("AVG"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : c.getDouble(0);
        } finally {
            c.close();
        }
    }


    @Nullable
    public Long maxByMLastInsert() {
        // mLastInsert is a long column, so its reader hands back a Long and the maximum keeps full
        // 64-bit range.
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : schema.mLastInsert.getFromCursor(
                conn, c, 0);
        } finally {
            c.close();
        }

    }


    @Nullable
    public Long minByMLastInsert() {
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : schema.mLastInsert.getFromCursor(
                conn, c, 0);
        } finally {
            c.close();
        }

    }


    @Nullable
    public Long sumByMLastInsert() {
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            c.moveToFirst();
            // The sum is read as a long, the same type the column holds.
            return c.isNull(0) ? null : c.getLong(0);
        } finally {
            c.close();
        }

    }


    @Nullable
    public Double avgByMLastInsert() {
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            c.moveToFirst();
            // Averaging long values still gives a fractional result, so values 3 and 4 produce
            // 3.5.
            return c.isNull(0) ? null : c.getDouble(0);
        } finally {
            c.close();
        }
    }

    /**
     * Comparisons on mLastInsert bind the long directly, with no conversion.
     */
    public Media_Selector mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Media_Selector mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public Media_Selector mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public Media_Selector mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public Media_Selector mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public Media_Selector mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public Media_Selector mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public Media_Selector mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    /**
     * Inclusive on both ends, so mLastInsertBetween(5, 7) matches values 5, 6 and 7.
     */
    public Media_Selector mLastInsertBetween(long begin, long end) {
        return whereBetween(schema.mLastInsert, begin, end);
    }

    public final Media_Selector mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public final Media_Selector mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    public com.pelriria.android.core.data.source.local.model.Media_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public com.pelriria.android.core.data.source.local.model.Media_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }


    @Nullable
    public Double maxByMLatitude() {
        Cursor c = executeWithColumns(schema.mLatitude.buildCallExpr("MAX"));
        try {
            c.moveToFirst();
            // mLatitude holds doubles, so the maximum comes back as a Double through the column's
            // reader.
            return c.isNull(0) ? null : schema.mLatitude.getFromCursor(
                conn, c, 0);
        } finally {
            c.close();
        }

    }


    @Nullable
    public Double minByMLatitude() {
        Cursor c = executeWithColumns(schema.mLatitude.buildCallExpr("MIN"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : schema.mLatitude.getFromCursor(
                conn, c, 0);
        } finally {
            c.close();
        }

    }


    @Nullable
    public Double sumByMLatitude() {
        Cursor c = executeWithColumns(schema.mLatitude.buildCallExpr("SUM"));
        try {
            c.moveToFirst();
            // Unlike the int columns, this sum is read with getDouble, because the values being
            // added are fractional.
            return c.isNull(0) ? null : c.getDouble(0);
        } finally {
            c.close();
        }

    }


    @Nullable
    public Double avgByMLatitude() {
        Cursor c = executeWithColumns(schema.mLatitude.buildCallExpr("AVG"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : c.getDouble(0);
        } finally {
            c.close();
        }
    }


    @Nullable
    public Double maxByMLongitude() {
        Cursor c = executeWithColumns(schema.mLongitude.buildCallExpr("MAX"));
        try {
            c.moveToFirst();
            // Longitude aggregates mirror the latitude ones, with Double results and null when no
            // row matches.
            return c.isNull(0) ? null : schema.mLongitude.getFromCursor(
                conn, c, 0);
        } finally {
            c.close();
        }

    }


    @Nullable
    public Double minByMLongitude() {
        Cursor c = executeWithColumns(schema.mLongitude.buildCallExpr("MIN"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : schema.mLongitude.getFromCursor(
                conn, c, 0);
        } finally {
            c.close();
        }

    }


    @Nullable
    public Double sumByMLongitude() {
        Cursor c = executeWithColumns(schema.mLongitude.buildCallExpr("SUM"));
        try {
            c.moveToFirst();
            // Read as a double because longitude values are fractional.
            return c.isNull(0) ? null : c.getDouble(0);
        } finally {
            c.close();
        }

    }


    @Nullable
    public Double avgByMLongitude() {
        Cursor c = executeWithColumns(schema.mLongitude.buildCallExpr("AVG"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : c.getDouble(0);
        } finally {
            c.close();
        }
    }


    public Media_Selector mModifiedEq(@NonNull Date mModified) {
        // serializeDate turns the Date into the Long form kept in the column, so comparisons run
        // on those numbers rather than on Date objects.
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(mModified));
    }

    public Media_Selector mModifiedLt(@NonNull Date mModified) {
        // Because stored dates are Long values, "less than" here compares the serialized numbers.
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(mModified));
    }

    public Media_Selector mModifiedGt(@NonNull Date mModified) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(mModified));
    }

    public Media_Selector mModifiedLe(@NonNull Date mModified) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(mModified));
    }

    public Media_Selector mModifiedGe(@NonNull Date mModified) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(mModified));
    }

    public Media_Selector mModifiedNotEq(@NonNull Date mModified) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(mModified));
    }
    /**
     * The Function1 serializes each Date to a Long, so every element is matched in the same form
     * the single-value filters bind.
     */
    public Media_Selector mModifiedIn(@NonNull Collection<Date> mModified) {
        return in(false, schema.mModified, mModified,
            new Function1<Date, Long>() {
                @Override
                public Long apply(Date x) {
                    return BuiltInSerializers.serializeDate(x);
                }
            });
    }


    public Media_Selector mModifiedNotIn(@NonNull Collection<Date> mModified) {
        return in(true, schema.mModified, mModified,
            new Function1<Date, Long>() {
                @Override
                public Long apply(Date x) {
                    return BuiltInSerializers.serializeDate(x);
                }
            });
    }

    public Media_Selector mModifiedIsNotNull() {
        // Tests only whether a date is present; no value is bound.
        return where(schema.mModified, " IS NOT NULL");
    }

    public Media_Selector mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }
    public Media_Selector mModifiedBetween(@NonNull Date begin, @NonNull Date end) {
        // Both bounds go through serializeDate so they match the stored Long form; the range
        // includes both ends.
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(begin), BuiltInSerializers.serializeDate(end));
    }
    /**
     * Varargs form that defers to the Collection overload, where each Date is serialized.
     */
    public final Media_Selector mModifiedIn(@NonNull Date... mModified) {
        return mModifiedIn(Arrays.asList(mModified));
    }

    public final Media_Selector mModifiedNotIn(@NonNull Date... mModified) {
        return mModifiedNotIn(Arrays.asList(mModified));
    }

    public com.pelriria.android.core.data.source.local.model.Media_Selector orderByMModifiedAsc() {
        return orderBy(schema.mModified.orderInAscending());
    }

    public com.pelriria.android.core.data.source.local.model.Media_Selector orderByMModifiedDesc() {
        return orderBy(schema.mModified.orderInDescending());
    }


    public Media_Selector mRemoteIdEq(@NonNull String mRemoteId) {

        // Strings are bound as they are; only File and Date columns need a conversion step.
        return where(schema.mRemoteId, "=", mRemoteId);
    }

    public Media_Selector mRemoteIdLt(@NonNull String mRemoteId) {

        return where(schema.mRemoteId, "<", mRemoteId);
    }

    public Media_Selector mRemoteIdGt(@NonNull String mRemoteId) {

        return where(schema.mRemoteId, ">", mRemoteId);
    }

    public Media_Selector mRemoteIdLe(@NonNull String mRemoteId) {

        return where(schema.mRemoteId, "<=", mRemoteId);
    }

    public Media_Selector mRemoteIdGe(@NonNull String mRemoteId) {

        return where(schema.mRemoteId, ">=", mRemoteId);
    }

    public Media_Selector mRemoteIdNotEq(@NonNull String mRemoteId) {

        return where(schema.mRemoteId, "<>", mRemoteId);
    }

    public Media_Selector mRemoteIdLike(@NonNull String mRemoteId) {

        // The argument is used as the LIKE pattern, so the caller supplies wildcards: "ab%"
        // matches ids starting with "ab", and "_" stands for one character.
        return where(schema.mRemoteId, "LIKE", mRemoteId);
    }

    public Media_Selector mRemoteIdGlob(@NonNull String mRemoteId) {

        // GLOB patterns use "*" and "?" instead of "%" and "_", and unlike LIKE the match is
        // case-sensitive in SQLite.
        return where(schema.mRemoteId, "GLOB", mRemoteId);
    }

    public Media_Selector mRemoteIdNotLike(@NonNull String mRemoteId) {

        // Negated LIKE: "ab%" keeps rows whose id does not start with "ab".
        return where(schema.mRemoteId, "NOT LIKE", mRemoteId);
    }

    public Media_Selector mRemoteIdNotGlob(@NonNull String mRemoteId) {

        return where(schema.mRemoteId, "NOT GLOB", mRemoteId);
    }

    /**
     * Remote ids are matched by exact string equality against each member of the collection.
     */
    public Media_Selector mRemoteIdIn(@NonNull Collection<String> mRemoteId) {
        return in(false, schema.mRemoteId, mRemoteId);
    }


    public Media_Selector mRemoteIdNotIn(@NonNull Collection<String> mRemoteId) {
        return in(true, schema.mRemoteId, mRemoteId);
    }
    public final Media_Selector mRemoteIdIn(@NonNull String... mRemoteId) {
        return mRemoteIdIn(Arrays.asList(mRemoteId));
    }

    public final Media_Selector mRemoteIdNotIn(@NonNull String... mRemoteId) {
        return mRemoteIdNotIn(Arrays.asList(mRemoteId));
    }

    /**
     * Sorts results by the remote id string in ascending order; the Desc variant reverses it.
     */
    public com.pelriria.android.core.data.source.local.model.Media_Selector orderByMRemoteIdAsc() {
        return orderBy(schema.mRemoteId.orderInAscending());
    }

    public com.pelriria.android.core.data.source.local.model.Media_Selector orderByMRemoteIdDesc() {
        return orderBy(schema.mRemoteId.orderInDescending());
    }

}
