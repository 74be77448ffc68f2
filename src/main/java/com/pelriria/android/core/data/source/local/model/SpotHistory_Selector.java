/*
 * Builds and runs read queries over SpotHistory rows through the Orma Rx selector base class. The
 * filter methods add IN, NOT IN, BETWEEN or comparison conditions on the mId and mLastInsert
 * columns. The order methods add a sort on one of those columns. Both kinds return this selector
 * so calls can chain. The aggregate methods run the accumulated query at once with a single AVG,
 * MAX, MIN or SUM column expression and read one value back, so filters must be added before they
 * are called. Every column reference comes from the schema field, which each constructor sets and
 * getSchema hands to the base class.
 */
package com.pelriria.android.core.data.source.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class SpotHistory_Selector extends RxSelector<SpotHistory, SpotHistory_Selector> {

	/**
	 * Column handles for mId, mLastInsert, mLatitude and mLongitude are read from here; being
	 * final, a selector stays tied to one schema for its whole life.
	 */
	final SpotHistory_Schema schema;

	/**
	 * Starts a fresh selector on the given connection; a null schema would fail on the first
	 * filter or aggregate, since each one reads a column from it.
	 */
	public SpotHistory_Selector(RxOrmaConnection conn, SpotHistory_Schema schema) {
		super(conn);
		this.schema = schema;
    }

    /** ================= WHERE column IN (values) ================= */

    public final SpotHistory_Selector mIdIn(@NonNull Long... values) {
                // Wraps the varargs array with Arrays.asList and delegates, so the varargs and
                // collection forms behave the same; a null array reference throws
                // NullPointerException here.
                return mIdIn(Arrays.asList(values));
    }

    public SpotHistory_Selector mIdIn(@NonNull Collection<Long> values) {
        // A false flag gives the positive test, keeping rows whose mId is one of values.
        return in( false, schema.mId, values);
    }

    public final SpotHistory_Selector mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public SpotHistory_Selector mIdNotIn(@NonNull Collection<Long> values) {
        // Same call as the positive form but with the flag set to true, which makes it the negated
        // test.
        return in(true, schema.mId, values);
    }
    /**
     * This group is the same pair of varargs and collection forms as for mId, applied to the
     * mLastInsert column.
     */
    public final SpotHistory_Selector mLastInsertIn(@NonNull Long... values) {
                return mLastInsertIn(Arrays.asList(values));
    }

    public SpotHistory_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return in( false, schema.mLastInsert, values);
    }

    public final SpotHistory_Selector mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public SpotHistory_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }




    /** ================= WHERE column = value ================= */
        public SpotHistory_Selector mIdBetween(long start, long end) {
                                // start is the lower and end the upper bound; under SQL BETWEEN
                                // both ends are included, so mIdBetween(3, 5) keeps ids 3, 4 and
                                // 5.
                                return whereBetween(schema.mId, start, end);
                        }

        public SpotHistory_Selector mIdEq(long value) {
                                // The operator string is passed straight into the condition; each
                                // comparison method below differs only in that string, and <> is
                                // the SQL not-equal.
                                return where(schema.mId, "=", value);
                        }

        public SpotHistory_Selector mIdGe(long value) {
                                return where(schema.mId, ">=", value);
                        }

        public SpotHistory_Selector mIdGt(long value) {
                                return where(schema.mId, ">", value);
                        }

        public SpotHistory_Selector mIdLe(long value) {
                                return where(schema.mId, "<=", value);
                        }

        public SpotHistory_Selector mIdLt(long value) {
                                return where(schema.mId, "<", value);
                        }

        public SpotHistory_Selector mIdNotEq(long value) {
                                return where(schema.mId, "<>", value);
                        }
    
        /**
         * mLastInsert gets the same range and comparison set as mId.
         */
        public SpotHistory_Selector mLastInsertBetween(long start, long end) {
                                return whereBetween(schema.mLastInsert, start, end);
                        }

        public SpotHistory_Selector mLastInsertEq(long value) {
                                return where(schema.mLastInsert, "=", value);
                        }

        public SpotHistory_Selector mLastInsertGe(long value) {
                                return where(schema.mLastInsert, ">=", value);
                        }

        public SpotHistory_Selector mLastInsertGt(long value) {
                                return where(schema.mLastInsert, ">", value);
                        }

        public SpotHistory_Selector mLastInsertLe(long value) {
                                return where(schema.mLastInsert, "<=", value);
                        }

        public SpotHistory_Selector mLastInsertLt(long value) {
                                return where(schema.mLastInsert, "<", value);
                        }

        public SpotHistory_Selector mLastInsertNotEq(long value) {
                                return where(schema.mLastInsert, "<>", value);
                        }

     /** ================= ORDER BY column ASC|DESC ================= */
    
        public SpotHistory_Selector orderByMIdAsc() {
                                // The sort term is built by the schema column, and the method
                                // returns this selector type so it chains with the filters.
                                return orderBy(schema.mId.orderInAscending());

                        }

        public SpotHistory_Selector orderByMIdDesc() {
                                return orderBy(schema.mId.orderInDescending());
                        }

                            
        public SpotHistory_Selector orderByMLastInsertAsc() {
                                return orderBy(schema.mLastInsert.orderInAscending());

                        }

        public SpotHistory_Selector orderByMLastInsertDesc() {
                                return orderBy(schema.mLastInsert.orderInDescending());
                        }



	
	/** =========== SELECT columns ============*/


        public @Nullable Double avgByMLastInsert() {
                                // Runs the query with AVG over mLastInsert as its only column; the
                                // result is a Double even though the column is a long, since an
                                // average can be fractional, e.g. values 1 and 2 give 1.5.
                                Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
                                    try {
                                        // An aggregate query yields a single row, so moving to the
                                        // first row positions the cursor on the answer.
                                        cursor.moveToFirst();
                                        // SQL AVG over no matching rows gives NULL, which is
                                        // returned as null rather than 0.0.
                                        return cursor.isNull(0) ? null : cursor.getDouble(0);
                                    } finally {
                                        // Closed in finally so the cursor is released even if
                                        // reading the value throws.
                                        cursor.close();
                                }
                                }

    public @Nullable Double avgByMLatitude() {
                                Cursor cursor = executeWithColumns(schema.mLatitude.buildCallExpr("AVG"));
                                    try {
                                        cursor.moveToFirst();
                                        return cursor.isNull(0) ? null : cursor.getDouble(0);
                                    } finally {
                                        cursor.close();
                                }
                                }

    public @Nullable Double avgByMLongitude() {
                                Cursor cursor = executeWithColumns(schema.mLongitude.buildCallExpr("AVG"));
                                    try {
                                        cursor.moveToFirst();
                                        return cursor.isNull(0) ? null : cursor.getDouble(0);
                                    } finally {
                                        cursor.close();
                                }
                                }

    public @Nullable Long maxByMLastInsert() {
                                Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
                                    try {
                                        cursor.moveToFirst();
                                        // MAX and MIN read through the column's own getFromCursor,
                                        // giving the column's Java type (Long here), where AVG and
                                        // SUM use a raw cursor getter.
                                        return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
                                    } finally {
                                        cursor.close();
                                }
                                }

    public @Nullable Double maxByMLatitude() {
                                Cursor cursor = executeWithColumns(schema.mLatitude.buildCallExpr("MAX"));
                                    try {
                                        cursor.moveToFirst();
                                        // Latitude extremes come back as Double through the column
                                        // reader; the result is null when no row matches or when
                                        // every matched latitude is NULL, since SQL MAX skips
                                        // NULLs.
                                        return cursor.isNull(0) ? null : schema.mLatitude.getFromCursor(conn, cursor, 0);
                                    } finally {
                                        cursor.close();
                                }
                                }

    public @Nullable Double maxByMLongitude() {
                                Cursor cursor = executeWithColumns(schema.mLongitude.buildCallExpr("MAX"));
                                    try {
                                        cursor.moveToFirst();
                                        return cursor.isNull(0) ? null : schema.mLongitude.getFromCursor(conn, cursor, 0);
                                    } finally {
                                        cursor.close();
                                }
                                }

    public @Nullable Long minByMLastInsert() {
                                Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
                                    try {
                                        cursor.moveToFirst();
                                        return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
                                    } finally {
                                        cursor.close();
                                }
                                }

    public @Nullable Double minByMLatitude() {
                                Cursor cursor = executeWithColumns(schema.mLatitude.buildCallExpr("MIN"));
                                    try {
                                        cursor.moveToFirst();
                                        return cursor.isNull(0) ? null : schema.mLatitude.getFromCursor(conn, cursor, 0);
                                    } finally {
                                        cursor.close();
                                }
                                }

    public @Nullable Double minByMLongitude() {
                                Cursor cursor = executeWithColumns(schema.mLongitude.buildCallExpr("MIN"));
                                    try {
                                        cursor.moveToFirst();
                                        return cursor.isNull(0) ? null : schema.mLongitude.getFromCursor(conn, cursor, 0);
                                    } finally {
                                        cursor.close();
                                }
                                }

    public @Nullable Long sumByMLastInsert() {
                                Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
                                    try {
                                        cursor.moveToFirst();
                                        // SUM over the integer column is read with getLong; it is
                                        // null only when the aggregate is NULL, e.g. when no rows
                                        // matched.
                                        return cursor.isNull(0) ? null : cursor.getLong(0);
                                    } finally {
                                        cursor.close();
                                }
                                }

    public @Nullable Double sumByMLatitude() {
                                Cursor cursor = executeWithColumns(schema.mLatitude.buildCallExpr("SUM"));
                                    try {
                                        cursor.moveToFirst();
                                        // Coordinates are summed as doubles, so the total carries
                                        // floating-point rounding.
                                        return cursor.isNull(0) ? null : cursor.getDouble(0);
                                    } finally {
                                        cursor.close();
                                }
                                }

    public @Nullable Double sumByMLongitude() {
                                Cursor cursor = executeWithColumns(schema.mLongitude.buildCallExpr("SUM"));
                                    try {
                                        cursor.moveToFirst();
                                        return cursor.isNull(0) ? null : cursor.getDouble(0);
                                    } finally {
                                        cursor.close();
                                }
                                }



    
	@NonNull
	@Override
	public SpotHistory_Schema getSchema() {
		// Hands the base class the same schema that the column helpers use.
		return schema;
	}

			@Override
		public SpotHistory_Selector clone() {
			// Copies through the copy constructor, so the clone keeps this selector's schema along
			// with whatever the base copy constructor carries over.
			return new SpotHistory_Selector(this);
		}

        public SpotHistory_Selector(SpotHistory_Selector another) {
            super(another);
            // The schema is taken through getSchema rather than the field, so an override of
            // getSchema decides what the copy uses.
            this.schema = another.getSchema();
        }

        public SpotHistory_Selector(SpotHistory_Relation relation) {
            super(relation);
            // Starts a selector from a relation and reuses that relation's schema.
            this.schema = relation.getSchema();
        }

	

}
