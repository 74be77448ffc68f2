package com.pelriria.android.core.data.api.local.model.relationship;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

/**
 * Builds queries for LogAndLogRecipient with the same filters as the deleter. It adds ordering,
 * reload, upsert, and factories that build a selector, updater or deleter from this relation.
 */
public class LogAndLogRecipient_Relation extends RxRelation<LogAndLogRecipient, LogAndLogRecipient_Relation> {

    /**
     * Supplies the column objects for the filters and order methods, and the table for the insert
     * in upsertWithoutTransaction. It is final and set in each constructor.
     */
    final LogAndLogRecipient_Schema schema;

    public LogAndLogRecipient_Relation(RxOrmaConnection conn, LogAndLogRecipient_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    @NonNull
    public LogAndLogRecipient_Schema getSchema() {
        return schema;
    }

    /**
     * model1 <b>=</b> value
     *
     * @param mId1 A value for <code>id1</code>
     * @return this
     */
    public LogAndLogRecipient_Relation mId1Eq(@NonNull String mId1) {
        return where(schema.mId1, "=", mId1);
    }

    /**
     * model1 <b>!=</b> value
     *
     * @param mId1 A value for <code>id1</code>
     * @return this
     */
    public LogAndLogRecipient_Relation mId1NotEq(@NonNull String mId1) {
        return where(schema.mId1, "<>", mId1);
    }

    /**
     * model1 <b>&gt;</b> value
     *
     * @param mId1 A value for <code>id1</code>
     * @return this
     */
    public LogAndLogRecipient_Relation mId1Gt(@NonNull String mId1) {
        return where(schema.mId1, ">", mId1);
    }

    /**
     * model1 <b>&gt;=</b> value
     *
     * @param mId1 A value for <code>id1</code>
     * @return this
     */
    public LogAndLogRecipient_Relation mId1Ge(@NonNull String mId1) {
        return where(schema.mId1, ">=", mId1);
    }

    /**
     * model1 <b>&lt;</b> value
     *
     * @param mId1 A value for <code>id1</code>
     * @return this
     */
    public LogAndLogRecipient_Relation mId1Lt(@NonNull String mId1) {
        return where(schema.mId1, "<", mId1);
    }

    /**
     * model1 <b>&lt;=</b> value
     *
     * @param mId1 A value for <code>id1</code>
     * @return this
     */
    public LogAndLogRecipient_Relation mId1Le(@NonNull String mId1) {
        return where(schema.mId1, "<=", mId1);
    }

    /**
     * model1 <b>LIKE</b> pattern
     *
     * @param pattern A pattern for <code>id1</code>
     * @return this
     */
    public LogAndLogRecipient_Relation mId1Like(@NonNull String pattern) {
        // In SQLite, LIKE uses % and _ and ignores ASCII case, while GLOB (mId1Glob) uses * and ?
        // and is case-sensitive. For example, "ab%" matches "ABc" under LIKE, but "ab*" does not
        // match it under GLOB.
        return where(schema.mId1, "LIKE", pattern);
    }

    /**
     * model1 <b>NOT LIKE</b> pattern
     *
     * @param pattern A pattern for <code>id1</code>
     * @return this
     */
    public LogAndLogRecipient_Relation mId1NotLike(@NonNull String pattern) {
        return where(schema.mId1, "NOT LIKE", pattern);
    }

    /**
     * model1 <b>GLOB</b> pattern
     *
     * @param pattern A pattern for <code>id1</code>
     * @return this
     */
    public LogAndLogRecipient_Relation mId1Glob(@NonNull String pattern) {
        return where(schema.mId1, "GLOB", pattern);
    }

    /**
     * model1 <b>NOT GLOB</b> pattern
     *
     * @param pattern A pattern for <code>id1</code>
     * @return this
     */
    public LogAndLogRecipient_Relation mId1NotGlob(@NonNull String pattern) {
        return where(schema.mId1, "NOT GLOB", pattern);
    }

    /**
     * model1 <b>IN (values[0], values[1], ...)</b>
     *
     * @param values A set of values
     * @return this
     */
    public LogAndLogRecipient_Relation mId1In(@NonNull Collection<String> values) {
        // false gives IN and true gives NOT IN. The NotIn overloads pass true and are otherwise
        // identical.
        return in(false, schema.mId1, values);
    }

    /**
     * model1 <b>IN (values[0], values[1], ...)</b>
     *
     * @param values A set of values
     * @return this
     */
    public final LogAndLogRecipient_Relation mId1In(@NonNull String... values) {
        return mId1In(Arrays.asList(values));
    }

    /**
     * model1 <b>NOT IN (values[0], values[1], ...)</b>
     *
     * @param values A set of values
     * @return this
     */
    public LogAndLogRecipient_Relation mId1NotIn(@NonNull Collection<String> values) {
        return in(true, schema.mId1, values);
    }

    /**
     * model1 <b>NOT IN (values[0], values[1], ...)</b>
     *
     * @param values A set of values
     * @return this
     */
    public final LogAndLogRecipient_Relation mId1NotIn(@NonNull String... values) {
        return mId1NotIn(Arrays.asList(values));
    }

    /**
     * model1 <b>IS NULL</b>
     * @return this
     */
    public LogAndLogRecipient_Relation mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    /**
     * model1 <b>IS NOT NULL</b>
     * @return this
     */
    public LogAndLogRecipient_Relation mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    /**
     * mId <b>=</b> value
     *
     * @param mId A value for <code>id</code>
     * @return this
     */
    public LogAndLogRecipient_Relation mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    /**
     * mId <b>!=</b> value
     *
     * @param mId A value for <code>id</code>
     * @return this
     */
    public LogAndLogRecipient_Relation mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * mId <b>&gt;</b> value
     *
     * @param mId A value for <code>id</code>
     * @return this
     */
    public LogAndLogRecipient_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * mId <b>&gt;=</b> value
     *
     * @param mId A value for <code>id</code>
     * @return this
     */
    public LogAndLogRecipient_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * mId <b>&lt;</b> value
     *
     * @param mId A value for <code>id</code>
     * @return this
     */
    public LogAndLogRecipient_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * mId <b>&lt;=</b> value
     *
     * @param mId A value for <code>id</code>
     * @return this
     */
    public LogAndLogRecipient_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * mId <b>BETWEEN</b> a <b>AND</b> b
     *
     * @param mIdA A value in <code>id</code>
     * @param mIdB The another value in <code>id</code>
     * @return this
     */
    public LogAndLogRecipient_Relation mIdBetween(long mIdA, long mIdB) {
        // Both bounds are included. mIdBetween(5, 10) matches 5 and 10, and mIdBetween(10, 5)
        // matches nothing.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * mId <b>IN (values[0], values[1], ...)</b>
     *
     * @param values A set of values
     * @return this
     */
    public LogAndLogRecipient_Relation mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * mId <b>IN (values[0], values[1], ...)</b>
     *
     * @param values A set of values
     * @return this
     */
    public final LogAndLogRecipient_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    /**
     * mId <b>NOT IN (values[0], values[1], ...)</b>
     *
     * @param values A set of values
     * @return this
     */
    public LogAndLogRecipient_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * mId <b>NOT IN (values[0], values[1], ...)</b>
     *
     * @param values A set of values
     * @return this
     */
    public final LogAndLogRecipient_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * __last_insert <b>=</b> value
     *
     * @param mLastInsert A value for <code>last_insert</code>
     * @return this
     */
    public LogAndLogRecipient_Relation mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /**
     * __last_insert <b>!=</b> value
     *
     * @param mLastInsert A value for <code>last_insert</code>
     * @return this
     */
    public LogAndLogRecipient_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * __last_insert <b>&gt;</b> value
     *
     * @param mLastInsert A value for <code>last_insert</code>
     * @return this
     */
    public LogAndLogRecipient_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * __last_insert <b>&gt;=</b> value
     *
     * @param mLastInsert A value for <code>last_insert</code>
     * @return this
     */
    public LogAndLogRecipient_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /**
     * __last_insert <b>&lt;</b> value
     *
     * @param mLastInsert A value for <code>last_insert</code>
     * @return this
     */
    public LogAndLogRecipient_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * __last_insert <b>&lt;=</b> value
     *
     * @param mLastInsert A value for <code>last_insert</code>
     * @return this
     */
    public LogAndLogRecipient_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * __last_insert <b>BETWEEN</b> a <b>AND</b> b
     *
     * @param mLastInsertA A value in <code>last_insert</code>
     * @param mLastInsertB The another value in <code>last_insert</code>
     * @return this
     */
    public LogAndLogRecipient_Relation mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    /**
     * __last_insert <b>IN (values[0], values[1], ...)</b>
     *
     * @param values A set of values
     * @return this
     */
    public LogAndLogRecipient_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /**
     * __last_insert <b>IN (values[0], values[1], ...)</b>
     *
     * @param values A set of values
     * @return this
     */
    public final LogAndLogRecipient_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    /**
     * __last_insert <b>NOT IN (values[0], values[1], ...)</b>
     *
     * @param values A set of values
     * @return this
     */
    public LogAndLogRecipient_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * __last_insert <b>NOT IN (values[0], values[1], ...)</b>
     *
     * @param values A set of values
     * @return this
     */
    public final LogAndLogRecipient_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public LogAndLogRecipient_Relation orderByMId1Asc() {
        return orderBy(schema.mId1.orderInAscending());
    }

    public LogAndLogRecipient_Relation orderByMId1Desc() {
        return orderBy(schema.mId1.orderInDescending());
    }

    public LogAndLogRecipient_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public LogAndLogRecipient_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public LogAndLogRecipient_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public LogAndLogRecipient_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Looks up only by model.getId(). No other field of the passed model affects which row is
     * returned.
     */
    @CheckResult
    @NonNull
    public LogAndLogRecipient reload(@NonNull LogAndLogRecipient model) {
        return selector().mIdEq(model.getId()).value();
    }

    /**
     * Updates the row with the model's id when one exists, and otherwise inserts. No transaction
     * is opened here, so a caller that needs the update and the fallback insert to be atomic must
     * wrap this call in one.
     */
    @NonNull
    @Override
    public LogAndLogRecipient upsertWithoutTransaction(@NonNull LogAndLogRecipient model) {
        ContentValues values = new ContentValues();
        // Column names are backtick-quoted as written. Only __last_insert, model1 and model2 are
        // put, and the id column is never put.
        values.put("`__last_insert`", model.getLastInsert());
        // The conditional yields getId1() in both branches. A null value is stored as NULL in
        // model1, and model2 is handled the same way.
        values.put("`model1`", model.getId1() != null ? model.getId1() : null);
        values.put("`model2`", model.getId2() != null ? model.getId2() : null);
        // An id of 0 skips the update because of short-circuiting. A nonzero id whose update
        // changes no rows, for example when the row is gone, falls through to the insert.
        if (model.getId() != 0 && updater().mIdEq(model.getId()).putAll(values).execute() != 0) {
            // Reads the row back so the result reflects what is stored rather than the argument
            // object.
            return selector().mIdEq(model.getId()).value();
        }
        // values carries no id, so the inserted row's id is not taken from model.getId(). A model
        // with a stale nonzero id can therefore come back with a different id.
        long insertedId = conn.insert(schema, values, 0);
        // Reads the new row back by the row id that insert returned.
        return conn.findByRowId(schema, insertedId);
    }

    @NonNull
    @Override
    public LogAndLogRecipient_Selector selector() {
        // Each call returns a new selector built from this relation. updater() and deleter() below
        // do the same.
        return new LogAndLogRecipient_Selector(this);
    }

    @NonNull
    @Override
    public LogAndLogRecipient_Updater updater() {
        return new LogAndLogRecipient_Updater(this);
    }

    @NonNull
    @Override
    public LogAndLogRecipient_Deleter deleter() {
        return new LogAndLogRecipient_Deleter(this);
    }

    /**
     * Copy constructor. The base class copies its own state from that, and the schema comes from
     * that.getSchema(). clone depends on this constructor.
     */
    public LogAndLogRecipient_Relation(LogAndLogRecipient_Relation that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public LogAndLogRecipient_Relation clone() {
        return new LogAndLogRecipient_Relation(this);
    }
}
