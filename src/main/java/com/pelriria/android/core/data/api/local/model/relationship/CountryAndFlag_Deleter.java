package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * Builds DELETE statements on the CountryAndFlag table. Each condition method adds one WHERE term
 * on __id or __last_insert and returns the deleter, so calls can be chained.
 */
public class CountryAndFlag_Deleter extends RxDeleter<CountryAndFlag, CountryAndFlag_Deleter> {

    /**
     * Holds the column definitions that every condition refers to. Each constructor sets it
     * exactly once.
     */
    final CountryAndFlag_Schema schema;

    public CountryAndFlag_Deleter(RxOrmaConnection conn, CountryAndFlag_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    @NonNull
    public CountryAndFlag_Schema getSchema() {
        return schema;
    }

    /**
     * DELETE FROM CountryAndFlag WHERE (__id BETWEEN ? AND ?)
     */
    public CountryAndFlag_Deleter mIdBetween(long __idA, long __idB) {
        // BETWEEN includes both bounds, so (3, 5) matches ids 3, 4 and 5. If the first bound is
        // above the second, nothing matches.
        return whereBetween(schema.mId, __idA, __idB);
    }

    /**
     * DELETE FROM CountryAndFlag WHERE (__id = ?)
     */
    public CountryAndFlag_Deleter mIdEq(long __id) {
        return where(schema.mId, "=", __id);
    }

    /**
     * DELETE FROM CountryAndFlag WHERE (__id >= ?)
     */
    public CountryAndFlag_Deleter mIdGe(long __id) {
        return where(schema.mId, ">=", __id);
    }

    /**
     * DELETE FROM CountryAndFlag WHERE (__id > ?)
     */
    public CountryAndFlag_Deleter mIdGt(long __id) {
        return where(schema.mId, ">", __id);
    }

    /**
     * DELETE FROM CountryAndFlag WHERE (__id IN (...))
     */
    public CountryAndFlag_Deleter mIdIn(@NonNull Collection<Long> __ids) {
        // Passing false yields IN. The NOT IN variants pass true to the same call.
        return in(false, schema.mId, __ids);
    }

    /**
     * DELETE FROM CountryAndFlag WHERE (__id IN (...))
     */
    public final CountryAndFlag_Deleter mIdIn(@NonNull Long... __ids) {
        // The varargs form delegates to the collection overload, so both forms build the same
        // clause.
        return mIdIn(Arrays.asList(__ids));
    }

    /**
     * DELETE FROM CountryAndFlag WHERE (__id <= ?)
     */
    public CountryAndFlag_Deleter mIdLe(long __id) {
        return where(schema.mId, "<=", __id);
    }

    /**
     * DELETE FROM CountryAndFlag WHERE (__id < ?)
     */
    public CountryAndFlag_Deleter mIdLt(long __id) {
        return where(schema.mId, "<", __id);
    }

    /**
     * DELETE FROM CountryAndFlag WHERE (__id <> ?)
     */
    public CountryAndFlag_Deleter mIdNotEq(long __id) {
        return where(schema.mId, "<>", __id);
    }

    /**
     * DELETE FROM CountryAndFlag WHERE (__id NOT IN (...))
     */
    public CountryAndFlag_Deleter mIdNotIn(@NonNull Collection<Long> __ids) {
        // Passing true turns the term into NOT IN.
        return in(true, schema.mId, __ids);
    }

    /**
     * DELETE FROM CountryAndFlag WHERE (__id NOT IN (...))
     */
    public final CountryAndFlag_Deleter mIdNotIn(@NonNull Long... __ids) {
        return mIdNotIn(Arrays.asList(__ids));
    }

    /**
     * DELETE FROM CountryAndFlag WHERE (__last_insert BETWEEN ? AND ?)
     */
    public CountryAndFlag_Deleter mLastInsertBetween(long __last_insertA, long __last_insertB) {
        // The range is inclusive here too: (100, 200) matches __last_insert values 100 through
        // 200.
        return whereBetween(schema.mLastInsert, __last_insertA, __last_insertB);
    }

    /**
     * DELETE FROM CountryAndFlag WHERE (__last_insert = ?)
     */
    public CountryAndFlag_Deleter mLastInsertEq(long __last_insert) {
        return where(schema.mLastInsert, "=", __last_insert);
    }

    /**
     * DELETE FROM CountryAndFlag WHERE (__last_insert >= ?)
     */
    public CountryAndFlag_Deleter mLastInsertGe(long __last_insert) {
        return where(schema.mLastInsert, ">=", __last_insert);
    }

    /**
     * DELETE FROM CountryAndFlag WHERE (__last_insert > ?)
     */
    public CountryAndFlag_Deleter mLastInsertGt(long __last_insert) {
        return where(schema.mLastInsert, ">", __last_insert);
    }

    /**
     * DELETE FROM CountryAndFlag WHERE (__last_insert IN (...))
     */
    public CountryAndFlag_Deleter mLastInsertIn(@NonNull Collection<Long> __last_inserts) {
        return in(false, schema.mLastInsert, __last_inserts);
    }

    /**
     * DELETE FROM CountryAndFlag WHERE (__last_insert IN (...))
     */
    public final CountryAndFlag_Deleter mLastInsertIn(@NonNull Long... __last_inserts) {
        return mLastInsertIn(Arrays.asList(__last_inserts));
    }

    /**
     * DELETE FROM CountryAndFlag WHERE (__last_insert <= ?)
     */
    public CountryAndFlag_Deleter mLastInsertLe(long __last_insert) {
        return where(schema.mLastInsert, "<=", __last_insert);
    }

    /**
     * DELETE FROM CountryAndFlag WHERE (__last_insert < ?)
     */
    public CountryAndFlag_Deleter mLastInsertLt(long __last_insert) {
        return where(schema.mLastInsert, "<", __last_insert);
    }

    /**
     * DELETE FROM CountryAndFlag WHERE (__last_insert <> ?)
     */
    public CountryAndFlag_Deleter mLastInsertNotEq(long __last_insert) {
        return where(schema.mLastInsert, "<>", __last_insert);
    }

    /**
     * DELETE FROM CountryAndFlag WHERE (__last_insert NOT IN (...))
     */
    public CountryAndFlag_Deleter mLastInsertNotIn(@NonNull Collection<Long> __last_inserts) {
        return in(true, schema.mLastInsert, __last_inserts);
    }

    /**
     * DELETE FROM CountryAndFlag WHERE (__last_insert NOT IN (...))
     */
    public final CountryAndFlag_Deleter mLastInsertNotIn(@NonNull Long... __last_inserts) {
        return mLastInsertNotIn(Arrays.asList(__last_inserts));
    }

    /**
     * The copy takes its schema from the source deleter, so it targets the same table.
     */
    public CountryAndFlag_Deleter(CountryAndFlag_Deleter that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public CountryAndFlag_Deleter clone() {
        // Goes through the copy constructor, so the clone keeps the same schema.
        return new CountryAndFlag_Deleter(this);
    }

    /**
     * CountryAndFlag_Relation.deleter() calls this constructor. The schema is taken from that
     * relation.
     */
    public CountryAndFlag_Deleter(CountryAndFlag_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
