/*
 * Paper_Deleter narrows an Rx-based delete of Paper rows by the mId and mLastInsert columns of
 * Paper_Schema. It offers the same clause methods as Paper_AssociationCondition, each adding one
 * clause and returning the deleter for chaining. These clauses decide which rows the delete
 * removes. Each constructor fixes the schema, and clone copies through the copy constructor.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings({"UnusedDeclaration", "WeakerAccess"})
public class Paper_Deleter
        extends RxDeleter<Paper, Paper_Deleter> {
    final Paper_Schema schema;

    // Takes the RxOrmaConnection the delete will run on and the schema that supplies the column
    // objects.
    public Paper_Deleter(RxOrmaConnection conn, Paper_Schema r) {
        super(conn);
        schema = r;
    }

    public final Paper_Deleter mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public Paper_Deleter mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final Paper_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public Paper_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    // As with mId, the varargs form defers to the Collection form, where in(false, ...) yields IN
    // and in(true, ...) yields NOT IN.
    public final Paper_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public Paper_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final Paper_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public Paper_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    @NonNull
    @Override
    public Paper_Schema getSchema() {
        return schema;
    }

    public Paper_Deleter mIdBetween(long min, long max) {
        return whereBetween(schema.mId, min, max);
    }

    public Paper_Deleter mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public Paper_Deleter mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public Paper_Deleter mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public Paper_Deleter mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public Paper_Deleter mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public Paper_Deleter mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    // The range is inclusive, so mLastInsertBetween(10, 20) matches 10 and 20 as well as the
    // values between them.
    public Paper_Deleter mLastInsertBetween(long min, long max) {
        return whereBetween(schema.mLastInsert, min, max);
    }

    public Paper_Deleter mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public Paper_Deleter mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public Paper_Deleter mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public Paper_Deleter mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public Paper_Deleter mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public Paper_Deleter mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    // This is the copy constructor behind clone; the copy keeps the original's schema.
    public Paper_Deleter(Paper_Deleter cond) {
        super(cond);
        schema = cond.getSchema();
    }

    @Override
    public Paper_Deleter clone() {
        return new Paper_Deleter(this);
    }

    // Starts a delete from a Paper_Relation, reusing that relation's schema.
    public Paper_Deleter(Paper_Relation r) {
        super(r);
        schema = r.getSchema();
    }
}
