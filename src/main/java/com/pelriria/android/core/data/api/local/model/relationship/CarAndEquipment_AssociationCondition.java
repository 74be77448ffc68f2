/*
 * Collects WHERE clauses for CarAndEquipment rows in a form bound to a model association. It is
 * built on a plain OrmaConnection, while the selector, updater and deleter shown here take the Rx
 * connection. Each condition method on mId or mLastInsert adds a clause through inherited helpers
 * and returns the condition for chaining. clone builds a new condition through the copy
 * constructor that keeps the same schema.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
*
* A class that aggregates condition clauses for the SELECT statement bounded to Model/ModelAssociation.
* <p>
* In addition to the simple {@code where} method, many condition methods are defined in generated code.
* </p>
*/

@SuppressWarnings({"unused", "unchecked"})
public class CarAndEquipment_AssociationCondition extends AssociationCondition<CarAndEquipment, CarAndEquipment_AssociationCondition> {

    // Column definitions for every condition method. Clones share this object rather than copying
    // it.
    final CarAndEquipment_Schema schema;

    // Starts an empty condition on the given connection.
    public CarAndEquipment_AssociationCondition(OrmaConnection conn, CarAndEquipment_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public CarAndEquipment_AssociationCondition(CarAndEquipment_AssociationCondition that) {
        super(that);
        schema = that.getSchema();
    }

    // Builds a condition from a relation and takes its schema, so the columns match the relation's
    // table.
    public CarAndEquipment_AssociationCondition(CarAndEquipment_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    // Uses the copy constructor, so the result keeps this class's type.
    @Override
    public CarAndEquipment_AssociationCondition clone() {
        return new CarAndEquipment_AssociationCondition(this);
    }


    // Equality on mId: mIdEq(7) keeps only the row whose mId is 7.
    public CarAndEquipment_AssociationCondition mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public CarAndEquipment_AssociationCondition mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    // The false flag gives plain IN; mIdNotIn passes true for NOT IN.
    public CarAndEquipment_AssociationCondition mIdIn(@NonNull Collection<Long> mIds) {
        return in(false, schema.mId, mIds);
    }

    // Varargs form: the arguments become a list view and go to the collection overload.
    public final CarAndEquipment_AssociationCondition mIdIn(@NonNull Long... mIds) {
        return mIdIn(Arrays.asList(mIds));
    }

    public CarAndEquipment_AssociationCondition mIdNotIn(@NonNull Collection<Long> mIds) {
        return in(true, schema.mId, mIds);
    }

    public final CarAndEquipment_AssociationCondition mIdNotIn(@NonNull Long... mIds) {
        return mIdNotIn(Arrays.asList(mIds));
    }

    public CarAndEquipment_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public CarAndEquipment_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public CarAndEquipment_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public CarAndEquipment_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    // Inclusive range: mIdBetween(1, 3) matches 1, 2 and 3. Put the lower bound first, because SQL
    // BETWEEN with reversed bounds matches nothing.
    public CarAndEquipment_AssociationCondition mIdBetween(long mId0, long mId1) {
        return whereBetween(schema.mId, mId0, mId1);
    }


    // The mLastInsert conditions repeat the mId set against the schema's mLastInsert column.
    public CarAndEquipment_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public CarAndEquipment_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public CarAndEquipment_AssociationCondition mLastInsertIn(@NonNull Collection<Long> mLastInserts) {
        return in(false, schema.mLastInsert, mLastInserts);
    }

    public final CarAndEquipment_AssociationCondition mLastInsertIn(@NonNull Long... mLastInserts) {
        return mLastInsertIn(Arrays.asList(mLastInserts));
    }

    public CarAndEquipment_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> mLastInserts) {
        return in(true, schema.mLastInsert, mLastInserts);
    }

    public final CarAndEquipment_AssociationCondition mLastInsertNotIn(@NonNull Long... mLastInserts) {
        return mLastInsertNotIn(Arrays.asList(mLastInserts));
    }

    public CarAndEquipment_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public CarAndEquipment_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public CarAndEquipment_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public CarAndEquipment_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    // Inclusive range on mLastInsert, so bounds 100 and 200 keep both endpoints.
    public CarAndEquipment_AssociationCondition mLastInsertBetween(long mLastInsert0, long mLastInsert1) {
        return whereBetween(schema.mLastInsert, mLastInsert0, mLastInsert1);
    }


    // Supplies the schema to the superclass and to copies.
    @NonNull
    @Override
    public CarAndEquipment_Schema getSchema() {
        return schema;
    }

}
