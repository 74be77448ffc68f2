/*
 * Builds UPDATE statements on the Geometry table through Orma's Rx updater base class. Methods
 * named after a column record a new value in the inherited contents under the escaped column name.
 * The Eq, In, Between and similar methods add WHERE conditions using ColumnDefs from the held
 * Geometry_Schema. Every method returns the updater, so values and conditions chain. Copies made
 * by clone, or built from a Geometry_Relation, reuse the same schema.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

public class Geometry_Updater extends RxUpdater<Geometry, Geometry_Updater> {

    final Geometry_Schema schema;

    public Geometry_Updater(RxOrmaConnection conn, Geometry_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Update {@code __last_insert} column with value
     */
    @NonNull
    public Geometry_Updater mLastInsert(long value) {
        // Keys here carry backticks, unlike the bare names used by
        // Geometry_Schema.convertToContentValues.
        contents.put("`__last_insert`", value);
        return this;
    }

    /**
     * {@code __last_insert == value}
     */
    @NonNull
    public Geometry_Updater mLastInsertEq(long value) {
        // Conditions limit which rows get the recorded values; only __last_insert and __id can be
        // filtered here.
        return where(schema.mLastInsert, "=", value);
    }

    /**
     * {@code __last_insert <> value}
     */
    @NonNull
    public Geometry_Updater mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    /**
     * {@code __last_insert > value}
     */
    @NonNull
    public Geometry_Updater mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    /**
     * {@code __last_insert >= value}
     */
    @NonNull
    public Geometry_Updater mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    /**
     * {@code __last_insert \< value}
     */
    @NonNull
    public Geometry_Updater mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    /**
     * {@code __last_insert <= value}
     */
    @NonNull
    public Geometry_Updater mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }
    /**
     * {@code __last_insert IN (values)}
     */
    @NonNull
    public Geometry_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        // false gives IN and true gives NOT IN.
        return in(false, schema.mLastInsert, values);
    }

    /**
     * {@code __last_insert IN (values)}
     */
    @NonNull
    public final Geometry_Updater mLastInsertIn(@NonNull Long... values) {
        return this.mLastInsertIn(java.util.Arrays.asList(values));
    }

    /**
     * {@code __last_insert NOT IN (values)}
     */
    @NonNull
    public Geometry_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * {@code __last_insert NOT IN (values)}
     */
    @NonNull
    public final Geometry_Updater mLastInsertNotIn(@NonNull Long... values) {
        return this.mLastInsertNotIn(java.util.Arrays.asList(values));
    }

    /**
     * {@code __last_insert BETWEEN value0 AND value1}
     */
    @NonNull
    public Geometry_Updater mLastInsertBetween(long value0, long value1) {
        // Both bounds are inclusive, as in SQL BETWEEN.
        return whereBetween(schema.mLastInsert, value0, value1);
    }

    /**
     * Update {@code coordinates} column with value
     */
    @NonNull
    public Geometry_Updater mCoordinates(@Nullable String value) {
        // A null argument is recorded through putNull instead of put, matching the nullable TEXT
        // definition of coordinates in the schema.
        if (value == null) {
            contents.putNull("`coordinates`");
        } else {
            contents.put("`coordinates`", value);
        }
        return this;
    }

    /**
     * Update {@code type} column with value
     */
    @NonNull
    public Geometry_Updater mType(@Nullable String value) {
        // Same null handling as coordinates, since type is also nullable TEXT.
        if (value == null) {
            contents.putNull("`type`");
        } else {
            contents.put("`type`", value);
        }
        return this;
    }

    /**
     * {@code __id == value}
     */
    @NonNull
    public Geometry_Updater mIdEq(long value) {
        // __id is the primary key, so this condition limits the update to at most one row.
        return where(schema.mId, "=", value);
    }

    /**
     * {@code __id <> value}
     */
    @NonNull
    public Geometry_Updater mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * {@code __id > value}
     */
    @NonNull
    public Geometry_Updater mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * {@code __id >= value}
     */
    @NonNull
    public Geometry_Updater mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /**
     * {@code __id \< value}
     */
    @NonNull
    public Geometry_Updater mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    /**
     * {@code __id <= value}
     */
    @NonNull
    public Geometry_Updater mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }
    /**
     * {@code __id IN (values)}
     */
    @NonNull
    public Geometry_Updater mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * {@code __id IN (values)}
     */
    @NonNull
    public final Geometry_Updater mIdIn(@NonNull Long... values) {
        return this.mIdIn(java.util.Arrays.asList(values));
    }

    /**
     * {@code __id NOT IN (values)}
     */
    @NonNull
    public Geometry_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * {@code __id NOT IN (values)}
     */
    @NonNull
    public final Geometry_Updater mIdNotIn(@NonNull Long... values) {
        return this.mIdNotIn(java.util.Arrays.asList(values));
    }

    /**
     * {@code __id BETWEEN value0 AND value1}
     */
    @NonNull
    public Geometry_Updater mIdBetween(long value0, long value1) {
        return whereBetween(schema.mId, value0, value1);
    }


    @NonNull
    @Override
    public Geometry_Schema getSchema() {
        return this.schema;
    }

    /**
     * Copy constructor used by clone. It reuses the source's schema so the copied conditions refer
     * to the same columns.
     */
    public Geometry_Updater(Geometry_Updater that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public Geometry_Updater clone() {
        return new Geometry_Updater(this);
    }

    /**
     * Takes the schema from the relation, so the updater and the relation share one schema
     * instance.
     */
    public Geometry_Updater(Geometry_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

}
