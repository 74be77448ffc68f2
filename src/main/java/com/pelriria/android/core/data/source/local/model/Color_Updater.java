/*
 * Builds UPDATE statements for stored Color rows on top of the Orma RxUpdater base. Filter methods
 * add WHERE conditions on mId or mLastInsert through the shared schema's columns, and the value
 * methods (mLastInsert, mPrimary, mSecondary) put new column values into the inherited contents
 * map. Each method returns the updater, so a caller chains filters and values before running the
 * update. The schema is fixed at construction and shared by all filter methods.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

/**
 * {@link RxUpdater} for {@link Color}
 * <p>
 * The model class is a <code>plain old java object</code>; The updater is a facade for updating the records.
 * It updates the records with the setting {@link #contents}.
 * @see Color_Schema
 */
public class Color_Updater extends RxUpdater<Color, Color_Updater> {

    /**
     * Column definitions used by every filter method; each constructor assigns it once.
     */
    final Color_Schema schema;

    /**
     * RxUpdater like
     */
    @SafeVarargs
    public final Color_Updater mIdIn(@NonNull Long... items) {
        // Wraps the varargs as a list and delegates to the Collection overload.
        return mIdIn(Arrays.asList(items));
    }

    /**
     * RxUpdater like
     */
    @SafeVarargs
    public final Color_Updater mIdNotIn(@NonNull Long... items) {
        return mIdNotIn(Arrays.asList(items));
    }

    /**
     * RxUpdater like
     */
    @SafeVarargs
    public final Color_Updater mLastInsertIn(@NonNull Long... items) {
        return mLastInsertIn(Arrays.asList(items));
    }

    /**
     * RxUpdater like
     */
    @SafeVarargs
    public final Color_Updater mLastInsertNotIn(@NonNull Long... items) {
        return mLastInsertNotIn(Arrays.asList(items));
    }

    /**
     * Create the updater; provided for internal using.
     */
    public Color_Updater(RxOrmaConnection conn, Color_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Clone the updater (deep-copy); provided for internal using
     */
    public Color_Updater(Color_Updater updater) {
        super(updater);
        // The base constructor copies the conditions and contents; the schema comes from the
        // source updater.
        this.schema = updater.getSchema();
    }

    @Override
    public Color_Updater clone() {
        return new Color_Updater(this);
    }

    /**
     * Create a updater and copy the selection/filtering conditions of the relation; provided for internal using.
     * It uses the relation to provide the connection.
     */
    public Color_Updater(Color_Relation rel) {
        super(rel);
        this.schema = rel.getSchema();
    }

    @NonNull
    @Override
    public Color_Schema getSchema() {
        return schema;
    }

    public Color_Updater mIdBetween(long start, long end) {
        // Like every filter here, this only narrows which rows the update touches and does not set
        // any value.
        return whereBetween(this.schema.mId, start, end);
    }

    public Color_Updater mIdEq(long val) {
        return where(this.schema.mId, "=", val);
    }

    public Color_Updater mIdGe(long val) {
        return where(this.schema.mId, ">=", val);
    }

    public Color_Updater mIdGt(long val) {
        return where(this.schema.mId, ">", val);
    }

    public Color_Updater mIdIn(@NonNull Collection<Long> values) {
        // false builds a plain IN condition; the NotIn overloads pass true to negate it.
        return in(false, this.schema.mId, values);
    }

    public Color_Updater mIdLe(long val) {
        return where(this.schema.mId, "<=", val);
    }

    public Color_Updater mIdLt(long val) {
        return where(this.schema.mId, "<", val);
    }

    public Color_Updater mIdNotEq(long val) {
        return where(this.schema.mId, "<>", val);
    }

    public Color_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, this.schema.mId, values);
    }

    /**
     * Sets the new value rather than filtering, unlike mLastInsertEq; the key is the
     * backtick-quoted column name, and calling it twice keeps only the last value.
     */
    public Color_Updater mLastInsert(long value) {
        contents.put("`__last_insert`", value);
        return this;
    }

    public Color_Updater mLastInsertBetween(long start, long end) {
        return whereBetween(this.schema.mLastInsert, start, end);
    }

    public Color_Updater mLastInsertEq(long val) {
        return where(this.schema.mLastInsert, "=", val);
    }

    public Color_Updater mLastInsertGe(long val) {
        return where(this.schema.mLastInsert, ">=", val);
    }

    public Color_Updater mLastInsertGt(long val) {
        return where(this.schema.mLastInsert, ">", val);
    }

    public Color_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, this.schema.mLastInsert, values);
    }

    public Color_Updater mLastInsertLe(long val) {
        return where(this.schema.mLastInsert, "<=", val);
    }

    public Color_Updater mLastInsertLt(long val) {
        return where(this.schema.mLastInsert, "<", val);
    }

    public Color_Updater mLastInsertNotEq(long val) {
        return where(this.schema.mLastInsert, "<>", val);
    }

    public Color_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, this.schema.mLastInsert, values);
    }

    public Color_Updater mPrimary(@Nullable String value) {
        // A null value is stored with putNull so the update writes SQL NULL to the column instead
        // of leaving it unchanged.
        if (value == null) contents.putNull("`primary`"); else contents.put("`primary`", value);
        return this;
    }

    public Color_Updater mSecondary(@Nullable String value) {
        // Same null handling as mPrimary, for the secondary column.
        if (value == null) contents.putNull("`secondary`"); else contents.put("`secondary`", value);
        return this;
    }
}
