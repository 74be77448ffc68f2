package com.pelriria.android.core.data.api.local.model.relationship;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

/** The selector class to build a SQL query in a safe way. */
public class RentAndInsurance_Selector extends RxSelector<RentAndInsurance, RentAndInsurance_Selector> {

    /**
     * Column definitions used by every condition and ordering below; copies and clones share this
     * same schema.
     */
    final RentAndInsurance_Schema schema;

    /**
     * Builds an unfiltered selector over the given connection and table schema.
     */
    public RentAndInsurance_Selector(RxOrmaConnection conn, RentAndInsurance_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /** Creates a selector from a relation. */
    public RentAndInsurance_Selector(RentAndInsurance_Relation relation) {
        super(relation);
        // The schema comes from the relation, so a selector made this way targets the same table
        // as that relation.
        this.schema = relation.getSchema();
    }

    /** Copy constructor. */
    public RentAndInsurance_Selector(RentAndInsurance_Selector that) {
        super(that);
        // Takes the schema from the source selector, so the copy builds conditions against the
        // same columns.
        this.schema = that.getSchema();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public RentAndInsurance_Selector clone() {
        // Goes through the copy constructor so the clone keeps this selector's schema.
        return new RentAndInsurance_Selector(this);
    }

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public RentAndInsurance_Schema getSchema() {
        return schema;
    }

    /**
     * Add a condition {@code  "mId" > ?} to the WHERE clause.
     * @param mId a value which the column {@code mId} is compared
     * @return this
     */
    public RentAndInsurance_Selector mIdGt(long mId) {
        // Each condition method adds one comparison and returns this, so calls can be chained. The
        // value is passed separately from the operator rather than pasted into the SQL text.
        return where(schema.mId, ">", mId);
    }

    /**
     * Add a condition {@code  "mId" >= ?} to the WHERE clause.
     * @param mId a value which the column {@code mId} is compared
     * @return this
     */
    public RentAndInsurance_Selector mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * Add a condition {@code  "mId" < ?} to the WHERE clause.
     * @param mId a value which the column {@code mId} is compared
     * @return this
     */
    public RentAndInsurance_Selector mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * Add a condition {@code  "mId" <= ?} to the WHERE clause.
     * @param mId a value which the column {@code mId} is compared
     * @return this
     */
    public RentAndInsurance_Selector mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * Add a condition {@code  "mId" = ?} to the WHERE clause.
     * @param mId a value which the column {@code mId} is compared
     * @return this
     */
    public RentAndInsurance_Selector mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    /**
     * Add a condition {@code  "mId" <> ?} to the WHERE clause.
     * @param mId a value which the column {@code mId} is compared
     * @return this
     */
    public RentAndInsurance_Selector mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * Add a condition {@code "mId" IN (?,?,?,...)} to the WHERE clause.
     * @param mId a list of values which the column {@code mId} is compared
     * @return this
     */
    public final RentAndInsurance_Selector mIdIn(@NonNull Long... mId) {
        // Wraps the varargs array as a list and hands it to the collection overload, so both forms
        // build the same condition.
        return mIdIn(Arrays.asList(mId));
    }

    /**
     * Add a condition {@code "mId" IN (?,?,?,...)} to the WHERE clause.
     * @param mId a list of values which the column {@code mId} is compared
     * @return this
     */
    public RentAndInsurance_Selector mIdIn(@NonNull Collection<Long> mId) {
        // The first argument picks the form: false gives IN, true gives NOT IN, as in mIdNotIn
        // below.
        return in(false, schema.mId, mId);
    }

    /**
     * Add a condition {@code "mId" NOT IN (?,?,?,...)} to the WHERE clause.
     * @param mId a list of values which the column {@code mId} is compared
     * @return this
     */
    public final RentAndInsurance_Selector mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    /**
     * Add a condition {@code "mId" NOT IN (?,?,?,...)} to the WHERE clause.
     * @param mId a list of values which the column {@code mId} is compared
     * @return this
     */
    public RentAndInsurance_Selector mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    /**
     * Order-by clause in ascending order for the column {@code mId}.
     * @return this
     */
    public RentAndInsurance_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    /**
     * Order-by clause in descending order for the column {@code mId}.
     * @return this
     */
    public RentAndInsurance_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
     * Add a condition {@code  "mId1" GLOB ?} to the WHERE clause.
     * @param mId1 a value which the column {@code mId1} is compared
     * @return this
     */
    public RentAndInsurance_Selector mId1Glob(@NonNull String mId1) {
        // In SQLite, GLOB is case-sensitive and uses * and ? as wildcards. LIKE below uses % and _
        // and by default ignores ASCII case.
        return where(schema.mId1, "GLOB", mId1);
    }

    /**
     * Add a condition {@code "mId1" NOT GLOB ?} to the WHERE clause.
     * @param mId1 a value which the column {@code mId1} is compared
     * @return this
     */
    public RentAndInsurance_Selector mId1NotGlob(@NonNull String mId1) {
        return where(schema.mId1, "NOT GLOB", mId1);
    }

    /**
     * Add a condition {@code  "mId1" LIKE ?} to the WHERE clause.
     * @param mId1 a value which the column {@code mId1} is compared
     * @return this
     */
    public RentAndInsurance_Selector mId1Like(@NonNull String mId1) {
        return where(schema.mId1, "LIKE", mId1);
    }

    /**
     * Add a condition {@code "mId1" NOT LIKE ?} to the WHERE clause.
     * @param mId1 a value which the column {@code mId1} is compared
     * @return this
     */
    public RentAndInsurance_Selector mId1NotLike(@NonNull String mId1) {
        return where(schema.mId1, "NOT LIKE", mId1);
    }

    /**
     * Add a condition {@code  "mId1" = ?} to the WHERE clause.
     * @param mId1 a value which the column {@code mId1} is compared
     * @return this
     */
    public RentAndInsurance_Selector mId1Eq(@NonNull String mId1) {
        return where(schema.mId1, "=", mId1);
    }

    /**
     * Add a condition {@code  "mId1" <> ?} to the WHERE clause.
     * @param mId1 a value which the column {@code mId1} is compared
     * @return this
     */
    public RentAndInsurance_Selector mId1NotEq(@NonNull String mId1) {
        return where(schema.mId1, "<>", mId1);
    }

    /**
     * Add a condition {@code  "mId1" > ?} to the WHERE clause.
     * @param mId1 a value which the column {@code mId1} is compared
     * @return this
     */
    public RentAndInsurance_Selector mId1Gt(@NonNull String mId1) {
        // The value is bound as a String, so ordering is by text, not by number: "10" sorts before
        // "9".
        return where(schema.mId1, ">", mId1);
    }

    /**
     * Add a condition {@code  "mId1" >= ?} to the WHERE clause.
     * @param mId1 a value which the column {@code mId1} is compared
     * @return this
     */
    public RentAndInsurance_Selector mId1Ge(@NonNull String mId1) {
        return where(schema.mId1, ">=", mId1);
    }

    /**
     * Add a condition {@code  "mId1" < ?} to the WHERE clause.
     * @param mId1 a value which the column {@code mId1} is compared
     * @return this
     */
    public RentAndInsurance_Selector mId1Lt(@NonNull String mId1) {
        return where(schema.mId1, "<", mId1);
    }

    /**
     * Add a condition {@code  "mId1" <= ?} to the WHERE clause.
     * @param mId1 a value which the column {@code mId1} is compared
     * @return this
     */
    public RentAndInsurance_Selector mId1Le(@NonNull String mId1) {
        return where(schema.mId1, "<=", mId1);
    }

    /**
     * Add a condition {@code  "mId1" IS NULL} to the WHERE clause.
     * @return this
     */
    public RentAndInsurance_Selector mId1IsNull() {
        // No value is bound here, so only the column and the fixed SQL fragment are passed.
        return where(schema.mId1, " IS NULL");
    }

    /**
     * Add a condition {@code  "mId1" IS NOT NULL} to the WHERE clause.
     * @return this
     */
    public RentAndInsurance_Selector mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    /**
     * Add a condition {@code "mId1" IN (?,?,?,...)} to the WHERE clause.
     * @param mId1 a list of values which the column {@code mId1} is compared
     * @return this
     */
    public final RentAndInsurance_Selector mId1In(@NonNull String... mId1) {
        return mId1In(Arrays.asList(mId1));
    }

    /**
     * Add a condition {@code "mId1" IN (?,?,?,...)} to the WHERE clause.
     * @param mId1 a list of values which the column {@code mId1} is compared
     * @return this
     */
    public RentAndInsurance_Selector mId1In(@NonNull Collection<String> mId1) {
        return in(false, schema.mId1, mId1);
    }

    /**
     * Add a condition {@code "mId1" NOT IN (?,?,?,...)} to the WHERE clause.
     * @param mId1 a list of values which the column {@code mId1} is compared
     * @return this
     */
    public final RentAndInsurance_Selector mId1NotIn(@NonNull String... mId1) {
        return mId1NotIn(Arrays.asList(mId1));
    }

    /**
     * Add a condition {@code "mId1" NOT IN (?,?,?,...)} to the WHERE clause.
     * @param mId1 a list of values which the column {@code mId1} is compared
     * @return this
     */
    public RentAndInsurance_Selector mId1NotIn(@NonNull Collection<String> mId1) {
        return in(true, schema.mId1, mId1);
    }

    /**
     * Order-by clause in ascending order for the column {@code mId1}.
     * @return this
     */
    public RentAndInsurance_Selector orderByMId1Asc() {
        return orderBy(schema.mId1.orderInAscending());
    }

    /**
     * Order-by clause in descending order for the column {@code mId1}.
     * @return this
     */
    public RentAndInsurance_Selector orderByMId1Desc() {
        return orderBy(schema.mId1.orderInDescending());
    }

    /**
     * Add a condition {@code  "mLastInsert" > ?} to the WHERE clause.
     * @param mLastInsert a value which the column {@code mLastInsert} is compared
     * @return this
     */
    public RentAndInsurance_Selector mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * Add a condition {@code  "mLastInsert" >= ?} to the WHERE clause.
     * @param mLastInsert a value which the column {@code mLastInsert} is compared
     * @return this
     */
    public RentAndInsurance_Selector mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /**
     * Add a condition {@code  "mLastInsert" < ?} to the WHERE clause.
     * @param mLastInsert a value which the column {@code mLastInsert} is compared
     * @return this
     */
    public RentAndInsurance_Selector mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * Add a condition {@code  "mLastInsert" <= ?} to the WHERE clause.
     * @param mLastInsert a value which the column {@code mLastInsert} is compared
     * @return this
     */
    public RentAndInsurance_Selector mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * Add a condition {@code  "mLastInsert" = ?} to the WHERE clause.
     * @param mLastInsert a value which the column {@code mLastInsert} is compared
     * @return this
     */
    public RentAndInsurance_Selector mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /**
     * Add a condition {@code  "mLastInsert" <> ?} to the WHERE clause.
     * @param mLastInsert a value which the column {@code mLastInsert} is compared
     * @return this
     */
    public RentAndInsurance_Selector mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * Apply an aggregation function {@code "AVG([mLastInsert])"}.
     * @return the result of query
     */
    @Nullable
    public Double avgByMLastInsert() {
        // An aggregate query with no GROUP BY always returns exactly one row, so the result of
        // moveToFirst is not checked.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        //noinspection TryFinallyCanBeTryWithResources
        try {
            cursor.moveToFirst();
            // AVG gives NULL when no rows match or every value is NULL, and that comes back as
            // null. The result is a Double even for whole numbers: the values 1 and 2 average to
            // 1.5.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            // Closes the cursor even when reading the value throws.
            cursor.close();
        }
    }

    /**
     * Apply an aggregation function {@code "SUM([mLastInsert])"}.
     * @return the result of query
     */
    @Nullable
    public Long sumByMLastInsert() {
        // SQLite's SUM over integers raises an error on 64-bit overflow instead of wrapping.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        //noinspection TryFinallyCanBeTryWithResources
        try {
            cursor.moveToFirst();
            // NULL means no rows matched or every value was NULL. A sum of zero comes back as 0,
            // not null.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Apply an aggregation function {@code "MIN([mLastInsert])"}.
     * @return the result of query
     */
    @Nullable
    public Long minByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        //noinspection TryFinallyCanBeTryWithResources
        try {
            cursor.moveToFirst();
            // Unlike AVG and SUM, MIN and MAX read the value through the column's own cursor
            // getter, so any conversion the column defines is applied.
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Apply an aggregation function {@code "MAX([mLastInsert])"}.
     * @return the result of query
     */
    @Nullable
    public Long maxByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        //noinspection TryFinallyCanBeTryWithResources
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Order-by clause in ascending order for the column {@code mLastInsert}.
     * @return this
     */
    public RentAndInsurance_Selector orderByMLastInsertAsc() {
        // Each orderBy call adds one sort key, so chaining several of them sorts by the first one
        // first.
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    /**
     * Order-by clause in descending order for the column {@code mLastInsert}.
     * @return this
     */
    public RentAndInsurance_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Add a condition {@code "mLastInsert" IN (?,?,?,...)} to the WHERE clause.
     * @param mLastInsert a list of values which the column {@code mLastInsert} is compared
     * @return this
     */
    public final RentAndInsurance_Selector mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    /**
     * Add a condition {@code "mLastInsert" IN (?,?,?,...)} to the WHERE clause.
     * @param mLastInsert a list of values which the column {@code mLastInsert} is compared
     * @return this
     */
    public RentAndInsurance_Selector mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    /**
     * Add a condition {@code "mLastInsert" NOT IN (?,?,?,...)} to the WHERE clause.
     * @param mLastInsert a list of values which the column {@code mLastInsert} is compared
     * @return this
     */
    public final RentAndInsurance_Selector mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    /**
     * Add a condition {@code "mLastInsert" NOT IN (?,?,?,...)} to the WHERE clause.
     * @param mLastInsert a list of values which the column {@code mLastInsert} is compared
     * @return this
     */
    public RentAndInsurance_Selector mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    /**
     * Add a condition {@code "mLastInsert" BETWEEN ? and ?} to the WHERE clause.
     * @param mLastInsertA the minimum value which the column {@code mLastInsert} is compared
     * @param mLastInsertB the maximum value which the column {@code mLastInsert} is compared
     * @return this
     */
    public RentAndInsurance_Selector mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        // BETWEEN includes both ends: (3, 5) matches 3, 4 and 5. If A is greater than B, as in (5,
        // 3), no rows match.
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    /**
     * Add a condition {@code "mId" BETWEEN ? and ?} to the WHERE clause.
     * @param minMId the minimum value which the column {@code mId} is compared
     * @param maxMId the maximum value which the column {@code mId} is compared
     * @return this
     */
    public RentAndInsurance_Selector mIdBetween(long minMId, long maxMId) {
        // Inclusive on both ends, like mLastInsertBetween. minMId must not exceed maxMId, or
        // nothing matches.
        return whereBetween(schema.mId, minMId, maxMId);
    }

    /**
     * Apply an aggregation function {@code "AVG([mId2])"}.
     * @return the result of query
     */
    @Nullable
    public Double avgByMId2() {
        // mId2 has aggregate methods in this class but no condition or ordering methods.
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("AVG"));
        //noinspection TryFinallyCanBeTryWithResources
        try {
            cursor.moveToFirst();
            // Null when no rows match or every mId2 is NULL.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Apply an aggregation function {@code "SUM([mId2])"}.
     * @return the result of query
     */
    @Nullable
    public Long sumByMId2() {
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("SUM"));
        //noinspection TryFinallyCanBeTryWithResources
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Apply an aggregation function {@code "MIN([mId2])"}.
     * @return the result of query
     */
    @Nullable
    public Long minByMId2() {
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("MIN"));
        //noinspection TryFinallyCanBeTryWithResources
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mId2.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Apply an aggregation function {@code "MAX([mId2])"}.
     * @return the result of query
     */
    @Nullable
    public Long maxByMId2() {
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("MAX"));
        //noinspection TryFinallyCanBeTryWithResources
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mId2.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

}
