/*
 * Builds WHERE clauses over ParkingAndCancellationPolicy rows for Orma association conditions,
 * with one method per comparison on the three columns the schema exposes: the long mId, the string
 * mId1 and the long mLastInsert. Each filter method passes a column from the shared schema field
 * and an SQL operator to the inherited where, whereBetween or in helper, and returns the condition
 * typed as this class so calls can chain. The schema arrives through one of three constructors
 * (from a connection, a relation or another condition) and is never reassigned.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * The second type argument is this class itself, so inherited helpers such as where return this
 * concrete type and the column-specific methods below stay available further along a chain.
 */
public class ParkingAndCancellationPolicy_AssociationCondition extends AssociationCondition<ParkingAndCancellationPolicy, ParkingAndCancellationPolicy_AssociationCondition> {

	/**
	 * Column metadata that every filter method reads; because it is final, each constructor must
	 * set it, and the copying constructors take it from their source.
	 */
	final ParkingAndCancellationPolicy_Schema schema;

	public ParkingAndCancellationPolicy_AssociationCondition(OrmaConnection conn, ParkingAndCancellationPolicy_Schema schema) {
		super(conn);
		this.schema = schema;
	}

	@Override
	@NonNull
	public ParkingAndCancellationPolicy_Schema getSchema() {
		return schema;
	}

	/**
	 * Takes the schema from the relation, so a condition built from a relation filters the same
	 * table.
	 */
	public ParkingAndCancellationPolicy_AssociationCondition(ParkingAndCancellationPolicy_Relation relation) {
		super(relation);
		this.schema = relation.getSchema();
	}

	/**
	 * Copy constructor behind clone; the schema comes from the source condition.
	 */
	public ParkingAndCancellationPolicy_AssociationCondition(ParkingAndCancellationPolicy_AssociationCondition condition) {
		super(condition);
		this.schema = condition.getSchema();
	}

	/**
	 * Copying goes through the copy constructor, so the copy keeps the schema and this class's
	 * type, which the column methods below rely on.
	 */
	@Override
	public ParkingAndCancellationPolicy_AssociationCondition clone() {
		return new ParkingAndCancellationPolicy_AssociationCondition(this);
	}

	public ParkingAndCancellationPolicy_AssociationCondition mIdEq(long mId) {
		return where(schema.mId, "=", mId);
	}
	public ParkingAndCancellationPolicy_AssociationCondition mIdNotEq(long mId) {
		return where(schema.mId, "<>", mId);
	}
	public ParkingAndCancellationPolicy_AssociationCondition mIdLt(long mId) {
		return where(schema.mId, "<", mId);
	}
	public ParkingAndCancellationPolicy_AssociationCondition mIdLe(long mId) {
		return where(schema.mId, "<=", mId);
	}
	public ParkingAndCancellationPolicy_AssociationCondition mIdGt(long mId) {
		return where(schema.mId, ">", mId);
	}
	public ParkingAndCancellationPolicy_AssociationCondition mIdGe(long mId) {
		return where(schema.mId, ">=", mId);
	}
	/**
	 * Inclusive on both ends, as SQL BETWEEN is: mIdBetween(3, 5) keeps ids 3, 4 and 5.
	 */
	public ParkingAndCancellationPolicy_AssociationCondition mIdBetween(long lower, long upper) {
		return whereBetween(schema.mId, lower, upper);
	}

	/**
	 * The false flag makes the in helper produce IN; the NotIn methods pass true to get NOT IN.
	 */
	public ParkingAndCancellationPolicy_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
		return in(false, schema.mId, values);
	}

	/**
	 * The varargs form wraps the array with Arrays.asList and delegates to the Collection
	 * overload; a null array makes Arrays.asList throw NullPointerException before any clause is
	 * added.
	 */
	public final ParkingAndCancellationPolicy_AssociationCondition mIdIn(@NonNull Long... values) {
		return mIdIn(Arrays.asList(values));
	}

	public ParkingAndCancellationPolicy_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
		return in(true, schema.mId, values);
	}

	public final ParkingAndCancellationPolicy_AssociationCondition mIdNotIn(@NonNull Long... values) {
		return mIdNotIn(Arrays.asList(values));
	}

	public ParkingAndCancellationPolicy_AssociationCondition mId1Eq(@NonNull String mId1) {
		return where(schema.mId1, "=", mId1);
	}
	/**
	 * The argument is a LIKE pattern, not a literal: % matches any run of characters and _ matches
	 * one character, and SQLite's default LIKE ignores case for ASCII letters, so "ab%" matches
	 * "ABC".
	 */
	public ParkingAndCancellationPolicy_AssociationCondition mId1Like(@NonNull String mId1) {
		return where(schema.mId1, "LIKE", mId1);
	}
	public ParkingAndCancellationPolicy_AssociationCondition mId1NotLike(@NonNull String mId1) {
		return where(schema.mId1, "NOT LIKE", mId1);
	}
	/**
	 * GLOB patterns use * and ? and are case-sensitive in SQLite, so "ab*" matches "abc" but not
	 * "ABC".
	 */
	public ParkingAndCancellationPolicy_AssociationCondition mId1Glob(@NonNull String mId1) {
		return where(schema.mId1, "GLOB", mId1);
	}
	public ParkingAndCancellationPolicy_AssociationCondition mId1NotGlob(@NonNull String mId1) {
		return where(schema.mId1, "NOT GLOB", mId1);
	}
	public ParkingAndCancellationPolicy_AssociationCondition mId1NotEq(@NonNull String mId1) {
		return where(schema.mId1, "<>", mId1);
	}
	/**
	 * Text ordering follows the column collation; under SQLite's default BINARY collation
	 * uppercase sorts before lowercase, so "B" counts as less than "a".
	 */
	public ParkingAndCancellationPolicy_AssociationCondition mId1Lt(@NonNull String mId1) {
		return where(schema.mId1, "<", mId1);
	}
	public ParkingAndCancellationPolicy_AssociationCondition mId1Le(@NonNull String mId1) {
		return where(schema.mId1, "<=", mId1);
	}
	public ParkingAndCancellationPolicy_AssociationCondition mId1Gt(@NonNull String mId1) {
		return where(schema.mId1, ">", mId1);
	}
	public ParkingAndCancellationPolicy_AssociationCondition mId1Ge(@NonNull String mId1) {
		return where(schema.mId1, ">=", mId1);
	}
	/**
	 * Needs no bound value; this is the way to find rows whose mId1 is NULL, because mId1Eq
	 * requires a non-null argument and = never matches NULL in SQL.
	 */
	public ParkingAndCancellationPolicy_AssociationCondition mId1IsNull() {
		return where(schema.mId1, " IS NULL");
	}

	public ParkingAndCancellationPolicy_AssociationCondition mId1IsNotNull() {
		return where(schema.mId1, " IS NOT NULL");
	}

	public ParkingAndCancellationPolicy_AssociationCondition mId1In(@NonNull Collection<String> values) {
		return in(false, schema.mId1, values);
	}

	public final ParkingAndCancellationPolicy_AssociationCondition mId1In(@NonNull String... values) {
		return mId1In(Arrays.asList(values));
	}

	public ParkingAndCancellationPolicy_AssociationCondition mId1NotIn(@NonNull Collection<String> values) {
		return in(true, schema.mId1, values);
	}

	public final ParkingAndCancellationPolicy_AssociationCondition mId1NotIn(@NonNull String... values) {
		return mId1NotIn(Arrays.asList(values));
	}

	public ParkingAndCancellationPolicy_AssociationCondition mLastInsertEq(long mLastInsert) {
		return where(schema.mLastInsert, "=", mLastInsert);
	}
	public ParkingAndCancellationPolicy_AssociationCondition mLastInsertNotEq(long mLastInsert) {
		return where(schema.mLastInsert, "<>", mLastInsert);
	}
	public ParkingAndCancellationPolicy_AssociationCondition mLastInsertLt(long mLastInsert) {
		return where(schema.mLastInsert, "<", mLastInsert);
	}
	public ParkingAndCancellationPolicy_AssociationCondition mLastInsertLe(long mLastInsert) {
		return where(schema.mLastInsert, "<=", mLastInsert);
	}
	public ParkingAndCancellationPolicy_AssociationCondition mLastInsertGt(long mLastInsert) {
		return where(schema.mLastInsert, ">", mLastInsert);
	}
	public ParkingAndCancellationPolicy_AssociationCondition mLastInsertGe(long mLastInsert) {
		return where(schema.mLastInsert, ">=", mLastInsert);
	}
	/**
	 * Same inclusive range rule as mIdBetween, applied to mLastInsert: (100, 200) keeps both 100
	 * and 200.
	 */
	public ParkingAndCancellationPolicy_AssociationCondition mLastInsertBetween(long lower, long upper) {
		return whereBetween(schema.mLastInsert, lower, upper);
	}

	public ParkingAndCancellationPolicy_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
		return in(false, schema.mLastInsert, values);
	}

	public final ParkingAndCancellationPolicy_AssociationCondition mLastInsertIn(@NonNull Long... values) {
		return mLastInsertIn(Arrays.asList(values));
	}

	public ParkingAndCancellationPolicy_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
		return in(true, schema.mLastInsert, values);
	}

	public final ParkingAndCancellationPolicy_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
		return mLastInsertNotIn(Arrays.asList(values));
	}

}
