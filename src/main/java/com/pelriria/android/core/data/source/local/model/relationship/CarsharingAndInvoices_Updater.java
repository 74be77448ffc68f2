/*
 * Builds an SQL UPDATE on the CarsharingAndInvoices table on top of Orma's Rx updater base class.
 * The setters mId1, mId2 and mLastInsert put new column values into the inherited contents map,
 * which becomes the SET part of the statement. The In/NotIn, comparison, pattern and Between
 * methods add WHERE terms on columns taken from the shared schema. Each method returns an updater
 * so calls chain in any order, and the finished statement is run through the base class.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

public class CarsharingAndInvoices_Updater extends RxUpdater<CarsharingAndInvoices,
                                                    	 CarsharingAndInvoices_Updater> {
    /**
     * Column descriptors for the table. Each constructor sets it once, and every condition method
     * reads it; the copy constructor carries it over through getSchema.
     */
    final CarsharingAndInvoices_Schema schema;

    public CarsharingAndInvoices_Updater(RxOrmaConnection conn, CarsharingAndInvoices_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public CarsharingAndInvoices_Schema getSchema() {
        return schema;
    }


    /**
     * Sets column model1 for the matched rows. A null argument stores an explicit SQL NULL instead
     * of leaving the column out, so the update clears the stored value.
     */
    public CarsharingAndInvoices_Updater mId1(@Nullable java.lang.String model1) {
        if (model1 == null) {
            contents.putNull("`model1`");
        } else {
            contents.put("`model1`", model1);
        }
        return this;
    }

    /**
     * Adds an IN list on mId1. The first argument false means IN, while the NotIn methods pass
     * true to get NOT IN.
     */
    public CarsharingAndInvoices_Updater mId1In(@NonNull Collection<java.lang.String> values) {
        return in(false, schema.mId1, values);
    }

    /**
     * The varargs form wraps the array with Arrays.asList, a fixed-size list view, and forwards it
     * to the collection overload, so both forms build the same condition.
     */
    public final CarsharingAndInvoices_Updater mId1In(@NonNull java.lang.String... values) {
        return mId1In(Arrays.asList(values));
    }

    public CarsharingAndInvoices_Updater mId1NotIn(
            @NonNull Collection<java.lang.String> values) {
        return in(true, schema.mId1, values);
    }

    public final CarsharingAndInvoices_Updater mId1NotIn(@NonNull java.lang.String... values) {
        return mId1NotIn(Arrays.asList(values));
    }

    /**
     * Follows the same null rule as mId1, but writes column model2 with a Long value.
     */
    public CarsharingAndInvoices_Updater mId2(@Nullable java.lang.Long model2) {
        if (model2 == null) {
            contents.putNull("`model2`");
        } else {
            contents.put("`model2`", model2);
        }
        return this;
    }

    public CarsharingAndInvoices_Updater mIdIn(@NonNull Collection<java.lang.Long> values) {
        return in(false, schema.mId, values);
    }

    public final CarsharingAndInvoices_Updater mIdIn(@NonNull java.lang.Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public CarsharingAndInvoices_Updater mIdNotIn(
            @NonNull Collection<java.lang.Long> values) {
        return in(true, schema.mId, values);
    }

    public final CarsharingAndInvoices_Updater mIdNotIn(@NonNull java.lang.Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }


    /**
     * Takes a primitive long, so unlike the model1 and model2 setters it can never write NULL.
     */
    public CarsharingAndInvoices_Updater mLastInsert(long __last_insert) {
        contents.put("`__last_insert`", __last_insert);
        return this;
    }

    public CarsharingAndInvoices_Updater mLastInsertIn(@NonNull Collection<java.lang.Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final CarsharingAndInvoices_Updater mLastInsertIn(@NonNull java.lang.Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public CarsharingAndInvoices_Updater mLastInsertNotIn(
            @NonNull Collection<java.lang.Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final CarsharingAndInvoices_Updater mLastInsertNotIn(@NonNull java.lang.Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Copy constructor: passes the source to the base constructor and reads the schema back
     * through getSchema.
     */
    public CarsharingAndInvoices_Updater(CarsharingAndInvoices_Updater clone) {
        super(clone);
        this.schema = clone.getSchema();
    }

    /**
     * Delegates to the copy constructor, so the copy refers to the same schema object.
     */
    @Override
    public CarsharingAndInvoices_Updater clone() {
        return new CarsharingAndInvoices_Updater(this);
    }

    /**
     * Starts an updater from a relation. The base constructor receives the relation, and the
     * schema comes from relation.getSchema().
     */
    public CarsharingAndInvoices_Updater(CarsharingAndInvoices_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    public CarsharingAndInvoices_Updater mId1Eq(@NonNull java.lang.String value) {
        return where(schema.mId1, "=", value);
    }

    public CarsharingAndInvoices_Updater mId1Ge(@NonNull java.lang.String value) {
        return where(schema.mId1, ">=", value);
    }

    /**
     * GLOB uses SQLite's case-sensitive wildcards * and ?, so mId1Glob("AB*") matches "ABC" but
     * not "abc".
     */
    public CarsharingAndInvoices_Updater mId1Glob(@NonNull java.lang.String value) {
        return where(schema.mId1, "GLOB", value);
    }

    public CarsharingAndInvoices_Updater mId1Gt(@NonNull java.lang.String value) {
        return where(schema.mId1, ">", value);
    }

    public CarsharingAndInvoices_Updater mId1IsNotNull() {
        // Binds no value. The operator text begins with a space so that it stands apart from the
        // column name.
        return where(schema.mId1, " IS NOT NULL");
    }

    public CarsharingAndInvoices_Updater mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    public CarsharingAndInvoices_Updater mId1Le(@NonNull java.lang.String value) {
        return where(schema.mId1, "<=", value);
    }

    /**
     * LIKE uses % and _ and, by default in SQLite, ignores case for ASCII letters, so
     * mId1Like("ab%") matches "ABC".
     */
    public CarsharingAndInvoices_Updater mId1Like(@NonNull java.lang.String value) {
        return where(schema.mId1, "LIKE", value);
    }

    public CarsharingAndInvoices_Updater mId1Lt(@NonNull java.lang.String value) {
        return where(schema.mId1, "<", value);
    }

    /**
     * <> is SQL not-equal. Rows whose column is NULL match neither = nor <>, so they can only be
     * reached with mId1IsNull.
     */
    public CarsharingAndInvoices_Updater mId1NotEq(@NonNull java.lang.String value) {
        return where(schema.mId1, "<>", value);
    }

    public CarsharingAndInvoices_Updater mId1NotGlob(@NonNull java.lang.String value) {
        return where(schema.mId1, "NOT GLOB", value);
    }

    public CarsharingAndInvoices_Updater mId1NotLike(@NonNull java.lang.String value) {
        return where(schema.mId1, "NOT LIKE", value);
    }

    /**
     * BETWEEN includes both bounds: mIdBetween(3, 5) matches 3, 4 and 5, and a min greater than
     * max matches nothing.
     */
    public CarsharingAndInvoices_Updater mIdBetween(long min, long max) {
        return whereBetween(schema.mId, min, max);
    }

    public CarsharingAndInvoices_Updater mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public CarsharingAndInvoices_Updater mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public CarsharingAndInvoices_Updater mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public CarsharingAndInvoices_Updater mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public CarsharingAndInvoices_Updater mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public CarsharingAndInvoices_Updater mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * Applies the same inclusive range rule as mIdBetween, here to the mLastInsert column.
     */
    public CarsharingAndInvoices_Updater mLastInsertBetween(long min, long max) {
        return whereBetween(schema.mLastInsert, min, max);
    }

    public CarsharingAndInvoices_Updater mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public CarsharingAndInvoices_Updater mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public CarsharingAndInvoices_Updater mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public CarsharingAndInvoices_Updater mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public CarsharingAndInvoices_Updater mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public CarsharingAndInvoices_Updater mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }
}
