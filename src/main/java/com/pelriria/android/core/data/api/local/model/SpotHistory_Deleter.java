/*
 * Narrows a reactive delete on the SpotHistory table by its mId and mLastInsert columns.
 * SpotHistory_Relation.deleter() creates one from a relation. Callers then chain filter methods,
 * each adding a clause through the inherited where, whereBetween or in helper and returning this
 * deleter, before running it through the inherited RxDeleter methods.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class SpotHistory_Deleter extends RxDeleter<SpotHistory, SpotHistory_Deleter> {


    /**
     * Supplies the column objects each filter refers to. It is fixed at construction and reused by
     * copies via getSchema.
     */
    final SpotHistory_Schema schema;

    public SpotHistory_Deleter(RxOrmaConnection conn, SpotHistory_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    @NonNull
    public SpotHistory_Schema getSchema() {
        return schema;
    }


    /**
     * Both bounds are handed to whereBetween unchanged, so their order is the caller's
     * responsibility.
     */
    public SpotHistory_Deleter mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public SpotHistory_Deleter mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public SpotHistory_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public SpotHistory_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * The flag given to in selects the form: false here keeps rows whose id is in the collection,
     * and true in mIdNotIn excludes them.
     */
    public SpotHistory_Deleter mIdIn(@NonNull Collection<Long> mIdCollection) {
        return in(false, schema.mId, mIdCollection);
    }

    public SpotHistory_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public SpotHistory_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public SpotHistory_Deleter mIdNotEq(long mId) {
        // Uses SQL's <> operator for "not equal".
        return where(schema.mId, "<>", mId);
    }

    public SpotHistory_Deleter mIdNotIn(@NonNull Collection<Long> mIdCollection) {
        return in(true, schema.mId, mIdCollection);
    }

    /**
     * Arrays.asList turns the varargs array into a list, so this form deletes exactly what the
     * Collection overload would.
     */
    public final SpotHistory_Deleter mIdIn(@NonNull Long... mIdCollection) {
        return mIdIn(Arrays.asList(mIdCollection));
    }

    public final SpotHistory_Deleter mIdNotIn(@NonNull Long... mIdCollection) {
        return mIdNotIn(Arrays.asList(mIdCollection));
    }


    /**
     * Same pattern applied to mLastInsert. For example, mLastInsertLt(50) restricts the delete to
     * rows whose mLastInsert is below 50.
     */
    public SpotHistory_Deleter mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public SpotHistory_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public SpotHistory_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public SpotHistory_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public SpotHistory_Deleter mLastInsertIn(@NonNull Collection<Long> mLastInsertCollection) {
        return in(false, schema.mLastInsert, mLastInsertCollection);
    }

    public SpotHistory_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public SpotHistory_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public SpotHistory_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public SpotHistory_Deleter mLastInsertNotIn(@NonNull Collection<Long> mLastInsertCollection) {
        return in(true, schema.mLastInsert, mLastInsertCollection);
    }

    public final SpotHistory_Deleter mLastInsertIn(@NonNull Long... mLastInsertCollection) {
        return mLastInsertIn(Arrays.asList(mLastInsertCollection));
    }

    public final SpotHistory_Deleter mLastInsertNotIn(@NonNull Long... mLastInsertCollection) {
        return mLastInsertNotIn(Arrays.asList(mLastInsertCollection));
    }





    /**
     * Create a new {@link SpotHistory_Deleter}
     */
    public SpotHistory_Deleter(SpotHistory_Deleter another) {
        // super(another) copies the inherited delete state, and the schema is taken from another
        // so both target one table.
        super(another);
        this.schema = another.getSchema();
    }

    @Override
    public SpotHistory_Deleter clone() {
        // Builds the copy through the copy constructor rather than field-by-field cloning.
        return new SpotHistory_Deleter(this);
    }


    public SpotHistory_Deleter(SpotHistory_Relation relation) {
        // Called by SpotHistory_Relation.deleter(). The relation is passed to super and its schema
        // reused, so the deleter works on the relation's table.
        super(relation);
        this.schema = relation.getSchema();
    }


}
