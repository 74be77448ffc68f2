/*
 * Narrows which CheckAndEquipment rows a bulk delete removes, with the same column filters as the
 * association condition but built on RxDeleter and an RxOrmaConnection. A deleter is made from a
 * connection and schema, copied from another deleter, or opened from a relation, which is how
 * CheckAndEquipment_Relation.deleter() creates one. Each filter method adds one condition on mId1,
 * mId or mLastInsert and returns the deleter type for chaining. This class only adds filters and
 * runs no statement itself.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * Deleter is a direct way to delete a bunch of CheckAndEquipment instances.
 */
public class CheckAndEquipment_Deleter extends RxDeleter<CheckAndEquipment, CheckAndEquipment_Deleter> {

    /**
     * Schema shared with the relation or deleter this one came from; every filter method reads its
     * column here.
     */
    final CheckAndEquipment_Schema schema;

    /**
     * Builds a deleter directly on a connection with the schema the caller passes.
     */
    public CheckAndEquipment_Deleter(RxOrmaConnection conn, CheckAndEquipment_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    @NonNull
    public CheckAndEquipment_Schema getSchema() {
        return schema;
    }

    /**
     * Copies through the copy constructor, so the clone keeps the deleter type and the same
     * schema.
     */
    @Override
    public CheckAndEquipment_Deleter clone() {
        return new CheckAndEquipment_Deleter(this);
    }

    // Copy constructor
    public CheckAndEquipment_Deleter(CheckAndEquipment_Deleter deleter) {
        super(deleter);
        schema = deleter.getSchema();
    }

    public CheckAndEquipment_Deleter(CheckAndEquipment_Relation relation) {
        // Reached from CheckAndEquipment_Relation.deleter(); the schema comes from that relation,
        // so the deleter filters the same table's columns.
        super(relation);
        this.schema = relation.getSchema();
    }

    // Columns

    @NonNull
    public final CheckAndEquipment_Deleter mId1In(@NonNull String... values) {
        // The varargs form is turned into a list with Arrays.asList and handed to the Collection
        // overload.
        return mId1In(Arrays.asList(values));
    }

    @NonNull
    public CheckAndEquipment_Deleter mId1In(@NonNull Collection<String> values) {
        return in(false, schema.mId1, values);
    }

    @NonNull
    public final CheckAndEquipment_Deleter mId1NotIn(@NonNull String... values) {
        return mId1NotIn(Arrays.asList(values));
    }

    @NonNull
    public CheckAndEquipment_Deleter mId1NotIn(@NonNull Collection<String> values) {
        // NotIn flips the first in argument to true, so mId1NotIn("x") targets rows whose mId1 is
        // not in the list.
        return in(true, schema.mId1, values);
    }

    @NonNull
    public CheckAndEquipment_Deleter mId1Eq(@NonNull String value) {
        return where(schema.mId1, "=", value);
    }

    @NonNull
    public CheckAndEquipment_Deleter mId1NotEq(@NonNull String value) {
        return where(schema.mId1, "<>", value);
    }

    @NonNull
    public CheckAndEquipment_Deleter mId1Lt(@NonNull String value) {
        return where(schema.mId1, "<", value);
    }

    @NonNull
    public CheckAndEquipment_Deleter mId1Gt(@NonNull String value) {
        return where(schema.mId1, ">", value);
    }

    @NonNull
    public CheckAndEquipment_Deleter mId1Le(@NonNull String value) {
        return where(schema.mId1, "<=", value);
    }

    @NonNull
    public CheckAndEquipment_Deleter mId1Ge(@NonNull String value) {
        return where(schema.mId1, ">=", value);
    }

    @NonNull
    public CheckAndEquipment_Deleter mId1Glob(@NonNull String value) {
        // A pattern such as "*" matches every non-null mId1 under GLOB, which would widen the
        // delete to all such rows.
        return where(schema.mId1, "GLOB", value);
    }

    @NonNull
    public CheckAndEquipment_Deleter mId1NotGlob(@NonNull String value) {
        return where(schema.mId1, "NOT GLOB", value);
    }

    @NonNull
    public CheckAndEquipment_Deleter mId1Like(@NonNull String value) {
        return where(schema.mId1, "LIKE", value);
    }

    @NonNull
    public CheckAndEquipment_Deleter mId1NotLike(@NonNull String value) {
        return where(schema.mId1, "NOT LIKE", value);
    }

    @NonNull
    public CheckAndEquipment_Deleter mId1IsNull() {
        // IS NULL is passed as the whole clause text, with no value to bind.
        return where(schema.mId1, " IS NULL");
    }

    @NonNull
    public CheckAndEquipment_Deleter mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    @NonNull
    public final CheckAndEquipment_Deleter mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    @NonNull
    public CheckAndEquipment_Deleter mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    @NonNull
    public final CheckAndEquipment_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    @NonNull
    public CheckAndEquipment_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    @NonNull
    public CheckAndEquipment_Deleter mIdEq(long value) {
        // mIdEq(5) narrows the delete to the row whose mId is 5.
        return where(schema.mId, "=", value);
    }

    @NonNull
    public CheckAndEquipment_Deleter mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    @NonNull
    public CheckAndEquipment_Deleter mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    @NonNull
    public CheckAndEquipment_Deleter mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    @NonNull
    public CheckAndEquipment_Deleter mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    @NonNull
    public CheckAndEquipment_Deleter mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    @NonNull
    public CheckAndEquipment_Deleter mIdBetween(long start, long end) {
        // Range filter on mId; start and end reach whereBetween in the order given.
        return whereBetween(schema.mId, start, end);
    }

    @NonNull
    public final CheckAndEquipment_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    @NonNull
    public CheckAndEquipment_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    @NonNull
    public final CheckAndEquipment_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @NonNull
    public CheckAndEquipment_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        // NOT IN on mLastInsert, taking the boxed Long values from the Collection as given.
        return in(true, schema.mLastInsert, values);
    }

    @NonNull
    public CheckAndEquipment_Deleter mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    @NonNull
    public CheckAndEquipment_Deleter mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    @NonNull
    public CheckAndEquipment_Deleter mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    @NonNull
    public CheckAndEquipment_Deleter mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    @NonNull
    public CheckAndEquipment_Deleter mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    @NonNull
    public CheckAndEquipment_Deleter mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    @NonNull
    public CheckAndEquipment_Deleter mLastInsertBetween(long start, long end) {
        // Like every filter above, it returns the deleter type so more filters can follow.
        return whereBetween(schema.mLastInsert, start, end);
    }
}
