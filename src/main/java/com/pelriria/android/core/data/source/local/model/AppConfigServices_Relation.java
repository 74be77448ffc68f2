/*
 * Entry point for querying and writing the AppConfigServices table through Orma's RxJava relation
 * base class. It offers the same mId and mLastInsert filters as the deleter, plus ordering by
 * either column. It creates deleter, selector and updater builders, each of which starts from this
 * relation. reload re-reads a model by its id. upsertWithoutTransaction updates the model's row
 * when one exists and inserts a new row otherwise, then returns the stored row.
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

public class AppConfigServices_Relation
        extends RxRelation<AppConfigServices, AppConfigServices_Relation> {

    /**
     * Column objects used by the filters, the ordering helpers and the insert and lookup calls in
     * upsertWithoutTransaction.
     */
    final AppConfigServices_Schema schema;

public AppConfigServices_Relation(RxOrmaConnection conn, AppConfigServices_Schema schema) {
    super(conn);
    this.schema = schema;
}

    @Override
    @NonNull
    public AppConfigServices_Schema getSchema() {
        return schema;
    }

/**
 * Inclusive SQL BETWEEN range, the same as in the deleter and the association condition.
 */
public AppConfigServices_Relation mIdBetween(long  lowerBound, long  upperBound) {
    return whereBetween(schema.mId, lowerBound, upperBound);
}

public AppConfigServices_Relation mIdEq(long  value) {
    return where(schema.mId,  "=", value);
}

public AppConfigServices_Relation mIdGe(long  value) {
    return where(schema.mId, ">=", value);
}

public AppConfigServices_Relation mIdGt(long  value) {
    return where(schema.mId,  ">", value);
}

    /**
     * false selects IN; the mIdNotIn variants pass true for NOT IN.
     */
    public AppConfigServices_Relation mIdIn(@NonNull Collection<Long> values) {
    return in(false, schema.mId, values);
}

    public final AppConfigServices_Relation mIdIn(@NonNull Long... values) {
    return mIdIn(Arrays.asList(values));
}

public AppConfigServices_Relation mIdLe(long  value) {
    return where(schema.mId, "<=", value);
}

public AppConfigServices_Relation mIdLt(long  value) {
    return where(schema.mId,  "<", value);
}

public AppConfigServices_Relation mIdNotEq(long  value) {
    return where(schema.mId, "<>", value);
}

    public AppConfigServices_Relation mIdNotIn(@NonNull Collection<Long> values) {
    return in(true, schema.mId, values);
}

    public final AppConfigServices_Relation mIdNotIn(@NonNull Long... values) {
    return mIdNotIn(Arrays.asList(values));
}

public AppConfigServices_Relation mLastInsertBetween(long  lowerBound, long  upperBound) {
    return whereBetween(schema.mLastInsert, lowerBound, upperBound);
}

public AppConfigServices_Relation mLastInsertEq(long  value) {
    return where(schema.mLastInsert,  "=", value);
}

public AppConfigServices_Relation mLastInsertGe(long  value) {
    return where(schema.mLastInsert, ">=", value);
}

public AppConfigServices_Relation mLastInsertGt(long  value) {
    return where(schema.mLastInsert,  ">", value);
}

    public AppConfigServices_Relation mLastInsertIn(@NonNull Collection<Long> values) {
    return in(false, schema.mLastInsert, values);
}

    public final AppConfigServices_Relation mLastInsertIn(@NonNull Long... values) {
    return mLastInsertIn(Arrays.asList(values));
}

public AppConfigServices_Relation mLastInsertLe(long  value) {
    return where(schema.mLastInsert, "<=", value);
}

public AppConfigServices_Relation mLastInsertLt(long  value) {
    return where(schema.mLastInsert,  "<", value);
}

public AppConfigServices_Relation mLastInsertNotEq(long  value) {
    return where(schema.mLastInsert, "<>", value);
}

    public AppConfigServices_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
    return in(true, schema.mLastInsert, values);
}

    public final AppConfigServices_Relation mLastInsertNotIn(@NonNull Long... values) {
    return mLastInsertNotIn(Arrays.asList(values));
}

/**
 * Copy constructor behind clone(); it keeps the schema.
 */
public AppConfigServices_Relation(AppConfigServices_Relation r) {
    super(r);
    this.schema = r.getSchema();
}

/**
 * Each builder receives this relation, so it starts from this relation's state and schema.
 */
@Override 
@NonNull
public AppConfigServices_Deleter deleter() {
    return new AppConfigServices_Deleter(this);
}

@Override 
@NonNull
    public AppConfigServices_Selector selector() {
    return new AppConfigServices_Selector(this);
}

@Override 
@NonNull
public AppConfigServices_Updater updater() {
    return new AppConfigServices_Updater(this);
}

@CheckResult
@NonNull public AppConfigServices reload(@NonNull AppConfigServices model) {
    return selector().mIdEq(model.getId()).value();
}

@Override 
public AppConfigServices_Relation clone() {
    return new AppConfigServices_Relation(this);
}

/**
 * These ordering helpers add an ORDER BY on mId or mLastInsert, ascending or descending.
 */
public AppConfigServices_Relation orderByMIdAsc() {
    return orderBy(schema.mId.orderInAscending());
}

public AppConfigServices_Relation orderByMIdDesc() {
    return orderBy(schema.mId.orderInDescending());
}

public AppConfigServices_Relation orderByMLastInsertAsc() {
    return orderBy(schema.mLastInsert.orderInAscending());
}

public AppConfigServices_Relation orderByMLastInsertDesc() {
    return orderBy(schema.mLastInsert.orderInDescending());
}
/**
 * Writes one model without opening a transaction of its own, so a caller that needs atomicity
 * should wrap the call in one.
 */
@NonNull
@Override
public AppConfigServices upsertWithoutTransaction(@NonNull AppConfigServices model) {
    // The values carry last-insert and the three flags but no id, so this method never writes the
    // id; a null flag is stored as SQL NULL.
    ContentValues values = new ContentValues();
    values.put("`__last_insert`", model.getLastInsert());
    values.put("`travel`", model.getTravel() != null ? model.getTravel() : null);
    values.put("`rent`", model.getRent() != null ? model.getRent() : null);
    values.put("`park`", model.getPark() != null ? model.getPark() : null);

    long  newRowId;
    // The update is tried only for a non-zero id, since && skips it when the id is 0; if it
    // changes at least one row, the updated row is selected and returned.
    if (model.getId() != 0L && updater().mIdEq(model.getId()).putAll(values).execute() != 0) {
        return selector().mIdEq(model.getId()).value();
    }
    else {
        // Reached when the id is 0 or no row has the model's id; for example, a model with id 7
        // but no row 7 is inserted as a new row whose id the database chooses, which need not be
        // 7.
        newRowId = conn.insert(schema, values, 0);
    }
    // Reads the inserted row back by its row id, so the returned object reflects what the database
    // stored.
    return conn.findByRowId(schema, newRowId);
  }
}
