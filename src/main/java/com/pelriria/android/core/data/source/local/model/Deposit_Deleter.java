/*
 * Narrows which Deposit rows a delete over an RxOrmaConnection removes. Each method forwards a
 * schema column and the given values to the inherited in, where or whereBetween. Each returns the
 * deleter typed as this class, so conditions can be chained.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings({"unchecked","CheckResult"})
public class Deposit_Deleter extends RxDeleter<Deposit, Deposit_Deleter> {

	// Column set that each condition reads; the copy and relation constructors take it from their
	// source.
	final Deposit_Schema schema;
	
	public Deposit_Deleter(RxOrmaConnection conn, Deposit_Schema schema) {
		super(conn);
		this.schema = schema;
	}
	
	// built-in utils

	public Deposit_Deleter mIdIn(@NonNull Collection<Long> ids) {
		// mIdNotIn differs only by passing true instead of false as the first argument to in.
		return in(false, schema.mId, ids);
	}

	public Deposit_Deleter mIdNotIn(@NonNull Collection<Long> ids) {
		return in(true, schema.mId, ids);
	}

	// Arrays.asList wraps the varargs array so the collection overload does the work. A null array
	// throws NullPointerException.
	public final Deposit_Deleter mIdIn(@NonNull Long... ids) {
		return mIdIn(Arrays.asList(ids));
	}

	public final Deposit_Deleter mIdNotIn(@NonNull Long... ids) {
		return mIdNotIn(Arrays.asList(ids));
	}

	public Deposit_Deleter mLastInsertIn(@NonNull Collection<Long> mLastInserts) {
		return in(false, schema.mLastInsert, mLastInserts);
	}

	public Deposit_Deleter mLastInsertNotIn(@NonNull Collection<Long> mLastInserts) {
		return in(true, schema.mLastInsert, mLastInserts);
	}

	public final Deposit_Deleter mLastInsertIn(@NonNull Long... mLastInserts) {
		return mLastInsertIn(Arrays.asList(mLastInserts));
	}

	public final Deposit_Deleter mLastInsertNotIn(@NonNull Long... mLastInserts) {
		return mLastInsertNotIn(Arrays.asList(mLastInserts));
	}

	// internal utils

	public Deposit_Deleter(Deposit_Deleter another) {
		super(another);
		this.schema = another.getSchema();
	}

	@Override
	public Deposit_Deleter clone() {
		return new Deposit_Deleter(this);
	}

	public Deposit_Deleter(Deposit_Relation relation) {
		// Takes the relation's schema, so conditions match its columns.
		super(relation);
		this.schema = relation.getSchema();
	}

	public Deposit_Deleter mIdBetween(long min, long max) {
		return whereBetween(schema.mId, min, max);
	}

	public Deposit_Deleter mIdEq(long mId) {
		return where(schema.mId, "=", mId);
	}

	public Deposit_Deleter mIdGe(long mId) {
		return where(schema.mId, ">=", mId);
	}

	public Deposit_Deleter mIdGt(long mId) {
		return where(schema.mId, ">", mId);
	}

	public Deposit_Deleter mIdLe(long mId) {
		return where(schema.mId, "<=", mId);
	}

	public Deposit_Deleter mIdLt(long mId) {
		return where(schema.mId, "<", mId);
	}

	public Deposit_Deleter mIdNotEq(long mId) {
		// "<>" is SQL's not-equal operator.
		return where(schema.mId, "<>", mId);
	}

	public Deposit_Deleter mLastInsertBetween(long min, long max) {
		return whereBetween(schema.mLastInsert, min, max);
	}

	public Deposit_Deleter mLastInsertEq(long mLastInsert) {
		return where(schema.mLastInsert, "=", mLastInsert);
	}

	public Deposit_Deleter mLastInsertGe(long mLastInsert) {
		return where(schema.mLastInsert, ">=", mLastInsert);
	}

	public Deposit_Deleter mLastInsertGt(long mLastInsert) {
		return where(schema.mLastInsert, ">", mLastInsert);
	}

	public Deposit_Deleter mLastInsertLe(long mLastInsert) {
		return where(schema.mLastInsert, "<=", mLastInsert);
	}

	public Deposit_Deleter mLastInsertLt(long mLastInsert) {
		return where(schema.mLastInsert, "<", mLastInsert);
	}

	public Deposit_Deleter mLastInsertNotEq(long mLastInsert) {
		return where(schema.mLastInsert, "<>", mLastInsert);
	}

	@Override
	@NonNull
	public Deposit_Schema getSchema() {
		return schema;
	}
}
