/*
 * Builds UPDATE statements for LogAndLogRecipient rows on top of Orma's RxUpdater. The setter
 * methods named after a property (mId1, mId2, mLastInsert) record a new column value in the base
 * class's contents. The In, Eq, comparison, pattern and Between methods add conditions that choose
 * which rows change. Every one of these methods returns the updater, so values and conditions can
 * be chained in any order before the inherited execution runs. The schema field supplies the
 * column objects for the conditions, while the setters name their columns directly as
 * backtick-quoted strings.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

public class LogAndLogRecipient_Updater extends RxUpdater<LogAndLogRecipient, LogAndLogRecipient_Updater> {
    /**
     * Column metadata used by the condition methods; the setters do not read it.
     */
    final LogAndLogRecipient_Schema schema;
    
    public LogAndLogRecipient_Updater(RxOrmaConnection conn, LogAndLogRecipient_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Null is written through putNull, so passing null sets model1 to SQL NULL in the matched
     * rows.
     */
    public LogAndLogRecipient_Updater mId1(@Nullable String v) {
        if (v == null) {
            this.contents.putNull("`model1`");
        } else {
            this.contents.put("`model1`", v);
        }
        return this;
    }

    public final LogAndLogRecipient_Updater mId1In(@NonNull String... mId1) {
        return mId1In(Arrays.asList(mId1));
    }
    
    /**
     * Uses the same IN construction as the selector: false gives IN, and the NotIn form passes
     * true for NOT IN.
     */
    public LogAndLogRecipient_Updater mId1In(@NonNull Collection<String> mId1) {
        return in(false, schema.mId1, mId1);
    }

    public final LogAndLogRecipient_Updater mId1NotIn(@NonNull String... mId1) {
        return mId1NotIn(Arrays.asList(mId1));
    }
    
    public LogAndLogRecipient_Updater mId1NotIn(@NonNull Collection<String> mId1) {
        return in(true, schema.mId1, mId1);
    }

    /**
     * A setter and a condition on the same column are independent: mId1("b").mId1Eq("a") changes
     * model1 from "a" to "b" in the rows where it was "a".
     */
    public LogAndLogRecipient_Updater mId1Eq(@NonNull String mId1) {
        return where(schema.mId1, "=", mId1);
    }
    
    public LogAndLogRecipient_Updater mId1NotEq(@NonNull String mId1) {
        return where(schema.mId1, "<>", mId1);
    }
    
    public LogAndLogRecipient_Updater mId1Lt(@NonNull String mId1) {
        return where(schema.mId1, "<", mId1);
    }
    
    public LogAndLogRecipient_Updater mId1Le(@NonNull String mId1) {
        return where(schema.mId1, "<=", mId1);
    }
    
    public LogAndLogRecipient_Updater mId1Gt(@NonNull String mId1) {
        return where(schema.mId1, ">", mId1);
    }
    
    public LogAndLogRecipient_Updater mId1Ge(@NonNull String mId1) {
        return where(schema.mId1, ">=", mId1);
    }
    
    public LogAndLogRecipient_Updater mId1Glob(@NonNull String mId1) {
        return where(schema.mId1, "GLOB", mId1);
    }
    
    public LogAndLogRecipient_Updater mId1NotGlob(@NonNull String mId1) {
        return where(schema.mId1, "NOT GLOB", mId1);
    }

    public LogAndLogRecipient_Updater mId1Like(@NonNull String mId1) {
        return where(schema.mId1, "LIKE", mId1);
    }
    
    public LogAndLogRecipient_Updater mId1NotLike(@NonNull String mId1) {
        return where(schema.mId1, "NOT LIKE", mId1);
    }
    
    /**
     * Rows with a NULL model1 can be matched only through this method or its negation, because
     * comparing NULL with = in SQL is never true.
     */
    public LogAndLogRecipient_Updater mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }
    
    public LogAndLogRecipient_Updater mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    /**
     * Applies the same null handling as mId1, for the `model2` column.
     */
    public LogAndLogRecipient_Updater mId2(@Nullable Long v) {
        if (v == null) {
            this.contents.putNull("`model2`");
        } else {
            this.contents.put("`model2`", v);
        }
        return this;
    }

    /**
     * Takes a primitive long, so __last_insert can be set to a number but never to NULL through
     * this method.
     */
    public LogAndLogRecipient_Updater mLastInsert(long v) {
        this.contents.put("`__last_insert`", v);
        return this;
    }

    public final LogAndLogRecipient_Updater mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }
    
    public LogAndLogRecipient_Updater mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public final LogAndLogRecipient_Updater mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }
    
    public LogAndLogRecipient_Updater mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    public LogAndLogRecipient_Updater mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }
    
    public LogAndLogRecipient_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }
    
    public LogAndLogRecipient_Updater mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }
    
    public LogAndLogRecipient_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }
    
    public LogAndLogRecipient_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }
    
    public LogAndLogRecipient_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }
    
    public LogAndLogRecipient_Updater mLastInsertBetween(long a, long b) {
        return whereBetween(schema.mLastInsert, a, b);
    }
    
    /**
     * The id conditions pick rows by mId: mIdEq(7) combined with a setter updates only the row
     * whose id is 7, and none of the setters here writes the id column itself.
     */
    public final LogAndLogRecipient_Updater mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }
    
    public LogAndLogRecipient_Updater mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    public final LogAndLogRecipient_Updater mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }
    
    public LogAndLogRecipient_Updater mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public LogAndLogRecipient_Updater mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }
    
    public LogAndLogRecipient_Updater mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }
    
    public LogAndLogRecipient_Updater mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }
    
    public LogAndLogRecipient_Updater mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }
    
    public LogAndLogRecipient_Updater mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }
    
    public LogAndLogRecipient_Updater mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }
    
    public LogAndLogRecipient_Updater mIdBetween(long a, long b) {
        return whereBetween(schema.mId, a, b);
    }
    
    /**
     * Returns the schema captured at construction, which the copy constructor reuses.
     */
    @Override
    @NonNull
    public LogAndLogRecipient_Schema getSchema() {
        return schema;
    }

    /**
     * Hands the source updater to the base class and reuses its schema, which clone relies on.
     */
    public LogAndLogRecipient_Updater(LogAndLogRecipient_Updater updater) {
        super(updater);
        schema = updater.getSchema();
    }

    /**
     * Built through the copy constructor and typed as this class, so the setters and conditions
     * stay available on the result.
     */
    @Override
    public LogAndLogRecipient_Updater clone() {
        return new LogAndLogRecipient_Updater(this);
    }

    /**
     * Creates an updater from a relation, taking the relation's schema for its conditions.
     */
    public LogAndLogRecipient_Updater(LogAndLogRecipient_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }
}
