/*
 * Describes a DELETE on CheckField rows, narrowed by chained conditions on mId and mLastInsert.
 * Each method hands a schema column and an operator to a base-class helper and returns a deleter,
 * so filters can be chained, as in mIdGe(10).mLastInsertLt(500). Running the delete is left to the
 * RxDeleter base class.
 */
package com.pelriria.android.core.data.source.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class CheckField_Deleter extends RxDeleter<CheckField, CheckField_Deleter> {
    /**
     * Column source for every filter. It is set by each constructor from the argument, the copied
     * deleter or the relation.
     */
    final CheckField_Schema schema;

    public CheckField_Deleter(RxOrmaConnection conn, CheckField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public CheckField_Deleter(CheckField_Deleter deleter) {
        // Takes the schema from the source deleter and passes the rest of the copy to the base
        // class.
        super(deleter);
        this.schema = deleter.getSchema();
    }

    @Override
    public CheckField_Deleter clone() {
        return new CheckField_Deleter(this);
    }

    public CheckField_Deleter(CheckField_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Inclusive BETWEEN: mIdBetween(10, 20) targets ids 10 through 20.
     */
    public CheckField_Deleter mIdBetween(long lower, long upper) {
        return whereBetween(schema.mId, lower, upper);
    }

    public CheckField_Deleter mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public CheckField_Deleter mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public CheckField_Deleter mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * The false flag gives IN; the NotIn methods pass true, so mIdNotIn(1L, 2L) spares ids 1 and
     * 2.
     */
    public CheckField_Deleter mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Varargs form, wrapped by Arrays.asList and passed to the collection overload.
     */
    public final CheckField_Deleter mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public CheckField_Deleter mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public CheckField_Deleter mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public CheckField_Deleter mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public CheckField_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final CheckField_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Same operators as the mId filters, on the mLastInsert column.
     */
    public CheckField_Deleter mLastInsertBetween(long lower, long upper) {
        return whereBetween(schema.mLastInsert, lower, upper);
    }

    public CheckField_Deleter mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public CheckField_Deleter mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public CheckField_Deleter mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public CheckField_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final CheckField_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public CheckField_Deleter mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public CheckField_Deleter mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public CheckField_Deleter mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public CheckField_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final CheckField_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @Override
    @NonNull
    public CheckField_Schema getSchema() {
        return schema;
    }
}
