/*
 * Builds and runs queries against the RideAndCancellationPolicy table through Orma's Rx relation
 * API. Each condition and ordering method adds to the relation through `where`, `in`,
 * `whereBetween` or `orderBy` on the columns held by the schema, so calls can be chained before a
 * selector, updater or deleter is made from it. The selector, updater and deleter all receive this
 * relation, so they start from its conditions. `upsertWithoutTransaction` first tries an update
 * keyed on the primary key, and inserts only when no row was changed.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

public class RideAndCancellationPolicy_Relation extends RxRelation<RideAndCancellationPolicy, RideAndCancellationPolicy_Relation> {

    /**
     * Column definitions used by every condition and ordering method; a cloned relation reads it
     * from the source relation.
     */
    final RideAndCancellationPolicy_Schema schema;

    public RideAndCancellationPolicy_Relation(@NonNull RxOrmaConnection conn, @NonNull RideAndCancellationPolicy_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public RideAndCancellationPolicy_Relation mId1Eq(@NonNull String value) {
        return where(schema.mId1, "=", value);
    }

    public RideAndCancellationPolicy_Relation mId1Ge(@NonNull String value) {
        return where(schema.mId1, ">=", value);
    }


    /**
     * GLOB uses SQLite's case-sensitive wildcard matching (`*`, `?`), unlike LIKE (`%`, `_`),
     * which ignores ASCII case.
     */
    public RideAndCancellationPolicy_Relation mId1Glob(@NonNull String value) {
        return where(schema.mId1, "GLOB", value);
    }

    public RideAndCancellationPolicy_Relation mId1Gt(@NonNull String value) {
        return where(schema.mId1, ">", value);
    }

    

    /**
     * The operator string carries its own leading space and binds no value, so the condition reads
     * as `model1 IS NOT NULL`.
     */
    public RideAndCancellationPolicy_Relation mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    public RideAndCancellationPolicy_Relation mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }


    public RideAndCancellationPolicy_Relation mId1Le(@NonNull String value) {
        return where(schema.mId1, "<=", value);
    }

    public RideAndCancellationPolicy_Relation mId1Like(@NonNull String value) {
        return where(schema.mId1, "LIKE", value);
    }

    public RideAndCancellationPolicy_Relation mId1Lt(@NonNull String value) {
        return where(schema.mId1, "<", value);
    }

    public RideAndCancellationPolicy_Relation mId1NotEq(@NonNull String value) {
        return where(schema.mId1, "<>", value);
    }


    
    public RideAndCancellationPolicy_Relation mId1NotGlob(@NonNull String value) {
        return where(schema.mId1, "NOT GLOB", value);
    }


    public RideAndCancellationPolicy_Relation mId1NotLike(@NonNull String value) {
        return where(schema.mId1, "NOT LIKE", value);
    }


    /**
     * The boolean passed to `in` selects IN (false) or NOT IN (true).
     */
    public RideAndCancellationPolicy_Relation mId1In(@NonNull Collection<String> value) {
        return in(false, schema.mId1, value);
    }
    /**
     * The varargs form wraps the array in a list and defers to the collection overload, so both
     * forms build the same condition.
     */
    public final RideAndCancellationPolicy_Relation mId1In(@NonNull String... values) {
        return mId1In(Arrays.asList(values));
    }
    public RideAndCancellationPolicy_Relation mId1NotIn(@NonNull Collection<String> value) {
        return in(true, schema.mId1, value);
    }
    public final RideAndCancellationPolicy_Relation mId1NotIn(@NonNull String... values) {
        return mId1NotIn(Arrays.asList(values));
    }
    
    /**
     * SQL BETWEEN includes both ends, so begin 3 and end 5 match ids 3, 4 and 5.
     */
    public RideAndCancellationPolicy_Relation mIdBetween(long begin, long end) {
        return whereBetween(schema.mId, begin, end);
    }

    public RideAndCancellationPolicy_Relation mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public RideAndCancellationPolicy_Relation mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    


    public RideAndCancellationPolicy_Relation mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    


    public RideAndCancellationPolicy_Relation mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    


    public RideAndCancellationPolicy_Relation mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public RideAndCancellationPolicy_Relation mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    
    

    public RideAndCancellationPolicy_Relation mIdIn(@NonNull Collection<Long> value) {
        return in(false, schema.mId, value);
    }
    public final RideAndCancellationPolicy_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }
    public RideAndCancellationPolicy_Relation mIdNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mId, value);
    }
    public final RideAndCancellationPolicy_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }
    
    /**
     * Range and comparison conditions on the indexed `__last_insert` column work like those on the
     * primary key.
     */
    public RideAndCancellationPolicy_Relation mLastInsertBetween(long begin, long end) {
        return whereBetween(schema.mLastInsert, begin, end);
    }

    public RideAndCancellationPolicy_Relation mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public RideAndCancellationPolicy_Relation mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    


    public RideAndCancellationPolicy_Relation mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    


    public RideAndCancellationPolicy_Relation mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    


    public RideAndCancellationPolicy_Relation mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public RideAndCancellationPolicy_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    
    

    public RideAndCancellationPolicy_Relation mLastInsertIn(@NonNull Collection<Long> value) {
        return in(false, schema.mLastInsert, value);
    }
    public final RideAndCancellationPolicy_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }
    public RideAndCancellationPolicy_Relation mLastInsertNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mLastInsert, value);
    }
    public final RideAndCancellationPolicy_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }
    
    /**
     * Each call appends a sort term, so the first ordering added is the primary sort key.
     */
    public RideAndCancellationPolicy_Relation orderByMId1Asc() {
        return orderBy(schema.mId1.orderInAscending());
    }
    public RideAndCancellationPolicy_Relation orderByMId1Desc() {
        return orderBy(schema.mId1.orderInDescending());
    }
    
    public RideAndCancellationPolicy_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }
    public RideAndCancellationPolicy_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }
    
    public RideAndCancellationPolicy_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }
    public RideAndCancellationPolicy_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @Override
    public RideAndCancellationPolicy_Relation clone() {
        // Goes through the copy constructor, so the clone keeps this relation's conditions and
        // schema.
        return new RideAndCancellationPolicy_Relation(this);
    }

    public RideAndCancellationPolicy_Relation(@NonNull RideAndCancellationPolicy_Relation other) {
        super(other);
        // Takes the schema from the source relation so that the copy queries the same table under
        // the same alias.
        this.schema = other.getSchema();
    }

    @NonNull
    @Override
    public RideAndCancellationPolicy_Updater updater() {
        // The updater is built from this relation, so an update touches only rows matching the
        // conditions already chained.
        return new RideAndCancellationPolicy_Updater(this);
    }

    @NonNull
    @Override
    public RideAndCancellationPolicy_Deleter deleter() {
        return new RideAndCancellationPolicy_Deleter(this);
    }

    @NonNull
    @Override
    public RideAndCancellationPolicy_Selector selector() {
        return new RideAndCancellationPolicy_Selector(this);
    }

    /**
     * Refreshes a model object
     *
     * @param model A model object to reload
     */
    @NonNull
    @CheckResult
    public RideAndCancellationPolicy reload(@NonNull RideAndCancellationPolicy model) {
        // Looks the row up again by primary key and returns a new object built from the stored
        // columns.
        return selector().mIdEq(model.getId()).value();
    }

    
    @NonNull
    @Override
    public RideAndCancellationPolicy upsertWithoutTransaction(@NonNull RideAndCancellationPolicy model) {
        // Only the three data columns are set; `__id` is left out, so an insert lets SQLite assign
        // a new key. Null ids are stored as SQL NULL.
        ContentValues values = new ContentValues();
        values.put("`__last_insert`", model.getLastInsert());
        values.put("`model1`", (model.getId1() != null) ? model.getId1() : null);
        values.put("`model2`", (model.getId2() != null) ? model.getId2() : null);

        // Update the existing row when it is still there, otherwise insert a new one
        if (model.getId() != 0 && updater().mIdEq(model.getId()).putAll(values).execute() != 0) {
            // Rereads the updated row so that the returned object reflects what is stored.
            return selector().mIdEq(model.getId()).value();
        }

        // Conflict mode 0 adds no OR clause. The table's UNIQUE (model1, model2) ON CONFLICT
        // REPLACE still replaces an existing row with the same pair.
        long rowId = conn.insert(schema, values, 0);
        // `__id` is an INTEGER PRIMARY KEY and so aliases SQLite's rowid; the returned rowid
        // therefore finds the new row.
        return conn.findByRowId(schema, rowId);
    }

    @NonNull
    @Override
    public RideAndCancellationPolicy_Schema getSchema() {
        return schema;
    }

}
