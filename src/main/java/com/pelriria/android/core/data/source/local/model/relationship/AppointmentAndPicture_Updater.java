/*
 * Fluent UPDATE builder for the `AppointmentAndPicture` table. Setter methods store new column
 * values in the inherited contents map under backtick-quoted column names. Condition methods add
 * WHERE terms on `__id` or `__last_insert`, and both kinds return the updater for chaining. Copies
 * made by the copy constructor or clone keep the schema field, whose column definitions the
 * condition methods use.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

public class AppointmentAndPicture_Updater extends RxUpdater<AppointmentAndPicture, AppointmentAndPicture_Updater> {

    /**
     * Holds the column definitions that the condition methods pass to where, whereBetween and in.
     */
    final AppointmentAndPicture_Schema schema;

    public AppointmentAndPicture_Updater(RxOrmaConnection conn, AppointmentAndPicture_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public AppointmentAndPicture_Updater(AppointmentAndPicture_Updater other) {
        super(other);
        this.schema = other.getSchema();
    }

    @Override
    public AppointmentAndPicture_Updater clone() {
        // Goes through the copy constructor, so the clone keeps the same schema and whatever state
        // RxUpdater's copy constructor carries over.
        return new AppointmentAndPicture_Updater(this);
    }

    public AppointmentAndPicture_Updater(AppointmentAndPicture_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @NonNull
    @Override
    public AppointmentAndPicture_Schema getSchema() {
        return schema;
    }

    /**
     * A null value is stored with putNull so the update writes SQL NULL to `model1` rather than
     * leaving the column out. A second call for the same column overwrites the first.
     */
    public AppointmentAndPicture_Updater mId1(@Nullable Long value) {
        if (value == null) {
            contents.putNull("`model1`");
        } else {
            contents.put("`model1`", value);
        }
        return this;
    }
    /**
     * Same null handling as mId1, for the TEXT column `model2`.
     */
    public AppointmentAndPicture_Updater mId2(@Nullable String value) {
        if (value == null) {
            contents.putNull("`model2`");
        } else {
            contents.put("`model2`", value);
        }
        return this;
    }

    public AppointmentAndPicture_Updater mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public AppointmentAndPicture_Updater mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public AppointmentAndPicture_Updater mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public AppointmentAndPicture_Updater mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public AppointmentAndPicture_Updater mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public AppointmentAndPicture_Updater mIdEq(long value) {
        // Limits the update to the row with this `__id`, which is the primary key, so it matches
        // at most one row.
        return where(schema.mId, "=", value);
    }

    public AppointmentAndPicture_Updater mIdBetween(long start, long end) {
        // Inclusive on both ends, as in SQL BETWEEN.
        return whereBetween(schema.mId, start, end);
    }

    public AppointmentAndPicture_Updater mIdIn(@NonNull Collection<Long> values) {
        // false selects IN and true selects NOT IN.
        return in(false, schema.mId, values);
    }

    public final AppointmentAndPicture_Updater mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public AppointmentAndPicture_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final AppointmentAndPicture_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }
    /**
     * Sets `__last_insert`. It takes a primitive long because the column is NOT NULL.
     */
    public AppointmentAndPicture_Updater mLastInsert(long value) {
        contents.put("`__last_insert`", value);
        return this;
    }

    public AppointmentAndPicture_Updater mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public AppointmentAndPicture_Updater mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public AppointmentAndPicture_Updater mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public AppointmentAndPicture_Updater mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public AppointmentAndPicture_Updater mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public AppointmentAndPicture_Updater mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public AppointmentAndPicture_Updater mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    public AppointmentAndPicture_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final AppointmentAndPicture_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public AppointmentAndPicture_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final AppointmentAndPicture_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }
}
