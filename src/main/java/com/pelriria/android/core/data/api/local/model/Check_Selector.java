/*
 * Builds filtered and ordered queries over Check rows and runs single-value aggregate queries on
 * them, on top of Orma's RxSelector. Each condition method passes a column from the shared
 * Check_Schema, an SQL operator and a value to the inherited where, whereBetween, in or orderBy
 * helpers and returns a Check_Selector, so calls chain. Date arguments are turned into Long values
 * before they are bound. The aggregate methods run one SELECT of AVG, SUM, MIN or MAX under the
 * conditions chained so far, read column 0, return null when SQL yields NULL and close the cursor
 * in a finally block.
 */
package com.pelriria.android.core.data.api.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

/**
 * Selector class for {@link Check}.
 */
public class Check_Selector extends RxSelector<Check, Check_Selector> {
    /**
     * Column definitions that every condition, ordering and aggregate method reads. Each
     * constructor sets it once, and getSchema returns it, so copies and relation-built selectors
     * keep the same columns.
     */
    final Check_Schema schema;


    public Check_Selector(RxOrmaConnection conn, Check_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Performs SELECT AVG("mFuel").
     */
    @Nullable
    public Double avgByMFuel() {
        // AVG yields a floating value in SQL even over integer data, and NULL when no row matches
        // or every value is NULL. That is why the value is read with getDouble rather than the
        // column's own reader, and why the null check comes first. For example, mFuel values 2 and
        // 3 give 2.5.
        Cursor cursor = executeWithColumns(schema.mFuel.buildCallExpr("AVG"));

        try {
            // An aggregate with no GROUP BY always returns exactly one row, even over zero rows,
            // so the result of moveToFirst is not checked.
            cursor.moveToFirst();

            if (cursor.isNull(0)) {
                return null;
            } else {

                return Double.valueOf(cursor.getDouble(0));

            }
        } finally {
            // Closing in finally releases the cursor on both return paths and when reading the
            // value throws.
            cursor.close();
        }
    }


    /**
     * Performs SELECT AVG("mLastInsert").
     */
    @Nullable
    public Double avgByMLastInsert() {
        // The average is fractional even though mLastInsert is read as a long elsewhere. For
        // example, the values 1 and 2 give 1.5, which a long reader would truncate.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));

        try {
            cursor.moveToFirst();

            if (cursor.isNull(0)) {
                return null;
            } else {

                return Double.valueOf(cursor.getDouble(0));

            }
        } finally {
            cursor.close();
        }
    }




    /**
     * SQL BETWEEN includes both ends, so mIdBetween(3, 5) matches 3, 4 and 5. If lowerValue is
     * greater than upperValue, nothing matches.
     */
    public Check_Selector mIdBetween(long lowerValue, long upperValue) {
        return whereBetween(schema.mId, lowerValue, upperValue);
    }


    public Check_Selector mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public Check_Selector mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }


    public Check_Selector mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }



    /**
     * The first argument of in selects the operator: false gives IN here, and true gives NOT IN in
     * the NotIn methods.
     */
    public Check_Selector mIdIn(@NonNull Collection<Long> mIds) {
        return in(false, schema.mId, mIds);
    }


    /**
     * The varargs form wraps the array in a fixed-size list view through Arrays.asList and
     * delegates to the Collection form.
     */
    public final Check_Selector mIdIn(@NonNull Long... mIds) {
        return mIdIn(Arrays.asList( mIds));
    }




    public Check_Selector mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }


    public Check_Selector mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }


    /**
     * A row whose column is NULL never satisfies "<>" because SQL compares NULL as unknown. This
     * matters for the nullable columns such as mStatus, mType and mModified.
     */
    public Check_Selector mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }



    public Check_Selector mIdNotIn(@NonNull Collection<Long> mIds) {
        return in(true, schema.mId, mIds);
    }


    public final Check_Selector mIdNotIn(@NonNull Long... mIds) {
        return mIdNotIn(Arrays.asList( mIds));
    }







    public Check_Selector mLastInsertBetween(long lowerValue, long upperValue) {
        return whereBetween(schema.mLastInsert, lowerValue, upperValue);
    }


    public Check_Selector mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Check_Selector mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }


    public Check_Selector mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }



    public Check_Selector mLastInsertIn(@NonNull Collection<Long> mLastInserts) {
        return in(false, schema.mLastInsert, mLastInserts);
    }


    public final Check_Selector mLastInsertIn(@NonNull Long... mLastInserts) {
        return mLastInsertIn(Arrays.asList( mLastInserts));
    }




    public Check_Selector mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }


    public Check_Selector mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }


    public Check_Selector mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }



    public Check_Selector mLastInsertNotIn(@NonNull Collection<Long> mLastInserts) {
        return in(true, schema.mLastInsert, mLastInserts);
    }


    public final Check_Selector mLastInsertNotIn(@NonNull Long... mLastInserts) {
        return mLastInsertNotIn(Arrays.asList( mLastInserts));
    }







    /**
     * Both Date bounds are converted to the Long form the column is compared in, the same
     * Date-to-Long conversion the mModifiedIn mapper uses. The comparison is therefore numeric on
     * the stored value, and neither bound may be null.
     */
    public Check_Selector mModifiedBetween(@NonNull java.util.Date  lowerValue, @NonNull java.util.Date  upperValue) {
        return whereBetween(schema.mModified, BuiltInSerializers.s(lowerValue), BuiltInSerializers.s(upperValue));
    }


    public Check_Selector mModifiedEq(@NonNull java.util.Date  mModified) {
        return where(schema.mModified, "=", BuiltInSerializers.s(mModified));
    }

    public Check_Selector mModifiedGe(@NonNull java.util.Date  mModified) {
        return where(schema.mModified, ">=", BuiltInSerializers.s(mModified));
    }


    public Check_Selector mModifiedGt(@NonNull java.util.Date  mModified) {
        return where(schema.mModified, ">", BuiltInSerializers.s(mModified));
    }



    public Check_Selector mModifiedIn(@NonNull Collection<java.util.Date> mModifieds) {
        // The collection holds Dates but the column is compared as Long, so this Function1 maps
        // each element before in binds the values.
        return in(false, schema.mModified, mModifieds, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date  v) {
                return BuiltInSerializers.s(v);
            }
        });
    }


    public final Check_Selector mModifiedIn(@NonNull java.util.Date... mModifieds) {
        return mModifiedIn(Arrays.asList( mModifieds));
    }




    public Check_Selector mModifiedIsNotNull() {
        // This condition takes no value argument. It is the way to match on NULL, since "= NULL"
        // never matches any row in SQL.
        return where(schema.mModified, " IS NOT NULL");
    }



    public Check_Selector mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }



    public Check_Selector mModifiedLe(@NonNull java.util.Date  mModified) {
        return where(schema.mModified, "<=", BuiltInSerializers.s(mModified));
    }


    public Check_Selector mModifiedLt(@NonNull java.util.Date  mModified) {
        return where(schema.mModified, "<", BuiltInSerializers.s(mModified));
    }


    public Check_Selector mModifiedNotEq(@NonNull java.util.Date  mModified) {
        return where(schema.mModified, "<>", BuiltInSerializers.s(mModified));
    }



    public Check_Selector mModifiedNotIn(@NonNull Collection<java.util.Date> mModifieds) {
        return in(true, schema.mModified, mModifieds, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date  v) {
                return BuiltInSerializers.s(v);
            }
        });
    }


    public final Check_Selector mModifiedNotIn(@NonNull java.util.Date... mModifieds) {
        return mModifiedNotIn(Arrays.asList( mModifieds));
    }







    public Check_Selector mRemoteIdEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "=", mRemoteId);
    }

    public Check_Selector mRemoteIdGe(@NonNull String mRemoteId) {
        // String ordering follows the column's collation; under SQLite's default binary collation,
        // bytes are compared, so "B" sorts before "a" and mRemoteIdGe("a") does not match "B".
        return where(schema.mRemoteId, ">=", mRemoteId);
    }



    /**
     * In SQLite, GLOB is case-sensitive and uses * and ? as wildcards. For example, "ab*" matches
     * "abc" but not "ABc".
     */
    public Check_Selector mRemoteIdGlob(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "GLOB", mRemoteId);
    }

    public Check_Selector mRemoteIdGt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">", mRemoteId);
    }



    public Check_Selector mRemoteIdIn(@NonNull Collection<String> mRemoteIds) {
        return in(false, schema.mRemoteId, mRemoteIds);
    }


    public final Check_Selector mRemoteIdIn(@NonNull String... mRemoteIds) {
        return mRemoteIdIn(Arrays.asList( mRemoteIds));
    }




    public Check_Selector mRemoteIdLe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<=", mRemoteId);
    }



    /**
     * In SQLite, LIKE uses % and _ as wildcards and by default ignores case for ASCII letters. For
     * example, "ab%" matches both "abc" and "ABc".
     */
    public Check_Selector mRemoteIdLike(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "LIKE", mRemoteId);
    }


    public Check_Selector mRemoteIdLt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<", mRemoteId);
    }


    public Check_Selector mRemoteIdNotEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<>", mRemoteId);
    }



    /**
     * NOT GLOB, like the other negated conditions, skips rows whose column is NULL, because the
     * comparison there is unknown rather than false.
     */
    public Check_Selector mRemoteIdNotGlob(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "NOT GLOB", mRemoteId);
    }



    public Check_Selector mRemoteIdNotIn(@NonNull Collection<String> mRemoteIds) {
        return in(true, schema.mRemoteId, mRemoteIds);
    }


    public final Check_Selector mRemoteIdNotIn(@NonNull String... mRemoteIds) {
        return mRemoteIdNotIn(Arrays.asList( mRemoteIds));
    }




    public Check_Selector mRemoteIdNotLike(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "NOT LIKE", mRemoteId);
    }







    public Check_Selector mStatusEq(@NonNull String mStatus) {
        return where(schema.mStatus, "=", mStatus);
    }

    public Check_Selector mStatusGe(@NonNull String mStatus) {
        return where(schema.mStatus, ">=", mStatus);
    }



    public Check_Selector mStatusGlob(@NonNull String mStatus) {
        return where(schema.mStatus, "GLOB", mStatus);
    }

    public Check_Selector mStatusGt(@NonNull String mStatus) {
        return where(schema.mStatus, ">", mStatus);
    }



    /**
     * The matching is exact per element, and duplicates in the collection do not change which rows
     * match.
     */
    public Check_Selector mStatusIn(@NonNull Collection<String> mStatuss) {
        return in(false, schema.mStatus, mStatuss);
    }


    public final Check_Selector mStatusIn(@NonNull String... mStatuss) {
        return mStatusIn(Arrays.asList( mStatuss));
    }




    /**
     * IS NOT NULL, unlike the value comparisons, needs no argument. Chaining it before a
     * comparison adds no restriction, because comparisons already skip NULLs.
     */
    public Check_Selector mStatusIsNotNull() {
        return where(schema.mStatus, " IS NOT NULL");
    }



    public Check_Selector mStatusIsNull() {
        return where(schema.mStatus, " IS NULL");
    }



    public Check_Selector mStatusLe(@NonNull String mStatus) {
        return where(schema.mStatus, "<=", mStatus);
    }



    public Check_Selector mStatusLike(@NonNull String mStatus) {
        return where(schema.mStatus, "LIKE", mStatus);
    }


    public Check_Selector mStatusLt(@NonNull String mStatus) {
        return where(schema.mStatus, "<", mStatus);
    }


    public Check_Selector mStatusNotEq(@NonNull String mStatus) {
        return where(schema.mStatus, "<>", mStatus);
    }



    public Check_Selector mStatusNotGlob(@NonNull String mStatus) {
        return where(schema.mStatus, "NOT GLOB", mStatus);
    }



    public Check_Selector mStatusNotIn(@NonNull Collection<String> mStatuss) {
        return in(true, schema.mStatus, mStatuss);
    }


    public final Check_Selector mStatusNotIn(@NonNull String... mStatuss) {
        return mStatusNotIn(Arrays.asList( mStatuss));
    }




    public Check_Selector mStatusNotLike(@NonNull String mStatus) {
        return where(schema.mStatus, "NOT LIKE", mStatus);
    }







    public Check_Selector mTypeEq(@NonNull String mType) {
        return where(schema.mType, "=", mType);
    }

    public Check_Selector mTypeGe(@NonNull String mType) {
        return where(schema.mType, ">=", mType);
    }



    public Check_Selector mTypeGlob(@NonNull String mType) {
        return where(schema.mType, "GLOB", mType);
    }

    public Check_Selector mTypeGt(@NonNull String mType) {
        return where(schema.mType, ">", mType);
    }



    public Check_Selector mTypeIn(@NonNull Collection<String> mTypes) {
        return in(false, schema.mType, mTypes);
    }


    public final Check_Selector mTypeIn(@NonNull String... mTypes) {
        return mTypeIn(Arrays.asList( mTypes));
    }




    public Check_Selector mTypeIsNotNull() {
        return where(schema.mType, " IS NOT NULL");
    }



    public Check_Selector mTypeIsNull() {
        return where(schema.mType, " IS NULL");
    }



    public Check_Selector mTypeLe(@NonNull String mType) {
        return where(schema.mType, "<=", mType);
    }



    public Check_Selector mTypeLike(@NonNull String mType) {
        return where(schema.mType, "LIKE", mType);
    }


    public Check_Selector mTypeLt(@NonNull String mType) {
        return where(schema.mType, "<", mType);
    }


    public Check_Selector mTypeNotEq(@NonNull String mType) {
        return where(schema.mType, "<>", mType);
    }



    public Check_Selector mTypeNotGlob(@NonNull String mType) {
        return where(schema.mType, "NOT GLOB", mType);
    }



    public Check_Selector mTypeNotIn(@NonNull Collection<String> mTypes) {
        return in(true, schema.mType, mTypes);
    }


    public final Check_Selector mTypeNotIn(@NonNull String... mTypes) {
        return mTypeNotIn(Arrays.asList( mTypes));
    }




    public Check_Selector mTypeNotLike(@NonNull String mType) {
        return where(schema.mType, "NOT LIKE", mType);
    }




    /**
     * Performs SELECT MAX("mFuel").
     */
    @Nullable
    public Float maxByMFuel() {
        // Unlike AVG and SUM, MAX returns a value of the column's own type. It is therefore
        // decoded through mFuel.getFromCursor as a Float, and an empty match gives NULL and so
        // null.
        Cursor cursor = executeWithColumns(schema.mFuel.buildCallExpr("MAX"));

        try {
            cursor.moveToFirst();

            if (cursor.isNull(0)) {
                return null;
            } else {
                // Index 0 is the only column, because executeWithColumns selected just the
                // aggregate expression.
                return schema.mFuel.getFromCursor(conn,cursor  , 0);
            }
        } finally {
            cursor.close();
        }
    }


    /**
     * Performs SELECT MAX("mLastInsert").
     */
    @Nullable
    public Long maxByMLastInsert() {
        // MAX over mLastInsert is decoded by the column reader as a Long, so no precision is lost
        // as it would be through getDouble.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));

        try {
            cursor.moveToFirst();

            if (cursor.isNull(0)) {
                return null;
            } else {
                return schema.mLastInsert.getFromCursor(conn,cursor  , 0);
            }
        } finally {
            cursor.close();
        }
    }




    /**
     * Performs SELECT MIN("mFuel").
     */
    @Nullable
    public Float minByMFuel() {
        // MIN follows the same path as MAX: a NULL result when no row matches, otherwise the value
        // decoded through the column's own reader.
        Cursor cursor = executeWithColumns(schema.mFuel.buildCallExpr("MIN"));

        try {
            cursor.moveToFirst();

            if (cursor.isNull(0)) {
                return null;
            } else {
                return schema.mFuel.getFromCursor(conn,cursor  , 0);
            }
        } finally {
            cursor.close();
        }
    }


    /**
     * Performs SELECT MIN("mLastInsert").
     */
    @Nullable
    public Long minByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));

        try {
            cursor.moveToFirst();

            if (cursor.isNull(0)) {
                return null;
            } else {
                return schema.mLastInsert.getFromCursor(conn,cursor  , 0);
            }
        } finally {
            cursor.close();
        }
    }






    /**
     * Only ordering is added here, and the set of matching rows stays unchanged. The order is
     * applied to the query that is finally executed on this selector.
     */
    public Check_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public Check_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }






    public Check_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public Check_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }






    /**
     * mModified is stored as Long values, so this orders numerically by the stored value. How NULL
     * values sort relative to them is decided by SQLite, which places NULLs first in ascending
     * order.
     */
    public Check_Selector orderByMModifiedAsc() {
        return orderBy(schema.mModified.orderInAscending());
    }

    public Check_Selector orderByMModifiedDesc() {
        return orderBy(schema.mModified.orderInDescending());
    }






    public Check_Selector orderByMRemoteIdAsc() {
        return orderBy(schema.mRemoteId.orderInAscending());
    }

    public Check_Selector orderByMRemoteIdDesc() {
        return orderBy(schema.mRemoteId.orderInDescending());
    }






    public Check_Selector orderByMStatusAsc() {
        return orderBy(schema.mStatus.orderInAscending());
    }

    public Check_Selector orderByMStatusDesc() {
        return orderBy(schema.mStatus.orderInDescending());
    }






    public Check_Selector orderByMTypeAsc() {
        return orderBy(schema.mType.orderInAscending());
    }

    public Check_Selector orderByMTypeDesc() {
        return orderBy(schema.mType.orderInDescending());
    }




    /**
     * Performs SELECT SUM("mFuel").
     */
    @Nullable
    public Double sumByMFuel() {
        // SQL SUM over zero matching rows gives NULL rather than 0, hence the null return. mFuel
        // is summed and read as a double, so the fractional parts are kept.
        Cursor cursor = executeWithColumns(schema.mFuel.buildCallExpr("SUM"));

        try {
            cursor.moveToFirst();

            if (cursor.isNull(0)) {
                return null;
            } else {

                return Double.valueOf(cursor.getDouble(0));

            }
        } finally {
            cursor.close();
        }
    }


    /**
     * Performs SELECT SUM("mLastInsert").
     */
    @Nullable
    public Long sumByMLastInsert() {
        // In SQLite, SUM over integer values stays an integer, and if it overflows, the query
        // raises an error instead of wrapping around.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));

        try {
            cursor.moveToFirst();

            if (cursor.isNull(0)) {
                return null;
            } else {

                // getLong reads the integer sum, which is then autoboxed to the Long return type.
                return cursor.getLong(0);

            }
        } finally {
            cursor.close();
        }
    }






    @Override
    @NonNull
    public Check_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor used for cloning.
     */
    public Check_Selector(Check_Selector another) {
        // The schema is taken from the source selector through getSchema, so a copy filters and
        // aggregates over the same column definitions.
        super(another);
        this.schema = another.getSchema();
    }

    @Override
    public Check_Selector clone() {
        // clone builds its result through the copy constructor, so it is typed as Check_Selector
        // and keeps the same schema.
        return new Check_Selector(this);
    }

    /**
     * Constructor for relations.
     */
    public Check_Selector(Check_Relation relation) {
        // A selector built from a relation takes that relation's schema, so conditions chained
        // here use the same columns as the relation.
        super(relation);
        this.schema = relation.getSchema();
    }
}
