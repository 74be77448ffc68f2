package com.pelriria.android.core.data.api.local.model.relationship;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

//noinspection unchecked, ConstantConditions
public class CheckAndEquipment_Relation extends RxRelation<CheckAndEquipment, CheckAndEquipment_Relation> {

    /**
     * Column definitions for `model1`, `id` and `__last_insert`. The updater, deleter and selector
     * created below all take their schema from here.
     */
    final CheckAndEquipment_Schema schema;

    /**
     * Takes an Rx connection and the table schema. The copy constructor takes the schema from its
     * source instead.
     */
    public CheckAndEquipment_Relation(@NonNull RxOrmaConnection conn,
            @NonNull CheckAndEquipment_Schema schema) {
        super(conn);

        this.schema = schema;
    }

    /**
     * Add a "`model1` IS NULL" statement to WHERE clause
     *
     * @return this {@link CheckAndEquipment_Relation} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_Relation mId1IsNull() {
        // Unary test, so no value is bound. The operator string carries its own leading space.
        return where(schema.mId1, " IS NULL");
    }

    /**
     * Add a "`model1` IS NOT NULL" statement to WHERE clause
     *
     * @return this {@link CheckAndEquipment_Relation} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_Relation mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    /**
     * Add a "`model1` = ?" statement to WHERE clause
     *
     * @param mId1 `model1` to compare
     * @return this {@link CheckAndEquipment_Relation} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_Relation mId1Eq(@NonNull String mId1) {
        // The argument must not be null. Rows with NULL `model1` are reachable only through
        // mId1IsNull().
        return where(schema.mId1, "=", mId1);
    }

    /**
     * Add a "`model1` <> ?" statement to WHERE clause
     *
     * @param mId1 `model1` to compare
     * @return this {@link CheckAndEquipment_Relation} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_Relation mId1NotEq(@NonNull String mId1) {
        return where(schema.mId1, "<>", mId1);
    }

    /**
     * Add a "`model1` > ?" statement to WHERE clause
     *
     * @param mId1 `model1` to compare
     * @return this {@link CheckAndEquipment_Relation} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_Relation mId1Gt(@NonNull String mId1) {
        // Text comparison, so "10" is less than "9".
        return where(schema.mId1, ">", mId1);
    }

    /**
     * Add a "`model1` >= ?" statement to WHERE clause
     *
     * @param mId1 `model1` to compare
     * @return this {@link CheckAndEquipment_Relation} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_Relation mId1Ge(@NonNull String mId1) {
        return where(schema.mId1, ">=", mId1);
    }

    /**
     * Add a "`model1` < ?" statement to WHERE clause
     *
     * @param mId1 `model1` to compare
     * @return this {@link CheckAndEquipment_Relation} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_Relation mId1Lt(@NonNull String mId1) {
        return where(schema.mId1, "<", mId1);
    }

    /**
     * Add a "`model1` <= ?" statement to WHERE clause
     *
     * @param mId1 `model1` to compare
     * @return this {@link CheckAndEquipment_Relation} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_Relation mId1Le(@NonNull String mId1) {
        return where(schema.mId1, "<=", mId1);
    }

    /**
     * Add a "`model1` IN (?, ...)" statement to WHERE clause
     *
     * @param mId1 `model1` to compare
     * @return this {@link CheckAndEquipment_Relation} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_Relation mId1In(@NonNull Collection<String> mId1) {
        // The varargs overload delegates here. A NULL `model1` matches neither IN nor NOT IN.
        return in(false, schema.mId1, mId1);
    }

    /**
     * Add a "`model1` IN (?, ...)" statement to WHERE clause
     *
     * @param mId1 `model1` to compare
     * @return this {@link CheckAndEquipment_Relation} object to chain method calls
     */
    @NonNull
    final public CheckAndEquipment_Relation mId1In(@NonNull String... mId1) {
        // Final, so it cannot drift from the Collection form. Calling it with no arguments passes
        // an empty list.
        return mId1In(Arrays.asList(mId1));
    }

    /**
     * Add a "`model1` NOT IN (?, ...)" statement to WHERE clause
     *
     * @param mId1 `model1` to compare
     * @return this {@link CheckAndEquipment_Relation} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_Relation mId1NotIn(@NonNull Collection<String> mId1) {
        return in(true, schema.mId1, mId1);
    }

    /**
     * Add a "`model1` NOT IN (?, ...)" statement to WHERE clause
     *
     * @param mId1 `model1` to compare
     * @return this {@link CheckAndEquipment_Relation} object to chain method calls
     */
    @NonNull
    final public CheckAndEquipment_Relation mId1NotIn(@NonNull String... mId1) {
        return mId1NotIn(Arrays.asList(mId1));
    }

    /**
     * Add a "`model1` LIKE ?" statement to WHERE clause
     *
     * @param mId1 `model1` to compare
     * @return this {@link CheckAndEquipment_Relation} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_Relation mId1Like(@NonNull String mId1) {
        // LIKE ignores case for ASCII letters. % and _ in the argument act as wildcards.
        return where(schema.mId1, "LIKE", mId1);
    }

    /**
     * Add a "`model1` NOT LIKE ?" statement to WHERE clause
     *
     * @param mId1 `model1` to compare
     * @return this {@link CheckAndEquipment_Relation} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_Relation mId1NotLike(@NonNull String mId1) {
        return where(schema.mId1, "NOT LIKE", mId1);
    }

    /**
     * Add a "`model1` GLOB ?" statement to WHERE clause
     *
     * @param mId1 `model1` to compare
     * @return this {@link CheckAndEquipment_Relation} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_Relation mId1Glob(@NonNull String mId1) {
        // GLOB is case-sensitive and uses * and ?.
        return where(schema.mId1, "GLOB", mId1);
    }

    /**
     * Add a "`model1` NOT GLOB ?" statement to WHERE clause
     *
     * @param mId1 `model1` to compare
     * @return this {@link CheckAndEquipment_Relation} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_Relation mId1NotGlob(@NonNull String mId1) {
        return where(schema.mId1, "NOT GLOB", mId1);
    }

    /**
     * Add a "`id` = ?" statement to WHERE clause
     *
     * @param mId `id` to compare
     * @return this {@link CheckAndEquipment_Relation} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_Relation mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    /**
     * Add a "`id` <> ?" statement to WHERE clause
     *
     * @param mId `id` to compare
     * @return this {@link CheckAndEquipment_Relation} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_Relation mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * Add a "`id` > ?" statement to WHERE clause
     *
     * @param mId `id` to compare
     * @return this {@link CheckAndEquipment_Relation} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * Add a "`id` >= ?" statement to WHERE clause
     *
     * @param mId `id` to compare
     * @return this {@link CheckAndEquipment_Relation} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * Add a "`id` < ?" statement to WHERE clause
     *
     * @param mId `id` to compare
     * @return this {@link CheckAndEquipment_Relation} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * Add a "`id` <= ?" statement to WHERE clause
     *
     * @param mId `id` to compare
     * @return this {@link CheckAndEquipment_Relation} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * Add a "`id` IN (?, ...)" statement to WHERE clause
     *
     * @param mId `id` to compare
     * @return this {@link CheckAndEquipment_Relation} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_Relation mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    /**
     * Add a "`id` IN (?, ...)" statement to WHERE clause
     *
     * @param mId `id` to compare
     * @return this {@link CheckAndEquipment_Relation} object to chain method calls
     */
    @NonNull
    final public CheckAndEquipment_Relation mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    /**
     * Add a "`id` NOT IN (?, ...)" statement to WHERE clause
     *
     * @param mId `id` to compare
     * @return this {@link CheckAndEquipment_Relation} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_Relation mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    /**
     * Add a "`id` NOT IN (?, ...)" statement to WHERE clause
     *
     * @param mId `id` to compare
     * @return this {@link CheckAndEquipment_Relation} object to chain method calls
     */
    @NonNull
    final public CheckAndEquipment_Relation mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    /**
     * Add a "`id` BETWEEN from AND to" statement to WHERE clause
     *
     * @param mIdFrom from `id` value
     * @param mIdTo to `id` value
     * @return this {@link CheckAndEquipment_Relation} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_Relation mIdBetween(long mIdFrom, long mIdTo) {
        // BETWEEN is inclusive. mIdBetween(3, 5) selects 3, 4 and 5, while reversed bounds select
        // nothing.
        return whereBetween(schema.mId, mIdFrom, mIdTo);
    }

    /**
     * Add a "`__last_insert` = ?" statement to WHERE clause
     *
     * @param mLastInsert `__last_insert` to compare
     * @return this {@link CheckAndEquipment_Relation} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_Relation mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /**
     * Add a "`__last_insert` <> ?" statement to WHERE clause
     *
     * @param mLastInsert `__last_insert` to compare
     * @return this {@link CheckAndEquipment_Relation} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * Add a "`__last_insert` > ?" statement to WHERE clause
     *
     * @param mLastInsert `__last_insert` to compare
     * @return this {@link CheckAndEquipment_Relation} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * Add a "`__last_insert` >= ?" statement to WHERE clause
     *
     * @param mLastInsert `__last_insert` to compare
     * @return this {@link CheckAndEquipment_Relation} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /**
     * Add a "`__last_insert` < ?" statement to WHERE clause
     *
     * @param mLastInsert `__last_insert` to compare
     * @return this {@link CheckAndEquipment_Relation} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * Add a "`__last_insert` <= ?" statement to WHERE clause
     *
     * @param mLastInsert `__last_insert` to compare
     * @return this {@link CheckAndEquipment_Relation} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * Add a "`__last_insert` IN (?, ...)" statement to WHERE clause
     *
     * @param mLastInsert `__last_insert` to compare
     * @return this {@link CheckAndEquipment_Relation} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_Relation mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    /**
     * Add a "`__last_insert` IN (?, ...)" statement to WHERE clause
     *
     * @param mLastInsert `__last_insert` to compare
     * @return this {@link CheckAndEquipment_Relation} object to chain method calls
     */
    @NonNull
    final public CheckAndEquipment_Relation mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    /**
     * Add a "`__last_insert` NOT IN (?, ...)" statement to WHERE clause
     *
     * @param mLastInsert `__last_insert` to compare
     * @return this {@link CheckAndEquipment_Relation} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_Relation mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    /**
     * Add a "`__last_insert` NOT IN (?, ...)" statement to WHERE clause
     *
     * @param mLastInsert `__last_insert` to compare
     * @return this {@link CheckAndEquipment_Relation} object to chain method calls
     */
    @NonNull
    final public CheckAndEquipment_Relation mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    /**
     * Add a "`__last_insert` BETWEEN from AND to" statement to WHERE clause
     *
     * @param mLastInsertFrom from `__last_insert` value
     * @param mLastInsertTo to `__last_insert` value
     * @return this {@link CheckAndEquipment_Relation} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_Relation mLastInsertBetween(long mLastInsertFrom, long mLastInsertTo) {
        return whereBetween(schema.mLastInsert, mLastInsertFrom, mLastInsertTo);
    }


    /**
     * Add a ORDER BY `model1` ASC statement to the query
     *
     * @return this {@link CheckAndEquipment_Relation} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_Relation orderByMId1Asc() {
        // `model1` sorts as text, so ascending order gives "10", "2", "9".
        return orderBy(schema.mId1.orderInAscending());
    }

    /**
     * Add a ORDER BY `model1` DESC statement to the query
     *
     * @return this {@link CheckAndEquipment_Relation} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_Relation orderByMId1Desc() {
        return orderBy(schema.mId1.orderInDescending());
    }

    /**
     * Add a ORDER BY `id` ASC statement to the query
     *
     * @return this {@link CheckAndEquipment_Relation} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    /**
     * Add a ORDER BY `id` DESC statement to the query
     *
     * @return this {@link CheckAndEquipment_Relation} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
     * Add a ORDER BY `__last_insert` ASC statement to the query
     *
     * @return this {@link CheckAndEquipment_Relation} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    /**
     * Add a ORDER BY `__last_insert` DESC statement to the query
     *
     * @return this {@link CheckAndEquipment_Relation} object to chain method calls
     */
    @NonNull
    public CheckAndEquipment_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }


    /**
     * Creates a {@link CheckAndEquipment_Updater} object for executing UPDATE
     *
     * @return A {@code updater} object
     */
    @Override
    @NonNull
    public CheckAndEquipment_Updater updater() {
        // Each call returns a new updater built from this relation. upsertWithoutTransaction adds
        // its own id condition to one.
        return new CheckAndEquipment_Updater(this);
    }

    /**
     * Creates a {@link CheckAndEquipment_Deleter} object for executing DELETE
     *
     * @return A {@code deleter} object
     */
    @Override
    @NonNull
    public CheckAndEquipment_Deleter deleter() {
        // Each call returns a new deleter built from this relation, with the same schema.
        return new CheckAndEquipment_Deleter(this);
    }

    /**
     * Creates a {@link CheckAndEquipment_Selector} object for executing SELECT
     *
     * @return A {@code selector} object
     */
    @Override
    @NonNull
    public CheckAndEquipment_Selector selector() {
        // Each call returns a new selector built from this relation. reload and
        // upsertWithoutTransaction read through it.
        return new CheckAndEquipment_Selector(this);
    }

    /**
     * Reload a model object from the database
     *
     * @param model an old model object
     * @return a reloaded model object retrieved from the database
     */
    @CheckResult
    @NonNull
    public CheckAndEquipment reload(@NonNull CheckAndEquipment model) {
        // Only the id of the argument is used; its other fields are ignored. The result reflects
        // what is stored.
        return selector().mIdEq(model.getId()).value();
    }

    @Override
    @NonNull
    public CheckAndEquipment_Schema getSchema() {
        return schema;
    }

    /**
     * Inserts or updates the model into the database
     *
     * @param model a model that to be inserted or updated
     * @return a model that has a newly inserted row id
     */
    @Override
    @NonNull
    public CheckAndEquipment upsertWithoutTransaction(@NonNull CheckAndEquipment model) {
        // Keys are backtick-quoted column names. `id` is left out, so an insert gets a fresh id.
        // No transaction is opened here, so the update, select and insert below run as separate
        // statements.
        ContentValues values = new ContentValues();

        // Written on every upsert, whether the row is updated or inserted.
        values.put("`__last_insert`", model.getLastInsert());
        // A null getId1() is stored as SQL NULL, and so is a null getId2() on the next line.
        values.put("`model1`", model.getId1() != null ? model.getId1() : null);
        values.put("`model2`", model.getId2() != null ? model.getId2() : null);

        // An id of 0 means the model was never stored, and && then skips the UPDATE entirely. If
        // the UPDATE changes no row, for example because the row was deleted, control falls
        // through to the insert.
        if (model.getId() != 0 && updater().mIdEq(model.getId()).putAll(values).execute() != 0) {
            // Re-read after the update, so the returned model shows the stored row rather than the
            // argument.
            return selector().mIdEq(model.getId()).value();
        } else {
            // The inserted row gets a new id. For example, a model with id 42 whose row was
            // deleted comes back with the id this insert assigns, not 42.
            long id = conn.insert(schema, values, 0);
            // Read back by the id the insert returned, so the caller gets the assigned id.
            return conn.findByRowId(schema, id);
        }
    }

    /**
     * Copies the superclass state and takes the schema from the source relation.
     */
    public CheckAndEquipment_Relation(CheckAndEquipment_Relation other) {
        super(other);

        schema = other.getSchema();
    }

    @Override
    public CheckAndEquipment_Relation clone() {
        // Goes through the copy constructor so that the schema is carried over.
        return new CheckAndEquipment_Relation(this);
    }
}
