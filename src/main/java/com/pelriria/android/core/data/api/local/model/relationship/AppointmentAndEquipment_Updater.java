/*
 * Builds an UPDATE on the AppointmentAndEquipment table. The mId1, mId2 and mLastInsert setters
 * record new column values in the inherited contents, and the mId and mLastInsert condition
 * methods add WHERE terms that limit which rows change. Setters and conditions chain, and the
 * schema supplies the columns that conditions refer to.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

public class AppointmentAndEquipment_Updater extends RxUpdater<AppointmentAndEquipment, AppointmentAndEquipment_Updater> {
    /**
     * Column descriptors used by the condition methods; the setters name their columns directly.
     */
    final AppointmentAndEquipment_Schema schema;

    public AppointmentAndEquipment_Updater(RxOrmaConnection conn, AppointmentAndEquipment_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public AppointmentAndEquipment_Updater mId1(@Nullable Long value) {
        // A null argument stores an explicit SQL NULL in `model1` through putNull; otherwise the
        // number is stored. Calling the setter again replaces the earlier value, since contents
        // holds one value per column name.
        if (value == null) {
            contents.putNull("`model1`");
        }
        else {
            contents.put("`model1`", value);
        }
        return this;
    }

    /**
     * Applies the same null-or-value rule to the `model2` column.
     */
    public AppointmentAndEquipment_Updater mId2(@Nullable Long value) {
        if (value == null) {
            contents.putNull("`model2`");
        }
        else {
            contents.put("`model2`", value);
        }
        return this;
    }

    /**
     * Conditions here select which rows the update touches. BETWEEN is inclusive, so mIdBetween(3,
     * 5) updates the rows with ids 3, 4 and 5.
     */
    public AppointmentAndEquipment_Updater mIdBetween(long a, long b) {
        return whereBetween(schema.mId, a, b);
    }

    public AppointmentAndEquipment_Updater mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public AppointmentAndEquipment_Updater mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public AppointmentAndEquipment_Updater mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * The varargs form wraps its ids with Arrays.asList and builds the same IN term as the
     * Collection overload.
     */
    public final AppointmentAndEquipment_Updater mIdIn(@NonNull Long... in) {
        return mIdIn(Arrays.asList(in));
    }

    public AppointmentAndEquipment_Updater mIdIn(@NonNull Collection<Long> in) {
        return in(false, schema.mId, in);
    }

    public AppointmentAndEquipment_Updater mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public AppointmentAndEquipment_Updater mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public AppointmentAndEquipment_Updater mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public final AppointmentAndEquipment_Updater mIdNotIn(@NonNull Long... in) {
        return mIdNotIn(Arrays.asList(in));
    }

    public AppointmentAndEquipment_Updater mIdNotIn(@NonNull Collection<Long> in) {
        return in(true, schema.mId, in);
    }

    /**
     * Takes a primitive long, so this method can set `__last_insert` to a number but never to
     * NULL.
     */
    public AppointmentAndEquipment_Updater mLastInsert(long value) {
        contents.put("`__last_insert`", value);
        return this;
    }

    public AppointmentAndEquipment_Updater mLastInsertBetween(long a, long b) {
        return whereBetween(schema.mLastInsert, a, b);
    }

    public AppointmentAndEquipment_Updater mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public AppointmentAndEquipment_Updater mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public AppointmentAndEquipment_Updater mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public final AppointmentAndEquipment_Updater mLastInsertIn(@NonNull Long... in) {
        return mLastInsertIn(Arrays.asList(in));
    }

    public AppointmentAndEquipment_Updater mLastInsertIn(@NonNull Collection<Long> in) {
        return in(false, schema.mLastInsert, in);
    }

    public AppointmentAndEquipment_Updater mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public AppointmentAndEquipment_Updater mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public AppointmentAndEquipment_Updater mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public final AppointmentAndEquipment_Updater mLastInsertNotIn(@NonNull Long... in) {
        return mLastInsertNotIn(Arrays.asList(in));
    }

    public AppointmentAndEquipment_Updater mLastInsertNotIn(@NonNull Collection<Long> in) {
        return in(true, schema.mLastInsert, in);
    }

    @Override
    @NonNull
    public AppointmentAndEquipment_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor: the base class copies the pending values and conditions, and the schema
     * comes from the source. clone uses it.
     */
    public AppointmentAndEquipment_Updater(AppointmentAndEquipment_Updater another) {
        super(another);
        schema = another.getSchema();
    }

    @Override
    public AppointmentAndEquipment_Updater clone() {
        return new AppointmentAndEquipment_Updater(this);
    }

    /**
     * Builds an updater from a relation and takes its schema from that relation.
     */
    public AppointmentAndEquipment_Updater(AppointmentAndEquipment_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }
}
