package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

/**
 * Builds an UPDATE on the Zone table: setter methods collect the values to write, and where
 * methods choose the rows.
 */
public class Zone_Updater extends RxUpdater<Zone, Zone_Updater> {
	/**
	 * Column definitions used by the where conditions; the copy constructors take them from the
	 * source.
	 */
	final Zone_Schema schema;

	public Zone_Updater(RxOrmaConnection conn, Zone_Schema schema) {
		super(conn);
		this.schema = schema;
	}

	@Override
	@NonNull
	public Zone_Schema getSchema() {
		return schema;
	}

	
			/**
			 * Queues the new `__last_insert` value under the backquoted column name, as it is
			 * written in SQL.
			 */
			public  Zone_Updater mLastInsert(long value) {
			contents.put("`__last_insert`", value);
			// Returns this, so setters and where conditions can be chained in any order.
			return this;
		}
			/**
	  * Add an WHERE clause such as {@code `id` = VALUE}
	  * 
	  * @param value  a value to compare
	  * @return the modified builder instance
	  */
	
	public  Zone_Updater mIdEq(long value) {
		return where(schema.mId, "=", value);
	}
	
	/**
	  * Add an WHERE clause such as {@code `id` <> VALUE}
	  * 
	  * @param value  a value to compare
	  * @return the modified builder instance
	  */
	
	public  Zone_Updater mIdNotEq(long value) {
		return where(schema.mId, "<>", value);
	}
	
	/**
	  * Add an WHERE clause such as {@code `id` < VALUE}
	  * 
	  * @param value  a value to compare
	  * @return the modified builder instance
	  */
	
	public  Zone_Updater mIdLt(long value) {
		return where(schema.mId, "<", value);
	}
	
	/**
	  * Add an WHERE clause such as {@code `id` <= VALUE}
	  * 
	  * @param value  a value to compare
	  * @return the modified builder instance
	  */
	
	public  Zone_Updater mIdLe(long value) {
		return where(schema.mId, "<=", value);
	}
	
	/**
	  * Add an WHERE clause such as {@code `id` > VALUE}
	  * 
	  * @param value  a value to compare
	  * @return the modified builder instance
	  */
	
	public  Zone_Updater mIdGt(long value) {
		return where(schema.mId, ">", value);
	}
	
	/**
	  * Add an WHERE clause such as {@code `id` >= VALUE}
	  * 
	  * @param value  a value to compare
	  * @return the modified builder instance
	  */
	
	public  Zone_Updater mIdGe(long value) {
		return where(schema.mId, ">=", value);
	}
	
	/**
	  * Add an WHERE clause limiting {@code `id`} to the range from min to max
	  * 
	  * @param min  the minimum value
	  * @param max  the maximum value
	  * @return the modified builder instance
	  */
	
	public  Zone_Updater mIdBetween(long min, long max) {
		// Inclusive at both ends, as in SQL BETWEEN: min 1 and max 3 update the rows with id 1, 2
		// or 3.
		return whereBetween(schema.mId, min, max);
	}
	
	/**
	  * Add a WHERE clause such as {@code `id` IN(VALUE1, VALUE2...)}
	  * 
	  * @param values  a collection of values to compare in 'IN'
	  * @return the modified builder instance
	  */
	
	public  Zone_Updater mIdIn(@NonNull Collection<Long> values) {
		// The false flag selects IN; the NOT IN overloads pass true to the same call.
		return in(false, schema.mId, values);
	}
	
	/**
	  * Add a WHERE clause such as {@code `id` IN(VALUE1, VALUE2...)}
	  * 
	  * @param values  a collection of values to compare in 'IN'
	  * @return the modified builder instance
	  */
	public final Zone_Updater mIdIn(@NonNull Long... values) {
		// The varargs form wraps the array with Arrays.asList and delegates to the collection
		// overload.
		return mIdIn(Arrays.asList(values));
	}
	
	/**
	  * Add a WHERE clause such as {@code `id` NOT IN(VALUE1, VALUE2...)}
	  * 
	  * @param values  a collection of values to compare in 'NOT IN'
	  * @return the modified builder instance
	  */
	
	public  Zone_Updater mIdNotIn(@NonNull Collection<Long> values) {
		return in(true, schema.mId, values);
	}
	
	/**
	  * Add a WHERE clause such as {@code `id` NOT IN(VALUE1, VALUE2...)}
	  * 
	  * @param values  a collection of values to compare in 'NOT IN'
	  * @return the modified builder instance
	  */
	public final Zone_Updater mIdNotIn(@NonNull Long... values) {
		return mIdNotIn(Arrays.asList(values));
	}
	
	/**
	  * Add an WHERE clause such as {@code `__last_insert` = VALUE}
	  * 
	  * @param value  a value to compare
	  * @return the modified builder instance
	  */
	
	public  Zone_Updater mLastInsertEq(long value) {
		return where(schema.mLastInsert, "=", value);
	}
	
	/**
	  * Add an WHERE clause such as {@code `__last_insert` <> VALUE}
	  * 
	  * @param value  a value to compare
	  * @return the modified builder instance
	  */
	
	public  Zone_Updater mLastInsertNotEq(long value) {
		return where(schema.mLastInsert, "<>", value);
	}
	
	/**
	  * Add an WHERE clause such as {@code `__last_insert` < VALUE}
	  * 
	  * @param value  a value to compare
	  * @return the modified builder instance
	  */
	
	public  Zone_Updater mLastInsertLt(long value) {
		return where(schema.mLastInsert, "<", value);
	}
	
	/**
	  * Add an WHERE clause such as {@code `__last_insert` <= VALUE}
	  * 
	  * @param value  a value to compare
	  * @return the modified builder instance
	  */
	
	public  Zone_Updater mLastInsertLe(long value) {
		return where(schema.mLastInsert, "<=", value);
	}
	
	/**
	  * Add an WHERE clause such as {@code `__last_insert` > VALUE}
	  * 
	  * @param value  a value to compare
	  * @return the modified builder instance
	  */
	
	public  Zone_Updater mLastInsertGt(long value) {
		return where(schema.mLastInsert, ">", value);
	}
	
	/**
	  * Add an WHERE clause such as {@code `__last_insert` >= VALUE}
	  * 
	  * @param value  a value to compare
	  * @return the modified builder instance
	  */
	
	public  Zone_Updater mLastInsertGe(long value) {
		return where(schema.mLastInsert, ">=", value);
	}
	
	/**
	  * Add an WHERE clause limiting {@code `__last_insert`} to the range from min to max
	  * 
	  * @param min  the minimum value
	  * @param max  the maximum value
	  * @return the modified builder instance
	  */
	
	public  Zone_Updater mLastInsertBetween(long min, long max) {
		// Same inclusive range rule as the id form, applied to `__last_insert`.
		return whereBetween(schema.mLastInsert, min, max);
	}
	
	/**
	  * Add a WHERE clause such as {@code `__last_insert` IN(VALUE1, VALUE2...)}
	  * 
	  * @param values  a collection of values to compare in 'IN'
	  * @return the modified builder instance
	  */
	
	public  Zone_Updater mLastInsertIn(@NonNull Collection<Long> values) {
		return in(false, schema.mLastInsert, values);
	}
	
	/**
	  * Add a WHERE clause such as {@code `__last_insert` IN(VALUE1, VALUE2...)}
	  * 
	  * @param values  a collection of values to compare in 'IN'
	  * @return the modified builder instance
	  */
	public final Zone_Updater mLastInsertIn(@NonNull Long... values) {
		return mLastInsertIn(Arrays.asList(values));
	}
	
	/**
	  * Add a WHERE clause such as {@code `__last_insert` NOT IN(VALUE1, VALUE2...)}
	  * 
	  * @param values  a collection of values to compare in 'NOT IN'
	  * @return the modified builder instance
	  */
	
	public  Zone_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
		return in(true, schema.mLastInsert, values);
	}
	
	/**
	  * Add a WHERE clause such as {@code `__last_insert` NOT IN(VALUE1, VALUE2...)}
	  * 
	  * @param values  a collection of values to compare in 'NOT IN'
	  * @return the modified builder instance
	  */
	public final Zone_Updater mLastInsertNotIn(@NonNull Long... values) {
		return mLastInsertNotIn(Arrays.asList(values));
	}
	

	/**
	 * Copy constructor behind clone; it reuses the source's schema.
	 */
	public Zone_Updater(Zone_Updater updater) {
		super(updater);
		this.schema = updater.getSchema();
	}

	/**
	 * Starts an updater from a relation and shares the relation's schema.
	 */
	public Zone_Updater(Zone_Relation relation) {
		super(relation);
		this.schema = relation.getSchema();
	}

	/**
	 * Returns a new updater built from this one through the copy constructor.
	 */
	@Override
	public Zone_Updater clone() {
		return new Zone_Updater(this);
	}
}
