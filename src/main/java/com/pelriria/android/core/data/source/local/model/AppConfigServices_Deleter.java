/*
 * Narrows which AppConfigServices rows a delete will remove, using Orma's RxJava-based deleter
 * base class and the same mId and mLastInsert filters as the association condition. Each filter
 * hands a column from the schema, an operator and a value to the base class and returns this
 * deleter type for chaining. AppConfigServices_Relation.deleter() creates one from the relation,
 * and clone() copies an existing deleter together with its schema.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class AppConfigServices_Deleter
        extends RxDeleter<AppConfigServices, AppConfigServices_Deleter> {

    /**
     * Column source for all filters; each constructor sets it once.
     */
    final AppConfigServices_Schema schema;

public AppConfigServices_Deleter(RxOrmaConnection conn, AppConfigServices_Schema schema) {
    super(conn);
    this.schema = schema;
}

    @Override
    @NonNull
    public AppConfigServices_Schema getSchema() {
        return schema;
    }

/**
 * Both bounds are included, as in SQL BETWEEN: mIdBetween(10, 12) targets ids 10, 11 and 12.
 */
public AppConfigServices_Deleter mIdBetween(long  lowerBound, long  upperBound) {
    return whereBetween(schema.mId, lowerBound, upperBound);
}

public AppConfigServices_Deleter mIdEq(long  value) {
    return where(schema.mId,  "=", value);
}

public AppConfigServices_Deleter mIdGe(long  value) {
    return where(schema.mId, ">=", value);
}

public AppConfigServices_Deleter mIdGt(long  value) {
    return where(schema.mId,  ">", value);
}

    /**
     * Passing false to in builds an IN filter; the NotIn variants pass true to get NOT IN.
     */
    public AppConfigServices_Deleter mIdIn(@NonNull Collection<Long> values) {
    return in(false, schema.mId, values);
}

    /**
     * Converts the varargs to a list and delegates, so array and collection callers get the same
     * filter.
     */
    public final AppConfigServices_Deleter mIdIn(@NonNull Long... values) {
    return mIdIn(Arrays.asList(values));
}

public AppConfigServices_Deleter mIdLe(long  value) {
    return where(schema.mId, "<=", value);
}

public AppConfigServices_Deleter mIdLt(long  value) {
    return where(schema.mId,  "<", value);
}

public AppConfigServices_Deleter mIdNotEq(long  value) {
    return where(schema.mId, "<>", value);
}

    public AppConfigServices_Deleter mIdNotIn(@NonNull Collection<Long> values) {
    return in(true, schema.mId, values);
}

    public final AppConfigServices_Deleter mIdNotIn(@NonNull Long... values) {
    return mIdNotIn(Arrays.asList(values));
}

/**
 * Applies the same operators as the mId filters to the last-insert column.
 */
public AppConfigServices_Deleter mLastInsertBetween(long  lowerBound, long  upperBound) {
    return whereBetween(schema.mLastInsert, lowerBound, upperBound);
}

public AppConfigServices_Deleter mLastInsertEq(long  value) {
    return where(schema.mLastInsert,  "=", value);
}

public AppConfigServices_Deleter mLastInsertGe(long  value) {
    return where(schema.mLastInsert, ">=", value);
}

public AppConfigServices_Deleter mLastInsertGt(long  value) {
    return where(schema.mLastInsert,  ">", value);
}

    public AppConfigServices_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
    return in(false, schema.mLastInsert, values);
}

    public final AppConfigServices_Deleter mLastInsertIn(@NonNull Long... values) {
    return mLastInsertIn(Arrays.asList(values));
}

public AppConfigServices_Deleter mLastInsertLe(long  value) {
    return where(schema.mLastInsert, "<=", value);
}

public AppConfigServices_Deleter mLastInsertLt(long  value) {
    return where(schema.mLastInsert,  "<", value);
}

public AppConfigServices_Deleter mLastInsertNotEq(long  value) {
    return where(schema.mLastInsert, "<>", value);
}

    public AppConfigServices_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
    return in(true, schema.mLastInsert, values);
}

    public final AppConfigServices_Deleter mLastInsertNotIn(@NonNull Long... values) {
    return mLastInsertNotIn(Arrays.asList(values));
}

/**
 * Copy constructor behind clone(); it keeps the schema of the source deleter.
 */
public AppConfigServices_Deleter(AppConfigServices_Deleter q) {
    super(q);
    this.schema = q.getSchema();
}

@Override 
public AppConfigServices_Deleter clone() {
    return new AppConfigServices_Deleter(this);
}

/**
 * Used by AppConfigServices_Relation.deleter(), which passes itself so the deleter starts from
 * that relation and its schema.
 */
public AppConfigServices_Deleter(AppConfigServices_Relation r) {
    super(r);
    this.schema = r.getSchema();
}
}
