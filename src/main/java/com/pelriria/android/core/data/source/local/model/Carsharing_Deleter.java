/*
 * Builds delete statements for the Carsharing table by adding one filter condition at a time, with
 * each method targeting a single column described by the shared schema. Every filter method hands
 * its column, operator and bound value to the inherited where, whereBetween or in helpers and
 * returns the deleter typed as Carsharing_Deleter, so filters chain fluently. Date filters turn
 * each Date into its stored number before binding. The two appointment columns (mFrom, mTo) can be
 * matched by id, by null state, or through a nested condition on the Appointment table. Running
 * the delete is left to the inherited RxDeleter methods.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;
import java.util.Date;

/**
 * The second type argument names this class itself, which lets the inherited condition helpers
 * return Carsharing_Deleter instead of the base type, so generated filters can be chained.
 */
public class Carsharing_Deleter extends RxDeleter<Carsharing, Carsharing_Deleter> {

	/**
	 * Column descriptors used by every filter method below; each constructor sets it, so it is
	 * never left unset.
	 */
	final Carsharing_Schema schema;

	public Carsharing_Deleter(RxOrmaConnection conn, Carsharing_Schema schema) {
		super(conn);
		this.schema = schema;
	}

	/**
	 * Takes the schema from the relation, so filters added here name the same columns the relation
	 * uses.
	 */
	public Carsharing_Deleter(Carsharing_Relation relation) {
		super(relation);
		this.schema = relation.getSchema();
	}

	/**
	 * Copy constructor behind clone; the schema reference is shared with the source deleter rather
	 * than rebuilt.
	 */
	public Carsharing_Deleter(Carsharing_Deleter deleter) {
		super(deleter);
		this.schema = deleter.getSchema();
	}

	@Override
	public Carsharing_Deleter clone() {
		return new Carsharing_Deleter(this);
	}

	@NonNull
	@Override
	public Carsharing_Schema getSchema() {
		return schema;
	}

	/**
	 * Creates a fresh condition over the Appointment table through the mFrom association schema,
	 * lets the caller's function refine it, then appendTo attaches the result to this deleter. The
	 * caller must return a condition from the function, since appendTo is called on whatever it
	 * returns.
	 */
	public Carsharing_Deleter mFrom(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> conditions) {
		return conditions.apply(new Appointment_AssociationCondition(getConnection(), schema.mFrom.associationSchema)).appendTo(this);
	}

	/**
	 * Compares the stored foreign key against value.getId(), so a null Appointment throws
	 * NullPointerException before any SQL is built.
	 */
	public Carsharing_Deleter mFromEq(@NonNull Appointment value) {
		return where(schema.mFrom, "=", value.getId());
	}

	public Carsharing_Deleter mFromEq(long value) {
		return where(schema.mFrom, "=", value);
	}

	/**
	 * The two-argument where takes a raw SQL suffix with no bound value; the leading space keeps
	 * it apart from the column name.
	 */
	public Carsharing_Deleter mFromIsNotNull() {
		return where(schema.mFrom, " IS NOT NULL");
	}

	public Carsharing_Deleter mFromIsNull() {
		return where(schema.mFrom, " IS NULL");
	}

	/**
	 * SQL BETWEEN is inclusive: mIdBetween(3, 5) matches ids 3, 4 and 5, and it matches nothing
	 * when start is greater than end.
	 */
	public Carsharing_Deleter mIdBetween(long start, long end) {
		return whereBetween(schema.mId, start, end);
	}

	public Carsharing_Deleter mIdEq(long value) {
		return where(schema.mId, "=", value);
	}

	public Carsharing_Deleter mIdGe(long value) {
		return where(schema.mId, ">=", value);
	}

	public Carsharing_Deleter mIdGt(long value) {
		return where(schema.mId, ">", value);
	}

	/**
	 * The boolean passed to in selects IN when false and NOT IN when true, as the paired mIdNotIn
	 * shows.
	 */
	public Carsharing_Deleter mIdIn(@NonNull Collection<Long> values) {
		return in(false, schema.mId, values);
	}

	/**
	 * Varargs form wraps the array with Arrays.asList, so mIdIn(1L, 2L) behaves the same as
	 * passing a two-element collection.
	 */
	public final Carsharing_Deleter mIdIn(@NonNull Long... values) {
		return mIdIn(Arrays.asList(values));
	}

	public Carsharing_Deleter mIdLe(long value) {
		return where(schema.mId, "<=", value);
	}

	public Carsharing_Deleter mIdLt(long value) {
		return where(schema.mId, "<", value);
	}

	public Carsharing_Deleter mIdNotEq(long value) {
		return where(schema.mId, "<>", value);
	}

	public Carsharing_Deleter mIdNotIn(@NonNull Collection<Long> values) {
		return in(true, schema.mId, values);
	}

	public final Carsharing_Deleter mIdNotIn(@NonNull Long... values) {
		return mIdNotIn(Arrays.asList(values));
	}

	/**
	 * mLastInsert is filtered as a plain long with no Date conversion, unlike mModified.
	 */
	public Carsharing_Deleter mLastInsertBetween(long start, long end) {
		return whereBetween(schema.mLastInsert, start, end);
	}

	public Carsharing_Deleter mLastInsertEq(long value) {
		return where(schema.mLastInsert, "=", value);
	}

	public Carsharing_Deleter mLastInsertGe(long value) {
		return where(schema.mLastInsert, ">=", value);
	}

	public Carsharing_Deleter mLastInsertGt(long value) {
		return where(schema.mLastInsert, ">", value);
	}

	public Carsharing_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
		return in(false, schema.mLastInsert, values);
	}

	public final Carsharing_Deleter mLastInsertIn(@NonNull Long... values) {
		return mLastInsertIn(Arrays.asList(values));
	}

	public Carsharing_Deleter mLastInsertLe(long value) {
		return where(schema.mLastInsert, "<=", value);
	}

	public Carsharing_Deleter mLastInsertLt(long value) {
		return where(schema.mLastInsert, "<", value);
	}

	public Carsharing_Deleter mLastInsertNotEq(long value) {
		return where(schema.mLastInsert, "<>", value);
	}

	public Carsharing_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
		return in(true, schema.mLastInsert, values);
	}

	public final Carsharing_Deleter mLastInsertNotIn(@NonNull Long... values) {
		return mLastInsertNotIn(Arrays.asList(values));
	}

	public Carsharing_Deleter mModifiedBetween(@NonNull Date start, @NonNull Date end) {
		// Dates are converted with BuiltInSerializers.serializeDate before comparison, so the range is checked
		// on the stored number rather than on Date objects. SQL BETWEEN includes both ends and
		// matches nothing when start is after end.
		return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(start),
				BuiltInSerializers.serializeDate(end));
	}

	public Carsharing_Deleter mModifiedEq(@NonNull Date value) {
		return where(schema.mModified, "=", BuiltInSerializers.serializeDate(value));
	}

	public Carsharing_Deleter mModifiedGe(@NonNull Date value) {
		return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(value));
	}

	public Carsharing_Deleter mModifiedGt(@NonNull Date value) {
		return where(schema.mModified, ">", BuiltInSerializers.serializeDate(value));
	}

	/**
	 * The converter runs serializeDate on each Date before binding, the same conversion the
	 * single-value filters use, so list members compare against the stored numbers rather than
	 * Date objects.
	 */
	public Carsharing_Deleter mModifiedIn(@NonNull Collection<Date> values) {
		return in(false, schema.mModified, values,
				new Function1<Date, Long>() {
					@Override
					public Long apply(Date value) {
						return BuiltInSerializers.serializeDate(value);
					}
				});
	}

	public final Carsharing_Deleter mModifiedIn(@NonNull Date... values) {
		return mModifiedIn(Arrays.asList(values));
	}

	public Carsharing_Deleter mModifiedIsNotNull() {
		return where(schema.mModified, " IS NOT NULL");
	}

	public Carsharing_Deleter mModifiedIsNull() {
		return where(schema.mModified, " IS NULL");
	}

	public Carsharing_Deleter mModifiedLe(@NonNull Date value) {
		return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(value));
	}

	public Carsharing_Deleter mModifiedLt(@NonNull Date value) {
		return where(schema.mModified, "<", BuiltInSerializers.serializeDate(value));
	}

	public Carsharing_Deleter mModifiedNotEq(@NonNull Date value) {
		return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(value));
	}

	/**
	 * Under SQL NOT IN, a row whose mModified is NULL does not match, so this filter never deletes
	 * rows with no modification date; combine with mModifiedIsNull to include them.
	 */
	public Carsharing_Deleter mModifiedNotIn(@NonNull Collection<Date> values) {
		return in(true, schema.mModified, values,
				new Function1<Date, Long>() {
					@Override
					public Long apply(Date value) {
						return BuiltInSerializers.serializeDate(value);
					}
				});
	}

	public final Carsharing_Deleter mModifiedNotIn(@NonNull Date... values) {
		return mModifiedNotIn(Arrays.asList(values));
	}

	public Carsharing_Deleter mRemoteIdEq(@NonNull String value) {
		return where(schema.mRemoteId, "=", value);
	}

	/**
	 * String ordering comparisons depend on the column collation; under SQLite's default binary
	 * collation "B" sorts before "a" because uppercase letters have lower byte values.
	 */
	public Carsharing_Deleter mRemoteIdGe(@NonNull String value) {
		return where(schema.mRemoteId, ">=", value);
	}

	/**
	 * GLOB is case-sensitive and uses * and ? as wildcards, so "AB*" matches "AB12" but not
	 * "ab12".
	 */
	public Carsharing_Deleter mRemoteIdGlob(@NonNull String value) {
		return where(schema.mRemoteId, "GLOB", value);
	}

	public Carsharing_Deleter mRemoteIdGt(@NonNull String value) {
		return where(schema.mRemoteId, ">", value);
	}

	public Carsharing_Deleter mRemoteIdIn(@NonNull Collection<String> values) {
		return in(false, schema.mRemoteId, values);
	}

	public final Carsharing_Deleter mRemoteIdIn(@NonNull String... values) {
		return mRemoteIdIn(Arrays.asList(values));
	}

	public Carsharing_Deleter mRemoteIdLe(@NonNull String value) {
		return where(schema.mRemoteId, "<=", value);
	}

	/**
	 * SQLite LIKE uses % and _ as wildcards and by default ignores case for ASCII letters, so
	 * "ab%" matches both "AB12" and "ab12".
	 */
	public Carsharing_Deleter mRemoteIdLike(@NonNull String value) {
		return where(schema.mRemoteId, "LIKE", value);
	}

	public Carsharing_Deleter mRemoteIdLt(@NonNull String value) {
		return where(schema.mRemoteId, "<", value);
	}

	/**
	 * A row whose remote id is NULL matches neither = nor <>, and no IsNull filter exists for this
	 * column.
	 */
	public Carsharing_Deleter mRemoteIdNotEq(@NonNull String value) {
		return where(schema.mRemoteId, "<>", value);
	}

	public Carsharing_Deleter mRemoteIdNotGlob(@NonNull String value) {
		return where(schema.mRemoteId, "NOT GLOB", value);
	}

	public Carsharing_Deleter mRemoteIdNotIn(@NonNull Collection<String> values) {
		return in(true, schema.mRemoteId, values);
	}

	public final Carsharing_Deleter mRemoteIdNotIn(@NonNull String... values) {
		return mRemoteIdNotIn(Arrays.asList(values));
	}

	public Carsharing_Deleter mRemoteIdNotLike(@NonNull String value) {
		return where(schema.mRemoteId, "NOT LIKE", value);
	}

	public Carsharing_Deleter mStatusEq(@NonNull String value) {
		return where(schema.mStatus, "=", value);
	}

	public Carsharing_Deleter mStatusGe(@NonNull String value) {
		return where(schema.mStatus, ">=", value);
	}

	public Carsharing_Deleter mStatusGlob(@NonNull String value) {
		return where(schema.mStatus, "GLOB", value);
	}

	public Carsharing_Deleter mStatusGt(@NonNull String value) {
		return where(schema.mStatus, ">", value);
	}

	public Carsharing_Deleter mStatusIn(@NonNull Collection<String> values) {
		return in(false, schema.mStatus, values);
	}

	public final Carsharing_Deleter mStatusIn(@NonNull String... values) {
		return mStatusIn(Arrays.asList(values));
	}

	/**
	 * Unlike mRemoteId, mStatus has null checks, so rows with no status can be targeted directly.
	 */
	public Carsharing_Deleter mStatusIsNotNull() {
		return where(schema.mStatus, " IS NOT NULL");
	}

	public Carsharing_Deleter mStatusIsNull() {
		return where(schema.mStatus, " IS NULL");
	}

	public Carsharing_Deleter mStatusLe(@NonNull String value) {
		return where(schema.mStatus, "<=", value);
	}

	public Carsharing_Deleter mStatusLike(@NonNull String value) {
		return where(schema.mStatus, "LIKE", value);
	}

	public Carsharing_Deleter mStatusLt(@NonNull String value) {
		return where(schema.mStatus, "<", value);
	}

	/**
	 * <> is false for a NULL status, so those rows survive; add mStatusIsNull to delete them as
	 * well.
	 */
	public Carsharing_Deleter mStatusNotEq(@NonNull String value) {
		return where(schema.mStatus, "<>", value);
	}

	public Carsharing_Deleter mStatusNotGlob(@NonNull String value) {
		return where(schema.mStatus, "NOT GLOB", value);
	}

	public Carsharing_Deleter mStatusNotIn(@NonNull Collection<String> values) {
		return in(true, schema.mStatus, values);
	}

	public final Carsharing_Deleter mStatusNotIn(@NonNull String... values) {
		return mStatusNotIn(Arrays.asList(values));
	}

	public Carsharing_Deleter mStatusNotLike(@NonNull String value) {
		return where(schema.mStatus, "NOT LIKE", value);
	}

	/**
	 * Works like mFrom, but the nested Appointment condition goes through the mTo association
	 * schema.
	 */
	public Carsharing_Deleter mTo(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> conditions) {
		return conditions.apply(new Appointment_AssociationCondition(getConnection(), schema.mTo.associationSchema)).appendTo(this);
	}

	/**
	 * Needs a non-null Appointment because it reads getId() to obtain the bound foreign-key value.
	 */
	public Carsharing_Deleter mToEq(@NonNull Appointment value) {
		return where(schema.mTo, "=", value.getId());
	}

	public Carsharing_Deleter mToEq(long value) {
		return where(schema.mTo, "=", value);
	}

	public Carsharing_Deleter mToIsNotNull() {
		return where(schema.mTo, " IS NOT NULL");
	}

	public Carsharing_Deleter mToIsNull() {
		return where(schema.mTo, " IS NULL");
	}
}
