/*
 * Narrows a DELETE on the AppointmentAndEquipment table to matching rows. Each method adds an IN,
 * NOT IN, BETWEEN or comparison condition on mId or mLastInsert and returns this deleter, so
 * conditions chain. The condition methods read their columns from the schema field. A deleter
 * comes from an RxOrmaConnection and schema, from AppointmentAndEquipment_Relation.deleter(), or
 * from clone().
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
Orma deleter for {@link AppointmentAndEquipment}.
*/
@SuppressWarnings("all")
public class AppointmentAndEquipment_Deleter extends RxDeleter<AppointmentAndEquipment, AppointmentAndEquipment_Deleter> {
    /**
     * Column definitions for the table, assigned once in each constructor.
     */
    final AppointmentAndEquipment_Schema schema;
    
    public AppointmentAndEquipment_Deleter(RxOrmaConnection conn, AppointmentAndEquipment_Schema schema) {
        super(conn);
        this.schema = schema;
    }
    
    
    /**
     * false selects IN: mIdIn([2, 3]) limits the delete to rows with id 2 or 3, while mIdNotIn
     * passes true and spares those rows instead.
     */
    public AppointmentAndEquipment_Deleter mIdIn(@NonNull Collection<Long> value) {
        return in(false, schema.mId, value);
    }
    
    /**
     * Varargs wrapper that forwards to the collection overload through Arrays.asList.
     */
    public final AppointmentAndEquipment_Deleter mIdIn(@NonNull Long... value) {
        return mIdIn(Arrays.asList(value));
    }
    
    public AppointmentAndEquipment_Deleter mIdNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mId, value);
    }
    
    public final AppointmentAndEquipment_Deleter mIdNotIn(@NonNull Long... value) {
        return mIdNotIn(Arrays.asList(value));
    }
    
    /**
     * IN test on __last_insert; mLastInsertNotIn below negates it by passing true.
     */
    public AppointmentAndEquipment_Deleter mLastInsertIn(@NonNull Collection<Long> value) {
        return in(false, schema.mLastInsert, value);
    }
    
    public final AppointmentAndEquipment_Deleter mLastInsertIn(@NonNull Long... value) {
        return mLastInsertIn(Arrays.asList(value));
    }
    
    public AppointmentAndEquipment_Deleter mLastInsertNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mLastInsert, value);
    }
    
    public final AppointmentAndEquipment_Deleter mLastInsertNotIn(@NonNull Long... value) {
        return mLastInsertNotIn(Arrays.asList(value));
    }
    
    @Override
    @NonNull
    public AppointmentAndEquipment_Schema getSchema() {
        return schema;
    }
    
    /**
     * Copy constructor behind clone(); takes the schema from the source deleter.
     */
    public AppointmentAndEquipment_Deleter(AppointmentAndEquipment_Deleter clone) {
        super(clone);
        this.schema = clone.getSchema();
    }
    
    @Override
    public AppointmentAndEquipment_Deleter clone() {
        return new AppointmentAndEquipment_Deleter(this);
    }
    
    /**
     * Used by AppointmentAndEquipment_Relation.deleter(), so the deleter works on the relation's
     * schema.
     */
    public AppointmentAndEquipment_Deleter(AppointmentAndEquipment_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
    
    /**
     * Inclusive BETWEEN on mId: mIdBetween(1, 3) selects ids 1, 2 and 3.
     */
    public AppointmentAndEquipment_Deleter mIdBetween(long start, long end) {
        return whereBetween(schema.mId, start, end);
    }
    
    /**
     * The comparison methods differ only in the SQL operator they pass to where; mIdNotEq uses <>.
     */
    public AppointmentAndEquipment_Deleter mIdEq(long value) {
        return where(schema.mId, "=", value);
    }
    
    public AppointmentAndEquipment_Deleter mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }
    
    public AppointmentAndEquipment_Deleter mIdGt(long value) {
        return where(schema.mId, ">", value);
    }
    
    public AppointmentAndEquipment_Deleter mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }
    
    public AppointmentAndEquipment_Deleter mIdLt(long value) {
        return where(schema.mId, "<", value);
    }
    
    public AppointmentAndEquipment_Deleter mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }
    
    /**
     * Inclusive range on __last_insert, mirroring mIdBetween.
     */
    public AppointmentAndEquipment_Deleter mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }
    
    public AppointmentAndEquipment_Deleter mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }
    
    public AppointmentAndEquipment_Deleter mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }
    
    public AppointmentAndEquipment_Deleter mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }
    
    public AppointmentAndEquipment_Deleter mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }
    
    public AppointmentAndEquipment_Deleter mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }
    
    public AppointmentAndEquipment_Deleter mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }
    
}
