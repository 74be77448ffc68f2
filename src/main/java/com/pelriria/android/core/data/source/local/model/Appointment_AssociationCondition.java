/*
 * Builds a chain of WHERE conditions on the Appointment table as an Orma AssociationCondition over
 * a plain OrmaConnection. Filters cover mId and mLastInsert as longs and mDate as a
 * java.util.Date. Date arguments are converted with BuiltInSerializers.serializeDate before they
 * reach the condition. Each filter returns this, so conditions chain, and the schema field
 * supplies every column reference. Only mDate also has IS NULL and IS NOT NULL checks, which take
 * no value.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.function.Function1;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings({"SameParameterValue", "WeakerAccess", "Convert2Diamond", "Convert2Lambda"})
public class Appointment_AssociationCondition extends AssociationCondition<Appointment, Appointment_AssociationCondition> {
	// Column metadata for Appointment. It is set once in each constructor and read by every filter
	// and by getSchema.
	final Appointment_Schema schema;

	public Appointment_AssociationCondition(OrmaConnection conn, Appointment_Schema schema) {
		super(conn);
		this.schema = schema;
	}

	@Override
	@NonNull
	public Appointment_Schema getSchema() {
		return schema;
	}

	public final Appointment_AssociationCondition mIdIn(@NonNull Long... mId) {
		// The varargs form only turns the array into a list and defers to the Collection overload,
		// so both forms produce the same condition.
		return mIdIn(Arrays.asList(mId));
	}

	public Appointment_AssociationCondition mIdIn(@NonNull Collection<Long> mId) {
		// The first argument chooses IN (false) or NOT IN (true). Values are passed as they are
		// because mId is already a long.
		return in(false, schema.mId, mId);
	}

	public final Appointment_AssociationCondition mIdNotIn(@NonNull Long... mId) {
		return mIdNotIn(Arrays.asList(mId));
	}

	public Appointment_AssociationCondition mIdNotIn(@NonNull Collection<Long> mId) {
		return in(true, schema.mId, mId);
	}

	public Appointment_AssociationCondition mIdEq(long mId) {
		return where(schema.mId, "=", mId);
	}

	public Appointment_AssociationCondition mIdNotEq(long mId) {
		return where(schema.mId, "<>", mId);
	}

	public Appointment_AssociationCondition mIdGe(long mId) {
		return where(schema.mId, ">=", mId);
	}

	public Appointment_AssociationCondition mIdGt(long mId) {
		return where(schema.mId, ">", mId);
	}

	public Appointment_AssociationCondition mIdLe(long mId) {
		return where(schema.mId, "<=", mId);
	}

	public Appointment_AssociationCondition mIdLt(long mId) {
		return where(schema.mId, "<", mId);
	}

	public Appointment_AssociationCondition mIdBetween(long mIdLow, long mIdHigh) {
		// Takes the lower bound first. With BETWEEN both ends are inclusive, so mIdBetween(5, 5)
		// matches only id 5.
		return whereBetween(schema.mId, mIdLow, mIdHigh);
	}

	public final Appointment_AssociationCondition mLastInsertIn(@NonNull Long... mLastInsert) {
		return mLastInsertIn(Arrays.asList(mLastInsert));
	}

	public Appointment_AssociationCondition mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
		return in(false, schema.mLastInsert, mLastInsert);
	}

	public final Appointment_AssociationCondition mLastInsertNotIn(@NonNull Long... mLastInsert) {
		return mLastInsertNotIn(Arrays.asList(mLastInsert));
	}

	public Appointment_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
		return in(true, schema.mLastInsert, mLastInsert);
	}

	public Appointment_AssociationCondition mLastInsertEq(long mLastInsert) {
		return where(schema.mLastInsert, "=", mLastInsert);
	}

	public Appointment_AssociationCondition mLastInsertNotEq(long mLastInsert) {
		return where(schema.mLastInsert, "<>", mLastInsert);
	}

	public Appointment_AssociationCondition mLastInsertGe(long mLastInsert) {
		return where(schema.mLastInsert, ">=", mLastInsert);
	}

	public Appointment_AssociationCondition mLastInsertGt(long mLastInsert) {
		return where(schema.mLastInsert, ">", mLastInsert);
	}

	public Appointment_AssociationCondition mLastInsertLe(long mLastInsert) {
		return where(schema.mLastInsert, "<=", mLastInsert);
	}

	public Appointment_AssociationCondition mLastInsertLt(long mLastInsert) {
		return where(schema.mLastInsert, "<", mLastInsert);
	}

	public Appointment_AssociationCondition mLastInsertBetween(long mLastInsertLow, long mLastInsertHigh) {
		return whereBetween(schema.mLastInsert, mLastInsertLow, mLastInsertHigh);
	}

	public final Appointment_AssociationCondition mDateIn(@NonNull java.util.Date... mDate) {
		return mDateIn(Arrays.asList(mDate));
	}

	public Appointment_AssociationCondition mDateIn(@NonNull Collection<java.util.Date> mDate) {
		// The Function1 converter runs on each Date in the collection, so the IN list holds
		// serialized Long values. These are in the same form the single-value date filters below
		// compare against.
		return in(false, schema.mDate, mDate, new Function1<java.util.Date, java.lang.Long>() {
			@Override
			public Long apply(java.util.Date model) {
				return BuiltInSerializers.serializeDate(model);
			}
		});
	}

	public final Appointment_AssociationCondition mDateNotIn(@NonNull java.util.Date... mDate) {
		return mDateNotIn(Arrays.asList(mDate));
	}

	public Appointment_AssociationCondition mDateNotIn(@NonNull Collection<java.util.Date> mDate) {
		// Same conversion as mDateIn, with true selecting NOT IN.
		return in(true, schema.mDate, mDate, new Function1<java.util.Date, java.lang.Long>() {
			@Override
			public Long apply(java.util.Date model) {
				return BuiltInSerializers.serializeDate(model);
			}
		});
	}

	public Appointment_AssociationCondition mDateEq(@NonNull java.util.Date mDate) {
		// Serializes the argument before comparing, so the stored column is matched against
		// serializeDate(mDate) rather than against the Date object itself.
		return where(schema.mDate, "=", BuiltInSerializers.serializeDate(mDate));
	}

	public Appointment_AssociationCondition mDateNotEq(@NonNull java.util.Date mDate) {
		return where(schema.mDate, "<>", BuiltInSerializers.serializeDate(mDate));
	}

	public Appointment_AssociationCondition mDateGe(@NonNull java.util.Date mDate) {
		return where(schema.mDate, ">=", BuiltInSerializers.serializeDate(mDate));
	}

	public Appointment_AssociationCondition mDateGt(@NonNull java.util.Date mDate) {
		return where(schema.mDate, ">", BuiltInSerializers.serializeDate(mDate));
	}

	public Appointment_AssociationCondition mDateLe(@NonNull java.util.Date mDate) {
		return where(schema.mDate, "<=", BuiltInSerializers.serializeDate(mDate));
	}

	public Appointment_AssociationCondition mDateLt(@NonNull java.util.Date mDate) {
		return where(schema.mDate, "<", BuiltInSerializers.serializeDate(mDate));
	}

	public Appointment_AssociationCondition mDateBetween(@NonNull java.util.Date mDateLow, @NonNull java.util.Date mDateHigh) {
		// Each bound is serialized on its own and then passed low then high to whereBetween.
		return whereBetween(schema.mDate, BuiltInSerializers.serializeDate(mDateLow), BuiltInSerializers.serializeDate(mDateHigh));
	}

	public Appointment_AssociationCondition mDateIsNull() {
		// The operator string carries its own leading space and no value argument, because IS NULL
		// takes no placeholder. This is how to match rows with an unset mDate, since mDateEq
		// requires a non-null Date.
		return where(schema.mDate, " IS NULL");
	}

	public Appointment_AssociationCondition mDateIsNotNull() {
		return where(schema.mDate, " IS NOT NULL");
	}

	public Appointment_AssociationCondition(Appointment_AssociationCondition other) {
		// Passes the source condition to the superclass and reuses its schema. clone is built on
		// this constructor.
		super(other);
		schema = other.getSchema();
	}

	public Appointment_AssociationCondition(Appointment_Relation relation) {
		// Starts a condition from an Appointment relation and takes that relation's schema, so the
		// columns used belong to the same table.
		super(relation);
		schema = relation.getSchema();
	}

	@Override
	public Appointment_AssociationCondition clone() {
		return new Appointment_AssociationCondition(this);
	}
}
