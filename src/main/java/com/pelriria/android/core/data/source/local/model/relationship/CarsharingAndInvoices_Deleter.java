package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * Builds a delete on the CarsharingAndInvoices table. It has the same condition methods as the
 * other builders, and they narrow which rows the delete removes.
 */
@SuppressWarnings("unused")
public class CarsharingAndInvoices_Deleter extends RxDeleter<CarsharingAndInvoices, CarsharingAndInvoices_Deleter> {

    /**
     * Fixed at construction. Every constructor takes it either from its argument or from the
     * source's getSchema().
     */
    final CarsharingAndInvoices_Schema schema;

    public CarsharingAndInvoices_Deleter(RxOrmaConnection conn, CarsharingAndInvoices_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public CarsharingAndInvoices_Deleter(CarsharingAndInvoices_Deleter deleter) {
        super(deleter);
        this.schema = deleter.getSchema();
    }

    @SuppressWarnings("CheckResult")
    @Override
    public CarsharingAndInvoices_Deleter clone() {
        // Copies through the copy constructor, so the copy shares its schema with the source
        // deleter.
        return new CarsharingAndInvoices_Deleter(this);
    }

    public CarsharingAndInvoices_Deleter(CarsharingAndInvoices_Relation relation) {
        // Used by CarsharingAndInvoices_Relation.deleter() and takes the relation's schema.
        super(relation);
        this.schema = relation.getSchema();
    }

    @NonNull
    @Override
    public CarsharingAndInvoices_Schema getSchema() {
        return schema;
    }

    /** Add a comparison condition. */
    public CarsharingAndInvoices_Deleter mId1Eq(@NonNull String value) {
        // Each call adds one condition to this deleter and returns it for chaining.
        return where(schema.mId1, "=", value);
    }

    /** Add a comparison condition. */
    public CarsharingAndInvoices_Deleter mId1Ge(@NonNull String value) {
        return where(schema.mId1, ">=", value);
    }

    /** Add a comparison condition. */
    public CarsharingAndInvoices_Deleter mId1Glob(@NonNull String value) {
        // GLOB in SQLite is case-sensitive and uses * and ?. LIKE uses % and _ and ignores ASCII
        // case, so the two can remove different rows for the same pattern text.
        return where(schema.mId1, "GLOB", value);
    }

    /** Add a comparison condition. */
    public CarsharingAndInvoices_Deleter mId1Gt(@NonNull String value) {
        return where(schema.mId1, ">", value);
    }

    /** Add a comparison condition. */
    public CarsharingAndInvoices_Deleter mId1IsNotNull() {
        // No value is bound for the null tests; the leading space is part of the operator text.
        return where(schema.mId1, " IS NOT NULL");
    }

    /** Add a comparison condition. */
    public CarsharingAndInvoices_Deleter mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    /** Add a comparison condition. */
    public CarsharingAndInvoices_Deleter mId1Le(@NonNull String value) {
        return where(schema.mId1, "<=", value);
    }

    /** Add a comparison condition. */
    public CarsharingAndInvoices_Deleter mId1Like(@NonNull String value) {
        return where(schema.mId1, "LIKE", value);
    }

    /** Add a comparison condition. */
    public CarsharingAndInvoices_Deleter mId1Lt(@NonNull String value) {
        return where(schema.mId1, "<", value);
    }

    /** Add a comparison condition. */
    public CarsharingAndInvoices_Deleter mId1NotEq(@NonNull String value) {
        return where(schema.mId1, "<>", value);
    }

    /** Add a comparison condition. */
    public CarsharingAndInvoices_Deleter mId1NotGlob(@NonNull String value) {
        return where(schema.mId1, "NOT GLOB", value);
    }

    /** Add a comparison condition. */
    public CarsharingAndInvoices_Deleter mId1NotLike(@NonNull String value) {
        return where(schema.mId1, "NOT LIKE", value);
    }

    /** This is a tuned method: mId1In(Collection) */
    public final CarsharingAndInvoices_Deleter mId1In(@NonNull String... values) {
        // Final wrapper: the array goes through Arrays.asList to the Collection overload. Passing
        // a null array throws NullPointerException.
        return mId1In(Arrays.asList(values));
    }

    /** Add a comparison condition. */
    public CarsharingAndInvoices_Deleter mId1In(@NonNull Collection<String> values) {
        // false asks for IN; the NotIn methods pass true for NOT IN.
        return in(false, schema.mId1, values);
    }

    /** This is a tuned method: mId1NotIn(Collection) */
    public final CarsharingAndInvoices_Deleter mId1NotIn(@NonNull String... values) {
        return mId1NotIn(Arrays.asList(values));
    }

    /** Add a comparison condition. */
    public CarsharingAndInvoices_Deleter mId1NotIn(@NonNull Collection<String> values) {
        return in(true, schema.mId1, values);
    }

    /** Add a comparison condition. */
    public CarsharingAndInvoices_Deleter mIdBetween(long a, long b) {
        // a is the lower bound and b the upper. With BETWEEN both are inclusive, so a greater than
        // b matches no row and deletes nothing.
        return whereBetween(schema.mId, a, b);
    }

    /** Add a comparison condition. */
    public CarsharingAndInvoices_Deleter mIdEq(long value) {
        // mId and mLastInsert take long values only; there are no pattern or null conditions for
        // these columns.
        return where(schema.mId, "=", value);
    }

    /** Add a comparison condition. */
    public CarsharingAndInvoices_Deleter mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /** Add a comparison condition. */
    public CarsharingAndInvoices_Deleter mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /** Add a comparison condition. */
    public CarsharingAndInvoices_Deleter mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    /** Add a comparison condition. */
    public CarsharingAndInvoices_Deleter mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    /** Add a comparison condition. */
    public CarsharingAndInvoices_Deleter mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /** This is a tuned method: mIdIn(Collection) */
    public final CarsharingAndInvoices_Deleter mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    /** Add a comparison condition. */
    public CarsharingAndInvoices_Deleter mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /** This is a tuned method: mIdNotIn(Collection) */
    public final CarsharingAndInvoices_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /** Add a comparison condition. */
    public CarsharingAndInvoices_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /** Add a comparison condition. */
    public CarsharingAndInvoices_Deleter mLastInsertBetween(long a, long b) {
        return whereBetween(schema.mLastInsert, a, b);
    }

    /** Add a comparison condition. */
    public CarsharingAndInvoices_Deleter mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    /** Add a comparison condition. */
    public CarsharingAndInvoices_Deleter mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    /** Add a comparison condition. */
    public CarsharingAndInvoices_Deleter mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    /** Add a comparison condition. */
    public CarsharingAndInvoices_Deleter mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    /** Add a comparison condition. */
    public CarsharingAndInvoices_Deleter mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    /** Add a comparison condition. */
    public CarsharingAndInvoices_Deleter mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    /** This is a tuned method: mLastInsertIn(Collection) */
    public final CarsharingAndInvoices_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    /** Add a comparison condition. */
    public CarsharingAndInvoices_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /** This is a tuned method: mLastInsertNotIn(Collection) */
    public final CarsharingAndInvoices_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /** Add a comparison condition. */
    public CarsharingAndInvoices_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }
}
