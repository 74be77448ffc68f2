/*
 * Builds a deletion of Phone rows narrowed by clauses on the id and __last_insert columns, on top
 * of Orma's Rx deleter, with each method returning the deleter for chaining.
 * Phone_Relation.deleter passes itself to the relation constructor here; otherwise a deleter
 * starts from an Rx connection and a schema. The schema field supplies the column objects every
 * clause needs.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class Phone_Deleter extends RxDeleter<Phone, Phone_Deleter> {

    /**
     * Set in each of the three constructors; every clause method dereferences it for its column.
     */
    final Phone_Schema schema;

    public Phone_Deleter(RxOrmaConnection conn, Phone_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public Phone_Schema getSchema() {
        return schema;
    }

    // Column `id` IN (...)
    public Phone_Deleter mIdIn(@NonNull  Collection<Long> id) {
        // in with false builds IN, and with true builds NOT IN.
        return in(false, schema.mId, id);
    }

    public Phone_Deleter mIdNotIn(@NonNull Collection<Long> id) {
        return in(true, schema.mId, id);
    }

    /**
     * The array form converts with Arrays.asList and reuses the collection overload, so mIdIn(3L)
     * and mIdIn(Arrays.asList(3L)) add the same clause.
     */
    public final Phone_Deleter mIdIn(@NonNull  Long ... id) {
        return mIdIn(Arrays.asList(id));
    }

    public final Phone_Deleter mIdNotIn(@NonNull Long... id) {
        return mIdNotIn(Arrays.asList(id));
    }

    // Column `__last_insert` IN (...)
    public Phone_Deleter mLastInsertIn(@NonNull  Collection<Long> lastInsert) {
        return in(false, schema.mLastInsert, lastInsert);
    }

    public Phone_Deleter mLastInsertNotIn(@NonNull Collection<Long> lastInsert) {
        return in(true, schema.mLastInsert, lastInsert);
    }

    public final Phone_Deleter mLastInsertIn(@NonNull  Long ... lastInsert) {
        return mLastInsertIn(Arrays.asList(lastInsert));
    }

    public final Phone_Deleter mLastInsertNotIn(@NonNull Long... lastInsert) {
        return mLastInsertNotIn(Arrays.asList(lastInsert));
    }

    @Override
    public Phone_Deleter clone() {
        // Copies through the constructor below, keeping the schema alongside the copied base
        // state.
        return new Phone_Deleter(this);
    }

    public Phone_Deleter(Phone_Deleter clone) {
        super(clone);
        schema = clone.getSchema();
    }

    public Phone_Deleter(Phone_Relation relation) {
        super(relation);
        // Reuses the relation's schema, so the deleter and the relation name the same table.
        schema = relation.getSchema();
    }


    // Column `id` BETWEEN value AND value
    public Phone_Deleter mIdBetween(long start, long end) {
        // Inclusive range: mIdBetween(10, 20) matches ids 10 through 20.
        return whereBetween(schema.mId, start, end);
    }

    // Column `id` = value
    public Phone_Deleter mIdEq(long id) {
        // where takes the column, the operator text and the value; the comparison methods differ
        // only in that operator.
        return where(schema.mId , "=" , id);
    }

    // Column `id` >= value
    public Phone_Deleter mIdGe(long id) {
        return where(schema.mId , ">=" , id);
    }

    // Column `id` > value
    public Phone_Deleter mIdGt(long id) {
        return where(schema.mId , ">" , id);
    }

    // Column `id` <= value
    public Phone_Deleter mIdLe(long id) {
        return where(schema.mId , "<=" , id);
    }

    // Column `id` < value
    public Phone_Deleter mIdLt(long id) {
        return where(schema.mId , "<" , id);
    }

    // Column `id` != value
    public Phone_Deleter mIdNotEq(long id) {
        // <> is SQL's not-equal operator.
        return where(schema.mId , "<>" , id);
    }

    // Column `__last_insert` BETWEEN value AND value
    public Phone_Deleter mLastInsertBetween(long start, long end) {
        // Same clause set as for id, applied to __last_insert.
        return whereBetween(schema.mLastInsert, start, end);
    }

    // Column `__last_insert` = value
    public Phone_Deleter mLastInsertEq(long lastInsert) {
        return where(schema.mLastInsert , "=" , lastInsert);
    }

    // Column `__last_insert` >= value
    public Phone_Deleter mLastInsertGe(long lastInsert) {
        return where(schema.mLastInsert , ">=" , lastInsert);
    }

    // Column `__last_insert` > value
    public Phone_Deleter mLastInsertGt(long lastInsert) {
        return where(schema.mLastInsert , ">" , lastInsert);
    }

    // Column `__last_insert` <= value
    public Phone_Deleter mLastInsertLe(long lastInsert) {
        return where(schema.mLastInsert , "<=" , lastInsert);
    }

    // Column `__last_insert` < value
    public Phone_Deleter mLastInsertLt(long lastInsert) {
        return where(schema.mLastInsert , "<" , lastInsert);
    }

    // Column `__last_insert` != value
    public Phone_Deleter mLastInsertNotEq(long lastInsert) {
        return where(schema.mLastInsert , "<>" , lastInsert);
    }
}
