/*
 * Builds query conditions and sort orders over stored ContractOption rows by the mId and
 * mLastInsert columns, and creates deleter, selector and updater objects from this relation. Every
 * filter and ordering method reads its column from the shared schema field and passes it to the
 * base class's where, whereBetween, in or orderBy helpers. upsertWithoutTransaction flattens a
 * model into column values, writes its picture and attachment media first, then updates the row
 * with the model's id or inserts a new one. It returns the stored row.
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

/**
 * Relation for ContractOption model
 */
public class ContractOption_Relation extends RxRelation<ContractOption, ContractOption_Relation> {
    /**
     * Column descriptors behind every filter and ordering method; the copy constructor reuses the
     * same instance, so copies build conditions against the same columns.
     */
    final ContractOption_Schema schema;

    /**
     * The connection passed to super is the one upsertWithoutTransaction later uses for the nested
     * media relations and the raw insert.
     */
    public ContractOption_Relation(@NonNull RxOrmaConnection conn,
                                   @NonNull ContractOption_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Both bounds are passed to whereBetween in the order given, so mIdA is the lower end and mIdB
     * the upper end.
     */
    public ContractOption_Relation mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public ContractOption_Relation mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public ContractOption_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public ContractOption_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * The false flag asks in() for IN; mIdNotIn passes true for NOT IN on the same column.
     */
    public ContractOption_Relation mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    /**
     * Arrays.asList wraps the varargs array as a fixed-size list view, so this form builds the
     * same condition as the Collection overload.
     */
    public final ContractOption_Relation mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public ContractOption_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public ContractOption_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public ContractOption_Relation mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public ContractOption_Relation mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public final ContractOption_Relation mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    /**
     * The same comparisons as the mId methods, applied to the mLastInsert column instead.
     */
    public ContractOption_Relation mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public ContractOption_Relation mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public ContractOption_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public ContractOption_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public ContractOption_Relation mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public final ContractOption_Relation mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public ContractOption_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public ContractOption_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public ContractOption_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public ContractOption_Relation mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    public final ContractOption_Relation mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    /**
     * Adds an ascending sort on mId; the Desc variant and the mLastInsert pair differ only in
     * column or direction.
     */
    public ContractOption_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public ContractOption_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public ContractOption_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public ContractOption_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @Override
    @NonNull
    public ContractOption_Schema getSchema() {
        return schema;
    }

    /**
     * Each call returns a new deleter built from this relation.
     */
    @Override
    @NonNull
    public ContractOption_Deleter deleter() {
        return new ContractOption_Deleter(this);
    }

    @Override
    @NonNull
    public ContractOption_Selector selector() {
        return new ContractOption_Selector(this);
    }

    @CheckResult
    @NonNull
    public ContractOption reload(@NonNull ContractOption model) {
        return selector().mIdEq(model.getId()).value();
    }

    @Override
    @NonNull
    public ContractOption_Updater updater() {
        return new ContractOption_Updater(this);
    }

    /**
     * No transaction is opened here. A caller that needs the media writes and this row to succeed
     * or fail together must wrap the call in one.
     */
    @Override
    @NonNull
    public ContractOption upsertWithoutTransaction(@NonNull ContractOption model) {
        // Values are keyed by backquoted column names, and several differ from the getters:
        // getPrice fills unitPrice, getHighlight fills highlighted, getPictureField fills picture.
        ContentValues values = new ContentValues();
        values.put("`__last_insert`", model.getLastInsert());
        values.put("`code`", model.getCode() != null ? model.getCode() : null);
        values.put("`additionalData`", model.getAdditionalData() != null ? model.getAdditionalData() : null);
        values.put("`warning`", model.getWarning() != null ? model.getWarning() : null);
        // PriceStaticAdapter.serialize turns a price into its column value, and a null price is
        // stored as null without reaching the adapter. The same applies to unitPrice and total.
        values.put("`deposit`", model.getDeposit() != null ? PriceStaticAdapter.serialize(model.getDeposit()) : null);
        values.put("`type`", model.getType() != null ? model.getType() : null);
        // The media record is upserted into its own table first, and only its row id is stored
        // here, so the referenced row exists before this row points at it; a null field stores
        // null and writes no media.
        values.put("`picture`", model.getPictureField() != null ? new MediaField_Relation(conn, MediaField_Schema.INSTANCE).upsertWithoutTransaction(model.getPictureField()).getId() : null);
        values.put("`attachment`", model.getAttachmentField() != null ? new MediaField_Relation(conn, MediaField_Schema.INSTANCE).upsertWithoutTransaction(model.getAttachmentField()).getId() : null);
        values.put("`highlighted`", model.getHighlight() != null ? model.getHighlight() : null);
        values.put("`unitPrice`", model.getPrice() != null ? PriceStaticAdapter.serialize(model.getPrice()) : null);
        values.put("`total`", model.getTotal() != null ? PriceStaticAdapter.serialize(model.getTotal()) : null);
        values.put("`name`", model.getName() != null ? model.getName() : null);
        values.put("`information`", model.getInformation() != null ? model.getInformation() : null);
        values.put("`quantity`", model.getQuantity() != null ? model.getQuantity() : null);
        values.put("`commission`", model.getCommission() != null ? model.getCommission() : null);
        values.put("`maxQuantity`", model.getMaxQuantity() != null ? model.getMaxQuantity() : null);
        values.put("`minQuantity`", model.getMinQuantity() != null ? model.getMinQuantity() : null);
        // An id of 0 marks a model never stored: the || short-circuits and the row is inserted. A
        // non-zero id tries an update first and inserts only when no row matched. Example: id 0
        // inserts; id 42 with no row 42 updates 0 rows, then inserts; id 42 present updates 1 row
        // and re-reads it.
        if (!(model.getId() != 0L)
                || updater().mIdEq(model.getId()).putAll(values).execute() == 0) {
            // values carries no id column, so the new row's id is not taken from the model;
            // findByRowId reads back the row just inserted.
            long id = conn.insert(schema, values, 0);
            return conn.findByRowId(schema, id);
        } else {
            // Re-reads the updated row so the returned model shows the stored values, including
            // the media row ids just written.
            return selector().mIdEq(model.getId()).value();
        }
    }

    /**
     * Returns a new relation built by the copy constructor below.
     */
    @Override
    public ContractOption_Relation clone() {
        return new ContractOption_Relation(this);
    }

    /**
     * super(that) copies the base state and the schema is taken from the source through getSchema.
     */
    public ContractOption_Relation(ContractOption_Relation that) {
        super(that);
        this.schema = that.getSchema();
    }
}
