/*
 * Builds the filter for a delete on the CarUniqueAndEquipment table through chained condition
 * calls on its three columns: mId1 (a string), mId and mLastInsert (both long). Each condition
 * method passes a column from the shared schema, an SQL operator and the argument to the inherited
 * where, in or whereBetween helper, and returns that result so calls can chain. The varargs IN
 * overloads wrap their arguments in a list and forward to the Collection versions. A deleter can
 * be created from a connection and schema, copied from another deleter when cloned, or built from
 * a relation. In the last two cases it takes its schema from that source.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class CarUniqueAndEquipment_Deleter extends RxDeleter<CarUniqueAndEquipment, CarUniqueAndEquipment_Deleter> {
    /**
     * Column metadata used by every condition method; it is final, so each constructor sets it
     * exactly once.
     */
    final CarUniqueAndEquipment_Schema schema;

    public CarUniqueAndEquipment_Deleter(RxOrmaConnection conn, CarUniqueAndEquipment_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Each comparison pairs one column with one operator, e.g. mId1Eq("x") passes mId1, "=" and
     * "x" to where.
     */
    public CarUniqueAndEquipment_Deleter mId1Eq(@NonNull String mId1) {
        return where(schema.mId1, "=", mId1);
    }

    public CarUniqueAndEquipment_Deleter mId1Ge(@NonNull String mId1) {
        return where(schema.mId1, ">=", mId1);
    }

    /**
     * GLOB and LIKE take a pattern rather than a literal; in SQLite, GLOB is case-sensitive and
     * LIKE ignores ASCII case.
     */
    public CarUniqueAndEquipment_Deleter mId1Glob(@NonNull String pattern) {
        return where(schema.mId1, "GLOB", pattern);
    }

    public CarUniqueAndEquipment_Deleter mId1Gt(@NonNull String mId1) {
        return where(schema.mId1, ">", mId1);
    }

    /**
     * The boolean passed to in selects the form: false here gives IN, and the NotIn variants pass
     * true for NOT IN over the same collection.
     */
    public CarUniqueAndEquipment_Deleter mId1In(@NonNull Collection<String> values) {
        return in(false, schema.mId1, values);
    }

    /**
     * The null checks take no argument, so only the operator text, with its leading space, is
     * passed to where.
     */
    public CarUniqueAndEquipment_Deleter mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    public CarUniqueAndEquipment_Deleter mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    public CarUniqueAndEquipment_Deleter mId1Le(@NonNull String mId1) {
        return where(schema.mId1, "<=", mId1);
    }

    public CarUniqueAndEquipment_Deleter mId1Like(@NonNull String pattern) {
        return where(schema.mId1, "LIKE", pattern);
    }

    public CarUniqueAndEquipment_Deleter mId1Lt(@NonNull String mId1) {
        return where(schema.mId1, "<", mId1);
    }

    public CarUniqueAndEquipment_Deleter mId1NotEq(@NonNull String mId1) {
        return where(schema.mId1, "<>", mId1);
    }

    public CarUniqueAndEquipment_Deleter mId1NotGlob(@NonNull String pattern) {
        return where(schema.mId1, "NOT GLOB", pattern);
    }

    public CarUniqueAndEquipment_Deleter mId1NotIn(@NonNull Collection<String> values) {
        return in(true, schema.mId1, values);
    }

    public CarUniqueAndEquipment_Deleter mId1NotLike(@NonNull String pattern) {
        return where(schema.mId1, "NOT LIKE", pattern);
    }

    /**
     * Range filter on mId; the two bounds are passed to whereBetween in the order given.
     */
    public CarUniqueAndEquipment_Deleter mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public CarUniqueAndEquipment_Deleter mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public CarUniqueAndEquipment_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public CarUniqueAndEquipment_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public CarUniqueAndEquipment_Deleter mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public CarUniqueAndEquipment_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public CarUniqueAndEquipment_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public CarUniqueAndEquipment_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public CarUniqueAndEquipment_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * Same range form as mIdBetween, applied to the mLastInsert column.
     */
    public CarUniqueAndEquipment_Deleter mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public CarUniqueAndEquipment_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public CarUniqueAndEquipment_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public CarUniqueAndEquipment_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public CarUniqueAndEquipment_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public CarUniqueAndEquipment_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public CarUniqueAndEquipment_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public CarUniqueAndEquipment_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public CarUniqueAndEquipment_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * Returns the typed schema held here; the copy constructor reads the source's schema through
     * this method.
     */
    @NonNull
    @Override
    public CarUniqueAndEquipment_Schema getSchema() {
        return schema;
    }

    /**
     * Arrays.asList wraps the array as a fixed-size list view, so mId1In("a", "b") forwards a
     * two-element list to mId1In(Collection).
     */
    public final CarUniqueAndEquipment_Deleter mId1In(@NonNull String... values) {
        return mId1In(Arrays.asList(values));

    }


    public final CarUniqueAndEquipment_Deleter mId1NotIn(@NonNull String... values) {
        return mId1NotIn(Arrays.asList(values));

    }


    /**
     * The long overloads take boxed Long values, because Arrays.asList needs an object array to
     * yield a List<Long>.
     */
    public final CarUniqueAndEquipment_Deleter mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));

    }


    public final CarUniqueAndEquipment_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));

    }


    public final CarUniqueAndEquipment_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));

    }


    public final CarUniqueAndEquipment_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));

    }


    /**
     * a copy constructor for {@link #clone()}
     *
     * @param that another deleter
     */
    public CarUniqueAndEquipment_Deleter(CarUniqueAndEquipment_Deleter that) {
        super(that);
        // Reads the schema through the source's getSchema(), so the copy targets the same table.
        this.schema = that.getSchema();
    }

    @SuppressWarnings("CloneDoesntCallSuperClone")
    @Override
    public CarUniqueAndEquipment_Deleter clone() {
        // Builds a new deleter through the copy constructor instead of calling Object.clone, which
        // is why the warning is suppressed.
        return new CarUniqueAndEquipment_Deleter(this);
    }

    /**
     * Called from CarUniqueAndEquipment_Relation.deleter(), which passes itself; the schema comes
     * from that relation.
     */
    public CarUniqueAndEquipment_Deleter(CarUniqueAndEquipment_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }


}
