/*
 * Builds a DELETE on LogField rows. Each method adds a comparison, inclusive range or membership
 * condition on mId or mLastInsert through the inherited where, whereBetween and in helpers and
 * returns the deleter for chaining. The conditions gathered before the inherited execution decide
 * which rows are removed.
 */
package com.pelriria.android.core.data.source.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class LogField_Deleter extends RxDeleter<LogField, LogField_Deleter> {
    /**
     * Column objects passed to every condition method.
     */
    final LogField_Schema schema;

    public LogField_Deleter(RxOrmaConnection conn, LogField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * The schema comes from the relation so that conditions use the same columns it does.
     */
    public LogField_Deleter(LogField_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    @Override @NonNull
    public LogField_Schema getSchema() {
        return this.schema;
    }

    @Override
    public LogField_Deleter clone() {
        LogField_Deleter that = new LogField_Deleter(this);
        return that;
    }

    public LogField_Deleter(LogField_Deleter another) {
        super(another);
        this.schema = another.getSchema();
    }

    /**
     * Inclusive range: mIdBetween(3, 5) removes ids 3, 4 and 5. When begin is above end, nothing
     * is removed.
     */
    public LogField_Deleter mIdBetween(long begin, long end) {
        return whereBetween(schema.mId, begin, end);
    }

    public LogField_Deleter mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public LogField_Deleter mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public LogField_Deleter mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public LogField_Deleter mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public LogField_Deleter mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    /**
     * Deletes every row whose id differs from value, so mIdNotEq(1) keeps only id 1.
     */
    public LogField_Deleter mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * false builds IN and true builds NOT IN. The negated form removes every row outside the list:
     * mIdNotIn(1L, 2L) keeps only ids 1 and 2.
     */
    public LogField_Deleter mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public LogField_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * The arguments are wrapped with Arrays.asList and forwarded to the Collection overload.
     */
    public final LogField_Deleter mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public final LogField_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * The same inclusive range applied to mLastInsert: bounds 10 and 20 remove rows holding 10
     * through 20.
     */
    public LogField_Deleter mLastInsertBetween(long begin, long end) {
        return whereBetween(schema.mLastInsert, begin, end);
    }

    public LogField_Deleter mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public LogField_Deleter mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public LogField_Deleter mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public LogField_Deleter mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public LogField_Deleter mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    /**
     * Removes every row whose mLastInsert differs from value.
     */
    public LogField_Deleter mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public LogField_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public LogField_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final LogField_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public final LogField_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }
}
