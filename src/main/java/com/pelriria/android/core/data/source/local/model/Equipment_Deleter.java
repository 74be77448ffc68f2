/*
 * Narrows which Equipment rows an Rx-based delete removes, using filters on mId and mLastInsert.
 * Each filter calls the base RxDeleter's in, where or whereBetween with a column from the stored
 * schema. An instance can be built from a connection and schema, from another deleter, or from an
 * Equipment_Relation, which is the path Equipment_Relation.deleter() takes. When built from a
 * deleter or a relation, the schema is read from that source.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class Equipment_Deleter extends RxDeleter<Equipment, Equipment_Deleter> {
    /**
     * Every filter reads its column from this final reference, which whichever constructor ran has
     * set.
     */
    final Equipment_Schema schema;
    
    public Equipment_Deleter(RxOrmaConnection conn, Equipment_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public Equipment_Deleter(Equipment_Deleter deleter) {
        super(deleter);
        this.schema = deleter.getSchema();
    }

    /**
     * Equipment_Relation.deleter() uses this constructor: the whole relation goes to the base
     * constructor, and only its schema is read here.
     */
    public Equipment_Deleter(Equipment_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * The boolean passed to in is the only difference from mIdNotIn, which passes true for the
     * same column and set.
     */
    public Equipment_Deleter mIdIn(@NonNull Collection<Long> set) {
        return in(false, schema.mId, set);
    }

    public Equipment_Deleter mIdNotIn(@NonNull Collection<Long> set) {
        return in(true, schema.mId, set);
    }

    public Equipment_Deleter mLastInsertIn(@NonNull Collection<Long> set) {
        return in(false, schema.mLastInsert, set);
    }

    public Equipment_Deleter mLastInsertNotIn(@NonNull Collection<Long> set) {
        return in(true, schema.mLastInsert, set);
    }

    /**
     * Arrays.asList wraps the array for the Collection overload, so a null array throws
     * NullPointerException at this call.
     */
    public final Equipment_Deleter mIdIn(@NonNull Long... set) {
        return mIdIn(Arrays.asList(set));
    }

    public final Equipment_Deleter mIdNotIn(@NonNull Long... set) {
        return mIdNotIn(Arrays.asList(set));
    }

    public final Equipment_Deleter mLastInsertIn(@NonNull Long... set) {
        return mLastInsertIn(Arrays.asList(set));
    }

    public final Equipment_Deleter mLastInsertNotIn(@NonNull Long... set) {
        return mLastInsertNotIn(Arrays.asList(set));
    }

    /**
     * s and e reach whereBetween unchanged and in the order given.
     */
    public Equipment_Deleter mIdBetween(long s, long e) {
        return whereBetween(schema.mId, s, e); 
    }

    public Equipment_Deleter mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public Equipment_Deleter mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public Equipment_Deleter mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public Equipment_Deleter mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public Equipment_Deleter mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    /**
     * Uses the SQL operator <>, the negation of mIdEq.
     */
    public Equipment_Deleter mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * The mLastInsert filters repeat the mId pattern, with schema.mLastInsert as the column.
     */
    public Equipment_Deleter mLastInsertBetween(long s, long e) {
        return whereBetween(schema.mLastInsert, s, e); 
    }

    public Equipment_Deleter mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public Equipment_Deleter mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public Equipment_Deleter mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public Equipment_Deleter mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public Equipment_Deleter mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public Equipment_Deleter mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    @Override
    @NonNull
    public Equipment_Schema getSchema() {
        return schema;
    }

    @Override
    public Equipment_Deleter clone() {
        return new Equipment_Deleter(this);
    }

}
