package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

//noinspection unchecked, ConstantConditions
public class CheckAndEquipment_AssociationCondition extends com.github.gfx.android.orma.AssociationCondition<CheckAndEquipment, CheckAndEquipment_AssociationCondition> {

    /**
     * Column definitions for `model1`, `id` and `__last_insert`. Every predicate below reads its
     * column from here, so this must be the schema of the table the connection queries.
     */
    final CheckAndEquipment_Schema schema;

    /**
     * Takes the connection and the schema separately. The copy and relation constructors below
     * take the schema from their source instead.
     */
    public CheckAndEquipment_AssociationCondition(@NonNull OrmaConnection conn,
            @NonNull CheckAndEquipment_Schema schema) {
        super(conn);

        this.schema = schema;
    }

    /**
     * Add a "`model1` IS NULL" statement to WHERE clause
     *
     * @return this {@link CheckAndEquipment_AssociationCondition} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_AssociationCondition mId1IsNull() {
        // Unary test, so no value is bound. The operator string carries its own leading space,
        // unlike the binary operators; keep it if editing.
        return where(schema.mId1, " IS NULL");
    }

    /**
     * Add a "`model1` IS NOT NULL" statement to WHERE clause
     *
     * @return this {@link CheckAndEquipment_AssociationCondition} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_AssociationCondition mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    /**
     * Add a "`model1` = ?" statement to WHERE clause
     *
     * @param mId1 `model1` to compare
     * @return this {@link CheckAndEquipment_AssociationCondition} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_AssociationCondition mId1Eq(@NonNull String mId1) {
        // The argument must not be null. Rows whose `model1` is NULL can only be matched through
        // mId1IsNull(), because "= NULL" is never true in SQL.
        return where(schema.mId1, "=", mId1);
    }

    /**
     * Add a "`model1` <> ?" statement to WHERE clause
     *
     * @param mId1 `model1` to compare
     * @return this {@link CheckAndEquipment_AssociationCondition} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_AssociationCondition mId1NotEq(@NonNull String mId1) {
        return where(schema.mId1, "<>", mId1);
    }

    /**
     * Add a "`model1` > ?" statement to WHERE clause
     *
     * @param mId1 `model1` to compare
     * @return this {@link CheckAndEquipment_AssociationCondition} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_AssociationCondition mId1Gt(@NonNull String mId1) {
        // `model1` holds strings, so the comparison is character by character rather than numeric.
        // For example, "10" sorts before "9", and "B" before "b".
        return where(schema.mId1, ">", mId1);
    }

    /**
     * Add a "`model1` >= ?" statement to WHERE clause
     *
     * @param mId1 `model1` to compare
     * @return this {@link CheckAndEquipment_AssociationCondition} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_AssociationCondition mId1Ge(@NonNull String mId1) {
        return where(schema.mId1, ">=", mId1);
    }

    /**
     * Add a "`model1` < ?" statement to WHERE clause
     *
     * @param mId1 `model1` to compare
     * @return this {@link CheckAndEquipment_AssociationCondition} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_AssociationCondition mId1Lt(@NonNull String mId1) {
        return where(schema.mId1, "<", mId1);
    }

    /**
     * Add a "`model1` <= ?" statement to WHERE clause
     *
     * @param mId1 `model1` to compare
     * @return this {@link CheckAndEquipment_AssociationCondition} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_AssociationCondition mId1Le(@NonNull String mId1) {
        return where(schema.mId1, "<=", mId1);
    }

    /**
     * Add a "`model1` IN (?, ...)" statement to WHERE clause
     *
     * @param mId1 `model1` to compare
     * @return this {@link CheckAndEquipment_AssociationCondition} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_AssociationCondition mId1In(@NonNull Collection<String> mId1) {
        // The varargs overload delegates here, so a change to this method changes both. How an
        // empty collection is rendered is decided by in().
        return in(false, schema.mId1, mId1);
    }

    /**
     * Add a "`model1` IN (?, ...)" statement to WHERE clause
     *
     * @param mId1 `model1` to compare
     * @return this {@link CheckAndEquipment_AssociationCondition} object to chain method calls
     */
    @NonNull
    final public CheckAndEquipment_AssociationCondition mId1In(@NonNull String... mId1) {
        // Final, so it cannot drift from the Collection form it wraps. Calling it with no
        // arguments passes an empty list.
        return mId1In(Arrays.asList(mId1));
    }

    /**
     * Add a "`model1` NOT IN (?, ...)" statement to WHERE clause
     *
     * @param mId1 `model1` to compare
     * @return this {@link CheckAndEquipment_AssociationCondition} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_AssociationCondition mId1NotIn(@NonNull Collection<String> mId1) {
        // Same as mId1In with the negation flag set. A row whose `model1` is NULL satisfies
        // neither IN nor NOT IN.
        return in(true, schema.mId1, mId1);
    }

    /**
     * Add a "`model1` NOT IN (?, ...)" statement to WHERE clause
     *
     * @param mId1 `model1` to compare
     * @return this {@link CheckAndEquipment_AssociationCondition} object to chain method calls
     */
    @NonNull
    final public CheckAndEquipment_AssociationCondition mId1NotIn(@NonNull String... mId1) {
        return mId1NotIn(Arrays.asList(mId1));
    }

    /**
     * Add a "`model1` LIKE ?" statement to WHERE clause
     *
     * @param mId1 `model1` to compare
     * @return this {@link CheckAndEquipment_AssociationCondition} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_AssociationCondition mId1Like(@NonNull String mId1) {
        // In SQLite LIKE, % matches any run of characters and _ matches exactly one. ASCII letters
        // match regardless of case. A literal % or _ in the argument is not escaped here.
        return where(schema.mId1, "LIKE", mId1);
    }

    /**
     * Add a "`model1` NOT LIKE ?" statement to WHERE clause
     *
     * @param mId1 `model1` to compare
     * @return this {@link CheckAndEquipment_AssociationCondition} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_AssociationCondition mId1NotLike(@NonNull String mId1) {
        return where(schema.mId1, "NOT LIKE", mId1);
    }

    /**
     * Add a "`model1` GLOB ?" statement to WHERE clause
     *
     * @param mId1 `model1` to compare
     * @return this {@link CheckAndEquipment_AssociationCondition} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_AssociationCondition mId1Glob(@NonNull String mId1) {
        // GLOB uses * and ? as wildcards and is case-sensitive, unlike LIKE. For example, "AB*"
        // does not match "abc".
        return where(schema.mId1, "GLOB", mId1);
    }

    /**
     * Add a "`model1` NOT GLOB ?" statement to WHERE clause
     *
     * @param mId1 `model1` to compare
     * @return this {@link CheckAndEquipment_AssociationCondition} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_AssociationCondition mId1NotGlob(@NonNull String mId1) {
        return where(schema.mId1, "NOT GLOB", mId1);
    }

    /**
     * Add a "`id` = ?" statement to WHERE clause
     *
     * @param mId `id` to compare
     * @return this {@link CheckAndEquipment_AssociationCondition} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_AssociationCondition mIdEq(long mId) {
        // `id` takes a primitive long, so there is no null case to handle.
        return where(schema.mId, "=", mId);
    }

    /**
     * Add a "`id` <> ?" statement to WHERE clause
     *
     * @param mId `id` to compare
     * @return this {@link CheckAndEquipment_AssociationCondition} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_AssociationCondition mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * Add a "`id` > ?" statement to WHERE clause
     *
     * @param mId `id` to compare
     * @return this {@link CheckAndEquipment_AssociationCondition} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * Add a "`id` >= ?" statement to WHERE clause
     *
     * @param mId `id` to compare
     * @return this {@link CheckAndEquipment_AssociationCondition} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * Add a "`id` < ?" statement to WHERE clause
     *
     * @param mId `id` to compare
     * @return this {@link CheckAndEquipment_AssociationCondition} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * Add a "`id` <= ?" statement to WHERE clause
     *
     * @param mId `id` to compare
     * @return this {@link CheckAndEquipment_AssociationCondition} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * Add a "`id` IN (?, ...)" statement to WHERE clause
     *
     * @param mId `id` to compare
     * @return this {@link CheckAndEquipment_AssociationCondition} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_AssociationCondition mIdIn(@NonNull Collection<Long> mId) {
        // Boxed Long elements. Nothing here checks for a null element inside the collection.
        return in(false, schema.mId, mId);
    }

    /**
     * Add a "`id` IN (?, ...)" statement to WHERE clause
     *
     * @param mId `id` to compare
     * @return this {@link CheckAndEquipment_AssociationCondition} object to chain method calls
     */
    @NonNull
    final public CheckAndEquipment_AssociationCondition mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    /**
     * Add a "`id` NOT IN (?, ...)" statement to WHERE clause
     *
     * @param mId `id` to compare
     * @return this {@link CheckAndEquipment_AssociationCondition} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_AssociationCondition mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    /**
     * Add a "`id` NOT IN (?, ...)" statement to WHERE clause
     *
     * @param mId `id` to compare
     * @return this {@link CheckAndEquipment_AssociationCondition} object to chain method calls
     */
    @NonNull
    final public CheckAndEquipment_AssociationCondition mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    /**
     * Add a "`id` BETWEEN from AND to" statement to WHERE clause
     *
     * @param mIdFrom from `id` value
     * @param mIdTo to `id` value
     * @return this {@link CheckAndEquipment_AssociationCondition} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_AssociationCondition mIdBetween(long mIdFrom, long mIdTo) {
        // BETWEEN includes both ends. mIdBetween(3, 5) matches ids 3, 4 and 5, while mIdBetween(5,
        // 3) matches nothing because the bounds are not swapped.
        return whereBetween(schema.mId, mIdFrom, mIdTo);
    }

    /**
     * Add a "`__last_insert` = ?" statement to WHERE clause
     *
     * @param mLastInsert `__last_insert` to compare
     * @return this {@link CheckAndEquipment_AssociationCondition} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_AssociationCondition mLastInsertEq(long mLastInsert) {
        // `__last_insert` is written from model.getLastInsert() on every upsert, so these filters
        // see the value from the most recent save.
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /**
     * Add a "`__last_insert` <> ?" statement to WHERE clause
     *
     * @param mLastInsert `__last_insert` to compare
     * @return this {@link CheckAndEquipment_AssociationCondition} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * Add a "`__last_insert` > ?" statement to WHERE clause
     *
     * @param mLastInsert `__last_insert` to compare
     * @return this {@link CheckAndEquipment_AssociationCondition} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * Add a "`__last_insert` >= ?" statement to WHERE clause
     *
     * @param mLastInsert `__last_insert` to compare
     * @return this {@link CheckAndEquipment_AssociationCondition} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /**
     * Add a "`__last_insert` < ?" statement to WHERE clause
     *
     * @param mLastInsert `__last_insert` to compare
     * @return this {@link CheckAndEquipment_AssociationCondition} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * Add a "`__last_insert` <= ?" statement to WHERE clause
     *
     * @param mLastInsert `__last_insert` to compare
     * @return this {@link CheckAndEquipment_AssociationCondition} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * Add a "`__last_insert` IN (?, ...)" statement to WHERE clause
     *
     * @param mLastInsert `__last_insert` to compare
     * @return this {@link CheckAndEquipment_AssociationCondition} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_AssociationCondition mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    /**
     * Add a "`__last_insert` IN (?, ...)" statement to WHERE clause
     *
     * @param mLastInsert `__last_insert` to compare
     * @return this {@link CheckAndEquipment_AssociationCondition} object to chain method calls
     */
    @NonNull
    final public CheckAndEquipment_AssociationCondition mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    /**
     * Add a "`__last_insert` NOT IN (?, ...)" statement to WHERE clause
     *
     * @param mLastInsert `__last_insert` to compare
     * @return this {@link CheckAndEquipment_AssociationCondition} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    /**
     * Add a "`__last_insert` NOT IN (?, ...)" statement to WHERE clause
     *
     * @param mLastInsert `__last_insert` to compare
     * @return this {@link CheckAndEquipment_AssociationCondition} object to chain method calls
     */
    @NonNull
    final public CheckAndEquipment_AssociationCondition mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    /**
     * Add a "`__last_insert` BETWEEN from AND to" statement to WHERE clause
     *
     * @param mLastInsertFrom from `__last_insert` value
     * @param mLastInsertTo to `__last_insert` value
     * @return this {@link CheckAndEquipment_AssociationCondition} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_AssociationCondition mLastInsertBetween(long mLastInsertFrom, long mLastInsertTo) {
        // Inclusive on both ends, and the bounds are not reordered: from must not exceed to, or no
        // row matches.
        return whereBetween(schema.mLastInsert, mLastInsertFrom, mLastInsertTo);
    }

    /**
     * Returns the stored field. The copy constructor reads the schema through this.
     */
    @Override
    @NonNull
    public CheckAndEquipment_Schema getSchema() {
        return schema;
    }

    /**
     * Copies the superclass state and takes the schema from the source, so the copy addresses the
     * same table.
     */
    public CheckAndEquipment_AssociationCondition(CheckAndEquipment_AssociationCondition other) {
        super(other);

        schema = other.getSchema();
    }

    @Override
    public CheckAndEquipment_AssociationCondition clone() {
        // Goes through the copy constructor so that the schema travels with the clone.
        return new CheckAndEquipment_AssociationCondition(this);
    }

    /**
     * Starts from a relation and takes its schema, so that the condition and the relation address
     * the same table.
     */
    public CheckAndEquipment_AssociationCondition(CheckAndEquipment_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }
}
