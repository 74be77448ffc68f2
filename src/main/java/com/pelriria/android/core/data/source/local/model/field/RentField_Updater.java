/*
 * Builds UPDATE operations on the `RentField` table. The mLastInsert and mUniqueId methods record
 * new column values in the inherited contents. Every other method adds a WHERE term on __id or
 * __last_insert, limiting which rows are changed. Each term reads its column from the schema
 * field. unique_id can be set but has no condition method.
 */
package com.pelriria.android.core.data.source.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

public class RentField_Updater extends RxUpdater<RentField, RentField_Updater> {

    final RentField_Schema schema;

    @NonNull
    @Override
    public RentField_Schema getSchema() {
        return schema;
    }

    public RentField_Updater mIdBetween(long start, long end) {
        return whereBetween(schema.mId, start, end);
    }

    public RentField_Updater mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public RentField_Updater mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public RentField_Updater mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * The false flag requests IN; the NotIn variants pass true for NOT IN.
     */
    public RentField_Updater mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * The varargs form wraps the array with Arrays.asList and delegates to the collection
     * overload.
     */
    public final RentField_Updater mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public RentField_Updater mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public RentField_Updater mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public RentField_Updater mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public RentField_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final RentField_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public RentField_Updater mLastInsert(long value) {
        // Stores the value under the backtick-quoted column name, unlike the bare names the schema
        // puts in ContentValues.
        contents.put("`__last_insert`", value);
        return this;
    }

    public RentField_Updater mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    public RentField_Updater mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public RentField_Updater mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public RentField_Updater mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public RentField_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final RentField_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public RentField_Updater mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public RentField_Updater mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public RentField_Updater mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public RentField_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final RentField_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public RentField_Updater mUniqueId(@NonNull String value) {
        // The table declares unique_id NOT NULL, so the value must be non-null.
        contents.put("`unique_id`", value);
        return this;
    }

    /**
     * Starts an updater on the given connection and schema with no values or conditions added
     * here.
     */
    public RentField_Updater(RxOrmaConnection conn, RentField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor behind clone; it takes the schema from the source updater.
     */
    public RentField_Updater(RentField_Updater updater) {
        super(updater);
        this.schema = updater.getSchema();
    }

    /**
     * Builds an updater from a relation and reuses the relation's schema.
     */
    public RentField_Updater(RentField_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public RentField_Updater clone() {
        return new RentField_Updater(this);
    }
}
