/*
 * Collects the conditions for an Orma Rx delete on Tax rows. Each method adds an equality,
 * comparison, range or membership test on the id or last-insert column of the shared schema. It
 * then returns the deleter so calls chain before the delete runs. The schema comes from the
 * constructor arguments, a copied deleter or a relation.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class Tax_Deleter extends RxDeleter<Tax, Tax_Deleter> {
    /**
     * Shared column metadata that the condition methods read.
     */
    final Tax_Schema schema;

    public Tax_Deleter(RxOrmaConnection conn, Tax_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    // Column Selectors
    public Tax_Deleter mIdBetween(long start, long end) {
        // Both ends are included: mIdBetween(5, 7) deletes ids 5, 6 and 7 when the delete runs.
        return whereBetween(schema.mId, start, end);
    }

    public Tax_Deleter mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public Tax_Deleter mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public Tax_Deleter mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public Tax_Deleter mIdIn(@NonNull Collection<Long> list) {
        // The false flag gives IN, and the NotIn methods pass true for NOT IN.
        return in(false, schema.mId, list);
    }

    public final Tax_Deleter mIdIn(@NonNull Long... values) {
        // Wraps the varargs with Arrays.asList and reuses the collection overload.
        return mIdIn(Arrays.asList(values));
    }

    public Tax_Deleter mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public Tax_Deleter mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public Tax_Deleter mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public Tax_Deleter mIdNotIn(@NonNull Collection<Long> list) {
        return in(true, schema.mId, list);
    }

    public final Tax_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public Tax_Deleter mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    public Tax_Deleter mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public Tax_Deleter mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public Tax_Deleter mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public Tax_Deleter mLastInsertIn(@NonNull Collection<Long> list) {
        return in(false, schema.mLastInsert, list);
    }

    public final Tax_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public Tax_Deleter mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public Tax_Deleter mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public Tax_Deleter mLastInsertNotEq(long value) {
        // <> removes rows unequal to the value, but rows whose last-insert value is NULL fail the
        // test and are kept.
        return where(schema.mLastInsert, "<>", value);
    }

    public Tax_Deleter mLastInsertNotIn(@NonNull Collection<Long> list) {
        return in(true, schema.mLastInsert, list);
    }

    public final Tax_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @Override
    @NonNull
    public Tax_Schema getSchema() {
        return schema;
    }

    // Cloning
    public Tax_Deleter(Tax_Deleter old) {
        // Copies the parent deleter through super(old) and shares its schema.
        super(old);
        this.schema = old.getSchema();
    }

    @Override
    public Tax_Deleter clone() {
        // Keeps the Tax_Deleter type by going through the copy constructor.
        return new Tax_Deleter(this);
    }

    // Constructors
    public Tax_Deleter(Tax_Relation relation) {
        // Binds the deleter to a relation and takes that relation's schema.
        super(relation);
        this.schema = relation.getSchema();
    }
}
