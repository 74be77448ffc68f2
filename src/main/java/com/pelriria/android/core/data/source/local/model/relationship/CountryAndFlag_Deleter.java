/*
 * Builds a DELETE for CountryAndFlag rows on an RxOrmaConnection, narrowed by WHERE predicates on
 * mId and __last_insert only. Each predicate passes the schema's column object, an operator and a
 * value to the inherited where(), in() or whereBetween(), and returns a CountryAndFlag_Deleter for
 * chaining. CountryAndFlag_Relation.deleter() creates one from a relation, which hands over that
 * relation's schema.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class CountryAndFlag_Deleter extends RxDeleter<CountryAndFlag, CountryAndFlag_Deleter> {

    /**
     * Read by all predicates. Because it is final and copied through getSchema(), a deleter and
     * its clones refer to the same schema object.
     */
    final CountryAndFlag_Schema schema;

    public CountryAndFlag_Deleter(CountryAndFlag_Deleter another) {
        super(another);
        schema = another.getSchema();
    }

    /**
     * Used by CountryAndFlag_Relation.deleter(). The superclass receives the relation, and the
     * schema is read from it.
     */
    public CountryAndFlag_Deleter(CountryAndFlag_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    /**
     * Builds a deleter without a relation, from a connection and a schema given by the caller.
     */
    public CountryAndFlag_Deleter(RxOrmaConnection conn, CountryAndFlag_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @NonNull
    public CountryAndFlag_Schema getSchema() {
        return schema;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @CheckResult
    public CountryAndFlag_Deleter clone() {
        // Goes through the copy constructor, so the copy keeps this deleter's schema.
        return new CountryAndFlag_Deleter(this);
    }

    /**
     * Generates WHERE mId = ?
     */
    @CheckResult
    @NonNull
    public CountryAndFlag_Deleter mIdEq(long v) {
        // Conditions are added through where() with a bound long; because mId is primitive here, a
        // null id cannot be passed.
        return where(schema.mId, "=", v);
    }

    /**
     * Generates WHERE mId <> ?
     */
    @CheckResult
    @NonNull
    public CountryAndFlag_Deleter mIdNotEq(long v) {
        return where(schema.mId, "<>", v);
    }

    /**
     * Generates WHERE mId > ?
     */
    @CheckResult
    @NonNull
    public CountryAndFlag_Deleter mIdGt(long v) {
        return where(schema.mId, ">", v);
    }

    /**
     * Generates WHERE mId >= ?
     */
    @CheckResult
    @NonNull
    public CountryAndFlag_Deleter mIdGe(long v) {
        return where(schema.mId, ">=", v);
    }

    /**
     * Generates WHERE mId < ?
     */
    @CheckResult
    @NonNull
    public CountryAndFlag_Deleter mIdLt(long v) {
        return where(schema.mId, "<", v);
    }

    /**
     * Generates WHERE mId <= ?
     */
    @CheckResult
    @NonNull
    public CountryAndFlag_Deleter mIdLe(long v) {
        return where(schema.mId, "<=", v);
    }

    /**
     * Generates WHERE mId BETWEEN ? AND ?
     */
    @CheckResult
    @NonNull
    public CountryAndFlag_Deleter mIdBetween(long v1, long v2) {
        // Inclusive range: mIdBetween(1, 3) targets ids 1, 2 and 3 for deletion, and reversed
        // bounds target none.
        return whereBetween(schema.mId, v1, v2);
    }

    /**
     * Generates WHERE mId IN (?, ?, ?...)
     */
    @CheckResult
    @NonNull
    public CountryAndFlag_Deleter mIdIn(@NonNull Collection<Long> c) {
        // in(false, ...) yields IN; the NotIn overloads pass true for NOT IN.
        return in(false, schema.mId, c);
    }

    /**
     * Generates WHERE mId IN (?, ?, ?...)
     */
    @CheckResult
    @NonNull
    public final CountryAndFlag_Deleter mIdIn(@NonNull Long... c) {
        // Wraps the varargs array with Arrays.asList, a fixed-size view rather than a copy, and
        // defers to the Collection overload.
        return mIdIn(Arrays.asList(c));
    }

    /**
     * Generates WHERE mId NOT IN (?, ?, ?...)
     */
    @CheckResult
    @NonNull
    public CountryAndFlag_Deleter mIdNotIn(@NonNull Collection<Long> c) {
        return in(true, schema.mId, c);
    }

    /**
     * Generates WHERE mId NOT IN (?, ?, ?...)
     */
    @CheckResult
    @NonNull
    public final CountryAndFlag_Deleter mIdNotIn(@NonNull Long... c) {
        return mIdNotIn(Arrays.asList(c));
    }

    /**
     * Generates WHERE `__last_insert` = ?
     */
    @CheckResult
    @NonNull
    public CountryAndFlag_Deleter mLastInsertEq(long v) {
        // The __last_insert predicates mirror the mId ones, applied to schema.mLastInsert.
        return where(schema.mLastInsert, "=", v);
    }

    /**
     * Generates WHERE `__last_insert` <> ?
     */
    @CheckResult
    @NonNull
    public CountryAndFlag_Deleter mLastInsertNotEq(long v) {
        return where(schema.mLastInsert, "<>", v);
    }

    /**
     * Generates WHERE `__last_insert` > ?
     */
    @CheckResult
    @NonNull
    public CountryAndFlag_Deleter mLastInsertGt(long v) {
        return where(schema.mLastInsert, ">", v);
    }

    /**
     * Generates WHERE `__last_insert` >= ?
     */
    @CheckResult
    @NonNull
    public CountryAndFlag_Deleter mLastInsertGe(long v) {
        return where(schema.mLastInsert, ">=", v);
    }

    /**
     * Generates WHERE `__last_insert` < ?
     */
    @CheckResult
    @NonNull
    public CountryAndFlag_Deleter mLastInsertLt(long v) {
        return where(schema.mLastInsert, "<", v);
    }

    /**
     * Generates WHERE `__last_insert` <= ?
     */
    @CheckResult
    @NonNull
    public CountryAndFlag_Deleter mLastInsertLe(long v) {
        return where(schema.mLastInsert, "<=", v);
    }

    /**
     * Generates WHERE `__last_insert` BETWEEN ? AND ?
     */
    @CheckResult
    @NonNull
    public CountryAndFlag_Deleter mLastInsertBetween(long v1, long v2) {
        // Same inclusive BETWEEN as mIdBetween, on __last_insert values.
        return whereBetween(schema.mLastInsert, v1, v2);
    }

    /**
     * Generates WHERE `__last_insert` IN (?, ?, ?...)
     */
    @CheckResult
    @NonNull
    public CountryAndFlag_Deleter mLastInsertIn(@NonNull Collection<Long> c) {
        return in(false, schema.mLastInsert, c);
    }

    /**
     * Generates WHERE `__last_insert` IN (?, ?, ?...)
     */
    @CheckResult
    @NonNull
    public final CountryAndFlag_Deleter mLastInsertIn(@NonNull Long... c) {
        return mLastInsertIn(Arrays.asList(c));
    }

    /**
     * Generates WHERE `__last_insert` NOT IN (?, ?, ?...)
     */
    @CheckResult
    @NonNull
    public CountryAndFlag_Deleter mLastInsertNotIn(@NonNull Collection<Long> c) {
        return in(true, schema.mLastInsert, c);
    }

    /**
     * Generates WHERE `__last_insert` NOT IN (?, ?, ?...)
     */
    @CheckResult
    @NonNull
    public final CountryAndFlag_Deleter mLastInsertNotIn(@NonNull Long... c) {
        return mLastInsertNotIn(Arrays.asList(c));
    }

}
