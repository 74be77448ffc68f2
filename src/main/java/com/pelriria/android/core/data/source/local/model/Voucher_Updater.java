package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;
import com.pelriria.android.core.data.source.local.model.field.MediaField;

import java.util.Arrays;
import java.util.Collection;

/**
 * Updater for {@code Voucher}.
 */
public class Voucher_Updater extends RxUpdater<Voucher, Voucher_Updater> {

    /**
     * The same schema object is shared by clones and relation-derived updaters.
     */
    final Voucher_Schema schema;

    public Voucher_Updater(@NonNull RxOrmaConnection conn, @NonNull Voucher_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Used by clone(), so further filters or values can be added to a copy.
     */
    public Voucher_Updater(@NonNull Voucher_Updater previous) {
        super(previous);
        this.schema = previous.getSchema();
    }

    public Voucher_Updater(@NonNull Voucher_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public Voucher_Updater clone() {
        return new Voucher_Updater(this);
    }

    /**
     * Filters by {@code __id IN (?)}.
     *
     * @param values A collection of {@code Long} values
     */
    public Voucher_Updater mIdIn(@NonNull Collection<Long> values) {
        // false yields IN and true yields NOT IN. These filters restrict which rows the update
        // touches.
        return in(false, schema.mId, values);
    }

    /**
     * Filters by {@code __id IN (?)}.
     *
     * @param values A collection of {@code Long} values
     */
    public final Voucher_Updater mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    /**
     * Filters by {@code __id NOT IN (?)}.
     *
     * @param values A collection of {@code Long} values
     */
    public Voucher_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * Filters by {@code __id NOT IN (?)}.
     *
     * @param values A collection of {@code Long} values
     */
    public final Voucher_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Filters by {@code __id = ?}.
     *
     * @param value A {@code Long} value
     */
    public Voucher_Updater mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    /**
     * Filters by {@code __id <> ?}.
     *
     * @param value A {@code Long} value
     */
    public Voucher_Updater mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * Filters by {@code __id BETWEEN ? AND ?}.
     *
     * @param min A minimum Long value (inclusive)
     * @param max A maximum Long value (inclusive)
     */
    public Voucher_Updater mIdBetween(long min, long max) {
        return whereBetween(schema.mId, min, max);
    }

    /**
     * Filters by {@code __id > ?}.
     *
     * @param value A {@code Long} value
     */
    public Voucher_Updater mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * Filters by {@code __id < ?}.
     *
     * @param value A {@code Long} value
     */
    public Voucher_Updater mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    /**
     * Filters by {@code __id >= ?}.
     *
     * @param value A {@code Long} value
     */
    public Voucher_Updater mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /**
     * Filters by {@code __id <= ?}.
     *
     * @param value A {@code Long} value
     */
    public Voucher_Updater mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    /**
     * Sets the value of {@code __last_insert}.
     *
     * @param value A {@code Long} value
     */
    public Voucher_Updater mLastInsert(long value) {
        // Keys here are backtick-quoted column names, unlike the bare names used by the schema's
        // convertToContentValues.
        contents.put("`__last_insert`", value);
        return this;
    }

    /**
     * Filters by {@code __last_insert IN (?)}.
     *
     * @param values A collection of {@code Long} values
     */
    public Voucher_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /**
     * Filters by {@code __last_insert IN (?)}.
     *
     * @param values A collection of {@code Long} values
     */
    public final Voucher_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    /**
     * Filters by {@code __last_insert NOT IN (?)}.
     *
     * @param values A collection of {@code Long} values
     */
    public Voucher_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * Filters by {@code __last_insert NOT IN (?)}.
     *
     * @param values A collection of {@code Long} values
     */
    public final Voucher_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Filters by {@code __last_insert = ?}.
     *
     * @param value A {@code Long} value
     */
    public Voucher_Updater mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    /**
     * Filters by {@code __last_insert <> ?}.
     *
     * @param value A {@code Long} value
     */
    public Voucher_Updater mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    /**
     * Filters by {@code __last_insert BETWEEN ? AND ?}.
     *
     * @param min A minimum Long value (inclusive)
     * @param max A maximum Long value (inclusive)
     */
    public Voucher_Updater mLastInsertBetween(long min, long max) {
        return whereBetween(schema.mLastInsert, min, max);
    }

    /**
     * Filters by {@code __last_insert > ?}.
     *
     * @param value A {@code Long} value
     */
    public Voucher_Updater mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    /**
     * Filters by {@code __last_insert < ?}.
     *
     * @param value A {@code Long} value
     */
    public Voucher_Updater mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    /**
     * Filters by {@code __last_insert >= ?}.
     *
     * @param value A {@code Long} value
     */
    public Voucher_Updater mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    /**
     * Filters by {@code __last_insert <= ?}.
     *
     * @param value A {@code Long} value
     */
    public Voucher_Updater mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    /**
     * Sets the value of {@code slug}.
     *
     * @param value A {@code MediaField} value
     * @see Voucher#setPictureField(MediaField)
     */
    public Voucher_Updater mPictureField(@Nullable MediaField value) {
        // null writes NULL to slug, detaching the picture. Otherwise only the MediaField id is
        // stored; the MediaField itself is not saved by this call.
        if (value == null) {
            contents.putNull("`slug`");
        } else {
            contents.put("`slug`", value.getId());
        }
        return this;
    }

    /**
     * Sets the value of {@code name}.
     *
     * @param value A {@code String} value
     * @see Voucher#setName(String)
     */
    public Voucher_Updater mName(@Nullable String value) {
        // null writes SQL NULL instead of skipping the column, so a null name clears the stored
        // value.
        if (value == null) {
            contents.putNull("`name`");
        } else {
            contents.put("`name`", value);
        }
        return this;
    }

    @NonNull
    @Override
    public Voucher_Schema getSchema() {
        return schema;
    }
}
