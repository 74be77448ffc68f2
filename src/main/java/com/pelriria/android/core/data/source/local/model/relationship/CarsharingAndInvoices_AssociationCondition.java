package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * Conditions on the CarsharingAndInvoices table. Every method returns this builder type so calls
 * can be chained, and every column reference comes from the schema held here.
 */
public class CarsharingAndInvoices_AssociationCondition extends AssociationCondition<CarsharingAndInvoices, CarsharingAndInvoices_AssociationCondition> {

    /**
     * Set once in each constructor and never reassigned. Copies and instances built from a
     * relation share the same schema object.
     */
    final CarsharingAndInvoices_Schema schema;

    public CarsharingAndInvoices_AssociationCondition(OrmaConnection conn, CarsharingAndInvoices_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public CarsharingAndInvoices_AssociationCondition(CarsharingAndInvoices_AssociationCondition query) {
        // The copy takes its schema from the source's getSchema(), so the copy and the source
        // refer to the same schema object.
        super(query);
        this.schema = query.getSchema();
    }

    @SuppressWarnings("CheckResult")
    @Override
    public CarsharingAndInvoices_AssociationCondition clone() {
        // Builds the copy through the copy constructor instead of super.clone(), so the final
        // schema field is assigned by a constructor.
        return new CarsharingAndInvoices_AssociationCondition(this);
    }

    public CarsharingAndInvoices_AssociationCondition(CarsharingAndInvoices_Relation relation) {
        // Starts from a relation and takes that relation's schema.
        super(relation);
        this.schema = relation.getSchema();
    }

    @NonNull
    @Override
    public CarsharingAndInvoices_Schema getSchema() {
        return schema;
    }

    /** Add a comparison condition. */
    public CarsharingAndInvoices_AssociationCondition mId1Eq(@NonNull String value) {
        // mId1 is a string column. It gets equality, ordering, GLOB, LIKE and null tests, but no
        // Between.
        return where(schema.mId1, "=", value);
    }

    /** Add a comparison condition. */
    public CarsharingAndInvoices_AssociationCondition mId1Ge(@NonNull String value) {
        return where(schema.mId1, ">=", value);
    }

    /** Add a comparison condition. */
    public CarsharingAndInvoices_AssociationCondition mId1Glob(@NonNull String value) {
        // In SQLite, GLOB matches case-sensitively with * and ? wildcards. LIKE, below, uses % and
        // _ and ignores ASCII case, so the same text can match different rows.
        return where(schema.mId1, "GLOB", value);
    }

    /** Add a comparison condition. */
    public CarsharingAndInvoices_AssociationCondition mId1Gt(@NonNull String value) {
        return where(schema.mId1, ">", value);
    }

    /** Add a comparison condition. */
    public CarsharingAndInvoices_AssociationCondition mId1IsNotNull() {
        // The null tests bind no value, so they use the two-argument where and the operator text
        // carries its own leading space.
        return where(schema.mId1, " IS NOT NULL");
    }

    /** Add a comparison condition. */
    public CarsharingAndInvoices_AssociationCondition mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    /** Add a comparison condition. */
    public CarsharingAndInvoices_AssociationCondition mId1Le(@NonNull String value) {
        return where(schema.mId1, "<=", value);
    }

    /** Add a comparison condition. */
    public CarsharingAndInvoices_AssociationCondition mId1Like(@NonNull String value) {
        return where(schema.mId1, "LIKE", value);
    }

    /** Add a comparison condition. */
    public CarsharingAndInvoices_AssociationCondition mId1Lt(@NonNull String value) {
        return where(schema.mId1, "<", value);
    }

    /** Add a comparison condition. */
    public CarsharingAndInvoices_AssociationCondition mId1NotEq(@NonNull String value) {
        return where(schema.mId1, "<>", value);
    }

    /** Add a comparison condition. */
    public CarsharingAndInvoices_AssociationCondition mId1NotGlob(@NonNull String value) {
        return where(schema.mId1, "NOT GLOB", value);
    }

    /** Add a comparison condition. */
    public CarsharingAndInvoices_AssociationCondition mId1NotLike(@NonNull String value) {
        return where(schema.mId1, "NOT LIKE", value);
    }

    /** This is a tuned method: mId1In(Collection) */
    public final CarsharingAndInvoices_AssociationCondition mId1In(@NonNull String... values) {
        // The varargs overloads are final and only wrap the array with Arrays.asList, so the
        // Collection overload governs both forms. A null array throws NullPointerException here.
        return mId1In(Arrays.asList(values));
    }

    /** Add a comparison condition. */
    public CarsharingAndInvoices_AssociationCondition mId1In(@NonNull Collection<String> values) {
        // The first argument to in picks the form: false gives IN, and the NotIn methods pass true
        // for NOT IN.
        return in(false, schema.mId1, values);
    }

    /** This is a tuned method: mId1NotIn(Collection) */
    public final CarsharingAndInvoices_AssociationCondition mId1NotIn(@NonNull String... values) {
        return mId1NotIn(Arrays.asList(values));
    }

    /** Add a comparison condition. */
    public CarsharingAndInvoices_AssociationCondition mId1NotIn(@NonNull Collection<String> values) {
        return in(true, schema.mId1, values);
    }

    /** Add a comparison condition. */
    public CarsharingAndInvoices_AssociationCondition mIdBetween(long a, long b) {
        // a is passed as the lower bound and b as the upper. Under SQL BETWEEN both ends are
        // included, so 3 and 5 match 3, 4 and 5, and a greater than b matches nothing.
        return whereBetween(schema.mId, a, b);
    }

    /** Add a comparison condition. */
    public CarsharingAndInvoices_AssociationCondition mIdEq(long value) {
        // mId and mLastInsert are long columns and only get numeric comparisons, Between, In and
        // NotIn. There are no null tests or pattern matches for them.
        return where(schema.mId, "=", value);
    }

    /** Add a comparison condition. */
    public CarsharingAndInvoices_AssociationCondition mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /** Add a comparison condition. */
    public CarsharingAndInvoices_AssociationCondition mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /** Add a comparison condition. */
    public CarsharingAndInvoices_AssociationCondition mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    /** Add a comparison condition. */
    public CarsharingAndInvoices_AssociationCondition mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    /** Add a comparison condition. */
    public CarsharingAndInvoices_AssociationCondition mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /** This is a tuned method: mIdIn(Collection) */
    public final CarsharingAndInvoices_AssociationCondition mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    /** Add a comparison condition. */
    public CarsharingAndInvoices_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /** This is a tuned method: mIdNotIn(Collection) */
    public final CarsharingAndInvoices_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /** Add a comparison condition. */
    public CarsharingAndInvoices_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /** Add a comparison condition. */
    public CarsharingAndInvoices_AssociationCondition mLastInsertBetween(long a, long b) {
        return whereBetween(schema.mLastInsert, a, b);
    }

    /** Add a comparison condition. */
    public CarsharingAndInvoices_AssociationCondition mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    /** Add a comparison condition. */
    public CarsharingAndInvoices_AssociationCondition mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    /** Add a comparison condition. */
    public CarsharingAndInvoices_AssociationCondition mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    /** Add a comparison condition. */
    public CarsharingAndInvoices_AssociationCondition mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    /** Add a comparison condition. */
    public CarsharingAndInvoices_AssociationCondition mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    /** Add a comparison condition. */
    public CarsharingAndInvoices_AssociationCondition mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    /** This is a tuned method: mLastInsertIn(Collection) */
    public final CarsharingAndInvoices_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    /** Add a comparison condition. */
    public CarsharingAndInvoices_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /** This is a tuned method: mLastInsertNotIn(Collection) */
    public final CarsharingAndInvoices_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /** Add a comparison condition. */
    public CarsharingAndInvoices_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }
}
