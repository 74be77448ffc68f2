/*
 * Builds UPDATE statements for RentAndRentOption rows. The setter methods mId1, mId2 and
 * mLastInsert record new column values in the inherited contents map. The comparison methods add
 * WHERE conditions by passing a schema column, an operator string and a value to the inherited
 * where, whereBetween and in helpers. Builder methods return the updater itself so calls chain,
 * and the schema captured at construction is carried into copies made by clone or built from a
 * relation.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

/**
 * RentAndRentOption_Updater provides an interface for updating rows and excuting UPDATE SQLs for {@link com.pelriria.android.core.data.api.local.model.relationship.RentAndRentOption}.
 * The Updater depends on {@link com.pelriria.android.core.data.api.local.model.relationship.RentAndRentOption_Schema}.
 *
 */
public class RentAndRentOption_Updater extends RxUpdater<RentAndRentOption, RentAndRentOption_Updater> {
    /**
     * Every condition below reads its column from this schema; each constructor sets it once and
     * it is never reassigned.
     */
    final RentAndRentOption_Schema schema;



    public RentAndRentOption_Updater(RxOrmaConnection conn, RentAndRentOption_Schema schema) {
        super(conn);
        this.schema = schema;
    }



    /**
     * A null argument stores an explicit SQL NULL through putNull rather than leaving model1 out,
     * so mId1(null) still includes the column and sets it to NULL.
     */
    public RentAndRentOption_Updater mId1(@Nullable String mId1) {
        if (mId1 == null) {
            contents.putNull("`model1`");
        }
        else {
            contents.put("`model1`", mId1);
        }
        return this;
    }

    /**
     * Equality condition on mId1; the other mId1 comparison methods below differ only in the
     * operator string they pass to where.
     */
    public RentAndRentOption_Updater mId1Eq(@NonNull String mId1) {
        return where(schema.mId1, "=", mId1);
    }

    public RentAndRentOption_Updater mId1Ge(@NonNull String mId1) {
        return where(schema.mId1, ">=", mId1);
    }

    /**
     * GLOB is SQLite's case-sensitive match with * and ? wildcards, unlike LIKE below, which uses
     * % and _ and by default ignores ASCII case.
     */
    public RentAndRentOption_Updater mId1Glob(@NonNull String pattern) {
        return where(schema.mId1, "GLOB", pattern);
    }

    public RentAndRentOption_Updater mId1Gt(@NonNull String mId1) {
        return where(schema.mId1, ">", mId1);
    }

    /**
     * The first argument to in picks IN when false and NOT IN when true; mId1NotIn below passes
     * true for the same column.
     */
    public RentAndRentOption_Updater mId1In(@NonNull Collection<String> values) {
        return in(false, schema.mId1, values);
    }

    public RentAndRentOption_Updater mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    /**
     * The null checks use the two-argument where with no bound value, so the operator text carries
     * its own leading space.
     */
    public RentAndRentOption_Updater mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    public RentAndRentOption_Updater mId1Le(@NonNull String mId1) {
        return where(schema.mId1, "<=", mId1);
    }

    public RentAndRentOption_Updater mId1Like(@NonNull String pattern) {
        return where(schema.mId1, "LIKE", pattern);
    }

    public RentAndRentOption_Updater mId1Lt(@NonNull String mId1) {
        return where(schema.mId1, "<", mId1);
    }

    public RentAndRentOption_Updater mId1NotEq(@NonNull String mId1) {
        return where(schema.mId1, "<>", mId1);
    }

    public RentAndRentOption_Updater mId1NotGlob(@NonNull String pattern) {
        return where(schema.mId1, "NOT GLOB", pattern);
    }

    public RentAndRentOption_Updater mId1NotIn(@NonNull Collection<String> values) {
        return in(true, schema.mId1, values);
    }

    public RentAndRentOption_Updater mId1NotLike(@NonNull String pattern) {
        return where(schema.mId1, "NOT LIKE", pattern);
    }

    /**
     * Same null handling as mId1 but for the Long-typed model2 column: a null writes SQL NULL
     * through putNull.
     */
    public RentAndRentOption_Updater mId2(@Nullable Long mId2) {
        if (mId2 == null) {
            contents.putNull("`model2`");
        }
        else {
            contents.put("`model2`", mId2);
        }
        return this;
    }

    /**
     * Both bounds go to whereBetween in the order given, e.g. mIdBetween(3, 7) passes 3 then 7;
     * nothing here swaps reversed bounds.
     */
    public RentAndRentOption_Updater mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public RentAndRentOption_Updater mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public RentAndRentOption_Updater mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public RentAndRentOption_Updater mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public RentAndRentOption_Updater mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public RentAndRentOption_Updater mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public RentAndRentOption_Updater mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public RentAndRentOption_Updater mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public RentAndRentOption_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * Takes a primitive long, so unlike the other two setters it cannot request NULL; the value is
     * stored under __last_insert.
     */
    public RentAndRentOption_Updater mLastInsert(long mLastInsert) {
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }

    public RentAndRentOption_Updater mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public RentAndRentOption_Updater mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public RentAndRentOption_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public RentAndRentOption_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public RentAndRentOption_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public RentAndRentOption_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public RentAndRentOption_Updater mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public RentAndRentOption_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public RentAndRentOption_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }



    @Override
    @NonNull
    public RentAndRentOption_Schema getSchema() {
        return schema;
    }



    /**
     * The varargs forms wrap the array with Arrays.asList and reuse the Collection overloads; a
     * null array makes Arrays.asList throw NullPointerException before any condition is added.
     */
    public final RentAndRentOption_Updater mId1In(@NonNull String... values) {
        return mId1In(java.util.Arrays.asList(values));
    }

    public final RentAndRentOption_Updater mId1NotIn(@NonNull String... values) {
        return mId1NotIn(java.util.Arrays.asList(values));
    }

    public final RentAndRentOption_Updater mIdIn(@NonNull Long... values) {
        return mIdIn(java.util.Arrays.asList(values));
    }

    public final RentAndRentOption_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(java.util.Arrays.asList(values));
    }

    public final RentAndRentOption_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(java.util.Arrays.asList(values));
    }

    public final RentAndRentOption_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(java.util.Arrays.asList(values));
    }



    /**
     * Copy constructor behind clone: the base class copies its own state from that, and the schema
     * reference is shared with the source rather than rebuilt.
     */
    public RentAndRentOption_Updater(RentAndRentOption_Updater that) {
        super(that);
        schema = that.getSchema();
    }

    @Override
    public RentAndRentOption_Updater clone() {
        return new RentAndRentOption_Updater(this);
    }


    /**
     * Builds an updater from a relation and takes the schema from relation.getSchema(), so its
     * conditions refer to the same columns.
     */
    public RentAndRentOption_Updater(RentAndRentOption_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

}
