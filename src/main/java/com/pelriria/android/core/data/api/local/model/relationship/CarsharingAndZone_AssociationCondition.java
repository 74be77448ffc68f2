/*
 * Builds WHERE conditions over the CarsharingAndZone table for use as an association filter. Each
 * helper adds one test on model1, mId or __last_insert and returns a condition of this type, so
 * tests chain. Unlike the Rx updater, this class sits on a plain OrmaConnection and defines no
 * column setters; it only filters. The schema supplies the column object behind every helper, and
 * the copy and relation constructors take it from their source.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * Condition for model com.pelriria.android.core.data.api.local.model.relationship.CarsharingAndZone
 */
public class CarsharingAndZone_AssociationCondition
        extends AssociationCondition<com.pelriria.android.core.data.api.local.model.relationship.CarsharingAndZone, com.pelriria.android.core.data.api.local.model.relationship.CarsharingAndZone_AssociationCondition> {

    /**
     * Column metadata for CarsharingAndZone. Each helper reads its column from here rather than
     * naming the column itself.
     */
    final CarsharingAndZone_Schema schema;

    /**
     * Starts with no tests added; the connection goes to the base class and the schema is kept for
     * the helpers.
     */
    public CarsharingAndZone_AssociationCondition(OrmaConnection conn, CarsharingAndZone_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * WHERE model1 = value0
     */
    public CarsharingAndZone_AssociationCondition mId1Eq(@NonNull String mId1) {
        // Helpers called one after another are joined with AND. For example,
        // mId1Eq("c1").mLastInsertGt(0) keeps only rows that meet both tests.
        return where(schema.mId1, "=", mId1);
    }

    /**
     * WHERE (model1 >= value0)
     */
    public CarsharingAndZone_AssociationCondition mId1Ge(@NonNull String mId1) {
        return where(schema.mId1, ">=", mId1);
    }

    /**
     * WHERE (model1 GLOB value0)
     */
    public CarsharingAndZone_AssociationCondition mId1Glob(@NonNull String pattern) {
        // GLOB is case-sensitive, with * and ? as wildcards: "c*" keeps "c1" but not "C1". The
        // Like helper, using "c%", keeps both for ASCII letters.
        return where(schema.mId1, "GLOB", pattern);
    }

    /**
     * WHERE (model1 > value0)
     */
    public CarsharingAndZone_AssociationCondition mId1Gt(@NonNull String mId1) {
        // model1 is compared as text, so under SQLite's default binary order mId1Gt("9") does not
        // keep "10".
        return where(schema.mId1, ">", mId1);
    }

    /**
     * WHERE (model1 IN value0)
     */
    public CarsharingAndZone_AssociationCondition mId1In(@NonNull Collection<String> values) {
        // Passing false gives IN; the NotIn helpers pass true for NOT IN.
        return in(false, schema.mId1, values);
    }

    /**
     * WHERE (model1 IS NOT NULL)
     */
    public CarsharingAndZone_AssociationCondition mId1IsNotNull() {
        // Binds no value. A row with NULL model1 fails both = and <>, so only IsNull finds it, and
        // IsNotNull keeps the rest.
        return where(schema.mId1, " IS NOT NULL");
    }

    /**
     * WHERE (model1 IS NULL)
     */
    public CarsharingAndZone_AssociationCondition mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    /**
     * WHERE (model1 <= value0)
     */
    public CarsharingAndZone_AssociationCondition mId1Le(@NonNull String mId1) {
        return where(schema.mId1, "<=", mId1);
    }

    /**
     * WHERE (model1 LIKE value0)
     */
    public CarsharingAndZone_AssociationCondition mId1Like(@NonNull String pattern) {
        return where(schema.mId1, "LIKE", pattern);
    }

    /**
     * WHERE (model1 < value0)
     */
    public CarsharingAndZone_AssociationCondition mId1Lt(@NonNull String mId1) {
        return where(schema.mId1, "<", mId1);
    }

    /**
     * WHERE (model1 <> value0)
     */
    public CarsharingAndZone_AssociationCondition mId1NotEq(@NonNull String mId1) {
        return where(schema.mId1, "<>", mId1);
    }

    /**
     * WHERE (model1 NOT GLOB value0)
     */
    public CarsharingAndZone_AssociationCondition mId1NotGlob(@NonNull String pattern) {
        // NOT GLOB keeps ids that fail the pattern. A row whose model1 is NULL is kept by neither
        // Glob nor NotGlob, because both yield NULL for it.
        return where(schema.mId1, "NOT GLOB", pattern);
    }

    /**
     * WHERE (model1 NOT IN value0)
     */
    public CarsharingAndZone_AssociationCondition mId1NotIn(@NonNull Collection<String> values) {
        // With true as the flag, this builds NOT IN. A NULL model1 is left out here as well as by
        // the IN form.
        return in(true, schema.mId1, values);
    }

    /**
     * WHERE (model1 NOT LIKE value0)
     */
    public CarsharingAndZone_AssociationCondition mId1NotLike(@NonNull String pattern) {
        return where(schema.mId1, "NOT LIKE", pattern);
    }

    /**
     * WHERE (model1 IN (value0,value1,...))
     */
    public final CarsharingAndZone_AssociationCondition mId1In(@NonNull String... values) {
        // The array becomes a fixed-size list view through Arrays.asList, so this form and the
        // Collection form produce the same test.
        return mId1In(Arrays.asList(values));
    }

    /**
     * WHERE (model1 NOT IN (value0,value1,...))
     */
    public final CarsharingAndZone_AssociationCondition mId1NotIn(@NonNull String... values) {
        return mId1NotIn(Arrays.asList(values));
    }

    /**
     * WHERE mId BETWEEN value0 AND value1
     */
    public CarsharingAndZone_AssociationCondition mIdBetween(long mIdA, long mIdB) {
        // Both ends are included: mIdBetween(3, 5) keeps ids 3, 4 and 5, while mIdBetween(5, 3)
        // keeps none.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * WHERE mId = value0
     */
    public CarsharingAndZone_AssociationCondition mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    /**
     * WHERE (mId >= value0)
     */
    public CarsharingAndZone_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * WHERE (mId > value0)
     */
    public CarsharingAndZone_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * WHERE (mId IN value0)
     */
    public CarsharingAndZone_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        // mId is a long column, so this overload takes boxed Long values, and the varargs form
        // below boxes its arguments the same way.
        return in(false, schema.mId, values);
    }

    /**
     * WHERE (mId <= value0)
     */
    public CarsharingAndZone_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * WHERE (mId < value0)
     */
    public CarsharingAndZone_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * WHERE (mId <> value0)
     */
    public CarsharingAndZone_AssociationCondition mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * WHERE (mId NOT IN value0)
     */
    public CarsharingAndZone_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * WHERE (mId IN (value0,value1,...))
     */
    public final CarsharingAndZone_AssociationCondition mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    /**
     * WHERE (mId NOT IN (value0,value1,...))
     */
    public final CarsharingAndZone_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * WHERE __last_insert BETWEEN value0 AND value1
     */
    public CarsharingAndZone_AssociationCondition mLastInsertBetween(long mLastInsertA,
                                                                     long mLastInsertB) {
        // Uses the same inclusive range on __last_insert, so mLastInsertBetween(200, 200) keeps
        // exactly the rows equal to 200.
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    /**
     * WHERE __last_insert = value0
     */
    public CarsharingAndZone_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /**
     * WHERE (__last_insert >= value0)
     */
    public CarsharingAndZone_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /**
     * WHERE (__last_insert > value0)
     */
    public CarsharingAndZone_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * WHERE (__last_insert IN value0)
     */
    public CarsharingAndZone_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /**
     * WHERE (__last_insert <= value0)
     */
    public CarsharingAndZone_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * WHERE (__last_insert < value0)
     */
    public CarsharingAndZone_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * WHERE (__last_insert <> value0)
     */
    public CarsharingAndZone_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * WHERE (__last_insert NOT IN value0)
     */
    public CarsharingAndZone_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        // Same NOT IN form as for mId, applied to __last_insert.
        return in(true, schema.mLastInsert, values);
    }

    /**
     * WHERE (__last_insert IN (value0,value1,...))
     */
    public final CarsharingAndZone_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    /**
     * WHERE (__last_insert NOT IN (value0,value1,...))
     */
    public final CarsharingAndZone_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Returns the schema fixed at construction; the copy constructor reads it through this method.
     */
    @Override
    @NonNull
    public CarsharingAndZone_Schema getSchema() {
        return schema;
    }

    /**
     * The base class receives the source condition, and its schema is reused, so the copy filters
     * the same table.
     */
    public CarsharingAndZone_AssociationCondition(CarsharingAndZone_AssociationCondition that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public CarsharingAndZone_AssociationCondition clone() {
        // The copy is built with the copy constructor above, which is how the final schema field
        // gets its value.
        return new CarsharingAndZone_AssociationCondition(this);
    }

    /**
     * Starts a condition from a relation. The relation goes to the base class and its schema is
     * reused, so the helpers name that relation's columns.
     */
    public CarsharingAndZone_AssociationCondition(CarsharingAndZone_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
