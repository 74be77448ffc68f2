/*
 * Builds WHERE conditions over the RideTracking table for Orma association queries, with no column
 * values of its own to set. Test methods add one check through the inherited where, whereBetween
 * or in and return the builder, so calls chain into one combined condition. The id and last-insert
 * methods take longs and cover equality, ordering, ranges and IN lists, while the rideId methods
 * take strings and add SQLite pattern and null tests as well. The schema field names the columns
 * the tests refer to.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class RideTracking_AssociationCondition
		extends AssociationCondition<RideTracking, RideTracking_AssociationCondition> {
	/**
	 * Column definitions for the tests; set in every constructor and returned by getSchema.
	 */
	final RideTracking_Schema schema;

	public RideTracking_AssociationCondition(OrmaConnection conn,
			RideTracking_Schema schema) {
		super(conn);
		this.schema = schema;
	}

	@Override
	@NonNull
	public RideTracking_Schema getSchema() {
		return this.schema;
	}

	/**
	 * Range test on id from min to max; for example mIdBetween(10, 20) keeps rows whose id lies in
	 * that span.
	 */
	public RideTracking_AssociationCondition mIdBetween(long min,
			long max) {
		return whereBetween(this.schema.mId, min, max);
	}

	public RideTracking_AssociationCondition mIdEq(long value) {
		return where(this.schema.mId, "=", Long.valueOf(value));
	}

	public RideTracking_AssociationCondition mIdGe(long value) {
		return where(this.schema.mId, ">=", Long.valueOf(value));
	}

	public RideTracking_AssociationCondition mIdGt(long value) {
		return where(this.schema.mId, ">", Long.valueOf(value));
	}

	/**
	 * in(false, ...) builds an IN list and the NotIn methods pass true; the varargs overloads wrap
	 * their arrays with Arrays.asList and delegate to these Collection forms.
	 */
	public RideTracking_AssociationCondition mIdIn(
			@NonNull Collection<Long> values) {
		return in(false, this.schema.mId, values);
	}

	public final RideTracking_AssociationCondition mIdIn(
			@NonNull Long ... values) {
		return mIdIn(Arrays.asList(values));
	}

	public RideTracking_AssociationCondition mIdLe(long value) {
		return where(this.schema.mId, "<=", Long.valueOf(value));
	}

	public RideTracking_AssociationCondition mIdLt(long value) {
		return where(this.schema.mId, "<", Long.valueOf(value));
	}

	public RideTracking_AssociationCondition mIdNotEq(long value) {
		return where(this.schema.mId, "<>", Long.valueOf(value));
	}

	public RideTracking_AssociationCondition mIdNotIn(
			@NonNull Collection<Long> values) {
		return in(true, this.schema.mId, values);
	}

	public final RideTracking_AssociationCondition mIdNotIn(
			@NonNull Long ... values) {
		return mIdNotIn(Arrays.asList(values));
	}

	/**
	 * Same set of tests as the id methods, aimed at schema.mLastInsert.
	 */
	public RideTracking_AssociationCondition mLastInsertBetween(long min,
			long max) {
		return whereBetween(this.schema.mLastInsert, min, max);
	}

	public RideTracking_AssociationCondition mLastInsertEq(long value) {
		return where(this.schema.mLastInsert, "=", Long.valueOf(value));
	}

	public RideTracking_AssociationCondition mLastInsertGe(long value) {
		return where(this.schema.mLastInsert, ">=", Long.valueOf(value));
	}

	public RideTracking_AssociationCondition mLastInsertGt(long value) {
		return where(this.schema.mLastInsert, ">", Long.valueOf(value));
	}

	public RideTracking_AssociationCondition mLastInsertIn(
			@NonNull Collection<Long> values) {
		return in(false, this.schema.mLastInsert, values);
	}

	public final RideTracking_AssociationCondition mLastInsertIn(
			@NonNull Long ... values) {
		return mLastInsertIn(Arrays.asList(values));
	}

	public RideTracking_AssociationCondition mLastInsertLe(long value) {
		return where(this.schema.mLastInsert, "<=", Long.valueOf(value));
	}

	public RideTracking_AssociationCondition mLastInsertLt(long value) {
		return where(this.schema.mLastInsert, "<", Long.valueOf(value));
	}

	public RideTracking_AssociationCondition mLastInsertNotEq(long value) {
		return where(this.schema.mLastInsert, "<>", Long.valueOf(value));
	}

	public RideTracking_AssociationCondition mLastInsertNotIn(
			@NonNull Collection<Long> values) {
		return in(true, this.schema.mLastInsert, values);
	}

	public final RideTracking_AssociationCondition mLastInsertNotIn(
			@NonNull Long ... values) {
		return mLastInsertNotIn(Arrays.asList(values));
	}

	/**
	 * rideId tests take a non-null String; SQL equality never matches NULL, so rows without a ride
	 * id are found only through rideIdIsNull.
	 */
	public RideTracking_AssociationCondition rideIdEq(
			@NonNull String value) {
		return where(this.schema.rideId, "=", value);
	}

	/**
	 * rideId is text, so ordering tests compare strings: under SQLite's default binary collation
	 * rideIdLt("9") also matches "10", because '1' sorts before '9'.
	 */
	public RideTracking_AssociationCondition rideIdGe(
			@NonNull String value) {
		return where(this.schema.rideId, ">=", value);
	}

	/**
	 * GLOB uses SQLite's case-sensitive wildcards * and ?, so rideIdGlob("abc*") matches ids
	 * starting with abc but not ABC.
	 */
	public RideTracking_AssociationCondition rideIdGlob(
			@NonNull String value) {
		return where(this.schema.rideId, "GLOB", value);
	}

	public RideTracking_AssociationCondition rideIdGt(
			@NonNull String value) {
		return where(this.schema.rideId, ">", value);
	}

	public RideTracking_AssociationCondition rideIdIn(
			@NonNull Collection<String> values) {
		return in(false, this.schema.rideId, values);
	}

	public final RideTracking_AssociationCondition rideIdIn(
			@NonNull String ... values) {
		return rideIdIn(Arrays.asList(values));
	}

	/**
	 * The null tests pass only an operator string and no value, since IS NULL and IS NOT NULL take
	 * no operand.
	 */
	public RideTracking_AssociationCondition rideIdIsNotNull() {
		return where(this.schema.rideId, " IS NOT NULL");
	}

	public RideTracking_AssociationCondition rideIdIsNull() {
		return where(this.schema.rideId, " IS NULL");
	}

	public RideTracking_AssociationCondition rideIdLe(
			@NonNull String value) {
		return where(this.schema.rideId, "<=", value);
	}

	/**
	 * LIKE uses % and _ as wildcards and, by SQLite's default, ignores ASCII case, unlike
	 * rideIdGlob.
	 */
	public RideTracking_AssociationCondition rideIdLike(
			@NonNull String value) {
		return where(this.schema.rideId, "LIKE", value);
	}

	public RideTracking_AssociationCondition rideIdLt(
			@NonNull String value) {
		return where(this.schema.rideId, "<", value);
	}

	public RideTracking_AssociationCondition rideIdNotEq(
			@NonNull String value) {
		return where(this.schema.rideId, "<>", value);
	}

	/**
	 * A NULL rideId matches neither GLOB nor NOT GLOB, so rows without an id need rideIdIsNull.
	 */
	public RideTracking_AssociationCondition rideIdNotGlob(
			@NonNull String value) {
		return where(this.schema.rideId, "NOT GLOB", value);
	}

	public RideTracking_AssociationCondition rideIdNotIn(
			@NonNull Collection<String> values) {
		return in(true, this.schema.rideId, values);
	}

	public final RideTracking_AssociationCondition rideIdNotIn(
			@NonNull String ... values) {
		return rideIdNotIn(Arrays.asList(values));
	}

	public RideTracking_AssociationCondition rideIdNotLike(
			@NonNull String value) {
		return where(this.schema.rideId, "NOT LIKE", value);
	}

	/**
	 * Copy constructor behind clone; the schema is read back from the source builder.
	 */
	public RideTracking_AssociationCondition(
			RideTracking_AssociationCondition builder) {
		super(builder);
		this.schema = builder.getSchema();
	}

	@Override
	public RideTracking_AssociationCondition clone() {
		return new RideTracking_AssociationCondition(this);
	}

	/**
	 * Starts a condition from a RideTracking_Relation, taking over its schema.
	 */
	public RideTracking_AssociationCondition(
			RideTracking_Relation relation) {
		super(relation);
		this.schema = relation.getSchema();
	}
}
