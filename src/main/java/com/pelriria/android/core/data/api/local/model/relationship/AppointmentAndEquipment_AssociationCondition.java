package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * Condition builder over AppointmentAndEquipment rows, used for association queries; it runs on a
 * plain OrmaConnection, unlike the Rx-based deleter.
 */
public class AppointmentAndEquipment_AssociationCondition extends AssociationCondition<AppointmentAndEquipment, AppointmentAndEquipment_AssociationCondition> {
    final AppointmentAndEquipment_Schema schema;
    /**
     * The schema supplies the mId and mLastInsert columns used by every condition.
     */
    public AppointmentAndEquipment_AssociationCondition(OrmaConnection conn, AppointmentAndEquipment_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public AppointmentAndEquipment_Schema getSchema() {
        return schema;
    }

    /** SQL: SELECT ... WHERE mId BETWEEN ? AND ? */
    public AppointmentAndEquipment_AssociationCondition mIdBetween(long mIdA, long mIdB) {
        // BETWEEN includes both bounds: mIdBetween(3, 5) matches 3, 4 and 5; bounds given
        // high-to-low match nothing.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /** SQL: SELECT ... WHERE mId = ? */
    public AppointmentAndEquipment_AssociationCondition mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    /** SQL: SELECT ... WHERE mId >= ? */
    public AppointmentAndEquipment_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /** SQL: SELECT ... WHERE mId > ? */
    public AppointmentAndEquipment_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /** SQL: SELECT ... WHERE mId IN ( ?,?... ) */
    public AppointmentAndEquipment_AssociationCondition mIdIn(@NonNull Collection<Long> mIds) {
        // False selects IN; mIdNotIn passes true to the same helper.
        return in(false, schema.mId, mIds);
    }

    /** SQL: SELECT ... WHERE mId IN ( ?,?... ) */
    public final AppointmentAndEquipment_AssociationCondition mIdIn(@NonNull Long... mIds) {
        // The varargs form wraps the array as a list and delegates to the collection overload.
        return mIdIn(Arrays.asList(mIds));
    }

    /** SQL: SELECT ... WHERE mId <= ? */
    public AppointmentAndEquipment_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /** SQL: SELECT ... WHERE mId < ? */
    public AppointmentAndEquipment_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /** SQL: SELECT ... WHERE mId <> ? */
    public AppointmentAndEquipment_AssociationCondition mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /** SQL: SELECT ... WHERE mId NOT IN ( ?,?... ) */
    public AppointmentAndEquipment_AssociationCondition mIdNotIn(@NonNull Collection<Long> mIds) {
        // NOT IN matches every row whose id is not listed.
        return in(true, schema.mId, mIds);
    }

    /** SQL: SELECT ... WHERE mId NOT IN ( ?,?... ) */
    public final AppointmentAndEquipment_AssociationCondition mIdNotIn(@NonNull Long... mIds) {
        return mIdNotIn(Arrays.asList(mIds));
    }

    /** SQL: SELECT ... WHERE mLastInsert BETWEEN ? AND ? */
    public AppointmentAndEquipment_AssociationCondition mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        // Same inclusive rule, on the mLastInsert column.
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    /** SQL: SELECT ... WHERE mLastInsert = ? */
    public AppointmentAndEquipment_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /** SQL: SELECT ... WHERE mLastInsert >= ? */
    public AppointmentAndEquipment_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /** SQL: SELECT ... WHERE mLastInsert > ? */
    public AppointmentAndEquipment_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /** SQL: SELECT ... WHERE mLastInsert IN ( ?,?... ) */
    public AppointmentAndEquipment_AssociationCondition mLastInsertIn(@NonNull Collection<Long> mLastInserts) {
        // Same IN/NOT IN flag convention as for mId.
        return in(false, schema.mLastInsert, mLastInserts);
    }

    /** SQL: SELECT ... WHERE mLastInsert IN ( ?,?... ) */
    public final AppointmentAndEquipment_AssociationCondition mLastInsertIn(@NonNull Long... mLastInserts) {
        return mLastInsertIn(Arrays.asList(mLastInserts));
    }

    /** SQL: SELECT ... WHERE mLastInsert <= ? */
    public AppointmentAndEquipment_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /** SQL: SELECT ... WHERE mLastInsert < ? */
    public AppointmentAndEquipment_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /** SQL: SELECT ... WHERE mLastInsert <> ? */
    public AppointmentAndEquipment_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /** SQL: SELECT ... WHERE mLastInsert NOT IN ( ?,?... ) */
    public AppointmentAndEquipment_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> mLastInserts) {
        return in(true, schema.mLastInsert, mLastInserts);
    }

    /** SQL: SELECT ... WHERE mLastInsert NOT IN ( ?,?... ) */
    public final AppointmentAndEquipment_AssociationCondition mLastInsertNotIn(@NonNull Long... mLastInserts) {
        return mLastInsertNotIn(Arrays.asList(mLastInserts));
    }

    /**
     * Copy constructor behind clone; the schema reference is shared with the source.
     */
    public AppointmentAndEquipment_AssociationCondition(AppointmentAndEquipment_AssociationCondition that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public AppointmentAndEquipment_AssociationCondition clone() {
        return new AppointmentAndEquipment_AssociationCondition(this);
    }

    /**
     * Builds a condition from a relation, taking the relation's schema.
     */
    public AppointmentAndEquipment_AssociationCondition(AppointmentAndEquipment_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
