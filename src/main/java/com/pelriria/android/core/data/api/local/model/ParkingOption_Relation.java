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

/**
 * Entry point for ParkingOption rows. It holds where and order conditions, writes models through
 * upsertWithoutTransaction, and builds the selector, updater and deleter from itself.
 */
public class ParkingOption_Relation extends RxRelation<ParkingOption, ParkingOption_Relation>{

    final ParkingOption_Schema schema;

    public ParkingOption_Relation(RxOrmaConnection conn, ParkingOption_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Adds a where clause except null value.
     */
    public ParkingOption_Relation mIdBetween(long mIdA, long mIdB) {
        // Inclusive on both ends: (3, 5) matches 3, 4 and 5, and a reversed pair matches nothing.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * Adds a {@code "mId = value"} clause.
     */
    public ParkingOption_Relation mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    /**
     * Adds a {@code "mId >= value"} clause.
     */
    public ParkingOption_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * Adds a {@code "mId > value"} clause.
     */
    public ParkingOption_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * Adds a {@code "mId IN (value, ...)"} clause.
     */
    public final ParkingOption_Relation mIdIn(@NonNull Long... mId) {
        // Wraps the varargs array through Arrays.asList without copying, then uses the Collection
        // overload.
        return mIdIn(Arrays.asList(mId));
    }

    /**
     * Adds a {@code "mId IN (value, ...)"} clause.
     */
    public ParkingOption_Relation mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }
    
    /**
     * Adds a {@code "mId LE value"} clause.
     */
    public ParkingOption_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * Adds a {@code "mId LT value"} clause.
     */
    public ParkingOption_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * Adds a {@code "mId <> value"} clause.
     */
    public ParkingOption_Relation mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * Adds a {@code "mId NOT IN (value, ...)"} clause.
     */
    public final ParkingOption_Relation mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    /**
     * Adds a {@code "mId NOT IN (value, ...)"} clause.
     */
    public ParkingOption_Relation mIdNotIn(@NonNull Collection<Long> mId) {
        // The true flag gives NOT IN; false gives IN.
        return in(true, schema.mId, mId);
    }
    
    /**
     * Adds a where clause except null value.
     */
    public ParkingOption_Relation mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    /**
     * Adds a {@code "mLastInsert = value"} clause.
     */
    public ParkingOption_Relation mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /**
     * Adds a {@code "mLastInsert >= value"} clause.
     */
    public ParkingOption_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /**
     * Adds a {@code "mLastInsert > value"} clause.
     */
    public ParkingOption_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * Adds a {@code "mLastInsert IN (value, ...)"} clause.
     */
    public final ParkingOption_Relation mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    /**
     * Adds a {@code "mLastInsert IN (value, ...)"} clause.
     */
    public ParkingOption_Relation mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }
    
    /**
     * Adds a {@code "mLastInsert LE value"} clause.
     */
    public ParkingOption_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * Adds a {@code "mLastInsert LT value"} clause.
     */
    public ParkingOption_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * Adds a {@code "mLastInsert <> value"} clause.
     */
    public ParkingOption_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * Adds a {@code "mLastInsert NOT IN (value, ...)"} clause.
     */
    public final ParkingOption_Relation mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    /**
     * Adds a {@code "mLastInsert NOT IN (value, ...)"} clause.
     */
    public ParkingOption_Relation mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    
    /**
     * Orders by {@code mId} ascending.
     */
    public ParkingOption_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    /**
     * Orders by {@code mId} descending.
     */
    public ParkingOption_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }
    /**
     * Adds {@code "ORDER BY __last_insert ASC"}.
     */
    public ParkingOption_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    /**
     * Adds {@code "ORDER BY __last_insert DESC"}.
     */
    public ParkingOption_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    
    /**
     * Updates the row with the model's id if it exists, otherwise inserts a new row.
     *
     * @param model model to be stored
     * @return the stored model
     */
    @Override
    @NonNull
    public ParkingOption upsertWithoutTransaction(@NonNull final ParkingOption model) {
        // Every column is put explicitly, with NULL for absent fields. An update through this map
        // therefore clears columns whose getter returns null instead of keeping their old values.
        ContentValues values = new ContentValues();
        // Always written, with no null check, unlike every column after it.
        values.put("`__last_insert`", (model.getLastInsert()));
        values.put(
            "`code`",
             model.getCode() != null
                     ? (model.getCode())
                     : null
        );
        values.put(
            "`additionalData`",
             model.getAdditionalData() != null
                     ? (model.getAdditionalData())
                     : null
        );
        values.put(
            "`warning`",
             model.getWarning() != null
                     ? (model.getWarning())
                     : null
        );
        // Price values are turned into a column value by PriceStaticAdapter. deposit, unitPrice
        // and total all take this path.
        values.put(
            "`deposit`",
             model.getDeposit() != null
                     ? (PriceStaticAdapter.serialize(model.getDeposit()))
                     : null
        );
        values.put(
            "`type`",
             model.getType() != null
                     ? (model.getType())
                     : null
        );
        // The picture is upserted through MediaField_Relation first, and only its id goes into
        // this row. attachment works the same way. Nothing here opens a transaction, so those
        // media rows stay written even if the update or insert below fails.
        values.put(
            "`picture`",
             model.getPictureField() != null
                     ? (new MediaField_Relation(
                                conn,
                                MediaField_Schema.INSTANCE
                            ).upsertWithoutTransaction(model.getPictureField()).getId())
                     : null
        );
        values.put(
            "`attachment`",
             model.getAttachmentField() != null
                     ? (new MediaField_Relation(
                                conn,
                                MediaField_Schema.INSTANCE
                            ).upsertWithoutTransaction(model.getAttachmentField()).getId())
                     : null
        );
        // The column is highlighted, but the value comes from getHighlight.
        values.put(
            "`highlighted`",
             model.getHighlight() != null
                     ? (model.getHighlight())
                     : null
        );
        // The column is unitPrice, but the value comes from getPrice.
        values.put(
            "`unitPrice`",
             model.getPrice() != null
                     ? (PriceStaticAdapter.serialize(model.getPrice()))
                     : null
        );
        values.put(
            "`total`",
             model.getTotal() != null
                     ? (PriceStaticAdapter.serialize(model.getTotal()))
                     : null
        );
        values.put(
            "`name`",
             model.getName() != null
                     ? (model.getName())
                     : null
        );
        values.put(
            "`information`",
             model.getInformation() != null
                     ? (model.getInformation())
                     : null
        );
        values.put(
            "`quantity`",
             model.getQuantity() != null
                     ? (model.getQuantity())
                     : null
        );
        values.put(
            "`commission`",
             model.getCommission() != null
                     ? (model.getCommission())
                     : null
        );
        values.put(
            "`maxQuantity`",
             model.getMaxQuantity() != null
                     ? (model.getMaxQuantity())
                     : null
        );
        values.put(
            "`minQuantity`",
             model.getMinQuantity() != null
                     ? (model.getMinQuantity())
                     : null
        );

        // update the existing row, otherwise insert a new one
        if (model.getId() != 0l) {
            // An id of 0 marks a model that was never stored. A nonzero id whose update changes no
            // rows falls through to the insert below.
            if ((updater().mIdEq(model.getId()).putAll(values).execute()) != 0) {
                // Reads the row back so the caller gets what the database now holds rather than
                // the passed model.
                return selector().mIdEq(model.getId()).value();
            }
        }
        // The values carry no id column, so an insert reached through the fall-through path does
        // not reuse the model's nonzero id. The long returned here is what conn.g reads back.
        final long id = conn.s(schema, values, 0);
        return conn.g(schema, id);
    }

    
    
    /**
     * Reloads a model synchronously.
     *
     * @return reloaded model
     */
    @CheckResult
    @NonNull
    public ParkingOption reload(@NonNull ParkingOption model) {
        // Matches by id. A model whose id is 0 or whose row is gone has no row to match.
        return selector().mIdEq(model.getId()).value();
    }


    @NonNull
    @Override
    public ParkingOption_Updater updater() {
        // Built from this relation, so it shares this relation's schema object. deleter() and
        // selector() below do the same.
        return new ParkingOption_Updater(this);
    }
    @NonNull
    @Override
    public ParkingOption_Deleter deleter() {
        return new ParkingOption_Deleter(this);
    }
    @NonNull
    @Override
    public ParkingOption_Selector selector() {
        return new ParkingOption_Selector(this);
    }
    @NonNull
    @Override
    public ParkingOption_Relation clone() {
        // Copies through the constructor below and keeps the same schema object.
        return new ParkingOption_Relation(this);
    }

    
    @NonNull
    @Override
    public ParkingOption_Schema getSchema() {
        return schema;
    }


    public ParkingOption_Relation(ParkingOption_Relation that) {
        super(that);
        this.schema = that.getSchema();
    }

}
