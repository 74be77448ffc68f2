package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

/**
 * The updater for the model {@link com.pelriria.android.core.data.api.local.model.relationship.LogAndLogRecipient}.
 */
public class LogAndLogRecipient_Updater extends RxUpdater<LogAndLogRecipient, LogAndLogRecipient_Updater> {

    /**
     * Every where and in call below reads its column handles from this schema; clone and the
     * relation constructor copy the same instance.
     */
    final LogAndLogRecipient_Schema schema;

    public LogAndLogRecipient_Updater(RxOrmaConnection conn, LogAndLogRecipient_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Updates {@code mId1}.
     *
     * @return this.
     */
    public LogAndLogRecipient_Updater mId1(@Nullable String mId1) {
        // A null mId1 stores SQL NULL. The column is named `model1` here as a literal, not taken
        // from the schema, so it must match the table's column name.
        if (mId1 == null) {
            contents.putNull("`model1`");
        }
        else {
            contents.put("`model1`", mId1);
        }
        return this;
    }

    /**
     * Updates rows whose {@code mId1} columns equals to {@code mId1}.
     *
     * @return this.
     */
    public LogAndLogRecipient_Updater mId1Eq(@NonNull String mId1) {
        where(schema.mId1, "=", mId1);
        // SQL equality with NULL is never true, so this never matches rows whose mId1 is NULL; use
        // mId1IsNull for those.
        return this;
    }

    /**
     * Updates rows whose {@code mId1} columns greater than or equal to {@code mId1}.
     *
     * @return this.
     */
    public LogAndLogRecipient_Updater mId1Ge(@NonNull String mId1) {
        where(schema.mId1, ">=", mId1);
        // The bound value is a String, so ordering is by text: "10" sorts before "9".
        return this;
    }

    /**
     * Updates rows whose {@code mId1} columns globs {@code pattern}.
     *
     * @return this.
     */
    public LogAndLogRecipient_Updater mId1Glob(@NonNull String pattern) {
        where(schema.mId1, "GLOB", pattern);
        // GLOB is case sensitive and uses * and ? as wildcards, unlike LIKE with % and _.
        return this;
    }

    /**
     * Updates rows whose {@code mId1} columns greater than {@code mId1}.
     *
     * @return this.
     */
    public LogAndLogRecipient_Updater mId1Gt(@NonNull String mId1) {
        where(schema.mId1, ">", mId1);
        return this;
    }

    /**
     * Updates rows whose {@code mId1} columns are in the {@code values}.
     *
     * @return this.
     */
    public LogAndLogRecipient_Updater mId1In(@NonNull Collection<String> values) {
        // false selects IN; mId1NotIn passes true to the same helper for NOT IN.
        in(false, schema.mId1, values);
        return this;
    }

    /**
     * Updates rows whose {@code mId1} columns are in the {@code values}.
     *
     * @return this.
     */
    public final LogAndLogRecipient_Updater mId1In(@NonNull String... values) {
        // The varargs array is wrapped as a list, so a call with no values passes an empty
        // collection.
        return mId1In(Arrays.asList(values));
    }

    /**
     * Updates rows whose {@code mId1} columns are not NULL.
     *
     * @return this.
     */

    public LogAndLogRecipient_Updater mId1IsNotNull() {
        where(schema.mId1, " IS NOT NULL");
        // The operator starts with a space because it is appended straight after the column name
        // and binds no value.
        return this;
    }

    /**
     * Updates rows whose {@code mId1} columns are NULL.
     *
     * @return this.
     */

    public LogAndLogRecipient_Updater mId1IsNull() {
        where(schema.mId1, " IS NULL");
        return this;
    }

    /**
     * Updates rows whose {@code mId1} columns do not equal {@code mId1}.
     *
     * @return this.
     */
    public LogAndLogRecipient_Updater mId1NotEq(@NonNull String mId1) {
        where(schema.mId1, "<>", mId1);
        // Rows whose mId1 is NULL do not satisfy <> either; add mId1IsNull to reach them.
        return this;
    }

    /**
     * Updates rows whose {@code mId1} columns do not glob {@code pattern}.
     *
     * @return this.
     */
    public LogAndLogRecipient_Updater mId1NotGlob(@NonNull String pattern) {
        where(schema.mId1, "NOT GLOB", pattern);
        return this;
    }

    /**
     * Updates rows whose {@code mId1} columns are not in the {@code values}.
     *
     * @return this.
     */
    public LogAndLogRecipient_Updater mId1NotIn(@NonNull Collection<String> values) {
        // As with mId1NotEq, a NULL mId1 never satisfies NOT IN.
        in(true, schema.mId1, values);
        return this;
    }

    /**
     * Updates rows whose {@code mId1} columns are not in the {@code values}.
     *
     * @return this.
     */
    public final LogAndLogRecipient_Updater mId1NotIn(@NonNull String... values) {
        return mId1NotIn(Arrays.asList(values));
    }

    /**
     * Updates rows whose {@code mId1} columns are not like {@code pattern}.
     *
     * @return this.
     */
    public LogAndLogRecipient_Updater mId1NotLike(@NonNull String pattern) {
        where(schema.mId1, "NOT LIKE", pattern);
        return this;
    }

    /**
     * Updates rows whose {@code mId1} columns are like {@code pattern}.
     *
     * @return this.
     */
    public LogAndLogRecipient_Updater mId1Like(@NonNull String pattern) {
        where(schema.mId1, "LIKE", pattern);
        // LIKE matches ASCII letters regardless of case, where GLOB does not.
        return this;
    }

    /**
     * Updates rows whose {@code mId1} columns less than {@code mId1}.
     *
     * @return this.
     */
    public LogAndLogRecipient_Updater mId1Lt(@NonNull String mId1) {
        where(schema.mId1, "<", mId1);
        return this;
    }

    /**
     * Updates rows whose {@code mId1} columns less than or equal to {@code mId1}.
     *
     * @return this.
     */
    public LogAndLogRecipient_Updater mId1Le(@NonNull String mId1) {
        where(schema.mId1, "<=", mId1);
        return this;
    }

    /**
     * Updates {@code mId2}.
     *
     * @return this.
     */
    public LogAndLogRecipient_Updater mId2(@Nullable Long mId2) {
        // A null mId2 stores SQL NULL in `model2`. This updater has no filter methods for this
        // column, only this setter.
        if (mId2 == null) {
            contents.putNull("`model2`");
        }
        else {
            contents.put("`model2`", mId2);
        }
        return this;
    }

    /**
     * Updates rows whose {@code mId} columns between {@code mIdA} and {@code mIdB}.
     *
     * @return this.
     */

    public LogAndLogRecipient_Updater mIdBetween(long mIdA, long mIdB) {
        {
            // Bounds go to whereBetween in argument order, so mIdA is the lower one; BETWEEN
            // includes both ends, so (3, 5) matches 3, 4 and 5.
            super.whereBetween(schema.mId, mIdA, mIdB);
            return this;
        }
    }

    /**
     * Updates rows whose {@code mId} columns equals to {@code mId}.
     *
     * @return this.
     */

    public LogAndLogRecipient_Updater mIdEq(long mId) {
        where(schema.mId, "=", mId);
        // This updater has no setter for mId, only filters on it.
        return this;
    }

    /**
     * Updates rows whose {@code mId} columns greater than or equal to {@code mId}.
     *
     * @return this.
     */

    public LogAndLogRecipient_Updater mIdGe(long mId) {
        where(schema.mId, ">=", mId);
        return this;
    }

    /**
     * Updates rows whose {@code mId} columns greater than {@code mId}.
     *
     * @return this.
     */

    public LogAndLogRecipient_Updater mIdGt(long mId) {
        where(schema.mId, ">", mId);
        return this;
    }

    /**
     * Updates rows whose {@code mId} columns are in the {@code values}.
     *
     * @return this.
     */

    public LogAndLogRecipient_Updater mIdIn(@NonNull Collection<Long> values) {
        in(false, schema.mId, values);
        return this;
    }

    /**
     * Updates rows whose {@code mId} columns are in the {@code values}.
     *
     * @return this.
     */

    public final LogAndLogRecipient_Updater mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    /**
     * Updates rows whose {@code mId} columns less than or equal to {@code mId}.
     *
     * @return this.
     */

    public LogAndLogRecipient_Updater mIdLe(long mId) {
        where(schema.mId, "<=", mId);
        return this;
    }

    /**
     * Updates rows whose {@code mId} columns less than {@code mId}.
     *
     * @return this.
     */

    public LogAndLogRecipient_Updater mIdLt(long mId) {
        where(schema.mId, "<", mId);
        return this;
    }

    /**
     * Updates rows whose {@code mId} columns do not equal {@code mId}.
     *
     * @return this.
     */

    public LogAndLogRecipient_Updater mIdNotEq(long mId) {
        where(schema.mId, "<>", mId);
        return this;
    }

    /**
     * Updates rows whose {@code mId} columns are not in the {@code values}.
     *
     * @return this.
     */

    public LogAndLogRecipient_Updater mIdNotIn(@NonNull Collection<Long> values) {
        in(true, schema.mId, values);
        return this;
    }

    /**
     * Updates rows whose {@code mId} columns are not in the {@code values}.
     *
     * @return this.
     */

    public final LogAndLogRecipient_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Updates {@code mLastInsert}.
     *
     * @return this.
     */

    public LogAndLogRecipient_Updater mLastInsert(long mLastInsert) {
        // mLastInsert is a primitive long, so unlike the id setters it has no null branch and
        // always writes a number to `__last_insert`.
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }

    /**
     * Updates rows whose {@code mLastInsert} columns between {@code mLastInsertA} and {@code mLastInsertB}.
     *
     * @return this.
     */

    public LogAndLogRecipient_Updater mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        {
            // Both ends are included here too, and mLastInsertA must be the lower bound.
            super.whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
            return this;
        }
    }

    /**
     * Updates rows whose {@code mLastInsert} columns equals to {@code mLastInsert}.
     *
     * @return this.
     */

    public LogAndLogRecipient_Updater mLastInsertEq(long mLastInsert) {
        where(schema.mLastInsert, "=", mLastInsert);
        return this;
    }

    /**
     * Updates rows whose {@code mLastInsert} columns greater than or equal to {@code mLastInsert}.
     *
     * @return this.
     */

    public LogAndLogRecipient_Updater mLastInsertGe(long mLastInsert) {
        where(schema.mLastInsert, ">=", mLastInsert);
        return this;
    }

    /**
     * Updates rows whose {@code mLastInsert} columns greater than {@code mLastInsert}.
     *
     * @return this.
     */

    public LogAndLogRecipient_Updater mLastInsertGt(long mLastInsert) {
        where(schema.mLastInsert, ">", mLastInsert);
        return this;
    }

    /**
     * Updates rows whose {@code mLastInsert} columns are in the {@code values}.
     *
     * @return this.
     */

    public LogAndLogRecipient_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        in(false, schema.mLastInsert, values);
        return this;
    }

    /**
     * Updates rows whose {@code mLastInsert} columns are in the {@code values}.
     *
     * @return this.
     */

    public final LogAndLogRecipient_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    /**
     * Updates rows whose {@code mLastInsert} columns less than or equal to {@code mLastInsert}.
     *
     * @return this.
     */

    public LogAndLogRecipient_Updater mLastInsertLe(long mLastInsert) {
        where(schema.mLastInsert, "<=", mLastInsert);
        return this;
    }

    /**
     * Updates rows whose {@code mLastInsert} columns less than {@code mLastInsert}.
     *
     * @return this.
     */

    public LogAndLogRecipient_Updater mLastInsertLt(long mLastInsert) {
        where(schema.mLastInsert, "<", mLastInsert);
        return this;
    }

    /**
     * Updates rows whose {@code mLastInsert} columns do not equal {@code mLastInsert}.
     *
     * @return this.
     */

    public LogAndLogRecipient_Updater mLastInsertNotEq(long mLastInsert) {
        where(schema.mLastInsert, "<>", mLastInsert);
        return this;
    }

    /**
     * Updates rows whose {@code mLastInsert} columns are not in the {@code values}.
     *
     * @return this.
     */

    public LogAndLogRecipient_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        in(true, schema.mLastInsert, values);
        return this;
    }

    /**
     * Updates rows whose {@code mLastInsert} columns are not in the {@code values}.
     *
     * @return this.
     */

    public final LogAndLogRecipient_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Returns the instance given at construction; the copy constructor reads it from here.
     */
    @Override
    @NonNull
    public LogAndLogRecipient_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor behind clone; it takes the schema from the source so both updaters target
     * the same columns.
     */
    public LogAndLogRecipient_Updater(LogAndLogRecipient_Updater updater) {
        super(updater);
        this.schema = updater.getSchema();
    }

    /**
     * Goes through the copy constructor so the final schema field is set on the copy.
     */
    @Override
    public LogAndLogRecipient_Updater clone() {
        return new LogAndLogRecipient_Updater(this);
    }

    /**
     * Starts an updater from a relation and takes that relation's schema.
     */
    public LogAndLogRecipient_Updater(LogAndLogRecipient_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
