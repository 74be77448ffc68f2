/*
 * Collects an UPDATE statement for the CheckAndEquipment table in two parts. The setter methods
 * put new column values into the inherited contents map. The condition methods add WHERE clauses
 * through the inherited where, whereBetween and in helpers, using column objects from the schema.
 * Every method returns this same updater, so setters and conditions chain in any order before the
 * statement runs. Conditions exist for mId1, mId and mLastInsert, while mId2 can only be set.
 * clone and the copy constructor give a separate builder that keeps the same schema.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

public  class  CheckAndEquipment_Updater
extends RxUpdater<CheckAndEquipment, CheckAndEquipment_Updater> {
    /**
     * Supplies the column object that every condition method passes on, and is what getSchema
     * returns. It is fixed at construction; every constructor except the first copies it from its
     * source.
     */
    final CheckAndEquipment_Schema schema;

    public CheckAndEquipment_Updater(RxOrmaConnection conn, CheckAndEquipment_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Sets the model1 column. A null argument is written with putNull, so the column becomes SQL
     * NULL instead of the call being rejected.
     */
    public CheckAndEquipment_Updater mId1(@Nullable String value) {
        if (value == null) {
            contents.putNull("`model1`");
        } else {
            contents.put("`model1`", value);
        }
        return this;
    }

    
    public CheckAndEquipment_Updater mId1Eq(@NonNull String value) {
        return where(schema.mId1, "=", value);
    }

    
    public CheckAndEquipment_Updater mId1NotEq(@NonNull String value) {
        return where(schema.mId1, "<>", value);
    }

    
    public CheckAndEquipment_Updater mId1Lt(@NonNull String value) {
        return where(schema.mId1, "<", value);
    }

    
    public CheckAndEquipment_Updater mId1Le(@NonNull String value) {
        return where(schema.mId1, "<=", value);
    }

    
    public CheckAndEquipment_Updater mId1Gt(@NonNull String value) {
        return where(schema.mId1, ">", value);
    }

    
    public CheckAndEquipment_Updater mId1Ge(@NonNull String value) {
        return where(schema.mId1, ">=", value);
    }

    
    /**
     * The false flag builds an IN test; the NotIn methods pass true to get NOT IN over the same
     * column.
     */
    public CheckAndEquipment_Updater mId1In(@NonNull Collection<String> c) {
        return in(false, schema.mId1, c);
    }

    
    /**
     * Varargs form: Arrays.asList wraps the array as a fixed-size list and hands it to the
     * collection overload, so mId1In("a", "b") behaves like mId1In(Arrays.asList("a", "b")).
     */
    public final CheckAndEquipment_Updater mId1In(@NonNull String... c) {
        return mId1In(Arrays.asList(c));
    }

    
    public CheckAndEquipment_Updater mId1NotIn(@NonNull Collection<String> c) {
        return in(true, schema.mId1, c);
    }

    
    public final CheckAndEquipment_Updater mId1NotIn(@NonNull String... c) {
        return mId1NotIn(Arrays.asList(c));
    }

    
    /**
     * The pattern is passed as given, so the SQL LIKE wildcards % and _ in it stay active. The
     * GLOB methods below use GLOB's own wildcards and match case-sensitively.
     */
    public CheckAndEquipment_Updater mId1Like(@NonNull String pattern) {
        return where(schema.mId1, "LIKE", pattern);
    }

    
    public CheckAndEquipment_Updater mId1NotLike(@NonNull String pattern) {
        return where(schema.mId1, "NOT LIKE", pattern);
    }

    
    public CheckAndEquipment_Updater mId1Glob(@NonNull String pattern) {
        return where(schema.mId1, "GLOB", pattern);
    }

    
    public CheckAndEquipment_Updater mId1NotGlob(@NonNull String pattern) {
        return where(schema.mId1, "NOT GLOB", pattern);
    }

    
    /**
     * No value is bound here: the operator text carries its own leading space and forms the whole
     * test, giving a "column IS NULL" clause.
     */
    public CheckAndEquipment_Updater mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    
    public CheckAndEquipment_Updater mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    /**
     * Sets the model2 column from a nullable Long, using putNull for null just as mId1 does.
     */
    public CheckAndEquipment_Updater mId2(@Nullable Long value) {
        if (value == null) {
            contents.putNull("`model2`");
        } else {
            contents.put("`model2`", value);
        }
        return this;
    }

    
    /**
     * Long.valueOf boxes the primitive because where takes an object argument; every mId and
     * mLastInsert test boxes its value the same way.
     */
    public CheckAndEquipment_Updater mIdEq(long value) {
        return where(schema.mId, "=", Long.valueOf(value));
    }

    
    public CheckAndEquipment_Updater mIdNotEq(long value) {
        return where(schema.mId, "<>", Long.valueOf(value));
    }

    
    public CheckAndEquipment_Updater mIdLt(long value) {
        return where(schema.mId, "<", Long.valueOf(value));
    }

    
    public CheckAndEquipment_Updater mIdLe(long value) {
        return where(schema.mId, "<=", Long.valueOf(value));
    }

    
    public CheckAndEquipment_Updater mIdGt(long value) {
        return where(schema.mId, ">", Long.valueOf(value));
    }

    
    public CheckAndEquipment_Updater mIdGe(long value) {
        return where(schema.mId, ">=", Long.valueOf(value));
    }

    
    /**
     * Both bounds are inclusive, so mIdBetween(3, 5) matches ids 3, 4 and 5. A lower bound above
     * the upper bound matches nothing.
     */
    public CheckAndEquipment_Updater mIdBetween(long lowerInclusive, long upperInclusive) {
        return whereBetween(schema.mId, lowerInclusive, upperInclusive);
    }

    
    public CheckAndEquipment_Updater mIdIn(@NonNull Collection<Long> c) {
        return in(false, schema.mId, c);
    }

    
    public final CheckAndEquipment_Updater mIdIn(@NonNull Long... c) {
        return mIdIn(Arrays.asList(c));
    }

    
    public CheckAndEquipment_Updater mIdNotIn(@NonNull Collection<Long> c) {
        return in(true, schema.mId, c);
    }

    
    public final CheckAndEquipment_Updater mIdNotIn(@NonNull Long... c) {
        return mIdNotIn(Arrays.asList(c));
    }

    /**
     * Takes a primitive long, so unlike the two id setters it can never write NULL to the
     * __last_insert column.
     */
    public CheckAndEquipment_Updater mLastInsert(long value) {
        contents.put("`__last_insert`", Long.valueOf(value));
        return this;
    }

    
    public CheckAndEquipment_Updater mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", Long.valueOf(value));
    }

    
    public CheckAndEquipment_Updater mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", Long.valueOf(value));
    }

    
    public CheckAndEquipment_Updater mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", Long.valueOf(value));
    }

    
    public CheckAndEquipment_Updater mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", Long.valueOf(value));
    }

    
    public CheckAndEquipment_Updater mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", Long.valueOf(value));
    }

    
    public CheckAndEquipment_Updater mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", Long.valueOf(value));
    }

    
    public CheckAndEquipment_Updater mLastInsertBetween(long lowerInclusive, long upperInclusive) {
        return whereBetween(schema.mLastInsert, lowerInclusive, upperInclusive);
    }

    
    public CheckAndEquipment_Updater mLastInsertIn(@NonNull Collection<Long> c) {
        return in(false, schema.mLastInsert, c);
    }

    
    public final CheckAndEquipment_Updater mLastInsertIn(@NonNull Long... c) {
        return mLastInsertIn(Arrays.asList(c));
    }

    
    public CheckAndEquipment_Updater mLastInsertNotIn(@NonNull Collection<Long> c) {
        return in(true, schema.mLastInsert, c);
    }

    
    public final CheckAndEquipment_Updater mLastInsertNotIn(@NonNull Long... c) {
        return mLastInsertNotIn(Arrays.asList(c));
    }

    
    @Override
    @NonNull
    public CheckAndEquipment_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor used by clone. The schema is read from old.getSchema(), so the copy
     * addresses the same table and columns.
     */
    public CheckAndEquipment_Updater(CheckAndEquipment_Updater old) {
        super(old);
        schema = old.getSchema();
    }

    /**
     * Builds an updater from a relation and takes its schema from that relation.
     */
    public CheckAndEquipment_Updater(CheckAndEquipment_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    
    @Override
    public CheckAndEquipment_Updater clone() {
        return new CheckAndEquipment_Updater(this);
    }
}
