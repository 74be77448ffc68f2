package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * Builder for DELETE statements on AppointmentAndEquipment; each filter narrows the rows removed
 * and returns the builder for chaining.
 */
public class AppointmentAndEquipment_Deleter extends RxDeleter<AppointmentAndEquipment, AppointmentAndEquipment_Deleter> {
    final AppointmentAndEquipment_Schema schema;
    /**
     * The schema provides the mId and mLastInsert columns used by the filters.
     */
    public AppointmentAndEquipment_Deleter(RxOrmaConnection conn, AppointmentAndEquipment_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public AppointmentAndEquipment_Schema getSchema() {
        return schema;
    }

    /** SQL: DELETE ... WHERE mId BETWEEN ? AND ? */
    public AppointmentAndEquipment_Deleter mIdBetween(long mIdA, long mIdB) {
        // Inclusive bounds: mIdBetween(3, 5) deletes ids 3, 4 and 5; a reversed range deletes
        // nothing.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /** SQL: DELETE ... WHERE mId = ? */
    public AppointmentAndEquipment_Deleter mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    /** SQL: DELETE ... WHERE mId >= ? */
    public AppointmentAndEquipment_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /** SQL: DELETE ... WHERE mId > ? */
    public AppointmentAndEquipment_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /** SQL: DELETE ... WHERE mId IN ( ?,?... ) */
    public AppointmentAndEquipment_Deleter mIdIn(@NonNull Collection<Long> mIds) {
        // False selects IN; the NOT IN variants pass true to the same helper.
        return in(false, schema.mId, mIds);
    }

    /** SQL: DELETE ... WHERE mId IN ( ?,?... ) */
    public final AppointmentAndEquipment_Deleter mIdIn(@NonNull Long... mIds) {
        return mIdIn(Arrays.asList(mIds));
    }

    /** SQL: DELETE ... WHERE mId <= ? */
    public AppointmentAndEquipment_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /** SQL: DELETE ... WHERE mId < ? */
    public AppointmentAndEquipment_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /** SQL: DELETE ... WHERE mId <> ? */
    public AppointmentAndEquipment_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /** SQL: DELETE ... WHERE mId NOT IN ( ?,?... ) */
    public AppointmentAndEquipment_Deleter mIdNotIn(@NonNull Collection<Long> mIds) {
        // NOT IN deletes every matching row except those with the listed ids.
        return in(true, schema.mId, mIds);
    }

    /** SQL: DELETE ... WHERE mId NOT IN ( ?,?... ) */
    public final AppointmentAndEquipment_Deleter mIdNotIn(@NonNull Long... mIds) {
        return mIdNotIn(Arrays.asList(mIds));
    }

    /** SQL: DELETE ... WHERE mLastInsert BETWEEN ? AND ? */
    public AppointmentAndEquipment_Deleter mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        // Same inclusive rule on mLastInsert: both bounds are deleted.
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    /** SQL: DELETE ... WHERE mLastInsert = ? */
    public AppointmentAndEquipment_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /** SQL: DELETE ... WHERE mLastInsert >= ? */
    public AppointmentAndEquipment_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /** SQL: DELETE ... WHERE mLastInsert > ? */
    public AppointmentAndEquipment_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /** SQL: DELETE ... WHERE mLastInsert IN ( ?,?... ) */
    public AppointmentAndEquipment_Deleter mLastInsertIn(@NonNull Collection<Long> mLastInserts) {
        // Same IN/NOT IN flag convention as for mId.
        return in(false, schema.mLastInsert, mLastInserts);
    }

    /** SQL: DELETE ... WHERE mLastInsert IN ( ?,?... ) */
    public final AppointmentAndEquipment_Deleter mLastInsertIn(@NonNull Long... mLastInserts) {
        return mLastInsertIn(Arrays.asList(mLastInserts));
    }

    /** SQL: DELETE ... WHERE mLastInsert <= ? */
    public AppointmentAndEquipment_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /** SQL: DELETE ... WHERE mLastInsert < ? */
    public AppointmentAndEquipment_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /** SQL: DELETE ... WHERE mLastInsert <> ? */
    public AppointmentAndEquipment_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /** SQL: DELETE ... WHERE mLastInsert NOT IN ( ?,?... ) */
    public AppointmentAndEquipment_Deleter mLastInsertNotIn(@NonNull Collection<Long> mLastInserts) {
        return in(true, schema.mLastInsert, mLastInserts);
    }

    /** SQL: DELETE ... WHERE mLastInsert NOT IN ( ?,?... ) */
    public final AppointmentAndEquipment_Deleter mLastInsertNotIn(@NonNull Long... mLastInserts) {
        return mLastInsertNotIn(Arrays.asList(mLastInserts));
    }

    /**
     * Copy constructor behind clone; the schema reference is shared.
     */
    public AppointmentAndEquipment_Deleter(AppointmentAndEquipment_Deleter that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public AppointmentAndEquipment_Deleter clone() {
        return new AppointmentAndEquipment_Deleter(this);
    }

    /**
     * Builds a deleter from a relation, taking the relation's schema.
     */
    public AppointmentAndEquipment_Deleter(AppointmentAndEquipment_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
