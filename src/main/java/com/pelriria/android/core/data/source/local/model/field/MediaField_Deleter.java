/*
 * Builds the WHERE clause of a delete on the MediaField table over the reactive connection, using
 * the same `__id` and `__last_insert` filters as the condition builders. Each method passes its
 * column from the shared schema to an inherited helper and returns this class's type for chaining.
 * The rows removed are those the filters match when the inherited delete runs. A deleter is made
 * either from a connection and a schema or, through the constructor that takes a relation, from an
 * existing relation.
 */
package com.pelriria.android.core.data.source.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class MediaField_Deleter extends com.github.gfx.android.orma.rx.RxDeleter<com.pelriria.android.core.data.source.local.model.field.MediaField, MediaField_Deleter> {

    /**
     * Read by every filter below and copied into clones.
     */
    final com.pelriria.android.core.data.source.local.model.field.MediaField_Schema schema;

    public MediaField_Deleter(RxOrmaConnection conn, MediaField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public MediaField_Deleter mIdIn(@NonNull Collection<Long> targets) {
        return in(false, schema.mId, targets);
    }

    final public MediaField_Deleter mIdIn(@NonNull  Long... targets) {
        return mIdIn(Arrays.asList(targets));
    }

    /**
     * Passing true turns the test into NOT IN. A delete with only mIdNotIn(1L, 2L) targets every
     * row except ids 1 and 2.
     */
    public MediaField_Deleter mIdNotIn(@NonNull Collection<Long> targets) {
        return in(true, schema.mId, targets);
    }

    final public MediaField_Deleter mIdNotIn(@NonNull  Long... targets) {
        return mIdNotIn(Arrays.asList(targets));
    }

    public MediaField_Deleter mLastInsertIn(@NonNull Collection<Long> targets) {
        return in(false, schema.mLastInsert, targets);
    }

    final public MediaField_Deleter mLastInsertIn(@NonNull  Long... targets) {
        return mLastInsertIn(Arrays.asList(targets));
    }

    public MediaField_Deleter mLastInsertNotIn(@NonNull Collection<Long> targets) {
        return in(true, schema.mLastInsert, targets);
    }

    final public MediaField_Deleter mLastInsertNotIn(@NonNull  Long... targets) {
        return mLastInsertNotIn(Arrays.asList(targets));
    }

    @Override
    @NonNull
    public MediaField_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor behind clone. The schema comes from the source, so the copy deletes from
     * the same table.
     */
    public MediaField_Deleter(MediaField_Deleter self) {
        super(self);
        this.schema = self.getSchema();
    }

    @Override
    public MediaField_Deleter clone() {
        return new MediaField_Deleter(this);
    }
    /**
     * Used when a relation hands out a deleter. The deleter is built from that relation through
     * super and takes over its schema.
     */
    public MediaField_Deleter(MediaField_Relation self) {
        super(self);
        this.schema = self.getSchema();
    }

    /**
     * Range delete on `__id`, with L and R passed to whereBetween in that order.
     */
    public MediaField_Deleter mIdBetween(long L, long R) {
        return whereBetween(schema.mId, L, R);
    }
    public MediaField_Deleter mIdEq(long value) {
        return where(schema.mId, "=", value);

    }
    public MediaField_Deleter mIdGe(long value) {
        return where(schema.mId, ">=", value);

    }
    public MediaField_Deleter mIdGt(long value) {
        return where(schema.mId, ">", value);

    }
    public MediaField_Deleter mIdLe(long value) {
        return where(schema.mId, "<=", value);

    }
    public MediaField_Deleter mIdLt(long value) {
        return where(schema.mId, "<", value);

    }
    public MediaField_Deleter mIdNotEq(long value) {
        return where(schema.mId, "<>", value);

    }
    /**
     * The `__last_insert` filters mirror the `__id` ones. Combining both lets a delete be limited
     * to an id set and a `__last_insert` range.
     */
    public MediaField_Deleter mLastInsertBetween(long L, long R) {
        return whereBetween(schema.mLastInsert, L, R);
    }
    public MediaField_Deleter mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);

    }
    public MediaField_Deleter mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);

    }
    public MediaField_Deleter mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);

    }
    public MediaField_Deleter mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);

    }
    public MediaField_Deleter mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);

    }
    public MediaField_Deleter mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);

    }
}
