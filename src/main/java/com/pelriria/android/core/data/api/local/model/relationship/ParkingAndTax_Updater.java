package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

/**
 * Builds an UPDATE on ParkingAndTax. The setter methods put new column values into contents, and
 * the test methods restrict which rows are changed. Both return this builder for chaining.
 */
public class ParkingAndTax_Updater extends RxUpdater<ParkingAndTax, ParkingAndTax_Updater> {
	final ParkingAndTax_Schema schema;

	public ParkingAndTax_Updater(RxOrmaConnection conn, ParkingAndTax_Schema schema) {
		super(conn);
		this.schema = schema;
	}

	/** Sets the model1 column. */
	public ParkingAndTax_Updater mId1(@Nullable String mId1) {
		// A null argument stores SQL NULL explicitly, so calling this with null clears model1
		// instead of leaving it unchanged.
		if (mId1 == null) {
			contents.putNull("`model1`");
		} else {
			// The key is the backtick-quoted column name. It must match the column name exactly or
			// the value will not land in model1.
			contents.put("`model1`", mId1);
		}
		return this;
	}

	/** Add an equality test against the model1 column ('=') */
	public ParkingAndTax_Updater mId1Eq(@NonNull String mId1) {
		return where(schema.mId1, "=", mId1);
	}

	/** Add an IN test against the model1 column */
	public final ParkingAndTax_Updater mId1In(@NonNull String... mId1) {
		return mId1In(Arrays.asList(mId1));
	}

	/**
	 * Add an IN test against the model1 column.
	 * Consider using {@code mId1Eq}
	 */
	public ParkingAndTax_Updater mId1In(@NonNull Collection<String> mId1Set) {
		// Same IN test as the selector's, here limiting which rows the update touches.
		return in(false, schema.mId1, mId1Set);
	}

	/** Add a NOT IN test against the model1 column */
	public final ParkingAndTax_Updater mId1NotIn(@NonNull String... mId1Set) {
		return mId1NotIn(Arrays.asList(mId1Set));
	}

	/**
	 * Add a NOT IN test against the model1 column.
	 * Consider using {@code mId1NotEq}
	 */
	public ParkingAndTax_Updater mId1NotIn(@NonNull Collection<String> mId1Set) {
		return in(true, schema.mId1, mId1Set);
	}

	/** Add an LIKE test to the model1 column ('LIKE') */
	public ParkingAndTax_Updater mId1Like(@NonNull String pattern) {
		return where(schema.mId1, "LIKE", pattern);
	}

	/** Add an LIKE test to the model1 column ('NOT LIKE') */
	public ParkingAndTax_Updater mId1NotLike(@NonNull String pattern) {
		return where(schema.mId1, "NOT LIKE", pattern);
	}

	/** Add an GLOB test to the model1 column ('GLOB') */
	public ParkingAndTax_Updater mId1Glob(@NonNull String pattern) {
		return where(schema.mId1, "GLOB", pattern);
	}

	/** Add an GLOB test to the model1 column ('NOT GLOB') */
	public ParkingAndTax_Updater mId1NotGlob(@NonNull String pattern) {
		return where(schema.mId1, "NOT GLOB", pattern);
	}

	/** Add an IS NULL test against the model1 column */
	public ParkingAndTax_Updater mId1IsNull() {
		// This test takes no value. The operator string carries its own leading space.
		return where(schema.mId1, " IS NULL");
	}

	/** Add an IS NOT NULL test against the model1 column */
	public ParkingAndTax_Updater mId1IsNotNull() {
		return where(schema.mId1, " IS NOT NULL");
	}

	/** Add a NOT equality test against the model1 column ('<>') */
	public ParkingAndTax_Updater mId1NotEq(@NonNull String mId1) {
		return where(schema.mId1, "<>", mId1);
	}

	/** Add a greater-than test against the model1 column ('>') */
	public ParkingAndTax_Updater mId1Gt(@NonNull String mId1) {
		return where(schema.mId1, ">", mId1);
	}

	/** Add a greater-or-equal test against the model1 column ('>=') */
	public ParkingAndTax_Updater mId1Ge(@NonNull String mId1) {
		return where(schema.mId1, ">=", mId1);
	}

	/** Add a less-than test against the model1 column ('<') */
	public ParkingAndTax_Updater mId1Lt(@NonNull String mId1) {
		return where(schema.mId1, "<", mId1);
	}

	/** Add a less-or-equal test against the model1 column ('<=') */
	public ParkingAndTax_Updater mId1Le(@NonNull String mId1) {
		return where(schema.mId1, "<=", mId1);
	}

	/** Sets the model2 column. */
	public ParkingAndTax_Updater mId2(@Nullable Long mId2) {
		// Null clears model2 to SQL NULL. Any other value is stored as a long.
		if (mId2 == null) {
			contents.putNull("`model2`");
		} else {
			contents.put("`model2`", mId2);
		}
		return this;
	}

	/** Add a BETWEEN test against the mId column */
	public ParkingAndTax_Updater mIdBetween(long a, long b) {
		// Both ends are inclusive, as in the selector. If a is greater than b, no rows are
		// updated.
		return whereBetween(schema.mId, a, b);
	}

	/** Add an equality test against the mId column ('=') */
	public ParkingAndTax_Updater mIdEq(long mId) {
		return where(schema.mId, "=", mId);
	}

	/** Add an IN test against the mId column */
	public final ParkingAndTax_Updater mIdIn(@NonNull Long... mId) {
		return mIdIn(Arrays.asList(mId));
	}

	/**
	 * Add an IN test against the mId column.
	 * Consider using {@code mIdEq}
	 */
	public ParkingAndTax_Updater mIdIn(@NonNull Collection<Long> mIdSet) {
		return in(false, schema.mId, mIdSet);
	}

	/** Add a NOT IN test against the mId column */
	public final ParkingAndTax_Updater mIdNotIn(@NonNull Long... mIdSet) {
		return mIdNotIn(Arrays.asList(mIdSet));
	}

	/**
	 * Add a NOT IN test against the mId column.
	 * Consider using {@code mIdNotEq}
	 */
	public ParkingAndTax_Updater mIdNotIn(@NonNull Collection<Long> mIdSet) {
		return in(true, schema.mId, mIdSet);
	}

	/** Add a NOT equality test against the mId column ('<>') */
	public ParkingAndTax_Updater mIdNotEq(long mId) {
		return where(schema.mId, "<>", mId);
	}

	/** Add a greater-than test against the mId column ('>') */
	public ParkingAndTax_Updater mIdGt(long mId) {
		return where(schema.mId, ">", mId);
	}

	/** Add a greater-or-equal test against the mId column ('>=') */
	public ParkingAndTax_Updater mIdGe(long mId) {
		return where(schema.mId, ">=", mId);
	}

	/** Add a less-than test against the mId column ('<') */
	public ParkingAndTax_Updater mIdLt(long mId) {
		return where(schema.mId, "<", mId);
	}

	/** Add a less-or-equal test against the mId column ('<=') */
	public ParkingAndTax_Updater mIdLe(long mId) {
		return where(schema.mId, "<=", mId);
	}

	/** Sets the __last_insert column. */
	public ParkingAndTax_Updater mLastInsert(long mLastInsert) {
		// The parameter is a primitive long, so this setter can never write NULL into
		// __last_insert, unlike the model1 and model2 setters.
		contents.put("`__last_insert`", mLastInsert);
		return this;
	}

	/** Add a BETWEEN test against the __last_insert column */
	public ParkingAndTax_Updater mLastInsertBetween(long a, long b) {
		return whereBetween(schema.mLastInsert, a, b);
	}

	/** Add an equality test against the __last_insert column ('=') */
	public ParkingAndTax_Updater mLastInsertEq(long mLastInsert) {
		return where(schema.mLastInsert, "=", mLastInsert);
	}

	/** Add an IN test against the __last_insert column */
	public final ParkingAndTax_Updater mLastInsertIn(@NonNull Long... mLastInsert) {
		return mLastInsertIn(Arrays.asList(mLastInsert));
	}

	/**
	 * Add an IN test against the __last_insert column.
	 * Consider using {@code mLastInsertEq}
	 */
	public ParkingAndTax_Updater mLastInsertIn(@NonNull Collection<Long> mLastInsertSet) {
		return in(false, schema.mLastInsert, mLastInsertSet);
	}

	/** Add a NOT IN test against the __last_insert column */
	public final ParkingAndTax_Updater mLastInsertNotIn(@NonNull Long... mLastInsertSet) {
		return mLastInsertNotIn(Arrays.asList(mLastInsertSet));
	}

	/**
	 * Add a NOT IN test against the __last_insert column.
	 * Consider using {@code mLastInsertNotEq}
	 */
	public ParkingAndTax_Updater mLastInsertNotIn(@NonNull Collection<Long> mLastInsertSet) {
		return in(true, schema.mLastInsert, mLastInsertSet);
	}

	/** Add a NOT equality test against the __last_insert column ('<>') */
	public ParkingAndTax_Updater mLastInsertNotEq(long mLastInsert) {
		return where(schema.mLastInsert, "<>", mLastInsert);
	}

	/** Add a greater-than test against the __last_insert column ('>') */
	public ParkingAndTax_Updater mLastInsertGt(long mLastInsert) {
		return where(schema.mLastInsert, ">", mLastInsert);
	}

	/** Add a greater-or-equal test against the __last_insert column ('>=') */
	public ParkingAndTax_Updater mLastInsertGe(long mLastInsert) {
		return where(schema.mLastInsert, ">=", mLastInsert);
	}

	/** Add a less-than test against the __last_insert column ('<') */
	public ParkingAndTax_Updater mLastInsertLt(long mLastInsert) {
		return where(schema.mLastInsert, "<", mLastInsert);
	}

	/** Add a less-or-equal test against the __last_insert column ('<=') */
	public ParkingAndTax_Updater mLastInsertLe(long mLastInsert) {
		return where(schema.mLastInsert, "<=", mLastInsert);
	}

	/**
	 * Conditions built by this updater resolve columns against this schema.
	 */
	@Override
	@NonNull
	public ParkingAndTax_Schema getSchema() {
		return schema;
	}

	/**
	 * The superclass copies the pending values and conditions. Only the schema is set here.
	 */
	@SuppressWarnings("CopyConstructorMissesField")
	public ParkingAndTax_Updater(ParkingAndTax_Updater that) {
		super(that);
		this.schema = that.getSchema();
	}

	@Override
	public ParkingAndTax_Updater clone() {
		return new ParkingAndTax_Updater(this);
	}

	/**
	 * Builds an updater from a relation, taking the relation's schema.
	 */
	public ParkingAndTax_Updater(ParkingAndTax_Relation relation) {
		super(relation);
		this.schema = relation.getSchema();
	}
}
