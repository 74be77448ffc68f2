/*
 * Builds filtered and sorted queries over stored Recommended rows and writes those rows back. Each
 * filter method pairs one schema column with an SQL operator and passes it to the inherited where,
 * in or whereBetween calls. Each orderBy method passes a column's ascending or descending term to
 * orderBy. The selector, updater and deleter factories receive this relation. reload and
 * upsertWithoutTransaction are built on the selector and updater, together with the connection
 * held by the superclass. The schema given at construction supplies the column objects used by
 * filters and ordering, and copies share it.
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;
import com.pelriria.android.core.data.source.local.adapter.DistanceStaticAdapter;

import java.util.Arrays;
import java.util.Collection;

public class Recommended_Relation extends RxRelation<Recommended, Recommended_Relation> {

    /**
     * Column objects for filters and ordering come from here; it is set once in each constructor
     * and returned by getSchema.
     */
    final Recommended_Schema schema;

    public Recommended_Relation(RxOrmaConnection conn, Recommended_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor used by clone; the copy takes the source relation's schema object rather
     * than building a new one.
     */
    public Recommended_Relation(Recommended_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    @NonNull
    public Recommended_Schema getSchema() {
        return schema;
    }

    /**
     * The deleter, selector and updater factories each create a fresh object from this relation on
     * every call.
     */
    @Override
    @NonNull
    public Recommended_Deleter deleter() {
        return new Recommended_Deleter(this);
    }

    @Override
    @NonNull
    public Recommended_Selector selector() {
        return new Recommended_Selector(this);
    }

    @Override
    @NonNull
    public Recommended_Updater updater() {
        return new Recommended_Updater(this);
    }

    @Override
    public Recommended_Relation clone() {
        return new Recommended_Relation(this);
    }

    /**
     * Ordering operators on this text column, such as >= and <, compare strings by the column's
     * collation, so mCountryGe("M") keeps values that sort at or after "M".
     */
    public Recommended_Relation mCountryEq(@NonNull String value) {
        return where(schema.mCountry, "=", value);
    }

    public Recommended_Relation mCountryGe(@NonNull String value) {
        return where(schema.mCountry, ">=", value);
    }

    /**
     * GLOB uses SQLite's case-sensitive wildcards * and ?, while LIKE uses % and _ and by default
     * ignores ASCII case; for example mCountryGlob("U*") does not match "us" but
     * mCountryLike("U%") does.
     */
    public Recommended_Relation mCountryGlob(@NonNull String value) {
        return where(schema.mCountry, "GLOB", value);
    }

    public Recommended_Relation mCountryGt(@NonNull String value) {
        return where(schema.mCountry, ">", value);
    }

    public Recommended_Relation mCountryIn(@NonNull Collection<String> value) {
        // The false flag selects IN; the NotIn variants pass true for NOT IN with the same column
        // and values.
        return in(false, schema.mCountry, value);
    }

    /**
     * Varargs convenience: the array is wrapped by Arrays.asList and passed to the collection
     * overload, so both forms build the same condition, as in every other varargs filter here.
     */
    public final Recommended_Relation mCountryIn(@NonNull String... value) {
        return mCountryIn(Arrays.asList(value));
    }

    public Recommended_Relation mCountryLe(@NonNull String value) {
        return where(schema.mCountry, "<=", value);
    }

    public Recommended_Relation mCountryLike(@NonNull String value) {
        return where(schema.mCountry, "LIKE", value);
    }

    public Recommended_Relation mCountryLt(@NonNull String value) {
        return where(schema.mCountry, "<", value);
    }

    public Recommended_Relation mCountryNotEq(@NonNull String value) {
        return where(schema.mCountry, "<>", value);
    }

    public Recommended_Relation mCountryNotGlob(@NonNull String value) {
        return where(schema.mCountry, "NOT GLOB", value);
    }

    public Recommended_Relation mCountryNotIn(@NonNull Collection<String> value) {
        return in(true, schema.mCountry, value);
    }

    public final Recommended_Relation mCountryNotIn(@NonNull String... value) {
        return mCountryNotIn(Arrays.asList(value));
    }

    public Recommended_Relation mCountryNotLike(@NonNull String value) {
        return where(schema.mCountry, "NOT LIKE", value);
    }

    /**
     * mEnabled filters take a Boolean wrapper, and this is the only column here with IS NULL and
     * IS NOT NULL filters, which fits the NULL that upsertWithoutTransaction can write for it.
     */
    public Recommended_Relation mEnabledEq(@NonNull Boolean value) {
        return where(schema.mEnabled, "=", value);
    }

    public Recommended_Relation mEnabledGe(@NonNull Boolean value) {
        return where(schema.mEnabled, ">=", value);
    }

    public Recommended_Relation mEnabledGt(@NonNull Boolean value) {
        return where(schema.mEnabled, ">", value);
    }

    public Recommended_Relation mEnabledIn(@NonNull Collection<Boolean> value) {
        return in(false, schema.mEnabled, value);
    }

    public final Recommended_Relation mEnabledIn(@NonNull Boolean... value) {
        return mEnabledIn(Arrays.asList(value));
    }

    public Recommended_Relation mEnabledIsNotNull() {
        // No value is bound here; the condition is only the column and this operator text.
        return where(schema.mEnabled, " IS NOT NULL");
    }

    public Recommended_Relation mEnabledIsNull() {
        return where(schema.mEnabled, " IS NULL");
    }

    public Recommended_Relation mEnabledLe(@NonNull Boolean value) {
        return where(schema.mEnabled, "<=", value);
    }

    public Recommended_Relation mEnabledLt(@NonNull Boolean value) {
        return where(schema.mEnabled, "<", value);
    }

    public Recommended_Relation mEnabledNotEq(@NonNull Boolean value) {
        return where(schema.mEnabled, "<>", value);
    }

    public Recommended_Relation mEnabledNotIn(@NonNull Collection<Boolean> value) {
        return in(true, schema.mEnabled, value);
    }

    public final Recommended_Relation mEnabledNotIn(@NonNull Boolean... value) {
        return mEnabledNotIn(Arrays.asList(value));
    }

    /**
     * BETWEEN bounds are inclusive: mIdBetween(3, 5) keeps ids 3, 4 and 5, and a minimum above the
     * maximum matches nothing.
     */
    public Recommended_Relation mIdBetween(long minimum, long maximum) {
        return whereBetween(schema.mId, minimum, maximum);
    }

    public Recommended_Relation mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public Recommended_Relation mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public Recommended_Relation mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public Recommended_Relation mIdIn(@NonNull Collection<Long> value) {
        return in(false, schema.mId, value);
    }

    public final Recommended_Relation mIdIn(@NonNull Long... value) {
        return mIdIn(Arrays.asList(value));
    }

    public Recommended_Relation mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public Recommended_Relation mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public Recommended_Relation mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public Recommended_Relation mIdNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mId, value);
    }

    public final Recommended_Relation mIdNotIn(@NonNull Long... value) {
        return mIdNotIn(Arrays.asList(value));
    }

    public Recommended_Relation mLastInsertBetween(long minimum, long maximum) {
        return whereBetween(schema.mLastInsert, minimum, maximum);
    }

    public Recommended_Relation mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public Recommended_Relation mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public Recommended_Relation mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public Recommended_Relation mLastInsertIn(@NonNull Collection<Long> value) {
        return in(false, schema.mLastInsert, value);
    }

    public final Recommended_Relation mLastInsertIn(@NonNull Long... value) {
        return mLastInsertIn(Arrays.asList(value));
    }

    public Recommended_Relation mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public Recommended_Relation mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public Recommended_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public Recommended_Relation mLastInsertNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mLastInsert, value);
    }

    public final Recommended_Relation mLastInsertNotIn(@NonNull Long... value) {
        return mLastInsertNotIn(Arrays.asList(value));
    }

    /**
     * Unlike mEnabled, this filter takes a primitive boolean, so callers cannot pass null, and no
     * null filters are offered for this column.
     */
    public Recommended_Relation mOneWayEq(boolean value) {
        return where(schema.mOneWay, "=", value);
    }

    public Recommended_Relation mOneWayGe(boolean value) {
        return where(schema.mOneWay, ">=", value);
    }

    public Recommended_Relation mOneWayGt(boolean value) {
        return where(schema.mOneWay, ">", value);
    }

    public Recommended_Relation mOneWayIn(@NonNull Collection<Boolean> value) {
        return in(false, schema.mOneWay, value);
    }

    public final Recommended_Relation mOneWayIn(@NonNull Boolean... value) {
        return mOneWayIn(Arrays.asList(value));
    }

    public Recommended_Relation mOneWayLe(boolean value) {
        return where(schema.mOneWay, "<=", value);
    }

    public Recommended_Relation mOneWayLt(boolean value) {
        return where(schema.mOneWay, "<", value);
    }

    public Recommended_Relation mOneWayNotEq(boolean value) {
        return where(schema.mOneWay, "<>", value);
    }

    public Recommended_Relation mOneWayNotIn(@NonNull Collection<Boolean> value) {
        return in(true, schema.mOneWay, value);
    }

    public final Recommended_Relation mOneWayNotIn(@NonNull Boolean... value) {
        return mOneWayNotIn(Arrays.asList(value));
    }

    public Recommended_Relation mOrderBetween(int minimum, int maximum) {
        return whereBetween(schema.mOrder, minimum, maximum);
    }

    public Recommended_Relation mOrderEq(int value) {
        return where(schema.mOrder, "=", value);
    }

    public Recommended_Relation mOrderGe(int value) {
        return where(schema.mOrder, ">=", value);
    }

    public Recommended_Relation mOrderGt(int value) {
        return where(schema.mOrder, ">", value);
    }

    public Recommended_Relation mOrderIn(@NonNull Collection<Integer> value) {
        return in(false, schema.mOrder, value);
    }

    public final Recommended_Relation mOrderIn(@NonNull Integer... value) {
        return mOrderIn(Arrays.asList(value));
    }

    public Recommended_Relation mOrderLe(int value) {
        return where(schema.mOrder, "<=", value);
    }

    public Recommended_Relation mOrderLt(int value) {
        return where(schema.mOrder, "<", value);
    }

    public Recommended_Relation mOrderNotEq(int value) {
        return where(schema.mOrder, "<>", value);
    }

    public Recommended_Relation mOrderNotIn(@NonNull Collection<Integer> value) {
        return in(true, schema.mOrder, value);
    }

    public final Recommended_Relation mOrderNotIn(@NonNull Integer... value) {
        return mOrderNotIn(Arrays.asList(value));
    }

    public Recommended_Relation mTypeEq(@NonNull String value) {
        return where(schema.mType, "=", value);
    }

    public Recommended_Relation mTypeGe(@NonNull String value) {
        return where(schema.mType, ">=", value);
    }

    public Recommended_Relation mTypeGlob(@NonNull String value) {
        return where(schema.mType, "GLOB", value);
    }

    public Recommended_Relation mTypeGt(@NonNull String value) {
        return where(schema.mType, ">", value);
    }

    public Recommended_Relation mTypeIn(@NonNull Collection<String> value) {
        return in(false, schema.mType, value);
    }

    public final Recommended_Relation mTypeIn(@NonNull String... value) {
        return mTypeIn(Arrays.asList(value));
    }

    public Recommended_Relation mTypeLe(@NonNull String value) {
        return where(schema.mType, "<=", value);
    }

    public Recommended_Relation mTypeLike(@NonNull String value) {
        return where(schema.mType, "LIKE", value);
    }

    public Recommended_Relation mTypeLt(@NonNull String value) {
        return where(schema.mType, "<", value);
    }

    public Recommended_Relation mTypeNotEq(@NonNull String value) {
        return where(schema.mType, "<>", value);
    }

    public Recommended_Relation mTypeNotGlob(@NonNull String value) {
        return where(schema.mType, "NOT GLOB", value);
    }

    public Recommended_Relation mTypeNotIn(@NonNull Collection<String> value) {
        return in(true, schema.mType, value);
    }

    public final Recommended_Relation mTypeNotIn(@NonNull String... value) {
        return mTypeNotIn(Arrays.asList(value));
    }

    public Recommended_Relation mTypeNotLike(@NonNull String value) {
        return where(schema.mType, "NOT LIKE", value);
    }

    public Recommended_Relation orderByMCountryAsc() {
        return orderBy(schema.mCountry.orderInAscending());
    }

    public Recommended_Relation orderByMCountryDesc() {
        return orderBy(schema.mCountry.orderInDescending());
    }

    public Recommended_Relation orderByMEnabledAsc() {
        return orderBy(schema.mEnabled.orderInAscending());
    }

    public Recommended_Relation orderByMEnabledDesc() {
        return orderBy(schema.mEnabled.orderInDescending());
    }

    public Recommended_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public Recommended_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public Recommended_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public Recommended_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    public Recommended_Relation orderByMOneWayAsc() {
        return orderBy(schema.mOneWay.orderInAscending());
    }

    public Recommended_Relation orderByMOneWayDesc() {
        return orderBy(schema.mOneWay.orderInDescending());
    }

    /**
     * mOrder is a stored column, separate from the sort direction; orderByMOrderAsc sorts rows by
     * that column's values.
     */
    public Recommended_Relation orderByMOrderAsc() {
        return orderBy(schema.mOrder.orderInAscending());
    }

    public Recommended_Relation orderByMOrderDesc() {
        return orderBy(schema.mOrder.orderInDescending());
    }

    public Recommended_Relation orderByMTypeAsc() {
        return orderBy(schema.mType.orderInAscending());
    }

    public Recommended_Relation orderByMTypeDesc() {
        return orderBy(schema.mType.orderInDescending());
    }

    @CheckResult
    @NonNull
    public Recommended reload(@NonNull Recommended model) {
        return selector()
              .mIdEq(model.getId())
              .value();
    }

    /**
     * Update-then-insert that opens no transaction of its own. A nonzero id first tries an UPDATE
     * of that row; when no row changed, or the id is 0, the values are inserted as a new row.
     * Example: id 7 with row 7 present returns the re-read row 7, while id 7 with no such row
     * updates 0 rows and falls through to the insert.
     */
    @Override
    @NonNull
    public Recommended upsertWithoutTransaction(@NonNull Recommended model) {
        // The map holds the stored columns but not the id, so the insert never takes its id from
        // the model; the returned object carries whatever row id the insert produced.
        ContentValues $values = new ContentValues();
        // Column names are wrapped in backticks so that names which are SQL keywords, such as
        // order, still parse; the casts pick the matching ContentValues.put overload.
        $values.put("`__last_insert`", (Long) model.getLastInsert());
        $values.put("`type`", (String) model.getType());
        $values.put("`country`", (String) model.getCountry());
        $values.put("`oneWay`", (Boolean) model.getOneway());
        $values.put("`filter_name`", (String) model.getFilterName());
        $values.put("`filter_type`", (String) model.getFilterType());
        // This value is not cast but converted by DistanceStaticAdapter.serialize, so the column
        // holds its serialized form.
        $values.put("`filter_value_lte`", DistanceStaticAdapter.serialize(model.getFilterValueLte()));
        $values.put("`sort`", (String) model.getSort());
        $values.put("`order`", (Integer) model.getOrder());
        // A null enabled value is kept as null and so stored as SQL NULL, which matches the IS
        // NULL filters above.
        $values.put("`enabled`", model.getEnabled() != null ? (Boolean) model.getEnabled() : null);
        // An id of zero counts as not yet stored and skips straight to the insert.
        long $id = model.getId();
        if ($id != 0L) {
            // Update:
            int $updatedRows = (int) updater()
               .mIdEq($id)
               .putAll($values)
               .execute();
            // Select:
            if ($updatedRows != 0) {
                // The row is read back by id, so the caller gets the database's values rather than
                // the passed model.
                return selector().mIdEq($id).value();
            }
        }
        // Insert:
        $id = conn.insert(schema, $values, 0);
        // The new row is fetched by the id that the insert returned, giving the stored object
        // rather than the passed model.
        return conn.findByRowId(schema, $id);
    }
}
