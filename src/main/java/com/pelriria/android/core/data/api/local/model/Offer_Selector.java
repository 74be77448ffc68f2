package com.pelriria.android.core.data.api.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;
import java.util.Date;

/**
 * OrmaSelector for offer
 */
@SuppressWarnings("all")
public class Offer_Selector extends RxSelector<Offer, Offer_Selector> {

    /**
     * Every filter, aggregate and ordering resolves its column through this schema. The copy
     * constructors take it from the source, so a clone targets the same table.
     */
    final Offer_Schema schema;

    public Offer_Selector(RxOrmaConnection conn, Offer_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * expression: WHERE mId = ?
     */
    public Offer_Selector mIdEq(long mId) {
        // Each filter returns the selector itself, so conditions can be chained before the query
        // runs.
        return where(schema.mId, "=", mId);
    }

    /**
     * expression: WHERE mId <> ?
     */
    public Offer_Selector mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * expression: WHERE mId > ?
     */
    public Offer_Selector mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * expression: WHERE mId >= ?
     */
    public Offer_Selector mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * expression: WHERE mId < ?
     */
    public Offer_Selector mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * expression: WHERE mId <= ?
     */
    public Offer_Selector mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * expression: mId BETWEEN mIdA AND mIdB
     */
    public Offer_Selector mIdBetween(long mIdA, long mIdB) {
        // SQL BETWEEN includes both ends, so mIdBetween(3, 5) matches ids 3, 4 and 5. Passing the
        // bounds in reverse order, as (5, 3), matches nothing.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * expression: WHERE mId IN ( ... )
     */
    public Offer_Selector mIdIn(@NonNull Collection<Long> values) {
        // The boolean picks the form: false gives IN and true gives NOT IN. The NotIn variant
        // passes true.
        return in(false, schema.mId, values);
    }

    /**
     * expression: WHERE mId NOT IN ( ... )
     */
    public Offer_Selector mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * expression: WHERE `__last_insert` = ?
     */
    public Offer_Selector mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /**
     * expression: WHERE `__last_insert` <> ?
     */
    public Offer_Selector mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * expression: WHERE `__last_insert` > ?
     */
    public Offer_Selector mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * expression: WHERE `__last_insert` >= ?
     */
    public Offer_Selector mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /**
     * expression: WHERE `__last_insert` < ?
     */
    public Offer_Selector mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * expression: WHERE `__last_insert` <= ?
     */
    public Offer_Selector mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * expression: __last_insert BETWEEN mLastInsertA AND mLastInsertB
     */
    public Offer_Selector mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    /**
     * expression: WHERE `__last_insert` IN ( ... )
     */
    public Offer_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /**
     * expression: WHERE `__last_insert` NOT IN ( ... )
     */
    public Offer_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * avg an `__last_insert`
     *
     * @return scalar value or null (if input rows are empty)
     */
    @Nullable
    public Double avgByMLastInsert() {
        // AVG always yields a floating-point value, which is why getDouble is used. For example,
        // stored values 1 and 2 average to 1.5.
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            // An aggregate without GROUP BY returns exactly one row even when no rows match, so
            // the cursor always has a first row to move to.
            c.moveToFirst();
            // With no matching rows AVG gives SQL NULL, and this maps it to a Java null instead of
            // 0.0.
            return c.isNull(0) ? null : c.getDouble(0);
        } finally {
            c.close();
        }
    }

    /**
     * sum a value of `__last_insert`
     *
     * @return scalar value or null (if input rows are empty)
     */
    @Nullable
    public Long sumByMLastInsert() {
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            c.moveToFirst();
            // SQL SUM over zero rows is NULL, not 0, so a caller can get null back. A null result
            // means no rows matched, not that the total was zero.
            return c.isNull(0) ? null : c.getLong(0);
        } finally {
            c.close();
        }
    }

    /**
     * max an `__last_insert`
     *
     * @return scalar value or null (if input rows are empty)
     */
    @Nullable
    public Long maxByMLastInsert() {
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            c.moveToFirst();
            // MAX and MIN are read back through the column's own getFromCursor, so the value is
            // decoded like a stored `__last_insert`. SUM and AVG are read as raw numbers instead.
            return c.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }

    /**
     * min an `__last_insert`
     *
     * @return scalar value or null (if input rows are empty)
     */
    @Nullable
    public Long minByMLastInsert() {
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }

    /**
     * expression: WHERE `remoteId` = ?
     */
    public Offer_Selector mRemoteIdEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "=", mRemoteId);
    }

    /**
     * expression: WHERE `remoteId` <> ?
     */
    public Offer_Selector mRemoteIdNotEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<>", mRemoteId);
    }

    /**
     * expression: WHERE `remoteId` > ?
     */
    public Offer_Selector mRemoteIdGt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">", mRemoteId);
    }

    /**
     * expression: WHERE `remoteId` >= ?
     */
    public Offer_Selector mRemoteIdGe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">=", mRemoteId);
    }

    /**
     * expression: WHERE `remoteId` < ?
     */
    public Offer_Selector mRemoteIdLt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<", mRemoteId);
    }

    /**
     * expression: WHERE `remoteId` <= ?
     */
    public Offer_Selector mRemoteIdLe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<=", mRemoteId);
    }

    /**
     * expression: WHERE `remoteId` GLOB ?
     */
    public Offer_Selector mRemoteIdGlob(@NonNull String pattern) {
        // GLOB is case-sensitive and uses * and ? as wildcards. LIKE, below, uses % and _ and
        // ignores ASCII case by default in SQLite.
        return where(schema.mRemoteId, "GLOB", pattern);
    }

    /**
     * expression: WHERE `remoteId` LIKE ?
     */
    public Offer_Selector mRemoteIdLike(@NonNull String pattern) {
        return where(schema.mRemoteId, "LIKE", pattern);
    }

    /**
     * expression: WHERE `remoteId` NOT GLOB ?
     */
    public Offer_Selector mRemoteIdNotGlob(@NonNull String pattern) {
        return where(schema.mRemoteId, "NOT GLOB", pattern);
    }

    /**
     * expression: WHERE `remoteId` NOT LIKE ?
     */
    public Offer_Selector mRemoteIdNotLike(@NonNull String pattern) {
        return where(schema.mRemoteId, "NOT LIKE", pattern);
    }

    /**
     * expression: WHERE `remoteId` IN ( ... )
     */
    public Offer_Selector mRemoteIdIn(@NonNull Collection<String> values) {
        return in(false, schema.mRemoteId, values);
    }

    /**
     * expression: WHERE `remoteId` NOT IN ( ... )
     */
    public Offer_Selector mRemoteIdNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mRemoteId, values);
    }

    /**
     * expression: WHERE `modified` = ?
     */
    public Offer_Selector mModifiedEq(@NonNull Date mModified) {
        // The Date is turned into its stored numeric form before binding, so comparisons and
        // ordering follow that number. Every `modified` filter serializes the same way, so they
        // agree with one another.
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(mModified));
    }

    /**
     * expression: WHERE `modified` <> ?
     */
    public Offer_Selector mModifiedNotEq(@NonNull Date mModified) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(mModified));
    }

    /**
     * expression: WHERE `modified` > ?
     */
    public Offer_Selector mModifiedGt(@NonNull Date mModified) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(mModified));
    }

    /**
     * expression: WHERE `modified` >= ?
     */
    public Offer_Selector mModifiedGe(@NonNull Date mModified) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(mModified));
    }

    /**
     * expression: WHERE `modified` < ?
     */
    public Offer_Selector mModifiedLt(@NonNull Date mModified) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(mModified));
    }

    /**
     * expression: WHERE `modified` <= ?
     */
    public Offer_Selector mModifiedLe(@NonNull Date mModified) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(mModified));
    }

    /**
     * expression: modified BETWEEN mModifiedA AND mModifiedB
     */
    public Offer_Selector mModifiedBetween(@NonNull Date mModifiedA, @NonNull Date mModifiedB) {
        // Both bounds are serialized the same way, and the range includes both ends, as with
        // mIdBetween.
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(mModifiedA), BuiltInSerializers.serializeDate(mModifiedB));
    }

    /**
     * expression: WHERE `modified` IN ( ... )
     */
    public Offer_Selector mModifiedIn(@NonNull Collection<Date> values) {
        // Each Date in the collection is mapped to its Long through serializeDate before binding,
        // so it matches what is stored.
        return in(false, schema.mModified, values, new Function1<Date, Long>() {
            @Override
            public Long apply(Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    /**
     * expression: WHERE `modified` NOT IN ( ... )
     */
    public Offer_Selector mModifiedNotIn(@NonNull Collection<Date> values) {
        return in(true, schema.mModified, values, new Function1<Date, Long>() {
            @Override
            public Long apply(Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    /**
     * expression: WHERE `modified` IS NULL
     */
    public Offer_Selector mModifiedIsNull() {
        // mModifiedEq takes only a non-null Date, so rows with no `modified` value can be reached
        // only through this filter. No argument is bound.
        return where(schema.mModified, " IS NULL");
    }

    /**
     * expression: WHERE `modified` IS NOT NULL
     */
    public Offer_Selector mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    /**
     * order by mId in ascending order
     */
    public Offer_Selector orderByMIdAsc() {
        // Ordering applies to the rows the selector returns and does not change which rows match.
        return orderBy(schema.mId.orderInAscending());
    }

    /**
     * order by mId in descending order
     */
    public Offer_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
     * order by `__last_insert` in ascending order
     */
    public Offer_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    /**
     * order by `__last_insert` in descending order
     */
    public Offer_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * order by `remoteId` in ascending order
     */
    public Offer_Selector orderByMRemoteIdAsc() {
        return orderBy(schema.mRemoteId.orderInAscending());
    }

    /**
     * order by `remoteId` in descending order
     */
    public Offer_Selector orderByMRemoteIdDesc() {
        return orderBy(schema.mRemoteId.orderInDescending());
    }

    /**
     * order by `modified` in ascending order
     */
    public Offer_Selector orderByMModifiedAsc() {
        return orderBy(schema.mModified.orderInAscending());
    }

    /**
     * order by `modified` in descending order
     */
    public Offer_Selector orderByMModifiedDesc() {
        return orderBy(schema.mModified.orderInDescending());
    }

    @NonNull
    @Override
    public Offer_Schema getSchema() {
        return schema;
    }

    @SuppressWarnings("unchecked")
    final public Offer_Selector mIdIn(@NonNull Long... values) {
        // Arrays.asList wraps the varargs array as a fixed-size list view without copying it.
        // Calling with no arguments passes an empty list.
        return mIdIn(Arrays.asList(values));
    }

    @SuppressWarnings("unchecked")
    final public Offer_Selector mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    @SuppressWarnings("unchecked")
    final public Offer_Selector mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    @SuppressWarnings("unchecked")
    final public Offer_Selector mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @SuppressWarnings("unchecked")
    final public Offer_Selector mRemoteIdIn(@NonNull String... values) {
        return mRemoteIdIn(Arrays.asList(values));
    }

    @SuppressWarnings("unchecked")
    final public Offer_Selector mRemoteIdNotIn(@NonNull String... values) {
        return mRemoteIdNotIn(Arrays.asList(values));
    }

    @SuppressWarnings("unchecked")
    final public Offer_Selector mModifiedIn(@NonNull Date... values) {
        return mModifiedIn(Arrays.asList(values));
    }

    @SuppressWarnings("unchecked")
    final public Offer_Selector mModifiedNotIn(@NonNull Date... values) {
        return mModifiedNotIn(Arrays.asList(values));
    }

    @Override
    public Offer_Selector clone() {
        // Goes through the copy constructor, so the clone keeps this selector's schema.
        return new Offer_Selector(this);
    }

    public Offer_Selector(Offer_Relation relation) {
        super(relation);
        // The schema comes from the relation, so the selector works on the relation's table.
        schema = relation.getSchema();
    }

    public Offer_Selector(Offer_Selector other) {
        super(other);
        // The schema comes from the source selector through getSchema.
        schema = other.getSchema();
    }

}
