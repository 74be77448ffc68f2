/*
 * Builds queries and writes for CarBox rows on top of Orma's RxRelation. The filter and ordering
 * methods add conditions on the `__id` and `__last_insert` columns through the shared schema, and
 * selector, updater and deleter hand the current relation to the matching operation objects.
 * upsertWithoutTransaction stores the linked CarBoxParams first so that its id can fill the
 * `params` foreign key, then updates by id or inserts. Both reload and upsert read the row back
 * through selector, so the caller gets the CarBox as the database holds it.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

public class CarBox_Relation extends com.github.gfx.android.orma.rx.RxRelation<CarBox, CarBox_Relation> {
    /**
     * Column definitions used by every condition and ordering below; the copy constructor passes
     * the same schema on to clones.
     */
    final CarBox_Schema schema;

    public CarBox_Relation(com.github.gfx.android.orma.rx.RxOrmaConnection connection, CarBox_Schema schema) {
        super(connection);
        this.schema = schema;
    }

    /**
     * Copy constructor used by clone; it reuses the other relation's schema instead of building a
     * new one.
     */
    public CarBox_Relation(CarBox_Relation another) {
        super(another);
        this.schema = another.getSchema();
    }

    @Override
    public CarBox_Relation clone() {
        return new CarBox_Relation(this);
    }

    @Override
    @NonNull
    public CarBox_Selector selector() {
        return new CarBox_Selector(this);
    }

    @Override
    @NonNull
    public CarBox_Updater updater() {
        return new CarBox_Updater(this);
    }

    @Override
    @NonNull
    public CarBox_Deleter deleter() {
        return new CarBox_Deleter(this);
    }

    @Override
    @NonNull
    public CarBox_Schema getSchema() {
        return schema;
    }

    @Override
    @NonNull
    public CarBox upsertWithoutTransaction(@NonNull CarBox model) {
        android.content.ContentValues values = new android.content.ContentValues();

        values.put("`__last_insert`", model.getLastInsert());

        if (model.getName() != null) {
            values.put("`name`", model.getName());
        }
        else {
            values.putNull("`name`");

        }

        // Upserts the nested CarBoxParams through its own relation on the same connection and
        // stores only the id that upsert returns, so a new params row has an id before this row
        // references it.
        if (model.getParams() != null) {
            values.put("`params`", new com.pelriria.android.core.data.source.local.model.CarBoxParams_Relation(conn, com.pelriria.android.core.data.source.local.model.CarBoxParams_Schema.INSTANCE).upsertWithoutTransaction(model.getParams()).getId());
        }
        else {
            values.putNull("`params`");
        }

        // An id of zero means "not yet stored"; the update count shows whether a row with that id
        // exists.
        if (model.getId() != 0) {
            if (updater().mIdEq(model.getId()).putAll(values).execute() != 0) {
                return selector().mIdEq(model.getId()).value();
            }
        }

        // values never hold `__id`, so this insert always takes a fresh autoincrement id, even
        // when the model carried a nonzero id that matched no row. 0 is the code that
        // getInsertStatement turns into a bare INSERT with no OR clause.
        long _id = conn.insert(schema,
            values, 0);

        return conn.findByRowId(schema, _id);
    }

    @CheckResult
    @NonNull
    public CarBox reload(@NonNull CarBox model) {
        return selector().mIdEq(model.getId()).value();
    }

    /**
     * SQL BETWEEN includes both bounds.
     */
    public CarBox_Relation mIdBetween(long lowerBound, long upperBound) {
        return whereBetween(schema.mId, lowerBound, upperBound);
    }

    public CarBox_Relation mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public CarBox_Relation mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public CarBox_Relation mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public CarBox_Relation mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public CarBox_Relation mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public CarBox_Relation mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * The first argument to in selects NOT IN when true, as the NotIn variants below show.
     */
    public CarBox_Relation mIdIn(@NonNull java.util.Collection<Long> inValues) {
        return in(false, schema.mId, inValues);
    }

    /**
     * The varargs form wraps the array in a list and defers to the collection overload.
     */
    public final CarBox_Relation mIdIn(@NonNull Long... inValues) {
        return mIdIn(java.util.Arrays.asList(inValues));
    }

    public CarBox_Relation mIdNotIn(@NonNull java.util.Collection<Long> notInValues) {
        return in(true, schema.mId, notInValues);
    }

    public final CarBox_Relation mIdNotIn(@NonNull Long... notInValues) {
        return mIdNotIn(java.util.Arrays.asList(notInValues));
    }

    /**
     * The same condition set as for mId, applied to the indexed `__last_insert` column.
     */
    public CarBox_Relation mLastInsertBetween(long lowerBound, long upperBound) {
        return whereBetween(schema.mLastInsert, lowerBound, upperBound);
    }

    public CarBox_Relation mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public CarBox_Relation mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public CarBox_Relation mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public CarBox_Relation mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public CarBox_Relation mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public CarBox_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public CarBox_Relation mLastInsertIn(@NonNull java.util.Collection<Long> inValues) {
        return in(false, schema.mLastInsert, inValues);
    }

    public final CarBox_Relation mLastInsertIn(@NonNull Long... inValues) {
        return mLastInsertIn(java.util.Arrays.asList(inValues));
    }

    public CarBox_Relation mLastInsertNotIn(@NonNull java.util.Collection<Long> notInValues) {
        return in(true, schema.mLastInsert, notInValues);
    }

    public final CarBox_Relation mLastInsertNotIn(@NonNull Long... notInValues) {
        return mLastInsertNotIn(java.util.Arrays.asList(notInValues));
    }

    /**
     * Each ordering helper passes one ascending or descending term for its column to orderBy.
     */
    public CarBox_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public CarBox_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public CarBox_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public CarBox_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }
}
