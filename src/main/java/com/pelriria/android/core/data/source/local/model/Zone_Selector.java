package com.pelriria.android.core.data.source.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

/**
 * Typed query builder over the Zone table. Each method adds one WHERE, ORDER BY or aggregate on
 * the `id` or `__last_insert` column, using the columns held by schema.
 */
public class Zone_Selector extends RxSelector<Zone, Zone_Selector> {
	/**
	 * Column definitions used by every condition below. The copy constructors copy them from the
	 * source, so a clone targets the same table.
	 */
	final Zone_Schema schema;

	public Zone_Selector(RxOrmaConnection conn, Zone_Schema schema) {
		super(conn);
		this.schema = schema;
	}

	/**
	 * Returns the schema passed in at construction, or the one taken from the source selector or
	 * relation.
	 */
	@Override
	@NonNull
	public Zone_Schema getSchema() {
		return schema;
	}

	/**
	  * Add a WHERE clause such as {@code `id` = VALUE}
	  * 
	  * @param value  a value to compare
	  * @return the modified builder instance
	  */
	
	public  Zone_Selector mIdEq(long value) {
		return where(schema.mId, "=", value);
	}
	
	/**
	  * Add a WHERE clause such as {@code `id` <> VALUE}
	  * 
	  * @param value  a value to compare
	  * @return the modified builder instance
	  */
	
	public  Zone_Selector mIdNotEq(long value) {
		return where(schema.mId, "<>", value);
	}
	
	/**
	  * Add a WHERE clause such as {@code `id` < VALUE}
	  * 
	  * @param value  a value to compare
	  * @return the modified builder instance
	  */
	
	public  Zone_Selector mIdLt(long value) {
		return where(schema.mId, "<", value);
	}
	
	/**
	  * Add a WHERE clause such as {@code `id` <= VALUE}
	  * 
	  * @param value  a value to compare
	  * @return the modified builder instance
	  */
	
	public  Zone_Selector mIdLe(long value) {
		return where(schema.mId, "<=", value);
	}
	
	/**
	  * Add a WHERE clause such as {@code `id` > VALUE}
	  * 
	  * @param value  a value to compare
	  * @return the modified builder instance
	  */
	
	public  Zone_Selector mIdGt(long value) {
		return where(schema.mId, ">", value);
	}
	
	/**
	  * Add a WHERE clause such as {@code `id` >= VALUE}
	  * 
	  * @param value  a value to compare
	  * @return the modified builder instance
	  */
	
	public  Zone_Selector mIdGe(long value) {
		return where(schema.mId, ">=", value);
	}
	
	/**
	  * Add a WHERE clause limiting {@code `id`} to the range from min to max
	  * 
	  * @param min  the minimum value
	  * @param max  the maximum value
	  * @return the modified builder instance
	  */
	
	public  Zone_Selector mIdBetween(long min, long max) {
		// BETWEEN is inclusive at both ends: min 3 and max 5 match 3, 4 and 5. A min greater than
		// max matches no rows.
		return whereBetween(schema.mId, min, max);
	}
	
	/**
	  * Add a WHERE clause such as {@code `id` IN(VALUE1, VALUE2...)}
	  * 
	  * @param values  a collection of values to compare in 'IN'
	  * @return the modified builder instance
	  */
	
	public  Zone_Selector mIdIn(@NonNull Collection<Long> values) {
		// The false flag selects IN; the NOT IN variants pass true to the same call.
		return in(false, schema.mId, values);
	}
	
	/**
	  * Add a WHERE clause such as {@code `id` IN(VALUE1, VALUE2...)}
	  * 
	  * @param values  a collection of values to compare in 'IN'
	  * @return the modified builder instance
	  */
	public final Zone_Selector mIdIn(@NonNull Long... values) {
		// Arrays.asList wraps the varargs array as a list, so both forms share the collection
		// overload.
		return mIdIn(Arrays.asList(values));
	}
	
	/**
	  * Add a WHERE clause such as {@code `id` NOT IN(VALUE1, VALUE2...)}
	  * 
	  * @param values  a collection of values to compare in 'NOT IN'
	  * @return the modified builder instance
	  */
	
	public  Zone_Selector mIdNotIn(@NonNull Collection<Long> values) {
		return in(true, schema.mId, values);
	}
	
	/**
	  * Add a WHERE clause such as {@code `id` NOT IN(VALUE1, VALUE2...)}
	  * 
	  * @param values  a collection of values to compare in 'NOT IN'
	  * @return the modified builder instance
	  */
	public final Zone_Selector mIdNotIn(@NonNull Long... values) {
		return mIdNotIn(Arrays.asList(values));
	}
	
	/**
	  * Add an order by clause like 'ORDER BY id ASC'
	  * 
	  * @return the modified builder instance
	  */
	public  Zone_Selector orderByMIdAsc() {
		return orderBy(schema.mId.orderInAscending());
	}

	/**
	  * Add an order by clause like 'ORDER BY id DESC'
	  * 
	  * @return the modified builder instance
	  */
	public  Zone_Selector orderByMIdDesc() {
		return orderBy(schema.mId.orderInDescending());
	}
	
	/**
	  * Add an WHERE clause such as {@code `__last_insert` = VALUE}
	  * 
	  * @param value  a value to compare
	  * @return the modified builder instance
	  */
	
	public  Zone_Selector mLastInsertEq(long value) {
		return where(schema.mLastInsert, "=", value);
	}
	
	/**
	  * Add an WHERE clause such as {@code `__last_insert` <> VALUE}
	  * 
	  * @param value  a value to compare
	  * @return the modified builder instance
	  */
	
	public  Zone_Selector mLastInsertNotEq(long value) {
		return where(schema.mLastInsert, "<>", value);
	}
	
	/**
	  * Add an WHERE clause such as {@code `__last_insert` < VALUE}
	  * 
	  * @param value  a value to compare
	  * @return the modified builder instance
	  */
	
	public  Zone_Selector mLastInsertLt(long value) {
		return where(schema.mLastInsert, "<", value);
	}
	
	/**
	  * Add an WHERE clause such as {@code `__last_insert` <= VALUE}
	  * 
	  * @param value  a value to compare
	  * @return the modified builder instance
	  */
	
	public  Zone_Selector mLastInsertLe(long value) {
		return where(schema.mLastInsert, "<=", value);
	}
	
	/**
	  * Add an WHERE clause such as {@code `__last_insert` > VALUE}
	  * 
	  * @param value  a value to compare
	  * @return the modified builder instance
	  */
	
	public  Zone_Selector mLastInsertGt(long value) {
		return where(schema.mLastInsert, ">", value);
	}
	
	/**
	  * Add an WHERE clause such as {@code `__last_insert` >= VALUE}
	  * 
	  * @param value  a value to compare
	  * @return the modified builder instance
	  */
	
	public  Zone_Selector mLastInsertGe(long value) {
		return where(schema.mLastInsert, ">=", value);
	}
	
	/**
	  * Add an WHERE clause limiting {@code `__last_insert`} to the range from min to max
	  * 
	  * @param min  the minimum value
	  * @param max  the maximum value
	  * @return the modified builder instance
	  */
	
	public  Zone_Selector mLastInsertBetween(long min, long max) {
		return whereBetween(schema.mLastInsert, min, max);
	}
	
	/**
	  * Add a WHERE clause such as {@code `__last_insert` IN(VALUE1, VALUE2...)}
	  * 
	  * @param values  a collection of values to compare in 'IN'
	  * @return the modified builder instance
	  */
	
	public  Zone_Selector mLastInsertIn(@NonNull Collection<Long> values) {
		return in(false, schema.mLastInsert, values);
	}
	
	/**
	  * Add a WHERE clause such as {@code `__last_insert` IN(VALUE1, VALUE2...)}
	  * 
	  * @param values  a collection of values to compare in 'IN'
	  * @return the modified builder instance
	  */
	public final Zone_Selector mLastInsertIn(@NonNull Long... values) {
		return mLastInsertIn(Arrays.asList(values));
	}
	
	/**
	  * Add a WHERE clause such as {@code `__last_insert` NOT IN(VALUE1, VALUE2...)}
	  * 
	  * @param values  a collection of values to compare in 'NOT IN'
	  * @return the modified builder instance
	  */
	
	public  Zone_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
		return in(true, schema.mLastInsert, values);
	}
	
	/**
	  * Add a WHERE clause such as {@code `__last_insert` NOT IN(VALUE1, VALUE2...)}
	  * 
	  * @param values  a collection of values to compare in 'NOT IN'
	  * @return the modified builder instance
	  */
	public final Zone_Selector mLastInsertNotIn(@NonNull Long... values) {
		return mLastInsertNotIn(Arrays.asList(values));
	}
	
	/**
	  * Add an order by clause like 'ORDER BY `__last_insert` ASC'
	  * 
	  * @return the modified builder instance
	  */
	public  Zone_Selector orderByMLastInsertAsc() {
		return orderBy(schema.mLastInsert.orderInAscending());
	}

	/**
	  * Add an order by clause like 'ORDER BY `__last_insert` DESC'
	  * 
	  * @return the modified builder instance
	  */
	public  Zone_Selector orderByMLastInsertDesc() {
		return orderBy(schema.mLastInsert.orderInDescending());
	}
	
	/**
	  * Add an aggregation function called MAX on `__last_insert` column.
	  * 
	  * @return a max value, or null if no data
	  */
	@Nullable
	  
	public Long maxByMLastInsert() {
		// An aggregate without GROUP BY always yields exactly one row, so moveToFirst succeeds
		// even when no rows match; the value is then NULL.
		Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
		try {
			cursor.moveToFirst();
			// The isNull check turns the NULL of an empty selection into a null return rather than
			// zero. A present value is decoded through the column, so it reads the same way as
			// `__last_insert` itself.
			return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
		} finally {
			// Closing in finally releases the cursor even when reading the value throws.
			cursor.close();
		}
	}
	
	/**
	  * Add an aggregation function called MIN on `__last_insert` column.
	  * 
	  * @return a min value, or null if no data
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
	
	/**
	  * Add an aggregation function called AVG on `__last_insert` column.
	  * <p>
	  * Calculate the average of the column. Returns null if no rows.
	  * 
	  * @return an average value, or null if no data
	  */
	@Nullable
	  
	public Double avgByMLastInsert() {
		// AVG can be fractional, so it is read as a double rather than through the long column:
		// values 1 and 2 give 1.5.
		Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
		try {
			cursor.moveToFirst();
			return cursor.isNull(0) ? null : cursor.getDouble(0);
		} finally {
			cursor.close();
		}
	}
	
	/**
	  * Add an aggregation function called SUM on `__last_insert` column.
	  * <p>
	  * Calculate the sum of the column. Returns null if no rows.
	  * 
	  * @return an sum value, or null if no data
	  */
	@Nullable
	  
	public Long sumByMLastInsert() {
		// SQLite's SUM is NULL, not 0, when no rows match, hence the null check below. A total
		// beyond the long range makes SQLite raise an integer overflow error.
		Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
		try {
			cursor.moveToFirst();
			return cursor.isNull(0) ? null : cursor.getLong(0);
		} finally {
			cursor.close();
		}
	}
	
	/**
	 * Copy constructor behind clone; it takes the schema from the source so the copy queries the
	 * same table.
	 */
	public Zone_Selector(Zone_Selector selector) {
		super(selector);
		this.schema = selector.getSchema();
	}

	/**
	 * Starts a selector from a relation and shares the relation's schema.
	 */
	public Zone_Selector(Zone_Relation relation) {
		super(relation);
		this.schema = relation.getSchema();
	}

	/**
	 * Returns a new selector built from this one through the copy constructor.
	 */
	@Override
	public Zone_Selector clone() {
		return new Zone_Selector(this);
	}
}
