/*
 * Builds WHERE clauses over the car-to-equipment link table for an Orma association, one column at
 * a time. Each filter method reads its column from the held schema and hands it, with an SQL
 * operator and value, to the inherited where, whereBetween or in helpers, returning the condition
 * typed as this class so calls can be chained. The string column mId1 gets comparison, GLOB, LIKE
 * and null tests; the long columns mId and mLastInsert get comparisons and ranges; all three get
 * IN and NOT IN in collection and varargs forms.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * An association condition for OrmaDatabase.relationOfCarUniqueAndEquipment.
 */
public class CarUniqueAndEquipment_AssociationCondition extends AssociationCondition<CarUniqueAndEquipment, CarUniqueAndEquipment_AssociationCondition> {

    /**
     * Set by each constructor and read by every filter method to name its column; a condition
     * built from another condition or from a relation takes that source's schema reference.
     */
    final CarUniqueAndEquipment_Schema schema;

    public CarUniqueAndEquipment_AssociationCondition(OrmaConnection conn, CarUniqueAndEquipment_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public CarUniqueAndEquipment_AssociationCondition(CarUniqueAndEquipment_AssociationCondition condition) {
        super(condition);
        this.schema = condition.getSchema();
    }

    @Override
    public CarUniqueAndEquipment_AssociationCondition clone() {
        // Goes through the copy constructor so the clone keeps the schema along with the state the
        // superclass copies.
        return new CarUniqueAndEquipment_AssociationCondition(this);
    }

    /**
     * @param relation the relation to be used.
     */
    public CarUniqueAndEquipment_AssociationCondition(CarUniqueAndEquipment_Relation relation) {
        // The schema comes from the relation so filters target the table that relation was built
        // for.
        super(relation);
        this.schema = relation.getSchema();
    }

    @NonNull
    @Override
    public CarUniqueAndEquipment_Schema getSchema() {
        return schema;
    }

    public CarUniqueAndEquipment_AssociationCondition mId1Eq(@NonNull String value) {
        // The string comparisons here and below differ only in operator text; Ge, Gt, Le and Lt
        // compare by SQLite text order, not numerically, so "10" sorts before "9".
        return where(schema.mId1, "=", value);
    }

    public CarUniqueAndEquipment_AssociationCondition mId1NotEq(@NonNull String value) {
        return where(schema.mId1, "<>", value);
    }

    public CarUniqueAndEquipment_AssociationCondition mId1Ge(@NonNull String value) {
        return where(schema.mId1, ">=", value);
    }

    public CarUniqueAndEquipment_AssociationCondition mId1Gt(@NonNull String value) {
        return where(schema.mId1, ">", value);
    }

    public CarUniqueAndEquipment_AssociationCondition mId1Le(@NonNull String value) {
        return where(schema.mId1, "<=", value);
    }

    public CarUniqueAndEquipment_AssociationCondition mId1Lt(@NonNull String value) {
        return where(schema.mId1, "<", value);
    }

    public CarUniqueAndEquipment_AssociationCondition mId1Glob(@NonNull String value) {
        // GLOB follows SQLite's case-sensitive wildcard rules with * and ?, while LIKE below uses
        // % and _ and ignores ASCII case by default.
        return where(schema.mId1, "GLOB", value);
    }

    public CarUniqueAndEquipment_AssociationCondition mId1Like(@NonNull String value) {
        return where(schema.mId1, "LIKE", value);
    }

    public CarUniqueAndEquipment_AssociationCondition mId1NotGlob(@NonNull String value) {
        return where(schema.mId1, "NOT GLOB", value);
    }

    public CarUniqueAndEquipment_AssociationCondition mId1NotLike(@NonNull String value) {
        return where(schema.mId1, "NOT LIKE", value);
    }

    public CarUniqueAndEquipment_AssociationCondition mId1IsNull() {
        // The null tests use the two-argument where with no bound value; the operator text carries
        // its own leading space, unlike the operators passed with a value.
        return where(schema.mId1, " IS NULL");
    }

    public CarUniqueAndEquipment_AssociationCondition mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    public CarUniqueAndEquipment_AssociationCondition mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public CarUniqueAndEquipment_AssociationCondition mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public CarUniqueAndEquipment_AssociationCondition mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public CarUniqueAndEquipment_AssociationCondition mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public CarUniqueAndEquipment_AssociationCondition mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public CarUniqueAndEquipment_AssociationCondition mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public CarUniqueAndEquipment_AssociationCondition mIdBetween(long start, long end) {
        // BETWEEN is inclusive at both ends, so mIdBetween(3, 5) matches ids 3, 4 and 5, while a
        // start above the end matches nothing.
        return whereBetween(schema.mId, start, end);
    }

    public CarUniqueAndEquipment_AssociationCondition mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public CarUniqueAndEquipment_AssociationCondition mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public CarUniqueAndEquipment_AssociationCondition mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public CarUniqueAndEquipment_AssociationCondition mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public CarUniqueAndEquipment_AssociationCondition mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public CarUniqueAndEquipment_AssociationCondition mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public CarUniqueAndEquipment_AssociationCondition mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    public CarUniqueAndEquipment_AssociationCondition mId1In(@NonNull Collection<String> value) {
        // The boolean given to in picks the form: false gives IN, true gives NOT IN, over the
        // values in the collection.
        return in(false, schema.mId1, value);
    }

    public CarUniqueAndEquipment_AssociationCondition mId1NotIn(@NonNull Collection<String> value) {
        return in(true, schema.mId1, value);
    }

    public final CarUniqueAndEquipment_AssociationCondition mId1In(@NonNull String ... values) {
        // The varargs overloads are final and only wrap the array with Arrays.asList before
        // delegating, so any change to filtering belongs in the collection form.
        return mId1In(Arrays.asList(values));
    }

    public final CarUniqueAndEquipment_AssociationCondition mId1NotIn(@NonNull String ... values) {
        return mId1NotIn(Arrays.asList(values));
    }

    public CarUniqueAndEquipment_AssociationCondition mIdIn(@NonNull Collection<Long> value) {
        return in(false, schema.mId, value);
    }

    public CarUniqueAndEquipment_AssociationCondition mIdNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mId, value);
    }

    public final CarUniqueAndEquipment_AssociationCondition mIdIn(@NonNull Long ... values) {
        return mIdIn(Arrays.asList(values));
    }

    public final CarUniqueAndEquipment_AssociationCondition mIdNotIn(@NonNull Long ... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public CarUniqueAndEquipment_AssociationCondition mLastInsertIn(@NonNull Collection<Long> value) {
        return in(false, schema.mLastInsert, value);
    }

    public CarUniqueAndEquipment_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mLastInsert, value);
    }

    public final CarUniqueAndEquipment_AssociationCondition mLastInsertIn(@NonNull Long ... values) {
        // mLastInsert gets the same IN and NOT IN pair as the other two columns, with the same
        // delegation from varargs to collection.
        return mLastInsertIn(Arrays.asList(values));
    }

    public final CarUniqueAndEquipment_AssociationCondition mLastInsertNotIn(@NonNull Long ... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

}
