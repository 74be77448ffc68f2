package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;
import com.pelriria.android.core.data.api.local.adapter.CarsharingTaxStaticAdapter;
import com.pelriria.android.core.data.api.local.adapter.OverMileageStaticAdapter;
import com.pelriria.android.core.data.api.local.adapter.PriceStaticAdapter;

import java.util.Arrays;
import java.util.Collection;

/**
 * Query over CarsharingDetail rows. Every filter and ordering method returns the relation so calls
 * can be chained.
 */
@SuppressWarnings("all")
public class CarsharingDetail_Relation extends RxRelation<CarsharingDetail, CarsharingDetail_Relation> {
    /**
     * Column references used by every filter, ordering and upsert here. Set once at construction
     * and handed on to copies.
     */
    final CarsharingDetail_Schema schema;

    public CarsharingDetail_Relation(RxOrmaConnection conn, CarsharingDetail_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * The deleter, selector and updater each receive this relation, so they work under the
     * conditions added to it so far.
     */
    @NonNull
    @Override
    public CarsharingDetail_Deleter deleter() {
        return new CarsharingDetail_Deleter(this);
    }

    @NonNull
    @Override
    public CarsharingDetail_Selector selector() {
        return new CarsharingDetail_Selector(this);
    }

    @NonNull
    @Override
    public CarsharingDetail_Updater updater() {
        return new CarsharingDetail_Updater(this);
    }

    /**
     * Adds a constraint with {@code `mId` BETWEEN mIdA AND mIdB}
     * @param mIdA a value for BETWEEN
     * @param mIdB another value for BETWEEN
     * @return the relation with the condition
     */
    public CarsharingDetail_Relation mIdBetween(long mIdA, long mIdB) {
        // SQL BETWEEN includes both ends, so mIdBetween(3, 5) matches ids 3, 4 and 5. With the
        // bounds swapped, as (5, 3), no row matches.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * Adds a constraint with {@code `mId` = mId}
     * @param mId a value for =
     * @return the relation with the condition
     */
    public CarsharingDetail_Relation mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    /**
     * Adds a constraint with {@code `mId` >= mId}
     * @param mId a value for >=
     * @return the relation with the condition
     */
    public CarsharingDetail_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * Adds a constraint with {@code `mId` > mId}
     * @param mId a value for >
     * @return the relation with the condition
     */
    public CarsharingDetail_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * Adds a constraint with {@code `mId` IN mId}
     * @param mId values for IN
     * @return the relation with the condition
     */
    public CarsharingDetail_Relation mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    /**
     * Adds a constraint with {@code `mId` IN mId}
     * @param mId values for IN
     * @return the relation with the condition
     */
    public final CarsharingDetail_Relation mIdIn(@NonNull Long... mId) {
        // The array is wrapped as a list, not copied, and then handled by the collection overload.
        return mIdIn(Arrays.asList(mId));
    }

    /**
     * Adds a constraint with {@code `mId` <= mId}
     * @param mId a value for <=
     * @return the relation with the condition
     */
    public CarsharingDetail_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * Adds a constraint with {@code `mId` < mId}
     * @param mId a value for <
     * @return the relation with the condition
     */
    public CarsharingDetail_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * Adds a constraint with {@code `mId` <> mId}
     * @param mId a value for <>
     * @return the relation with the condition
     */
    public CarsharingDetail_Relation mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * Adds a constraint with {@code `mId` NOT IN mId}
     * @param mId values for NOT IN
     * @return the relation with the condition
     */
    public CarsharingDetail_Relation mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    /**
     * Adds a constraint with {@code `mId` NOT IN mId}
     * @param mId values for NOT IN
     * @return the relation with the condition
     */
    public final CarsharingDetail_Relation mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    /**
     * Adds a constraint with {@code `__last_insert` BETWEEN mLastInsertA AND mLastInsertB}
     * @param mLastInsertA a value for BETWEEN
     * @param mLastInsertB another value for BETWEEN
     * @return the relation with the condition
     */
    public CarsharingDetail_Relation mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        // The same inclusive rule applies as for the id range: both bounds match, and a lower
        // bound above the upper one matches nothing.
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    /**
     * Adds a constraint with {@code `__last_insert` = mLastInsert}
     * @param mLastInsert a value for =
     * @return the relation with the condition
     */
    public CarsharingDetail_Relation mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /**
     * Adds a constraint with {@code `__last_insert` >= mLastInsert}
     * @param mLastInsert a value for >=
     * @return the relation with the condition
     */
    public CarsharingDetail_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /**
     * Adds a constraint with {@code `__last_insert` > mLastInsert}
     * @param mLastInsert a value for >
     * @return the relation with the condition
     */
    public CarsharingDetail_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * Adds a constraint with {@code `__last_insert` IN mLastInsert}
     * @param mLastInsert values for IN
     * @return the relation with the condition
     */
    public CarsharingDetail_Relation mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    /**
     * Adds a constraint with {@code `__last_insert` IN mLastInsert}
     * @param mLastInsert values for IN
     * @return the relation with the condition
     */
    public final CarsharingDetail_Relation mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    /**
     * Adds a constraint with {@code `__last_insert` <= mLastInsert}
     * @param mLastInsert a value for <=
     * @return the relation with the condition
     */
    public CarsharingDetail_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * Adds a constraint with {@code `__last_insert` < mLastInsert}
     * @param mLastInsert a value for <
     * @return the relation with the condition
     */
    public CarsharingDetail_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * Adds a constraint with {@code `__last_insert` <> mLastInsert}
     * @param mLastInsert a value for <>
     * @return the relation with the condition
     */
    public CarsharingDetail_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * Adds a constraint with {@code `__last_insert` NOT IN mLastInsert}
     * @param mLastInsert values for NOT IN
     * @return the relation with the condition
     */
    public CarsharingDetail_Relation mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    /**
     * Adds a constraint with {@code `__last_insert` NOT IN mLastInsert}
     * @param mLastInsert values for NOT IN
     * @return the relation with the condition
     */
    public final CarsharingDetail_Relation mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    /**
     * Adds the ORDER BY clause with {@code `mId` ASC}
     * @return the relation with ordering
     */
    public CarsharingDetail_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    /**
     * Adds the ORDER BY clause with {@code `mId` DESC}
     * @return the relation with ordering
     */
    public CarsharingDetail_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
     * Adds the ORDER BY clause with {@code `__last_insert` ASC}
     * @return the relation with ordering
     */
    public CarsharingDetail_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    /**
     * Adds the ORDER BY clause with {@code `__last_insert` DESC}
     * @return the relation with ordering
     */
    public CarsharingDetail_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Reads the stored row again by the model's id and returns that fresh copy. The model passed
     * in is left unchanged.
     */
    @CheckResult
    @NonNull
    public CarsharingDetail reload(@NonNull CarsharingDetail model) {
        return selector().mIdEq(model.getId()).value();
    }

    @NonNull
    @Override
    public CarsharingDetail_Schema getSchema() {
        return schema;
    }

    /**
     * Update-or-insert that opens no transaction of its own. A caller that needs it to be atomic
     * with other writes must wrap it in one.
     */
    @NonNull
    @Override
    public CarsharingDetail upsertWithoutTransaction(@NonNull CarsharingDetail model) {
        ContentValues values = new ContentValues();
        // mId is never put into the values. An update therefore keeps the row's id, and an insert
        // leaves the id for the table to assign.
        values.put("`__last_insert`", model.getLastInsert());
        // A field is serialized only when present. A null field is written as SQL NULL, so an
        // update clears the stored value rather than keeping the old one.
        values.put("`minute1`", model.getMinuteOne() == null ? null : PriceStaticAdapter.serialize(model.getMinuteOne()));
        values.put("`minute30`", model.getMinute30() == null ? null : PriceStaticAdapter.serialize(model.getMinute30()));
        values.put("`hour1`", model.getHour1() == null ? null : PriceStaticAdapter.serialize(model.getHour1()));
        values.put("`hour2`", model.getHour2() == null ? null : PriceStaticAdapter.serialize(model.getHour2()));
        values.put("`hour3`", model.getHour3() == null ? null : PriceStaticAdapter.serialize(model.getHour3()));
        values.put("`hour4`", model.getHour4() == null ? null : PriceStaticAdapter.serialize(model.getHour4()));
        values.put("`hour5`", model.getHour5() == null ? null : PriceStaticAdapter.serialize(model.getHour5()));
        values.put("`hour6`", model.getHour6() == null ? null : PriceStaticAdapter.serialize(model.getHour6()));
        values.put("`day1`", model.getDay1() == null ? null : PriceStaticAdapter.serialize(model.getDay1()));
        values.put("`day2`", model.getDay2() == null ? null : PriceStaticAdapter.serialize(model.getDay2()));
        values.put("`day3`", model.getDay3() == null ? null : PriceStaticAdapter.serialize(model.getDay3()));
        values.put("`day4`", model.getDay4() == null ? null : PriceStaticAdapter.serialize(model.getDay4()));
        values.put("`day5`", model.getDay5() == null ? null : PriceStaticAdapter.serialize(model.getDay5()));
        values.put("`day6`", model.getDay6() == null ? null : PriceStaticAdapter.serialize(model.getDay6()));
        values.put("`day7`", model.getDay7() == null ? null : PriceStaticAdapter.serialize(model.getDay7()));
        values.put("`unlock`", model.getUnlock() == null ? null : PriceStaticAdapter.serialize(model.getUnlock()));
        // overMileage and tax go through their own adapters, unlike the price columns above.
        values.put("`overMileage`", model.getOverMileage() == null ? null : OverMileageStaticAdapter.serialize(model.getOverMileage()));
        values.put("`tax`", model.getTax() == null ? null : CarsharingTaxStaticAdapter.serialize(model.getTax()));
        // An id of 0 means the model was never stored, so the update is skipped. A nonzero id
        // whose row no longer exists updates zero rows and also falls through to the insert.
        if (model.getId() != 0 &&
                updater()
                        .mIdEq(model.getId())
                        .putAll(values).execute() != 0) {
            // The row is read back after the update, so the result shows what the table holds, not
            // the model passed in.
            return selector().mIdEq(model.getId()).value();
        }

        // The insert yields the new row id, and the stored row is loaded by it as the result.
        long insertedId = conn.insert(schema, values, 0);
        return conn.findByRowId(schema, insertedId);
    }

    /**
     * Returns a separate relation object that has the same schema, so further chaining can go on
     * from the copy.
     */
    @Override
    public CarsharingDetail_Relation clone() {
        return new CarsharingDetail_Relation(this);
    }

    /**
     * Only the schema is assigned here; the superclass constructor takes care of the rest of the
     * state.
     */
    @SuppressWarnings("CopyConstructorMissesField")
    public CarsharingDetail_Relation(CarsharingDetail_Relation that) {
        super(that);
        this.schema = that.getSchema();
    }
}
