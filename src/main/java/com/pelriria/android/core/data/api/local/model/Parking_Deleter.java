/*
 * Builds delete statements for Parking rows by attaching conditions on its columns. Each condition
 * method passes a column object from the shared schema to the inherited where, whereBetween or in
 * helpers, or to an association condition's appendTo, and returns a Parking_Deleter, so calls can
 * be chained. Date values are first turned into Long by BuiltInSerializers.s. The two Appointment
 * link columns can be matched by id or through a block that builds conditions on the Appointment
 * schema. A deleter can be made from a connection, copied from another deleter, or derived from a
 * Parking_Relation; in each case the schema is carried along.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings("all")
public class Parking_Deleter extends RxDeleter<Parking, Parking_Deleter> {
	/**
	 * Source of every column object used in conditions; each constructor sets it once, and
	 * getSchema hands out this same instance.
	 */
	final Parking_Schema schema;

	/**
	 * The connection goes to the superclass; this class keeps only the schema.
	 */
	public Parking_Deleter(RxOrmaConnection conn, Parking_Schema schema) {
		super(conn);
		this.schema = schema;
	}

	@NonNull
	@Override
	public Parking_Schema getSchema() {
		return schema;
	}

	/**
	 * Creates an Appointment_AssociationCondition on this deleter's connection and the association
	 * schema of the mFrom column, then passes it to the caller's block. The block's result is
	 * appended to this deleter, so the block must return a condition and not null, or appendTo
	 * throws a NullPointerException.
	 */
	public Parking_Deleter mFrom(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> block) {
		return block.apply(new Appointment_AssociationCondition(getConnection(), schema.mFrom.associationSchema)).appendTo(this);
	}

	/**
	 * Compares the link column with mFrom.getId(), so a null Appointment throws a
	 * NullPointerException here before any condition is added.
	 */
	public Parking_Deleter mFromEq(@NonNull Appointment mFrom) {
		return where(schema.mFrom, "=", mFrom.getId());
	}

	/**
	 * Same comparison as the Appointment overload, but with a raw id; nothing checks that a row
	 * with that id exists.
	 */
	public Parking_Deleter mFromEq(long mFromMId) {
		return where(schema.mFrom, "=", mFromMId);
	}

	public Parking_Deleter mFromIsNotNull() {
		// No value is bound; the leading space in the operator string separates it from the column
		// name in the built clause.
		return where(schema.mFrom, " IS NOT NULL");
	}

	public Parking_Deleter mFromIsNull() {
		return where(schema.mFrom, " IS NULL");
	}

	/**
	 * The two bounds are passed in the order given, first mIdA and then mIdB.
	 */
	public Parking_Deleter mIdBetween(long mIdA, long mIdB) {
		return whereBetween(schema.mId, mIdA, mIdB);
	}

	public Parking_Deleter mIdEq(long mId) {
		return where(schema.mId, "=", mId);
	}

	public Parking_Deleter mIdGe(long mId) {
		return where(schema.mId, ">=", mId);
	}

	public Parking_Deleter mIdGt(long mId) {
		return where(schema.mId, ">", mId);
	}

	public Parking_Deleter mIdIn(@NonNull Collection<Long> values) {
		// The false flag selects IN; the NotIn variants pass true to get NOT IN.
		return in(false, schema.mId, values);
	}

	public final Parking_Deleter mIdIn(@NonNull Long... values) {
		// The varargs overload wraps the array with Arrays.asList and reuses the Collection
		// version. It is final, so subclasses cannot change this delegation.
		return mIdIn(Arrays.asList(values));
	}

	public Parking_Deleter mIdLe(long mId) {
		return where(schema.mId, "<=", mId);
	}

	public Parking_Deleter mIdLt(long mId) {
		return where(schema.mId, "<", mId);
	}

	public Parking_Deleter mIdNotEq(long mId) {
		return where(schema.mId, "<>", mId);
	}

	public Parking_Deleter mIdNotIn(@NonNull Collection<Long> values) {
		return in(true, schema.mId, values);
	}

	public final Parking_Deleter mIdNotIn(@NonNull Long... values) {
		return mIdNotIn(Arrays.asList(values));
	}

	public Parking_Deleter mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
		return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
	}

	public Parking_Deleter mLastInsertEq(long mLastInsert) {
		return where(schema.mLastInsert, "=", mLastInsert);
	}

	public Parking_Deleter mLastInsertGe(long mLastInsert) {
		return where(schema.mLastInsert, ">=", mLastInsert);
	}

	public Parking_Deleter mLastInsertGt(long mLastInsert) {
		return where(schema.mLastInsert, ">", mLastInsert);
	}

	public Parking_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
		return in(false, schema.mLastInsert, values);
	}

	public final Parking_Deleter mLastInsertIn(@NonNull Long... values) {
		return mLastInsertIn(Arrays.asList(values));
	}

	public Parking_Deleter mLastInsertLe(long mLastInsert) {
		return where(schema.mLastInsert, "<=", mLastInsert);
	}

	public Parking_Deleter mLastInsertLt(long mLastInsert) {
		return where(schema.mLastInsert, "<", mLastInsert);
	}

	public Parking_Deleter mLastInsertNotEq(long mLastInsert) {
		return where(schema.mLastInsert, "<>", mLastInsert);
	}

	public Parking_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
		return in(true, schema.mLastInsert, values);
	}

	public final Parking_Deleter mLastInsertNotIn(@NonNull Long... values) {
		return mLastInsertNotIn(Arrays.asList(values));
	}

	public Parking_Deleter mModifiedBetween(@NonNull java.util.Date mModifiedA, @NonNull java.util.Date mModifiedB) {
		// Both dates are serialized to Long before comparison, so the range is checked on the
		// stored numeric form; a null date is not accepted.
		return whereBetween(schema.mModified, BuiltInSerializers.s(mModifiedA), BuiltInSerializers.s(mModifiedB));
	}

	public Parking_Deleter mModifiedEq(@NonNull java.util.Date mModified) {
		return where(schema.mModified, "=", BuiltInSerializers.s(mModified));
	}

	public Parking_Deleter mModifiedGe(@NonNull java.util.Date mModified) {
		return where(schema.mModified, ">=", BuiltInSerializers.s(mModified));
	}

	public Parking_Deleter mModifiedGt(@NonNull java.util.Date mModified) {
		return where(schema.mModified, ">", BuiltInSerializers.s(mModified));
	}

	public Parking_Deleter mModifiedIn(@NonNull Collection<java.util.Date> values) {
		// The converter is applied to each date, so the IN list holds serialized Long values
		// rather than Date objects.
		return in(false, schema.mModified, values, new Function1<java.util.Date, Long>() {
			@Override
			public Long apply(java.util.Date value) {
				return BuiltInSerializers.s(value);
			}
		});
	}

	public final Parking_Deleter mModifiedIn(@NonNull java.util.Date... values) {
		return mModifiedIn(java.util.Arrays.asList(values));
	}

	public Parking_Deleter mModifiedIsNotNull() {
		return where(schema.mModified, " IS NOT NULL");
	}

	public Parking_Deleter mModifiedIsNull() {
		return where(schema.mModified, " IS NULL");
	}

	public Parking_Deleter mModifiedLe(@NonNull java.util.Date mModified) {
		return where(schema.mModified, "<=", BuiltInSerializers.s(mModified));
	}

	public Parking_Deleter mModifiedLt(@NonNull java.util.Date mModified) {
		return where(schema.mModified, "<", BuiltInSerializers.s(mModified));
	}

	public Parking_Deleter mModifiedNotEq(@NonNull java.util.Date mModified) {
		return where(schema.mModified, "<>", BuiltInSerializers.s(mModified));
	}

	public Parking_Deleter mModifiedNotIn(@NonNull Collection<java.util.Date> values) {
		// Same conversion as mModifiedIn, with the true flag producing NOT IN.
		return in(true, schema.mModified, values, new Function1<java.util.Date, Long>() {
			@Override
			public Long apply(java.util.Date value) {
				return BuiltInSerializers.s(value);
			}
		});
	}

	public final Parking_Deleter mModifiedNotIn(@NonNull java.util.Date... values) {
		return mModifiedNotIn(java.util.Arrays.asList(values));
	}

	public Parking_Deleter mRemoteIdEq(@NonNull String mRemoteId) {
		return where(schema.mRemoteId, "=", mRemoteId);
	}

	public Parking_Deleter mRemoteIdGe(@NonNull String mRemoteId) {
		return where(schema.mRemoteId, ">=", mRemoteId);
	}

	/**
	 * GLOB uses SQLite's case-sensitive matching with * and ? wildcards, while the Like variants
	 * use % and _.
	 */
	public Parking_Deleter mRemoteIdGlob(@NonNull String mRemoteId) {
		return where(schema.mRemoteId, "GLOB", mRemoteId);
	}

	public Parking_Deleter mRemoteIdGt(@NonNull String mRemoteId) {
		// String columns use SQLite text ordering, so values such as "10" sort before "9".
		return where(schema.mRemoteId, ">", mRemoteId);
	}

	public Parking_Deleter mRemoteIdIn(@NonNull Collection<String> values) {
		return in(false, schema.mRemoteId, values);
	}

	public final Parking_Deleter mRemoteIdIn(@NonNull String... values) {
		return mRemoteIdIn(Arrays.asList(values));
	}

	public Parking_Deleter mRemoteIdLe(@NonNull String mRemoteId) {
		return where(schema.mRemoteId, "<=", mRemoteId);
	}

	public Parking_Deleter mRemoteIdLike(@NonNull String mRemoteId) {
		return where(schema.mRemoteId, "LIKE", mRemoteId);
	}

	public Parking_Deleter mRemoteIdLt(@NonNull String mRemoteId) {
		return where(schema.mRemoteId, "<", mRemoteId);
	}

	public Parking_Deleter mRemoteIdNotEq(@NonNull String mRemoteId) {
		return where(schema.mRemoteId, "<>", mRemoteId);
	}

	public Parking_Deleter mRemoteIdNotGlob(@NonNull String mRemoteId) {
		return where(schema.mRemoteId, "NOT GLOB", mRemoteId);
	}

	public Parking_Deleter mRemoteIdNotIn(@NonNull Collection<String> values) {
		return in(true, schema.mRemoteId, values);
	}

	public final Parking_Deleter mRemoteIdNotIn(@NonNull String... values) {
		return mRemoteIdNotIn(Arrays.asList(values));
	}

	public Parking_Deleter mRemoteIdNotLike(@NonNull String mRemoteId) {
		return where(schema.mRemoteId, "NOT LIKE", mRemoteId);
	}

	/**
	 * mStatus is a free-text column; its comparisons work the same way as those for mRemoteId.
	 */
	public Parking_Deleter mStatusEq(@NonNull String mStatus) {
		return where(schema.mStatus, "=", mStatus);
	}

	public Parking_Deleter mStatusGe(@NonNull String mStatus) {
		return where(schema.mStatus, ">=", mStatus);
	}

	public Parking_Deleter mStatusGlob(@NonNull String mStatus) {
		return where(schema.mStatus, "GLOB", mStatus);
	}

	public Parking_Deleter mStatusGt(@NonNull String mStatus) {
		return where(schema.mStatus, ">", mStatus);
	}

	public Parking_Deleter mStatusIn(@NonNull Collection<String> values) {
		return in(false, schema.mStatus, values);
	}

	public final Parking_Deleter mStatusIn(@NonNull String... values) {
		return mStatusIn(Arrays.asList(values));
	}

	public Parking_Deleter mStatusIsNotNull() {
		return where(schema.mStatus, " IS NOT NULL");
	}

	public Parking_Deleter mStatusIsNull() {
		return where(schema.mStatus, " IS NULL");
	}

	public Parking_Deleter mStatusLe(@NonNull String mStatus) {
		return where(schema.mStatus, "<=", mStatus);
	}

	public Parking_Deleter mStatusLike(@NonNull String mStatus) {
		return where(schema.mStatus, "LIKE", mStatus);
	}

	public Parking_Deleter mStatusLt(@NonNull String mStatus) {
		return where(schema.mStatus, "<", mStatus);
	}

	public Parking_Deleter mStatusNotEq(@NonNull String mStatus) {
		return where(schema.mStatus, "<>", mStatus);
	}

	public Parking_Deleter mStatusNotGlob(@NonNull String mStatus) {
		return where(schema.mStatus, "NOT GLOB", mStatus);
	}

	public Parking_Deleter mStatusNotIn(@NonNull Collection<String> values) {
		return in(true, schema.mStatus, values);
	}

	public final Parking_Deleter mStatusNotIn(@NonNull String... values) {
		return mStatusNotIn(Arrays.asList(values));
	}

	public Parking_Deleter mStatusNotLike(@NonNull String mStatus) {
		return where(schema.mStatus, "NOT LIKE", mStatus);
	}

	/**
	 * Mirrors mFrom, but scopes the nested conditions to the association schema of the mTo column.
	 */
	public Parking_Deleter mTo(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> block) {
		return block.apply(new Appointment_AssociationCondition(getConnection(), schema.mTo.associationSchema)).appendTo(this);
	}

	public Parking_Deleter mToEq(@NonNull Appointment mTo) {
		return where(schema.mTo, "=", mTo.getId());
	}

	public Parking_Deleter mToEq(long mToMId) {
		return where(schema.mTo, "=", mToMId);
	}

	public Parking_Deleter mToIsNotNull() {
		return where(schema.mTo, " IS NOT NULL");
	}

	public Parking_Deleter mToIsNull() {
		return where(schema.mTo, " IS NULL");
	}

	/**
	 * Copy constructor used by clone; the copy takes that.getSchema(), so both deleters share one
	 * schema instance.
	 */
	public Parking_Deleter(Parking_Deleter that) {
		super(that);
		this.schema = that.getSchema();
	}

	@Override
	public Parking_Deleter clone() {
		return new Parking_Deleter(this);
	}

	/**
	 * Builds a deleter from a relation and takes the schema from that relation.
	 */
	public Parking_Deleter(Parking_Relation relation) {
		super(relation);
		this.schema = relation.getSchema();
	}
}
