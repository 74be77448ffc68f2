/*
 * Builds an update of Equipment rows on top of RxUpdater. Condition methods, the same id and
 * last-insert set the selector offers, choose the rows. Setter methods named after the columns
 * record new values in the inherited contents under backtick-quoted column names. Every method
 * returns this updater, so conditions and values chain.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;
import com.pelriria.android.core.data.api.local.model.field.MediaField;

import java.util.Arrays;
import java.util.Collection;

public class Equipment_Updater extends RxUpdater<Equipment, Equipment_Updater> {
    /**
     * Schema whose column definitions name the columns in every condition; copies and
     * relation-based updaters take it from their source.
     */
    final Equipment_Schema schema;

    public Equipment_Updater(RxOrmaConnection conn, Equipment_Schema schema) {
        super(conn);

        this.schema = schema;
    }

    @NonNull
    @Override
    public Equipment_Schema getSchema() {
        return schema;
    }

    public Equipment_Updater mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public Equipment_Updater mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * Collection form: false asks for IN, and mIdNotIn passes true for NOT IN; the varargs
     * overloads wrap their arguments in a list and delegate here.
     */
    public Equipment_Updater mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    public final Equipment_Updater mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public Equipment_Updater mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public final Equipment_Updater mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    public Equipment_Updater mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public Equipment_Updater mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public Equipment_Updater mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public Equipment_Updater mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public Equipment_Updater mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public Equipment_Updater mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Equipment_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public Equipment_Updater mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public final Equipment_Updater mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public Equipment_Updater mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    public final Equipment_Updater mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    public Equipment_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public Equipment_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public Equipment_Updater mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public Equipment_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public Equipment_Updater mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    /**
     * Last insert is NOT NULL in the table, so this setter takes a primitive and always records a
     * value.
     */
    public Equipment_Updater mLastInsert(long mLastInsert) {
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }

    public Equipment_Updater mName(@Nullable String mName) {
        // A null argument records an explicit NULL, so the column is cleared rather than left out
        // of the update.
        if (mName == null) {
            contents.putNull("`name`");
        } else {
            contents.put("`name`", mName);
        }
        return this;
    }

    public Equipment_Updater mPictureField(@Nullable MediaField mPictureField) {
        if (mPictureField == null) {
            contents.putNull("`picture`");
        } else {
            // Only the MediaField's id is stored, as the picture foreign key; the MediaField row
            // itself is not written here, so it must already have its id.
            contents.put("`picture`", mPictureField.getId());
        }
        return this;
    }

    public Equipment_Updater mHighlight(@Nullable Boolean mHighlight) {
        if (mHighlight == null) {
            contents.putNull("`highlight`");
        } else {
            // Stored as a Boolean, as in the schema's ContentValues conversion; null clears the
            // column.
            contents.put("`highlight`", mHighlight);
        }
        return this;
    }

    /**
     * Copy constructor behind clone; the schema is taken from the source so that the copy updates
     * the same columns.
     */
    public Equipment_Updater(Equipment_Updater other) {
        super(other);
        schema = other.getSchema();
    }

    @Override
    public Equipment_Updater clone() {
        return new Equipment_Updater(this);
    }

    /**
     * Builds an updater from a relation, taking the schema from that relation.
     */
    public Equipment_Updater(Equipment_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }
}
