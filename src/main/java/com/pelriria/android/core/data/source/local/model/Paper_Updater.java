/*
 * Builds UPDATE statements for Paper rows on top of the Orma Rx updater base class. Value methods
 * write a column into the inherited contents map under its back-quoted name and return this, while
 * the mId and mLastInsert condition methods narrow which rows change through the base where,
 * whereBetween and in calls. Both kinds chain, and the schema captured at construction supplies
 * the column descriptors the conditions use.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;
import com.pelriria.android.core.data.source.local.model.field.MediaField;

import java.util.Collection;

public class Paper_Updater extends RxUpdater<Paper, Paper_Updater> {
    /**
     * Gives the condition methods their mId and mLastInsert column descriptors; the value methods
     * name columns by literal string instead.
     */
    final Paper_Schema schema;

    public Paper_Updater(RxOrmaConnection conn, Paper_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copies the other updater through the base class and reuses its schema object.
     */
    public Paper_Updater(Paper_Updater other) {
        super(other);
        this.schema = other.getSchema();
    }

    @Override
    public Paper_Updater clone() {
        return new Paper_Updater(this);
    }

    /**
     * Starts an updater from a relation and takes the relation's schema.
     */
    public Paper_Updater(Paper_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    public Paper_Updater mCountry(@Nullable String value) {
        // A null argument is stored as an explicit NULL, so the update clears the column rather
        // than leaving it out.
        if (value == null) {
            contents.putNull("`country`");
        } else {
            contents.put("`country`", value);
        }
        return this;
    }

    public Paper_Updater mExpiry(@Nullable java.util.Date value) {
        if (value == null) {
            contents.putNull("`expiry`");
        } else {
            // The Date is turned into its stored form by Orma's built-in date serializer before
            // being put.
            contents.put("`expiry`", BuiltInSerializers.serializeDate(value));
        }
        return this;
    }

    public Paper_Updater mIdBetween(long lowerValue, long upperValue) {
        return whereBetween(schema.mId, lowerValue, upperValue);
    }

    /**
     * true asks the base in() for NOT IN; the varargs overloads below wrap their arguments with
     * Arrays.asList and delegate.
     */
    public Paper_Updater mIdNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mId, value);
    }

    public final Paper_Updater mIdNotIn(@NonNull Long... value) {
        return mIdNotIn(java.util.Arrays.asList(value));
    }

    public Paper_Updater mIdIn(@NonNull Collection<Long> value) {
        return in(false, schema.mId, value);
    }

    public final Paper_Updater mIdIn(@NonNull Long... value) {
        return mIdIn(java.util.Arrays.asList(value));
    }

    public Paper_Updater mIdEq(long value) {
        // Comparison helpers pass their SQL operator text to the base where() and return its
        // result.
        return where(schema.mId, "=", value);
    }

    public Paper_Updater mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public Paper_Updater mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public Paper_Updater mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public Paper_Updater mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public Paper_Updater mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public Paper_Updater mLastInsert(long value) {
        // Takes a primitive long, so unlike the other value methods there is no null branch and
        // the column is always given a value.
        contents.put("`__last_insert`", value);
        return this;
    }

    public Paper_Updater mLastInsertBetween(long lowerValue, long upperValue) {
        // The mLastInsert conditions mirror the mId ones with the same operators and IN flag.
        return whereBetween(schema.mLastInsert, lowerValue, upperValue);
    }

    public Paper_Updater mLastInsertNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mLastInsert, value);
    }

    public final Paper_Updater mLastInsertNotIn(@NonNull Long... value) {
        return mLastInsertNotIn(java.util.Arrays.asList(value));
    }

    public Paper_Updater mLastInsertIn(@NonNull Collection<Long> value) {
        return in(false, schema.mLastInsert, value);
    }

    public final Paper_Updater mLastInsertIn(@NonNull Long... value) {
        return mLastInsertIn(java.util.Arrays.asList(value));
    }

    public Paper_Updater mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public Paper_Updater mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public Paper_Updater mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public Paper_Updater mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public Paper_Updater mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public Paper_Updater mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public Paper_Updater mNumber(@Nullable String value) {
        if (value == null) {
            contents.putNull("`number`");
        } else {
            contents.put("`number`", value);
        }
        return this;
    }

    public Paper_Updater mRectoField(@Nullable MediaField value) {
        if (value == null) {
            contents.putNull("`recto`");
        } else {
            // Only the field's id is stored, so the recto column holds a reference to the media
            // row, not its contents.
            contents.put("`recto`", value.getId());
        }
        return this;
    }

    public Paper_Updater mVersoField(@Nullable MediaField value) {
        if (value == null) {
            contents.putNull("`verso`");
        } else {
            // Same id-reference storage as mRectoField, written to the verso column.
            contents.put("`verso`", value.getId());
        }
        return this;
    }

    @Override
    @NonNull
    public Paper_Schema getSchema() {
        return schema;
    }
}
