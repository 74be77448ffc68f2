package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

/**
 * Query builder for ParkingAndTax rows. Each condition and ordering method returns this selector
 * so calls chain, and columns are always referenced through the schema held here.
 */
public class ParkingAndTax_Selector extends RxSelector<ParkingAndTax, ParkingAndTax_Selector> {
    @NonNull
    final ParkingAndTax_Schema schema;



    public ParkingAndTax_Selector(@NonNull
    RxOrmaConnection conn, @NonNull
    ParkingAndTax_Schema schema) {
        super(conn);
        this.schema = schema;
    }


    /**
     * Build a java.lang.String condition in mId1 column.
     *
     * @param values Operands in the IN() expression. must be non-empty
     * @return the relatino itself, for method chaining
     */
    @NonNull
    public ParkingAndTax_Selector mId1In(@NonNull
    java.util.Collection<java.lang.String> values) {
        // false builds IN; the NOT IN variants pass true.
        return in(false, schema.mId1, values);
    }

    /**
     * Build a java.lang.String condition in mId1 column.
     *
     * @param values Operands in the IN() expression. must be non-empty
     * @return the relatino itself, for method chaining
     */
    @NonNull
    public final ParkingAndTax_Selector mId1In(@NonNull
    java.lang.String... values) {
        // The varargs form wraps the array in a list view and delegates. An empty array still
        // breaks the non-empty rule.
        return mId1In(java.util.Arrays.asList(values));
    }


    /**
     * Build a java.lang.String condition in mId1 column.
     *
     * @param values Operands in the NOT IN() expression. must be non-empty
     * @return the relatino itself, for method chaining
     */
    @NonNull
    public ParkingAndTax_Selector mId1NotIn(@NonNull
    java.util.Collection<java.lang.String> values) {
        // Rows whose model1 is NULL never match NOT IN, since SQL compares NULL as unknown.
        return in(true, schema.mId1, values);
    }

    /**
     * Build a java.lang.String condition in mId1 column.
     *
     * @param values Operands in the NOT IN() expression. must be non-empty
     * @return the relatino itself, for method chaining
     */
    @NonNull
    public final ParkingAndTax_Selector mId1NotIn(@NonNull
    java.lang.String... values) {
        return mId1NotIn(java.util.Arrays.asList(values));
    }




    /**
     * Build a long condition in mId column.
     *
     * @param values Operands in the IN() expression. must be non-empty
     * @return the relatino itself, for method chaining
     */
    @NonNull
    public ParkingAndTax_Selector mIdIn(@NonNull
    java.util.Collection<java.lang.Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Build a long condition in mId column.
     *
     * @param values Operands in the IN() expression. must be non-empty
     * @return the relatino itself, for method chaining
     */
    @NonNull
    public final ParkingAndTax_Selector mIdIn(@NonNull
    java.lang.Long... values) {
        // The values are boxed Longs, so a null element reaches the IN list as a null operand.
        return mIdIn(java.util.Arrays.asList(values));
    }


    /**
     * Build a long condition in mId column.
     *
     * @param values Operands in the NOT IN() expression. must be non-empty
     * @return the relatino itself, for method chaining
     */
    @NonNull
    public ParkingAndTax_Selector mIdNotIn(@NonNull
    java.util.Collection<java.lang.Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * Build a long condition in mId column.
     *
     * @param values Operands in the NOT IN() expression. must be non-empty
     * @return the relatino itself, for method chaining
     */
    @NonNull
    public final ParkingAndTax_Selector mIdNotIn(@NonNull
    java.lang.Long... values) {
        return mIdNotIn(java.util.Arrays.asList(values));
    }




    /**
     * Build a long condition in mLastInsert column.
     *
     * @param values Operands in the IN() expression. must be non-empty
     * @return the relatino itself, for method chaining
     */
    @NonNull
    public ParkingAndTax_Selector mLastInsertIn(@NonNull
    java.util.Collection<java.lang.Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /**
     * Build a long condition in mLastInsert column.
     *
     * @param values Operands in the IN() expression. must be non-empty
     * @return the relatino itself, for method chaining
     */
    @NonNull
    public final ParkingAndTax_Selector mLastInsertIn(@NonNull
    java.lang.Long... values) {
        return mLastInsertIn(java.util.Arrays.asList(values));
    }


    /**
     * Build a long condition in mLastInsert column.
     *
     * @param values Operands in the NOT IN() expression. must be non-empty
     * @return the relatino itself, for method chaining
     */
    @NonNull
    public ParkingAndTax_Selector mLastInsertNotIn(@NonNull
    java.util.Collection<java.lang.Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * Build a long condition in mLastInsert column.
     *
     * @param values Operands in the NOT IN() expression. must be non-empty
     * @return the relatino itself, for method chaining
     */
    @NonNull
    public final ParkingAndTax_Selector mLastInsertNotIn(@NonNull
    java.lang.Long... values) {
        return mLastInsertNotIn(java.util.Arrays.asList(values));
    }





    /** Returns the AVG(mId2) from the results. */
    @Nullable
    public java.lang.Double avgByMId2() {
        // An aggregate with no GROUP BY yields exactly one row, so moveToFirst always lands on it.
        // When no rows match, AVG returns NULL and this method returns null rather than 0.
        android.database.Cursor cursor = this.executeWithColumns(schema.mId2.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            
            // AVG gives a floating value even for integer columns, so 1 and 2 average to 1.5; that
            // is why it is read with getDouble.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            // Closing in finally releases the cursor even when reading throws.
            cursor.close();
        }
    }


    /** Returns the AVG(mLastInsert) from the results. */
    @Nullable
    public java.lang.Double avgByMLastInsert() {
        android.database.Cursor cursor = this.executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /** Returns the MAX(mId2) from the results. */
    @Nullable
    public java.lang.Long maxByMId2() {
        android.database.Cursor cursor = this.executeWithColumns(schema.mId2.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            
            // MAX is read back through the column's own cursor conversion, so the result has the
            // column's type.
            return cursor.isNull(0) ? null : schema.mId2.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }


    /** Returns the MAX(mLastInsert) from the results. */
    @Nullable
    public java.lang.Long maxByMLastInsert() {
        android.database.Cursor cursor = this.executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            
            // With no matching rows MAX is NULL, so this returns null instead of a default.
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /** Returns the MIN(mId2) from the results. */
    @Nullable
    public java.lang.Long minByMId2() {
        android.database.Cursor cursor = this.executeWithColumns(schema.mId2.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            
            // NULL model2 values are ignored by MIN. The result is null only when every matching
            // value is NULL or no row matches.
            return cursor.isNull(0) ? null : schema.mId2.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }


    /** Returns the MIN(mLastInsert) from the results. */
    @Nullable
    public java.lang.Long minByMLastInsert() {
        android.database.Cursor cursor = this.executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /** Returns the SUM(mId2) from the results. */
    @Nullable
    public java.lang.Long sumByMId2() {
        // SUM skips NULL values and returns NULL when none remain, which gives null here. SQLite
        // raises an error instead of wrapping when an integer sum overflows.
        android.database.Cursor cursor = this.executeWithColumns(schema.mId2.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            
            // SUM of integers stays an integer in SQLite, so getLong loses nothing.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }


    /** Returns the SUM(mLastInsert) from the results. */
    @Nullable
    public java.lang.Long sumByMLastInsert() {
        android.database.Cursor cursor = this.executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    

    /** Returns the schema object associated to the model. */
    @Override
    @NonNull
    public ParkingAndTax_Schema getSchema() {
        return schema;
    }


    /** Returns a copy of the selector. */
    @Override
    @NonNull
    public ParkingAndTax_Selector clone() {
        // The copy keeps the same schema object.
        return new ParkingAndTax_Selector(this);
    }

    /**
     * Construct a copy of the given {@code selector.}
     *
     * @param selector The source selector.
     */
    public ParkingAndTax_Selector(@NonNull
    ParkingAndTax_Selector selector) {
        super(selector);
        // The schema is taken from the source, so a copy keeps the source's alias.
        this.schema = selector.getSchema();
    }

    /**
     * Construct a selector from the given relation.
     *
     * @param selector The source relation.
     */
    public ParkingAndTax_Selector(@NonNull
    ParkingAndTax_Relation selector) {
        super(selector);
        // A selector built from a relation uses that relation's schema and alias.
        this.schema = selector.getSchema();
    }


    /**
     * Build a condition in {@code mId1} column.
     *
     * @param value The operand in the conditional expression. non-null
     * @return the relation itself, for method chaining
     */
    @NonNull
    public ParkingAndTax_Selector mId1Eq(@NonNull
    java.lang.String value) {
        // Equality never matches a NULL model1; use mId1IsNull for those rows.
        return where(schema.mId1, "=", value);
    }

    /**
     * Build a condition in {@code mId1} column.
     *
     * @param value The operand in the conditional expression. non-null
     * @return the relation itself, for method chaining
     */
    @NonNull
    public ParkingAndTax_Selector mId1Ge(@NonNull
    java.lang.String value) {
        // Text comparisons on model1 use the default BINARY collation, so "B" sorts before "a".
        return where(schema.mId1, ">=", value);
    }

    /**
     * Build a condition in {@code mId1} column.
     *
     * @param value The operand in the conditional expression. non-null
     * @return the relation itself, for method chaining
     */
    @NonNull
    public ParkingAndTax_Selector mId1Glob(@NonNull
    java.lang.String value) {
        // GLOB is case-sensitive and uses * and ? as wildcards.
        return where(schema.mId1, "GLOB", value);
    }

    /**
     * Build a condition in {@code mId1} column.
     *
     * @param value The operand in the conditional expression. non-null
     * @return the relation itself, for method chaining
     */
    @NonNull
    public ParkingAndTax_Selector mId1Gt(@NonNull
    java.lang.String value) {
        return where(schema.mId1, ">", value);
    }

    /**
     * Build a condition in {@code mId1} column.
     *
     * @return the relation itself, for method chaining
     */
    @NonNull
    public ParkingAndTax_Selector mId1IsNotNull() {
        // The operator string carries its own leading space and takes no operand.
        return where(schema.mId1, " IS NOT NULL");
    }

    /**
     * Build a condition in {@code mId1} column.
     *
     * @return the relation itself, for method chaining
     */
    @NonNull
    public ParkingAndTax_Selector mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    /**
     * Build a condition in {@code mId1} column.
     *
     * @param value The operand in the conditional expression. non-null
     * @return the relation itself, for method chaining
     */
    @NonNull
    public ParkingAndTax_Selector mId1Le(@NonNull
    java.lang.String value) {
        return where(schema.mId1, "<=", value);
    }

    /**
     * Build a condition in {@code mId1} column.
     *
     * @param value The operand in the conditional expression. non-null
     * @return the relation itself, for method chaining
     */
    @NonNull
    public ParkingAndTax_Selector mId1Like(@NonNull
    java.lang.String value) {
        // LIKE uses % and _ as wildcards and, by default in SQLite, ignores ASCII case.
        return where(schema.mId1, "LIKE", value);
    }

    /**
     * Build a condition in {@code mId1} column.
     *
     * @param value The operand in the conditional expression. non-null
     * @return the relation itself, for method chaining
     */
    @NonNull
    public ParkingAndTax_Selector mId1Lt(@NonNull
    java.lang.String value) {
        return where(schema.mId1, "<", value);
    }

    /**
     * Build a condition in {@code mId1} column.
     *
     * @param value The operand in the conditional expression. non-null
     * @return the relation itself, for method chaining
     */
    @NonNull
    public ParkingAndTax_Selector mId1NotEq(@NonNull
    java.lang.String value) {
        // <> drops rows whose model1 is NULL as well as rows equal to value.
        return where(schema.mId1, "<>", value);
    }

    /**
     * Build a condition in {@code mId1} column.
     *
     * @param value The operand in the conditional expression. non-null
     * @return the relation itself, for method chaining
     */
    @NonNull
    public ParkingAndTax_Selector mId1NotGlob(@NonNull
    java.lang.String value) {
        return where(schema.mId1, "NOT GLOB", value);
    }

    /**
     * Build a condition in {@code mId1} column.
     *
     * @param value The operand in the conditional expression. non-null
     * @return the relation itself, for method chaining
     */
    @NonNull
    public ParkingAndTax_Selector mId1NotLike(@NonNull
    java.lang.String value) {
        // NOT LIKE also drops rows whose model1 is NULL.
        return where(schema.mId1, "NOT LIKE", value);
    }

    /**
     * Build a condition in {@code mId} column.
     *
     * @param start The start value, inclusive
     * @param end The end value, inclusive
     * @return the relation itself, for method chaining
     */
    @NonNull
    public ParkingAndTax_Selector mIdBetween(long start, long end) {
        // If start is greater than end, no row matches.
        return whereBetween(schema.mId, start, end);
    }

    /**
     * Build a condition in {@code mId} column.
     *
     * @param value The operand in the conditional expression. non-null
     * @return the relation itself, for method chaining
     */
    @NonNull
    public ParkingAndTax_Selector mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    /**
     * Build a condition in {@code mId} column.
     *
     * @param value The operand in the conditional expression. non-null
     * @return the relation itself, for method chaining
     */
    @NonNull
    public ParkingAndTax_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /**
     * Build a condition in {@code mId} column.
     *
     * @param value The operand in the conditional expression. non-null
     * @return the relation itself, for method chaining
     */
    @NonNull
    public ParkingAndTax_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * Build a condition in {@code mId} column.
     *
     * @param value The operand in the conditional expression. non-null
     * @return the relation itself, for method chaining
     */
    @NonNull
    public ParkingAndTax_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    /**
     * Build a condition in {@code mId} column.
     *
     * @param value The operand in the conditional expression. non-null
     * @return the relation itself, for method chaining
     */
    @NonNull
    public ParkingAndTax_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    /**
     * Build a condition in {@code mId} column.
     *
     * @param value The operand in the conditional expression. non-null
     * @return the relation itself, for method chaining
     */
    @NonNull
    public ParkingAndTax_Selector mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * Build a condition in {@code mLastInsert} column.
     *
     * @param start The start value, inclusive
     * @param end The end value, inclusive
     * @return the relation itself, for method chaining
     */
    @NonNull
    public ParkingAndTax_Selector mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    /**
     * Build a condition in {@code mLastInsert} column.
     *
     * @param value The operand in the conditional expression. non-null
     * @return the relation itself, for method chaining
     */
    @NonNull
    public ParkingAndTax_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    /**
     * Build a condition in {@code mLastInsert} column.
     *
     * @param value The operand in the conditional expression. non-null
     * @return the relation itself, for method chaining
     */
    @NonNull
    public ParkingAndTax_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    /**
     * Build a condition in {@code mLastInsert} column.
     *
     * @param value The operand in the conditional expression. non-null
     * @return the relation itself, for method chaining
     */
    @NonNull
    public ParkingAndTax_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    /**
     * Build a condition in {@code mLastInsert} column.
     *
     * @param value The operand in the conditional expression. non-null
     * @return the relation itself, for method chaining
     */
    @NonNull
    public ParkingAndTax_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    /**
     * Build a condition in {@code mLastInsert} column.
     *
     * @param value The operand in the conditional expression. non-null
     * @return the relation itself, for method chaining
     */
    @NonNull
    public ParkingAndTax_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    /**
     * Build a condition in {@code mLastInsert} column.
     *
     * @param value The operand in the conditional expression. non-null
     * @return the relation itself, for method chaining
     */
    @NonNull
    public ParkingAndTax_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }



    /**
     * Append a {@code ORDER BY `model1` ASC} clause to the SQL.     
     *
     * @return the relation itself, for method chaining
     */
    @NonNull
    public ParkingAndTax_Selector orderByMId1Asc() {
        // SQLite sorts NULL lowest, so ascending order puts rows with a NULL model1 first.
        return orderBy(schema.mId1.orderInAscending());
    }

    /**
     * Append a {@code ORDER BY `model1` DESC} clause to the SQL.     
     *
     * @return the relation itself, for method chaining
     */
    @NonNull
    public ParkingAndTax_Selector orderByMId1Desc() {
        return orderBy(schema.mId1.orderInDescending());
    }


    /**
     * Append a {@code ORDER BY `__id` ASC} clause to the SQL.     
     *
     * @return the relation itself, for method chaining
     */
    @NonNull
    public ParkingAndTax_Selector orderByMIdAsc() {
        // AUTOINCREMENT makes each new __id larger than any used before, so ascending __id follows
        // insertion order. A row replaced through the UNIQUE pair moves to the end.
        return orderBy(schema.mId.orderInAscending());
    }

    /**
     * Append a {@code ORDER BY `__id` DESC} clause to the SQL.     
     *
     * @return the relation itself, for method chaining
     */
    @NonNull
    public ParkingAndTax_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }


    /**
     * Append a {@code ORDER BY `__last_insert` ASC} clause to the SQL.     
     *
     * @return the relation itself, for method chaining
     */
    @NonNull
    public ParkingAndTax_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    /**
     * Append a {@code ORDER BY `__last_insert` DESC} clause to the SQL.     
     *
     * @return the relation itself, for method chaining
     */
    @NonNull
    public ParkingAndTax_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }


}
