/*
 * Builds queries on the RentAndTerms schema and hands out a selector, updater and deleter built
 * from the same relation. It also provides a reload and an upsert for a single model. The filter
 * methods match those of the deleter and the association condition, and the orderBy methods add
 * ascending or descending sorts on mId1, mId or mLastInsert. selector(), updater() and deleter()
 * build a new object on every call, and reload and upsertWithoutTransaction use those fresh
 * objects for single-row lookups by mId. The upsert tries an update first when the model's id is
 * nonzero, and inserts when the id is 0 or no row was updated.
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
 * Represents a "SELECT" statement in SQL.
 */
@SuppressWarnings("all")
public class RentAndTerms_Relation extends RxRelation<RentAndTerms, RentAndTerms_Relation> {

    /**
     * Shared column source: the selector, updater and deleter created below read it through
     * getSchema().
     */
    final RentAndTerms_Schema schema;

    public RentAndTerms_Relation(RxOrmaConnection conn, RentAndTerms_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor used by clone; the schema is taken from that.getSchema() after super(that)
     * copies the base state.
     */
    public RentAndTerms_Relation(RentAndTerms_Relation that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    @NonNull
    public RentAndTerms_Schema getSchema() {
        return schema;
    }

    @Override
    public RentAndTerms_Relation clone() {
        // Returns a new relation through the copy constructor, typed as RentAndTerms_Relation.
        return new RentAndTerms_Relation(this);
    }

    @Override
    @NonNull
    public RentAndTerms_Selector selector() {
        // Creates a new selector on each call, so conditions added to it, such as the mIdEq in
        // reload, are applied to that selector.
        return new RentAndTerms_Selector(this);
    }

    @Override
    @NonNull
    public RentAndTerms_Updater updater() {
        // Creates a new updater on each call; upsertWithoutTransaction adds its own mIdEq to the
        // one it gets.
        return new RentAndTerms_Updater(this);
    }

    @Override
    @NonNull
    public RentAndTerms_Deleter deleter() {
        // Creates a new deleter that takes this relation's schema.
        return new RentAndTerms_Deleter(this);
    }

    public RentAndTerms_Relation mId1Eq(@NonNull String mId1) {
            // Equality on mId1; use mId1IsNull for null, since = NULL never matches in SQL.
            return where(schema.mId1, "=", mId1);
    }

    public RentAndTerms_Relation mId1Ge(@NonNull String mId1) {
            return where(schema.mId1, ">=", mId1);
    }

    public RentAndTerms_Relation mId1Glob(@NonNull String pattern) {
        return where(schema.mId1, "GLOB", pattern);
    }

    public RentAndTerms_Relation mId1Gt(@NonNull String mId1) {
            return where(schema.mId1, ">", mId1);
    }

    public RentAndTerms_Relation mId1In(@NonNull Collection<String> values) {
            // false selects IN; the NotIn methods pass true to the same helper.
            return in(false, schema.mId1, values);
    }

    public final RentAndTerms_Relation mId1In(@NonNull String... values) {
            return mId1In(Arrays.asList(values));
    }

    public RentAndTerms_Relation mId1IsNotNull() {
            return where(schema.mId1, " IS NOT NULL");
    }

    public RentAndTerms_Relation mId1IsNull() {
            return where(schema.mId1, " IS NULL");
    }

    public RentAndTerms_Relation mId1Le(@NonNull String mId1) {
            return where(schema.mId1, "<=", mId1);
    }

    public RentAndTerms_Relation mId1Like(@NonNull String pattern) {
        return where(schema.mId1, "LIKE", pattern);
    }

    public RentAndTerms_Relation mId1Lt(@NonNull String mId1) {
            return where(schema.mId1, "<", mId1);
    }

    public RentAndTerms_Relation mId1NotEq(@NonNull String mId1) {
            return where(schema.mId1, "<>", mId1);
    }

    public RentAndTerms_Relation mId1NotGlob(@NonNull String pattern) {
        return where(schema.mId1, "NOT GLOB", pattern);
    }

    public RentAndTerms_Relation mId1NotIn(@NonNull Collection<String> values) {
            return in(true, schema.mId1, values);
    }

    public final RentAndTerms_Relation mId1NotIn(@NonNull String... values) {
            return mId1NotIn(Arrays.asList(values));
    }

    public RentAndTerms_Relation mId1NotLike(@NonNull String pattern) {
        return where(schema.mId1, "NOT LIKE", pattern);
    }

    /**
     * Passes both bounds to whereBetween in order, for example 3 then 7 for mIdBetween(3, 7).
     */
    public RentAndTerms_Relation mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public RentAndTerms_Relation mIdEq(long mId) {
            return where(schema.mId, "=", mId);
    }

    public RentAndTerms_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public RentAndTerms_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public RentAndTerms_Relation mIdIn(@NonNull Collection<Long> values) {
            return in(false, schema.mId, values);
    }

    public final RentAndTerms_Relation mIdIn(@NonNull Long... values) {
            return mIdIn(Arrays.asList(values));
    }

    public RentAndTerms_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public RentAndTerms_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public RentAndTerms_Relation mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public RentAndTerms_Relation mIdNotIn(@NonNull Collection<Long> values) {
            return in(true, schema.mId, values);
    }

    public final RentAndTerms_Relation mIdNotIn(@NonNull Long... values) {
            return mIdNotIn(Arrays.asList(values));
    }

    public RentAndTerms_Relation mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public RentAndTerms_Relation mLastInsertEq(long mLastInsert) {
            return where(schema.mLastInsert, "=", mLastInsert);
    }

    public RentAndTerms_Relation mLastInsertGe(long mLastInsert) {
            return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public RentAndTerms_Relation mLastInsertGt(long mLastInsert) {
            return where(schema.mLastInsert, ">", mLastInsert);
    }

    public RentAndTerms_Relation mLastInsertIn(@NonNull Collection<Long> values) {
            return in(false, schema.mLastInsert, values);
    }

    public final RentAndTerms_Relation mLastInsertIn(@NonNull Long... values) {
            return mLastInsertIn(Arrays.asList(values));
    }

    public RentAndTerms_Relation mLastInsertLe(long mLastInsert) {
            return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public RentAndTerms_Relation mLastInsertLt(long mLastInsert) {
            return where(schema.mLastInsert, "<", mLastInsert);
    }

    public RentAndTerms_Relation mLastInsertNotEq(long mLastInsert) {
            return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public RentAndTerms_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
            return in(true, schema.mLastInsert, values);
    }

    public final RentAndTerms_Relation mLastInsertNotIn(@NonNull Long... values) {
            return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Passes the column's ascending order term to the inherited orderBy; the Desc variants pass
     * orderInDescending instead.
     */
    public RentAndTerms_Relation orderByMId1Asc() {
        return orderBy(schema.mId1.orderInAscending());
    }

    public RentAndTerms_Relation orderByMId1Desc() {
        return orderBy(schema.mId1.orderInDescending());
    }

    public RentAndTerms_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public RentAndTerms_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public RentAndTerms_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public RentAndTerms_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @NonNull
    @CheckResult
    public RentAndTerms reload(@NonNull RentAndTerms model) {
        // Looks the model up again by getId() through a fresh selector; none of the model's other
        // fields are used to find the row.
        return selector().mIdEq(model.getId()).value();
    }

    /**
     * Insert a relationship into database, and obtain the new relationship.
     * The model with a given id will be updated in place.
     *
     * @param model a model to be inserted or updated
     * @return the model inserted or updated in DB
     */
    @Override
    @NonNull
    public RentAndTerms upsertWithoutTransaction(@NonNull RentAndTerms model) {
        // Holds the three columns written by both branches below; the model's id is never put
        // here, so an update leaves the id unchanged and an insert does not take its id from these
        // values.
        ContentValues values = new ContentValues();
    	values.put("`__last_insert`", model.getLastInsert());
    	// Writes getId1() as is, including null, under the model1 column; getId2() is written the
    	// same way under model2.
    	values.put("`model1`", model.getId1() != null ? model.getId1() : null);
    	values.put("`model2`", model.getId2() != null ? model.getId2() : null);
        // An id of 0 skips the update attempt: a new model with id 0 goes straight to the insert.
        if (model.getId() != 0) {
            // Updates only rows whose mId equals the model's id, writing all three values, and
            // keeps the count of changed rows.
            int updated = updater()
            	.mIdEq(model.getId())
            	.putAll(values)
            	.execute();
            // A count of 0 means no row had this id, for example id 5 after that row was deleted;
            // control then falls through to the insert.
            if (updated != 0) {
                // Re-reads the stored row rather than returning the argument, so the result shows
                // what the database holds after the update.
                return selector().mIdEq(model.getId()).value();
            }
        }
        // conn is the connection inherited from the base class; the long it returns is used as the
        // new row's id for the lookup below.
        long id = conn.insert(schema, values, 0);
        // Loads the inserted row back by that row id, so the returned model carries the database's
        // id rather than the argument's.
        return conn.findByRowId(schema, id);
    }
}
