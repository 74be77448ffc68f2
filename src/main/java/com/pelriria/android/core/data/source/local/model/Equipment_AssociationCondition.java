/*
 * Builds filters on the Equipment table's mId and mLastInsert columns for Orma association
 * conditions. Each filter method hands a column from the stored schema to the base class's in,
 * where or whereBetween, and returns this class's type so calls can be chained. The varargs
 * overloads wrap their arrays and call the Collection forms. The schema is set once at
 * construction, and the copy constructor and clone pass it on.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class Equipment_AssociationCondition extends AssociationCondition<Equipment, Equipment_AssociationCondition> {
    /**
     * Every filter below takes its column from this reference; it is final, so each constructor
     * sets it once.
     */
    final Equipment_Schema schema;
    
    public Equipment_AssociationCondition(OrmaConnection conn, Equipment_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor behind clone: super(condition) receives the source, and the schema
     * reference is taken from the source rather than rebuilt.
     */
    public Equipment_AssociationCondition(Equipment_AssociationCondition condition) {
        super(condition);
        this.schema = condition.getSchema();
    }

    /**
     * The boolean passed to in is the only difference between this method and mIdNotIn: false
     * here, true there, with the same column and collection in both.
     */
    public Equipment_AssociationCondition mIdIn(@NonNull Collection<Long> set) {
        return in(false, schema.mId, set);
    }

    public Equipment_AssociationCondition mIdNotIn(@NonNull Collection<Long> set) {
        return in(true, schema.mId, set);
    }

    /**
     * Arrays.asList wraps the varargs array as a fixed-size list, so passing a null array throws
     * NullPointerException before in is reached.
     */
    public final Equipment_AssociationCondition mIdIn(@NonNull Long... set) {
        return mIdIn(Arrays.asList(set));
    }

    public final Equipment_AssociationCondition mIdNotIn(@NonNull Long... set) {
        return mIdNotIn(Arrays.asList(set));
    }

    /**
     * The bounds are passed on unchanged and in order, so mIdBetween(10, 20) hands 10 then 20 to
     * whereBetween.
     */
    public Equipment_AssociationCondition mIdBetween(long s, long e) {
        return whereBetween(schema.mId, s, e); 
    }

    public Equipment_AssociationCondition mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public Equipment_AssociationCondition mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public Equipment_AssociationCondition mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public Equipment_AssociationCondition mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public Equipment_AssociationCondition mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    /**
     * Uses the SQL not-equal operator <>, so this is the counterpart of mIdEq.
     */
    public Equipment_AssociationCondition mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * Follows the same pattern as the mId filters, but targets the schema's mLastInsert column.
     */
    public Equipment_AssociationCondition mLastInsertIn(@NonNull Collection<Long> set) {
        return in(false, schema.mLastInsert, set);
    }

    public Equipment_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> set) {
        return in(true, schema.mLastInsert, set);
    }

    public final Equipment_AssociationCondition mLastInsertIn(@NonNull Long... set) {
        return mLastInsertIn(Arrays.asList(set));
    }

    public final Equipment_AssociationCondition mLastInsertNotIn(@NonNull Long... set) {
        return mLastInsertNotIn(Arrays.asList(set));
    }

    public Equipment_AssociationCondition mLastInsertBetween(long s, long e) {
        return whereBetween(schema.mLastInsert, s, e); 
    }

    public Equipment_AssociationCondition mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public Equipment_AssociationCondition mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public Equipment_AssociationCondition mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public Equipment_AssociationCondition mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public Equipment_AssociationCondition mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public Equipment_AssociationCondition mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    @Override
    @NonNull
    public Equipment_Schema getSchema() {
        return schema;
    }

    @Override
    public Equipment_AssociationCondition clone() {
        return new Equipment_AssociationCondition(this);
    }

}
