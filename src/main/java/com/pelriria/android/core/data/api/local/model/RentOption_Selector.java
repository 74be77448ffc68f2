/*
 * Builds and runs read queries over RentOption rows through Orma's RxSelector. Condition and
 * ordering methods on mId and mLastInsert narrow and sort the rows and return this selector for
 * chaining. Aggregate methods then run AVG, MAX, MIN or SUM over one numeric column of the
 * matching rows and read the single result from a cursor, which is closed in a finally block. Each
 * aggregate turns a SQL NULL, which SQLite gives when no row matches, into a Java null. Selectors
 * come from a connection and schema, from a RentOption_Relation, or by copying another selector.
 */
package com.pelriria.android.core.data.api.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

/**
 * The self-typed generic argument makes inherited chain methods return RentOption_Selector, so
 * they mix with the ones below.
 */
public class RentOption_Selector extends RxSelector<RentOption, RentOption_Selector> {
    
                    /**
                     * Binds the selector to a connection and schema without any relation state.
                     */
                    public RentOption_Selector(RxOrmaConnection conn, RentOption_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    
                
                
                /**
                 * Averages mCommission over the matching rows as a Double. Commissions of 10 and
                 * 15 give 12.5; no matching rows, or only NULL values, give null.
                 */
                @Nullable
                public Double avgByMCommission() {
            // Runs the current conditions with the AVG call as the only result column. An
            // aggregate with no grouping yields a single row, and its value is in column 0.
            Cursor cursor = executeWithColumns(schema.mCommission.buildCallExpr("AVG"));
            try {
                // Moves to that single row before column 0 is read.
                cursor.moveToFirst();
                // isNull is checked first so that an empty match comes back as null rather than as
                // a number.
                return cursor.isNull(0) ? null : cursor.getDouble(0);
            } finally {
                // Closed in finally so the cursor is released even when reading it throws.
                cursor.close();
            }
        }
    
                /**
                 * Same averaging over mLastInsert. The result is a Double even though the MAX and
                 * MIN of this column come back as Long, so values 3 and 4 give 3.5.
                 */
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
                 * Averages mMaxQuantity in the same way; the mMinQuantity and mQuantity versions
                 * below differ only in the column.
                 */
                @Nullable
                public Double avgByMMaxQuantity() {
            Cursor cursor = executeWithColumns(schema.mMaxQuantity.buildCallExpr("AVG"));
            try {
                cursor.moveToFirst();
                return cursor.isNull(0) ? null : cursor.getDouble(0);
            } finally {
                cursor.close();
            }
        }
    
                @Nullable
                public Double avgByMMinQuantity() {
            Cursor cursor = executeWithColumns(schema.mMinQuantity.buildCallExpr("AVG"));
            try {
                cursor.moveToFirst();
                return cursor.isNull(0) ? null : cursor.getDouble(0);
            } finally {
                cursor.close();
            }
        }
    
                @Nullable
                public Double avgByMQuantity() {
            Cursor cursor = executeWithColumns(schema.mQuantity.buildCallExpr("AVG"));
            try {
                cursor.moveToFirst();
                return cursor.isNull(0) ? null : cursor.getDouble(0);
            } finally {
                cursor.close();
            }
        }
        
        
                
                
                        /**
                         * Largest mCommission among the matching rows. It is decoded by the
                         * column's own getFromCursor, so it comes back as an Integer rather than
                         * the Double that AVG gives.
                         */
                        @Nullable
                        public Integer maxByMCommission() {
                Cursor cursor = executeWithColumns(schema.mCommission.buildCallExpr("MAX"));
                try {
                    cursor.moveToFirst();
                    // A null result covers both no matching rows and matching rows whose
                    // mCommission values are all NULL.
                    return cursor.isNull(0) ? null : schema.mCommission.getFromCursor(conn, cursor, 0);
                } finally {
                    cursor.close();
                }
            }
                    
                
                        /**
                         * Unlike the other MAX methods, this one returns Long, in line with the
                         * long values that the mLastInsert conditions take.
                         */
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
                         * Integer results for mMaxQuantity, mMinQuantity and mQuantity come from
                         * each column's getFromCursor, just as for mCommission.
                         */
                        @Nullable
                        public Integer maxByMMaxQuantity() {
                Cursor cursor = executeWithColumns(schema.mMaxQuantity.buildCallExpr("MAX"));
                try {
                    cursor.moveToFirst();
                    return cursor.isNull(0) ? null : schema.mMaxQuantity.getFromCursor(conn, cursor, 0);
                } finally {
                    cursor.close();
                }
            }
                    
                
                        @Nullable
                        public Integer maxByMMinQuantity() {
                Cursor cursor = executeWithColumns(schema.mMinQuantity.buildCallExpr("MAX"));
                try {
                    cursor.moveToFirst();
                    return cursor.isNull(0) ? null : schema.mMinQuantity.getFromCursor(conn, cursor, 0);
                } finally {
                    cursor.close();
                }
            }
                    
                
                        @Nullable
                        public Integer maxByMQuantity() {
                Cursor cursor = executeWithColumns(schema.mQuantity.buildCallExpr("MAX"));
                try {
                    cursor.moveToFirst();
                    return cursor.isNull(0) ? null : schema.mQuantity.getFromCursor(conn, cursor, 0);
                } finally {
                    cursor.close();
                }
            }
                            
                
                
                        /**
                         * MIN counterpart of maxByMCommission: for commissions 4, 9 and NULL it
                         * returns 4, because SQL MIN skips NULL values.
                         */
                        @Nullable
                        public Integer minByMCommission() {
                Cursor cursor = executeWithColumns(schema.mCommission.buildCallExpr("MIN"));
                try {
                    cursor.moveToFirst();
                    return cursor.isNull(0) ? null : schema.mCommission.getFromCursor(conn, cursor, 0);
                } finally {
                    cursor.close();
                }
            }
                    
                
                        /**
                         * Returns Long for the same reason as maxByMLastInsert.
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
                    
                
                        @Nullable
                        public Integer minByMMaxQuantity() {
                Cursor cursor = executeWithColumns(schema.mMaxQuantity.buildCallExpr("MIN"));
                try {
                    cursor.moveToFirst();
                    return cursor.isNull(0) ? null : schema.mMaxQuantity.getFromCursor(conn, cursor, 0);
                } finally {
                    cursor.close();
                }
            }
                    
                
                        @Nullable
                        public Integer minByMMinQuantity() {
                Cursor cursor = executeWithColumns(schema.mMinQuantity.buildCallExpr("MIN"));
                try {
                    cursor.moveToFirst();
                    return cursor.isNull(0) ? null : schema.mMinQuantity.getFromCursor(conn, cursor, 0);
                } finally {
                    cursor.close();
                }
            }
                    
                
                        @Nullable
                        public Integer minByMQuantity() {
                Cursor cursor = executeWithColumns(schema.mQuantity.buildCallExpr("MIN"));
                try {
                    cursor.moveToFirst();
                    return cursor.isNull(0) ? null : schema.mQuantity.getFromCursor(conn, cursor, 0);
                } finally {
                    cursor.close();
                }
            }
                

                
                        /**
                         * Totals mCommission as a Long read directly with getLong, not through the
                         * column's getFromCursor, so sums beyond the Integer range still fit:
                         * three rows of 2,000,000,000 give 6,000,000,000.
                         */
                        @Nullable
                        public Long sumByMCommission() {
                Cursor cursor = executeWithColumns(schema.mCommission.buildCallExpr("SUM"));
                try {
                    cursor.moveToFirst();
                    // SQLite's SUM yields NULL when no row matches, so an empty match gives null
                    // here rather than 0.
                    return cursor.isNull(0) ? null : cursor.getLong(0);
                } finally {
                    cursor.close();
                }
            }
                    
                
                        /**
                         * Sums mLastInsert the same way. SQLite reports an integer overflow error
                         * for an integer SUM beyond the 64-bit range; that shows up as an
                         * exception while the cursor is read, and the finally block still closes
                         * it.
                         */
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
                    
                
                        @Nullable
                        public Long sumByMMaxQuantity() {
                Cursor cursor = executeWithColumns(schema.mMaxQuantity.buildCallExpr("SUM"));
                try {
                    cursor.moveToFirst();
                    return cursor.isNull(0) ? null : cursor.getLong(0);
                } finally {
                    cursor.close();
                }
            }
                    
                
                        @Nullable
                        public Long sumByMMinQuantity() {
                Cursor cursor = executeWithColumns(schema.mMinQuantity.buildCallExpr("SUM"));
                try {
                    cursor.moveToFirst();
                    return cursor.isNull(0) ? null : cursor.getLong(0);
                } finally {
                    cursor.close();
                }
            }
                    
                
                        /**
                         * As in the other SUM methods, NULL values are skipped: rows with quantity
                         * 3 and NULL give 3.
                         */
                        @Nullable
                        public Long sumByMQuantity() {
                Cursor cursor = executeWithColumns(schema.mQuantity.buildCallExpr("SUM"));
                try {
                    cursor.moveToFirst();
                    return cursor.isNull(0) ? null : cursor.getLong(0);
                } finally {
                    cursor.close();
                }
            }
                
    
                                
            
                        /**
                         * Sorts the matching rows by mId from smallest to largest. Ordering does
                         * not change the single-row aggregate results above.
                         */
                        public RentOption_Selector orderByMIdAsc() {
                return orderBy(schema.mId.orderInAscending());
            }
                    
                                
            
                        public RentOption_Selector orderByMIdDesc() {
                return orderBy(schema.mId.orderInDescending());
            }
                    
                
                    
                        /**
                         * Includes both bounds: mIdBetween(1, 3) matches ids 1, 2 and 3.
                         */
                        public RentOption_Selector mIdBetween(long mIdA, long mIdB) {
                return whereBetween(schema.mId, mIdA, mIdB);
            }
                    
                        /**
                         * Equality on mId; RentOption_Relation.reload and upsertWithoutTransaction
                         * use it to read one row back by id.
                         */
                        public RentOption_Selector mIdEq(long mId) {
                return where(schema.mId, "=", mId);
            }
                    
                        public RentOption_Selector mIdGe(long mId) {
                return where(schema.mId, ">=", mId);
            }
                    
                        public RentOption_Selector mIdGt(long mId) {
                return where(schema.mId, ">", mId);
            }
                    
                            /**
                             * The false flag selects IN, so ids 4 and 8 keep only rows 4 and 8.
                             */
                            public RentOption_Selector mIdIn(@NonNull Collection<Long> value) {
                return in(false, schema.mId, value);
            }
            
                        /**
                         * Declared final; it turns the varargs into a list view, so it always
                         * reaches the Collection overload.
                         */
                        public final RentOption_Selector mIdIn(@NonNull Long... values) {
                return mIdIn(Arrays.asList(values));
            }
                    
                        public RentOption_Selector mIdLe(long mId) {
                return where(schema.mId, "<=", mId);
            }
                    
                        public RentOption_Selector mIdLt(long mId) {
                return where(schema.mId, "<", mId);
            }
                    
                        public RentOption_Selector mIdNotEq(long mId) {
                return where(schema.mId, "<>", mId);
            }
                    
                            /**
                             * The true flag selects NOT IN, so ids 4 and 8 keep every row except
                             * those two.
                             */
                            public RentOption_Selector mIdNotIn(@NonNull Collection<Long> value) {
                return in(true, schema.mId, value);
            }
            
                        public final RentOption_Selector mIdNotIn(@NonNull Long... values) {
                return mIdNotIn(Arrays.asList(values));
            }
            
            
                
                            
            
                        /**
                         * Orders by mLastInsert ascending; orderByMLastInsertDesc reads the rows
                         * from the other end.
                         */
                        public RentOption_Selector orderByMLastInsertAsc() {
                return orderBy(schema.mLastInsert.orderInAscending());
            }
                    
                                
            
                        public RentOption_Selector orderByMLastInsertDesc() {
                return orderBy(schema.mLastInsert.orderInDescending());
            }
                    
                
                    
                        /**
                         * Inclusive range on mLastInsert, with long bounds like the other
                         * mLastInsert tests.
                         */
                        public RentOption_Selector mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
                return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
            }
                    
                        public RentOption_Selector mLastInsertEq(long mLastInsert) {
                return where(schema.mLastInsert, "=", mLastInsert);
            }
                    
                        public RentOption_Selector mLastInsertGe(long mLastInsert) {
                return where(schema.mLastInsert, ">=", mLastInsert);
            }
                    
                        public RentOption_Selector mLastInsertGt(long mLastInsert) {
                return where(schema.mLastInsert, ">", mLastInsert);
            }
                    
                            /**
                             * IN test on mLastInsert, matching rows whose value equals any element
                             * of the collection.
                             */
                            public RentOption_Selector mLastInsertIn(@NonNull Collection<Long> value) {
                return in(false, schema.mLastInsert, value);
            }
            
                        public final RentOption_Selector mLastInsertIn(@NonNull Long... values) {
                return mLastInsertIn(Arrays.asList(values));
            }
                    
                        public RentOption_Selector mLastInsertLe(long mLastInsert) {
                return where(schema.mLastInsert, "<=", mLastInsert);
            }
                    
                        public RentOption_Selector mLastInsertLt(long mLastInsert) {
                return where(schema.mLastInsert, "<", mLastInsert);
            }
                    
                        public RentOption_Selector mLastInsertNotEq(long mLastInsert) {
                return where(schema.mLastInsert, "<>", mLastInsert);
            }
                    
                            /**
                             * NOT IN on mLastInsert, the flag-true form of mLastInsertIn.
                             */
                            public RentOption_Selector mLastInsertNotIn(@NonNull Collection<Long> value) {
                return in(true, schema.mLastInsert, value);
            }
            
                        public final RentOption_Selector mLastInsertNotIn(@NonNull Long... values) {
                return mLastInsertNotIn(Arrays.asList(values));
            }
            
                        
                
                
                                /**
                                 * Returns the schema fixed at construction; the copy constructor
                                 * reads it through here.
                                 */
                                @Override
        @NonNull
        public RentOption_Schema getSchema() {
            return schema;
        }
    
    



    /**
     * Set once in every constructor and read by each condition, ordering and aggregate method to
     * name its column.
     */
    final RentOption_Schema schema;
    
        /**
         * Passes the relation to the base class and takes the relation's schema;
         * RentOption_Relation.selector creates selectors this way.
         */
        public RentOption_Selector(RentOption_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }
                /**
                 * Copy constructor used by clone: the base class receives the other selector, and
                 * the schema is read from it.
                 */
                public RentOption_Selector(RentOption_Selector that) {
        super(that);
        schema = that.getSchema();
    }
        
    /**
     * Delegates to the copy constructor, so the clone has the same schema as this selector.
     */
    @NonNull
    @Override
    public RentOption_Selector clone() {
        return new RentOption_Selector(this);
    }

}
