/*
 * Builds filtered, ordered and aggregate queries over stored Media rows on top of Orma's reactive
 * selector. Each filter or order method turns a Java value into the form its column stores and
 * passes it with an SQL operator to the inherited where, whereBetween, in or orderBy. Each of
 * these returns a Media_Selector, so calls can be chained. The aggregate methods run the query
 * built so far with a single AVG, MIN, MAX or SUM column, read one value from the first row, and
 * close the cursor. Every method reaches its columns through the one final schema field, which
 * each constructor sets, the copy constructors from their source.
 */
package com.pelriria.android.core.data.api.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;
import com.pelriria.android.core.data.api.local.adapter.FileAdapter;

import java.io.File;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;

/**
 * The type arguments tie the inherited builder methods to Media rows and make them return this
 * subclass, so base-class filters and the column filters here chain together.
 */
public class Media_Selector extends RxSelector<Media, Media_Selector> {
    /**
     * Holds the column definitions that every filter, order and aggregate method here uses; it is
     * set once in each constructor and returned by getSchema.
     */
    final Media_Schema schema;

    /**
     * Starts a selector with no conditions of its own over the given connection; the inherited
     * conn is what the MIN and MAX methods pass to getFromCursor.
     */
    public Media_Selector(RxOrmaConnection conn, Media_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Nullable
    public Double avgByMFailureCount() {
        // AVG is computed only over the rows the current conditions match; executeWithColumns runs
        // that query with this expression as its sole column, read at index 0.
        Cursor cursor = executeWithColumns(schema.mFailureCount.buildCallExpr("AVG"));
        try {
            // A cursor starts before the first row, so it must be moved before reading; an
            // aggregate with no GROUP BY yields exactly one row even when nothing matches.
            cursor.moveToFirst();
            // When no rows match, AVG gives NULL, which is returned as null. Otherwise the value
            // is read as a double even though failure counts are integers, e.g. counts 1 and 2
            // average to 1.5.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            // Closing in finally releases the cursor even when moving or reading throws.
            cursor.close();
        }
    }

    @Nullable
    public Double avgByMHeight() {
        Cursor cursor = executeWithColumns(schema.mHeight.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            // Same pattern as the failure-count average: heights 3 and 4 give 3.5, while
            // maxByMHeight returns an Integer.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            // The column holds longs, but the average is read as a double, so values beyond the
            // exact range of a double lose precision.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByMLatitude() {
        Cursor cursor = executeWithColumns(schema.mLatitude.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            // Averages the matched latitudes; null when nothing matches.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByMLongitude() {
        Cursor cursor = executeWithColumns(schema.mLongitude.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            // Averages the matched longitudes; null when nothing matches.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByMWidth() {
        Cursor cursor = executeWithColumns(schema.mWidth.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            // Averages the matched widths as a double; null when nothing matches.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    public Media_Selector mFailureCountBetween(int mFailureCountA, int mFailureCountB) {
        // BETWEEN includes both ends, so mFailureCountBetween(1, 3) matches 1, 2 and 3, and a
        // first bound above the second matches no rows.
        return whereBetween(schema.mFailureCount, mFailureCountA, mFailureCountB);
    }

    public Media_Selector mFailureCountEq(int mFailureCount) {
        return where(schema.mFailureCount, "=", mFailureCount);
    }

    public Media_Selector mFailureCountGe(int mFailureCount) {
        return where(schema.mFailureCount, ">=", mFailureCount);
    }

    public Media_Selector mFailureCountGt(int mFailureCount) {
        return where(schema.mFailureCount, ">", mFailureCount);
    }

    public Media_Selector mFailureCountIn(@NonNull Collection<Integer> values) {
        // Passing false builds IN; mFailureCountNotIn passes true for NOT IN over the same kind of
        // list.
        return in(false, schema.mFailureCount, values);
    }

    public final Media_Selector mFailureCountIn(@NonNull Integer... values) {
        // Wraps the varargs array in a list and delegates, so both overloads build the same
        // condition.
        return mFailureCountIn(Arrays.asList(values));
    }

    public Media_Selector mFailureCountLe(int mFailureCount) {
        return where(schema.mFailureCount, "<=", mFailureCount);
    }

    public Media_Selector mFailureCountLt(int mFailureCount) {
        return where(schema.mFailureCount, "<", mFailureCount);
    }

    public Media_Selector mFailureCountNotEq(int mFailureCount) {
        return where(schema.mFailureCount, "<>", mFailureCount);
    }

    public Media_Selector mFailureCountNotIn(@NonNull Collection<Integer> values) {
        return in(true, schema.mFailureCount, values);
    }

    public final Media_Selector mFailureCountNotIn(@NonNull Integer... values) {
        return mFailureCountNotIn(Arrays.asList(values));
    }

    public Media_Selector mFileToUploadEq(@NonNull File mFileToUpload) {
        // The File is first turned into its stored string by FileAdapter, so the match is on that
        // stored text, not on the File object.
        return where(schema.mFileToUpload, "=", FileAdapter.serialize(mFileToUpload));
    }

    public Media_Selector mFileToUploadGe(@NonNull File mFileToUpload) {
        // Comparisons on this column compare the serialized strings as text, so the order is
        // string order of the stored form.
        return where(schema.mFileToUpload, ">=", FileAdapter.serialize(mFileToUpload));
    }

    public Media_Selector mFileToUploadGt(@NonNull File mFileToUpload) {
        return where(schema.mFileToUpload, ">", FileAdapter.serialize(mFileToUpload));
    }

    public Media_Selector mFileToUploadIn(@NonNull Collection<File> values) {
        // Each element goes through the Function1 to its stored string before being used, the same
        // conversion the single-value filters apply.
        return in(false, schema.mFileToUpload, values, new Function1<File, String>() {
            @Override
            public String apply(File value) {
                return FileAdapter.serialize(value);
            }
        });
    }

    public final Media_Selector mFileToUploadIn(@NonNull File... values) {
        return mFileToUploadIn(Arrays.asList(values));
    }

    public Media_Selector mFileToUploadIsNotNull() {
        // Takes no value to bind. Only mFileToUpload and mModified have null tests in this class.
        return where(schema.mFileToUpload, " IS NOT NULL");
    }

    public Media_Selector mFileToUploadIsNull() {
        // Matches rows whose file column holds no value.
        return where(schema.mFileToUpload, " IS NULL");
    }

    public Media_Selector mFileToUploadLe(@NonNull File mFileToUpload) {
        return where(schema.mFileToUpload, "<=", FileAdapter.serialize(mFileToUpload));
    }

    public Media_Selector mFileToUploadLt(@NonNull File mFileToUpload) {
        return where(schema.mFileToUpload, "<", FileAdapter.serialize(mFileToUpload));
    }

    public Media_Selector mFileToUploadNotEq(@NonNull File mFileToUpload) {
        return where(schema.mFileToUpload, "<>", FileAdapter.serialize(mFileToUpload));
    }

    public Media_Selector mFileToUploadNotIn(@NonNull Collection<File> values) {
        return in(true, schema.mFileToUpload, values, new Function1<File, String>() {
            @Override
            public String apply(File value) {
                return FileAdapter.serialize(value);
            }
        });
    }

    public final Media_Selector mFileToUploadNotIn(@NonNull File... values) {
        return mFileToUploadNotIn(Arrays.asList(values));
    }

    public Media_Selector mIdBetween(long mIdA, long mIdB) {
        // Both ends are included, as with mFailureCountBetween.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public Media_Selector mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public Media_Selector mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public Media_Selector mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public Media_Selector mIdIn(@NonNull Collection<Long> values) {
        // Builds IN over raw long ids; no conversion is needed for this column.
        return in(false, schema.mId, values);
    }

    public final Media_Selector mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public Media_Selector mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public Media_Selector mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public Media_Selector mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public Media_Selector mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final Media_Selector mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public Media_Selector mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        // Range over the raw long values of mLastInsert, inclusive on both ends.
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public Media_Selector mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Media_Selector mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public Media_Selector mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public Media_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final Media_Selector mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public Media_Selector mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public Media_Selector mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public Media_Selector mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public Media_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final Media_Selector mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public Media_Selector mModifiedBetween(@NonNull Date mModifiedA, @NonNull Date mModifiedB) {
        // Both Dates are converted with BuiltInSerializers.serializeDate to the Long the column
        // stores, and the inclusive range is checked on those numbers.
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(mModifiedA), BuiltInSerializers.serializeDate(mModifiedB));
    }

    public Media_Selector mModifiedEq(@NonNull Date mModified) {
        // Equality is tested on the serialized Long, so two Dates match only if they serialize to
        // the same number.
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(mModified));
    }

    public Media_Selector mModifiedGe(@NonNull Date mModified) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(mModified));
    }

    public Media_Selector mModifiedGt(@NonNull Date mModified) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(mModified));
    }

    public Media_Selector mModifiedIn(@NonNull Collection<Date> values) {
        // Function1 turns each Date into the Long the column holds, matching the single-value Date
        // filters.
        return in(false, schema.mModified, values, new Function1<Date, Long>() {
            @Override
            public Long apply(Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    public final Media_Selector mModifiedIn(@NonNull Date... values) {
        return mModifiedIn(Arrays.asList(values));
    }

    public Media_Selector mModifiedIsNotNull() {
        // Selects rows where a modification time was stored.
        return where(schema.mModified, " IS NOT NULL");
    }

    public Media_Selector mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public Media_Selector mModifiedLe(@NonNull Date mModified) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(mModified));
    }

    public Media_Selector mModifiedLt(@NonNull Date mModified) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(mModified));
    }

    public Media_Selector mModifiedNotEq(@NonNull Date mModified) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(mModified));
    }

    public Media_Selector mModifiedNotIn(@NonNull Collection<Date> values) {
        return in(true, schema.mModified, values, new Function1<Date, Long>() {
            @Override
            public Long apply(Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    public final Media_Selector mModifiedNotIn(@NonNull Date... values) {
        return mModifiedNotIn(Arrays.asList(values));
    }

    public Media_Selector mRemoteIdEq(@NonNull String mRemoteId) {
        // Plain string equality; no conversion is applied to remote ids.
        return where(schema.mRemoteId, "=", mRemoteId);
    }

    public Media_Selector mRemoteIdGe(@NonNull String mRemoteId) {
        // Ordering comparisons on ids are text comparisons, so "10" counts as less than "9".
        return where(schema.mRemoteId, ">=", mRemoteId);
    }

    public Media_Selector mRemoteIdGlob(@NonNull String pattern) {
        // GLOB uses SQLite's case-sensitive wildcards * and ?; the pattern "ab*" matches ids
        // starting with ab but not AB.
        return where(schema.mRemoteId, "GLOB", pattern);
    }

    public Media_Selector mRemoteIdGt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">", mRemoteId);
    }

    public Media_Selector mRemoteIdIn(@NonNull Collection<String> values) {
        return in(false, schema.mRemoteId, values);
    }

    public final Media_Selector mRemoteIdIn(@NonNull String... values) {
        return mRemoteIdIn(Arrays.asList(values));
    }

    public Media_Selector mRemoteIdLe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<=", mRemoteId);
    }

    public Media_Selector mRemoteIdLike(@NonNull String pattern) {
        // LIKE uses the wildcards % and _ and, by default in SQLite, ignores case for ASCII
        // letters; "ab%" also matches ABC.
        return where(schema.mRemoteId, "LIKE", pattern);
    }

    public Media_Selector mRemoteIdLt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<", mRemoteId);
    }

    public Media_Selector mRemoteIdNotEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<>", mRemoteId);
    }

    public Media_Selector mRemoteIdNotGlob(@NonNull String pattern) {
        // Excludes ids that match the GLOB pattern, with the same case-sensitive wildcard rules.
        return where(schema.mRemoteId, "NOT GLOB", pattern);
    }

    public Media_Selector mRemoteIdNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mRemoteId, values);
    }

    public final Media_Selector mRemoteIdNotIn(@NonNull String... values) {
        return mRemoteIdNotIn(Arrays.asList(values));
    }

    public Media_Selector mRemoteIdNotLike(@NonNull String pattern) {
        // Excludes ids that match the LIKE pattern.
        return where(schema.mRemoteId, "NOT LIKE", pattern);
    }

    @Nullable
    public Integer maxByMFailureCount() {
        // MIN and MAX are read back through the column's own getFromCursor, so the result keeps
        // the column type, here Integer, unlike the double that AVG gives.
        Cursor cursor = executeWithColumns(schema.mFailureCount.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // A NULL aggregate, which appears when no rows match, is returned as null rather than
            // read.
            return cursor.isNull(0) ? null : schema.mFailureCount.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Integer maxByMHeight() {
        Cursor cursor = executeWithColumns(schema.mHeight.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // Largest matched height as an Integer, or null when nothing matches.
            return cursor.isNull(0) ? null : schema.mHeight.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long maxByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // The column type keeps this result a Long, so large timestamps are not rounded as
            // they can be in the average.
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double maxByMLatitude() {
        Cursor cursor = executeWithColumns(schema.mLatitude.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // Largest matched latitude, read through the column as a Double.
            return cursor.isNull(0) ? null : schema.mLatitude.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double maxByMLongitude() {
        Cursor cursor = executeWithColumns(schema.mLongitude.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // Largest matched longitude, read through the column as a Double.
            return cursor.isNull(0) ? null : schema.mLongitude.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Integer maxByMWidth() {
        Cursor cursor = executeWithColumns(schema.mWidth.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // Largest matched width as an Integer, or null when nothing matches.
            return cursor.isNull(0) ? null : schema.mWidth.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Integer minByMFailureCount() {
        Cursor cursor = executeWithColumns(schema.mFailureCount.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            // Smallest matched failure count; null when nothing matches, never 0 by default.
            return cursor.isNull(0) ? null : schema.mFailureCount.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Integer minByMHeight() {
        Cursor cursor = executeWithColumns(schema.mHeight.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            // Smallest matched height as an Integer, or null when nothing matches.
            return cursor.isNull(0) ? null : schema.mHeight.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long minByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            // Smallest matched mLastInsert, kept as a Long by the column reader.
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double minByMLatitude() {
        Cursor cursor = executeWithColumns(schema.mLatitude.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            // Smallest matched latitude as a Double, or null when nothing matches.
            return cursor.isNull(0) ? null : schema.mLatitude.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double minByMLongitude() {
        Cursor cursor = executeWithColumns(schema.mLongitude.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            // Smallest matched longitude as a Double, or null when nothing matches.
            return cursor.isNull(0) ? null : schema.mLongitude.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Integer minByMWidth() {
        Cursor cursor = executeWithColumns(schema.mWidth.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            // Smallest matched width as an Integer, or null when nothing matches.
            return cursor.isNull(0) ? null : schema.mWidth.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    public Media_Selector orderByMFailureCountAsc() {
        // Adds an ascending ordering term on failure count to this query.
        return orderBy(schema.mFailureCount.orderInAscending());
    }

    public Media_Selector orderByMFailureCountDesc() {
        return orderBy(schema.mFailureCount.orderInDescending());
    }

    public Media_Selector orderByMFileToUploadAsc() {
        // Orders by the serialized file string as text, not by any property of the file itself.
        return orderBy(schema.mFileToUpload.orderInAscending());
    }

    public Media_Selector orderByMFileToUploadDesc() {
        return orderBy(schema.mFileToUpload.orderInDescending());
    }

    public Media_Selector orderByMIdAsc() {
        // Ascending order on the long id.
        return orderBy(schema.mId.orderInAscending());
    }

    public Media_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public Media_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public Media_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    public Media_Selector orderByMModifiedAsc() {
        // Orders by the Long each Date was stored as.
        return orderBy(schema.mModified.orderInAscending());
    }

    public Media_Selector orderByMModifiedDesc() {
        return orderBy(schema.mModified.orderInDescending());
    }

    public Media_Selector orderByMRemoteIdAsc() {
        // Text order, so "10" comes before "9", as in the comparison filters.
        return orderBy(schema.mRemoteId.orderInAscending());
    }

    public Media_Selector orderByMRemoteIdDesc() {
        return orderBy(schema.mRemoteId.orderInDescending());
    }

    @Nullable
    public Long sumByMFailureCount() {
        // SUM over the integer column is read as a long, so totals beyond the int range are kept;
        // with no matching rows the NULL result becomes null, not 0.
        Cursor cursor = executeWithColumns(schema.mFailureCount.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMHeight() {
        Cursor cursor = executeWithColumns(schema.mHeight.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // Total of matched heights, read as a long, or null when nothing matches.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // Totals the long values; null when no rows match.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double sumByMLatitude() {
        Cursor cursor = executeWithColumns(schema.mLatitude.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // SUM over real values is read as a double.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double sumByMLongitude() {
        Cursor cursor = executeWithColumns(schema.mLongitude.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // Total of matched longitudes, read as a double, or null when nothing matches.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMWidth() {
        Cursor cursor = executeWithColumns(schema.mWidth.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // Total of matched widths, read as a long, or null when nothing matches.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

	@Override
	@NonNull
	public Media_Schema getSchema() {
		// Returns the same schema instance this selector was built with; the copy constructor
		// reads it from here.
		return schema;
	}

	@Override
	public Media_Selector clone() {
		// Goes through the copy constructor, so the clone keeps this schema and whatever state the
		// base class copies.
		return new Media_Selector(this);
	}

	public Media_Selector(Media_Selector that) {
		// super(that) copies the inherited query state. The schema is then taken from that, so the
		// copy's filters target the same columns.
		super(that);
		this.schema = that.getSchema();
	}

	public Media_Selector(Media_Relation relation) {
		// Builds a selector from a relation, taking the relation's schema so the column methods
		// here address the same Media columns.
		super(relation);
		this.schema = relation.getSchema();
	}
}
