package com.pelriria.android.core.data.api.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * Builds a DELETE on the LogField table. Each condition method adds to the WHERE clause and
 * returns this deleter, so calls chain and their conditions combine.
 */
public class LogField_Deleter extends RxDeleter<LogField, LogField_Deleter> {

    final LogField_Schema schema;

    public LogField_Deleter(RxOrmaConnection conn, LogField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor used by clone(). The copy shares the same schema object.
     */
    public LogField_Deleter(LogField_Deleter that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Starts from a relation and keeps its conditions, so a delete reached through a relation only
     * removes rows the relation already matches.
     */
    public LogField_Deleter(LogField_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public LogField_Deleter clone() {
        return new LogField_Deleter(this);
    }

    @NonNull
    @Override
    public LogField_Schema getSchema() {
        return schema;
    }

    /**
     * The primary key ID
     * 
     * @param mId A value for "__id"
     * @return this
     */
    public LogField_Deleter mIdBetween(long mId, long mId2) {
        // BETWEEN includes both ends. mIdBetween(3, 5) matches ids 3, 4 and 5, while reversed
        // bounds such as (5, 3) match nothing.
        return whereBetween(schema.mId, mId, mId2);
    }

    /**
     * The primary key ID
     * 
     * @param mId A value for "__id"
     * @return this
     */
    public LogField_Deleter mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    /**
     * The primary key ID
     * 
     * @param mId A value for "__id"
     * @return this
     */
    public LogField_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * The primary key ID
     * 
     * @param mId A value for "__id"
     * @return this
     */
    public LogField_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * The primary key ID
     * 
     * @param mId A value for "__id"
     * @return this
     */
    public LogField_Deleter mIdIn(@NonNull Collection<Long> mId) {
        // The false flag gives IN. mIdNotIn uses the same helper with true to get NOT IN.
        return in(false, schema.mId, mId);
    }

    public final LogField_Deleter mIdIn(@NonNull Long... mId) {
        // Arrays.asList views the varargs array as a list without copying it.
        return mIdIn(Arrays.asList(mId));
    }

    /**
     * The primary key ID
     * 
     * @param mId A value for "__id"
     * @return this
     */
    public LogField_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * The primary key ID
     * 
     * @param mId A value for "__id"
     * @return this
     */
    public LogField_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * The primary key ID
     * 
     * @param mId A value for "__id"
     * @return this
     */
    public LogField_Deleter mIdNotEq(long mId) {
        // "<>" is the SQL not-equal operator.
        return where(schema.mId, "<>", mId);
    }

    /**
     * The primary key ID
     * 
     * @param mId A value for "__id"
     * @return this
     */
    public LogField_Deleter mIdNotIn(@NonNull Collection<Long> mId) {
        // True negates the set test, so rows whose id is listed are kept and all others are
        // deleted.
        return in(true, schema.mId, mId);
    }

    public final LogField_Deleter mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    /**
     * The last insert value
     * 
     * @param mLastInsert A value for "__last_insert"
     * @return this
     */
    public LogField_Deleter mLastInsertBetween(long mLastInsert, long mLastInsert2) {
        // Inclusive on both ends, like mIdBetween: (10, 20) matches 10 and 20 as well as the
        // values between.
        return whereBetween(schema.mLastInsert, mLastInsert, mLastInsert2);
    }

    /**
     * The last insert value
     * 
     * @param mLastInsert A value for "__last_insert"
     * @return this
     */
    public LogField_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /**
     * The last insert value
     * 
     * @param mLastInsert A value for "__last_insert"
     * @return this
     */
    public LogField_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /**
     * The last insert value
     * 
     * @param mLastInsert A value for "__last_insert"
     * @return this
     */
    public LogField_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * The last insert value
     * 
     * @param mLastInsert A value for "__last_insert"
     * @return this
     */
    public LogField_Deleter mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public final LogField_Deleter mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    /**
     * The last insert value
     * 
     * @param mLastInsert A value for "__last_insert"
     * @return this
     */
    public LogField_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * The last insert value
     * 
     * @param mLastInsert A value for "__last_insert"
     * @return this
     */
    public LogField_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * The last insert value
     * 
     * @param mLastInsert A value for "__last_insert"
     * @return this
     */
    public LogField_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * The last insert value
     * 
     * @param mLastInsert A value for "__last_insert"
     * @return this
     */
    public LogField_Deleter mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    public final LogField_Deleter mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }
}
