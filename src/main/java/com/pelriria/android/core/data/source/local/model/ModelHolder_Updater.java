/*
 * Builds an UPDATE over ModelHolder rows on the Rx connection. The setter methods stage new column
 * values in the inherited contents map, keyed by backquoted column names. The condition methods
 * add WHERE clauses on the mId and mLastInsert columns, using the column handles from the schema.
 * Each method returns this updater type, so values and conditions can be chained in any order
 * before the inherited execution runs. The schema is fixed at construction, and a copy or clone
 * takes it from its source.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

/**
 * The second type parameter is the class itself, so the chaining methods inherited from RxUpdater
 * return ModelHolder_Updater and keep the column-specific methods below reachable.
 */
public class ModelHolder_Updater extends RxUpdater<ModelHolder, ModelHolder_Updater> {
    
    /**
     * Every where, in and whereBetween call reads its column handle from this schema, so
     * conditions always name columns of the table that this schema describes.
     */
    final ModelHolder_Schema schema;
    
    public ModelHolder_Updater(@NonNull RxOrmaConnection connection,
            @NonNull ModelHolder_Schema schema) {
        super(connection);
        this.schema = schema;
    }

    @Override
    @NonNull
    public ModelHolder_Schema getSchema() {
        return schema;
    }

    @NonNull
    public ModelHolder_Updater mKey(@Nullable String value) {
        // A null key goes through putNull, so the column is set to SQL NULL instead of being left
        // out of the update.
        if (value == null) {
            contents.putNull("`key`");
        } else {
            contents.put("`key`", value);
        }
        return this;
    }

    public ModelHolder_Updater mName(@NonNull String value) {
        // There is no null branch here, unlike mKey, so the value must be non-null as the
        // annotation requires.
        contents.put("`name`", value);
        return this;
    }

    public ModelHolder_Updater mReservationId(@NonNull String value) {
        contents.put("`reservationId`", value);
        return this;
    }

    public ModelHolder_Updater mLastInsert(long value) {
        contents.put("`__last_insert`", value);
        return this;
    }

    /**
     * Copies the state held by the base class through its copy constructor and reuses the same
     * schema; clone is built on this constructor.
     */
    public ModelHolder_Updater(@NonNull ModelHolder_Updater other) {
        super(other);
        schema = other.getSchema();
    }
    
    @NonNull
    @Override
    public ModelHolder_Updater clone() {
        return new ModelHolder_Updater(this);
    }

    /**
     * Starts an update from an existing relation, taking over the relation's schema, so the update
     * targets the same table.
     */
    public ModelHolder_Updater(@NonNull ModelHolder_Relation other) {
        super(other);
        schema = other.getSchema();
    }

    @NonNull
    public ModelHolder_Updater mIdEq(long value) {
        // Each comparison passes the operator text and the value to where; for example, mIdGt(5)
        // adds mId > 5 and returns the updater for further calls.
        return where(schema.mId, "=", value);
    }

    @NonNull
    public ModelHolder_Updater mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    @NonNull
    public ModelHolder_Updater mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    @NonNull
    public ModelHolder_Updater mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    @NonNull
    public ModelHolder_Updater mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    @NonNull
    public ModelHolder_Updater mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    @NonNull
    public ModelHolder_Updater mIdIn(@NonNull Collection<Long> values) {
        // The boolean selects the negated form: false here gives IN, and true in mIdNotIn gives
        // NOT IN.
        return in(false, schema.mId, values);
    }

    @NonNull
    public final ModelHolder_Updater mIdIn(@NonNull Long... values) {
        // The varargs form wraps the array with Arrays.asList, a fixed-size list backed by the
        // array, and delegates to the Collection overload, so both forms build the same condition.
        return mIdIn(Arrays.asList(values));
    }

    @NonNull
    public ModelHolder_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    @NonNull
    public final ModelHolder_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    @NonNull
    public ModelHolder_Updater mIdBetween(long min, long max) {
        // The bounds reach whereBetween in min, max order exactly as passed; nothing here reorders
        // them.
        return whereBetween(schema.mId, min, max);
    }

    @NonNull
    public ModelHolder_Updater mLastInsertEq(long value) {
        // Same operator set as the mId methods, applied to schema.mLastInsert and taking long
        // values.
        return where(schema.mLastInsert, "=", value);
    }

    @NonNull
    public ModelHolder_Updater mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    @NonNull
    public ModelHolder_Updater mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    @NonNull
    public ModelHolder_Updater mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    @NonNull
    public ModelHolder_Updater mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    @NonNull
    public ModelHolder_Updater mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    @NonNull
    public ModelHolder_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    @NonNull
    public final ModelHolder_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    @NonNull
    public ModelHolder_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    @NonNull
    public final ModelHolder_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @NonNull
    public ModelHolder_Updater mLastInsertBetween(long min, long max) {
        return whereBetween(schema.mLastInsert, min, max);
    }

}
