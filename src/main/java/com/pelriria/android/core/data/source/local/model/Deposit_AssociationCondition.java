/*
 * Gathers conditions on Deposit rows over a plain OrmaConnection, with no Rx wrapper and no query
 * or write of its own. Each method passes a column from the shared schema and the given values to
 * the inherited in, where or whereBetween. Each returns the condition typed as this class, so
 * calls can be chained.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings({"unchecked","CheckResult"})
public class Deposit_AssociationCondition extends AssociationCondition<Deposit, Deposit_AssociationCondition> {

	// Column set that every condition reads; both copy paths take it from their source.
	final Deposit_Schema schema;
	
	public Deposit_AssociationCondition(OrmaConnection conn, Deposit_Schema schema) {
		super(conn);
		this.schema = schema;
	}
	
	// built-in fragments

	public Deposit_AssociationCondition mIdIn(@NonNull Collection<Long> ids) {
		// in receives false here and true in mIdNotIn; that flag is the only difference between
		// the pair.
		return in(false, schema.mId, ids);
	}

	public Deposit_AssociationCondition mIdNotIn(@NonNull Collection<Long> ids) {
		return in(true, schema.mId, ids);
	}

	// The varargs form wraps the array with Arrays.asList and reuses the collection overload. A
	// null array throws NullPointerException.
	public final Deposit_AssociationCondition mIdIn(@NonNull Long... ids) {
		return mIdIn(Arrays.asList(ids));
	}

	public final Deposit_AssociationCondition mIdNotIn(@NonNull Long... ids) {
		return mIdNotIn(Arrays.asList(ids));
	}

	public Deposit_AssociationCondition mLastInsertIn(@NonNull Collection<Long> mLastInserts) {
		return in(false, schema.mLastInsert, mLastInserts);
	}

	public Deposit_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> mLastInserts) {
		return in(true, schema.mLastInsert, mLastInserts);
	}

	public final Deposit_AssociationCondition mLastInsertIn(@NonNull Long... mLastInserts) {
		return mLastInsertIn(Arrays.asList(mLastInserts));
	}

	public final Deposit_AssociationCondition mLastInsertNotIn(@NonNull Long... mLastInserts) {
		return mLastInsertNotIn(Arrays.asList(mLastInserts));
	}

	// internal utils

	public Deposit_AssociationCondition(Deposit_AssociationCondition another) {
		super(another);
		this.schema = another.getSchema();
	}

	@Override
	public Deposit_AssociationCondition clone() {
		return new Deposit_AssociationCondition(this);
	}

	public Deposit_AssociationCondition(Deposit_Relation relation) {
		// When built from a relation, it adopts that relation's schema, so conditions line up with
		// its columns.
		super(relation);
		this.schema = relation.getSchema();
	}

	public Deposit_AssociationCondition mIdBetween(long min, long max) {
		return whereBetween(schema.mId, min, max);
	}

	public Deposit_AssociationCondition mIdEq(long mId) {
		return where(schema.mId, "=", mId);
	}

	public Deposit_AssociationCondition mIdGe(long mId) {
		return where(schema.mId, ">=", mId);
	}

	public Deposit_AssociationCondition mIdGt(long mId) {
		return where(schema.mId, ">", mId);
	}

	public Deposit_AssociationCondition mIdLe(long mId) {
		return where(schema.mId, "<=", mId);
	}

	public Deposit_AssociationCondition mIdLt(long mId) {
		return where(schema.mId, "<", mId);
	}

	public Deposit_AssociationCondition mIdNotEq(long mId) {
		return where(schema.mId, "<>", mId);
	}

	public Deposit_AssociationCondition mLastInsertBetween(long min, long max) {
		// Passes min and then max to whereBetween unchanged; no ordering check is done here.
		return whereBetween(schema.mLastInsert, min, max);
	}

	public Deposit_AssociationCondition mLastInsertEq(long mLastInsert) {
		return where(schema.mLastInsert, "=", mLastInsert);
	}

	public Deposit_AssociationCondition mLastInsertGe(long mLastInsert) {
		return where(schema.mLastInsert, ">=", mLastInsert);
	}

	public Deposit_AssociationCondition mLastInsertGt(long mLastInsert) {
		return where(schema.mLastInsert, ">", mLastInsert);
	}

	public Deposit_AssociationCondition mLastInsertLe(long mLastInsert) {
		return where(schema.mLastInsert, "<=", mLastInsert);
	}

	public Deposit_AssociationCondition mLastInsertLt(long mLastInsert) {
		return where(schema.mLastInsert, "<", mLastInsert);
	}

	public Deposit_AssociationCondition mLastInsertNotEq(long mLastInsert) {
		// "<>" is SQL's not-equal operator.
		return where(schema.mLastInsert, "<>", mLastInsert);
	}

	@Override
	@NonNull
	public Deposit_Schema getSchema() {
		return schema;
	}
}
