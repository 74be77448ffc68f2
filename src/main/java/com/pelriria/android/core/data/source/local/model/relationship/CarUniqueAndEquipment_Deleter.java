/*
 * Builds a DELETE against the car-to-equipment link table through Orma's Rx deleter, narrowing
 * which rows are removed with filters on mId1, mId and mLastInsert. Each filter method reads its
 * column from the held schema and passes it with an SQL operator to the inherited where,
 * whereBetween or in helpers, returning the deleter typed as this class so filters chain before
 * the delete is run. The filter methods match those of the association condition for the same
 * table one for one.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * A deleter for OrmaDatabase.relationOfCarUniqueAndEquipment.
 */
public class CarUniqueAndEquipment_Deleter extends RxDeleter<CarUniqueAndEquipment, CarUniqueAndEquipment_Deleter> {

    /**
     * Column source for every filter; set by each constructor and taken by reference from another
     * deleter or from a relation.
     */
    final CarUniqueAndEquipment_Schema schema;

    public CarUniqueAndEquipment_Deleter(RxOrmaConnection conn, CarUniqueAndEquipment_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public CarUniqueAndEquipment_Deleter(CarUniqueAndEquipment_Deleter o) {
        super(o);
        this.schema = o.getSchema();
    }

    @Override
    public CarUniqueAndEquipment_Deleter clone() {
        // Built through the copy constructor so the clone keeps the schema along with the state
        // the superclass copies.
        return new CarUniqueAndEquipment_Deleter(this);
    }

    /**
     * @param relation the relation to be used.
     */
    public CarUniqueAndEquipment_Deleter(CarUniqueAndEquipment_Relation relation) {
        // Taking the schema from the relation keeps the delete on the table that relation covers.
        super(relation);
        this.schema = relation.getSchema();
    }

    @NonNull
    @Override
    public CarUniqueAndEquipment_Schema getSchema() {
        return schema;
    }

    public CarUniqueAndEquipment_Deleter mId1Eq(@NonNull String value) {
        // Matches mId1 exactly; the other string operators below compare as SQLite text, so
        // mId1Lt("b") matches "a1" and "abc" but not "b".
        return where(schema.mId1, "=", value);
    }

    public CarUniqueAndEquipment_Deleter mId1NotEq(@NonNull String value) {
        return where(schema.mId1, "<>", value);
    }

    public CarUniqueAndEquipment_Deleter mId1Ge(@NonNull String value) {
        return where(schema.mId1, ">=", value);
    }

    public CarUniqueAndEquipment_Deleter mId1Gt(@NonNull String value) {
        return where(schema.mId1, ">", value);
    }

    public CarUniqueAndEquipment_Deleter mId1Le(@NonNull String value) {
        return where(schema.mId1, "<=", value);
    }

    public CarUniqueAndEquipment_Deleter mId1Lt(@NonNull String value) {
        return where(schema.mId1, "<", value);
    }

    public CarUniqueAndEquipment_Deleter mId1Glob(@NonNull String value) {
        return where(schema.mId1, "GLOB", value);
    }

    public CarUniqueAndEquipment_Deleter mId1Like(@NonNull String value) {
        return where(schema.mId1, "LIKE", value);
    }

    public CarUniqueAndEquipment_Deleter mId1NotGlob(@NonNull String value) {
        // The negated pattern forms keep SQLite's wildcard rules, so mId1NotGlob("x*") matches
        // every non-null key not starting with lower-case x, while null keys are not matched.
        return where(schema.mId1, "NOT GLOB", value);
    }

    public CarUniqueAndEquipment_Deleter mId1NotLike(@NonNull String value) {
        return where(schema.mId1, "NOT LIKE", value);
    }

    public CarUniqueAndEquipment_Deleter mId1IsNull() {
        // The null tests pass only the operator text, leading space included, with no bound value.
        return where(schema.mId1, " IS NULL");
    }

    public CarUniqueAndEquipment_Deleter mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    public CarUniqueAndEquipment_Deleter mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public CarUniqueAndEquipment_Deleter mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public CarUniqueAndEquipment_Deleter mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public CarUniqueAndEquipment_Deleter mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public CarUniqueAndEquipment_Deleter mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public CarUniqueAndEquipment_Deleter mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public CarUniqueAndEquipment_Deleter mIdBetween(long start, long end) {
        // Inclusive range: mIdBetween(10, 12) matches ids 10, 11 and 12, and reversed bounds match
        // nothing.
        return whereBetween(schema.mId, start, end);
    }

    public CarUniqueAndEquipment_Deleter mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public CarUniqueAndEquipment_Deleter mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public CarUniqueAndEquipment_Deleter mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public CarUniqueAndEquipment_Deleter mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public CarUniqueAndEquipment_Deleter mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public CarUniqueAndEquipment_Deleter mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public CarUniqueAndEquipment_Deleter mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    public CarUniqueAndEquipment_Deleter mId1In(@NonNull Collection<String> value) {
        // false asks the superclass for IN and true for NOT IN over the given values.
        return in(false, schema.mId1, value);
    }

    public CarUniqueAndEquipment_Deleter mId1NotIn(@NonNull Collection<String> value) {
        return in(true, schema.mId1, value);
    }

    public final CarUniqueAndEquipment_Deleter mId1In(@NonNull String ... values) {
        // The final varargs overloads only wrap the array with Arrays.asList and reuse the
        // collection form.
        return mId1In(Arrays.asList(values));
    }

    public final CarUniqueAndEquipment_Deleter mId1NotIn(@NonNull String ... values) {
        return mId1NotIn(Arrays.asList(values));
    }

    public CarUniqueAndEquipment_Deleter mIdIn(@NonNull Collection<Long> value) {
        return in(false, schema.mId, value);
    }

    public CarUniqueAndEquipment_Deleter mIdNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mId, value);
    }

    public final CarUniqueAndEquipment_Deleter mIdIn(@NonNull Long ... values) {
        return mIdIn(Arrays.asList(values));
    }

    public final CarUniqueAndEquipment_Deleter mIdNotIn(@NonNull Long ... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public CarUniqueAndEquipment_Deleter mLastInsertIn(@NonNull Collection<Long> value) {
        return in(false, schema.mLastInsert, value);
    }

    public CarUniqueAndEquipment_Deleter mLastInsertNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mLastInsert, value);
    }

    public final CarUniqueAndEquipment_Deleter mLastInsertIn(@NonNull Long ... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public final CarUniqueAndEquipment_Deleter mLastInsertNotIn(@NonNull Long ... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

}
