/*
 * Builds filtered and ordered views of the RideOption table on an Orma Rx connection, and writes
 * RideOption models into it. Each condition or ordering method hands a column from the shared
 * schema to the base class's where, whereBetween, in or orderBy, and returns a RideOption_Relation
 * so calls can be chained. selector(), updater() and deleter() each start from this relation and
 * carry on its schema. upsertWithoutTransaction flattens a model into column values, first
 * upserting its picture and attachment media rows so that only their ids are stored. It then
 * updates the row by id, or inserts a new row if no row was changed.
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

/**
 * Typed entry point for RideOption queries; every narrowing method returns this same type so
 * conditions can be chained before a selector, updater or deleter is taken.
 */
public class RideOption_Relation
        extends RxRelation<RideOption, RideOption_Relation> {
    /**
     * Column definitions that every condition, ordering and upsert reads; the copy constructor
     * takes it from the source relation, so copies share one schema object.
     */
    final RideOption_Schema schema;

    @Override
    @NonNull
    public RideOption_Schema getSchema() {
        return schema;
    }

    @NonNull
    @Override
    public RideOption_Deleter deleter() {
        return new RideOption_Deleter(this);
    }

    @NonNull
    @Override
    public RideOption_Selector selector() {
        return new RideOption_Selector(this);
    }

    @NonNull
    @Override
    public RideOption_Updater updater() {
        return new RideOption_Updater(this);
    }

    @Override
    public RideOption_Relation clone() {
        // Builds the copy through the copy constructor, which passes this relation to the base
        // class and reuses its schema.
        return new RideOption_Relation(this);
    }

    public RideOption_Relation(RxOrmaConnection conn, @NonNull RideOption_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public RideOption_Relation(@NonNull RideOption_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    public RideOption_Relation mIdBetween(long start, long end) {
        // Both bounds are passed through as given, so callers should supply start before end.
        return whereBetween(schema.mId, start, end);
    }

    public RideOption_Relation mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public RideOption_Relation mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public RideOption_Relation mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * The varargs form wraps the array with Arrays.asList and defers to the collection overload;
     * for example mIdIn(3L, 7L) becomes in(false, mId, [3, 7]).
     */
    public final RideOption_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public RideOption_Relation mIdIn(@NonNull Collection<Long> values) {
        // The false flag builds a plain IN test, while the NotIn overloads pass true to negate it.
        return in(false, schema.mId, values);
    }

    public RideOption_Relation mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public RideOption_Relation mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public RideOption_Relation mIdNotEq(long value) {
        // "<>" is the SQL not-equal operator; the other comparison methods pass their symbol the
        // same way.
        return where(schema.mId, "<>", value);
    }

    public final RideOption_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public RideOption_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public RideOption_Relation mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    public RideOption_Relation mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public RideOption_Relation mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public RideOption_Relation mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public final RideOption_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public RideOption_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public RideOption_Relation mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public RideOption_Relation mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public RideOption_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public final RideOption_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public RideOption_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public RideOption_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public RideOption_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public RideOption_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public RideOption_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @CheckResult
    @NonNull
    public RideOption reload(@NonNull RideOption model) {
        // Reads the stored row with the model's id through a fresh selector, so the result is a
        // separate object from the argument and reflects what the database now holds.
        return selector().mIdEq(model.getId()).value();
    }

    @Override
    @NonNull
    public RideOption upsertWithoutTransaction(@NonNull RideOption model) {
        ContentValues values = new ContentValues();
        values.put("`__last_insert`", model.getLastInsert());
        values.put("`code`", model.getCode() != null ? model.getCode() : null);
        values.put("`additionalData`", model.getAdditionalData() != null ? model.getAdditionalData() : null);
        values.put("`warning`", model.getWarning() != null ? model.getWarning() : null);
        // Price values are stored in their PriceStaticAdapter serialized form, and a missing price
        // stays NULL; unitPrice and total follow the same pattern.
        values.put("`deposit`", model.getDeposit() != null ? PriceStaticAdapter.serialize(model.getDeposit()) : null);
        values.put("`type`", model.getType() != null ? model.getType() : null);
        // The picture is written to the MediaField table first, through a new relation on the same
        // connection, and only the id it comes back with goes into this row; this must happen
        // before the RideOption row is written so the id is known.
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

        // An id of 0 is treated as never stored and goes straight to insert. A nonzero id is tried
        // as an update, and a non-zero changed-row count means the row existed, so it is read
        // back. For example, id 42 with no matching row changes 0 rows and falls through to
        // insert; since the values carry no id column, the new row gets whatever id the database
        // assigns rather than 42.
        if (model.getId() != 0 && updater().mIdEq(model.getId()).putAll(values).execute() != 0) {
            return selector().mIdEq(model.getId()).value();
        }

        long id = conn.insert(schema, values, 0);
        // Reads the just-inserted row back by the row id that insert returned, so the caller gets
        // the stored state, including the new id.
        return conn.findByRowId(schema, id);
    }
}
