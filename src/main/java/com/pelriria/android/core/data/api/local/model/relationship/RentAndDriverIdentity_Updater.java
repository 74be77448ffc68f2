package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

/**
 * OrmaDatabase relation updater
 * Specify pairs of columns and values for the SET clause, and building WHERE clause.
 */
public class RentAndDriverIdentity_Updater extends RxUpdater<RentAndDriverIdentity, RentAndDriverIdentity_Updater> {

	/**
	 * Shared with copies and clones; the WHERE helpers read column names from it rather than
	 * spelling them out.
	 */
	final RentAndDriverIdentity_Schema schema;

	/**
	 * Both the SET and the WHERE clause start empty. Each method below adds to one of them and
	 * returns this, so calls can be chained.
	 */
	public RentAndDriverIdentity_Updater(RxOrmaConnection conn, RentAndDriverIdentity_Schema schema) {
		super(conn);
		this.schema = schema;
	}

	/**
	 * Add {@code model1 = ?} to the SET clause.
	 *
	 * @param mId1 a value for {@code model1}
	 */
	public RentAndDriverIdentity_Updater mId1(@Nullable String mId1) {
		// A null argument is stored as SQL NULL through putNull instead of going through put.
		if (mId1 == null) {
			contents.putNull("`model1`");
		}
		else {
			// This key is a literal, unlike the WHERE helpers that read schema.mId1, so it must
			// stay in step with the schema's column name, backquotes included.
			contents.put("`model1`", mId1);
		}
		return this;
	}

	/**
	 * Add {@code model1 = ?} to the WHERE clause.
	 *
	 * @param mId1 a value for {@code model1}
	 */
	public RentAndDriverIdentity_Updater mId1Eq(@NonNull String mId1) {
		// The argument must not be null, because SQL "= NULL" never matches a row. Use mId1IsNull
		// to select rows where model1 is NULL.
		return where(schema.mId1, "=", mId1);
	}

	/**
	 * Add {@code model1 >= ?} to the WHERE clause.
	 *
	 * @param mId1 a value for {@code model1}
	 */
	public RentAndDriverIdentity_Updater mId1Ge(@NonNull String mId1) {
		// The value is bound as a String. Under text comparison, ordering goes by character, so
		// "10" sorts before "9".
		return where(schema.mId1, ">=", mId1);
	}

	/**
	 * Add {@code model1 GLOB ?} to the WHERE clause.
	 *
	 * @param mId1 a value for {@code model1}
	 */
	public RentAndDriverIdentity_Updater mId1Glob(@NonNull String mId1) {
		// GLOB is case-sensitive and uses * and ? as wildcards. A pattern with no wildcard matches
		// only the exact string.
		return where(schema.mId1, "GLOB", mId1);
	}

	/**
	 * Add {@code model1 > ?} to the WHERE clause.
	 *
	 * @param mId1 a value for {@code model1}
	 */
	public RentAndDriverIdentity_Updater mId1Gt(@NonNull String mId1) {
		return where(schema.mId1, ">", mId1);
	}

	/**
	 * Add {@code model1 IN (?, ?, ?)} to the WHERE clause.
	 *
	 * @param mId1 a collection of values for {@code model1}
	 */
	public RentAndDriverIdentity_Updater mId1In(@NonNull Collection<String> mId1) {
		// false selects IN; the NotIn variants pass true to the same helper.
		return in(false, schema.mId1, mId1);
	}

	/**
	 * Add {@code model1 IN (?, ?, ?)} to the WHERE clause.
	 *
	 * @param mId1 a collection of values for {@code model1}
	 */
	public final RentAndDriverIdentity_Updater mId1In(@NonNull String... mId1) {
		// Arrays.asList wraps the varargs array in a fixed-size list view. This overload only
		// adapts its arguments to the Collection form.
		return mId1In(Arrays.asList(mId1));
	}

	/**
	 * Add {@code model1 IS NOT NULL} to the WHERE clause.
	 */
	public RentAndDriverIdentity_Updater mId1IsNotNull() {
		// This operator text has its own leading space and binds no value.
		return where(schema.mId1, " IS NOT NULL");
	}

	/**
	 * Add {@code model1 IS NULL} to the WHERE clause.
	 */
	public RentAndDriverIdentity_Updater mId1IsNull() {
		return where(schema.mId1, " IS NULL");
	}

	/**
	 * Add {@code model1 <= ?} to the WHERE clause.
	 *
	 * @param mId1 a value for {@code model1}
	 */
	public RentAndDriverIdentity_Updater mId1Le(@NonNull String mId1) {
		return where(schema.mId1, "<=", mId1);
	}

	/**
	 * Add {@code model1 LIKE ?} to the WHERE clause.
	 *
	 * @param mId1 a value for {@code model1}
	 */
	public RentAndDriverIdentity_Updater mId1Like(@NonNull String mId1) {
		// LIKE uses % and _ as wildcards and, in SQLite, ignores ASCII case by default. For
		// example, "ab%" matches "ABC".
		return where(schema.mId1, "LIKE", mId1);
	}

	/**
	 * Add {@code model1 < ?} to the WHERE clause.
	 *
	 * @param mId1 a value for {@code model1}
	 */
	public RentAndDriverIdentity_Updater mId1Lt(@NonNull String mId1) {
		return where(schema.mId1, "<", mId1);
	}

	/**
	 * Add {@code model1 <> ?} to the WHERE clause.
	 *
	 * @param mId1 a value for {@code model1}
	 */
	public RentAndDriverIdentity_Updater mId1NotEq(@NonNull String mId1) {
		// Rows whose model1 is NULL never satisfy <>, because the comparison yields NULL rather
		// than true.
		return where(schema.mId1, "<>", mId1);
	}

	/**
	 * Add {@code model1 NOT GLOB ?} to the WHERE clause.
	 *
	 * @param mId1 a value for {@code model1}
	 */
	public RentAndDriverIdentity_Updater mId1NotGlob(@NonNull String mId1) {
		return where(schema.mId1, "NOT GLOB", mId1);
	}

	/**
	 * Add {@code model1 NOT IN (?, ?, ?)} to the WHERE clause.
	 *
	 * @param mId1 a collection of values for {@code model1}
	 */
	public RentAndDriverIdentity_Updater mId1NotIn(@NonNull Collection<String> mId1) {
		// true turns the test into NOT IN. As with <>, rows with a NULL model1 are not matched.
		return in(true, schema.mId1, mId1);
	}

	/**
	 * Add {@code model1 NOT IN (?, ?, ?)} to the WHERE clause.
	 *
	 * @param mId1 a collection of values for {@code model1}
	 */
	public final RentAndDriverIdentity_Updater mId1NotIn(@NonNull String... mId1) {
		// Wraps the array without copying it and defers to the Collection overload.
		return mId1NotIn(Arrays.asList(mId1));
	}

	/**
	 * Add {@code model1 NOT LIKE ?} to the WHERE clause.
	 *
	 * @param mId1 a value for {@code model1}
	 */
	public RentAndDriverIdentity_Updater mId1NotLike(@NonNull String mId1) {
		return where(schema.mId1, "NOT LIKE", mId1);
	}

	/**
	 * Add {@code model2 = ?} to the SET clause.
	 *
	 * @param mId2 a value for {@code model2}
	 */
	public RentAndDriverIdentity_Updater mId2(@Nullable Long mId2) {
		// Same null rule as mId1: null writes SQL NULL, and any other Long is put as given.
		if (mId2 == null) {
			contents.putNull("`model2`");
		}
		else {
			contents.put("`model2`", mId2);
		}
		return this;
	}

	/**
	 * Add {@code `__id` BETWEEN ? AND ?} to the WHERE clause.
	 *
	 * @param mIdA a value for {@code `__id`}
	 * @param mIdB a value for {@code `__id`}
	 */
	@SuppressWarnings("unchecked")
	public RentAndDriverIdentity_Updater mIdBetween(long mIdA, long mIdB) {
		// BETWEEN includes both ends, so mIdBetween(3, 5) matches 3, 4 and 5. If mIdA is greater
		// than mIdB, no row matches.
		return whereBetween(schema.mId, mIdA, mIdB);
	}

	/**
	 * Add {@code `__id` = ?} to the WHERE clause.
	 *
	 * @param mId a value for {@code `__id`}
	 */
	@SuppressWarnings("unchecked")
	public RentAndDriverIdentity_Updater mIdEq(long mId) {
		return where(schema.mId, "=", mId);
	}

	/**
	 * Add {@code `__id` >= ?} to the WHERE clause.
	 *
	 * @param mId a value for {@code `__id`}
	 */
	@SuppressWarnings("unchecked")
	public RentAndDriverIdentity_Updater mIdGe(long mId) {
		return where(schema.mId, ">=", mId);
	}

	/**
	 * Add {@code `__id` > ?} to the WHERE clause.
	 *
	 * @param mId a value for {@code `__id`}
	 */
	@SuppressWarnings("unchecked")
	public RentAndDriverIdentity_Updater mIdGt(long mId) {
		return where(schema.mId, ">", mId);
	}

	/**
	 * Add {@code `__id` IN (?, ?, ?)} to the WHERE clause.
	 *
	 * @param mId a collection of values for {@code `__id`}
	 */
	@SuppressWarnings("unchecked")
	public RentAndDriverIdentity_Updater mIdIn(@NonNull Collection<Long> mId) {
		return in(false, schema.mId, mId);
	}

	/**
	 * Add {@code `__id` IN (?, ?, ?)} to the WHERE clause.
	 *
	 * @param mId a collection of values for {@code `__id`}
	 */
	public final RentAndDriverIdentity_Updater mIdIn(@NonNull Long... mId) {
		return mIdIn(Arrays.asList(mId));
	}

	/**
	 * Add {@code `__id` <= ?} to the WHERE clause.
	 *
	 * @param mId a value for {@code `__id`}
	 */
	@SuppressWarnings("unchecked")
	public RentAndDriverIdentity_Updater mIdLe(long mId) {
		return where(schema.mId, "<=", mId);
	}

	/**
	 * Add {@code `__id` < ?} to the WHERE clause.
	 *
	 * @param mId a value for {@code `__id`}
	 */
	@SuppressWarnings("unchecked")
	public RentAndDriverIdentity_Updater mIdLt(long mId) {
		return where(schema.mId, "<", mId);
	}

	/**
	 * Add {@code `__id` <> ?} to the WHERE clause.
	 *
	 * @param mId a value for {@code `__id`}
	 */
	@SuppressWarnings("unchecked")
	public RentAndDriverIdentity_Updater mIdNotEq(long mId) {
		return where(schema.mId, "<>", mId);
	}

	/**
	 * Add {@code `__id` NOT IN (?, ?, ?)} to the WHERE clause.
	 *
	 * @param mId a collection of values for {@code `__id`}
	 */
	@SuppressWarnings("unchecked")
	public RentAndDriverIdentity_Updater mIdNotIn(@NonNull Collection<Long> mId) {
		return in(true, schema.mId, mId);
	}

	/**
	 * Add {@code `__id` NOT IN (?, ?, ?)} to the WHERE clause.
	 *
	 * @param mId a collection of values for {@code `__id`}
	 */
	public final RentAndDriverIdentity_Updater mIdNotIn(@NonNull Long... mId) {
		return mIdNotIn(Arrays.asList(mId));
	}

	/**
	 * Add {@code __last_insert} to the SET clause.
	 *
	 * @param mLastInsert a value for {@code __last_insert}
	 */
	public RentAndDriverIdentity_Updater mLastInsert(long mLastInsert) {
		// The parameter is a primitive long, so there is no null branch and this setter can never
		// write NULL to the column.
		contents.put("`__last_insert`", mLastInsert);
		return this;
	}

	/**
	 * Add {@code `__last_insert` BETWEEN ? AND ?} to the WHERE clause.
	 *
	 * @param mLastInsertA a value for {@code `__last_insert`}
	 * @param mLastInsertB a value for {@code `__last_insert`}
	 */
	@SuppressWarnings("unchecked")
	public RentAndDriverIdentity_Updater mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
		// Both bounds are inclusive, and the lower bound must come first or nothing matches.
		return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
	}

	/**
	 * Add {@code `__last_insert` = ?} to the WHERE clause.
	 *
	 * @param mLastInsert a value for {@code `__last_insert`}
	 */
	@SuppressWarnings("unchecked")
	public RentAndDriverIdentity_Updater mLastInsertEq(long mLastInsert) {
		return where(schema.mLastInsert, "=", mLastInsert);
	}

	/**
	 * Add {@code `__last_insert` >= ?} to the WHERE clause.
	 *
	 * @param mLastInsert a value for {@code `__last_insert`}
	 */
	@SuppressWarnings("unchecked")
	public RentAndDriverIdentity_Updater mLastInsertGe(long mLastInsert) {
		return where(schema.mLastInsert, ">=", mLastInsert);
	}

	/**
	 * Add {@code `__last_insert` > ?} to the WHERE clause.
	 *
	 * @param mLastInsert a value for {@code `__last_insert`}
	 */
	@SuppressWarnings("unchecked")
	public RentAndDriverIdentity_Updater mLastInsertGt(long mLastInsert) {
		return where(schema.mLastInsert, ">", mLastInsert);
	}

	/**
	 * Add {@code `__last_insert` IN (?, ?, ?)} to the WHERE clause.
	 *
	 * @param mLastInsert a collection of values for {@code `__last_insert`}
	 */
	@SuppressWarnings("unchecked")
	public RentAndDriverIdentity_Updater mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
		return in(false, schema.mLastInsert, mLastInsert);
	}

	/**
	 * Add {@code `__last_insert` IN (?, ?, ?)} to the WHERE clause.
	 *
	 * @param mLastInsert a collection of values for {@code `__last_insert`}
	 */
	public final RentAndDriverIdentity_Updater mLastInsertIn(@NonNull Long... mLastInsert) {
		return mLastInsertIn(Arrays.asList(mLastInsert));
	}

	/**
	 * Add {@code `__last_insert` <= ?} to the WHERE clause.
	 *
	 * @param mLastInsert a value for {@code `__last_insert`}
	 */
	@SuppressWarnings("unchecked")
	public RentAndDriverIdentity_Updater mLastInsertLe(long mLastInsert) {
		return where(schema.mLastInsert, "<=", mLastInsert);
	}

	/**
	 * Add {@code `__last_insert` < ?} to the WHERE clause.
	 *
	 * @param mLastInsert a value for {@code `__last_insert`}
	 */
	@SuppressWarnings("unchecked")
	public RentAndDriverIdentity_Updater mLastInsertLt(long mLastInsert) {
		return where(schema.mLastInsert, "<", mLastInsert);
	}

	/**
	 * Add {@code `__last_insert` <> ?} to the WHERE clause.
	 *
	 * @param mLastInsert a value for {@code `__last_insert`}
	 */
	@SuppressWarnings("unchecked")
	public RentAndDriverIdentity_Updater mLastInsertNotEq(long mLastInsert) {
		return where(schema.mLastInsert, "<>", mLastInsert);
	}

	/**
	 * Add {@code `__last_insert` NOT IN (?, ?, ?)} to the WHERE clause.
	 *
	 * @param mLastInsert a collection of values for {@code `__last_insert`}
	 */
	@SuppressWarnings("unchecked")
	public RentAndDriverIdentity_Updater mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
		return in(true, schema.mLastInsert, mLastInsert);
	}

	/**
	 * Add {@code `__last_insert` NOT IN (?, ?, ?)} to the WHERE clause.
	 *
	 * @param mLastInsert a collection of values for {@code `__last_insert`}
	 */
	public final RentAndDriverIdentity_Updater mLastInsertNotIn(@NonNull Long... mLastInsert) {
		return mLastInsertNotIn(Arrays.asList(mLastInsert));
	}

	/**
	 * Get the Schema of the target OrmaDatabase relation.
	 *
	 * @return the Schema instance
	 */
	@Override
	@NonNull
	public RentAndDriverIdentity_Schema getSchema() {
		return schema;
	}

	/**
	 * Creates a shallow copy of this updater
	 */
	public RentAndDriverIdentity_Updater(RentAndDriverIdentity_Updater that) {
		// The copy keeps the same schema instance, and the superclass constructor copies the rest
		// of the state.
		super(that);
		this.schema = that.getSchema();
	}

	@Override
	public RentAndDriverIdentity_Updater clone() {
		// Goes through the copy constructor, so a clone targets the same schema as this updater.
		return new RentAndDriverIdentity_Updater(this);
	}

	/**
	 * The schema comes from the relation, so the updater addresses the same table as that
	 * relation.
	 */
	public RentAndDriverIdentity_Updater(RentAndDriverIdentity_Relation relation) {
		super(relation);
		this.schema = relation.getSchema();
	}

}
