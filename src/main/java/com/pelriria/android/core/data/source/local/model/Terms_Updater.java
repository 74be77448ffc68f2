/*
 * Builds an UPDATE on the Terms table by chaining calls on one updater. The value methods write
 * column values into the inherited contents map, keyed by back-quoted column names. The mId and
 * mLastInsert condition methods add WHERE clauses through the base class helpers, using the column
 * objects held in schema. Each call returns this same instance, so values and conditions build up
 * until the base class runs the statement.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;
import com.pelriria.android.core.data.source.local.model.field.MediaField;

import java.util.Arrays;
import java.util.Collection;

public class Terms_Updater extends RxUpdater<Terms, Terms_Updater> {
    /**
     * Supplies the column definitions for every condition; each constructor sets it once, and
     * copies made by clone share it.
     */
    final Terms_Schema schema;

    @Override
    @NonNull
    public Terms_Schema getSchema() {
        return schema;
    }

    public Terms_Updater(RxOrmaConnection conn, Terms_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Takes its schema from the relation rather than from a separate argument, so the updater
     * always matches the relation it came from.
     */
    public Terms_Updater(Terms_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    public Terms_Updater(Terms_Updater updater) {
        super(updater);
        schema = updater.getSchema();
    }

    @Override
    public Terms_Updater clone() {
        // Delegates to the copy constructor, which also carries the schema across.
        return new Terms_Updater(this);
    }

    /**
     * The varargs form wraps the values with Arrays.asList and defers to the collection overload,
     * so both forms produce the same IN clause.
     */
    public final Terms_Updater mIdIn(@NonNull Long... vals) {
        return mIdIn(Arrays.asList(vals));
    }

    public Terms_Updater mIdIn(@NonNull Collection<Long> vals) {
        // The false flag yields IN; mIdNotIn passes true for NOT IN on the same column.
        return in(false, schema.mId, vals);
    }

    public Terms_Updater mIdNotIn(@NonNull Collection<Long> vals) {
        return in(true, schema.mId, vals);
    }

    public final Terms_Updater mIdNotIn(@NonNull Long... vals) {
        return mIdNotIn(Arrays.asList(vals));
    }

    public Terms_Updater mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public Terms_Updater mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public Terms_Updater mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public Terms_Updater mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public Terms_Updater mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public Terms_Updater mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public Terms_Updater mIdBetween(long from, long to) {
        // Both bounds are passed to whereBetween unchanged and in the order given.
        return whereBetween(schema.mId, from, to);
    }

    public Terms_Updater mLastInsert(long val) {
        // The other mLastInsert methods filter rows, but this one sets the value written to the
        // __last_insert column.
        contents.put("`__last_insert`", val);
        return this;
    }

    public final Terms_Updater mLastInsertIn(@NonNull Long... vals) {
        return mLastInsertIn(Arrays.asList(vals));
    }

    public Terms_Updater mLastInsertIn(@NonNull Collection<Long> vals) {
        return in(false, schema.mLastInsert, vals);
    }

    public Terms_Updater mLastInsertNotIn(@NonNull Collection<Long> vals) {
        return in(true, schema.mLastInsert, vals);
    }

    public final Terms_Updater mLastInsertNotIn(@NonNull Long... vals) {
        return mLastInsertNotIn(Arrays.asList(vals));
    }

    public Terms_Updater mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public Terms_Updater mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public Terms_Updater mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public Terms_Updater mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public Terms_Updater mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public Terms_Updater mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public Terms_Updater mLastInsertBetween(long from, long to) {
        return whereBetween(schema.mLastInsert, from, to);
    }

    public Terms_Updater mChecked(@Nullable Boolean val) {
        // A null argument stores an explicit SQL NULL rather than leaving the column out, so
        // passing null clears the column in matched rows.
        if (val == null) {
            contents.putNull("`checked`");
        } else {
            contents.put("`checked`", val);
        }
        return this;
    }

    public Terms_Updater mCode(@Nullable String val) {
        if (val == null) {
            contents.putNull("`code`");
        } else {
            contents.put("`code`", val);
        }
        return this;
    }

    public Terms_Updater mLabel(@Nullable String val) {
        if (val == null) {
            contents.putNull("`label`");
        } else {
            contents.put("`label`", val);
        }
        return this;
    }

    public Terms_Updater mRequired(@Nullable Boolean val) {
        if (val == null) {
            contents.putNull("`required`");
        } else {
            contents.put("`required`", val);
        }
        return this;
    }

    public Terms_Updater mAttachmentField(@Nullable MediaField val) {
        if (val == null) {
            contents.putNull("`attachment`");
        } else {
            // Only the media field's id is written to the attachment column, not the object
            // itself; a null field writes NULL instead.
            contents.put("`attachment`", val.getId());
        }
        return this;
    }
}
