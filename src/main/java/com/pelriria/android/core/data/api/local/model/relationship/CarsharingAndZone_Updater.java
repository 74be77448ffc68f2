package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

/**
 * Builds an UPDATE on the CarsharingAndZone table. The column setters fill the SET values, and the
 * condition methods narrow which rows change.
 */
public class CarsharingAndZone_Updater extends RxUpdater<CarsharingAndZone, CarsharingAndZone_Updater> {
    final CarsharingAndZone_Schema schema;

    public CarsharingAndZone_Updater(RxOrmaConnection conn, CarsharingAndZone_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * `model1` SET clause.
     *
     * @param mId1 A value for `model1`.
     */
    public CarsharingAndZone_Updater mId1(@Nullable String mId1) {
        // A null argument is written as an explicit SQL NULL, so the column is cleared instead of
        // keeping its old value.
        if (mId1 == null) {
            contents.putNull("`model1`");
        } else {
            contents.put("`model1`", mId1);
        }
        // Calling a setter again for the same column replaces the earlier value, because contents
        // holds one value per key.
        return this;
    }

    /**
     * `model1` = ? WHERE condition.
     *
     * @param mId1 A value for `model1`.
     */
    public CarsharingAndZone_Updater mId1Eq(@NonNull String mId1) {
        return where(schema.mId1, "=", mId1);
    }

    /**
     * `model1` &gt;= ? WHERE condition.
     *
     * @param mId1 A value for `model1`.
     */
    public CarsharingAndZone_Updater mId1Ge(@NonNull String mId1) {
        return where(schema.mId1, ">=", mId1);
    }

    /**
     * `model1` GLOB ? WHERE condition.
     *
     * @param mId1 A pattern for `model1`.
     */
    public CarsharingAndZone_Updater mId1Glob(@NonNull String mId1) {
        return where(schema.mId1, "GLOB", mId1);
    }

    /**
     * `model1` &gt; ? WHERE condition.
     *
     * @param mId1 A value for `model1`.
     */
    public CarsharingAndZone_Updater mId1Gt(@NonNull String mId1) {
        return where(schema.mId1, ">", mId1);
    }

    /**
     * `model1` IN (?, ?, ?, ...) WHERE condition.
     *
     * @param id1 A list of `model1`.
     */
    public CarsharingAndZone_Updater mId1In(@NonNull Collection<String> id1) {
        return in(false, schema.mId1, id1);
    }

    /**
     * `model1` IN (?, ?, ?, ...) WHERE condition.
     *
     * @param id1 A list of `model1`.
     */
    public final CarsharingAndZone_Updater mId1In(@NonNull String... id1) {
        return mId1In(Arrays.asList(id1));
    }

    /**
     * `model1` IS NOT NULL WHERE condition.
     */
    public CarsharingAndZone_Updater mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    /**
     * `model1` IS NULL WHERE condition.
     */
    public CarsharingAndZone_Updater mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    /**
     * `model1` &lt;= ? WHERE condition.
     *
     * @param mId1 A value for `model1`.
     */
    public CarsharingAndZone_Updater mId1Le(@NonNull String mId1) {
        return where(schema.mId1, "<=", mId1);
    }

    /**
     * `model1` LIKE ? WHERE condition.
     *
     * @param mId1 A pattern for `model1`.
     */
    public CarsharingAndZone_Updater mId1Like(@NonNull String mId1) {
        // Only matching rows are updated. LIKE ignores case for ASCII letters only.
        return where(schema.mId1, "LIKE", mId1);
    }

    /**
     * `model1` &lt; ? WHERE condition.
     *
     * @param mId1 A value for `model1`.
     */
    public CarsharingAndZone_Updater mId1Lt(@NonNull String mId1) {
        return where(schema.mId1, "<", mId1);
    }

    /**
     * `model1` &lt;&gt; ? WHERE condition.
     *
     * @param mId1 A value for `model1`.
     */
    public CarsharingAndZone_Updater mId1NotEq(@NonNull String mId1) {
        // Rows whose `model1` is NULL are not updated by this condition, since comparing with NULL
        // is unknown.
        return where(schema.mId1, "<>", mId1);
    }

    /**
     * `model1` NOT GLOB ? WHERE condition.
     *
     * @param mId1 A pattern for `model1`.
     */
    public CarsharingAndZone_Updater mId1NotGlob(@NonNull String mId1) {
        return where(schema.mId1, "NOT GLOB", mId1);
    }

    /**
     * `model1` NOT IN (?, ?, ?, ...) WHERE condition.
     *
     * @param id1 A list of `model1`.
     */
    public CarsharingAndZone_Updater mId1NotIn(@NonNull Collection<String> id1) {
        return in(true, schema.mId1, id1);
    }

    /**
     * `model1` NOT IN (?, ?, ?, ...) WHERE condition.
     *
     * @param id1 A list of `model1`.
     */
    public final CarsharingAndZone_Updater mId1NotIn(@NonNull String... id1) {
        return mId1NotIn(Arrays.asList(id1));
    }

    /**
     * `model1` NOT LIKE ? WHERE condition.
     *
     * @param mId1 A pattern for `model1`.
     */
    public CarsharingAndZone_Updater mId1NotLike(@NonNull String mId1) {
        return where(schema.mId1, "NOT LIKE", mId1);
    }

    /**
     * `model2` SET clause.
     *
     * @param mId2 A value for `model2`.
     */
    public CarsharingAndZone_Updater mId2(@Nullable Long mId2) {
        // Same null handling as mId1: a null Long writes SQL NULL.
        if (mId2 == null) {
            contents.putNull("`model2`");
        } else {
            contents.put("`model2`", mId2);
        }
        return this;
    }

    /**
     * mId BETWEEN ? AND ? WHERE condition.
     */
    public CarsharingAndZone_Updater mIdBetween(long mIdA, long mIdB) {
        // The range is inclusive, so rows at both end ids are updated too.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * mId = ? WHERE condition.
     *
     * @param mId A value for mId.
     */
    public CarsharingAndZone_Updater mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    /**
     * mId &gt;= ? WHERE condition.
     *
     * @param mId A value for mId.
     */
    public CarsharingAndZone_Updater mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * mId &gt; ? WHERE condition.
     *
     * @param mId A value for mId.
     */
    public CarsharingAndZone_Updater mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * mId IN (?, ?, ?, ...) WHERE condition.
     *
     * @param id A list of mId values.
     */
    public CarsharingAndZone_Updater mIdIn(@NonNull Collection<Long> id) {
        return in(false, schema.mId, id);
    }

    /**
     * mId IN (?, ?, ?, ...) WHERE condition.
     *
     * @param id A list of mId values.
     */
    public final CarsharingAndZone_Updater mIdIn(@NonNull Long... id) {
        // Delegates to the collection overload, so both forms build the same condition.
        return mIdIn(Arrays.asList(id));
    }

    /**
     * mId &lt;= ? WHERE condition.
     *
     * @param mId A value for mId.
     */
    public CarsharingAndZone_Updater mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * mId &lt; ? WHERE condition.
     *
     * @param mId A value for mId.
     */
    public CarsharingAndZone_Updater mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * mId &lt;&gt; ? WHERE condition.
     *
     * @param mId A value for mId.
     */
    public CarsharingAndZone_Updater mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * mId NOT IN (?, ?, ?, ...) WHERE condition.
     *
     * @param id A list of mId values.
     */
    public CarsharingAndZone_Updater mIdNotIn(@NonNull Collection<Long> id) {
        return in(true, schema.mId, id);
    }

    /**
     * mId NOT IN (?, ?, ?, ...) WHERE condition.
     *
     * @param id A list of mId values.
     */
    public final CarsharingAndZone_Updater mIdNotIn(@NonNull Long... id) {
        return mIdNotIn(Arrays.asList(id));
    }

    /**
     * `__last_insert` SET clause.
     *
     * @param mLastInsert A value for `__last_insert`.
     */
    public CarsharingAndZone_Updater mLastInsert(long mLastInsert) {
        // This setter takes a primitive long, so it can never clear `__last_insert` to NULL.
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }

    /**
     * `__last_insert` BETWEEN ? AND ? WHERE condition.
     */
    public CarsharingAndZone_Updater mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    /**
     * `__last_insert` = ? WHERE condition.
     *
     * @param mLastInsert A value for `__last_insert`.
     */
    public CarsharingAndZone_Updater mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /**
     * `__last_insert` &gt;= ? WHERE condition.
     *
     * @param mLastInsert A value for `__last_insert`.
     */
    public CarsharingAndZone_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /**
     * `__last_insert` &gt; ? WHERE condition.
     *
     * @param mLastInsert A value for `__last_insert`.
     */
    public CarsharingAndZone_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * `__last_insert` IN (?, ?, ?, ...) WHERE condition.
     *
     * @param lastInsert A list of `__last_insert`.
     */
    public CarsharingAndZone_Updater mLastInsertIn(@NonNull Collection<Long> lastInsert) {
        return in(false, schema.mLastInsert, lastInsert);
    }

    /**
     * `__last_insert` IN (?, ?, ?, ...) WHERE condition.
     *
     * @param lastInsert A list of `__last_insert`.
     */
    public final CarsharingAndZone_Updater mLastInsertIn(@NonNull Long... lastInsert) {
        return mLastInsertIn(Arrays.asList(lastInsert));
    }

    /**
     * `__last_insert` &lt;= ? WHERE condition.
     *
     * @param mLastInsert A value for `__last_insert`.
     */
    public CarsharingAndZone_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * `__last_insert` &lt; ? WHERE condition.
     *
     * @param mLastInsert A value for `__last_insert`.
     */
    public CarsharingAndZone_Updater mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * `__last_insert` &lt;&gt; ? WHERE condition.
     *
     * @param mLastInsert A value for `__last_insert`.
     */
    public CarsharingAndZone_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * `__last_insert` NOT IN (?, ?, ?, ...) WHERE condition.
     *
     * @param lastInsert A list of `__last_insert`.
     */
    public CarsharingAndZone_Updater mLastInsertNotIn(@NonNull Collection<Long> lastInsert) {
        return in(true, schema.mLastInsert, lastInsert);
    }

    /**
     * `__last_insert` NOT IN (?, ?, ?, ...) WHERE condition.
     *
     * @param lastInsert A list of `__last_insert`.
     */
    public final CarsharingAndZone_Updater mLastInsertNotIn(@NonNull Long... lastInsert) {
        return mLastInsertNotIn(Arrays.asList(lastInsert));
    }

    @Override
    @NonNull
    public CarsharingAndZone_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor used by clone(). The copy shares the source's schema instance.
     */
    public CarsharingAndZone_Updater(CarsharingAndZone_Updater that) {
        super(that);
        schema = that.getSchema();
    }

    @Override
    public CarsharingAndZone_Updater clone() {
        return new CarsharingAndZone_Updater(this);
    }

    /**
     * Builds an updater over a relation and takes that relation's schema.
     */
    public CarsharingAndZone_Updater(CarsharingAndZone_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }
}
