package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

//noinspection unchecked, ConstantConditions
public class CheckAndEquipment_Deleter extends RxDeleter<CheckAndEquipment, CheckAndEquipment_Deleter> {

    /**
     * Column definitions for the table this DELETE targets. Every condition below reads its column
     * from here.
     */
    final CheckAndEquipment_Schema schema;

    /**
     * Unlike the association condition, this takes an Rx connection, matching RxDeleter.
     */
    public CheckAndEquipment_Deleter(@NonNull RxOrmaConnection conn,
            @NonNull CheckAndEquipment_Schema schema) {
        super(conn);

        this.schema = schema;
    }

    /**
     * Add a "`model1` IS NULL" statement to WHERE clause
     *
     * @return this {@link CheckAndEquipment_Deleter} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_Deleter mId1IsNull() {
        // No value is bound, and the operator string keeps its leading space. This deletes rows
        // whose `model1` is NULL, which "= ?" can never select.
        return where(schema.mId1, " IS NULL");
    }

    /**
     * Add a "`model1` IS NOT NULL" statement to WHERE clause
     *
     * @return this {@link CheckAndEquipment_Deleter} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_Deleter mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    /**
     * Add a "`model1` = ?" statement to WHERE clause
     *
     * @param mId1 `model1` to compare
     * @return this {@link CheckAndEquipment_Deleter} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_Deleter mId1Eq(@NonNull String mId1) {
        // The argument must not be null. Rows with NULL `model1` are removed only through
        // mId1IsNull().
        return where(schema.mId1, "=", mId1);
    }

    /**
     * Add a "`model1` <> ?" statement to WHERE clause
     *
     * @param mId1 `model1` to compare
     * @return this {@link CheckAndEquipment_Deleter} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_Deleter mId1NotEq(@NonNull String mId1) {
        return where(schema.mId1, "<>", mId1);
    }

    /**
     * Add a "`model1` > ?" statement to WHERE clause
     *
     * @param mId1 `model1` to compare
     * @return this {@link CheckAndEquipment_Deleter} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_Deleter mId1Gt(@NonNull String mId1) {
        // Comparison is by text. For example, mId1Gt("5") deletes "50" and "6" but not "10".
        return where(schema.mId1, ">", mId1);
    }

    /**
     * Add a "`model1` >= ?" statement to WHERE clause
     *
     * @param mId1 `model1` to compare
     * @return this {@link CheckAndEquipment_Deleter} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_Deleter mId1Ge(@NonNull String mId1) {
        return where(schema.mId1, ">=", mId1);
    }

    /**
     * Add a "`model1` < ?" statement to WHERE clause
     *
     * @param mId1 `model1` to compare
     * @return this {@link CheckAndEquipment_Deleter} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_Deleter mId1Lt(@NonNull String mId1) {
        return where(schema.mId1, "<", mId1);
    }

    /**
     * Add a "`model1` <= ?" statement to WHERE clause
     *
     * @param mId1 `model1` to compare
     * @return this {@link CheckAndEquipment_Deleter} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_Deleter mId1Le(@NonNull String mId1) {
        return where(schema.mId1, "<=", mId1);
    }

    /**
     * Add a "`model1` IN (?, ...)" statement to WHERE clause
     *
     * @param mId1 `model1` to compare
     * @return this {@link CheckAndEquipment_Deleter} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_Deleter mId1In(@NonNull Collection<String> mId1) {
        // The varargs overload delegates here. Each added condition narrows which rows the DELETE
        // removes.
        return in(false, schema.mId1, mId1);
    }

    /**
     * Add a "`model1` IN (?, ...)" statement to WHERE clause
     *
     * @param mId1 `model1` to compare
     * @return this {@link CheckAndEquipment_Deleter} object to chain method calls
     */
    @NonNull
    final public CheckAndEquipment_Deleter mId1In(@NonNull String... mId1) {
        // Final, so it always behaves like the Collection form. Calling it with no arguments
        // passes an empty list.
        return mId1In(Arrays.asList(mId1));
    }

    /**
     * Add a "`model1` NOT IN (?, ...)" statement to WHERE clause
     *
     * @param mId1 `model1` to compare
     * @return this {@link CheckAndEquipment_Deleter} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_Deleter mId1NotIn(@NonNull Collection<String> mId1) {
        // A row whose `model1` is NULL satisfies neither IN nor NOT IN, so this does not delete
        // it.
        return in(true, schema.mId1, mId1);
    }

    /**
     * Add a "`model1` NOT IN (?, ...)" statement to WHERE clause
     *
     * @param mId1 `model1` to compare
     * @return this {@link CheckAndEquipment_Deleter} object to chain method calls
     */
    @NonNull
    final public CheckAndEquipment_Deleter mId1NotIn(@NonNull String... mId1) {
        return mId1NotIn(Arrays.asList(mId1));
    }

    /**
     * Add a "`model1` LIKE ?" statement to WHERE clause
     *
     * @param mId1 `model1` to compare
     * @return this {@link CheckAndEquipment_Deleter} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_Deleter mId1Like(@NonNull String mId1) {
        // LIKE ignores case for ASCII letters, so mId1Like("ab%") also deletes "ABC". Use mId1Glob
        // for a case-sensitive match.
        return where(schema.mId1, "LIKE", mId1);
    }

    /**
     * Add a "`model1` NOT LIKE ?" statement to WHERE clause
     *
     * @param mId1 `model1` to compare
     * @return this {@link CheckAndEquipment_Deleter} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_Deleter mId1NotLike(@NonNull String mId1) {
        return where(schema.mId1, "NOT LIKE", mId1);
    }

    /**
     * Add a "`model1` GLOB ?" statement to WHERE clause
     *
     * @param mId1 `model1` to compare
     * @return this {@link CheckAndEquipment_Deleter} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_Deleter mId1Glob(@NonNull String mId1) {
        // GLOB uses * and ? as wildcards and compares case-sensitively.
        return where(schema.mId1, "GLOB", mId1);
    }

    /**
     * Add a "`model1` NOT GLOB ?" statement to WHERE clause
     *
     * @param mId1 `model1` to compare
     * @return this {@link CheckAndEquipment_Deleter} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_Deleter mId1NotGlob(@NonNull String mId1) {
        return where(schema.mId1, "NOT GLOB", mId1);
    }

    /**
     * Add a "`id` = ?" statement to WHERE clause
     *
     * @param mId `id` to compare
     * @return this {@link CheckAndEquipment_Deleter} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_Deleter mIdEq(long mId) {
        // Takes a primitive long, so there is no null case.
        return where(schema.mId, "=", mId);
    }

    /**
     * Add a "`id` <> ?" statement to WHERE clause
     *
     * @param mId `id` to compare
     * @return this {@link CheckAndEquipment_Deleter} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * Add a "`id` > ?" statement to WHERE clause
     *
     * @param mId `id` to compare
     * @return this {@link CheckAndEquipment_Deleter} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * Add a "`id` >= ?" statement to WHERE clause
     *
     * @param mId `id` to compare
     * @return this {@link CheckAndEquipment_Deleter} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * Add a "`id` < ?" statement to WHERE clause
     *
     * @param mId `id` to compare
     * @return this {@link CheckAndEquipment_Deleter} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * Add a "`id` <= ?" statement to WHERE clause
     *
     * @param mId `id` to compare
     * @return this {@link CheckAndEquipment_Deleter} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * Add a "`id` IN (?, ...)" statement to WHERE clause
     *
     * @param mId `id` to compare
     * @return this {@link CheckAndEquipment_Deleter} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_Deleter mIdIn(@NonNull Collection<Long> mId) {
        // Boxed Long elements; no element is checked for null here.
        return in(false, schema.mId, mId);
    }

    /**
     * Add a "`id` IN (?, ...)" statement to WHERE clause
     *
     * @param mId `id` to compare
     * @return this {@link CheckAndEquipment_Deleter} object to chain method calls
     */
    @NonNull
    final public CheckAndEquipment_Deleter mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    /**
     * Add a "`id` NOT IN (?, ...)" statement to WHERE clause
     *
     * @param mId `id` to compare
     * @return this {@link CheckAndEquipment_Deleter} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_Deleter mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    /**
     * Add a "`id` NOT IN (?, ...)" statement to WHERE clause
     *
     * @param mId `id` to compare
     * @return this {@link CheckAndEquipment_Deleter} object to chain method calls
     */
    @NonNull
    final public CheckAndEquipment_Deleter mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    /**
     * Add a "`id` BETWEEN from AND to" statement to WHERE clause
     *
     * @param mIdFrom from `id` value
     * @param mIdTo to `id` value
     * @return this {@link CheckAndEquipment_Deleter} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_Deleter mIdBetween(long mIdFrom, long mIdTo) {
        // The range is inclusive. mIdBetween(10, 12) deletes ids 10, 11 and 12, while
        // mIdBetween(12, 10) deletes nothing because the bounds are not swapped.
        return whereBetween(schema.mId, mIdFrom, mIdTo);
    }

    /**
     * Add a "`__last_insert` = ?" statement to WHERE clause
     *
     * @param mLastInsert `__last_insert` to compare
     * @return this {@link CheckAndEquipment_Deleter} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_Deleter mLastInsertEq(long mLastInsert) {
        // `__last_insert` holds the value of model.getLastInsert() from the latest upsert of each
        // row.
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /**
     * Add a "`__last_insert` <> ?" statement to WHERE clause
     *
     * @param mLastInsert `__last_insert` to compare
     * @return this {@link CheckAndEquipment_Deleter} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * Add a "`__last_insert` > ?" statement to WHERE clause
     *
     * @param mLastInsert `__last_insert` to compare
     * @return this {@link CheckAndEquipment_Deleter} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * Add a "`__last_insert` >= ?" statement to WHERE clause
     *
     * @param mLastInsert `__last_insert` to compare
     * @return this {@link CheckAndEquipment_Deleter} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /**
     * Add a "`__last_insert` < ?" statement to WHERE clause
     *
     * @param mLastInsert `__last_insert` to compare
     * @return this {@link CheckAndEquipment_Deleter} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * Add a "`__last_insert` <= ?" statement to WHERE clause
     *
     * @param mLastInsert `__last_insert` to compare
     * @return this {@link CheckAndEquipment_Deleter} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * Add a "`__last_insert` IN (?, ...)" statement to WHERE clause
     *
     * @param mLastInsert `__last_insert` to compare
     * @return this {@link CheckAndEquipment_Deleter} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_Deleter mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    /**
     * Add a "`__last_insert` IN (?, ...)" statement to WHERE clause
     *
     * @param mLastInsert `__last_insert` to compare
     * @return this {@link CheckAndEquipment_Deleter} object to chain method calls
     */
    @NonNull
    final public CheckAndEquipment_Deleter mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    /**
     * Add a "`__last_insert` NOT IN (?, ...)" statement to WHERE clause
     *
     * @param mLastInsert `__last_insert` to compare
     * @return this {@link CheckAndEquipment_Deleter} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_Deleter mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    /**
     * Add a "`__last_insert` NOT IN (?, ...)" statement to WHERE clause
     *
     * @param mLastInsert `__last_insert` to compare
     * @return this {@link CheckAndEquipment_Deleter} object to chain method calls
     */
    @NonNull
    final public CheckAndEquipment_Deleter mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    /**
     * Add a "`__last_insert` BETWEEN from AND to" statement to WHERE clause
     *
     * @param mLastInsertFrom from `__last_insert` value
     * @param mLastInsertTo to `__last_insert` value
     * @return this {@link CheckAndEquipment_Deleter} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_Deleter mLastInsertBetween(long mLastInsertFrom, long mLastInsertTo) {
        // Inclusive on both ends, and the bounds are not reordered.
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
     * Copies the superclass state and takes the schema from the source deleter.
     */
    public CheckAndEquipment_Deleter(CheckAndEquipment_Deleter other) {
        super(other);

        schema = other.getSchema();
    }

    @Override
    public CheckAndEquipment_Deleter clone() {
        // Goes through the copy constructor so that the schema is carried over.
        return new CheckAndEquipment_Deleter(this);
    }

    /**
     * Reached from CheckAndEquipment_Relation.deleter(). The schema comes from that relation, so
     * the delete targets the same table.
     */
    public CheckAndEquipment_Deleter(CheckAndEquipment_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }
}
