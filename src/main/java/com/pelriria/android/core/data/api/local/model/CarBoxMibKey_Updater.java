package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

/**
 * The generated helper class of {@link CarBoxMibKey}.
 * This class builds a SQL AST for UPDATE queries and executing.
 */
public class CarBoxMibKey_Updater extends RxUpdater<CarBoxMibKey, CarBoxMibKey_Updater> {
    final CarBoxMibKey_Schema schema;

    /**
     * Sets the value of {@code &#96;cidpu&#96;}.
     *
     * @param value The updated value
     */
    public CarBoxMibKey_Updater mCidpu(@Nullable String value) {
        // A null value is stored as an explicit SQL NULL for `cidpu`.
        if (value == null) {
            contents.putNull("`cidpu`");
        } else {
            // Keys here are backtick-quoted column names, unlike the bare names in
            // CarBoxMibKey_Schema.convertToContentValues.
            contents.put("`cidpu`", value);
        }
        return this;
    }

    /**
     * Sets the value of {@code &#96;id&#96;}.
     *
     * @param value The updated value
     */
    public CarBoxMibKey_Updater mKeyId(@Nullable String value) {
        // A null value is stored as an explicit SQL NULL. This sets the `id` column, not the
        // primary key `__id`.
        if (value == null) {
            contents.putNull("`id`");
        } else {
            contents.put("`id`", value);
        }
        return this;
    }

    /**
     * Sets the value of {@code &#96;__last_insert&#96;}.
     *
     * @param value The updated value
     */
    public CarBoxMibKey_Updater mLastInsert(long value) {
        // This takes a primitive long, so `__last_insert` cannot be set to null here, matching its
        // NOT NULL column.
        contents.put("`__last_insert`", value);
        return this;
    }

    /**
     * Returns the schema of this updater.
     */
    @NonNull
    @Override
    public CarBoxMibKey_Schema getSchema() {
        return schema;
    }


    /**
     * Set the "&#96;__last_insert&#96;=?" clause
     */
    public CarBoxMibKey_Updater mLastInsertEq(long value) {
        // The where methods choose which rows are updated; the setters above choose which values
        // are written.
        return where(schema.mLastInsert, "=", value);
    }

    /**
     * Set the "&#96;__last_insert&#96;!=?" clause
     */
    public CarBoxMibKey_Updater mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    /**
     * Set the "&#96;__last_insert&#96;&gt;?" clause
     */
    public CarBoxMibKey_Updater mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    /**
     * Set the "&#96;__last_insert&#96;&gt;=?" clause
     */
    public CarBoxMibKey_Updater mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    /**
     * Set the "&#96;__last_insert&#96;&lt;?" clause
     */
    public CarBoxMibKey_Updater mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    /**
     * Set the "&#96;__last_insert&#96;&lt;=?" clause
     */
    public CarBoxMibKey_Updater mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    /**
     * Set the "BETWEEN ? AND ?" clause for {@code &#96;__last_insert&#96;}
     */
    public CarBoxMibKey_Updater mLastInsertBetween(long valueLow, long valueHigh) {
        // BETWEEN includes both ends. If valueLow is greater than valueHigh, no row is updated.
        return whereBetween(schema.mLastInsert, valueLow, valueHigh);
    }

    @SuppressWarnings("unchecked")
    public CarBoxMibKey_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        // The first argument false gives IN; the NOT IN variants pass true.
        return in(false, schema.mLastInsert, values);
    }

    /**
     * Set the "&#96;__last_insert&#96; in (?, ?, ...)" clause with variable arguments
     */
    public final CarBoxMibKey_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    @SuppressWarnings("unchecked")
    public CarBoxMibKey_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * Set the "&#96;__last_insert&#96; not in (?, ?, ...)" clause with variable arguments
     */
    public final CarBoxMibKey_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Set the "&#96;__id&#96;=?" clause
     */
    public CarBoxMibKey_Updater mIdEq(long value) {
        // `__id` can be used in conditions, but this class has no setter for it.
        return where(schema.mId, "=", value);
    }

    /**
     * Set the "&#96;__id&#96;!=?" clause
     */
    public CarBoxMibKey_Updater mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * Set the "&#96;__id&#96;&gt;?" clause
     */
    public CarBoxMibKey_Updater mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * Set the "&#96;__id&#96;&gt;=?" clause
     */
    public CarBoxMibKey_Updater mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /**
     * Set the "&#96;__id&#96;&lt;?" clause
     */
    public CarBoxMibKey_Updater mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    /**
     * Set the "&#96;__id&#96;&lt;=?" clause
     */
    public CarBoxMibKey_Updater mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    /**
     * Set the "BETWEEN ? AND ?" clause for {@code &#96;__id&#96;}
     */
    public CarBoxMibKey_Updater mIdBetween(long valueLow, long valueHigh) {
        return whereBetween(schema.mId, valueLow, valueHigh);
    }

    @SuppressWarnings("unchecked")
    public CarBoxMibKey_Updater mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Set the "&#96;__id&#96; in (?, ?, ...)" clause with variable arguments
     */
    public final CarBoxMibKey_Updater mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    @SuppressWarnings("unchecked")
    public CarBoxMibKey_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * Set the "&#96;__id&#96; not in (?, ?, ...)" clause with variable arguments
     */
    public final CarBoxMibKey_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }


    /**
     * Constructs a new updater without conditional clauses.
     * @param that The source
     */
    public CarBoxMibKey_Updater(CarBoxMibKey_Updater that) {
        super(that);
        // The copy keeps the source's schema, and with it the same alias.
        this.schema = that.getSchema();
        
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public CarBoxMibKey_Updater clone() {
        // Returns a new updater built from this one by the copy constructor.
        return new CarBoxMibKey_Updater(this);
    }

    public CarBoxMibKey_Updater(RxOrmaConnection conn,CarBoxMibKey_Schema schema) {
        super(conn);

        this.schema = schema;

    }

    public CarBoxMibKey_Updater(CarBoxMibKey_Relation relation) {
        super(relation);
        // Takes the relation's schema so that column references match the relation's table.
        this.schema = relation.getSchema();

    }
}
