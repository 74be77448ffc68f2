package com.pelriria.android.core.data.source.local.model.relationship;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

/**
 * Relation over CarsharingAndInvoices rows. It holds conditions and ordering, hands out a
 * selector, updater and deleter built from itself, and writes models through upsert.
 */
public class CarsharingAndInvoices_Relation extends RxRelation<CarsharingAndInvoices, CarsharingAndInvoices_Relation> {

    /**
     * Assigned in both constructors and shared with every selector, updater and deleter this
     * relation creates.
     */
    final CarsharingAndInvoices_Schema schema;

    public CarsharingAndInvoices_Relation(RxOrmaConnection conn, CarsharingAndInvoices_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public CarsharingAndInvoices_Relation(CarsharingAndInvoices_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @NonNull
    @Override
    public CarsharingAndInvoices_Deleter deleter() {
        // The deleter is built from this relation and takes its schema.
        return new CarsharingAndInvoices_Deleter(this);
    }

    @Override
    public CarsharingAndInvoices_Relation clone() {
        // Copies through the copy constructor; the copy keeps the same schema object.
        return new CarsharingAndInvoices_Relation(this);
    }

    @NonNull
    @Override
    public CarsharingAndInvoices_Schema getSchema() {
        return schema;
    }

    @NonNull
    @Override
    public CarsharingAndInvoices upsertWithoutTransaction(@NonNull CarsharingAndInvoices model) {
        // Only three columns are written: `__last_insert`, `model1` and `model2`. The id is never
        // put into these values, so an insert gets its key from the database.
        ContentValues values = new ContentValues();
        values.put("`__last_insert`", model.getLastInsert());
        // A null id1 or id2 is stored as NULL.
        values.put("`model1`", model.getId1() != null ? model.getId1() : null);
        values.put("`model2`", model.getId2() != null ? model.getId2() : null);
        // Update the existing row when the model has an id; otherwise insert a new row.
        if (model.getId() != 0 && updater().mIdEq(model.getId()).putAll(values).execute() != 0)
            return selector().mIdEq(model.getId()).value();

        // Reached when the id is 0, or when the update changed no row. For example, a model with
        // id 42 whose row is gone is inserted without 42, and the database assigns the new key.
        // This method opens no transaction itself, so the update and this insert run as separate
        // statements.
        long id = conn.insert(schema, values, 0);
        // Reads the row back by the row id that insert returned. The result therefore carries the
        // stored values and the assigned key, not the passed object.
        return conn.findByRowId(schema, id);
    }

    @NonNull
    @CheckResult
    public CarsharingAndInvoices reload(@NonNull CarsharingAndInvoices model) {
        // Looks the row up again by id and returns that result; the passed model is not modified
        // here.
        return selector().mIdEq(model.getId()).value();
    }

    @NonNull
    @Override
    public CarsharingAndInvoices_Selector selector() {
        // A new selector built from this relation on each call.
        return new CarsharingAndInvoices_Selector(this);
    }

    @NonNull
    @Override
    public CarsharingAndInvoices_Updater updater() {
        // A new updater built from this relation on each call. upsertWithoutTransaction uses it
        // for the update step.
        return new CarsharingAndInvoices_Updater(this);
    }

    /** Add a comparison condition. */
    public CarsharingAndInvoices_Relation mId1Eq(@NonNull String value) {
        // Each condition returns this relation type for chaining. No condition or order method
        // here covers the `model2` column that upsert writes.
        return where(schema.mId1, "=", value);
    }

    /** Add a comparison condition. */
    public CarsharingAndInvoices_Relation mId1Ge(@NonNull String value) {
        return where(schema.mId1, ">=", value);
    }

    /** Add a comparison condition. */
    public CarsharingAndInvoices_Relation mId1Glob(@NonNull String value) {
        return where(schema.mId1, "GLOB", value);
    }

    /** Add a comparison condition. */
    public CarsharingAndInvoices_Relation mId1Gt(@NonNull String value) {
        return where(schema.mId1, ">", value);
    }

    /** Add a comparison condition. */
    public CarsharingAndInvoices_Relation mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    /** Add a comparison condition. */
    public CarsharingAndInvoices_Relation mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    /** Add a comparison condition. */
    public CarsharingAndInvoices_Relation mId1Le(@NonNull String value) {
        return where(schema.mId1, "<=", value);
    }

    /** Add a comparison condition. */
    public CarsharingAndInvoices_Relation mId1Like(@NonNull String value) {
        return where(schema.mId1, "LIKE", value);
    }

    /** Add a comparison condition. */
    public CarsharingAndInvoices_Relation mId1Lt(@NonNull String value) {
        return where(schema.mId1, "<", value);
    }

    /** Add a comparison condition. */
    public CarsharingAndInvoices_Relation mId1NotEq(@NonNull String value) {
        return where(schema.mId1, "<>", value);
    }

    /** Add a comparison condition. */
    public CarsharingAndInvoices_Relation mId1NotGlob(@NonNull String value) {
        return where(schema.mId1, "NOT GLOB", value);
    }

    /** Add a comparison condition. */
    public CarsharingAndInvoices_Relation mId1NotLike(@NonNull String value) {
        return where(schema.mId1, "NOT LIKE", value);
    }

    /** This is a tuned method: mId1In(Collection) */
    public final CarsharingAndInvoices_Relation mId1In(@NonNull String... values) {
        // Final varargs wrapper over the Collection overload. A null array throws
        // NullPointerException in Arrays.asList.
        return mId1In(Arrays.asList(values));
    }

    /** Add a comparison condition. */
    public CarsharingAndInvoices_Relation mId1In(@NonNull Collection<String> values) {
        // false selects IN; the NotIn variants pass true for NOT IN.
        return in(false, schema.mId1, values);
    }

    /** This is a tuned method: mId1NotIn(Collection) */
    public final CarsharingAndInvoices_Relation mId1NotIn(@NonNull String... values) {
        return mId1NotIn(Arrays.asList(values));
    }

    /** Add a comparison condition. */
    public CarsharingAndInvoices_Relation mId1NotIn(@NonNull Collection<String> values) {
        return in(true, schema.mId1, values);
    }

    /** Add a comparison condition. */
    public CarsharingAndInvoices_Relation mIdBetween(long a, long b) {
        // a is the lower and b the upper bound, both inclusive: 10 and 12 match ids 10, 11 and 12.
        return whereBetween(schema.mId, a, b);
    }

    /** Add a comparison condition. */
    public CarsharingAndInvoices_Relation mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    /** Add a comparison condition. */
    public CarsharingAndInvoices_Relation mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /** Add a comparison condition. */
    public CarsharingAndInvoices_Relation mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /** Add a comparison condition. */
    public CarsharingAndInvoices_Relation mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    /** Add a comparison condition. */
    public CarsharingAndInvoices_Relation mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    /** Add a comparison condition. */
    public CarsharingAndInvoices_Relation mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /** This is a tuned method: mIdIn(Collection) */
    public final CarsharingAndInvoices_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    /** Add a comparison condition. */
    public CarsharingAndInvoices_Relation mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /** This is a tuned method: mIdNotIn(Collection) */
    public final CarsharingAndInvoices_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /** Add a comparison condition. */
    public CarsharingAndInvoices_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /** Add a comparison condition. */
    public CarsharingAndInvoices_Relation mLastInsertBetween(long a, long b) {
        return whereBetween(schema.mLastInsert, a, b);
    }

    /** Add a comparison condition. */
    public CarsharingAndInvoices_Relation mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    /** Add a comparison condition. */
    public CarsharingAndInvoices_Relation mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    /** Add a comparison condition. */
    public CarsharingAndInvoices_Relation mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    /** Add a comparison condition. */
    public CarsharingAndInvoices_Relation mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    /** Add a comparison condition. */
    public CarsharingAndInvoices_Relation mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    /** Add a comparison condition. */
    public CarsharingAndInvoices_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    /** This is a tuned method: mLastInsertIn(Collection) */
    public final CarsharingAndInvoices_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    /** Add a comparison condition. */
    public CarsharingAndInvoices_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /** This is a tuned method: mLastInsertNotIn(Collection) */
    public final CarsharingAndInvoices_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /** Add a comparison condition. */
    public CarsharingAndInvoices_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /** Add an order by clause. */
    public CarsharingAndInvoices_Relation orderByMId1Asc() {
        // For each of mId1, mId and mLastInsert there is an ascending and a descending form.
        return orderBy(schema.mId1.orderInAscending());
    }

    /** Add an order by clause. */
    public CarsharingAndInvoices_Relation orderByMId1Desc() {
        return orderBy(schema.mId1.orderInDescending());
    }

    /** Add an order by clause. */
    public CarsharingAndInvoices_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    /** Add an order by clause. */
    public CarsharingAndInvoices_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /** Add an order by clause. */
    public CarsharingAndInvoices_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    /** Add an order by clause. */
    public CarsharingAndInvoices_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

}
