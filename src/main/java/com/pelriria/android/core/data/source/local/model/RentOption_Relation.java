/*
 * Builds filtered, ordered queries over stored RentOption rows and writes a RentOption back as one
 * row. Condition methods on the id and last-insert columns each return a RentOption_Relation, so
 * calls chain before deleter(), selector() or updater() turns the relation into the operation to
 * run. upsertWithoutTransaction flattens a model into column values, first upserting its picture
 * and attachment media through MediaField_Relation on the same connection, then updates the row by
 * id or inserts a new one. reload reads a model back by its id.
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

@SuppressWarnings({"unchecked", "CheckReturnValue"})
public class RentOption_Relation extends RxRelation<RentOption, RentOption_Relation> {

    // Column definitions used by every condition and ordering method; the copy constructor carries
    // the same instance over, so clones filter on the same columns.
    final RentOption_Schema schema;

    public RentOption_Relation(@NonNull RxOrmaConnection conn, @NonNull RentOption_Schema schema) {
        super(conn);
        this.schema = schema;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    @NonNull
    public RentOption_Deleter deleter() {
        return new RentOption_Deleter(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @NonNull
    public RentOption_Selector selector() {
        // Deleter, selector and updater are each built from this relation, so conditions chained
        // here first, such as mIdEq, carry into the operation they return;
        // upsertWithoutTransaction uses this for its update and its read-back.
        return new RentOption_Selector(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @NonNull
    public RentOption_Updater updater() {
        return new RentOption_Updater(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public RentOption_Relation clone() {
        return new RentOption_Relation(this);
    }

    // Copy constructor used by clone(); the superclass receives the whole relation, and the schema
    // is read from it rather than passed separately.
    public RentOption_Relation(@NonNull RentOption_Relation other) {
        super(other);
        this.schema = other.getSchema();
    }

    public RentOption_Relation mIdBetween(long left, long right) {
        return whereBetween(schema.mId, left, right);
    }

    public RentOption_Relation mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public RentOption_Relation mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    // The boolean passed to in() selects negation: false builds the IN form used here, and true
    // builds the NOT IN form used by mIdNotIn.
    public RentOption_Relation mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public RentOption_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    // The varargs form wraps the array with Arrays.asList and defers to the Collection overload,
    // so both spellings build the same condition.
    public final RentOption_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public final RentOption_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public RentOption_Relation mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public RentOption_Relation mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public RentOption_Relation mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public RentOption_Relation mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    // Same set of comparisons as the mId methods, applied to the last-insert column that upsert
    // fills from getLastInsert().
    public RentOption_Relation mLastInsertBetween(long left, long right) {
        return whereBetween(schema.mLastInsert, left, right);
    }

    public RentOption_Relation mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public RentOption_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public RentOption_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public RentOption_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final RentOption_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public final RentOption_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public RentOption_Relation mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public RentOption_Relation mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public RentOption_Relation mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public RentOption_Relation mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    @NonNull
    @Override
    public RentOption_Schema getSchema() {
        return schema;
    }


    // Each ordering method hands one ascending or descending term for its column to orderBy.
    public RentOption_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public RentOption_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public RentOption_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public RentOption_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @Override
    @NonNull
    public RentOption upsertWithoutTransaction(@NonNull RentOption model) {
        // Keys are backquoted column names. No id column is put, so an insert lets the database
        // choose the id and an update leaves the existing id as it is.
        final ContentValues contentValues = new ContentValues();
        contentValues.put("`__last_insert`", model.getLastInsert());
        contentValues.put("`code`",
                model.getCode() != null ?
                        model.getCode() : null);
        contentValues.put("`additionalData`",
                model.getAdditionalData() != null ?
                        model.getAdditionalData() : null);
        contentValues.put("`warning`",
                model.getWarning() != null ?
                        model.getWarning() : null);
        // Price values (deposit, unitPrice, total) go through PriceStaticAdapter.serialize before
        // storage; a null price stores SQL NULL.
        contentValues.put("`deposit`",
                model.getDeposit() != null ?
                        PriceStaticAdapter.serialize(model.getDeposit()) : null);
        contentValues.put("`type`",
                model.getType() != null ?
                        model.getType() : null);
        // Picture and attachment are upserted as MediaField rows first, and only the id of the
        // stored media row is kept in this row's column. These writes stand even if the later
        // update or insert of this row fails, since nothing here opens a transaction.
        contentValues.put("`picture`",
                model.getPictureField() != null ?
                        new MediaField_Relation(conn, MediaField_Schema.INSTANCE).upsertWithoutTransaction(model.getPictureField()).getId() : null);
        contentValues.put("`attachment`",
                model.getAttachmentField() != null ?
                        new MediaField_Relation(conn, MediaField_Schema.INSTANCE).upsertWithoutTransaction(model.getAttachmentField()).getId() : null);
        contentValues.put("`highlighted`",
                model.getHighlight() != null ?
                        model.getHighlight() : null);
        contentValues.put("`unitPrice`",
                model.getPrice() != null ?
                        PriceStaticAdapter.serialize(model.getPrice()) : null);
        contentValues.put("`total`",
                model.getTotal() != null ?
                        PriceStaticAdapter.serialize(model.getTotal()) : null);
        contentValues.put("`name`",
                model.getName() != null ?
                        model.getName() : null);
        contentValues.put("`information`",
                model.getInformation() != null ?
                        model.getInformation() : null);
        contentValues.put("`quantity`",
                model.getQuantity() != null ?
                        model.getQuantity() : null);
        contentValues.put("`commission`",
                model.getCommission() != null ?
                        model.getCommission() : null);
        contentValues.put("`maxQuantity`",
                model.getMaxQuantity() != null ?
                        model.getMaxQuantity() : null);
        contentValues.put("`minQuantity`",
                model.getMinQuantity() != null ?
                        model.getMinQuantity() : null);
        // An id of 0 skips the update and goes straight to insert. Otherwise the row with that id
        // is updated and, if one matched, read back through the selector.
        if (model.getId() != 0) {
            int count = updater().mIdEq(model.getId()).putAll(contentValues).execute();
            if (count != 0) {
                return selector().mIdEq(model.getId()).value();
            }
        }
        // Reached when the id is 0 or no row matched it. For example, a model with id 42 whose row
        // was deleted gets a fresh row whose id the database chooses, so the returned model can
        // carry a different id from the one passed in.
        final long id = conn.insert(schema, contentValues, 0);
        return conn.findByRowId(schema, id);
    }


    /**
     * Reloads a given model by selecting it again by its id.
     *
     * @param object a model object to be reloaded
     * @return the reloaded model
     */
    @NonNull
    @CheckResult
    public RentOption reload(final @NonNull RentOption object) {
        // Looks the row up again by the model's id through selector(), which starts from this
        // relation; the argument object itself is not changed here.
        return this.selector().mIdEq(object.getId()).value();
    }
}
