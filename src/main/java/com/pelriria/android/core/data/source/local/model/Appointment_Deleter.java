/*
 * Builds a DELETE on the Appointment table through Orma's Rx deleter. Each filter adds a WHERE
 * condition on mId, mLastInsert or mDate and returns this, so conditions chain before the delete
 * is run. Date arguments go through BuiltInSerializers.serializeDate, so they compare against the
 * stored serialized value rather than the Date object. The schema field supplies every column
 * reference and is carried into copies by the constructors and clone.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings({"SameParameterValue", "WeakerAccess", "Convert2Diamond", "Convert2Lambda"})
public class Appointment_Deleter extends RxDeleter<Appointment, Appointment_Deleter> {
	// Holds the Appointment column objects. Every filter and getSchema read this field, and the
	// copy constructors set it from their source.
	final Appointment_Schema schema;

	public Appointment_Deleter(RxOrmaConnection conn, Appointment_Schema schema) {
		super(conn);
		this.schema = schema;
	}

	@Override
	@NonNull
	public Appointment_Schema getSchema() {
		return schema;
	}

	public final Appointment_Deleter mIdIn(@NonNull Long... mId) {
		// Converts the varargs to a list so the array and Collection forms build one identical IN
		// condition.
		return mIdIn(Arrays.asList(mId));
	}

	public Appointment_Deleter mIdIn(@NonNull Collection<Long> mId) {
		// false means IN and true means NOT IN. This is the only difference between this overload
		// and mIdNotIn.
		return in(false, schema.mId, mId);
	}

	public final Appointment_Deleter mIdNotIn(@NonNull Long... mId) {
		return mIdNotIn(Arrays.asList(mId));
	}

	public Appointment_Deleter mIdNotIn(@NonNull Collection<Long> mId) {
		return in(true, schema.mId, mId);
	}

	public Appointment_Deleter mIdEq(long mId) {
		// Compares the raw long, so mIdEq(42) narrows the delete to the row whose mId is 42.
		return where(schema.mId, "=", mId);
	}

	public Appointment_Deleter mIdNotEq(long mId) {
		return where(schema.mId, "<>", mId);
	}

	public Appointment_Deleter mIdGe(long mId) {
		return where(schema.mId, ">=", mId);
	}

	public Appointment_Deleter mIdGt(long mId) {
		return where(schema.mId, ">", mId);
	}

	public Appointment_Deleter mIdLe(long mId) {
		return where(schema.mId, "<=", mId);
	}

	public Appointment_Deleter mIdLt(long mId) {
		return where(schema.mId, "<", mId);
	}

	public Appointment_Deleter mIdBetween(long mIdLow, long mIdHigh) {
		// Passes the bounds as given, low first. The range is inclusive at both ends under SQL
		// BETWEEN.
		return whereBetween(schema.mId, mIdLow, mIdHigh);
	}

	public final Appointment_Deleter mLastInsertIn(@NonNull Long... mLastInsert) {
		return mLastInsertIn(Arrays.asList(mLastInsert));
	}

	public Appointment_Deleter mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
		return in(false, schema.mLastInsert, mLastInsert);
	}

	public final Appointment_Deleter mLastInsertNotIn(@NonNull Long... mLastInsert) {
		return mLastInsertNotIn(Arrays.asList(mLastInsert));
	}

	public Appointment_Deleter mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
		return in(true, schema.mLastInsert, mLastInsert);
	}

	public Appointment_Deleter mLastInsertEq(long mLastInsert) {
		return where(schema.mLastInsert, "=", mLastInsert);
	}

	public Appointment_Deleter mLastInsertNotEq(long mLastInsert) {
		return where(schema.mLastInsert, "<>", mLastInsert);
	}

	public Appointment_Deleter mLastInsertGe(long mLastInsert) {
		return where(schema.mLastInsert, ">=", mLastInsert);
	}

	public Appointment_Deleter mLastInsertGt(long mLastInsert) {
		return where(schema.mLastInsert, ">", mLastInsert);
	}

	public Appointment_Deleter mLastInsertLe(long mLastInsert) {
		return where(schema.mLastInsert, "<=", mLastInsert);
	}

	public Appointment_Deleter mLastInsertLt(long mLastInsert) {
		return where(schema.mLastInsert, "<", mLastInsert);
	}

	public Appointment_Deleter mLastInsertBetween(long mLastInsertLow, long mLastInsertHigh) {
		return whereBetween(schema.mLastInsert, mLastInsertLow, mLastInsertHigh);
	}

	public final Appointment_Deleter mDateIn(@NonNull java.util.Date... mDate) {
		return mDateIn(Arrays.asList(mDate));
	}

	public Appointment_Deleter mDateIn(@NonNull Collection<java.util.Date> mDate) {
		// Converts each Date to its serialized Long before it enters the IN list, matching the
		// form used by the other date filters in this deleter.
		return in(false, schema.mDate, mDate, new Function1<java.util.Date, java.lang.Long>() {
			@Override
			public Long apply(java.util.Date model) {
				return BuiltInSerializers.serializeDate(model);
			}
		});
	}

	public final Appointment_Deleter mDateNotIn(@NonNull java.util.Date... mDate) {
		return mDateNotIn(Arrays.asList(mDate));
	}

	public Appointment_Deleter mDateNotIn(@NonNull Collection<java.util.Date> mDate) {
		return in(true, schema.mDate, mDate, new Function1<java.util.Date, java.lang.Long>() {
			@Override
			public Long apply(java.util.Date model) {
				return BuiltInSerializers.serializeDate(model);
			}
		});
	}

	public Appointment_Deleter mDateEq(@NonNull java.util.Date mDate) {
		// Applies serializeDate to the argument first, so equality is tested against the stored
		// serialized value of mDate.
		return where(schema.mDate, "=", BuiltInSerializers.serializeDate(mDate));
	}

	public Appointment_Deleter mDateNotEq(@NonNull java.util.Date mDate) {
		return where(schema.mDate, "<>", BuiltInSerializers.serializeDate(mDate));
	}

	public Appointment_Deleter mDateGe(@NonNull java.util.Date mDate) {
		return where(schema.mDate, ">=", BuiltInSerializers.serializeDate(mDate));
	}

	public Appointment_Deleter mDateGt(@NonNull java.util.Date mDate) {
		return where(schema.mDate, ">", BuiltInSerializers.serializeDate(mDate));
	}

	public Appointment_Deleter mDateLe(@NonNull java.util.Date mDate) {
		return where(schema.mDate, "<=", BuiltInSerializers.serializeDate(mDate));
	}

	public Appointment_Deleter mDateLt(@NonNull java.util.Date mDate) {
		return where(schema.mDate, "<", BuiltInSerializers.serializeDate(mDate));
	}

	public Appointment_Deleter mDateBetween(@NonNull java.util.Date mDateLow, @NonNull java.util.Date mDateHigh) {
		// Both dates are serialized separately and passed low then high, giving an inclusive range
		// over the serialized values.
		return whereBetween(schema.mDate, BuiltInSerializers.serializeDate(mDateLow), BuiltInSerializers.serializeDate(mDateHigh));
	}

	public Appointment_Deleter mDateIsNull() {
		// Uses a value-less operator with its own leading space, because IS NULL binds no
		// argument. It is the way to target rows with no mDate, since the Eq filter requires a
		// non-null Date.
		return where(schema.mDate, " IS NULL");
	}

	public Appointment_Deleter mDateIsNotNull() {
		return where(schema.mDate, " IS NOT NULL");
	}

	public Appointment_Deleter(Appointment_Deleter other) {
		// Passes the source deleter to the superclass and reuses its schema. clone delegates here.
		super(other);
		schema = other.getSchema();
	}

	public Appointment_Deleter(Appointment_Relation relation) {
		// Creates a deleter from an Appointment relation and takes the relation's schema for its
		// column references.
		super(relation);
		schema = relation.getSchema();
	}

	@Override
	public Appointment_Deleter clone() {
		return new Appointment_Deleter(this);
	}
}
