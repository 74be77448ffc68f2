/*
 * Reads and writes InsuranceOption rows for Orma's Rx layer, and hands out the selector, updater
 * and deleter that share its schema. Filters and orderings on the id and last-insert columns chain
 * on the relation itself. Saving goes through upsertWithoutTransaction: it first writes any
 * picture or attachment media through a MediaField relation on the same connection and stores
 * their ids. It then updates the row by id or inserts it, and finally reads the stored row back.
 * reload uses the same read-back by id.
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;
import com.pelriria.android.core.data.source.local.adapter.PriceStaticAdapter;
import com.pelriria.android.core.data.source.local.model.field.MediaField_Relation;
import com.pelriria.android.core.data.source.local.model.field.MediaField_Schema;

import java.util.Arrays;
import java.util.Collection;

public class InsuranceOption_Relation extends RxRelation<InsuranceOption, InsuranceOption_Relation> {
    /**
     * The selector, updater and deleter made from this relation take this object through
     * getSchema() in their constructors.
     */
    final InsuranceOption_Schema schema;

    public InsuranceOption_Relation(RxOrmaConnection conn, InsuranceOption_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public InsuranceOption_Schema getSchema() {
        return schema;
    }

    public InsuranceOption_Relation mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    public InsuranceOption_Relation mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }
    public InsuranceOption_Relation mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public InsuranceOption_Relation mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }
    public final InsuranceOption_Relation mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public final InsuranceOption_Relation mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }
    public final InsuranceOption_Relation mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public final InsuranceOption_Relation mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    /**
     * Runs several writes without opening a transaction, so the media rows, the update or insert,
     * and the read-back are atomic only inside a caller's transaction.
     */
    @Override
    @NonNull
    public InsuranceOption upsertWithoutTransaction(@NonNull InsuranceOption model) {
        // Column names are quoted with backticks as SQLite identifiers; mId is never put, so an
        // insert leaves the id to the database.
        ContentValues values = new ContentValues();
        values.put("`__last_insert`",  Long.valueOf(model.getLastInsert()));
        // A null getter result stays null and is stored as SQL NULL, so a field cleared on the
        // model clears its column.
        values.put("`code`",  model.getCode() != null ? model.getCode() : null);
        values.put("`additionalData`",  model.getAdditionalData() != null ? model.getAdditionalData() : null);
        values.put("`warning`",  model.getWarning() != null ? model.getWarning() : null);
        // Price values are stored in the form PriceStaticAdapter.serialize gives; deposit,
        // unitPrice and total all go through it.
        values.put("`deposit`",  model.getDeposit() != null ? PriceStaticAdapter.serialize(model.getDeposit()) : null);
        values.put("`type`",  model.getType() != null ? model.getType() : null);
        // Upserts the picture first, with its own relation on the same connection, and stores the
        // id that upsert returns; a null picture writes no media row and leaves the column NULL.
        // The attachment below works the same way.
        values.put("`picture`",  model.getPictureField() != null ? Long.valueOf(new MediaField_Relation(conn, MediaField_Schema.INSTANCE).upsertWithoutTransaction(model.getPictureField()).getId()) : null);
        values.put("`attachment`",  model.getAttachmentField() != null ? Long.valueOf(new MediaField_Relation(conn, MediaField_Schema.INSTANCE).upsertWithoutTransaction(model.getAttachmentField()).getId()) : null);
        values.put("`highlighted`",  model.getHighlight() != null ? model.getHighlight() : null);
        values.put("`unitPrice`",  model.getPrice() != null ? PriceStaticAdapter.serialize(model.getPrice()) : null);
        values.put("`total`",  model.getTotal() != null ? PriceStaticAdapter.serialize(model.getTotal()) : null);
        values.put("`name`",  model.getName() != null ? model.getName() : null);
        values.put("`information`",  model.getInformation() != null ? model.getInformation() : null);
        values.put("`quantity`",  model.getQuantity() != null ? model.getQuantity() : null);
        values.put("`commission`",  model.getCommission() != null ? model.getCommission() : null);
        values.put("`maxQuantity`",  model.getMaxQuantity() != null ? model.getMaxQuantity() : null);
        values.put("`minQuantity`",  model.getMinQuantity() != null ? model.getMinQuantity() : null);

        // Updates only when the model has a nonzero id and the update touched at least one row; id
        // 12 with a stored row 12 updates and reselects it, while id 12 with no such row, or id 0,
        // falls through to insert.
        if (model.getId() != 0 && updater().mIdEq(model.getId()).putAll(values).execute() != 0) {
            return selector().mIdEq(model.getId()).value();
        } else {
            // The insert returns the new row id, which findByRowId uses to load the row as stored,
            // so its id is the database's and not the model's.
            long id = conn.insert(schema, values, 0);
            return conn.findByRowId(schema, id);
        }
    }

    public InsuranceOption_Relation clone() {
        return new InsuranceOption_Relation(this);
    }

    public InsuranceOption_Relation(@NonNull InsuranceOption_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Each factory passes this relation to the new object, whose constructor takes the schema from
     * it; upsert and reload depend on selector() and updater().
     */
    @NonNull
    public InsuranceOption_Deleter deleter() {
        return new InsuranceOption_Deleter(this);
    }

    @NonNull
    public InsuranceOption_Selector selector() {
        return new InsuranceOption_Selector(this);
    }

    @NonNull
    public InsuranceOption_Updater updater() {
        return new InsuranceOption_Updater(this);
    }

    public InsuranceOption_Relation mIdBetween(long start, long end) {
        return whereBetween(schema.mId, start, end);
    }

    public InsuranceOption_Relation mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public InsuranceOption_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public InsuranceOption_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public InsuranceOption_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public InsuranceOption_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public InsuranceOption_Relation mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }
    public InsuranceOption_Relation mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    public InsuranceOption_Relation mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public InsuranceOption_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public InsuranceOption_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public InsuranceOption_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public InsuranceOption_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public InsuranceOption_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * Adds an ascending sort on the id column to this relation's query.
     */
    public InsuranceOption_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public InsuranceOption_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public InsuranceOption_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public InsuranceOption_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @CheckResult
    @NonNull
    public InsuranceOption reload(@NonNull InsuranceOption source) {
        return selector().mIdEq(source.getId()).value();
    }
}
