package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

/**
 * Provides a set of built-in updaters of {@link com.pelriria.android.core.data.source.local.model.AgencyConfigInstructions}.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class AgencyConfigInstructions_Updater extends RxUpdater<AgencyConfigInstructions, AgencyConfigInstructions_Updater> {

    // Conditions take their columns from this schema, so an aliased schema qualifies them with the
    // alias.
    final AgencyConfigInstructions_Schema schema;

    public AgencyConfigInstructions_Updater(RxOrmaConnection conn, AgencyConfigInstructions_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public AgencyConfigInstructions_Updater(AgencyConfigInstructions_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    public AgencyConfigInstructions_Updater(AgencyConfigInstructions_Updater another) {
        super(another);
        this.schema = another.getSchema();
    }

    // The copy constructor is used so that changes made through the clone leave this updater
    // unchanged.
    @Override
    public AgencyConfigInstructions_Updater clone() {
        return new AgencyConfigInstructions_Updater(this);
    }

    @NonNull
    @Override
    public AgencyConfigInstructions_Schema getSchema() {
        return schema;
    }

    /**
     * Equal to the {@link com.pelriria.android.core.data.source.local.model.AgencyConfigInstructions#getId()} property.
     * @param value target value
     * @return this
     */
    public AgencyConfigInstructions_Updater mIdEq(long value) {
        // Conditions like this one choose the rows the update touches. The id has no setter here
        // and is used only to select rows.
        return where(schema.mId, "=", value);
    }

    /**
     * Not equal to the {@link com.pelriria.android.core.data.source.local.model.AgencyConfigInstructions#getId()} property.
     * @param value target value
     * @return this
     */
    public AgencyConfigInstructions_Updater mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * Greater than the {@link com.pelriria.android.core.data.source.local.model.AgencyConfigInstructions#getId()} property.
     * @param value target value
     * @return this
     */
    public AgencyConfigInstructions_Updater mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * Greater than or equal to the {@link com.pelriria.android.core.data.source.local.model.AgencyConfigInstructions#getId()} property.
     * @param value target value
     * @return this
     */
    public AgencyConfigInstructions_Updater mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /**
     * Less than the {@link com.pelriria.android.core.data.source.local.model.AgencyConfigInstructions#getId()} property.
     * @param value target value
     * @return this
     */
    public AgencyConfigInstructions_Updater mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    /**
     * Less than or equal to the {@link com.pelriria.android.core.data.source.local.model.AgencyConfigInstructions#getId()} property.
     * @param value target value
     * @return this
     */
    public AgencyConfigInstructions_Updater mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public AgencyConfigInstructions_Updater mIdBetween(long begin, long end) {
        return whereBetween(schema.mId, begin, end);
    }

    /**
     * Equal to any of the {@link com.pelriria.android.core.data.source.local.model.AgencyConfigInstructions#getId()} property.
     * @param values target array
     * @return this
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public AgencyConfigInstructions_Updater mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Equal to any of the {@link com.pelriria.android.core.data.source.local.model.AgencyConfigInstructions#getId()} property.
     * @param values target array
     * @return this
     */
    @SuppressWarnings("unchecked")
    public final AgencyConfigInstructions_Updater mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    /**
     * Not-equal to any of the {@link com.pelriria.android.core.data.source.local.model.AgencyConfigInstructions#getId()} property.
     * @param values target array
     * @return this
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public AgencyConfigInstructions_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * Not-equal to any of the {@link com.pelriria.android.core.data.source.local.model.AgencyConfigInstructions#getId()} property.
     * @param values target array
     * @return this
     */
    @SuppressWarnings("unchecked")
    public final AgencyConfigInstructions_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Set a new value of the {@link com.pelriria.android.core.data.source.local.model.AgencyConfigInstructions#getLastInsert()} property.
     * @param value The new value
     * @return this
     */
    public AgencyConfigInstructions_Updater mLastInsert(long value) {
        // Keys in contents are backtick-escaped column names. Setting the same column twice keeps
        // only the last value, because ContentValues replaces an existing key. There is no null
        // form, since the column is NOT NULL.
        contents.put("`__last_insert`", value);
        return this;
    }

    /**
     * Equal to the {@link com.pelriria.android.core.data.source.local.model.AgencyConfigInstructions#getLastInsert()} property.
     * @param value target value
     * @return this
     */
    public AgencyConfigInstructions_Updater mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    /**
     * Not equal to the {@link com.pelriria.android.core.data.source.local.model.AgencyConfigInstructions#getLastInsert()} property.
     * @param value target value
     * @return this
     */
    public AgencyConfigInstructions_Updater mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    /**
     * Greater than the {@link com.pelriria.android.core.data.source.local.model.AgencyConfigInstructions#getLastInsert()} property.
     * @param value target value
     * @return this
     */
    public AgencyConfigInstructions_Updater mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    /**
     * Greater than or equal to the {@link com.pelriria.android.core.data.source.local.model.AgencyConfigInstructions#getLastInsert()} property.
     * @param value target value
     * @return this
     */
    public AgencyConfigInstructions_Updater mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    /**
     * Less than the {@link com.pelriria.android.core.data.source.local.model.AgencyConfigInstructions#getLastInsert()} property.
     * @param value target value
     * @return this
     */
    public AgencyConfigInstructions_Updater mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    /**
     * Less than or equal to the {@link com.pelriria.android.core.data.source.local.model.AgencyConfigInstructions#getLastInsert()} property.
     * @param value target value
     * @return this
     */
    public AgencyConfigInstructions_Updater mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    // begin and end are passed on in that order, the same as in the selector.
    public AgencyConfigInstructions_Updater mLastInsertBetween(long begin, long end) {
        return whereBetween(schema.mLastInsert, begin, end);
    }

    /**
     * Equal to any of the {@link com.pelriria.android.core.data.source.local.model.AgencyConfigInstructions#getLastInsert()} property.
     * @param values target array
     * @return this
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public AgencyConfigInstructions_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /**
     * Equal to any of the {@link com.pelriria.android.core.data.source.local.model.AgencyConfigInstructions#getLastInsert()} property.
     * @param values target array
     * @return this
     */
    @SuppressWarnings("unchecked")
    public final AgencyConfigInstructions_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    /**
     * Not-equal to any of the {@link com.pelriria.android.core.data.source.local.model.AgencyConfigInstructions#getLastInsert()} property.
     * @param values target array
     * @return this
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public AgencyConfigInstructions_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * Not-equal to any of the {@link com.pelriria.android.core.data.source.local.model.AgencyConfigInstructions#getLastInsert()} property.
     * @param values target array
     * @return this
     */
    @SuppressWarnings("unchecked")
    public final AgencyConfigInstructions_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Set a new value of the {@link com.pelriria.android.core.data.source.local.model.AgencyConfigInstructions#getFrom()} property.
     * @param value The new value
     * @return this
     */
    public AgencyConfigInstructions_Updater mFrom(@Nullable String value) {
        // A null value writes an explicit SQL NULL, which the nullable column accepts.
        if (value == null) {
            contents.putNull("`from`");
        } else {
            contents.put("`from`", value);
        }
        return this;
    }

    /**
     * Set a new value of the {@link com.pelriria.android.core.data.source.local.model.AgencyConfigInstructions#getTo()} property.
     * @param value The new value
     * @return this
     */
    public AgencyConfigInstructions_Updater mTo(@Nullable String value) {
        // As with from, a null value writes an explicit SQL NULL to `to`.
        if (value == null) {
            contents.putNull("`to`");
        } else {
            contents.put("`to`", value);
        }
        return this;
    }
}
