/*
 * Represents a query over ContractField rows through RxOrmaConnection, and makes selectors,
 * updaters and deleters from itself. Filter and orderBy methods add clauses on __id and
 * __last_insert using column definitions from the shared schema, and return the relation so calls
 * chain. reload and upsertWithoutTransaction build a selector or updater filtered by mIdEq and
 * read the stored row back. Each therefore returns a model loaded from the table, not the object
 * passed in.
 */
package com.pelriria.android.core.data.source.local.model.field;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

public class ContractField_Relation extends RxRelation<ContractField, ContractField_Relation> {
    /**
     * Set from the constructor argument or from the copied relation; deleter, selector and updater
     * inherit the relation it came with.
     */
    final ContractField_Schema schema;

    public ContractField_Relation(RxOrmaConnection conn, ContractField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public ContractField_Relation mIdIn(@NonNull Collection<Long> value) {
        return in(false, schema.mId, value);
    }

    public final ContractField_Relation mIdIn(@NonNull Long... value) {
        return mIdIn(Arrays.asList(value));
    }

    public ContractField_Relation mIdNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mId, value);
    }

    public final ContractField_Relation mIdNotIn(@NonNull Long... value) {
        return mIdNotIn(Arrays.asList(value));
    }

    public ContractField_Relation mLastInsertIn(@NonNull Collection<Long> value) {
        return in(false, schema.mLastInsert, value);
    }

    public final ContractField_Relation mLastInsertIn(@NonNull Long... value) {
        return mLastInsertIn(Arrays.asList(value));
    }

    public ContractField_Relation mLastInsertNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mLastInsert, value);
    }

    public final ContractField_Relation mLastInsertNotIn(@NonNull Long... value) {
        return mLastInsertNotIn(Arrays.asList(value));
    }

    @Override
    @NonNull
    public ContractField_Schema getSchema() {
        return schema;
    }

    @Override
    @NonNull
    public ContractField_Deleter deleter() {
        // Each factory passes this relation to the new object's constructor; the
        // ContractField_Deleter constructor takes its schema from it.
        return new ContractField_Deleter(this);
    }

    @Override
    @NonNull
    public ContractField_Selector selector() {
        return new ContractField_Selector(this);
    }

    @Override
    @NonNull
    public ContractField_Updater updater() {
        return new ContractField_Updater(this);
    }

    @Override
    public ContractField_Relation clone() {
        return new ContractField_Relation(this);
    }

    public ContractField_Relation(ContractField_Relation other) {
        super(other);
        this.schema = other.getSchema();
    }

    public ContractField_Relation mIdBetween(long start, long end) {
        return whereBetween(schema.mId, start, end);
    }

    public ContractField_Relation mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public ContractField_Relation mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public ContractField_Relation mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public ContractField_Relation mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public ContractField_Relation mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public ContractField_Relation mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public ContractField_Relation mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    public ContractField_Relation mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public ContractField_Relation mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public ContractField_Relation mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public ContractField_Relation mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public ContractField_Relation mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public ContractField_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    /**
     * The sort helpers pass the column's ascending or descending ordering term to the inherited
     * orderBy.
     */
    public ContractField_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public ContractField_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public ContractField_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public ContractField_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Looks the row up by the model's id through a new selector and returns that result. The
     * argument is only read through getId, so it is not updated in place.
     */
    @CheckResult
    @NonNull
    public ContractField reload(@NonNull ContractField model) {
        return selector().mIdEq(model.getId()).value();
    }

    @Override
    @NonNull
    public ContractField upsertWithoutTransaction(@NonNull ContractField model) {
        // Keys are backtick-quoted column names, and only __last_insert and unique_id are put,
        // never __id.
        ContentValues cv = new ContentValues();
        cv.put("`__last_insert`", model.getLastInsert());
        cv.put("`unique_id`", model.getUniqueId());

        // An id of 0 skips the update and goes straight to insert. Otherwise the row with that id
        // is updated first and read back if any row changed.
        if (model.getId() != 0) {
            int updatedRows = updater().mIdEq(model.getId()).putAll(cv).execute();
            if (updatedRows != 0) {
                return selector().mIdEq(model.getId()).value();
            }
        }

        // Reached when the id is 0 or no row matched. Because cv lacks __id, the new row gets its
        // id from the AUTOINCREMENT key. For example, a model with id 7 and no row 7 is inserted
        // under a fresh id, and the model returned through findByRowId carries that id, not 7.
        long id = conn.insert(schema, cv, 0);
        return conn.findByRowId(schema, id);
    }
}
