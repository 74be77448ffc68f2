/*
 * Builds a DELETE condition on stored Insurance records by chaining filters on the mId and
 * mLastInsert columns onto an RxDeleter. Each filter method looks up the column through the
 * Insurance_Schema held by the instance and hands it, with an operator or a list of values, to the
 * base class's where, whereBetween or in. A deleter comes from a connection and schema, from an
 * Insurance_Relation, or from another deleter, so conditions can be built up before the delete
 * runs.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/** A deleter for deleting records of {@link Insurance}. */
public class Insurance_Deleter extends RxDeleter<Insurance, Insurance_Deleter> {
	/**
	 * Column source for every filter method below; it is set once in each constructor and never
	 * reassigned.
	 */
	final Insurance_Schema schema;

	public Insurance_Deleter(RxOrmaConnection conn, Insurance_Schema schema) {
		super(conn);
		this.schema = schema;
	}

	/**
	 * Takes the schema from the relation so its columns line up with the relation the deleter was
	 * created from.
	 */
	public Insurance_Deleter(Insurance_Relation relation) {
		super(relation);
                this.schema = relation.getSchema();
        }


	/**
	 * Copy constructor behind clone(); the schema comes from the source deleter rather than a
	 * separate argument.
	 */
	public Insurance_Deleter(Insurance_Deleter deleter) {
		super(deleter);
		this.schema = deleter.getSchema();
	}

	@NonNull public Insurance_Schema getSchema() {
		return schema;
	}

	@Override
	public Insurance_Deleter clone() {
		return new Insurance_Deleter(this);
	}
	
	/**
	 * Filters on mId over a collection; the false flag picks IN, while mIdNotIn passes true for
	 * NOT IN on the same column.
	 */
	public Insurance_Deleter mIdIn(@NonNull Collection<Long> values) {
		return in(false, getSchema().mId, values);
	}
	/**
	 * Varargs form wraps the array with Arrays.asList, so mIdIn(1L, 2L) behaves like
	 * mIdIn(List.of(1L, 2L)).
	 */
	public final Insurance_Deleter mIdIn(@NonNull Long... values) {
		return mIdIn(Arrays.asList(values));
	}
	
	public Insurance_Deleter mIdNotIn(@NonNull Collection<Long> values) {
		return in(true, getSchema().mId, values);
	}
	public final Insurance_Deleter mIdNotIn(@NonNull Long... values) {
		return mIdNotIn(Arrays.asList(values));
	}

	public Insurance_Deleter mIdEq(long value) {
		return where(getSchema().mId, "=", value);
	}
	
	public Insurance_Deleter mIdNotEq(long value) {
		return where(getSchema().mId, "<>", value);
	}
	
	public Insurance_Deleter mIdGt(long value) {
		return where(getSchema().mId, ">", value);
	}
	
	public Insurance_Deleter mIdLe(long value) {
		return where(getSchema().mId, "<=", value);
	}
	
	public Insurance_Deleter mIdLt(long value) {
		return where(getSchema().mId, "<", value);
	}
	
	public Insurance_Deleter mIdGe(long value) {
		return where(getSchema().mId, ">=", value);
	}

	/**
	 * Hands both bounds to whereBetween in min, max order, for example mIdBetween(10, 20).
	 */
	public Insurance_Deleter mIdBetween(long min, long max) {
		return whereBetween(getSchema().mId, min, max);
	}
	
    
	/**
	 * Same IN filter as mIdIn, applied to the mLastInsert column.
	 */
	public Insurance_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
		return in(false, getSchema().mLastInsert, values);
	}
	public final Insurance_Deleter mLastInsertIn(@NonNull Long... values) {
		return mLastInsertIn(Arrays.asList(values));
	}
	
	/**
	 * True flag selects NOT IN for mLastInsert, mirroring mIdNotIn.
	 */
	public Insurance_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
		return in(true, getSchema().mLastInsert, values);
	}
	public final Insurance_Deleter mLastInsertNotIn(@NonNull Long... values) {
		return mLastInsertNotIn(Arrays.asList(values));
	}

	public Insurance_Deleter mLastInsertEq(long value) {
		return where(getSchema().mLastInsert, "=", value);
	}
	
	public Insurance_Deleter mLastInsertNotEq(long value) {
		return where(getSchema().mLastInsert, "<>", value);
	}
	
	public Insurance_Deleter mLastInsertGt(long value) {
		return where(getSchema().mLastInsert, ">", value);
	}
	
	public Insurance_Deleter mLastInsertLe(long value) {
		return where(getSchema().mLastInsert, "<=", value);
	}
	
	public Insurance_Deleter mLastInsertLt(long value) {
		return where(getSchema().mLastInsert, "<", value);
	}
	
	public Insurance_Deleter mLastInsertGe(long value) {
		return where(getSchema().mLastInsert, ">=", value);
	}

	public Insurance_Deleter mLastInsertBetween(long min, long max) {
		return whereBetween(getSchema().mLastInsert, min, max);
	}
	
}
