/*
 * Collects column values and row conditions for an update of DepositPaymentCard rows over an
 * RxOrmaConnection. The value setters write backquoted column names into the inherited contents.
 * The In, Eq, Between and similar methods add conditions through the shared schema. Both kinds
 * return the updater, so one chain can mix them in any order.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings({"unchecked","CheckResult"})
public class DepositPaymentCard_Updater extends RxUpdater<DepositPaymentCard, DepositPaymentCard_Updater> {

	// Column set used only by the condition methods; the value setters name their columns as
	// literal strings instead.
	final DepositPaymentCard_Schema schema;
	
	public DepositPaymentCard_Updater(RxOrmaConnection conn, DepositPaymentCard_Schema schema) {
		super(conn);
		this.schema = schema;
	}
	
	// built-in utils

	public DepositPaymentCard_Updater mAlias(@Nullable String mAlias) {
		// A null argument is stored with putNull, so the update sets the column to SQL NULL.
		if (mAlias == null) {
			contents.putNull("`alias`");
		}
		else {
			contents.put("`alias`", mAlias);
		}
		return this;
	}

	public DepositPaymentCard_Updater mHolderName(@Nullable String mHolderName) {
		if (mHolderName == null) {
			contents.putNull("`holderName`");
		}
		else {
			contents.put("`holderName`", mHolderName);
		}
		return this;
	}

	// Conditions limit which rows the update touches. The In and NotIn forms differ only in the
	// boolean passed to in.
	public DepositPaymentCard_Updater mIdIn(@NonNull Collection<Long> ids) {
		return in(false, schema.mId, ids);
	}

	public DepositPaymentCard_Updater mIdNotIn(@NonNull Collection<Long> ids) {
		return in(true, schema.mId, ids);
	}

	// In this varargs form, Arrays.asList views the array as a list. A null array throws
	// NullPointerException before any condition is added.
	public final DepositPaymentCard_Updater mIdIn(@NonNull Long... ids) {
		return mIdIn(Arrays.asList(ids));
	}

	public final DepositPaymentCard_Updater mIdNotIn(@NonNull Long... ids) {
		return mIdNotIn(Arrays.asList(ids));
	}

	public DepositPaymentCard_Updater mLastInsert(long mLastInsert) {
		// Takes a primitive long, so unlike the string setters there is no null branch, and this
		// method cannot set the column to NULL.
		contents.put("`__last_insert`", mLastInsert);
		return this;
	}

	public DepositPaymentCard_Updater mLastInsertIn(@NonNull Collection<Long> mLastInserts) {
		return in(false, schema.mLastInsert, mLastInserts);
	}

	public DepositPaymentCard_Updater mLastInsertNotIn(@NonNull Collection<Long> mLastInserts) {
		return in(true, schema.mLastInsert, mLastInserts);
	}

	public final DepositPaymentCard_Updater mLastInsertIn(@NonNull Long... mLastInserts) {
		return mLastInsertIn(Arrays.asList(mLastInserts));
	}

	public final DepositPaymentCard_Updater mLastInsertNotIn(@NonNull Long... mLastInserts) {
		return mLastInsertNotIn(Arrays.asList(mLastInserts));
	}

	public DepositPaymentCard_Updater mNumber(@Nullable String mNumber) {
		if (mNumber == null) {
			contents.putNull("`number`");
		}
		else {
			contents.put("`number`", mNumber);
		}
		return this;
	}

	public DepositPaymentCard_Updater mStatus(@Nullable String mStatus) {
		if (mStatus == null) {
			contents.putNull("`status`");
		}
		else {
			contents.put("`status`", mStatus);
		}
		return this;
	}

	// internal utils

	public DepositPaymentCard_Updater(DepositPaymentCard_Updater another) {
		super(another);
		this.schema = another.getSchema();
	}

	@Override
	public DepositPaymentCard_Updater clone() {
		return new DepositPaymentCard_Updater(this);
	}

	public DepositPaymentCard_Updater(DepositPaymentCard_Relation relation) {
		// Takes its schema from the relation, so conditions added here name the relation's
		// columns.
		super(relation);
		this.schema = relation.getSchema();
	}

	public DepositPaymentCard_Updater mIdBetween(long min, long max) {
		return whereBetween(schema.mId, min, max);
	}

	public DepositPaymentCard_Updater mIdEq(long mId) {
		return where(schema.mId, "=", mId);
	}

	public DepositPaymentCard_Updater mIdGe(long mId) {
		return where(schema.mId, ">=", mId);
	}

	public DepositPaymentCard_Updater mIdGt(long mId) {
		return where(schema.mId, ">", mId);
	}

	public DepositPaymentCard_Updater mIdLe(long mId) {
		return where(schema.mId, "<=", mId);
	}

	public DepositPaymentCard_Updater mIdLt(long mId) {
		return where(schema.mId, "<", mId);
	}

	public DepositPaymentCard_Updater mIdNotEq(long mId) {
		// "<>" is SQL's not-equal operator, so this leaves out rows whose id equals the argument.
		return where(schema.mId, "<>", mId);
	}

	public DepositPaymentCard_Updater mLastInsertBetween(long min, long max) {
		return whereBetween(schema.mLastInsert, min, max);
	}

	public DepositPaymentCard_Updater mLastInsertEq(long mLastInsert) {
		return where(schema.mLastInsert, "=", mLastInsert);
	}

	public DepositPaymentCard_Updater mLastInsertGe(long mLastInsert) {
		return where(schema.mLastInsert, ">=", mLastInsert);
	}

	public DepositPaymentCard_Updater mLastInsertGt(long mLastInsert) {
		return where(schema.mLastInsert, ">", mLastInsert);
	}

	public DepositPaymentCard_Updater mLastInsertLe(long mLastInsert) {
		return where(schema.mLastInsert, "<=", mLastInsert);
	}

	public DepositPaymentCard_Updater mLastInsertLt(long mLastInsert) {
		return where(schema.mLastInsert, "<", mLastInsert);
	}

	public DepositPaymentCard_Updater mLastInsertNotEq(long mLastInsert) {
		return where(schema.mLastInsert, "<>", mLastInsert);
	}

	@Override
	@NonNull
	public DepositPaymentCard_Schema getSchema() {
		return schema;
	}
}
