/*
 * Builds chained queries over the ParkingAndTax table and hands them to selectors, updaters and
 * deleters created from this relation. Each condition method adds a clause on one column of the
 * schema passed in, and each ordering method adds a sort term. Calls can be chained. Upsert writes
 * the model's last-insert value and both model columns. It first tries an update by primary key
 * and falls back to an insert. Reload re-reads a model by its id through a new selector.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings({"unused", "NullableProblems"})
public class ParkingAndTax_Relation extends RxRelation<ParkingAndTax, ParkingAndTax_Relation> {

    // Column definitions used by every condition and ordering method. The copy constructor takes
    // this from the source relation, so clones build clauses against the same schema object and
    // its alias.
    final ParkingAndTax_Schema schema;

    public ParkingAndTax_Relation(RxOrmaConnection conn, ParkingAndTax_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public ParkingAndTax_Relation mId1Eq(@NonNull String mId1) {
        // model1 is a TEXT column, so these comparisons order by text, not number: "10" sorts
        // before "9" under the Ge, Gt, Le and Lt variants.
        return where(schema.mId1, "=", mId1);
    }

    public ParkingAndTax_Relation mId1Ge(@NonNull String mId1) {
        return where(schema.mId1, ">=", mId1);
    }

    public ParkingAndTax_Relation mId1Glob(@NonNull String pattern) {
        // In SQLite, GLOB is case-sensitive and uses * and ? as wildcards. For example, "ab*"
        // matches "abc" but not "ABC". LIKE uses % and _ and ignores ASCII case.
        return where(schema.mId1, "GLOB", pattern);
    }

    public ParkingAndTax_Relation mId1Gt(@NonNull String mId1) {
        return where(schema.mId1, ">", mId1);
    }

    public ParkingAndTax_Relation mId1In(@NonNull Collection<String> values) {
        return in(false, schema.mId1, values);
    }

    public ParkingAndTax_Relation mId1IsNotNull() {
        // This where overload takes a bare SQL suffix with no bound value, hence the leading
        // space.
        return where(schema.mId1, " IS NOT NULL");
    }

    public ParkingAndTax_Relation mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    public ParkingAndTax_Relation mId1Le(@NonNull String mId1) {
        return where(schema.mId1, "<=", mId1);
    }

    public ParkingAndTax_Relation mId1Like(@NonNull String pattern) {
        return where(schema.mId1, "LIKE", pattern);
    }

    public ParkingAndTax_Relation mId1Lt(@NonNull String mId1) {
        return where(schema.mId1, "<", mId1);
    }

    public ParkingAndTax_Relation mId1NotEq(@NonNull String mId1) {
        return where(schema.mId1, "<>", mId1);
    }

    public ParkingAndTax_Relation mId1NotGlob(@NonNull String pattern) {
        return where(schema.mId1, "NOT GLOB", pattern);
    }

    public ParkingAndTax_Relation mId1NotIn(@NonNull Collection<String> values) {
        return in(true, schema.mId1, values);
    }

    public ParkingAndTax_Relation mId1NotLike(@NonNull String pattern) {
        return where(schema.mId1, "NOT LIKE", pattern);
    }

    public ParkingAndTax_Relation mIdBetween(long mIdA, long mIdB) {
        // SQL BETWEEN includes both ends, so mIdBetween(3, 5) matches ids 3, 4 and 5. If the first
        // bound is larger than the second, nothing matches.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public ParkingAndTax_Relation mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public ParkingAndTax_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public ParkingAndTax_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public ParkingAndTax_Relation mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public ParkingAndTax_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public ParkingAndTax_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public ParkingAndTax_Relation mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public ParkingAndTax_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public ParkingAndTax_Relation mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        // Same inclusive range as mIdBetween, applied to the indexed __last_insert column.
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public ParkingAndTax_Relation mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public ParkingAndTax_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public ParkingAndTax_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public ParkingAndTax_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public ParkingAndTax_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public ParkingAndTax_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public ParkingAndTax_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public ParkingAndTax_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public ParkingAndTax_Relation orderByMId1Asc() {
        // In SQLite, NULL sorts before any text, so rows with no model1 come first when ascending
        // and last when descending.
        return orderBy(schema.mId1.orderInAscending());
    }

    public ParkingAndTax_Relation orderByMId1Desc() {
        return orderBy(schema.mId1.orderInDescending());
    }

    public ParkingAndTax_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public ParkingAndTax_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public ParkingAndTax_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public ParkingAndTax_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @NonNull
    @CheckResult
    public ParkingAndTax reload(@NonNull ParkingAndTax model) {
        // Looks the row up again by the model's __id, so only the id of the passed model matters.
        // Its other fields are ignored.
        return selector().mIdEq(model.getId()).value();
    }

    @NonNull
    @Override
    public ParkingAndTax_Schema getSchema() {
        return schema;
    }

    @SuppressWarnings({"ConstantConditions"})
    public final ParkingAndTax_Relation mId1In(@NonNull String... values) {
        // The varargs forms wrap the array with Arrays.asList and reuse the Collection overloads,
        // so both forms build the same clause.
        return mId1In(Arrays.asList(values));
    }

    @SuppressWarnings({"ConstantConditions"})
    public final ParkingAndTax_Relation mId1NotIn(@NonNull String... values) {
        return mId1NotIn(Arrays.asList(values));
    }

    @SuppressWarnings({"ConstantConditions"})
    public final ParkingAndTax_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    @SuppressWarnings({"ConstantConditions"})
    public final ParkingAndTax_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    @SuppressWarnings({"ConstantConditions"})
    public final ParkingAndTax_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    @SuppressWarnings({"ConstantConditions"})
    public final ParkingAndTax_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @NonNull
    @Override
    @SuppressWarnings("ConstantConditions")
    public ParkingAndTax upsertWithoutTransaction(@NonNull ParkingAndTax model) {
        // The map has no __id key, so an insert below lets the database assign the id. An update
        // leaves the id unchanged.
        ContentValues values = new ContentValues();
        values.put("`__last_insert`", model.getLastInsert());
        values.put("`model1`", model.getId1() != null ? model.getId1() : null);
        values.put("`model2`", model.getId2() != null ? model.getId2() : null);
        // An id of 0 means the model has no database row yet, so the update is skipped and the
        // code goes straight to insert.
        if (model.getId() != 0) {
            int updatedRows = updater()
                    .mIdEq(model.getId())
                    .putAll(values)
                    .execute();
            // Zero updated rows means no row has that id any more. Control then falls through to a
            // fresh insert, which gets a new id rather than the model's old one.
            if (updatedRows != 0) {
                return selector()
                        .mIdEq(model.getId())
                        .value();
            }
        }
        // The insert can still replace an existing row, because the table's UNIQUE (model1,
        // model2) constraint is declared ON CONFLICT REPLACE.
        long id = conn.insert(schema, values, 0);
        return conn.g(schema, id);
    }

    @NonNull
    @Override
    public ParkingAndTax_Updater updater() {
        // Each call returns a new updater bound to this relation. The same holds for selector and
        // deleter below.
        return new ParkingAndTax_Updater(this);
    }

    @NonNull
    @Override
    public ParkingAndTax_Selector selector() {
        return new ParkingAndTax_Selector(this);
    }

    @NonNull
    @Override
    public ParkingAndTax_Deleter deleter() {
        return new ParkingAndTax_Deleter(this);
    }

    // Copy constructor used by clone. The super call copies the base relation's state, and the
    // schema comes from the source.
    public ParkingAndTax_Relation(ParkingAndTax_Relation that) {
        super(that);
        schema = that.getSchema();
    }

    @Override
    public ParkingAndTax_Relation clone() {
        return new ParkingAndTax_Relation(this);
    }
}
