package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * Builds the conditions for deleting LogAndLogRecipient rows. Each filter adds one condition on
 * mId1, mId or mLastInsert through the inherited where, in and whereBetween helpers, and returns
 * the deleter so calls can chain.
 */
public class LogAndLogRecipient_Deleter extends RxDeleter<LogAndLogRecipient, LogAndLogRecipient_Deleter> {

    /**
     * Holds the column objects that every filter reads. It is set once in each constructor and
     * never replaced.
     */
    final LogAndLogRecipient_Schema schema;

    /**
     * Starts a deleter on conn that has no conditions yet.
     */
    public LogAndLogRecipient_Deleter(RxOrmaConnection conn, LogAndLogRecipient_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    @NonNull
    public LogAndLogRecipient_Schema getSchema() {
        // Returns the instance given at construction. The copy constructors read the schema
        // through this method.
        return schema;
    }

    /**
     * model1 <b>=</b> value
     *
     * @param mId1 A value for <code>id1</code>
     * @return this
     */
    public LogAndLogRecipient_Deleter mId1Eq(@NonNull String mId1) {
        return where(schema.mId1, "=", mId1);
    }

    /**
     * model1 <b>!=</b> value
     *
     * @param mId1 A value for <code>id1</code>
     * @return this
     */
    public LogAndLogRecipient_Deleter mId1NotEq(@NonNull String mId1) {
        return where(schema.mId1, "<>", mId1);
    }

    /**
     * model1 <b>&gt;</b> value
     *
     * @param mId1 A value for <code>id1</code>
     * @return this
     */
    public LogAndLogRecipient_Deleter mId1Gt(@NonNull String mId1) {
        return where(schema.mId1, ">", mId1);
    }

    /**
     * model1 <b>&gt;=</b> value
     *
     * @param mId1 A value for <code>id1</code>
     * @return this
     */
    public LogAndLogRecipient_Deleter mId1Ge(@NonNull String mId1) {
        return where(schema.mId1, ">=", mId1);
    }

    /**
     * model1 <b>&lt;</b> value
     *
     * @param mId1 A value for <code>id1</code>
     * @return this
     */
    public LogAndLogRecipient_Deleter mId1Lt(@NonNull String mId1) {
        return where(schema.mId1, "<", mId1);
    }

    /**
     * model1 <b>&lt;=</b> value
     *
     * @param mId1 A value for <code>id1</code>
     * @return this
     */
    public LogAndLogRecipient_Deleter mId1Le(@NonNull String mId1) {
        return where(schema.mId1, "<=", mId1);
    }

    /**
     * model1 <b>LIKE</b> pattern
     *
     * @param pattern A pattern for <code>id1</code>
     * @return this
     */
    public LogAndLogRecipient_Deleter mId1Like(@NonNull String pattern) {
        // In SQLite, LIKE uses % and _ as wildcards and ignores ASCII case, while GLOB uses * and
        // ? and is case-sensitive. For example, mId1Like("ab%") matches "ABc", but mId1Glob("ab*")
        // does not.
        return where(schema.mId1, "LIKE", pattern);
    }

    /**
     * model1 <b>NOT LIKE</b> pattern
     *
     * @param pattern A pattern for <code>id1</code>
     * @return this
     */
    public LogAndLogRecipient_Deleter mId1NotLike(@NonNull String pattern) {
        return where(schema.mId1, "NOT LIKE", pattern);
    }

    /**
     * model1 <b>GLOB</b> pattern
     *
     * @param pattern A pattern for <code>id1</code>
     * @return this
     */
    public LogAndLogRecipient_Deleter mId1Glob(@NonNull String pattern) {
        return where(schema.mId1, "GLOB", pattern);
    }

    /**
     * model1 <b>NOT GLOB</b> pattern
     *
     * @param pattern A pattern for <code>id1</code>
     * @return this
     */
    public LogAndLogRecipient_Deleter mId1NotGlob(@NonNull String pattern) {
        return where(schema.mId1, "NOT GLOB", pattern);
    }

    /**
     * model1 <b>IN (values[0], values[1], ...)</b>
     *
     * @param values A set of values
     * @return this
     */
    public LogAndLogRecipient_Deleter mId1In(@NonNull Collection<String> values) {
        // The boolean chooses between IN (false) and NOT IN (true). The NotIn overloads differ
        // from the In overloads only in this flag.
        return in(false, schema.mId1, values);
    }

    /**
     * model1 <b>IN (values[0], values[1], ...)</b>
     *
     * @param values A set of values
     * @return this
     */
    public final LogAndLogRecipient_Deleter mId1In(@NonNull String... values) {
        // Arrays.asList wraps the array as a view without copying it. Because this overload is
        // final and forwards here, overriding the Collection form changes the behaviour of both
        // forms.
        return mId1In(Arrays.asList(values));
    }

    /**
     * model1 <b>NOT IN (values[0], values[1], ...)</b>
     *
     * @param values A set of values
     * @return this
     */
    public LogAndLogRecipient_Deleter mId1NotIn(@NonNull Collection<String> values) {
        return in(true, schema.mId1, values);
    }

    /**
     * model1 <b>NOT IN (values[0], values[1], ...)</b>
     *
     * @param values A set of values
     * @return this
     */
    public final LogAndLogRecipient_Deleter mId1NotIn(@NonNull String... values) {
        return mId1NotIn(Arrays.asList(values));
    }

    /**
     * model1 <b>IS NULL</b>
     * @return this
     */
    public LogAndLogRecipient_Deleter mId1IsNull() {
        // IS NULL binds no value, so it uses the two-argument where. The operator text, including
        // its leading space, is passed unchanged.
        return where(schema.mId1, " IS NULL");
    }

    /**
     * model1 <b>IS NOT NULL</b>
     * @return this
     */
    public LogAndLogRecipient_Deleter mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    /**
     * mId <b>=</b> value
     *
     * @param mId A value for <code>id</code>
     * @return this
     */
    public LogAndLogRecipient_Deleter mIdEq(long mId) {
        // mId and mLastInsert take a primitive long, so a null argument cannot be passed. That is
        // why they have no IsNull or IsNotNull filters, unlike mId1.
        return where(schema.mId, "=", mId);
    }

    /**
     * mId <b>!=</b> value
     *
     * @param mId A value for <code>id</code>
     * @return this
     */
    public LogAndLogRecipient_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * mId <b>&gt;</b> value
     *
     * @param mId A value for <code>id</code>
     * @return this
     */
    public LogAndLogRecipient_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * mId <b>&gt;=</b> value
     *
     * @param mId A value for <code>id</code>
     * @return this
     */
    public LogAndLogRecipient_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * mId <b>&lt;</b> value
     *
     * @param mId A value for <code>id</code>
     * @return this
     */
    public LogAndLogRecipient_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * mId <b>&lt;=</b> value
     *
     * @param mId A value for <code>id</code>
     * @return this
     */
    public LogAndLogRecipient_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * mId <b>BETWEEN</b> a <b>AND</b> b
     *
     * @param mIdA A value in <code>id</code>
     * @param mIdB The another value in <code>id</code>
     * @return this
     */
    public LogAndLogRecipient_Deleter mIdBetween(long mIdA, long mIdB) {
        // SQL BETWEEN includes both ends. mIdBetween(5, 10) matches 5 and 10, and mIdBetween(10,
        // 5) matches nothing.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * mId <b>IN (values[0], values[1], ...)</b>
     *
     * @param values A set of values
     * @return this
     */
    public LogAndLogRecipient_Deleter mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * mId <b>IN (values[0], values[1], ...)</b>
     *
     * @param values A set of values
     * @return this
     */
    public final LogAndLogRecipient_Deleter mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    /**
     * mId <b>NOT IN (values[0], values[1], ...)</b>
     *
     * @param values A set of values
     * @return this
     */
    public LogAndLogRecipient_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * mId <b>NOT IN (values[0], values[1], ...)</b>
     *
     * @param values A set of values
     * @return this
     */
    public final LogAndLogRecipient_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * __last_insert <b>=</b> value
     *
     * @param mLastInsert A value for <code>last_insert</code>
     * @return this
     */
    public LogAndLogRecipient_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /**
     * __last_insert <b>!=</b> value
     *
     * @param mLastInsert A value for <code>last_insert</code>
     * @return this
     */
    public LogAndLogRecipient_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * __last_insert <b>&gt;</b> value
     *
     * @param mLastInsert A value for <code>last_insert</code>
     * @return this
     */
    public LogAndLogRecipient_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * __last_insert <b>&gt;=</b> value
     *
     * @param mLastInsert A value for <code>last_insert</code>
     * @return this
     */
    public LogAndLogRecipient_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /**
     * __last_insert <b>&lt;</b> value
     *
     * @param mLastInsert A value for <code>last_insert</code>
     * @return this
     */
    public LogAndLogRecipient_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * __last_insert <b>&lt;=</b> value
     *
     * @param mLastInsert A value for <code>last_insert</code>
     * @return this
     */
    public LogAndLogRecipient_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * __last_insert <b>BETWEEN</b> a <b>AND</b> b
     *
     * @param mLastInsertA A value in <code>last_insert</code>
     * @param mLastInsertB The another value in <code>last_insert</code>
     * @return this
     */
    public LogAndLogRecipient_Deleter mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        // Like mIdBetween, both bounds are included and they must be given low first.
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    /**
     * __last_insert <b>IN (values[0], values[1], ...)</b>
     *
     * @param values A set of values
     * @return this
     */
    public LogAndLogRecipient_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /**
     * __last_insert <b>IN (values[0], values[1], ...)</b>
     *
     * @param values A set of values
     * @return this
     */
    public final LogAndLogRecipient_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    /**
     * __last_insert <b>NOT IN (values[0], values[1], ...)</b>
     *
     * @param values A set of values
     * @return this
     */
    public LogAndLogRecipient_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * __last_insert <b>NOT IN (values[0], values[1], ...)</b>
     *
     * @param values A set of values
     * @return this
     */
    public final LogAndLogRecipient_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Copy constructor. The base class copies its own state from that, and the schema is taken
     * from that.getSchema(). clone depends on this constructor.
     */
    public LogAndLogRecipient_Deleter(LogAndLogRecipient_Deleter that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public LogAndLogRecipient_Deleter clone() {
        // Goes through the copy constructor, so the clone has the same schema and whatever state
        // the base copy constructor carries.
        return new LogAndLogRecipient_Deleter(this);
    }

    /**
     * Used by LogAndLogRecipient_Relation.deleter(). The schema comes from the relation.
     */
    public LogAndLogRecipient_Deleter(LogAndLogRecipient_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
