/*
 * Entry point for reading and writing InsuranceOption rows through Orma's Rx relation. It hands
 * out a selector, updater and deleter built from this relation, and it offers mId and mLastInsert
 * filters plus ordering on those two columns. upsertWithoutTransaction flattens a model into
 * column values and writes its picture and attachment media first, storing their row ids. It then
 * updates the row by id or inserts a new one. reload re-reads a model by its id.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;
import com.pelriria.android.core.data.api.local.adapter.PriceStaticAdapter;
import com.pelriria.android.core.data.api.local.model.field.MediaField_Relation;
import com.pelriria.android.core.data.api.local.model.field.MediaField_Schema;

import java.util.Arrays;
import java.util.Collection;

public class InsuranceOption_Relation extends RxRelation<InsuranceOption, InsuranceOption_Relation> {

    /**
     * Table description used by the filters, the ordering, the insert and findByRowId; every
     * selector, updater and deleter made here takes it too.
     */
    final InsuranceOption_Schema schema;

    public InsuranceOption_Relation(RxOrmaConnection conn, InsuranceOption_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public InsuranceOption_Relation(InsuranceOption_Relation other) {
        super(other);

        this.schema = other.getSchema();
    }

    /**
     * Each of the three factories passes this relation to the new object's constructor, which
     * takes its schema from here.
     */
    @Override
    @NonNull
    public InsuranceOption_Selector selector() {
        return new InsuranceOption_Selector(this);
    }

    @Override
    @NonNull
    public InsuranceOption_Updater updater() {
        return new InsuranceOption_Updater(this);
    }

    @Override
    @NonNull
    public InsuranceOption_Deleter deleter() {
        return new InsuranceOption_Deleter(this);
    }

    /**
     * Queries again by getId() through a fresh selector and returns what is stored under that id,
     * not the passed object.
     */
    @CheckResult
    @NonNull
    public InsuranceOption reload(@NonNull InsuranceOption model) {
        return selector().mIdEq(model.getId()).value();
    }

    @Override
    @NonNull
    public InsuranceOption upsertWithoutTransaction(@NonNull InsuranceOption model) {
        // Column names are backtick-quoted. Plain fields go in as returned by their getters,
        // prices go through PriceStaticAdapter.serialize, media fields become row ids, and absent
        // values are stored as null.
        ContentValues contentValues = new ContentValues();
        contentValues.put("`__last_insert`", model.getLastInsert());
        contentValues.put("`code`", model.getCode() != null ? model.getCode() : null);
        contentValues.put("`additionalData`", model.getAdditionalData() != null ? model.getAdditionalData() : null);
        contentValues.put("`warning`", model.getWarning() != null ? model.getWarning() : null);
        contentValues.put("`deposit`", model.getDeposit() != null ? PriceStaticAdapter.serialize(model.getDeposit()) : null);
        contentValues.put("`type`", model.getType() != null ? model.getType() : null);
        // Picture and attachment are upserted into the MediaField table before this row is
        // written, and the returned row's id is stored as the reference. No transaction is opened
        // here, so a later failure leaves those media rows written unless the caller wraps the
        // call in one.
        contentValues.put("`picture`", model.getPictureField() != null ? Long.valueOf(new MediaField_Relation(conn, MediaField_Schema.INSTANCE).upsertWithoutTransaction(model.getPictureField()).getId()) : null);
        contentValues.put("`attachment`", model.getAttachmentField() != null ? Long.valueOf(new MediaField_Relation(conn, MediaField_Schema.INSTANCE).upsertWithoutTransaction(model.getAttachmentField()).getId()) : null);
        contentValues.put("`highlighted`", model.getHighlight() != null ? model.getHighlight() : null);
        contentValues.put("`unitPrice`", model.getPrice() != null ? PriceStaticAdapter.serialize(model.getPrice()) : null);
        contentValues.put("`total`", model.getTotal() != null ? PriceStaticAdapter.serialize(model.getTotal()) : null);
        contentValues.put("`name`", model.getName() != null ? model.getName() : null);
        contentValues.put("`information`", model.getInformation() != null ? model.getInformation() : null);
        contentValues.put("`quantity`", model.getQuantity() != null ? model.getQuantity() : null);
        contentValues.put("`commission`", model.getCommission() != null ? model.getCommission() : null);
        contentValues.put("`maxQuantity`", model.getMaxQuantity() != null ? model.getMaxQuantity() : null);
        contentValues.put("`minQuantity`", model.getMinQuantity() != null ? model.getMinQuantity() : null);
        // An id of 0 short-circuits straight to insert. Otherwise the update by id runs, and an
        // affected-row count of 0 also falls through to insert: id 42 with no stored row updates
        // nothing, then inserts.
        if (model.getId() == 0L || updater().mIdEq(model.getId()).putAll(contentValues).execute() == 0) {
            // The values hold no id column, so the new row's id is the one the insert returns and
            // can differ from the model's; findByRowId reads that row back.
            long _id = conn.insert(schema, contentValues, 0);
            return conn.findByRowId(schema, _id);
        }
        // After a successful update, the row is read back, so the caller gets the stored values
        // rather than the passed instance.
        return selector().mIdEq(model.getId()).value();
    }

    @NonNull
    @Override
    public InsuranceOption_Schema getSchema() {
        return schema;
    }

    
    public InsuranceOption_Relation mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public InsuranceOption_Relation mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public InsuranceOption_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public InsuranceOption_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public InsuranceOption_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public InsuranceOption_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public InsuranceOption_Relation mIdIn(@NonNull Collection<Long> mIdList) {
        return in(false, schema.mId, mIdList);
    }

    public InsuranceOption_Relation mIdNotIn(@NonNull Collection<Long> mIdList) {
        return in(true, schema.mId, mIdList);
    }

    /**
     * mIdIn(4L, 9L) becomes the list [4, 9] and reaches the Collection overload.
     */
    public final InsuranceOption_Relation mIdIn(@NonNull Long... mIdList) {
        return mIdIn(Arrays.asList(mIdList));
    }

    public final InsuranceOption_Relation mIdNotIn(@NonNull Long... mIdList) {
        return mIdNotIn(Arrays.asList(mIdList));
    }

    /**
     * Inclusive on both ends, as SQL BETWEEN is.
     */
    public InsuranceOption_Relation mIdBetween(long mIdLower, long mIdUpper) {
        return whereBetween(schema.mId, mIdLower, mIdUpper);
    }
    /**
     * Comparison filters on mLastInsert mirror the mId ones above.
     */
    public InsuranceOption_Relation mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public InsuranceOption_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public InsuranceOption_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public InsuranceOption_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public InsuranceOption_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public InsuranceOption_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public InsuranceOption_Relation mLastInsertIn(@NonNull Collection<Long> mLastInsertList) {
        return in(false, schema.mLastInsert, mLastInsertList);
    }

    public InsuranceOption_Relation mLastInsertNotIn(@NonNull Collection<Long> mLastInsertList) {
        return in(true, schema.mLastInsert, mLastInsertList);
    }

    public final InsuranceOption_Relation mLastInsertIn(@NonNull Long... mLastInsertList) {
        return mLastInsertIn(Arrays.asList(mLastInsertList));
    }

    public final InsuranceOption_Relation mLastInsertNotIn(@NonNull Long... mLastInsertList) {
        return mLastInsertNotIn(Arrays.asList(mLastInsertList));
    }

    public InsuranceOption_Relation mLastInsertBetween(long mLastInsertLower, long mLastInsertUpper) {
        return whereBetween(schema.mLastInsert, mLastInsertLower, mLastInsertUpper);
    }
    /**
     * Each ordering helper passes an ascending or descending order spec for mId or mLastInsert to
     * the base orderBy.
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

    /**
     * Copies through the copy constructor, which takes the schema from this relation.
     */
    @Override
    public InsuranceOption_Relation clone() {
        return new InsuranceOption_Relation(this);
    }
}
