/*
 * Builds filter conditions on AppConfigServices rows over two columns, mId and mLastInsert, using
 * the column objects held in the schema. Each method passes a column, an SQL operator and a value
 * to the Orma base class and returns this builder type, so calls can chain. A condition can be
 * built from a connection and schema, copied from another condition, or started from an
 * AppConfigServices_Relation. In each case the schema field is set once, and every filter reads
 * it.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class AppConfigServices_AssociationCondition
        extends AssociationCondition<AppConfigServices, AppConfigServices_AssociationCondition> {

    /**
     * Source of the column objects that every filter refers to; it is final, so whichever
     * constructor ran fixes it.
     */
    final AppConfigServices_Schema schema;

public AppConfigServices_AssociationCondition(OrmaConnection conn, AppConfigServices_Schema schema) {
    super(conn);
    this.schema = schema;
}

    @Override
    @NonNull
    public AppConfigServices_Schema getSchema() {
        return schema;
    }

/**
 * Inclusive range, as in SQL BETWEEN: mIdBetween(3, 5) matches ids 3, 4 and 5, and a lower bound
 * above the upper bound matches nothing.
 */
public AppConfigServices_AssociationCondition mIdBetween(long  lowerBound, long  upperBound) {
    return whereBetween(schema.mId, lowerBound, upperBound);
}

public AppConfigServices_AssociationCondition mIdEq(long  value) {
    return where(schema.mId,  "=", value);
}

public AppConfigServices_AssociationCondition mIdGe(long  value) {
    return where(schema.mId, ">=", value);
}

public AppConfigServices_AssociationCondition mIdGt(long  value) {
    return where(schema.mId,  ">", value);
}

    /**
     * The first argument of in selects the form: false gives IN and true gives NOT IN, as the
     * mIdNotIn methods show.
     */
    public AppConfigServices_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
    return in(false, schema.mId, values);
}

    /**
     * The varargs form only wraps the values with Arrays.asList and defers to the collection
     * overload, so both forms share one code path.
     */
    public final AppConfigServices_AssociationCondition mIdIn(@NonNull Long... values) {
    return mIdIn(Arrays.asList(values));
}

public AppConfigServices_AssociationCondition mIdLe(long  value) {
    return where(schema.mId, "<=", value);
}

public AppConfigServices_AssociationCondition mIdLt(long  value) {
    return where(schema.mId,  "<", value);
}

/**
 * "<>" is SQL's not-equal operator.
 */
public AppConfigServices_AssociationCondition mIdNotEq(long  value) {
    return where(schema.mId, "<>", value);
}

    public AppConfigServices_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
    return in(true, schema.mId, values);
}

    public final AppConfigServices_AssociationCondition mIdNotIn(@NonNull Long... values) {
    return mIdNotIn(Arrays.asList(values));
}

/**
 * The mLastInsert filters repeat the mId operators on the last-insert column, which holds the
 * value that the upsert in AppConfigServices_Relation writes from getLastInsert().
 */
public AppConfigServices_AssociationCondition mLastInsertBetween(long  lowerBound, long  upperBound) {
    return whereBetween(schema.mLastInsert, lowerBound, upperBound);
}

public AppConfigServices_AssociationCondition mLastInsertEq(long  value) {
    return where(schema.mLastInsert,  "=", value);
}

public AppConfigServices_AssociationCondition mLastInsertGe(long  value) {
    return where(schema.mLastInsert, ">=", value);
}

public AppConfigServices_AssociationCondition mLastInsertGt(long  value) {
    return where(schema.mLastInsert,  ">", value);
}

    public AppConfigServices_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
    return in(false, schema.mLastInsert, values);
}

    public final AppConfigServices_AssociationCondition mLastInsertIn(@NonNull Long... values) {
    return mLastInsertIn(Arrays.asList(values));
}

public AppConfigServices_AssociationCondition mLastInsertLe(long  value) {
    return where(schema.mLastInsert, "<=", value);
}

public AppConfigServices_AssociationCondition mLastInsertLt(long  value) {
    return where(schema.mLastInsert,  "<", value);
}

public AppConfigServices_AssociationCondition mLastInsertNotEq(long  value) {
    return where(schema.mLastInsert, "<>", value);
}

    public AppConfigServices_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
    return in(true, schema.mLastInsert, values);
}

    public final AppConfigServices_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
    return mLastInsertNotIn(Arrays.asList(values));
}

/**
 * Copy constructor used by clone(); it takes the schema from the source, so the copy filters the
 * same columns.
 */
public AppConfigServices_AssociationCondition(AppConfigServices_AssociationCondition c) {
    super(c);
    this.schema = c.getSchema();
}

@Override 
public AppConfigServices_AssociationCondition clone() {
    return new AppConfigServices_AssociationCondition(this);
}

/**
 * Starts a condition from a relation and takes over its schema, so the filters refer to the same
 * table.
 */
public AppConfigServices_AssociationCondition(AppConfigServices_Relation r) {
    super(r);
    this.schema = r.getSchema();
}
}
