package com.pelriria.android.core.data.source.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

/**
 * The {@code SELECT} statement of Coupon.
 * 
 * @see RxSelector
 */
@SuppressWarnings("all")
public class Coupon_Selector extends RxSelector<Coupon, Coupon_Selector> {



    /**
     * Every clause and aggregate below names its column through this schema. All three
     * constructors set it, so it is never left unset.
     */
    final Coupon_Schema schema;

    /**
     * Builds a selector scoped to the given relation and takes that relation's schema, so both
     * refer to the same table description.
     */
    public Coupon_Selector(Coupon_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    public Coupon_Selector(RxOrmaConnection conn, Coupon_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor used by clone. The new selector holds the same schema object as the source.
     */
    public Coupon_Selector(Coupon_Selector selector) {
        super(selector);
        this.schema = selector.getSchema();
    }

    @Override
    @NonNull
    public Coupon_Schema getSchema() {
        return schema;
    }

    @Override
    public Coupon_Selector clone() {
        // Returning Coupon_Selector instead of Object keeps the typed builder methods available
        // after cloning.
        return new Coupon_Selector(this);
    }



    /**
     *  Create a new clause for {@code NOT IN Coupon.mId}
     * 
     * @param mIds The filter values.
     * @return Returns {@code this}.
     */
    public final Coupon_Selector mIdNotIn(@NonNull Long... mIds) {
        // Arrays.asList wraps the varargs array as a list. A null array throws
        // NullPointerException here, before any clause is added.
        return mIdNotIn(Arrays.asList(mIds));
    }


    /**
     *  Create a new clause for {@code IN Coupon.mId}
     * 
     * @param mIds The filter values.
     * @return Returns {@code this}.
     */
    public final Coupon_Selector mIdIn(@NonNull Long... mIds) {
        return mIdIn(Arrays.asList(mIds));
    }


    /**
     *  Create a new clause for {@code NOT IN Coupon.mId}
     * 
     * @param mIds The filter values.
     * @return Returns {@code this}.
     */
    public Coupon_Selector mIdNotIn(@NonNull Collection<Long> mIds) {
        // The first argument of in picks NOT IN (true) or IN (false). Every IN/NOT IN overload in
        // this class follows that convention.
        return in(true, schema.mId, mIds);
    }


    /**
     *  Create a new clause for {@code IN Coupon.mId}
     * 
     * @param mIds The filter values.
     * @return Returns {@code this}.
     */
    public Coupon_Selector mIdIn(@NonNull Collection<Long> mIds) {
        return in(false, schema.mId, mIds);
    }

    /**
     *  Create a new clause for {@code Coupon.mId BETWEEN a AND b}
     * 
     * @param a The lower value to compare.
     * @param b The higher value to compare.
     * @return Returns {@code this}.
     */
    public Coupon_Selector mIdBetween(long a, long b) {
        // BETWEEN is inclusive at both ends. mIdBetween(3, 5) matches 3, 4 and 5, while
        // mIdBetween(5, 3) matches no row.
        return whereBetween(schema.mId, a, b);
    }


    /**
     *  Create a new clause for {@code Coupon.mId = ?}
     * 
     * @param value A value to compare.
     * @return Returns {@code this}.
     */
    public Coupon_Selector mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    /**
     *  Create a new clause for {@code Coupon.mId > ?}
     * 
     * @param value A value to compare.
     * @return Returns {@code this}.
     */
    public Coupon_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     *  Create a new clause for {@code Coupon.mId >= ?}
     * 
     * @param value A value to compare.
     * @return Returns {@code this}.
     */
    public Coupon_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /**
     *  Create a new clause for {@code Coupon.mId < ?}
     * 
     * @param value A value to compare.
     * @return Returns {@code this}.
     */
    public Coupon_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    /**
     *  Create a new clause for {@code Coupon.mId <= ?}
     * 
     * @param value A value to compare.
     * @return Returns {@code this}.
     */
    public Coupon_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    /**
     *  Create a new clause for {@code Coupon.mId <> ?}
     * 
     * @param value A value to compare.
     * @return Returns {@code this}.
     */
    public Coupon_Selector mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     *  Create a new clause for {@code NOT IN Coupon.mLastInsert}
     * 
     * @param mLastInserts The filter values.
     * @return Returns {@code this}.
     */
    public final Coupon_Selector mLastInsertNotIn(@NonNull Long... mLastInserts) {
        return mLastInsertNotIn(Arrays.asList(mLastInserts));
    }


    /**
     *  Create a new clause for {@code IN Coupon.mLastInsert}
     * 
     * @param mLastInserts The filter values.
     * @return Returns {@code this}.
     */
    public final Coupon_Selector mLastInsertIn(@NonNull Long... mLastInserts) {
        return mLastInsertIn(Arrays.asList(mLastInserts));
    }


    /**
     *  Create a new clause for {@code NOT IN Coupon.mLastInsert}
     * 
     * @param mLastInserts The filter values.
     * @return Returns {@code this}.
     */
    public Coupon_Selector mLastInsertNotIn(@NonNull Collection<Long> mLastInserts) {
        return in(true, schema.mLastInsert, mLastInserts);
    }


    /**
     *  Create a new clause for {@code IN Coupon.mLastInsert}
     * 
     * @param mLastInserts The filter values.
     * @return Returns {@code this}.
     */
    public Coupon_Selector mLastInsertIn(@NonNull Collection<Long> mLastInserts) {
        return in(false, schema.mLastInsert, mLastInserts);
    }

    /**
     *  Create a new clause for {@code Coupon.mLastInsert BETWEEN a AND b}
     * 
     * @param a The lower value to compare.
     * @param b The higher value to compare.
     * @return Returns {@code this}.
     */
    public Coupon_Selector mLastInsertBetween(long a, long b) {
        // The same inclusive rule applies: mLastInsertBetween(100, 200) matches both 100 and 200.
        return whereBetween(schema.mLastInsert, a, b);
    }


    /**
     *  Create a new clause for {@code Coupon.mLastInsert = ?}
     * 
     * @param value A value to compare.
     * @return Returns {@code this}.
     */
    public Coupon_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    /**
     *  Create a new clause for {@code Coupon.mLastInsert > ?}
     * 
     * @param value A value to compare.
     * @return Returns {@code this}.
     */
    public Coupon_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    /**
     *  Create a new clause for {@code Coupon.mLastInsert >= ?}
     * 
     * @param value A value to compare.
     * @return Returns {@code this}.
     */
    public Coupon_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    /**
     *  Create a new clause for {@code Coupon.mLastInsert < ?}
     * 
     * @param value A value to compare.
     * @return Returns {@code this}.
     */
    public Coupon_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    /**
     *  Create a new clause for {@code Coupon.mLastInsert <= ?}
     * 
     * @param value A value to compare.
     * @return Returns {@code this}.
     */
    public Coupon_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    /**
     *  Create a new clause for {@code Coupon.mLastInsert <> ?}
     * 
     * @param value A value to compare.
     * @return Returns {@code this}.
     */
    public Coupon_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    /**
     *  Create a new clause for {@code NOT IN Coupon.mModified}
     * 
     * @param mModifieds The filter values.
     * @return Returns {@code this}.
     */
    public final Coupon_Selector mModifiedNotIn(@NonNull java.util.Date... mModifieds) {
        // The varargs Dates are converted later, in the collection overload.
        return mModifiedNotIn(Arrays.asList(mModifieds));
    }


    /**
     *  Create a new clause for {@code IN Coupon.mModified}
     * 
     * @param mModifieds The filter values.
     * @return Returns {@code this}.
     */
    public final Coupon_Selector mModifiedIn(@NonNull java.util.Date... mModifieds) {
        return mModifiedIn(Arrays.asList(mModifieds));
    }


    /**
     *  Create a new clause for {@code NOT IN Coupon.mModified}
     * 
     * @param mModifieds The filter values.
     * @return Returns {@code this}.
     */
    public Coupon_Selector mModifiedNotIn(@NonNull Collection<java.util.Date> mModifieds) {
        // Each Date is turned into a Long by BuiltInSerializers.serializeDate before binding. This way the
        // list is compared in the same numeric form that the other mModified filters use.
        return in(true, schema.mModified, mModifieds,
                new Function1<java.util.Date, Long>() {
                    @Override
                    public Long apply(@NonNull java.util.Date object) {
                        return BuiltInSerializers.serializeDate(object);
                    }
                });
    }


    /**
     *  Create a new clause for {@code IN Coupon.mModified}
     * 
     * @param mModifieds The filter values.
     * @return Returns {@code this}.
     */
    public Coupon_Selector mModifiedIn(@NonNull Collection<java.util.Date> mModifieds) {
        // The conversion matches mModifiedNotIn; only the IN/NOT IN flag differs.
        return in(false, schema.mModified, mModifieds,
                new Function1<java.util.Date, Long>() {
                    @Override
                    public Long apply(@NonNull java.util.Date object) {
                        return BuiltInSerializers.serializeDate(object);
                    }
                });
    }

    /**
     *  Create a new clause for {@code Coupon.mModified BETWEEN a AND b}
     * 
     * @param a The lower value to compare.
     * @param b The higher value to compare.
     * @return Returns {@code this}.
     */
    public Coupon_Selector mModifiedBetween(@NonNull java.util.Date a, @NonNull java.util.Date b) {
        // Both ends are converted with BuiltInSerializers.serializeDate, so the range is checked on the
        // converted numbers. BETWEEN includes both ends, and an a later than b matches no row.
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(a), BuiltInSerializers.serializeDate(b));
    }


    /**
     *  Create a new clause for {@code Coupon.mModified = ?}
     * 
     * @param value A value to compare.
     * @return Returns {@code this}.
     */
    public Coupon_Selector mModifiedEq(@NonNull java.util.Date value) {
        // A row whose mModified is NULL never matches =, <>, <, <=, > or >=, because a SQL
        // comparison with NULL is not true. Use mModifiedIsNull to reach those rows.
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(value));
    }

    /**
     *  Create a new clause for {@code Coupon.mModified > ?}
     * 
     * @param value A value to compare.
     * @return Returns {@code this}.
     */
    public Coupon_Selector mModifiedGt(@NonNull java.util.Date value) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(value));
    }

    /**
     *  Create a new clause for {@code Coupon.mModified >= ?}
     * 
     * @param value A value to compare.
     * @return Returns {@code this}.
     */
    public Coupon_Selector mModifiedGe(@NonNull java.util.Date value) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(value));
    }

    /**
     *  Create a new clause for {@code Coupon.mModified < ?}
     * 
     * @param value A value to compare.
     * @return Returns {@code this}.
     */
    public Coupon_Selector mModifiedLt(@NonNull java.util.Date value) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(value));
    }

    /**
     *  Create a new clause for {@code Coupon.mModified <= ?}
     * 
     * @param value A value to compare.
     * @return Returns {@code this}.
     */
    public Coupon_Selector mModifiedLe(@NonNull java.util.Date value) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(value));
    }

    /**
     *  Create a new clause for {@code Coupon.mModified <> ?}
     * 
     * @param value A value to compare.
     * @return Returns {@code this}.
     */
    public Coupon_Selector mModifiedNotEq(@NonNull java.util.Date value) {
        // Rows with a NULL mModified are left out here as well, even though NULL differs from the
        // given value.
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(value));
    }

    /**
     *  Create a new clause for {@code Coupon.mModified IS NULL}
     * 
     * @return Returns {@code this}.
     */
    public Coupon_Selector mModifiedIsNull() {
        // IS NULL takes no bound value, so this uses the two-argument form of where.
        return where(schema.mModified, " IS NULL");
    }

    /**
     *  Create a new clause for {@code Coupon.mModified IS NOT NULL}
     * 
     * @return Returns {@code this}.
     */
    public Coupon_Selector mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    /**
     *  Create a new clause for {@code NOT IN Coupon.mRemoteId}
     * 
     * @param mRemoteIds The filter values.
     * @return Returns {@code this}.
     */
    public final Coupon_Selector mRemoteIdNotIn(@NonNull String... mRemoteIds) {
        return mRemoteIdNotIn(Arrays.asList(mRemoteIds));
    }


    /**
     *  Create a new clause for {@code IN Coupon.mRemoteId}
     * 
     * @param mRemoteIds The filter values.
     * @return Returns {@code this}.
     */
    public final Coupon_Selector mRemoteIdIn(@NonNull String... mRemoteIds) {
        return mRemoteIdIn(Arrays.asList(mRemoteIds));
    }


    /**
     *  Create a new clause for {@code NOT IN Coupon.mRemoteId}
     * 
     * @param mRemoteIds The filter values.
     * @return Returns {@code this}.
     */
    public Coupon_Selector mRemoteIdNotIn(@NonNull Collection<String> mRemoteIds) {
        return in(true, schema.mRemoteId, mRemoteIds);
    }


    /**
     *  Create a new clause for {@code IN Coupon.mRemoteId}
     * 
     * @param mRemoteIds The filter values.
     * @return Returns {@code this}.
     */
    public Coupon_Selector mRemoteIdIn(@NonNull Collection<String> mRemoteIds) {
        return in(false, schema.mRemoteId, mRemoteIds);
    }


    /**
     *  Create a new clause for {@code Coupon.mRemoteId = ?}
     * 
     * @param value A value to compare.
     * @return Returns {@code this}.
     */
    public Coupon_Selector mRemoteIdEq(@NonNull String value) {
        return where(schema.mRemoteId, "=", value);
    }

    /**
     *  Create a new clause for {@code Coupon.mRemoteId > ?}
     * 
     * @param value A value to compare.
     * @return Returns {@code this}.
     */
    public Coupon_Selector mRemoteIdGt(@NonNull String value) {
        // String ordering follows the column's collation. Under SQLite's default BINARY collation
        // this is byte order, so "B" sorts before "a".
        return where(schema.mRemoteId, ">", value);
    }

    /**
     *  Create a new clause for {@code Coupon.mRemoteId >= ?}
     * 
     * @param value A value to compare.
     * @return Returns {@code this}.
     */
    public Coupon_Selector mRemoteIdGe(@NonNull String value) {
        return where(schema.mRemoteId, ">=", value);
    }

    /**
     *  Create a new clause for {@code Coupon.mRemoteId < ?}
     * 
     * @param value A value to compare.
     * @return Returns {@code this}.
     */
    public Coupon_Selector mRemoteIdLt(@NonNull String value) {
        return where(schema.mRemoteId, "<", value);
    }

    /**
     *  Create a new clause for {@code Coupon.mRemoteId <= ?}
     * 
     * @param value A value to compare.
     * @return Returns {@code this}.
     */
    public Coupon_Selector mRemoteIdLe(@NonNull String value) {
        return where(schema.mRemoteId, "<=", value);
    }

    /**
     *  Create a new clause for {@code Coupon.mRemoteId <> ?}
     * 
     * @param value A value to compare.
     * @return Returns {@code this}.
     */
    public Coupon_Selector mRemoteIdNotEq(@NonNull String value) {
        return where(schema.mRemoteId, "<>", value);
    }

    /**
     *  Create a new clause for {@code Coupon.mRemoteId LIKE ?}
     * 
     * @param value A value to compare.
     * @return Returns {@code this}.
     */
    public Coupon_Selector mRemoteIdLike(@NonNull String value) {
        // SQLite's LIKE uses % and _ as wildcards and by default ignores ASCII case, so "ab%" also
        // matches "ABC".
        return where(schema.mRemoteId, "LIKE", value);
    }

    /**
     *  Create a new clause for {@code Coupon.mRemoteId GLOB ?}
     * 
     * @param value A value to compare.
     * @return Returns {@code this}.
     */
    public Coupon_Selector mRemoteIdGlob(@NonNull String value) {
        // GLOB uses * and ? as wildcards and is case-sensitive, so "ab*" does not match "ABC".
        return where(schema.mRemoteId, "GLOB", value);
    }

    /**
     *  Create a new clause for {@code Coupon.mRemoteId NOT LIKE ?}
     * 
     * @param value A value to compare.
     * @return Returns {@code this}.
     */
    public Coupon_Selector mRemoteIdNotLike(@NonNull String value) {
        // A row with a NULL mRemoteId matches neither LIKE nor NOT LIKE, since both evaluate to
        // NULL for it.
        return where(schema.mRemoteId, "NOT LIKE", value);
    }

    /**
     *  Create a new clause for {@code Coupon.mRemoteId NOT GLOB ?}
     * 
     * @param value A value to compare.
     * @return Returns {@code this}.
     */
    public Coupon_Selector mRemoteIdNotGlob(@NonNull String value) {
        // As with NOT LIKE, a NULL mRemoteId is excluded.
        return where(schema.mRemoteId, "NOT GLOB", value);
    }

    /**
     *  Create a new clause for {@code NOT IN Coupon.modelId}
     * 
     * @param modelIds The filter values.
     * @return Returns {@code this}.
     */
    public final Coupon_Selector modelIdNotIn(@NonNull String... modelIds) {
        return modelIdNotIn(Arrays.asList(modelIds));
    }


    /**
     *  Create a new clause for {@code IN Coupon.modelId}
     * 
     * @param modelIds The filter values.
     * @return Returns {@code this}.
     */
    public final Coupon_Selector modelIdIn(@NonNull String... modelIds) {
        return modelIdIn(Arrays.asList(modelIds));
    }


    /**
     *  Create a new clause for {@code NOT IN Coupon.modelId}
     * 
     * @param modelIds The filter values.
     * @return Returns {@code this}.
     */
    public Coupon_Selector modelIdNotIn(@NonNull Collection<String> modelIds) {
        return in(true, schema.modelId, modelIds);
    }


    /**
     *  Create a new clause for {@code IN Coupon.modelId}
     * 
     * @param modelIds The filter values.
     * @return Returns {@code this}.
     */
    public Coupon_Selector modelIdIn(@NonNull Collection<String> modelIds) {
        return in(false, schema.modelId, modelIds);
    }


    /**
     *  Create a new clause for {@code Coupon.modelId = ?}
     * 
     * @param value A value to compare.
     * @return Returns {@code this}.
     */
    public Coupon_Selector modelIdEq(@NonNull String value) {
        return where(schema.modelId, "=", value);
    }

    /**
     *  Create a new clause for {@code Coupon.modelId > ?}
     * 
     * @param value A value to compare.
     * @return Returns {@code this}.
     */
    public Coupon_Selector modelIdGt(@NonNull String value) {
        return where(schema.modelId, ">", value);
    }

    /**
     *  Create a new clause for {@code Coupon.modelId >= ?}
     * 
     * @param value A value to compare.
     * @return Returns {@code this}.
     */
    public Coupon_Selector modelIdGe(@NonNull String value) {
        return where(schema.modelId, ">=", value);
    }

    /**
     *  Create a new clause for {@code Coupon.modelId < ?}
     * 
     * @param value A value to compare.
     * @return Returns {@code this}.
     */
    public Coupon_Selector modelIdLt(@NonNull String value) {
        return where(schema.modelId, "<", value);
    }

    /**
     *  Create a new clause for {@code Coupon.modelId <= ?}
     * 
     * @param value A value to compare.
     * @return Returns {@code this}.
     */
    public Coupon_Selector modelIdLe(@NonNull String value) {
        return where(schema.modelId, "<=", value);
    }

    /**
     *  Create a new clause for {@code Coupon.modelId <> ?}
     * 
     * @param value A value to compare.
     * @return Returns {@code this}.
     */
    public Coupon_Selector modelIdNotEq(@NonNull String value) {
        return where(schema.modelId, "<>", value);
    }

    /**
     *  Create a new clause for {@code Coupon.modelId LIKE ?}
     * 
     * @param value A value to compare.
     * @return Returns {@code this}.
     */
    public Coupon_Selector modelIdLike(@NonNull String value) {
        // The same wildcard and case rules as mRemoteIdLike apply to modelId.
        return where(schema.modelId, "LIKE", value);
    }

    /**
     *  Create a new clause for {@code Coupon.modelId GLOB ?}
     * 
     * @param value A value to compare.
     * @return Returns {@code this}.
     */
    public Coupon_Selector modelIdGlob(@NonNull String value) {
        // The same case-sensitive * and ? rules as mRemoteIdGlob apply.
        return where(schema.modelId, "GLOB", value);
    }

    /**
     *  Create a new clause for {@code Coupon.modelId NOT LIKE ?}
     * 
     * @param value A value to compare.
     * @return Returns {@code this}.
     */
    public Coupon_Selector modelIdNotLike(@NonNull String value) {
        // A row whose modelId is NULL is not returned by NOT LIKE either.
        return where(schema.modelId, "NOT LIKE", value);
    }

    /**
     *  Create a new clause for {@code Coupon.modelId NOT GLOB ?}
     * 
     * @param value A value to compare.
     * @return Returns {@code this}.
     */
    public Coupon_Selector modelIdNotGlob(@NonNull String value) {
        return where(schema.modelId, "NOT GLOB", value);
    }


    /**
     * Add a new {@code ORDER BY} clause for {@code Coupon.mId}
     * 
     * @return Returns {@code this} object.
     */
    public Coupon_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    /**
     * Add a new {@code ORDER BY} clause for {@code Coupon.mId}
     * 
     * @return Returns {@code this} object.
     */
    public Coupon_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
     * Add a new {@code ORDER BY} clause for {@code Coupon.mLastInsert}
     * 
     * @return Returns {@code this} object.
     */
    public Coupon_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    /**
     * Add a new {@code ORDER BY} clause for {@code Coupon.mLastInsert}
     * 
     * @return Returns {@code this} object.
     */
    public Coupon_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Add a new {@code ORDER BY} clause for {@code Coupon.mModified}
     * 
     * @return Returns {@code this} object.
     */
    public Coupon_Selector orderByMModifiedAsc() {
        // SQLite places NULL values first in ascending order, so rows without mModified come
        // before all dated rows.
        return orderBy(schema.mModified.orderInAscending());
    }

    /**
     * Add a new {@code ORDER BY} clause for {@code Coupon.mModified}
     * 
     * @return Returns {@code this} object.
     */
    public Coupon_Selector orderByMModifiedDesc() {
        // In descending order SQLite places NULL values last, after the oldest dated row.
        return orderBy(schema.mModified.orderInDescending());
    }

    /**
     * Add a new {@code ORDER BY} clause for {@code Coupon.mRemoteId}
     * 
     * @return Returns {@code this} object.
     */
    public Coupon_Selector orderByMRemoteIdAsc() {
        // Ordering uses the same collation as the mRemoteId comparison filters, so it agrees with
        // mRemoteIdLt and mRemoteIdGt.
        return orderBy(schema.mRemoteId.orderInAscending());
    }

    /**
     * Add a new {@code ORDER BY} clause for {@code Coupon.mRemoteId}
     * 
     * @return Returns {@code this} object.
     */
    public Coupon_Selector orderByMRemoteIdDesc() {
        return orderBy(schema.mRemoteId.orderInDescending());
    }

    /**
     * Add a new {@code ORDER BY} clause for {@code Coupon.modelId}
     * 
     * @return Returns {@code this} object.
     */
    public Coupon_Selector orderByModelIdAsc() {
        return orderBy(schema.modelId.orderInAscending());
    }

    /**
     * Add a new {@code ORDER BY} clause for {@code Coupon.modelId}
     * 
     * @return Returns {@code this} object.
     */
    public Coupon_Selector orderByModelIdDesc() {
        return orderBy(schema.modelId.orderInDescending());
    }



    /**
     * Executes {@code SELECT AVG(Coupon.percentage)} query.
     * 
     * @return Returns the averaged value.
     */
    @Nullable
    public Double avgByPercentage() {
        // SQLite computes AVG as a floating value even over an integer column, so it is read with
        // getDouble. For 10, 20 and 25 it returns about 18.33, not 18.
        Cursor cursor = executeWithColumns(schema.percentage.buildCallExpr("AVG"));

        try {
            // An AVG, MAX, MIN or SUM query without GROUP BY always yields exactly one row, so the
            // result of moveToFirst is not checked. When no row matches, or every value is NULL,
            // column 0 is NULL and the method returns null, not 0.
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            // Closing in finally releases the cursor even when reading the value throws.
            cursor.close();
        }
    }

    /**
     * Executes {@code SELECT MAX(Coupon.percentage)} query.
     * 
     * @return Returns the max value.
     */
    @Nullable
    public Integer maxByPercentage() {
        // MAX and MIN keep the column's own type, so the value goes through the column's
        // getFromCursor and comes back as Integer. AVG and SUM instead read the raw cursor value.
        Cursor cursor = executeWithColumns(schema.percentage.buildCallExpr("MAX"));

        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.percentage.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Executes {@code SELECT MIN(Coupon.percentage)} query.
     * 
     * @return Returns the min value.
     */
    @Nullable
    public Integer minByPercentage() {
        Cursor cursor = executeWithColumns(schema.percentage.buildCallExpr("MIN"));

        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.percentage.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Executes {@code SELECT SUM(Coupon.percentage)} query.
     * 
     * @return Returns the summed value.
     */
    @Nullable
    public Long sumByPercentage() {
        // SQLite keeps SUM over integer values as an integer, and getLong widens the result beyond
        // the Integer range. For 60, 30 and 15 it returns 105. With no matching rows it returns
        // null, not 0.
        Cursor cursor = executeWithColumns(schema.percentage.buildCallExpr("SUM"));

        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }
    /**
     * Executes {@code SELECT AVG(Coupon.quota)} query.
     * 
     * @return Returns the averaged value.
     */
    @Nullable
    public Double avgByQuota() {
        // Same pattern as avgByPercentage, applied to quota.
        Cursor cursor = executeWithColumns(schema.quota.buildCallExpr("AVG"));

        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Executes {@code SELECT MAX(Coupon.quota)} query.
     * 
     * @return Returns the max value.
     */
    @Nullable
    public Integer maxByQuota() {
        Cursor cursor = executeWithColumns(schema.quota.buildCallExpr("MAX"));

        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.quota.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Executes {@code SELECT MIN(Coupon.quota)} query.
     * 
     * @return Returns the min value.
     */
    @Nullable
    public Integer minByQuota() {
        Cursor cursor = executeWithColumns(schema.quota.buildCallExpr("MIN"));

        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.quota.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Executes {@code SELECT SUM(Coupon.quota)} query.
     * 
     * @return Returns the summed value.
     */
    @Nullable
    public Long sumByQuota() {
        // Same pattern as sumByPercentage: the result is returned as Long, while maxByQuota and
        // minByQuota return Integer.
        Cursor cursor = executeWithColumns(schema.quota.buildCallExpr("SUM"));

        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }
    /**
     * Executes {@code SELECT AVG(Coupon.mLastInsert)} query.
     * 
     * @return Returns the averaged value.
     */
    @Nullable
    public Double avgByMLastInsert() {
        // The average of mLastInsert is a Double even though the column is otherwise read as Long,
        // so a fractional part is kept.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));

        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Executes {@code SELECT MAX(Coupon.mLastInsert)} query.
     * 
     * @return Returns the max value.
     */
    @Nullable
    public Long maxByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));

        try {
            cursor.moveToFirst();
            // Read back through the column reader, so the type matches mLastInsert and is Long.
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Executes {@code SELECT MIN(Coupon.mLastInsert)} query.
     * 
     * @return Returns the min value.
     */
    @Nullable
    public Long minByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));

        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Executes {@code SELECT SUM(Coupon.mLastInsert)} query.
     * 
     * @return Returns the summed value.
     */
    @Nullable
    public Long sumByMLastInsert() {
        // getLong holds the full 64-bit total of mLastInsert values.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));

        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }
}
