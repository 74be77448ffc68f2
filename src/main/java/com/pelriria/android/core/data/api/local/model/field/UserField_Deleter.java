/*
 * Builds an Orma delete statement for UserField rows on the Rx connection. Each mId and
 * mLastInsert method adds a WHERE condition through the base class and returns the deleter, so the
 * conditions chain and narrow which rows the inherited execution removes. The schema field
 * supplies the columns for every condition. A deleter is made directly from a connection and
 * schema, copied from another deleter, or created from a UserField_Relation.
 */
package com.pelriria.android.core.data.api.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class UserField_Deleter extends RxDeleter<UserField, UserField_Deleter> {
    /**
     * Gives every condition its column descriptors. A clone shares this same instance.
     */
    final UserField_Schema schema;

    public UserField_Deleter(RxOrmaConnection conn, UserField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * {@link UserField#getId()}
     */
    public UserField_Deleter mIdBetween(long startInclusive, long endInclusive) {
        // Inclusive at both ends: (10, 12) deletes ids 10, 11 and 12 if they exist.
        return whereBetween(schema.mId, startInclusive, endInclusive);
    }

    /**
     * {@link UserField#getId()}
     */
    public UserField_Deleter mIdEq(long mId) {
        // Equality on the id. Chaining a second condition narrows the delete to rows meeting both
        // conditions.
        return where(schema.mId, "=", mId);
    }

    /**
     * {@link UserField#getId()}
     */
    public UserField_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * {@link UserField#getId()}
     */
    public UserField_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * {@link UserField#getId()}
     */
    public UserField_Deleter mIdIn(@NonNull Collection<Long> values) {
        // The false flag emits IN, so any listed id is deleted. mIdNotIn passes true to delete
        // every id not listed.
        return in(false, schema.mId, values);
    }

    /**
     * {@link UserField#getId()}
     */
    public final UserField_Deleter mIdIn(@NonNull Long... values) {
        // Arrays.asList turns the varargs into a fixed-size list, so this call shares the
        // Collection overload's behaviour.
        return mIdIn(Arrays.asList(values));
    }

    /**
     * {@link UserField#getId()}
     */
    public UserField_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * {@link UserField#getId()}
     */
    public UserField_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * {@link UserField#getId()}
     */
    public UserField_Deleter mIdNotEq(long mId) {
        // <> is SQL not-equal, so this deletes every row except the given id.
        return where(schema.mId, "<>", mId);
    }

    /**
     * {@link UserField#getId()}
     */
    public UserField_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        // NOT IN: deletes each row whose id is absent from the collection.
        return in(true, schema.mId, values);
    }

    /**
     * {@link UserField#getId()}
     */
    public final UserField_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Column[__last_insert](long)
     * {@link UserField#getLastInsert()}
     */
    public UserField_Deleter mLastInsertBetween(long startInclusive, long endInclusive) {
        // Same inclusive range as mIdBetween, on the __last_insert column.
        return whereBetween(schema.mLastInsert, startInclusive, endInclusive);
    }

    /**
     * Column[__last_insert](long)
     * {@link UserField#getLastInsert()}
     */
    public UserField_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /**
     * Column[__last_insert](long)
     * {@link UserField#getLastInsert()}
     */
    public UserField_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /**
     * Column[__last_insert](long)
     * {@link UserField#getLastInsert()}
     */
    public UserField_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * Column[__last_insert](long)
     * {@link UserField#getLastInsert()}
     */
    public UserField_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        // IN over __last_insert: a row is deleted when its value equals any element.
        return in(false, schema.mLastInsert, values);
    }

    /**
     * Column[__last_insert](long)
     * {@link UserField#getLastInsert()}
     */
    public final UserField_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    /**
     * Column[__last_insert](long)
     * {@link UserField#getLastInsert()}
     */
    public UserField_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * Column[__last_insert](long)
     * {@link UserField#getLastInsert()}
     */
    public UserField_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * Column[__last_insert](long)
     * {@link UserField#getLastInsert()}
     */
    public UserField_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * Column[__last_insert](long)
     * {@link UserField#getLastInsert()}
     */
    public UserField_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        // NOT IN over __last_insert: a row is deleted only when its value equals none of the
        // elements.
        return in(true, schema.mLastInsert, values);
    }

    /**
     * Column[__last_insert](long)
     * {@link UserField#getLastInsert()}
     */
    public final UserField_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * The base class uses this to name the table in the delete statement, so it must return the
     * constructor's schema.
     */
    @NonNull
    @Override
    public UserField_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor: the base copies its state, and the schema is read from the source deleter.
     */
    public UserField_Deleter(UserField_Deleter another) {
        super(another);
        this.schema = another.getSchema();
    }
    @NonNull
    @Override
    public UserField_Deleter clone() {
        // Independent copy, so conditions added afterwards apply to one deleter only.
        return new UserField_Deleter(this);
    }
    /**
     * Created from a relation: the base receives the relation, and the schema is read from it so
     * the delete targets the same table.
     */
    public UserField_Deleter(UserField_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
