/*
 * Acts as the query entry point for the CarUniqueAndEquipment table, holding filter conditions and
 * ordering on the mId1, mId and mLastInsert columns. Condition and order methods pass a schema
 * column and an operator to the inherited where, in, whereBetween and orderBy helpers, and return
 * the result so calls can chain. The relation creates the deleter, selector and updater by passing
 * itself to their constructors. upsertWithoutTransaction combines the updater, the selector and
 * the raw connection: it first tries an update by id and inserts only when that update touches no
 * row. reload reads a model again through a selector filtered on its id.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

public class CarUniqueAndEquipment_Relation extends RxRelation<CarUniqueAndEquipment, CarUniqueAndEquipment_Relation> {
    /**
     * Shared schema whose columns every condition, ordering and upsert step refers to; it is final
     * and set once per constructor.
     */
    final CarUniqueAndEquipment_Schema schema;

    public CarUniqueAndEquipment_Relation(RxOrmaConnection conn, CarUniqueAndEquipment_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Each condition pairs one column with one SQL operator, e.g. mId1Eq("x") passes mId1, "=" and
     * "x" to where.
     */
    public CarUniqueAndEquipment_Relation mId1Eq(@NonNull String mId1) {
        return where(schema.mId1, "=", mId1);
    }

    public CarUniqueAndEquipment_Relation mId1Ge(@NonNull String mId1) {
        return where(schema.mId1, ">=", mId1);
    }

    public CarUniqueAndEquipment_Relation mId1Glob(@NonNull String pattern) {
        return where(schema.mId1, "GLOB", pattern);
    }

    public CarUniqueAndEquipment_Relation mId1Gt(@NonNull String mId1) {
        return where(schema.mId1, ">", mId1);
    }

    /**
     * A false flag gives IN; the matching NotIn methods pass true to in for NOT IN.
     */
    public CarUniqueAndEquipment_Relation mId1In(@NonNull Collection<String> values) {
        return in(false, schema.mId1, values);
    }

    /**
     * Null checks take no value; only the operator text, with its leading space, is passed to
     * where.
     */
    public CarUniqueAndEquipment_Relation mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    public CarUniqueAndEquipment_Relation mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    public CarUniqueAndEquipment_Relation mId1Le(@NonNull String mId1) {
        return where(schema.mId1, "<=", mId1);
    }

    public CarUniqueAndEquipment_Relation mId1Like(@NonNull String pattern) {
        return where(schema.mId1, "LIKE", pattern);
    }

    public CarUniqueAndEquipment_Relation mId1Lt(@NonNull String mId1) {
        return where(schema.mId1, "<", mId1);
    }

    public CarUniqueAndEquipment_Relation mId1NotEq(@NonNull String mId1) {
        return where(schema.mId1, "<>", mId1);
    }

    public CarUniqueAndEquipment_Relation mId1NotGlob(@NonNull String pattern) {
        return where(schema.mId1, "NOT GLOB", pattern);
    }

    public CarUniqueAndEquipment_Relation mId1NotIn(@NonNull Collection<String> values) {
        return in(true, schema.mId1, values);
    }

    public CarUniqueAndEquipment_Relation mId1NotLike(@NonNull String pattern) {
        return where(schema.mId1, "NOT LIKE", pattern);
    }

    /**
     * Range filter on mId; both bounds are passed to whereBetween in the order given.
     */
    public CarUniqueAndEquipment_Relation mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public CarUniqueAndEquipment_Relation mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public CarUniqueAndEquipment_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public CarUniqueAndEquipment_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public CarUniqueAndEquipment_Relation mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public CarUniqueAndEquipment_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public CarUniqueAndEquipment_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public CarUniqueAndEquipment_Relation mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public CarUniqueAndEquipment_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public CarUniqueAndEquipment_Relation mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public CarUniqueAndEquipment_Relation mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public CarUniqueAndEquipment_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public CarUniqueAndEquipment_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public CarUniqueAndEquipment_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public CarUniqueAndEquipment_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public CarUniqueAndEquipment_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public CarUniqueAndEquipment_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public CarUniqueAndEquipment_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * Each ordering method turns one column into its ascending or descending term and passes it to
     * orderBy.
     */
    public CarUniqueAndEquipment_Relation orderByMId1Asc() {
        return orderBy(schema.mId1.orderInAscending());
    }

    public CarUniqueAndEquipment_Relation orderByMId1Desc() {
        return orderBy(schema.mId1.orderInDescending());
    }

    public CarUniqueAndEquipment_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public CarUniqueAndEquipment_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public CarUniqueAndEquipment_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public CarUniqueAndEquipment_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @CheckResult
    @NonNull
    public CarUniqueAndEquipment reload(@NonNull CarUniqueAndEquipment model) {
        // Reads the row again by model.getId() through a new selector, so the result holds the
        // stored values rather than those of the given instance; @CheckResult lets lint flag
        // callers that ignore it.
        return selector().mIdEq(model.getId()).value();
    }

    @NonNull
    @Override
    public CarUniqueAndEquipment_Schema getSchema() {
        return schema;
    }

    /**
     * Varargs form: Arrays.asList wraps the array as a list and forwards it to the Collection
     * overload.
     */
    public final CarUniqueAndEquipment_Relation mId1In(@NonNull String... values) {
        return mId1In(Arrays.asList(values));

    }


    public final CarUniqueAndEquipment_Relation mId1NotIn(@NonNull String... values) {
        return mId1NotIn(Arrays.asList(values));

    }


    public final CarUniqueAndEquipment_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));

    }


    public final CarUniqueAndEquipment_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));

    }


    public final CarUniqueAndEquipment_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));

    }


    public final CarUniqueAndEquipment_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));

    }


    /**
     * Inserts a new item or updates an existing item. An item with {@code id == 0}
     * will be inserted.
     *
     * @param model a model object
     * @return an upserted model
     */
    @NonNull
    @Override
    public CarUniqueAndEquipment upsertWithoutTransaction(@NonNull CarUniqueAndEquipment model) {
        // Holds the three stored values: the last-insert value under `__last_insert`, id1 under
        // `model1` and id2 under `model2`. The id is not among them, so the update never rewrites
        // it.
        ContentValues values = new ContentValues();
        values.put("`__last_insert`", model.getLastInsert());
        values.put("`model1`", (model.getId1() != null) ? model.getId1() : null);
        values.put("`model2`", (model.getId2() != null) ? model.getId2() : null);
        // The id check comes first, so a model with id 0 never runs an update. Otherwise the
        // updated-row count decides: with id 7 and a stored row, one row changes and the reloaded
        // row is returned; with id 7 and no stored row, the count is 0 and control falls through
        // to the insert.
        if (model.getId() != 0 && updater()
                .mIdEq(model.getId())
                .putAll(values)
                .execute() != 0) {
            // Reads the row back so the returned model reflects what the table now holds for that
            // id.
            return selector().mIdEq(model.getId()).value();
        }
        // Reached for id 0, or when the update matched no row; the new row is then read back by
        // the row id that insert returned.
        final long rowId = conn.insert(schema, values, 0);
        return conn.findByRowId(schema, rowId);
    }

    /**
     * a copy constructor for {@link #clone()}
     *
     * @param that another relation
     */
    public CarUniqueAndEquipment_Relation(CarUniqueAndEquipment_Relation that) {
        super(that);
        // Takes the schema from the source relation, so the clone queries the same table.
        this.schema = that.getSchema();
    }

    @NonNull
    @Override
    public CarUniqueAndEquipment_Deleter deleter() {
        // Passes this relation to the deleter's relation constructor, which reads the schema from
        // it.
        return new CarUniqueAndEquipment_Deleter(this);
    }

    @NonNull
    @Override
    public CarUniqueAndEquipment_Selector selector() {
        // Used by reload and by the upsert to read rows by id.
        return new CarUniqueAndEquipment_Selector(this);
    }

    @NonNull
    @Override
    public CarUniqueAndEquipment_Updater updater() {
        // Used for the update-by-id step that upsertWithoutTransaction tries before it inserts.
        return new CarUniqueAndEquipment_Updater(this);
    }

    @SuppressWarnings("CloneDoesntCallSuperClone")
    @Override
    public CarUniqueAndEquipment_Relation clone() {
        // Copies through the copy constructor instead of Object.clone, which is why the warning is
        // suppressed.
        return new CarUniqueAndEquipment_Relation(this);
    }


}
