/*
 * Builds an SQL UPDATE for the CarsharingAndStatusLog table as a fluent chain. The column setters
 * store new values in the inherited contents map. The Eq, Gt, In, Like and similar helpers add
 * WHERE tests on model1, mId or __last_insert. Each of these returns an updater of this type, so
 * calls can be strung together in any order. The schema given to or copied by every constructor
 * supplies the column objects that those tests name.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

/**
 * Updater for model com.pelriria.android.core.data.api.local.model.relationship.CarsharingAndStatusLog
 */
public class CarsharingAndStatusLog_Updater
        extends RxUpdater<com.pelriria.android.core.data.api.local.model.relationship.CarsharingAndStatusLog, com.pelriria.android.core.data.api.local.model.relationship.CarsharingAndStatusLog_Updater> {

    /**
     * Column metadata for the table. Every WHERE helper takes its column from here instead of
     * naming it. The copy and relation constructors fill it from their source, so the tests and
     * the update agree on the table.
     */
    final CarsharingAndStatusLog_Schema schema;

    /**
     * Starts an updater with nothing set and no tests added; the connection is handed to the base
     * class.
     */
    public CarsharingAndStatusLog_Updater(RxOrmaConnection conn, CarsharingAndStatusLog_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * SET model1 = value0
     */
    public CarsharingAndStatusLog_Updater mId1(@Nullable String mId1) {
        // A null id goes through putNull, so the column is set to SQL NULL rather than left out of
        // the update. Either branch writes under the same key, so calling mId1 twice keeps only
        // the last value.
        if (mId1 == null) {
            contents.putNull("`model1`");
        }
        else {
            contents.put("`model1`", mId1);
        }
        return this;
    }

    /**
     * SET model2 = value0
     */
    public CarsharingAndStatusLog_Updater mId2(@Nullable Long mId2) {
        // Uses the same null handling as mId1, for the numeric model2 column. This class has
        // setters for model2 but no WHERE helper on it, so rows can be changed by model2 but not
        // filtered by it here.
        if (mId2 == null) {
            contents.putNull("`model2`");
        }
        else {
            contents.put("`model2`", mId2);
        }
        return this;
    }

    /**
     * SET __last_insert = value0
     */
    public CarsharingAndStatusLog_Updater mLastInsert(long mLastInsert) {
        // The parameter is a primitive long, so this setter can never write NULL into
        // __last_insert.
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }

    /**
     * WHERE model1 = value0
     */
    public CarsharingAndStatusLog_Updater mId1Eq(@NonNull String mId1) {
        // Each helper appends one condition, and Orma joins them with AND. For example,
        // mId1Eq("a").mIdGt(3) updates only rows where both hold.
        return where(schema.mId1, "=", mId1);
    }

    /**
     * WHERE (model1 >= value0)
     */
    public CarsharingAndStatusLog_Updater mId1Ge(@NonNull String mId1) {
        return where(schema.mId1, ">=", mId1);
    }

    /**
     * WHERE (model1 GLOB value0)
     */
    public CarsharingAndStatusLog_Updater mId1Glob(@NonNull String pattern) {
        // GLOB uses SQLite's case-sensitive wildcards * and ?, so "ab*" matches "abc" but not
        // "ABC". The Like helpers use % and _ and ignore ASCII case.
        return where(schema.mId1, "GLOB", pattern);
    }

    /**
     * WHERE (model1 > value0)
     */
    public CarsharingAndStatusLog_Updater mId1Gt(@NonNull String mId1) {
        // model1 holds text, so the ordering helpers compare strings, not numbers: under SQLite's
        // default binary order, "10" sorts before "9".
        return where(schema.mId1, ">", mId1);
    }

    /**
     * WHERE (model1 IN value0)
     */
    public CarsharingAndStatusLog_Updater mId1In(@NonNull Collection<String> values) {
        // The false flag gives IN; the NotIn helpers pass true to get NOT IN on the same column.
        return in(false, schema.mId1, values);
    }

    /**
     * WHERE (model1 IS NOT NULL)
     */
    public CarsharingAndStatusLog_Updater mId1IsNotNull() {
        // No value is bound here. A NULL model1 satisfies neither = nor <>, so IsNull and
        // IsNotNull are the only helpers that test for NULL.
        return where(schema.mId1, " IS NOT NULL");
    }

    /**
     * WHERE (model1 IS NULL)
     */
    public CarsharingAndStatusLog_Updater mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    /**
     * WHERE (model1 <= value0)
     */
    public CarsharingAndStatusLog_Updater mId1Le(@NonNull String mId1) {
        return where(schema.mId1, "<=", mId1);
    }

    /**
     * WHERE (model1 LIKE value0)
     */
    public CarsharingAndStatusLog_Updater mId1Like(@NonNull String pattern) {
        return where(schema.mId1, "LIKE", pattern);
    }

    /**
     * WHERE (model1 < value0)
     */
    public CarsharingAndStatusLog_Updater mId1Lt(@NonNull String mId1) {
        return where(schema.mId1, "<", mId1);
    }

    /**
     * WHERE (model1 <> value0)
     */
    public CarsharingAndStatusLog_Updater mId1NotEq(@NonNull String mId1) {
        return where(schema.mId1, "<>", mId1);
    }

    /**
     * WHERE (model1 NOT GLOB value0)
     */
    public CarsharingAndStatusLog_Updater mId1NotGlob(@NonNull String pattern) {
        return where(schema.mId1, "NOT GLOB", pattern);
    }

    /**
     * WHERE (model1 NOT IN value0)
     */
    public CarsharingAndStatusLog_Updater mId1NotIn(@NonNull Collection<String> values) {
        return in(true, schema.mId1, values);
    }

    /**
     * WHERE (model1 NOT LIKE value0)
     */
    public CarsharingAndStatusLog_Updater mId1NotLike(@NonNull String pattern) {
        return where(schema.mId1, "NOT LIKE", pattern);
    }

    /**
     * WHERE (model1 IN (value0,value1,...))
     */
    public final CarsharingAndStatusLog_Updater mId1In(@NonNull String... values) {
        // Wraps the array with Arrays.asList, which is a fixed-size view of the same array, and
        // hands it to the Collection overload, so both forms build the same IN test.
        return mId1In(Arrays.asList(values));
    }

    /**
     * WHERE (model1 NOT IN (value0,value1,...))
     */
    public final CarsharingAndStatusLog_Updater mId1NotIn(@NonNull String... values) {
        return mId1NotIn(Arrays.asList(values));
    }

    /**
     * WHERE mId BETWEEN value0 AND value1
     */
    public CarsharingAndStatusLog_Updater mIdBetween(long mIdA, long mIdB) {
        // BETWEEN includes both ends: mIdBetween(5, 10) matches ids 5 through 10, while reversed
        // bounds such as (10, 5) match no row.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * WHERE mId = value0
     */
    public CarsharingAndStatusLog_Updater mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    /**
     * WHERE (mId >= value0)
     */
    public CarsharingAndStatusLog_Updater mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * WHERE (mId > value0)
     */
    public CarsharingAndStatusLog_Updater mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * WHERE (mId IN value0)
     */
    public CarsharingAndStatusLog_Updater mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * WHERE (mId <= value0)
     */
    public CarsharingAndStatusLog_Updater mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * WHERE (mId < value0)
     */
    public CarsharingAndStatusLog_Updater mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * WHERE (mId <> value0)
     */
    public CarsharingAndStatusLog_Updater mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * WHERE (mId NOT IN value0)
     */
    public CarsharingAndStatusLog_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * WHERE (mId IN (value0,value1,...))
     */
    public final CarsharingAndStatusLog_Updater mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    /**
     * WHERE (mId NOT IN (value0,value1,...))
     */
    public final CarsharingAndStatusLog_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * WHERE __last_insert BETWEEN value0 AND value1
     */
    public CarsharingAndStatusLog_Updater mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        // Uses the same inclusive range on __last_insert, so mLastInsertBetween(100, 100) selects
        // what mLastInsertEq(100) does.
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    /**
     * WHERE __last_insert = value0
     */
    public CarsharingAndStatusLog_Updater mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /**
     * WHERE (__last_insert >= value0)
     */
    public CarsharingAndStatusLog_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /**
     * WHERE (__last_insert > value0)
     */
    public CarsharingAndStatusLog_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * WHERE (__last_insert IN value0)
     */
    public CarsharingAndStatusLog_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /**
     * WHERE (__last_insert <= value0)
     */
    public CarsharingAndStatusLog_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * WHERE (__last_insert < value0)
     */
    public CarsharingAndStatusLog_Updater mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * WHERE (__last_insert <> value0)
     */
    public CarsharingAndStatusLog_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * WHERE (__last_insert NOT IN value0)
     */
    public CarsharingAndStatusLog_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * WHERE (__last_insert IN (value0,value1,...))
     */
    public final CarsharingAndStatusLog_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    /**
     * WHERE (__last_insert NOT IN (value0,value1,...))
     */
    public final CarsharingAndStatusLog_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Returns the schema captured at construction; the copy constructor reads it through this
     * method.
     */
    @Override
    @NonNull
    public CarsharingAndStatusLog_Schema getSchema() {
        return schema;
    }

    /**
     * The base class receives the source updater, and the schema is read from it, so the copy
     * targets the same table.
     */
    public CarsharingAndStatusLog_Updater(CarsharingAndStatusLog_Updater that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public CarsharingAndStatusLog_Updater clone() {
        // The copy is built through the copy constructor above, which is how the final schema
        // field gets its value.
        return new CarsharingAndStatusLog_Updater(this);
    }

    /**
     * Starts an updater from a relation. The relation goes to the base class and its schema is
     * reused, so these helpers refer to the relation's table.
     */
    public CarsharingAndStatusLog_Updater(CarsharingAndStatusLog_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
