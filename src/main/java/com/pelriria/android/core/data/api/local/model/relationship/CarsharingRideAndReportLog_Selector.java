/*
 * Builds and runs read queries on the CarsharingRideAndReportLog table on top of Orma's
 * RxSelector. Filter methods add WHERE conditions on the text column mId1 and the number columns
 * mId and mLastInsert. Ordering methods add ORDER BY terms, and every one of these returns this
 * selector so calls chain. The aggregate methods run the query built so far with one SQL function
 * over mId2 or mLastInsert and read back a single value. Every column is taken from the shared
 * schema field, so the selector must be built with this table's schema.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class CarsharingRideAndReportLog_Selector extends RxSelector<CarsharingRideAndReportLog, CarsharingRideAndReportLog_Selector> {
	
	/**
	 * Holds the column objects that filters, orderings and aggregates read; set once by whichever
	 * constructor runs and returned by getSchema.
	 */
	final CarsharingRideAndReportLog_Schema schema;

	/**
	 * Starts an empty query on the given connection; nothing here checks that the schema belongs
	 * to this table.
	 */
	public CarsharingRideAndReportLog_Selector(RxOrmaConnection conn, CarsharingRideAndReportLog_Schema schema) {
		super(conn);
		this.schema = schema;
	}

    @Override
    @NonNull
    public CarsharingRideAndReportLog_Schema getSchema() {
        return schema;
    }

    /**
     * Takes the schema from the relation, so the selector reads the same table the relation
     * covers.
     */
    public CarsharingRideAndReportLog_Selector(CarsharingRideAndReportLog_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Copy constructor used by clone; the schema object is reused from the source, and the rest of
     * the state goes to the Orma base class.
     */
    public CarsharingRideAndReportLog_Selector(CarsharingRideAndReportLog_Selector that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public CarsharingRideAndReportLog_Selector clone() {
        return new CarsharingRideAndReportLog_Selector(this);
    }

    /**
     * Returns the SQL AVG of mId2 over the matched rows, or null when no matched row has a
     * non-null mId2, because AVG then yields NULL; for values 1, 2 and 4 it returns 7 divided by
     * 3, about 2.33.
     */
    @Nullable
	public Double avgByMId2() {
		Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("AVG"));
		try {
			// Only one aggregate column is requested, so the value is read from column 0 of the
			// first row.
			cursor.moveToFirst();
			return cursor.isNull(0) ? null : cursor.getDouble(0);
		} finally {
			// Closing in finally releases the cursor even when reading the value throws.
			cursor.close();
		}
	}

	@Nullable
	public Double avgByMLastInsert() {
		Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
		try {
			cursor.moveToFirst();
			return cursor.isNull(0) ? null : cursor.getDouble(0);
		} finally {
			cursor.close();
		}
	}

	/**
	 * The value is handed to the base class separately from the operator text, not spliced into
	 * it, and the other filters follow the same pattern.
	 */
	public CarsharingRideAndReportLog_Selector mId1Eq(@NonNull String mId1) {
		return where(schema.mId1, "=", mId1);
	}

	public CarsharingRideAndReportLog_Selector mId1Ge(@NonNull String mId1) {
		return where(schema.mId1, ">=", mId1);
	}

	/**
	 * GLOB uses SQLite's case-sensitive wildcards * and ?, while LIKE uses % and _ and by default
	 * ignores case for ASCII letters.
	 */
	public CarsharingRideAndReportLog_Selector mId1Glob(@NonNull String mId1) {
		return where(schema.mId1, "GLOB", mId1);
	}

	public CarsharingRideAndReportLog_Selector mId1Gt(@NonNull String mId1) {
		return where(schema.mId1, ">", mId1);
	}

	/**
	 * The boolean chooses IN when false and NOT IN when true; mId1NotIn passes true for the same
	 * column.
	 */
	public CarsharingRideAndReportLog_Selector mId1In(@NonNull Collection<String> mId1s) {
		return in(false, schema.mId1, mId1s);
	}

	/**
	 * Wraps the array with Arrays.asList and reuses the collection form, so both forms build the
	 * same condition.
	 */
	public final CarsharingRideAndReportLog_Selector mId1In(@NonNull String... mId1s) {
		return mId1In(Arrays.asList(mId1s));
	}

	/**
	 * Only operator text is passed and no value is bound; the leading space keeps the operator
	 * apart from the column name.
	 */
	public CarsharingRideAndReportLog_Selector mId1IsNotNull() {
		return where(schema.mId1, " IS NOT NULL");
	}

	public CarsharingRideAndReportLog_Selector mId1IsNull() {
		return where(schema.mId1, " IS NULL");
	}

	public CarsharingRideAndReportLog_Selector mId1Le(@NonNull String mId1) {
		return where(schema.mId1, "<=", mId1);
	}

	public CarsharingRideAndReportLog_Selector mId1Like(@NonNull String mId1) {
		return where(schema.mId1, "LIKE", mId1);
	}

	public CarsharingRideAndReportLog_Selector mId1Lt(@NonNull String mId1) {
		return where(schema.mId1, "<", mId1);
	}

	public CarsharingRideAndReportLog_Selector mId1NotEq(@NonNull String mId1) {
		return where(schema.mId1, "<>", mId1);
	}

	public CarsharingRideAndReportLog_Selector mId1NotGlob(@NonNull String mId1) {
		return where(schema.mId1, "NOT GLOB", mId1);
	}

	public CarsharingRideAndReportLog_Selector mId1NotIn(@NonNull Collection<String> mId1s) {
		return in(true, schema.mId1, mId1s);
	}

	public final CarsharingRideAndReportLog_Selector mId1NotIn(@NonNull String... mId1s) {
		return mId1NotIn(Arrays.asList(mId1s));
	}

	public CarsharingRideAndReportLog_Selector mId1NotLike(@NonNull String mId1) {
		return where(schema.mId1, "NOT LIKE", mId1);
	}

	public CarsharingRideAndReportLog_Selector orderByMId1Asc() {
		return orderBy(schema.mId1.orderInAscending());
	}

	public CarsharingRideAndReportLog_Selector orderByMId1Desc() {
		return orderBy(schema.mId1.orderInDescending());
	}

	/**
	 * Returns the SQL SUM of mId2 read with getLong, or null when no matched row has a non-null
	 * mId2; for 1, 2 and 4 it returns 7. When all inputs are integers and the sum leaves the long
	 * range, SQLite raises an integer overflow error, which surfaces here as an exception.
	 */
	@Nullable
	public Long sumByMId2() {
		Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("SUM"));
		try {
			cursor.moveToFirst();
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
			return cursor.isNull(0) ? null : cursor.getLong(0);
		} finally {
			cursor.close();
		}
	}

	/**
	 * Unlike sum and average, min and max convert the result with the column's own getFromCursor,
	 * so the value is read the way this column is read elsewhere; for 1, 2 and 4, min gives 1 and
	 * max gives 4.
	 */
	@Nullable
	public Long minByMId2() {
		Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("MIN"));
		try {
			cursor.moveToFirst();
			return cursor.isNull(0) ? null : schema.mId2.getFromCursor(conn, cursor, 0);
		} finally {
			cursor.close();
		}
	}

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

	@Nullable
	public Long maxByMId2() {
		Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("MAX"));
		try {
			cursor.moveToFirst();
			return cursor.isNull(0) ? null : schema.mId2.getFromCursor(conn, cursor, 0);
		} finally {
			cursor.close();
		}
	}

	@Nullable
	public Long maxByMLastInsert() {
		Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
		try {
			cursor.moveToFirst();
			return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
		} finally {
			cursor.close();
		}
	}

	/**
	 * BETWEEN includes both ends, so mIdBetween(3, 5) matches 3, 4 and 5, and a lower bound above
	 * the upper one matches nothing.
	 */
	public CarsharingRideAndReportLog_Selector mIdBetween(long lower, long upper) {
		return whereBetween(schema.mId, lower, upper);
	}

	public CarsharingRideAndReportLog_Selector mIdEq(long mId) {
		return where(schema.mId, "=", mId);
	}

	public CarsharingRideAndReportLog_Selector mIdGe(long mId) {
		return where(schema.mId, ">=", mId);
	}

	public CarsharingRideAndReportLog_Selector mIdGt(long mId) {
		return where(schema.mId, ">", mId);
	}

	public CarsharingRideAndReportLog_Selector mIdIn(@NonNull Collection<Long> mIds) {
		return in(false, schema.mId, mIds);
	}

	public final CarsharingRideAndReportLog_Selector mIdIn(@NonNull Long... mIds) {
		return mIdIn(Arrays.asList(mIds));
	}

	public CarsharingRideAndReportLog_Selector mIdLe(long mId) {
		return where(schema.mId, "<=", mId);
	}

	public CarsharingRideAndReportLog_Selector mIdLt(long mId) {
		return where(schema.mId, "<", mId);
	}

	public CarsharingRideAndReportLog_Selector mIdNotEq(long mId) {
		return where(schema.mId, "<>", mId);
	}

	public CarsharingRideAndReportLog_Selector mIdNotIn(@NonNull Collection<Long> mIds) {
		return in(true, schema.mId, mIds);
	}

	public final CarsharingRideAndReportLog_Selector mIdNotIn(@NonNull Long... mIds) {
		return mIdNotIn(Arrays.asList(mIds));
	}

	public CarsharingRideAndReportLog_Selector orderByMIdAsc() {
		return orderBy(schema.mId.orderInAscending());
	}

	public CarsharingRideAndReportLog_Selector orderByMIdDesc() {
		return orderBy(schema.mId.orderInDescending());
	}

	/**
	 * Uses the same inclusive rule for mLastInsert: mLastInsertBetween(100, 200) keeps rows with
	 * exactly 100 or 200 as well as every value between them.
	 */
	public CarsharingRideAndReportLog_Selector mLastInsertBetween(long lower, long upper) {
		return whereBetween(schema.mLastInsert, lower, upper);
	}

	public CarsharingRideAndReportLog_Selector mLastInsertEq(long mLastInsert) {
		return where(schema.mLastInsert, "=", mLastInsert);
	}

	public CarsharingRideAndReportLog_Selector mLastInsertGe(long mLastInsert) {
		return where(schema.mLastInsert, ">=", mLastInsert);
	}

	public CarsharingRideAndReportLog_Selector mLastInsertGt(long mLastInsert) {
		return where(schema.mLastInsert, ">", mLastInsert);
	}

	public CarsharingRideAndReportLog_Selector mLastInsertIn(@NonNull Collection<Long> mLastInserts) {
		return in(false, schema.mLastInsert, mLastInserts);
	}

	public final CarsharingRideAndReportLog_Selector mLastInsertIn(@NonNull Long... mLastInserts) {
		return mLastInsertIn(Arrays.asList(mLastInserts));
	}

	public CarsharingRideAndReportLog_Selector mLastInsertLe(long mLastInsert) {
		return where(schema.mLastInsert, "<=", mLastInsert);
	}

	public CarsharingRideAndReportLog_Selector mLastInsertLt(long mLastInsert) {
		return where(schema.mLastInsert, "<", mLastInsert);
	}

	public CarsharingRideAndReportLog_Selector mLastInsertNotEq(long mLastInsert) {
		return where(schema.mLastInsert, "<>", mLastInsert);
	}

	public CarsharingRideAndReportLog_Selector mLastInsertNotIn(@NonNull Collection<Long> mLastInserts) {
		return in(true, schema.mLastInsert, mLastInserts);
	}

	public final CarsharingRideAndReportLog_Selector mLastInsertNotIn(@NonNull Long... mLastInserts) {
		return mLastInsertNotIn(Arrays.asList(mLastInserts));
	}

	public CarsharingRideAndReportLog_Selector orderByMLastInsertAsc() {
		return orderBy(schema.mLastInsert.orderInAscending());
	}

	public CarsharingRideAndReportLog_Selector orderByMLastInsertDesc() {
		return orderBy(schema.mLastInsert.orderInDescending());
	}

}
