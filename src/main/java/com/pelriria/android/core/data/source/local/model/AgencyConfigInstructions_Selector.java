package com.pelriria.android.core.data.source.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

/**
 * Provides a set of built-in selectors of {@link com.pelriria.android.core.data.source.local.model.AgencyConfigInstructions}.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class AgencyConfigInstructions_Selector extends RxSelector<AgencyConfigInstructions, AgencyConfigInstructions_Selector> {

    // This schema is the source of every column used in conditions and aggregates. It may carry a
    // table alias.
    final AgencyConfigInstructions_Schema schema;

    public AgencyConfigInstructions_Selector(RxOrmaConnection conn, AgencyConfigInstructions_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public AgencyConfigInstructions_Selector(AgencyConfigInstructions_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    public AgencyConfigInstructions_Selector(AgencyConfigInstructions_Selector another) {
        super(another);
        this.schema = another.getSchema();
    }

    // The copy constructor is used so that conditions added to the clone leave this selector
    // unchanged.
    @Override
    public AgencyConfigInstructions_Selector clone() {
        return new AgencyConfigInstructions_Selector(this);
    }

    @NonNull
    @Override
    public AgencyConfigInstructions_Schema getSchema() {
        return schema;
    }

    /**
     * Equal to the {@link com.pelriria.android.core.data.source.local.model.AgencyConfigInstructions#getId()} property.
     * @param value target value
     * @return this
     */
    public AgencyConfigInstructions_Selector mIdEq(long value) {
        // This adds a condition on the id and returns the selector for chaining.
        return where(schema.mId, "=", value);
    }

    /**
     * Not equal to the {@link com.pelriria.android.core.data.source.local.model.AgencyConfigInstructions#getId()} property.
     * @param value target value
     * @return this
     */
    public AgencyConfigInstructions_Selector mIdNotEq(long value) {
        return where(schema.mId, "<>", value); 
    }

    /**
     * Greater than the {@link com.pelriria.android.core.data.source.local.model.AgencyConfigInstructions#getId()} property.
     * @param value target value
     * @return this
     */
    public AgencyConfigInstructions_Selector mIdGt(long value) {
        return where(schema.mId, ">", value); 
    }

    /**
     * Greater than or equal to the {@link com.pelriria.android.core.data.source.local.model.AgencyConfigInstructions#getId()} property.
     * @param value target value
     * @return this
     */
    public AgencyConfigInstructions_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value); 
    }

    /**
     * Less than the {@link com.pelriria.android.core.data.source.local.model.AgencyConfigInstructions#getId()} property.
     * @param value target value
     * @return this
     */
    public AgencyConfigInstructions_Selector mIdLt(long value) {
        return where(schema.mId, "<", value); 
    }

    /**
     * Less than or equal to the {@link com.pelriria.android.core.data.source.local.model.AgencyConfigInstructions#getId()} property.
     * @param value target value
     * @return this
     */
    public AgencyConfigInstructions_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value); 
    }

    // begin and end are passed on in that order.
    public AgencyConfigInstructions_Selector mIdBetween(long begin, long end) {
        return whereBetween(schema.mId, begin, end);
    }

    /**
     * Equal to any of the {@link com.pelriria.android.core.data.source.local.model.AgencyConfigInstructions#getId()} property.
     * @param values target array
     * @return this
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public AgencyConfigInstructions_Selector mIdIn(@NonNull Collection<Long> values) {
        // false means the values must match. The NotIn variants pass true to negate the test.
        return in(false, schema.mId, values);
    }

    /**
     * Equal to any of the {@link com.pelriria.android.core.data.source.local.model.AgencyConfigInstructions#getId()} property.
     * @param values target array
     * @return this
     */
    @SuppressWarnings("unchecked")
    public final AgencyConfigInstructions_Selector mIdIn(@NonNull Long... values) {
        // Arrays.asList wraps the varargs array without copying it, so a null array is not
        // accepted.
        return mIdIn(Arrays.asList(values));
    }

    /**
     * Not-equal to any of the {@link com.pelriria.android.core.data.source.local.model.AgencyConfigInstructions#getId()} property.
     * @param values target array
     * @return this
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public AgencyConfigInstructions_Selector mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * Not-equal to any of the {@link com.pelriria.android.core.data.source.local.model.AgencyConfigInstructions#getId()} property.
     * @param values target array
     * @return this
     */
    @SuppressWarnings("unchecked")
    public final AgencyConfigInstructions_Selector mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Equal to the {@link com.pelriria.android.core.data.source.local.model.AgencyConfigInstructions#getLastInsert()} property.
     * @param value target value
     * @return this
     */
    public AgencyConfigInstructions_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    /**
     * Not equal to the {@link com.pelriria.android.core.data.source.local.model.AgencyConfigInstructions#getLastInsert()} property.
     * @param value target value
     * @return this
     */
    public AgencyConfigInstructions_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value); 
    }

    /**
     * Greater than the {@link com.pelriria.android.core.data.source.local.model.AgencyConfigInstructions#getLastInsert()} property.
     * @param value target value
     * @return this
     */
    public AgencyConfigInstructions_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value); 
    }

    /**
     * Greater than or equal to the {@link com.pelriria.android.core.data.source.local.model.AgencyConfigInstructions#getLastInsert()} property.
     * @param value target value
     * @return this
     */
    public AgencyConfigInstructions_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value); 
    }

    /**
     * Less than the {@link com.pelriria.android.core.data.source.local.model.AgencyConfigInstructions#getLastInsert()} property.
     * @param value target value
     * @return this
     */
    public AgencyConfigInstructions_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value); 
    }

    /**
     * Less than or equal to the {@link com.pelriria.android.core.data.source.local.model.AgencyConfigInstructions#getLastInsert()} property.
     * @param value target value
     * @return this
     */
    public AgencyConfigInstructions_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value); 
    }

    public AgencyConfigInstructions_Selector mLastInsertBetween(long begin, long end) {
        return whereBetween(schema.mLastInsert, begin, end);
    }

    /**
     * Equal to any of the {@link com.pelriria.android.core.data.source.local.model.AgencyConfigInstructions#getLastInsert()} property.
     * @param values target array
     * @return this
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public AgencyConfigInstructions_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /**
     * Equal to any of the {@link com.pelriria.android.core.data.source.local.model.AgencyConfigInstructions#getLastInsert()} property.
     * @param values target array
     * @return this
     */
    @SuppressWarnings("unchecked")
    public final AgencyConfigInstructions_Selector mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    /**
     * Not-equal to any of the {@link com.pelriria.android.core.data.source.local.model.AgencyConfigInstructions#getLastInsert()} property.
     * @param values target array
     * @return this
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public AgencyConfigInstructions_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * Not-equal to any of the {@link com.pelriria.android.core.data.source.local.model.AgencyConfigInstructions#getLastInsert()} property.
     * @param values target array
     * @return this
     */
    @SuppressWarnings("unchecked")
    public final AgencyConfigInstructions_Selector mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Order by the {@link com.pelriria.android.core.data.source.local.model.AgencyConfigInstructions#getId()} property in ascending order.
     * @return this
     */
    public AgencyConfigInstructions_Selector orderByMIdAsc() {
        // Ordering by id gives row creation order only as far as ids come from AUTOINCREMENT. Rows
        // written through the replace form keep the id they were given.
        return orderBy(schema.mId.orderInAscending());
    }

    /**
     * Order by the {@link com.pelriria.android.core.data.source.local.model.AgencyConfigInstructions#getId()} property in descending order.
     * @return this
     */
    public AgencyConfigInstructions_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
     * Order by the {@link com.pelriria.android.core.data.source.local.model.AgencyConfigInstructions#getLastInsert()} property in ascending order.
     * @return this
     */
    public AgencyConfigInstructions_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    /**
     * Order by the {@link com.pelriria.android.core.data.source.local.model.AgencyConfigInstructions#getLastInsert()} property in descending order.
     * @return this
     */
    public AgencyConfigInstructions_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Calculates the average of the {@link com.pelriria.android.core.data.source.local.model.AgencyConfigInstructions#getLastInsert()} property.
     * This is only intended for a numeric property.
     * @return the average, or null if there is none
     */
    @Nullable
    public Double avgByMLastInsert() {
        // An aggregate with no GROUP BY returns exactly one row, so moveToFirst always lands on
        // it. With no matching rows, AVG yields NULL and the method returns null.
        final Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            // The cursor is closed in finally so that it is released even if reading the value
            // throws.
            cursor.close();
        }
    }

    /**
     * Gets the maximum value of the {@link com.pelriria.android.core.data.source.local.model.AgencyConfigInstructions#getLastInsert()} property.
     * This is only intended for a numeric property.
     * @return the maximum, or null if there is none
     */
    @Nullable
    public Long maxByMLastInsert() {
        final Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // The value is converted through the column definition, so this stays in step with how
            // the column is read elsewhere. A NULL result, meaning no matching rows, gives null.
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Gets the minimum value of the {@link com.pelriria.android.core.data.source.local.model.AgencyConfigInstructions#getLastInsert()} property.
     * This is only intended for a numeric property.
     * @return the minimum, or null if there is none
     */
    @Nullable
    public Long minByMLastInsert() {
        final Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            // As with MAX, MIN is NULL when no rows match.
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Calculates the sum of the {@link com.pelriria.android.core.data.source.local.model.AgencyConfigInstructions#getLastInsert()} property.
     * This is only intended for a numeric property.
     * @return the sum, or null if there is none
     */
    @Nullable
    public Long sumByMLastInsert() {
        final Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // SUM over no rows is NULL in SQLite, which gives null here rather than 0. SQLite
            // raises an error if an integer sum overflows a 64-bit value.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }
}
