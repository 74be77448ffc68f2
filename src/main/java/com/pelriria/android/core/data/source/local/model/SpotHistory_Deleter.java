/*
 * Narrows which SpotHistory rows an Rx-based Orma delete affects, using filters on the mId and
 * mLastInsert columns of the shared schema. Each method adds one condition through RxDeleter and
 * returns the deleter for chaining. Each constructor sets the schema, including the copy
 * constructor used by clone and the one built from a relation.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class SpotHistory_Deleter extends RxDeleter<SpotHistory, SpotHistory_Deleter> {
    /**
     * This schema supplies the column handles for every filter.
     */
    final SpotHistory_Schema schema;

    public SpotHistory_Deleter(RxOrmaConnection conn, SpotHistory_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Boxes the value with Long.valueOf before passing it to where; for example, mIdEq(7) adds mId
     * = 7.
     */
    public SpotHistory_Deleter mIdEq(long v) {
        return where(schema.mId, "=", Long.valueOf(v));
    }

    public SpotHistory_Deleter mIdNotEq(long v) {
        return where(schema.mId, "<>", Long.valueOf(v));
    }

    public SpotHistory_Deleter mIdGt(long v) {
        return where(schema.mId, ">", Long.valueOf(v));
    }

    public SpotHistory_Deleter mIdGe(long v) {
        return where(schema.mId, ">=", Long.valueOf(v));
    }

    public SpotHistory_Deleter mIdLt(long v) {
        return where(schema.mId, "<", Long.valueOf(v));
    }

    public SpotHistory_Deleter mIdLe(long v) {
        return where(schema.mId, "<=", Long.valueOf(v));
    }

    /**
     * The false flag means IN, and true (in mIdNotIn) means NOT IN; the varargs overloads below
     * wrap their arguments with Arrays.asList and end up here.
     */
    public SpotHistory_Deleter mIdIn(@NonNull Collection<Long> v) {
        return in(false, schema.mId, v);
    }

    public final SpotHistory_Deleter mIdIn(@NonNull Long... v) {
        return mIdIn(Arrays.asList(v));
    }

    public SpotHistory_Deleter mIdNotIn(@NonNull Collection<Long> v) {
        return in(true, schema.mId, v);
    }

    public final SpotHistory_Deleter mIdNotIn(@NonNull Long... v) {
        return mIdNotIn(Arrays.asList(v));
    }

    /**
     * Passes bounds v0 and v1 to whereBetween unchanged, in that order.
     */
    public SpotHistory_Deleter mIdBetween(long v0, long v1) {
        return whereBetween(schema.mId, v0, v1);
    }

    /**
     * The mLastInsert filters repeat the mId ones with the same operators and boxing.
     */
    public SpotHistory_Deleter mLastInsertEq(long v) {
        return where(schema.mLastInsert, "=", Long.valueOf(v));
    }

    public SpotHistory_Deleter mLastInsertNotEq(long v) {
        return where(schema.mLastInsert, "<>", Long.valueOf(v));
    }

    public SpotHistory_Deleter mLastInsertGt(long v) {
        return where(schema.mLastInsert, ">", Long.valueOf(v));
    }

    public SpotHistory_Deleter mLastInsertGe(long v) {
        return where(schema.mLastInsert, ">=", Long.valueOf(v));
    }

    public SpotHistory_Deleter mLastInsertLt(long v) {
        return where(schema.mLastInsert, "<", Long.valueOf(v));
    }

    public SpotHistory_Deleter mLastInsertLe(long v) {
        return where(schema.mLastInsert, "<=", Long.valueOf(v));
    }

    public SpotHistory_Deleter mLastInsertIn(@NonNull Collection<Long> v) {
        return in(false, schema.mLastInsert, v);
    }

    public final SpotHistory_Deleter mLastInsertIn(@NonNull Long... v) {
        return mLastInsertIn(Arrays.asList(v));
    }

    public SpotHistory_Deleter mLastInsertNotIn(@NonNull Collection<Long> v) {
        return in(true, schema.mLastInsert, v);
    }

    public final SpotHistory_Deleter mLastInsertNotIn(@NonNull Long... v) {
        return mLastInsertNotIn(Arrays.asList(v));
    }

    public SpotHistory_Deleter mLastInsertBetween(long v0, long v1) {
        return whereBetween(schema.mLastInsert, v0, v1);
    }

    @Override
    @NonNull
    public SpotHistory_Schema getSchema() {
        return schema;
    }

    /**
     * Copies through the copy constructor, which reuses the source deleter's schema.
     */
    @Override
    public SpotHistory_Deleter clone() {
        return new SpotHistory_Deleter(this);
    }

    public SpotHistory_Deleter(SpotHistory_Deleter another) {
        super(another);
        schema = another.getSchema();
    }

    /**
     * Builds a deleter from a relation and takes its schema from it.
     */
    public SpotHistory_Deleter(SpotHistory_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }
}
