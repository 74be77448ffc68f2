/*
 * Represents a query over the Suitable table that can be narrowed with conditions and orderings on
 * __last_insert and __id. The relation can be turned into a deleter, selector or updater that
 * starts from it. Condition and ordering methods pass a column from the Suitable_Schema to
 * base-class helpers and return the result for chaining. upsertWithoutTransaction first tries an
 * update by id through updater() and reads the row back through selector(). Only when no row
 * changed does it fall through to the connection calls conn.s and conn.g, using the same column
 * values.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

/**
 * {@link com.github.gfx.android.orma.rx.RxRelation} for a {@link com.pelriria.android.core.data.api.local.model.Suitable} model
 *
 * @see com.pelriria.android.core.data.api.local.model.Suitable
 * @see com.pelriria.android.core.data.api.local.model.Suitable_Schema
 * @see com.pelriria.android.core.data.api.local.model.Suitable_Deleter
 * @see com.pelriria.android.core.data.api.local.model.Suitable_Selector
 * @see com.pelriria.android.core.data.api.local.model.Suitable_Updater
 */
@SuppressWarnings("all")
public class Suitable_Relation extends RxRelation<Suitable, Suitable_Relation> {

    /**
     * Shared with copies made by clone and with deleters built by deleter().
     */
    final Suitable_Schema schema;

    @SuppressWarnings("unused")
    public Suitable_Relation(RxOrmaConnection conn, Suitable_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * {@code DEFAULT VALUE: 0} @see {@link com.pelriria.android.core.data.api.local.model.Suitable#getLastInsert()}
     */
    public Suitable_Relation mLastInsertEq(long mLastInsert) {
        // Compares __last_insert using the operator "=". The five methods that follow swap only
        // the operator string.
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /**
     * {@code DEFAULT VALUE: 0} @see {@link com.pelriria.android.core.data.api.local.model.Suitable#getLastInsert()}
     */
    public Suitable_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * {@code DEFAULT VALUE: 0} @see {@link com.pelriria.android.core.data.api.local.model.Suitable#getLastInsert()}
     */
    public Suitable_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * {@code DEFAULT VALUE: 0} @see {@link com.pelriria.android.core.data.api.local.model.Suitable#getLastInsert()}
     */
    public Suitable_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /**
     * {@code DEFAULT VALUE: 0} @see {@link com.pelriria.android.core.data.api.local.model.Suitable#getLastInsert()}
     */
    public Suitable_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * {@code DEFAULT VALUE: 0} @see {@link com.pelriria.android.core.data.api.local.model.Suitable#getLastInsert()}
     */
    public Suitable_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * {@code DEFAULT VALUE: 0} @see {@link com.pelriria.android.core.data.api.local.model.Suitable#getLastInsert()}
     */
    public Suitable_Relation mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    /**
     * {@code DEFAULT VALUE: 0} @see {@link com.pelriria.android.core.data.api.local.model.Suitable#getLastInsert()}
     */
    public Suitable_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        // The false flag is all that sets this apart from mLastInsertNotIn, which passes true.
        return in(false, schema.mLastInsert, values);
    }

    /**
     * @see {@link #mLastInsertIn(Collection)}
     */
    public final Suitable_Relation mLastInsertIn(@NonNull Long... values) {
        // Arrays.asList gives a fixed-size view over the varargs array, not a copy. An empty call
        // yields an empty list.
        return mLastInsertIn(Arrays.asList(values));
    }

    /**
     * {@code DEFAULT VALUE: 0} @see {@link com.pelriria.android.core.data.api.local.model.Suitable#getLastInsert()}
     */
    public Suitable_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * @see {@link #mLastInsertNotIn(Collection)}
     */
    public final Suitable_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * @see {@link com.pelriria.android.core.data.api.local.model.Suitable#getId()}
     */
    public Suitable_Relation mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    /**
     * @see {@link com.pelriria.android.core.data.api.local.model.Suitable#getId()}
     */
    public Suitable_Relation mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * @see {@link com.pelriria.android.core.data.api.local.model.Suitable#getId()}
     */
    public Suitable_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * @see {@link com.pelriria.android.core.data.api.local.model.Suitable#getId()}
     */
    public Suitable_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * @see {@link com.pelriria.android.core.data.api.local.model.Suitable#getId()}
     */
    public Suitable_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * @see {@link com.pelriria.android.core.data.api.local.model.Suitable#getId()}
     */
    public Suitable_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * @see {@link com.pelriria.android.core.data.api.local.model.Suitable#getId()}
     */
    public Suitable_Relation mIdBetween(long mIdA, long mIdB) {
        // Both bounds go to whereBetween in the order given, with no reordering.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * @see {@link com.pelriria.android.core.data.api.local.model.Suitable#getId()}
     */
    public Suitable_Relation mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * @see {@link #mIdIn(Collection)}
     */
    public final Suitable_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    /**
     * @see {@link com.pelriria.android.core.data.api.local.model.Suitable#getId()}
     */
    public Suitable_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * @see {@link #mIdNotIn(Collection)}
     */
    public final Suitable_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    @Override
    @NonNull
    public Suitable_Deleter deleter() {
        // Passes this relation to the Suitable_Deleter constructor, which takes its schema from
        // it.
        return new Suitable_Deleter(this);
    }

    @Override
    @NonNull
    public Suitable_Selector selector() {
        // Built from this relation, as is the updater below.
        return new Suitable_Selector(this);
    }

    @Override
    @NonNull
    public Suitable_Updater updater() {
        return new Suitable_Updater(this);
    }

    @Override
    @NonNull
    public Suitable upsertWithoutTransaction(@NonNull Suitable model) {
        // Keys are column names in backticks, the escaped form used in the CREATE TABLE statement.
        ContentValues values = new ContentValues();

        values.put("`__last_insert`", model.getLastInsert());
        // The ternary yields isRent() whether or not it is null, so a null flag is stored as a
        // null entry rather than skipped. The next three flags and mobile are handled the same
        // way.
        values.put("`rent`", model.isRent() != null ? model.isRent(): null);
        values.put("`travel`", model.isTravel() != null ? model.isTravel(): null);
        values.put("`check`", model.isCheck() != null ? model.isCheck(): null);
        values.put("`car`", model.isCar() != null ? model.isCar(): null);
        values.put("`mobile`", model.getMobile() != null ? model.getMobile(): null);

        // An id of 0 is taken to mean the model has no stored row yet. In that case the update is
        // skipped and control goes straight past this block.
        if (model.getId() != 0) {
            // Limits the update to the row whose __id equals the model's id and puts all six
            // non-id columns. The count from execute decides whether to read back or fall through.
            int changed = updater()
                    .mIdEq((model.getId()))
                    .putAll(values)
                    .execute();
            if (changed != 0) {
                // Reads the row back by id instead of returning the model passed in. Example: a
                // model with id 5 and a stored row 5 changes one row and returns here. The same
                // model with no row 5 changes 0 rows and falls through.
                return selector().mIdEq(model.getId()).value();
            }
        }
        // nothing was updated, so the row is inserted
        long insertedId = conn.s(schema, values, 0);
        // Reached both when the id is 0 and when the update matched no row. conn.s gets the same
        // values map built above.
        return conn.g(schema, insertedId);
    }

    @CheckResult
    @NonNull
    public Suitable reload(@NonNull Suitable model) {
        // Only the model's id is used to find the row; its other fields play no part.
        return selector().mIdEq((model.getId())).value();
    }

    @Override
    @NonNull
    public Suitable_Relation clone() {
        // Copy made through the copy constructor, so the clone shares this relation's schema.
        return new Suitable_Relation(this);
    }

    @NonNull
    @Override
    public Suitable_Schema getSchema() {
        return schema;
    }

    public Suitable_Relation(Suitable_Relation that) {
        super(that);
        this.schema = that.getSchema();
    }

    public Suitable_Relation orderByMLastInsertAsc() {
        // Passes the ascending order of __last_insert to orderBy. The three methods below do the
        // same for the other direction and for __id.
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public Suitable_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    public Suitable_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public Suitable_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

}
