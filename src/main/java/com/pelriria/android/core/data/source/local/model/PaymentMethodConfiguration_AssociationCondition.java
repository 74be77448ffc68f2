/*
 * Builds association filter conditions over PaymentMethodConfiguration rows, restricting the id
 * column and the last-insert column of the schema. Each filter method passes its column from
 * schema to Orma's in, where or whereBetween and returns the resulting condition, so calls chain.
 * The varargs overloads only wrap their arguments with Arrays.asList and delegate to the
 * Collection forms. The schema reference is taken from the relation or condition a new one is
 * built from, so every copy filters the same table.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class PaymentMethodConfiguration_AssociationCondition extends
		AssociationCondition<PaymentMethodConfiguration, PaymentMethodConfiguration_AssociationCondition> {
	/**
	 * Supplies the column objects (mId, mLastInsert) that every filter method below refers to.
	 */
	final PaymentMethodConfiguration_Schema schema;

	public PaymentMethodConfiguration_AssociationCondition(
			PaymentMethodConfiguration_Relation oldRelation) {
		super(oldRelation);
		// The schema comes from the relation the condition is started from, not from a separate
		// argument.
		this.schema = oldRelation.getSchema();
	}

	public PaymentMethodConfiguration_AssociationCondition(OrmaConnection conn,
			PaymentMethodConfiguration_Schema schema) {
		super(conn);
		this.schema = schema;
	}

	public PaymentMethodConfiguration_AssociationCondition(
			PaymentMethodConfiguration_AssociationCondition oldCondition) {
		super(oldCondition);
		// Used by clone, so a copied condition keeps the same schema reference.
		this.schema = oldCondition.getSchema();
	}

	@Override
	public PaymentMethodConfiguration_AssociationCondition clone() {
		return new PaymentMethodConfiguration_AssociationCondition(this);
	}

	@Override
	@NonNull
	public PaymentMethodConfiguration_Schema getSchema() {
		return schema;
	}

	@CheckResult
	@NonNull
	public PaymentMethodConfiguration_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
		// The false flag makes this an IN filter; the NotIn form passes true for NOT IN.
		return in(false, schema.mId, values);
	}

	public final PaymentMethodConfiguration_AssociationCondition mIdIn(@NonNull Long... values) {
		// Arrays.asList wraps the array as given. Calling with no arguments hands an empty list to
		// the Collection form.
		return mIdIn(Arrays.asList(values));
	}

	@CheckResult
	@NonNull
	public PaymentMethodConfiguration_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
		return in(true, schema.mId, values);
	}

	public final PaymentMethodConfiguration_AssociationCondition mIdNotIn(@NonNull Long... values) {
		return mIdNotIn(Arrays.asList(values));
	}

	public PaymentMethodConfiguration_AssociationCondition mIdBetween(final long min, final long max) {
		// Both bounds go to whereBetween unchecked, so min is not required to be below max.
		return whereBetween(schema.mId, min, max);
	}

	public PaymentMethodConfiguration_AssociationCondition mIdEq(final long value) {
		return where(schema.mId, "=", value);
	}

	public PaymentMethodConfiguration_AssociationCondition mIdNotEq(final long value) {
		// "<>" is SQL's not-equal operator.
		return where(schema.mId, "<>", value);
	}

	public PaymentMethodConfiguration_AssociationCondition mIdGe(final long value) {
		// Inclusive. mIdGe(5) keeps the row with id 5, while mIdGt(5) below drops it.
		return where(schema.mId, ">=", value);
	}

	public PaymentMethodConfiguration_AssociationCondition mIdGt(final long value) {
		return where(schema.mId, ">", value);
	}

	public PaymentMethodConfiguration_AssociationCondition mIdLe(final long value) {
		// Likewise inclusive. mIdLe(5) keeps id 5, and mIdLt(5) drops it.
		return where(schema.mId, "<=", value);
	}

	public PaymentMethodConfiguration_AssociationCondition mIdLt(final long value) {
		return where(schema.mId, "<", value);
	}

	@CheckResult
	@NonNull
	public PaymentMethodConfiguration_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
		// The last-insert filters mirror the id filters, applied to schema.mLastInsert instead of
		// schema.mId.
		return in(false, schema.mLastInsert, values);
	}

	public final PaymentMethodConfiguration_AssociationCondition mLastInsertIn(@NonNull Long... values) {
		return mLastInsertIn(Arrays.asList(values));
	}

	@CheckResult
	@NonNull
	public PaymentMethodConfiguration_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
		// The true flag turns this into NOT IN over the last-insert column.
		return in(true, schema.mLastInsert, values);
	}

	public final PaymentMethodConfiguration_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
		return mLastInsertNotIn(Arrays.asList(values));
	}

	public PaymentMethodConfiguration_AssociationCondition mLastInsertBetween(final long min, final long max) {
		// Passes both bounds unchanged to whereBetween on the last-insert column.
		return whereBetween(schema.mLastInsert, min, max);
	}

	public PaymentMethodConfiguration_AssociationCondition mLastInsertEq(final long value) {
		return where(schema.mLastInsert, "=", value);
	}

	public PaymentMethodConfiguration_AssociationCondition mLastInsertNotEq(final long value) {
		// "<>" excludes only rows whose last-insert value equals value.
		return where(schema.mLastInsert, "<>", value);
	}

	public PaymentMethodConfiguration_AssociationCondition mLastInsertGe(final long value) {
		return where(schema.mLastInsert, ">=", value);
	}

	public PaymentMethodConfiguration_AssociationCondition mLastInsertGt(final long value) {
		return where(schema.mLastInsert, ">", value);
	}

	public PaymentMethodConfiguration_AssociationCondition mLastInsertLe(final long value) {
		return where(schema.mLastInsert, "<=", value);
	}

	public PaymentMethodConfiguration_AssociationCondition mLastInsertLt(final long value) {
		return where(schema.mLastInsert, "<", value);
	}
}
