/*
 * Builds and runs typed queries over the CarUniqueAndEquipment table on top of Orma's RxSelector.
 * Each filter or ordering method passes a column from the shared schema and an operator to the
 * inherited where, in, whereBetween or orderBy, and returns the selector, so calls chain into one
 * query. The aggregate methods then run that query with a single SUM, AVG, MAX or MIN column and
 * read one value back. The schema is fixed in every constructor and carried over by the copy
 * constructors, so a clone queries the same columns as its source.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

/**
 * An auto-generated class, for creating queries easily and safely.
 */
public class CarUniqueAndEquipment_Selector extends RxSelector<CarUniqueAndEquipment, CarUniqueAndEquipment_Selector> {
    
    /**
     * Column descriptors used by every filter, ordering and aggregate method; assigned once in
     * each constructor and never changed afterwards.
     */
    final CarUniqueAndEquipment_Schema schema;
    
    public CarUniqueAndEquipment_Selector(RxOrmaConnection c, CarUniqueAndEquipment_Schema schema) {
        super(c);
        this.schema = schema;
    }
    
    @Override
    @NonNull
    public CarUniqueAndEquipment_Schema getSchema() {
        return schema;
    }

    @NonNull
    @Override
    public CarUniqueAndEquipment_Selector clone() {
        // Goes through the copy constructor, which hands this selector to the parent and reuses
        // its schema, so a caller can branch a query from a common base.
        return new CarUniqueAndEquipment_Selector(this);
    }
    
    public CarUniqueAndEquipment_Selector(CarUniqueAndEquipment_Selector selector) {
        super(selector);
        schema = selector.getSchema();
    }
    
    /**
     * Takes the schema from the relation so the selector addresses the same columns as that
     * relation.
     */
    public CarUniqueAndEquipment_Selector(CarUniqueAndEquipment_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }
    

    
    // for property: mId1
    public CarUniqueAndEquipment_Selector mId1Eq(@NonNull String value) { // =
        // The value is passed as its own argument, apart from the operator text; the same pattern
        // holds for every comparison below.
        return where(schema.mId1, "=", value);
    }
    public CarUniqueAndEquipment_Selector mId1Ge(@NonNull String value) { // >=
        return where(schema.mId1, ">=", value);
    }
    public CarUniqueAndEquipment_Selector mId1Gt(@NonNull String value) { // >
        return where(schema.mId1, ">", value);
    }
    public CarUniqueAndEquipment_Selector mId1Le(@NonNull String value) { // <=
        return where(schema.mId1, "<=", value);
    }
    public CarUniqueAndEquipment_Selector mId1Lt(@NonNull String value) { // <
        return where(schema.mId1, "<", value);
    }
    public CarUniqueAndEquipment_Selector mId1NotEq(@NonNull String value) { // <>
        return where(schema.mId1, "<>", value);
    }
    public CarUniqueAndEquipment_Selector mId1In(@NonNull Collection<String> values) {
        // The boolean picks the form: false builds IN, true builds NOT IN, as mId1NotIn below
        // shows.
        return in(false, schema.mId1, values);
    }
    
    public final CarUniqueAndEquipment_Selector mId1In(@NonNull String... values) {
        // Arrays.asList wraps the varargs array as a fixed-size list and defers to the collection
        // overload, so mId1In("a", "b") behaves like mId1In(Arrays.asList("a", "b")).
        return mId1In(Arrays.asList(values));
    }
    public CarUniqueAndEquipment_Selector mId1NotIn(@NonNull Collection<String> values) {
        return in(true, schema.mId1, values);
    }
    
    public final CarUniqueAndEquipment_Selector mId1NotIn(@NonNull String... values) {
        return mId1NotIn(Arrays.asList(values));
    }
    
    /**
     * SQLite GLOB matches case-sensitively with * and ? wildcards, while LIKE below uses % and _
     * and by default ignores ASCII case.
     */
    public CarUniqueAndEquipment_Selector mId1Glob(@NonNull String value) { // GLOB
        return where(schema.mId1, "GLOB", value);
    }
    public CarUniqueAndEquipment_Selector mId1Like(@NonNull String value) { // LIKE
        return where(schema.mId1, "LIKE", value);
    }
    public CarUniqueAndEquipment_Selector mId1NotGlob(@NonNull String value) { // NOT GLOB
        return where(schema.mId1, "NOT GLOB", value);
    }
    public CarUniqueAndEquipment_Selector mId1NotLike(@NonNull String value) { // NOT LIKE
        return where(schema.mId1, "NOT LIKE", value);
    }
    public CarUniqueAndEquipment_Selector mId1IsNull() { // IS NULL
        // This form takes no operand; the leading space keeps the text apart from the column name
        // when the condition is assembled.
        return where(schema.mId1, " IS NULL");
    }
    public CarUniqueAndEquipment_Selector mId1IsNotNull() { // IS NOT NULL
        return where(schema.mId1, " IS NOT NULL");
    }
    
    /**
     * Sorting uses the column descriptor's own ascending term, so no column name or direction text
     * is written here.
     */
    public CarUniqueAndEquipment_Selector orderByMId1Asc() {
        return orderBy(schema.mId1.orderInAscending());
    }
    public CarUniqueAndEquipment_Selector orderByMId1Desc() {
        return orderBy(schema.mId1.orderInDescending());
    }
    

    
    // for property: mId
    public CarUniqueAndEquipment_Selector mIdEq(long value) { // =
        return where(schema.mId, "=", value);
    }
    public CarUniqueAndEquipment_Selector mIdGe(long value) { // >=
        return where(schema.mId, ">=", value);
    }
    public CarUniqueAndEquipment_Selector mIdGt(long value) { // >
        return where(schema.mId, ">", value);
    }
    public CarUniqueAndEquipment_Selector mIdLe(long value) { // <=
        return where(schema.mId, "<=", value);
    }
    public CarUniqueAndEquipment_Selector mIdLt(long value) { // <
        return where(schema.mId, "<", value);
    }
    public CarUniqueAndEquipment_Selector mIdNotEq(long value) { // <>
        return where(schema.mId, "<>", value);
    }
    /**
     * The bounds go to whereBetween in order, min first and max second.
     */
    public CarUniqueAndEquipment_Selector mIdBetween(long min, long max) {
        return whereBetween(schema.mId, min, max);
    }
    public CarUniqueAndEquipment_Selector mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }
    
    public final CarUniqueAndEquipment_Selector mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }
    public CarUniqueAndEquipment_Selector mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }
    
    public final CarUniqueAndEquipment_Selector mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }
    
    
    public CarUniqueAndEquipment_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }
    public CarUniqueAndEquipment_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }
    

    
    // for property: mId2
    /**
     * Sum up mId2 values in the result set.
     *
     * @return The sum of the values
     */
        public @Nullable Long sumByMId2() {
            // Runs the current query with SUM over mId2 as its only column, so the value sits at
            // cursor index 0.
            Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("SUM"));
        try {
            // Over no matching rows SQL SUM yields NULL, which the isNull check turns into a null
            // Long rather than 0.
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : Long.valueOf(cursor.getLong(0));
        } finally {
            // Closing in finally releases the cursor even when reading the value throws.
            cursor.close();
        }
    }
        
    /**
     * Get average of mId2 values in the result set.
     *
     * @return Average of values
     */
        public @Nullable Double avgByMId2() {
            Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            // AVG yields a floating value read as double; for mId2 values 2 and 3 the result is
            // 2.5, and over no rows it is NULL and returns null.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }
    
    /**
     * Get max of mId2 values in the result set.
     *
     * @return Maximum value
     */
    public @Nullable Long maxByMId2() {
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // MAX and MIN read the value through the column's own getFromCursor with the
            // connection, where SUM reads it with getLong directly.
            return cursor.isNull(0) ? null : schema.mId2.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }
    
    /**
     * Get min of mId2 values in the result set.
     *
     * @return Minimum value
     */
    public @Nullable Long minByMId2() {
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            // Same steps as maxByMId2 with MIN; an empty result set or all-NULL values give null.
            return cursor.isNull(0) ? null : schema.mId2.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }
    

    
    // for property: mLastInsert
    public CarUniqueAndEquipment_Selector mLastInsertEq(long value) { // =
        return where(schema.mLastInsert, "=", value);
    }
    public CarUniqueAndEquipment_Selector mLastInsertGe(long value) { // >=
        return where(schema.mLastInsert, ">=", value);
    }
    public CarUniqueAndEquipment_Selector mLastInsertGt(long value) { // >
        return where(schema.mLastInsert, ">", value);
    }
    public CarUniqueAndEquipment_Selector mLastInsertLe(long value) { // <=
        return where(schema.mLastInsert, "<=", value);
    }
    public CarUniqueAndEquipment_Selector mLastInsertLt(long value) { // <
        return where(schema.mLastInsert, "<", value);
    }
    public CarUniqueAndEquipment_Selector mLastInsertNotEq(long value) { // <>
        return where(schema.mLastInsert, "<>", value);
    }
    public CarUniqueAndEquipment_Selector mLastInsertBetween(long min, long max) {
        // Bounds are passed in order, min then max, for the mLastInsert column.
        return whereBetween(schema.mLastInsert, min, max);
    }
    public CarUniqueAndEquipment_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }
    
    public final CarUniqueAndEquipment_Selector mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }
    public CarUniqueAndEquipment_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }
    
    public final CarUniqueAndEquipment_Selector mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }
    
    /**
     * Sum up mLastInsert values in the result set.
     *
     * @return The sum of the values
     */
        public @Nullable Long sumByMLastInsert() {
            // Same steps as sumByMId2 applied to mLastInsert; SQLite's SUM over integers raises an
            // overflow error rather than wrapping when the total leaves the long range.
            Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : Long.valueOf(cursor.getLong(0));
        } finally {
            cursor.close();
        }
    }
        
    /**
     * Get average of mLastInsert values in the result set.
     *
     * @return Average of values
     */
        public @Nullable Double avgByMLastInsert() {
            Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            // Null when no row matches; otherwise the mean as a double, for example 1.0 and 4.0
            // give 2.5.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }
    
    /**
     * Get max of mLastInsert values in the result set.
     *
     * @return Maximum value
     */
    public @Nullable Long maxByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // Read through the column's getFromCursor, as in maxByMId2; null when the query
            // matches nothing.
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }
    
    /**
     * Get min of mLastInsert values in the result set.
     *
     * @return Minimum value
     */
    public @Nullable Long minByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }
    /**
     * Each ordering method hands the descriptor's sort term to the inherited orderBy and returns
     * the selector for further chaining.
     */
    public CarUniqueAndEquipment_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }
    public CarUniqueAndEquipment_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }
    
}
