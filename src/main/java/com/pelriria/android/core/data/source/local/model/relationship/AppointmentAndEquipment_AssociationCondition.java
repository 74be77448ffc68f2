/*
 * Collects WHERE conditions on the mId and mLastInsert columns of the AppointmentAndEquipment
 * table. Each method adds one condition and returns this object for chaining. It declares no value
 * setters, and it takes a plain OrmaConnection, unlike AppointmentAndEquipment_Deleter, which
 * takes an RxOrmaConnection. The schema field supplies the column objects. An instance can start
 * from a connection and schema, from an AppointmentAndEquipment_Relation, or as a copy through
 * clone().
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
Orma association condition for {@link AppointmentAndEquipment}.
*/
@SuppressWarnings("all")
public class AppointmentAndEquipment_AssociationCondition extends AssociationCondition<AppointmentAndEquipment, AppointmentAndEquipment_AssociationCondition> {
    /**
     * Holds the column definitions, fixed after construction and shared by every condition method.
     */
    final AppointmentAndEquipment_Schema schema;
    
    public AppointmentAndEquipment_AssociationCondition(OrmaConnection conn, AppointmentAndEquipment_Schema schema) {
        super(conn);
        this.schema = schema;
    }
    
    
    /**
     * in(false, ...) adds mId IN (value...), matching a row whose id equals any listed id; the
     * NotIn form passes true to negate it.
     */
    public AppointmentAndEquipment_AssociationCondition mIdIn(@NonNull Collection<Long> value) {
        return in(false, schema.mId, value);
    }
    
    /**
     * Varargs form: Arrays.asList turns mIdIn(4L, 9L) into the collection call with [4, 9].
     */
    public final AppointmentAndEquipment_AssociationCondition mIdIn(@NonNull Long... value) {
        return mIdIn(Arrays.asList(value));
    }
    
    public AppointmentAndEquipment_AssociationCondition mIdNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mId, value);
    }
    
    public final AppointmentAndEquipment_AssociationCondition mIdNotIn(@NonNull Long... value) {
        return mIdNotIn(Arrays.asList(value));
    }
    
    /**
     * Same IN test as mIdIn, applied to the __last_insert column through schema.mLastInsert.
     */
    public AppointmentAndEquipment_AssociationCondition mLastInsertIn(@NonNull Collection<Long> value) {
        return in(false, schema.mLastInsert, value);
    }
    
    public final AppointmentAndEquipment_AssociationCondition mLastInsertIn(@NonNull Long... value) {
        return mLastInsertIn(Arrays.asList(value));
    }
    
    public AppointmentAndEquipment_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mLastInsert, value);
    }
    
    public final AppointmentAndEquipment_AssociationCondition mLastInsertNotIn(@NonNull Long... value) {
        return mLastInsertNotIn(Arrays.asList(value));
    }
    
    @Override
    @NonNull
    public AppointmentAndEquipment_Schema getSchema() {
        return schema;
    }
    
    /**
     * Copy constructor used by clone(); the schema is read back through getSchema() of the source.
     */
    public AppointmentAndEquipment_AssociationCondition(AppointmentAndEquipment_AssociationCondition clone) {
        super(clone);
        this.schema = clone.getSchema();
    }
    
    @Override
    public AppointmentAndEquipment_AssociationCondition clone() {
        return new AppointmentAndEquipment_AssociationCondition(this);
    }
    
    /**
     * Builds a condition from a relation so it uses the same schema as that relation.
     */
    public AppointmentAndEquipment_AssociationCondition(AppointmentAndEquipment_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
    
    /**
     * BETWEEN includes both ends, so mIdBetween(10, 12) keeps ids 10, 11 and 12; when start is
     * greater than end, nothing matches.
     */
    public AppointmentAndEquipment_AssociationCondition mIdBetween(long start, long end) {
        return whereBetween(schema.mId, start, end);
    }
    
    /**
     * Each comparison method passes its SQL operator as text along with the value; mIdNotEq uses
     * <>, the SQL not-equal operator.
     */
    public AppointmentAndEquipment_AssociationCondition mIdEq(long value) {
        return where(schema.mId, "=", value);
    }
    
    public AppointmentAndEquipment_AssociationCondition mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }
    
    public AppointmentAndEquipment_AssociationCondition mIdGt(long value) {
        return where(schema.mId, ">", value);
    }
    
    public AppointmentAndEquipment_AssociationCondition mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }
    
    public AppointmentAndEquipment_AssociationCondition mIdLt(long value) {
        return where(schema.mId, "<", value);
    }
    
    public AppointmentAndEquipment_AssociationCondition mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }
    
    /**
     * Inclusive range on __last_insert, like mIdBetween.
     */
    public AppointmentAndEquipment_AssociationCondition mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }
    
    public AppointmentAndEquipment_AssociationCondition mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }
    
    public AppointmentAndEquipment_AssociationCondition mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }
    
    public AppointmentAndEquipment_AssociationCondition mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }
    
    public AppointmentAndEquipment_AssociationCondition mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }
    
    public AppointmentAndEquipment_AssociationCondition mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }
    
    public AppointmentAndEquipment_AssociationCondition mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }
    
}
