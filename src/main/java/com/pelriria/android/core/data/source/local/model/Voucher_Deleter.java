/*
 * Builds a delete for Voucher rows on an Rx Orma connection, narrowing which rows are removed
 * through conditions on mId and mLastInsert taken from the held Voucher_Schema. Filters go through
 * the inherited in, where and whereBetween helpers and return this deleter type so they can be
 * chained before the delete runs. A deleter can start from a connection and schema, from another
 * deleter via clone, or from a Voucher_Relation, which is how Voucher_Relation.deleter creates
 * one.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class Voucher_Deleter extends RxDeleter<Voucher, Voucher_Deleter> {
	/**
	 * Source of every column used in a filter, and what getSchema returns to the base class.
	 */
	final Voucher_Schema schema;

	public Voucher_Deleter(RxOrmaConnection conn, Voucher_Schema schema) {
		super(conn);
		this.schema = schema;
	}

	public Voucher_Deleter mIdIn(@NonNull Collection<Long> mId) {
		return in(false, schema.mId, mId);
	}

	/**
	 * Passing true as the first argument to in turns the test into NOT IN, which selects every row
	 * whose id is outside the given list.
	 */
	public Voucher_Deleter mIdNotIn(@NonNull Collection<Long> mId) {
		return in(true, schema.mId, mId);
	}

	public Voucher_Deleter mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
		return in(false, schema.mLastInsert, mLastInsert);
	}

	public Voucher_Deleter mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
		return in(true, schema.mLastInsert, mLastInsert);
	}

	@NonNull
	@Override
	public Voucher_Schema getSchema() {
		return schema;
	}


	/**
	 * Convenience form: the arguments are wrapped into a list and sent to the Collection overload,
	 * so both forms build the same condition.
	 */
	public final Voucher_Deleter mIdIn(@NonNull Long... mId) {
		return mIdIn(Arrays.asList(mId));
	}

	public final Voucher_Deleter mIdNotIn(@NonNull Long... mId) {
		return mIdNotIn(Arrays.asList(mId));
	}

	public final Voucher_Deleter mLastInsertIn(@NonNull Long... mLastInsert) {
		return mLastInsertIn(Arrays.asList(mLastInsert));
	}

	public final Voucher_Deleter mLastInsertNotIn(@NonNull Long... mLastInsert) {
		return mLastInsertNotIn(Arrays.asList(mLastInsert));
	}

	/**
	 * Copies the base state from other and takes its schema, so the clone deletes from the same
	 * table under the same filters.
	 */
	public Voucher_Deleter(Voucher_Deleter other) {
		super(other);
		schema = other.getSchema();
	}

	@Override
	public Voucher_Deleter clone() {
		return new Voucher_Deleter(this);
	}

	/**
	 * Used by Voucher_Relation.deleter, so the deleter starts from that relation's schema.
	 */
	public Voucher_Deleter(Voucher_Relation relation) {
		super(relation);
		schema = relation.getSchema();
	}

	/**
	 * a is given to whereBetween as the lower bound and b as the upper bound.
	 */
	public Voucher_Deleter mIdBetween(long a, long b) {
		return whereBetween(schema.mId, a, b);
	}

	public Voucher_Deleter mIdEq(long mId) {
		return where(schema.mId, "=", mId);
	}

	public Voucher_Deleter mIdGe(long mId) {
		return where(schema.mId, ">=", mId);
	}

	public Voucher_Deleter mIdGt(long mId) {
		return where(schema.mId, ">", mId);
	}

	public Voucher_Deleter mIdLe(long mId) {
		return where(schema.mId, "<=", mId);
	}

	public Voucher_Deleter mIdLt(long mId) {
		return where(schema.mId, "<", mId);
	}

	/**
	 * SQL not-equal is written as <>.
	 */
	public Voucher_Deleter mIdNotEq(long mId) {
		return where(schema.mId, "<>", mId);
	}

	public Voucher_Deleter mLastInsertBetween(long a, long b) {
		return whereBetween(schema.mLastInsert, a, b);
	}

	public Voucher_Deleter mLastInsertEq(long mLastInsert) {
		return where(schema.mLastInsert, "=", mLastInsert);
	}

	public Voucher_Deleter mLastInsertGe(long mLastInsert) {
		return where(schema.mLastInsert, ">=", mLastInsert);
	}

	public Voucher_Deleter mLastInsertGt(long mLastInsert) {
		return where(schema.mLastInsert, ">", mLastInsert);
	}

	public Voucher_Deleter mLastInsertLe(long mLastInsert) {
		return where(schema.mLastInsert, "<=", mLastInsert);
	}

	public Voucher_Deleter mLastInsertLt(long mLastInsert) {
		return where(schema.mLastInsert, "<", mLastInsert);
	}

	public Voucher_Deleter mLastInsertNotEq(long mLastInsert) {
		return where(schema.mLastInsert, "<>", mLastInsert);
	}

}
