/*
 * Represents a query over the RideAndTerms table on Orma's RxRelation. Typed predicates and
 * orderings on mId1, mId and mLastInsert narrow and sort it, and the relation hands itself to new
 * selector, updater and deleter objects. upsertWithoutTransaction writes a model by first trying
 * an update keyed on its id. When the id is 0 or the update changes nothing, it inserts instead
 * and reads the stored row back. reload re-reads one row by id through a fresh selector.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

public class RideAndTerms_Relation extends RxRelation<RideAndTerms, RideAndTerms_Relation> {
    /**
     * Column source for predicates, orderings and upsert; deleter objects copy it through the
     * relation's getSchema.
     */
    final RideAndTerms_Schema schema;

    /**
     * Used by clone; the copy keeps the same schema reference.
     */
    public RideAndTerms_Relation(RideAndTerms_Relation that) {
        super(that);
        schema = that.getSchema();
    }

    @Override
    public RideAndTerms_Relation clone() {
        return new RideAndTerms_Relation(this);
    }

    /**
     * Every predicate and upsert dereference schema, so it has to be non-null.
     */
    public RideAndTerms_Relation(RxOrmaConnection conn, RideAndTerms_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public RideAndTerms_Relation mId1Eq(@NonNull String mId1) {
        return where(this.schema.mId1, "=", mId1);
    }

    public RideAndTerms_Relation mId1Ge(@NonNull String mId1) {
        return where(this.schema.mId1, ">=", mId1);
    }

    /**
     * SQLite GLOB is case-sensitive with * and ? wildcards: "ab*" matches "abc" but not "ABc".
     */
    public RideAndTerms_Relation mId1Glob(@NonNull String pattern) {
        return where(this.schema.mId1, "GLOB", pattern);
    }

    public RideAndTerms_Relation mId1Gt(@NonNull String mId1) {
        return where(this.schema.mId1, ">", mId1);
    }

    public RideAndTerms_Relation mId1In(@NonNull Collection<String> values) {
        return in(false, this.schema.mId1, values);
    }

    /**
     * Final varargs form that wraps the array with Arrays.asList, so overriding the Collection
     * overload covers both forms.
     */
    final public RideAndTerms_Relation mId1In(@NonNull String... values) {
        return mId1In(Arrays.asList(values));
    }

    public RideAndTerms_Relation mId1IsNotNull() {
        return where(this.schema.mId1, " IS NOT NULL");
    }

    public RideAndTerms_Relation mId1IsNull() {
        return where(this.schema.mId1, " IS NULL");
    }

    public RideAndTerms_Relation mId1Le(@NonNull String mId1) {
        return where(this.schema.mId1, "<=", mId1);
    }

    /**
     * SQLite LIKE uses % and _ and ignores ASCII case, so "ab%" matches "ABc".
     */
    public RideAndTerms_Relation mId1Like(@NonNull String pattern) {
        return where(this.schema.mId1, "LIKE", pattern);
    }

    public RideAndTerms_Relation mId1Lt(@NonNull String mId1) {
        return where(this.schema.mId1, "<", mId1);
    }

    /**
     * A NULL mId1 makes both = and <> unknown under SQL rules, so such rows pass neither mId1Eq
     * nor this method.
     */
    public RideAndTerms_Relation mId1NotEq(@NonNull String mId1) {
        return where(this.schema.mId1, "<>", mId1);
    }

    public RideAndTerms_Relation mId1NotGlob(@NonNull String pattern) {
        return where(this.schema.mId1, "NOT GLOB", pattern);
    }

    /**
     * true asks in for NOT IN; the In methods pass false.
     */
    public RideAndTerms_Relation mId1NotIn(@NonNull Collection<String> values) {
        return in(true, this.schema.mId1, values);
    }

    final public RideAndTerms_Relation mId1NotIn(@NonNull String... values) {
        return mId1NotIn(Arrays.asList(values));
    }

    public RideAndTerms_Relation mId1NotLike(@NonNull String pattern) {
        return where(this.schema.mId1, "NOT LIKE", pattern);
    }

    /**
     * Inclusive as SQL BETWEEN: (3, 5) keeps 3, 4 and 5, and (5, 3) keeps none.
     */
    public RideAndTerms_Relation mIdBetween(long mIdA, long mIdB) {
        return whereBetween(this.schema.mId, mIdA, mIdB);
    }

    public RideAndTerms_Relation mIdEq(long mId) {
        return where(this.schema.mId, "=", mId);
    }

    public RideAndTerms_Relation mIdGe(long mId) {
        return where(this.schema.mId, ">=", mId);
    }

    public RideAndTerms_Relation mIdGt(long mId) {
        return where(this.schema.mId, ">", mId);
    }

    public RideAndTerms_Relation mIdIn(@NonNull Collection<Long> values) {
        return in(false, this.schema.mId, values);
    }

    final public RideAndTerms_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public RideAndTerms_Relation mIdLe(long mId) {
        return where(this.schema.mId, "<=", mId);
    }

    public RideAndTerms_Relation mIdLt(long mId) {
        return where(this.schema.mId, "<", mId);
    }

    public RideAndTerms_Relation mIdNotEq(long mId) {
        return where(this.schema.mId, "<>", mId);
    }

    public RideAndTerms_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, this.schema.mId, values);
    }

    final public RideAndTerms_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public RideAndTerms_Relation mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(this.schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public RideAndTerms_Relation mLastInsertEq(long mLastInsert) {
        return where(this.schema.mLastInsert, "=", mLastInsert);
    }

    public RideAndTerms_Relation mLastInsertGe(long mLastInsert) {
        return where(this.schema.mLastInsert, ">=", mLastInsert);
    }

    public RideAndTerms_Relation mLastInsertGt(long mLastInsert) {
        return where(this.schema.mLastInsert, ">", mLastInsert);
    }

    public RideAndTerms_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, this.schema.mLastInsert, values);
    }

    final public RideAndTerms_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public RideAndTerms_Relation mLastInsertLe(long mLastInsert) {
        return where(this.schema.mLastInsert, "<=", mLastInsert);
    }

    public RideAndTerms_Relation mLastInsertLt(long mLastInsert) {
        return where(this.schema.mLastInsert, "<", mLastInsert);
    }

    public RideAndTerms_Relation mLastInsertNotEq(long mLastInsert) {
        return where(this.schema.mLastInsert, "<>", mLastInsert);
    }

    public RideAndTerms_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, this.schema.mLastInsert, values);
    }

    final public RideAndTerms_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Each ordering method passes one column and direction to the inherited orderBy.
     */
    public RideAndTerms_Relation orderByMId1Asc() {
        return orderBy(this.schema.mId1.orderInAscending());
    }

    public RideAndTerms_Relation orderByMId1Desc() {
        return orderBy(this.schema.mId1.orderInDescending());
    }

    public RideAndTerms_Relation orderByMIdAsc() {
        return orderBy(this.schema.mId.orderInAscending());
    }

    public RideAndTerms_Relation orderByMIdDesc() {
        return orderBy(this.schema.mId.orderInDescending());
    }

    public RideAndTerms_Relation orderByMLastInsertAsc() {
        return orderBy(this.schema.mLastInsert.orderInAscending());
    }

    public RideAndTerms_Relation orderByMLastInsertDesc() {
        return orderBy(this.schema.mLastInsert.orderInDescending());
    }

    @CheckResult
    @NonNull
    public RideAndTerms reload(@NonNull RideAndTerms item) {
        // Looks up the row whose mId equals item.getId() and leaves item itself unchanged;
        // @CheckResult flags callers that drop the returned instance.
        return selector().mIdEq(item.getId()).value();
    }

    @NonNull
    @Override
    public RideAndTerms_Deleter deleter() {
        // Creates a new deleter on each call, built from this relation and taking its schema.
        return new RideAndTerms_Deleter(this);
    }

    @NonNull
    @Override
    public RideAndTerms_Schema getSchema() {
        return schema;
    }

    @NonNull
    @Override
    public RideAndTerms_Selector selector() {
        // Creates a new selector on each call; reload and upsertWithoutTransaction both start from
        // one and add mIdEq.
        return new RideAndTerms_Selector(this);
    }

    @NonNull
    @Override
    public RideAndTerms_Updater updater() {
        // Creates a new updater on each call; upsertWithoutTransaction filters it by mIdEq before
        // putting values.
        return new RideAndTerms_Updater(this);
    }

    @NonNull
    @Override
    public RideAndTerms upsertWithoutTransaction(@NonNull RideAndTerms model) {
        // Only the last-insert value and the two model columns go in values_, with no id entry, so
        // an insert does not take model.getId() from here.
        ContentValues values_ = new ContentValues();
        values_.put("`__last_insert`", model.getLastInsert());
        values_.put("`model1`", model.getId1() != null ? model.getId1() : null);
        values_.put("`model2`", model.getId2() != null ? model.getId2() : null);
        long rowId;
        // An id of 0 skips the update and goes straight to insert.
        if (model.getId() != 0) {
            // rowId here holds the count execute returns, not a row id. For example, id 7 with a
            // stored row gives 1, while id 7 with no row gives 0 and falls through to insert.
            rowId = updater().mIdEq(model.getId()).putAll(values_).execute();
            if (rowId != 0) {
                // Reads the row back so the caller gets what the table now holds rather than the
                // passed model.
                return selector().mIdEq(model.getId()).value();
            }
        }
        // Reached when the id was 0 or the update changed nothing; the new row is then fetched by
        // the row id that insert returned.
        rowId = conn.insert(schema, values_, 0);
        return conn.findByRowId(schema, rowId);
    }
}
