/*
 * Builds UPDATE statements for PassField rows through Orma's reactive updater. Filter methods add
 * conditions on the id or last-insert column from the shared schema to pick which rows change,
 * while the two setters put new values into the inherited contents under backquoted column names.
 * Every method returns the updater, so filters and setters chain in any order before the statement
 * runs.
 */
package com.pelriria.android.core.data.source.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

public class PassField_Updater extends RxUpdater<PassField, PassField_Updater> {

    /**
     * Column definitions read by every filter; fixed by the constructors.
     */
    final PassField_Schema schema;

    public PassField_Updater(@NonNull RxOrmaConnection conn, @NonNull PassField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Bounds go to whereBetween in the order given; conditions here only limit which rows the
     * update touches and set nothing.
     */
    public PassField_Updater mIdBetween(long value0, long value1) {
        return whereBetween(schema.mId, value0, value1);
    }

    public PassField_Updater mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public PassField_Updater mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public PassField_Updater mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * false gives an IN test; the NotIn variants pass true for NOT IN.
     */
    public PassField_Updater mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Final, so varargs calls always go through the Collection overload.
     */
    final public PassField_Updater mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public PassField_Updater mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public PassField_Updater mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public PassField_Updater mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public PassField_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    final public PassField_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Sets rather than filters: the value goes into contents under the backquoted column name,
     * whereas mLastInsertEq adds a WHERE condition.
     */
    public PassField_Updater mLastInsert(final long value) {
        contents.put("`__last_insert`", value);
        return this;
    }

    public PassField_Updater mLastInsertBetween(long value0, long value1) {
        return whereBetween(schema.mLastInsert, value0, value1);
    }

    public PassField_Updater mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public PassField_Updater mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public PassField_Updater mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public PassField_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    final public PassField_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public PassField_Updater mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public PassField_Updater mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public PassField_Updater mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public PassField_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    final public PassField_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Same pattern for the unique id text; the key is a literal name that bypasses the schema
     * object, so it must match the column name exactly.
     */
    public PassField_Updater mUniqueId(@NonNull final String value) {
        contents.put("`unique_id`", value);
        return this;
    }

    @NonNull
    @Override
    public PassField_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor used by clone; reads the schema back so the copy names the same columns.
     */
    public PassField_Updater(@NonNull PassField_Updater query) {
        super(query);
        schema = query.getSchema();
    }

    @NonNull
    @Override
    public PassField_Updater clone() {
        return new PassField_Updater(this);
    }

    /**
     * Builds an updater from a relation, taking that relation's schema.
     */
    public PassField_Updater(@NonNull PassField_Relation toClone) {
        super(toClone);
        this.schema = toClone.getSchema();
    }
};
