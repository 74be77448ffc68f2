/*
 * Fluent filter builder for Phone rows: each method adds a clause on the id or __last_insert
 * column through the base class helpers in, where and whereBetween, then returns the builder so
 * calls chain. The column objects come from the Phone_Schema held in schema. Every constructor
 * sets that field, whether it starts from a connection, copies another condition or starts from a
 * Phone_Relation.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class Phone_AssociationCondition extends AssociationCondition<Phone, Phone_AssociationCondition> {

    /**
     * Source of the mId and mLastInsert column objects that every clause method reads; a null
     * schema would make those methods throw.
     */
    final Phone_Schema schema;

    public Phone_AssociationCondition(OrmaConnection conn, Phone_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public Phone_Schema getSchema() {
        return schema;
    }

    // Column `id` IN (...)
    public Phone_AssociationCondition mIdIn(@NonNull  Collection<Long> id) {
        // The first argument picks the form: false yields IN and true yields NOT IN, as the paired
        // NotIn method shows.
        return in(false, schema.mId, id);
    }

    public Phone_AssociationCondition mIdNotIn(@NonNull Collection<Long> id) {
        return in(true, schema.mId, id);
    }

    /**
     * Varargs forms wrap the array with Arrays.asList and delegate, so mIdIn(1L, 2L) ends in
     * in(false, schema.mId, [1, 2]); being final, they cannot be overridden apart from the
     * collection overload.
     */
    public final Phone_AssociationCondition mIdIn(@NonNull  Long ... id) {
        return mIdIn(Arrays.asList(id));
    }

    public final Phone_AssociationCondition mIdNotIn(@NonNull Long... id) {
        return mIdNotIn(Arrays.asList(id));
    }

    // Column `__last_insert` IN (...)
    public Phone_AssociationCondition mLastInsertIn(@NonNull  Collection<Long> lastInsert) {
        return in(false, schema.mLastInsert, lastInsert);
    }

    public Phone_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> lastInsert) {
        return in(true, schema.mLastInsert, lastInsert);
    }

    public final Phone_AssociationCondition mLastInsertIn(@NonNull  Long ... lastInsert) {
        return mLastInsertIn(Arrays.asList(lastInsert));
    }

    public final Phone_AssociationCondition mLastInsertNotIn(@NonNull Long... lastInsert) {
        return mLastInsertNotIn(Arrays.asList(lastInsert));
    }

    @Override
    public Phone_AssociationCondition clone() {
        // Cloning goes through the copy constructor, so the copy also carries the schema.
        return new Phone_AssociationCondition(this);
    }

    public Phone_AssociationCondition(Phone_AssociationCondition clone) {
        super(clone);
        // The base constructor copies the clause state; the schema is assigned here because this
        // class declares that field itself.
        schema = clone.getSchema();
    }

    public Phone_AssociationCondition(Phone_Relation relation) {
        super(relation);
        // Starts from a relation's state and reuses its schema.
        schema = relation.getSchema();
    }


    // Column `id` BETWEEN value AND value
    public Phone_AssociationCondition mIdBetween(long start, long end) {
        // Adds an inclusive range on id; start and end go into the clause in the order given.
        return whereBetween(schema.mId, start, end);
    }

    // Column `id` = value
    public Phone_AssociationCondition mIdEq(long id) {
        return where(schema.mId , "=" , id);
    }

    // Column `id` >= value
    public Phone_AssociationCondition mIdGe(long id) {
        return where(schema.mId , ">=" , id);
    }

    // Column `id` > value
    public Phone_AssociationCondition mIdGt(long id) {
        return where(schema.mId , ">" , id);
    }

    // Column `id` <= value
    public Phone_AssociationCondition mIdLe(long id) {
        return where(schema.mId , "<=" , id);
    }

    // Column `id` < value
    public Phone_AssociationCondition mIdLt(long id) {
        return where(schema.mId , "<" , id);
    }

    // Column `id` != value
    public Phone_AssociationCondition mIdNotEq(long id) {
        // SQL writes not-equal as <>, which is what the != label above stands for.
        return where(schema.mId , "<>" , id);
    }

    // Column `__last_insert` BETWEEN value AND value
    public Phone_AssociationCondition mLastInsertBetween(long start, long end) {
        // The __last_insert methods mirror the id ones clause for clause.
        return whereBetween(schema.mLastInsert, start, end);
    }

    // Column `__last_insert` = value
    public Phone_AssociationCondition mLastInsertEq(long lastInsert) {
        return where(schema.mLastInsert , "=" , lastInsert);
    }

    // Column `__last_insert` >= value
    public Phone_AssociationCondition mLastInsertGe(long lastInsert) {
        return where(schema.mLastInsert , ">=" , lastInsert);
    }

    // Column `__last_insert` > value
    public Phone_AssociationCondition mLastInsertGt(long lastInsert) {
        return where(schema.mLastInsert , ">" , lastInsert);
    }

    // Column `__last_insert` <= value
    public Phone_AssociationCondition mLastInsertLe(long lastInsert) {
        return where(schema.mLastInsert , "<=" , lastInsert);
    }

    // Column `__last_insert` < value
    public Phone_AssociationCondition mLastInsertLt(long lastInsert) {
        return where(schema.mLastInsert , "<" , lastInsert);
    }

    // Column `__last_insert` != value
    public Phone_AssociationCondition mLastInsertNotEq(long lastInsert) {
        return where(schema.mLastInsert , "<>" , lastInsert);
    }
}
