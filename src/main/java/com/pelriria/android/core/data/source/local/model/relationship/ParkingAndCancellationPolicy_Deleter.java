/*
 * Builds the filter for deleting ParkingAndCancellationPolicy rows through Orma's Rx deleter,
 * offering the same mId, mId1 and mLastInsert comparisons as the relation and association
 * condition. Each method adds a clause through the inherited where, whereBetween or in helper
 * against the shared schema field and returns the deleter typed as this class, so filters chain
 * before the delete runs through the inherited API. The relation's deleter method creates one by
 * passing itself to the relation constructor below, so the schema travels with it.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings("all")
public class ParkingAndCancellationPolicy_Deleter extends RxDeleter<ParkingAndCancellationPolicy, ParkingAndCancellationPolicy_Deleter> {

	/**
	 * Names the columns for every filter method; set once by whichever constructor runs.
	 */
	final ParkingAndCancellationPolicy_Schema schema;

	/**
	 * Builds a deleter straight from an Rx connection and a schema, without going through a
	 * relation.
	 */
	public ParkingAndCancellationPolicy_Deleter(RxOrmaConnection conn, ParkingAndCancellationPolicy_Schema schema) {
		super(conn);
		this.schema = schema;
	}

	@Override
	@NonNull
	public ParkingAndCancellationPolicy_Schema getSchema() {
		return schema;
	}

	/**
	 * Called by the relation's deleter method; taking the schema from the relation keeps both on
	 * the same table.
	 */
	public ParkingAndCancellationPolicy_Deleter(ParkingAndCancellationPolicy_Relation relation) {
		super(relation);
		this.schema = relation.getSchema();
	}

	/**
	 * Copy constructor behind clone, so a copied deleter keeps the schema and this class's type.
	 */
	public ParkingAndCancellationPolicy_Deleter(ParkingAndCancellationPolicy_Deleter deleter) {
		super(deleter);
		this.schema = deleter.getSchema();
	}

	@Override
	public ParkingAndCancellationPolicy_Deleter clone() {
		return new ParkingAndCancellationPolicy_Deleter(this);
	}

	/**
	 * Each added clause narrows the delete: mIdEq(4).mId1Eq("x") removes only rows where both
	 * hold, because Orma joins successive where clauses with AND.
	 */
	public ParkingAndCancellationPolicy_Deleter mIdEq(long mId) {
		return where(schema.mId, "=", mId);
	}
	public ParkingAndCancellationPolicy_Deleter mIdNotEq(long mId) {
		return where(schema.mId, "<>", mId);
	}
	public ParkingAndCancellationPolicy_Deleter mIdLt(long mId) {
		return where(schema.mId, "<", mId);
	}
	public ParkingAndCancellationPolicy_Deleter mIdLe(long mId) {
		return where(schema.mId, "<=", mId);
	}
	public ParkingAndCancellationPolicy_Deleter mIdGt(long mId) {
		return where(schema.mId, ">", mId);
	}
	public ParkingAndCancellationPolicy_Deleter mIdGe(long mId) {
		return where(schema.mId, ">=", mId);
	}
	/**
	 * Inclusive range: mIdBetween(10, 12) deletes ids 10, 11 and 12 and nothing else.
	 */
	public ParkingAndCancellationPolicy_Deleter mIdBetween(long lower, long upper) {
		return whereBetween(schema.mId, lower, upper);
	}

	public ParkingAndCancellationPolicy_Deleter mIdIn(@NonNull Collection<Long> values) {
		return in(false, schema.mId, values);
	}

	/**
	 * The varargs form delegates through Arrays.asList, so a null array throws
	 * NullPointerException before any clause is added.
	 */
	public final ParkingAndCancellationPolicy_Deleter mIdIn(@NonNull Long... values) {
		return mIdIn(Arrays.asList(values));
	}

	/**
	 * Passing true to in gives NOT IN, so the listed ids are spared and every other row matched by
	 * the remaining clauses is deleted.
	 */
	public ParkingAndCancellationPolicy_Deleter mIdNotIn(@NonNull Collection<Long> values) {
		return in(true, schema.mId, values);
	}

	public final ParkingAndCancellationPolicy_Deleter mIdNotIn(@NonNull Long... values) {
		return mIdNotIn(Arrays.asList(values));
	}

	public ParkingAndCancellationPolicy_Deleter mId1Eq(@NonNull String mId1) {
		return where(schema.mId1, "=", mId1);
	}
	/**
	 * Wildcards widen a delete: mId1Like("a%") removes every row whose mId1 starts with a or A
	 * under SQLite's default LIKE.
	 */
	public ParkingAndCancellationPolicy_Deleter mId1Like(@NonNull String mId1) {
		return where(schema.mId1, "LIKE", mId1);
	}
	public ParkingAndCancellationPolicy_Deleter mId1NotLike(@NonNull String mId1) {
		return where(schema.mId1, "NOT LIKE", mId1);
	}
	public ParkingAndCancellationPolicy_Deleter mId1Glob(@NonNull String mId1) {
		return where(schema.mId1, "GLOB", mId1);
	}
	public ParkingAndCancellationPolicy_Deleter mId1NotGlob(@NonNull String mId1) {
		return where(schema.mId1, "NOT GLOB", mId1);
	}
	public ParkingAndCancellationPolicy_Deleter mId1NotEq(@NonNull String mId1) {
		return where(schema.mId1, "<>", mId1);
	}
	/**
	 * String order follows the column collation; with SQLite's default BINARY collation "B" is
	 * less than "a".
	 */
	public ParkingAndCancellationPolicy_Deleter mId1Lt(@NonNull String mId1) {
		return where(schema.mId1, "<", mId1);
	}
	public ParkingAndCancellationPolicy_Deleter mId1Le(@NonNull String mId1) {
		return where(schema.mId1, "<=", mId1);
	}
	public ParkingAndCancellationPolicy_Deleter mId1Gt(@NonNull String mId1) {
		return where(schema.mId1, ">", mId1);
	}
	public ParkingAndCancellationPolicy_Deleter mId1Ge(@NonNull String mId1) {
		return where(schema.mId1, ">=", mId1);
	}
	/**
	 * Targets rows whose mId1 is NULL, which mId1Eq cannot express because its argument is
	 * non-null and = never matches NULL.
	 */
	public ParkingAndCancellationPolicy_Deleter mId1IsNull() {
		return where(schema.mId1, " IS NULL");
	}

	public ParkingAndCancellationPolicy_Deleter mId1IsNotNull() {
		return where(schema.mId1, " IS NOT NULL");
	}

	public ParkingAndCancellationPolicy_Deleter mId1In(@NonNull Collection<String> values) {
		return in(false, schema.mId1, values);
	}

	public final ParkingAndCancellationPolicy_Deleter mId1In(@NonNull String... values) {
		return mId1In(Arrays.asList(values));
	}

	public ParkingAndCancellationPolicy_Deleter mId1NotIn(@NonNull Collection<String> values) {
		return in(true, schema.mId1, values);
	}

	public final ParkingAndCancellationPolicy_Deleter mId1NotIn(@NonNull String... values) {
		return mId1NotIn(Arrays.asList(values));
	}

	public ParkingAndCancellationPolicy_Deleter mLastInsertEq(long mLastInsert) {
		return where(schema.mLastInsert, "=", mLastInsert);
	}
	public ParkingAndCancellationPolicy_Deleter mLastInsertNotEq(long mLastInsert) {
		return where(schema.mLastInsert, "<>", mLastInsert);
	}
	public ParkingAndCancellationPolicy_Deleter mLastInsertLt(long mLastInsert) {
		return where(schema.mLastInsert, "<", mLastInsert);
	}
	public ParkingAndCancellationPolicy_Deleter mLastInsertLe(long mLastInsert) {
		return where(schema.mLastInsert, "<=", mLastInsert);
	}
	public ParkingAndCancellationPolicy_Deleter mLastInsertGt(long mLastInsert) {
		return where(schema.mLastInsert, ">", mLastInsert);
	}
	public ParkingAndCancellationPolicy_Deleter mLastInsertGe(long mLastInsert) {
		return where(schema.mLastInsert, ">=", mLastInsert);
	}
	/**
	 * Inclusive on both ends, like mIdBetween.
	 */
	public ParkingAndCancellationPolicy_Deleter mLastInsertBetween(long lower, long upper) {
		return whereBetween(schema.mLastInsert, lower, upper);
	}

	public ParkingAndCancellationPolicy_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
		return in(false, schema.mLastInsert, values);
	}

	public final ParkingAndCancellationPolicy_Deleter mLastInsertIn(@NonNull Long... values) {
		return mLastInsertIn(Arrays.asList(values));
	}

	public ParkingAndCancellationPolicy_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
		return in(true, schema.mLastInsert, values);
	}

	public final ParkingAndCancellationPolicy_Deleter mLastInsertNotIn(@NonNull Long... values) {
		return mLastInsertNotIn(Arrays.asList(values));
	}

}
