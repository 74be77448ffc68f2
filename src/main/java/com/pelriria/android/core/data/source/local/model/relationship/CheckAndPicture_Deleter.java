/*
 * Builds a DELETE for the CheckAndPicture table. Condition methods on mId and mLastInsert add
 * WHERE clauses through the inherited where, whereBetween and in helpers. Each returns the
 * deleter, so calls chain before the deleter runs. The schema field supplies the columns. A
 * deleter can start from a connection and schema, from another deleter as clone does, or from a
 * CheckAndPicture_Relation, whose deleter() method builds one from itself.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public  class  CheckAndPicture_Deleter
extends RxDeleter<CheckAndPicture, CheckAndPicture_Deleter> {
    /**
     * Fixed at construction; supplies the columns for each clause and the value that getSchema
     * returns.
     */
    final CheckAndPicture_Schema schema;

    public CheckAndPicture_Deleter(RxOrmaConnection conn, CheckAndPicture_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Each mId test boxes its argument with Long.valueOf before handing it to where.
     */
    public CheckAndPicture_Deleter mIdEq(long value) {
        return where(schema.mId, "=", Long.valueOf(value));
    }

    
    public CheckAndPicture_Deleter mIdNotEq(long value) {
        return where(schema.mId, "<>", Long.valueOf(value));
    }

    
    public CheckAndPicture_Deleter mIdLt(long value) {
        return where(schema.mId, "<", Long.valueOf(value));
    }

    
    public CheckAndPicture_Deleter mIdLe(long value) {
        return where(schema.mId, "<=", Long.valueOf(value));
    }

    
    public CheckAndPicture_Deleter mIdGt(long value) {
        return where(schema.mId, ">", Long.valueOf(value));
    }

    
    public CheckAndPicture_Deleter mIdGe(long value) {
        return where(schema.mId, ">=", Long.valueOf(value));
    }

    
    /**
     * Inclusive at both ends, so mIdBetween(1, 3) targets ids 1, 2 and 3.
     */
    public CheckAndPicture_Deleter mIdBetween(long lowerInclusive, long upperInclusive) {
        return whereBetween(schema.mId, lowerInclusive, upperInclusive);
    }

    
    /**
     * The false flag makes an IN clause; the NotIn methods pass true to get NOT IN.
     */
    public CheckAndPicture_Deleter mIdIn(@NonNull Collection<Long> c) {
        return in(false, schema.mId, c);
    }

    
    /**
     * Arrays.asList turns the varargs array into a list for the collection overload.
     */
    public final CheckAndPicture_Deleter mIdIn(@NonNull Long... c) {
        return mIdIn(Arrays.asList(c));
    }

    
    public CheckAndPicture_Deleter mIdNotIn(@NonNull Collection<Long> c) {
        return in(true, schema.mId, c);
    }

    
    public final CheckAndPicture_Deleter mIdNotIn(@NonNull Long... c) {
        return mIdNotIn(Arrays.asList(c));
    }

    /**
     * The mLastInsert tests repeat the mId set of operators against the mLastInsert column.
     */
    public CheckAndPicture_Deleter mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", Long.valueOf(value));
    }

    
    public CheckAndPicture_Deleter mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", Long.valueOf(value));
    }

    
    public CheckAndPicture_Deleter mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", Long.valueOf(value));
    }

    
    public CheckAndPicture_Deleter mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", Long.valueOf(value));
    }

    
    public CheckAndPicture_Deleter mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", Long.valueOf(value));
    }

    
    public CheckAndPicture_Deleter mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", Long.valueOf(value));
    }

    
    public CheckAndPicture_Deleter mLastInsertBetween(long lowerInclusive, long upperInclusive) {
        return whereBetween(schema.mLastInsert, lowerInclusive, upperInclusive);
    }

    
    public CheckAndPicture_Deleter mLastInsertIn(@NonNull Collection<Long> c) {
        return in(false, schema.mLastInsert, c);
    }

    
    public final CheckAndPicture_Deleter mLastInsertIn(@NonNull Long... c) {
        return mLastInsertIn(Arrays.asList(c));
    }

    
    public CheckAndPicture_Deleter mLastInsertNotIn(@NonNull Collection<Long> c) {
        return in(true, schema.mLastInsert, c);
    }

    
    public final CheckAndPicture_Deleter mLastInsertNotIn(@NonNull Long... c) {
        return mLastInsertNotIn(Arrays.asList(c));
    }

    
    @Override
    @NonNull
    public CheckAndPicture_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor used by clone; the schema comes from old.getSchema().
     */
    public CheckAndPicture_Deleter(CheckAndPicture_Deleter old) {
        super(old);
        schema = old.getSchema();
    }

    /**
     * Used by CheckAndPicture_Relation.deleter(), which passes itself in; the schema is read from
     * that relation.
     */
    public CheckAndPicture_Deleter(CheckAndPicture_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    
    /**
     * Copies through the copy constructor, so the result keeps this deleter's schema.
     */
    @Override
    public CheckAndPicture_Deleter clone() {
        return new CheckAndPicture_Deleter(this);
    }
}
