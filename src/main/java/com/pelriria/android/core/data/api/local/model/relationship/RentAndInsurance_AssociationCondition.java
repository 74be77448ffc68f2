package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * OrmaDatabase relation condition.
 * Build WHERE clause.
 */
public class RentAndInsurance_AssociationCondition extends AssociationCondition<RentAndInsurance, RentAndInsurance_AssociationCondition> {

	/**
	 * Shared with copies and clones, and read by every condition method for column names.
	 */
	final RentAndInsurance_Schema schema;

	/**
	 * Starts with no conditions. Each method adds one to the WHERE clause and returns this for
	 * chaining.
	 */
	public RentAndInsurance_AssociationCondition(OrmaConnection conn, RentAndInsurance_Schema schema) {
		super(conn);
		this.schema = schema;
	}

	/**
	 * Add {@code model1 = model} to the WHERE clause.
	 *
	 * @param mId1 a {@link String} value of {@code model1} column.
	 * @return {@code this} object to set more conditions
	 */
	public RentAndInsurance_AssociationCondition mId1Eq(@NonNull String mId1) {
		// A null id cannot be matched with "="; use mId1IsNull for that case.
		return where(schema.mId1, "=", mId1);
	}

	/**
	 * Add {@code model1 >= model} to the WHERE clause.
	 *
	 * @param mId1 a {@link String} value of {@code model1} column.
	 * @return {@code this} object to set more conditions
	 */
	public RentAndInsurance_AssociationCondition mId1Ge(@NonNull String mId1) {
		// The bound value is a String, so ordering follows text comparison, not numeric order.
		return where(schema.mId1, ">=", mId1);
	}

	/**
	 * Add {@code model1 GLOB model} to the WHERE clause.
	 *
	 * @param mId1 a {@link String} value of {@code model1} column.
	 * @return {@code this} object to set more conditions
	 */
	public RentAndInsurance_AssociationCondition mId1Glob(@NonNull String mId1) {
		// GLOB is case-sensitive, with * and ? as wildcards.
		return where(schema.mId1, "GLOB", mId1);
	}

	/**
	 * Add {@code model1 > model} to the WHERE clause.
	 *
	 * @param mId1 a {@link String} value of {@code model1} column.
	 * @return {@code this} object to set more conditions
	 */
	public RentAndInsurance_AssociationCondition mId1Gt(@NonNull String mId1) {
		return where(schema.mId1, ">", mId1);
	}

	/**
	 * Add {@code model1 IN (model1, model2, model3)} to the WHERE clause.
	 *
	 * @param mId1s a collection of {@link String} values of {@code model1} column.
	 * @return {@code this} object to set more conditions
	 */
	public RentAndInsurance_AssociationCondition mId1In(@NonNull Collection<String> mId1s) {
		// false selects IN. The NotIn overloads call the same helper with true.
		return in(false, schema.mId1, mId1s);
	}

	/**
	 * Add {@code model1 IN (model1, model2, model3)} to the WHERE clause.
	 *
	 * @param mId1s an array of {@link String} values of {@code model1} column.
	 * @return {@code this} object to set more conditions
	 */
	public final RentAndInsurance_AssociationCondition mId1In(@NonNull String... mId1s) {
		// Arrays.asList wraps the array in a fixed-size view and passes it to the Collection
		// overload.
		return mId1In(Arrays.asList(mId1s));
	}

	/**
	 * Add {@code model1 IS NOT NULL} to the WHERE clause.
	 *
	 * @return {@code this} object to set more conditions
	 */
	public RentAndInsurance_AssociationCondition mId1IsNotNull() {
		// The operator text includes its own leading space and takes no bound value.
		return where(schema.mId1, " IS NOT NULL");
	}

	/**
	 * Add {@code model1 IS NULL} to the WHERE clause.
	 *
	 * @return {@code this} object to set more conditions
	 */
	public RentAndInsurance_AssociationCondition mId1IsNull() {
		// This is the only way to match a NULL model1, since "= NULL" is never true in SQL.
		return where(schema.mId1, " IS NULL");
	}

	/**
	 * Add {@code model1 <= model} to the WHERE clause.
	 *
	 * @param mId1 a {@link String} value of {@code model1} column.
	 * @return {@code this} object to set more conditions
	 */
	public RentAndInsurance_AssociationCondition mId1Le(@NonNull String mId1) {
		return where(schema.mId1, "<=", mId1);
	}

	/**
	 * Add {@code model1 LIKE model} to the WHERE clause.
	 *
	 * @param mId1 a {@link String} value of {@code model1} column.
	 * @return {@code this} object to set more conditions
	 */
	public RentAndInsurance_AssociationCondition mId1Like(@NonNull String mId1) {
		// In SQLite, LIKE ignores ASCII case by default and uses % and _ as wildcards, so "r%"
		// also matches "R1".
		return where(schema.mId1, "LIKE", mId1);
	}

	/**
	 * Add {@code model1 < model} to the WHERE clause.
	 *
	 * @param mId1 a {@link String} value of {@code model1} column.
	 * @return {@code this} object to set more conditions
	 */
	public RentAndInsurance_AssociationCondition mId1Lt(@NonNull String mId1) {
		return where(schema.mId1, "<", mId1);
	}

	/**
	 * Add {@code model1 <> model} to the WHERE clause.
	 *
	 * @param mId1 a {@link String} value of {@code model1} column.
	 * @return {@code this} object to set more conditions
	 */
	public RentAndInsurance_AssociationCondition mId1NotEq(@NonNull String mId1) {
		// Rows with a NULL model1 are excluded, because NULL <> x evaluates to NULL, not true.
		return where(schema.mId1, "<>", mId1);
	}

	/**
	 * Add {@code model1 NOT GLOB model} to the WHERE clause.
	 *
	 * @param mId1 a {@link String} value of {@code model1} column.
	 * @return {@code this} object to set more conditions
	 */
	public RentAndInsurance_AssociationCondition mId1NotGlob(@NonNull String mId1) {
		// NOT GLOB stays case-sensitive and also skips rows whose model1 is NULL.
		return where(schema.mId1, "NOT GLOB", mId1);
	}

	/**
	 * Add {@code model1 NOT IN (model1, model2, model3)} to the WHERE clause.
	 *
	 * @param mId1s a collection of {@link String} values of {@code model1} column.
	 * @return {@code this} object to set more conditions
	 */
	public RentAndInsurance_AssociationCondition mId1NotIn(@NonNull Collection<String> mId1s) {
		// true yields NOT IN. Rows with a NULL model1 do not match it.
		return in(true, schema.mId1, mId1s);
	}

	/**
	 * Add {@code model1 NOT IN (model1, model2, model3)} to the WHERE clause.
	 *
	 * @param mId1s an array of {@link String} values of {@code model1} column.
	 * @return {@code this} object to set more conditions
	 */
	public final RentAndInsurance_AssociationCondition mId1NotIn(@NonNull String... mId1s) {
		return mId1NotIn(Arrays.asList(mId1s));
	}

	/**
	 * Add {@code model1 NOT LIKE model} to the WHERE clause.
	 *
	 * @param mId1 a {@link String} value of {@code model1} column.
	 * @return {@code this} object to set more conditions
	 */
	public RentAndInsurance_AssociationCondition mId1NotLike(@NonNull String mId1) {
		// NOT LIKE ignores ASCII case by default, just as LIKE does.
		return where(schema.mId1, "NOT LIKE", mId1);
	}

	/**
	 * Add {@code `__id` BETWEEN start AND end} to the WHERE clause.
	 *
	 * @param mIdA a {@link Long} value of {@code `__id`} column.
	 * @param mIdB a {@link Long} value of {@code `__id`} column.
	 * @return {@code this} object to set more conditions
	 */
	public RentAndInsurance_AssociationCondition mIdBetween(long mIdA, long mIdB) {
		// Both ends are included, so mIdBetween(10, 12) matches 10, 11 and 12. A reversed range
		// matches nothing.
		return whereBetween(schema.mId, mIdA, mIdB);
	}

	/**
	 * Add {@code `__id` = model} to the WHERE clause.
	 *
	 * @param mId a {@link Long} value of {@code `__id`} column.
	 * @return {@code this} object to set more conditions
	 */
	public RentAndInsurance_AssociationCondition mIdEq(long mId) {
		// The id is a primitive long, so a null id cannot be passed here.
		return where(schema.mId, "=", mId);
	}

	/**
	 * Add {@code `__id` >= model} to the WHERE clause.
	 *
	 * @param mId a {@link Long} value of {@code `__id`} column.
	 * @return {@code this} object to set more conditions
	 */
	public RentAndInsurance_AssociationCondition mIdGe(long mId) {
		return where(schema.mId, ">=", mId);
	}

	/**
	 * Add {@code `__id` > model} to the WHERE clause.
	 *
	 * @param mId a {@link Long} value of {@code `__id`} column.
	 * @return {@code this} object to set more conditions
	 */
	public RentAndInsurance_AssociationCondition mIdGt(long mId) {
		return where(schema.mId, ">", mId);
	}

	/**
	 * Add {@code `__id` IN (model1, model2, model3)} to the WHERE clause.
	 *
	 * @param mIds a collection of {@link Long} values of {@code `__id`} column.
	 * @return {@code this} object to set more conditions
	 */
	public RentAndInsurance_AssociationCondition mIdIn(@NonNull Collection<Long> mIds) {
		// false selects IN on `__id`.
		return in(false, schema.mId, mIds);
	}

	/**
	 * Add {@code `__id` IN (model1, model2, model3)} to the WHERE clause.
	 *
	 * @param mIds an array of {@link Long} values of {@code `__id`} column.
	 * @return {@code this} object to set more conditions
	 */
	public final RentAndInsurance_AssociationCondition mIdIn(@NonNull Long... mIds) {
		return mIdIn(Arrays.asList(mIds));
	}

	/**
	 * Add {@code `__id` <= model} to the WHERE clause.
	 *
	 * @param mId a {@link Long} value of {@code `__id`} column.
	 * @return {@code this} object to set more conditions
	 */
	public RentAndInsurance_AssociationCondition mIdLe(long mId) {
		return where(schema.mId, "<=", mId);
	}

	/**
	 * Add {@code `__id` < model} to the WHERE clause.
	 *
	 * @param mId a {@link Long} value of {@code `__id`} column.
	 * @return {@code this} object to set more conditions
	 */
	public RentAndInsurance_AssociationCondition mIdLt(long mId) {
		return where(schema.mId, "<", mId);
	}

	/**
	 * Add {@code `__id` <> model} to the WHERE clause.
	 *
	 * @param mId a {@link Long} value of {@code `__id`} column.
	 * @return {@code this} object to set more conditions
	 */
	public RentAndInsurance_AssociationCondition mIdNotEq(long mId) {
		// NOT EQUAL on `__id` leaves out only the one given id.
		return where(schema.mId, "<>", mId);
	}

	/**
	 * Add {@code `__id` NOT IN (model1, model2, model3)} to the WHERE clause.
	 *
	 * @param mIds a collection of {@link Long} values of {@code `__id`} column.
	 * @return {@code this} object to set more conditions
	 */
	public RentAndInsurance_AssociationCondition mIdNotIn(@NonNull Collection<Long> mIds) {
		// true selects NOT IN on `__id`.
		return in(true, schema.mId, mIds);
	}

	/**
	 * Add {@code `__id` NOT IN (model1, model2, model3)} to the WHERE clause.
	 *
	 * @param mIds an array of {@link Long} values of {@code `__id`} column.
	 * @return {@code this} object to set more conditions
	 */
	public final RentAndInsurance_AssociationCondition mIdNotIn(@NonNull Long... mIds) {
		return mIdNotIn(Arrays.asList(mIds));
	}

	/**
	 * Add {@code `__last_insert` BETWEEN start AND end} to the WHERE clause.
	 *
	 * @param mLastInsertA a {@link Long} value of {@code `__last_insert`} column.
	 * @param mLastInsertB a {@link Long} value of {@code `__last_insert`} column.
	 * @return {@code this} object to set more conditions
	 */
	public RentAndInsurance_AssociationCondition mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
		// Both bounds are inclusive, and the smaller value must come first.
		return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
	}

	/**
	 * Add {@code `__last_insert` = model} to the WHERE clause.
	 *
	 * @param mLastInsert a {@link Long} value of {@code `__last_insert`} column.
	 * @return {@code this} object to set more conditions
	 */
	public RentAndInsurance_AssociationCondition mLastInsertEq(long mLastInsert) {
		return where(schema.mLastInsert, "=", mLastInsert);
	}

	/**
	 * Add {@code `__last_insert` >= model} to the WHERE clause.
	 *
	 * @param mLastInsert a {@link Long} value of {@code `__last_insert`} column.
	 * @return {@code this} object to set more conditions
	 */
	public RentAndInsurance_AssociationCondition mLastInsertGe(long mLastInsert) {
		return where(schema.mLastInsert, ">=", mLastInsert);
	}

	/**
	 * Add {@code `__last_insert` > model} to the WHERE clause.
	 *
	 * @param mLastInsert a {@link Long} value of {@code `__last_insert`} column.
	 * @return {@code this} object to set more conditions
	 */
	public RentAndInsurance_AssociationCondition mLastInsertGt(long mLastInsert) {
		return where(schema.mLastInsert, ">", mLastInsert);
	}

	/**
	 * Add {@code `__last_insert` IN (model1, model2, model3)} to the WHERE clause.
	 *
	 * @param mLastInserts a collection of {@link Long} values of {@code `__last_insert`} column.
	 * @return {@code this} object to set more conditions
	 */
	public RentAndInsurance_AssociationCondition mLastInsertIn(@NonNull Collection<Long> mLastInserts) {
		// false selects IN on `__last_insert`.
		return in(false, schema.mLastInsert, mLastInserts);
	}

	/**
	 * Add {@code `__last_insert` IN (model1, model2, model3)} to the WHERE clause.
	 *
	 * @param mLastInserts an array of {@link Long} values of {@code `__last_insert`} column.
	 * @return {@code this} object to set more conditions
	 */
	public final RentAndInsurance_AssociationCondition mLastInsertIn(@NonNull Long... mLastInserts) {
		return mLastInsertIn(Arrays.asList(mLastInserts));
	}

	/**
	 * Add {@code `__last_insert` <= model} to the WHERE clause.
	 *
	 * @param mLastInsert a {@link Long} value of {@code `__last_insert`} column.
	 * @return {@code this} object to set more conditions
	 */
	public RentAndInsurance_AssociationCondition mLastInsertLe(long mLastInsert) {
		return where(schema.mLastInsert, "<=", mLastInsert);
	}

	/**
	 * Add {@code `__last_insert` < model} to the WHERE clause.
	 *
	 * @param mLastInsert a {@link Long} value of {@code `__last_insert`} column.
	 * @return {@code this} object to set more conditions
	 */
	public RentAndInsurance_AssociationCondition mLastInsertLt(long mLastInsert) {
		return where(schema.mLastInsert, "<", mLastInsert);
	}

	/**
	 * Add {@code `__last_insert` <> model} to the WHERE clause.
	 *
	 * @param mLastInsert a {@link Long} value of {@code `__last_insert`} column.
	 * @return {@code this} object to set more conditions
	 */
	public RentAndInsurance_AssociationCondition mLastInsertNotEq(long mLastInsert) {
		return where(schema.mLastInsert, "<>", mLastInsert);
	}

	/**
	 * Add {@code `__last_insert` NOT IN (model1, model2, model3)} to the WHERE clause.
	 *
	 * @param mLastInserts a collection of {@link Long} values of {@code `__last_insert`} column.
	 * @return {@code this} object to set more conditions
	 */
	public RentAndInsurance_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> mLastInserts) {
		// true selects NOT IN on `__last_insert`.
		return in(true, schema.mLastInsert, mLastInserts);
	}

	/**
	 * Add {@code `__last_insert` NOT IN (model1, model2, model3)} to the WHERE clause.
	 *
	 * @param mLastInserts an array of {@link Long} values of {@code `__last_insert`} column.
	 * @return {@code this} object to set more conditions
	 */
	public final RentAndInsurance_AssociationCondition mLastInsertNotIn(@NonNull Long... mLastInserts) {
		return mLastInsertNotIn(Arrays.asList(mLastInserts));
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
	 * Creates a shallow copy of this condition
	 */
	public RentAndInsurance_AssociationCondition(RentAndInsurance_AssociationCondition that) {
		// The copy shares this condition's schema, and the superclass copies the remaining state.
		super(that);
		this.schema = that.getSchema();
	}

	@Override
	public RentAndInsurance_AssociationCondition clone() {
		// Goes through the copy constructor, so a clone keeps the same schema.
		return new RentAndInsurance_AssociationCondition(this);
	}

	/**
	 * Takes its schema from the relation it is built from.
	 */
	public RentAndInsurance_AssociationCondition(RentAndInsurance_Relation relation) {
		super(relation);
		this.schema = relation.getSchema();
	}

}
