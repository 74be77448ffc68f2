/*
 * Builds UPDATE statements for the Fee table on top of Orma's RxUpdater. The setter methods put
 * new column values into the inherited contents. The Eq/In/Between methods add WHERE conditions on
 * __last_insert or __id, which limit the rows the update touches. Prices are serialized with
 * PriceStaticAdapter to the same TEXT form Fee_Schema reads back. A null argument writes SQL NULL
 * instead of leaving the column unchanged. There is no setter for __id, so the primary key cannot
 * be changed through this class.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;
import com.pelriria.android.core.data.source.local.adapter.PriceStaticAdapter;

import java.util.Arrays;
import java.util.Collection;

/**
 * テーブルをUpdateするためのクラス
 */
public class Fee_Updater extends RxUpdater<Fee, Fee_Updater> {

    /**
     * Supplies the ColumnDefs used in the WHERE conditions.
     */
    @NonNull
    final Fee_Schema schema;

    public Fee_Updater(Fee_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    public Fee_Updater(RxOrmaConnection conn, Fee_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor used by clone; it passes other to the base class and shares other's schema.
     */
    public Fee_Updater(Fee_Updater other) {
        super(other);
        this.schema = other.getSchema();
    }

    @NonNull
    @Override
    public Fee_Updater clone() {
        return new Fee_Updater(this);
    }

    /**
     * Set {@link Fee#getLastInsert()} (__last_insert)}
     *
     * @return this
     */
    public Fee_Updater mLastInsert(long lastInsert) {
        // The keys in contents are backquoted column names, unlike the bare names used in
        // Fee_Schema's ContentValues.
        contents.put("`__last_insert`", lastInsert);
        return this;
    }

    /**
     * Set {@link Fee#getPrice()} (unitPrice)}
     *
     * @return this
     */
    public Fee_Updater mPrice(@Nullable Price price) {
        // A null argument is stored as an explicit NULL, so the update clears unitPrice rather
        // than skipping it.
        if (price == null) {
            contents.putNull("`unitPrice`");
        } else {
            // Uses the same adapter as Fee_Schema, so the stored TEXT can be deserialized when
            // read back.
            contents.put("`unitPrice`", PriceStaticAdapter.serialize(price));
        }
        return this;
    }

    /**
     * Set {@link Fee#getTotal()} (total)}
     *
     * @return this
     */
    public Fee_Updater mTotal(@Nullable Price total) {
        if (total == null) {
            contents.putNull("`total`");
        } else {
            // Same serialization as unitPrice, so total reads back through the total ColumnDef.
            contents.put("`total`", PriceStaticAdapter.serialize(total));
        }
        return this;
    }

    /**
     * Set {@link Fee#getName()} (name)}
     *
     * @return this
     */
    public Fee_Updater mName(@Nullable String name) {
        // A null name clears the column to NULL.
        if (name == null) {
            contents.putNull("`name`");
        } else {
            contents.put("`name`", name);
        }
        return this;
    }

    /**
     * Set {@link Fee#getQuantity()} (quantity)}
     *
     * @return this
     */
    public Fee_Updater mQuantity(@Nullable Integer quantity) {
        if (quantity == null) {
            contents.putNull("`quantity`");
        } else {
            // The Integer is stored as given; a null argument instead writes NULL.
            contents.put("`quantity`", quantity);
        }
        return this;
    }

    /**
     * {@link Fee#getLastInsert()}に対するSelectionクエリ
     *
     * @return this
     */
    public Fee_Updater mLastInsertEq(long value) {
        // Restricts the update to rows whose __last_insert equals value.
        return where(schema.mLastInsert, "=", value);
    }

    /**
     * {@link Fee#getLastInsert()}に対するSelectionクエリ
     *
     * @return this
     */
    public Fee_Updater mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    /**
     * {@link Fee#getLastInsert()}に対するSelectionクエリ
     *
     * @return this
     */
    public Fee_Updater mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    /**
     * {@link Fee#getLastInsert()}に対するSelectionクエリ
     *
     * @return this
     */
    public Fee_Updater mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    /**
     * {@link Fee#getLastInsert()}に対するSelectionクエリ
     *
     * @return this
     */
    public Fee_Updater mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    /**
     * {@link Fee#getLastInsert()}に対するSelectionクエリ
     *
     * @return this
     */
    public Fee_Updater mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    /**
     * {@link Fee#getLastInsert()}に対するSelectionクエリ
     *
     * @return this
     */
    public Fee_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        // true makes this NOT IN; the rows listed are left unchanged.
        return in(true, schema.mLastInsert, values);
    }

    /**
     * {@link Fee#getLastInsert()}に対するSelectionクエリ
     *
     * @return this
     */
    public final Fee_Updater mLastInsertNotIn(@NonNull Long... values) {
        // Varargs form; it wraps the values and forwards to the Collection overload.
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * {@link Fee#getLastInsert()}に対するSelectionクエリ
     *
     * @return this
     */
    public Fee_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /**
     * {@link Fee#getLastInsert()}に対するSelectionクエリ
     *
     * @return this
     */
    public final Fee_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    /**
     * {@link Fee#getLastInsert()}に対するSelectionクエリ
     *
     * @return this
     */
    public Fee_Updater mLastInsertBetween(long minInclusive, long maxInclusive) {
        // Inclusive on both ends, the same as the selector's Between.
        return whereBetween(schema.mLastInsert, minInclusive, maxInclusive);
    }

    /**
     * {@link Fee#getId()}に対するSelectionクエリ
     *
     * @return this
     */
    public Fee_Updater mIdEq(long value) {
        // Matching on the primary key limits the update to at most one row.
        return where(schema.mId, "=", value);
    }

    /**
     * {@link Fee#getId()}に対するSelectionクエリ
     *
     * @return this
     */
    public Fee_Updater mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * {@link Fee#getId()}に対するSelectionクエリ
     *
     * @return this
     */
    public Fee_Updater mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    /**
     * {@link Fee#getId()}に対するSelectionクエリ
     *
     * @return this
     */
    public Fee_Updater mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    /**
     * {@link Fee#getId()}に対するSelectionクエリ
     *
     * @return this
     */
    public Fee_Updater mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * {@link Fee#getId()}に対するSelectionクエリ
     *
     * @return this
     */
    public Fee_Updater mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /**
     * {@link Fee#getId()}に対するSelectionクエリ
     *
     * @return this
     */
    public Fee_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * {@link Fee#getId()}に対するSelectionクエリ
     *
     * @return this
     */
    public final Fee_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * {@link Fee#getId()}に対するSelectionクエリ
     *
     * @return this
     */
    public Fee_Updater mIdIn(@NonNull Collection<Long> values) {
        // Updates only the rows whose ids are in values.
        return in(false, schema.mId, values);
    }

    /**
     * {@link Fee#getId()}に対するSelectionクエリ
     *
     * @return this
     */
    public final Fee_Updater mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    /**
     * {@link Fee#getId()}に対するSelectionクエリ
     *
     * @return this
     */
    public Fee_Updater mIdBetween(long minInclusive, long maxInclusive) {
        return whereBetween(schema.mId, minInclusive, maxInclusive);
    }

    @NonNull
    @Override
    public Fee_Schema getSchema() {
        // Returns the schema passed in or taken from the relation or the copied updater.
        return schema;
    }
}
