/*
 * Builds chained queries over the CarsharingRideAndReportLog table and writes models into it. The
 * condition and ordering methods turn a Java value into a column, an operator and an argument,
 * then pass them to the inherited where, in, whereBetween and orderBy. Each returns the relation
 * type, so calls can be chained before selector(), updater() or deleter() hands the relation to a
 * typed query object. reload and upsertWithoutTransaction use those same objects, filtered by the
 * primary key, to read and write single rows.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

/**
 * The relation of {@link CarsharingRideAndReportLog}'s accessor.
 */
@SuppressWarnings("NullableProblems")
public class CarsharingRideAndReportLog_Relation extends RxRelation<CarsharingRideAndReportLog, CarsharingRideAndReportLog_Relation> {

    /**
     * Supplies the column definitions that every condition and ordering method refers to. The copy
     * constructor takes it from the other relation, so clones point at the same schema.
     */
    final CarsharingRideAndReportLog_Schema schema;

    /**
     * Holds the connection through the base class; conn is used later by upsertWithoutTransaction
     * to insert rows.
     */
    public CarsharingRideAndReportLog_Relation(RxOrmaConnection conn, CarsharingRideAndReportLog_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Compares the text column model1; the value is passed as an argument, not spliced into the
     * SQL string.
     */
    public CarsharingRideAndReportLog_Relation mId1Eq(@NonNull String value) {
        return where(schema.mId1, "=", value);
    }

    public CarsharingRideAndReportLog_Relation mId1Ge(@NonNull String value) {
        return where(schema.mId1, ">=", value);
    }

    /**
     * Uses SQLite GLOB, which is case-sensitive and takes * and ? wildcards, unlike the LIKE
     * variants below, which use % and _.
     */
    public CarsharingRideAndReportLog_Relation mId1Glob(@NonNull String glob) {
        return where(schema.mId1, "GLOB", glob);
    }

    public CarsharingRideAndReportLog_Relation mId1Gt(@NonNull String value) {
        return where(schema.mId1, ">", value);
    }

    /**
     * Wraps the varargs in a list and delegates, so both overloads build the same IN condition.
     */
    public final CarsharingRideAndReportLog_Relation mId1In(@NonNull String... values) {
        return mId1In(Arrays.asList(values));
    }

    public CarsharingRideAndReportLog_Relation mId1In(@NonNull Collection<String> values) {
        // The first argument of in selects the form: false gives IN, true gives NOT IN, as the
        // NotIn methods below show.
        return in(false, schema.mId1, values);
    }

    public final CarsharingRideAndReportLog_Relation mId1NotIn(@NonNull String... values) {
        return mId1NotIn(Arrays.asList(values));
    }

    public CarsharingRideAndReportLog_Relation mId1NotIn(@NonNull Collection<String> values) {
        return in(true, schema.mId1, values);
    }

    /**
     * Takes no value; the operator text already includes its leading space because it is appended
     * directly after the column.
     */
    public CarsharingRideAndReportLog_Relation mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    public CarsharingRideAndReportLog_Relation mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    public CarsharingRideAndReportLog_Relation mId1Le(@NonNull String value) {
        return where(schema.mId1, "<=", value);
    }

    public CarsharingRideAndReportLog_Relation mId1Like(@NonNull String pattern) {
        return where(schema.mId1, "LIKE", pattern);
    }

    public CarsharingRideAndReportLog_Relation mId1Lt(@NonNull String value) {
        return where(schema.mId1, "<", value);
    }

    public CarsharingRideAndReportLog_Relation mId1NotEq(@NonNull String value) {
        return where(schema.mId1, "<>", value);
    }

    public CarsharingRideAndReportLog_Relation mId1NotGlob(@NonNull String glob) {
        return where(schema.mId1, "NOT GLOB", glob);
    }

    public CarsharingRideAndReportLog_Relation mId1NotLike(@NonNull String pattern) {
        return where(schema.mId1, "NOT LIKE", pattern);
    }

    /**
     * Filters the primary key __id by a range given as min then max, for example mIdBetween(10,
     * 20).
     */
    public CarsharingRideAndReportLog_Relation mIdBetween(long min, long max) {
        return whereBetween(schema.mId, min, max);
    }

    public CarsharingRideAndReportLog_Relation mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public CarsharingRideAndReportLog_Relation mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public CarsharingRideAndReportLog_Relation mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * Takes boxed Long values because Arrays.asList cannot produce a List<Long> from a long array.
     */
    public final CarsharingRideAndReportLog_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public CarsharingRideAndReportLog_Relation mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final CarsharingRideAndReportLog_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public CarsharingRideAndReportLog_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public CarsharingRideAndReportLog_Relation mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public CarsharingRideAndReportLog_Relation mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public CarsharingRideAndReportLog_Relation mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * Filters the __last_insert column, which the schema stores as a non-null INTEGER with a
     * default of 0.
     */
    public CarsharingRideAndReportLog_Relation mLastInsertBetween(long min, long max) {
        return whereBetween(schema.mLastInsert, min, max);
    }

    public CarsharingRideAndReportLog_Relation mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public CarsharingRideAndReportLog_Relation mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public CarsharingRideAndReportLog_Relation mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public final CarsharingRideAndReportLog_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public CarsharingRideAndReportLog_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final CarsharingRideAndReportLog_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public CarsharingRideAndReportLog_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public CarsharingRideAndReportLog_Relation mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public CarsharingRideAndReportLog_Relation mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public CarsharingRideAndReportLog_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    /**
     * Ordering methods add a sort term to the relation; chaining two of them gives a primary and
     * then a secondary sort.
     */
    public CarsharingRideAndReportLog_Relation orderByMId1Asc() {
        return orderBy(schema.mId1.orderInAscending());
    }

    public CarsharingRideAndReportLog_Relation orderByMId1Desc() {
        return orderBy(schema.mId1.orderInDescending());
    }

    public CarsharingRideAndReportLog_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public CarsharingRideAndReportLog_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public CarsharingRideAndReportLog_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public CarsharingRideAndReportLog_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Reloads the passed model from the database by its id.
     */
    @CheckResult
    @NonNull
    public CarsharingRideAndReportLog reload(@NonNull CarsharingRideAndReportLog model) {
        // Looks the row up again by the model's id and returns the stored value instead of the
        // passed-in object.
        return selector().mIdEq(model.getId()).value();
    }

    @Override
    @NonNull
    public CarsharingRideAndReportLog_Schema getSchema() {
        // Lets the inherited query machinery reach the same schema instance that the condition
        // methods use.
        return schema;
    }

    /**
     * Deletes models that this relation can access.
     */
    @Override
    @NonNull
    public CarsharingRideAndReportLog_Deleter deleter() {
        return new CarsharingRideAndReportLog_Deleter(this);
    }

    /**
     * Selects models that this relation can access.
     */
    @Override
    @NonNull
    public CarsharingRideAndReportLog_Selector selector() {
        return new CarsharingRideAndReportLog_Selector(this);
    }

    /**
     * Updates models that this relation can access.
     */
    @Override
    @NonNull
    public CarsharingRideAndReportLog_Updater updater() {
        return new CarsharingRideAndReportLog_Updater(this);
    }

    /**
     * Returns a copy of this relation.
     */
    @Override
    public CarsharingRideAndReportLog_Relation clone() {
        // Builds a separate relation through the copy constructor, so conditions added to the
        // clone go through its own object.
        return new CarsharingRideAndReportLog_Relation(this);
    }

    public CarsharingRideAndReportLog_Relation(CarsharingRideAndReportLog_Relation other) {
        super(other);
        // Reads the schema through the getter of the other relation rather than from its field.
        this.schema = other.getSchema();
    }

    /**
     * Inserts or updates the model.
     */
    @Override
    @NonNull
    public CarsharingRideAndReportLog upsertWithoutTransaction(@NonNull CarsharingRideAndReportLog model) {
        // Collects only __last_insert, model1 and model2, leaving __id out so an update keeps the
        // row id and an insert lets SQLite assign one.
        ContentValues contentValues = new ContentValues();
        contentValues.put("`__last_insert`", model.getLastInsert());
        contentValues.put("`model1`", model.getId1() != null ? model.getId1() : null);
        contentValues.put("`model2`", model.getId2() != null ? model.getId2() : null);

        // An id of 0 marks a model that has not been stored yet, so it goes straight to the insert
        // path. The long returned by the insert is passed on to produce the result.
        if (model.getId() == 0) {
            long id = conn.s(schema, contentValues, 0);
            return conn.g(schema, id);
        } else if (updater().mIdEq(model.getId()).putAll(contentValues).execute() == 0) {
            long id = conn.s(schema, contentValues, 0);
            return conn.g(schema, id);
        } else {
            // Reads the updated row back so the result shows what is stored, including the
            // unchanged id.
            return selector().mIdEq(model.getId()).value();
        }
    }
}
