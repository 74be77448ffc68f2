/*
 * Builds the WHERE conditions for a Voucher association query in Orma, filtering on the mId and
 * mLastInsert columns taken from the held Voucher_Schema. Each filter method hands a column, an
 * operator or a value list to the inherited where, whereBetween or in helpers and returns this
 * builder type, so calls can be chained. The varargs overloads only wrap their arguments and
 * delegate to the Collection versions. New instances come from a connection plus schema, from
 * another condition through clone, or from a Voucher_Relation.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class Voucher_AssociationCondition extends AssociationCondition<Voucher, Voucher_AssociationCondition> {
	/**
	 * The columns that every filter names come from this schema, and getSchema returns it to the
	 * base class and to the copy constructor.
	 */
	final Voucher_Schema schema;

	public Voucher_AssociationCondition(OrmaConnection conn, Voucher_Schema schema) {
		super(conn);
		this.schema = schema;
	}

	/**
	 * The first argument to in is the negation flag: false builds an IN test, true a NOT IN test,
	 * as the NotIn methods show.
	 */
	public Voucher_AssociationCondition mIdIn(@NonNull Collection<Long> mId) {
		return in(false, schema.mId, mId);
	}

	public Voucher_AssociationCondition mIdNotIn(@NonNull Collection<Long> mId) {
		return in(true, schema.mId, mId);
	}

	public Voucher_AssociationCondition mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
		return in(false, schema.mLastInsert, mLastInsert);
	}

	public Voucher_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
		return in(true, schema.mLastInsert, mLastInsert);
	}

	@NonNull
	@Override
	public Voucher_Schema getSchema() {
		return schema;
	}


	/**
	 * Arrays.asList turns the arguments into a list, so mIdIn(1L, 2L) behaves exactly like mIdIn
	 * of a two-element list.
	 */
	public final Voucher_AssociationCondition mIdIn(@NonNull Long... mId) {
		return mIdIn(Arrays.asList(mId));
	}

	public final Voucher_AssociationCondition mIdNotIn(@NonNull Long... mId) {
		return mIdNotIn(Arrays.asList(mId));
	}

	public final Voucher_AssociationCondition mLastInsertIn(@NonNull Long... mLastInsert) {
		return mLastInsertIn(Arrays.asList(mLastInsert));
	}

	public final Voucher_AssociationCondition mLastInsertNotIn(@NonNull Long... mLastInsert) {
		return mLastInsertNotIn(Arrays.asList(mLastInsert));
	}

	/**
	 * The base class copies its own state from other, and the schema is taken from other so the
	 * copy filters the same table; clone relies on this.
	 */
	public Voucher_AssociationCondition(Voucher_AssociationCondition other) {
		super(other);
		schema = other.getSchema();
	}

	@Override
	public Voucher_AssociationCondition clone() {
		return new Voucher_AssociationCondition(this);
	}

	/**
	 * Taking the schema from the relation keeps the condition on the same table as the relation it
	 * starts from.
	 */
	public Voucher_AssociationCondition(Voucher_Relation relation) {
		super(relation);
		schema = relation.getSchema();
	}

	/**
	 * Both bounds are handed straight to whereBetween, which receives a as the lower and b as the
	 * upper value.
	 */
	public Voucher_AssociationCondition mIdBetween(long a, long b) {
		return whereBetween(schema.mId, a, b);
	}

	public Voucher_AssociationCondition mIdEq(long mId) {
		return where(schema.mId, "=", mId);
	}

	public Voucher_AssociationCondition mIdGe(long mId) {
		return where(schema.mId, ">=", mId);
	}

	public Voucher_AssociationCondition mIdGt(long mId) {
		return where(schema.mId, ">", mId);
	}

	public Voucher_AssociationCondition mIdLe(long mId) {
		return where(schema.mId, "<=", mId);
	}

	public Voucher_AssociationCondition mIdLt(long mId) {
		return where(schema.mId, "<", mId);
	}

	/**
	 * Not-equal is written with the SQL operator <> rather than !=.
	 */
	public Voucher_AssociationCondition mIdNotEq(long mId) {
		return where(schema.mId, "<>", mId);
	}

	public Voucher_AssociationCondition mLastInsertBetween(long a, long b) {
		return whereBetween(schema.mLastInsert, a, b);
	}

	public Voucher_AssociationCondition mLastInsertEq(long mLastInsert) {
		return where(schema.mLastInsert, "=", mLastInsert);
	}

	public Voucher_AssociationCondition mLastInsertGe(long mLastInsert) {
		return where(schema.mLastInsert, ">=", mLastInsert);
	}

	public Voucher_AssociationCondition mLastInsertGt(long mLastInsert) {
		return where(schema.mLastInsert, ">", mLastInsert);
	}

	public Voucher_AssociationCondition mLastInsertLe(long mLastInsert) {
		return where(schema.mLastInsert, "<=", mLastInsert);
	}

	public Voucher_AssociationCondition mLastInsertLt(long mLastInsert) {
		return where(schema.mLastInsert, "<", mLastInsert);
	}

	public Voucher_AssociationCondition mLastInsertNotEq(long mLastInsert) {
		return where(schema.mLastInsert, "<>", mLastInsert);
	}

}
