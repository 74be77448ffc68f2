/*
 * Collects column changes and row conditions for an UPDATE on the AppointmentAndEquipment table
 * through Orma's Rx updater. Setter methods named after the columns store new values in the
 * inherited contents under backquoted column names. The condition methods on __id and
 * __last_insert limit which rows the update affects. Each method returns this updater so calls can
 * be chained. The schema field supplies column definitions for the conditions and is copied by the
 * copy and relation constructors.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

public class AppointmentAndEquipment_Updater
        extends
        RxUpdater<AppointmentAndEquipment, AppointmentAndEquipment_Updater> {

    /**
     * Column definitions for the condition methods. Copies take it from the source through
     * getSchema.
     */
    final AppointmentAndEquipment_Schema schema;

    public AppointmentAndEquipment_Updater(
            RxOrmaConnection conn, AppointmentAndEquipment_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    @NonNull
    public AppointmentAndEquipment_Schema getSchema() {
        return schema;
    }

    public AppointmentAndEquipment_Updater mId1(@Nullable Long mId1) {
        // A null argument goes in through putNull, so the update sets model1 to SQL NULL instead
        // of leaving it unchanged.
        if (mId1 == null) {
            contents.putNull("`model1`");
        } else {
            contents.put("`model1`", mId1);
        }
        return this;
    }

    public AppointmentAndEquipment_Updater mId2(@Nullable Long mId2) {
        // Same null handling as mId1, applied to model2.
        if (mId2 == null) {
            contents.putNull("`model2`");
        } else {
            contents.put("`model2`", mId2);
        }
        return this;
    }

    public AppointmentAndEquipment_Updater mIdIn(
            @NonNull Collection<Long> mIds) {
        // false requests IN; the NotIn methods pass true for NOT IN.
        return this.in(false, schema.mId, mIds);
    }

    public final AppointmentAndEquipment_Updater mIdIn(
            @NonNull Long... mIds) {
        // The varargs form wraps its ids in a list and calls the Collection overload.
        return mIdIn(Arrays.asList(mIds));
    }

    public AppointmentAndEquipment_Updater mIdNotIn(
            @NonNull Collection<Long> mIds) {
        return this.in(true, schema.mId, mIds);
    }

    public final AppointmentAndEquipment_Updater mIdNotIn(
            @NonNull Long... mIds) {
        return mIdNotIn(Arrays.asList(mIds));
    }

    public AppointmentAndEquipment_Updater mLastInsertIn(
            @NonNull Collection<Long> mLastInserts) {
        return this.in(false, schema.mLastInsert, mLastInserts);
    }

    public final AppointmentAndEquipment_Updater mLastInsertIn(
            @NonNull Long... mLastInserts) {
        return mLastInsertIn(Arrays.asList(mLastInserts));
    }

    public AppointmentAndEquipment_Updater mLastInsertNotIn(
            @NonNull Collection<Long> mLastInserts) {
        return this.in(true, schema.mLastInsert, mLastInserts);
    }

    public final AppointmentAndEquipment_Updater mLastInsertNotIn(
            @NonNull Long... mLastInserts) {
        return mLastInsertNotIn(Arrays.asList(mLastInserts));
    }

    /**
     * Copy constructor used by clone. It keeps the source's schema.
     */
    public AppointmentAndEquipment_Updater(AppointmentAndEquipment_Updater u) {
        super(u);
        schema = u.getSchema();
    }

    @Override
    public AppointmentAndEquipment_Updater clone() {
        return new AppointmentAndEquipment_Updater(this);
    }

    /**
     * Builds an updater from a relation and takes the relation's schema.
     */
    public AppointmentAndEquipment_Updater(AppointmentAndEquipment_Relation r) {
        super(r);
        schema = r.getSchema();
    }

    public AppointmentAndEquipment_Updater mIdBetween(long lower, long upper) {
        // Adds a range condition on __id, which limits the rows the update affects.
        return whereBetween(schema.mId, lower, upper);
    }

    public AppointmentAndEquipment_Updater mIdEq(long mId) {
        // Each of these methods adds one comparison on __id and returns this updater for chaining.
        return where(schema.mId, "=", mId);
    }

    public AppointmentAndEquipment_Updater mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public AppointmentAndEquipment_Updater mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public AppointmentAndEquipment_Updater mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public AppointmentAndEquipment_Updater mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public AppointmentAndEquipment_Updater mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * Takes a primitive long, so this setter cannot write NULL into the NOT NULL __last_insert
     * column.
     */
    public AppointmentAndEquipment_Updater mLastInsert(long mLastInsert) {
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }

    public AppointmentAndEquipment_Updater mLastInsertBetween(long lower, long upper) {
        return whereBetween(schema.mLastInsert, lower, upper);
    }

    public AppointmentAndEquipment_Updater mLastInsertEq(long mLastInsert) {
        // These comparisons on __last_insert limit the rows the update affects. <> is SQL's
        // not-equal operator.
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public AppointmentAndEquipment_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public AppointmentAndEquipment_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public AppointmentAndEquipment_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public AppointmentAndEquipment_Updater mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public AppointmentAndEquipment_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }
}
