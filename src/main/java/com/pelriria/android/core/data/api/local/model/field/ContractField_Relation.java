/*
 * Represents the ContractField table as a set of rows that can be filtered and ordered, and is
 * where the other builders start: selector(), updater() and deleter() each build one from this
 * relation. upsertWithoutTransaction chains them: it tries an update by id through updater() and
 * reads the row back through selector(). If no row is updated, it inserts through the connection
 * and loads the new row by its row id. reload also goes through selector() with an id filter.
 */
package com.pelriria.android.core.data.api.local.model.field;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

public class ContractField_Relation extends RxRelation<ContractField, ContractField_Relation> {

    final ContractField_Schema schema;

    public ContractField_Relation(RxOrmaConnection conn, ContractField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Filters mirror those of the selector and deleter; ranges are inclusive at both ends.
     */
    public ContractField_Relation mIdBetween(long a, long b) {
        return whereBetween(schema.mId, a, b);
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

    /**
     * The In and NotIn forms differ only in the flag passed to in: false here, true in mIdNotIn.
     */
    public ContractField_Relation mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final ContractField_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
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

    public ContractField_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final ContractField_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public ContractField_Relation mLastInsertBetween(long a, long b) {
        return whereBetween(schema.mLastInsert, a, b);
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

    public ContractField_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final ContractField_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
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

    public ContractField_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final ContractField_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * The four order methods sort on __id or __last_insert, ascending or descending, using the
     * ordering terms built by the schema's column definitions.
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

    @CheckResult
    @NonNull
    public ContractField reload(@NonNull ContractField model) {
        // Reads the stored row for the model's id through a fresh selector; only getId() is
        // consulted, so the other fields of the passed model play no part in finding the row.
        return selector().mIdEq(model.getId()).value();
    }

    @NonNull
    @Override
    public ContractField_Schema getSchema() {
        return schema;
    }

    @NonNull
    @Override
    public ContractField upsertWithoutTransaction(@NonNull ContractField model) {
        // Column names are written backtick-quoted, and __id is left out, so neither branch below
        // writes the id column.
        ContentValues values = new ContentValues();
        values.put("`__last_insert`", model.getLastInsert());
        values.put("`unique_id`", model.getUniqueId());

        // An id of 0 is treated as not yet stored and goes straight to insert; for example, a
        // ContractField with id 0 skips the update entirely.
        boolean canUpdate = model.getId() != 0;
        if (canUpdate) {
            long affectedRows =
                    updater().mIdEq(model.getId()).putAll(values).execute();
            // Zero affected rows means no row had this id, so control falls through to insert.
            // Because values holds no __id, the new row gets a fresh id: a model with id 7 and no
            // row 7 comes back with a different id.
            if (affectedRows != 0) {
                return selector().mIdEq(model.getId()).value();
            }
        }

        // The 0 passed here is the conflict argument; findByRowId then uses the returned row id to
        // read back the stored row with its assigned __id.
        long insertedId = conn.insert(schema, values, 0);
        return conn.findByRowId(schema, insertedId);
    }

    @NonNull
    @Override
    public ContractField_Deleter deleter() {
        return new ContractField_Deleter(this);
    }

    @NonNull
    @Override
    public ContractField_Selector selector() {
        return new ContractField_Selector(this);
    }

    @NonNull
    @Override
    public ContractField_Updater updater() {
        return new ContractField_Updater(this);
    }

    @Override
    public ContractField_Relation clone() {
        return new ContractField_Relation(this);
    }

    /**
     * clone() uses this copy constructor; the schema reference is shared rather than rebuilt.
     */
    public ContractField_Relation(ContractField_Relation another) {
        super(another);
        schema = another.getSchema();
    }
}
