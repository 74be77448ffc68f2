/*
 * Builds WHERE conditions for CountryAndFlag rows, with predicates only on mId and __last_insert;
 * no method here filters by model1 or model2. Each predicate hands the schema's column object, an
 * operator and a value to the inherited where(), in() or whereBetween(), and returns a
 * CountryAndFlag_AssociationCondition so conditions can be chained. Unlike the Rx builders, it
 * takes a plain OrmaConnection. Its schema comes from a copied condition, from a
 * CountryAndFlag_Relation, or from the caller.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class CountryAndFlag_AssociationCondition extends AssociationCondition<CountryAndFlag, CountryAndFlag_AssociationCondition> {

    /**
     * Set once by each constructor and read by every predicate, so all conditions refer to the
     * columns of this schema.
     */
    final CountryAndFlag_Schema schema;

    /**
     * Copy constructor behind clone(). The superclass copy runs first, then the source's schema is
     * reused.
     */
    public CountryAndFlag_AssociationCondition(CountryAndFlag_AssociationCondition another) {
        super(another);
        schema = another.getSchema();
    }

    public CountryAndFlag_AssociationCondition(CountryAndFlag_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    /**
     * Takes a plain OrmaConnection, not the RxOrmaConnection that the Deleter and Relation use.
     */
    public CountryAndFlag_AssociationCondition(OrmaConnection conn, CountryAndFlag_Schema schema) {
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
    public CountryAndFlag_AssociationCondition clone() {
        return new CountryAndFlag_AssociationCondition(this);
    }

    /**
     * Generates WHERE mId = ?
     */
    @CheckResult
    @NonNull
    public CountryAndFlag_AssociationCondition mIdEq(long v) {
        // Comparisons on mId take a primitive long, so a null id cannot be given. The operator
        // text goes to where() unchanged.
        return where(schema.mId, "=", v);
    }

    /**
     * Generates WHERE mId <> ?
     */
    @CheckResult
    @NonNull
    public CountryAndFlag_AssociationCondition mIdNotEq(long v) {
        return where(schema.mId, "<>", v);
    }

    /**
     * Generates WHERE mId > ?
     */
    @CheckResult
    @NonNull
    public CountryAndFlag_AssociationCondition mIdGt(long v) {
        return where(schema.mId, ">", v);
    }

    /**
     * Generates WHERE mId >= ?
     */
    @CheckResult
    @NonNull
    public CountryAndFlag_AssociationCondition mIdGe(long v) {
        return where(schema.mId, ">=", v);
    }

    /**
     * Generates WHERE mId < ?
     */
    @CheckResult
    @NonNull
    public CountryAndFlag_AssociationCondition mIdLt(long v) {
        return where(schema.mId, "<", v);
    }

    /**
     * Generates WHERE mId <= ?
     */
    @CheckResult
    @NonNull
    public CountryAndFlag_AssociationCondition mIdLe(long v) {
        return where(schema.mId, "<=", v);
    }

    /**
     * Generates WHERE mId BETWEEN ? AND ?
     */
    @CheckResult
    @NonNull
    public CountryAndFlag_AssociationCondition mIdBetween(long v1, long v2) {
        // BETWEEN includes both bounds: mIdBetween(10, 12) matches 10, 11 and 12, and reversed
        // bounds such as (12, 10) match nothing.
        return whereBetween(schema.mId, v1, v2);
    }

    /**
     * Generates WHERE mId IN (?, ?, ?...)
     */
    @CheckResult
    @NonNull
    public CountryAndFlag_AssociationCondition mIdIn(@NonNull Collection<Long> c) {
        // in(false, ...) gives IN and in(true, ...) gives NOT IN, as the NotIn forms below show.
        return in(false, schema.mId, c);
    }

    /**
     * Generates WHERE mId IN (?, ?, ?...)
     */
    @CheckResult
    @NonNull
    public final CountryAndFlag_AssociationCondition mIdIn(@NonNull Long... c) {
        // Arrays.asList wraps the varargs array as a fixed-size list without copying it. Calling
        // with no arguments passes an empty list to the Collection form.
        return mIdIn(Arrays.asList(c));
    }

    /**
     * Generates WHERE mId NOT IN (?, ?, ?...)
     */
    @CheckResult
    @NonNull
    public CountryAndFlag_AssociationCondition mIdNotIn(@NonNull Collection<Long> c) {
        return in(true, schema.mId, c);
    }

    /**
     * Generates WHERE mId NOT IN (?, ?, ?...)
     */
    @CheckResult
    @NonNull
    public final CountryAndFlag_AssociationCondition mIdNotIn(@NonNull Long... c) {
        return mIdNotIn(Arrays.asList(c));
    }

    /**
     * Generates WHERE `__last_insert` = ?
     */
    @CheckResult
    @NonNull
    public CountryAndFlag_AssociationCondition mLastInsertEq(long v) {
        // The __last_insert predicates repeat the mId set with the same operators, applied to
        // schema.mLastInsert.
        return where(schema.mLastInsert, "=", v);
    }

    /**
     * Generates WHERE `__last_insert` <> ?
     */
    @CheckResult
    @NonNull
    public CountryAndFlag_AssociationCondition mLastInsertNotEq(long v) {
        return where(schema.mLastInsert, "<>", v);
    }

    /**
     * Generates WHERE `__last_insert` > ?
     */
    @CheckResult
    @NonNull
    public CountryAndFlag_AssociationCondition mLastInsertGt(long v) {
        return where(schema.mLastInsert, ">", v);
    }

    /**
     * Generates WHERE `__last_insert` >= ?
     */
    @CheckResult
    @NonNull
    public CountryAndFlag_AssociationCondition mLastInsertGe(long v) {
        return where(schema.mLastInsert, ">=", v);
    }

    /**
     * Generates WHERE `__last_insert` < ?
     */
    @CheckResult
    @NonNull
    public CountryAndFlag_AssociationCondition mLastInsertLt(long v) {
        return where(schema.mLastInsert, "<", v);
    }

    /**
     * Generates WHERE `__last_insert` <= ?
     */
    @CheckResult
    @NonNull
    public CountryAndFlag_AssociationCondition mLastInsertLe(long v) {
        return where(schema.mLastInsert, "<=", v);
    }

    /**
     * Generates WHERE `__last_insert` BETWEEN ? AND ?
     */
    @CheckResult
    @NonNull
    public CountryAndFlag_AssociationCondition mLastInsertBetween(long v1, long v2) {
        // Same inclusive range as mIdBetween; for example, (100, 200) keeps rows whose
        // __last_insert is 100 through 200.
        return whereBetween(schema.mLastInsert, v1, v2);
    }

    /**
     * Generates WHERE `__last_insert` IN (?, ?, ?...)
     */
    @CheckResult
    @NonNull
    public CountryAndFlag_AssociationCondition mLastInsertIn(@NonNull Collection<Long> c) {
        return in(false, schema.mLastInsert, c);
    }

    /**
     * Generates WHERE `__last_insert` IN (?, ?, ?...)
     */
    @CheckResult
    @NonNull
    public final CountryAndFlag_AssociationCondition mLastInsertIn(@NonNull Long... c) {
        return mLastInsertIn(Arrays.asList(c));
    }

    /**
     * Generates WHERE `__last_insert` NOT IN (?, ?, ?...)
     */
    @CheckResult
    @NonNull
    public CountryAndFlag_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> c) {
        return in(true, schema.mLastInsert, c);
    }

    /**
     * Generates WHERE `__last_insert` NOT IN (?, ?, ?...)
     */
    @CheckResult
    @NonNull
    public final CountryAndFlag_AssociationCondition mLastInsertNotIn(@NonNull Long... c) {
        // Like the other varargs forms, this delegates through Arrays.asList to the Collection
        // overload, so both entry points share one path.
        return mLastInsertNotIn(Arrays.asList(c));
    }

}
