/*
 * Builds a delete on the Instructions table through Orma's RxDeleter and narrows the affected rows
 * with conditions on __id and __last_insert. Each filter method passes a column from the schema
 * field to the inherited where, whereBetween or in, then returns the deleter so conditions can
 * chain before the inherited execution runs. Instances come from a connection and schema, from
 * another deleter when cloned, or from Instructions_Relation.deleter(), which passes the relation
 * in.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class Instructions_Deleter
        extends RxDeleter<Instructions, Instructions_Deleter> {

    /**
     * Shared by all filter methods. Each constructor assigns it, either directly or from the
     * object it starts from.
     */
    final Instructions_Schema schema;

    
    public Instructions_Deleter(@NonNull RxOrmaConnection conn,
            @NonNull Instructions_Schema schema) {
        super(conn);
        this.schema = schema;
    }
    
    @NonNull
    @Override
    public Instructions_Schema getSchema() {
        return schema;
    }

    @NonNull
    public final Instructions_Deleter mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    @NonNull
    public Instructions_Deleter mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    @NonNull
    public final Instructions_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    @NonNull
    public Instructions_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        // Passing true makes this the negated counterpart of mIdIn. The column and values are
        // otherwise the same.
        return in(true, schema.mId, values);
    }

    @NonNull
    public final Instructions_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    @NonNull
    public Instructions_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    @NonNull
    public final Instructions_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @NonNull
    public Instructions_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * Used by clone to make a separate deleter object that starts from this one and keeps its
     * schema.
     */
    public Instructions_Deleter(@NonNull Instructions_Deleter previous) {
        super(previous);
        schema = previous.getSchema();
    }

    @Override
    @NonNull
    public Instructions_Deleter clone() {
        return new Instructions_Deleter(this);
    }

    /**
     * Entry point from Instructions_Relation.deleter(). The schema comes from the relation, so
     * both agree on column definitions.
     */
    public Instructions_Deleter(@NonNull Instructions_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    public Instructions_Deleter mIdBetween( long value1,  long value2) {
        return whereBetween(schema.mId, value1, value2);
    }

    /**
     * Each comparison passes its SQL operator as a literal string. For example, mIdEq(3) targets
     * rows whose __id equals 3.
     */
    public Instructions_Deleter mIdEq( long value) {
        return where(schema.mId, "=", value);
    }

    public Instructions_Deleter mIdGe( long value) {
        return where(schema.mId, ">=", value);
    }

    public Instructions_Deleter mIdGt( long value) {
        return where(schema.mId, ">", value);
    }

    public Instructions_Deleter mIdLe( long value) {
        return where(schema.mId, "<=", value);
    }

    public Instructions_Deleter mIdLt( long value) {
        return where(schema.mId, "<", value);
    }

    public Instructions_Deleter mIdNotEq( long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * Filters on the indexed __last_insert column. value1 is passed first, so it is the lower
     * bound.
     */
    public Instructions_Deleter mLastInsertBetween( long value1,  long value2) {
        return whereBetween(schema.mLastInsert, value1, value2);
    }

    public Instructions_Deleter mLastInsertEq( long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public Instructions_Deleter mLastInsertGe( long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public Instructions_Deleter mLastInsertGt( long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public Instructions_Deleter mLastInsertLe( long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public Instructions_Deleter mLastInsertLt( long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public Instructions_Deleter mLastInsertNotEq( long value) {
        return where(schema.mLastInsert, "<>", value);
    }

}
