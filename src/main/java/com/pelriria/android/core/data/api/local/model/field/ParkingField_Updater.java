package com.pelriria.android.core.data.api.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

/**
 * The updater for {@link ParkingField}.
 */
@SuppressWarnings("all")
public class ParkingField_Updater extends RxUpdater<ParkingField, ParkingField_Updater> {
    /**
     * Final and set in every constructor, so every column lookup below uses this one schema for
     * the updater's whole life.
     */
    final ParkingField_Schema schema;

    /**
     * Starts with no conditions and no new values. The where methods pick the rows to change, and
     * mLastInsert and mUniqueId supply the values.
     */
    public ParkingField_Updater(RxOrmaConnection conn, ParkingField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Updates rows with {@code mId >= mIdA AND mId <= mIdB} conditions.
     * @param mIdA A value for `mId`
     * @param mIdB A value for `mId`
     * @return the {@code ParkingField_Updater} with the where conditions
     */
    public ParkingField_Updater mIdBetween(long mIdA, long mIdB) {
        // Both bounds are inclusive, so mIdBetween(3, 5) matches ids 3, 4 and 5. If A is greater
        // than B, no row passes both comparisons.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * Updates rows with {@code mId = :mId} conditions.
     * @param mId A value for `mId`
     * @return the {@code ParkingField_Updater} with the where conditions
     */
    public ParkingField_Updater mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    /**
     * Updates rows with {@code mId >= :mId} conditions.
     * @param mId A value for `mId`
     * @return the {@code ParkingField_Updater} with the where conditions
     */
    public ParkingField_Updater mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * Updates rows with {@code mId > :mId} conditions.
     * @param mId A value for `mId`
     * @return the {@code ParkingField_Updater} with the where conditions
     */
    public ParkingField_Updater mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * Updates rows with {@code mId IN (:values)} conditions.
     * @param values A set of values for `mId`
     * @return the {@code ParkingField_Updater} with the where conditions
     */
    public ParkingField_Updater mIdIn(@NonNull Collection<Long> values) {
        // The false flag builds IN. mIdNotIn passes true for NOT IN on the same column.
        return in(false, schema.mId, values);
    }

    /**
     * Updates rows with {@code mId <= :mId} conditions.
     * @param mId A value for `mId`
     * @return the {@code ParkingField_Updater} with the where conditions
     */
    public ParkingField_Updater mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * Updates rows with {@code mId < :mId} conditions.
     * @param mId A value for `mId`
     * @return the {@code ParkingField_Updater} with the where conditions
     */
    public ParkingField_Updater mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * Updates rows with {@code mId <> :mId} conditions.
     * @param mId A value for `mId`
     * @return the {@code ParkingField_Updater} with the where conditions
     */
    public ParkingField_Updater mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * Updates rows with {@code mId NOT IN (:values)} conditions.
     * @param values A set of values for `mId`
     * @return the {@code ParkingField_Updater} with the where conditions
     */
    public ParkingField_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * Updates a row in {@code __last_insert} column with the value {@code mLastInsert}.
     * @param mLastInsert A value for `__last_insert`
     * @return this
     */
    public ParkingField_Updater mLastInsert(long mLastInsert) {
        // The key is the backtick-quoted SQL column name, __last_insert, not the Java field name.
        // RentField_Relation's upsert keys its values the same way.
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }

    /**
     * Updates rows with {@code __last_insert >= mLastInsertA AND __last_insert <= mLastInsertB} conditions.
     * @param mLastInsertA A value for `__last_insert`
     * @param mLastInsertB A value for `__last_insert`
     * @return the {@code ParkingField_Updater} with the where conditions
     */
    public ParkingField_Updater mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        // Same inclusive bounds as mIdBetween, applied to __last_insert.
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    /**
     * Updates rows with {@code __last_insert = :mLastInsert} conditions.
     * @param mLastInsert A value for `__last_insert`
     * @return the {@code ParkingField_Updater} with the where conditions
     */
    public ParkingField_Updater mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /**
     * Updates rows with {@code __last_insert >= :mLastInsert} conditions.
     * @param mLastInsert A value for `__last_insert`
     * @return the {@code ParkingField_Updater} with the where conditions
     */
    public ParkingField_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /**
     * Updates rows with {@code __last_insert > :mLastInsert} conditions.
     * @param mLastInsert A value for `__last_insert`
     * @return the {@code ParkingField_Updater} with the where conditions
     */
    public ParkingField_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * Updates rows with {@code __last_insert IN (:values)} conditions.
     * @param values A set of values for `__last_insert`
     * @return the {@code ParkingField_Updater} with the where conditions
     */
    public ParkingField_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /**
     * Updates rows with {@code __last_insert <= :mLastInsert} conditions.
     * @param mLastInsert A value for `__last_insert`
     * @return the {@code ParkingField_Updater} with the where conditions
     */
    public ParkingField_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * Updates rows with {@code __last_insert < :mLastInsert} conditions.
     * @param mLastInsert A value for `__last_insert`
     * @return the {@code ParkingField_Updater} with the where conditions
     */
    public ParkingField_Updater mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * Updates rows with {@code __last_insert <> :mLastInsert} conditions.
     * @param mLastInsert A value for `__last_insert`
     * @return the {@code ParkingField_Updater} with the where conditions
     */
    public ParkingField_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * Updates rows with {@code __last_insert NOT IN (:values)} conditions.
     * @param values A set of values for `__last_insert`
     * @return the {@code ParkingField_Updater} with the where conditions
     */
    public ParkingField_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * Updates a row in {@code unique_id} column with the value {@code mUniqueId}.
     * @param mUniqueId A value for `unique_id`
     * @return this
     */
    public ParkingField_Updater mUniqueId(@NonNull String mUniqueId) {
        // Only this column and __last_insert have setters. mId can be used in conditions but never
        // assigned, so an update here does not change a row's id.
        contents.put("`unique_id`", mUniqueId);
        return this;
    }

    /**
     * Copy constructors read the schema through this method rather than the field.
     */
    @Override
    @NonNull
    public ParkingField_Schema getSchema() {
        return schema;
    }

    /**
     * Updates rows with {@code mId IN (:values)} conditions.
     * @param values A set of values for `mId`
     * @return the {@code ParkingField_Updater} with the where conditions
     */
    public final ParkingField_Updater mIdIn(@NonNull Long... values) {
        // Arrays.asList wraps the array without copying it. A null array, as opposed to a null
        // element, throws NullPointerException here before any condition is added.
        return mIdIn(Arrays.asList(values));
    }

    /**
     * Updates rows with {@code mId NOT IN (:values)} conditions.
     * @param values A set of values for `mId`
     * @return the {@code ParkingField_Updater} with the where conditions
     */
    public final ParkingField_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Updates rows with {@code __last_insert IN (:values)} conditions.
     * @param values A set of values for `__last_insert`
     * @return the {@code ParkingField_Updater} with the where conditions
     */
    public final ParkingField_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    /**
     * Updates rows with {@code __last_insert NOT IN (:values)} conditions.
     * @param values A set of values for `__last_insert`
     * @return the {@code ParkingField_Updater} with the where conditions
     */
    public final ParkingField_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Copy constructor used by clone. Taking the schema from the source keeps the copy on the same
     * table.
     */
    public ParkingField_Updater(ParkingField_Updater that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public ParkingField_Updater clone() {
        return new ParkingField_Updater(this);
    }

    /**
     * Takes the schema from the relation, so the updater works on that relation's table and
     * columns.
     */
    public ParkingField_Updater(ParkingField_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
