/*
 * Builds an UPDATE on FilterField rows. The filter methods add WHERE conditions on mId and
 * mLastInsert through the inherited where, whereBetween and in helpers, and they decide which rows
 * are changed. mUniqueId and mLastInsert put the new column values into the inherited contents,
 * which decide what is written. Every method returns the updater so conditions and values can be
 * chained in any order before the inherited execution runs.
 */
package com.pelriria.android.core.data.source.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

public class FilterField_Updater extends RxUpdater<FilterField, FilterField_Updater> {
    /**
     * Column objects the conditions refer to; the value setters below use literal column names
     * instead.
     */
    final FilterField_Schema schema;

    public FilterField_Updater(RxOrmaConnection conn, FilterField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * The schema comes from the relation so conditions use the same column objects it does.
     */
    public FilterField_Updater(FilterField_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    @Override @NonNull
    public FilterField_Schema getSchema() {
        return this.schema;
    }

    @Override
    public FilterField_Updater clone() {
        FilterField_Updater that = new FilterField_Updater(this);
        return that;
    }

    /**
     * The base constructor carries the other updater's state, and the schema is shared by
     * reference.
     */
    public FilterField_Updater(FilterField_Updater another) {
        super(another);
        this.schema = another.getSchema();
    }

    /**
     * Inclusive range: mIdBetween(3, 5) updates ids 3, 4 and 5. When begin exceeds end, no row is
     * selected.
     */
    public FilterField_Updater mIdBetween(long begin, long end) {
        return whereBetween(schema.mId, begin, end);
    }

    public FilterField_Updater mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public FilterField_Updater mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public FilterField_Updater mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public FilterField_Updater mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public FilterField_Updater mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public FilterField_Updater mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * Passing false builds IN and passing true builds NOT IN, as in the NotIn method below.
     */
    public FilterField_Updater mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public FilterField_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * The arguments are wrapped with Arrays.asList and handed to the Collection overload.
     */
    public final FilterField_Updater mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public final FilterField_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * The same condition set as for mId, applied to the mLastInsert column.
     */
    public FilterField_Updater mLastInsertBetween(long begin, long end) {
        return whereBetween(schema.mLastInsert, begin, end);
    }

    public FilterField_Updater mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public FilterField_Updater mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public FilterField_Updater mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public FilterField_Updater mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public FilterField_Updater mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public FilterField_Updater mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public FilterField_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public FilterField_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final FilterField_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public final FilterField_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Writes under a backtick-quoted literal column name rather than through the schema. Renaming
     * the column means changing this string as well.
     */
    public FilterField_Updater mUniqueId(@NonNull String value) {
        contents.put("`unique_id`", value);
        return this;
    }

    /**
     * Unlike the mLastInsertEq-style methods, which filter rows, this sets the value written into
     * the __last_insert column of every selected row.
     */
    public FilterField_Updater mLastInsert(long value) {
        contents.put("`__last_insert`", value);
        return this;
    }
}
