/*
 * Gives the chainable query surface for UserField rows on the Rx connection. Condition and orderBy
 * methods return the relation for chaining. selector, updater and deleter each build a new builder
 * from this relation and its schema, and reload uses a selector to re-read one row by id.
 * upsertWithoutTransaction writes an item by trying an update by id first and falling back to an
 * insert when the item has no id or no row matched.
 */
package com.pelriria.android.core.data.api.local.model.field;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

public class UserField_Relation extends RxRelation<UserField, UserField_Relation> {
    /**
     * Shared by every condition, ordering and builder created from this relation, so they all
     * address the same table.
     */
    final UserField_Schema schema;

    public UserField_Relation(RxOrmaConnection connection, UserField_Schema schema) {
        super(connection);
        this.schema = schema;
    }

    /**
     * {@link UserField#getId()}
     */
    public UserField_Relation mIdBetween(long startInclusive, long endInclusive) {
        // Inclusive range: (1, 3) keeps ids 1, 2 and 3. A reversed range keeps none.
        return whereBetween(schema.mId, startInclusive, endInclusive);
    }

    /**
     * {@link UserField#getId()}
     */
    public UserField_Relation mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    /**
     * {@link UserField#getId()}
     */
    public UserField_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * {@link UserField#getId()}
     */
    public UserField_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * {@link UserField#getId()}
     */
    public UserField_Relation mIdIn(@NonNull Collection<Long> values) {
        // The false flag emits IN. mIdNotIn passes true for NOT IN on the same column.
        return in(false, schema.mId, values);
    }

    /**
     * {@link UserField#getId()}
     */
    public final UserField_Relation mIdIn(@NonNull Long... values) {
        // The varargs array is wrapped with Arrays.asList and passed to the Collection overload.
        return mIdIn(Arrays.asList(values));
    }

    /**
     * {@link UserField#getId()}
     */
    public UserField_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * {@link UserField#getId()}
     */
    public UserField_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * {@link UserField#getId()}
     */
    public UserField_Relation mIdNotEq(long mId) {
        // <> is SQL not-equal, so this keeps every row but the given id.
        return where(schema.mId, "<>", mId);
    }

    /**
     * {@link UserField#getId()}
     */
    public UserField_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * {@link UserField#getId()}
     */
    public final UserField_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Column[__last_insert](long)
     * {@link UserField#getLastInsert()}
     */
    public UserField_Relation mLastInsertBetween(long startInclusive, long endInclusive) {
        // Same inclusive range rule as mIdBetween, applied to __last_insert.
        return whereBetween(schema.mLastInsert, startInclusive, endInclusive);
    }

    /**
     * Column[__last_insert](long)
     * {@link UserField#getLastInsert()}
     */
    public UserField_Relation mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /**
     * Column[__last_insert](long)
     * {@link UserField#getLastInsert()}
     */
    public UserField_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /**
     * Column[__last_insert](long)
     * {@link UserField#getLastInsert()}
     */
    public UserField_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * Column[__last_insert](long)
     * {@link UserField#getLastInsert()}
     */
    public UserField_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /**
     * Column[__last_insert](long)
     * {@link UserField#getLastInsert()}
     */
    public final UserField_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    /**
     * Column[__last_insert](long)
     * {@link UserField#getLastInsert()}
     */
    public UserField_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * Column[__last_insert](long)
     * {@link UserField#getLastInsert()}
     */
    public UserField_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * Column[__last_insert](long)
     * {@link UserField#getLastInsert()}
     */
    public UserField_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * Column[__last_insert](long)
     * {@link UserField#getLastInsert()}
     */
    public UserField_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * Column[__last_insert](long)
     * {@link UserField#getLastInsert()}
     */
    public final UserField_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Each orderBy call adds one sort key. The first key added is the primary sort, and later keys
     * only order rows that tie on the earlier ones.
     */
    public UserField_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public UserField_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
     * Sorts by __last_insert, smallest first. This can be chained with an id ordering as a
     * tiebreaker.
     */
    public UserField_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public UserField_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * return the latest model.
     */
    @CheckResult
    @NonNull
    public UserField reload(@NonNull UserField model) {
        // selector() starts from this relation, so any conditions already on it apply together
        // with the id match. A row that no longer matches those conditions is not found.
        return selector().mIdEq(model.getId()).value();
    }

    @NonNull
    @Override
    public UserField_Schema getSchema() {
        return schema;
    }

    @NonNull
    @Override
    public UserField_Updater updater() {
        // Each call returns a fresh updater built from this relation, and values staged on it do
        // not affect the relation.
        return new UserField_Updater(this);
    }

    @NonNull
    @Override
    public UserField_Selector selector() {
        // Fresh selector per call, carrying this relation through its constructor.
        return new UserField_Selector(this);
    }

    @NonNull
    @Override
    public UserField_Deleter deleter() {
        // Fresh deleter per call, built from this relation.
        return new UserField_Deleter(this);
    }

    /**
     * Copy constructor: the base copies its state, and the schema is read from the source
     * relation.
     */
    public UserField_Relation(UserField_Relation another) {
        super(another);
        this.schema = another.getSchema();
    }
    @NonNull
    @Override
    public UserField_Relation clone() {
        // Gives an independent copy, so adding conditions to one relation leaves the other
        // unchanged.
        return new UserField_Relation(this);
    }

    /**
     * No transaction is opened here, so the update and the later select or insert run as separate
     * statements. A caller who needs them atomic wraps the call in a transaction.
     */
    @NonNull
    @Override
    public UserField upsertWithoutTransaction(@NonNull UserField item) {
        ContentValues values = new ContentValues();

        // The id column is left out of values, so an insert takes its id from the database, and
        // the update never changes a row's id.
        values.put("`__last_insert`", item.getLastInsert());
        values.put("`unique_id`", item.getUniqueId());

        // An id of 0 means the item has no stored row, so the update is skipped and the item goes
        // straight to insert.
        if (item.getId() != 0) {
            // The updater is built from this relation, so any conditions on the relation also
            // restrict which row is updated.
            final int affectedRows = updater().mIdEq(item.getId()).putAll(values).execute();
            // Zero affected rows means no row had this id, for example after a delete. In that
            // case the code falls through to insert, and the returned item carries the new row id,
            // not the old one. Example: an item with id 7 and no row 7 is inserted and comes back
            // with whatever id the database assigns.
            if (affectedRows != 0) {
                // Re-reads the row so the caller gets the stored state, not the object that was
                // passed in.
                return selector().mIdEq(item.getId()).value();
            }
        }

        final long insertedId = conn.insert(schema, values, 0);
        // The id returned by insert is used as the row id to read the new row back, so the result
        // includes its assigned id.
        return conn.findByRowId(schema, insertedId);
    }

}
