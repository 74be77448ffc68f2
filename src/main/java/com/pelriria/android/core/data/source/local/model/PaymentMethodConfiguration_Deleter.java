/*
 * Builds delete requests for PaymentMethodConfiguration rows on Orma's Rx deleter, narrowed by the
 * id and last-insert columns of the schema. Each narrowing method hands its column and operator to
 * in, where or whereBetween and returns the resulting deleter, so conditions chain before the
 * delete runs. The schema is taken from the relation, connection argument or deleter each instance
 * is built from.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class PaymentMethodConfiguration_Deleter extends
		RxDeleter<PaymentMethodConfiguration, PaymentMethodConfiguration_Deleter> {
	/**
	 * Source of the mId and mLastInsert columns every filter method uses.
	 */
	final PaymentMethodConfiguration_Schema schema;

	public PaymentMethodConfiguration_Deleter(PaymentMethodConfiguration_Relation relation) {
		super(relation);
		// Built from the relation, as the relation's deleter() does, and takes its schema from it.
		this.schema = relation.getSchema();
	}

	public PaymentMethodConfiguration_Deleter(RxOrmaConnection conn,
			PaymentMethodConfiguration_Schema schema) {
		super(conn);
		this.schema = schema;
	}

	public PaymentMethodConfiguration_Deleter(PaymentMethodConfiguration_Deleter deleter) {
		super(deleter);
		// Backs clone, so the copy keeps the same schema reference.
		this.schema = deleter.getSchema();
	}

	@Override
	public PaymentMethodConfiguration_Deleter clone() {
		return new PaymentMethodConfiguration_Deleter(this);
	}

	@Override
	@NonNull
	public PaymentMethodConfiguration_Schema getSchema() {
		return schema;
	}

	@CheckResult
	@NonNull
	public PaymentMethodConfiguration_Deleter mIdIn(@NonNull Collection<Long> values) {
		// The false flag selects IN; mIdNotIn passes true for NOT IN.
		return in(false, schema.mId, values);
	}

	public final PaymentMethodConfiguration_Deleter mIdIn(@NonNull Long... values) {
		// Zero arguments give an empty list, which is passed on to the Collection form as is.
		return mIdIn(Arrays.asList(values));
	}

	@CheckResult
	@NonNull
	public PaymentMethodConfiguration_Deleter mIdNotIn(@NonNull Collection<Long> values) {
		return in(true, schema.mId, values);
	}

	public final PaymentMethodConfiguration_Deleter mIdNotIn(@NonNull Long... values) {
		return mIdNotIn(Arrays.asList(values));
	}

	public PaymentMethodConfiguration_Deleter mIdBetween(final long min, final long max) {
		// Min and max go to whereBetween in the order given, with no check between them.
		return whereBetween(schema.mId, min, max);
	}

	public PaymentMethodConfiguration_Deleter mIdEq(final long value) {
		return where(schema.mId, "=", value);
	}

	public PaymentMethodConfiguration_Deleter mIdNotEq(final long value) {
		// "<>" is SQL not-equal, so this deletes every matching row except the one with this id.
		return where(schema.mId, "<>", value);
	}

	public PaymentMethodConfiguration_Deleter mIdGe(final long value) {
		// Inclusive bound. mIdGe(10) deletes id 10, while mIdGt(10) would leave it.
		return where(schema.mId, ">=", value);
	}

	public PaymentMethodConfiguration_Deleter mIdGt(final long value) {
		return where(schema.mId, ">", value);
	}

	public PaymentMethodConfiguration_Deleter mIdLe(final long value) {
		// Inclusive bound. mIdLe(10) deletes id 10, while mIdLt(10) would leave it.
		return where(schema.mId, "<=", value);
	}

	public PaymentMethodConfiguration_Deleter mIdLt(final long value) {
		return where(schema.mId, "<", value);
	}

	@CheckResult
	@NonNull
	public PaymentMethodConfiguration_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
		// The last-insert filters mirror the id filters above, applied to schema.mLastInsert.
		return in(false, schema.mLastInsert, values);
	}

	public final PaymentMethodConfiguration_Deleter mLastInsertIn(@NonNull Long... values) {
		return mLastInsertIn(Arrays.asList(values));
	}

	@CheckResult
	@NonNull
	public PaymentMethodConfiguration_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
		// The true flag makes this NOT IN over the last-insert column.
		return in(true, schema.mLastInsert, values);
	}

	public final PaymentMethodConfiguration_Deleter mLastInsertNotIn(@NonNull Long... values) {
		return mLastInsertNotIn(Arrays.asList(values));
	}

	public PaymentMethodConfiguration_Deleter mLastInsertBetween(final long min, final long max) {
		// Bounds are forwarded unchecked to whereBetween on the last-insert column.
		return whereBetween(schema.mLastInsert, min, max);
	}

	public PaymentMethodConfiguration_Deleter mLastInsertEq(final long value) {
		return where(schema.mLastInsert, "=", value);
	}

	public PaymentMethodConfiguration_Deleter mLastInsertNotEq(final long value) {
		// Deletes rows whose last-insert value differs from value.
		return where(schema.mLastInsert, "<>", value);
	}

	public PaymentMethodConfiguration_Deleter mLastInsertGe(final long value) {
		return where(schema.mLastInsert, ">=", value);
	}

	public PaymentMethodConfiguration_Deleter mLastInsertGt(final long value) {
		return where(schema.mLastInsert, ">", value);
	}

	public PaymentMethodConfiguration_Deleter mLastInsertLe(final long value) {
		return where(schema.mLastInsert, "<=", value);
	}

	public PaymentMethodConfiguration_Deleter mLastInsertLt(final long value) {
		return where(schema.mLastInsert, "<", value);
	}
}
