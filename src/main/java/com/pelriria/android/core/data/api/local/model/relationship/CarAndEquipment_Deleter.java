/*
 * Builds DELETE statements for the CarAndEquipment table on an Rx connection. Each condition
 * method adds a WHERE clause on mId or mLastInsert through inherited helpers and returns the
 * deleter. The caller chains conditions and then runs the deletion with inherited methods. The
 * schema held from construction supplies the column objects, and clones share it.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
*
* A class that aggregates condition clauses for the DELETE statement.
* <p>
* In addition to the simple {@code where} method, many condition methods are defined in generated code.
* </p>
*/

@SuppressWarnings({"unused", "unchecked"})
public class CarAndEquipment_Deleter extends RxDeleter<CarAndEquipment, CarAndEquipment_Deleter> {

    // Column objects used by the conditions; every constructor sets it.
    final CarAndEquipment_Schema schema;

    public CarAndEquipment_Deleter(RxOrmaConnection conn, CarAndEquipment_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    // Copy constructor behind clone: it takes superclass state plus the same schema.
    public CarAndEquipment_Deleter(CarAndEquipment_Deleter that) {
        super(that);
        schema = that.getSchema();
    }

    // Takes the relation's schema so the conditions match that relation's table.
    public CarAndEquipment_Deleter(CarAndEquipment_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    @Override
    public CarAndEquipment_Deleter clone() {
        return new CarAndEquipment_Deleter(this);
    }


    // Each condition narrows the rows to delete: mIdEq(12) targets only the row with mId 12.
    public CarAndEquipment_Deleter mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public CarAndEquipment_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    // The false flag selects IN; mIdNotIn passes true for NOT IN, which deletes rows whose mId is
    // outside the list.
    public CarAndEquipment_Deleter mIdIn(@NonNull Collection<Long> mIds) {
        return in(false, schema.mId, mIds);
    }

    // Varargs wrapper that turns the arguments into a list for the collection overload.
    public final CarAndEquipment_Deleter mIdIn(@NonNull Long... mIds) {
        return mIdIn(Arrays.asList(mIds));
    }

    public CarAndEquipment_Deleter mIdNotIn(@NonNull Collection<Long> mIds) {
        return in(true, schema.mId, mIds);
    }

    public final CarAndEquipment_Deleter mIdNotIn(@NonNull Long... mIds) {
        return mIdNotIn(Arrays.asList(mIds));
    }

    public CarAndEquipment_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public CarAndEquipment_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public CarAndEquipment_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public CarAndEquipment_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    // Inclusive range, so mIdBetween(10, 20) deletes the rows with mId 10 and 20 as well as those
    // in between.
    public CarAndEquipment_Deleter mIdBetween(long mId0, long mId1) {
        return whereBetween(schema.mId, mId0, mId1);
    }


    // The same condition set, applied to the mLastInsert column.
    public CarAndEquipment_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public CarAndEquipment_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public CarAndEquipment_Deleter mLastInsertIn(@NonNull Collection<Long> mLastInserts) {
        return in(false, schema.mLastInsert, mLastInserts);
    }

    public final CarAndEquipment_Deleter mLastInsertIn(@NonNull Long... mLastInserts) {
        return mLastInsertIn(Arrays.asList(mLastInserts));
    }

    public CarAndEquipment_Deleter mLastInsertNotIn(@NonNull Collection<Long> mLastInserts) {
        return in(true, schema.mLastInsert, mLastInserts);
    }

    public final CarAndEquipment_Deleter mLastInsertNotIn(@NonNull Long... mLastInserts) {
        return mLastInsertNotIn(Arrays.asList(mLastInserts));
    }

    public CarAndEquipment_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public CarAndEquipment_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public CarAndEquipment_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public CarAndEquipment_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    // Inclusive range on mLastInsert; the lower bound must come first, as with mIdBetween.
    public CarAndEquipment_Deleter mLastInsertBetween(long mLastInsert0, long mLastInsert1) {
        return whereBetween(schema.mLastInsert, mLastInsert0, mLastInsert1);
    }


    // Lets the superclass reach this table's schema.
    @NonNull
    @Override
    public CarAndEquipment_Schema getSchema() {
        return schema;
    }

}
