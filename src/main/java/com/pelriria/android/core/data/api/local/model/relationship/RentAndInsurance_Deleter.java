package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * OrmaDatabase relation deleter.
 * Build WHERE clause.
 */
public class RentAndInsurance_Deleter extends RxDeleter<RentAndInsurance, RentAndInsurance_Deleter> {

	/**
	 * Shared with copies and clones, and used for column names in every WHERE helper below.
	 */
	final RentAndInsurance_Schema schema;

	/**
	 * Starts with an empty WHERE clause. Each method adds one condition and returns this for
	 * chaining.
	 */
	public RentAndInsurance_Deleter(RxOrmaConnection conn, RentAndInsurance_Schema schema) {
		super(conn);
		this.schema = schema;
	}

	/**
	 * Add {@code model1 = ?} to the WHERE clause.
	 *
	 * @param mId1 a value for {@code model1}
	 */
	public RentAndInsurance_Deleter mId1Eq(@NonNull String mId1) {
		// The id must not be null, because "= NULL" matches nothing. Use mId1IsNull to target rows
		// with no model1.
		return where(schema.mId1, "=", mId1);
	}

	/**
	 * Add {@code model1 >= ?} to the WHERE clause.
	 *
	 * @param mId1 a value for {@code model1}
	 */
	public RentAndInsurance_Deleter mId1Ge(@NonNull String mId1) {
		// The value is bound as a String, so the bound falls in text order rather than numeric
		// order.
		return where(schema.mId1, ">=", mId1);
	}

	/**
	 * Add {@code model1 GLOB ?} to the WHERE clause.
	 *
	 * @param mId1 a value for {@code model1}
	 */
	public RentAndInsurance_Deleter mId1Glob(@NonNull String mId1) {
		// GLOB is case-sensitive, with * and ? as wildcards; a wrong-case pattern deletes nothing.
		return where(schema.mId1, "GLOB", mId1);
	}

	/**
	 * Add {@code model1 > ?} to the WHERE clause.
	 *
	 * @param mId1 a value for {@code model1}
	 */
	public RentAndInsurance_Deleter mId1Gt(@NonNull String mId1) {
		return where(schema.mId1, ">", mId1);
	}

	/**
	 * Add {@code model1 IN (?, ?, ?)} to the WHERE clause.
	 *
	 * @param mId1 a collection of values for {@code model1}
	 */
	public RentAndInsurance_Deleter mId1In(@NonNull Collection<String> mId1) {
		// false selects IN. NotIn passes true to the same helper.
		return in(false, schema.mId1, mId1);
	}

	/**
	 * Add {@code model1 IN (?, ?, ?)} to the WHERE clause.
	 *
	 * @param mId1 a collection of values for {@code model1}
	 */
	public final RentAndInsurance_Deleter mId1In(@NonNull String... mId1) {
		// Arrays.asList wraps the array in a fixed-size view, which is passed on to the Collection
		// overload.
		return mId1In(Arrays.asList(mId1));
	}

	/**
	 * Add {@code model1 IS NOT NULL} to the WHERE clause.
	 */
	public RentAndInsurance_Deleter mId1IsNotNull() {
		// The operator text has its own leading space and binds no value.
		return where(schema.mId1, " IS NOT NULL");
	}

	/**
	 * Add {@code model1 IS NULL} to the WHERE clause.
	 */
	public RentAndInsurance_Deleter mId1IsNull() {
		return where(schema.mId1, " IS NULL");
	}

	/**
	 * Add {@code model1 <= ?} to the WHERE clause.
	 *
	 * @param mId1 a value for {@code model1}
	 */
	public RentAndInsurance_Deleter mId1Le(@NonNull String mId1) {
		return where(schema.mId1, "<=", mId1);
	}

	/**
	 * Add {@code model1 LIKE ?} to the WHERE clause.
	 *
	 * @param mId1 a value for {@code model1}
	 */
	public RentAndInsurance_Deleter mId1Like(@NonNull String mId1) {
		// LIKE ignores ASCII case by default in SQLite, so it can match and delete more rows than
		// GLOB with the same letters.
		return where(schema.mId1, "LIKE", mId1);
	}

	/**
	 * Add {@code model1 < ?} to the WHERE clause.
	 *
	 * @param mId1 a value for {@code model1}
	 */
	public RentAndInsurance_Deleter mId1Lt(@NonNull String mId1) {
		return where(schema.mId1, "<", mId1);
	}

	/**
	 * Add {@code model1 <> ?} to the WHERE clause.
	 *
	 * @param mId1 a value for {@code model1}
	 */
	public RentAndInsurance_Deleter mId1NotEq(@NonNull String mId1) {
		// Rows with a NULL model1 are not deleted by <>, because the comparison yields NULL.
		return where(schema.mId1, "<>", mId1);
	}

	/**
	 * Add {@code model1 NOT GLOB ?} to the WHERE clause.
	 *
	 * @param mId1 a value for {@code model1}
	 */
	public RentAndInsurance_Deleter mId1NotGlob(@NonNull String mId1) {
		return where(schema.mId1, "NOT GLOB", mId1);
	}

	/**
	 * Add {@code model1 NOT IN (?, ?, ?)} to the WHERE clause.
	 *
	 * @param mId1 a collection of values for {@code model1}
	 */
	public RentAndInsurance_Deleter mId1NotIn(@NonNull Collection<String> mId1) {
		// true yields NOT IN. As with <>, rows with a NULL model1 are left in place.
		return in(true, schema.mId1, mId1);
	}

	/**
	 * Add {@code model1 NOT IN (?, ?, ?)} to the WHERE clause.
	 *
	 * @param mId1 a collection of values for {@code model1}
	 */
	public final RentAndInsurance_Deleter mId1NotIn(@NonNull String... mId1) {
		return mId1NotIn(Arrays.asList(mId1));
	}

	/**
	 * Add {@code model1 NOT LIKE ?} to the WHERE clause.
	 *
	 * @param mId1 a value for {@code model1}
	 */
	public RentAndInsurance_Deleter mId1NotLike(@NonNull String mId1) {
		return where(schema.mId1, "NOT LIKE", mId1);
	}

	/**
	 * Add {@code `__id` BETWEEN ? AND ?} to the WHERE clause.
	 *
	 * @param mIdA a value for {@code `__id`}
	 * @param mIdB a value for {@code `__id`}
	 */
	@SuppressWarnings("unchecked")
	public RentAndInsurance_Deleter mIdBetween(long mIdA, long mIdB) {
		// BETWEEN is inclusive at both ends, so mIdBetween(1, 3) deletes ids 1, 2 and 3. If mIdA
		// is greater than mIdB, nothing is deleted.
		return whereBetween(schema.mId, mIdA, mIdB);
	}

	/**
	 * Add {@code `__id` = ?} to the WHERE clause.
	 *
	 * @param mId a value for {@code `__id`}
	 */
	@SuppressWarnings("unchecked")
	public RentAndInsurance_Deleter mIdEq(long mId) {
		// A primitive long, so this can only target a concrete id and never a NULL one.
		return where(schema.mId, "=", mId);
	}

	/**
	 * Add {@code `__id` >= ?} to the WHERE clause.
	 *
	 * @param mId a value for {@code `__id`}
	 */
	@SuppressWarnings("unchecked")
	public RentAndInsurance_Deleter mIdGe(long mId) {
		return where(schema.mId, ">=", mId);
	}

	/**
	 * Add {@code `__id` > ?} to the WHERE clause.
	 *
	 * @param mId a value for {@code `__id`}
	 */
	@SuppressWarnings("unchecked")
	public RentAndInsurance_Deleter mIdGt(long mId) {
		return where(schema.mId, ">", mId);
	}

	/**
	 * Add {@code `__id` IN (?, ?, ?)} to the WHERE clause.
	 *
	 * @param mId a collection of values for {@code `__id`}
	 */
	@SuppressWarnings("unchecked")
	public RentAndInsurance_Deleter mIdIn(@NonNull Collection<Long> mId) {
		return in(false, schema.mId, mId);
	}

	/**
	 * Add {@code `__id` IN (?, ?, ?)} to the WHERE clause.
	 *
	 * @param mId a collection of values for {@code `__id`}
	 */
	public final RentAndInsurance_Deleter mIdIn(@NonNull Long... mId) {
		return mIdIn(Arrays.asList(mId));
	}

	/**
	 * Add {@code `__id` <= ?} to the WHERE clause.
	 *
	 * @param mId a value for {@code `__id`}
	 */
	@SuppressWarnings("unchecked")
	public RentAndInsurance_Deleter mIdLe(long mId) {
		return where(schema.mId, "<=", mId);
	}

	/**
	 * Add {@code `__id` < ?} to the WHERE clause.
	 *
	 * @param mId a value for {@code `__id`}
	 */
	@SuppressWarnings("unchecked")
	public RentAndInsurance_Deleter mIdLt(long mId) {
		return where(schema.mId, "<", mId);
	}

	/**
	 * Add {@code `__id` <> ?} to the WHERE clause.
	 *
	 * @param mId a value for {@code `__id`}
	 */
	@SuppressWarnings("unchecked")
	public RentAndInsurance_Deleter mIdNotEq(long mId) {
		return where(schema.mId, "<>", mId);
	}

	/**
	 * Add {@code `__id` NOT IN (?, ?, ?)} to the WHERE clause.
	 *
	 * @param mId a collection of values for {@code `__id`}
	 */
	@SuppressWarnings("unchecked")
	public RentAndInsurance_Deleter mIdNotIn(@NonNull Collection<Long> mId) {
		return in(true, schema.mId, mId);
	}

	/**
	 * Add {@code `__id` NOT IN (?, ?, ?)} to the WHERE clause.
	 *
	 * @param mId a collection of values for {@code `__id`}
	 */
	public final RentAndInsurance_Deleter mIdNotIn(@NonNull Long... mId) {
		return mIdNotIn(Arrays.asList(mId));
	}

	/**
	 * Add {@code `__last_insert` BETWEEN ? AND ?} to the WHERE clause.
	 *
	 * @param mLastInsertA a value for {@code `__last_insert`}
	 * @param mLastInsertB a value for {@code `__last_insert`}
	 */
	@SuppressWarnings("unchecked")
	public RentAndInsurance_Deleter mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
		// Both bounds are included, and the lower bound must come first.
		return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
	}

	/**
	 * Add {@code `__last_insert` = ?} to the WHERE clause.
	 *
	 * @param mLastInsert a value for {@code `__last_insert`}
	 */
	@SuppressWarnings("unchecked")
	public RentAndInsurance_Deleter mLastInsertEq(long mLastInsert) {
		return where(schema.mLastInsert, "=", mLastInsert);
	}

	/**
	 * Add {@code `__last_insert` >= ?} to the WHERE clause.
	 *
	 * @param mLastInsert a value for {@code `__last_insert`}
	 */
	@SuppressWarnings("unchecked")
	public RentAndInsurance_Deleter mLastInsertGe(long mLastInsert) {
		return where(schema.mLastInsert, ">=", mLastInsert);
	}

	/**
	 * Add {@code `__last_insert` > ?} to the WHERE clause.
	 *
	 * @param mLastInsert a value for {@code `__last_insert`}
	 */
	@SuppressWarnings("unchecked")
	public RentAndInsurance_Deleter mLastInsertGt(long mLastInsert) {
		return where(schema.mLastInsert, ">", mLastInsert);
	}

	/**
	 * Add {@code `__last_insert` IN (?, ?, ?)} to the WHERE clause.
	 *
	 * @param mLastInsert a collection of values for {@code `__last_insert`}
	 */
	@SuppressWarnings("unchecked")
	public RentAndInsurance_Deleter mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
		return in(false, schema.mLastInsert, mLastInsert);
	}

	/**
	 * Add {@code `__last_insert` IN (?, ?, ?)} to the WHERE clause.
	 *
	 * @param mLastInsert a collection of values for {@code `__last_insert`}
	 */
	public final RentAndInsurance_Deleter mLastInsertIn(@NonNull Long... mLastInsert) {
		return mLastInsertIn(Arrays.asList(mLastInsert));
	}

	/**
	 * Add {@code `__last_insert` <= ?} to the WHERE clause.
	 *
	 * @param mLastInsert a value for {@code `__last_insert`}
	 */
	@SuppressWarnings("unchecked")
	public RentAndInsurance_Deleter mLastInsertLe(long mLastInsert) {
		return where(schema.mLastInsert, "<=", mLastInsert);
	}

	/**
	 * Add {@code `__last_insert` < ?} to the WHERE clause.
	 *
	 * @param mLastInsert a value for {@code `__last_insert`}
	 */
	@SuppressWarnings("unchecked")
	public RentAndInsurance_Deleter mLastInsertLt(long mLastInsert) {
		return where(schema.mLastInsert, "<", mLastInsert);
	}

	/**
	 * Add {@code `__last_insert` <> ?} to the WHERE clause.
	 *
	 * @param mLastInsert a value for {@code `__last_insert`}
	 */
	@SuppressWarnings("unchecked")
	public RentAndInsurance_Deleter mLastInsertNotEq(long mLastInsert) {
		return where(schema.mLastInsert, "<>", mLastInsert);
	}

	/**
	 * Add {@code `__last_insert` NOT IN (?, ?, ?)} to the WHERE clause.
	 *
	 * @param mLastInsert a collection of values for {@code `__last_insert`}
	 */
	@SuppressWarnings("unchecked")
	public RentAndInsurance_Deleter mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
		return in(true, schema.mLastInsert, mLastInsert);
	}

	/**
	 * Add {@code `__last_insert` NOT IN (?, ?, ?)} to the WHERE clause.
	 *
	 * @param mLastInsert a collection of values for {@code `__last_insert`}
	 */
	public final RentAndInsurance_Deleter mLastInsertNotIn(@NonNull Long... mLastInsert) {
		return mLastInsertNotIn(Arrays.asList(mLastInsert));
	}

	/**
	 * Get the Schema of the target OrmaDatabase relation.
	 *
	 * @return the Schema instance
	 */
	@Override
	@NonNull
	public RentAndInsurance_Schema getSchema() {
		return schema;
	}

	/**
	 * Creates a shallow copy of this deleter
	 */
	public RentAndInsurance_Deleter(RentAndInsurance_Deleter that) {
		super(that);
		// The copy keeps the same schema instance, and the superclass copies the rest.
		this.schema = that.getSchema();
	}

	@Override
	public RentAndInsurance_Deleter clone() {
		// Goes through the copy constructor, so a clone deletes from the same schema's table.
		return new RentAndInsurance_Deleter(this);
	}

	public RentAndInsurance_Deleter(RentAndInsurance_Relation relation) {
		super(relation);
		// Takes its schema from the relation, so the deleter targets that relation's table.
		this.schema = relation.getSchema();
	}

}
