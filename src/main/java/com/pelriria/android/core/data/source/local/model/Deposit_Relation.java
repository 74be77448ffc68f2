/*
 * Builds filtered and ordered views of Deposit rows and stores Deposit objects through an Rx Orma
 * connection. The filter and ordering methods each return a Deposit_Relation with one more where,
 * in, between or order-by clause on the id or last-insert column. The selector, updater and
 * deleter methods start a query from the current relation, so conditions already added carry into
 * it. upsertWithoutTransaction flattens a Deposit into column values and upserts its nested params
 * and card first so that only their ids are stored. It then tries an update by id and falls back
 * to an insert.
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;
import com.pelriria.android.core.data.source.local.adapter.PriceStaticAdapter;

import java.util.Arrays;
import java.util.Collection;

/**
 * Relation of {@link Deposit}.
 */
public class Deposit_Relation extends RxRelation<Deposit, Deposit_Relation> {
    /**
     * Column definitions used by every filter, ordering and insert call; a copy holds the same
     * instance as its source.
     */
    final Deposit_Schema schema;

    public Deposit_Relation(@NonNull RxOrmaConnection conn,
                             @NonNull Deposit_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Creates a copy of this {@link Deposit_Relation} instance.
     */
    public Deposit_Relation(Deposit_Relation other) {
        // The schema is taken through getSchema(), so a clone targets the same table definition as
        // the original.
        super(other);
        this.schema = other.getSchema();
    }

    /**
     * Creates a selector for this relation.
     *
     * @return a selector to build a query.
     */
    @Override
    @NonNull
    public Deposit_Selector selector() {
        return new Deposit_Selector(this);
    }

    /**
     * Creates an updater to the DB.
     *
     * @return an updater to the DB.
     */
    @Override
    @NonNull
    public Deposit_Updater updater() {
        return new Deposit_Updater(this);
    }

    /**
     * Creates a deleter from the DB.
     *
     * @return a deleter from the DB.
     */
    @Override
    @NonNull
    public Deposit_Deleter deleter() {
        return new Deposit_Deleter(this);
    }

    /**
     * Updates the row with the model's id if it exists, otherwise inserts the model,
     * without a transaction. The nested params and card are upserted first.
     *
     * @param model the model to store
     * @return the stored model object as read back from the database.
     */
    @Override
    @NonNull
    @SuppressWarnings("ConstantConditions")
    public Deposit upsertWithoutTransaction(@NonNull Deposit model) {
        ContentValues cv = new ContentValues();
        cv.put("`__last_insert`", model.getLastInsert());
        cv.put("`name`", model.getName() != null ? model.getName() : null);
        // A fresh PaymentParams relation on the same connection upserts the nested params before
        // the deposit row is written, and only its id goes into the column; null params store
        // null.
        cv.put("`params`", model.getParams() != null ? new PaymentParams_Relation(conn, PaymentParams_Schema.INSTANCE).upsertWithoutTransaction(model.getParams()).getId() : null);
        // The amount is stored in the form produced by PriceStaticAdapter.serialize, not as the
        // object itself.
        cv.put("`amount`", model.getAmount() != null ? PriceStaticAdapter.serialize(model.getAmount()) : null);
        cv.put("`status`", model.getStatus() != null ? model.getStatus() : null);
        // The date is converted with Orma's built-in date serializer before storing.
        cv.put("`date`", model.getDate() != null ? BuiltInSerializers.serializeDate(model.getDate()) : null);
        // The card is stored like params: it is upserted on the same connection and its returned
        // id becomes the column value.
        cv.put("`card`", model.getCard() != null ? new DepositPaymentCard_Relation(conn, DepositPaymentCard_Schema.INSTANCE).upsertWithoutTransaction(model.getCard()).getId() : null);

        // Try an UPDATE first when the model already has an id
        if (model.getId() != 0) {
            // execute returns the number of rows changed, so 0 means no row has this id, for
            // example because it was deleted. That case falls through to insert, and because cv
            // has no id column the new row's id does not come from the model.
            if (updater().mIdEq(model.getId()).putAll(cv).execute() != 0) {
                // The updated row is read back, so the caller gets the stored values, including
                // the nested ids, instead of the model passed in.
                return selector().mIdEq(model.getId()).value();
            }
        }

        // Inserts the same column values that the update would have used and keeps the returned
        // row id for the read-back.
        final long rowid = conn.insert(schema,
                cv,
                0);

        // Reading back by row id returns the database's copy of the row, including any id it
        // assigned.
        final Deposit retval = conn.findByRowId(schema, rowid);
        return retval;
    }

    @NonNull
    public Deposit_Relation mIdIn(@NonNull Collection<Long> mId) {
        // Passing false to in gives an IN match; the NotIn variants pass true for NOT IN.
        return in(false, schema.mId, mId);
    }

    @NonNull
    public final Deposit_Relation mIdIn(@NonNull Long... mId) {
        // The varargs overload wraps its arguments with Arrays.asList and delegates to the
        // Collection overload.
        return mIdIn(Arrays.asList(mId));
    }

    @NonNull
    public Deposit_Relation mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    @NonNull
    public final Deposit_Relation mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    public Deposit_Relation mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public Deposit_Relation mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public Deposit_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public Deposit_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public Deposit_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public Deposit_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * Both bounds go to whereBetween on the id column in the order given: begin, then end.
     */
    public Deposit_Relation mIdBetween(long mIdBegin, long mIdEnd) {
        return whereBetween(schema.mId, mIdBegin, mIdEnd);
    }

    public Deposit_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public Deposit_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    @NonNull
    public Deposit_Relation mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        // The last-insert filters mirror the id filters but target the __last_insert column.
        return in(false, schema.mLastInsert, mLastInsert);
    }

    @NonNull
    public final Deposit_Relation mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    @NonNull
    public Deposit_Relation mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    @NonNull
    public final Deposit_Relation mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    public Deposit_Relation mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Deposit_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public Deposit_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public Deposit_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public Deposit_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public Deposit_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public Deposit_Relation mLastInsertBetween(long mLastInsertBegin, long mLastInsertEnd) {
        return whereBetween(schema.mLastInsert, mLastInsertBegin, mLastInsertEnd);
    }

    public Deposit_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public Deposit_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @CheckResult
    @NonNull
    public Deposit reload(@NonNull Deposit object) {
        // Queries again by the object's id and returns a new object; the argument itself is left
        // unchanged, so the result must be used.
        return selector().mIdEq(object.getId()).value();
    }

    @Override
    @NonNull
    public Deposit_Relation clone() {
        // Copies through the copy constructor, so the clone keeps this relation's schema.
        return new Deposit_Relation(this);
    }

    /**
     * Gets the associated schema object.
     *
     * @return the schema object associated to this relation.
     */
    @Override
    @NonNull
    public Deposit_Schema getSchema() {
        return schema;
    }
}
