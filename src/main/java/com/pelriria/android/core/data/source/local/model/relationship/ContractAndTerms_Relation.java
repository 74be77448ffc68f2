/*
 * Represents a chainable query scope over the ContractAndTerms table and acts as the source of
 * selector, updater and deleter objects. Filter methods add conditions on mId1, mId or mLastInsert
 * through the inherited builders, and the orderBy methods add sort terms; each returns this
 * relation for chaining. The factory methods pass this relation into the new object's constructor,
 * which takes the relation's schema. upsertWithoutTransaction writes a model by trying an update
 * keyed on its id, falls back to an insert, and then reads the stored row back. reload fetches a
 * model's current row by id.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

public class ContractAndTerms_Relation extends RxRelation<ContractAndTerms, ContractAndTerms_Relation> {
    /**
     * Holds the column handles and table description that the filters, ordering, factories and
     * insert path all use.
     */
    final ContractAndTerms_Schema schema;

    public ContractAndTerms_Relation(RxOrmaConnection conn, ContractAndTerms_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * A flag of false gives IN and true gives NOT IN on the mId1 column.
     */
    public ContractAndTerms_Relation mId1In(@NonNull Collection<String> values) {
        return in(false, schema.mId1, values);
    }

    /**
     * Delegates via Arrays.asList, so varargs and Collection callers get the same condition.
     */
    public final ContractAndTerms_Relation mId1In(@NonNull String... values) {
        return mId1In(Arrays.asList(values));
    }

    public ContractAndTerms_Relation mId1NotIn(@NonNull Collection<String> values) {
        return in(true, schema.mId1, values);
    }

    public final ContractAndTerms_Relation mId1NotIn(@NonNull String... values) {
        return mId1NotIn(Arrays.asList(values));
    }

    public ContractAndTerms_Relation mId1Eq(@NonNull String value) {
        return where(schema.mId1, "=", value);
    }

    public ContractAndTerms_Relation mId1NotEq(@NonNull String value) {
        return where(schema.mId1, "<>", value);
    }

    public ContractAndTerms_Relation mId1Lt(@NonNull String value) {
        return where(schema.mId1, "<", value);
    }

    public ContractAndTerms_Relation mId1Le(@NonNull String value) {
        return where(schema.mId1, "<=", value);
    }

    public ContractAndTerms_Relation mId1Gt(@NonNull String value) {
        return where(schema.mId1, ">", value);
    }

    public ContractAndTerms_Relation mId1Ge(@NonNull String value) {
        return where(schema.mId1, ">=", value);
    }

    /**
     * GLOB patterns are case-sensitive and use * and ?, whereas the LIKE form below uses % and _.
     */
    public ContractAndTerms_Relation mId1Glob(@NonNull String value) {
        return where(schema.mId1, "GLOB", value);
    }

    public ContractAndTerms_Relation mId1Like(@NonNull String value) {
        return where(schema.mId1, "LIKE", value);
    }

    public ContractAndTerms_Relation mId1NotGlob(@NonNull String value) {
        return where(schema.mId1, "NOT GLOB", value);
    }

    public ContractAndTerms_Relation mId1NotLike(@NonNull String value) {
        return where(schema.mId1, "NOT LIKE", value);
    }

    /**
     * No value is bound; the operator text completes the predicate.
     */
    public ContractAndTerms_Relation mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    public ContractAndTerms_Relation mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    public ContractAndTerms_Relation mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final ContractAndTerms_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public ContractAndTerms_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final ContractAndTerms_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public ContractAndTerms_Relation mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public ContractAndTerms_Relation mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public ContractAndTerms_Relation mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public ContractAndTerms_Relation mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public ContractAndTerms_Relation mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public ContractAndTerms_Relation mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /** Shorthand for <code>mIdGe(low).mIdLe(high)</code>. */
    public ContractAndTerms_Relation mIdBetween(long low, long high) {
        // The range is inclusive, so mIdBetween(5, 5) selects the same rows as mIdEq(5).
        return whereBetween(schema.mId, low, high);
    }

    public ContractAndTerms_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final ContractAndTerms_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public ContractAndTerms_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final ContractAndTerms_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public ContractAndTerms_Relation mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public ContractAndTerms_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public ContractAndTerms_Relation mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public ContractAndTerms_Relation mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public ContractAndTerms_Relation mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public ContractAndTerms_Relation mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    /** Shorthand for <code>mLastInsertGe(low).mLastInsertLe(high)</code>. */
    public ContractAndTerms_Relation mLastInsertBetween(long low, long high) {
        return whereBetween(schema.mLastInsert, low, high);
    }

    /**
     * Copy constructor behind clone; it reuses the source's schema.
     */
    public ContractAndTerms_Relation(ContractAndTerms_Relation other) {
        super(other);
        schema = other.getSchema();
    }

    /**
     * Passes this relation so the new deleter shares its schema.
     */
    @NonNull
    @Override
    public ContractAndTerms_Deleter deleter() {
        return new ContractAndTerms_Deleter(this);
    }

    @NonNull
    @Override
    public ContractAndTerms_Selector selector() {
        return new ContractAndTerms_Selector(this);
    }

    /**
     * Follows the same pattern as deleter(); upsertWithoutTransaction relies on it for its keyed
     * update.
     */
    @NonNull
    @Override
    public ContractAndTerms_Updater updater() {
        return new ContractAndTerms_Updater(this);
    }

    @Override
    public ContractAndTerms_Relation clone() {
        return new ContractAndTerms_Relation(this);
    }

    @NonNull
    @Override
    public ContractAndTerms_Schema getSchema() {
        return schema;
    }

    @Override
    @NonNull
    public ContractAndTerms upsertWithoutTransaction(@NonNull ContractAndTerms model) {
        // Only these three columns are written and the id is not among them, so the insert branch
        // never stores the model's own id.
        ContentValues values = new ContentValues();
        values.put("`__last_insert`", model.getLastInsert());
        values.put("`model1`", model.getId1() != null ? (model.getId1()) : (null));
        values.put("`model2`", model.getId2() != null ? (model.getId2()) : (null));
        // A zero id is treated as an unsaved model and goes straight to the insert; for example,
        // id 0 inserts, while id 42 first attempts an update.
        if (model.getId() != 0) {
            // the PK is not the default value, so try an update first.
            if (updater().mIdEq(model.getId()).putAll(values).execute() != 0) {
                // A non-zero result from execute means rows changed, so row 42 existed and now
                // holds the new values, which are read back by id.
                return selector().mIdEq(model.getId()).value();
            }
        }
        // no record matched by PK: insert it.
        long newId = conn.insert(schema, values, 0);
        // This point is reached when the id is 0 or the update touched no rows. A model with id 42
        // and no stored row is therefore inserted under whatever row id the insert returns, not
        // 42, and that stored row is what comes back.
        return conn.findByRowId(schema, newId);
    }

    public ContractAndTerms_Relation orderByMId1Asc() {
        // Adds a sort term built from the column's ascending form; each Desc variant uses the
        // descending form instead.
        return orderBy(schema.mId1.orderInAscending());
    }

    public ContractAndTerms_Relation orderByMId1Desc() {
        return orderBy(schema.mId1.orderInDescending());
    }

    public ContractAndTerms_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public ContractAndTerms_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public ContractAndTerms_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public ContractAndTerms_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Looks the model up again by its id, so values written since it was loaded are returned. Only
     * getId is read from the argument.
     */
    @CheckResult
    @NonNull
    public ContractAndTerms reload(@NonNull ContractAndTerms model) {
        return selector().mIdEq(model.getId()).value();
    }
}
