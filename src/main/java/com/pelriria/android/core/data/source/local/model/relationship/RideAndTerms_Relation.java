/*
 * Builds filtered and ordered queries over the RideAndTerms table, and upserts single rows into
 * it, on top of Orma's RxRelation. Each condition method passes the inherited where, in or
 * whereBetween a column definition from the shared RideAndTerms_Schema and an SQL operator. Calls
 * can be chained before a selector, updater or deleter made from this relation runs them. The
 * upsert path first tries an update by primary key and falls back to an insert. In both cases it
 * reads the stored row back through the connection.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Collection;

public class RideAndTerms_Relation extends RxRelation<RideAndTerms, RideAndTerms_Relation> {
    /**
     * Holds the column definitions that every condition and ordering method reads. Copies made by
     * the second constructor or by clone reuse this same schema object.
     */
    final RideAndTerms_Schema schema;

    public RideAndTerms_Relation(@NonNull final RxOrmaConnection conn, @NonNull final RideAndTerms_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor used by clone. The superclass receives the source relation, and the schema
     * is taken from the source, so both relations name the same columns.
     */
    public RideAndTerms_Relation(@NonNull final RideAndTerms_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    public RideAndTerms_Relation mId1Eq(@NonNull final String value) {
        return where(schema.mId1, "=", value);
    }

    public RideAndTerms_Relation mId1Ge(@NonNull final String value) {
        return where(schema.mId1, ">=", value);
    }

    /**
     * In SQLite, GLOB matches case-sensitively with * and ? wildcards. LIKE below uses % and _ and
     * ignores ASCII case.
     */
    public RideAndTerms_Relation mId1Glob(@NonNull final String value) {
        return where(schema.mId1, "GLOB", value);
    }

    public RideAndTerms_Relation mId1Gt(@NonNull final String value) {
        return where(schema.mId1, ">", value);
    }

    /**
     * The operator string carries its own leading space and passes no value, since IS NULL and IS
     * NOT NULL take no argument.
     */
    public RideAndTerms_Relation mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    public RideAndTerms_Relation mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    public RideAndTerms_Relation mId1In(@NonNull final Collection<String> values) {
        return in(false, schema.mId1, values);
    }

    /**
     * The varargs form wraps the array with Arrays.asList and delegates to the Collection
     * overload, so both forms build the same IN clause. Every In and NotIn pair in this class
     * follows the same pattern.
     */
    public final RideAndTerms_Relation mId1In(@NonNull final String ... values) {
        return mId1In(java.util.Arrays.asList(values));
    }

    public RideAndTerms_Relation mId1Le(@NonNull final String value) {
        return where(schema.mId1, "<=", value);
    }

    public RideAndTerms_Relation mId1Like(@NonNull final String value) {
        return where(schema.mId1, "LIKE", value);
    }

    public RideAndTerms_Relation mId1Lt(@NonNull final String value) {
        return where(schema.mId1, "<", value);
    }

    public RideAndTerms_Relation mId1NotEq(@NonNull final String value) {
        return where(schema.mId1, "<>", value);
    }

    public RideAndTerms_Relation mId1NotGlob(@NonNull final String value) {
        return where(schema.mId1, "NOT GLOB", value);
    }

    /**
     * A first argument of true makes in build NOT IN instead of IN.
     */
    public RideAndTerms_Relation mId1NotIn(@NonNull final Collection<String> values) {
        return in(true, schema.mId1, values);
    }

    public final RideAndTerms_Relation mId1NotIn(@NonNull final String ... values) {
        return mId1NotIn(java.util.Arrays.asList(values));
    }

    public RideAndTerms_Relation mId1NotLike(@NonNull final String value) {
        return where(schema.mId1, "NOT LIKE", value);
    }

    /**
     * SQL BETWEEN includes both ends, so min 3 and max 5 matches ids 3, 4 and 5, while min greater
     * than max matches nothing.
     */
    public RideAndTerms_Relation mIdBetween(long min, long max) {
        return whereBetween(schema.mId,min, max);
    }

    public RideAndTerms_Relation mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public RideAndTerms_Relation mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public RideAndTerms_Relation mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public RideAndTerms_Relation mIdIn(@NonNull final Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final RideAndTerms_Relation mIdIn(@NonNull final Long ... values) {
        return mIdIn(java.util.Arrays.asList(values));
    }

    public RideAndTerms_Relation mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public RideAndTerms_Relation mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public RideAndTerms_Relation mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public RideAndTerms_Relation mIdNotIn(@NonNull final Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final RideAndTerms_Relation mIdNotIn(@NonNull final Long ... values) {
        return mIdNotIn(java.util.Arrays.asList(values));
    }

    public RideAndTerms_Relation mLastInsertBetween(long min, long max) {
        return whereBetween(schema.mLastInsert,min, max);
    }

    public RideAndTerms_Relation mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public RideAndTerms_Relation mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public RideAndTerms_Relation mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public RideAndTerms_Relation mLastInsertIn(@NonNull final Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final RideAndTerms_Relation mLastInsertIn(@NonNull final Long ... values) {
        return mLastInsertIn(java.util.Arrays.asList(values));
    }

    public RideAndTerms_Relation mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public RideAndTerms_Relation mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public RideAndTerms_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public RideAndTerms_Relation mLastInsertNotIn(@NonNull final Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final RideAndTerms_Relation mLastInsertNotIn(@NonNull final Long ... values) {
        return mLastInsertNotIn(java.util.Arrays.asList(values));
    }

    public RideAndTerms_Relation orderByMId1Asc() {
        return orderBy(schema.mId1.orderInAscending());
    }

    public RideAndTerms_Relation orderByMId1Desc() {
        return orderBy(schema.mId1.orderInDescending());
    }

    public RideAndTerms_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public RideAndTerms_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public RideAndTerms_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public RideAndTerms_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @CheckResult
    @NonNull
    public RideAndTerms reload(@NonNull final RideAndTerms model) {
        // Looks the model up again by its primary key, so the result reflects the database row
        // rather than any unsaved changes on the object passed in. The passed model itself is not
        // modified.
        return selector().mIdEq(model.getId()).value();
    }

    @Override
    @NonNull
    public RideAndTerms upsertWithoutTransaction(@NonNull final RideAndTerms model) {
        // Only the three non-key columns go in. An update therefore never rewrites __id, and an
        // insert lets AUTOINCREMENT assign a fresh id.
        final ContentValues values = new ContentValues();
        values.put("`__last_insert`",(long) model.getLastInsert());
        // A null id1 or id2 is stored as SQL NULL.
        values.put("`model1`", model.getId1() != null? (String) model.getId1() : null);
        values.put("`model2`", model.getId2() != null? (Long) model.getId2() : null);
        
        // An id of 0 is taken as never stored and goes straight to the insert branch. A nonzero id
        // whose row is gone updates 0 rows and also falls through. For example, a model with id 7
        // whose row was deleted in the meantime is inserted again under a new id, not 7.
        if (model.getId() != 0 && (long) updater().mIdEq(model.getId()).putAll(values).execute() != 0) {
            // Reads the row back so the returned object carries database state.
            return selector().mIdEq(model.getId()).value();
        }
        else {
            // Conflict code 0 asks for no statement-level conflict algorithm, so the table's own
            // UNIQUE (model1, model2) ON CONFLICT REPLACE applies. Inserting a pair that already
            // exists therefore deletes the old row, and the returned model carries the new row's
            // id.
            final long rowId = conn.insert(schema, values, 0);
            return conn.findByRowId(schema, rowId);
        }

    }

    @Override
    public RideAndTerms_Relation clone() {
        // Returns a separate relation built from this one, sharing its schema.
        return new RideAndTerms_Relation(this);
    }

    @Override
    @NonNull
    public RideAndTerms_Schema getSchema() {
        return schema;
    }

    @Override
    @NonNull
    public RideAndTerms_Selector selector() {
        // The selector, updater and deleter each receive this relation as their base.
        return new RideAndTerms_Selector(this);
    }

    @Override
    @NonNull
    public RideAndTerms_Updater updater() {
        return new RideAndTerms_Updater(this);
    }

    @Override
    @NonNull
    public RideAndTerms_Deleter deleter() {
        return new RideAndTerms_Deleter(this);
    }
}
