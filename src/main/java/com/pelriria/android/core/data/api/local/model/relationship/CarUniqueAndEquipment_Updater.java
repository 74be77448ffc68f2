/*
 * Builds an UPDATE over the CarUniqueAndEquipment table as a fluent chain on top of Orma's
 * reactive updater. The setter-style methods record new column values in the inherited contents
 * map. The condition methods add WHERE terms through the base class's where, in and whereBetween
 * helpers, each returning the builder so calls can be strung together. Every condition reads its
 * column object from the one schema held in the schema field, which each constructor sets and the
 * copy constructor and clone carry over. Values and conditions are only collected here; the
 * statement runs when the base class executes it.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

public class CarUniqueAndEquipment_Updater extends RxUpdater<CarUniqueAndEquipment, CarUniqueAndEquipment_Updater> {

    /**
     * Column metadata used by every condition method; final, so a builder keeps the schema it was
     * created with, including in copies.
     */
    final CarUniqueAndEquipment_Schema schema;

    /**
     * Takes the reactive connection the base class runs the update on, and the schema whose
     * columns the conditions reference.
     */
    public CarUniqueAndEquipment_Updater(RxOrmaConnection conn, CarUniqueAndEquipment_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Sets `__last_insert` in every matched row; the primitive long means this column can never be
     * set to NULL from here, unlike the two id setters.
     */
    public CarUniqueAndEquipment_Updater mLastInsert(long mLastInsert) {
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }

    /**
     * A null argument writes an explicit SQL NULL into `model1`, so matched rows are cleared; a
     * string is stored as given. Calling it twice keeps only the last value, since the contents
     * map holds one entry per column key.
     */
    public CarUniqueAndEquipment_Updater mId1(@Nullable String mId1) {
        if (mId1 == null) {
            contents.putNull("`model1`");
        }
        else {
            contents.put("`model1`", mId1);
        }
        return this;
    }

    /**
     * Same null-or-value split as mId1, writing `model2`: mId2(7L) stores 7 and mId2(null) stores
     * NULL.
     */
    public CarUniqueAndEquipment_Updater mId2(@Nullable Long mId2) {
        if (mId2 == null) {
            contents.putNull("`model2`");
        }
        else {
            contents.put("`model2`", mId2);
        }
        return this;
    }

    /**
     * <code>WHERE `model1` <code>=</code> ?</code>
     */
    public CarUniqueAndEquipment_Updater mId1Eq(@NonNull String mId1) {
        // The string is bound as a parameter rather than spliced into the SQL, so quotes in the
        // value need no escaping.
        return where(schema.mId1, "=", mId1);
    }

    /**
     * <code>WHERE `model1` <code>&lt;&gt;</code> ?</code>
     */
    public CarUniqueAndEquipment_Updater mId1NotEq(@NonNull String mId1) {
        return where(schema.mId1, "<>", mId1);
    }

    /**
     * <code>WHERE `model1` <code><code>&lt;</code></code> ?</code>
     */
    public CarUniqueAndEquipment_Updater mId1Lt(@NonNull String mId1) {
        // On this text column the comparison follows string order, not numeric order: under
        // SQLite's default binary collation, mId1Lt("9") matches "10" because '1' sorts before
        // '9'.
        return where(schema.mId1, "<", mId1);
    }

    /**
     * <code>WHERE `model1` <code><code>&gt;</code></code> ?</code>
     */
    public CarUniqueAndEquipment_Updater mId1Gt(@NonNull String mId1) {
        return where(schema.mId1, ">", mId1);
    }

    /**
     * <code>WHERE `model1` <code><code>&lt;=</code></code> ?</code>
     */
    public CarUniqueAndEquipment_Updater mId1Le(@NonNull String mId1) {
        return where(schema.mId1, "<=", mId1);
    }

    /**
     * <code>WHERE `model1` <code><code>&gt;=</code></code> ?</code>
     */
    public CarUniqueAndEquipment_Updater mId1Ge(@NonNull String mId1) {
        return where(schema.mId1, ">=", mId1);
    }

    /**
     * <code>WHERE `model1` is null</code>
     */
    public CarUniqueAndEquipment_Updater mId1IsNull() {
        // Passes only the operator and no value, so nothing is bound; the leading space keeps the
        // operator apart from the column name.
        return where(schema.mId1, " IS NULL");
    }

    /**
     * <code>WHERE `model1` is not null</code>
     */
    public CarUniqueAndEquipment_Updater mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    /**
     * A false negation flag gives an IN list with one placeholder per element, so two values
     * produce IN (?, ?).
     */
    public CarUniqueAndEquipment_Updater mId1In(@NonNull Collection<String> values) {
        return in(false, schema.mId1, values);
    }

    /**
     * Varargs form: Arrays.asList wraps the array without copying and hands it to the collection
     * overload, so both forms build the same condition.
     */
    public final CarUniqueAndEquipment_Updater mId1In(@NonNull String... values) {
        return mId1In(Arrays.asList(values));
    }

    /**
     * Same as mId1In with the flag set to true, which turns the list into NOT IN.
     */
    public CarUniqueAndEquipment_Updater mId1NotIn(@NonNull Collection<String> values) {
        return in(true, schema.mId1, values);
    }

    public final CarUniqueAndEquipment_Updater mId1NotIn(@NonNull String... values) {
        return mId1NotIn(Arrays.asList(values));
    }

    /**
     * <code>WHERE `model1` Like ?</code>
     */
    public CarUniqueAndEquipment_Updater mId1Like(@NonNull String pattern) {
        // SQLite LIKE uses % and _ as wildcards and by default ignores ASCII case, so "ab%" also
        // matches "ABC".
        return where(schema.mId1, "LIKE", pattern);
    }

    /**
     * <code>WHERE `model1` NOT Like ?</code>
     */
    public CarUniqueAndEquipment_Updater mId1NotLike(@NonNull String pattern) {
        return where(schema.mId1, "NOT LIKE", pattern);
    }

    /**
     * <code>WHERE `model1` Glob ?</code>
     */
    public CarUniqueAndEquipment_Updater mId1Glob(@NonNull String pattern) {
        // GLOB uses * and ? instead and is case-sensitive, so "ab*" matches "abc" but not "ABC".
        return where(schema.mId1, "GLOB", pattern);
    }

    /**
     * <code>WHERE `model1` NOT Glob ?</code>
     */
    public CarUniqueAndEquipment_Updater mId1NotGlob(@NonNull String pattern) {
        return where(schema.mId1, "NOT GLOB", pattern);
    }

    /**
     * <code>WHERE mId <code>=</code> ?</code>
     */
    public CarUniqueAndEquipment_Updater mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    /**
     * <code>WHERE mId <code>&lt;&gt;</code> ?</code>
     */
    public CarUniqueAndEquipment_Updater mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * <code>WHERE mId <code><code>&lt;</code></code> ?</code>
     */
    public CarUniqueAndEquipment_Updater mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * <code>WHERE mId <code><code>&gt;</code></code> ?</code>
     */
    public CarUniqueAndEquipment_Updater mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * <code>WHERE mId <code><code>&lt;=</code></code> ?</code>
     */
    public CarUniqueAndEquipment_Updater mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * <code>WHERE mId <code><code>&gt;=</code></code> ?</code>
     */
    public CarUniqueAndEquipment_Updater mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public CarUniqueAndEquipment_Updater mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final CarUniqueAndEquipment_Updater mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public CarUniqueAndEquipment_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final CarUniqueAndEquipment_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * <code>WHERE mId BETWEEN ? AND ?</code>
     * @param mIdA first parameter to bind.
     * @param mIdB second parameter to bind.
     */
    public CarUniqueAndEquipment_Updater mIdBetween(long mIdA, long mIdB) {
        // SQL BETWEEN includes both ends, so mIdBetween(3, 7) matches ids 3 through 7; reversed
        // bounds such as (7, 3) match no row.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * <code>WHERE `__last_insert` <code>=</code> ?</code>
     */
    public CarUniqueAndEquipment_Updater mLastInsertEq(long mLastInsert) {
        // Filters on the same `__last_insert` column that the mLastInsert setter writes, so one
        // chain can both test and change it.
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /**
     * <code>WHERE `__last_insert` <code>&lt;&gt;</code> ?</code>
     */
    public CarUniqueAndEquipment_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * <code>WHERE `__last_insert` <code><code>&lt;</code></code> ?</code>
     */
    public CarUniqueAndEquipment_Updater mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * <code>WHERE `__last_insert` <code><code>&gt;</code></code> ?</code>
     */
    public CarUniqueAndEquipment_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * <code>WHERE `__last_insert` <code><code>&lt;=</code></code> ?</code>
     */
    public CarUniqueAndEquipment_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * <code>WHERE `__last_insert` <code><code>&gt;=</code></code> ?</code>
     */
    public CarUniqueAndEquipment_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public CarUniqueAndEquipment_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final CarUniqueAndEquipment_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public CarUniqueAndEquipment_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final CarUniqueAndEquipment_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * <code>WHERE `__last_insert` BETWEEN ? AND ?</code>
     * @param mLastInsertA first parameter to bind.
     * @param mLastInsertB second parameter to bind.
     */
    public CarUniqueAndEquipment_Updater mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        // Inclusive on both bounds, like mIdBetween.
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    @NonNull
    @Override
    public CarUniqueAndEquipment_Schema getSchema() {
        // Read by the copy constructor to carry the schema into a clone.
        return schema;
    }

    public CarUniqueAndEquipment_Updater(CarUniqueAndEquipment_Updater that) {
        // The base constructor takes over the source builder's state, and the schema is taken from
        // the source so the copy targets the same columns.
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public CarUniqueAndEquipment_Updater clone() {
        // Delegates to the copy constructor, so the clone keeps this builder's schema.
        return new CarUniqueAndEquipment_Updater(this);
    }

    public CarUniqueAndEquipment_Updater(CarUniqueAndEquipment_Relation relation) {
        // Builds an updater from a relation, taking the schema from it so conditions address the
        // relation's table.
        super(relation);
        this.schema = relation.getSchema();
    }
}
