/*
 * Entry point for queries on the table, carrying the same column conditions and orderings as the
 * selector and deleter. It hands itself to the Adyen_Selector, Adyen_Deleter and Adyen_Updater
 * constructors, so each one starts from this relation and its schema. Conditions and orderings are
 * built by passing schema column definitions to the inherited where, in, whereBetween and orderBy
 * of the Orma RxRelation base. upsertWithoutTransaction writes one model by trying an UPDATE by id
 * and falling back to an INSERT, then reads the stored row back. reload reads a model again by id.
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

/**
 * Query, update and delete entry point for the table Adyen
 */
@SuppressWarnings({"WeakerAccess", "unused", "RedundantSuppression", "SameParameterValue"})
public class Adyen_Relation extends RxRelation<Adyen, Adyen_Relation> {

    // Shared by all condition and ordering methods and passed on to every selector, deleter and
    // updater made from this relation.
    final Adyen_Schema schema;

    public Adyen_Relation(RxOrmaConnection conn, Adyen_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public Adyen_Selector selector() {
        // A new selector is created on each call; upsertWithoutTransaction and reload use one to
        // read a row by id.
        return new Adyen_Selector(this);
    }

    @NonNull
    @Override
    public Adyen_Deleter deleter() {
        return new Adyen_Deleter(this);
    }

    @NonNull
    @Override
    public Adyen_Updater updater() {
        return new Adyen_Updater(this);
    }

    public Adyen_Relation mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public Adyen_Relation mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public Adyen_Relation mIdIn(@NonNull Collection<Long> in) {
        // false selects IN here, while mIdNotIn passes true for NOT IN.
        return in(false, schema.mId, in);
    }

    public Adyen_Relation mIdNotIn(@NonNull Collection<Long> notIn) {
        return in(true, schema.mId, notIn);
    }

    public final Adyen_Relation mIdIn(@NonNull Long... in) {
        // Varargs form: Arrays.asList wraps the array and delegates to the collection overload.
        return mIdIn(Arrays.asList(in));
    }

    public final Adyen_Relation mIdNotIn(@NonNull Long... notIn) {
        return mIdNotIn(Arrays.asList(notIn));
    }

    public Adyen_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public Adyen_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public Adyen_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public Adyen_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public Adyen_Relation mIdBetween(long start, long end) {
        return whereBetween(schema.mId, start, end);
    }

    public Adyen_Relation mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Adyen_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public Adyen_Relation mLastInsertIn(@NonNull Collection<Long> in) {
        return in(false, schema.mLastInsert, in);
    }

    public Adyen_Relation mLastInsertNotIn(@NonNull Collection<Long> notIn) {
        return in(true, schema.mLastInsert, notIn);
    }

    public final Adyen_Relation mLastInsertIn(@NonNull Long... in) {
        return mLastInsertIn(Arrays.asList(in));
    }

    public final Adyen_Relation mLastInsertNotIn(@NonNull Long... notIn) {
        return mLastInsertNotIn(Arrays.asList(notIn));
    }

    public Adyen_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public Adyen_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public Adyen_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public Adyen_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public Adyen_Relation mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    public Adyen_Relation orderByMIdAsc() {
        // The ordering term comes from the mId column definition; the Desc variants differ only in
        // direction.
        return orderBy(schema.mId.orderInAscending());
    }

    public Adyen_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public Adyen_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public Adyen_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @Override
    @NonNull
    public Adyen upsertWithoutTransaction(@NonNull Adyen model) {
        // Keys are the escaped column names. __id is left out, so an insert lets the database
        // choose the id.
        ContentValues v = new ContentValues();
        v.put("`__last_insert`", model.getLastInsert());
        v.put("`publicKey`", model.getPublicKey());

        // An id of 0 marks a model never stored, so the update is skipped. For any other id the
        // update runs first, and if it touches a row that row is read back by id. If no row has
        // that id, execute returns 0 and control falls to the insert. The new row then gets an id
        // chosen by the database, not the model's id: a model with id 7 and no row 7 ends up under
        // a fresh autoincrement id.
        if (model.getId() != 0 && updater().mIdEq(model.getId()).putAll(v).execute() != 0) {
            return selector().mIdEq(model.getId()).value();
        }

        // conflict algorithm 0: plain INSERT
        long id = conn.insert(this.schema, v, 0);
        // Reads the row back by the row id that insert returned, so the result carries the
        // assigned id and any column defaults.
        return conn.findByRowId(this.schema, id);
    }

    @CheckResult
    @NonNull
    public Adyen reload(@NonNull Adyen model) {
        // Fetches a fresh copy by the model's id and returns it; the argument is only read for its
        // id, so callers must use the returned object.
        return selector().mIdEq(model.getId()).value();
    }

    @NonNull
    @Override
    public Adyen_Schema getSchema() {
        return schema;
    }

    // Copy constructor behind clone: the base constructor receives the original relation and the
    // schema is taken from it.
    public Adyen_Relation(Adyen_Relation orig) {
        super(orig);
        this.schema = orig.getSchema();
    }

    @Override
    public Adyen_Relation clone() {
        return new Adyen_Relation(this);
    }
}
