package com.pelriria.android.core.data.api.local.model.relationship;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

/**
 * Query builder for ParkingAndTax rows. Each filter or order method returns a selector, so
 * conditions can be chained before the query runs.
 */
public class ParkingAndTax_Selector extends RxSelector<ParkingAndTax, ParkingAndTax_Selector> {
	final ParkingAndTax_Schema schema;

	public ParkingAndTax_Selector(RxOrmaConnection conn, ParkingAndTax_Schema schema) {
		super(conn);
		this.schema = schema;
	}

	/** Executes SELECT AVG(model2) ... and returns the result. */
	@Nullable
	public Double avgByMId2() {
		// The aggregate returns a single row even when no rows match, so moveToFirst is expected
		// to land on it. The finally block closes the cursor even if reading the value throws.
		Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("AVG"));
		try {
			cursor.moveToFirst();
			// AVG always yields a floating value, so it is read with getDouble rather than through
			// the column's converter. It is null when no rows match or every model2 is NULL.
			return cursor.isNull(0) ? null : cursor.getDouble(0);
		} finally {
			cursor.close();
		}
	}

	/** Executes SELECT AVG(__last_insert) ... and returns the result. */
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

	/** Add an equality test against the model1 column ('=') */
	public ParkingAndTax_Selector mId1Eq(@NonNull String mId1) {
		return where(schema.mId1, "=", mId1);
	}

	/** Add an IN test against the model1 column */
	public final ParkingAndTax_Selector mId1In(@NonNull String... mId1) {
		// The varargs form only wraps the array and delegates, so both overloads build the same IN
		// clause.
		return mId1In(Arrays.asList(mId1));
	}

	/**
	 * Add an IN test against the model1 column.
	 * Consider using {@code mId1Eq}
	 */
	public ParkingAndTax_Selector mId1In(@NonNull Collection<String> mId1Set) {
		return in(false, schema.mId1, mId1Set);
	}

	/** Add a NOT equality test against the model1 column ('<>') */
	public ParkingAndTax_Selector mId1NotEq(@NonNull String mId1) {
		return where(schema.mId1, "<>", mId1);
	}

	/** Add a NOT IN test against the model1 column */
	public final ParkingAndTax_Selector mId1NotIn(@NonNull String... mId1Set) {
		return mId1NotIn(Arrays.asList(mId1Set));
	}

	/**
	 * Add a NOT IN test against the model1 column.
	 * Consider using {@code mId1NotEq}
	 */
	public ParkingAndTax_Selector mId1NotIn(@NonNull Collection<String> mId1Set) {
		return in(true, schema.mId1, mId1Set);
	}

	/** Add an LIKE test to the model1 column ('LIKE') */
	public ParkingAndTax_Selector mId1Like(@NonNull String pattern) {
		// In SQLite, LIKE matches ASCII letters without regard to case and uses % and _ as
		// wildcards. The pattern is passed as given, with no escaping.
		return where(schema.mId1, "LIKE", pattern);
	}

	/** Add an LIKE test to the model1 column ('NOT LIKE') */
	public ParkingAndTax_Selector mId1NotLike(@NonNull String pattern) {
		return where(schema.mId1, "NOT LIKE", pattern);
	}

	/** Add an GLOB test to the model1 column ('GLOB') */
	public ParkingAndTax_Selector mId1Glob(@NonNull String pattern) {
		// GLOB is case-sensitive and uses * and ? as wildcards, unlike LIKE.
		return where(schema.mId1, "GLOB", pattern);
	}

	/** Add an GLOB test to the model1 column ('NOT GLOB') */
	public ParkingAndTax_Selector mId1NotGlob(@NonNull String pattern) {
		return where(schema.mId1, "NOT GLOB", pattern);
	}

	/** Add an IS NULL test against the model1 column */
	public ParkingAndTax_Selector mId1IsNull() {
		// This test takes no value. The operator string carries its own leading space.
		return where(schema.mId1, " IS NULL");
	}

	/** Add an IS NOT NULL test against the model1 column */
	public ParkingAndTax_Selector mId1IsNotNull() {
		return where(schema.mId1, " IS NOT NULL");
	}

	/** Add a greater-than test against the model1 column ('>') */
	public ParkingAndTax_Selector mId1Gt(@NonNull String mId1) {
		// model1 holds strings, so ordering is text comparison, not numeric. For example, "10"
		// sorts before "9".
		return where(schema.mId1, ">", mId1);
	}

	/** Add a greater-or-equal test against the model1 column ('>=') */
	public ParkingAndTax_Selector mId1Ge(@NonNull String mId1) {
		return where(schema.mId1, ">=", mId1);
	}

	/** Add a less-than test against the model1 column ('<') */
	public ParkingAndTax_Selector mId1Lt(@NonNull String mId1) {
		return where(schema.mId1, "<", mId1);
	}

	/** Add a less-or-equal test against the model1 column ('<=') */
	public ParkingAndTax_Selector mId1Le(@NonNull String mId1) {
		return where(schema.mId1, "<=", mId1);
	}

	/** Executes SELECT MAX(model2) ... and returns the result. */
	@Nullable
	public Long maxByMId2() {
		Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("MAX"));
		try {
			cursor.moveToFirst();
			// Unlike AVG, MAX reads through the column's getFromCursor, so the result keeps the
			// column's own type. It is null when no rows match.
			return cursor.isNull(0) ? null : schema.mId2.getFromCursor(conn, cursor, 0);
		} finally {
			cursor.close();
		}
	}

	/** Executes SELECT MAX(__last_insert) ... and returns the result. */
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

	/** Executes SELECT MIN(model2) ... and returns the result. */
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

	/** Executes SELECT MIN(__last_insert) ... and returns the result. */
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

	/** Add an ORDER BY clause for the model1 column in ascending */
	public ParkingAndTax_Selector orderByMId1Asc() {
		return orderBy(schema.mId1.orderInAscending());
	}

	/** Add an ORDER BY clause for the model1 column in descending */
	public ParkingAndTax_Selector orderByMId1Desc() {
		return orderBy(schema.mId1.orderInDescending());
	}

	/** Add a BETWEEN test against the mId column */
	public ParkingAndTax_Selector mIdBetween(long a, long b) {
		// SQL BETWEEN includes both ends, so mIdBetween(3, 5) matches 3, 4 and 5. If a is greater
		// than b, nothing matches.
		return whereBetween(schema.mId, a, b);
	}

	/** Add an equality test against the mId column ('=') */
	public ParkingAndTax_Selector mIdEq(long mId) {
		return where(schema.mId, "=", mId);
	}

	/** Add an IN test against the mId column */
	public final ParkingAndTax_Selector mIdIn(@NonNull Long... mId) {
		return mIdIn(Arrays.asList(mId));
	}

	/**
	 * Add an IN test against the mId column.
	 * Consider using {@code mIdEq}
	 */
	public ParkingAndTax_Selector mIdIn(@NonNull Collection<Long> mIdSet) {
		return in(false, schema.mId, mIdSet);
	}

	/** Add a NOT equality test against the mId column ('<>') */
	public ParkingAndTax_Selector mIdNotEq(long mId) {
		return where(schema.mId, "<>", mId);
	}

	/** Add a NOT IN test against the mId column */
	public final ParkingAndTax_Selector mIdNotIn(@NonNull Long... mIdSet) {
		return mIdNotIn(Arrays.asList(mIdSet));
	}

	/**
	 * Add a NOT IN test against the mId column.
	 * Consider using {@code mIdNotEq}
	 */
	public ParkingAndTax_Selector mIdNotIn(@NonNull Collection<Long> mIdSet) {
		return in(true, schema.mId, mIdSet);
	}

	/** Add a greater-than test against the mId column ('>') */
	public ParkingAndTax_Selector mIdGt(long mId) {
		return where(schema.mId, ">", mId);
	}

	/** Add a greater-or-equal test against the mId column ('>=') */
	public ParkingAndTax_Selector mIdGe(long mId) {
		return where(schema.mId, ">=", mId);
	}

	/** Add a less-than test against the mId column ('<') */
	public ParkingAndTax_Selector mIdLt(long mId) {
		return where(schema.mId, "<", mId);
	}

	/** Add a less-or-equal test against the mId column ('<=') */
	public ParkingAndTax_Selector mIdLe(long mId) {
		return where(schema.mId, "<=", mId);
	}

	/** Add an ORDER BY clause for the mId column in ascending */
	public ParkingAndTax_Selector orderByMIdAsc() {
		return orderBy(schema.mId.orderInAscending());
	}

	/** Add an ORDER BY clause for the mId column in descending */
	public ParkingAndTax_Selector orderByMIdDesc() {
		return orderBy(schema.mId.orderInDescending());
	}

	/** Add a BETWEEN test against the __last_insert column */
	public ParkingAndTax_Selector mLastInsertBetween(long a, long b) {
		return whereBetween(schema.mLastInsert, a, b);
	}

	/** Add an equality test against the __last_insert column ('=') */
	public ParkingAndTax_Selector mLastInsertEq(long mLastInsert) {
		return where(schema.mLastInsert, "=", mLastInsert);
	}

	/** Add an IN test against the __last_insert column */
	public final ParkingAndTax_Selector mLastInsertIn(@NonNull Long... mLastInsert) {
		return mLastInsertIn(Arrays.asList(mLastInsert));
	}

	/**
	 * Add an IN test against the __last_insert column.
	 * Consider using {@code mLastInsertEq}
	 */
	public ParkingAndTax_Selector mLastInsertIn(@NonNull Collection<Long> mLastInsertSet) {
		return in(false, schema.mLastInsert, mLastInsertSet);
	}

	/** Add a NOT equality test against the __last_insert column ('<>') */
	public ParkingAndTax_Selector mLastInsertNotEq(long mLastInsert) {
		return where(schema.mLastInsert, "<>", mLastInsert);
	}

	/** Add a NOT IN test against the __last_insert column */
	public final ParkingAndTax_Selector mLastInsertNotIn(@NonNull Long... mLastInsertSet) {
		return mLastInsertNotIn(Arrays.asList(mLastInsertSet));
	}

	/**
	 * Add a NOT IN test against the __last_insert column.
	 * Consider using {@code mLastInsertNotEq}
	 */
	public ParkingAndTax_Selector mLastInsertNotIn(@NonNull Collection<Long> mLastInsertSet) {
		return in(true, schema.mLastInsert, mLastInsertSet);
	}

	/** Add a greater-than test against the __last_insert column ('>') */
	public ParkingAndTax_Selector mLastInsertGt(long mLastInsert) {
		return where(schema.mLastInsert, ">", mLastInsert);
	}

	/** Add a greater-or-equal test against the __last_insert column ('>=') */
	public ParkingAndTax_Selector mLastInsertGe(long mLastInsert) {
		return where(schema.mLastInsert, ">=", mLastInsert);
	}

	/** Add a less-than test against the __last_insert column ('<') */
	public ParkingAndTax_Selector mLastInsertLt(long mLastInsert) {
		return where(schema.mLastInsert, "<", mLastInsert);
	}

	/** Add a less-or-equal test against the __last_insert column ('<=') */
	public ParkingAndTax_Selector mLastInsertLe(long mLastInsert) {
		return where(schema.mLastInsert, "<=", mLastInsert);
	}

	/** Add an ORDER BY clause for the __last_insert column in ascending */
	public ParkingAndTax_Selector orderByMLastInsertAsc() {
		return orderBy(schema.mLastInsert.orderInAscending());
	}

	/** Add an ORDER BY clause for the __last_insert column in descending */
	public ParkingAndTax_Selector orderByMLastInsertDesc() {
		return orderBy(schema.mLastInsert.orderInDescending());
	}

	/** Executes SELECT SUM(model2) ... and returns the result. */
	@Nullable
	public Long sumByMId2() {
		Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("SUM"));
		try {
			cursor.moveToFirst();
			// SUM of no rows is NULL in SQL, so this returns null, not 0. Callers wanting a total
			// must map null themselves.
			return cursor.isNull(0) ? null : cursor.getLong(0);
		} finally {
			cursor.close();
		}
	}

	/** Executes SELECT SUM(__last_insert) ... and returns the result. */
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
	 * Returns the schema given at construction or taken from the source, so every condition built
	 * here refers to ParkingAndTax columns.
	 */
	@Override
	@NonNull
	public ParkingAndTax_Schema getSchema() {
		return schema;
	}

	/**
	 * The superclass copies the builder state. Only the schema is set here, read from the source
	 * selector.
	 */
	@SuppressWarnings("CopyConstructorMissesField")
	public ParkingAndTax_Selector(ParkingAndTax_Selector that) {
		super(that);
		this.schema = that.getSchema();
	}

	/**
	 * Returns a fresh selector made by the copy constructor, of the same concrete type.
	 */
	@Override
	public ParkingAndTax_Selector clone() {
		return new ParkingAndTax_Selector(this);
	}

	/**
	 * Builds a selector from a relation, taking the relation's schema.
	 */
	public ParkingAndTax_Selector(ParkingAndTax_Relation relation) {
		super(relation);
		this.schema = relation.getSchema();
	}
}
