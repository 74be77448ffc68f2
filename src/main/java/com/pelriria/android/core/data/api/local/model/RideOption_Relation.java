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

/** A relational operation helper class for {@link RideOption}. */
public class RideOption_Relation extends RxRelation<RideOption, RideOption_Relation> {
    /**
     * Column definitions that every where and order call is built from. Set once at construction
     * and carried over to copies.
     */
    final RideOption_Schema schema;

    /**
     * Creates a relation instance
     *
     * @param conn the orma connection
     */
    public RideOption_Relation(@NonNull RxOrmaConnection conn, @NonNull RideOption_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Adds a {@code BETWEEN} statement to the where clause by giving the range of {@link RideOption_Schema#mId}
     */
    @CheckResult
    @NonNull
    public RideOption_Relation mIdBetween(long mIdA, long mIdB) {
        // BETWEEN includes both ends. mIdBetween(3, 5) matches ids 3, 4 and 5, while mIdBetween(5,
        // 3) matches nothing.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * Adds a {@code =} statement to the where clause by giving {@link RideOption_Schema#mId}
     */
    @CheckResult
    @NonNull
    public RideOption_Relation mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    /**
     * Adds a {@code >=} statement to the where clause by giving {@link RideOption_Schema#mId}
     */
    @CheckResult
    @NonNull
    public RideOption_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * Adds a {@code >} statement to the where clause by giving {@link RideOption_Schema#mId}
     */
    @CheckResult
    @NonNull
    public RideOption_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * Adds a {@code IN} statement to the where clause by giving {@link RideOption_Schema#mId}
     */
    @CheckResult
    @NonNull
    public RideOption_Relation mIdIn(@NonNull Collection<Long> values) {
        // The flag passed to in() picks IN (false) or NOT IN (true). The NOT IN and mLastInsert
        // variants differ only in that flag and the column.
        return in(false, schema.mId, values);
    }

    /**
     * Adds a {@code IN} statement to the where clause by giving {@link RideOption_Schema#mId}
     */
    @CheckResult
    @NonNull
    public final RideOption_Relation mIdIn(@NonNull Long... values) {
        // The varargs form wraps its arguments with Arrays.asList and hands them to the Collection
        // overload, so both forms build the same clause.
        return mIdIn(Arrays.asList(values));
    }

    /**
     * Adds a {@code <=} statement to the where clause by giving {@link RideOption_Schema#mId}
     */
    @CheckResult
    @NonNull
    public RideOption_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * Adds a {@code <} statement to the where clause by giving {@link RideOption_Schema#mId}
     */
    @CheckResult
    @NonNull
    public RideOption_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * Adds a {@code <>} statement to the where clause by giving {@link RideOption_Schema#mId}
     */
    @CheckResult
    @NonNull
    public RideOption_Relation mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * Adds a {@code NOT IN} statement to the where clause by giving {@link RideOption_Schema#mId}
     */
    @CheckResult
    @NonNull
    public RideOption_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * Adds a {@code NOT IN} statement to the where clause by giving {@link RideOption_Schema#mId}
     */
    @CheckResult
    @NonNull
    public final RideOption_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Adds a {@code BETWEEN} statement to the where clause by giving the range of {@link RideOption_Schema#mLastInsert}
     */
    @CheckResult
    @NonNull
    public RideOption_Relation mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    /**
     * Adds a {@code =} statement to the where clause by giving {@link RideOption_Schema#mLastInsert}
     */
    @CheckResult
    @NonNull
    public RideOption_Relation mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /**
     * Adds a {@code >=} statement to the where clause by giving {@link RideOption_Schema#mLastInsert}
     */
    @CheckResult
    @NonNull
    public RideOption_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /**
     * Adds a {@code >} statement to the where clause by giving {@link RideOption_Schema#mLastInsert}
     */
    @CheckResult
    @NonNull
    public RideOption_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * Adds a {@code IN} statement to the where clause by giving {@link RideOption_Schema#mLastInsert}
     */
    @CheckResult
    @NonNull
    public RideOption_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /**
     * Adds a {@code IN} statement to the where clause by giving {@link RideOption_Schema#mLastInsert}
     */
    @CheckResult
    @NonNull
    public final RideOption_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    /**
     * Adds a {@code <=} statement to the where clause by giving {@link RideOption_Schema#mLastInsert}
     */
    @CheckResult
    @NonNull
    public RideOption_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * Adds a {@code <} statement to the where clause by giving {@link RideOption_Schema#mLastInsert}
     */
    @CheckResult
    @NonNull
    public RideOption_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * Adds a {@code <>} statement to the where clause by giving {@link RideOption_Schema#mLastInsert}
     */
    @CheckResult
    @NonNull
    public RideOption_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * Adds a {@code NOT IN} statement to the where clause by giving {@link RideOption_Schema#mLastInsert}
     */
    @CheckResult
    @NonNull
    public RideOption_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * Adds a {@code NOT IN} statement to the where clause by giving {@link RideOption_Schema#mLastInsert}
     */
    @CheckResult
    @NonNull
    public final RideOption_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Builds `ORDER BY` statement using {@link RideOption_Schema#mId} in ascending order
     */
    @CheckResult
    @NonNull
    public RideOption_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    /**
     * Builds `ORDER BY` statement using {@link RideOption_Schema#mId} in descending order
     */
    @CheckResult
    @NonNull
    public RideOption_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
     * Builds `ORDER BY` statement using {@link RideOption_Schema#mLastInsert} in ascending order
     */
    @CheckResult
    @NonNull
    public RideOption_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    /**
     * Builds `ORDER BY` statement using {@link RideOption_Schema#mLastInsert} in descending order
     */
    @CheckResult
    @NonNull
    public RideOption_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    
    /**
     * Reload the value using the primary key from the database
     */
    @CheckResult
    @NonNull
    public RideOption reload(@NonNull final RideOption model) {
        // Only the model's id is used. Its other fields are ignored, and the result is a separate
        // instance read from the table.
        return selector()
                .mIdEq(model.getId())
                .value();
    }

    @Override
    @NonNull
    public RideOption_Schema getSchema() {
        return schema;
    }

    @Override
    @CheckResult
    @NonNull
    public RideOption_Deleter deleter () {
        return new RideOption_Deleter(this);
    }

    @Override
    @CheckResult
    @NonNull
    public RideOption_Selector selector() {
        return new RideOption_Selector(this);
    }

    @Override
    @CheckResult
    @NonNull
    public RideOption_Updater updater () {
        return new RideOption_Updater(this);
    }

    @Override
    @CheckResult
    @NonNull
    public RideOption upsertWithoutTransaction(@NonNull RideOption model) {
        // No transaction is opened here, so the media writes, the update and the insert run as
        // separate statements. A caller that needs all-or-nothing must wrap this call in a
        // transaction.
        final ContentValues values = new ContentValues();
        final boolean hasId = model.getId() != 0;
        // Keys are backtick-quoted column names and must match the table's columns exactly.
        values.put("`__last_insert`", model.getLastInsert());
        values.put("`code`", model.getCode() != null ? model.getCode() : null);
        values.put("`additionalData`", model.getAdditionalData() != null ? model.getAdditionalData() : null);
        values.put("`warning`", model.getWarning() != null ? model.getWarning() : null);
        // Prices go through PriceStaticAdapter before storage. A null price skips the adapter and
        // stays a NULL column.
        values.put("`deposit`", model.getDeposit() != null ? PriceStaticAdapter.serialize(model.getDeposit()) : null);
        values.put("`type`", model.getType() != null ? model.getType() : null);
        // Picture and attachment media are written first, each by its own upsert, so their row ids
        // can be stored in this row as links. They are written even when the outer update then
        // matches no row. A null field stores NULL and writes no media row.
        values.put("`picture`",
                (model.getPictureField() != null ? (long) new MediaField_Relation(conn, MediaField_Schema.INSTANCE).upsertWithoutTransaction(model.getPictureField()).getId() : null));
        values.put("`attachment`",
                (model.getAttachmentField() != null ? (long) new MediaField_Relation(conn, MediaField_Schema.INSTANCE).upsertWithoutTransaction(model.getAttachmentField()).getId() : null));
        values.put("`highlighted`", model.getHighlight() != null ? model.getHighlight() : null);
        values.put("`unitPrice`", model.getPrice() != null ? PriceStaticAdapter.serialize(model.getPrice()) : null);
        values.put("`total`", model.getTotal() != null ? PriceStaticAdapter.serialize(model.getTotal()) : null);
        values.put("`name`", model.getName() != null ? model.getName() : null);
        values.put("`information`", model.getInformation() != null ? model.getInformation() : null);
        values.put("`quantity`", model.getQuantity() != null ? model.getQuantity() : null);
        values.put("`commission`", model.getCommission() != null ? model.getCommission() : null);
        values.put("`maxQuantity`", model.getMaxQuantity() != null ? model.getMaxQuantity() : null);
        values.put("`minQuantity`", model.getMinQuantity() != null ? model.getMinQuantity() : null);

        // An id of 0 marks a model that was never stored, so it goes straight to insert. A nonzero
        // id is tried as an update first, and if no row has that id (count 0) the row is inserted
        // instead. The values hold no id column, so such a fallback insert gets whatever id the
        // database assigns, not the model's.
        if (hasId && updater().mIdEq(model.getId()).putAll(values).execute() != 0) {
            // The caller gets a row read back from the table rather than the model passed in, so
            // columns set by the database are current. The argument itself is not changed by this
            // method.
            return selector().mIdEq(model.getId()).value();
        } else {
            final long id = conn.insert(schema, values, 0);
            return conn.findByRowId(schema, id);
        }
    }

    @Override
    @NonNull
    public RideOption_Relation clone() {
        return new RideOption_Relation(this);
    }

    /**
     * The schema is taken from that, so the copy targets the same table as the original.
     */
    public RideOption_Relation(RideOption_Relation that) {
        super(that);
        this.schema = that.getSchema();
    }
}
