/*
 * Builds DELETE statements for MediaField rows. The methods here only add mId or mLastInsert
 * conditions, and running the delete is left to the inherited RxDeleter.
 * MediaField_Relation.deleter() creates one through the relation constructor, which takes that
 * relation's schema.
 */
package com.pelriria.android.core.data.api.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings("unused")
public class MediaField_Deleter extends RxDeleter<MediaField, MediaField_Deleter> {
    /**
     * Shared source of the mId and mLastInsert column objects; final, and handed on to clones.
     */
    final MediaField_Schema schema;

    /**
     * Builds a deleter straight from a connection and schema, without a relation.
     */
    public MediaField_Deleter(RxOrmaConnection conn, MediaField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copies the builder; the schema is read through getSchema() so that both copies use the same
     * schema object.
     */
    public MediaField_Deleter(MediaField_Deleter that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * The constructor used by MediaField_Relation.deleter().
     */
    public MediaField_Deleter(MediaField_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * A new deleter is made through the copy constructor, so new fields must be copied there as
     * well.
     */
    @Override
    public MediaField_Deleter clone() {
        return new MediaField_Deleter(this);
    }

    @Override
    @NonNull
    public MediaField_Schema getSchema() {
        return schema;
    }

    /**
     * mIdA and mIdB go to whereBetween in the order given.
     */
    public MediaField_Deleter mIdBetween(long mIdA, long mIdB) {
        return this.whereBetween(schema.mId, mIdA, mIdB);
    }

    public MediaField_Deleter mIdEq(long mId) {
        return this.where(schema.mId, "=", mId);
    }

    public MediaField_Deleter mIdGe(long mId) {
        return this.where(schema.mId, ">=", mId);
    }

    public MediaField_Deleter mIdGt(long mId) {
        return this.where(schema.mId, ">", mId);
    }

    /**
     * The false flag asks for an inclusion test; mIdNotIn differs only by passing true.
     */
    public MediaField_Deleter mIdIn(@NonNull Collection<Long> values) {
        return this.in(false, schema.mId, values);
    }

    /**
     * Final varargs overload that wraps the array and delegates, so the Collection version is the
     * single point to change.
     */
    final public MediaField_Deleter mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public MediaField_Deleter mIdLe(long mId) {
        return this.where(schema.mId, "<=", mId);
    }

    public MediaField_Deleter mIdLt(long mId) {
        return this.where(schema.mId, "<", mId);
    }

    /**
     * Adds a <> condition, so every row except those whose mId equals the argument is matched.
     */
    public MediaField_Deleter mIdNotEq(long mId) {
        return this.where(schema.mId, "<>", mId);
    }

    public MediaField_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return this.in(true, schema.mId, values);
    }

    final public MediaField_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Range condition on mLastInsert, built the same way as mIdBetween.
     */
    public MediaField_Deleter mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return this.whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public MediaField_Deleter mLastInsertEq(long mLastInsert) {
        return this.where(schema.mLastInsert, "=", mLastInsert);
    }

    public MediaField_Deleter mLastInsertGe(long mLastInsert) {
        return this.where(schema.mLastInsert, ">=", mLastInsert);
    }

    public MediaField_Deleter mLastInsertGt(long mLastInsert) {
        return this.where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * Inclusion condition on mLastInsert, with the values handed to the inherited in method as
     * given.
     */
    public MediaField_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return this.in(false, schema.mLastInsert, values);
    }

    final public MediaField_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public MediaField_Deleter mLastInsertLe(long mLastInsert) {
        return this.where(schema.mLastInsert, "<=", mLastInsert);
    }

    public MediaField_Deleter mLastInsertLt(long mLastInsert) {
        return this.where(schema.mLastInsert, "<", mLastInsert);
    }

    public MediaField_Deleter mLastInsertNotEq(long mLastInsert) {
        return this.where(schema.mLastInsert, "<>", mLastInsert);
    }

    public MediaField_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return this.in(true, schema.mLastInsert, values);
    }

    /**
     * Negated varargs form for mLastInsert; like the others it only wraps the array and delegates.
     */
    final public MediaField_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }
}
