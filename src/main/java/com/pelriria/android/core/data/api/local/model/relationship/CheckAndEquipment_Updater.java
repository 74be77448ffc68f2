/*
 * Builds a conditional UPDATE on CheckAndEquipment rows through Orma's RxUpdater. The setter
 * methods record new column values in the inherited contents map. The Eq, Lt, Glob, In, Between
 * and null-test methods add WHERE conditions against the column objects held by the shared schema.
 * Values and conditions are kept in separate places, so setters and filters can be mixed in any
 * order within one chain. Every method except getSchema returns an updater, so calls chain; clone
 * and the copy constructor give a second updater that reuses the same schema.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings("all")
public class CheckAndEquipment_Updater extends RxUpdater<CheckAndEquipment, CheckAndEquipment_Updater> {
    /**
     * Supplies the column objects that every filter method compares against. It is assigned once
     * in each of the three constructors and reused by copies made through clone.
     */
    final CheckAndEquipment_Schema schema;

    public CheckAndEquipment_Updater(RxOrmaConnection conn, CheckAndEquipment_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Varargs overloads like this one wrap their arguments with Arrays.asList and defer to the
     * Collection overload, so mId1In("a", "b") builds the same condition as passing a two-element
     * list.
     */
    public final CheckAndEquipment_Updater mId1In(@NonNull String... mId1) {
        return mId1In(Arrays.asList(mId1));
    }

    public final CheckAndEquipment_Updater mId1NotIn(@NonNull String... mId1) {
        return mId1NotIn(Arrays.asList(mId1));
    }

    public final CheckAndEquipment_Updater mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public final CheckAndEquipment_Updater mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    public final CheckAndEquipment_Updater mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public final CheckAndEquipment_Updater mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    /**
     * This setter writes to column model1. A null argument goes through putNull rather than put,
     * so mId1(null) stores SQL NULL in every matched row.
     */
    public CheckAndEquipment_Updater mId1(@Nullable String mId1) {
        if (mId1 == null) {
            contents.putNull("`model1`");
        } else {
            contents.put("`model1`", mId1);
        }
        return this;
    }

    /**
     * Uses the same null handling as mId1, writing to column model2.
     */
    public CheckAndEquipment_Updater mId2(@Nullable Long mId2) {
        if (mId2 == null) {
            contents.putNull("`model2`");
        } else {
            contents.put("`model2`", mId2);
        }
        return this;
    }

    /**
     * Takes a primitive long, so unlike the two id setters it can never write NULL to
     * __last_insert.
     */
    public CheckAndEquipment_Updater mLastInsert(long mLastInsert) {
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }

    public CheckAndEquipment_Updater mId1Eq(@NonNull String mId1) {
        return where(schema.mId1, "=", mId1);
    }

    public CheckAndEquipment_Updater mId1Le(@NonNull String mId1) {
        return where(schema.mId1, "<=", mId1);
    }

    public CheckAndEquipment_Updater mId1Lt(@NonNull String mId1) {
        return where(schema.mId1, "<", mId1);
    }

    public CheckAndEquipment_Updater mId1Ge(@NonNull String mId1) {
        return where(schema.mId1, ">=", mId1);
    }

    public CheckAndEquipment_Updater mId1Gt(@NonNull String mId1) {
        return where(schema.mId1, ">", mId1);
    }

    /**
     * GLOB uses SQLite's case-sensitive * and ? wildcards, so mId1Glob("ab*") matches "abc" but
     * not "ABc". The Like variants use % and _ and ignore ASCII case by default.
     */
    public CheckAndEquipment_Updater mId1Glob(@NonNull String mId1) {
        return where(schema.mId1, "GLOB", mId1);
    }

    public CheckAndEquipment_Updater mId1Like(@NonNull String mId1) {
        return where(schema.mId1, "LIKE", mId1);
    }

    public CheckAndEquipment_Updater mId1NotEq(@NonNull String mId1) {
        // "<>" is SQL's not-equal operator. The other NotEq methods use it too.
        return where(schema.mId1, "<>", mId1);
    }

    public CheckAndEquipment_Updater mId1NotGlob(@NonNull String mId1) {
        return where(schema.mId1, "NOT GLOB", mId1);
    }

    public CheckAndEquipment_Updater mId1NotLike(@NonNull String mId1) {
        return where(schema.mId1, "NOT LIKE", mId1);
    }

    public CheckAndEquipment_Updater mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public CheckAndEquipment_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public CheckAndEquipment_Updater mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public CheckAndEquipment_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public CheckAndEquipment_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public CheckAndEquipment_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public CheckAndEquipment_Updater mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public CheckAndEquipment_Updater mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public CheckAndEquipment_Updater mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public CheckAndEquipment_Updater mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public CheckAndEquipment_Updater mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public CheckAndEquipment_Updater mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * Both bounds are inclusive under SQL BETWEEN, so mIdBetween(3, 5) selects ids 3, 4 and 5.
     */
    public CheckAndEquipment_Updater mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public CheckAndEquipment_Updater mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    /**
     * The boolean picks the form: false builds an IN test, and true builds the NOT IN test used by
     * the NotIn methods.
     */
    public CheckAndEquipment_Updater mId1In(@NonNull Collection<String> mId1) {
        return in(false, schema.mId1, mId1);
    }

    public CheckAndEquipment_Updater mId1NotIn(@NonNull Collection<String> mId1) {
        return in(true, schema.mId1, mId1);
    }

    /**
     * Takes no value. The leading space in the operator text keeps it apart from the column name.
     */
    public CheckAndEquipment_Updater mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    public CheckAndEquipment_Updater mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    public CheckAndEquipment_Updater mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    public CheckAndEquipment_Updater mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public CheckAndEquipment_Updater mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public CheckAndEquipment_Updater mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    @Override
    @NonNull
    public CheckAndEquipment_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor behind clone. It passes the source to the base constructor and reuses the
     * source's schema reference.
     */
    public CheckAndEquipment_Updater(CheckAndEquipment_Updater that) {
        super(that);
        schema = that.getSchema();
    }

    @Override
    public CheckAndEquipment_Updater clone() {
        return new CheckAndEquipment_Updater(this);
    }

    /**
     * Starts an updater from a relation and takes the schema from it, so the filters refer to that
     * relation's table columns.
     */
    public CheckAndEquipment_Updater(CheckAndEquipment_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }
}
