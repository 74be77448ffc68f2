/*
 * Builds UPDATE statements on Equipment through the Rx-enabled Orma updater. The setters for
 * __last_insert, name, picture and highlight record new values in the inherited contents under
 * backtick-quoted column names. The mId and mLastInsert condition methods add WHERE conditions the
 * same way as Equipment_Selector. Both kinds of method return the updater, so a chain can mix new
 * values and conditions. No setter is offered for __id.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;
import com.pelriria.android.core.data.source.local.model.field.MediaField;

import java.util.Arrays;
import java.util.Collection;

public class Equipment_Updater extends RxUpdater<Equipment, Equipment_Updater> {

    /**
     * Supplies the qualified column definitions used by the condition methods; the setters name
     * their columns directly.
     */
    final Equipment_Schema schema;

    public Equipment_Updater(@NonNull RxOrmaConnection conn, @NonNull Equipment_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public Equipment_Updater clone() {
        // Delegates to the copy constructor, which also takes the source's schema.
        return new Equipment_Updater(this);
    }

    @NonNull
    @Override
    public Equipment_Schema getSchema() {
        return schema;
    }

    public Equipment_Updater(@NonNull Equipment_Updater other) {
        super(other);
        this.schema = other.getSchema();
    }

    public Equipment_Updater(@NonNull Equipment_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    public Equipment_Updater mIdBetween(long start, long end) {
        return whereBetween(schema.mId, start, end);
    }

    public Equipment_Updater mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public Equipment_Updater mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public Equipment_Updater mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public Equipment_Updater mIdIn(@NonNull Collection<Long> value) {
        // Passing false gives IN; the NotIn methods pass true to get NOT IN.
        return in(false, schema.mId, value);
    }

    public final Equipment_Updater mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public Equipment_Updater mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public Equipment_Updater mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public Equipment_Updater mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public Equipment_Updater mIdNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mId, value);
    }

    public final Equipment_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public Equipment_Updater mLastInsert(long value) {
        // The key is the backtick-quoted column name, written directly rather than taken from the
        // schema's column object.
        contents.put("`__last_insert`", value);
        return this;
    }

    public Equipment_Updater mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    public Equipment_Updater mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public Equipment_Updater mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public Equipment_Updater mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public Equipment_Updater mLastInsertIn(@NonNull Collection<Long> value) {
        return in(false, schema.mLastInsert, value);
    }

    public final Equipment_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public Equipment_Updater mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public Equipment_Updater mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public Equipment_Updater mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public Equipment_Updater mLastInsertNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mLastInsert, value);
    }

    public final Equipment_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public Equipment_Updater mName(@Nullable String value) {
        // Passing null sets the column to SQL NULL.
        if (value == null) {
            contents.putNull("`name`");
        } else {
            contents.put("`name`", value);
        }
        return this;
    }

    public Equipment_Updater mPictureField(@Nullable MediaField associationModel) {
        if (associationModel == null) {
            contents.putNull("`picture`");
        } else {
            // Stores only the MediaField's id, the same way Equipment_Schema serializes the
            // association; the MediaField itself is not saved here.
            contents.put("`picture`", associationModel.getId());
        }
        return this;
    }

    public Equipment_Updater mHighlight(@Nullable Boolean value) {
        if (value == null) {
            contents.putNull("`highlight`");
        } else {
            // The Boolean is put as is; Equipment_Schema reads any non-zero stored value back as
            // true.
            contents.put("`highlight`", value);
        }
        return this;
    }
}
