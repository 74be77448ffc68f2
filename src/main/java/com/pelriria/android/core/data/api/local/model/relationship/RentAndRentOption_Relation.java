/*
 * Query entry point for RentAndRentOption rows in the reactive Orma layer: it holds per-column
 * filters and orderings, and creates selectors, updaters and deleters from itself. Filter methods
 * pass a schema column with an operator and value to where, in or whereBetween, and ordering
 * methods pass a column's ascending or descending order to orderBy. reload and
 * upsertWithoutTransaction reach the database through selector(), updater() and the inherited
 * connection. The schema is set once, from the constructor argument or from the relation being
 * cloned.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

/**
 * @see RxRelation
 */
public class RentAndRentOption_Relation extends RxRelation<RentAndRentOption, RentAndRentOption_Relation> {
    /**
     * Final schema read by every filter and ordering and by the insert in
     * upsertWithoutTransaction; clones keep the same object.
     */
    final RentAndRentOption_Schema schema;

    public RentAndRentOption_Relation(RxOrmaConnection conn, RentAndRentOption_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public RentAndRentOption_Relation mId1Eq(@NonNull String value) {
        return where(schema.mId1, "=", value);
    }

    public RentAndRentOption_Relation mId1Ge(@NonNull String value) {
        return where(schema.mId1, ">=", value);
    }

    public RentAndRentOption_Relation mId1Glob(@NonNull String pattern) {
        // SQLite GLOB: case-sensitive, with * and ? wildcards; pairs with mId1NotGlob below.
        return where(schema.mId1, "GLOB", pattern);
    }

    public RentAndRentOption_Relation mId1Gt(@NonNull String value) {
        return where(schema.mId1, ">", value);
    }

    public RentAndRentOption_Relation mId1In(@NonNull Collection<String> values) {
        // Calls in with false; mId1NotIn makes the same call with true.
        return in(false, schema.mId1, values);
    }

    public RentAndRentOption_Relation mId1IsNotNull() {
        // Parameterless test: the operator string alone, leading space included, forms the null
        // check.
        return where(schema.mId1, " IS NOT NULL");
    }

    public RentAndRentOption_Relation mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    public RentAndRentOption_Relation mId1Le(@NonNull String value) {
        return where(schema.mId1, "<=", value);
    }

    public RentAndRentOption_Relation mId1Like(@NonNull String pattern) {
        return where(schema.mId1, "LIKE", pattern);
    }

    public RentAndRentOption_Relation mId1Lt(@NonNull String value) {
        return where(schema.mId1, "<", value);
    }

    public RentAndRentOption_Relation mId1NotEq(@NonNull String value) {
        return where(schema.mId1, "<>", value);
    }

    public RentAndRentOption_Relation mId1NotGlob(@NonNull String pattern) {
        return where(schema.mId1, "NOT GLOB", pattern);
    }

    public RentAndRentOption_Relation mId1NotIn(@NonNull Collection<String> values) {
        return in(true, schema.mId1, values);
    }

    public RentAndRentOption_Relation mId1NotLike(@NonNull String pattern) {
        return where(schema.mId1, "NOT LIKE", pattern);
    }

    public final RentAndRentOption_Relation mId1In(@NonNull String... values) {
        return mId1In(Arrays.asList(values));
    }

    public final RentAndRentOption_Relation mId1NotIn(@NonNull String... values) {
        return mId1NotIn(Arrays.asList(values));
    }

    public RentAndRentOption_Relation mIdBetween(long a, long b) {
        // a and b go to whereBetween in the given order; the same method exists for mLastInsert
        // but not for the text column mId1.
        return whereBetween(schema.mId, a, b);
    }

    public RentAndRentOption_Relation mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public RentAndRentOption_Relation mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public RentAndRentOption_Relation mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public RentAndRentOption_Relation mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public RentAndRentOption_Relation mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public RentAndRentOption_Relation mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public RentAndRentOption_Relation mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public RentAndRentOption_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final RentAndRentOption_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public final RentAndRentOption_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public RentAndRentOption_Relation mLastInsertBetween(long a, long b) {
        return whereBetween(schema.mLastInsert, a, b);
    }

    public RentAndRentOption_Relation mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public RentAndRentOption_Relation mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public RentAndRentOption_Relation mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public RentAndRentOption_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public RentAndRentOption_Relation mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public RentAndRentOption_Relation mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public RentAndRentOption_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public RentAndRentOption_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final RentAndRentOption_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public final RentAndRentOption_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }


    /**
     * Passes the column's ascending order term to orderBy; each Desc variant differs only in using
     * orderInDescending.
     */
    public RentAndRentOption_Relation orderByMId1Asc() {
        return orderBy(schema.mId1.orderInAscending());
    }

    public RentAndRentOption_Relation orderByMId1Desc() {
        return orderBy(schema.mId1.orderInDescending());
    }

    public RentAndRentOption_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public RentAndRentOption_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public RentAndRentOption_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public RentAndRentOption_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Re-fetch the model from the database, and return it.
     *
     * @param model a model to be updated.
     * @return a new instance of the model, equivalent to {@code model}, but holding newly fetched data.
     */
    @CheckResult
    @NonNull
    public RentAndRentOption reload(@NonNull RentAndRentOption model) {
        // Looks the row up by the model's id through a fresh selector, so the passed model is left
        // as it is and a new instance comes back; for a model with id 5 it selects the row whose
        // mId is 5.
        return selector()
                .mIdEq(model.getId())
                .value();
    }

    @Override
    @NonNull
    public RentAndRentOption_Schema getSchema() {
        return schema;
    }

    @Override
    @NonNull
    public RentAndRentOption upsertWithoutTransaction(@NonNull RentAndRentOption model) {
        // Collects the values written on both the update and the insert path: getLastInsert, id1
        // and id2; the id itself is not included.
        ContentValues values = new ContentValues();
        values.put("`__last_insert`", model.getLastInsert());
        // A null id1 or id2 is stored as null under model1 or model2 rather than being left out.
        values.put("`model1`", model.getId1() != null ? model.getId1() : null);
        values.put("`model2`", model.getId2() != null ? model.getId2() : null);

        // An id of 0 skips straight to the insert; any other id is tried as an update first.
        if (model.getId() != 0) {
            int count = updater()
                    .mIdEq(model.getId())
                    .putAll(values)
                    .execute();
            // A nonzero count means a row with that id existed and now holds the new values, so it
            // is read again and returned; with count 0, for example id 7 whose row was deleted,
            // control falls through to insert a new row.
            if (count != 0) {
                return selector().mIdEq(model.getId()).value();
            }
        }

        // The values carry no id, so the inserted row's id is not taken from model.getId(); the
        // new row is read back by the returned row id. The update and the insert are separate
        // statements and no transaction is opened here.
        long rowId = conn.insert(schema, values, 0);
        return conn.findByRowId(schema, rowId);
    }


    @Override
    @NonNull
    public RentAndRentOption_Deleter deleter() {
        // Each call builds a new deleter from this relation through the deleter's relation
        // constructor.
        return new RentAndRentOption_Deleter(this);
    }

    @Override
    @NonNull
    public RentAndRentOption_Selector selector() {
        // Returns a new selector built from this relation; reload and upsertWithoutTransaction
        // both start their lookups here.
        return new RentAndRentOption_Selector(this);
    }

    @Override
    @NonNull
    public RentAndRentOption_Updater updater() {
        // New updater built from this relation; upsertWithoutTransaction narrows it with mIdEq
        // before putAll and execute.
        return new RentAndRentOption_Updater(this);
    }


    /**
     * Copies through the constructor below, giving a distinct relation with the same schema.
     */
    @Override
    public RentAndRentOption_Relation clone() {
        return new RentAndRentOption_Relation(this);
    }

    public RentAndRentOption_Relation(RentAndRentOption_Relation another) {
        super(another);
        this.schema = another.getSchema();
    }
}
